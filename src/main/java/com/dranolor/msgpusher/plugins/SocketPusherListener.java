/*
 * Websocket endpoint at /pusher/{userCode} that passes open, close and text-message events to one
 * shared ISocketMsgEvent handler injected by Spring, and prints errors.
 */
package com.dranolor.msgpusher.plugins;

import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@ServerEndpoint(value = "/pusher/{userCode}")
public class SocketPusherListener {

    // static so that endpoint instances created by the websocket container share the injected handler
    public static ISocketMsgEvent socketEvent;

    @Autowired
    public void setSocketEvent(ISocketMsgEvent socketEvent) {
        SocketPusherListener.socketEvent = socketEvent;
    }

    @OnOpen
    public void onOpen(Session session, @PathParam("userCode") String userCode) {
        // Only sign-in receives the userCode path segment; sign-out and messages pass just the
        // session.
        socketEvent.signInUser(userCode, session);
    }

    @OnClose
    public void onClose(Session session) {
        socketEvent.signOutUser(session);
    }

    @OnMessage
    public void onMessage(String message, Session session) {
        socketEvent.recvMessage(session, message);
    }

    @OnError
    public void onError(Throwable error) {
        error.printStackTrace();
    }

}
