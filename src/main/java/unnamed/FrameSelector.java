package unnamed;

import android.content.Context;

import com.evnelia.now.drawit.model.db.gen.OtherDrawDataDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Picks another player's recorded drawing (other_draw_data.db) of one of a group's words.
 */
public class FrameSelector {

    private final Context context;
    private final Random random = new Random();

    public FrameSelector(Context context) {
        this.context = context;
    }

    /** A random drawing of a word in the group, or null when the group's words have none. */
    public OtherDrawData pick(List<UnlockItem> group, int record) {
        List<String> names = new ArrayList<>();
        for (UnlockItem word : group) {
            names.add(word.getName());
        }
        DaoSession session = DbManager.openBundled(context, "other_draw_data.db");
        try {
            List<OtherDrawData> drawings = session.getOtherDrawDataDao().queryBuilder()
                    .where(OtherDrawDataDao.Properties.name.in(names)).list();
            return drawings.isEmpty() ? null : drawings.get(random.nextInt(drawings.size()));
        } finally {
            session.getDatabase().close();
        }
    }
}
