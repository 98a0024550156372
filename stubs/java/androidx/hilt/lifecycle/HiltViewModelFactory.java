// Stand-in for androidx.hilt.lifecycle (no served package): the ViewModelProvider.Factory given to
// Hilt activities and fragments. A ViewModel whose class name is a key of the map is built by its
// assisted factory with a SavedStateHandle of the owner; any other class goes to the default
// factory (SavedStateViewModelFactory).
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;
    private final AbstractSavedStateViewModelFactory assistedFactory;
    private final ViewModelProvider.Factory defaultFactory;

    HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Application application,
                         Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
        this.factories = factories;
        this.defaultFactory = new SavedStateViewModelFactory(application, owner, defaultArgs);
        this.assistedFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass,
                                                     SavedStateHandle handle) {
                return modelClass.cast(factories.get(modelClass.getName()).get().create(handle));
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factories.containsKey(modelClass.getName())
                ? assistedFactory.create(modelClass)
                : defaultFactory.create(modelClass);
    }
}
