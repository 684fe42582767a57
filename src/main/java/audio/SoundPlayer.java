/*
 * Plays one of a fixed set of raw audio clips, chosen by integer id, on a background
 * HandlerThread. playSound takes the single semaphore permit and queues a PREPARING_SOUND message,
 * so prepareSound builds a new MediaPlayer on the worker thread. It then schedules a ReleaseTask
 * on the same handler, which stops the player and hands the permit back. The state field follows
 * the MediaPlayer callbacks and decides whether releasePlayer stops the player.
 */
package audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import common.util.ArrayUtils;

import java.util.HashMap;
import java.util.concurrent.Semaphore;

public class SoundPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
		MediaPlayer.OnCompletionListener {
	private static final int INITIAL = -1;      // 初始化状态
	private static final int PREPARED = 0;      // 准备完成
	private static final int STARTED = 1;       // 开始播放
	private static final int ERROR = 4;         // 播放出错
	private static final int RELEASED = 5;      // 播放释放

	private static final int PREPARING_SOUND = 100;
	private static final int PREPARE_RELEASE = 101;

	public final String tag = SoundPlayer.class.getSimpleName();

	public Context context;
	public Thread workerThread;
	public PlayerHandler handler;
	/**
	 * Maps clip id to raw resource id: ids 1 to 7 are the first set of clips and 8 to 14 the same
	 * names with the _en suffix. getIdentifier gives 0 when a name is not found.
	 */
	public HashMap<Integer, Integer> resourceIds = new HashMap<Integer, Integer>(); // mp3资源
	public MediaPlayer mediaPlayer = null;                                                   // 播放器
	public int[] preparedStates = new int[]{PREPARED, 2, 3, STARTED};                        // 可播放状态
	public int[] stoppableStates = new int[]{INITIAL, PREPARED, STARTED, 3, 2, 6}; // 可停止状态

	public int[] playableIds = new int[]{1, 2, 3, 4, 5, 8, 9, 10, 11, 12};
	public int requestedId = -1;
	public Semaphore semaphore;
	public int state;
	public float volume = 1.0F;

	public SoundPlayer() {
	}

	/**
	 * 构造方法
	 * @param context 相关环境上下文
	 */
	public SoundPlayer(Context context) {
		this.context = context;
		resourceIds.put(1, context.getResources().getIdentifier("audio_keepstill", "raw", context.getPackageName()));
		resourceIds.put(2, context.getResources().getIdentifier("audio_nodhead", "raw", context.getPackageName()));
		resourceIds.put(3, context.getResources().getIdentifier("audio_shakehead", "raw", context.getPackageName()));
		resourceIds.put(4, context.getResources().getIdentifier("audio_blinkeye", "raw", context.getPackageName()));
		resourceIds.put(5, context.getResources().getIdentifier("audio_openmouth", "raw", context.getPackageName()));
		resourceIds.put(6, context.getResources().getIdentifier("audio_good", "raw", context.getPackageName()));
		resourceIds.put(7, context.getResources().getIdentifier("audio_verygood", "raw", context.getPackageName()));
		resourceIds.put(8, context.getResources().getIdentifier("audio_keepstill_en", "raw", context.getPackageName()));
		resourceIds.put(9, context.getResources().getIdentifier("audio_nodhead_en", "raw", context.getPackageName()));
		resourceIds.put(10, context.getResources().getIdentifier("audio_shakehead_en", "raw", context.getPackageName()));
		resourceIds.put(11, context.getResources().getIdentifier("audio_blinkeye_en", "raw", context.getPackageName()));
		resourceIds.put(12, context.getResources().getIdentifier("audio_openmouth_en", "raw", context.getPackageName()));
		resourceIds.put(13, context.getResources().getIdentifier("audio_good_en", "raw", context.getPackageName()));
		resourceIds.put(14, context.getResources().getIdentifier("audio_verygood_en", "raw", context.getPackageName()));

		// The thread must be started before its looper is read; the handler and every delayed
		// ReleaseTask run on it.
		workerThread = new HandlerThread("dravelin-mediaplayer");
		workerThread.start();
		if (handler != null) {
			handler.removeCallbacksAndMessages(this);
			handler = null;
		}
		handler = new PlayerHandler(((HandlerThread) workerThread).getLooper(), this);

		/** 设置只能同时有一个声音播放**/
		semaphore = new Semaphore(1);
	}

	/**
	 * 准备语音环境
	 * @param player  语音对象
	 * @param message  要播放的语音编号
	 */
	public static void prepareSound(final SoundPlayer player, int message) {
		// Locks on the player while mediaPlayer is swapped. A failure while freeing the previous
		// instance is printed and does not stop the new setup.
		synchronized (player) {
			player.requestedId = message;

			if (player.mediaPlayer != null) {
				try {
					player.mediaPlayer.reset();
					player.mediaPlayer.release();
					player.mediaPlayer = null;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			try {
				// An id missing from resourceIds gives null, and unboxing it throws. That case,
				// and any failure in create or the setters, is caught and logged, and state is
				// left unchanged.
				player.mediaPlayer = MediaPlayer.create(player.context, player.resourceIds.get(message));
				player.mediaPlayer.setVolume(player.volume, player.volume);
				player.mediaPlayer.setOnPreparedListener(player);
				player.mediaPlayer.setOnErrorListener(player);
				player.mediaPlayer.setOnCompletionListener(player);
				player.state = INITIAL;
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(player.tag, "start:" + e.toString());
			}
		}
	}



	/**
	 * 播放方法
	 * @param message  语音消息
	 */
	public void playSound(int message) {
		try {
			// Callers block here until the permit is free; no monitor is held while waiting.
			semaphore.acquire();
		} catch (InterruptedException ex) {
			ex.printStackTrace();
			Log.e(tag, "acquire:" + ex.toString());
			// Restores the interrupt flag and returns without queuing anything; no permit was
			// taken, so none has to be given back.
			Thread.currentThread().interrupt();
			return;
		}
		// This message is queued before the delayed ReleaseTask on the same looper, so preparation
		// runs before release.
		handler.obtainMessage(PREPARING_SOUND, message).sendToTarget();
		this.requestedId = message;
		long delay;
		// Sets how long the permit stays held: 1500 ms for id 7, 1000 ms for id 6, and 2000 ms for
		// any other id. For example, playSound(3) lets the next caller in after about 2 s.
		if (message == 7) {
			delay = 1500L;
		} else if (message == 6) {
			delay = 1000L;
		} else {
			delay = 2000L;
		}

		handler.postDelayed(new ReleaseTask(this), delay);
	}

	/**
	 * 释放播放器对象
	 */
	public final void releasePlayer() {
		// Stop, reset and release each have their own try, so one failure still lets the next step
		// run. state becomes RELEASED even when nothing was stopped.
		if (mediaPlayer != null && ArrayUtils.contains(stoppableStates, state)) {
			try {
				mediaPlayer.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				mediaPlayer.reset();
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				mediaPlayer.release();
			} catch (Exception e) {
				e.printStackTrace();
			}

			mediaPlayer = null;
		}

		state = RELEASED;
	}

	/**
	 * 播放器出错，修改状态，并返回true
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Returning true marks the error as handled, so MediaPlayer does not call onCompletion for
		// it.
		state = ERROR;
		return true;
	}

	/**
	 * 准备播放完成,修改状态，如果是可播放状态，就播放声音
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {
		state = PREPARED;
		if (ArrayUtils.contains(preparedStates, PREPARED)) {
			try {
				mediaPlayer.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			state = STARTED;
		}
	}

	/**
	 * 声音播放完成，什么都不做，空方法
	 */
	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
	}

	public class PlayerHandler extends WeakHandler<SoundPlayer> {
		public PlayerHandler(Looper looper, SoundPlayer owner) {
			super(looper, owner);
		}

		@Override
		protected synchronized void handleMessage(Message msg, SoundPlayer owner) {
			// Runs on the worker looper, one message at a time, because the method is synchronized
			// on this handler. PREPARING_SOUND carries the clip id as an Integer in msg.obj.
			switch (msg.what) {
				case PREPARING_SOUND:
					prepareSound(owner, (Integer) msg.obj);
					break;
				case PREPARE_RELEASE:
					owner.releasePlayer();
				default:
			}
		}
	}

}
