/*
 * Runs the ZJH game activity, with MyApplication, BDGameSDK and the Cocos2dx view, under
 * Robolectric, and makes the calls that the game's native side makes: LoginSdk.login,
 * XtPay.requestPay and ZJH.exitGame. setUp resets the server and sets BDGameSDK.loginAnswer to 0
 * before building ZJH, and tests that need a refused login change it before logging in. Login
 * answers arrive in results as "code data" strings, and server requests are read from
 * GameServer.received in the order they came.
 */
package cn.midedor.zjh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import cn.midedor.jni.LoginSdk;
import cn.midedor.sdk.v20.SdkManage;

import com.baidu.gamesdk.BDGameSDK;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import server.GameServer;
import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ZJHTest {

    /**
     * Its path and query, /api.php?&ver=2.8.0, are what the server is expected to receive ahead of
     * the login parameters.
     */
    private static final String HOST = "http://login.example/api.php?&ver=2.8.0";

    private ActivityController<ZJH> controller;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.reset();
        BDGameSDK.loginAnswer = 0;
        controller = Robolectric.buildActivity(ZJH.class).setup();
    }

    /** Game login as the native side asks it; waits for the Baidu answer and the server. */
    private void login(String msg) throws Exception {
        LoginSdk.login(HOST, msg, (code, data) -> results.add(code + " " + data));
        // Ends on the first answer; callers then read results.get(0).
        TestServer.await(() -> !results.isEmpty());
    }

    @Test
    public void startsResumesPausesAndKeepsBackForTheGame() {
        ZJH zjh = controller.get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(BDGameSDK.initialized && SdkManage.isInitSDKOk);
        assertTrue(BDGameSDK.active);
        // Sleeps a second of clock time, so the pause saves at least 1000 under the class name in
        // the xt_data_analytics preferences.
        SystemClock.sleep(1000);
        controller.pause();
        assertFalse(BDGameSDK.active);
        assertTrue(zjh.getSharedPreferences("xt_data_analytics", 0).getLong(ZJH.class.getName(), 0) >= 1000);

        // Back is handed to the Cocos2dx view and consumed, so the activity stays open.
        assertTrue(zjh.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(KeyEvent.KEYCODE_BACK, Cocos2dxGLSurfaceView.getInstance().lastKeyCode);
        assertFalse(zjh.isFinishing());

        BDGameSDK.showFloatView(zjh);
        zjh.finish();
        // Finishing hides the float view that was shown just before.
        assertFalse(BDGameSDK.floatViewShown);
    }

    @Test
    public void baiduLoginGoesToTheServerAndAnswers200() throws Exception {
        // The message names a channel; the answer is code 200 with the server's status 0 body.
        login("{\"channel_id\":\"81016666\"}");
        assertEquals(1, results.size());
        assertTrue(results.get(0), results.get(0).startsWith("200 {\"status\":\"0\""));
        String request = GameServer.received.get(0);
        // The login query keeps the host's own parameters and adds action=BaiDuLogin.
        assertTrue(request, request.startsWith("/api.php?&ver=2.8.0&") && request.contains("&action=BaiDuLogin&"));
        // Both the uid and the access token from BDGameSDK are sent.
        assertTrue(request, request.contains(BDGameSDK.getLoginUid()) && request.contains(BDGameSDK.getLoginAccessToken()));
    }

    @Test
    public void refusedOrUnreachableLoginGivesMinus3() throws Exception {
        login("");
        // An empty message is refused: code -3 with a status 1 body.
        assertTrue(results.get(0), results.get(0).startsWith("-3 {\"status\":\"1\""));

        results.clear();
        System.setProperty("midedor.server", "http://127.0.0.1:1");
        login("{}");
        // When the server is unreachable the code is still -3, but the data is null.
        assertEquals("-3 null", results.get(0));
    }

    @Test
    public void cancelledBaiduLoginClosesTheGame() throws Exception {
        // With -20 the login ends cancelled; idling the main looper runs the posted answer, which
        // finishes the game and never calls the login callback.
        BDGameSDK.loginAnswer = -20;
        LoginSdk.login(HOST, "{}", (code, data) -> results.add(code + " " + data));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        assertTrue(results.isEmpty());
    }

    @Test
    public void accountChangeRestartsTheGame() throws Exception {
        login("{}");
        ZJH zjh = controller.get();
        BDGameSDK.switchAccount();
        // The restart happens after the switch comes back, so the test waits for finish before
        // reading the started intent.
        TestServer.await(zjh::isFinishing);
        Intent restart = shadowOf(zjh).getNextStartedActivity();
        assertEquals(ZJH.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void xtPayOrdersFromTheServerAndPaysThroughBaidu() throws Exception {
        // A 0.5 fee for 幸运牌 is turned down with a toast, and no request reaches the server.
        XtPay.requestPay("http://pay.example/notify", 0.5f, "幸运牌", "幸运牌", 7, "81010000", "0", 2, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前版本暂时不支持幸运牌", ShadowToast.getTextOfLatestToast());
        assertTrue(GameServer.received.isEmpty());

        // Pays only after a login; the order is then the third request the server receives.
        login("{}");
        XtPay.requestPay("http://pay.example/notify", 6f, "60钻石", "60钻石", 7, "81010000", "0", 2, 0, 0);
        TestServer.await(() -> ShadowToast.getTextOfLatestToast().startsWith("购买"));
        assertEquals("购买失败，如果支付成功，请联系我们的客服！", ShadowToast.getTextOfLatestToast());
        String order = GameServer.received.get(2);
        // The fee is sent as 6.0 from the float 6f, together with the logged-in uid.
        assertTrue(order, order.startsWith("/xtgamespay/service/fastProcess/") && order.contains("reqFee=6.0")
                && order.contains("uid=" + BDGameSDK.getLoginUid()));
    }

    @Test
    public void exitGameFinishesTheGame() {
        // A SecurityManager that throws on exit turns exitGame's exit with status 0 into an
        // exception the test can catch; the empty checkPermission lets the manager be set and
        // removed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            ZJH.exitGame();
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Removed in finally, so exit behaves normally in later tests.
            System.setSecurityManager(null);
        }
        // exitGame stopped at the exit call, so the finish it asked for came before it.
        assertTrue(controller.get().isFinishing());
    }
}
