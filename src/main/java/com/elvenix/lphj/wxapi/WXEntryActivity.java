/*
 * Empty subclass that takes all its behaviour from WXCallbackActivity.
 */
package com.elvenix.lphj.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
