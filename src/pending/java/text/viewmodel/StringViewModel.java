package text.viewmodel;

import androidx.lifecycle.LiveData;

import u2.h0_2;
import u2.w_2;

/**
 * Holds one string as observable data. getText exposes it typed as LiveData.
 */
public class StringViewModel extends h0_2 {
    public final w_2<String> liveData;

    public StringViewModel() {
        liveData = new w_2<>();
    }

    public LiveData<String> getText() {
        return liveData;
    }

    public void setText(String str) {
        liveData.r(str);
    }
}
