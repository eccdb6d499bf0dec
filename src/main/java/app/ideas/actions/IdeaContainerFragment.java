/*
 * Hosts an idea detail screen inside a container fragment. createScreen copies the four idea
 * arguments from this fragment's own Bundle into a new IdeaFragment screen, and onViewCreated
 * styles the bound container view. The view binding is a reflection-based delegate that binds the
 * already-created layout rather than inflating one, so it can only be read once the view exists.
 * The optional INSETS_PARAM argument decides whether window insets are applied.
 */
package app.ideas.actions;

import ai.treep.R;
import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.databinding.LayoutContainerBinding;
import ai.treep.domain.model.Idea;
import ai.treep.app.base.BaseContainerFragment;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import navigation.Navigation;
import pro.obnenor.lib.utils.common.ViewInsetsUtils;
import kotlin.reflect.KProperty;
import com.github.terrakok.cicerone.Screen;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import app.ui.action.ObservableFactory;

import android.os.Bundle;
import android.view.View;

public final class IdeaContainerFragment extends BaseContainerFragment {
    /**
     * Kotlin property metadata for the delegated binding; index 0 is the property passed to
     * binding.getValue.
     */
    public static final KProperty[] $$delegatedProperties;
    public Boolean backEnabled;
    public final ViewBindingProperty binding;

    static {
        $$delegatedProperties = new KProperty[] { ObservableFactory.create(IdeaContainerFragment.class, "binding", "getBinding()Lai/treep/databinding/LayoutContainerBinding;", 0) };
    }

    public IdeaContainerFragment() {
        super(0, 0, null, 7);
        // Starts as TRUE and is handed back unchanged by getBackEnabled.
        this.backEnabled = Boolean.TRUE;
        // BIND mode binds the view this fragment already created, so reading the binding before
        // onViewCreated has no view to bind to.
        this.binding = ReflectionFragmentViewBindings.viewBindingFragment(this, LayoutContainerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public Boolean getBackEnabled() {
        return this.backEnabled;
    }

    @Override
    public Screen createScreen() {
        // Each argument falls back when there is no Bundle: id 0, idea null, source "unknown" and
        // own-idea flag false. Bundle's own missing-key defaults give the same id and flag, and a
        // null PARAM_FROM is replaced by "unknown", so the from value passed on is never null.
        final Bundle arguments = this.getArguments();
        long long1 = 0L;
        if (arguments != null) {
            long1 = arguments.getLong("PARAM_IDEA_ID");
        }
        final Bundle arguments2 = this.getArguments();
        Idea parcelable;
        if (arguments2 != null) {
            parcelable = (Idea) arguments2.getParcelable("PARAM_IDEA");
        } else {
            parcelable = null;
        }
        final Bundle arguments3 = this.getArguments();
        String string2;
        if (arguments3 != null) {
            string2 = arguments3.getString("PARAM_FROM");
        }
        else {
            string2 = null;
        }
        if (string2 == null) {
            string2 = "unknown";
        }
        final Bundle arguments4 = this.getArguments();
        boolean boolean1 = false;
        if (arguments4 != null) {
            boolean1 = arguments4.getBoolean("PARAM_MY_IDEA");
        }
        Intrinsics.checkNotNullParameter(string2, "from");
        // The keys are forwarded under the same names, so IdeaFragment reads exactly what this
        // container was given; e.g. an empty Bundle yields id 0, a null idea, "unknown" and false.
        final FragmentScreen b = Navigation.screen(Reflection.getOrCreateKotlinClass(IdeaFragment.class), new Pair[] { new Pair<>("PARAM_IDEA_ID", Long.valueOf(long1)), new Pair<>("PARAM_IDEA", parcelable), new Pair<>("PARAM_FROM", string2), new Pair<>("PARAM_MY_IDEA", Boolean.valueOf(boolean1)) });
        // Navigation.prepare is applied to the screen before it is handed back to the container.
        Navigation.prepare(b);
        return b;
    }

    @Override
    public void onViewCreated(View root, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(root, "view");
        super.onViewCreated(root, bundle);
        // The view parameter is replaced by the binding's root, so the white background goes on
        // the bound container layout.
        root = ((LayoutContainerBinding) this.binding.getValue(this, $$delegatedProperties[0])).root;
        root.setBackgroundResource(R.color.color_white);
        final Bundle arguments = this.getArguments();
        // Insets are applied only when the caller set INSETS_PARAM to true; a missing Bundle or
        // key leaves the view as it is.
        if (arguments != null && arguments.getBoolean("INSETS_PARAM")) {
            final WindowInsetsFrameLayout root2 = ((LayoutContainerBinding) this.binding.getValue(this, $$delegatedProperties[0])).root;
            Intrinsics.checkNotNullExpressionValue(root2, "binding.container");
            ViewInsetsUtils.applyInsets(root2, false, false, false, true, 0, 0, 0, 0, 247);
        }
    }
}
