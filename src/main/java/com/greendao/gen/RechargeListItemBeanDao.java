/*
 * Stores RechargeListItemBean objects in one SQLite table through greenDAO's AbstractDao without
 * any entity key: the key type is Void. createTable and dropTable manage the schema, and
 * bindValues copies the six fields into statement parameters 1 to 6 in column order. readEntity
 * either builds a new entity through its six-argument constructor or refills an existing one
 * through setters. readKey, getKey and updateKeyAfterInsert all return null, so the row id from an
 * insert is discarded and rows are found by their column values rather than by key. The Properties
 * ordinals, column order, bind indexes and cursor offsets must stay aligned.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.RechargeListItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "RECHARGE_LIST_ITEM_BEAN", one row per RechargeListItemBean.
 */
public class RechargeListItemBeanDao extends AbstractDao<RechargeListItemBean, Void> {

    public static final String TABLENAME = "RECHARGE_LIST_ITEM_BEAN";

    /** Properties of entity RechargeListItemBean. */
    public static class Properties {
        /**
         * Although it is named id, this property is not a primary key (the fourth argument is
         * false). It is a nullable TEXT column, so the table accepts duplicate or missing ids.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        /**
         * The int properties map to NOT NULL INTEGER columns and are bound on every write, while
         * the two String properties may be left NULL.
         */
        public final static Property CurrentPrice = new Property(1, int.class, "currentPrice", false, "CURRENT_PRICE");
        public final static Property OriginalPrice = new Property(2, int.class, "originalPrice", false, "ORIGINAL_PRICE");
        public final static Property Balance = new Property(3, int.class, "balance", false, "BALANCE");
        public final static Property RewardBalance = new Property(4, int.class, "rewardBalance", false, "REWARD_BALANCE");
        public final static Property PlatformType = new Property(5, String.class, "platformType", false, "PLATFORM_TYPE");
    }

    public RechargeListItemBeanDao(DaoConfig config) {
        super(config);
    }

    public RechargeListItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so repeated calls leave an
        // existing table alone.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECHARGE_LIST_ITEM_BEAN\" (" +
                "\"ID\" TEXT," +
                "\"CURRENT_PRICE\" INTEGER NOT NULL ," +
                "\"ORIGINAL_PRICE\" INTEGER NOT NULL ," +
                "\"BALANCE\" INTEGER NOT NULL ," +
                "\"REWARD_BALANCE\" INTEGER NOT NULL ," +
                "\"PLATFORM_TYPE\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECHARGE_LIST_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RechargeListItemBean entity) {
        // Clearing resets every parameter to NULL. The null-checked String fields skipped below
        // therefore cannot carry over values from a previous entity bound to the same statement.
        stmt.clearBindings();
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        // int values widen to long for binding, and primitives need no null check. For example, a
        // currentPrice of 600 is bound as 600L.
        stmt.bindLong(2, entity.getCurrentPrice());
        stmt.bindLong(3, entity.getOriginalPrice());
        stmt.bindLong(4, entity.getBalance());
        stmt.bindLong(5, entity.getRewardBalance());
        String platformTypeValue = entity.getPlatformType();
        if (platformTypeValue != null) {
            stmt.bindString(6, platformTypeValue);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep both in step when
     * columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RechargeListItemBean entity) {
        stmt.clearBindings();
        String idValue = entity.getId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        stmt.bindLong(2, entity.getCurrentPrice());
        stmt.bindLong(3, entity.getOriginalPrice());
        stmt.bindLong(4, entity.getBalance());
        stmt.bindLong(5, entity.getRewardBalance());
        String platformTypeValue = entity.getPlatformType();
        if (platformTypeValue != null) {
            stmt.bindString(6, platformTypeValue);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    @Override
    public RechargeListItemBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments are passed in column order (id, currentPrice, originalPrice,
        // balance, rewardBalance, platformType). Any change to the constructor's parameter order
        // must be matched here.
        return new RechargeListItemBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, RechargeListItemBean entity, int offset) {
        // Refills an existing entity in place, reading the same columns as the constructor path
        // relative to offset. For example, offset 2 reads ID from column 2 and PLATFORM_TYPE from
        // column 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCurrentPrice(cursor.getInt(offset + 1));
        entity.setOriginalPrice(cursor.getInt(offset + 2));
        entity.setBalance(cursor.getInt(offset + 3));
        entity.setRewardBalance(cursor.getInt(offset + 4));
        entity.setPlatformType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Void updateKeyAfterInsert(RechargeListItemBean entity, long rowId) {
        // The row id SQLite assigns is ignored because the entity has no field that holds a key.
        return null;
    }

    @Override
    public Void getKey(RechargeListItemBean entity) {
        // Returns null in every case, so an entity of this type cannot be addressed by key.
        return null;
    }

    @Override
    public boolean hasKey(RechargeListItemBean entity) {
        // Any caller that asks whether this entity has a key gets an
        // UnsupportedOperationException, since the type has no key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, marking the entity as changeable through the setters used by the in-place
        // readEntity.
        return true;
    }
}
