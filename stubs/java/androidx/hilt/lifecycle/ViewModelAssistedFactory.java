// Stand-in for androidx.hilt.lifecycle (no served package): the factory each *_AssistedFactory
// implements; it builds one ViewModel, given the ViewModel's SavedStateHandle.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
