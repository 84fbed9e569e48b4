/*
 * Adds the eight activity routes of the withdrawal group to the atlas the router hands to
 * loadInto. Keys keep mixed case, such as "/DkWithdraw/BindPhone", while each meta stores the
 * lower-cased path and the group "dkwithdraw". Two routes declare a single named parameter with a
 * numeric type code, and the rest pass null there.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.withdrawal.ui.AccountActivity;
import com.renvelia.collage.withdrawal.ui.AliPayBindActivity;
import com.renvelia.collage.withdrawal.ui.AliPayModifyActivity;
import com.renvelia.collage.withdrawal.ui.AliPayVerifyActivity;
import com.renvelia.collage.withdrawal.ui.BindPhoneActivity;
import com.renvelia.collage.withdrawal.ui.WithDrawActivity;
import com.renvelia.collage.withdrawal.ui.WithdrawDetailActivity;
import com.renvelia.collage.withdrawal.ui.WithdrawSuccessActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DkWithdraw implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries run in plain character order, so the capitalised keys BindPhone and SubmitSuccess
    // come before the keys that start in lower case.
    atlas.put("/DkWithdraw/BindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/dkwithdraw/bindphone", "dkwithdraw", null, -1, -2147483648));
    atlas.put("/DkWithdraw/SubmitSuccess", RouteMeta.build(RouteType.ACTIVITY, WithdrawSuccessActivity.class, "/dkwithdraw/submitsuccess", "dkwithdraw", null, -1, -2147483648));
    atlas.put("/DkWithdraw/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/dkwithdraw/account", "dkwithdraw", null, -1, -2147483648));
    atlas.put("/DkWithdraw/aliPayBind", RouteMeta.build(RouteType.ACTIVITY, AliPayBindActivity.class, "/dkwithdraw/alipaybind", "dkwithdraw", null, -1, -2147483648));
    // The double-brace map is an anonymous HashMap subclass whose initializer puts one entry, so
    // "verifySign" with code 8 is the only parameter type this route declares; a new map is built
    // on every loadInto call.
    atlas.put("/DkWithdraw/aliPayModify", RouteMeta.build(RouteType.ACTIVITY, AliPayModifyActivity.class, "/dkwithdraw/alipaymodify", "dkwithdraw", new HashMap<String, Integer>() {{put("verifySign", 8); }}, -1, -2147483648));
    atlas.put("/DkWithdraw/aliPayVerify", RouteMeta.build(RouteType.ACTIVITY, AliPayVerifyActivity.class, "/dkwithdraw/alipayverify", "dkwithdraw", null, -1, -2147483648));
    atlas.put("/DkWithdraw/detail", RouteMeta.build(RouteType.ACTIVITY, WithdrawDetailActivity.class, "/dkwithdraw/detail", "dkwithdraw", null, -1, -2147483648));
    // "accountId" with code 3 is the other declared parameter in this group, and its code differs
    // from the one on the modify route.
    atlas.put("/DkWithdraw/main", RouteMeta.build(RouteType.ACTIVITY, WithDrawActivity.class, "/dkwithdraw/main", "dkwithdraw", new HashMap<String, Integer>() {{put("accountId", 3); }}, -1, -2147483648));
  }
}
