/*
 * Static helpers used around idea data and views, with no fields of their own. blendColors unpacks
 * ARGB ints, moves the color channels through srgbToLinear, interpolates them with FloatMath.lerp
 * and converts them back with linearToSrgb. toDbEntity maps a domain Idea onto an IdeaDbEntity
 * stamped with the current time. The remaining methods stand alone: clamping, lowercasing a first
 * letter, a view lookup in child subtrees, a saved-state tag setter, a small index-to-value
 * mapping, modular exponentiation and a set-once helper for AtomicReference.
 */
package app.ideas.core;

import ai.treep.R;
import ai.treep.domain.model.Idea;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.collections.CollectionsKt;

public class IdeaUtils {

    /*
     *  Conversions between sRGB components and linear RGB components.
     */

    public static float srgbToLinear(float v) {
        // Decodes a 0..1 sRGB component piecewise: at or below 0.04045 it divides by 12.92, and
        // above that it applies a 2.4 power curve. For example, 0.5 becomes about 0.214.
        return v <= 0.04045f
            ? v / 12.92f
            : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f);
    }

    public static float linearToSrgb(float v) {
        // Inverse of srgbToLinear, with the switch at 0.0031308; 0.214 maps back to about 0.5, and
        // 0.5 maps to about 0.735.
        return v <= 0.0031308f
            ? v * 12.92f
            : (float) (Math.pow(v, 1.0f / 2.4f) * 1.055f - 0.055f);
    }

    /**
     * min is checked first, so when min exceeds max, values below min return min and all others
     * return max; NaN fails both tests and comes back unchanged.
     */
    public static float clampFloat(float v, float min, float max) {
        if (v < min) return min;
        if (v > max) return max;
        return v;
    }

    /**
     * Integer version of clampFloat, with the same order of checks.
     */
    public static int clampInt(int v, int min, int max) {
        if (v < min) return min;
        if (v > max) return max;
        return v;
    }

    /**
     * Null and empty strings come back unchanged; otherwise only the first char is lowercased, so
     * "URLText" becomes "uRLText".
     */
    public static String decapitalize(String string) {
        if (string == null || string.length() == 0) {
            return string;
        }

        if (string.length() > 1) {
            // Locale.US keeps the result independent of the device locale; a Turkish locale, for
            // instance, would turn "I" into a dotless i.
            String firstLower = string.substring(0, 1).toLowerCase(Locale.US);

            return new StringBuilder(firstLower)
                .append(string.substring(1))
                .toString();
        } else {
            return string.substring(0, 1).toLowerCase(Locale.US);
        }
    }

    /**
     * Blends two packed ARGB colors, with progress running from start at 0 toward end at 1. Alpha
     * is interpolated directly, but RGB is mixed in linear light, so black and white at 0.5 give
     * about 188 per channel (0xFFBCBCBC) instead of 128.
     */
    public static int blendColors(float progress, int start, int end) {
        // When the colors are equal the conversion is skipped, which also avoids float round-trip
        // drift on the unchanged color.
        if (start == end) {
            return start;
        }

        // Shifting and masking extracts one byte per channel; the 0xFF mask removes the sign bits
        // that >> copies in when alpha is above 127.
        final float ta = ((start >> 24) & 0xFF) / 255.0f;
        final float ra = srgbToLinear(((start >> 16) & 0xFF) / 255.0f);
        final float ga = srgbToLinear(((start >> 8) & 0xFF) / 255.0f);
        final float ba = srgbToLinear((start & 0xFF) / 255.0f);
        final float tb = ((end >> 24) & 0xFF) / 255.0f;
        final float rb = srgbToLinear(((end >> 16) & 0xFF) / 255.0f);
        final float gb = srgbToLinear(((end >> 8) & 0xFF) / 255.0f);
        final float bb = srgbToLinear((end & 0xFF) / 255.0f);

        // Passing the start value as the offset yields start + (end - start) * progress.
        final float a = FloatMath.lerp(tb, ta, progress, ta);
        final float r = FloatMath.lerp(rb, ra, progress, ra);
        final float g = FloatMath.lerp(gb, ga, progress, ga);
        final float b = FloatMath.lerp(bb, ba, progress, ba);

        final float sr = linearToSrgb(r) * 0xff;
        final float sg = linearToSrgb(g) * 0xff;
        final float sb = linearToSrgb(b) * 0xff;

        // progress is not clamped here, so callers keep it within 0..1 to keep each channel within
        // one byte before it is shifted into place.
        return Math.round(a * 0xff) << 24
            | Math.round(sr) << 16
            | Math.round(sg) << 8
            | Math.round(sb);
    }

    /**
     * Asks each direct child, in index order, for the id through findViewById, which also searches
     * that child's descendants. The root itself is never matched, a root that is not a ViewGroup
     * gives null, and the first hit wins.
     */
    public static <T extends View> T findViewByIdRecursive(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }

        final ViewGroup parent = (ViewGroup) root;

        final int childCount = parent.getChildCount();

        T view;

        int i;

        for (i = 0; i < childCount; i++) {
            view = parent.getChildAt(i)
                .findViewById(id);

            if (view != null) {
                return view;
            }
        }

        return null;
    }

    public static final void setSavedStateOwner(View view, SavedStateRegistryOwner owner) {
        // Stores the owner in the view's tag slot keyed by
        // R.id.view_tree_saved_state_registry_owner, replacing any value stored there before.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static final IdeaDbEntity toDbEntity(Idea idea) {
        // Null tags become an empty list, so the entity never holds null tags.
        List<String> tags = idea.getTags();

        // dateCreate is the wall-clock time of this call, so converting the same idea twice gives
        // entities that are not equal.
        return new IdeaDbEntity(

            idea.getId(),
            idea.getName(),
            idea.getDescription(),
            idea.getImage(),
            idea.getPreview(),
            idea.getLink(),
            idea.getButtonText(),
            idea.getLikesCount(),
            idea.getSharingCount(),
            idea.getCommentsCount(),
            idea.getFavoriteCount(),
            idea.getHidden(),
            idea.getShareLink(),
            tags != null ? tags : CollectionsKt.emptyList(),
            idea.getAuthor(),
            idea.getLocation(),
            idea.getLiked(),
            idea.getFavorite(),
            System.currentTimeMillis()
        );
    }

    /**
     * Maps a zero-based position to its value: 0 gives 1, 1 gives 2 and 2 gives 3, while any other
     * input, such as 5 or -1, falls through to 1.
     */
    public static int findValueOf(int zero) {
        int[] values = new int[]{1, 2, 3};

        for (int index = 0; index < 3; ++index) {
            int elem = values[index];
            int ordinal = elem - 1;
            if (elem == 0) {
                throw new NullPointerException();
            }
            if (ordinal == zero) {
                return elem;
            }
        }

        return 1;
    }

    /**
     * Computes base to the power exponent modulo 1073807359 by recursive squaring. exponent must
     * be at least 1, because 0 never reaches the exponent == 1 stop, and at 1 the base is returned
     * unreduced. For base 3 and exponent 5, which is odd, it takes modPow(9, 2) = modPow(81, 1) =
     * 81 and multiplies by 3, giving 243.
     */
    public static long modPow(long base, int exponent) {
        if (exponent == 1) return base;
        if ((exponent & 1) == 0) {
            // Each square is reduced below the modulus, so the next square fits in a long as long
            // as the incoming base is also below the modulus.
            return IdeaUtils.modPow((base * base) % 1073807359L, exponent >> 1) % 1073807359L;
        } else {
            return (IdeaUtils.modPow((base * base) % 1073807359L, exponent >> 1) % 1073807359L) * base % 1073807359L;
        }
    }

    /**
     * Tries to move ref from null to obj and returns true only when this call made the swap. If
     * another value is already present it returns false; if the reference reads null again because
     * it was cleared meanwhile, it retries.
     */
    public static boolean setOnce(AtomicReference ref, Object obj) {
        do {
            if (ref.compareAndSet(null, obj)) {
                return true;
            }
        } while (ref.get() == null);

        return false;
    }

}
