/*
 * Retrofit service for sign-in and profile data. Anonymous and Firebase sign-in both return an
 * AuthTokenModel. The other calls read a profile by id, check and change the username, and replace
 * or delete the avatar.
 */
package ai.treep.data.network;

import ai.treep.data.network.model.AuthTokenModel;
import ai.treep.data.network.model.AvatarModel;
import ai.treep.data.network.model.FirebaseTokenModel;
import ai.treep.data.network.model.ProfileModel;
import ai.treep.data.network.model.UsernameModel;
import ai.treep.data.network.model.UsernameTakenModel;
import ai.treep.data.network.model.UuidModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

public interface UsersNetwork {
    @POST("auth/anonymous")
    Single<AuthTokenModel> authorizeAnonymous(@Body UuidModel body);

    @POST("auth/firebase")
    Single<AuthTokenModel> authorizeFirebase(@Body FirebaseTokenModel body);

    @GET("user/{id}/profile")
    Single<ProfileModel> getProfile(@Path("id") long id);

    /**
     * The username travels as a query parameter, so Retrofit URL-encodes it.
     */
    @GET("user/check-username")
    Single<UsernameTakenModel> usernameCheck(@Query("username") String username);

    /**
     * PATCH sends only the UsernameModel body and receives a full ProfileModel in reply.
     */
    @PATCH("user/profile")
    Single<ProfileModel> usernameUpdate(@Body UsernameModel body);

    /**
     * The avatar is sent as the one part of a multipart body, and Retrofit requires a Multipart
     * method to have at least one part.
     */
    @Multipart
    @PUT("user/profile/avatar")
    Single<AvatarModel> updateAvatar(@Part MultipartBody.Part file);

    @DELETE("user/profile/avatar")
    Completable deleteAvatar();
}
