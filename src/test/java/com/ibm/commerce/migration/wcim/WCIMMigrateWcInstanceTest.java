package com.ibm.commerce.migration.wcim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.LocaleVariables;

import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The instance migration's backup step: the installed product's level is recorded as the level
 * migrated from (product.xml.migration), and the backup build file runs with the tool's settings;
 * then, with the tool's build file and the application server's wsadmin (stand-ins), a made-up
 * instance (src/test/resources/wcim) is backed up, migrated to the new level and installed.
 */
class WCIMMigrateWcInstanceTest {

	@Test
	void backupRecordsTheProductLevelAndRunsTheBackupBuild(@TempDir Path dir) throws Exception {
		Path wc = Files.createDirectories(dir.resolve("wc/xml"));
		writeProduct(dir, "4", "4");
		Path ant = Files.createDirectories(dir.resolve("ant"));
		// the tool runs Ant from ant.path/ant.jar: the build's Ant with its launcher, as one jar
		writeJar(ant.resolve("ant.jar"), org.apache.tools.ant.Main.class, org.apache.tools.ant.launch.AntMain.class);
		// The target writes the instance property into backup.done under WorkingDirectory, which
		// shows that the build ran with the tool's properties.
		Path build = Files.writeString(dir.resolve("backup.xml"), "<project default=\"backup\"><target name=\"backup\">"
				+ "<echo file=\"${WorkingDirectory}/backup.done\" message=\"${instance}\"/></target></project>\n");
		System.setProperty("wc.path", dir.resolve("wc").toString());
		System.setProperty("ant.path", ant.toString());
		System.setProperty("WorkingDirectory", dir.toString());
		System.setProperty("instance", "demo");
		System.setProperty("migration.properties.dir", dir.toString());
		System.setProperty("wc.user.path", dir.resolve("wc").toString());
		System.setProperty("was.path", dir.resolve("was").toString());
		// the tool's launcher: the application server's folders, and the key of the encrypted settings
		System.setProperty("WAS_HOME", dir.resolve("was").toString());
		System.setProperty("WAS_INST", dir.resolve("was").toString());
		System.setProperty("com.ibm.commerce.util.nc_crypt.keyFile", Files.writeString(dir.resolve("key"), "0123456789abcdef0123456789abcdef").toString());
		// The tool's paths and commands use CMUtil's OS name and separators; here they take the
		// JVM's own.
		CMUtil.setOSName(System.getProperty("os.name"));
		CMUtil.setPathSeparator(System.getProperty("path.separator"));
		CMUtil.setFileSeparator(System.getProperty("file.separator"));
		// the tool runs in the product's bin folder: ../xml/product.xml is the installed product's file
		System.setProperty("user.dir", Files.createDirectories(dir.resolve("wc/bin")).toString());
		// the tool's messages and files in the user's language (the machine's default, "en", is none of the product's)
		LocaleVariables.setLocale(Locale.US);

		// First backup, with the small build file; true is its success result.
		assertTrue(WCIMMigrateWcInstance.getWCIMMigrate().backupInstance(build.toString()));

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(wc.resolve("product.xml.migration").toFile());
		Element from = (Element) doc.getElementsByTagName("migrationFrom").item(0);
		// Joins the four recorded parts; with the product written as 5, 4, 0 and 4 this gives
		// 5.4.0.4.
		assertEquals("5.4.0.4", text(from, "version") + "." + text(from, "release") + "." + text(from, "modification") + "."
				+ text(from, "fixpak"));
		assertEquals("Pro", text(from, "edition"));
		// getProductLevel on the migration file, with true, reads back the same level, 5.4.0.4.
		assertEquals("5.4.0.4", WCIMProductXML.getProductLevel(wc.resolve("product.xml.migration").toString(), true));
		// The echo wrote the instance name, demo.
		assertEquals("demo", Files.readString(dir.resolve("backup.done")).trim());

		// the made-up instance with its installed EAR, and the new product's EAR and migration files
		Path fixture = Paths.get(getClass().getResource("/wcim").toURI());
		// The stream from Files.walk holds open directories, so the try closes it.
		try (Stream<Path> files = Files.walk(fixture)) {
			// The cast turns the filtered stream's iterator into an Iterable, so that a for loop
			// can use it.
			for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				// Copies each file to the same relative path under dir, making its folders first;
				// without REPLACE_EXISTING the copy throws if the target exists, so these files
				// must not overlap the ones written above.
				Files.copy(f, Files.createDirectories(dir.resolve(fixture.relativize(f).toString()).getParent()).resolve(f.getFileName().toString()));
			}
		}
		// COPY_ATTRIBUTES keeps the script's permissions, so it stays executable where the file
		// system records them.
		Files.copy(Paths.get("stubs/was/bin/wsadmin.sh"), Files.createDirectories(dir.resolve("was/bin")).resolve("wsadmin.sh"), StandardCopyOption.COPY_ATTRIBUTES);
		// Absolute path to the tool's build file, given to both the backup and the migration.
		String tool = Paths.get("stubs/migration/wcim.xml").toAbsolutePath().toString();
		assertTrue(WCIMMigrateWcInstance.getWCIMMigrate().backupInstance(tool));
		writeProduct(dir, "5", "0");
		// Saved so that whatever stream the migration leaves in System.err is replaced by the
		// original afterwards.
		PrintStream err = System.err;
		try {
			assertTrue(WCIMMigrateWcInstance.getWCIMMigrate().migrateInstance(tool, 4));
		} finally {
			System.setErr(err);
		}
		// The migrated instance is installed as WC_demo.ear under the server's installedApps.
		Path installed = dir.resolve("was/installedApps/WC_demo.ear");
		assertTrue(Files.readString(installed.resolve("Stores.war/WEB-INF/web.xml")).contains("<param-value>demo</param-value>"));
		assertEquals("<html>ShopHome of demo</html>", Files.readString(installed.resolve("Stores.war/ShopHome.jsp")).trim());
		Properties merged = new Properties();
		merged.load(new StringReader(Files.readString(installed.resolve("properties/WcsApp.properties"))));
		// The merged WcsApp.properties must carry both values checked, PageSize 25 and Timeout 30.
		assertEquals("25", merged.getProperty("PageSize"));
		assertEquals("30", merged.getProperty("Timeout"));
		// The instance's own files are migrated too: its configuration names demo, and its
		// orders.dat is kept.
		assertTrue(Files.readString(dir.resolve("wc/instances/demo/xml/demo.xml")).contains("InstanceName=\"demo\""));
		assertTrue(Files.exists(dir.resolve("wc/instances/demo/orders.dat")));
	}

	/** The installed product 5.RELEASE.0.FIXPAK (Pro) with the database, web server and payments it names. */
	private static void writeProduct(Path dir, String release, String fixpak) throws Exception {
		// migrationFrom is written empty for the backup to fill; each call replaces the whole
		// file, so the second call changes only release and fixpak.
		Files.writeString(dir.resolve("wc/xml/product.xml"), "<?xml version=\"1.0\"?>\n<product><commercesuite><commerceserver><edition>Pro</edition>"
				+ "<version>5</version><release>" + release + "</release><modification>0</modification><fixpak>" + fixpak + "</fixpak>"
				+ "<install><path>" + dir.resolve("wc") + "</path></install>"
				+ "<migrationFrom><edition/><version/><release/><modification/><fixpak/><path/></migrationFrom></commerceserver>"
				+ "<database><name>DB2</name><edition><name>UDB Enterprise Edition</name></edition><install><path>" + dir.resolve("db2") + "</path></install></database>"
				+ "<webserver><name>IHS</name><install><path>" + dir.resolve("ihs") + "</path></install></webserver>"
				+ "<PM><install><path>" + dir.resolve("wc/payments") + "</path></install></PM>"
				+ "<system><hostname>shop</hostname><domain>example.org</domain></system></commercesuite></product>\n");
	}

	private static void writeJar(Path jar, Class<?>... classes) throws Exception {
		// Names already written: an entry from a later jar with the same name is skipped, because
		// ZipOutputStream rejects a duplicate entry name.
		Set<String> names = new HashSet<>();
		try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(jar))) {
			for (Class<?> c : classes) {
				// The class's code source must be a jar file, because ZipFile cannot open a folder
				// of classes.
				try (ZipFile in = new ZipFile(new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()))) {
					for (ZipEntry entry : Collections.list(in.entries())) {
						if (names.add(entry.getName())) {
							out.putNextEntry(new ZipEntry(entry.getName()));
							// The entry's bytes are read uncompressed and written again with the
							// output's default compression.
							in.getInputStream(entry).transferTo(out);
						}
					}
				}
			}
		}
	}

	private static String text(Element parent, String name) {
		// Takes the first element with that name below parent; it must exist, because item(0) is
		// then used without a check.
		return parent.getElementsByTagName(name).item(0).getTextContent();
	}
}
