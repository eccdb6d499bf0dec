package ai.treep.data.network;

import ai.treep.data.network.model.OneSignalHashModel;

import ek.x_2;

import retrofit2.http.GET;

public interface NotificationsNetwork {
    /**
     * No parameters; the path is resolved against the client's base URL.
     */
    @GET("onesignal/hash")
    x_2<OneSignalHashModel> onesignalHash();
}
