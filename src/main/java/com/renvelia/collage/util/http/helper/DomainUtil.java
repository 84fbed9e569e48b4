package com.renvelia.collage.util.http.helper;

import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

/**
 * 域名更新
 * <p>
 * Remembers the backend domain the app talks to. When it differs from the one of the last run,
 * the cached responses belong to another server, so the HTTP cache is dropped.
 */
public class DomainUtil {

    private static final String SP_DOMAIN = "sp_http_domain";

    public static DomainUtil getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static final DomainUtil instance = new DomainUtil();
    }

    public void update() {
        String domain = RequestPath.BASE_URL;
        String lastDomain = SPUtil.getString(SP_DOMAIN);
        if (domain.equals(lastDomain)) {
            return;
        }
        DLog.d("域名变更：" + lastDomain + " -> " + domain + "，清除接口缓存");
        SPUtil.putString(SP_DOMAIN, domain);
        FileUtil.deleteHttpCache();
    }
}
