/*
 * Turns view tags and layout keys into binding objects for the data binding library. A tag string
 * such as "layout/activity_login_0" becomes an R.layout value through getLayoutId. That value plus
 * an inflated view becomes the matching BindingImpl through getDataBinder. getDataBinder first
 * converts the R.layout value to a dense internal number from 1 to 89 using
 * INTERNAL_LAYOUT_ID_LOOKUP, picks one of two switch helpers by (number - 1) / 50, and lets that
 * helper check the view's tag before building the binding. All lookup tables are static, filled
 * once in static initializers and only read afterward, so every instance shares them.
 */
package com.ixleren.app.fanpoint;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.databinding.ActivityAwardsBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityAwardsDetailBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityChangeTicketBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityChargeBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityDonateBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityFindPasswordBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityHistoryBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityHtmlTextBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityLoginBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityMainBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityMypageBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityNaswallBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityNoticeBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityPhoneAuthBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityPurchaseDetailBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityPurchasesBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityRegisterStep1BindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityRegisterStep2BindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityResetPasswordBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivitySelectCountryNumberBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivitySettingsBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivitySplashBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityStoreBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityStoreDetailBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivitySupportBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityUserInfoBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityWebbrowserBindingImpl;
import com.ixleren.app.fanpoint.databinding.ActivityWebviewBindingImpl;
import com.ixleren.app.fanpoint.databinding.AppBarMainBindingImpl;
import com.ixleren.app.fanpoint.databinding.AwardsListItemBindingImpl;
import com.ixleren.app.fanpoint.databinding.ChargeListItemBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentAwardsDetailInfoPageLinkBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentAwardsDetailInfoPageTextBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentMainActionBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentMainSupportBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentMypageActionBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentMypageBirthdayBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentMypageCountryBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentMypageEmailBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentMypageGenderBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentMypageMembershipBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentMypagePhoneBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentMypageUserInfoBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentMypageUsercodeBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentNoticeDetailHeaderBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentSettingsEulaPrivacyBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentSettingsEulaUseBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentSettingsKeepLoginBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentSettingsPushBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentSettingsVersionBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentUserInfoBirthdayLabelBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentUserInfoBirthdaySelectBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentUserInfoButtonsBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentUserInfoCountryLabelBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentUserInfoCountrySelectBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentUserInfoGenderBindingImpl;
import com.ixleren.app.fanpoint.databinding.ContentUserInfoTextBindingImpl;
import com.ixleren.app.fanpoint.databinding.CountryNumberListItemBindingImpl;
import com.ixleren.app.fanpoint.databinding.DialogAniLogoProgressBindingImpl;
import com.ixleren.app.fanpoint.databinding.DialogAwardsInfoBindingImpl;
import com.ixleren.app.fanpoint.databinding.DialogDropBindingImpl;
import com.ixleren.app.fanpoint.databinding.DialogEulaBindingImpl;
import com.ixleren.app.fanpoint.databinding.DialogEulaSingleBindingImpl;
import com.ixleren.app.fanpoint.databinding.DialogHtmlTextBindingImpl;
import com.ixleren.app.fanpoint.databinding.DialogMembershipDetailBindingImpl;
import com.ixleren.app.fanpoint.databinding.DialogNaswallDetailBindingImpl;
import com.ixleren.app.fanpoint.databinding.DialogPermissionNoticeBindingImpl;
import com.ixleren.app.fanpoint.databinding.DialogSendEmailConfirmBindingImpl;
import com.ixleren.app.fanpoint.databinding.FragmentHistoryChargeBindingImpl;
import com.ixleren.app.fanpoint.databinding.FragmentHistoryConsumeBindingImpl;
import com.ixleren.app.fanpoint.databinding.FragmentHistoryStoreBindingImpl;
import com.ixleren.app.fanpoint.databinding.FragmentHistoryUseBindingImpl;
import com.ixleren.app.fanpoint.databinding.FragmentMainMypointBindingImpl;
import com.ixleren.app.fanpoint.databinding.FragmentMypointBindingImpl;
import com.ixleren.app.fanpoint.databinding.FragmentNoticeBindingImpl;
import com.ixleren.app.fanpoint.databinding.HistoryListItemBindingImpl;
import com.ixleren.app.fanpoint.databinding.NaswallListItemBindingImpl;
import com.ixleren.app.fanpoint.databinding.NavMainBindingImpl;
import com.ixleren.app.fanpoint.databinding.NavMainMenuAwardsBindingImpl;
import com.ixleren.app.fanpoint.databinding.NavMainMenuChargeBindingImpl;
import com.ixleren.app.fanpoint.databinding.NavMainMenuDonateBindingImpl;
import com.ixleren.app.fanpoint.databinding.NavMainMenuStoreBindingImpl;
import com.ixleren.app.fanpoint.databinding.NavMainMenuSupportBindingImpl;
import com.ixleren.app.fanpoint.databinding.NavMainMenuTopBindingImpl;
import com.ixleren.app.fanpoint.databinding.NavMainMenuUseHistoryBindingImpl;
import com.ixleren.app.fanpoint.databinding.NavMainMenuVersionBindingImpl;
import com.ixleren.app.fanpoint.databinding.NoticeListItemBindingImpl;
import com.ixleren.app.fanpoint.databinding.PurchaseListItemBindingImpl;
import com.ixleren.app.fanpoint.databinding.StoreListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. A layout is known here only
 * when four pieces agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * helper its number routes to, and a tag entry in InnerLayoutIdLookup. If the put or the case is
 * absent, getDataBinder returns null for that layout. If the tag entry is absent, getLayoutId
 * returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats 0 as "not one of these layouts"; a constant set to 0 could never be
   * reached. The values run from 1 to 89 without gaps, which lets (number - 1) / 50 split them
   * cleanly between the two switch helpers.
   */
  private static final int LAYOUT_ACTIVITYAWARDS = 1;

  private static final int LAYOUT_ACTIVITYAWARDSDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCHANGETICKET = 3;

  private static final int LAYOUT_ACTIVITYCHARGE = 4;

  private static final int LAYOUT_ACTIVITYDONATE = 5;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYHISTORY = 7;

  private static final int LAYOUT_ACTIVITYHTMLTEXT = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMYPAGE = 11;

  private static final int LAYOUT_ACTIVITYNASWALL = 12;

  private static final int LAYOUT_ACTIVITYNOTICE = 13;

  private static final int LAYOUT_ACTIVITYPHONEAUTH = 14;

  private static final int LAYOUT_ACTIVITYPURCHASEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYPURCHASES = 16;

  private static final int LAYOUT_ACTIVITYREGISTERSTEP1 = 17;

  private static final int LAYOUT_ACTIVITYREGISTERSTEP2 = 18;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRYNUMBER = 20;

  private static final int LAYOUT_ACTIVITYSETTINGS = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYSTORE = 23;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 24;

  private static final int LAYOUT_ACTIVITYSUPPORT = 25;

  private static final int LAYOUT_ACTIVITYUSERINFO = 26;

  private static final int LAYOUT_ACTIVITYWEBBROWSER = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  /**
   * Numbers 29 to 31 cover the app bar and the first two list-item layouts, all still below 51 and
   * so handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_APPBARMAIN = 29;

  private static final int LAYOUT_AWARDSLISTITEM = 30;

  private static final int LAYOUT_CHARGELISTITEM = 31;

  private static final int LAYOUT_CONTENTAWARDSDETAILINFOPAGELINK = 32;

  private static final int LAYOUT_CONTENTAWARDSDETAILINFOPAGETEXT = 33;

  private static final int LAYOUT_CONTENTMAINACTION = 34;

  private static final int LAYOUT_CONTENTMAINSUPPORT = 35;

  private static final int LAYOUT_CONTENTMYPAGEACTION = 36;

  private static final int LAYOUT_CONTENTMYPAGEBIRTHDAY = 37;

  private static final int LAYOUT_CONTENTMYPAGECOUNTRY = 38;

  private static final int LAYOUT_CONTENTMYPAGEEMAIL = 39;

  private static final int LAYOUT_CONTENTMYPAGEGENDER = 40;

  private static final int LAYOUT_CONTENTMYPAGEMEMBERSHIP = 41;

  private static final int LAYOUT_CONTENTMYPAGEPHONE = 42;

  /**
   * Carries 44 although it is declared above the constant holding 43; only the value counts. Both
   * fall within 1 to 50, so both are served by internalGetViewDataBinding0, and the order of
   * declarations has no effect on dispatch.
   */
  private static final int LAYOUT_CONTENTMYPAGEUSERCODE = 44;

  private static final int LAYOUT_CONTENTMYPAGEUSERINFO = 43;

  private static final int LAYOUT_CONTENTNOTICEDETAILHEADER = 45;

  private static final int LAYOUT_CONTENTSETTINGSEULAPRIVACY = 46;

  private static final int LAYOUT_CONTENTSETTINGSEULAUSE = 47;

  private static final int LAYOUT_CONTENTSETTINGSKEEPLOGIN = 48;

  private static final int LAYOUT_CONTENTSETTINGSPUSH = 49;

  /**
   * 50 is the last number the first helper takes, since (50 - 1) / 50 = 0 in integer division.
   */
  private static final int LAYOUT_CONTENTSETTINGSVERSION = 50;

  /**
   * 51 is the first number routed to the second helper, since (51 - 1) / 50 = 1; every constant
   * from here down is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_CONTENTUSERINFOBIRTHDAYLABEL = 51;

  private static final int LAYOUT_CONTENTUSERINFOBIRTHDAYSELECT = 52;

  private static final int LAYOUT_CONTENTUSERINFOBUTTONS = 53;

  private static final int LAYOUT_CONTENTUSERINFOCOUNTRYLABEL = 54;

  private static final int LAYOUT_CONTENTUSERINFOCOUNTRYSELECT = 55;

  private static final int LAYOUT_CONTENTUSERINFOGENDER = 56;

  private static final int LAYOUT_CONTENTUSERINFOTEXT = 57;

  private static final int LAYOUT_COUNTRYNUMBERLISTITEM = 58;

  /**
   * Numbers 59 to 68 are the dialog layouts, each matched by a case in internalGetViewDataBinding1
   * with its own expected tag.
   */
  private static final int LAYOUT_DIALOGANILOGOPROGRESS = 59;

  private static final int LAYOUT_DIALOGAWARDSINFO = 60;

  private static final int LAYOUT_DIALOGDROP = 61;

  private static final int LAYOUT_DIALOGEULA = 62;

  private static final int LAYOUT_DIALOGEULASINGLE = 63;

  private static final int LAYOUT_DIALOGHTMLTEXT = 64;

  private static final int LAYOUT_DIALOGMEMBERSHIPDETAIL = 65;

  private static final int LAYOUT_DIALOGNASWALLDETAIL = 66;

  private static final int LAYOUT_DIALOGPERMISSIONNOTICE = 67;

  private static final int LAYOUT_DIALOGSENDEMAILCONFIRM = 68;

  /**
   * Numbers 69 to 75 are the fragment layouts; like the rest above 50, they go through the second
   * helper.
   */
  private static final int LAYOUT_FRAGMENTHISTORYCHARGE = 69;

  private static final int LAYOUT_FRAGMENTHISTORYCONSUME = 70;

  private static final int LAYOUT_FRAGMENTHISTORYSTORE = 71;

  private static final int LAYOUT_FRAGMENTHISTORYUSE = 72;

  private static final int LAYOUT_FRAGMENTMAINMYPOINT = 73;

  private static final int LAYOUT_FRAGMENTMYPOINT = 74;

  private static final int LAYOUT_FRAGMENTNOTICE = 75;

  private static final int LAYOUT_HISTORYLISTITEM = 76;

  private static final int LAYOUT_NASWALLLISTITEM = 77;

  /**
   * Numbers 78 to 86 are the navigation layouts, contiguous so that none of them crosses the 50
   * boundary that separates the helpers.
   */
  private static final int LAYOUT_NAVMAIN = 78;

  private static final int LAYOUT_NAVMAINMENUAWARDS = 79;

  private static final int LAYOUT_NAVMAINMENUCHARGE = 80;

  private static final int LAYOUT_NAVMAINMENUDONATE = 81;

  private static final int LAYOUT_NAVMAINMENUSTORE = 82;

  private static final int LAYOUT_NAVMAINMENUSUPPORT = 83;

  private static final int LAYOUT_NAVMAINMENUTOP = 84;

  private static final int LAYOUT_NAVMAINMENUUSEHISTORY = 85;

  private static final int LAYOUT_NAVMAINMENUVERSION = 86;

  private static final int LAYOUT_NOTICELISTITEM = 87;

  private static final int LAYOUT_PURCHASELISTITEM = 88;

  /**
   * 89 is the highest number, and (89 - 1) / 50 = 1 keeps it in the second helper. The capacities
   * of 89 used for both lookup tables match this count. A number above 100 would give group 2,
   * which the switch in getDataBinder does not handle, so such a layout would get null.
   */
  private static final int LAYOUT_STORELISTITEM = 89;

  /**
   * Translates an R.layout value into the internal number above. It is sized for the 89 entries
   * put below. SparseIntArray keeps its keys sorted and finds them by binary search, so the order
   * of the puts does not matter, and a key never put reads back as 0. It is written only during
   * class initialization and only read afterward.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs an R.layout value with its internal number. If two puts used the same key, only the
    // later number would remain, so every layout must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_awards, LAYOUT_ACTIVITYAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_awards_detail, LAYOUT_ACTIVITYAWARDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_ticket, LAYOUT_ACTIVITYCHANGETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donate, LAYOUT_ACTIVITYDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_text, LAYOUT_ACTIVITYHTMLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypage, LAYOUT_ACTIVITYMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_naswall, LAYOUT_ACTIVITYNASWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_auth, LAYOUT_ACTIVITYPHONEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_detail, LAYOUT_ACTIVITYPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchases, LAYOUT_ACTIVITYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_step1, LAYOUT_ACTIVITYREGISTERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_step2, LAYOUT_ACTIVITYREGISTERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country_number, LAYOUT_ACTIVITYSELECTCOUNTRYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webbrowser, LAYOUT_ACTIVITYWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // Entries follow the order of the constants. For example, app_bar_main maps to 29, and
    // getDataBinder sends it to the first helper because (29 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awards_list_item, LAYOUT_AWARDSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_list_item, LAYOUT_CHARGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_awards_detail_info_page_link, LAYOUT_CONTENTAWARDSDETAILINFOPAGELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_awards_detail_info_page_text, LAYOUT_CONTENTAWARDSDETAILINFOPAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_action, LAYOUT_CONTENTMAINACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_support, LAYOUT_CONTENTMAINSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_action, LAYOUT_CONTENTMYPAGEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_birthday, LAYOUT_CONTENTMYPAGEBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_country, LAYOUT_CONTENTMYPAGECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_email, LAYOUT_CONTENTMYPAGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_gender, LAYOUT_CONTENTMYPAGEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_membership, LAYOUT_CONTENTMYPAGEMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_phone, LAYOUT_CONTENTMYPAGEPHONE);
    // The user-info entry receives 43 and the usercode entry 44, matching the constants' values
    // even though those constants are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_user_info, LAYOUT_CONTENTMYPAGEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mypage_usercode, LAYOUT_CONTENTMYPAGEUSERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_notice_detail_header, LAYOUT_CONTENTNOTICEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_settings_eula_privacy, LAYOUT_CONTENTSETTINGSEULAPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_settings_eula_use, LAYOUT_CONTENTSETTINGSEULAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_settings_keep_login, LAYOUT_CONTENTSETTINGSKEEPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_settings_push, LAYOUT_CONTENTSETTINGSPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_settings_version, LAYOUT_CONTENTSETTINGSVERSION);
    // From here on the numbers stored exceed 50, so every layout put below is resolved by
    // internalGetViewDataBinding1 rather than the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_user_info_birthday_label, LAYOUT_CONTENTUSERINFOBIRTHDAYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_user_info_birthday_select, LAYOUT_CONTENTUSERINFOBIRTHDAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_user_info_buttons, LAYOUT_CONTENTUSERINFOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_user_info_country_label, LAYOUT_CONTENTUSERINFOCOUNTRYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_user_info_country_select, LAYOUT_CONTENTUSERINFOCOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_user_info_gender, LAYOUT_CONTENTUSERINFOGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_user_info_text, LAYOUT_CONTENTUSERINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_number_list_item, LAYOUT_COUNTRYNUMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ani_logo_progress, LAYOUT_DIALOGANILOGOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_awards_info, LAYOUT_DIALOGAWARDSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drop, LAYOUT_DIALOGDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_eula, LAYOUT_DIALOGEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_eula_single, LAYOUT_DIALOGEULASINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_html_text, LAYOUT_DIALOGHTMLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_membership_detail, LAYOUT_DIALOGMEMBERSHIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_naswall_detail, LAYOUT_DIALOGNASWALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_notice, LAYOUT_DIALOGPERMISSIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_email_confirm, LAYOUT_DIALOGSENDEMAILCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_charge, LAYOUT_FRAGMENTHISTORYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_consume, LAYOUT_FRAGMENTHISTORYCONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_store, LAYOUT_FRAGMENTHISTORYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_use, LAYOUT_FRAGMENTHISTORYUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mypoint, LAYOUT_FRAGMENTMAINMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypoint, LAYOUT_FRAGMENTMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_list_item, LAYOUT_HISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.naswall_list_item, LAYOUT_NASWALLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main, LAYOUT_NAVMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main_menu_awards, LAYOUT_NAVMAINMENUAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main_menu_charge, LAYOUT_NAVMAINMENUCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main_menu_donate, LAYOUT_NAVMAINMENUDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main_menu_store, LAYOUT_NAVMAINMENUSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main_menu_support, LAYOUT_NAVMAINMENUSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main_menu_top, LAYOUT_NAVMAINMENUTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main_menu_use_history, LAYOUT_NAVMAINMENUUSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main_menu_version, LAYOUT_NAVMAINMENUVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_list_item, LAYOUT_NOTICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_list_item, LAYOUT_PURCHASELISTITEM);
    // Last of the 89 puts. A layout left out of this block reads as 0 in getDataBinder, so that
    // method returns null for it without looking at its view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_list_item, LAYOUT_STORELISTITEM);
  }

  /**
   * Handles internal numbers 1 to 50. In a matching case it compares the view's tag with the one
   * string that layout expects, and on a match it constructs that layout's binding from the
   * component and the view. A differing tag throws IllegalArgumentException naming the layout and
   * the tag received. Every case either returns or throws, so no case falls through into the next.
   * A number outside this range matches no case and reaches the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal number rather than the R.layout value, so the case labels are the
    // small compile-time constants declared above.
    switch(internalId) {
      // Example: getDataBinder receives the R.layout value of activity_awards, and the table
      // yields 1. Then (1 - 1) / 50 = 0 routes here, and a view tagged "layout/activity_awards_0"
      // produces an ActivityAwardsBindingImpl.
      case  LAYOUT_ACTIVITYAWARDS: {
        // The literal is the receiver of equals, so a null tag would simply fail the test instead
        // of throwing NullPointerException. getDataBinder has already rejected null tags before
        // calling here, so tag is non-null in practice.
        if ("layout/activity_awards_0".equals(tag)) {
          return new ActivityAwardsBindingImpl(component, view);
        }
        // Reached when the layout number is known but the view's tag is anything other than the
        // expected string. The message embeds the received tag via string concatenation, so even a
        // tag object that is not a String shows up through its toString.
        throw new IllegalArgumentException("The tag for activity_awards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAWARDSDETAIL: {
        if ("layout/activity_awards_detail_0".equals(tag)) {
          return new ActivityAwardsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_awards_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGETICKET: {
        if ("layout/activity_change_ticket_0".equals(tag)) {
          return new ActivityChangeTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGE: {
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATE: {
        if ("layout/activity_donate_0".equals(tag)) {
          return new ActivityDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPASSWORD: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new ActivityFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLTEXT: {
        if ("layout/activity_html_text_0".equals(tag)) {
          return new ActivityHtmlTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // The same exact-string test applies here: a tag that differs only in its suffix, such as
      // ending in _1 instead of _0, does not match and throws below.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPAGE: {
        if ("layout/activity_mypage_0".equals(tag)) {
          return new ActivityMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mypage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNASWALL: {
        if ("layout/activity_naswall_0".equals(tag)) {
          return new ActivityNaswallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_naswall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEAUTH: {
        if ("layout/activity_phone_auth_0".equals(tag)) {
          return new ActivityPhoneAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEDETAIL: {
        if ("layout/activity_purchase_detail_0".equals(tag)) {
          return new ActivityPurchaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASES: {
        if ("layout/activity_purchases_0".equals(tag)) {
          return new ActivityPurchasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchases is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSTEP1: {
        if ("layout/activity_register_step1_0".equals(tag)) {
          return new ActivityRegisterStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSTEP2: {
        if ("layout/activity_register_step2_0".equals(tag)) {
          return new ActivityRegisterStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUNTRYNUMBER: {
        if ("layout/activity_select_country_number_0".equals(tag)) {
          return new ActivitySelectCountryNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDETAIL: {
        if ("layout/activity_store_detail_0".equals(tag)) {
          return new ActivityStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new ActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBBROWSER: {
        if ("layout/activity_webbrowser_0".equals(tag)) {
          return new ActivityWebbrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webbrowser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // app_bar_main is number 29 and is handled in this helper like the activity layouts before
      // it.
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_AWARDSLISTITEM: {
        if ("layout/awards_list_item_0".equals(tag)) {
          return new AwardsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for awards_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGELISTITEM: {
        if ("layout/charge_list_item_0".equals(tag)) {
          return new ChargeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTAWARDSDETAILINFOPAGELINK: {
        if ("layout/content_awards_detail_info_page_link_0".equals(tag)) {
          return new ContentAwardsDetailInfoPageLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_awards_detail_info_page_link is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTAWARDSDETAILINFOPAGETEXT: {
        if ("layout/content_awards_detail_info_page_text_0".equals(tag)) {
          return new ContentAwardsDetailInfoPageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_awards_detail_info_page_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAINACTION: {
        if ("layout/content_main_action_0".equals(tag)) {
          return new ContentMainActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main_action is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAINSUPPORT: {
        if ("layout/content_main_support_0".equals(tag)) {
          return new ContentMainSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main_support is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMYPAGEACTION: {
        if ("layout/content_mypage_action_0".equals(tag)) {
          return new ContentMypageActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mypage_action is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMYPAGEBIRTHDAY: {
        if ("layout/content_mypage_birthday_0".equals(tag)) {
          return new ContentMypageBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mypage_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMYPAGECOUNTRY: {
        if ("layout/content_mypage_country_0".equals(tag)) {
          return new ContentMypageCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mypage_country is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMYPAGEEMAIL: {
        if ("layout/content_mypage_email_0".equals(tag)) {
          return new ContentMypageEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mypage_email is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMYPAGEGENDER: {
        if ("layout/content_mypage_gender_0".equals(tag)) {
          return new ContentMypageGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mypage_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMYPAGEMEMBERSHIP: {
        if ("layout/content_mypage_membership_0".equals(tag)) {
          return new ContentMypageMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mypage_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMYPAGEPHONE: {
        if ("layout/content_mypage_phone_0".equals(tag)) {
          return new ContentMypagePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mypage_phone is invalid. Received: " + tag);
      }
      // The user-info case (43) is listed before the usercode case (44). A switch matches by
      // value, so the order of cases does not change which binding is built.
      case  LAYOUT_CONTENTMYPAGEUSERINFO: {
        if ("layout/content_mypage_user_info_0".equals(tag)) {
          return new ContentMypageUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mypage_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMYPAGEUSERCODE: {
        if ("layout/content_mypage_usercode_0".equals(tag)) {
          return new ContentMypageUsercodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mypage_usercode is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNOTICEDETAILHEADER: {
        if ("layout/content_notice_detail_header_0".equals(tag)) {
          return new ContentNoticeDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_notice_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSETTINGSEULAPRIVACY: {
        if ("layout/content_settings_eula_privacy_0".equals(tag)) {
          return new ContentSettingsEulaPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_settings_eula_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSETTINGSEULAUSE: {
        if ("layout/content_settings_eula_use_0".equals(tag)) {
          return new ContentSettingsEulaUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_settings_eula_use is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSETTINGSKEEPLOGIN: {
        if ("layout/content_settings_keep_login_0".equals(tag)) {
          return new ContentSettingsKeepLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_settings_keep_login is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSETTINGSPUSH: {
        if ("layout/content_settings_push_0".equals(tag)) {
          return new ContentSettingsPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_settings_push is invalid. Received: " + tag);
      }
      // content_settings_version is number 50, the last case this helper holds, because 50 is the
      // largest value for which (number - 1) / 50 is 0.
      case  LAYOUT_CONTENTSETTINGSVERSION: {
        if ("layout/content_settings_version_0".equals(tag)) {
          return new ContentSettingsVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_settings_version is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. Given the (number - 1) / 50 routing in
    // getDataBinder, this helper is never called with such a number.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, covering internal numbers 51 to 89. Each case
   * verifies the exact tag string and either returns a new binding or throws
   * IllegalArgumentException with the received tag. Any number outside this range falls to return
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: a layout value mapped to 51 gives (51 - 1) / 50 = 1 in getDataBinder, so a
      // content_user_info_birthday_label view arrives here. It must carry the tag
      // "layout/content_user_info_birthday_label_0" to produce a
      // ContentUserInfoBirthdayLabelBindingImpl.
      case  LAYOUT_CONTENTUSERINFOBIRTHDAYLABEL: {
        if ("layout/content_user_info_birthday_label_0".equals(tag)) {
          return new ContentUserInfoBirthdayLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_info_birthday_label is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTUSERINFOBIRTHDAYSELECT: {
        if ("layout/content_user_info_birthday_select_0".equals(tag)) {
          return new ContentUserInfoBirthdaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_info_birthday_select is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTUSERINFOBUTTONS: {
        if ("layout/content_user_info_buttons_0".equals(tag)) {
          return new ContentUserInfoButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_info_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTUSERINFOCOUNTRYLABEL: {
        if ("layout/content_user_info_country_label_0".equals(tag)) {
          return new ContentUserInfoCountryLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_info_country_label is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTUSERINFOCOUNTRYSELECT: {
        if ("layout/content_user_info_country_select_0".equals(tag)) {
          return new ContentUserInfoCountrySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_info_country_select is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTUSERINFOGENDER: {
        if ("layout/content_user_info_gender_0".equals(tag)) {
          return new ContentUserInfoGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_info_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTUSERINFOTEXT: {
        if ("layout/content_user_info_text_0".equals(tag)) {
          return new ContentUserInfoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_info_text is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYNUMBERLISTITEM: {
        if ("layout/country_number_list_item_0".equals(tag)) {
          return new CountryNumberListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_number_list_item is invalid. Received: " + tag);
      }
      // The dialog cases start here at 59. Each dialog layout has its own tag string, so a dialog
      // view passed with another dialog's layout value is rejected with IllegalArgumentException.
      case  LAYOUT_DIALOGANILOGOPROGRESS: {
        if ("layout/dialog_ani_logo_progress_0".equals(tag)) {
          return new DialogAniLogoProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ani_logo_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAWARDSINFO: {
        if ("layout/dialog_awards_info_0".equals(tag)) {
          return new DialogAwardsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_awards_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDROP: {
        if ("layout/dialog_drop_0".equals(tag)) {
          return new DialogDropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEULA: {
        if ("layout/dialog_eula_0".equals(tag)) {
          return new DialogEulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eula is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEULASINGLE: {
        if ("layout/dialog_eula_single_0".equals(tag)) {
          return new DialogEulaSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eula_single is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHTMLTEXT: {
        if ("layout/dialog_html_text_0".equals(tag)) {
          return new DialogHtmlTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_html_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERSHIPDETAIL: {
        if ("layout/dialog_membership_detail_0".equals(tag)) {
          return new DialogMembershipDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_membership_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNASWALLDETAIL: {
        if ("layout/dialog_naswall_detail_0".equals(tag)) {
          return new DialogNaswallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_naswall_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONNOTICE: {
        if ("layout/dialog_permission_notice_0".equals(tag)) {
          return new DialogPermissionNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDEMAILCONFIRM: {
        if ("layout/dialog_send_email_confirm_0".equals(tag)) {
          return new DialogSendEmailConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_email_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYCHARGE: {
        if ("layout/fragment_history_charge_0".equals(tag)) {
          return new FragmentHistoryChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYCONSUME: {
        if ("layout/fragment_history_consume_0".equals(tag)) {
          return new FragmentHistoryConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_consume is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYSTORE: {
        if ("layout/fragment_history_store_0".equals(tag)) {
          return new FragmentHistoryStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYUSE: {
        if ("layout/fragment_history_use_0".equals(tag)) {
          return new FragmentHistoryUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_use is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMYPOINT: {
        if ("layout/fragment_main_mypoint_0".equals(tag)) {
          return new FragmentMainMypointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mypoint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPOINT: {
        if ("layout/fragment_mypoint_0".equals(tag)) {
          return new FragmentMypointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypoint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYLISTITEM: {
        if ("layout/history_list_item_0".equals(tag)) {
          return new HistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NASWALLLISTITEM: {
        if ("layout/naswall_list_item_0".equals(tag)) {
          return new NaswallListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for naswall_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAIN: {
        if ("layout/nav_main_0".equals(tag)) {
          return new NavMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAINMENUAWARDS: {
        if ("layout/nav_main_menu_awards_0".equals(tag)) {
          return new NavMainMenuAwardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main_menu_awards is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAINMENUCHARGE: {
        if ("layout/nav_main_menu_charge_0".equals(tag)) {
          return new NavMainMenuChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main_menu_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAINMENUDONATE: {
        if ("layout/nav_main_menu_donate_0".equals(tag)) {
          return new NavMainMenuDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main_menu_donate is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAINMENUSTORE: {
        if ("layout/nav_main_menu_store_0".equals(tag)) {
          return new NavMainMenuStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main_menu_store is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAINMENUSUPPORT: {
        if ("layout/nav_main_menu_support_0".equals(tag)) {
          return new NavMainMenuSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main_menu_support is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAINMENUTOP: {
        if ("layout/nav_main_menu_top_0".equals(tag)) {
          return new NavMainMenuTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main_menu_top is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAINMENUUSEHISTORY: {
        if ("layout/nav_main_menu_use_history_0".equals(tag)) {
          return new NavMainMenuUseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main_menu_use_history is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAINMENUVERSION: {
        if ("layout/nav_main_menu_version_0".equals(tag)) {
          return new NavMainMenuVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main_menu_version is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICELISTITEM: {
        if ("layout/notice_list_item_0".equals(tag)) {
          return new NoticeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASELISTITEM: {
        if ("layout/purchase_list_item_0".equals(tag)) {
          return new PurchaseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_list_item is invalid. Received: " + tag);
      }
      // store_list_item is 89, the highest internal number, and (89 - 1) / 50 = 1 places it in
      // this helper.
      case  LAYOUT_STORELISTITEM: {
        if ("layout/store_list_item_0".equals(tag)) {
          return new StoreListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 89, which getDataBinder does not route here.
    return null;
  }

  /**
   * Entry point for a single root view. An R.layout value absent from INTERNAL_LAYOUT_ID_LOOKUP
   * reads as 0, and the method then returns null without touching the view. For a known layout it
   * requires a non-null tag, chooses a helper by block of 50, and returns whatever that helper
   * builds or lets its IllegalArgumentException propagate.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout not among the 89 put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts may lack a tag without
      // causing an error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag fails here, before any helper runs, which lets both
        // helpers assume a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Groups the numbers in blocks of 50: 1 to 50 give 0 and 51 to 89 give 1. For example, 50
      // gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. The split keeps each helper's switch to at
      // most 50 cases.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for any group number the switch has no case for.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. Null or empty arrays return null
   * before any lookup. For a known layout, only the first view's tag is read, and a null tag
   * throws RuntimeException. Unknown layouts return null without reading any view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so that access cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so every known layout whose first view carries a tag ends at the
      // return null below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Every call that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout value, the reverse of the tag checks in the
   * helpers. Null and unknown tags give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for
   * "absent", so feeding the result straight into getDataBinder returns null for them.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before InnerLayoutIdLookup is referenced, so a null tag does not trigger
    // loading that nested class.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block, so the 89-entry map is built on demand. Example: "layout/activity_login_0" returns
    // the R.layout value of activity_login, while "layout/activity_login_1" is not a key and gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly as an int would throw
    // NullPointerException for a tag that is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a number up in InnerBrLookup. 0 returns "_all", and any other number returns null
   * because SparseArray.get returns null for a missing key. The result is passed back unchanged,
   * including that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with capacity 1 on every call and adds a newly constructed mapper from
   * androidx.databinding.library.baseAdapters. Nothing is cached, so two calls return distinct
   * lists holding distinct mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the number-to-name table read by convertBrIdToString. As a nested static class it is
   * initialized only when that method first touches sKeys, and the JVM finishes its static block
   * before that read returns.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, which is why the array was created with capacity 1; lookups of any other
      // number miss.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-R.layout table used only by getLayoutId. It lives in its own nested class, so it is
   * built on the first lookup rather than when the outer class loads. Its tag strings must match
   * the ones the two helpers compare against character for character. Otherwise getLayoutId could
   * return a layout whose binding then rejects that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(89) rounds its table up to 128 buckets. With the default load factor of 0.75 the
     * resize threshold is 96, so inserting all 89 tags never triggers a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Each key is a root tag exactly as checked in the helpers, and each value is an R.layout
      // value that INTERNAL_LAYOUT_ID_LOOKUP accepts. So for each of these tags, getLayoutId
      // followed by getDataBinder reaches the matching binding constructor.
      sKeys.put("layout/activity_awards_0", com.ixleren.app.fanpoint.R.layout.activity_awards);
      sKeys.put("layout/activity_awards_detail_0", com.ixleren.app.fanpoint.R.layout.activity_awards_detail);
      sKeys.put("layout/activity_change_ticket_0", com.ixleren.app.fanpoint.R.layout.activity_change_ticket);
      sKeys.put("layout/activity_charge_0", com.ixleren.app.fanpoint.R.layout.activity_charge);
      sKeys.put("layout/activity_donate_0", com.ixleren.app.fanpoint.R.layout.activity_donate);
      sKeys.put("layout/activity_find_password_0", com.ixleren.app.fanpoint.R.layout.activity_find_password);
      sKeys.put("layout/activity_history_0", com.ixleren.app.fanpoint.R.layout.activity_history);
      sKeys.put("layout/activity_html_text_0", com.ixleren.app.fanpoint.R.layout.activity_html_text);
      sKeys.put("layout/activity_login_0", com.ixleren.app.fanpoint.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ixleren.app.fanpoint.R.layout.activity_main);
      sKeys.put("layout/activity_mypage_0", com.ixleren.app.fanpoint.R.layout.activity_mypage);
      sKeys.put("layout/activity_naswall_0", com.ixleren.app.fanpoint.R.layout.activity_naswall);
      sKeys.put("layout/activity_notice_0", com.ixleren.app.fanpoint.R.layout.activity_notice);
      sKeys.put("layout/activity_phone_auth_0", com.ixleren.app.fanpoint.R.layout.activity_phone_auth);
      sKeys.put("layout/activity_purchase_detail_0", com.ixleren.app.fanpoint.R.layout.activity_purchase_detail);
      sKeys.put("layout/activity_purchases_0", com.ixleren.app.fanpoint.R.layout.activity_purchases);
      sKeys.put("layout/activity_register_step1_0", com.ixleren.app.fanpoint.R.layout.activity_register_step1);
      sKeys.put("layout/activity_register_step2_0", com.ixleren.app.fanpoint.R.layout.activity_register_step2);
      sKeys.put("layout/activity_reset_password_0", com.ixleren.app.fanpoint.R.layout.activity_reset_password);
      sKeys.put("layout/activity_select_country_number_0", com.ixleren.app.fanpoint.R.layout.activity_select_country_number);
      sKeys.put("layout/activity_settings_0", com.ixleren.app.fanpoint.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.ixleren.app.fanpoint.R.layout.activity_splash);
      sKeys.put("layout/activity_store_0", com.ixleren.app.fanpoint.R.layout.activity_store);
      sKeys.put("layout/activity_store_detail_0", com.ixleren.app.fanpoint.R.layout.activity_store_detail);
      sKeys.put("layout/activity_support_0", com.ixleren.app.fanpoint.R.layout.activity_support);
      sKeys.put("layout/activity_user_info_0", com.ixleren.app.fanpoint.R.layout.activity_user_info);
      sKeys.put("layout/activity_webbrowser_0", com.ixleren.app.fanpoint.R.layout.activity_webbrowser);
      sKeys.put("layout/activity_webview_0", com.ixleren.app.fanpoint.R.layout.activity_webview);
      sKeys.put("layout/app_bar_main_0", com.ixleren.app.fanpoint.R.layout.app_bar_main);
      sKeys.put("layout/awards_list_item_0", com.ixleren.app.fanpoint.R.layout.awards_list_item);
      sKeys.put("layout/charge_list_item_0", com.ixleren.app.fanpoint.R.layout.charge_list_item);
      sKeys.put("layout/content_awards_detail_info_page_link_0", com.ixleren.app.fanpoint.R.layout.content_awards_detail_info_page_link);
      sKeys.put("layout/content_awards_detail_info_page_text_0", com.ixleren.app.fanpoint.R.layout.content_awards_detail_info_page_text);
      sKeys.put("layout/content_main_action_0", com.ixleren.app.fanpoint.R.layout.content_main_action);
      sKeys.put("layout/content_main_support_0", com.ixleren.app.fanpoint.R.layout.content_main_support);
      sKeys.put("layout/content_mypage_action_0", com.ixleren.app.fanpoint.R.layout.content_mypage_action);
      sKeys.put("layout/content_mypage_birthday_0", com.ixleren.app.fanpoint.R.layout.content_mypage_birthday);
      sKeys.put("layout/content_mypage_country_0", com.ixleren.app.fanpoint.R.layout.content_mypage_country);
      sKeys.put("layout/content_mypage_email_0", com.ixleren.app.fanpoint.R.layout.content_mypage_email);
      sKeys.put("layout/content_mypage_gender_0", com.ixleren.app.fanpoint.R.layout.content_mypage_gender);
      sKeys.put("layout/content_mypage_membership_0", com.ixleren.app.fanpoint.R.layout.content_mypage_membership);
      sKeys.put("layout/content_mypage_phone_0", com.ixleren.app.fanpoint.R.layout.content_mypage_phone);
      // The user-info and usercode tags are separate keys with separate values. HashMap iteration
      // order plays no part, since the map is only queried by key.
      sKeys.put("layout/content_mypage_user_info_0", com.ixleren.app.fanpoint.R.layout.content_mypage_user_info);
      sKeys.put("layout/content_mypage_usercode_0", com.ixleren.app.fanpoint.R.layout.content_mypage_usercode);
      sKeys.put("layout/content_notice_detail_header_0", com.ixleren.app.fanpoint.R.layout.content_notice_detail_header);
      sKeys.put("layout/content_settings_eula_privacy_0", com.ixleren.app.fanpoint.R.layout.content_settings_eula_privacy);
      sKeys.put("layout/content_settings_eula_use_0", com.ixleren.app.fanpoint.R.layout.content_settings_eula_use);
      sKeys.put("layout/content_settings_keep_login_0", com.ixleren.app.fanpoint.R.layout.content_settings_keep_login);
      sKeys.put("layout/content_settings_push_0", com.ixleren.app.fanpoint.R.layout.content_settings_push);
      sKeys.put("layout/content_settings_version_0", com.ixleren.app.fanpoint.R.layout.content_settings_version);
      sKeys.put("layout/content_user_info_birthday_label_0", com.ixleren.app.fanpoint.R.layout.content_user_info_birthday_label);
      sKeys.put("layout/content_user_info_birthday_select_0", com.ixleren.app.fanpoint.R.layout.content_user_info_birthday_select);
      sKeys.put("layout/content_user_info_buttons_0", com.ixleren.app.fanpoint.R.layout.content_user_info_buttons);
      sKeys.put("layout/content_user_info_country_label_0", com.ixleren.app.fanpoint.R.layout.content_user_info_country_label);
      sKeys.put("layout/content_user_info_country_select_0", com.ixleren.app.fanpoint.R.layout.content_user_info_country_select);
      sKeys.put("layout/content_user_info_gender_0", com.ixleren.app.fanpoint.R.layout.content_user_info_gender);
      sKeys.put("layout/content_user_info_text_0", com.ixleren.app.fanpoint.R.layout.content_user_info_text);
      sKeys.put("layout/country_number_list_item_0", com.ixleren.app.fanpoint.R.layout.country_number_list_item);
      sKeys.put("layout/dialog_ani_logo_progress_0", com.ixleren.app.fanpoint.R.layout.dialog_ani_logo_progress);
      sKeys.put("layout/dialog_awards_info_0", com.ixleren.app.fanpoint.R.layout.dialog_awards_info);
      sKeys.put("layout/dialog_drop_0", com.ixleren.app.fanpoint.R.layout.dialog_drop);
      sKeys.put("layout/dialog_eula_0", com.ixleren.app.fanpoint.R.layout.dialog_eula);
      sKeys.put("layout/dialog_eula_single_0", com.ixleren.app.fanpoint.R.layout.dialog_eula_single);
      sKeys.put("layout/dialog_html_text_0", com.ixleren.app.fanpoint.R.layout.dialog_html_text);
      sKeys.put("layout/dialog_membership_detail_0", com.ixleren.app.fanpoint.R.layout.dialog_membership_detail);
      sKeys.put("layout/dialog_naswall_detail_0", com.ixleren.app.fanpoint.R.layout.dialog_naswall_detail);
      sKeys.put("layout/dialog_permission_notice_0", com.ixleren.app.fanpoint.R.layout.dialog_permission_notice);
      sKeys.put("layout/dialog_send_email_confirm_0", com.ixleren.app.fanpoint.R.layout.dialog_send_email_confirm);
      sKeys.put("layout/fragment_history_charge_0", com.ixleren.app.fanpoint.R.layout.fragment_history_charge);
      sKeys.put("layout/fragment_history_consume_0", com.ixleren.app.fanpoint.R.layout.fragment_history_consume);
      sKeys.put("layout/fragment_history_store_0", com.ixleren.app.fanpoint.R.layout.fragment_history_store);
      sKeys.put("layout/fragment_history_use_0", com.ixleren.app.fanpoint.R.layout.fragment_history_use);
      sKeys.put("layout/fragment_main_mypoint_0", com.ixleren.app.fanpoint.R.layout.fragment_main_mypoint);
      sKeys.put("layout/fragment_mypoint_0", com.ixleren.app.fanpoint.R.layout.fragment_mypoint);
      sKeys.put("layout/fragment_notice_0", com.ixleren.app.fanpoint.R.layout.fragment_notice);
      sKeys.put("layout/history_list_item_0", com.ixleren.app.fanpoint.R.layout.history_list_item);
      sKeys.put("layout/naswall_list_item_0", com.ixleren.app.fanpoint.R.layout.naswall_list_item);
      sKeys.put("layout/nav_main_0", com.ixleren.app.fanpoint.R.layout.nav_main);
      sKeys.put("layout/nav_main_menu_awards_0", com.ixleren.app.fanpoint.R.layout.nav_main_menu_awards);
      sKeys.put("layout/nav_main_menu_charge_0", com.ixleren.app.fanpoint.R.layout.nav_main_menu_charge);
      sKeys.put("layout/nav_main_menu_donate_0", com.ixleren.app.fanpoint.R.layout.nav_main_menu_donate);
      sKeys.put("layout/nav_main_menu_store_0", com.ixleren.app.fanpoint.R.layout.nav_main_menu_store);
      sKeys.put("layout/nav_main_menu_support_0", com.ixleren.app.fanpoint.R.layout.nav_main_menu_support);
      sKeys.put("layout/nav_main_menu_top_0", com.ixleren.app.fanpoint.R.layout.nav_main_menu_top);
      sKeys.put("layout/nav_main_menu_use_history_0", com.ixleren.app.fanpoint.R.layout.nav_main_menu_use_history);
      sKeys.put("layout/nav_main_menu_version_0", com.ixleren.app.fanpoint.R.layout.nav_main_menu_version);
      sKeys.put("layout/notice_list_item_0", com.ixleren.app.fanpoint.R.layout.notice_list_item);
      sKeys.put("layout/purchase_list_item_0", com.ixleren.app.fanpoint.R.layout.purchase_list_item);
      // Last of the 89 tags. For getLayoutId to find a layout added to INTERNAL_LAYOUT_ID_LOOKUP,
      // its tag needs an entry in this block as well.
      sKeys.put("layout/store_list_item_0", com.ixleren.app.fanpoint.R.layout.store_list_item);
    }
  }
}
