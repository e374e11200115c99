/*
 * Names the target user whose code pushers use to find a session.
 */
package com.dranolor.msgpusher.po;

public class UserMsgPoint {

    private String userCode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
