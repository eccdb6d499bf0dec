/*
 * Holds one boolean flag, built once at class load by a FlagBuilder with default true;
 * retrieveDeeplinkFromBow reads and unboxes it on each call.
 */
package app.measurement;

import android.net.Uri;

public final class DeeplinkFlags implements DeeplinkFlagProvider {
  public static final FlagValue deeplinkFromBowFlag;

  static {
    Uri uri = UriFactory.fromAuthority("com.google.android.gms.measurement");
    deeplinkFromBowFlag = new FlagBuilder(null, uri, false, true)
            .createBoolean("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
  }

  @Override
  public boolean retrieveDeeplinkFromBow() {
    return ((Boolean) deeplinkFromBowFlag.get()).booleanValue();
  }
}
