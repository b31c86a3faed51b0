// Part of the stand-in server (stands in for the app's backend): posts, their likes, shares, reports and comments, feeds, search.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stubserver.Api.Fail;
import stubserver.Api.Req;
import stubserver.Store.Account;
import stubserver.Store.Comment;
import stubserver.Store.Post;

/** Endpoints under post/, sad/ (search and discover) and trend/. */
final class PostApi {
    private final Store s;

    PostApi(Store s) {
        this.s = s;
    }

    void register(Api api) {
        api.on("POST", "post/createPost", r -> {
            Post p = new Post(s.nextId(), r.me.id, new JsonObject());
            save(r.me, p, r.body());
            p.p.addProperty("created_at", Store.now());
            s.posts.put(p.id, p);
            boolean ok = p.p.get("status").getAsInt() == 1;
            s.note(r.me.id, r.me.id, 11, p.id, ok ? "posted a new post" : "posted a post that was declined", Api.str(p.p, "description"));
            s.note(r.me.id, 0, 12, p.id, ok ? "Your post is live." : "Your post was declined.", Api.str(p.p, "description"));
            return Api.one(s.postView(r.me.id, p));
        });
        api.on("PUT", "post/{post}", r -> {
            Post p = own(r, r.param("post"));
            save(r.me, p, r.body());
            return Api.one(s.postView(r.me.id, p));
        });
        api.on("DELETE", "post/{postId}", r -> {
            s.posts.remove(own(r, r.param("postId")).id);
            return null;
        });
        api.on("POST", "post/viewed", r -> {
            JsonObject b = r.body();
            long id = Api.num(b, "contentId");
            if (Api.num(b, "contentType") == 2) {
                long duration = Api.num(b, "duration"), at = Api.num(b, "timeWhenStoppedWatching");
                if (duration > 0) s.watched.put(r.me.id + ":" + id, Math.min(100.0, 100.0 * at / duration));
            } else if (s.posts.containsKey(id)) s.posts.get(id).viewers.add(r.me.id);
            return null;
        });
        api.on("POST", "post/activity/add", r -> {
            JsonObject b = r.body();
            activity(r.me, post(r, Api.num(b, "postId")), Api.str(b, "type"), Api.str(b, "content"));
            return null;
        });
        api.on("POST", "post/activity/remove", r -> {
            JsonObject b = r.body();
            Post p = post(r, Api.num(b, "postId"));
            String kind = kind(Api.str(b, "type"));
            if (kind != null) s.reactionSet(kind, p.id).remove(r.me.id);
            return null;
        });
        api.on("POST", "post/AddActivity", r -> {
            JsonObject b = r.body();
            Comment c = activity(r.me, post(r, Api.num(b, "postId")), Api.str(b, "type"), Api.str(b, "content"));
            return c == null ? new JsonArray() : Api.one(s.commentView(r.me.id, c));
        });
        api.on("POST", "post/comment/like", r -> {
            JsonObject b = r.body();
            Comment c = s.findComment(Api.num(b, "postActivityId"));
            if (c == null) throw new Fail("The comment no longer exists.");
            if ("2".equals(Api.str(b, "type"))) c.likes.remove(r.me.id);
            else c.likes.add(r.me.id);
            return Api.one(s.commentView(r.me.id, c));
        });
        api.on("GET", "post/feeds/list", this::feed);
        api.on("GET", "post/likes/{postId}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (long id : s.reactionSet("like", post(r, r.param("postId")).id)) {
                Account a = s.accounts.get(id);
                if (a == null) continue;
                JsonObject o = s.userView(r.me.id, a);
                o.addProperty("userId", a.id);
                out.add(o);
            }
            return new Api.Paged(out, r.page(), Api.PAGE);
        });
        api.on("GET", "post/comments/{postId}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Comment c : post(r, r.param("postId")).comments) if (!s.eitherBlocked(r.me.id, c.userId)) out.add(s.commentView(r.me.id, c));
            return new Api.Paged(out, r.page(), Api.PAGE);
        });
        api.on("GET", "trend/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String w : tags().keySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("word", w);
                out.add(o);
            }
            return out;
        });

        api.on("GET", "sad/polularTags", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : tags().entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", out.size() + 1);
                o.addProperty("word", e.getKey());
                o.addProperty("count", e.getValue());
                o.addProperty("isSelected", 0);
                out.add(o);
            }
            return out;
        });
        api.on("GET", "sad/searchPosts", r -> {
            List<JsonObject> posts = posts(r.me, r.q("searchKeyword"), 0);
            return searched(r, new Api.Counted(seeMore(posts, r.page()), posts.size()));
        });
        api.on("GET", "sad/searchGroms/popular", r -> searched(r, new Api.Paged(users(r.me, r.q("searchKeyword")), r.page(), Api.PAGE)));
        api.on("GET", "sad/searchChannels", r -> searched(r, new Api.Paged(TvApi.channels(s, r.me, r.q("searchKeyword"), false), r.page(), Api.PAGE)));
        api.on("GET", "sad/searchEpisodes", r -> searched(r, new Api.Paged(TvApi.episodes(s, r.me, r.q("searchKeyword")), r.page(), Api.PAGE)));
        api.on("GET", "sad/postsAndEpisodes", r -> {
            List<JsonObject> posts = posts(r.me, r.q("hashKeyword"), 0), episodes = TvApi.episodes(s, r.me, r.q("hashKeyword"));
            JsonObject o = discovery("sadPosts", Store.page(posts, r.page(), Api.PAGE));
            o.add("sadEpisodes", Api.array(Store.page(episodes, r.page(), Api.PAGE)));
            return new Api.Counted(o, posts.size() + episodes.size());
        });
        api.on("GET", "sad/hscroll", r -> {
            List<JsonObject> posts = posts(r.me, r.q("searchKeyword"), r.qLong("categoryId", 0));
            return new Api.Counted(discovery("sadPosts", seeMore(posts, r.page())), posts.size());
        });
        api.on("GET", "sad/posts", r -> more("sadPosts", posts(r.me, r.q("searchKeyword"), 0), r));
        api.on("GET", "sad/posts/category", r -> more("sadPosts", posts(r.me, r.q("searchKeyword"), r.qLong("categoryId", 0)), r));
        api.on("GET", "sad/episodes", r -> more("sadEpisodes", TvApi.episodes(s, r.me, r.q("searchKeyword")), r));
        api.on("GET", "sad/channels", r -> more("sadChannels", TvApi.channels(s, r.me, r.q("searchKeyword"), false), r));
        api.on("GET", "sad/groms/popular", r -> more("sadUsers", users(r.me, r.q("searchKeyword")), r));
        api.on("PUT", "sad/search", r -> {
            remember(r.me, r.body());
            return null;
        });
        api.on("GET", "sad/getCommonSearchHistory", r -> {
            List<JsonObject> list = s.searchHistory.get(r.me.id);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        });
        api.on("DELETE", "sad/deleteSearchedContentIndividual", r -> {
            List<JsonObject> list = s.searchHistory.get(r.me.id);
            long id = r.qLong("historyId", -1);
            if (list == null || !list.removeIf(o -> o.get("id").getAsLong() == id)) throw new Fail("The search is not in your history.");
            return null;
        });
        api.on("DELETE", "sad/search", r -> {
            s.searchHistory.remove(r.me.id);
            return null;
        });
    }

    // ----- posts

    private void save(Account me, Post p, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            if (k.equals("id") || k.equals("userId") || k.equals("username") || k.equals("created_at") || k.endsWith("_count")
                    || k.equals("statusLiked") || k.equals("status") || e.getValue().isJsonNull()) continue;
            p.p.add(k, e.getValue());
        }
        if (Api.empty(Api.str(p.p, "fileExternalId")) && Api.empty(Api.str(p.p, "resultedHtml"))) throw new Fail("The post has no media.");
        p.p.addProperty("status", s.badWordsIn(Api.str(p.p, "description")).isEmpty() ? "1" : "2");
        p.p.addProperty("postType", "1");
        p.p.addProperty("updated_at", Store.now());
        if (!p.p.has("publishStatus")) p.p.addProperty("publishStatus", "1");
    }

    private Post post(Req r, long id) {
        Post p = s.posts.get(id);
        if (p == null || !s.canSee(r.me.id, p)) throw new Fail("The post no longer exists.");
        return p;
    }

    private Post own(Req r, long id) {
        Post p = s.posts.get(id);
        if (p == null || p.userId != r.me.id) throw new Fail("The post no longer exists.");
        return p;
    }

    /** The reaction set a PostActivityType value stands for (1 like, 2 share, 3 report). */
    private static String kind(String type) {
        return "1".equals(type) ? "like" : "2".equals(type) ? "share" : "3".equals(type) ? "report" : null;
    }

    /** Applies one PostActivityType (1 like, 2 share, 3 report, 4 comment, 5 remove like); a comment is returned. */
    private Comment activity(Account me, Post p, String type, String content) {
        if ("5".equals(type)) {
            s.reactionSet("like", p.id).remove(me.id);
            return null;
        }
        if ("4".equals(type)) {
            if (Api.empty(content)) throw new Fail("The comment is empty.");
            if (!s.badWordsIn(content).isEmpty()) throw new Fail("Your comment has words that are not allowed.");
            Comment c = new Comment(s.nextId(), p.id, me.id, content.trim());
            p.comments.add(c);
            s.note(p.userId, me.id, 4, p.id, "commented on your post", c.content);
            return c;
        }
        String kind = kind(type);
        if (kind == null) throw new Fail("Unknown activity type " + type + ".");
        if (s.reactionSet(kind, p.id).add(me.id)) {
            String text = kind.equals("like") ? "liked your post" : kind.equals("share") ? "shared your post" : "reported your post";
            s.note(p.userId, me.id, kind.equals("like") ? 1 : kind.equals("share") ? 2 : 3, p.id, text, null);
        }
        return null;
    }

    private Object feed(Req r) {
        long me = r.me.id;
        List<Post> list = new ArrayList<>();
        if (!Api.empty(r.q("postId"))) {
            Post p = s.posts.get(r.qLong("postId", -1));
            if (p != null && s.canSee(me, p)) list.add(p);
            return views(me, list);
        }
        boolean byUser = !Api.empty(r.q("userId")), following = r.qLong("wantFollowing", 0) == 1;
        int display = (int) r.qLong("postDisplayType", 0);
        for (Post p : s.posts.values()) {
            if (!s.canSee(me, p)) continue;
            if (byUser && p.userId != r.qLong("userId", -1)) continue;
            if (following && p.userId != me && !s.follows(me, p.userId)) continue;
            if (display == 2 && p.viewers.contains(me) || display == 3 && !p.viewers.contains(me)) continue;
            list.add(p);
        }
        Collections.reverse(list);
        if (display != 0 && r.qLong("randomNumber", 0) != 0) Collections.shuffle(list, new Random(r.qLong("randomNumber", 0)));
        return new Api.Paged(views(me, list), r.page(), Api.PAGE);
    }

    private List<JsonObject> views(long me, List<Post> posts) {
        List<JsonObject> out = new ArrayList<>();
        for (Post p : posts) out.add(s.postView(me, p));
        return out;
    }

    // ----- search

    /** Hashtags of the visible posts with their counts, most used first, then the content file's trends. */
    private Map<String, Integer> tags() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Post p : s.posts.values()) {
            String d = Api.str(p.p, "description");
            if (d == null || (p.p.has("status") && p.p.get("status").getAsInt() == 2)) continue;
            for (String w : d.split("\\s+")) if (w.startsWith("#") && w.length() > 1) counts.merge(w.substring(1).toLowerCase(), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        Map<String, Integer> out = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : sorted) out.put(e.getKey(), e.getValue());
        for (JsonElement e : s.list("trends")) out.putIfAbsent(e.getAsString(), 0);
        return out;
    }

    /** Visible posts whose description or author matches the keyword; a category id picks the posts of that tag. */
    private List<JsonObject> posts(Account me, String keyword, long categoryId) {
        String tag = null;
        if (categoryId > 0) {
            List<String> tags = new ArrayList<>(tags().keySet());
            if (categoryId <= tags.size()) tag = "#" + tags.get((int) categoryId - 1);
        }
        String k = keyword == null ? null : keyword.replace("#", "");
        List<Post> out = new ArrayList<>();
        for (Post p : s.posts.values()) {
            if (!s.canSee(me.id, p)) continue;
            String d = Api.str(p.p, "description");
            Account a = s.accounts.get(p.userId);
            if (tag != null && (d == null || !d.toLowerCase().contains(tag))) continue;
            if (!Api.matches(d, k) && !Api.matches(a == null ? null : a.s("username"), k)) continue;
            out.add(p);
        }
        Collections.reverse(out);
        return views(me.id, out);
    }

    private List<JsonObject> users(Account me, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (Account a : s.accounts.values())
            if (!a.parent && a.active && a.id != me.id && !s.blocked(a.id, me.id) && !"helper".equals(a.type())
                    && (Api.matches(a.s("username"), keyword) || Api.matches(a.s("firstName"), keyword)))
                out.add(s.userView(me.id, a));
        out.sort((x, y) -> y.get("followerCount").getAsInt() - x.get("followerCount").getAsInt());
        return out;
    }

    private static JsonObject discovery(String key, List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.add("sadPosts", new JsonArray());
        o.add("sadEpisodes", new JsonArray());
        o.add(key, Api.array(items));
        return o;
    }

    /** One page of posts; when more follow it, it ends with the "see more" tile (a post with id -1). */
    private static List<JsonObject> seeMore(List<JsonObject> all, int page) {
        List<JsonObject> part = Store.page(all, page, Api.PAGE);
        if (all.size() > (page + 1) * Api.PAGE) {
            JsonObject tile = new JsonObject();
            tile.addProperty("id", -1);
            part.add(tile);
        }
        return part;
    }

    /** The "see more" lists: one DiscoveryModel holding the page, or an empty list past the end; the total counts those models (pages). */
    private static Object more(String key, List<JsonObject> all, Req r) {
        List<JsonObject> part = Store.page(all, r.page(), Api.PAGE);
        return new Api.Counted(part.isEmpty() ? new JsonArray() : Api.one(discovery(key, part)), (all.size() + Api.PAGE - 1) / Api.PAGE);
    }

    /** Adds one entry to the child's search history, newest first, without duplicates. */
    private void remember(Account me, JsonObject b) {
        List<JsonObject> list = s.searchHistory.computeIfAbsent(me.id, k -> new ArrayList<>());
        JsonObject h = history(b);
        list.removeIf(o -> o.get("contentType").equals(h.get("contentType")) && o.get("searchKey").equals(h.get("searchKey"))
                && Api.num(o, "contentId") == Api.num(h, "contentId"));
        list.add(0, h);
    }

    /** A text search (the results tabs) is kept in the child's history as its keyword (type 6). */
    private Object searched(Req r, Object result) {
        String key = r.q("searchKeyword");
        if (!Api.empty(key) && r.page() == 0) {
            JsonObject b = new JsonObject();
            b.addProperty("contentType", 6);
            b.addProperty("searchKey", key.trim());
            remember(r.me, b);
        }
        return result;
    }

    /** A SearchHistoryDto for what was opened from the search: 1 user, 2 channel, 3 episode, 4 post, 6 keyword. */
    private JsonObject history(JsonObject b) {
        JsonObject h = new JsonObject();
        long type = Api.num(b, "contentType"), id = Api.num(b, "contentId");
        h.addProperty("id", s.nextId());
        h.addProperty("contentType", type);
        h.addProperty("contentId", id);
        h.addProperty("searchKey", Api.str(b, "searchKey") == null ? "" : Api.str(b, "searchKey"));
        if (type == 1 && s.accounts.containsKey(id)) {
            Account a = s.accounts.get(id);
            h.addProperty("searchedUserId", id);
            h.addProperty("searchedUsername", a.s("username"));
            h.addProperty("searchedUserAvatarFileExternalId", a.s("avatarFileExternalId"));
        } else if (type == 2 && s.find("channels", id) != null) {
            JsonObject c = s.find("channels", id);
            h.addProperty("channelId", id);
            h.add("channelCoverImage", c.get("coverImage"));
            h.add("channelName", c.get("channelName"));
            h.add("channelAdminAvatar", c.get("channelAvatar"));
        } else if (type == 3 && s.find("episodes", id) != null) {
            JsonObject e = s.find("episodes", id);
            h.addProperty("episodeId", id);
            h.add("episodeTitle", e.get("episodeTitle"));
            h.add("videoThumbnail", e.get("videoThumbnail"));
        } else if (type == 4 && s.posts.containsKey(id)) {
            Post p = s.posts.get(id);
            Account a = s.accounts.get(p.userId);
            h.addProperty("postId", id);
            h.add("fileExternalId", p.p.get("fileExternalId"));
            h.add("coverImage", p.p.get("coverImage"));
            h.addProperty("postGromUsername", a.s("username"));
            h.addProperty("postGromAvatarFileExternalId", a.s("avatarFileExternalId"));
        }
        return h;
    }
}
