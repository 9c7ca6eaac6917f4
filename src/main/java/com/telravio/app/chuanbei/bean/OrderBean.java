package com.telravio.app.chuanbei.bean;

import androidx.databinding.ObservableInt;

import com.telravio.app.chuanbei.data.OrderStatus;
import com.telravio.app.chuanbei.data.RefundOrderStatus;

/**
 * 第三方订单实体
 */
public class OrderBean {

    /** 聚合订单号 */
    public String payNo;

    /** 被扫订单号，与聚合相等 */
    public String outTradeNo;

    /** 第三方订单号 */
    public String thirdTradeNo;

    /** 支付订单号 */
    public String payChannelTradeNo;

    /** 商户ID */
    public String merchantId;

    /** 终端号 */
    public String terminalId;

    /** 类型 */
    public String ordersType;

    /** 操作员ID */
    public String operatorId;

    /** 操作员真实姓名 */
    public String userName;

    /** 银行类型ID */
    public String bankType;

    /** 商户号用途类型名称  JSPAY {"1":"聚合支付","2":"代付","3","其他"} */
    public String bankTypeName;

    /** 支付标题 */
    public String title;

    /** 订单生成时间 */
    public String createTime;

    /** 订单更新时间 */
    public String updateTime;

    /** 支付订单时间 */
    public String payTime;

    /** 交易金额 */
    public double money;

    /** 实收金额 */
    public double payMoney;

    /** 退款金额 */
    public double refundMoney;

    /** 支付类型  {1:收款码 2:商户被扫 3:商户主扫} **/
    public String payType;

    /** 支付类型名称  {"1":"商户主扫","2":"商户被扫","3","收款码",0:其他} **/
    public String payTypeName;

    /** 支付渠道  {1:微信 4:支付宝 12:云闪付} **/
    public String payCategory;

    /**
     * Display name for payCategory, whose codes (1, 4, 12) differ from the thirdType numbering
     * used by OmsOrder.
     */
    public String payCategoryName;

    /** 订单状态 */
    public Byte status;

    /** 来源  {AGGRE_INNER': 聚合内部退款, 'JSPAY': JSPAY退款} **/
    public String source;

    /** 收款码、收款被扫原订单号 **/
    public String parentPayNo;

    /** JSPAY退款失败原因 */
    public String outMsg;

    /** 失败原因 */
    public String msg;

    /////////////////////////////// ↓自定义↓ ///////////////////////////////
    /** 状态变化 */
    public ObservableInt flag = new ObservableInt(0);

    /** 获取状态名称 */
    public String getStatusName(){
        // Only the exact string "default" uses the payment status table; every other ordersType is
        // read with the refund status table. ordersType must be non-null here.
        if (ordersType.equals("default")){
            return OrderStatus.getStatus(status);
        }else {
            return RefundOrderStatus.getStatus(status);
        }
    }
}
