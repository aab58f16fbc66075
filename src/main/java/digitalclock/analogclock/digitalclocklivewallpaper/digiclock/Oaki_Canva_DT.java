/*
 * Draws a digital clock face as text onto a Canvas: hours above minutes, plus an optional AM/PM
 * marker, seconds, battery percent, weekday and date. Every draw call reads these choices, and the
 * font, colour, style and size, through Oaki_LovelySame. The constructor prepares one shared Paint
 * and caches the screen size. draw then derives one scale factor, sizeDivisor, from that size and
 * the clock-size setting, and sizes and places every text element from it. The battery percent
 * comes from a receiver that draw registers the first time the battery is shown, and release must
 * be called when drawing stops so that registration is removed.
 */
package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.BatteryManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Oaki_Canva_DT
{
    Context context;
    Paint paint;
    int orientation,mWidth,mHeight;
    Float sizeDivisor;

    /**
     * Indexed by the date-format setting, so getdate_formate must return 0 to 11 or the lookup
     * throws ArrayIndexOutOfBoundsException.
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
     * draw only uses index 1, the full weekday name such as Monday.
     */
    String[]  Day_Formate={"EEE",
            "EEEE"
    };

    public Oaki_Canva_DT(Context context)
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

        // The font asset is loaded on every call, so a font change shows on the next frame; the
        // setting must be a valid index into Oaki_LovelySame.Font.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/"+Oaki_LovelySame.Font[Oaki_LovelySame.getfont(context)]);
        paint.setTypeface(font);
        // sizeDivisor = 1.3 * clock_size * mHeight / mWidth. For 1080x1920 and size 2:
        // 1920 / (1080 / 2.6) ≈ 4.62, so time text is 1080 / 4.62 ≈ 234 px. A larger clock_size
        // gives smaller text.
        sizeDivisor= (float) (mHeight/((double) mWidth/(1.3*Oaki_LovelySame.getclock_size(context))));

        // Style setting 0 gives outlined glyphs with rounded joins; any other value gives filled
        // text.
        if(Oaki_LovelySame.getstyle(context)==0){
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Stroke width follows sizeDivisor; with sizeDivisor 4.62 it is about 0.92 px.
            paint.setStrokeWidth(sizeDivisor/5);
        }else {
            paint.setStyle(Paint.Style.FILL);
        }

        paint.setColor(Oaki_LovelySame.getcolor(context));

        // 0 is portrait (width < height); a square canvas counts as landscape.
        orientation=getScreenOrientation(width,height);

        // The outer save pairs with the final restore, so the caller's canvas matrix is unchanged
        // afterwards. The face moves up by a quarter of the height, plus height/5.5 more in
        // landscape, and left by width/(7*sizeDivisor). For 1080x1920 with sizeDivisor 4.62 that
        // is about 33 px left and 480 px up.
        canvas.save();
        if(orientation!=0){
            canvas.translate(0, (float) -(height/5.5));
        }
        canvas.translate(-(width/(sizeDivisor*7)), -(height/4));

        canvas.save();

        // Setting 0 selects 12-hour hours (hh) with an AM/PM marker; any other value selects
        // 24-hour hours (HH) with no marker.
        if(Oaki_LovelySame.gettime_format(context)==0){
            paint.setTextSize(mWidth/sizeDivisor);

            if(orientation==0){
                // Portrait places the hours above the minutes by height/(2.4*sizeDivisor):
                // 1920/11.09 ≈ 173 px in the example. Landscape uses width in that formula
                // instead.
                canvas.drawText(formatNow("hh"), width/2, (float) ((height/2)-(height/(sizeDivisor*2.4))),paint);
                canvas.drawText(formatNow("mm"), width/2, (height/2),paint);
            }else {
                canvas.drawText(formatNow("hh"), width/2, (float) ((height/2)-(width/(sizeDivisor*2.4))),paint);
                canvas.drawText(formatNow("mm"), width/2, (height/2),paint);
            }
            // Small text is a quarter of the main size (about 58 px in the example) and is reused
            // for the marker, seconds and battery.
            paint.setTextSize(mWidth/(sizeDivisor*4));

            if(orientation==0){
                // In portrait the marker sits right of centre by width/(1.4*sizeDivisor):
                // 1080/6.47 ≈ 167 px.
                canvas.drawText(formatNow("a"), (float) ((width/2)+(width/(sizeDivisor*1.4))), (height/2),paint);
            }else {
                canvas.drawText(formatNow("a"), (float) ((width/2)+(width/(sizeDivisor*2.6))), (height/2),paint);
            }
        }else {
            paint.setTextSize(mWidth/sizeDivisor);

            if(orientation==0){
                canvas.drawText(formatNow("HH"), width/2, (float) ((height/2)-(height/(sizeDivisor*2.4))),paint);
                canvas.drawText(formatNow("mm"), width/2, (height/2),paint);
            }else {
                canvas.drawText(formatNow("HH"), width/2, (float) ((height/2)-(width/(sizeDivisor*2.4))),paint);
                canvas.drawText(formatNow("mm"), width/2, (height/2),paint);
            }
        }

        // As with the other show settings here, 0 means show and any other value hides.
        if(Oaki_LovelySame.getsecond_no_yes(context)==0){

            paint.setTextSize(mWidth/(sizeDivisor*4));

            if(orientation==0){
                canvas.drawText(formatNow("ss"), (float) ((width/2)+(width/(sizeDivisor*1.4))), (float) ((height/2)-(width/(sizeDivisor*2))),paint);
            }else {

                canvas.drawText(formatNow("ss"), (float) ((width/2)+(width/(sizeDivisor*2.6))), (float) ((height/2)-(width/(sizeDivisor*3.5))),paint);
            }
        }




        if(Oaki_LovelySame.getbat(context)==0){

            paint.setTextSize(mWidth/(sizeDivisor*4));
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // The flag stops a new registration being added on every frame; release clears it so a
            // later draw registers again.
            if(!receiverRegistered){
                context.registerReceiver(broadcastreceiver, ifilter);
                receiverRegistered=true;
            }

            if(orientation==0){
                // Until the first battery broadcast reaches the receiver, batteryLevel is 0, so
                // "0%" is shown. In portrait the text sits width/(0.82*sizeDivisor) ≈ 285 px below
                // the minutes line.
                canvas.drawText( batteryLevel + "%", width/2 ,
                        (float) (height/2+(width/(sizeDivisor*0.82))), paint);
            }else {

                canvas.drawText( batteryLevel + "%", width/2 ,
                        (float) (height/2+(width/(sizeDivisor*1.5))), paint);
            }
        }
        canvas.restore();

        // The weekday follows its own setting alone.
        if(Oaki_LovelySame.getshowday_ofweek_not(context)==0 ) {// Week Day Name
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



        canvas.restore();


    }

    /**
     * Builds a new SimpleDateFormat with the default locale and time zone, and reads the current
     * time separately on each call.
     */
    private String formatNow(String pattern) {
        return new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
    }

    /**
     * Returns 0 only when width is less than height.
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

            // Gives the level as a percent: level 45 with scale 100 gives 45. If EXTRA_SCALE is
            // missing, scale falls back to -1 and the result is negative.
            batteryLevel = (int) (((float) level / scale) * 100.0f);
        }
    };
    /**
     * The receiver writes this on the main thread, draw reads it, and it stays 0 until a broadcast
     * arrives.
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
