package com.ad.manager.model.bean;

import java.util.List;

/**
 * Stand-in for the maker's ad-manager module's configuration: the apps it promotes.
 */
public class AdConfig {

    private final List<Ad> ads;

    public AdConfig(List<Ad> ads) {
        this.ads = ads;
    }

    public List<Ad> getAds() {
        return ads;
    }

    @Override
    public String toString() {
        return "AdConfig{ads=" + ads.size() + "}";
    }
}
