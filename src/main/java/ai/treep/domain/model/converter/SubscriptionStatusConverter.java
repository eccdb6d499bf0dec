/*
 * Converts a SubscriptionStatus to and from a JSON string with Gson, creating a new Gson per call;
 * the two Date fields go through Gson's default Date handling.
 */
package ai.treep.domain.model.converter;

import ai.treep.domain.model.SubscriptionStatus;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.util.mapping.Serializer;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStatusConverter implements Serializer<SubscriptionStatus> {

    @Override
    public String serialize(SubscriptionStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String json = new Gson().toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
        return json;
    }

    @Override
    public SubscriptionStatus deserialize(String serialized) {
        Intrinsics.checkNotNullParameter(serialized, "serialized");
        // The anonymous TypeToken subclass names SubscriptionStatus as the class Gson should build
        // from the JSON.
        Object fromJson = new Gson().fromJson(serialized, new TypeToken<SubscriptionStatus>() {
        }.getType());
        // Throws if Gson produced null, so callers never receive a null status.
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(serializ\u2026riptionStatus>() {}.type)");
        return (SubscriptionStatus) fromJson;
    }
}
