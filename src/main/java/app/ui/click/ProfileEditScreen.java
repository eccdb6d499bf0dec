package app.ui.click;

import ai.treep.app.ui.fragment.profileedit.ProfileEditFragment;
import app.base.BaseScreen;
import com.github.terrakok.cicerone.Screen;
import l.h_2;
import kotlin.jvm.internal.Reflection;

public final class ProfileEditScreen extends BaseScreen {

    public ProfileEditScreen() {
        super(0, 0, null, 7);
    }

    /**
     * There is no getKeepAlive override here, so BaseScreen's behaviour applies.
     */
    @Override // app.base.BaseScreen
    public final Screen createScreen() {
        return h_2.b(Reflection.a(ProfileEditFragment.class));
    }
}
