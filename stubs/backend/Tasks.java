/*
 * Stand-in for the older generation's tasks on the app's backend (the common service's tasks/),
 * which can't be had here: each user's activities taken into the plan, over the skills' activities,
 * kept in memory. A task is active until it is done (checked); its day (date) and the time it was
 * done are in milliseconds. Used by BackendServer.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

final class Tasks {

    static final class Task {
        final long id, userId, activityId;
        Long date, checked;

        Task(long id, long userId, long activityId, Long date, Long checked) {
            this.id = id;
            this.userId = userId;
            this.activityId = activityId;
            this.date = date;
            this.checked = checked;
        }
    }

    private final BackendServer server;
    final List<Task> tasks = new ArrayList<>();

    Tasks(BackendServer server) {
        this.server = server;
    }

    Task add(long userId, long activityId, Long date, Long checked) {
        if (!server.skills.activities.containsKey(activityId)) throw new IllegalArgumentException("no such activity");
        Task task = new Task(tasks.size() + 1, userId, activityId, date, checked);
        tasks.add(task);
        return task;
    }

    /** GET tasks/?active&planned&limit&offset&search, PUT tasks/{id}/state/ {checkin, date}, DELETE tasks/{id}/. */
    MockResponse serve(BackendServer.User me, String call, HttpUrl url, JsonObject body) throws BackendServer.Status {
        String[] parts = call.split(" ", 2);
        String[] path = parts[1].split("/");
        if (parts[0].equals("GET") && path.length == 1) {
            boolean active = Boolean.parseBoolean(url.queryParameter("active")), planned = Boolean.parseBoolean(url.queryParameter("planned"));
            String search = url.queryParameter("search");
            List<JsonObject> page = new ArrayList<>();
            tasks.stream().filter(t -> t.userId == me.id && (t.checked == null) == active && (!planned || t.date != null) && matches(t, search))
                    // Active ones by day, the unplanned first; done ones the latest first.
                    .sorted(active ? Comparator.comparingLong((Task t) -> t.date == null ? 0 : t.date) : Comparator.comparingLong((Task t) -> -t.checked))
                    .forEach(t -> page.add(json(t)));
            return BackendServer.ok(BackendServer.page(page, BackendServer.intQuery(url, "offset", 0), BackendServer.intQuery(url, "limit", 10)));
        }
        Task task = path.length >= 2 ? tasks.stream().filter(t -> t.userId == me.id && String.valueOf(t.id).equals(path[1])).findFirst().orElse(null) : null;
        if (task == null) throw new BackendServer.Status(404, "not found");
        if (parts[0].equals("PUT") && path.length == 3 && path[2].equals("state")) {
            String date = BackendServer.string(body, "date");
            task.date = date == null ? null : Long.valueOf(date);
            task.checked = body.get("checkin").getAsBoolean() ? Long.valueOf(System.currentTimeMillis()) : null;
            return BackendServer.ok(json(task));
        }
        if (parts[0].equals("DELETE") && path.length == 2) {
            tasks.remove(task);
            return BackendServer.noContent();
        }
        throw new BackendServer.Status(404, "not found");
    }

    private boolean matches(Task task, String search) {
        if (search == null || search.isBlank()) return true;
        Skills.Activity a = server.skills.activities.get(task.activityId);
        String text = (a.name + " " + a.description).toLowerCase(Locale.ROOT);
        return text.contains(search.toLowerCase(Locale.ROOT));
    }

    private JsonObject json(Task t) {
        return BackendServer.obj("id", t.id, "activity", server.skills.activity(server.skills.activities.get(t.activityId)),
                "checked", t.checked, "date", t.date,
                "filters", BackendServer.obj("company", List.of(), "cost", List.of(), "feeling", List.of(), "activity", List.of()));
    }
}
