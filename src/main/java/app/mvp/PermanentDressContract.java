/*
 * Declares permanent dress loading. The model answers with a LinkedHashMap from String to
 * ArrayList<PermanentDressBean>. A LinkedHashMap keeps insertion order, so iterating it yields the
 * groups in the order they were put in. The view shows a count, one non-null list, or three
 * separate group lists.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PermanentDressContract {
    interface PermanentDressPresenter {
        void selectDress(int userId, boolean flag);
    }

    interface PermanentDressModel {
        void requestPermanentDress(int userId, @NotNull ApiObserver<LinkedHashMap<String, ArrayList<PermanentDressBean>>> observer);
    }

    interface PermanentDressView extends BaseView {
        void showDressCount(int count);

        void showDressList(@NotNull List<PermanentDressBean> dressList);

        void showDressGroups(@Nullable List<PermanentDressBean> dress1,
                             @Nullable List<PermanentDressBean> dress2,
                             @Nullable List<PermanentDressBean> dress3);
    }
}
