/*
 * Runs an HTTP server on the loopback address that answers the app's API with JSON objects built
 * from nested maps. Fixed data comes from a bundled JSON resource, while users, tokens, orders,
 * coins and messages are kept in memory. Every request enters handle, which serves GET pages,
 * icons and files directly and parses each POST body into a map. dispatch then picks an open
 * endpoint or, for a token-bound one, finds the user from the token header. dispatch runs under a
 * lock on the server, which the synchronized test hooks also take, so hook calls and endpoint work
 * never interleave. Tests call start, point the app at baseUrl, then use the hooks to read SMS
 * codes, mark orders paid, publish versions or move the clock.
 */
package appserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's server, the far side of api.AppApi: every endpoint the interface names,
 * under {@code http://127.0.0.1:<port>/api/}, answering HTTP 200 with a JSON object holding
 * "code" (200 done, 400 refused, 401 no valid token) and "message" beside the result's fields,
 * as the app's NetError models read it. Also serves the pages PrivacyActivity loads (GET
 * api/view/...), mask icons (GET api/icons/...) and the versions' downloads (GET api/files/...).
 * State is in memory; fixed data (switches, key values, plans, help entries, versions, mask apps,
 * rewards, downloads) comes from server-data.json beside this file. Its one download is a
 * manifest-only APK (package com.tencent.mm, versionCode 2, versionName 8.1) made with
 * {@code aapt package -M AndroidManifest.xml -I framework-res.apk -F out.apk}. SMS codes are handed out only through {@link #smsCode} and the log; billing answers
 * unpaid until a test calls {@link #markOrderPaid}.
 *
 * Run alone: {@code AppServer [port]} (0 or none: a free port); see README.md.
 */
public final class AppServer {

    /**
     * Times are stored and sent as strings in this pattern and parsed back for comparisons, so
     * newerThan and addDeal see whole seconds only.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Milliseconds in a day, a long so that days * DAY in addDeal is computed in long: 30 days
     * gives 2,592,000,000, above the int range.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Moshi moshi = new Moshi.Builder().build();
    /**
     * One adapter for untyped JSON: Moshi reads objects as maps, arrays as lists and numbers as
     * Double, which is why intOf and longOf go through Number.
     */
    private final JsonAdapter<Object> json = moshi.adapter(Object.class);
    private final SecureRandom random = new SecureRandom();
    /**
     * The parsed resource; publishAppVersion adds entries to its files map and appVersions list in
     * place.
     */
    private final Map<String, Object> data;
    private final HttpServer http;
    /**
     * A cached pool gives each exchange its own thread; stop shuts it down after the server.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Volatile because setClock takes no lock; every timestamp, daily count and sign-in date reads
     * this clock.
     */
    private volatile Clock clock = Clock.systemDefaultZone();

    // state
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /**
     * The key is the login type, a colon and the login value, so SMS and one-click logins for the
     * same number reach the same user.
     */
    private final Map<String, String> userByLogin = new HashMap<>();   // "phone:..", "wechat:..", "qq:.."
    /**
     * Token to user id; login leaves at most one token per user.
     */
    private final Map<String, String> userByToken = new HashMap<>();
    /**
     * Only the latest code per phone is kept; a new sendSms replaces both the request id and the
     * code.
     */
    private final Map<String, String[]> smsByPhone = new HashMap<>();  // phone -> {requestId, code}
    /**
     * Filled by carrierAnswers; oneClickLogin removes a token as it uses it.
     */
    private final Map<String, String> oneClickPhones = new HashMap<>();
    /**
     * Insertion order lets lastOrder find a user's newest order by scanning to the end.
     */
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /**
     * Kept in the order read from the data, so getPlanEnable lists the switches the same way each
     * time.
     */
    private final Map<String, Boolean> switches = new LinkedHashMap<>();
    private final List<Map<String, Object>> systemMessages = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> replies = new ArrayList<>();
    private final List<String> submittedUserIds = new ArrayList<>();
    /**
     * Coin history per user id, newest first, because changeCoin inserts at index 0.
     */
    private final Map<String, List<Map<String, Object>>> rewardDetails = new HashMap<>();
    /**
     * Each user's last sign-in date by the server clock; signin allows one per calendar day.
     */
    private final Map<String, LocalDate> lastSignIn = new HashMap<>();
    /**
     * Keys carry the date, so on a new day no entry is found and every count starts again from
     * zero.
     */
    private final Map<String, Integer> countsToday = new HashMap<>();  // "<what> <user id> <day>" -> count

    private AppServer(int port) throws IOException {
        data = readData();
        // Only the ads sub-map seeds switches; getPlanEnable reads the top-level enable flag
        // straight from the data.
        Map<String, Object> sw = map(data.get("switches"));
        for (Map.Entry<String, Object> e : map(sw.get("ads")).entrySet()) {
            switches.put(e.getKey(), (Boolean) e.getValue());
        }
        // Seed messages get the current time as createTime, so a fetchSystemMessages with time 0
        // returns them.
        for (Object o : list(data.get("systemMessages"))) {
            Map<String, Object> m = map(o);
            postSystemMessage((String) m.get("title"), (String) m.get("content"), (String) m.get("link"));
        }
        // Port 0 lets the system choose a free port, which baseUrl reads back after binding.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context for everything under /api/; handle routes on the rest of the path itself.
        http.createContext("/api/", this::handle);
        http.setExecutor(executor);
    }

    /** Starts a server on the given port of 127.0.0.1 (0: a free one). */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[app-server] listening on " + server.baseUrl());
        // Joining the current thread never returns, so the process stays up while pool threads
        // serve requests.
        Thread.currentThread().join();
    }

    /** The base URL to give the app (system property mutil.api.base_url). */
    public String baseUrl() {
        // Reads the port actually bound, so the URL is right even after start(0).
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        // No grace delay, then pool threads still running an exchange are interrupted.
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- test hooks ----

    /** The SMS code last sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        // Index 0 holds the request id, index 1 the code.
        String[] sms = smsByPhone.get(phone);
        return sms == null ? null : sms[1];
    }

    /** What the carrier answers for a one-click login token: the phone it stands for. */
    public synchronized void carrierAnswers(String oneClickToken, String phone) {
        oneClickPhones.put(oneClickToken, phone);
    }

    public synchronized void setSwitch(String classify, boolean enable) {
        switches.put(classify, enable);
    }

    /** The id of the last order this user made through checkPrice, or null. */
    public synchronized String lastOrder(String userId) {
        // Every order is scanned and each match overwrites the last, so the latest match in
        // insertion order wins.
        String last = null;
        for (Map.Entry<String, Map<String, Object>> e : orders.entrySet()) {
            if (userId.equals(e.getValue().get("user"))) {
                last = e.getKey();
            }
        }
        return last;
    }

    /** Marks an order paid: its user gets the plan's days of VIP. Only tests call this. */
    public synchronized void markOrderPaid(String orderId) {
        Map<String, Object> order = orders.get(orderId);
        // An unknown id or an order already paid returns here, so the same order never grants VIP
        // days twice.
        if (order == null || Boolean.TRUE.equals(order.get("paid"))) {
            return;
        }
        order.put("paid", true);
        // The plan's duration is looked up now from the plan id stored on the order and added
        // through addDeal.
        Map<String, Object> plan = find(list(data.get("plans")), "id", (String) order.get("plan"));
        addDeal(users.get((String) order.get("user")), intOf(plan.get("duration")));
    }

    private synchronized void postSystemMessage(String title, String content, String link) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Ids count up from system1 in posting order.
        m.put("_id", "system" + (systemMessages.size() + 1));
        m.put("title", title);
        m.put("content", content);
        m.put("createTime", format(clock.millis()));
        m.put("link", link == null ? "" : link);
        m.put("click", 0);
        m.put("check", 0);
        m.put("receive", 0);
        systemMessages.add(m);
    }

    /** Stored feedback, oldest first; each holds its fields, "id" and "user" (null when sent logged out). */
    public synchronized List<Map<String, Object>> feedback() {
        // A copy of the list; the maps inside are the stored ones.
        return new ArrayList<>(feedback);
    }

    /** Answers a stored feedback: the reply reaches its user through fetchReplyMessages. */
    public synchronized void reply(String feedbackId, String text) {
        Map<String, Object> f = find(feedback, "id", feedbackId);
        Map<String, Object> r = new LinkedHashMap<>();
        // The reply takes the feedback's user, which fetchReplyMessages filters on; a reply to
        // feedback sent logged out has a null user and matches no user.
        r.put("id", "reply" + (replies.size() + 1));
        r.put("user", f.get("user"));
        r.put("reply", text);
        r.put("createTime", format(clock.millis()));
        for (String k : new String[]{"phone", "qq", "channel", "appVersion", "phoneSystem", "phoneModel", "detail", "tag"}) {
            r.put(k, f.get(k));
        }
        replies.add(r);
    }

    public synchronized List<String> submittedUserIds() {
        return new ArrayList<>(submittedUserIds);
    }

    public synchronized boolean hasUser(String userId) {
        return users.containsKey(userId);
    }

    /**
     * Offers a new version of the app, as a release would; its download, files/app-<version>.apk, is
     * 64 KiB made of that name.
     */
    public synchronized void publishAppVersion(int version, String content, boolean forceUpdate) {
        String name = "app-" + version + ".apk";
        // The name plus a newline, repeated to fill 64 KiB: for app-5.apk the unit is 10 bytes,
        // giving 6553 whole copies and then the first 6 bytes.
        byte[] unit = (name + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] apk = new byte[64 * 1024];
        for (int i = 0; i < apk.length; i++) apk[i] = unit[i % unit.length];
        // Stored as base64 like the resource's own files, so file() decodes and serves it in the
        // same way.
        map(data.get("files")).put(name, Base64.getEncoder().encodeToString(apk));
        // Copies the first listed version so any field not set below keeps that entry's value;
        // appVersions must hold at least one entry.
        Map<String, Object> v = new LinkedHashMap<>(map(list(data.get("appVersions")).get(0)));
        v.put("id", "version" + version);
        v.put("version", version);
        v.put("content", content);
        v.put("forceUpdate", forceUpdate);
        v.put("enable", true);
        // Relative to the API base; checkAppUpdate puts baseUrl in front when it answers.
        v.put("downloadUrl", "files/" + name);
        list(data.get("appVersions")).add(v);
    }

    /** Moves the server's clock, e.g. a day on for the next sign-in. */
    public void setClock(Clock clock) {
        // Not synchronized; the volatile field makes the new clock visible to the next request.
        this.clock = clock;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Strips the prefix the context was registered under, so /api/view/privacy becomes
            // view/privacy.
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("view/")) {
                page(ex, path.substring("view/".length()));
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("icons/")) {
                icon(ex);
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/")) {
                file(ex, path.substring("files/".length()));
                return;
            }
            // Any method other than POST that did not match a GET prefix above, including an
            // unmatched GET, gets 405 with no body.
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            Map<String, Object> body;
            try {
                // An empty body, text that is not JSON, or JSON that is not an object (an array
                // fails the cast in map) gets a 400; a literal null becomes an empty map.
                body = map(json.fromJson(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                send(ex, 400, "application/json", bytes(result(400, "malformed body")));
                return;
            }
            Map<String, Object> answer;
            // The server-wide lock keeps endpoints and test hooks from interleaving on the shared
            // maps.
            synchronized (this) {
                answer = dispatch(path, body, ex.getRequestHeaders().getFirst("token"));
            }
            // Null from dispatch means no endpoint of that name; an endpoint's own refusal still
            // travels as HTTP 200 with code 400 or 401 in the JSON.
            if (answer == null) {
                send(ex, 404, "application/json", bytes(result(404, "no such endpoint")));
            } else {
                send(ex, 200, "application/json", bytes(answer));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", bytes(result(500, String.valueOf(e))));
        } finally {
            // Runs on every path, including after a send that threw IOException.
            ex.close();
        }
    }

    private Map<String, Object> dispatch(String path, Map<String, Object> body, String token) {
        // These endpoints need no token; the logged-out feedback is stored with a null user.
        switch (path) {
            case "getKeyValue": return getKeyValue(body);
            case "getPlanEnable": return getPlanEnable();
            case "submitUserId": return submitUserId(body);
            case "sendSms": return sendSms(body);
            case "phoneValid": return phoneValid(body);
            case "oneClickLogin": return oneClickLogin(body);
            case "wechatLogin": return socialLogin("wechat", body);
            case "qqLogin": return socialLogin("qq", body);
            case "fetchPlan": return fetchPlan();
            case "checkAppUpdate": return checkAppUpdate(body);
            case "getLatestVersions": return getLatestVersions(body);
            case "fetchSystemMessages": return fetchSystemMessages(body);
            case "feedback": return storeFeedback(null, body);
            case "fetchHelpCenter": return fetchHelpCenter(body);
            case "getMaskApps": return getMaskApps();
            case "getRewardSystemInfo": return getRewardSystemInfo();
            default: break;
        }
        UserEndpoint endpoint = userEndpoints.get(path);
        if (endpoint == null) {
            return null;
        }
        // A missing header, an unknown token or a token whose user was removed all give 401.
        Map<String, Object> user = token == null ? null : users.get(userByToken.get(token));
        return user == null ? result(401, "unauthorized") : endpoint.answer(user, body, token);
    }

    /** An endpoint that answers only a known token's user (401 otherwise). */
    private interface UserEndpoint {
        Map<String, Object> answer(Map<String, Object> user, Map<String, Object> body, String token);
    }

    /**
     * Filled by the instance initializer below, which runs before the constructor body.
     */
    private final Map<String, UserEndpoint> userEndpoints = new HashMap<>();
    {
        userEndpoints.put("fetchUser", (user, body, token) -> userResult(user, token));
        // Issues a new token through login, which also invalidates the token used for this call.
        userEndpoints.put("refreshToken", (user, body, token) -> login(user));
        userEndpoints.put("cancelAccount", (user, body, token) -> cancelAccount(user, body));
        userEndpoints.put("checkPrice", (user, body, token) -> checkPrice(user, body));
        userEndpoints.put("fetchReplyMessages", (user, body, token) -> fetchReplyMessages(user, body));
        userEndpoints.put("feedback2", (user, body, token) -> storeFeedback(user, body));
        userEndpoints.put("getRewardUserSystemInfo", (user, body, token) -> getRewardUserSystemInfo(user));
        userEndpoints.put("getUserCoin", (user, body, token) -> getUserCoin(user));
        userEndpoints.put("signin", (user, body, token) -> signin(user));
        userEndpoints.put("planExchange", (user, body, token) -> planExchange(user, body));
        userEndpoints.put("consumeReward", (user, body, token) -> consumeReward(user, body));
        userEndpoints.put("sendTimeStamp", (user, body, token) -> sendTimeStamp(user));
        userEndpoints.put("videoAdReward", (user, body, token) -> videoAdReward(user));
    }

    // ---- settings and switches ----

    private Map<String, Object> getKeyValue(Map<String, Object> body) {
        String key = (String) body.get("key");
        // An unknown key still answers 200, only without a data field.
        Map<String, Object> kv = map(data.get("keyValues")).containsKey(key) ? map(map(data.get("keyValues")).get(key)) : null;
        Map<String, Object> r = result(200, "");
        if (kv != null) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("key", key);
            d.put("value", kv.get("value"));
            d.put("desc", kv.get("desc"));
            r.put("data", d);
        }
        return r;
    }

    private Map<String, Object> getPlanEnable() {
        List<Object> ads = new ArrayList<>();
        for (Map.Entry<String, Boolean> e : switches.entrySet()) {
            // Each switch becomes an entry whose name and classify are both the switch key, with
            // empty content.
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("name", e.getKey());
            info.put("content", "");
            info.put("classify", e.getKey());
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("enable", e.getValue());
            ad.put("ad", info);
            ads.add(ad);
        }
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("enable", map(data.get("switches")).get("enable"));
        app.put("ads", ads);
        Map<String, Object> r = result(200, "");
        r.put("app", app);
        return r;
    }

    private Map<String, Object> submitUserId(Map<String, Object> body) {
        // Ids are recorded exactly as sent, duplicates and null included, for submittedUserIds.
        submittedUserIds.add((String) body.get("id"));
        return result(200, "");
    }

    // ---- sign-in and the user ----

    private Map<String, Object> sendSms(Map<String, Object> body) {
        String phone = (String) body.get("phone");
        // Only 5 to 15 digits: 12345 passes, while 1234 or a number with a leading plus gives 400.
        if (phone == null || !phone.matches("\\d{5,15}")) {
            return result(400, "invalid phone");
        }
        String requestId = UUID.randomUUID().toString();
        // nextInt(1000000) gives 0 to 999999 and %06d keeps leading zeros, so 4213 becomes 004213.
        String code = String.format("%06d", random.nextInt(1000000));
        smsByPhone.put(phone, new String[]{requestId, code});
        // Printed so a manual run can read the code from the log.
        System.out.println("[app-server] SMS code for " + phone + ": " + code);
        Map<String, Object> r = result(200, "");
        r.put("requestId", requestId);
        return r;
    }

    private Map<String, Object> phoneValid(Map<String, Object> body) {
        String phone = (String) body.get("phone");
        String[] sms = smsByPhone.get(phone);
        // Both the request id and the code must match the phone's stored entry; a mismatch keeps
        // the entry so the user can try again.
        if (sms == null || !sms[0].equals(body.get("requestId")) || !sms[1].equals(body.get("code"))) {
            return result(400, "wrong code");
        }
        // Removed on success, so each code signs in only once.
        smsByPhone.remove(phone);
        // The phone serves as both login and nickname; gender 0, avatar and imei empty on first
        // creation.
        return login(userFor("phone", phone, phone, 0, "", ""));
    }

    private Map<String, Object> oneClickLogin(Map<String, Object> body) {
        // remove makes each carrier token work once; a token carrierAnswers never set gives 400.
        String phone = oneClickPhones.remove((String) body.get("token"));
        if (phone == null) {
            return result(400, "carrier token not accepted");
        }
        return login(userFor("phone", phone, phone, 0, "", ""));
    }

    private Map<String, Object> socialLogin(String type, Map<String, Object> body) {
        String uid = (String) body.get("uid");
        if (uid == null || uid.isEmpty()) {
            return result(400, "no uid");
        }
        int gender;
        try {
            // A gender whose text is not an integer, a missing one ("null") included, becomes 0.
            gender = Integer.parseInt(String.valueOf(body.get("gender")));
        } catch (NumberFormatException e) {
            gender = 0;
        }
        Map<String, Object> user = userFor(type, uid, (String) body.get("nickname"), gender,
                (String) body.get("avatar"), (String) body.get("imei"));
        // Sets wechatUid or qqUid on the user at every social login, new or returning.
        user.put(type + "Uid", uid);
        return login(user);
    }

    /** The user of this login, made on the first one. */
    private Map<String, Object> userFor(String type, String login, String nickName, int gender, String avatar, String imei) {
        // A returning user's stored map comes back unchanged, so the nickname, avatar and gender
        // sent at this login are not applied.
        String id = userByLogin.get(type + ":" + login);
        if (id != null) {
            return users.get(id);
        }
        // user followed by the first 12 hex characters of a random UUID.
        id = "user" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", id);
        u.put("nickName", nickName == null ? "" : nickName);
        u.put("gender", gender);
        u.put("genderString", String.valueOf(gender));
        u.put("avatar", avatar == null ? "" : avatar);
        u.put("imei", imei == null ? "" : imei);
        u.put("type", type);
        u.put("deal", new ArrayList<>());
        // Starting coins from the reward section's initCoin, 0 when that is missing.
        u.put("coin", intOf(reward().get("initCoin")));
        users.put(id, u);
        userByLogin.put(type + ":" + login, id);
        return u;
    }

    /** A new token; the user's earlier ones stop working (logged in elsewhere). */
    private Map<String, Object> login(Map<String, Object> user) {
        // Drops every token of this user before adding the new one, so one user holds at most one
        // valid token.
        userByToken.values().removeAll(Collections.singleton(user.get("id")));
        String token = UUID.randomUUID().toString();
        userByToken.put(token, (String) user.get("id"));
        return userResult(user, token);
    }

    private Map<String, Object> userResult(Map<String, Object> user, String token) {
        Map<String, Object> r = result(200, "");
        r.put("user", user);
        r.put("token", token);
        return r;
    }

    private Map<String, Object> cancelAccount(Map<String, Object> user, Map<String, Object> body) {
        String id = (String) user.get("id");
        // The body must name the caller's own id; a valid token alone is not enough.
        if (!id.equals(body.get("id"))) {
            return result(400, "not this account");
        }
        users.remove(id);
        // With its login entry gone, the same phone or social uid makes a fresh user with a new id
        // at its next sign-in.
        userByLogin.values().removeAll(Collections.singleton(id));
        userByToken.values().removeAll(Collections.singleton(id));
        return result(200, "");
    }

    // ---- VIP plans ----

    private Map<String, Object> fetchPlan() {
        List<Object> plans = list(data.get("plans"));
        Map<String, Object> r = result(200, "");
        r.put("list", plans);
        r.put("total", plans.size());
        return r;
    }

    /** Makes an unpaid order for the plan; it stays unpaid (see markOrderPaid). */
    private Map<String, Object> checkPrice(Map<String, Object> user, Map<String, Object> body) {
        String plan = (String) body.get("plan");
        // Only ids listed in the data's plans are accepted.
        if (find(list(data.get("plans")), "id", plan) == null) {
            return result(400, "no such plan");
        }
        // Ids count up from order1.
        String orderId = "order" + (orders.size() + 1);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("user", user.get("id"));
        order.put("plan", plan);
        order.put("paid", false);
        orders.put(orderId, order);
        Map<String, Object> r = result(200, "");
        r.put("order", orderId);
        return r;
    }

    private void addDeal(Map<String, Object> user, int days) {
        long now = clock.millis();
        long from = now;
        for (Object o : list(user.get("deal"))) {
            // New days start from the latest expiry among the user's deals, or from now when all
            // have passed, so deals extend one another: an expiry 10 days ahead plus a 30-day plan
            // gives an expiry 40 days from now. Unparseable expiries count as 0.
            from = Math.max(from, parse((String) map(o).get("expire")));
        }
        Map<String, Object> deal = new LinkedHashMap<>();
        deal.put("expire", format(from + days * DAY));
        deal.put("createTime", format(now));
        deal.put("duration", days);
        list(user.get("deal")).add(deal);
    }

    // ---- versions ----

    private Map<String, Object> checkAppUpdate(Map<String, Object> body) {
        // A missing version counts as 0, so every enabled version is newer.
        int current = intOf(body.get("version"));
        Map<String, Object> newest = null;
        for (Object o : list(data.get("appVersions"))) {
            Map<String, Object> v = map(o);
            // Keeps the highest enabled version above the caller's; when none qualifies, app is
            // null.
            if (Boolean.TRUE.equals(v.get("enable")) && intOf(v.get("version")) > current
                    && (newest == null || intOf(v.get("version")) > intOf(newest.get("version")))) {
                // A copy, so the stored entry keeps its relative downloadUrl.
                newest = new LinkedHashMap<>(v);
                newest.put("downloadUrl", baseUrl() + v.get("downloadUrl"));
            }
        }
        Map<String, Object> r = result(200, "");
        r.put("app", newest);
        return r;
    }

    private Map<String, Object> getLatestVersions(Map<String, Object> body) {
        List<Object> latest = new ArrayList<>();
        for (Object q : list(body.get("list"))) {
            Map<String, Object> asked = map(q);
            for (Object o : list(data.get("innerVersions"))) {
                Map<String, Object> v = map(o);
                // Every inner version with the same package and bits and a higher versionCode is
                // listed, so one asked entry may bring back several.
                if (v.get("packageName").equals(asked.get("packageName")) && intOf(v.get("bits")) == intOf(asked.get("bits"))
                        && longOf(v.get("versionCode")) > longOf(asked.get("versionCode"))) {
                    Map<String, Object> copy = new LinkedHashMap<>(v);
                    copy.put("downloadUrl", baseUrl() + v.get("downloadUrl"));
                    latest.add(copy);
                }
            }
        }
        Map<String, Object> r = result(200, "");
        r.put("latest", latest);
        return r;
    }

    // ---- messages, feedback, help ----

    private Map<String, Object> fetchSystemMessages(Map<String, Object> body) {
        // A null user id lets system messages reach everyone.
        return newerThan(systemMessages, null, longOf(body.get("time")));
    }

    private Map<String, Object> fetchReplyMessages(Map<String, Object> user, Map<String, Object> body) {
        return newerThan(replies, (String) user.get("id"), longOf(body.get("time")));
    }

    private Map<String, Object> newerThan(List<Map<String, Object>> all, String userId, long time) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : all) {
            // Strictly newer than time in milliseconds, against a createTime kept to whole
            // seconds: a message made at 12:00:00.700 is stored as 12:00:00 and is not returned
            // for a time of 12:00:00.500.
            if ((userId == null || userId.equals(m.get("user"))) && parse((String) m.get("createTime")) > time) {
                list.add(m);
            }
        }
        Map<String, Object> r = result(200, "");
        r.put("total", list.size());
        r.put("list", list);
        return r;
    }

    /** Stores a feedback; feedback (logged out) and feedback2 name their fields differently. */
    private Map<String, Object> storeFeedback(Map<String, Object> user, Map<String, Object> body) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", "feedback" + (feedback.size() + 1));
        f.put("user", user == null ? null : user.get("id"));
        // Logged out, the fields are read as content, device, system and commonFeedback; through
        // feedback2 as detail, phoneModel, phoneSystem and tag; both are stored under the second
        // set of names, and logged-out appVersion and channel are stored empty.
        f.put("detail", user == null ? body.get("content") : body.get("detail"));
        f.put("qq", body.get("qq"));
        f.put("phone", body.get("phone"));
        f.put("phoneModel", user == null ? body.get("device") : body.get("phoneModel"));
        f.put("phoneSystem", user == null ? body.get("system") : body.get("phoneSystem"));
        f.put("tag", user == null ? body.get("commonFeedback") : body.get("tag"));
        f.put("appVersion", user == null ? "" : body.get("appVersion"));
        f.put("channel", user == null ? "" : body.get("channel"));
        // A missing or empty detail is refused before storing, so the id counter does not advance.
        if (f.get("detail") == null || ((String) f.get("detail")).isEmpty()) {
            return result(400, "empty feedback");
        }
        feedback.add(f);
        return result(200, "");
    }

    private Map<String, Object> fetchHelpCenter(Map<String, Object> body) {
        List<Object> help = list(data.get("help"));
        int size = Math.max(0, intOf(body.get("size")));
        // page is zero-based: 7 entries, size 3 and page 2 give from 6 and the one last entry; a
        // page past the end gives an empty list, as does a size of 0 or less.
        int from = Math.min(help.size(), Math.max(0, intOf(body.get("page"))) * size);
        Map<String, Object> r = result(200, "");
        r.put("list", new ArrayList<>(help.subList(from, Math.min(help.size(), from + size))));
        return r;
    }

    // ---- mask apps ----

    private Map<String, Object> getMaskApps() {
        List<Object> list = new ArrayList<>();
        for (Object o : list(data.get("maskApps"))) {
            Map<String, Object> m = new LinkedHashMap<>(map(o));
            // The URL is built from the app's id; icon() serves the same image for any name.
            m.put("icon", baseUrl() + "icons/" + m.get("id") + ".png");
            list.add(m);
        }
        Map<String, Object> r = result(200, "");
        r.put("list", list);
        return r;
    }

    // ---- rewards ----

    private Map<String, Object> reward() {
        return map(data.get("reward"));
    }

    private Map<String, Object> getRewardSystemInfo() {
        Map<String, Object> rw = reward();
        Map<String, Object> r = result(200, "");
        // Fields missing from the reward section are sent as null.
        for (String k : new String[]{"exchange", "coinDescription", "coinDescriptionArray", "initCoin",
                "launchBranchAppCoin", "launchBranchAppCoinDailyLimit"}) {
            r.put(k, rw.get(k));
        }
        return r;
    }

    private boolean canSignToday(Map<String, Object> user) {
        // A user who never signed in has no date stored, and null equals no date, so the answer is
        // true.
        return !LocalDate.now(clock).equals(lastSignIn.get((String) user.get("id")));
    }

    private Map<String, Object> getRewardUserSystemInfo(Map<String, Object> user) {
        Map<String, Object> rw = reward();
        // Built on getUserCoin so the balance and video-ad counts come with it.
        Map<String, Object> r = getUserCoin(user);
        r.put("exchange", rw.get("exchange"));
        r.put("coinDescription", rw.get("coinDescription"));
        r.put("coinDescriptionArray", rw.get("coinDescriptionArray"));
        r.put("canSignToday", canSignToday(user));
        r.put("signTodayCoin", rw.get("signCoin"));
        return r;
    }

    private Map<String, Object> getUserCoin(Map<String, Object> user) {
        Map<String, Object> r = result(200, "");
        r.put("userCoin", user.get("coin"));
        // Daily limit minus today's count: a limit of 5 after 2 rewarded videos gives 3.
        r.put("todayRemainVideoAdCount", intOf(reward().get("videoAdDailyLimit")) - countToday("video", user));
        r.put("videoAdDailyLimit", reward().get("videoAdDailyLimit"));
        return r;
    }

    /** Once a day (by the server's clock). */
    private Map<String, Object> signin(Map<String, Object> user) {
        if (!canSignToday(user)) {
            return result(400, "signed in today already");
        }
        int coin = intOf(reward().get("signCoin"));
        // The date is stored before crediting; both the credit and the coinTomorrow figure are the
        // fixed signCoin.
        lastSignIn.put((String) user.get("id"), LocalDate.now(clock));
        changeCoin(user, coin, "signin", "signin");
        Map<String, Object> r = result(200, "");
        r.put("userCoin", user.get("coin"));
        r.put("coinTomorrow", coin);
        r.put("canSignToday", false);
        r.put("signCoin", coin);
        return r;
    }

    /** How often the user did what today (by the server's clock). */
    private int countToday(String what, Map<String, Object> user) {
        return countsToday.getOrDefault(todayKey(what, user), 0);
    }

    private void countOneMore(String what, Map<String, Object> user) {
        countsToday.merge(todayKey(what, user), 1, Integer::sum);
    }

    private String todayKey(String what, Map<String, Object> user) {
        // LocalDate prints as yyyy-MM-dd, so a key looks like video, the user id and that date,
        // separated by spaces.
        return what + " " + user.get("id") + " " + LocalDate.now(clock);
    }

    /** The ad network's word that the user watched a video ad: videoAdCoin, at most videoAdDailyLimit times a day. */
    private Map<String, Object> videoAdReward(Map<String, Object> user) {
        // The count is compared before adding, so with a limit of 3 the fourth call in one day is
        // refused.
        if (countToday("video", user) >= intOf(reward().get("videoAdDailyLimit"))) {
            return result(400, "no video ad left today");
        }
        countOneMore("video", user);
        changeCoin(user, intOf(reward().get("videoAdCoin")), "video", "video");
        // Answers the new balance and the remaining count for today.
        return getUserCoin(user);
    }

    /** Spends the item's coins for its days of VIP. */
    private Map<String, Object> planExchange(Map<String, Object> user, Map<String, Object> body) {
        Map<String, Object> item = find(list(reward().get("exchange")), "id", (String) body.get("id"));
        // The item must exist and have enable true; a missing enable counts as off.
        if (item == null || !Boolean.TRUE.equals(item.get("enable"))) {
            return result(400, "no such exchange");
        }
        int cost = intOf(item.get("coin"));
        // The balance is checked before spending, so 120 coins and a cost of 100 leave 20 and add
        // the item's duration in VIP days, while 90 coins get a refusal and nothing changes.
        if (intOf(user.get("coin")) < cost) {
            return result(400, "not enough coins");
        }
        changeCoin(user, -cost, "exchange", (String) item.get("title"));
        addDeal(user, intOf(item.get("duration")));
        Map<String, Object> r = result(200, "");
        r.put("userCoin", user.get("coin"));
        r.put("userInfo", user);
        return r;
    }

    /** A clone launch costs launchBranchAppCoin, at most launchBranchAppCoinDailyLimit times a day. */
    private Map<String, Object> consumeReward(Map<String, Object> user, Map<String, Object> body) {
        int cost = intOf(reward().get("launchBranchAppCoin"));
        // Refused when today's launches reached the limit or the balance is below the cost; both
        // checks come before counting, so a refusal spends nothing.
        if (countToday("launch", user) >= intOf(reward().get("launchBranchAppCoinDailyLimit"))
                || intOf(user.get("coin")) < cost) {
            return result(400, "no launch left");
        }
        countOneMore("launch", user);
        // The body's type, "null" when absent, is used as both the history type and its message.
        changeCoin(user, -cost, String.valueOf(body.get("type")), String.valueOf(body.get("type")));
        Map<String, Object> r = result(200, "");
        r.put("userCoin", user.get("coin"));
        return r;
    }

    private void changeCoin(Map<String, Object> user, int coin, String type, String message) {
        // coin is negative when spending; the balance is stored back as an int.
        user.put("coin", intOf(user.get("coin")) + coin);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("message", message);
        d.put("type", type);
        d.put("createTime", format(clock.millis()));
        d.put("coin", coin);
        List<Map<String, Object>> details = rewardDetails.get((String) user.get("id"));
        if (details == null) {
            details = new ArrayList<>();
            rewardDetails.put((String) user.get("id"), details);
        }
        details.add(0, d);
    }

    private Map<String, Object> sendTimeStamp(Map<String, Object> user) {
        List<Map<String, Object>> details = rewardDetails.get((String) user.get("id"));
        // The whole history, newest first, as a copy; a user with no history gets an empty list
        // and total 0.
        List<Object> list = details == null ? new ArrayList<>() : new ArrayList<Object>(details);
        Map<String, Object> r = result(200, "");
        r.put("total", list.size());
        r.put("list", list);
        return r;
    }

    // ---- pages ----

    private void page(HttpExchange ex, String doc) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String name = "";
        // Only a query starting with name= is read, and all the rest of it is decoded, so
        // name=a&x=1 shows a&x=1.
        if (query != null && query.startsWith("name=")) {
            name = URLDecoder.decode(query.substring("name=".length()), "UTF-8");
        }
        // The document name and the name are HTML-escaped before going into the page.
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(doc)
                + "</title></head><body><h1>" + escape(doc) + "</h1><p>" + escape(name) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void icon(HttpExchange ex) throws IOException {
        // A new image of this type starts all black, so every icon is the same 8 by 8 black PNG.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** The downloads data names (files: name -> base64 bytes); none other. */
    private void file(HttpExchange ex, String name) throws IOException {
        // The name must match a key exactly; anything else gets 404 with no body.
        Object bytes = map(data.get("files")).get(name);
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, "application/vnd.android.package-archive", Base64.getDecoder().decode((String) bytes));
        }
    }

    // ---- helpers ----

    private Map<String, Object> readData() throws IOException {
        // Looked up relative to this class's package on the classpath.
        try (InputStream in = AppServer.class.getResourceAsStream("server-data.json")) {
            return map(json.fromJson(new String(readAll(in), StandardCharsets.UTF_8)));
        }
    }

    private static Map<String, Object> result(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        // Every JSON answer starts from this pair, so code and message come first in the output.
        r.put("code", code);
        r.put("message", message);
        return r;
    }

    private static Map<String, Object> find(List<?> list, String key, String value) {
        for (Object o : list) {
            // Entries without the key, or with a different value, are skipped; a null value
            // matches nothing.
            if (map(o).get(key) != null && map(o).get(key).equals(value)) {
                return map(o);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        // null becomes a fresh empty map, so reads of a missing section give nothing and writes to
        // it are not kept.
        return o == null ? new LinkedHashMap<String, Object>() : (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o == null ? new ArrayList<Object>() : (List<Object>) o;
    }

    private static int intOf(Object o) {
        // JSON numbers arrive as Double and intValue truncates: 2.9 becomes 2; null is 0.
        return o == null ? 0 : ((Number) o).intValue();
    }

    private static long longOf(Object o) {
        return o == null ? 0 : ((Number) o).longValue();
    }

    private static String format(long millis) {
        // A new SimpleDateFormat each call because its instances are not thread-safe; it uses the
        // default time zone both ways.
        return new SimpleDateFormat(DATE_FORMAT).format(new Date(millis));
    }

    private static long parse(String time) {
        try {
            // null or unparseable text gives 0, which sorts before any real time.
            return new SimpleDateFormat(DATE_FORMAT).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private byte[] bytes(Object o) {
        return json.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // Stops at the end of the stream, where read returns -1.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // For HttpServer, -1 means no body follows, while 0 would mean a chunked body.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        // Closing the body stream completes the response.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
