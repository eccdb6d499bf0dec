/*
 * Creates view models by looking them up in a dependency scope, using the class, qualifier and
 * parameter supplier held in its arguments, with no saved state involved.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import arguments.ViewModelArguments;

import callback.DialogListener;

import observer.Observer;

import reflect.KClass;

import runtime.Intrinsics;

import scope.ObjectScope;

public final class ScopedViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    public final ObjectScope scope;
    public final ViewModelArguments args;

    public ScopedViewModelFactory(ObjectScope scope, ViewModelArguments args) {
        // Only scope is null-checked; args is read at each create call.
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.args = args;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) scope.get((KClass) args.modelClass, (Observer) args.qualifier, (DialogListener) args.parameters);
    }

}
