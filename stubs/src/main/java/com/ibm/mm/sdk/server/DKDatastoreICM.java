// Stand-in for TODO.
package com.ibm.mm.sdk.server;

public class DKDatastoreICM {
}
