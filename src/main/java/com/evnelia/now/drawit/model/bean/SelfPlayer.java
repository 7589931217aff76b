/*
 * Player representing the local user, adding an index field that starts at 0 and appears in
 * toString with the name and score.
 */
package com.evnelia.now.drawit.model.bean;

import java.io.Serializable;

/**
 * 说明：本Player身份为自己
 */

public class SelfPlayer extends Player implements Serializable {

    public int index = 0;

    public SelfPlayer(long roleId, String name) {
        super(roleId, name);
    }

    @Override
    public String toString() {
        return "SelfPlayer{" +
                "index=" + index +
                ", name='" + name + '\'' +
                ", record=" + record +
                '}';
    }
}
