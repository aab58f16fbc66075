/*
 * Gives the wallpaper engine a SurfaceHolder backed by one Bitmap, so tests can drive the engine's
 * lifecycle and inspect what it draws. show takes the engine through creation, a size change and
 * visibility. Every lockCanvas hands out a new Canvas over the same bitmap, so the canvas field
 * identifies the latest frame while the bitmap keeps that frame's pixels.
 */
package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;

/** A wallpaper surface over a Bitmap, as the system hands one to the engine. */
class ClockSurface implements SurfaceHolder
{
    final Bitmap bitmap;
    /** The canvas of the latest frame. */
    Canvas canvas;
    WallpaperService.Engine engine;

    ClockSurface(int width, int height)
    {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** Binds the wallpaper service, hands its engine this surface and makes it visible. */
    static ClockSurface show(int width, int height)
    {
        WallpaperService.Engine engine = Robolectric.setupService(Oaki_WallpaperService.class).onCreateEngine();
        ClockSurface surface = new ClockSurface(width, height);
        surface.engine = engine;
        // Created, then sized, then shown: the size change stores the holder but draws nothing
        // while the engine is invisible, and the visibility change draws the first frame.
        engine.onSurfaceCreated(surface);
        engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, width, height);
        engine.onVisibilityChanged(true);
        return surface;
    }

    /**
     * A fresh Canvas on each lock lets tests tell frames apart by identity with assertSame and
     * assertNotSame.
     */
    @Override public Canvas lockCanvas() { return canvas = new Canvas(bitmap); }
    @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
    /**
     * Nothing to post, since drawing went straight into the bitmap.
     */
    @Override public void unlockCanvasAndPost(Canvas canvas) { }
    @Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
    @Override public Surface getSurface() { return null; }
    @Override public void addCallback(Callback callback) { }
    @Override public void removeCallback(Callback callback) { }
    @Override public boolean isCreating() { return false; }
    @Override public void setType(int type) { }
    @Override public void setFixedSize(int width, int height) { }
    @Override public void setSizeFromLayout() { }
    @Override public void setFormat(int format) { }
    @Override public void setKeepScreenOn(boolean screenOn) { }
}
