package com.cyriria.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.cyriria.social.callback.SocialLoginCallback;
import com.cyriria.social.entities.ThirdInfoEntity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Stand-in for the social sign-in helper core that com.cyriria.social wraps (its library, like the
 * QQ SDK, is not served here).
 * WeChat goes through the served WeChat OpenSDK: with no WeChat app on the phone the sign-in fails
 * at once; with one, a SendAuth request goes out and WXHelperActivity hands WeChat's answer (a code)
 * back through LocalBroadcastManager. The step WeChat's server does (code to user) is done here
 * plainly, with no network: the user is derived from the code.
 * QQ: with no QQ app (com.tencent.mobileqq) on the phone the sign-in fails at once; with one, QQ's
 * screen is started for a result, and the host hands that result to onActivityResult: QQ's user in
 * its extras (openid, nickname, gender, avatar), or a cancelled sign-in.
 * The WeChat app id comes from the manifest's WX_APP_ID <meta-data>.
 */
public class SocialHelper {

    static final String QQ_PACKAGE = "com.tencent.mobileqq";
    static final int QQ_REQUEST = 0x5151;

    /** The QQ sign-in waiting for QQ's answer. */
    private SocialLoginCallback qqCallback;

    public void loginWX(Activity activity, final SocialLoginCallback callback) {
        String appId = appId(activity, "WX_APP_ID");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        if (!api.isWXAppInstalled()) {
            callback.socialError("WeChat is not installed");
            return;
        }
        api.registerApp(appId);
        LocalBroadcastManager.INSTANCE.addAuthReceiver(new AuthReceiver() {
            @Override
            public void onResqCode(String code) {
                LocalBroadcastManager.INSTANCE.removeAuthReceiver(this);
                if (code.isEmpty()) {
                    callback.socialError("WeChat sign-in refused");
                } else {
                    callback.loginSuccess(weChatUser(code));
                }
            }
        });
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }

    /** WeChat's server's step, plainly: the openid, nickname, sex and avatar derived from the code. */
    private static ThirdInfoEntity weChatUser(String code) {
        return new ThirdInfoEntity("wx-" + code, "WeChat " + code, 1 + Math.floorMod(code.hashCode(), 2), "");
    }

    public void loginQQ(Activity activity, SocialLoginCallback callback) {
        Intent signIn = activity.getPackageManager().getLaunchIntentForPackage(QQ_PACKAGE);
        if (signIn == null) {
            callback.socialError("QQ is not installed");
            return;
        }
        qqCallback = callback;
        activity.startActivityForResult(signIn, QQ_REQUEST);
    }

    /** QQ's answer to loginQQ: its user, or a cancelled sign-in. Other results are not QQ's. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SocialLoginCallback callback = qqCallback;
        if (requestCode != QQ_REQUEST || callback == null) {
            return;
        }
        qqCallback = null;
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("openid") == null) {
            callback.socialError("QQ sign-in cancelled");
            return;
        }
        callback.loginSuccess(new ThirdInfoEntity(data.getStringExtra("openid"), data.getStringExtra("nickname"),
                data.getIntExtra("gender", 0), data.getStringExtra("avatar")));
    }

    /** Hands a WeChat callback intent to the handler; false when it is not one. */
    boolean handleWXIntent(Activity activity, IWXAPIEventHandler handler) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId(activity, "WX_APP_ID"), true);
        return api.handleIntent(activity.getIntent(), handler);
    }

    private static String appId(Context context, String key) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? "" : meta.getString(key, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
