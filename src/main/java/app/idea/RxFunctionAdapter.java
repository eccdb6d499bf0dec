/*
 * Bridges Kotlin Function1 values into RxJava operators such as map and flatMap; kind chooses only
 * the cast applied to the result. Every branch takes the same three steps: read the function,
 * null-check it, then invoke it with the operator's input and cast. In the shown code,
 * IdeaQueryFactory builds it with kinds 0 and 1 for the page query and 5 and 6 for the id query.
 */
package app.idea;

import ai.treep.domain.model.FavoritesUserCount;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.Skill;

import java.util.List;

/**
 * Adapts a one-argument function to io.reactivex.functions.Function. It invokes the function and casts the result by kind.
 * The cast only checks the type, so a kind that does not match the function fails with
 * ClassCastException when called, not when built.
 */
public final class RxFunctionAdapter implements io.reactivex.functions.Function {
    // Selects the result type the wrapped function's value is cast to.
    public final int kind;
    /**
     * Invoked once for each apply call. A null result passes every cast, but RxJava 2 operators
     * then reject it with NullPointerException.
     */
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Takes the function first and the kind second. kind is not checked here, so an unknown value
     * reaches the default branch.
     */
    public RxFunctionAdapter(kotlin.jvm.functions.Function1 callback1, int i) {
        this.kind = i;
        this.function = callback1;
    }

    @Override
    public final Object apply(Object obj) {
        // Boolean: 0, 5. io.reactivex.SingleSource: 1, 6. io.reactivex.CompletableSource: 9, 10, 12, 21, 22, 23. Idea: 13, 17.
        // FavoritesUserCount: 14. List: 2, 3, 4, 7, 8, 11, 15, 16, 18, 19, 20, 24, 25. Skill: 26,
        // 27, 28 and any other value.
        switch (this.kind) {
            // IdeaQueryFactory uses this kind for its count check; the check's result must really
            // be a Boolean for the cast to succeed.
            case 0:
                kotlin.jvm.functions.Function1 function = this.function;
                // The same guard appears in every branch. function is final and set only in the
                // constructor, so this fails only when the adapter was built with null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            // Used with flatMap, which subscribes to the returned SingleSource and emits its value
            // downstream.
            case 1:
                kotlin.jvm.functions.Function1 function2 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "$tmp0");
                return (io.reactivex.SingleSource) function2.invoke(obj);
            // Generic types are erased, so this cast checks only List and not the element type. A
            // list with the wrong elements passes here and fails later, where an element is read.
            case 2:
                kotlin.jvm.functions.Function1 function3 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function3, "$tmp0");
                return (List) function3.invoke(obj);
            // Behaves exactly like kind 2; the separate tag changes nothing.
            case 3:
                kotlin.jvm.functions.Function1 function4 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function4, "$tmp0");
                return (List) function4.invoke(obj);
            case 4:
                kotlin.jvm.functions.Function1 function5 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function5, "$tmp0");
                return (List) function5.invoke(obj);
            case 5:
                kotlin.jvm.functions.Function1 function6 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function6, "$tmp0");
                return (Boolean) function6.invoke(obj);
            case 6:
                kotlin.jvm.functions.Function1 function7 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function7, "$tmp0");
                return (io.reactivex.SingleSource) function7.invoke(obj);
            case 7:
                kotlin.jvm.functions.Function1 function8 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function8, "$tmp0");
                return (List) function8.invoke(obj);
            case 8:
                kotlin.jvm.functions.Function1 function9 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function9, "$tmp0");
                return (List) function9.invoke(obj);
            // Results cast to CompletableSource suit operators such as flatMapCompletable, which
            // subscribe to the returned source.
            case 9:
                kotlin.jvm.functions.Function1 function10 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function10, "$tmp0");
                return (io.reactivex.CompletableSource) function10.invoke(obj);
            case 10:
                kotlin.jvm.functions.Function1 function11 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function11, "$tmp0");
                return (io.reactivex.CompletableSource) function11.invoke(obj);
            case 11:
                kotlin.jvm.functions.Function1 function12 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return (List) function12.invoke(obj);
            case 12:
                kotlin.jvm.functions.Function1 function13 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function13, "$tmp0");
                return (io.reactivex.CompletableSource) function13.invoke(obj);
            // Returns a single Idea. Any cast failure thrown inside apply is caught by the RxJava
            // operator and delivered to onError.
            case 13:
                kotlin.jvm.functions.Function1 function14 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function14, "$tmp0");
                return (Idea) function14.invoke(obj);
            // The only kind that casts to FavoritesUserCount.
            case 14:
                kotlin.jvm.functions.Function1 function15 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function15, "$tmp0");
                return (FavoritesUserCount) function15.invoke(obj);
            case 15:
                kotlin.jvm.functions.Function1 function16 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function16, "$tmp0");
                return (List) function16.invoke(obj);
            case 16:
                kotlin.jvm.functions.Function1 function17 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function17, "$tmp0");
                return (List) function17.invoke(obj);
            case 17:
                kotlin.jvm.functions.Function1 function18 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function18, "$tmp0");
                return (Idea) function18.invoke(obj);
            case 18:
                kotlin.jvm.functions.Function1 function19 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function19, "$tmp0");
                return (List) function19.invoke(obj);
            case 19:
                kotlin.jvm.functions.Function1 function20 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function20, "$tmp0");
                return (List) function20.invoke(obj);
            case 20:
                kotlin.jvm.functions.Function1 function21 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function21, "$tmp0");
                return (List) function21.invoke(obj);
            case 21:
                kotlin.jvm.functions.Function1 function22 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function22, "$tmp0");
                return (io.reactivex.CompletableSource) function22.invoke(obj);
            case 22:
                kotlin.jvm.functions.Function1 function23 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function23, "$tmp0");
                return (io.reactivex.CompletableSource) function23.invoke(obj);
            case 23:
                kotlin.jvm.functions.Function1 function24 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function24, "$tmp0");
                return (io.reactivex.CompletableSource) function24.invoke(obj);
            case 24:
                kotlin.jvm.functions.Function1 function25 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function25, "$tmp0");
                return (List) function25.invoke(obj);
            case 25:
                kotlin.jvm.functions.Function1 function26 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function26, "$tmp0");
                return (List) function26.invoke(obj);
            // Kinds 26 to 28 give the same Skill cast as the default branch.
            case 26:
                kotlin.jvm.functions.Function1 function27 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function27, "$tmp0");
                return (Skill) function27.invoke(obj);
            case 27:
                kotlin.jvm.functions.Function1 function28 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function28, "$tmp0");
                return (Skill) function28.invoke(obj);
            case 28:
                kotlin.jvm.functions.Function1 function29 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function29, "$tmp0");
                return (Skill) function29.invoke(obj);
            // Catches negative values and every value above 28. For example, kind 29 with a
            // function that returns a List throws ClassCastException on the first emission.
            default:
                kotlin.jvm.functions.Function1 function31 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function31, "$tmp0");
                return (Skill) function31.invoke(obj);
        }
    }
}
