/*
 * Lets a page ask its host to reload the list and read the host's arguments Bundle.
 */
package app.order;

import android.os.Bundle;

public interface ListHost {

    Bundle getArguments();
    
    void refresh();
}
