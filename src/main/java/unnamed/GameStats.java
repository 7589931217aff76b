package unnamed;

/**
 * Rewards of a round: coins and gems by rank (1 to 4) and drawings guessed, and the coins a
 * rewarded ad gives.
 */
public class GameStats {

    public final int BONUS_COINS_PER_AD = 50;

    /** Coins for each guessed drawing, by rank. */
    private static final int[] COINS_PER_RECORD = {20, 15, 10, 5};

    private static GameStats instance;

    public static GameStats getInstance() {
        if (instance == null) {
            instance = new GameStats();
        }
        return instance;
    }

    public int calculateBonus(int rank, int record) {
        return COINS_PER_RECORD[rank - 1] * record;
    }

    /** One gem per guessed drawing; the winner's count doubles. */
    public int calculateGem(int rank, int record) {
        return rank == 1 ? record * 2 : record;
    }
}
