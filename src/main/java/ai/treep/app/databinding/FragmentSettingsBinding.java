/*
 * Gives typed access to the views of the settings screen so callers can reach each widget without
 * their own lookups. The two inflate methods build the view tree from R.layout.fragment_settings,
 * attach it to a parent if asked, and pass the root to bind. bind checks each required child ID in
 * a fixed order and hands the found views to the constructor, which stores some of them as public
 * final fields. The first ID that cannot be found ends the chain with a NullPointerException
 * naming that resource. Fields never change after construction, so one instance describes exactly
 * one inflated tree.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.AchievementsCountView;
import ai.treep.app.ui.view.AuthView;
import ai.treep.app.ui.view.ProfileStatusView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import l.b0.a;

/**
 * Holds the view references for one inflated settings layout. Instances come from bind, directly
 * or through inflate, and each field is assigned once in the constructor and never reassigned.
 */
public final class FragmentSettingsBinding implements a {

    /**
     * Found under R.id.aboutContainer and cast to LinearLayout; bind checks this ID first, so a
     * layout lacking it fails before any other lookup.
     */
    public final LinearLayout aboutContainer;

    /**
     * Custom view from the app's view package, resolved under R.id.achievementsCountView; the
     * layout must declare that ID on this exact class or the cast in bind throws
     * ClassCastException.
     */
    public final AchievementsCountView achievementsCountView;

    /**
     * Custom view resolved under R.id.authView, with the same exact-type requirement on the layout
     * as the other custom views here.
     */
    public final AuthView authView;

    public final AppCompatTextView badgeTextView;

    public final MaterialButton buttonApplyPromoCode;

    public final MaterialButton buttonDisableAds;

    /**
     * Typed as ConstraintLayout, not as a button, matching the cast bind applies to
     * R.id.buttonEvents; declaring that ID on another widget class makes bind throw
     * ClassCastException instead of the missing-view exception.
     */
    public final ConstraintLayout buttonEvents;

    public final MaterialButton buttonRestorePurchases;

    /**
     * Also a ConstraintLayout despite its name, resolved under R.id.buttonSwipeHistory with the
     * same cast rule as buttonEvents.
     */
    public final ConstraintLayout buttonSwipeHistory;

    public final MaterialButton closeButton;

    /**
     * Declared before deleteAccountButton here, but the constructor takes the button first; both
     * are assigned by name, so the order of fields does not matter.
     */
    public final LinearLayout deleteAccountContainer;

    public final MaterialButton deleteAccountButton;

    /**
     * Editable text field resolved under R.id.editTextPromoCode; bind only checks that it exists
     * and does not read or change its content.
     */
    public final AppCompatEditText editTextPromoCode;

    /**
     * One of two RecyclerViews in this binding; bind sets up no adapter or layout manager on it,
     * so the list stays empty until calling code supplies them.
     */
    public final RecyclerView feelingRecyclerView;

    /**
     * First of three SwitchMaterial fields; bind leaves their checked state as the layout declares
     * it.
     */
    public final SwitchMaterial generalNotificationSwitch;

    public final LinearLayout instagramContainer;

    /**
     * Second RecyclerView, under R.id.languageRecyclerView; like feelingRecyclerView it is
     * returned without an adapter.
     */
    public final RecyclerView languageRecyclerView;

    public final ConstraintLayout layoutPurchaseVariants;

    public final LinearLayout notificationContainer;

    public final AppCompatTextView notificationTitleTextView;

    /**
     * Custom view resolved under R.id.profileStatusView, subject to the same exact-class cast as
     * the other custom views.
     */
    public final ProfileStatusView profileStatusView;

    public final MaterialButton refreshButton;

    public final MaterialButton resetMarkerActivitiesButton;

    public final LinearLayout resetMarkerActivitiesContainer;

    public final LinearLayout sendActivityContainer;

    /**
     * FrameLayout resolved under R.id.skeletonContainer; the cast demands FrameLayout or a
     * subclass in the layout.
     */
    public final FrameLayout skeletonContainer;

    /**
     * Switch under R.id.skillNotificationSwitch; its lookup comes late in bind's chain, so it is
     * reached only after every earlier ID has been found.
     */
    public final SwitchMaterial skillNotificationSwitch;

