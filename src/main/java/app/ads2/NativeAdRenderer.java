/*
 * Declares a native ad renderer: a loaded check, binding into a frame layout and title view, color
 * and theme styling, raw ad access and release.
 */
package app.ads2;

import ai.treep.domain.model.type.AdsNativeType;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public interface NativeAdRenderer {

    boolean isLoaded();

    /** Применить цвета/тему. */
    void applyTheme(Object adContainer, ColorType color, ThemeType theme);

    void bindAd(FrameLayout adViewGroup, AppCompatTextView titleView, AdsNativeType adBlock);

    Object getNativeAd();

    void release();
}
