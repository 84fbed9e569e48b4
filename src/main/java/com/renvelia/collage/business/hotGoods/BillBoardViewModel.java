/*
 * ViewModel for BillBoardPager that adds nothing to BaseViewModelImpl; the board's data comes from
 * the fragment's arguments.
 */
package com.renvelia.collage.business.hotGoods;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class BillBoardViewModel extends BaseViewModelImpl {
    public BillBoardViewModel(@NonNull Application application) {
        super(application);
    }
}
