/*
 * Caches remarks keyed by target id. fetchRemarks replaces the whole table with the map the server
 * returns, and saveRemark writes a single entry into this cache and into FriendManager2. getRemark
 * never returns null: an empty id, a missing entry or an empty remark all give "".
 */
package app.gift2;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.chat3.RemarkRepository;
import app.util.Logger;

import java.util.HashMap;

public class UserRemarkManager {

    private static final String TAG = "UserRemarkManager_";

    private static final UserRemarkManager instance = new UserRemarkManager();
    public static UserRemarkManager getInstance() {
        return instance;
    }

    /**
     * Replaced as a whole, not merged, by fetchRemarks. Remarks saved before a fetch finishes are
     * lost if the server map does not contain them.
     */
    private HashMap<String, String> remarks = new HashMap<>();

    // 获取缓存的备注
    public String getRemark(String targetId) {
        // Callers can show the result without a null check.
        if (TextUtils.isEmpty(targetId)) {
            return "";
        } else if (remarks == null) {
            return "";
        } else {
            String remark = remarks.get(targetId);
            if (TextUtils.isEmpty(remark)) {
                return "";
            } else {
                return remark;
            }
        }
    }

    public void saveRemark(String targetId, String remark) {
        try {
            // The cache is written first, so the remark stays cached even if the FriendManager2
            // call throws. Any exception is only logged.
            remarks.put(targetId, remark);
            FriendManager2.getInstance().updateRemarks(targetId, remark);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }

    public void fetchRemarks() {
        RemarkRepository.getRemarkList(new ApiObserver<HashMap>(){
            @Override
            public void onSuccess(HashMap map) {
                Logger.e(TAG, map);
                if (map == null) {
                    return;
                } else {
                    // A null map leaves the current table in place, while an empty map clears
                    // every remark.
                    remarks = map;
                }
            }

            @Override
            public void onFailure(ApiException throwable) {
                Logger.d(TAG, "e:" + throwable.getMessage());
            }
        });
    }
}
