/*
 * Shows a profile action menu inside a bottom sheet. onViewCreated reads the arguments (auth flag,
 * user id, share link), picks which menu rows to show, wires their clicks and moves the sheet from
 * collapsed to expanded once the view has been laid out. The presenter calls showDisableAds, which
 * toggles the ads row and asks the billing manager for SKU details. Those details go to
 * skuDetailsListener only while the view exists. Back presses collapse an open sheet before they
 * leave the screen, and the config and billing objects come lazily from Koin.
 */
package ai.treep.app.ui.fragment.profile;

import ai.treep.R;
import kotlin.jvm.internal.Intrinsics;
import ai.treep.app.presentation.profile.ProfileMenuPresenter;
import ai.treep.databinding.FragmentProfileMenuBinding;
import ai.treep.domain.model.AdvertisingStatus;
import ai.treep.domain.model.type.ActionType;
import ai.treep.domain.model.type.ProductStatusType;
import ai.treep.domain.model.type.ThemeType;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseFragment;

import billing.BillingManager;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import app.profile.ui.BottomSheetStateCallback;
import app.profile.ui.DisableAdsSkuListener;
import app.profile.ui.ProfileMenuClickListener;

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import extensions.ViewStyler;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import moxy.presenter.InjectPresenter;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import app.util.DynamicLinks;

import app.profile.view.ProfileMenuView;

public final class ProfileMenuFragment extends BaseFragment implements ProfileMenuView {
    /**
     * Property metadata that getBinding hands to the view-binding delegate; entry 0 describes the
     * binding property.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ProfileMenuFragment.class, "binding",
            "getBinding()Lai/treep/databinding/FragmentProfileMenuBinding;", 0))};

    @InjectPresenter
    public ProfileMenuPresenter presenter;

    /**
     * Set in onViewCreated. onBackPressed reads it with no null check, so back handling requires
     * the view to have been created.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * Created in onViewCreated and nulled in onDestroyView, so SKU results that arrive after the
     * view is gone reach no one.
     */
    public Function1<? super List<? extends SkuDetails>, Unit> skuDetailsListener;
    public boolean authUser;
    /**
     * 0 means no other user was given; the row visibility and the ads row both branch on this.
     */
    public long userId;
    public String userLink;

    public final Lazy configLazy;
    public final Lazy adsLazy;

    /**
     * BIND attaches the generated binding to the layout view already inflated by the BaseFragment
     * constructor's layout id.
     */
    public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentProfileMenuBinding.class,
            CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public ProfileMenuFragment() {
        super(R.layout.fragment_profile_menu);
        // SYNCHRONIZED makes the first access from any thread resolve the dependency exactly once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        configLazy = LazyKt.lazy(mode, new ProfileMenuFragment$b(this, null, null));
        adsLazy = LazyKt.lazy(mode, new ProfileMenuFragment$c(this, null, null));
    }

