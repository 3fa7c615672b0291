package app;

/**
 * Ad timer ticks since the last refresh. GameCanvas2.tickAds counts them and resets the count.
 */
final class AdCounter {

	static int count = 0;
}
