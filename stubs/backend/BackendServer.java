/*
 * Stand-in for the app's backend server, which can't be had here: the users, ideas, recommendations,
 * social (comments), purchases, notifications and skills services, their realtime socket, and the ip
 * lookup service. One in-memory server on loopback (MockWebServer with a Dispatcher that does the
 * work) on the host and port of the app's setting server_url. Each service answers under its own path
 * prefix, as the app's Retrofit base URLs are server_url + "<service>/": auth/ (skills and activities,
 * see Skills), ideas/, users/, recommendations/, purchases/, social/, notifications/, external/; the
 * socket is at socket ({"event","data"} envelopes); images (seeded and uploaded) are served at files/.
 * The older generation's services (kinship/, common/) and its web page (webapp/) are in Older; the notification
 * events and push tokens (notifications/events/, push/token/) in Notifications; the common
 * service's tasks/ in Tasks.
 * Every call but sign-in, the ip lookup, files/ and webapp/ (but its skill map) needs "Authorization: JWT <accessToken>"
 * (or Bearer); the access token is a JWT whose "user_id" claim is the user's id.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendServer {
    /** Server-to-client socket event with the count of the user's active favourites: {"count":n}. */
    public static final String ACTIVE_COUNT_EVENT = "active_tasks";
    /** The in-app product that disables ads; any other product id counts as a subscription. */
    public static final String ADS_PRODUCT = "ai.treep.ads";
    private static final String FIREBASE_PREFIX = "stub-firebase-";
    private static final long MONTH_MS = 30L * 24 * 60 * 60 * 1000;
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static BackendServer running;

    public static final class User {
        public final long id;
        public final String uuid = UUID.randomUUID().toString();
        public String username, provider, avatar;
        public Long usernameLastChange;
        /** Bought product id -> purchase time. */
        public final Map<String, Long> products = new LinkedHashMap<>();
        final String deviceUuid;

        User(long id, String provider, String deviceUuid) {
            this.id = id;
            this.provider = provider;
            this.deviceUuid = deviceUuid;
            this.username = "user" + id;
        }
    }

    public static final class Idea {
        public final long id, authorId;
        public final String name, description, link, locationName;
        public final List<String> tags;
        public final Double latitude, longitude;
        public String image;
        public long sharingCount;
        /** User id -> when liked. */
        public final Map<Long, Long> likes = new LinkedHashMap<>();

        Idea(long id, long authorId, String name, String description, String link, List<String> tags,
             Double latitude, Double longitude, String locationName) {
            this.id = id;
            this.authorId = authorId;
            this.name = name;
            this.description = description;
            this.link = link;
            this.tags = tags;
            this.latitude = latitude;
            this.longitude = longitude;
            this.locationName = locationName;
        }
    }

    public static final class Favorite {
        public final String uuid = UUID.randomUUID().toString();
        public final long userId, ideaId, createdAt = System.currentTimeMillis();
        public Long plannedAt, checkedAt;

        Favorite(long userId, long ideaId) {
            this.userId = userId;
            this.ideaId = ideaId;
        }
    }

    public static final class Comment {
        public final long id, ideaId, userId, created = System.currentTimeMillis();
        public final String text;

        Comment(long id, long ideaId, long userId, String text) {
            this.id = id;
            this.ideaId = ideaId;
            this.userId = userId;
            this.text = text;
        }
    }

    /** kind is "idea" or "comment". */
    public static final class Complaint {
        public final String kind, text;
        public final long targetId, userId;
        public final int category;

        Complaint(String kind, long targetId, long userId, int category, String text) {
            this.kind = kind;
            this.targetId = targetId;
            this.userId = userId;
            this.category = category;
            this.text = text;
        }
    }

    /** An error answer: the status code and a message for the body. */
    static final class Status extends Exception {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Part {
        final String type;
        final byte[] bytes;

        Part(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final HttpUrl base;
    private final SecureRandom random = new SecureRandom();
    private final byte[] hmacKey = new byte[32];

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> firebaseUsers = new HashMap<>();
    private final Map<Long, Idea> ideas = new LinkedHashMap<>();
    private final Map<String, Favorite> favorites = new LinkedHashMap<>();
    private final Map<Long, Comment> comments = new LinkedHashMap<>();
    private final List<Complaint> complaints = new ArrayList<>();
    private final Map<String, Part> files = new HashMap<>();
    private final Set<String> purchaseTokens = new HashSet<>();
    private final List<JsonObject> socketMessages = new ArrayList<>();
    private final List<HttpUrl> recommendationRequests = new ArrayList<>();
    private final Map<WebSocket, Long> sockets = new HashMap<>();
    private int refusedSockets;
    Skills skills;
    Older older;
    Notifications notifications;
    Achievements achievements;
    Tasks tasks;
    private long nextId;
    private String countryCode;
    private Matcher m;

    private BackendServer(HttpUrl base) {
        this.base = base;
        random.nextBytes(hmacKey);
        MOCK_LOG.setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendServer.this.dispatch(request);
            }
        });
        reset();
    }

    /** Starts the server on the host and port of serverUrl, or returns the one already running there. */
    public static synchronized BackendServer start(String serverUrl) {
        HttpUrl url = HttpUrl.get(serverUrl);
        if (running != null && running.base.equals(url)) return running;
        if (running != null) running.shutdown();
        BackendServer backend = new BackendServer(url);
        try {
            backend.server.start(InetAddress.getByName(url.host()), url.port());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return running = backend;
    }

    public void shutdown() {
        synchronized (BackendServer.class) {
            if (running == this) running = null;
        }
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Drops all state and makes the seed again: an author with five ideas, the skill catalogue. */
    public synchronized void reset() {
        for (Map<?, ?> map : List.of(users, tokens, firebaseUsers, ideas, favorites, comments, files)) map.clear();
        complaints.clear();
        purchaseTokens.clear();
        socketMessages.clear();
        recommendationRequests.clear();
        // A fresh server has no connections either.
        sockets.keySet().forEach(socket -> socket.close(1001, "reset"));
        sockets.clear();
        refusedSockets = 0;
        nextId = 1;
        countryCode = "US";
        skills = new Skills(this);
        older = new Older(this);
        notifications = new Notifications();
        achievements = new Achievements();
        tasks = new Tasks(this);
        User author = newUser("anonymous", null);
        author.username = "curator";
        List<Idea> seed = List.of(
                addIdea(author.id, "Sunrise picnic", "Pack a breakfast and watch the sun rise over the park.",
                        List.of("outdoors", "morning", "food"), 48.8556, 2.2986, "Champ de Mars"),
                addIdea(author.id, "Board game night", "Invite friends over and try a game none of you has played.",
                        List.of("friends", "games"), null, null, null),
                addIdea(author.id, "Learn three chords", "Three guitar chords are enough to play hundreds of songs.",
                        List.of("music", "learning"), null, null, null),
                addIdea(author.id, "Phone-free day", "Spend a whole day without your phone and note how it feels.",
                        List.of("wellbeing"), null, null, null),
                addIdea(author.id, "Cook a dish from abroad", "Pick a country you'd like to visit and cook one of its dishes.",
                        List.of("food", "cooking", "travel"), null, null, null));
        int[] colours = {0xF2A541, 0x4C9A6A, 0x8E5CC4, 0x3D8BD9, 0xD9534F};
        for (int i = 0; i < seed.size(); i++) seed.get(i).image = image("idea-" + seed.get(i).id, colours[i]);
    }

    // ---- What tests read or seed ----

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized List<Idea> ideas() {
        return new ArrayList<>(ideas.values());
    }

    public synchronized List<Favorite> favorites() {
        return new ArrayList<>(favorites.values());
    }

    public synchronized List<Comment> comments() {
        return new ArrayList<>(comments.values());
    }

    public synchronized List<Complaint> complaints() {
        return new ArrayList<>(complaints);
    }

    /** Whether this user has a socket open. */
    public synchronized boolean socketOpen(long userId) {
        return sockets.containsValue(userId);
    }

    /** The envelopes the app sent on the socket, in order. */
    public synchronized List<JsonObject> socketMessages() {
        return new ArrayList<>(socketMessages);
    }

    /** The feed's requests for recommended ids, in order, with their query (rtype, count, lat, lon). */
    public synchronized List<HttpUrl> recommendationRequests() {
        return new ArrayList<>(recommendationRequests);
    }

    public synchronized Idea addIdea(long authorId, String name, String description, List<String> tags,
                                     Double latitude, Double longitude, String locationName) {
        Idea idea = new Idea(nextId++, authorId, name, description, null, tags, latitude, longitude, locationName);
        ideas.put(idea.id, idea);
        return idea;
    }

    public synchronized Comment addComment(long ideaId, long userId, String text) {
        Comment comment = new Comment(nextId++, ideaId, userId, text);
        comments.put(comment.id, comment);
        return comment;
    }

    /** Test-only: a purchase whose data carries this purchaseToken verifies as paid. */
    public synchronized void registerPurchaseToken(String purchaseToken) {
        purchaseTokens.add(purchaseToken);
    }

    /** Test-only: the country that the ip lookup answers (US by default). */
    public synchronized void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /** Test-only: the days (1-based) done in this user's current level of the skill; null while it has no progress. */
    public synchronized Set<Integer> skillDaysDone(long userId, long skillId) {
        Skills.Progress progress = skills.progress.getOrDefault(userId, Map.of()).get(skillId);
        return progress == null ? null : new TreeSet<>(progress.runs.get(progress.current).done);
    }

    /** Test-only: this user's current level of the skill began so many days ago, so as many more of its days are open. */
    public synchronized void backdateSkillLevel(long userId, long skillId, int days) {
        Skills.Progress progress = skills.progress.get(userId).get(skillId);
        progress.runs.get(progress.current).start -= days * Skills.DAY_MS;
    }

    /** The claps that the skill's ratings have given it. */
    public synchronized long skillClaps(long skillId) {
        return skills.skills.get(skillId).claps;
    }

    /** Whether the user's celebrity match state has been fetched (kinship/state). */
    public synchronized boolean kinshipFetched(long userId) {
        return older.matches.containsKey(userId);
    }

    /** Test-only: the user swiped the activity's card, left (skipped) or right (liked), so many seconds ago. */
    public synchronized void addSwipe(long userId, long activityId, boolean skipped, long secondsAgo) {
        older.swipe(userId, activityId, skipped, System.currentTimeMillis() / 1000 - secondsAgo);
    }

    /** Test-only: a notification event for the user, so many seconds ago, read or not. */
    public synchronized void addNotification(long userId, String title, String message, boolean read, long secondsAgo) {
        notifications.events.add(new Notifications.Event(UUID.randomUUID().toString(), userId, title, message,
                System.currentTimeMillis() / 1000 - secondsAgo, read));
    }

    /** How many of the user's notification events are unread. */
    public synchronized long unreadNotifications(long userId) {
        return notifications.events.stream().filter(e -> e.userId == userId && !e.read).count();
    }

    /** The push token the user's device registered last, or null. */
    public synchronized String pushToken(long userId) {
        return notifications.pushTokens.get(userId);
    }

    /** Test-only: an achievement of the user, at this place in its list; reached so many seconds ago, or not yet (null). */
    public synchronized long addAchievement(long userId, int order, String name, long value, long nextRarityValue, Long secondsAgo) {
        return achievements.add(userId, order, name, value, nextRarityValue, secondsAgo == null ? null : System.currentTimeMillis() / 1000 - secondsAgo).id;
    }

    /** Test-only: the user took the activity into the plan, for the day (milliseconds, null: none), done at checked (null: not yet). */
    public synchronized long addTask(long userId, long activityId, Long date, Long checked) {
        return tasks.add(userId, activityId, date, checked).id;
    }

    /** The task's planned day and done time (milliseconds, null for none), or null if there is no such task. */
    public synchronized Long[] task(long id) {
        return tasks.tasks.stream().filter(t -> t.id == id).map(t -> new Long[]{t.date, t.checked}).findFirst().orElse(null);
    }

    /** Test-only: sends the active-count event with this count to every open socket. */
    public synchronized void sendActiveCount(int count) {
        sockets.keySet().forEach(socket -> socket.send(activeCount(count)));
    }

    /** Test-only: the next n socket upgrades are refused (503), as by a server that is down. */
    public synchronized void refuseSockets(int n) {
        refusedSockets = n;
    }

    // ---- Dispatch ----

    private synchronized MockResponse dispatch(RecordedRequest request) {
        try {
            return route(request);
        } catch (Status s) {
            return json(s.code, Map.of("detail", s.getMessage()));
        } catch (IOException | RuntimeException e) {
            return json(400, Map.of("detail", String.valueOf(e.getMessage())));
        }
    }

    private MockResponse route(RecordedRequest r) throws Status, IOException {
        HttpUrl url = r.getRequestUrl();
        List<String> path = new ArrayList<>(url.pathSegments());
        path.removeIf(String::isEmpty);
        for (String segment : base.pathSegments()) {
            if (!segment.isEmpty() && !path.isEmpty() && path.get(0).equals(segment)) path.remove(0);
        }
        if (path.isEmpty()) throw new Status(404, "not found");
        String service = path.remove(0);
        String call = r.getMethod() + " " + String.join("/", path);
        if (service.equals("files") && is(call, "GET *")) {
            Part file = files.get(m.group(1));
            if (file == null) throw new Status(404, "no such file");
            return new MockResponse().setHeader("Content-Type", file.type).setBody(new Buffer().write(file.bytes));
        }
        if (service.equals("socket") && refusedSockets > 0) {
            refusedSockets--;
            throw new Status(503, "unavailable");
        }
        if (service.equals("socket")) return new MockResponse().withWebSocketUpgrade(new Socket(tokenUser(r)));
        if (service.equals("external") && is(call, "GET json")) return ok(Map.of("country_code", countryCode));
        if (service.equals("webapp") && is(call, "GET skills/map")) return older.skillMap(tokenUser(r), r.getHeader("Accept-Language"));
        if (service.equals("webapp")) return older.webapp(call, url);
        if (service.equals("users") && is(call, "POST auth/anonymous")) return anonymous(body(r));
        if (service.equals("users") && is(call, "POST auth/firebase")) return firebase(r);
        User me = tokenUser(r);
        if (me == null) throw new Status(401, "not authorized");
        switch (service) {
            case "auth": return skills(me, call, r);
            case "ideas": return ideas(me, call, r);
            case "recommendations": return recommendations(call, r.getRequestUrl());
            case "users": return users(me, call, r);
            case "kinship": return older.kinship(me, call, url);
            case "common":
                Object achievement = achievements.answer(me, call, url);
                if (achievement != null) return ok(achievement);
                if ((call + "/").contains(" tasks/")) return tasks.serve(me, call, url, r.getBodySize() > 0 ? body(r) : null);
                return older.common(me, call, url);
            case "social": return social(me, call, r);
            case "purchases": return purchases(me, call, r);
            case "notifications":
                if (is(call, "GET onesignal/hash")) return ok(Map.of("hmac", hmac(String.valueOf(me.id))));
                return notifications.serve(me, call, r);
        }
        throw new Status(404, "not found");
    }

    /** Matches a call like "GET ideas/#/like": # stands for a number, * for one path segment. */
    private boolean is(String call, String pattern) {
        m = Pattern.compile(pattern.replace("#", "(\\d+)").replace("*", "([^/]+)")).matcher(call);
        return m.matches();
    }

    private long id() {
        return Long.parseLong(m.group(1));
    }

    // ---- users/ ----

    private MockResponse anonymous(JsonObject body) throws Status {
        String device = string(body, "deviceUUID");
        if (device == null || device.isEmpty()) throw new Status(400, "deviceUUID is required");
        User user = users.values().stream()
                .filter(u -> device.equals(u.deviceUuid) && u.provider.equals("anonymous"))
                .findFirst().orElseGet(() -> newUser("anonymous", device));
        return ok(authToken(user));
    }

    /** A firebase token of the sign-in stand-in; a new one is linked to the signed-in anonymous user. */
    private MockResponse firebase(RecordedRequest r) throws Status {
        String token = string(body(r), "firebaseToken");
        if (token == null || !token.startsWith(FIREBASE_PREFIX) || token.length() == FIREBASE_PREFIX.length()) {
            throw new Status(401, "invalid firebase token");
        }
        Long linked = firebaseUsers.get(token);
        User user = linked != null ? users.get(linked) : tokenUser(r);
        if (linked == null) {
            if (user == null || !user.provider.equals("anonymous")) user = newUser("google", null);
            user.provider = "google";
            firebaseUsers.put(token, user.id);
        }
        return ok(authToken(user));
    }

    private MockResponse users(User me, String call, RecordedRequest r) throws Status, IOException {
        if (is(call, "GET user/#/profile")) return ok(profile(user(id())));
        if (is(call, "GET user/check-username")) {
            String name = r.getRequestUrl().queryParameter("username");
            return ok(Map.of("usernameIsFree", name != null && usernameFree(me, name)));
        }
        if (is(call, "PATCH user/profile")) {
            String name = string(body(r), "username");
            if (name == null || name.trim().isEmpty()) throw new Status(400, "username is required");
            if (!usernameFree(me, name.trim())) throw new Status(400, "username is taken");
            me.username = name.trim();
            me.usernameLastChange = System.currentTimeMillis();
            return ok(profile(me));
        }
        if (is(call, "PUT user/profile/avatar")) {
            Part avatar = multipart(r).get("avatar");
            if (avatar == null) throw new Status(400, "avatar part is required");
            me.avatar = store("avatar-" + me.id + "-" + nextId++, avatar);
            return ok(Collections.singletonMap("avatarLink", me.avatar));
        }
        if (is(call, "DELETE user/profile/avatar")) {
            me.avatar = null;
            return noContent();
        }
        throw new Status(404, "not found");
    }

    private boolean usernameFree(User me, String name) {
        return users.values().stream().noneMatch(u -> u != me && u.username.equalsIgnoreCase(name));
    }

    private User newUser(String provider, String device) {
        User user = new User(nextId++, provider, device);
        users.put(user.id, user);
        return user;
    }

    private User user(long id) throws Status {
        User user = users.get(id);
        if (user == null) throw new Status(404, "no such user");
        return user;
    }

    private User tokenUser(RecordedRequest r) {
        String header = r.getHeader("Authorization");
        if (header == null) return null;
        String[] parts = header.trim().split("\\s+", 2);
        if (parts.length < 2 || !(parts[0].equals("JWT") || parts[0].equalsIgnoreCase("Bearer"))) return null;
        Long id = tokens.get(parts[1]);
        return id == null ? null : users.get(id);
    }

    private JsonObject authToken(User user) {
        String access = jwt(user);
        tokens.put(access, user.id);
        return obj("refreshToken", token(), "accessToken", access, "provider", user.provider, "profile", profile(user));
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** A signed JWT naming the user in its "user_id" claim, with a random id of its own. */
    private String jwt(User user) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String content = base64.encodeToString(GSON.toJson(obj("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(GSON.toJson(obj("user_id", user.id, "jti", token())).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(hmacKey, "HmacSHA256"));
            return content + "." + base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject profile(User user) {
        return obj("id", user.id, "uuid", user.uuid, "username", user.username, "avatar", user.avatar,
                "usernameLastChange", user.usernameLastChange, "link", null);
    }

    // ---- ideas/ ----

    private MockResponse ideas(User me, String call, RecordedRequest r) throws Status, IOException {
        HttpUrl url = r.getRequestUrl();
        if (is(call, "POST ideas")) return ok(ideaJson(me, create(me, multipart(r))));
        if (is(call, "GET ideas")) {
            List<Idea> list = new ArrayList<>();
            for (String id : url.queryParameterValues("ids")) {
                if (id != null && ideas.containsKey(Long.parseLong(id))) list.add(ideas.get(Long.parseLong(id)));
            }
            return ok(ideaList(me, list));
        }
        if (is(call, "GET ideas/random")) {
            List<Idea> list = new ArrayList<>(ideas.values());
            Collections.shuffle(list, random);
            return ok(ideaList(me, page(list, 0, intQuery(url, "limit", 20))));
        }
        if (is(call, "GET ideas/#")) return ok(ideaJson(me, idea(id())));
        if (is(call, "POST ideas/#/like")) {
            idea(id()).likes.putIfAbsent(me.id, System.currentTimeMillis());
            return noContent();
        }
        if (is(call, "DELETE ideas/#/like")) {
            idea(id()).likes.remove(me.id);
            return noContent();
        }
        if (is(call, "POST ideas/#/complaint")) {
            JsonObject body = body(r);
            complaints.add(new Complaint("idea", idea(id()).id, me.id, body.get("category").getAsInt(), string(body, "text")));
            return noContent();
        }
        if (is(call, "DELETE ideas/#")) {
            Idea idea = idea(id());
            if (idea.authorId != me.id) throw new Status(403, "not your idea");
            ideas.remove(idea.id);
            comments.values().removeIf(c -> c.ideaId == idea.id);
            for (Favorite f : favorites.values().stream().filter(f -> f.ideaId == idea.id).toList()) {
                favorites.remove(f.uuid);
                pushActiveCount(f.userId);
            }
            return noContent();
        }
        if (is(call, "POST ideas/#/favorites")) {
            Idea idea = idea(id());
            Favorite favorite = favorite(me, idea.id);
            if (favorite == null) {
                favorite = new Favorite(me.id, idea.id);
                favorites.put(favorite.uuid, favorite);
                pushActiveCount(me.id);
            }
            return ok(favoriteJson(favorite));
        }
        if (is(call, "GET tags/top")) {
            Map<String, Integer> counts = new TreeMap<>();
            ideas.values().forEach(idea -> idea.tags.forEach(tag -> counts.merge(tag, 1, Integer::sum)));
            List<Map.Entry<String, Integer>> top = new ArrayList<>(counts.entrySet());
            top.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            List<JsonObject> out = new ArrayList<>();
            // The app reads "id" as the tag's count.
            page(top, 0, intQuery(url, "limit", 20)).forEach(tag -> out.add(obj("id", tag.getValue(), "str", tag.getKey())));
            return ok(out);
        }
        if (is(call, "GET search")) {
            String keyword = url.queryParameter("keyword");
            List<Idea> list = newestFirst(i -> keyword == null || matches(i, keyword));
            return ok(ideaList(me, page(list, intQuery(url, "offset", 0), intQuery(url, "limit", 20))));
        }
        if (is(call, "PUT favorites/*")) {
            Favorite favorite = ownFavorite(me, m.group(1));
            JsonObject body = body(r);
            favorite.plannedAt = body.has("plannedAt") && !body.get("plannedAt").isJsonNull() ? body.get("plannedAt").getAsLong() : null;
            favorite.checkedAt = body.has("checkedAt") && !body.get("checkedAt").isJsonNull() ? body.get("checkedAt").getAsLong() : null;
            pushActiveCount(me.id);
            return ok(favoriteJson(favorite));
        }
        if (is(call, "DELETE favorites/*")) {
            favorites.remove(ownFavorite(me, m.group(1)).uuid);
            pushActiveCount(me.id);
            return noContent();
        }
        if (is(call, "GET favorites")) return favoritesList(me, url);
        if (is(call, "GET users/#/ideas")) {
            long userId = user(id()).id;
            List<Idea> list = newestFirst(i -> i.authorId == userId);
            return ok(ideaList(me, page(list, intQuery(url, "offset", 0), intQuery(url, "limit", 20))));
        }
        if (is(call, "GET users/#/liked")) {
            long userId = user(id()).id;
            List<Idea> list = newestFirst(i -> i.likes.containsKey(userId));
            list.sort(Comparator.comparing((Idea i) -> i.likes.get(userId)).reversed());
            return ok(ideaList(me, page(list, intQuery(url, "offset", 0), intQuery(url, "limit", 20))));
        }
        if (is(call, "GET users/#/favorites-ideas/count")) {
            long userId = user(id()).id;
            return ok(Map.of("favoritesIdeasCount", favorites.values().stream().filter(f -> f.userId == userId).count()));
        }
        throw new Status(404, "not found");
    }

    /** The multipart parts of the new idea screen: name, description, link, tags, latitude, longitude, image. */
    private Idea create(User me, Map<String, Part> parts) throws Status {
        String name = parts.containsKey("name") ? parts.get("name").text().trim() : "";
        if (name.isEmpty()) throw new Status(400, "name is required");
        String link = parts.containsKey("link") ? parts.get("link").text().trim() : "";
        List<String> tags = new ArrayList<>();
        if (parts.containsKey("tags")) {
            for (String tag : parts.get("tags").text().split("\\s+")) {
                tag = tag.replace("#", "");
                if (!tag.isEmpty() && !tags.contains(tag)) tags.add(tag);
            }
        }
        Idea idea = new Idea(nextId++, me.id, name, parts.containsKey("description") ? parts.get("description").text() : "",
                link.isEmpty() ? null : link, tags, number(parts.get("latitude")), number(parts.get("longitude")), null);
        if (parts.containsKey("image")) idea.image = store("idea-" + idea.id, parts.get("image"));
        ideas.put(idea.id, idea);
        return idea;
    }

    private static Double number(Part part) {
        return part == null || part.text().trim().isEmpty() ? null : Double.valueOf(part.text().trim());
    }

    /** limit, skip, active (not checked), planned (has a date), search, ordering ("-createdAt", "plannedAt", "-checkedAt"...). */
    private MockResponse favoritesList(User me, HttpUrl url) {
        String active = url.queryParameter("active"), planned = url.queryParameter("planned");
        String search = url.queryParameter("search");
        String ordering = url.queryParameter("ordering") == null ? "-createdAt" : url.queryParameter("ordering");
        List<Favorite> list = new ArrayList<>();
        for (Favorite f : favorites.values()) {
            if (f.userId == me.id
                    && (active == null || Boolean.parseBoolean(active) == (f.checkedAt == null))
                    && (planned == null || Boolean.parseBoolean(planned) == (f.plannedAt != null))
                    && (search == null || matches(ideas.get(f.ideaId), search))) {
                list.add(f);
            }
        }
        boolean descending = ordering.startsWith("-");
        Function<Favorite, Long> key;
        switch (descending ? ordering.substring(1) : ordering) {
            case "plannedAt": key = f -> f.plannedAt; break;
            case "checkedAt": key = f -> f.checkedAt; break;
            default: key = f -> f.createdAt;
        }
        list.sort(Comparator.comparing(key, Comparator.nullsLast(descending ? Comparator.<Long>reverseOrder() : Comparator.<Long>naturalOrder())));
        List<JsonObject> out = new ArrayList<>();
        for (Favorite f : page(list, intQuery(url, "skip", 0), intQuery(url, "limit", 20))) {
            out.add(ideaJson(me, ideas.get(f.ideaId)));
        }
        return ok(out);
    }

    private static boolean matches(Idea idea, String keyword) {
        String k = keyword.trim().toLowerCase().replace("#", "");
        return idea.name.toLowerCase().contains(k) || idea.description.toLowerCase().contains(k)
                || idea.tags.stream().anyMatch(t -> t.equalsIgnoreCase(k));
    }

    private List<Idea> newestFirst(java.util.function.Predicate<Idea> filter) {
        List<Idea> list = new ArrayList<>();
        ideas.values().stream().filter(filter).forEach(list::add);
        list.sort(Comparator.comparingLong((Idea i) -> i.id).reversed());
        return list;
    }

    private Idea idea(long id) throws Status {
        Idea idea = ideas.get(id);
        if (idea == null) throw new Status(404, "no such idea");
        return idea;
    }

    private Favorite favorite(User me, long ideaId) {
        return favorites.values().stream().filter(f -> f.userId == me.id && f.ideaId == ideaId).findFirst().orElse(null);
    }

    private Favorite ownFavorite(User me, String uuid) throws Status {
        Favorite favorite = favorites.get(uuid);
        if (favorite == null) throw new Status(404, "no such favorite");
        if (favorite.userId != me.id) throw new Status(403, "not your favorite");
        return favorite;
    }

    private List<JsonObject> ideaList(User me, List<Idea> list) {
        List<JsonObject> out = new ArrayList<>();
        list.forEach(idea -> out.add(ideaJson(me, idea)));
        return out;
    }

    private JsonObject ideaJson(User me, Idea idea) {
        User author = users.get(idea.authorId);
        Favorite favorite = favorite(me, idea.id);
        // An idea with no place has a zero location, as the app's model needs one.
        boolean placed = idea.latitude != null && idea.longitude != null;
        return obj("id", idea.id, "name", idea.name, "description", idea.description, "image", idea.image,
                "preview", idea.image, "link", idea.link, "shareLink", null, "tags", idea.tags,
                "author", obj("id", idea.authorId, "username", author == null ? null : author.username,
                        "image", author == null ? null : author.avatar),
                "location", obj("id", placed ? idea.id : 0, "name", idea.locationName,
                        "longitude", placed ? idea.longitude : 0, "latitude", placed ? idea.latitude : 0),
                "likesCount", idea.likes.size(), "sharingCount", idea.sharingCount,
                "commentsCount", comments.values().stream().filter(c -> c.ideaId == idea.id).count(),
                "favoriteCount", favorites.values().stream().filter(f -> f.ideaId == idea.id).count(),
                "liked", idea.likes.containsKey(me.id), "favorite", favorite == null ? null : favoriteJson(favorite),
                "buttonText", null, "hidden", false);
    }

    private JsonObject favoriteJson(Favorite favorite) {
        return obj("uuid", favorite.uuid, "plannedAt", favorite.plannedAt, "checkedAt", favorite.checkedAt);
    }

    // ---- recommendations/ ----

    /** rtype "popular" orders by likes, anything else ("actual") newest first; count ids at most. */
    private MockResponse recommendations(String call, HttpUrl url) throws Status {
        if (!is(call, "GET ideas")) throw new Status(404, "not found");
        recommendationRequests.add(url);
        List<Idea> list = newestFirst(i -> true);
        if ("popular".equals(url.queryParameter("rtype"))) {
            list.sort(Comparator.comparingInt((Idea i) -> i.likes.size()).reversed());
        }
        List<Long> ids = new ArrayList<>();
        page(list, 0, intQuery(url, "count", 100)).forEach(i -> ids.add(i.id));
        return ok(ids);
    }

    // ---- social/ (the "activity" segment carries an idea id) ----

    private MockResponse social(User me, String call, RecordedRequest r) throws Status {
        if (is(call, "GET comments/activity/#")) {
            long ideaId = idea(id()).id;
            List<JsonObject> items = new ArrayList<>();
            comments.values().stream().filter(c -> c.ideaId == ideaId).forEach(c -> items.add(commentJson(me, c)));
            HttpUrl url = r.getRequestUrl();
            return ok(obj("count", items.size(), "items", page(items, intQuery(url, "offset", 0), intQuery(url, "limit", 20))));
        }
        if (is(call, "POST comments/activity/#")) {
            long ideaId = idea(id()).id;
            String text = string(body(r), "text");
            if (text == null || text.trim().isEmpty()) throw new Status(400, "text is required");
            Comment comment = new Comment(nextId++, ideaId, me.id, text.trim());
            comments.put(comment.id, comment);
            return ok(commentJson(me, comment));
        }
        if (is(call, "DELETE comments/#")) {
            Comment comment = comment(id());
            if (comment.userId != me.id) throw new Status(403, "not your comment");
            comments.remove(comment.id);
            return noContent();
        }
        if (is(call, "POST comments/#/complaint")) {
            JsonObject body = body(r);
            complaints.add(new Complaint("comment", comment(id()).id, me.id, body.get("category").getAsInt(), string(body, "text")));
            return noContent();
        }
        throw new Status(404, "not found");
    }

    private Comment comment(long id) throws Status {
        Comment comment = comments.get(id);
        if (comment == null) throw new Status(404, "no such comment");
        return comment;
    }

    private JsonObject commentJson(User me, Comment comment) {
        User author = users.get(comment.userId);
        return obj("id", comment.id, "user_id", comment.userId, "username", author == null ? "" : author.username,
                "user_uuid", author == null ? "" : author.uuid, "is_mine", comment.userId == me.id,
                "text", comment.text, "created", comment.created);
    }

    // ---- purchases/ ----

    /** A purchase counts only if its purchaseToken was registered by a test; otherwise it stays unpaid. */
    private MockResponse purchases(User me, String call, RecordedRequest r) throws Status {
        if (is(call, "POST google/verify")) {
            for (JsonElement item : JsonParser.parseString(r.getBody().readUtf8()).getAsJsonArray()) {
                JsonObject data = item.getAsJsonObject().getAsJsonObject("data");
                if (data == null || !purchaseTokens.contains(string(data, "purchaseToken"))) continue;
                String product = data.has("productId") ? string(data, "productId")
                        : data.getAsJsonArray("productIds").get(0).getAsString();
                me.products.put(product, data.has("purchaseTime") ? data.get("purchaseTime").getAsLong() : System.currentTimeMillis());
            }
            return ok(productsStatus(me));
        }
        if (is(call, "GET user/products")) return ok(productsStatus(me));
        throw new Status(404, "not found");
    }

    /** ads: bought once for good; sub: the latest other product, for a month from its purchase. */
    private JsonObject productsStatus(User me) {
        Map.Entry<String, Long> last = null;
        for (Map.Entry<String, Long> product : me.products.entrySet()) {
            if (!product.getKey().equals(ADS_PRODUCT) && product.getValue() + MONTH_MS > System.currentTimeMillis()) last = product;
        }
        return obj("ads", obj("status", me.products.containsKey(ADS_PRODUCT) ? 1 : 0, "expiresDateMs", null, "price", 0),
                "sub", last == null ? obj("status", 0, "expiresDateMs", null, "startDateMs", null, "productId", null)
                        : obj("status", 1, "expiresDateMs", last.getValue() + MONTH_MS, "startDateMs", last.getValue(),
                        "productId", last.getKey()));
    }

    private String hmac(String value) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(hmacKey, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(value.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- auth/ (skills and activities) ----

    private MockResponse skills(User me, String call, RecordedRequest r) throws Status {
        HttpUrl url = r.getRequestUrl();
        int limit = intQuery(url, "limit", 20), offset = intQuery(url, "offset", 0);
        if (is(call, "GET skills")) return ok(skills.list(me.id, limit, offset, url.queryParameter("search")));
        if (is(call, "GET skills/my")) return ok(skills.mine(me.id, limit, offset));
        if (is(call, "GET activities/#")) {
            Skills.Activity activity = skills.activities.get(id());
            if (activity == null) throw new Status(404, "no such activity");
            return ok(skills.activity(activity));
        }
        if (!is(call, "\\w+ skills/#(/\\w+)?")) throw new Status(404, "not found");
        Skills.Skill skill = skills.skills.get(id());
        if (skill == null) throw new Status(404, "no such skill");
        switch (call.replaceAll("/\\d+", "/#")) {
            case "GET skills/#": break;
            case "POST skills/#/start": skills.start(me.id, skill); break;
            case "POST skills/#/reset": skills.reset(me.id, skill); break;
            case "DELETE skills/#/progress": skills.progress.getOrDefault(me.id, new HashMap<>()).remove(skill.id); break;
            case "POST skills/#/check": skills.check(me.id, skill, body(r).get("activity").getAsLong()); break;
            case "POST skills/#/rate": {
                JsonObject body = body(r);
                skills.rate(me.id, skill, body.get("level").getAsInt(), body.get("count").getAsInt());
                break;
            }
            default: throw new Status(404, "not found");
        }
        return ok(skills.json(me.id, skill));
    }

    // ---- socket ----

    /** Records the app's idea_open / idea_view / idea_share events ({"id":n}); a share counts on the idea. */
    private final class Socket extends WebSocketListener {
        private final Long userId;

        Socket(User user) {
            this.userId = user == null ? null : user.id;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (BackendServer.this) {
                sockets.put(socket, userId);
                if (userId != null) socket.send(activeCount(activeFavorites(userId)));
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            synchronized (BackendServer.this) {
                JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
                socketMessages.add(envelope);
                JsonElement data = envelope.get("data");
                if ("idea_share".equals(string(envelope, "event")) && data != null && data.isJsonObject()) {
                    Idea idea = ideas.get(data.getAsJsonObject().get("id").getAsLong());
                    if (idea != null) idea.sharingCount++;
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            synchronized (BackendServer.this) {
                sockets.remove(socket);
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            onClosed(socket, 1006, null);
        }
    }

    private int activeFavorites(long userId) {
        return (int) favorites.values().stream().filter(f -> f.userId == userId && f.checkedAt == null).count();
    }

    private void pushActiveCount(long userId) {
        sockets.forEach((socket, user) -> {
            if (user != null && user == userId) socket.send(activeCount(activeFavorites(userId)));
        });
    }

    private String activeCount(int count) {
        return GSON.toJson(obj("event", ACTIVE_COUNT_EVENT, "data", obj("count", count)));
    }

    // ---- Helpers ----

    /** A JSON object from key, value pairs; a null value is written as null. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    static MockResponse ok(Object body) {
        return json(200, body);
    }

    static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    static MockResponse noContent() {
        return new MockResponse().setResponseCode(204);
    }

    static JsonObject body(RecordedRequest r) {
        return JsonParser.parseString(r.getBody().readUtf8()).getAsJsonObject();
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int intQuery(HttpUrl url, String name, int fallback) {
        String value = url.queryParameter(name);
        return value == null ? fallback : Integer.parseInt(value);
    }

    static <T> List<T> page(List<T> list, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + Math.max(limit, 0), list.size())));
    }

    private Map<String, Part> multipart(RecordedRequest r) throws Status, IOException {
        MediaType type = r.getHeader("Content-Type") == null ? null : MediaType.parse(r.getHeader("Content-Type"));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) throw new Status(400, "multipart body expected");
        Map<String, Part> parts = new HashMap<>();
        try (MultipartReader reader = new MultipartReader(r.getBody(), boundary)) {
            for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(String.valueOf(part.headers().get("Content-Disposition")));
                String partType = part.headers().get("Content-Type");
                byte[] bytes = part.body().readByteArray();
                if (name.find()) parts.put(name.group(1), new Part(partType == null ? "text/plain" : partType, bytes));
            }
        }
        return parts;
    }

    /** Keeps an uploaded file under files/ and returns its link. */
    private String store(String name, Part part) {
        MediaType type = MediaType.parse(part.type);
        String file = name + "." + (type == null ? "bin" : type.subtype().replace("jpeg", "jpg"));
        files.put(file, part);
        return base.resolve("files/" + file).toString();
    }

    /** A solid PNG for the seed ideas and skills, kept under files/. */
    String image(String name, int rgb) {
        BufferedImage image = new BufferedImage(360, 240, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[360 * 240];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 360, 240, pixels, 0, 360);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return store(name, new Part("image/png", out.toByteArray()));
    }
}
