package nano;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * Display area of the Canvas.
 * Holds the off-screen buffer that Pen draws into and paints it on screen.
 */

public class GraphicalPanel
extends JPanel
{

	/**
	 * Off-screen buffer, width x height.
	 */
	BufferedImage image;

	/**
	 * Graphics of the off-screen buffer, used for drawing.
	 */
	public Graphics bufferg;


	/** Build a new panel of the given display size with a cleared buffer. */
	public GraphicalPanel(LayoutManager layout, int width, int height) {
		super(layout);
		this.setPreferredSize(new Dimension(width, height));
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		bufferg = image.getGraphics();
		clear();
	}


	/** Fill the whole buffer with white. */
	public void clear() {
		bufferg.setColor(Color.WHITE);
		bufferg.fillRect(0, 0, image.getWidth(), image.getHeight());
	}


	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(image, 0, 0, null);
	}
}
