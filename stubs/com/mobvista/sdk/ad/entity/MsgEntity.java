// Stand-in for the ad SDK's error report.
package com.mobvista.sdk.ad.entity;

public class MsgEntity {
    private int status;
    private String msg;

    public void setStatus(int status) { this.status = status; }
    public void setMsg(String msg) { this.msg = msg; }
}
