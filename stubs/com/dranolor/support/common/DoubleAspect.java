// Stand-in for the unserved dranolor library.
package com.dranolor.support.common;

public enum DoubleAspect {
}
