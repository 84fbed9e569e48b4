/* Stand-in for SwipeRevealLayout's ViewBinderHelper (not served by Maven Central): remembers the open state per item id across recycled layouts. */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, Boolean> openStates = new HashMap<>();

    /** Restores the id's saved state on the layout and records the layout's later changes under the id. */
    public void bind(SwipeRevealLayout layout, final String id) {
        layout.setStateListener(null);
        Boolean open = openStates.get(id);
        if (open != null && open) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setStateListener(new SwipeRevealLayout.StateListener() {
            @Override
            public void onStateChanged(boolean opened) {
                openStates.put(id, opened);
            }
        });
    }
}
