/*
 * Stores LevelItemBean objects in the LevelListDB table, where each of six list-valued fields
 * lives in one TEXT column. On writes, bindValues turns each List<LevelItemBean.LevelContentBean>
 * into a string with a LevelListConverter before binding. On reads, readEntity passes each
 * non-null string back through the matching converter to rebuild the list. The converters are
 * fields of the DAO and serve both directions, so their text form must stay reversible for stored
 * rows to load again. The table has no primary key, so every key hook returns null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.LevelItemBean;

import java.util.List;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Void key type reflects that rows have no key column to be addressed by.
 */
public class LevelItemBeanDao extends AbstractDao<LevelItemBean, Void> {

    public static final String TABLENAME = "LevelListDB";

    /**
     * Properties of entity LevelItemBean.
     */
    public static class Properties {
        /**
         * The type is String.class because the column holds the converted text, not the list
         * itself. Ordinals 0 to 5 fix the column order used by binding and reading.
         */
        public final static Property WealthList = new Property(0, String.class, "wealthList", false, "WEALTH_LIST");
        public final static Property CharmList = new Property(1, String.class, "charmList", false, "CHARM_LIST");
        public final static Property NobleLevelList = new Property(2, String.class, "nobleLevelList", false, "NOBLE_LEVEL_LIST");
        public final static Property VipLevelList = new Property(3, String.class, "vipLevelList", false, "VIP_LEVEL_LIST");
        public final static Property BlackGoldLevelList = new Property(4, String.class, "BlackGoldLevelList", false, "BLACK_GOLD_LEVEL_LIST");
        public final static Property CollectionCardLevelList = new Property(5, String.class, "CollectionCardLevelList", false, "COLLECTION_CARD_LEVEL_LIST");
    }

    /**
     * There is one converter instance per column, used for that column only by both bindValues and
     * both readEntity methods. All six are LevelListConverter built with no arguments, so every
     * list column is stored in the same text form.
     */
    public final LevelItemBean.LevelListConverter wealthListConverter = new LevelItemBean.LevelListConverter();
    public final LevelItemBean.LevelListConverter charmListConverter = new LevelItemBean.LevelListConverter();
    public final LevelItemBean.LevelListConverter nobleLevelListConverter = new LevelItemBean.LevelListConverter();
    public final LevelItemBean.LevelListConverter vipLevelListConverter = new LevelItemBean.LevelListConverter();
    public final LevelItemBean.LevelListConverter blackGoldLevelListConverter = new LevelItemBean.LevelListConverter();
    public final LevelItemBean.LevelListConverter collectionCardLevelListConverter = new LevelItemBean.LevelListConverter();

    public LevelItemBeanDao(DaoConfig config) {
        super(config);
    }

