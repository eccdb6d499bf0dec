package converters;

import ai.treep.domain.model.Author;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Location;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converters of the idea tables: tags, author, location and favorite are stored as JSON
 * text, and a null value as NULL.
 */
public final class Converters {
    private static final Gson gson = new Gson();

    public static String fromStringList(List<String> list) {
        return list == null ? null : gson.toJson(list);
    }

    public static List<String> toStringList(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<String>>() {}.getType());
    }

    public static String fromAuthor(Author author) {
        return author == null ? null : gson.toJson(author);
    }

    public static Author toAuthor(String value) {
        return value == null ? null : gson.fromJson(value, Author.class);
    }

    public static String fromLocation(Location location) {
        return location == null ? null : gson.toJson(location);
    }

    public static Location toLocation(String value) {
        return value == null ? null : gson.fromJson(value, Location.class);
    }

    public static String fromFavorite(Favorite favorite) {
        return favorite == null ? null : gson.toJson(favorite);
    }

    public static Favorite toFavorite(String value) {
        return value == null ? null : gson.fromJson(value, Favorite.class);
    }
}
