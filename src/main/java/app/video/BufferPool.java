/*
 * Holds reusable byte arrays of one fixed size, with a pool limit fixed at ten.
 */
package app.video;

import java.util.LinkedList;

public final class BufferPool {
  public final LinkedList<byte[]> freeBuffers = new LinkedList<>();
  public final int maxPoolSize;
  public final int bufferSize;

  public BufferPool(int bufferSize) {
    this.maxPoolSize = 10;
    this.bufferSize = bufferSize;
  }
}
