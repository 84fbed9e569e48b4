/*
 * Keeps a clear icon in the right compound-drawable slot: the drawable found there at construction
 * is saved, then shown or removed by setClearIconVisible as text and focus change. A tap released
 * on the icon's area empties the field. The view is its own focus listener, so a listener set from
 * outside is stored and called after the icon update instead of replacing it.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * EditText with a clear button: the right drawable (set in the layout) shows while the field has
 * focus and text, and tapping it empties the field. Every text change goes to the TextChange
 * listener.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    public interface TextChange {
        void change(ClearEditText view, String text);
    }

    private Drawable clearDrawable;
    private TextChange changeListener;
    private OnFocusChangeListener outerFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable; its bounds are set once because setCompoundDrawables uses
        // the bounds as they are.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the focused field updates the icon, so text set on an unfocused field
                // leaves it hidden.
                if (isFocused()) {
                    setClearIconVisible(s.length() > 0);
                }
                if (changeListener != null) {
                    changeListener.change(ClearEditText.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setChangeListener(TextChange changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Stored instead of passed to super, which would replace this view's own focus handling.
        outerFocusListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Requires the icon to be showing, so a hidden icon's area behaves as ordinary text.
        if (event.getAction() == MotionEvent.ACTION_UP && clearDrawable != null && getCompoundDrawables()[2] != null) {
            // The icon lies between the total right padding, which includes the drawable and its
            // gap, and the plain right padding.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                // Setting text runs the watcher, which hides the icon and sends the listener an
                // empty string.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
