/*
 * Holds one string in LiveData that starts empty. setText uses setValue, so it must be called on
 * the main thread.
 */
package text.viewmodel;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class StringViewModel extends ViewModel {
    public final MutableLiveData<String> liveData;

    public StringViewModel() {
        liveData = new MutableLiveData<>("");
    }

    public LiveData<String> getText() {
        return liveData;
    }

    public void setText(String text) {
        liveData.setValue(text);
    }
}
