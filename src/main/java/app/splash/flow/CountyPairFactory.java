/*
 * Pairs a county code with the int value of a numeric cursor, through one stateless shared
 * INSTANCE.
 */
package app.splash.flow;

import jl.Pair;
import sl.Function2;
import tl.Lambda;
import z6.Intrinsics;

public final class CountyPairFactory extends Lambda
        implements Function2<String, Number, Pair<String, Integer>> {

    public static final CountyPairFactory INSTANCE = new CountyPairFactory();

    public CountyPairFactory() {
        super(2);
    }

    @Override
    public final Pair<String, Integer> invoke(final String countyCode,
                                              final Number newCursor) {
        // This runs before the countyCode check, so a null cursor throws first; a Double cursor of
        // 3.7 is truncated to 3.
        int intValue = newCursor.intValue();
        Intrinsics.checkNotNullParameter(countyCode,
                "countyCode");
        return new Pair<>(countyCode, intValue);
    }
}
