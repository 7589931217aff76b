package com.evnelia.now.drawit.model.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import unnamed.Ky;
import unnamed.Qy;
import unnamed.Ry;
import unnamed.Ty;
import unnamed.UnlockItem;
import unnamed._y;

/**
 * DAO for table "CUR_WORD".
 */
public class CurWordDao extends Ky<UnlockItem, Long> {

    public static final String TABLENAME = "CUR_WORD";

    /**
     * Properties of entity UnlockItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Indexes 0 to 6 match the column order in createTable. Bind position is index + 1 and
         * cursor offset is i + index, so all three must change together.
         */
        public final static Qy id = new Qy(0, Long.class, "id", true, "_id");
        public final static Qy topic = new Qy(1, int.class, "topic", false, "TOPIC");
        public final static Qy name = new Qy(2, String.class, "name", false, "NAME");
        public final static Qy type = new Qy(3, int.class, "type", false, "TYPE");
        public final static Qy color = new Qy(4, int.class, "color", false, "COLOR");
        public final static Qy showNum = new Qy(5, int.class, "showNum", false, "SHOW_NUM");
        public final static Qy guessNum = new Qy(6, int.class, "guessNum", false, "GUESS_NUM");
    }

    /**
     * Kept so that each entity passed through a(UnlockItem) can be handed this session.
     */
    public DaoSession daoSession;


    public CurWordDao(_y config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Ry db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id and NAME is NOT NULL, matching the primitive int fields that are
        // bound without a null check.
        db.a("CREATE TABLE " + constraint + "\"CUR_WORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOPIC\" INTEGER NOT NULL ," + // 1: topic
                "\"NAME\" TEXT," + // 2: name
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"COLOR\" INTEGER NOT NULL ," + // 4: color
                "\"SHOW_NUM\" INTEGER NOT NULL ," + // 5: showNum
                "\"GUESS_NUM\" INTEGER NOT NULL );"); // 6: guessNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Ry db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUR_WORD\"";
        db.a(sql);
    }

    /** @inheritdoc */
    @Override
    public Long b(UnlockItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final void a(SQLiteStatement stmt, UnlockItem entity) {
        // Cleared first so that a skipped null id or name is bound as NULL instead of reusing an
        // earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // topic, type, color, showNum and guessNum are primitive ints, so they are always bound.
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
    public final void a(Ty stmt, UnlockItem entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getTopic());
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(3, name);
        }
        stmt.a(4, entity.getType());
        stmt.a(5, entity.getColor());
        stmt.a(6, entity.getShowNum());
        stmt.a(7, entity.getGuessNum());
    }

    /** @inheritdoc */
    @Override
    public Long b(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : cursor.getLong(i + 0);
    }
    
    /** @inheritdoc */
    @Override
    public UnlockItem a(Cursor cursor, int i) {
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
    public final Long a(UnlockItem entity, long rowId) {
        // The row id is copied back into the entity and also returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final void a(UnlockItem entity) {
        // The base handling runs first, and then the entity receives this DAO's session.
        super.a(entity);
        entity.setDaoSession(daoSession);
    }

}
