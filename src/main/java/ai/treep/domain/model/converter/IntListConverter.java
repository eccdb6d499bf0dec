/*
 * Converts a list of integers to and from a JSON array string with Gson, building a new Gson for
 * each call.
 */
package ai.treep.domain.model.converter;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.util.mapping.Serializer;

import kotlin.jvm.internal.Intrinsics;

public final class IntListConverter implements Serializer<List<Integer>> {

    @Override
    public String serialize(List<Integer> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String json = new Gson().toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
        return json;
    }

    @Override
    public List<Integer> deserialize(String serialized) {
        Intrinsics.checkNotNullParameter(serialized, "serialized");
        // The anonymous TypeToken subclass keeps the element type, so Gson reads each number back
        // as an Integer rather than as a Double.
        Object fromJson = new Gson().fromJson(serialized, new TypeToken<List<? extends Integer>>() {
        }.getType());
        // Throws when Gson returns null instead of handing back a null list.
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(serializ\u2026ken<List<Int>>() {}.type)");
        return (List) fromJson;
    }
}
