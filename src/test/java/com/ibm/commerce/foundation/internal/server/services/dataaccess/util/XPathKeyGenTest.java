/*
 * Runs XPathKeyGen.main with command line arguments and compares the key it prints. The key helper
 * swaps System.out for an in-memory stream around each call and returns the last printed line.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * wcs_xpathkey prints the key of an XPath: its values taken out and its predicates in order, the
 * search() of the searchable node kept empty unless -s asks for its parameters.
 */
class XPathKeyGenTest {

	@Test
	void theKeyOfAnXPathIsPrinted() throws Exception {
		// The XPath is split over two arguments, yet one key comes out: the quoted values are
		// dropped and EmailAddress1 moves after Address/City.
		assertEquals("/Person[ContactInfo[Address/City= and EmailAddress1=]]",
				key("/Person[ContactInfo[EmailAddress1='a@b.c' and", "Address/City='Toronto']]"));
		assertEquals("/CatalogEntry[search()]", key("/CatalogEntry[search(Description/Name='shirt*')]"));
		// With -s, the parameter names inside search() are kept while their values are still
		// dropped.
		assertEquals("/CatalogEntry[search(Description/Name=)]", key("-s", "/CatalogEntry[search(Description/Name='shirt*')]"));
	}

	private static String key(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on and the encoding matches the decode below, so nothing printed is lost or
		// garbled.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			XPathKeyGen.main(args);
		} finally {
			// Restoring the old stream in finally keeps later output on the console even when main
			// throws.
			System.setOut(out);
		}
		// \R splits on any line break, and only the last line is used, so anything printed before
		// the key is ignored.
		String[] lines = printed.toString("UTF-8").trim().split("\\R");
		return lines[lines.length - 1];
	}
}
