/*
 * Prints three sample values to standard output using the same helpers the tests use: the level
 * extra from a sticky broadcast, a grouped two-decimal price, and today's date with the month
 * written out.
 */
package app.compat;

import android.content.Intent;
import android.content.IntentFilter;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The library's example, run with: mvn test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void run() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
    activity.sendStickyBroadcast(new Intent("battery").putExtra("level", 80));
    // Flag 0 passes no export flag. The sticky intent sent just before is returned, so its extra
    // is 80.
    Intent battery = ApiModelOutline.registerReceiver(activity, null, new IntentFilter("battery"), 0);
    // -1 would print only if the level extra were absent.
    System.out.println("battery level: " + battery.getIntExtra("level", -1));
    System.out.println("price: " + ApiModelOutline.createDecimalFormat("#,##0.00").format(1234.5));
    System.out.println("date: " + ApiModelOutline.createSimpleDateFormat("d MMMM yyyy").format(new Date()));
  }
}
