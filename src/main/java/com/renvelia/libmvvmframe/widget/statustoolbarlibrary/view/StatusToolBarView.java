/*
 * Builds a toolbar with a left button, a center title and a right button, styles them from XML
 * attributes, and reports taps on them to one listener. Each constructor runs init, which inflates
 * the layout, applies the attributes, wires the clicks and finally pads the container down by the
 * status bar height. The host calls set(Activity) on its own to make the window draw behind the
 * status bar and to pick the status bar icon mode. Setters return this, so calls can be chained.
 */
package com.renvelia.libmvvmframe.widget.statustoolbarlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.widget.statustoolbarlibrary.listener.OnToolBarClickListener;
import com.renvelia.libmvvmframe.widget.statustoolbarlibrary.util.DarkStatusTextColorUtil;

/**
 * @Title: StatusToolBarView
 * @Description: (可根据状态栏变化)
 */

public class StatusToolBarView extends RelativeLayout implements View.OnClickListener {

    private final  String TAG = StatusToolBarView.class.getSimpleName();


    /**
     * May stay null: onClick checks it, so taps before setOnToolBarClickListener is called do
     * nothing.
     */
    private OnToolBarClickListener onToolBarClickListener;
    private RelativeLayout rlToolBarContainer;
    private TextView tvLeft;//左边按钮
    private TextView tvCenter;//中间标题
    private TextView tvRight;//右边按钮


    public StatusToolBarView(Context context) {
        super(context);
        init(context, null);

    }

