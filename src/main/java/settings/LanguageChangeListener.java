/*
 * Applies a language picked in the settings list. On selection it sets the app locale through
 * Lingver, then recreates the activity. It then dispatches a Back event through the presenter and
 * passes the same language code to OneSignal.
 */
package settings;

import app.cards.LanguageItem;
import ai.treep.app.core.presentation.BasePresenter;
import app.events.AppEvent;
import ai.treep.app.ui.fragment.settings.SettingsFragment;

import android.content.Context;

import com.onesignal.OneSignal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Objects;

import com.yariksoffice.lingver.Lingver;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISelectionListener;

public final class LanguageChangeListener implements ISelectionListener {
    public final SettingsFragment fragment;

    public LanguageChangeListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void onSelectionChanged(IItem listItem, boolean z) {
        // Items in this list must be LanguageItem, or the cast throws before the selection flag is
        // checked.
        LanguageItem languageItem = (LanguageItem) listItem;
        // Deselection events (z false) are ignored, so the switch runs once, for the newly
        // selected item.
        if (z) {
            Lingver languageManager = Lingver.getInstance();
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String prefix = languageItem.language.getPrefix();
            Objects.requireNonNull(languageManager);
            Intrinsics.checkParameterIsNotNull(prefix, "language");
            // The prefix becomes the locale's language with an empty country and variant; for
            // example, prefix "de" gives a locale equal to new Locale("de").
            languageManager.setLocale(context, new Locale(prefix, "", ""));
            // Recreation follows setLocale, so the rebuilt activity reads the locale that was just
            // stored.
            this.fragment.requireActivity().recreate();
            BasePresenter presenter = this.fragment.getPresenter();
            String languageCode = languageItem.language.getPrefix();
            Intrinsics.checkNotNullParameter(languageCode, "languageCode");
            presenter.getEventDispatcher().dispatch(AppEvent.Back.INSTANCE);
            // Uses the same prefix as the locale, so the app and the OneSignal language agree.
            OneSignal.setLanguage(languageCode);
        }
    }
}
