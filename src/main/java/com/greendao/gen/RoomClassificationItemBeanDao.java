/*
 * Maps RoomClassificationItemBean objects to rows of the keyless RoomClassificationDB SQLite table
 * through greenDAO's AbstractDao. Five entity fields map straight to INTEGER or TEXT columns. The
 * sixth, a List of RoomMatchInfosBean, goes through the DAO's roomMatchInfosConverter: it is
 * turned into one TEXT value when bound and parsed back when read. The bind indexes 1 to 6, the
 * cursor offsets 0 to 5, the Property numbers and the CREATE TABLE order must all match. Every key
 * method returns null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.RoomClassificationItemBean;
import com.brarito.guigui.common.bean.RoomMatchInfosBean;

import org.greenrobot.greendao.database.DatabaseStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class RoomClassificationItemBeanDao extends AbstractDao<RoomClassificationItemBean, Void> {
    /**
     * This name is repeated as a literal in both SQL strings below.
     */
    public static final String TABLENAME = "RoomClassificationDB";
    // Converts the room match info list to and from its TEXT column value.
    public final RoomClassificationItemBean.RoomMatchInfosBeanConverter roomMatchInfosConverter = new RoomClassificationItemBean.RoomMatchInfosBeanConverter();

    /**
     * No property is flagged as a primary key, which matches the Void key type.
     */
    public static class Properties {
        public static final Property Index;
        public static final Property Name;
        public static final Property Pic;
        public static final Property TopPic;
        public static final Property Type;
        /**
         * Declared with String.class because the column holds the converter's text, even though
         * the entity field is a List.
         */
        public static final Property RoomMatchInfos = new Property(5, String.class, "roomMatchInfos", false, "ROOM_MATCH_INFOS");

        static {
            // cls is primitive int, used for INDEX and TYPE, the two INTEGER NOT NULL columns.
            Class<Integer> cls = Integer.TYPE;
            Index = new Property(0, cls, "index", false, "INDEX");
            Name = new Property(1, String.class, "name", false, "NAME");
            Pic = new Property(2, String.class, "pic", false, "PIC");
            TopPic = new Property(3, String.class, "topPic", false, "TOP_PIC");
            Type = new Property(4, cls, "type", false, "TYPE");
        }
    }

    /**
     * This constructor builds the DAO without a session; the one further down also passes a
     * DaoSession.
     */
    public RoomClassificationItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * INDEX is double-quoted because it is an SQL keyword. ROOM_MATCH_INFOS is a nullable TEXT
     * column, so a missing list is stored as NULL. There is no PRIMARY KEY clause, so duplicate
     * rows are accepted.
     */
    public static void createRoomClassificationTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"RoomClassificationDB\" (\"INDEX\" INTEGER NOT NULL ,\"NAME\" TEXT,\"PIC\" TEXT,\"TOP_PIC\" TEXT,\"TYPE\" INTEGER NOT NULL ,\"ROOM_MATCH_INFOS\" TEXT);");
    }

    /**
     * With ifExists false this fails when the table is missing; with true it is a no-op.
     */
    public static void dropRoomClassificationTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RoomClassificationDB\"");
    }

    // The table has no key column.
    @Override // org.greenrobot.greendao.AbstractDao
    public boolean hasKey(RoomClassificationItemBean roomClassificationItemBean) {
        // Returns false for every entity, whatever its field values.
        return false;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, and the offset is unused.
        return null;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final Void updateKeyAfterInsert(RoomClassificationItemBean roomClassificationItemBean, long rowId) {
        // The rowId from the insert is discarded, and the entity gets no key.
        return null;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final boolean isEntityUpdateable() {
        return true;
    }

    // Binds the entity's columns in table order; null values are left unbound.
    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(SQLiteStatement statement, RoomClassificationItemBean roomClassificationItemBean) {
        // Null values are skipped below, so clearing first is what turns them into NULL; without
        // it, a reused statement would keep the previous entity's values.
        statement.clearBindings();
        // Bind indexes are the Property number plus one: for example, Type is Property 4, bound at
        // 5 and read at offset + 4.
        statement.bindLong(1, roomClassificationItemBean.getIndex());
        String name = roomClassificationItemBean.getName();
        if (name != null) {
            statement.bindString(2, name);
        }
        String pic = roomClassificationItemBean.getPic();
        if (pic != null) {
            statement.bindString(3, pic);
        }
        String topPic = roomClassificationItemBean.getTopPic();
        if (topPic != null) {
            statement.bindString(4, topPic);
        }
        statement.bindLong(5, roomClassificationItemBean.getType());
        // Only a non-null list reaches the converter; a null list leaves parameter 6 as NULL.
        List<RoomMatchInfosBean> roomMatchInfos = roomClassificationItemBean.getRoomMatchInfos();
        if (roomMatchInfos != null) {
            statement.bindString(6, this.roomMatchInfosConverter.convertToDatabaseValue(roomMatchInfos));
        }
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(DatabaseStatement statement, RoomClassificationItemBean roomClassificationItemBean) {
        // Mirrors the SQLiteStatement version above through greenDAO's DatabaseStatement; both
        // must bind the same indexes with the same null checks.
        statement.clearBindings();
        statement.bindLong(1, roomClassificationItemBean.getIndex());
        String name = roomClassificationItemBean.getName();
        if (name != null) {
            statement.bindString(2, name);
        }
        String pic = roomClassificationItemBean.getPic();
        if (pic != null) {
            statement.bindString(3, pic);
        }
        String topPic = roomClassificationItemBean.getTopPic();
        if (topPic != null) {
            statement.bindString(4, topPic);
        }
        statement.bindLong(5, roomClassificationItemBean.getType());
        List<RoomMatchInfosBean> roomMatchInfos = roomClassificationItemBean.getRoomMatchInfos();
        if (roomMatchInfos != null) {
            statement.bindString(6, this.roomMatchInfosConverter.convertToDatabaseValue(roomMatchInfos));
        }
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public Void getKey(RoomClassificationItemBean roomClassificationItemBean) {
        // Returns null for every argument, including a null entity.
        return null;
    }

    public RoomClassificationItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config, app.dao.DaoSession daoSession) {
        // Passes the DaoSession to the base class together with the config.
        super(config, daoSession);
    }

    // Builds a new entity from the cursor row, starting at the given column offset.
    @Override // org.greenrobot.greendao.AbstractDao
    public RoomClassificationItemBean readEntity(Cursor cursor, int offset) {
        // The converter runs only when the column is not NULL, so a stored NULL comes back as a
        // null list and the converter never receives null from here. With offset 0,
        // ROOM_MATCH_INFOS is read at 5.
        return new RoomClassificationItemBean(cursor.getInt(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.getInt(offset + 4), cursor.isNull(offset + 5) ? null : this.roomMatchInfosConverter.convertToEntityProperty(cursor.getString(offset + 5)));
    }

    // Fills an existing entity from the cursor row, starting at the given column offset.
    @Override // org.greenrobot.greendao.AbstractDao
    public void readEntity(Cursor cursor, RoomClassificationItemBean roomClassificationItemBean, int offset) {
        // Every field is overwritten; Index and Type use getInt without a null check because their
        // columns are NOT NULL.
        roomClassificationItemBean.setIndex(cursor.getInt(offset + 0));
        roomClassificationItemBean.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        roomClassificationItemBean.setPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        roomClassificationItemBean.setTopPic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        roomClassificationItemBean.setType(cursor.getInt(offset + 4));
        // The same null rule as in the method above applies: a NULL column sets the list to null
        // without calling the converter.
        roomClassificationItemBean.setRoomMatchInfos(cursor.isNull(offset + 5) ? null : this.roomMatchInfosConverter.convertToEntityProperty(cursor.getString(offset + 5)));
    }
}
