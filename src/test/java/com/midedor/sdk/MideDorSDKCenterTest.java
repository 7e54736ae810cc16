/*
 * Exercises MideDorSDKCenter through the v1.3 demo activity. Demo.start resets the demo's init
 * flag, so every start initialises the SDK again. Outcomes are read from toasts, SdkConfig,
 * BDGameSDK flags and the requests GameServer recorded. reset clears the server and makes the next
 * login succeed before each test. The private adPage and analytics fields are read by reflection
 * through field, to check that the lifecycle calls reach them.
 */
package com.midedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.midedor.sdk.utils.SdkConfig;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.midedor.zjh.xtdjy.baidu.R;
import server.TestServer;

/** The v1.3 demo: start with SDK init (which fails without the Baidu keys), login, pay-type names, and the lifecycle forwarders. */
@RunWith(RobolectricTestRunner.class)
public class MideDorSDKCenterTest {

    @Before
    public void reset() throws Exception {
        TestServer.reset();
        BDGameSDK.loginAnswer = 0;
    }

    static Object field(Object owner, String name) throws Exception {
        // Looks only on the object's own class; getDeclaredField throws NoSuchFieldException for a
        // field declared in a superclass.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The pay buttons' pay type is shown with the demo's pay, in PaymentActivityTest. */
    @Test
    public void demoStartInitialisesTheSdk() throws Exception {
        Demo.start();
        assertEquals("百度SDK初始化完成", ShadowToast.getTextOfLatestToast());
        // After init, baiduAppId holds the id taken from the demo's keys.
        assertEquals("1000001", SdkConfig.baiduAppId);
        assertTrue(BDGameSDK.initialized);
    }

    /** An activity whose assets hold no init.data, so no Baidu keys. */
    public static class NoInitData extends Activity {
        @Override
        public AssetManager getAssets() {
            // The system resources' assets hold none of the app's files, so init finds no keys
            // there.
            return Resources.getSystem().getAssets();
        }
    }

    /** The Baidu app id must be a number: without init.data's keys it is "", as in a fresh process. */
    @Test(expected = NumberFormatException.class)
    public void initFailsWithoutTheBaiduKeysOfInitData() {
        // Set here because the static keeps whatever an earlier demo start in the same process
        // left in it.
        SdkConfig.baiduAppId = "";
        MideDorSDKCenter.getInstance().initSDK(Robolectric.buildActivity(NoInitData.class).setup().get(), true, null);
    }

    @Test
    public void loginSignsInWithBaiduThenWithTheServer() throws Exception {
        Activity demo = Demo.start();
        demo.findViewById(R.id.login).performClick();
        // Waits for the success toast, after which the login request is on record.
        TestServer.await(() -> "登录成功：200".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录成功：200", ShadowToast.getTextOfLatestToast());
        // lastRequest matches the start of "path?query\nbody", so the newline makes the query
        // exactly ver=1.3.0, and the JSON fields are read from the body.
        String request = Demo.lastRequest("/api.php?ver=1.3.0\n");
        assertTrue(request, request.contains("\"phonename\":\"BaiDu123\"")
                && request.contains("\"token\":\"" + BDGameSDK.getLoginAccessToken() + "\""));

        BDGameSDK.switchAccount();
        // A later account switch reaches the demo's listener, which toasts the new account's data.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("切换账号={"));
    }

    @Test
    public void loginFailsWhenBaiduOrTheServerDoesNotSignIn() throws Exception {
        Activity demo = Demo.start();
        BDGameSDK.loginAnswer = -20;
        demo.findViewById(R.id.login).performClick();
        TestServer.await(() -> "登录失败：2".equals(ShadowToast.getTextOfLatestToast()));
        // A login that BDGameSDK answers with -20 shows as failure code 2.
        assertEquals("登录失败：2", ShadowToast.getTextOfLatestToast());

        BDGameSDK.loginAnswer = 0;
        String server = System.getProperty("midedor.server");
        // The property is put back in finally because other tests build their URLs on it.
        System.setProperty("midedor.server", "http://127.0.0.1:1");
        try {
            demo.findViewById(R.id.login).performClick();
            TestServer.await(() -> "登录失败：-1".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("midedor.server", server);
        }
        // An unreachable server shows as failure code -1.
        assertEquals("登录失败：-1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payTypeNamesEachLabelAndNothingElse() {
        MideDorSDKCenter center = MideDorSDKCenter.getInstance();
        assertEquals("银联支付", center.getPayType(1));
        // An unknown type gives an empty name, not null or an exception.
        assertEquals("", center.getPayType(9));
    }

    @Test
    public void lifecycleReachesTheAdPageAndAnalyticsAfterInit() throws Exception {
        Demo.start();
        MideDorSDKCenter center = MideDorSDKCenter.getInstance();
        ActivityAdPage adPage = (ActivityAdPage) field(center, "adPage");
        ActivityAnalytics analytics = (ActivityAnalytics) field(center, "analytics");
        center.onResume();
        // Each forwarder moves the ad page on to the state named after the call.
        assertEquals("resumed", adPage.state);
        assertEquals("resumed", analytics.state);
        center.onPause();
        assertEquals("paused", adPage.state);
        assertEquals("paused", analytics.state);
        center.onStop();
        assertEquals("stopped", adPage.state);
        // Only the ad page is checked for stop and destroy.
        center.onDestroy();
        assertEquals("destroyed", adPage.state);
    }
}
