/*
 * Single-method callback that receives a log entry's priority, tag, message and Throwable.
 */
package com.jx.tfplusvip.vpnlite.utils.logger;

public interface LogNode {
    public void println(int priority, String tag, String msg, Throwable tr);
}
