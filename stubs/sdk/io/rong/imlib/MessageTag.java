// Stand-in for RongCloud IM (io.rong.imlib.MessageTag): registers a message content class under
// its object name and says whether received messages are stored and counted as unread.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Neither stored nor counted. */
    int NONE = 0;

    /** Stored in the receiver's history. */
    int ISPERSISTED = 1;

    /** Stored and counted as unread. */
    int ISCOUNTED = 3;

    String value();

    int flag() default NONE;
}
