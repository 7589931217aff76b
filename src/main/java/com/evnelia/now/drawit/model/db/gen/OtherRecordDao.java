/*
 * Maps OtherRecord objects to the OTHER_RECORD table: an id key, NAME text and BITMAP as raw
 * bytes. The greenDAO base class calls bindValues to put an entity into a prepared statement and
 * readEntity to build a new object or refill an existing one from a cursor row at a column offset.
 * It calls updateKeyAfterInsert once an insert returns its row id. Every field is nullable: a null
 * field is left unbound, and a NULL column is read back as null.
 */
package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import unnamed.OtherRecord;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OTHER_RECORD".
 */
public class OtherRecordDao extends AbstractDao<OtherRecord, Long> {

    public static final String TABLENAME = "OTHER_RECORD";

    /**
     * Properties of entity OtherRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        /**
         * The byte array is bound with bindBlob and read with getBlob, so the bytes pass through
         * with no conversion.
         */
        public final static Property bitmap = new Property(2, byte[].class, "bitmap", false, "BITMAP");
    }


    public OtherRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(OtherRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, OtherRecord entity) {
        // Clearing first keeps a null name or bitmap from inheriting the previous entity's bound
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        byte[] bitmap = entity.getBitmap();
        if (bitmap != null) {
            // The array is bound as it is, and an empty array is still bound, since only null is
            // skipped.
            stmt.bindBlob(3, bitmap);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, OtherRecord entity) {
        // The same steps as the SQLiteStatement overload, through greenDAO's wrapper, so the two
        // must be kept in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        byte[] bitmap = entity.getBitmap();
        if (bitmap != null) {
            stmt.bindBlob(3, bitmap);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public OtherRecord readEntity(Cursor cursor, int i) {
        // Columns are read at i, i+1 and i+2 in Properties order, and the isNull checks turn each
        // NULL into null.
        OtherRecord entity = new OtherRecord( //
            cursor.isNull(i + 0) ? null : cursor.getLong(i + 0), // id
            cursor.isNull(i + 1) ? null : cursor.getString(i + 1), // name
            cursor.isNull(i + 2) ? null : cursor.getBlob(i + 2) // bitmap
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OtherRecord entity, int i) {
        // Overwrites all three fields of an existing entity, the id included, from the same
        // offsets as the constructor form.
        entity.setId(cursor.isNull(i + 0) ? null : cursor.getLong(i + 0));
        entity.setName(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        entity.setBitmap(cursor.isNull(i + 2) ? null : cursor.getBlob(i + 2));
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OtherRecord entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(OtherRecord entity, long rowId) {
        // The insert's row id is stored as the key on the same object and returned.
        entity.setId(rowId);
        return rowId;
    }
    
}
