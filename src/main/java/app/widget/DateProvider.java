/*
 * Supplies a Date on request to code that needs the current value.
 */
package app.widget;

import java.util.Date;

public interface DateProvider {

    Date getDate();
}
