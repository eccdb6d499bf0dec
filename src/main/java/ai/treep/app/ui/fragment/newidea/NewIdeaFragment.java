/*
 * Screen for composing a new idea: title, description, link, hashtags, an image and an optional
 * map location. It is the Moxy view for NewIdeaPresenter: text, click and tag listeners are
 * attached to the form, the tag listener writes straight into the presenter's ideaEdit, and the
 * presenter pushes state back through showEdit, showMapGeo, showData and the progress methods.
 * hasChanges, latitude, longitude and mediaPicker are the state kept between those calls. The
 * binding is usable only between onViewCreated and onDestroyView, which also add and remove the
 * hashtag listener, and leaving goes through onInitialized, which asks for confirmation while
 * edits are pending.
 */
package ai.treep.app.ui.fragment.newidea;

import ai.treep.R;
import ai.treep.app.presentation.newidea.NewIdeaPresenter;
import ai.treep.app.ui.view.EditTextView;
import ai.treep.app.ui.view.TagPredicate;
import ai.treep.app.ui.view.TagsView;
import ai.treep.databinding.FragmentNewIdeaBinding;
import ai.treep.domain.model.IdeaEdit;
import ai.treep.domain.model.Position;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;
import app.dialog.AlertButtonOrientation;
import app.dialog.AlertDialogAction;
import app.dialog.OptionDialogs;
import app.presentation.newidea.IdeaEditView;
import style.ViewStyler;
import app.ui.action.ObservableFactory;
import app.util.FragmentUtils;
import app.util.ViewUtils;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import moxy.presenter.InjectPresenter;

import newidea.CropResultCallback;
import newidea.DescriptionChangeAction;
import newidea.LinkChangeAction;
import newidea.MapReadyCallback;
import newidea.NegativeDismissAction;
import newidea.NewIdeaClickListener;
import newidea.PositiveDismissAction;
import newidea.TitleChangeAction;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Implements IdeaEditView, so the show and hide methods here are driven by the presenter's view
 * state, while getPresenter gives the hashtag listener and showMapGeo direct access to ideaEdit.
 */
public final class NewIdeaFragment extends BaseFragment implements IdeaEditView {
    /**
     * Descriptor array for the binding property; getBinding hands its only element to the delegate
     * on every read.
     */
    public static final KProperty[] delegatedProperties = {ObservableFactory.create(NewIdeaFragment.class, "binding", "getBinding()Lai/treep/databinding/FragmentNewIdeaBinding;", 0)};
    /**
     * Binds FragmentNewIdeaBinding to the view already inflated from the layout passed to the base
     * constructor; it is read only through getBinding.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Both services are resolved from Koin on first getValue under a synchronized lazy, so each is
     * created once per fragment.
     */
    public final Lazy errorHandler;
    /**
     * Read by MessageDisplayer when it shows a message.
     */
    public final Lazy notifier;
    /**
     * Map handle drawn on by showPin; while it is null, showPin does nothing to the map.
     */
    public GoogleMap mediaPicker;
    /**
     * Starts true, so leaving before the first showEdit asks for confirmation; showEdit then keeps
     * it equal to ideaEdit.isChanged().
     */
    public boolean hasChanges;
    /**
     * Writes tag changes into the presenter's ideaEdit and re-renders. onDestroyView removes it by
     * matching this same instance, so the field must not be replaced while a view exists.
     */
    public TagsView.OnTagsChangedListener hashtagListener;
    /**
     * Launches image cropping, with results going to CropResultCallback. It is registered in the
     * constructor because AndroidX requires launchers to be registered before the fragment is
     * created.
     */
    public final ActivityResultLauncher<CropImageContractOptions> pickImageLauncher;
    /**
     * Last coordinates given to showMapGeo; a null in either means no location is shown.
     */
    public Double latitude;
    public Double longitude;
    /**
     * Assigned by the generated binder's bind method before getPresenter may be used.
     */
    @InjectPresenter
    public NewIdeaPresenter presenter;

