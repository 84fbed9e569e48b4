package com.renvelia.collage.business.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.databinding.FragmentHomeBinding;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab (MainActivity index 0): the search entry, the tab bar of the goods categories and a
 * pager of home pages, the first being HomeFirstPager and then one HomePager per category. The
 * fragment loads the categories; each page loads its own data.
 */
public class HomeFragment extends BaseFragmentImpl<FragmentHomeBinding, HomeFirstPagerViewModel> {

    private HomeFirstPager firstPager;
    private List<BasePager> pagers = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<GoodsTypeBean.TypeItemBean> types = new ArrayList<>();
    private CommonVPAdapter<BasePager> pagerAdapter;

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
        titles.clear();
        titles.add(getString(R.string.home_first_tab));
        types.clear();
        pagerAdapter = new CommonVPAdapter<>(getChildFragmentManager(), titles, pagers);
        getBinding().viewpager.setAdapter(pagerAdapter);
        getBinding().tvSearch.setOnClickListener(this);
        getBinding().tvAllType.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().getGoodsTypeList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getGoodsTypeLiveData().observe(this, new Observer<GoodsTypeBean>() {
            @Override
            public void onChanged(@Nullable GoodsTypeBean goodsTypeBean) {
                // Without categories the tab keeps only its first page and hides the tab bar; the
                // category pages are built once per view.
                if (goodsTypeBean == null || NullUtil.isEmpty(goodsTypeBean.getData()) || !types.isEmpty()) {
                    return;
                }
                types.addAll(goodsTypeBean.getData());
                for (GoodsTypeBean.TypeItemBean type : types) {
                    HomePager pager = new HomePager();
                    Bundle bundle = new Bundle();
                    bundle.putInt("typeId", type.getId());
                    pager.setArguments(bundle);
                    pagers.add(pager);
                    titles.add(type.getName());
                }
                pagerAdapter.notifyDataSetChanged();
                getBinding().tabLayout.setupWithViewPager(getBinding().viewpager);
                getBinding().llType.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_search) {
            RouterUtil.getInstance().toGoodsSearchActivity("", 2);
        } else if (v.getId() == R.id.tv_all_type) {
            showAllTypePop();
        }
    }

    /**
     * Grid of all categories under the tab bar, the shown one marked; picking one shows its page.
     */
    private void showAllTypePop() {
        int current = getBinding().viewpager.getCurrentItem();
        for (int i = 0; i < types.size(); i++) {
            // Page 0 is the first page, so category i is page i + 1.
            types.get(i).setSelected(i + 1 == current);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_home_all_type, null, false);
        final PopupWindow pop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        pop.setOutsideTouchable(true);
        GridView gridView = view.findViewById(R.id.gv_type);
        gridView.setAdapter(new AllTypePopAdapter(context, types));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getBinding().viewpager.setCurrentItem(position + 1);
                pop.dismiss();
            }
        });
        pop.showAsDropDown(getBinding().llType);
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
