// Part of the stand-in backend (not the real server): the answers of every ApiService path for one signed
// request of a logged-in account. Scope: an account of company 0 sees every company; others see their own
// company, and an account with bound branches (bindIds) only those branches and their orders.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Row;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static backend.BackendServer.map;
import static backend.BackendServer.row;

final class Routes {
    private static final String[] CHANNELS = {"微信", "支付宝", "云闪付"};
    private final BackendServer s;
    private final Map<String, String> p;
    private final Row admin;
    private final String token;

    Routes(BackendServer server, Map<String, String> params, Row admin, String token) {
        this.s = server;
        this.p = params;
        this.admin = admin;
        this.token = token;
    }

    Object route(String path) throws IOException {
        switch (path) {
            // ---- accounts
            case "ums/admin/detail":
                return adminDetail(admin, token);
            case "ums/admin/verifyPassword":
                return admin.s("password").equals(p.get("password"));
            case "ums/admin/modifyPwd":
                if (!admin.s("password").equals(p.get("oldPassword"))) throw new ApiError(500, "原密码错误");
                admin.put("password", need("newPassword"));
                return null;
            case "ums/admin/editSelf":
                copy(admin, "nickname", "truename", "mobile", "remark", "avatar");
                return null;
            case "ums/admin/getList":
                return page(map(s.rows("admins", a -> inCompany(a.i("companyId")) && eq("companyId", a) && inNode(a) && eq("roleId", a) && eq("status", a)
                        && like(a, "username", "truename", "mobile")), a -> adminDetail(a, null)));
            case "ums/admin/add":
                require("1000");
                return saveAdmin(new Row());
            case "ums/admin/edit":
                require("1001");
                return saveAdmin(visibleAdmin(need("id")));
            case "ums/admin/resetPwd": {
                require("1002");
                String password = s.randomDigits(6);
                visibleAdmin(need("id")).put("password", BackendServer.md5(password));
                return password;
            }
            case "ums/admin/getBindList":
                return map(bindIds(ps("id") == null ? admin : visibleAdmin(ps("id"))), id -> merchant(id));
            case "synchro/admin":
            case "synchro/merchant":
                return null;
            // ---- roles
            case "ums/role/list":
                return page(map(s.rows("roles", r -> inCompany(r.i("companyId")) && eq("status", r) && eq("companyId", r)), this::role));
            case "ums/role/authList":
                return authTree(ps("roleId") == null ? s.find("roles", admin.get("roleId")).s("authIds") : visibleRole(ps("roleId")).s("authIds"));
            case "ums/role/add": {
                require("1010");
                int companyId = company() == 0 ? (int) pl("companyId", 0) : company();
                return saveRole(row("companyId", companyId, "identity", companyId == 0 ? 1 : 3));
            }
            case "ums/role/edit":
                require("1011");
                return saveRole(visibleRole(need("id")));
            case "ums/role/delete": {
                require("1012");
                Row role = visibleRole(need("id"));
                if (s.first("admins", a -> a.i("roleId") == role.i("id")) != null) throw new ApiError(500, "该角色下还有员工");
                s.table("roles").remove(role);
                return null;
            }
            // ---- merchants
            case "mms/merchant/getCompanyList":
                return page(map(s.rows("merchants", m -> m.i("parentId") == 0 && sees(m) && eq("industryId", m) && eq("status", m)
                        && like(m, "name", "shortName")), Row::copy));
            case "mms/merchant/getIndustryStructList":
                return s.table("industries");
            case "mms/merchant/getIndustryStruct":
                return s.find("industries", need("id"));
            case "mms/merchant/getMerchantList": {
                long node = node();
                return page(map(s.rows("merchants", m -> under(m, node) && sees(m) && eq("level", m) && eq("status", m)
                        && like(m, "name", "shortName")), Row::copy));
            }
            case "mms/merchantset/detail":
                return merchantSet(need("merchantId"));
            case "mms/merchantset/edit": {
                Row set = merchantSet(need("merchantId"));
                for (String key : new String[]{"pushCode", "pushQrcode", "pushJs", "pushSlip", "needRemark", "pageStyle", "ocSwitch"})
                    if (ps(key) != null) set.put(key, Integer.parseInt(ps(key)));
                set.put("updateTime", s.now());
                set.put("updateAdmin", admin.s("username"));
                return null;
            }
            case "mms/merchant/getJsPayQrCodeImage": {
                // a device's code, else the branch's static code
                Row device = ps("deviceId") == null ? null : visibleDevice(ps("deviceId"));
                if (device != null && device.i("merchantId") == 0) throw new ApiError(500, "设备未绑定门店");
                int merchantId = device != null ? device.i("merchantId") : visibleMerchant(need("merchantId")).i("id");
                String shortUrl = s.base + "s/" + (device != null ? device.s("deviceCode") : "m" + merchantId);
                return row("qrCodeData", BackendServer.base64(QrCode.png(shortUrl, 8)), "jspayShortUrl", shortUrl,
                        "longUrl", s.base + "jspay/pay?merchantId=" + merchantId + (device != null ? "&deviceCode=" + device.s("deviceCode") : ""));
            }
            // ---- orders
            case "oms/getOrderList": {
                long min = pl("minValue", 0), max = pl("maxValue", Long.MAX_VALUE);
                List<Row> list = orders(pl("startTime", 0), pl("endTime", Long.MAX_VALUE)).stream()
                        .filter(o -> o.i("orderType") == 0 && eq("thirdType", o) && eq("status", o) && eq("modelId", o)
                                && o.l("payMoney") >= min && o.l("payMoney") <= max && like(o, "id", "remark", "title"))
                        .collect(Collectors.toList());
                return BackendServer.page(p, map(list, this::orderDetail), sums(list));
            }
            case "oms/getOrderDetail":
                return orderDetail(visibleOrder(need("id")));
            case "oms/updateRemark":
                visibleOrder(need("id")).put("remark", p.getOrDefault("remark", ""));
                return true;
            case "oms/getRefundList": {
                String id = visibleOrder(need("id")).s("id");
                return map(sorted(s.rows("orders", o -> o.i("orderType") == 1 && id.equals(o.s("thirdTradeId")))), this::orderDetail);
            }
            case "oms/orderFlow": {
                List<Row> flow = orders(pl("startTime", 0), pl("endTime", Long.MAX_VALUE)).stream().filter(Routes::counted)
                        .collect(Collectors.toList());
                return BackendServer.page(p, map(flow, this::orderDetail), perDay(flow, true, 10));
            }
            // ---- reports
            case "oms/todaySum":
                return orderData(orders(s.dayStart(s.now()), s.now()));
            case "oms/dataSummary":
                return orderData(orders(pl("startTime", 0), pl("endTime", Long.MAX_VALUE)));
            case "oms/intervalData": // type 1: per month, else per day
                return perDay(orders(pl("startTime", 0), pl("endTime", Long.MAX_VALUE)), false, pl("type", 0) == 1 ? 7 : 10);
            case "oms/getMerchantBillList": { // the period's sums per branch under the node
                long node = node();
                List<Row> orders = orders(pl("startTime", 0), pl("endTime", Long.MAX_VALUE));
                return page(map(s.rows("merchants", m -> m.i("level") == 0 && under(m, node) && sees(m)), m -> {
                    Row sum = sums(orders.stream().filter(o -> o.i("merchantId") == m.i("id")).collect(Collectors.toList()));
                    sum.put("key", m.s("id"));
                    sum.put("name", m.s("name"));
                    return sum;
                }));
            }
            case "oms/monthReport":
                return monthReport();
            case "oms/merchantRank":
                return merchantRank();
            // ---- handover
            case "oms/getHandoverList":
            case "oms/getCustomList": {
                int type = path.equals("oms/getHandoverList") ? 0 : 1;
                long node = node(), start = pl("startTime", 0), end = pl("endTime", Long.MAX_VALUE);
                List<Row> list = s.rows("handovers", h -> h.i("type") == type && under(merchant(h.get("merchantId")), node)
                        && sees(merchant(h.get("merchantId"))) && eq("companyId", h) && eq("merchantId", h) && eq("deviceId", h)
                        && h.l("startTime") >= start && h.l("startTime") <= end);
                list.sort(Comparator.comparingLong(h -> -h.l("startTime")));
                return page(map(list, this::handover));
            }
            case "oms/addCustom": {
                Row h = row("type", 1, "deviceId", 0, "startTime", Long.parseLong(need("startTime")), "endTime", Long.parseLong(need("endTime")));
                if (ps("deviceId") != null) {
                    Row device = visibleDevice(ps("deviceId"));
                    h.put("deviceId", device.i("id"));
                    h.put("merchantId", device.i("merchantId"));
                } else {
                    h.put("merchantId", visibleMerchant(ps("merchantId") != null ? ps("merchantId") : need("companyId")).i("id"));
                }
                h.put("companyId", merchant(h.get("merchantId")).i("companyId"));
                if (h.l("endTime") <= h.l("startTime")) throw new ApiError(500, "结束时间须晚于开始时间");
                s.insert("handovers", h);
                return null;
            }
            case "oms/deleteCustom": {
                Row h = s.find("handovers", need("id"));
                if (h.i("type") != 1 || !sees(merchant(h.get("merchantId")))) throw new ApiError(403, "无权删除");
                s.table("handovers").remove(h);
                return null;
            }
            // ---- devices and models
            case "dms/deviceList":
                return page(map(s.rows("devices", d -> seesDevice(d) && eq("companyId", d) && eq("merchantId", d) && eq("modelId", d)
                        && eq("status", d) && like(d, "deviceCode", "anotherName")), this::device));
            case "dms/deviceDetail":
                return device(visibleDevice(need("id")));
            case "dms/deviceInfo/update": {
                Row device = visibleDevice(need("deviceId"));
                if (p.containsKey("anotherName")) device.put("anotherName", p.get("anotherName"));
                if (ps("amount") != null) device.put("money", Long.parseLong(ps("amount")));
                device.put("updateTime", s.now());
                return null;
            }
            case "dms/bindDevice": {
                require("3001");
                Row device = s.first("devices", d -> d.s("deviceCode").equals(need("deviceCode")));
                if (device == null) throw new ApiError(500, "设备不存在");
                if (device.i("merchantId") != 0) throw new ApiError(500, "设备已绑定");
                if (ps("modelId") != null && device.i("modelId") != Integer.parseInt(ps("modelId"))) throw new ApiError(500, "设备型号不符");
                Row branch = visibleMerchant(need("merchantId"));
                if (branch.i("level") != 0) throw new ApiError(500, "只能绑定到门店");
                device.put("merchantId", branch.i("id"));
                device.put("companyId", branch.i("companyId"));
                device.put("status", 1);
                if (ps("anotherName") != null) device.put("anotherName", ps("anotherName"));
                return null;
            }
            case "dms/editDeviceAuth": {
                require("3000");
                Row device = visibleDevice(need("deviceId"));
                if (ps("refund") != null) device.put("refund", Integer.parseInt(ps("refund")));
                if (ps("turnOver") != null) device.put("turnOver", Integer.parseInt(ps("turnOver")));
                return null;
            }
            case "dms/modelList":
                return page(s.rows("models", m -> eq("status", m) && eq("categoryId", m) && like(m, "name")));
            case "dms/companyModelList": {
                int companyId = Integer.parseInt(need("id"));
                if (!inCompany(companyId)) throw new ApiError(403, "无权查看");
                List<Row> list = new ArrayList<>();
                for (Row model : s.table("models")) {
                    long count = s.table("devices").stream().filter(d -> d.i("companyId") == companyId && d.i("modelId") == model.i("id")).count();
                    Row out = model.copy();
                    out.put("deviceCount", count);
                    if (count > 0) list.add(out);
                }
                return list;
            }
            case "dms/appCategoryList":
                return s.table("categories");
            case "dms/appModelList":
                return s.rows("models", m -> m.i("status") == 1 && m.s("categoryId").equals(need("id")));
            case "dms/appModelDetail":
                return s.find("models", need("id"));
            case "dms/applyDevice":
                s.insert("applications", row("sceneDesc", need("sceneDesc"), "phone", need("phone"), "merchantName", p.get("merchantName"),
                        "adminId", admin.i("id")));
                return true;
            // ---- trade
            case "trade/pay":
                return pay();
            case "trade/payQuery": {
                Row order = visibleOrder(need("orderId"));
                if (order.i("status") == 0 && s.authCodes.containsKey(order.s("id"))) settle(order);
                return payResp(order);
            }
            case "trade/refund":
                return refund();
            case "common/member/cashierMemberLogin":
                return memberLogin();
            // ---- operation
            case "operate/addFeedback":
                s.insert("feedback", row("content", need("content"), "contact", p.get("contact"), "images", p.get("images"), "adminId", admin.i("id")));
                return null;
            case "operate/adShowList": {
                long now = s.now();
                return s.rows("banners", b -> eq("position", b) && b.i("status") == 1 && b.l("startTime") <= now && b.l("endTime") >= now
                        && (b.i("merchantId") == 0 || b.s("merchantId").equals(p.get("merchantId"))));
            }
            case "common/getPageTopicList":
                return page(s.rows("topics", t -> like(t, "title", "categoryName")));
            default:
                throw new ApiError(404, "接口不存在: " + path);
        }
    }

