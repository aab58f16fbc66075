/*
 * Stand-in for the ad SDK's MyApplicationclass (gms.adx.monetize), which no package registry
 * serves. Ads are not rebuilt here: it only logs the ids it is handed and shows no ad.
 */
package gms.adx.monetize;

import android.content.Context;
import android.util.Log;

public class MyApplicationclass
{
    public static void initialize_ads(Context context, String appId, String tappxId)
    {
        Log.i("MyApplicationclass", "initialize_ads " + appId + " " + tappxId);
    }
}
