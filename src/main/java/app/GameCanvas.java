/*
 * Runs the tap game screen: mosquito and bee sprites spawn at random columns and are animated and
 * hit-tested during paint, while the canvas moves between running (1), paused (2) and game over
 * (3). A Timer made in showNotify schedules a FrameTask for this canvas every 100 ms, and
 * hideNotify cancels it. Input is split across calls: pointerPressed records the point and sets
 * hit flags, paint acts on those flags and marks the menu row under the point, and pointerReleased
 * forces that paint with serviceRepaints before reading its selection and clearing all pointer
 * state. The pointer fields, hit flags, selectedOption and the currentSprite scratch field are
 * shared by these methods.
 */
package app;

import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.MenuButtons;

public final class GameCanvas extends Canvas {

	/**
	 * Spawn columns chosen at random.
	 */
	private int[] mosquitoXs = { 120, 80, 140, 240, 0, 300, 25, 75, 105, 169, 80, 250 }, beeXs = { 0, 110, 200, 220,
			280 };
	/**
	 * Raw Vectors of Sprite; entries leave only when hit during paint or when startGame clears
	 * both.
	 */
	private Vector mosquitoes, bees;
	/**
	 * Set by pointerPressed when a tap lands on a sprite and read by the next state 1 paint;
	 * pointerReleased clears both.
	 */
	private boolean mosquitoPressed = false, beePressed = false;
	private GameCanvas2 owner;
	private Timer timer;
	/**
	 * -100 marks no active tap, left of and above every button and menu row. The menuPointer pair
	 * copies the tap but is cleared on a bee hit, so the tap that ends the round cannot also pick
	 * a game over row. randomIndex holds the last pickRandom result.
	 */
	private int pointerX, pointerY, menuPointerX, menuPointerY, randomIndex = 0;
	/**
	 * Frame counters choose the animation image; the spawn timers grow by 5 and 4 per state 1
	 * paint and spawn at multiples of 30 and 40.
	 */
	private int mosquitoFrame = 0, beeFrame = 0, mosquitoTimer = 0, beeTimer = 0;
	private int mosquitoX, beeX;
	private static Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
	int state = 0; // 0 = Game Start Or Idle State , 1 = State
						// Of Running Game Play , 2 = State Of Game Pause 3 = Game
						// over
						// State
	private int score = 0;
	/**
	 * Scratch reference reused by paint, the draw helpers, updateSprites and pointerPressed; each
	 * loop assigns it before reading, so no value carries between calls.
	 */
	private Sprite currentSprite;
	/**
	 * Row under the pointer as found by the last menu paint, or -1; pointerReleased acts on it.
	 */
	private int selectedOption = -1;

	/**
	 * Starts in state 0, where paint draws only the background, so startGame must run before play
	 * appears.
	 */
	public GameCanvas(GameCanvas2 owner) {
		super();
		setFullScreenMode(true);
		this.owner = owner;
		mosquitoes = new Vector();
		bees = new Vector();
		pointerX = -100;
		pointerY = -100;
		menuPointerX = -100;
		menuPointerY = -100;
		randomIndex = 0;
	}

