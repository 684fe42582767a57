package com.eldero.android.base;

/**
 * What every screen shows for its presenter: an empty state, an error state, a short message.
 */
public interface IView {
    void showEmptyView();

    void showErrorView();

    void toastMessage(String msg);
}
