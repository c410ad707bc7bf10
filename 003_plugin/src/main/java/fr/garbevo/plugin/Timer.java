package fr.garbevo.plugin;

/**
 * Stopwatch in whole seconds. bim paces each bleed tick with one and measures the whole bleed
 * with another.
 */
public class Timer {

	private long startTime;
	private boolean running = false;

	public void start() {
		this.startTime = System.currentTimeMillis();
		this.running = true;
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * Whole seconds since start, 0 before it.
	 */
	public long getElapsedTimeSecs() {
		if (!running)
			return 0;
		return (System.currentTimeMillis() - startTime) / 1000;
	}

	/**
	 * Counts again from now, so the next bleed tick comes a full "length" later.
	 */
	public void reset() {
		start();
	}
}
