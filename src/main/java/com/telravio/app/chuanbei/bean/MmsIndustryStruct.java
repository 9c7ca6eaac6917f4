package com.telravio.app.chuanbei.bean;

import java.util.List;

/**
 * 行业分组
 */
public class MmsIndustryStruct {

    /** 主键id */
    public int id;

    /** 创建时间 */
    public long createTime;

    /** 修改时间 */
    public long updateTime;

    /** 分组名称 */
    public String name;

    /** 组下成员id */
    public String structNames;

    /** 所属行业类别 */
    public List<OfficeClass> list;

    /** 分组数量 */
    public int count;


}
