/*
 * Runs on the player's handler after the playSound delay: it returns the semaphore permit,
 * releases the media player, sets state 6 and clears requestedId after ids 6 or 7.
 */
package audio;

import common.util.ArrayUtils;

public class ReleaseTask implements Runnable {
	public final SoundPlayer player;

	public ReleaseTask(SoundPlayer player) {
		this.player = player;
	}

	@Override
	public void run() {
		SoundPlayer player = this.player;
		player.semaphore.release();
		player.releasePlayer();
		player.state = 6;
		int requestedId = player.requestedId;
		if (6 == requestedId || 7 == requestedId) {
			player.requestedId = -1;
		} else {
			ArrayUtils.contains(player.playableIds, requestedId);
		}
	}
}
