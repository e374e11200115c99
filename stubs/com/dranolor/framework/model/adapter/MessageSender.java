// Stand-in for the unserved dranolor library.
package com.dranolor.framework.model.adapter;

import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.model.basedata.NoticeMessage;
import com.dranolor.support.common.DoubleAspect;

public interface MessageSender {

    ResponseData sendMessage(String sender, String receiver, NoticeMessage message);

    default ResponseData broadcastMessage(String sender, NoticeMessage message, DoubleAspect userInline) {
        return null;
    }
}
