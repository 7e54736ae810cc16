package com.midedor.sdk;

import com.midedor.demo.test.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import server.GameServer;

/** Test helpers: start the v1.3 demo as a fresh process would. */
final class Demo {
    /** The demo initialises the SDK only on its first start in a process. */
    static MainActivity start() throws Exception {
        Field initialized = MainActivity.class.getDeclaredField("sdkInitialized");
        initialized.setAccessible(true);
        initialized.setInt(null, 0);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The last request that the server stand-in got on the path: the path with its query, then the body. */
    static String lastRequest(String path) {
        List<String> received = new ArrayList<>(GameServer.received);
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).startsWith(path)) {
                return received.get(i);
            }
        }
        throw new AssertionError("no request to " + path);
    }
}
