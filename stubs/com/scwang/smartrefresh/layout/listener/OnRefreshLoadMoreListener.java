// Stand-in for SmartRefreshLayout 1.x (not served): both pull directions in one listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
