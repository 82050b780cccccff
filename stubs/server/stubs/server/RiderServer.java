// Stand-in for the rider app's server, which can't be had here: an in-process HTTP server
// (okhttp3 MockWebServer with its own Dispatcher) serving the routes the app calls, the signed PUT
// upload, its own files, and the push WebSocket on /order/ws/order/{token}. Every answer is
// computed from the in-memory ServerState and the request.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class RiderServer implements Closeable {

    /** A business error: HTTP 200 with this code and msg in the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Call c);
    }

    static final class Route {
        final Handler handler;
        final boolean open; // no token needed

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    /** One request as the handlers see it. */
    final class Call {
        final RecordedRequest req;
        final HttpUrl url;
        final String method, path, token;
        final byte[] bytes;
        final ServerState.Rider rider;
        private JsonObject json;

        Call(RecordedRequest req, String path, ServerState.Rider rider, String token) {
            this.req = req;
            this.url = req.getRequestUrl();
            this.method = req.getMethod();
            this.path = path;
            this.rider = rider;
            this.token = token;
            this.bytes = req.getBody().readByteArray();
        }

        JsonObject body() {
            if (json == null) {
                String s = new String(bytes, StandardCharsets.UTF_8).trim();
                JsonElement e = s.isEmpty() ? null : JsonParser.parseString(s);
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A body field as a string ("" when absent or null). */
        String b(String name) {
            JsonElement e = body().get(name);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        double bd(String name) {
            String s = b(name);
            try {
                return s.isEmpty() ? 0 : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String q(String name) {
            String v = url.queryParameter(name);
            return v == null ? "" : v;
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(q(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        ServerState.Rider me() {
            if (rider == null) throw new Fail(401, "登录已失效");
            return rider;
        }
    }

    private final MockWebServer web = new MockWebServer();
    final ServerState state = new ServerState();
    final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    final Map<String, List<WebSocket>> sockets = new ConcurrentHashMap<>();
    private ScheduledExecutorService timer;
    private volatile boolean quiet;

    private RiderServer() {
        state.seed();
        new Routes(this).register();
    }

    // ---------------------------------------------------------------- lifecycle (test API)

    /** Starts on a free port. */
    public static RiderServer start() {
        return start(0);
    }

    /** Starts on the given port (0 = a free one). */
    public static RiderServer start(int port) {
        RiderServer s = new RiderServer();
        s.web.setDispatcher(s.new Router());
        try {
            s.web.start(port);
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in could not start on port " + port, e);
        }
        s.timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "rider-server-timer");
            t.setDaemon(true);
            return t;
        });
        s.timer.scheduleWithFixedDelay(s::sweep, 1, 1, TimeUnit.SECONDS);
        return s;
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return web.url("/").toString();
    }

    public int port() {
        return web.getPort();
    }

    public void stop() {
        if (timer != null) timer.shutdownNow();
        for (List<WebSocket> l : sockets.values()) for (WebSocket w : l) w.close(1001, "server stopped");
        sockets.clear();
        try {
            web.shutdown();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() {
        stop();
    }

    /** Stops the per-request console log (SMS codes are still printed). */
    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    public ServerState state() {
        return state;
    }

    // ---------------------------------------------------------------- test API: state

    /** The last SMS code sent to this phone (any purpose), or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.lastSmsByPhone.get(phone);
        }
    }

    public ServerState.Rider rider(String phone) {
        synchronized (state) {
            return state.riderByPhone(phone);
        }
    }

    public ServerState.Order order(String id) {
        synchronized (state) {
            return state.orders.get(id);
        }
    }

    public List<ServerState.Order> orders() {
        synchronized (state) {
            return new ArrayList<>(state.orders.values());
        }
    }

    /** Orders of a rider with one of the given statuses (all statuses when none given). */
    public List<ServerState.Order> ordersOf(String riderId, int... statuses) {
        synchronized (state) {
            List<ServerState.Order> out = new ArrayList<>();
            for (ServerState.Order o : state.orders.values()) {
                if (!riderId.equals(o.deliverymanId)) continue;
                if (statuses.length == 0 || contains(statuses, o.status)) out.add(o);
            }
            return out;
        }
    }

    /** Orders in the grab pool. */
    public List<ServerState.Order> pool() {
        synchronized (state) {
            List<ServerState.Order> out = new ArrayList<>();
            for (ServerState.Order o : state.orders.values()) if (inPool(o)) out.add(o);
            return out;
        }
    }

    /** Signs a rider in as login would, returning the token. */
    public String tokenFor(String phone) {
        synchronized (state) {
            ServerState.Rider r = state.riderByPhone(phone);
            if (r == null) throw new IllegalArgumentException("no rider " + phone);
            String t = state.newToken();
            state.tokens.put(t, r.id);
            return t;
        }
    }

    // ---------------------------------------------------------------- test API: push socket

    /** Sends {"type":type,"data":data} to every socket the rider has open; returns how many got it. */
    public int push(String riderId, String type, Object data) {
        List<WebSocket> l = sockets.get(riderId);
        if (l == null || l.isEmpty()) return 0;
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.add("data", gson.toJsonTree(data));
        String text = gson.toJson(m);
        int n = 0;
        for (WebSocket w : l) if (w.send(text)) n++;
        log("push " + type + " -> rider " + riderId + " (" + n + " socket(s))");
        return n;
    }

    public boolean isConnected(String riderId) {
        List<WebSocket> l = sockets.get(riderId);
        return l != null && !l.isEmpty();
    }

    /** Closes the rider's sockets abnormally (the app reconnects). */
    public void dropSockets(String riderId) {
        List<WebSocket> l = sockets.remove(riderId);
        // a server-side socket has no call to cancel: close it with a code other than 1000
        if (l != null) for (WebSocket w : l) w.close(1001, "dropped");
    }

    // ---------------------------------------------------------------- test API: the other side

    /** A new order enters the pool near the position setting; online riders get "add". */
    public ServerState.Order addPoolOrder(int type) {
        synchronized (state) {
            ServerState.Merchant m = state.merchants.values().iterator().next();
            double d = (state.orders.size() % 7 - 3) * 0.001;
            ServerState.Order o = state.seedOrder(2, type, m, d, -d, d * 3, d * 2, null, false, false);
            for (ServerState.Rider r : state.riders.values()) {
                if (r.working) push(r.id, "add", orderView(o, r));
            }
            return o;
        }
    }

    /** The customer pays a buy order (payType 1 online, 2 cash on delivery). */
    public void payBuyOrder(String orderId, int payType) {
        synchronized (state) {
            ServerState.Order o = state.orders.get(orderId);
            if (o == null || o.type != 4 || o.payApply == null || o.status != 4)
                throw new IllegalStateException("order " + orderId + " is not waiting for payment");
            o.payApply.payType = payType;
            o.payExpire = -1;
            o.payApplyAt = 0;
            if (payType != 2) {
                o.status = 41;
                state.addTurning(o, 41, null, ServerState.now());
            }
            o.updateTime = ServerState.now();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderId", o.id);
            d.put("payType", payType);
            push(o.deliverymanId, "buyOrderPay", d);
        }
    }

    /** The merchant cancels: before pick-up the order is cancelled (7), after it cancelling (51). */
    public void cancelOrder(String orderId, String reason) {
        synchronized (state) {
            ServerState.Order o = state.orders.get(orderId);
            if (o == null || o.status == 6 || o.status == 7 || o.status == 51)
                throw new IllegalStateException("order " + orderId + " can't be cancelled");
            int old = o.status;
            boolean pool = inPool(o);
            o.status = (old == 5 || old == 52) ? 51 : 7;
            long now = ServerState.now();
            state.addTurning(o, o.status, null, now).reason = "商家取消：" + reason;
            if (!pool) o.orderRefundDetailsVo = state.refund(o, old >= 4 ? 300 : 100);
            if (o.status == 7 && !pool) {
                ServerState.Rider r = state.riders.get(o.deliverymanId);
                if (r != null) {
                    r.balance += o.orderRefundDetailsVo.compensatePrice;
                    state.addLedger(r.id, "ledger", 14, o.orderRefundDetailsVo.compensatePrice, "取消补偿 " + o.serialNo, now, o.id);
                }
                o.finishedTime = now;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderId", o.id);
            d.put("newStatus", String.valueOf(o.status));
            d.put("oldStatus", String.valueOf(old));
            d.put("reason", reason);
            d.put("storeName", o.addressSendingVo == null ? "" : o.addressSendingVo.title);
            d.put("source", String.valueOf(o.source));
            d.put("ticketNo", o.ticketNo);
            if (pool) {
                Map<String, Object> del = new LinkedHashMap<>();
                del.put("orderId", o.id);
                for (ServerState.Rider r : state.riders.values()) push(r.id, "delete", del);
            } else {
                push(o.deliverymanId, "cancel", d);
            }
        }
    }

    /** A dispatcher assigns a pool order to a rider (status 3); the rider gets "orderDesignate". */
    public void designate(String orderId, String riderId) {
        synchronized (state) {
            ServerState.Order o = state.orders.get(orderId);
            ServerState.Rider r = state.riders.get(riderId);
            if (o == null || r == null || !inPool(o)) throw new IllegalStateException("can't designate " + orderId);
            grab(o, r);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("deliveryman", r.realname);
            d.put("operator", "调度员");
            d.put("orderStatus", o.status);
            d.put("orderPrice", o.profit());
            push(r.id, "orderDesignate", d);
        }
    }

    /** A dispatcher moves an order to another rider: "beOrderReassign" to the old, "orderReassign" to the new. */
    public void reassign(String orderId, String toRiderId) {
        synchronized (state) {
            ServerState.Order o = state.orders.get(orderId);
            ServerState.Rider to = state.riders.get(toRiderId);
            if (o == null || to == null || o.deliverymanId.isEmpty()) throw new IllegalStateException("can't reassign " + orderId);
            ServerState.Rider from = state.riders.get(o.deliverymanId);
            ServerState.TransferDetail td = state.transferDetail(o, from, to, "调度改派", "", ServerState.now());
            td.status = 1;
            o.orderTransferVoList.add(0, td);
            o.formerRiders.add(from.id);
            state.assign(o, to);
            o.updateTime = ServerState.now();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("deliveryman", to.realname);
            d.put("tansferTyp", 1);
            d.put("orderStatus", o.status);
            d.put("orderPrice", o.profit());
            push(from.id, "beOrderReassign", d);
            push(to.id, "orderReassign", d);
        }
    }

    /** Another rider asks this one to take over an order (what O13 does for the app's own rider). */
    public ServerState.Transfer requestTransfer(String fromRiderId, String orderId, String toRiderId, String reason) {
        synchronized (state) {
            return routes().transfer(state.riders.get(fromRiderId), orderId, toRiderId, reason, "T4",
                    ServerState.POS_ADDRESS, ServerState.POS_LAT, ServerState.POS_LNG);
        }
    }

    /** The target of a pending transfer of this order accepts or refuses it, as its app would. */
    public boolean answerTransfer(String orderId, boolean agree) {
        synchronized (state) {
            for (ServerState.Transfer t : state.transfers) {
                if (t.orderId.equals(orderId) && t.status == 0) {
                    return routes().answerTransfer(state.riders.get(t.toRiderId), orderId, agree, "", 0, 0);
                }
            }
            throw new IllegalStateException("no pending transfer of order " + orderId);
        }
    }

    /** Reviews the rider's pending video verification. */
    public void reviewVerification(String riderId, boolean pass) {
        synchronized (state) {
            for (ServerState.Verification v : state.verifications) {
                if (v.riderId.equals(riderId) && v.status == 1) {
                    v.status = pass ? 2 : 3;
                    v.updateTime = ServerState.now();
                }
            }
        }
    }

    /** Audits pending balance withdrawals: approved, or rejected with the money returned. */
    public void auditWithdrawals(String riderId, boolean approve) {
        synchronized (state) {
            ServerState.Rider r = state.riders.get(riderId);
            for (ServerState.Ledger l : new ArrayList<>(state.ledger)) {
                if (!riderId.equals(l.riderId) || !"withdraw".equals(l.kind) || l.status != 0) continue;
                l.status = approve ? 1 : 2;
                l.auditTime = ServerState.now();
                if (!approve) {
                    r.balance += (long) l.price;
                    state.addLedger(r.id, "ledger", 11, (long) l.price, "提现驳回退回", l.auditTime, null);
                }
            }
        }
    }

    /** The rider passed the exam of a learning task. */
    public void passExam(String riderId, long taskId) {
        synchronized (state) {
            state.taskStatus.put(riderId + ":" + taskId, 4);
        }
    }

    public ServerState.Message sendMessage(String riderId, String title, String content) {
        synchronized (state) {
            ServerState.Message m = new ServerState.Message();
            m.id = state.nextId("MSG");
            m.riderId = riderId;
            m.title = title;
            m.content = content;
            m.createTime = ServerState.now();
            state.messages.add(m);
            return m;
        }
    }

    // ---------------------------------------------------------------- shared helpers for routes

    private Routes routesRef;

    Routes routes() {
        return routesRef;
    }

    void setRoutes(Routes r) {
        routesRef = r;
    }

    static boolean contains(int[] a, int v) {
        for (int x : a) if (x == v) return true;
        return false;
    }

    static boolean inPool(ServerState.Order o) {
        return (o.status == 1 || o.status == 2) && (o.deliverymanId == null || o.deliverymanId.isEmpty());
    }

    /** Grabs a pool order for a rider: status 3, times set, others told. */
    void grab(ServerState.Order o, ServerState.Rider r) {
        long now = ServerState.now();
        state.assign(o, r);
        o.status = 3;
        state.addTurning(o, 3, r, now);
        o.expectedArrived = now + (15 + o.prepareTimes) * 60_000L;
        double route = 0;
        if (o.addressSendingVo != null && o.addressShippingVo != null) {
            route = ServerState.distance(o.addressSendingVo.locationLat, o.addressSendingVo.locationLng,
                    o.addressShippingVo.locationLat, o.addressShippingVo.locationLng);
        }
        o.expectedDelivery = o.expectedArrived + (long) (route / 250.0 + 10) * 60_000L;
        Map<String, Object> del = new LinkedHashMap<>();
        del.put("orderId", o.id);
        for (ServerState.Rider other : state.riders.values()) {
            if (!other.id.equals(r.id)) push(other.id, "delete", del);
        }
    }

    /** The order as the given rider sees it: distances from the rider, pay countdown. */
    ServerState.Order orderView(ServerState.Order o, ServerState.Rider r) {
        double lat = r == null ? ServerState.POS_LAT : r.lastLat, lng = r == null ? ServerState.POS_LNG : r.lastLng;
        if (o.addressSendingVo != null) {
            double d = ServerState.distance(lat, lng, o.addressSendingVo.locationLat, o.addressSendingVo.locationLng);
            o.distance = Math.round(d);
            o.addressSendingVo.distanceValue = (float) d;
        } else {
            o.distance = 0;
        }
        if (o.addressShippingVo != null) {
            o.addressShippingVo.distanceValue = (float) ServerState.distance(lat, lng,
                    o.addressShippingVo.locationLat, o.addressShippingVo.locationLng);
        }
        if (o.payApplyAt > 0 && o.status == 4) {
            o.payExpire = Math.max(0, Routes.PAY_EXPIRE_S - (ServerState.now() - o.payApplyAt) / 1000);
        }
        return o;
    }

    /** Timed work: transfers expire after 60 s; a customer pays a buy order after autoPaySeconds. */
    void sweep() {
        try {
            synchronized (state) {
                long now = ServerState.now();
                for (ServerState.Transfer t : state.transfers) {
                    if (t.status == 0 && now - t.createdAt > 60_000L) {
                        t.status = 3;
                        Map<String, Object> d = new LinkedHashMap<>();
                        d.put("result", false);
                        d.put("orderId", t.orderId);
                        push(t.fromRiderId, "transferResult", d);
                        log("transfer of order " + t.orderId + " expired");
                    }
                }
                if (state.autoPaySeconds >= 0) {
                    for (ServerState.Order o : state.orders.values()) {
                        if (o.type == 4 && o.status == 4 && o.payApplyAt > 0 && o.payApply != null && o.payApply.payType != 2
                                && now - o.payApplyAt >= state.autoPaySeconds * 1000L) {
                            log("customer paid buy order " + o.id);
                            payBuyOrder(o.id, 1);
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    void log(String s) {
        if (!quiet) System.out.println("[server] " + s);
    }

    // ---------------------------------------------------------------- dispatcher

    static String normalize(String encodedPath) {
        String p = encodedPath.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    String envelope(int code, String msg, Object data) {
        return "{\"code\":" + code + ",\"msg\":" + gson.toJson(msg) + ",\"data\":" + (data == null ? "null" : gson.toJson(data)) + "}";
    }

    MockResponse json(int http, String body) {
        return new MockResponse().setResponseCode(http)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    final class Router extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest req) {
            HttpUrl url = req.getRequestUrl();
            String path = normalize(url == null ? req.getPath() : url.encodedPath());
            path = HttpUrl.parse("http://x/" + path).pathSegments().stream()
                    .reduce((a, b) -> a + "/" + b).orElse("");
            String method = req.getMethod();
            String token = req.getHeader("token");
            ServerState.Rider rider;
            synchronized (state) {
                String id = token == null ? null : state.tokens.get(token);
                rider = id == null ? null : state.riders.get(id);
            }
            if (path.startsWith("order/ws/order/")) {
                String wsToken = path.substring("order/ws/order/".length());
                ServerState.Rider wsRider;
                synchronized (state) {
                    String id = state.tokens.get(wsToken);
                    wsRider = id == null ? null : state.riders.get(id);
                }
                if (wsRider == null) {
                    log("ws refused: unknown token");
                    return json(401, envelope(401, "登录已失效", null));
                }
                log("ws connect rider " + wsRider.id);
                return new MockResponse().withWebSocketUpgrade(socketListener(wsRider.id));
            }
            Route route = routes.get(method + " " + path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if ((method + " " + path).startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
                }
            }
            if (route == null) {
                log(method + " /" + path + " -> 404");
                return json(404, envelope(404, "接口不存在: " + path, null));
            }
            if (!route.open && rider == null) {
                log(method + " /" + path + " -> 401");
                return json(401, envelope(401, "登录已失效", null));
            }
            Call call = new Call(req, path, rider, token);
            try {
                Object result;
                synchronized (state) {
                    result = route.handler.handle(call);
                }
                if (result instanceof MockResponse) {
                    log(method + " /" + path + " -> " + ((MockResponse) result).getStatus());
                    return (MockResponse) result;
                }
                log(method + " " + url.encodedPath() + (url.encodedQuery() == null ? "" : "?" + url.query()) + " -> 200");
                return json(200, envelope(200, "ok", result));
            } catch (Fail f) {
                log(method + " /" + path + " -> " + f.code + " " + f.getMessage());
                return json(f.code == 401 ? 401 : 200, envelope(f.code, f.getMessage(), null));
            } catch (RuntimeException e) {
                e.printStackTrace();
                return json(200, envelope(500, "服务器错误: " + e, null));
            }
        }
    }

    private WebSocketListener socketListener(String riderId) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.computeIfAbsent(riderId, k -> new CopyOnWriteArrayList<>()).add(webSocket);
                synchronized (state) {
                    ServerState.Rider r = state.riders.get(riderId);
                    List<ServerState.Order> pool = new ArrayList<>();
                    for (ServerState.Order o : state.orders.values()) if (inPool(o)) pool.add(orderView(o, r));
                    push(riderId, "page", pool);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                remove(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                remove(webSocket);
            }

            private void remove(WebSocket w) {
                List<WebSocket> l = sockets.get(riderId);
                if (l != null && l.remove(w)) log("ws closed rider " + riderId);
            }
        };
    }

    // ---------------------------------------------------------------- start command

    /**
     * Starts the stand-in on the port given as the first argument (default 8080), prints the
     * seeded accounts and the URL, then reads console commands until stdin closes.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        RiderServer s = start(port);
        System.out.println("[server] rider server stand-in at " + s.url());
        System.out.println("[server] push socket: " + s.url().replace("http", "ws") + "order/ws/order/{token}");
        System.out.println("[server] seeded rider (authenticated): phone " + ServerState.RIDER_PHONE + " password " + ServerState.RIDER_PASSWORD);
        System.out.println("[server] seeded rider (not authenticated): phone " + ServerState.NEW_RIDER_PHONE + " password " + ServerState.NEW_RIDER_PASSWORD);
        System.out.println("[server] transfer target rider (online): phone " + ServerState.OTHER_RIDER_PHONE + " password 123456");
        System.out.println("[server] SMS codes are printed here as \"[server] SMS code for <phone>: <code>\"");
        System.out.println("[server] position setting " + ServerState.POS_LAT + "," + ServerState.POS_LNG
                + "; open region " + ServerState.OPEN_REGION + ", closed region " + ServerState.CLOSED_REGION);
        System.out.println("[server] commands: orders | neworder [type] | pay <orderId> [payType] | cancel <orderId> [reason]"
                + " | designate <orderId> <riderId> | transfer <orderId> <toRiderId> | push <riderId> <type> <json> | sms <phone> | quit");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] a = line.trim().split("\\s+", 4);
            try {
                switch (a[0]) {
                    case "" -> {
                    }
                    case "orders" -> {
                        for (ServerState.Order o : s.orders())
                            System.out.println("  " + o.id + " status " + o.status + " type " + o.type + " rider " + o.deliverymanId);
                    }
                    case "neworder" -> System.out.println("  added " + s.addPoolOrder(a.length > 1 ? Integer.parseInt(a[1]) : 0).id);
                    case "pay" -> s.payBuyOrder(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1);
                    case "cancel" -> s.cancelOrder(a[1], a.length > 2 ? a[2] : "顾客取消");
                    case "designate" -> s.designate(a[1], a[2]);
                    case "transfer" -> {
                        ServerState.Order o = s.order(a[1]);
                        s.requestTransfer(o.deliverymanId, a[1], a[2], "车辆故障");
                    }
                    case "push" -> s.push(a[1], a[2], JsonParser.parseString(a.length > 3 ? a[3] : "{}"));
                    case "sms" -> System.out.println("  " + s.smsCode(a[1]));
                    case "quit" -> {
                        s.stop();
                        return;
                    }
                    default -> System.out.println("  unknown command");
                }
            } catch (RuntimeException e) {
                System.out.println("  " + e.getMessage());
            }
        }
        // stdin closed (started in the background): keep serving
        Thread.currentThread().join();
    }

    static Buffer buffer(byte[] b) {
        return new Buffer().write(b);
    }
}
