package ai.treep.data.network;

import ai.treep.data.network.model.NotificationModel;
import ai.treep.data.network.model.OneSignalHashModel;
import ai.treep.data.network.model.PushTokenModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationsNetwork {
    /**
     * No parameters; the path is resolved against the client's base URL.
     */
    @GET("onesignal/hash")
    Single<OneSignalHashModel> onesignalHash();

    /**
     * The user's notification events, newest first.
     */
    @GET("events/")
    Single<List<NotificationModel>> getNotificationEvents(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * Marks every event of the user read.
     */
    @POST("events/read/")
    Completable readNotificationEvents();

    /**
     * Registers the device's push token (replacing old_token, when given).
     */
    @POST("push/token/")
    Completable registerPushToken(@Body PushTokenModel token);
}
