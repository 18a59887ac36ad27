/*
 * Pairs a permission name with whether it was granted; PermissionDeniedHandler skips the granted
 * entries.
 */
package app.permission.model;

public class PermissionEntry
{

    public String name;
    public boolean granted;

    public PermissionEntry(String name, boolean granted)
    {
        this.name = name;
        this.granted = granted;
    }

}
