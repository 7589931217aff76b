package unnamed;

/**
 * Exp needed to pass each level: every level needs EXP_STEP more than the one before.
 */
public class LevelManager {

    public static final int EXP_STEP = 5;

    private static LevelManager instance;

    public static LevelManager getInstance() {
        if (instance == null) {
            instance = new LevelManager();
        }
        return instance;
    }

    /** Exp that fills level n (n from 1): 5 at level 1, 10 at level 2. */
    public int getExpForLevel(int level) {
        return Math.max(1, level) * EXP_STEP;
    }
}