    // ---------------------------------------------------------------- params

    private String ps(String key) {
        return BackendServer.ps(p, key);
    }

    private long pl(String key, long def) {
        return BackendServer.pl(p, key, def);
    }

    private String need(String key) {
        return BackendServer.need(p, key);
    }

    private Row page(List<?> all) {
        return BackendServer.page(p, all, null);
    }

    /** Param absent, or equal to the row's value. */
    private boolean eq(String key, Row row) {
        return ps(key) == null || ps(key).equals(row.s(key));
    }

    /** No "key" param, or one of the fields contains it. */
    private boolean like(Row row, String... fields) {
        String key = ps("key");
        return key == null || Arrays.stream(fields).anyMatch(f -> row.s(f).contains(key));
    }

    private void copy(Row target, String... keys) {
        for (String key : keys) if (p.containsKey(key)) target.put(key, p.get(key));
    }

    // ---------------------------------------------------------------- scope

    private int company() {
        return admin.i("companyId");
    }

    private boolean inCompany(int companyId) {
        return company() == 0 || companyId == company();
    }

    private List<Integer> bindIds(Row a) {
        return a.s("bindIds").isEmpty() ? Collections.emptyList()
                : Arrays.stream(a.s("bindIds").split(",")).map(Integer::valueOf).collect(Collectors.toList());
    }

