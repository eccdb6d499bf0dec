/*
 * Shared click listener for the settings screen, with the action picked by an integer given at
 * construction. Values 0 to 4 open system app settings, go to the About screen, close the
 * presenter, copy the user id, or go to the Theme screen. Any other value shows a logout
 * confirmation dialog. Fragment routes are built from the Kotlin class, passed through
 * Navigation.prepare and then handed to the fragment's routerNavigateTo, as SettingsScreenFactory
 * also does. The dialog pairs DismissDialogLambda for cancel with a new LogoutDialogLambda for
 * logout.
 */
package settings;

import ai.treep.R;
import ai.treep.app.action.AppSettingsAction;
import app.base.BaseFragment;
import app.dialog.AlertButtonOrientation;
import app.dialog.AlertDialogAction;
import app.dialog.OptionDialogs;
import app.message.Notifier;
import ai.treep.app.ui.fragment.settings.AboutFragment;
import ai.treep.app.ui.fragment.settings.SettingsFragment;
import ai.treep.app.ui.fragment.theme.ThemeFragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.reflect.KProperty;

import com.github.terrakok.cicerone.androidx.ActivityScreen;
import routing.RouterConstants;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 app settings, 1 About, 2 close, 3 copy user id, 4 theme, anything else the logout dialog.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SettingsFragment fragment = this.fragment;
                KProperty[] properties = SettingsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int code = RouterConstants.CODE;
                AppSettingsAction settingsAction = AppSettingsAction.INSTANCE;
                // Routed as an ActivityScreen wrapping the singleton AppSettingsAction, without
                // the Navigation.prepare step that the fragment routes use.
                fragment.routerNavigateTo(ActivityScreen.Companion.invoke("actionAppSettings", null, settingsAction));
                return;
            }
            case 1: {
                SettingsFragment fragment = this.fragment;
                KProperty[] properties = SettingsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentScreen route = Navigation.fragmentScreen(Reflection.getOrCreateKotlinClass(AboutFragment.class));
                // prepare runs on the route before it is handed to the router, the same as in case
                // 4.
                Navigation.prepare(route);
                fragment.routerNavigateTo(route);
                return;
            }
            case 2: {
                SettingsFragment fragment = this.fragment;
                KProperty[] properties = SettingsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Closing goes through the presenter, not the router.
                fragment.getPresenter().close();
                return;
            }
            case 3: {
                SettingsFragment fragment = this.fragment;
                KProperty[] properties = SettingsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // From API 23 the clipboard service is looked up by class. Older versions fall
                // back to the CLIPBOARD_SERVICE name.
                int sdk = Build.VERSION.SDK_INT;
                Object service;
                if (sdk >= 23) {
                    service = ContextCompat.getSystemService(context, ClipboardManager.class);
                } else {
                    String serviceName;
                    if (sdk >= 23) {
                        serviceName = context.getSystemServiceName(ClipboardManager.class);
                    } else {
                        serviceName = Context.CLIPBOARD_SERVICE;
                    }
                    // A null service name leaves the service null instead of calling
                    // getSystemService.
                    service = serviceName != null ? context.getSystemService(serviceName) : null;
                }
                // The cast lets null through; with no manager the copy below is skipped.
                ClipboardManager manager = (ClipboardManager) service;
                // The clip is labelled "UserID" and holds whatever text the user id view shows at
                // click time.
                ClipData data = ClipData.newPlainText("UserID", fragment.getBinding().userIdTextView.getText());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }
                // The copy confirmation is shown whether or not a clipboard manager was found.
                Notifier notifier = (Notifier) fragment.notifier.getValue();
                String string = fragment.getString(R.string.copy_to_clipboard);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.copy_to_clipboard)");
                Notifier.notify$default(notifier, string, null, null, 6);
                return;
            }
            case 4: {
                SettingsFragment fragment = this.fragment;
                KProperty[] properties = SettingsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentScreen route = Navigation.fragmentScreen(Reflection.getOrCreateKotlinClass(ThemeFragment.class));
                Navigation.prepare(route);
                fragment.routerNavigateTo(route);
                return;
            }
            default: {
                SettingsFragment fragment = this.fragment;
                KProperty[] properties = SettingsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws when the fragment is not attached, so the dialog is only
                // built for a live activity.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                AlertButtonOrientation orientation = AlertButtonOrientation.ALERT_HORIZONTAL;
                String title = fragment.getString(R.string.logout_from_account_title);
                String hint = fragment.getString(R.string.logout_from_account_hint);
                AlertDialogAction[] actions = new AlertDialogAction[2];
                String cancel = fragment.getString(android.R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancel, "getString(android.R.string.cancel)");
                DismissDialogLambda dismiss = DismissDialogLambda.DISMISS_ACTION;
                // Cancel is the first entry and only dismisses the dialog. Logout is second and
                // runs LogoutDialogLambda, which signs out, closes the presenter and dismisses.
                actions[0] = new AlertDialogAction(cancel, null, null, false, null, dismiss, 30);
                String logout = fragment.getString(R.string.logout);
                Intrinsics.checkNotNullExpressionValue(logout, "getString(R.string.logout)");
                LogoutDialogLambda logoutAction = new LogoutDialogLambda(fragment);
                actions[1] = new AlertDialogAction(logout, null, null, true, null, logoutAction, 22);
                // Buttons are laid out horizontally, and the dialog takes the fragment's current
                // color and theme types.
                OptionDialogs.showOptionDialog(activity, orientation, title, hint, false, null, null, CollectionsKt.listOf(actions), false, false,
                        fragment.getColorType(), fragment.getThemeType(), null, 2488);
                return;
            }
        }
    }
}
