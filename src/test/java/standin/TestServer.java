package standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eldero.android.base.BaseConfig;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The stand-in server for tests: one per test JVM, on the address BaseConfig names. */
public final class TestServer {
    private static StandInServer server;

    public static synchronized StandInServer get() throws Exception {
        if (server == null) {
            server = StandInServer.start(BaseConfig.SERVER_URL);
        }
        return server;
    }

    /** The newest request to the portal's path. */
    public static Map<String, String> lastCall(String path) {
        for (int i = server.calls.size() - 1; i >= 0; i--) {
            if (path.equals(server.calls.get(i).get("path"))) {
                return server.calls.get(i);
            }
        }
        return null;
    }

    /**
     * Lets the next test's Application initialise the router again: the router keeps the first
     * Application it was given, and destroy (allowed in debug mode) forgets it.
     */
    public static void resetRouter() {
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy();
    }

    /** Runs the main looper until done holds, or fails after ten seconds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
