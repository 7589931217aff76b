package unnamed;

import com.evnelia.now.drawit.model.db.gen.CurRecordDao;

import org.greenrobot.greendao.DaoException;

import java.io.Serializable;
import java.util.List;

/**
 * A word of the player's list (table CUR_WORD): type 0 is locked, 1 unlocked and -1 open to VIP
 * players only; showNum and guessNum count how often it was offered and drawn. The translation is
 * not stored; it is filled in for display.
 */
public class UnlockItem implements Serializable {

    private Long id;
    private int topic;
    private String name;
    private int type;
    private int color;
    private int showNum;
    private int guessNum;

    private transient String translation;
    private transient List<CurRecord> curRecords;
    private transient DaoSession daoSession;

    public UnlockItem(Long id, int topic, String name, int type, int color, int showNum, int guessNum) {
        this.id = id;
        this.topic = topic;
        this.name = name;
        this.type = type;
        this.color = color;
        this.showNum = showNum;
        this.guessNum = guessNum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTopic() {
        return topic;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public int getGuessNum() {
        return guessNum;
    }

    public void setGuessNum(int guessNum) {
        this.guessNum = guessNum;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /** The player's drawings of this word (CUR_RECORD rows with its name), loaded once. */
    public List<CurRecord> getCurRecords() {
        if (curRecords == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CurRecordDao targetDao = daoSession.getCurRecordDao();
            List<CurRecord> curRecordsNew = targetDao.findByName(name);
            synchronized (this) {
                if (curRecords == null) {
                    curRecords = curRecordsNew;
                }
            }
        }
        return curRecords;
    }
}
