package pack1;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

/**
 * Draws the parabola y = x², a fixed and a moving point on it, their secant and the tangent at the
 * fixed point. All positions are world coordinates mapped through the static state of
 * Transformation.
 */
public class Tangente {

   private ZeichnungJPanel zeichnungJPanel;
   private Point2DDouble festPunkt;
   private Point2DDouble laufPunkt;
   private Image bildNormalparabel;
   private double abstand;

   public Tangente(ZeichnungJPanel pZeichnungJPanel) {
      // Konstruktor der Klasse Tangente
      zeichnungJPanel = pZeichnungJPanel;
      festPunkt = new Point2DDouble(0, 0);
      laufPunkt = new Point2DDouble(0, 0);
      // Half side length, in world units, of the square used both to draw a point and to hit-test
      // clicks on it.
      abstand = 0.1;
   }

   public void setFestPunkt(double x, double y) {
      festPunkt.x = x;
      festPunkt.y = y;
   }

   /**
    * Returns the live field, so changes the caller makes move the drawn point.
    */
   public Point2DDouble getFestPunkt() {
      return festPunkt;
   }

   public void setLaufPunkt(double x, double y) {
      laufPunkt.x = x;
      laufPunkt.y = y;
   }

   /**
    * Returns the live field, not a copy.
    */
   public Point2DDouble getLaufPunkt() {
      return laufPunkt;
   }

   /**
    * Places both points on y = x². Example: Festpunkt x = 1 and delta 0.5 give FP(1, 1) and
    * LP(1.5, 2.25).
    */
   public void berechnePos() {
      double parameterDeltaX = zeichnungJPanel.getParameterDeltaX();
      double parameterXFestpunkt = zeichnungJPanel.getParameterXFestpunkt();
      festPunkt.x = parameterXFestpunkt;
      festPunkt.y = festPunkt.x * festPunkt.x;
      laufPunkt.x = festPunkt.x + parameterDeltaX;
      laufPunkt.y = laufPunkt.x * laufPunkt.x;
   }

   public void zeichneSekante(Graphics g, Color farbe) {
      // x und y sind die X,Y Koordinaten der Welt

      double x1 = laufPunkt.x; 
      double y1 = laufPunkt.y;
      double x2 = laufPunkt.x;
      double y2 = festPunkt.y;
      // Senkrechte Strecke am Laufpunkt zeichnen
      g.setColor(Color.red);
      drawLineWelt(g, x1, y1, x2, y2);
      // Festpunkt und Laufpunkt zeichnen
      drawPunktWelt(g, Color.magenta, festPunkt.x, festPunkt.y);
      drawPunktWelt(g, Color.darkGray, laufPunkt.x, laufPunkt.y);

      x1 = festPunkt.x;
      y1 = festPunkt.y;
      x2 = laufPunkt.x;
      y2 = festPunkt.y;
      // Waagrechte Strecke vom Festpunkt aus zeichnen
      g.setColor(Color.blue);
      drawLineWelt(g, x1, y1, x2, y2);

      // The secant spans the whole visible x range, so it reaches both panel edges.
      x1 = Transformation.wMinX;
      // Slope is the difference quotient, e.g. (2.25 - 1) / (1.5 - 1) = 2.5. It needs laufPunkt.x
      // != festPunkt.x, since equal x gives 0/0 = NaN.
      y1 = ((laufPunkt.y - festPunkt.y) / (laufPunkt.x - festPunkt.x)) * (x1 - festPunkt.x) + festPunkt.y;
      x2 = Transformation.wMaxX;
      y2 = ((laufPunkt.y - festPunkt.y) / (laufPunkt.x - festPunkt.x)) * (x2 - festPunkt.x) + festPunkt.y;
      // Gerade durch LP und FP zeichnen
      g.setColor(farbe);
      drawLineWelt(g, x1, y1, x2, y2);
   } //zeichneSekante

   public void zeichneTangente(Graphics g, Color farbe) {
      //Tangente spezifizieren:

      g.setColor(farbe);

      double xBeginn = Transformation.wMinX;
      double xEnde = Transformation.wMaxX;

      // Slope is the derivative 2x of x² at the fixed point. Example: at x = 1 the line is y = 2(x
      // - 1) + 1.
      double yBeginn = 2 * festPunkt.x * (xBeginn - festPunkt.x) + festPunkt.y;
      double yEnde = 2 * festPunkt.x * (xEnde - festPunkt.x) + festPunkt.y;

      drawLineWelt(g, xBeginn, yBeginn, xEnde, yEnde);
   }

