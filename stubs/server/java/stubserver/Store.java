// Part of the stand-in server (stands in for the app's backend): the in-memory state and the content file it starts from.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the backend knows: accounts, sessions, posts and their activity, the social graph, notifications,
 * channel activity, search history, subscriptions. Content only the backend creates comes from
 * stubserver/content.json on the class path. Callers lock on the store while they read or change it.
 */
final class Store {
    static final Gson GSON = new Gson();
    /** Distinct users that must report an account before it is deactivated. */
    static final int REPORTS_TO_DEACTIVATE = 3;

    final JsonObject content;
    final List<String> badWords = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, Long> resetCodes = new HashMap<>();
    final Map<String, String> mail = new HashMap<>();
    final Map<String, List<JsonObject>> pushes = new HashMap<>(); // device token -> FCM messages delivered to it
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Set<String> friendRequests = new LinkedHashSet<>(); // "from>to"
    final Set<String> friends = new HashSet<>();               // "low:high"
    final Set<String> follows = new LinkedHashSet<>();         // "follower>followed"
    final Set<String> blocks = new HashSet<>();                // "blocker>blocked"
    final Set<String> userReports = new HashSet<>();           // "reporter>reported"
    final List<Note> notes = new ArrayList<>();
    final List<ParentRequest> parentRequests = new ArrayList<>();
    final Map<Long, List<JsonObject>> searchHistory = new HashMap<>();
    final Map<Long, JsonObject> subscriptions = new HashMap<>();
    final Map<Long, Map<Long, Long>> dclAnswers = new HashMap<>();
    final Map<Long, JsonObject> childNotificationSettings = new HashMap<>();
    final Map<String, Set<Long>> reactions = new HashMap<>();  // "<kind>:<id>" -> user ids (likes, shares, reports, follows)
    final Map<Long, List<Comment>> episodeComments = new HashMap<>();
    final Map<String, Double> watched = new HashMap<>();       // "user:episode" -> percentage

