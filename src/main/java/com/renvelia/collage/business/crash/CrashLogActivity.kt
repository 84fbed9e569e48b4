/*
 * Lists crash log files in a RecyclerView and shows a chosen file's text in a dialog. The activity
 * owns one mutable files list, which it hands to the adapter as backing data. The view model scans
 * the log directory and publishes a sorted list through fileList, and the observer copies that
 * list into the same files instance before refreshing the adapter. A click reads the file at the
 * tapped position, so the adapter's rows and files must stay in the same order.
 */
package com.renvelia.collage.business.crash

import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.databinding.ActivityCrashLogBinding
import com.renvelia.collage.util.common.BaseUtil
import com.renvelia.libmvvmframe.utils.common.DateUtils
import com.renvelia.libmvvmframe.utils.file.FileUtil
import com.renvelia.libmvvmframe.utils.gson.StringUtils
import java.io.File

class CrashLogActivity : BaseActivityImpl<ActivityCrashLogBinding, CrashLogVM>() {
    private var adapter: CommonAdapter<File>? = null
    /**
     * Shared with the adapter, so the observer refills this same instance in place instead of
     * replacing it.
     */
    private var files = mutableListOf<File>()

    override fun initView() {
        super.initView()
        // Passes this activity as the header's listener, which is how taps on left_layout reach
        // onClick.
        binding.header!!.setData("闪退日志", R.mipmap.arrow_back, "", 0, "", this)
        adapter = object : CommonAdapter<File>(context, files, R.layout.item_crash_log) {
            override fun convert(holder: BaseRecyclerHolder?, item: File?, position: Int, isScrolling: Boolean) {
                // File names are crash timestamps
                val l = StringUtils.toLong(item?.nameWithoutExtension)
                val s = DateUtils.simpleFormat(l)
                holder?.getView<TextView>(R.id.tvName).let {
                    it?.text = s
                }
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        adapter?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(view: RecyclerView?, view1: View?, i: Int) {
                // Reads the whole file on the main thread at click time, indexing files by the row
                // position. The text is reused for both the message and the copy button.
                val stringFromFile = FileUtil.getStringFromFile(files[i].absolutePath)
                val dialog = AlertDialog.Builder(context)
                                .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                                .setMessage(stringFromFile)
                                .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy) { dialogArg, which ->
                                    BaseUtil.getInstance().copyText(stringFromFile, "已复制", true)
                                }
                        .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                        .create()
                // The message TextView is looked up only after show(), once the dialog's layout
                // exists. getDimension already returns pixels, so the size on the next line is
                // applied with COMPLEX_UNIT_PX.
                dialog.show()
                (dialog.findViewById<TextView>(android.R.id.message)).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_12))
            }


        })
    }

    override fun initData() {
        super.initData()
        viewModel.getFileList_2()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        (viewModel as CrashLogVM).fileList.observe(this, object : Observer<List<File>> {
            override fun onChanged(it: List<File>?) {
                // A null or empty result is ignored, so the rows shown before are kept. On the
                // first load, an empty directory leaves the screen empty.
                if (it != null && it.isNotEmpty()) {
                    files.clear()
                    files.addAll(it)
                    adapter?.setData(files)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.left_layout -> {
                onBackPressed()
            }
            else -> {
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_crash_log
    }

    override fun initVariableId(): Int {
        return 0
    }

}
