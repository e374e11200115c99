/*
 * Tracks one open WebSocket session per user code and pushes message text through those sessions.
 * Connection events from ISocketMsgEvent add sessions to the shared concurrent map and remove
 * them, and the push methods read that map. A user must be signed in before a push can reach them.
 */
package com.dranolor.msgpusher.plugins;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.websocket.Session;

import com.dranolor.msgpusher.msgpusher.PushResult;
import com.dranolor.msgpusher.msgpusher.SocketMsgPusher;
import com.dranolor.msgpusher.po.MessageDelivery;
import com.dranolor.msgpusher.po.UserMsgPoint;

import org.springframework.stereotype.Service;

@Service
public class WebSocketMsgPusher implements SocketMsgPusher, ISocketMsgEvent {

    /**
     * Keyed by user code, so a second sign-in by the same user replaces the earlier session.
     */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    @Override
    public void signInUser(String userCode, String optId, Session session) {
        // The optId argument is not stored.
        sessions.put(userCode, session);
    }

    @Override
    public void signInUser(String userCode, Session session) {
        signInUser(userCode, null, session);
    }

    @Override
    public void signOutUser(Session session) {
        // Removes at most one entry whose value equals this session, wherever it sits in the map.
        sessions.values().remove(session);
    }

    @Override
    public void recvMessage(Session session, String message) {
        // Writes "userCode: message" to standard output, which the test polls for.
        System.out.println(session.getPathParameters().get("userCode") + ": " + message);
    }

    @Override
    public PushResult pushMessage(MessageDelivery message, UserMsgPoint userMsgPoint) throws Exception {
        Session session = sessions.get(userMsgPoint.getUserCode());
        // A user with no registered session counts as offline, so the result reports 0 and nothing
        // is sent.
        if (session == null) {
            return new PushResult(0);
        }
        // The basic remote sends synchronously, so a send failure propagates to the caller as an
        // exception.
        session.getBasicRemote().sendText(message.getMsgContent());
        return new PushResult(1);
    }

    @Override
    public PushResult pushMsgToAll(MessageDelivery message) throws Exception {
        int pushed = 0;
        // Counts every registered session, for example 2 for two users. An exception on one send
        // stops the loop and drops the count.
        for (Session session : sessions.values()) {
            session.getBasicRemote().sendText(message.getMsgContent());
            pushed++;
        }
        return new PushResult(pushed);
    }
}
