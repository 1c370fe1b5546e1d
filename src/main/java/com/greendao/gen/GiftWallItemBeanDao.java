/*
 * Maps GiftWallItemBean objects to rows of the GiftWallDb table, whose three nullable TEXT columns
 * each hold one list of GiftWallItemData encoded as a string. The bindValues overloads convert
 * each non-null list to text and bind it. The readEntity overloads decode each non-NULL column
 * back into a list. Both keep the base, notify, high order fixed by the Properties ordinals. With
 * no primary key, the key methods return null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.GiftWallItemBean;

import app.dao.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

public class GiftWallItemBeanDao extends AbstractDao<GiftWallItemBean, Void> {

    public static final String TABLENAME = "GiftWallDb";
    /**
     * These are three separate instances of the same converter type, one per column, and each is
     * used only for its own list in both directions.
     */
    public final GiftWallItemBean.GiftWallListConverter baseGiftListConverter = new GiftWallItemBean.GiftWallListConverter();
    public final GiftWallItemBean.GiftWallListConverter notifyGiftListConverter = new GiftWallItemBean.GiftWallListConverter();
    public final GiftWallItemBean.GiftWallListConverter highGiftListConverter = new GiftWallItemBean.GiftWallListConverter();

    /**
     * Ordinal n is both the cursor offset n and the bind index n + 1, so HighGiftList is read at
     * offset + 2 and bound at 3.
     */
    public static class Properties {
        public final static Property BaseGiftList = new Property(0, String.class, "baseGiftList", false, "BASE_GIFT_LIST");
        public final static Property NotifyGiftList = new Property(1, String.class, "notifyGiftList", false, "NOTIFY_GIFT_LIST");
        public final static Property HighGiftList = new Property(2, String.class, "highGiftList", false, "HIGH_GIFT_LIST");
    }


    public GiftWallItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public GiftWallItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is NOT NULL, so a row whose three lists are all null is accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"GiftWallDb\" (" +
                "\"BASE_GIFT_LIST\" TEXT," + // 0: baseGiftList
                "\"NOTIFY_GIFT_LIST\" TEXT," + // 1: notifyGiftList
                "\"HIGH_GIFT_LIST\" TEXT);"); // 2: highGiftList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GiftWallDb\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GiftWallItemBean entity) {
        // This is needed because a skipped null list must leave its slot NULL rather than holding
        // a string left from an earlier use of the statement.
        stmt.clearBindings();

        // Null and empty lists differ here: null skips the bind and stores NULL, while an empty
        // list goes through the converter and stores whatever string it returns.
        java.util.List<GiftWallItemBean.GiftWallItemData> baseGiftList = entity.getBaseGiftList();
        if (baseGiftList != null) {
            stmt.bindString(1, baseGiftListConverter.convertToDatabaseValue(baseGiftList));
        }

        java.util.List<GiftWallItemBean.GiftWallItemData> notifyGiftList = entity.getNotifyGiftList();
        if (notifyGiftList != null) {
            stmt.bindString(2, notifyGiftListConverter.convertToDatabaseValue(notifyGiftList));
        }

        java.util.List<GiftWallItemBean.GiftWallItemData> highGiftList = entity.getHighGiftList();
        if (highGiftList != null) {
            stmt.bindString(3, highGiftListConverter.convertToDatabaseValue(highGiftList));
        }
    }

    /**
     * Mirrors d for the DatabaseStatement statement type; keep both in the same order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GiftWallItemBean entity) {
        stmt.clearBindings();

        java.util.List<GiftWallItemBean.GiftWallItemData> baseGiftList = entity.getBaseGiftList();
        if (baseGiftList != null) {
            stmt.bindString(1, baseGiftListConverter.convertToDatabaseValue(baseGiftList));
        }

        java.util.List<GiftWallItemBean.GiftWallItemData> notifyGiftList = entity.getNotifyGiftList();
        if (notifyGiftList != null) {
            stmt.bindString(2, notifyGiftListConverter.convertToDatabaseValue(notifyGiftList));
        }

        java.util.List<GiftWallItemBean.GiftWallItemData> highGiftList = entity.getHighGiftList();
        if (highGiftList != null) {
            stmt.bindString(3, highGiftListConverter.convertToDatabaseValue(highGiftList));
        }
    }

    @Override
    public Void getKey(GiftWallItemBean entity) {
        return null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public GiftWallItemBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before decoding, so a NULL column gives a null list
        // and the converter is never handed a missing value.
        GiftWallItemBean entity = new GiftWallItemBean(
                cursor.isNull(offset + 0) ? null : baseGiftListConverter.convertToEntityProperty(cursor.getString(offset + 0)), // baseGiftList
                cursor.isNull(offset + 1) ? null : notifyGiftListConverter.convertToEntityProperty(cursor.getString(offset + 1)), // notifyGiftList
                cursor.isNull(offset + 2) ? null : highGiftListConverter.convertToEntityProperty(cursor.getString(offset + 2)) // highGiftList
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GiftWallItemBean entity, int offset) {
        // Replaces all three lists on the existing instance, setting null wherever the column is
        // NULL.
        entity.setBaseGiftList(cursor.isNull(offset + 0) ? null : baseGiftListConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setNotifyGiftList(cursor.isNull(offset + 1) ? null : notifyGiftListConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setHighGiftList(cursor.isNull(offset + 2) ? null : highGiftListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    /**
     * rowId is discarded, as no field can hold it.
     */
    @Override
    public final Void updateKeyAfterInsert(GiftWallItemBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * Always false, matching the Void key type.
     */
    @Override
    public boolean hasKey(GiftWallItemBean entity) {
        return false;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }


}
