/*
 * Maps CarItemBean objects to rows of the CarDB SQLite table through greenDAO's AbstractDao, with
 * Void as the key type because the table has no key column. The table has eleven columns: four
 * INTEGER NOT NULL and seven nullable TEXT. Properties describes them for queries, and the static
 * methods create and drop the table. bindValues turns an entity into statement parameters 1 to 11,
 * and the readEntity pair rebuilds or refills an entity from a cursor at offset plus 0 to 10.
 * Every key method returns null or false, so rows are handled only through their column values and
 * never through a key.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.CarItemBean;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class CarItemBeanDao extends AbstractDao<CarItemBean, Void> {
    /**
     * This name is repeated as a literal in the CREATE and DROP statements below, so all three
     * must change together.
     */
    public static final String TABLENAME = "CarDB";

    /**
     * None of the eleven properties is flagged as a primary key, which matches the Void key type
     * of the DAO.
     */
    public static class Properties {
        /**
         * These are declared in column order. The number given to each Property is the column position,
         * and it must match the CREATE TABLE order, the bind index minus one and the cursor
         * offset. For example, CarPlayOrder is 6, is bound at 7 and is read at offset + 6.
         */
        public static final Property GoodsId;
        public static final Property GoodsType;
        public static final Property GoodsName;
        public static final Property GoodsIoc;
        public static final Property CarBannerDynamicEffect;
        public static final Property CarDynamicEffect;
        public static final Property CarPlayOrder;
        public static final Property CarPlayInterval;
        public static final Property CarBannerCopyWriting;
        public static final Property CarBannerCopyWritingNameColor;
        public static final Property CarBannerCopyWritingColor;

        static {
            // cls is primitive int and is used for positions 0, 1, 6 and 7; cls2 is String and is
            // used for the seven TEXT columns. The int columns are not contiguous, so inserting a
            // column means checking each position by hand.
            Class<Integer> cls = Integer.TYPE;
            GoodsId = new Property(0, cls, "goodsId", false, "GOODS_ID");
            GoodsType = new Property(1, cls, "goodsType", false, "GOODS_TYPE");
            Class<String> cls2 = String.class;
            GoodsName = new Property(2, cls2, "goodsName", false, "GOODS_NAME");
            GoodsIoc = new Property(3, cls2, "goodsIoc", false, "GOODS_IOC");
            CarBannerDynamicEffect = new Property(4, cls2, "carBannerDynamicEffect", false, "CAR_BANNER_DYNAMIC_EFFECT");
            CarDynamicEffect = new Property(5, cls2, "carDynamicEffect", false, "CAR_DYNAMIC_EFFECT");
            CarPlayOrder = new Property(6, cls, "carPlayOrder", false, "CAR_PLAY_ORDER");
            CarPlayInterval = new Property(7, cls, "carPlayInterval", false, "CAR_PLAY_INTERVAL");
            CarBannerCopyWriting = new Property(8, cls2, "carBannerCopyWriting", false, "CAR_BANNER_COPY_WRITING");
            CarBannerCopyWritingNameColor = new Property(9, cls2, "carBannerCopyWritingNameColor", false, "CAR_BANNER_COPY_WRITING_NAME_COLOR");
            CarBannerCopyWritingColor = new Property(10, cls2, "carBannerCopyWritingColor", false, "CAR_BANNER_COPY_WRITING_COLOR");
        }
    }

    /**
     * This constructor builds the DAO without a session; the two-argument one below also passes a
     * DaoSession to the base class.
     */
    public CarItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * There is no PRIMARY KEY clause, so SQLite accepts duplicate rows, including rows with equal
     * GOODS_ID values. Columns are created in the same order as the Property positions, and IF NOT
     * EXISTS is added only when ifNotExists is true.
     */
    public static void createCarTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CarDB\" (\"GOODS_ID\" INTEGER NOT NULL ,\"GOODS_TYPE\" INTEGER NOT NULL ,\"GOODS_NAME\" TEXT,\"GOODS_IOC\" TEXT,\"CAR_BANNER_DYNAMIC_EFFECT\" TEXT,\"CAR_DYNAMIC_EFFECT\" TEXT,\"CAR_PLAY_ORDER\" INTEGER NOT NULL ,\"CAR_PLAY_INTERVAL\" INTEGER NOT NULL ,\"CAR_BANNER_COPY_WRITING\" TEXT,\"CAR_BANNER_COPY_WRITING_NAME_COLOR\" TEXT,\"CAR_BANNER_COPY_WRITING_COLOR\" TEXT);");
    }

    /**
     * With ifExists false this fails when the table is missing; with true it is a no-op.
     */
    public static void dropCarTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CarDB\"");
    }

    // The table has no key column.
    @Override // org.greenrobot.greendao.AbstractDao
    public boolean hasKey(CarItemBean carItemBean) {
        // Returns false for every entity, whatever its field values, GOODS_ID included.
        return false;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the cursor and offset are not used.
        return null;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final Void updateKeyAfterInsert(CarItemBean carItemBean, long rowId) {
        // The SQLite rowId from the insert is discarded; the entity gets no key.
        return null;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final boolean isEntityUpdateable() {
        return true;
    }

    // Binds the entity's columns in table order; null strings are left unbound.
    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(SQLiteStatement statement, CarItemBean carItemBean) {
        // Null strings are skipped below, so clearing first is what makes them NULL; without it, a
        // reused statement would keep the previous entity's strings in those slots.
        statement.clearBindings();
        // GOODS_ID and GOODS_TYPE are bound every time because they are int columns declared NOT
        // NULL; a zero is stored as 0, never as NULL.
        statement.bindLong(1, carItemBean.getGoodsId());
        statement.bindLong(2, carItemBean.getGoodsType());
        String goodsName = carItemBean.getGoodsName();
        // A null goodsName leaves parameter 3 unbound, so the GOODS_NAME column gets NULL; each
        // TEXT column below follows the same rule.
        if (goodsName != null) {
            statement.bindString(3, goodsName);
        }
        String goodsIoc = carItemBean.getGoodsIoc();
        if (goodsIoc != null) {
            statement.bindString(4, goodsIoc);
        }
        String carBannerDynamicEffect = carItemBean.getCarBannerDynamicEffect();
        if (carBannerDynamicEffect != null) {
            statement.bindString(5, carBannerDynamicEffect);
        }
        String carDynamicEffect = carItemBean.getCarDynamicEffect();
        if (carDynamicEffect != null) {
            statement.bindString(6, carDynamicEffect);
        }
        // The sequence switches back to ints here. CarPlayInterval is Property 7 and is bound at
        // 8, so any shift in one list has to be made in the other lists too.
        statement.bindLong(7, carItemBean.getCarPlayOrder());
        statement.bindLong(8, carItemBean.getCarPlayInterval());
        String carBannerCopyWriting = carItemBean.getCarBannerCopyWriting();
        if (carBannerCopyWriting != null) {
            statement.bindString(9, carBannerCopyWriting);
        }
        String carBannerCopyWritingNameColor = carItemBean.getCarBannerCopyWritingNameColor();
        if (carBannerCopyWritingNameColor != null) {
            statement.bindString(10, carBannerCopyWritingNameColor);
        }
        String carBannerCopyWritingColor = carItemBean.getCarBannerCopyWritingColor();
        if (carBannerCopyWritingColor != null) {
            // Index 11 is the last parameter and equals the column count; a new column would start
            // at 12.
            statement.bindString(11, carBannerCopyWritingColor);
        }
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(DatabaseStatement statement, CarItemBean carItemBean) {
        // Mirrors the SQLiteStatement version above through greenDAO's DatabaseStatement, with the
        // same indexes and null checks; the two must stay identical.
        statement.clearBindings();
        statement.bindLong(1, carItemBean.getGoodsId());
        statement.bindLong(2, carItemBean.getGoodsType());
        String goodsName = carItemBean.getGoodsName();
        if (goodsName != null) {
            statement.bindString(3, goodsName);
        }
        String goodsIoc = carItemBean.getGoodsIoc();
        if (goodsIoc != null) {
            statement.bindString(4, goodsIoc);
        }
        String carBannerDynamicEffect = carItemBean.getCarBannerDynamicEffect();
        if (carBannerDynamicEffect != null) {
            statement.bindString(5, carBannerDynamicEffect);
        }
        String carDynamicEffect = carItemBean.getCarDynamicEffect();
        if (carDynamicEffect != null) {
            statement.bindString(6, carDynamicEffect);
        }
        statement.bindLong(7, carItemBean.getCarPlayOrder());
        statement.bindLong(8, carItemBean.getCarPlayInterval());
        String carBannerCopyWriting = carItemBean.getCarBannerCopyWriting();
        if (carBannerCopyWriting != null) {
            statement.bindString(9, carBannerCopyWriting);
        }
        String carBannerCopyWritingNameColor = carItemBean.getCarBannerCopyWritingNameColor();
        if (carBannerCopyWritingNameColor != null) {
            statement.bindString(10, carBannerCopyWritingNameColor);
        }
        String carBannerCopyWritingColor = carItemBean.getCarBannerCopyWritingColor();
        if (carBannerCopyWritingColor != null) {
            statement.bindString(11, carBannerCopyWritingColor);
        }
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public Void getKey(CarItemBean carItemBean) {
        // Returns null for every argument, including a null entity, since the entity is never
        // read.
        return null;
    }

    public CarItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config, app.dao.DaoSession daoSession) {
        super(config, daoSession);
    }

    // Builds a new entity from the cursor row, starting at the given column offset.
    @Override // org.greenrobot.greendao.AbstractDao
    public CarItemBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. With offset 2, GOODS_ID is read at 2,
        // GOODS_NAME at 4 and CAR_BANNER_COPY_WRITING_COLOR at 12. Only the TEXT columns are
        // checked with isNull; the int columns are read directly with getInt because they are NOT
        // NULL.
        return new CarItemBean(cursor.getInt(offset + 0), cursor.getInt(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), cursor.getInt(offset + 6), cursor.getInt(offset + 7), cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    // Fills an existing entity from the cursor row, starting at the given column offset.
    @Override // org.greenrobot.greendao.AbstractDao
    public void readEntity(Cursor cursor, CarItemBean carItemBean, int offset) {
        // Every field is overwritten, so a NULL TEXT column replaces any earlier string in the
        // entity with null.
        carItemBean.setGoodsId(cursor.getInt(offset + 0));
        carItemBean.setGoodsType(cursor.getInt(offset + 1));
        carItemBean.setGoodsName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        carItemBean.setGoodsIoc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        carItemBean.setCarBannerDynamicEffect(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        carItemBean.setCarDynamicEffect(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // CarPlayOrder comes back from offset + 6, the same position as its Property number, after
        // the four string columns at offsets 2 to 5.
        carItemBean.setCarPlayOrder(cursor.getInt(offset + 6));
        carItemBean.setCarPlayInterval(cursor.getInt(offset + 7));
        carItemBean.setCarBannerCopyWriting(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        carItemBean.setCarBannerCopyWritingNameColor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        carItemBean.setCarBannerCopyWritingColor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }
}
