package com.renvelia.collage.business.discovery.bean;

import java.io.Serializable;

/**
 * Event posted on DISCOVER_READ_EVENT when a discover tab is read: eventTag is "superior" (top tab)
 * or "child" (child tab), typeIndex the index of the top-level type.
 */
public class DiscoverEventBean implements Serializable {

    private String eventTag;
    private int typeIndex;

    public DiscoverEventBean(String eventTag, int typeIndex) {
        this.eventTag = eventTag;
        this.typeIndex = typeIndex;
    }

    public String getEventTag() {
        return eventTag;
    }

    public int getTypeIndex() {
        return typeIndex;
    }
}
