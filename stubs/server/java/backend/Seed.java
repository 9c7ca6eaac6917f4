// Part of the stand-in backend (not the real server): the rows it starts with. Passwords are stored as the
// app sends them (SignUtils.hashString = md5 hex of the plain text); times are relative to the start.
package backend;

import backend.BackendServer.Row;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.imageio.ImageIO;

import static backend.BackendServer.DAY;
import static backend.BackendServer.md5;
import static backend.BackendServer.row;

final class Seed {
    static final String[][] AUTHS = {
            {"1", "业务", "500", "收款", "501", "退款", "1000", "员工添加", "1001", "员工编辑", "1002", "重置密码", "1010", "角色添加",
                    "1011", "角色编辑", "1012", "角色删除", "1504", "核销", "2001", "门店分类", "3000", "设备权限", "3001", "设备绑定/解绑",
                    "3003", "设备交接班", "4001", "财务对账", "4002", "排行榜", "4003", "月报表"},
            {"2", "模块", "20000", "商户管理", "20001", "支付配置", "20002", "商户绑定", "30000", "设备属性管理", "30001", "设备管理"}};

    static void fill(BackendServer s) throws IOException {
        long now = s.now();
        StringBuilder all = new StringBuilder();
        StringBuilder business = new StringBuilder();
        for (String[] group : AUTHS) {
            s.insert("auths", row("id", Integer.parseInt(group[0]), "name", group[1], "parentId", 0, "auth", ""));
            for (int i = 2; i < group.length; i += 2) {
                s.insert("auths", row("id", Integer.parseInt(group[i]), "name", group[i + 1], "parentId", Integer.parseInt(group[0]), "auth", group[i]));
                all.append(all.length() == 0 ? "" : ",").append(group[i]);
                if (group[0].equals("1")) business.append(business.length() == 0 ? "" : ",").append(group[i]);
            }
        }

        s.insert("industries", row("id", 1, "name", "餐饮", "structNames", "公司|区域|门店", "count", 2));
        s.insert("industries", row("id", 2, "name", "零售", "structNames", "公司|门店", "count", 1));
        merchant(s, 1, 0, 1, 1, 2, "川贝示范餐饮有限公司", "川贝餐饮", 1);
        merchant(s, 5, 1, 1, 1, 1, "城东区域", "城东", 1);
        merchant(s, 11, 5, 1, 1, 0, "川贝餐饮城东一店", "城东一店", 1);
        merchant(s, 12, 5, 1, 1, 0, "川贝餐饮城东二店", "城东二店", 1);
        merchant(s, 2, 0, 2, 2, 1, "川贝便利连锁", "川贝便利", 1);
        merchant(s, 21, 2, 2, 2, 0, "川贝便利中心店", "中心店", 1);
        merchant(s, 3, 0, 3, 1, 2, "川贝茶饮（已停用）", "川贝茶饮", 0);

        s.insert("roles", row("id", 1, "name", "超级管理员", "companyId", 0, "identity", 1, "level", 0, "authIds", all.toString(), "status", 1, "weight", 10000));
        s.insert("roles", row("id", 2, "name", "收银员", "companyId", 1, "identity", 3, "level", 0, "authIds", "500,501", "status", 1, "weight", 100));
        s.insert("roles", row("id", 3, "name", "店长", "companyId", 1, "identity", 3, "level", 2, "authIds", business.toString(), "status", 1, "weight", 1000));
        s.insert("admins", row("id", 1, "username", "admin", "password", md5("123456"), "truename", "系统管理员", "nickname", "admin",
                "mobile", "13900000000", "roleId", 1, "companyId", 0, "identity", 1, "status", 1, "bindIds", ""));
        s.insert("admins", row("id", 2, "username", "cashier", "password", md5("123456"), "truename", "张收银", "nickname", "小张",
                "mobile", "13900000002", "roleId", 2, "companyId", 1, "identity", 3, "status", 1, "bindIds", "11"));
        s.insert("admins", row("id", 3, "username", "manager", "password", md5("123456"), "truename", "李店长", "nickname", "老李",
                "mobile", "13900000003", "roleId", 3, "companyId", 1, "identity", 3, "status", 1, "bindIds", ""));
        s.insert("merchantSets", row("merchantId", 11, "pageStyle", 0, "pushCode", 1, "pushQrcode", 1, "pushJs", 1, "pushSlip", 1, "needRemark", 0, "ocSwitch", 0));

        s.insert("categories", row("id", 1, "name", "码牌"));
        s.insert("categories", row("id", 2, "name", "收银设备"));
        model(s, 106, 1, "码牌", "聚合收款码牌", 1000, new Color(0x2F80ED));
        model(s, 201, 2, "收银设备", "智能收银台 S1", 199900, new Color(0x27AE60));
        model(s, 202, 2, "收银设备", "扫码盒子 B2", 29900, new Color(0xF2994A));
        device(s, 1, "CB10001", 106, 11, 2, "前台码牌");
        device(s, 2, "CB10002", 106, 12, 2, "二店前台");
        device(s, 3, "CB20001", 201, 11, 1, "");
        device(s, 4, "CB21001", 106, 21, 2, "");
        device(s, 5, "CB30001", 106, 0, 0, "");
        device(s, 6, "CB30002", 202, 0, 0, "");

        int[] merchants = {11, 11, 12, 21};
        int[] devices = {1, 3, 2, 4};
        Row firstOrder = null;
        for (int i = 0; i < 12; i++) {
            long time = i % 6 == 0 ? Math.max(s.dayStart(now), now - (i + 1) * 60000L) : now - (i % 6) * DAY - (i + 1) * 37 * 60000L;
            long discount = i % 5 == 0 ? 100 : 0, pay = 1000 + i * 350;
            Row order = s.insert("orders", row("id", s.newOrderId("P"), "money", pay + discount, "payMoney", pay, "discount", discount,
                    "refundMoney", 0L, "status", 1, "orderType", 0, "thirdType", i % 3, "payType", i % 2, "title", "门店收款",
                    "remark", i == 2 ? "外卖单" : null, "merchantId", merchants[i % 4], "deviceId", devices[i % 4],
                    "modelId", i % 4 == 1 ? 201 : 106, "adminId", merchants[i % 4] == 11 ? 2 : 3, "orderTime", time,
                    "payTime", time + 5000, "thirdTradeId", "T" + (4200000000L + i), "reward", 0L, "createTime", time));
            if (firstOrder == null) firstOrder = order;
        }
        long refundTime = firstOrder.l("orderTime") + (now - firstOrder.l("orderTime")) / 2;
        s.insert("orders", row("id", s.newOrderId("R"), "money", 500L, "payMoney", 500L, "discount", 0L, "refundMoney", 0L, "status", 1,
                "orderType", 1, "thirdType", firstOrder.get("thirdType"), "payType", firstOrder.get("payType"), "title", "门店收款退款",
                "thirdTradeId", firstOrder.s("id"), "merchantId", 11, "deviceId", firstOrder.get("deviceId"), "modelId", firstOrder.get("modelId"),
                "adminId", 2, "orderTime", refundTime, "payTime", refundTime, "refundReward", 0L));
        firstOrder.put("refundMoney", 500L);
        firstOrder.put("status", 2);
        s.insert("orders", row("id", s.newOrderId("P"), "money", 2000L, "payMoney", 2000L, "discount", 0L, "refundMoney", 0L, "status", 3,
                "orderType", 0, "thirdType", 1, "payType", 0, "title", "门店收款", "merchantId", 11, "deviceId", 0, "modelId", 0,
                "adminId", 2, "orderTime", now - 3 * 3600000L, "respMsg", "付款码无效或已过期"));

        long today = s.dayStart(now);
        s.insert("handovers", row("type", 0, "deviceId", 1, "merchantId", 11, "companyId", 1, "startTime", today - DAY, "endTime", today - 1, "status", 1));
        s.insert("handovers", row("type", 0, "deviceId", 2, "merchantId", 12, "companyId", 1, "startTime", today - DAY, "endTime", today - 1, "status", 1));
        s.insert("handovers", row("type", 1, "deviceId", 0, "merchantId", 11, "companyId", 1, "startTime", today - 7 * DAY, "endTime", now, "status", 1));

        s.insert("members", row("id", 1, "memberCode", "M0001", "mobile", "13800000001", "companyId", 1));
        s.insert("coupons", row("couponReceiveId", "CR001", "couponId", 1, "memberId", 1, "couponName", "满50减5", "useType", 1,
                "useCondition", 5000L, "useValue", 500L, "status", 0, "startTime", now - DAY, "endTime", now + 30 * DAY, "days", 30));
        s.insert("coupons", row("couponReceiveId", "CR002", "couponId", 2, "memberId", 1, "couponName", "3元代金券", "useType", 2,
                "useCondition", 0L, "useValue", 300L, "status", 0, "startTime", now - DAY, "endTime", now + 30 * DAY, "days", 30));

        s.insert("banners", row("title", "扫码收款 秒到账", "imgUrl", image(s, "banner-1.png", 750, 300, new Color(0xE53935)), "linkUrl", "",
                "position", 1, "merchantId", 0, "status", 1, "startTime", now - 30 * DAY, "endTime", now + 365 * DAY));
        s.insert("banners", row("title", "新款码牌上线", "imgUrl", image(s, "banner-2.png", 750, 300, new Color(0x1E88E5)), "linkUrl", "",
                "position", 1, "merchantId", 1, "status", 1, "startTime", now - 30 * DAY, "endTime", now + 365 * DAY));
        s.insert("banners", row("title", "已下线活动", "imgUrl", image(s, "banner-3.png", 750, 300, new Color(0x757575)), "linkUrl", "",
                "position", 1, "merchantId", 0, "status", 0, "startTime", now - 30 * DAY, "endTime", now + 365 * DAY));
        String[] titles = {"如何用码牌收款", "退款操作指南", "交接班与对账"};
        for (int i = 0; i < titles.length; i++) {
            String page = "topic-" + (i + 1) + ".html";
            s.storeFile(page, "text/html; charset=utf-8", ("<html><body><h1>" + titles[i] + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            s.insert("topics", row("title", titles[i], "categoryName", "使用教程", "viewCnt", String.valueOf(120 + i * 37), "likeNum", String.valueOf(8 + i),
                    "outLinkUrl", s.base + "files/" + page, "imageUrls", Arrays.asList(
                            image(s, "topic-" + i + "-a.png", 240, 160, new Color(0x8E24AA)),
                            image(s, "topic-" + i + "-b.png", 240, 160, new Color(0x00897B)),
                            image(s, "topic-" + i + "-c.png", 240, 160, new Color(0xFDD835)))));
        }
        s.insert("versions", row("channelId", "android_chuanbei", "versionCode", 327L, "versionName", "3.2.7", "content", "当前版本",
                "isForce", false, "fileUrl", s.base + "files/chuanbei-3.2.7.apk"));
    }

    private static void merchant(BackendServer s, int id, int parentId, int companyId, int industryId, int level, String name, String shortName, int status) {
        s.insert("merchants", row("id", id, "parentId", parentId, "companyId", companyId, "industryId", industryId, "level", level,
                "name", name, "fullName", name, "shortName", shortName, "status", status, "contact", "王经理", "tel", "02880000000",
                "address", "成都市锦江区示范路" + id + "号", "provinceName", "四川省", "cityName", "成都市", "areaName", "锦江区"));
    }

    private static void model(BackendServer s, int id, int categoryId, String category, String name, long price, Color color) throws IOException {
        s.insert("models", row("id", id, "name", name, "categoryId", categoryId, "categoryName", category, "brandId", 1, "brandName", "川贝",
                "price", price, "status", 1, "image", image(s, "model-" + id + ".png", 400, 400, color), "modelShowDesc", name + "，即插即用",
                "modelDetails", "<p>" + name + "</p><p>支持微信、支付宝、云闪付。</p>"));
    }

    private static void device(BackendServer s, int id, String code, int modelId, int merchantId, int status, String alias) {
        s.insert("devices", row("id", id, "deviceCode", code, "modelId", modelId, "merchantId", merchantId,
                "companyId", merchantId == 0 ? 0 : s.find("merchants", merchantId).i("companyId"), "anotherName", alias, "status", status, "money", 0L,
                "refund", 1, "turnOver", 1, "secret", s.randomDigits(16)));
    }

    /** A plain coloured PNG stored among the files; returns its URL. */
    private static String image(BackendServer s, String name, int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return s.storeFile(name, "image/png", out.toByteArray());
    }
}
