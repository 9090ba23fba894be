/*
 * Writes a key to a file and a wc-server.xml whose database password is encrypted with that key,
 * points the key file property at the file and checks that WcServerXML reads the database user,
 * schema, decrypted password, port and driver location from it.
 */
package com.ibm.commerce.foundation.dataimport.preprocess.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.util.nc_crypt;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data load reads the instance's database settings, its password decrypted with the instance key. */
class WcServerXMLTest {

	@Test
	void toolkitReadsTheDatabaseUserAndDecryptedPassword(@TempDir Path dir) throws Exception {
		String key = "00112233445566778899AABBCCDDEEFF";
		Path keyFile = Files.writeString(dir.resolve("key"), key);
		Path config = Files.writeString(dir.resolve("wc-server.xml"), "<config><InstanceProperties>"
				+ "<DB DBHost=\"db.example\" DBServerPort=\"50000\" DBMSName=\"DB2\" name=\"mall\" DBUserID=\"wcs\""
				+ " DBUserPwd=\"" + nc_crypt.encrypt("secret", key) + "\"/>"
				+ "<Websphere JDBCDriverLocation=\"/opt/db2/java\" JDBCDriverType=\"4\"/></InstanceProperties></config>");
		// The key file property is JVM-wide, so it is set only for this block and cleared in the
		// finally clause to keep it out of other tests.
		System.setProperty(nc_crypt.KEY_FILE_PROPERTY, keyFile.toString());
		try {
			WcServerXML wcServer = new WcServerXML(config.toFile(), true);
			assertEquals("wcs", wcServer.getDBUser());
			// No schema attribute is written, and the expected schema name is the database user
			// ID.
			assertEquals("wcs", wcServer.getDBSchemaName());
			// Matches the plain text given to encrypt above, so this shows decryption with the
			// same key.
			assertEquals("secret", wcServer.getDBUserPassword());
			assertEquals("50000", wcServer.getDBServerPort());
			assertEquals("/opt/db2/java", wcServer.getJDBCDriverLocation());
		} finally {
			System.clearProperty(nc_crypt.KEY_FILE_PROPERTY);
		}
	}
}
