/*
 * Handles a tap on an app item in the collected-apps list by opening a web view screen through
 * ARouter, passing the item's URL, name and id.
 */
package app.collect;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eldero.android.collect.activity.CollectAppActivity;
import com.eldero.android.lightapp.LightAppAdapter;
import com.eldero.android.lightapp.LightAppBean;

public final class CollectAppClickListener implements LightAppAdapter.OnItemClickListener {

    /**
     * Holds no state, so one shared instance can serve every list.
     */
    public static final CollectAppClickListener instance = new CollectAppClickListener();

    @Override
    public final void onItemClick(LightAppBean bean, int i) {

        int i2 = CollectAppActivity.a;
        // The app name fills both title and appName, and isCollect is passed as the string "true",
        // not a boolean.
        ARouter.getInstance().build("/lightapp/AppWebviewActivity").withString("url", bean.getUrl()).withString("title", bean.getAppname()).withString("appId", bean.getAppid()).withString("appName", bean.getAppname()).withString("isCollect", "true").navigation();
    }
}
