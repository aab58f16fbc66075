package digitalclock.analogclock.digitalclocklivewallpaper.digiclock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Lists the clock's date formats; tapping a row stores its index as the format the clock draws.
 */
public class Oaki_MainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oaki_activity_main);

        ListView list = findViewById(R.id.list);
        list.setAdapter(new Oaki_CustomList(this, new Oaki_Canva_DT(this).Date_Formate));
        list.setOnItemClickListener((parent, view, position, id) -> Oaki_LovelySame.setdate_formate(this, position));
    }
}
