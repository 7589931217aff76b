/*
 * List entry holding either a Role or an Ad; each constructor sets one and leaves the other null,
 * and toString shows only role.
 */
package com.evnelia.now.drawit.model.bean;

import com.ad.manager.model.bean.Ad;

/**
 * 角色列表项
 */

public class RoleItem {
    public Role role;
    public Ad ad;

    public RoleItem(Role role) {
        this.role = role;
    }

    @Override
    public String toString() {
        return "RoleItem{" +
                "role=" + role +
                '}';
    }

    public RoleItem(Ad ad) {
        this.ad = ad;
    }
}
