/*
 * Changes playback speed by dropping or repeating frames and rescaling their timestamps, then
 * hands each output frame to the FrameListener. At rate 1 or above it passes only frames whose
 * running count is a multiple of rate. Below 1 it keeps each frame in a scratch buffer and sends
 * it (int)(1/rate) times once a later frame arrives, so output lags input by one frame. The
 * enabled flag picks the timestamp scheme: accumulated input gaps when true, each timestamp
 * divided by rate when false.
 */
package app.media.editor.transcode;

import java.nio.ByteBuffer;

public class PlaybackRateFilter {

    /**
     * Sized from the first held frame's capacity; a later frame with more bytes than that makes
     * put overflow.
     */
    public ByteBuffer scratchBuffer;
    public double rate = 1.0;

    /**
     * Zero means no frame has been emitted yet in enabled mode.
     */
    public long lastOutputTime;
    public long lastInputTime;
    public int frameCount;
    /**
     * Timestamp of the frame currently held in scratchBuffer.
     */
    public long baseTime;

    public boolean enabled;
    public FrameListener listener;

    public PlaybackRateFilter() {
        baseTime = 0;
        frameCount = 0;
    }

    public void process(ByteBuffer raw, int length, long presentationTimeUs) {
        long interTime;
        if (enabled) {
            // Setting the limit to position plus length makes put copy exactly one frame.
            raw.limit(raw.position() + length);
            if (rate >= 1) {
                interTime = presentationTimeUs - lastInputTime;
                // At rate 2, frames 0, 2, 4 pass. At rate 1.5, 0 % 1.5 and 3 % 1.5 are both 0, so
                // frames 0, 3, 6 pass.
                if (frameCount++ % rate == 0 && listener != null) {
                    long time;
                    // lastInputTime starts at 0, so the first output time is pts / rate. Later
                    // times add the gap since the previous input frame, dropped frames included.
                    if (lastOutputTime == 0) {
                        time = (long) (interTime / rate);
                    } else {
                        time = lastOutputTime + interTime;
                    }
                    listener.onFrame(raw, length, time);
                    lastOutputTime = time;
                }
            } else {
                if (scratchBuffer == null) {
                    scratchBuffer = ByteBuffer.allocateDirect(raw.capacity());
                }
                // The first frame, or one whose timestamp does not move forward, is only stored
                // and nothing is emitted.
                if (scratchBuffer.position() > 0 && presentationTimeUs > baseTime) {
                    // Rate 0.5 gives 2 copies; rate 0.3 gives 3.
                    int frameRepeat = (int) (1 / rate);
                    scratchBuffer.flip();
                    int limit = scratchBuffer.limit();
                    for (int i = 0; i < frameRepeat; i++) {
                        if (listener != null) {
                            interTime = presentationTimeUs - baseTime;
                            long time;
                            if (lastOutputTime == 0) {
                                time = baseTime;
                            } else {
                                // Each repeat adds the whole gap. With held 1000, current 2000 and
                                // last output 5000, the times are 6000 and then 7000.
                                time = lastOutputTime + interTime;
                            }
                            listener.onFrame(scratchBuffer, scratchBuffer.remaining(), time);
                            lastOutputTime = time;
                        }
                        // Position and limit are restored so every repeat sends the same bytes,
                        // even if the listener consumed the buffer.
                        scratchBuffer.position(0);
                        scratchBuffer.limit(limit);
                    }
                }
                baseTime = presentationTimeUs;
                scratchBuffer.clear();
                scratchBuffer.put(raw);
            }
            lastInputTime = presentationTimeUs;
        } else {
            raw.limit(raw.position() + length);
            if (rate >= 1) {
                if (frameCount++ % rate == 0 && listener != null) {
                    // Pts 3000 at rate 2 is emitted at 1500.
                    listener.onFrame(raw, length, (long) (presentationTimeUs / rate));
                }
            } else {
                if (scratchBuffer == null) {
                    scratchBuffer = ByteBuffer.allocateDirect(raw.capacity());
                }
                if (scratchBuffer.position() > 0 && presentationTimeUs > baseTime) {
                    int frameRepeat = (int) (1 / rate);
                    // Repeats are spread evenly over the gap and then scaled. With base 1000, next
                    // 2000 and rate 0.5: interTime is 500 and the times are 2000 and 3000.
                    interTime = (presentationTimeUs - baseTime) / frameRepeat;
                    scratchBuffer.flip();
                    int limit = scratchBuffer.limit();
                    for (int i = 0; i < frameRepeat; i++) {
                        if (listener != null) {
                            listener.onFrame(scratchBuffer, scratchBuffer.remaining(),
                                    (long) ((baseTime + i * interTime) / rate));
                        }
                        scratchBuffer.position(0);
                        scratchBuffer.limit(limit);
                    }
                }
                baseTime = presentationTimeUs;
                scratchBuffer.clear();
                scratchBuffer.put(raw);
            }
        }

    }

    /**
     * The buffer passed may be the shared scratch buffer, which the next process call overwrites.
     */
    public interface FrameListener {

        void onFrame(ByteBuffer buffer, int size, long presentationTimeUs);
    }
}
