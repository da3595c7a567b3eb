/*
 * Stand-in for the service's backend, which cannot be had: what the stand-in server
 * (StandInServer) holds in memory — accounts with their sign-in grants and sessions, folders and
 * files with their versions (bytes), team folders, public links, the music library, backup sets —
 * and the calls that seed it. Nothing here is part of the app.
 */
package com.calrizo.standin;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The stand-in's data. Every method is called under the store's lock. */
public class StandInStore {

    /** A user of the service. Tests change the public fields to set the case they need. */
    public static final class Account {
        public final int id;
        public final String username;
        public String password;
        public String firstName = "Test";
        public String lastName = "User";
        public String subdomain;
        public int brandId = 1;
        /** com.calrizo.core.util.AccountType's code: 2 standard, 4 sharing, … */
        public int accountType = 2;
        /** com.calrizo.login.util.AccountStatus's code: 1 active, 2 suspended, 4 closed. */
        public int accountStatus = 1;
        /** A locked account is refused tokens with HTTP 403. */
        public boolean locked;
        public boolean hasBillingDetails;
        /** Second factor: null (none), "TOTP" (authenticator app, [totpSecret]) or "OTP" (sent code). */
        public String secondFactor;
        public byte[] totpSecret;
        /** The code last "sent" to the user in OTP mode, for the test to type in. */
        public String lastCodeSent;
        /** The white-label features (GetMobileWhiteLabelFeatures) by their JSON names. */
        public final Map<String, Boolean> features = new LinkedHashMap<>();
        /** The reseller's brand strings (AndroidV2), read when hasResellerWhiteLabel is on. */
        public final Map<String, String> brandStrings = new LinkedHashMap<>();
        /** The briefcase root folder. */
        public Node root;
        /** The folder that holds the account's team folders (the app names it by a root id of threes). */
        public Node teamRoot;
        /** Ids of the files in the account's music library (metadata/music). */
        public final Set<String> musicLibrary = new LinkedHashSet<>();
        public final List<BackupSet> backupSets = new ArrayList<>();
        /** The accounts that share their files with this user (GetSharedAccounts). */
        public final List<Account> sharedWithMe = new ArrayList<>();
        /** Ids of the files whose video stream is open (GetVideoStreamUrl) and not yet stopped (StopVideoStream). */
        public final Set<String> videoStreams = new LinkedHashSet<>();

