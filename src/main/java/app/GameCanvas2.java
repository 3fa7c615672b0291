/*
 * Drives the menu, options and help screens of the game on one full-screen canvas, and hands
 * control to the game canvas when play begins. setScreen fills parallel arrays with the labels,
 * images and positions of the current screen's buttons, and registers them with the midlet's
 * shared menu. paint then draws the background, that menu and the ads for whichever screen
 * currentScreen names. A touch flows from pointerPressed to pointerReleased, which hit-tests the
 * release point and calls performAction to switch screens or toggle settings. showNotify and
 * hideNotify start and stop a one-second AdTimerTask timer and set the shared paused flag, which
 * tickAds passes on when it refreshes ads.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.MenuButtons;

public final  class   GameCanvas2 extends Canvas   {
	
    StartMidlet midlet;  //------ main StartMidlet  Class
    private  GameCanvas game;
    private   int  screenWidth=0;
    private   int  screenHeight=0;
  /**
   * Read by setScreen(1) to pick the sound button's label and icon; performAction toggles it.
   */
  public boolean   soundOn =true;
  public boolean   vibrationOn  = true;
   
    /**
     * Once set, it holds one of the screenNames array objects itself, so the == comparisons in
     * this class match by reference.
     */
    private String  currentScreen; //--------------- current screen of the Game
    /**
     * Index order matters: setScreen and the screen checks use 0 for menu, 1 for options, 2 for
     * play and 3 for help.
     */
    private String[] screenNames = {
		"menu_Screen", 
		"option_Screen", 
		"play_Screen",
		"Help"
		
	};
    
    /***********Menu Screens the following are the variables to support the basic functionality of multiple screen menus
     ***************/
    private  String[] buttonLabels;
    /**
     * Sizes every button array below: 4 on the menu, and on options 5 while ads are enabled (the
     * extra one is Remove Ads), otherwise 4.
     */
    private  int buttonCount   ; 
    private int[] buttonIds;
    private int[] buttonX;
    private int[] buttonY;
    private Image[] pressedImages; //----Pressed ( Selected) Images for background of buttons
    private Image[] buttonImages; //----UnPressed  Images  (Unselected)  for background of buttons
    private Image[] iconImages; //-----Icon Images on the Buttons.
    /////////////////////////*******************************////////////////////////////
   
    public static boolean  paused=false; // true while the canvas is hidden

public   GameCanvas2(  StartMidlet  midlet)	 {
		super();
		//------  Actual Screen Width and Height
		this.midlet   = midlet;
		// Full-screen mode gives the canvas the whole display, which the fixed pixel positions
		// below depend on.
		setFullScreenMode(true);
        screenWidth  = ScreenSize.width;
        screenHeight= ScreenSize.height;
      
        game =  new GameCanvas(this);  //----------- created only once, not on every switch to the game screen
     	
   
}





/**
 * Rebuilds the button arrays for screen index 0 (menu) or 1 (options), adds each button to
 * midlet.menu and lays them out. The switches in performAction clear the menu before calling this,
 * because this method only adds buttons.
 */
