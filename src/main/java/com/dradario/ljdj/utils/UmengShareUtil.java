/*
 * Shows a four-icon share dialog and, on a tap, builds the share text and sends it straight to
 * WeChat, WeChat Moments, Sina Weibo or QQ Zone through the Umeng social SDK. showSharePop first
 * runs initConfig, which fetches the social service and registers the Sina SSO, QQ, QZone and two
 * WeChat handlers. Each icon then passes a one-character tag to openShareBoard, which maps it to a
 * SHARE_MEDIA. State passes through the static fields mController, mPlatform and mUMImgBitmap, so
 * openShareBoard depends on initConfig having run first. The context must be an Activity because
 * of the casts in showSharePop and addQQQZonePlatform.
 */
package com.dradario.ljdj.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dradario.ljdj.HzdApplication;
import com.dradario.ljdj.R;
import com.dradario.ljdj.models.Users;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 分享类
 */
public class UmengShareUtil {
    /**
     * Key under which initConfig asks UMServiceFactory for the social service.
     */
    public static final String DESCRIPTOR = "com.umeng.share";

    /**
     * Overwritten on every share from the tap's tag. A tag outside "0" to "3" leaves it unchanged,
     * so the previous platform is used, or SINA on the first share.
     */
    private static SHARE_MEDIA mPlatform = SHARE_MEDIA.SINA;
    /**
     * Rebuilt from R.mipmap.circle_share on every openShareBoard call and attached to each
     * platform's content.
     */
    private static UMImage mUMImgBitmap = null;// 分享图标
    /**
     * Stays null until showSharePop runs initConfig, and is reassigned on every later call.
     */
    public static UMSocialService mController = null;

