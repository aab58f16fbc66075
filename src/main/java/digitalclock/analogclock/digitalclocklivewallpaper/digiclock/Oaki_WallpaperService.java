/*
 * Runs the clock as a live wallpaper whose engine redraws through one self-posting Runnable on the
 * main looper. The lifecycle callbacks store the visibility, the surface holder and the size, and
 * each one calls drawFrame. That method paints black, picks the drawer by rereading the style
 * setting and posts itself again one second later. It stops rescheduling once the engine is hidden
 * or the holder is gone.
 */
package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper: while visible it draws the clock once a second, through
 * Oaki_Canva_DT_Blur_Effect when the style is 2 and Oaki_Canva_DT otherwise.
 */
public class Oaki_WallpaperService extends WallpaperService
{
    @Override
    public Engine onCreateEngine()
    {
        return new ClockEngine();
    }

    class ClockEngine extends Engine
    {
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * A single Runnable instance, so removeCallbacks can find and cancel the frame already
         * queued.
         */
        private final Runnable drawRunner = this::drawFrame;
        /**
         * Both drawers live as long as the engine and are released together in onDestroy.
         */
        private final Oaki_Canva_DT clock = new Oaki_Canva_DT(Oaki_WallpaperService.this);
        private final Oaki_Canva_DT_Blur_Effect glow = new Oaki_Canva_DT_Blur_Effect(Oaki_WallpaperService.this);
        private SurfaceHolder holder;
        private int width, height;
        private boolean visible;

        @Override
        public void onVisibilityChanged(boolean visible)
        {
            this.visible = visible;
            drawFrame();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {
            super.onSurfaceChanged(holder, format, width, height);
            this.holder = holder;
            this.width = width;
            this.height = height;
            drawFrame();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder)
        {
            super.onSurfaceDestroyed(holder);
            // Cleared so that a queued or later drawFrame returns before locking a surface that no
            // longer exists.
            this.holder = null;
            handler.removeCallbacks(drawRunner);
        }

        @Override
        public void onDestroy()
        {
            super.onDestroy();
            clock.release();
            glow.release();
        }

        private void drawFrame()
        {
            // Cancels the queued frame first, so repeated calls from the callbacks never leave two
            // timers running.
            handler.removeCallbacks(drawRunner);
            if (!visible || holder == null) {
                return;
            }
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    canvas.drawColor(Color.BLACK);
                    // The style is read every frame, so a change shows on the next tick; both draw
                    // calls pass height before width.
                    if (Oaki_LovelySame.getstyle(Oaki_WallpaperService.this) == 2) {
                        glow.draw(canvas, height, width);
                    } else {
                        clock.draw(canvas, height, width);
                    }
                } finally {
                    // In finally so the canvas is unlocked and posted even when drawing throws.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            handler.postDelayed(drawRunner, 1000);
        }
    }
}
