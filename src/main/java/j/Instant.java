package j$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.UnsupportedTemporalTypeException;
import j$.time.temporal.ValueRange;
import j$.time.temporal.p_2;
import j$.time.temporal.q_2;
import j$.time.temporal.r_2;
import j$.time.temporal.s_2;
import j$.time.temporal.t_2;
import j$.time.temporal.u_2;
import j$.time.temporal.v_2;
import j$.time.temporal.w_2;

import java.io.Serializable;
import java.util.Objects;

/**
 * An instantaneous point on the time-line.
 * <p>
 * {@code Instant} is an immutable representation of a single point on the time-line.
 */
public final class Instant
        implements Temporal, TemporalAdjuster, Comparable, Serializable {

    /**
     * Constant for the 1970-01-01T00:00:00Z epoch instant.
     */
    public static final Instant c = new Instant(0, 0);
    /**
     * The minimum supported epoch second.
     */
    private final static long MIN_SECOND = -31557014167219200L;
    /**
     * The maximum supported epoch second.
     */
    private final static long MAX_SECOND = 31556889864403199L;

    static {
        // builds and discards the minimum and maximum supported instants
        p(MIN_SECOND, 0L);
        p(MAX_SECOND, 999_999_999L);
    }

    /**
     * The number of seconds from the epoch of 1970-01-01T00:00:00Z.
     */
    private final long a_5;
    /**
     * The number of nanoseconds, later along the time-line, from the seconds field.
     */
    private final int b;

    /**
     * Obtains an instance of {@code Instant} from a temporal object,
     * using its instant-seconds and nano-of-second fields.
     *
     * @param temporal the temporal object to convert, not null
     *
     * @return the instant, not null
     *
     * @throws DateTimeException if unable to convert to an {@code Instant}
     */
    public static Instant from(TemporalAccessor temporal) {
        // An Instant is returned as is; the null check comes after it, so null still fails with a
        // NullPointerException naming "temporal".
        if (temporal instanceof Instant) {
            return (Instant) temporal;
        }
        Objects.requireNonNull(temporal, "temporal");
        try {
            // A DateTimeException from reading either field is rethrown with the source value and
            // its type in the message.
            return p(temporal.e(ChronoField.INSTANT_SECONDS), temporal.c(ChronoField.NANO_OF_SECOND));
        } catch (DateTimeException ex) {
            throw new DateTimeException("Unable to obtain Instant from TemporalAccessor: " + temporal + " of type " + temporal.getClass().getName(), ex);
        }
    }

    /**
     * Constructs an instance of {@code Instant} using seconds from the
     * epoch of 1970-01-01T00:00:00Z and nanosecond fraction of second.
     *
     * @param seconds the number of seconds from the epoch of 1970-01-01T00:00:00Z
     * @param nanos the nanoseconds within the second
     */
    private Instant(long seconds, int nanos) {
        super();
        this.a_5 = seconds;
        this.b = nanos;
    }

    /**
     * Obtains an instance of {@code Instant} using seconds from the
     * epoch of 1970-01-01T00:00:00Z and nanosecond fraction of second.
     *
     * @param seconds the number of seconds from the epoch of 1970-01-01T00:00:00Z
     * @param nanoOfSecond the nanoseconds within the second
     *
     * @return an instance of {@code Instant}, not null
     */
    private static Instant k(long seconds, int nanoOfSecond) {
        // The OR is zero only when both parts are zero, so every epoch value maps to the shared
        // constant c.
        if ((seconds | nanoOfSecond) == 0) {
            return c;
        }
        // Only the seconds are range-checked here; callers must pass nanos already within 0 to
        // 999,999,999.
        if (seconds < MIN_SECOND || seconds > MAX_SECOND) {
            throw new DateTimeException("Instant exceeds minimum or maximum instant");
        }
        return new Instant(seconds, nanoOfSecond);
    }

    /**
     * Obtains an instance of {@code Instant} from the specified epoch millisecond.
     *
     * @param epochMilli the number of milliseconds from 1970-01-01T00:00:00Z
     *
     * @return an instance of {@code Instant}, not null
     */
    public static Instant n(long epochMilli) {
        // floorDiv and floorMod keep the nanos non-negative: -1 ms gives seconds -1 and nanos
        // 999,000,000, and 1,500 ms gives 1 and 500,000,000. The remainder is at most 999, so its
        // product fits an int.
        return k(Math.floorDiv(epochMilli, 1000L), (int) Math.floorMod(epochMilli, 1000L) * 1000000);
    }

    /**
     * Obtains an instance of {@code Instant} using seconds from the
     * epoch of 1970-01-01T00:00:00Z.
     * The nanosecond field is set to zero.
     *
     * @param epochSecond the number of seconds from 1970-01-01T00:00:00Z
     *
     * @return an instance of {@code Instant}, not null
     */
    public static Instant o(long epochSecond) {
        return k(epochSecond, 0);
    }

    /**
     * Obtains an instance of {@code Instant} using seconds from the
     * epoch of 1970-01-01T00:00:00Z and a nanosecond adjustment, which may be
     * negative or exceed one second.
     *
     * @param epochSecond  the number of seconds from 1970-01-01T00:00:00Z
     * @param nanoAdjustment the nanosecond adjustment to the number of seconds, positive or negative
     *
     * @return an instance of {@code Instant}, not null
     *
     * @throws DateTimeException if the instant exceeds the maximum or minimum instant
     */
    public static Instant p(long epochSecond, long nanoAdjustment) {
        // Whole seconds in the adjustment are carried into the seconds and the rest kept as 0 to
        // 999,999,999 nanos: (10, -1) gives 9 s and 999,999,999 ns; (0, 2,500,000,000) gives 2 s
        // and 500,000,000 ns. A seconds sum beyond the long range throws ArithmeticException.
        long secs = Math.addExact(epochSecond, Math.floorDiv(nanoAdjustment, 1000_000_000L));
        int nos = (int) Math.floorMod(nanoAdjustment, 1000_000_000L);
        return k(secs, nos);
    }

    /**
     * Gets the number of seconds from the epoch of 1970-01-01T00:00:00Z.
     *
     * @return the seconds from the epoch of 1970-01-01T00:00:00Z
     */
    public long l() {
        return a_5;
    }

    /**
     * Gets the number of nanoseconds, later along the time-line, from the start
     * of the second.
     *
     * @return the nanoseconds within the second
     */
    public int m() {
        return b;
    }

    //-----------------------------------------------------------------------
    /**
     * Checks if the specified field is supported.
     * The supported {@code ChronoField}s are nano-, micro- and milli-of-second
     * and instant-seconds.
     *
     * @param field the field to check, null returns false
     *
     * @return true if the field is supported on this instant, false if not
     */
    @Override
    public boolean i(TemporalField field) {
        if (field instanceof ChronoField) {
            // Only these four fields are supported; any other ChronoField returns false.
            return field == ChronoField.INSTANT_SECONDS || field == ChronoField.NANO_OF_SECOND || field == ChronoField.MICRO_OF_SECOND || field == ChronoField.MILLI_OF_SECOND;
        }
        // A field of another kind decides for itself; null returns false.
        return field != null && field.f(this);
    }

    //-----------------------------------------------------------------------
    /**
     * Gets the range of valid values for the specified field.
     *
     * @param field the field to query the range for, not null
     *
     * @return the range of valid values for the field, not null
     */
    @Override
    public ValueRange d(TemporalField field) {
        return j$.time.temporal.n_2.c(this, field);
    }

    /**
     * Gets the value of the specified field from this instant as an {@code int}.
     * Instant-seconds does not fit an int and is rejected.
     *
     * @param field the field to get, not null
     *
     * @return the value for the field
     *
     * @throws UnsupportedTemporalTypeException if the field is not supported
     */
    @Override
    public int c(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case NANO_OF_SECOND: return b;
                // Smaller units are truncated, not rounded: nanos 123,456,789 give 123,456 micros
                // and 123 millis.
                case MICRO_OF_SECOND: return b / 1000;
                case MILLI_OF_SECOND: return b / 1000_000;
                case INSTANT_SECONDS:
                    ChronoField.INSTANT_SECONDS.i(a_5);
                    break;
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return d(field).a(field.e(this), field);
    }

    @Override
    public long e(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case NANO_OF_SECOND: return b;
                case MICRO_OF_SECOND: return b / 1000;
                case MILLI_OF_SECOND: return b / 1000_000;
                // Unlike the int getter, this returns the seconds directly as a long.
                case INSTANT_SECONDS: return a_5;
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return field.e(this);
    }

    //-----------------------------------------------------------------------
    /**
     * Queries this instant using the specified query.
     *
     * @param query the query to invoke, not null
     *
     * @return the query result, null may be returned
     */
    @Override
    public Object g(TemporalQuery query) {
        int ignored = w_2.a;
        // One query is answered with NANOS, the listed ones with null, and any other is handed to
        // the query itself.
        if (query == r_2.a) {
            return ChronoUnit.NANOS;
        }
        if (query == q_2.a || query == p_2.a ||
            query == t_2.a || query == s_2.a ||
            query == u_2.a || query == v_2.a) {
            return null;
        }
        return query.a(this);
    }

    /**
     * Adjusts the specified temporal object to have this instant, by setting
     * its instant-seconds and nano-of-second fields.
     *
     * @param temporal the target object to be adjusted, not null
     *
     * @return the adjusted object, not null
     */
    @Override
    public Temporal h(Temporal temporal) {
        // The seconds are set on the target before the nanos.
        return temporal
                .b(ChronoField.INSTANT_SECONDS, a_5)
                .b(ChronoField.NANO_OF_SECOND, b);
    }


    //-----------------------------------------------------------------------
    /**
     * Returns an adjusted copy of this instant.
     *
     * @param adjuster the adjuster to use, not null
     *
     * @return an {@code Instant} based on {@code this} with the adjustment made, not null
     */
    @Override
    public Temporal a(TemporalAdjuster adjuster) {
        return (Instant) ((h_2) adjuster).h(this);
    }

    /**
     * Returns a copy of this instant with the specified field set to a new value.
     * The value is validated by the field first; an unchanged value returns this instant.
     *
     * @param field the field to set in the result, not null
     * @param newValue the new value of the field in the result
     *
     * @return an {@code Instant} based on {@code this} with the specified field set, not null
     *
     * @throws UnsupportedTemporalTypeException if the field is not supported
     */
    @Override
    public Temporal b(TemporalField field, long newValue) {
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            f.j(newValue);
            switch (f) {
                case MILLI_OF_SECOND: {
                    // The cast comes before the multiplication, so this relies on the check above
                    // having kept the value to 0 to 999. The result replaces all the nanos: nanos
                    // 123,456,789 set to 5 ms become 5,000,000.
                    int nval = (int) newValue * 1000_000;
                    return (nval != b ? k(a_5, nval) : this);
                }
                case MICRO_OF_SECOND: {
                    int nval = (int) newValue * 1000;
                    return (nval != b ? k(a_5, nval) : this);
                }
                // An unchanged value returns this same instance rather than a copy.
                case NANO_OF_SECOND: return (newValue != b ? k(a_5, (int) newValue) : this);
                // Only the seconds change and the nanos are kept; seconds outside the supported
                // range throw.
                case INSTANT_SECONDS: return (newValue != a_5 ? k(newValue, b) : this);
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return (Instant) field.g(this, newValue);
    }

    //-----------------------------------------------------------------------
    /**
     * Returns a copy of this instant with the specified duration in seconds added.
     *
     * @param secondsToAdd the seconds to add, positive or negative
     *
     * @return an {@code Instant} based on this instant with the specified seconds added, not null
     *
     * @throws DateTimeException if the result exceeds the maximum or minimum instant
     */
    public Instant r(long secondsToAdd) {
        return q(secondsToAdd, 0);
    }

    private Instant q(long secondsToAdd, long nanosToAdd) {
        // Adding nothing returns this instance.
        if ((secondsToAdd | nanosToAdd) == 0) {
            return this;
        }
        // The remainder keeps the sign of nanosToAdd, so the adjustment can fall below zero or
        // pass one second, and p carries it: nanos 900,000,000 plus 200,000,000 give one more
        // second and 100,000,000; nanos 100,000,000 minus 300,000,000 give one second less and
        // 800,000,000.
        long secs = Math.addExact(Math.addExact(a_5, secondsToAdd), nanosToAdd / 1000_000_000L);
        long nanoAdjustment = b + nanosToAdd % 1000_000_000L;
        return p(secs, nanoAdjustment);
    }

    //-----------------------------------------------------------------------
    /**
     * Returns a copy of this instant with the specified amount of the unit added.
     *
     * @param amountToAdd  the amount to add, positive or negative
     * @param unit the unit of the amount, not null
     *
     * @return an {@code Instant} based on this instant with the addition made, not null
     *
     * @throws UnsupportedTemporalTypeException if the unit is not supported
     */
    @Override
    public Temporal f(long amountToAdd, TemporalUnit unit) {
        if (unit instanceof ChronoUnit) {
            switch ((ChronoUnit) unit) {
                case NANOS: return q(0, amountToAdd);
                // The amount is split into whole seconds and a nano part under one second, keeping
                // the nano argument small: 2,500,000 micros become 2 s and 500,000,000 ns.
                case MICROS: return q(amountToAdd / 1000_000, (amountToAdd % 1000_000) * 1000);
                case MILLIS: return q(amountToAdd / 1000, (amountToAdd % 1000) * 1000_000);
                case SECONDS: return r(amountToAdd);
                case MINUTES: return r(j$.lang.d_2.e(amountToAdd, 60L));
                case HOURS: return r(j$.lang.d_2.e(amountToAdd, 3600L));
                case HALF_DAYS: return r(j$.lang.d_2.e(amountToAdd, 43200L));
                case DAYS: return r(j$.lang.d_2.e(amountToAdd, 86400L));
            }
            throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
        }
        return (Instant) unit.b(this, amountToAdd);
    }

    //-----------------------------------------------------------------------
    /**
     * Converts this instant to the number of milliseconds from the epoch
     * of 1970-01-01T00:00:00Z, dropping any precision finer than a millisecond.
     *
     * @return the number of milliseconds since the epoch of 1970-01-01T00:00:00Z
     *
     * @throws ArithmeticException if numeric overflow occurs
     */
    public long s() {
        long millis;
        long secs = a_5;
        // For a negative second with nanos, the seconds are taken one nearer zero and the nanos
        // counted down from the next second, so the intermediate millis stay one second smaller in
        // magnitude: seconds -1 and nanos 500,000,000 give 0 ms, then 500 - 1000 = -500 ms.
        if (secs < 0 && b > 0) {
            millis = j$.lang.d_2.e(secs + 1, 1000L);
            int adjustment = b / 1000_000 - 1000;
            return Math.addExact(millis, adjustment);
        } else {
            millis = j$.lang.d_2.e(secs, 1000L);
            return Math.addExact(millis, b / 1000_000);
        }
    }

    //-----------------------------------------------------------------------
    /**
     * Compares this instant to the specified instant, based on their time-line position.
     *
     * @param other the other instant to compare to, not null
     *
     * @return the comparator value, negative if less, positive if greater
     */
    @Override
    public int compareTo(Object other) {
        // An argument that is not an Instant throws ClassCastException.
        Instant otherInstant = (Instant) other;
        int cmp = Long.compare(a_5, otherInstant.a_5);
        if (cmp != 0) {
            return cmp;
        }
        // With both nanos within 0 to 999,999,999, this difference cannot overflow an int.
        return b - otherInstant.b;
    }

    /**
     * Compares this instant to the specified instant, based on their time-line position.
     *
     * @param otherInstant the other instant to compare to, not null
     *
     * @return the comparator value, negative if less, positive if greater
     */
    public int j(Instant otherInstant) {
        int cmp = Long.compare(a_5, otherInstant.a_5);
        if (cmp != 0) {
            return cmp;
        }
        return b - otherInstant.b;
    }

    //-----------------------------------------------------------------------
    /**
     * Checks if this instant is equal to the specified instant.
     *
     * @param otherInstant the other instant, null returns false
     *
     * @return true if the other instant is equal to this one
     */
    @Override
    public boolean equals(Object otherInstant) {
        if (this == otherInstant) {
            return true;
        }
        if (otherInstant instanceof Instant) {
            Instant other = (Instant) otherInstant;
            return this.a_5 == other.a_5 &&
                   this.b == other.b;
        }
        return false;
    }

    /**
     * A hash code for this instant.
     *
     * @return a suitable hash code
     */
    @Override
    public int hashCode() {
        // Folds the two halves of the seconds together and adds 51 times the nanos; equal instants
        // hash equally, since equals compares the same two fields.
        return ((int) (a_5 ^ (a_5 >>> 32)) + 51 * b);
    }

    //-----------------------------------------------------------------------
    /**
     * Combines this instant with an offset to create an {@code OffsetDateTime}.
     *
     * @param offset the offset to combine with, not null
     *
     * @return the offset date-time formed from this instant and the specified offset, not null
     */
    public OffsetDateTime atOffset(ZoneOffset offset) {
        return OffsetDateTime.j(this, offset);
    }


    //-----------------------------------------------------------------------
    /**
     * Outputs this instant as a {@code String}.
     *
     * @return a string representation of this instant, not null
     */
    @Override
    public String toString() {
        return DateTimeFormatter.h.a(this);
    }

}
