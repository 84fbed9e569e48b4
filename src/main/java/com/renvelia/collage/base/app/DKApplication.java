package com.renvelia.collage.base.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.renvelia.collage.income.IncomeModuleInit;
import com.renvelia.collage.live.LiveModuleInit;
import com.renvelia.collage.order.OrderModuleInit;
import com.renvelia.collage.util.push.UPush;
import com.renvelia.collage.withdrawal.WithDrawModuleInit;
import com.renvelia.common.base.BaseModuleInit;
import com.renvelia.common.base.IModuleInit;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;

import java.util.HashSet;
import java.util.Set;

/**
 * The application: BaseApplication's setup, then every module's initialiser, the base module
 * (which starts ARouter) first, then push registration.
 */
public class DKApplication extends BaseApplication {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final String[] ROUTE_INDEX = {"Root$$arouterapi", "Providers$$arouterapi",
            "Root$$app", "Root$$goods", "Root$$order", "Root$$withdrawal", "Root$$login",
            "Root$$live", "Root$$dktask", "Root$$income"};

    private final IModuleInit[] modules = {new BaseModuleInit(), new LiveModuleInit(),
            new WithDrawModuleInit(), new OrderModuleInit(), new IncomeModuleInit()};

    @Override
    public void onCreate() {
        super.onCreate();
        writeRouteIndex();
        for (IModuleInit module : modules) {
            module.onInitAhead(this);
        }
        for (IModuleInit module : modules) {
            module.onInitLow(this);
        }
        UPush.INSTANCE.initPush(this);
    }

    /**
     * ARouter finds its route index by scanning the installed dex files, or reads the index it
     * cached for this version. The index is written here as that cache, so ARouter loads it on any
     * host.
     */
    private void writeRouteIndex() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            Set<String> index = new HashSet<>();
            for (String name : ROUTE_INDEX) {
                index.add(ROUTES + name);
            }
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .putStringSet("ROUTER_MAP", index)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            DLog.e("route index: " + e);
        }
    }
}
