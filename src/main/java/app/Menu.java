package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The buttons of the menu and options screens, kept by id. A press inside a button's box selects
 * it until the buttons are released.
 */
final class Menu {

	Vector buttons = new Vector();
	private Button pressed;

	/**
	 * (x, y) is the button's centre. A button added again with the same id replaces the old one.
	 */
	void addButton(String label, int id, Image image, Image pressedImage, Image icon, int x, int y) {
		Button button = new Button();
		button.label = label;
		button.id = id;
		button.image = image;
		button.pressedImage = pressedImage;
		button.icon = icon;
		button.x = x;
		button.y = y;
		for (int i = 0; i < buttons.size(); i++) {
			if (((Button) buttons.elementAt(i)).id == id) {
				buttons.setElementAt(button, i);
				return;
			}
		}
		buttons.addElement(button);
	}

	/**
	 * Works out each button's box from its centre and its image's size.
	 */
	void layoutButtons() {
		for (int i = 0; i < buttons.size(); i++) {
			Button button = (Button) buttons.elementAt(i);
			button.width = button.image.getWidth();
			button.height = button.image.getHeight();
			button.left = button.x - button.width / 2;
			button.top = button.y - button.height / 2;
		}
	}

	void paint(Graphics g) {
		for (int i = 0; i < buttons.size(); i++) {
			Button button = (Button) buttons.elementAt(i);
			g.drawImage(button == pressed ? button.pressedImage : button.image, button.x, button.y,
					Graphics.VCENTER | Graphics.HCENTER);
			if (button.icon != null) {
				g.drawImage(button.icon, button.x, button.y, Graphics.VCENTER | Graphics.HCENTER);
			}
		}
	}

	void press(int x, int y) {
		pressed = null;
		for (int i = 0; i < buttons.size(); i++) {
			Button button = (Button) buttons.elementAt(i);
			if (x >= button.left && x < button.left + button.width && y >= button.top
					&& y < button.top + button.height) {
				pressed = button;
			}
		}
	}

	/**
	 * The label of the pressed button, the same object that was added, or null.
	 */
	String getSelectedLabel() {
		return pressed == null ? null : pressed.label;
	}

	void releaseButtons() {
		pressed = null;
	}

	/**
	 * A drag lets the button go, so that the release does not act on it.
	 */
	void onDrag() {
		releaseButtons();
	}

	void clearButtons() {
		buttons.removeAllElements();
		pressed = null;
	}

	static final class Button {
		String label;
		int id, x, y, left, top, width, height;
		Image image, pressedImage, icon;
	}
}
