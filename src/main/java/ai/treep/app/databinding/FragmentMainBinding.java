/*
 * Binds the views of the fragment_main layout, a ConstraintLayout root, to typed fields for the
 * main screen. Both inflate overloads build the tree and end in bind. bind walks a long chain of
 * required IDs in a fixed order: action bar, badge, ad banner buttons, card stack, zero views,
 * header, celebrity view and four timer text views. It returns a filled binding only when all of
 * them exist and otherwise throws. The constructor just keeps references, so the only path that
 * guarantees non-null fields is through bind.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.BalloonsView;
import ai.treep.app.ui.view.MatchCelebrityView;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.yuyakaido.android.cardstackview.CardStackView;

import l.b0.a;

public final class FragmentMainBinding implements a {

    public final LinearLayout actionbarLayout;
    /**
     * A ConstraintLayout Group is a helper that has its own ID and is found like any other view;
     * it is looked up here like the real views and is just as required.
     */
    public final Group badgeGroup;
    public final AppCompatTextView badgeTextView;
    public final BalloonsView balloonsView;
    public final MaterialButton buttonCloseAdsBanner;
    public final MaterialButton buttonDisableAds;
    public final MaterialButton buttonMyActivities;
    public final MaterialButton buttonProfile;
    public final MaterialButton buttonSkills;
    /**
     * Typed as FrameLayout rather than a button class, so callers get only the View and ViewGroup
     * API for it.
     */
    public final FrameLayout buttonWatchAds;
    public final FrameLayout cardStackSkeletonView;
    /**
     * A CardStackView from the cardstackview library; the layout must declare this exact class
     * under cardStackView, or the typed lookup in bind fails.
     */
    public final CardStackView cardStackView;
    /**
     * Points at the root view passed to bind, after it has been cast to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    public final ZeroView emptyZeroView;
    public final ZeroView errorZeroView;
    public final MaterialButton filterPlanButton;
    public final MaterialButton findSkillButton;
    public final FrameLayout headerContainer;
    public final AppCompatImageView imageViewTimeSeparator;
    public final LinearLayout layoutAdsBanner;
    public final MatchCelebrityView matchCelebrityView;
    public final AppCompatImageView notificationEventBadgeImageView;
    /**
     * The four timer text views are separate fields with separate IDs; bind requires each of them,
     * so removing any one from the layout makes binding fail.
     */
    public final AppCompatTextView textViewTimerMinute1;
    public final AppCompatTextView textViewTimerMinute2;
    public final AppCompatTextView textViewTimerSecond1;
    public final AppCompatTextView textViewTimerSecond2;

    /**
     * Does no null checks of its own. Values passed straight to this constructor are stored as
     * given, while bind only calls it after every lookup has succeeded.
     */
    public FragmentMainBinding(ConstraintLayout rootView, LinearLayout actionbarLayout, AppCompatImageView badgeButtonMaskView, Group badgeGroup, AppCompatTextView badgeTextView, BalloonsView balloonsView, MaterialButton buttonCloseAdsBanner, MaterialButton buttonDisableAds, MaterialButton buttonMyActivities, MaterialButton buttonProfile, MaterialButton buttonSkills, FrameLayout buttonWatchAds, FrameLayout cardStackSkeletonView, CardStackView cardStackView, ConstraintLayout rootLayout, ZeroView emptyZeroView, ZeroView errorZeroView, MaterialButton filterPlanButton, MaterialButton findSkillButton, FrameLayout headerContainer, AppCompatImageView imageViewTimeSeparator, LinearLayout layoutAdsBanner, MatchCelebrityView matchCelebrityView, AppCompatImageView notificationEventBadgeImageView, AppCompatTextView textViewTimerMinute1, AppCompatTextView textViewTimerMinute2, AppCompatTextView textViewTimerSecond1, AppCompatTextView textViewTimerSecond2) {
        this.actionbarLayout = actionbarLayout;
        this.badgeGroup = badgeGroup;
        this.badgeTextView = badgeTextView;
        this.balloonsView = balloonsView;
        this.buttonCloseAdsBanner = buttonCloseAdsBanner;
        this.buttonDisableAds = buttonDisableAds;
        this.buttonMyActivities = buttonMyActivities;
        this.buttonProfile = buttonProfile;
        this.buttonSkills = buttonSkills;
        this.buttonWatchAds = buttonWatchAds;
        this.cardStackSkeletonView = cardStackSkeletonView;
        this.cardStackView = cardStackView;
        this.rootLayout = rootLayout;
        this.emptyZeroView = emptyZeroView;
        this.errorZeroView = errorZeroView;
        this.filterPlanButton = filterPlanButton;
        this.findSkillButton = findSkillButton;
        this.headerContainer = headerContainer;
        this.imageViewTimeSeparator = imageViewTimeSeparator;
        this.layoutAdsBanner = layoutAdsBanner;
        this.matchCelebrityView = matchCelebrityView;
        this.notificationEventBadgeImageView = notificationEventBadgeImageView;
        this.textViewTimerMinute1 = textViewTimerMinute1;
        this.textViewTimerMinute2 = textViewTimerMinute2;
        this.textViewTimerSecond1 = textViewTimerSecond1;
        this.textViewTimerSecond2 = textViewTimerSecond2;
    }

    /**
     * Inflates without a parent, so no layout params are made for the root and the caller is
     * responsible for attaching it.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // that parent, while attaching stays with the explicit addView. A true attachToParent with
        // a null parent fails at that addView call.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is shared by both inflate paths, so the same required-ID checks apply however the
        // tree was created.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout containing all the required IDs.
     * findViewById checks the root itself and then its descendants.
     */
    public static FragmentMainBinding bind(View rootView) {
        int id;
        missingId: {
            // Every step sets id before its lookup, so whichever check fails first leaves its own
            // ID in id. If several views are missing, only the earliest one in this order is
            // reported.
            id = R.id.actionbarLayout;
            LinearLayout actionbarLayout = rootView.findViewById(id);
            if (actionbarLayout != null) {
                // badgeButtonMaskView is required just like the other views; bind fails if the
                // layout lacks it.
                id = R.id.badgeButtonMaskView;
                AppCompatImageView badgeButtonMaskView = rootView.findViewById(id);
                if (badgeButtonMaskView != null) {
                    // The Group is found by ID like a normal view; a missing Group stops the chain
                    // here just as a missing view would.
                    id = R.id.badgeGroup;
                    Group badgeGroup = rootView.findViewById(id);
                    if (badgeGroup != null) {
                        id = R.id.badgeTextView;
                        AppCompatTextView badgeTextView = rootView.findViewById(id);
                        if (badgeTextView != null) {
                            id = R.id.balloonsView;
                            // BalloonsView is a custom class, so the layout tag must be that
                            // class; a plain View under balloonsView would make the typed lookup
                            // throw ClassCastException.
                            BalloonsView balloonsView = rootView.findViewById(id);
                            if (balloonsView != null) {
                                id = R.id.buttonCloseAdsBanner;
                                MaterialButton buttonCloseAdsBanner = rootView.findViewById(id);
                                if (buttonCloseAdsBanner != null) {
                                    id = R.id.buttonDisableAds;
                                    MaterialButton buttonDisableAds = rootView.findViewById(id);
                                    if (buttonDisableAds != null) {
                                        id = R.id.buttonMyActivities;
                                        MaterialButton buttonMyActivities = rootView.findViewById(id);
                                        if (buttonMyActivities != null) {
                                            id = R.id.buttonProfile;
                                            MaterialButton buttonProfile = rootView.findViewById(id);
                                            if (buttonProfile != null) {
                                                id = R.id.buttonSkills;
                                                MaterialButton buttonSkills = rootView.findViewById(id);
                                                if (buttonSkills != null) {
                                                    // The declared type must match the XML element: if
                                                    // buttonWatchAds were a MaterialButton in the
                                                    // layout, this FrameLayout assignment would throw
                                                    // ClassCastException rather than reach the
                                                    // missing-ID message.
                                                    id = R.id.buttonWatchAds;
                                                    FrameLayout buttonWatchAds = rootView.findViewById(id);
                                                    if (buttonWatchAds != null) {
                                                        id = R.id.cardStackSkeletonView;
                                                        FrameLayout cardStackSkeletonView = rootView.findViewById(id);
                                                        if (cardStackSkeletonView != null) {
                                                            id = R.id.cardStackView;
                                                            CardStackView cardStackView = rootView.findViewById(id);
                                                            if (cardStackView != null) {
                                                                // The cast to ConstraintLayout runs only after the
                                                                // first thirteen lookups succeed, so a tree with an
                                                                // earlier missing view is reported by ID before any
                                                                // root-type mismatch.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                // emptyZeroView and errorZeroView are both ZeroView
                                                                // but have distinct IDs, so each must be present
                                                                // separately.
                                                                id = R.id.emptyZeroView;
                                                                ZeroView emptyZeroView = rootView.findViewById(id);
                                                                if (emptyZeroView != null) {
                                                                    id = R.id.errorZeroView;
                                                                    ZeroView errorZeroView = rootView.findViewById(id);
                                                                    if (errorZeroView != null) {
                                                                        id = R.id.filterPlanButton;
                                                                        MaterialButton filterPlanButton = rootView.findViewById(id);
                                                                        if (filterPlanButton != null) {
                                                                            id = R.id.findSkillButton;
                                                                            MaterialButton findSkillButton = rootView.findViewById(id);
                                                                            if (findSkillButton != null) {
                                                                                // headerContainer is a FrameLayout; the lookup only
                                                                                // checks that a view with this ID exists, not what
                                                                                // it contains.
                                                                                id = R.id.headerContainer;
                                                                                FrameLayout headerContainer = rootView.findViewById(id);
                                                                                if (headerContainer != null) {
                                                                                    id = R.id.imageViewTimeSeparator;
                                                                                    AppCompatImageView imageViewTimeSeparator = rootView.findViewById(id);
                                                                                    if (imageViewTimeSeparator != null) {
                                                                                        id = R.id.layoutAdsBanner;
                                                                                        LinearLayout layoutAdsBanner = rootView.findViewById(id);
                                                                                        if (layoutAdsBanner != null) {
                                                                                            // MatchCelebrityView is a custom view class; as with
                                                                                            // BalloonsView, the layout must use that exact class
                                                                                            // for this typed lookup to succeed.
                                                                                            id = R.id.matchCelebrityView;
                                                                                            MatchCelebrityView matchCelebrityView = rootView.findViewById(id);
                                                                                            if (matchCelebrityView != null) {
                                                                                                id = R.id.notificationEventBadgeImageView;
                                                                                                AppCompatImageView notificationEventBadgeImageView = rootView.findViewById(id);
                                                                                                if (notificationEventBadgeImageView != null) {
                                                                                                    // The timer views are checked in the order minute1,
                                                                                                    // minute2, second1, second2. For example, if only
                                                                                                    // textViewTimerSecond1 is missing, the chain stops
                                                                                                    // there and the message names it, even though
                                                                                                    // second2 is never searched.
                                                                                                    id = R.id.textViewTimerMinute1;
                                                                                                    AppCompatTextView textViewTimerMinute1 = rootView.findViewById(id);
                                                                                                    if (textViewTimerMinute1 != null) {
                                                                                                        id = R.id.textViewTimerMinute2;
                                                                                                        AppCompatTextView textViewTimerMinute2 = rootView.findViewById(id);
                                                                                                        if (textViewTimerMinute2 != null) {
                                                                                                            id = R.id.textViewTimerSecond1;
                                                                                                            AppCompatTextView textViewTimerSecond1 = rootView.findViewById(id);
                                                                                                            if (textViewTimerSecond1 != null) {
                                                                                                                id = R.id.textViewTimerSecond2;
                                                                                                                AppCompatTextView textViewTimerSecond2 = rootView.findViewById(id);
                                                                                                                if (textViewTimerSecond2 != null) {
                                                                                                                    // This is the only normal exit, reached only after
                                                                                                                    // all the lookups returned views; the root is cast
                                                                                                                    // once more for the constructor's first argument.
                                                                                                                    return new FragmentMainBinding((ConstraintLayout) rootView, actionbarLayout, badgeButtonMaskView, badgeGroup, badgeTextView, balloonsView, buttonCloseAdsBanner, buttonDisableAds, buttonMyActivities, buttonProfile, buttonSkills, buttonWatchAds, cardStackSkeletonView, cardStackView, rootLayout, emptyZeroView, errorZeroView, filterPlanButton, findSkillButton, headerContainer, imageViewTimeSeparator, layoutAdsBanner, matchCelebrityView, notificationEventBadgeImageView, textViewTimerMinute1, textViewTimerMinute2, textViewTimerSecond1, textViewTimerSecond2);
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
            // Runs only when some check failed. Breaking out of the labeled block falls through to
            // the throw, with id still holding the failing lookup.
            break missingId;
        }
        // getResourceName turns the numeric ID into package:type/entry form. For example, a
        // missing badgeGroup gives a name ending in id/badgeGroup.
        String missingId1 = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name signals a layout that does not match
        // this binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
