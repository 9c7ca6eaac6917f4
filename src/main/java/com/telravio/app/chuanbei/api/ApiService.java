/*
 * Declares the HTTP endpoints the app calls, for Retrofit to turn into request objects. Each
 * method maps one server path to an rx Observable of an HttpResult envelope, and its type argument
 * names the payload shape. All but one method send a form-urlencoded POST whose fields come from a
 * TreeMap, so fields go out in sorted key order. upload instead posts a prebuilt RequestBody as
 * given, with the content type that body carries. With Retrofit's RxJava adapter, no request is
 * sent until the returned Observable is subscribed, and each new subscription sends it again.
 */
package com.telravio.app.chuanbei.api;

import com.telravio.annotation.apt.ApiFactory;
import com.telravio.app.chuanbei.base.HttpResult;
import com.telravio.app.chuanbei.bean.Banner;
import com.telravio.app.chuanbei.bean.DLIST;
import com.telravio.app.chuanbei.bean.Data;
import com.telravio.app.chuanbei.bean.DmsCategory;
import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.bean.MemberBean;
import com.telravio.app.chuanbei.bean.MerchantQrcode;
import com.telravio.app.chuanbei.bean.MerchantRank;
import com.telravio.app.chuanbei.bean.MmsIndustryStruct;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.bean.MmsMerchantSet;
import com.telravio.app.chuanbei.bean.MonthReport;
import com.telravio.app.chuanbei.bean.OmsHandover;
import com.telravio.app.chuanbei.bean.OmsOrder;
import com.telravio.app.chuanbei.bean.OrderData;
import com.telravio.app.chuanbei.bean.OrderDetail;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.bean.PayResp;
import com.telravio.app.chuanbei.bean.RefundResp;
import com.telravio.app.chuanbei.bean.TopicBean;
import com.telravio.app.chuanbei.bean.UmsAdminDetail;
import com.telravio.app.chuanbei.bean.UmsAdminToken;
import com.telravio.app.chuanbei.bean.UmsAuth;
import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.bean.UpdateBean;

import okhttp3.RequestBody;

import rx.Observable;

import java.util.List;
import java.util.TreeMap;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The response converter decodes the body into exactly the declared generic type. That type is a
 * single bean, a Data or DLIST wrapper, a bare List, a Boolean, a String or Object. Changing a
 * type argument here therefore changes how the server's reply is parsed, not just what the caller
 * sees.
 */
@ApiFactory
public interface ApiService {
    //admin
    @FormUrlEncoded
    @POST("ums/admin/login")
    Observable<HttpResult<UmsAdminToken>> loginAdmin(@FieldMap TreeMap<String, Object> data);

    /**
     * As with every FieldMap method here, a null key or null value in the map makes Retrofit throw
     * IllegalArgumentException while building the request. Non-null values are sent as their
     * string form.
     */
    @FormUrlEncoded
    @POST("ums/admin/detail")
    Observable<HttpResult<UmsAdminDetail>> getAdminDetail(@FieldMap TreeMap<String, Object> data);




