/*
 * Stand-in for the skills part of the app's backend (the AuthNetwork service: skills/, skills/my/,
 * skills/{id}/start|reset|check|rate|progress/, activities/{id}/), which can't be had here. A small
 * catalogue made at start; each user's progress is kept in memory. Used by BackendServer.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class Skills {
    /** Levels BASIC, MEDIUM, HARD (ids 1..3), with one activity a day. */
    private static final int[] DAYS = {3, 5, 7};
    static final long DAY_MS = 24L * 60 * 60 * 1000;

    static final class Skill {
        final long id;
        final String name, description, image;
        long claps;
        final List<List<Activity>> levels = new ArrayList<>();

        Skill(long id, String name, String description, String image) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.image = image;
        }
    }

    static final class Activity {
        final long id, skillId;
        final int level, day;
        final String name, description;

        Activity(long id, long skillId, int level, int day, String name, String description) {
            this.id = id;
            this.skillId = skillId;
            this.level = level;
            this.day = day;
            this.name = name;
            this.description = description;
        }
    }

    /** One user's run through a level; days are kept 1-based, as the app reads them. */
    static final class LevelRun {
        long start;
        Long end;
        boolean rated;
        final TreeSet<Integer> done = new TreeSet<>();
    }

    static final class Progress {
        final long createdAt = System.currentTimeMillis();
        int current;
        final Map<Integer, LevelRun> runs = new HashMap<>();
    }

    final Map<Long, Skill> skills = new LinkedHashMap<>();
    final Map<Long, Activity> activities = new HashMap<>();
    /** userId -> skillId -> progress. */
    final Map<Long, Map<Long, Progress>> progress = new HashMap<>();

    Skills(BackendServer server) {
        String[][] seed = {
                {"Morning run", "Wake up earlier and run a little further each day.", "run"},
                {"Reading", "Make reading a daily habit, one chapter at a time.", "read"},
                {"Home cooking", "Cook a simple dish at home every day.", "cook"},
        };
        long activityId = 1;
        for (int s = 0; s < seed.length; s++) {
            Skill skill = new Skill(s + 1, seed[s][0], seed[s][1], server.image("skill-" + (s + 1), 0x3D8BD9 + s * 0x202000));
            for (int level = 1; level <= DAYS.length; level++) {
                List<Activity> days = new ArrayList<>();
                for (int day = 1; day <= DAYS[level - 1]; day++) {
                    days.add(new Activity(activityId++, skill.id, level, day, seed[s][0] + ": day " + day,
                            "Step " + day + " of level " + level + " (" + seed[s][2] + ")."));
                }
                days.forEach(a -> activities.put(a.id, a));
                skill.levels.add(days);
            }
            skills.put(skill.id, skill);
        }
    }

    List<JsonObject> list(long userId, int limit, int offset, String search) {
        List<JsonObject> out = new ArrayList<>();
        for (Skill skill : skills.values()) {
            if (search == null || (skill.name + " " + skill.description).toLowerCase().contains(search.toLowerCase())) {
                out.add(json(userId, skill));
            }
        }
        return BackendServer.page(out, offset, limit);
    }

    List<JsonObject> mine(long userId, int limit, int offset) {
        List<Map.Entry<Long, Progress>> mine = new ArrayList<>(progress.getOrDefault(userId, Map.of()).entrySet());
        mine.sort((a, b) -> Long.compare(b.getValue().createdAt, a.getValue().createdAt));
        List<JsonObject> out = new ArrayList<>();
        mine.forEach(e -> out.add(json(userId, skills.get(e.getKey()))));
        return BackendServer.page(out, offset, limit);
    }

    /** Starts the first level, or the next one once the current level is completed. */
    void start(long userId, Skill skill) {
        Progress p = progress.computeIfAbsent(userId, u -> new HashMap<>()).get(skill.id);
        if (p == null) {
            p = new Progress();
            progress.get(userId).put(skill.id, p);
        } else if (p.runs.get(p.current).end == null || p.current == DAYS.length) {
            return;
        }
        p.current++;
        LevelRun run = new LevelRun();
        run.start = System.currentTimeMillis();
        p.runs.put(p.current, run);
    }

    /** 492: the skill (its current level) is not started. */
    LevelRun currentRun(long userId, Skill skill) throws BackendServer.Status {
        Progress p = progress.getOrDefault(userId, Map.of()).get(skill.id);
        if (p == null) throw new BackendServer.Status(492, "skill not started");
        return p.runs.get(p.current);
    }

    void reset(long userId, Skill skill) throws BackendServer.Status {
        LevelRun run = currentRun(userId, skill);
        run.start = System.currentTimeMillis();
        run.end = null;
        run.rated = false;
        run.done.clear();
    }

    void check(long userId, Skill skill, long activityId) throws BackendServer.Status {
        LevelRun run = currentRun(userId, skill);
        Activity activity = activities.get(activityId);
        int level = progress.get(userId).get(skill.id).current;
        if (run.end != null) throw new BackendServer.Status(400, "level already completed");
        if (activity == null || activity.skillId != skill.id || activity.level != level) {
            throw new BackendServer.Status(400, "activity is not in the current level");
        }
        if (activity.day - 1 > dayNumber(run, level)) throw new BackendServer.Status(400, "day not open yet");
        run.done.add(activity.day);
        if (run.done.size() == DAYS[level - 1]) run.end = System.currentTimeMillis();
    }

    void rate(long userId, Skill skill, int level, int count) throws BackendServer.Status {
        Progress p = progress.getOrDefault(userId, Map.of()).get(skill.id);
        LevelRun run = p == null ? null : p.runs.get(level);
        if (run == null || run.end == null) throw new BackendServer.Status(400, "level not completed");
        if (!run.rated) skill.claps += count;
        run.rated = true;
    }

    /** The day open today (0-based): one more each GMT midnight since the level started. */
    private static int dayNumber(LevelRun run, int level) {
        long days = Math.floorDiv(System.currentTimeMillis(), DAY_MS) - Math.floorDiv(run.start, DAY_MS);
        return (int) Math.min(days, DAYS[level - 1] - 1);
    }

    JsonObject json(long userId, Skill skill) {
        Progress p = progress.getOrDefault(userId, Map.of()).get(skill.id);
        Integer completed = null;
        List<JsonObject> levels = new ArrayList<>();
        for (int level = 1; level <= skill.levels.size(); level++) {
            LevelRun run = p == null ? null : p.runs.get(level);
            if (run != null && run.end != null) completed = level;
            List<JsonObject> acts = new ArrayList<>();
            skill.levels.get(level - 1).forEach(a -> acts.add(activity(a)));
            levels.add(BackendServer.obj("level", level, "completed", run != null && run.end != null,
                    "dateStart", run == null ? null : run.start, "dateEnd", run == null ? null : run.end,
                    "current", p != null && p.current == level, "timeText", DAYS[level - 1] + " days",
                    "why", "Level " + level + " of " + skill.name + " builds on the one before.",
                    "daysCount", DAYS[level - 1],
                    "dayNumber", run == null || run.end != null ? null : dayNumber(run, level),
                    "activities", acts, "completedActivitiesNumbers", run == null ? List.of() : run.done,
                    "rated", run != null && run.rated));
        }
        return BackendServer.obj("id", skill.id, "name", skill.name, "description", skill.description,
                "image", skill.image, "clapsCount", skill.claps, "currentLevel", completed, "levels", levels,
                "shareLink", null, "price", 0, "isBought", true);
    }

    JsonObject activity(Activity a) {
        String image = skills.get(a.skillId).image;
        return BackendServer.obj("id", a.id, "name", a.name, "description", a.description, "duration", 15 * a.level,
                "image", image, "preview", image, "link", null, "buttonText", null, "clapsCount", 0,
                "sharingCount", 0, "commentsCount", 0, "hidden", false, "marker", false, "skillsOnly", true,
                "shareLink", null, "partner", false, "labelType", 0, "inTask", false, "cardType", 0, "inSkill", true);
    }
}
