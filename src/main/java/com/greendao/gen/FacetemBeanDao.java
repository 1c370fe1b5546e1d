/*
 * Maps FacetemBean objects to rows of the FACETEM_BEAN table for greenDAO. Four fields are stored
 * directly. The faceResourceInfoList field is turned into a TEXT column by the FaceConverter
 * nested in FacetemBean, and back again on read. The schema text, the Properties ordinals, the
 * bind indexes and the cursor offsets describe the same five columns in the same order and must be
 * edited together. The table has no primary key, so key operations use Void.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.FacetemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "FACETEM_BEAN", one row per FacetemBean.
 */
public class FacetemBeanDao extends AbstractDao<FacetemBean, Void> {

    public static final String TABLENAME = "FACETEM_BEAN";

    /** Properties of entity FacetemBean. */
    public static class Properties {
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(1, String.class, "icon", false, "ICON");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property FaceType = new Property(3, int.class, "faceType", false, "FACE_TYPE");
        /**
         * Declared as String because the stored column is the converter's text, while the entity
         * field itself is whatever type FaceConverter converts.
         */
        public final static Property FaceResourceInfoList = new Property(4, String.class, "faceResourceInfoList", false, "FACE_RESOURCE_INFO_LIST");
    }

    /**
     * One converter instance, reused for every bind and every read of the FACE_RESOURCE_INFO_LIST
     * column.
     */
    private final FacetemBean.FaceConverter faceResourceInfoListConverter = new FacetemBean.FaceConverter();

    public FacetemBeanDao(DaoConfig config) {
        super(config);
    }

    public FacetemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets an existing table pass without error when ifNotExists is true.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FACETEM_BEAN\" (" +
                "\"NAME\" TEXT," +
                "\"ICON\" TEXT," +
                "\"DESCRIPTION\" TEXT," +
                "\"FACE_TYPE\" INTEGER NOT NULL ," +
                "\"FACE_RESOURCE_INFO_LIST\" TEXT );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FACETEM_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * After clearBindings every slot is NULL, so a null text field or a null list is simply
     * skipped and stored as NULL. For example, an entity with only faceType 2 set becomes a row of
     * NULL, NULL, NULL, 2, NULL. The converter is never given a null list.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FacetemBean entity) {
        stmt.clearBindings();
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(1, nameValue);
        }
        String iconValue = entity.getIcon();
        if (iconValue != null) {
            stmt.bindString(2, iconValue);
        }
        String descriptionValue = entity.getDescription();
        if (descriptionValue != null) {
            stmt.bindString(3, descriptionValue);
        }
        stmt.bindLong(4, entity.getFaceType());
        if (entity.getFaceResourceInfoList() != null) {
            stmt.bindString(5, faceResourceInfoListConverter.convertToDatabaseValue(entity.getFaceResourceInfoList()));
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, here through a raw Android
     * SQLiteStatement; change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FacetemBean entity) {
        stmt.clearBindings();
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(1, nameValue);
        }
        String iconValue = entity.getIcon();
        if (iconValue != null) {
            stmt.bindString(2, iconValue);
        }
        String descriptionValue = entity.getDescription();
        if (descriptionValue != null) {
            stmt.bindString(3, descriptionValue);
        }
        stmt.bindLong(4, entity.getFaceType());
        if (entity.getFaceResourceInfoList() != null) {
            stmt.bindString(5, faceResourceInfoListConverter.convertToDatabaseValue(entity.getFaceResourceInfoList()));
        }
    }

    /**
     * Returns null for every row because there is no key column.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public FacetemBean readEntity(Cursor cursor, int offset) {
        // Columns are read in order offset+0 to offset+4. The converter runs only on non-NULL
        // text, so a NULL list column yields a null field.
        return new FacetemBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3),
                cursor.isNull(offset + 4) ? null : faceResourceInfoListConverter.convertToEntityProperty(cursor.getString(offset + 4)));
    }

    /**
     * Refills an existing entity from the same five columns, with the same NULL handling as the
     * constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, FacetemBean entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFaceType(cursor.getInt(offset + 3));
        entity.setFaceResourceInfoList(cursor.isNull(offset + 4) ? null : faceResourceInfoListConverter.convertToEntityProperty(cursor.getString(offset + 4)));
    }

    /**
     * Nothing to write back after an insert, since there is no key field.
     */
    @Override
    protected final Void updateKeyAfterInsert(FacetemBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(FacetemBean entity) {
        return null;
    }

    /**
     * Always throws UnsupportedOperationException for this keyless table.
     */
    @Override
    public boolean hasKey(FacetemBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