    /** No nodeId param, or the account belongs to that node's company and (if bound) to a branch under it. */
    private boolean inNode(Row a) {
        if (ps("nodeId") == null) return true;
        Row node = merchant(ps("nodeId"));
        List<Integer> binds = bindIds(a);
        return a.i("companyId") == node.i("companyId") && (binds.isEmpty() || binds.stream().anyMatch(id -> under(merchant(id), node.i("id"))));
    }

    private Row merchant(Object id) {
        return s.find("merchants", id);
    }

    /** In the account's company and, for an account with bound branches, one of them or above one. */
    private boolean sees(Row m) {
        if (!inCompany(m.i("companyId"))) return false;
        List<Integer> binds = bindIds(admin);
        return binds.isEmpty() || binds.stream().anyMatch(id -> under(merchant(id), m.i("id")));
    }

    private boolean under(Row m, long node) {
        for (Row r = m; node != 0; r = merchant(r.get("parentId"))) {
            if (r.i("id") == node) return true;
            if (r.i("parentId") == 0) return false;
        }
        return true;
    }

    /** nodeId param (must be visible), else the account's company (0 = all). */
    private long node() {
        return ps("nodeId") == null ? company() : visibleMerchant(ps("nodeId")).i("id");
    }

    private Row visibleMerchant(String id) {
        Row m = merchant(id);
        if (!sees(m)) throw new ApiError(403, "无权操作该商户");
        return m;
    }

