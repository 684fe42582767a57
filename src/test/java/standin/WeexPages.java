package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.product.R;
import com.eldero.android.weex.intent.WXPageActivity;
import com.eldero.android.weex.intent.WXPageFragment;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Weex pages and modules for tests: a page opened through its route, and a module made from the
 * class WeexConfig registered under a name, serving a page instance, as the Weex engine makes it.
 */
public final class WeexPages {

    /** Opens url through the route "/weex/WXPageActivity" and starts the screen it asks for. */
    public static WXPageActivity open(String url, String title) {
        ARouter.getInstance().build("/weex/WXPageActivity").withString("url", url).withString("title", title).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPageActivity page = Robolectric.buildActivity(WXPageActivity.class, intent).setup().get();
        shadowOf(page).getNextStartedActivityForResult();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The Weex instance of the page a screen shows. */
    public static WXSDKInstance instance(WXPageActivity page) {
        return ((WXPageFragment) page.getSupportFragmentManager().findFragmentById(R.id.weex_container)).mInstance;
    }

    /** A new module of the class registered under name, serving instance. */
    @SuppressWarnings("unchecked")
    public static <T extends WXModule> T module(String name, WXSDKInstance instance) throws Exception {
        Class<? extends WXModule> type = WXSDKEngine.getModuleClass(name);
        if (type == null) {
            throw new AssertionError("no module registered as " + name);
        }
        WXModule module = type.getDeclaredConstructor().newInstance();
        module.mWXSDKInstance = instance;
        return (T) module;
    }

    /** A module registered under name on a page of its own; its screen is module.mWXSDKInstance.getContext(). */
    public static <T extends WXModule> T module(String name) throws Exception {
        return module(name, instance(open(TestServer.get().base() + "weex/views/test/index.js", "test")));
    }

    public static Activity screen(WXModule module) {
        return (Activity) module.mWXSDKInstance.getContext();
    }

    /** The user answers the permission question a module put through RxPermissions on screen. */
    public static void answerPermission(Activity screen, String permission, boolean granted) {
        android.app.Fragment asker = screen.getFragmentManager().findFragmentByTag("RxPermissions");
        if (asker == null) {
            throw new AssertionError("nothing asked for " + permission);
        }
        asker.onRequestPermissionsResult(42, new String[]{permission},
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** What a page's callback was answered, in order. */
    public static final class Answers implements JSCallback {
        public final List<Object> all = new ArrayList<>();

        @Override
        public void invoke(Object data) {
            all.add(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            all.add(data);
        }

        public boolean answered() {
            return !all.isEmpty();
        }

        @SuppressWarnings("unchecked")
        public Map<String, Object> last() {
            if (all.isEmpty()) {
                throw new AssertionError("not answered");
            }
            return (Map<String, Object>) all.get(all.size() - 1);
        }

        public String result() {
            return String.valueOf(last().get("result"));
        }

        public String msg() {
            return String.valueOf(last().get("msg"));
        }

        public Object data() {
            return last().get("data");
        }
    }
}
