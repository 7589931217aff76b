/*
 * Role with isVip set to true and -1 for both levelNum and adNum; the two constructors differ only
 * in the animation folder, which is empty by default.
 */
package com.evnelia.now.drawit.model.bean;

/**
 * Vip角色
 */
public class VipRole extends BaseRole {

    public VipRole(long id, int imgResId, String imgHomeJson, int color) {
        super(id, true, -1, -1, imgResId, imgHomeJson, "", color);
    }

    public VipRole(long id, int imgResId, String imgHomeJson, String imgHomeJsonFolder, int color) {
        super(id, true, -1, -1, imgResId, imgHomeJson, imgHomeJsonFolder, color);
    }
}
