/*
 * Stand-in for the outside mail server (replacement, not the real service). The Android app talks
 * HTTP+JSON to a mail API that cannot be had here, so this small server does the same work on
 * state kept in memory: plain JDK 17 (com.sun.net.httpserver), no libraries. App tests start it
 * in-process on a free port; main() runs it beside the app. See ../../../../README.md.
 */
package mailserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/** The replacement mail server: accounts in memory, the HTTP API under /api/v1. */
public final class MailServer {

    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final Pattern MEETING = Pattern.compile(
            "\\b(meet|meeting|call|appointment|\\d{1,2}(:\\d{2})? ?(am|pm)|\\d{1,2}:\\d{2})\\b");
    private static final Pattern THANKS = Pattern.compile("\\b(thanks|thank you|thx)\\b");

    private final AtomicLong nextMessageId = new AtomicLong(1);
    private final AtomicLong nextAttachmentId = new AtomicLong(1);
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private HttpServer http;

    /** An API error: HTTP status and the {"error": code} answer. */
    private static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String code) {
            super(code, null, false, false);
            this.status = status;
        }
    }

    /** One answer: status, content type and body bytes. */
    private record Reply(int status, String contentType, byte[] body) {
        static Reply json(Object value) {
            return new Reply(200, JSON_TYPE, Json.write(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Starts listening on 127.0.0.1; port 0 takes a free port. */
    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/v1/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds an account with its system folders. */
    public Account addAccount(String login, String password, String displayName) {
        Account account = new Account(login, password, displayName,
                () -> String.valueOf(nextMessageId.getAndIncrement()), () -> "a" + nextAttachmentId.getAndIncrement());
        accounts.put(login, account);
        return account;
    }

    public Account account(String login) {
        return accounts.get(login);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                reply = route(exchange);
            }
        } catch (ApiError e) {
            reply = error(e.status, e.getMessage());
        } catch (IllegalArgumentException | ClassCastException | NullPointerException e) {
            reply = error(400, "bad_request");
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "internal");
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private static Reply error(int status, String code) {
        return new Reply(status, JSON_TYPE, Json.write(obj("error", code)).getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON object from key, value pairs, in that order. */
    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private Reply route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/v1".length());
        String route = ex.getRequestMethod() + " " + path;
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (route.equals("POST /auth")) {
            return auth(object(ex));
        }
        if (route.equals("GET /avatar")) {
            return avatar(q);
        }
        Account a = authorized(ex);
        switch (route) {
            case "GET /folders":
                List<Object> folders = new ArrayList<>();
                for (Folder f : a.folders()) {
                    folders.add(folderJson(a, f));
                }
                return Reply.json(obj("folders", folders));
            case "POST /folders/create":
                return createFolder(a, object(ex));
            case "POST /folders/clear":
                return clearFolder(a, object(ex));
            case "GET /messages":
                return listMessages(a, q);
            case "GET /messages/search":
                return search(a, q);
            case "POST /messages/move":
                return move(a, object(ex));
            case "POST /messages/delete":
                return delete(a, object(ex));
            case "POST /messages/mark":
                return mark(a, object(ex));
            case "GET /messages/get":
                return Reply.json(obj("message", message(a, q.get("id")).toJson()));
            case "GET /messages/smart-replies":
                return Reply.json(obj("replies", smartReplies(message(a, q.get("id")))));
            case "POST /messages/category-feedback":
                return categoryFeedback(a, object(ex));
            case "GET /messages/payment":
                return payment(a, q);
            case "GET /attachments":
                return attachment(a, q);
            case "GET /cloud":
                return Reply.json(obj("used", a.cloudUsed(), "total", a.cloudTotal()));
            case "GET /pong":
                a.pongs().add(required(q.get("id")));
                log("pong " + q.get("id") + " for " + a.login());
                return Reply.json(obj("ok", true));
            case "GET /ads":
                if (a.adsJson() == null) {
                    throw new ApiError(404, "no_ads");
                }
                return new Reply(200, JSON_TYPE, a.adsJson().getBytes(StandardCharsets.UTF_8));
            case "POST /ads/statistics":
                a.adStatistics().add(Json.parse(body(ex)));
                log("ad statistics received for " + a.login());
                return Reply.json(obj("ok", true));
            default:
                throw new ApiError(404, "not_found");
        }
    }

    private Reply auth(Map<String, Object> body) {
        Account a = accounts.get(String.valueOf(body.get("login")));
        if (a == null || !a.password().equals(body.get("password"))) {
            throw new ApiError(403, "invalid_credentials");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, a);
        log("signed in " + a.login());
        return Reply.json(obj("token", token, "login", a.login(), "name", a.displayName()));
    }

    /** The account's avatar: a square PNG of the size asked for, in a colour of its login. */
    private Reply avatar(Map<String, String> q) throws IOException {
        Account a = accounts.get(required(q.get("login")));
        if (a == null) {
            throw new ApiError(404, "no_account");
        }
        int size = Integer.parseInt(required(q.get("size")));
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(a.login().hashCode()));
        graphics.fillRect(0, 0, size, size);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    private Account authorized(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        Account a = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7).trim()) : null;
        if (a == null) {
            throw new ApiError(401, "unauthorized");
        }
        return a;
    }

    private static Map<String, Object> folderJson(Account a, Folder f) {
        int unread = 0;
        List<Message> messages = a.messages(f.id());
        for (Message m : messages) {
            if (m.isUnread()) {
                unread++;
            }
        }
        return obj("id", f.id(), "name", f.name(), "parent", f.parentId(), "unread", unread,
                "total", messages.size(), "system", f.isSystem());
    }

    private Reply createFolder(Account a, Map<String, Object> body) {
        String name = body.get("name") == null ? "" : String.valueOf(body.get("name")).trim();
        if (name.isEmpty()) {
            throw new ApiError(400, "name_empty");
        }
        long parent = body.get("parent") == null ? Folder.NO_PARENT : number(body.get("parent"));
        if (parent != Folder.NO_PARENT && a.folder(parent) == null) {
            throw new ApiError(404, "no_parent");
        }
        for (Folder f : a.folders()) {
            if (f.parentId() == parent && f.name().equalsIgnoreCase(name)) {
                throw new ApiError(409, "name_exists");
            }
        }
        Folder folder = a.addFolder(name, parent);
        log("created folder \"" + name + "\" (id " + folder.id() + ") for " + a.login());
        return Reply.json(obj("folder", folderJson(a, folder)));
    }

    private Reply clearFolder(Account a, Map<String, Object> body) {
        Folder folder = folder(a, body.get("folder"));
        List<Message> messages = a.messages(folder.id());
        for (Message m : messages) {
            a.removeMessage(m.id());
        }
        log("cleared folder \"" + folder.name() + "\" (" + messages.size() + " messages) for " + a.login());
        return Reply.json(obj("removed", messages.size()));
    }

    private Reply listMessages(Account a, Map<String, String> q) {
        List<Message> messages = a.messages(folder(a, q.get("folder")).id());
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "50"));
        List<Object> page = new ArrayList<>();
        for (int i = Math.max(offset, 0); i < messages.size() && page.size() < limit; i++) {
            page.add(messages.get(i).toJson());
        }
        return Reply.json(obj("total", messages.size(), "messages", page));
    }

    private Reply search(Account a, Map<String, String> q) {
        String query = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        String field = q.getOrDefault("field", "all");
        Long folder = q.get("folder") == null ? null : folder(a, q.get("folder")).id();
        long since = Long.parseLong(q.getOrDefault("since", String.valueOf(Long.MIN_VALUE)));
        long until = Long.parseLong(q.getOrDefault("until", String.valueOf(Long.MAX_VALUE)));
        List<Object> found = new ArrayList<>();
        for (Message m : a.allMessages()) {
            boolean inFolder = folder != null ? m.folderId() == folder
                    : m.folderId() != Account.TRASH && m.folderId() != Account.SPAM;
            if (!inFolder || m.date() < since || m.date() > until
                    || "1".equals(q.get("unread")) && !m.isUnread()
                    || "1".equals(q.get("flagged")) && !m.isFlagged()
                    || "1".equals(q.get("attachments")) && m.attachments().isEmpty()
                    || q.containsKey("category") && !q.get("category").equals(m.category())) {
                continue;
            }
            boolean match = switch (field) {
                case "from" -> contains(m.from(), query);
                case "to" -> contains(m.to(), query);
                case "subject" -> contains(m.subject(), query);
                case "all" -> contains(m.from(), query) || contains(m.to(), query)
                        || contains(m.subject(), query) || contains(m.text(), query);
                default -> throw new ApiError(400, "bad_field");
            };
            if (match) {
                found.add(m.toJson());
            }
        }
        return Reply.json(obj("messages", found));
    }

    private static boolean contains(String value, String lowerQuery) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(lowerQuery);
    }

    private Reply move(Account a, Map<String, Object> body) {
        Folder folder = folder(a, body.get("folder"));
        int moved = 0;
        for (Message m : messages(a, body)) {
            m.setFolderId(folder.id());
            moved++;
        }
        log("moved " + moved + " messages to \"" + folder.name() + "\" for " + a.login());
        return Reply.json(obj("moved", moved));
    }

    private Reply delete(Account a, Map<String, Object> body) {
        int deleted = 0;
        for (Message m : messages(a, body)) {
            if (m.folderId() == Account.TRASH) {
                a.removeMessage(m.id());
            } else {
                m.setFolderId(Account.TRASH);
            }
            deleted++;
        }
        log("deleted " + deleted + " messages for " + a.login());
        return Reply.json(obj("deleted", deleted));
    }

    private Reply mark(Account a, Map<String, Object> body) {
        boolean unread = (Boolean) body.get("unread");
        int updated = 0;
        for (Message m : messages(a, body)) {
            m.setUnread(unread);
            updated++;
        }
        log("marked " + updated + " messages unread=" + unread + " for " + a.login());
        return Reply.json(obj("updated", updated));
    }

    /** Replies suggested from the message's text by a few plain rules. */
    private static List<String> smartReplies(Message m) {
        String text = m.text().toLowerCase(Locale.ROOT);
        if (MEETING.matcher(text).find()) {
            return List.of("Sounds good, I'll be there.", "Works for me.", "Sorry, I can't make it.");
        }
        if (text.contains("?")) {
            return List.of("Yes.", "No.", "I'm not sure yet.");
        }
        if (THANKS.matcher(text).find()) {
            return List.of("You're welcome!", "Glad I could help.", "Any time!");
        }
        return List.of("Got it, thanks!", "OK.", "I'll look into it.");
    }

    private Reply categoryFeedback(Account a, Map<String, Object> body) {
        Message m = message(a, (String) body.get("id"));
        String category = (String) body.get("category");
        boolean correct = (Boolean) body.get("correct");
        a.categoryFeedback().add(new Account.CategoryFeedback(m.id(), category, correct));
        log("category feedback for message " + m.id() + ": " + category + " correct=" + correct + " for " + a.login());
        return Reply.json(obj("ok", true));
    }

    private Reply payment(Account a, Map<String, String> q) {
        Message m = a.message(q.get("id"));
        if (m == null || m.paymentStatus() == null) {
            throw new ApiError(404, "no_payment");
        }
        return Reply.json(obj("status", m.paymentStatus(), "type", m.paymentType()));
    }

    private Reply attachment(Account a, Map<String, String> q) {
        String id = required(q.get("id"));
        for (Message m : a.allMessages()) {
            for (Message.Attachment att : m.attachments()) {
                if (att.id().equals(id)) {
                    String type = att.contentType() == null ? "application/octet-stream" : att.contentType();
                    return new Reply(200, type, att.bytes());
                }
            }
        }
        throw new ApiError(404, "no_attachment");
    }

    private static Message message(Account a, String id) {
        Message m = a.message(id);
        if (m == null) {
            throw new ApiError(404, "no_message");
        }
        return m;
    }

    /** The messages that the body's "ids" name and that exist. */
    private static List<Message> messages(Account a, Map<String, Object> body) {
        List<Message> list = new ArrayList<>();
        for (Object id : (List<?>) body.get("ids")) {
            Message m = a.message(String.valueOf(id));
            if (m != null) {
                list.add(m);
            }
        }
        return list;
    }

    private static Folder folder(Account a, Object id) {
        Folder folder = id == null ? null : a.folder(number(id));
        if (folder == null) {
            throw new ApiError(404, "no_folder");
        }
        return folder;
    }

    private static long number(Object value) {
        return value instanceof Number n ? n.longValue() : Long.parseLong(String.valueOf(value));
    }

    private static String required(String value) {
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, "bad_request");
        }
        return value;
    }

    private static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(HttpExchange ex) throws IOException {
        Object value = Json.parse(body(ex));
        if (!(value instanceof Map)) {
            throw new ApiError(400, "bad_request");
        }
        return (Map<String, Object>) value;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void log(String line) {
        System.out.println(line);
    }

    /** Loads accounts from a seed file (format in README.md). */
    @SuppressWarnings("unchecked")
    private void loadSeed(Path file) throws IOException {
        Map<String, Object> seed = (Map<String, Object>) Json.parse(Files.readString(file));
        for (Object item : (List<Object>) seed.get("accounts")) {
            Map<String, Object> acc = (Map<String, Object>) item;
            Account a = addAccount((String) acc.get("login"), (String) acc.get("password"), (String) acc.get("name"));
            if (acc.get("cloud") instanceof Map<?, ?> cloud) {
                a.setCloudUsed(number(cloud.get("used")));
                a.setCloudTotal(number(cloud.get("total")));
            }
            if (acc.get("ads") != null) {
                a.setAdsJson(Json.write(acc.get("ads")));
            }
            for (Object f : (List<Object>) acc.getOrDefault("folders", List.of())) {
                Map<String, Object> folder = (Map<String, Object>) f;
                Object parent = folder.get("parent");
                a.addFolder((String) folder.get("name"), parent == null ? Folder.NO_PARENT : seedFolder(a, parent));
            }
            int count = 0;
            for (Object item2 : (List<Object>) acc.getOrDefault("messages", List.of())) {
                Map<String, Object> msg = (Map<String, Object>) item2;
                Message m = a.addMessage(seedFolder(a, msg.getOrDefault("folder", Account.INBOX)),
                        (String) msg.get("from"), (String) msg.get("to"), (String) msg.get("subject"),
                        (String) msg.get("body"), number(msg.get("date")));
                m.setUnread(!Boolean.FALSE.equals(msg.get("unread")));
                m.setFlagged(Boolean.TRUE.equals(msg.get("flagged")));
                m.setCategory((String) msg.get("category"));
                if (msg.get("payment") instanceof Map<?, ?> payment) {
                    m.setPayment((String) payment.get("status"), (String) payment.get("type"));
                }
                for (Object att : (List<Object>) msg.getOrDefault("attachments", List.of())) {
                    Map<String, Object> at = (Map<String, Object>) att;
                    m.addAttachment((String) at.get("name"), (String) at.get("contentType"),
                            Base64.getDecoder().decode((String) at.get("base64")));
                }
                count++;
            }
            log("seeded account " + a.login() + " (" + a.folders().size() + " folders, " + count + " messages)");
        }
    }

    /** A seed folder reference: a folder id (number) or a folder name. */
    private static long seedFolder(Account a, Object ref) {
        if (ref instanceof Number n) {
            return n.longValue();
        }
        for (Folder f : a.folders()) {
            if (f.name().equalsIgnoreCase((String) ref)) {
                return f.id();
            }
        }
        throw new IllegalArgumentException("seed: no folder " + ref);
    }

    /** Runs the server: --port N (default 8080, 127.0.0.1 only), --seed FILE (optional). */
    public static void main(String[] args) throws IOException {
        int port = 8080;
        Path seed = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) {
                port = Integer.parseInt(args[++i]);
            } else if (args[i].equals("--seed") && i + 1 < args.length) {
                seed = Path.of(args[++i]);
            } else {
                System.err.println("usage: MailServer [--port N] [--seed FILE]");
                System.exit(2);
            }
        }
        MailServer server = new MailServer();
        if (seed != null) {
            server.loadSeed(seed);
        }
        server.start(port);
        log("mail server listening on " + server.baseUrl() + "api/v1");
    }
}
