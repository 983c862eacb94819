package com.vivo.ad.model;

import android.content.Context;

/**
 * Stand-in for the vivo ad SDK's ad data: what an ad shows and where its app comes from.
 */
public class AdData {
    private final Context context;
    private final String packageName;
    private final String title;
    private final String description;
    private final String iconUrl;
    private final String videoUrl;
    private final int videoLength;
    private final String clickUrl;
    private final String pageUrl;

    /**
     * videoUrl null means the ad has no video; videoLength is in ms, 0 when unknown.
     */
    public AdData(Context context, String packageName, String title, String description, String iconUrl,
                  String videoUrl, int videoLength, String clickUrl, String pageUrl) {
        this.context = context;
        this.packageName = packageName;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.videoUrl = videoUrl;
        this.videoLength = videoLength;
        this.clickUrl = clickUrl;
        this.pageUrl = pageUrl;
    }

    public Context getContext() {
        return context;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }
}
