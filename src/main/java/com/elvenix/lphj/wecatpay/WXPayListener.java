/*
 * Callbacks that WXHandler uses to report a WeChat pay result: success with an order id, cancel,
 * or an error code and message.
 */
package com.elvenix.lphj.wecatpay;

public interface WXPayListener {
    /**
     * 微信支付成功回调接口
     *
     */
    void onComplete(String orderId);

    /**
     * 取消微信支付回调接口.
     *
     */
    void onCancel();

    /**
     * 微信支付异常回调接口.
     *
     */
    void onError(int errCode, String errMsg);
}
