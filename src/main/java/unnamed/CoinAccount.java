/*
 * Plain holder for one account row. Its constructor takes every field, and each field has a getter
 * and a setter. Nothing is checked, so any value, including negative coins or a null id, is stored
 * as given.
 */
package unnamed;

/**
 * The player's account, always row 1 of COIN_ACCOUNT: name, level, exp, coins, skips, role and VIP
 * state.
 */
public class CoinAccount {

    /**
     * id is a boxed Long and can be null, unlike the int fields.
     */
    private Long id;
    private String name;
    private int level;
    private int exp;
    /**
     * WordsFragment compares this value with HomePresenterImpl.WORD_COST to decide between paying
     * for a spin and showing a rewarded ad.
     */
    private int coins;
    private int skip;
    private int roleId;
    private boolean vip;

    public CoinAccount(Long id, String name, int level, int exp, int coins, int skip, int roleId, boolean vip) {
        this.id = id;
        this.name = name;
        this.level = level;
        this.exp = exp;
        this.coins = coins;
        this.skip = skip;
        this.roleId = roleId;
        this.vip = vip;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    /**
     * The boolean accessor is named getVip, not isVip, so callers must use that name.
     */
    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
