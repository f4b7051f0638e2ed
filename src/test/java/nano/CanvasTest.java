package nano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.JToolBar;

import org.junit.Test;

/**
 * Drive Canvas and Pen as a program does, reading the buffer and the screen.
 */

public class CanvasTest
{

	private static final int WHITE = 0xFFFFFF;

	/** Colour of buffer pixel (x, row), rows counted from the top. */
	private static int rgb(Canvas canvas, int x, int row) {
		return canvas.gp.image.getRGB(x, row) & 0xFFFFFF;
	}


	/** Window at left/top, display area below the toolbar of width x height. */
	@Test
	public void opensWindowWithDisplayArea() {
		Canvas placed = new Canvas(200, 100, 30, 40);
		assertEquals(new Point(30, 40), placed.getLocationOnScreen());
		assertEquals(200, placed.gp.getWidth());
		assertEquals(100, placed.gp.getHeight());
		assertTrue(placed.gp.getLocationOnScreen().y > 40);
		assertEquals(new Point(0, 0), new Canvas(50, 60).getLocationOnScreen());
	}


	/** Each shape lands on its pixels, y=0 at the bottom of a 100 high area. */
	@Test
	public void drawsWithYFromTheBottom() {
		Canvas canvas = new Canvas(200, 100);
		Pen pen = new Pen(canvas);
		int red = 0xFF0000;

		pen.drawPixel(10, 20, Color.RED);
		assertEquals(red, rgb(canvas, 10, 79));
		assertEquals(WHITE, rgb(canvas, 10, 80));
		pen.drawLine(20, 30, 60, 70, Color.RED);
		assertEquals(red, rgb(canvas, 20, 69));
		assertEquals(red, rgb(canvas, 60, 29));

		// Bottom-left corner (100, 10), 40 x 20: rows 70 to 89.
		pen.drawRectangle(100, 10, 40, 20, Color.RED, true);
		assertEquals(red, rgb(canvas, 100, 70));
		assertEquals(red, rgb(canvas, 139, 89));
		assertEquals(WHITE, rgb(canvas, 120, 69));
		pen.drawRectangle(150, 10, 40, 20, Color.RED, false);
		assertEquals(red, rgb(canvas, 170, 89));
		assertEquals(WHITE, rgb(canvas, 170, 80));

		// Centres (110, 70) and (160, 70): the outline spans rows 19 to 39.
		pen.drawCircle(110, 70, 10, Color.RED, true);
		assertEquals(red, rgb(canvas, 110, 30));
		assertEquals(WHITE, rgb(canvas, 110, 18));
		pen.drawCircle(160, 70, 10, Color.RED, false);
		assertEquals(red, rgb(canvas, 160, 39));
		assertEquals(WHITE, rgb(canvas, 160, 30));

		// Baseline at y=5, row 95: the text stands above it, nothing below.
		pen.drawString(5, 5, Color.RED, "HI");
		int above = 0;
		int below = 0;
		for (int x = 0; x < 40; x++) {
			for (int row = 82; row < 100; row++) {
				if (rgb(canvas, x, row) != WHITE) {
					if (row <= 95) {
						above++;
					} else {
						below++;
					}
				}
			}
		}
		assertTrue(above > 10);
		assertEquals(0, below);
	}


	/** clear() makes the whole buffer white again. */
	@Test
	public void clearEmptiesBuffer() {
		Canvas canvas = new Canvas(60, 40);
		new Pen(canvas).drawRectangle(0, 0, 60, 40, Color.BLUE, true);
		canvas.clear();
		for (int x = 0; x < 60; x++) {
			for (int row = 0; row < 40; row++) {
				assertEquals(WHITE, rgb(canvas, x, row));
			}
		}
	}


	/** The screen shows what was drawn only after update(); pause(ms) waits ms. */
	@Test
	public void updateShowsBufferAndPauseWaits() throws Exception {
		Canvas canvas = new Canvas(100, 50, 300, 200);
		long start = System.nanoTime();
		canvas.pause(300);
		assertTrue(System.nanoTime() - start >= 300_000_000L);

		new Pen(canvas).drawRectangle(0, 0, 100, 25, Color.BLUE, true);
		canvas.update();
		canvas.pause(300);
		Robot robot = new Robot();
		robot.waitForIdle();
		BufferedImage shot = robot.createScreenCapture(
			new Rectangle(canvas.gp.getLocationOnScreen(), canvas.gp.getSize()));
		assertEquals(0x0000FF, shot.getRGB(50, 40) & 0xFFFFFF);
		assertEquals(WHITE, shot.getRGB(50, 10) & 0xFFFFFF);
	}


	/** The Quit button, like closing the window, ends the program with status 0. */
	@Test
	public void quitAndCloseEndProgram() throws Exception {
		for (String how : new String[] { "quit", "close" }) {
			Process child = new ProcessBuilder(ProcessHandle.current().info().command().get(),
				"-cp", System.getProperty("java.class.path"), CanvasTest.class.getName(), how)
				.inheritIO().start();
			assertEquals(how, 0, child.waitFor());
		}
	}


	/** Child program: open a canvas, click Quit or close the window, exit 1 if still running. */
	public static void main(String[] args) throws Exception {
		Canvas canvas = new Canvas(100, 50, 100, 100);
		if (args[0].equals("close")) {
			canvas.dispatchEvent(new WindowEvent(canvas, WindowEvent.WINDOW_CLOSING));
		} else {
			Component quit = ((JToolBar) canvas.getContentPane().getComponent(0)).getComponent(0);
			Point at = quit.getLocationOnScreen();
			Robot robot = new Robot();
			robot.mouseMove(at.x + quit.getWidth() / 2, at.y + quit.getHeight() / 2);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		}
		Thread.sleep(10000);
		System.exit(1);
	}
}
