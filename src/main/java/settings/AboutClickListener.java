/*
 * One click listener class serves the About screen's clickable views, with the behaviour picked by
 * an integer given at construction. Actions 0 to 2 each open a document link through the
 * presenter's view state. Actions 1 and 2 log an analytics event first; every other value opens a
 * support email instead. Each branch wraps an action object in an ActivityScreen under an action
 * name and passes it to routerNavigateTo.
 */
package settings;

import ai.treep.R;
import ai.treep.app.action.OpenLinkAction;
import ai.treep.app.action.SendEmailAction;
import ai.treep.app.core.presentation.NavigationMvpView;
import ai.treep.app.presentation.settings.AboutPresenter;
import ai.treep.app.ui.fragment.settings.AboutFragment;

import android.os.Build;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import com.github.terrakok.cicerone.androidx.ActivityScreen;
import routing.RouterConstants;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 terms of use, 1 confidentiality policy, 2 user agreement, and
     * any other value the email.
     */
    public final int action;
    /**
     * Supplies the presenter, its view state and string resources to every branch.
     */
    public final AboutFragment fragment;

    public AboutClickListener(AboutFragment aboutFragment, int i) {
        this.action = i;
        this.fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AboutFragment fragment = this.fragment;
                KProperty[] properties = AboutFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavigationMvpView viewState = fragment.getPresenter().getViewState();
                int code = RouterConstants.CODE;
                // The link action pairs the document address with a MIME type. Unlike cases 1 and
                // 2, no analytics event is logged before navigating.
                OpenLinkAction link = new OpenLinkAction("https://app.example/terms-of-use.pdf", "application/pdf");
                viewState.routerNavigateTo(ActivityScreen.Companion.invoke("actionOpenLink", null, link));
                return;
            }
            case 1: {
                AboutFragment fragment = this.fragment;
                KProperty[] properties = AboutFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AboutPresenter presenter = fragment.getPresenter();
                // The event is logged before navigation, so it is recorded even if
                // routerNavigateTo throws.
                presenter.getAnalytics().logEvent(app.metrics.AnalyticsEvent.OPEN_CONF_POLICY);
                NavigationMvpView viewState = presenter.getViewState();
                int code = RouterConstants.CODE;
                OpenLinkAction link = new OpenLinkAction("https://app.example/conf-policy.pdf", "text/html");
                viewState.routerNavigateTo(ActivityScreen.Companion.invoke("actionOpenLink", null, link));
                return;
            }
            case 2: {
                AboutFragment fragment = this.fragment;
                KProperty[] properties = AboutFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AboutPresenter presenter = fragment.getPresenter();
                // Same order as case 1: log OPEN_USER_AGREEMENT, then build the link action and
                // navigate.
                presenter.getAnalytics().logEvent(app.metrics.AnalyticsEvent.OPEN_USER_AGREEMENT);
                NavigationMvpView viewState = presenter.getViewState();
                int code = RouterConstants.CODE;
                OpenLinkAction link = new OpenLinkAction("https://app.example/user-agreement.pdf", "application/pdf");
                viewState.routerNavigateTo(ActivityScreen.Companion.invoke("actionOpenLink", null, link));
                return;
            }
            // Catches 3 and any other value, including negatives, so an unexpected code opens the
            // email screen rather than doing nothing.
            default: {
                AboutFragment fragment = this.fragment;
                KProperty[] properties = AboutFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The subject comes from a string template filled with the device's Android
                // release string; a device on Android 13, for example, puts "13" into the subject.
                String string = fragment.getString(R.string.email_subject_template, Build.VERSION.RELEASE);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.email\u2026e, Build.VERSION.RELEASE)");
                NavigationMvpView viewState = fragment.getPresenter().getViewState();
                int code = RouterConstants.CODE;
                SendEmailAction email = new SendEmailAction("info@app.example", string, null);
                // The email action is routed under "actionSendEmail", whereas the three document
                // branches all use "actionOpenLink".
                viewState.routerNavigateTo(ActivityScreen.Companion.invoke("actionSendEmail", null, email));
                return;
            }
        }
    }
}