    /**
     * name picks the share text in openShareBoard: a non-empty name shares another shop, while
     * null or empty shares the current user's own store.
     */
    public static void showSharePop(final Context context, final String name) {
        initConfig(context);
        // The inflate casts the context to Activity, so a plain Context such as an application
        // context throws ClassCastException here.
        final View sharePopView = ((Activity) context).getLayoutInflater().inflate(R.layout.pop_share, null);
        ImageView share_weixin_iv;//微信
        ImageView share_pengyouquan_iv;//朋友圈
        ImageView share_xinlan_iv;//新浪微薄
        ImageView share_zone_iv;//qq空间
        share_weixin_iv = (ImageView) sharePopView.findViewById(R.id.share_weixin_iv);
        share_pengyouquan_iv = (ImageView) sharePopView.findViewById(R.id.share_pengyouquan_iv);
        share_xinlan_iv = (ImageView) sharePopView.findViewById(R.id.share_xinlan_iv);
        share_zone_iv = (ImageView) sharePopView.findViewById(R.id.share_zone_iv);
        // show() returns a dialog that is already visible, and the click listeners are attached to
        // its views afterwards.
        final AlertDialog shareDialog = new AlertDialog.Builder(context).setView(sharePopView).show();
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);
        share_weixin_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tag "3" maps to SHARE_MEDIA.WEIXIN in openShareBoard.
                openShareBoard("3", name, context);
                shareDialog.dismiss();
            }
        });

        share_pengyouquan_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tag "2" maps to SHARE_MEDIA.WEIXIN_CIRCLE.
                openShareBoard("2", name, context);
                shareDialog.dismiss();
            }
        });

        share_xinlan_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tag "1" maps to SHARE_MEDIA.SINA.
                openShareBoard("1", name, context);
                shareDialog.dismiss();
            }
        });
        share_zone_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the other three icons, this one closes the dialog before the share
                // starts. Tag "0" maps to SHARE_MEDIA.QZONE.
                shareDialog.dismiss();
                openShareBoard("0", name, context);
            }
        });
    }

    /**
     * 添加新浪/微信/QQ/QQ空间分享
     *
     * @param context
     */
    private static void initConfig(final Context context) {
        // 获取umeng的分享操作实例
        mController = UMServiceFactory.getUMSocialService(DESCRIPTOR);
        // 设置新浪SSO授权
        mController.getConfig().setSsoHandler(new SinaSsoHandler());
        // 添加QQ和QQ空间
        addQQQZonePlatform(context);
        // 添加微信
        addWXPlatform(context);
    }



    /**
     * 添加QQ和QQ空间平台支持，id和key取自资源文件
     */
    public static void addQQQZonePlatform(Context context) {
        // 参数1为当前Activity, 参数2为QQ互联的APP ID, 参数3为QQ互联的APP KEY
        String qqappid = context.getResources().getString(R.string.qq_app_ID);
        String qqappkey = context.getResources().getString(R.string.qq_app_key);
        // Both QQ handlers reuse the same app ID and key. The cast to Activity throws if the
        // caller passed a plain Context.
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler((Activity) context, qqappid, qqappkey);
        qqSsoHandler.setTargetUrl(context.getResources().getString(R.string.share_app_target_url));
        // Only the QQ handler gets this fixed title; the QZone handler below is given a target URL
        // but no title.
        qqSsoHandler.setTitle("惠邻生活  手机开店，如此方便 !");
        qqSsoHandler.addToSocialSDK();
        // 添加QQ空间
        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler((Activity) context,qqappid,qqappkey );
        qZoneSsoHandler.setTargetUrl(context.getResources().getString(R.string.share_app_target_url));
        qZoneSsoHandler.addToSocialSDK();
    }

    /**
     * 添加微信和微信朋友圈平台分享
     */
    public static void addWXPlatform(Context context) {
        String weixinappid = context.getString(R.string.weixin_app_id);
        String weixinapersecret = context.getString(R.string.weixin_app_secrt);
        // Friend chat and Moments use two handlers with the same credentials; only setToCircle on
        // the second one sets them apart.
        UMWXHandler wxHandler = new UMWXHandler(context, weixinappid, weixinapersecret);
        wxHandler.setTargetUrl(context.getResources().getString(R.string.share_app_target_url));
        wxHandler.setTitle("惠邻生活  手机开店，如此方便 !");
        wxHandler.addToSocialSDK();
        // 支持微信朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(context, weixinappid, weixinapersecret);
        wxCircleHandler.setTargetUrl(context.getResources().getString(R.string.share_app_target_url));
        wxCircleHandler.setTitle("惠邻生活  手机开店，如此方便 !");
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();
    }

    /**
     * 设置各平台分享内容并直接分享到所选平台
     */
    private static void openShareBoard(final String tag, String name, Context context) {
        String titleString;
        // Same target-URL resource the handlers were registered with, so every platform links to
        // one place.
        String url = context.getResources().getString(R.string.share_app_target_url);
        Users users = HzdApplication.getInstance().getUsers();
        // Example: name "A" gives shareothershop_content + "A" + the fixed suffix. With an empty
        // name and a logged-in user, the user's store name is used instead. With no user,
        // sharemygoods_content is followed only by the suffix.
        if (name != null && !name.equals("")) {
            titleString = context.getResources().getString(R.string.shareothershop_content) + name + "惠邻生活，你也来试试";
        } else {
            if (users == null) {
                titleString = context.getResources().getString(R.string.sharemygoods_content) + "惠邻生活，你也来试试";
            } else {
                titleString = context.getResources().getString(R.string.sharemygoods_content) + users.getStore_name() + "，你也来试试";
            }
        }
        String title = context.getResources().getString(R.string.share_title);
        // 文字内容
        mController.setShareContent(titleString);
        mUMImgBitmap = new UMImage(context, R.mipmap.circle_share);
        // 微信
        WeiXinShareContent weixinContent = new WeiXinShareContent();
        weixinContent.setShareContent(titleString);
        weixinContent.setTitle(title);
        weixinContent.setTargetUrl(url);
        weixinContent.setShareMedia(mUMImgBitmap);
        mController.setShareMedia(weixinContent);
        // 微信分享朋友圈
        CircleShareContent wxCircleContent = new CircleShareContent();
        wxCircleContent.setShareContent(titleString);
        // Moments content uses the full share text as its title, while every other platform uses
        // the share_title resource.
        wxCircleContent.setTitle(titleString);
        wxCircleContent.setTargetUrl(url);
        wxCircleContent.setShareMedia(mUMImgBitmap);
        mController.setShareMedia(wxCircleContent);
        // QQ
        QQShareContent QQContent = new QQShareContent();
        QQContent.setShareContent(titleString);
        QQContent.setTitle(title);
        QQContent.setTargetUrl(url);
        QQContent.setShareMedia(mUMImgBitmap);
        mController.setShareMedia(QQContent);
        // QQ空间
        QZoneShareContent qzoneContent = new QZoneShareContent();
        qzoneContent.setShareContent(titleString);
        qzoneContent.setTitle(title);
        qzoneContent.setTargetUrl(url);
        qzoneContent.setShareMedia(mUMImgBitmap);
        mController.setShareMedia(qzoneContent);
        // 新浪微薄
        SinaShareContent sinaShareContent = new SinaShareContent();
        sinaShareContent.setShareContent(titleString);
        sinaShareContent.setTitle(title);
        sinaShareContent.setTargetUrl(url);
        sinaShareContent.setShareMedia(mUMImgBitmap);
        mController.setShareMedia(sinaShareContent);

        // The bare image is also set as general media, alongside the per-platform content objects.
        mController.setShareMedia(mUMImgBitmap);
        if (tag.equals("0")) {
            mPlatform = SHARE_MEDIA.QZONE;
        } else if (tag.equals("1")) {
            mPlatform = SHARE_MEDIA.SINA;
        } else if (tag.equals("2")) {
            mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (tag.equals("3")) {
            mPlatform = SHARE_MEDIA.WEIXIN;
        }
        // 调用直接分享
        mController.directShare(context, mPlatform, new SocializeListeners.SnsPostListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
            }
        });
    }
}
