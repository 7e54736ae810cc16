/*
 * Runs the avatar change flow: toAvatarChoose shows a choice dialog, and startAlbum or startCamera
 * launches a system activity with request code 2106 or 2107. The host activity must pass its
 * results to onActivityResult, which sends the picked or captured image to the crop activity (code
 * 2108). The crop result is decoded from tempAvatarFile and uploaded as PNG bytes through
 * AvatarUploadTask. The activity, instance and upload URL are static and set by newInstance, so it
 * must be called first, and toAvatarChoose must run before any result arrives because every
 * outcome is reported through callBack.
 */
package cn.midedor.sdk.v20;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import cn.midedor.core.constants.Const;
import cn.midedor.core.utils.PhoneUtil;
import cn.midedor.sdk.v20.network.AvatarUploadTask;
import cn.midedor.sdk.v20.util.ImageUtils;
import cn.midedor.sdk.v20.view.AvatarDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AvatarCenter {

    /**
     * Set only by toAvatarChoose; the cancel and failure paths dereference it without a null
     * check.
     */
    AvatarCenterCallBack callBack;

    /**
     * Static and overwritten by every constructor call, so all instances launch activities from
     * the most recently given activity.
     */
    private static Activity activity;

    private static AvatarCenter instance;

    private static String uploadUrl;

    /**
     * Crop output target; Const.DEFAULT_PATH() is evaluated once, when the class is initialised.
     */
    public static final File tempAvatarFile = new File(Const.DEFAULT_PATH(), "avatar.png");

    private AvatarCenter(Activity activity) {
        AvatarCenter.activity = activity;
    }

    /**
     * Creates the directory if it is missing and deletes any existing file, but only returns the
     * File handle without creating it; the results of mkdirs and delete are not checked.
     */
    private static File recreateFile(String dir, String fileName) {
        File dPath = new File(dir);
        if (!dPath.exists()) {
            dPath.mkdirs();
        }
        File file = new File(dir, fileName);
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    /**
     * 裁剪头像图片
     */
    private static void cropImage(Uri uri) {
        // The cropped image comes back through onActivityResult with request code 2108.
        final Intent intent = new Intent("com.android.camera.action.CROP");
        // 设置数据及类型
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // 裁剪宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪图像宽高
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("scale", true);
        // 输出路径&格式
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempAvatarFile));
        // With return-data false the image is not carried in the result intent; onActivityResult
        // reads it from tempAvatarFile.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        // 不启用人脸识别
        intent.putExtra("noFaceDetection", true);
        intent.setDataAndType(uri, "image/*");
        activity.startActivityForResult(intent, 2108);
    }

    /**
     * 删除图片
     */
    private static void deleteFile(File targetFile) {
        Log.e("deleteTempFile","deleteTempFile===>清除缓存文件");
        if (targetFile.exists()){
            targetFile.delete();
        }
    }

    public static AvatarCenter getInstance() {
        return instance;
    }

    /**
     * 创建实例
     */
    public static AvatarCenter newInstance(Activity activity, String uploadUrl) {
        // A null activity leaves instance and uploadUrl unchanged and returns the previous
        // instance, which is null if none was created.
        if(activity != null) {
            instance = new AvatarCenter(activity);
            AvatarCenter.uploadUrl = uploadUrl;
        }
        return instance;
    }

    /**
     * 处理相册返回数据
     */
    public void getDataFromAlbum(Intent data) {
        //清除旧的图片缓存文件
        recreateFile(Const.DEFAULT_PATH(), "avatarImage.jpg");
        // A null intent means the user left the picker without choosing, reported as a cancel; a
        // non-null intent with a null URI gets no callback.
        if(data == null) {
            callBack.onCancel();
            return;
        }
        Uri uri = data.getData();
        if(uri != null) {
        	try {
        		//裁剪图片
        		cropImage(uri);
        	}catch (Exception e) {
        		e.printStackTrace();
        		callBack.onFailure();
        	}
        }
    }

    /**
     * 处理拍照返回的数据
     */
    public void getDataFromCamera(Intent data) {
        //获取图片缓存文件
        File avatarFile = new File(Const.DEFAULT_PATH(), "avatarImage.jpg");
        // The camera writes to the file passed as EXTRA_OUTPUT in startCamera, so the intent is
        // ignored and the file's presence decides whether a photo was taken.
        if(!avatarFile.exists()) {
            callBack.onCancel();
            return;
        }
        try {
            Uri uri = Uri.fromFile(avatarFile);
        	//裁剪图片
        	cropImage(uri);
        }catch (Exception e) {
			e.printStackTrace();
			callBack.onFailure();
		}
    }

    /**
     * 处理上传用户头像信息回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Routing uses only the request code; resultCode is not read, so a cancelled activity is
        // detected by missing data or files.
        switch (requestCode) {
            case 0:
                break;
            case 2107:
                getDataFromCamera(data);
                break;
            case 2106:
                getDataFromAlbum(data);
                break;
            case 2108:
                try {
                    // Reads the crop output written through EXTRA_OUTPUT; decodeStream gives null
                    // when the file holds no decodable image, which is treated as a cancel.
                    InputStream in = activity.getContentResolver().openInputStream(Uri
                            .fromFile(tempAvatarFile));
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    if(bitmap != null) {
                    	uploadAvatar(uploadUrl, bitmap);
                    }else {
                        callBack.onCancel();
                    }
                    //清除缓存文件
                    deleteFile(tempAvatarFile);
                    deleteFile(new File(Const.DEFAULT_PATH(), "avatarImage.jpg"));
                } catch (IOException e) {
                	// Also reached when the crop activity wrote no file, for example after the
                	// user backed out of cropping.
                	callBack.onCancel();
                    //清除缓存文件
                    deleteFile(tempAvatarFile);
                    deleteFile(new File(Const.DEFAULT_PATH(), "avatarImage.jpg"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打开系统相册
     */
    public void startAlbum() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The chosen image returns through onActivityResult with request code 2106.
        activity.startActivityForResult(pickIntent, 2106);
    }

    /**
     * 调用相机
     */
    public void startCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without external storage the flow ends with onFailure and the camera is never opened.
        if (!PhoneUtil.hasSdcard()) {
        	callBack.onFailure();
        }else {
        	cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
        			Uri.fromFile(recreateFile(Const.DEFAULT_PATH(), "avatarImage.jpg")));
        	activity.startActivityForResult(cameraIntent, 2107);
		}
    }

    /**
     * 更换头像选择
     */
    public AvatarCenter toAvatarChoose(AvatarCenterCallBack callBack) {
    	// Stored before the dialog opens, since every later result path reports through it.
    	this.callBack = callBack;
    	AvatarChooseCallBack chooseCallBack = new AvatarChooseCallBack(this);
        AvatarDialog.showAvatarDialog(activity, true, chooseCallBack);
        // Returns the static instance, which is this object only when it is the latest one created
        // by newInstance.
        return instance;
    }

    /**
     * 上传头像数据
     */
    public void uploadAvatar(String uploadUrl, Bitmap bitmap) {
        try {
            // Compression runs on the calling thread; only the upload of the byte array runs in
            // the async task, whose outcome goes to AvatarUploadCallBack.
            byte[] byteArray = ImageUtils.compressBitmap(bitmap, Bitmap.CompressFormat.PNG);
            AvatarUploadCallBack uploadCallBack = new AvatarUploadCallBack(this);
            new AvatarUploadTask(byteArray, uploadCallBack).execute(uploadUrl);
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when compression or starting the task throws; network failures are reported
            // by the upload callback instead.
            callBack.onFailure();
        }
    }

    /**
     * 更换头像回调
     */
    public interface AvatarCenterCallBack {
        void onSuccess(String url);
        void onCancel();
        void onFailure();
    }

}
