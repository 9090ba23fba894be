// Stand-in for the application server's Base64Coder (skeleton: the members its callers use are still to be written).
package com.ibm.ejs.security.util;

public class Base64Coder {
}
