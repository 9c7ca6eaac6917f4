package app.nav;

import com.telravio.app.chuanbei.api.ApiClient;
import com.telravio.app.chuanbei.api.RxSchedulers;
import com.telravio.app.chuanbei.base.HttpResult;
import com.telravio.app.chuanbei.bean.Banner;
import com.telravio.app.chuanbei.bean.DLIST;
import com.telravio.app.chuanbei.bean.DmsCategory;
import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.bean.MemberBean;
import com.telravio.app.chuanbei.bean.MerchantQrcode;
import com.telravio.app.chuanbei.bean.MmsIndustryStruct;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.bean.MmsMerchantSet;
import com.telravio.app.chuanbei.bean.MonthReport;
import com.telravio.app.chuanbei.bean.OmsOrder;
import com.telravio.app.chuanbei.bean.OrderData;
import com.telravio.app.chuanbei.bean.OrderDetail;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.bean.PayResp;
import com.telravio.app.chuanbei.bean.RefundResp;
import com.telravio.app.chuanbei.bean.UmsAdminDetail;
import com.telravio.app.chuanbei.bean.UmsAdminToken;
import com.telravio.app.chuanbei.bean.UmsAuth;
import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.bean.UpdateBean;
import com.telravio.app.chuanbei.network.NetworkHelper;

import g.d0;

import j.d_2;

import java.util.List;
import java.util.TreeMap;

/**
 * Static gateway for every remote call. Each method follows one pattern: check connectivity, pass
 * the parameter map to ApiClient.addCommonParams, call the matching apiService method, then apply
 * RxSchedulers.ioToMainThread(). Keep that order in any new method so offline calls fail the same
 * way and online calls carry the common parameters.
 */
public final class RemoteApi {

    /**
     * Returns a raw d_2, so callers get no element type and must cast the result themselves. The
     * same holds for every other method declared without a type argument.
     */
    public static d_2 fetchMerchantInfo(TreeMap<String, Object> arg) {
        // Connectivity is checked before addCommonParams runs, so an offline call never touches
        // the caller's map and issues no request. The caller gets the error below instead.
        if (NetworkHelper.getInstance().isDisconnected()) {
            // The error is returned through d_2.a rather than thrown, so callers handle offline
            // and server failures on the same error path. The message is user-facing text and is
            // repeated word for word in every method; change all copies together.
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            // The caller's own TreeMap is passed in, not a copy, so whatever addCommonParams does
            // to it is visible to the caller after this returns. A TreeMap keeps its keys in
            // sorted order no matter what order they were put in.
            ApiClient.addCommonParams(arg);
            // ioToMainThread is applied last so the request runs on the I/O side and results
            // arrive on the main thread. Calls that skip it would deliver results on whatever
            // thread the request used.
            return ApiClient.getInstance().apiService.fetchMerchantInfo(arg).a(RxSchedulers.ioToMainThread());
        }
    }

