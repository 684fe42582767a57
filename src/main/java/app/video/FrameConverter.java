/*
 * Converts a frame of the given length from data into out.
 */
package app.video;

public interface FrameConverter {
  void convert(byte[] data, byte[] out, int length);
}
