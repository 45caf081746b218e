package pack1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ZeichnungJPanelTest {

   private JFrame frame;
   private ZeichnungJPanel panel;

   @BeforeEach
   void zeigePanel() throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         panel = new ZeichnungJPanel();
         // Welt x -4..4 auf 800 Pixel, y -2..10 auf 600 Pixel: 100 bzw. 50 Pixel je Einheit
         panel.setPreferredSize(new Dimension(800, 600));
         frame = new JFrame();
         frame.setContentPane(panel);
         frame.pack();
         frame.setVisible(true);
      });
   }

   @AfterEach
   void schliesseFenster() throws Exception {
      SwingUtilities.invokeAndWait(() -> frame.dispose());
   }

   private BufferedImage male() {
      BufferedImage bild = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
      Graphics g = bild.getGraphics();
      panel.paint(g);
      g.dispose();
      return bild;
   }

   // Prüft, ob ein Pixel im 3x3-Feld um (x, y) die Farbe hat
   private static boolean hatFarbe(BufferedImage bild, int x, int y, Color farbe) {
      for (int i = x - 1; i <= x + 1; i++) {
         for (int j = y - 1; j <= y + 1; j++) {
            if (bild.getRGB(i, j) == farbe.getRGB()) {
               return true;
            }
         }
      }
      return false;
   }

   @Test
   void zeichnetParabelPunktSekanteUndTangente() throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         BufferedImage bild = male();
         // Parabel bei (-2, 4), im Festpunkt (1, 1) neben den Geraden, Sekante (Steigung 2.5)
         // bei (3, 6), Tangente (Steigung 2) bei (3, 5)
         assertTrue(hatFarbe(bild, 200, 300, new Color(0, 150, 0)));
         assertTrue(hatFarbe(bild, 505, 455, Color.magenta));
         assertTrue(hatFarbe(bild, 700, 200, Color.orange));
         assertTrue(hatFarbe(bild, 700, 250, new Color(0, 160, 160)));
         // Bei halber Größe liegt der Festpunkt bei (250, 225)
         panel.setSize(400, 300);
         assertTrue(hatFarbe(male(), 252, 227, Color.magenta));
      });
   }

   private MouseEvent maus(int id, int x, int y) {
      return new MouseEvent(panel, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false,
            MouseEvent.BUTTON1);
   }

   // Zeichnet einmal wie das Fenster, dann Drücken, Ziehen und Loslassen
   private void ziehe(int vonX, int vonY, int nachX, int nachY) {
      male();
      panel.dispatchEvent(maus(MouseEvent.MOUSE_PRESSED, vonX, vonY));
      panel.dispatchEvent(maus(MouseEvent.MOUSE_DRAGGED, nachX, nachY));
      panel.dispatchEvent(maus(MouseEvent.MOUSE_RELEASED, nachX, nachY));
   }

   @Test
   void festpunktZiehen() throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         // Vom Festpunkt (1, 1) nach x = -2: FP(-2, 4), LP behält delta x 0.5
         ziehe(500, 450, 200, 300);
         assertEquals(-2, panel.getParameterXFestpunkt(), 1e-9);
         assertEquals(0.5, panel.getParameterDeltaX(), 1e-9);
         // Nach dem Loslassen bewegt Ziehen nichts mehr
         panel.dispatchEvent(maus(MouseEvent.MOUSE_DRAGGED, 600, 300));
         assertEquals(-2, panel.getParameterXFestpunkt(), 1e-9);
      });
   }

   @Test
   void laufpunktZiehen() throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         // Vom Laufpunkt (1.5, 2.25) nach x = 1.1: delta x 0.1, Sekantensteigung 2.1
         ziehe(550, 387, 510, 300);
         assertEquals(1, panel.getParameterXFestpunkt(), 1e-9);
         assertEquals(0.1, panel.getParameterDeltaX(), 1e-9);
         // Fast auf dem Festpunkt (delta x 0.01) lässt sich der Laufpunkt wieder wegziehen
         ziehe(510, 439, 501, 300);
         ziehe(501, 449, 600, 300);
         assertEquals(1, panel.getParameterXFestpunkt(), 1e-9);
         assertEquals(1, panel.getParameterDeltaX(), 1e-9);
         // Genau auf die x-Koordinate des Festpunkts (0/0 für die Sekante) bleibt er stehen
         ziehe(600, 300, 500, 300);
         assertEquals(1, panel.getParameterDeltaX(), 1e-9);
      });
   }

   @Test
   void druckNebenDenPunktenBewegtNichts() throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         ziehe(300, 100, 200, 300);
         assertEquals(1, panel.getParameterXFestpunkt(), 1e-9);
         assertEquals(0.5, panel.getParameterDeltaX(), 1e-9);
      });
   }
}
