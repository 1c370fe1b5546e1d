/*
 * Maps CollectionGoodsItemBean objects to rows of the SQLite table CollectionGoodsDB for greenDAO.
 * greenDAO calls createTable and dropTable for schema work, bindValues to write an entity into a
 * prepared insert or update statement, and readEntity to build or refill an entity from a cursor
 * row. Every method shares one column order, fixed by the Properties ordinals: ordinal n is bind
 * index n+1 and cursor column offset+n. The table declares no key column, so every key hook
 * returns null or false and the row id of an insert is discarded.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.CollectionGoodsItemBean;

import app.dao.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "CollectionGoodsDB".
*/
public class CollectionGoodsItemBeanDao extends AbstractDao<CollectionGoodsItemBean, Void> {

    /**
     * Table name exposed to callers; createTable and dropTable spell the same name literally, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "CollectionGoodsDB";

    /**
     * Properties of entity CollectionGoodsItemBean.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag (false for every
         * one here) and column name; the ordinals must match the column order in createTable and
         * the indices used in bindValues and readEntity.
         */
        public final static Property Pic = new Property(0, String.class, "pic", false, "PIC");
        public final static Property BgPic = new Property(1, String.class, "bgPic", false, "BG_PIC");
        public final static Property DisableBgPic = new Property(2, String.class, "disableBgPic", false, "DISABLE_BG_PIC");
        /**
         * The four int properties map to INTEGER NOT NULL columns, which is why readEntity reads
         * them without an isNull check.
         */
        public final static Property CollectScore = new Property(3, int.class, "collectScore", false, "COLLECT_SCORE");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property GoodsId = new Property(5, int.class, "goodsId", false, "GOODS_ID");
        public final static Property GoodsType = new Property(6, int.class, "goodsType", false, "GOODS_TYPE");
    }


    /**
     * Builds the DAO from its table config alone; the second constructor also hands a DaoSession
     * to AbstractDao.
     */
    public CollectionGoodsItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CollectionGoodsItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "CollectionGoodsDB" (...), so running it against an existing table does nothing instead
        // of failing; the trailing space keeps the keywords apart from the name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CollectionGoodsDB\" (" +
                "\"PIC\" TEXT," + // 0: pic
                "\"BG_PIC\" TEXT," + // 1: bgPic
                "\"DISABLE_BG_PIC\" TEXT," + // 2: disableBgPic
                "\"COLLECT_SCORE\" INTEGER NOT NULL ," + // 3: collectScore
                "\"SORT\" INTEGER NOT NULL ," + // 4: sort
                "\"GOODS_ID\" INTEGER NOT NULL ," + // 5: goodsId
                "\"GOODS_TYPE\" INTEGER NOT NULL );"); // 6: goodsType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CollectionGoodsDB\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, CollectionGoodsItemBean entity) {
        // The statement may be reused across entities; clearing first resets every index to NULL,
        // so a null string field that is skipped below stores NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        // Null strings are not bound, leaving NULL in the nullable TEXT columns at indices 1 to 3.
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(1, pic);
        }
 
        String bgPic = entity.getBgPic();
        if (bgPic != null) {
            stmt.bindString(2, bgPic);
        }
 
        String disableBgPic = entity.getDisableBgPic();
        if (disableBgPic != null) {
            stmt.bindString(3, disableBgPic);
        }
        // Int getters widen to long for bindLong; indices 4 to 7 carry ordinals 3 to 6.
        stmt.bindLong(4, entity.getCollectScore());
        stmt.bindLong(5, entity.getSort());
        stmt.bindLong(6, entity.getGoodsId());
        stmt.bindLong(7, entity.getGoodsType());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, CollectionGoodsItemBean entity) {
        // Same binding as the SQLiteStatement overload, but through greenDAO's Database statement
        // type; the two overloads must stay in step.
        stmt.clearBindings();
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(1, pic);
        }
 
        String bgPic = entity.getBgPic();
        if (bgPic != null) {
            stmt.bindString(2, bgPic);
        }
 
        String disableBgPic = entity.getDisableBgPic();
        if (disableBgPic != null) {
            stmt.bindString(3, disableBgPic);
        }
        stmt.bindLong(4, entity.getCollectScore());
        stmt.bindLong(5, entity.getSort());
        stmt.bindLong(6, entity.getGoodsId());
        stmt.bindLong(7, entity.getGoodsType());
    }

    /**
     * With no key column, the entity reports no key, so greenDAO cannot address a row of this
     * table by key.
     */
    @Override
    public Void getKey(CollectionGoodsItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(CollectionGoodsItemBean entity) {
        return false;
    }

    /** @inheritdoc */
    @Override
    public CollectionGoodsItemBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; with offset 0, pic is
        // column 0 and goodsType column 6. The isNull checks turn NULL text into null instead of
        // calling getString.
        CollectionGoodsItemBean entity = new CollectionGoodsItemBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // pic
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bgPic
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // disableBgPic
            cursor.getInt(offset + 3), // collectScore
            cursor.getInt(offset + 4), // sort
            cursor.getInt(offset + 5), // goodsId
            cursor.getInt(offset + 6) // goodsType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CollectionGoodsItemBean entity, int offset) {
        // Refills an existing instance in place, the path enabled because isEntityUpdateable
        // returns true.
        entity.setPic(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBgPic(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDisableBgPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCollectScore(cursor.getInt(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setGoodsId(cursor.getInt(offset + 5));
        entity.setGoodsType(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(CollectionGoodsItemBean entity, long rowId) {
        // The SQLite rowid from an insert is dropped, since the entity has no field to receive it.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
