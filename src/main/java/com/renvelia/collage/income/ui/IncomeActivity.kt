/*
 * Shows income totals as one tab per income type. On start it asks IncomeViewModel to fetch the
 * totals. When the view model's LiveData delivers them, the activity builds an IncomePager
 * fragment for each type, installs them in the view pager through a CommonVPAdapter and binds the
 * tab strip to the pager. A second observer tints the title bar with an alpha value received over
 * LiveEventBus.
 */
package com.renvelia.collage.income.ui

import android.arch.lifecycle.Observer
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.adapter.CommonVPAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.income.R
import com.renvelia.collage.income.bean.NewIncomeTotalBean
import com.renvelia.collage.income.databinding.IncomeMainActivityBinding
import com.renvelia.collage.widget.MyTabLayout
import com.renvelia.libmvvmframe.utils.common.NullUtil

@Route(path = "/DkIncome/main")
class IncomeActivity :  BaseActivityImpl<IncomeMainActivityBinding, IncomeViewModel>() {


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.income_main_activity
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initImmersionBar() {
        // Makes the status bar transparent and hands rl_title_bar to ImmersionBar as the title
        // bar; this is the same view whose background the alpha event tints.
        ImmersionBar.with(this).transparentStatusBar().titleBar(findViewById<RelativeLayout>(R.id.rl_title_bar)).init()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission replaces the adapter with fresh fragments. When NullUtil.isEmpty reports
        // no income types, the current pages and tabs are left untouched.
        viewModel.newIncomeTotalBeanMutableLiveData.observe(this,object :Observer<NewIncomeTotalBean?>{
            override fun onChanged(bean: NewIncomeTotalBean?) {
                var data = bean?.data
                val titles = arrayListOf<String>()
                if (!NullUtil.isEmpty(data?.incomeTypes)){
                    val fragmentList = arrayListOf<IncomePager>()
                    data?.incomeTypes?.forEach {
                        val name = it.typeName
                        // A type without a name gets an empty title, so titles stays the same
                        // length and order as fragmentList.
                        titles.add(name?:"")
                        val incomePager = IncomePager()
                        val bundle = Bundle()
                        // Each page receives its own income type item under the key incomeType.
                        bundle.putSerializable("incomeType",it)
                        incomePager.setArguments(bundle)

                        fragmentList.add(incomePager)
                    }
                    binding.viewpager.setAdapter(
                        CommonVPAdapter<IncomePager>(supportFragmentManager,titles,fragmentList))
                    // Three types or fewer get fixed tabs and four or more scroll; for example, 3
                    // titles give MODE_FIXED and 4 give MODE_SCROLLABLE.
                    findViewById<MyTabLayout>(R.id.my_tab).setTabMode(if (titles.size < 4)TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE)
                    // Binding happens after setAdapter, so the tabs are built from the adapter
                    // just installed.
                    findViewById<MyTabLayout>(R.id.my_tab).setupWithViewPager(binding.viewpager)
                }
            }
        })
        // Only the alpha of the title bar changes, while its colour stays rgb(46,49,58); 0 leaves
        // it clear and 255 makes it fully opaque.
        LiveEventBus.get().with(BaseEventBus.Tag.INCOME_STATUSBAR_COLOR,Int::class.java).observe(this,object :Observer<Int>{
            override fun onChanged(integer: Int?) {
                if (integer != null){
                    findViewById<RelativeLayout>(R.id.rl_title_bar).setBackgroundColor(Color.argb(integer,46,49,58))
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        // The result arrives later through newIncomeTotalBeanMutableLiveData, not as a return
        // value.
        viewModel.getIncomeTotalV2()
    }

    override fun onClick(v: View?) {
        // Only the back icon is handled here, after the base class has seen the click.
        super.onClick(v)
        when(v?.id){
            R.id.iv_back ->{
                finish()
            }
        }
    }

}
