package app.idea;

import ai.treep.domain.model.FavoritesUserCount;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.Skill;

import java.util.List;

/**
 * Adapts a one-argument function to ik.o_2. It invokes the function and casts the result by kind.
 * The cast only checks the type, so a kind that does not match the function fails with
 * ClassCastException when called, not when built.
 */
public final class RxFunctionAdapter implements ik.o_2 {
    // Selects the result type the wrapped function's value is cast to.
    public final int kind;
    public final sl.l_2 function;

    public RxFunctionAdapter(sl.l_2 callback1, int i) {
        this.kind = i;
        this.function = callback1;
    }

    @Override
    public final Object b(Object obj) {
        // Boolean: 0, 5. ek.b0_2: 1, 6. ek.d_2: 9, 10, 12, 21, 22, 23. Idea: 13, 17.
        // FavoritesUserCount: 14. List: 2, 3, 4, 7, 8, 11, 15, 16, 18, 19, 20, 24, 25. Skill: 26,
        // 27, 28 and any other value.
        switch (this.kind) {
            case 0:
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                // A null result passes every cast unchanged, so null reaches the caller.
                return (Boolean) function.invoke(obj);
            case 1:
                sl.l_2 function2 = this.function;
                z6.g_2.k(function2, "$tmp0");
                return (ek.b0_2) function2.invoke(obj);
            case 2:
                sl.l_2 function3 = this.function;
                z6.g_2.k(function3, "$tmp0");
                // The List cast is raw; element types are not checked here.
                return (List) function3.invoke(obj);
            case 3:
                sl.l_2 function4 = this.function;
                z6.g_2.k(function4, "$tmp0");
                return (List) function4.invoke(obj);
            case 4:
                sl.l_2 function5 = this.function;
                z6.g_2.k(function5, "$tmp0");
                return (List) function5.invoke(obj);
            case 5:
                sl.l_2 function6 = this.function;
                z6.g_2.k(function6, "$tmp0");
                return (Boolean) function6.invoke(obj);
            case 6:
                sl.l_2 function7 = this.function;
                z6.g_2.k(function7, "$tmp0");
                return (ek.b0_2) function7.invoke(obj);
            case 7:
                sl.l_2 function8 = this.function;
                z6.g_2.k(function8, "$tmp0");
                return (List) function8.invoke(obj);
            case 8:
                sl.l_2 function9 = this.function;
                z6.g_2.k(function9, "$tmp0");
                return (List) function9.invoke(obj);
            case 9:
                sl.l_2 function10 = this.function;
                z6.g_2.k(function10, "$tmp0");
                return (ek.d_2) function10.invoke(obj);
            case 10:
                sl.l_2 function11 = this.function;
                z6.g_2.k(function11, "$tmp0");
                return (ek.d_2) function11.invoke(obj);
            case 11:
                sl.l_2 function12 = this.function;
                z6.g_2.k(function12, "$tmp0");
                return (List) function12.invoke(obj);
            case 12:
                sl.l_2 function13 = this.function;
                z6.g_2.k(function13, "$tmp0");
                return (ek.d_2) function13.invoke(obj);
            case 13:
                sl.l_2 function14 = this.function;
                z6.g_2.k(function14, "$tmp0");
                return (Idea) function14.invoke(obj);
            case 14:
                sl.l_2 function15 = this.function;
                z6.g_2.k(function15, "$tmp0");
                return (FavoritesUserCount) function15.invoke(obj);
            case 15:
                sl.l_2 function16 = this.function;
                z6.g_2.k(function16, "$tmp0");
                return (List) function16.invoke(obj);
            case 16:
                sl.l_2 function17 = this.function;
                z6.g_2.k(function17, "$tmp0");
                return (List) function17.invoke(obj);
            case 17:
                sl.l_2 function18 = this.function;
                z6.g_2.k(function18, "$tmp0");
                return (Idea) function18.invoke(obj);
            case 18:
                sl.l_2 function19 = this.function;
                z6.g_2.k(function19, "$tmp0");
                return (List) function19.invoke(obj);
            case 19:
                sl.l_2 function20 = this.function;
                z6.g_2.k(function20, "$tmp0");
                return (List) function20.invoke(obj);
            case 20:
                sl.l_2 function21 = this.function;
                z6.g_2.k(function21, "$tmp0");
                return (List) function21.invoke(obj);
            case 21:
                sl.l_2 function22 = this.function;
                z6.g_2.k(function22, "$tmp0");
                return (ek.d_2) function22.invoke(obj);
            case 22:
                sl.l_2 function23 = this.function;
                z6.g_2.k(function23, "$tmp0");
                return (ek.d_2) function23.invoke(obj);
            case 23:
                sl.l_2 function24 = this.function;
                z6.g_2.k(function24, "$tmp0");
                return (ek.d_2) function24.invoke(obj);
            case 24:
                sl.l_2 function25 = this.function;
                z6.g_2.k(function25, "$tmp0");
                return (List) function25.invoke(obj);
            case 25:
                sl.l_2 function26 = this.function;
                z6.g_2.k(function26, "$tmp0");
                return (List) function26.invoke(obj);
            case 26:
                sl.l_2 function27 = this.function;
                z6.g_2.k(function27, "$tmp0");
                return (Skill) function27.invoke(obj);
            case 27:
                sl.l_2 function28 = this.function;
                z6.g_2.k(function28, "$tmp0");
                return (Skill) function28.invoke(obj);
            case 28:
                sl.l_2 function29 = this.function;
                z6.g_2.k(function29, "$tmp0");
                return (Skill) function29.invoke(obj);
            // Catches every value not listed, including negatives and anything above 28, and casts
            // to Skill.
            default:
                sl.l_2 function31 = this.function;
                z6.g_2.k(function31, "$tmp0");
                return (Skill) function31.invoke(obj);
        }
    }
}
