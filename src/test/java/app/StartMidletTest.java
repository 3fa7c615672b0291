/*
 * Starts the MIDlet and checks its first screen: the menu canvas is current with its four buttons
 * in order, and a paint shows the splash, the exit icon, each button's selected image at its
 * centre and the two grey banners.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartMidletTest {

	@Test
	public void startShowsTheMainMenuWithItsButtonsExitIconAndBanners() {
		Emulator.start();
		assertSame(Emulator.menuCanvas, Emulator.current());
		assertEquals(Arrays.asList(new String[] { "Free Apps", "Play", "Help", "Options" }), Emulator.labels());

		Image screen = Emulator.paint(Emulator.menuCanvas);
		// Emulator.colour(image) reads the image's top-left pixel, so each check compares one
		// screen pixel with that corner colour.
		assertEquals(Emulator.colour(Assets.splash), Emulator.colour(screen, 180, 200));
		assertEquals(Emulator.colour(Assets.exitUnselected), Emulator.colour(screen, 35, 75));
		assertEquals(Emulator.colour(Emulator.midlet.assets.freeAppsSelected), Emulator.colour(screen, 147, 475));
		assertEquals(Emulator.colour(Emulator.midlet.assets.playSelected), Emulator.colour(screen, 244, 329));
		assertEquals(Emulator.colour(Emulator.midlet.assets.helpSelected), Emulator.colour(screen, 315, 446));
		assertEquals(Emulator.colour(Emulator.midlet.assets.optionsSelected), Emulator.colour(screen, 63, 287));
		// the two banners, at the top and at the bottom
		assertEquals(0x808080, Emulator.colour(screen, 180, 20));
		assertEquals(0x808080, Emulator.colour(screen, 180, 625));
	}
}
