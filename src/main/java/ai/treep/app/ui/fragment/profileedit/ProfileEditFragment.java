/*
 * Renders the profile edit screen and forwards its actions to the ProfileEditPresenter that Moxy
 * injects into presenter. onViewCreated applies window insets to the first and last children of
 * the root layout. It also attaches ProfileEditClickListener instances with codes 0 to 3 to the
 * save button, username, link and photo views. The ProfileEditView methods fill in the profile,
 * recolor the save button, drop cached avatars and open the crop screen. A crop result either goes
 * back to the presenter as a new avatar or goes to ErrorHandler, which reports it through the
 * Notifier. applyTheme restyles the bound views from a ThemeType.
 */
package ai.treep.app.ui.fragment.profileedit;

import ai.treep.R;
import ai.treep.app.presentation.profileedit.ProfileEditPresenter;
import ai.treep.databinding.FragmentProfileEditBinding;
import ai.treep.domain.model.Profile;
import ai.treep.domain.model.type.ActionType;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.base.BaseFragment;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import app.ui.click.CropOptionsFunction;
import app.ui.click.ProfileEditClickListener;

import newidea.CropResultCallback;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ai.treep.app.core.presentation.ErrorHandler;

import com.canhub.cropper.CropImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import moxy.presenter.InjectPresenter;

import app.ui.action.ObservableFactory;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import style.ViewStyler;

import app.util.DynamicLinks;
import app.util.ViewUtils;

import app.profileedit.ProfileEditView;

import kotlin.reflect.KProperty;

public final class ProfileEditFragment extends BaseFragment implements ProfileEditView {

    // ---------------------------------------------------------------------------------------------
    // Attributes
    // ---------------------------------------------------------------------------------------------

    @InjectPresenter
    public ProfileEditPresenter presenter;

