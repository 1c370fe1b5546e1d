/*
 * Stores RoomTypeTagItemBean objects in a four-column SQLite table through greenDAO's AbstractDao,
 * with no entity key. Two int fields and a nullable name are stored directly. The tagInfoBeans
 * property passes through a converter on its way into and out of a TEXT column. That converter is
 * an instance of RoomTypeTagItemBean itself, created with the DAO and shared by both bindValues
 * overloads and both readEntity overloads. readKey, getKey and updateKeyAfterInsert return null,
 * so rows are not tracked by key.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.RoomTypeTagItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "ROOM_TYPE_TAG_ITEM_BEAN", one row per RoomTypeTagItemBean.
 */
public class RoomTypeTagItemBeanDao extends AbstractDao<RoomTypeTagItemBean, Void> {

    public static final String TABLENAME = "ROOM_TYPE_TAG_ITEM_BEAN";

    /** Properties of entity RoomTypeTagItemBean. */
    public static class Properties {
        public final static Property RoomType = new Property(0, int.class, "roomType", false, "ROOM_TYPE");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * INDEX is a reserved word in SQL, so the column name is kept in double quotes, as
         * createTable writes it.
         */
        public final static Property Index = new Property(2, int.class, "index", false, "INDEX");
        /**
         * Declared as String because the stored form is TEXT; the entity-side value is produced by
         * tagInfoBeansConverter.
         */
        public final static Property TagInfoBeans = new Property(3, String.class, "tagInfoBeans", false, "TAG_INFO_BEANS");
    }

    /**
     * The entity class doubles as the converter. This instance is only used for
     * convertToDatabaseValue and convertToEntityProperty and is never written as a row here.
     */
    private final RoomTypeTagItemBean tagInfoBeansConverter = new RoomTypeTagItemBean();

    public RoomTypeTagItemBeanDao(DaoConfig config) {
        super(config);
    }

    public RoomTypeTagItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so repeated calls leave an
        // existing table alone.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ROOM_TYPE and INDEX are NOT NULL because their fields are primitive ints, while NAME and
        // TAG_INFO_BEANS may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_TYPE_TAG_ITEM_BEAN\" (" +
                "\"ROOM_TYPE\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"INDEX\" INTEGER NOT NULL ," +
                "\"TAG_INFO_BEANS\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROOM_TYPE_TAG_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoomTypeTagItemBean entity) {
        // Clearing sets every parameter to NULL first, so a skipped name or tag list cannot keep a
        // value bound for an earlier entity.
        stmt.clearBindings();
        // roomType is a primitive int, so it is bound unconditionally, widened to long.
        stmt.bindLong(1, entity.getRoomType());
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(2, nameValue);
        }
        stmt.bindLong(3, entity.getIndex());
        // Conversion happens only for a non-null property. A null property stores NULL, and the
        // converter is never given null here.
        if (entity.getTagInfoBeans() != null) {
            stmt.bindString(4, tagInfoBeansConverter.convertToDatabaseValue(entity.getTagInfoBeans()));
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RoomTypeTagItemBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomType());
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(2, nameValue);
        }
        stmt.bindLong(3, entity.getIndex());
        if (entity.getTagInfoBeans() != null) {
            stmt.bindString(4, tagInfoBeansConverter.convertToDatabaseValue(entity.getTagInfoBeans()));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    @Override
    public RoomTypeTagItemBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: roomType, name, index, tagInfoBeans. The last
        // is converted only when its column is not NULL.
        return new RoomTypeTagItemBean(
                cursor.getInt(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : tagInfoBeansConverter.convertToEntityProperty(cursor.getString(offset + 3)));
    }

    @Override
    public void readEntity(Cursor cursor, RoomTypeTagItemBean entity, int offset) {
        // Fills an existing entity in place with the same mapping, with indexes relative to
        // offset. For example, offset 1 reads ROOM_TYPE from column 1 and TAG_INFO_BEANS from
        // column 4.
        entity.setRoomType(cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setTagInfoBeans(cursor.isNull(offset + 3) ? null : tagInfoBeansConverter.convertToEntityProperty(cursor.getString(offset + 3)));
    }

    @Override
    protected final Void updateKeyAfterInsert(RoomTypeTagItemBean entity, long rowId) {
        // The row id from the insert is dropped, because the entity has no key field.
        return null;
    }

    @Override
    public Void getKey(RoomTypeTagItemBean entity) {
        // Returns null in every case, so an entity of this type cannot be addressed by key.
        return null;
    }

    @Override
    public boolean hasKey(RoomTypeTagItemBean entity) {
        // Any check for a key fails with UnsupportedOperationException, since the type has no key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, marking the entity as changeable through the setters used by the in-place
        // readEntity.
        return true;
    }
}
