// Stand-in for the application server's WSSubject (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.security.auth;

public class WSSubject {
}
