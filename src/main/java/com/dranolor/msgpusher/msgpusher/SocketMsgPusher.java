/*
 * Adds WebSocket session handling to message pushing: signing users in and out, and receiving text
 * messages.
 */
package com.dranolor.msgpusher.msgpusher;

import javax.websocket.Session;

public interface SocketMsgPusher extends MsgPusher {

    void signInUser(String userCode, String optId, Session session);

    void signOutUser(Session session);

    void recvMessage(Session session, String message);
}
