/*
 * Forwards a pull-to-refresh gesture from a SmartRefreshLayout to the system-message fragment's
 * presenter, which reloads the system message list.
 */
package app.message.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.eldero.android.message.fragment.MessageSystemFragment;

public final class SystemMsgRefreshListener implements OnRefreshListener {
  public final MessageSystemFragment fragment;

  public SystemMsgRefreshListener(MessageSystemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    // The layout argument is not used, and the presenter is read at pull time, so it must already
    // be set by then.
    fragment.presenter.getSystemMsgList();
  }
}
