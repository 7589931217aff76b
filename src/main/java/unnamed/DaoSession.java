/*
 * Builds one set of DAOs over a single database. For each of the eight DAO classes, it clones the
 * master's config, gives the clone its own identity scope and wraps it in a DAO bound to this
 * session. It then registers that DAO under its entity class, so the base session's generic load,
 * insert and query calls can find it. clear empties every scope at once. The getters hand out the
 * same DAO instances for the session's whole life.
 */
package unnamed;

import java.util.Map;

import com.evnelia.now.drawit.model.db.gen.AiDao;
import com.evnelia.now.drawit.model.db.gen.CoinAccountDao;
import com.evnelia.now.drawit.model.db.gen.CurRecordDao;
import com.evnelia.now.drawit.model.db.gen.CurWordDao;
import com.evnelia.now.drawit.model.db.gen.OtherDrawDataDao;
import com.evnelia.now.drawit.model.db.gen.OtherNameDao;
import com.evnelia.now.drawit.model.db.gen.OtherRecordDao;
import com.evnelia.now.drawit.model.db.gen.TopicDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig aiDaoConfig;
    private final DaoConfig coinAccountDaoConfig;
    private final DaoConfig curRecordDaoConfig;
    private final DaoConfig curWordDaoConfig;
    private final DaoConfig otherDrawDataDaoConfig;
    private final DaoConfig otherNameDaoConfig;
    private final DaoConfig otherRecordDaoConfig;
    private final DaoConfig topicDaoConfig;

    private final AiDao aiDao;
    private final CoinAccountDao coinAccountDao;
    private final CurRecordDao curRecordDao;
    private final CurWordDao curWordDao;
    private final OtherDrawDataDao otherDrawDataDao;
    private final OtherNameDao otherNameDao;
    private final OtherRecordDao otherRecordDao;
    private final TopicDao topicDao;

    /**
     * Needs an entry for every one of the eight DAO classes in daoConfigMap; if one is missing,
     * its get(...).clone() fails with a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base keeps db, which every DAO below runs its SQL against.
        super(db);

        // Cloning leaves the master's config untouched and lets this session attach its own
        // identity scope to the copy.
        aiDaoConfig = daoConfigMap.get(AiDao.class).clone();
        // With IdentityScopeType.None no cache is made, and every load builds a new object.
        aiDaoConfig.initIdentityScope(type);

        coinAccountDaoConfig = daoConfigMap.get(CoinAccountDao.class).clone();
        coinAccountDaoConfig.initIdentityScope(type);

        curRecordDaoConfig = daoConfigMap.get(CurRecordDao.class).clone();
        curRecordDaoConfig.initIdentityScope(type);

        curWordDaoConfig = daoConfigMap.get(CurWordDao.class).clone();
        curWordDaoConfig.initIdentityScope(type);

        otherDrawDataDaoConfig = daoConfigMap.get(OtherDrawDataDao.class).clone();
        otherDrawDataDaoConfig.initIdentityScope(type);

        otherNameDaoConfig = daoConfigMap.get(OtherNameDao.class).clone();
        otherNameDaoConfig.initIdentityScope(type);

        otherRecordDaoConfig = daoConfigMap.get(OtherRecordDao.class).clone();
        otherRecordDaoConfig.initIdentityScope(type);

        topicDaoConfig = daoConfigMap.get(TopicDao.class).clone();
        topicDaoConfig.initIdentityScope(type);

        aiDao = new AiDao(aiDaoConfig, this);
        coinAccountDao = new CoinAccountDao(coinAccountDaoConfig, this);
        curRecordDao = new CurRecordDao(curRecordDaoConfig, this);
        curWordDao = new CurWordDao(curWordDaoConfig, this);
        otherDrawDataDao = new OtherDrawDataDao(otherDrawDataDaoConfig, this);
        otherNameDao = new OtherNameDao(otherNameDaoConfig, this);
        otherRecordDao = new OtherRecordDao(otherRecordDaoConfig, this);
        topicDao = new TopicDao(topicDaoConfig, this);

        // Registration keys the generic session methods by entity class; a class without an entry
        // here cannot be passed to them.
        registerDao(Ai.class, aiDao);
        registerDao(CoinAccount.class, coinAccountDao);
        registerDao(CurRecord.class, curRecordDao);
        // UnlockItem is registered with CurWordDao, so session-level calls with an UnlockItem go
        // to that DAO.
        registerDao(UnlockItem.class, curWordDao);
        registerDao(OtherDrawData.class, otherDrawDataDao);
        registerDao(OtherName.class, otherNameDao);
        registerDao(OtherRecord.class, otherRecordDao);
        // Likewise, WordRecord maps to TopicDao.
        registerDao(WordRecord.class, topicDao);
    }

    /**
     * Drops cached entities only. Rows in the database are untouched, objects already handed out
     * are not changed, and later loads build fresh ones.
     */
    public void clear() {
        aiDaoConfig.clearIdentityScope();
        coinAccountDaoConfig.clearIdentityScope();
        curRecordDaoConfig.clearIdentityScope();
        curWordDaoConfig.clearIdentityScope();
        otherDrawDataDaoConfig.clearIdentityScope();
        otherNameDaoConfig.clearIdentityScope();
        otherRecordDaoConfig.clearIdentityScope();
        topicDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, never a new one.
     */
    public AiDao getAiDao() {
        return aiDao;
    }

    public CoinAccountDao getCoinAccountDao() {
        return coinAccountDao;
    }

    public CurRecordDao getCurRecordDao() {
        return curRecordDao;
    }

    public CurWordDao getCurWordDao() {
        return curWordDao;
    }

    public OtherDrawDataDao getOtherDrawDataDao() {
        return otherDrawDataDao;
    }

    public OtherNameDao getOtherNameDao() {
        return otherNameDao;
    }

    public OtherRecordDao getOtherRecordDao() {
        return otherRecordDao;
    }

    public TopicDao getTopicDao() {
        return topicDao;
    }
}
