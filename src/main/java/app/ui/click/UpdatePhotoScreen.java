package app.ui.click;

import ai.treep.app.ui.fragment.profileedit.UpdatePhotoFragment;
import app.base.BaseScreen;
import ea.l_2;
import l.b_2;
import l.h_2;
import tl.a0_2;

public final class UpdatePhotoScreen extends BaseScreen {

    /**
     * This field is public and mutable and starts as TRUE. getKeepAlive returns whatever it
     * currently holds.
     */
    public Boolean keepAlive = Boolean.TRUE;

    public UpdatePhotoScreen() {
        super(0, 0, null, 7);
    }

    @Override // app.base.BaseScreen
    public final Boolean getKeepAlive() {
        return this.keepAlive;
    }

    @Override // app.base.BaseScreen
    public final l_2 createScreen() {
        b_2 fragmentScreen = h_2.b(a0_2.a(UpdatePhotoFragment.class));
        return fragmentScreen;
    }
}
