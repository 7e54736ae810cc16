/*
 * Checks two Tools helpers: getAppName returns the manifest label of the running app, and
 * decodeData reverses a byte-wise XOR with an int key.
 */
package cn.midedor.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void appNameIsTheManifestLabel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("ZJH", Tools.getAppName(activity));
    }

    @Test
    public void decodeDataUndoesTheXorWithItsKey() {
        byte[] plain = "{\"status\":\"0\"}".getBytes();
        byte[] encoded = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) {
            // Each byte is XORed with 5; for example '{' (0x7B) becomes 0x7E, and a second XOR
            // with 5 gives 0x7B back.
            encoded[i] = (byte) (plain[i] ^ 5);
        }
        assertEquals("{\"status\":\"0\"}", Tools.decodeData(new String(encoded), 5));
    }
}
