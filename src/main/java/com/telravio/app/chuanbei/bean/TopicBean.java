package com.telravio.app.chuanbei.bean;

import java.util.List;

/**
 * 热点专栏实体
 */
public class TopicBean {

    /** 主键id */
    public int id;

    /** 标题 */
    public String title;

    /** 分类名称 */
    public String categoryName;

    /** 图片 */
    public List<String> imageUrls;

    /** 点击量 */
    public String viewCnt;

    /** 喜欢次数 */
    public String likeNum;

    /** 文章链接 */
    public String outLinkUrl;

}
