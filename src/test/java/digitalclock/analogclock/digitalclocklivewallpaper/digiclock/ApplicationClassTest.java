/*
 * Checks that the manifest's application is ApplicationClass, that starting it first logs the ad
 * setup with Oaki.AC_App_ID and Oaki.Tappx, and that it then logs an app-open manager whose
 * message begins with the activity name Oaki_MainActivity.
 */
package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApplicationClassTest
{
    @Test
    public void startInitialisesAdsThenAppOpenManager()
    {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationClass);
        assertEquals("initialize_ads " + Oaki.AC_App_ID + " " + Oaki.Tappx,
                ShadowLog.getLogsForTag("MyApplicationclass").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager_New").get(0).msg.startsWith("Oaki_MainActivity "));
    }
}
