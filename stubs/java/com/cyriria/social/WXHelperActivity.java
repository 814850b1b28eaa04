package com.cyriria.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Stand-in for the social helper library's WeChat callback screen (the library is not served
 * here). The app's <applicationId>.wxapi.WXEntryActivity extends it; WeChat starts it with its
 * answer. A sign-in answer goes on to the waiting AuthReceiver (its code, "" when refused), a
 * share answer to the ShareReceivers, both through LocalBroadcastManager; then it closes.
 */
public abstract class WXHelperActivity extends Activity implements IWXAPIEventHandler {

    protected abstract SocialHelper getSocialHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSocialHelper().handleWXIntent(this, this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getSocialHelper().handleWXIntent(this, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            String code = ((SendAuth.Resp) resp).code;
            LocalBroadcastManager.INSTANCE.notifyAuthReceiver(code == null ? "" : code);
        } else {
            LocalBroadcastManager.INSTANCE.notifyShareReceiver(resp.errCode == BaseResp.ErrCode.ERR_OK);
        }
    }
}
