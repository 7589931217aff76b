/*
 * Serializable base for players, holding a role id, a name and a score that starts at 0.
 */
package com.evnelia.now.drawit.model.bean;

import java.io.Serializable;

public abstract class Player implements Serializable, Comparable<Player>{

    public long roleId;
    public String name;
    public int record;              //当前玩家得分

    public Player(long roleId, String name) {
        this.roleId = roleId;
        this.name = name;
        record = 0;
    }

    @Override
    public String toString() {
        return "Player{" +
                "name='" + name + '\'' +
                ", record=" + record +
                '}';
    }

    @Override
    public int compareTo(Player o) {
        // Sorts by score, highest first: with records 10 and 3, 3 - 10 = -7, which puts the
        // 10-point player first.
        return o.record - this.record;
    }
}
