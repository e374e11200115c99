/*
 * Callback contract for websocket sign-in, sign-out and inbound text events, each tied to the
 * connection's session.
 */
package com.dranolor.msgpusher.plugins;

import javax.websocket.Session;

public interface ISocketMsgEvent {

    void signInUser(String userCode, Session session);

    void signOutUser(Session session);

    void recvMessage(Session session, String message);
}
