package com.eldero.android.loader;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

/**
 * A base Target for loading arbitrary resources.
 *
 * @param <Z> The type of resource that will be delivered to this target.
 */
public abstract class SimpleTarget<Z> implements Target<Z> {
  private final int width;
  private final int height;

  /**
   * Constructor for a target that uses {@link #SIZE_ORIGINAL} as the target width and height.
   */
  public SimpleTarget() {
    this(SIZE_ORIGINAL, SIZE_ORIGINAL);
  }

  /**
   * Constructor for a target that takes a desired width and height to use when loading.
   *
   * @param width The desired width in pixels, or {@link #SIZE_ORIGINAL}.
   * @param height The desired height in pixels, or {@link #SIZE_ORIGINAL}.
   */
  public SimpleTarget(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public void getSize(SizeReadyCallback cb) {
    if (!Util.isValidDimensions(width, height)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
              + " width: " + width + " and height: " + height
              + ", either provide dimensions in the constructor or call override()");
    }
    cb.onSizeReady(width, height);
  }

  @Override
  public void removeCallback(SizeReadyCallback cb) {
    // Do nothing.
  }

  @Override
  public void onLoadStarted(Drawable placeholder) { }
  @Override
  public void onLoadFailed(Drawable errorDrawable) { }

  @Override
  public void onLoadCleared(Drawable placeholder) { }
  @Override
  public void setRequest(Request request) { }

  @Override
  public Request getRequest() {
    return null;
  }

  @Override
  public abstract void onResourceReady(Object resource, Transition transition);

  @Override
  public void onStart() { }

  @Override
  public void onStop() { }

  @Override
  public void onDestroy() { }
}
