package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The withdrawal module's name for base.widget.MyEditText (same behaviour), plus shieldAction()
 * for fields whose content must be typed, not pasted (e.g. the confirmed account).
 */
public class MyEditText extends com.renvelia.collage.base.widget.MyEditText {

    /**
     * Same listener as base.widget.MyEditText's; redeclared here so it can be named through this class.
     */
    public interface TextChangeListener extends com.renvelia.collage.base.widget.MyEditText.TextChangeListener {
    }

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns off long-press selection and the copy/paste action menu.
     */
    public void shieldAction() {
        setLongClickable(false);
        setTextIsSelectable(false);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }
}
