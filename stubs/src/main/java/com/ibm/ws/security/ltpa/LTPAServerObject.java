// Stand-in for the application server's LTPAServerObject (skeleton: the members its callers use are still to be written).
package com.ibm.ws.security.ltpa;

public class LTPAServerObject {
}
