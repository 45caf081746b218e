package pack1;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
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
}
