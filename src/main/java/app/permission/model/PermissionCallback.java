/*
 * Base for permission-result handlers; the list passed to onResult may include granted entries.
 */
package app.permission.model;

import java.util.List;

public abstract class PermissionCallback
{

    public abstract void onResult(List<PermissionEntry> denied);

}
