/*
 * Shows a three-page swipe guide and leaves it for the main page when the button on the last page
 * is tapped. initView inflates one item layout per page, picks each page's images by a name built
 * from the page index, and gives the views to a pager adapter. onClick stores the "first_appNew"
 * flag that LaunchActivity reads, so later launches skip the guide unless a version upgrade clears
 * it. The back button does nothing on this screen.
 */
package com.renvelia.collage.business.launch;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.ad.AdvertBiz;
import com.renvelia.collage.business.launch.adapter.MyPagerAdapter;
import com.renvelia.collage.databinding.ActivityGuideBinding;
import com.renvelia.collage.databinding.ItemGuideBinding;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/GuideActivity")
public class GuideActivity extends BaseActivityImpl<ActivityGuideBinding, GuideViewModel> {

    @Override
    protected void initImmersionBar(){
        ImmersionBar.with(this).transparentStatusBar().init();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        DLog.d();
    }

    @Override
    public void initView() {
        super.initView();
        List<View> views = new ArrayList<>();
        LayoutInflater mInflater = LayoutInflater.from(this);
        for (int i = 0; i < 3; i++) {
            ItemGuideBinding itemGuideBinding = DataBindingUtil.inflate(mInflater, R.layout.item_guide, null, false);
            // Resource names come from the loop index, so page 1 looks up "guide1" and
            // "indicator1" in mipmap; a missing name gives id 0.
            int idImg= getResources().getIdentifier("guide"+i, "mipmap", getPackageName());
            int indImg= getResources().getIdentifier("indicator"+i, "mipmap", getPackageName());
            itemGuideBinding.ivGuide.setImageResource(idImg);
            itemGuideBinding.ivExper.setImageResource(indImg);
            // Only the page with index 2, the last one, gets an enabled button, so only that
            // page's button reacts to taps.
            itemGuideBinding.ivExper.setEnabled(i == 2);
            itemGuideBinding.ivExper.setOnClickListener(this);
            views.add(itemGuideBinding.getRoot());
        }
        getBinding().guider.setAdapter(new MyPagerAdapter(views));
        AdvertBiz.getAdverImage(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // LaunchActivity sends the user to the guide while this flag is false, so setting it here
        // marks the guide as done.
        SPUtil.putBoolean("first_appNew", true);
        RouterUtil.getInstance().toMainPage();
        finish();
    }

    /**
     * The empty body blocks back navigation, so the button is the only way off the guide.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
