/*
 * Shows the skill map as a web page in a WebView, with a shimmer skeleton while it loads and an
 * error view when the main page fails. onViewCreated pads the layout for system insets, sets the
 * error view's retry action to ask the presenter for the authorization token, and shows the
 * skeleton. populateData is called with a token; it configures the WebView and loads the page with
 * language and JWT authorization headers. One main-thread Handler holds the delayed skeleton show
 * and hide, and onDestroyView clears it before dropping the skeleton and destroying the WebView.
 */
package ai.treep.app.ui.fragment.skill;

import ai.treep.R;
import ai.treep.app.databinding.FragmentSkillMapBinding;
import ai.treep.app.presentation.skill.SkillMapPresenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.material.button.MaterialButton;

import ai.treep.app.core.extensions.ViewExtensionsKt;
import ai.treep.domain.model.type.ThemeType;
import app.base.BaseFragment;
import app.core.main.ui.util.common.AndroidUtils;
import app.util.ViewUtils;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import com.ethanhua.skeleton.Skeleton;
import common.modules.app.views.skill.SkillMapView;

import java.util.Map;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.presenter.InjectPresenter;

public final class SkillMapFragment extends BaseFragment implements SkillMapView {

    /**
     * Binds the fragment's existing view to FragmentSkillMapBinding by reflection; getBinding
     * reads it with delegatedProperties[0] as the property key.
     */
    public final ViewBindingProperty bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentSkillMapBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Main-looper handler for the delayed skeleton runnables, so that one
     * removeCallbacksAndMessages call can cancel them all.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion COMPANION;

    @InjectPresenter
    public SkillMapPresenter presenter;
    public ViewSkeletonScreen skeletonScreen;

    public SkillMapFragment() {
        super(R.layout.fragment_skill_map);
    }

