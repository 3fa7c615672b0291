/*
 * Drives the menu canvas through taps at button centres: Help and its back tap, the Options
 * buttons, Free Apps, the two banners and the ad timer. Each check reads button labels, painted
 * pixel colours, printed text or recorded vibrations.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;

import unnamed.MenuButtons;

public class GameCanvas2Test {

	static final Object[] MAIN_MENU = { "Free Apps", "Play", "Help", "Options" };

	/**
	 * The MIDlet lives for the whole JVM, so each test first puts ads, sound and vibration back on
	 * and returns to the main menu, whatever an earlier test left.
	 */
	@Before
	public void mainMenu() {
		Emulator.start();
		MenuButtons.setAdsEnabled(true);
		Emulator.menuCanvas.soundOn = true;
		Emulator.menuCanvas.vibrationOn = true;
		Emulator.backToMenu();
	}

	@Test
	public void helpShowsTheTutorialAndBackGoesToTheMainMenu() {
		// (315, 446) is Help's centre, where the main menu draws its image.
		Emulator.tap(315, 446);
		Image screen = Emulator.paint(Emulator.menuCanvas);
		assertEquals(Emulator.colour(Assets.tutorial), Emulator.colour(screen, 180, 320));
		// The grey banners still paint above and below the tutorial.
		assertEquals(0x808080, Emulator.colour(screen, 180, 20));
		assertEquals(0x808080, Emulator.colour(screen, 180, 625));
		Emulator.tap(35, 575);
		assertEquals(Emulator.colour(Assets.splash), Emulator.colour(Emulator.paint(Emulator.menuCanvas), 180, 320));
		assertEquals(Arrays.asList(MAIN_MENU), Emulator.labels());
	}

	@Test
	public void optionsSwitchSoundAndVibrationOffForTheGameAndMainMenuGoesBack() {
		// (63, 287) opens Options, whose sound and vibration labels name what a tap on them
		// switches to.
		Emulator.tap(63, 287);
		assertEquals(Arrays.asList(new String[] { "Sound Off", "Viberation Off", "Remove Ads", "About", "Main Menu" }),
				Emulator.labels());
		// the first button's box starts under the top banner, at y 127
		Emulator.tap(180, 196);
		// Tapping the second button as well turns vibration off, so both labels flip to On.
		Emulator.tap(180, 242);
		assertEquals(Arrays.asList(new String[] { "Sound On", "Viberation On", "Remove Ads", "About", "Main Menu" }),
				Emulator.labels());
		Image screen = Emulator.paint(Emulator.menuCanvas);
		assertEquals(Emulator.colour(Assets.soundOn), Emulator.colour(screen, 180, 175));
		assertEquals(Emulator.colour(Assets.vibrationOn), Emulator.colour(screen, 180, 242));

		Emulator.tap(180, 450);
		assertEquals(Arrays.asList(MAIN_MENU), Emulator.labels());
		// Play, then a burst mosquito, shows the game obeys both switches: no smash sound loaded
		// and no vibration asked, while the burst is still printed.
		Emulator.tap(244, 329);
		int mark = Emulator.mark();
		Emulator.vibrations.removeAllElements();
		assertTrue(Emulator.tapSprite((GameCanvas) Emulator.current(), "mosquitoes"));
		assertFalse(Emulator.printed(mark, "--load baloonBurst sound"));
		assertTrue(Emulator.printed(mark, "bubble burst"));
		assertTrue(Emulator.vibrations.isEmpty());
	}

	@Test
	public void aboutNamesTheSuiteItsVersionAndVendorAndGoesBackToOptions() {
		Emulator.tap(63, 287);
		Emulator.tap(180, 398);
		Form about = (Form) Emulator.current();
		String text = "";
		for (int i = 0; i < about.size(); i++) {
			text += ((StringItem) about.get(i)).getText();
		}
		// showAbout joins the name, version and vendor from the jad with newlines.
		assertEquals("Mosquito Tap\nVersion 1.0\nMosquito Tap developers", text);
		// Back reaches the MIDlet's commandAction, which shows the menu canvas again, still on its
		// five Options buttons.
		Emulator.access().commandAction(new Command("Back", Command.BACK, 1), about);
		Emulator.settle();
		assertSame(Emulator.menuCanvas, Emulator.current());
		assertEquals(5, Emulator.labels().size());
	}

	@Test
	public void removeAdsAnswersUnpaidAndWithAdsOffOptionsHasFourButtons() {
		Emulator.tap(63, 287);
		int mark = Emulator.mark();
		// The purchase answers unpaid, so Options keeps all five buttons and both banners.
		Emulator.tap(180, 320);
		assertTrue(Emulator.printed(mark, "not paid"));
		assertEquals(5, Emulator.labels().size());
		Image screen = Emulator.paint(Emulator.menuCanvas);
		assertEquals(0x808080, Emulator.colour(screen, 180, 150));
		assertEquals(0x808080, Emulator.colour(screen, 180, 495));

		// With ads off, reopening Options drops Remove Ads and the top banner's place shows the
		// menu background.
		MenuButtons.setAdsEnabled(false);
		Emulator.tap(180, 450);
		Emulator.tap(63, 287);
		assertEquals(Arrays.asList(new String[] { "Sound Off", "Viberation Off", "About", "Main Menu" }),
				Emulator.labels());
		assertEquals(Emulator.colour(Assets.menuBackground), Emulator.colour(Emulator.paint(Emulator.menuCanvas), 180, 150));
		Emulator.tap(180, 451);
		Emulator.tap(244, 329);
		assertTrue(Emulator.current() instanceof GameCanvas);
		Emulator.backToMenu();
		Emulator.tap(35, 75);
		assertSame(MenuButtons.getExitScreen(), Emulator.current());
	}

	@Test
	public void freeAppsAsksForTheFreeAppsPage() {
		int mark = Emulator.mark();
		Emulator.tap(147, 475);
		assertTrue(Emulator.printed(mark, "open the free apps page"));
	}

	@Test
	public void aTapOnABannerOpensItAndTouchesThatHitNothingOrEndElsewhereDoNothing() {
		int mark = Emulator.mark();
		Emulator.tap(180, 20);
		assertTrue(Emulator.printed(mark, "open the top banner"));
		Emulator.tap(180, 625);
		assertTrue(Emulator.printed(mark, "open the bottom banner"));

		mark = Emulator.mark();
		// A press on a banner released elsewhere, a tap on empty space and a press on Play that
		// drags before release must open nothing and leave the main menu as it was.
		Emulator.access().pointerPressed(180, 20);
		Emulator.access().pointerReleased(180, 200);
		Emulator.tap(180, 200);
		Emulator.access().pointerPressed(244, 329);
		Emulator.access().pointerDragged(250, 335);
		Emulator.access().pointerReleased(250, 335);
		Emulator.settle();
		assertFalse(Emulator.printed(mark, "open the"));
		assertSame(Emulator.menuCanvas, Emulator.current());
		assertSame("menu_Screen", Emulator.field(Emulator.menuCanvas, "currentScreen"));
		assertEquals(Arrays.asList(MAIN_MENU), Emulator.labels());
	}

	@Test
	public void theAdTimerTicksEverySecondAndRefreshesEveryAdInterval() {
		// The timer is stopped and the count zeroed before restarting, so only ticks from this run
		// count.
		Emulator.menuCanvas.stopTimer();
		AdCounter.count = 0;
		Emulator.menuCanvas.startTimer();
		Emulator.sleep(2500);
		Emulator.menuCanvas.stopTimer();
		// ticks at 0, 1 and 2 seconds, the last perhaps late on a busy machine
		assertTrue("ticks " + AdCounter.count, AdCounter.count == 2 || AdCounter.count == 3);

		// One tick short of the 30-tick interval: the next tick reaches it, refreshes the banners
		// and zeroes the count.
		AdCounter.count = MenuButtons.getAdInterval() - 1;
		int mark = Emulator.mark();
		Emulator.menuCanvas.tickAds();
		assertTrue(Emulator.printed(mark, "refresh the banners"));
		assertEquals(0, AdCounter.count);
		// Restarted so the tests after find the menu canvas with a running timer.
		Emulator.menuCanvas.startTimer();
	}
}
