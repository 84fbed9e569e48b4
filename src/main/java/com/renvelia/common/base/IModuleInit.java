package com.renvelia.common.base;

import android.app.Application;

/**
 * Initialiser of one module. The application calls onInitAhead on every module first, then
 * onInitLow on every module.
 */
public interface IModuleInit {
    /**
     * Work that has to be done before other modules start, e.g. routing.
     */
    boolean onInitAhead(Application application);

    /**
     * Work that can wait until every module has run onInitAhead.
     */
    boolean onInitLow(Application application);
}
