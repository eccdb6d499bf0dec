/*
 * Retrofit service making a single GET to json/ and parsing the reply as a WhoIsModel.
 */
package ai.treep.data.network;

import ai.treep.data.network.model.WhoIsModel;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface ExternalNetwork {
    @GET("json/")
    Single<WhoIsModel> getDataNetworkUser();
}
