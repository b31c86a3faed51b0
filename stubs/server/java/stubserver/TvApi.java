// Part of the stand-in server (stands in for the app's backend): the TV section under channel/ (channels, seasons, episodes).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.Api.Fail;
import stubserver.Api.Req;
import stubserver.Store.Account;
import stubserver.Store.Comment;

/** Channels, seasons and episodes come from the content file; follows, likes, shares, reports and comments are state. */
final class TvApi {
    private final Store s;

    TvApi(Store s) {
        this.s = s;
    }

    void register(Api api) {
        api.on("GET", "channel/list", r -> {
            if (!Api.empty(r.q("channelId"))) return Api.one(channel(s, r.me, channel(r.qLong("channelId", -1))));
            return new Api.Paged(channels(s, r.me, r.q("search"), false), r.page(), Api.PAGE);
        });
        api.on("GET", "channel/following", r -> new Api.Paged(channels(s, r.me, r.q("search"), true), r.page(), Api.PAGE));
        api.open("GET", "channel/listGU", r -> new Api.Paged(channels(s, null, r.q("search"), false), r.page(), Api.PAGE));
        api.on("POST", "channel/AddActivity", r -> {
            JsonObject b = r.body();
            JsonObject c = channel(Api.num(b, "channelId"));
            react("channel", c.get("id").getAsLong(), Api.str(b, "type"), r.me);
            return Api.one(channel(s, r.me, c));
        });
        api.on("POST", "channel/followUnfollow", r -> {
            JsonObject b = r.body();
            long id = channel(Api.num(b, "channelId")).get("id").getAsLong();
            String type = Api.str(b, "type");
            if ("1".equals(type) || "Follow".equals(type)) s.reactionSet("followChannel", id).add(r.me.id);
            else s.reactionSet("followChannel", id).remove(r.me.id);
            return new JsonArray();
        });
        api.on("GET", "channel/season/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            long channelId = r.qLong("channelId", -1), seasonId = r.qLong("seasonId", -1);
            for (JsonElement e : s.list("seasons")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("channelId").getAsLong() == channelId || o.get("id").getAsLong() == seasonId) out.add(season(r.me, o));
            }
            return new Api.Paged(out, r.page(), Api.PAGE);
        });
        api.on("POST", "channel/season/AddActivity", r -> {
            JsonObject b = r.body();
            JsonObject season = s.find("seasons", Api.num(b, "seasonId"));
            if (season == null) throw new Fail("The season does not exist.");
            react("season", season.get("id").getAsLong(), Api.str(b, "type"), r.me);
            return Api.one(season(r.me, season));
        });
        api.on("GET", "channel/episode/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("episodes")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("channelId").getAsLong() == r.qLong("channelId", -1) || o.get("seasonId").getAsLong() == r.qLong("seasonId", -1)
                        || o.get("id").getAsLong() == r.qLong("episodeId", -1)) out.add(episode(s, r.me, o));
            }
            return new Api.Paged(out, r.page(), Api.PAGE);
        });
        api.open("GET", "channel/episode/listGU", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("episodes"))
                if (e.getAsJsonObject().get("channelId").getAsLong() == r.qLong("channelId", -1)) out.add(episode(s, null, e.getAsJsonObject()));
            return new Api.Paged(out, r.page(), Api.PAGE);
        });
        api.on("GET", "channel/episodes", r -> {
            JsonObject first = episode(s, r.qLong("episodeId", -1));
            long channelId = r.qLong("channelId", -1);
            List<JsonObject> out = new ArrayList<>();
            out.add(episode(s, r.me, first));
            for (JsonElement e : s.list("episodes")) {
                JsonObject o = e.getAsJsonObject();
                if (o != first && (channelId < 0 || o.get("channelId").getAsLong() == channelId)) out.add(episode(s, r.me, o));
            }
            return new Api.Paged(out, r.page(), Api.PAGE);
        });
        api.on("POST", "channel/episode/AddActivity", r -> {
            if (!Api.empty(r.q("episodeId"))) {
                JsonObject e = episode(s, r.qLong("episodeId", -1));
                String text = r.q("content");
                if (Api.empty(text)) throw new Fail("The comment is empty.");
                if (!s.badWordsIn(text).isEmpty()) throw new Fail("Your comment has words that are not allowed.");
                Comment c = new Comment(s.nextId(), e.get("id").getAsLong(), r.me.id, text.trim());
                s.episodeComments.computeIfAbsent(c.targetId, k -> new ArrayList<>()).add(c);
                s.note(r.me.id, r.me.id, 13, c.targetId, "commented on an episode", c.content);
                return Api.one(s.commentView(r.me.id, c));
            }
            JsonObject b = r.body();
            String type = Api.str(b, "type");
            long id = episode(s, Api.num(b, "episodeId")).get("id").getAsLong();
            react("episode", id, "5".equals(type) ? "4" : "4".equals(type) ? "0" : type, r.me);
            return new JsonArray();
        });
        api.on("POST", "channel/comment/like", r -> {
            Comment c = s.findComment(r.qLong("episodeActivityId", -1));
            if (c == null) throw new Fail("The comment no longer exists.");
            if ("2".equals(r.q("type"))) c.likes.remove(r.me.id);
            else c.likes.add(r.me.id);
            return Api.one(s.commentView(r.me.id, c));
        });
        api.on("GET", "channel/comments/{episodeId}", r -> new Api.Paged(comments(s, r.me, episode(s, r.param("episodeId")).get("id").getAsLong()), r.page(), Api.PAGE));
    }

    /** Like (1), share (2), report (3) or unlike (4) of a channel, season or episode. */
    private void react(String kind, long id, String type, Account me) {
        if ("1".equals(type)) s.reactionSet(kind + "Like", id).add(me.id);
        else if ("2".equals(type)) s.reactionSet(kind + "Share", id).add(me.id);
        else if ("3".equals(type)) s.reactionSet(kind + "Report", id).add(me.id);
        else if ("4".equals(type)) s.reactionSet(kind + "Like", id).remove(me.id);
        else if (!"0".equals(type)) throw new Fail("Unknown activity type " + type + ".");
    }

    private JsonObject channel(long id) {
        JsonObject c = s.find("channels", id);
        if (c == null) throw new Fail("The channel does not exist.");
        return c;
    }

    static JsonObject episode(Store s, long id) {
        JsonObject e = s.find("episodes", id);
        if (e == null) throw new Fail("The episode does not exist.");
        return e;
    }

    static List<JsonObject> channels(Store s, Account me, String search, boolean followedOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (!Api.matches(c.get("channelName").getAsString(), search)) continue;
            if (followedOnly && (me == null || !s.reactionSet("followChannel", c.get("id").getAsLong()).contains(me.id))) continue;
            out.add(channel(s, me, c));
        }
        return out;
    }

    static JsonObject channel(Store s, Account me, JsonObject c) {
        JsonObject o = c.deepCopy();
        long id = c.get("id").getAsLong(), uid = me == null ? -1 : me.id;
        o.addProperty("followStatus", s.reactionSet("followChannel", id).contains(uid) ? "Following" : "Follow");
        o.addProperty("followers_count", s.reactionSet("followChannel", id).size());
        o.addProperty("likes_count", s.reactionSet("channelLike", id).size());
        o.addProperty("statusLiked", s.reactionSet("channelLike", id).contains(uid) ? 1 : 0);
        o.addProperty("alreadyReported", s.reactionSet("channelReport", id).contains(uid) ? 1 : 0);
        return o;
    }

    private JsonObject season(Account me, JsonObject season) {
        JsonObject o = season.deepCopy();
        long id = season.get("id").getAsLong();
        JsonObject c = s.find("channels", season.get("channelId").getAsLong());
        copyChannel(o, c);
        o.addProperty("likes_count", s.reactionSet("seasonLike", id).size());
        o.addProperty("statusLiked", s.reactionSet("seasonLike", id).contains(me.id) ? 1 : 0);
        o.addProperty("shares_count", s.reactionSet("seasonShare", id).size());
        o.addProperty("reports_count", s.reactionSet("seasonReport", id).size());
        o.addProperty("alreadyReported", s.reactionSet("seasonReport", id).contains(me.id) ? 1 : 0);
        return o;
    }

    private static void copyChannel(JsonObject o, JsonObject c) {
        if (c == null) return;
        o.add("channelName", c.get("channelName"));
        o.add("channelAvatar", c.get("channelAvatar"));
        o.add("channelTopColor", c.get("topColor"));
        o.add("channelBottomColor", c.get("bottomColor"));
        o.add("username", c.get("channelName"));
        o.add("userAvatar", c.get("userAvatar"));
    }

    static JsonObject episode(Store s, Account me, JsonObject e) {
        JsonObject o = e.deepCopy();
        long id = e.get("id").getAsLong(), uid = me == null ? -1 : me.id;
        JsonObject c = s.find("channels", e.get("channelId").getAsLong());
        copyChannel(o, c);
        JsonObject season = s.find("seasons", e.get("seasonId").getAsLong());
        if (season != null) o.add("seasonName", season.get("seasonName"));
        o.addProperty("followStatus", s.reactionSet("followChannel", e.get("channelId").getAsLong()).contains(uid) ? "Following" : "Follow");
        o.addProperty("likes_count", s.reactionSet("episodeLike", id).size());
        o.addProperty("statusLiked", s.reactionSet("episodeLike", id).contains(uid) ? 1 : 0);
        o.addProperty("shares_count", s.reactionSet("episodeShare", id).size());
        o.addProperty("reports_count", s.reactionSet("episodeReport", id).size());
        o.addProperty("alreadyReported", s.reactionSet("episodeReport", id).contains(uid) ? 1 : 0);
        List<JsonObject> comments = comments(s, me, id);
        o.addProperty("comments_count", comments.size());
        o.add("comments", Api.array(Store.page(comments, 0, Api.PAGE)));
        Double w = s.watched.get(uid + ":" + id);
        o.addProperty("percentageWatched", w == null ? 0 : w);
        return o;
    }

    static List<JsonObject> comments(Store s, Account me, long episodeId) {
        List<JsonObject> out = new ArrayList<>();
        List<Comment> l = s.episodeComments.get(episodeId);
        if (l != null) for (int i = l.size() - 1; i >= 0; i--) out.add(s.commentView(me == null ? -1 : me.id, l.get(i)));
        return out;
    }

    static List<JsonObject> episodes(Store s, Account me, String search) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("episodes")) {
            JsonObject o = e.getAsJsonObject();
            if (Api.matches(o.get("episodeTitle").getAsString(), search) || Api.matches(Api.str(o, "episodeDescription"), search))
                out.add(episode(s, me, o));
        }
        return out;
    }
}
