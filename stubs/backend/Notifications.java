/*
 * Stand-in for the notification service of the app's backend, which can't be had here: the user's
 * notification events (notifications/events/, newest first), marking them all read
 * (notifications/events/read/) and the device's push token (notifications/push/token/). Each user's
 * events and token are kept in memory. Used by BackendServer.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Notifications {

    /** One event: its text, type and action codes, subject, when (seconds), and whether it was read. */
    static final class Event {
        final String uuid, title, message;
        final long userId, date;
        boolean read;

        Event(String uuid, long userId, String title, String message, long date, boolean read) {
            this.uuid = uuid;
            this.userId = userId;
            this.title = title;
            this.message = message;
            this.date = date;
            this.read = read;
        }
    }

    final List<Event> events = new ArrayList<>();
    final Map<Long, String> pushTokens = new HashMap<>();

    MockResponse serve(BackendServer.User me, String call, RecordedRequest r) throws BackendServer.Status {
        HttpUrl url = r.getRequestUrl();
        switch (call) {
            case "GET events": {
                List<JsonObject> page = new ArrayList<>();
                events.stream().filter(e -> e.userId == me.id).sorted(Comparator.comparingLong((Event e) -> e.date).reversed())
                        .forEach(e -> page.add(BackendServer.obj("uuid", e.uuid, "title", e.title, "message", e.message, "type", 0,
                                "action", 0, "subjectId", null, "date", e.date, "read", e.read)));
                return BackendServer.ok(BackendServer.page(page, BackendServer.intQuery(url, "offset", 0), BackendServer.intQuery(url, "limit", 25)));
            }
            case "POST events/read":
                events.stream().filter(e -> e.userId == me.id).forEach(e -> e.read = true);
                return BackendServer.noContent();
            case "POST push/token": {
                String token = BackendServer.string(BackendServer.body(r), "new_token");
                if (token == null) throw new BackendServer.Status(400, "no new_token");
                pushTokens.put(me.id, token);
                return BackendServer.noContent();
            }
        }
        throw new BackendServer.Status(404, "not found");
    }
}
