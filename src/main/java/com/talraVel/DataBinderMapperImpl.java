/*
 * Resolves data binding lookups for the app's layouts. It builds the binding object for an
 * inflated root view, turns a root tag string back into its R.layout value, and gives the name of
 * a binding variable id. getDataBinder maps the caller's R.layout value to a dense internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string
 * that layout accepts before it constructs the binding class. getLayoutId reads
 * InnerLayoutIdLookup and convertBrIdToString reads InnerBrLookup. These tables are filled once in
 * static initializers and this class only reads them afterward, so each layout's tag string must
 * match in both the switch and InnerLayoutIdLookup.
 */
package com.talraVel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraVel.databinding.AboutScreenListItemBindingImpl;
import com.talraVel.databinding.ActivityLoginBindingImpl;
import com.talraVel.databinding.ActivityMainBindingImpl;
import com.talraVel.databinding.ActivityMaintenenceModeBindingImpl;
import com.talraVel.databinding.ActivityProfileUpdateBindingImpl;
import com.talraVel.databinding.ActivityRegistrationBindingImpl;
import com.talraVel.databinding.ActivityRegistrationSuccessBindingImpl;
import com.talraVel.databinding.ActivitySplashBindingImpl;
import com.talraVel.databinding.ActivityTutorialBindingImpl;
import com.talraVel.databinding.AddToCartButtonLayoutBindingImpl;
import com.talraVel.databinding.AdditionalChoicesOptionBindingImpl;
import com.talraVel.databinding.AdditionalChoicesProductBindingImpl;
import com.talraVel.databinding.AppBarMainBindingImpl;
import com.talraVel.databinding.AppInfoBindingImpl;
import com.talraVel.databinding.BaseProductsItemBindingImpl;
import com.talraVel.databinding.ButtonItemOnlyBindingImpl;
import com.talraVel.databinding.CardListItemBindingImpl;
import com.talraVel.databinding.CategoryListItemBindingImpl;
import com.talraVel.databinding.ChoiceOptionAlertListBindingImpl;
import com.talraVel.databinding.ChoiceOptionsAlertListItemBindingImpl;
import com.talraVel.databinding.ChoicesItemBindingImpl;
import com.talraVel.databinding.DialogChangeEmailAddressBindingImpl;
import com.talraVel.databinding.DialogChangeFirstNameBindingImpl;
import com.talraVel.databinding.DialogChangeLastNameBindingImpl;
import com.talraVel.databinding.DialogChangeNameBindingImpl;
import com.talraVel.databinding.DialogCurbeSidePickLayoutBindingImpl;
import com.talraVel.databinding.DialogForgotPasswordBindingImpl;
import com.talraVel.databinding.DialogGenericLayoutBindingImpl;
import com.talraVel.databinding.DialogOkCancelBindingImpl;
import com.talraVel.databinding.DialogOrderTypeLayoutBindingImpl;
import com.talraVel.databinding.DialogWithOneButtonBindingImpl;
import com.talraVel.databinding.FragmentAboutMainBindingImpl;
import com.talraVel.databinding.FragmentCardAddBindingImpl;
import com.talraVel.databinding.FragmentCardSelectBindingImpl;
import com.talraVel.databinding.FragmentCategoryListBindingImpl;
import com.talraVel.databinding.FragmentHomeBindingImpl;
import com.talraVel.databinding.FragmentInappBrowserBindingImpl;
import com.talraVel.databinding.FragmentMypageBindingImpl;
import com.talraVel.databinding.FragmentNearbyStoreBindingImpl;
import com.talraVel.databinding.FragmentOfferListBindingImpl;
import com.talraVel.databinding.FragmentOrderCollectBindingImpl;
import com.talraVel.databinding.FragmentOrderConfirmBindingImpl;
import com.talraVel.databinding.FragmentOrderHistoryBindingImpl;
import com.talraVel.databinding.FragmentOrderHistoryDetailBindingImpl;
import com.talraVel.databinding.FragmentOrderHistoryItemsBindingImpl;
import com.talraVel.databinding.FragmentOrderReviewBindingImpl;
import com.talraVel.databinding.FragmentOrderTypeBindingImpl;
import com.talraVel.databinding.FragmentPaymentReviewBindingImpl;
import com.talraVel.databinding.FragmentPaymentSelectionBindingImpl;
import com.talraVel.databinding.FragmentProductChoiceListBindingImpl;
import com.talraVel.databinding.FragmentProductChoicesBindingImpl;
import com.talraVel.databinding.FragmentProductDetailsBindingImpl;
import com.talraVel.databinding.FragmentProductDetailsOldBindingImpl;
import com.talraVel.databinding.FragmentProductListBindingImpl;
import com.talraVel.databinding.FragmentRateAppBindingImpl;
import com.talraVel.databinding.FragmentStoreChooserBindingImpl;
import com.talraVel.databinding.FragmentStoreDetailsBindingImpl;
import com.talraVel.databinding.FragmentStoreHistoryBindingImpl;
import com.talraVel.databinding.FragmentStoreListBindingImpl;
import com.talraVel.databinding.FragmentStoreMapBindingImpl;
import com.talraVel.databinding.FragmentStoreSearchBindingImpl;
import com.talraVel.databinding.HomeScreenListItemBindingImpl;
import com.talraVel.databinding.IncludeOrderStepsBindingImpl;
import com.talraVel.databinding.IncludeStoreInfoLayoutBindingImpl;
import com.talraVel.databinding.IncludeTextImageArrowRowBindingImpl;
import com.talraVel.databinding.IncludeTextNArrowLayoutBindingImpl;
import com.talraVel.databinding.InfoWindowBindingImpl;
import com.talraVel.databinding.ItemTutorialBindingImpl;
import com.talraVel.databinding.LayoutOkCancelBindingImpl;
import com.talraVel.databinding.LayoutTitleMessageBindingImpl;
import com.talraVel.databinding.LayoutToolbarBindingImpl;
import com.talraVel.databinding.ListComboItemBindingImpl;
import com.talraVel.databinding.LoadingOverlayBindingImpl;
import com.talraVel.databinding.NavHeaderMainBindingImpl;
import com.talraVel.databinding.OfferListItemBindingImpl;
import com.talraVel.databinding.OrderHistoryDetailPageBindingImpl;
import com.talraVel.databinding.OrderListItemBindingImpl;
import com.talraVel.databinding.OrderReviewListItemBindingImpl;
import com.talraVel.databinding.PaymentConfirmationListItemBindingImpl;
import com.talraVel.databinding.PaymentReviewListItemBindingImpl;
import com.talraVel.databinding.ProceedButtonLayoutBindingImpl;
import com.talraVel.databinding.ProductChoiceListItemBindingImpl;
import com.talraVel.databinding.ProductChoicesListItemBindingImpl;
import com.talraVel.databinding.ProductDetailsHeaderViewBindingImpl;
import com.talraVel.databinding.ProductListItemBindingImpl;
import com.talraVel.databinding.StoreFeatureListItemBindingImpl;
import com.talraVel.databinding.StoreListItemBindingImpl;
import com.talraVel.databinding.StoreOpeningHoursItemBindingImpl;
import com.talraVel.databinding.TextviewItemOnlyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields, so every instance reads the same static tables. The two nested holder
 * classes load their tables only on first use, not when this class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 89, one per layout. They must stay positive, because 0 is
   * the "not found" value in the lookup below. Each must also stay unique, and each must have a
   * matching case in getDataBinder.
   */
  private static final int LAYOUT_ABOUTSCREENLISTITEM = 1;

  /**
   * Example of the chain for this id: the static block stores 2 under R.layout.activity_login.
   * getDataBinder's case for 2 then builds a binding only when the root tag is exactly
   * "layout/activity_login_0".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  /**
   * Each of these constants is used in exactly two places in this class: as a value stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in the single-view getDataBinder. Removing a
   * layout means removing both uses and also its tag entry in InnerLayoutIdLookup. Removing only
   * one of them leaves the tables out of step.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAINTENENCEMODE = 4;

  private static final int LAYOUT_ACTIVITYPROFILEUPDATE = 5;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 6;

  private static final int LAYOUT_ACTIVITYREGISTRATIONSUCCESS = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 9;

  private static final int LAYOUT_ADDITIONALCHOICESOPTION = 10;

  private static final int LAYOUT_ADDITIONALCHOICESPRODUCT = 11;

  private static final int LAYOUT_APPBARMAIN = 12;

  private static final int LAYOUT_APPINFO = 13;

  private static final int LAYOUT_BASEPRODUCTSITEM = 14;

  private static final int LAYOUT_BUTTONITEMONLY = 15;

  private static final int LAYOUT_CARDLISTITEM = 16;

  private static final int LAYOUT_CATEGORYLISTITEM = 17;

  private static final int LAYOUT_CHOICEOPTIONALERTLIST = 18;

  private static final int LAYOUT_CHOICEOPTIONSALERTLISTITEM = 19;

  private static final int LAYOUT_CHOICESITEM = 20;

  private static final int LAYOUT_DIALOGCHANGEEMAILADDRESS = 21;

  /**
   * Id 22 is distinct from 84 and 85 further down. The three dialog layouts have different tags
   * and different binding classes, and none of them is accepted under another's layout id.
   */
  private static final int LAYOUT_DIALOGCHANGENAME = 22;

  private static final int LAYOUT_DIALOGCURBESIDEPICKLAYOUT = 23;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 24;

  private static final int LAYOUT_DIALOGGENERICLAYOUT = 25;

  private static final int LAYOUT_DIALOGOKCANCEL = 26;

  private static final int LAYOUT_DIALOGORDERTYPELAYOUT = 27;

  private static final int LAYOUT_DIALOGWITHONEBUTTON = 28;

  private static final int LAYOUT_FRAGMENTABOUTMAIN = 29;

  private static final int LAYOUT_FRAGMENTCARDADD = 30;

  private static final int LAYOUT_FRAGMENTCARDSELECT = 31;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTINAPPBROWSER = 34;

  private static final int LAYOUT_FRAGMENTMYPAGE = 35;

  private static final int LAYOUT_FRAGMENTNEARBYSTORE = 36;

  private static final int LAYOUT_FRAGMENTOFFERLIST = 37;

  private static final int LAYOUT_FRAGMENTORDERCOLLECT = 38;

  private static final int LAYOUT_FRAGMENTORDERCONFIRM = 39;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 40;

  private static final int LAYOUT_FRAGMENTORDERHISTORYDETAIL = 41;

  private static final int LAYOUT_FRAGMENTORDERHISTORYITEMS = 42;

  private static final int LAYOUT_FRAGMENTORDERREVIEW = 43;

  private static final int LAYOUT_FRAGMENTORDERTYPE = 44;

  private static final int LAYOUT_FRAGMENTPAYMENTREVIEW = 45;

  private static final int LAYOUT_FRAGMENTPAYMENTSELECTION = 46;

  private static final int LAYOUT_FRAGMENTPRODUCTCHOICELIST = 47;

  private static final int LAYOUT_FRAGMENTPRODUCTCHOICES = 48;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 49;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 50;

  private static final int LAYOUT_FRAGMENTRATEAPP = 51;

  private static final int LAYOUT_FRAGMENTSTORECHOOSER = 52;

  private static final int LAYOUT_FRAGMENTSTOREDETAILS = 53;

  private static final int LAYOUT_FRAGMENTSTOREHISTORY = 54;

  private static final int LAYOUT_FRAGMENTSTORELIST = 55;

  private static final int LAYOUT_FRAGMENTSTOREMAP = 56;

  private static final int LAYOUT_FRAGMENTSTORESEARCH = 57;

  private static final int LAYOUT_HOMESCREENLISTITEM = 58;

  private static final int LAYOUT_INCLUDESTOREINFOLAYOUT = 59;

  private static final int LAYOUT_INCLUDETEXTIMAGEARROWROW = 60;

  private static final int LAYOUT_INCLUDETEXTNARROWLAYOUT = 61;

  private static final int LAYOUT_INFOWINDOW = 62;

  private static final int LAYOUT_ITEMTUTORIAL = 63;

  private static final int LAYOUT_LAYOUTOKCANCEL = 64;

  private static final int LAYOUT_LAYOUTTITLEMESSAGE = 65;

  private static final int LAYOUT_LAYOUTTOOLBAR = 66;

  private static final int LAYOUT_LISTCOMBOITEM = 67;

  private static final int LAYOUT_LOADINGOVERLAY = 68;

  private static final int LAYOUT_NAVHEADERMAIN = 69;

  private static final int LAYOUT_OFFERLISTITEM = 70;

  private static final int LAYOUT_ORDERHISTORYDETAILPAGE = 71;

  private static final int LAYOUT_ORDERLISTITEM = 72;

  private static final int LAYOUT_ORDERREVIEWLISTITEM = 73;

  private static final int LAYOUT_PAYMENTCONFIRMATIONLISTITEM = 74;

  private static final int LAYOUT_PAYMENTREVIEWLISTITEM = 75;

  private static final int LAYOUT_PRODUCTCHOICELISTITEM = 76;

  private static final int LAYOUT_PRODUCTCHOICESLISTITEM = 77;

  private static final int LAYOUT_PRODUCTLISTITEM = 78;

  private static final int LAYOUT_STOREFEATURELISTITEM = 79;

  private static final int LAYOUT_STORELISTITEM = 80;

  private static final int LAYOUT_STOREOPENINGHOURSITEM = 81;

  private static final int LAYOUT_TEXTVIEWITEMONLY = 82;

  /**
   * From 83 on, the names no longer follow the alphabetical order kept from 1 to 82. Order does
   * not affect the lookup, which needs each value only to be positive and unique and to have its
   * own case.
   */
  private static final int LAYOUT_ADDTOCARTBUTTONLAYOUT = 83;

  private static final int LAYOUT_DIALOGCHANGEFIRSTNAME = 84;

  private static final int LAYOUT_DIALOGCHANGELASTNAME = 85;

  /**
   * Kept separate from LAYOUT_FRAGMENTPRODUCTDETAILS at 49. The two tags differ only by the "_old"
   * part, and getDataBinder accepts each tag only under its own layout id.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSOLD = 86;

  private static final int LAYOUT_INCLUDEORDERSTEPS = 87;

  private static final int LAYOUT_PROCEEDBUTTONLAYOUT = 88;

  /**
   * 89 is the highest id, and it equals the capacity given to both lookup tables. A new layout
   * would take 90 and would need a put in the static block, a case in getDataBinder and a tag
   * entry in InnerLayoutIdLookup. Both containers grow on their own if their capacities are not
   * raised.
   */
  private static final int LAYOUT_PRODUCTDETAILSHEADERVIEW = 89;

  /**
   * The initial capacity equals the 89 entries put below, so filling the table in the static block
   * never needs to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Keys are R.layout values and values are the internal ids. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these put calls does not affect
    // lookups. A second put for an equal key would overwrite the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_screen_list_item, LAYOUT_ABOUTSCREENLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenence_mode, LAYOUT_ACTIVITYMAINTENENCEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_update, LAYOUT_ACTIVITYPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_success, LAYOUT_ACTIVITYREGISTRATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_choices_option, LAYOUT_ADDITIONALCHOICESOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_choices_product, LAYOUT_ADDITIONALCHOICESPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_info, LAYOUT_APPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_products_item, LAYOUT_BASEPRODUCTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_item_only, LAYOUT_BUTTONITEMONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_list_item, LAYOUT_CARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_option_alert_list, LAYOUT_CHOICEOPTIONALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_options_alert_list_item, LAYOUT_CHOICEOPTIONSALERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choices_item, LAYOUT_CHOICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_email_address, LAYOUT_DIALOGCHANGEEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_name, LAYOUT_DIALOGCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_curbe_side_pick_layout, LAYOUT_DIALOGCURBESIDEPICKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generic_layout, LAYOUT_DIALOGGENERICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ok_cancel, LAYOUT_DIALOGOKCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_type_layout, LAYOUT_DIALOGORDERTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_one_button, LAYOUT_DIALOGWITHONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_main, LAYOUT_FRAGMENTABOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_add, LAYOUT_FRAGMENTCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_select, LAYOUT_FRAGMENTCARDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    // Example: after this put, get(R.layout.fragment_home) returns 33. The static block finishes
    // as part of class initialization, before getDataBinder can run, so no lookup ever sees a
    // partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inapp_browser, LAYOUT_FRAGMENTINAPPBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_store, LAYOUT_FRAGMENTNEARBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_list, LAYOUT_FRAGMENTOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_collect, LAYOUT_FRAGMENTORDERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm, LAYOUT_FRAGMENTORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history_detail, LAYOUT_FRAGMENTORDERHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history_items, LAYOUT_FRAGMENTORDERHISTORYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_review, LAYOUT_FRAGMENTORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_type, LAYOUT_FRAGMENTORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_review, LAYOUT_FRAGMENTPAYMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_selection, LAYOUT_FRAGMENTPAYMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_choice_list, LAYOUT_FRAGMENTPRODUCTCHOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_choices, LAYOUT_FRAGMENTPRODUCTCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_app, LAYOUT_FRAGMENTRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_chooser, LAYOUT_FRAGMENTSTORECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_details, LAYOUT_FRAGMENTSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_history, LAYOUT_FRAGMENTSTOREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_map, LAYOUT_FRAGMENTSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_search, LAYOUT_FRAGMENTSTORESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen_list_item, LAYOUT_HOMESCREENLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_store_info_layout, LAYOUT_INCLUDESTOREINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_text_image_arrow_row, LAYOUT_INCLUDETEXTIMAGEARROWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_text_n_arrow_layout, LAYOUT_INCLUDETEXTNARROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_window, LAYOUT_INFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ok_cancel, LAYOUT_LAYOUTOKCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_message, LAYOUT_LAYOUTTITLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_combo_item, LAYOUT_LISTCOMBOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_overlay, LAYOUT_LOADINGOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_list_item, LAYOUT_OFFERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_history_detail_page, LAYOUT_ORDERHISTORYDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_item, LAYOUT_ORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_review_list_item, LAYOUT_ORDERREVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_confirmation_list_item, LAYOUT_PAYMENTCONFIRMATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_review_list_item, LAYOUT_PAYMENTREVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_choice_list_item, LAYOUT_PRODUCTCHOICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_choices_list_item, LAYOUT_PRODUCTCHOICESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_item, LAYOUT_PRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_feature_list_item, LAYOUT_STOREFEATURELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_list_item, LAYOUT_STORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_opening_hours_item, LAYOUT_STOREOPENINGHOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textview_item_only, LAYOUT_TEXTVIEWITEMONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_to_cart_button_layout, LAYOUT_ADDTOCARTBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_first_name, LAYOUT_DIALOGCHANGEFIRSTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_last_name, LAYOUT_DIALOGCHANGELASTNAME);
    // fragment_product_details_old and fragment_product_details, put earlier, are distinct keys,
    // so both layouts resolve: one to 86 and the other to 49.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details_old, LAYOUT_FRAGMENTPRODUCTDETAILSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_steps, LAYOUT_INCLUDEORDERSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.proceed_button_layout, LAYOUT_PROCEEDBUTTONLAYOUT);
    // After this put the table holds 89 entries, one for each constant. This class never adds or
    // removes entries later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_header_view, LAYOUT_PRODUCTDETAILSHEADERVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of the 89 layouts here, and in that case it never reads the tag. For a known layout, the root
   * view must carry a tag equal to that layout's "layout/<name>_0" string, or an exception is
   * thrown instead. Example: R.layout.app_info maps to 13, the tag must be "layout/app_info_0",
   * and an AppInfoBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why all internal ids start at 1.
    // Any layoutId that was never put into the table arrives here as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value means a known layout. A view from an unknown layout goes to the final
    // return null, even when it has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. view is dereferenced here, so a null
      // view combined with a known layout id throws NullPointerException.
      final Object tag = view.getTag();
      // For a known layout, a root with no tag cannot be matched to a binding. This case is thrown
      // as a RuntimeException instead of being answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one string, ending in "_0", for its layout. A tag naming the
      // same layout with any other suffix is rejected by that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTSCREENLISTITEM: {
          // The literal is the receiver of equals, so a tag of any type can be compared without a
          // ClassCastException. A tag that is not a String never equals the literal and reaches
          // the throw below.
          if ("layout/about_screen_list_item_0".equals(tag)) {
            return new AboutScreenListItemBindingImpl(component, view);
          }
          // The message is built by string concatenation, which calls toString on the tag. Tags
          // that are not Strings therefore show up in the message as well.
          throw new IllegalArgumentException("The tag for about_screen_list_item is invalid. Received: " + tag);
        }
        // Each case ends in either a return or a throw, so control never falls from one case into
        // the next. That is why none of the cases needs a break.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_main looks up 3, and a root tagged "layout/activity_main_0"
        // yields ActivityMainBindingImpl. A root tagged "layout/activity_login_0" throws here,
        // even though that string is valid for id 2.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENENCEMODE: {
          if ("layout/activity_maintenence_mode_0".equals(tag)) {
            return new ActivityMaintenenceModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenence_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEUPDATE: {
          if ("layout/activity_profile_update_0".equals(tag)) {
            return new ActivityProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        // "layout/activity_registration_0" and "layout/activity_registration_success_0" share a
        // prefix. equals compares the whole string, so each is refused by the other's case, at ids
        // 6 and 7.
        case  LAYOUT_ACTIVITYREGISTRATIONSUCCESS: {
          if ("layout/activity_registration_success_0".equals(tag)) {
            return new ActivityRegistrationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITIONALCHOICESOPTION: {
          if ("layout/additional_choices_option_0".equals(tag)) {
            return new AdditionalChoicesOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for additional_choices_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITIONALCHOICESPRODUCT: {
          if ("layout/additional_choices_product_0".equals(tag)) {
            return new AdditionalChoicesProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for additional_choices_product is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPINFO: {
          if ("layout/app_info_0".equals(tag)) {
            return new AppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPRODUCTSITEM: {
          if ("layout/base_products_item_0".equals(tag)) {
            return new BaseProductsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_products_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONITEMONLY: {
          if ("layout/button_item_only_0".equals(tag)) {
            return new ButtonItemOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_item_only is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLISTITEM: {
          if ("layout/card_list_item_0".equals(tag)) {
            return new CardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEM: {
          if ("layout/category_list_item_0".equals(tag)) {
            return new CategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOICEOPTIONALERTLIST: {
          if ("layout/choice_option_alert_list_0".equals(tag)) {
            return new ChoiceOptionAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choice_option_alert_list is invalid. Received: " + tag);
        }
        // Because strings are compared whole, "layout/choice_option_alert_list_0" and
        // "layout/choice_options_alert_list_item_0" never satisfy each other's case, at ids 18 and
        // 19, however alike they look.
        case  LAYOUT_CHOICEOPTIONSALERTLISTITEM: {
          if ("layout/choice_options_alert_list_item_0".equals(tag)) {
            return new ChoiceOptionsAlertListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choice_options_alert_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOICESITEM: {
          if ("layout/choices_item_0".equals(tag)) {
            return new ChoicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEEMAILADDRESS: {
          if ("layout/dialog_change_email_address_0".equals(tag)) {
            return new DialogChangeEmailAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_email_address is invalid. Received: " + tag);
        }
        // Case 22 builds DialogChangeNameBindingImpl. A root tagged for the first-name or
        // last-name dialog throws when passed with this layout id, because those tags belong to
        // cases 84 and 85.
        case  LAYOUT_DIALOGCHANGENAME: {
          if ("layout/dialog_change_name_0".equals(tag)) {
            return new DialogChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCURBESIDEPICKLAYOUT: {
          if ("layout/dialog_curbe_side_pick_layout_0".equals(tag)) {
            return new DialogCurbeSidePickLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_curbe_side_pick_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORGOTPASSWORD: {
          if ("layout/dialog_forgot_password_0".equals(tag)) {
            return new DialogForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERICLAYOUT: {
          if ("layout/dialog_generic_layout_0".equals(tag)) {
            return new DialogGenericLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOKCANCEL: {
          if ("layout/dialog_ok_cancel_0".equals(tag)) {
            return new DialogOkCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERTYPELAYOUT: {
          if ("layout/dialog_order_type_layout_0".equals(tag)) {
            return new DialogOrderTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHONEBUTTON: {
          if ("layout/dialog_with_one_button_0".equals(tag)) {
            return new DialogWithOneButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_with_one_button is invalid. Received: " + tag);
        }
        // The fragment cases for ids 29 to 57 follow in the same order as their constants. The
        // order only helps reading, since the switch matches by value.
        case  LAYOUT_FRAGMENTABOUTMAIN: {
          if ("layout/fragment_about_main_0".equals(tag)) {
            return new FragmentAboutMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDADD: {
          if ("layout/fragment_card_add_0".equals(tag)) {
            return new FragmentCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSELECT: {
          if ("layout/fragment_card_select_0".equals(tag)) {
            return new FragmentCardSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(c, v, R.layout.fragment_home) gets 33 from the table, finds
        // v's tag, lands here and returns a FragmentHomeBindingImpl built from c and v. With the
        // tag "layout/fragment_mypage_0", the same call throws IllegalArgumentException naming
        // fragment_home.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINAPPBROWSER: {
          if ("layout/fragment_inapp_browser_0".equals(tag)) {
            return new FragmentInappBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inapp_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGE: {
          if ("layout/fragment_mypage_0".equals(tag)) {
            return new FragmentMypageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBYSTORE: {
          if ("layout/fragment_nearby_store_0".equals(tag)) {
            return new FragmentNearbyStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERLIST: {
          if ("layout/fragment_offer_list_0".equals(tag)) {
            return new FragmentOfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCOLLECT: {
          if ("layout/fragment_order_collect_0".equals(tag)) {
            return new FragmentOrderCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONFIRM: {
          if ("layout/fragment_order_confirm_0".equals(tag)) {
            return new FragmentOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        // Ids 40, 41 and 42 each accept only their own tag. For example,
        // "layout/fragment_order_history_0" passed under id 41 throws instead of falling back to
        // id 40's binding.
        case  LAYOUT_FRAGMENTORDERHISTORYDETAIL: {
          if ("layout/fragment_order_history_detail_0".equals(tag)) {
            return new FragmentOrderHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORYITEMS: {
          if ("layout/fragment_order_history_items_0".equals(tag)) {
            return new FragmentOrderHistoryItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERREVIEW: {
          if ("layout/fragment_order_review_0".equals(tag)) {
            return new FragmentOrderReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTYPE: {
          if ("layout/fragment_order_type_0".equals(tag)) {
            return new FragmentOrderTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTREVIEW: {
          if ("layout/fragment_payment_review_0".equals(tag)) {
            return new FragmentPaymentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSELECTION: {
          if ("layout/fragment_payment_selection_0".equals(tag)) {
            return new FragmentPaymentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTCHOICELIST: {
          if ("layout/fragment_product_choice_list_0".equals(tag)) {
            return new FragmentProductChoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_choice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTCHOICES: {
          if ("layout/fragment_product_choices_0".equals(tag)) {
            return new FragmentProductChoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_choices is invalid. Received: " + tag);
        }
        // Ids 49 and 86 build bindings of different classes. The case for 86 sits near the end of
        // the switch, and a tag meant for one never builds the other.
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new FragmentProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEAPP: {
          if ("layout/fragment_rate_app_0".equals(tag)) {
            return new FragmentRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORECHOOSER: {
          if ("layout/fragment_store_chooser_0".equals(tag)) {
            return new FragmentStoreChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREDETAILS: {
          if ("layout/fragment_store_details_0".equals(tag)) {
            return new FragmentStoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREHISTORY: {
          if ("layout/fragment_store_history_0".equals(tag)) {
            return new FragmentStoreHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORELIST: {
          if ("layout/fragment_store_list_0".equals(tag)) {
            return new FragmentStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREMAP: {
          if ("layout/fragment_store_map_0".equals(tag)) {
            return new FragmentStoreMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORESEARCH: {
          if ("layout/fragment_store_search_0".equals(tag)) {
            return new FragmentStoreSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESCREENLISTITEM: {
          if ("layout/home_screen_list_item_0".equals(tag)) {
            return new HomeScreenListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_screen_list_item is invalid. Received: " + tag);
        }
        // Ids 59 to 61 are handled like any other layout here. Their roots need the same kind of
        // "_0" tag, and they are found by their own R.layout values.
        case  LAYOUT_INCLUDESTOREINFOLAYOUT: {
          if ("layout/include_store_info_layout_0".equals(tag)) {
            return new IncludeStoreInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_store_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETEXTIMAGEARROWROW: {
          if ("layout/include_text_image_arrow_row_0".equals(tag)) {
            return new IncludeTextImageArrowRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_text_image_arrow_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETEXTNARROWLAYOUT: {
          if ("layout/include_text_n_arrow_layout_0".equals(tag)) {
            return new IncludeTextNArrowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_text_n_arrow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOWINDOW: {
          if ("layout/info_window_0".equals(tag)) {
            return new InfoWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new ItemTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOKCANCEL: {
          if ("layout/layout_ok_cancel_0".equals(tag)) {
            return new LayoutOkCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ok_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEMESSAGE: {
          if ("layout/layout_title_message_0".equals(tag)) {
            return new LayoutTitleMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMBOITEM: {
          if ("layout/list_combo_item_0".equals(tag)) {
            return new ListComboItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_combo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGOVERLAY: {
          if ("layout/loading_overlay_0".equals(tag)) {
            return new LoadingOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERLISTITEM: {
          if ("layout/offer_list_item_0".equals(tag)) {
            return new OfferListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERHISTORYDETAILPAGE: {
          if ("layout/order_history_detail_page_0".equals(tag)) {
            return new OrderHistoryDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_history_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTITEM: {
          if ("layout/order_list_item_0".equals(tag)) {
            return new OrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERREVIEWLISTITEM: {
          if ("layout/order_review_list_item_0".equals(tag)) {
            return new OrderReviewListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_review_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTCONFIRMATIONLISTITEM: {
          if ("layout/payment_confirmation_list_item_0".equals(tag)) {
            return new PaymentConfirmationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_confirmation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTREVIEWLISTITEM: {
          if ("layout/payment_review_list_item_0".equals(tag)) {
            return new PaymentReviewListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_review_list_item is invalid. Received: " + tag);
        }
        // "layout/product_choice_list_item_0" and "layout/product_choices_list_item_0" differ by
        // one letter. Ids 76 and 77 keep them apart, and each tag is refused under the other's id.
        case  LAYOUT_PRODUCTCHOICELISTITEM: {
          if ("layout/product_choice_list_item_0".equals(tag)) {
            return new ProductChoiceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_choice_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCHOICESLISTITEM: {
          if ("layout/product_choices_list_item_0".equals(tag)) {
            return new ProductChoicesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_choices_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTLISTITEM: {
          if ("layout/product_list_item_0".equals(tag)) {
            return new ProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFEATURELISTITEM: {
          if ("layout/store_feature_list_item_0".equals(tag)) {
            return new StoreFeatureListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_feature_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELISTITEM: {
          if ("layout/store_list_item_0".equals(tag)) {
            return new StoreListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREOPENINGHOURSITEM: {
          if ("layout/store_opening_hours_item_0".equals(tag)) {
            return new StoreOpeningHoursItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_opening_hours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTVIEWITEMONLY: {
          if ("layout/textview_item_only_0".equals(tag)) {
            return new TextviewItemOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for textview_item_only is invalid. Received: " + tag);
        }
        // Ids 83 to 89 follow 82 here, just as their constants do. A switch on an int matches by
        // value, so moving these cases would change nothing.
        case  LAYOUT_ADDTOCARTBUTTONLAYOUT: {
          if ("layout/add_to_cart_button_layout_0".equals(tag)) {
            return new AddToCartButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_to_cart_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEFIRSTNAME: {
          if ("layout/dialog_change_first_name_0".equals(tag)) {
            return new DialogChangeFirstNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_first_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGELASTNAME: {
          if ("layout/dialog_change_last_name_0".equals(tag)) {
            return new DialogChangeLastNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_last_name is invalid. Received: " + tag);
        }
        // Pairs with case 49. One root tag cannot satisfy both cases, because equals also compares
        // the "_old" part.
        case  LAYOUT_FRAGMENTPRODUCTDETAILSOLD: {
          if ("layout/fragment_product_details_old_0".equals(tag)) {
            return new FragmentProductDetailsOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details_old is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERSTEPS: {
          if ("layout/include_order_steps_0".equals(tag)) {
            return new IncludeOrderStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_PROCEEDBUTTONLAYOUT: {
          if ("layout/proceed_button_layout_0".equals(tag)) {
            return new ProceedButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for proceed_button_layout is invalid. Received: " + tag);
        }
        // Last case, id 89. Every positive id the table can return has a case, and each case
        // returns or throws, so no known layout reaches the null below.
        case  LAYOUT_PRODUCTDETAILSHEADERVIEW: {
          if ("layout/product_details_header_view_0".equals(tag)) {
            return new ProductDetailsHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details_header_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layoutId never put into
    // INTERNAL_LAYOUT_ID_LOOKUP. A null result therefore means this mapper does not know the
    // layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array gives null before
   * any lookup, and only views[0]'s tag is checked, only for a known layout id. The switch below
   * has no case labels, so a known id whose first view has a tag also ends at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so the same 89 layouts count as known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is consulted. A null views[0] throws NullPointerException at
      // this point.
      final Object tag = views[0].getTag();
      // A known layout still needs a tag on views[0], so a first view with no tag throws even
      // though no binding would be built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown ids and for every known id whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout value. 0 means not known, the same
   * value INTERNAL_LAYOUT_ID_LOOKUP returns for a miss. Example: "layout/activity_main_0" gives
   * R.layout.activity_main, while "layout/activity_main" without the "_0" gives 0, because the
   * HashMap needs an exact key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but null is answered with 0 here before the map is touched.
    // A null tag therefore does not trigger loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key and throws nothing, so an unknown tag is reported
    // only through the null check below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. For example, 23 gives "viewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 27, so callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one mapper from
   * androidx.databinding.library.baseAdapters. A caller can change the list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, and this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * Being a separate nested class, its static block runs on first access to sKeys, which here
   * happens in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 28 matches the ids 0 through 27 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is the name "_all"; ids 1 to 25 follow in alphabetical order of the variable names,
      // and picasso and step come after them so that no earlier id moves. Renumbering breaks any
      // code that stores these ids as numbers.
      sKeys.put(0, "_all");
      // Each id maps to exactly one name. A repeated put with the same id would replace the
      // earlier name, and convertBrIdToString would then return only the later one.
      sKeys.put(1, "additionalChoicesClickListener");
      sKeys.put(2, "additionalChoicesOptionClickListener");
      sKeys.put(3, "additionalChoicesOptionViewModel");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "clickListenerChoicesProduct");
      sKeys.put(6, "dialogNumberInputValue");
      sKeys.put(7, "dialogViewModel");
      sKeys.put(8, "imageDrawable");
      sKeys.put(9, "inputFinished");
      sKeys.put(10, "inputValid");
      sKeys.put(11, "isDisabled");
      sKeys.put(12, "isHideCancel");
      sKeys.put(13, "isHideMap");
      sKeys.put(14, "isHideOrderNumber");
      sKeys.put(15, "isVisible");
      sKeys.put(16, "isWhiteColor");
      sKeys.put(17, "productChooseViewModel");
      sKeys.put(18, "storeChooserViewModel");
      sKeys.put(19, "storeViewModel");
      sKeys.put(20, "titleDescription");
      sKeys.put(21, "titleName");
      sKeys.put(22, "titleText");
      // Example: convertBrIdToString(23) returns this string, and the ids on either side, 22 and
      // 24, return their own names.
      sKeys.put(23, "viewModel");
      sKeys.put(24, "viewModelProductAlert");
      sKeys.put(25, "vm");
      sKeys.put(26, "picasso");
      // 27 is the last id, so SparseArray.get returns null for 28 and above, as well as for any
      // negative id.
      sKeys.put(27, "step");
    }
  }

  /**
   * Holds the tag-to-layout map that only getLayoutId reads. Its static block runs the first time
   * getLayoutId reaches sKeys with a tag that is not null.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity is 89, one per layout. With the default load factor of 0.75 the map resizes
     * once while it is being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Keys are the same "layout/<name>_0" strings the switch in getDataBinder accepts, and
      // values are the same R.layout values used as keys in INTERNAL_LAYOUT_ID_LOOKUP. For each
      // layout these three places must agree, or getLayoutId and getDataBinder disagree about a
      // tag.
      sKeys.put("layout/about_screen_list_item_0", R.layout.about_screen_list_item);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maintenence_mode_0", R.layout.activity_maintenence_mode);
      sKeys.put("layout/activity_profile_update_0", R.layout.activity_profile_update);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_registration_success_0", R.layout.activity_registration_success);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/additional_choices_option_0", R.layout.additional_choices_option);
      sKeys.put("layout/additional_choices_product_0", R.layout.additional_choices_product);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/app_info_0", R.layout.app_info);
      sKeys.put("layout/base_products_item_0", R.layout.base_products_item);
      sKeys.put("layout/button_item_only_0", R.layout.button_item_only);
      sKeys.put("layout/card_list_item_0", R.layout.card_list_item);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/choice_option_alert_list_0", R.layout.choice_option_alert_list);
      sKeys.put("layout/choice_options_alert_list_item_0", R.layout.choice_options_alert_list_item);
      sKeys.put("layout/choices_item_0", R.layout.choices_item);
      sKeys.put("layout/dialog_change_email_address_0", R.layout.dialog_change_email_address);
      // "layout/dialog_change_name_0" is a different key from the first-name and last-name dialog
      // tags near the end. Each of the three maps to its own R.layout value.
      sKeys.put("layout/dialog_change_name_0", R.layout.dialog_change_name);
      sKeys.put("layout/dialog_curbe_side_pick_layout_0", R.layout.dialog_curbe_side_pick_layout);
      sKeys.put("layout/dialog_forgot_password_0", R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_generic_layout_0", R.layout.dialog_generic_layout);
      sKeys.put("layout/dialog_ok_cancel_0", R.layout.dialog_ok_cancel);
      sKeys.put("layout/dialog_order_type_layout_0", R.layout.dialog_order_type_layout);
      sKeys.put("layout/dialog_with_one_button_0", R.layout.dialog_with_one_button);
      sKeys.put("layout/fragment_about_main_0", R.layout.fragment_about_main);
      sKeys.put("layout/fragment_card_add_0", R.layout.fragment_card_add);
      sKeys.put("layout/fragment_card_select_0", R.layout.fragment_card_select);
      sKeys.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
      // Round trip: getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home,
      // INTERNAL_LAYOUT_ID_LOOKUP maps that value to 33, and case 33 in getDataBinder accepts this
      // same string.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_inapp_browser_0", R.layout.fragment_inapp_browser);
      sKeys.put("layout/fragment_mypage_0", R.layout.fragment_mypage);
      sKeys.put("layout/fragment_nearby_store_0", R.layout.fragment_nearby_store);
      sKeys.put("layout/fragment_offer_list_0", R.layout.fragment_offer_list);
      sKeys.put("layout/fragment_order_collect_0", R.layout.fragment_order_collect);
      sKeys.put("layout/fragment_order_confirm_0", R.layout.fragment_order_confirm);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/fragment_order_history_detail_0", R.layout.fragment_order_history_detail);
      sKeys.put("layout/fragment_order_history_items_0", R.layout.fragment_order_history_items);
      sKeys.put("layout/fragment_order_review_0", R.layout.fragment_order_review);
      sKeys.put("layout/fragment_order_type_0", R.layout.fragment_order_type);
      sKeys.put("layout/fragment_payment_review_0", R.layout.fragment_payment_review);
      sKeys.put("layout/fragment_payment_selection_0", R.layout.fragment_payment_selection);
      sKeys.put("layout/fragment_product_choice_list_0", R.layout.fragment_product_choice_list);
      sKeys.put("layout/fragment_product_choices_0", R.layout.fragment_product_choices);
      sKeys.put("layout/fragment_product_details_0", R.layout.fragment_product_details);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_rate_app_0", R.layout.fragment_rate_app);
      sKeys.put("layout/fragment_store_chooser_0", R.layout.fragment_store_chooser);
      sKeys.put("layout/fragment_store_details_0", R.layout.fragment_store_details);
      sKeys.put("layout/fragment_store_history_0", R.layout.fragment_store_history);
      sKeys.put("layout/fragment_store_list_0", R.layout.fragment_store_list);
      sKeys.put("layout/fragment_store_map_0", R.layout.fragment_store_map);
      sKeys.put("layout/fragment_store_search_0", R.layout.fragment_store_search);
      sKeys.put("layout/home_screen_list_item_0", R.layout.home_screen_list_item);
      sKeys.put("layout/include_store_info_layout_0", R.layout.include_store_info_layout);
      sKeys.put("layout/include_text_image_arrow_row_0", R.layout.include_text_image_arrow_row);
      sKeys.put("layout/include_text_n_arrow_layout_0", R.layout.include_text_n_arrow_layout);
      sKeys.put("layout/info_window_0", R.layout.info_window);
      sKeys.put("layout/item_tutorial_0", R.layout.item_tutorial);
      sKeys.put("layout/layout_ok_cancel_0", R.layout.layout_ok_cancel);
      sKeys.put("layout/layout_title_message_0", R.layout.layout_title_message);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/list_combo_item_0", R.layout.list_combo_item);
      sKeys.put("layout/loading_overlay_0", R.layout.loading_overlay);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/offer_list_item_0", R.layout.offer_list_item);
      sKeys.put("layout/order_history_detail_page_0", R.layout.order_history_detail_page);
      sKeys.put("layout/order_list_item_0", R.layout.order_list_item);
      sKeys.put("layout/order_review_list_item_0", R.layout.order_review_list_item);
      sKeys.put("layout/payment_confirmation_list_item_0", R.layout.payment_confirmation_list_item);
      sKeys.put("layout/payment_review_list_item_0", R.layout.payment_review_list_item);
      sKeys.put("layout/product_choice_list_item_0", R.layout.product_choice_list_item);
      sKeys.put("layout/product_choices_list_item_0", R.layout.product_choices_list_item);
      sKeys.put("layout/product_list_item_0", R.layout.product_list_item);
      sKeys.put("layout/store_feature_list_item_0", R.layout.store_feature_list_item);
      sKeys.put("layout/store_list_item_0", R.layout.store_list_item);
      sKeys.put("layout/store_opening_hours_item_0", R.layout.store_opening_hours_item);
      sKeys.put("layout/textview_item_only_0", R.layout.textview_item_only);
      sKeys.put("layout/add_to_cart_button_layout_0", R.layout.add_to_cart_button_layout);
      sKeys.put("layout/dialog_change_first_name_0", R.layout.dialog_change_first_name);
      sKeys.put("layout/dialog_change_last_name_0", R.layout.dialog_change_last_name);
      // getLayoutId("layout/fragment_product_details_old_0") returns
      // R.layout.fragment_product_details_old and never the value for fragment_product_details,
      // because the HashMap matches the whole key.
      sKeys.put("layout/fragment_product_details_old_0", R.layout.fragment_product_details_old);
      sKeys.put("layout/include_order_steps_0", R.layout.include_order_steps);
      sKeys.put("layout/proceed_button_layout_0", R.layout.proceed_button_layout);
      // The map now holds 89 entries, one per layout, and no two tags are equal. A duplicate key
      // would replace the earlier value and leave one layout unreachable through getLayoutId.
      sKeys.put("layout/product_details_header_view_0", R.layout.product_details_header_view);
    }
  }
}
