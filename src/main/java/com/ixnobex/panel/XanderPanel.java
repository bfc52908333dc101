/*
 * Builds a dialog whose content is one vertical column of buttons, added in the order the set
 * methods are called, so calling several of them stacks their buttons. Every button runs its
 * action and then dismisses the dialog, and the show and dismiss listeners are wrapped so they
 * receive the panel itself.
 */
package com.ixnobex.panel;

import android.app.Dialog;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixnobex.panel.PanelInterface.*;

/**
 * Dialog with a button per entry; a click tells its listener, then dismisses the panel.
 */
public class XanderPanel extends Dialog {
    private final LinearLayout mContent;

    public XanderPanel(Context context) {
        super(context);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        setContentView(mContent);
    }

    /**
     * The dialog keeps one show listener, so a second call replaces the first.
     */
    public void setPanelShowListener(PanelShowListener listener) {
        setOnShowListener(dialog -> listener.onPanelShow(this));
    }

    public void setPanelDismissListener(PanelDismissListener listener) {
        setOnDismissListener(dialog -> listener.onPanelDismiss(this));
    }

    public void setController(String positive, String negative, PanelControllerListener listener) {
        addButton(positive, () -> listener.onPanelPositiveClick(this));
        addButton(negative, () -> listener.onPanelNagetiiveClick(this));
    }

    /**
     * Reads the menu once, so items added afterwards get no button.
     */
    public void setMenu(Menu menu, PanelMenuListener listener) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            addButton(item.getTitle(), () -> listener.onMenuClick(item));
        }
    }

    public void setSheet(String[] items, String cancel, SheetListener listener) {
        for (int i = 0; i < items.length; i++) {
            // Copied on each pass so each lambda reports its own position; for example, the second
            // item reports 1.
            int index = i;
            addButton(items[i], () -> listener.onSheetItemClick(index));
        }
        addButton(cancel, listener::onSheetCancelClick);
    }

    private void addButton(CharSequence text, Runnable onClick) {
        Button button = new Button(getContext());
        button.setText(text);
        // The action runs before dismiss, so the listener hears of the click before the dismiss
        // listener fires.
        button.setOnClickListener(v -> {
            onClick.run();
            dismiss();
        });
        mContent.addView(button);
    }
}
