package cn.midedor.sdk.v20;

import android.app.Activity;

import cn.midedor.sdk.v20.wxshare.ShareCallback;
import cn.midedor.sdk.v20.wxshare.WxShareHelper;

/**
 * 微信分享中心
 */
public class WeiXinShareCenter {

    private static WeiXinShareCenter instance;
    private static WxShareHelper shareHelper;
    private static Activity activity;

    private WeiXinShareCenter() {
    }

    /**
     * 前面参数为 Activity 的实例
     *
     * @param activity activity实例
     * @return WeiXinShareCenter实例
     */
    public static WeiXinShareCenter getInstance(Activity activity) {
        if (!activity.getClass().equals(WeiXinShareCenter.activity)) {
            WeiXinShareCenter.activity = activity;
            shareHelper = WxShareHelper.create(activity);
        }
        if (instance == null) {
            instance = new WeiXinShareCenter();
        }
        return instance;
    }

    /**
     * 分享图片到朋友圈
     *
     * @param filePath 图片的文件路径地址
     * @param callback 事件回调
     */
    public void wxCirclePictureShare(String filePath, ShareCallback callback) {
        shareHelper.shareCirclePicture(callback, filePath);
    }

    /**
     * 纯文本分享到朋友圈
     *
     * @param text     文本内容
     * @param callback 事件回调
     */
    public void wxCircleShare(String mediaTitle, String text, ShareCallback callback) {
        shareHelper.shareCircle(callback,mediaTitle, text);
    }

    /**
     * 分享图片到好友会话
     *
     * @param filePath 图片的文件路径地址
     * @param callback 事件回调
     */
    public void wxPictureShare(String filePath, ShareCallback callback) {
        shareHelper.sharePicture(callback, filePath);
    }

    /**
     * 纯文本分享到好友会话
     *
     * @param text     文本内容
     * @param callback 事件回调
     */
    public void wxTextShare(String text, ShareCallback callback) {
        shareHelper.shareText(callback, text);
    }

    /**
     * 网页链接分享
     *
     * @param url      网页链接
     * @param callback 事件回调
     */
    public void wxWebPageShare(String mediaTitle, String text, String url, ShareCallback callback) {
        shareHelper.shareWebPage(callback, mediaTitle, text, url);
    }
}
