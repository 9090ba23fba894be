// Stand-in for the application server's WSProfile (skeleton: the members its callers use are still to be written).
package com.ibm.ws.profile;

public class WSProfile {
}
