/*
 * Read-only contract reporting a flag's enabled state, name, time window and ratio.
 */
package app.measurement;

public interface FlagSource {
  boolean isEnabled();
  String getName();
  long getStartTime();
  long getEndTime();
  double getRatio();
}
