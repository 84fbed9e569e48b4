package com.renvelia.collage.login.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 描述：淘宝授权
 * The Taobao authorisation web page (extras "title" and "url"). It is the same page as the
 * Pinduoduo one: X5 web view with the dsbridge commands, back/refresh/close, file chooser.
 */
@Route(path = "/Login/TaobaoAuth")
public class TaobaoAuthActivity extends PinDuoDuoAuthActivity {
}
