// Stand-in for com.ibm.ws.security.ltpa.LTPAServerObject: TODO.
package com.ibm.ws.security.ltpa;

public class LTPAServerObject {
}
