/*
 * Maps OtherName objects to the OTHER_NAME table, which has three columns: the id key and the NAME
 * and LOCAL text columns. All three are nullable, so each is bound only when non-null and read
 * only when the cursor column is not NULL. The greenDAO base class drives the calls: bindValues
 * for writes, readEntity for loads from a cursor at a given column offset, and
 * updateKeyAfterInsert to put the new row id on the entity.
 */
package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import unnamed.OtherName;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OTHER_NAME".
 */
public class OtherNameDao extends AbstractDao<OtherName, Long> {

    public static final String TABLENAME = "OTHER_NAME";

    /**
     * Properties of entity OtherName.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key column _id, and each column's ordinal is its offset from
         * i in the read methods.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property local = new Property(2, String.class, "local", false, "LOCAL");
    }


    public OtherNameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(OtherName entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, OtherName entity) {
        // Clearing first makes a null name or local bind as NULL rather than keep the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        // Bind indexes are 1-based, so ordinal 2 binds at index 3.
        String local = entity.getLocal();
        if (local != null) {
            stmt.bindString(3, local);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, OtherName entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's wrapper, so both must bind the
        // same indexes.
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
    public Long readKey(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public OtherName readEntity(Cursor cursor, int i) {
        // For i = 0 the reads take columns 0, 1 and 2; a larger i skips columns that come earlier
        // in the cursor.
        OtherName entity = new OtherName( //
            cursor.isNull(i + 0) ? null : cursor.getLong(i + 0), // id
            cursor.isNull(i + 1) ? null : cursor.getString(i + 1), // name
            cursor.isNull(i + 2) ? null : cursor.getString(i + 2) // local
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OtherName entity, int i) {
        // Overwrites all three fields of an existing object, the id included, using the same
        // offsets as the constructor form.
        entity.setId(cursor.isNull(i + 0) ? null : cursor.getLong(i + 0));
        entity.setName(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        entity.setLocal(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OtherName entity) {
        // An entity with a null id counts as having no key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(OtherName entity, long rowId) {
        // The row id from the insert becomes the key on the same object and is also returned.
        entity.setId(rowId);
        return rowId;
    }
    
}
