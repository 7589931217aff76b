/*
 * Plain role entry with an id, unlock flag, count, type code and image resource id; toString
 * prints only the id, so two roles with equal ids look identical in logs.
 */
package com.evnelia.now.drawit.model.bean;

/**
 * 说明：游戏中角色信息
 */

public class Role {
    public long id;              //角色id
    public boolean unlock;       //是否已经解锁
    public int num;              //数量
    public int type;             //类型
    public int imgResId;         //角色图像资源文件id

    public Role(long id, boolean unlock, int num, int type, int imgResId) {
        this.id = id;
        this.unlock = unlock;
        this.num = num;
        this.type = type;
        this.imgResId = imgResId;
    }

    @Override
    public String toString() {
        return "Role{" +
                "id=" + id +
                '}';
    }

}
