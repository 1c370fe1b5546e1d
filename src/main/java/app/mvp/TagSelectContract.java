/*
 * Declares tag selection. The presenter takes a List<String> and a boolean, the model saves the
 * list through a raw ApiObserver, and the view shows the tags or an int limit.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

public interface TagSelectContract {
    interface TagSelectPresenter {
        void selectTags(List<String> id, boolean type);
    }

    interface TagSelectModel {
        void saveTags(List<String> id, ApiObserver observer);
    }

    interface TagSelectView extends BaseView {
        void showSelectedTags(List<String> id);

        void showTagLimit(int id);
    }
}
