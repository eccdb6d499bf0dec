/*
 * Builds its flags once, in a static initializer, from a single FlagBuilder and keeps only the
 * long storage consent setting, which storageConsentSupportVersion reads.
 */
package app.measurement;

public final class ConsentFlags implements ConsentFlagProvider {
  public static final FlagValue storageConsentVersion;

  static {
    FlagBuilder builder = new FlagBuilder(null,
        UriFactory.fromAuthority("com.google.android.gms.measurement"),
            false, true);
    builder.createBoolean(
        "measurement.client.consent_state_v1", true);
    builder.createBoolean(
        "measurement.client.3p_consent_state_v1", true);
    builder.createBoolean(
        "measurement.service.consent_state_v1_W36", true);
    storageConsentVersion = builder.createLong(
        "measurement.service.storage_consent_support_version", 203600L);
  }

  @Override
  public long storageConsentSupportVersion() {
    // get() yields an Object; the cast assumes the flag holds a Long and throws ClassCastException
    // otherwise.
    return ((Long) storageConsentVersion.get()).longValue();
  }
}
