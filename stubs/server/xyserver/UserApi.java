/*
 * Replacement for the shop's API server (see StubServer): the endpoints that keep per-user state
 * (accounts, addresses, bag, orders, coupons, collections, comments) and the pay host's charge
 * script. sendTelCode writes its code to the server log, standing in for the SMS gateway.
 */
package xyserver;

import static xyserver.Store.array;
import static xyserver.Store.d;
import static xyserver.Store.ids;
import static xyserver.Store.money;
import static xyserver.Store.obj;
import static xyserver.Store.page;
import static xyserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class UserApi {
    private static final Random RANDOM = new Random();

    private UserApi() {
    }

    static void register(StubServer server) {
        Store st = server.store;
        // accounts
        server.on("sendTelCode", "base.BaseArrayResponse$EmptyResponse", q -> {
            String mobile = q.s("mobile");
            if (!mobile.matches("1\\d{10}")) throw new StubServer.Fail("手机号格式不正确");
            boolean known = !st.where("users", u -> s(u, "Phone").equals(mobile)).isEmpty();
            if (q.i("tpl_id", 1) == 1 && known) throw new StubServer.Fail("该手机号已注册");
            if (q.i("tpl_id", 1) == 2 && !known) throw new StubServer.Fail("该手机号未注册");
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            st.where("telCodes", c -> s(c, "Phone").equals(mobile)).forEach(st.list("telCodes")::remove);
            st.list("telCodes").add(obj("Phone", mobile, "Code", code));
            System.out.println("xyserver: SMS code for " + mobile + " is " + code);
            return null;
        });
        server.on("register", "user.RegisterResponse", q -> {
            if (!st.where("users", u -> s(u, "Phone").equals(q.s("email"))).isEmpty()) throw new StubServer.Fail("该手机号已注册");
            useCode(st, q.s("email"), q.s("code"));
            if (q.s("pwd").length() < 6) throw new StubServer.Fail("密码至少6位");
            JsonObject user = obj("UserId", st.nextId(), "NickName", q.s("name").isEmpty() ? q.s("email") : q.s("name"), "Phone", q.s("email"),
                    "Email", "", "Pwd", q.s("pwd"), "UserImg", q.base() + "/img/avatar.png", "UserLevel", "0", "Birthday", "", "Gender", "");
            st.list("users").add(user);
            return user;
        });
        server.on("login", "user.LoginResponse", q -> {
            List<JsonObject> found = st.where("users", u -> s(u, "Phone").equals(q.s("email")) || s(u, "Email").equals(q.s("email")) && !q.s("email").isEmpty());
            if (found.isEmpty()) throw new StubServer.Fail("用户不存在");
            if (!s(found.get(0), "Pwd").equals(q.s("pwd"))) throw new StubServer.Fail("密码错误");
            return found.get(0);
        });
        server.on("resetPwdByCode", "base.BaseResponse$EmptyResponse", q -> {
            JsonObject user = st.find("users", "Phone", q.s("phone"), "该手机号未注册");
            if (!q.s("new_pwd").equals(q.s("repeat_new_pwd"))) throw new StubServer.Fail("两次密码不一致");
            if (q.s("new_pwd").length() < 6) throw new StubServer.Fail("密码至少6位");
            useCode(st, q.s("phone"), q.s("code"));
            user.addProperty("Pwd", q.s("new_pwd"));
            return null;
        });
        server.on("changePwd", "base.BaseArrayResponse$EmptyResponse", q -> {
            JsonObject user = user(st, q.s("user_id"));
            if (!s(user, "Pwd").equals(q.s("pwd"))) throw new StubServer.Fail("原密码错误");
            if (q.s("new_pwd").length() < 6) throw new StubServer.Fail("密码至少6位");
            user.addProperty("Pwd", q.s("new_pwd"));
            return null;
        });
        server.on("saveUserInfo", "user.SaveUserResponse", q -> {
            JsonObject user = user(st, q.s("uid"));
            String[][] fields = {{"email", "Email"}, {"nickname", "NickName"}, {"birthday", "Birthday"}, {"phone", "Phone"}};
            for (String[] f : fields) if (!q.s(f[0]).isEmpty()) user.addProperty(f[1], q.s(f[0]));
            return user;
        });
        server.on("updateUserhead", "user.UpdateUserAvatarResponse", q -> {
            JsonObject user = user(st, q.s("user_id"));
            if (q.s("file").isEmpty()) throw new StubServer.Fail("没有收到头像");
            user.addProperty("UserImg", q.s("file"));
            return new JsonPrimitive(q.s("file"));
        });
        server.on("addUserDevice", "base.BaseResponse$EmptyResponse", q -> {
            st.list("devices").add(obj("UserId", q.s("user_id"), "DeviceType", q.s("device_type"), "JpushId", q.s("jpush_id"),
                    "DeviceName", q.s("device_name"), "SystemVersion", q.s("system_version"), "Channel", q.s("android_channel")));
            return null;
        });
        server.on("getRemindNum", "user.GetRemindNumResponse", q -> {
            JsonObject user = user(st, q.s("adminId"));
            long unread = alerts(st, s(user, "UserId")).stream().filter(a -> !s(a, "IsCheckInfo").equals("1")).count();
            return obj("Scalar", String.valueOf(unread), "VipIcon", s(user, "UserLevel").equals("0") ? "" : q.base() + "/img/vip.png");
        });
        server.on("getMessageAlert", "user.MessageAlertResponse", q -> {
            String uid = s(user(st, q.s("userId")), "UserId");
            JsonObject w = page(alerts(st, uid), q.i("page", 1), q.i("num", 10), "MessageList");
            for (JsonElement a : w.getAsJsonArray("MessageList")) st.list("readAlerts").add(obj("UserId", uid, "Id", s(a.getAsJsonObject(), "Id")));
            return w;
        });
        // addresses
        server.on("getUserAddress", "user.AddrListResponse", q -> {
            user(st, q.s("user_id"));
            List<JsonObject> list = st.where("addresses", a -> s(a, "UserId").equals(q.s("user_id")));
            list.sort((a, b) -> s(b, "IsDefault").compareTo(s(a, "IsDefault")));
            return array(list);
        });
        server.on("addUserAddress", "user.UpdateAddressResponse", q -> {
            user(st, q.s("user_id"));
            JsonObject a = obj("AddressId", st.nextId(), "UserId", q.s("user_id"), "IsDefault", "0");
            st.list("addresses").add(a);
            return saveAddress(st, q, a);
        });
        server.on("updateUserAddress", "user.UpdateAddressResponse", q -> {
            JsonObject a = address(st, q.s("user_id"), q.s("address_id"));
            return saveAddress(st, q, a);
        });
        server.on("deleteUserAddress", "base.BaseResponse$EmptyResponse", q -> {
            JsonObject a = address(st, q.s("user_id"), q.s("address_id"));
            st.list("addresses").remove(a);
            List<JsonObject> left = st.where("addresses", o -> s(o, "UserId").equals(q.s("user_id")));
            if (s(a, "IsDefault").equals("1") && !left.isEmpty()) left.get(0).addProperty("IsDefault", "1");
            return null;
        });
        // bag
        server.on("addCart", "order.AddCartResponse", q -> {
            user(st, q.s("user_id"));
            JsonObject g = st.find("goods", "GoodsId", q.s("goods_id"), "没有这个商品");
            int num = q.i("goods_num", 1);
            if (!s(g, "IsOnSale").equals("1")) throw new StubServer.Fail("商品已下架");
            if (num < 1 || num > d(g, "GoodsNumber")) throw new StubServer.Fail("库存不足");
            if (!hasAttr(g, "Colors", q.s("attr_color")) || !hasAttr(g, "Sizes", q.s("attr_size"))) throw new StubServer.Fail("请选择颜色和尺码");
            String type = q.s("type").isEmpty() ? "1" : q.s("type");
            List<JsonObject> same = st.where("carts", c -> s(c, "UserId").equals(q.s("user_id")) && s(c, "GoodsId").equals(q.s("goods_id"))
                    && s(c, "AttrColor").equals(q.s("attr_color")) && s(c, "AttrSize").equals(q.s("attr_size")) && s(c, "Type").equals(type));
            JsonObject c;
            if (type.equals("1") && !same.isEmpty()) {
                c = same.get(0);
                c.addProperty("GoodsNum", String.valueOf(Integer.parseInt(s(c, "GoodsNum")) + num));
            } else {
                c = obj("Gid", st.nextId(), "UserId", q.s("user_id"), "GoodsId", q.s("goods_id"), "GoodsNum", String.valueOf(num),
                        "AttrColor", q.s("attr_color"), "AttrSize", q.s("attr_size"), "Type", type, "Fr", q.s("fr"));
                st.list("carts").add(c);
            }
            int count = 0;
            for (JsonObject o : bag(st, q.s("user_id"))) count += Integer.parseInt(s(o, "GoodsNum"));
            return obj("CarCount", count, "Gid", s(c, "Gid"));
        });
        server.on("getCart", "order.GetCartResponse", q -> {
            user(st, q.s("user_id"));
            return obj("ArrCart", groups(st, bag(st, q.s("user_id"))));
        });
        server.on("synCart", "order.SyncCartResponse", q -> {
            user(st, q.s("user_id"));
            return new JsonPrimitive(bag(st, q.s("user_id")).size());
        });
        server.on("clickAddSub", "order.CartListResponse", q -> {
            JsonObject c = cart(st, q.s("user_id"), q.s("gid"));
            int number = q.i("number", 0);
            if (number < 1) throw new StubServer.Fail("数量不能小于1");
            if (number > d(st.find("goods", "GoodsId", s(c, "GoodsId"), "没有这个商品"), "GoodsNumber")) throw new StubServer.Fail("库存不足");
            c.addProperty("GoodsNum", String.valueOf(number));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : bag(st, q.s("user_id"))) items.add(cartItem(st, o));
            return array(items);
        });
        server.on("delCart", "base.BaseResponse$EmptyResponse", q -> {
            for (String gid : ids(q.s("gid"))) st.list("carts").remove(cart(st, q.s("user_id"), gid));
            return null;
        });
        // orders
        server.on("checkNewOrder", "order.CheckOrderResponse", q -> {
            user(st, q.s("user_id"));
            List<JsonObject> items = chosen(st, q.s("user_id"), q.s("gids"));
            JsonArray groups = groups(st, items);
            double price = 0, fee = 0;
            for (JsonElement gr : groups) {
                fee += d(gr.getAsJsonObject(), "Fee");
                for (JsonElement c : gr.getAsJsonObject().getAsJsonArray("Cart")) price += d(c.getAsJsonObject(), "GoodsPrice") * d(c.getAsJsonObject(), "GoodsNum");
            }
            final double total = price;
            List<JsonObject> usable = new ArrayList<>(), unusable = new ArrayList<>();
            for (JsonObject c : coupons(st, q.s("user_id"), "1")) (usable(c) && total >= d(c, "ConsumeMoney") ? usable : unusable).add(c);
            List<JsonObject> freeUsable = new ArrayList<>(), freeUnusable = new ArrayList<>();
            for (JsonObject c : coupons(st, q.s("user_id"), "2")) (usable(c) ? freeUsable : freeUnusable).add(c);
            List<JsonObject> addr = st.where("addresses", a -> s(a, "UserId").equals(q.s("user_id")) && s(a, "IsDefault").equals("1"));
            double freightOff = freightOff(freightCoupon(st, q, fee), fee);
            JsonObject w = obj("ArrCart", groups, "AllPrice", (int) Math.round(price), "AllFee", (int) Math.round(fee), "AllCnFee", 0, "AllTariff", 0,
                    "OrderPrice", (int) Math.round(price + fee - freightOff), "PreferentialFreightTotal", (int) freightOff,
                    "mCouponWrapper", obj("Available", array(usable), "NoAvailable", array(unusable)),
                    "mCouponFreightWrapper", obj("Available", array(freeUsable), "NoAvailable", array(freeUnusable)));
            if (!addr.isEmpty()) w.add("mAddress", addr.get(0));
            return w;
        });
        server.on("insertNewOrder", "order.CommitOrderResponse", q -> {
            user(st, q.s("user_id"));
            List<JsonObject> items = chosen(st, q.s("user_id"), q.s("gids"));
            JsonObject addr = address(st, q.s("user_id"), q.s("address_id"));
            JsonArray groups = groups(st, items);
            double price = 0, fee = 0;
            JsonArray lines = new JsonArray();
            String orderId = st.nextId();
            for (JsonElement gr : groups) {
                if (s(gr.getAsJsonObject(), "LogisticsId").equals("0")) throw new StubServer.Fail("有商品已失效，请先删除");
                fee += d(gr.getAsJsonObject(), "Fee");
                for (JsonElement ce : gr.getAsJsonObject().getAsJsonArray("Cart")) {
                    JsonObject c = ce.getAsJsonObject();
                    price += d(c, "GoodsPrice") * d(c, "GoodsNum");
                    lines.add(obj("OrderId", orderId, "GoodsId", s(c, "GoodsId"), "GoodsName", s(c, "GoodsName"), "GoodsImg", s(c, "GoodsImg"),
                            "GoodsPrice", s(c, "GoodsPrice"), "GoodsNumber", s(c, "GoodsNum"), "GoodsColor", s(c, "AttrColor"), "GoodsSize", s(c, "AttrSize"),
                            "GoodsAttr", "颜色:" + s(c, "AttrColor") + ";尺码:" + s(c, "AttrSize"), "CatId", s(c, "CatId"), "Tariff", "0",
                            "LogisticsId", s(gr.getAsJsonObject(), "LogisticsId"), "LogisticsName", s(gr.getAsJsonObject(), "LogisticsName")));
                }
            }
            double discount = 0;
            JsonObject coupon = null, freight = freightCoupon(st, q, fee);
            if (!q.s("user_coupon_id").isEmpty()) {
                coupon = st.find("userCoupons", "UserCouponId", q.s("user_coupon_id"), "没有这张优惠券");
                if (!s(coupon, "UserId").equals(q.s("user_id")) || !usable(coupon)) throw new StubServer.Fail("优惠券不可用");
                if (price < d(coupon, "ConsumeMoney")) throw new StubServer.Fail("未达到优惠券使用金额");
                discount = Math.min(d(coupon, "CouponMoney"), s(coupon, "CouponKind").equals("2") ? fee : price);
                coupon.addProperty("Used", "1");
            }
            double freightOff = freightOff(freight, fee);
            if (freight != null) freight.addProperty("Used", "1");
            double amount = price + fee - discount - freightOff;
            JsonObject order = obj("OrderId", orderId, "OrderSn", "XY" + orderId, "UserId", q.s("user_id"), "OrderStatus", 1, "PayStatus", 0,
                    "ShippingStatus", 0, "OrderPrice", money(amount), "GoodsInOrdersAmount", money(price), "InternationalFee", money(fee),
                    "ShippingFee", money(fee), "Discount", money(discount), "DeliveryDiscount", money(freightOff),
                    "OrderAmount", money(amount), "PayId", q.s("pay_id"), "Postscript", q.s("postscript"), "UserCouponId", q.s("user_coupon_id"),
                    "FreightId", q.s("freight_id"), "UserAddress", Store.copy(addr), "GoodsInOrders", lines, "AddTime", now());
            if (coupon != null) order.add(s(coupon, "CouponKind").equals("2") ? "FreightCoupon" : "Coupon", Store.copy(coupon));
            if (freight != null) order.add("FreightCoupon", Store.copy(freight));
            st.list("orders").add(order);
            for (JsonObject c : items) st.list("carts").remove(c);
            return obj("OrderSN", s(order, "OrderSn"), "OrderChannel", q.s("pay_id"), "OrderAmount", (int) Math.round(amount));
        });
        server.on("getNewOrderList", "order.GetOrderListResponse", q -> {
            user(st, q.s("user_id"));
            String type = q.s("type");
            List<JsonObject> list = st.where("orders", o -> s(o, "UserId").equals(q.s("user_id")) && (type.isEmpty() || type.equals("0")
                    || type.equals("1") && s(o, "OrderStatus").equals("1") && s(o, "PayStatus").equals("0")
                    || type.equals("2") && s(o, "OrderStatus").equals("1") && s(o, "PayStatus").equals("2") && !s(o, "ShippingStatus").equals("2")
                    || type.equals("3") && s(o, "OrderStatus").equals("1") && s(o, "PayStatus").equals("2") && s(o, "ShippingStatus").equals("2")
                    || type.equals("4") && s(o, "OrderStatus").equals("2")));
            Collections.reverse(list);
            return page(list, q.i("curPage", 1), q.i("pageNum", 10), "Data");
        });
        server.on("getOrderdetail", "order.OrderDetailResponse", q -> {
            JsonObject o = Store.copy(order(st, q.s("user_id"), q.s("order_id")));
            Map<String, JsonObject> byMode = new LinkedHashMap<>();
            for (JsonElement l : o.getAsJsonArray("GoodsInOrders")) {
                JsonObject line = l.getAsJsonObject();
                byMode.computeIfAbsent(s(line, "LogisticsId"), k -> obj("mLogisticsId", k, "mLogisticsName", s(line, "LogisticsName"),
                        "mLogisticsMode", mode(st, k), "List", new JsonArray())).getAsJsonArray("List").add(line);
            }
            o.add("mGoods", array(new ArrayList<>(byMode.values())));
            o.add("Fee", obj("Fee", s(o, "ShippingFee")));
            o.addProperty("Status", s(o, "OrderStatus"));
            return o;
        });
        server.on("updateOrder", "base.BaseArrayResponse$EmptyResponse", q -> {
            JsonObject o = order(st, q.s("user_id"), q.s("order_id"));
            if (q.i("order_status", 0) != 2) throw new StubServer.Fail("不支持的订单操作");
            if (!s(o, "OrderStatus").equals("1") || !s(o, "PayStatus").equals("0")) throw new StubServer.Fail("只能取消未付款的订单");
            o.addProperty("OrderStatus", 2);
            for (String id : new String[]{s(o, "UserCouponId"), s(o, "FreightId")}) {
                if (!id.isEmpty()) st.find("userCoupons", "UserCouponId", id, "没有这张优惠券").addProperty("Used", "0");
            }
            return null;
        });
        server.on("getLogisticsList", "order.LogisticsResponse", q -> {
            JsonObject o = order(st, q.s("user_id"), q.s("order_id"));
            String desc = s(o, "OrderStatus").equals("2") ? "订单已取消" : s(o, "PayStatus").equals("0") ? "订单已提交，等待付款" : "订单已付款，等待发货";
            List<JsonObject> info = new ArrayList<>();
            for (JsonElement l : o.getAsJsonArray("GoodsInOrders")) {
                JsonObject info1 = Store.copy(l.getAsJsonObject());
                info1.addProperty("ShippingStatus", s(o, "ShippingStatus"));
                info1.add("Logistics", array(List.of(obj("HistoryId", s(o, "OrderId"), "OrderId", s(o, "OrderId"), "HistoryDesc", desc,
                        "HistoryCtime", s(o, "AddTime"), "IsHighlight", "1"))));
                info.add(info1);
            }
            return obj("Info", array(info));
        });
        // coupons
        server.on("get_coupons", "order.CouponListResponse", q -> {
            user(st, q.s("user_id"));
            List<JsonObject> list = coupons(st, q.s("user_id"), q.s("coupon_kind"));
            list.removeIf(c -> q.s("user_status").equals("0") && !usable(c) || q.s("user_status").equals("1") && usable(c));
            return array(list);
        });
        server.on("exchangeCode", "base.BaseResponse$EmptyResponse", q -> {
            user(st, q.s("user_id"));
            JsonObject code = st.find("couponCodes", "Code", q.s("code_id"), "兑换码无效");
            if (!s(code, "UsedBy").isEmpty()) throw new StubServer.Fail("兑换码已使用");
            code.addProperty("UsedBy", q.s("user_id"));
            JsonObject c = Store.copy(code.getAsJsonObject("Coupon"));
            c.addProperty("UserCouponId", st.nextId());
            c.addProperty("UserId", q.s("user_id"));
            c.addProperty("Used", "0");
            st.list("userCoupons").add(c);
            return null;
        });
        server.on("getCommissionPage", "order.CommissionPageResponse", q -> {
            JsonObject page = Store.copy(st.one("commissionPage"));
            page.addProperty("UserUrl", s(page, "ShareUrl") + "?user_id=" + s(user(st, q.s("user_id")), "UserId"));
            return page;
        });
        // collections
        server.on("getCollect", "collect.GoodsCollectListResponse", q -> {
            user(st, q.s("user_id"));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject gr : st.where("collectGroups", gr -> s(gr, "UserId").equals(q.s("user_id")))) {
                List<JsonObject> goods = new ArrayList<>();
                for (JsonObject c : collects(st, q.s("user_id"), "1")) {
                    if (!s(c, "GroupId").equals(s(gr, "GroupId"))) continue;
                    JsonObject g = st.find("goods", "GoodsId", s(c, "ReferId"), "没有这个商品");
                    goods.add(obj("GoodId", s(g, "GoodsId"), "GoodName", s(g, "GoodsName"), "GoodImg", s(g, "GoodsImg"),
                            "GoodPrice", s(g, "GoodsPrice"), "LastFormatPrice", s(g, "LastFormatPrice"), "Fr", s(g, "Fr")));
                }
                groups.add(obj("GroupId", s(gr, "GroupId"), "GroupName", s(gr, "GroupName"), "GroupNum", String.valueOf(goods.size()), "mCollectGood", array(goods)));
            }
            return array(groups);
        });
        server.on("createCollect", "collect.CreatCollectResponse", q -> {
            user(st, q.s("user_id"));
            if (q.s("group_name").trim().isEmpty()) throw new StubServer.Fail("请输入分组名称");
            JsonObject gr = obj("GroupId", st.nextId(), "UserId", q.s("user_id"), "GroupName", q.s("group_name").trim());
            st.list("collectGroups").add(gr);
            return gr;
        });
        server.on("makeCollect", "base.BaseResponse$EmptyResponse", q -> {
            user(st, q.s("user_id"));
            String type = q.s("rec_type");
            String[][] lists = {{}, {"goods", "GoodsId"}, {"subjects", "Id"}, {"brands", "BrandId"}, {"subjects", "Id"}};
            if (q.i("rec_type", 0) < 1 || q.i("rec_type", 0) > 4) throw new StubServer.Fail("不支持的收藏类型");
            st.find(lists[q.i("rec_type", 0)][0], lists[q.i("rec_type", 0)][1], q.s("goods_id"), "没有这个收藏对象");
            if (type.equals("1") && q.i("attention", 1) == 1) group(st, q.s("user_id"), q.s("group_id"));
            for (JsonObject c : collects(st, q.s("user_id"), type)) {
                if (s(c, "ReferId").equals(q.s("goods_id")) && (!type.equals("1") || q.i("attention", 1) == 0 || s(c, "GroupId").equals(q.s("group_id")))) {
                    st.list("collects").remove(c);
                }
            }
            if (q.i("attention", 1) == 1) {
                st.list("collects").add(obj("UserId", q.s("user_id"), "RecType", type, "ReferId", q.s("goods_id"), "GroupId", q.s("group_id"), "AddTime", now()));
            }
            return null;
        });
        server.on("updateCollect", "base.BaseResponse$EmptyResponse", q -> {
            if (q.s("group_name").trim().isEmpty()) throw new StubServer.Fail("请输入分组名称");
            group(st, q.s("user_id"), q.s("group_id")).addProperty("GroupName", q.s("group_name").trim());
            return null;
        });
        server.on("deleteCollect", "base.BaseResponse$EmptyResponse", q -> {
            st.list("collectGroups").remove(group(st, q.s("user_id"), q.s("group_id")));
            for (JsonObject c : collects(st, q.s("user_id"), "1")) if (s(c, "GroupId").equals(q.s("group_id"))) st.list("collects").remove(c);
            return null;
        });
        server.on("getCollectForAndroid", "collect.BrandCollectListResponse", q -> {
            user(st, q.s("user_id"));
            if (q.s("rec_type").equals("3")) {
                List<JsonObject> brands = new ArrayList<>();
                for (JsonObject c : collects(st, q.s("user_id"), "3")) brands.add(st.find("brands", "BrandId", s(c, "ReferId"), "没有这个品牌"));
                return page(brands, 1, Math.max(brands.size(), 1), "mSearchBrandDetails");
            }
            List<JsonObject> subjects = new ArrayList<>();
            for (JsonObject c : st.where("collects", c -> s(c, "UserId").equals(q.s("user_id")) && (s(c, "RecType").equals("2") || s(c, "RecType").equals("4")))) {
                JsonObject x = st.find("subjects", "Id", s(c, "ReferId"), "没有这个专辑");
                subjects.add(obj("Id", s(x, "Id"), "Title", s(x, "Title"), "Cover", s(x, "Cover"), "AuthorIcon", s(x, "AuthorIcon"),
                        "AuthorName", s(x, "AuthorName"), "RecType", s(c, "RecType"), "GoodsId", s(x, "Id"), "ReleaseTime", s(x, "ReleaseTime")));
            }
            q.model = "collect.SubjectCollectResponse";
            return obj("Data", array(subjects));
        });
        // comments
        server.on("putSubject", "base.BaseResponse$EmptyResponse", q -> {
            st.find("subjects", "Id", q.s("subjectId"), "没有这个专辑");
            st.list("subjectComments").add(byUser(st, q.s("userId"), q.s("content"), "Id", st.nextId(), "SubjectId", q.s("subjectId"), "EachUserName", ""));
            return null;
        });
        server.on("eachReply", "base.BaseResponse$EmptyResponse", q -> {
            JsonObject to = st.find("subjectComments", "Id", q.s("id"), "没有这条评论");
            st.list("subjectComments").add(byUser(st, q.s("adminId"), q.s("content"), "Id", st.nextId(), "SubjectId", s(to, "SubjectId"),
                    "EachUserName", q.s("eachUserName").isEmpty() ? s(to, "Alias") : q.s("eachUserName"), "ReplyToUserId", s(to, "UserId")));
            return null;
        });
        server.on("pushComment", "base.BaseResponse$EmptyResponse", q -> {
            st.find("topics", "Topic_id", q.s("topicId"), "没有这个话题");
            JsonObject c = byUser(st, q.s("adminId"), q.s("content"), "TopicReplyId", st.nextId(), "TopicId", q.s("topicId"));
            for (int i = 1; i <= 9; i++) if (!q.s("img" + i).isEmpty()) c.addProperty("Img" + i, q.s("img" + i));
            st.list("topicComments").add(c);
            return null;
        });
        server.on("getClickSend", "base.BaseResponse$EmptyResponse", q -> {
            JsonObject to = st.find("topicComments", "TopicReplyId", q.s("topicReplyId"), "没有这条评论");
            st.list("topicReplies").add(byUser(st, q.s("adminId").isEmpty() ? q.s("userId") : q.s("adminId"), q.s("content"), "Id", st.nextId(),
                    "TopicReplyId", q.s("topicReplyId"), "IsEachReply", "0", "AliasReply", s(to, "Alias"), "ReplyToUserId", s(to, "UserId")));
            return null;
        });
        server.on("getUserName", "base.BaseResponse$EmptyResponse", q -> {
            JsonObject to = st.find("topicReplies", "Id", q.s("id"), "没有这条回复");
            st.list("topicReplies").add(byUser(st, q.s("adminId"), q.s("content"), "Id", st.nextId(), "TopicReplyId", s(to, "TopicReplyId"),
                    "IsEachReply", "1", "AliasReply", q.s("replUserName").isEmpty() ? s(to, "Alias") : q.s("replUserName"), "ReplyToUserId", s(to, "User_id")));
            return null;
        });
        server.on("clickZan", "base.BaseResponse$EmptyResponse", q -> {
            JsonObject c = st.find("topicComments", "TopicReplyId", q.s("topicReplyId"), "没有这条评论");
            String uid = s(user(st, q.s("adminId").isEmpty() ? q.s("userId") : q.s("adminId")), "UserId");
            if (!c.has("ZanUsers")) c.add("ZanUsers", new JsonArray());
            boolean liked = c.getAsJsonArray("ZanUsers").toString().contains("\"" + uid + "\"");
            if (q.s("type").equals("1") == liked) throw new StubServer.Fail(liked ? "已经赞过了" : "还没有赞过");
            if (liked) c.getAsJsonArray("ZanUsers").remove(new JsonPrimitive(uid));
            else c.getAsJsonArray("ZanUsers").add(uid);
            return null;
        });
        server.on("addShareHistory", "base.BaseResponse$EmptyResponse", q -> {
            user(st, q.s("uid"));
            if (q.s("url").isEmpty()) throw new StubServer.Fail("没有分享链接");
            st.list("shares").add(obj("UserId", q.s("uid"), "Url", q.s("url"), "Id", q.s("id"), "AddTime", now()));
            return null;
        });
    }

    /** The pay host's charge script: a charge for an unpaid order, channel and amount (in fen); it marks nothing paid. */
    static JsonObject charge(StubServer server, StubServer.Req q) {
        String orderNo = q.s("order_no");
        List<JsonObject> found = server.store.where("orders", o -> s(o, "OrderSn").equals(orderNo));
        String error = found.isEmpty() ? "no such order: " + orderNo
                : !s(found.get(0), "PayStatus").equals("0") || !s(found.get(0), "OrderStatus").equals("1") ? "order is not waiting for payment"
                : !List.of("alipay", "wx", "upacp").contains(q.s("channel")) ? "unknown channel: " + q.s("channel")
                : q.i("amount", -1) != Math.round(d(found.get(0), "OrderAmount") * 100) ? "amount does not match the order" : null;
        if (error != null) return obj("error", obj("type", "invalid_request_error", "message", error));
        // Unlike a live Ping++ charge, livemode and paid are always false here, app is a fixed
        // name, and credential holds only the order number under the channel's key, with none of
        // the signed payment parameters a real channel would supply.
        return obj("id", "ch_" + server.store.nextId(), "object", "charge", "livemode", false, "paid", false, "app", "app_stub",
                "channel", q.s("channel"), "order_no", orderNo, "amount", q.i("amount", 0), "currency", "cny", "subject", q.s("subject"),
                "body", q.s("subject"), "created", System.currentTimeMillis() / 1000, "credential", obj("object", "credential", q.s("channel"), obj("orderInfo", orderNo)));
    }

    /** "1" when the user collected the item of rec type (1 goods, 2 subject, 3 brand, 4 movie), else "0". */
    static String collected(Store st, String userId, String recType, String id) {
        for (JsonObject c : collects(st, userId, recType)) if (s(c, "ReferId").equals(id)) return "1";
        return "0";
    }

    /** A topic comment as the adminId user sees it: likes, whether they liked it, reply count. */
    static JsonObject comment(Store st, JsonObject c, String adminId) {
        JsonObject out = Store.copy(c);
        JsonArray zan = c.has("ZanUsers") ? c.getAsJsonArray("ZanUsers") : new JsonArray();
        out.addProperty("ZanCnt", String.valueOf(zan.size()));
        out.addProperty("IsClickZan", zan.toString().contains("\"" + adminId + "\"") && !adminId.isEmpty() ? "1" : "0");
        out.addProperty("ContentCnt", String.valueOf(st.where("topicReplies", r -> s(r, "TopicReplyId").equals(s(c, "TopicReplyId"))).size()));
        return out;
    }

    private static JsonObject user(Store st, String userId) {
        if (userId.isEmpty()) throw new StubServer.Fail("请先登录");
        return st.find("users", "UserId", userId, "用户不存在");
    }

    private static void useCode(Store st, String phone, String code) {
        List<JsonObject> codes = st.where("telCodes", c -> s(c, "Phone").equals(phone) && s(c, "Code").equals(code) && !code.isEmpty());
        if (codes.isEmpty()) throw new StubServer.Fail("验证码错误");
        st.list("telCodes").remove(codes.get(0));
    }

    /** A comment record written by userId now, with the writer's name and avatar. */
    private static JsonObject byUser(Store st, String userId, String content, Object... more) {
        JsonObject u = user(st, userId);
        if (content.trim().isEmpty()) throw new StubServer.Fail("评论内容不能为空");
        JsonObject c = obj(more);
        for (Map.Entry<String, JsonElement> e : obj("UserId", userId, "User_id", userId, "Alias", s(u, "NickName"), "UserHead", s(u, "UserImg"),
                "Content", content, "ChgTime", now(), "InsertTime", now()).entrySet()) c.add(e.getKey(), e.getValue());
        return c;
    }

    /** Replies by others to the user's topic comments and subject comments, newest first. */
    private static List<JsonObject> alerts(Store st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st.where("topicReplies", r -> s(r, "ReplyToUserId").equals(uid) && !s(r, "User_id").equals(uid))) {
            JsonObject c = st.find("topicComments", "TopicReplyId", s(r, "TopicReplyId"), "没有这条评论");
            JsonObject t = st.find("topics", "Topic_id", s(c, "TopicId"), "没有这个话题");
            out.add(obj("Id", "t" + s(r, "Id"), "TopOrSub", s(r, "IsEachReply").equals("1") ? "2" : "0", "Type", "1", "TopicId", s(t, "Topic_id"),
                    "TopicReplyId", s(r, "TopicReplyId"), "IrTopicReplyId", s(r, "Id"), "TopTitle", s(t, "Title"), "TopContent", s(c, "Content"),
                    "SecContent", s(r, "Content"), "UserId", s(r, "User_id"), "Alias", s(r, "Alias"), "UserHead", s(r, "UserHead"), "ChgTime", s(r, "ChgTime"), "InsertTime", s(r, "InsertTime")));
        }
        for (JsonObject r : st.where("subjectComments", r -> s(r, "ReplyToUserId").equals(uid) && !s(r, "UserId").equals(uid))) {
            JsonObject x = st.find("subjects", "Id", s(r, "SubjectId"), "没有这个专辑");
            out.add(obj("Id", "s" + s(r, "Id"), "TopOrSub", "1", "Type", "1", "SubjectId", s(x, "Id"), "SubTitle", s(x, "Title"),
                    "SubSontent", s(r, "Content"), "UserId", s(r, "UserId"), "Alias", s(r, "Alias"), "UserHead", s(r, "UserHead"), "ChgTime", s(r, "ChgTime"), "InsertTime", s(r, "InsertTime")));
        }
        for (JsonObject a : out) {
            boolean read = !st.where("readAlerts", x -> s(x, "UserId").equals(uid) && s(x, "Id").equals(s(a, "Id"))).isEmpty();
            a.addProperty("IsCheckInfo", read ? "1" : "0");
        }
        out.sort((a, b) -> s(b, "InsertTime").compareTo(s(a, "InsertTime")));
        return out;
    }

    private static JsonObject saveAddress(Store st, StubServer.Req q, JsonObject a) {
        String[][] fields = {{"consignee", "Consignee"}, {"mobile", "Mobile"}, {"simple_address", "SimpleAddress"}, {"address", "Address"},
                {"idcard_num", "IdcardNum"}, {"idcard_front", "IdcardFront"}, {"idcard_back", "IdcardBack"}};
        for (String[] f : fields) if (!q.s(f[0]).isEmpty()) a.addProperty(f[1], q.s(f[0]));
        if (s(a, "Consignee").isEmpty() || s(a, "Mobile").isEmpty() || s(a, "Address").isEmpty()) {
            st.list("addresses").remove(a);
            throw new StubServer.Fail("请填写收货人、手机号和详细地址");
        }
        String[] region = (s(a, "SimpleAddress") + "  ").split(" ");
        a.addProperty("Province", region[0]);
        a.addProperty("City", region.length > 1 ? region[1] : "");
        a.addProperty("District", region.length > 2 ? region[2] : "");
        a.addProperty("IsRealName", !s(a, "IdcardNum").isEmpty() && !s(a, "IdcardFront").isEmpty() && !s(a, "IdcardBack").isEmpty() ? "1" : "0");
        List<JsonObject> mine = st.where("addresses", o -> s(o, "UserId").equals(s(a, "UserId")));
        if (q.s("is_default").equals("1") || mine.size() == 1) {
            for (JsonObject o : mine) o.addProperty("IsDefault", o == a ? "1" : "0");
        }
        return a;
    }

    private static JsonObject address(Store st, String userId, String addressId) {
        user(st, userId);
        JsonObject a = st.find("addresses", "AddressId", addressId, "没有这个地址");
        if (!s(a, "UserId").equals(userId)) throw new StubServer.Fail("没有这个地址: " + addressId);
        return a;
    }

    private static boolean hasAttr(JsonObject g, String list, String value) {
        if (!g.has(list) || g.getAsJsonArray(list).size() == 0) return true;
        for (JsonElement e : g.getAsJsonArray(list)) if (s(e.getAsJsonObject(), "AttrValue").equals(value)) return true;
        return false;
    }

    /** The user's bag items (buy-now items stay out of the bag). */
    private static List<JsonObject> bag(Store st, String userId) {
        return st.where("carts", c -> s(c, "UserId").equals(userId) && s(c, "Type").equals("1"));
    }

    private static JsonObject cart(Store st, String userId, String gid) {
        JsonObject c = st.find("carts", "Gid", gid, "购物袋里没有这件商品");
        if (!s(c, "UserId").equals(userId)) throw new StubServer.Fail("购物袋里没有这件商品: " + gid);
        return c;
    }

    private static List<JsonObject> chosen(Store st, String userId, String gids) {
        List<JsonObject> items = new ArrayList<>();
        for (String gid : ids(gids)) items.add(cart(st, userId, gid));
        if (items.isEmpty()) throw new StubServer.Fail("请选择商品");
        return items;
    }

    /** A bag item with its goods' current name, image, price and stock; IsOnSale "0" marks it invalid. */
    private static JsonObject cartItem(Store st, JsonObject c) {
        JsonObject g = st.find("goods", "GoodsId", s(c, "GoodsId"), "没有这个商品");
        JsonObject out = Store.copy(c);
        for (String p : new String[]{"GoodsName", "GoodsImg", "GoodsPrice", "GoodsNumber", "CatId", "LogisticsId", "LogisticsName"}) out.addProperty(p, s(g, p));
        out.addProperty("GoodsPrice", String.valueOf(Math.round(d(g, "GoodsPrice")))); // whole yuan: the bag sums prices with Integer.valueOf
        out.addProperty("Tariff", "0");
        out.addProperty("FreeFreight", s(mode(st, s(g, "LogisticsId")), "FreeShipping"));
        out.addProperty("IsOnSale", s(g, "IsOnSale").equals("1") && d(c, "GoodsNum") <= d(g, "GoodsNumber") ? "1" : "0");
        return out;
    }

    /** Bag items grouped by logistics mode with the group's freight; invalid items last, in group "0". */
    private static JsonArray groups(Store st, List<JsonObject> items) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        JsonObject invalid = obj("LogisticsId", "0", "LogisticsName", "失效商品", "LogisticsFreeShipping", "0", "Fee", 0, "Cart", new JsonArray());
        for (JsonObject c : items) {
            JsonObject item = cartItem(st, c);
            JsonObject m = mode(st, s(item, "LogisticsId"));
            JsonObject gr = s(item, "IsOnSale").equals("1") ? groups.computeIfAbsent(s(m, "LogisticsId"), k -> obj("LogisticsId", k,
                    "LogisticsName", s(m, "Name"), "LogisticsFreeShipping", s(m, "FreeShipping"), "Cart", new JsonArray(),
                    "LogisticsModeList", array(List.of(m)))) : invalid;
            gr.getAsJsonArray("Cart").add(item);
        }
        for (JsonObject gr : groups.values()) {
            double sum = 0;
            for (JsonElement c : gr.getAsJsonArray("Cart")) sum += d(c.getAsJsonObject(), "GoodsPrice") * d(c.getAsJsonObject(), "GoodsNum");
            JsonObject m = mode(st, s(gr, "LogisticsId"));
            gr.addProperty("Fee", sum >= d(m, "FreeShipping") ? 0 : (int) d(m, "Fee"));
            // the freight plan as the order screen offers it: this group's goods total, count and fee
            int num = 0;
            for (JsonElement c : gr.getAsJsonArray("Cart")) num += (int) d(c.getAsJsonObject(), "GoodsNum");
            JsonObject plan = Store.copy(m);
            plan.addProperty("Fee", s(gr, "Fee"));
            plan.addProperty("TotalPrice", (int) Math.round(sum));
            plan.addProperty("TotalNum", num);
            gr.add("LogisticsModeList", array(List.of(plan)));
        }
        List<JsonObject> out = new ArrayList<>(groups.values());
        if (invalid.getAsJsonArray("Cart").size() > 0) out.add(invalid);
        return array(out);
    }

    private static JsonObject mode(Store st, String logisticsId) {
        return st.find("logisticsModes", "LogisticsId", logisticsId, "没有这个物流方式");
    }

    private static JsonObject order(Store st, String userId, String orderId) {
        user(st, userId);
        JsonObject o = st.find("orders", "OrderId", orderId, "没有这个订单");
        if (!s(o, "UserId").equals(userId)) throw new StubServer.Fail("没有这个订单: " + orderId);
        return o;
    }

    /** The user's coupons of a kind ("" for all), each with IsEnd for an expired one. */
    private static List<JsonObject> coupons(Store st, String userId, String kind) {
        List<JsonObject> out = st.where("userCoupons", c -> s(c, "UserId").equals(userId) && (kind.isEmpty() || s(c, "CouponKind").equals(kind)));
        for (JsonObject c : out) c.addProperty("IsEnd", now().compareTo(s(c, "EndTime")) > 0 ? "1" : "0");
        return out;
    }

    /**
     * The freight coupon that freight_id names, checked to be the user's and unused, and for one of
     * category 2 (a threshold) reachable at this freight, as the order screen offers them; null when none is given.
     */
    private static JsonObject freightCoupon(Store st, StubServer.Req q, double fee) {
        if (q.s("freight_id").isEmpty()) return null;
        JsonObject c = st.find("userCoupons", "UserCouponId", q.s("freight_id"), "没有这张运费券");
        if (!s(c, "UserId").equals(q.s("user_id")) || !s(c, "CouponKind").equals("2") || !usable(c)) throw new StubServer.Fail("运费券不可用");
        if (s(c, "CouponCategory").equals("2") && fee < d(c, "ConsumeMoney")) throw new StubServer.Fail("未达到运费券使用金额");
        return c;
    }

    /** What a freight coupon takes off the freight, in whole yuan: all of it for free shipping (category 4), else its money up to the freight. */
    private static double freightOff(JsonObject c, double fee) {
        if (c == null) return 0;
        return Math.floor(s(c, "CouponCategory").equals("4") ? fee : Math.min(d(c, "CouponMoney"), fee));
    }

    private static boolean usable(JsonObject c) {
        return !s(c, "Used").equals("1") && now().compareTo(s(c, "EndTime")) <= 0 && now().compareTo(s(c, "StartTime")) >= 0;
    }

    private static List<JsonObject> collects(Store st, String userId, String recType) {
        return st.where("collects", c -> s(c, "UserId").equals(userId) && s(c, "RecType").equals(recType));
    }

    private static JsonObject group(Store st, String userId, String groupId) {
        JsonObject gr = st.find("collectGroups", "GroupId", groupId, "没有这个分组");
        if (!s(gr, "UserId").equals(userId)) throw new StubServer.Fail("没有这个分组: " + groupId);
        return gr;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
