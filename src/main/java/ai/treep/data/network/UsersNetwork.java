package ai.treep.data.network;

import ai.treep.data.network.model.AuthTokenModel;
import ai.treep.data.network.model.AvatarModel;
import ai.treep.data.network.model.FirebaseTokenModel;
import ai.treep.data.network.model.ProfileModel;
import ai.treep.data.network.model.UsernameModel;
import ai.treep.data.network.model.UsernameTakenModel;
import ai.treep.data.network.model.UuidModel;

import ek.b_2;
import ek.x_2;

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

import vo.z_2;

public interface UsersNetwork {
    /**
     * Both sign-in calls return the same token model, so later requests do not depend on which
     * sign-in path was used.
     */
    @POST("auth/anonymous")
    x_2<AuthTokenModel> authorizeAnonymous(@Body UuidModel body);

    @POST("auth/firebase")
    x_2<AuthTokenModel> authorizeFirebase(@Body FirebaseTokenModel body);

    /**
     * Profiles are read by user id, but written through user/profile with no id.
     */
    @GET("user/{id}/profile")
    x_2<ProfileModel> getProfile(@Path("id") long id);

    /**
     * A null username leaves the query parameter out entirely.
     */
    @GET("user/check-username")
    x_2<UsernameTakenModel> usernameCheck(@Query("username") String username);

    @PATCH("user/profile")
    x_2<ProfileModel> usernameUpdate(@Body UsernameModel body);

    @Multipart
    @PUT("user/profile/avatar")
    x_2<AvatarModel> updateAvatar(@Part z_2.c_2 file);

    @DELETE("user/profile/avatar")
    b_2 deleteAvatar();
}
