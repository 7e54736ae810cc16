package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helper: one server stand-in per test JVM, and waiting for work on other threads. */
public final class TestServer {

    private static String address;

    private TestServer() {
    }

    /** Starts the server stand-in once, points the server-address setting at it and clears its log. */
    public static void reset() throws Exception {
        if (address == null) {
            GameServer.start(0);
            address = System.getProperty("midedor.server");
        }
        System.setProperty("midedor.server", address);
        GameServer.received.clear();
        V20Routes.paySwitchOpen.clear();
    }

    /** Opens the pay switch for a channel, so that its players choose a pay way. */
    public static void openPaySwitch(String qn) {
        V20Routes.paySwitchOpen.add(qn);
    }

    /** Runs the main looper until done holds (at most 5 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
