/*
 * Holds a mutable point as two public double coordinates that callers can overwrite directly.
 */
package pack1;

public class Point2DDouble {
	public double x;
	public double y;

	public Point2DDouble(double px, double py) {
		// Konstruktor
		x = px;
		y = py;
	}

}
