package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the session of the app's own database (words, drawings and the account) and opens the
 * bundled databases that HomeActivityPresenter copies into databases/.
 */
public class DbManager {

    public static final String DB_NAME = "draw.db";

    private static DbManager instance;

    private Context context;
    private DaoSession daoSession;

    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    /** Opens the app's database once per application; later calls keep the open session. */
    public synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (app != this.context) {
            if (daoSession != null) {
                daoSession.getDatabase().close();
            }
            this.context = app;
            daoSession = new DaoMaster(new NoUpgradeDatabaseHelper(app, DB_NAME, null).getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** A session over a bundled database in databases/, opened read-only; the caller closes it. */
    public static DaoSession openBundled(Context context, String name) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        return new DaoMaster(db).newSession();
    }
}
