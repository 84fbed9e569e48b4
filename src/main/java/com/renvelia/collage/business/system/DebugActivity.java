/*
 * Debug screen that shows the current request base URL and this device's Umeng push registration
 * id, with a button that routes to the Taobao goods entry page. It is reached through its router
 * path, which the about screen opens on a long press in debug builds.
 */
package com.renvelia.collage.business.system;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.message.PushAgent;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.databinding.ActivityDebugBinding;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.common.router.RouterUtil;

@Route(path = "/app/SystemDebug")
public class DebugActivity extends BaseActivityImpl<ActivityDebugBinding, DebugVM> {



    @Override
    public void initView() {
        super.initView();

        getBinding().tvServerType.setText(RequestPath.BASE_URL);
        // The registration id is put in an editable field, so it can be selected and copied from
        // the screen.
        getBinding().etToken.setText(PushAgent.getInstance(context).getRegistrationId());

        getBinding().buttonWebView.setOnClickListener(this);
        getBinding().buttonTaobaoEntry.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Only the Taobao entry button has its own case here; other ids fall through to the base
        // class handling above.
        switch (view.getId()) {
            case R.id.buttonTaobaoEntry:
                RouterUtil.getInstance().toGoodsTaobaoEntry();
                break;
            default:break;
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_debug;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
