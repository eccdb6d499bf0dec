package ai.treep.app.ui.fragment.profileedit;

import ai.treep.app.core.presentation.ErrorHandler;

import android.content.ComponentCallbacks;

import pl.c_2;

import sl.a_2;

import tl.a0_2;
import tl.m_2;

/**
 * Provider behind ProfileEditFragment.errorHandler.
 */
public final class ProfileEditFragment$ErrorHandlerProvider extends m_2 implements a_2 {
    public final ComponentCallbacks fragment;

    /**
     * scope and parameters are not stored, and the lookup uses null for both.
     */
    public ProfileEditFragment$ErrorHandlerProvider(ComponentCallbacks fragment, zp.a_2 scope, a_2 parameters) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return c_2.d(fragment).a(a0_2.a(ErrorHandler.class), null, null);
    }
}
