/*
 * An EditText that, when its input type is exactly a decimal number, rewrites text that starts
 * with '.' so that it starts with "0.". It then forwards each text change as a String to an
 * optional listener.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface TextChangeListener {
        void change(TextView v, String string);
    }

    private TextChangeListener changeListener;

    public void setChangeListener(TextChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The input type must equal this exact combination, so adding any other flag, such as a
        // signed number, turns the rewrite off.
        if (getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {//当为小数时进入
            if (!TextUtils.isEmpty(text) && text.charAt(0) == '.') {
                if (text.length() == 1) {
                    setText("0.");
                } else {
                    // For ".5" this inserts "0" at index 0, giving "0.5". setText runs
                    // onTextChanged again, but the new text starts with '0', so the rewrite does
                    // not repeat.
                    setText(getText().replace(0, 0, "0"));
                }
                // Puts the caret at the end, after the inserted "0".
                setSelection(getText().length());
            }
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This also runs in the nested call that setText makes, so one typed '.' can reach the
        // listener twice: once with the rewritten text and once with the text as typed.
        if(changeListener!=null){
            changeListener.change(this,String.valueOf(text));
        }

    }
}
