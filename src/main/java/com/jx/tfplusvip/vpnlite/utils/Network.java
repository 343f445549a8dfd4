package com.jx.tfplusvip.vpnlite.utils;

/**
 * One entry of the config's Networks list.
 */
public class Network {

    private final String name;

    public Network(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
