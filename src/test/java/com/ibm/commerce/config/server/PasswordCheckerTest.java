/*
 * Exercises several configuration-manager pieces, each test building its own input in a temporary
 * folder or in memory and checking one observable result. Tests that change process-wide state
 * (System.err, the user.dir property, the static ProductXMLFile.strProdXMLFile and
 * CMWebServer.strBuffer) save the old value first and put it back in a finally block, so later
 * tests start from the values they would otherwise see. The two product-file tests set the path
 * and then call resetTree, and repeat both steps when restoring, so the parsed tree always matches
 * the file the path names.
 */
package com.ibm.commerce.config.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.commerce.config.ant.tasks.ModifyFile;
import com.ibm.commerce.config.components.CMJarFile;
import com.ibm.commerce.config.components.CMNumericTextField;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.CMWebServer;
import com.ibm.commerce.config.components.LocaleVariables;
import com.ibm.commerce.config.components.SysOS400WSIHS;
import com.ibm.commerce.config.components.WASProperties;
import com.ibm.commerce.config.components.WSProperties;

/**
 * The configuration manager: the command line password check reads the password file that -pwfile
 * names; a new instance joins the tree, the Ant task edits a file, a jar is unpacked; a numeric field
 * keeps its initial text; the OS/400 web server puts the WAS server name into its configuration.
 */
class PasswordCheckerTest {

