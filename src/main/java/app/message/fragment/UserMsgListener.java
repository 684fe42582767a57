/*
 * Reloads the user-message list through the fragment's presenter each time an RxJava event reaches
 * this consumer, without reading the event's contents.
 */
package app.message.fragment;

import com.eldero.android.complat.RxEventMsg;
import com.eldero.android.message.MessagePresenter;
import com.eldero.android.message.fragment.MessageUserFragment;

import io.reactivex.functions.Consumer;

public final class UserMsgListener implements Consumer {
  public final MessageUserFragment fragment;

  public UserMsgListener(MessageUserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object event) {
    // The cast requires every emitted item to be an RxEventMsg; any other type throws
    // ClassCastException before the reload runs.
    RxEventMsg eventMsg = (RxEventMsg) event;
    ((MessagePresenter) fragment.presenter).getUserMsgList();
  }
}
