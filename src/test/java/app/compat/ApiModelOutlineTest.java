/*
 * Robolectric tests that build real framework objects in the simulated runtime, pass them to
 * ApiModelOutline helpers, and then check the resulting state on those objects. The broadcast test
 * sends first and registers afterwards, so the sticky intent comes back. It also drives a
 * background looper by hand so the receiver's callback runs before the assertion. Other tests
 * cover formatter patterns, the file exception, cutout mode, Snackbar insets before and after
 * attachment, autofill structure, permission requests, and a text field's insertion callback.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ActionMode;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.view.contentcapture.ViewNode;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.hjq.permissions.PermissionFragment;
import hpl.kivii.choosefile.view.BaseActivity;
import io.dcloud.common.core.ui.keyboard.DCEditText;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ApiModelOutlineTest {
  @Test
  public void receiversGetStickyAndLaterBroadcasts() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
    // The sticky broadcast must be sent before registering, because registration with a null
    // receiver only returns the last matching sticky intent.
    activity.sendStickyBroadcast(new Intent("sticky").putExtra("n", 7));
    Intent sticky = ApiModelOutline.registerReceiver(activity, null, new IntentFilter("sticky"), Context.RECEIVER_EXPORTED);
    assertEquals(7, sticky.getIntExtra("n", 0));

    HandlerThread thread = new HandlerThread("receiver");
    thread.start();
    // A one-element array lets the anonymous receiver record a value while the local reference
    // stays effectively final.
    Looper[] ranOn = new Looper[1];
    BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        ranOn[0] = Looper.myLooper();
      }
    };
    // No sticky intent matches "later", so the call returns null. The Handler makes delivery
    // happen on the background thread's looper rather than the main one.
    assertNull(ApiModelOutline.registerReceiverWithHandler(activity, receiver, new IntentFilter("later"), null,
        new Handler(thread.getLooper()), Context.RECEIVER_EXPORTED));
    activity.sendBroadcast(new Intent("later"));
    // Without idling that looper, the queued onReceive never runs and ranOn[0] stays null.
    shadowOf(thread.getLooper()).idle();
    assertSame(thread.getLooper(), ranOn[0]);
  }

  @Test
  public void formattersExceptionAndLayoutParams() throws Exception {
    // The grouping pattern with two fixed decimals turns 1234.5 into "1,234.50".
    assertEquals("1,234.50", ApiModelOutline.createDecimalFormat("#,##0.00").format(1234.5));
    android.icu.text.SimpleDateFormat date = ApiModelOutline.createSimpleDateFormat("dd/MM/yyyy");
    // Parsing and then formatting with the same pattern must reproduce the input string exactly.
    assertEquals("12/12/2026", date.format(date.parse("12/12/2026")));
    assertEquals("a.txt", ApiModelOutline.createFileSystemException("a.txt").getFile());
    LayoutParams params = new LayoutParams();
    // The helper is expected to write the mode straight into the params field checked below.
    ApiModelOutline.setLayoutInDisplayCutoutMode(params, LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS);
    assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, params.layoutInDisplayCutoutMode);
  }

  @Test
  public void snackbarInsets() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.Theme_MaterialComponents_Light);
    AppCompatActivity activity = controller.setup().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    Snackbar snackbar = Snackbar.make(content, "saved", Snackbar.LENGTH_SHORT);
    // A view not yet attached to a window has no root insets, so null is expected here.
    assertNull(ApiModelOutline.getRootWindowInsets(snackbar.getView()));
    content.addView(snackbar.getView());
    // Once added under the content view of a set-up activity, the view is attached and insets
    // become available.
    assertNotNull(ApiModelOutline.getRootWindowInsets(snackbar.getView()));
  }

  @Test
  public void autofillOfTextInputLayout() {
    TextInputLayout layout = new TextInputLayout(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
    // Laying the view out at 200 by 60 gives it the width that the autofill node must report.
    layout.layout(0, 0, 200, 60);
    ViewNode.ViewStructureImpl structure = new ViewNode.ViewStructureImpl(layout);
    ApiModelOutline.onProvideAutofillStructure(layout, structure, 0);
    ApiModelOutline.onProvideAutofillVirtualStructure(layout, structure, 0);
    assertEquals(ApiModelOutline.getAutofillId(layout), structure.getNode().getAutofillId());
    assertEquals(200, structure.getNode().getWidth());
    // The virtual-structure call is expected to add no child nodes for this layout.
    assertEquals(0, structure.getChildCount());
  }

  @Test
  public void permissionRequestsReachTheActivity() {
    BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    ShadowActivity shadow = shadowOf(activity);
    String[] camera = {"android.permission.CAMERA"};
    // The request goes through the activity, where the shadow records both the permission names
    // and the request code.
    ApiModelOutline.requestPermissionsFromActivity(activity, camera, 7);
    assertArrayEquals(camera, shadow.getLastRequestedPermission().requestedPermissions);
    assertEquals(7, shadow.getLastRequestedPermission().requestCode);

    PermissionFragment fragment = new PermissionFragment();
    activity.getFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();
    // For a framework fragment, the request surfaces as an activity started for result. That
    // intent carries the permission names extra and the same code.
    ApiModelOutline.requestPermissionsFromFragment(fragment, camera, 8);
    ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
    assertArrayEquals(camera, request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
    assertEquals(8, request.requestCode);
  }

  @Test
  public void insertionCallbackIsHeldByTheTextField() {
    DCEditText editText = new DCEditText(RuntimeEnvironment.getApplication());
    // A dynamic proxy implements every ActionMode.Callback method by returning false, which is
    // enough because only identity is checked.
    ActionMode.Callback callback = (ActionMode.Callback) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {ActionMode.Callback.class}, (proxy, method, args) -> false);
    ApiModelOutline.setCustomInsertionActionModeCallback(editText, callback);
    // assertSame proves the text field stores the very instance passed in.
    assertSame(callback, editText.getCustomInsertionActionModeCallback());
  }
}
