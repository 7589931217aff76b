/*
 * Serializable bean carrying ad display settings: which ad formats to show, offset times for
 * interstitial and rewarded ads, the version names that have ads blocked, and a type code. Fields
 * are public and also exposed through getter and setter pairs, all of them plain reads and writes.
 */
package com.evnelia.now.drawit.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AdMob implements Serializable{
    public boolean show_banner;                                    //是否是显示banner广告
    public boolean show_insert_ad;                                 //是否是显示插屏广告
    public boolean show_rewarded_ad;                                    //是否显示奖励广告
    public long insert_ad_offset_time;                                //距离上一次插屏广告播放完成后的时间
    /**
     * Stored and returned unchanged; this class applies no unit or range to it.
     */
    public long rewarded_ad_offset_time;
    public ArrayList<String> block_ad_version_name;                //屏蔽广告的版本
    public int type;                                               //版本类型

    /**
     * Leaves every field at its Java default, which is false, 0 and a null block_ad_version_name
     * list, so callers must check the list for null.
     */
    public AdMob(){

    }

    /**
     * Stores the given list by reference, so later changes to the caller's list show up here.
     */
    public AdMob(boolean show_banner, boolean show_insert_ad, boolean show_rewarded_ad, long insert_ad_offset_time, long rewarded_ad_offset_time, ArrayList<String> block_ad_version_name, int type) {
        this.show_banner = show_banner;
        this.show_insert_ad = show_insert_ad;
        this.show_rewarded_ad = show_rewarded_ad;
        this.insert_ad_offset_time = insert_ad_offset_time;
        this.rewarded_ad_offset_time = rewarded_ad_offset_time;
        this.block_ad_version_name = block_ad_version_name;
        this.type = type;
    }

    public ArrayList<String> getBlock_ad_version_name() {
        return block_ad_version_name;
    }

    public long getInsert_ad_offset_time() {
        return insert_ad_offset_time;
    }

    public long getRewarded_ad_offset_time() {
        return rewarded_ad_offset_time;
    }

    public int getType() {
        return type;
    }

    public boolean isShow_banner() {
        return show_banner;
    }

    public boolean isShow_insert_ad() {
        return show_insert_ad;
    }

    public boolean isShow_rewarded_ad() {
        return show_rewarded_ad;
    }

    public void setBlock_ad_version_name(ArrayList<String> block_ad_version_name) {
        this.block_ad_version_name = block_ad_version_name;
    }

    public void setInsert_ad_offset_time(long insert_ad_offset_time) {
        this.insert_ad_offset_time = insert_ad_offset_time;
    }

    public void setRewarded_ad_offset_time(long rewarded_ad_offset_time) {
        this.rewarded_ad_offset_time = rewarded_ad_offset_time;
    }

    public void setShow_banner(boolean show_banner) {
        this.show_banner = show_banner;
    }

    public void setShow_insert_ad(boolean show_insert_ad) {
        this.show_insert_ad = show_insert_ad;
    }

    public void setShow_rewarded_ad(boolean show_rewarded_ad) {
        this.show_rewarded_ad = show_rewarded_ad;
    }

    public void setType(int type) {
        this.type = type;
    }
}
