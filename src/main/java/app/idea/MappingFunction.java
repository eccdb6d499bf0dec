/*
 * Lets a Kotlin one-argument function be passed where RxJava expects its Function interface, such
 * as to map. Each apply invokes the stored function once and returns its result under a runtime
 * cast. Kinds that share a result type behave the same. SkillRemoteDataSource builds it with kinds
 * 0 and 1, both of which expect a Skill.
 */
package app.idea;

import ai.treep.domain.model.Card;
import ai.treep.domain.model.Profile;
import ai.treep.domain.model.Skill;

import app.socket2.RetryDelayMapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Applies the wrapped function and casts its result to the type selected by kind
public final class MappingFunction implements io.reactivex.functions.Function {
    /**
     * This is fixed at construction. Any value above 18 or below 0 takes the default branch and
     * casts to Card.
     */
    public final int kind;
    /**
     * The function field is not checked in the constructor.
     */
    public final kotlin.jvm.functions.Function1 function;

    public MappingFunction(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.function = function;
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // checkNotNullParameter throws NullPointerException, naming $tmp0, when no
                // function was supplied, so a null function fails on the first apply rather than
                // at construction.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // A result that is not a Skill throws ClassCastException here; a null result
                // passes the cast.
                return (Skill) this.function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Skill) this.function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Kinds 2 and 5 both expect a CompletableSource, kinds 7 and 10 a SingleSource,
                // and kinds 8 and 9 a Publisher.
                return (io.reactivex.CompletableSource) this.function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Profile) this.function.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (io.reactivex.CompletableSource) this.function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Kind 6 applies no cast, so whatever the function returns is passed on as is.
                return this.function.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (io.reactivex.SingleSource) this.function.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (org.reactivestreams.Publisher) this.function.invoke(obj);
            case 9:
                {
                    RetryDelayMapper retryDelayMapper = RetryDelayMapper.INSTANCE;
                    Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                    return (org.reactivestreams.Publisher) this.function.invoke(obj);
                }
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (io.reactivex.SingleSource) this.function.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Kinds 11, 14, 16 and 18 expect an Iterable, while 12, 15 and 17 expect a Card,
                // the same as the default.
                return (Iterable) this.function.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Card) this.function.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Kind 13 is the only one that casts to List.
                return (List) this.function.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Iterable) this.function.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Card) this.function.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Iterable) this.function.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Card) this.function.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Iterable) this.function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Card) this.function.invoke(obj);
        }
    }
}
