/*
 * Bundles a logger, a marker and an argument array as public fields, with no logic.
 */
package app.session;

import app.logging.Marker;

import app.logging2.SubstituteLogger;

public class SessionHolder implements Session {
    public SubstituteLogger session;
    public Marker client;
    public Object[] args;
}
