/*
 * Holds the ad settings that Gson fills from the api/ad response.
 */
package org.yy.jc.ad.api.bean;

public class AdConfig {
    public String appId;
    public String splashAdId;
    public String screenAdId;
    public String quitDialogExpressAdId;

    public String adSource;
}
