/*
 * Container fragment that builds its one screen from its arguments: it reads the idea parcelable
 * that IdeaOpenAction stores under param_idea and passes it on to PlanFavoriteFragment.
 */
package app.favorites.handlers;

import ai.treep.app.ui.fragment.favorites.PlanFavoriteFragment;
import ai.treep.domain.model.Idea;

import android.os.Bundle;

import ai.treep.app.base.BaseContainerFragment;

import com.github.terrakok.cicerone.Screen;

import kotlin.Pair;

import navigation.Navigation;

import kotlin.jvm.internal.Reflection;

public final class PlanFavoriteHostFragment extends BaseContainerFragment {
    public PlanFavoriteHostFragment() {
        super(0, 0, null, 7);
    }

    @Override
    public Screen getScreen() {
        Bundle arguments = getArguments();
        // With no arguments bundle, null is passed on as the idea instead of failing here.
        return Navigation.createScreen(Reflection.getOrCreateKotlinClass(PlanFavoriteFragment.class), new Pair<>("param_idea", arguments == null ? null : (Idea) arguments.getParcelable("param_idea")));
    }
}
