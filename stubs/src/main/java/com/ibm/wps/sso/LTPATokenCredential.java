// Stand-in for TODO.
package com.ibm.wps.sso;

public class LTPATokenCredential {
}
