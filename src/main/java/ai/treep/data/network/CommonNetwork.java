package ai.treep.data.network;

import ai.treep.data.network.model.ActivitySwipeModel;
import ai.treep.data.network.model.AuthTokenModel;
import ai.treep.data.network.model.UuidModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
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
}
