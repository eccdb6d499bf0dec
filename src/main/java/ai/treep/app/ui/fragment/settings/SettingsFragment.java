/*
 * Runs the Settings screen. onCreate builds the language list adapter and the auth provider before
 * any view exists. onViewCreated then wires insets, the close button, six click targets and the
 * RecyclerView to that prebuilt adapter, and onThemeChanged restyles the views and sends a
 * ThemeHolder payload to every language row. The presenter drives the view through getProvider and
 * updateUserId, and language picks are single-choice and reported to a LanguageChangeListener. The
 * auth provider made in onCreate is destroyed in onDestroy, so the two must stay paired.
 */
package ai.treep.app.ui.fragment.settings;

import ai.treep.R;
import ai.treep.app.presentation.settings.SettingsPresenter;
import ai.treep.databinding.FragmentSettingsBinding;
import ai.treep.domain.model.type.LanguageType;
import ai.treep.domain.model.type.ProviderType;
import ai.treep.domain.model.type.ThemeType;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.select.SelectExtensionKt;
import app.auth.AuthProvider;
import app.auth.EmptyAuthCallback;
import app.auth.GoogleAuthProvider;
import app.base.BaseFragment;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.cards.LanguageItem;
import settings.LanguageChangeListener;
import settings.SettingsClickListener;
import app.settings.view.SettingsView;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import app.util.ViewUtils;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.mikepenz.fastadapter.adapters.ModelAdapter;
import com.mikepenz.fastadapter.IAdapter;


import moxy.presenter.InjectPresenter;

import style.ViewStyler;

import com.mikepenz.fastadapter.IItem;

import payload.ThemeHolder;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;


import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.mikepenz.fastadapter.select.SelectExtension;

import com.yariksoffice.lingver.Lingver;

import kotlin.collections.CollectionsKt;


import kotlin.reflect.KProperty;

public final class SettingsFragment extends BaseFragment implements SettingsView {

    /**
     * The single property reference for "binding" that getBinding hands to the delegate.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SettingsFragment.class, "binding", "getBinding()Lai/treep/databinding/FragmentSettingsBinding;", 0))};
    public final ViewBindingProperty bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(
            this,
            FragmentSettingsBinding.class,
            CreateMethod.BIND,
            UtilsKt.emptyVbCallback()
    );

    /**
     * Created in onCreate and destroyed in onDestroy; it is null before onCreate.
     */
    public AuthProvider authProvider;

    @InjectPresenter
    public SettingsPresenter presenter;

    /**
     * Set in onCreate and read later by onViewCreated and the posted theme update, which both rely
     * on onCreate having run first.
     */
    public ItemAdapter<LanguageItem> languageItemAdapter;

