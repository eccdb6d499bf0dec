/*
 * Retrofit service for ideas: creating them as multipart uploads, reading, liking, reporting,
 * hiding and deleting them, plus top tags, random picks, search, favorites and per-user lists.
 * Each call is made when its Single or Completable is subscribed.
 */
package ai.treep.data.network;

import ai.treep.data.network.model.ComplaintModel;
import ai.treep.data.network.model.FavoriteModel;
import ai.treep.data.network.model.FavoritesUserCountModel;
import ai.treep.data.network.model.IdeaModel;
import ai.treep.data.network.model.TagsModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public interface IdeasNetwork {
    /**
     * Each map entry becomes a part named by its key, and file is sent as a further part of the
     * same multipart body.
     */
    @Multipart
    @POST("ideas")
    Single<IdeaModel> addIdea(@PartMap HashMap<String, RequestBody> params, @Part MultipartBody.Part file);

    @GET("ideas/{id}")
    Single<IdeaModel> getIdea(@Path("id") long id);

    @POST("ideas/{id}/like")
    Completable likeIdea(@Path("id") long id);

    @DELETE("ideas/{id}/like")
    Completable unlikeIdea(@Path("id") long id);

    @POST("ideas/{id}/complaint")
    Completable complaintIdea(@Path("id") long id, @Body ComplaintModel body);

    @POST("ideas/{id}/hide")
    Completable hideIdea(@Path("id") long id);

    @DELETE("ideas/{id}")
    Completable removeIdea(@Path("id") long id);

    @GET("tags/top")
    Single<List<TagsModel>> getHashtags(@Query("limit") int limit);

    @GET("ideas/random")
    Single<List<IdeaModel>> getIdeasRandom(@Query("limit") int limit);

    @GET("ideas")
    Single<List<IdeaModel>> getIdeas(@Query("ids") List<Long> ids);

    /**
     * The method parameter skip is sent under the name offset here, while getFavorites sends its
     * skip under the name skip.
     */
    @GET("search")
    Single<List<IdeaModel>> getSearchIdeas(
            @Query("limit") int limit,
            @Query("offset") int skip,
            @Query("keyword") String query
    );

    @POST("ideas/{id}/favorites")
    Single<FavoriteModel> addFavorite(@Path("id") long id);

    /**
     * Favorites are addressed by a string uuid in these two calls, while addFavorite takes the
     * idea's numeric id.
     */
    @PUT("favorites/{uuid}")
    Single<FavoriteModel> updateFavoriteState(@Path("uuid") String uuid, @Body FavoriteModel body);

    @DELETE("favorites/{uuid}")
    Completable removeFavorite(@Path("uuid") String uuid);

    /**
     * The Boolean and String filters may be null, and a null one is dropped from the URL. For
     * example, active=null with planned=true sends planned=true but no active parameter.
     */
    @GET("favorites")
    Single<List<IdeaModel>> getFavorites(
            @Query("limit") int limit,
            @Query("skip") int skip,
            @Query("active") Boolean active,
            @Query("planned") Boolean planned,
            @Query("search") String query,
            @Query("ordering") String order
    );

    @GET("users/{id}/ideas")
    Single<List<IdeaModel>> getUsersIdeas(
            @Path("id") long id,
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @GET("users/{id}/liked")
    Single<List<IdeaModel>> getUsersLiked(
            @Path("id") long id,
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @GET("users/{id}/favorites-ideas/count")
    Single<FavoritesUserCountModel> getUsersFavoritesCount(@Path("id") long id);
}
