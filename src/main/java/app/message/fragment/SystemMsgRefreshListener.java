package app.message.fragment;

import b.v.a.a.a.i_2;
import b.v.a.a.g.c_2;

import com.eldero.android.message.fragment.MessageSystemFragment;

public final class SystemMsgRefreshListener implements c_2 {
  public final MessageSystemFragment fragment;

  public SystemMsgRefreshListener(MessageSystemFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each callback reloads the system message list through the fragment's current presenter.
   */
  @Override
  public final void a(i_2 refreshLayout) {
    fragment.presenter.getSystemMsgList();
  }
}
