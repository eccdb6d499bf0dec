/*
 * Casts its argument to e_2.g_2 and returns what its b.invoke() yields.
 */
package xn;

public class f_2 implements sl.l_2 {
    @Override
    public Object invoke(Object value) {
        return ((e_2.g_2) value).b.invoke();
    }

}
