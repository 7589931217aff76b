/*
 * Maps CurRecord objects to the CUR_RECORD table: an id key, NAME text, TIME as a required
 * integer, BITMAP as a blob and DATA as text. The static createTable and dropTable build and
 * remove the table. createTable uses the same five columns, in the same order, that bindValues and
 * readEntity use, so a column change must be made in all of them. The greenDAO base class calls
 * the binding and reading methods for inserts, updates and loads. findByName adds a lookup by name
 * through one lazily built, shared query.
 */
package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import unnamed.CurRecord;
import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "CUR_RECORD".
 */
public class CurRecordDao extends AbstractDao<CurRecord, Long> {

    public static final String TABLENAME = "CUR_RECORD";

    /**
     * Properties of entity CurRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        /**
         * time is a primitive long, so it has no null state. It is bound on every write and
         * declared NOT NULL in createTable.
         */
        public final static Property time = new Property(2, long.class, "time", false, "TIME");
        public final static Property bitmap = new Property(3, byte[].class, "bitmap", false, "BITMAP");
        public final static Property data = new Property(4, String.class, "data", false, "DATA");
    }

    /**
     * Built on the first findByName call and reused by every later call; each call works on a
     * per-thread copy of it.
     */
    public Query<CurRecord> nameQuery;

    public CurRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CUR_RECORD" ...,
        // so a call made when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT on the integer key, SQLite picks a new id when the bound id is NULL
        // and never reuses the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CUR_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"BITMAP\" BLOB," + // 3: bitmap
                "\"DATA\" TEXT);"); // 4: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUR_RECORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CurRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, CurRecord entity) {
        // Clearing first means a null name, bitmap or data binds as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Bound on every call with no null check, unlike the nullable columns around it.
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
    public final void bindValues(DatabaseStatement stmt, CurRecord entity) {
        // Binds exactly as the SQLiteStatement overload does, through greenDAO's statement
        // wrapper. The two must stay identical, or rows written by different paths would differ.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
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
    public Long readKey(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public CurRecord readEntity(Cursor cursor, int i) {
        // The arguments follow column order at offsets i+0 to i+4. time is read without an isNull
        // check because the column is NOT NULL.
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
    public void readEntity(Cursor cursor, CurRecord entity, int i) {
        entity.setId(cursor.isNull(i + 0) ? null : cursor.getLong(i + 0));
        entity.setName(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        entity.setTime(cursor.getLong(i + 2));
        entity.setBitmap(cursor.isNull(i + 3) ? null : cursor.getBlob(i + 3));
        entity.setData(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CurRecord entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CurRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the records whose NAME equals the given name. */
    public List<CurRecord> findByName(String name) {
        // Synchronizing on the DAO means two threads calling at once still build the query only
        // once.
        synchronized (this) {
            if (nameQuery == null) {
                QueryBuilder<CurRecord> queryBuilder = queryBuilder();
                // eq(null) only reserves a parameter slot; the real name is set at index 0 on each
                // call.
                queryBuilder.where(Properties.name.eq(null));
                nameQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own copy of the query, so the setParameter below
        // does not change the parameter another thread is using.
        Query<CurRecord> query = nameQuery.forCurrentThread();
        query.setParameter(0, name);
        List<CurRecord> list = query.list();
        return list;
    }
}
