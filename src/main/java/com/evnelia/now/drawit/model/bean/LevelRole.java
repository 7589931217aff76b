package com.evnelia.now.drawit.model.bean;

/**
 *等级角色
 */

public class LevelRole extends BaseRole {

    public LevelRole(long id, int levelNum, int imgResId, String imgHomeJson, int color) {
        // adNum is -1 because this role unlocks only by level. It is never a VIP role.
        super(id, false, levelNum, -1, imgResId, imgHomeJson,"", color);
    }

    public LevelRole(long id, int levelNum, int imgResId, String imgHomeJson, String imgHomeJsonFolder, int color) {
        super(id, false, levelNum, -1, imgResId, imgHomeJson,imgHomeJsonFolder, color);
    }
}
