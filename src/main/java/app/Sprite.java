package app;

import javax.microedition.lcdui.Image;

/**
 * A mosquito or bee rising from the bottom of the screen. GameCanvas chooses the image to draw on
 * each frame, so only the position is kept here.
 */
final class Sprite {

	/**
	 * Pixels risen each frame. At a frame every 100 ms, a sprite starting at y 640 leaves the top
	 * after 6.4 seconds.
	 */
	private static final int STEP = 10;
	private int x, y;

	Sprite(Image image, int x, int y) {
		this.x = x;
		this.y = y;
	}

	int getX() {
		return x;
	}

	int getY() {
		return y;
	}

	void move() {
		y -= STEP;
	}
}
