// Stand-in for the rider app's server, which can't be had here: the route handlers. Each computes
// its answer from ServerState and the request, with the business rules the app expects.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import okhttp3.mockwebserver.MockResponse;
import stubs.server.RiderServer.Call;
import stubs.server.RiderServer.Fail;
import stubs.server.ServerState.Ledger;
import stubs.server.ServerState.Order;
import stubs.server.ServerState.Rider;

final class Routes {
    static final long PAY_EXPIRE_S = 900;
    static final long SMS_TTL = 5 * 60_000L;

    private final RiderServer srv;
    private final ServerState st;
    private final Map<String, String> lastGrabDay = new HashMap<>();
    private final Map<String, byte[]> staticFiles = new HashMap<>();
    private static final Map<String, String> PAGE_TITLES = new HashMap<>();

    static {
        String[][] t = {
                {"XinShouWenTi", "新手问题"}, {"DianDongZiXingCheRuHeBiMianJiaoTongShiGu", "电动自行车如何避免交通事故"},
                {"GaiZhuangCheLiangDeWeiHaiXing", "改装车辆的危害性"}, {"JiaoTongGuanZhiJiZhuYiShiXiang", "交通管制及注意事项"},
                {"QiShouPeiSongAnQuanYinHuanShiBie", "骑手配送安全隐患识别"}, {"JiangLiJinShuoMing", "奖励金说明"},
                {"BaoZhengJinShuoMing", "保证金说明"}, {"QiShouKouKuanGuiZe", "骑手订单质量处罚规则"},
                {"CourierAppQiShouBanYinSiZhengCe", "隐私协议"}, {"CourierAppQiShouBanZhuCeXieYi", "注册协议"},
                {"TiXianShuoMing", "提现说明"}, {"YanJinPeiSongWeiJinPinGuiZe", "严禁配送违禁品规则"},
                {"QiShouPingTaiFuWuXieYi", "骑手平台服务协议"}};
        for (String[] r : t) PAGE_TITLES.put(r[0], r[1]);
    }

    Routes(RiderServer srv) {
        this.srv = srv;
        this.st = srv.state;
        srv.setRoutes(this);
    }

    private void get(String path, RiderServer.Handler h) {
        srv.routes.put("GET " + path, new RiderServer.Route(h, false));
    }

    private void post(String path, RiderServer.Handler h) {
        srv.routes.put("POST " + path, new RiderServer.Route(h, false));
    }

    private void open(String method, String path, RiderServer.Handler h) {
        srv.routes.put(method + " " + path, new RiderServer.Route(h, true));
    }

