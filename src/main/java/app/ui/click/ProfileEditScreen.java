package app.ui.click;

import ai.treep.app.ui.fragment.profileedit.ProfileEditFragment;
import app.base.BaseScreen;
import ea.l_2;
import l.h_2;
import tl.a0_2;

public final class ProfileEditScreen extends BaseScreen {

    public ProfileEditScreen() {
        super(0, 0, null, 7);
    }

    /**
     * There is no getKeepAlive override here, so BaseScreen's behaviour applies.
     */
    @Override // app.base.BaseScreen
    public final l_2 createScreen() {
        return h_2.b(a0_2.a(ProfileEditFragment.class));
    }
}
