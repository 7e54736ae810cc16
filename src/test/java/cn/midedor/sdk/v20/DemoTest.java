/*
 * Robolectric tests that click the demo MainActivity's buttons against GameServer after a
 * TestServer reset. They check the requests the server received, the login answer stored on
 * LoginCenter, the uid after an account switch, and the toasts and dialogs the buttons produce.
 */
package cn.midedor.sdk.v20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import cn.midedor.qipai.xtddz.library.baidu.R;
import cn.midedor.sdk.v20.demo.MainActivity;
import cn.midedor.sdk.v20.entity.LoginParams;
import cn.midedor.sdk.v20.login.OtherLogin;

import com.baidu.gamesdk.BDGameSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;
import server.TestServer;

/** The v2.0 demo screen: its login, pay and avatar buttons. */
@RunWith(RobolectricTestRunner.class)
public class DemoTest {

    private MainActivity demo;

    @Before
    public void setUp() throws Exception {
        TestServer.reset();
        demo = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void loginButtonLogsInThroughTheServer() throws Exception {
        demo.findViewById(R.id.login_btn).performClick();
        // The wait ends once some dialog has been shown and then dismissed, which marks the end of
        // the login request.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, GameServer.received.size());
        String request = GameServer.received.get(0);
        // Exactly one request was received, carrying the BaiDuLogin action and the number the demo
        // sends.
        assertTrue(request, request.contains("action=BaiDuLogin") && request.contains("81016666"));
        // The server's reply is read back from the params of a new LoginCenter instance, which
        // therefore must share the last login result.
        String answer = LoginCenter.newInstance(null).params.getResult();
        assertTrue(answer, answer.startsWith("{\"status\":\"0\""));
    }

    @Test
    public void switchedAccountIsTheOneThatPays() throws Exception {
        demo.findViewById(R.id.login_btn).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        BDGameSDK.switchAccount();
        // After a switch, the uid that SdkManage keeps must follow the SDK's current login.
        assertEquals(BDGameSDK.getLoginUid(), SdkManage.BD_UID);
    }

    @Test
    public void loginWithoutAnActivityReportsTheError() {
        RecordingCallBack callBack = new RecordingCallBack();
        // With no activity in the login params, the runnable reports a network error instead of
        // throwing.
        new LoginRunnable(SdkManage.getInstance(), new LoginParams.Builder(null).build(), OtherLogin.class, callBack).run();
        assertEquals("[failure COMMON_NETWORK_NOT_AVAILABLE_ERR]", callBack.results.toString());
    }

    @Test
    public void payButtonIsRefusedWhilePayingAndAcceptedAfterTheResult() throws Exception {
        demo.findViewById(R.id.pay_btn).performClick();
        // The second click comes before the first pay has a result, so it is refused with a toast
        // and sends no request.
        demo.findViewById(R.id.pay_btn).performClick();
        assertEquals("购买项目正在进行中，请等待！！！", ShadowToast.getTextOfLatestToast());
        TestServer.await(() -> ShadowToast.getTextOfLatestToast().startsWith("购买失败"));
        // The one accepted click makes two requests, in this order: the pay switch check, then the
        // fast-process call.
        assertEquals(2, GameServer.received.size());
        assertTrue(GameServer.received.get(0).startsWith("/service/paySwitch/"));
        assertTrue(GameServer.received.get(1).startsWith("/xtgamespay/service/fastProcess/"));

        demo.findViewById(R.id.pay_btn).performClick();
        // Three toasts in all: the refusal and one result for each accepted click. The later click
        // adds two more requests.
        TestServer.await(() -> ShadowToast.shownToastCount() == 3);
        assertEquals(4, GameServer.received.size());
    }

    @Test
    public void avatarButtonOpensTheAvatarChoice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        demo.findViewById(R.id.avatar_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(id("btn_open_camera")).isShown());
        // Cancelling closes the dialog so that no avatar flow stays open after the test.
        dialog.findViewById(id("btn_cancel")).performClick();
    }

    /**
     * Looks up a view id by name, for dialog views that the test's R class does not reference.
     */
    private int id(String name) {
        return demo.getResources().getIdentifier(name, "id", demo.getPackageName());
    }
}
