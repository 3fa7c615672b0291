/*
 * Taps the exit icon on the main menu, expects the exit screen, then sends its Exit command, which
 * ends the MIDlet so the emulator no longer reports it as current.
 */
package app;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.MenuButtons;

public class ExitTest {

	@Test
	public void theExitIconShowsTheExitScreenWhoseExitEndsTheMidlet() {
		Emulator.start();
		Emulator.tap(35, 75);
		assertSame(MenuButtons.getExitScreen(), Emulator.current());
		Emulator.access().commandAction(new Command("Exit", Command.EXIT, 1), Emulator.current());
		// The wait gives the emulator time to finish ending the MIDlet.
		Emulator.sleep(500);
		assertNotSame(Emulator.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