    /**
     * Resolved on first access through BeanResolver; SYNCHRONIZED mode means concurrent first
     * reads resolve it only once.
     */
    public final Lazy notifier = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BeanResolver(this, null, null));

    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than with the view, so the items and their selection outlive view
        // recreation for as long as this fragment instance lives.
        ItemAdapter itemAdapter = new ItemAdapter<>();
        this.languageItemAdapter = itemAdapter;
        FastAdapter adapter = new FastAdapter<>();
        // addAdapter gives each child adapter its index as order and caches the sizes.
        adapter.addAdapter(0, itemAdapter);
        // Stable ids come from each item's identifier, which is set to the language code below, so
        // two languages sharing a code would share an id.
        adapter.setHasStableIds(true);
        // Selectable, single-select and without deselection: tapping the selected row keeps it,
        // and choosing another row deselects the old one. setSelectWithItemUpdate redraws the
        // affected rows.
        SelectExtension config = SelectExtensionKt.getSelectExtension(adapter);
        config.setSelectable(true);
        config.setSelectWithItemUpdate(true);
        config.setAllowDeselection(false);
        config.setMultiSelect(false);
        config.setSelectionListener(new LanguageChangeListener(this));
        ItemAdapter<LanguageItem> languageAdapter = this.languageItemAdapter;

        LanguageType[] languageTypes = LanguageType.values();
        ArrayList<LanguageType> filtered = new ArrayList<>();
        // The system locale is read again for each type, taking the first entry of the locale list
        // on API 24 and later and the single locale before that. For example, system "ru" keeps
        // every type, while "en" drops any type whose prefix is "ru".
        for (LanguageType type : languageTypes) {
            // Russian is offered only when the system language is Russian
            if (Objects.equals((Build.VERSION.SDK_INT >= 24 ? Resources.getSystem().getConfiguration().getLocales().get(0) : Resources.getSystem().getConfiguration().locale).getLanguage(), "ru") || !Objects.equals(type.getPrefix(), "ru")) {
                filtered.add(type);
            }
        }

        // Capacity follows the filtered size; collectionSizeOrDefault falls back to 10 only for
        // inputs that are not collections.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (LanguageType type : filtered) {
            // Each item captures the theme at build time; later theme changes reach the rows
            // through the ThemeHolder payload in onThemeChanged.
            ThemeType themeType = getThemeType();
            IItem item = new LanguageItem(type, themeType);
            item.setIdentifier(type.getCode());
            String prefix = type.getPrefix();
            // The app's chosen locale comes from Lingver, not from the system, so a stored "iw"
            // still matches a type whose prefix is "he".
            String language = Lingver.getInstance().getLocale().getLanguage();
            // legacy language codes are mapped to the current ones
            switch (language) {
                case "in":
                    language = "id";
                    break;
                case "iw":
                    language = "he";
                    break;
                case "ji":
                    language = "yi";
                    break;
                default:
                    break;
            }
            // Every item whose prefix equals the mapped language is marked selected; if none
            // matches, the list starts with nothing selected.
            item.setSelected(Objects.equals(prefix, language));
            items.add(item);
        }

        // Passing false replaces the list without reapplying any active filter.
        languageAdapter.setNewList(items, false);
        // requireContext and requireActivity throw when the fragment is unattached, which does not
        // happen during onCreate.
        Context context = requireContext();
        FragmentActivity activity = requireActivity();
        EmptyAuthCallback authCallback = new EmptyAuthCallback();
        // Built once per fragment instance and handed this fragment; onDestroy releases it.
        this.authProvider = new GoogleAuthProvider(context, activity, this, authCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each applyMargins call enables one flag, the second for the first child and the fourth
        // for the last child; a null child skips its call.
        View firstChild = ViewUtils.getFirstChild(getBinding().rootView);
        if (firstChild != null) {
            // mask 253: every argument but the second flag keeps its default
            ViewInsetsUtils.applyMargins(firstChild, false, true, false, false, 0, 0, 0, 0, 253);
        }

        View lastChild = ViewUtils.getLastChild(getBinding().rootView);
        if (lastChild != null) {
            // mask 247: every argument but the fourth flag keeps its default
            ViewInsetsUtils.applyMargins(lastChild, false, false, false, true, 0, 0, 0, 0, 247);
        }

        // With no arguments setupCloseButton is never called; with arguments, a missing
        // "hideCloseButton" key reads as false, so the button is shown.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            boolean hideCloseButton = arguments.getBoolean("hideCloseButton");
            this.setupCloseButton(getBinding().toolbar.getNavButton(), true, hideCloseButton);
        }

        // The int selects the action in SettingsClickListener: 0 notifications, 1 about, 2 delete
        // account, 3 user id, 4 theme, 5 logout. Any new target needs a new index handled there.
        getBinding().notificationsSettingsContainer.setOnClickListener(new SettingsClickListener(this, 0));
        getBinding().aboutContainer.setOnClickListener(new SettingsClickListener(this, 1));
        getBinding().deleteAccountButton.setOnClickListener(new SettingsClickListener(this, 2));
        getBinding().userIdTextView.setOnClickListener(new SettingsClickListener(this, 3));
        getBinding().themeSettingsContainer.setOnClickListener(new SettingsClickListener(this, 4));
        getBinding().logoutAccountButton.setOnClickListener(new SettingsClickListener(this, 5));
        RecyclerView languageRecyclerView = getBinding().languageRecyclerView;
        // With no item animator, payload restyles and selection changes redraw rows without
        // animating.
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(languageRecyclerView.getContext()));
        languageRecyclerView.setItemAnimator(null);
        ModelAdapter itemAdapter = this.languageItemAdapter;
        // Reattaches the adapter built in onCreate each time a view is created, so a recreated
        // view shows the same items and selection.
        languageRecyclerView.setAdapter(itemAdapter.getFastAdapter());
    }

    @Override
    public void onThemeChanged(ThemeType theme) {
        super.onThemeChanged(theme);
        // The ThemeHolder goes to the rows as a change payload. Posting runs the update later on
        // the RecyclerView's thread instead of inside this callback.
        ThemeHolder currentHolder = new ThemeHolder(theme);
        getBinding().languageRecyclerView.post(() -> {
            ItemAdapter value = languageItemAdapter;
            // A missing adapter raises an uninitialized-property error rather than skipping the
            // update, since this code assumes onCreate has run.
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("languageItemAdapter");
                throw null;
            }
            FastAdapter owner = value.getFastAdapter();
            // If the adapter has no FastAdapter, the payload is dropped.
            if (owner != null) {
                // Covers rows 0 up to the current item count; an empty list gives a zero-length
                // range and changes no rows.
                owner.notifyAdapterItemRangeChanged(0, value.getAdapterItemCount(), currentHolder);
            }
        });
        // Unlike the About screen, this screen uses bgMain2 for the root and the navigation
        // button, and the card background for each section container.
        getBinding().toolbar.setTitleColor(theme.getTxtMainInverted1());
        getBinding().toolbar.setNavigateButtonBackgroundRes(theme.getBgMain2());
        getBinding().toolbar.setNavigateImageColor(theme.getIcMainInverted());
        getBinding().toolbar.setNavigateBoardColor(theme.getDivider());
        getBinding().rootView.setBackgroundResource(theme.getBgMain2());
        LinearLayout languageContainer = getBinding().languageContainer;
        ViewStyler.applyBackground(languageContainer, theme.getCard());
        LinearLayout themeSettingsContainer = getBinding().themeSettingsContainer;
        ViewStyler.applyBackground(themeSettingsContainer, theme.getCard());
        LinearLayout notificationsSettingsContainer = getBinding().notificationsSettingsContainer;
        ViewStyler.applyBackground(notificationsSettingsContainer, theme.getCard());
        LinearLayout aboutContainer = getBinding().aboutContainer;
        ViewStyler.applyBackground(aboutContainer, theme.getCard());
        LinearLayout deleteAccountContainer = getBinding().deleteAccountContainer;
        ViewStyler.applyBackground(deleteAccountContainer, theme.getCard());
        AppCompatTextView languageTitleTextView = getBinding().languageTitleTextView;
        ViewStyler.applyTextColor(languageTitleTextView, theme.getTxtMainGrey1());
        AppCompatTextView aboutTitle = getBinding().aboutTitle;
        ViewStyler.applyTextColor(aboutTitle, theme.getTxtMainInverted1());
        AppCompatTextView accountTitle = getBinding().accountTitle;
        ViewStyler.applyTextColor(accountTitle, theme.getTxtMainInverted1());
        AppCompatTextView languageTitle = getBinding().languageTitleTextView;
        ViewStyler.applyTextColor(languageTitle, theme.getTxtMainInverted1());
        AppCompatTextView notificationsSettingsTitle = getBinding().notificationsSettingsTitle;
        ViewStyler.applyTextColor(notificationsSettingsTitle, theme.getTxtMainInverted1());
        AppCompatTextView themeSettingsTitle = getBinding().themeSettingsTitle;
        ViewStyler.applyTextColor(themeSettingsTitle, theme.getTxtMainInverted1());
        AppCompatImageView aboutImage = getBinding().aboutImage;
        ViewStyler.applyTint(aboutImage, theme.getIcMainGrey2());
        AppCompatImageView notificationsSettingsImage = getBinding().notificationsSettingsImage;
        ViewStyler.applyTint(notificationsSettingsImage, theme.getIcMainGrey2());
        AppCompatImageView themeSettingsImage = getBinding().themeSettingsImage;
        ViewStyler.applyTint(themeSettingsImage, theme.getIcMainGrey2());
        MaterialButton logoutAccountButton = getBinding().logoutAccountButton;
        ViewStyler.applyBackground(logoutAccountButton, theme.getBtnAdditionalMain());
        MaterialButton logoutButton = getBinding().logoutAccountButton;
        ViewStyler.applyTextColor(logoutButton, theme.getTxtBtn3());
    }

    public final FragmentSettingsBinding getBinding() {
        return (FragmentSettingsBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final SettingsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void getProvider(ProviderType provider) {
        if (provider == ProviderType.ANONYMOUS) {
            View guestLabel = getBinding().accountContainer;
            ViewStyler.hide(guestLabel);
            View deleteAccountContainer = getBinding().deleteAccountContainer;
            ViewStyler.hide(deleteAccountContainer);
        } else {
            View guestLabel = getBinding().accountContainer;
            ViewStyler.show(guestLabel);
            View deleteAccountContainer = getBinding().deleteAccountContainer;
            ViewStyler.show(deleteAccountContainer);
        }
    }

    @Override
    public void updateUserId(String userId) {
        TextView textView = getBinding().userIdTextView;
        // Formats with the default locale, e.g. user id "abc" gives "UserID: abc", and the text
        // view is then made visible.
        String format = String.format("UserID: %s", Arrays.copyOf(new Object[]{userId}, 1));
        textView.setText(format);
        TextView userIdTextView = getBinding().userIdTextView;
        userIdTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Releases the provider before the fragment's own teardown; it relies on onCreate having
        // set it.
        AuthProvider provider = this.authProvider;
        provider.destroy();
        super.onDestroy();
    }
}
