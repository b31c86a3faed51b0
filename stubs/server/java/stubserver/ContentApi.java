// Part of the stand-in server (stands in for the app's backend): content lists, camera assets, the safety test, subscriptions, house ads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.Api.Fail;
import stubserver.Api.Req;
import stubserver.Store.Account;

/** What the backend serves from its own content (the content file) and the per-account state around it. */
final class ContentApi {
    /** Share of right answers needed to pass the safety test. */
    private static final double PASS_MARK = 0.8;
    private final Store s;

    ContentApi(Store s) {
        this.s = s;
    }

    void register(Api api) {
        api.open("GET", "user/countries", r -> s.list("countries"));
        api.open("GET", "school/list", r -> s.list("schools"));
        api.open("GET", "version/funnyface", r -> s.content.get("funnyFaceVersion"));
        api.on("GET", "user/familyIntroVideo", r -> s.content.get("familyIntroVideo"));
        api.on("GET", "safetymessage/list", r -> {
            for (JsonElement e : s.list("safetyMessages"))
                if (e.getAsJsonObject().get("section").getAsLong() == r.qLong("section", 1)) return e;
            throw new Fail("There is no safety message for this section.");
        });
        api.on("GET", "mask/assets/list", r -> s.content.get("masks"));
        api.on("GET", "asset/assetcategorylist", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("assetCategories"))
                if (e.getAsJsonObject().get("assetType").getAsLong() == r.qLong("assetType", -1)) out.add(e);
            return out;
        });
        api.on("GET", "asset", r -> {
            if (Api.empty(r.q("categoryId"))) return s.list("assetCategories");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : s.list("assets")) if (e.getAsJsonObject().get("categoryId").getAsLong() == r.qLong("categoryId", -1)) out.add(e);
            return new Api.Paged(out, r.page(), Api.PAGE);
        });
        api.on("GET", "asset/getmusiclist", r -> {
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : s.list("music")) all.add(e);
            return new Api.Paged(all, r.page(), Api.PAGE);
        });
        api.on("GET", "dcl/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("dcl")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                JsonArray qs = new JsonArray();
                for (JsonElement q : d.getAsJsonArray("questions")) qs.add(question(r.me, q.getAsJsonObject(), "In Progress"));
                d.add("questions", qs);
                out.add(d);
            }
            return out;
        });
        api.on("POST", "dcl/saveAnswers", this::answer);
        api.on("GET", "advertise", r -> {
            for (JsonElement e : s.list("advertise")) {
                JsonObject a = e.getAsJsonObject();
                String country = Api.str(a, "countryCode");
                if (a.get("section").getAsLong() != r.qLong("section", -1) || a.get("status").getAsInt() != 1) continue;
                if (country != null && !country.equalsIgnoreCase(r.q("countryCode"))) continue;
                if (a.get("totalViews").getAsInt() >= a.get("purchasedViews").getAsInt()) continue;
                a.addProperty("totalViews", a.get("totalViews").getAsInt() + 1);
                return a;
            }
            return null;
        });

        api.on("POST", "subscription/add", r -> {
            if (Api.empty(r.q("orderId")) || Api.empty(r.q("token"))) throw new Fail("The purchase has no order id or token.");
            JsonObject o = new JsonObject();
            o.addProperty("id", s.nextId());
            for (String k : new String[]{"packageName", "productName", "orderId", "token", "deviceType"}) o.addProperty(k, r.q(k));
            o.addProperty("autoRenewing", r.qLong("autoRenewing", 1));
            Date start = Api.empty(r.q("startDateTime")) ? new Date() : Store.parse(r.q("startDateTime"));
            o.addProperty("startDateTime", Store.format(start));
            o.addProperty("endDateTime", Store.format(plusMonth(start)));
            o.addProperty("status", "Active");
            s.subscriptions.put(r.me.id, o);
            return o;
        });
        api.on("GET", "subscription/android/receipt", r -> subscription(r));
        api.on("GET", "subscription", r -> subscription(r));
        api.on("GET", "subscription/verifySubscriptionReceipt", r -> {
            JsonObject o = subscription(r).deepCopy();
            o.add("original_purchase_date", o.get("startDateTime"));
            o.add("expires_date", o.get("endDateTime"));
            return o;
        });
    }

    private static Date plusMonth(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.MONTH, 1);
        return c.getTime();
    }

    /** The account's subscription (a child's falls back to its parent's), renewed or expired by its end date. */
    private JsonObject subscription(Req r) {
        JsonObject o = s.subscriptionOf(r.me);
        if (o == null) throw new Fail("There is no subscription yet.");
        Date now = new Date();
        while ("Active".equals(Api.str(o, "status")) && Store.parse(Api.str(o, "endDateTime")).before(now)) {
            if (Api.num(o, "autoRenewing") == 1) o.addProperty("endDateTime", Store.format(plusMonth(Store.parse(Api.str(o, "endDateTime")))));
            else o.addProperty("status", "Expired");
        }
        return o;
    }

    /** One safety-test question as this account sees it: dclId is the answer's id once answered, else 0. */
    private JsonObject question(Account me, JsonObject q, String result) {
        JsonObject o = q.deepCopy();
        o.remove("correctAnswer");
        Map<Long, Long> answers = s.dclAnswers.get(me.id);
        Long answer = answers == null ? null : answers.get(q.get("id").getAsLong());
        o.addProperty("dclId", answer == null ? 0 : q.get("id").getAsLong() * 1000 + answer);
        o.addProperty("answer", answer == null ? 0 : answer);
        o.addProperty("isCorrectAnswer", answer != null && answer == q.get("correctAnswer").getAsLong() ? 1 : 0);
        o.addProperty("dclResult", result);
        return o;
    }

    private Object answer(Req r) {
        long id = r.qLong("dclId", -1), answer = r.qLong("answer", -1);
        List<JsonObject> all = new ArrayList<>();
        JsonObject asked = null;
        for (JsonElement e : s.list("dcl"))
            for (JsonElement q : e.getAsJsonObject().getAsJsonArray("questions")) {
                all.add(q.getAsJsonObject());
                if (q.getAsJsonObject().get("id").getAsLong() == id) asked = q.getAsJsonObject();
            }
        if (asked == null) throw new Fail("The question does not exist.");
        if (answer == 0) answer = 2; // the app sends false as 0
        if (answer != 1 && answer != 2) throw new Fail("The answer must be true (1) or false (0).");
        Map<Long, Long> answers = s.dclAnswers.computeIfAbsent(r.me.id, k -> new TreeMap<>());
        answers.put(id, answer);
        if (answers.size() < all.size()) return Api.one(question(r.me, asked, "In Progress"));
        int right = 0;
        for (JsonObject q : all) if (answers.get(q.get("id").getAsLong()) == q.get("correctAnswer").getAsLong()) right++;
        boolean passed = right >= PASS_MARK * all.size();
        String result = passed ? "Passed" : "Failed";
        JsonObject out = question(r.me, asked, result);
        r.me.p.addProperty("dclResult", result);
        if (passed) r.me.p.addProperty("gromSafetyVerified", 1);
        else s.dclAnswers.remove(r.me.id);
        return Api.one(out);
    }
}
