package garralio;

/**
 * No value is checked or clamped, so an out-of-range component only fails later when schreibeJPG
 * builds a Color.
 */
public class Pixel {
  int rot;
  int gruen;
  int blau;
  int alpha;
  
  /**
   * Konstruktor - ein Pixel kann sich vermerken:
   * den Rot-Anteil, den Gruen-Anteil, den Blau-Anteil und die Opazität (Alpha-Anteil)
   * Rot-, Gruen-, Blau- sowie der Alphawert müssen dabei zwischen 0 und 255 liegen
   */
  public Pixel() {
    rot = 0;
    gruen = 0;
    blau = 0;
    // The default is opaque black, the same value Farbbild uses for new images.
    alpha = 255;
  }
  
  /**
   * Dieser Konstruktor setzt die RGBA-Werte
   * @param rot int Wert der zwischen 0 und 255 liegen muss
   * @param gruen int Wert der zwischen 0 und 255 liegen muss
   * @param blau int Wert der zwischen 0 und 255 liegen muss
   * @param alpha int Wert(Opazität) der zwischen 0 und 255 liegen muss
   */
  public Pixel(int rot, int gruen, int blau, int alpha) {
    this.rot = rot;
    this.gruen = gruen;
    this.blau = blau;
    this.alpha = alpha;
  }
  
  /**
   * Dieser Konstruktor setzt die RGB-Werte, der Alphawert ist 255
   * @param rot int Wert der zwischen 0 und 255 liegen muss
   * @param gruen int Wert der zwischen 0 und 255 liegen muss
   * @param blau int Wert der zwischen 0 und 255 liegen muss
   */
  public Pixel(int rot, int gruen, int blau) {
    this.rot = rot;
    this.gruen = gruen;
    this.blau = blau;
    this.alpha = 255;
  }
  
  /**
   * Getter für den Rotwert
   * @return den Rotwert als int zwischen 0 und 255
   */
  public int gibRot() {
    return rot;
  }
  
  /**
   * Getter für den Grünwert
   * @return den Grünwert als int zwischen 0 und 255
   */
  public int gibGruen() {
    return gruen;
  }
  
  /**
   * Getter für den Blauwert
   * @return den Blauwert als int zwischen 0 und 255
   */
  public int gibBlau() {
    return blau;
  }
  
  /**
   * Getter für den Alphawert
   * @return den Alphawert als int zwischen 0 und 255
   */
  public int gibAlpha() {
    return alpha;
  }
  
  /**
   * Setter für den Rotwert
   * @param rot Wert muss als int zwischen 0 und 255 sein
   */
  public void setzeRot(int rot) {
    // None of the setters check the range 0 to 255.
    this.rot = rot;
  }
  
  /**
   * Setter für den Grünwert
   * @param gruen Wert muss als int zwischen 0 und 255 sein
   */
  public void setzeGruen(int gruen) {
    this.gruen = gruen;
  }
  
  /**
   * Setter für den Blauwert
   * @param blau Wert muss als int zwischen 0 und 255 sein
   */
  public void setzeBlau(int blau) {
    this.blau = blau;
  }
  
  /**
   * Setter für den Alphawert
   * @param alpha Wert muss als int zwischen 0 und 255 sein
   */
  public void setzeAlpha(int alpha) {
    this.alpha = alpha;
  }
  
  /**
   * Liefert einen String mit den RGB- und Alpha-Werten in der formatierung RGBa: r|g|b|a
   */
  @Override
  public String toString() {
    // Red 255, green 64, blue 32 and alpha 128 give "RGBa: 255|64|32|128".
    return "RGBa: " + rot + "|" + gruen + "|" + blau + "|" + alpha;
  }
}