    private boolean seesDevice(Row d) {
        return d.i("merchantId") == 0 ? company() == 0 : sees(merchant(d.get("merchantId")));
    }

    private Row visibleDevice(String id) {
        Row d = s.find("devices", id);
        if (!seesDevice(d)) throw new ApiError(403, "无权操作该设备");
        return d;
    }

    private Row visibleOrder(String id) {
        Row o = s.find("orders", id);
        if (!sees(merchant(o.get("merchantId")))) throw new ApiError(403, "无权查看该订单");
        return o;
    }

    private Row visibleAdmin(String id) {
        Row a = s.find("admins", id);
        if (!inCompany(a.i("companyId"))) throw new ApiError(403, "无权操作该员工");
        return a;
    }

    private Row visibleRole(String id) {
        Row r = s.find("roles", id);
        if (!inCompany(r.i("companyId"))) throw new ApiError(403, "无权操作该角色");
        return r;
    }

    private void require(String auth) {
        if (!Arrays.asList(s.find("roles", admin.get("roleId")).s("authIds").split(",")).contains(auth))
            throw new ApiError(403, "没有该操作权限");
    }

    // ---------------------------------------------------------------- accounts and roles

    private Row adminDetail(Row a, String token) {
        Row d = new Row();
        for (String key : new String[]{"id", "roleId", "username", "truename", "nickname", "mobile", "avatar", "remark", "status",
                "createTime", "updateTime", "companyId", "identity"})
            d.put(key, a.get(key));
        Row role = s.find("roles", a.get("roleId"));
        d.put("roleName", role.s("name"));
        d.put("weight", role.i("weight"));
        d.put("authIds", role.s("authIds"));
        if (a.i("companyId") != 0) {
            Row company = merchant(a.get("companyId"));
            d.put("companyName", company.s("name"));
            d.put("companyLevel", company.i("level"));
            d.put("level", company.i("level"));
            d.put("industryId", company.i("industryId"));
        }
        d.put("token", token);
        return d;
    }

