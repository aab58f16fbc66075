/*
 * Stand-in for the ad SDK's AppOpenManager_New (gms.adx.monetize), which no package registry
 * serves. Ads are not rebuilt here: it only logs what it is handed and shows no app-open ad.
 */
package gms.adx.monetize;

import android.app.Application;
import android.util.Log;

public class AppOpenManager_New
{
    public AppOpenManager_New(Application application, String activityName, String id1, String id2,
                              String id3, String id4)
    {
        Log.i("AppOpenManager_New", activityName + " [" + id1 + ", " + id2 + ", " + id3 + ", " + id4 + "]");
    }
}
