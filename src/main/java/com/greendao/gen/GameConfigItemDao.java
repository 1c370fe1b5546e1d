/*
 * Maps GameConfigItem objects to the keyless SQLite table table_games using greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes gameId, gameIcon and
 * gameName to parameters 1 to 3, and readEntity reads them back from columns offset+0 to offset+2.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.GameConfigItem;

import app.dao.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GameConfigItemDao extends AbstractDao<GameConfigItem, Void> {

    /**
     * This name is also written literally in createTable and dropTable, so all three must be kept
     * in step.
     */
    public static final String TABLENAME = "table_games";

    /**
     * Properties of entity GameConfigItem, for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position after the read offset, and the bind index is the
         * ordinal plus one, so GameId binds at 1.
         */
        public final static Property GameId = new Property(0, long.class, "gameId", false, "GAME_ID");
        public final static Property GameIcon = new Property(1, String.class, "gameIcon", false, "GAME_ICON");
        public final static Property GameName = new Property(2, String.class, "gameName", false, "GAME_NAME");
    }

    public GameConfigItemDao(DaoConfig config) {
        super(config);
    }

    public GameConfigItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // GAME_ID is NOT NULL but not a primary key, so nothing in this table rejects two rows
        // with the same GAME_ID.
        db.execSQL("CREATE TABLE " + constraint + "\"table_games\" (" +
                "\"GAME_ID\" INTEGER NOT NULL ," + // 0: gameId
                "\"GAME_ICON\" TEXT," + // 1: gameIcon
                "\"GAME_NAME\" TEXT);"); // 2: gameName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"table_games\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GameConfigItem entity) {
        // The statement is cleared first because it is reused; without this, a null icon or name
        // would keep the previous entity's value.
        stmt.clearBindings();
        // The long gameId is bound without a null check, matching its NOT NULL column.
        stmt.bindLong(1, entity.getGameId());

        // Null strings stay unbound and are stored as NULL.
        String gameIcon = entity.getGameIcon();
        if (gameIcon != null) {
            stmt.bindString(2, gameIcon);
        }

        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(3, gameName);
        }
    }

    /**
     * Must bind the same values at the same indices as the SQLiteStatement overload above.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GameConfigItem entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGameId());

        String gameIcon = entity.getGameIcon();
        if (gameIcon != null) {
            stmt.bindString(2, gameIcon);
        }

        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(3, gameName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * With offset 2, for example, gameId is read from column 2, gameIcon from column 3 and
     * gameName from column 4.
     */
    @Override
    public GameConfigItem readEntity(Cursor cursor, int offset) {
        GameConfigItem entity = new GameConfigItem(
                cursor.getLong(offset + 0), // gameId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gameIcon
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // gameName
        );
        return entity;
    }

    /**
     * Fills an existing item in place, using the same column positions as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, GameConfigItem entity, int offset) {
        entity.setGameId(cursor.getLong(offset + 0));
        entity.setGameIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGameName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * The rowId is dropped because GameConfigItem has no key field.
     */
    @Override
    public final Void updateKeyAfterInsert(GameConfigItem entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(GameConfigItem entity) {
        return null;
    }

    /**
     * Returns false for every entity, because the table defines no primary key.
     */
    @Override
    public boolean hasKey(GameConfigItem entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
