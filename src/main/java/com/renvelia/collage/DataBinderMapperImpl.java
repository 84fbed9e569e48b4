/*
 * Turns an Android layout resource id and its inflated root view into the matching data-binding
 * object for 83 layouts, and also answers the reverse question of which layout id a root-view tag
 * string names. getDataBinder first maps the resource id through a static table to a dense
 * internal number from 1 to 83. It then picks one of two switch methods by blocks of 50, and that
 * method compares the view's tag with one exact expected string before constructing the binding.
 * Unknown layout ids yield null rather than an error, and collectDependencies supplies further
 * mappers a caller can consult. Tag strings and binding-variable names are resolved through two
 * holder tables that load on first use.
 */
package com.renvelia.collage;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.databinding.ActivityAboutUsBindingImpl;
import com.renvelia.collage.databinding.ActivityActiveInfoBindingImpl;
import com.renvelia.collage.databinding.ActivityAdvertBindingImpl;
import com.renvelia.collage.databinding.ActivityBindBankCardBindingImpl;
import com.renvelia.collage.databinding.ActivityCouponBindingImpl;
import com.renvelia.collage.databinding.ActivityCrashLogBindingImpl;
import com.renvelia.collage.databinding.ActivityDebugBindingImpl;
import com.renvelia.collage.databinding.ActivityDiscoverPhotoBindingImpl;
import com.renvelia.collage.databinding.ActivityDiscoverVideoBindingImpl;
import com.renvelia.collage.databinding.ActivityDkCouponBindingImpl;
import com.renvelia.collage.databinding.ActivityDkCouponListBindingImpl;
import com.renvelia.collage.databinding.ActivityExServiceBindingImpl;
import com.renvelia.collage.databinding.ActivityExchangeBindingImpl;
import com.renvelia.collage.databinding.ActivityExchangeMsgBindingImpl;
import com.renvelia.collage.databinding.ActivityFeedBackBindingImpl;
import com.renvelia.collage.databinding.ActivityFreeDetailBindingImpl;
import com.renvelia.collage.databinding.ActivityFreeGoodsBindingImpl;
import com.renvelia.collage.databinding.ActivityGuideBindingImpl;
import com.renvelia.collage.databinding.ActivityHeadLineBindingImpl;
import com.renvelia.collage.databinding.ActivityIdCardBindingImpl;
import com.renvelia.collage.databinding.ActivityLeaguerBindingImpl;
import com.renvelia.collage.databinding.ActivityLoginBindingImpl;
import com.renvelia.collage.databinding.ActivityMainBindingImpl;
import com.renvelia.collage.databinding.ActivityMallBindingImpl;
import com.renvelia.collage.databinding.ActivityMallDetailBindingImpl;
import com.renvelia.collage.databinding.ActivityMessageBindingImpl;
import com.renvelia.collage.databinding.ActivityMessageBoxBindingImpl;
import com.renvelia.collage.databinding.ActivityMipushBindingImpl;
import com.renvelia.collage.databinding.ActivityMyCollectionBindingImpl;
import com.renvelia.collage.databinding.ActivityMyTeacherBindingImpl;
import com.renvelia.collage.databinding.ActivityMyTeamBindingImpl;
import com.renvelia.collage.databinding.ActivityOfficalMallBindingImpl;
import com.renvelia.collage.databinding.ActivityProfileBindingImpl;
import com.renvelia.collage.databinding.ActivityPushMsgBindingImpl;
import com.renvelia.collage.databinding.ActivityRegisterBindingImpl;
import com.renvelia.collage.databinding.ActivityRushFreeGoodsBindingImpl;
import com.renvelia.collage.databinding.ActivitySettingBindingImpl;
import com.renvelia.collage.databinding.ActivityShareBindingImpl;
import com.renvelia.collage.databinding.ActivityTeamDetailBindingImpl;
import com.renvelia.collage.databinding.ActivityTeamSearchBindingImpl;
import com.renvelia.collage.databinding.ActivityTopicBindingImpl;
import com.renvelia.collage.databinding.ActivityUpgradeBindingImpl;
import com.renvelia.collage.databinding.ActivityUpgradeRateBindingImpl;
import com.renvelia.collage.databinding.ActivityVideoPlayBindingImpl;
import com.renvelia.collage.databinding.ActivityVipcenterBindingImpl;
import com.renvelia.collage.databinding.ActivityWebviewBindingImpl;
import com.renvelia.collage.databinding.CommdityFramentBindingImpl;
import com.renvelia.collage.databinding.CustomWhiteDialogBindingImpl;
import com.renvelia.collage.databinding.DialogContactSetBindingImpl;
import com.renvelia.collage.databinding.DialogEcServiceBindingImpl;
import com.renvelia.collage.databinding.DialogExtenGoodsBindingImpl;
import com.renvelia.collage.databinding.DialogFreeBindingImpl;
import com.renvelia.collage.databinding.DialogHomeNoticeBindingImpl;
import com.renvelia.collage.databinding.DialogLayoutClipboardSearchBindingImpl;
import com.renvelia.collage.databinding.DialogMcodeIntroBindingImpl;
import com.renvelia.collage.databinding.FragmentDiscoverBindingImpl;
import com.renvelia.collage.databinding.FragmentHomeBindingImpl;
import com.renvelia.collage.databinding.FragmentHotGoodsBindingImpl;
import com.renvelia.collage.databinding.FragmentMineBindingImpl;
import com.renvelia.collage.databinding.HeaderFreeGoodsBindingImpl;
import com.renvelia.collage.databinding.ItemDkCouponVideoBindingImpl;
import com.renvelia.collage.databinding.ItemExchangeBindingImpl;
import com.renvelia.collage.databinding.ItemFreeDetailHeaderBindingImpl;
import com.renvelia.collage.databinding.ItemFreeSubGoodsTempBindingImpl;
import com.renvelia.collage.databinding.ItemGuideBindingImpl;
import com.renvelia.collage.databinding.ItemMsgBindingImpl;
import com.renvelia.collage.databinding.ItemMsgTabBindingImpl;
import com.renvelia.collage.databinding.ItemOfficeSourceBindingImpl;
import com.renvelia.collage.databinding.ItemTeamBindingImpl;
import com.renvelia.collage.databinding.LayoutBottomGoodsBindingImpl;
import com.renvelia.collage.databinding.LayoutRankBindingImpl;
import com.renvelia.collage.databinding.NewFragmentDiscoverBindingImpl;
import com.renvelia.collage.databinding.NewPagerDiscoverBindingImpl;
import com.renvelia.collage.databinding.PagerBillBoardBindingImpl;
import com.renvelia.collage.databinding.PagerDiscoverBindingImpl;
import com.renvelia.collage.databinding.PagerExchangeBindingImpl;
import com.renvelia.collage.databinding.PagerGoodsBindingImpl;
import com.renvelia.collage.databinding.PagerHomeBindingImpl;
import com.renvelia.collage.databinding.PagerHomeFirstBindingImpl;
import com.renvelia.collage.databinding.PopOfficeSaveBindingImpl;
import com.renvelia.collage.databinding.PopPhotoSaveBindingImpl;
import com.renvelia.collage.databinding.PopShareBindingImpl;
import com.renvelia.collage.databinding.PopVideoSaveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once when the class is initialized, so instances carry no fields
 * and any two instances behave identically. The dense ids below are private and mean something
 * only inside this class, unlike the R.layout values, which are resource ids used across the app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 83 with no gaps, and 0 is never assigned. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder relies on that to tell a layout outside this
   * table apart from a real one. A new layout would take 84, which (84 - 1) / 50 = 1 still routes
   * to the second switch method, so it needs only a new case there and entries in both lookup
   * tables.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACTIVEINFO = 2;

  private static final int LAYOUT_ACTIVITYADVERT = 3;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 4;

  private static final int LAYOUT_ACTIVITYCOUPON = 5;

  private static final int LAYOUT_ACTIVITYCRASHLOG = 6;

  private static final int LAYOUT_ACTIVITYDEBUG = 7;

  private static final int LAYOUT_ACTIVITYDISCOVERPHOTO = 8;

  private static final int LAYOUT_ACTIVITYDISCOVERVIDEO = 9;

  private static final int LAYOUT_ACTIVITYDKCOUPON = 10;

  private static final int LAYOUT_ACTIVITYDKCOUPONLIST = 11;

  /**
   * The exchange constants are declared out of numeric order. ex_service is 12 and sorts before
   * exchange (13) and exchange_msg (14) because the underscore character comes before the letter
   * c. The numbers therefore follow the sorted layout names, which is also the order of the put
   * calls and of the switch cases below.
   */
  private static final int LAYOUT_ACTIVITYEXCHANGE = 13;

  private static final int LAYOUT_ACTIVITYEXCHANGEMSG = 14;

  private static final int LAYOUT_ACTIVITYEXSERVICE = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 15;

  private static final int LAYOUT_ACTIVITYFREEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYFREEGOODS = 17;

  private static final int LAYOUT_ACTIVITYGUIDE = 18;

  private static final int LAYOUT_ACTIVITYHEADLINE = 19;

  private static final int LAYOUT_ACTIVITYIDCARD = 20;

  private static final int LAYOUT_ACTIVITYLEAGUER = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMALL = 24;

  private static final int LAYOUT_ACTIVITYMALLDETAIL = 25;

  private static final int LAYOUT_ACTIVITYMESSAGE = 26;

  private static final int LAYOUT_ACTIVITYMESSAGEBOX = 27;

  private static final int LAYOUT_ACTIVITYMIPUSH = 28;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 29;

  private static final int LAYOUT_ACTIVITYMYTEACHER = 30;

  private static final int LAYOUT_ACTIVITYMYTEAM = 31;

  private static final int LAYOUT_ACTIVITYOFFICALMALL = 32;

  private static final int LAYOUT_ACTIVITYPROFILE = 33;

  private static final int LAYOUT_ACTIVITYPUSHMSG = 34;

  private static final int LAYOUT_ACTIVITYREGISTER = 35;

  private static final int LAYOUT_ACTIVITYRUSHFREEGOODS = 36;

  private static final int LAYOUT_ACTIVITYSETTING = 37;

  private static final int LAYOUT_ACTIVITYSHARE = 38;

  private static final int LAYOUT_ACTIVITYTEAMDETAIL = 39;

  private static final int LAYOUT_ACTIVITYTEAMSEARCH = 40;

  private static final int LAYOUT_ACTIVITYTOPIC = 41;

  private static final int LAYOUT_ACTIVITYUPGRADE = 42;

  private static final int LAYOUT_ACTIVITYUPGRADERATE = 43;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 44;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 45;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 46;

  private static final int LAYOUT_COMMDITYFRAMENT = 47;

  private static final int LAYOUT_CUSTOMWHITEDIALOG = 48;

  private static final int LAYOUT_DIALOGCONTACTSET = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 is 0, so getDataBinder sends
   * dialog_ec_service to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGECSERVICE = 50;

  /**
   * 51 is the first id of the second group: (51 - 1) / 50 is 1, so dialog_exten_goods is built by
   * internalGetViewDataBinding1 rather than by the first switch method.
   */
  private static final int LAYOUT_DIALOGEXTENGOODS = 51;

  private static final int LAYOUT_DIALOGFREE = 52;

  private static final int LAYOUT_DIALOGHOMENOTICE = 53;

  private static final int LAYOUT_DIALOGLAYOUTCLIPBOARDSEARCH = 54;

  private static final int LAYOUT_DIALOGMCODEINTRO = 55;

  private static final int LAYOUT_FRAGMENTDISCOVER = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  private static final int LAYOUT_FRAGMENTHOTGOODS = 58;

  private static final int LAYOUT_FRAGMENTMINE = 59;

  private static final int LAYOUT_HEADERFREEGOODS = 60;

  private static final int LAYOUT_ITEMDKCOUPONVIDEO = 61;

  private static final int LAYOUT_ITEMEXCHANGE = 62;

  private static final int LAYOUT_ITEMFREEDETAILHEADER = 63;

  private static final int LAYOUT_ITEMFREESUBGOODSTEMP = 64;

  private static final int LAYOUT_ITEMGUIDE = 65;

  private static final int LAYOUT_ITEMMSG = 66;

  private static final int LAYOUT_ITEMMSGTAB = 67;

  private static final int LAYOUT_ITEMOFFICESOURCE = 68;

  private static final int LAYOUT_ITEMTEAM = 69;

  private static final int LAYOUT_LAYOUTBOTTOMGOODS = 70;

  private static final int LAYOUT_LAYOUTRANK = 71;

  private static final int LAYOUT_NEWFRAGMENTDISCOVER = 72;

  private static final int LAYOUT_NEWPAGERDISCOVER = 73;

  private static final int LAYOUT_PAGERBILLBOARD = 74;

  private static final int LAYOUT_PAGERDISCOVER = 75;

  private static final int LAYOUT_PAGEREXCHANGE = 76;

  private static final int LAYOUT_PAGERGOODS = 77;

  private static final int LAYOUT_PAGERHOME = 78;

  private static final int LAYOUT_PAGERHOMEFIRST = 79;

  private static final int LAYOUT_POPOFFICESAVE = 80;

  private static final int LAYOUT_POPPHOTOSAVE = 81;

  private static final int LAYOUT_POPSHARE = 82;

  /**
   * 83 is the highest id and equals the initial capacity given to both lookup tables. The switch
   * method that handles a layout depends only on its number, so renumbering a layout across the
   * 50/51 boundary means moving its case to the other method.
   */
  private static final int LAYOUT_POPVIDEOSAVE = 83;

  /**
   * Keys are R.layout resource ids and values are the dense ids above. The table is sized for its
   * 83 entries, so the static block fills it without growing it. SparseIntArray keeps keys sorted
   * and finds them by binary search. Any resource id never put here reads back as 0, which
   * getDataBinder treats as "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // This block runs once during class initialization, before any getDataBinder call can read the
    // table. A layout given a case in the switch methods but left out of this block would never
    // reach that case, because the lookup would return 0 and getDataBinder would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_info, LAYOUT_ACTIVITYACTIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advert, LAYOUT_ACTIVITYADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank_card, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crash_log, LAYOUT_ACTIVITYCRASHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_photo, LAYOUT_ACTIVITYDISCOVERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_video, LAYOUT_ACTIVITYDISCOVERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dk_coupon, LAYOUT_ACTIVITYDKCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dk_coupon_list, LAYOUT_ACTIVITYDKCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ex_service, LAYOUT_ACTIVITYEXSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_msg, LAYOUT_ACTIVITYEXCHANGEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_detail, LAYOUT_ACTIVITYFREEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_goods, LAYOUT_ACTIVITYFREEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_line, LAYOUT_ACTIVITYHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaguer, LAYOUT_ACTIVITYLEAGUER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_detail, LAYOUT_ACTIVITYMALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_box, LAYOUT_ACTIVITYMESSAGEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mipush, LAYOUT_ACTIVITYMIPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_teacher, LAYOUT_ACTIVITYMYTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offical_mall, LAYOUT_ACTIVITYOFFICALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_msg, LAYOUT_ACTIVITYPUSHMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rush_free_goods, LAYOUT_ACTIVITYRUSHFREEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_detail, LAYOUT_ACTIVITYTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_search, LAYOUT_ACTIVITYTEAMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_rate, LAYOUT_ACTIVITYUPGRADERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipcenter, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commdity_frament, LAYOUT_COMMDITYFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_white_dialog, LAYOUT_CUSTOMWHITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_set, LAYOUT_DIALOGCONTACTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ec_service, LAYOUT_DIALOGECSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exten_goods, LAYOUT_DIALOGEXTENGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free, LAYOUT_DIALOGFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_notice, LAYOUT_DIALOGHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_clipboard_search, LAYOUT_DIALOGLAYOUTCLIPBOARDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mcode_intro, LAYOUT_DIALOGMCODEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_goods, LAYOUT_FRAGMENTHOTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_free_goods, LAYOUT_HEADERFREEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dk_coupon_video, LAYOUT_ITEMDKCOUPONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange, LAYOUT_ITEMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_detail_header, LAYOUT_ITEMFREEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_sub_goods_temp, LAYOUT_ITEMFREESUBGOODSTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_tab, LAYOUT_ITEMMSGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_source, LAYOUT_ITEMOFFICESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team, LAYOUT_ITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_goods, LAYOUT_LAYOUTBOTTOMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank, LAYOUT_LAYOUTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_discover, LAYOUT_NEWFRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_pager_discover, LAYOUT_NEWPAGERDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_bill_board, LAYOUT_PAGERBILLBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_discover, LAYOUT_PAGERDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_exchange, LAYOUT_PAGEREXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_goods, LAYOUT_PAGERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_home, LAYOUT_PAGERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_home_first, LAYOUT_PAGERHOMEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_office_save, LAYOUT_POPOFFICESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_photo_save, LAYOUT_POPPHOTOSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share, LAYOUT_POPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_video_save, LAYOUT_POPVIDEOSAVE);
  }

  /**
   * Builds the binding for internal ids 1 through 50 only. Each case accepts the view only when
   * its tag equals the exact "layout/<name>_0" string for that layout, and any other tag throws
   * IllegalArgumentException carrying the received value. The component and view are passed as
   * they are to the binding's constructor, and an id with no case here returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Every case below follows the same shape: compare, construct, otherwise throw. The
      // comparison is written as literal.equals(tag), so a tag of any type, including an object
      // that is not a String, simply fails the test instead of causing a cast error. A null tag
      // never arrives here because getDataBinder rejects it first.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the layout id is known but the root view's tag names another layout or a
        // different suffix, for example "layout/activity_about_us_1". The message includes the
        // received tag so the mismatch is visible in the stack trace.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVEINFO: {
        if ("layout/activity_active_info_0".equals(tag)) {
          return new ActivityActiveInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVERT: {
        if ("layout/activity_advert_0".equals(tag)) {
          return new ActivityAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDBANKCARD: {
        if ("layout/activity_bind_bank_card_0".equals(tag)) {
          return new ActivityBindBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRASHLOG: {
        if ("layout/activity_crash_log_0".equals(tag)) {
          return new ActivityCrashLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crash_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVERPHOTO: {
        if ("layout/activity_discover_photo_0".equals(tag)) {
          return new ActivityDiscoverPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVERVIDEO: {
        if ("layout/activity_discover_video_0".equals(tag)) {
          return new ActivityDiscoverVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDKCOUPON: {
        if ("layout/activity_dk_coupon_0".equals(tag)) {
          return new ActivityDkCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dk_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDKCOUPONLIST: {
        if ("layout/activity_dk_coupon_list_0".equals(tag)) {
          return new ActivityDkCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dk_coupon_list is invalid. Received: " + tag);
      }
      // This case sits before the exchange cases, matching the numeric order 12, 13, 14 rather
      // than the field declaration order. Java switch behaviour does not depend on case order, so
      // reordering these would change nothing at run time.
      case  LAYOUT_ACTIVITYEXSERVICE: {
        if ("layout/activity_ex_service_0".equals(tag)) {
          return new ActivityExServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ex_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGEMSG: {
        if ("layout/activity_exchange_msg_0".equals(tag)) {
          return new ActivityExchangeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEDETAIL: {
        if ("layout/activity_free_detail_0".equals(tag)) {
          return new ActivityFreeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEGOODS: {
        if ("layout/activity_free_goods_0".equals(tag)) {
          return new ActivityFreeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEADLINE: {
        if ("layout/activity_head_line_0".equals(tag)) {
          return new ActivityHeadLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_head_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDCARD: {
        if ("layout/activity_id_card_0".equals(tag)) {
          return new ActivityIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAGUER: {
        if ("layout/activity_leaguer_0".equals(tag)) {
          return new ActivityLeaguerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leaguer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALL: {
        if ("layout/activity_mall_0".equals(tag)) {
          return new ActivityMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLDETAIL: {
        if ("layout/activity_mall_detail_0".equals(tag)) {
          return new ActivityMallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_detail is invalid. Received: " + tag);
      }
      // activity_message and activity_message_box (27) are separate layouts with separate tags.
      // The equals test compares the whole string, so a tag that only shares a prefix never
      // matches the wrong case.
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEBOX: {
        if ("layout/activity_message_box_0".equals(tag)) {
          return new ActivityMessageBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIPUSH: {
        if ("layout/activity_mipush_0".equals(tag)) {
          return new ActivityMipushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mipush is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECTION: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEACHER: {
        if ("layout/activity_my_teacher_0".equals(tag)) {
          return new ActivityMyTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEAM: {
        if ("layout/activity_my_team_0".equals(tag)) {
          return new ActivityMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICALMALL: {
        if ("layout/activity_offical_mall_0".equals(tag)) {
          return new ActivityOfficalMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offical_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHMSG: {
        if ("layout/activity_push_msg_0".equals(tag)) {
          return new ActivityPushMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRUSHFREEGOODS: {
        if ("layout/activity_rush_free_goods_0".equals(tag)) {
          return new ActivityRushFreeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rush_free_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMDETAIL: {
        if ("layout/activity_team_detail_0".equals(tag)) {
          return new ActivityTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMSEARCH: {
        if ("layout/activity_team_search_0".equals(tag)) {
          return new ActivityTeamSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPIC: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADE: {
        if ("layout/activity_upgrade_0".equals(tag)) {
          return new ActivityUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADERATE: {
        if ("layout/activity_upgrade_rate_0".equals(tag)) {
          return new ActivityUpgradeRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCENTER: {
        if ("layout/activity_vipcenter_0".equals(tag)) {
          return new ActivityVipcenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vipcenter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMDITYFRAMENT: {
        if ("layout/commdity_frament_0".equals(tag)) {
          return new CommdityFramentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commdity_frament is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMWHITEDIALOG: {
        if ("layout/custom_white_dialog_0".equals(tag)) {
          return new CustomWhiteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_white_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTSET: {
        if ("layout/dialog_contact_set_0".equals(tag)) {
          return new DialogContactSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_set is invalid. Received: " + tag);
      }
      // This is the last case of the first group, internal id 50. The next layout in sorted order,
      // dialog_exten_goods, is handled by internalGetViewDataBinding1.
      case  LAYOUT_DIALOGECSERVICE: {
        if ("layout/dialog_ec_service_0".equals(tag)) {
          return new DialogEcServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ec_service is invalid. Received: " + tag);
      }
    }
    // Every case above either returns or throws, so control reaches this line only for an
    // internalId with no case here. getDataBinder passes only ids 1 through 50 to this method, and
    // all fifty have cases.
    return null;
  }

  /**
   * Uses the same tag-check-then-construct pattern for internal ids 51 through 83. getDataBinder
   * routes an id here whenever (id - 1) / 50 equals 1, a range that runs up to 100.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This is the first case of the second group, id 51. Its tag string must match the one
      // stored for dialog_exten_goods in InnerLayoutIdLookup so that getLayoutId and this check
      // agree.
      case  LAYOUT_DIALOGEXTENGOODS: {
        if ("layout/dialog_exten_goods_0".equals(tag)) {
          return new DialogExtenGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exten_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREE: {
        if ("layout/dialog_free_0".equals(tag)) {
          return new DialogFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMENOTICE: {
        if ("layout/dialog_home_notice_0".equals(tag)) {
          return new DialogHomeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTCLIPBOARDSEARCH: {
        if ("layout/dialog_layout_clipboard_search_0".equals(tag)) {
          return new DialogLayoutClipboardSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_clipboard_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMCODEINTRO: {
        if ("layout/dialog_mcode_intro_0".equals(tag)) {
          return new DialogMcodeIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mcode_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTGOODS: {
        if ("layout/fragment_hot_goods_0".equals(tag)) {
          return new FragmentHotGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERFREEGOODS: {
        if ("layout/header_free_goods_0".equals(tag)) {
          return new HeaderFreeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_free_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDKCOUPONVIDEO: {
        if ("layout/item_dk_coupon_video_0".equals(tag)) {
          return new ItemDkCouponVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dk_coupon_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGE: {
        if ("layout/item_exchange_0".equals(tag)) {
          return new ItemExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREEDETAILHEADER: {
        if ("layout/item_free_detail_header_0".equals(tag)) {
          return new ItemFreeDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREESUBGOODSTEMP: {
        if ("layout/item_free_sub_goods_temp_0".equals(tag)) {
          return new ItemFreeSubGoodsTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_sub_goods_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDE: {
        if ("layout/item_guide_0".equals(tag)) {
          return new ItemGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSG: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGTAB: {
        if ("layout/item_msg_tab_0".equals(tag)) {
          return new ItemMsgTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFICESOURCE: {
        if ("layout/item_office_source_0".equals(tag)) {
          return new ItemOfficeSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_office_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAM: {
        if ("layout/item_team_0".equals(tag)) {
          return new ItemTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMGOODS: {
        if ("layout/layout_bottom_goods_0".equals(tag)) {
          return new LayoutBottomGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRANK: {
        if ("layout/layout_rank_0".equals(tag)) {
          return new LayoutRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTDISCOVER: {
        if ("layout/new_fragment_discover_0".equals(tag)) {
          return new NewFragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPAGERDISCOVER: {
        if ("layout/new_pager_discover_0".equals(tag)) {
          return new NewPagerDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_pager_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERBILLBOARD: {
        if ("layout/pager_bill_board_0".equals(tag)) {
          return new PagerBillBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_bill_board is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERDISCOVER: {
        if ("layout/pager_discover_0".equals(tag)) {
          return new PagerDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEREXCHANGE: {
        if ("layout/pager_exchange_0".equals(tag)) {
          return new PagerExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERGOODS: {
        if ("layout/pager_goods_0".equals(tag)) {
          return new PagerGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_goods is invalid. Received: " + tag);
      }
      // pager_home (78) and pager_home_first (79) differ only by a suffix in the layout name.
      // Their tags are compared as whole strings, so "layout/pager_home_first_0" is rejected here
      // and accepted only by the next case.
      case  LAYOUT_PAGERHOME: {
        if ("layout/pager_home_0".equals(tag)) {
          return new PagerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_home is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERHOMEFIRST: {
        if ("layout/pager_home_first_0".equals(tag)) {
          return new PagerHomeFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_home_first is invalid. Received: " + tag);
      }
      case  LAYOUT_POPOFFICESAVE: {
        if ("layout/pop_office_save_0".equals(tag)) {
          return new PopOfficeSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_office_save is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPHOTOSAVE: {
        if ("layout/pop_photo_save_0".equals(tag)) {
          return new PopPhotoSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_photo_save is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHARE: {
        if ("layout/pop_share_0".equals(tag)) {
          return new PopShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
      }
      // This is the last case, id 83, the highest in use. A layout numbered 84 would need its own
      // case after this one, and any number above 100 would also need a third group in
      // getDataBinder.
      case  LAYOUT_POPVIDEOSAVE: {
        if ("layout/pop_video_save_0".equals(tag)) {
          return new PopVideoSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_video_save is invalid. Received: " + tag);
      }
    }
    // Every case in this method returns or throws, so this line is reached only for an internalId
    // outside 51 to 83.
    return null;
  }

  /**
   * Resolves a binding in three stages: resource id to dense id through INTERNAL_LAYOUT_ID_LOOKUP,
   * dense id to a group of 50, then a group method to the concrete binding after a tag check. For
   * a layout id absent from the table it returns null without reading the view's tag. For a known
   * layout it throws when the root has no tag or the wrong one. Example: activity_main maps to 23,
   * (23 - 1) / 50 is 0, and internalGetViewDataBinding0 then requires the tag
   * "layout/activity_main_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Because every stored value is at least
    // 1, the test below separates layouts handled here from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views inflated from layouts
      // outside this table are never required to carry a tag and never cause the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts ids 1 to 50 in group 0 and 51 to 100 in group 1. Id 50 gives 49 / 50
      // = 0, id 51 gives 50 / 50 = 1, and id 83 gives 82 / 50 = 1. Subtracting 1 first keeps id 50
      // in group 0. Without it, 50 / 50 would be 1, sending dialog_ec_service to the second
      // method, which has no case for it and would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in the table. It would also be reached for a dense id whose group
    // number matched neither case.
    return null;
  }

  /**
   * Variant for a layout whose root is an array of views rather than a single view. A null or
   * empty array returns null before any lookup. For a layout id found in the table, only the tag
   * of views[0] is read, and it must be non-null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking both null and length 0 first keeps views[0] below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, the tag is read only once the layout id is known, and only
      // the first element's tag is consulted.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag mapping: given a root-view tag string it returns the R.layout id, so
   * "layout/pager_home_0" yields R.layout.pager_home. A null or unrecognised tag yields 0, the
   * same "absent" value the SparseIntArray lookup uses above. The first call triggers
   * initialization of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map lookup means a null tag gives 0 without loading the
    // InnerLayoutIdLookup holder class.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a string not in the map. The conditional on the next line
    // avoids auto-unboxing that null into an int, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. SparseArray.get returns null for
   * keys that were never put, so ids other than 0 to 3 (for example 4 or any negative number) give
   * null, which is returned to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new mapper instances, so no list or mapper is shared
   * between calls. The initial capacity of 9 equals the number of add calls, so the list does not
   * grow while it is filled. The entries keep insertion order: the data binding library's
   * base-adapters mapper first, then eight mappers from sibling packages of this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // This first entry comes from the data binding library itself; the remaining eight are
    // DataBinderMapperImpl classes in packages under this app's own package.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.dktask.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.goods.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.income.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.live.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.login.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.order.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.withdrawal.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes a nested class on its first use, so this table is filled only
   * when convertBrIdToString first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys are the integer ids passed to convertBrIdToString. Id 0 maps to "_all" and ids 1 to 3
      // map to the three view-model names shown; any other key returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "vipCenterViewModel");
      sKeys.put(2, "leaguerViewModel");
      sKeys.put(3, "loginViewModel");
    }
  }

  /**
   * Holder class for getLayoutId, filled on the first call to that method. Keys are exact tag
   * strings and values are R.layout ids. It should list every layout in INTERNAL_LAYOUT_ID_LOOKUP
   * under the same string its switch case compares; otherwise getLayoutId and getDataBinder would
   * disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each string here matches the literal in the corresponding switch case, for example
      // "layout/activity_about_us_0". Changing one without the other would let getLayoutId return
      // an id whose binding then rejects the very tag that produced it.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_active_info_0", R.layout.activity_active_info);
      sKeys.put("layout/activity_advert_0", R.layout.activity_advert);
      sKeys.put("layout/activity_bind_bank_card_0", R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_crash_log_0", R.layout.activity_crash_log);
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_discover_photo_0", R.layout.activity_discover_photo);
      sKeys.put("layout/activity_discover_video_0", R.layout.activity_discover_video);
      sKeys.put("layout/activity_dk_coupon_0", R.layout.activity_dk_coupon);
      sKeys.put("layout/activity_dk_coupon_list_0", R.layout.activity_dk_coupon_list);
      sKeys.put("layout/activity_ex_service_0", R.layout.activity_ex_service);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange_msg_0", R.layout.activity_exchange_msg);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_free_detail_0", R.layout.activity_free_detail);
      sKeys.put("layout/activity_free_goods_0", R.layout.activity_free_goods);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_head_line_0", R.layout.activity_head_line);
      sKeys.put("layout/activity_id_card_0", R.layout.activity_id_card);
      sKeys.put("layout/activity_leaguer_0", R.layout.activity_leaguer);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_mall_detail_0", R.layout.activity_mall_detail);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_box_0", R.layout.activity_message_box);
      sKeys.put("layout/activity_mipush_0", R.layout.activity_mipush);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_teacher_0", R.layout.activity_my_teacher);
      sKeys.put("layout/activity_my_team_0", R.layout.activity_my_team);
      sKeys.put("layout/activity_offical_mall_0", R.layout.activity_offical_mall);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_push_msg_0", R.layout.activity_push_msg);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_rush_free_goods_0", R.layout.activity_rush_free_goods);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_team_detail_0", R.layout.activity_team_detail);
      sKeys.put("layout/activity_team_search_0", R.layout.activity_team_search);
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_upgrade_rate_0", R.layout.activity_upgrade_rate);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_vipcenter_0", R.layout.activity_vipcenter);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/commdity_frament_0", R.layout.commdity_frament);
      sKeys.put("layout/custom_white_dialog_0", R.layout.custom_white_dialog);
      sKeys.put("layout/dialog_contact_set_0", R.layout.dialog_contact_set);
      sKeys.put("layout/dialog_ec_service_0", R.layout.dialog_ec_service);
      sKeys.put("layout/dialog_exten_goods_0", R.layout.dialog_exten_goods);
      sKeys.put("layout/dialog_free_0", R.layout.dialog_free);
      sKeys.put("layout/dialog_home_notice_0", R.layout.dialog_home_notice);
      sKeys.put("layout/dialog_layout_clipboard_search_0", R.layout.dialog_layout_clipboard_search);
      sKeys.put("layout/dialog_mcode_intro_0", R.layout.dialog_mcode_intro);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hot_goods_0", R.layout.fragment_hot_goods);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/header_free_goods_0", R.layout.header_free_goods);
      sKeys.put("layout/item_dk_coupon_video_0", R.layout.item_dk_coupon_video);
      sKeys.put("layout/item_exchange_0", R.layout.item_exchange);
      sKeys.put("layout/item_free_detail_header_0", R.layout.item_free_detail_header);
      sKeys.put("layout/item_free_sub_goods_temp_0", R.layout.item_free_sub_goods_temp);
      sKeys.put("layout/item_guide_0", R.layout.item_guide);
      sKeys.put("layout/item_msg_0", R.layout.item_msg);
      sKeys.put("layout/item_msg_tab_0", R.layout.item_msg_tab);
      sKeys.put("layout/item_office_source_0", R.layout.item_office_source);
      sKeys.put("layout/item_team_0", R.layout.item_team);
      sKeys.put("layout/layout_bottom_goods_0", R.layout.layout_bottom_goods);
      sKeys.put("layout/layout_rank_0", R.layout.layout_rank);
      sKeys.put("layout/new_fragment_discover_0", R.layout.new_fragment_discover);
      sKeys.put("layout/new_pager_discover_0", R.layout.new_pager_discover);
      sKeys.put("layout/pager_bill_board_0", R.layout.pager_bill_board);
      sKeys.put("layout/pager_discover_0", R.layout.pager_discover);
      sKeys.put("layout/pager_exchange_0", R.layout.pager_exchange);
      sKeys.put("layout/pager_goods_0", R.layout.pager_goods);
      sKeys.put("layout/pager_home_0", R.layout.pager_home);
      sKeys.put("layout/pager_home_first_0", R.layout.pager_home_first);
      sKeys.put("layout/pop_office_save_0", R.layout.pop_office_save);
      sKeys.put("layout/pop_photo_save_0", R.layout.pop_photo_save);
      sKeys.put("layout/pop_share_0", R.layout.pop_share);
      // This is the 83rd entry, one per internal id. HashMap rounds the requested capacity of 83
      // up to 128 buckets and, with the default 0.75 load factor, resizes only past 96 entries, so
      // these puts never trigger a resize.
      sKeys.put("layout/pop_video_save_0", R.layout.pop_video_save);
    }
  }
}
