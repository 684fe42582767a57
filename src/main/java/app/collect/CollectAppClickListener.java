package app.collect;

import b.b.a.a.d.a;

import com.eldero.android.collect.activity.CollectAppActivity;
import com.eldero.android.lightapp.LightAppAdapter;
import com.eldero.android.lightapp.LightAppBean;

/**
 * Shared stateless click handler; the item position is ignored.
 */
public final class CollectAppClickListener implements LightAppAdapter.OnItemClickListener {

    public static final CollectAppClickListener instance = new CollectAppClickListener();

    @Override
    public final void onItemClick(LightAppBean bean, int i) {

        int i2 = CollectAppActivity.a;
        // The app name goes as both title and appName, and isCollect is the string "true", not a
        // boolean.
        a.b().a("/lightapp/AppWebviewActivity").withString("url", bean.getUrl()).withString("title", bean.getAppname()).withString("appId", bean.getAppid()).withString("appName", bean.getAppname()).withString("isCollect", "true").navigation();
    }
}
