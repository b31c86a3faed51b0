// Part of the stand-in server (stands in for the app's backend): the parent section under parent/.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import stubserver.Api.Fail;
import stubserver.Api.Req;
import stubserver.Store.Account;
import stubserver.Store.Note;

/** Parent accounts, their children, what the children do, and the parent's settings for them. */
final class ParentApi {
    private static final String[] SETTINGS = {"followers", "following", "live_post", "comments_made", "comments_received", "message"};
    private final Store s;

    ParentApi(Store s) {
        this.s = s;
    }

    void register(Api api) {
        api.open("POST", "parent/register", this::register);
        api.open("POST", "parent/login", this::login);
        api.open("POST", "parent/forgotPassword", r -> {
            Account p = s.parentByEmail(r.q("email"));
            if (p == null) throw new Fail("No parent account has this email.");
            String code = s.newCode();
            s.resetCodes.put(code, p.id);
            s.sendMail(p.s("email"), "Password reset code: " + code);
            r.message = "A reset code has been sent to " + p.s("email") + ".";
            return null;
        });
        api.open("PUT", "parent/updatePassword", r -> {
            String password = UserApi.checkPassword(r.q("password"));
            Long id = s.resetCodes.get(r.q("token"));
            if (id == null || !s.accounts.get(id).parent) throw new Fail("The code is not valid.");
            s.resetCodes.remove(r.q("token"));
            s.accounts.get(id).password = password;
            return null;
        });
        api.on("POST", "parent/resetPassword", r -> {
            parent(r).password = UserApi.checkPassword(r.q("password"));
            return null;
        });
        api.on("GET", "parent/profile", r -> profile(parent(r)));
        api.on("POST", "parent/updateProfile", r -> {
            Account p = parent(r);
            String email = r.q("email");
            if (!Api.empty(email) && s.parentByEmail(email) != null && s.parentByEmail(email) != p)
                throw new Fail("The email has already been taken.");
            for (String k : new String[]{"firstName", "lastName", "email", "avatarFileExternalId"})
                if (r.q(k) != null) p.p.addProperty(k, r.q(k));
            return null;
        });
        api.on("PUT", "parent/approve", r -> {
            Account p = parent(r);
            if (Api.empty(r.q("transactionId"))) throw new Fail("The purchase has no order id.");
            p.p.addProperty("isChildApproved", 1);
            p.p.addProperty("transactionId", r.q("transactionId"));
            for (Account c : s.children(p.id)) approve(c);
            return null;
        });
        api.on("GET", "parent/getAllChildren", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Account c : s.children(parent(r).id)) {
                // profileStatus: the setup step still missing (1 birthday, 2 name, 3 other details), 0 when all are there.
                JsonObject o = s.profile(c);
                o.addProperty("profileStatus", !c.p.has("dateOfBirth") ? 1 : !c.p.has("firstName") ? 2 : !c.p.has("gender") ? 3 : 0);
                out.add(o);
            }
            return out;
        });
        api.on("GET", "parent/childProfile", r -> {
            Account c = s.accounts.get(r.qLong("userId", -1));
            if (c == null || c.parent) throw new Fail("The user does not exist.");
            if (r.qLong("isOtherChild", 0) == 1) return s.profile(c);
            return s.profile(child(r, c.id));
        });
        api.on("POST", "parent/addChild", r -> {
            Account p = parent(r);
            new UserApi(s).checkUsername(r.q("username"), null);
            String password = UserApi.checkPassword(r.q("password"));
            Account c = s.newAccount(false);
            c.password = password;
            c.p.addProperty("username", r.q("username").trim());
            c.p.addProperty("accountType", "not_approved");
            c.p.addProperty("email", p.s("email"));
            UserApi.defaults(c);
            c.parentId = p.id;
            if (p.i("isChildApproved") == 1) approve(c);
            return s.profile(c);
        });
        api.on("POST", "parent/loginChild", r -> {
            Account p = parent(r);
            Account c = s.byUsername(r.q("username"));
            if (c == null || !String.valueOf(c.password).equals(r.q("password"))) throw new Fail("Wrong username or password.");
            JsonObject d = new JsonObject();
            d.addProperty("childId", c.id);
            boolean subscribed = s.subscriptions.containsKey(c.id) && "Active".equals(Api.str(s.subscriptions.get(c.id), "status"));
            d.addProperty("isGromSubscribed", subscribed);
            d.addProperty("already_connected", c.parentId != 0 && c.parentId != p.id ? 1 : 0);
            if (c.parentId != 0 && c.parentId != p.id) throw new Fail("This account is already connected to another parent.", d);
            if (subscribed && c.parentId != p.id) throw new Fail("This account has its own subscription; cancel it first.", d);
            c.parentId = p.id;
            c.p.addProperty("email", p.s("email"));
            if (p.i("isChildApproved") == 1) approve(c);
            return d;
        });
        api.on("POST", "parent/updateChild", r -> {
            Account c = child(r, r.qLong("userId", -1));
            String[][] keys = {{"bio", "bio"}, {"firstName", "firstName"}, {"lastName", "lastName"}, {"gender", "gender"},
                    {"state", "stateName"}, {"city", "cityName"}, {"school", "school"}, {"dateOfBirth", "dateOfBirth"}};
            for (String[] k : keys) {
                String v = r.q(k[0]);
                if (v == null) continue;
                if (!s.badWordsIn(v).isEmpty()) throw new Fail("The " + k[0] + " has words that are not allowed.");
                c.p.addProperty(k[1], v);
            }
            c.p.addProperty("updated_at", Store.now());
            return null;
        });
        api.on("GET", "parent/getAllNotifications", r -> activities(child(r, r.qLong("userId", -1)), (int) r.qLong("type", 0), r.page()));
        api.on("POST", "parent/saveNotificationViewAction", r -> {
            long id = r.qLong("id", -1);
            for (Note n : s.notes) if (n.id == id && (isChild(r, n.to) || isChild(r, n.from))) n.parentViewed = (int) r.qLong("isViewed", 1);
            return null;
        });
        api.on("GET", "parent/getChildNotificationSetting", r -> {
            JsonObject o = new JsonObject();
            o.add("parentPushNotificationSettings", settings(child(r, r.qLong("userId", -1)).id));
            return o;
        });
        api.on("POST", "parent/saveChildNotificationSetting", r -> {
            Account p = parent(r);
            List<Account> targets = r.qLong("isSettingForAll", 0) == 1 ? s.children(p.id) : Collections.singletonList(child(r, r.qLong("userId", -1)));
            for (Account c : targets) {
                JsonObject o = settings(c.id);
                for (String k : SETTINGS) if (r.q(k) != null) o.addProperty(k, Boolean.parseBoolean(r.q(k)));
            }
            p.p.addProperty("optIn", 1);
            r.message = "Notification Settings Saved Successfully.";
            return null;
        });
        api.on("GET", "parent/getSubscriptionRequest", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Store.ParentRequest q : s.parentRequests) {
                if (q.parentId != parent(r).id) continue;
                Account c = s.accounts.get(q.childId);
                JsonObject o = new JsonObject();
                o.addProperty("id", q.id);
                o.addProperty("userId", c.id);
                o.addProperty("username", c.s("username"));
                o.addProperty("avatarFileExternalId", c.s("avatarFileExternalId"));
                o.addProperty("requestType", q.type);
                o.addProperty("requestText", q.type == 1 ? "asks you to approve the account" : "asks you to subscribe to remove ads");
                o.addProperty("created_at", q.created);
                out.add(0, o);
            }
            return out;
        });
        api.on("GET", "parent/getPostComments/{postId}", r -> {
            parent(r);
            Store.Post p = s.posts.get(r.param("postId"));
            if (p == null) throw new Fail("The post no longer exists.");
            // A parent sees a post of the child's, or one that the child commented on.
            boolean linked = isChild(r, p.userId);
            for (Store.Comment c : p.comments) linked |= isChild(r, c.userId);
            if (!linked) throw new Fail("This is not your child.");
            JsonObject post = s.postView(r.me.id, p);
            post.addProperty("title", post.get("username").getAsString());
            return details(post, p.comments, r);
        });
        api.on("GET", "parent/getEpisodeComments/{seasonEpisode}", r -> {
            child(r, r.qLong("userId", -1));
            JsonObject e = TvApi.episode(s, r.param("seasonEpisode"));
            JsonObject post = new JsonObject();
            post.add("description", e.get("episodeDescription"));
            post.add("coverImage", e.get("videoThumbnail"));
            post.add("fileExternalId", e.get("externalVideoId"));
            JsonObject ch = s.find("channels", e.get("channelId").getAsLong());
            post.add("channelAvatar", ch == null ? null : ch.get("channelAvatar"));
            post.add("title", e.get("episodeTitle"));
            List<Store.Comment> l = s.episodeComments.get(e.get("id").getAsLong());
            return details(post, l == null ? new ArrayList<>() : l, r);
        });
        api.on("GET", "parent/getCities", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("cities")) if (e.getAsJsonObject().get("stateId").getAsLong() == r.qLong("stateId", -1)) out.add(e);
            return out;
        });
        api.on("GET", "parent/getStates", r -> s.list("states"));
        api.on("GET", "parent/getSchools", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("schools")) {
                String name = e.getAsJsonObject().get("school").getAsString();
                if (Api.matches(name, r.q("school"))) out.add(name);
            }
            return out;
        });
        api.on("GET", "parent/dclVideos", r -> s.content.get("dclVideos"));
    }

    private Object register(Req r) {
        JsonObject errors = new JsonObject();
        String email = r.q("email");
        if (Api.empty(email) || !email.contains("@")) errors.add("email", Api.one(new com.google.gson.JsonPrimitive("The email must be a valid email address.")));
        else if (s.parentByEmail(email) != null) errors.add("email", Api.one(new com.google.gson.JsonPrimitive("The email has already been taken.")));
        if (!adult(r.q("dateOfBirth"))) errors.add("dateOfBirth", Api.one(new com.google.gson.JsonPrimitive("A parent must be at least 18 years old.")));
        if (errors.size() > 0) throw new Fail("The given data was invalid.", errors);
        String password = Api.empty(r.q("googleProviderId")) ? UserApi.checkPassword(r.q("password")) : r.q("password");
        Account p = s.newAccount(true);
        p.password = password;
        for (String k : new String[]{"email", "firstName", "lastName", "dateOfBirth", "avatarFileExternalId", "googleProviderId"})
            if (r.q(k) != null) p.p.addProperty(k, r.q(k));
        p.p.addProperty("isChildApproved", 0);
        p.p.addProperty("isParentEmailVerified", 1);
        p.p.addProperty("optIn", 0);
        if (!Api.empty(r.q("deviceToken"))) p.deviceTokens.add(r.q("deviceToken"));
        for (Account c : s.accounts.values()) if (!c.parent && c.parentId == 0 && email.equalsIgnoreCase(c.s("email"))) c.parentId = p.id;
        r.token = s.openSession(p);
        return new JsonObject();
    }

    private static boolean adult(String dob) {
        try {
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            String[] d = dob.trim().split("-");
            c.set(Integer.parseInt(d[0]) + 18, Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]), 0, 0, 0);
            return !c.after(Calendar.getInstance(TimeZone.getTimeZone("GMT")));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Both forms of parent/login: with a password it signs in; without one it checks whether the email (or Google id) has an account. */
    private Object login(Req r) {
        Account p = s.parentByEmail(r.q("email"));
        String google = r.q("googleProviderId");
        boolean googleOk = p != null && !Api.empty(google) && google.equals(p.s("googleProviderId"));
        if (r.q("password") == null && !r.c.query.containsKey("deviceType")) {
            // The Google sign-in check: an account with this (Google-verified) email takes the Google id on first use.
            boolean known = p != null && !Api.empty(google) && (googleOk || Api.empty(p.s("googleProviderId")));
            JsonObject o = new JsonObject();
            o.addProperty("isError", known ? 0 : 1);
            if (known) {
                p.p.addProperty("googleProviderId", google);
                open(r, p);
            }
            return o;
        }
        if (p == null || !(googleOk || (p.password != null && p.password.equals(r.q("password")))))
            throw new Fail("Wrong email or password.");
        open(r, p);
        return null;
    }

    private void open(Req r, Account p) {
        if (!p.active) throw new Api.Deactivated();
        if (!Api.empty(r.q("deviceToken"))) p.deviceTokens.add(r.q("deviceToken"));
        r.token = s.openSession(p);
    }

    private JsonObject profile(Account p) {
        JsonObject o = p.p.deepCopy();
        o.remove("googleProviderId");
        boolean subscribed = false;
        for (Account c : s.children(p.id)) subscribed |= s.profile(c).get("hasSubscribed").getAsInt() == 1;
        o.addProperty("isParentSubscribedForChild", subscribed ? 1 : 0);
        return o;
    }

    private void approve(Account c) {
        c.p.addProperty("accountType", "approved");
        c.p.addProperty("isParentEmailVerified", 1);
    }

    private Account parent(Req r) {
        if (!r.me.parent) throw new Fail("Only a parent account can do this.");
        return r.me;
    }

    private Account child(Req r, long id) {
        Account c = s.accounts.get(id);
        if (c == null || c.parent || c.parentId != parent(r).id) throw new Fail("This is not your child.");
        return c;
    }

    private boolean isChild(Req r, long id) {
        Account c = s.accounts.get(id);
        return c != null && !c.parent && c.parentId == r.me.id;
    }

    private JsonObject settings(long childId) {
        return s.childNotificationSettings.computeIfAbsent(childId, k -> {
            JsonObject o = new JsonObject();
            for (String key : SETTINGS) o.addProperty(key, true);
            return o;
        });
    }

    private Object details(JsonObject post, List<Store.Comment> comments, Req r) {
        List<JsonObject> views = new ArrayList<>();
        for (Store.Comment c : comments) views.add(s.commentView(r.me.id, c));
        JsonObject o = new JsonObject();
        o.add("post", post);
        o.add("comments", Api.array(Store.page(views, r.page(), Api.PAGE)));
        return new Api.Counted(o, views.size());
    }

    /** ChildActivities: the child's activity as the parent sees it, grouped by age; type 1 posts, 2 friends, 3 comments. */
    private Object activities(Account child, int type, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = s.notes.size() - 1; i >= 0; i--) {
            Note n = s.notes.get(i);
            if (n.to != child.id && n.from != child.id) continue;
            int t = n.type == 11 || n.type == 12 ? 1 : n.type == 4 || n.type == 13 ? 3 : n.type == 6 || n.type == 7 || n.type == 8 || n.type == 10 ? 2 : 0;
            if (t == 0 || (n.type == 12) || (type != 0 && t != type)) continue;
            rows.add(childNote(child, n, t));
        }
        List<JsonObject> part = Store.page(rows, page, Api.PAGE);
        if (part.isEmpty()) return new JsonArray();
        String[] groups = {"Today", "Yesterday", "This Week", "This Month", "Older Than Month"};
        JsonObject out = new JsonObject();
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        for (JsonObject o : part) {
            long age = now - Store.parse(o.get("activityDate").getAsString()).getTime();
            String g = age < day ? groups[0] : age < 2 * day ? groups[1] : age < 7 * day ? groups[2] : age < 31 * day ? groups[3] : groups[4];
            if (!out.has(g)) out.add(g, new JsonArray());
            out.getAsJsonArray(g).add(o);
        }
        return Api.one(out);
    }

    private JsonObject childNote(Account child, Note n, int type) {
        Account from = s.accounts.get(n.from), to = s.accounts.get(n.to);
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("userId", child.id);
        o.addProperty("toReceiverUserId", n.to);
        o.addProperty("contentTableId", n.postId);
        o.addProperty("notificationType", type);
        Store.Post p = s.posts.get(n.postId);
        int sub = n.type == 13 ? 10 : type == 3 ? 9 : type == 1 ? (p != null && p.p.has("status") && p.p.get("status").getAsInt() == 2 ? 3 : 2) : n.type;
        o.addProperty("notificationSubType", sub);
        o.addProperty("activityDescription", n.activity);
        o.addProperty("comments", n.comment);
        o.addProperty("activityDate", n.created);
        o.addProperty("visibleTo", 1);
        o.addProperty("isViewed", n.parentViewed);
        o.addProperty("sourceUserName", from == null ? "" : from.s("username"));
        o.addProperty("sourceAvatarFileExternalId", from == null ? null : from.s("avatarFileExternalId"));
        o.addProperty("receiverUserName", to == null ? "" : to.s("username"));
        o.addProperty("receiverAvatarFileExternalId", to == null ? null : to.s("avatarFileExternalId"));
        String toName = to == null ? "" : to.s("username");
        o.addProperty("notificationMessage", (from == null ? "" : from.s("username")) + " "
                + n.activity.replace("your ", toName + "'s ").replaceAll("\\byou\\b", toName));
        if (p != null) {
            o.add("postCoverImage", p.p.get("coverImage"));
            o.add("postCoverGif", p.p.get("coverGif"));
        }
        if (n.type == 13) {
            JsonObject e = s.find("episodes", n.postId);
            if (e != null) o.add("episodeVideoThumbnail", e.get("videoThumbnail"));
        }
        return o;
    }
}
