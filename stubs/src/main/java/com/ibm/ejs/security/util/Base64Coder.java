// Stand-in for com.ibm.ejs.security.util.Base64Coder: TODO.
package com.ibm.ejs.security.util;

public class Base64Coder {
}
