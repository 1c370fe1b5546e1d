/*
 * One non-null SurfingEditReq passes from the presenter's edit event to the api save, whose
 * Object-typed observer must also be non-null; the view shows a saved count or an error.
 */
package app.mvp;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;

public interface SurfingEditContract {
    interface View2 extends BaseView {
        void showSurfingSaved(int count);
        void showSurfingError();
    }

    interface Presenter {
        void onSurfingEdited(@NotNull SurfingEditReq surfingEditReq);
    }

    interface Api {
        void saveSurfing(@NotNull SurfingEditReq surfingEditReq, @NotNull ApiObserver<Object> observer);
    }
}
