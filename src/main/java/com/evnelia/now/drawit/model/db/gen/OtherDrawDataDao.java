package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import unnamed.Ky;
import unnamed.OtherDrawData;
import unnamed.Qy;
import unnamed.Ty;
import unnamed._y;

/**
 * DAO for table "OTHER_DRAW_DATA".
 */
public class OtherDrawDataDao extends Ky<OtherDrawData, Long> {

    public static final String TABLENAME = "OTHER_DRAW_DATA";

    /**
     * Properties of entity OtherDrawData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Indexes 0 to 4 fix bind positions 1 to 5 and cursor offsets i to i + 4, so this order
         * must match both methods below.
         */
        public final static Qy id = new Qy(0, Long.class, "id", true, "_id");
        public final static Qy uploadTime = new Qy(1, long.class, "upload_time", false, "UPLOAD_TIME");
        public final static Qy data = new Qy(2, String.class, "data", false, "DATA");
        public final static Qy name = new Qy(3, String.class, "name", false, "NAME");
        public final static Qy state = new Qy(4, boolean.class, "state", false, "STATE");
    }


    public OtherDrawDataDao(_y config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long b(OtherDrawData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void a(SQLiteStatement stmt, OtherDrawData entity) {
        // Cleared first because null data or name is skipped, and a skipped position must end up
        // NULL, not hold the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUploadTime());
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        // The boolean is stored as 1 or 0. Reading it back counts any non-zero value as true, so a
        // stored 2 also reads as true.
        stmt.bindLong(5, entity.getState() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void a(Ty stmt, OtherDrawData entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getUploadTime());
 
        String data = entity.getData();
        if (data != null) {
            stmt.a(3, data);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(4, name);
        }
        stmt.a(5, entity.getState() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long b(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public OtherDrawData a(Cursor cursor, int i) {
        // uploadTime is read without a null check because the field is a primitive. Only id, data
        // and name can come back null.
        OtherDrawData entity = new OtherDrawData( //
            cursor.isNull(i + 0) ? null : cursor.getLong(i + 0), // id
            cursor.getLong(i + 1), // uploadTime
            cursor.isNull(i + 2) ? null : cursor.getString(i + 2), // data
            cursor.isNull(i + 3) ? null : cursor.getString(i + 3), // name
            cursor.getShort(i + 4) != 0 // state
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Long a(OtherDrawData entity, long rowId) {
        // The row id is written back into the entity so it holds its key after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
}