	public final void showNotify() {
		// Only creates a timer when none exists, since hideNotify cancels and drops it and a
		// cancelled Timer takes no new tasks.
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new FrameTask(this), 0, 100);
		}
		// Replays the stored point, which after hideNotify is -100,-100, so no button or menu area
		// is pressed.
		pointerPressed(pointerX, pointerY);
		GameCanvas2.paused = false;
		if (MenuButtons.isEnabled())
			owner.startTimer();
	}

	public final void hideNotify() {
		// Parks the pointer so a tap cut short by the screen change is not acted on later.
		pointerX = -100;
		pointerY = -100;
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// A phone may run the next screen's showNotify before this. When that screen is the menu
		// canvas, the ad timer and paused are already its own.
		if (owner.midlet.display.getCurrent() == owner)
			return;
		GameCanvas2.paused = true;
		if (!MenuButtons.shouldStayActive())
			owner.stopTimer();
	}

	/**
	 * Returns 0 to max-1 and also stores it in randomIndex, which paint reads; with the 12
	 * mosquito columns, index 3 gives x 240.
	 */
	private int pickRandom(int max) {
		Random rand = new Random();
		randomIndex = rand.nextInt(max);
		return randomIndex;
	}

	/**
	 * The spawn timers go to 0, so the first paint afterwards spawns one mosquito and one bee; the
	 * animation frame counters keep their phase.
	 */
	public final void startGame() {
		state = 1;
		mosquitoPressed = false;
		beePressed = false;
		selectedOption = -1;
		mosquitoTimer = 0;
		mosquitoX = 0;
		beeTimer = 0;
		beeX = 0;
		score = 0;
		bees.removeAllElements();
		mosquitoes.removeAllElements();
	}

	public final void requestRedraw() {
		repaint();
	}

	/**
	 * In state 1 each paint also advances the game by spawning, animating and resolving taps, so
	 * the spawn rate follows how often paint runs, including the extra paints from
	 * pointerReleased.
	 */
	protected final void paint(Graphics graphics) {
		// Centred on ScreenSize, while the hit areas below use getWidth and getHeight.
		graphics.drawImage(Assets.gamePlayBackground, ScreenSize.width / 2, ScreenSize.height / 2, Graphics.VCENTER | Graphics.HCENTER);
		if (state == 1) {
			// The hit area runs from 15 px left of the image to the right edge, y 50 to 50 plus
			// image height; the same test in pointerReleased switches to state 2.
			if (pointerX > getWidth() - Assets.pauseUnselected.getWidth() - 15 && pointerX < getWidth()
					&& pointerY > 50 && pointerY < 50 + Assets.pauseSelected.getHeight()) {
				graphics.drawImage(Assets.pauseSelected, getWidth() - Assets.pauseUnselected.getWidth() - 15, 50,
						Graphics.TOP | Graphics.LEFT);
			} else {
				graphics.drawImage(Assets.pauseUnselected, getWidth() - Assets.pauseUnselected.getWidth() - 15, 50,
						Graphics.TOP | Graphics.LEFT);
			}

			graphics.setFont(font);

			graphics.drawImage(Assets.scoreIcon, 15, 50, Graphics.TOP | Graphics.LEFT);
			graphics.drawString(":", Assets.scoreIcon.getWidth() + 20, 55, Graphics.TOP | Graphics.LEFT);
			graphics.drawString(score + "", Assets.scoreIcon.getWidth() + 30, 55, Graphics.TOP | Graphics.LEFT);

			// The timer takes 0, 5, ... 25 and reaches 30 on the seventh paint, so a mosquito
			// spawns on the first paint and then every sixth, at a random column and y 640.
			if (mosquitoTimer % 30 == 0) {
				pickRandom(mosquitoXs.length);
				mosquitoX = mosquitoXs[randomIndex];
				mosquitoes.addElement(new Sprite(Assets.mosquito1, mosquitoX, 640));
				mosquitoTimer = 0;
			}
			mosquitoTimer += 5;

			// By the same steps bees spawn every tenth paint, as 4 times 10 reaches 40.
			if (beeTimer % 40 == 0) {
				pickRandom(beeXs.length);
				beeX = beeXs[randomIndex];
				bees.addElement(new Sprite(Assets.honey1, beeX, 640));
				beeTimer = 0;
			}
			beeTimer += 4;

			drawMosquitoes(graphics);
			drawBees(graphics);

			if (mosquitoPressed) {
				// Every mosquito under the point is drawn burst, scored and removed; the box
				// reaches 15 px below the image, as in pointerPressed. i-- keeps the loop from
				// skipping the element that shifts into the removed slot.
				for (int i = 0; i < mosquitoes.size(); i++) {
					currentSprite = (Sprite) mosquitoes.elementAt(i);
					if (pointerX > currentSprite.getX() && pointerX < currentSprite.getX() + Assets.mosquito1.getWidth()
							&& pointerY > currentSprite.getY()
							&& pointerY < currentSprite.getY() + Assets.mosquito1.getHeight() + 15) {
						graphics.drawImage(Assets.mosquito3, currentSprite.getX(), currentSprite.getY(), Graphics.TOP | Graphics.LEFT);
						if (owner.soundOn) {
							owner.midlet.sound.playSmashSound();
						}

						System.out.println("--------bubble burst--2-");

						if (owner.vibrationOn) {
							owner.midlet.display.vibrate(100); // Vibrate for 100 ms
						}
						score++;
						mosquitoes.removeElementAt(i--);
					}
				}
				mosquitoPressed = false;
			}
			if (beePressed) {
				System.out.println("--------is bees dir---------------");
				// Any bee press ends the round here, before the loop finds which bee was hit; the
				// game over menu first draws on the next paint.
				state = 3;
				for (int i = 0; i < bees.size(); i++) {
					currentSprite = (Sprite) bees.elementAt(i);
					if (pointerX > currentSprite.getX() && pointerX < currentSprite.getX() + Assets.mosquito1.getWidth()
							&& pointerY > currentSprite.getY()
							&& pointerY < currentSprite.getY() + Assets.mosquito1.getHeight()) {
						graphics.drawImage(Assets.honey2, currentSprite.getX(), currentSprite.getY(), Graphics.TOP | Graphics.LEFT);

						if (owner.soundOn) {
							owner.midlet.sound.playTabSound();
						}

						if (owner.vibrationOn) {
							owner.midlet.display.vibrate(100); // Vibrate for 100 ms
						}
						bees.removeElementAt(i--);
					}
				}
			}

			if (MenuButtons.isEnabled()) {
				// In play the bounds passed are 0 and the screen height; heights reported above 40
				// are then set back to 40 with the width kept.
				MenuButtons.setBounds(this.getWidth(), this.getHeight(), 0, this.getHeight());
				if (MenuButtons.getTopHeight() > 40)
					MenuButtons.setTopSize(MenuButtons.getTopWidth(), 40);
				if (MenuButtons.getBottomHeight() > 40)
					MenuButtons.setBottomSize(MenuButtons.getBottomWidth(), 40);

				if (MenuButtons.isTopShown())
					MenuButtons.drawTop(graphics);
				if (MenuButtons.isBottomShown())
					MenuButtons.drawBottom(graphics);
			}

		} else if (state == 2) {
			drawPauseMenu(graphics);
			if (MenuButtons.isEnabled()) {
				// On a 640 px high canvas these bounds are 95 and 330, near the press areas 95 to
				// 160 and 274 to 340 in pointerPressed.
				MenuButtons.setBounds(this.getWidth(), this.getHeight(), this.getHeight() / 4 - 65, this.getHeight() / 2 + 10);
				if (MenuButtons.getTopHeight() > 40)
					MenuButtons.setTopSize(MenuButtons.getTopWidth(), 40);
				if (MenuButtons.getBottomHeight() > 40)
					MenuButtons.setBottomSize(MenuButtons.getBottomWidth(), 40);

				if (MenuButtons.isTopShown())
					MenuButtons.drawTop(graphics);
				if (MenuButtons.isBottomShown())
					MenuButtons.drawBottom(graphics);
			}
		} else if (state == 3) {
			drawGameOverMenu(graphics);
			if (MenuButtons.isEnabled()) {
				MenuButtons.setBounds(this.getWidth(), this.getHeight(), this.getHeight() / 4 - 65, this.getHeight() / 2 + 10);
				if (MenuButtons.getTopHeight() > 40)
					MenuButtons.setTopSize(MenuButtons.getTopWidth(), 40);
				if (MenuButtons.getBottomHeight() > 40)
					MenuButtons.setBottomSize(MenuButtons.getBottomWidth(), 40);

				if (MenuButtons.isTopShown())
					MenuButtons.drawTop(graphics);
				if (MenuButtons.isBottomShown())
					MenuButtons.drawBottom(graphics);
			}
		}
	}

	/**
	 * Rows start a quarter of the height down, each the button height plus 15 px below the last;
	 * with height 640 and 50 px buttons they sit at 160 and 225. selectedOption is not reset
	 * first, so a marked row stays chosen until pointerReleased clears it.
	 */
	private void drawPauseMenu(Graphics graphics) {
		int startY = this.getHeight() / 4;
		graphics.drawImage(Assets.menuBackground, ScreenSize.width / 2, ScreenSize.height / 2, Graphics.VCENTER | Graphics.HCENTER);
		for (int i = 0; i < Assets.resumeButtons.length; i++) {
			if (pointerX > 50 && pointerX < 50 + Assets.buttonSelected.getWidth() && pointerY > startY
					&& pointerY < startY + Assets.buttonSelected.getHeight()) {
				graphics.drawImage(Assets.buttonSelected, 50, startY, Graphics.TOP | Graphics.LEFT);
				graphics.drawImage(Assets.resumeButtons[i], 110, startY + 8, Graphics.TOP | Graphics.LEFT);
				selectedOption = i;
			} else {
				graphics.drawImage(Assets.buttonUnselected, 50, startY, Graphics.TOP | Graphics.LEFT);
				graphics.drawImage(Assets.resumeButtons[i], 110, startY + 8, Graphics.TOP | Graphics.LEFT);
			}
			startY += Assets.buttonSelected.getHeight() + 15;
		}
	}

	/**
	 * Same layout as the pause menu, but it reads the menuPointer pair and resets selectedOption
	 * each paint, so only a row under the point in this frame counts.
	 */
	private void drawGameOverMenu(Graphics graphics) {
		selectedOption = -1;
		int startY = this.getHeight() / 4;
		graphics.drawImage(Assets.menuBackground, ScreenSize.width / 2, ScreenSize.height / 2, Graphics.VCENTER | Graphics.HCENTER);
		for (int i = 0; i < Assets.gameOverButtons.length; i++) {
			if (menuPointerX > 50 && menuPointerX < 50 + Assets.buttonSelected.getWidth() && menuPointerY > startY
					&& menuPointerY < startY + Assets.buttonSelected.getHeight()) {
				graphics.drawImage(Assets.buttonSelected, 50, startY, Graphics.TOP | Graphics.LEFT);
				graphics.drawImage(Assets.gameOverButtons[i], 110, startY + 8, Graphics.TOP | Graphics.LEFT);
				selectedOption = i;
			} else {
				graphics.drawImage(Assets.buttonUnselected, 50, startY, Graphics.TOP | Graphics.LEFT);
				graphics.drawImage(Assets.gameOverButtons[i], 110, startY + 8, Graphics.TOP | Graphics.LEFT);
			}
			startY += Assets.buttonSelected.getHeight() + 15;
		}
	}

	/**
	 * All mosquitoes share one frame counter and animate together. Frames 0 to 3 show the first image
	 * and 4 to 7 the second, and the counter advances once per paint.
	 */
	private void drawMosquitoes(Graphics graphics) {
		int i = 0;
		while (i < mosquitoes.size()) {
			currentSprite = (Sprite) mosquitoes.elementAt(i);
			if (mosquitoFrame >= 0 && mosquitoFrame < 4) {
				graphics.drawImage(Assets.mosquito1, currentSprite.getX(), currentSprite.getY(), Graphics.TOP | Graphics.LEFT);
			} else if (mosquitoFrame >= 4 && mosquitoFrame < 8) {
				graphics.drawImage(Assets.mosquito2, currentSprite.getX(), currentSprite.getY(), Graphics.TOP | Graphics.LEFT);
			}
			i++;
		}
		if (mosquitoFrame == 7) {
			mosquitoFrame = 0;
		} else {
			mosquitoFrame++;
		}
	}

	/**
	 * Bees cycle over nine frames, not eight: 0 to 3 draw the first image and 4 to 8 the second.
	 */
	private void drawBees(Graphics graphics) {
		int i = 0;
		while (i < bees.size()) {
			currentSprite = (Sprite) bees.elementAt(i);
			if (beeFrame >= 0 && beeFrame < 4) {
				graphics.drawImage(Assets.honey1, currentSprite.getX(), currentSprite.getY(), Graphics.TOP | Graphics.LEFT);
			} else if (beeFrame >= 4 && beeFrame < 9) {
				graphics.drawImage(Assets.honey2, currentSprite.getX(), currentSprite.getY(), Graphics.TOP | Graphics.LEFT);
			}
			i++;
		}
		if (beeFrame == 8) {
			beeFrame = 0;
		} else {
			beeFrame++;
		}
	}

	/**
	 * No sprite is removed here; sprites stay in the vectors until hit or cleared by startGame.
	 */
	public final void updateSprites() {
		for (int i = 0; i < mosquitoes.size(); i++) {
			currentSprite = (Sprite) mosquitoes.elementAt(i);
			currentSprite.move();
		}
		for (int i = 0; i < bees.size(); i++) {
			currentSprite = (Sprite) bees.elementAt(i);
			currentSprite.move();
		}
	}

	protected final void pointerPressed(int x, int y) {
		pointerX = x;
		menuPointerX = x;
		pointerY = y;
		menuPointerY = y;
		// In play a press only sets flags; the first sprite found is enough, since paint scores
		// and removes every sprite under the point.
		if (state == 1) {
			for (int i = 0; i < mosquitoes.size(); i++) {
				currentSprite = (Sprite) mosquitoes.elementAt(i);
				if (pointerX > currentSprite.getX() && pointerX < currentSprite.getX() + Assets.mosquito1.getWidth()
						&& pointerY > currentSprite.getY()
						&& pointerY < currentSprite.getY() + Assets.mosquito1.getHeight() + 15) {
					mosquitoPressed = true;
					break;
				}
			}
			for (int i = 0; i < bees.size(); i++) {
				currentSprite = (Sprite) bees.elementAt(i);
				if (pointerX > currentSprite.getX() && pointerX < currentSprite.getX() + Assets.honey1.getWidth()
						&& pointerY > currentSprite.getY()
						&& pointerY < currentSprite.getY() + Assets.honey1.getHeight()) {
					beePressed = true;
					menuPointerX = -100;
					menuPointerY = -100;
					break;
				}
			}

			// The top area is a centred strip from y 2 to 50 and only marks itself pressed,
			// opening on release; the bottom area, 13 px taller than its height at the screen
			// foot, opens on the press itself.
			if (MenuButtons.isEnabled()) {
				if (pointerX > getWidth() / 2 - MenuButtons.getTopWidth() / 2
						&& pointerX < getWidth() / 2 + MenuButtons.getTopWidth() / 2
						&& pointerY > 2 && pointerY < 50) {
					if (MenuButtons.isEnabled()) {
						if (MenuButtons.isTopShown()) {
							MenuButtons.setTopPressed(true);
							MenuButtons.setBottomPressed(false);
						}
					}
				} else if (pointerX > getWidth() / 2 - MenuButtons.getBottomWidth() / 2
						&& pointerX < getWidth() / 2 + MenuButtons.getBottomWidth() / 2
						&& pointerY > getHeight() - MenuButtons.getBottomHeight() - 13 && pointerY < getHeight()) {
					if (MenuButtons.isEnabled()) {
						if (MenuButtons.isBottomShown()) {
							MenuButtons.setBottomPressed(true);
							MenuButtons.openBottom();
							MenuButtons.setBottomPressed(false);
							MenuButtons.setTopPressed(false);
						}
					}
				}
			}
		} else if (state == 2) { // In Pause Menu
			// Both menu states use y h/4-65 to h/4 and h/2-46 to h/2+20, both as wide as the
			// bottom area; presses only mark them, and pointerReleased opens the one still
			// pressed.
			if (MenuButtons.isEnabled()) {
				if (pointerX > getWidth() / 2 - MenuButtons.getBottomWidth() / 2
						&& pointerX < getWidth() / 2 + MenuButtons.getBottomWidth() / 2
						&& pointerY > getHeight() / 4 - 65 && pointerY < getHeight() / 4) {
					if (MenuButtons.isEnabled()) {
						if (MenuButtons.isTopShown()) {
							MenuButtons.setTopPressed(true);
							MenuButtons.setBottomPressed(false);
						}
					}
				} else if (pointerX > getWidth() / 2 - MenuButtons.getBottomWidth() / 2
						&& pointerX < getWidth() / 2 + MenuButtons.getBottomWidth() / 2
						&& pointerY > getHeight() / 2 - 46 && pointerY < getHeight() / 2 + 20) {
					if (MenuButtons.isEnabled()) {
						if (MenuButtons.isBottomShown()) {
							MenuButtons.setBottomPressed(true);
							MenuButtons.setTopPressed(false);
						}
					}
				}
			}
		} else if (state == 3) { // Game Over
			if (MenuButtons.isEnabled()) {
				if (pointerX > getWidth() / 2 - MenuButtons.getBottomWidth() / 2
						&& pointerX < getWidth() / 2 + MenuButtons.getBottomWidth() / 2
						&& pointerY > getHeight() / 4 - 65 && pointerY < getHeight() / 4) {
					if (MenuButtons.isEnabled()) {
						if (MenuButtons.isTopShown()) {
							MenuButtons.setTopPressed(true);
							MenuButtons.setBottomPressed(false);
						}
					}
				} else if (pointerX > getWidth() / 2 - MenuButtons.getBottomWidth() / 2
						&& pointerX < getWidth() / 2 + MenuButtons.getBottomWidth() / 2
						&& pointerY > getHeight() / 2 - 46 && pointerY < getHeight() / 2 + 20) {
					if (MenuButtons.isEnabled()) {
						if (MenuButtons.isBottomShown()) {
							MenuButtons.setBottomPressed(true);
							MenuButtons.setTopPressed(false);
						}
					}
				}
			}
		}
	}

	protected final void pointerReleased(int x, int y) {
		// A paint while the pointer is still down acts on the tap, even when press and release both
		// come before the next frame.
		repaint();
		serviceRepaints();
		// From here the release point is used for the pause button and areas, while selectedOption
		// still reflects the press point seen by the paint above.
		pointerX = x;
		menuPointerX = x;
		pointerY = y;
		menuPointerY = y;
		if (state == 1) { // In Running Play
			// These checks do not exclude each other: a release on the pause button enters state 2
			// and the area tests still run with the same point.
			if (pointerX > getWidth() - Assets.pauseUnselected.getWidth() - 15 && pointerX < getWidth()
					&& pointerY > 50 && pointerY < 50 + Assets.pauseSelected.getHeight()) {
				selectedOption = -1;
				state = 2;
			}
			if (pointerX > getWidth() / 2 - MenuButtons.getTopWidth() / 2
					&& pointerX < getWidth() / 2 + MenuButtons.getTopWidth() / 2
					&& pointerY > 2 && pointerY < 50) {
				if (MenuButtons.isEnabled()) {
					if (MenuButtons.isTopShown()) {
						if (MenuButtons.isTopPressed()) {
							MenuButtons.openTop();
							MenuButtons.setTopPressed(false);
							MenuButtons.setBottomPressed(false);
							repaint();
						}
					}
				}
			}
			if (pointerX > getWidth() / 2 - MenuButtons.getBottomWidth() / 2
					&& pointerX < getWidth() / 2 + MenuButtons.getBottomWidth() / 2
					&& pointerY > getHeight() - MenuButtons.getBottomHeight() && pointerY < getHeight()) {
				if (MenuButtons.isEnabled()) {
					if (MenuButtons.isBottomShown() && MenuButtons.isBottomPressed()) {
						MenuButtons.openBottom();
						MenuButtons.setBottomPressed(false);
						MenuButtons.setTopPressed(false);
						repaint();
					}
				}
			}
		} else if (state == 2) { // In Pause Menu
			if (selectedOption >= 0) {
				// Row 0 resumes play; row 1 calls owner.setScreen(0) and shows the owner.
				if (selectedOption == 0) {
					state = 1;
				} else if (selectedOption == 1) {
					owner.setScreen(0);
					owner.midlet.show(owner);
				}
				selectedOption = -1;
			}
			if (pointerX > getWidth() / 2 - MenuButtons.getBottomWidth() / 2
					&& pointerX < getWidth() / 2 + MenuButtons.getBottomWidth() / 2
					&& pointerY > getHeight() / 4 - 65 && pointerY < getHeight() / 4) {
				if (MenuButtons.isEnabled()) {
					if (MenuButtons.isTopShown()) {
						if (MenuButtons.isTopPressed()) {
							MenuButtons.openTop();
							MenuButtons.setTopPressed(false);
							MenuButtons.setBottomPressed(false);
							repaint();
						}
					}
				}
			}

			if (pointerX > getWidth() / 2 - MenuButtons.getBottomWidth() / 2
					&& pointerX < getWidth() / 2 + MenuButtons.getBottomWidth() / 2
					&& pointerY > getHeight() / 2 - 46 && pointerY < getHeight() / 2 + 20) {
				if (MenuButtons.isEnabled()) {
					if (MenuButtons.isBottomShown() && MenuButtons.isBottomPressed()) {
						MenuButtons.openBottom();
						MenuButtons.setBottomPressed(false);
						MenuButtons.setTopPressed(false);
						repaint();
					}
				}
			}
		}
		// After a bee hit the forced paint has already switched to state 3 without drawing the
		// game over rows, so selectedOption is still -1 and the ending tap picks no option.
		if (state == 3) { // In Game over
			if (selectedOption >= 0) {
				if (selectedOption == 0) {
					if (MenuButtons.isEnabled())
						MenuButtons.reload(this);
					// startGame already sets state 1; reload runs first only while MenuButtons is
					// enabled.
					startGame();
					state = 1;
				} else if (selectedOption == 1) {
					owner.setScreen(0);
					owner.midlet.show(owner);
				}
				selectedOption = -1;
			}
			if (pointerX > getWidth() / 2 - MenuButtons.getBottomWidth() / 2
					&& pointerX < getWidth() / 2 + MenuButtons.getBottomWidth() / 2
					&& pointerY > getHeight() / 4 - 65 && pointerY < getHeight() / 4) {
				if (MenuButtons.isEnabled()) {
					if (MenuButtons.isTopShown()) {
						if (MenuButtons.isTopPressed()) {
							MenuButtons.openTop();
							MenuButtons.setTopPressed(false);
							MenuButtons.setBottomPressed(false);
							repaint();
						}
					}
				}
			}
			if (pointerX > getWidth() / 2 - MenuButtons.getBottomWidth() / 2
					&& pointerX < getWidth() / 2 + MenuButtons.getBottomWidth() / 2
					&& pointerY > getHeight() / 2 - 46 && pointerY < getHeight() / 2 + 20) {
				if (MenuButtons.isEnabled()) {
					if (MenuButtons.isBottomShown() && MenuButtons.isBottomPressed()) {
						MenuButtons.openBottom();
						MenuButtons.setBottomPressed(false);
						MenuButtons.setTopPressed(false);
						repaint();
					}
				}
			}
		}
		// The tap has acted in the paint above. repaint only queues a paint, so that paint sees the
		// cleared values below.
		repaint();
		// With the point parked and the flags cleared, later timer paints see no tap until the
		// next press.
		pointerX = -100;
		pointerY = -100;
		mosquitoPressed = false;
		beePressed = false;
		menuPointerX = -100;
		menuPointerY = -100;
		selectedOption = -1;
	}

	/**
	 * Drags are ignored, so the tap point changes only on press and release.
	 */
	protected final void pointerDragged(int x, int y) {

	}


}
