/*
 * An adapter that lists date patterns, one per row. Each row shows its 1-based number and the
 * current date formatted in that pattern, with the pattern itself in parentheses beneath or beside
 * it.
 */
package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Oaki_CustomList extends ArrayAdapter<String>
{
    private final Activity context;
    private final String[] patterns;


    public Oaki_CustomList(Activity context,
                           String[] patterns)
    {
        super(context, R.layout.oaki_list_single, patterns);
        this.context = context;
        this.patterns = patterns;

    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        LayoutInflater inflater = context.getLayoutInflater();
        // The view passed in for reuse is ignored and a new row is inflated on every call, so
        // nothing carries over from one row to another.
        @SuppressLint("ViewHolder") View rowView = inflater.inflate(R.layout.oaki_list_single, null, true);
        TextView dateText = rowView.findViewById(R.id.txt);
        TextView patternText = rowView.findViewById(R.id.txt1);

        // Position 0 with "d MMM yyyy" shows "1.  " followed by today's date in that pattern.
        dateText.setText((position+1)+".  "+formatNow(patterns[position]));
        patternText.setText("  ("+patterns[position]+")");

        return rowView;
    }

    /**
     * Formats with the default locale and time zone at the moment getView runs.
     */
    private String formatNow(String pattern)
    {
        return new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
    }
}
