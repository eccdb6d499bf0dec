package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the Retrofit client for the notifications service from the Retrofit.Builder registered
 * under "NotificationsBuilder".
 */
public final class NotificationsRetrofitProvider extends Lambda implements Function2<Scope, ParametersHolder, Retrofit> {
   public static final NotificationsRetrofitProvider INSTANCE = new NotificationsRetrofitProvider();

   public NotificationsRetrofitProvider() {
      super(2);
   }

   @Override
   public Retrofit invoke(Scope $this$single, ParametersHolder it) {
      // also checks both parameters for null
      Qualifier qualifier = QualifierFactory.createQualifier($this$single, "$this$single", it, "it", "NotificationsBuilder");
      // This base URL carries a path; its trailing slash keeps relative endpoint paths resolving
      // under "api/v1/" instead of replacing that last segment.
      Retrofit retrofit = ((Retrofit.Builder)$this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), qualifier, null)).baseUrl("https://notifications-v1-0.api.service.example/api/v1/").build();
      return retrofit;
   }
}
