/*
 * Player for another participant that adds only a toString printing name and score; its fields and
 * ordering come from Player.
 */
package com.evnelia.now.drawit.model.bean;

import java.io.Serializable;

/**
 * 说明：本Player身份为其他人玩家
 */

public class OtherPlayer extends Player implements Serializable {


    public OtherPlayer(long roleId, String name) {
        super(roleId, name);
    }

    @Override
    public String toString() {
        return "OtherPlayer{" +
                "name='" + name + '\'' +
                ", record=" + record +
                '}';
    }
}