public final void setScreen(int screenIndex){
		 
		        this.currentScreen = this.screenNames[screenIndex];
				if (currentScreen == screenNames[0])	{
					buttonCount = 4;
				}
				else if (currentScreen.equals(screenNames[1])) {
					// Options gets its fifth button, Remove Ads, only while ads are enabled.
					if (MenuButtons.isAdsEnabled()) {
						this.buttonCount = 5;
					}
					else {
						this.buttonCount = 4;

					}
				}
				buttonLabels = new String[buttonCount];
				buttonIds = new int[buttonCount];
				buttonX = new int[buttonCount];
				buttonY = new int[buttonCount];
				buttonImages = new Image[buttonCount];
				pressedImages = new Image[buttonCount];
				iconImages = new Image[buttonCount];
				// Each button's id is its index, which matches the label order set below.
				for (int i =0; i < buttonCount; i++) {
					buttonIds[i] = i;
				}
				if (currentScreen == screenNames[0])	{
					buttonImages[0] = midlet.assets.freeAppsSelected;
					buttonImages[1] = midlet.assets.playSelected;
					buttonImages[2] = midlet.assets.helpSelected;
					buttonImages[3] = midlet.assets.optionsSelected;
				
					pressedImages[0] = midlet.assets.freeApps;
					pressedImages[1] = midlet.assets.play;
					pressedImages[2] = midlet.assets.help;
					pressedImages[3] = midlet.assets.options;
					
					iconImages[0] = iconImages[1] =iconImages[2] =iconImages[3] = null;
				
					buttonLabels[0] = "Free Apps";
					buttonLabels[1] = "Play";
					buttonLabels[2] = "Help";
					buttonLabels[3] = "Options";
				
					// Menu buttons sit at fixed pixel positions, while the options buttons are
					// placed relative to the screen size.
					buttonX  [0] = 147;
					buttonY [ 0] = 475;
				
					buttonX[1] = 244;
					buttonY [1] = 329;
				
					buttonX[2] = 315;
					buttonY [2] = 446;
				
					buttonX[3] = 63;
					buttonY [3] = 287;
				}
				else if (currentScreen == screenNames[1]) {
					if (MenuButtons.isAdsEnabled()) {
						buttonImages[4] = buttonImages[3] =buttonImages[2] =buttonImages[1] =buttonImages[0]= Assets.buttonSelected;
						pressedImages[4] = pressedImages[3] =pressedImages[2] =pressedImages[1] =pressedImages[0]= Assets.buttonUnselected;
						// The label and icon name the action the button will take, so with sound
						// on it reads Sound Off. performAction flips the flag and rebuilds this
						// screen to swap them.
						if (soundOn) 
						iconImages[0] =  Assets.soundOff;
						else 
				   	    iconImages[0] =  Assets.soundOn;
						
						
						if (vibrationOn)						
						iconImages[1]  =Assets.vibrationOff;
						else 
						iconImages[1]  =Assets.vibrationOn;
						iconImages[2]  =Assets.removeAds;
						iconImages[3]  =Assets.about;
						iconImages[4]  =Assets.mainMenu;
						
						buttonLabels[0] =( soundOn?"Sound Off":"Sound On" ) ;
						buttonLabels[1] = (vibrationOn?  "Viberation Off":"Viberation On");
						buttonLabels[2] = "Remove Ads";
						buttonLabels[3] = "About";						
						buttonLabels[4] = "Main Menu";
						
						// All options buttons share the horizontal centre, and the rows are 9/8 of
						// the button image height apart around the middle. Example: screenHeight
						// 640 and image height 40 give y 230, 275, 320, 365, 410.
						buttonX[4] = buttonX[3] =buttonX[2]=buttonX[1]=	buttonX[0] =screenWidth / 2;
						buttonY[0] = screenHeight/2 - ( 9 * buttonImages [0] .getHeight()) / 4;
						buttonY[1] = screenHeight/2 - ( 9 * buttonImages [0] .getHeight()) / 8;	
						buttonY[2] = screenHeight/2 ;
						buttonY[3] = screenHeight/2  + (9 * buttonImages[0] .getHeight()) / 8;
						buttonY[4] = screenHeight/2  + ( 9* buttonImages [0] .getHeight()) / 4;
					}
					else {
						buttonImages[3] = buttonImages[2] =buttonImages[1] =buttonImages[0]= Assets.buttonSelected;
						pressedImages[3]  = pressedImages[2] =pressedImages[1] =pressedImages[0]= Assets.buttonUnselected;
						if (soundOn) 
						iconImages[0] =  Assets.soundOff;
						else 
				   	    iconImages[0] =  Assets.soundOn;
						
						
						if (vibrationOn)						
						iconImages[1]  =Assets.vibrationOff;
						else 
						iconImages[1]  =Assets.vibrationOn;
						iconImages[2]  =Assets.about;
						iconImages[3]  =Assets.mainMenu;
						
						buttonLabels[0] =( soundOn?"Sound Off":"Sound On" ) ;
						buttonLabels[1] = (vibrationOn?  "Viberation Off":"Viberation On");
						buttonLabels[2] = "About";						
						buttonLabels[3] = "Main Menu";
						
						// Without the fifth button, the four rows sit at ±5/8 and ±15/8 of the
						// image height from the middle, 10/8 apart. Example: screenHeight 640 and
						// height 40 give y 245, 295, 345, 395.
						buttonX[3] = buttonX[2]   =	buttonX[1]  =buttonX[0] =screenWidth / 2;
							buttonY[0]= screenHeight/2 - (15 * buttonImages [0] .getHeight()) / 8;
							buttonY[1] = screenHeight/2 - ( 5 * buttonImages [0] .getHeight()) / 8;
							buttonY[2] = screenHeight/2 + ( 5 * buttonImages [0] .getHeight()) / 8;
							buttonY[3] = screenHeight/2  + ( 15 * buttonImages[0] .getHeight()) / 8;
					}
				}
			
				// The arrays are handed over index by index, so one index must describe the same
				// button across all seven arrays.
				for (int i =0; i < buttonCount; i++) {
					midlet.menu.addButton(buttonLabels[i], buttonIds[i], 
						    buttonImages[i], pressedImages[i], iconImages[i],
							    buttonX[i],
							  buttonY[i]
					   	);
				}
				midlet.menu.layoutButtons();
	
	}

    
