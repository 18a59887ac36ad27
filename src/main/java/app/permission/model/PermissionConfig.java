/*
 * Mutable holder for a permission request: context, callback, a results list, denied names and a
 * static instance slot. The constructor starts both lists empty, not null, while context and
 * callback start null.
 */
package app.permission.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PermissionConfig
{

    public static PermissionConfig instance;
    public Context context;
    public PermissionCallback callback;
    public List<PermissionEntry> results;
    public ArrayList<String> deniedNames;

    public PermissionConfig()
    {

        results = new ArrayList<>();
        deniedNames = new ArrayList<>();
    }

}
