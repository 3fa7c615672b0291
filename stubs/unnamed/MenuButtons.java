/*
 * Stand-in for the outside ad SDK: banners, the screen shown before a canvas, the exit screen, the
 * free-apps page and the Remove Ads purchase. It serves no ads. A banner is a flat rectangle, the
 * open calls only print what they were asked to do, and the purchase always answers unpaid.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class MenuButtons {

	private static MIDlet midlet;
	private static boolean adsEnabled = true;
	private static Form exitScreen;

	// The "Ad" members and the plain ones speak of the same two banners, one at the top and one at
	// the bottom, centred on centreX.
	private static int centreX, top, bottom;
	private static int topWidth = 320, topHeight = 45, bottomWidth = 320, bottomHeight = 45;
	private static boolean topPressed, bottomPressed;

	/**
	 * Takes the MIDlet whose display the show calls use and that the exit screen ends.
	 */
	public static void start(MIDlet app) {
		midlet = app;
	}

	/**
	 * Ads are on from the start; only a test turns them off.
	 */
	public static void setAdsEnabled(boolean enabled) {
		adsEnabled = enabled;
	}

	public static boolean isEnabled() {
		return adsEnabled;
	}

	public static boolean isAdsEnabled() {
		return adsEnabled;
	}

	public static boolean isTopShown() {
		return adsEnabled;
	}

	public static boolean isBottomShown() {
		return adsEnabled;
	}

	public static boolean isTopAdVisible() {
		return adsEnabled;
	}

	public static boolean isBottomAdVisible() {
		return adsEnabled;
	}

	/**
	 * Places the top banner's top edge at top and the bottom banner's bottom edge at bottom.
	 */
	public static void setBounds(int width, int height, int top, int bottom) {
		centreX = width / 2;
		MenuButtons.top = top;
		MenuButtons.bottom = bottom;
	}

	public static void setAdBounds(int width, int height, int top, int bottom) {
		setBounds(width, height, top, bottom);
	}

	public static int getTopWidth() {
		return topWidth;
	}

	public static int getTopHeight() {
		return topHeight;
	}

	public static int getBottomWidth() {
		return bottomWidth;
	}

	public static int getBottomHeight() {
		return bottomHeight;
	}

	public static int getTopAdWidth() {
		return topWidth;
	}

	public static int getTopAdHeight() {
		return topHeight;
	}

	public static int getBottomAdWidth() {
		return bottomWidth;
	}

	public static int getBottomAdHeight() {
		return bottomHeight;
	}

	public static void setTopSize(int width, int height) {
		topWidth = width;
		topHeight = height;
	}

	public static void setBottomSize(int width, int height) {
		bottomWidth = width;
		bottomHeight = height;
	}

	public static void setTopAdSize(int width, int height) {
		setTopSize(width, height);
	}

	public static void setBottomAdSize(int width, int height) {
		setBottomSize(width, height);
	}

	public static void drawTop(Graphics g) {
		g.setColor(0x808080);
		g.fillRect(centreX - topWidth / 2, top, topWidth, topHeight);
	}

	public static void drawBottom(Graphics g) {
		g.setColor(0x808080);
		g.fillRect(centreX - bottomWidth / 2, bottom - bottomHeight, bottomWidth, bottomHeight);
	}

	public static void drawTopAd(Graphics g) {
		drawTop(g);
	}

	public static void drawBottomAd(Graphics g) {
		drawBottom(g);
	}

	public static boolean isTopPressed() {
		return topPressed;
	}

	public static boolean isBottomPressed() {
		return bottomPressed;
	}

	public static boolean isTopAdPressed() {
		return topPressed;
	}

	public static boolean isBottomAdPressed() {
		return bottomPressed;
	}

	public static void setTopPressed(boolean pressed) {
		topPressed = pressed;
	}

	public static void setBottomPressed(boolean pressed) {
		bottomPressed = pressed;
	}

	public static void setTopAdPressed(boolean pressed) {
		topPressed = pressed;
	}

	public static void setBottomAdPressed(boolean pressed) {
		bottomPressed = pressed;
	}

	public static void openTop() {
		System.out.println("ads: open the top banner");
	}

	public static void openBottom() {
		System.out.println("ads: open the bottom banner");
	}

	public static void openTopAd() {
		openTop();
	}

	public static void openBottomAd() {
		openBottom();
	}

	public static void reload(Canvas canvas) {
		System.out.println("ads: reload the banners");
	}

	public static void refreshAds(boolean hidden) {
		System.out.println("ads: refresh the banners" + (hidden ? ", the canvas hidden" : ""));
	}

	public static void openFreeApps() {
		System.out.println("ads: open the free apps page");
	}

	/**
	 * The purchase always answers unpaid, so the ads stay on.
	 */
	public static void openRemoveAds() {
		System.out.println("ads: Remove Ads asked for; not paid, the ads stay on");
	}

	/**
	 * One-second timer ticks between two refreshes.
	 */
	public static int getAdInterval() {
		return 30;
	}

	public static boolean keepsTimerWhenHidden() {
		return false;
	}

	public static boolean shouldStayActive() {
		return false;
	}

	public static void showCanvas(Canvas canvas) {
		showDisplayable(canvas);
	}

	public static void showDisplayable(Displayable screen) {
		Display.getDisplay(midlet).setCurrent(screen);
	}

	/**
	 * A plain screen whose Exit command ends the MIDlet.
	 */
	public static Displayable getExitScreen() {
		if (exitScreen == null) {
			exitScreen = new Form("Exit");
			exitScreen.addCommand(new Command("Exit", Command.EXIT, 1));
			exitScreen.setCommandListener(new CommandListener() {
				public void commandAction(Command command, Displayable screen) {
					midlet.notifyDestroyed();
				}
			});
		}
		return exitScreen;
	}
}
