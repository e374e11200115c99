/*
 * Starts the server on a random port, connects two users over WebSocket, and pushes first to one
 * user and then to all of them. It ends by checking that a closed user counts as offline. Replies
 * from every client collect in a shared queue, and captured stdout shows when the server has
 * received each client's message.
 */
package com.dranolor.msgpusher;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.net.http.*;
import java.util.Set;
import java.util.concurrent.*;

import com.dranolor.msgpusher.msgpusher.MsgPusher;
import com.dranolor.msgpusher.po.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.*;
import org.springframework.boot.test.web.server.LocalServerPort;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class MsgPusherApplicationTest {

    @LocalServerPort
    int port;

    @Autowired
    MsgPusher pusher;

    /**
     * Receives "user text" entries from the listeners of both clients.
     */
    BlockingQueue<String> inbox = new LinkedBlockingQueue<>();

    @Test
    @Timeout(20)
    void pushesToOneUserAndToAll(CapturedOutput output) throws Exception {
        connect("a").sendText("hi", true);
        WebSocket b = connect("b");
        b.sendText("hi", true);
        // Waiting for both echoes makes sure both connections are live on the server before
        // anything is pushed.
        while (!output.getOut().contains("a: hi") || !output.getOut().contains("b: hi")) {
            Thread.sleep(10);
        }
        var msg = new MessageDelivery();
        var user = new UserMsgPoint();
        user.setUserCode("a");
        msg.setMsgContent("one");
        assertEquals(1, pusher.pushMessage(msg, user).getPushed());
        msg.setMsgContent("all");
        assertEquals(2, pusher.pushMsgToAll(msg).getPushed());
        // Compared as sets because delivery order across the two clients is not fixed. Each take
        // blocks until a message arrives.
        assertEquals(Set.of("a one", "a all", "b all"), Set.of(inbox.take(), inbox.take(), inbox.take()));
        b.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
        user.setUserCode("b");
        // The server drops the session asynchronously after the close, so the test polls until the
        // push reports 0. It starts at -1 so the loop runs at least once, and errors from sending
        // to a closing session are ignored.
        for (int pushed = -1; pushed != 0; Thread.sleep(10)) {
            try {
                pushed = pusher.pushMessage(msg, user).getPushed();
            } catch (Exception closing) {
            }
        }
    }

    WebSocket connect(String user) {
        URI uri = URI.create("ws://localhost:" + port + "/pusher/" + user);
        return HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(uri, new WebSocket.Listener() {
            @Override
            public CompletionStage<?> onText(WebSocket socket, CharSequence text, boolean last) {
                inbox.add(user + " " + text);
                // The default onText requests the next frame; without it, later messages would not
                // be delivered.
                return WebSocket.Listener.super.onText(socket, text, last);
            }
        }).join();
    }
}