    public LevelItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // All six columns are nullable TEXT with no key or constraint, so any list may be absent.
        // IF NOT EXISTS makes the call do nothing when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LevelListDB\" (" + //
                "\"WEALTH_LIST\" TEXT," + // 0: wealthList
                "\"CHARM_LIST\" TEXT," + // 1: charmList
                "\"NOBLE_LEVEL_LIST\" TEXT," + // 2: nobleLevelList
                "\"VIP_LEVEL_LIST\" TEXT," + // 3: vipLevelList
                "\"BLACK_GOLD_LEVEL_LIST\" TEXT," + // 4:BlackGoldLevelList
                "\"COLLECTION_CARD_LEVEL_LIST\" TEXT);"); // 5: CollectionCardLevelList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping discards every stored list. With ifExists false, a missing table makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LevelListDB\"";
        db.execSQL(sql);
    }

    /**
     * No column serves as a key, so there is never a key to return.
     */
    @Override
    public Void getKey(LevelItemBean entity) {
        return null;
    }

    /**
     * False for every bean, because no bean of this type carries a key.
     */
    @Override
    public boolean hasKey(LevelItemBean entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Android SQLiteStatement variant; it must match the DatabaseStatement overload below, index
     * for index.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LevelItemBean entity) {
        // Clearing first makes each column whose list is null bind as NULL, instead of keeping a
        // value left from the last entity bound to this reused statement.
        stmt.clearBindings();

        // A null list is never passed to the converter; it is left unbound, so its column is NULL.
        // A non-null list, even an empty one, goes through the converter and is stored as the
        // resulting text.
        List<LevelItemBean.LevelContentBean> wealthList = entity.getWealthList();
        if (wealthList != null) {
            stmt.bindString(1, wealthListConverter.convertToDatabaseValue(wealthList));
        }

        List<LevelItemBean.LevelContentBean> charmList = entity.getCharmList();
        if (charmList != null) {
            stmt.bindString(2, charmListConverter.convertToDatabaseValue(charmList));
        }

        List<LevelItemBean.LevelContentBean> nobleLevelList = entity.getNobleLevelList();
        if (nobleLevelList != null) {
            stmt.bindString(3, nobleLevelListConverter.convertToDatabaseValue(nobleLevelList));
        }

        List<LevelItemBean.LevelContentBean> vipLevelList = entity.getVipLevelList();
        if (vipLevelList != null) {
            stmt.bindString(4, vipLevelListConverter.convertToDatabaseValue(vipLevelList));
        }

        // Parameter 5 is BLACK_GOLD_LEVEL_LIST and parameter 6 is COLLECTION_CARD_LEVEL_LIST, each
        // being its Property ordinal (4 and 5) plus one.
        List<LevelItemBean.LevelContentBean> blackGoldLevelList = entity.getBlackGoldLevelList();
        if (null != blackGoldLevelList) {
            stmt.bindString(5, blackGoldLevelListConverter.convertToDatabaseValue(blackGoldLevelList));
        }

        List<LevelItemBean.LevelContentBean> collectionCardLevelList = entity.getCollectionCardLevelList();
        if (null != collectionCardLevelList) {
            stmt.bindString(6, collectionCardLevelListConverter.convertToDatabaseValue(collectionCardLevelList));
        }
    }


    /**
     * greenDAO's own statement wrapper; it uses the same indexes and null handling as the
     * SQLiteStatement version above.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, LevelItemBean entity) {
        stmt.clearBindings();

        List<LevelItemBean.LevelContentBean> wealthList = entity.getWealthList();
        if (wealthList != null) {
            stmt.bindString(1, wealthListConverter.convertToDatabaseValue(wealthList));
        }

        List<LevelItemBean.LevelContentBean> charmList = entity.getCharmList();
        if (charmList != null) {
            stmt.bindString(2, charmListConverter.convertToDatabaseValue(charmList));
        }

        List<LevelItemBean.LevelContentBean> nobleLevelList = entity.getNobleLevelList();
        if (nobleLevelList != null) {
            stmt.bindString(3, nobleLevelListConverter.convertToDatabaseValue(nobleLevelList));
        }

        List<LevelItemBean.LevelContentBean> vipLevelList = entity.getVipLevelList();
        if (vipLevelList != null) {
            stmt.bindString(4, vipLevelListConverter.convertToDatabaseValue(vipLevelList));
        }

        List<LevelItemBean.LevelContentBean> blackGoldLevelList = entity.getBlackGoldLevelList();
        if (null != blackGoldLevelList) {
            stmt.bindString(5, blackGoldLevelListConverter.convertToDatabaseValue(blackGoldLevelList));
        }

        List<LevelItemBean.LevelContentBean> collectionCardLevelList = entity.getCollectionCardLevelList();
        if (null != collectionCardLevelList) {
            stmt.bindString(6, collectionCardLevelListConverter.convertToDatabaseValue(collectionCardLevelList));
        }
    }

    /**
     * The table has no key column, so nothing is read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public LevelItemBean readEntity(Cursor cursor, int offset) {
        // Table column i sits at cursor position offset + i, since offset marks where this
        // entity's columns start in the row. A NULL column gives a null list without calling the
        // converter, so the converter only ever sees non-null strings here. For example, a row
        // whose CHARM_LIST is NULL yields a bean with charmList null while the other five lists
        // are decoded.
        LevelItemBean entity = new LevelItemBean( //
                cursor.isNull(offset + 0) ? null : wealthListConverter.convertToEntityProperty(cursor.getString(offset + 0)), // wealthList
                cursor.isNull(offset + 1) ? null : charmListConverter.convertToEntityProperty(cursor.getString(offset + 1)), // charmList
                cursor.isNull(offset + 2) ? null : nobleLevelListConverter.convertToEntityProperty(cursor.getString(offset + 2)), // nobleLevelList
                cursor.isNull(offset + 3) ? null : vipLevelListConverter.convertToEntityProperty(cursor.getString(offset + 3)), // vipLevelList
                cursor.isNull(offset + 4) ? null : blackGoldLevelListConverter.convertToEntityProperty(cursor.getString(offset + 4)), //  BlackGoldLevelList
                cursor.isNull(offset + 5) ? null : collectionCardLevelListConverter.convertToEntityProperty(cursor.getString(offset + 5)) //  collectionCardLevelList
        );
        return entity;
    }

    /**
     * Overwrites every list field of an existing bean from the row, setting a field to null when
     * its column is NULL, so no earlier value survives.
     */
    @Override
    public void readEntity(Cursor cursor, LevelItemBean entity, int offset) {
        entity.setWealthList(cursor.isNull(offset + 0) ? null : wealthListConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setCharmList(cursor.isNull(offset + 1) ? null : charmListConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setNobleLevelList(cursor.isNull(offset + 2) ? null : nobleLevelListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setVipLevelList(cursor.isNull(offset + 3) ? null : vipLevelListConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setBlackGoldLevelList(cursor.isNull(offset + 4) ? null : blackGoldLevelListConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setCollectionCardLevelList(cursor.isNull(offset + 5) ? null : collectionCardLevelListConverter.convertToEntityProperty(cursor.getString(offset + 5)));
    }

    /**
     * The rowId is dropped because the bean has no field for it and the DAO has no key type.
     */
    @Override
    public final Void updateKeyAfterInsert(LevelItemBean entity, long rowId) {
        return null;
    }
}
