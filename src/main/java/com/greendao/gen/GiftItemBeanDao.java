/*
 * Maps GiftItemBean objects to rows of the GiftListDB SQLite table and back, as a greenDAO
 * AbstractDao. createTable and dropTable manage the six-column schema. The two bindValues
 * overloads write an entity into a statement, and the two readEntity overloads rebuild one from a
 * cursor row. All four follow the column order set by the ordinals in Properties, and the goods
 * list passes through the shared giftItemDataConverter as a single TEXT value. The table has no
 * primary key, so the key methods return null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.GiftItemBean;

import app.dao.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

public class GiftItemBeanDao extends AbstractDao<GiftItemBean, Void> {

    public static final String TABLENAME = "GiftListDB";
    /**
     * One converter instance serves every write and read of the GOODS column: the list becomes one
     * string on bind, and the string becomes a list again on read.
     */
    public final GiftItemBean.GiftItemDataConverter giftItemDataConverter = new GiftItemBean.GiftItemDataConverter();

    /**
     * Ordinal n is the column's 0-based position, used as the cursor offset n in readEntity and
     * the bind index n + 1 in bindValues, so Goods (ordinal 5) is read at offset + 5 and bound at
     * 6.
     */
    public static class Properties {
        public final static Property GoodsSendTypeId = new Property(0, int.class, "goodsSendTypeId", false, "GOODS_SEND_TYPE_ID");
        public final static Property GoodsSendTypeIoc = new Property(1, String.class, "goodsSendTypeIoc", false, "GOODS_SEND_TYPE_IOC");
        public final static Property SortNum = new Property(2, int.class, "sortNum", false, "SORT_NUM");
        public final static Property GoodsSendShowScene = new Property(3, String.class, "goodsSendShowScene", false, "GOODS_SEND_SHOW_SCENE");
        public final static Property GoodsSendTypeName = new Property(4, String.class, "goodsSendTypeName", false, "GOODS_SEND_TYPE_NAME");
        public final static Property Goods = new Property(5, String.class, "goods", false, "GOODS");
    }


    public GiftItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public GiftItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GiftListDB\" (" +
                "\"GOODS_SEND_TYPE_ID\" INTEGER NOT NULL ," + // 0: goodsSendTypeId
                "\"GOODS_SEND_TYPE_IOC\" TEXT," + // 1: goodsSendTypeIoc
                "\"SORT_NUM\" INTEGER NOT NULL ," + // 2: sortNum
                "\"GOODS_SEND_SHOW_SCENE\" TEXT," + // 3: goodsSendShowScene
                "\"GOODS_SEND_TYPE_NAME\" TEXT," + // 4: goodsSendTypeName
                "\"GOODS\" TEXT);"); // 5: goods
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GiftListDB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GiftItemBean entity) {
        // Clearing first matters because a null field below is skipped rather than bound, and only
        // the cleared slot makes it store NULL instead of a value left from an earlier use of the
        // statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGoodsSendTypeId());

        String goodsSendTypeIoc = entity.getGoodsSendTypeIoc();
        if (goodsSendTypeIoc != null) {
            stmt.bindString(2, goodsSendTypeIoc);
        }
        stmt.bindLong(3, entity.getSortNum());

        String goodsSendShowScene = entity.getGoodsSendShowScene();
        if (goodsSendShowScene != null) {
            stmt.bindString(4, goodsSendShowScene);
        }

        String goodsSendTypeName = entity.getGoodsSendTypeName();
        if (goodsSendTypeName != null) {
            stmt.bindString(5, goodsSendTypeName);
        }

        // A null list leaves slot 6 NULL. Any non-null list, an empty one included, goes through
        // the converter and is stored as the string it returns.
        java.util.List<GiftItemBean.GiftItemData> goods = entity.getGoods();
        if (goods != null) {
            stmt.bindString(6, giftItemDataConverter.convertToDatabaseValue(goods));
        }
    }

    /**
     * Binds the same values as d at the same indexes, through the DatabaseStatement statement type; keep the two
     * in step.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GiftItemBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGoodsSendTypeId());

        String goodsSendTypeIoc = entity.getGoodsSendTypeIoc();
        if (goodsSendTypeIoc != null) {
            stmt.bindString(2, goodsSendTypeIoc);
        }
        stmt.bindLong(3, entity.getSortNum());

        String goodsSendShowScene = entity.getGoodsSendShowScene();
        if (goodsSendShowScene != null) {
            stmt.bindString(4, goodsSendShowScene);
        }

        String goodsSendTypeName = entity.getGoodsSendTypeName();
        if (goodsSendTypeName != null) {
            stmt.bindString(5, goodsSendTypeName);
        }

        java.util.List<GiftItemBean.GiftItemData> goods = entity.getGoods();
        if (goods != null) {
            stmt.bindString(6, giftItemDataConverter.convertToDatabaseValue(goods));
        }
    }

    /**
     * The key type is Void because the table has no primary key, so there is no key to return.
     */
    @Override
    public Void getKey(GiftItemBean entity) {
        return null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public GiftItemBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor; with offset 0 the goods
        // text is at index 5. NULL text columns yield null without calling getString or the
        // converter.
        GiftItemBean entity = new GiftItemBean(
                cursor.getInt(offset + 0), // goodsSendTypeId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goodsSendTypeIoc
                cursor.getInt(offset + 2), // sortNum
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goodsSendShowScene
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goodsSendTypeName
                cursor.isNull(offset + 5) ? null : giftItemDataConverter.convertToEntityProperty(cursor.getString(offset + 5)) // goods
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GiftItemBean entity, int offset) {
        // Overwrites every field of the given instance in the same column order as the constructor
        // above, so a NULL column clears a value set earlier.
        entity.setGoodsSendTypeId(cursor.getInt(offset + 0));
        entity.setGoodsSendTypeIoc(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSortNum(cursor.getInt(offset + 2));
        entity.setGoodsSendShowScene(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoodsSendTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGoods(cursor.isNull(offset + 5) ? null : giftItemDataConverter.convertToEntityProperty(cursor.getString(offset + 5)));
    }

    /**
     * The row id from the insert is dropped, since no field exists to hold it.
     */
    @Override
    public final Void updateKeyAfterInsert(GiftItemBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * With no key column, no entity of this type ever reports a key.
     */
    @Override
    public boolean hasKey(GiftItemBean entity) {
        return false;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }


}
