/*
 * Builds H5Activity from an intent that holds wapRequestUrl and landscape, then works its WebView
 * through Robolectric's ShadowWebView. The tests cover the loaded URL, the back key against
 * history, the submitlistner JS bridge, and the WebChromeClient's file chooser, which is answered
 * through the dialog that a JS alert opens. setUp reads the page's webView field directly, so each
 * test gets a freshly built page and its shadow.
 */
package cn.midedor.sdk.v20.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.regex.Pattern;

/** The H5 page: its URL, the JS bridge, the alert's image choice and back. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    /**
     * A fixed URL, so the suffix the page appends on load can be matched exactly.
     */
    private static final String URL = "http://pay.example/wap/pay?orderId=XT1";

    private H5Activity page;
    private ShadowWebView web;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("wapRequestUrl", URL).putExtra("landscape", true);
        page = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        web = shadowOf(page.webView);
    }

    @Test
    public void loadsTheUrlWithItsTimeAndBackWalksTheHistory() {
        // The page appends &time= and digits to the given URL; Pattern.quote keeps the ? and . in
        // the URL literal.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().matches(Pattern.quote(URL) + "&time=\\d+"));
        // Two history entries give the WebView a page to go back to, so back goes back instead of
        // finishing the activity.
        web.pushEntryToHistory(web.getLastLoadedUrl());
        web.pushEntryToHistory("http://pay.example/wap/next");
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Exactly one goBack for one back press.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
    }

    @Test
    public void bridgeClosesOpensQqAndCalls() {
        H5Activity.SDKJavascriptInterface bridge = (H5Activity.SDKJavascriptInterface) web.getJavascriptInterface("submitlistner");
        // phoneCall starts a dial intent for tel: plus the number, not a direct call.
        bridge.phoneCall("10086");
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:10086", call.getDataString());

        // checkActivities(true) makes startActivity fail for an intent that no activity resolves,
        // so openQQ takes its not-installed path and toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        bridge.openQQ("mqqwpa://im/chat?uin=10000");
        assertEquals("检查到您手机没有安装QQ，请安装后使用该功能", ShadowToast.getTextOfLatestToast());

        bridge.close("close");
        assertTrue(page.isFinishing());
    }

    @Test
    public void alertOffersTheAlbumAndThePickedImageOrACancelAnswersThePage() {
        // A one-slot array catches the Uri[] that the page's chooser callback is given.
        Uri[][] answer = new Uri[1][];
        WebChromeClient chrome = web.getWebChromeClient();
        // The chooser call comes first and keeps the callback; the alert with the message "avatar"
        // then opens the image dialog.
        chrome.onShowFileChooser(page.webView, value -> answer[0] = value, null);
        chrome.onJsAlert(page.webView, URL, "avatar", new JsResult(result -> { }));
        Dialog dialog = ShadowDialog.getLatestDialog();
        int camera = page.getResources().getIdentifier("btn_open_camera", "id", page.getPackageName());
        // The camera button is hidden in this dialog, leaving the album and cancel buttons.
        assertEquals(View.GONE, dialog.findViewById(camera).getVisibility());
        dialog.findViewById(page.getResources().getIdentifier("btn_choose_img", "id", page.getPackageName())).performClick();

        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        // The album picker is started with request code 2, and its result answers the kept
        // callback.
        assertEquals(2, chooser.requestCode);
        Uri image = Uri.parse("content://media/external/images/7");
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, answer[0]);

        chrome.onShowFileChooser(page.webView, value -> answer[0] = value, null);
        chrome.onJsAlert(page.webView, URL, "avatar", new JsResult(result -> { }));
        ShadowDialog.getLatestDialog().findViewById(page.getResources().getIdentifier("btn_cancel", "id", page.getPackageName())).performClick();
        // Cancel answers the callback with an empty array rather than null.
        assertArrayEquals(new Uri[]{}, answer[0]);
    }
}
