/*
 * Adapts a one-argument function of type sl.l_2 to the ik.g_2 consumer interface: a(obj) hands the
 * stored function to z6.g_2.k with the label "$tmp0", then invokes it with the value.
 */
package app.socket2;

public final class ActionConsumer implements ik.g_2 {
    public final int kind;
    public final sl.l_2 action;

    public ActionConsumer(sl.l_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void a(Object obj) {
        // Kind 0 and every other kind run identical code, so kind does not change what a(obj)
        // does.
        switch (this.kind) {
            case 0:
                sl.l_2 callback1 = this.action;
                z6.g_2.k(callback1, "$tmp0");
                callback1.invoke(obj);
                break;
            default:
                sl.l_2 callback2 = this.action;
                z6.g_2.k(callback2, "$tmp0");
                callback2.invoke(obj);
                break;
        }
    }
}
