/*
 * Opens app screens by class and passes their inputs through one shared `params` field on the
 * application singleton instead of through Intent extras. `launch` first stores the map in
 * `ASApplication.params`, then starts the matching activity from the current top activity with an
 * Intent that carries no extras. Once the new activity is running, it calls `bindExtras(this)`,
 * which reads `params` by fixed string keys and casts each value into that activity's public
 * fields. Because one field holds the data for every screen, `bindExtras` sees whatever the most
 * recent `launch` stored, so launching a second screen before the first one binds replaces the
 * first one's inputs.
 */
package app.nav;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.telravio.app.chuanbei.ASApplication;
import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.bean.MemberBean;
import com.telravio.app.chuanbei.bean.OmsHandover;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.bean.PayResp;
import com.telravio.app.chuanbei.bean.UmsAdminDetail;
import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.ui.activity.AboutActivity;
import com.telravio.app.chuanbei.ui.activity.FeedbackActivity;
import com.telravio.app.chuanbei.ui.activity.ImageActivity;
import com.telravio.app.chuanbei.ui.activity.MainActivity;
import com.telravio.app.chuanbei.ui.activity.QRActivity;
import com.telravio.app.chuanbei.ui.activity.SearchActivity;
import com.telravio.app.chuanbei.ui.activity.SettingActivity;
import com.telravio.app.chuanbei.ui.activity.VideoActivity;
import com.telravio.app.chuanbei.ui.activity.WebviewActivity;
import com.telravio.app.chuanbei.ui.activity.WelcomeActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountDetailActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountInfoActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountListActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountManageActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountMerchantActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountPwdActivity;
import com.telravio.app.chuanbei.ui.activity.account.AuthActivity;
import com.telravio.app.chuanbei.ui.activity.account.LoginActivity;
import com.telravio.app.chuanbei.ui.activity.bill.BillDetailActivity;
import com.telravio.app.chuanbei.ui.activity.bill.BillListActivity;
import com.telravio.app.chuanbei.ui.activity.bill.CustomDetailActivity;
import com.telravio.app.chuanbei.ui.activity.bill.CustomListActivity;
import com.telravio.app.chuanbei.ui.activity.bill.HandoverDetailActivity;
import com.telravio.app.chuanbei.ui.activity.bill.HandoverListActivity;
import com.telravio.app.chuanbei.ui.activity.bill.LashActivity;
import com.telravio.app.chuanbei.ui.activity.bill.RankActivity;
import com.telravio.app.chuanbei.ui.activity.bill.ReportFormActivity;
import com.telravio.app.chuanbei.ui.activity.branch.BranchSetActivity;
import com.telravio.app.chuanbei.ui.activity.branch.BranchesActivity;
import com.telravio.app.chuanbei.ui.activity.branch.CompanyListActivity;
import com.telravio.app.chuanbei.ui.activity.branch.MerchantSelectListActivity;
import com.telravio.app.chuanbei.ui.activity.device.DeviceBindActivity;
import com.telravio.app.chuanbei.ui.activity.device.DeviceDetailActivity;
import com.telravio.app.chuanbei.ui.activity.device.DeviceListActivity;
import com.telravio.app.chuanbei.ui.activity.device.MaterielListActivity;
import com.telravio.app.chuanbei.ui.activity.device.MaterielQrcodeActivity;
import com.telravio.app.chuanbei.ui.activity.device.MaterielSetActivity;
import com.telravio.app.chuanbei.ui.activity.device.ModelDetailActivity;
import com.telravio.app.chuanbei.ui.activity.device.ModelListActivity;
import com.telravio.app.chuanbei.ui.activity.device.ModelSelectListActivity;
import com.telravio.app.chuanbei.ui.activity.order.OrderDetailActivity;
import com.telravio.app.chuanbei.ui.activity.order.OrderListActivity;
import com.telravio.app.chuanbei.ui.activity.order.RefundFlowActivity;
import com.telravio.app.chuanbei.ui.activity.pay.MicropayActivity;
import com.telravio.app.chuanbei.ui.activity.pay.MicropayOrderActivity;
import com.telravio.app.chuanbei.ui.activity.pay.MicropayQRCodeActivity;
import com.telravio.app.chuanbei.ui.activity.pay.MicropayStatusActivity;
import com.telravio.app.chuanbei.ui.activity.print.PrintListActivity;
import com.telravio.app.chuanbei.ui.activity.print.PrintSetActivity;
import com.telravio.app.chuanbei.ui.activity.role.RoleDetailActivity;
import com.telravio.app.chuanbei.ui.activity.role.RoleListActivity;
import com.telravio.app.chuanbei.ui.activity.role.RoleSelectListActivity;
import com.telravio.app.chuanbei.ui.activity.zxing.CaptureActivity;
import com.telravio.app.chuanbei.ui.activity.zxing.ScanCallback;