    private Object saveAdmin(Row a) {
        boolean add = !a.containsKey("id");
        String username = add ? need("username") : ps("username");
        if (username != null) {
            if (s.first("admins", o -> o != a && o.s("username").equals(username)) != null) throw new ApiError(500, "用户名已存在");
            a.put("username", username);
        }
        if (ps("password") != null || add) a.put("password", ps("password") != null ? ps("password") : BackendServer.md5("123456"));
        copy(a, "truename", "nickname", "mobile", "remark", "avatar");
        if (ps("roleId") != null || add) a.put("roleId", visibleRole(need("roleId")).i("id"));
        if (ps("status") != null || add) a.put("status", (int) pl("status", 1));
        if (add) {
            a.put("companyId", company() == 0 ? (int) pl("companyId", 0) : company());
            a.put("identity", a.i("companyId") == 0 ? 1 : 3);
        }
        if (p.containsKey("merchantIds")) {
            for (Integer id : bindIds(row("bindIds", p.get("merchantIds")))) visibleMerchant(String.valueOf(id));
            a.put("bindIds", p.get("merchantIds"));
        }
        a.put("updateTime", s.now());
        if (add) s.insert("admins", a);
        return null;
    }

    private Row role(Row r) {
        Row out = r.copy();
        int weight = out.i("weight");
        out.put("weightName", weight >= 10000 ? "超级管理员" : weight >= 1000 ? "管理员" : "操作员");
        if (out.i("companyId") != 0) out.put("companyName", merchant(out.get("companyId")).s("name"));
        return out;
    }

    private Object saveRole(Row r) {
        boolean add = !r.containsKey("id");
        if (add || ps("name") != null) r.put("name", need("name"));
        if (p.containsKey("authIds")) r.put("authIds", p.get("authIds"));
        if (ps("weight") != null || add) r.put("weight", (int) pl("weight", 100));
        if (ps("status") != null || add) r.put("status", (int) pl("status", 1));
        r.putIfAbsent("authIds", "");
        if (add) s.insert("roles", r);
        return null;
    }

    private List<Row> authTree(String authIds) {
        List<String> held = Arrays.asList(authIds.split(","));
        List<Row> tree = new ArrayList<>();
        for (Row group : s.rows("auths", a -> a.i("parentId") == 0)) {
            List<Row> subs = map(s.rows("auths", a -> a.i("parentId") == group.i("id")), a -> {
                Row sub = a.copy();
                sub.put("isSelf", held.contains(a.s("auth")) ? 1 : 0);
                sub.put("count", 0);
                return sub;
            });
            Row out = group.copy();
            long count = subs.stream().filter(sub -> sub.i("isSelf") == 1).count();
            out.put("count", count);
            out.put("isSelf", count > 0 ? 1 : 0);
            out.put("subList", subs);
            tree.add(out);
        }
        return tree;
    }

    private Row merchantSet(String merchantId) {
        int id = visibleMerchant(merchantId).i("id");
        Row set = s.first("merchantSets", r -> r.i("merchantId") == id);
        return set != null ? set : s.insert("merchantSets", row("merchantId", id, "pageStyle", 0, "pushCode", 1, "pushQrcode", 1,
                "pushJs", 1, "pushSlip", 0, "needRemark", 0, "ocSwitch", 0));
    }

    // ---------------------------------------------------------------- orders and reports

    /** Orders (payments and refund records) in the node scope and time range, newest first. */
    private List<Row> orders(long start, long end) {
        long node = node();
        return sorted(s.rows("orders", o -> {
            Row m = merchant(o.get("merchantId"));
            return under(m, node) && sees(m) && o.l("orderTime") >= start && o.l("orderTime") <= end;
        }));
    }

    private static List<Row> sorted(List<Row> orders) {
        orders.sort(Comparator.comparingLong(o -> -o.l("orderTime")));
        return orders;
    }

    /** Settled money movements: paid payments (also partly refunded) and successful refunds. */
    private static boolean counted(Row o) {
        return o.i("orderType") == 0 ? o.i("status") == 1 || o.i("status") == 2 : o.i("status") == 1;
    }

