// Stand-in for the app's backend: serves the calls of ZenroVioApi on loopback from in-memory state.
package zenrovio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every answer is the envelope {"code":200,"msg":"...","data":...}; a refused request answers a
 * code other than 200 with a message the app shows. Users are keyed by their mobile number.
 */
public final class StubServer {
    /** Extra info that login may carry; the first six must all be set for checkExist to answer 1. */
    private static final List<String> INFO = List.of("provinceName", "cityName", "districtName", "address", "height", "idCard", "weight");
    /** HomeValueBo's fields, merged per day for getShDataList type 1. */
    private static final List<String> VALUE_FIELDS = List.of("dianlinag", "step", "jiuzuo", "cuowuyongyanshichang",
            "jinjuliyanshichang", "baifenbi", "yongyanpingjinjuli", "yigongfenzhong");
    private static final List<String> EYE_FIELDS = List.of("leftEyeAxis", "rightEyeAxis", "leftKeratometry", "rightKeratometry",
            "leftRefraction", "rightRefraction", "leftOptometry", "rightOptometry", "userMobile", "creatTime");

    private static final class User {
        final Map<String, String> info = new HashMap<>();
        String nickname = "";
        int fraction;
        final List<JsonObject> eyeRecords = new ArrayList<>();
        /** "yyyy-MM-dd" -> the day's saveShData uploads in arrival order. */
        final Map<String, List<Upload>> uploads = new HashMap<>();
    }

    private record Upload(String type, JsonElement value, long seconds) {}

