/*
 * Runtime method annotation listing the permissions to request. Denials produce a toast only when
 * errorType is 1, which is the default.
 */
package app.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionRequest {

    String[] request();

    int errorType() default 1;

}
