/*
 * Hands out one shared greenDAO session over the local SQLite file, opening it lazily on the first
 * getDaoSession call. getInstance creates the manager once and keeps it in a static field, and
 * getDaoSession runs initDatabase while no session exists. The helper's upgrade path wipes the
 * database tables and HttpDataCache, then rebuilds the schema, so stored rows do not survive a
 * schema version change.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brarito.guigui.base.application.App;

import org.greenrobot.greendao.database.Database;

import app.dao.DaoMaster;
import app.dao.DaoSession;
import app.util.LogUtils;

public class DatabaseManager {

    public static final String DB_NAME = "paojiao.db";

    public static DatabaseManager instance;

    public class OpenHelper extends DaoMaster.OpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            LogUtils.info("greenDAO",
                    "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped and the HTTP cache cleared before onCreate runs, so after any
            // upgrade every lookup starts from empty storage.
            DaoMaster.dropAllTables(db, true);
            HttpDataCache.clearAll();
            onCreate(db);
        }
    }

    public OpenHelper openHelper;

    public static DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    public DatabaseManager() {
    }

    /**
     * Only the helper is closed; daoSession keeps its reference, so a later getDaoSession returns
     * that session instead of reopening.
     */
    public void close() {
        if (null != openHelper) {
            openHelper.close();
        }
    }

    public DaoSession daoSession;

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            initDatabase();
        }
        return daoSession;
    }

    public void initDatabase() {
        openHelper = new OpenHelper(App.appContext, DB_NAME, null);
        try {
            daoSession = new DaoMaster(openHelper.getWritableDb()).newSession();
        } catch (Exception e) {
            Log.e("greenDAO", "Failed to open database " + DB_NAME, e);
            // the session stays unset and is opened again on the next request
        }
    }

    /**
     * Builds a new session on the existing helper; before initDatabase has set openHelper it does
     * nothing, and the old session, possibly null, remains.
     */
    public void refreshDaoSession() {
        if (null != openHelper) {
            daoSession = new DaoMaster(openHelper.getWritableDb()).newSession();
        }
    }

    public static final String SCHEMA_TAG = "ganesha_pie";
}
