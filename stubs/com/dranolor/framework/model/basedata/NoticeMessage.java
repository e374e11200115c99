// Stand-in for the unserved dranolor library.
package com.dranolor.framework.model.basedata;

public class NoticeMessage {
}
