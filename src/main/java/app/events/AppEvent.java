/*
 * Defines the messages that screens and components post to one another through the event bus. Each
 * nested final class is one kind of event, and listeners are picked by that class alone. Events
 * with no payload expose a shared INSTANCE; others carry the idea, skill, task, comment id, text,
 * coordinates, purchase details or menu item the receiver needs. Payload fields are final and set
 * only in constructors, so an event cannot change after it is posted.
 */
package app.events;

import ai.treep.domain.model.Comment;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.Skill;

import navigation.MainMenu;

import com.android.billingclient.api.SkuDetails;

import ai.treep.domain.model.Position;

/**
 * Declares no methods; a subtype matters only through its exact runtime class, which the bus uses
 * as the routing key, and through the fields it carries.
 */
public abstract class AppEvent {

    public static final class Next extends AppEvent {
        /**
         * Holds no data, so this shared instance can be posted every time; a new Next() reaches
         * the same listeners, since routing compares class names, not identity.
         */
        public static final Next INSTANCE = new Next();

        public Next() {
        }
    }
    public static final class Skip extends AppEvent {

        public static final Skip INSTANCE = new Skip();

        public Skip() {
        }
    }

    public static final class Close extends AppEvent {
        public static final Close INSTANCE = new Close();

        public Close() {
        }
    }
    public static final class Open extends AppEvent {
        public static final Open INSTANCE= new Open();

        public Open() {
        }
    }

    public static final class IdeaUpdated extends AppEvent {

        /**
         * Kept as the reference passed in; listeners read it later on the main thread, so they see
         * the idea as it stands when they run.
         */
        public final Idea idea;

        public IdeaUpdated(Idea idea) {
            this.idea = idea;
        }
    }
    public static final class IdeaDeleted extends AppEvent {

        public final Idea idea;

        public IdeaDeleted(Idea idea) {
            this.idea = idea;
        }
    }

    public static final class CommentDeleted extends AppEvent {

        public CommentDeleted(long id) {
        }
    }
    public static final class CommentLiked extends AppEvent {

        public final long id;

        public CommentLiked(Comment comment, long id) {
            this.id = id;
        }
    }

    public static final class IdeaBookmarked extends AppEvent {
        /**
         * Bookmarking, hiding and archiving each have their own class, so a listener for one never
         * receives the others, even though all carry just an idea.
         */
        public final Idea idea;

        public IdeaBookmarked(Idea idea) {
            this.idea = idea;
        }
    }
    public static final class IdeaHidden extends AppEvent {
        public final Idea idea;

        public IdeaHidden(Idea idea) {
            this.idea = idea;
        }
    }
    public static final class IdeaArchived extends AppEvent {
        public final Idea idea;

        public IdeaArchived(Idea idea) {
            this.idea = idea;
        }
    }
    public static final class IdeaOpened extends AppEvent {
        public final Idea idea;

        public IdeaOpened(Idea idea) {
            this.idea = idea;
        }
    }
    public static final class IdeaSelected extends AppEvent {
        public final Idea idea;

        public IdeaSelected(Idea idea) {
            this.idea = idea;
        }
    }
    public static final class SkillSelected extends AppEvent {
        /**
         * Selection and deselection are separate classes, so a screen that tracks both must
         * subscribe to each.
         */
        public final Skill skill;

        public SkillSelected(Skill skill) {
            this.skill = skill;
        }
    }
    public static final class SkillDeselected extends AppEvent {
        public final Skill skill;

        public SkillDeselected(Skill skill) {
            this.skill = skill;
        }
    }

    public static final class IdeaShareRequested extends AppEvent {
    public IdeaShareRequested(Idea idea) {
    }
}
    public static final class Back extends AppEvent {
        public static final Back INSTANCE = new Back();

        public Back() {
        }
    }
    public static final class Logout extends AppEvent {
        public static final Logout INSTANCE = new Logout();

        public Logout() {
        }
    }
    public static final class NameChanged extends AppEvent {
        public final String name;

