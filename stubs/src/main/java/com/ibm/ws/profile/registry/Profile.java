// Stand-in for the application server's Profile (skeleton: the members its callers use are still to be written).
package com.ibm.ws.profile.registry;

public class Profile {
}
