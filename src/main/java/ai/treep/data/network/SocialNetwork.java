/*
 * Retrofit service for comments on an activity: a paged listing, posting a new comment, deleting a
 * comment and reporting one.
 */
package ai.treep.data.network;

import ai.treep.data.network.model.CommentListModel;
import ai.treep.data.network.model.CommentModel;
import ai.treep.data.network.model.ComplaintModel;
import ai.treep.data.network.model.NewCommentModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SocialNetwork {
    /**
     * The id in these two activity paths is an activity id. In deleteComment and
     * sendCommentComplaint the id is the comment's own id.
     */
    @GET("comments/activity/{id}/")
    Single<CommentListModel> getActivityComments(
            @Path("id") long activityId,
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @POST("comments/activity/{id}/")
    Single<CommentModel> addComment(@Path("id") long activityId, @Body NewCommentModel body);

    @DELETE("comments/{id}/")
    Completable deleteComment(@Path("id") long id);

    @POST("comments/{id}/complaint/")
    Completable sendCommentComplaint(@Path("id") long id, @Body ComplaintModel body);
}
