package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import unnamed.Ky;
import unnamed.Qy;
import unnamed.Ty;
import unnamed.WordRecord;
import unnamed._y;

/**
 * DAO for table "TOPIC".
 */
public class TopicDao extends Ky<WordRecord, Long> {

    public static final String TABLENAME = "TOPIC";

    /**
     * Properties of entity WordRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Here color is index 3 and type is index 4, the reverse of CurWordDao. Bindings and reads
         * must not be copied between the two without swapping them.
         */
        public final static Qy id = new Qy(0, Long.class, "id", true, "_id");
        public final static Qy topic = new Qy(1, int.class, "topic", false, "TOPIC");
        public final static Qy name = new Qy(2, String.class, "name", false, "NAME");
        public final static Qy color = new Qy(3, int.class, "color", false, "COLOR");
        public final static Qy type = new Qy(4, int.class, "type", false, "TYPE");
    }


    public TopicDao(_y config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long b(WordRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void a(SQLiteStatement stmt, WordRecord entity) {
        // Cleared first because a null id or name is skipped, and a skipped position must be NULL
        // rather than a leftover value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTopic());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // color goes to position 4 and type to position 5, matching property indexes 3 and 4.
        stmt.bindLong(4, entity.getColor());
        stmt.bindLong(5, entity.getType());
    }

    /** @inheritdoc */
    @Override
    public final void a(Ty stmt, WordRecord entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getTopic());
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(3, name);
        }
        stmt.a(4, entity.getColor());
        stmt.a(5, entity.getType());
    }

    /** @inheritdoc */
    @Override
    public Long b(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public WordRecord a(Cursor cursor, int i) {
        // topic, color and type are read as ints without null checks because the fields are
        // primitives.
        WordRecord entity = new WordRecord( //
            cursor.isNull(i + 0) ? null : cursor.getLong(i + 0), // id
            cursor.getInt(i + 1), // topic
            cursor.isNull(i + 2) ? null : cursor.getString(i + 2), // name
            cursor.getInt(i + 3), // color
            cursor.getInt(i + 4) // type
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Long a(WordRecord entity, long rowId) {
        // The row id is written back into the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
}
