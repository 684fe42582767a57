package com.eldero.android.collect.contract;

import com.eldero.android.base.IView;
import com.eldero.android.bean.InfoBean;

import java.util.List;

/**
 * The list of articles the user collected.
 */
public class CollectContract {

    public interface View extends IView {

        void showCollectList(List<InfoBean> list);

        /** Nobody is signed in. */
        void intentLogin();
    }

    public interface Presenter {

        void getCollectList();
    }
}
