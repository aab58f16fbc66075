/*
 * Shows the wallpaper on a bitmap surface and reads back the texts and paints recorded on the last
 * frame's canvas to check each setting. set writes one setting before a frame, frame returns the
 * drawn texts in order, and assertNow compares a text with the current time. With the defaults a
 * frame holds seven texts: hours, minutes, AM/PM, seconds, battery, weekday and date. Turning a
 * part off removes its text and moves the later ones up one.
 */
package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.BatteryManager;
import android.os.Looper;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Oaki_WallpaperServiceTest
{
    private final Context app = RuntimeEnvironment.getApplication();
    private long before;
    private ShadowCanvas canvas;

    private void set(String key, int value)
    {
        // commit rather than apply, so the value is written before the next frame reads it.
        app.getSharedPreferences("Oaki_LovelySame", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    /** The texts of the frame that the wallpaper draws on a surface of this size. */
    private List<String> frame(int width, int height)
    {
        // Taken before the frame so assertNow can accept either side of a clock tick during
        // drawing.
        before = System.currentTimeMillis();
        canvas = shadowOf(ClockSurface.show(width, height).canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            texts.add(canvas.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    /** Checks that text is the current time in this pattern, as of the frame or now. */
    private void assertNow(String pattern, String text)
    {
        String then = new SimpleDateFormat(pattern).format(new Date(before));
        String now = new SimpleDateFormat(pattern).format(new Date());
        // A text matching the time at the start or at the end passes, so seconds of "59" at the
        // start and "00" now are both accepted.
        assertTrue(text + " is not " + pattern + " now", text.equals(then) || text.equals(now));
    }

    @Test
    public void drawsTheClockWithTheDefaults()
    {
        List<String> texts = frame(320, 470);

        assertEquals(7, texts.size());
        String[] patterns = {"hh", "mm", "a", "ss", null, "EEEE", "d MMM yyyy"};
        for (int i = 0; i < patterns.length; i++) {
            if (patterns[i] != null) assertNow(patterns[i], texts.get(i));
        }
        // Only the percent sign is checked, since no battery broadcast is sent in this test.
        assertTrue(texts.get(4).endsWith("%"));
        Paint paint = canvas.getDrawnTextEvent(0).paint;
        // Style 0 draws outlined text in the default white with no blur.
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(0xFFFFFFFF, paint.getColor());
        assertNull(paint.getMaskFilter());
    }

    @Test
    public void styleTwoDrawsTheGlowClock()
    {
        set("style", 2);

        assertEquals(7, frame(320, 470).size());
        // A BlurMaskFilter on the first text's paint shows the glow drawer was used.
        assertTrue(canvas.getDrawnTextEvent(0).paint.getMaskFilter() instanceof BlurMaskFilter);
    }

    @Test
    public void drawsTheBatteryPercentage()
    {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ClockSurface surface = ClockSurface.show(320, 470);
        // Checks the frame drawn one second later, after the sticky broadcast of 45 out of 100,
        // which reads "45%".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("45%", shadowOf(surface.canvas).getDrawnTextEvent(4).text);
    }

    @Test
    public void batteryReceiversAreRegisteredOnceAndGoWithTheEngine()
    {
        ClockSurface surface = ClockSurface.show(320, 470);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        set("style", 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Frames from both drawers over six seconds leave two receivers, so drawing again does not
        // register more.
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());

        surface.engine.onDestroy();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }

    @Test
    public void framesStopWhenHiddenOrWhenTheSurfaceGoes()
    {
        ClockSurface surface = ClockSurface.show(320, 470);
        Canvas shown = surface.canvas;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A new canvas after one second shows drawFrame posted itself again.
        assertNotSame(shown, surface.canvas);

        surface.engine.onVisibilityChanged(false);
        shown = surface.canvas;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // While hidden the engine draws nothing, so the canvas stays the same across two seconds.
        assertSame(shown, surface.canvas);

        surface.engine.onVisibilityChanged(true);
        // Showing again draws at once, and destroying the surface right after stops the loop even
        // while the engine is visible.
        surface.engine.onSurfaceDestroyed(surface);
        shown = surface.canvas;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(shown, surface.canvas);
    }

    @Test
    public void eachSettingTurnsItsPartOnOrOff()
    {
        set("style", 1);
        set("color", 0xFFFF0000);
        frame(320, 470);
        assertEquals(Paint.Style.FILL, canvas.getDrawnTextEvent(0).paint.getStyle());
        assertEquals(0xFFFF0000, canvas.getDrawnTextEvent(0).paint.getColor());

        set("time_format", 1);
        List<String> texts = frame(320, 470);
        // 24-hour time drops the AM/PM text, so the seconds move from index 3 to 2.
        assertEquals(6, texts.size());
        assertNow("HH", texts.get(0));
        assertNow("ss", texts.get(2));
        set("time_format", 0);

        set("second_no_yes", 1);
        texts = frame(320, 470);
        assertEquals(6, texts.size());
        // Without seconds the battery text moves up to index 3.
        assertTrue(texts.get(3).endsWith("%"));
        set("second_no_yes", 0);

        set("bat", 1);
        texts = frame(320, 470);
        assertEquals(6, texts.size());
        assertNow("ss", texts.get(3));
        assertNow("EEEE", texts.get(4));
        set("bat", 0);

        set("showday_ofweek_not", 1);
        texts = frame(320, 470);
        assertEquals(6, texts.size());
        // Without the weekday the date is the sixth text, at index 5.
        assertNow("d MMM yyyy", texts.get(5));
        set("showday_ofweek_not", 0);

        set("showdate_not", 1);
        texts = frame(320, 470);
        assertEquals(6, texts.size());
        // Without the date, the weekday is last at index 5.
        assertNow("EEEE", texts.get(5));
        assertFalse(texts.contains(new SimpleDateFormat("d MMM yyyy").format(new Date())));
    }

    @Test
    public void landscapeFramePlacesTheMarkerNearerTheHours()
    {
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        // xx comes from the device's display metrics, not the surface; on a 320x470 screen it is
        // 470 / (320 / 2.6) ≈ 3.819.
        double xx = screen.heightPixels / (screen.widthPixels / (1.3 * 2));

        assertEquals(7, frame(940, 640).size());
        // The AM/PM text is expected at half the surface width plus 940 / (xx * 2.6); with xx ≈
        // 3.819 that is 470 + 94.7 ≈ 564.7, within half a pixel.
        assertEquals(470 + 940 / (xx * 2.6), canvas.getDrawnTextEvent(2).x, 0.5);
    }
}
