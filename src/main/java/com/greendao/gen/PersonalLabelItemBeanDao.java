/*
 * Maps PersonalLabelItemBean objects to rows of the PersonalLabelDB table, storing a label's name,
 * two int fields and its nested list of child labels. The child list cannot go into a column
 * directly, so childrenConverter turns it into text when bindValues writes a row and back into a
 * list when readEntity reads one. Column order links the Properties ordinals, the 1-based bind
 * indices and the cursor offsets. The key type is Void and the key methods return null or false,
 * so rows have no identity this DAO can use.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.PersonalLabelItemBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao.DaoSession;

/**
 * DAO for table "PersonalLabelDB".
*/
public class PersonalLabelItemBeanDao extends AbstractDao<PersonalLabelItemBean, Void> {

    /**
     * Repeated literally in createTable and dropTable.
     */
    public static final String TABLENAME = "PersonalLabelDB";

    /**
     * Properties of entity PersonalLabelItemBean.
     */
    public static class Properties {
        /**
         * Declared as String because the column holds the converter's text form; the entity field
         * itself is a List.
         */
        public final static Property ChildrenList = new Property(0, String.class, "childrenList", false, "CHILDREN_LIST");
        /**
         * Declared as int.class, which matches the NOT NULL INTEGER column in createTable.
         */
        public final static Property DataId = new Property(1, int.class, "dataId", false, "DATA_ID");
        public final static Property LabelName = new Property(2, String.class, "labelName", false, "LABEL_NAME");
        public final static Property LabelType = new Property(3, int.class, "labelType", false, "LABEL_TYPE");
    }

    /**
     * A single converter instance belongs to each DAO and is used by both bindValues overloads and
     * both readEntity methods; its text format is defined by PersonalLabelItemBean.
     */
    public final PersonalLabelItemBean.PersonalLabelConverter childrenConverter = new PersonalLabelItemBean.PersonalLabelConverter();

    public PersonalLabelItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public PersonalLabelItemBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DATA_ID and LABEL_TYPE are NOT NULL because their fields are primitive ints, which
        // always have a value to bind.
        db.execSQL("CREATE TABLE " + constraint + "\"PersonalLabelDB\" (" + //
                "\"CHILDREN_LIST\" TEXT," + // 0: childrenList
                "\"DATA_ID\" INTEGER NOT NULL ," + // 1: dataId
                "\"LABEL_NAME\" TEXT," + // 2: labelName
                "\"LABEL_TYPE\" INTEGER NOT NULL );"); // 3: labelType
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PersonalLabelDB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PersonalLabelItemBean entity) {
        // Clears bindings from the previous use of the statement so a null list or name is stored
        // as NULL rather than as an old value.
        stmt.clearBindings();
 
        List<PersonalLabelItemBean> childrenList = entity.getChildrenList();
        if (childrenList != null) {
            // A null list leaves the column NULL and the converter is not called; an empty list
            // still goes through the converter.
            stmt.bindString(1, childrenConverter.convertToDatabaseValue(childrenList));
        }
        // Bound unconditionally because an int is never null.
        stmt.bindLong(2, entity.getDataId());
 
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(3, labelName);
        }
        // labelType uses index 4, since ordinal 3 plus one gives the 1-based parameter.
        stmt.bindLong(4, entity.getLabelType());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PersonalLabelItemBean entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's wrapper; the two overloads must
        // bind the same way.
        stmt.clearBindings();
 
        List<PersonalLabelItemBean> childrenList = entity.getChildrenList();
        if (childrenList != null) {
            stmt.bindString(1, childrenConverter.convertToDatabaseValue(childrenList));
        }
        stmt.bindLong(2, entity.getDataId());
 
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(3, labelName);
        }
        stmt.bindLong(4, entity.getLabelType());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public PersonalLabelItemBean readEntity(Cursor cursor, int offset) {
        // A NULL CHILDREN_LIST column yields a null list without calling the converter. The int
        // columns are read without isNull checks because createTable declares them NOT NULL.
        PersonalLabelItemBean entity = new PersonalLabelItemBean( //
            cursor.isNull(offset + 0) ? null : childrenConverter.convertToEntityProperty(cursor.getString(offset + 0)), // childrenList
            cursor.getInt(offset + 1), // dataId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // labelName
            cursor.getInt(offset + 3) // labelType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PersonalLabelItemBean entity, int offset) {
        // Updates an existing instance field by field with the same null handling and offsets as
        // the constructing overload.
        entity.setChildrenList(cursor.isNull(offset + 0) ? null : childrenConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setDataId(cursor.getInt(offset + 1));
        entity.setLabelName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLabelType(cursor.getInt(offset + 3));
     }
    
    @Override
    public final Void updateKeyAfterInsert(PersonalLabelItemBean entity, long rowId) {
        // The row id is dropped because the entity has no field to hold it.
        return null;
    }
    
    @Override
    public Void getKey(PersonalLabelItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(PersonalLabelItemBean entity) {
        // Returns false for every entity, so none counts as already stored by key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
