package com.dranolor.msgpusher.msgpusher;

import com.dranolor.msgpusher.po.MessageDelivery;
import com.dranolor.msgpusher.po.UserMsgPoint;

/**
 * Pushes return a PushResult yet may also throw, so callers must handle failure both ways.
 */
public interface MsgPusher {
    /**
     * 推送消息给指定用户
     *
     * @param message 要推送的消息
     * @param userMsgPoint  接收消息的用户
     * @return 推送结果
     * @throws Exception Exception
     */
    PushResult pushMessage(MessageDelivery message, UserMsgPoint userMsgPoint) throws Exception;

    /**
     * 群发消息给所有连接
     * @param message 要推送的消息
     * @return 推送结果
     * @throws Exception Exception
     */
    PushResult pushMsgToAll(MessageDelivery message) throws Exception;
}
