/*
 * Singleton handler that routes WeChat pay responses to one registered WXPayListener. The event
 * handler returned by getWXEventHandler ignores requests and passes pay-type responses to
 * onPayCallback, which maps the error code to a listener call. The listener is state held on the
 * single instance.
 */
package com.elvenix.lphj.wecatpay;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.handler.UMWXHandler;

public class WXHandler extends UMWXHandler {
    private static final String TAG = "lphj_WXHandler";
    private static volatile WXHandler mWXHandler;

    /**
     * Double-checked locking on the volatile field builds the one instance lazily; the context
     * argument is not used.
     */
    public static WXHandler getInstance(Context context) {
        if(mWXHandler == null) {
            synchronized (WXHandler.class) {
                if(mWXHandler == null) {
                    mWXHandler = new WXHandler();
                }
            }
        }
        return mWXHandler;
    }

    private WXHandler() {}

    /**
     * 微信支付回调
     *
     * */
    private WXPayListener mWXPayListener;
    /**
     * Must be called before a pay response arrives, because onPayCallback calls the listener
     * without a null check.
     */
    public void setWXPayListener(WXPayListener listener) {
        Log.d(TAG, "set wx pay listener");
        mWXPayListener = listener;
    }


    private IWXAPIEventHandler mEventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq baseReq) {

        }

        @Override
        public void onResp(BaseResp resp) {
            Log.d(TAG, "on wx pay response");
            // Responses of any other type are ignored.
            if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                onPayCallback(resp);
            }
        }
    };

    @Override
    public IWXAPIEventHandler getWXEventHandler() {
        return mEventHandler;
    }

    /**
     * The cast to PayResp holds because only pay-type responses reach here. ERR_OK hands extData
     * to onComplete as the order id, ERR_USER_CANCEL calls onCancel, and ERR_COMM or any other
     * code goes to onError.
     */
    protected void onPayCallback(BaseResp resp) {
        PayResp payResp = (PayResp)resp;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                mWXPayListener.onComplete(payResp.extData);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mWXPayListener.onCancel();
                break;
            case BaseResp.ErrCode.ERR_COMM:
            default:
                mWXPayListener.onError(resp.errCode, resp.errStr);
                break;
        }
        Log.d(TAG, "on pay callback");
    }
}
