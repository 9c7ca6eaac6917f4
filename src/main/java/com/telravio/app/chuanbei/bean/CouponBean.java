package com.telravio.app.chuanbei.bean;

import androidx.databinding.ObservableBoolean;

import com.telravio.app.chuanbei.util.MoneyFormat;

import org.apache.commons.lang3.text.StrBuilder;
import org.apache.commons.lang3.StringUtils;

/**
 * 代金券实体
 */
public class CouponBean {

    /** 编号，下单时传 */
    public String couponReceiveId;

    /** 代金券id */
    public int couponId;

    /** 代金券名称 */
    public String couponName;

    /** 优惠内容 */
    public String description;

    /** 生效日期，0为事件范围，非0为领取日后时间 */
    public int days;

    /**
     * 是否支持重复领取
     * {0：不重复领取，1：重复领取}
     */
    public int isRepeat;

    /**
     * 可领数量
     * isRepeat为1时有意义
     * */
    public int limitNum;

    /** 已领数量 */
    public int gotNum;

    /** 发放方式
     * {1:全员发放,2:指定发放}
     * */
    public int giveType;

    /** 发放方式名称 */
    public String giveTypeName;

    /** 发放数量 */
    public int giveNum;

    /**
     * 使用范围
     * {0:不限制,1:分类,2:完全匹配,3:模糊匹配}
     */
    public int useRange;

    /** 使用范围名称 */
    public String useRangeName;

    /**
     * 优惠类型
     * {0:折扣，1：满减，2:抵扣}
     */
    public int useType;

    /** 优惠类型名称 */
    public String useTypeName;

    /** 满足金额，使用条件用，单位分 */
    public long useCondition;

    /** 优惠金额及折扣比例用，单位分 */
    public long useValue;

    /** 状态名称 */
    public String statusName;

    /**
     * 代金券生效状态
     * {0:正常 ,1:已失效}
     */
    public int status;

    /**
     * 代金券生效时间
     * {0:不限制,1:失效,2:生效中 }
     */
    public int progressStatus;

    /**
     * 是否启动
     * {0:未启用,1:已启用 }
     */
    public int enable;

    /** 生效开始时间 */
    public long startTime;

    /** 生效结束时间 */
    public long endTime;

    // 自定义参数
    /** 是否选中 */
    public ObservableBoolean selected = new ObservableBoolean();

    /** 获取内容 */
    public String getContent(){
        // Each branch appends its pieces to the builder in order, and only toString is returned,
        // so the text for each type must be built in full inside its own branch.
        StrBuilder builder = new StrBuilder();
        if (useType == 1){
            // Type 1 (full-reduction): both amounts are stored in fen and converted to yuan text
            // before appending, giving "满<condition>减<value>".
            builder.append("满").append(MoneyFormat.fenToYuanString(useCondition))
                    .append("减").append(MoneyFormat.fenToYuanString(useValue));
        }else if (useType == 2){
            // Type 2 (deduction): only useValue is shown, converted from fen to yuan and followed
            // by 元.
            builder.append("抵扣").append(MoneyFormat.fenToYuanString(useValue)).append("元");
        }else {
            // Any other useType, including 0 (discount), appends useValue as stored, with no
            // fen-to-yuan conversion; useValue 85 gives "85折".
            builder.append(useValue).append("折");
        }
        return builder.toString();
    }

    /** 获取生效日期名称 */
    public String getDaysName(){
        // Zero means the coupon's validity follows the campaign period rather than a day count.
        if (days == 0){
            return "与活动有效期同步";
        }else {
            // A non-zero days value is inserted as-is, so 7 gives "领取后7天内可用"; negative values are
            // not rejected.
            return String.format("领取后%d天内可用", days);
        }
    }

    /** 获取描述字数 */
    public int getDescLength(){
        // When the description is blank, this returns 0 instead of reading the length.
        if (StringUtils.isBlank(description))
            return 0;
        return description.length();
    }
}
