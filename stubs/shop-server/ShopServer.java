// A small working replacement of the shop server, for running and testing the app on this machine.
//
// It keeps users, boxes, coupons, warehouse goods, addresses and orders in memory (nothing survives
// a restart), answers the app's calls under /blind-api/app/ in the app's envelope
// {code, success, msg, data}, and serves the images, agreement pages and the reward-ad video under
// /static/. Seed data: seed.json beside this file. SMS codes are printed to stdout.
//
// Run: java -cp <gson-2.11.0.jar> stubs/shop-server/ShopServer.java [port]
//      (default port 18080, bound to 127.0.0.1)
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Routes every HTTP request through handle, which sends /static/ paths to serveStatic (whole files
 * or a single byte range) and hands paths under API to Shop.dispatch while holding the Shop's
 * lock, so the eight pool threads never touch the shared in-memory maps and lists at the same
 * time. Req merges the query, form and JSON body parameters, then dispatch matches the path
 * segments against routes, fills {} placeholders, resolves the Authorization token to a User for
 * every route not marked tokenFree, and wraps the handler's result or ApiError in the envelope.
 * Calls must come in order: visitor or login (after captchaChart) yields the token the other
 * routes need; deduction/add grants the per-box coupons that shopping/box/open spends to put an
 * Item in the warehouse; order/goods/pick turns that Item into an Order against a saved address,
 * which refresh later marks shipped and order/receiving completes.
 */
