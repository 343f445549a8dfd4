package com.jx.tfplusvip.vpnlite.socket;

/**
 * The proxy thread that hands out the relays (StreamRelay).
 */
public class ProxyThread extends Thread {
}
