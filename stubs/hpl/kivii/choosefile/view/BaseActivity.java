// Stand-in for the file chooser library's base screen, which no registry serves: an Activity.
package hpl.kivii.choosefile.view;

public class BaseActivity extends android.app.Activity {
}
