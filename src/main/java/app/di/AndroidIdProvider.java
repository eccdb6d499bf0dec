/*
 * Returns the device's Settings.Secure "android_id" string, read through the content resolver of
 * the Context found in the scope.
 */
package app.di;

import android.content.Context;
import android.provider.Settings;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AndroidIdProvider extends Lambda<String> implements Function2<Scope, ParametersHolder, String> {
   public static final AndroidIdProvider INSTANCE = new AndroidIdProvider();

   public AndroidIdProvider() {
      super(2);
   }

   @Override
   public String invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The Context is resolved by type with no qualifier, so the scope must hold an unqualified
      // Context definition.
      String androidId = Settings.Secure.getString(((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getContentResolver(), "android_id");
      // Settings.Secure.getString returns null when the setting is absent; mapping null to an
      // empty string means this String result is never null.
      if (androidId == null) {
         androidId = "";
      }

      return androidId;
   }
}
