/*
 * Maps GameCardItemBean objects to rows of the SQLite table GameCardBeanDb through greenDAO's
 * AbstractDao, with no primary key. The static createTable and dropTable methods manage the
 * schema. On writes, the bindValues overloads copy each getter into statement parameters 1 to 8.
 * On reads, the readEntity overloads pull columns offset+0 to offset+7 back into a new or existing
 * bean. The three list properties each go through their own converter, which turns the list into
 * one TEXT value and back, so column order must agree across Properties, the CREATE TABLE text,
 * the bind indices and the cursor reads.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.GameCardItemBean;

import java.util.List;

import app.dao.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GameCardItemBeanDao extends AbstractDao<GameCardItemBean, Void> {

    /**
     * Table name used by greenDAO; the same name is also written literally inside createTable and
     * dropTable, so a rename has to change all three places.
     */
    public static final String TABLENAME = "GameCardBeanDb";

    /**
     * Properties of entity GameCardItemBean, for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the property's cursor column relative to the read offset, and ordinal
         * plus one is its statement bind index; GameBackgroundImg, for example, reads at offset +
         * 0 and binds at 1.
         */
        public final static Property GameBackgroundImg = new Property(0, String.class, "gameBackgroundImg", false, "GAME_BACKGROUND_IMG");
        public final static Property GameEntranceIcon = new Property(1, String.class, "gameEntranceIcon", false, "GAME_ENTRANCE_ICON");
        public final static Property GameName = new Property(2, String.class, "gameName", false, "GAME_NAME");
        public final static Property GameTopImg = new Property(3, String.class, "gameTopImg", false, "GAME_TOP_IMG");
        /**
         * The only primitive property, so nothing checks it for null and its column is declared
         * NOT NULL; with ordinal 4 it binds at 5 and reads at offset + 4.
         */
        public final static Property GameId = new Property(4, int.class, "gameId", false, "GAME_ID");
        /**
         * Typed as String because the list is stored as the converter's text, not as its element
         * type.
         */
        public final static Property GameLevelInfos = new Property(5, String.class, "gameLevelInfos", false, "GAME_LEVEL_INFOS");
        public final static Property GameLocationInfos = new Property(6, String.class, "gameLocationInfos", false, "GAME_LOCATION_INFOS");
        public final static Property GameZoneInfos = new Property(7, String.class, "gameZoneInfos", false, "GAME_ZONE_INFOS");
    }


    /**
     * Each list column has its own converter, and bindValues and readEntity pick the one matching
     * the column, so both directions of a column go through the same instance.
     */
    public final GameCardItemBean.GameCardBeanConverter gameLevelInfosConverter = new GameCardItemBean.GameCardBeanConverter();
    public final GameCardItemBean.GameCardBeanConverter gameLocationInfosConverter = new GameCardItemBean.GameCardBeanConverter();
    public final GameCardItemBean.GameCardBeanConverter gameZoneInfosConverter = new GameCardItemBean.GameCardBeanConverter();

    public GameCardItemBeanDao(DaoConfig config) {
        super(config);
    }

    public GameCardItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is marked PRIMARY KEY, which matches the Void key type; this class never reads
        // SQLite's implicit rowid either.
        db.execSQL("CREATE TABLE " + constraint + "\"GameCardBeanDb\" (" +
                "\"GAME_BACKGROUND_IMG\" TEXT," + // 0: gameBackgroundImg
                "\"GAME_ENTRANCE_ICON\" TEXT," + // 1: gameEntranceIcon
                "\"GAME_NAME\" TEXT," + // 2: gameName
                "\"GAME_TOP_IMG\" TEXT," + // 3: gameTopImg
                "\"GAME_ID\" INTEGER NOT NULL ," + // 4: gameId
                "\"GAME_LEVEL_INFOS\" TEXT," + // 5: gameLevelInfos
                "\"GAME_LOCATION_INFOS\" TEXT," + // 6: gameLocationInfos
                "\"GAME_ZONE_INFOS\" TEXT);"); // 7: gameZoneInfos
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GameCardBeanDb\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement through Android's SQLiteStatement; it must stay identical to the
     * DatabaseStatement overload below.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GameCardItemBean entity) {
        // Statements are reused between entities, so bindings are cleared first; otherwise a null
        // field would keep the value bound for the previous entity instead of writing NULL.
        stmt.clearBindings();

        // Null strings are skipped, which leaves their parameter unbound so SQLite stores NULL.
        String gameBackgroundImg = entity.getGameBackgroundImg();
        if (gameBackgroundImg != null) {
            stmt.bindString(1, gameBackgroundImg);
        }

        String gameEntranceIcon = entity.getGameEntranceIcon();
        if (gameEntranceIcon != null) {
            stmt.bindString(2, gameEntranceIcon);
        }

        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(3, gameName);
        }

        String gameTopImg = entity.getGameTopImg();
        if (gameTopImg != null) {
            stmt.bindString(4, gameTopImg);
        }
        // The int gameId is widened to long for binding; a bean left at the default 0 stores 0.
        stmt.bindLong(5, entity.getGameId());

        // A null list is stored as NULL and read back as null. A non-null list, even an empty one,
        // is handed to the converter.
        List<GameCardItemBean.GameCardTypeInfo> gameLevelInfos = entity.getGameLevelInfos();
        if (gameLevelInfos != null) {
            stmt.bindString(6, gameLevelInfosConverter.convertToDatabaseValue(gameLevelInfos));
        }

        List<GameCardItemBean.GameCardTypeInfo> gameLocationInfos = entity.getGameLocationInfos();
        if (gameLocationInfos != null) {
            stmt.bindString(7, gameLocationInfosConverter.convertToDatabaseValue(gameLocationInfos));
        }

        List<GameCardItemBean.GameCardTypeInfo> gameZoneInfos = entity.getGameZoneInfos();
        if (gameZoneInfos != null) {
            stmt.bindString(8, gameZoneInfosConverter.convertToDatabaseValue(gameZoneInfos));
        }
    }

    /**
     * Same bindings through greenDAO's DatabaseStatement wrapper; indices 1 to 8 must follow the
     * CREATE TABLE column order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GameCardItemBean entity) {
        stmt.clearBindings();

        String gameBackgroundImg = entity.getGameBackgroundImg();
        if (gameBackgroundImg != null) {
            stmt.bindString(1, gameBackgroundImg);
        }

        String gameEntranceIcon = entity.getGameEntranceIcon();
        if (gameEntranceIcon != null) {
            stmt.bindString(2, gameEntranceIcon);
        }

        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(3, gameName);
        }

        String gameTopImg = entity.getGameTopImg();
        if (gameTopImg != null) {
            stmt.bindString(4, gameTopImg);
        }
        stmt.bindLong(5, entity.getGameId());

        List<GameCardItemBean.GameCardTypeInfo> gameLevelInfos = entity.getGameLevelInfos();
        if (gameLevelInfos != null) {
            stmt.bindString(6, gameLevelInfosConverter.convertToDatabaseValue(gameLevelInfos));
        }

        List<GameCardItemBean.GameCardTypeInfo> gameLocationInfos = entity.getGameLocationInfos();
        if (gameLocationInfos != null) {
            stmt.bindString(7, gameLocationInfosConverter.convertToDatabaseValue(gameLocationInfos));
        }

        List<GameCardItemBean.GameCardTypeInfo> gameZoneInfos = entity.getGameZoneInfos();
        if (gameZoneInfos != null) {
            stmt.bindString(8, gameZoneInfosConverter.convertToDatabaseValue(gameZoneInfos));
        }
    }

    /**
     * There is no key column, so nothing is read and null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Builds a fresh bean through its eight-argument constructor. Offset is where this table's
     * first column sits in the cursor: with offset 3, gameId comes from column 7 and gameZoneInfos
     * from column 10.
     */
    @Override
    public GameCardItemBean readEntity(Cursor cursor, int offset) {
        // NULL text columns become null, and list columns reach a converter only when non-NULL.
        GameCardItemBean entity = new GameCardItemBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // gameBackgroundImg
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gameEntranceIcon
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gameName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gameTopImg
                cursor.getInt(offset + 4), // gameId
                cursor.isNull(offset + 5) ? null : gameLevelInfosConverter.convertToEntityProperty(cursor.getString(offset + 5)), // gameLevelInfos
                cursor.isNull(offset + 6) ? null : gameLocationInfosConverter.convertToEntityProperty(cursor.getString(offset + 6)), // gameLocationInfos
                cursor.isNull(offset + 7) ? null : gameZoneInfosConverter.convertToEntityProperty(cursor.getString(offset + 7)) // gameZoneInfos
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing bean using the same column layout as the constructor
     * path above, so the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, GameCardItemBean entity, int offset) {
        entity.setGameBackgroundImg(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGameEntranceIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGameName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGameTopImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Read without a null check; the NOT NULL column constraint keeps NULL values out of this
        // column.
        entity.setGameId(cursor.getInt(offset + 4));
        entity.setGameLevelInfos(cursor.isNull(offset + 5) ? null : gameLevelInfosConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setGameLocationInfos(cursor.isNull(offset + 6) ? null : gameLocationInfosConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setGameZoneInfos(cursor.isNull(offset + 7) ? null : gameZoneInfosConverter.convertToEntityProperty(cursor.getString(offset + 7)));
    }

    /**
     * The rowId from an insert is ignored because the bean has no key field to store it in.
     */
    @Override
    public final Void updateKeyAfterInsert(GameCardItemBean entity, long rowId) {
        return null;
    }

    /**
     * Returns null here while hasKey below returns false, so greenDAO treats no entity of this
     * type as having a key.
     */
    @Override
    public Void getKey(GameCardItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(GameCardItemBean entity) {
        return false;
    }

    /**
     * Reports to the base class that entities of this type may be updated.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
