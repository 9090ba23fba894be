// Stand-in for com.ibm.ws.security.util.WSEncoderDecoder: TODO.
package com.ibm.ws.security.util;

public class WSEncoderDecoder {
}
