package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The display's full-screen width and height, read once from a full-screen canvas that is never
 * shown.
 */
final class ScreenSize extends Canvas {

	static int width, height;

	static {
		ScreenSize canvas = new ScreenSize();
		canvas.setFullScreenMode(true);
		width = canvas.getWidth();
		height = canvas.getHeight();
	}

	protected void paint(Graphics g) {
	}
}
