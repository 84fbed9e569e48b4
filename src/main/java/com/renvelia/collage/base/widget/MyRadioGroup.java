/*
 * A vertical LinearLayout that holds one horizontal RadioGroup and builds its buttons from a list
 * of titles. The constructor reads margin, text size and colour attributes into final fields.
 * setViews then creates a MyRadioButton for each title and checks the first one. Each button
 * reports its position to an OnButtonCheck listener when clicked. MyRadioButton reads the outer
 * colours and plays a scale animation whenever its checked state changes, so styling follows
 * checks made in code as well as clicks.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.renvelia.collage.R;

import java.util.ArrayList;
import java.util.List;

public class MyRadioGroup extends LinearLayout {
    public MyRadioGroup(Context context) {
        this(context, null);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private OnButtonCheck buttonCheck;

    /**
     * Stays null until setViews runs, so setItemChecked must not be called before it.
     */
    private List<MyRadioButton> buttons;
    private final RadioGroup radioGroup;
    private final int itemMargin;
    private final int normalTextSize;
    private final int checkedColor;
    private final int unCheckedColor;
    private final Context context;

    public interface OnButtonCheck {
        void onButtonCheckedChange(int position);
    }

    public void setButtonCheck(OnButtonCheck buttonCheck) {
        this.buttonCheck = buttonCheck;
    }

    public void setViews(List<String> titles) {
        buttons = new ArrayList<>();
        for (String t : titles) {
            // indexOf returns the first match, so duplicate titles all get the position of their
            // first occurrence.
            int position = titles.indexOf(t);
            final MyRadioButton radioButton = new MyRadioButton(context);
            radioButton.setText(t);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: the first button gets itemMargin on its left and the others
            // get 40, and every button gets 60 on its right.
            params.setMargins(position == 0 ? itemMargin : 40, 0, 60, 0);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            radioButton.setTextColor(position == 0 ? checkedColor : unCheckedColor);
            radioButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    radioButton.setChecked(true);
                    if (buttonCheck != null) {
                        // Reports the position captured while the buttons were built, which is the
                        // title's index.
                        buttonCheck.onButtonCheckedChange(position);
                    }
                }
            });
            buttons.add(radioButton);
            radioGroup.addView(radioButton, params);
        }
        // An empty titles list makes get(0) throw IndexOutOfBoundsException. Checking the button
        // here also triggers its checked-change listener, so the first button plays the enlarge
        // animation.
        buttons.get(0).setChecked(true);
    }

    public void setItemChecked(int index) {
        // index must be within the built buttons. The RadioGroup unchecks the previously checked
        // button, so both buttons restyle, but buttonCheck is not called.
        buttons.get(index).setChecked(true);
    }

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyRadioGroup);
        // attribute indices within R.styleable.MyRadioGroup
        itemMargin = array.getInt(0, 90);
        normalTextSize = array.getInt(2, 20);
        checkedColor = array.getColor(4, ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black));
        unCheckedColor = array.getColor(5, ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black80));
        array.recycle();
        this.context = context;
        this.setOrientation(VERTICAL);
        radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(HORIZONTAL);
        // The group fills the width and leaves a 30-pixel gap below it.
        LayoutParams mParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mParams.bottomMargin = 30;
        radioGroup.setGravity(Gravity.CENTER_VERTICAL);
        this.addView(radioGroup, mParams);
    }

    /**
     * Declared as an inner class so it can read the enclosing group's checkedColor and
     * unCheckedColor.
     */
    public class MyRadioButton extends AppCompatRadioButton {
        public MyRadioButton(Context context) {
            this(context, null);
        }

        public MyRadioButton(final Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public MyRadioButton(final Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    compoundButton.setTextColor(checked ? checkedColor : unCheckedColor);
                    // Resets the typeface to the default on every change, whether the button is
                    // being checked or unchecked.
                    compoundButton.setTypeface(Typeface.DEFAULT);
                    Animation animation = AnimationUtils.loadAnimation(context,
                            checked ?
                                    R.anim.scalebig
                                    : R.anim.scalesmall
                    );
                    // Keeps the end scale after the animation finishes, so a checked button stays
                    // enlarged until it is unchecked.
                    animation.setFillAfter(true);
                    compoundButton.startAnimation(animation);
                }
            });
        }
    }
}
