// Stand-in for the vendor SSL KeyManager: hands on to javax.net.ssl.KeyManager.
package com.ibm.net.ssl;

public interface KeyManager extends javax.net.ssl.KeyManager {
}
