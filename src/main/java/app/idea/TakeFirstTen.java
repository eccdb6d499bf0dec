package app.idea;

import java.util.List;

public final class TakeFirstTen extends tl.m_2 implements sl.l_2 {
    public static final TakeFirstTen INSTANCE = new TakeFirstTen();

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        // Lists of ten or fewer are returned unchanged as the same object. Only longer lists are
        // shortened.
        if (list.size() > 10) {
            yl.c_2 indices = new yl.c_2(0, 9);
            if (indices.isEmpty()) {
                list = kl.p_2.c;
            } else {
                list = kl.n_2.y0(list.subList(indices.i(), indices.d + 1));
            }
        }
        return list;
    }

    public TakeFirstTen() {
        super(1);
    }
}
