/*
 * Declares three accessors: one returning a renderer, one a title string and one a loader.
 */
package app.ads;

import app.ads2.AdLoader;
import app.ads2.NativeAdRenderer;

public interface DataProvider {
    NativeAdRenderer getRepository();

    String getTitle();

    AdLoader getConfig();
}
