/*
 * Loads every image the game draws from the application's resources in the constructor, mostly
 * into static fields that other classes, such as the game canvas, read by class name. Those
 * readers need no instance, so an Assets object must be built before the first paint; until then
 * the fields are null.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class Assets {

	// Other Menus Images
	public static Image buttonSelected, buttonUnselected, menuBackground, about;
	public static Image vibrationOff, vibrationOn, soundOff, soundOn, mainMenu, removeAds;
	/**
	 * Unlike the fields around them, these menu images are instance fields, so they are reached
	 * through an Assets object rather than the class.
	 */
	Image play, playSelected;
	Image freeApps, freeAppsSelected;
	Image help, helpSelected;
	Image options, optionsSelected;
	public static Image splash, pauseSelected, pauseUnselected, scoreIcon, tutorial;

	public static Image backButtonPressed, backButton, exitSelected, exitUnselected, logo;
	public static Image gamePlayBackground;
	/**
	 * Two entries each, filled from files named by index, so the pause and game over menus draw
	 * one button row per entry.
	 */
	public static Image[] resumeButtons = new Image[2];
	public static Image[] gameOverButtons = new Image[2];

	// Game Play Images
	public static Image mosquito1, mosquito2, mosquito3, honey1, honey2;

	/**
	 * The first IOException ends loading at the failing image: it is printed, and that image and
	 * every one listed after it are left unassigned by this call.
	 */
	public Assets() {
		try {
			logo = Image.createImage("/2.png");
			tutorial = Image.createImage("/Tutorial-Balloon-Burst.jpg");
			scoreIcon = Image.createImage("/Score.png");
			backButtonPressed = Image.createImage("/Back_button_1.png");
			backButton = Image.createImage("/Back_button_0.png");
			exitSelected = Image.createImage("/Exit_S.png");
			exitUnselected = Image.createImage("/Exit_US.png");
			// Loads /Resume/0.png and /Resume/1.png; the path comes from the index, so growing the
			// array needs matching files.
			for (int i = 0; i < resumeButtons.length; ++i) {
				resumeButtons[i] = Image.createImage("/Resume/" + i + ".png");
			}
			for (int i = 0; i < gameOverButtons.length; ++i) {
				gameOverButtons[i] = Image.createImage("/GameOverOption/" + i + ".png");
			}

			pauseSelected = Image.createImage("/Pause_S.png");
			pauseUnselected = Image.createImage("/Pause_US.png");

			// Paths must match resource names exactly, including spaces and letter case, as in the
			// gAME pLAY folder.
			splash = Image.createImage("/Menu Item/Splash.png");
			play = Image.createImage("/Menu Item/Play.png");
			playSelected = Image.createImage("/Menu Item/Play2.png");
			freeApps = Image.createImage("/Menu Item/Free-apps.png");
			freeAppsSelected = Image.createImage("/Menu Item/Free-apps2.png");
			help = Image.createImage("/Menu Item/help.png");
			helpSelected = Image.createImage("/Menu Item/Help2.png");
			options = Image.createImage("/Menu Item/Options.png");
			optionsSelected = Image.createImage("/Menu Item/Options2.png");

			menuBackground = Image.createImage("/Option Menu/Menu-BG.png");
			about = Image.createImage("/Option Menu/About.png");
			buttonSelected = Image.createImage("/Option Menu/Button-selecetd.png");
			buttonUnselected = Image.createImage("/Option Menu/Button-Unselecetd.png");
			removeAds = Image.createImage("/Option Menu/Remove-Ads.png");
			soundOff = Image.createImage("/Option Menu/Sound-Off.png");
			soundOn = Image.createImage("/Option Menu/Sound-On.png");
			vibrationOff = Image.createImage("/Option Menu/Vibration-Off.png");
			vibrationOn = Image.createImage("/Option Menu/Vibration-On.png");
			mainMenu = Image.createImage("/Option Menu/main-Menu.png");

			honey1 = Image.createImage("/gAME pLAY/Honey1.png");
			honey2 = Image.createImage("/gAME pLAY/Honey2.png");
			mosquito1 = Image.createImage("/gAME pLAY/mosquito1.png");
			mosquito2 = Image.createImage("/gAME pLAY/mosquito2.png");
			mosquito3 = Image.createImage("/gAME pLAY/mosquito3.png");
			gamePlayBackground = Image.createImage("/gAME pLAY/Game-Play-Background.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
