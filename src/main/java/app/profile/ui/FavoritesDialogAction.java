/*
 * Runs when the favorites count on the profile is tapped. It shows an option dialog whose title
 * includes the fragment's planedText value, with one button that closes the dialog, and then logs
 * an analytics event.
 */
package app.profile.ui;

import ai.treep.R;
import ai.treep.app.ui.fragment.profile.ProfileFragment;

import android.content.Context;

import app.metrics.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.AlertButtonOrientation;
import app.dialog.AlertDialogAction;
import app.dialog.OptionDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class FavoritesDialogAction extends Lambda implements Function0 {
	public final ProfileFragment fragment;

	public FavoritesDialogAction(ProfileFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		ProfileFragment fragment = this.fragment;
    	int planedText = fragment.planedText;
    	Context context = fragment.requireContext();
    	Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    	AlertButtonOrientation orientation = AlertButtonOrientation.ALERT_HORIZONTAL;
    	// The count is turned into text for the title, so a planedText of 5 is passed as "5".
    	String title = fragment.getString(R.string.dialog_favorites_title, String.valueOf(planedText));
        String message = fragment.getString(R.string.dialog_favorites_description);
        Integer iconRes = Integer.valueOf(R.drawable.ill_cool_man);
        String accessibilityLabel = fragment.getString(R.string.accessibly_2);
        Intrinsics.checkNotNullExpressionValue(accessibilityLabel, "getString(R.string.accessibly_2)");
        // The only button's action is the shared DismissDialogAction, so pressing it just closes
        // the dialog.
        DismissDialogAction dismissAction = DismissDialogAction.INSTANCE;
        OptionDialogs.showOptionDialog(context, orientation, title, message, false, null, iconRes, CollectionsKt.listOf(new AlertDialogAction(accessibilityLabel, null, null, true, null, dismissAction, 22)), false, false, fragment.getColorType(), fragment.getThemeType(), null, 2456);
        // Logged right after the dialog is shown, once per tap, whatever the user then does in the
        // dialog.
        fragment.getAnalytics().logEvent(AnalyticsEvent.PROFILE_FAVORITES_COUNT_CLICK);
        return Unit.INSTANCE;
	}
}
