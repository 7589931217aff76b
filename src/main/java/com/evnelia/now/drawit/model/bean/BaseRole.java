/*
 * Abstract description of a selectable role: its id, its unlock requirement, its image and
 * animation data, and a tint color. AdRole and LevelRole pass -1 for the unlock value that does
 * not apply to them, and VipRole passes -1 for both levelNum and adNum.
 */
package com.evnelia.now.drawit.model.bean;

public abstract class BaseRole {
    public long id;              //角色id
    public boolean isVip;        //是否为Vip专属角色
    public int levelNum;      //解锁角色需要的等级
    public int adNum;         //解锁角色需要的广告数量
    public int imgResId;         //角色图像资源文件id
    public String imgHomeJson;   //角色主页面入场动画json文件数据
    public String imgHomeJsonFolder;
    public int color;   //角色的动画着色

    public BaseRole(long id, boolean isVip, int levelNum, int adNum, int imgResId, String imgHomeJson, String imgHomeJsonFolder, int color) {
        this.id = id;
        this.isVip = isVip;
        this.levelNum = levelNum;
        this.adNum = adNum;
        this.imgResId = imgResId;
        this.imgHomeJson = imgHomeJson;
        this.imgHomeJsonFolder = imgHomeJsonFolder;
        this.color = color;
    }

    public long getId() {
        return id;
    }

}