    private static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    void register() {
        // ---- (1) auth, SMS, login, password, phone, token, user, agreements, version, working, tpns
        open("POST", "user/user/login/code", this::sendLoginCode);
        open("POST", "user/deliveryman/code/login", this::loginByCode);
        open("POST", "user/deliveryman/login", this::loginByPassword);
        open("POST", "user/user/phone/verify/code", this::sendVerifyCode);
        open("POST", "user/user/phone/verify", this::verifyCode);
        open("POST", "user/deliveryman/password/update", this::setPassword);
        post("user/deliveryman/phone/update", this::modifyPhone);
        get("user/user/token/flush", this::flushToken);
        get("user/deliveryman/get", c -> userInfo(c.me()));
        get("user/deliveryman/ext", c -> userInfo(c.me()));
        post("user/deliveryman/ext/update", this::updateExt);
        get("user/authentication/select", this::authStatus);
        post("user/authentication/deliveryman", this::uploadIdCard);
        get("user/deliveryman/getAgreement", c -> agreement());
        get("user/deliveryman/agreeAgreement", c -> {
            c.me().signAgreement = true;
            return true;
        });
        get("thirdparty/agreement/deliveryman/checkDeliverymanAgreement", c -> c.me().signAgreement);
        open("GET", "platform/apkVersion/checkVersion", this::checkVersion);
        get("thirdparty/tpnsTokenBinding/tokenBinding", c -> {
            String t = c.q("token");
            if (t.isEmpty()) throw fail("token不能为空");
            if (!c.me().tpnsTokens.contains(t)) c.me().tpnsTokens.add(t);
            return true;
        });
        get("thirdparty/tpnsTokenBinding/tokenUnBinding", c -> c.me().tpnsTokens.remove(c.q("token")));
        get("order/deliveryman/working/online", c -> {
            c.me().working = true;
            return true;
        });
        get("order/deliveryman/working/offline", c -> {
            c.me().working = false;
            return true;
        });
        get("order/deliveryman/working/status", c -> c.me().working);
        post("user/locationUpload/deliveryman/locationUpload", c -> {
            moveRider(c.me(), c.bd("locationLat"), c.bd("locationLng"));
            return true;
        });
        get("platform/openedRegion/checkRegionOpen", c -> st.openRegions.contains(c.q("regionCode").trim()));
        open("GET", "xieyi/", this::page);
        open("GET", "zhuce/", this::page);
        open("GET", "activity/", this::page);

        // ---- (2) orders, uploads, reports, transfers
        get("order/deliveryman/list", this::poolList);
        get("order/deliveryman/search", this::ownList);
        get("order/deliveryman/show", c -> srv.orderView(order(c.q("id")), c.me()));
        get("order/deliveryman/judgeFirstTimeToday", c -> !ServerState.today().equals(lastGrabDay.get(c.me().id)));
        post("order/deliveryman/preempt", this::preempt);
        post("order/deliveryman/turning", this::turning);
        post("order/deliveryman/payApply", this::payApply);
        get("thirdparty/cos/put/sign", this::putSign);
        open("PUT", "files/put/", this::putFile);
        open("GET", "files/", this::getFile);
        post("order/order/suspend/create", this::suspend);
        post("order/order/suspend/recover", this::recover);
        get("platform/dict/getRelationDictionaryByDictType", c -> {
            List<ServerState.DictItem> d = st.dictionaries.get(c.q("dictType"));
            return d == null ? new ArrayList<>() : d;
        });
        post("order/deliveryman/getTransferNum", c -> {
            int used = st.transferUsed.getOrDefault(c.me().id + ":" + ServerState.today(), 0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("free", Math.max(0, ServerState.TRANSFER_QUOTA - used));
            m.put("used", used);
            return m;
        });
        post("user/deliveryman/transfer/list", this::transferRiders);
        post("order/deliveryman/transferOrder", c -> {
            transfer(c.me(), c.b("orderId"), c.b("deliverymanId"), c.b("reason"), c.b("reasonId"), c.b("address"),
                    c.bd("locationLat"), c.bd("locationLng"));
            return true;
        });
        post("order/deliveryman/transferOrderResult", this::transferResult);
        post("thirdparty/baidu/baiduIDcardRecognition", this::idCardOcr);
        get("order/deliveryman/finished", this::finishedList);
        get("order/deliveryman/transfer/order", this::transferredAway);
        get("order/deliveryman/v2/finished", this::todayEarnings);
        get("order/deliveryman/earnings", this::userCenter);

        // ---- (3) wallet, withdrawals, deposit
        get("pay/balanceAccount/getDeliverymanBalanceAccount", c -> account(c.me(), false));
        get("pay/paymentAccount/getPaymentAccount", c -> account(c.me(), true));
        get("pay/deliveryman/withdrawCountPrice", c -> fees(c.qi("price", 0)));
        post("pay/deliveryman/checkWithdraw", this::checkWithdraw);
        post("pay/deliveryman/sendWithdrawCode", c -> sendCode(c.me().phone, "withdraw"));
        post("pay/deliveryman/withdraw", this::withdraw);
        get("distribution/bonusWithdraw/create", this::bonusWithdraw);
        post("pay/deliveryman/withdrawDeposit", this::withdrawDeposit);
        post("pay/recharge/create", this::createRecharge);
        post("pay/weChatAppPay/appPayBalance", this::wechatPay);
        get("pay/weChatAppPay/checkAppRecharge", this::checkRecharge);
        get("pay/paySerialInner/deliveryman/search", c -> ledgerPage(c, l -> l.kind.equals("ledger") || l.kind.equals("withdraw"), true));
        get("pay/paymentWithdraw/getPaymentSerialPage", c -> ledgerPage(c, l -> l.kind.equals("goods"), true));
        post("pay/paymentWithdraw/sendPaymentWithdrawCode", c -> sendCode(c.me().phone, "payment"));
        post("pay/paymentWithdraw/paymentWithdraw", this::paymentWithdraw);
        get("pay/deliveryman/withdraw/list", c -> ledgerPage(c, l -> l.kind.equals("withdraw"), false));
        get("pay/deliveryman/withdrawDeposit/list", c -> ledgerPage(c, l -> l.kind.equals("deposit"), false));
        get("statistic/statistic/income/daily", c -> statistics(c, false));
        get("statistic/statistic/income/monthly", c -> statistics(c, true));

        // ---- (4) promotion, team
        get("distribution/member/earnings", this::promotion);
        get("distribution/member/personal/statistic", c -> memberStats(memberOrMe(c, c.q("subjectId"))));
        get("distribution/member/team/statistic", this::teamStatistic);
        get("order/deliveryman/manager/statistic", this::merchantStatistic);
        get("distribution/member/deliveryman/referrer", this::referrer);
        get("distribution/member/deliveryman/team", this::team);
        post("distribution/member/create", this::recommend);
        get("distribution/member/search", this::recommendList);

        // ---- (5) sign-in, points, activities
        get("user/score/get", c -> integral(c.me()));
        post("user/score/sign", this::signIn);
        get("user/score/signOfMonth", this::signOfMonth);
        get("user/score/getSourceDetail", this::scoreDetail);
        get("user/activity/page", this::activityPage);
        post("user/activity/join", this::joinActivity);

        // ---- (6) learning tasks
        post("user/deliverymanLearningTask/list", this::taskList);
        get("user/deliverymanLearningTask/completeTask", this::completeTask);
        get("user/deliverymanLearningTask/getDeliverymanTaskResult", c -> taskView(task(c.qi("id", -1)), c.me()));
        open("GET", "learn/", this::learnFile);

        // ---- (7) verification video
        get("user/verification/get", this::checkVerification);
        post("user/verification/upload", this::uploadVerification);
        get("user/verification/deliveryman/search", this::verificationList);

        // ---- (8) messages, feedback
        get("platform/appMessage/list", this::messageList);
        get("platform/appMessage/read", this::readMessage);
        post("platform/feedback/deliveryman/create", this::feedback);
        open("GET", "apk/", this::apkFile);

        // prefix routes (path start)
        for (String k : new ArrayList<>(srv.routes.keySet())) {
            if (k.endsWith("/")) srv.prefixRoutes.put(k, srv.routes.remove(k));
        }
    }

    // ================================================================ (1) account

    Object sendCode(String phone, String purpose) {
        ServerState.Sms s = new ServerState.Sms();
        s.phone = phone;
        s.code = st.newCode();
        s.purpose = purpose;
        s.expiresAt = ServerState.now() + SMS_TTL;
        st.sms.put(purpose + ":" + phone, s);
        st.lastSmsByPhone.put(phone, s.code);
        System.out.println("[server] SMS code for " + phone + ": " + s.code + " (" + purpose + ")");
        return true;
    }

    void checkCode(String purpose, String phone, String code) {
        ServerState.Sms s = st.sms.get(purpose + ":" + phone);
        if (code == null || code.isEmpty()) throw fail("请输入验证码");
        if (s == null || s.expiresAt < ServerState.now()) throw fail("验证码已失效，请重新获取");
        if (!s.code.equals(code)) throw fail("验证码错误");
        st.sms.remove(purpose + ":" + phone);
    }

    static boolean validPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    Object sendLoginCode(Call c) {
        String phone = c.b("phone");
        if (!validPhone(phone)) throw fail("请输入正确的手机号");
        return sendCode(phone, "login");
    }

    Object sendVerifyCode(Call c) {
        String phone = c.b("phone");
        if (!validPhone(phone)) throw fail("请输入正确的手机号");
        return sendCode(phone, "verify");
    }

    Object loginByCode(Call c) {
        String phone = c.b("phone");
        if (!validPhone(phone)) throw fail("请输入正确的手机号");
        checkCode("login", phone, c.b("code"));
        Rider r = st.riderByPhone(phone);
        if (r == null) {
            r = st.addRider(st.nextId("1"), phone, "", "骑手" + phone.substring(7));
            r.createTime = ServerState.now();
            r.listening = false;
        }
        return loginAnswer(r, st.newToken());
    }

    Object loginByPassword(Call c) {
        String phone = c.b("phone"), password = c.b("password");
        if (phone.isEmpty()) throw fail("请输入手机号");
        if (password.isEmpty()) throw fail("请输入密码");
        Rider r = st.riderByPhone(phone);
        if (r == null) throw fail("该手机号未注册");
        if (r.password.isEmpty()) throw fail("尚未设置密码，请使用验证码登录");
        if (!r.password.equals(password)) throw fail("账号或密码错误");
        return loginAnswer(r, st.newToken());
    }

    Map<String, Object> loginAnswer(Rider r, String token) {
        st.tokens.put(token, r.id);
        r.lastLogin = ServerState.now();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("value", token);
        m.put("additionalInformation", userInfo(r));
        m.put("expiration", ServerState.dayOf(ServerState.now() + 30L * 86400_000L) + " 00:00:00");
        m.put("expired", false);
        m.put("expiresIn", String.valueOf(30 * 86400));
        return m;
    }

    Object verifyCode(Call c) {
        String phone = c.b("phone");
        checkCode("verify", phone, c.b("code"));
        st.verifiedPhones.put(phone, ServerState.now() + 10 * 60_000L);
        st.lastVerifiedPhone = phone;
        return "true";
    }

    Object setPassword(Call c) {
        String password = c.b("password");
        if (password.length() < 6) throw fail("密码长度不能少于6位");
        Rider r = c.rider;
        if (r == null) {
            String phone = st.lastVerifiedPhone;
            Long until = phone == null ? null : st.verifiedPhones.get(phone);
            if (until == null || until < ServerState.now()) throw fail("请先验证手机号");
            r = st.riderByPhone(phone);
            if (r == null) throw fail("该手机号未注册");
            st.verifiedPhones.remove(phone);
            st.lastVerifiedPhone = null;
        }
        r.password = password;
        return true;
    }

    Object modifyPhone(Call c) {
        Rider r = c.me();
        String phone = c.b("phone");
        if (!validPhone(phone)) throw fail("请输入正确的手机号");
        Rider other = st.riderByPhone(phone);
        if (other != null && other != r) throw fail("该手机号已被其他账号绑定");
        checkCode("verify", phone, c.b("code"));
        r.phone = phone;
        for (Order o : st.orders.values()) if (r.id.equals(o.deliverymanId)) o.deliverymanPhone = phone;
        return loginAnswer(r, c.token);
    }

    Object flushToken(Call c) {
        String t = st.newToken();
        st.tokens.put(t, c.me().id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("value", t);
        return m;
    }

    Map<String, Object> userInfo(Rider r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("nickname", r.nickname);
        m.put("phone", r.phone);
        m.put("jti", "");
        m.put("realname", r.realname);
        m.put("password", "");
        m.put("icon", "");
        m.put("iconUrl", r.iconUrl);
        m.put("openid", "");
        m.put("regionCode", r.regionCode);
        m.put("status", r.status);
        m.put("wechatId", r.wechatId);
        m.put("contacts", r.contacts);
        m.put("contactsPhone", r.contactsPhone);
        m.put("listening", r.listening);
        m.put("timingListening", r.timingListening);
        m.put("orderMax", r.orderMax);
        m.put("balance", String.valueOf(r.balance));
        m.put("deposit", String.valueOf(r.deposit));
        m.put("idCard", r.idCard);
        m.put("location", r.location);
        m.put("locationLng", r.locationLng);
        m.put("locationLat", r.locationLat);
        m.put("memberId", r.memberId);
        m.put("terminalId", r.terminalId);
        m.put("traceId", r.traceId);
        m.put("authentication", r.authentication);
        m.put("depositFull", r.depositFull);
        m.put("signAgreement", r.signAgreement);
        m.put("deliverymanLevelName", r.deliverymanLevelName);
        m.put("hasStationed", r.hasStationed);
        return m;
    }

    Object updateExt(Call c) {
        Rider r = c.me();
        String orderMax = c.b("orderMax");
        if (!orderMax.isEmpty()) {
            int n;
            try {
                n = Integer.parseInt(orderMax.trim());
            } catch (NumberFormatException e) {
                throw fail("接单上限有误");
            }
            if (n < 1 || n > 10) throw fail("接单上限须在1到10之间");
            r.orderMax = String.valueOf(n);
        }
        String contactsPhone = c.b("contactsPhone");
        if (!contactsPhone.isEmpty() && !validPhone(contactsPhone)) throw fail("紧急联系人手机号有误");
        String regionCode = c.b("regionCode");
        if (!regionCode.isEmpty()) {
            try {
                r.regionCode = Integer.parseInt(regionCode.trim());
            } catch (NumberFormatException e) {
                throw fail("地区编码有误");
            }
        }
        if (!c.b("location").isEmpty()) r.location = c.b("location");
        if (!c.b("locationLat").isEmpty()) r.locationLat = c.b("locationLat");
        if (!c.b("locationLng").isEmpty()) r.locationLng = c.b("locationLng");
        if (!c.b("listening").isEmpty()) r.listening = Boolean.parseBoolean(c.b("listening"));
        if (!c.b("timingListening").isEmpty()) r.timingListening = Boolean.parseBoolean(c.b("timingListening"));
        if (!c.b("wechatId").isEmpty()) r.wechatId = c.b("wechatId");
        if (!c.b("contacts").isEmpty()) r.contacts = c.b("contacts");
        if (!contactsPhone.isEmpty()) r.contactsPhone = contactsPhone;
        String realname = c.b("realname"), idCard = c.b("idCard");
        String f1 = c.b("infoFirst"), f2 = c.b("infoSecond"), f3 = c.b("infoThird");
        if (!realname.isEmpty() || !idCard.isEmpty() || !f1.isEmpty()) {
            submitAuth(r, realname, idCard, f1, f2, f3);
        }
        return true;
    }

    void submitAuth(Rider r, String realname, String idCard, String f1, String f2, String f3) {
        if (realname.isEmpty() || idCard.isEmpty()) throw fail("请填写姓名和身份证号");
        if (!idCard.matches("\\d{17}[\\dX]") || Media.checkDigit(idCard.substring(0, 17)) != idCard.charAt(17))
            throw fail("身份证号有误");
        for (String f : new String[]{f1, f2, f3}) {
            if (f.isEmpty() || !st.files.containsKey(f)) throw fail("请上传身份证正反面及手持照片");
        }
        ServerState.AuthRecord a = new ServerState.AuthRecord();
        a.id = st.nextId("A");
        a.realname = realname;
        a.idCard = idCard;
        a.infoFirst = f1;
        a.infoSecond = f2;
        a.infoThird = f3;
        a.createTime = ServerState.now();
        a.status = st.autoApproveAuth ? 1 : 0;
        r.auth = a;
        r.realname = realname;
        r.idCard = idCard;
        r.authentication = a.status == 1;
    }

    Object uploadIdCard(Call c) {
        submitAuth(c.me(), c.b("realname"), c.b("idCard"), c.b("infoFirst"), c.b("infoSecond"), c.b("infoThird"));
        return c.me().auth.id;
    }

    Object authStatus(Call c) {
        Rider r = c.me();
        ServerState.AuthRecord a = r.auth;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a == null ? "" : a.id);
        m.put("authType", 1);
        m.put("subjectId", r.id);
        m.put("infoFirst", a == null ? "" : a.infoFirst);
        m.put("infoSecond", a == null ? "" : a.infoSecond);
        m.put("infoThird", a == null ? "" : a.infoThird);
        m.put("status", a == null ? -1 : a.status);
        return m;
    }

    Object agreement() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("qszcxy", srv.url() + "xieyi/QiShouXieYi/CourierAppQiShouBanZhuCeXieYi.html");
        m.put("qsptfwxy", srv.url() + "xieyi/QiShouXieYi/QiShouPingTaiFuWuXieYi.html");
        return m;
    }

