// Stand-in for the app's HTTP API, which cannot be reached from here: a small server on
// 127.0.0.1 that answers every ApiService call from its own data, in the BaseResponse form.
package apistub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiStubServer {
    private static final String[] CATEGORIES = {"挖掘机", "装载机", "起重机"};
    private static final String[][] ENTRIES = {{"小型挖掘机", "中型挖掘机"}, {"轮式装载机", "滑移装载机"}, {"汽车起重机", "塔式起重机"}};
    private static final String[] BRANDS = {"山河", "中联", "三一"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    /** Codes sent, by phone number. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Leads submitted through fetch, each as its form fields. */
    public final List<Map<String, String>> leads = new CopyOnWriteArrayList<>();
    /** The headers of each request, in order, with its path under the key "path". */
    public final List<Map<String, String>> requestHeaders = new CopyOnWriteArrayList<>();
    /** What sysConfig reports as the newest version. */
    public volatile long versionCode = 1;
    /** While set, every connection is dropped without an answer, as by a dead server. */
    public volatile boolean down;

    public ApiStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** How many requests have reached the call named api (e.g. "sendCode"). */
    public long count(String api) {
        return requestHeaders.stream().filter(h -> h.get("path").equals("/api/" + api)).count();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The connection is accepted and then closed, so a client sees the stream end with no
        // response, whereas a server that is really down refuses the connection.
        if (down) {
            exchange.close();
            return;
        }
        Map<String, String> headers = new LinkedHashMap<>();
        // A header sent more than once keeps only its first value, and names are lowercased, so
        // lookups in requestHeaders must use lowercase keys.
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        headers.put("path", exchange.getRequestURI().getPath());
        requestHeaders.add(headers);
        Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
        form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Object answer;
        try {
            answer = ok(answer(path, form));
        } catch (IllegalArgumentException e) {
            answer = fail(400, e.getMessage());
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> form) {
        switch (path) {
            case "temp":
                return Map.of("temp_id", "temp-" + required(form, "random_str").hashCode());
            case "device":
                return Map.of("token", UUID.randomUUID().toString(), "guid", UUID.randomUUID().toString());
            case "sendCode": {
                String phone = phone(form);
                codes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
                return Map.of("phone", phone);
            }
            case "login": {
                String phone = phone(form);
                if (!required(form, "code").equals(codes.get(phone))) {
                    throw new IllegalArgumentException("验证码错误");
                }
                codes.remove(phone);
                return Map.of("id", 1000 + Math.abs(phone.hashCode() % 1000), "phone", phone, "email", "");
            }
            case "categories": {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < CATEGORIES.length; i++) {
                    list.add(Map.of("id", i + 1, "name", CATEGORIES[i], "sort", i));
                }
                return Map.of("list", list);
            }
            case "right": {
                int cid = index(form, "cid", CATEGORIES.length);
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < ENTRIES[cid - 1].length; i++) {
                    list.add(Map.of("cid", cid, "id", cid * 10 + i, "name", ENTRIES[cid - 1][i], "pic", "", "sort", i));
                }
                return Map.of("list", list);
            }
            case "goods": {
                int scid = entry(form, "scid");
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < BRANDS.length; i++) {
                    list.add(Map.of("id", scid * 10 + i, "name", BRANDS[i] + entryName(scid), "pic", "", "scid", scid, "sort", i));
                }
                return Map.of("list", list);
            }
            case "brandDetail": {
                int id = Integer.parseInt(required(form, "id"));
                int scid = id / 10;
                if (id % 10 >= BRANDS.length || scid / 10 < 1 || scid / 10 > CATEGORIES.length || scid % 10 >= ENTRIES[scid / 10 - 1].length) {
                    throw new IllegalArgumentException("品牌不存在");
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("bid", id % 10 + 1);
                bean.put("cid", scid / 10);
                bean.put("content", BRANDS[id % 10] + entryName(scid) + "，适合多种工况，整机可靠省油。");
                bean.put("created_at", "2024-01-01 00:00:00");
                bean.put("id", id);
                bean.put("intro", BRANDS[id % 10] + "出品的" + entryName(scid));
                bean.put("is_sale", 1);
                bean.put("name", BRANDS[id % 10] + entryName(scid));
                bean.put("param", "整机重量 " + (id % 97) + " 吨");
                bean.put("pic", "");
                bean.put("product_num", "P" + id);
                bean.put("scid", scid);
                bean.put("sort", id % 10);
                bean.put("updated_at", "2024-01-01 00:00:00");
                return bean;
            }
            case "sysConfig":
                return Map.of("version_code", versionCode, "version_name", "1." + versionCode, "content", "新版本 1." + versionCode + " 已发布");
            case "fetch": {
                phone(form);
                if (required(form, "name").isEmpty()) {
                    throw new IllegalArgumentException("姓名为空");
                }
                leads.add(form);
                return Map.of("id", leads.size());
            }
            default:
                throw new IllegalArgumentException("未知接口 " + path);
        }
    }

    private String entryName(int scid) {
        return ENTRIES[scid / 10 - 1][scid % 10];
    }

    private int entry(Map<String, String> form, String key) {
        int scid = Integer.parseInt(required(form, key));
        if (scid / 10 < 1 || scid / 10 > CATEGORIES.length || scid % 10 >= ENTRIES[scid / 10 - 1].length) {
            throw new IllegalArgumentException("分类不存在");
        }
        return scid;
    }

    private static int index(Map<String, String> form, String key, int max) {
        int value = Integer.parseInt(required(form, key));
        if (value < 1 || value > max) {
            throw new IllegalArgumentException("分类不存在");
        }
        return value;
    }

    private static String phone(Map<String, String> form) {
        String phone = required(form, "phone");
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new IllegalArgumentException("手机号格式错误");
        }
        return phone;
    }

    private static String required(Map<String, String> form, String key) {
        String value = form.get(key);
        if (value == null) {
            throw new IllegalArgumentException("缺少参数 " + key);
        }
        return value;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", 200);
        map.put("message", "ok");
        map.put("data", data);
        return map;
    }

    private static Map<String, Object> fail(int code, String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("data", null);
        return map;
    }
}