    public final SwitchMaterial tasksNotificationSwitch;

    public final AppCompatTextView textViewAdsDescription;

    public final AppCompatTextView textViewAdsDisabled;

    public final LinearLayout userStatusContainer;

    /**
     * Text view found under R.id.uuidTextView, the second-to-last ID bind checks.
     */
    public final AppCompatTextView uuidTextView;

    /**
     * Kept as a plain View because bind does no cast for R.id.viewSeparator, so any widget class
     * with that ID is accepted.
     */
    public final View viewSeparator;

    /**
     * bind passes the inflated root itself here, not a child lookup, so this field is the same
     * object the inflater returned and the view that must be added to the screen.
     */
    public final LinearLayout rootLayout;

    /**
     * Takes one argument per view bind resolves, in bind's lookup order, with root and rootLayout
     * both filled by bind with the root view. Only arguments with a same-named field are stored;
     * root, imageViewEvents, imageViewSwipeHistory, languageContainer, languageTitleTextView,
     * scrollView and the four events and swipe-history text views are not kept, so callers reach
     * them only through findViewById on rootLayout. No null checks happen here, so non-null fields
     * depend on construction through bind.
     */
    public FragmentSettingsBinding(
            LinearLayout root,
            LinearLayout aboutContainer,
            AchievementsCountView achievementsCountView,
            AuthView authView,
            AppCompatTextView badgeTextView,
            MaterialButton buttonApplyPromoCode,
            MaterialButton buttonDisableAds,
            ConstraintLayout buttonEvents,
            MaterialButton buttonRestorePurchases,
            ConstraintLayout buttonSwipeHistory,
            MaterialButton closeButton,
            LinearLayout rootLayout,
            MaterialButton deleteAccountButton,
            LinearLayout deleteAccountContainer,
            AppCompatEditText editTextPromoCode,
            RecyclerView feelingRecyclerView,
            SwitchMaterial generalNotificationSwitch,
            AppCompatImageView imageViewEvents,
            AppCompatImageView imageViewSwipeHistory,
            LinearLayout instagramContainer,
            LinearLayout languageContainer,
            RecyclerView languageRecyclerView,
            AppCompatTextView languageTitleTextView,
            ConstraintLayout layoutPurchaseVariants,
            LinearLayout notificationContainer,
            AppCompatTextView notificationTitleTextView,
            ProfileStatusView profileStatusView,
            MaterialButton refreshButton,
            MaterialButton resetMarkerActivitiesButton,
            LinearLayout resetMarkerActivitiesContainer,
            NestedScrollView scrollView,
            LinearLayout sendActivityContainer,
            FrameLayout skeletonContainer,
            SwitchMaterial skillNotificationSwitch,
            SwitchMaterial tasksNotificationSwitch,
            AppCompatTextView textViewAdsDescription,
            AppCompatTextView textViewAdsDisabled,
            AppCompatTextView textViewEvents,
            AppCompatTextView textViewEventsDescription,
            AppCompatTextView textViewSwipeHistory,
            AppCompatTextView textViewSwipeHistoryDescription,
            LinearLayout userStatusContainer,
            AppCompatTextView uuidTextView,
            View viewSeparator
    ) {
        // Each assignment copies the reference as given; with several arguments of the same type,
        // such as the MaterialButtons, a call that swaps two of them still compiles but would wire
        // the wrong views.
        this.aboutContainer = aboutContainer;
        this.achievementsCountView = achievementsCountView;
        this.authView = authView;
        this.badgeTextView = badgeTextView;
        this.buttonApplyPromoCode = buttonApplyPromoCode;
        this.buttonDisableAds = buttonDisableAds;
        this.buttonEvents = buttonEvents;
        this.buttonRestorePurchases = buttonRestorePurchases;
        this.buttonSwipeHistory = buttonSwipeHistory;
        this.closeButton = closeButton;
        // Receives the root view from bind; it is the only field that is not a descendant found by
        // ID.
        this.rootLayout = rootLayout;
        this.deleteAccountButton = deleteAccountButton;
        this.deleteAccountContainer = deleteAccountContainer;
        this.editTextPromoCode = editTextPromoCode;
        this.feelingRecyclerView = feelingRecyclerView;
        this.generalNotificationSwitch = generalNotificationSwitch;
        this.instagramContainer = instagramContainer;
        this.languageRecyclerView = languageRecyclerView;
        this.layoutPurchaseVariants = layoutPurchaseVariants;
        this.notificationContainer = notificationContainer;
        this.notificationTitleTextView = notificationTitleTextView;
        this.profileStatusView = profileStatusView;
        this.refreshButton = refreshButton;
        this.resetMarkerActivitiesButton = resetMarkerActivitiesButton;
        this.resetMarkerActivitiesContainer = resetMarkerActivitiesContainer;
        this.sendActivityContainer = sendActivityContainer;
        this.skeletonContainer = skeletonContainer;
        this.skillNotificationSwitch = skillNotificationSwitch;
        this.tasksNotificationSwitch = tasksNotificationSwitch;
        this.textViewAdsDescription = textViewAdsDescription;
        this.textViewAdsDisabled = textViewAdsDisabled;
        this.userStatusContainer = userStatusContainer;
        this.uuidTextView = uuidTextView;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Convenience form for callers with no parent container.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater cannot build layout parameters from the root element's
        // layout_ attributes, so the returned root has none until it is added to a container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * z is the attach flag: true adds the inflated root to viewGroup, false only uses viewGroup,
     * when non-null, to build the root's layout parameters.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater layoutInflater,
                                                  ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so inflate returns the layout root itself and not the
        // parent; bind depends on that, because it casts the view it receives to LinearLayout as
        // the root.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        // A caller passing true must also pass a non-null viewGroup, since the next line calls
        // addView on it.
        if (z) {
            // addView appends the root as the last child of viewGroup, using the layout parameters
            // built during inflation.
            viewGroup.addView(inflate);
        }
        // Attaching happens before binding, so a bind failure leaves the new view already added to
        // viewGroup when z is true.
        return bind(inflate);
    }

