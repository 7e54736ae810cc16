/*
 * Tests the v1.3 PaymentActivity by setting up the PaymentCenterImpl singleton directly and then
 * building the screen. payment fills a PayRequest, a callback that records "code label desc" lines
 * and the phone info with the given spType, and only then builds the activity. Pay ways are chosen
 * by clicking the GridView item whose id is the way's channel id. Each way either posts a signed
 * order to the server and opens another screen for result, or shows a dialog or a toast. The
 * results of those screens are fed back through answer, and the WeChat and QQ wallet entry screens
 * pass their answers on as started intents that carry statusCode and reqCode.
 */
package com.midedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.midedor.sdk.pay.PayRequest;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;
import com.midedor.sdk.ui.ResUtil;
import com.midedor.sdk.utils.DeviceUtils;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import cn.midedor.zjh.wxapi.WXPayEntryActivity;
import cn.midedor.zjh.xtdjy.baidu.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;

/** SDK v1.3 pay: the pay screen, its ways and their results, the WAP page and the WeChat and QQ wallet result screens. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    private final List<String> results = new ArrayList<>();

    @Before
    public void reset() throws Exception {
        TestServer.reset();
        results.clear();
    }

    /** The pay screen for a request as MideDorSDKCenter hands it to the payment centre. */
    private ActivityController<PaymentActivity> payment(String fee, String spType) {
        PayRequest request = new PayRequest();
        request.setAppId("10001");
        request.setPartnerId("20001");
        request.setSignType("md5");
        request.setSecretKey("demo-secret-key");
        request.setVersion("1.3.0");
        request.setMidedorPayHost("http://pay.example:18000");
        request.setChannelId("81010000");
        request.setReqFee(fee);
        request.setTradeName("礼包");
        request.setTradeDesc("礼包说明");
        request.setTradeId("T1");
        request.setPayerId("5812222");
        request.setNotifyUrl("http://pay.example/api.php?action=Testpay");
        // privateField is signed and sent as extInfo, and channelId as qn (see the signed string
        // below).
        request.setPrivateField("ext");
        PaymentCenterImpl center = PaymentCenterImpl.getInstance();
        // The singleton is filled before the build, and the test reads request, callback and phone
        // info back through it.
        center.setPayRequest(request);
        center.setPayCallback((code, label, desc) -> results.add(code + " " + label + " " + desc));
        center.setPhoneInfoVo(DeviceUtils.getPhoneInfo(RuntimeEnvironment.getApplication()));
        // With spType "1" the phone-bill way is offered as well, giving 12 ways.
        center.getPhoneInfoVo().setSpType(spType);
        return Robolectric.buildActivity(PaymentActivity.class).setup();
    }

    private static View view(Activity activity, String name) {
        // ResUtil looks the id up by name in the activity's resources.
        return activity.findViewById(ResUtil.getResId(activity, name));
    }

    private static void tap(PaymentActivity activity, long channelId) {
        GridView grid = (GridView) view(activity, "type_gv");
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The adapter's item id is the channel id, so the position is found by comparing ids.
            if (grid.getAdapter().getItemId(i) == channelId) {
                grid.performItemClick(null, i, channelId);
                return;
            }
        }
        // A way missing from the grid fails the test rather than clicking nothing.
        throw new AssertionError("no pay way " + channelId);
    }

    private static IntentForResult awaitStartedForResult(Activity activity) throws InterruptedException {
        IntentForResult[] started = new IntentForResult[1];
        // Ways wait for the server's order answer before starting their pay screen, so the test
        // polls.
        TestServer.await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    private static Intent extras(String key, String value) {
        return new Intent().putExtra(key, value);
    }

    /** A pay UI opened with requestCode answers the pay screen. */
    private static void answer(PaymentActivity payment, int requestCode, int resultCode, Intent data) {
        // The action only tells intents apart; receiveResult matches this started intent and hands
        // requestCode, resultCode and data to the screen's onActivityResult.
        Intent payUi = new Intent("pay" + requestCode);
        payment.startActivityForResult(payUi, requestCode);
        shadowOf(payment).receiveResult(payUi, resultCode, data);
    }

    @Test
    public void demoPayChecksTheRequestThenOpensThePayScreen() throws Exception {
        Activity demo = Demo.start();
        Map<String, String> map = new HashMap<>();
        map.put("channelId", "81010000");
        MideDorSDKCenter.getInstance().startPay(demo, map, (code, label, desc) -> results.add(code + " " + desc));
        map.put("reqFee", "6000");
        MideDorSDKCenter.getInstance().startPay(demo, map, (code, label, desc) -> results.add(code + " " + desc));
        // Only channelId gives parameter error -3; adding a reqFee of 6000 gives -33, goods not
        // supported.
        assertEquals(List.of("-3 支付请求参数错误", "-33 暂不支持该支付的商品"), results);

        demo.findViewById(R.id.pay1).performClick();
        demo.findViewById(R.id.button2).performClick();
        assertEquals("1", PaymentCenterImpl.text);
        Intent[] started = new Intent[1];
        // The demo opens the screen only after its TimePay request for uid 5812222 has been
        // answered; lastRequest fails the test if it was never sent.
        TestServer.await(() -> (started[0] = shadowOf(demo).getNextStartedActivity()) != null);
        Demo.lastRequest("/api.php?action=TimePay&uid=5812222");
        // Building the started intent gives the screen as the demo opened it: the server's
        // description and 10 ways.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, started[0]).setup().get();
        assertEquals("1元优惠大礼包", ((TextView) view(payment, "desc")).getText().toString());
        assertEquals(10, ((GridView) view(payment, "type_gv")).getAdapter().getCount());

        // A direct request for fee 100 shows the trade name and a bonus line joined by a comma.
        assertEquals("礼包,优惠赠送:10钻石",
                ((TextView) view(payment("100", "0").get(), "desc")).getText().toString());
    }

    @Test
    public void aWayPostsTheSignedOrderAndOpensItsPayScreen() throws Exception {
        PaymentActivity payment = payment("1", "0").get();
        tap(payment, 1000200071000000L);
        IntentForResult started = awaitStartedForResult(payment);
        // Channel 1000200071000000 opens H5PayActivity for result with request code 98104 and a
        // WAP URL on the trade id T1.
        assertEquals(98104, started.requestCode);
        assertEquals(H5PayActivity.class.getName(), started.intent.getComponent().getClassName());
        assertTrue(started.intent.getStringExtra("wapPayRequestUrl").startsWith(System.getProperty("midedor.server") + "/xtgamespay/wap/?orderId=T1"));

        String request = Demo.lastRequest("/xtgamespay/service/fastProcess/\n");
        // The order for that tapped way sends channelId 1000200070000000 and cardType=0.
        assertTrue(request, request.contains("channelId=1000200070000000") && request.contains("cardType=0"));
        // The signed string holds the request's fields sorted by key as key=value joined with &,
        // leaving out version and the pay host.
        String signed = "appId=10001&extInfo=ext&notifyUrl=http://pay.example/api.php?action=Testpay&partnerId=20001"
                + "&payerId=5812222&qn=81010000&reqFee=1&signType=md5&tradeDesc=礼包说明&tradeId=T1&tradeName=礼包";
        // The secret key is appended after another &, and the MD5 of the UTF-8 bytes is sent as
        // lowercase hex in sign=.
        byte[] md5 = MessageDigest.getInstance("MD5").digest((signed + "&demo-secret-key").getBytes(StandardCharsets.UTF_8));
        assertTrue(request, request.contains("sign=" + HexFormat.of().formatHex(md5)));

        tap(payment, 1000200010000000L);
        awaitStartedForResult(payment);
        tap(payment, 1000200050000000L);
        // Channel 1000200050000000 starts its pay screen with request code 98102.
        assertEquals(98102, awaitStartedForResult(payment).requestCode);
        tap(payment, 1000200046000000L);
        awaitStartedForResult(payment);
        request = Demo.lastRequest("/xtgamespay/service/fastProcess/\n");
        // The order for 1000200046000000 carries paydata and the mhtReserved value kept in
        // PaymentActivity.preSignUtil.
        assertTrue(request, request.contains("paydata=") && request.contains("mhtReserved=" + PaymentActivity.preSignUtil.mhtReserved));

        tap(payment, 1000200012000001L);
        assertEquals("当前版本暂不支持QQ钱包支付(游戏更多-设置-更新 官方版本)!", ShadowToast.getTextOfLatestToast());
        // This QQ wallet way only toasts that the current version lacks it; the callback gets
        // nothing.
        assertTrue(results.isEmpty());
    }

    @Test
    public void phoneBillPayIsOfferedWithASimAndSendsTheOrderSmsAfterConfirming() throws Exception {
        PaymentActivity payment = payment("10", "1").get();
        assertEquals(12, ((GridView) view(payment, "type_gv")).getAdapter().getCount());
        tap(payment, 1000200040000000L);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm message starts with the trade name and the fee in 元.
        assertTrue(shadowOf(confirm).getMessage().toString().startsWith("礼包,使用10元话费支付。"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> !results.isEmpty());
        // Confirming sends the SMS and reports code 100 with label 17 while the charge is pending.
        assertEquals(List.of("100 17 短信发送成功,等待扣费中"), results);
        ShadowSmsManager.TextSmsParams sms = shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("10690000", sms.getDestinationAddress());
        // The SMS goes to 10690000 with the text PAYT1, which ends in the trade id T1.
        assertEquals("PAYT1", sms.getText());
    }

    @Test
    public void anOrderThatGetsNoAnswerEndsThePay() throws Exception {
        String server = System.getProperty("midedor.server");
        System.setProperty("midedor.server", "http://127.0.0.1:1");
        try {
            PaymentActivity payment = payment("1", "0").get();
            tap(payment, 1000200020000000L);
            TestServer.await(() -> !results.isEmpty());
            // No order answer reports -1 with label 0 and finishes the screen.
            assertEquals(List.of("-1 0 发送请求不成功"), results);
            assertTrue(payment.isFinishing());
        } finally {
            // The property is put back in finally because other tests build their URLs on it.
            System.setProperty("midedor.server", server);
        }
    }

    @Test
    public void paidResultsCloseTheScreenWithTheirPayLabel() {
        // Each row holds a request code, a result code and the result data; rows 2 and 4 differ
        // only by their data key.
        Object[][] answers = { { 98101, 98101, extras("statusCode", "0") }, { 1, Activity.RESULT_OK, extras("pay_result", "success") },
                { 98102, 10, null }, { 1, Activity.RESULT_OK, extras("respCode", "00") } };
        for (Object[] answer : answers) {
            // A new screen per row, since each paid answer finishes the one it reached.
            PaymentActivity payment = payment("1", "0").get();
            answer(payment, (Integer) answer[0], (Integer) answer[1], (Intent) answer[2]);
            assertTrue(payment.isFinishing());
        }
        // The label follows the answer: statusCode 0 on 98101 gives 12, pay_result success gives
        // 1, result code 10 on 98102 gives 5, and respCode 00 gives 0.
        assertEquals(List.of("0 12 支付成功", "0 1 支付成功", "0 5 支付成功", "0 0 支付成功"), results);
        // After these four answers the last paid way kept in preferences is 1000200010000000.
        assertEquals(1000200010000000L, fastPayChannel());
    }

    @Test
    public void ipaynowOrderAmountIsTheFeeInCents() {
        payment("1.13", "0");
        // Fee 1.13 becomes mhtOrderAmt "113", the fee times 100 as an integer string.
        assertEquals("113", PaymentActivity.preSignUtil.mhtOrderAmt);
    }

    @Test
    public void unpaidResultsToastAndKeepTheScreen() {
        PaymentActivity payment = payment("1", "0").get();
        // Each row holds the data key, its value and the toast expected; every answer also carries
        // errorCode E1.
        String[][] answers = { { "statusCode", "-999", "用户取消操作" }, { "statusCode", "66200001", "服务端系统繁忙,请稍后" },
                { "pay_result", "cancel", "用户取消操作" }, { "pay_result", "fail", "支付失败" },
                { "respCode", "02", "交易状态:取消" }, { "respCode", "01", "交易状态:失败\n错误码:E1原因:null" } };
        for (String[] answer : answers) {
            Intent data = extras(answer[0], answer[1]).putExtra("errorCode", "E1");
            answer(payment, 98105, Activity.RESULT_OK, data);
            assertEquals(answer[2], ShadowToast.getTextOfLatestToast());
        }
        // A cancelled result on 98102 toasts the user cancel as well.
        answer(payment, 98102, Activity.RESULT_CANCELED, null);
        assertEquals("用户取消操作", ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());
        // Unpaid answers keep the screen open and never reach the callback.
        assertTrue(results.isEmpty());
    }

    @Test
    public void wapPageLoadsWithATimeAndBacksOutCancelled() {
        Intent intent = new Intent().putExtra("wapPayRequestUrl", "http://pay.example/wap?orderId=T1");
        H5PayActivity page = Robolectric.buildActivity(H5PayActivity.class, intent).setup().get();
        // On load the page appends &time= and 14 digits to the given URL.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().matches("http://pay\\.example/wap\\?orderId=T1&time=\\d{14}"));
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back ends the page with result code 98101 and statusCode -999.
        assertEquals(98101, shadowOf(page).getResultCode());
        assertEquals("-999", shadowOf(page).getResultIntent().getStringExtra("statusCode"));

        page = Robolectric.buildActivity(H5PayActivity.class, intent).setup().get();
        view(page, "recharge_center_close").performClick();
        assertTrue(page.isFinishing());
        // The close button finishes the page with the same -999 answer.
        assertEquals("-999", shadowOf(page).getResultIntent().getStringExtra("statusCode"));
    }

    /** The pay way that last paid, which the SDK keeps. */
    private static long fastPayChannel() {
        // Reads the key the SDK saves the last paid way under; 0 if none was saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("midedor_sdk", Context.MODE_PRIVATE)
                .getLong("fastPayChannelIdKey", 0);
    }

    private static Intent startedBy(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Returns the first activity that the screen started while it was being created.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** WeChat answers by starting the app's entry screen, which hands the answer on to the pay screen. */
    private static Activity weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        // toBundle puts the response into extras, so the entry screen can read it back from its
        // intent.
        resp.toBundle(answer);
        return Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtras(answer)).setup().get();
    }

    @Test
    public void weChatAnswersReachThePayScreenThroughANewIntent() {
        Activity paid = weChatAnswers(0);
        assertTrue(paid.isFinishing());
        Intent back = shadowOf(paid).getNextStartedActivity();
        assertEquals("0", back.getStringExtra("statusCode"));
        // A paid WeChat answer goes back with statusCode 0 and reqCode 98103 and saves
        // 1000200011000000 as the last paid way.
        assertEquals(98103, back.getIntExtra("reqCode", 0));
        assertEquals(1000200011000000L, fastPayChannel());
        // errCode -2 is passed on as -999.
        assertEquals("-999", shadowOf(weChatAnswers(-2)).getNextStartedActivity().getStringExtra("statusCode"));
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back on an entry screen with no answer also sends -999.
        assertEquals("-999", shadowOf(entry).getNextStartedActivity().getStringExtra("statusCode"));

        ActivityController<PaymentActivity> payment = payment("1", "0");
        // Handing that intent to a pay screen through newIntent, then running the main looper,
        // reports success and finishes the screen.
        payment.newIntent(back);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("0 0 支付成功"), results);
        assertTrue(payment.get().isFinishing());
    }

    @Test
    public void qqWalletAnswersNeedTheWalletAppId() {
        payment("1", "0");
        // Without a wallet app id on the request, the callback screen answers -100.
        assertEquals("-100", startedBy(QQWalletCallbackActivity.class, new Intent()).getStringExtra("statusCode"));

        PaymentCenterImpl.getInstance().getPayRequest().setQqWalletAppId("100000001");
        PayResponse response = new PayResponse();
        response.retCode = 0;
        Bundle paid = new Bundle();
        response.toBundle(paid);
        Intent back = startedBy(QQWalletCallbackActivity.class, new Intent().putExtras(paid));
        // With an app id, retCode 0 gives statusCode 0 and reqCode 98107, and saves
        // 1000200012000001 as the last paid way.
        assertEquals("0", back.getStringExtra("statusCode"));
        assertEquals(98107, back.getIntExtra("reqCode", 0));
        assertEquals(1000200012000001L, fastPayChannel());
    }

    @Test
    public void backAsksBeforeEndingThePayAsCancelled() {
        PaymentActivity payment = payment("1", "0").get();
        payment.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back only asks; the screen stays open until the answer comes.
        assertEquals("交易未完成,是否结束支付?", shadowOf(confirm).getMessage().toString());
        assertFalse(payment.isFinishing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(payment.isFinishing());
        // Confirming, once the main looper runs, finishes the screen and reports -999 with label
        // 0.
        assertEquals(List.of("-999 0 用户取消支付"), results);
    }
}
