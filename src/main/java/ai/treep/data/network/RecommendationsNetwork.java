/*
 * Retrofit service returning recommended idea ids. Two overloads call the same ideas endpoint, and
 * the second also sends lat and lon.
 */
package ai.treep.data.network;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RecommendationsNetwork {
    @GET("ideas")
    Single<List<Long>> getIdeasIds(
            @Query("rtype") String recommendationType,
            @Query("count") int count
    );

    /**
     * A null lat or lon is left out of the query, so passing both as null produces the same
     * request as the first overload.
     */
    @GET("ideas")
    Single<List<Long>> getIdeasIds(
            @Query("rtype") String recommendationType,
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            @Query("count") int count
    );
}
