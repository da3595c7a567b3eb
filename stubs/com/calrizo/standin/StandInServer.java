/*
 * Stand-in for the service's backend, which cannot be had: a small HTTPS server on 127.0.0.1 that
 * serves the calls the app makes (WebServiceApi, BriefcaseApi, FileUploadApi, BackupRemoteApi,
 * BackupApi, PlaylistApi, CommunicationClient's account and query URLs, the share tasks), answering
 * from what it holds in memory (StandInStore): the user's items, and those of the accounts that
 * share with the user. The app reaches it through
 * app.di6.ServerOverrideInterceptor: set the system property "calrizo.server" to baseUrl().
 *
 * It speaks HTTPS because the app's OkHttp client allows only ConnectionSpec.MODERN_TLS (no
 * cleartext). keyStore() makes a self-signed certificate for 127.0.0.1 with the JDK's keytool, once
 * per JVM (the system property calrizo.standin.keys names it), and points this JVM's default trust
 * store (javax.net.ssl.trustStore) at it. The app's OkHttp clients trust it only if they are built
 * after that: the tests' run listener (com.calrizo.StandInKeys) makes it before any test, since
 * Robolectric creates the application before a test starts its server.
 */
package com.calrizo.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** The stand-in server; its seeding calls are StandInStore's. */
public final class StandInServer extends StandInStore {

    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final String PASS = "standin";
    private static final Pattern ACCOUNT_PATH =
            Pattern.compile("/WebService/Accounts/(\\d+)/(billing|mobilebackup|sharing/([^/]+)(/public)?)", Pattern.CASE_INSENSITIVE);
    private static final Pattern MUSIC_PATH = Pattern.compile("/Accounts/(\\d+)/metadata/music", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Gson gson = new Gson();
    private HttpsServer server;
    private ExecutorService executor;

    private StandInServer() {
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        s.open();
        return s;
    }

    /** The URL for "calrizo.server", e.g. "https://127.0.0.1:40123/". */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The server's key store, made on first use in this JVM; the JVM's default trust store trusts it. */
    public static synchronized Path keyStore() throws IOException {
        String made = System.getProperty("calrizo.standin.keys");
        if (made != null && Files.exists(Path.of(made))) {
            return Path.of(made);
        }
        Path dir = Files.createTempDirectory("calrizo-standin");
        Path keys = dir.resolve("server.p12");
        Path trust = dir.resolve("trust.p12");
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-keystore", keys.toString(),
                "-storetype", "PKCS12", "-storepass", PASS, "-keypass", PASS)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + out);
            }
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            ts.setCertificateEntry("standin", load(keys).getCertificate("standin"));
            try (OutputStream o = Files.newOutputStream(trust)) {
                ts.store(o, PASS.toCharArray());
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        for (Path f : new Path[]{keys, trust, dir}) {
            f.toFile().deleteOnExit();
        }
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("calrizo.standin.keys", keys.toString());
        return keys;
    }

    private static KeyStore load(Path keys) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) {
            ks.load(in, PASS.toCharArray());
        }
        return ks;
    }

    private void open() throws IOException {
        try {
            KeyStore ks = load(keyStore());
            // The first provider's TLS: under Robolectric that is Conscrypt, with which the JDK's
            // own TLS classes fail to start (its EC parameters lack the JDK's binary curves).
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "calrizo-standin");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    // ---- HTTP -------------------------------------------------------------------------------

    /** An answer: status, content type, body and extra headers. */
    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Reply text(int status, String text) {
        return new Reply(status, TEXT, text.getBytes(StandardCharsets.UTF_8));
    }

    /** A query's error: the code the app's ResponseParser reads from a 200 body ("#" + name). */
    private static Reply error(String code) {
        return text(200, "#" + code);
    }

    private static Reply status(int status) {
        return new Reply(status, null, null);
    }

    private Reply json(int status, Object value) {
        return new Reply(status, JSON, gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Reply reply;
            try {
                byte[] body = ex.getRequestBody().readAllBytes();
                synchronized (this) {
                    reply = route(ex, body);
                }
            } catch (RuntimeException e) {
                reply = text(500, String.valueOf(e));
            }
            if (reply.type != null) {
                ex.getResponseHeaders().set("Content-Type", reply.type);
            }
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            boolean empty = reply.body == null || reply.body.length == 0;
            ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
            if (!empty) {
                ex.getResponseBody().write(reply.body);
            }
        }
    }

    private Reply route(HttpExchange ex, byte[] body) {
        String path = ex.getRequestURI().getRawPath();
        String method = ex.getRequestMethod();
        Headers h = ex.getRequestHeaders();
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        if (path.isEmpty() || path.equals("/")) {
            // The authentication service and the web service's login share the bare host.
            if (h.getFirst("X-Refresh-Token") != null) {
                return "DELETE".equals(method) ? revoke(h) : refresh(h);
            }
            if (h.getFirst("Authorization") != null) {
                return tokens(h);
            }
            return webLogin(params(new String(body, StandardCharsets.UTF_8)));
        }
        if (path.equalsIgnoreCase("/ajax.aspx") || path.equalsIgnoreCase("/AjaxHandler.ashx")) {
            return query(ex, q, body);
        }
        // CommunicationClient's JSON client takes a body only as JSON, so the answers below other
        // than JSON carry none.
        Account account = session(h);
        if (account == null) {
            return status(401);
        }
        if (path.equalsIgnoreCase("/WebService/Account")) {
            return accountInfo(account);
        }
        if (path.equalsIgnoreCase("/Upload.aspx") && "POST".equals(method)) {
            return upload(account, q, h.getFirst("Content-Type"), body);
        }
        Matcher m = ACCOUNT_PATH.matcher(path);
        if (m.matches()) {
            if (Integer.parseInt(m.group(1)) != account.id) {
                return status(401);
            }
            String what = m.group(2).toLowerCase(Locale.ROOT);
            if (what.equals("billing")) {
                return account.hasBillingDetails ? json(200, new LinkedHashMap<>()) : status(404);
            }
            if (what.equals("mobilebackup") && "POST".equals(method)) {
                return mobileBackup(account, body);
            }
            if (what.startsWith("sharing/")) {
                return share(ex, account, m.group(3), m.group(4) != null, method);
            }
        }
        m = MUSIC_PATH.matcher(path);
        if (m.matches() && "POST".equals(method)) {
            return music(account, body);
        }
        m = STREAM_MANIFEST.matcher(path);
        if (m.matches()) {
            return streamManifest(account, m.group(1));
        }
        return text(404, "Not found: " + method + " " + path);
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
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

    /** The signed-in account: the ASP.NET_SessionId cookie, or a SessionToken header naming a session or access token. */
    private Account session(Headers h) {
        List<String> cookies = h.get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    String c = cookie.trim();
                    if (c.startsWith("ASP.NET_SessionId=")) {
                        Grant g = bySession.get(c.substring("ASP.NET_SessionId=".length()));
                        if (g != null) {
                            return g.account;
                        }
                    }
                }
            }
        }
        String token = h.getFirst("SessionToken");
        if (token != null) {
            Grant g = bySession.containsKey(token) ? bySession.get(token) : byAccessToken.get(token);
            if (g != null) {
                return g.account;
            }
        }
        return null;
    }

    /** No valid session: 401, on which the app's TokenAuthenticator refreshes its tokens. */
    private static Reply unauthenticated() {
        return text(401, "#1000");
    }

    // ---- sign-in ----------------------------------------------------------------------------

    /** POST with "Authorization: LDBasic base64(user:password)" (and X-Calrizo-OTP): tokens. */
    private Reply tokens(Headers h) {
        String auth = h.getFirst("Authorization");
        String user = null;
        String password = null;
        if (auth.startsWith("LDBasic ")) {
            try {
                String pair = new String(Base64.getDecoder().decode(auth.substring(8).trim()), StandardCharsets.UTF_8);
                int colon = pair.indexOf(':');
                if (colon >= 0) {
                    user = pair.substring(0, colon);
                    password = pair.substring(colon + 1);
                }
            } catch (IllegalArgumentException ignored) {
                // not base64: refused below
            }
        }
        Account a = user == null ? null : accounts.get(user.toLowerCase());
        if (a == null || !a.password.equals(password)) {
            return text(401, "Invalid username or password");
        }
        if (a.locked) {
            return text(403, "Account locked");
        }
        if (a.secondFactor != null) {
            String code = h.getFirst("X-Calrizo-OTP");
            // The app sends "<mode>=<code>", e.g. "TOTP=123456".
            if (code != null && code.indexOf('=') >= 0) {
                code = code.substring(code.indexOf('=') + 1);
            }
            boolean given = code != null && !code.isEmpty();
            boolean ok = given && ("TOTP".equalsIgnoreCase(a.secondFactor)
                    ? a.totpSecret != null && totpMatches(a, code)
                    : code.equals(a.lastCodeSent));
            if (!ok) {
                if (!given && "OTP".equalsIgnoreCase(a.secondFactor)) {
                    a.lastCodeSent = newCode();
                }
                // The header names the modes the account takes; the app shows its challenge screen.
                Reply r = text(401, "Second factor required");
                r.headers.put("X-Calrizo-OTP", a.secondFactor);
                return r;
            }
            a.lastCodeSent = null;
        }
        Grant g = new Grant(a);
        return json(200, issue(g));
    }

    /** POST with X-Refresh-Token: new tokens for that sign-in (the refresh token is replaced). */
    private Reply refresh(Headers h) {
        Grant g = byRefreshToken.get(h.getFirst("X-Refresh-Token"));
        if (g == null) {
            return text(401, "Invalid refresh token");
        }
        return json(200, issue(g));
    }

    /** DELETE with X-Refresh-Token (logout): the sign-in's tokens and sessions end. */
    private Reply revoke(Headers h) {
        Grant g = byRefreshToken.remove(h.getFirst("X-Refresh-Token"));
        if (g == null) {
            return status(404);
        }
        byAccessToken.remove(g.accessToken);
        for (String s : g.sessions) {
            bySession.remove(s);
        }
        g.sessions.clear();
        return status(204);
    }

    private Map<String, Object> issue(Grant g) {
        byAccessToken.remove(g.accessToken);
        byRefreshToken.remove(g.refreshToken);
        g.accessToken = newToken();
        g.refreshToken = newToken();
        byAccessToken.put(g.accessToken, g);
        byRefreshToken.put(g.refreshToken, g);
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("refreshToken", g.refreshToken);
        dto.put("statusCode", 200);
        dto.put("token", g.accessToken);
        dto.put("expiry", iso(System.currentTimeMillis() + 3_600_000L) + "Z");
        return dto;
    }

    /** The web service's login (form field "username" carries the access token): a session. */
    private Reply webLogin(Map<String, String> form) {
        Grant g = byAccessToken.get(form.get("username"));
        Map<String, Object> dto = new LinkedHashMap<>();
        if (g == null) {
            dto.put("success", false);
            dto.put("errorCode", "notauthenticated");
            return json(200, dto);
        }
        String sessionId = newToken();
        g.sessions.add(sessionId);
        bySession.put(sessionId, g);
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("accountId", g.account.id);
        auth.put("sessionId", sessionId);
        dto.put("success", true);
        dto.put("authentication", auth);
        return json(200, dto);
    }

    /** GET WebService/Account: AccountResponseDTO. */
    private Reply accountInfo(Account a) {
        return json(200, accountDto(a));
    }

    /** An account as AccountResponseDTO reads it (the account's own, and each one shared with the user). */
    private Map<String, Object> accountDto(Account a) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("ID", a.id);
        dto.put("FirstName", a.firstName);
        dto.put("LastName", a.lastName);
        dto.put("AccountType", a.accountType);
        dto.put("Subdomain", a.subdomain);
        dto.put("BrandId", a.brandId);
        dto.put("AccountStatus", a.accountStatus);
        dto.put("Username", a.username);
        return dto;
    }

    // ---- queries (ajax.aspx "action", AjaxHandler.ashx "Method") -------------------------------

    private Reply query(HttpExchange ex, Map<String, String> q, byte[] body) {
        String name = q.get("Method");
        if (name == null) {
            name = q.get("action");
        }
        if (name == null) {
            // ShareHelper.buildArguments names the method with R.string.share_arg_server.
            name = q.get("Server");
        }
        if ("ResetPassword".equals(name)) {
            String user = q.getOrDefault("email", "");
            if (!accounts.containsKey(user.toLowerCase())) {
                return text(404, "No such user");
            }
            resetRequests.add(user);
            return text(200, "OK");
        }
        Account a = session(ex.getRequestHeaders());
        if (a == null) {
            return unauthenticated();
        }
        if (name == null) {
            return text(400, "No method");
        }
        switch (name) {
            case "GetBriefcaseRootId":
                return text(200, a.root.id);
            case "MobilePing":
                return text(200, "OK");
            case "GetMobileWhiteLabelFeatures": {
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("userAccountId", a.id);
                dto.putAll(a.features);
                return json(200, dto);
            }
            case "AndroidV2": {
                List<Map<String, String>> list = new ArrayList<>();
                a.brandStrings.forEach((k, v) -> list.add(Map.of("key", k, "value", v, "type", "string")));
                return json(200, list);
            }
            case "GetSupportedFileTypes":
                return json(200, Map.of("extensions", supportedFileTypes));
            case "GetFiles":
            case "GetFilesToDelete": {
                if (q.getOrDefault("ParentID", "").startsWith("mm_")) {
                    return json(200, page(musicFolder(a, q.get("ParentID")), intParam(q, "Page", 1), intParam(q, "PageSize", 0)));
                }
                Node folder = folder(a, q, q.get(name.equals("GetFiles") ? "ParentID" : "FolderID"));
                if (folder == null || !folder.folder) {
                    return error("FOLDER_NOT_FOUND");
                }
                return json(200, page(sorted(folder.children), intParam(q, "Page", 1), intParam(q, "PageSize", 0)));
            }
            case "SearchFiles":
                return json(200, page(search(a, q.getOrDefault("Name", ""), false, false,
                        Boolean.parseBoolean(q.get("Backup"))), intParam(q, "Page", 1), SEARCH_PAGE_SIZE));
            case "GetFilesByNamePageCount": {
                int found = search(a, q.getOrDefault("Name", ""), Boolean.parseBoolean(q.get("FoldersOnly")),
                        Boolean.parseBoolean(q.get("ExactMatch")), false).size();
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("success", true);
                dto.put("errorCode", "");
                dto.put("numPages", Math.max(1, (found + SEARCH_PAGE_SIZE - 1) / SEARCH_PAGE_SIZE));
                return json(200, dto);
            }
            case "CreateFolder":
                return createFolder(a, q);
            case "DeleteFile":
                return deleteFile(a, q);
            case "RenameFile":
                return rename(a, q);
            case "GetVersionList": {
                Node file = item(a, q.get("FileID"));
                if (file == null || file.folder) {
                    return error("INVALID_PARAMS");
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Version v : file.versions) {
                    list.add(versionDto(file, v));
                }
                return json(200, list);
            }
            case "RevertFileVersion":
                return revert(a, q);
            case "GetFileMeta": {
                Node node = item(a, q.get("FileID"));
                return node == null ? error("INVALID_PARAMS") : json(200, dto(node));
            }
            case "GetFileByParentIDAndName": {
                Node parent = item(a, q.get("ParentID"));
                Node node = parent == null ? null : parent.child(q.getOrDefault("Name", ""));
                return node == null ? error("FOLDER_NOT_FOUND") : json(200, legacy(node));
            }
            case "GetInlineData":
            case "DownloadData":
            case "GetPreviewImage":
                return download(a, q);
            case "DownloadFolder":
                return downloadFolder(a, q);
            case "GetVideoStreamUrl":
                return streamUrl(ex, a, q);
            case "StopVideoStream":
                return a.videoStreams.remove(q.get("FileID")) ? text(200, "OK") : error("INVALID_PARAMS");
            case "UploadDataStreamWithPath":
                return uploadWithPath(a, q, body);
            case "GetSharedAccounts": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Account sharer : a.sharedWithMe) {
                    list.add(accountDto(sharer));
                }
                return json(200, list);
            }
            case "GetBackupSets": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (BackupSet set : a.backupSets) {
                    list.add(backupSetDto(set));
                }
                return json(200, list);
            }
            case "DeleteBackupSet": {
                BackupSet set = backupSet(a, q.get("ID"));
                if (set == null) {
                    return error("BACKUP_NOT_FOUND");
                }
                a.backupSets.remove(set);
                delete(set.root);
                return text(200, "OK");
            }
            case "DisableClient": {
                BackupSet set = backupSet(a, q.get("ID"));
                if (set == null) {
                    return error("BACKUP_NOT_FOUND");
                }
                set.active = false;
                return text(200, "OK");
            }
            default:
                return text(400, "Unknown method " + name);
        }
    }

    private static int intParam(Map<String, String> q, String key, int fallback) {
        try {
            return Integer.parseInt(q.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The item of that id, the account's own or of an account that shares its files with it; else null. */
    private Node item(Account a, String id) {
        Node node = id == null ? null : nodes.get(id);
        return node != null && (node.account == a || a.sharedWithMe.contains(node.account)) ? node : null;
    }

    /**
     * A folder the app lists: the root id of zeros is the briefcase root of the account that
     * AccountID names, one that shares with the user; the root id of threes holds the user's team
     * folders; other ids are items.
     */
    private Node folder(Account a, Map<String, String> q, String id) {
        if ("00000000000000000000000000000000".equals(id)) {
            for (Account sharer : a.sharedWithMe) {
                if (sharer.id == intParam(q, "AccountID", 0)) {
                    return sharer.root;
                }
            }
            return null;
        }
        return "33333333333333333333333333333333".equals(id) ? a.teamRoot : item(a, id);
    }

    private BackupSet backupSet(Account a, String id) {
        for (BackupSet set : a.backupSets) {
            if (set.uniqueId.equals(id) || set.clientId.equals(id)) {
                return set;
            }
        }
        return null;
    }

    /** Folders first, then by name. */
    private static List<Node> sorted(List<Node> items) {
        List<Node> list = new ArrayList<>(items);
        list.sort(Comparator.comparing((Node n) -> !n.folder).thenComparing(n -> n.name.toLowerCase(Locale.ROOT)));
        return list;
    }

    /** Names found per page of a search (SearchFiles, GetFilesByNamePageCount). */
    private static final int SEARCH_PAGE_SIZE = 50;

    /** One page (from 1) of FileDTOs; a page size of 0 or less gives all. */
    private List<Map<String, Object>> page(List<Node> items, int page, int size) {
        int from = size <= 0 ? 0 : Math.max(0, page - 1) * size;
        int to = size <= 0 ? items.size() : Math.min(items.size(), from + size);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = from; i < to; i++) {
            list.add(dto(items.get(i)));
        }
        return list;
    }

    private List<Node> search(Account a, String name, boolean foldersOnly, boolean exact, boolean backup) {
        List<Node> found = new ArrayList<>();
        String needle = name.toLowerCase(Locale.ROOT);
        for (Node n : nodes.values()) {
            if (n.account != a || n.parent == null || n.backup != backup || (foldersOnly && !n.folder)) {
                continue;
            }
            String hay = n.name.toLowerCase(Locale.ROOT);
            if (exact ? hay.equals(needle) : hay.contains(needle)) {
                found.add(n);
            }
        }
        return sorted(found);
    }

    /** A name the service refuses: its error code, or null when the name is fine. */
    private static String badName(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "EMPTY_ITEM_NAME";
        }
        return name.matches(".*[\\\\/:*?\"<>|].*") || name.equals(".") || name.equals("..") ? "INVALID_ITEM_NAME" : null;
    }

    private Reply createFolder(Account a, Map<String, String> q) {
        Node parent = item(a, q.get("ParentID"));
        if (parent == null || !parent.folder) {
            return error("FOLDER_NOT_FOUND");
        }
        String name = q.get("Name");
        String bad = badName(name);
        if (bad != null) {
            return error(bad);
        }
        Node existing = parent.child(name);
        if (existing != null) {
            if (existing.folder && Boolean.parseBoolean(q.get("getIfExists"))) {
                return json(200, dto(existing));
            }
            return error("FOLDER_ALREADY_EXISTS");
        }
        return json(201, dto(newNode(a, parent, name.trim(), true, parent.backup)));
    }

    private Reply deleteFile(Account a, Map<String, String> q) {
        Node node = item(a, q.get("FileID"));
        if (node == null || node.parent == null) {
            return error("INVALID_PARAMS");
        }
        if (q.containsKey("RowVersion") && !q.get("RowVersion").isEmpty()
                && !q.get("RowVersion").equals(String.valueOf(node.rowVersion))) {
            return error("REQUIRES_CHANGE_MODIFIED");
        }
        if (node.readOnly || node.folder && !node.children.isEmpty()) {
            return error("ITEM_NOT_DELETED");
        }
        delete(node);
        return text(200, "OK");
    }

    private Reply rename(Account a, Map<String, String> q) {
        Node node = item(a, q.get("FileID"));
        if (node == null || node.parent == null) {
            return error("INVALID_PARAMS");
        }
        if (q.containsKey("RowVersion") && !q.get("RowVersion").isEmpty()
                && !q.get("RowVersion").equals(String.valueOf(node.rowVersion))) {
            return error("REQUIRES_CHANGE_MODIFIED");
        }
        String name = q.get("NewName");
        String bad = badName(name);
        if (bad != null) {
            return error(bad);
        }
        Node clash = node.parent.child(name);
        if (clash != null && clash != node) {
            return error(node.folder ? "FOLDER_ALREADY_EXISTS" : "REQUIRES_RENAME");
        }
        node.name = name.trim();
        node.rowVersion++;
        node.modified = System.currentTimeMillis();
        return json(200, dto(node));
    }

    /** Makes the chosen version current again by storing its bytes as a new version. */
    private Reply revert(Account a, Map<String, String> q) {
        Node file = item(a, q.get("FileID"));
        if (file == null || file.folder) {
            return error("INVALID_PARAMS");
        }
        for (Version v : file.versions) {
            if (v.id.equals(q.get("VersionID"))) {
                addVersion(file, v.bytes, "Web");
                return text(200, "OK");
            }
        }
        return error("INVALID_PARAMS");
    }

    private Reply download(Account a, Map<String, String> q) {
        Node file = item(a, q.containsKey("FileID") ? q.get("FileID") : q.get("ID"));
        if (file == null || file.folder) {
            return text(404, "No such file");
        }
        String type = URLConnection.guessContentTypeFromName(file.name);
        return new Reply(200, type == null ? "application/octet-stream" : type, file.current().bytes);
    }

    private Reply downloadFolder(Account a, Map<String, String> q) {
        Node folder = item(a, q.get("FileID"));
        if (folder == null || !folder.folder) {
            return text(404, "No such folder");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zipInto(zip, folder, "");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "application/zip", bytes.toByteArray());
    }

    private static void zipInto(ZipOutputStream zip, Node folder, String prefix) throws IOException {
        for (Node n : folder.children) {
            if (n.folder) {
                zip.putNextEntry(new ZipEntry(prefix + n.name + "/"));
                zip.closeEntry();
                zipInto(zip, n, prefix + n.name + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + n.name));
                zip.write(n.current().bytes);
                zip.closeEntry();
            }
        }
    }

    /**
     * GetVideoStreamUrl: opens the video's stream and answers where it is (StreamInfoParser's fields): its
     * Smooth Streaming manifest (IndexUrl), its snapshot, the URL that stops it, its duration and size.
     */
    private Reply streamUrl(HttpExchange ex, Account a, Map<String, String> q) {
        Node file = item(a, q.get("ID"));
        if (file == null || file.folder) {
            return error("INVALID_PARAMS");
        }
        a.videoStreams.add(file.id);
        String base = "https://" + host(ex) + "/AjaxHandler.ashx?Type=Query&FileID=" + file.id + "&Method=";
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("IndexUrl", "https://" + host(ex) + "/Streams/" + file.id + ".ism/Manifest");
        dto.put("SnapshotUrl", base + "GetPreviewImage");
        dto.put("StopUrl", base + "StopVideoStream");
        dto.put("Duration", file.video.getOrDefault("Duration", 0L));
        dto.put("Width", file.video.getOrDefault("Width", 0L));
        dto.put("Height", file.video.getOrDefault("Height", 0L));
        return json(200, dto);
    }

    private static final Pattern STREAM_MANIFEST = Pattern.compile("/Streams/([^/]+)\\.ism/Manifest");

    /**
     * The Smooth Streaming manifest of an open video stream (GetVideoStreamUrl's IndexUrl): its
     * video's size; a stream not open (or stopped) is not found.
     */
    private Reply streamManifest(Account a, String fileId) {
        Node file = item(a, fileId);
        if (file == null || !a.videoStreams.contains(fileId)) {
            return status(404);
        }
        String manifest = "<SmoothStreamingMedia MajorVersion=\"2\" MinorVersion=\"0\"><StreamIndex Type=\"video\" MaxWidth=\""
                + file.video.getOrDefault("Width", 0L) + "\" MaxHeight=\"" + file.video.getOrDefault("Height", 0L)
                + "\"/></SmoothStreamingMedia>";
        return new Reply(200, "text/xml", manifest.getBytes(StandardCharsets.UTF_8));
    }

    /** The host the app named (X-Calrizo-Host), else this server. */
    private String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("X-Calrizo-Host");
        return host != null ? host : "127.0.0.1:" + server.getAddress().getPort();
    }

    // ---- uploads ------------------------------------------------------------------------------

    /** Upload.aspx: a multipart form whose file part carries the name and bytes; answers its FileDTO. */
    private Reply upload(Account a, Map<String, String> q, String contentType, byte[] body) {
        Node parent = item(a, q.get("ParentID"));
        if (parent == null || !parent.folder) {
            return error("FOLDER_NOT_FOUND");
        }
        Object[] part = filePart(contentType, body);
        if (part == null) {
            return error("INVALID_PARAMS");
        }
        String name = (String) part[0];
        byte[] bytes = (byte[]) part[1];
        String bad = badName(name);
        if (bad != null) {
            return error("INVALID_FILE_NAME");
        }
        if (q.containsKey("FileLength") && intParam(q, "FileLength", -1) != bytes.length) {
            return error("INVALID_FILE_SIZE");
        }
        Node existing = parent.child(name);
        if (existing != null && existing.folder) {
            return error("FOLDER_ALREADY_EXISTS");
        }
        return json(200, dto(storeFile(a, parent, name, bytes, "Android")));
    }

    /** The first part of a multipart/form-data body that has a file name: {name, bytes}. */
    private static Object[] filePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.startsWith("multipart/")) {
            return null;
        }
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) {
            return null;
        }
        byte[] boundary = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] endOfHeaders = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headersStart = at + boundary.length + 2;
            int headersEnd = indexOf(body, endOfHeaders, headersStart);
            if (headersEnd < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int next = indexOf(body, concat("\r\n", boundary), contentStart);
            if (next < 0) {
                return null;
            }
            Matcher fm = FILENAME.matcher(headers);
            if (fm.find()) {
                byte[] bytes = new byte[next - contentStart];
                System.arraycopy(body, contentStart, bytes, 0, bytes.length);
                // OkHttp writes '"', CR and LF of a file name as %22, %0D and %0A.
                String name = fm.group(1).replace("%22", "\"").replace("%0D", "\r").replace("%0A", "\n");
                return new Object[]{name, bytes};
            }
            at = next + 2;
        }
        return null;
    }

    private static byte[] concat(String prefix, byte[] rest) {
        byte[] p = prefix.getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = new byte[p.length + rest.length];
        System.arraycopy(p, 0, all, 0, p.length);
        System.arraycopy(rest, 0, all, p.length, rest.length);
        return all;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** UploadDataStreamWithPath: the body is the file; Path names folders under RootId, made as needed. */
    private Reply uploadWithPath(Account a, Map<String, String> q, byte[] body) {
        Node folder = item(a, q.get("RootId"));
        if (folder == null || !folder.folder) {
            return error("INVALID_BACKUP_FOLDER");
        }
        String name = q.get("FileName");
        if (badName(name) != null) {
            return error("INVALID_FILE_NAME");
        }
        if (q.containsKey("FileLength") && intParam(q, "FileLength", -1) != body.length) {
            return error("INVALID_FILE_SIZE");
        }
        for (String part : q.getOrDefault("Path", "").split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            Node next = folder.child(part);
            if (next == null) {
                next = newNode(a, folder, part, true, folder.backup);
            } else if (!next.folder) {
                return error("BACKUP_PATH_TAKEN");
            }
            folder = next;
        }
        Node existing = folder.child(name);
        if (existing != null && existing.folder) {
            return error("BACKUP_PATH_TAKEN");
        }
        return json(200, Map.of("File", dto(storeFile(a, folder, name, body, "Android"))));
    }

    /** POST WebService/Accounts/{id}/mobilebackup {preferredName}: the device's backup folder under the root. */
    private Reply mobileBackup(Account a, byte[] body) {
        String name = null;
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            JsonElement n = e.isJsonObject() ? ((JsonObject) e).get("preferredName") : null;
            name = n == null || n.isJsonNull() ? null : n.getAsString();
        } catch (RuntimeException ignored) {
            // refused below
        }
        if (badName(name) != null) {
            return status(400);
        }
        Node folder = a.root.child(name);
        if (folder != null && !folder.folder) {
            return status(304);
        }
        boolean created = folder == null;
        if (created) {
            folder = newNode(a, a.root, name.trim(), true, false);
        }
        // Both readers of this answer: CommunicationClient (MobileBackup) and BackupRemoteApi
        // (CreateBackupFolderResponseDTO).
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("backupFolder", legacy(folder));
        dto.put("isNewFolder", created);
        dto.put("Folder", dto(folder));
        dto.put("IsNew", created);
        return json(created ? 201 : 200, dto);
    }

    // ---- sharing and music -------------------------------------------------------------------

    /** sharing/{fileId}: GET the item's share (204 none); sharing/{fileId}/public: POST makes, DELETE removes the link. */
    private Reply share(HttpExchange ex, Account a, String fileId, boolean publicLink, String method) {
        Node node = item(a, URLDecoder.decode(fileId, StandardCharsets.UTF_8));
        if (node == null) {
            return status(404);
        }
        if (!publicLink && "GET".equals(method)) {
            for (Node n = node; n != null; n = n.parent) {
                if (n.publicCode != null) {
                    return json(200, shareDto(ex, node, n));
                }
            }
            return status(204);
        }
        if (publicLink && "POST".equals(method)) {
            boolean created = node.publicCode == null;
            if (created) {
                node.publicCode = newToken().substring(0, 12);
                node.shareId = Integer.parseInt(newId());
            }
            return json(created ? 201 : 200, shareDto(ex, node, node));
        }
        if (publicLink && "DELETE".equals(method)) {
            if (node.publicCode == null) {
                return status(404);
            }
            node.publicCode = null;
            return status(200);
        }
        return status(405);
    }

    private Map<String, Object> shareDto(HttpExchange ex, Node node, Node owner) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("shareId", owner.shareId);
        dto.put("type", "Public");
        dto.put("childShareType", owner == node ? "None" : "Inherited");
        dto.put("name", owner.name);
        dto.put("ownerId", owner.account.id);
        dto.put("permission", "ReadOnly");
        dto.put("publicLink", "https://" + host(ex) + "/s/" + owner.publicCode);
        return dto;
    }

    /** POST Accounts/{id}/metadata/music {fileIds}: adds them to the library, answers their metadata. */
    private Reply music(Account a, byte[] body) {
        List<Map<String, Object>> list = new ArrayList<>();
        try {
            JsonElement ids = ((JsonObject) JsonParser.parseString(new String(body, StandardCharsets.UTF_8))).get("fileIds");
            for (JsonElement id : ids.getAsJsonArray()) {
                Node file = item(a, id.getAsString());
                if (file == null || file.folder) {
                    continue;
                }
                a.musicLibrary.add(file.id);
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("fileId", file.id);
                dto.put("title", file.music.getOrDefault("title", file.name.replaceFirst("\\.[^.]*$", "")));
                for (String key : new String[]{"artist", "albumArtists", "albumTitle", "year", "genre"}) {
                    dto.put(key, file.music.get(key));
                }
                list.add(dto);
            }
        } catch (RuntimeException e) {
            return error("INVALID_PARAMS");
        }
        return json(200, Map.of("resourceList", list));
    }

    /**
     * A music metadata folder (mm_{a,l,y,g}_{id}): the category's root (id of zeros) holds one folder per
     * tag value of the account's music files (artist, album, year, genre), named by it and with the
     * value's MD5 as id; a value's folder holds the files tagged with it.
     */
    private List<Node> musicFolder(Account a, String id) {
        String key = Map.of('a', "artist", 'l', "albumTitle", 'y', "year", 'g', "genre").get(id.length() > 3 ? id.charAt(3) : ' ');
        String prefix = id.substring(0, Math.min(id.length(), 5));
        Map<String, Node> values = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        List<Node> files = new ArrayList<>();
        for (Node n : nodes.values()) {
            String value = key == null || n.account != a || n.folder ? null : n.music.get(key);
            if (value == null) {
                continue;
            }
            String valueId = prefix + md5(value);
            if (id.equals(valueId)) {
                files.add(n);
            }
            values.putIfAbsent(value, new Node(valueId, a, null, value, true, false, n.created));
        }
        return id.matches("mm_._0+") ? new ArrayList<>(values.values()) : sorted(files);
    }

    private static String md5(String value) {
        try {
            byte[] hash = java.security.MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, hash));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON shapes -------------------------------------------------------------------------

    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** The briefcase calls' FileDTO. */
    private static Map<String, Object> dto(Node n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", n.id);
        m.put("Type", n.folder ? 2 : 1);
        m.put("Name", n.name);
        m.put("Uploaded", true);
        m.put("RowVersion", String.valueOf(n.rowVersion));
        m.put("CreationDate", iso(n.created));
        m.put("LastModifiedDate", iso(n.modified));
        m.put("ReadOnly", n.readOnly);
        m.put("Backup", n.backup);
        m.put("Shared", n.publicCode != null ? "Public" : "None");
        m.put("Size", String.valueOf(n.size()));
        m.put("VersionNumber", n.current() == null ? 0 : n.current().number);
        m.put("ParentID", n.parent == null ? "" : n.parent.id);
        m.put("FileType", n.extension());
        return m;
    }

    /** The legacy com.calrizo.objects.File, as plain Gson reads it. */
    private static Map<String, Object> legacy(Node n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accountId", n.account.id);
        m.put("backup", n.backup);
        m.put("id", n.id);
        m.put("parentId", n.parent == null ? "" : n.parent.id);
        m.put("type", n.folder ? 2 : 1);
        m.put("name", n.name);
        m.put("rootType", n.backup ? 2 : 1);
        m.put("shared", n.publicCode != null ? 2 : 0);
        m.put("lastModifiedDate", iso(n.modified) + "Z");
        m.put("createdDate", iso(n.created) + "Z");
        m.put("isUploaded", true);
        m.put("rowVersion", String.valueOf(n.rowVersion));
        m.put("size", n.size());
        m.put("fileExtension", n.extension());
        m.put("versionNumber", n.current() == null ? 0 : n.current().number);
        m.put("versionCount", n.versions.size());
        m.put("readOnly", n.readOnly);
        return m;
    }

    private static Map<String, Object> versionDto(Node file, Version v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", v.id);
        m.put("VersionNumber", v.number);
        m.put("ClientID", 0);
        m.put("Timestamp", iso(v.time));
        m.put("Client", v.client);
        m.put("Username", v.username);
        m.put("CurrentUpload", v == file.current());
        m.put("CurrentVersion", v == file.current());
        m.put("Size", (long) v.bytes.length);
        return m;
    }

    private static Map<String, Object> backupSetDto(BackupSet s) {
        Map<String, Object> m = new LinkedHashMap<>();
        long size = treeSize(s.root);
        m.put("ClientUniqueID", s.uniqueId);
        m.put("ClientID", s.clientId);
        m.put("FileID", s.root.id);
        m.put("Name", s.name);
        m.put("Active", s.active);
        m.put("LastSeen", iso(s.lastSeen));
        m.put("LastModifiedBackup", iso(s.root.modified));
        m.put("BackupPosition", size);
        m.put("BackupRemaining", 0L);
        m.put("BackupSize", size);
        m.put("ClientType", s.clientType);
        m.put("NewClient", false);
        m.put("LiveClient", s.active);
        return m;
    }

    private static long treeSize(Node n) {
        long size = n.size();
        for (Node c : n.children) {
            size += treeSize(c);
        }
        return size;
    }
}
