package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import unnamed.Ky;
import unnamed.OtherRecord;
import unnamed.Qy;
import unnamed.Ty;
import unnamed._y;

/**
 * DAO for table "OTHER_RECORD".
 */
public class OtherRecordDao extends Ky<OtherRecord, Long> {

    public static final String TABLENAME = "OTHER_RECORD";

    /**
     * Properties of entity OtherRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Indexes 0 to 2 set bind positions 1 to 3 and cursor offsets i to i + 2, so this order
         * must match the methods below.
         */
        public final static Qy id = new Qy(0, Long.class, "id", true, "_id");
        public final static Qy name = new Qy(1, String.class, "name", false, "NAME");
        public final static Qy bitmap = new Qy(2, byte[].class, "bitmap", false, "BITMAP");
    }


    public OtherRecordDao(_y config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long b(OtherRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void a(SQLiteStatement stmt, OtherRecord entity) {
        // Cleared first so that a null name or bitmap, which is never bound, is inserted as NULL
        // rather than a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        // The bitmap is stored as a BLOB of raw bytes, and a null array leaves the column NULL.
        byte[] bitmap = entity.getBitmap();
        if (bitmap != null) {
            stmt.bindBlob(3, bitmap);
        }
    }

    /** @inheritdoc */
    @Override
    public final void a(Ty stmt, OtherRecord entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(2, name);
        }
 
        byte[] bitmap = entity.getBitmap();
        if (bitmap != null) {
            stmt.a(3, bitmap);
        }
    }

    /** @inheritdoc */
    @Override
    public Long b(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public OtherRecord a(Cursor cursor, int i) {
        // Each column is null-checked, so NULL name or bitmap values come back as null fields.
        OtherRecord entity = new OtherRecord( //
            cursor.isNull(i + 0) ? null : cursor.getLong(i + 0), // id
            cursor.isNull(i + 1) ? null : cursor.getString(i + 1), // name
            cursor.isNull(i + 2) ? null : cursor.getBlob(i + 2) // bitmap
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Long a(OtherRecord entity, long rowId) {
        // The row id is copied back into the entity after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
}
