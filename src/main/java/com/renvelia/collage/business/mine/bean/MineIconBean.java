package com.renvelia.collage.business.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Switches of the mine tab read from a JSON file: whether the active block is shown to everyone,
 * and otherwise the test mcodes that still see it.
 */
public class MineIconBean implements Serializable {

    private boolean isAllShowActive;
    private List<String> testMcodeList;

    public boolean isIsAllShowActive() {
        return isAllShowActive;
    }

    public List<String> getTestMcodeList() {
        return testMcodeList;
    }
}
