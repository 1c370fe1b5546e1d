package app.viewmodel;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import java.util.List;

/**
 * Profile data shared by the profile page and its tab fragments: the user's detail and the gift
 * wall grouped by notice type. The profile page posts new values; the fragments observe them.
 */
public class UserDetailViewModel extends ViewModel {

    private final MutableLiveData<UserDetailBean> userDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<SparseArray<List<GiftWallInfo>>> giftWallLiveData = new MutableLiveData<>();

    public MutableLiveData<UserDetailBean> getUserDetailLiveData() {
        return userDetailLiveData;
    }

    /** Same data as {@link #getUserDetailLiveData()}. */
    public MutableLiveData<UserDetailBean> getUserDetail() {
        return userDetailLiveData;
    }

    public MutableLiveData<SparseArray<List<GiftWallInfo>>> getGiftWallLiveData() {
        return giftWallLiveData;
    }
}