    public StatusToolBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Every constructor calls init(), so the child views are always inflated.
        init(context, attrs);

    }

    public StatusToolBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }


    /**
     * Passes isLightMode as false; what that mode looks like is decided inside
     * DarkStatusTextColorUtil.
     */
    public StatusToolBarView set(Activity activity) {
        set(activity, false);
        return this;
    }

    /**
     * On API 21 and up the status bar becomes fully transparent with content laid out under it; on
     * 19 and 20 the translucent flag is used instead; below 19 the window is left as it is.
     */
    public StatusToolBarView set(Activity activity, boolean isLightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

            // LAYOUT_FULLSCREEN lets content draw under the status bar, which is what the top
            // padding from setStatusBar makes room for; LAYOUT_STABLE keeps the insets steady when
            // the system bars change. This call replaces any flags the decor view already had.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Runs at every API level, after the window flags above have been set.
        DarkStatusTextColorUtil.setStatusBarMode(activity, isLightMode);

        return this;
    }


    /**
     * Order matters: the child views must be found before attributes are applied to them, and the
     * listeners and padding come last.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        // attachToRoot is true, so the inflated root becomes a child of this view and the
        // findViewById call below can reach it.
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this,  true);

        rlToolBarContainer = findViewById(R.id.rlToolBarContainer);
        tvLeft = rlToolBarContainer.findViewById(R.id.tvLeft);
        tvCenter = rlToolBarContainer.findViewById(R.id.tvCenter);
        tvRight = rlToolBarContainer.findViewById(R.id.tvRight);

        // When attrs is null, values come only from the theme, so any attribute the theme does not
        // set falls back to the defaults below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusToolBarView);

        if (typedArray != null) {
            //------------内容可见性
            boolean leftIsVisible = typedArray.getBoolean(R.styleable.StatusToolBarView_left_visible, true);
            boolean centerIsVisible = typedArray.getBoolean(R.styleable.StatusToolBarView_center_visible, true);
            boolean rightIsVisible = typedArray.getBoolean(R.styleable.StatusToolBarView_right_visible, true);

            // GONE rather than INVISIBLE, so a hidden slot takes up no space.
            tvLeft.setVisibility(leftIsVisible ? View.VISIBLE : View.GONE);
            tvCenter.setVisibility(centerIsVisible ? View.VISIBLE : View.GONE);
            tvRight.setVisibility(rightIsVisible ? View.VISIBLE : View.GONE);

            //------------内容
            String leftStr = typedArray.getString(R.styleable.StatusToolBarView_left_title);
            String centerStr = typedArray.getString(R.styleable.StatusToolBarView_center_title);
            String rightStr = typedArray.getString(R.styleable.StatusToolBarView_right_title);

            // A missing title attribute yields null, which leaves that TextView empty.
            tvLeft.setText(leftStr);
            tvCenter.setText(centerStr);
            tvRight.setText(rightStr);

            //------------内容大小
            int leftTextSize = typedArray.getDimensionPixelSize(R.styleable.StatusToolBarView_left_text_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            int centerTextSize = typedArray.getDimensionPixelSize(R.styleable.StatusToolBarView_center_text_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            int rightTextSize = typedArray.getDimensionPixelSize(R.styleable.StatusToolBarView_right_text_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));

            // The sizes are already in pixels, so they are applied as PX; passing SP here would
            // scale them a second time.
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

            //------------内容颜色
            int leftTextColor = typedArray.getColor(R.styleable.StatusToolBarView_left_text_color, getColorCompat(R.color.white));
            int centerTextColor =  typedArray.getColor(R.styleable.StatusToolBarView_center_text_color, getColorCompat(R.color.white));
            int rightTextColor = typedArray.getColor(R.styleable.StatusToolBarView_right_text_color, getColorCompat(R.color.white));

            tvLeft.setTextColor(leftTextColor);
            tvCenter.setTextColor(centerTextColor);
            tvRight.setTextColor(rightTextColor);

            //------------公共属性
            Drawable leftDrawable = typedArray.getDrawable(R.styleable.StatusToolBarView_left_drawable);
            Drawable rightDrawable = typedArray.getDrawable(R.styleable.StatusToolBarView_right_drawable);

            // Intrinsic bounds size each icon to its own dimensions. A null drawable clears that
            // side, so a missing attribute removes any icon.
            tvLeft.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

            //状态栏相关
            Drawable toolBarDrawable = typedArray.getDrawable(R.styleable.StatusToolBarView_tool_bar_drawable);
            // The background goes on the container rather than on this view, so it also fills the
            // top padding added later and shows behind the status bar.
            setDrawableCompat(rlToolBarContainer, toolBarDrawable);

            typedArray.recycle();
        }

        setListener();

        setStatusBar();



    }


    /**
     * All three views share this as their listener; onClick tells them apart by id.
     */
    private void setListener() {
        tvLeft.setOnClickListener(this);
        tvCenter.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }


    private void setStatusBar() {

        // Applied every time, whether or not set(Activity) was called and at any API level, so the
        // bar always leaves a status-bar-high gap above its buttons.
        rlToolBarContainer.setPadding(0, DeviceUtil.getInstance().getStatusBarHeight(getContext()), 0, 0);
    }


    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public StatusToolBarView setOnToolBarClickListener(OnToolBarClickListener onToolBarClickListener) {
        this.onToolBarClickListener = onToolBarClickListener;
        return  this;

    }

    public RelativeLayout getRlToolBarContainer() {
        return rlToolBarContainer;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvCenter() {
        return tvCenter;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    /**
     * Resolves a color resource id to an ARGB int for this view's context.
     */
    private int getColorCompat(int color) {
        return ContextCompat.getColor(getContext(), color);
    }
    private Drawable getDrawableCompat(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * setBackground only exists from API 16, so older devices fall back to setBackgroundDrawable;
     * a null drawable clears the background.
     */
    private void setDrawableCompat(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Divides by the application's density and adds 0.5 before truncating, which rounds
     * non-negative values: 76px at density 1.5 gives 50.67 + 0.5, which truncates to 51dp.
     */
    public int px2dp(float pxValue) {
        final float scale = getContext().getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Same rounding in the other direction: 11dp at density 1.5 gives 16.5 + 0.5, which is 17px.
     */
    public int dp2px(float dipValue) {
        final float scale = getContext().getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }



    @Override
    public void onClick(View v) {
        // Ids are matched against the three layout ids, so a view with any other id triggers no
        // callback.
        int id = v.getId();
        if (id == R.id.tvLeft) {//左边
            if (onToolBarClickListener != null) {
                onToolBarClickListener.onLeftClick();
            }
        } else if (id == R.id.tvCenter) {//中间
            if (onToolBarClickListener != null) {
                onToolBarClickListener.onCenterClick();
            }
        } else if (id == R.id.tvRight) {//右边
            if (onToolBarClickListener != null) {
                onToolBarClickListener.onRightClick();
            }
        }

    }
}
