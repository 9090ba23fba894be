// Stand-in for com.ibm.websphere.servlet.error.ServletErrorReport: TODO.
package com.ibm.websphere.servlet.error;

public class ServletErrorReport {
}
