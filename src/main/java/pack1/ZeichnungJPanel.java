package pack1;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JPanel;

/**
 * Drawing panel: holds the two parameters that place the points on y = x² and lets Tangente draw
 * the picture at the panel's current size.
 */
public class ZeichnungJPanel extends JPanel {

   private Tangente tangente;
   private double parameterXFestpunkt;
   private double parameterDeltaX;
   // Der Punkt, der gerade mit der Maus gezogen wird, sonst null
   private Point2DDouble gezogenerPunkt;

   public ZeichnungJPanel() {
      // Konstruktor der Klasse ZeichnungJPanel
      // Startwerte wie im Beispiel von Tangente.berechnePos: FP(1, 1) und LP(1.5, 2.25)
      parameterXFestpunkt = 1;
      parameterDeltaX = 0.5;
      tangente = new Tangente(this);
      // Weltausschnitt: beide Achsen und die Normalparabel um den Ursprung
      Transformation.setWeltMinMax(-4, -2, 4, 10);

      MouseAdapter mausAdapter = new MouseAdapter() {
         @Override
         public void mousePressed(MouseEvent e) {
            // Liegen beide Punkte übereinander, wird der Laufpunkt genommen, damit er sich wieder
            // vom Festpunkt wegziehen lässt
            if (tangente.istInnerhalb(e.getPoint(), tangente.getLaufPunkt())) {
               gezogenerPunkt = tangente.getLaufPunkt();
            } else if (tangente.istInnerhalb(e.getPoint(), tangente.getFestPunkt())) {
               gezogenerPunkt = tangente.getFestPunkt();
            } else {
               gezogenerPunkt = null;
            }
         }

         @Override
         public void mouseDragged(MouseEvent e) {
            double xWelt = Transformation.transformScreenTo2DWeltX(e.getX());
            if (gezogenerPunkt == tangente.getFestPunkt()) {
               parameterXFestpunkt = xWelt;
            } else if (gezogenerPunkt == tangente.getLaufPunkt() && xWelt != parameterXFestpunkt) {
               // Bei delta x 0 gäbe die Sekante 0/0, der Laufpunkt bleibt dann stehen
               parameterDeltaX = xWelt - parameterXFestpunkt;
            }
            repaint();
         }

         @Override
         public void mouseReleased(MouseEvent e) {
            gezogenerPunkt = null;
         }
      };
      addMouseListener(mausAdapter);
      addMouseMotionListener(mausAdapter);
   }

   public double getParameterXFestpunkt() {
      return parameterXFestpunkt;
   }

   public double getParameterDeltaX() {
      return parameterDeltaX;
   }

   @Override
   protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      // Bildschirmgröße bei jedem Zeichnen neu setzen, damit ein geändertes Fenster passt
      Transformation.setScreenBreite(getWidth());
      Transformation.setScreenHoehe(getHeight());
      tangente.berechnePos();
      // Die Normalparabel füllt das ganze Panel mit dem Hintergrund, deshalb zuerst
      tangente.zeichneNormalparabel(g, new Color(0, 150, 0));
      tangente.zeichneAchsenkreuz(g, Color.black);
      tangente.zeichneSekante(g, Color.orange);
      tangente.zeichneTangente(g, new Color(0, 160, 160));
   }
}
