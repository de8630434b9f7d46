/*
 * Event listener contract that gets a StateEvent on attach and on detach.
 */
package app.event;

import java.util.EventListener;

public interface StateListener extends EventListener {
    /**
     * 附加
     */
    void onAttached(StateEvent event);

    /**
     * 分离
     */
    void onDetached(StateEvent event);
}
