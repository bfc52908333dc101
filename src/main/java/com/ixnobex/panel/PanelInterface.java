/*
 * Groups the callback interfaces for XanderPanel. They cover the panel being shown or dismissed,
 * positive and negative button clicks, and menu item clicks. A sheet listener reports a cancel
 * click or the index of the clicked item.
 */
package com.ixnobex.panel;

import android.view.MenuItem;

public class PanelInterface {

    public interface PanelShowListener {
        void onPanelShow(XanderPanel panel);
    }

    public interface PanelDismissListener {
        void onPanelDismiss(XanderPanel panel);
    }

    public interface PanelControllerListener {
        void onPanelPositiveClick(XanderPanel panel);

        void onPanelNagetiiveClick(XanderPanel panel);
    }

    public interface PanelMenuListener {
        void onMenuClick(MenuItem item);
    }

    public interface SheetListener {
        void onSheetCancelClick();
        void onSheetItemClick(int index);
    }
}
