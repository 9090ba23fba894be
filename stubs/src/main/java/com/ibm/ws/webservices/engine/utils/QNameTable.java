// Stand-in for com.ibm.ws.webservices.engine.utils.QNameTable: TODO.
package com.ibm.ws.webservices.engine.utils;

public class QNameTable {
}
