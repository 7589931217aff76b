package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.Ai;
import unnamed.DaoSession;
import unnamed.Ky;
import unnamed.Qy;
import unnamed.Ty;
import unnamed._y;

/**
 * DAO for table "AI".
 */
public class AiDao extends Ky<Ai, Long> {

    public static final String TABLENAME = "AI";

    /**
     * Properties of entity Ai.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the id column. Bind position 1 and cursor offset i + 0 both follow from it,
         * so this order must match the binding and reading methods below.
         */
        public final static Qy id = new Qy(0, Long.class, "id", true, "_id");
        public final static Qy name = new Qy(1, String.class, "name", false, "NAME");
    }


    public AiDao(_y config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long b(Ai entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void a(SQLiteStatement stmt, Ai entity) {
        // Bindings are cleared first because null fields are skipped below. A skipped position
        // then goes in as NULL instead of keeping a value from an earlier bind of this statement.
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
    public final void a(Ty stmt, Ai entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(2, name);
        }
    }

    /** @inheritdoc */
    @Override
    public Long b(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public Ai a(Cursor cursor, int i) {
        Ai entity = new Ai( //
            cursor.isNull(i + 0) ? null : cursor.getLong(i + 0), // id
            cursor.isNull(i + 1) ? null : cursor.getString(i + 1) // name
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Long a(Ai entity, long rowId) {
        // The new row id is copied back into the entity, so getId() returns it after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
}
