// Stand-in for TODO.
package com.ibm.net.ssl;

public class TrustManager {
}
