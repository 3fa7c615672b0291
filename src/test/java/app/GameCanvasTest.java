/*
 * Starts a game from the main menu before each test and checks play on the game canvas: rising
 * sprites, a mosquito tap that scores with sound and vibration, a bee tap that ends the game, the
 * pause and game-over menus, timers stopping while hidden, and the banners. The state field reads
 * 1 while playing, 2 when paused and 3 after a bee.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class GameCanvasTest {

	private GameCanvas game;

	/** Plays from the main menu, as a tap on Play does. */
	@Before
	public void play() {
		Emulator.start();
		Emulator.backToMenu();
		Emulator.tap(244, 329);
		game = (GameCanvas) Emulator.current();
	}

	/**
	 * Reads the score through reflection, as Emulator.field reaches private fields.
	 */
	private int score() {
		return ((Integer) Emulator.field(game, "score")).intValue();
	}

	@Test
	public void playShowsTheGameWhereSpritesRiseFromTheBottomAFrameEvery100Ms() {
		assertEquals(1, game.state);
		assertEquals(0, score());
		Image screen = Emulator.paint(game);
		assertEquals(Emulator.colour(Assets.gamePlayBackground), Emulator.colour(screen, 180, 320));
		// The score icon sits at (40, 75) and the pause icon at (320, 75).
		assertEquals(Emulator.colour(Assets.scoreIcon), Emulator.colour(screen, 40, 75));
		assertEquals(Emulator.colour(Assets.pauseUnselected), Emulator.colour(screen, 320, 75));

		// a tap on empty ground changes nothing
		Emulator.tap(180, 300);
		assertEquals(1, game.state);
		assertEquals(0, score());

		Sprite mosquito = (Sprite) ((Vector) Emulator.field(game, "mosquitoes")).elementAt(0);
		Sprite bee = (Sprite) ((Vector) Emulator.field(game, "bees")).elementAt(0);
		int y = mosquito.getY();
		Emulator.sleep(1000);
		// A second at a frame every 100 ms and 10 pixels a frame is about 100 pixels; 50 to 150
		// leaves room for late frames.
		assertTrue("risen " + (y - mosquito.getY()), y - mosquito.getY() >= 50 && y - mosquito.getY() <= 150);
		// Sprites start at y 640 and move 10 at a time, so the distance risen is a multiple of 10.
		assertEquals(0, (640 - mosquito.getY()) % 10);
		assertTrue(bee.getY() < 640);
	}

	@Test
	public void tappingAMosquitoBurstsItScoresPlaysTheSmashSoundAndVibrates() {
		int mark = Emulator.mark();
		Emulator.vibrations.removeAllElements();
		assertTrue(Emulator.tapSprite(game, "mosquitoes"));
		assertEquals(1, score());
		assertTrue(Emulator.printed(mark, "--load baloonBurst sound"));
		// The Emulator's device proxy recorded exactly one vibration, of 100.
		assertEquals(Arrays.asList(new Integer[] { new Integer(100) }), Emulator.vibrations);
	}

	@Test
	public void theFirstTapOnABeeShowsTheGameOverMenu() {
		int mark = Emulator.mark();
		Emulator.vibrations.removeAllElements();
		assertTrue(Emulator.tapSprite(game, "bees"));
		// The wait lets the game reach state 3 before the checks.
		Emulator.sleep(300);
		assertEquals(3, game.state);
		assertTrue(Emulator.printed(mark, "--load tab sound"));
		assertTrue(Emulator.vibrations.contains(new Integer(100)));
		Image screen = Emulator.paint(game);
		// Play Again and Main Menu are drawn at y 190 and 270, with banners just above and below.
		assertEquals(Emulator.colour(Assets.gameOverButtons[0]), Emulator.colour(screen, 180, 190));
		assertEquals(Emulator.colour(Assets.gameOverButtons[1]), Emulator.colour(screen, 180, 270));
		// the banners above and below the menu
		assertEquals(0x808080, Emulator.colour(screen, 180, 110));
		assertEquals(0x808080, Emulator.colour(screen, 180, 310));
	}

	@Test
	public void gameOverPlayAgainStartsAFreshGameAndMainMenuShowsTheFourButtons() {
		assertTrue(Emulator.tapSprite(game, "mosquitoes"));
		assertTrue(Emulator.tapSprite(game, "bees"));
		// A tap at y 195 hits Play Again, which resets the score from 1 to 0.
		Emulator.tap(180, 195);
		assertEquals(1, game.state);
		assertEquals(0, score());

		// A second bee brings the game-over menu back; its lower button returns to the menu canvas
		// with the four main buttons.
		assertTrue(Emulator.tapSprite(game, "bees"));
		Emulator.tap(180, 270);
		assertSame(Emulator.menuCanvas, Emulator.current());
		assertEquals(Arrays.asList(GameCanvas2Test.MAIN_MENU), Emulator.labels());
	}

	@Test
	public void pauseResumeGoesOnWithTheSameScoreAndMainMenuGoesBack() {
		assertTrue(Emulator.tapSprite(game, "mosquitoes"));
		// The resume menu shares the positions of the game-over menu.
		Emulator.tap(320, 75);
		assertEquals(2, game.state);
		Image screen = Emulator.paint(game);
		assertEquals(Emulator.colour(Assets.resumeButtons[0]), Emulator.colour(screen, 180, 190));
		assertEquals(0x808080, Emulator.colour(screen, 180, 110));
		Emulator.tap(180, 195);
		assertEquals(1, game.state);
		// Resuming keeps the score from before the pause.
		assertEquals(1, score());

		Emulator.tap(320, 75);
		Emulator.tap(180, 270);
		assertSame(Emulator.menuCanvas, Emulator.current());
		// the ad timer goes on behind the main menu
		assertNotNull(Emulator.field(Emulator.menuCanvas, "timer"));
	}

	@Test
	public void hidingTheGameStopsItsFramesAndTheAdTimerAndShowingItGoesOn() {
		assertNotNull(Emulator.field(game, "timer"));
		assertNotNull(Emulator.field(Emulator.menuCanvas, "timer"));
		assertFalse(GameCanvas2.paused);
		// A form in front hides the game: both timers drop to null and GameCanvas2.paused is set;
		// showing the game again starts both timers.
		Emulator.midlet.show(new Form("In front"));
		Emulator.settle();
		assertNull(Emulator.field(game, "timer"));
		assertNull(Emulator.field(Emulator.menuCanvas, "timer"));
		assertTrue(GameCanvas2.paused);
		Emulator.midlet.show(game);
		Emulator.settle();
		assertNotNull(Emulator.field(game, "timer"));
		assertNotNull(Emulator.field(Emulator.menuCanvas, "timer"));
	}

	@Test
	public void theGameDrawsBannersAndATapOnOneOpensIt() {
		Image screen = Emulator.paint(game);
		assertEquals(0x808080, Emulator.colour(screen, 180, 20));
		assertEquals(0x808080, Emulator.colour(screen, 180, 625));
		int mark = Emulator.mark();
		Emulator.tap(180, 20);
		assertTrue(Emulator.printed(mark, "open the top banner"));
		mark = Emulator.mark();
		// A press on the banner released at y 300 opens nothing.
		Emulator.access().pointerPressed(180, 20);
		Emulator.access().pointerReleased(180, 300);
		Emulator.settle();
		assertFalse(Emulator.printed(mark, "open the"));
	}
}
