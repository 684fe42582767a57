package com.eldero.android.product.arouter;

import java.lang.reflect.Method;

/**
 * Registers the route tables with the router, as ARouter's build plugin does: it adds a
 * register(className) call per generated table to LogisticsCenter.loadRouterMap, so the router
 * needs no scan of the dex files for them (a scan that finds nothing where there is no dex, as on
 * the JVM).
 */
public class RouteTables {
    /** The generated tables: the app's root and provider tables and the router's own. */
    static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    public static void register() {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route tables not registered", e);
        }
    }
}
