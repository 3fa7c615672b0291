package app;

import java.util.TimerTask;

/**
 * One game frame: moves the sprites, then asks for a paint.
 */
final class FrameTask extends TimerTask {

	private GameCanvas canvas;

	FrameTask(GameCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		canvas.updateSprites();
		canvas.requestRedraw();
	}
}
