/*
 * Sets up greenDAO at schema version 1. The constructor registers eight DAO classes, and each new
 * DaoSession copies their configs. OpenHelper's onCreate creates only the coin account, drawing
 * and word tables. Sessions use a session-wide identity scope unless the caller picks another
 * scope. A raw SQLiteDatabase is wrapped as a StandardDatabase.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evnelia.now.drawit.model.db.gen.AiDao;
import com.evnelia.now.drawit.model.db.gen.CoinAccountDao;
import com.evnelia.now.drawit.model.db.gen.CurRecordDao;
import com.evnelia.now.drawit.model.db.gen.CurWordDao;
import com.evnelia.now.drawit.model.db.gen.OtherDrawDataDao;
import com.evnelia.now.drawit.model.db.gen.OtherNameDao;
import com.evnelia.now.drawit.model.db.gen.OtherRecordDao;
import com.evnelia.now.drawit.model.db.gen.TopicDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs. The app's own tables are the ones whose DAOs
 * create them; the others live in the bundled databases.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Shared by the master and OpenHelper, so both agree on the version a database is stamped
     * with.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Three tables only; the other five DAOs read tables that must already exist in whatever
        // database they are used on.
        CoinAccountDao.createTable(db, ifNotExists);
        CurRecordDao.createTable(db, ifNotExists);
        CurWordDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AiDao.class);
        registerDaoClass(CoinAccountDao.class);
        registerDaoClass(CurRecordDao.class);
        registerDaoClass(CurWordDao.class);
        registerDaoClass(OtherDrawDataDao.class);
        registerDaoClass(OtherNameDao.class);
        registerDaoClass(OtherRecordDao.class);
        registerDaoClass(TopicDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches entities by key for the session's life, so repeated loads of one
        // row return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passing false omits IF NOT EXISTS; onCreate runs only when the database file is new.
            createAllTables(db, false);
        }
    }
}
