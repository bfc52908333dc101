/*
 * Empty subclass that takes all its behaviour from ShareCallbackActivity.
 */
package com.elvenix.lphj.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
