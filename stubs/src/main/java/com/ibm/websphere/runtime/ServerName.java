// Stand-in for com.ibm.websphere.runtime.ServerName: TODO.
package com.ibm.websphere.runtime;

public class ServerName {
}
