package com.web.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's backend, which can't be had here: it answers the app's JSON POSTs by their
 * "type" from what it has been sent, keeping users, spins, balances, transactions, notifications and
 * referrals in memory, with its settings in backend.json beside it. It serves the images that file
 * names (img/) on GET. It neither checks nor grants the purchase code (p1, p2) the app sends.
 */
public final class Backend {
    static final Path DIR = Path.of("stubs/backend/com/web/backend");
    private static Backend instance;

    private final HttpServer server;
    private final String base;
    private final Random random = new Random();
    private final List<String> types = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<JSONObject> winners = new ArrayList<>();
    public JSONObject settings;

    static class User {
        String userid, name, profile, mobile, gender, upi = "0", refer, referredBy, dailyDate;
        int balance, spins, days, unread;
        long lockedUntil;
        final List<JSONObject> transactions = new ArrayList<>();
        final List<JSONObject> notifications = new ArrayList<>();
    }

    /**
     * Starts the one backend of this JVM on 127.0.0.1 and points the app at it through the
     * fwheel.baseurl property, unless that is set already.
     */
    public static synchronized Backend start() throws IOException, JSONException {
        if (instance == null) {
            instance = new Backend();
        }
        instance.reset();
        return instance;
    }

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
        if (System.getProperty("fwheel.baseurl") == null) {
            System.setProperty("fwheel.baseurl", base + "app/");
        }
    }

    /** Forgets every user and request, and reads the settings anew. */
    public synchronized void reset() throws IOException, JSONException {
        settings = new JSONObject(Files.readString(DIR.resolve("backend.json")));
        types.clear();
        users.clear();
        winners.clear();
    }

    /** The types of the requests had since the last reset, in order. */
    public synchronized List<String> types() {
        return new ArrayList<>(types);
    }

    public String url(String path) {
        return path.startsWith("http") ? path : base + path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        int status = 200;
        if (exchange.getRequestMethod().equals("GET")) {
            Path file = DIR.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (file.startsWith(DIR.resolve("img")) && Files.isRegularFile(file)) {
                out = Files.readAllBytes(file);
            } else {
                status = 404;
                out = new byte[0];
            }
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject reply;
            try {
                reply = answer(new JSONObject(body));
            } catch (JSONException e) {
                reply = refuse(e.getMessage());
            }
            out = reply.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static JSONObject reply(String error, String message) throws JSONException {
        return new JSONObject().put("error", error).put("message", message);
    }

    private static JSONObject ok(String message) throws JSONException {
        return reply("false", message);
    }

    private static JSONObject refuse(String message) {
        try {
            return reply("true", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized JSONObject answer(JSONObject request) throws JSONException {
        String type = request.getString("type");
        types.add(type);
        User user = users.get(request.optString("userid"));
        switch (type) {
            case "splash": {
                JSONObject spin = new JSONObject(settings.getJSONObject("spin").toString());
                spin.put("img", url(spin.getString("img")));
                return ok("Settings").putOpt("admob", settings.opt("admob")).putOpt("setting", settings.opt("setting"))
                        .put("spin", spin);
            }
            case "check_user": {
                String mobile = request.getString("mobile");
                return reply(byMobile(mobile) != null ? "false" : "true", "OTP sent")
                        .put("otp", String.format("%04d", random.nextInt(10000))).put("mobile", mobile);
            }
            case "request_otp":
                return ok("OTP sent to " + request.getString("mobile"));
            case "fetch":
                user = byMobile(request.getString("mobile"));
                // fall through: both answer with the account
            case "login_by_id":
                return user == null ? refuse("User not found") : ok("Welcome back").put("data", account(user));
            case "register": {
                String mobile = request.getString("mobile");
                if (byMobile(mobile) != null) {
                    return refuse("Already registered");
                }
                user = new User();
                user.userid = String.valueOf(users.size() + 1);
                user.refer = "FW" + user.userid;
                user.mobile = mobile;
                user.name = request.getString("name");
                user.gender = request.getString("gender");
                user.profile = request.getString("avatar");
                for (User owner : users.values()) {
                    if (owner.refer.equalsIgnoreCase(request.optString("refer"))) {
                        user.referredBy = owner.refer;
                        notify(owner, "New referral", user.name + " joined with your code");
                    }
                }
                users.put(user.userid, user);
                return ok("Registered").put("data", account(user));
            }
            case "avatar": {
                JSONArray avatars = settings.getJSONObject("avatars").optJSONArray(request.getString("gender"));
                if (avatars == null) {
                    return refuse("No avatars");
                }
                JSONArray data = new JSONArray();
                for (int i = 0; i < avatars.length(); i++) {
                    data.put(new JSONObject().put("avatar", url(avatars.getString(i))));
                }
                return ok("Avatars").put("data", data);
            }
            case "banner": {
                JSONArray data = new JSONArray();
                JSONArray banners = settings.getJSONArray("banners");
                for (int i = 0; i < banners.length(); i++) {
                    JSONObject banner = banners.getJSONObject(i);
                    data.put(new JSONObject(banner.toString()).put("img", url(banner.getString("img"))));
                }
                return ok("Banners").put("data", data);
            }
            case "recent_player": {
                JSONArray data = new JSONArray();
                for (int i = winners.size() - 1; i >= 0 && data.length() < settings.getInt("recent_players"); i--) {
                    data.put(winners.get(i));
                }
                return ok("Recent players").put("data", data);
            }
        }
        if (user == null) {
            return refuse("User not found");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int limit = Integer.parseInt(settings.getJSONObject("setting").getString("spin_limit"));
        switch (type) {
            case "spin_count":
                // No spin since the last reset is an error: the app then offers the full limit.
                return reply(user.spins == 0 ? "true" : "false", "Spins").put("data", String.valueOf(user.spins))
                        .put("timer", user.spins < limit ? 0 : Math.max(0, user.lockedUntil - System.currentTimeMillis()))
                        .put("daily", today.equals(user.dailyDate) ? "1" : "0").put("day", String.valueOf(user.days + 1))
                        .put("amount", String.valueOf(user.balance)).put("notification", String.valueOf(user.unread));
            case "spin_clear":
                if (System.currentTimeMillis() < user.lockedUntil) {
                    return refuse("Spins are still locked");
                }
                user.spins = 0;
                return ok("Spins cleared");
            case "add_spin": {
                if (user.spins >= limit) {
                    return refuse("No spins left");
                }
                int amount = Integer.parseInt(request.getString("amount"));
                if (++user.spins == limit) {
                    user.lockedUntil = System.currentTimeMillis() + settings.getLong("spin_lock_ms");
                }
                credit(user, "Spin reward", amount);
                winners.add(new JSONObject().put("name", user.name).put("profile", url(user.profile))
                        .put("userid", user.userid).put("amount", String.valueOf(amount)));
                return ok("Spin added");
            }
            case "add_daily":
                if (today.equals(user.dailyDate)) {
                    return refuse("Daily reward already collected");
                }
                user.dailyDate = today;
                user.days++;
                credit(user, "Daily reward", Integer.parseInt(request.getString("amount")));
                return ok("Daily reward added");
            case "transaction":
                return list(user.transactions, "No transactions");
            case "notification":
                user.unread = 0;
                return list(user.notifications, "No notifications");
            case "refer": {
                JSONArray data = new JSONArray();
                for (User referral : users.values()) {
                    if (request.getString("refer").equalsIgnoreCase(referral.referredBy)) {
                        data.put(new JSONObject().put("profile", url(referral.profile)).put("name", referral.name));
                    }
                }
                return data.length() == 0 ? refuse("No referrals yet") : ok("Referrals").put("data", data);
            }
            case "withdrawamount": {
                int amount = Integer.parseInt(request.getString("amount"));
                int min = Math.max(Integer.parseInt(request.getString("limit")), Integer.parseInt(request.getString("upamount")));
                if (amount < min) {
                    return refuse("Min. withdraw is " + min);
                }
                if (amount > user.balance) {
                    return refuse("Insufficient balance");
                }
                user.balance -= amount;
                user.upi = request.getString("upi");
                user.transactions.add(transaction(user, "Withdraw by " + request.getString("mode"), "debit", amount, "Pending"));
                notify(user, "Withdraw request", "Your request to withdraw " + amount + " is pending");
                return ok("Withdraw request sent");
            }
            default:
                return refuse("Unknown type " + type);
        }
    }

    private User byMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equalsIgnoreCase(mobile)) {
                return user;
            }
        }
        return null;
    }

    private JSONObject account(User user) throws JSONException {
        return new JSONObject().put("userid", user.userid).put("name", user.name).put("profile", url(user.profile))
                .put("mobile", user.mobile).put("goes_up", "0").put("upi", user.upi).put("refer", user.refer);
    }

    private void credit(User user, String title, int amount) throws JSONException {
        user.balance += amount;
        user.transactions.add(transaction(user, title, "credit", amount, "Success"));
    }

    private JSONObject transaction(User user, String title, String type, int amount, String status) throws JSONException {
        return stamped(new JSONObject().put("id", String.valueOf(user.transactions.size() + 1)).put("title", title)
                .put("type", type).put("amount", String.valueOf(amount)).put("status", status));
    }

    private void notify(User user, String title, String text) throws JSONException {
        user.notifications.add(stamped(new JSONObject().put("title", title).put("des", text)));
        user.unread++;
    }

    private JSONObject stamped(JSONObject entry) throws JSONException {
        Date now = new Date();
        return entry.put("img", url(settings.getString("icon"))).put("date", new SimpleDateFormat("yyyy-MM-dd").format(now))
                .put("time", new SimpleDateFormat("HH:mm:ss").format(now));
    }

    private JSONObject list(List<JSONObject> entries, String none) throws JSONException {
        JSONArray data = new JSONArray();
        for (int i = entries.size() - 1; i >= 0; i--) {
            data.put(entries.get(i));
        }
        return entries.isEmpty() ? refuse(none) : ok("List").put("data", data);
    }
}
