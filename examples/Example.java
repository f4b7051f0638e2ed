import java.awt.Color;

import nano.Canvas;
import nano.Pen;

/**
 * Open a canvas and draw one of each shape; the window stays open until Quit.
 */

public class Example
{

	/** Draw the example picture. */
	public static void main(String[] args) {
		Canvas canvas = new Canvas(400, 300, 50, 50);
		Pen pen = new Pen(canvas);
		pen.drawPixel(20, 20, Color.BLACK);
		pen.drawLine(20, 40, 380, 280, Color.BLUE);
		pen.drawRectangle(40, 150, 120, 80, Color.GREEN, true);
		pen.drawCircle(300, 100, 50, Color.RED, false);
		pen.drawString(40, 20, Color.BLACK, Pen.version());
		canvas.update();
	}
}
