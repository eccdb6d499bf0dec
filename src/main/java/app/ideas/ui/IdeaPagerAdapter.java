/*
 * Supplies exactly two fragment pages to a ViewPager2: position 0 shows UserIdeaFragment and every
 * other position shows UserIdeaLikedFragment. Each page receives the id given at construction,
 * which may be null, under the "user" argument key.
 */
package app.ideas.ui;

import ai.treep.app.ui.fragment.profile.UserIdeaFragment;
import ai.treep.app.ui.fragment.profile.UserIdeaLikedFragment;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import kotlin.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class IdeaPagerAdapter extends FragmentStateAdapter {

    public final Long itemId;

    public IdeaPagerAdapter(
        FragmentManager fm,
        Lifecycle lifecycle,
        Long currentItem) {
        super(fm, lifecycle);

        itemId = currentItem;
    }

    @Override
    public androidx.fragment.app.Fragment createFragment(int position) {
        final androidx.fragment.app.Fragment fragment;

        // getItemCount returns 2, so the else branch serves position 1.
        if (position == 0) {
            fragment = new UserIdeaFragment();
        } else {
            fragment = new UserIdeaLikedFragment();
        }

        // A new fragment is built on each call, and the adapter keeps no reference to it.
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("user", this.itemId)));
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

}
