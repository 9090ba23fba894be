// Stand-in for com.ibm.ws.profile.WSProfileException: TODO.
package com.ibm.ws.profile;

public class WSProfileException extends Exception {
}
