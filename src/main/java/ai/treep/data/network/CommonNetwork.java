package ai.treep.data.network;

import ai.treep.data.network.model.AuthTokenModel;
import ai.treep.data.network.model.UuidModel;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonNetwork {


    /**
     * Posts the UUID as the request body to the anonymous auth endpoint and returns the token
     * model.
     */
    @POST("auth/anonymous")
    Single<AuthTokenModel> authorizeAnonymous(@Body UuidModel uuid);
}