    public NewIdeaFragment() {
        super(R.layout.fragment_new_idea);
        this.bindingDelegate = by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentNewIdeaBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        this.errorHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorHandlerProvider(this, null, null));
        this.notifier = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DialogServiceProvider(this, null, null));
        this.hasChanges = true;
        this.hashtagListener = new TagsView.OnTagsChangedListener() {
            @Override
            public void onTagsChanged(Collection<String> collection) {
                Intrinsics.checkNotNullParameter(collection, "list");
                // getPresenter throws if Moxy has not bound the presenter yet, so this listener
                // must only fire after binding.
                NewIdeaPresenter presenter = NewIdeaFragment.this.getPresenter();
                presenter.ideaEdit.setHashtagList(collection);
                // Rendering goes back through the view state so the hashtag counter and send
                // button reflect the new list.
                presenter.getViewState().showEdit(presenter.ideaEdit);
            }
        };
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new CropImageContract(), new CropResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026        }\n        }\n    }");
        this.pickImageLauncher = registerForActivityResult;
    }

    @Override
    public void showEdit(IdeaEdit ideaEdit) {
        Intrinsics.checkNotNullParameter(ideaEdit, "data");
        getBinding().title.setTextIfChanged(ideaEdit.getTitle());
        getBinding().description.setTextIfChanged(ideaEdit.getDescription());
        getBinding().link.setTextIfChanged(ideaEdit.getLink());
        EditTextView editTextView = getBinding().title;
        String title = ideaEdit.getTitle();
        // The counter gets the length, or null for a missing title; for example the title "abc"
        // passes 3 together with isTitleValid().
        editTextView.updateLengthCounter(title != null ? Integer.valueOf(title.length()) : null, ideaEdit.isTitleValid(), getThemeType());
        EditTextView editTextView2 = getBinding().description;
        String description = ideaEdit.getDescription();
        editTextView2.updateLengthCounter(description != null ? Integer.valueOf(description.length()) : null, ideaEdit.isDescriptionValid(), getThemeType());
        TextView textView = getBinding().hashtagLengthLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.hashtagLengthLabel");
        String hashtagLength = ideaEdit.geHashtagLengthCounter();
        // The hashtag counter text comes from ideaEdit and is coloured grey when the tags are
        // valid, danger colour otherwise.
        ViewStyler.setTextColorRes(textView, ideaEdit.isHashtagValid() ? getThemeType().getTxtMainGrey1() : getThemeType().getTxtStatusDangerous());
        textView.setText(hashtagLength);
        getBinding().hashtagText.setTags(ideaEdit.getHashtagList());
        EditTextView editTextView3 = getBinding().link;
        String link = ideaEdit.getLink();
        editTextView3.updateLengthCounter(link != null ? Integer.valueOf(link.length()) : null, ideaEdit.isLinkValid(), getThemeType());
        // Send button and both rules texts share one condition, so a valid form that is unchanged
        // still keeps send disabled and the rules hidden.
        getBinding().sendButton.setEnabled(ideaEdit.isChanged() && ideaEdit.isValid());
        TextView textView2 = getBinding().rulesTextView;
        Intrinsics.checkNotNullExpressionValue(textView2, "");
        ViewStyler.setVisible(textView2, ideaEdit.isChanged() && ideaEdit.isValid());
        TextView textView3 = getBinding().rulesClickTextView;
        Intrinsics.checkNotNullExpressionValue(textView3, "");
        ViewStyler.setVisible(textView3, ideaEdit.isChanged() && ideaEdit.isValid());
        // Recorded for onInitialized, which decides from it whether to ask before leaving.
        this.hasChanges = ideaEdit.isChanged();
    }

    @Override
    public void showMapGeo(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        if (!(latitude == null || longitude == null)) {
            NewIdeaPresenter presenter = getPresenter();
            Position position = new Position(latitude.doubleValue(), longitude.doubleValue());
            // Only refresh the form when the stored coordinates differ
            if (presenter.ideaEdit.getLongitude() != position.getLon() || presenter.ideaEdit.getLatitude() != position.getLat()) {
                presenter.ideaEdit.setLongitude(position.getLon());
                presenter.ideaEdit.setLatitude(position.getLat());
                presenter.getViewState().showEdit(presenter.ideaEdit);
            }
        }
        // Either coordinate null: hide the map and delete button, show the select button and the
        // add title; ideaEdit keeps its previous coordinates in this case.
        if (latitude == null || longitude == null) {
            View mapView = getBinding().mapView;
            Intrinsics.checkNotNullExpressionValue(mapView, "");
            ViewStyler.hide(mapView);
            getBinding().selectGeoTitle.setText(getString(R.string.geo_title_add));
            AppCompatImageView appCompatImageView = getBinding().deleteGeoButton;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "");
            ViewStyler.hide(appCompatImageView);
            AppCompatImageView appCompatImageView2 = getBinding().selectGeoButton;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "");
            ViewStyler.show(appCompatImageView2);
            return;
        }
        // Both present: show the map and delete button, hide the select button.
        View mapView2 = getBinding().mapView;
        Intrinsics.checkNotNullExpressionValue(mapView2, "");
        ViewStyler.show(mapView2);
        getBinding().selectGeoTitle.setText(getString(R.string.geo_title_added));
        AppCompatImageView appCompatImageView3 = getBinding().deleteGeoButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "");
        ViewStyler.show(appCompatImageView3);
        AppCompatImageView appCompatImageView4 = getBinding().selectGeoButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "");
        ViewStyler.hide(appCompatImageView4);
        // Posted to the map view's message queue, so the pin is drawn in a later UI-thread message
        // rather than inside this call.
        getBinding().mapView.post(() -> showPin(latitude, longitude));
    }

    @Override
    public void onColorChanged(ColorType colorType) {
        Intrinsics.checkNotNullParameter(colorType, "color");
        MaterialButton materialButton = getBinding().sendButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.sendButton");
        ViewStyler.setBackgroundTint(materialButton, colorType.getAccentButtonSelector());
    }

    @Override
    public void onInitialized() {
        if (this.hasChanges) {
            // Local callback wrapping routerExit, so exit happens only when the confirming button
            // is pressed.
            final class CloseAction extends Lambda<Unit> implements Function0<Unit> {
                CloseAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    routerExit();
                    return Unit.INSTANCE;
                }
            }
            CloseAction closeAction = new CloseAction();
            // The "no" button is given the no-op action, so choosing it leaves the user on this
            // screen.
            EmptyAction emptyAction = EmptyAction.instance;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            AlertButtonOrientation alertButtonOrientation = AlertButtonOrientation.ALERT_HORIZONTAL;
            String string = getString(R.string.save_changes_new_idea_before_exit_title);
            String string2 = getString(R.string.save_changes_new_idea_before_exit_description);
            AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
            String string3 = getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no)");
            // Default-argument mask 30 sets bits 1 to 4, so the second to fifth constructor
            // arguments take their defaults and the false shown here is not used.
            alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, false, null, new PositiveDismissAction(emptyAction), 30);
            String string4 = getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.yes)");
            // Mask 22 sets bits 1, 2 and 4, so the second, third and fifth arguments default while
            // the fourth, true, is passed through, unlike the first button.
            alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, true, null, new NegativeDismissAction(closeAction), 22);
            OptionDialogs.showOptionDialog(requireActivity, alertButtonOrientation, string, string2, false, null, null, CollectionsKt.listOf(alertDialogActionArr), false, false, getColorType(), getThemeType(), null, 2488);
            return;
        }
        routerExit();
    }

    @Override
    public void showData(String str) {
        Picasso.get().invalidate(str);
        RequestCreator requestCreator = Picasso.get().load(str);
        requestCreator.placeholder(getThemeType().getPlaceholderAddImage());
        requestCreator.error(getThemeType().getPlaceholderAddImage());
        requestCreator.into(getBinding().image, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TagsView tagsView = getBinding().hashtagText;
        TagsView.OnTagsChangedListener hashtagListener = this.hashtagListener;
        Objects.requireNonNull(tagsView);
        Intrinsics.checkNotNullParameter(hashtagListener, "listener");
        List<TagsView.OnTagsChangedListener> listeners = tagsView.listeners;
        // Every entry the predicate accepts for this listener is removed.
        TagPredicate tagPredicate = new TagPredicate(hashtagListener);
        listeners.removeIf(it -> (Boolean) tagPredicate.invoke(it));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentUtils.setupView(this, view);
        LinearLayout linearLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.container");
        View firstChild = ViewUtils.getFirstChild(linearLayout);
        if (firstChild != null) {
            // Mask 253 has only bit 1 clear, so the true in second place is the only explicit
            // flag; the rest take defaults.
            ViewInsetsUtils.applyMargins(firstChild, false, true, false, false, 0, 0, 0, 0, 253);
        }
        LinearLayout linearLayout2 = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.container");
        View lastChild = ViewUtils.getLastChild(linearLayout2);
        if (lastChild != null) {
            // Mask 247 clears only bit 3, so here the fourth flag, true, is the one passed
            // through.
            ViewInsetsUtils.applyMargins(lastChild, false, false, false, true, 0, 0, 0, 0, 247);
        }
        // Uses the toolbar's navigation button as the close button; the two flags go to the base
        // class.
        setupCloseButton(getBinding().toolbar.getNavButton(), true, false);
        // Each text field gets its own change action bound to this fragment.
        getBinding().title.addTextListener(new TitleChangeAction(this));
        getBinding().description.addTextListener(new DescriptionChangeAction(this));
        getBinding().link.addTextListener(new LinkChangeAction(this));
        // All five controls share NewIdeaClickListener, told apart by the index 0 to 4; index 5 is
        // used for the rules link further down.
        getBinding().sendButton.setOnClickListener(new NewIdeaClickListener(this, 0));
        getBinding().image.setOnClickListener(new NewIdeaClickListener(this, 1));
        getBinding().deleteGeoButton.setOnClickListener(new NewIdeaClickListener(this, 2));
        getBinding().selectGeoButton.setOnClickListener(new NewIdeaClickListener(this, 3));
        getBinding().selectGeoTitle.setOnClickListener(new NewIdeaClickListener(this, 4));
        TagsView tagsView = getBinding().hashtagText;
        TagsView.OnTagsChangedListener hashtagListener = this.hashtagListener;
        Objects.requireNonNull(tagsView);
        Intrinsics.checkNotNullParameter(hashtagListener, "listener");
        // Search by equality so a second onViewCreated on the same tags view doesn't add the
        // listener twice.
        TagsView.OnTagsChangedListener existing = null;
        for (TagsView.OnTagsChangedListener item : tagsView.listeners) {
            if (Intrinsics.areEqual(item, hashtagListener)) {
                existing = item;
                break;
            }
        }
        // Register the listener once and hand it the current tags
        if (existing == null) {
            tagsView.listeners.add(hashtagListener);
            // Calling it once at registration copies the tags the view already holds into
            // ideaEdit.
            hashtagListener.onTagsChanged(tagsView.tags);
        }
        SupportMapFragment supportMapFragment = null;
        // The map fragment is looked up by the map view's id; an IllegalStateException or a
        // different fragment type leaves supportMapFragment null.
        try {
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.mapView);
            if (fragment instanceof SupportMapFragment) {
                supportMapFragment = (SupportMapFragment) fragment;
            }
        } catch (IllegalStateException unused) {
        }
        // Without a map fragment getMapAsync is never called; otherwise MapReadyCallback receives
        // the map asynchronously.
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(new MapReadyCallback(this));
        }
        getBinding().rulesClickTextView.setOnClickListener(new NewIdeaClickListener(this, 5));
        // The rules link is underlined by OR-ing into its existing paint flags, keeping the
        // others.
        TextView textView = getBinding().rulesClickTextView;
        // 8 is Paint.UNDERLINE_TEXT_FLAG
        textView.setPaintFlags(textView.getPaintFlags() | 8);
    }

    @Override
    public void onThemeChanged(ThemeType themeType) {
        Intrinsics.checkNotNullParameter(themeType, "theme");
        super.onThemeChanged(themeType);
        getBinding().toolbar.setTitleColor(themeType.getTxtMainInverted1());
        getBinding().toolbar.setNavigateButtonBackgroundRes(themeType.getBgMain2());
        getBinding().toolbar.setNavigateImageColor(themeType.getIcMainInverted());
        getBinding().toolbar.setNavigateBoardColor(themeType.getDivider());
        MaterialButton materialButton = getBinding().sendButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.sendButton");
        ViewStyler.setTextColorRes(materialButton, themeType.getTxtBtn1());
        TextView textView = getBinding().imageTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.imageTitle");
        ViewStyler.setTextColorRes(textView, themeType.getTxtMainInverted1());
        TextView textView2 = getBinding().tagTitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tagTitle");
        ViewStyler.setTextColorRes(textView2, themeType.getTxtMainInverted1());
        AppCompatTextView appCompatTextView = getBinding().hashtagLengthLabel;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.hashtagLengthLabel");
        ViewStyler.setTextColorRes(appCompatTextView, themeType.getTxtMainGrey1());
        getBinding().rootLayout.setBackgroundResource(themeType.getBgMain2());
        getBinding().divider.setBackgroundResource(themeType.getStroke());
        getBinding().title.setTitleColorRes(themeType.getTxtMainInverted1());
        getBinding().description.setTitleColorRes(themeType.getTxtMainInverted1());
        getBinding().link.setTitleColorRes(themeType.getTxtMainInverted1());
        getBinding().title.setLengthColorRes(themeType.getTxtMainGrey1());
        getBinding().description.setLengthColorRes(themeType.getTxtMainGrey1());
        getBinding().link.setLengthColorRes(themeType.getTxtMainGrey1());
        getBinding().title.setEditTextHintColorRex(themeType.getTxtMainGrey2());
        getBinding().description.setEditTextHintColorRex(themeType.getTxtMainGrey2());
        getBinding().link.setEditTextHintColorRex(themeType.getTxtMainGrey2());
        getBinding().title.setEditTextColorRex(themeType.getTxtMainInverted1());
        getBinding().description.setEditTextColorRex(themeType.getTxtMainInverted1());
        getBinding().link.setEditTextColorRex(themeType.getTxtMainInverted1());
        TextView textView3 = getBinding().selectGeoTitle;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.selectGeoTitle");
        ViewStyler.setTextColorRes(textView3, themeType.getTxtMainInverted1());
        AppCompatImageView appCompatImageView = getBinding().selectGeoButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.selectGeoButton");
        ViewStyler.setImageTint(appCompatImageView, themeType.getIcMainGrey1());
        AppCompatImageView appCompatImageView2 = getBinding().deleteGeoButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.deleteGeoButton");
        ViewStyler.setImageTint(appCompatImageView2, themeType.getIcMainGrey1());
        getBinding().title.setEditTextBackgroundColorRes(themeType.getEdiTextBackground());
        getBinding().description.setEditTextBackgroundColorRes(themeType.getEdiTextBackground());
        getBinding().link.setEditTextBackgroundColorRes(themeType.getEdiTextBackground());
        getBinding().hashtagText.setBackgroundChipColorRes(themeType.getSkeleton());
        getBinding().hashtagText.setEditTextColorTintList(themeType.getTxtMainInverted1());
        getBinding().hashtagText.setEditTextHintColorTintList(themeType.getTxtMainGrey2());
        getBinding().hashtagText.setBackgroundRes(themeType.getCard());
        getBinding().hashtagText.setTextColorChipRes(themeType.getTxtMainInverted1());
        getBinding().hashtagText.setIconChipColorRes(themeType.getIcMainInverted());
        // The image view is set back to the theme's add-image placeholder.
        getBinding().image.setImageResource(themeType.getPlaceholderAddImage());
        TextView textView4 = getBinding().rulesTextView;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.rulesTextView");
        ViewStyler.setTextColorRes(textView4, themeType.getTxtMainGrey2());
    }

    @Override
    public void showSuccessMessage() {
        routerExit();
    }

    @Override
    public void showProgress() {
        FragmentNewIdeaBinding binding = getBinding();
        binding.title.setEditTextsEnabled(false);
        binding.description.setEditTextsEnabled(false);
        binding.hashtagText.setEnabled(false);
        binding.link.setEditTextsEnabled(false);
        binding.image.setEnabled(false);
        binding.sendButton.setEnabled(false);
        binding.deleteGeoButton.setEnabled(false);
        binding.selectGeoButton.setEnabled(false);
        binding.selectGeoTitle.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        FragmentNewIdeaBinding binding = getBinding();
        binding.title.setEditTextsEnabled(true);
        binding.description.setEditTextsEnabled(true);
        binding.hashtagText.setEnabled(true);
        binding.link.setEditTextsEnabled(true);
        binding.image.setEnabled(true);
        binding.sendButton.setEnabled(true);
        binding.deleteGeoButton.setEnabled(true);
        binding.selectGeoButton.setEnabled(true);
        binding.selectGeoTitle.setEnabled(true);
    }

    /**
     * Reads the binding through the view-binding delegate; use it only while the fragment has a
     * view.
     */
    public final FragmentNewIdeaBinding getBinding() {
        return (FragmentNewIdeaBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Throws UninitializedPropertyAccessException if the binder has not set presenter; the
     * trailing throw null is never reached.
     */
    public final NewIdeaPresenter getPresenter() {
        NewIdeaPresenter newIdeaPresenter = this.presenter;
        if (newIdeaPresenter != null) {
            return newIdeaPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The map shows only the pin at the given point.
     */
    private void showPin(Double latitude, Double longitude) {
        // Each of the three steps rereads mediaPicker and is skipped when it is null: clear old
        // markers, centre the camera at zoom 16, then add the pin.
        GoogleMap map = mediaPicker;
        if (map != null) {
            map.clear();
        }
        GoogleMap map2 = mediaPicker;
        if (map2 != null) {
            map2.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16.0f));
        }
        GoogleMap map3 = mediaPicker;
        if (map3 != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(latitude, longitude));
            Context requireContext = requireContext();
            ColorType colorType = getColorType();
            Drawable drawable = ContextCompat.getDrawable(requireContext, R.drawable.ic_pin_map);
            // Pin colour comes from the current colour type's active-icon colour.
            int tint = ContextCompat.getColor(requireContext, colorType.getIconActiveButton());
            if (drawable != null) {
                drawable.setTint(tint);
                // Bounds match the intrinsic size so drawing fills the bitmap created below with
                // the same width and height.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            // ARGB_8888 keeps the pin's transparent areas transparent on the map.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(bitmap));
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            map3.addMarker(markerOptions);
        }
    }
}
