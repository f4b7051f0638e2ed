package nano;

import java.awt.Color;

/**
 * Draw elements onto the graphical panel assets.
 * y=0 indicates the bottom of the canvas.
 */

public class Pen
{

	private Canvas gui;

	/** Build a new Pen connected to the Canvas passed in. */
	public Pen(Canvas gui) {
		this.gui = gui;
	}


	/** Return the program version string. */
	public static String version() {
		return Canvas.version();
	}


	/** Draw a pixel at (x, y).
	 * y=0 indicates bottom of the canvas. */
	public void drawPixel(int x, int y, Color color) {
		// Flips y to screen rows, which grow downward: with panel height 400, y=10 becomes row
		// 389.
		y = gui.gp.getHeight() - 1 - y;
		gui.gp.bufferg.setColor(color);
		// A line from a point to itself draws that single pixel.
		gui.gp.bufferg.drawLine(x, y, x, y);
	}


	/** Draw a line from (x1, y1) to (x2, y2).
	 * y=0 indicates bottom of the canvas. */
	public void drawLine(int x1, int y1, int x2, int y2, Color color) {
		int height = gui.gp.getHeight();
		y1 = height - 1 - y1;
		y2 = height - 1 - y2;
		gui.gp.bufferg.setColor(color);
		gui.gp.bufferg.drawLine(x1, y1, x2, y2);
	}


	/** Draw a rectangle.
	 * y=0 indicates bottom of the canvas. */
	public void drawRectangle(int x, int y, int w, int h, Color color, boolean filled) {
		// Also subtracts h so (x, y) is the bottom-left corner: height 400, y=10, h=50 gives rows
		// 340 to 389; an outline, one row taller, starts a row higher.
		y = gui.gp.getHeight() - y - h;
		gui.gp.bufferg.setColor(color);
		if (filled) {
			gui.gp.bufferg.fillRect(x, y, w, h);
		} else {
			gui.gp.bufferg.drawRect(x, y - 1, w, h);
		}
	}


	/** Draw a circle centred at (x, y) with radius r.
	 * y=0 indicates bottom of the canvas. */
	public void drawCircle(int x, int y, int r, Color color, boolean filled) {
		y = gui.gp.getHeight() - y;
		gui.gp.bufferg.setColor(color);
		if (filled) {
			gui.gp.bufferg.fillOval(x-r, y-r, 2*r, 2*r);
		} else {
			// An outline is one row taller than its fill, so it starts a row higher.
			gui.gp.bufferg.drawOval(x-r, y-r-1, 2*r, 2*r);
		}
	}

	/** Draw a string.
	 * y=0 indicates bottom of the canvas. */
	public void drawString(int x, int y, Color color, String s) {
		y = gui.gp.getHeight() - y;
		gui.gp.bufferg.setColor(color);
		// The baseline sits at y, so the text rises above that row.
		gui.gp.bufferg.drawString(s, x, y);
	}

}
