// Stand-in for com.ibm.websphere.ce.cm.DuplicateKeyException: TODO.
package com.ibm.websphere.ce.cm;

public class DuplicateKeyException extends Exception {
}
