/*
 * Single-method factory that builds an Environment from a ClientConfig.
 */
package app.measurement;

import app.core.Environment;

public interface ClientFactory {
  Environment createClient(ClientConfig config);
}
