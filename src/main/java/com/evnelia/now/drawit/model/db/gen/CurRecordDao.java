package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import unnamed.CurRecord;
import unnamed.DaoSession;
import unnamed.Ky;
import unnamed.Qy;
import unnamed.Ry;
import unnamed.Ty;
import unnamed._y;
import unnamed.lz;
import unnamed.mz;
import unnamed.oz;

/**
 * DAO for table "CUR_RECORD".
 */
public class CurRecordDao extends Ky<CurRecord, Long> {

    public static final String TABLENAME = "CUR_RECORD";

    /**
     * Properties of entity CurRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Indexes 0 to 4 follow the column order in createTable. Bind positions are index + 1 and
         * cursor reads use i + index, so reordering one place means reordering all of them.
         */
        public final static Qy id = new Qy(0, Long.class, "id", true, "_id");
        public final static Qy name = new Qy(1, String.class, "name", false, "NAME");
        public final static Qy time = new Qy(2, long.class, "time", false, "TIME");
        public final static Qy bitmap = new Qy(3, byte[].class, "bitmap", false, "BITMAP");
        public final static Qy data = new Qy(4, String.class, "data", false, "DATA");
    }

    public lz<CurRecord> nameQuery;

    public CurRecordDao(_y config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Ry db, boolean ifNotExists) {
        // With ifNotExists, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a fresh
        // id, and ids of deleted rows are not handed out again.
        db.a("CREATE TABLE " + constraint + "\"CUR_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"BITMAP\" BLOB," + // 3: bitmap
                "\"DATA\" TEXT);"); // 4: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Ry db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUR_RECORD\"";
        db.a(sql);
    }

    /** @inheritdoc */
    @Override
    public Long b(CurRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void a(SQLiteStatement stmt, CurRecord entity) {
        // Cleared first so that a null name, bitmap or data, which is never bound, is written as
        // NULL instead of a value left from a previous row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // time is a primitive in a NOT NULL column, so it is always bound and needs no null check.
        stmt.bindLong(3, entity.getTime());
 
        byte[] bitmap = entity.getBitmap();
        if (bitmap != null) {
            stmt.bindBlob(4, bitmap);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
    }

    /** @inheritdoc */
    @Override
    public final void a(Ty stmt, CurRecord entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(2, name);
        }
        stmt.a(3, entity.getTime());
 
        byte[] bitmap = entity.getBitmap();
        if (bitmap != null) {
            stmt.a(4, bitmap);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.a(5, data);
        }
    }

    /** @inheritdoc */
    @Override
    public Long b(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public CurRecord a(Cursor cursor, int i) {
        CurRecord entity = new CurRecord( //
            cursor.isNull(i + 0) ? null : cursor.getLong(i + 0), // id
            cursor.isNull(i + 1) ? null : cursor.getString(i + 1), // name
            cursor.getLong(i + 2), // time
            cursor.isNull(i + 3) ? null : cursor.getBlob(i + 3), // bitmap
            cursor.isNull(i + 4) ? null : cursor.getString(i + 4) // data
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Long a(CurRecord entity, long rowId) {
        // The row id is written back into the entity, so the caller's object carries its key after
        // the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the records whose NAME equals the given name. */
    public List<CurRecord> findByName(String name) {
        // The query is built once, under this DAO's lock, so concurrent first calls do not each
        // build their own. Later calls only read the cached field.
        synchronized (this) {
            if (nameQuery == null) {
                mz<CurRecord> queryBuilder = g();
                // The condition is built with null in place of the name. The actual name is
                // supplied on each call at parameter index 0.
                queryBuilder.a(Properties.name.a(null), new oz[0]);
                nameQuery = queryBuilder.a();
            }
        }
        lz<CurRecord> query = nameQuery.b();
        query.a_5(0, name);
        List<CurRecord> list = query.c();
        return list;
    }
}