    public static d_2 fetchMerchantStats(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchMerchantStats(arg).a(RxSchedulers.ioToMainThread());
        }
    }

    public static d_2 fetchOrderCount(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchOrderCount(arg).a(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * Typed variant: the explicit type argument on ioToMainThread keeps
     * HttpResult<MmsIndustryStruct> through the chain. Without it, the result would be raw as in
     * fetchMerchantInfo.
     */
    public static d_2<HttpResult<MmsIndustryStruct>> fetchIndustryStruct(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchIndustryStruct(arg).a(RxSchedulers.<HttpResult<MmsIndustryStruct>>ioToMainThread());
        }
    }
    /**
     * Same pattern as fetchIndustryStruct, but the payload is a list of MmsIndustryStruct.
     */
    public static d_2<HttpResult<List<MmsIndustryStruct>>> fetchIndustryStructList(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchIndustryStructList(arg).a(RxSchedulers.<HttpResult<List<MmsIndustryStruct>>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<MerchantQrcode>> fetchMerchantQrcode(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchMerchantQrcode(args).a(RxSchedulers.<HttpResult<MerchantQrcode>>ioToMainThread());
        }
    }

    public static d_2 fetchBannerConfig(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchBannerConfig(args).a(RxSchedulers.ioToMainThread());
        }
    }

    public static d_2 fetchPayConfig(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchPayConfig(args).a(RxSchedulers.ioToMainThread());
        }
    }

    public static d_2 fetchAdminSettings(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchAdminSettings(args).a(RxSchedulers.ioToMainThread());
        }
    }

    public static d_2 fetchOrderRemark(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchOrderRemark(args).a(RxSchedulers.ioToMainThread());
        }
    }

    public static d_2<HttpResult<OrderDetail>> fetchOrderDetail(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchOrderDetail(args).a(RxSchedulers.<HttpResult<OrderDetail>>ioToMainThread());
        }
    }

    public static d_2 fetchOrderStatus(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchOrderStatus(args).a(RxSchedulers.ioToMainThread());
        }
    }

    public static d_2 createOrder(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.createOrder(args).a(RxSchedulers.ioToMainThread());
        }
    }

    public static d_2<HttpResult<List<OrderDetail>>> fetchOrderDetailList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchOrderDetailList(args).a(RxSchedulers.<HttpResult<List<OrderDetail>>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<List<OrderSum>>> fetchOrderSums(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchOrderSums(args).a(RxSchedulers.<HttpResult<List<OrderSum>>>ioToMainThread());
        }
    }

    /**
     * Login goes through the same path as every other call, so common parameters are added before
     * any token exists. The offline check still runs first.
     */
    public static d_2<HttpResult<UmsAdminToken>> login(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.login(arg).a(RxSchedulers.<HttpResult<UmsAdminToken>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<MmsMerchantSet>> fetchMerchantSet(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchMerchantSet(arg).a(RxSchedulers.<HttpResult<MmsMerchantSet>>ioToMainThread());
        }
    }

    /**
     * The payload type is Object, so callers must cast or inspect the data field themselves.
     */
    public static d_2<HttpResult<Object>> fetchMonthReport(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchMonthReport(arg).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<MonthReport>> createPayment(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.createPayment(arg).a(RxSchedulers.<HttpResult<MonthReport>>ioToMainThread());
        }
    }

    /**
     * Uses ApiClient.getPayInstance() instead of getInstance(), so this request goes through a
     * separate client from most calls in this class. Switching it to getInstance() would route it
     * through the other client.
     */
    public static d_2<HttpResult<PayResp>> queryPayment(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getPayInstance().apiService.queryPayment(arg).a(RxSchedulers.<HttpResult<PayResp>>ioToMainThread());
        }
    }

    /**
     * Also routed through getPayInstance(); see queryPayment.
     */
    public static d_2<HttpResult<PayResp>> refundPayment(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getPayInstance().apiService.refundPayment(arg).a(RxSchedulers.<HttpResult<PayResp>>ioToMainThread());
        }
    }

    /**
     * Also routed through getPayInstance(); see queryPayment.
     */
    public static d_2<HttpResult<RefundResp>> checkPayment(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getPayInstance().apiService.checkPayment(arg).a(RxSchedulers.<HttpResult<RefundResp>>ioToMainThread());
        }
    }

    /**
     * Routed through getPayInstance() even though its name matches the order calls that use
     * getInstance(). Check which client the endpoint belongs to before moving it.
     */
    public static d_2<HttpResult<Boolean>> fetchOrderPage(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getPayInstance().apiService.fetchOrderPage(args).a(RxSchedulers.<HttpResult<Boolean>>ioToMainThread());
        }
    }

    /**
     * Uses the default client. DLIST wraps the OmsOrder results; its shape is defined elsewhere.
     */
    public static d_2<HttpResult<DLIST<OmsOrder>>> submitOrderAction(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.submitOrderAction(args).a(RxSchedulers.<HttpResult<DLIST<OmsOrder>>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> fetchRolePage(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchRolePage(args).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Same pattern as fetchRolePage, but with a typed DLIST<UmsRoleDetail> payload instead of
     * Object.
     */
    public static d_2<HttpResult<DLIST<UmsRoleDetail>>> fetchRolePageList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchRolePageList(args).a(RxSchedulers.<HttpResult<DLIST<UmsRoleDetail>>>ioToMainThread());
        }
    }

    /**
     * The only method that does not call addCommonParams: its argument is a d0, not a TreeMap, so
     * there is no map to add parameters to. Any common parameters this request needs must already
     * be inside the argument.
     */
    public static d_2<HttpResult<String>> uploadImage(d0 arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            // Still applies ioToMainThread, so upload results arrive on the main thread like every
            // other call.
            return ApiClient.getInstance().apiService.uploadImage(arg).a(RxSchedulers.<HttpResult<String>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> submitMemberAction(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.submitMemberAction(args).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> updateMerchant(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.updateMerchant(args).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> deleteRecord(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.deleteRecord(arg).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> addRecord(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.addRecord(arg).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Raw return type; callers must cast the result, as with fetchMerchantInfo.
     */
    public static d_2 fetchIndustryList(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchIndustryList(arg).a(RxSchedulers.ioToMainThread());
        }
    }

    public static d_2<HttpResult<UmsAdminDetail>> fetchAdminDetail(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchAdminDetail(arg).a(RxSchedulers.<HttpResult<UmsAdminDetail>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> submitDeviceAction(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.submitDeviceAction(arg).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> updateAdminInfo(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.updateAdminInfo(arg).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> fetchOrderReport(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchOrderReport(arg).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> deleteAdmin(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.deleteAdmin(arg).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * fetchOrderData and fetchOrderInfo both return HttpResult<OrderData> but call different
     * apiService methods.
     */
    public static d_2<HttpResult<OrderData>> fetchOrderData(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchOrderData(args).a(RxSchedulers.<HttpResult<OrderData>>ioToMainThread());
        }
    }

    /**
     * Raw return type; no payload type is enforced for role removal.
     */
    public static d_2 removeRole(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.removeRole(args).a(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * The payload is a Boolean inside HttpResult. A missing data field would reach the caller as
     * null, not false.
     */
    public static d_2<HttpResult<Boolean>> fetchAdminFlag(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchAdminFlag(args).a(RxSchedulers.<HttpResult<Boolean>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> submitOrderUpdate(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.submitOrderUpdate(args).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<String>> fetchOrderCode(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchOrderCode(args).a(RxSchedulers.<HttpResult<String>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<List<DmsCategory>>> fetchCategoryList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchCategoryList(args).a(RxSchedulers.<HttpResult<List<DmsCategory>>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<DmsModel>> fetchModel(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchModel(args).a(RxSchedulers.<HttpResult<DmsModel>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<List<DmsModel>>> fetchModelList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchModelList(args).a(RxSchedulers.<HttpResult<List<DmsModel>>>ioToMainThread());
        }
    }

    /**
     * Boolean payload; the same null caution as fetchAdminFlag applies.
     */
    public static d_2<HttpResult<Boolean>> checkStatus(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.checkStatus(args).a(RxSchedulers.<HttpResult<Boolean>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<List<UmsAuth>>> fetchAuthList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchAuthList(args).a(RxSchedulers.<HttpResult<List<UmsAuth>>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<List<Banner>>> fetchBannerList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchBannerList(args).a(RxSchedulers.<HttpResult<List<Banner>>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> submitPassword(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.submitPassword(args).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<MemberBean>> fetchMemberInfo(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchMemberInfo(args).a(RxSchedulers.<HttpResult<MemberBean>>ioToMainThread());
        }
    }

    /**
     * Same pattern as the other typed calls; the payload is an UpdateBean.
     */
    public static d_2<HttpResult<UpdateBean>> fetchUpdate(TreeMap<String, Object> arg){
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchUpdate(arg).a(RxSchedulers.<HttpResult<UpdateBean>>ioToMainThread());
        }
    }

    /**
     * Returns the same List<DmsModel> type as fetchModelList, but calls a separate endpoint
     * method.
     */
    public static d_2<HttpResult<List<DmsModel>>> fetchModelListByDevice(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchModelListByDevice(args).a(RxSchedulers.<HttpResult<List<DmsModel>>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<OrderData>> fetchOrderInfo(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchOrderInfo(args).a(RxSchedulers.<HttpResult<OrderData>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> submitPrint(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.submitPrint(args).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<DmsDevice>> fetchDevice(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.fetchDevice(args).a(RxSchedulers.<HttpResult<DmsDevice>>ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> submitDeviceStatus(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.submitDeviceStatus(args).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Raw return type; callers must cast, as with fetchMerchantInfo.
     */
    public static d_2 fetchMerchantCode(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchMerchantCode(arg).a(RxSchedulers.ioToMainThread());
        }
    }

    public static d_2<HttpResult<Object>> submitBinding(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.submitBinding(arg).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Uses the default client. The list may be empty; nothing here checks it.
     */
    public static d_2<HttpResult<List<MmsMerchant>>> fetchMerchantList(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.fetchMerchantList(arg).a(RxSchedulers.<HttpResult<List<MmsMerchant>>>ioToMainThread());
        }
    }

    /**
     * Every method in this class repeats the same offline message and scheduler step. A new method
     * that leaves either out will behave differently from the rest when offline or when delivering
     * results.
     */
    public static d_2<HttpResult<Object>> submitAuth(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return d_2.a(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.submitAuth(arg).a(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }
}
