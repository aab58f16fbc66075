/*
 * Starts ad setup once per process when the Application is created, passing IDs from Oaki, then
 * builds the app-open ad manager for this Application.
 */
package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import android.app.Application;

import gms.adx.monetize.AppOpenManager_New;
import gms.adx.monetize.MyApplicationclass;

public class ApplicationClass  extends Application
{

    @Override
    public void onCreate()
    {
        super.onCreate();
        MyApplicationclass.initialize_ads(this, Oaki.AC_App_ID, Oaki.Tappx);
        new AppOpenManager_New(this,"Oaki_MainActivity","","","","");
    }
}
