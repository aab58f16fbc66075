/*
 * Draws the same digital clock layout as Oaki_Canva_DT, but each glyph is rendered through a
 * BlurMaskFilter as a soft halo, and the outline style is never set. Settings are read through
 * Oaki_LovelySame on each draw call, and one scale factor, sizeDivisor, sets every text size and
 * offset. The shared Paint keeps the last mask filter set on it: radius 11 for the large digits
 * and 7 for small text. That filter carries into any later text, whether in this frame or the next
 * one. The battery receiver is registered lazily by draw and must be removed with release.
 */
package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.BatteryManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Oaki_Canva_DT_Blur_Effect
{
    Context context;
    Paint paint;
    int orientation,mWidth,mHeight;
    Float sizeDivisor;

    /**
     * Indexed by the date-format setting; a value outside 0 to 11 makes the lookup throw
     * ArrayIndexOutOfBoundsException.
     */
    String[]  Date_Formate={"d MMM yyyy",
            "MMM d yyyy",
            "yyyy MMM d",
            "dd-MM-yyyy",
            "yyyy-MM-dd",
            "dd-yyyy-MM",
            "d-MMM-yyyy",
            "MMM-d-yyyy",
            "yyyy-MMM-d",
            "dd:MM:yyyy",
            "yyyy:MM:dd",
            "dd:yyyy:MM"

    };
    /**
     * Only index 1, the full weekday name, is used.
     */
    String[]  Day_Formate={"EEE",
            "EEEE"
    };

    public Oaki_Canva_DT_Blur_Effect(Context context)
    {
        this.context=context;
        paint=new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // Screen size is read once here; a later size change reaches draw only through its width
        // and height arguments.
        mWidth = Oaki_LovelySame.getwidth(context);
        mHeight = Oaki_LovelySame.getheight(context);
    }


    public void draw(Canvas canvas,int height, int width){

        // The font asset is reloaded on every call, so the font setting must always be a valid
        // index into Oaki_LovelySame.Font.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/"+Oaki_LovelySame.Font[Oaki_LovelySame.getfont(context)]);
        paint.setTypeface(font);
        // sizeDivisor = 1.3 * clock_size * mHeight / mWidth. For 1080x1920 and size 2 this is
        // about 4.62, giving about 234 px time text.
        sizeDivisor= (float) (mHeight/((double) mWidth/(1.3*Oaki_LovelySame.getclock_size(context))));

        paint.setColor(Oaki_LovelySame.getcolor(context));

        // 0 is portrait (width < height); a square canvas counts as landscape.
        orientation=getScreenOrientation(width,height);

        // The outer save pairs with the last restore. In the 1080x1920 example with sizeDivisor
        // 4.62, the face moves about 33 px left and 480 px up, with height/5.5 more upward in
        // landscape.
        canvas.save();
        if(orientation!=0){
            canvas.translate(0, (float) -(height/5.5));
        }
        canvas.translate(-(width/(sizeDivisor*7)), -(height/4));

        canvas.save();

        // Setting 0 gives 12-hour hours with an AM/PM marker; any other value gives 24-hour hours
        // with no marker.
        if(Oaki_LovelySame.gettime_format(context)==0){
            paint.setTextSize(mWidth/sizeDivisor);
            // Blur.OUTER draws nothing inside each glyph and a blur outside its edge, here with
            // radius 11 for the large digits.
            paint.setMaskFilter(new BlurMaskFilter(11f, BlurMaskFilter.Blur.OUTER));

            if(orientation==0){
                // In portrait the hours sit above the minutes by height/(2.4*sizeDivisor), about
                // 173 px in the example.
                canvas.drawText(formatNow("hh"),width/2,(float) ((height/2)-(height/(sizeDivisor*2.4))),paint);
                canvas.drawText(formatNow("mm"), width/2,(height/2),paint);
            }else {
                canvas.drawText(formatNow("hh"), width/2, (float) ((height/2)-(width/(sizeDivisor*2.4))),paint);
                canvas.drawText(formatNow("mm"), width/2, (height/2),paint);
            }
            paint.setTextSize(mWidth/(sizeDivisor*4));
            // Small text is a quarter of the main size and uses a narrower radius of 7.
            paint.setMaskFilter(new BlurMaskFilter(7f, BlurMaskFilter.Blur.OUTER));


            if(orientation==0){
                canvas.drawText(formatNow("a"), (float) ((width/2)+(width/(sizeDivisor*1.4))), (height/2),paint);
            }else {
                canvas.drawText(formatNow("a"), (float) ((width/2)+(width/(sizeDivisor*2.6))), (height/2),paint);
            }
        }else {
            paint.setTextSize(mWidth/sizeDivisor);
            // No marker is drawn here, so radius 11 stays on the Paint unless seconds are shown.
            // With seconds off, the battery, weekday and date are then drawn with radius 11.
            paint.setMaskFilter(new BlurMaskFilter(11f, BlurMaskFilter.Blur.OUTER));


            if(orientation==0){
                canvas.drawText(formatNow("HH"), width/2, (float) ((height/2)-(height/(sizeDivisor*2.4))),paint);
                canvas.drawText(formatNow("mm"), width/2, (height/2),paint);
            }else {
                canvas.drawText(formatNow("HH"), width/2, (float) ((height/2)-(width/(sizeDivisor*2.4))),paint);
                canvas.drawText(formatNow("mm"), width/2, (height/2),paint);
            }
        }

        // 0 shows the seconds; setting radius 7 here also changes every text element drawn after
        // it.
        if(Oaki_LovelySame.getsecond_no_yes(context)==0){

            paint.setTextSize(mWidth/(sizeDivisor*4));
            paint.setMaskFilter(new    BlurMaskFilter(7f, BlurMaskFilter.Blur.OUTER));


            if(orientation==0){
                canvas.drawText(formatNow("ss"), (float) ((width/2)+(width/(sizeDivisor*1.4))), (float) ((height/2)-(width/(sizeDivisor*2))),paint);
            }else {

                canvas.drawText(formatNow("ss"), (float) ((width/2)+(width/(sizeDivisor*2.6))), (float) ((height/2)-(width/(sizeDivisor*3.5))),paint);
            }
        }




        if(Oaki_LovelySame.getbat(context)==0){

            paint.setTextSize(mWidth/(sizeDivisor*4));
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Registering once avoids adding a new registration on every frame; release resets the
            // flag.
            if(!receiverRegistered){
                context.registerReceiver(broadcastreceiver, ifilter);
                receiverRegistered=true;
            }

            if(orientation==0){
                // This shows "0%" until the first battery broadcast is received.
                canvas.drawText( batteryLevel + "%", width/2 ,
                        (float) (height/2+(width/(sizeDivisor*0.82))), paint);
            }else {

                canvas.drawText( batteryLevel + "%", width/2 ,
                        (float) (height/2+(width/(sizeDivisor*1.5))), paint);
            }
        }
        canvas.restore();


        // As in Oaki_Canva_DT, the weekday follows its own setting alone.
        if(Oaki_LovelySame.getshowday_ofweek_not(context)==0 ) {// Week Day Name
            // No filter is set here, so the weekday and date use whichever radius was set last.
            paint.setTextSize(mWidth / (sizeDivisor * 3));

            if (orientation == 0) {
                canvas.drawText(formatNow(Day_Formate[1] ), width / 2 ,
                        (float) (height/2+(width/(sizeDivisor*1.15))), paint);
            }  else {

                canvas.drawText(formatNow(Day_Formate[1] ), width / 2,
                        (height / 2 + (width / (sizeDivisor * 2))), paint);

            }
        }

        if (Oaki_LovelySame.getshowdate_not(context)==0) {// Date

            paint.setTextSize(mWidth / (sizeDivisor * 3));

            if (orientation == 0) {
                canvas.drawText(formatNow(Date_Formate[Oaki_LovelySame.getdate_formate(context)]), width / 2,
                        (height / 2 + (width / (sizeDivisor * 2))), paint);
            } else {
                canvas.drawText(formatNow(Date_Formate[Oaki_LovelySame.getdate_formate(context)]), width / 2,
                        (float) (height/2+(width/(sizeDivisor*3.5))), paint);
            }

        }



        // Restores the outer save, undoing both translations.
        canvas.restore();


    }

    /**
     * Uses the default locale and time zone, and reads the current time separately on each call.
     */
    private String formatNow(String pattern) {
        return new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
    }

    /**
     * Returns 0 only when width is less than height; equal sides give 1.
     */
    public int getScreenOrientation(int widthScreen,int heightScreen)
    {
        int orientation=1;

        if(widthScreen<heightScreen)
        {
            orientation=0;
        }
        else
        {
            orientation= 1;
        }
        return orientation;
    }
    private BroadcastReceiver broadcastreceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            // For example, level 80 with scale 100 gives 80. A missing EXTRA_SCALE falls back to
            // -1 and makes the result negative.
            batteryLevel = (int) (((float) level / scale) * 100.0f);
        }
    };
    /**
     * Written by the receiver on the main thread and read by draw; 0 until the first broadcast.
     */
    int batteryLevel;
    boolean receiverRegistered;

    /** Unregisters the battery receiver that draw registered; the next draw registers it again. */
    public void release(){
        if(receiverRegistered){
            context.unregisterReceiver(broadcastreceiver);
            receiverRegistered=false;
        }
    }
}
