/*
 * Static forwarders, each passing its arguments unchanged to one Android, AndroidX, Material,
 * permission-library or JDK call and returning that call's result. The class holds no state and
 * imposes no call order. No API-level check happens here, so the caller must decide when each
 * method may run.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.icu.text.DecimalFormat;
import android.icu.text.SimpleDateFormat;
import android.os.Handler;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.autofill.AutofillId;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.hjq.permissions.PermissionFragment;

import hpl.kivii.choosefile.view.BaseActivity;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.nio.file.FileSystemException;

// Static helpers wrapping platform calls that only exist on newer API levels.
public final class ApiModelOutline {
  /**
   * The returned Intent is the current sticky broadcast matching the filter, or null when there is
   * none.
   */
  public static Intent registerReceiver(AppCompatActivity
                                                activity, BroadcastReceiver receiver,
                                        IntentFilter filter, int flags) {
    return activity.registerReceiver(receiver, filter, flags);
  }

  /**
   * Only senders holding broadcastPermission are delivered, and onReceive runs on the scheduler's
   * thread rather than the main thread.
   */
  public static Intent registerReceiverWithHandler(AppCompatActivity activity, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
    return activity.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
  }

  /**
   * The ICU constructor applies the default locale and throws IllegalArgumentException for a
   * malformed pattern.
   */
  public static DecimalFormat createDecimalFormat(String pattern) {
    return new DecimalFormat(pattern);
  }

  public static SimpleDateFormat createSimpleDateFormat(String pattern) {
    return new SimpleDateFormat(pattern);
  }

  /**
   * Returns null while the view is not attached to a window.
   */
  public static WindowInsets getRootWindowInsets(View
                                                         snackbarBaseLayout) {
    return snackbarBaseLayout.getRootWindowInsets();
  }

  public static AutofillId getAutofillId(TextInputLayout
                                                 textInputLayout) {
    return textInputLayout.getAutofillId();
  }

  /**
   * The argument becomes only the file name, so the other file and reason stay null.
   */
  public static FileSystemException createFileSystemException(String file) {
    return new FileSystemException(file);
  }

  /**
   * Empty body, so calling it has no effect.
   */
  public static void noOp() {
  }

  /**
   * Only changes this params object, which takes effect once the params are applied to a window.
   */
  public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams
                                                          layoutParams, int layoutInDisplayCutoutMode) {
    layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
  }

  public static void onProvideAutofillStructure(TextInputLayout
                                                        textInputLayout, ViewStructure structure, int flags) {
    textInputLayout.onProvideAutofillStructure(structure, flags);
  }

  /**
   * The outcome comes back through the fragment's onRequestPermissionsResult with the same
   * requestCode.
   */
  public static void requestPermissionsFromFragment(PermissionFragment fragment, String[] permissions, int requestCode) {
    fragment.requestPermissions(permissions, requestCode);
  }

  public static void requestPermissionsFromActivity(BaseActivity baseActivity, String[]
          permissions, int requestCode) {
    baseActivity.requestPermissions(permissions, requestCode);
  }

  /**
   * Affects the action mode shown for the text cursor, not the one for a selection.
   */
  public static void setCustomInsertionActionModeCallback(DCEditText editText, ActionMode.Callback callback) {
    editText.setCustomInsertionActionModeCallback(callback);
  }

  public static void noOpAlt() {
  }

  public static void onProvideAutofillVirtualStructure(TextInputLayout
                                                               textInputLayout, ViewStructure structure, int flags) {
    textInputLayout.onProvideAutofillVirtualStructure(structure, flags);
  }
}