        Account(int id, String username, String password) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.subdomain = "u" + id;
            for (String flag : new String[]{"loginPermitted", "hasBriefcase", "hasBackup", "hasShared",
                    "hasMusic", "hasMusicPlayer", "hasStreaming", "hasSendToApp", "hasTeamFolders"}) {
                features.put(flag, true);
            }
            features.put("hasResellerCobranding", false);
            features.put("hasResellerWhiteLabel", false);
        }
    }

    /** One stored version of a file. */
    public static final class Version {
        public final String id;
        public final int number;
        public final byte[] bytes;
        public final long time;
        public final String client;
        public final String username;

        Version(String id, int number, byte[] bytes, long time, String client, String username) {
            this.id = id;
            this.number = number;
            this.bytes = bytes;
            this.time = time;
            this.client = client;
            this.username = username;
        }
    }

    /** A folder or a file. */
    public static final class Node {
        public final String id;
        public final Account account;
        public Node parent;
        public String name;
        public final boolean folder;
        /** Whether it lies in a backup set's tree (Backup=true) rather than the briefcase. */
        public final boolean backup;
        public final long created;
        public long modified;
        public int rowVersion = 1;
        public boolean readOnly;
        /** The public link's code, or null when the item has no public link of its own. */
        public String publicCode;
        public int shareId;
        public final List<Node> children = new ArrayList<>();
        /** Versions, oldest first; the last one is the current one. Empty for folders. */
        public final List<Version> versions = new ArrayList<>();
        /** Music metadata (title, artist, albumArtists, albumTitle, year, genre), when seeded. */
        public final Map<String, String> music = new LinkedHashMap<>();
        /** Video metadata (Duration in ms, Width, Height), when seeded. */
        public final Map<String, Long> video = new LinkedHashMap<>();

        Node(String id, Account account, Node parent, String name, boolean folder, boolean backup, long now) {
            this.id = id;
            this.account = account;
            this.parent = parent;
            this.name = name;
            this.folder = folder;
            this.backup = backup;
            this.created = now;
            this.modified = now;
        }

        public Version current() {
            return versions.isEmpty() ? null : versions.get(versions.size() - 1);
        }

        public long size() {
            Version v = current();
            return v == null ? 0 : v.bytes.length;
        }

        public String extension() {
            int dot = name.lastIndexOf('.');
            return folder || dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
        }

        public Node child(String childName) {
            for (Node c : children) {
                if (c.name.equalsIgnoreCase(childName)) {
                    return c;
                }
            }
            return null;
        }
    }

    /** A device's backup set (GetBackupSets), whose files lie under [root]. */
    public static final class BackupSet {
        public final String uniqueId;
        public final String clientId;
        public String name;
        public String clientType;
        public boolean active = true;
        public long lastSeen;
        public final Node root;

        BackupSet(String uniqueId, String clientId, String name, String clientType, Node root, long now) {
            this.uniqueId = uniqueId;
            this.clientId = clientId;
            this.name = name;
            this.clientType = clientType;
            this.root = root;
            this.lastSeen = now;
        }
    }

    /** One sign-in: its refresh token, the current access token and the sessions made from it. */
    static final class Grant {
        final Account account;
        String accessToken;
        String refreshToken;
        final Set<String> sessions = new LinkedHashSet<>();

        Grant(Account account) {
            this.account = account;
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Node> nodes = new LinkedHashMap<>();
    final Map<String, Grant> byAccessToken = new LinkedHashMap<>();
    final Map<String, Grant> byRefreshToken = new LinkedHashMap<>();
    final Map<String, Grant> bySession = new LinkedHashMap<>();
    /** The user names (or e-mail addresses) a password reset was asked for, in order. */
    public final List<String> resetRequests = new ArrayList<>();
    /** The extensions the server makes previews of (GetSupportedFileTypes). */
    public final List<String> supportedFileTypes = new ArrayList<>(List.of("jpg", "jpeg", "png", "gif", "bmp", "mp3", "mp4"));

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    String newId() {
        return String.valueOf(++nextId);
    }

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    // ---- seeding ------------------------------------------------------------------------------

    /** Adds an account with its (empty) briefcase root folder. */
    public synchronized Account addAccount(String username, String password) {
        Account account = new Account(accounts.size() + 1, username, password);
        account.root = newNode(account, null, "Briefcase", true, false);
        account.teamRoot = newNode(account, null, "Team Folders", true, false);
        accounts.put(username.toLowerCase(), account);
        return account;
    }

    /** Gives the account a TOTP second factor with a fresh secret; returns the secret. */
    public synchronized byte[] addTotp(Account account) {
        account.secondFactor = "TOTP";
        account.totpSecret = new byte[20];
        random.nextBytes(account.totpSecret);
        return account.totpSecret;
    }

    /** Adds a folder under [parent] (null: the account's briefcase root). */
    public synchronized Node addFolder(Account account, Node parent, String name) {
        Node p = parent == null ? account.root : parent;
        Node existing = p.child(name);
        return existing != null ? existing : newNode(account, p, name, true, p.backup);
    }

    /** Adds a file under [parent] (null: the root); a file of that name gets a new version. */
    public synchronized Node addFile(Account account, Node parent, String name, byte[] bytes) {
        Node p = parent == null ? account.root : parent;
        return storeFile(account, p, name, bytes, "Web");
    }

    /** Adds a team folder of the account (the files in it are added with addFile). */
    public synchronized Node addTeamFolder(Account account, String name) {
        return addFolder(account, account.teamRoot, name);
    }

    /** Adds a device's backup set with its own backup root folder. */
    public synchronized BackupSet addBackupSet(Account account, String name, String clientType) {
        Node root = newNode(account, null, name, true, true);
        BackupSet set = new BackupSet(newId(), newId(), name, clientType, root, System.currentTimeMillis());
        account.backupSets.add(set);
        return set;
    }

    /** The item at a "/"-separated path under the briefcase root, or null. */
    public synchronized Node find(Account account, String path) {
        Node node = account.root;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                node = node == null ? null : node.child(part);
            }
        }
        return node;
    }

    /** Ends every session (not the tokens), as the service does when sessions time out. */
    public synchronized void expireSessions() {
        for (Grant grant : bySession.values()) {
            grant.sessions.clear();
        }
        bySession.clear();
    }

    /** Ends every sign-in of the account, its tokens and sessions, as a sign-out elsewhere does. */
    public synchronized void revokeSignIns(Account account) {
        for (Grant grant : new ArrayList<>(byRefreshToken.values())) {
            if (grant.account == account) {
                byRefreshToken.remove(grant.refreshToken);
                byAccessToken.remove(grant.accessToken);
                bySession.keySet().removeAll(grant.sessions);
                grant.sessions.clear();
            }
        }
    }

    public synchronized Account account(String username) {
        return accounts.get(username.toLowerCase());
    }

    // ---- used by the server -------------------------------------------------------------------

    Node newNode(Account account, Node parent, String name, boolean folder, boolean backup) {
        Node node = new Node(newId(), account, parent, name, folder, backup, System.currentTimeMillis());
        nodes.put(node.id, node);
        if (parent != null) {
            parent.children.add(node);
            parent.modified = node.created;
        }
        return node;
    }

    Node storeFile(Account account, Node parent, String name, byte[] bytes, String client) {
        Node file = parent.child(name);
        if (file == null || file.folder) {
            file = newNode(account, parent, name, false, parent.backup);
        }
        addVersion(file, bytes, client);
        return file;
    }

    void addVersion(Node file, byte[] bytes, String client) {
        Version last = file.current();
        long now = System.currentTimeMillis();
        file.versions.add(new Version(newId(), last == null ? 1 : last.number + 1, bytes, now, client,
                file.account.username));
        file.modified = now;
        file.rowVersion++;
    }

    /** Deletes the item with all it holds, as another device of the account would. */
    public synchronized void remove(Node node) {
        delete(node);
    }

    void delete(Node node) {
        for (Node child : new ArrayList<>(node.children)) {
            delete(child);
        }
        nodes.remove(node.id);
        if (node.parent != null) {
            node.parent.children.remove(node);
        }
        node.account.musicLibrary.remove(node.id);
    }

    /** Whether the code is the account's TOTP code for now (one 30 s step either side allowed). */
    boolean totpMatches(Account account, String code) {
        long now = System.currentTimeMillis();
        for (int step = -1; step <= 1; step++) {
            if (totp(account.totpSecret, now + step * 30_000L).equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** The RFC 6238 code (HMAC-SHA1, 30 s steps, 6 digits) of [secret] at [timeMillis]. */
    public static String totp(byte[] secret, long timeMillis) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(timeMillis / 30_000L).array());
            int offset = hash[hash.length - 1] & 0x0f;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format("%06d", binary % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
