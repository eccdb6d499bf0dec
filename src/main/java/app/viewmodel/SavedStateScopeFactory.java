/*
 * Creates view models through a dependency scope while wiring in saved state. The constructor
 * hands the registry owner and initial state to the AndroidX base factory, which supplies a
 * SavedStateHandle to create; create then looks the model up in the scope with that handle
 * prepended to its parameters.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import arguments.ViewModelArguments;

import callback.DialogListener;

import observer.Observer;

import parameters.ParameterList;

import reflect.KClass;

import runtime.Intrinsics;

import savedstate.StateRegistryOwner;

import scope.ObjectScope;

public final class SavedStateScopeFactory<T extends ViewModel> extends AbstractSavedStateViewModelFactory {
    public final ObjectScope scope;
    public final ViewModelArguments args;

    public SavedStateScopeFactory(ObjectScope scope, ViewModelArguments args) {
        // requireRegistry is static because it must run inside the super call, before the instance
        // exists; the initial state Bundle becomes the default arguments for new handles.
        super(requireRegistry(scope, args), (Bundle) args.initialState);
        this.scope = scope;
        this.args = args;
    }

    // Resolves the view model from the scope, with the saved state handle put first in its parameters
    @Override
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        return (T) scope.get((KClass) args.modelClass, (Observer) args.qualifier, () -> {
            DialogListener provider = (DialogListener) this.args.parameters;
            ParameterList extras;
            if (provider != null) {
                extras = (ParameterList) provider.invoke();
            } else {
                extras = null;
            }
            if (extras == null) {
                extras = new ParameterList(null, 1);
            }
            SavedStateHandle value = handle;
            Intrinsics.checkNotNullParameter(value, "value");
            // Inserting at index 0 makes the handle the first parameter, so supplied parameters
            // (a, b) become (handle, a, b). With no supplier or a null result, a new ParameterList
            // is used instead.
            extras.values.add(0, value);
            return extras;
        });
    }

    private static StateRegistryOwner requireRegistry(ObjectScope scope, ViewModelArguments args) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        StateRegistryOwner registry = (StateRegistryOwner) args.registryOwner;
        // Without a registry owner there is nowhere to save state, so construction fails with
        // IllegalStateException.
        if (registry == null) {
            throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner".toString());
        }
        return registry;
    }

}
