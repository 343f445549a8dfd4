package com.jx.tfplusvip.vpnlite.adapter;

/**
 * One entry of the config's Servers list.
 */
public class Server {

    private final String name;

    public Server(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
