package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's own server, which can't be had here: an okhttp3 MockWebServer whose
 * dispatcher answers every method of the app's ApiService with the {code, msg, data} envelope.
 * Its state lives in memory, seeded from seed.json: accounts with passwords, SMS codes (logged,
 * not sent), login tokens, ships and certifications, cargo, uploads, profiles, messages with read
 * state, JG messages, water levels, wharves, the app version and identity verification.
 * A request without a valid token to a method that needs one gets code 401 and "未登录".
 */
public class ShipServer extends Dispatcher {
    private static final Gson GSON = new Gson();
    private static final int PAGE_SIZE_DEFAULT = 20;

    private final MockWebServer mServer = new MockWebServer();
    private final Map<String, JsonObject> mUsers = new LinkedHashMap<>();
    private final Map<String, JsonObject> mShipRegistry = new LinkedHashMap<>();
    private final Map<String, String> mCodes = new HashMap<>();
    private final Map<String, String> mTokens = new HashMap<>();
    private final Map<String, String> mVerifyIds = new HashMap<>();
    private final Map<String, byte[]> mUploads = new HashMap<>();
    private final Map<String, Set<String>> mRead = new HashMap<>();
    private final List<JsonObject> mMessages = new ArrayList<>();
    private final List<JsonObject> mWharfApplications = new ArrayList<>();
    private final JsonObject mSeed;
    private JsonObject mVersion;
    private final Random mRandom = new Random();

