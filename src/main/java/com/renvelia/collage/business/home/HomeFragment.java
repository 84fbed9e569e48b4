package com.renvelia.collage.business.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.databinding.FragmentHomeBinding;
import com.renvelia.libmvvmframe.base.BaseFragment;
import com.renvelia.libmvvmframe.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab (MainActivity index 0): a pager of home pages, the first being HomeFirstPager. The
 * fragment itself loads nothing; each page loads its own data.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, BaseViewModel> {

    private HomeFirstPager firstPager;
    private List<BasePager> pagers = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        firstPager = new HomeFirstPager();
        pagers.clear();
        pagers.add(firstPager);
        getBinding().viewpager.setAdapter(new CommonVPAdapter<>(getChildFragmentManager(), new ArrayList<String>(), pagers));
    }

    /**
     * Called when the home tab is tapped again: shows the first page scrolled to the top.
     */
    public void selectFirstAndScrollTop() {
        if (getBinding() == null) {
            return;
        }
        getBinding().viewpager.setCurrentItem(0);
        firstPager.scrollTop();
    }
}
