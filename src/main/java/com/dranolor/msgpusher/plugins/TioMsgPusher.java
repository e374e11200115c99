/*
 * Provides a MessageSender whose sendMessage ignores sender, receiver and message and returns
 * null.
 */
package com.dranolor.msgpusher.plugins;

import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.model.adapter.MessageSender;
import com.dranolor.framework.model.basedata.NoticeMessage;

public class TioMsgPusher implements MessageSender {
    @Override
    public ResponseData sendMessage(String sender, String receiver, NoticeMessage message) {
        // Callers get no ResponseData here, so they must handle a null result.
        return null;
    }
}
