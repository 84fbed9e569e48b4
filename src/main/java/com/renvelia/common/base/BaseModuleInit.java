/*
 * Start-up hooks for the base layer: the early hook enables DLog and initializes ARouter with the
 * application before logging, the late hook only logs, and both return false.
 */
package com.renvelia.common.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvelia.libmvvmframe.utils.common.DLog;

public class BaseModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        DLog.init(true);
        // ARouter初始化
        ARouter.init(application);
        DLog.e("基础层初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        DLog.e("基础层初始化 -- onInitLow");
        return false;
    }
}
