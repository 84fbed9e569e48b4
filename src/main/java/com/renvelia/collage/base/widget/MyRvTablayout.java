/*
 * A LinearLayout that inflates a layout holding a RadioGroup and a SlidingTabLayout, and turns a
 * list of discovery types into radio buttons. setData copies the types and rebuilds the buttons,
 * tagging each button with its index. When the checked button changes, the listener looks up that
 * index, takes the matching type's maxId and passes it on together with the tab strip and the
 * index. isHideTag and getTabView give callers control over the tab strip.
 */
package com.renvelia.collage.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.util.px.DbtoPxUtil;

import java.util.ArrayList;
import java.util.List;

public class MyRvTablayout extends LinearLayout {


    /**
     * Button tags are indexes into this list, so it must match the buttons currently in
     * radioGroup.
     */
    private ArrayList<DisTypeBean.Type> list = new ArrayList<>();
    private RadioGroup radioGroup;
    private Context context;
    private SlidingTabLayout tl_1;
    private ArrayList<String> titles = new ArrayList<>();


    public interface MyRvTablayoutCheckedChangeListener {

        void setOnMyRvTablayoutCheckedChangeListener(String maxid, SlidingTabLayout tl_1, int selectIndex);
    }

    private MyRvTablayoutCheckedChangeListener myRvTablayoutCheckedChangeListener;

    public void setMyRvTablayoutCheckedChangeListener(MyRvTablayoutCheckedChangeListener myRvTablayoutCheckedChangeListener) {
        this.myRvTablayoutCheckedChangeListener = myRvTablayoutCheckedChangeListener;
    }

    public MyRvTablayout(Context context) {
        this(context, null);
    }

    public MyRvTablayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void isHideTag(boolean is) {
        if (is) {
            tl_1.setVisibility(View.GONE);
        } else {
            tl_1.setVisibility(View.VISIBLE);
        }
    }

    public SlidingTabLayout getTabView() {
        return tl_1;
    }

    public MyRvTablayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // search the inflated children.
        View view = View.inflate(context, R.layout.my_tab_layout, this);
        radioGroup = (RadioGroup) view.findViewById(R.id.mRv);
        tl_1 = view.findViewById(R.id.tl_1);
        initData();
        // context is assigned after initData, and addview only reads it later through setData.
        this.context=context;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (list != null && list.size() > 0) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    // The tag is the Integer index set in addview.
                    int position = (int) radioButton.getTag();
                    String maxId = list.get(position).getMaxId();
                    if (myRvTablayoutCheckedChangeListener != null) {
                        myRvTablayoutCheckedChangeListener.setOnMyRvTablayoutCheckedChangeListener(maxId, tl_1, position);
                    }
                }
            }
        });

    }




    private void initData() {
    }

    /**
     * Copies the elements one by one, so later changes to list1 do not alter list. A null list1
     * throws NullPointerException.
     */
    public void setData(List<DisTypeBean.Type> list1) {
        list.clear();
        for (int i = 0; i < list1.size(); i++) {
            DisTypeBean.Type type = list1.get(i);
            list.add(type);
        }
        if (radioGroup != null) {
            radioGroup.removeAllViews();
            addview(radioGroup, context);
        }

    }

    @SuppressLint("ResourceType")
    public void addview(RadioGroup group, Context context) {
        // Each button is added to the group before it is checked or styled. The RadioGroup assigns
        // a generated id to a child that has none, and check needs that id.
        for (int i = 0; i < list.size(); i++) {

            String title = list.get(i).getName();
            RadioButton radioButton = new RadioButton(context);
            group.addView(radioButton);
            // Converts 6 sp to pixels and sets the text size in pixels.
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, DbtoPxUtil.sp2px(context, 6));
            radioButton.setText(title);
            radioButton.setTag(i);
            // A drawable with a null bitmap hides the radio circle, leaving only the text.
            radioButton.setButtonDrawable(new BitmapDrawable((Bitmap) null));
            if (i == 0) {
                // Checking the first button fires the group's checked-change listener, so a
                // listener that is already set receives index 0 during setData.
                radioGroup.check(radioButton.getId());
            }
            // The colour state list comes from a resource under drawable, which is why the
            // ResourceType lint warning is suppressed.
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.color_radiobutton));
            // addView gave the button RadioGroup.LayoutParams, which extends
            // LinearLayout.LayoutParams, so this cast succeeds.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
            // Indents the text 32 dp from the left.
            radioButton.setPadding(DbtoPxUtil.dip2px(context, 32), 0, 0, 0);

            radioButton.setLayoutParams(layoutParams);
        }

    }

    private void initTab() {
    }
}
