/*
 * Loads the crash log directory's files on a background thread, sorts them newest first by file
 * name, and publishes the list for the activity to show.
 */
package com.renvelia.collage.business.crash

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.libmvvmframe.utils.file.FileUtil
import java.io.File
import java.util.Collections
import java.util.Comparator
import kotlin.concurrent.thread

class CrashLogVM(application: Application) : BaseViewModelImpl(application) {
    private val LOG_PATH = FileUtil.getCrashLogPath()
    val fileList = MutableLiveData<List<File>>()

    fun getFileList_2() {
        // Runs on a new thread so disk access stays off the main thread. postValue then hands the
        // list to main-thread observers.
        thread {
            val file = File(LOG_PATH)
            if (!file.exists()) {
                file.mkdir()
            }
            var list: MutableList<File>
            // Checked again because mkdir can fail, in which case an empty list is posted.
            if (!file.exists()) {
                list = arrayListOf()
            } else {
                list = arrayListOf(*file.listFiles())
            }
            Collections.sort(list, FileComparatorTime())
            fileList.postValue(list)
        }
    }

    // Newest first, by the timestamp in the file name
    inner class FileComparatorTime : Comparator<File> {
        /**
         * Each name without its extension must parse as a Long, or toLong throws. For 100.log and
         * 200.log, 100 < 200 returns 1, so 200.log sorts first.
         */
        override fun compare(file1: File, file2: File): Int {
            return if (file1.nameWithoutExtension.toLong() < file2.nameWithoutExtension.toLong()) 1 else -1
        }
    }
}
