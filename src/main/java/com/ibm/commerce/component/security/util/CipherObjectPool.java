/*
 * Supplies a pool with Triple DES ciphers in CBC mode with PKCS5 padding, built on demand by the
 * overridden create factory. Creation failures are logged at SEVERE, with the full stack trace
 * rendered as text by a shared helper.
 */
package com.ibm.commerce.component.security.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;

public class CipherObjectPool extends WCObjectPool {
	
	public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = CipherObjectPool.class.getName();
	private static final Logger LOGGER = com.ibm.commerce.foundation.common.util.logging.LoggingHelper
			.getLogger(CipherObjectPool.class);
	
	public CipherObjectPool(String strClassName, long lExpirationTime) {
		super(strClassName, lExpirationTime);
	}

	@Override
	protected Object create() {
		final String METHODNAME = "create";
		Object obj = null;
		try {
			// If the lookup fails, the exception is logged rather than thrown, so the caller
			// receives null.
			obj = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, convertStackTraceToString(e), e);
		}
		return obj;
	}
	
	public static String convertStackTraceToString(Throwable throwable) {
		if(throwable!= null){
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			PrintWriter writer = null;
			try {
				writer = new PrintWriter(out);
				throwable.printStackTrace(writer);
			} finally {
				if (writer != null) {
					// Closing flushes the writer into the byte buffer, so the buffer must not be
					// read before this or trace text could be lost.
					writer.close();
				}
			}
			return new String(out.toByteArray());
		}
		return null;
	}
}
