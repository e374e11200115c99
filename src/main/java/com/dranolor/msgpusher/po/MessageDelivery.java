/*
 * Carries the text that pushers send unchanged as a WebSocket text frame.
 */
package com.dranolor.msgpusher.po;

public class MessageDelivery {

    private String msgContent;

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