        /**
         * No check runs here, so null or empty names pass through to listeners unchanged.
         */
        public NameChanged(String name) {
            this.name = name;
        }
    }
    public static final class Cancel extends AppEvent {
        public static final Cancel INSTANCE = new Cancel();

        public Cancel() {
        }
    }
    public static final class Done extends AppEvent {
        public static final Done INSTANCE = new Done();

        public Done() {
        }
    }
    public static final class Dismiss extends AppEvent {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
        }
    }
    public static final class Restore extends AppEvent {
        public static final Restore INSTANCE = new Restore();

        public Restore() {
        }
    }
    public static final class Submit extends AppEvent {
        public static final Submit INSTANCE = new Submit();

        public Submit() {
        }
    }
    public static final class PurchaseStarted extends AppEvent {
        public final SkuDetails details;

        /**
         * Stores the SkuDetails passed in without copying or checking it.
         */
        public PurchaseStarted(SkuDetails details) {
            this.details = details;
        }
    }
    /**
     * No shared instance here: each post needs a new object, though any instance reaches the same
     * listeners.
     */
    public static final class Reload extends AppEvent {}

    /** The swipe history changed (a card was liked or skipped): it loads again. */
    public static final class HistoryUpdated extends AppEvent {}

    /** The notification inbox's events changed: it loads them again. */
    public static final class NotificationsChanged extends AppEvent {}

    /** The inbox was left with unread events: they are marked read. */
    public static final class NotificationsRead extends AppEvent {
        /**
         * Shared instance; the implicit public constructor still allows separate ones, which route
         * the same way.
         */
        public static final NotificationsRead INSTANCE = new NotificationsRead();
    }

    /** An achievement's screen closed: the achievements list loads again. */
    public static final class AchievementClosed extends AppEvent {
        public static final AchievementClosed INSTANCE = new AchievementClosed();
    }

    /** A task's state or planned day changed: the task list moves it in place, or loads again. */
    public static final class TaskUpdated extends AppEvent {
        public final app.core.domain.model.Task task;

        /**
         * Stored by reference, so the list sees the task's state as of when the listener runs.
         */
        public TaskUpdated(app.core.domain.model.Task task) {
            this.task = task;
        }
    }

    /** A task left the plan: the task list drops it. */
    public static final class TaskRemoved extends AppEvent {
        public final app.core.domain.model.Task task;

        public TaskRemoved(app.core.domain.model.Task task) {
            this.task = task;
        }
    }

    /** The task list loads again, keeping what it shows until the new list comes. */
    public static final class TasksReload extends AppEvent {}

    /** The task list starts over from an empty screen. */
    public static final class TasksRestart extends AppEvent {}


    public static final class Swipe extends AppEvent {
        public final long durationMillis;
        public final float x;
        public final float y;
        /**
         * Arguments come as x, y, duration, not in the field declaration order, so callers must
         * pass the duration last.
         */
        public Swipe(float x, float y, long durationMillis) {
            this.x = x;
            this.y = y;
            this.durationMillis = durationMillis;

        }
    }

    public static final class Zoom extends AppEvent {
        public final double latitude;
        public final double longitude;
        /**
         * Latitude first, then longitude; neither is range-checked here.
         */
        public Zoom(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static final class SearchQuery extends AppEvent {

        public final String query;

        /**
         * Kept exactly as given, with no trimming, null or length check.
         */
        public SearchQuery(String query) {
            this.query = query;
        }
    }

    public static final class LocationChanged extends  AppEvent{

        public final Position position;
        /**
         * The position is stored as given; null is not rejected.
         */
        public LocationChanged(Position position){
            this.position = position;
        }
    }

    /** A bottom-menu item to open, e.g. the ideas tab from an empty list. */
    public static final class MenuSelected extends AppEvent {
        public final MainMenu menu;

        /**
         * Null is not rejected; the receiver gets whatever item was passed.
         */
        public MenuSelected(MainMenu menu) {
            this.menu = menu;
        }
    }
}
