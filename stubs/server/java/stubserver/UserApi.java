// Part of the stand-in server (stands in for the app's backend): child accounts, friends, follows, blocks, reports, notifications.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Api.Fail;
import stubserver.Api.Req;
import stubserver.Store.Account;
import stubserver.Store.Note;

/** Endpoints under user/, friend, follower, report and notification/. */
final class UserApi {
    /** Keys of a profile that only the backend sets; PUT user ignores them. */
    private static final Set<String> SERVER_KEYS = new HashSet<>(Arrays.asList("id", "accountType", "followerCount",
            "followingCount", "friendCount", "videoCount", "totalPost", "storyCount", "isParentEmailVerified",
            "gromSafetyVerified", "dclResult", "parent", "password", "hasSubscribed", "subscribe", "isCelebrity",
            "isTeacher", "created_at", "updated_at", "friendStatus", "followStatus", "hasBlocked", "alreadyBlocked",
            "alreadyReported", "isBlocked", "isOnline", "isTokenExpired", "profileStatus", "chatAccountId", "controlSettings"));

    private final Store s;

    UserApi(Store s) {
        this.s = s;
    }

    void register(Api api) {
        api.open("POST", "user/login", this::login);
        api.open("POST", "user/register", this::register);
        api.on("PUT", "user/device-token", r -> {
            r.me.deviceTokens.remove(r.q("oldDeviceToken"));
            if (!Api.empty(r.q("newDeviceToken"))) r.me.deviceTokens.add(r.q("newDeviceToken"));
            return null;
        });
        api.on("DELETE", "user/logout", r -> {
            r.me.deviceTokens.remove(r.q("deviceToken"));
            s.sessions.remove(Api.session(r.c));
            return null;
        });
        api.open("GET", "user/check", r -> {
            checkUsername(r.q("username"), null);
            return null;
        });
        api.open("POST", "user/reset/password", this::resetPassword);
        api.open("POST", "user/check/code", r -> {
            if (!s.resetCodes.containsKey(Api.str(r.body(), "token"))) throw new Fail("The code is not valid.");
            return null;
        });
        api.open("PUT", "user/update/password", r -> {
            JsonObject b = r.body();
            String password = checkPassword(Api.str(b, "password"));
            Long id = s.resetCodes.remove(Api.str(b, "token"));
            if (id == null) throw new Fail("The code is not valid.");
            s.accounts.get(id).password = password;
            return null;
        });
        api.on("GET", "user/profile", r -> {
            if (Api.empty(r.q("userId"))) return s.profile(r.me);
            return s.userView(r.me.id, user(r.qLong("userId", -1)));
        });
        api.on("PUT", "user", this::updateProfile);
        api.on("GET", "user/list", this::users);
        api.on("GET", "user/suggestedGroms", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Account a : kids(r.me)) if (!s.follows(r.me.id, a.id)) out.add(s.userView(r.me.id, a));
            out.sort((x, y) -> y.get("followerCount").getAsInt() - x.get("followerCount").getAsInt());
            return new Api.Paged(out, r.page(), Api.PAGE);
        });
        api.on("GET", "user/startFollowing", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Account a : kids(r.me)) out.add(s.userView(r.me.id, a));
            out.sort((x, y) -> rank(y) - rank(x));
            return new Api.Paged(out, r.page(), Api.PAGE);
        });
        api.on("GET", "user/friends", r -> {
            long user = Api.empty(r.q("user")) ? r.me.id : r.qLong("user", r.me.id);
            if (user == 0) user = r.me.id; // the own profile's lists ask for user 0
            boolean followers = "1".equals(r.q("type"));
            List<JsonObject> out = new ArrayList<>();
            for (Account a : s.accounts.values())
                if (!a.parent && a.active && (followers ? s.follows(a.id, user) : s.follows(user, a.id))) out.add(s.userView(r.me.id, a));
            return new Api.Paged(out, r.page(), Api.PAGE);
        });
        api.on("POST", "user/approve", r -> {
            String email = Api.str(r.body(), "email");
            if (Api.empty(email) || !email.contains("@")) throw new Fail("Please enter a valid email address.");
            r.me.p.addProperty("email", email);
            Account parent = s.parentByEmail(email);
            if (parent != null && r.me.parentId == 0) r.me.parentId = parent.id;
            s.sendMail(email, r.me.s("username") + " asks you to approve the account.");
            r.message = "Request sent successfully!";
            return null;
        });
        api.on("PUT", "user/approve", r -> {
            if (Api.empty(Api.str(r.body(), "transactionId"))) throw new Fail("The purchase has no order id.");
            r.me.p.addProperty("accountType", "approved");
            return null;
        });
        api.on("POST", "user/subscriptionRequest", r -> {
            Account parent = s.accounts.get(r.qLong("parentId", r.me.parentId));
            if (parent == null || !parent.parent || r.me.parentId != parent.id) throw new Fail("Your account is not linked to a parent yet.");
            s.parentRequests.add(new Store.ParentRequest(s.nextId(), r.me.id, parent.id, (int) r.qLong("type", 1)));
            r.message = "Request sent successfully!";
            return null;
        });

        api.on("POST", "friend", r -> {
            Account other = user(Api.num(r.body(), "friendId"));
            if (other.id == r.me.id) throw new Fail("You cannot add yourself.");
            if (s.eitherBlocked(r.me.id, other.id)) throw new Fail("You cannot send a request to this user.");
            if (s.isFriend(r.me.id, other.id)) throw new Fail("You are already friends.");
            if (s.friendRequests.remove(other.id + ">" + r.me.id)) {
                s.friends.add(Store.pair(r.me.id, other.id));
                s.note(other.id, r.me.id, 10, 0, "accepted your friend request", null);
            } else if (s.friendRequests.add(r.me.id + ">" + other.id)) {
                s.note(other.id, r.me.id, 7, 0, "sent you a friend request", null);
            }
            r.message = "Request sent successfully!";
            return null;
        });
        api.on("DELETE", "friend", r -> {
            long other = Api.num(r.body(), "friendId");
            s.friends.remove(Store.pair(r.me.id, other));
            s.friendRequests.remove(r.me.id + ">" + other);
            s.friendRequests.remove(other + ">" + r.me.id);
            return null;
        });
        api.on("POST", "friend/approve", r -> {
            long other = Api.num(r.body(), "friendId");
            if (!s.friendRequests.remove(other + ">" + r.me.id)) throw new Fail("There is no request from this user.");
            s.friends.add(Store.pair(r.me.id, other));
            s.note(other, r.me.id, 10, 0, "accepted your friend request", null);
            return null;
        });
        api.on("POST", "friend/decline", r -> {
            if (!s.friendRequests.remove(Api.num(r.body(), "friendId") + ">" + r.me.id)) throw new Fail("There is no request from this user.");
            return null;
        });
        api.on("GET", "friend", r -> friends(r, r.me.id));
        api.on("GET", "friend/{childId}", r -> {
            Account child = user(r.param("childId"));
            if (r.me.parent && child.parentId != r.me.id) throw new Fail("This is not your child.");
            return friends(r, child.id);
        });
        api.on("POST", "user/block", r -> {
            long other = user(Api.num(r.body(), "blockedUserId")).id;
            // Friends stay friends: the app shows a blocked friend in its lists with the block status.
            s.blocks.add(r.me.id + ">" + other);
            for (String k : new String[]{r.me.id + ">" + other, other + ">" + r.me.id}) {
                s.friendRequests.remove(k);
                s.follows.remove(k);
            }
            return null;
        });
        api.on("POST", "user/unblock", r -> {
            s.blocks.remove(r.me.id + ">" + Api.num(r.body(), "blockedUserId"));
            return null;
        });
        api.on("POST", "report", r -> {
            JsonObject b = r.body();
            long id = Api.num(b, "reportedId");
            String type = Api.str(b, "reportedType");
            if ("1".equals(type)) {
                Store.Post p = s.posts.get(id);
                if (p == null) throw new Fail("The post no longer exists.");
                if (s.reactionSet("report", id).add(r.me.id)) s.note(p.userId, r.me.id, 3, id, "reported your post", null);
            } else if ("2".equals(type)) {
                if (s.findComment(id) == null) throw new Fail("The comment no longer exists.");
                s.reactionSet("reportComment", id).add(r.me.id);
            } else {
                s.reportUser(r.me.id, user(id).id);
            }
            return null;
        });
        api.on("POST", "follower", r -> {
            follow(r.me, user(r.qLong("followedUserId", -1)));
            return null;
        });
        api.on("DELETE", "follower", r -> {
            unfollow(r.me, user(r.qLong("followedUserId", -1)));
            return null;
        });
        api.on("POST", "user/saveFollowing", r -> {
            boolean unfollow = r.qLong("isUnfollowRequest", 0) == 1;
            JsonArray out = new JsonArray();
            for (String id : String.valueOf(r.q("followedUserId")).split("[|,]")) {
                if (id.trim().isEmpty()) continue;
                Account a = user(Long.parseLong(id.trim()));
                if (unfollow) unfollow(r.me, a);
                else follow(r.me, a);
                JsonObject v = s.userView(r.me.id, a);
                v.addProperty("status", s.follows(r.me.id, a.id) ? "1" : "0"); // the callers read 1 following, 2 requested, 0 not
                out.add(v);
            }
            if (out.size() == 0) throw new Fail("No user was given.");
            return out;
        });

        api.on("GET", "notification/messages/count", r -> {
            int friends = 0, comments = 0, likes = 0;
            for (Note n : s.notes) {
                if (n.to != r.me.id || n.from == r.me.id || n.viewed == 1) continue;
                if (n.type == 7) friends++;
                else if (n.type == 4) comments++;
                else if (n.type == 1) likes++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("friendRequests", friends);
            o.addProperty("comments", comments);
            o.addProperty("likes", likes);
            return Api.one(o);
        });
        api.on("GET", "notification/messages/list", r -> Api.one(notifications(r.me, "approval".equals(r.q("tab")))));
        api.on("POST", "notification/markViewed", r -> {
            long id = r.qLong("activityId", -1);
            for (Note n : s.notes) if (n.id == id && n.to == r.me.id) n.viewed = 1;
            return Api.one(new com.google.gson.JsonPrimitive(String.valueOf(id)));
        });
    }

    // ----- handlers

    private Object login(Req r) {
        Account a = s.byUsername(r.q("username"));
        if (a == null || a.password == null || !a.password.equals(r.q("password"))) throw new Fail("Wrong username or password.");
        if (!a.active) throw new Api.Deactivated();
        a.deviceTokens.remove(r.q("oldDeviceToken"));
        if (!Api.empty(r.q("newDeviceToken"))) a.deviceTokens.add(r.q("newDeviceToken"));
        r.token = s.openSession(a);
        return null;
    }

    private Object register(Req r) {
        checkUsername(r.q("username"), null);
        String password = checkPassword(r.q("password"));
        Account a = s.newAccount(false);
        a.password = password;
        a.p.addProperty("username", r.q("username").trim());
        a.p.addProperty("accountType", "not_approved");
        if (!Api.empty(r.q("email"))) a.p.addProperty("email", r.q("email"));
        if (!Api.empty(r.q("dateOfBirth"))) a.p.addProperty("dateOfBirth", r.q("dateOfBirth"));
        defaults(a);
        if (!Api.empty(r.q("deviceToken"))) a.deviceTokens.add(r.q("deviceToken"));
        r.token = s.openSession(a);
        return null;
    }

    /** The settings a new child account starts with: every notification on, and a background gradient. */
    static void defaults(Account a) {
        JsonObject n = new JsonObject();
        for (String k : new String[]{"sent_msg", "replied_msg", "liked_post", "commented_on_post", "follow_request", "stopped_following", "grom_tv_new_post", "reported_post"})
            n.addProperty(k, true);
        a.p.add("pushNotificationSettings", n);
        a.p.add("inAppNotificationSettings", n.deepCopy());
        JsonObject bg = new JsonObject();
        bg.addProperty("top", "#ff0069f4");
        bg.addProperty("bottom", "#ff9437c8");
        a.p.add("backgroundColor", bg);
        a.p.addProperty("updated_at", Store.now());
    }

    void checkUsername(String username, Account self) {
        if (Api.empty(username) || username.trim().length() < 3) throw new Fail("The username must have at least 3 characters.");
        for (String w : s.badWords) if (username.toLowerCase().contains(w)) throw new Fail("Username rejected");
        Account other = s.byUsername(username.trim());
        if (other != null && other != self) throw new Fail("The username has already been taken.");
    }

    static String checkPassword(String password) {
        if (password == null || password.trim().length() < 4) throw new Fail("The password must have at least 4 characters.");
        return password;
    }

    private Object resetPassword(Req r) {
        JsonObject b = r.body();
        Account a = s.byUsername(Api.str(b, "username"));
        if (a == null) throw new Fail("No account has this username.");
        Account parent = s.accounts.get(a.parentId);
        String to = parent != null ? parent.s("email") : a.s("email");
        String given = Api.str(b, "email");
        if (!Api.empty(given) && !given.equalsIgnoreCase(to) && !given.equalsIgnoreCase(a.s("email")))
            throw new Fail("The email does not match this account.");
        if (Api.empty(to)) to = given;
        if (Api.empty(to)) throw new Fail("This account has no email to send a code to.");
        String code = s.newCode();
        s.resetCodes.put(code, a.id);
        s.sendMail(to, "Password reset code for " + a.s("username") + ": " + code);
        r.message = "A reset code has been sent to " + to + ".";
        return null;
    }

    private Object updateProfile(Req r) {
        JsonObject b = r.body();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (SERVER_KEYS.contains(k) || v.isJsonNull() || isUnset(v)) continue;
            if (k.equals("username")) {
                checkUsername(v.getAsString(), r.me);
                r.me.p.addProperty("changeUsernameRequest", 0);
            }
            if ((k.equals("bio") || k.equals("firstName") || k.equals("lastName")) && !s.badWordsIn(v.getAsString()).isEmpty())
                throw new Fail("Your " + k + " has words that are not allowed.");
            r.me.p.add(k, v);
        }
        r.me.p.addProperty("updated_at", Store.now());
        return s.profile(r.me);
    }

    /** A zero number or false flag: what an unset primitive field of a partial ProfileDto is written as. */
    private static boolean isUnset(JsonElement v) {
        if (!v.isJsonPrimitive()) return false;
        if (v.getAsJsonPrimitive().isBoolean()) return !v.getAsBoolean();
        return v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == 0;
    }

    private Object users(Req r) {
        String type = r.q("type");
        Set<String> types = new HashSet<>();
        if (!Api.empty(type)) for (String t : type.split("[|,]")) types.add(Store.typeName(t.trim()));
        List<JsonObject> out = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            if (a.parent || !a.active || a.id == r.me.id || s.blocked(a.id, r.me.id)) continue;
            if (!types.isEmpty() && !types.contains(a.type())) continue;
            if (!Api.matches(a.s("username"), r.q("search")) && !Api.matches(a.s("firstName"), r.q("search"))) continue;
            out.add(s.userView(r.me.id, a));
        }
        return new Api.Paged(out, r.page(), Api.PAGE);
    }

    private Object friends(Req r, long user) {
        String status = r.q("status");
        String direction = r.q("direction");
        Set<String> types = new HashSet<>();
        if (r.q("type") != null) for (String t : r.q("type").split("[|,]")) if (!t.trim().isEmpty()) types.add(Store.typeName(t.trim()));
        List<JsonObject> out = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            if (a.parent || a.id == user) continue;
            boolean in;
            if ("2".equals(status) || "pending".equals(status)) {
                boolean toMe = s.friendRequests.contains(a.id + ">" + user), fromMe = s.friendRequests.contains(user + ">" + a.id);
                in = "2".equals(direction) || "to_me".equals(direction) ? toMe : "1".equals(direction) || "from_me".equals(direction) ? fromMe : toMe || fromMe;
            } else in = s.isFriend(user, a.id);
            if (!in || (!types.isEmpty() && !types.contains(a.type()))) continue;
            if (!Api.matches(a.s("username"), r.q("search"))) continue;
            out.add(s.userView(user, a));
        }
        return new Api.Paged(out, r.page(), Api.PAGE);
    }

    private List<Account> kids(Account me) {
        List<Account> out = new ArrayList<>();
        for (Account a : s.accounts.values())
            if (!a.parent && a.active && a.id != me.id && !s.eitherBlocked(me.id, a.id) && !"helper".equals(a.type())) out.add(a);
        return out;
    }

    private static int rank(JsonObject o) {
        return (o.has("isCelebrity") ? o.get("isCelebrity").getAsInt() * 100000 : 0)
                + (o.has("isTeacher") ? o.get("isTeacher").getAsInt() * 50000 : 0) + o.get("followerCount").getAsInt();
    }

    private void follow(Account me, Account other) {
        if (other.id == me.id) throw new Fail("You cannot follow yourself.");
        if (s.eitherBlocked(me.id, other.id)) throw new Fail("You cannot follow this user.");
        if (s.follows.add(me.id + ">" + other.id)) s.note(other.id, me.id, 8, 0, "started following you", null);
    }

    private void unfollow(Account me, Account other) {
        if (s.follows.remove(me.id + ">" + other.id)) s.note(other.id, me.id, 6, 0, "stopped following you", null);
    }

    private Account user(long id) {
        Account a = s.accounts.get(id);
        if (a == null || a.parent) throw new Fail("The user does not exist.");
        return a;
    }

    /** GromNotifications: the user's notifications grouped by age (Today, Yesterday, This Week, Week Ago, This Month); only groups with rows are sent. */
    private JsonObject notifications(Account me, boolean approvals) {
        String[] groups = {"Today", "Yesterday", "This Week", "Week Ago", "This Month"};
        JsonObject out = new JsonObject();
        List<Note> mine = new ArrayList<>();
        for (Note n : s.notes) if (n.to == me.id && n.from != me.id && (n.type == 12) == approvals) mine.add(n);
        Collections.reverse(mine);
        Calendar today = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        long day = 24L * 3600 * 1000, start = today.getTimeInMillis();
        for (Note n : mine) {
            long t = Store.parse(n.created).getTime();
            String g = t >= start ? groups[0] : t >= start - day ? groups[1] : t >= start - 7 * day ? groups[2] : t >= start - 14 * day ? groups[3] : groups[4];
            if (t < start - 31 * day) continue;
            if (!out.has(g)) out.add(g, new JsonArray());
            out.getAsJsonArray(g).add(noteView(me, n));
        }
        return out;
    }

    private JsonObject noteView(Account me, Note n) {
        JsonObject o = new JsonObject();
        Account from = s.accounts.get(n.from);
        o.addProperty("notificationId", n.id);
        o.addProperty("userId", n.from);
        o.addProperty("toUserId", n.to);
        o.addProperty("postId", n.postId);
        o.addProperty("activity", n.activity);
        o.addProperty("comment", n.comment);
        o.addProperty("activityType", n.type);
        o.addProperty("created_at", n.created);
        o.addProperty("isViewed", n.viewed);
        o.addProperty("username", from == null ? "" : from.s("username"));
        o.addProperty("avatarFileExternalId", from == null ? null : from.s("avatarFileExternalId"));
        o.addProperty("hasBlocked", s.blocked(n.from, me.id) ? 1 : 0);
        Store.Post p = s.posts.get(n.postId);
        if (p != null) {
            for (String k : new String[]{"fileExternalId", "coverImage", "coverGif"}) o.add(k, p.p.get(k));
            o.addProperty("status", p.p.has("status") ? p.p.get("status").getAsInt() : 1);
            o.addProperty("main_text", n.activity);
            o.addProperty("sub_text_1", n.comment);
        }
        return o;
    }
}
