// Stand-in for the vendor SSL TrustManager: hands on to javax.net.ssl.TrustManager.
package com.ibm.net.ssl;

public interface TrustManager extends javax.net.ssl.TrustManager {
}