    @Override
    public void onBackPressed() {
        int state = bottomSheetBehavior.getState();
        // Only a closed sheet passes the press on to the base class; while the sheet is dragging
        // or settling neither branch runs, so the press is ignored.
        if (state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HIDDEN) {
            super.onBackPressed();
            return;
        }
        // an expanded or half-expanded sheet is collapsed instead of leaving the screen
        if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // DisableAdsSkuListener gets this fragment, so the listener must not outlive the view.
        skuDetailsListener = new DisableAdsSkuListener(this);

        ConstraintLayout layoutBottomSheet = getBinding().layoutBottomSheet;
        ViewInsetsUtils.applyPadding(layoutBottomSheet, false, false, false, true, 0, 0, 0, 0, 247);

        // With no arguments, authUser stays false and userId stays 0; each key reads getArguments
        // separately.
        Bundle arguments = getArguments();
        if (arguments != null) {
            authUser = arguments.getBoolean("auth_user", false);
        }
        Bundle userArguments = getArguments();
        if (userArguments != null) {
            userId = userArguments.getLong("user_id", 0L);
        }
        Bundle linkArguments = getArguments();
        String link;
        // With no arguments or no stored link, a USER dynamic link is built from the id as text,
        // for example userId 0 gives "0".
        if (linkArguments == null || (link = linkArguments.getString("user_link")) == null) {
            Context context = requireContext();
            link = DynamicLinks.createDynamicLink(context, ActionType.USER, String.valueOf(userId));
        }
        userLink = link;

        // userId 0 means the current user's own menu. When not signed in, only settings and ads
        // show. When signed in, every row shows. For any other user id, only sharing and copy
        // show, and the copy row's divider is turned off.
        if (userId == 0L && !authUser) {
            ViewStyler.hide(getBinding().sharingTextView);
            ViewStyler.show(getBinding().settingsTextView);
            ViewStyler.hide(getBinding().copyTextView);
            ViewStyler.show(getBinding().adsTextView);
            ViewStyler.hide(getBinding().recoveryProductTextView);
        } else if (userId == 0L) {
            ViewStyler.show(getBinding().recoveryProductTextView);
            ViewStyler.show(getBinding().sharingTextView);
            ViewStyler.show(getBinding().copyTextView);
            ViewStyler.show(getBinding().adsTextView);
            ViewStyler.show(getBinding().settingsTextView);
        } else {
            ViewStyler.show(getBinding().sharingTextView);
            ViewStyler.show(getBinding().copyTextView);
            ViewStyler.hide(getBinding().recoveryProductTextView);
            ViewStyler.hide(getBinding().adsTextView);
            getBinding().copyTextView.setDivider(false);
            ViewStyler.hide(getBinding().settingsTextView);
        }

        // Each listener gets this fragment and an index that selects its action; the container
        // around the sheet uses index 1.
        getBinding().settingsTextView.setOnClickListener(new ProfileMenuClickListener(this, 0));
        getBinding().containerBottomSheet.setOnClickListener(new ProfileMenuClickListener(this, 1));
        getBinding().copyTextView.setOnClickListener(new ProfileMenuClickListener(this, 2));
        getBinding().sharingTextView.setOnClickListener(new ProfileMenuClickListener(this, 3));
        getBinding().recoveryProductTextView.setOnClickListener(new ProfileMenuClickListener(this, 4));

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(getBinding().bottomSheet);
        bottomSheetBehavior = behavior;
        // Turning fit-to-contents off enables the half-expanded state, and a ratio of 0.01 places
        // it at 1% of the parent height.
        behavior.setFitToContents(false);
        bottomSheetBehavior.setHalfExpandedRatio(0.01F);
        // The sheet starts collapsed so that the posted change below expands it from that state
        // after layout.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        BottomSheetStateCallback stateCallback = new BottomSheetStateCallback(this);
        bottomSheetBehavior.addBottomSheetCallback(stateCallback);

        // Posting defers the expansion until the sheet view has been attached and measured.
        getBinding().bottomSheet.post(() -> {
            // When the behavior is unset, the field is reported as an uninitialized property.
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
            }
        });
    }

    @Override
    public void applyTheme(ThemeType theme) {
        super.applyTheme(theme);
        // Every menu row gets the same three theme colors for title, icon and divider, so a new
        // row needs the same three calls.
        ViewStyler.setBackgroundRes(getBinding().layoutBottomSheet, theme.getPopUp());
        getBinding().settingsTextView.setTitleColorRes(theme.getTxtMainInverted1());
        getBinding().settingsTextView.setImageColorRes(theme.getIcMainInverted());
        getBinding().settingsTextView.setColorDividerRes(theme.getStroke());
        getBinding().sharingTextView.setTitleColorRes(theme.getTxtMainInverted1());
        getBinding().sharingTextView.setImageColorRes(theme.getIcMainInverted());
        getBinding().sharingTextView.setColorDividerRes(theme.getStroke());
        getBinding().copyTextView.setTitleColorRes(theme.getTxtMainInverted1());
        getBinding().copyTextView.setImageColorRes(theme.getIcMainInverted());
        getBinding().copyTextView.setColorDividerRes(theme.getStroke());
        getBinding().adsTextView.setTitleColorRes(theme.getTxtMainInverted1());
        getBinding().adsTextView.setImageColorRes(theme.getIcMainInverted());
        getBinding().adsTextView.setColorDividerRes(theme.getStroke());
        getBinding().recoveryProductTextView.setTitleColorRes(theme.getTxtMainInverted1());
        getBinding().recoveryProductTextView.setImageColorRes(theme.getIcMainInverted());
        getBinding().recoveryProductTextView.setColorDividerRes(theme.getStroke());
    }

    @Override
    public void showDisableAds(AdvertisingStatus status) {
        // The advertising item stays visible only while the product is NOT_BOUGHT. The SKU query
        // below runs in every case.
        // Another user's menu (a user id given) keeps the item hidden, as onViewCreated left it.
        ViewStyler.setVisible(getBinding().adsTextView, status.getType() == ProductStatusType.NOT_BOUGHT && userId == 0L);
        // The callback reads skuDetailsListener when results arrive, not when the query starts, so
        // results that come after onDestroyView are dropped. The query then asks the lazily
        // resolved BillingManager for that single SKU id with the flag false.
        final class SkuDetailsCallback extends Lambda implements Function1 {
            public SkuDetailsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                List list = (List) o;
                Function1 listener = ProfileMenuFragment.this.skuDetailsListener;
                if (listener != null) {
                    listener.invoke(list);
                }
                return Unit.INSTANCE;
            }
        }
        ((BillingManager) adsLazy.getValue()).querySkuDetails(CollectionsKt.listOf("ai.treep.ads"), false,
                new SkuDetailsCallback());
    }

    public final FragmentProfileMenuBinding getBinding() {
        // Valid only between onViewCreated and onDestroyView, when the fragment has a view to
        // bind.
        return (FragmentProfileMenuBinding) binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that late billing callbacks find no listener.
        skuDetailsListener = null;
        super.onDestroyView();
    }
}
