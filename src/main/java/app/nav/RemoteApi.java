/*
 * Wraps each backend request in an RxJava 1 Observable behind the same guard. When NetworkHelper
 * reports a disconnected network, the method returns an error Observable at once. Otherwise it
 * hands the caller's parameter map to ApiClient.addCommonParams, calls the matching apiService
 * method and composes RxSchedulers.ioToMainThread onto the result. The class keeps no state of its
 * own and only reaches the shared ApiClient and NetworkHelper singletons. Four payment-area
 * methods go through getPayInstance and the rest through getInstance. Twelve methods return a raw
 * Observable, while the others declare the HttpResult payload type that subscribers receive.
 */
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

import okhttp3.RequestBody;

import rx.Observable;

import java.util.List;
import java.util.TreeMap;

/**
 * Holds no fields, so nothing here needs construction or setup, but NetworkHelper.getInstance and
 * the ApiClient accessors must return usable objects before any method runs. Adding an endpoint
 * means copying the same three steps: the offline check, addCommonParams on the map, then the
 * service call composed with ioToMainThread.
 */
public final class RemoteApi {

    /**
     * Returns a raw Observable, so callers get no element type and must cast the result themselves. The
     * same holds for every other method declared without a type argument.
     */
    public static Observable fetchCompanyList(TreeMap<String, Object> arg) {
        // The connectivity check runs when this method is called, not when the returned Observable
        // is subscribed. A caller that builds the Observable early and subscribes later gets the
        // answer from build time. The error Observable is returned without the ioToMainThread
        // compose, so its onError reaches the subscriber on whichever thread subscribes.
        if (NetworkHelper.getInstance().isDisconnected()) {
            // The error is returned through Observable.error rather than thrown, so callers handle offline
            // and server failures on the same error path. The message is user-facing text and is
            // repeated word for word in every method; change all copies together.
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            // The same map reference goes to addCommonParams and then to the service method.
            // Whatever addCommonParams puts into it is sent with the request and stays in the
            // caller's map afterwards, so a map reused for a second call still holds those
            // entries. Being a TreeMap, its keys iterate in sorted order.
            ApiClient.addCommonParams(arg);
            // No part of this class inspects the response; any success flag or message inside the
            // result is left entirely to the subscriber.
            return ApiClient.getInstance().apiService.getCompanyList(arg).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * Calls getCustomList. The other service calls here that share the Custom name are addCustom,
     * used by addRecord, and deleteCustom, used by deleteRecord, which helps when tracing the same
     * data through apiService.
     */
    public static Observable fetchCustomList(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.getCustomList(arg).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * Raw result from getHandoverList; the subscriber must cast the emitted item before reading
     * it.
     */
    public static Observable fetchHandoverList(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.getHandoverList(arg).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * Typed variant: the explicit type argument on ioToMainThread keeps
     * HttpResult<MmsIndustryStruct> through the chain. Without it, the result would be raw as in
     * fetchCompanyList.
     */
    public static Observable<HttpResult<MmsIndustryStruct>> fetchIndustryStruct(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.getIndustryStruct(arg).compose(RxSchedulers.<HttpResult<MmsIndustryStruct>>ioToMainThread());
        }
    }
    /**
     * List form of fetchIndustryStruct, calling getIndustryStructList. The explicit type argument
     * carries List<MmsIndustryStruct> through the chain, so callers iterate the data without a
     * cast.
     */
    public static Observable<HttpResult<List<MmsIndustryStruct>>> fetchIndustryStructList(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.getIndustryStructList(arg).compose(RxSchedulers.<HttpResult<List<MmsIndustryStruct>>>ioToMainThread());
        }
    }

    /**
     * The public name differs from the service method: this calls getJsPayQrCodeImage, so search
     * for that name when changing the request. The parameter is named args here and arg in some
     * other methods, with no difference in behaviour.
     */
    public static Observable<HttpResult<MerchantQrcode>> fetchMerchantQrcode(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getJsPayQrCodeImage(args).compose(RxSchedulers.<HttpResult<MerchantQrcode>>ioToMainThread());
        }
    }

    /**
     * Raw Observable from getMerchantBillList; callers cast the item themselves.
     */
    public static Observable fetchMerchantBillList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getMerchantBillList(args).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * Raw result from getMerchantList. Unlike fetchAdminBindList, no MmsMerchant element type is
     * declared.
     */
    public static Observable fetchMerchantList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getMerchantList(args).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * Raw result from getMerchantRank. Any filter or paging values are whatever the caller put in
     * the map, plus what addCommonParams adds.
     */
    public static Observable fetchMerchantRank(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getMerchantRank(args).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * Raw result from getModelList. Three other methods fetch models with declared types, each
     * through its own service method: fetchModel, fetchAppModelList and fetchCompanyModelList.
     */
    public static Observable fetchModelList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getModelList(args).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * Single OrderDetail from getOrderDetail; fetchRefundList declares a list of this same type.
     */
    public static Observable<HttpResult<OrderDetail>> fetchOrderDetail(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getOrderDetail(args).compose(RxSchedulers.<HttpResult<OrderDetail>>ioToMainThread());
        }
    }

    /**
     * Raw result from getOrderList through getInstance. fetchOrderPage is the typed order query
     * and goes through getPayInstance, so the two go through different client accessors.
     */
    public static Observable fetchOrderList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getOrderList(args).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * Raw result from getTopicPage; the subscriber casts.
     */
    public static Observable fetchTopicPage(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getTopicPage(args).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * The refund list goes through getInstance, while refundPayment sends the refund itself
     * through getPayInstance. Changing the client behind one does not change the other.
     */
    public static Observable<HttpResult<List<OrderDetail>>> fetchRefundList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getRefundList(args).compose(RxSchedulers.<HttpResult<List<OrderDetail>>>ioToMainThread());
        }
    }

