/*
 * Maps Ai objects to rows of the AI table, a Long key in column _id and a text NAME column, for
 * the greenDAO base class, which drives every read and write. On insert or update the base class
 * calls bindValues to copy the entity into a prepared statement. On a query it calls readEntity
 * with a cursor and a column offset, and after an insert it calls updateKeyAfterInsert so the
 * object carries its new row id. The column order in Properties, the bind indexes and the cursor
 * offsets must all agree.
 */
package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.Ai;
import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AI".
 */
public class AiDao extends AbstractDao<Ai, Long> {

    public static final String TABLENAME = "AI";

    /**
     * Properties of entity Ai.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key. An ordinal is the column's offset from i in the read
         * methods and one less than its 1-based bind index.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
    }


    public AiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Ai entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Ai entity) {
        // The statement is reused, so it is cleared first. A null field skips its bind, and
        // without the clear the previous entity's value would stay bound instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Ai entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int i) {
        // The key sits at offset i; a NULL key column comes back as null rather than 0.
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public Ai readEntity(Cursor cursor, int i) {
        Ai entity = new Ai( //
            cursor.isNull(i + 0) ? null : cursor.getLong(i + 0), // id
            cursor.isNull(i + 1) ? null : cursor.getString(i + 1) // name
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Ai entity, int i) {
        entity.setId(cursor.isNull(i + 0) ? null : cursor.getLong(i + 0));
        entity.setName(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Ai entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Ai entity, long rowId) {
        // The row id is written back so that a later update or delete of the same object finds its
        // row, and the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
}
