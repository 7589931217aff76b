package unnamed;

/**
 * Runs after ai.db has been copied: copies its word list into the player's words off the main
 * thread and stores ai_db_version only when that succeeds, so a failed copy is repeated on the
 * next start.
 */
public class CopyAiDbTask extends Thread {

    public final HomeActivityPresenter presenter;

    public CopyAiDbTask(HomeActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ContentView view = presenter.view;
        if (view != null && presenter.copyRecords()) {
            view.putInt("ai_db_version", 10);
        }
    }
}
