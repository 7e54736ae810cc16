/*
 * Carries out the avatar dialog choices for an H5Activity page. The gallery and camera choices
 * launch system activities with request codes 1, 2 and 3, which H5Activity.onActivityResult reads
 * back. The cancel choice answers the pending WebView file callback directly. The handler reaches
 * the activity's stored callbacks through the chrome client's outer reference.
 */
package cn.midedor.sdk.v20.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

final class AvatarDialogActionHandler implements AvatarDialog.AvatarDialogCallback {

    /**
     * The chrome client that created this handler; only its outer activity is used.
     */
    final H5Activity.H5WebChromeClient client;

    AvatarDialogActionHandler(H5Activity.H5WebChromeClient client) {
        this.client = client;
    }

    @Override
    public final void onChooseImage() {
        H5Activity h5Activity = this.client.outer;
        // Both branches launch the same image chooser and differ only in the request code. Code 1
        // is used while the older single-Uri callback is pending and answers it with one Uri. Code
        // 2 is used otherwise and answers the Uri[] callback.
        if (h5Activity.uploadMessage != null) {
            Intent i = new Intent("android.intent.action.GET_CONTENT");
            i.addCategory("android.intent.category.OPENABLE");
            i.setType("image/*");
            Intent chooser = new Intent("android.intent.action.CHOOSER");
            chooser.putExtra("android.intent.extra.INTENT", i);
            chooser.putExtra("android.intent.extra.TITLE", "Image Chooser");
            h5Activity.startActivityForResult(chooser, 1);
        } else {
            Intent i = new Intent("android.intent.action.GET_CONTENT");
            i.addCategory("android.intent.category.OPENABLE");
            i.setType("image/*");
            Intent chooser = new Intent("android.intent.action.CHOOSER");
            chooser.putExtra("android.intent.extra.INTENT", i);
            chooser.putExtra("android.intent.extra.TITLE", "Image Chooser");
            h5Activity.startActivityForResult(chooser, 2);
        }
    }

    @Override
    public final void onTakePhoto() {
        H5Activity h5Activity = this.client.outer;
        //判断sd卡是否可用
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            h5Activity.startActivityForResult(cameraIntent, 3);
        } else {
            Toast.makeText(h5Activity, "sdcard不可用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Answers the stored file callback as a cancelled pick (null, or an empty array) and clears it.
     */
    @Override
    public final void onCancel() {
        H5Activity h5Activity = this.client.outer;
        if (h5Activity.uploadMessage != null) {
            h5Activity.uploadMessage.onReceiveValue(null);
            h5Activity.uploadMessage = null;
        }
        if (h5Activity.uploadMessageAboveL != null) {
            h5Activity.uploadMessageAboveL.onReceiveValue(new Uri[]{});
            h5Activity.uploadMessageAboveL = null;
        }
    }

}
