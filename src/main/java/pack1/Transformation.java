package pack1;

import java.awt.Point;

/**
 * Static shared state: the screen size and the world range must be set before any transform. Equal
 * min and max, or a zero screen size, makes the scale divide by zero.
 */
public class Transformation {

   // Bildschirmgröße in Pixeln
   private static int sHoehe;
   private static int sBreite;

   public static double wMaxX;
   public static double wMaxY;
   public static double wMinX;
   public static double wMinY;

   public static void setScreenBreite(int psb) {
      sBreite = psb;
   }

   public static void setScreenHoehe(int psh) {
      sHoehe = psh;
   }

   public static int getScreenBreite() {
      return sBreite;
   }

   public static int getScreenHoehe() {
      return sHoehe;
   }

   public static void setWeltMinMax(double pwMinX, double pwMinY, double pwMaxX, double pwMaxY) {
      //ueberschreibt die deklarierten Werte für min und max mit Übergebenen Werten
      wMinX = pwMinX;
      wMinY = pwMinY;
      wMaxX = pwMaxX;
      wMaxY = pwMaxY;
   }

   public static Point transform2DWeltToScreen(double pxw, double pyw) {
      // Welt-Koordinaten auf Screen Koordinaten Transformieren

      int xs = (int) ((sBreite / (wMaxX - wMinX)) * (pxw - wMinX));

      // Y is flipped because screen y grows downward, so wMinY maps to sHoehe and wMaxY maps to 0.
      int ys = (int) (sHoehe - ((sHoehe / (wMaxY - wMinY)) * (pyw - wMinY)));

      return new Point(xs, ys);
   }

   // Transformation einzelner Koordinaten von Welt auf Screen

   public static int transform2DWeltToScreenX(double pxw) {
      return (int) ((sBreite / (wMaxX - wMinX)) * (pxw - wMinX));
   }

   public static int transform2DWeltToScreenY(double pyw) {
      return (int) (sHoehe - ((sHoehe / (wMaxY - wMinY)) * (pyw - wMinY)));
   }

   public static Point2DDouble transformScreenTo2DWelt(int pxs, int pys) {
      // Screen Koordinaten auf Welt Koordinaten Transformieren
      double xw = (((wMaxX - wMinX) / sBreite) * pxs) + wMinX;
      double yw = (((wMaxY - wMinY) / sHoehe) * (sHoehe - pys)) + wMinY;

      // erstellt einen Punkt an den Koordinaten und gibt ihn zurück
      return new Point2DDouble(xw, yw);
   }

   // Transformation einzelner Koordinaten von Screen auf Welt

   public static double transformScreenTo2DWeltX(int pxs) {
      return (((wMaxX - wMinX) / sBreite) * pxs) + wMinX;
   }

   public static double transformScreenTo2DWeltY(int pys) {
      return (((wMaxY - wMinY) / sHoehe) * (sHoehe - pys)) + wMinY;
   }
}
