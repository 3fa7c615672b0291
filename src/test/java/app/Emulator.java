package app;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

/**
 * Starts the game in the emulator, in-process and without a window, as the emulator starts it: once
 * per JVM, and each test class runs in a JVM of its own. Taps go through the emulator's event queue,
 * a press and a release back to back, as a mouse click in its window does.
 */
final class Emulator {

	static StartMidlet midlet;
	static GameCanvas2 menuCanvas;
	/** The duration of each vibration asked of the phone. */
	static Vector vibrations = new Vector();
	private static ByteArrayOutputStream printed = new ByteArrayOutputStream();

	static synchronized void start() {
		if (midlet != null) {
			return;
		}
		final PrintStream console = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				console.write(b);
				synchronized (printed) {
					printed.write(b);
				}
			}
		}, true));
		Headless.main(new String[] { "--appclassloader", "system", "--rms", "memory", "--resizableDevice", "360",
				"640", "--propertiesjad", "src/main/app.jad", "app.StartMidlet" });
		final Device device = DeviceFactory.getDevice();
		DeviceFactory.setDevice((Device) Proxy.newProxyInstance(Device.class.getClassLoader(),
				new Class[] { Device.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (method.getName().equals("vibrate")) {
							vibrations.addElement(args[0]);
						}
						return method.invoke(device, args);
					}
				}));
		midlet = (StartMidlet) MIDletBridge.getCurrentMIDlet();
		settle();
		menuCanvas = (GameCanvas2) current();
	}

	/**
	 * Brings the main menu back, as the game's Main Menu does.
	 */
	static void backToMenu() {
		onEventThread(new Runnable() {
			public void run() {
				midlet.menu.clearButtons();
				menuCanvas.setScreen(0);
				midlet.show(menuCanvas);
			}
		});
		settle();
	}

	static Displayable current() {
		return midlet.display.getCurrent();
	}

	static DisplayAccess access() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static void tap(int x, int y) {
		access().pointerPressed(x, y);
		access().pointerReleased(x, y);
		settle();
	}

	/**
	 * Taps the middle of a mosquito ("mosquitoes") clear of every bee and other mosquito, or of a bee
	 * ("bees"), once one has risen well into the screen, pressing and releasing on the event thread
	 * before the next frame, as a mouse click does. Returns false when none came within ten seconds.
	 */
	static boolean tapSprite(final GameCanvas game, final String kind) {
		final boolean[] tapped = { false };
		for (int wait = 0; wait < 100 && !tapped[0]; wait++) {
			onEventThread(new Runnable() {
				public void run() {
					Vector sprites = (Vector) field(game, kind);
					for (int i = 0; i < sprites.size() && !tapped[0]; i++) {
						Sprite sprite = (Sprite) sprites.elementAt(i);
						int x = sprite.getX() + 25, y = sprite.getY() + 25;
						if (y > 150 && y < 540 && (kind.equals("bees") || covers((Vector) field(game, "bees"), x, y) == 0
								&& covers(sprites, x, y) == 1)) {
							game.pointerPressed(x, y);
							game.pointerReleased(x, y);
							tapped[0] = true;
						}
					}
				}
			});
			sleep(100);
		}
		return tapped[0];
	}

	private static int covers(Vector sprites, int x, int y) {
		int count = 0;
		for (int i = 0; i < sprites.size(); i++) {
			Sprite sprite = (Sprite) sprites.elementAt(i);
			if (x > sprite.getX() - 10 && x < sprite.getX() + 60 && y > sprite.getY() - 10
					&& y < sprite.getY() + 75) {
				count++;
			}
		}
		return count;
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Waits until the event thread has run what is queued now and what that queues in turn.
	 */
	static void settle() {
		for (int i = 0; i < 3; i++) {
			onEventThread(new Runnable() {
				public void run() {
				}
			});
		}
	}

	static void onEventThread(final Runnable task) {
		final boolean[] done = { false };
		midlet.display.callSerially(new Runnable() {
			public void run() {
				try {
					task.run();
				} finally {
					synchronized (done) {
						done[0] = true;
						done.notifyAll();
					}
				}
			}
		});
		synchronized (done) {
			while (!done[0]) {
				try {
					done.wait();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	/**
	 * What paint draws for the canvas, painted on the event thread as the emulator paints.
	 */
	static Image paint(final Canvas canvas) {
		final Image image = Image.createImage(360, 640);
		onEventThread(new Runnable() {
			public void run() {
				if (canvas instanceof GameCanvas) {
					((GameCanvas) canvas).paint(image.getGraphics());
				} else {
					((GameCanvas2) canvas).paint(image.getGraphics());
				}
			}
		});
		return image;
	}

	static int colour(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	static int colour(Image image) {
		return colour(image, 0, 0);
	}

	/** The labels of the menu's buttons, in their order. */
	static Vector labels() {
		Vector labels = new Vector();
		for (int i = 0; i < midlet.menu.buttons.size(); i++) {
			labels.addElement(((Menu.Button) midlet.menu.buttons.elementAt(i)).label);
		}
		return labels;
	}

	/** A mark in what the program prints, for printed. */
	static int mark() {
		synchronized (printed) {
			return printed.size();
		}
	}

	/** Whether the program has printed the text since the mark. */
	static boolean printed(int mark, String text) {
		synchronized (printed) {
			return printed.toString().substring(mark).indexOf(text) >= 0;
		}
	}

	/** A field the program holds, private or not. */
	static Object field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
