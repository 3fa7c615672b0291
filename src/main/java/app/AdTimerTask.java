package app;

import java.util.TimerTask;

/**
 * One tick of the ad timer.
 */
final class AdTimerTask extends TimerTask {

	private GameCanvas2 canvas;

	AdTimerTask(GameCanvas2 canvas) {
		this.canvas = canvas;
	}

	public void run() {
		canvas.tickAds();
	}
}
