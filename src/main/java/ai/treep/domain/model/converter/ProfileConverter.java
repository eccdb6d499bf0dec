/*
 * Converts a Profile to and from a JSON string with Gson, using a new Gson instance on every call.
 */
package ai.treep.domain.model.converter;

import ai.treep.domain.model.Profile;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.util.mapping.Serializer;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileConverter implements Serializer<Profile> {

    @Override
    public String serialize(Profile value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String json = new Gson().toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
        return json;
    }

    @Override
    public Profile deserialize(String serialized) {
        Intrinsics.checkNotNullParameter(serialized, "serialized");
        // The TypeToken gives Gson the Profile type to instantiate and fill from the JSON fields.
        Object fromJson = new Gson().fromJson(serialized, new TypeToken<Profile>() {
        }.getType());
        // A null result from Gson fails this check with an exception instead of being returned.
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(serializ\u2026Token<Profile>() {}.type)");
        return (Profile) fromJson;
    }
}
