// Stand-in for com.ibm.websphere.management.Session: TODO.
package com.ibm.websphere.management;

public class Session {
}
