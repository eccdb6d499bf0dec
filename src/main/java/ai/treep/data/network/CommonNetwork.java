package ai.treep.data.network;

import ai.treep.data.network.model.AchievementModel;
import ai.treep.data.network.model.ActivitySwipeModel;
import ai.treep.data.network.model.AuthTokenModel;
import ai.treep.data.network.model.TaskModel;
import ai.treep.data.network.model.TaskStateModel;
import ai.treep.data.network.model.UuidModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonNetwork {


    /**
     * Posts the UUID as the request body to the anonymous auth endpoint and returns the token
     * model.
     */
    @POST("auth/anonymous")
    Single<AuthTokenModel> authorizeAnonymous(@Body UuidModel uuid);

    /**
     * The user's swiped activity cards, newest first; skipped picks the skipped (true) or liked
     * (false) ones, and is left out for all.
     */
    @GET("activities/swipes/")
    Single<List<ActivitySwipeModel>> getSwipeHistory(@Query("limit") int limit, @Query("offset") int offset, @Query("skipped") Boolean skipped);

    /**
     * The user's tasks (activities taken into the plan), a page at a time: the active ones or the
     * completed ones, only the planned (dated) ones when planned is true, and matching search when
     * it is given.
     */
    @GET("tasks/")
    Single<List<TaskModel>> getTasks(@Query("active") boolean active, @Query("planned") boolean planned, @Query("limit") int limit, @Query("offset") int offset, @Query("search") String search);

    /** A task's state: done (checkin) or not, and its planned day (date, null for none). */
    @PUT("tasks/{id}/state/")
    Single<TaskModel> setTaskState(@Path("id") long id, @Body TaskStateModel state);

    /** The task leaves the plan. */
    @DELETE("tasks/{id}/")
    Completable deleteTask(@Path("id") long id);

    /** The user's achievements: those reached (awaiting false) or those still to reach (true). */
    @GET("achievements/")
    Single<List<AchievementModel>> getAchievements(@Query("awaiting") boolean awaiting);

    @GET("achievements/{id}/")
    Single<AchievementModel> getAchievement(@Path("id") long id);
}
