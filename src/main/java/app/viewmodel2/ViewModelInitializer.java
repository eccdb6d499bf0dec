package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a view model class with the function that creates it from extras.
 */
public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final Function1<ViewModelExtras, T> initializer;

    public ViewModelInitializer(Class<T> clazz, Function1<? super ViewModelExtras, ? extends T> initializer) {
        this.viewModelClass = clazz;
        // The cast only narrows variance; the function still accepts any extras and returns a T.
        this.initializer = (Function1<ViewModelExtras, T>) initializer;
    }
}
