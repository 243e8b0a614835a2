import garralio.Bildwerkzeug;
import garralio.Farbbild;
import garralio.Pixel;

/**
 * Beispiel: liest ein Bild, macht es grau und schreibt es als JPEG.
 * Aufruf nach dem Build: java -cp target/classes example/Beispiel.java EINGABE AUSGABE.jpg
 */
public class Beispiel {

  /**
   * Liest args[0], schreibt die graue Fassung nach args[1] und gibt Größe und ein Pixel aus.
   * @param args Eingabedatei und Ausgabedatei
   */
  public static void main(String[] args) {
    Bildwerkzeug werkzeug = new Bildwerkzeug();
    Farbbild bild = werkzeug.leseJPG(args[0]);

    Pixel[][] matrix = bild.gibPixelMatrix();
    for (Pixel[] zeile : matrix) {
      for (Pixel p : zeile) {
        int grau = (p.gibRot() + p.gibGruen() + p.gibBlau()) / 3;
        p.setzeRot(grau);
        p.setzeGruen(grau);
        p.setzeBlau(grau);
      }
    }
    bild.setzeAllePixel(matrix);

    werkzeug.schreibeJPG(args[1], bild);
    System.out.println(bild.gibBreite() + "x" + bild.gibHoehe() + ", erstes Pixel grau: "
        + bild.gibPixel(0));
  }
}
