// Stand-in for the Umeng share SDK.
package com.umeng.socialize.media;

public class ShareCallbackActivity extends android.app.Activity {
}
