package com.tools.box.config;

/** Addresses that the app opens or asks. */
public final class AppLinks {
    /** Host of the weight-calculation service; a run may point it elsewhere, such as at a stand-in. */
    public static String weightHost = "http://apis.juhe.cn";

    /**
     * These files ship in the app's assets, so a web view loads them without a network.
     */
    public static String getUserAgreementUrl() {
        return "file:///android_asset/user_agreement.html";
    }

    public static String getPrivacyPolicyUrl() {
        return "file:///android_asset/privacy_policy.html";
    }
}
