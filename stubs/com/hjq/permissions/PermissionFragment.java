// Stand-in for the permission library's fragment, which no registry serves: a framework Fragment.
package com.hjq.permissions;

public class PermissionFragment extends android.app.Fragment {
}
