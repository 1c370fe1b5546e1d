/*
 * Stores GoldShopItem objects as rows of the SQLite table GoldShopDB through greenDAO, with one
 * column for each of the 18 fields. createTable and dropTable manage the schema, and both
 * bindValues overloads copy an entity's fields into statement parameters 1 to 18. The readEntity
 * methods read columns offset+0 to offset+17 back into a new or existing object. The column order
 * in Properties, the CREATE TABLE text, the bind indexes and the cursor reads must all stay in
 * step. The key type is Void and every key method returns null or false, so rows have no primary
 * key here.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.GoldShopItem;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GoldShopItemDao extends AbstractDao<GoldShopItem, Void> {

    /**
     * Name of the backing table; createTable and dropTable write the same name as a literal rather
     * than using this constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "GoldShopDB";

    /**
     * Properties of entity GoldShopItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.<br/>
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal: it is the cursor index relative to
         * offset and the bind index minus one, so GoodsId with ordinal 7 is bound at 8 and read at
         * offset+7. The false flag marks the column as not the primary key, and the same holds for
         * every property here.
         */
        public final static Property ConsumeGoodsId = new Property(0, int.class, "consumeGoodsId", false, "CONSUME_GOODS_ID");
        public final static Property ConsumeGoodsNum = new Property(1, int.class, "consumeGoodsNum", false, "CONSUME_GOODS_NUM");
        public final static Property ConsumeGoodsType = new Property(2, int.class, "consumeGoodsType", false, "CONSUME_GOODS_TYPE");
        public final static Property GoodsEndTime = new Property(3, long.class, "goodsEndTime", false, "GOODS_END_TIME");
        public final static Property GoodsExpireTime = new Property(4, long.class, "goodsExpireTime", false, "GOODS_EXPIRE_TIME");
        public final static Property GoodsGif = new Property(5, String.class, "goodsGif", false, "GOODS_GIF");
        public final static Property GoodsGrade = new Property(6, int.class, "goodsGrade", false, "GOODS_GRADE");
        public final static Property GoodsId = new Property(7, int.class, "goodsId", false, "GOODS_ID");
        public final static Property GoodsName = new Property(8, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property GoodsPic = new Property(9, String.class, "goodsPic", false, "GOODS_PIC");
        public final static Property GoodsShopId = new Property(10, int.class, "goodsShopId", false, "GOODS_SHOP_ID");
        public final static Property GoodsStartTime = new Property(11, long.class, "goodsStartTime", false, "GOODS_START_TIME");
        public final static Property GoodsSvg = new Property(12, String.class, "goodsSvg", false, "GOODS_SVG");
        public final static Property GoodsType = new Property(13, int.class, "goodsType", false, "GOODS_TYPE");
        public final static Property GoodsUpState = new Property(14, int.class, "goodsUpState", false, "GOODS_UP_STATE");
        public final static Property LabelId = new Property(15, String.class, "labelId", false, "LABEL_ID");
        public final static Property SortNum = new Property(16, int.class, "sortNum", false, "SORT_NUM");
        public final static Property VipLevel = new Property(17, int.class, "vipLevel", false, "VIP_LEVEL");
    }

    /**
     * Builds the DAO from its table configuration alone, without a session.
     */
    public GoldShopItemDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument form but also hands the DaoSession to AbstractDao.
     */
    public GoldShopItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "GoldShopDB" (...),
        // so a repeat call does nothing; with false, SQLite reports an error if the table already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is declared PRIMARY KEY, matching the Void key type. Primitive fields map to
        // INTEGER NOT NULL, and String fields map to TEXT that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GoldShopDB\" (" + //
                "\"CONSUME_GOODS_ID\" INTEGER NOT NULL ," + // 0: consumeGoodsId
                "\"CONSUME_GOODS_NUM\" INTEGER NOT NULL ," + // 1: consumeGoodsNum
                "\"CONSUME_GOODS_TYPE\" INTEGER NOT NULL ," + // 2: consumeGoodsType
                "\"GOODS_END_TIME\" INTEGER NOT NULL ," + // 3: goodsEndTime
                "\"GOODS_EXPIRE_TIME\" INTEGER NOT NULL ," + // 4: goodsExpireTime
                "\"GOODS_GIF\" TEXT," + // 5: goodsGif
                "\"GOODS_GRADE\" INTEGER NOT NULL ," + // 6: goodsGrade
                "\"GOODS_ID\" INTEGER NOT NULL ," + // 7: goodsId
                "\"GOODS_NAME\" TEXT," + // 8: goodsName
                "\"GOODS_PIC\" TEXT," + // 9: goodsPic
                "\"GOODS_SHOP_ID\" INTEGER NOT NULL ," + // 10: goodsShopId
                "\"GOODS_START_TIME\" INTEGER NOT NULL ," + // 11: goodsStartTime
                "\"GOODS_SVG\" TEXT," + // 12: goodsSvg
                "\"GOODS_TYPE\" INTEGER NOT NULL ," + // 13: goodsType
                "\"GOODS_UP_STATE\" INTEGER NOT NULL ," + // 14: goodsUpState
                "\"LABEL_ID\" TEXT," + // 15: labelId
                "\"SORT_NUM\" INTEGER NOT NULL ," + // 16: sortNum
                "\"VIP_LEVEL\" INTEGER NOT NULL );"); // 17: vipLevel
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GoldShopDB\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GoldShopItem entity) {
        // A reused statement keeps its old values, and a null string below is skipped rather than
        // bound. Clearing first makes that parameter NULL instead of the previous entity's value.
        stmt.clearBindings();
        // SQLite parameters start at 1, so each index is the Property ordinal plus one; int
        // getters are widened to long for bindLong.
        stmt.bindLong(1, entity.getConsumeGoodsId());
        stmt.bindLong(2, entity.getConsumeGoodsNum());
        stmt.bindLong(3, entity.getConsumeGoodsType());
        stmt.bindLong(4, entity.getGoodsEndTime());
        stmt.bindLong(5, entity.getGoodsExpireTime());

        // A null string is left unbound so the nullable TEXT column stores NULL; the NOT NULL
        // columns only ever get primitives, so they can't receive NULL.
        String goodsGif = entity.getGoodsGif();
        if (goodsGif != null) {
            stmt.bindString(6, goodsGif);
        }
        stmt.bindLong(7, entity.getGoodsGrade());
        stmt.bindLong(8, entity.getGoodsId());

        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(9, goodsName);
        }

        String goodsPic = entity.getGoodsPic();
        if (goodsPic != null) {
            stmt.bindString(10, goodsPic);
        }
        stmt.bindLong(11, entity.getGoodsShopId());
        stmt.bindLong(12, entity.getGoodsStartTime());

        String goodsSvg = entity.getGoodsSvg();
        if (goodsSvg != null) {
            stmt.bindString(13, goodsSvg);
        }
        stmt.bindLong(14, entity.getGoodsType());
        stmt.bindLong(15, entity.getGoodsUpState());

        String labelId = entity.getLabelId();
        if (labelId != null) {
            stmt.bindString(16, labelId);
        }
        stmt.bindLong(17, entity.getSortNum());
        stmt.bindLong(18, entity.getVipLevel());
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GoldShopItem entity) {
        // Does the same work as the SQLiteStatement overload through greenDAO's DatabaseStatement
        // wrapper; the two must bind identical indexes or reads will mismatch depending on which
        // path wrote the row.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getConsumeGoodsId());
        stmt.bindLong(2, entity.getConsumeGoodsNum());
        stmt.bindLong(3, entity.getConsumeGoodsType());
        stmt.bindLong(4, entity.getGoodsEndTime());
        stmt.bindLong(5, entity.getGoodsExpireTime());

        String goodsGif = entity.getGoodsGif();
        if (goodsGif != null) {
            stmt.bindString(6, goodsGif);
        }
        stmt.bindLong(7, entity.getGoodsGrade());
        stmt.bindLong(8, entity.getGoodsId());

        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(9, goodsName);
        }

        String goodsPic = entity.getGoodsPic();
        if (goodsPic != null) {
            stmt.bindString(10, goodsPic);
        }
        stmt.bindLong(11, entity.getGoodsShopId());
        stmt.bindLong(12, entity.getGoodsStartTime());

        String goodsSvg = entity.getGoodsSvg();
        if (goodsSvg != null) {
            stmt.bindString(13, goodsSvg);
        }
        stmt.bindLong(14, entity.getGoodsType());
        stmt.bindLong(15, entity.getGoodsUpState());

        String labelId = entity.getLabelId();
        if (labelId != null) {
            stmt.bindString(16, labelId);
        }
        stmt.bindLong(17, entity.getSortNum());
        stmt.bindLong(18, entity.getVipLevel());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read and the key is always null.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public GoldShopItem readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor in ordinal order, so the constructor's parameter order
        // must match the columns. With offset 0, goodsName comes from column 8; a nonzero offset
        // lets the row's columns start after earlier columns in the same cursor. The isNull checks
        // keep a SQL NULL in a TEXT column as a Java null.
        GoldShopItem entity = new GoldShopItem( //
                cursor.getInt(offset + 0), // consumeGoodsId
                cursor.getInt(offset + 1), // consumeGoodsNum
                cursor.getInt(offset + 2), // consumeGoodsType
                cursor.getLong(offset + 3), // goodsEndTime
                cursor.getLong(offset + 4), // goodsExpireTime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // goodsGif
                cursor.getInt(offset + 6), // goodsGrade
                cursor.getInt(offset + 7), // goodsId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // goodsName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // goodsPic
                cursor.getInt(offset + 10), // goodsShopId
                cursor.getLong(offset + 11), // goodsStartTime
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // goodsSvg
                cursor.getInt(offset + 13), // goodsType
                cursor.getInt(offset + 14), // goodsUpState
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // labelId
                cursor.getInt(offset + 16), // sortNum
                cursor.getInt(offset + 17) // vipLevel
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, GoldShopItem entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructor
        // path, overwriting every field including nullable strings that are now NULL.
        entity.setConsumeGoodsId(cursor.getInt(offset + 0));
        entity.setConsumeGoodsNum(cursor.getInt(offset + 1));
        entity.setConsumeGoodsType(cursor.getInt(offset + 2));
        entity.setGoodsEndTime(cursor.getLong(offset + 3));
        entity.setGoodsExpireTime(cursor.getLong(offset + 4));
        entity.setGoodsGif(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGoodsGrade(cursor.getInt(offset + 6));
        entity.setGoodsId(cursor.getInt(offset + 7));
        entity.setGoodsName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGoodsPic(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGoodsShopId(cursor.getInt(offset + 10));
        entity.setGoodsStartTime(cursor.getLong(offset + 11));
        entity.setGoodsSvg(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGoodsType(cursor.getInt(offset + 13));
        entity.setGoodsUpState(cursor.getInt(offset + 14));
        entity.setLabelId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSortNum(cursor.getInt(offset + 16));
        entity.setVipLevel(cursor.getInt(offset + 17));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Void updateKeyAfterInsert(GoldShopItem entity, long rowId) {
        // With no key field to receive it, the SQLite row id from the insert is discarded.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(GoldShopItem entity) {
        // Always returns null, since an entity carries no key value.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(GoldShopItem entity) {
        // Returns false for every entity, matching getKey returning null.
        return false;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Allows the entity to be updated.
        return true;
    }

}
