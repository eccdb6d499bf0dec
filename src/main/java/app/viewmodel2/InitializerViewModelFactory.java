/*
 * ViewModelProvider factory that finds the requested class among the initializers passed at
 * construction and builds the view model by invoking the matching function with the extras.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls, ViewModelExtras extras) {
        ViewModel viewModel = null;

        // The last initializer registered for the class decides the result
        for(ViewModelInitializer<?> initializer : this.initializers)
            if (Intrinsics.areEqual(initializer.viewModelClass, cls)) {
                Object created = initializer.initializer.invoke(extras);
                // Every match is invoked. A result that is not a ViewModel resets viewModel to
                // null, discarding an earlier match.
                viewModel = created instanceof ViewModel ? (ViewModel)created : null;
            }

        // An empty initializer array, no match, or a non-ViewModel last result all end here.
        if (viewModel == null)
            throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
        else
            return (T)viewModel;
    }
}
