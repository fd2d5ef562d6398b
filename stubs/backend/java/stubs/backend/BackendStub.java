// Stand-in for the app's backend server, for tests and local runs: form POSTs in, JSON out, state in memory.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixleren.app.fanpoint.network.pub.Code;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

public class BackendStub {
    static final int PAGE = 10;
    final HttpServer http;
    final String base;
    final JsonObject cat;
    final Map<String, String> pages = new HashMap<>();
    final byte[] image;
    final Random rnd = new Random();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Boolean> emails = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final List<Entry> entries = new ArrayList<>();
    final Map<Integer, Req> requests = new HashMap<>();
    final Set<String> orders = new HashSet<>();
    int seq = 1;
    String lang = "";

    static class User {
        String id, code, email, pw, deviceId, pushToken, phone, countryCode, push = "y";
        JsonElement membership;
        boolean dropped;
        int normal, bonus, gender, year, month, day;
        final List<JsonObject> charge = new ArrayList<>(), consume = new ArrayList<>(), use = new ArrayList<>();
    }

    static class Entry {
        int num;
        User user;
        JsonObject item;
        String state = "active", hash, createDt;
    }

    static class Req {
        int id;
        User user;
        JsonObject product, row;
        String hash, state = "pending";
    }

    static class Err extends RuntimeException {
        final int code;
        Err(int code) { super(null, null, false, false); this.code = code; }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 7070).base);
    }

    public static BackendStub start(int port) throws IOException {
        return new BackendStub(port);
    }

    BackendStub(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + port();
        String data = System.getProperty("backend.data", "stubs/backend/data");
        String text = new String(Files.readAllBytes(Paths.get(data, "catalog.json")), StandardCharsets.UTF_8);
        cat = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        collect(cat, "");
        image = Files.readAllBytes(Paths.get(data, "placeholder.png"));
        http.createContext("/", ex -> {
            try { handle(ex); } catch (Exception e) { e.printStackTrace(); ex.sendResponseHeaders(500, -1); } finally { ex.close(); }
        });
        http.start();
    }

    /** Notes each page and image that the catalog links to, by path, with the subject or name of the item that links it. */
    void collect(JsonElement e, String title) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> collect(x, title));
        else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String t = o.has("subject") ? str(o, "subject") : o.has("name") ? str(o, "name") : title;
            o.entrySet().forEach(x -> collect(x.getValue(), t));
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith(base + "/")) pages.put(e.getAsString().substring(base.length()), title);
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    void handle(HttpExchange ex) throws IOException {
        if (Boolean.getBoolean("backend.down")) return; // test setting: drop requests, as a server out of reach
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        if ("GET".equals(ex.getRequestMethod()) || path.matches("/(ocb|tmoa)/android/[^/]+")) {
            String[] p = path.split("/", 4);
            if (path.equals("/email/confirm") && emails.containsKey(q.get("email"))) {
                emails.put(q.get("email"), true);
                send(ex, 200, "text/html", "<html><body><p>Email verified. Return to the app.</p></body></html>");
            } else if (p.length == 4 && p[2].equals("android") && (p[1].equals("ocb") || p[1].equals("tmoa"))) {
                User u = byEmail(p[3]);
                StringBuilder up = new StringBuilder();
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([\\w.-]*)\"").matcher(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                while (m.find()) up.append("<p>Received ").append(m.group(1)).append("</p>");
                send(ex, 200, "text/html", "<html><body><h3>Partner points (" + p[1] + ")</h3><p>" + p[3].replace("<", "&lt;")
                        + "</p><p>" + (u == null ? "No account" : (u.normal + u.bonus) + "P") + "</p>" + up + "</body></html>");
            } else if (pages.containsKey(path)) {
                if (path.startsWith("/img/")) send(ex, 200, "image/png", image);
                else send(ex, 200, "text/html", "<html><body><h3>" + pages.get(path) + "</h3><p>" + path + "</p></body></html>");
            } else send(ex, 404, "text/plain", "not found");
            return;
        }
        q.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String l = ex.getRequestHeaders().getFirst("Accept-Language");
        lang = l == null ? "" : l;
        JsonObject r = new JsonObject();
        int code;
        try {
            code = api(path, q, r);
        } catch (Err e) {
            r = new JsonObject();
            code = e.code;
        }
        if (code < 0) { send(ex, 404, "text/plain", "not found"); return; }
        r.addProperty("code", code);
        if (!r.has("message")) r.addProperty("message", msg(code));
        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(r));
    }

    int api(String path, Map<String, String> q, JsonObject r) {
        User u;
        Entry e;
        Req rq;
        switch (path) {
            case "/email/checkEmail":
                if (!Boolean.TRUE.equals(emails.get(q.get("email")))) throw new Err(20100);
                return 0;
            case "/email/requestEmailAuth": {
                String m = q.getOrDefault("email", "");
                if (!m.contains("@")) throw new Err(110);
                String d = m.substring(m.indexOf('@') + 1);
                if (stream("domains").noneMatch(o -> d.equalsIgnoreCase(str(o, "domain")))) throw new Err(1100);
                if ((u = byEmail(m)) != null && !u.dropped) throw new Err(900);
                if (emails.containsKey(m)) throw new Err(700);
                emails.put(m, false);
                System.out.println("[backend] email confirm link: " + base + "/email/confirm?email=" + URLEncoder.encode(m, StandardCharsets.UTF_8));
                return 0;
            }
            case "/email/requestResetPassword":
                if ((u = byEmail(q.get("email"))) == null) throw new Err(200);
                if (u.dropped) throw new Err(510);
                System.out.println("[backend] password reset requested for " + u.email);
                return 0;
            case "/api2/register": {
                String m = q.get("email"), pw = q.get("password");
                if (m == null || pw == null || pw.isEmpty()) throw new Err(110);
                if (!Boolean.TRUE.equals(emails.get(m))) throw new Err(20100);
                if ((u = byEmail(m)) != null && !u.dropped) throw new Err(400);
                u = new User();
                u.id = "U" + (1001 + users.size());
                do u.code = String.valueOf(10000000 + rnd.nextInt(90000000)); while (byCode(u.code) != null);
                u.email = m;
                u.pw = pw;
                u.bonus = cat.get("signupBonus").getAsInt();
                if (u.bonus > 0) row(u.charge, "Sign-up bonus", u.bonus, "chargeDt").addProperty("chargeType", 4);
                emails.remove(m);
                users.put(u.id, u);
                login(u, q, r);
                return 0;
            }
            case "/api2/login2": {
                int t = num(q, "loginType");
                if (t != 1 && t != 2) throw new Err(110);
                u = t == 2 ? byEmail(q.get("email")) : users.get(q.get("userId"));
                if (u == null) throw new Err(200);
                if (u.dropped) throw new Err(510);
                if (!u.pw.equals(q.get("password"))) throw new Err(210);
                login(u, q, r);
                return 0;
            }
            case "/api2/changePasswordApp":
                u = user(q);
                if (!u.pw.equals(q.get("orgPassword"))) throw new Err(210);
                if (q.getOrDefault("newPassword", "").isEmpty()) throw new Err(110);
                u.pw = q.get("newPassword");
                r.addProperty("password", u.pw);
                return 0;
            case "/api/dropUser":
                user(q).dropped = true;
                return 0;
            case "/api/getUserDetailInfo":
                r.add("userDetailInfo", detail(u = user(q)));
                r.add("userMembership", membership(u));
                return 0;
            case "/api/setUserDetailInfo":
                u = user(q);
                u.gender = Math.max(num(q, "genderType"), 0);
                u.year = Math.max(num(q, "birthYear"), 0);
                u.month = Math.max(num(q, "birthMonth"), 0);
                u.day = Math.max(num(q, "birthDay"), 0);
                u.countryCode = q.get("countryCode");
                r.add("userDetailInfo", detail(u));
                r.add("userPoint", point(u));
                r.add("userMembership", membership(u));
                return 0;
            case "/api/getUserConfig":
                r.add("userConfig", obj("isPushYn", user(q).push));
                return 0;
            case "/api/setUserConfig":
                u = user(q);
                if (q.get("isPushYn") == null) throw new Err(110);
                u.push = q.get("isPushYn");
                return 0;
            case "/api/getMyPoint":
                r.add("userPoint", point(u = user(q)));
                r.add("userMembership", membership(u));
                return 0;
            case "/api/updatePushToken":
                device(user(q), q);
                return 0;
            case "/sms/requestSMSAuth":
            case "/sms/requestSMSReset": {
                u = user(q);
                String ph = q.getOrDefault("phone", ""), cn = String.valueOf(num(q, "countryNumber"));
                if (ph.isEmpty()) throw new Err(110);
                if (path.endsWith("Auth") && u.phone != null) throw new Err(1400);
                if (stream("countryNumbers").noneMatch(o -> cn.equals(str(o, "countryNumber")))) throw new Err(1440);
                for (User o : users.values()) if (o != u && !o.dropped && ph.equals(o.phone)) throw new Err(1400);
                String c = String.format("%06d", rnd.nextInt(1000000));
                sms.put(u.id, new String[]{cn, ph, c});
                System.out.println("[backend] SMS code for +" + cn + " " + ph + ": " + c);
                return 0;
            }
            case "/sms/checkSMS": {
                u = user(q);
                String[] s = sms.get(u.id);
                if (s == null || !s[0].equals(String.valueOf(num(q, "countryNumber"))) || !s[1].equals(q.get("phone")) || !s[2].equals(q.get("code"))) throw new Err(1430);
                sms.remove(u.id);
                u.phone = s[1];
                return 0;
            }
            case "/api/getStores2": {
                JsonArray a = new JsonArray();
                stream("stores").skip(Math.max(num(q, "limit"), 0)).limit(PAGE).forEach(o -> a.add(pick(o, "storeId", "storeType", "name", "subject", "images", "langImages", "flagImages")));
                r.add("storeInfos", a);
                return 0;
            }
            case "/api/getStoreDetailInfo2":
                r.add("storeDetailInfo", storeDetail(user(q), store(num(q, "storeId"))));
                return 0;
            case "/api/setStore2": {
                u = user(q);
                JsonObject it = store(num(q, "storeId"));
                if (u.phone == null) throw new Err(1300);
                JsonObject d = storeDetail(u, it);
                if (d.get("quota").getAsInt() == 0 || d.get("quotaDay").getAsInt() == 0 || d.get("quotaMonth").getAsInt() == 0) throw new Err(1310);
                if (d.get("quantity").getAsInt() == 0) throw new Err(1340);
                int p = it.get("point").getAsInt();
                if (u.normal + u.bonus < p) throw new Err(1320);
                JsonElement m = it.getAsJsonObject("rule").get("membership");
                if (m != null && membership(u) != null) throw new Err(1361);
                int b = Math.min(u.bonus, p);
                u.bonus -= b;
                u.normal -= p - b;
                e = new Entry();
                e.num = seq++;
                e.user = u;
                e.item = it;
                e.createDt = now();
                entries.add(e);
                row(u.consume, str(it, "name"), p, "createDt");
                if (m != null) {
                    JsonObject ms = m.getAsJsonObject().deepCopy();
                    ms.addProperty("expirationDt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L * ms.remove("days").getAsInt())));
                    u.membership = ms;
                }
                r.add("storeDetailInfo", storeDetail(u, it));
                return 0;
            }
            case "/store/setStoreCancel": {
                e = entry(q);
                if (!rule(e, "cancel")) throw new Err(1375);
                int p = e.item.get("point").getAsInt(), fee = rule(e, "ticket") ? e.item.getAsJsonObject("rule").get("feePercent").getAsInt() : 0;
                int refund = p - p * fee / 100;
                String h = q.get("storeHash");
                if (h == null) {
                    e.hash = Long.toHexString(rnd.nextLong());
                    int c = rule(e, "ticket") ? 1372 : 1371;
                    r.addProperty("storeHash", e.hash);
                    r.addProperty("message", msg(c).replace("[@point]", String.valueOf(refund)).replace("[@percent]", String.valueOf(fee)));
                    return c;
                }
                if (!h.equals(e.hash)) throw new Err(1370);
                e.hash = null;
                e.state = "cancelled";
                e.user.normal += refund;
                row(e.user.charge, "Refund: " + str(e.item, "name"), refund, "chargeDt").addProperty("chargeType", 3);
                r.add("storeHistoryInfo", json(e));
                return 0;
            }
            case "/store/setStoreConsume": {
                e = entry(q);
                if (!rule(e, "consume")) throw new Err(1376);
                String c = q.get("code");
                if (c != null && !c.equals(str(e.item.getAsJsonObject("rule"), "staffCode"))) throw new Err(1373);
                e.state = "consumed";
                row(e.user.use, str(e.item, "name"), e.item.get("point").getAsInt(), "createDt").addProperty("product", str(e.item, "subject"));
                r.add("storeHistoryInfo", json(e));
                return 0;
            }
            case "/consume/setGift": {
                u = user(q);
                int p = num(q, "point");
                User to = byCode(q.get("userCode"));
                if (p <= 0) throw new Err(110);
                if (to == null) throw new Err(220);
                if (to == u) throw new Err(1620);
                if (u.normal + u.bonus < p) throw new Err(1600);
                int b = Math.min(u.bonus, p);
                u.bonus -= b;
                u.normal -= p - b;
                to.normal += p;
                row(u.consume, "Gift to " + to.code, p, "createDt");
                row(to.charge, "Gift from " + u.code, p, "chargeDt").addProperty("chargeType", 2);
                System.out.println("[backend] push to " + to.id + ": " + msg(1610).replace("[@point]", String.valueOf(p)));
                return 0;
            }
            case "/purchase/getPurchases": {
                JsonArray a = new JsonArray();
                stream("products").skip(Math.max(num(q, "limit"), 0)).limit(PAGE).forEach(o -> a.add(pick(o, "purchaseId", "purchaseType", "point", "price", "subject", "tags", "images")));
                r.add("purchaseInfos", a);
                return 0;
            }
            case "/purchase/getPurchaseDetailInfo":
                r.add("purchaseDetailInfo", pick(product(q.get("purchaseId"), 200), "purchaseId", "subject", "point", "price", "tags", "images", "guide"));
                return 0;
            case "/purchase/setPurchaseRequest": {
                u = user(q);
                rq = new Req();
                rq.product = product(q.get("purchaseId"), 1530);
                rq.id = seq++;
                rq.user = u;
                rq.hash = Long.toHexString(rnd.nextLong());
                requests.put(rq.id, rq);
                rq.row = row(u.charge, str(rq.product, "subject"), rq.product.get("point").getAsInt(), "chargeDt");
                rq.row.addProperty("chargeType", 1);
                rq.row.add("purchaseRequestInfo", requestInfo(rq));
                r.add("purchaseRequestInfo", requestInfo(rq));
                return 0;
            }
            case "/purchase/setPurchaseCancel":
                rq = request(q);
                rq.state = "cancelled";
                rq.user.charge.remove(rq.row);
                return 0;
            case "/purchase/setPurchaseReceipt":
            case "/purchase/setPurchaseReceiptCharge": {
                u = user(q);
                rq = request(q);
                if (rq.user != u) throw new Err(1560);
                String order = q.get("receiptId");
                if (orders.contains(order)) throw new Err(1550);
                try {
                    if (order == null || !str(rq.product, "purchaseId").equals(str(JsonParser.parseString(q.get("receipt")).getAsJsonObject(), "productId"))) throw new Err(1541);
                } catch (RuntimeException x) {
                    throw x instanceof Err ? x : new Err(1541);
                }
                orders.add(order);
                rq.state = "completed";
                u.normal += rq.product.get("point").getAsInt();
                rq.row.remove("purchaseRequestInfo");
                rq.row.addProperty("chargeDt", now());
                if (path.endsWith("Charge")) r.add("chargeHistoryInfo", rq.row);
                return 0;
            }
            case "/purchase/getPurchaseUnCharge": {
                u = user(q);
                JsonArray a = new JsonArray();
                for (Req o : requests.values()) if (o.user == u && o.state.equals("pending")) a.add(requestInfo(o));
                r.add("purchaseRequestInfos", a);
                return 0;
            }
            case "/history/getHistories4":
                u = user(q);
                r.add("chargeHistories", page(u.charge, Integer.MAX_VALUE));
                r.add("consumeHistories", page(u.consume, Integer.MAX_VALUE));
                r.add("storeHistories", page(stores(u), Integer.MAX_VALUE));
                r.add("useHistories", page(u.use, Integer.MAX_VALUE));
                return 0;
            case "/history/getChargeHistories2":
                r.add("chargeHistories", page(user(q).charge, num(q, "num")));
                return 0;
            case "/api/getConsumeHistories":
                r.add("consumeHistories", page(user(q).consume, num(q, "num")));
                return 0;
            case "/api/getStoreHistories2":
                r.add("storeHistories", page(stores(user(q)), num(q, "num")));
                return 0;
            case "/api/getUseHistories2":
                r.add("useHistories", page(user(q).use, num(q, "num")));
                return 0;
            case "/route/getRoute": {
                JsonObject rt = cat.getAsJsonObject("route"), ri = obj("server", base);
                String v = q.getOrDefault("osVersion", "");
                if (compare(v, System.getProperty("backend.latest", str(rt, "latest"))) < 0) {
                    ri.addProperty("market", str(rt, "market"));
                    ri.addProperty("update", compare(v, System.getProperty("backend.minimum", str(rt, "minimum"))) < 0 ? 1 : 2);
                } else ri.addProperty("update", 0);
                r.add("routeInfo", ri);
                return 0;
            }
            case "/api/getEula":
                r.add("domainInfos", cat.get("domains"));
                r.add("useTerm", cat.get("useTerm"));
                r.add("privacyTerm", cat.get("privacyTerm"));
                return 0;
            case "/api/getEulaUse":
                r.add("content", cat.get("useTerm"));
                return 0;
            case "/api/getEulaPrivacy":
                r.add("content", cat.get("privacyTerm"));
                return 0;
            case "/api/getCountryCodes":
                r.add("codes", cat.get("countryCodes"));
                return 0;
            case "/api/getCountryNumbers":
                r.add("countries", cat.get("countryNumbers"));
                return 0;
            case "/api/getAdPlatform5":
                r.add("platformInfos", cat.get("adPlatforms"));
                return 0;
            case "/openapi/getNasInfo":
                cat.getAsJsonObject("nas").entrySet().forEach(x -> r.add(x.getKey(), x.getValue()));
                return 0;
            case "/api/getNotices": {
                String[] keys = {"noticeInfos", "guideInfos", "eventInfos"};
                for (int i = 0; i < 3; i++) {
                    int t = i + 1;
                    JsonArray a = new JsonArray();
                    stream("notices").filter(o -> o.get("noticeType").getAsInt() == t).forEach(a::add);
                    r.add(keys[i], a);
                }
                return 0;
            }
            case "/api/getAwards":
                r.add("awardInfos", cat.get("awards"));
                return 0;
            default:
                return -1;
        }
    }

    void login(User u, Map<String, String> q, JsonObject r) {
        device(u, q);
        JsonObject i = obj("email", u.email);
        i.addProperty("userId", u.id);
        i.addProperty("userCode", u.code);
        r.add("userInfo", i);
        r.add("userPoint", point(u));
        r.add("userMembership", membership(u));
        r.add("bannerInfos", cat.get("banners"));
        r.add("awardInfos", cat.get("awards"));
        r.addProperty("password", u.pw);
    }

    void device(User u, Map<String, String> q) {
        if (q.get("deviceId") != null) u.deviceId = q.get("deviceId");
        if (q.get("pushToken") != null) u.pushToken = q.get("pushToken");
    }

    JsonObject detail(User u) {
        JsonObject d = obj("userId", u.id);
        d.addProperty("userCode", u.code);
        d.addProperty("email", u.email);
        d.addProperty("genderType", u.gender);
        d.addProperty("birthYear", u.year);
        d.addProperty("birthMonth", u.month);
        d.addProperty("birthDay", u.day);
        d.addProperty("phone", u.phone);
        d.addProperty("phoneAuthYn", u.phone == null ? "N" : "Y");
        d.addProperty("countryCode", u.countryCode);
        stream("countryCodes").filter(o -> str(o, "countryCode").equals(u.countryCode)).findFirst()
                .ifPresent(o -> d.addProperty("countryName", str(o, lang.toLowerCase().startsWith("ko") ? "hanName" : "engName")));
        return d;
    }

    JsonObject point(User u) {
        JsonObject p = new JsonObject();
        p.addProperty("normalPoint", u.normal);
        p.addProperty("bonusPoint", u.bonus);
        return p;
    }

    JsonElement membership(User u) {
        return u.membership == null || str(u.membership.getAsJsonObject(), "expirationDt").compareTo(now()) < 0 ? null : u.membership;
    }

    JsonObject storeDetail(User u, JsonObject it) {
        JsonObject d = it.deepCopy();
        d.remove("rule");
        String day = now().substring(0, 10);
        List<Entry> mine = entries.stream().filter(e -> e.item == it && !e.state.equals("cancelled")).collect(Collectors.toList());
        int q = it.get("quantity").getAsInt();
        d.addProperty("quantity", q < 0 ? q : Math.max(0, q - mine.size()));
        mine.removeIf(e -> e.user != u);
        String[] keys = {"quota", "quotaDay", "quotaMonth"};
        for (int i = 0; i < 3; i++) {
            String pre = day.substring(0, i == 0 ? 0 : i == 1 ? 10 : 7);
            int lim = it.get(keys[i]).getAsInt();
            long used = mine.stream().filter(e -> e.createDt.startsWith(pre)).count();
            d.addProperty(keys[i], lim < 0 ? lim : (int) Math.max(0, lim - used));
        }
        return d;
    }

    JsonObject json(Entry e) {
        JsonObject o = obj("num", e.num);
        o.addProperty("name", str(e.item, "name"));
        o.addProperty("point", e.item.get("point").getAsInt());
        o.addProperty("product", str(e.item, "subject"));
        o.addProperty("createDt", e.createDt);
        JsonArray b = new JsonArray();
        if (e.state.equals("active")) {
            if (rule(e, "ticket")) b.add(button(2, "Exchange ticket", cat.get("ticketUrl").getAsString()));
            else if (rule(e, "consume")) b.add(button(6, "Use", null));
            if (e.item.has("links")) b.addAll(e.item.getAsJsonArray("links"));
            if (rule(e, "cancel")) b.add(button(5, "Cancel purchase", null));
        } else b.add(button(1, e.state.equals("cancelled") ? "Cancelled" : "Used", null));
        o.add("buttons", b);
        return o;
    }

    JsonObject button(int type, String subject, String url) {
        JsonObject o = obj("url", url);
        o.addProperty("subject", subject);
        o.addProperty("buttonType", type);
        return o;
    }

    JsonObject requestInfo(Req rq) {
        JsonObject o = obj("requestId", rq.id);
        o.addProperty("purchaseId", str(rq.product, "purchaseId"));
        o.addProperty("purchaseHash", rq.hash);
        return o;
    }

    List<JsonObject> stores(User u) {
        return entries.stream().filter(e -> e.user == u).map(this::json).collect(Collectors.toList());
    }

    JsonArray page(List<JsonObject> rows, int cursor) {
        JsonArray a = new JsonArray();
        rows.stream().filter(o -> o.get("num").getAsInt() < cursor)
                .sorted(Comparator.comparingInt((JsonObject o) -> o.get("num").getAsInt()).reversed()).limit(PAGE).forEach(a::add);
        return a;
    }

    JsonObject row(List<JsonObject> list, String name, int point, String dtKey) {
        JsonObject o = obj("num", seq++);
        o.addProperty("name", name);
        o.addProperty("point", point);
        o.addProperty(dtKey, now());
        list.add(o);
        return o;
    }

    User user(Map<String, String> q) {
        User u = users.get(q.get("userId"));
        if (u == null) throw new Err(200);
        if (u.dropped) throw new Err(510);
        return u;
    }

    User byEmail(String m) {
        User d = null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(String.valueOf(m))) { if (!u.dropped) return u; d = u; }
        return d;
    }

    User byCode(String c) {
        for (User u : users.values()) if (!u.dropped && u.code.equals(c)) return u;
        return null;
    }

    Entry entry(Map<String, String> q) {
        User u = user(q);
        int n = num(q, "num");
        Entry e = entries.stream().filter(x -> x.num == n && x.user == u).findFirst().orElseThrow(() -> new Err(200));
        if (e.state.equals("cancelled")) throw new Err(1377);
        if (e.state.equals("consumed")) throw new Err(1378);
        return e;
    }

    Req request(Map<String, String> q) {
        Req rq = requests.get(num(q, "requestId"));
        if (rq == null) throw new Err(1560);
        if (!rq.hash.equals(q.get("purchaseHash"))) throw new Err(1500);
        if (rq.state.equals("cancelled")) throw new Err(1510);
        if (rq.state.equals("completed")) throw new Err(1520);
        return rq;
    }

    JsonObject store(int id) {
        return stream("stores").filter(o -> o.get("storeId").getAsInt() == id).findFirst().orElseThrow(() -> new Err(200));
    }

    JsonObject product(String id, int err) {
        return stream("products").filter(o -> str(o, "purchaseId").equals(id)).findFirst().orElseThrow(() -> new Err(err));
    }

    boolean rule(Entry e, String k) {
        JsonElement v = e.item.getAsJsonObject("rule").get(k);
        return v != null && v.getAsBoolean();
    }

    java.util.stream.Stream<JsonObject> stream(String key) {
        List<JsonObject> l = new ArrayList<>();
        cat.getAsJsonArray(key).forEach(x -> l.add(x.getAsJsonObject()));
        return l.stream();
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject p = new JsonObject();
        for (String k : keys) if (o.has(k)) p.add(k, o.get(k));
        return p;
    }

    static JsonObject obj(String k, Object v) {
        JsonObject o = new JsonObject();
        if (v instanceof Number) o.addProperty(k, (Number) v); else o.addProperty(k, (String) v);
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static int num(Map<String, String> q, String k) {
        try {
            return q.containsKey(k) ? Integer.parseInt(q.get(k).trim()) : -1;
        } catch (NumberFormatException x) {
            throw new Err(110);
        }
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, s = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != s) return Long.compare(p, s);
        }
        return 0;
    }

    String msg(int code) {
        return new Code().getMessage(lang, code);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }
}
