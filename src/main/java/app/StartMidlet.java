package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

import unnamed.MenuButtons;

/**
 * The MIDlet. The first startApp loads the images, builds the menu canvas and the sounds, and shows
 * the main menu.
 */
public final class StartMidlet extends MIDlet implements CommandListener {

	Display display;
	Assets assets;
	Menu menu;
	SoundManager sound;
	private GameCanvas2 canvas;

	protected void startApp() {
		// startApp runs again after pauseApp. The screens are built only once, and the one on show
		// stays.
		if (canvas != null) {
			return;
		}
		display = Display.getDisplay(this);
		assets = new Assets();
		menu = new Menu();
		canvas = new GameCanvas2(this);
		sound = new SoundManager(canvas);
		MenuButtons.start(this);
		canvas.setScreen(0);
		show(canvas);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

	void show(Displayable screen) {
		display.setCurrent(screen);
	}

	/**
	 * Names the suite, its version and vendor. Back returns to the options screen.
	 */
	void showAbout() {
		Form about = new Form("About");
		about.append(getAppProperty("MIDlet-Name") + "\n");
		about.append("Version " + getAppProperty("MIDlet-Version") + "\n");
		about.append(getAppProperty("MIDlet-Vendor"));
		about.addCommand(new Command("Back", Command.BACK, 1));
		about.setCommandListener(this);
		show(about);
	}

	public void commandAction(Command command, Displayable screen) {
		show(canvas);
	}
}
