package app.ads3;

import com.yandex.mobile.ads.common.InitializationListener;

// Each shared instance carries a type that selects which callback body runs.
public final class MultiTypeHandler implements InitializationListener {
    /**
     * Shared instances. The type value, not the constant name, picks the branch in each method.
     */
    public static final MultiTypeHandler HANDLER_0 = new MultiTypeHandler(0);
    public final int type;

    public MultiTypeHandler(int type) {
        this.type = type;
    }

    @Override
    public void onInitializationCompleted() {
    }
}
