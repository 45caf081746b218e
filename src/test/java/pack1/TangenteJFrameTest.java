/*
 * Checks that main opens a visible window titled "Tangente" whose content pane is a
 * ZeichnungJPanel.
 */
package pack1;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class TangenteJFrameTest {

   @Test
   void mainZeigtFensterMitZeichnungJPanel() throws Exception {
      TangenteJFrame.main(new String[0]);
      // Warten, bis main das Fenster auf dem Swing-Thread geöffnet hat
      SwingUtilities.invokeAndWait(() -> { });
      boolean gefunden = false;
      for (Frame f : Frame.getFrames()) {
         // Frame.getFrames also returns frames that are no longer shown, so only a showing
         // TangenteJFrame counts, and each one found is disposed.
         if (f instanceof TangenteJFrame && f.isShowing()) {
            gefunden = "Tangente".equals(f.getTitle())
                  && ((TangenteJFrame) f).getContentPane() instanceof ZeichnungJPanel;
            f.dispose();
         }
      }
      assertTrue(gefunden);
   }
}
