/*
 * Builds a Retrofit client whose base URL is the server_url string resource followed by
 * "purchases/", starting from the Retrofit.Builder the scope holds under the qualifier made from
 * "PurchasesBuilder".
 */
package app.di;

import ai.treep.R;
import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PurchasesRetrofitProvider extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
   public static final PurchasesRetrofitProvider INSTANCE = new PurchasesRetrofitProvider();

   public PurchasesRetrofitProvider() {
      super(2);
   }

   @Override
   public Retrofit invoke(Scope $this$single, ParametersHolder it) {
      // also checks both parameters for null
      Qualifier qualifier = QualifierFactory.createQualifier($this$single, "$this$single", it, "it", "PurchasesBuilder");
      // The plain concatenation requires server_url itself to end in "/". Retrofit rejects a base
      // URL whose path does not end in "/", and the appended segment supplies that final slash.
      // build() runs on every invocation, producing a Retrofit from the resolved builder.
      Retrofit retrofit = ((Retrofit.Builder)$this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), qualifier, null)).baseUrl(ModuleExtKt.androidContext($this$single).getString(R.string.server_url) + "purchases/").build();
      return retrofit;
   }
}
