/*
 * Maps AchievementItemBean entities to and from rows of the AchievementDb table through greenDAO.
 * The table has two TEXT columns and no key column. On writes, bindValues turns each non-null list
 * into a string with that column's converter and binds it by position. On reads, readEntity turns
 * each non-null column back into a list through the same converter. The CREATE TABLE column order,
 * the bind indices and the Properties ordinals must all agree. The Void key type is why every key
 * hook returns null or false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementItemBean;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

public class AchievementItemBeanDao extends AbstractDao<AchievementItemBean, Void> {

    /**
     * The CREATE and DROP statements below repeat this name as a literal instead of using the
     * constant, so renaming the table means editing every one of them.
     */
    public static final String TABLENAME = "AchievementDb";

    public AchievementItemBeanDao(DaoConfig config) {
        super(config);
    }

    public AchievementItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AchievementDb\" (" +
                "\"ACHIEVEMENT_INFO_BEAN_LIST\" TEXT," + // 0: achievementInfoBeanList
                "\"ACHIEVEMENT_LEVEL_INFO_BEAN_LIST\" TEXT);"); // 1: achievementLevelInfoBeanList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AchievementDb\"";
        db.execSQL(sql);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createAchievementTable(Database db, boolean ifNotExists) {
        // Builds the same SQL as createTable, so a column added to one must be added to the other
        // or the two would create different schemas.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AchievementDb\" (" +
                "\"ACHIEVEMENT_INFO_BEAN_LIST\" TEXT," + // 0: achievementInfoBeanList
                "\"ACHIEVEMENT_LEVEL_INFO_BEAN_LIST\" TEXT);"); // 1: achievementLevelInfoBeanList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropAchievementTable(Database db, boolean ifExists) {
        // Same statement as dropTable; with ifExists false the drop fails when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AchievementDb\"";
        db.execSQL(sql);
    }

    /**
     * Each list column has its own converter, and bindValues and both readEntity methods use that
     * instance, so one object both encodes and decodes the column.
     */
    public final AchievementItemBean.AchievementInfoBeanListConverter achievementInfoBeanListConverter = new AchievementItemBean.AchievementInfoBeanListConverter();
    public final AchievementItemBean.AchievementLevelInfoBeanListConverter achievementLevelInfoBeanListConverter = new AchievementItemBean.AchievementLevelInfoBeanListConverter();

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AchievementItemBean entity) {
        // A null list below binds nothing, so without this clear a reused statement would keep the
        // previous entity's string in that slot instead of NULL.
        stmt.clearBindings();

        List<AchievementInfoBeanList> achievementInfoBeanList = entity.getAchievementInfoBeanList();
        if (achievementInfoBeanList != null) {
            // Bind positions are 1-based while columns count from 0, so column 0
            // (ACHIEVEMENT_INFO_BEAN_LIST) binds at 1 and column 1 at 2.
            stmt.bindString(1, achievementInfoBeanListConverter.convertToDatabaseValue(achievementInfoBeanList));
        }

        List<AchievementLevelInfoBeanList> achievementLevelInfoBeanList = entity.getAchievementLevelInfoBeanList();
        if (achievementLevelInfoBeanList != null) {
            stmt.bindString(2, achievementLevelInfoBeanListConverter.convertToDatabaseValue(achievementLevelInfoBeanList));
        }
    }

    /**
     * Same steps as the SQLiteStatement overload; any change to how a column is bound must be made
     * in both.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AchievementItemBean entity) {
        stmt.clearBindings();

        List<AchievementInfoBeanList> achievementInfoBeanList = entity.getAchievementInfoBeanList();
        if (achievementInfoBeanList != null) {
            stmt.bindString(1, achievementInfoBeanListConverter.convertToDatabaseValue(achievementInfoBeanList));
        }

        List<AchievementLevelInfoBeanList> achievementLevelInfoBeanList = entity.getAchievementLevelInfoBeanList();
        if (achievementLevelInfoBeanList != null) {
            stmt.bindString(2, achievementLevelInfoBeanListConverter.convertToDatabaseValue(achievementLevelInfoBeanList));
        }
    }

    /**
     * With no key column there is never a key to return; readKey, updateKeyAfterInsert and hasKey
     * follow the same rule.
     */
    @Override
    public Void getKey(AchievementItemBean entity) {
        return null;
    }

    @Override
    public AchievementItemBean readEntity(Cursor cursor, int offset) {
        // Reads cursor columns offset and offset + 1, so with offset 2 the lists come from columns
        // 2 and 3; a NULL column yields a null list and the converter is never given null.
        AchievementItemBean entity = new AchievementItemBean(
                cursor.isNull(offset + 0) ? null : achievementInfoBeanListConverter.convertToEntityProperty(cursor.getString(offset + 0)), // achievementInfoBeanList
                cursor.isNull(offset + 1) ? null : achievementLevelInfoBeanListConverter.convertToEntityProperty(cursor.getString(offset + 1)) // achievementLevelInfoBeanList
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AchievementItemBean entity, int offset) {
        // Overwrites both fields of an existing entity; a NULL column sets the field to null
        // rather than leaving its old value.
        entity.setAchievementInfoBeanList(cursor.isNull(offset + 0) ? null : achievementInfoBeanListConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setAchievementLevelInfoBeanList(cursor.isNull(offset + 1) ? null : achievementLevelInfoBeanListConverter.convertToEntityProperty(cursor.getString(offset + 1)));
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public final Void updateKeyAfterInsert(AchievementItemBean entity, long rowId) {
        return null;
    }

    @Override
    public boolean hasKey(AchievementItemBean entity) {
        return false;
    }

    public static class Properties {
        /**
         * Ordinal 0 matches the first CREATE TABLE column and cursor position offset + 0; the type
         * is String because the column holds the converted text, and false marks it as not a
         * primary key.
         */
        public static final Property AchievementInfoBeanList = new Property(0, String.class, "achievementInfoBeanList", false, "ACHIEVEMENT_INFO_BEAN_LIST");// 用String存储，读取时通过Converter转换
        public static final Property AchievementLevelInfoBeanList = new Property(1, String.class, "achievementLevelInfoBeanList", false, "ACHIEVEMENT_LEVEL_INFO_BEAN_LIST");// 用String存储，读取时通过Converter转换
    }
}
