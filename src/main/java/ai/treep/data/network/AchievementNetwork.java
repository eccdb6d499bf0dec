package ai.treep.data.network;

import ai.treep.data.network.model.AchievementModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The older generation's achievements, on its common service.
 */
public interface AchievementNetwork {

    /** The user's achievements: those reached (awaiting false) or those still to reach (true). */
    @GET("achievements/")
    Single<List<AchievementModel>> getAchievements(@Query("awaiting") boolean awaiting);

    @GET("achievements/{id}/")
    Single<AchievementModel> getAchievement(@Path("id") long id);
}