   public void zeichneAchsenkreuz(Graphics g, Color farbe) {
      // Baut das Achsenkreuz auf
      Point2DDouble A2D = new Point2DDouble(0.0, 0.0);
      Point2DDouble B2D = new Point2DDouble(0.0, 0.0);

      g.setColor(farbe);
      // Abszisse
      A2D.x = Transformation.wMinX;
      A2D.y = 0.0;
      B2D.x = Transformation.wMaxX;
      B2D.y = 0.0;
      drawLineWelt(g, A2D.x, A2D.y, B2D.x, B2D.y);
      // Dreieck
      drawDreieckWelt(g, farbe, B2D.x, B2D.y, B2D.x - 0.2, B2D.y + 0.2, B2D.x - 0.2, B2D.y - 0.2);

      // Beschriftung
      beschrifteAchsenkreuz(g, farbe);

      // Ordinate
      A2D.x = 0.0;
      A2D.y = Transformation.wMinY;
      B2D.x = 0.0;
      B2D.y = Transformation.wMaxY;
      drawLineWelt(g, A2D.x, A2D.y, B2D.x, B2D.y);
      // Dreieck
      drawDreieckWelt(g, farbe, B2D.x, B2D.y, B2D.x - 0.2, B2D.y - 0.2, B2D.x + 0.2, B2D.y - 0.2);

   }

   public void beschrifteAchsenkreuz(Graphics g, Color farbe) {
      // Zeichnet Teilstriche im Abstand 1 auf beiden Achsen
      double min = Transformation.wMinX;
      double max = Transformation.wMaxX;
      
      double x = 0;
      double y = 0;
      
      // Starting at 0 keeps ticks on whole numbers whatever wMinX is. The do-while draws the tick
      // at 0 even when 0 lies outside the range, and it is drawn again by the next loop.
      do {
         drawLineWelt(g, x, 0.1, x, -0.1);
         x+=1;
      } while (x <= max);
      
      x = 0;
      
      do {
         drawLineWelt(g, x, 0.1, x, -0.1);
         x-=1;
      } while(x >= min);
      
      min = Transformation.wMinY;
      max = Transformation.wMaxY;

      do {
         drawLineWelt(g, -0.1, y, 0.1, y);
         y+=1;
      } while (y <= max);
      
      do {
         drawLineWelt(g, -0.1, y, 0.1, y);
         y-=1;
      } while(y >= min);
      
   }

   /**
    * The curve is drawn into an off-screen image, which is rebuilt only when it is missing or the
    * panel size changed.
    */
   public void zeichneNormalparabel(Graphics g, Color farbe) {
      // Graphics Objekt wird deklariert
      Graphics graphicsNormalparabel = null;
      // Statische Methode wird hier aufgerufen 
      int breiteInPixel = Transformation.getScreenBreite();
      g.setColor(farbe);
      // Größe des Panels auslesen
      int sx = zeichnungJPanel.getSize().width;
      int sy = zeichnungJPanel.getSize().height;
      // Prüft, ob bildNormalparabel keinen Wert hat oder ob sich die Größe des Bildes
      // seit dem letzten Mal unterscheidet.
      if ((this.bildNormalparabel == null) || (this.bildNormalparabel.getWidth(null) != sx)
            || (this.bildNormalparabel.getHeight(null) != sy)) {
         //setzt, wenn weder sx noch sy 0 sind, das bildNormalparabel auf Screengroesse.
         if ((sx != 0) && (sy != 0)) {
            this.bildNormalparabel = zeichnungJPanel.createImage(sx, sy);
         }
      }
      // Wenn sx und sy nicht 0 sind, wird die Normalparabel in bildNormalparabel gezeichnet.
      if ((sx != 0) && (sy != 0)) {
         graphicsNormalparabel = this.bildNormalparabel.getGraphics();

         //setzt die Farbe des Hintergrunds der Normalparabel
         graphicsNormalparabel.setColor(zeichnungJPanel.getBackground());
         graphicsNormalparabel.fillRect(0, 0, sx, sy);
         //setzt die Farbe der Normalparabel
         graphicsNormalparabel.setColor(farbe);

         double wMinX = Transformation.wMinX;
         int xScreenAlt = Transformation.transform2DWeltToScreenX(wMinX);
         int yScreenAlt = Transformation.transform2DWeltToScreenY(wMinX * wMinX);
         double xw;
         double yw;
         int xScreen = xScreenAlt;
         int yScreen = yScreenAlt;
         // Geht Pixel für Pixel über die Bildschirmbreite
         for (int i = 1; i < breiteInPixel; i++) {
            xScreen = xScreen + 1;
            xw = Transformation.transformScreenTo2DWeltX(xScreen);
            //Die y Koordinate wird so berechnet
            yw = xw * xw;
            yScreen = Transformation.transform2DWeltToScreenY(yw);
            // Hier wird die Linie gezeichnet
            graphicsNormalparabel.drawLine(xScreenAlt, yScreenAlt, xScreen, yScreen);
            graphicsNormalparabel.drawLine(xScreenAlt, yScreenAlt, xScreenAlt, yScreenAlt);
            // Die vorigen Koordinaten werden durch die jetzigen ersetzt
            xScreenAlt = xScreen;
            yScreenAlt = yScreen;
         } //for
         // Das Graphics Objekt des Bildes wird nach dem Zeichnen freigegeben
         graphicsNormalparabel.dispose();
      } //if
      g.drawImage(this.bildNormalparabel, 0, 0, null);
   }

