package contract;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Model, presenter and view interfaces for granting a title to a friend: picking a random title,
 * listing the titles already used, granting one and cancelling it.
 */
public interface TitleContract {
    interface TitleModel {
        /** The titles to pick a random one from. */
        void fetchTitles(ApiObserver<List<String>> observer);

        /** The titles already used. */
        void fetchTitleNames(ApiObserver<List<String>> observer);

        void updateTitle(int userId, String title, ApiObserver observer);

        void deleteTitle(int userId, ApiObserver observer);
    }

    interface TitlePresenter {
        void pickRandomTitle();

        void loadTitleNames();

        void updateTitle(int userId, String title);

        void deleteTitle(int userId);
    }

    interface TitleView extends BaseView {
        void setTitleText(String title);

        void onTitleListEmpty();

        void showUsedTitles(List<String> titles);

        void onTitleCleared();

        void onBackRequested();

        void showErrorToast(int error);

        void onCancelled();

        void onGrantFailed(int error);
    }
}
