/*
 * Checks that Farbbild hands out and stores its own Pixel objects by index, as one array, by row
 * and as a matrix, all row-major with index x + y * width. The numbered 3x2 helper makes each
 * pixel's position readable from its red value.
 */
package garralio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class FarbbildTest {

  /** Ein 3x2-Bild, dessen Pixel i den Rotwert i hat. */
  private static Farbbild nummeriertesBild() {
    Farbbild bild = new Farbbild(3, 2);
    for (int i = 0; i < 6; i++) {
      bild.setzePixel(i, new Pixel(i, 0, 0));
    }
    return bild;
  }

  @Test
  void pixelNachIndexUndAlsGanzesArray() {
    Farbbild bild = new Farbbild(2, 2);
    // A new image is filled with opaque black, and each slot holds its own Pixel, so changing one
    // leaves the others alone.
    assertEquals("RGBa: 0|0|0|255", bild.gibPixel(3).toString());
    assertNotSame(bild.gibPixel(0), bild.gibPixel(1));
    bild.gibPixel(0).setzeRot(9);
    assertEquals(0, bild.gibPixel(1).gibRot());

    Pixel neu = new Pixel(1, 2, 3);
    bild.setzePixel(2, neu);
    assertSame(neu, bild.gibPixel(2));

    // The array from gibAllePixel is the image's own storage, so writing into it changes the
    // image.
    bild.gibAllePixel()[1] = neu;
    assertSame(neu, bild.gibPixel(1));

    Pixel[] ersatz = {new Pixel(), new Pixel(), new Pixel(), new Pixel(7, 7, 7)};
    bild.setzeAllePixel(ersatz);
    assertSame(ersatz[3], bild.gibPixel(3));
  }

  @Test
  void zeilenLesenUndSetzen() {
    Farbbild bild = nummeriertesBild();
    // Row 1 of a width-3 image covers indices 3 to 5.
    Pixel[] zeile = bild.gibPixelZeile(1);
    assertEquals(3, zeile.length);
    assertSame(bild.gibPixel(3), zeile[0]);
    assertSame(bild.gibPixel(5), zeile[2]);

    Pixel[] neu = {new Pixel(), new Pixel(), new Pixel()};
    bild.setzePixelZeile(1, neu);
    assertSame(neu[0], bild.gibPixel(3));
    assertSame(neu[2], bild.gibPixel(5));
    // Row 0 is untouched, so pixel 2 keeps its red value 2.
    assertEquals(2, bild.gibPixel(2).gibRot());
  }

  @Test
  void matrixLesenUndSetzen() {
    Farbbild bild = nummeriertesBild();
    Pixel[][] matrix = bild.gibPixelMatrix();
    assertEquals(2, matrix.length);
    assertEquals(3, matrix[0].length);
    for (int y = 0; y < 2; y++) {
      for (int x = 0; x < 3; x++) {
        assertSame(bild.gibPixel(x + y * 3), matrix[y][x]);
      }
    }

    Pixel neu = new Pixel(9, 9, 9);
    matrix[1][2] = neu;
    // Setting from a matrix maps matrix[1][2] to index 2 + 1 * 3 = 5.
    bild.setzeAllePixel(matrix);
    assertSame(neu, bild.gibPixel(5));
    assertEquals(4, bild.gibPixel(4).gibRot());
  }

  @Test
  void pixelFarbwerteUndText() {
    Pixel pixel = new Pixel(1, 2, 3, 4);
    pixel.setzeRot(255);
    pixel.setzeGruen(64);
    pixel.setzeBlau(32);
    pixel.setzeAlpha(128);
    assertEquals("RGBa: 255|64|32|128", pixel.toString());
  }
}
