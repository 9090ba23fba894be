package com.ibm.commerce.config.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.commerce.config.components.CMUtil;

/**
 * The command line password check reads the password file that -pwfile names.
 */
class PasswordCheckerTest {

	@Test
	void checksTheAdministratorOfThePasswordFile(@TempDir Path dir) throws Exception {
		System.setProperty("com.ibm.commerce.util.nc_crypt.keyFile",
				Files.writeString(dir.resolve("merchant.key"), "0123456789abcdef0123456789abcdef").toString());
		Path pwfile = Files.writeString(dir.resolve("PwdMgr.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PasswordManager>\n"
				+ "  <User id=\"webadmin\" role=\"Administrator\">\n    <LoginPassword>" + CMUtil.encrypt("Cfg-Mgr9x")
				+ "</LoginPassword>\n  </User>\n</PasswordManager>\n");
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			PasswordChecker.main(new String[] { "-action", "Check", "-userid", "webadmin", "-password", "Cfg-Mgr9x", "-pwfile", pwfile.toString() });
		} finally {
			System.setErr(err);
		}
		assertTrue(out.toString().contains("Correct password !!"), out.toString());
	}
}
