package garralio;

/**
 * All pixels sit in one row-major array of length breite * hoehe, and the pixel at (x, y) is at
 * index x + y * breite.
 */
public class Farbbild {

  int breite;
  int hoehe;
  Pixel[] pixel;
  
  /**
   * Konstruktor für den Farbbildcontainer
   * @param breite des Bildes in Pixeln
   * @param hoehe des Bildes in Pixeln
   */
  public Farbbild(int breite, int hoehe) {
    this.breite = breite;
    this.hoehe = hoehe;
    // A negative width or height throws NegativeArraySizeException here.
    pixel = new Pixel[this.breite * this.hoehe];
    
    for (int i = 0; i < this.breite * this.hoehe; i++) {
      // Each index gets its own opaque black Pixel, so changing one pixel never affects another.
      pixel[i] = new Pixel(0, 0, 0, 255);
    }
  }

  /**
   * Diese Methode liefert einen Pixel an der Position i zurück
   * @param i index in Pixeln
   * @return der Pixel an Index i
   */
  public Pixel gibPixel(int i) {
    return pixel[i];
  }

  /**
   * Diese Methode setzt einen Pixel an der Position i
   * @param i index in Pixeln 
   * @param pixel der hinzugefügt werden soll
   */
  public void setzePixel(int i, Pixel pixel) {
    this.pixel[i] = pixel;
  }

  /**
   * Getter für die Bildbreite
   * @return Breite in Pixeln
   */
  public int gibBreite() {
    return breite;
  }
  
  /**
   * Getter für die Bildhöhe
   * @return Höhe in Pixeln
   */
  public int gibHoehe() {
    return hoehe;
  }

  /**
   * Diese Methode liefert alle Pixeln als Pixelarray
   * @return alle Pixel als Array
   */
  public Pixel[] gibAllePixel() {
    // The internal array is returned directly, so changes to it change this image.
    return pixel;
  }
  
  /**
   * Diese Methode liefert alle Pixel einer Bildzeile als Pixelarray
   * @param i ist die Bildzeile die gleich 0 ist bei der 1. Bildzeile
   * @return die zugehörige Bildzeile als Pixelarray
   */
  public Pixel[] gibPixelZeile(int i) {
    Pixel[] pixels = new Pixel[breite];
    System.arraycopy(pixel, i*breite, pixels, 0, breite);
    
    return pixels;
  }

  /**
   * Diese Methode setzt alle Pixel als ein neues Pixelarray
   * @param pixel als Array was neuer Farbbild sein soll
   */
  public void setzeAllePixel(Pixel[] pixel) {
    // The array is taken without a length check, and breite and hoehe stay unchanged, so it needs
    // breite * hoehe entries.
    this.pixel = pixel;
  }
  
  /**
   * Diese Methode setzt alle Pixel einer Bildzeile neu
   * @param i ist die Bildzeile die gleich 0 ist bei der 1. Bildzeile
   * @param pixels die neu gesetzt werden sollen
   */
  public void setzePixelZeile(int i, Pixel[] pixels) {
    // Only references are copied, and a row shorter than breite or a row index past hoehe - 1
    // throws ArrayIndexOutOfBoundsException.
    System.arraycopy(pixels, 0, pixel, i*breite, breite);
  }

  /**
   * Liefert das Bild als Matrix
   * @return das Bild als Matrix
   */
  public Pixel[][] gibPixelMatrix() {
    Pixel[][] pixels = new Pixel[hoehe][breite];
    
    for (int i=0;i<hoehe;i++) {
      pixels[i] = gibPixelZeile(i);
    }
    
    return pixels;
  }
  
  /**
   * Setzt das Bild als Matrix
   * @param pixels das Bild in Form eines zwei Dimensionalen Pixelarrays als Matrix
   */
  public void setzeAllePixel(Pixel[][] pixels) {
    for (int i=0; i<hoehe; i++) {
      System.arraycopy(pixels[i], 0, pixel, i*breite, breite);
    }
  }

  
}
