/*
 * Stand-in for the older generation's part of the app's backend, which can't be had here: the kinship
 * service (the celebrity match; kinship/state), the match's web page (webapp/match?user_id&theme), the
 * skill map's page (webapp/skills/map/, signed in) and
 * the common service's activity cards (common/activities/swipes/: the swipe history, over the skills'
 * activities). Each user's match and swipes are kept in memory. Used by BackendServer.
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

final class Older {

    /** A user's celebrity match: how far it has got and how alike (0..1), and whether a new result is unseen. */
    static final class Match {
        float progress, similarity;
        boolean updated;
    }

    /** One card swiped: when (seconds), and whether it was skipped (left) or liked (right). */
    static final class Swipe {
        final long id, userId, activityId, created;
        final boolean skipped;

        Swipe(long id, long userId, long activityId, boolean skipped, long created) {
            this.id = id;
            this.userId = userId;
            this.activityId = activityId;
            this.skipped = skipped;
            this.created = created;
        }
    }

    private final BackendServer server;
    final Map<Long, Match> matches = new HashMap<>();
    final List<Swipe> swipes = new ArrayList<>();

    Older(BackendServer server) {
        this.server = server;
    }

    MockResponse kinship(BackendServer.User me, String call, HttpUrl url) throws BackendServer.Status {
        if (call.equals("GET state")) {
            String userId = url.queryParameter("user_id");
            if (userId == null || Long.parseLong(userId) != me.id) throw new BackendServer.Status(403, "another user's match");
            Match match = matches.computeIfAbsent(me.id, id -> new Match());
            JsonObject state = BackendServer.obj("progress", match.progress, "similarity", match.similarity, "updated", match.updated);
            // A result fetched counts as seen.
            match.updated = false;
            return BackendServer.ok(state);
        }
        throw new BackendServer.Status(404, "not found");
    }

    void swipe(long userId, long activityId, boolean skipped, long created) {
        if (!server.skills.activities.containsKey(activityId)) throw new IllegalArgumentException("no such activity");
        swipes.add(new Swipe(swipes.size() + 1, userId, activityId, skipped, created));
    }

    MockResponse common(BackendServer.User me, String call, HttpUrl url) throws BackendServer.Status {
        if (call.equals("GET activities/swipes")) {
            String skipped = url.queryParameter("skipped");
            List<JsonObject> history = new ArrayList<>();
            swipes.stream().filter(s -> s.userId == me.id && (skipped == null || s.skipped == Boolean.parseBoolean(skipped)))
                    .sorted(Comparator.comparingLong((Swipe s) -> s.created).reversed())
                    .forEach(s -> history.add(BackendServer.obj("id", s.id, "skipped", s.skipped, "created", s.created,
                            "activity", server.skills.activity(server.skills.activities.get(s.activityId)))));
            return BackendServer.ok(BackendServer.page(history, BackendServer.intQuery(url, "offset", 0), BackendServer.intQuery(url, "limit", 25)));
        }
        throw new BackendServer.Status(404, "not found");
    }

    /** The skill map's page for the signed-in user, in the language asked for. */
    MockResponse skillMap(BackendServer.User me, String language) throws BackendServer.Status {
        if (me == null) throw new BackendServer.Status(401, "not authorized");
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html lang=\"" + language
                + "\"><body><h1>" + me.username + "</h1></body></html>");
    }

    /** The match's page, for the user and in the theme that its query names. */
    MockResponse webapp(String call, HttpUrl url) throws BackendServer.Status {
        String userId = url.queryParameter("user_id"), theme = url.queryParameter("theme");
        if (!call.equals("GET match") || userId == null) throw new BackendServer.Status(404, "not found");
        BackendServer.User user = server.users().stream().filter(u -> String.valueOf(u.id).equals(userId)).findFirst()
                .orElseThrow(() -> new BackendServer.Status(404, "no such user"));
        Match match = matches.getOrDefault(user.id, new Match());
        String background = "dark".equals(theme) ? "#222" : "#fff";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body style=\"background:"
                + background + "\"><h1>" + user.username + "</h1><p>" + Math.round(match.similarity * 100) + "% alike</p></body></html>");
    }
}
