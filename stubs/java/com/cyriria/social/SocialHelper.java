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
 * at once; with one, a SendAuth request goes out and WXHelperActivity hands the code back through
 * LocalBroadcastManager, but the code cannot be exchanged for the user here (that is WeChat's
 * server), so the sign-in fails then.
 * QQ answers as a phone without QQ: the sign-in fails, unless a test handed a result to
 * setQQResultForTest.
 * The WeChat app id comes from the manifest's WX_APP_ID <meta-data>.
 */
public class SocialHelper {

    private static ThirdInfoEntity qqResultForTest;

    /** Test hook: the next QQ sign-in hands back this user. Nothing in the app calls it. */
    public static void setQQResultForTest(ThirdInfoEntity info) {
        qqResultForTest = info;
    }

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
                callback.socialError("WeChat sign-in code cannot be exchanged here");
            }
        });
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }

    public void loginQQ(Activity activity, SocialLoginCallback callback) {
        ThirdInfoEntity info = qqResultForTest;
        qqResultForTest = null;
        if (info != null) {
            callback.loginSuccess(info);
        } else {
            callback.socialError("QQ is not installed");
        }
    }

    /** QQ's sign-in screen never opens here, so no result comes back to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
