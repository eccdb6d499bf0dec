/*
 * Retrofit service for purchase state. It posts a list of purchases for verification and reads the
 * user's product status, and both calls yield a ProductsStatusModel.
 */
package ai.treep.data.network;

import ai.treep.data.network.model.ProductsStatusModel;
import ai.treep.data.network.model.PurchaseVerificationModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PurchasesNetwork {
    @POST("google/verify/")
    Single<ProductsStatusModel> verifyPurchases(@Body List<PurchaseVerificationModel> body);

    @GET("user/products/")
    Single<ProductsStatusModel> getProductsStatus();
}
