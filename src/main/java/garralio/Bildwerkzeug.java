package garralio;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Holds the state of the most recent leseJPG call, so one instance should not be shared by
 * concurrent reads.
 */
public class Bildwerkzeug {

  Image bild;
  PixelGrabber pgrab;
  int[] pixels;

  /**
   * Diese Methode schreibt das Farbbild als Bild in eine Datei
   * @param pfad: String - der Pfad wohin die Bilddatei geschrieben werden soll
   * @param farbbild: Farbbild - das in eine Bilddatei gespeichert werden soll
   */
  public void schreibeJPG(String pfad, Farbbild farbbild) {
    try {
      BufferedImage image = new BufferedImage(farbbild.gibBreite(), farbbild.gibHoehe(),
          BufferedImage.TYPE_INT_RGB);
      for (int x = 0; x < farbbild.gibBreite(); x++) {
        for (int y = 0; y < farbbild.gibHoehe(); y++) {
          // Pixels are stored row by row, so (x, y) maps to index x + y * breite; with breite 4, x
          // = 1, y = 2 gives index 9.
          int rot = farbbild.gibPixel(x + y * farbbild.gibBreite()).gibRot();
          int gruen = farbbild.gibPixel(x + y * farbbild.gibBreite()).gibGruen();
          int blau = farbbild.gibPixel(x + y * farbbild.gibBreite()).gibBlau();
          int alpha = farbbild.gibPixel(x + y * farbbild.gibBreite()).gibAlpha();

          // Color rejects components outside 0 to 255 with an unchecked exception that the
          // IOException handler does not catch. TYPE_INT_RGB discards the alpha value.
          image.setRGB(x, y, new Color(rot, gruen, blau, alpha).getRGB());
        }
      }
      ImageIO.write(image, "jpeg", new File(pfad)); //schreibe Image in jpg-Datei
    } catch (IOException e) {
      System.out.println("Fehler beim Schreiben der Bilddatei! "
          + "Bitte die Pfadangaben (anstelle von '\\' bitte '/' verwenden!!!)"
          + "oder die Bilddatei ueberpruefen.");
      e.printStackTrace();
    }
  }

  /**
   * Diese Methode liest die Bilddatei und zerlegt jeden Farbwert in den Alphawert
   * sowie den RGB-Anteil eines Pixels.
   * @param pfad: Pfad wo die Bilddatei zu finden ist
   * @return ein Farbbild mit Breite x Hoehe Pixeln
   */
  public Farbbild leseJPG(String pfad) {
    
    // If reading fails, the caller receives this 1x1 opaque black image instead of null.
    Farbbild farbbild = new Farbbild(1, 1);
    try {
      BufferedImage gelesen = ImageIO.read(new File(pfad));
      if (gelesen == null) {
        throw new IOException("Kein Bildleser fuer dieses Format: " + pfad);
      }
      bild = new ImageIcon(gelesen).getImage();
      pixels = new int[gibBildBreite() * gibBildHoehe()];
      // A scan size equal to the width fills pixels row by row, matching the index layout of
      // Farbbild.
      pgrab = new PixelGrabber(bild, 0, 0, gibBildBreite(), gibBildHoehe(), pixels, 0,
          gibBildBreite());
      try {
        // After an interruption the method continues, and ungrabbed entries stay 0, which unpacks
        // to transparent black.
        pgrab.grabPixels();
      } catch (InterruptedException e) {
        System.err.println("Fehler beim Auslesen der Pixel.");
      }

      
      farbbild = new Farbbild(gibBildBreite(), gibBildHoehe());

      for (int i = 0; i < gibBildBreite() * gibBildHoehe(); i++) {
        int farbwert = pixels[i];

        // The packed ARGB value is split into bytes; 0x80FF4020 gives red 255, green 64, blue 32,
        // alpha 128.
        farbbild.setzePixel(i, new Pixel((farbwert >> 16) & 0xff,
            (farbwert >> 8) & 0xff, farbwert & 0xff,
            (farbwert >> 24) & 0xff));
      }
    } catch (IOException e) {
      System.out.println("Fehler beim Einlesen der Bildatei! "
          + "Bitte die Pfadangaben (anstelle von '\\' bitte '/' verwenden!!!)"
          + "oder die Bilddatei ueberpruefen.");
      e.printStackTrace();
    }
    return farbbild;
  }

  /**
   * Diese Methode liefert die Bildbreite zum eingelesenen Bild
   * 
   * @return die Breite des Bildes als int
   */
  private int gibBildBreite() {
    return bild.getWidth(null);
  }
  
  /**
   * Diese Methode liefert die Bildhöhe zum eingelesenen Bild
   * 
   * @return die Höhe des Bildes als int
   */
  private int gibBildHoehe() {
    return bild.getHeight(null);
  }
}