import java.util.HashMap;

/**
 * Holds no state of its own: every launch writes to, and every bind reads from, the single
 * `params` field of `ASApplication.getInstance()`.
 */
public final class ActivityNavigator {
    // Stores the parameters in the application so the started activity can pick them up in bindExtras.
    public static void launch(Class cls, HashMap params, View view) {
        // The assignment comes before the start, so the map is already in place when the new
        // activity binds. The field is replaced even with null: `launch(ImageActivity.class, map)`
        // followed by `launch(AboutActivity.class)` leaves `params` null, and the earlier map is
        // no longer reachable from here.
        ASApplication.getInstance().params = params;
        // The new Intent is built from whatever activity the application reports as topmost, so
        // the new screen is started from that activity. If `getTopActivity()` returns null, the
        // first matching case throws a NullPointerException at `activity.startActivity`.
        Activity activity = ASApplication.getInstance().getTopActivity();
        // Matching uses only the simple class name, so two classes with the same simple name in
        // different packages both land on the listed class. A class with no case here starts
        // nothing, yet `params` has already been overwritten. A null `cls` throws a
        // NullPointerException before any case runs.
        switch (cls.getSimpleName()) {
            // Every case builds a plain explicit Intent with no extras or flags; all input for the
            // screen travels through `params` alone.
            case "OrderListActivity":
                activity.startActivity(new Intent(activity, OrderListActivity.class));
                break;
            // `OrderDetailActivity` is listed both here and in `bindExtras`, so its caller must
            // put a String under "id" before launching.
            case "OrderDetailActivity":
                activity.startActivity(new Intent(activity, OrderDetailActivity.class));
                break;
            case "RefundFlowActivity":
                activity.startActivity(new Intent(activity, RefundFlowActivity.class));
                break;
            case "RoleListActivity":
                activity.startActivity(new Intent(activity, RoleListActivity.class));
                break;
            case "RoleSelectListActivity":
                activity.startActivity(new Intent(activity, RoleSelectListActivity.class));
                break;
            case "RoleDetailActivity":
                activity.startActivity(new Intent(activity, RoleDetailActivity.class));
                break;
            case "CompanyListActivity":
                activity.startActivity(new Intent(activity, CompanyListActivity.class));
                break;
            case "BranchSetActivity":
                activity.startActivity(new Intent(activity, BranchSetActivity.class));
                break;
            case "BranchesActivity":
                activity.startActivity(new Intent(activity, BranchesActivity.class));
                break;
            case "MerchantSelectListActivity":
                activity.startActivity(new Intent(activity, MerchantSelectListActivity.class));
                break;
            // A Bitmap can go through the map as a plain object reference, because `params` stays
            // in process memory and is never written into the Intent.
            case "ImageActivity":
                activity.startActivity(new Intent(activity, ImageActivity.class));
                break;
            case "BillDetailActivity":
                activity.startActivity(new Intent(activity, BillDetailActivity.class));
                break;
            case "RankActivity":
                activity.startActivity(new Intent(activity, RankActivity.class));
                break;
            case "HandoverListActivity":
                activity.startActivity(new Intent(activity, HandoverListActivity.class));
                break;
            case "CustomDetailActivity":
                activity.startActivity(new Intent(activity, CustomDetailActivity.class));
                break;
            case "HandoverDetailActivity":
                activity.startActivity(new Intent(activity, HandoverDetailActivity.class));
                break;
            case "BillListActivity":
                activity.startActivity(new Intent(activity, BillListActivity.class));
                break;
            case "ReportFormActivity":
                activity.startActivity(new Intent(activity, ReportFormActivity.class));
                break;
            case "LashActivity":
                activity.startActivity(new Intent(activity, LashActivity.class));
                break;
            case "CustomListActivity":
                activity.startActivity(new Intent(activity, CustomListActivity.class));
                break;
            case "WelcomeActivity":
                activity.startActivity(new Intent(activity, WelcomeActivity.class));
                break;
            case "QRActivity":
                activity.startActivity(new Intent(activity, QRActivity.class));
                break;
            case "SettingActivity":
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case "AboutActivity":
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            // `MicropayQRCodeActivity` reads "money" as a Long, so its caller must store a Long,
            // for example `100L`, not an int.
            case "MicropayQRCodeActivity":
                activity.startActivity(new Intent(activity, MicropayQRCodeActivity.class));
                break;
            case "MicropayActivity":
                activity.startActivity(new Intent(activity, MicropayActivity.class));
                break;
            case "MicropayStatusActivity":
                activity.startActivity(new Intent(activity, MicropayStatusActivity.class));
                break;
            case "MicropayOrderActivity":
                activity.startActivity(new Intent(activity, MicropayOrderActivity.class));
                break;
            // `MainActivity` is started the same way as every other screen; this method sets no
            // flags to clear or reuse existing activities.
            case "MainActivity":
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            case "VideoActivity":
                activity.startActivity(new Intent(activity, VideoActivity.class));
                break;
            case "PrintListActivity":
                activity.startActivity(new Intent(activity, PrintListActivity.class));
                break;
            case "PrintSetActivity":
                activity.startActivity(new Intent(activity, PrintSetActivity.class));
                break;
            case "WebviewActivity":
                activity.startActivity(new Intent(activity, WebviewActivity.class));
                break;
            case "MaterielSetActivity":
                activity.startActivity(new Intent(activity, MaterielSetActivity.class));
                break;
            case "ModelSelectListActivity":
                activity.startActivity(new Intent(activity, ModelSelectListActivity.class));
                break;
            case "MaterielQrcodeActivity":
                activity.startActivity(new Intent(activity, MaterielQrcodeActivity.class));
                break;
            case "MaterielListActivity":
                activity.startActivity(new Intent(activity, MaterielListActivity.class));
                break;
            case "DeviceDetailActivity":
                activity.startActivity(new Intent(activity, DeviceDetailActivity.class));
                break;
            case "DeviceBindActivity":
                activity.startActivity(new Intent(activity, DeviceBindActivity.class));
                break;
            case "DeviceListActivity":
                activity.startActivity(new Intent(activity, DeviceListActivity.class));
                break;
            case "ModelListActivity":
                activity.startActivity(new Intent(activity, ModelListActivity.class));
                break;
            case "ModelDetailActivity":
                activity.startActivity(new Intent(activity, ModelDetailActivity.class));
                break;
            case "AccountManageActivity":
                activity.startActivity(new Intent(activity, AccountManageActivity.class));
                break;
            case "AccountDetailActivity":
                activity.startActivity(new Intent(activity, AccountDetailActivity.class));
                break;
            case "AccountMerchantActivity":
                activity.startActivity(new Intent(activity, AccountMerchantActivity.class));
                break;
            case "AccountInfoActivity":
                activity.startActivity(new Intent(activity, AccountInfoActivity.class));
                break;
            case "LoginActivity":
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
            case "AccountListActivity":
                activity.startActivity(new Intent(activity, AccountListActivity.class));
                break;
            case "AccountPwdActivity":
                activity.startActivity(new Intent(activity, AccountPwdActivity.class));
                break;
            case "AuthActivity":
                activity.startActivity(new Intent(activity, AuthActivity.class));
                break;
            case "FeedbackActivity":
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            // `CaptureActivity` receives a `ScanCallback` object through `params`. This works only
            // because the map is handed over by reference; a callback could not be put into Intent
            // extras unless it were Parcelable or Serializable.
            case "CaptureActivity":
                activity.startActivity(new Intent(activity, CaptureActivity.class));
                break;
            case "SearchActivity":
                activity.startActivity(new Intent(activity, SearchActivity.class));
                break;
        }
    }

