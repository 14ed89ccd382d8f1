// Stand-in for the game client host (the maker's client): a marker that does nothing.
package gg.normetro.client.plugins;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SquireUtil {
}
