/*
 * Maps each layout to the binding class that wraps it, in both directions the data binding runtime
 * asks about. A static initializer calls add once per layout and fills three tables keyed the same
 * way, so a layout id, its resource name and its root tag stay in step. getLayoutId turns a root
 * view's tag into a layout id. getDataBinder turns that id back into a new binding, after checking
 * that the view carries the tag expected for that id. Unknown ids and tags give null or 0 rather
 * than an error.
 */
package com.telravio.app.chuanbei;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.binding.*;

import java.util.HashMap;
import java.util.function.BiFunction;

/**
 * The app module's data binding mapper, as the data binding compiler generates it: a layout's root
 * tag "layout/<name>_0" gives its layout id, and a layout id gives a new instance of the binding
 * implementation written for that layout once the root view's tag has been checked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to its layout resource name. It is read only to rebuild the expected root
     * tag and to name the layout in the error message.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
    /**
     * Maps a layout id to the constructor of its binding class. Each factory receives the binding
     * component and the root view, and the view's tag has already been checked when the factory is
     * called.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> FACTORIES = new SparseArray<>();
    /**
     * Maps a root tag string to a layout id, the reverse of the other two tables. Its key is a
     * string, so it is a HashMap rather than a SparseArray of int keys.
     */
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

    /**
     * Writes one layout into all three tables in a single call, which keeps them consistent. A
     * second call with the same id replaces the earlier name and factory. Example: the id for
     * activity_about with the name "activity_about" adds the tag "layout/activity_about_0".
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> factory) {
        LAYOUT_NAMES.put(layoutId, name);
        FACTORIES.put(layoutId, factory);
        // Only the "_0" form of the tag is built, so getLayoutId and getDataBinder recognise just
        // that one tag for each layout.
        TAG_TO_LAYOUT.put("layout/" + name + "_0", layoutId);
    }

    static {
        // The tables are written only here, during class initialization, and are only read
        // afterwards, so lookups from any thread see the complete set. Each entry pairs a layout
        // id with its resource name and with the constructor that getDataBinder calls for that
        // layout.
        add(R.layout.activity_about, "activity_about", AboutBindingImpl::new);
        add(R.layout.activity_account_detail, "activity_account_detail", RoleItemBindingImpl::new);
        add(R.layout.activity_account_info, "activity_account_info", MemberEditBinding::new);
        add(R.layout.activity_account_list, "activity_account_list", FilterBinding::new);
        add(R.layout.activity_account_manage, "activity_account_manage", UserEditBinding::new);
        add(R.layout.activity_account_merchant, "activity_account_merchant", AccountMerchantBindingImpl::new);
        add(R.layout.activity_account_pwd, "activity_account_pwd", ChangePasswordBinding::new);
        add(R.layout.activity_auth, "activity_auth", SelectListBinding::new);
        add(R.layout.activity_bill, "activity_bill", ActivityBillBindingImpl::new);
        add(R.layout.activity_bill_detail, "activity_bill_detail", FragmentIncomeBindingImpl::new);
        add(R.layout.activity_branch_set, "activity_branch_set", SwitchSettingsBindingImpl::new);
        add(R.layout.activity_branches, "activity_branches", MerchantListBindingImpl::new);
        add(R.layout.activity_capture, "activity_capture", ZxingViewBinding::new);
        add(R.layout.activity_company_list, "activity_company_list", CompanyListBindingImpl::new);
        add(R.layout.activity_custom_info, "activity_custom_info", OmsHandoverDetailBinding::new);
        add(R.layout.activity_custom_list, "activity_custom_list", RecyclerViewBinding2::new);
        add(R.layout.activity_device_bind, "activity_device_bind", ModelCodeBindingImpl::new);
        add(R.layout.activity_device_detail, "activity_device_detail", DeviceItemBindingImpl::new);
        add(R.layout.activity_device_list, "activity_device_list", DeviceListBindingImpl::new);
        add(R.layout.activity_feedback, "activity_feedback", FeedbackBinding2::new);
        add(R.layout.activity_handover_detail, "activity_handover_detail", HandoverItemBinding2::new);
        add(R.layout.activity_handover_list, "activity_handover_list", ActivityHandoverListBindingImpl::new);
        add(R.layout.activity_image, "activity_image", ImagePreviewBindingImpl::new);
        add(R.layout.activity_lash, "activity_lash", OrderReportBindingImpl::new);
        add(R.layout.activity_login, "activity_login", LoginBindingImpl::new);
        add(R.layout.activity_main, "activity_main", MainTabBinding::new);
        add(R.layout.activity_materiel_list, "activity_materiel_list", MaterielListBindingImpl::new);
        add(R.layout.activity_materiel_qrcode, "activity_materiel_qrcode", PaymentTypeBinding::new);
        add(R.layout.activity_materiel_set, "activity_materiel_set", DeviceDetailBinding::new);
        add(R.layout.activity_merchant_select_list, "activity_merchant_select_list", SearchListBindingImpl::new);
        add(R.layout.activity_micropay, "activity_micropay", MoneyKeyboardBinding::new);
        add(R.layout.activity_micropay_order, "activity_micropay_order", MicropayOrderBindingImpl::new);
        add(R.layout.activity_micropay_qrcode, "activity_micropay_qrcode", QrPayBinding::new);
        add(R.layout.activity_micropay_status, "activity_micropay_status", PayStatusItemBinding::new);
        add(R.layout.activity_model_detail, "activity_model_detail", ActivityModelDetailBindingImpl::new);
        add(R.layout.activity_model_list, "activity_model_list", RecyclerListBindingImpl::new);
        add(R.layout.activity_model_select_list, "activity_model_select_list", RecyclerViewBindingImpl::new);
        add(R.layout.activity_my_auth, "activity_my_auth", ListViewsBindingImpl::new);
        add(R.layout.activity_order_detail, "activity_order_detail", OrderDetailBinding2::new);
        add(R.layout.activity_order_list, "activity_order_list", OrderListBindingImpl::new);
        add(R.layout.activity_print_list, "activity_print_list", ListViewBinding::new);
        add(R.layout.activity_print_set, "activity_print_set", SettingsItemBinding::new);
        add(R.layout.activity_pwd, "activity_pwd", ChangePasswordBindingImpl::new);
        add(R.layout.activity_qr, "activity_qr", MerchantQrBinding::new);
        add(R.layout.activity_rank, "activity_rank", RankBindingImpl::new);
        add(R.layout.activity_refund_flow, "activity_refund_flow", RecyclerBinding::new);
        add(R.layout.activity_report_form, "activity_report_form", MonthReportBinding::new);
        add(R.layout.activity_role_detail, "activity_role_detail", ActivityRoleDetailBindingImpl::new);
        add(R.layout.activity_role_list, "activity_role_list", OrderTabsBinding::new);
        add(R.layout.activity_role_select_list, "activity_role_select_list", RecyclerIndexBindingImpl::new);
        add(R.layout.activity_search, "activity_search", SearchListBindingImpl2::new);
        add(R.layout.activity_setting, "activity_setting", SettingBinding::new);
        add(R.layout.activity_video, "activity_video", VideoBindingImpl::new);
        add(R.layout.activity_webview, "activity_webview", ContainerFrameBinding::new);
        add(R.layout.activity_welcome, "activity_welcome", CopyrightBinding::new);
        add(R.layout.dialog_buy, "dialog_buy", MobileWithdrawBindingImpl::new);
        add(R.layout.dialog_coupons, "dialog_coupons", DialogListBinding::new);
        add(R.layout.dialog_date_view, "dialog_date_view", DateViewDialogBindingImpl::new);
        add(R.layout.dialog_member_login, "dialog_member_login", EditDialogBinding::new);
        add(R.layout.dialog_operator, "dialog_operator", PrintRefundBinding::new);
        add(R.layout.dialog_pay_type, "dialog_pay_type", DialogPayTypeBindingImpl::new);
        add(R.layout.dialog_piechart, "dialog_piechart", OrderPieBinding::new);
        add(R.layout.dialog_print, "dialog_print", PrintDialogBindingImpl::new);
        add(R.layout.dialog_refund, "dialog_refund", RefundDialogBindingImpl::new);
        add(R.layout.dialog_switch, "dialog_switch", QrCodeBinding::new);
        add(R.layout.fragment_discover, "fragment_discover", DiscoverBindingImpl::new);
        add(R.layout.fragment_home, "fragment_home", BannerDetailBinding::new);
        add(R.layout.fragment_mine, "fragment_mine", UserProfileBinding::new);
        add(R.layout.fragment_order_flow, "fragment_order_flow", TitleListBinding::new);
        add(R.layout.fragment_shop, "fragment_shop", TabListBinding::new);
        add(R.layout.fragment_shouyin, "fragment_shouyin", ShouyinFragmentBindingImpl::new);
        add(R.layout.item_account, "item_account", AdminDetailBinding::new);
        add(R.layout.item_bill, "item_bill", OrderSumBinding2::new);
        add(R.layout.item_company, "item_company", ItemCompanyBindingImpl::new);
        add(R.layout.item_coupon, "item_coupon", CouponItemBinding::new);
        add(R.layout.item_custom, "item_custom", OmsHandoverBinding::new);
        add(R.layout.item_device, "item_device", DeviceItemBinding2::new);
        add(R.layout.item_discover0, "item_discover0", TopicItemBinding3::new);
        add(R.layout.item_discover1, "item_discover1", DiscoverItemBindingImpl::new);
        add(R.layout.item_discover3, "item_discover3", TopicItemBinding2::new);
        add(R.layout.item_flow_title, "item_flow_title", OrderSumBinding::new);
        add(R.layout.item_handover, "item_handover", HandoverItemBinding::new);
        add(R.layout.item_materiel, "item_materiel", DmsDeviceItemBinding::new);
        add(R.layout.item_merchant_select, "item_merchant_select", MmsMerchantBinding::new);
        add(R.layout.item_merchant_select1, "item_merchant_select1", MerchantSelectItemBindingImpl::new);
        add(R.layout.item_merchant_select2, "item_merchant_select2", MerchantItemBinding::new);
        add(R.layout.item_model, "item_model", CategoryItemBinding::new);
        add(R.layout.item_model2, "item_model2", DmsItemBinding::new);
        add(R.layout.item_model_select, "item_model_select", DmsModelBinding::new);
        add(R.layout.item_office_merchant, "item_office_merchant", MerchantItemBinding2::new);
        add(R.layout.item_order, "item_order", OrderItemBinding2::new);
        add(R.layout.item_order_flow, "item_order_flow", OrderFlowItemBindingImpl::new);
        add(R.layout.item_rank, "item_rank", MerchantRankItemBindingImpl::new);
        add(R.layout.item_refund_flow, "item_refund_flow", OrderDetailBinding::new);
        add(R.layout.item_role, "item_role", RoleDetailBinding::new);
        add(R.layout.item_role_select, "item_role_select", UmsRoleDetailItemBinding::new);
        add(R.layout.list_footer_view, "list_footer_view", LoadMoreBindingImpl::new);
        add(R.layout.view_date, "view_date", TimePickerDialogBinding::new);
        add(R.layout.view_filter, "view_filter", PayDetailBinding::new);
        add(R.layout.view_filter_account, "view_filter_account", StatusFilterBinding::new);
        add(R.layout.view_income, "view_income", OrderSumBindingImpl::new);
        add(R.layout.view_merchant, "view_merchant", LevelSearchBinding::new);
        add(R.layout.view_merchant_search, "view_merchant_search", SearchBarBinding::new);
        add(R.layout.view_refund, "view_refund", OrderSumBinding3::new);
        add(R.layout.view_search, "view_search", SearchBarBindingImpl::new);
        add(R.layout.view_search1, "view_search1", SearchHeaderBindingImpl::new);
        add(R.layout.view_senior, "view_senior", RangeFilterBinding::new);
        add(R.layout.view_shop_header, "view_shop_header", BannerTabBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id with no factory returns null before the view is touched, so a view from a layout
        // this mapper does not know is never inspected.
        BiFunction<DataBindingComponent, View, ViewDataBinding> factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        final Object tag = view.getTag();
        // A view without a tag fails here with an exception, unlike an unknown id, which only
        // yields null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Rebuilds the expected tag from the stored name; for activity_login that is
        // "layout/activity_login_0", and only that exact string passes. A tag that is not a String
        // never equals it and is refused the same way.
        String name = LAYOUT_NAMES.get(layoutId);
        if (!("layout/" + name + "_0").equals(tag)) {
            // The message echoes the received tag, so a mismatch between the view and the
            // requested id can be read straight from the exception.
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The binding is built only after both checks, so a binding constructor never receives a
        // view whose tag did not match its layout.
        return factory.apply(component, view);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag that no layout registered both return 0, which serves here as the
        // answer for no layout.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TAG_TO_LAYOUT.get(tag);
        // The Integer is unboxed only after the null check, so an unknown tag cannot throw.
        return layoutId == null ? 0 : layoutId;
    }
}
