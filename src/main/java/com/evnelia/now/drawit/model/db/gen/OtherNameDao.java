package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import unnamed.Ky;
import unnamed.OtherName;
import unnamed.Qy;
import unnamed.Ty;
import unnamed._y;

/**
 * DAO for table "OTHER_NAME".
 */
public class OtherNameDao extends Ky<OtherName, Long> {

    public static final String TABLENAME = "OTHER_NAME";

    /**
     * Properties of entity OtherName.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Indexes 0 to 2 give bind positions 1 to 3 and cursor offsets i to i + 2. Keep this order
         * in step with both methods below.
         */
        public final static Qy id = new Qy(0, Long.class, "id", true, "_id");
        public final static Qy name = new Qy(1, String.class, "name", false, "NAME");
        public final static Qy local = new Qy(2, String.class, "local", false, "LOCAL");
    }


    public OtherNameDao(_y config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long b(OtherName entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void a(SQLiteStatement stmt, OtherName entity) {
        // Cleared first because every field here can be null and is then skipped. Without this, a
        // skipped position could keep an earlier row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String local = entity.getLocal();
        if (local != null) {
            stmt.bindString(3, local);
        }
    }

    /** @inheritdoc */
    @Override
    public final void a(Ty stmt, OtherName entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(2, name);
        }
 
        String local = entity.getLocal();
        if (local != null) {
            stmt.a(3, local);
        }
    }

    /** @inheritdoc */
    @Override
    public Long b(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public OtherName a(Cursor cursor, int i) {
        // All three columns are read with a null check, so a row with only an id still builds an
        // entity.
        OtherName entity = new OtherName( //
            cursor.isNull(i + 0) ? null : cursor.getLong(i + 0), // id
            cursor.isNull(i + 1) ? null : cursor.getString(i + 1), // name
            cursor.isNull(i + 2) ? null : cursor.getString(i + 2) // local
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Long a(OtherName entity, long rowId) {
        // The assigned row id is stored on the entity and returned.
        entity.setId(rowId);
        return rowId;
    }
    
}
