// Stand-in for the application server's WSEncoderDecoder (skeleton: the members its callers use are still to be written).
package com.ibm.ws.security.util;

public class WSEncoderDecoder {
}
