/*
 * Retrofit service for skills, activities, suggestions and ad-watch reports. Each method maps to
 * one HTTP call, and the request is made when the returned RxJava Single or Completable is
 * subscribed.
 */
package ai.treep.data.network;

import ai.treep.data.network.model.ActivityModel;
import ai.treep.data.network.model.ActivitySuggestModel;
import ai.treep.data.network.model.AdWatchDataModel;
import ai.treep.data.network.model.SkillCheckModel;
import ai.treep.data.network.model.SkillModel;
import ai.treep.data.network.model.SkillRateModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AuthNetwork {
    @GET("skills/{id}/")
    Single<SkillModel> getSkill(@Path("id") long skillId);

    /**
     * Paging is sent as query parameters, so getMySkills(20, 40) requests
     * skills/my/?limit=20&offset=40.
     */
    @GET("skills/my/")
    Single<List<SkillModel>> getMySkills(
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @GET("skills/")
    Single<List<SkillModel>> getSkills(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("search") String search
    );

    @POST("skills/{id}/rate/")
    Single<SkillModel> rateSkill(
            @Path("id") long skillId,
            @Body SkillRateModel body
    );

    /**
     * This is a DELETE on the skill's progress sub-resource, yet it still yields a SkillModel from
     * the response body.
     */
    @DELETE("skills/{id}/progress/")
    Single<SkillModel> deleteSkill(@Path("id") long skillId);

    @POST("skills/{id}/start/")
    Single<SkillModel> startSkill(@Path("id") long skillId);

    @POST("skills/{id}/reset/")
    Single<SkillModel> resetSkill(@Path("id") long skillId);

    @POST("skills/{id}/check/")
    Single<SkillModel> checkSkillActivity(
            @Path("id") long skillId,
            @Body SkillCheckModel body
    );

    @GET("activities/{id}/")
    Single<ActivityModel> getActivity(@Path("id") long activityId);

    /**
     * As a Completable, it reports only success or failure, and any response body is discarded.
     */
    @POST("suggestions/")
    Completable suggestActivity(@Body ActivitySuggestModel body);

    @POST("premium/ads/watch/")
    Completable notifyAboutWatchedAd(@Body AdWatchDataModel body);
}
