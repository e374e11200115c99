/*
 * Registers the MessageSender bean named appMsgPusher, answering both point-to-point and broadcast
 * calls without keeping state.
 */
package com.dranolor.msgpusher.plugins;

import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.model.adapter.MessageSender;
import com.dranolor.framework.model.basedata.NoticeMessage;
import com.dranolor.support.common.DoubleAspect;

import org.springframework.stereotype.Service;

/**
 * 空实现的消息推送插件，不发送任何消息，始终返回 null
 */
@Service("appMsgPusher")
public class AppMsgPusher implements MessageSender {

    @Override
    public ResponseData sendMessage(String sender, String receiver, NoticeMessage message) {
        // Callers must null-check the result before reading it.
        return null;
    }

    @Override
    public ResponseData broadcastMessage(String sender, NoticeMessage message, DoubleAspect userInline) {
        // All arguments, userInline included, are ignored.
        return null;
    }
}
