// Stand-in for the NAS Wall ad SDK (not rebuilt: no ads unless test code adds them): one ad.
package com.nextapps.naswall;

public class NASWallAdInfo {
    public enum JoinStatus { NOT_JOIN, JOIN }

    private final String adKey, title, missionText, adPrice, rewardUnit, iconUrl;
    private final int rewardPrice, adSdkType, adType;
    private final JoinStatus joinStatus;

    public NASWallAdInfo(String adKey, String title, String missionText, String adPrice, int rewardPrice, String rewardUnit,
            String iconUrl, int adSdkType, int adType, JoinStatus joinStatus) {
        this.adKey = adKey;
        this.title = title;
        this.missionText = missionText;
        this.adPrice = adPrice;
        this.rewardPrice = rewardPrice;
        this.rewardUnit = rewardUnit;
        this.iconUrl = iconUrl;
        this.adSdkType = adSdkType;
        this.adType = adType;
        this.joinStatus = joinStatus;
    }

    public String getAdKey() { return adKey; }

    public String getTitle() { return title; }

    public String getMissionText() { return missionText; }

    public String getAdPrice() { return adPrice; }

    public int getRewardPrice() { return rewardPrice; }

    public String getRewardUnit() { return rewardUnit; }

    public String getIconUrl() { return iconUrl; }

    public int getAdSdkType() { return adSdkType; }

    public int getAdType() { return adType; }

    public JoinStatus getJoinStatus() { return joinStatus; }
}
