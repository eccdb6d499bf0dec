/*
 * Shows a bottom sheet that offers a new photo or deletion of the current one, and sends its
 * clicks to the UpdatePhotoPresenter injected by Moxy. onViewCreated configures the
 * BottomSheetBehavior in the collapsed state and attaches UpdatePhotoSheetCallback. It then posts
 * a step that expands the sheet once it has been laid out. UpdatePhotoClickListener code 0 serves
 * the new-photo row and code 1 serves the delete row. applyTheme colors the sheet, its texts and
 * its divider, with the delete row in the danger text color.
 */
package ai.treep.app.ui.fragment.profileedit;

import ai.treep.R;
import kotlin.jvm.internal.Intrinsics;
import ai.treep.app.presentation.profileedit.UpdatePhotoPresenter;
import ai.treep.databinding.FragmentUpdatePhotoBinding;
import ai.treep.domain.model.type.ThemeType;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseFragment;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import app.ui.click.UpdatePhotoSheetCallback;
import app.ui.click.UpdatePhotoClickListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import moxy.presenter.InjectPresenter;

import app.ui.action.ObservableFactory;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import style.ViewStyler;

import app.profileedit.RouterView;

import kotlin.reflect.KProperty;

public final class UpdatePhotoFragment extends BaseFragment implements RouterView {

    // ---------------------------------------------------------------------------------------------
    // Attributes
    // ---------------------------------------------------------------------------------------------

    @InjectPresenter
    public UpdatePhotoPresenter presenter;

    /**
     * With CreateMethod.BIND the delegate binds to the view inflated from fragment_update_photo.
     */
    public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentUpdatePhotoBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Set in onViewCreated and read again by the posted expansion.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;

    // ---------------------------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------------------------

    public UpdatePhotoFragment() {
        super(R.layout.fragment_update_photo);
    }

    // ---------------------------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewInsetsUtils.applyMargins(getBinding().layoutBottomSheet, false, false, false, true, 0, 0, 0, 0, 247);

        bottomSheetBehavior = BottomSheetBehavior.from(getBinding().bottomSheet);
        // With fitToContents off, the sheet has a separate half-expanded state. A ratio of 0.01
        // places that state at 1% of the parent height, close to hidden.
        bottomSheetBehavior.setFitToContents(false);
        bottomSheetBehavior.setHalfExpandedRatio(0.01f);
        // Starting collapsed gives the later expansion a state to move from.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        UpdatePhotoSheetCallback callback = new UpdatePhotoSheetCallback(this);
        bottomSheetBehavior.addBottomSheetCallback(callback);

        // Posting delays the expansion until the sheet's queue runs, after the current layout
        // pass, instead of doing it inside onViewCreated.
        getBinding().bottomSheet.post(() -> {
            // When the behavior is unset, the field is reported as an uninitialized property.
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
            }
        });

        // Code 0 goes to the new-photo row and code 1 to the delete row.
        getBinding().newPhotoTextView.setOnClickListener(new UpdatePhotoClickListener(this, 0));
        getBinding().deletePhotoTextView.setOnClickListener(new UpdatePhotoClickListener(this, 1));
    }

    @Override
    public void applyTheme(ThemeType theme) {
        super.applyTheme(theme);

        // The sheet container takes the pop-up background, while the divider below takes the
        // stroke resource.
        ViewStyler.setBackgroundColor(getBinding().layoutBottomSheet, theme.getPopUp());

        ViewStyler.setTextColor(getBinding().titleTextView, theme.getTxtMainInverted1());
        ViewStyler.setTextColor(getBinding().newPhotoTextView, theme.getTxtMainInverted1());
        ViewStyler.setTextColor(getBinding().deletePhotoTextView, theme.getTxtStatusDangerous());

        getBinding().divider.setBackgroundResource(theme.getStroke());
    }

    // ---------------------------------------------------------------------------------------------
    //        MARK: Binding
    // ---------------------------------------------------------------------------------------------

    public final FragmentUpdatePhotoBinding getBinding() {
        // Call this only while the fragment's view exists, as the delegate reads the binding from
        // it.
        return (FragmentUpdatePhotoBinding) binding.getValue(this, BINDING_PROPERTIES[0]);
    }

    /**
     * Describes the binding property by name and getter signature, so getBinding can hand it to
     * the delegate.
     */
    public static final KProperty[] BINDING_PROPERTIES = {ObservableFactory.create(UpdatePhotoFragment.class, "binding",
            "getBinding()Lai/treep/databinding/FragmentUpdatePhotoBinding;", 0)};
}
