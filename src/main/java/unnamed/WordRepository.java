/*
 * Stores words, drawings and one coin account through the shared database manager's DAO session,
 * and chooses words for play. Words of type 0 form the pool that pickWordsForRound draws from and
 * marks as type 1. Type 1 words, plus type -1 ones for a VIP player, are the candidates that
 * buildPairs and pickWords pair up. Pair picks are weighted by how far a word's showNum lies below
 * the highest one. Account changes load the row with id 1, set fields and update the whole row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.evnelia.now.drawit.model.db.gen.CurWordDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class WordRepository {
    /**
     * Taken from a shared instance, which the constructor initializes with the context before any
     * query runs.
     */
    public DbManager dbManager = DbManager.getInstance();

    public WordRepository(Context context) {
        this.dbManager.init(context);
    }

    public void saveWord(String word, int wordTopic, int wordType, int color) {
        QueryBuilder<UnlockItem> qb = this.dbManager.getDaoSession().getCurWordDao().queryBuilder();
        qb.where(CurWordDao.Properties.name.eq(word));
        List<UnlockItem> curWordList = qb.list();
        // Words are matched by name. A new word is inserted with a null id and zeros in its last
        // two fields. For an existing word only the first match gets its topic and color updated,
        // and wordType is ignored.
        if (curWordList == null || curWordList.size() == 0) {
            UnlockItem wordData = new UnlockItem(null, wordTopic, word, wordType, color, 0, 0);
            this.dbManager.getDaoSession().getCurWordDao().insert(wordData);
            return;
        }
        UnlockItem finalWordData = curWordList.get(0);
        finalWordData.setTopic(wordTopic);
        finalWordData.setColor(color);
        this.dbManager.getDaoSession().getCurWordDao().update(finalWordData);
    }

    public final int maxShowNum() {
        QueryBuilder<UnlockItem> qb = this.dbManager.getDaoSession().getCurWordDao().queryBuilder();
        // Ordering by showNum descending with a limit of 1 yields the highest showNum; an empty
        // table gives 0.
        qb.orderDesc(CurWordDao.Properties.showNum);
        qb.limit(1);
        List<UnlockItem> curWordList = qb.list();
        if (curWordList != null && !curWordList.isEmpty()) {
            return curWordList.get(0).getShowNum();
        }
        return 0;
    }

    public List<List<UnlockItem>> buildPairs(int pairCounts) {
        int singleCount;
        List<UnlockItem> curWordList = queryCandidates(true);
        Map<Integer, Integer> weights = new HashMap<>();
        for (int i = 0; i < curWordList.size(); i++) {
            // Keys are list indices. The weight is maxShowNum + 1 minus the word's showNum, so it
            // is at least 1. With a maximum of 5, a word shown 5 times weighs 1 and one shown 2
            // times weighs 4.
            weights.put(i, (maxShowNum() + 1) - curWordList.get(i).getShowNum());
        }
        // With too few candidates, as many pairs as the distinct words allow are built and the
        // rest become extra entries. Asking for 5 pairs over 6 words gives 3 pairs and 2 extra
        // entries.
        if (pairCounts * 2 >= curWordList.size()) {
            int availablePairs = curWordList.size() / 2;
            singleCount = pairCounts - availablePairs;
            pairCounts = availablePairs;
        } else {
            singleCount = 0;
        }
        List<List<UnlockItem>> pairs = new ArrayList<>();
        if (pairCounts != 0) {
            List<UnlockItem> selectedWords = new ArrayList<>();
            for (int i = 0; i < pairCounts * 2; i++) {
                // Removing each picked key keeps the selected words distinct across all pairs.
                int key = AppUtils.pickWeighted(weights);
                selectedWords.add(curWordList.get(key));
                weights.remove(key);
            }
            List<UnlockItem> currentPair = new ArrayList<>();
            // Picks are grouped two at a time in order: the first two form the first pair, and so
            // on.
            for (UnlockItem wordUnlockItem : selectedWords) {
                currentPair.add(wordUnlockItem);
                if (currentPair.size() == 2) {
                    pairs.add(currentPair);
                    currentPair = new ArrayList<>();
                }
            }
        }
        if (singleCount != 0) {
            for (int i = 0; i < singleCount; i++) {
                // Each extra entry draws two indices of its own, ignoring the weights and the
                // words already paired, so words can repeat across entries.
                int[] indices = AppUtils.pickDistinct(2, curWordList.size());
                List<UnlockItem> singleWords = new ArrayList<>();
                for (int index : indices) {
                    singleWords.add(curWordList.get(index));
                }
                pairs.add(singleWords);
            }
        }
        return pairs;
    }

    public CoinAccount getCoinAccount() {
        // The account is always loaded by the fixed id 1.
        return loadCoinAccount(1);
    }

    /** The pair that pickWords gave last. */
    public List<UnlockItem> lastPair;

    /**
     * One pair of words to draw, picked as buildPairs picks them; while the unlocked words allow
     * another pair, not the one given last.
     */
    public List<UnlockItem> pickWords() {
        // A repeat is rejected only when a previous pair exists and more than two candidates
        // remain. With exactly two candidates the same pair is the only one possible, so it is
        // returned again.
        boolean another = lastPair != null && queryCandidates(true).size() > 2;
        List<UnlockItem> pair;
        do {
            pair = buildPairs(1).get(0);
        } while (another && samePair(pair, lastPair));
        // The result is remembered so that the next call can avoid it.
        return lastPair = pair;
    }

    /**
     * Compares by name, ignoring order: each name in a is removed once from b's names, so [x, y]
     * matches [y, x]. It is true when every name of b is covered, even if a has extra names.
     */
    public static boolean samePair(List<UnlockItem> a, List<UnlockItem> b) {
        List<String> names = new ArrayList<>();
        for (UnlockItem word : b) {
            names.add(word.getName());
        }
        for (UnlockItem word : a) {
            names.remove(word.getName());
        }
        return names.isEmpty();
    }

    /** Stores level, exp and coins in one update. */
    public void save(int level, int exp, int coins) {
        // The account's other fields keep the values just loaded.
        CoinAccount coinAccount = getCoinAccount();
        coinAccount.setLevel(level);
        coinAccount.setExp(exp);
        coinAccount.setCoins(coins);
        updateCoinAccount(coinAccount);
    }

    public List<UnlockItem> getWordsOrderedByTopic() {
        QueryBuilder<UnlockItem> queryBuilder = this.dbManager.getDaoSession().getCurWordDao().queryBuilder();
        queryBuilder.orderAsc(CurWordDao.Properties.topic);
        return queryBuilder.list();
    }

    public boolean isVip() {
        return getCoinAccount().getVip();
    }

    public List<UnlockItem> pickWordsForRound(int wordsPerRound) {
        List<UnlockItem> curWordList = getAvailableWords();
        if (wordsPerRound > curWordList.size()) {
            // Asking for more words than the pool holds takes the whole pool.
            wordsPerRound = curWordList.size();
        }
        // When every available word is needed, the indices 0 to n-1 are filled in order instead of
        // being sampled. With 3 words and 5 requested, the indices are 0, 1, 2.
        int[] indices = wordsPerRound >= curWordList.size() ? new int[wordsPerRound] : AppUtils.pickDistinct(wordsPerRound, curWordList.size());
        if (wordsPerRound >= curWordList.size()) {
            for (wordsPerRound = 0; wordsPerRound < indices.length; wordsPerRound++) {
                indices[wordsPerRound] = wordsPerRound;
            }
        }
        List<UnlockItem> wordsInRound = new ArrayList<>();
        for (int index : indices) {
            UnlockItem inventoryWord = curWordList.get(index);
            // Each chosen word becomes type 1 and so leaves the available pool. All of them are
            // written in one transaction.
            inventoryWord.setType(1);
            wordsInRound.add(inventoryWord);
        }
        this.dbManager.getDaoSession().getCurWordDao().updateInTx(wordsInRound);
        return wordsInRound;
    }

    public final List<UnlockItem> queryCandidates(boolean excludePairs) {
        QueryBuilder<UnlockItem> qb = this.dbManager.getDaoSession().getCurWordDao().queryBuilder();
        qb.orderAsc(CurWordDao.Properties.topic);
        // Type -1 words count as candidates only for a VIP player. Conditions added below
        // are ANDed with this one.
        if (isVip()) {
            qb.whereOr(CurWordDao.Properties.type.eq(1), CurWordDao.Properties.type.eq(-1));
        } else {
            qb.where(CurWordDao.Properties.type.eq(1));
        }
        if (excludePairs) {
            // Two conditions given in one where call are ANDed, so topics 1 and 2 are both
            // excluded.
            qb.where(CurWordDao.Properties.topic.notEq(1), CurWordDao.Properties.topic.notEq(2));
        }
        return qb.list();
    }

    public void saveDrawing(UnlockItem wordData, long time, Bitmap drawing, String data) {
        // The drawing is stored as PNG bytes in a new record that carries the word's name. The
        // record is also added to the word's cached list before the word is updated.
        CurRecord wordResult = new CurRecord(null, wordData.getName(), time, AppUtils.bitmapToPng(drawing), data);
        this.dbManager.getDaoSession().getCurRecordDao().insert(wordResult);
        wordData.getCurRecords().add(wordResult);
        updateWord(wordData);
    }

    public void updateCoinAccount(CoinAccount coinAccount) {
        this.dbManager.getDaoSession().getCoinAccountDao().update(coinAccount);
    }

    public void addCoins(int coins) {
        CoinAccount coinAccount = getCoinAccount();
        // Adds to the stored balance; a negative amount lowers it.
        coinAccount.setCoins(coinAccount.getCoins() + coins);
        updateCoinAccount(coinAccount);
    }

    public List<UnlockItem> getAvailableWords() {
        QueryBuilder<UnlockItem> queryBuilder = this.dbManager.getDaoSession().getCurWordDao().queryBuilder();
        queryBuilder.orderAsc(CurWordDao.Properties.topic);
        queryBuilder.where(CurWordDao.Properties.type.eq(0));
        // Only type 0 words are returned, in topic order; pickWordsForRound draws from these.
        return queryBuilder.list();
    }

    public long countWords(boolean includeTopic) {
        QueryBuilder<UnlockItem> queryBuilder = this.dbManager.getDaoSession().getCurWordDao().queryBuilder();
        // Type -1 is counted only for a VIP player and when includeTopic is set.
        if (isVip() && includeTopic) {
            queryBuilder.whereOr(CurWordDao.Properties.type.eq(1), CurWordDao.Properties.type.eq(-1));
        } else {
            queryBuilder.where(CurWordDao.Properties.type.eq(1));
        }
        return queryBuilder.count();
    }

    public void incrementShowNum(UnlockItem data) {
        data.setShowNum(data.getShowNum() + 1);
        this.dbManager.getDaoSession().getCurWordDao().update(data);
    }

    public CoinAccount loadCoinAccount(long id) {
        return this.dbManager.getDaoSession().load(CoinAccount.class, id);
    }

    public boolean insertCoinAccount(CoinAccount account) {
        // The insert counts as a success when the returned row id is not -1.
        return this.dbManager.getDaoSession().getCoinAccountDao().insert(account) != -1;
    }

    public void setCoinAccountValues(int coinBalance, int guessCount, int studyCount) {
        CoinAccount coinAccount = getCoinAccount();
        coinAccount.setCoins(coinBalance);
        coinAccount.setExp(guessCount);
        // studyCount is stored as the skip count.
        coinAccount.setSkip(studyCount);
        updateCoinAccount(coinAccount);
    }

    public void addHints(int hints) {
        CoinAccount coinAccount = getCoinAccount();
        // Hints are kept in the skip field and added to its current value.
        coinAccount.setSkip(coinAccount.getSkip() + hints);
        updateCoinAccount(coinAccount);
    }

    public final void updateWord(UnlockItem wordData) {
        this.dbManager.getDaoSession().getCurWordDao().update(wordData);
    }

    public List<UnlockItem> getLineAndCircleWords() {
        QueryBuilder<UnlockItem> queryBuilder = this.dbManager.getDaoSession().getCurWordDao().queryBuilder();
        // Matches words named exactly line or circle, in no specified order.
        queryBuilder.whereOr(CurWordDao.Properties.name.eq("line"), CurWordDao.Properties.name.eq("circle"));
        return queryBuilder.list();
    }

    public void incrementGuessNum(UnlockItem word) {
        word.setGuessNum(word.getGuessNum() + 1);
        this.dbManager.getDaoSession().getCurWordDao().update(word);
    }
}
