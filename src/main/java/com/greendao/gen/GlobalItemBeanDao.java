/*
 * Maps GlobalItemBean objects to rows of the SQLite table GlobalDB through greenDAO, and can
 * create or drop that table. Writes go through bindValues, which puts each field into a prepared
 * statement in the column order set by createTable. Reads go through readEntity, which takes the
 * same columns back from a cursor starting at a given offset. The Properties class gives each
 * column its ordinal and name for building queries. createTable, both bindValues methods, both
 * readEntity methods and Properties all share one column order, so adding, removing or reordering
 * a field means changing all six together.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarito.guigui.common.bean.GlobalItemBean;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Void because the table has no primary key column, so every key-related override
 * below returns null or false.
 */
public class GlobalItemBeanDao extends AbstractDao<GlobalItemBean, Void> {
    /**
     * Must stay equal to the quoted table name hard-coded in createTable and dropTable, which do
     * not read this constant.
     */
    public static final String TABLENAME = "GlobalDB";

    /**
     * Builds the DAO from a DaoConfig alone, without attaching it to a DaoSession.
     */
    public GlobalItemBeanDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    /**
     * Same as the single-argument constructor, but also attaches the DAO to the given DaoSession.
     */
    public GlobalItemBeanDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Builds the DDL by string concatenation: with ifNotExists true it runs CREATE TABLE IF NOT
     * EXISTS "GlobalDB" (...), so calling it again on an existing table does nothing. With false,
     * SQLite raises an error if the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " is needed so the quoted table name that follows
        // is not glued to EXISTS.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Twenty-one columns are nullable TEXT, and only ACCOUNT_LIMIT_NUM is INTEGER NOT NULL,
        // which matches the primitive int field that can never be null. No column is declared
        // PRIMARY KEY, which is why this DAO's key type is Void.
        db.execSQL("CREATE TABLE " + constraint + "\"GlobalDB\" (" +
                "\"CONTRACT_TYPE\" TEXT," + // 0: contract_type
                "\"EXTRACT_GOODS_TYPE\" TEXT," + // 1: extract_goods_type
                "\"WEB_CHAT\" TEXT," + // 2: web_chat
                "\"RECHARGE_CONTACT_DESC\" TEXT," + // 3: recharge_contact_desc
                "\"FRIEND_INTEGRAL_LEVEL\" TEXT," + // 4: friend_integral_level
                "\"CONVERSION_GOODS_TYPE\" TEXT," + // 5: conversion_goods_type
                "\"CONVERSION_PROPORTION\" TEXT," + // 6: conversion_proportion
                "\"USER_BAN_TIME\" TEXT," + // 7: user_ban_time
                "\"PATROL_BAN_TIME\" TEXT," + // 8: patrol_ban_time
                "\"HAND_PAINTED_MAX_NUM\" TEXT," + // 9: hand_painted_max_num
                "\"HAND_PAINTED_MIN_NUM\" TEXT," + // 10: hand_painted_min_num
                "\"CORP_ID\" TEXT," + // 11: corp_id
                "\"FEEDBACK_URL\" TEXT," + // 12: feedback_url
                "\"VOICE_STREAM_BANNER_INDEX\" TEXT," + // 13: voice_stream_banner_index
                "\"ID_CARD_CONFIG\" TEXT," + // 14: id_card_config
                "\"APP_CHANNEL_CUSTOM_FUNCTION\" TEXT," + // 15: app_channel_custom_function
                "\"HORN_MESSAGE_BAN_TIME\" TEXT," + // 16: horn_message_ban_time
                "\"WEALTH_LEVEL_CONVERSION_PROPORTION\" TEXT," + // 17: wealth_level_conversion_proportion
                "\"BLACK_GOLD_COIN_DESC\" TEXT," + // 18: black_gold_coin_desc
                "\"BLACK_GOLD_RANK_DESC\" TEXT," + // 19: black_gold_rank_desc
                "\"BLACK_GOLD_TASK_DESC\" TEXT," + // 20: black_gold_task_desc
                "\"ACCOUNT_LIMIT_NUM\" INTEGER NOT NULL );"); // 21: account_limit_num
    }

    /**
     * Mirrors createTable: with ifExists true, dropping a table that is not there is a no-op. With
     * false, SQLite reports an error for a missing table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Yields either DROP TABLE IF EXISTS "GlobalDB" or DROP TABLE "GlobalDB".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GlobalDB\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity into a prepared INSERT or UPDATE statement that uses the Android
     * SQLiteStatement type. SQL parameter positions are 1-based while Properties ordinals are
     * 0-based, so the field with ordinal i goes to position i + 1; for example, contract_type
     * (ordinal 0) binds at 1 and account_limit_num (ordinal 21) binds at 22.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GlobalItemBean entity) {
        // Statements are reused across entities, and a null field is skipped rather than bound.
        // Clearing first turns every skipped parameter into SQL NULL; without it, a null field
        // would silently keep the previous entity's value.
        stmt.clearBindings();

        // Each String field below follows the same rule: bind it only when non-null and leave it
        // cleared otherwise, so the nullable TEXT column receives NULL.
        String contract_type = entity.getContract_type();
        if (contract_type != null) {
            stmt.bindString(1, contract_type);
        }

        String extract_goods_type = entity.getExtract_goods_type();
        if (extract_goods_type != null) {
            stmt.bindString(2, extract_goods_type);
        }

        String web_chat = entity.getWeb_chat();
        if (web_chat != null) {
            stmt.bindString(3, web_chat);
        }

        String recharge_contact_desc = entity.getRecharge_contact_desc();
        if (recharge_contact_desc != null) {
            stmt.bindString(4, recharge_contact_desc);
        }

        String friend_integral_level = entity.getFriend_integral_level();
        if (friend_integral_level != null) {
            stmt.bindString(5, friend_integral_level);
        }

        String conversion_goods_type = entity.getConversion_goods_type();
        if (conversion_goods_type != null) {
            stmt.bindString(6, conversion_goods_type);
        }

        String conversion_proportion = entity.getConversion_proportion();
        if (conversion_proportion != null) {
            stmt.bindString(7, conversion_proportion);
        }

        String user_ban_time = entity.getUser_ban_time();
        if (user_ban_time != null) {
            stmt.bindString(8, user_ban_time);
        }

        String patrol_ban_time = entity.getPatrol_ban_time();
        if (patrol_ban_time != null) {
            stmt.bindString(9, patrol_ban_time);
        }

        String hand_painted_max_num = entity.getHand_painted_max_num();
        if (hand_painted_max_num != null) {
            stmt.bindString(10, hand_painted_max_num);
        }

        String hand_painted_min_num = entity.getHand_painted_min_num();
        if (hand_painted_min_num != null) {
            stmt.bindString(11, hand_painted_min_num);
        }

        String corp_id = entity.getCorp_id();
        if (corp_id != null) {
            stmt.bindString(12, corp_id);
        }

        String feedback_url = entity.getFeedback_url();
        if (feedback_url != null) {
            stmt.bindString(13, feedback_url);
        }

        String voice_stream_banner_index = entity.getVoice_stream_banner_index();
        if (voice_stream_banner_index != null) {
            stmt.bindString(14, voice_stream_banner_index);
        }

        String id_card_config = entity.getId_card_config();
        if (id_card_config != null) {
            stmt.bindString(15, id_card_config);
        }

        String app_channel_custom_function = entity.getApp_channel_custom_function();
        if (app_channel_custom_function != null) {
            stmt.bindString(16, app_channel_custom_function);
        }

        String horn_message_ban_time = entity.getHorn_message_ban_time();
        if (horn_message_ban_time != null) {
            stmt.bindString(17, horn_message_ban_time);
        }

        String wealth_level_conversion_proportion = entity.getWealth_level_conversion_proportion();
        if (wealth_level_conversion_proportion != null) {
            stmt.bindString(18, wealth_level_conversion_proportion);
        }

        String black_gold_coin_desc = entity.getBlack_gold_coin_desc();
        if (black_gold_coin_desc != null) {
            stmt.bindString(19, black_gold_coin_desc);
        }

        String black_gold_rank_desc = entity.getBlack_gold_rank_desc();
        if (black_gold_rank_desc != null) {
            stmt.bindString(20, black_gold_rank_desc);
        }

        String black_gold_task_desc = entity.getBlack_gold_task_desc();
        if (black_gold_task_desc != null) {
            stmt.bindString(21, black_gold_task_desc);
        }
        // Always bound, with no null check, because the getter returns a primitive int; it widens
        // to long for bindLong. This keeps the NOT NULL constraint on ACCOUNT_LIMIT_NUM satisfied
        // on every write.
        stmt.bindLong(22, entity.getAccount_limit_num());
    }

    /**
     * Same binding as the SQLiteStatement overload, but for greenDAO's DatabaseStatement wrapper.
     * Both overloads must bind the same fields at the same positions, or rows written through one
     * path would differ from rows written through the other.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GlobalItemBean entity) {
        // Clears leftover parameters from a previous entity, so a null field below ends up as SQL
        // NULL rather than a stale value.
        stmt.clearBindings();

        String contract_type = entity.getContract_type();
        if (contract_type != null) {
            stmt.bindString(1, contract_type);
        }

        String extract_goods_type = entity.getExtract_goods_type();
        if (extract_goods_type != null) {
            stmt.bindString(2, extract_goods_type);
        }

        String web_chat = entity.getWeb_chat();
        if (web_chat != null) {
            stmt.bindString(3, web_chat);
        }

        String recharge_contact_desc = entity.getRecharge_contact_desc();
        if (recharge_contact_desc != null) {
            stmt.bindString(4, recharge_contact_desc);
        }

        String friend_integral_level = entity.getFriend_integral_level();
        if (friend_integral_level != null) {
            stmt.bindString(5, friend_integral_level);
        }

        String conversion_goods_type = entity.getConversion_goods_type();
        if (conversion_goods_type != null) {
            stmt.bindString(6, conversion_goods_type);
        }

        String conversion_proportion = entity.getConversion_proportion();
        if (conversion_proportion != null) {
            stmt.bindString(7, conversion_proportion);
        }

        String user_ban_time = entity.getUser_ban_time();
        if (user_ban_time != null) {
            stmt.bindString(8, user_ban_time);
        }

        String patrol_ban_time = entity.getPatrol_ban_time();
        if (patrol_ban_time != null) {
            stmt.bindString(9, patrol_ban_time);
        }

        String hand_painted_max_num = entity.getHand_painted_max_num();
        if (hand_painted_max_num != null) {
            stmt.bindString(10, hand_painted_max_num);
        }

        String hand_painted_min_num = entity.getHand_painted_min_num();
        if (hand_painted_min_num != null) {
            stmt.bindString(11, hand_painted_min_num);
        }

        String corp_id = entity.getCorp_id();
        if (corp_id != null) {
            stmt.bindString(12, corp_id);
        }

        String feedback_url = entity.getFeedback_url();
        if (feedback_url != null) {
            stmt.bindString(13, feedback_url);
        }

        String voice_stream_banner_index = entity.getVoice_stream_banner_index();
        if (voice_stream_banner_index != null) {
            stmt.bindString(14, voice_stream_banner_index);
        }

        String id_card_config = entity.getId_card_config();
        if (id_card_config != null) {
            stmt.bindString(15, id_card_config);
        }

        String app_channel_custom_function = entity.getApp_channel_custom_function();
        if (app_channel_custom_function != null) {
            stmt.bindString(16, app_channel_custom_function);
        }

        String horn_message_ban_time = entity.getHorn_message_ban_time();
        if (horn_message_ban_time != null) {
            stmt.bindString(17, horn_message_ban_time);
        }

        String wealth_level_conversion_proportion = entity.getWealth_level_conversion_proportion();
        if (wealth_level_conversion_proportion != null) {
            stmt.bindString(18, wealth_level_conversion_proportion);
        }

        String black_gold_coin_desc = entity.getBlack_gold_coin_desc();
        if (black_gold_coin_desc != null) {
            stmt.bindString(19, black_gold_coin_desc);
        }

        String black_gold_rank_desc = entity.getBlack_gold_rank_desc();
        if (black_gold_rank_desc != null) {
            stmt.bindString(20, black_gold_rank_desc);
        }

        String black_gold_task_desc = entity.getBlack_gold_task_desc();
        if (black_gold_task_desc != null) {
            stmt.bindString(21, black_gold_task_desc);
        }
        // Position 22 is the last parameter and maps to the twenty-second column,
        // ACCOUNT_LIMIT_NUM, which the CREATE statement makes NOT NULL.
        stmt.bindLong(22, entity.getAccount_limit_num());
    }

    /**
     * Always returns null, because rows carry no key column to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Builds a new entity from the cursor's current row, reading columns offset through offset +
     * 21 in table order. The offset lets this row's columns start anywhere in a wider result; with
     * offset 0 contract_type comes from column 0, and with offset 5 it comes from column 5 and
     * account_limit_num from column 26.
     */
    @Override
    public GlobalItemBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position to the 22-argument constructor, so their order must
        // match that constructor's parameter order as well as the column order.
        GlobalItemBean entity = new GlobalItemBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // contract_type
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // extract_goods_type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // web_chat
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // recharge_contact_desc
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // friend_integral_level
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // conversion_goods_type
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // conversion_proportion
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // user_ban_time
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // patrol_ban_time
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // hand_painted_max_num
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // hand_painted_min_num
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // corp_id
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // feedback_url
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // voice_stream_banner_index
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // id_card_config
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // app_channel_custom_function
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // horn_message_ban_time
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // wealth_level_conversion_proportion
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // black_gold_coin_desc
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // black_gold_rank_desc
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // black_gold_task_desc
                cursor.getInt(offset + 21) // account_limit_num
        );
        // Each TEXT column is checked with isNull first, so SQL NULL becomes Java null instead of
        // whatever getString would return. The integer column is read with getInt directly,
        // relying on its NOT NULL constraint.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor's current row, using the same
     * offset arithmetic as the constructor-based readEntity. Every field is set, so no value from
     * the object's earlier state survives.
     */
    @Override
    public void readEntity(Cursor cursor, GlobalItemBean entity, int offset) {
        // Column offset + 0 holds CONTRACT_TYPE; the following setters step one column at a time
        // up to offset + 20.
        entity.setContract_type(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setExtract_goods_type(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeb_chat(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRecharge_contact_desc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFriend_integral_level(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConversion_goods_type(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setConversion_proportion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUser_ban_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPatrol_ban_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHand_painted_max_num(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHand_painted_min_num(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCorp_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFeedback_url(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVoice_stream_banner_index(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setId_card_config(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setApp_channel_custom_function(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHorn_message_ban_time(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setWealth_level_conversion_proportion(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBlack_gold_coin_desc(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBlack_gold_rank_desc(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBlack_gold_task_desc(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // Read without an isNull check, like the constructor path, because ACCOUNT_LIMIT_NUM is
        // NOT NULL and the field is a primitive int.
        entity.setAccount_limit_num(cursor.getInt(offset + 21));
    }

    /**
     * Returns null without touching the entity, because there is no key field to fill in from the
     * SQLite rowid after an insert.
     */
    @Override
    public final Void updateKeyAfterInsert(GlobalItemBean entity, long rowId) {
        return null;
    }

    /**
     * There is no key to extract from an entity, so this is always null.
     */
    @Override
    public Void getKey(GlobalItemBean entity) {
        return null;
    }

    /**
     * Returning true declares GlobalItemBean mutable, so the framework may refresh existing
     * instances through the setter-based readEntity instead of always building new objects.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Always false, since no entity in this table can hold a key value.
     */
    @Override
    public boolean hasKey(GlobalItemBean bean) {
        return false;
    }

    /**
     * Properties of entity GlobalItemBean, used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the field's 0-based ordinal, its Java type, the field name, false to
         * mark it as not the primary key, and the SQL column name. The ordinal must match the
         * column position used in createTable and readEntity.
         */
        public final static Property Contract_type = new Property(0, String.class, "contract_type", false, "CONTRACT_TYPE");
        public final static Property Extract_goods_type = new Property(1, String.class, "extract_goods_type", false, "EXTRACT_GOODS_TYPE");
        public final static Property Web_chat = new Property(2, String.class, "web_chat", false, "WEB_CHAT");
        public final static Property Recharge_contact_desc = new Property(3, String.class, "recharge_contact_desc", false, "RECHARGE_CONTACT_DESC");
        public final static Property Friend_integral_level = new Property(4, String.class, "friend_integral_level", false, "FRIEND_INTEGRAL_LEVEL");
        public final static Property Conversion_goods_type = new Property(5, String.class, "conversion_goods_type", false, "CONVERSION_GOODS_TYPE");
        public final static Property Conversion_proportion = new Property(6, String.class, "conversion_proportion", false, "CONVERSION_PROPORTION");
        public final static Property User_ban_time = new Property(7, String.class, "user_ban_time", false, "USER_BAN_TIME");
        public final static Property Patrol_ban_time = new Property(8, String.class, "patrol_ban_time", false, "PATROL_BAN_TIME");
        public final static Property Hand_painted_max_num = new Property(9, String.class, "hand_painted_max_num", false, "HAND_PAINTED_MAX_NUM");
        public final static Property Hand_painted_min_num = new Property(10, String.class, "hand_painted_min_num", false, "HAND_PAINTED_MIN_NUM");
        public final static Property Corp_id = new Property(11, String.class, "corp_id", false, "CORP_ID");
        public final static Property Feedback_url = new Property(12, String.class, "feedback_url", false, "FEEDBACK_URL");
        public final static Property Voice_stream_banner_index = new Property(13, String.class, "voice_stream_banner_index", false, "VOICE_STREAM_BANNER_INDEX");
        public final static Property Id_card_config = new Property(14, String.class, "id_card_config", false, "ID_CARD_CONFIG");
        public final static Property App_channel_custom_function = new Property(15, String.class, "app_channel_custom_function", false, "APP_CHANNEL_CUSTOM_FUNCTION");
        public final static Property Horn_message_ban_time = new Property(16, String.class, "horn_message_ban_time", false, "HORN_MESSAGE_BAN_TIME");
        public final static Property Wealth_level_conversion_proportion = new Property(17, String.class, "wealth_level_conversion_proportion", false, "WEALTH_LEVEL_CONVERSION_PROPORTION");
        public final static Property Black_gold_coin_desc = new Property(18, String.class, "black_gold_coin_desc", false, "BLACK_GOLD_COIN_DESC");
        public final static Property Black_gold_rank_desc = new Property(19, String.class, "black_gold_rank_desc", false, "BLACK_GOLD_RANK_DESC");
        public final static Property Black_gold_task_desc = new Property(20, String.class, "black_gold_task_desc", false, "BLACK_GOLD_TASK_DESC");
        /**
         * Uses int.class to match the primitive field and the INTEGER NOT NULL column; it is the
         * only non-String property.
         */
        public final static Property Account_limit_num = new Property(21, int.class, "account_limit_num", false, "ACCOUNT_LIMIT_NUM");
    }

}