public class ShopServer {
    static final String API = "/blind-api/app/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        if (args.length > 1) {
            // The log (with the SMS codes) to a file, as the build's tests read it.
            System.setOut(new java.io.PrintStream(new java.io.FileOutputStream(args[1]), true, "UTF-8"));
        }
        Path dir = findDir();
        Seed seed = GSON.fromJson(Files.readString(dir.resolve("seed.json")), Seed.class);
        Shop shop = new Shop(seed);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> handle(ex, shop, dir.resolve("static")));
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        log("shop server on http://127.0.0.1:" + port + API + " (data " + dir + ")");
        log("reward-ad video: http://127.0.0.1:" + port + "/" + seed.adVideo);
    }

    /** The folder of this source file (which holds seed.json and static/). */
    static Path findDir() {
        List<String> candidates = new ArrayList<>();
        candidates.add(System.getProperty("jdk.launcher.sourcefile"));
        for (String t : System.getProperty("sun.java.command", "").split(" ")) {
            if (t.endsWith("ShopServer.java")) candidates.add(t);
        }
        for (String c : candidates) {
            if (c == null) continue;
            Path d = Path.of(c).toAbsolutePath().getParent();
            if (d != null && Files.exists(d.resolve("seed.json"))) return d;
        }
        for (String c : List.of("stubs/shop-server", ".")) {
            if (Files.exists(Path.of(c, "seed.json"))) return Path.of(c).toAbsolutePath();
        }
        throw new IllegalStateException("seed.json not found beside ShopServer.java");
    }

    static void log(String s) {
        System.out.println(LocalDateTime.now().format(TIME) + " " + s);
        System.out.flush();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static void handle(HttpExchange ex, Shop shop, Path staticDir) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        try {
            if (path.startsWith("/static/")) {
                serveStatic(ex, staticDir, path.substring("/static/".length()));
                return;
            }
            Req req = new Req(ex);
            Object[] result;
            if (!path.startsWith(API)) {
                result = new Object[]{404, envelope(404, "接口不存在", null)};
            } else {
                synchronized (shop) {
                    result = shop.dispatch(method, path.substring(API.length()), req);
                }
            }
            int http = (Integer) result[0];
            Map<String, Object> body = cast(result[1]);
            send(ex, http, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            log(method + " " + ex.getRequestURI() + " -> " + http + " code " + body.get("code"));
        } catch (Exception e) {
            e.printStackTrace();
            byte[] b = GSON.toJson(envelope(500, "服务器内部错误: " + e, null)).getBytes(StandardCharsets.UTF_8);
            send(ex, 500, "application/json; charset=utf-8", b);
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** Files under static/, with single byte ranges (the app's video cache reads by range). */
    static void serveStatic(HttpExchange ex, Path staticDir, String rel) throws IOException {
        String method = ex.getRequestMethod();
        Path file = staticDir.resolve(URLDecoder.decode(rel, StandardCharsets.UTF_8)).normalize();
        if (!(method.equals("GET") || method.equals("HEAD")) || !file.startsWith(staticDir) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            log(method + " " + ex.getRequestURI() + " -> 404");
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        byte[] all = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        int status = 200;
        byte[] body = all;
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] se = range.substring(6).trim().split("-", -1);
            long len = all.length, start, end;
            if (se[0].isEmpty()) {
                start = Math.max(0, len - Long.parseLong(se[1]));
                end = len - 1;
            } else {
                start = Long.parseLong(se[0]);
                end = se[1].isEmpty() ? len - 1 : Math.min(len - 1, Long.parseLong(se[1]));
            }
            if (start >= len || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                send(ex, 416, type, new byte[0]);
                return;
            }
            status = 206;
            body = java.util.Arrays.copyOfRange(all, (int) start, (int) end + 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + len);
        }
        send(ex, status, type, body);
        log(method + " " + ex.getRequestURI() + " -> " + status + " (" + body.length + " bytes)");
    }

    /** One request: parameters from the query, a form body and a JSON body merged into one map. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final String base;
        final String token;
        User user;

        Req(HttpExchange ex) throws IOException {
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null && !host.isBlank() ? host
                    : "127.0.0.1:" + ex.getLocalAddress().getPort());
            token = ex.getRequestHeaders().getFirst("Authorization");
            parseForm(ex.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            } else if (!body.isEmpty()) {
                parseForm(body);
            }
        }

        void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                params.put(k, v);
            }
        }

        String str(String key) {
            String v = params.get(key);
            return v == null ? null : v.trim();
        }

        String required(String key, String what) {
            String v = str(key);
            if (v == null || v.isEmpty()) throw new ApiError(500, "请填写" + what);
            return v;
        }

        Integer integer(String key) {
            return toInt(str(key));
        }

        String url(String rel) {
            return rel == null ? null : base + "/" + rel;
        }
    }

    static Integer toInt(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return new BigDecimal(s).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return null;
        }
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final int http;

        ApiError(int code, String msg) {
            this(code, msg, 200);
        }

        ApiError(int code, String msg, int http) {
            super(msg);
            this.code = code;
            this.http = http;
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        return m("code", code, "success", code == 200, "msg", msg, "data", data);
    }

    /** A JSON object from key/value pairs, in order. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** ListData: {total, rows, code, msg}. */
    static Map<String, Object> listData(List<?> rows) {
        return m("total", rows.size(), "rows", rows, "code", 200, "msg", "查询成功");
    }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object o) {
        return (T) o;
    }

    static double money(long cents) {
        return BigDecimal.valueOf(cents, 2).doubleValue();
    }

    static long cents(String amount) {
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).unscaledValue().longValue();
    }

    static String percent(double p) {
        return BigDecimal.valueOf(p * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- seed and state

    static final class Seed {
        Rules rules;
        String avatar;
        String adVideo;
        List<Agreement> agreements;
        List<Level> levels;
        List<Box> boxes;
    }

    static final class Rules {
        int adRewardsPerBoxPerDay;
        List<Integer> couponValidDays;
        int smsCodeValidSeconds;
        int shipAfterSeconds;
        String expressComp;
    }

    static final class Agreement {
        String key;
        String path;
    }

    static final class Level {
        String levelCode;
        String levelName;
    }

    static final class Box {
        int id;
        String boxName;
        String boxDsc;
        double boxPrice;
        int sort;
        String boxStatus;
        @SerializedName("default")
        boolean isDefault;
        String image;
        Map<String, Integer> levelWeights;
        List<Double> adReward;
        List<Goods> goods;

        long priceCents() {
            return cents(String.valueOf(boxPrice));
        }

        int weight(String level) {
            Integer w = levelWeights == null ? null : levelWeights.get(level);
            return w == null ? 0 : w;
        }
    }

    static final class Goods {
        int id;
        String goodsName;
        String goodsLevel;
        String goodsPrice;
        String goodsActualCost;
        String goodsSpecs;
        String goodsDsc;
        String goodsPostage;
        Integer supplierId;
        String supplierName;
        int stock;
        String image;
        transient Box box;
        transient int sort;
    }

    static final class User {
        int id;
        String nickName;
        String phone;
        String uuid; // set for a visitor account: the device it belongs to
        String createTime = now();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
    }

    /** Deduction money for one box, granted by a watched ad, valid until the end of a day. */
    static final class Coupon {
        int boxId;
        long cents;
        LocalDateTime expireAt;
    }

    static final class Address {
        long id;
        String location, address, phone, contacts, remark;
        int isDefault;
        String createTime = now(), updateTime;
    }

    /** A won goods in a user's warehouse; status comes from its order, "0" before pick-up. */
    static final class Item {
        int id;
        int userId;
        Goods goods;
        String createTime = now();
        Order order;
    }

    static final class Order {
        int id;
        int userId;
        Item item;
        String orderNumber;
        LocalDateTime orderAt = LocalDateTime.now();
        long addressId;
        String address;
        String remarks;
        String status = "1"; // 1 waiting for shipment, 2 shipped, 3 received
        String courierNum, expressComp, receivingTime;
    }

    static final class SmsCode {
        String code;
        LocalDateTime expireAt;
    }

    static final String[] STATUS_NAMES = {"未提取", "待发货", "已发货", "已完成"};

    // ---------------------------------------------------------------- the shop

    static final class Shop {
        final Seed seed;
        final Random random = new Random();
        final SecureRandom secure = new SecureRandom();
        final Map<Integer, Box> boxes = new TreeMap<>();
        final Map<Integer, Goods> goods = new HashMap<>();
        final Map<Integer, User> users = new HashMap<>();
        final Map<String, Integer> tokens = new HashMap<>();
        final Map<String, Integer> byUuid = new HashMap<>();
        final Map<String, Integer> byPhone = new HashMap<>();
        final Map<String, SmsCode> smsCodes = new HashMap<>();
        final Map<String, Integer> adRewardsToday = new HashMap<>(); // user:box:date -> count
        final List<Item> items = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        int nextUser = 10001, nextItem = 1001, nextOrder = 5001;
        long nextAddress = 1;

        Shop(Seed seed) {
            this.seed = seed;
            for (Box b : seed.boxes) {
                boxes.put(b.id, b);
                int sort = 0;
                for (Goods g : b.goods) {
                    g.box = b;
                    g.sort = ++sort;
                    goods.put(g.id, g);
                }
            }
        }

        interface Handler {
            Object run(Req r, String[] vars);
        }

        record Route(String method, String pattern, boolean tokenFree, Handler handler) {}

        final List<Route> routes = List.of(
                new Route("POST", "index/visitor", true, (r, v) -> visitor(r)),
                new Route("PUT", "index/captchaChart", true, (r, v) -> sendCode(r)),
                new Route("POST", "index/login", true, (r, v) -> login(r)),
                new Route("POST", "index/bindPhone", false, (r, v) -> bindPhone(r)),
                new Route("GET", "index/getInfo", false, (r, v) -> userInfo(r, r.user)),
                new Route("DELETE", "index/logout", false, (r, v) -> logout(r)),
                new Route("PUT", "index/cancel", false, (r, v) -> cancel(r)),
                new Route("GET", "html/content/getList", true, (r, v) -> agreements(r)),
                new Route("POST", "shopping/box/list", false, (r, v) -> listData(boxList(r, false))),
                new Route("POST", "shopping/box/selectDefaultList", false, (r, v) -> boxList(r, true)),
                new Route("GET", "shopping/box/info/{}", false, (r, v) -> boxTitle(r, box(v[0]))),
                new Route("GET", "shopping/box/goodsList/{}", false, (r, v) -> listData(boxGoods(r, box(v[0])))),
                new Route("GET", "shopping/goods/{}", false, (r, v) -> goodsDetail(r, catalogGoods(v[0]))),
                new Route("GET", "shopping/box/open/{}", false, (r, v) -> openBox(r, box(v[0]))),
                new Route("POST", "deduction/list", false, (r, v) -> listData(deductionBoxes(r))),
                new Route("GET", "deduction/getMyDeduction", false, (r, v) -> deductionItems(validCoupons(r.user, null))),
                new Route("POST", "deduction/add", false, (r, v) -> addDeduction(r)),
                new Route("GET", "deduction/validateDeductionLimit", false, (r, v) -> validateLimit(r)),
                new Route("POST", "address/list", false, (r, v) -> listData(addressList(r))),
                new Route("POST", "address/add", false, (r, v) -> saveAddress(r, false)),
                new Route("POST", "address/edit", false, (r, v) -> saveAddress(r, true)),
                new Route("DELETE", "address/{}", false, (r, v) -> deleteAddresses(r, v[0])),
                new Route("POST", "order/goods/list", false, (r, v) -> listData(warehouse(r))),
                new Route("POST", "order/goods/pick", false, (r, v) -> pick(r)),
                new Route("POST", "order/list", false, (r, v) -> listData(orderList(r))),
                new Route("GET", "order/{}", false, (r, v) -> orderDetail(order(r, v[0]))),
                new Route("PUT", "order/receiving/{}", false, (r, v) -> receive(order(r, v[0]))));

        /** Returns {http status, envelope}. */
        Object[] dispatch(String method, String path, Req req) {
            String[] segs = path.split("/", -1);
            boolean pathKnown = false;
            for (Route route : routes) {
                String[] ps = route.pattern.split("/");
                if (ps.length != segs.length) continue;
                List<String> vars = new ArrayList<>();
                boolean match = true;
                for (int i = 0; i < ps.length && match; i++) {
                    if (ps[i].equals("{}")) vars.add(URLDecoder.decode(segs[i], StandardCharsets.UTF_8));
                    else match = ps[i].equals(segs[i]);
                }
                if (!match) continue;
                pathKnown = true;
                if (!route.method.equals(method)) continue;
                try {
                    if (!route.tokenFree) {
                        Integer uid = req.token == null ? null : tokens.get(req.token);
                        req.user = uid == null ? null : users.get(uid);
                        if (req.user == null) throw new ApiError(401, "登录已失效，请重新登录");
                    }
                    Object data = route.handler.run(req, vars.toArray(new String[0]));
                    if (data instanceof Msg msg) return new Object[]{200, envelope(200, msg.text, msg.data)};
                    return new Object[]{200, envelope(200, "操作成功", data)};
                } catch (ApiError e) {
                    return new Object[]{e.http, envelope(e.code, e.getMessage(), null)};
                }
            }
            return pathKnown ? new Object[]{405, envelope(405, "请求方法不支持", null)}
                    : new Object[]{404, envelope(404, "接口不存在", null)};
        }

        /** Data with its own message. */
        record Msg(String text, Object data) {}

        // ------------------------------------------------ accounts

        String issueToken(User u) {
            byte[] b = new byte[24];
            secure.nextBytes(b);
            String token = java.util.HexFormat.of().formatHex(b);
            tokens.put(token, u.id);
            return token;
        }

        User newUser(String nickName) {
            User u = new User();
            u.id = nextUser++;
            u.nickName = nickName != null ? nickName : "游客" + u.id;
            users.put(u.id, u);
            return u;
        }

        Object visitor(Req r) {
            String uuid = r.required("uuid", "设备标识");
            Integer uid = byUuid.get(uuid);
            User u = uid == null ? null : users.get(uid);
            if (u == null) {
                u = newUser(null);
                u.uuid = uuid;
                byUuid.put(uuid, u.id);
            }
            return m("token", issueToken(u));
        }

        static String phone(Req r) {
            String phone = r.required("phone", "手机号");
            if (!phone.matches("1\\d{10}")) throw new ApiError(500, "手机号格式不正确");
            return phone;
        }

        Object sendCode(Req r) {
            String phone = phone(r);
            SmsCode c = new SmsCode();
            c.code = String.format("%06d", random.nextInt(1_000_000));
            c.expireAt = LocalDateTime.now().plusSeconds(seed.rules.smsCodeValidSeconds);
            smsCodes.put(phone, c);
            log("[sms] code for " + phone + ": " + c.code + " (valid " + seed.rules.smsCodeValidSeconds + " s)");
            return new Msg("验证码已发送", null);
        }

        void checkCode(String phone, String code) {
            SmsCode c = smsCodes.get(phone);
            if (c == null || !c.code.equals(code) || LocalDateTime.now().isAfter(c.expireAt)) {
                throw new ApiError(500, "验证码错误或已过期");
            }
            smsCodes.remove(phone);
        }

        Object login(Req r) {
            String phone = phone(r);
            checkCode(phone, r.required("code", "验证码"));
            Integer uid = byPhone.get(phone);
            User u = uid == null ? null : users.get(uid);
            if (u == null) {
                u = newUser("用户" + phone.substring(7));
                u.phone = phone;
                byPhone.put(phone, u.id);
            }
            return new Msg("登录成功", m("token", issueToken(u)));
        }

        Object bindPhone(Req r) {
            String phone = phone(r);
            checkCode(phone, r.required("code", "验证码"));
            User u = r.user;
            Integer other = byPhone.get(phone);
            if (other != null && other != u.id) throw new ApiError(500, "该手机号已绑定其他账号");
            if (u.phone != null) byPhone.remove(u.phone);
            u.phone = phone;
            byPhone.put(phone, u.id);
            // A bound account is no longer the device's guest: the next visitor login starts a new one.
            if (u.uuid != null) byUuid.remove(u.uuid);
            u.uuid = null;
            return new Msg("绑定成功", null);
        }

        Object userInfo(Req r, User u) {
            return m("userId", u.id, "userName", u.phone != null ? u.phone : "visitor" + u.id,
                    "nickName", u.nickName, "sex", "0", "userType", u.phone != null ? "member" : "visitor",
                    "avatar", r.url(seed.avatar), "phonenumber", u.phone);
        }

        Object logout(Req r) {
            tokens.remove(r.token);
            return new Msg("已退出登录", null);
        }

        Object cancel(Req r) {
            User u = r.user;
            users.remove(u.id);
            tokens.values().removeIf(id -> id == u.id);
            if (u.phone != null) byPhone.remove(u.phone);
            if (u.uuid != null) byUuid.remove(u.uuid);
            items.removeIf(i -> i.userId == u.id);
            orders.removeIf(o -> o.userId == u.id);
            return new Msg("账号已注销", null);
        }

        Object agreements(Req r) {
            return seed.agreements.stream().map(a -> m("key", a.key, "url", r.url(a.path))).collect(Collectors.toList());
        }

        // ------------------------------------------------ boxes and goods

        Box box(String id) {
            Integer i = toInt(id);
            Box b = i == null ? null : boxes.get(i);
            if (b == null) throw new ApiError(204, "盲盒不存在");
            return b;
        }

        Goods catalogGoods(String id) {
            Integer i = toInt(id);
            Goods g = i == null ? null : goods.get(i);
            if (g == null) throw new ApiError(500, "商品不存在");
            return g;
        }

        static List<Map<String, Object>> pics(Req r, String path, String... types) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String type : types) {
                list.add(m("picName", path.substring(path.lastIndexOf('/') + 1), "picPath", path,
                        "picType", type, "removed", false, "picUrl", r.url(path)));
            }
            return list;
        }

        /** Level code -> chance of drawing that level, from the box's weights over its levels with goods. */
        static Map<String, Double> levelChances(Box b) {
            Map<String, Double> chances = new TreeMap<>();
            int total = 0;
            for (String level : levelsOf(b)) total += b.weight(level);
            for (String level : levelsOf(b)) chances.put(level, total == 0 ? 0 : (double) b.weight(level) / total);
            return chances;
        }

        static List<String> levelsOf(Box b) {
            return b.goods.stream().map(g -> g.goodsLevel).distinct().sorted().collect(Collectors.toList());
        }

        String levelName(String code) {
            return seed.levels.stream().filter(l -> l.levelCode.equals(code)).map(l -> l.levelName).findFirst().orElse(code);
        }

        Map<String, Object> boxInfo(Req r, Box b, boolean withGoods) {
            String chances = levelChances(b).entrySet().stream()
                    .map(e -> levelName(e.getKey()) + percent(e.getValue())).collect(Collectors.joining(" "));
            Object goodsList = withGoods
                    ? b.goods.stream().map(g -> m("pics", pics(r, g.image, "small", "big"))).collect(Collectors.toList())
                    : null;
            return m("id", b.id, "createTime", "2024-01-01 00:00:00", "boxName", b.boxName, "boxStatus", b.boxStatus,
                    "boxDsc", b.boxDsc, "sort", b.sort, "boxProbability", chances, "boxPrice", b.boxPrice,
                    "pics", pics(r, b.image, "big", "small"), "goodsList", goodsList);
        }

        List<Object> boxList(Req r, boolean defaultsOnly) {
            String name = r.str("boxName"), status = r.str("boxStatus");
            return boxes.values().stream()
                    .filter(b -> !defaultsOnly || b.isDefault)
                    .filter(b -> name == null || name.isEmpty() || b.boxName.contains(name))
                    .filter(b -> status == null || status.isEmpty() || b.boxStatus.equals(status))
                    .sorted(Comparator.comparingInt(b -> b.sort))
                    .map(b -> boxInfo(r, b, true)).collect(Collectors.toList());
        }

        /** GoodsDetail: a catalog goods, or (with item) a goods in a user's warehouse. */
        Map<String, Object> goodsJson(Req r, Goods g, Item item) {
            Map<String, Double> chances = levelChances(g.box);
            long sameLevel = g.box.goods.stream().filter(o -> o.goodsLevel.equals(g.goodsLevel)).count();
            String status = item == null ? null : item.order == null ? "0" : refresh(item.order).status;
            return m("id", item == null ? g.id : item.id,
                    "createTime", item == null ? "2024-01-01 00:00:00" : item.createTime,
                    "goodsName", g.goodsName, "goodsPrice", g.goodsPrice,
                    "status", status,
                    "courierNum", item == null || item.order == null ? null : item.order.courierNum,
                    "goodsStatus", g.stock > 0 ? "0" : "1",
                    "goodsSpecs", g.goodsSpecs, "goodsDsc", g.goodsDsc, "sort", g.sort,
                    "goodsActualCost", g.goodsActualCost, "supplierId", g.supplierId,
                    "boxId", g.box.id, "relId", item == null ? null : g.id,
                    "supplierName", g.supplierName, "goodsLevel", g.goodsLevel,
                    "goodsProbability", percent(chances.getOrDefault(g.goodsLevel, 0.0) / sameLevel),
                    "pics", pics(r, g.image, "small", "big", "detail"),
                    "boxInfo", item == null ? null : boxInfo(r, g.box, false),
                    "goodsPostage", g.goodsPostage,
                    "statusName", status == null ? null : STATUS_NAMES[Integer.parseInt(status)]);
        }

        Object goodsDetail(Req r, Goods g) {
            return goodsJson(r, g, null);
        }

        List<Object> boxGoods(Req r, Box b) {
            return b.goods.stream().map(g -> goodsJson(r, g, null)).collect(Collectors.toList());
        }

        Object boxTitle(Req r, Box b) {
            Map<String, Double> chances = levelChances(b);
            List<Object> levels = new ArrayList<>();
            chances.forEach((code, p) -> levels.add(m("levelCode", code, "levelName", levelName(code), "grade", percent(p))));
            return m("boxId", b.id, "boxPrice", b.boxPrice, "deductionList", deductionItems(validCoupons(r.user, b.id)),
                    "goodsLevels", levels);
        }

        /** Opening costs the box price, paid from the user's coupons for the box (soonest to expire first). */
        Object openBox(Req r, Box b) {
            List<Goods> inStock = b.goods.stream().filter(g -> g.stock > 0 && b.weight(g.goodsLevel) > 0).collect(Collectors.toList());
            if (inStock.isEmpty()) throw new ApiError(201, "盲盒已被抽空，换个盲盒试试吧");
            List<Coupon> coupons = validCoupons(r.user, b.id);
            long have = coupons.stream().mapToLong(c -> c.cents).sum();
            long price = b.priceCents();
            if (have < price) throw new ApiError(202, "抵扣金不足，还差" + BigDecimal.valueOf(price - have, 2) + "才能开盒");
            long due = price;
            for (Coupon c : coupons) {
                long take = Math.min(due, c.cents);
                c.cents -= take;
                due -= take;
                if (due == 0) break;
            }
            r.user.coupons.removeIf(c -> c.cents == 0);
            // draw a level by weight among levels that still have goods, then a goods of that level
            List<String> levels = inStock.stream().map(g -> g.goodsLevel).distinct().collect(Collectors.toList());
            int total = levels.stream().mapToInt(b::weight).sum();
            int roll = random.nextInt(total);
            String level = levels.get(levels.size() - 1);
            for (String l : levels) {
                roll -= b.weight(l);
                if (roll < 0) {
                    level = l;
                    break;
                }
            }
            String chosen = level;
            List<Goods> pool = inStock.stream().filter(g -> g.goodsLevel.equals(chosen)).collect(Collectors.toList());
            Goods g = pool.get(random.nextInt(pool.size()));
            g.stock--;
            Item item = new Item();
            item.id = nextItem++;
            item.userId = r.user.id;
            item.goods = g;
            items.add(item);
            log("[open] user " + r.user.id + " box " + b.id + " -> " + g.goodsName + " (level " + g.goodsLevel + ", item " + item.id + ")");
            return new Msg("开盒成功", goodsJson(r, g, item));
        }

        // ------------------------------------------------ coupons

        /** The user's unexpired coupons (for one box, or all with boxId null), soonest to expire first. */
        List<Coupon> validCoupons(User u, Integer boxId) {
            LocalDateTime now = LocalDateTime.now();
            u.coupons.removeIf(c -> c.expireAt.isBefore(now));
            return u.coupons.stream().filter(c -> boxId == null || c.boxId == boxId)
                    .sorted(Comparator.comparing(c -> c.expireAt)).collect(Collectors.toList());
        }

        /** DeductionItemInfo list: the coupons summed per expiry day. */
        static List<Object> deductionItems(List<Coupon> coupons) {
            Map<LocalDate, Long> byDay = new TreeMap<>();
            for (Coupon c : coupons) byDay.merge(c.expireAt.toLocalDate(), c.cents, Long::sum);
            LocalDate today = LocalDate.now();
            List<Object> list = new ArrayList<>();
            byDay.forEach((day, sum) -> list.add(m("deduction", money(sum), "expDate", day.atTime(23, 59, 59).format(TIME),
                    "expDays", (int) ChronoUnit.DAYS.between(today, day))));
            return list;
        }

        List<Object> deductionBoxes(Req r) {
            List<Object> rows = new ArrayList<>();
            for (Box b : boxes.values()) {
                List<Coupon> coupons = validCoupons(r.user, b.id);
                if (coupons.isEmpty()) continue;
                rows.add(m("boxId", b.id, "boxName", b.boxName, "deductionList", deductionItems(coupons),
                        "pics", pics(r, b.image, "big", "small")));
            }
            return rows;
        }

        String limitKey(User u, Box b) {
            return u.id + ":" + b.id + ":" + LocalDate.now();
        }

        int rewardsLeft(User u, Box b) {
            int left = seed.rules.adRewardsPerBoxPerDay - adRewardsToday.getOrDefault(limitKey(u, b), 0);
            if (left <= 0) throw new ApiError(206, "今日该盲盒的抵扣金已领完，明天再来吧");
            return left;
        }

        Object validateLimit(Req r) {
            String id = r.str("boxId");
            Box b = box(id);
            int left = rewardsLeft(r.user, b);
            return m("limit", seed.rules.adRewardsPerBoxPerDay, "remaining", left);
        }

        /** A watched ad: a random amount for the box, expiring at the end of a day a few days ahead. */
        Object addDeduction(Req r) {
            Box b = box(r.str("boxId"));
            rewardsLeft(r.user, b);
            long min = cents(String.valueOf(b.adReward.get(0))), max = cents(String.valueOf(b.adReward.get(1)));
            Coupon c = new Coupon();
            c.boxId = b.id;
            c.cents = min + (max > min ? (long) random.nextInt((int) (max - min + 1)) : 0);
            List<Integer> days = seed.rules.couponValidDays;
            c.expireAt = LocalDate.now().plusDays(days.get(random.nextInt(days.size()))).atTime(23, 59, 59);
            r.user.coupons.add(c);
            adRewardsToday.merge(limitKey(r.user, b), 1, Integer::sum);
            return new Msg("获得抵扣金" + BigDecimal.valueOf(c.cents, 2), money(c.cents));
        }

        // ------------------------------------------------ addresses

        Map<String, Object> addressJson(Address a) {
            return m("id", a.id, "createTime", a.createTime, "updateTime", a.updateTime, "location", a.location,
                    "address", a.address, "phone", a.phone, "contacts", a.contacts, "remark", a.remark, "isDefault", a.isDefault);
        }

        List<Object> addressList(Req r) {
            String kw = r.str("keywords");
            return r.user.addresses.stream()
                    .filter(a -> kw == null || kw.isEmpty() || (a.contacts + a.phone + a.location + a.address).contains(kw))
                    .sorted(Comparator.comparingInt((Address a) -> -a.isDefault).thenComparingLong(a -> a.id))
                    .map(this::addressJson).collect(Collectors.toList());
        }

        Address address(User u, String id) {
            Integer i = toInt(id);
            return u.addresses.stream().filter(a -> i != null && a.id == i).findFirst()
                    .orElseThrow(() -> new ApiError(500, "地址不存在"));
        }

        Object saveAddress(Req r, boolean edit) {
            Address a = edit ? address(r.user, r.str("id")) : new Address();
            String[][] fields = {{"contacts", "收货人"}, {"phone", "手机号"}, {"location", "所在地区"}, {"address", "详细地址"}};
            Map<String, String> values = new HashMap<>();
            for (String[] f : fields) {
                if (!edit || r.str(f[0]) != null) values.put(f[0], r.required(f[0], f[1]));
            }
            if (edit) a.updateTime = now();
            else a.id = nextAddress++;
            a.contacts = values.getOrDefault("contacts", a.contacts);
            a.phone = values.getOrDefault("phone", a.phone);
            a.location = values.getOrDefault("location", a.location);
            a.address = values.getOrDefault("address", a.address);
            if (r.str("remark") != null) a.remark = r.str("remark");
            String def = r.str("isDefault");
            if (def != null) a.isDefault = "1".equals(def) || "true".equals(def) ? 1 : 0;
            if (a.isDefault == 1) r.user.addresses.forEach(o -> o.isDefault = o == a ? 1 : 0);
            if (!edit) r.user.addresses.add(a);
            return new Msg(edit ? "修改成功" : "添加成功", null);
        }

        Object deleteAddresses(Req r, String ids) {
            List<Address> doomed = new ArrayList<>();
            for (String id : ids.split(",")) doomed.add(address(r.user, id.trim()));
            r.user.addresses.removeAll(doomed);
            return new Msg("删除成功", null);
        }

        // ------------------------------------------------ warehouse and orders

        /** Orders ship by themselves a while after pick-up (there is no back office here). */
        Order refresh(Order o) {
            if (o.status.equals("1") && LocalDateTime.now().isAfter(o.orderAt.plusSeconds(seed.rules.shipAfterSeconds))) {
                o.status = "2";
                o.expressComp = seed.rules.expressComp;
                o.courierNum = "77" + String.format("%013d", Math.abs(random.nextLong()) % 10_000_000_000_000L);
            }
            return o;
        }

        static boolean statusIn(String filter, String status) {
            if (filter == null || filter.isBlank()) return true;
            for (String s : filter.split(",")) if (s.trim().equals(status)) return true;
            return false;
        }

        List<Object> warehouse(Req r) {
            String key = r.str("searchKey"), status = r.str("status");
            List<Object> rows = new ArrayList<>();
            for (int i = items.size() - 1; i >= 0; i--) {
                Item it = items.get(i);
                if (it.userId != r.user.id) continue;
                String st = it.order == null ? "0" : refresh(it.order).status;
                if (!statusIn(status, st)) continue;
                if (key != null && !key.isEmpty() && !it.goods.goodsName.contains(key)) continue;
                rows.add(goodsJson(r, it.goods, it));
            }
            return rows;
        }

        Object pick(Req r) {
            Address a = address(r.user, r.str("addressId"));
            Integer pickId = r.integer("pickId");
            Item it = items.stream().filter(i -> pickId != null && i.id == pickId && i.userId == r.user.id).findFirst()
                    .orElseThrow(() -> new ApiError(500, "商品不存在"));
            if (it.order != null) throw new ApiError(500, "该商品已提取");
            Order o = new Order();
            o.id = nextOrder++;
            o.userId = r.user.id;
            o.item = it;
            o.orderNumber = "QW" + o.orderAt.format(ORDER_NO) + o.id;
            o.addressId = a.id;
            o.address = a.contacts + " " + a.phone + " " + a.location + " " + a.address;
            o.remarks = r.str("remarks") == null ? "" : r.str("remarks");
            it.order = o;
            orders.add(o);
            return new Msg("提取成功，订单号" + o.orderNumber, null);
        }

        List<Object> orderList(Req r) {
            String key = r.str("searchKey"), status = r.str("status");
            List<Object> rows = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = refresh(orders.get(i));
                if (o.userId != r.user.id || !statusIn(status, o.status)) continue;
                Goods g = o.item.goods;
                if (key != null && !key.isEmpty() && !(g.goodsName.contains(key) || o.orderNumber.contains(key))) continue;
                Map<String, Object> row = goodsJson(r, g, o.item);
                row.remove("goodsPostage");
                row.remove("statusName");
                row.put("id", o.id);
                row.put("createTime", o.orderAt.format(TIME));
                row.put("expressComp", o.expressComp);
                row.put("goodsRemarkTips", o.remarks);
                row.put("orderNumber", o.orderNumber);
                rows.add(row);
            }
            return rows;
        }

        Order order(Req r, String id) {
            Integer i = toInt(id);
            return orders.stream().filter(o -> i != null && o.id == i && o.userId == r.user.id).findFirst()
                    .map(this::refresh).orElseThrow(() -> new ApiError(500, "订单不存在"));
        }

        Object orderDetail(Order o) {
            Goods g = o.item.goods;
            return m("id", o.id, "createTime", o.orderAt.format(TIME), "openId", o.item.id, "goodsId", g.id,
                    "status", o.status, "orderNumber", o.orderNumber, "orderAddressId", o.addressId,
                    "orderRemarks", o.remarks, "orderTime", o.orderAt.format(TIME), "courierNum", o.courierNum,
                    "expressComp", o.expressComp, "receivingTime", Objects.requireNonNullElse(o.receivingTime, ""),
                    "address", o.address, "goodsName", g.goodsName, "goodsPrice", Double.parseDouble(g.goodsPrice));
        }

        Object receive(Order o) {
            if (o.status.equals("3")) throw new ApiError(500, "该订单已确认收货");
            o.status = "3";
            o.receivingTime = now();
            return new Msg("已确认收货", null);
        }
    }
}
