package com.ad.manager.model.bean;

import java.io.Serializable;

/**
 * Stand-in for the maker's ad-manager module's cross-promotion item: another app's name, text,
 * icon path in storage and package.
 */
public class Ad implements Serializable {

    private final String name;
    private final String desc;
    private final String icon;
    private final String packageName;

    public Ad(String name, String desc, String icon, String packageName) {
        this.name = name;
        this.desc = desc;
        this.icon = icon;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }
}
