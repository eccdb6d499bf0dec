/*
 * Dispatches the idea screen's click events: one listener class serves many views, and the label
 * given at construction picks which action a click runs, such as the overflow menu, sharing,
 * comments, the author's profile, the idea's location or a purchase query. Every branch reads live
 * state from the IdeaFragment (currentIdea, profile, myIdea, totalComments) at click time, so
 * branches that need an idea skip work, fall back or pass null while currentIdea is null. Overflow
 * menu items go through onIdeaMenuItemClick, whose shared overload takes the remove and complaint
 * actions as functions.
 */
package app.ideas.actions;

import ai.treep.R;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.domain.model.Author;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.Location;
import ai.treep.domain.model.Profile;
import ai.treep.domain.model.type.ActionType;
import android.content.Intent;
import android.net.Uri;
import app.action.ShareTextIntentCreator;
import android.view.MenuItem;
import app.click.ComplaintDialogKt;
import app.dialog.AlertButtonOrientation;
import app.dialog.AlertDialogAction;
import app.dialog.OptionDialogs;
import ideas.IdeaRemoveAction;
import com.github.terrakok.cicerone.androidx.ActivityScreen;
import app.metrics.AnalyticsEvent;
import androidx.appcompat.widget.PopupMenu;
import app.base.BaseFragment;
import androidx.appcompat.app.AlertDialog;
import ai.treep.domain.model.type.ComplaintType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.comments.CommentsRoute;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.util.DynamicLinks;
import kotlin.collections.CollectionsKt;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import navigation.Navigation;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import billing.BillingManager;
import style.ViewStyler;

import android.content.Context;
import android.view.View;

