/*
 * Test that starts GameServer, builds the activity named by -Dactivity under Robolectric and runs
 * the queued main-looper work. It then prints the visible content view tree, the newest dialog if
 * it is still showing, and the latest toast text if there is one.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts one screen of the app under Robolectric, the app's Android host, with the game's server
 * stand-in, and prints what it shows:
 * mvn -q test -Dtest=Launch -Dactivity=cn.midedor.zjh.ZJH
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity");
        // Without -Dactivity the test is skipped, not failed.
        Assume.assumeTrue("no -Dactivity given", name != null);
        server.GameServer.start(0);
        // The name must be a class on the test classpath that extends Activity, or this throws.
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        // Running the queued main-looper tasks first lets work posted during setup show up in the
        // printout.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + name + (activity.isFinishing() ? " (finished)" : ""));
        print(activity.findViewById(android.R.id.content), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextView subclasses, so they print with their text. Groups print nothing
        // themselves, and the indent never grows, so the output is a flat list in depth-first
        // order.
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (!(view instanceof ViewGroup)) {
            System.out.println(indent + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
