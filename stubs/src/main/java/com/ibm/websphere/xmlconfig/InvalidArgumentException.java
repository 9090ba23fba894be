// Stand-in for com.ibm.websphere.xmlconfig.InvalidArgumentException: TODO.
package com.ibm.websphere.xmlconfig;

public class InvalidArgumentException extends Exception {
}