   public void drawLineWelt(Graphics g, double ax, double ay, double bx, double by) {
      Point A2DScreen = Transformation.transform2DWeltToScreen(ax, ay);
      Point B2DScreen = Transformation.transform2DWeltToScreen(bx, by);
      g.drawLine(A2DScreen.x, A2DScreen.y, B2DScreen.x, B2DScreen.y);
   }

   public void drawDreieckWelt(Graphics g, Color farbe, double ax, double ay, double bx, double by, double cx, double cy) {
      // Zeichnet ein farbiges gefülltes Dreieck A(ax/ay), B(bx/by) und C(cx/cy)

      //Setzt die Farbe
      g.setColor(farbe);

      //Tranformiert die Punkte
      Point A2DScreen = Transformation.transform2DWeltToScreen(ax, ay);
      Point B2DScreen = Transformation.transform2DWeltToScreen(bx, by);
      Point C2DScreen = Transformation.transform2DWeltToScreen(cx, cy);

      int[] xPoints = new int[3];
      int[] yPoints = new int[3];

      xPoints[0] = A2DScreen.x;
      xPoints[1] = B2DScreen.x;
      xPoints[2] = C2DScreen.x;

      yPoints[0] = A2DScreen.y;
      yPoints[1] = B2DScreen.y;
      yPoints[2] = C2DScreen.y;

      // Zeichne ein Polygon mit den Punkten
      g.fillPolygon(xPoints, yPoints, 3);

   }

   /**
    * Draws a circle centred on the point whose diameter is the screen width of the ±abstand square.
    * Width is used for the height as well, so the point stays round even when the x and y scales
    * differ.
    */
   public void drawPunktWelt(Graphics g, Color farbe, double xp, double yp) {
      g.setColor(farbe);

      double xobenlinks = xp - this.abstand;
      double yobenlinks = yp + this.abstand;
      double xuntenrechts = xp + this.abstand;
      double yuntenrechts = yp - this.abstand;
      Point A2DScreen = Transformation.transform2DWeltToScreen(xobenlinks, yobenlinks);
      Point B2DScreen = Transformation.transform2DWeltToScreen(xuntenrechts, yuntenrechts);

      int javaAbstand = B2DScreen.x - A2DScreen.x;

      //javaAbstand ist die Breite und Hoehe, der Kreis liegt senkrecht mittig auf dem Punkt
      g.fillOval(A2DScreen.x, Transformation.transform2DWeltToScreenY(yp) - javaAbstand / 2, javaAbstand, javaAbstand);
   }

   /**
    * Tests against the same square that drawPunktWelt fills. The comparisons are strict, so clicks
    * on the border do not count. The check relies on screen y growing downward, which puts the
    * upper-left corner at the smaller y.
    */
   public boolean istInnerhalb(Point pJavaklick, Point2DDouble p2D) {
      // Feststellen, ob Mausklick innerhalb eines Punktes der Sekante stattfindet
      // Setzt x und y als Koordinaten des 2D Punktes
      double x = p2D.x;
      double y = p2D.y;
      double xobenlinks = x - this.abstand;
      double yobenlinks = y + this.abstand;
      double xuntenrechts = x + this.abstand;
      double yuntenrechts = y - this.abstand;
      // Die Welt Koordinaten werden in Screen Koordinaten transformiert
      Point A2DScreen = Transformation.transform2DWeltToScreen(xobenlinks, yobenlinks);
      Point B2DScreen = Transformation.transform2DWeltToScreen(xuntenrechts, yuntenrechts);

      int xobenlinksScreen = A2DScreen.x;
      int yobenlinksScreen = A2DScreen.y;
      int xuntenrechtsScreen = B2DScreen.x;
      int yuntenrechtsScreen = B2DScreen.y;
      return ((pJavaklick.x > xobenlinksScreen) && (pJavaklick.x < xuntenrechtsScreen) && (pJavaklick.y > yobenlinksScreen) && (pJavaklick.y < yuntenrechtsScreen));
   }
}
