/*
 * Maps RoomIndexItemBean objects to rows of the RoomIndexDB table for greenDAO's AbstractDao.
 * AbstractDao calls bindValues to write an entity's fields into an insert or update statement, and
 * readEntity to build or refill an entity from a cursor row. The column order must match in four
 * places: the Properties ordinals, the CREATE TABLE statement, the bind positions (ordinal plus
 * one) and the cursor offsets, so all four must change together. The match-info list is stored in
 * one text column through a converter. The entity has no key, so every key method returns null or
 * false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.RoomIndexItemBean;
import com.brarito.guigui.common.bean.RoomMatchInfosBean;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "RoomIndexDB"
 */
public class RoomIndexItemBeanDao extends AbstractDao<RoomIndexItemBean, Void> {

    public static final String TABLENAME = "RoomIndexDB";
    /**
     * The converter turns the RoomMatchInfosBean list into the text stored in ROOM_MATCH_INFOS and
     * back again; both bindValues methods and both readEntity methods share this one instance.
     */
    public final RoomIndexItemBean.RoomMatchInfosBeanConverter roomMatchInfosConverter = new RoomIndexItemBean.RoomMatchInfosBeanConverter();

    /**
     * Properties of entity RoomIndexItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in the table and in a cursor row; the false
         * argument marks that no column is the primary key.
         */
        public final static Property Index = new Property(0, int.class, "index", false, "INDEX");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Pic = new Property(2, String.class, "pic", false, "PIC");
        public final static Property TopPic = new Property(3, String.class, "topPic", false, "TOP_PIC");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property RoomMatchInfos = new Property(5, String.class, "roomMatchInfos", false, "ROOM_MATCH_INFOS");
    }


    public RoomIndexItemBeanDao(DaoConfig config) {
        super(config);
    }

    public RoomIndexItemBeanDao(DaoConfig config, app.dao.DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins "CREATE TABLE IF NOT EXISTS", so running it against
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column names are double-quoted, which lets the SQL keyword INDEX serve as a column name;
        // only INDEX and TYPE are NOT NULL, matching the two int fields that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"RoomIndexDB\" (" +
                "\"INDEX\" INTEGER NOT NULL ," + // 0: index
                "\"NAME\" TEXT," + // 1: name
                "\"PIC\" TEXT," + // 2: pic
                "\"TOP_PIC\" TEXT," + // 3: topPic
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"ROOM_MATCH_INFOS\" TEXT);"); // 5: roomMatchInfos
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RoomIndexDB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RoomIndexItemBean entity) {
        // Clearing first matters because a statement can be reused: null fields are skipped below,
        // and their parameters must read as SQL NULL rather than keep the previous entity's
        // values.
        stmt.clearBindings();

        // Parameter positions start at 1, one above the Property ordinal, so index goes to
        // position 1 and roomMatchInfos to position 6.
        stmt.bindLong(1, entity.getIndex());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(3, pic);
        }

        String topPic = entity.getTopPic();
        if (topPic != null) {
            stmt.bindString(4, topPic);
        }
        stmt.bindLong(5, entity.getType());

        List<RoomMatchInfosBean> roomMatchInfos = entity.getRoomMatchInfos();
        if (roomMatchInfos != null) {
            // Only a null list is left unbound, which stores NULL in column 6; any other list is
            // stored as the converter's text.
            stmt.bindString(6, roomMatchInfosConverter.convertToDatabaseValue(roomMatchInfos));
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RoomIndexItemBean entity) {
        // Performs the same binding as the SQLiteStatement version, for greenDAO's
        // DatabaseStatement interface; both must stay in step when a column changes.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getIndex());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(3, pic);
        }

        String topPic = entity.getTopPic();
        if (topPic != null) {
            stmt.bindString(4, topPic);
        }
        stmt.bindLong(5, entity.getType());

        List<RoomMatchInfosBean> roomMatchInfos = entity.getRoomMatchInfos();
        if (roomMatchInfos != null) {
            stmt.bindString(6, roomMatchInfosConverter.convertToDatabaseValue(roomMatchInfos));
        }
    }

    @Override
    public RoomIndexItemBean readEntity(Cursor cursor, int offset) {
        // Columns are read starting at offset, so with offset 0 index comes from column 0 and
        // roomMatchInfos from column 5, while with offset 3 name comes from column 4. The isNull
        // checks keep NULL columns as null fields and keep NULL text away from the converter.
        RoomIndexItemBean entity = new RoomIndexItemBean( //
                cursor.getInt(offset + 0), // index
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pic
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // topPic
                cursor.getInt(offset + 4), // type
                cursor.isNull(offset + 5) ? null : roomMatchInfosConverter.convertToEntityProperty(cursor.getString(offset + 5)) // roomMatchInfos
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RoomIndexItemBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, setting a field to null
        // wherever its column is NULL.
        entity.setIndex(cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTopPic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setRoomMatchInfos(cursor.isNull(offset + 5) ? null : roomMatchInfosConverter.convertToEntityProperty(cursor.getString(offset + 5)));
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null; // this entity doesn't have a Key property
    }

    @Override
    public final Void updateKeyAfterInsert(RoomIndexItemBean entity, long rowId) {
        // The rowId SQLite assigns on insert is ignored because the entity has no key field to
        // receive it.
        return null;
    }


    @Override
    public Void getKey(RoomIndexItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(RoomIndexItemBean entity) {
        // No entity of this type ever reports a key, matching the Void key type.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true because the setters used by the refilling readEntity can change an entity
        // in place.
        return true;
    }

}
