package lantaren.contract;

import java.util.List;

import lantaren.panel.RoomEffectPanel;

/**
 * The room's background atmosphere tracks: the list offered, playing one, its volume and stopping
 * it.
 */
public interface BackgroundMusicContract {

    interface Presenter {
        /** Plays the downloaded track at path, shown under name. */
        void playMusic(String path, String name);

        void stop();

        void setVolume(int progress);

        List<RoomEffectPanel.Item> getMusicList();
    }
}
