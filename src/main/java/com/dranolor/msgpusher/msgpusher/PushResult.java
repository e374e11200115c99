package com.dranolor.msgpusher.msgpusher;

// Connections reached; 0: the receiver was not online.
public class PushResult {

    private final int pushed;

    public PushResult(int pushed) {
        this.pushed = pushed;
    }

    public int getPushed() {
        return pushed;
    }
}