	@Test
	void checksTheAdministratorOfThePasswordFile(@TempDir Path dir) throws Exception {
		// The key-file property has to be set before the next statement, because CMUtil.encrypt
		// runs while the password file's text is being built, and the checker later runs in the
		// same JVM with the same property.
		System.setProperty("com.ibm.commerce.util.nc_crypt.keyFile",
				Files.writeString(dir.resolve("merchant.key"), "0123456789abcdef0123456789abcdef").toString());
		// One user with the Administrator role whose LoginPassword is the encrypted form of the
		// same plain password passed with -password below, so a check of the matching pair is
		// expected to succeed.
		Path pwfile = Files.writeString(dir.resolve("PwdMgr.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PasswordManager>\n"
				+ "  <User id=\"webadmin\" role=\"Administrator\">\n    <LoginPassword>" + CMUtil.encrypt("Cfg-Mgr9x")
				+ "</LoginPassword>\n  </User>\n</PasswordManager>\n");
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The checker's result message goes to standard error, so it is captured in an
		// autoflushing buffer; the finally block restores the real stream even if main throws.
		System.setErr(new PrintStream(out, true));
		try {
			PasswordChecker.main(new String[] { "-action", "Check", "-userid", "webadmin", "-password", "Cfg-Mgr9x", "-pwfile", pwfile.toString() });
		} finally {
			System.setErr(err);
		}
		// The captured text is also the failure message, so a failing run shows what the checker
		// actually printed.
		assertTrue(out.toString().contains("Correct password !!"), out.toString());
	}

	@Test
	void addsANewInstanceUnderInstances(@TempDir Path wc) throws Exception {
		// an installation folder: wc.ear/ and payments/, xml/product.xml, instances/wcs_instances
		Files.createDirectories(wc.resolve("wc.ear"));
		// The payments, logs and instances/demo/xml folders exist beforehand; the instance's
		// ConfigFilePath below points at instances/demo.
		Files.createDirectories(wc.resolve("payments"));
		Files.createDirectories(wc.resolve("logs"));
		Files.createDirectories(wc.resolve("instances/demo/xml"));
		// The product file names the host, domain, the commerce server's install path (this
		// folder) and locale, and the payments install path, which the instance code can read once
		// the tree is reset.
		Files.writeString(Files.createDirectories(wc.resolve("xml")).resolve("product.xml"), "<product><commercesuite><system>"
				+ "<hostname>shop1</hostname><domain>example.test</domain></system><commerceserver><name>commerceserver</name>"
				+ "<install><path>" + wc + "</path><locale>en_US</locale></install></commerceserver><PM><name>PM</name><install>"
				+ "<path>" + wc.resolve("payments") + "</path></install></PM></commercesuite></product>");
		// The instances file starts with only a section header; it is the file CMXMLParser is
		// built on at the next steps.
		Path initFile = Files.writeString(wc.resolve("instances/wcs_instances"), "[instance]\n");
		// the tool's messages in the user's language (the machine's default, "en", is none of the product's)
		LocaleVariables.setLocale(Locale.US);
		// the tool runs in the product's bin folder: ../xml/product.xml is the installed product's file
		String userDir = System.getProperty("user.dir");
		System.setProperty("user.dir", Files.createDirectories(wc.resolve("bin")).toString());
		// Saved so the finally block can point the product-file path back at its earlier value.
		String prodXML = ProductXMLFile.strProdXMLFile;
		try {
			ProductXMLFile.strProdXMLFile = wc.resolve("xml/product.xml").toString();
			ProductXMLFile.resetTree();
			CMXMLParser parser = new CMXMLParser(initFile.toString());
			// Attributes of the single Instance node: a local instance named demo, configured in
			// instances/demo, with PDI encryption off.
			Hashtable attrs = new Hashtable();
			attrs.put("InstanceName", "demo");
			attrs.put("InstanceType", "local");
			attrs.put("ConfigFilePath", wc.resolve("instances/demo").toString());
			attrs.put("PDIEncrypt", "off");
			Hashtable configAttrs = new Hashtable();
			configAttrs.put("name", "demo");
			// addInstance takes a config node named demo that holds the Instance node, not the
			// Instance node itself.
			CMTreeNode config = new CMTreeNode("config", "demo", configAttrs);
			config.add(new CMTreeNode("Instance", "Instance", attrs));
			assertTrue(parser.addInstance(config));
			// After the add, the config subtree is looked up by tag and name and is expected to
			// hang directly under a node tagged Instances.
			CMTreeNode added = parser.getInstanceTree().findSubTree("config", "demo");
			assertEquals("Instances", ((CMTreeNode) added.getParent()).getTagName());
		} finally {
			// Restored in the reverse order of setup: path first, then the tree reset, then
			// user.dir.
			ProductXMLFile.strProdXMLFile = prodXML;
			ProductXMLFile.resetTree();
			System.setProperty("user.dir", userDir);
		}
	}

	@Test
	void readsAProductFileWithACommentBetweenItsElements(@TempDir Path wc) throws Exception {
		// An XML comment node sits between commercesuite and commerceserver, so the lookup below
		// has to step over non-element children to find the install path.
		Path product = Files.writeString(Files.createDirectories(wc.resolve("xml")).resolve("product.xml"), "<product>\n<commercesuite>\n"
				+ "<!-- the commerce server -->\n<commerceserver>\n<name>commerceserver</name>\n<install><path>" + wc + "</path></install>\n"
				+ "</commerceserver>\n</commercesuite>\n</product>\n");
		LocaleVariables.setLocale(Locale.US);
		// the tool runs in the product's bin folder: ../xml/product.xml is the installed product's file
		String userDir = System.getProperty("user.dir");
		System.setProperty("user.dir", Files.createDirectories(wc.resolve("bin")).toString());
		String prodXML = ProductXMLFile.strProdXMLFile;
		try {
			ProductXMLFile.strProdXMLFile = product.toString();
			ProductXMLFile.resetTree();
			// Expected to return exactly the folder written into the install path element.
			assertEquals(wc.toString(), ProductXMLFile.getInstallDir("commerceserver", "commerceserver"));
		} finally {
			ProductXMLFile.strProdXMLFile = prodXML;
			ProductXMLFile.resetTree();
			System.setProperty("user.dir", userDir);
		}
	}

	@Test
	void modifyFileWithoutStartsWithReplacesTheVariableAndKeepsEveryLine(@TempDir Path dir) throws Exception {
		Path f = Files.writeString(dir.resolve("WCSconfig.properties"), "first line\nhost=@HOST@\nlast line\n");
		ModifyFile task = new ModifyFile();
		// An Ant task run outside a build file needs a Project set before execute, since task
		// logging goes through it.
		task.setProject(new org.apache.tools.ant.Project());
		task.setPathToFile(f.toString());
		// One variable and one substitute, with no startsWith filter set, so every line is copied
		// and only the matching text changes.
		task.setVarList("@HOST@");
		task.setSubList("shop.example.com");
		task.execute();
		// Line separators are normalised first, so the check holds whether the task writes LF or
		// CRLF.
		assertEquals("first line\nhost=shop.example.com\nlast line\n", Files.readString(f).replace("\r\n", "\n"));
	}

	@Test
	void numericFieldKeepsItsInitialText() {
		// Headless mode lets the Swing field be created on a machine without a display; it must be
		// set before the component is constructed.
		System.setProperty("java.awt.headless", "true");
		LocaleVariables.setLocale(Locale.US);
		assertEquals("60", new CMNumericTextField("60", 10).getText());
	}

	@Test
	void os400WebServerPutsTheWASServerNameIntoTheConfig() throws Exception {
		// Only AdminServer feeds the expected result: its value replaces the variable in the web
		// server's configuration.
		Hashtable was = new Hashtable();
		was.put("AdminServer", "server1");
		was.put("JDBCDriverLocation", "/db2_classes.jar");
		was.put("port", "900");
		was.put("HelpServerPort", "8001");
		WASProperties wasProps = new WASProperties();
		wasProps.setParameters(was);
		WSProperties wsProps = new WSProperties();
		wsProps.setHostname("localhost");
		wsProps.setMappedConfigPath("/www/demo/conf");
		// strBuffer is a static shared by web server code, so it is swapped for a one-line
		// configuration and restored in finally.
		StringBuffer buffer = CMWebServer.strBuffer;
		try {
			CMWebServer.strBuffer = new StringBuffer("Alias /wcsdoc /QIBM/UserData/WebAS5/Base/$WAS_NAME$/installedApps");
			// subVar is expected to report success and rewrite the shared buffer, turning the
			// variable in the path into server1.
			assertTrue(new SysOS400WSIHS("demo", wsProps, wasProps, null).subVar());
			assertEquals("Alias /wcsdoc /QIBM/UserData/WebAS5/Base/server1/installedApps", CMWebServer.strBuffer.toString());
		} finally {
			CMWebServer.strBuffer = buffer;
		}
	}

	@Test
	void extractsAJarWithADirectoryEntryAndBinaryContent(@TempDir Path dir) throws Exception {
		Path jar = dir.resolve("a.jar");
		// All 256 byte values 0 to 255, so any character or line-ending conversion during
		// extraction would change the bytes and fail the array comparison.
		byte[] bin = new byte[256];
		for (int i = 0; i < bin.length; i++)
			bin[i] = (byte) i;
		try (JarOutputStream jo = new JarOutputStream(new FileOutputStream(jar.toFile()))) {
			// A directory entry with no data, which extraction has to turn into a folder rather
			// than a file.
			jo.putNextEntry(new JarEntry("META-INF/"));
			jo.closeEntry();
			jo.putNextEntry(new JarEntry("com/x/A.class"));
			jo.write(bin);
			jo.closeEntry();
		}
		try (CMJarFile f = new CMJarFile(jar.toString())) {
			assertTrue(f.extractJar(dir.resolve("out").toString()));
		}
		// Both kinds of entry are checked: the directory exists, and the class entry's bytes come
		// out unchanged.
		assertTrue(Files.isDirectory(dir.resolve("out/META-INF")));
		assertArrayEquals(bin, Files.readAllBytes(dir.resolve("out/com/x/A.class")));
	}
}