    private ShipServer() {
        mSeed = JsonParser.parseReader(new InputStreamReader(
                ShipServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : mSeed.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            mUsers.put(u.get("loginName").getAsString(), u);
        }
        for (JsonElement ship : mSeed.getAsJsonArray("shipRegistry")) {
            mShipRegistry.put(ship.getAsJsonObject().get("cbsbh").getAsString(), ship.getAsJsonObject());
        }
        for (JsonElement message : mSeed.getAsJsonArray("messages")) {
            mMessages.add(message.getAsJsonObject());
        }
        for (int i = mMessages.size() + 1, n = mMessages.size() + mSeed.get("extraMessages").getAsInt(); i <= n; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("id", "m" + i);
            message.addProperty("title", "通航信息 " + i);
            message.addProperty("androidContent", "第 " + i + " 条通航信息");
            message.addProperty("addTimeString", "2026-11-" + (10 + i % 20));
            mMessages.add(message);
        }
        mVersion = mSeed.getAsJsonObject("version");
    }

    /**
     * Starts the server on 127.0.0.1 and the given port: the port of the app's base_url.
     */
    public static ShipServer start(int port) throws IOException {
        ShipServer server = new ShipServer();
        server.mServer.setDispatcher(server);
        server.mServer.start(InetAddress.getByName("127.0.0.1"), port);
        return server;
    }

    public void stop() throws IOException {
        mServer.shutdown();
    }

    /**
     * The registry's record of a ship, with every field it was registered with.
     */
    public synchronized JsonObject registeredShip(String cbsbh) {
        return mShipRegistry.get(cbsbh).deepCopy();
    }

    /**
     * The files uploaded so far, as stored.
     */
    public synchronized List<byte[]> uploads() {
        return new ArrayList<>(mUploads.values());
    }

    /**
     * Publishes a new app version, as the operators do.
     */
    public synchronized void publishVersion(int code, String name, String content, int forceUpdate) {
        mVersion = new JsonObject();
        mVersion.addProperty("code", code);
        mVersion.addProperty("name", name);
        mVersion.addProperty("content", content);
        mVersion.addProperty("forceUpdate", forceUpdate);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        if (path.startsWith("download/")) {
            return new MockResponse().setBody(new Buffer().write(new byte[64 * 1024]))
                    .setHeader("Content-Type", "application/vnd.android.package-archive");
        }
        Map<String, String> p = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            p.put(name, url.queryParameter(name));
        }
        String contentType = request.getHeader("Content-Type");
        String body = request.getBody().readString(StandardCharsets.ISO_8859_1);
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            p.putAll(parseForm(new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
        }
        String loginName = mTokens.get(request.getHeader("token"));
        JsonObject user = loginName == null ? null : mUsers.get(loginName);
        try {
            switch (path) {
                case "user/code":
                case "user/loginCode":
                    return sendCode(p.get("phone"), p.containsKey("type") ? Integer.parseInt(p.get("type")) : 3);
                case "user/login":
                    return login(p);
                case "user/regist":
                    if (!checkCode(p)) {
                        return envelope(500, "验证码错误", null);
                    }
                    return insertUser(p);
                case "user/insert":
                    return insertUser(p);
                case "user/forgetPw":
                    return forgetPw(p);
                case "wharf/list":
                    return ok(mSeed.get("wharves"));
                case "wharf/user":
                    return wharfUser(body);
                case "version":
                    JsonObject version = mVersion.deepCopy();
                    version.addProperty("url", "http://127.0.0.1:" + mServer.getPort() + "/download/app-" + version.get("name").getAsString() + ".apk");
                    return ok(version);
                case "water":
                    return water(p.get("province"), p.get("city"));
                case "message/list":
                    return messages(loginName, intParam(p, "page", 1), intParam(p, "size", PAGE_SIZE_DEFAULT));
                case "message/category":
                    return ok(mSeed.get("categories"));
                case "message/page":
                    return ok(new JsonObject());
                case "app/normal":
                    JsonObject normal = new JsonObject();
                    normal.addProperty("itemName", "appStatus");
                    normal.addProperty("itemValue", "1");
                    normal.addProperty("status", 1);
                    return ok(normal);
                default:
                    break;
            }
            if (user == null) {
                return envelope(401, "未登录", null);
            }
            return loggedIn(path, p, body, contentType, loginName, user);
        } catch (RuntimeException e) {
            return envelope(500, "服务器错误：" + e, null);
        }
    }

    private MockResponse loggedIn(String path, Map<String, String> p, String body, String contentType,
                                  String loginName, JsonObject user) {
        switch (path) {
            case "user/logout":
                mTokens.values().remove(loginName);
                return envelope(200, "退出成功", null);
            case "user/info":
                return ok(userInfo(user));
            case "user/photo":
                return update(user, "photo", p.get("photo"));
            case "user/name":
                return update(user, "name", p.get("name"));
            case "user/signature":
                return update(user, "signature", p.get("signature"));
            case "user/tags":
                return update(user, "tags", p.get("tagId"));
            case "user/address":
                user.addProperty("province", p.get("province"));
                return update(user, "city", p.get("city"));
            case "user/phone":
                if (!p.get("code").equals(mCodes.get(p.get("phone")))) {
                    return envelope(500, "验证码错误", null);
                }
                mUsers.remove(loginName);
                mUsers.put(p.get("phone"), user);
                user.addProperty("loginName", p.get("phone"));
                mTokens.replaceAll((token, name) -> name.equals(loginName) ? p.get("phone") : name);
                return envelope(200, "修改成功", null);
            case "upload":
                return upload(body, contentType);
            case "ship/list":
                return ok(array(user, "ships"));
            case "ship/authentic":
                return ok(array(user, "authentic"));
            case "ship/sub":
                return subShip(p, user);
            case "ship/bindNew":
                return newShip(p, user, false);
            case "ship/authenticNew":
                return newShip(p, user, true);
            case "cargo/sub":
                JsonObject cargo = new JsonObject();
                cargo.addProperty("name", p.get("name"));
                cargo.addProperty("companyName", p.get("companyName"));
                cargo.addProperty("businessLicenseNumber", p.get("businessLicenseNumber"));
                cargo.addProperty("businessLicenseImg", p.get("businessLicenseImg"));
                user.add("cargo", cargo);
                user.addProperty("vipStatus", "2");
                return envelope(200, "提交成功，等待审核", null);
            case "cargo/info":
                return ok(user.get("cargo"));
            case "vip/status":
                return envelope(200, user.has("vipStatus") ? user.get("vipStatus").getAsString() : "1",
                        user.has("vipEndDate") ? user.get("vipEndDate") : null);
            case "vip/cancel":
                user.addProperty("vipStatus", "1");
                return envelope(200, "已取消", null);
            case "jg/num":
                return ok(GSON.toJsonTree(array(user, "jg").size()));
            case "jg/list":
                return page(array(user, "jg"), intParam(p, "page", 1), intParam(p, "size", PAGE_SIZE_DEFAULT));
            case "message/unread":
                return ok(GSON.toJsonTree(mMessages.size() - read(loginName).size()));
            case "message/read":
                read(loginName).add(p.get("id"));
                return envelope(200, "已读", null);
            case "message/allRead":
                for (JsonObject message : mMessages) {
                    read(loginName).add(message.get("id").getAsString());
                }
                return envelope(200, "全部已读", null);
            case "se/create":
                return envelope(200, "创建成功", null);
            case "rp/token":
                mVerifyIds.put(p.get("verifyId"), loginName);
                return ok(GSON.toJsonTree("rp-" + UUID.randomUUID()));
            case "rp/detect":
                if (!loginName.equals(mVerifyIds.get(p.get("verifyId")))) {
                    return envelope(500, "认证标识无效", null);
                }
                return ok(GSON.toJsonTree(!user.has("idCard")));
            case "rp/front":
            case "rp/back":
                return idCardSide(p.get("img"));
            case "rp/idInfo":
                if (!loginName.equals(mVerifyIds.get(p.get("bizId")))) {
                    return envelope(500, "认证标识无效", null);
                }
                JsonObject idCard = new JsonObject();
                idCard.addProperty("frontImg", p.get("frontImg"));
                idCard.addProperty("backImg", p.get("backImg"));
                if (!user.has("idCard") && (p.get("frontImg") == null || p.get("backImg") == null)) {
                    return envelope(500, "请上传身份证照片", null);
                }
                if (!user.has("idCard")) {
                    user.add("idCard", idCard);
                }
                user.addProperty("verified", true);
                return envelope(200, "认证成功", null);
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private MockResponse sendCode(String phone, int type) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return envelope(500, "手机号格式错误", null);
        }
        if (type == 1 && mUsers.containsKey(phone)) {
            return envelope(500, "该手机号已注册", null);
        }
        if (type == 2 && !mUsers.containsKey(phone)) {
            return envelope(500, "用户不存在", null);
        }
        String code = String.format("%06d", mRandom.nextInt(1000000));
        mCodes.put(phone, code);
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return envelope(200, "验证码已发送", null);
    }

    private boolean checkCode(Map<String, String> p) {
        String code = mCodes.get(p.get("loginName"));
        return code != null && code.equals(p.get("code"));
    }

    private MockResponse login(Map<String, String> p) {
        JsonObject user = mUsers.get(p.get("loginName"));
        if (user == null) {
            return envelope(500, "用户不存在，请先注册", null);
        }
        if (!user.get("password").getAsString().equals(p.get("password"))) {
            return envelope(500, "密码错误", null);
        }
        String token = UUID.randomUUID().toString();
        mTokens.put(token, p.get("loginName"));
        return ok(GSON.toJsonTree(token));
    }

    private MockResponse insertUser(Map<String, String> p) {
        String loginName = p.get("loginName");
        if (loginName == null || p.get("password") == null) {
            return envelope(500, "请填写完整信息", null);
        }
        if (mUsers.containsKey(loginName)) {
            return envelope(500, "该手机号已注册", null);
        }
        JsonObject user = new JsonObject();
        user.addProperty("loginName", loginName);
        user.addProperty("password", p.get("password"));
        user.addProperty("vipStatus", "1");
        mUsers.put(loginName, user);
        mCodes.remove(loginName);
        return envelope(200, "注册成功", null);
    }

    private MockResponse forgetPw(Map<String, String> p) {
        JsonObject user = mUsers.get(p.get("loginName"));
        if (user == null) {
            return envelope(500, "用户不存在", null);
        }
        if (!checkCode(p)) {
            return envelope(500, "验证码错误", null);
        }
        user.addProperty("password", p.get("password"));
        mCodes.remove(p.get("loginName"));
        return envelope(200, "密码修改成功", null);
    }

    private MockResponse wharfUser(String body) {
        JsonObject application = JsonParser.parseString(new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)).getAsJsonObject();
        boolean known = false;
        for (JsonElement wharf : mSeed.getAsJsonArray("wharves")) {
            known |= wharf.getAsJsonObject().get("id").equals(application.get("wharfId"));
        }
        if (!known) {
            return envelope(500, "码头不存在", null);
        }
        if (mUsers.containsKey(application.get("loginName").getAsString())) {
            return envelope(500, "该手机号已注册", null);
        }
        application.addProperty("status", "审核中");
        mWharfApplications.add(application);
        return envelope(200, "提交成功", null);
    }