    public final FragmentSkillMapBinding getBinding() {
        return (FragmentSkillMapBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void applyTheme(ThemeType theme) {
        getBinding().errorZeroView.setTheme(theme);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The first child of rootView2 gets system-inset padding with only the second flag set,
        // and the last child with only the fourth; each step is skipped when there is no such
        // child.
        LinearLayout linearLayout = getBinding().rootView2;
        View firstChild = ViewUtils.getFirstChild(linearLayout);
        if(firstChild != null) {
            ViewExtensionsKt.applySystemInsetsPadding(firstChild, false, true, false, false);
        }
        LinearLayout linearLayout2 = getBinding().rootView2;
        View lastChild = ViewUtils.getLastChild(linearLayout2);
        if(lastChild != null) {
            ViewExtensionsKt.applySystemInsetsPadding(lastChild, false, false, false, true);
        }
        MaterialButton materialButton = getBinding().closeButton;
        setupCloseButton(materialButton, true, false);

        // Retry action for the error view: it asks the presenter for the authorization token again
        // instead of reloading the WebView itself.
        final class RetryAction extends Lambda<Unit> implements Function0<Unit> {

            public RetryAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                presenter.loadAuthorizationToken();
                return Unit.INSTANCE;
            }
        }

        getBinding().errorZeroView.actionCallback = new RetryAction();
        FrameLayout frameLayout = getBinding().skeletonContainer;
        ViewSkeletonScreen.Builder builder = Skeleton.bind(frameLayout);
        builder.load(R.layout.skeleton_skill_map);
        builder.color(R.color.color_shimmer_background);
        // The skeleton is visible from view creation until a successful onPageFinished hides it.
        skeletonScreen = builder.show();
    }

    @Override
    public void populateData(String token) {
        // Joins the skill_map_url string and "skills/map/" with a slash, so a base without a
        // trailing slash yields base/skills/map/.
        String str = String.format(Locale.getDefault(), "%s/%s", getString(R.string.skill_map_url), "skills/map/");

        WebSettings settings = getBinding().webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // JavaScript is enabled and may open windows; pinch zoom works because built-in zoom is
        // on, but its on-screen buttons are hidden.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        getBinding().webView.setWebViewClient(new WebViewClient() {
            // Set when the current load failed, so the finished page does not hide the error view
            public boolean hasError;

            @Override
            public void onPageFinished(WebView webView, String url) {
                // On success the error view is hidden and the skeleton hide is posted 200 ms
                // later. That runnable first clears every pending message on the handler, so a 500
                // ms show from populateData that has not run yet is cancelled. Example: the page
                // finishes at 100 ms, the hide runs at 300 ms and drops the show due at 500 ms.
                if(!hasError) {
                    getBinding().errorZeroView.hide(true);
                    if(webView != null) {
                        handler.postDelayed(() -> { handler.removeCallbacksAndMessages(null); skeletonScreen.hide(); }, 200L);
                    }
                }
                // Reset after every finish, so one failed load does not stop the next successful
                // load from hiding the error view.
                hasError = false;
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                // Subresource failures only go to the default handler; a null request is treated
                // like the main frame and shows the error view.
                if(request != null && !request.isForMainFrame()) {
                    super.onReceivedError(webView, request, error);
                    return;
                }
                hasError = true;
                // Picks the message by connectivity: with a network the failure is shown as an
                // unknown error, without one as a connection error.
                if(AndroidUtils.isNetworkAvailable(getContext())) {
                    getBinding().errorZeroView.setTitleRes(R.string.unknown_error);
                    getBinding().errorZeroView.setImageRes(R.drawable.ill_custom_error_light);
                    getBinding().errorZeroView.setDescriptionRes(R.string.unknown_error_hint);
                } else {
                    getBinding().errorZeroView.setTitleRes(R.string.network_error);
                    getBinding().errorZeroView.setImageRes(R.drawable.ill_connection_error_light);
                    getBinding().errorZeroView.setDescriptionRes(R.string.network_error_hint);
                }
                getBinding().errorZeroView.show(true);
                super.onReceivedError(webView, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
                // Only a non-null main-frame request counts here, so a null request is ignored,
                // unlike in onReceivedError. Every main-frame HTTP error is shown as an unknown
                // error, whatever the connectivity.
                if(Boolean.TRUE.equals(request == null ? null : Boolean.valueOf(request.isForMainFrame()))) {
                    hasError = true;
                    getBinding().errorZeroView.setTitleRes(R.string.unknown_error);
                    getBinding().errorZeroView.setImageRes(R.drawable.ill_custom_error_light);
                    getBinding().errorZeroView.setDescriptionRes(R.string.unknown_error_hint);
                    getBinding().errorZeroView.show(true);
                }
                super.onReceivedHttpError(webView, request, response);
            }
        });

        // The skeleton is shown again after 500 ms unless a successful page finish cancels this
        // first.
        handler.postDelayed(() -> skeletonScreen.show(), 500L);

        WebView webView = getBinding().webView;
        Pair<String, String> languageHeader, authorizationHeader;

        // Accept-Language carries only the default locale's language code, such as en, and
        // Authorization is "JWT " followed by the token as given.
        languageHeader = new Pair<String, String>("Accept-Language", Locale.getDefault().getLanguage());
        String authorization = String.format(Locale.getDefault(), "JWT %s", token);

        authorizationHeader = new Pair<String, String>("Authorization", authorization);

        webView.loadUrl(str, Map.of(languageHeader.getFirst(), languageHeader.getSecond(), authorizationHeader.getFirst(), authorizationHeader.getSecond()));
    }

    @Override
    public void onDestroyView() {
        // Pending runnables are dropped first because they call skeletonScreen, which is set to
        // null on the next line.
        handler.removeCallbacksAndMessages(null);
        skeletonScreen = null;
        getBinding().webView.destroy();
        super.onDestroyView();
    }

    static {
        // Property reference used as the key that getBinding passes to bindingDelegate.getValue.
        delegatedProperties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SkillMapFragment.class), "binding", "getBinding()Lai/treep/app/databinding/FragmentSkillMapBinding;")};
        COMPANION = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
