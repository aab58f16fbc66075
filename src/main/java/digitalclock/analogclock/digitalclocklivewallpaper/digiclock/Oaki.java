/*
 * Holds app-wide string settings as public static fields: ad unit identifiers grouped by network
 * and by numbered slot, plus a config address. ApplicationClass.onCreate reads AC_App_ID and Tappx
 * to start ad setup. None of the fields is final, so code that assigns one before it is read
 * changes what the reader receives; an assignment made after onCreate has already read AC_App_ID
 * and Tappx does not reach that setup call.
 */
package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

public class Oaki
{
    public static String  Acccccc= "Oaki";

    
    /**
     * A remote config address kept as a plain string; nothing in this class fetches or reads it.
     */
    public static String  Ads_Link =  "https://ads-config.example/oaki.json";

    /**
     * Read once, together with Tappx, by MyApplicationclass.initialize_ads in
     * ApplicationClass.onCreate, so a new value must be in place before the Application starts.
     */
    public static String  AC_App_ID = "YOUR_AC_APP_ID";
    /**
     * Unit names for the same network set as AC_App_ID, one for each ad format: banner,
     * interstitial and rewarded.
     */
    public static String  AC_Banner_ID ="Banner_Android";
    public static String  AC_Inter_ID ="Interstitial_Android";
    public static String  AC_reward_ID ="Rewarded_Android";

    public static String Tappx ="YOUR_TAPPX_ID";
    

    /**
     * Five numbered slots follow, each with the same five formats (Inter, Banner, NativeSmall,
     * Native, MR); every one of these fields holds the string "id".
     */
    public static String FB_Inter1 ="id";
    public static String FB_Banner1 ="id";
    public static String FB_NativeSmall1 ="id";
    public static String FB_Native1 ="id";
    public static String FB_MR1 ="id";

    public static String FB_Inter2 ="id";
    public static String FB_Banner2 ="id";
    public static String FB_NativeSmall2 ="id";
    public static String FB_Native2 ="id";
    public static String FB_MR2 ="id";

    public static String FB_Inter3 ="id";
    public static String FB_Banner3 ="id";
    public static String FB_NativeSmall3 ="id";
    public static String FB_Native3 ="id";
    public static String FB_MR3 ="id";

    public static String FB_Inter4 ="id";
    public static String FB_Banner4 ="id";
    public static String FB_NativeSmall4 ="id";
    public static String FB_Native4 ="id";
    public static String FB_MR4 ="id";

    public static String FB_Inter5 ="id";
    public static String FB_Banner5 ="id";
    public static String FB_NativeSmall5 ="id";
    public static String FB_Native5 ="id";
    public static String FB_MR5 ="id";

    /**
     * One app id, then three numbered slots, each with banner, interstitial, native, app-open and
     * rvi fields.
     */
    public static String  Admob_App_ID ="YOUR_ADMOB_APP_ID";
    public static String  Admob_Banner_ID1 ="YOUR_ADMOB_BANNER_ID_1";
    public static String  Admob_Inter_ID1 ="YOUR_ADMOB_INTER_ID_1";
    public static String  Admob_Native_ID1 ="YOUR_ADMOB_NATIVE_ID_1";
    public static String  Admob_AppOpen_ID1 ="YOUR_ADMOB_APPOPEN_ID_1";
    public static String  Admob_rvi_ID1 ="id";

    public static String  Admob_Banner_ID2 ="YOUR_ADMOB_BANNER_ID_2";
    public static String  Admob_Inter_ID2 ="YOUR_ADMOB_INTER_ID_2";
    public static String  Admob_Native_ID2 ="YOUR_ADMOB_NATIVE_ID_2";
    public static String  Admob_AppOpen_ID2 ="YOUR_ADMOB_APPOPEN_ID_2";
    public static String  Admob_rvi_ID2 ="id";

    public static String  Admob_Banner_ID3 ="YOUR_ADMOB_BANNER_ID_3";
    public static String  Admob_Inter_ID3 ="YOUR_ADMOB_INTER_ID_3";
    public static String  Admob_Native_ID3 ="YOUR_ADMOB_NATIVE_ID_3";
    public static String  Admob_AppOpen_ID3 ="YOUR_ADMOB_APPOPEN_ID_3";
    public static String  Admob_rvi_ID3 ="id";

    /**
     * The slots ending in 11, 22 and 33 hold the same strings as slots 1, 2 and 3, field for
     * field; they are separate fields, so changing one set leaves the other as it was.
     */
    public static String  Admob_Banner_ID11 ="YOUR_ADMOB_BANNER_ID_1";
    public static String  Admob_Inter_ID11 ="YOUR_ADMOB_INTER_ID_1";
    public static String  Admob_Native_ID11 ="YOUR_ADMOB_NATIVE_ID_1";
    public static String  Admob_AppOpen_ID11 ="YOUR_ADMOB_APPOPEN_ID_1";
    public static String  Admob_rvi_ID11 ="id";

    public static String  Admob_Banner_ID22 ="YOUR_ADMOB_BANNER_ID_2";
    public static String  Admob_Inter_ID22 ="YOUR_ADMOB_INTER_ID_2";
    public static String  Admob_Native_ID22 ="YOUR_ADMOB_NATIVE_ID_2";
    public static String  Admob_AppOpen_ID22 ="YOUR_ADMOB_APPOPEN_ID_2";
    public static String  Admob_rvi_ID22 ="id";

    public static String  Admob_Banner_ID33 ="YOUR_ADMOB_BANNER_ID_3";
    public static String  Admob_Inter_ID33 ="YOUR_ADMOB_INTER_ID_3";
    public static String  Admob_Native_ID33 ="YOUR_ADMOB_NATIVE_ID_3";
    public static String  Admob_AppOpen_ID33 ="YOUR_ADMOB_APPOPEN_ID_3";
    public static String  Admob_rvi_ID33 ="id";
}
