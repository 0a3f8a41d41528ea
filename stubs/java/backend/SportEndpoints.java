/*
 * Stand-in for the app's REST backend (see BackendServer): sport and step calls —
 * sport categories (seed sport_categories.json, plus the user's recently used ones as history),
 * sport records added in a batch, added to a glucose record, listed newest first by page, deleted;
 * records fetched by their ids (a chat's sport card); daily step totals uploaded and read back for a period.
 * Calories of a record are computed here from the category's kcal per minute and the duration.
 * Paths as app.network.api.CareTargetApi and api3.PatientApi name them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class SportEndpoints implements Endpoints {

    /** Per-user sport records (by id) and step totals (by day). */
    public static class State {
        final AtomicLong ids = new AtomicLong(1);
        final Map<String, Map<String, JsonObject>> sports = new LinkedHashMap<>();
        final Map<String, Map<String, JsonObject>> steps = new LinkedHashMap<>();

        Map<String, JsonObject> sportsOf(String user) {
            return sports.computeIfAbsent(user, k -> new LinkedHashMap<>());
        }

        Map<String, JsonObject> stepsOf(String user) {
            return steps.computeIfAbsent(user, k -> new LinkedHashMap<>());
        }
    }

    private static State state() {
        return BackendServer.state(State.class);
    }

    /** The user's sport records (GlucoseEndpoints lists those recorded with a reading). */
    static Collection<JsonObject> sportsOf(String user) {
        return state().sportsOf(user).values();
    }

    private static final String E = "/target/m/v1/exercise";

    @Override
    public void register(BackendServer s) {
        s.get(E + "/categories", this::categories);
        s.post(E + "/", r -> Reply.ok(addAll(r.user().uuid, r.bodyText(), null)));
        s.post("/target/m/v1/self-measure/glucose/{glucose_id}/exercise-batch",
                r -> Reply.ok(addAll(r.user().uuid, r.bodyText(), r.pathParam("glucose_id"))));
        s.get(E + "/list", this::list);
        s.get(E + "/batch_list", this::batch);
        s.delete(E + "/{id}", r -> {
            JsonObject o = state().sportsOf(r.user().uuid).remove(r.pathParam("id"));
            return o == null ? Reply.notFound("exercise " + r.pathParam("id")) : Reply.ok(o.get("id").getAsString());
        });
        s.post(E + "/steps", this::uploadSteps);
        s.get(E + "/period-steps", this::periodSteps);
    }

    private static JsonObject category(String code) {
        for (JsonElement e : BackendServer.seed("sport_categories.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("category").getAsString().equals(code)) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** All categories, and as history the categories of the user's records, most recent first. */
    private Reply categories(Request r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : BackendServer.seed("sport_categories.json").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("kcal_per_min");
            all.add(c);
        }
        JsonArray history = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject rec : newestFirst(r.user().uuid)) {
            JsonObject c = rec.getAsJsonObject("category");
            String code = c.get("category").getAsString();
            if (!seen.contains(code)) {
                seen.add(code);
                history.add(c.deepCopy());
            }
        }
        JsonObject o = new JsonObject();
        o.add("history", history);
        o.add("categories", all);
        return Reply.ok(o);
    }

    /**
     * Adds the posted records ([{category, duration, ended_at}, ...]); a record of an unknown category
     * or without a positive duration is refused. For a glucose record the batch replaces the sports
     * attached to it before. Answers the saved records with id and calories.
     */
    private JsonArray addAll(String user, String body, String glucoseId) {
        JsonArray posted = JsonParser.parseString(body).getAsJsonArray();
        Map<String, JsonObject> mine = state().sportsOf(user);
        if (glucoseId != null) {
            mine.values().removeIf(o -> glucoseId.equals(o.has("glucose_id") ? o.get("glucose_id").getAsString() : null));
        }
        JsonArray saved = new JsonArray();
        for (JsonElement e : posted) {
            JsonObject p = e.getAsJsonObject();
            JsonObject cat = category(p.get("category").getAsString());
            int duration = p.get("duration").getAsInt();
            if (cat == null) {
                throw new HttpError(400, 400, "未知的运动类别 " + p.get("category").getAsString());
            }
            if (duration <= 0) {
                throw new HttpError(400, 400, "运动时长必须大于0");
            }
            JsonObject rec = new JsonObject();
            String id = String.valueOf(state().ids.getAndIncrement());
            rec.addProperty("id", id);
            rec.addProperty("duration", duration);
            rec.add("ended_at", p.get("ended_at"));
            rec.addProperty("calories", Math.round(cat.get("kcal_per_min").getAsFloat() * duration));
            cat.remove("kcal_per_min");
            rec.add("category", cat);
            if (glucoseId != null) rec.addProperty("glucose_id", glucoseId);
            mine.put(id, rec);
            saved.add(rec);
        }
        return saved;
    }

    private static List<JsonObject> newestFirst(String user) {
        List<JsonObject> all = new ArrayList<>(state().sportsOf(user).values());
        all.sort((a, b) -> b.get("ended_at").getAsString().compareTo(a.get("ended_at").getAsString()));
        return all;
    }

    /** A page of records newest first, after the record exercise_id (empty: from the newest). */
    private Reply list(Request r) {
        String after = r.query("exercise_id");
        int limit = r.query("limit") == null ? 10 : Integer.parseInt(r.query("limit"));
        List<JsonObject> all = newestFirst(r.user().uuid);
        int from = 0;
        if (after != null && !after.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).get("id").getAsString().equals(after)) from = i + 1;
            }
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) page.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("last_page", from + limit >= all.size());
        o.add("list", page);
        return Reply.ok(o);
    }

    /** The user's records named by the ids (ids=1&ids=2...) that still exist; none left: an empty list. */
    private Reply batch(Request r) {
        JsonArray out = new JsonArray();
        for (String pair : r.rawQuery == null ? new String[0] : r.rawQuery.split("&")) {
            JsonObject rec = pair.startsWith("ids=") ? state().sportsOf(r.user().uuid).get(pair.substring(4)) : null;
            if (rec != null) out.add(rec);
        }
        return Reply.ok(out);
    }

    /** Keeps the day's total ([{steps, distance, record_at}]); a smaller total never replaces a larger one. */
    private Reply uploadSteps(Request r) {
        String user = r.user().uuid;
        JsonArray saved = new JsonArray();
        for (JsonElement e : JsonParser.parseString(r.bodyText()).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String recordAt = p.get("record_at").getAsString();
            String day = recordAt.substring(0, 10);
            JsonObject old = state().stepsOf(user).get(day);
            if (old == null || old.get("steps").getAsInt() < p.get("steps").getAsInt()) {
                JsonObject rec = new JsonObject();
                rec.addProperty("id", old == null ? String.valueOf(state().ids.getAndIncrement()) : old.get("id").getAsString());
                rec.addProperty("user_id", user);
                rec.add("steps", p.get("steps"));
                rec.add("distance", p.get("distance"));
                rec.addProperty("record_at", recordAt);
                state().stepsOf(user).put(day, rec);
            }
            saved.add(state().stepsOf(user).get(day));
        }
        return Reply.ok(saved);
    }

    /** The daily totals between start_date and end_date (yyyy-MM-dd, inclusive), newest first. */
    private Reply periodSteps(Request r) {
        String start = r.query("start_date").substring(0, 10);
        String end = r.query("end_date").substring(0, 10);
        List<String> days = new ArrayList<>(state().stepsOf(r.user().uuid).keySet());
        days.sort((a, b) -> b.compareTo(a));
        JsonArray out = new JsonArray();
        for (String d : days) {
            if (d.compareTo(start) >= 0 && d.compareTo(end) <= 0) out.add(state().stepsOf(r.user().uuid).get(d));
        }
        return Reply.ok(out);
    }
}
