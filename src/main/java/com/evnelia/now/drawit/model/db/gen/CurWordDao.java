/*
 * Maps UnlockItem objects to the CUR_WORD table: an id key, then the TOPIC, NAME, TYPE, COLOR,
 * SHOW_NUM and GUESS_NUM columns, all of them integers except the text NAME. createTable and
 * dropTable manage the table, using the same column order as the bind and read methods. The DAO
 * keeps the DaoSession it was built with and hands it to each entity the base class attaches, so
 * loaded and inserted items carry that session. Apart from the key and NAME, every field is a
 * primitive int that is always bound and declared NOT NULL.
 */
package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.UnlockItem;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUR_WORD".
 */
public class CurWordDao extends AbstractDao<UnlockItem, Long> {

    public static final String TABLENAME = "CUR_WORD";

    /**
     * Properties of entity UnlockItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property ordinal, here 1, is the cursor offset from i and one below the bind index
         * 2.
         */
        public final static Property topic = new Property(1, int.class, "topic", false, "TOPIC");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property color = new Property(4, int.class, "color", false, "COLOR");
        public final static Property showNum = new Property(5, int.class, "showNum", false, "SHOW_NUM");
        public final static Property guessNum = new Property(6, int.class, "guessNum", false, "GUESS_NUM");
    }

    /**
     * Kept to give to entities in attachEntity; the base class receives the same session in the
     * constructor.
     */
    public DaoSession daoSession;


    public CurWordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, IF NOT EXISTS is added, so a second call does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals and the bind indexes 1 to 7.
        db.execSQL("CREATE TABLE " + constraint + "\"CUR_WORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOPIC\" INTEGER NOT NULL ," + // 1: topic
                "\"NAME\" TEXT," + // 2: name
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"COLOR\" INTEGER NOT NULL ," + // 4: color
                "\"SHOW_NUM\" INTEGER NOT NULL ," + // 5: showNum
                "\"GUESS_NUM\" INTEGER NOT NULL );"); // 6: guessNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUR_WORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(UnlockItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, UnlockItem entity) {
        // Clears the previous row's values, so a null id or name ends up NULL rather than left
        // over. With a NULL id, the AUTOINCREMENT key gives the row a new id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // topic, type, color, showNum and guessNum are ints widened to long for bindLong, and each
        // is bound on every call.
        stmt.bindLong(2, entity.getTopic());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getColor());
        stmt.bindLong(6, entity.getShowNum());
        stmt.bindLong(7, entity.getGuessNum());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, UnlockItem entity) {
        // Binds exactly as the SQLiteStatement overload does, through greenDAO's statement
        // wrapper, so a column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTopic());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getColor());
        stmt.bindLong(6, entity.getShowNum());
        stmt.bindLong(7, entity.getGuessNum());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public UnlockItem readEntity(Cursor cursor, int i) {
        // Reads by offset from i because the cursor may hold other columns before this entity's.
        // The int columns skip isNull because they are NOT NULL.
        UnlockItem entity = new UnlockItem( //
            cursor.isNull(i + 0) ? null : cursor.getLong(i + 0), // id
            cursor.getInt(i + 1), // topic
            cursor.isNull(i + 2) ? null : cursor.getString(i + 2), // name
            cursor.getInt(i + 3), // type
            cursor.getInt(i + 4), // color
            cursor.getInt(i + 5), // showNum
            cursor.getInt(i + 6) // guessNum
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UnlockItem entity, int i) {
        entity.setId(cursor.isNull(i + 0) ? null : cursor.getLong(i + 0));
        entity.setTopic(cursor.getInt(i + 1));
        entity.setName(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
        entity.setType(cursor.getInt(i + 3));
        entity.setColor(cursor.getInt(i + 4));
        entity.setShowNum(cursor.getInt(i + 5));
        entity.setGuessNum(cursor.getInt(i + 6));
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UnlockItem entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UnlockItem entity, long rowId) {
        // The insert's row id becomes the entity's key, so the same object can be updated or
        // deleted later.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final void attachEntity(UnlockItem entity) {
        // The base class's attach step runs first, and then the entity receives the session stored
        // at construction.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

}
