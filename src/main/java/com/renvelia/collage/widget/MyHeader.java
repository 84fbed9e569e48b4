package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * Title bar of the app's pages: a left button (R.id.left_layout: icon and/or text), a centred title
 * and a right button (R.id.right_layout: text and/or icon). Both buttons report to the listener
 * given to setData. Tapping the title can scroll the page's list back to the top.
 */
public class MyHeader extends RelativeLayout {

    private final LinearLayout leftLayout;
    private final ImageView leftIv;
    private final TextView leftTv;
    private final TextView titleTv;
    private final LinearLayout rightLayout;
    private final TextView rightTv;
    private final ImageView rightIv;

    private RecyclerView recyclerView;
    private boolean enableClickCenterScrollToTop;
    private OnClickListener onHeaderClickListener;

    public MyHeader(Context context) {
        this(context, null);
    }

    public MyHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int dp12 = dp(12);

        leftLayout = new LinearLayout(context);
        leftLayout.setId(R.id.left_layout);
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftLayout.setPadding(dp12, 0, dp12, 0);
        leftIv = new ImageView(context);
        leftTv = newText(context, 14);
        leftLayout.addView(leftIv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        leftLayout.addView(leftTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams leftLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftLp.addRule(ALIGN_PARENT_LEFT);
        addView(leftLayout, leftLp);

        rightLayout = new LinearLayout(context);
        rightLayout.setId(R.id.right_layout);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(dp12, 0, dp12, 0);
        rightTv = newText(context, 14);
        rightIv = new ImageView(context);
        rightLayout.addView(rightTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightLayout.addView(rightIv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightLp.addRule(ALIGN_PARENT_RIGHT);
        addView(rightLayout, rightLp);

        titleTv = newText(context, 17);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        titleTv.setMaxEms(12);
        titleTv.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleLp);
        // Hidden until a title is set (setData / changeTitle), like the empty button texts.
        titleTv.setVisibility(GONE);
        titleTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!enableClickCenterScrollToTop) {
                    return;
                }
                if (onHeaderClickListener != null) {
                    onHeaderClickListener.onClick(v);
                } else if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
            }
        });
    }

    /**
     * One row high (44dp plus padding) unless the layout fixes the height: wrap_content would let
     * the full-height, centred children stretch the bar over all the room its parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(44) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView newText(Context context, int sizeSp) {
        TextView tv = new TextView(context);
        tv.setSingleLine();
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(0xFF303030);
        return tv;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * @param title     centred title ("": none)
     * @param leftIcon  left button icon (0: none)
     * @param leftText  left button text ("": none)
     * @param rightIcon right button icon (0: none)
     * @param rightText right button text ("": none)
     * @param listener  gets the clicks of both buttons (R.id.left_layout / R.id.right_layout)
     */
    public MyHeader setData(String title, int leftIcon, String leftText, int rightIcon, String rightText, OnClickListener listener) {
        setText(titleTv, title);
        setImage(leftIv, leftIcon);
        setText(leftTv, leftText);
        setImage(rightIv, rightIcon);
        setText(rightTv, rightText);
        leftLayout.setVisibility(leftIcon == 0 && TextUtils.isEmpty(leftText) ? GONE : VISIBLE);
        rightLayout.setVisibility(rightIcon == 0 && TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        leftLayout.setOnClickListener(listener);
        rightLayout.setOnClickListener(listener);
        return this;
    }

    private void setImage(ImageView iv, int res) {
        if (res == 0) {
            iv.setVisibility(GONE);
        } else {
            iv.setImageResource(res);
            iv.setVisibility(VISIBLE);
        }
    }

    private void setText(TextView tv, CharSequence text) {
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public MyHeader changeTitle(CharSequence title) {
        setText(titleTv, title);
        return this;
    }

    /**
     * @param color colour value of the title
     */
    public MyHeader changeTitleColor(int color) {
        titleTv.setTextColor(color);
        return this;
    }

    /**
     * @param colorRes colour resource of the title and button texts
     */
    public MyHeader changeTvColor(int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        titleTv.setTextColor(color);
        leftTv.setTextColor(color);
        rightTv.setTextColor(color);
        return this;
    }

    /**
     * @param colorRes colour resource of the right button text
     */
    public MyHeader changeRightColor(int colorRes) {
        rightTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public MyHeader changeLeftImage(int res) {
        setImage(leftIv, res);
        leftLayout.setVisibility(VISIBLE);
        return this;
    }

    /**
     * The list that a tap on the title scrolls back to the top (see setEnableClickCenterScrollToTop).
     */
    public MyHeader setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public MyHeader setEnableClickCenterScrollToTop(boolean enable) {
        this.enableClickCenterScrollToTop = enable;
        return this;
    }

    /**
     * Replaces the default title tap (scrolling the list to the top) when that tap is enabled.
     */
    public MyHeader setOnHeaderClickListener(OnClickListener listener) {
        this.onHeaderClickListener = listener;
        return this;
    }
}