    /**
     * With CreateMethod.BIND the delegate binds to the view inflated from the layout given to the
     * constructor rather than inflating its own; read it through getBinding.
     */
    public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentProfileEditBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Resolved from Koin on first access and then cached; SYNCHRONIZED makes concurrent first
     * reads share one instance.
     */
    public final Lazy errorHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProfileEditFragment$ErrorHandlerProvider(this, null, null));
    public final Lazy dialogManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProfileEditFragment$DialogManagerProvider(this, null, null));

    /**
     * Holds the last profile passed to updateProfile; it stays null until the first call.
     */
    public Profile profile;

    /**
     * Registered as a field initializer because the activity result API needs registration before
     * the fragment is started; updatePhoto launches it.
     */
    public final ActivityResultLauncher<CropImageContractOptions> imagePickerLauncher =
            registerForActivityResult(new CropImageContract(), value -> {
                CropImageView.CropResult result = (CropImageView.CropResult) value;
                Exception error = result.getError();
                // A null error means the crop succeeded, so the cropped file's path is wrapped as
                // a URI for the presenter. Otherwise the error goes to ErrorHandler together with
                // ShowMessageAction to display it.
                if (error == null) {
                    // The repository reads a file URI, as the new idea's image is handed on.
                    presenter.updateUserAvatar(CropResultCallback.fileUri(result.getUriFilePath(requireContext(), false)));
                } else ((ErrorHandler) errorHandler.getValue()).proceed(error, new ProfileEditFragment$ShowMessageAction(this));
            });

    // ---------------------------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------------------------

    public ProfileEditFragment() {
        // This layout is the view that the binding delegate binds to in getBinding.
        super(R.layout.fragment_profile_edit);
    }

    // ---------------------------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------------------------

    @Override
    public void applyTheme(ThemeType theme) {
        super.applyTheme(theme);

        // The theme getters return resource ids, not color values; they go to resource-taking
        // setters or through ContextCompat.getColor.
        getBinding().rootLayout.setBackgroundResource(theme.getBgMain2());

        getBinding().toolbar.setTitleColor(theme.getTxtMainInverted1());
        getBinding().toolbar.setNavigateButtonBackgroundRes(theme.getBgMain2());
        getBinding().toolbar.setNavigateImageColor(theme.getIcMainInverted());
        getBinding().toolbar.setNavigateBoardColor(theme.getDivider());

        getBinding().avatarImageView.setImageResource(theme.getPlaceholderAvatar());

        ViewStyler.setBackgroundColor(getBinding().usernameContainer, theme.getCard());
        ViewStyler.setTextColor(getBinding().editPhoto, theme.getTxtMainInverted1());
        ViewStyler.setTextColor(getBinding().usernameDescription, theme.getTxtMainInverted1());
        ViewStyler.setTextColor(getBinding().usernameTextView, theme.getTxtMainInverted1());

        // Tinting runs only when the drawable loads. setCompoundDrawablesWithIntrinsicBounds still
        // runs afterwards, and with a null drawable it leaves no end icon.
        var rightArrowDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right_16dp);
        if (rightArrowDrawable != null) {
            rightArrowDrawable.setTint(ContextCompat.getColor(requireContext(), theme.getIcMainGrey1()));
        }
        getBinding().usernameTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrowDrawable, null);

        ViewStyler.setTextColor(getBinding().linkTextView, theme.getTxtMainInverted1());

        // The copy icon follows the same null-guarded tint as the arrow icon.
        var copyIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_copy);
        if (copyIcon != null) {
            copyIcon.setTint(ContextCompat.getColor(requireContext(), theme.getIcMainGrey1()));
        }
        getBinding().linkTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, copyIcon, null);

        ViewStyler.setTextColor(getBinding().aboutText, theme.getTxtMainGrey1());

    }

    // ---------------------------------------------------------------------------------------------
    // Controller
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each inset helper call is skipped when the root layout has no child for it to return.
        var firstChild = ViewUtils.getFirstChild(getBinding().rootLayout);
        if (firstChild != null) {
            ViewInsetsUtils.applyPadding(firstChild, false, true, false, false, 0, 0, 0, 0, 253);
        }

        var lastChild = ViewUtils.getLastChild(getBinding().rootLayout);
        if (lastChild != null) {
            ViewInsetsUtils.applyPadding(lastChild, false, false, false, true, 0, 0, 0, 0, 247);
        }

        setupCloseButton(getBinding().toolbar.getNavButton(), false, false);

        // Each listener gets a code for its view: 0 for the save button, 1 for the username row
        // and 2 for the link row.
        getBinding().saveButton.setOnClickListener(new ProfileEditClickListener(this, 0));
        getBinding().usernameTextView.setOnClickListener(new ProfileEditClickListener(this, 1));
        getBinding().linkTextView.setOnClickListener(new ProfileEditClickListener(this, 2));

        // One listener with code 3 serves both the edit-photo label and the avatar, so tapping
        // either gives the same result.
        var clickListener = new ProfileEditClickListener(this, 3);
        getBinding().editPhoto.setOnClickListener(clickListener);
        getBinding().avatarImageView.setOnClickListener(clickListener);
    }

    // ---------------------------------------------------------------------------------------------
    // View Implementation
    // ---------------------------------------------------------------------------------------------

    @Override
    public void updateProfile(@NonNull Profile profile) {
        this.profile = profile;

        getBinding().usernameTextView.setText(profile.getUsername());

        String link = profile.getLink();
        // When the profile has no stored link, one is built as a USER dynamic link from its id;
        // for example, id 42 is passed as the string "42".
        if (link == null) {
            Context context = requireContext();
            link = DynamicLinks.createDynamicLink(context, ActionType.USER, String.valueOf(profile.getId()));
        }
        getBinding().linkTextView.setText(link);

        RequestCreator request = Picasso.get().load(profile.getAvatar());
        // NO_CACHE skips Picasso's memory cache for this load, so an avatar replaced at the same
        // URL is not served from memory.
        request.memoryPolicy(MemoryPolicy.NO_CACHE);
        // The theme's avatar placeholder shows while loading and also replaces the image when the
        // load fails.
        request.placeholder(getThemeType().getPlaceholderAvatar());
        request.error(getThemeType().getPlaceholderAvatar());
        request.into(getBinding().avatarImageView, null);

        profile.isChanged();
    }

    @Override
    public void clearAvatar(@NonNull String url) {
        // Drops any cached image for this url, so the next load of that address fetches it again.
        Picasso.get().invalidate(url);
    }

    @Override
    public void updatePhoto() {
        // CropOptionsFunction fills the fresh options in place before launch, and the result
        // arrives in imagePickerLauncher's callback.
        var options = CropOptionsFunction.INSTANCE;
        var request = new CropImageContractOptions(null, new CropImageOptions());
        options.invoke(request);
        imagePickerLauncher.launch(request, null);
    }

    // ---------------------------------------------------------------------------------------------
    // Render
    // ---------------------------------------------------------------------------------------------

    @Override
    public void applyColor(@NonNull ColorType color) {
        // Only the save button follows the color type; its active button shade becomes the
        // background.
        ViewStyler.setBackgroundColor(getBinding().saveButton, color.getButtonActive());
    }

    // ---------------------------------------------------------------------------------------------
    //        MARK: Binding
    // ---------------------------------------------------------------------------------------------

    @NonNull
    public final FragmentProfileEditBinding getBinding() {
        // Call this only while the fragment's view exists, as the delegate reads the binding from
        // it.
        return (FragmentProfileEditBinding) binding.getValue(this, BINDING_PROPERTIES[0]);
    }

    /**
     * Describes the binding property by name and getter signature, so getBinding can hand it to
     * the delegate.
     */
    public static final KProperty[] BINDING_PROPERTIES = {ObservableFactory.create(ProfileEditFragment.class, "binding",
            "getBinding()Lai/treep/databinding/FragmentProfileEditBinding;", 0)};
}
