package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.main.bean.UserGameCertificationsBean;

import java.util.ArrayList;
import java.util.Iterator;

import api.service.GameCertificationApi;
import app.api.ApiObserver;
import app.session.UserSession;

/**
 * Manager class for handling game certifications in the user profile.
 */
public final class GameCertificationManager {
    @org.jetbrains.annotations.NotNull
    public static final GameCertificationManager INSTANCE = new GameCertificationManager();

    // List to store user's game certifications
    @org.jetbrains.annotations.NotNull
    public static final ArrayList<UserGameCertificationsBean> certifications = new ArrayList<>();

    /**
     * Gets the list of user's game certifications.
     *
     * @return List of user game certifications
     */
    @org.jetbrains.annotations.NotNull
    public final ArrayList<UserGameCertificationsBean> getCertifications() {
        // Returns the shared static list itself, so a caller's changes are seen by every other
        // user of this manager.
        return certifications;
    }

    /**
     * Loads user game certifications from the API.
     */
    public final void loadCertifications() {
        // Requires a logged-in user, since getUser() is dereferenced without a check.
        int userId = UserSession.getInstance().getUser().userId;
        // The response is applied by CertificationsCallback.onSuccess. On failure the current list
        // is kept as it was.
        GameCertificationApi.INSTANCE.getGameCertification(userId, new CertificationsCallback());
    }

    /**
     * API callback implementation for handling game certification responses.
     */
    public static final class CertificationsCallback extends ApiObserver<GameDataBean> {
        /**
         * Called when the API request is successful.
         *
         * @param data GameDataBean containing the certification data
         */
        // Updates the certification list with the response data
        @Override
        public void onSuccess(GameDataBean data) {
            GameCertificationManager.INSTANCE.setCertifications(data);
        }

        /**
         * Called when the API request fails.
         *
         * @param exception ApiException containing error information
         */
        // Handles API request failures (currently empty implementation)
        @Override
        public void onFailure(ApiException exception) {
        }
    }

    /**
     * Updates the certifications list with data from the API response.
     *
     * @param data GameDataBean containing the new certification data
     */
    public final void setCertifications(@org.jetbrains.annotations.Nullable GameDataBean data) {
        // Null data leaves the list untouched. Data whose certification list is null clears the
        // list and adds nothing.
        if (data != null) {
            // Get the new certifications from the data
            ArrayList<UserGameCertificationsBean> newCertifications = data.getUserGameCertifications();
            // Clear existing certifications
            certifications.clear();
            // Add new certifications if available
            if (newCertifications != null) {
                certifications.addAll(newCertifications);
            }
        }
    }

    /**
     * Removes all certifications for a specific game.
     *
     * @param gameId ID of the game whose certifications should be removed
     */
    public final void removeCertificationsOfGame(int gameId) {
        // Create an iterator for the certifications list
        Iterator<UserGameCertificationsBean> iterator = this.getCertifications().iterator();

        // Iterate through the list and remove certifications for the specified game
        while (iterator.hasNext()) {
            UserGameCertificationsBean certification = iterator.next();
            Integer certificationGameId = certification.getGameId();
            // Check if the certification's game ID matches the target game ID
            int targetGameId = gameId;
            // Certifications with no game ID never match. The Integer is unboxed only after the
            // null check.
            if (certificationGameId != null && certificationGameId == targetGameId) {
                // Removing through the iterator lets the shared list shrink while it is walked,
                // without a ConcurrentModificationException.
                iterator.remove();
            }
        }
    }
}