    private record Photo(String contentType, byte[] bytes) {}

    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Photo> photos = new HashMap<>();
    private int photoSeq;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code the stand-in SMS gateway sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8899);
        System.out.println("Stand-in server listening on " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            if (route.equals("GET /getPhoto")) {
                Photo p;
                synchronized (this) {
                    p = photos.get(q.getOrDefault("uploadPath", ""));
                }
                if (p == null) {
                    send(ex, 404, "application/json; charset=utf-8", envelope(404, "图片不存在", null));
                } else {
                    send(ex, 200, p.contentType(), p.bytes());
                }
                return;
            }
            byte[] answer;
            try {
                JsonElement data;
                synchronized (this) {
                    data = serve(route, q, body, ex.getRequestHeaders().getFirst("Content-Type"));
                }
                answer = data == null ? null : envelope(200, "成功", data);
            } catch (Refused r) {
                answer = envelope(r.code, r.getMessage(), null);
            }
            if (answer == null) {
                send(ex, 404, "application/json; charset=utf-8", envelope(404, "接口不存在", null));
            } else {
                send(ex, 200, "application/json; charset=utf-8", answer);
            }
        }
    }

    /** Answers data for the route, or null when there is no such route. */
    private JsonElement serve(String route, Map<String, String> q, byte[] body, String contentType) {
        switch (route) {
            case "GET /getLoginCode": {
                String mobile = need(q, "mobile");
                if (!mobile.matches("\\d{11}")) throw new Refused(400, "手机号码格式不正确");
                String code = String.valueOf(1000 + random.nextInt(9000));
                codes.put(mobile, code);
                System.out.println("[SMS] " + mobile + " 验证码: " + code);
                return str("验证码已发送");
            }
            case "GET /checkExist": {
                User u = users.get(need(q, "mobilePhone"));
                boolean done = u != null && INFO.subList(0, 6).stream().allMatch(k -> !u.info.getOrDefault(k, "").isEmpty());
                return num(done ? 1 : 0);
            }
            case "POST /login": {
                JsonObject b = json(body);
                String mobile = need(b, "mobile");
                if (!need(b, "code").equals(codes.get(mobile))) throw new Refused(401, "验证码错误");
                User u = users.computeIfAbsent(mobile, m -> new User());
                for (String k : INFO) {
                    if (b.has(k)) u.info.put(k, opt(b, k));
                }
                return str(UUID.randomUUID().toString().replace("-", ""));
            }
            case "GET /getLoginUser": {
                String mobile = need(q, "userMobile");
                User u = user(mobile);
                JsonObject o = new JsonObject();
                o.addProperty("nickname", u.nickname);
                o.addProperty("mobile", mobile);
                for (String k : List.of("address", "idCard", "height", "weight")) o.addProperty(k, u.info.getOrDefault(k, ""));
                return o;
            }
            case "POST /userEdit": {
                JsonObject b = json(body);
                user(need(b, "mobile")).nickname = need(b, "nickname");
                return str("修改成功");
            }
            case "GET /deleteUser": {
                String mobile = need(q, "mobile");
                user(mobile);
                users.remove(mobile);
                codes.remove(mobile);
                return str("注销成功");
            }
            case "POST /uploadPhoto": {
                String path = "p" + (++photoSeq) + "_" + UUID.randomUUID().toString().substring(0, 8);
                photos.put(path, filePart(contentType, body, "uploadFile"));
                return str(path);
            }
            case "POST /updataUserFractionByUserMobile": {
                JsonObject b = json(body);
                User u = user(need(b, "userMobile"));
                u.fraction += integer(need(b, "num"), "num");
                JsonObject o = new JsonObject();
                o.addProperty("num", u.fraction);
                return o;
            }
            case "GET /getUserFractionByUserMobile": {
                JsonObject o = new JsonObject();
                o.addProperty("num", user(need(q, "userMobile")).fraction);
                return o;
            }
            case "POST /selectEyeInfo": {
                JsonArray list = new JsonArray();
                user(need(json(body), "userMobile")).eyeRecords.forEach(r -> list.add(r.deepCopy()));
                return list;
            }
            case "POST /saveEyeInfo": {
                JsonObject b = json(body);
                User u = user(need(b, "userMobile"));
                JsonObject r = new JsonObject();
                for (String k : EYE_FIELDS) r.addProperty(k, need(b, k));
                u.eyeRecords.add(r);
                return str("保存成功");
            }
            case "POST /saveShData": {
                JsonObject b = json(body);
                User u = user(need(b, "userMobile"));
                String day = day(need(b, "createTime"));
                String type = need(b, "type");
                JsonElement value;
                try {
                    value = JsonParser.parseString(need(b, "value"));
                } catch (RuntimeException e) {
                    throw new Refused(400, "value 格式不正确");
                }
                if (!(type.equals("1") && value.isJsonObject()) && !(type.equals("2") && value.isJsonArray())) {
                    throw new Refused(400, "type 与 value 不符");
                }
                u.uploads.computeIfAbsent(day, d -> new ArrayList<>()).add(new Upload(type, value, Instant.now().getEpochSecond()));
                return str("上传成功");
            }
            case "GET /getShDataList": {
                User u = user(need(q, "userMobile"));
                String day = day(need(q, "date"));
                String type = need(q, "type");
                JsonObject value = switch (type) {
                    case "1" -> merged(u, day);
                    case "2" -> guardian(u, day);
                    default -> throw new Refused(400, "type 无效");
                };
                JsonArray list = new JsonArray();
                if (value != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("value", value.toString());
                    list.add(item);
                }
                return list;
            }
            case "GET /getShYongyan": {
                User u = user(need(q, "userMobile"));
                YearMonth month;
                try {
                    month = YearMonth.parse(need(q, "date"));
                } catch (RuntimeException e) {
                    throw new Refused(400, "日期格式不正确");
                }
                String type = need(q, "type");
                if (!type.equals("1") && !type.equals("2")) throw new Refused(400, "type 无效");
                JsonObject days = new JsonObject();
                for (int d = 1; d <= month.lengthOfMonth(); d++) {
                    JsonObject m = merged(u, month.atDay(d).toString());
                    String v = m == null ? "" : opt(m, type.equals("1") ? "yongyanpingjinjuli" : "yigongfenzhong");
                    if (v.isEmpty()) continue;
                    if (type.equals("2")) {
                        JsonObject share = new JsonObject();
                        share.addProperty("cuo", lenient(opt(m, "cuowuyongyanshichang")));
                        share.addProperty("yi", lenient(v));
                        v = share.toString();
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("yongyanshijian", v);
                    JsonArray one = new JsonArray();
                    one.add(item);
                    days.add(String.valueOf(d), one);
                }
                return days;
            }
            default:
                return null;
        }
    }

    /** The day's type-1 uploads merged field by field (latest non-empty wins), or null without any. */
    private static JsonObject merged(User u, String day) {
        JsonObject m = null;
        for (Upload up : u.uploads.getOrDefault(day, List.of())) {
            if (!up.type().equals("1")) continue;
            if (m == null) m = new JsonObject();
            for (String k : VALUE_FIELDS) {
                String v = opt(up.value().getAsJsonObject(), k);
                if (!v.isEmpty()) m.addProperty(k, v);
            }
            m.addProperty("tongbuTime", String.valueOf(up.seconds()));
        }
        if (m != null && !opt(m, "yigongfenzhong").isEmpty()) m.addProperty("zhi", grade(m));
        return m;
    }

    /** Health level -1..2 from distance, sitting events, steps and the bad-use share of the day. */
    private static String grade(JsonObject m) {
        long dist = lenient(opt(m, "yongyanpingjinjuli"));
        long steps = lenient(opt(m, "step"));
        long score = (dist < 10 ? 0 : dist * 4 - 36)
                + Math.max(0, 100 - lenient(opt(m, "jiuzuo")) * 10)
                + (steps >= 10000 ? 100 : steps >= 8000 ? 67 : steps >= 6000 ? 33 : 0)
                + 100 - lenient(opt(m, "baifenbi"));
        return score < 115 ? "-1" : score < 287 ? "0" : score < 348 ? "1" : "2";
    }

    /** The day's guardian readings averaged per 10-minute slot, in three periods keyed "HH:mm"; null without any. */
    private static JsonObject guardian(User u, String day) {
        Map<Long, Long> readings = new TreeMap<>();
        boolean any = false;
        for (Upload up : u.uploads.getOrDefault(day, List.of())) {
            if (!up.type().equals("2")) continue;
            any = true;
            for (JsonElement e : up.value().getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                long time = lenient(opt(e.getAsJsonObject(), "time"));
                if (time > 0) readings.put(time, lenient(opt(e.getAsJsonObject(), "num")));
            }
        }
        if (!any) return null;
        long[] sum = new long[24 * 6];
        int[] count = new int[24 * 6];
        readings.forEach((time, num) -> {
            LocalTime t = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalTime();
            int slot = t.getHour() * 6 + t.getMinute() / 10;
            sum[slot] += num;
            count[slot]++;
        });
        JsonObject o = new JsonObject();
        String[] names = {"shangwu", "xiawu", "wanshang"};
        for (int p = 0; p < 3; p++) {
            JsonObject period = new JsonObject();
            for (int slot = (7 + p * 5) * 6; slot <= (12 + p * 5) * 6; slot++) {
                String label = String.format("%02d:%02d", slot / 6, slot % 6 * 10);
                period.addProperty(label, String.valueOf(count[slot] == 0 ? 0 : sum[slot] / count[slot]));
            }
            o.add(names[p], period);
        }
        return o;
    }

    private User user(String mobile) {
        User u = users.get(mobile);
        if (u == null) throw new Refused(404, "用户不存在");
        return u;
    }

    private static String need(Map<String, String> q, String key) {
        String v = q.getOrDefault(key, "").trim();
        if (v.isEmpty()) throw new Refused(400, "缺少参数 " + key);
        return v;
    }

    private static String need(JsonObject b, String key) {
        String v = opt(b, key).trim();
        if (v.isEmpty()) throw new Refused(400, "缺少参数 " + key);
        return v;
    }

    private static String opt(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int integer(String v, String key) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Refused(400, key + " 无效");
        }
    }

    /** Lenient: unparsable text gives 0. */
    private static long lenient(String v) {
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String day(String v) {
        try {
            return LocalDate.parse(v).toString();
        } catch (RuntimeException e) {
            throw new Refused(400, "日期格式不正确");
        }
    }

    private static JsonObject json(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refused(400, "请求格式不正确");
        }
    }

    /** The named file part of a multipart/form-data body. */
    private static Photo filePart(String contentType, byte[] body, String name) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!bm.find()) throw new Refused(400, "请求格式不正确");
        byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Pattern named = Pattern.compile("(?i)content-disposition:[^\r\n]*[;\\s]name=\"" + Pattern.quote(name) + "\"");
        // Prefixing CRLF lets the first delimiter match like the others.
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int at = indexOf(all, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int headEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(all, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(all, start, headEnd - start, StandardCharsets.UTF_8);
            if (named.matcher(head).find()) {
                Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(head);
                return new Photo(tm.find() ? tm.group(1).trim() : "application/octet-stream",
                        Arrays.copyOfRange(all, headEnd + 4, next));
            }
            at = next;
        }
        throw new Refused(400, "缺少参数 " + name);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static JsonElement str(String s) {
        return new com.google.gson.JsonPrimitive(s);
    }

    private static JsonElement num(int n) {
        return new com.google.gson.JsonPrimitive(n);
    }

    private static byte[] envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
