package com.evnelia.now.drawit.model.bean;

/**
 * 广告角色
 */
public class AdRole extends BaseRole {

    public AdRole(long id, int adNum, int imgResId, String imgHomeJson, int color) {
        // levelNum is -1 because this role unlocks only through ads. It is never a VIP role,
        // and the animation folder is empty.
        super(id, false, -1, adNum, imgResId, imgHomeJson,"", color);
    }

    public AdRole(long id, int adNum, int imgResId, String imgHomeJson, String imgHomeJsonFolder, int color) {
        super(id, false, -1, adNum, imgResId, imgHomeJson,imgHomeJsonFolder, color);
    }

}