    /** Totals; refundMoney is negative, as the app's sums add it to payMoney for the net (OrderSum). */
    private static Row sums(List<Row> orders) {
        long payCount = 0, payMoney = 0, refundCount = 0, refundMoney = 0, reward = 0, refundReward = 0, ratio = 0, refundRatio = 0;
        for (Row o : orders) {
            if (!counted(o)) continue;
            if (o.i("orderType") == 0) {
                payCount++;
                payMoney += o.l("payMoney");
                reward += o.l("reward");
                ratio += o.l("ratioMoney");
            } else {
                refundCount++;
                refundMoney -= o.l("payMoney");
                refundReward += o.l("refundReward");
                refundRatio += o.l("ratioMoney");
            }
        }
        return row("payCount", payCount, "payMoney", payMoney, "refundCount", refundCount, "refundMoney", refundMoney,
                "rewardMoney", reward, "refundRewardMoney", refundReward, "ratioMoney", ratio, "refundRatioMoney", refundRatio);
    }

    /** Sums per day (keyLength 10, yyyy-MM-dd) or per month (keyLength 7, yyyy-MM). */
    private List<Row> perDay(List<Row> orders, boolean newestFirst, int keyLength) {
        TreeMap<String, List<Row>> days = new TreeMap<>(newestFirst ? Comparator.<String>reverseOrder() : Comparator.<String>naturalOrder());
        for (Row o : orders) days.computeIfAbsent(s.day(o.l("orderTime")).substring(0, keyLength), k -> new ArrayList<>()).add(o);
        List<Row> list = new ArrayList<>();
        days.forEach((day, list1) -> {
            Row sum = sums(list1);
            sum.put("key", day);
            sum.put("name", day);
            list.add(sum);
        });
        return list;
    }

    private Row orderData(List<Row> orders) {
        Row data = sums(orders);
        orders.stream().filter(o -> o.i("orderType") == 0 && counted(o)).findFirst().ifPresent(o -> data.put("last", orderDetail(o)));
        List<Row> channels = new ArrayList<>();
        for (int type = 0; type < CHANNELS.length; type++) {
            int t = type;
            Row sum = sums(orders.stream().filter(o -> o.i("thirdType") == t).collect(Collectors.toList()));
            sum.put("key", String.valueOf(type));
            sum.put("name", CHANNELS[type]);
            channels.add(sum);
        }
        data.put("thirdType", channels);
        return data;
    }

