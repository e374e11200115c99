// Stand-in for the unserved dranolor library.
package com.dranolor.framework.common;

public class ResponseData {
}