    /**
     * Resolves every required ID under the given root with nested null checks: each lookup runs
     * only if all earlier ones found a view, and the first null skips every later lookup and
     * leaves the nested blocks to the throw at the end. The argument must be the layout root, a
     * LinearLayout, because it is cast and stored as rootLayout. Calling bind twice on the same
     * root returns two instances that refer to the same views.
     */
    public static FragmentSettingsBinding bind(View view) {
        // i always holds the ID last looked up; after the chain it tells the error message which
        // view was missing.
        int i = R.id.aboutContainer;
        // findViewById searches the view and its descendants and returns null when nothing has
        // that ID; a found view of another class fails the cast with ClassCastException before the
        // null check runs.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
        if (linearLayout != null) {
            i = R.id.achievementsCountView;
            AchievementsCountView achievementsCountView = (AchievementsCountView) view.findViewById(i);
            if (achievementsCountView != null) {
                i = R.id.authView;
                AuthView authView = (AuthView) view.findViewById(i);
                if (authView != null) {
                    i = R.id.badgeTextView;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
                    if (appCompatTextView != null) {
                        i = R.id.buttonApplyPromoCode;
                        MaterialButton materialButton = (MaterialButton) view.findViewById(i);
                        if (materialButton != null) {
                            i = R.id.buttonDisableAds;
                            MaterialButton materialButton2 = (MaterialButton) view.findViewById(i);
                            if (materialButton2 != null) {
                                i = R.id.buttonEvents;
                                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(i);
                                if (constraintLayout != null) {
                                    i = R.id.buttonRestorePurchases;
                                    MaterialButton materialButton3 = (MaterialButton) view.findViewById(i);
                                    if (materialButton3 != null) {
                                        i = R.id.buttonSwipeHistory;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(i);
                                        if (constraintLayout2 != null) {
                                            i = R.id.closeButton;
                                            MaterialButton materialButton4 = (MaterialButton) view.findViewById(i);
                                            if (materialButton4 != null) {
                                                // The root cast happens only after closeButton is
                                                // found, so a non-LinearLayout root with all earlier
                                                // IDs present throws ClassCastException at this
                                                // point, not the missing-view exception.
                                                LinearLayout linearLayout2 = (LinearLayout) view;
                                                i = R.id.deleteAccountButton;
                                                MaterialButton materialButton5 = (MaterialButton) view.findViewById(i);
                                                if (materialButton5 != null) {
                                                    i = R.id.deleteAccountContainer;
                                                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(i);
                                                    if (linearLayout3 != null) {
                                                        i = R.id.editTextPromoCode;
                                                        AppCompatEditText appCompatEditText = (AppCompatEditText) view.findViewById(i);
                                                        if (appCompatEditText != null) {
                                                            i = R.id.feelingRecyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                                                            if (recyclerView != null) {
                                                                i = R.id.generalNotificationSwitch;
                                                                SwitchMaterial switchMaterial = (SwitchMaterial) view.findViewById(i);
                                                                if (switchMaterial != null) {
                                                                    // imageViewEvents is required even though the
                                                                    // constructor does not keep it; removing this ID
                                                                    // from the layout still makes bind throw.
                                                                    i = R.id.imageViewEvents;
                                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(i);
                                                                    if (appCompatImageView != null) {
                                                                        i = R.id.imageViewSwipeHistory;
                                                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(i);
                                                                        if (appCompatImageView2 != null) {
                                                                            i = R.id.instagramContainer;
                                                                            LinearLayout linearLayout4 = (LinearLayout) view.findViewById(i);
                                                                            if (linearLayout4 != null) {
                                                                                // languageContainer, like languageTitleTextView and
                                                                                // scrollView further down, must exist for bind to
                                                                                // succeed, although no field holds it.
                                                                                i = R.id.languageContainer;
                                                                                LinearLayout linearLayout5 = (LinearLayout) view.findViewById(i);
                                                                                if (linearLayout5 != null) {
                                                                                    i = R.id.languageRecyclerView;
                                                                                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(i);
                                                                                    if (recyclerView2 != null) {
                                                                                        i = R.id.languageTitleTextView;
                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(i);
                                                                                        if (appCompatTextView2 != null) {
                                                                                            i = R.id.layoutPurchaseVariants;
                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(i);
                                                                                            if (constraintLayout3 != null) {
                                                                                                i = R.id.notificationContainer;
                                                                                                LinearLayout linearLayout6 = (LinearLayout) view.findViewById(i);
                                                                                                if (linearLayout6 != null) {
                                                                                                    i = R.id.notificationTitleTextView;
                                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(i);
                                                                                                    if (appCompatTextView3 != null) {
                                                                                                        i = R.id.profileStatusView;
                                                                                                        ProfileStatusView profileStatusView = (ProfileStatusView) view.findViewById(i);
                                                                                                        if (profileStatusView != null) {
                                                                                                            i = R.id.refreshButton;
                                                                                                            MaterialButton materialButton6 = (MaterialButton) view.findViewById(i);
                                                                                                            if (materialButton6 != null) {
                                                                                                                i = R.id.resetMarkerActivitiesButton;
                                                                                                                MaterialButton materialButton7 = (MaterialButton) view.findViewById(i);
                                                                                                                if (materialButton7 != null) {
                                                                                                                    i = R.id.resetMarkerActivitiesContainer;
                                                                                                                    LinearLayout linearLayout7 = (LinearLayout) view.findViewById(i);
                                                                                                                    if (linearLayout7 != null) {
                                                                                                                        // The NestedScrollView is checked and passed on only
                                                                                                                        // so its presence is enforced; its cast means the ID
                                                                                                                        // must sit on a NestedScrollView or subclass.
                                                                                                                        i = R.id.scrollView;
                                                                                                                        NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(i);
                                                                                                                        if (nestedScrollView != null) {
                                                                                                                            i = R.id.sendActivityContainer;
                                                                                                                            LinearLayout linearLayout8 = (LinearLayout) view.findViewById(i);
                                                                                                                            if (linearLayout8 != null) {
                                                                                                                                i = R.id.skeletonContainer;
                                                                                                                                FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
                                                                                                                                if (frameLayout != null) {
                                                                                                                                    i = R.id.skillNotificationSwitch;
                                                                                                                                    SwitchMaterial switchMaterial2 = (SwitchMaterial) view.findViewById(i);
                                                                                                                                    if (switchMaterial2 != null) {
                                                                                                                                        i = R.id.tasksNotificationSwitch;
                                                                                                                                        SwitchMaterial switchMaterial3 = (SwitchMaterial) view.findViewById(i);
                                                                                                                                        if (switchMaterial3 != null) {
                                                                                                                                            i = R.id.textViewAdsDescription;
                                                                                                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(i);
                                                                                                                                            if (appCompatTextView4 != null) {
                                                                                                                                                i = R.id.textViewAdsDisabled;
                                                                                                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(i);
                                                                                                                                                if (appCompatTextView5 != null) {
                                                                                                                                                    // The four text views for events and swipe history,
                                                                                                                                                    // from here through textViewSwipeHistoryDescription,
                                                                                                                                                    // are all required in sequence and none is stored as
                                                                                                                                                    // a field.
                                                                                                                                                    i = R.id.textViewEvents;
                                                                                                                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(i);
                                                                                                                                                    if (appCompatTextView6 != null) {
                                                                                                                                                        i = R.id.textViewEventsDescription;
                                                                                                                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) view.findViewById(i);
                                                                                                                                                        if (appCompatTextView7 != null) {
                                                                                                                                                            i = R.id.textViewSwipeHistory;
                                                                                                                                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) view.findViewById(i);
                                                                                                                                                            if (appCompatTextView8 != null) {
                                                                                                                                                                i = R.id.textViewSwipeHistoryDescription;
                                                                                                                                                                AppCompatTextView appCompatTextView9 = (AppCompatTextView) view.findViewById(i);
                                                                                                                                                                if (appCompatTextView9 != null) {
                                                                                                                                                                    i = R.id.userStatusContainer;
                                                                                                                                                                    LinearLayout linearLayout9 = (LinearLayout) view.findViewById(i);
                                                                                                                                                                    if (linearLayout9 != null) {
                                                                                                                                                                        i = R.id.uuidTextView;
                                                                                                                                                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) view.findViewById(i);
                                                                                                                                                                        if (appCompatTextView10 != null) {
                                                                                                                                                                            i = R.id.viewSeparator;
                                                                                                                                                                            // The last lookup, kept uncast so any view type
                                                                                                                                                                            // passes; only a missing R.id.viewSeparator can fail
                                                                                                                                                                            // here.
                                                                                                                                                                            View findViewById = view.findViewById(i);
                                                                                                                                                                            if (findViewById != null) {
                                                                                                                                                                                // Reached only when all lookups succeeded;
                                                                                                                                                                                // linearLayout2 appears twice, filling both root and
                                                                                                                                                                                // rootLayout, and the arguments follow the
                                                                                                                                                                                // constructor's parameter order exactly, so a
                                                                                                                                                                                // changed order there must be mirrored here.
                                                                                                                                                                                return new FragmentSettingsBinding(linearLayout2, linearLayout, achievementsCountView, authView, appCompatTextView, materialButton, materialButton2, constraintLayout, materialButton3, constraintLayout2, materialButton4, linearLayout2, materialButton5, linearLayout3, appCompatEditText, recyclerView, switchMaterial, appCompatImageView, appCompatImageView2, linearLayout4, linearLayout5, recyclerView2, appCompatTextView2, constraintLayout3, linearLayout6, appCompatTextView3, profileStatusView, materialButton6, materialButton7, linearLayout7, nestedScrollView, linearLayout8, frameLayout, switchMaterial2, switchMaterial3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, linearLayout9, appCompatTextView10, findViewById);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, with i still set to that ID. For example,
        // if every view up to sendActivityContainer exists but R.id.skeletonContainer does not,
        // the frameLayout check fails, every later lookup is skipped, and i holds
        // R.id.skeletonContainer. getResourceName returns the full package:type/entry name, here
        // ending in id/skeletonContainer.
        String resourceName = view.getResources().getResourceName(i);
        // A NullPointerException is thrown rather than returning null, so inflate and bind either
        // produce a complete binding or none; the message is the fixed prefix followed by the
        // resource name, so only the first missing ID is ever reported even when several are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
