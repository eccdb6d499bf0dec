/*
 * Static pairs, backed by Gson, that turn each of four IdeaDbEntity column types into JSON text
 * and back. All of them share one Gson with default settings. Writing goes through toJson so that
 * a null value stays null.
 */
package converters;

import ai.treep.domain.model.Author;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Location;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converters of IdeaDbEntity: the tags, author, location and favorite columns hold their
 * values as JSON text, and a null value as NULL.
 */
public final class IdeaConverters {
    private static final Gson GSON = new Gson();

    public static String tagsToString(List<String> tags) {
        return toJson(tags);
    }

    public static List<String> stringToTags(String value) {
        // The TypeToken subclass keeps the element type List<String>, which a plain class literal
        // would lose to erasure; for example, ["a","b"] reads back as a two-item list.
        return GSON.fromJson(value, new TypeToken<List<String>>() {}.getType());
    }

    public static String authorToString(Author author) {
        return toJson(author);
    }

    public static Author stringToAuthor(String value) {
        // Gson reads a null column string as a null value.
        return GSON.fromJson(value, Author.class);
    }

    public static String locationToString(Location location) {
        return toJson(location);
    }

    public static Location stringToLocation(String value) {
        return GSON.fromJson(value, Location.class);
    }

    public static String favoriteToString(Favorite favorite) {
        return toJson(favorite);
    }

    public static Favorite stringToFavorite(String value) {
        return GSON.fromJson(value, Favorite.class);
    }

    private static String toJson(Object value) {
        // Gson would write a null value as the text null, so this check keeps the column NULL
        // instead. An empty list still becomes [].
        return value == null ? null : GSON.toJson(value);
    }
}
