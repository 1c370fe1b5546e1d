package manager;

import app.download.ResourceDownloadManager;

/**
 * Room entrance animations. The noble entrance PAGs that NobleEntranceFragment plays are read
 * from the level resource folder, so on each login the level resources missing on this device
 * are fetched.
 */
public final class EnterAnimManager {

    private static final EnterAnimManager INSTANCE = new EnterAnimManager();

    private EnterAnimManager() {
    }

    public static EnterAnimManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        ResourceDownloadManager.getInstance().downloadLevelResourcesAll();
    }
}