    Object checkVersion(Call c) {
        int asked = c.qi("apkVersionNo", 0);
        int latest = (Integer) st.apkVersion.get("apkVersionNo");
        if (asked >= latest) return null;
        Map<String, Object> m = new LinkedHashMap<>(st.apkVersion);
        m.put("apkFileUrl", srv.url() + "apk/courier-" + st.apkVersion.get("apkVersion") + ".apk");
        return m;
    }

    Object apkFile(Call c) {
        if (!c.path.endsWith(".apk")) return notFound();
        byte[] b = staticFiles.computeIfAbsent("apk", k -> Media.apk((String) st.apkVersion.get("apkVersion"),
                (Integer) st.apkVersion.get("apkVersionNo")));
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody(RiderServer.buffer(b));
    }

    Object page(Call c) {
        String name = c.path.substring(c.path.lastIndexOf('/') + 1).replace(".html", "");
        String title = PAGE_TITLES.getOrDefault(name, name);
        if (c.path.startsWith("activity/")) {
            for (ServerState.Activity a : st.activities) if (a.id.equals(name)) title = a.title + "：" + a.description;
        } else if (c.path.startsWith("zhuce/")) {
            title = "注册邀请 " + c.q("pid");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + title + "（服务器替身页面）</p></body></html>";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setBody("not found");
    }

    void moveRider(Rider r, double lat, double lng) {
        if (lat == 0 && lng == 0) return;
        r.lastLat = lat;
        r.lastLng = lng;
    }

    // ================================================================ (2) orders

    Order order(String id) {
        Order o = st.orders.get(id);
        if (o == null) throw fail("订单不存在");
        return o;
    }

    Order own(Rider r, String id) {
        Order o = order(id);
        if (!r.id.equals(o.deliverymanId)) throw fail("该订单不属于您");
        return o;
    }

    static Set<Integer> statuses(String list) {
        Set<Integer> s = new HashSet<>();
        for (String p : list.split("[,\\s]+")) {
            try {
                if (!p.isEmpty()) s.add(Integer.parseInt(p));
            } catch (NumberFormatException ignored) {
            }
        }
        return s;
    }

    Map<String, Object> page(List<?> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("list", new ArrayList<>(all.subList(from, to)));
        m.put("pageNum", page);
        m.put("pageSize", size);
        m.put("size", to - from);
        m.put("pages", pages);
        m.put("isFirstPage", page == 1);
        m.put("isLastPage", page >= pages);
        m.put("hasNextPage", page < pages);
        m.put("navigateFirstPage", pages == 0 ? 0 : 1);
        m.put("navigateLastPage", pages);
        return m;
    }

    Object poolList(Call c) {
        Rider r = c.me();
        Set<Integer> s = statuses(c.q("statusList"));
        if (s.isEmpty()) s = Set.of(1, 2);
        List<Order> list = new ArrayList<>();
        for (Order o : st.orders.values()) {
            if (RiderServer.inPool(o) && s.contains(o.status)) list.add(srv.orderView(o, r));
        }
        list.sort(Comparator.comparingDouble(o -> o.distance));
        return page(list, c.qi("page", 1), c.qi("size", 10));
    }

    Object ownList(Call c) {
        Rider r = c.me();
        Set<Integer> s = statuses(c.q("statusList"));
        List<Order> list = new ArrayList<>();
        for (Order o : st.orders.values()) {
            if (r.id.equals(o.deliverymanId) && (s.isEmpty() || s.contains(o.status))) list.add(srv.orderView(o, r));
        }
        list.sort(Comparator.comparingLong(o -> o.expectedDelivery));
        return page(list, c.qi("page", 1), c.qi("size", 10));
    }

    int activeCount(Rider r) {
        int n = 0;
        for (Order o : st.orders.values()) {
            if (r.id.equals(o.deliverymanId) && Set.of(3, 4, 41, 5, 51, 52).contains(o.status)) n++;
        }
        return n;
    }

    Object preempt(Call c) {
        Rider r = c.me();
        if (!st.isAuth(r)) throw fail("请先完成认证流程");
        if (!r.working) throw fail("请先开工");
        Order o = order(c.b("orderId"));
        if (!RiderServer.inPool(o)) throw fail("手慢了，订单已被抢");
        int max;
        try {
            max = Integer.parseInt(r.orderMax);
        } catch (NumberFormatException e) {
            max = 5;
        }
        if (activeCount(r) >= max) throw fail("已达接单上限（" + max + "单）");
        moveRider(r, c.bd("locationLat"), c.bd("locationLng"));
        if (!c.b("location").isEmpty()) r.location = c.b("location");
        String today = ServerState.today();
        if (!today.equals(lastGrabDay.get(r.id))) {
            lastGrabDay.put(r.id, today);
            r.balance -= 100;
            st.addLedger(r.id, "ledger", 20, 100, "骑手意外险 " + today, ServerState.now(), o.id);
        }
        srv.grab(o, r);
        return srv.orderView(o, r);
    }

    Object turning(Call c) {
        Rider r = c.me();
        Order o = own(r, c.b("orderId"));
        int to = (int) c.bd("status");
        String photo = c.b("extraInfo");
        boolean needPhoto = o.photoVerify || o.type == 4;
        switch (to) {
            case 4 -> {
                if (o.status != 3) throw fail(o.status < 3 ? "请先抢单" : "订单已到店");
            }
            case 5 -> {
                if (o.status == 3) throw fail("请先点击已到店操作");
                boolean cod = o.payApply != null && o.payApply.payType == 2;
                if (o.type == 4 && o.status == 4 && !cod) throw fail("顾客尚未付款，请等待付款后取货");
                if (o.status != 4 && o.status != 41) throw fail("订单状态不允许取货");
                if (needPhoto) checkPhoto(photo, "请拍照上传取货照片");
            }
            case 6 -> {
                if (o.status == 52) throw fail("订单异常处理中，请先恢复配送");
                if (o.status != 5) throw fail("订单状态不允许送达");
                if (needPhoto) checkPhoto(photo, "请拍照上传送达照片");
            }
            case 7 -> {
                if (o.status != 51) throw fail("订单未在取消中");
            }
            default -> throw fail("订单状态不允许此操作");
        }
        moveRider(r, c.bd("locationLat"), c.bd("locationLng"));
        long now = ServerState.now();
        o.status = to;
        ServerState.Turning t = st.addTurning(o, to, r, now);
        if (!c.b("location").isEmpty()) t.address = c.b("location");
        if (!photo.isEmpty()) t.reason = photo;
        if (to == 6) {
            o.finishedTime = now;
            st.credit(r, o, now);
        } else if (to == 7) {
            o.finishedTime = now;
            int comp = o.orderRefundDetailsVo == null ? 0 : o.orderRefundDetailsVo.compensatePrice;
            if (comp > 0) {
                r.balance += comp;
                st.addLedger(r.id, "ledger", 14, comp, "取消补偿 " + o.serialNo, now, o.id);
            }
        }
        return "ok";
    }

    void checkPhoto(String ids, String msg) {
        if (ids.isEmpty()) throw fail(msg);
        for (String id : ids.split("\\|")) if (!st.files.containsKey(id)) throw fail("照片未上传成功，请重新拍摄");
    }

    Object payApply(Call c) {
        Rider r = c.me();
        Order o = own(r, c.b("orderId"));
        if (o.type != 4) throw fail("仅帮我买订单可发起付款");
        if (o.status != 4) throw fail(o.status == 3 ? "请先点击已到店操作" : "订单状态不允许发起付款");
        if (o.payApply != null && o.payApply.payType == 1) throw fail("顾客已付款");
        int price;
        try {
            price = Integer.parseInt(c.b("realPrice").trim());
        } catch (NumberFormatException e) {
            throw fail("请输入商品金额");
        }
        if (price <= 0) throw fail("请输入商品金额");
        String pics = c.b("realPicture");
        String[] ids = pics.isEmpty() ? new String[0] : pics.split("\\|");
        if (ids.length < 1 || ids.length > 3) throw fail("请上传1到3张小票照片");
        for (String id : ids) if (!st.files.containsKey(id)) throw fail("照片未上传成功，请重新拍摄");
        o.payApply = new ServerState.PayApply();
        o.payApply.payType = 0;
        o.payApply.realPrice = String.valueOf(price);
        o.payApply.realPicture = pics;
        if (o.productInfo != null) {
            o.productInfo.realPrice = price;
            o.productInfo.pictureUrls = new ArrayList<>();
            for (String id : ids) o.productInfo.pictureUrls.add(srv.url() + "files/" + id);
        }
        o.payApplyAt = ServerState.now();
        o.payExpire = PAY_EXPIRE_S;
        o.updateTime = o.payApplyAt;
        return true;
    }

    Object putSign(Call c) {
        String key = c.q("realname");
        if (key.isEmpty()) throw fail("文件名不能为空");
        String ct = c.q("contentType").isEmpty() ? "application/octet-stream" : c.q("contentType");
        String fileId = st.nextId("F");
        String sign = st.newToken().substring(0, 20);
        st.pendingUploads.put(sign, new String[]{fileId, key, ct});
        return srv.url() + "files/put/" + sign + "?sign=" + sign + "&fileId=" + fileId;
    }

    Object putFile(Call c) {
        String sign = c.path.substring("files/put/".length());
        String[] p = st.pendingUploads.get(sign);
        if (p == null || !sign.equals(c.q("sign"))) {
            return new MockResponse().setResponseCode(403).setBody("SignatureDoesNotMatch");
        }
        // An empty body is refused here with 400, unlike Tencent COS, which stores a zero-length
        // object for a simple PUT.
        if (c.bytes.length == 0) return new MockResponse().setResponseCode(400).setBody("EmptyBody");
        ServerState.StoredFile f = new ServerState.StoredFile();
        f.fileId = p[0];
        f.key = p[1];
        String ct = c.req.getHeader("Content-Type");
        f.contentType = ct == null || ct.isEmpty() ? p[2] : ct;
        f.bytes = c.bytes;
        f.time = ServerState.now();
        st.files.put(f.fileId, f);
        st.pendingUploads.remove(sign);
        // The ETag is the quoted file id, unlike Tencent COS, whose ETag for a simple PUT is the
        // MD5 hex of the uploaded content.
        return new MockResponse().setResponseCode(200).setHeader("ETag", "\"" + f.fileId + "\"");
    }

    Object getFile(Call c) {
        ServerState.StoredFile f = st.files.get(c.path.substring("files/".length()));
        if (f == null) return notFound();
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", f.contentType).setBody(RiderServer.buffer(f.bytes));
    }

    Object suspend(Call c) {
        Rider r = c.me();
        Order o = own(r, c.b("orderId"));
        if (o.status != 5) throw fail("仅配送中的订单可以上报异常");
        String reason = c.b("reason");
        if (reason.isEmpty()) throw fail("请选择异常原因");
        String urls = c.b("extraInfoUrls");
        if (!urls.isEmpty()) for (String id : urls.split("\\|")) if (!st.files.containsKey(id)) throw fail("照片未上传成功，请重新拍摄");
        ServerState.Report rep = new ServerState.Report();
        rep.orderId = o.id;
        rep.riderId = r.id;
        rep.reason = reason;
        rep.reasonId = c.b("reasonId");
        rep.reasonInfo = c.b("reasonInfo");
        rep.extraInfo = c.b("extraInfo");
        rep.extraInfoUrls = urls;
        rep.address = c.b("address");
        rep.recoverTime = c.b("recoverTime");
        rep.lat = c.bd("locationLat");
        rep.lng = c.bd("locationLng");
        rep.time = ServerState.now();
        st.reports.add(rep);
        moveRider(r, rep.lat, rep.lng);
        o.status = 52;
        o.suspendReason = reason;
        st.addTurning(o, 52, r, rep.time).reason = reason + (rep.reasonInfo.isEmpty() ? "" : "：" + rep.reasonInfo);
        Map<String, Object> echo = new LinkedHashMap<>();
        echo.put("address", rep.address);
        echo.put("extraInfo", rep.extraInfo);
        echo.put("extraInfoUrls", rep.extraInfoUrls);
        echo.put("locationLat", rep.lat);
        echo.put("locationLng", rep.lng);
        echo.put("orderId", o.id);
        echo.put("reason", rep.reason);
        echo.put("reasonId", rep.reasonId);
        echo.put("reasonInfo", rep.reasonInfo);
        echo.put("recoverTime", rep.recoverTime);
        echo.put("subjectId", r.id);
        return echo;
    }

    Object recover(Call c) {
        Rider r = c.me();
        Order o = own(r, c.b("orderId"));
        if (o.status != 52) throw fail("订单未处于异常状态");
        moveRider(r, c.bd("locationLat"), c.bd("locationLng"));
        o.status = 5;
        o.suspendReason = "";
        long now = ServerState.now();
        st.addTurning(o, 5, r, now).reason = "恢复配送";
        for (ServerState.Report rep : st.reports) if (rep.orderId.equals(o.id) && rep.recoveredAt == 0) rep.recoveredAt = now;
        return true;
    }

    Object transferRiders(Call c) {
        Rider me = c.me();
        String search = c.b("search").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Rider r : st.riders.values()) {
            if (r == me || !st.isAuth(r)) continue;
            String name = r.realname.isEmpty() ? r.nickname : r.realname;
            if (!search.isEmpty() && !name.contains(search) && !r.nickname.contains(search) && !r.phone.contains(search)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.id);
            m.put("isOnLine", r.working);
            m.put("nickname", name);
            m.put("phone", r.phone);
            list.add(m);
        }
        int page;
        try {
            page = Integer.parseInt(c.b("page"));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int size;
        try {
            size = Integer.parseInt(c.b("size"));
        } catch (NumberFormatException e) {
            size = 20;
        }
        return page(list, page, size);
    }

    ServerState.Transfer transfer(Rider from, String orderId, String toId, String reason, String reasonId,
                                  String address, double lat, double lng) {
        if (from == null) throw fail("骑手不存在");
        Order o = own(from, orderId);
        if (o.type == 4) throw fail("帮我买订单不能转单");
        if (!Set.of(3, 4, 5).contains(o.status)) throw fail("当前订单状态不能转单");
        String key = from.id + ":" + ServerState.today();
        int used = st.transferUsed.getOrDefault(key, 0);
        if (used >= ServerState.TRANSFER_QUOTA) throw fail("今日转单次数已用完");
        if (reason.isEmpty()) throw fail("请选择转单原因");
        Rider to = st.riders.get(toId);
        if (to == null || to == from) throw fail("请选择接单骑手");
        if (!st.isAuth(to) || !to.working) throw fail("该骑手不在线");
        for (ServerState.Transfer t : st.transfers) {
            if (t.orderId.equals(o.id) && t.status == 0) throw fail("该订单正在转单中");
        }
        moveRider(from, lat, lng);
        ServerState.Transfer t = new ServerState.Transfer();
        t.id = st.nextId("TR");
        t.orderId = o.id;
        t.fromRiderId = from.id;
        t.toRiderId = to.id;
        t.reason = reason;
        t.reasonId = reasonId;
        t.fromAddress = address.isEmpty() ? from.location : address;
        t.fromLat = from.lastLat;
        t.fromLng = from.lastLng;
        t.createdAt = ServerState.now();
        st.transfers.add(t);
        st.transferUsed.put(key, used + 1);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", from.id);
        d.put("name", from.realname.isEmpty() ? from.nickname : from.realname);
        d.put("phone", from.phone);
        d.put("orderId", o.id);
        d.put("orderStatus", o.status);
        d.put("reason", reason);
        d.put("reasonId", reasonId);
        d.put("locationLat", t.fromLat);
        d.put("locationLng", t.fromLng);
        d.put("address", t.fromAddress);
        srv.push(to.id, "transferApply", d);
        return t;
    }

    Object transferResult(Call c) {
        return answerTransfer(c.me(), c.b("orderId"), Boolean.parseBoolean(c.b("agreeOrNot")), c.b("address"),
                c.bd("locationLat"), c.bd("locationLng"));
    }

    /** The target rider accepts or refuses a pending transfer. */
    boolean answerTransfer(Rider me, String orderId, boolean agree, String address, double lat, double lng) {
        ServerState.Transfer t = null;
        for (ServerState.Transfer x : st.transfers) {
            if (x.orderId.equals(orderId) && x.toRiderId.equals(me.id) && x.status == 0) t = x;
        }
        if (t == null) throw fail("转单请求已失效");
        Order o = order(orderId);
        Rider from = st.riders.get(t.fromRiderId);
        moveRider(me, lat, lng);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("result", agree);
        res.put("orderId", orderId);
        if (agree) {
            if (!from.id.equals(o.deliverymanId) || !Set.of(3, 4, 5).contains(o.status)) {
                t.status = 3;
                throw fail("订单状态已变化，无法接收");
            }
            t.status = 1;
            ServerState.TransferDetail td = st.transferDetail(o, from, me, t.reason, t.reasonId, ServerState.now());
            td.fromAddress = t.fromAddress;
            td.fromLocationLat = t.fromLat;
            td.fromLocationLng = t.fromLng;
            if (address != null && !address.isEmpty()) td.toAddress = address;
            td.status = 1;
            o.orderTransferVoList.add(0, td);
            o.formerRiders.add(from.id);
            st.assign(o, me);
            o.updateTime = td.createTime;
            srv.push(from.id, "transferResult", res);
            srv.push(me.id, "transferPush", srv.orderView(o, me));
        } else {
            t.status = 2;
            srv.push(from.id, "transferResult", res);
        }
        return agree;
    }

    Object idCardOcr(Call c) {
        int side = c.qi("side", 0);
        Object[] part = Media.multipartPart(c.bytes, c.req.getHeader("Content-Type"), "file");
        byte[] img = part == null ? null : (byte[]) part[2];
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"address", "birth", "expirationDate", "gender", "idCardNum", "issuingAuthority",
                "issuingDate", "name", "nationality", "reason"}) m.put(k, "");
        if (img == null || img.length < 64 || !Media.isImage(img)) {
            m.put("status", false);
            m.put("reason", img == null || img.length == 0 ? "未收到照片" : "照片无法识别");
            return m;
        }
        Rider r = c.me();
        // Nothing is read from the picture itself: each field comes from a key in the JPEG
        // comment, or else from the image's hash, the rider's name or fixed text. Baidu's ID card
        // OCR reads these fields from the photo's printed text.
        String comment = Media.jpegComment(img);
        if (side == 1) {
            String issued = Media.field(comment, "issuingDate");
            if (issued.isEmpty()) {
                byte[] h = Media.sha256(img);
                issued = LocalDate.of(2016 + (h[5] & 0xFF) % 8, 1 + (h[6] & 0xFF) % 12, 1 + (h[7] & 0xFF) % 28).toString().replace("-", "");
            }
            String exp = Media.field(comment, "expirationDate");
            if (exp.isEmpty()) exp = (Integer.parseInt(issued.substring(0, 4)) + 20) + issued.substring(4);
            String auth = Media.field(comment, "issuingAuthority");
            m.put("issuingDate", issued);
            m.put("expirationDate", exp);
            m.put("issuingAuthority", auth.isEmpty() ? "杭州市公安局西湖分局" : auth);
            m.put("status", true);
            return m;
        }
        String num = Media.field(comment, "idCardNum");
        if (num.isEmpty()) num = Media.idNumberFrom(img, ServerState.OPEN_REGION);
        String name = Media.field(comment, "name");
        if (name.isEmpty()) name = !r.realname.isEmpty() ? r.realname : r.nickname;
        String address = Media.field(comment, "address");
        m.put("name", name);
        m.put("idCardNum", num);
        m.put("gender", (num.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        m.put("nationality", "汉");
        m.put("birth", num.substring(6, 14));
        m.put("address", address.isEmpty() ? "浙江省杭州市西湖区文三路" + (Integer.parseInt(num.substring(14, 17)) % 200 + 1) + "号" : address);
        m.put("status", true);
        return m;
    }

    static LocalDate dateArg(String s) {
        if (s == null || s.length() < 10) return LocalDate.now(ServerState.ZONE);
        try {
            return LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            throw fail("日期格式有误");
        }
    }

    Object finishedList(Call c) {
        Rider r = c.me();
        int s = c.qi("status", 6);
        String day = dateArg(c.q("today")).toString();
        List<Order> list = new ArrayList<>();
        for (Order o : st.orders.values()) {
            if (r.id.equals(o.deliverymanId) && o.status == s && ServerState.dayOf(o.updateTime).equals(day)) list.add(srv.orderView(o, r));
        }
        list.sort(Comparator.comparingLong((Order o) -> o.updateTime).reversed());
        return list;
    }

    Object transferredAway(Call c) {
        Rider r = c.me();
        String day = dateArg(c.q("dateTime")).toString();
        List<Order> list = new ArrayList<>();
        for (Order o : st.orders.values()) {
            if (!o.formerRiders.contains(r.id) || r.id.equals(o.deliverymanId)) continue;
            for (ServerState.TransferDetail td : o.orderTransferVoList) {
                if (td.fromDeliverymanId.equals(r.id) && ServerState.dayOf(td.createTime).equals(day)) {
                    list.add(srv.orderView(o, r));
                    break;
                }
            }
        }
        return page(list, c.qi("page", 1), c.qi("size", 10));
    }

    Object todayEarnings(Call c) {
        Rider r = c.me();
        String day = dateArg(c.q("today")).toString();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : st.orders.values()) {
            if (!r.id.equals(o.deliverymanId) || (o.status != 6 && o.status != 7) || o.finishedTime == 0) continue;
            if (!ServerState.dayOf(o.finishedTime).equals(day)) continue;
            int comp = o.orderRefundDetailsVo == null ? 0 : o.orderRefundDetailsVo.compensatePrice;
            if (o.status == 7 && comp == 0) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.id);
            m.put("title", o.addressSendingVo == null ? "就近购买" : o.addressSendingVo.title);
            m.put("room", o.addressShippingVo == null ? "" : o.addressShippingVo.title + " " + o.addressShippingVo.room);
            m.put("status", o.status);
            m.put("earnings", o.status == 6 ? o.profit() : 0);
            m.put("compensate", comp);
            m.put("finishedTime", o.finishedTime);
            list.add(m);
        }
        return list;
    }

    Object userCenter(Call c) {
        Rider r = c.me();
        String today = ServerState.today();
        int finishedToday = 0, finished = 0;
        long earnToday = 0;
        for (Order o : st.orders.values()) {
            if (!r.id.equals(o.deliverymanId) || o.status != 6) continue;
            finished++;
            if (ServerState.dayOf(o.finishedTime).equals(today)) {
                finishedToday++;
                earnToday += o.profit();
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("star", 5);
        m.put("finish", String.valueOf(finishedToday));
        m.put("earnings", (double) earnToday);
        m.put("total", String.valueOf(finished));
        return m;
    }

    // ================================================================ (3) wallet

    Object account(Rider r, boolean goods) {
        long undetermined = 0;
        for (Order o : st.orders.values()) {
            if (r.id.equals(o.deliverymanId) && Set.of(3, 4, 41, 5, 51, 52).contains(o.status)) undetermined += o.profit();
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", (goods ? "PA" : "BA") + r.id);
        m.put("balance", (double) (goods ? r.goodsBalance : r.balance));
        m.put("inspectBalance", goods ? 0 : (int) r.inspectBalance);
        m.put("deposit", (double) r.deposit);
        m.put("undetermined", goods ? 0.0 : (double) undetermined);
        m.put("frozen", "0");
        m.put("createTime", ServerState.dayOf(r.createTime));
        m.put("deleteTime", "");
        return m;
    }

    static Map<String, Object> fees(int price) {
        if (price <= 0) throw fail("提现金额有误");
        int fee = (int) Math.round(price * 0.006);
        int service = price < 100000 ? 100 : 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("withdrawAmount", Math.max(0, price - fee - service));
        m.put("handlingFee", fee);
        m.put("serviceCharge", service);
        m.put("price", price);
        return m;
    }

    String withdrawRefusal(Rider r, long price) {
        if (ServerState.today().equals(st.lastWithdrawDay.containsKey(r.id) ? ServerState.dayOf(st.lastWithdrawDay.get(r.id)) : null))
            return "每天只能提现一次，今日已提现";
        long available = r.balance - r.inspectBalance;
        if (price < 0) return available < 10000 ? "可提现余额不足100元" : null;
        if (price < 10000) return "提现金额最低100元";
        if (price > 1_000_000) return "单次提现不能超过10000元";
        if (price > available) return "提现金额超过可提现余额";
        return null;
    }

    Object checkWithdraw(Call c) {
        String why = withdrawRefusal(c.me(), -1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", why == null);
        m.put("msg", why == null ? "" : why);
        return m;
    }

    long priceArg(String s) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw fail("提现金额有误");
        }
    }

    Object withdraw(Call c) {
        Rider r = c.me();
        long price = priceArg(c.b("price"));
        if (c.body().has("withdrawCode")) {
            checkCode("withdraw", r.phone, c.b("withdrawCode"));
            if (c.b("code").isEmpty()) throw fail("微信授权失败");
        } else if (c.b("account").isEmpty() || c.b("userName").isEmpty()) {
            throw fail("请填写收款账户");
        }
        String why = withdrawRefusal(r, price);
        if (why != null) throw fail(why);
        r.balance -= price;
        long now = ServerState.now();
        st.lastWithdrawDay.put(r.id, now);
        Ledger l = st.addLedger(r.id, "withdraw", 9, price, c.body().has("withdrawCode") ? "提现到微信" : "提现到" + c.b("account"), now, null);
        l.status = 0;
        l.auditTime = 0;
        return true;
    }

    Object bonusWithdraw(Call c) {
        Rider r = c.me();
        if (c.q("userName").isEmpty()) throw fail("请输入姓名");
        if (c.q("account").isEmpty()) throw fail("请输入银行卡号");
        long price = priceArg(c.q("price"));
        if (price < 10000) throw fail("提现金额最低100元");
        if (price > r.bonus) throw fail("奖励金余额不足");
        r.bonus -= price;
        Ledger l = st.addLedger(r.id, "bonusWithdraw", 9, price, "奖励金提现 " + c.q("account"), ServerState.now(), null);
        l.status = 0;
        return true;
    }

    Object withdrawDeposit(Call c) {
        Rider r = c.me();
        if (r.deposit <= 0) throw fail("没有可退还的保证金");
        long since = ServerState.now() - 72 * 3600_000L;
        for (Order o : st.orders.values()) {
            boolean mine = r.id.equals(o.deliverymanId) || o.formerRiders.contains(r.id);
            if (mine && (Set.of(3, 4, 41, 5, 51, 52).contains(o.status) || o.updateTime > since)) return false;
        }
        long amount = r.deposit;
        r.deposit = 0;
        r.depositFull = false;
        Ledger l = st.addLedger(r.id, "deposit", 3, amount, "退还保证金", ServerState.now(), null);
        l.status = 0;
        return true;
    }

    Object createRecharge(Call c) {
        Rider r = c.me();
        long amount = priceArg(c.b("totalAmount"));
        if (amount <= 0) throw fail("充值金额有误");
        if (r.depositFull) throw fail("保证金已缴纳");
        ServerState.Recharge re = new ServerState.Recharge();
        re.id = st.nextId("RC");
        re.subjectId = r.id;
        re.subjectType = (int) c.bd("subjectType");
        re.totalAmount = amount;
        re.createTime = ServerState.now();
        st.recharges.put(re.id, re);
        return re;
    }

    Object wechatPay(Call c) {
        ServerState.Recharge re = st.recharges.get(c.b("orderId"));
        if (re == null || !re.subjectId.equals(c.me().id)) throw fail("支付订单不存在");
        if (re.rechargeStatus == 1) throw fail("订单已支付");
        re.paySerial = "wx" + Long.toHexString(ServerState.now()) + re.id;
        Map<String, Object> m = new LinkedHashMap<>();
        String nonce = st.newToken().substring(0, 16);
        String ts = String.valueOf(ServerState.now() / 1000);
        m.put("appid", "YOUR_WECHAT_APP_ID");
        m.put("partnerid", "1900000000");
        m.put("prepayid", re.paySerial);
        m.put("packageValue", "Sign=WXPay");
        m.put("nonceStr", nonce);
        m.put("timeStamp", ts);
        StringBuilder hex = new StringBuilder();
        // The sign is the first 32 upper-case hex digits of a SHA-256 over only the prepay id,
        // nonce and timestamp, with no key. WeChat Pay's app payment sign is computed over the
        // sorted request fields together with the merchant's key.
        for (byte b : Media.sha256((re.paySerial + nonce + ts).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
        m.put("sign", hex.substring(0, 32));
        return m;
    }

    /** Credits a paid recharge to the deposit, once (WeChat Pay's notice sets it paid). */
    void creditRecharge(ServerState.Recharge re) {
        if (re.credited) return;
        re.credited = true;
        Rider r = st.riders.get(re.subjectId);
        r.deposit += (long) re.totalAmount;
        r.depositFull = r.deposit >= ServerState.DEPOSIT_FEN;
        st.addLedger(r.id, "deposit", 0, (long) re.totalAmount, "缴纳保证金", ServerState.now(), null);
    }

    Object checkRecharge(Call c) {
        ServerState.Recharge re = st.recharges.get(c.q("rechargeId"));
        if (re == null || !re.subjectId.equals(c.me().id)) throw fail("支付订单不存在");
        if (re.rechargeStatus != 1) throw fail("支付未完成");
        creditRecharge(re);
        return true;
    }

    Object ledgerPage(Call c, Predicate<Ledger> kind, boolean filterTypes) {
        Rider r = c.me();
        Set<Integer> types = statuses(c.q("dealTypeList"));
        List<Ledger> list = new ArrayList<>();
        for (Ledger l : st.ledger) {
            if (!r.id.equals(l.riderId) || !kind.test(l)) continue;
            if (filterTypes && !types.isEmpty() && !types.contains(l.dealType)) continue;
            list.add(l);
        }
        list.sort(Comparator.comparingLong((Ledger l) -> l.createTime).reversed());
        return page(list, c.qi("page", 1), c.qi("size", 10));
    }

    Object paymentWithdraw(Call c) {
        Rider r = c.me();
        checkCode("payment", r.phone, c.b("withdrawCode"));
        if (c.b("code").isEmpty()) throw fail("微信授权失败");
        long price = priceArg(c.b("price"));
        if (price <= 0) throw fail("提现金额有误");
        if (price > r.goodsBalance) throw fail("货款余额不足");
        r.goodsBalance -= price;
        Ledger l = st.addLedger(r.id, "goods", 1, price, "货款提现", ServerState.now(), null);
        l.recordType = 1;
        l.status = 0;
        return true;
    }

    Object statistics(Call c, boolean month) {
        Rider r = c.me();
        LocalDate d = dateArg(c.q("date"));
        long from = ServerState.startOfDay(month ? d.withDayOfMonth(1) : d);
        long to = ServerState.startOfDay(month ? d.withDayOfMonth(1).plusMonths(1) : d.plusDays(1));
        long earnings = 0, compensate = 0, forfeit = 0, withdraw = 0, award = 0;
        for (Ledger l : st.ledger) {
            if (!r.id.equals(l.riderId) || l.createTime < from || l.createTime >= to) continue;
            long p = (long) l.price;
            if (l.kind.equals("ledger")) {
                switch (l.dealType) {
                    case 4 -> earnings += p;
                    case 2, 20 -> compensate += p;
                    case 3 -> forfeit += p;
                    case 14, 23 -> award += p;
                    case 11 -> withdraw -= p;
                    default -> {
                    }
                }
            } else if (l.kind.equals("withdraw")) {
                withdraw += p;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", month ? YearMonth.from(d).toString() : d.toString());
        m.put("earnings", earnings);
        m.put("compensate", compensate);
        m.put("forfeit", forfeit);
        m.put("profit", earnings + award - compensate - forfeit);
        m.put("withdraw", withdraw);
        m.put("award", award);
        return m;
    }

    // ================================================================ (4) promotion, team

    long bonusBetween(String riderId, long from, long to) {
        long s = 0;
        for (Ledger l : st.ledger) {
            if (riderId.equals(l.riderId) && l.kind.equals("bonus") && l.createTime >= from && l.createTime < to) s += (long) l.price;
        }
        return s;
    }

    long earningsBetween(String riderId, long from, long to) {
        long s = 0;
        for (Ledger l : st.ledger) {
            if (riderId.equals(l.riderId) && l.kind.equals("ledger") && l.dealType == 4 && l.createTime >= from && l.createTime < to)
                s += (long) l.price;
        }
        return s;
    }

    Object promotion(Call c) {
        Rider r = c.me();
        LocalDate d = LocalDate.now(ServerState.ZONE);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bonus", r.bonus);
        m.put("todayEarnings", bonusBetween(r.id, ServerState.startOfDay(d), ServerState.startOfDay(d.plusDays(1))));
        m.put("totalEarnings", bonusBetween(r.id, 0, Long.MAX_VALUE));
        return m;
    }

    Rider memberOrMe(Call c, String id) {
        if (id.isEmpty() || "null".equals(id)) return c.me();
        Rider r = st.riders.get(id);
        if (r == null) for (Rider x : st.riders.values()) if (x.memberId.equals(id)) r = x;
        if (r == null) throw fail("成员不存在");
        return r;
    }

    List<Rider> directRiders(String id) {
        List<Rider> l = new ArrayList<>();
        for (Rider r : st.riders.values()) if (id.equals(r.referrerId)) l.add(r);
        return l;
    }

    static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    Map<String, Object> memberStats(Rider r) {
        LocalDate d = LocalDate.now(ServerState.ZONE);
        long today = ServerState.startOfDay(d), tomorrow = ServerState.startOfDay(d.plusDays(1));
        long yesterday = ServerState.startOfDay(d.minusDays(1)), month = ServerState.startOfDay(d.withDayOfMonth(1));
        List<Rider> direct = directRiders(r.id);
        List<Rider> indirect = new ArrayList<>();
        for (Rider x : direct) indirect.addAll(directRiders(x.id));
        List<Rider> team = new ArrayList<>(direct);
        team.addAll(indirect);
        int merchants = 0;
        for (ServerState.Merchant m : st.merchants.values()) if (r.id.equals(m.referrerId)) merchants++;
        Rider ref = st.riders.get(r.referrerId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("nickname", r.realname.isEmpty() ? r.nickname : r.realname);
        m.put("iconUrl", r.iconUrl);
        m.put("memberId", r.memberId);
        m.put("phone", r.phone);
        m.put("online", r.working);
        m.put("onlineTime", r.working ? 1.5f : 0f);
        m.put("lastTimeLogin", r.lastLogin);
        m.put("referrerId", ref == null ? "" : ref.id);
        m.put("referrerMemberId", ref == null ? "" : ref.memberId);
        m.put("referrerName", ref == null ? "" : (ref.realname.isEmpty() ? ref.nickname : ref.realname));
        m.put("referrerPhone", ref == null ? "" : ref.phone);
        m.put("authentication", r.authentication ? 1 : 0);
        m.put("directCount", direct.size() + merchants);
        m.put("indirectCount", indirect.size());
        m.put("today", yuan(bonusBetween(r.id, today, tomorrow)));
        m.put("yesterday", yuan(bonusBetween(r.id, yesterday, today)));
        m.put("month", yuan(bonusBetween(r.id, month, tomorrow)));
        m.put("total", yuan(bonusBetween(r.id, 0, Long.MAX_VALUE)));
        long[] t = new long[4];
        for (Rider x : team) {
            t[0] += earningsBetween(x.id, today, tomorrow);
            t[1] += earningsBetween(x.id, yesterday, today);
            t[2] += earningsBetween(x.id, month, tomorrow);
            t[3] += earningsBetween(x.id, 0, Long.MAX_VALUE);
        }
        m.put("teamToday", yuan(t[0]));
        m.put("teamYesterday", yuan(t[1]));
        m.put("teamMonth", yuan(t[2]));
        m.put("teamTotal", yuan(t[3]));
        long[] own = {earningsBetween(r.id, today, tomorrow), earningsBetween(r.id, yesterday, today),
                earningsBetween(r.id, month, tomorrow), earningsBetween(r.id, 0, Long.MAX_VALUE)};
        m.put("launchToday", yuan(own[0]));
        m.put("launchYesterday", yuan(own[1]));
        m.put("launchMonth", yuan(own[2]));
        m.put("launchTotal", yuan(own[3]));
        m.put("joinTime", r.createTime);
        return m;
    }

    Map<String, Object> merchantStats(ServerState.Merchant mc) {
        Rider ref = st.riders.get(mc.referrerId);
        Map<String, Object> m = new LinkedHashMap<>();
        long count = st.orders.values().stream().filter(o -> mc.id.equals(o.subjectId)).count();
        m.put("id", mc.id);
        m.put("nickname", mc.nickname);
        m.put("iconUrl", "");
        m.put("memberId", mc.memberId);
        m.put("phone", mc.phone);
        m.put("online", true);
        m.put("onlineTime", 0L);
        m.put("lastTimeLogin", mc.joinTime);
        m.put("referrerId", mc.referrerId);
        m.put("referrerMemberId", ref == null ? "" : ref.memberId);
        m.put("referrerName", ref == null ? "" : ref.realname);
        m.put("referrerPhone", ref == null ? "" : ref.phone);
        m.put("authentication", 1);
        m.put("directCount", 0);
        m.put("indirectCount", 0);
        for (String k : new String[]{"today", "yesterday", "month", "teamToday", "teamYesterday", "teamMonth", "teamTotal",
                "launchToday", "launchYesterday", "launchMonth", "launchTotal"}) m.put(k, "0.00");
        m.put("total", String.valueOf(count));
        m.put("joinTime", mc.joinTime);
        return m;
    }

    Object teamStatistic(Call c) {
        Rider who = memberOrMe(c, c.q("subjectId"));
        int level = c.qi("level", 1), memberType = c.qi("memberType", 0);
        String search = c.q("searchParam").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        if (memberType == 0) {
            List<Rider> l = directRiders(who.id);
            if (level == 2) {
                List<Rider> ind = new ArrayList<>();
                for (Rider x : l) ind.addAll(directRiders(x.id));
                l = ind;
            }
            for (Rider x : l) {
                if (!search.isEmpty() && !x.phone.contains(search) && !x.nickname.contains(search) && !x.realname.contains(search)) continue;
                rows.add(memberStats(x));
            }
        } else {
            Set<String> refs = new HashSet<>();
            if (level == 2) for (Rider x : directRiders(who.id)) refs.add(x.id);
            else refs.add(who.id);
            for (ServerState.Merchant mc : st.merchants.values()) {
                if (!refs.contains(mc.referrerId) || mc.memberType != memberType && memberType != 2) continue;
                if (!search.isEmpty() && !mc.phone.contains(search) && !mc.nickname.contains(search)) continue;
                rows.add(merchantStats(mc));
            }
        }
        return page(rows, c.qi("page", 1), c.qi("size", 10));
    }

    long[] period(String type) {
        LocalDate d = LocalDate.now(ServerState.ZONE);
        LocalDate from, to;
        switch (type) {
            case "Yesterday" -> {
                from = d.minusDays(1);
                to = d;
            }
            case "ThisWeek" -> {
                from = d.with(DayOfWeek.MONDAY);
                to = d.plusDays(1);
            }
            case "LastWeek" -> {
                from = d.with(DayOfWeek.MONDAY).minusWeeks(1);
                to = d.with(DayOfWeek.MONDAY);
            }
            case "ThisMonth" -> {
                from = d.withDayOfMonth(1);
                to = d.plusDays(1);
            }
            case "LastMonth" -> {
                from = d.withDayOfMonth(1).minusMonths(1);
                to = d.withDayOfMonth(1);
            }
            default -> {
                from = d;
                to = d.plusDays(1);
            }
        }
        long a = ServerState.startOfDay(from), b = ServerState.startOfDay(to);
        return new long[]{a, b, a - (b - a), a};
    }

    Object merchantStatistic(Call c) {
        // the screen sends memberId; its pages send only managerId (the merchant's id)
        String id = c.q("memberId").isEmpty() ? c.q("managerId") : c.q("memberId");
        ServerState.Merchant mc = st.merchants.get(id);
        if (mc == null) for (ServerState.Merchant x : st.merchants.values()) if (x.memberId.equals(id)) mc = x;
        if (mc == null) throw fail("商家不存在");
        long[] p = period(c.q("type"));
        int total = 0, finished = 0, cancel = 0, prevFinished = 0, prevCancel = 0;
        double pay = 0;
        for (Order o : st.orders.values()) {
            if (!mc.id.equals(o.subjectId)) continue;
            if (o.createTime >= p[0] && o.createTime < p[1]) {
                total++;
                if (o.status == 6) {
                    finished++;
                    pay += Double.parseDouble(o.price) / 100.0;
                }
                if (o.status == 7) cancel++;
            } else if (o.createTime >= p[2] && o.createTime < p[3]) {
                if (o.status == 6) prevFinished++;
                if (o.status == 7) prevCancel++;
            }
        }
        Rider ref = st.riders.get(mc.referrerId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(total));
        m.put("finished", String.valueOf(finished));
        m.put("finishedCompare", prevFinished == 0 ? 0.0 : (finished - prevFinished) * 100.0 / prevFinished);
        m.put("cancel", String.valueOf(cancel));
        m.put("cancelCompare", prevCancel == 0 ? 0.0 : (cancel - prevCancel) * 100.0 / prevCancel);
        m.put("pay", pay);
        m.put("wxPay", pay);
        m.put("balancePay", 0.0);
        m.put("referrerName", ref == null ? "" : ref.realname);
        m.put("referrerPhone", ref == null ? "" : ref.phone);
        return m;
    }

    Object referrer(Call c) {
        Rider ref = st.riders.get(c.me().referrerId);
        if (ref == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", ref.id);
        m.put("realname", ref.realname.isEmpty() ? ref.nickname : ref.realname);
        m.put("phone", ref.phone);
        m.put("wechatId", ref.wechatId);
        m.put("iconUrl", ref.iconUrl);
        return m;
    }

    Map<String, Object> teamItem(Rider r, int type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("subjectType", String.valueOf(type));
        m.put("realname", r.realname.isEmpty() ? r.nickname : r.realname);
        m.put("phone", r.phone);
        m.put("createTime", r.createTime);
        return m;
    }

    Object team(Call c) {
        Rider r = c.me();
        List<Object> direct = new ArrayList<>(), indirect = new ArrayList<>();
        long month = ServerState.startOfDay(LocalDate.now(ServerState.ZONE).withDayOfMonth(1));
        int added = 0;
        for (Rider x : directRiders(r.id)) {
            direct.add(teamItem(x, 0));
            if (x.createTime >= month) added++;
            for (Rider y : directRiders(x.id)) indirect.add(teamItem(y, 0));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("direct", direct);
        m.put("indirect", indirect);
        m.put("added", added);
        Rider ref = st.riders.get(r.referrerId);
        m.put("referrer", ref == null ? null : teamItem(ref, 0));
        return m;
    }

    Map<String, Object> recommendItem(Rider x) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", x.id);
        m.put("subjectType", "0");
        m.put("subjectId", x.id);
        m.put("pid", x.referrerId);
        m.put("bonus", "0");
        m.put("realname", x.realname.isEmpty() ? x.nickname : x.realname);
        m.put("iconUrl", x.iconUrl);
        m.put("phone", x.phone);
        m.put("token", "");
        return m;
    }

    Object recommend(Call c) {
        Rider r = c.me();
        String phone = c.b("phone");
        if (!validPhone(phone)) throw fail("请输入正确的手机号");
        if (st.riderByPhone(phone) != null) throw fail("该手机号已注册");
        Rider x = st.addRider(st.nextId("1"), phone, "", "骑手" + phone.substring(7));
        x.createTime = ServerState.now();
        x.referrerId = c.b("pid").isEmpty() ? r.id : memberOrMe(c, c.b("pid")).id;
        return recommendItem(x);
    }

    Object recommendList(Call c) {
        List<Object> l = new ArrayList<>();
        for (Rider x : directRiders(c.me().id)) l.add(recommendItem(x));
        return page(l, c.qi("page", 1), c.qi("size", 10));
    }

    // ================================================================ (5) sign-in, points, activities

    Map<String, Object> integral(Rider r) {
        int orders = 0;
        for (Order o : st.orders.values()) if (r.id.equals(o.deliverymanId) && o.status == 6) orders++;
        String today = ServerState.today();
        boolean signedToday = today.equals(r.lastSignDate);
        boolean chain = signedToday || LocalDate.now(ServerState.ZONE).minusDays(1).toString().equals(r.lastSignDate);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", "S" + r.id);
        m.put("order", r.orderPoints);
        m.put("orderTotal", orders);
        m.put("sign", r.signPoints);
        m.put("signTotal", r.signDays);
        m.put("signToday", signedToday);
        m.put("signNum", chain ? r.signNum : 0);
        return m;
    }

    Object signIn(Call c) {
        Rider r = c.me();
        LocalDate d = LocalDate.now(ServerState.ZONE);
        if (d.toString().equals(r.lastSignDate)) throw fail("今天已经签到过了");
        boolean chain = d.minusDays(1).toString().equals(r.lastSignDate);
        r.signNum = chain ? r.signNum + 1 : 1;
        r.lastSignDate = d.toString();
        r.signPoints += 10;
        r.signDays++;
        long now = ServerState.now();
        r.signDates.add(now);
        st.addScore(r.id, 2, 10, now);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("compensate", false);
        m.put("date", d.toString());
        m.put("since", String.valueOf(r.signNum));
        return m;
    }

    Object signOfMonth(Call c) {
        Rider r = c.me();
        YearMonth ym = YearMonth.from(dateArg(c.q("date")));
        List<String> out = new ArrayList<>();
        for (long t : r.signDates) {
            if (YearMonth.from(LocalDate.parse(ServerState.dayOf(t))).equals(ym)) out.add(String.valueOf(t));
        }
        return out;
    }

    Object scoreDetail(Call c) {
        Rider r = c.me();
        List<ServerState.ScoreRecord> l = new ArrayList<>();
        for (ServerState.ScoreRecord s : st.scores) if (r.id.equals(s.riderId)) l.add(s);
        l.sort(Comparator.comparingLong((ServerState.ScoreRecord s) -> s.createTime).reversed());
        return page(l, c.qi("page", 1), c.qi("size", 10));
    }

    Object activityPage(Call c) {
        Rider r = c.me();
        int status = c.qi("status", 2);
        List<Map<String, Object>> l = new ArrayList<>();
        for (ServerState.Activity a : st.activities) {
            if (a.status != status) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("title", a.title);
            m.put("description", a.description);
            m.put("url", srv.url() + a.url);
            m.put("begin", a.begin);
            m.put("end", a.end);
            m.put("count", st.activityJoins.contains(r.id + ":" + a.id) ? 1 : 0);
            l.add(m);
        }
        return page(l, c.qi("page", 1), c.qi("size", 20));
    }

    Object joinActivity(Call c) {
        Rider r = c.me();
        String id = c.q("activityId");
        ServerState.Activity act = null;
        for (ServerState.Activity a : st.activities) if (a.id.equals(id)) act = a;
        if (act == null) throw fail("活动不存在");
        if (act.status != 2) throw fail("活动未在进行中");
        if (!st.activityJoins.add(r.id + ":" + id)) throw fail("您已报名该活动");
        return true;
    }

    // ================================================================ (6) learning tasks

    ServerState.Task task(long id) {
        for (ServerState.Task t : st.tasks) if (t.id == id) return t;
        throw fail("任务不存在");
    }

    Map<String, Object> taskView(ServerState.Task t, Rider r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("title", t.title);
        m.put("remark", t.remark);
        m.put("fileUrl", srv.url() + t.fileUrl);
        m.put("fileType", t.fileType);
        m.put("force", t.force);
        m.put("forceTime", t.forceTime);
        m.put("exam", t.exam);
        m.put("examUrl", t.exam ? srv.url() + t.examUrl + "?rider=" + r.id : "");
        m.put("taskStatus", st.taskStatus.getOrDefault(r.id + ":" + t.id, 0));
        m.put("updateTime", t.updateTime);
        return m;
    }

    Object taskList(Call c) {
        Rider r = c.me();
        List<Object> l = new ArrayList<>();
        for (ServerState.Task t : st.tasks) l.add(taskView(t, r));
        int page, size;
        try {
            page = Integer.parseInt(c.b("page"));
        } catch (NumberFormatException e) {
            page = 1;
        }
        try {
            size = Integer.parseInt(c.b("size"));
        } catch (NumberFormatException e) {
            size = 10;
        }
        return page(l, page, size);
    }

    Object completeTask(Call c) {
        Rider r = c.me();
        ServerState.Task t = task(c.qi("id", -1));
        String key = r.id + ":" + t.id;
        int s = st.taskStatus.getOrDefault(key, 0);
        if (s < 2) st.taskStatus.put(key, t.exam ? 2 : 4);
        return true;
    }

    Object learnFile(Call c) {
        String p = c.path;
        if (p.startsWith("learn/pdf/") && p.endsWith(".pdf")) {
            long id = Long.parseLong(p.substring(10, p.length() - 4));
            ServerState.Task t = task(id);
            byte[] b = staticFiles.computeIfAbsent(p, k -> Media.pdf("Lesson " + id,
                    "Ride safely and follow traffic rules.", "Keep food sealed and hot.", "Hand over orders politely."));
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                    .setHeader("Content-Disposition", "inline; filename=\"" + t.id + ".pdf\"").setBody(RiderServer.buffer(b));
        }
        if (p.startsWith("learn/video/") && p.endsWith(".mp4")) {
            byte[] b = staticFiles.computeIfAbsent(p, k -> Media.mp4(5, 64, 48));
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "video/mp4").setBody(RiderServer.buffer(b));
        }
        if (p.startsWith("learn/exam/")) {
            String rest = p.substring(11);
            String rider = c.q("rider");
            if (rest.endsWith("/submit")) {
                long id = Long.parseLong(rest.substring(0, rest.length() - 7));
                task(id);
                if (!st.riders.containsKey(rider)) return notFound();
                st.taskStatus.put(rider + ":" + id, 4);
                return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>考试通过</h1></body></html>");
            }
            long id = Long.parseLong(rest.replace(".html", ""));
            ServerState.Task t = task(id);
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t.title + " 考试</title></head><body><h1>"
                            + t.title + " 考试</h1><p>骑行时可以闯红灯吗？</p><a id=\"submit\" href=\"" + id + "/submit?rider=" + rider
                            + "\">不可以（提交）</a></body></html>");
        }
        return notFound();
    }

    // ================================================================ (7) verification video

    Map<String, Object> verificationView(ServerState.Verification v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.id);
        m.put("realname", v.realname);
        m.put("content", v.content);
        m.put("status", v.status);
        m.put("fileId", v.fileId);
        m.put("fileUrl", v.fileId.isEmpty() ? "" : srv.url() + "files/" + v.fileId);
        m.put("createTime", v.createTime);
        m.put("updateTime", v.updateTime);
        return m;
    }

    Object checkVerification(Call c) {
        Rider r = c.me();
        for (ServerState.Verification v : st.verifications) {
            if (v.riderId.equals(r.id) && v.status == 0) return verificationView(v);
        }
        ServerState.Verification v = new ServerState.Verification();
        v.id = st.nextId("V");
        v.riderId = r.id;
        v.realname = r.id;
        byte[] h = Media.sha256((r.id + ServerState.now()).getBytes(StandardCharsets.UTF_8));
        v.content = String.format("%04d", ((h[0] & 0xFF) << 8 | (h[1] & 0xFF)) % 10000);
        v.createTime = ServerState.now();
        v.updateTime = v.createTime;
        st.verifications.add(v);
        return verificationView(v);
    }

    Object uploadVerification(Call c) {
        Rider r = c.me();
        ServerState.Verification v = null;
        for (ServerState.Verification x : st.verifications) if (x.id.equals(c.b("id")) && x.riderId.equals(r.id)) v = x;
        if (v == null) throw fail("验证记录不存在");
        if (v.status != 0) throw fail("该验证已提交");
        String fileId = c.b("fileId");
        if (fileId.isEmpty() || !st.files.containsKey(fileId)) throw fail("视频未上传成功");
        v.fileId = fileId;
        v.status = 1;
        v.updateTime = ServerState.now();
        return "ok";
    }

    Object verificationList(Call c) {
        Rider r = c.me();
        int status = c.qi("status", 0);
        List<Object> l = new ArrayList<>();
        for (ServerState.Verification v : st.verifications) {
            if (v.riderId.equals(r.id) && v.status == status) l.add(verificationView(v));
        }
        return page(l, 1, Math.max(1, l.size()));
    }

    // ================================================================ (8) messages, feedback

    Object messageList(Call c) {
        Rider r = c.me();
        List<ServerState.Message> l = new ArrayList<>();
        for (ServerState.Message m : st.messages) if (r.id.equals(m.riderId)) l.add(m);
        l.sort(Comparator.comparingLong((ServerState.Message m) -> m.createTime).reversed());
        @SuppressWarnings("unchecked")
        List<Object> slice = (List<Object>) page(l, c.qi("page", 1), c.qi("size", 10)).get("list");
        return slice;
    }

    Object readMessage(Call c) {
        Rider r = c.me();
        for (ServerState.Message m : st.messages) {
            if (m.id.equals(c.q("messageId")) && r.id.equals(m.riderId)) {
                m.readed = true;
                return true;
            }
        }
        throw fail("消息不存在");
    }

    Object feedback(Call c) {
        Rider r = c.me();
        String text = c.b("feedback").trim(), phone = c.b("phone").trim();
        if (text.isEmpty()) throw fail("请输入反馈内容");
        if (!validPhone(phone)) throw fail("请输入正确的联系电话");
        ServerState.Feedback f = new ServerState.Feedback();
        f.riderId = r.id;
        f.type = c.b("type");
        f.phone = phone;
        f.feedback = text;
        f.time = ServerState.now();
        st.feedbacks.add(f);
        return "ok";
    }
}
