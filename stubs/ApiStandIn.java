/*
 * A stand-in for the maker's cloud API (a server that can't be had here). It answers the calls that
 * com.brinovia.network.DeviceNetwork makes, computing each answer from the request and from the data
 * files in its data folder (stubs/api by default):
 *   POST /api/protocol?language=cn|en  {"app","type"}   the address of the agreement page (type 1 user,
 *                                                       2 privacy) for that language, served at /pages/
 *   POST /api/devices  {"deviceType","hash","page","size",...}  the devices of that type from
 *                                                       devices.txt with the list's hash; code 304 when
 *                                                       the request's hash is the current one
 *   POST /api/launch   {"app"}                          the newest splash image images/<app>/<version>.png
 *   GET  /api/image/<app>/<name>                        that image
 *   GET  /api/firmware/<name>                           firmware/<name>.bin, or 404
 *
 * Run: java stubs/ApiStandIn.java [port] [data folder]   (port 8090 when none is given)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class ApiStandIn {

    private static Path data;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        data = Path.of(args.length > 1 ? args[1] : "stubs/api");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ApiStandIn::handle);
        server.start();
        System.out.println("API stand-in listening on 127.0.0.1:" + port + ", data in " + data);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.equals("/api/protocol")) {
                protocol(exchange, body);
            } else if (path.equals("/api/devices")) {
                devices(exchange, body);
            } else if (path.equals("/api/launch")) {
                launch(exchange, body);
            } else if (path.startsWith("/pages/")) {
                file(exchange, data.resolve("pages").resolve(name(path, "/pages/")), "text/html; charset=utf-8");
            } else if (path.startsWith("/api/image/")) {
                file(exchange, data.resolve("images").resolve(name(path, "/api/image/")), "image/png");
            } else if (path.startsWith("/api/firmware/")) {
                file(exchange, data.resolve("firmware").resolve(name(path, "/api/firmware/") + ".bin"), "application/octet-stream");
            } else {
                send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void protocol(HttpExchange exchange, String body) throws IOException {
        String page = switch (field(body, "type")) {
            case "1" -> "user";
            case "2" -> "privacy";
            default -> null;
        };
        String query = exchange.getRequestURI().getQuery();
        String language = query != null && query.contains("language=cn") ? "cn" : "en";
        if (page == null || !Files.isRegularFile(data.resolve("pages").resolve(page + "_" + language + ".html"))) {
            json(exchange, "{\"code\":404,\"data\":null}");
            return;
        }
        String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/pages/" + page + "_" + language + ".html";
        json(exchange, "{\"code\":200,\"data\":{\"url\":\"" + url + "\"}}");
    }

    private static void devices(HttpExchange exchange, String body) throws IOException {
        List<String> lines = Files.readAllLines(data.resolve("devices.txt"));
        String hash = sha256(String.join("\n", lines));
        if (hash.equals(field(body, "hash"))) {
            json(exchange, "{\"code\":304,\"data\":null}");
            return;
        }
        String type = field(body, "deviceType");
        int page = Integer.parseInt(field(body, "page"));
        int size = Integer.parseInt(field(body, "size"));
        List<String> devices = new ArrayList<>();
        for (String line : lines) {
            String[] parts = line.split(",");
            if (parts.length == 2 && parts[1].trim().equals(type)) {
                devices.add("{\"key\":\"" + parts[0].trim() + "\",\"deviceType\":" + type + "}");
            }
        }
        List<String> onPage = devices.subList(Math.min(page * size, devices.size()), Math.min((page + 1) * size, devices.size()));
        json(exchange, "{\"code\":200,\"data\":{\"hash\":\"" + hash + "\",\"list\":[" + String.join(",", onPage) + "]}}");
    }

    private static void launch(HttpExchange exchange, String body) throws IOException {
        String app = field(body, "app");
        Path images = data.resolve("images").resolve(app);
        int newest = -1;
        if (Files.isDirectory(images)) {
            try (Stream<Path> files = Files.list(images)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Matcher m = Pattern.compile("(\\d+)\\.png").matcher(file.getFileName().toString());
                    if (m.matches()) {
                        newest = Math.max(newest, Integer.parseInt(m.group(1)));
                    }
                }
            }
        }
        if (newest < 0) {
            json(exchange, "{\"code\":404,\"data\":null}");
            return;
        }
        json(exchange, "{\"code\":200,\"data\":{\"image\":\"images/" + app + "/" + newest + ".png\",\"verion\":" + newest + "}}");
    }

    /** The value of a flat JSON field, unquoted, or "" when absent. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(\"([^\"]*)\"|[^,}\\s]+)").matcher(json);
        return !m.find() ? "" : m.group(2) != null ? m.group(2) : m.group(1);
    }

    /** The rest of the path after the prefix, decoded. */
    private static String name(String path, String prefix) {
        return URLDecoder.decode(path.substring(prefix.length()), StandardCharsets.UTF_8);
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void file(HttpExchange exchange, Path file, String type) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type, Files.readAllBytes(file));
        }
    }

    private static void json(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
