package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final String APPLICATION_ID = "digitalclock.analogclock.digitalclocklivewallpaper.digiclock";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "15";
    public static final int VERSION_CODE = 15;

}
