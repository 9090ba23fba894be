// Stand-in for com.ibm.websphere.exception.DistributedException: TODO.
package com.ibm.websphere.exception;

public class DistributedException extends Exception {
}
