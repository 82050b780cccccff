// Stand-in for the rider app's server, which can't be had here: the in-memory state it keeps
// (riders, tokens, SMS codes, orders, ledger, sign-ins, tasks, messages, files) and its seed data.
package stubs.server;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class ServerState {

    // ---- the position setting: orders are seeded around it; the location stand-in can use it
    public static final double POS_LAT = 30.27;
    public static final double POS_LNG = 120.15;
    public static final String POS_ADDRESS = "浙江省杭州市西湖区文三路 90 号";
    /** Region code of the seeded rider's city (opened); another code that is not opened. */
    public static final String OPEN_REGION = "330106";
    public static final String CLOSED_REGION = "110114";

    public static final String RIDER_PHONE = "13800138000";
    public static final String RIDER_PASSWORD = "123456";
    public static final String NEW_RIDER_PHONE = "13900139000";
    public static final String NEW_RIDER_PASSWORD = "123456";
    public static final String OTHER_RIDER_PHONE = "13700137000";

    public static final int APP_VERSION_NO = 41;
    public static final int DEPOSIT_FEN = 10000;
    public static final int TRANSFER_QUOTA = 3;

    // ---------------------------------------------------------------- entities

    public static final class Rider {
        public String id, phone, password, nickname, realname = "", idCard = "", iconUrl = "";
        public String memberId, terminalId, traceId, wechatId = "", contacts = "", contactsPhone = "";
        public String orderMax = "5", location = "", locationLng = "", locationLat = "";
        public String deliverymanLevelName = "快送骑手";
        public int regionCode, status = 1;
        public boolean listening = true, timingListening, authentication, depositFull, signAgreement, hasStationed;
        public boolean working;
        public double lastLat = POS_LAT, lastLng = POS_LNG;
        public long balance, inspectBalance, deposit, goodsBalance, bonus;
        public String referrerId = "";
        public final List<String> tpnsTokens = new ArrayList<>();
        public AuthRecord auth;
        public String lastSignDate = "";
        public int signNum, signPoints, orderPoints, signDays;
        public long createTime, lastLogin;
        public final List<Long> signDates = new ArrayList<>();
    }

    public static final class AuthRecord {
        public String id, realname = "", idCard = "", infoFirst = "", infoSecond = "", infoThird = "";
        public int status; // 0 pending, 1 approved, 2 rejected
        public long createTime;
    }

    public static final class Merchant {
        public String id, memberId, nickname, phone, referrerId;
        public int memberType; // 1 shop, 3 personal
        public long joinTime;
    }

    public static final class Sms {
        public String phone, code, purpose;
        public long expiresAt;
    }

    public static final class Address {
        public String title = "", room = "", name = "", phone = "", phoneNo = "", address = "";
        public double locationLat, locationLng;
        public String pjTitle = "", pjAddress = "", deliverDistance = "";
        public float distanceValue;
    }

    public static final class PayApply {
        public int payType = -1;
        public String realPrice = "", realPicture = "";
    }

    public static final class ProductInfo {
        public int payType, price, realPrice;
        public List<String> pictureUrls = new ArrayList<>();
        public String remark = "", thirdpartyRemark = "";
        public List<String> tags = new ArrayList<>();
    }

    public static final class Turning {
        public String address = "", id = "", orderId = "", reason = "";
        public long createTime, deleteTime, updateTime, subjectId;
        public double locationLat, locationLng;
        public int status, subjectType = 1;
    }

    public static final class TransferDetail {
        public long createTime, deleteTime, updateTime;
        public String fromAddress = "", fromDeliverymanId = "", fromDeliverymanName = "", fromDeliverymanPhone = "";
        public double fromLocationLat, fromLocationLng, toLocationLat, toLocationLng;
        public String id = "", orderId = "", reason = "", reasonId = "";
        public int status; // 0 pending, 1 accepted, 2 rejected, 3 expired
        public String toAddress = "", toDeliverymanId = "", toDeliverymanName = "", toDeliverymanPhone = "";
    }

    public static final class RefundDetails {
        public int compensatePrice, refundPrice, totalPrice;
        public long createTime, deleteTime, updateTime;
        public String id = "", orderId = "";
    }

    /** Serialised as the app's OrderItemData; transient fields stay on the server. */
    public static final class Order {
        public String id = "";
        public int status, type, clients;
        public String serialNo = "", subjectId = "";
        public int weight;
        public String merchandise = "", merchandiseStr = "";
        public int source;
        public String ticketNo = "";
        public long appointmentDate;
        public boolean appointment;
        public String price = "";
        public int priceExtra;
        public String remark = "";
        public int prepareTimes;
        public String deliverymanId = "", deliverymanName = "", deliverymanPhone = "", phone = "";
        public String location = "", locationLng = "", locationLat = "", address = "", receiver = "";
        public long createTime, updateTime, expectedArrived, expectedDelivery;
        public float earnings;
        public int earningsExtra;
        public boolean isFirstOrder, photoVerify, isMonthlyOrder;
        public int score;
        public double distance;
        public long payExpire = -1;
        public PayApply payApply;
        public Address addressSendingVo, addressShippingVo;
        public Map<String, Object> orderPriceVo;
        public ProductInfo productInfo;
        public List<TransferDetail> orderTransferVoList = new ArrayList<>();
        public RefundDetails orderRefundDetailsVo;
        public List<Turning> orderTurningVoList = new ArrayList<>();

        transient String regionCode = OPEN_REGION;
        transient long payApplyAt; // when the pay request was made (auto-pay timer)
        transient long finishedTime;
        transient String suspendReason = "";
        transient final List<String> formerRiders = new ArrayList<>();

        int profit() {
            Object p = orderPriceVo == null ? null : orderPriceVo.get("deliverymanTotalProfit");
            return p instanceof Number ? ((Number) p).intValue() : Math.round(earnings);
        }
    }

    public static final class Transfer {
        public String id, orderId, fromRiderId, toRiderId, reason, reasonId, fromAddress;
        public double fromLat, fromLng;
        public int status; // 0 pending, 1 accepted, 2 rejected, 3 expired
        public long createdAt;
    }

    public static final class Report {
        public String orderId, riderId, reason, reasonId, reasonInfo, extraInfo, extraInfoUrls, address, recoverTime;
        public double lat, lng;
        public long time, recoveredAt;
    }

    /** Serialised as the app's SzmxModel. */
    public static final class Ledger {
        public long operationalAuditTime;
        public int recordType; // 0 rider account, 1 goods money
        public Integer status = 1;
        public long createTime, updateTime, auditTime;
        public double price; // fen
        public String remark = "";
        public String yuePrice = "";
        public int dealType;
        transient String riderId;
        transient String kind; // ledger, withdraw, depositWithdraw, bonus, goods
        transient String orderId;
    }

    public static final class Recharge {
        public String id, subjectId;
        public int subjectType;
        public double totalAmount;
        public int rechargeStatus; // 0 unpaid, 1 paid
        transient boolean credited;
        public String paySerial = "";
        public long createTime;
    }

    public static final class ScoreRecord {
        public int type; // 1 order, 2 sign
        public String date;
        public int score;
        public long createTime;
        transient String riderId;
    }

    public static final class Activity {
        public String id, title, description, url, begin, end;
        transient int status = 2;
    }

    public static final class Task {
        public long id;
        public String title, remark, fileUrl, examUrl;
        public int fileType; // 1 video, 2 pdf
        public boolean force, exam;
        public long forceTime, updateTime;
    }

    public static final class Verification {
        public String id, realname, content, fileId = "";
        public int status; // 0 to upload, 1 pending, 2 passed, 3 rejected, 4 expired
        public long createTime, updateTime;
        transient String riderId;
    }

    public static final class Message {
        public String id, title, content;
        public boolean readed;
        public long createTime;
        transient String riderId;
    }

    public static final class StoredFile {
        public String fileId, key, contentType;
        public byte[] bytes;
        public long time;
    }

    public static final class Feedback {
        public String riderId, type, phone, feedback;
        public long time;
    }

    public static final class DictItem {
        public String title, iconUrl = "", id;
        public List<DictItem> list = new ArrayList<>();

        DictItem(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    // ---------------------------------------------------------------- state

    public final Map<String, Rider> riders = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>(); // token -> rider id
    public final Map<String, Sms> sms = new HashMap<>();       // purpose:phone -> code
    public final Map<String, String> lastSmsByPhone = new HashMap<>();
    public final Map<String, Long> verifiedPhones = new HashMap<>(); // phone -> valid until
    public String lastVerifiedPhone;
    public final Map<String, Merchant> merchants = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Transfer> transfers = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Ledger> ledger = new ArrayList<>();
    public final Map<String, Recharge> recharges = new LinkedHashMap<>();
    public final List<ScoreRecord> scores = new ArrayList<>();
    public final List<Activity> activities = new ArrayList<>();
    public final Set<String> activityJoins = new HashSet<>(); // riderId:activityId
    public final List<Task> tasks = new ArrayList<>();
    public final Map<String, Integer> taskStatus = new HashMap<>(); // riderId:taskId -> status
    public final List<Verification> verifications = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    public final Map<String, String[]> pendingUploads = new HashMap<>(); // sign -> {fileId, key, contentType}
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final Set<String> openRegions = new HashSet<>();
    public final Map<String, List<DictItem>> dictionaries = new LinkedHashMap<>();
    public final Map<String, Object> apkVersion = new LinkedHashMap<>();
    public final Map<String, Integer> transferUsed = new HashMap<>(); // riderId:date -> used
    public final Map<String, Long> lastWithdrawDay = new HashMap<>();
    /** Seconds after a pay request at which the customer pays by itself; -1 = only by payBuyOrder(). */
    public volatile int autoPaySeconds = 20;
    /** ID authentication submitted through ext/update is approved at once. */
    public volatile boolean autoApproveAuth = true;

    private final AtomicLong seq = new AtomicLong(1000);
    private final Random random = new Random();
    static final ZoneId ZONE = ZoneId.systemDefault();

    String nextId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String today() {
        return LocalDate.now(ZONE).toString();
    }

    static String dayOf(long ms) {
        return java.time.Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate().toString();
    }

    /** [ms] before [now], but not before today's start, so that "today" holds just after midnight too. */
    static long earlierToday(long now, long ms) {
        return Math.max(now - ms, startOfDay(LocalDate.now(ZONE)));
    }

    static long startOfDay(LocalDate d) {
        return d.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    public Rider riderByPhone(String phone) {
        for (Rider r : riders.values()) if (r.phone.equals(phone)) return r;
        return null;
    }

    public boolean isAuth(Rider r) {
        return r.authentication && r.depositFull && r.signAgreement;
    }

    // ---------------------------------------------------------------- seed

    Rider addRider(String id, String phone, String password, String nickname) {
        Rider r = new Rider();
        r.id = id;
        r.phone = phone;
        r.password = password;
        r.nickname = nickname;
        r.memberId = "M" + id;
        // numeric: the app's track client takes both as longs
        r.terminalId = "1" + id;
        r.traceId = "2" + id;
        r.createTime = now() - 30L * 86400_000L;
        riders.put(id, r);
        return r;
    }

    void authenticate(Rider r, String realname, String idCard) {
        r.realname = realname;
        r.idCard = idCard;
        r.authentication = true;
        r.depositFull = true;
        r.deposit = DEPOSIT_FEN;
        r.signAgreement = true;
        r.regionCode = Integer.parseInt(OPEN_REGION);
        r.location = POS_ADDRESS;
        r.locationLat = String.valueOf(POS_LAT);
        r.locationLng = String.valueOf(POS_LNG);
        AuthRecord a = new AuthRecord();
        a.id = nextId("A");
        a.realname = realname;
        a.idCard = idCard;
        a.infoFirst = "seed-front";
        a.infoSecond = "seed-back";
        a.infoThird = "seed-hand";
        a.status = 1;
        a.createTime = r.createTime;
        r.auth = a;
        addLedger(r.id, "deposit", 0, DEPOSIT_FEN, "缴纳保证金", r.createTime, null);
    }

    void seed() {
        openRegions.add(OPEN_REGION);
        openRegions.add("330100");
        openRegions.add("330102");
        openRegions.add("330105");

        Rider boss = addRider("10000", "13600136000", "123456", "赵站长");
        authenticate(boss, "赵刚", "330106198001011234");
        Rider r1 = addRider("10001", RIDER_PHONE, RIDER_PASSWORD, "李骑手");
        authenticate(r1, "李明", "330106199001011237");
        r1.referrerId = boss.id;
        r1.balance = 25000;
        r1.goodsBalance = 3600;
        r1.orderMax = "10";
        r1.wechatId = "liming_rider";
        r1.contacts = "李华";
        r1.contactsPhone = "13500135000";
        Rider r2 = addRider("10002", NEW_RIDER_PHONE, NEW_RIDER_PASSWORD, "新骑手");
        r2.referrerId = r1.id;
        r2.listening = false;
        Rider r3 = addRider("10003", OTHER_RIDER_PHONE, "123456", "王师傅");
        authenticate(r3, "王强", "330106199202021238");
        r3.referrerId = r1.id;
        r3.working = true;
        Rider r4 = addRider("10004", "13600136004", "123456", "陈骑手");
        authenticate(r4, "陈军", "330106199303031239");
        r4.referrerId = r3.id;
        r4.working = true;

        Merchant m1 = addMerchant("20001", "鲜果坊", "13300133001", r1.id, 1);
        Merchant m2 = addMerchant("20002", "张记面馆", "13300133002", r1.id, 1);
        addMerchant("20003", "周女士", "13300133003", r3.id, 3);

        long now = now();
        // the grab pool
        seedOrder(2, 0, m1, 0.004, 0.003, 0.012, 0.010, null, false, false);
        seedOrder(2, 1, m2, -0.003, 0.005, -0.010, 0.014, null, false, true);
        seedOrder(2, 3, m1, 0.006, -0.004, 0.015, -0.006, null, false, false);
        seedOrder(2, 4, m2, 0.002, 0.002, 0.009, 0.008, null, false, false);
        Order ap = seedOrder(2, 0, m1, -0.005, -0.002, -0.011, -0.012, null, false, false);
        ap.appointment = true;
        ap.appointmentDate = now + 3 * 3600_000L;
        seedOrder(1, 0, m2, 0.001, -0.006, 0.008, -0.015, null, false, false);
        // the seeded rider's own orders
        seedOrder(3, 0, m1, 0.003, 0.001, 0.010, 0.006, r1, false, false);
        seedOrder(4, 0, m2, 0.002, -0.003, 0.011, -0.007, r1, false, true);
        seedOrder(4, 4, m1, 0.004, 0.004, 0.013, 0.011, r1, false, false);
        Order paid = seedOrder(41, 4, m1, -0.004, 0.002, -0.012, 0.007, r1, false, false);
        paid.payApply = new PayApply();
        paid.payApply.payType = 1;
        paid.payApply.realPrice = "2580";
        paid.payExpire = -1;
        seedOrder(5, 0, m1, 0.005, 0.000, 0.016, 0.004, r1, false, false);
        seedOrder(5, 3, m2, -0.001, -0.004, -0.009, -0.010, r1, false, true);
        seedOrder(51, 0, m2, 0.003, -0.002, 0.012, -0.004, r1, false, false);
        Order wrong = seedOrder(52, 0, m1, -0.003, -0.003, -0.013, -0.008, r1, false, false);
        wrong.suspendReason = "联系不上顾客";
        // finished today / earlier (their earnings are in the ledger)
        for (int daysAgo : new int[]{0, 0, 1, 3, 8, 20}) {
            Order d = seedOrder(6, 0, daysAgo % 2 == 0 ? m1 : m2, 0.002, 0.002, 0.010, 0.010, r1, true, false);
            long t = earlierToday(now, 3600_000L) - daysAgo * 86400_000L;
            backdate(d, t);
            credit(r1, d, t);
        }
        Order c = seedOrder(7, 0, m2, 0.001, 0.001, 0.007, 0.007, r1, true, false);
        backdate(c, earlierToday(now, 2 * 3600_000L));
        c.orderRefundDetailsVo = refund(c, 300);
        addLedger(r1.id, "ledger", 14, 300, "取消补偿 " + c.serialNo, c.updateTime, c.id);
        r1.balance += 300;
        // transferred away from the seeded rider today
        Order t = seedOrder(5, 0, m1, 0.002, 0.004, 0.012, 0.009, r3, false, false);
        TransferDetail td = transferDetail(t, r1, r3, "车辆故障", "T2", earlierToday(now, 5400_000L));
        td.status = 1;
        t.orderTransferVoList.add(td);
        t.formerRiders.add(r1.id);
        // team members' deliveries (bonus for the referrer)
        for (Rider member : new Rider[]{r3, r4}) {
            Order d = seedOrder(6, 0, m1, 0.001, 0.002, 0.006, 0.008, member, true, false);
            backdate(d, earlierToday(now, 7200_000L));
            credit(member, d, d.updateTime);
        }
        r1.signPoints = 30;
        r1.orderPoints = 6;
        r1.signDays = 3;
        for (int i = 5; i >= 3; i--) {
            long ts = startOfDay(LocalDate.now(ZONE).minusDays(i)) + 9 * 3600_000L;
            r1.signDates.add(ts);
            addScore(r1.id, 2, 10, ts);
        }
        r1.lastSignDate = LocalDate.now(ZONE).minusDays(3).toString();
        r1.signNum = 3;
        addLedger(r1.id, "withdraw", 9, 10000, "提现到微信", now - 6 * 86400_000L, null).status = 1;
        addLedger(r1.id, "ledger", 23, 500, "活动奖励", now - 4 * 86400_000L, null);
        r1.balance += 500;
        addLedger(r1.id, "goods", 0, 2000, "货款收入", now - 5 * 86400_000L, null).recordType = 1;
        Ledger goodsWithdraw = addLedger(r1.id, "goods", 1, 2000, "货款提现", now - 4 * 86400_000L, null);
        goodsWithdraw.recordType = 1;
        goodsWithdraw.status = 1;
        addLedger(r1.id, "goods", 0, 3600, "货款收入", now - 86400_000L, null).recordType = 1;
        r1.bonus += 15000;

        seedDictionaries();
        seedActivities();
        seedTasks();
        seedMessages(r1);
        seedMessages(r2);
        Verification v = new Verification();
        v.id = nextId("V");
        v.riderId = r1.id;
        v.realname = r1.id;
        v.content = "我是骑手李明，本人承诺遵守配送规范";
        v.status = 2;
        v.createTime = now - 10 * 86400_000L;
        v.updateTime = v.createTime;
        verifications.add(v);

        apkVersion.put("id", "APK42");
        apkVersion.put("apkFileId", "apk-42");
        apkVersion.put("apkVersion", "1.4.2");
        apkVersion.put("apkVersionNo", 42);
        apkVersion.put("updateContent", "1. 修复已知问题\n2. 优化抢单体验");
        apkVersion.put("forceUpdate", false);
    }

    Merchant addMerchant(String id, String name, String phone, String referrer, int type) {
        Merchant m = new Merchant();
        m.id = id;
        m.memberId = "M" + id;
        m.nickname = name;
        m.phone = phone;
        m.referrerId = referrer;
        m.memberType = type;
        m.joinTime = now() - 40L * 86400_000L;
        merchants.put(id, m);
        return m;
    }

    private static final String[] CUSTOMERS = {"刘女士", "孙先生", "周小姐", "吴先生", "郑女士", "冯先生", "何女士", "曹先生"};
    private static final String[] ROADS = {"文三路", "学院路", "教工路", "文二路", "古翠路", "天目山路", "莫干山路", "保俶路"};
    private static final String[] GOODS = {"水果", "餐饮", "文件", "鲜花", "日用品", "蛋糕"};
    private int orderNo;

    Order seedOrder(int status, int type, Merchant m, double shopDLat, double shopDLng, double custDLat, double custDLng,
                    Rider rider, boolean finished, boolean photo) {
        int n = ++orderNo;
        long now = now();
        Order o = new Order();
        o.id = String.valueOf(1_000_000_000_000L + 7000 + n);
        o.status = status;
        o.type = type;
        o.clients = n % 5 == 0 ? 4 : 1;
        o.serialNo = String.format("#%03d", n);
        o.subjectId = m.id;
        o.weight = 1 + n % 4;
        o.merchandise = String.valueOf(n % GOODS.length);
        o.merchandiseStr = GOODS[n % GOODS.length];
        o.source = n % 3;
        o.ticketNo = "TK" + (202612000 + n);
        o.remark = n % 2 == 0 ? "请尽快送达" : "";
        o.photoVerify = photo;
        o.createTime = now - Math.max(1, 40 - n) * 60_000L;
        o.updateTime = o.createTime;
        Address shop = new Address();
        shop.title = m.nickname;
        shop.room = (100 + n) + "室";
        shop.name = m.nickname;
        shop.phone = m.phone;
        shop.address = "杭州市西湖区" + ROADS[n % ROADS.length] + (10 + n) + "号";
        shop.locationLat = round6(POS_LAT + shopDLat);
        shop.locationLng = round6(POS_LNG + shopDLng);
        shop.pjTitle = shop.title;
        shop.pjAddress = shop.address;
        Address cust = new Address();
        String customer = CUSTOMERS[n % CUSTOMERS.length];
        cust.title = "翠苑" + (n % 4 + 1) + "区";
        cust.room = (n % 20 + 1) + "幢" + (100 + n) + "室";
        cust.name = customer;
        cust.phone = String.format("1580000%04d", n);
        cust.phoneNo = n % 3 == 0 ? String.valueOf(1000 + n) : "";
        cust.address = "杭州市西湖区" + ROADS[(n + 3) % ROADS.length] + (50 + n) + "号";
        cust.locationLat = round6(POS_LAT + custDLat);
        cust.locationLng = round6(POS_LNG + custDLng);
        cust.pjTitle = cust.title;
        cust.pjAddress = cust.address;
        double route = distance(shop.locationLat, shop.locationLng, cust.locationLat, cust.locationLng);
        shop.deliverDistance = formatKm(route);
        cust.deliverDistance = shop.deliverDistance;
        if (type == 4) {
            o.addressSendingVo = n % 2 == 0 ? shop : null;
            o.productInfo = new ProductInfo();
            o.productInfo.price = 2500 + n * 10;
            o.productInfo.remark = "买两斤苹果，挑新鲜的";
            o.productInfo.tags.add("需垫付");
            o.productInfo.payType = 0;
        } else {
            o.addressSendingVo = shop;
        }
        o.addressShippingVo = cust;
        o.receiver = customer;
        o.phone = cust.phone;
        o.address = cust.address;
        o.location = cust.title;
        o.locationLat = String.valueOf(cust.locationLat);
        o.locationLng = String.valueOf(cust.locationLng);
        int base = 500 + (int) Math.round(route / 10.0);
        int night = n % 4 == 0 ? 100 : 0;
        int weather = n % 5 == 0 ? 150 : 0;
        int profit = base + night + weather;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", "P" + o.id);
        p.put("orderId", o.id);
        p.put("serialNo", o.serialNo);
        p.put("deliverymanBaseProfit", base);
        p.put("deliverymanProfit", base);
        p.put("deliverymanNightProfit", night);
        p.put("deliverymanWeatherProfit", weather);
        p.put("deliverymanFestivalProfit", 0);
        p.put("deliverymanMerchandiseProfit", 0);
        p.put("deliverymanTypeProfit", 0);
        p.put("deliverymanAppointProfit", 0);
        p.put("deliverymanTotalProfit", profit);
        p.put("distance", (int) route);
        p.put("tipPrice", n % 6 == 0 ? 200 : 0);
        p.put("totalPrice", profit + 300);
        p.put("createTime", o.createTime);
        o.orderPriceVo = p;
        o.earnings = profit;
        o.price = String.valueOf(profit + 300);
        o.expectedArrived = now + 15 * 60_000L;
        o.expectedDelivery = now + 45 * 60_000L;
        if (rider != null) {
            assign(o, rider);
            addTurning(o, 3, rider, o.createTime + 60_000L);
            if (status != 3 && status != 7) addTurning(o, 4, rider, o.createTime + 600_000L);
            if (status == 5 || status == 6 || status == 51 || status == 52) addTurning(o, 5, rider, o.createTime + 900_000L);
            if (status == 6) addTurning(o, 6, rider, o.createTime + 1800_000L);
            if (status == 51) addTurning(o, 51, rider, o.createTime + 1000_000L).reason = "商家取消：顾客不要了";
            if (status == 7) addTurning(o, 7, rider, o.createTime + 1200_000L).reason = "商家取消：缺货";
            if (finished) o.finishedTime = o.updateTime;
        }
        orders.put(o.id, o);
        return o;
    }

    void backdate(Order o, long t) {
        long shift = t - o.updateTime;
        o.createTime += shift - 1800_000L;
        o.updateTime = t;
        o.finishedTime = t;
        o.expectedArrived = o.createTime + 15 * 60_000L;
        o.expectedDelivery = o.createTime + 45 * 60_000L;
        long step = 0;
        for (Turning tu : o.orderTurningVoList) {
            step += 300_000L;
            tu.createTime = o.createTime + step;
            tu.updateTime = tu.createTime;
        }
    }

    void assign(Order o, Rider r) {
        o.deliverymanId = r.id;
        o.deliverymanName = r.realname.isEmpty() ? r.nickname : r.realname;
        o.deliverymanPhone = r.phone;
    }

    Turning addTurning(Order o, int status, Rider r, long time) {
        Turning t = new Turning();
        t.id = nextId("TU");
        t.orderId = o.id;
        t.status = status;
        t.createTime = time;
        t.updateTime = time;
        t.subjectId = r == null ? 0 : Long.parseLong(r.id);
        t.address = r == null ? "" : (r.location.isEmpty() ? POS_ADDRESS : r.location);
        t.locationLat = r == null ? 0 : r.lastLat;
        t.locationLng = r == null ? 0 : r.lastLng;
        o.orderTurningVoList.add(t);
        o.updateTime = time;
        return t;
    }

    TransferDetail transferDetail(Order o, Rider from, Rider to, String reason, String reasonId, long time) {
        TransferDetail d = new TransferDetail();
        d.id = nextId("TD");
        d.orderId = o.id;
        d.createTime = time;
        d.updateTime = time;
        d.fromDeliverymanId = from.id;
        d.fromDeliverymanName = from.realname.isEmpty() ? from.nickname : from.realname;
        d.fromDeliverymanPhone = from.phone;
        d.fromAddress = from.location.isEmpty() ? POS_ADDRESS : from.location;
        d.fromLocationLat = from.lastLat;
        d.fromLocationLng = from.lastLng;
        d.toDeliverymanId = to.id;
        d.toDeliverymanName = to.realname.isEmpty() ? to.nickname : to.realname;
        d.toDeliverymanPhone = to.phone;
        d.toAddress = to.location.isEmpty() ? POS_ADDRESS : to.location;
        d.toLocationLat = to.lastLat;
        d.toLocationLng = to.lastLng;
        d.reason = reason;
        d.reasonId = reasonId;
        return d;
    }

    RefundDetails refund(Order o, int compensate) {
        RefundDetails r = new RefundDetails();
        r.id = nextId("RF");
        r.orderId = o.id;
        r.compensatePrice = compensate;
        r.totalPrice = Integer.parseInt(o.price);
        r.refundPrice = r.totalPrice;
        r.createTime = o.updateTime;
        r.updateTime = o.updateTime;
        return r;
    }

    /** Records points earned: type 1 for a delivery, 2 for a daily sign-in. */
    void addScore(String riderId, int type, int score, long time) {
        ScoreRecord s = new ScoreRecord();
        s.type = type;
        s.riderId = riderId;
        s.score = score;
        s.date = dayOf(time);
        s.createTime = time;
        scores.add(s);
    }

    Ledger addLedger(String riderId, String kind, int dealType, long price, String remark, long time, String orderId) {
        Ledger l = new Ledger();
        l.riderId = riderId;
        l.kind = kind;
        l.dealType = dealType;
        l.price = price;
        l.remark = remark;
        l.createTime = time;
        l.updateTime = time;
        l.auditTime = time;
        l.operationalAuditTime = time;
        l.orderId = orderId;
        Rider r = riders.get(riderId);
        if (r != null) l.yuePrice = String.valueOf(r.balance);
        ledger.add(l);
        return l;
    }

    /** A delivered order: earnings to the balance, an order point, a bonus to the referrer. */
    void credit(Rider r, Order o, long time) {
        int profit = o.profit();
        r.balance += profit;
        addLedger(r.id, "ledger", 4, profit, "收益到账 " + o.serialNo, time, o.id).yuePrice = String.valueOf(r.balance);
        r.orderPoints += 1;
        addScore(r.id, 1, 1, time);
        Rider ref = riders.get(r.referrerId);
        if (ref != null) {
            int bonus = profit / 10;
            ref.bonus += bonus;
            addLedger(ref.id, "bonus", 23, bonus, "团队奖励金 " + o.serialNo, time, o.id);
        }
    }

    void seedDictionaries() {
        List<DictItem> report = new ArrayList<>();
        DictItem root = new DictItem("R0", "异常上报原因");
        String[][] reasons = {{"R1", "客户拒收"}, {"R2", "物品缺损"}, {"R3", "地址有误"}, {"R4", "联系不上顾客"}, {"R5", "交通事故"}, {"R6", "其他"}};
        for (String[] r : reasons) root.list.add(new DictItem(r[0], r[1]));
        root.list.get(1).list.add(new DictItem("R21", "包装破损"));
        root.list.get(1).list.add(new DictItem("R22", "商品洒漏"));
        root.list.get(2).list.add(new DictItem("R31", "地址不存在"));
        root.list.get(2).list.add(new DictItem("R32", "地址超出配送范围"));
        report.add(root);
        dictionaries.put("异常上报原因父字典", report);
        List<DictItem> transfer = new ArrayList<>();
        DictItem troot = new DictItem("T0", "转单原因");
        String[][] tr = {{"T1", "身体不适"}, {"T2", "车辆故障"}, {"T3", "订单太多送不过来"}, {"T4", "其他"}};
        for (String[] r : tr) troot.list.add(new DictItem(r[0], r[1]));
        transfer.add(troot);
        dictionaries.put("转单原因父字典", transfer);
    }

    void seedActivities() {
        LocalDate d = LocalDate.now(ZONE);
        String[][] a = {{"冲单奖励", "本周完成 50 单奖励 50 元"}, {"雨天补贴", "雨天每单额外补贴 2 元"}, {"新人首单奖", "完成首单奖励 10 元"}};
        for (int i = 0; i < a.length; i++) {
            Activity act = new Activity();
            act.id = "ACT" + (i + 1);
            act.title = a[i][0];
            act.description = a[i][1];
            act.url = "activity/" + act.id + ".html";
            act.begin = d.minusDays(3).toString() + " 00:00:00";
            act.end = d.plusDays(7 + i).toString() + " 23:59:59";
            activities.add(act);
        }
    }

    void seedTasks() {
        String[][] t = {{"1", "骑手安全配送培训", "1"}, {"2", "配送服务规范", "2"}, {"3", "食品安全须知", "2"}};
        for (String[] row : t) {
            Task k = new Task();
            k.id = Long.parseLong(row[0]);
            k.title = row[1];
            k.remark = row[1] + "（必修）";
            k.fileType = Integer.parseInt(row[2]);
            k.fileUrl = k.fileType == 1 ? "learn/video/" + k.id + ".mp4" : "learn/pdf/" + k.id + ".pdf";
            k.force = k.id != 3;
            k.forceTime = k.fileType == 1 ? 5 : 10;
            k.exam = k.id == 1;
            k.examUrl = k.exam ? "learn/exam/" + k.id + ".html" : "";
            k.updateTime = now() - k.id * 86400_000L;
            tasks.add(k);
        }
    }

    void seedMessages(Rider r) {
        String[][] m = {{"系统通知", "欢迎加入骑手团队，请先完成实名认证。"}, {"活动通知", "本周冲单奖励已开启，完成 50 单奖励 50 元。"}, {"安全提醒", "雨天路滑，请注意骑行安全。"}};
        for (int i = 0; i < m.length; i++) {
            Message msg = new Message();
            msg.id = nextId("MSG");
            msg.riderId = r.id;
            msg.title = m[i][0];
            msg.content = m[i][1];
            msg.createTime = now() - (i + 1) * 3600_000L;
            messages.add(msg);
        }
    }

    // ---------------------------------------------------------------- geometry

    static double round6(double v) {
        return Math.round(v * 1e6) / 1e6;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static String formatKm(double m) {
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }
}
