/*
 * Command-line helper that prints the encoded form of its one argument, plus that form decoded
 * again as a round-trip check.
 */
package com.ibm.commerce.otmz.utils;

public class OTMZXOREncoder {

	public static void main(String[] args) throws Exception {

		if (args.length != 1) {
			System.err.println("Error! Usage: java com.ibm.commerce.otmz.utils.OTMZXOREncoder clearTextToEncode");
			return;
		}

		String encodedStr = null;
		System.out.println(String.format("Encoded string for '%2$s' is '%1$s'.", (encodedStr = XorUtils.encode(args[0])), XorUtils.decode(encodedStr)));

	}

}
