/*
 * Retrofit endpoints for the kinship match: learn posts a model and gets the match result back,
 * remove deletes with a request body, and sync fetches the current match state for a user id.
 */
package ai.treep.data.network;

import ai.treep.data.network.model.LearnKinshipModel;
import ai.treep.data.network.model.MatchCelebrityModel;
import ai.treep.data.network.model.RemoveKinshipModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface KinshipNetwork {

    @POST("learn")
    Single<MatchCelebrityModel> learn(@Body LearnKinshipModel model);

    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP form with hasBody set
     * is used instead.
     */
    @HTTP(method = "DELETE", path = "eliminate", hasBody = true )
    Completable remove(@Body RemoveKinshipModel model);

    @GET("state")
    Single<MatchCelebrityModel> sync(@Query("user_id") long userId);
}
