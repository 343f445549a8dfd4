package com.jx.tfplusvip.vpnlite.socket;

/**
 * The proxy thread that hands out the relays (NavigationMenuPresenters).
 */
public class ParcelableSparseArrays extends Thread {
}
