/*
 * Launches the manifest's launcher activity and checks its list of date formats. It then taps one
 * row and shows the wallpaper to confirm that the clock's date text uses the tapped format.
 */
package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class Oaki_MainActivityTest
{
    @Test
    public void listsTheDateFormatsAndTheTappedOneReachesTheClock()
    {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Oaki_MainActivity activity = Robolectric.buildActivity(Oaki_MainActivity.class, launch).setup().get();
        // Runs pending main-looper work so the list has laid out the rows read below.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.list);

        assertEquals(Oaki_MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(12, list.getCount());
        View third = list.getChildAt(2);
        // Row three shows its number, two spaces and today's date; its second text is the pattern
        // in parentheses.
        assertEquals("3.  " + new SimpleDateFormat("yyyy MMM d").format(new Date()),
                ((TextView) third.findViewById(R.id.txt)).getText().toString());
        assertEquals("  (yyyy MMM d)", ((TextView) third.findViewById(R.id.txt1)).getText().toString());

        // Position 4 is stored as the date format index through the activity's click listener.
        list.performItemClick(list.getChildAt(4), 4, list.getItemIdAtPosition(4));

        ClockSurface surface = ClockSurface.show(320, 470);
        // With default settings the date is the seventh text drawn, event 6, after hours, minutes,
        // AM/PM, seconds, battery and weekday.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                shadowOf(surface.canvas).getDrawnTextEvent(6).text);
    }
}
