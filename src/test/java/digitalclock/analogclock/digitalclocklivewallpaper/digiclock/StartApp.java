package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app as Android does, on a 1080x1920 screen: the application from the manifest, the
 * launcher activity, the battery's sticky broadcast, and the wallpaper service with a visible
 * engine. Writes the activity's window and the wallpaper's latest frame to PNGs under target/.
 * Not a test: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp
{
    /**
     * Runs under the Robolectric runner, so the application and its resources exist before start
     * is called.
     */
    @Test
    public void start() throws IOException
    {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Oaki_MainActivity activity = Robolectric.buildActivity(Oaki_MainActivity.class, launch).setup().get();
        // Idles the main looper so the list lays out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) activity.findViewById(R.id.list);
        // getChildCount counts only the rows laid out on screen, which may be fewer than the
        // list's items.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.txt)).getText()
                    + "" + ((TextView) row.findViewById(R.id.txt1)).getText());
        }
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the window's laid-out size, and native graphics mode makes the drawn
        // pixels real rather than recorded calls.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        write(shot, "start-activity.png");

        // Sent before the wallpaper starts, with level 80 of scale 100, so the frame can show 80%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ClockSurface wallpaper = ClockSurface.show(1080, 1920);
        // Lets the engine draw its next frame one second later; ClockSurface draws every frame
        // into the same bitmap, so that bitmap holds the latest one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        write(wallpaper.bitmap, "start-wallpaper.png");
    }

    private static void write(Bitmap bitmap, String name) throws IOException
    {
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws and start fails with the IOException.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }
}
