// Stand-in for com.ibm.ws.profile.WSProfile: TODO.
package com.ibm.ws.profile;

public class WSProfile {
}
