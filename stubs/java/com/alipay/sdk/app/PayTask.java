package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Alipay's app-payment SDK (com.alipay.sdk.app.PayTask; the SDK is not served here).
 * No cashier opens, so payV2 answers as when the user leaves it unpaid: resultStatus 6001 (cancelled
 * by the user), no result. Only after a test's call to setPaidForTest does the next payment answer
 * paid: resultStatus 9000, with the trade in Alipay's result form (alipay_trade_app_pay_response)
 * naming the order it was handed.
 */
public class PayTask {

    private static Consumer<String> paidForTest;

    /**
     * Test hook: the next payment is made. Alipay's notice of the paid order (the order string) goes
     * to serverNotice before the app gets the answer, as Alipay tells the app's server. Nothing in
     * the app calls it.
     */
    public static synchronized void setPaidForTest(Consumer<String> serverNotice) {
        paidForTest = serverNotice;
    }

    private static synchronized Consumer<String> takePaidForTest() {
        Consumer<String> serverNotice = paidForTest;
        paidForTest = null;
        return serverNotice;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = new HashMap<>();
        Consumer<String> serverNotice = takePaidForTest();
        if (serverNotice == null) {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
        } else {
            serverNotice.accept(orderInfo);
            answer.put("resultStatus", "9000");
            answer.put("result", tradeResult(orderInfo));
        }
        answer.put("memo", "");
        return answer;
    }

    private static String tradeResult(String orderInfo) {
        try {
            JSONObject trade = new JSONObject().put("code", "10000").put("out_trade_no", orderInfo);
            return new JSONObject().put("alipay_trade_app_pay_response", trade).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
