package org.evlazo.WHOA;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "org.evlazo.WHOA";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 2041611;
  public static final String VERSION_NAME = "2.4.16";
  public static final String STAGE = "/ProdStage";
  public static final String BASE_URL = "https://api.example";
  public static final String SERVER_KEY_HASH = "2wTTp>%JntCwupH}vSL4/R&V]SjPJG}6s-X#@>";
  public static final String SRHR_COURSE_URI = "https://courses.example/srh/prod/v1b/courses_list.json?v=20";
}
