package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's content server, the back end behind unnamed.WallpaperService, which cannot be had.
 * A small working replacement on the JDK's HTTP server, bound to 127.0.0.1: it answers every form-POST route of
 * the Retrofit interface (GET with a query string too) from the catalogue in data.json beside it, with paging
 * (pageNo from 1, pageSize), class filters, random and ranked lists, search, favourites per user and type,
 * tourist and device registration, WeChat binding, logout, profile updates, feedback, upload credentials and
 * uploads. Users, favourites and feedback live in memory; uploaded files in a temp dir removed by stop().
 *
 * <p>Layout (host = http://127.0.0.1:PORT/): main API {@code host/api/}, ring API {@code host/ring/}, the IP
 * report at {@code host/reportIp/report} (also under /api/), media at {@code host/media/img/KEY.png} (a 64x64 PNG of
 * one colour per key), {@code host/media/video/ID.mp4} (placeholder.mp4), {@code host/media/ring/ID.wav} (a short
 * tone), {@code host/media/upload/NAME}, and the agreement pages {@code host/policy/CHANNEL} and
 * {@code host/service/CHANNEL}. Every API answer is HTTP 200 with {"code":"200","msg":"","data":...}; a bad request
 * gets code "400", an unknown id or route "404", a missing or unknown token where a user is needed "401".
 * The user's token is read from the header {@code token}, else from the form field {@code token}.
 *
 * <p>Start: {@code ContentServer.start(0)} in-process (a free port), or
 * {@code java -cp CLASSPATH server.ContentServer [port]} (default 8080). data.json and placeholder.mp4 are read
 * from the class path (package server) or else from stubs/server/ under the working directory.
 */
public final class ContentServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Catalog catalog;
    private final byte[] video;
    private final Path uploads;
    private final String host;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> ringTokens = new HashMap<>(); // ring device id -> token
    private final List<Map<String, String>> feedback = new ArrayList<>();

    /** A signed-in user (tourist or WeChat-bound) and the favourites kept for it. */
    private static final class User {
        final String token = UUID.randomUUID().toString().replace("-", "");
        int valid;
        String nickname = "";
        String headimgurl = "";
        String descr = "";
        String deviceId = "";
        String model = "";
        String channel = "";
        final Set<Fav> favs = new LinkedHashSet<>();
    }

    private record Fav(int type, int id) {
    }

    /** A refused request: answered through the envelope with this code and message. */
    private static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ContentServer(int port) throws IOException {
        catalog = new Catalog(resource("data.json"));
        video = resource("placeholder.mp4");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        uploads = Files.createTempDirectory("content-server-uploads");
        host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:{@code port}; port 0 picks a free port. */
    public static ContentServer start(int port) {
        try {
            return new ContentServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The main base URL, ending in '/': http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return host + "api/";
    }

    /** The ring base URL, ending in '/': http://127.0.0.1:PORT/ring/ */
    public String ringBaseUrl() {
        return host + "ring/";
    }

    /** The feedback received so far (token, content, contact, time). */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The user holding {@code token} as kept here (token, valid, nickname, headimgurl, descr); null when there is none. */
    public synchronized Map<String, Object> user(String token) {
        User u = users.get(token);
        return u == null ? null : userJson(u);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try (var files = Files.list(uploads)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.deleteIfExists(f);
            }
            Files.deleteIfExists(uploads);
        } catch (IOException ignored) {
            // a temp dir left behind is harmless
        }
    }

    public static void main(String[] args) {
        ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("content server: api " + server.baseUrl() + "  ring " + server.ringBaseUrl()
                + "  policy " + server.host + "policy/  service " + server.host + "service/");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
            server.stop();
        }
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream(name)) {
            if (in != null) {
                return in.readAllBytes();
            }
        }
        Path file = Path.of("stubs", "server", name);
        if (!Files.exists(file)) {
            throw new IOException("server/" + name + " is neither on the class path nor at " + file.toAbsolutePath());
        }
        return Files.readAllBytes(file);
    }

    // ---------------------------------------------------------------------------------------------------- HTTP

    /** The parameters of one request: query string, form body or multipart text parts, and a multipart file. */
    private static final class Request {
        final Map<String, String> params = new HashMap<>();
        String token = "";
        String fileName;
        byte[] file;

        String get(String key, String def) {
            String v = params.get(key);
            return v == null ? def : v;
        }

        int num(String key, int def) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? def : toInt(key, v);
        }

        static int toInt(String key, String v) {
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError("400", key + " is not a number: " + v);
            }
        }

        int required(String key) {
            if (get(key, "").isEmpty()) {
                throw new ApiError("400", key + " is missing");
            }
            return num(key, 0);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/media/")) {
                media(ex, path.substring("/media/".length()));
            } else if (path.startsWith("/policy/") || path.startsWith("/service/")) {
                page(ex, path);
            } else {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("code", "200");
                answer.put("msg", "");
                try {
                    Object data;
                    synchronized (this) {
                        data = route(path, request(ex, body));
                    }
                    answer.put("data", data);
                } catch (ApiError e) {
                    answer.put("code", e.code);
                    answer.put("msg", e.getMessage());
                    answer.put("data", null);
                } catch (RuntimeException e) {
                    answer.put("code", "500");
                    answer.put("msg", String.valueOf(e));
                    answer.put("data", null);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static Request request(HttpExchange ex, byte[] body) {
        Request q = new Request();
        parseForm(ex.getRequestURI().getRawQuery(), q.params);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), q.params);
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
        } else if (body.length > 0) {
            q.file = body;
            q.fileName = q.get("name", "upload.bin");
        }
        String header = ex.getRequestHeaders().getFirst("token");
        q.token = header != null && !header.isEmpty() ? header : q.get("token", "");
        return q;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: text parts become parameters, the first part with a file name is the file. */
    private static void parseMultipart(byte[] body, String boundary, Request q) {
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte, so indexes match
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length() + 2;
            int next = text.indexOf("\r\n" + delimiter, start);
            int headEnd = text.indexOf("\r\n\r\n", start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = text.substring(start, headEnd);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (fileName != null && q.file == null) {
                q.file = content;
                q.fileName = new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } else if (name != null && fileName == null) {
                q.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(key + "=\"");
        if (i < 0 || (i > 0 && Character.isLetter(head.charAt(i - 1)))) {
            i = head.indexOf(" " + key + "=\"");
            if (i < 0) {
                return null;
            }
            i++;
        }
        int from = i + key.length() + 2;
        return head.substring(from, head.indexOf('"', from));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            ex.getResponseBody().write(bytes);
        }
    }

    private void media(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        String stem = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        Catalog.Item item = stem.matches("\\d{1,9}") ? catalog.item(Integer.parseInt(stem)) : null;
        if (path.startsWith("img/") && name.endsWith(".png")) {
            send(ex, 200, "image/png", Placeholders.png(stem));
        } else if (path.startsWith("video/") && item != null && item.is("video")) {
            send(ex, 200, "video/mp4", video);
        } else if (path.startsWith("ring/") && item != null && item.is("ring")) {
            send(ex, 200, "audio/wav", Placeholders.wav(item.id));
        } else if (path.startsWith("upload/") && name.matches("[\\w-]+(\\.\\w+)?") && Files.isRegularFile(uploads.resolve(name))) {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(uploads.resolve(name)));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", ("no media at /media/" + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The privacy policy (/policy/CHANNEL) and the user agreement (/service/CHANNEL) as plain HTML. */
    private void page(HttpExchange ex, String path) throws IOException {
        boolean policy = path.startsWith("/policy/");
        String channel = path.substring(path.indexOf('/', 1) + 1).replaceAll("[^\\w.-]", "");
        String title = policy ? "Privacy policy" : "User agreement";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>Channel: " + (channel.isEmpty() ? "-" : channel) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // -------------------------------------------------------------------------------------------------- routes

    private Object route(String path, Request q) {
        if (path.startsWith("/api/")) {
            return api(path.substring("/api/".length()), q);
        } else if (path.startsWith("/ring/")) {
            return ring(path.substring("/ring/".length()), q);
        } else if (path.equals("/reportIp/report")) {
            return Map.of();
        }
        throw new ApiError("404", "no such route: " + path);
    }

    private Object api(String route, Request q) {
        return switch (route) {
            case "wallpaper/getClassList", "copywriting/getCopywritingClassList" -> classes(catalog.classesOf("wallpaper"));
            case "video/getClassList" -> classes(catalog.classesOf("video"));
            case "avatar/getClassList" -> classes(catalog.classesOf("avatar"));
            case "emots/getClassList" -> classes(catalog.classesOf("emots"));
            case "groups/getGroupClassList" -> classes(catalog.classesOf("group"));
            case "wallpaper/getList", "copywriting/getCopywritingList", "momentsImage/getMomentsImageList" ->
                    items(q, "wallpaper");
            case "video/getList" -> items(q, "video");
            case "avatar/getList" -> items(q, "avatar");
            case "emots/getList" -> items(q, "emots");
            case "groups/getGroupList" -> items(q, "group");
            case "groups/getGroupListV2" -> page(filtered(q, "group"), q, this::groupWithPicList);
            case "groups/getGroupPicList" -> page(group(q.required("classId")).pics, q, this::record);
            case "wallpaper/getNewList" -> page(Catalog.newest(catalog.of("wallpaper")), q, this::record);
            case "video/getNewList" -> page(Catalog.newest(catalog.of("video")), q, this::record);
            case "ranking/wallpaper/getRankingList" -> page(Catalog.ranked(catalog.of("wallpaper")), q, this::record);
            case "find/wallpaper/hotAvatarList" -> page(Catalog.ranked(catalog.of("avatar")), q, this::record);
            case "find/wallpaper/hotEmotsList" -> page(Catalog.ranked(catalog.of("emots")), q, this::record);
            case "find/wallpaper/guessYouLikeWallpaper", "v2/wallpaper/getRandList", "v2/wallpaper/getRandListByClassAll" ->
                    random(catalog.of("wallpaper"), q);
            case "v2/wallpaper/getRandListByType" -> random(catalog.of(kindOfType(q.required("type"))), q);
            case "v2/wallpaper/getRandAllByClassId" -> random(catalog.inClasses(List.of(cls(q.required("classId")))), q);
            case "v2/wallpaper/getRandListByParentId" -> random(catalog.inClasses(children(q.required("classId"))), q);
            case "v2/groups/getRandAllChildPic" ->
                    random(catalog.of("group").stream().flatMap(g -> g.pics.stream()).collect(Collectors.toList()), q);
            case "v2/wallpaper/getListByClassId" -> page(catalog.inClasses(List.of(cls(q.required("classId")))), q, this::record);
            case "v2/wallpaperClass/getAllByType" -> classesOfType(q);
            case "v2/wallpaperClass/getAllByParentId" -> classes(children(q.required("classId")));
            case "v2/wallpaperClass/getAllByParentIdChildWallpaper" ->
                    page(catalog.inClasses(children(q.required("classId"))), q, this::record);
            case "v2/wallpaperClass/getTypeByIds" -> classesByIds(q);
            case "center/getCarousel" -> list(catalog.banners.stream().map(this::record).collect(Collectors.toList()));
            case "search/search" -> search(q);
            case "collect/collect", "v2/collect/collect" -> collect(q);
            case "collect/isCollect", "v2/collect/isCollect" -> isCollect(q);
            case "collect/getVideoList", "v2/collect/getVideoList" -> collectList(q, 1);
            case "collect/getWallpaperList", "v2/collect/getWallpaperList", "v2/collect/getWallpaperListV2" ->
                    collectList(q, 2);
            case "collect/getGroupList", "v2/collect/getGroupList" -> collectList(q, 3);
            case "collect/getAvatarList", "v2/collect/getAvatarList" -> collectList(q, 4);
            case "v2/collect/getNetworkHotList" -> collectList(q, 6);
            case "center/centerInfo" -> Map.of("collectNum", user(q).favs.size());
            case "login/doRegisterTourist" -> userJson(register(q, 0));
            case "login/doBindWechat" -> bindWechat(q);
            case "center/logout" -> logout(q);
            case "center/updateInfo" -> updateInfo(q);
            case "feedback/submit" -> submitFeedback(q);
            case "common/getPutObjectSts" -> sts();
            case "common/upload" -> upload(q);
            case "reportIp/report" -> Map.of();
            default -> throw new ApiError("404", "no such route: " + route);
        };
    }

    /** The ring routes, on the ring base: categories, rings of a category (categoryId or classId), device tokens. */
    private Object ring(String route, Request q) {
        return switch (route) {
            case "ring/getRingCategory" -> classes(catalog.classesOf("ring"));
            case "ring/getRingList" -> {
                int id = q.num("categoryId", q.num("classId", 0));
                if (id != 0 && !cls(id).kind.equals("ring")) {
                    throw new ApiError("404", "no such ring category: " + id);
                }
                yield page(id == 0 ? catalog.of("ring") : catalog.inClasses(List.of(cls(id))), q, this::record);
            }
            case "login/doRegisterTourist" -> {
                // one token per device id; a request without one is a new device
                String device = q.get("deviceId", "");
                String token = UUID.randomUUID().toString().replace("-", "");
                yield Map.of("token", device.isEmpty() ? token : ringTokens.computeIfAbsent(device, d -> token));
            }
            default -> throw new ApiError("404", "no such ring route: " + route);
        };
    }

    // -------------------------------------------------------------------------------------------- catalogue

    private Map<String, Object> record(Catalog.Item item) {
        return Catalog.record(item, host);
    }

    /** groups/getGroupListV2 carries the group's thumbnails as picList, a list of strings. */
    private Map<String, Object> groupWithPicList(Catalog.Item group) {
        Map<String, Object> m = record(group);
        m.put("picList", m.get("urlList"));
        return m;
    }

    private Catalog.Cls cls(int id) {
        Catalog.Cls c = catalog.cls(id);
        if (c == null) {
            throw new ApiError("404", "no such category: " + id);
        }
        return c;
    }

    private Catalog.Item group(int id) {
        Catalog.Item group = catalog.item(id);
        if (group == null || !group.is("group")) {
            throw new ApiError("404", "no such group: " + id);
        }
        return group;
    }

    private Object classesOfType(Request q) {
        List<Catalog.Cls> cs = catalog.classesOf(kindOfType(q.required("type")));
        cs.sort(Comparator.comparingInt(c -> "desc".equals(q.get("sortType", "")) ? -c.id : c.id));
        return classes(cs);
    }

    /** The classes whose ids the comma-separated "ids" lists; all classes when it is absent. */
    private Object classesByIds(Request q) {
        List<Catalog.Cls> cs = new ArrayList<>();
        for (String id : q.get("ids", "").split(",")) {
            if (!id.isBlank()) {
                cs.add(cls(Request.toInt("ids", id)));
            }
        }
        return classes(cs.isEmpty() ? catalog.classes : cs);
    }

    private List<Catalog.Cls> children(int parentId) {
        List<Catalog.Cls> cs = catalog.classesUnder(parentId);
        if (cs.isEmpty()) {
            throw new ApiError("404", "no such parent category: " + parentId);
        }
        return cs;
    }

    private static String kindOfType(int type) {
        if (type < 1 || type > Catalog.TYPES.size()) {
            throw new ApiError("404", "no such type: " + type);
        }
        return Catalog.TYPES.get(type - 1);
    }

    /** The items of a kind, of the class in classId when one is given. */
    private List<Catalog.Item> filtered(Request q, String kind) {
        if (q.get("classId", "").isEmpty()) {
            return catalog.of(kind);
        }
        Catalog.Cls c = cls(q.num("classId", 0));
        if (!c.kind.equals(kind)) {
            throw new ApiError("404", "no such " + kind + " category: " + c.id);
        }
        return catalog.inClasses(List.of(c));
    }

    private Object items(Request q, String kind) {
        return page(filtered(q, kind), q, this::record);
    }

    private Object classes(List<Catalog.Cls> cs) {
        return list(cs.stream().map(c -> Catalog.classRecord(c, host)).collect(Collectors.toList()));
    }

    private Object random(List<Catalog.Item> items, Request q) {
        List<Catalog.Item> shuffled = new ArrayList<>(items);
        Collections.shuffle(shuffled);
        return page(shuffled, q, this::record);
    }

    private Object search(Request q) {
        String text = q.get("searchText", "").trim();
        if (text.isEmpty()) {
            throw new ApiError("400", "searchText is empty");
        }
        // searchType as the search tabs send it: 1 wallpaper, 2 video, 3 group, 4 avatar, 5 emoji; none = all
        List<String> kinds = List.of("wallpaper", "video", "group", "avatar", "emots");
        int type = q.num("searchType", 0);
        if (type < 0 || type > kinds.size()) {
            throw new ApiError("400", "no such searchType: " + type);
        }
        return page(catalog.search(type == 0 ? kinds : List.of(kinds.get(type - 1)), text), q, this::record);
    }

    private static Map<String, Object> list(List<?> records) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", records);
        m.put("total", records.size());
        return m;
    }

    /** One page: pageNo from 1, pageSize (20 when absent); records, total, size, current, pages. */
    private static <T> Map<String, Object> page(List<T> all, Request q, Function<T, Map<String, Object>> toRecord) {
        int pageNo = q.num("pageNo", 1);
        int pageSize = q.num("pageSize", 20);
        if (pageNo < 1 || pageSize < 1) {
            throw new ApiError("400", "pageNo and pageSize start from 1");
        }
        int from = (int) Math.min((long) (pageNo - 1) * pageSize, all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", all.subList(from, Math.min(from + pageSize, all.size())).stream().map(toRecord)
                .collect(Collectors.toList()));
        m.put("total", all.size());
        m.put("size", pageSize);
        m.put("current", pageNo);
        m.put("pages", (all.size() + pageSize - 1) / pageSize);
        return m;
    }

    // ---------------------------------------------------------------------------------------- users, favourites

    private User user(Request q) {
        if (q.token.isEmpty()) {
            throw new ApiError("401", "not signed in");
        }
        User u = users.get(q.token);
        if (u == null) {
            throw new ApiError("401", "unknown token");
        }
        return u;
    }

    private User register(Request q, int valid) {
        User u = new User();
        u.valid = valid;
        u.deviceId = q.get("deviceId", "");
        u.model = q.get("model", "");
        u.channel = q.get("realChannel", "");
        users.put(u.token, u);
        return u;
    }

    private static Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", u.token);
        m.put("valid", u.valid);
        m.put("nickname", u.nickname);
        m.put("headimgurl", u.headimgurl);
        m.put("descr", u.descr);
        return m;
    }

    /** Binds the caller (or, without a token, a new user) to WeChat; any non-empty code is accepted. */
    private Object bindWechat(Request q) {
        if (q.get("code", "").isBlank()) {
            throw new ApiError("400", "code is empty");
        }
        User u = q.token.isEmpty() ? register(q, 1) : user(q);
        u.valid = 1;
        if (!q.get("deviceId", "").isEmpty()) {
            u.deviceId = q.get("deviceId", "");
        }
        if (u.nickname.isEmpty()) {
            u.nickname = "微信用户" + u.token.substring(0, 4);
        }
        if (u.headimgurl.isEmpty()) {
            u.headimgurl = host + "media/img/user-" + u.token.substring(0, 8) + ".png";
        }
        return userJson(u);
    }

    /** Deletes the caller's account and answers a new tourist in its place. */
    private Object logout(Request q) {
        User gone = user(q);
        users.remove(gone.token);
        q.params.putIfAbsent("model", gone.model);
        q.params.putIfAbsent("realChannel", gone.channel);
        return userJson(register(q, 0));
    }

    private Object updateInfo(Request q) {
        User u = user(q);
        if (!q.params.containsKey("headImgUrl") && !q.params.containsKey("nickname") && !q.params.containsKey("descr")) {
            throw new ApiError("400", "nothing to update: send headImgUrl, nickname or descr");
        }
        if (q.params.containsKey("nickname") && q.get("nickname", "").isBlank()) {
            throw new ApiError("400", "nickname is empty");
        }
        u.headimgurl = q.get("headImgUrl", u.headimgurl);
        u.nickname = q.get("nickname", u.nickname).trim();
        u.descr = q.get("descr", u.descr);
        return userJson(u);
    }

    private Fav fav(Request q) {
        int id = q.required("collectId");
        if (catalog.item(id) == null) {
            throw new ApiError("404", "no such content: " + id);
        }
        return new Fav(q.required("collectType"), id);
    }

    private Object isCollect(Request q) {
        User u = user(q);
        return Map.of("isCollect", u.favs.contains(fav(q)));
    }

    /** Toggles a favourite; answers the new state. */
    private Object collect(Request q) {
        User u = user(q);
        Fav fav = fav(q);
        Catalog.Item item = catalog.item(fav.id());
        boolean now = !u.favs.remove(fav);
        if (now) {
            u.favs.add(fav);
        }
        item.collectNum += now ? 1 : -1;
        return Map.of("isCollect", now);
    }

    /** The caller's favourites of the request's collectType (else the route's), newest first, paged. */
    private Object collectList(Request q, int routeType) {
        int type = q.num("collectType", routeType);
        List<Fav> favs = user(q).favs.stream().filter(f -> f.type() == type).collect(Collectors.toList());
        Collections.reverse(favs);
        return page(favs, q, this::collectRecord);
    }

    /** The superset record plus the v1 keys (type = collectType, groupImage) and picList as objects. */
    private Map<String, Object> collectRecord(Fav fav) {
        Catalog.Item item = catalog.item(fav.id());
        Map<String, Object> m = record(item);
        m.put("type", fav.type());
        List<Map<String, Object>> pics = new ArrayList<>();
        for (Catalog.Item p : item.pics.isEmpty() ? List.of(item) : item.pics) {
            Map<String, Object> pic = new LinkedHashMap<>();
            pic.put("id", String.valueOf(p.id));
            pic.put("name", p.name);
            pic.put("url", host + "media/img/" + p.id + ".png");
            pics.add(pic);
        }
        m.put("groupImage", item.pics.isEmpty() ? List.of() : pics);
        m.put("picList", pics);
        return m;
    }

    // ------------------------------------------------------------------------------------- feedback, uploads

    private Object submitFeedback(Request q) {
        String content = q.get("content", "").trim();
        if (content.isEmpty()) {
            throw new ApiError("400", "content is empty");
        }
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("token", q.token);
        entry.put("content", content);
        entry.put("contact", q.get("contact", ""));
        entry.put("time", Instant.now().toString());
        feedback.add(entry);
        return Map.of();
    }

    /** Upload credentials in the shape of an OSS STS answer; the upload itself goes to common/upload. */
    private Object sts() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accessKeyId", "LOCAL" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        m.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        m.put("securityToken", UUID.randomUUID().toString());
        m.put("expiration", Instant.now().plusSeconds(3600).toString());
        m.put("bucketName", "upload");
        m.put("endpoint", host);
        m.put("region", "local");
        m.put("dir", "upload/");
        m.put("domain", host + "media/upload/");
        m.put("uploadUrl", baseUrl() + "common/upload");
        return m;
    }

    /** Keeps an uploaded file (multipart part with a file name, or the raw body) and answers its URL. */
    private Object upload(Request q) {
        if (q.file == null || q.file.length == 0) {
            throw new ApiError("400", "no file in the request");
        }
        String ext = q.fileName.contains(".") ? q.fileName.substring(q.fileName.lastIndexOf('.')) : "";
        String name = UUID.randomUUID().toString().replace("-", "") + (ext.matches("\\.\\w{1,5}") ? ext : "");
        try {
            Files.write(uploads.resolve(name), q.file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", host + "media/upload/" + name);
        m.put("name", name);
        m.put("size", q.file.length);
        return m;
    }
}
