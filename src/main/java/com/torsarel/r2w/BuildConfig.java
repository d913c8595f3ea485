package com.torsarel.r2w;

/**
 * The app's settings. A run points the servers elsewhere (this machine's stand-ins) with the system
 * properties r2w.issuerUri, r2w.resource_server_url and r2w.support_site_url.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.torsarel.rightcheck_enterprise.v2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rightcheck_enterpriseProduction";
  public static final int VERSION_CODE = 413;
  public static final String VERSION_NAME = "5.28.3";
  public static final String FLAVOR_brand = "rightcheck_enterprise";
  public static final String FLAVOR_stage = "production";
  public static final Boolean themedLogos = Boolean.parseBoolean("true");
  public static final String clientId = "android";
  public static final String feedbackEmail = "feedback@vendor.example";
  public static final boolean flagSecureEnabled = Boolean.parseBoolean("false");
  public static final String issuerUri = System.getProperty("r2w.issuerUri", "https://idp.vendor.example/auth/realms/rtw");
  public static final String profile_url = issuerUri + "/account?referrer=android&referrer_uri=com.torsarel.rightcheck.v2://auth";
  public static final String redirectUri = "com.torsarel.rightcheck.v2://auth";
  public static final String resource_server_url = System.getProperty("r2w.resource_server_url", "https://api.vendor.example/");
  public static final boolean rootedDeviceAllowed = Boolean.parseBoolean("false");
  public static final String supportEmail = "support@vendor.example";
  public static final String support_site_url = System.getProperty("r2w.support_site_url", "https://support.vendor.example/");
}