    //商户
    @FormUrlEncoded
    @POST("mms/merchant/getMerchantList")
    Observable<HttpResult<Data<MmsMerchant>>> getMerchantList(@FieldMap TreeMap<String, Object> data);


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. For a base URL whose path is /api/, this call goes to
     * /common/member/cashierMemberLogin, while trade/pay goes to /api/trade/pay.
     */
    @FormUrlEncoded
    @POST("/common/member/cashierMemberLogin")
    Observable<HttpResult<MemberBean>> cashierMemberLogin(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("trade/pay")
    Observable<HttpResult<PayResp>> pay(@FieldMap TreeMap<String, Object> data);

    /**
     * The query result decodes into the same PayResp type as pay, so one handler can read both the
     * first payment reply and later polls.
     */
    @FormUrlEncoded
    @POST("trade/payQuery")
    Observable<HttpResult<PayResp>> queryPay(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("trade/refund")
    Observable<HttpResult<RefundResp>> refund(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("mms/merchant/getJsPayQrCodeImage")
    Observable<HttpResult<MerchantQrcode>> getJsPayQrCodeImage(@FieldMap TreeMap<String, Object> data);

    //图片上传
    @POST("/common/upload")
    Observable<HttpResult<String>> upload(@Body RequestBody requestBody);

    /**
     * No bean type is bound to the payload of this or the other Object-typed endpoints, so callers
     * mostly act on the HttpResult envelope.
     */
    @FormUrlEncoded
    @POST("dms/bindDevice")
    Observable<HttpResult<Object>> bindDevice(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("dms/deviceList")
    Observable<HttpResult<Data<DmsDevice>>> getDeviceList(@FieldMap TreeMap<String, Object> data);

    /**
     * The Boolean payload is the server's yes or no for the request; a missing value decodes to
     * null, not false.
     */
    @FormUrlEncoded
    @POST("dms/applyDevice")
    Observable<HttpResult<Boolean>> applyDevice(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("dms/deviceInfo/update")
    Observable<HttpResult<Object>> updateDeviceInfo(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("dms/deviceDetail")
    Observable<HttpResult<DmsDevice>> getDeviceDetail(@FieldMap TreeMap<String, Object> data);
    /**
     * This path wraps DmsModel in Data, while companyModelList and appModelList return a bare List
     * of the same type. Handlers for one cannot take the other's result without unwrapping.
     */
    @FormUrlEncoded
    @POST("dms/modelList")
    Observable<HttpResult<Data<DmsModel>>> getModelList(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("dms/companyModelList")
    Observable<HttpResult<List<DmsModel>>> getCompanyModelList(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("dms/appCategoryList")
    Observable<HttpResult<List<DmsCategory>>> getAppCategoryList(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("dms/appModelList")
    Observable<HttpResult<List<DmsModel>>> getAppModelList(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("dms/appModelDetail")
    Observable<HttpResult<DmsModel>> getAppModelDetail(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("dms/editDeviceAuth")
    Observable<HttpResult<Object>> editDeviceAuth(@FieldMap TreeMap<String, Object> data);


    @FormUrlEncoded
    @POST("operate/checkVersion")
    Observable<HttpResult<UpdateBean>> checkVersion(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("operate/addFeedback")
    Observable<HttpResult<Object>> addFeedback(@FieldMap TreeMap<String, Object> data);

    /**
     * The Data wrapper here differs from getOrderFlow, which returns OmsOrder inside DLIST.
     */
    @FormUrlEncoded
    @POST("oms/getOrderList")
    Observable<HttpResult<Data<OmsOrder>>> getOrderList(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("oms/updateRemark")
    Observable<HttpResult<Boolean>> updateRemark(@FieldMap TreeMap<String, Object> data);
    /**
     * Refund entries decode into the same OrderDetail type that getOrderDetail returns for one
     * order.
     */
    @FormUrlEncoded
    @POST("oms/getRefundList")
    Observable<HttpResult<List<OrderDetail>>> getRefundList(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("oms/addCustom")
    Observable<HttpResult<Object>> addCustom(@FieldMap TreeMap<String, Object> data);
    /**
     * This shares its Data<OmsHandover> result type with getHandoverList, so the same list
     * handling fits both.
     */
    @FormUrlEncoded
    @POST("oms/getCustomList")
    Observable<HttpResult<Data<OmsHandover>>> getCustomList(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("oms/deleteCustom")
    Observable<HttpResult<Object>> deleteCustom(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("oms/getOrderDetail")
    Observable<HttpResult<OrderDetail>> getOrderDetail(@FieldMap TreeMap<String, Object> data);
    /**
     * intervalData gives a bare list of OrderSum, while getMerchantBillList wraps the same type in
     * Data.
     */
    @FormUrlEncoded
    @POST("oms/intervalData")
    Observable<HttpResult<List<OrderSum>>> getIntervalData(@FieldMap TreeMap<String, Object> data);
    /**
     * todaySum and dataSummary both decode into OrderData.
     */
    @FormUrlEncoded
    @POST("oms/todaySum")
    Observable<HttpResult<OrderData>> getTodaySum(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("oms/getMerchantBillList")
    Observable<HttpResult<Data<OrderSum>>> getMerchantBillList(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("oms/monthReport")
    Observable<HttpResult<MonthReport>> getMonthReport(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("oms/merchantRank")
    Observable<HttpResult<Data<MerchantRank>>> getMerchantRank(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("oms/getHandoverList")
    Observable<HttpResult<Data<OmsHandover>>> getHandoverList(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("oms/dataSummary")
    Observable<HttpResult<OrderData>> getDataSummary(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("common/getPageTopicList")
    Observable<HttpResult<Data<TopicBean>>> getTopicPage(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("ums/admin/add")
    Observable<HttpResult<Object>> addAdmin(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("ums/admin/edit")
    Observable<HttpResult<Object>> editAdmin(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("ums/admin/editSelf")
    Observable<HttpResult<Object>> editSelf(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("ums/role/authList")
    Observable<HttpResult<List<UmsAuth>>> getRoleAuthList(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("ums/admin/getList")
    Observable<HttpResult<Data<UmsAdminDetail>>> getAdminList(@FieldMap TreeMap<String, Object> data);
    /**
     * This posts to the same ums/role/list path as getRoleList but parses the reply into Data
     * rather than DLIST. The method a caller picks decides which wrapper shape is expected.
     */
    @FormUrlEncoded
    @POST("ums/role/list")
    Observable<HttpResult<Data<UmsRoleDetail>>> getRolePage(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("ums/admin/getBindList")
    Observable<HttpResult<List<MmsMerchant>>> getAdminBindList(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("ums/role/add")
    Observable<HttpResult<Object>> addRole(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("ums/role/edit")
    Observable<HttpResult<Object>> editRole(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("ums/role/delete")
    Observable<HttpResult<Object>> deleteRole(@FieldMap TreeMap<String, Object> data);
    /**
     * Unlike most edit calls here, this one returns a String payload instead of Object.
     */
    @FormUrlEncoded
    @POST("ums/admin/resetPwd")
    Observable<HttpResult<String>> resetAdminPassword(@FieldMap TreeMap<String, Object> data);
    /**
     * This is the same endpoint as getRolePage; only the response wrapper type differs.
     */
    @FormUrlEncoded
    @POST("ums/role/list")
    Observable<HttpResult<DLIST<UmsRoleDetail>>> getRoleList(@FieldMap TreeMap<String, Object> data);
    /**
     * The Boolean payload carries the check result, separate from the envelope's own success
     * state.
     */
    @FormUrlEncoded
    @POST("ums/admin/verifyPassword")
    Observable<HttpResult<Boolean>> verifyAdminPassword(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("ums/admin/modifyPwd")
    Observable<HttpResult<Object>> modifyAdminPassword(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("mms/merchantset/detail")
    Observable<HttpResult<MmsMerchantSet>> getMerchantSetDetail(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("mms/merchantset/edit")
    Observable<HttpResult<Object>> editMerchantSet(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("mms/merchant/getCompanyList")
    Observable<HttpResult<Data<MmsMerchant>>> getCompanyList(@FieldMap TreeMap<String, Object> data);


    @FormUrlEncoded
    @POST("mms/merchant/getIndustryStructList")
    Observable<HttpResult<List<MmsIndustryStruct>>> getIndustryStructList(@FieldMap TreeMap<String, Object> data);
    @FormUrlEncoded
    @POST("mms/merchant/getIndustryStruct")
    Observable<HttpResult<MmsIndustryStruct>> getIndustryStruct(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("operate/adShowList")
    Observable<HttpResult<List<Banner>>> getAdShowList(@FieldMap TreeMap<String, Object> data);

    /**
     * syncMerchant and syncAdmin post to the synchro paths and return untyped payloads.
     */
    @FormUrlEncoded
    @POST("synchro/merchant")
    Observable<HttpResult<Object>> syncMerchant(@FieldMap TreeMap<String, Object> data);

    @FormUrlEncoded
    @POST("synchro/admin")
    Observable<HttpResult<Object>> syncAdmin(@FieldMap TreeMap<String, Object> data);

    /**
     * Order flow entries decode into OmsOrder like getOrderList, but inside a DLIST wrapper.
     */
    @FormUrlEncoded
    @POST("oms/orderFlow")
    Observable<HttpResult<DLIST<OmsOrder>>> getOrderFlow(@FieldMap TreeMap<String, Object> data);

}
