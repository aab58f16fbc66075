package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The clock's settings, kept in the SharedPreferences file "Oaki_LovelySame", each under its
 * getter's name without "get".
 */
public class Oaki_LovelySame
{
    /** File names under assets/fonts, indexed by getfont. */
    public static String[] Font={"DejaVuSans-Bold.ttf",
            "DejaVuSerif.ttf"
    };

    private static SharedPreferences prefs(Context context)
    {
        return context.getSharedPreferences("Oaki_LovelySame", Context.MODE_PRIVATE);
    }

    private static int get(Context context, String key, int def)
    {
        return prefs(context).getInt(key, def);
    }

    public static int getwidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getheight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getfont(Context context) { return get(context, "font", 0); }

    public static int getclock_size(Context context) { return get(context, "clock_size", 2); }

    /** 0 outline, 1 filled, 2 glow. */
    public static int getstyle(Context context) { return get(context, "style", 0); }

    public static int getcolor(Context context) { return get(context, "color", 0xFFFFFFFF); }

    /** 0 is 12-hour with AM/PM, any other value 24-hour. */
    public static int gettime_format(Context context) { return get(context, "time_format", 0); }

    /** 0 shows the seconds. */
    public static int getsecond_no_yes(Context context) { return get(context, "second_no_yes", 0); }

    /** 0 shows the battery percentage. */
    public static int getbat(Context context) { return get(context, "bat", 0); }

    /** 0 shows the weekday. */
    public static int getshowday_ofweek_not(Context context) { return get(context, "showday_ofweek_not", 0); }

    /** 0 shows the date. */
    public static int getshowdate_not(Context context) { return get(context, "showdate_not", 0); }

    /** Index into Oaki_Canva_DT's Date_Formate. */
    public static int getdate_formate(Context context) { return get(context, "date_formate", 0); }

    public static void setdate_formate(Context context, int date_formate)
    {
        prefs(context).edit().putInt("date_formate", date_formate).apply();
    }
}
