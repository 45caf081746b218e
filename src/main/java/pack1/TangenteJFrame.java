package pack1;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Start: opens the main window, whose content is one ZeichnungJPanel.
 */
public class TangenteJFrame extends JFrame {

   public TangenteJFrame() {
      // Konstruktor des Hauptfensters
      super("Tangente");
      setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      setContentPane(new ZeichnungJPanel());
      setSize(800, 600);
   }

   public static void main(String[] args) {
      // Fenster auf dem Swing-Thread öffnen
      SwingUtilities.invokeLater(() -> new TangenteJFrame().setVisible(true));
   }
}