    private MockResponse water(String province, String city) {
        for (JsonElement water : mSeed.getAsJsonArray("water")) {
            JsonObject w = water.getAsJsonObject();
            if (w.get("province").getAsString().equals(province) && w.get("city").getAsString().equals(city)) {
                return ok(w);
            }
        }
        return envelope(500, "暂无" + city + "的水位信息", null);
    }

    private MockResponse messages(String loginName, int page, int size) {
        JsonArray list = new JsonArray();
        for (JsonObject message : mMessages) {
            JsonObject row = message.deepCopy();
            row.addProperty("status", loginName != null && read(loginName).contains(message.get("id").getAsString()) ? 1 : 0);
            list.add(row);
        }
        return page(list, page, size);
    }

    private MockResponse page(JsonArray all, int page, int size) {
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i));
        }
        JsonObject pageBean = new JsonObject();
        pageBean.addProperty("total", all.size());
        JsonObject data = new JsonObject();
        data.add("page", pageBean);
        data.add("dataList", rows);
        return ok(data);
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("ships");
        info.remove("authentic");
        info.remove("jg");
        info.remove("cargo");
        info.remove("idCard");
        return info;
    }

    private MockResponse update(JsonObject user, String key, String value) {
        if (value == null || value.isEmpty()) {
            return envelope(500, "内容不能为空", null);
        }
        user.addProperty(key, value);
        return envelope(200, "修改成功", null);
    }

    private MockResponse upload(String body, String contentType) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return envelope(500, "没有文件", null);
        }
        String boundary = "--" + contentType.substring(at + "boundary=".length());
        String stored = null;
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.contains("filename=")) {
                continue;
            }
            String content = part.substring(headerEnd + 4, part.length() - 2);
            stored = "upload/" + UUID.randomUUID() + ".jpg";
            mUploads.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        if (stored == null) {
            return envelope(500, "没有文件", null);
        }
        return ok(GSON.toJsonTree(stored));
    }

    private MockResponse subShip(Map<String, String> p, JsonObject user) {
        JsonObject known = mShipRegistry.get(p.get("cbsbh"));
        if (known == null) {
            return envelope(500, "未查询到该船舶，请补充船舶资料", null);
        }
        addShip(user, known, p);
        user.addProperty("vipStatus", "2");
        return envelope(200, "提交成功，等待审核", null);
    }

    private MockResponse newShip(Map<String, String> p, JsonObject user, boolean authentic) {
        JsonObject ship = new JsonObject();
        for (Map.Entry<String, String> field : p.entrySet()) {
            ship.addProperty(field.getKey(), field.getValue());
        }
        if (!authentic) {
            ship.addProperty("certificateImg", p.get("shipCertificateImg"));
            ship.addProperty("insuranceImg", p.get("shipInsuranceImg"));
        }
        mShipRegistry.put(p.get("cbsbh"), ship);
        if (authentic && p.containsKey("id")) {
            JsonArray records = array(user, "authentic");
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).getAsJsonObject().get("id").getAsString().equals(p.get("id"))) {
                    records.remove(i);
                    break;
                }
            }
        }
        addShip(user, ship, p);
        return envelope(200, authentic ? "认证已提交，等待审核" : "绑定成功", null);
    }

    /**
     * Binds the ship to the user and records its certification, awaiting review (status 1).
     */
    private void addShip(JsonObject user, JsonObject known, Map<String, String> p) {
        JsonArray ships = array(user, "ships");
        JsonObject ship = new JsonObject();
        ship.addProperty("id", "s" + UUID.randomUUID());
        ship.addProperty("shipName", known.get("shipName").getAsString());
        ship.add("cbdjh", known.get("cbdjh"));
        ship.addProperty("cbsbh", known.get("cbsbh").getAsString());
        ship.addProperty("isDefault", ships.size() == 0 ? 1 : 0);
        ship.addProperty("violation", 1);
        ships.add(ship);
        JsonObject record = ship.deepCopy();
        record.addProperty("auditStatus", 1);
        record.addProperty("certificateImg", p.get("certificateImg"));
        record.addProperty("insuranceImg", p.get("insuranceImg"));
        array(user, "authentic").add(record);
    }

    private MockResponse idCardSide(String img) {
        JsonObject result = new JsonObject();
        boolean found = img != null && mUploads.containsKey(img);
        result.addProperty("code", found ? "1" : "0");
        result.addProperty("msg", found ? "识别成功" : "未识别到身份证");
        return json(result);
    }

    private Set<String> read(String loginName) {
        return mRead.computeIfAbsent(loginName, k -> new HashSet<>());
    }

    private static JsonArray array(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    private static int intParam(Map<String, String> p, String key, int def) {
        return p.containsKey(key) ? Integer.parseInt(p.get(key)) : def;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return form;
    }

    private static MockResponse ok(JsonElement data) {
        return envelope(200, "成功", data);
    }

    private static MockResponse envelope(int code, String msg, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        return json(envelope);
    }

    private static MockResponse json(JsonObject object) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new Buffer().writeUtf8(GSON.toJson(object)));
    }
}
