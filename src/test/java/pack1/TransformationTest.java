/*
 * Checks that Transformation maps world points to screen pixels with y pointing down, and maps
 * pixels back to world points.
 */
package pack1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TransformationTest {

   /**
    * Transformation is configured through static setters, and ZeichnungJPanel also sets the screen
    * size when it paints, so the range is reset before each test.
    */
   @BeforeEach
   void setzeBereich() {
      // 100 Pixel je Einheit in x, 50 in y
      Transformation.setScreenBreite(800);
      Transformation.setScreenHoehe(600);
      Transformation.setWeltMinMax(-4, -2, 4, 10);
   }

   @Test
   void weltZuScreenMitYNachUnten() {
      // With these numbers, x 1 gives (1 + 4) * 100 = 500 and y 1 gives (10 - 1) * 50 = 450.
      assertEquals(new Point(500, 450), Transformation.transform2DWeltToScreen(1, 1));
      assertEquals(500, Transformation.transform2DWeltToScreenX(1));
      assertEquals(450, Transformation.transform2DWeltToScreenY(1));
      // wMaxY liegt oben am Screen, wMinY unten
      assertEquals(new Point(0, 0), Transformation.transform2DWeltToScreen(-4, 10));
      // y = -2 gives (10 + 2) * 50 = 600, the bottom edge.
      assertEquals(600, Transformation.transform2DWeltToScreenY(-2));
   }

   @Test
   void screenZuWelt() {
      // In reverse, x is -4 + 200 / 100 = -2 and y is 10 - 300 / 50 = 4.
      Point2DDouble p = Transformation.transformScreenTo2DWelt(200, 300);
      assertEquals(-2, p.x, 1e-9);
      assertEquals(4, p.y, 1e-9);
      assertEquals(1, Transformation.transformScreenTo2DWeltX(500), 1e-9);
      assertEquals(1, Transformation.transformScreenTo2DWeltY(450), 1e-9);
   }
}
