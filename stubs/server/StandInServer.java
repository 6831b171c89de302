// Stand-in for the app's outside servers, which can't be had here: the account/licence API at the
// base address in prefs "sh" key "url" (sign-in and device licence, ?name= ?login= ?id= ?edit=)
// with phones.json, version.json, pack.json and app.json beside it, the update feed
// (updates.example), the links, VIP-licence and tutorial server (app.example), the portal pages
// (portal.example) and the two reachability checks (www.google.com, dash.applovin.com).
// Those servers are not rebuilt: this one answers from a data file, and every sign-in and licence
// request is refused with {"message": ...} saying why.
//
// Run: java stubs/server/StandInServer.java <data.json> <http port> [<https port> <keystore.p12> <password>]
// Plain JDK only (com.sun.net.httpserver). Requests are routed by Host header + path, so one
// server answers the base address (http://127.0.0.1:<port>/) and the https host names that a
// hosts file maps to this machine. Unknown paths answer 404.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    static Map<String, Object> data;

    public static void main(String[] args) throws Exception {
        if (args.length != 2 && args.length != 5) {
            System.err.println("usage: StandInServer <data.json> <http port> [<https port> <keystore.p12> <password>]");
            System.exit(2);
        }
        data = asMap(new JsonReader(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8)).readDocument());

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        http.createContext("/", StandInServer::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        System.err.println("stand-in: http on 127.0.0.1:" + args[1]);

        if (args.length == 5) {
            try {
                startHttps(Integer.parseInt(args[2]), args[3], args[4].toCharArray());
            } catch (Exception e) {
                // Without https the fixed host names can't be answered; stop instead of half running.
                e.printStackTrace();
                System.exit(1);
            }
        }
    }

    static void startHttps(int port, String keystore, char[] password) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", StandInServer::handle);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
        System.err.println("stand-in: https on 127.0.0.1:" + port);
    }

    /** A reply: status, content type and body bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", JsonWriter.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply message(int status, String text) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("message", text);
            return json(status, m);
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String hostHeader = ex.getRequestHeaders().getFirst("Host");
        String host = hostHeader == null ? "" : stripPort(hostHeader).toLowerCase();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            in.readAllBytes();
        }
        try {
            reply = route(host, path, query);
        } catch (RuntimeException e) {
            reply = Reply.message(500, "stand-in data error: " + e);
        }
        System.err.println(ex.getRequestMethod() + " " + host + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static Reply route(String host, String path, Map<String, String> query) {
        if (isLocal(host)) {
            return routeBase(path, query);
        }
        if (host.equals("updates.example") && path.equals("/json")) {
            return latestVersion(query.get("id"));
        }
        if (host.equals("app.example")) {
            if (path.equals("/") && query.containsKey("token")) {
                // The VIP time licence: always refused, never a server_time/end_time/signature.
                return refuse("token", query.get("token"));
            }
            if (path.equals("/links/")) {
                return Reply.json(200, need(data, "links"));
            }
            if (path.equals("/links/vip/")) {
                return Reply.json(200, need(data, "links_vip"));
            }
        }
        return page(host, path);
    }

    /** The base address in prefs "sh" key "url": the account API and the files beside it. */
    static Reply routeBase(String path, Map<String, String> query) {
        switch (path) {
            case "/phones.json":
                return Reply.json(200, need(data, "phones"));
            case "/pack.json":
                return Reply.json(200, need(data, "pack"));
            case "/app.json":
                return Reply.json(200, need(data, "app"));
            case "/version.json": {
                String id = String.valueOf(need(asMap(need(data, "app")), "id"));
                Object version = asMap(need(data, "versions")).get(id);
                if (version == null) {
                    return Reply.message(404, "no version listed for " + id);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("v", version);
                return Reply.json(200, m);
            }
            case "/":
                // The sign-in and licence server: every call is refused.
                for (String key : new String[] {"name", "login", "id", "edit"}) {
                    if (query.containsKey(key)) {
                        return refuse(key, query.get(key));
                    }
                }
                return Reply.message(404, "not found");
            default:
                return Reply.message(404, "not found");
        }
    }

    /** GET https://updates.example/json?id=...: the latest version of that app id. */
    static Reply latestVersion(String id) {
        if (id == null) {
            return Reply.message(400, "missing id");
        }
        Object version = asMap(need(data, "versions")).get(id);
        if (version == null) {
            return Reply.message(404, "unknown app id " + id);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("version", String.valueOf(version));
        return Reply.json(200, m);
    }

    /** A 403 with {"message": ...} taken from the data's "refusals", {value} replaced by the query value. */
    static Reply refuse(String key, String value) {
        Map<String, Object> refusals = asMap(need(data, "refusals"));
        String text = String.valueOf(need(refusals, key));
        return Reply.message(403, text.replace("{value}", value == null ? "" : value));
    }

    /**
     * Plain pages from the data's "pages": key "host/path" for one path, or "host/prefix*" for every
     * path under the prefix, where {rest} in the body becomes the rest of the path (HTML-escaped).
     * An entry has "type" and either "body" (text) or "base64" (bytes).
     */
    static Reply page(String host, String path) {
        Map<String, Object> pages = asMap(need(data, "pages"));
        String target = host + path;
        Map<String, Object> entry = null;
        String rest = "";
        if (pages.containsKey(target)) {
            entry = asMap(pages.get(target));
        } else {
            int best = -1;
            for (Map.Entry<String, Object> e : pages.entrySet()) {
                String key = e.getKey();
                if (key.endsWith("*")) {
                    String prefix = key.substring(0, key.length() - 1);
                    if (target.startsWith(prefix) && prefix.length() > best) {
                        best = prefix.length();
                        entry = asMap(e.getValue());
                        rest = target.substring(prefix.length());
                    }
                }
            }
        }
        if (entry == null) {
            return Reply.message(404, "not found");
        }
        String type = String.valueOf(need(entry, "type"));
        if (entry.containsKey("base64")) {
            return new Reply(200, type, Base64.getDecoder().decode(String.valueOf(entry.get("base64"))));
        }
        String body = String.valueOf(need(entry, "body")).replace("{rest}", htmlEscape(urlDecode(rest)));
        return new Reply(200, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static boolean isLocal(String host) {
        return host.equals("127.0.0.1") || host.equals("localhost") || host.equals("[::1]") || host.isEmpty();
    }

    static String stripPort(String host) {
        if (host.startsWith("[")) {
            int end = host.indexOf(']');
            return end < 0 ? host : host.substring(0, end + 1);
        }
        int colon = host.indexOf(':');
        return colon < 0 ? host : host.substring(0, colon);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = urlDecode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : urlDecode(pair.substring(eq + 1));
            m.putIfAbsent(key, value);
        }
        return m;
    }

    static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static String htmlEscape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Object need(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value == null) {
            throw new IllegalStateException("data has no \"" + key + "\"");
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        if (!(o instanceof Map)) {
            throw new IllegalStateException("data: object expected, got " + o);
        }
        return (Map<String, Object>) o;
    }

    /** Minimal JSON reader: objects (LinkedHashMap), arrays (ArrayList), strings, numbers (Long/Double), booleans, null. */
    static final class JsonReader {
        private final String s;
        private int i;

        JsonReader(String s) {
            this.s = s;
        }

        Object readDocument() {
            Object v = read();
            skipSpace();
            if (i != s.length()) {
                throw error("trailing text");
            }
            return v;
        }

        private Object read() {
            skipSpace();
            if (i >= s.length()) {
                throw error("unexpected end");
            }
            char c = s.charAt(i);
            switch (c) {
                case '{': {
                    i++;
                    Map<String, Object> m = new LinkedHashMap<>();
                    skipSpace();
                    if (peek() == '}') {
                        i++;
                        return m;
                    }
                    while (true) {
                        skipSpace();
                        if (peek() != '"') {
                            throw error("key expected");
                        }
                        String key = readString();
                        skipSpace();
                        expect(':');
                        m.put(key, read());
                        skipSpace();
                        if (peek() == ',') {
                            i++;
                        } else {
                            expect('}');
                            return m;
                        }
                    }
                }
                case '[': {
                    i++;
                    List<Object> list = new ArrayList<>();
                    skipSpace();
                    if (peek() == ']') {
                        i++;
                        return list;
                    }
                    while (true) {
                        list.add(read());
                        skipSpace();
                        if (peek() == ',') {
                            i++;
                        } else {
                            expect(']');
                            return list;
                        }
                    }
                }
                case '"':
                    return readString();
                default:
                    if (s.startsWith("true", i)) {
                        i += 4;
                        return Boolean.TRUE;
                    }
                    if (s.startsWith("false", i)) {
                        i += 5;
                        return Boolean.FALSE;
                    }
                    if (s.startsWith("null", i)) {
                        i += 4;
                        return null;
                    }
                    return readNumber();
            }
        }

        private String readString() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) {
                    throw error("unterminated string");
                }
                char c = s.charAt(i++);
                if (c == '"') {
                    return b.toString();
                }
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        private Object readNumber() {
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String n = s.substring(start, i);
            if (n.isEmpty()) {
                throw error("value expected");
            }
            if (n.matches("-?\\d+")) {
                return Long.parseLong(n);
            }
            return Double.parseDouble(n);
        }

        private char peek() {
            return i < s.length() ? s.charAt(i) : '\0';
        }

        private void expect(char c) {
            if (peek() != c) {
                throw error("'" + c + "' expected");
            }
            i++;
        }

        private void skipSpace() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON: " + what + " at offset " + i);
        }
    }

    /** Writes the values JsonReader makes back as JSON text. */
    static final class JsonWriter {
        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    writeString(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    write(b, o);
                }
                b.append(']');
            } else if (v instanceof String) {
                writeString(b, (String) v);
            } else {
                b.append(v);
            }
        }

        private static void writeString(StringBuilder b, String s) {
            b.append('"');
            for (int k = 0; k < s.length(); k++) {
                char c = s.charAt(k);
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            b.append(String.format("\\u%04x", (int) c));
                        } else {
                            b.append(c);
                        }
                }
            }
            b.append('"');
        }
    }
}