    private Row monthReport() {
        Calendar month = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        month.setTimeInMillis(s.dayStart(s.now()));
        if (ps("month") != null) {
            String[] ym = ps("month").split("-");
            month.set(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]) - 1, 1);
        }
        month.set(Calendar.DAY_OF_MONTH, 1);
        long start = ps("startTime") != null ? pl("startTime", 0) : month.getTimeInMillis();
        month.add(Calendar.MONTH, 1);
        long end = ps("endTime") != null ? pl("endTime", 0) : month.getTimeInMillis() - 1;
        List<Row> orders = orders(start, end);
        Row report = orderData(orders);
        long node = node();
        report.put("merchantCount", s.table("merchants").stream().filter(m -> m.i("level") == 0 && under(m, node) && sees(m)).count());
        report.put("deviceCount", s.table("devices").stream().filter(d -> d.i("merchantId") != 0 && seesDevice(d)
                && under(merchant(d.get("merchantId")), node)).count());
        report.put("monthCountList", perDay(orders, false, 10));
        return report;
    }

    private Row merchantRank() {
        long node = node();
        List<Row> orders = orders(pl("startTime", 0), pl("endTime", Long.MAX_VALUE));
        List<Row> ranks = new ArrayList<>();
        for (Row m : s.rows("merchants", m -> (node == 0 ? m.i("parentId") == 0 : m.i("level") == 0 && under(m, node)) && sees(m))) {
            Row sum = sums(orders.stream().filter(o -> under(merchant(o.get("merchantId")), m.i("id"))).collect(Collectors.toList()));
            ranks.add(row("id", m.i("id"), "name", m.s("name"), "industryId", m.i("industryId"), "payCount", sum.l("payCount"),
                    "payMoney", sum.l("payMoney"),
                    "deviceCount", s.table("devices").stream().filter(d -> d.i("merchantId") != 0 && under(merchant(d.get("merchantId")), m.i("id"))).count(),
                    "branchCount", s.table("merchants").stream().filter(b -> b.i("level") == 0 && under(b, m.i("id"))).count()));
        }
        String key = pl("order", 0) == 0 ? "payMoney" : "payCount";
        ranks.sort(Comparator.comparingLong(r -> -r.l(key)));
        return page(ranks);
    }

    Row orderDetail(Row o) {
        Row d = o.copy();
        Row m = merchant(o.get("merchantId"));
        d.put("merchantName", m.s("name"));
        d.put("companyId", m.i("companyId"));
        d.put("companyName", merchant(m.get("companyId")).s("name"));
        Row a = s.first("admins", x -> x.i("id") == o.i("adminId"));
        if (a != null) d.put("adminName", a.s("truename"));
        Row device = s.first("devices", x -> x.i("id") == o.i("deviceId"));
        if (device != null) {
            Row out = device(device);
            d.put("deviceCode", out.s("deviceCode"));
            d.put("deviceModel", out.s("modelName"));
            d.put("deviceCategory", out.s("categoryName"));
            d.put("anotherName", out.get("anotherName"));
        }
        String[] names = o.i("orderType") == 0 ? new String[]{"未支付", "已支付", "有退款", "支付失败", "已取消"}
                : new String[]{"退款失败", "退款中", "退款成功"};
        int index = o.i("status") + (o.i("orderType") == 0 ? 0 : 1);
        d.put("statusName", index >= 0 && index < names.length ? names[index] : "未知");
        return d;
    }

    private Row handover(Row h) {
        Row out = h.copy();
        List<Row> orders = s.rows("orders", o -> under(merchant(o.get("merchantId")), h.i("merchantId")) && (h.i("deviceId") == 0 || o.i("deviceId") == h.i("deviceId"))
                && o.l("orderTime") >= h.l("startTime") && o.l("orderTime") <= h.l("endTime"));
        Row sum = sums(orders);
        out.put("count", sum.l("payCount"));
        out.put("payMoney", sum.l("payMoney"));
        out.put("refundCount", sum.l("refundCount"));
        out.put("refundMoney", sum.l("refundMoney"));
        out.put("realityMoney", sum.l("payMoney") + sum.l("refundMoney"));
        out.put("avg", sum.l("payCount") == 0 ? 0 : sum.l("payMoney") / sum.l("payCount"));
        Row m = merchant(h.get("merchantId"));
        out.put("merchantName", m.s("name"));
        out.put("companyId", m.i("companyId"));
        out.put("companyName", merchant(m.get("companyId")).s("name"));
        if (h.i("deviceId") != 0) {
            Row device = device(s.find("devices", h.get("deviceId")));
            for (String key : new String[]{"deviceCode", "modelId", "modelName", "categoryId", "categoryName", "brandName", "image"})
                out.put(key, device.get(key));
        }
        return out;
    }

    Row device(Row d) {
        Row out = d.copy();
        Row model = s.find("models", d.get("modelId"));
        for (String key : new String[]{"brandId", "brandName", "categoryId", "categoryName", "image"}) out.put(key, model.get(key));
        out.put("modelName", model.s("name"));
        if (d.i("merchantId") != 0) {
            Row m = merchant(d.get("merchantId"));
            out.put("merchantName", m.s("name"));
            out.put("shortName", m.s("shortName"));
            out.put("companyName", merchant(m.get("companyId")).s("name"));
        }
        out.remove("secret");
        return out;
    }

    // ---------------------------------------------------------------- trade

    private Row pay() {
        require("500");
        Row branch = visibleMerchant(need("merchantId"));
        long money = Long.parseLong(need("money")), discount = pl("discount", 0);
        if (money <= 0 || discount < 0) throw new ApiError(500, "金额错误");
        String code = pl("payType", 0) == 0 ? need("authCode") : null;
        Row order = row("id", s.newOrderId("P"), "money", money + discount, "payMoney", money, "discount", discount, "refundMoney", 0L,
                "status", 0, "orderType", 0, "thirdType", code == null ? 0 : code.startsWith("62") ? 2 : code.matches("^(2[5-9]|30).*") ? 1 : 0,
                "payType", (int) pl("payType", 0), "title", branch.s("shortName") + "收款", "remark", p.get("remark"),
                "merchantId", branch.i("id"), "adminId", (int) pl("adminId", admin.i("id")), "deviceId", 0, "modelId", 0,
                "memberCode", p.get("memberCode"), "couponReceiveIds", p.get("couponReceiveIds"), "orderTime", s.now(), "reward", 0L);
        if (ps("couponReceiveIds") != null) {
            for (String id : ps("couponReceiveIds").split(",")) {
                Row coupon = s.first("coupons", c -> c.s("couponReceiveId").equals(id));
                if (coupon == null || coupon.i("status") != 0) throw new ApiError(500, "优惠券不可用");
                coupon.put("status", 1);
                coupon.put("orderId", order.s("id"));
            }
        }
        if (code != null) s.authCodes.put(order.s("id"), code);
        s.insert("orders", order);
        return payResp(order);
    }

    /** First query of a pending order: payer codes with PAY_OK_PREFIX are paid, others fail. */
    void settle(Row order) {
        long now = s.now();
        if (s.authCodes.getOrDefault(order.s("id"), "").startsWith(BackendServer.PAY_OK_PREFIX)) {
            order.put("status", 1);
            order.put("payTime", now);
            order.put("thirdTradeId", "T" + order.s("id").substring(1) + s.randomDigits(4));
            order.put("channelId", "CH" + order.i("merchantId"));
            order.put("respMsg", "支付成功");
        } else {
            order.put("status", 3);
            order.put("respMsg", "付款码无效或已过期");
            for (Row coupon : s.rows("coupons", c -> order.s("id").equals(c.s("orderId")))) {
                coupon.put("status", 0);
                coupon.remove("orderId");
            }
        }
        order.put("updateTime", now);
    }

    private Row payResp(Row o) {
        Row resp = row("payStatus", o.i("status") == 0 ? 0 : o.i("status") == 1 || o.i("status") == 2 ? 1 : 2,
                "respMsg", o.i("status") == 0 ? "等待用户支付" : o.s("respMsg"), "code", null);
        for (String key : new String[]{"id", "thirdTradeId", "money", "payTime", "channelId", "couponReceiveIds", "discount",
                "payMoney", "remark", "memberCode", "thirdType", "payType", "merchantId"})
            resp.put(key, o.get(key));
        resp.put("orderId", resp.remove("id"));
        if (!s.authCodes.containsKey(o.s("id"))) resp.put("payInfo", row("codeUrl", s.base + "pay/" + o.s("id")));
        return resp;
    }

    private Row refund() {
        require("501");
        Row order = visibleOrder(need("orderId"));
        if (ps("merchantId") != null && !ps("merchantId").equals(order.s("merchantId"))) throw new ApiError(500, "订单不属于该商户");
        if (order.i("orderType") != 0 || (order.i("status") != 1 && order.i("status") != 2)) throw new ApiError(500, "订单不可退款");
        long amount = Long.parseLong(need("refundMoney"));
        long left = order.l("payMoney") - order.l("refundMoney");
        if (amount <= 0 || amount > left) throw new ApiError(500, "退款金额超出可退金额（剩余" + left + "分）");
        long now = s.now();
        Row refund = s.insert("orders", row("id", s.newOrderId("R"), "money", amount, "payMoney", amount, "discount", 0L, "refundMoney", 0L,
                "status", 1, "orderType", 1, "thirdType", order.get("thirdType"), "payType", order.get("payType"),
                "title", order.s("title") + "退款", "thirdTradeId", order.s("id"), "merchantId", order.get("merchantId"),
                "adminId", (int) pl("adminId", admin.i("id")), "deviceId", order.get("deviceId"), "modelId", order.get("modelId"),
                "orderTime", now, "payTime", now, "refundReward", 0L));
        order.put("refundMoney", order.l("refundMoney") + amount);
        order.put("status", 2);
        order.put("updateTime", now);
        return row("refundId", refund.s("id"), "originOrderId", order.s("id"), "refundMoney", amount, "refundTime", now,
                "refundStatus", 1, "respMsg", "退款成功", "merchantId", order.i("merchantId"));
    }

    private Row memberLogin() {
        String code = ps("memberCode") != null ? ps("memberCode") : ps("code") != null ? ps("code") : need("mobile");
        Row member = s.first("members", m -> m.s("memberCode").equals(code) || m.s("mobile").equals(code));
        if (member == null) throw new ApiError(500, "会员不存在");
        if (ps("merchantId") != null && visibleMerchant(ps("merchantId")).i("companyId") != member.i("companyId"))
            throw new ApiError(500, "非本商户会员");
        long now = s.now(), money = pl("money", -1);
        List<Row> coupons = map(s.rows("coupons", c -> c.i("memberId") == member.i("id") && c.i("status") == 0 && c.l("endTime") > now), c -> {
            Row out = c.copy();
            out.put("enable", money < 0 || c.i("useType") != 1 || money >= c.l("useCondition") ? 1 : 0);
            return out;
        });
        return row("memberCode", member.s("memberCode"), "mobile", member.s("mobile"), "coupons", coupons);
    }
}
