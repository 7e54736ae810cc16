/*
 * Robolectric tests of the avatar flow started by SdkManage.startAvatarChoose. Each test starts
 * from a reset TestServer and a fresh MainActivity, and grants permissions when it needs the
 * dialog. It clicks a dialog button, then answers each started screen in turn. The outcomes are
 * read as text from the shared RecordingCallBack list, in the order they arrived.
 */
package cn.midedor.sdk.v20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import cn.midedor.core.constants.Const;
import cn.midedor.sdk.v20.demo.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import server.GameServer;
import server.TestServer;

/** v2.0 avatar change: permissions, the choice dialog, album, crop and upload. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    private MainActivity activity;
    /**
     * One callback per test instance; results aliases its list, so the assertions see every
     * outcome that callback received.
     */
    private final RecordingCallBack callBack = new RecordingCallBack();
    private final List<String> results = callBack.results;

    @Before
    public void setUp() throws Exception {
        // The server is reset before the activity is built, so nothing the activity sends at setup
        // is lost to the reset.
        TestServer.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * This needs a dialog on screen, so permissions must be granted first. Without them,
     * getLatestDialog is null and findViewById throws.
     */
    private void choose(String uploadUrl, String button) {
        SdkManage.getInstance().startAvatarChoose(activity, uploadUrl, callBack);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(activity.getResources().getIdentifier(button, "id", activity.getPackageName())).performClick();
    }

    /** Answers the screen that the avatar flow started last (album, camera or crop). */
    private Intent answer(Intent data) {
        // Takes the oldest screen started for a result and not yet answered. Calls must therefore
        // answer screens in the order they were started.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        return started.intent;
    }

    @Test
    public void albumPickIsCroppedAndUploaded() throws Exception {
        grant();
        // The upload address is built from the midedor.server property so that the request reaches
        // GameServer.
        choose(System.getProperty("midedor.server") + "/avatar/upload", "btn_choose_img");
        answer(new Intent().setData(Uri.parse("content://media/external/images/1")));
        // A picked image leads to the crop screen; peek leaves that screen queued for the next
        // answer.
        assertEquals("com.android.camera.action.CROP", shadowOf(activity).peekNextStartedActivityForResult().intent.getAction());
        AvatarCenter.tempAvatarFile.getParentFile().mkdirs(); // the crop screen writes here
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", AvatarCenter.tempAvatarFile);
        answer(null);
        // The upload completes off the test thread, so the test waits for the callback instead of
        // asserting at once.
        TestServer.await(() -> !results.isEmpty());
        String url = results.get(0);
        // Success reports a URL under the same server's /avatar/ path, ending in .png.
        assertTrue(url, url.startsWith("success AVATAR_SUCCESS " + System.getProperty("midedor.server") + "/avatar/") && url.endsWith(".png"));
        assertTrue(GameServer.received.get(0).startsWith("/avatar/upload"));
        // The temporary crop file is removed after a successful upload.
        assertFalse(AvatarCenter.tempAvatarFile.exists());
    }

    @Test
    public void cancelledPickOrCropCancelsAndCameraWithoutStorageFails() throws Exception {
        grant();
        choose("", "btn_choose_img");
        // Expected: an album pick with no data is reported as cancel.
        answer(null);
        choose("", "btn_choose_img");
        answer(new Intent().setData(Uri.parse("content://media/external/images/1")));
        // Expected: a crop that returns no data after a real pick is also cancel.
        answer(null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With storage removed, the camera choice fails before any screen is started.
        choose("", "btn_open_camera");
        assertEquals("[cancel, cancel, failure AVATAR_FAILURE]", results.toString());
    }

    @Test
    public void photoOrPickThatNoAppCanCropFails() throws Exception {
        grant();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        choose("", "btn_open_camera");
        choose("", "btn_choose_img");
        // From here on, an intent that no installed app handles cannot be started, so the crop
        // step cannot open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app offers the crop screen
        answer(new Intent().setData(Uri.parse("content://media/external/images/1")));
        new File(Const.DEFAULT_PATH(), "avatarImage.jpg").createNewFile(); // the camera writes here
        answer(null);
        // The camera photo and the album pick each end in AVATAR_FAILURE when no app can crop.
        assertEquals("[failure AVATAR_FAILURE, failure AVATAR_FAILURE]", results.toString());
    }

    @Test
    public void dialogLeftOnAFinishedScreenIsNotShownOnTheNextOne() {
        grant();
        // The first flow reports to a separate callback, so results holds only the second flow's
        // outcome.
        SdkManage.getInstance().startAvatarChoose(activity, "", new RecordingCallBack());
        activity.finish();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click must reach the dialog of the new screen; a dialog still bound to the finished
        // screen would make this click or the assertion fail.
        choose("", "btn_cancel");
        assertEquals("[cancel]", results.toString());
    }

    @Test
    public void refusedPermissionsShowTheToastAndNoDialog() {
        // With no permissions granted, the flow shows a toast and opens no dialog; a null callback
        // is accepted on this path.
        SdkManage.getInstance().startAvatarChoose(activity, "", null);
        assertEquals("修改头像失败！请开启相机权限", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
