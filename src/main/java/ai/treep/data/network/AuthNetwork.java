package ai.treep.data.network;

import ai.treep.data.network.model.ActivityModel;
import ai.treep.data.network.model.ActivitySuggestModel;
import ai.treep.data.network.model.AdWatchDataModel;
import ai.treep.data.network.model.SkillCheckModel;
import ai.treep.data.network.model.SkillModel;
import ai.treep.data.network.model.SkillRateModel;

import ek.b_2;
import ek.x_2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AuthNetwork {
    /**
     * Every path in this interface ends with a slash. Keep it, because Retrofit builds the URL
     * exactly as written.
     */
    @GET("skills/{id}/")
    x_2<SkillModel> getSkill(@Path("id") long skillId);

    /**
     * limit and offset page the results; offset counts items to skip, not pages.
     */
    @GET("skills/my/")
    x_2<List<SkillModel>> getMySkills(
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    /**
     * If search is null, Retrofit omits the parameter entirely rather than sending an empty value.
     */
    @GET("skills/")
    x_2<List<SkillModel>> getSkills(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("search") String search
    );

    @POST("skills/{id}/rate/")
    x_2<SkillModel> rateSkill(
            @Path("id") long skillId,
            @Body SkillRateModel body
    );

    /**
     * The id is a skill id, but the DELETE targets only its progress path, not the skill itself.
     */
    @DELETE("skills/{id}/progress/")
    x_2<SkillModel> deleteSkill(@Path("id") long skillId);

    @POST("skills/{id}/start/")
    x_2<SkillModel> startSkill(@Path("id") long skillId);

    @POST("skills/{id}/reset/")
    x_2<SkillModel> resetSkill(@Path("id") long skillId);

    @POST("skills/{id}/check/")
    x_2<SkillModel> checkSkillActivity(
            @Path("id") long skillId,
            @Body SkillCheckModel body
    );

    @GET("activities/{id}/")
    x_2<ActivityModel> getActivity(@Path("id") long activityId);

    @POST("suggestions/")
    b_2 suggestActivity(@Body ActivitySuggestModel body);

    @POST("premium/ads/watch/")
    b_2 notifyAboutWatchedAd(@Body AdWatchDataModel body);
}
