// Stand-in for the Umeng share SDK: the handler made last gets WeChat's callbacks.
package com.umeng.socialize.handler;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class UMWXHandler {
    public static UMWXHandler sCurrent;

    public UMWXHandler() {
        sCurrent = this;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        // This stub always returns null, unlike Umeng's handler.
        return null;
    }
}
