/*
 * Serializable plain record of string settings; every field is public and mutable, and version
 * defaults to "1".
 */
package app.model.config;

import java.io.Serializable;

public class ConfigInfo implements Serializable {
    public String key;
    public String name;
    public String value;
    public String description;
    public String extra;
    public String version = "1";
    public String icon;
    public String title;
    public String actionText;
}
