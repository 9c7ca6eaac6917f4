package com.telravio.app.chuanbei.bean;

/**
 * banner实体
 */
public class Banner {

    /** banner的id */
    public int id;

    /** banner标题 */
    public String title;

    /** 图片地址 */
    public String imgUrl;

    /** 外链地址 */
    public String linkUrl;

    /** 优先级 */
    public int position;

    /** 生效时间 */
    public long startTime;

    /** 失效时间 */
    public long endTime;

    /** 是否可用{0:禁用，1：可用} */
    public byte status;

    /** 创建时间 */
    public long createTime;

    /** 更新时间 */
    public long updateTime;
}
