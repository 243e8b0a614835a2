/*
 * Tests Bildwerkzeug's reading and writing against files in a JUnit temporary folder, using
 * ImageIO to build the input files and to decode the output. Pixels are checked through Farbbild's
 * row-major index and Pixel's text form. Failures are checked by capturing what the tool prints to
 * System.out.
 */
package garralio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BildwerkzeugTest {

  @TempDir
  Path ordner;

  Bildwerkzeug werkzeug = new Bildwerkzeug();

  @Test
  void leseJPGLiestBreiteHoeheUndPixelZeilenweise() throws Exception {
    // ARGB type, so the alpha set below survives the PNG round trip.
    BufferedImage png = new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB);
    for (int x = 0; x < 3; x++) {
      for (int y = 0; y < 2; y++) {
        // Shift binds tighter than OR, so red holds x*10 and blue holds y*10, with full alpha;
        // (2,0) becomes 20|0|0|255 and (0,1) becomes 0|0|10|255.
        png.setRGB(x, y, 0xFF000000 | (x * 10) << 16 | y * 10);
      }
    }
    // Half-transparent pixel: alpha 0x80 is 128, green 0x40 is 64 and blue 0x20 is 32.
    png.setRGB(1, 1, 0x80FF4020);
    File datei = ordner.resolve("bild.png").toFile();
    ImageIO.write(png, "png", datei);

    Farbbild bild = werkzeug.leseJPG(datei.getPath());

    assertEquals(3, bild.gibBreite());
    assertEquals(2, bild.gibHoehe());
    assertEquals("RGBa: 20|0|0|255", bild.gibPixel(2).toString());
    assertEquals("RGBa: 0|0|10|255", bild.gibPixel(3).toString());
    // The index is x + y * width, so (1,1) in a width-3 image is 4.
    assertEquals("RGBa: 255|64|32|128", bild.gibPixel(1 + 1 * 3).toString());
  }

  @Test
  void leseJPGOhneLesbaresBildGibtSchwarzesEinzelpixelUndFehlertext() throws Exception {
    Path text = Files.writeString(ordner.resolve("text.png"), "kein Bild");
    for (Path pfad : new Path[] {ordner.resolve("fehlt.png"), text}) {
      // One-slot array, because the lambda may only capture effectively final locals.
      Farbbild[] bild = new Farbbild[1];
      String ausgabe = fangeAusgabe(() -> bild[0] = werkzeug.leseJPG(pfad.toString()));

      assertEquals(1, bild[0].gibBreite());
      assertEquals(1, bild[0].gibHoehe());
      assertEquals("RGBa: 0|0|0|255", bild[0].gibPixel(0).toString());
      assertTrue(ausgabe.contains("Fehler beim Einlesen der Bildatei!"), ausgabe);
    }
  }

  @Test
  void schreibeJPGSchreibtBildDasZurueckgelesenWird() throws Exception {
    // Two flat halves of 16x16, one JPEG MCU each, so the loss stays small inside them.
    Farbbild bild = new Farbbild(32, 16);
    for (int i = 0; i < 32 * 16; i++) {
      // Only the left 16 columns are set; the right half keeps the default black pixels.
      if (i % 32 < 16) {
        bild.setzePixel(i, new Pixel(200, 100, 50));
      }
    }
    File datei = ordner.resolve("aus.jpg").toFile();

    werkzeug.schreibeJPG(datei.getPath(), bild);

    BufferedImage gelesen = ImageIO.read(datei);
    assertEquals(32, gelesen.getWidth());
    assertEquals(16, gelesen.getHeight());
    assertFarbeNahe(0xC86432, gelesen.getRGB(8, 8));
    assertFarbeNahe(0x000000, gelesen.getRGB(24, 8));
  }

  @Test
  void schreibeJPGInFehlendenOrdnerGibtFehlertext() {
    String pfad = ordner.resolve("fehlt/aus.jpg").toString();

    String ausgabe = fangeAusgabe(() -> werkzeug.schreibeJPG(pfad, new Farbbild(2, 2)));

    assertTrue(ausgabe.contains("Fehler beim Schreiben der Bilddatei!"), ausgabe);
    assertFalse(new File(pfad).exists());
  }

  private static void assertFarbeNahe(int erwartet, int rgb) {
    // Shifts 0, 8 and 16 compare blue, green and red; alpha is not checked, and each channel may
    // drift by 12 from JPEG loss.
    for (int verschiebung = 0; verschiebung <= 16; verschiebung += 8) {
      int soll = (erwartet >> verschiebung) & 0xff;
      int ist = (rgb >> verschiebung) & 0xff;
      assertTrue(Math.abs(soll - ist) <= 12, Integer.toHexString(rgb));
    }
  }

  private static String fangeAusgabe(Runnable aufruf) {
    PrintStream vorher = System.out;
    ByteArrayOutputStream puffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(puffer, true));
    try {
      aufruf.run();
    } finally {
      // Restored in finally, so a call that throws does not leave later tests writing into this
      // buffer.
      System.setOut(vorher);
    }
    return puffer.toString();
  }
}
