/*
 * Plugin contract that resolves a receiver's email address from user and unit codes.
 */
package com.dranolor.msgpusher.plugins;

import java.util.List;

/**
 * 用来 获取 邮箱地址的
 */
public interface IUserEmailSupport {
    String getReceiverEmail(String userCode, String unitCode);

    /**
     * Yields null, not an empty list, unless an implementation overrides it.
     */
    default List<String> listAllUserEmail(String topUnit){
        return null;
    }
}