public final class IdeaMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 8 each have a case, and any other value runs the default
     * branch, which logs DISABLE_ADS_LABEL_CLICK and queries SKU details.
     */
    public final int label;
    public final IdeaFragment fragment;

    public IdeaMenuClickListener(final IdeaFragment fragment, final int label) {
        this.label = label;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // Shared by both author-profile branches, labels 5 and 6.
        final AnalyticsEvent userClickEvent = AnalyticsEvent.IDEA_USER_CLICK;
        // Stays null unless a branch finds an author on the current idea; labels 0, 5 and 6 fill
        // it.
        Long authorId = null;
        switch (this.label) {
            case 0: {
                final IdeaFragment ideaFragment = this.fragment;
                Intrinsics.checkNotNullParameter(ideaFragment, "this$0");
                final Profile profile = ideaFragment.profile;
                // The viewer's id is null when no profile is loaded.
                final Long id = profile != null ? Long.valueOf(profile.getId()) : null;
                final Idea msg = ideaFragment.currentIdea;
                if (msg != null) {
                    final Author author = msg.getAuthor();
                    if (author != null) {
                        authorId = author.getId();
                    }
                }
                // The general menu is used only when the viewer's id differs from the author's and
                // myIdea is false; otherwise the own-idea menu is inflated. areEqual treats two
                // nulls as equal, so with no profile and no author (id null, authorId null) the
                // result is R.menu.idea_menu_my_idea.
                final int menuRes = !Intrinsics.areEqual(id, authorId) && !ideaFragment.myIdea ? R.menu.idea_menu : R.menu.idea_menu_my_idea;
                Intrinsics.checkNotNullExpressionValue(v, "it");
                final PopupMenu popupMenu = new PopupMenu(ideaFragment.requireContext(), v, 0);
                popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
                // currentIdea is read again here; if it is null, the popup still shows but its
                // items get no click listener.
                final Idea currentIdea = ideaFragment.currentIdea;
                if (currentIdea != null) {
                    // The lambda captures this idea instance, so a later change to currentIdea
                    // does not change what the menu items act on.
                    popupMenu.setOnMenuItemClickListener(menuItem -> onIdeaMenuItemClick(ideaFragment, currentIdea, menuItem));
                }
                popupMenu.show();
                return;
            }
            case 1: {
                final IdeaFragment ideaFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(ideaFragment4, "this$0");
                // Labels 1 and 2 run the same toggle, so two different views can expand or
                // collapse the same section.
                ViewStyler.toggle(ideaFragment4.getBinding().collapsibleView);
                return;
            }
            case 2: {
                final IdeaFragment ideaFragment9 = this.fragment;
                Intrinsics.checkNotNullParameter(ideaFragment9, "this$0");
                ViewStyler.toggle(ideaFragment9.getBinding().collapsibleView);
                return;
            }
            case 3: {
                final IdeaFragment ideaFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(ideaFragment2, "this$0");
                final Idea idea = ideaFragment2.currentIdea;
                // Comments open only for a loaded idea; the current comment total is sent along
                // with its id.
                if (idea != null) {
                    final long id = idea.getId();
                    final int totalComments = ideaFragment2.totalComments;
                    final KClass kClass = Reflection.getOrCreateKotlinClass(CommentsRoute.class);
                    final Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>("PARAM_IDEA_ID", Long.valueOf(id));
                    pairs[1] = new Pair<>("PARAM_ONLY_SEND_MESSAGE", Integer.valueOf(totalComments));
                    // Opened with routerStartFlow, whereas the profile branches use
                    // routerNavigateTo.
                    ideaFragment2.routerStartFlow(Navigation.createFlow(kClass, false, pairs));
                }
                return;
            }
            case 4: {
                final IdeaFragment ideaFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(ideaFragment3, "this$0");
                // The moment of leaving for the share sheet is stored in pausedAt before the share
                // screen starts.
                ideaFragment3.pausedAt = System.currentTimeMillis();
                final Idea msg2 = ideaFragment3.currentIdea;
                String shareLink;
                // The idea's own share link is preferred; a dynamic link is built only when the
                // idea or its link is null. With no idea at all, the id argument becomes the text
                // "null", because String.valueOf receives a null Long.
                if (msg2 == null || (shareLink = msg2.getShareLink()) == null) {
                    final Context requireContext = ideaFragment3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    shareLink = DynamicLinks.createDynamicLink(requireContext, ActionType.IDEAS, String.valueOf(msg2 != null ? Long.valueOf(msg2.getId()) : null));
                }
                final ShareTextIntentCreator msg3 = new ShareTextIntentCreator((String) null, shareLink);
                // The share intent is launched as an activity screen keyed actionShareText.
                ideaFragment3.routerStartFlow(ActivityScreen.Companion.invoke("actionShareText", null, msg3));
                return;
            }
            case 5: {
                final IdeaFragment ideaFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(ideaFragment5, "this$0");
                final Boolean hideCloseButton = Boolean.FALSE;
                final Idea msg4 = ideaFragment5.currentIdea;
                if (msg4 != null) {
                    final Author openProfileLink = msg4.getAuthor();
                    if (openProfileLink != null) {
                        authorId = openProfileLink.getId();
                    }
                }
                // The author id is null when the idea or its author is missing, and is still
                // passed on as the user argument.
                final FragmentScreen b2 = Navigation.screen(Reflection.getOrCreateKotlinClass(ProfileFragment.class), new Pair<>("hideCloseButton", hideCloseButton), new Pair<>("user", authorId));
                Navigation.prepare(b2);
                ideaFragment5.routerNavigateTo(b2);
                // Analytics is logged after navigation, tagged with the source idea.
                ideaFragment5.getAnalytics().logEvent(userClickEvent, new Pair<>("from", "idea"));
                return;
            }
            case 6: {
                final IdeaFragment ideaFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(ideaFragment6, "this$0");
                final Boolean hideCloseButton = Boolean.FALSE;
                final Idea msg5 = ideaFragment6.currentIdea;
                if (msg5 != null) {
                    final Author openProfileLink2 = msg5.getAuthor();
                    if (openProfileLink2 != null) {
                        authorId = openProfileLink2.getId();
                    }
                }
                // Same steps as label 5: open the author's profile screen, then log the same
                // event.
                final FragmentScreen b3 = Navigation.screen(Reflection.getOrCreateKotlinClass(ProfileFragment.class), new Pair<>("hideCloseButton", hideCloseButton), new Pair<>("user", authorId));
                Navigation.prepare(b3);
                ideaFragment6.routerNavigateTo(b3);
                ideaFragment6.getAnalytics().logEvent(userClickEvent, new Pair<>("from", "idea"));
                return;
            }
            case 7: {
                final IdeaFragment ideaFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter(ideaFragment7, "this$0");
                // The location event is logged before any check, so it is recorded even when the
                // idea has no location.
                ideaFragment7.getAnalytics().logEvent(AnalyticsEvent.IDEA_LOCATION_CLICK, new Pair<>("from", "idea"));
                final Idea msg6 = ideaFragment7.currentIdea;
                if (msg6 != null) {
                    final Location last = msg6.getLocation();
                    if (last != null) {
                        // Builds a maps web URL from latitude, then longitude, plus a fixed zoom
                        // suffix.
                        final String link = "https://www.google.com/maps/@" + last.getLatitude() + "," + last.getLongitude() + ",20z";
                        Intrinsics.checkNotNullParameter(link, "link");
                        // The intent is created inside the screen's factory when the router opens
                        // it, as a plain ACTION_VIEW on the parsed URL.
                        ideaFragment7.routerNavigateTo(ActivityScreen.Companion.invoke("actionOpenCustomTab", null, context -> new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
                    }
                }
                return;
            }
            case 8: {
                final BaseFragment baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // The hashtag branch only logs an event; no navigation happens here.
                baseFragment.getAnalytics().logEvent(AnalyticsEvent.IDEA_HASHTAGS_CLICK, new Pair<>("from", "idea"));
                return;
            }
            default: {
                final IdeaFragment ideaFragment8 = this.fragment;
                Intrinsics.checkNotNullParameter(ideaFragment8, "this$0");
                ideaFragment8.getAnalytics().logEvent(AnalyticsEvent.DISABLE_ADS_LABEL_CLICK, new Pair<>("from", "idea"));
                // Queries SKU details for a single product id with the false flag;
                // IdeaSkuDetailsHandler receives the result for this fragment.
                ideaFragment8.getPreferences().querySkuDetails(CollectionsKt.listOf("ai.treep.ads"), false, new IdeaSkuDetailsHandler(ideaFragment8));
                return;
            }
        }
    }

    /**
     * Complain opens the complaint dialog, delete a removal confirmation. Always returns false.
     */
    private static boolean onIdeaMenuItemClick(IdeaFragment this$0, Idea idea, MenuItem item) {
        // Binds the remove and complaint actions to this fragment and idea, then delegates to the
        // shared overload.
        return onIdeaMenuItemClick(this$0, idea, item, new IdeaRemoveAction(this$0, idea), new IdeaComplaintAction(this$0, idea));
    }

    /**
     * The idea menu of the idea screen and of the feed, each with its own remove and complaint
     * actions. Always returns false.
     */
    static boolean onIdeaMenuItemClick(BaseFragment this$0, Idea idea, MenuItem item,
            Function1<? super AlertDialog, Unit> removeAction, Function2<? super String, ? super ComplaintType, Unit> complaintAction) {
        // This event is logged only for idea complaints, never for comment complaints.
        AnalyticsEvent event = AnalyticsEvent.IDEA_COMPLAINT_DIALOG;
        // The horizontal button layout and the fixed illustration are used only by the removal
        // dialog.
        AlertButtonOrientation orientation = AlertButtonOrientation.ALERT_HORIZONTAL;
        Integer illustration = R.drawable.ill_cool_man;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(idea, "$idea");
        Intrinsics.checkNotNullParameter(item, "menuItem");
        int itemId = item.getItemId();
        // Item ids other than option_complain and option_delete_complain fall through and do
        // nothing.
        if (itemId != R.id.option_complain) {
            if (itemId == R.id.option_delete_complain) {
                Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String string = this$0.getString(R.string.remove_idea_title);
                String string2 = this$0.getString(R.string.remove_my_idea_description);
                // No is bound to DismissDialogAction and Yes to removeAction, so removal runs only
                // after the user confirms.
                AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
                String string3 = this$0.getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no)");
                alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, true, null, DismissDialogAction.INSTANCE, 22);
                String string4 = this$0.getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.yes)");
                alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, false, null, removeAction, 30);
                OptionDialogs.showOptionDialog(context, orientation, string, string2, false, null, illustration, CollectionsKt.listOf(alertDialogActionArr), false, false,
                        this$0.getColorType(), this$0.getThemeType(), null, 2456);
            }
        } else {
            this$0.getAnalytics().logEvent(event);
            Context context = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // complaintAction takes a String and a ComplaintType from the complaint dialog.
            ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), complaintAction);
        }
        return false;
    }
}
