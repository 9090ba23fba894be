/*
 * Drives LiteConfigure's setPayments command end to end on a temporary DataSources.properties and
 * a temporary key file, then reads the rewritten file back. The url must take the database name
 * and the user the user ID. The data source mapping must point at paymentsDB2DataSource, and
 * untouched lines must keep their place. The password line must hold a value that decrypts to the
 * password given.
 */
package com.ibm.commerce.litecontainer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.commerce.util.nc_crypt;

/**
 * setPayments points the payments data source of DataSources.properties at the database given,
 * its password encrypted with the configured key.
 */
class LiteConfigureTest {

	@Test
	void setPaymentsWritesThePaymentsDataSource(@TempDir Path dir) throws Exception {
		// The file sits under this package path because _properties is pointed at the temp
		// directory root, and configure must find it there for the assertions to hold.
		Path properties = Files.createDirectories(dir.resolve("com/ibm/commerce/litecontainer")).resolve("DataSources.properties");
		Files.write(properties, List.of("paymentsDB2DataSource.url=jdbc:db2:x", "paymentsDB2DataSource.user=",
				"paymentsDB2DataSource.password=", "jdbc/WPM\\ DataSource=paymentsDataSource", "db2DataSource.user=db2admin"));
		Path key = dir.resolve("merchant.key");
		Files.write(key, List.of("00112233445566778899aabbccddeeff"));
		LiteConfigure._properties = dir.toString();
		// A system property lives for the whole JVM, so it is cleared in finally even when
		// configure throws.
		System.setProperty(nc_crypt.KEY_FILE_PROPERTY, key.toString());
		try {
			LiteConfigure liteConfigure = new LiteConfigure(new String[] { "setPayments", "-dbType", "db2", "-dbName", "payman",
					"-dbUserID", "wcs", "-dbUserPassword", "s3cret" });
			// processArgs must accept this complete argument list before configure runs.
			assertTrue(liteConfigure.processArgs());
			liteConfigure.configure();
		} finally {
			System.clearProperty(nc_crypt.KEY_FILE_PROPERTY);
		}

		List<String> lines = Files.readAllLines(properties);
		assertEquals(List.of("paymentsDB2DataSource.url=jdbc:db2:payman", "paymentsDB2DataSource.user=wcs"), lines.subList(0, 2));
		// Index 2, the password, is checked below; the last line shows that other entries are left
		// as they were.
		assertEquals(List.of("jdbc/WPM\\ DataSource=paymentsDB2DataSource", "db2DataSource.user=db2admin"), lines.subList(3, 5));
		Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
		aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(new byte[] { 0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77,
				(byte) 0x88, (byte) 0x99, (byte) 0xaa, (byte) 0xbb, (byte) 0xcc, (byte) 0xdd, (byte) 0xee, (byte) 0xff }, "AES"));
		// The stored value is Base64 text. Decoding it and decrypting with the key file's bytes as
		// an AES key must give back the plain password.
		assertEquals("s3cret", new String(aes.doFinal(java.util.Base64.getDecoder().decode(
				lines.get(2).substring("paymentsDB2DataSource.password=".length()))), "UTF-8"));
	}
}
