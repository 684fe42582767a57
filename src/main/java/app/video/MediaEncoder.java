/*
 * Feeds raw frames through an Android MediaCodec on its own thread and hands the encoded output to
 * a callback. Producers call queueFrame, which converts each frame into a buffer taken from the
 * BufferPool and puts it on pendingFrames. run() takes those buffers one at a time, pushes each
 * through drainEncoder, and then returns it to the pool. Both sides lock the BufferPool object
 * because its free list is a plain LinkedList shared across threads. When the loop ends, run()
 * stops and releases the codec and then reports onEncoderStop.
 */
package app.video;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaEncoder implements Runnable {
  public final BlockingQueue<byte[]> pendingFrames = new LinkedBlockingDeque<>();
  public final AtomicBoolean running = new AtomicBoolean(false);
  public final MediaCodec codec;
  public final BufferPool bufferPool;
  public final FrameConverter converter;
  public final EncoderCallback callback;
  public final int timeoutUs;
  /**
   * Created in run(), so drainEncoder only works once run() has started on the encoder thread.
   */
  public MediaCodec.BufferInfo bufferInfo;

  public MediaEncoder(MediaCodec codec, BufferPool bufferPool, FrameConverter converter, EncoderCallback callback) {
    this.codec = codec;
    this.bufferPool = bufferPool;
    this.converter = converter;
    this.callback = callback;
    // Each output poll in drainEncoder waits at most 10000 microseconds, i.e. 10 ms.
    this.timeoutUs = 10000;
  }

  public void queueFrame(byte[] frame, int length) {
    // Frames arriving while not running are dropped without taking a buffer from the pool.
    if (running.get()) {
      byte[] cacheBuffer;
      // Reuse a pooled buffer when one is free
      synchronized (bufferPool) {
        if (bufferPool.freeBuffers.isEmpty()) {
          cacheBuffer = new byte[bufferPool.bufferSize];
        } else {
          cacheBuffer = bufferPool.freeBuffers.remove();
        }
      }
      converter.convert(frame, cacheBuffer, length);
      pendingFrames.add(cacheBuffer);
    }
  }

  @Override
  public void run() {
    bufferInfo = new MediaCodec.BufferInfo();
    callback.onEncoderStart();
    while (running.get()) {
      try {
        // Blocks until a frame arrives; an interrupt lands in the catch below and only ends the
        // loop once running is false.
        byte[] tempBuffer = pendingFrames.take();
        // A null or empty frame ends the encoding loop
        if (tempBuffer == null || tempBuffer.length == 0) {
          break;
        }
        drainEncoder(tempBuffer);
        synchronized (bufferPool) {
          // A buffer is kept only if it matches the pool size and fewer than maxPoolSize (10) are
          // free; e.g. with 10 already free, the buffer is left to the garbage collector.
          if (tempBuffer.length == bufferPool.bufferSize && bufferPool.freeBuffers.size() < bufferPool.maxPoolSize) {
            bufferPool.freeBuffers.add(tempBuffer);
          }
        }
      } catch (InterruptedException e) {
        if (!running.get()) {
          break;
        }
      }
    }
    // Leftover frames are discarded unencoded, and the pool is emptied before the codec is stopped
    // and released.
    pendingFrames.clear();
    synchronized (bufferPool) {
      bufferPool.freeBuffers.clear();
    }
    if (codec != null) {
      codec.stop();
      codec.release();
    }
    callback.onEncoderStop();
  }

  public final void drainEncoder(byte[] tempBuffer) {
    // A timeout of -1 waits indefinitely for a free input buffer; the callback, not this method,
    // queues the filled buffer to the codec.
    int inputBufferIndex = codec.dequeueInputBuffer(-1);
    if (inputBufferIndex >= 0) {
      ByteBuffer buffer = codec.getInputBuffer(inputBufferIndex);
      ((Buffer) buffer).clear();
      buffer.put(tempBuffer, 0, tempBuffer.length);
      callback.onInputAvailable(codec, tempBuffer, inputBufferIndex);
    }

    do {
      // Drains every ready output buffer, waiting up to timeoutUs for each, and stops at the first
      // INFO_TRY_AGAIN_LATER.
      final int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, timeoutUs);
      if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
        break;
      } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
        callback.onOutputFormatChanged(codec);
      } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
        // ignore, we're not using the legacy buffer arrays
      } else {
        ByteBuffer outputBuffer = codec.getOutputBuffer(outputBufferIndex);
        callback.onOutputAvailable(bufferInfo, outputBuffer);
        // Released with render false because output goes to the callback, not to a surface; the
        // callback must be done with the buffer by now.
        codec.releaseOutputBuffer(outputBufferIndex, false);
      }
    } while (true);
  }

  /**
   * Every method is called on the encoder thread; onInputAvailable must queue the input buffer
   * index it is given, or that buffer stays dequeued.
   */
  public interface EncoderCallback {
    void onInputAvailable(MediaCodec mediaCodec, byte[] buffer, int inputBufferIndex);

    void onEncoderStart();

    void onOutputFormatChanged(MediaCodec codec);

    void onOutputAvailable(MediaCodec.BufferInfo bufferInfo, ByteBuffer buffer);

    void onEncoderStop();
  }
}
