/*
 * Runs first-launch setup when the home screen starts. onStart creates a default player account if
 * none exists, then refreshes the bundled databases. Each database file is deleted when its stored
 * version number is below a threshold, then copied from a zipped asset. On a successful copy, the
 * event is logged and the new version is saved through the view. Progress is signalled to a
 * handler, and the AI database hands off to a background task.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.io.File;
import java.util.List;
import java.util.Random;

public class HomeActivityPresenter extends BasePresenter<ContentView> implements StartResumeListener {
    public Handler handler = new MessageHandler(this);

    /**
     * Returns false if the view has lost its context, either before or after loading. Otherwise it
     * writes every loaded record through WordRepository and returns true, even when there are no
     * records.
     */
    public final boolean copyRecords() {

        if (view.getContext() == null) {
            return false;
        }

        List<WordRecord> records = new RecordLoader(view.getContext()).loadRecords();

        if (view.getContext() == null) {
            return false;
        }

        WordRepository wordRepository = new WordRepository(view.getContext());

        for (int index = 0; index < records.size(); index++) {
            WordRecord record = records.get(index);
            // The long id is narrowed to int by the cast, so only its low 32 bits reach saveWord.
            wordRepository.saveWord(record.getName(), (int) (long) record.getId(), record.getType(), record.getColor());
        }
        return true;
    }

    /**
     * Message 0 is sent before any file work begins. Each of the three databases follows the same
     * pattern: delete the outdated file, then copy, then record the version.
     */
    public final void copyDatabases() {
        handler.sendEmptyMessage(0);
        // Outdated databases are removed so the bundled copy replaces them
        if (view.getInt("translation_versionCode") < 4) {
            String databaseFilepath = view.getContext().getDatabasePath("translation.db").getParent() + "/";
            File f = new File(databaseFilepath + "translation.db");
            if (f.exists()) {
                f.delete();
            }


        }

        // The copy is attempted whatever the stored version. The version key is written only when
        // the helper returns true.
        if (AppUtils.copyAssetDatabase(view.getContext(), "translation.zip", "translation.db")) {
            MobclickAgent.onEvent(view.getContext(), "splash_copy_translation", "ver:4");
            view.putInt("translation_versionCode", 4);
        }

        if (view.getInt("other_draw_data_versionCode") < 2) {
            String databaseFilepath = view.getContext().getDatabasePath("other_draw_data.db").getParent() + "/";
            File f = new File(databaseFilepath + "other_draw_data.db");
            if (f.exists()) {
                f.delete();
            }


        }

        if (AppUtils.copyAssetDatabase(view.getContext(), "other_draw_data.zip", "other_draw_data.db")) {
            MobclickAgent.onEvent(view.getContext(), "splash_copy_draw_data", "ver:2");
            view.putInt("other_draw_data_versionCode", 2);
        }


        if (view.getInt("ai_db_version") < 10) {

            String databaseFilepath = view.getContext().getDatabasePath("ai.db").getParent() + "/";
            File f = new File(databaseFilepath + "ai.db");
            if (f.exists()) {
                f.delete();
            }
        }


        // If this copy succeeds, CopyAiDbTask is started with this presenter. Otherwise message 1
        // goes straight to the handler.
        if (AppUtils.copyAssetDatabase(view.getContext(), "ai.zip", "ai.db")) {
            MobclickAgent.onEvent(view.getContext(), "splash_copy_ai", "ver:10");
            new CopyAiDbTask(this).start();
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    public final void initPlayer() {
        WordRepository wordRepository = new WordRepository(view.getContext());
        // The player account is looked up by the fixed id 1.
        CoinAccount coinAccount = wordRepository.loadCoinAccount(1L);
        // First launch: create the default player with starting coins
        if (coinAccount == null) {
            final Random random = new Random();
            // nextInt(9999) yields 0 to 9998, so after adding 1 names run from player1 to
            // player9999.
            final int number = random.nextInt(9999) + 1;
            coinAccount = new CoinAccount(null, "player" + number, 1, 0, 200, 5, RoleRegistry.getInstance().getDefaultId(), false);
            wordRepository.insertCoinAccount(coinAccount);
            UMGameAgent.setPlayerLevel(1);
            // These analytics calls mirror the new account's starting grant: 200 bonus coins, 20
            // words and 5 skips at zero price.
            UMGameAgent.bonus(200.0D, 1);
            UMGameAgent.buy("word", 20, 0.0);
            UMGameAgent.buy("skip", 5, 0.0);
        }
    }

    @Override
    public void onStart() {
        // The player is initialized before the databases are copied.
        initPlayer();
        copyDatabases();
    }

    @Override
    public void onResume() {
    }
}
