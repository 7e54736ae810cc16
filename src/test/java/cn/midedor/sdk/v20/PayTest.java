/*
 * Drives the v2.0 SDK's pay through the demo MainActivity under Robolectric, while TestServer and
 * GameServer answer its HTTP calls. setUp clears the server, allows pay and builds the activity.
 * pay starts a pay and waits for whichever comes first, a callback result or the pay-way dialog.
 * choose taps a way and waits for the order request and a result. Results reach the test as the
 * lines RecordingCallBack writes, so assertions compare whole lists such as "[cancel]". Views in
 * the SDK's dialogs are found by id name in the cn.midedor.zjh package, which is why every lookup
 * goes through button.
 */
package cn.midedor.sdk.v20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Button;

import cn.midedor.sdk.v20.demo.MainActivity;
import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.enums.PayWay;
import cn.midedor.sdk.v20.view.H5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import server.GameServer;
import server.TestServer;

/** v2.0 pay: the pay switch, the pay-way dialog, the order request, its H5 page (an album pick after it), UnionPay's answer and the error answers. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private Activity activity;
    private final RecordingCallBack callBack = new RecordingCallBack();
    /**
     * Aliases the callback's own list, so whatever the SDK reports shows up here without copying.
     */
    private final List<String> results = callBack.results;

    @Before
    public void setUp() throws Exception {
        // Tests read GameServer.received by position (get(1), clear()), so each one starts from a
        // reset server.
        TestServer.reset();
        // A static flag outlives a single test, so it is set again before every activity build.
        BaseSdkManage.canPay = true;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void pay(String reqFee) throws InterruptedException {
        // Taking the count first lets a second pay in the same test wait for a new result instead
        // of ending at once on an older one.
        int before = results.size();
        SdkManage.getInstance().startPay(new PayParams.Builder(activity).qn("81010000").reqFee(reqFee)
                .tradeName("礼包").build(), callBack);
        // An open pay switch answers with the way dialog rather than a result, so either one ends
        // the wait.
        TestServer.await(() -> results.size() > before || payDialog() != null);
    }

    private static Dialog payDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog only counts when it is showing and holds a pay_way_cancel button, so a
        // dismissed dialog or another one, such as the avatar chooser, gives null.
        return dialog != null && dialog.isShowing() && button(dialog, "pay_way_cancel") != null ? dialog : null;
    }

    private static Button button(Dialog dialog, String name) {
        // getIdentifier gives 0 for a name the package lacks, in which case no view is found.
        return dialog.findViewById(dialog.getContext().getResources().getIdentifier(name, "id", "cn.midedor.zjh"));
    }

    private void choose(String way) throws InterruptedException {
        button(payDialog(), way).performClick();
        // Waits for the second server request, which the test reads as the order, and for a
        // callback result.
        TestServer.await(() -> GameServer.received.size() == 2 && !results.isEmpty());
    }

    @Test
    public void openSwitchOffersTheWaysAndTheChosenOneIsOrderedAndPaid() throws Exception {
        TestServer.openPaySwitch("81010000");
        pay("2");
        Dialog dialog = payDialog();
        assertEquals(PayWay.PAY_CHANNEL_ALIPAY.getPayChannelName(), button(dialog, "pay_channel_alipay").getText());
        assertEquals(PayWay.PAY_CHANNEL_WXH5PAY.getPayChannelName(), button(dialog, "pay_channel_wxh5pay").getText());
        choose("pay_channel_alipay");
        // The order request names the chosen way by its channel id.
        assertTrue(GameServer.received.get(1).contains("channelId=" + PayWay.PAY_CHANNEL_ALIPAY.getPayChannelId()));
        // The Alipay way comes back to the caller as a cancel here.
        assertEquals("[cancel]", results.toString());

        // Cleared so the second pay's requests are counted from zero.
        GameServer.received.clear();
        pay("2");
        // This way opens a page instead of reporting a result, so the wait is on the started
        // activity rather than on choose().
        button(payDialog(), "pay_channel_alih5").performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // The page URL is built on the midedor.server property and carries an order id that starts
        // with XT.
        assertTrue(page.getStringExtra("wapRequestUrl").startsWith(System.getProperty("midedor.server") + "/wap/pay?orderId=XT"));

        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, page).setup().get();
        WebView web = h5.findViewById(h5.getResources().getIdentifier("midedor_webview", "id", "cn.midedor.zjh"));
        // Opens the loaded URL over plain HTTP to get the HTML the server served for the order.
        String html = new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Drops everything up to orderId=, so a URL ending in orderId=XT12 gives XT12.
        String orderId = page.getStringExtra("wapRequestUrl").replaceAll(".*orderId=", "");
        // The served page reports the order as unpaid and calls submitlistner.close, the bridge
        // exercised next.
        assertTrue(html, html.contains("订单 " + orderId + " 未支付") && html.contains("submitlistner.close("));
        ((H5Activity.SDKJavascriptInterface) shadowOf(web).getJavascriptInterface("submitlistner")).close("close");
        assertTrue(h5.isFinishing());

        // the closed page leaves the pay pending; an album pick still reaches the crop screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SdkManage.getInstance().startAvatarChoose(activity, "", callBack);
        button(ShadowDialog.getLatestDialog(), "btn_choose_img").performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        // After the album result, the pay left pending by the closed page does not stop the crop
        // screen from starting, with request code 2108.
        assertEquals(2108, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void unionPayAnswerReachesTheCallbackThroughTheDemo() throws Exception {
        TestServer.openPaySwitch("81010000");
        pay("2");
        button(payDialog(), "pay_channel_uppay").performClick();
        ShadowActivity.IntentForResult[] unionPay = new ShadowActivity.IntentForResult[1];
        // A one-slot array lets the polling lambda also keep the started intent, because a
        // captured local has to be effectively final.
        TestServer.await(() -> (unionPay[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // A pay_result of fail is reported as COMMON_PAY_ERR.
        shadowOf(activity).receiveResult(unionPay[0].intent, Activity.RESULT_OK, new Intent().putExtra("pay_result", "fail"));
        assertEquals("[failure COMMON_PAY_ERR]", results.toString());
        // The way dialog is gone once the answer arrives.
        assertTrue(payDialog() == null);
    }

    @Test
    public void cancellingTheWaysReportsACancelAndAllowsANewPay() throws Exception {
        TestServer.openPaySwitch("81010000");
        pay("2");
        button(payDialog(), "pay_way_cancel").performClick();
        assertEquals("[cancel]", results.toString());
        pay("2");
        // A new startPay after the cancel shows the dialog again, so the cancel does not leave a
        // pay in progress.
        assertTrue(payDialog() != null);
    }

    @Test
    public void refusedOrUnansweredOrderIsAPayErrorOrATimeOut() throws Exception {
        // With the switch closed, a fee that is not a number is refused with COMMON_PAY_ERR.
        pay("abc");
        assertEquals("[failure COMMON_PAY_ERR]", results.toString());

        // Nothing listens on port 1, so the order gets no answer and the second result is a
        // time-out.
        System.setProperty("midedor.server", "http://127.0.0.1:1");
        pay("2");
        assertEquals("failure COMMON_REQUEST_TIME_OUT_ERR", results.get(1));
    }

    @Test
    public void payWithoutAStrategyClassIsAPayError() throws Exception {
        // Paying with PAY_CHANNEL_OTHER and null in place of a strategy class ends in
        // COMMON_PAY_ERR, not in an exception.
        SdkManage.getInstance().pay(new PayParams.Builder(activity).payWay(PayWay.PAY_CHANNEL_OTHER).qn("81010000")
                .reqFee("2").tradeName("礼包").build(), null, callBack);
        TestServer.await(() -> !results.isEmpty());
        assertEquals("[failure COMMON_PAY_ERR]", results.toString());
    }
}
