package ai.treep.data.network;

import ai.treep.data.network.model.LearnKinshipModel;
import ai.treep.data.network.model.MatchCelebrityModel;
import ai.treep.data.network.model.RemoveKinshipModel;

import o.c.b;
import o.c.x_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface KinshipNetwork {

    @POST("learn")
    x_2<MatchCelebrityModel> learn(@Body LearnKinshipModel model);

    @HTTP(method = "DELETE", path = "eliminate", hasBody = true )
    b remove(@Body RemoveKinshipModel model);

    /**
     * The user id is sent as the user_id query parameter.
     */
    @GET("state")
    x_2<MatchCelebrityModel> sync(@Query("user_id") long userId);
}
