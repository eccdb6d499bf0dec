package ai.treep.data.network;

import ai.treep.data.network.model.OneSignalHashModel;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface NotificationsNetwork {
    /**
     * No parameters; the path is resolved against the client's base URL.
     */
    @GET("onesignal/hash")
    Single<OneSignalHashModel> onesignalHash();
}
