/*
 * Replacement for the shop's API server (the hosts of APIConstants), which can't be had: a small
 * com.sun.net.httpserver server on 127.0.0.1 that answers every XYApi endpoint, the pay host's charge
 * script and the static pages from an in-memory store seeded from stubs/server/data.json.
 * Run alone: xyserver.StubServer --port 8080 [--data stubs/server/data.json]
 */
package xyserver;

import com.elnetix.app.datasource.api.XYApi;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StubServer {
    static final String API_PATH = "/index.php/Home/Api/", PAY_PATH = "/Assets/pingpp-php-master/xy/pay.php",
            PAGE_PATH = "/Assets/cat_size/";

    /** One endpoint: computes the response's data from the store and the request. */
    interface Handler {
        JsonElement handle(Req q);
    }

    /** A failing answer: the app shows the message through its Fail event. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private final HttpServer http;
    private final Map<String, Object[]> apis = new HashMap<>();
    private final List<byte[]> uploads = new ArrayList<>();
    final Store store;
    final String base;

    private StubServer(int port, String dataFile) throws IOException {
        // Listens only on the loopback address, so unlike the shop hosts it answers only clients
        // on the same machine; a port of 0 lets the JDK pick a free port, which base and port()
        // then report.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        // The whole store is this parsed tree held in memory. Nothing is written back to the data
        // file, so every start begins again from the seed. Each "{host}" in the seed becomes this
        // server's base URL, so seeded image and page links point back here.
        store = new Store(new JsonParser().parse(text.replace("{host}", base)).getAsJsonObject());
        CatalogApi.register(this);
        UserApi.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port, System.getProperty("xy.server.data", "stubs/server/data.json"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--data")) System.setProperty("xy.server.data", args[i + 1]);
        }
        StubServer s = start(port);
        System.out.println("xyserver: shop API at " + s.base + API_PATH + ", pay script at " + s.base + PAY_PATH);
    }

    /** The SMS code last sent to mobile, as the SMS gateway would deliver it; null when none is waiting. */
    public String telCode(String mobile) {
        synchronized (store) {
            List<JsonObject> codes = store.where("telCodes", c -> Store.s(c, "Phone").equals(mobile));
            return codes.isEmpty() ? null : Store.s(codes.get(0), "Code");
        }
    }

    /** Registers an endpoint under its XYApi path; responseClass is named below com.elnetix.app.model. */
    void on(String path, String responseClass, Handler h) {
        apis.put(path, new Object[]{responseClass, h});
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            Req q = new Req(ex);
            Object[] api = path.startsWith(API_PATH) ? apis.get(path.substring(API_PATH.length())) : null;
            if (api != null) {
                send(ex, 200, "application/json; charset=utf-8", answer((String) api[0], (Handler) api[1], q).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(PAY_PATH)) {
                JsonObject charge;
                synchronized (store) {
                    charge = UserApi.charge(this, q);
                }
                send(ex, charge.has("error") ? 400 : 200, "application/json; charset=utf-8", charge.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(PAGE_PATH) && path.endsWith(".html")) {
                String title = path.substring(PAGE_PATH.length(), path.length() - 5);
                send(ex, 200, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h1>" + title
                        + "</h1><p>Shop notes: " + title + ".</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/upload/") && upload(path) != null) {
                send(ex, 200, "image/jpeg", upload(path));
            } else {
                send(ex, 404, "text/plain", ("no such page: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String answer(String responseClass, Handler h, Req q) {
        JsonObject props = new JsonObject();
        try {
            JsonElement data;
            synchronized (store) {
                data = h.handle(q);
            }
            responseClass = q.model == null ? responseClass : q.model;
            props.addProperty("Status", XYApi.STATUS_OK);
            props.addProperty("Message", XYApi.MESSAGE_SUCCESS);
            if (data != null) props.add("Data", data);
        } catch (Fail f) {
            props.addProperty("Status", XYApi.STATUS_FAIL);
            props.addProperty("Message", f.getMessage());
        }
        try {
            return Models.write(Class.forName("com.elnetix.app.model." + responseClass), props);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("model class missing: " + responseClass, e);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A small solid placeholder image, its colour taken from the file name. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Stores an uploaded file and gives the URL it is served back at. */
    String saveUpload(byte[] bytes) {
        synchronized (uploads) {
            uploads.add(bytes);
            return base + "/upload/" + uploads.size() + ".jpg";
        }
    }

    private byte[] upload(String path) {
        Matcher m = Pattern.compile("/upload/(\\d+)\\.jpg").matcher(path);
        synchronized (uploads) {
            return m.matches() && Integer.parseInt(m.group(1)) <= uploads.size() ? uploads.get(Integer.parseInt(m.group(1)) - 1) : null;
        }
    }

    /** A request's parameters from the query, a form body or multipart parts (files are stored and given as URLs). */
    final class Req {
        final Map<String, String> p = new HashMap<>();
        /** Set by an endpoint whose response class depends on the request (one path, two XYApi methods). */
        String model;

        Req(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/") && b.find()) {
                multipart(body, ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1));
            } else if (type.startsWith("application/json") && body.length > 0) {
                new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        .forEach(e -> p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) p.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, byte[] boundary) {
            String latin = new String(body, StandardCharsets.ISO_8859_1);
            String sep = new String(boundary, StandardCharsets.ISO_8859_1);
            for (int at = latin.indexOf(sep); at >= 0; ) {
                int next = latin.indexOf(sep, at + sep.length());
                if (next < 0) break;
                String part = latin.substring(at + sep.length(), next);
                int head = part.indexOf("\r\n\r\n");
                if (head > 0) {
                    String headers = part.substring(0, head);
                    String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                    Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                    byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                    if (name.find()) {
                        p.put(name.group(1), headers.contains("filename=") ? saveUpload(bytes) : new String(bytes, StandardCharsets.UTF_8));
                    }
                }
                at = next;
            }
        }

        /** The parameter's value, "" when absent. */
        String s(String name) {
            return p.getOrDefault(name, "");
        }

        int i(String name, int fallback) {
            try {
                return Integer.parseInt(s(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String base() {
            return base;
        }
    }
}
