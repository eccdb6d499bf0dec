/*
 * Stand-in for the older generation's achievements on the app's backend, which can't be had here:
 * common/achievements/ (the user's achievements reached, or with ?awaiting=true those still to reach)
 * and common/achievements/{id}/, in the JSON shape of AchievementModel. Each user's achievements are
 * kept in memory, in the order they were added. Used by BackendServer.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

final class Achievements {

    /** One achievement of a user: its place in its list, its progress, and when its rarity was reached (seconds; null: not yet). */
    static final class Achievement {
        final long id, userId, value, nextRarityValue;
        final int order;
        final String name;
        final Long achieved;

        Achievement(long id, long userId, int order, String name, long value, long nextRarityValue, Long achieved) {
            this.id = id;
            this.userId = userId;
            this.order = order;
            this.name = name;
            this.value = value;
            this.nextRarityValue = nextRarityValue;
            this.achieved = achieved;
        }

        JsonObject json() {
            return BackendServer.obj("id", id, "order", order, "name", name, "description", "About " + name, "image", null,
                    "value", value, "nextRarityValue", nextRarityValue, "rarityLevel", 0, "rarityAchieved", achieved);
        }
    }

    final List<Achievement> achievements = new ArrayList<>();

    Achievement add(long userId, int order, String name, long value, long nextRarityValue, Long achieved) {
        Achievement achievement = new Achievement(achievements.size() + 1, userId, order, name, value, nextRarityValue, achieved);
        achievements.add(achievement);
        return achievement;
    }

    /** Answers common/achievements calls; null when the call is another of the common service's. */
    Object answer(BackendServer.User me, String call, HttpUrl url) throws BackendServer.Status {
        if (call.equals("GET achievements")) {
            boolean awaiting = Boolean.parseBoolean(url.queryParameter("awaiting"));
            List<JsonObject> list = new ArrayList<>();
            achievements.stream().filter(a -> a.userId == me.id && (a.achieved == null) == awaiting).forEach(a -> list.add(a.json()));
            return list;
        }
        if (call.startsWith("GET achievements/")) {
            String id = call.substring("GET achievements/".length());
            return achievements.stream().filter(a -> a.userId == me.id && String.valueOf(a.id).equals(id)).findFirst()
                    .orElseThrow(() -> new BackendServer.Status(404, "no such achievement")).json();
        }
        return null;
    }
}
