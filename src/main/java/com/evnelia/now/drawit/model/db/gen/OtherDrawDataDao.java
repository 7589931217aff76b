/*
 * Maps OtherDrawData objects to the OTHER_DRAW_DATA table: an id key, the UPLOAD_TIME integer, the
 * DATA and NAME text columns and a STATE flag. The greenDAO base class calls bindValues to write
 * an entity into a statement and readEntity to build or refill one from a cursor row starting at a
 * column offset. It then calls updateKeyAfterInsert to store a new row id. The boolean flag is the
 * one field that is converted: it is written as 1 or 0 and read back as true for any non-zero
 * value.
 */
package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import unnamed.OtherDrawData;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OTHER_DRAW_DATA".
 */
public class OtherDrawDataDao extends AbstractDao<OtherDrawData, Long> {

    public static final String TABLENAME = "OTHER_DRAW_DATA";

    /**
     * Properties of entity OtherDrawData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property name is upload_time, while the constant and the accessors use uploadTime.
         * Queries reach the column UPLOAD_TIME through this constant.
         */
        public final static Property uploadTime = new Property(1, long.class, "upload_time", false, "UPLOAD_TIME");
        public final static Property data = new Property(2, String.class, "data", false, "DATA");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        /**
         * Held as a boolean on the entity and bound as the integer 1 or 0.
         */
        public final static Property state = new Property(4, boolean.class, "state", false, "STATE");
    }


    public OtherDrawDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(OtherDrawData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, OtherDrawData entity) {
        // Clearing leaves any skipped nullable field NULL instead of holding the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // uploadTime is a primitive long, so it is bound every time with no null check.
        stmt.bindLong(2, entity.getUploadTime());
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        // true binds 1 and false binds 0, because SQLite has no boolean type.
        stmt.bindLong(5, entity.getState() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, OtherDrawData entity) {
        // The same binding as the other overload, through greenDAO's wrapper, so both must change
        // together.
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
        stmt.bindLong(5, entity.getState() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public OtherDrawData readEntity(Cursor cursor, int i) {
        // state is read as getShort(i + 4) != 0, so 1 gives true, 0 gives false and any other
        // non-zero value also gives true.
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
    public void readEntity(Cursor cursor, OtherDrawData entity, int i) {
        entity.setId(cursor.isNull(i + 0) ? null : cursor.getLong(i + 0));
        entity.setUploadTime(cursor.getLong(i + 1));
        entity.setData(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
        entity.setName(cursor.isNull(i + 3) ? null : cursor.getString(i + 3));
        entity.setState(cursor.getShort(i + 4) != 0);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OtherDrawData entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(OtherDrawData entity, long rowId) {
        // Copies the insert's row id into the entity, so it now has a key and hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
}
