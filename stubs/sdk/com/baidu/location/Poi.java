// Stand-in for the Baidu location SDK's point of interest near a fix (only its name is read).
package com.baidu.location;

public class Poi {
    private final String name;

    public Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
