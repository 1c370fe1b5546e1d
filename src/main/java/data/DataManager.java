package data;

/**
 * Entry point to the app's local data. Created on the first call and reused afterwards.
 */
public class DataManager {

    public static DataManager instance;

    public final LocalDatabase database = new LocalDatabase();

    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public LocalDatabase getDatabase() {
        return database;
    }
}
