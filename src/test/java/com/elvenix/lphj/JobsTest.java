/*
 * Robolectric tests that record every callback as a semicolon-ended entry in one shared buffer and
 * compare the whole sequence at the end. One test feeds pay responses with codes 0 down to -3,
 * plus an auth response, through the handler's event handler. The other builds a panel with
 * controller, menu and sheet buttons and clicks a chosen set of them.
 */
package com.elvenix.lphj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.elvenix.lphj.wecatpay.WXHandler;
import com.elvenix.lphj.wecatpay.WXPayListener;
import com.ixnobex.panel.PanelInterface.*;
import com.ixnobex.panel.XanderPanel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobsTest implements WXPayListener, PanelShowListener, PanelDismissListener,
        PanelControllerListener, PanelMenuListener, SheetListener {
    /**
     * Both the callbacks and the tests use this buffer; JUnit makes a new instance for each test,
     * so each test starts with it empty.
     */
    private final StringBuilder mHeard = new StringBuilder();

    @Test
    public void payResultsReachOnlyTheirCallbacks() {
        WXHandler handler = WXHandler.getInstance(RuntimeEnvironment.getApplication());
        handler.setWXPayListener(this);
        // ERR_OK, ERR_COMM, ERR_USER_CANCEL, ERR_SENT_FAILED
        for (int code = 0; code >= -3; code--) {
            PayResp resp = new PayResp();
            resp.errCode = code;
            // Both strings get the same text, so code -1 is expected to come out of onError as
            // -1e-1.
            resp.errStr = resp.extData = "e" + code;
            handler.getWXEventHandler().onResp(resp);
        }
        // This is not a pay response, and the expected string shows it adds nothing.
        handler.getWXEventHandler().onResp(new SendAuth.Resp());
        assertEquals("ok e0;-1e-1;cancel;-3e-3;", mHeard.toString());
    }

    @Test
    public void panelClicksTellTheirListenersAndDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XanderPanel panel = new XanderPanel(activity);
        panel.setPanelShowListener(this);
        panel.setPanelDismissListener(this);
        panel.setController("OK", "No", this);
        Menu menu = new PopupMenu(activity, null).getMenu();
        menu.add("Item");
        panel.setMenu(menu, this);
        panel.setSheet(new String[] {"A", "B"}, "Cancel", this);
        // The dialog's content frame holds the column set in the constructor; its children are OK,
        // No, Item, A, B and Cancel, in that order.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0);
        // Index 3 (A) is skipped, and index 4 is B, which reports sheet position 1.
        for (int i : new int[] {0, 1, 2, 4, 5}) {
            panel.show();
            // Show and dismiss callbacks arrive through the main looper, so it is drained before
            // and after each click to keep the recorded order.
            idleMainLooper();
            buttons.getChildAt(i).performClick();
            idleMainLooper();
        }
        assertEquals("show;yes;dismiss;show;no;dismiss;show;Item;dismiss;show;1;dismiss;show;cancel;"
                + "dismiss;", mHeard.toString());
    }

    private void hear(Object call) { mHeard.append(call).append(';'); }
    public void onComplete(String orderId) { hear("ok " + orderId); }
    public void onCancel() { hear("cancel"); }
    public void onError(int errCode, String errMsg) { hear(errCode + errMsg); }
    public void onPanelShow(XanderPanel panel) { hear("show"); }
    public void onPanelDismiss(XanderPanel panel) { hear("dismiss"); }
    public void onPanelPositiveClick(XanderPanel panel) { hear("yes"); }
    public void onPanelNagetiiveClick(XanderPanel panel) { hear("no"); }
    public void onMenuClick(MenuItem item) { hear(item.getTitle()); }
    public void onSheetCancelClick() { hear("cancel"); }
    public void onSheetItemClick(int index) { hear(index); }
}
