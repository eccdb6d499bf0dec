/*
 * Fluent builder over an o0_2 message that h1_2 holds in field d. Setters, clearers and adders
 * delegate to o0_2's static mutators and return this for chaining, while getters read d directly.
 * Every mutating method first checks the inherited flag e and, if it is set, calls l() and clears
 * e before touching d, so l() runs at most once until e is set again. Getters skip this step and
 * see d as it stands. Lists come back wrapped read-only, so collection changes must go through the
 * add, set and clear methods.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.s0_2;
import security.keys.KeyHolder;
import java.util.Collections;
import java.util.List;

public final class EventBuilder extends h1_2 implements MessageAccessor {
  /**
   * Seeds h1_2 with o0_2.C1(); every method casts d back to o0_2, so d must hold that type.
   */
  public EventBuilder() {
    super(o0_2.C1());
  }

  public EventBuilder(KeyHolder keyHolder) {
    super(o0_2.C1());
  }

  /**
   * Bulk add through o0_2.h0. The whole iterable is handed over, so even an empty one still
   * triggers l() if e was set.
   */
  public EventBuilder addAllEvents(Iterable<? extends s0_2> values) {
    // Order matters: l() runs before d is changed, and e is cleared afterwards so chained calls on
    // the same builder do not repeat it. Any new mutator needs the same three lines.
    if (e) {
      l();
      e = false;
    }
    o0_2.h0((o0_2) d, values);
    return this;
  }

  public int getCount() {
    return ((o0_2) d).l1();
  }

  /**
   * The index goes straight to o0_2.D1, with no range check in this class.
   */
  public s0_2 getEventAt(int index) {
    return ((o0_2) d).D1(index);
  }

  /**
   * Collections.unmodifiableList wraps without copying, so writes through the result throw
   * UnsupportedOperationException.
   */
  public List<s0_2> getEventList() {
    return Collections.unmodifiableList(((o0_2) d).F());
  }

  public String getName() {
    return ((o0_2) d).x();
  }

  /**
   * Same read-only wrapping as getEventList, over the list that o0_2.G() returns.
   */
  public List<com.google.android.gms.internal.measurement.j0_2> getParamList() {
    return Collections.unmodifiableList(((o0_2) d).G());
  }

  public String getRegion() {
    return ((o0_2) d).F1();
  }

  public int getSourceCount() {
    return ((o0_2) d).p1();
  }

  public long getTimestamp() {
    return ((o0_2) d).t1();
  }

  public EventBuilder setSequence(long value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.G0((o0_2) d, value);
    return this;
  }

  public long getSequence() {
    return ((o0_2) d).x1();
  }

  /**
   * Clearers take no value and delegate to a no-argument o0_2 mutator, still behind the e guard.
   */
  public EventBuilder clearSessionId() {
    if (e) {
      l();
      e = false;
    }
    o0_2.H((o0_2) d);
    return this;
  }

  public com.google.android.gms.internal.measurement.j0_2 getParamAt(int index) {
    return ((o0_2) d).A1(index);
  }

  public EventBuilder clearSource() {
    if (e) {
      l();
      e = false;
    }
    o0_2.U((o0_2) d);
    return this;
  }

  public EventBuilder setSource(int value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.I((o0_2) d, value);
    return this;
  }

  /**
   * String setters pass value as given; this class does not reject null or empty strings.
   */
  public EventBuilder setCategory(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.Z((o0_2) d, value);
    return this;
  }

  public EventBuilder setEventAt(int index, s0_2 value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.y0((o0_2) d, index, value);
    return this;
  }

  public EventBuilder clearOrigin() {
    if (e) {
      l();
      e = false;
    }
    o0_2.l0((o0_2) d);
    return this;
  }

  public EventBuilder setLevel(int value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.c0((o0_2) d, value);
    return this;
  }

  public EventBuilder setUptime(long value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.O((o0_2) d, value);
    return this;
  }

  public EventBuilder setHour(int value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.A0((o0_2) d, value);
    return this;
  }

  /**
   * Adds every element of values through o0_2.Q in one call, after the same guard as single adds.
   */
  public EventBuilder addAllParams(Iterable<? extends j0_2> values) {
    if (e) {
      l();
      e = false;
    }
    o0_2.Q((o0_2) d, values);
    return this;
  }

  public EventBuilder setTag(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.P0((o0_2) d, value);
    return this;
  }

  public EventBuilder setTimestampMicros(long value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.N((o0_2) d, value);
    return this;
  }

  /**
   * Boolean setters keep the same guard; the primitive parameter rules out null here.
   */
  public EventBuilder setFlag(boolean value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.g0((o0_2) d, value);
    return this;
  }

  public EventBuilder setLabel(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.S((o0_2) d, value);
    return this;
  }

  /**
   * Stores the result of param.j() cast to j0_2. The cast throws ClassCastException if j() returns
   * any other type, and a null param throws NullPointerException.
   */
  public EventBuilder addParam(EventParamBuilder param) {
    if (e) {
      l();
      e = false;
    }
    o0_2.M((o0_2) d, (j0_2) param.j());
    return this;
  }

  public EventBuilder setAge(int value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.k0((o0_2) d, value);
    return this;
  }

  /**
   * Like addParam, but hands the index to o0_2.J so the built param lands at that position; this
   * class does no range check.
   */
  public EventBuilder setParamAt(int index, EventParamBuilder param) {
    if (e) {
      l();
      e = false;
    }
    o0_2.J((o0_2) d, index, (j0_2) param.j());
    return this;
  }

  public EventBuilder setCount(int value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.x0((o0_2) d, value);
    return this;
  }

  public EventBuilder setDriver(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.s0((o0_2) d, value);
    return this;
  }

  /**
   * The long is passed as is; no unit conversion happens here.
   */
  public EventBuilder setTimezoneOffset(long value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.C0((o0_2) d, value);
    return this;
  }

  public EventBuilder setAction(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.Q0((o0_2) d, value);
    return this;
  }

  public EventBuilder setDescription(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.P((o0_2) d, value);
    return this;
  }

  public EventBuilder setUserId(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.K((o0_2) d, value);
    return this;
  }

  public EventBuilder clearTag() {
    if (e) {
      l();
      e = false;
    }
    o0_2.t0((o0_2) d);
    return this;
  }

  public EventBuilder setEventTime(long value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.D0((o0_2) d, value);
    return this;
  }

  public EventBuilder clearDriver() {
    if (e) {
      l();
      e = false;
    }
    o0_2.e0((o0_2) d);
    return this;
  }

  /**
   * Shares o0_2.z0 with addEvent, but this variant takes an already built s0_2 instead of calling
   * j() on a holder.
   */
  public EventBuilder addEventRaw(s0_2 value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.z0((o0_2) d, (s0_2) value);
    return this;
  }

  public EventBuilder setName(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.j0((o0_2) d, value);
    return this;
  }

  public EventBuilder clearName() {
    if (e) {
      l();
      e = false;
    }
    o0_2.I0((o0_2) d);
    return this;
  }

  /**
   * Builds from event.j() and casts the result to s0_2, failing with ClassCastException on any
   * other type.
   */
  public EventBuilder addEvent(EventBuilderHolder event) {
    if (e) {
      l();
      e = false;
    }
    o0_2.z0((o0_2) d, (s0_2) event.j());
    return this;
  }

  public EventBuilder clearTimezone() {
    if (e) {
      l();
      e = false;
    }
    o0_2.i0((o0_2) d);
    return this;
  }

  public EventBuilder setRegion(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.N0((o0_2) d, value);
    return this;
  }

  public EventBuilder setAppVersion(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.J0((o0_2) d, value);
    return this;
  }

  public EventBuilder clearRegion() {
    if (e) {
      l();
      e = false;
    }
    o0_2.v0((o0_2) d);
    return this;
  }

  public EventBuilder clearUserId() {
    if (e) {
      l();
      e = false;
    }
    o0_2.H0((o0_2) d);
    return this;
  }

  public EventBuilder setOrigin(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.f0((o0_2) d, value);
    return this;
  }

  public EventBuilder clearLabel() {
    if (e) {
      l();
      e = false;
    }
    o0_2.F0((o0_2) d);
    return this;
  }

  public EventBuilder setActive(boolean value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.X((o0_2) d, value);
    return this;
  }

  public EventBuilder setTimestamp(long value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.T((o0_2) d, value);
    return this;
  }

  /**
   * Takes boxed Integers, so the iterable's element type permits nulls; this class passes them on
   * unchecked.
   */
  public EventBuilder addAllSources(Iterable<? extends Integer> values) {
    if (e) {
      l();
      e = false;
    }
    o0_2.L((o0_2) d, values);
    return this;
  }

  public EventBuilder clearEvents() {
    if (e) {
      l();
      e = false;
    }
    o0_2 message = (o0_2) d;
    int fieldValue = o0_2.zza;
    // Always fails with a NullPointerException.
    throw null;
  }

  public EventBuilder clearParams() {
    if (e) {
      l();
      e = false;
    }
    o0_2.a0((o0_2) d);
    return this;
  }

  public EventBuilder clearAction() {
    if (e) {
      l();
      e = false;
    }
    o0_2.m0((o0_2) d);
    return this;
  }

  /**
   * Long setters such as this one pass the value untouched; this class does not check for negative
   * or zero values.
   */
  public EventBuilder setStartTime(long value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.b0((o0_2) d, value);
    return this;
  }

  public EventBuilder setPackageName(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.L0((o0_2) d, value);
    return this;
  }

  public EventBuilder clearEnabled() {
    if (e) {
      l();
      e = false;
    }
    o0_2.W((o0_2) d);
    return this;
  }

  public EventBuilder setDurationMillis(long value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.B0((o0_2) d, value);
    return this;
  }

  public EventBuilder setSampleRate(int value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.O0((o0_2) d, value);
    return this;
  }

  public EventBuilder setSessionId(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.d0((o0_2) d, value);
    return this;
  }

  public EventBuilder clearTimestamp() {
    if (e) {
      l();
      e = false;
    }
    o0_2.Y((o0_2) d);
    return this;
  }

  /**
   * Start and end times are set independently; nothing here checks that one follows the other.
   */
  public EventBuilder setEndTimestamp(long value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.E0((o0_2) d, value);
    return this;
  }

  public EventBuilder setOffset(long value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.n0((o0_2) d, value);
    return this;
  }

  /**
   * Like the other plain setters, it passes value unchanged to an o0_2 static mutator, with no
   * null or range check in this class.
   */
  public EventBuilder setPlatform(String value) {
    if (e) {
      l();
      e = false;
    }
    o0_2.V((o0_2) d, value);
    return this;
  }
}
