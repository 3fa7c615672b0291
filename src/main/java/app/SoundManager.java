/*
 * Loads two WAV clips from the JAR resources as MMAPI players and replays one on request from its
 * start: mosquito for the smash sound, bee for the tab sound. The constructor prepares both
 * players once. Each play method creates its player again if it is null, then stops, rewinds and
 * starts it. Any exception is printed and swallowed, so a missing or unplayable clip only silences
 * that sound.
 */
package app;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

final class SoundManager  implements PlayerListener{
    private Player mosquitoPlayer, beePlayer;
    /**
     * realize and prefetch acquire the player's resources up front so the first start has less to
     * do. If the mosquito player is null, setup stops there, after the bee player is already
     * prepared.
     */
    public SoundManager(GameCanvas2 canvas){
        try {
            String FWAVE = "audio/x-wav";

            mosquitoPlayer = Manager.createPlayer(getClass().getResourceAsStream("/Sound/Mosquito sound.wav"), FWAVE);
            
            beePlayer = Manager.createPlayer(getClass().getResourceAsStream("/Sound/BeeSound.wav"), FWAVE);
          
            if (beePlayer != null) {
            	beePlayer.setLoopCount(1);
            	beePlayer.addPlayerListener(this);
            	beePlayer.realize();
            	beePlayer.prefetch();
			}
            if (mosquitoPlayer == null) {
				return;
			}
            mosquitoPlayer.setLoopCount(1);
            mosquitoPlayer.addPlayerListener(this);
            mosquitoPlayer.realize();
            mosquitoPlayer.prefetch();
            
        } catch (Exception ex) {
            System.out.println("MediaException in load sound on emulator==>" + ex);
        }

    }

    public final void playerUpdate(Player player, String event, Object eventData) {
        
         
        
    }
    
    public final void playSmashSound(){
    	
    	try {
			System.out.println("--load baloonBurst sound Sound-----");
			 String FWAVE = "audio/x-wav";
			 // A player left null by the constructor is created here, after a garbage collection
			 // request to free memory for it.
			 if (mosquitoPlayer==null) {
				 Runtime.getRuntime().gc();
					mosquitoPlayer = Manager.createPlayer(getClass().getResourceAsStream("/Sound/Mosquito sound.wav"), FWAVE);
				}
			 if (mosquitoPlayer == null) {
				return;
			}
			 // A started player refuses setLoopCount, so a clip still playing is stopped first.
			 mosquitoPlayer.stop();
			 mosquitoPlayer.setLoopCount(1);
			  mosquitoPlayer.realize();
			            mosquitoPlayer.prefetch();
			      // Rewinding to time 0 makes every call play the clip from its beginning, whether
			      // it had finished or was stopped midway.
			      mosquitoPlayer.setMediaTime(0);
			            mosquitoPlayer.start();
		} catch (Exception e) {
			System.out.println("play ex ==> in smash sound " + e);
		}
    	
    }
    public final void playTabSound(){
    
    	try {
			System.out.println("--load tab sound Sound-----");
			 String FWAVE = "audio/x-wav";
			 if (beePlayer==null) {
				 Runtime.getRuntime().gc();
				 beePlayer = Manager.createPlayer(getClass().getResourceAsStream("/Sound/BeeSound.wav"), FWAVE);
				}
			 if (beePlayer == null) {
				return;
			}
			 // Same stop, rewind and start sequence as playSmashSound, applied to the bee clip.
			 beePlayer.stop();
			 beePlayer.setLoopCount(1);
			  beePlayer.realize();
			            beePlayer.prefetch();
			      beePlayer.setMediaTime(0);
			            beePlayer.start();
		} catch (Exception e) {
			System.out.println("play ex ==> in tab sound " + e);
		}
    }
   
    
}
