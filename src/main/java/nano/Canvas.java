package nano;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JToolBar;

/**
 * Make GUI window and implement controls and features.
 * Draw capabilities through internal GraphicalPanel object.
 */

public class Canvas
extends JFrame
implements ActionListener
{

	private static final String VERSIONSTRING = "nano.jar 2019.6";

	/**
	 * Gui window
	 * 
	 * Width, Height is the size of the display area, not the size of the
	 * JFrame window containing this contents.
	 */
	private int width;
	private int height;

	/**
	 * Position of the JFrame window on the screen.
	 */
	private int left;
	private int top;


	/**
	 * Gui toolbar
	 */
	private JToolBar toolbar;
	private JButton btnQuit;

	/**
	 * Graphical panel drawing assets
	 */
	public GraphicalPanel gp;


	/** Build a new Canvas object with specified width and height, left and top
	 * at (0,0). */
	public Canvas(int width, int height) {
		this.width = width;
		this.height = height;
		this.left = 0;
		this.top  = 0;
		setupGui();
	}


	/** Build a new Canvas object with specified width, height, left, and top. */
	public Canvas(int width, int height, int left, int top) {
		this.width = width;
		this.height = height;
		this.left = left;
		this.top = top;
		setupGui();
	}


	/** Return the program version string. */
	public static String version() {
		return VERSIONSTRING;
	}


	private void setupGui() {
		this.setSize(width, height);
		this.setLocation(left, top);
		this.setResizable(false);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setLayout(new BorderLayout());
		setupGuiToolbar();
		setupGuiGp();
		// pack resizes the frame to the preferred sizes of the toolbar and panel, replacing the
		// size set above; the window is shown only after this.
		this.pack();
		this.setVisible(true);
	}


	/**
	 * Set up the toolbar and controls.
	 */
	private void setupGuiToolbar() {
		this.toolbar = new JToolBar();
		this.toolbar.setFloatable(false);
		this.add(this.toolbar, BorderLayout.NORTH);

		btnQuit = new JButton("Quit");
		// Must match the command tested in actionPerformed.
		btnQuit.setActionCommand("QUIT");
		btnQuit.addActionListener(this);
		toolbar.add(btnQuit);
	}


	/**
	 * Set up the content panel.
	 */
	private void setupGuiGp() {
		// Runs after setSize, so the panel is given the frame's current width and height.
		gp = new GraphicalPanel(null, getWidth(), getHeight());
		this.add(gp, BorderLayout.CENTER);
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		String cmdString = e.getActionCommand();
		if (cmdString.equals("QUIT")) {
			// Ends the whole JVM, as closing the window does.
			System.exit(0);
		}
	}


	/** Pause for the given number of milliseconds. */
	public void pause(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}


	/** Clear the buffer prior to rendering. */
	public void clear() {
		gp.clear();
	}


	/** Render the current buffer contents. */
	public void update() {
		// Only schedules a repaint; the panel may be drawn after this returns.
		repaint();
	}
}