/**
 * Clears to white and draws the current screen. The play screen draws no menu; it starts the game
 * and switches the display to it, so setting currentScreen to play and repainting is what launches
 * a game.
 */
protected final void paint(Graphics g ) {
   g.setColor(255, 255, 255);
   g.fillRect(0, 0, screenWidth, screenHeight);
     if (currentScreen == screenNames[0])	{
    	 g.drawImage(Assets.splash, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
    	 // The exit button is drawn highlighted while the last touch point lies strictly inside
    	 // its rectangle at (10, 50). The -100 reset of pointerX/Y after release returns it to
    	 // normal.
    	 if (pointerX > 10  && pointerX < 10 + Assets.exitSelected.getWidth()
    			 && pointerY  > 50  && pointerY < 50 + Assets.exitSelected.getHeight()){
    		 g.drawImage(Assets.exitSelected, 10, 50, Graphics.TOP|Graphics.LEFT);
    	 }else{
    		 
    		 g.drawImage(Assets.exitUnselected, 10, 50, Graphics.TOP|Graphics.LEFT);
    	 }
   midlet.menu.paint(g);
   // Ad placement is set again on every paint. Any ad taller than 40 pixels is shrunk to 35 pixels
   // high and keeps its width.
   if (MenuButtons.isAdsEnabled() ) {
		  MenuButtons.setAdBounds(getWidth(), 
		  getHeight(), 
		  5,
		  getHeight()-3
		  );
		 if (MenuButtons
		                  .getTopAdHeight() > 40 ) {
			        MenuButtons.setTopAdSize(MenuButtons.getTopAdWidth(), 35);
		 }
		 if (MenuButtons
		                  .getBottomAdHeight() > 40 ) {
			        MenuButtons.setBottomAdSize(MenuButtons.getBottomAdWidth(), 35);
		 }
		  if (MenuButtons.isTopAdVisible())
			  MenuButtons.drawTopAd(g);
		  if (MenuButtons.isBottomAdVisible()) {
			  MenuButtons.drawBottomAd(g);
			
			 
		  }
	}
   }

 else if (currentScreen == screenNames[1]) {

	 
	
	 g.drawImage(Assets.menuBackground, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
	 midlet.menu.paint(g);
	 if (MenuButtons.isAdsEnabled() ) {
		  // The third argument, height/4 - 30, is also the top edge of this screen's top-ad touch
		  // zone in pointerPressed and pointerReleased.
		  MenuButtons.setAdBounds(getWidth(),
				  getHeight(),
				  (getHeight() / 4) - 30,
		  getHeight()-128);
		 if (MenuButtons.getTopAdHeight() > 40 ) {
			        MenuButtons
		                  .setTopAdSize(MenuButtons.getTopAdWidth(), 35);
		 }
		 if (MenuButtons.getBottomAdHeight() > 40 ) {
			        MenuButtons
		                  .setBottomAdSize(MenuButtons.getBottomAdWidth(), 35);
		 }
		  if (MenuButtons
		                  .isTopAdVisible()) {
			  MenuButtons
		                  .drawTopAd(g);
			  
			
			 
		  }
		  if (MenuButtons
		                  .isBottomAdVisible()) {
			  MenuButtons
		                  .drawBottomAd(g);
		
		  }
	}
	 }else if (currentScreen == screenNames[2]	) {
		 g.drawImage(Assets.gamePlayBackground, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
		 // running state
		 game.state =	1;
		 // Runs on the paint that follows currentScreen becoming play. Showing game then moves the
		 // display away from this canvas, through MenuButtons when ads are enabled.
		 game.startGame();
		 if (MenuButtons.isAdsEnabled()) {
			 MenuButtons.showCanvas(game);
			 
		 }
		 else
		 midlet.show(game);
		
	 }
	 
	
 else if (currentScreen == screenNames[3] ) { // help screen
	 g.drawImage(Assets.splash, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
	 g.drawImage(Assets.tutorial, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
	 // The back button highlight uses the press coordinates. They stay set until pointerReleased
	 // resets them, so the button shows pressed only while the finger is down.
	 if (pressStartX > 10  && pressStartX < 10 + Assets.backButtonPressed.getWidth()
			 && pressStartY  > 550  && pressStartY < 550 + Assets.backButtonPressed.getHeight()){
 		 g.drawImage(Assets.backButtonPressed, 10, 550, Graphics.TOP|Graphics.LEFT);
 	 }else{
 		 
 		 g.drawImage(Assets.backButton, 10, 550, Graphics.TOP|Graphics.LEFT);
 	 }
	 if (MenuButtons.isAdsEnabled() ) {
		  MenuButtons.setAdBounds(getWidth(), 
		  getHeight(), 
		  0,
		  getHeight()-3
		  );
		 if (MenuButtons.getTopAdHeight() > 40 ) {
			        MenuButtons
		                  .setTopAdSize(MenuButtons.getTopAdWidth(), 35);
		 }
		 if (MenuButtons
		                  .getBottomAdHeight() > 40 ) {
			        MenuButtons
		                  .setBottomAdSize(MenuButtons.getBottomAdWidth(), 35);
		 }
		  if (MenuButtons
		                  .isTopAdVisible())
			  MenuButtons
		                  .drawTopAd(g);
		  if (MenuButtons
		                  .isBottomAdVisible()) {
			  MenuButtons
		                  .drawBottomAd(g);
			
			 
		  }
	}
 }
   
 
 
 
} 






/**
 * Only the two menu screens forward drags to the menu, and every drag repaints so the highlights
 * follow the finger.
 */
public final void pointerDragged(int x, int y) {
	 if (currentScreen == screenNames[0] || currentScreen == screenNames[1] ) { // menu screens
		 
	 midlet.menu.onDrag();
	 
	 }
	repaint();
	 
	 
}
/**
 * Last touch position, used for the exit-button highlight. -100 lies off-screen, so no hit test
 * matches it; the field is static and shared by all instances.
 */
private static int pointerX=-100;
private static int pointerY=-100;
/**
 * Touch position used for the ad, back-button and release hit tests. pointerReleased overwrites it
 * with the release point, so those tests judge where the finger lifts.
 */
private static int pressStartX=-100;   
private static int pressStartY=-100;

/**
 * Records the touch, lets the menu press a button, and marks an ad as pressed when the touch is
 * inside it. pointerReleased opens an ad only if that flag was set, so both the press and the
 * release must land on the ad.
 */
public final void pointerPressed(int x, int y) {
	pressStartX = x;
	pointerX=x;
	pressStartY = y;
	pointerY=y;
	
	if (currentScreen == screenNames[1]) {
		// The options screen has no exit button, so the hover point is cleared.
		pointerX=-100;
		pointerY=-100;
		midlet.menu.press  ( x, y);
		if (MenuButtons.isAdsEnabled()) {
		// The top-ad zone on options lies within half the ad width of the horizontal centre and
		// between height/4 - 30 and height/4 + 35, bounds exclusive. Example: a 360x640 canvas
		// with a 300-wide ad gives x 31..329 and y 131..194.
		if ((pressStartX > getWidth() / 2 - MenuButtons.getTopAdWidth()/2
				 && pressStartX < getWidth() / 2 +MenuButtons.getTopAdWidth()/2
				 && pressStartY > (getHeight() / 4) - 30
				 && pressStartY < (getHeight() / 4) + 35)) {
					 if (MenuButtons.isAdsEnabled() && MenuButtons.isTopAdVisible()) {
						 MenuButtons.setTopAdPressed(true);
						 MenuButtons.setBottomAdPressed(false);
						 
					 }
				  
			   }
		else if (pressStartX > getWidth() / 2 - MenuButtons.getBottomAdWidth()/2
				 && pressStartX < getWidth() / 2 + MenuButtons.getBottomAdWidth()/2
				 && pressStartY > (getHeight() - 175)
				 && pressStartY < (getHeight() - 115)) {
					 // Reached when the touch lies in the options bottom-ad band, from height -
					 // 175 to height - 115 exclusive (466..524 on a 640-high canvas). Setting one
					 // pressed flag clears the other.
					 if (MenuButtons.isAdsEnabled() && MenuButtons.isBottomAdVisible()) {
					MenuButtons. setBottomAdPressed(true);
					MenuButtons. setTopAdPressed(false);
						
					 }
			   }
	}
	}
	 if (currentScreen == screenNames[0]) {
		 
		 midlet.menu.press  ( x, y);
		 if (MenuButtons.isAdsEnabled()) {
			 // On the menu and help screens, the top-ad zone starts at y 2 and is as tall as the
			 // top ad. The bottom zone is the last bottom-ad-height pixels of the canvas.
			 if ((pressStartX > getWidth() / 2 - MenuButtons
		                  .getTopAdWidth()/2
					 && pressStartX < getWidth() / 2 + MenuButtons
		                  .getTopAdWidth()/2
					 && pressStartY > 2
					 && pressStartY < 2 + MenuButtons.getTopAdHeight())) {

						if (MenuButtons.isAdsEnabled() && MenuButtons.isTopAdVisible()) {
							MenuButtons.setTopAdPressed(true);
							MenuButtons.setBottomAdPressed(false);

						}
				   }
				else if (pressStartX > getWidth() / 2 - MenuButtons
		                  .getBottomAdWidth()/2
						 && pressStartX < getWidth() / 2 + MenuButtons
		                  .getBottomAdWidth()/2
						 && pressStartY > (getHeight() - MenuButtons.getBottomAdHeight())
						 && pressStartY < (getHeight() )) {

					if (MenuButtons.isAdsEnabled() && MenuButtons.isBottomAdVisible()) {
						MenuButtons.setBottomAdPressed(true);
						MenuButtons.setTopAdPressed(false);

					}
				}
		 }
	 }
	 // Help has no menu buttons, so only ad presses are tracked here.
	 if (currentScreen == screenNames[3]) {
		 if (MenuButtons.isAdsEnabled())  {
		 if ((pressStartX > getWidth() / 2 - MenuButtons
		                  .getTopAdWidth()/2
					 && pressStartX < getWidth() / 2 + MenuButtons
		                  .getTopAdWidth()/2
					 && pressStartY > 2
					 && pressStartY < 2 + MenuButtons.getTopAdHeight())) {

						if (MenuButtons.isAdsEnabled() && MenuButtons.isTopAdVisible()) {
							MenuButtons.setTopAdPressed(true);
							MenuButtons.setBottomAdPressed(false);

						}
				   }
				else if (pressStartX > getWidth() / 2 - MenuButtons
		                  .getBottomAdWidth()/2
						 && pressStartX < getWidth() / 2 + MenuButtons
		                  .getBottomAdWidth()/2
						 && pressStartY > (getHeight() - MenuButtons.getBottomAdHeight())
						 && pressStartY < (getHeight() )) {

					if (MenuButtons.isAdsEnabled() && MenuButtons.isBottomAdVisible()) {
						MenuButtons.setBottomAdPressed(true);
						MenuButtons.setTopAdPressed(false);

					}
				}
		 }
	 }
	 repaint();
	
} 

   
   /**
    * Acts on the release point: copies it into both coordinate pairs, runs this screen's button,
    * back, exit and ad actions, then resets all four coordinates to -100 so no highlight or hit
    * carries into the next touch.
    */
   public final void pointerReleased(int x, int y) {
 
	  
	   pressStartX = x;
	    pointerX=x;
		pressStartY = y;
		pointerY=y;
		 if (currentScreen == screenNames[1]) {
			 pointerX=-100;
				pointerY=-100;
			 System.out.println("----------screen 1-----------& 2---");
// performAction reads the menu's selected label, so it is called ahead of releaseButtons.
performAction();
				midlet.menu.releaseButtons();
				// These ad zones match pointerPressed for this screen. An ad opens only when its
				// pressed flag was set there, and both flags are cleared afterwards.
				if ((pressStartX > getWidth() / 2 - MenuButtons.getTopAdWidth()/2
						 && pressStartX < getWidth() / 2 + MenuButtons.getTopAdWidth()/2
						 && pressStartY > (getHeight() / 4) - 30
						 && pressStartY < (getHeight() / 4) + 35)) {
							 if (MenuButtons.isAdsEnabled() && MenuButtons.isTopAdVisible() && MenuButtons.isTopAdPressed()) {
								 MenuButtons.openTopAd();
								 MenuButtons.setTopAdPressed(false);
								 MenuButtons.setBottomAdPressed(false);
								 repaint();
								 
							 }
						  
					   }
				if (pressStartX > getWidth() / 2 - MenuButtons.getBottomAdWidth()/2
						 && pressStartX < getWidth() / 2 + MenuButtons.getBottomAdWidth()/2
						 && pressStartY > (getHeight() - 175)
						 && pressStartY < (getHeight() - 115)

				) {
					 if (MenuButtons.isAdsEnabled() && MenuButtons.isBottomAdVisible() && MenuButtons.isBottomAdPressed()) {
							MenuButtons.openBottomAd();
							MenuButtons.setBottomAdPressed(false);
							MenuButtons.setTopAdPressed(false);
							repaint();
						 
					 }
				}

		 }
		 
		 if (currentScreen == screenNames[3]) {
			 
			 pointerX=-100;
				pointerY=-100;
			// The back button rectangle at (10, 550) returns to the menu through setScreen(0).
			if ((pressStartX > 10 
					 && pressStartX < 10
					 + Assets.backButtonPressed.getWidth()
					 && pressStartY > 550 
					 && pressStartY < 550
					 + Assets.backButtonPressed.getHeight() )) {
				setScreen(0);
			 	}
			if ((pressStartX > getWidth() / 2 - MenuButtons
		                  .getTopAdWidth()/2
					 && pressStartX < getWidth() / 2 + MenuButtons
		                  .getTopAdWidth()/2
					 && pressStartY > 2
					 && pressStartY < 2 + MenuButtons.getTopAdHeight()) && MenuButtons.isAdsEnabled() && MenuButtons.isTopAdVisible() && MenuButtons.isTopAdPressed()) {
				 MenuButtons.openTopAd();
				 MenuButtons.setTopAdPressed(false);
				 MenuButtons.setBottomAdPressed(false);
				 repaint();
		   }
		  if (pressStartX > getWidth() / 2 - MenuButtons.getBottomAdWidth()/2
						 && pressStartX < getWidth() / 2 + MenuButtons.getBottomAdWidth()/2
						 && pressStartY > (getHeight() - MenuButtons.getBottomAdHeight())
						 && pressStartY < (getHeight() )
						 && MenuButtons.isAdsEnabled() && MenuButtons.isBottomAdVisible() && MenuButtons.isBottomAdPressed()
						  ) {
					 MenuButtons.openBottomAd();
					 MenuButtons.setBottomAdPressed(false);
					 MenuButtons.setTopAdPressed(false);
					 repaint();
				 }
		 }
		 
		 
		
		 if (currentScreen == screenNames[0]) {
			 
		    performAction ();
			midlet.menu.releaseButtons();
			// This is the same exit rectangle that paint highlights. The exit screen comes from
			// MenuButtons and is shown through it when ads are enabled, otherwise by the midlet.
			if ((pointerX > 10 
					 && pointerX < 10
					 + Assets.exitSelected.getWidth()
					 && pointerY > 50 
					 && pointerY < 50
					 + Assets.exitSelected.getHeight() )) {
				if (MenuButtons.isAdsEnabled()) {
					MenuButtons.showDisplayable(MenuButtons.getExitScreen());
			}
				  else
					  midlet.show(MenuButtons.getExitScreen());
			 	}
				
			if ((pressStartX > getWidth() / 2 - MenuButtons
		                  .getTopAdWidth()/2
					 && pressStartX < getWidth() / 2 + MenuButtons
		                  .getTopAdWidth()/2
					 && pressStartY > 2
					 && pressStartY < 2 + MenuButtons.getTopAdHeight()) && MenuButtons.isAdsEnabled() && MenuButtons.isTopAdVisible() && MenuButtons.isTopAdPressed()) {
				 MenuButtons.openTopAd();
				 MenuButtons.setTopAdPressed(false);
				 MenuButtons.setBottomAdPressed(false);
				 repaint();
		   }
		  if (pressStartX > getWidth() / 2 - MenuButtons.getBottomAdWidth()/2
						 && pressStartX < getWidth() / 2 + MenuButtons.getBottomAdWidth()/2
						 && pressStartY > (getHeight() - MenuButtons.getBottomAdHeight())
						 && pressStartY < (getHeight() )
						 && MenuButtons.isAdsEnabled() && MenuButtons.isBottomAdVisible() && MenuButtons.isBottomAdPressed()
						  ) {
					 MenuButtons.openBottomAd();
					 MenuButtons.setBottomAdPressed(false);
					 MenuButtons.setTopAdPressed(false);
					 repaint();
				 }
		 }
		 // repaint only requests a paint, which normally runs after this handler returns and so
		 // sees the values reset below.
		 repaint();
		 pointerX=-100;
				pointerY=-100;
		 pressStartX=-100;
		 pressStartY=-100;
	 
}
   
   /**
    * Dispatches on the menu's selected label by comparing it with the literal strings; a label not
    * listed here does nothing. Play and Help only set currentScreen and leave the following paint
    * to draw or launch the new screen.
    */
   private void performAction() {
       String   label=  midlet .  menu .getSelectedLabel();
       if (label == "About") { //-------------------for info
    	   this.midlet.showAbout();
       }else if(label == "Free Apps"){
         
    	   MenuButtons.openFreeApps();
    	 
       }
       else if (label == "Exit"){
           midlet.destroyApp(true);
       }else if(label == "Remove Ads"){
       
    	   MenuButtons.openRemoveAds();
    	  
       }else if(label == "Play"){
           currentScreen = screenNames[2]; // to change the screen of the menu
       }else if(label == "Help"){
           currentScreen = screenNames[3]; // to change the screen of the menu
        System.out.println("Help IS SELECTED");
       } else if (label == "Options") { //------- options button
    	   // Options and Main Menu clear the menu first, because setScreen only adds buttons.
    	   midlet.menu.clearButtons();
    	   setScreen(1); // to change the screen of the menu
   
       }else if (label == "Main Menu") { //------- main menu button
    	   midlet.menu.clearButtons();
    	   setScreen(0); // to change the screen of the menu
   
       }else if (label == "Sound On") {
    	   soundOn = true;
    	   midlet.menu.clearButtons();
    	   setScreen(1); // to change the picture of this sound button
    	   
       }else if (label == "Sound Off") {
    	  // Example: pressing Sound Off sets soundOn to false, and the rebuilt button then reads
    	  // Sound On with the soundOn icon; the vibration toggles work the same way.
    	  soundOn = false;
    	   midlet.menu.clearButtons();
    	   setScreen(1); // to change the picture of this sound button
    	 
}else if (label == "Viberation On") {
	  vibrationOn = true;
 	   midlet.menu.clearButtons();
 	   setScreen(1); // to change the picture of this vibration button
 	 
}else if (label == "Viberation Off") {
	  vibrationOn = false;
	   midlet.menu.clearButtons();
	   setScreen(1); // to change the picture of this vibration button
 	 
}
   }
   
   
	  /**
	   * Non-null only while ad ticks are scheduled. stopTimer sets it to null so startTimer can
	   * make a new one, since a cancelled java.util.Timer cannot schedule again.
	   */
	  private Timer timer;
    public final void  startTimer() {
    	if (timer == null) {
    		 timer = new Timer();
    	        // AdTimerTask runs at once and every 1000 ms after that.
    	        timer.schedule(new AdTimerTask(this), 0, 1000);
		}
       
    }
    
   
    
    public final void  stopTimer() {
    	if (timer != null) {
			 timer.cancel();
			 timer=null;
		}
       
    }
    /**
     * Clears any leftover press and held button when the canvas appears, starts the ad timer and
     * clears paused. startTimer returns early while a timer exists, so the second call under
     * isAdsEnabled adds no task.
     */
    protected final void showNotify() {
    	pressStartX=-100;
		pressStartY=-100;
		 midlet.menu.releaseButtons();
	     startTimer();
	     paused=false;

	     if (MenuButtons.isAdsEnabled()) {
			 startTimer();
		}
    	
    }
    protected final void hideNotify() {
    	pressStartX=-100;
		pressStartY=-100;
		 midlet.menu.releaseButtons();
		 // A phone may run the next screen's showNotify before this. When that screen is the
		 // game, the ad timer and paused are already its own.
		 if (midlet.display.getCurrent() == game)
			 return;
	     
	       // tickAds passes paused to refreshAds. The timer keeps running while the canvas is
	       // hidden only when MenuButtons.keepsTimerWhenHidden says so.
	       paused=true;
	       if (!MenuButtons.keepsTimerWhenHidden()) {
	    	   stopTimer();
			
		}
    	
    }
	/**
	 * Counts ticks in the shared AdCounter.count, refreshes ads when the count reaches
	 * getAdInterval, then restarts from 0. Example: with an interval of 30 and one tick a second,
	 * ads refresh on every 30th tick, about every 30 seconds.
	 */
	public final void tickAds() {
		AdCounter.count++ ;
		System.out.println("-----adsCounnter-----//"+ AdCounter.count );
		if (AdCounter.count >= MenuButtons.getAdInterval()) {
			 MenuButtons.refreshAds(paused);
			 AdCounter.count = 0;
		}
	
		repaint();
	}	 
   }
