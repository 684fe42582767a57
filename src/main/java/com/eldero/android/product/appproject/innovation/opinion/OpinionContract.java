/*
 * Pairs the feedback screen's callbacks with the presenter operations it drives: uploading the
 * text and tracking how many of the four photo slots are filled.
 */
package com.eldero.android.product.appproject.innovation.opinion;

import com.eldero.android.base.IView;

/**
 * 意见反馈发布接口
 */

public class OpinionContract {

    public interface View extends IView {

        void intentSuccessed(String msg);

        void intentFailed(String msg);

        void showLoadedImageNum(int num);
    }


    public interface Presenter {

        void uploadFeed(String opinion);

        int getLoadedImageNum();

        void addLoadedImageNum();

        void deleteLoadedImage();
    }

}