    Store() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("content.json"), StandardCharsets.UTF_8)) {
            content = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/content.json is missing from the class path", e);
        }
        for (JsonElement w : content.getAsJsonArray("badWords")) badWords.add(w.getAsString().toLowerCase(Locale.ROOT));
        for (JsonElement e : content.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            Account a = new Account(o.get("id").getAsLong(), false);
            a.p = o;
            accounts.put(a.id, a);
        }
    }

    // ----- accounts and sessions

    static final class Account {
        final long id;
        final boolean parent;
        String password;
        boolean active = true;
        long parentId;
        JsonObject p = new JsonObject();
        final Set<String> deviceTokens = new LinkedHashSet<>();

        Account(long id, boolean parent) {
            this.id = id;
            this.parent = parent;
        }

        String s(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int i(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        }

        String type() {
            return s("accountType");
        }
    }

    /** The account's own subscription, else (a child's) the one its parent bought; null if neither. */
    JsonObject subscriptionOf(Account a) {
        return subscriptions.containsKey(a.id) ? subscriptions.get(a.id) : subscriptions.get(a.parentId);
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    Account newAccount(boolean parent) {
        Account a = new Account(nextId(), parent);
        a.p.addProperty("id", a.id);
        a.p.addProperty("created_at", now());
        accounts.put(a.id, a);
        return a;
    }

    Account byUsername(String username) {
        for (Account a : accounts.values())
            if (!a.parent && username != null && username.equalsIgnoreCase(a.s("username"))) return a;
        return null;
    }

    Account parentByEmail(String email) {
        for (Account a : accounts.values())
            if (a.parent && email != null && email.equalsIgnoreCase(a.s("email"))) return a;
        return null;
    }

    String openSession(Account a) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        sessions.put(sb.toString(), a.id);
        return sb.toString();
    }

    String newCode() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    /** Stands in for sending an email: the text is kept per address (and logged) so that the person can read it. */
    void sendMail(String to, String text) {
        mail.put(to == null ? "" : to.toLowerCase(Locale.ROOT), text);
        System.out.println("[stub mail to " + to + "] " + text);
    }

    List<Account> children(long parentId) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) if (!a.parent && a.parentId == parentId) out.add(a);
        return out;
    }

    // ----- the social graph

    static String pair(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    boolean isFriend(long a, long b) {
        return friends.contains(pair(a, b));
    }

    boolean follows(long a, long b) {
        return follows.contains(a + ">" + b);
    }

    boolean blocked(long a, long b) {
        return blocks.contains(a + ">" + b);
    }

    boolean eitherBlocked(long a, long b) {
        return blocked(a, b) || blocked(b, a);
    }

    String followStatus(long viewer, long user) {
        if (viewer == user) return "Me";
        return follows(viewer, user) ? "Following" : "Follow";
    }

    String friendStatus(long viewer, long user) {
        if (isFriend(viewer, user)) return "friends";
        if (friendRequests.contains(viewer + ">" + user)) return "myRequest";
        if (friendRequests.contains(user + ">" + viewer)) return "requestFrom";
        return "none";
    }

    int count(String prefixOrSuffix, Set<String> set, boolean prefix) {
        int n = 0;
        for (String s : set) if (prefix ? s.startsWith(prefixOrSuffix) : s.endsWith(prefixOrSuffix)) n++;
        return n;
    }

    int friendCount(long id) {
        int n = 0;
        for (String s : friends) {
            String[] p = s.split(":");
            if (p[0].equals(String.valueOf(id)) || p[1].equals(String.valueOf(id))) n++;
        }
        return n;
    }

    Set<Long> reactionSet(String kind, long id) {
        return reactions.computeIfAbsent(kind + ":" + id, k -> new LinkedHashSet<>());
    }

    /** Records that reporter reported user; enough distinct reports deactivate the account. */
    void reportUser(long reporter, long user) {
        userReports.add(reporter + ">" + user);
        Account a = accounts.get(user);
        if (a != null && count(">" + user, userReports, false) >= REPORTS_TO_DEACTIVATE) a.active = false;
    }

    // ----- views of an account

    /** The account as its owner sees it (ProfileDto). */
    JsonObject profile(Account a) {
        JsonObject o = a.p.deepCopy();
        o.addProperty("followerCount", count(">" + a.id, follows, false));
        o.addProperty("followingCount", count(a.id + ">", follows, true));
        o.addProperty("friendCount", friendCount(a.id));
        int posts = postsOf(a.id).size();
        o.addProperty("totalPost", posts);
        o.addProperty("videoCount", posts);
        JsonObject sub = subscriptionOf(a);
        o.addProperty("hasSubscribed", sub != null && "Active".equals(sub.get("status").getAsString()) ? 1 : 0);
        o.addProperty("subscribe", o.get("hasSubscribed").getAsInt() == 1);
        int[] dob = dateOfBirth(a.s("dateOfBirth"));
        if (dob != null) {
            java.util.Calendar now = java.util.Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            int m = now.get(java.util.Calendar.MONTH) + 1, d = now.get(java.util.Calendar.DAY_OF_MONTH);
            int age = now.get(java.util.Calendar.YEAR) - dob[0] - (m < dob[1] || (m == dob[1] && d < dob[2]) ? 1 : 0);
            o.addProperty("isAdult", age >= 18 ? 1 : 0);
            o.addProperty("isUserBirthday", m == dob[1] && d == dob[2] ? 1 : 0);
        }
        Account parent = accounts.get(a.parentId);
        if (parent != null) {
            JsonObject p = new JsonObject();
            p.addProperty("id", parent.id);
            for (String k : new String[]{"firstName", "lastName", "avatarFileExternalId", "email"}) p.add(k, parent.p.get(k));
            o.add("parent", p);
            o.addProperty("isParentEmailVerified", 1);
        }
        if (!o.has("controlSettings")) {
            boolean allowed = isAllowed(a);
            JsonObject cs = new JsonObject();
            for (String k : new String[]{"funnyFaceAllowed", "publicPostAllowed", "dmAllowed", "commentingAllowed"}) cs.addProperty(k, allowed);
            o.add("controlSettings", cs);
        }
        return o;
    }

    /** Account types; the app's AccountType reads them by name. Numeric codes in a query count from 1 in this order. */
    static final String[] TYPES = {"approved", "not_approved", "teenager", "helper", "school"};

    /** An account type from a query: its name, or its 1-based code in TYPES. */
    static String typeName(String value) {
        try {
            int i = Integer.parseInt(value);
            if (i >= 1 && i <= TYPES.length) return TYPES[i - 1];
        } catch (NumberFormatException ignored) {
        }
        return value;
    }

    /** Year, month and day of a "yyyy-MM-dd" date, or null. */
    static int[] dateOfBirth(String s) {
        try {
            String[] p = s.trim().split("-");
            return new int[]{Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].substring(0, 2))};
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean isAllowed(Account a) {
        String t = a.type();
        return "approved".equals(t) || "helper".equals(t) || "school".equals(t);
    }

    /** Another user as the viewer sees them: one object that fits FriendDto, FindFriends and UserFriends. */
    JsonObject userView(long viewer, Account a) {
        JsonObject o = profile(a);
        for (String k : new String[]{"email", "dateOfBirth", "parent", "pushNotificationSettings", "inAppNotificationSettings", "controlSettings"}) o.remove(k);
        String follow = followStatus(viewer, a.id);
        o.addProperty("followStatus", follow);
        o.addProperty("status", follow);
        o.addProperty("friend", friendStatus(viewer, a.id));
        o.addProperty("friendStatus", follow);
        o.addProperty("firstname", a.s("firstName"));
        int block = (blocked(viewer, a.id) ? 1 : 0) + (blocked(a.id, viewer) ? 2 : 0);
        o.addProperty("blockStatus", String.valueOf(block));
        o.addProperty("alreadyBlocked", blocked(viewer, a.id) ? 1 : 0);
        o.addProperty("hasBlocked", blocked(a.id, viewer) ? 1 : 0);
        o.addProperty("isBlocked", blocked(viewer, a.id) ? 1 : 0);
        o.addProperty("alreadyReported", userReports.contains(viewer + ">" + a.id) ? 1 : 0);
        o.addProperty("subscribe", follows(viewer, a.id));
        o.addProperty("isGromSafetyVerified", a.i("gromSafetyVerified"));
        int mutual = 0;
        for (Account x : accounts.values()) if (x.id != viewer && x.id != a.id && isFriend(viewer, x.id) && isFriend(a.id, x.id)) mutual++;
        o.addProperty("mutual_friends", String.valueOf(mutual));
        return o;
    }

    // ----- posts

    static final class Post {
        final long id;
        final long userId;
        JsonObject p;
        final List<Comment> comments = new ArrayList<>();
        final Set<Long> viewers = new HashSet<>();

        Post(long id, long userId, JsonObject p) {
            this.id = id;
            this.userId = userId;
            this.p = p;
        }

        int publishStatus() {
            JsonElement e = p.get("publishStatus");
            return e == null || e.isJsonNull() ? 1 : e.getAsInt();
        }
    }

    static final class Comment {
        final long id;
        final long targetId;
        final long userId;
        final String content;
        final String created = now();
        final Set<Long> likes = new LinkedHashSet<>();

        Comment(long id, long targetId, long userId, String content) {
            this.id = id;
            this.targetId = targetId;
            this.userId = userId;
            this.content = content;
        }
    }

    List<Post> postsOf(long userId) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts.values()) if (p.userId == userId) out.add(p);
        return out;
    }

    /** Whether the viewer may see the post: not blocked either way, not declined, and its publish status allows it. */
    boolean canSee(long viewer, Post p) {
        if (p.userId == viewer) return true;
        if (eitherBlocked(viewer, p.userId)) return false;
        Account owner = accounts.get(p.userId);
        if (owner == null || !owner.active) return false;
        if (p.p.has("status") && p.p.get("status").getAsInt() == 2) return false;
        int ps = p.publishStatus();
        return ps == 1 || (ps == 3 && isFriend(viewer, p.userId));
    }

    JsonObject postView(long viewer, Post p) {
        JsonObject o = p.p.deepCopy();
        Account owner = accounts.get(p.userId);
        o.addProperty("id", p.id);
        o.addProperty("userId", p.userId);
        if (owner != null) {
            o.addProperty("username", owner.s("username"));
            o.addProperty("avatarFileExternalId", owner.s("avatarFileExternalId"));
        }
        o.addProperty("likes_count", reactionSet("like", p.id).size());
        o.addProperty("shares_count", reactionSet("share", p.id).size());
        o.addProperty("reports_count", reactionSet("report", p.id).size());
        o.addProperty("comments_count", p.comments.size());
        o.addProperty("statusLiked", reactionSet("like", p.id).contains(viewer) ? 1 : 0);
        o.addProperty("alreadyReported", reactionSet("report", p.id).contains(viewer) ? 1 : 0);
        o.addProperty("friendStatus", followStatus(viewer, p.userId));
        o.addProperty("hasBlocked", blocked(p.userId, viewer) ? 1 : 0);
        o.addProperty("alreadyBlocked", blocked(viewer, p.userId) ? 1 : 0);
        o.addProperty("isViewed", p.viewers.contains(viewer) ? 1 : 0);
        o.addProperty("isActive", 1);
        JsonObject channel = p.p.has("channelId") ? find("channels", p.p.get("channelId").getAsLong()) : null;
        if (channel != null) { // a channel's post: its avatar and whether the viewer follows it
            o.add("channelAvatar", channel.get("channelAvatar"));
            o.addProperty("channelFollowingStatus", reactionSet("followChannel", channel.get("id").getAsLong()).contains(viewer) ? "Following" : "Follow");
        }
        return o;
    }

    JsonObject commentView(long viewer, Comment c) {
        JsonObject o = new JsonObject();
        Account a = accounts.get(c.userId);
        o.addProperty("id", c.id);
        o.addProperty("userId", c.userId);
        o.addProperty("username", a == null ? "" : a.s("username"));
        o.addProperty("avatarFileExternalId", a == null ? null : a.s("avatarFileExternalId"));
        o.addProperty("content", c.content);
        o.addProperty("created_at", c.created);
        o.addProperty("likes_count", c.likes.size());
        o.addProperty("statusLiked", c.likes.contains(viewer) ? 1L : 0L);
        o.addProperty("status", followStatus(viewer, c.userId));
        o.addProperty("alreadyReported", reactionSet("reportComment", c.id).contains(viewer) ? 1 : 0);
        o.addProperty("hasBlocked", blocked(c.userId, viewer) ? 1 : 0);
        return o;
    }

    Comment findComment(long id) {
        for (Post p : posts.values()) for (Comment c : p.comments) if (c.id == id) return c;
        for (List<Comment> l : episodeComments.values()) for (Comment c : l) if (c.id == id) return c;
        return null;
    }

    // ----- notifications

    /** One activity addressed to a user; type as the app reads it: 1 like, 2 share, 3 report, 4 comment, 6 unfollow,
     * 7 friend request, 8 started following, 10 friend request accepted; 12 the verdict on the user's new post (the
     * approvals tab); 11 a new post and 13 an episode comment (the parent's view only). */
    static final class Note {
        final long id;
        final long to;
        final long from;
        final int type;
        final long postId;
        final String activity;
        final String comment;
        final String created = now();
        int viewed;
        int parentViewed;

        Note(long id, long to, long from, int type, long postId, String activity, String comment) {
            this.id = id;
            this.to = to;
            this.from = from;
            this.type = type;
            this.postId = postId;
            this.activity = activity;
            this.comment = comment;
        }
    }

    /** Records an activity; one a user does to their own things (to == from) shows only in the parent's view. */
    void note(long to, long from, int type, long postId, String activity, String comment) {
        notes.add(new Note(nextId(), to, from, type, postId, activity, comment));
    }

    static final class ParentRequest {
        final long id;
        final long childId;
        final long parentId;
        final int type;
        final String created = now();

        ParentRequest(long id, long childId, long parentId, int type) {
            this.id = id;
            this.childId = childId;
            this.parentId = parentId;
            this.type = type;
        }
    }

    // ----- content

    JsonArray list(String name) {
        JsonArray a = content.getAsJsonArray(name);
        return a == null ? new JsonArray() : a;
    }

    JsonObject find(String list, long id) {
        for (JsonElement e : list(list)) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    /** Whether the text holds a word of the word list (as a whole word, case-insensitive). */
    List<String> badWordsIn(String text) {
        List<String> found = new ArrayList<>();
        if (text == null) return found;
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (badWords.contains(w)) found.add(w);
        return found;
    }

    // ----- helpers

    static String now() {
        return format(new Date());
    }

    static String format(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(d);
    }

    static Date parse(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("GMT"));
            return f.parse(s);
        } catch (Exception e) {
            return new Date();
        }
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, page) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
