/*
 * Maps CoinAccount entities to and from rows of the COIN_ACCOUNT table through the hooks
 * greenDAO's AbstractDao calls when it inserts, updates and loads. bindValues copies an entity's
 * fields into a prepared statement, readEntity builds or refills an entity from a cursor row, and
 * the key methods read the row id SQLite assigns back into the entity after an insert. Four
 * orderings must agree: the columns in createTable, the Property ordinals, the 1-based bind
 * indexes and the 0-based cursor offsets.
 */
package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.CoinAccount;
import unnamed.DaoSession;

/**
 * DAO for table "COIN_ACCOUNT".
 */
public class CoinAccountDao extends AbstractDao<CoinAccount, Long> {

    public static final String TABLENAME = "COIN_ACCOUNT";

    /**
     * Properties of entity CoinAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position, which readEntity adds to the cursor offset; the
         * id is stored in the "_id" column, the table's primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property level = new Property(2, int.class, "level", false, "LEVEL");
        public final static Property exp = new Property(3, int.class, "exp", false, "EXP");
        public final static Property coins = new Property(4, int.class, "coins", false, "COINS");
        public final static Property skip = new Property(5, int.class, "skip", false, "SKIP");
        public final static Property roleId = new Property(6, int.class, "roleId", false, "ROLE_ID");
        /**
         * vip is a Java boolean but is stored in an INTEGER column as 1 or 0.
         */
        public final static Property vip = new Property(7, boolean.class, "vip", false, "VIP");
    }

    public CoinAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "COIN_ACCOUNT"
        // (...), so running it on a database that already has the table raises no error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COIN_ACCOUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"LEVEL\" INTEGER NOT NULL ," + // 2: level
                "\"EXP\" INTEGER NOT NULL ," + // 3: exp
                "\"COINS\" INTEGER NOT NULL ," + // 4: coins
                "\"SKIP\" INTEGER NOT NULL ," + // 5: skip
                "\"ROLE_ID\" INTEGER NOT NULL ," + // 6: roleId
                "\"VIP\" INTEGER NOT NULL );"); // 7: vip
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CoinAccount entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, CoinAccount entity) {
        // Clearing first matters because the statement is reused: a null id or name is left
        // unbound and so becomes NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so on insert the AUTOINCREMENT primary key gives the row a new
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getLevel());
        stmt.bindLong(4, entity.getExp());
        stmt.bindLong(5, entity.getCoins());
        stmt.bindLong(6, entity.getSkip());
        stmt.bindLong(7, entity.getRoleId());
        // Bind indexes are 1-based, so the eighth column takes index 8, while readEntity reads the
        // same column at offset i + 7.
        stmt.bindLong(8, entity.getVip() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, CoinAccount entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getLevel());
        stmt.bindLong(4, entity.getExp());
        stmt.bindLong(5, entity.getCoins());
        stmt.bindLong(6, entity.getSkip());
        stmt.bindLong(7, entity.getRoleId());
        stmt.bindLong(8, entity.getVip() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int i) {
        // The key is the first column of the row, found at offset i.
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }

    /** @inheritdoc */
    @Override
    public CoinAccount readEntity(Cursor cursor, int i) {
        // Arguments follow the constructor's order. Only id and name may be NULL in the table; the
        // NOT NULL columns are read straight into primitives, and vip is read as a short in which
        // any nonzero value means true.
        CoinAccount entity = new CoinAccount( //
            cursor.isNull(i + 0) ? null : cursor.getLong(i + 0), // id
            cursor.isNull(i + 1) ? null : cursor.getString(i + 1), // name
            cursor.getInt(i + 2), // level
            cursor.getInt(i + 3), // exp
            cursor.getInt(i + 4), // coins
            cursor.getInt(i + 5), // skip
            cursor.getInt(i + 6), // roleId
            cursor.getShort(i + 7) != 0 // vip
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CoinAccount entity, int i) {
        // Refills an existing entity in place from the same columns and offsets that the
        // constructor path above reads.
        entity.setId(cursor.isNull(i + 0) ? null : cursor.getLong(i + 0));
        entity.setName(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        entity.setLevel(cursor.getInt(i + 2));
        entity.setExp(cursor.getInt(i + 3));
        entity.setCoins(cursor.getInt(i + 4));
        entity.setSkip(cursor.getInt(i + 5));
        entity.setRoleId(cursor.getInt(i + 6));
        entity.setVip(cursor.getShort(i + 7) != 0);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CoinAccount entity) {
        // An entity with no id has not been inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CoinAccount entity, long rowId) {
        // The rowId SQLite assigned becomes the entity's id, so later updates and deletes of the
        // same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to refresh an existing entity through the in-place
        // readEntity.
        return true;
    }
}
