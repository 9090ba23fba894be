/*
 * Runs the secured FTP/SCP Ant task end to end against an SSH server started inside the test JVM.
 * The test writes a key file and points the key file system property at it, then builds and runs a
 * one-target build file twice. The first run carries the right encrypted password and the second a
 * wrong one, and the test checks which uploads land. The server and the system property are shared
 * by both runs, and both are restored or stopped in the finally block.
 */
package com.ibm.commerce.socialcommerce.anttask;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.commerce.util.nc_crypt;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.scp.ScpCommandFactory;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The secured FTP/SCP Ant task, from a build file with its taskdef: it decrypts its encryptedPassword with
 * the merchant key file and hands it to the nested scp, which uploads the feed to an SSH server on this
 * machine (an in-process one that checks the password).
 */
class SecuredFTPSCPTest {

	/**
	 * The same key is written to the merchant key file and used to encrypt each password, so
	 * decrypting with the file's key gives back the plain text chosen here.
	 */
	private static final String KEY = "0123456789ABCDEF0123456789ABCDEF";

	@Test
	@Timeout(120)
	void uploadsWithTheDecryptedPasswordAndNotWithAnotherOne(@TempDir Path dir) throws Exception {
		Path upload = Files.createDirectories(dir.resolve("upload"));
		Path keyFile = Files.writeString(dir.resolve("merchant.key"), KEY);
		Path feed = Files.writeString(dir.resolve("feed.xml"), "<Feed name=\"shop\"/>\n");
		// Port 0 makes the server bind a free port, which getPort returns once start has run.
		SshServer sshd = SshServer.setUpDefaultServer();
		sshd.setHost("127.0.0.1");
		sshd.setPort(0);
		// The host key is generated into the temporary directory, so no key file outside the test
		// is touched.
		SimpleGeneratorHostKeyProvider hostKeys = new SimpleGeneratorHostKeyProvider(dir.resolve("hostkey.ser"));
		hostKeys.setAlgorithm("RSA");
		sshd.setKeyPairProvider(hostKeys);
		// Only user bvfeed with password s3cret passes, and the build's remoteTofile names bvfeed,
		// so the password alone decides whether an upload succeeds.
		sshd.setPasswordAuthenticator((user, password, session) -> "bvfeed".equals(user) && "s3cret".equals(password));
		sshd.setCommandFactory(new ScpCommandFactory());
		sshd.start();
		// The key file property is JVM-wide, so its old value is kept here and put back in the
		// finally block.
		String oldKeyFile = System.getProperty(nc_crypt.KEY_FILE_PROPERTY);
		try {
			System.setProperty(nc_crypt.KEY_FILE_PROPERTY, keyFile.toString());
			runBuild(dir, feed, nc_crypt.encrypt("s3cret", KEY), sshd.getPort(), upload.resolve("feed.xml"));
			assertEquals("<Feed name=\"shop\"/>\n", Files.readString(upload.resolve("feed.xml")));

			// The failing run writes to a different target name, so the file from the first run
			// cannot satisfy the check that nothing arrived.
			runBuild(dir, feed, nc_crypt.encrypt("wrong", KEY), sshd.getPort(), upload.resolve("feed2.xml"));
			assertFalse(Files.exists(upload.resolve("feed2.xml")));
		} finally {
			if (oldKeyFile == null) {
				System.clearProperty(nc_crypt.KEY_FILE_PROPERTY);
			} else {
				System.setProperty(nc_crypt.KEY_FILE_PROPERTY, oldKeyFile);
			}
			sshd.stop(true);
		}
	}

	/**
	 * Rewrites build.xml on every call, so each run sees only its own password, port and target.
	 * It then loads it into a fresh Project and runs its upload target. The password is placed in
	 * the attribute as given.
	 */
	private static void runBuild(Path dir, Path feed, String encryptedPassword, int port, Path target) throws Exception {
		Path buildFile = dir.resolve("build.xml");
		Files.writeString(buildFile, "<project name=\"bvfeed\" default=\"upload\">\n"
				+ "  <taskdef name=\"securedftpscp\" classname=\"com.ibm.commerce.socialcommerce.anttask.SecuredFTPSCP\"/>\n"
				+ "  <target name=\"upload\">\n"
				+ "    <securedftpscp encryptedPassword=\"" + encryptedPassword + "\">\n"
				+ "      <scp file=\"" + feed + "\" remoteTofile=\"bvfeed@127.0.0.1:" + target + "\" port=\"" + port
				+ "\" trust=\"true\"/>\n"
				+ "    </securedftpscp>\n"
				+ "  </target>\n"
				+ "</project>\n", StandardCharsets.UTF_8);
		Project project = new Project();
		DefaultLogger logger = new DefaultLogger();
		logger.setOutputPrintStream(System.out);
		logger.setErrorPrintStream(System.err);
		logger.setMessageOutputLevel(Project.MSG_INFO);
		project.addBuildListener(logger);
		// Relative paths in the build resolve against the temporary directory.
		project.setBaseDir(new File(dir.toString()));
		// init loads Ant's default task definitions, which is where the nested scp element comes
		// from.
		project.init();
		ProjectHelper.configureProject(project, buildFile.toFile());
		project.executeTarget("upload");
	}
}
