/*
 * Robolectric tests of the data layer, driven through the presenter's start the way the launcher
 * drives it. Each test first calls start(), which attaches a view over the application context,
 * runs onStart, waits until the ai_db_version setting reads 10, and then builds a fresh
 * WordRepository. The tests then check repository results against the bundled data: the first-run
 * player and database versions, word pairing and unlocking, coin, hint, level and experience
 * storage, saved drawings, and parsing of recorded drawings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.evnelia.now.drawit.model.bean.Data;
import com.evnelia.now.drawit.model.db.gen.OtherDrawDataDao;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data layer: first-run player and bundled databases; the word, coin and level rules. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Set to the Robolectric application before each test; every view() and repository in a test
     * works over it.
     */
    private Context context;
    /**
     * Replaced on each start(), so a second start in one test runs the first-run path again over
     * the existing data.
     */
    private HomeActivityPresenter presenter;
    private WordRepository repository;

    /** The launcher's part: a view with a context and its settings. */
    private ContentView view() {
        // Each call gives a new view, and every one of them returns the same application context.
        return () -> context;
    }

    /** Starts the presenter as the launcher does and waits for the word list copy. */
    private void start() throws InterruptedException {
        presenter = new HomeActivityPresenter();
        presenter.attachView(view());
        presenter.onStart();
        // Polls at most 200 times at 50 ms, so it waits about 10 s at most. It stops early once
        // the word list copy has set ai_db_version to 10, and a timeout is not an error here: the
        // later assertions fail instead.
        for (int i = 0; i < 200 && view().getInt("ai_db_version") != 10; i++) {
            Thread.sleep(50);
        }
        // Built only after the wait, so its queries run against the copied databases.
        repository = new WordRepository(context);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstRunCreatesPlayerAndCopiesDatabases() throws Exception {
        start();
        CoinAccount account = repository.getCoinAccount();
        // The name is "player" plus 1 to 4 digits with no leading zero, so the number runs from 1
        // to 9999.
        assertTrue(account.getName().matches("player([1-9][0-9]{0,3})"));
        assertEquals(200, account.getCoins());
        assertEquals(5, account.getSkip());
        assertEquals(1001, account.getRoleId());
        assertEquals(1, account.getLevel());
        assertEquals(0, account.getExp());
        assertFalse(repository.isVip());

        assertEquals(4, view().getInt("translation_versionCode"));
        assertEquals(2, view().getInt("other_draw_data_versionCode"));
        assertEquals(10, view().getInt("ai_db_version"));
        assertEquals(345, new RecordLoader(context).loadLabels().size());
        assertEquals(20, repository.getWordsOrderedByTopic().size());
        assertEquals("círculo", new WordTranslator(context).translate("circle", 2));
        assertEquals("circle", new WordTranslator(context).translate("circle", 0));
        // Opens its own session on the bundled copy, so its database is closed by hand once the
        // count is read.
        DaoSession others = DbManager.openBundled(context, "other_draw_data.db");
        assertEquals(10, others.getOtherNameDao().count());
        others.getDatabase().close();

        // A second start keeps the player and copies nothing again.
        String name = account.getName();
        // 200 coins minus 20 gives the 180 checked after the second start, which shows the stored
        // player was kept rather than created again.
        repository.addCoins(-20);
        start();
        assertEquals(name, repository.getCoinAccount().getName());
        assertEquals(180, repository.getCoinAccount().getCoins());
        assertEquals(20, repository.getWordsOrderedByTopic().size());
    }

    @Test
    public void outdatedBundledDatabaseIsReplaced() throws Exception {
        // A file of non-database bytes plus a stored version of 3, below the bundled 4, forces
        // start() to overwrite translation.db. The lookup of "line" succeeds only if the file was
        // replaced.
        File stale = context.getDatabasePath("translation.db");
        stale.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(stale)) {
            out.write("not a database".getBytes());
        }
        view().putInt("translation_versionCode", 3);
        start();
        assertEquals("线", new WordTranslator(context).translate("line", 1));
        assertEquals(4, view().getInt("translation_versionCode"));
    }

    @Test
    public void picksPairsOfUnlockedWordsOutsideTheTutorial() throws Exception {
        start();
        // Repeated 20 times so that a random pick breaking the rules is likely to show up.
        for (int i = 0; i < 20; i++) {
            List<UnlockItem> pair = repository.pickWords();
            assertEquals(2, pair.size());
            assertNotEquals(pair.get(0).getName(), pair.get(1).getName());
            for (UnlockItem word : pair) {
                assertEquals(1, word.getType());
                assertTrue(word.getTopic() > 2);
            }
        }
        // Four unlocked words give two pairs; a third pair request becomes a single pick.
        List<List<UnlockItem>> pairs = repository.buildPairs(3);
        assertEquals(3, pairs.size());
        Set<String> paired = new HashSet<>();
        for (List<UnlockItem> pair : pairs.subList(0, 2)) {
            for (UnlockItem word : pair) {
                assertTrue(paired.add(word.getName()));
            }
        }
        assertEquals(2, pairs.get(2).size());

        // VIP-only words (type -1) join the candidates for a VIP player only.
        assertEquals(4, repository.queryCandidates(true).size());
        CoinAccount account = repository.getCoinAccount();
        account.setVip(true);
        // The VIP flag must be stored before the query, since the next query reads it from the
        // repository.
        repository.updateCoinAccount(account);
        // Six candidates: the 4 plain words plus the 2 of type -1.
        assertEquals(6, repository.queryCandidates(true).size());
        assertEquals(8, repository.countWords(true));
        assertEquals(6, repository.countWords(false));
    }

    @Test
    public void unlockingWordsMovesThemToTheUnlockedList() throws Exception {
        start();
        int locked = repository.getAvailableWords().size();
        List<UnlockItem> unlocked = repository.pickWordsForRound(3);
        assertEquals(3, unlocked.size());
        assertEquals(locked - 3, repository.getAvailableWords().size());
        // Seven is the 4 candidates a fresh start gives, as the pairing test shows, plus the 3
        // words just unlocked.
        assertEquals(7, repository.queryCandidates(true).size());
        // Asking for more than are left unlocks the rest.
        assertEquals(locked - 3, repository.pickWordsForRound(100).size());
        assertTrue(repository.getAvailableWords().isEmpty());
    }

    @Test
    public void coinsLevelAndExpAreStored() throws Exception {
        start();
        repository.addCoins(50);
        repository.addCoins(-30);
        // 200 + 50 - 30 = 220.
        assertEquals(220, repository.getCoinAccount().getCoins());
        repository.addHints(2);
        // The starting 5 plus 2 gives 7.
        assertEquals(7, repository.getCoinAccount().getSkip());
        // Read back below as level 3, exp 4 and coins 500, so the coins are set to 500 rather than
        // added to the 220.
        repository.save(3, 4, 500);
        CoinAccount account = repository.loadCoinAccount(1L);
        assertEquals(3, account.getLevel());
        assertEquals(4, account.getExp());
        assertEquals(500, account.getCoins());
        assertEquals(5, LevelManager.getInstance().getExpForLevel(1));
        // Level 1 needs 5 experience and level 3 needs 15.
        assertEquals(15, LevelManager.getInstance().getExpForLevel(3));
    }

    @Test
    public void drawingsAreRecordedAndRecordedDrawingsParse() throws Exception {
        start();
        UnlockItem word = repository.pickWords().get(0);
        Bitmap bitmap = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
        // The drawing time is 1500 ms, stored with a 28×28 bitmap and a config string.
        repository.saveDrawing(word, 1500L, bitmap, "{'target':'x'}");
        repository.incrementShowNum(word);
        repository.incrementGuessNum(word);
        List<CurRecord> records = DbManager.getInstance().getDaoSession().getCurRecordDao().findByName(word.getName());
        assertEquals(1, records.size());
        assertEquals(1500L, records.get(0).getTime());
        // One incrementShowNum call makes the highest show count 1.
        assertEquals(1, repository.maxShowNum());

        DaoSession others = DbManager.openBundled(context, "other_draw_data.db");
        OtherDrawData recorded = others.getOtherDrawDataDao().queryBuilder()
                .where(OtherDrawDataDao.Properties.name.eq("house")).list().get(0);
        others.getDatabase().close();
        DrawingRecord drawing = AppUtils.parseConfig(recorded.getData());
        assertNotNull(drawing);
        assertEquals("HOUSE", drawing.word);
        // Walls, roof and door, drawn in a few seconds as a person draws them.
        assertEquals(3, drawing.frames.size());
        Data door = drawing.frames.get(2);
        // The door frame's last point time, which must fall between 2 s and 10 s.
        long end = door.getPointList().get(door.getPointList().size() - 1).getTime();
        assertTrue(end > 2000 && end < 10000);

        // A saved createdAt section comes back as the timestamp; an undo before any stroke is
        // skipped.
        DrawingRecord saved = AppUtils.parseConfig("{'target':'line', 'count':'1', 'locale':'en_US', "
                + "'createdAt':'1546300800000', 'random':'0', 'data':{'0':[-2],'1':[-1,0,8,1,2,0,3,4,10]}}");
        // The timestamp keeps the raw section text with its key, quotes and trailing ", ", not
        // just the number.
        assertEquals("'createdAt':'1546300800000', ", saved.timestamp);
        // Entry '0' holds only the undo and yields no frame, so only entry '1' becomes a frame.
        assertEquals(1, saved.frames.size());
    }
}
