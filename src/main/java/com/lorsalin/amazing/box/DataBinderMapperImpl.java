/*
 * Turns the root view of an inflated layout into its data binding object. A layout resource id is
 * mapped to a local index from 1 to 69. The view's tag is then checked against the expected
 * "layout/<name>_0" string, and the binding class paired with that index is constructed. A second
 * overload does the same for a layout whose binding takes an array of root views, and getLayoutId
 * works the other way, from a tag string back to a resource id. The two static tables, layoutIds
 * and InnerLayoutIdLookup.sKeys, must list the same 69 layouts, with tag strings identical to the
 * ones each switch case compares. collectDependencies supplies two further mappers, and
 * convertBrIdToString knows a single variable name.
 */
package com.lorsalin.amazing.box;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountProtocolBinding;
import app.databinding.FragSettingMainBinding;
import app.databinding.AddressBinding;
import app.databinding.AddressEditBindingImpl;
import app.databinding.AddressEnterBinding;
import app.databinding.AddressListViewBinding;
import app.databinding.AutoProgressBinding;
import app.databinding.BoxCoverBinding;
import app.databinding.FragBoxDetailBinding;
import app.databinding.ItemDeductionInfoBinding;
import app.databinding.BuyProductBinding;
import app.databinding.CashAnimationBinding;
import app.databinding.ConfirmGoodsBinding;
import app.databinding.ConstraintContainerBinding;
import app.databinding.CouponsBannerBindingImpl;
import app.databinding.CouponsBinding;
import app.databinding.DebugConfigFragmentBinding;
import app.databinding.DeductionBinding;
import app.databinding.DialogGuideDeductionBinding;
import app.databinding.DeductionTipsBinding;
import app.databinding.DialogTipsBinding;
import app.databinding.DualStatusBindingImpl;
import app.databinding.EmptyDataBinding;
import app.databinding.ErrorPageBindingImpl;
import app.databinding.ExpireStatsBinding;
import app.databinding.FeeBinding;
import app.databinding.FragAddAddressBinding;
import app.databinding.FragHomeBinding;
import app.databinding.FrameBindingImpl;
import app.databinding.GoodsCardBindingImpl;
import app.databinding.GoodsDetailBindingImpl;
import app.databinding.GoodsInfoBinding;
import app.databinding.GoodsItemBinding;
import app.databinding.GoodsLevelBindingImpl;
import app.databinding.GoodsTabBinding;
import app.databinding.HeaderBoxDetailLevelListBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageGridBinding;
import app.databinding.ItemAddressInfoEditBinding;
import app.databinding.ItemMallBoxBinding;
import app.databinding.ItemMineGoodsBinding;
import app.databinding.JumpWarehouseBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.DialogBindPhoneBinding;
import app.databinding.LoginLayoutBindingImpl;
import app.databinding.LogisticsBinding;
import app.databinding.LottieBindingImpl;
import app.databinding.MainBinding;
import app.databinding.MainBoxBinding;
import app.databinding.ModuleBoxIndicatorBinding;
import app.databinding.NavBindingImpl;
import app.databinding.NavHostBinding;
import app.databinding.OkButtonBindingImpl;
import app.databinding.FragOrderDetailBinding;
import app.databinding.OrderItemViewBinding;
import app.databinding.PagerBindingImpl;
import app.databinding.ProgressBannerBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.SearchListBindingImpl;
import app.databinding.SimpleBindingImpl;
import app.databinding.SimpleFrameBinding;
import app.databinding.TabPagerBinding;
import app.databinding.ToolbarListBindingImpl;
import app.databinding.UserCenterFragmentBinding;
import app.databinding.WebViewBinding;
import app.databinding.FragAccountSafeBinding;
import app.databinding.FragAccountWriteOffBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every override reads only the static tables, so any number of
 * instances behave identically. Layout ids this mapper does not list give null rather than an
 * exception, while a listed layout with a wrong or missing tag always throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal index used by the switches below.
  public static final SparseIntArray layoutIds = new SparseIntArray(69);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
    // treats 0 as "not a layout of this mapper". Every index must be unique and between 1 and 69
    // so that it matches exactly one switch case. For example, R.layout.frag_home maps to 33, and
    // case 33 builds FragHomeBinding.
    layoutIds.put(R.layout.act_fragment_container, 1);
    // R resolves to this package's resource class because it is not imported. Its layout constants
    // are resource ids, not consecutive small numbers, which is why a sparse map brings them down
    // to the dense 1 to 69 range that the switches use.
    layoutIds.put(R.layout.act_goods_details, 2);
    layoutIds.put(R.layout.act_login, 3);
    layoutIds.put(R.layout.act_main, 4);
    layoutIds.put(R.layout.act_nav, 5);
    layoutIds.put(R.layout.act_splash, 6);
    layoutIds.put(R.layout.act_web, 7);
    layoutIds.put(R.layout.dialog_account_fee_outdate, 8);
    layoutIds.put(R.layout.dialog_bind_phone, 9);
    layoutIds.put(R.layout.dialog_coupons, 10);
    layoutIds.put(R.layout.dialog_get_cash, 11);
    layoutIds.put(R.layout.dialog_guide_deduction, 12);
    layoutIds.put(R.layout.dialog_guide_open, 13);
    layoutIds.put(R.layout.dialog_open_box, 14);
    layoutIds.put(R.layout.dialog_open_box_empty, 15);
    layoutIds.put(R.layout.dialog_open_box_fail, 16);
    layoutIds.put(R.layout.dialog_open_box_for_free, 17);
    layoutIds.put(R.layout.dialog_tips, 18);
    layoutIds.put(R.layout.empty_normal_layout, 19);
    layoutIds.put(R.layout.frag_about_us, 20);
    layoutIds.put(R.layout.frag_account_safe, 21);
    layoutIds.put(R.layout.frag_account_write_off, 22);
    layoutIds.put(R.layout.frag_add_address, 23);
    layoutIds.put(R.layout.frag_address_manager, 24);
    layoutIds.put(R.layout.frag_box_detail, 25);
    layoutIds.put(R.layout.frag_box_mall, 26);
    layoutIds.put(R.layout.frag_cashier, 27);
    layoutIds.put(R.layout.frag_deduction_detail, 28);
    layoutIds.put(R.layout.frag_diamond_mall, 29);
    layoutIds.put(R.layout.frag_edit_address, 30);
    layoutIds.put(R.layout.frag_exchange_result, 31);
    layoutIds.put(R.layout.frag_goods_main, 32);
    layoutIds.put(R.layout.frag_home, 33);
    layoutIds.put(R.layout.frag_logistics_info, 34);
    layoutIds.put(R.layout.frag_main_box, 35);
    layoutIds.put(R.layout.frag_main_order, 36);
    layoutIds.put(R.layout.frag_mall, 37);
    layoutIds.put(R.layout.frag_mine, 38);
    layoutIds.put(R.layout.frag_modify_config, 39);
    layoutIds.put(R.layout.frag_normal_recyclerview, 40);
    layoutIds.put(R.layout.frag_open_box, 41);
    layoutIds.put(R.layout.frag_order_detail, 42);
    layoutIds.put(R.layout.frag_pick_up_goods, 43);
    layoutIds.put(R.layout.frag_product_detail, 44);
    layoutIds.put(R.layout.frag_setting_main, 45);
    layoutIds.put(R.layout.frag_submit_order, 46);
    layoutIds.put(R.layout.header_address_manager, 47);
    layoutIds.put(R.layout.header_box_detail_deduction, 48);
    layoutIds.put(R.layout.header_box_detail_level, 49);
    layoutIds.put(R.layout.header_box_detail_level_list, 50);
    layoutIds.put(R.layout.item_address_info, 51);
    layoutIds.put(R.layout.item_address_info_edit, 52);
    layoutIds.put(R.layout.item_box_detail, 53);
    layoutIds.put(R.layout.item_box_level_goods, 54);
    layoutIds.put(R.layout.item_coupons, 55);
    layoutIds.put(R.layout.item_deduction_info, 56);
    layoutIds.put(R.layout.item_diamond_mall_product, 57);
    layoutIds.put(R.layout.item_exchange_diamond, 58);
    layoutIds.put(R.layout.item_goods_detail, 59);
    layoutIds.put(R.layout.item_mall_box, 60);
    layoutIds.put(R.layout.item_mine_giftbox, 61);
    layoutIds.put(R.layout.item_mine_goods, 62);
    layoutIds.put(R.layout.item_order, 63);
    layoutIds.put(R.layout.module_box_indicator, 64);
    layoutIds.put(R.layout.module_deduction_header, 65);
    layoutIds.put(R.layout.module_status_layout, 66);
    layoutIds.put(R.layout.module_status_loading, 67);
    layoutIds.put(R.layout.module_status_network_error, 68);
    // Index 69 is the only layout the View[] overload of getDataBinder handles. Case 69 of the
    // single-view overload also wraps its view in a one-element array, because the binding built
    // for this layout takes an array of roots.
    layoutIds.put(R.layout.widget_box_goods_layout, 69);
  }

  /**
   * Resolves the binding for a layout inflated with a single root view. A layout id missing from
   * layoutIds gives index 0, and the method returns null without reading the tag. A known id
   * requires a non-null tag, and a tag that differs from the expected string throws
   * IllegalArgumentException instead of falling back. Example: R.layout.frag_mine gives index 38,
   * the tag must be "layout/frag_mine_0", and a UserCenterFragmentBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any resource id that is not one
    // of the 69 listed layouts ends up as index 0 and skips both blocks.
    int localizedLayoutId = layoutIds.get(layoutId);
    // This block serves indices 1 to 50 only; every case in its switch either returns a binding or
    // throws.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag's null check is done once, before the switch, so each case only has to compare
      // strings. A known layout whose root has no tag fails with RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with the layout's "layout/<name>_0" string,
      // then either construct the binding from the component and the view or throw with the layout
      // name and the tag that was actually received.
      switch(localizedLayoutId) {
        // Case labels are the indices assigned in layoutIds, so case 1 is act_fragment_container.
        // If an index in the static block changed without its case moving too, the layout would be
        // checked against another layout's tag string, and every bind of it would throw.
        case  1: {
          // equals is called on the literal, so a tag that is not a String fails the comparison
          // and reaches the throw below, rather than causing a ClassCastException or a
          // NullPointerException.
          if ("layout/act_fragment_container_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          // The message concatenates the received tag, so a tag of another type appears through
          // its toString, which shows which layout's root was actually passed in.
          throw new IllegalArgumentException("The tag for act_fragment_container is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/act_goods_details_0".equals(tag)) {
            return new PagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_goods_details is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/act_login_0".equals(tag)) {
            return new LoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/act_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/act_nav_0".equals(tag)) {
            return new NavHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_nav is invalid. Received: " + tag);
        }
        case  6: {
          // The binding class chosen for a layout need not share the layout's name, as with
          // act_splash building AutoProgressBinding. The tag string, by contrast, always follows
          // the layout's own file name.
          if ("layout/act_splash_0".equals(tag)) {
            return new AutoProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/act_web_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_account_fee_outdate_0".equals(tag)) {
            return new FeeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_fee_outdate is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_bind_phone_0".equals(tag)) {
            return new DialogBindPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_coupons_0".equals(tag)) {
            return new CouponsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupons is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_get_cash_0".equals(tag)) {
            return new CashAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_cash is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_guide_deduction_0".equals(tag)) {
            return new DialogGuideDeductionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_deduction is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_guide_open_0".equals(tag)) {
            return new BoxCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_open is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_open_box_0".equals(tag)) {
            // Some constructors are Impl classes and others are not. Either way the caller
            // receives only a ViewDataBinding, so this switch is the one place that decides which
            // concrete class backs each layout.
            return new LottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_box is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_open_box_empty_0".equals(tag)) {
            return new SimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_box_empty is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_open_box_fail_0".equals(tag)) {
            return new OkButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_box_fail is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_open_box_for_free_0".equals(tag)) {
            return new ProgressBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_box_for_free is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/empty_normal_layout_0".equals(tag)) {
            return new EmptyDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_normal_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/frag_about_us_0".equals(tag)) {
            return new AccountProtocolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_about_us is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/frag_account_safe_0".equals(tag)) {
            return new FragAccountSafeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_account_safe is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/frag_account_write_off_0".equals(tag)) {
            return new FragAccountWriteOffBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_account_write_off is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/frag_add_address_0".equals(tag)) {
            return new FragAddAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_address is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/frag_address_manager_0".equals(tag)) {
            return new AddressListViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_address_manager is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/frag_box_detail_0".equals(tag)) {
            return new FragBoxDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_box_detail is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/frag_box_mall_0".equals(tag)) {
            return new RefreshRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_box_mall is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/frag_cashier_0".equals(tag)) {
            return new NavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_cashier is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/frag_deduction_detail_0".equals(tag)) {
            return new ToolbarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_deduction_detail is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/frag_diamond_mall_0".equals(tag)) {
            return new SearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_diamond_mall is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/frag_edit_address_0".equals(tag)) {
            return new AddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_edit_address is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/frag_exchange_result_0".equals(tag)) {
            return new JumpWarehouseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exchange_result is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/frag_goods_main_0".equals(tag)) {
            return new GoodsTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_goods_main is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/frag_logistics_info_0".equals(tag)) {
            return new LogisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_logistics_info is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/frag_main_box_0".equals(tag)) {
            return new MainBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_box is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/frag_main_order_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_order is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/frag_mall_0".equals(tag)) {
            return new SimpleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mall is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/frag_mine_0".equals(tag)) {
            return new UserCenterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/frag_modify_config_0".equals(tag)) {
            return new DebugConfigFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_modify_config is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/frag_normal_recyclerview_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_normal_recyclerview is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/frag_open_box_0".equals(tag)) {
            return new GoodsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_open_box is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/frag_order_detail_0".equals(tag)) {
            return new FragOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order_detail is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/frag_pick_up_goods_0".equals(tag)) {
            return new ConfirmGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_pick_up_goods is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/frag_product_detail_0".equals(tag)) {
            return new BuyProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_product_detail is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/frag_setting_main_0".equals(tag)) {
            return new FragSettingMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_setting_main is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/frag_submit_order_0".equals(tag)) {
            return new GoodsInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_submit_order is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/header_address_manager_0".equals(tag)) {
            return new AddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_address_manager is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/header_box_detail_deduction_0".equals(tag)) {
            return new DeductionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_box_detail_deduction is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/header_box_detail_level_0".equals(tag)) {
            return new DeductionTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_box_detail_level is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/header_box_detail_level_list_0".equals(tag)) {
            return new HeaderBoxDetailLevelListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_box_detail_level_list is invalid. Received: " + tag);
        }
      }
    }
    // Repeats the index check and the tag read of the first block for indices 51 to 69. An index
    // from 1 to 50 never gets here, because its case above has already returned or thrown.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same per-case pattern as the first switch. The indices continue without gaps up to 69,
      // matching the last entries put into layoutIds.
      switch(localizedLayoutId) {
        case  51: {
          if ("layout/item_address_info_0".equals(tag)) {
            return new AddressEnterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_info is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_address_info_edit_0".equals(tag)) {
            return new ItemAddressInfoEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_info_edit is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_box_detail_0".equals(tag)) {
            return new GoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_box_detail is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_box_level_goods_0".equals(tag)) {
            return new GoodsLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_box_level_goods is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_coupons_0".equals(tag)) {
            return new CouponsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupons is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_deduction_info_0".equals(tag)) {
            return new ItemDeductionInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deduction_info is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_diamond_mall_product_0".equals(tag)) {
            return new LinearContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diamond_mall_product is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_exchange_diamond_0".equals(tag)) {
            return new ConstraintContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_diamond is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_goods_detail_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/item_mall_box_0".equals(tag)) {
            return new ItemMallBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall_box is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/item_mine_giftbox_0".equals(tag)) {
            return new GoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_giftbox is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/item_mine_goods_0".equals(tag)) {
            return new ItemMineGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_goods is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/item_order_0".equals(tag)) {
            return new OrderItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/module_box_indicator_0".equals(tag)) {
            return new ModuleBoxIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_box_indicator is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/module_deduction_header_0".equals(tag)) {
            return new ExpireStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_deduction_header is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/module_status_layout_0".equals(tag)) {
            return new DualStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_status_layout is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/module_status_loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_status_loading is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/module_status_network_error_0".equals(tag)) {
            return new ErrorPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_status_network_error is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/widget_box_goods_layout_0".equals(tag)) {
            // ImageGridBinding takes an array of roots, so the single view is wrapped in a
            // one-element array. The View[] overload below builds the same binding directly from
            // the array it is given.
            return new ImageGridBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_box_goods_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, since every known index returns or throws in
    // one of the two switches above.
    return null;
  }

  /**
   * Resolves the binding for a layout inflated into several root views. Only index 69 is handled.
   * A null or empty array returns null, and any other known layout falls out of the switch and
   * also returns null. Example: views whose first tag is "layout/widget_box_goods_layout_0", with
   * layoutId R.layout.widget_box_goods_layout, yield one ImageGridBinding over the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is checked before views[0] is read, which would otherwise throw on a null array or an
    // empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index lookup as in the single-view overload. An unknown id gives 0 and
    // ends at the final return without touching any view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the tags of the remaining views are not
      // examined here before the array is handed to the binding.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view method, there is no throw for indices other than 69. A single-root
      // layout requested through this overload therefore returns null even when its tag would have
      // matched.
      switch(localizedLayoutId) {
        // Same tag string and binding class as case 69 of the single-view method, but the views
        // array is passed through unchanged instead of being wrapped.
        case  69: {
          if ("layout/widget_box_goods_layout_0".equals(tag)) {
            return new ImageGridBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_box_goods_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a binding tag back to its layout resource id, and that id is a key of layoutIds. Example:
   * "layout/item_order_0" gives R.layout.item_order, which layoutIds maps to 63, and case 63 of
   * getDataBinder builds OrderItemViewBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // InnerLayoutIdLookup is a nested class, so its table is filled when that class is first used,
    // which is at the latest on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in the map, including null or a name with a suffix other than _0, gives
    // null from the HashMap. The conditional returns 0 in that case instead of letting unboxing
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns two further mappers, each a new instance on every call: the library's base adapters
   * mapper and the mapper of a separate common package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pridavio.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a local variable id into its name through InnerBrLookup. Only id 0 is present, giving
   * "_all". Any other id returns null, because SparseArray.get yields null for a missing key and
   * the value is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the variable-id-to-name table for convertBrIdToString. Being a nested class, it is
   * filled once, on first use.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry; adding names would only make the array grow, not change how
     * lookups behave.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  // Maps binding tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact strings each switch case compares against, and values are the R.layout
     * ids that layoutIds maps to indices. An entry present here but missing from layoutIds would
     * make getLayoutId return an id for which getDataBinder returns null. A repeated key would
     * replace the earlier value, since HashMap keeps one value per key.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each tag has the form "layout/<name>_0" with the layout's file name. The entries run in
      // the same order as layoutIds, one line per index from 1 to 69, which lets the two tables be
      // compared line by line.
      sKeys.put("layout/act_fragment_container_0", R.layout.act_fragment_container);
      sKeys.put("layout/act_goods_details_0", R.layout.act_goods_details);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_nav_0", R.layout.act_nav);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_web_0", R.layout.act_web);
      sKeys.put("layout/dialog_account_fee_outdate_0", R.layout.dialog_account_fee_outdate);
      sKeys.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      sKeys.put("layout/dialog_coupons_0", R.layout.dialog_coupons);
      sKeys.put("layout/dialog_get_cash_0", R.layout.dialog_get_cash);
      sKeys.put("layout/dialog_guide_deduction_0", R.layout.dialog_guide_deduction);
      sKeys.put("layout/dialog_guide_open_0", R.layout.dialog_guide_open);
      sKeys.put("layout/dialog_open_box_0", R.layout.dialog_open_box);
      sKeys.put("layout/dialog_open_box_empty_0", R.layout.dialog_open_box_empty);
      sKeys.put("layout/dialog_open_box_fail_0", R.layout.dialog_open_box_fail);
      sKeys.put("layout/dialog_open_box_for_free_0", R.layout.dialog_open_box_for_free);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/empty_normal_layout_0", R.layout.empty_normal_layout);
      sKeys.put("layout/frag_about_us_0", R.layout.frag_about_us);
      sKeys.put("layout/frag_account_safe_0", R.layout.frag_account_safe);
      sKeys.put("layout/frag_account_write_off_0", R.layout.frag_account_write_off);
      sKeys.put("layout/frag_add_address_0", R.layout.frag_add_address);
      sKeys.put("layout/frag_address_manager_0", R.layout.frag_address_manager);
      sKeys.put("layout/frag_box_detail_0", R.layout.frag_box_detail);
      sKeys.put("layout/frag_box_mall_0", R.layout.frag_box_mall);
      sKeys.put("layout/frag_cashier_0", R.layout.frag_cashier);
      sKeys.put("layout/frag_deduction_detail_0", R.layout.frag_deduction_detail);
      sKeys.put("layout/frag_diamond_mall_0", R.layout.frag_diamond_mall);
      sKeys.put("layout/frag_edit_address_0", R.layout.frag_edit_address);
      sKeys.put("layout/frag_exchange_result_0", R.layout.frag_exchange_result);
      sKeys.put("layout/frag_goods_main_0", R.layout.frag_goods_main);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_logistics_info_0", R.layout.frag_logistics_info);
      sKeys.put("layout/frag_main_box_0", R.layout.frag_main_box);
      sKeys.put("layout/frag_main_order_0", R.layout.frag_main_order);
      sKeys.put("layout/frag_mall_0", R.layout.frag_mall);
      sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
      sKeys.put("layout/frag_modify_config_0", R.layout.frag_modify_config);
      sKeys.put("layout/frag_normal_recyclerview_0", R.layout.frag_normal_recyclerview);
      sKeys.put("layout/frag_open_box_0", R.layout.frag_open_box);
      sKeys.put("layout/frag_order_detail_0", R.layout.frag_order_detail);
      sKeys.put("layout/frag_pick_up_goods_0", R.layout.frag_pick_up_goods);
      sKeys.put("layout/frag_product_detail_0", R.layout.frag_product_detail);
      sKeys.put("layout/frag_setting_main_0", R.layout.frag_setting_main);
      sKeys.put("layout/frag_submit_order_0", R.layout.frag_submit_order);
      sKeys.put("layout/header_address_manager_0", R.layout.header_address_manager);
      sKeys.put("layout/header_box_detail_deduction_0", R.layout.header_box_detail_deduction);
      sKeys.put("layout/header_box_detail_level_0", R.layout.header_box_detail_level);
      sKeys.put("layout/header_box_detail_level_list_0", R.layout.header_box_detail_level_list);
      sKeys.put("layout/item_address_info_0", R.layout.item_address_info);
      sKeys.put("layout/item_address_info_edit_0", R.layout.item_address_info_edit);
      sKeys.put("layout/item_box_detail_0", R.layout.item_box_detail);
      sKeys.put("layout/item_box_level_goods_0", R.layout.item_box_level_goods);
      sKeys.put("layout/item_coupons_0", R.layout.item_coupons);
      sKeys.put("layout/item_deduction_info_0", R.layout.item_deduction_info);
      sKeys.put("layout/item_diamond_mall_product_0", R.layout.item_diamond_mall_product);
      sKeys.put("layout/item_exchange_diamond_0", R.layout.item_exchange_diamond);
      sKeys.put("layout/item_goods_detail_0", R.layout.item_goods_detail);
      sKeys.put("layout/item_mall_box_0", R.layout.item_mall_box);
      sKeys.put("layout/item_mine_giftbox_0", R.layout.item_mine_giftbox);
      sKeys.put("layout/item_mine_goods_0", R.layout.item_mine_goods);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/module_box_indicator_0", R.layout.module_box_indicator);
      sKeys.put("layout/module_deduction_header_0", R.layout.module_deduction_header);
      sKeys.put("layout/module_status_layout_0", R.layout.module_status_layout);
      sKeys.put("layout/module_status_loading_0", R.layout.module_status_loading);
      sKeys.put("layout/module_status_network_error_0", R.layout.module_status_network_error);
      // Last of the 69 entries, matching index 69 in layoutIds and the only layout whose binding
      // is built from an array of roots.
      sKeys.put("layout/widget_box_goods_layout_0", R.layout.widget_box_goods_layout);
    }
  }
}
