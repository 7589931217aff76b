/*
 * Each load opens ai.db through DbManager.openBundled, runs one query and closes the database in
 * finally, so the database is closed even when the query throws.
 */
package unnamed;

import android.content.Context;

import com.evnelia.now.drawit.model.db.gen.AiDao;

import java.util.List;

/**
 * Reads the bundled ai.db: the word list (TOPIC) and the classifier's labels (AI, in id order).
 */
public class RecordLoader {

    /**
     * The file name handed to DbManager.openBundled.
     */
    public static final String DB_NAME = "ai.db";

    private final Context context;

    public RecordLoader(Context context) {
        this.context = context;
    }

    public List<WordRecord> loadRecords() {
        DaoSession session = DbManager.openBundled(context, DB_NAME);
        try {
            return session.getTopicDao().loadAll();
        } finally {
            session.getDatabase().close();
        }
    }

    public List<Ai> loadLabels() {
        DaoSession session = DbManager.openBundled(context, DB_NAME);
        try {
            // Sorted ascending by id, so a label's position in the list follows id order.
            return session.getAiDao().queryBuilder().orderAsc(AiDao.Properties.id).list();
        } finally {
            session.getDatabase().close();
        }
    }
}
