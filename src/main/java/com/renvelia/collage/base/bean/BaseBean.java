/*
 * Common base for response beans: it carries an int status, an error message and a flag string,
 * and subclasses add their own payload fields. The two error setters turn missing text or a failed
 * NoHttp Response into a message taken from the app's string resources. Both setters look strings
 * up through BaseApplication.getInstance(), so they need the application instance to exist.
 */
package com.renvelia.collage.base.bean;

import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.Serializable;

public class BaseBean implements Serializable{

    /**
     * Only STATUS_SUCCESS is zero, which is also the default of an int field, so a bean whose
     * status was never set reads as success.
     */
    public static final int STATUS_NET_ERROR = -1;
    public static final int STATUS_ERROR = -2;
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAILED = -3;

    private String baseFlag;

    public String getBaseFlag() {
        return baseFlag;
    }

    public void setBaseFlag(String baseFlag) {
        this.baseFlag = baseFlag;
    }

    private int status;

    public int getStatus() {
        return status;
    }

    /**
     * Returns this so a status can be set inline, e.g. return bean.setStatus(STATUS_NET_ERROR).
     */
    public BaseBean setStatus(int status) {
        this.status = status;
        return this;
    }

    private String errorMsg;


    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * When NullUtil judges the argument null, the toast_data_error string is stored instead, so
     * callers get readable text.
     */
    public void setErrorMsg(String errorMsg) {
        if(!NullUtil.isNull(errorMsg)){
            this.errorMsg = errorMsg;
        }else {
            this.errorMsg = BaseApplication.getInstance().getString(R.string.toast_data_error);
        }
    }

    /**
     * A null response or one with no exception gives toast_data_error, a TimeoutError gives
     * toast_net_timeout, and any other exception gives its own toString text.
     */
    public void setErrorMsg(Response res) {
        if (res == null || res.getException() == null) {
            errorMsg = BaseApplication.getInstance().getString(R.string.toast_data_error);
        } else if (res.getException() instanceof TimeoutError) {
            errorMsg = BaseApplication.getInstance().getString(R.string.toast_net_timeout);
        } else {
            errorMsg = res.getException().toString();
        }
    }

}