    /**
     * The public name speaks of order sums, but the service call is getIntervalData, and each
     * element of the list is an OrderSum.
     */
    public static Observable<HttpResult<List<OrderSum>>> fetchOrderSums(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getIntervalData(args).compose(RxSchedulers.<HttpResult<List<OrderSum>>>ioToMainThread());
        }
    }

    /**
     * Login passes through the same offline check and addCommonParams as the other map-based
     * calls. Nothing in this class keeps the returned UmsAdminToken, so storing it is up to the
     * subscriber.
     */
    public static Observable<HttpResult<UmsAdminToken>> login(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.loginAdmin(arg).compose(RxSchedulers.<HttpResult<UmsAdminToken>>ioToMainThread());
        }
    }

    /**
     * Calls getMerchantSetDetail. The matching edit call in this class is updateMerchant, which
     * uses editMerchantSet.
     */
    public static Observable<HttpResult<MmsMerchantSet>> fetchMerchantSet(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.getMerchantSetDetail(arg).compose(RxSchedulers.<HttpResult<MmsMerchantSet>>ioToMainThread());
        }
    }

    /**
     * The payload is a MonthReport.
     */
    public static Observable<HttpResult<MonthReport>> fetchMonthReport(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.getMonthReport(arg).compose(RxSchedulers.<HttpResult<MonthReport>>ioToMainThread());
        }
    }

    /**
     * Payment creation uses getInstance, yet queryPayment, refundPayment, updateRemark and
     * fetchOrderPage use getPayInstance. Keep this split in mind when changing client setup,
     * because a change to one accessor reaches only its own group of methods.
     */
    public static Observable<HttpResult<PayResp>> createPayment(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.pay(arg).compose(RxSchedulers.<HttpResult<PayResp>>ioToMainThread());
        }
    }

    /**
     * Returns the same PayResp type as createPayment, so one PayResp consumer can handle both
     * results. Each call re-runs the offline check, so repeated queries after the network drops
     * take the error path and send no request.
     */
    public static Observable<HttpResult<PayResp>> queryPayment(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getPayInstance().apiService.queryPay(arg).compose(RxSchedulers.<HttpResult<PayResp>>ioToMainThread());
        }
    }

    /**
     * Refund through getPayInstance; the payload is RefundResp, not PayResp.
     */
    public static Observable<HttpResult<RefundResp>> refundPayment(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getPayInstance().apiService.refund(arg).compose(RxSchedulers.<HttpResult<RefundResp>>ioToMainThread());
        }
    }

    /**
     * Boolean payload through getPayInstance; the same null caution as verifyAdminPassword
     * applies.
     */
    public static Observable<HttpResult<Boolean>> updateRemark(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getPayInstance().apiService.updateRemark(arg).compose(RxSchedulers.<HttpResult<Boolean>>ioToMainThread());
        }
    }

    /**
     * Paged orders come from getOrderFlow through getPayInstance, typed as DLIST<OmsOrder>, in
     * contrast to the raw fetchOrderList.
     */
    public static Observable<HttpResult<DLIST<OmsOrder>>> fetchOrderPage(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getPayInstance().apiService.getOrderFlow(args).compose(RxSchedulers.<HttpResult<DLIST<OmsOrder>>>ioToMainThread());
        }
    }

    /**
     * With an Object payload, HttpResult is the only typed part of the result, and the data inside
     * it has no declared shape.
     */
    public static Observable<HttpResult<Object>> addAdmin(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.addAdmin(args).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * addRole, editRole and deleteRole all declare HttpResult<Object> and share the same
     * structure; only the service method differs.
     */
    public static Observable<HttpResult<Object>> addRole(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.addRole(args).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Calls getRoleList and returns DLIST<UmsRoleDetail>. fetchRolePage calls the separate
     * getRolePage and stays raw.
     */
    public static Observable<HttpResult<DLIST<UmsRoleDetail>>> fetchRolePageList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getRoleList(args).compose(RxSchedulers.<HttpResult<DLIST<UmsRoleDetail>>>ioToMainThread());
        }
    }

    /**
     * The only method that does not call addCommonParams: its argument is a RequestBody, not a TreeMap, so
     * there is no map to add parameters to. Any common parameters this request needs must already
     * be inside the argument.
     */
    public static Observable<HttpResult<String>> uploadImage(RequestBody arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            // The String payload is passed to the subscriber as received; nothing here parses it.
            return ApiClient.getInstance().apiService.upload(arg).compose(RxSchedulers.<HttpResult<String>>ioToMainThread());
        }
    }

    /**
     * Calls the service method editAdmin. updateAdminInfo calls editSelf instead, so changing one
     * request leaves the other as it was.
     */
    public static Observable<HttpResult<Object>> editAdmin(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.editAdmin(args).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Calls editMerchantSet; the read side in this class is fetchMerchantSet.
     */
    public static Observable<HttpResult<Object>> updateMerchant(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.editMerchantSet(args).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Calls deleteCustom. The record to delete is identified only by what the caller put in the
     * map.
     */
    public static Observable<HttpResult<Object>> deleteRecord(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.deleteCustom(arg).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Calls addCustom; fetchCustomList is the list call with the same Custom name.
     */
    public static Observable<HttpResult<Object>> addRecord(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.addCustom(arg).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Raw return type; callers must cast the result, as with fetchCompanyList.
     */
    public static Observable fetchAdminList(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            // Calls getAdminList; fetchAdminDetail returns one admin with the typed
            // UmsAdminDetail.
            return ApiClient.getInstance().apiService.getAdminList(arg).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * Single UmsAdminDetail from getAdminDetail.
     */
    public static Observable<HttpResult<UmsAdminDetail>> fetchAdminDetail(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.getAdminDetail(arg).compose(RxSchedulers.<HttpResult<UmsAdminDetail>>ioToMainThread());
        }
    }

    /**
     * Calls editRole, with the same Object payload as addRole.
     */
    public static Observable<HttpResult<Object>> editRole(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.editRole(arg).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Calls editSelf, not editAdmin, despite the similar purpose suggested by the names.
     */
    public static Observable<HttpResult<Object>> updateAdminInfo(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.editSelf(arg).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Calls addFeedback; the result data has no declared type.
     */
    public static Observable<HttpResult<Object>> addFeedback(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.addFeedback(arg).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Calls deleteRole; as with the other deletes, the target is identified only by the map
     * contents.
     */
    public static Observable<HttpResult<Object>> deleteRole(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.deleteRole(arg).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * fetchTodaySum and fetchDataSummary both return HttpResult<OrderData> but call different
     * apiService methods.
     */
    public static Observable<HttpResult<OrderData>> fetchTodaySum(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getTodaySum(args).compose(RxSchedulers.<HttpResult<OrderData>>ioToMainThread());
        }
    }

    /**
     * Raw return type; no payload type is enforced for the role page.
     */
    public static Observable fetchRolePage(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            // Calls getRolePage, a different service method from the getRoleList used by
            // fetchRolePageList.
            return ApiClient.getInstance().apiService.getRolePage(args).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * The payload is a Boolean object, and it can be null. Unboxing a null Boolean into a boolean
     * throws NullPointerException, so compare against Boolean.TRUE or check for null before using
     * it in a condition.
     */
    public static Observable<HttpResult<Boolean>> verifyAdminPassword(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.verifyAdminPassword(args).compose(RxSchedulers.<HttpResult<Boolean>>ioToMainThread());
        }
    }

    /**
     * Calls syncAdmin; syncMerchant further down has the same shape and Object payload.
     */
    public static Observable<HttpResult<Object>> syncAdmin(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.syncAdmin(args).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Reset returns HttpResult<String>, while submitPassword returns Object and
     * verifyAdminPassword returns Boolean. The three password calls each use their own service
     * method.
     */
    public static Observable<HttpResult<String>> resetAdminPassword(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.resetAdminPassword(args).compose(RxSchedulers.<HttpResult<String>>ioToMainThread());
        }
    }

    /**
     * Calls getAppCategoryList for a list of DmsCategory.
     */
    public static Observable<HttpResult<List<DmsCategory>>> fetchCategoryList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getAppCategoryList(args).compose(RxSchedulers.<HttpResult<List<DmsCategory>>>ioToMainThread());
        }
    }

    /**
     * Single DmsModel from getAppModelDetail.
     */
    public static Observable<HttpResult<DmsModel>> fetchModel(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getAppModelDetail(args).compose(RxSchedulers.<HttpResult<DmsModel>>ioToMainThread());
        }
    }

    /**
     * Calls getAppModelList; fetchCompanyModelList returns the same element type from another
     * service method.
     */
    public static Observable<HttpResult<List<DmsModel>>> fetchAppModelList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getAppModelList(args).compose(RxSchedulers.<HttpResult<List<DmsModel>>>ioToMainThread());
        }
    }

    /**
     * Boolean payload; the same null caution as verifyAdminPassword applies.
     */
    public static Observable<HttpResult<Boolean>> applyDevice(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.applyDevice(args).compose(RxSchedulers.<HttpResult<Boolean>>ioToMainThread());
        }
    }

    /**
     * Role authorities as List<UmsAuth>, from getRoleAuthList.
     */
    public static Observable<HttpResult<List<UmsAuth>>> fetchAuthList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getRoleAuthList(args).compose(RxSchedulers.<HttpResult<List<UmsAuth>>>ioToMainThread());
        }
    }

    /**
     * Banner list from getAdShowList; the public name and the service name differ.
     */
    public static Observable<HttpResult<List<Banner>>> fetchBannerList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getAdShowList(args).compose(RxSchedulers.<HttpResult<List<Banner>>>ioToMainThread());
        }
    }

    /**
     * Calls modifyAdminPassword. The new and old password values, if any, travel only in the
     * caller's map.
     */
    public static Observable<HttpResult<Object>> submitPassword(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.modifyAdminPassword(args).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Named as a fetch, but the service method is cashierMemberLogin; the payload is MemberBean.
     */
    public static Observable<HttpResult<MemberBean>> fetchMemberInfo(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.cashierMemberLogin(args).compose(RxSchedulers.<HttpResult<MemberBean>>ioToMainThread());
        }
    }

    /**
     * Calls checkVersion and yields UpdateBean. Like the others, it sends nothing while offline,
     * so a version check at startup without network ends in the error path.
     */
    public static Observable<HttpResult<UpdateBean>> fetchUpdate(TreeMap<String, Object> arg){
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.checkVersion(arg).compose(RxSchedulers.<HttpResult<UpdateBean>>ioToMainThread());
        }
    }

    /**
     * Returns the same List<DmsModel> type as fetchAppModelList, but calls a separate endpoint
     * method.
     */
    public static Observable<HttpResult<List<DmsModel>>> fetchCompanyModelList(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getCompanyModelList(args).compose(RxSchedulers.<HttpResult<List<DmsModel>>>ioToMainThread());
        }
    }

    /**
     * Calls getDataSummary; compare fetchTodaySum, which returns the same OrderData type.
     */
    public static Observable<HttpResult<OrderData>> fetchDataSummary(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getDataSummary(args).compose(RxSchedulers.<HttpResult<OrderData>>ioToMainThread());
        }
    }

    /**
     * Calls syncMerchant with an Object payload.
     */
    public static Observable<HttpResult<Object>> syncMerchant(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.syncMerchant(args).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Single DmsDevice from getDeviceDetail; fetchDeviceList gives the device list as a raw
     * Observable.
     */
    public static Observable<HttpResult<DmsDevice>> fetchDevice(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.getDeviceDetail(args).compose(RxSchedulers.<HttpResult<DmsDevice>>ioToMainThread());
        }
    }

    /**
     * Named submitDeviceStatus, but the service call is updateDeviceInfo.
     */
    public static Observable<HttpResult<Object>> submitDeviceStatus(TreeMap<String, Object> args) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(args);
            return ApiClient.getInstance().apiService.updateDeviceInfo(args).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * Raw return type; callers must cast, as with fetchCompanyList.
     */
    public static Observable fetchDeviceList(TreeMap<String, Object> arg) {
        // Calls getDeviceList; the subscriber must cast the emitted item.
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.getDeviceList(arg).compose(RxSchedulers.ioToMainThread());
        }
    }

    /**
     * Calls bindDevice; what gets bound is decided only by the map contents.
     */
    public static Observable<HttpResult<Object>> submitBinding(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.bindDevice(arg).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }

    /**
     * List<MmsMerchant> from getAdminBindList, the typed counterpart to the raw merchant list
     * methods.
     */
    public static Observable<HttpResult<List<MmsMerchant>>> fetchAdminBindList(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.getAdminBindList(arg).compose(RxSchedulers.<HttpResult<List<MmsMerchant>>>ioToMainThread());
        }
    }

    /**
     * Calls editDeviceAuth and follows the same three steps as the other map-based methods.
     */
    public static Observable<HttpResult<Object>> editDeviceAuth(TreeMap<String, Object> arg) {
        if (NetworkHelper.getInstance().isDisconnected()) {
            return Observable.error(new Exception("网络断开了哦！请检查网络设置"));
        } else {
            ApiClient.addCommonParams(arg);
            return ApiClient.getInstance().apiService.editDeviceAuth(arg).compose(RxSchedulers.<HttpResult<Object>>ioToMainThread());
        }
    }
}
