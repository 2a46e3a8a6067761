/*
 * Three int codes for how an error is shown, plus a Type annotation kept only in source.
 */
package pl.lordator.player.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DisplayError {

    public static final int DIALOG_ERROR = 1;
    public static final int TOAST_ERROR = 2;
    public static final int NONE = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