    /**
     * Same as the three-argument form with a null view; the map still replaces `params`.
     */
    public static void launch(Class cls, HashMap params) {
        launch(cls, params, null);
    }

    /**
     * Sets `params` to null. For any screen that has a case in `bindExtras`, such as
     * `OrderDetailActivity`, the later `params.get` call then throws a NullPointerException, so
     * those screens must be launched with a map.
     */
    public static void launch(Class cls) {
        launch(cls, null,null);
    }

    // Copies the parameters stored by launch into the fields of the started activity.
    public static void bindExtras(Activity activity) {
        // Switches on the runtime class's simple name. Only activities that expect input have a
        // case; any other activity falls to `default` and reads nothing. Each case casts the
        // activity to its own type, then reads `params` by keys that must match the ones the
        // caller used. A missing key leaves the field null, and a value of the wrong type throws a
        // ClassCastException. `params` is not cleared afterwards, so binding again reads whatever
        // the most recent `launch` stored.
        switch (activity.getClass().getSimpleName()) {
            case "OrderDetailActivity":
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) activity;
                // The key "id" holds a String here and for `RefundFlowActivity`, but an Integer
                // for `MerchantSelectListActivity` and `ModelDetailActivity`. Putting the Integer
                // 5 under "id" for this screen throws a ClassCastException.
                orderDetailActivity.orderId = (String) ASApplication.getInstance().params.get("id");
                break;
            case "RefundFlowActivity":
                RefundFlowActivity refundFlowActivity = (RefundFlowActivity) activity;
                refundFlowActivity.orderId = (String) ASApplication.getInstance().params.get("id");
                break;
            case "RoleDetailActivity":
                RoleDetailActivity roleDetailActivity = (RoleDetailActivity) activity;
                roleDetailActivity.roleDetail = (UmsRoleDetail) ASApplication.getInstance().params.get("roleDetail");
                break;
            case "MerchantSelectListActivity":
                MerchantSelectListActivity merchantSelectListActivity = (MerchantSelectListActivity) activity;
                // All three values come from one map. "level" and "id" must be Integer objects and
                // "clear" a Boolean; a Long or a String under any of these keys throws a
                // ClassCastException.
                merchantSelectListActivity.level = (Integer) ASApplication.getInstance().params.get("level");
                merchantSelectListActivity.id = (Integer) ASApplication.getInstance().params.get("id");
                merchantSelectListActivity.clear = (Boolean) ASApplication.getInstance().params.get("clear");
                break;
            case "ImageActivity":
                ImageActivity imageActivity = (ImageActivity) activity;
                imageActivity.bitmap = (Bitmap) ASApplication.getInstance().params.get("bitmap");
                imageActivity.name = (String) ASApplication.getInstance().params.get("name");
                break;
            case "BillDetailActivity":
                BillDetailActivity billDetailActivity = (BillDetailActivity) activity;
                // The whole `OrderSum` object is passed by reference, not copied, so the detail
                // screen and the caller share it.
                billDetailActivity.orderSum = (OrderSum) ASApplication.getInstance().params.get("orderSum");
                break;
            case "CustomDetailActivity":
                CustomDetailActivity customDetailActivity = (CustomDetailActivity) activity;
                // `CustomDetailActivity` and `HandoverDetailActivity` both read the same
                // "handover" key.
                customDetailActivity.handover = (OmsHandover) ASApplication.getInstance().params.get("handover");
                break;
            case "HandoverDetailActivity":
                HandoverDetailActivity handoverDetailActivity = (HandoverDetailActivity) activity;
                handoverDetailActivity.handover = (OmsHandover) ASApplication.getInstance().params.get("handover");
                break;
            case "MicropayQRCodeActivity":
                MicropayQRCodeActivity micropayQRCodeActivity= (MicropayQRCodeActivity)activity;
                // An int literal boxes to Integer, so `put("money", 100)` throws a
                // ClassCastException at this cast, while `put("money", 100L)` works.
                micropayQRCodeActivity.money = (Long) ASApplication.getInstance().params.get("money");
                micropayQRCodeActivity.remark = (String) ASApplication.getInstance().params.get("remark");
                break;
            case "MicropayStatusActivity":
                MicropayStatusActivity micropayStatusActivity= (MicropayStatusActivity)activity;
                // The map key "tradeResp" differs from the field name `payResp`, so the caller
                // must use "tradeResp".
                micropayStatusActivity.payResp = (PayResp) ASApplication.getInstance().params.get("tradeResp");
                break;
            case "MicropayOrderActivity":
                MicropayOrderActivity micropayOrderActivity= (MicropayOrderActivity)activity;
                // Uses the same "remark" and "money" keys as the QR-code case, plus a `MemberBean`
                // under "memberBean"; "money" again must be a Long.
                micropayOrderActivity.memberBean = (MemberBean) ASApplication.getInstance().params.get("memberBean");
                micropayOrderActivity.remark = (String) ASApplication.getInstance().params.get("remark");
                micropayOrderActivity.money = (Long) ASApplication.getInstance().params.get("money");
                break;
            case "WebviewActivity":
                WebviewActivity webviewActivity= (WebviewActivity)activity;
                // Both "url" and "content" are read every time, so when a caller supplies only one
                // of them, the other field is set to null.
                webviewActivity.url = (String) ASApplication.getInstance().params.get("url");
                webviewActivity.content = (String) ASApplication.getInstance().params.get("content");
                break;
            case "MaterielSetActivity":
                MaterielSetActivity materielSetActivity= (MaterielSetActivity)activity;
                // `MaterielSetActivity`, `MaterielQrcodeActivity` and `DeviceDetailActivity` all
                // take their `DmsDevice` from the same "device" key.
                materielSetActivity.device = (DmsDevice) ASApplication.getInstance().params.get("device");
                break;
            case "MaterielQrcodeActivity":
                MaterielQrcodeActivity materielQrcodeActivity= (MaterielQrcodeActivity)activity;
                materielQrcodeActivity.device = (DmsDevice) ASApplication.getInstance().params.get("device");
                break;
            case "DeviceDetailActivity":
                DeviceDetailActivity deviceDetailActivity= (DeviceDetailActivity)activity;
                deviceDetailActivity.device = (DmsDevice) ASApplication.getInstance().params.get("device");
                break;
            case "DeviceListActivity":
                DeviceListActivity deviceListActivity= (DeviceListActivity)activity;
                // `DeviceListActivity` gets a `DmsModel` under "model"; when the key is absent,
                // the field is set to null.
                deviceListActivity.model = (DmsModel) ASApplication.getInstance().params.get("model");
                break;
            case "ModelDetailActivity":
                ModelDetailActivity modelDetailActivity= (ModelDetailActivity)activity;
                // Here "id" is cast to Integer and stored as `modelId`.
                modelDetailActivity.modelId = (Integer) ASApplication.getInstance().params.get("id");
                break;
            case "AccountManageActivity":
                AccountManageActivity accountManageActivity= (AccountManageActivity)activity;
                // The key "adminDetail" must hold a `UmsAdminDetail`.
                accountManageActivity.adminDetail = (UmsAdminDetail) ASApplication.getInstance().params.get("adminDetail");
                break;
            case "AuthActivity":
                AuthActivity authActivity= (AuthActivity)activity;
                authActivity.ids = (String) ASApplication.getInstance().params.get("ids");
                // "ids" is read as one String, and "edit" must be a Boolean object.
                authActivity.edit = (Boolean) ASApplication.getInstance().params.get("edit");
                break;
            case "CaptureActivity":
                CaptureActivity captureActivity= (CaptureActivity)activity;
                // The callback key "onScanSuccessCallback" is bound to the field `scanCallback`;
                // "title" and "tip" are Strings.
                captureActivity.scanCallback = (ScanCallback) ASApplication.getInstance().params.get("onScanSuccessCallback");
                captureActivity.title = (String) ASApplication.getInstance().params.get("title");
                captureActivity.tip = (String) ASApplication.getInstance().params.get("tip");
                break;
            case "SearchActivity":
                SearchActivity searchActivity= (SearchActivity)activity;
                // "search" is copied as-is into `SearchActivity.search`.
                searchActivity.search = (String) ASApplication.getInstance().params.get("search");
                break;
            // Activities without a case, such as `OrderListActivity` and `MainActivity`, take no
            // input and leave `params` untouched.
            default:
                break;
        }
    }
}
