/*
 * A four-argument function for FastAdapter's click callback. It extends Kotlin's Lambda with arity
 * 4 and implements Function4, so Kotlin code can use it as a (View, IAdapter, IItem, Int) ->
 * Boolean value. The Boolean it returns tells the adapter whether the click was consumed.
 */
package likes;

import ai.treep.app.ui.fragment.profile.UserIdeaLikedFragment;

import android.view.View;

import app.cards.IdeaProfileItem;
import app.ideas.actions.IdeaContainerFragment;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

import kotlin.Pair;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navigation.Navigation;

/**
 * A tap on one of the ideas the user liked opens that idea. Other rows (the progress footer) are not
 * consumed.
 */
public final class ItemClickListener extends Lambda<Boolean> implements Function4<View, IAdapter<IItem<?>>, IItem<?>, Integer, Boolean> {
    public final UserIdeaLikedFragment fragment;

    public ItemClickListener(UserIdeaLikedFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke(View view, IAdapter<IItem<?>> adapter, IItem<?> item, Integer position) {
        // Anything but an IdeaProfileItem returns false without navigating.
        if (!(item instanceof IdeaProfileItem)) {
            return false;
        }
        IdeaProfileItem ideaItem = (IdeaProfileItem) item;
        // Starts IdeaContainerFragment as a new flow. It passes the idea's id, the idea itself,
        // "profile" as PARAM_FROM and PARAM_MY_IDEA, which is always false here.
        fragment.routerStartFlow(Navigation.create(Reflection.getOrCreateKotlinClass(IdeaContainerFragment.class),
                new Pair<>("PARAM_IDEA_ID", ideaItem.idea.getId()),
                new Pair<>("PARAM_IDEA", ideaItem.idea),
                new Pair<>("PARAM_FROM", "profile"),
                new Pair<>("PARAM_MY_IDEA", false)));
        return true;
    }
}
