/*
 * Maps WordRecord objects to the TOPIC table: an id key, the TOPIC integer, NAME text, then the
 * COLOR and TYPE integers. The greenDAO base class calls bindValues to write an entity into a
 * statement and readEntity to build or refill one from a cursor row starting at a column offset.
 * It calls updateKeyAfterInsert to store the row id of a new insert. Only id and name can be null;
 * the three int fields are always bound and read without a null check.
 */
package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.WordRecord;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOPIC".
 */
public class TopicDao extends AbstractDao<WordRecord, Long> {

    public static final String TABLENAME = "TOPIC";

    /**
     * Properties of entity WordRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property topic = new Property(1, int.class, "topic", false, "TOPIC");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        /**
         * COLOR comes before TYPE here, at ordinals 3 and 4, and the bind and read code keep that
         * order.
         */
        public final static Property color = new Property(3, int.class, "color", false, "COLOR");
        public final static Property type = new Property(4, int.class, "type", false, "TYPE");
    }


    public TopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(WordRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, WordRecord entity) {
        // Clearing first makes a null id or name bind as NULL rather than keep the last entity's
        // value.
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
        // color goes to index 4 and type to index 5, one above their ordinals.
        stmt.bindLong(4, entity.getColor());
        stmt.bindLong(5, entity.getType());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, WordRecord entity) {
        // The same steps as the SQLiteStatement overload, through greenDAO's wrapper, so a change
        // in one must go into the other.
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
        stmt.bindLong(4, entity.getColor());
        stmt.bindLong(5, entity.getType());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public WordRecord readEntity(Cursor cursor, int i) {
        // The int columns at i+1, i+3 and i+4 are read with getInt and no isNull check, matching
        // the primitive fields.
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
    public void readEntity(Cursor cursor, WordRecord entity, int i) {
        entity.setId(cursor.isNull(i + 0) ? null : cursor.getLong(i + 0));
        entity.setTopic(cursor.getInt(i + 1));
        entity.setName(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
        entity.setColor(cursor.getInt(i + 3));
        entity.setType(cursor.getInt(i + 4));
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WordRecord entity) {
        // A null id means the entity has no key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(WordRecord entity, long rowId) {
        // The row id from the insert becomes the entity's key, so later updates and deletes reach
        // the same row.
        entity.setId(rowId);
        return rowId;
    }
    
}
