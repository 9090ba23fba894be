package com.ibm.commerce.migration.wcim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.LocaleVariables;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The instance migration's backup step: the installed product's level is recorded as the level
 * migrated from (product.xml.migration), and the backup build file runs with the tool's settings.
 */
class WCIMMigrateWcInstanceTest {

	@Test
	void backupRecordsTheProductLevelAndRunsTheBackupBuild(@TempDir Path dir) throws Exception {
		Path wc = Files.createDirectories(dir.resolve("wc/xml"));
		Files.writeString(wc.resolve("product.xml"), "<?xml version=\"1.0\"?>\n<product><commercesuite><commerceserver><edition>Pro</edition>"
				+ "<version>5</version><release>4</release><modification>0</modification><fixpak>3</fixpak>"
				+ "<install><path>" + dir.resolve("wc") + "</path></install></commerceserver>"
				+ "<migrationFrom><edition/><version/><release/><modification/><fixpak/><path/></migrationFrom><system><hostname>shop</hostname><domain>example.org</domain></system></commercesuite></product>\n");
		Path ant = Files.createDirectories(dir.resolve("ant"));
		// the tool runs Ant from ant.path/ant.jar: the build's Ant with its launcher, as one jar
		writeJar(ant.resolve("ant.jar"), org.apache.tools.ant.Main.class, org.apache.tools.ant.launch.AntMain.class);
		Path build = Files.writeString(dir.resolve("backup.xml"), "<project default=\"backup\"><target name=\"backup\">"
				+ "<echo file=\"${WorkingDirectory}/backup.done\" message=\"${instance}\"/></target></project>\n");
		System.setProperty("wc.path", dir.resolve("wc").toString());
		System.setProperty("ant.path", ant.toString());
		System.setProperty("WorkingDirectory", dir.toString());
		System.setProperty("instance", "demo");
		System.setProperty("migration.properties.dir", dir.toString());
		CMUtil.setOSName(System.getProperty("os.name"));
		CMUtil.setPathSeparator(System.getProperty("path.separator"));
		CMUtil.setFileSeparator(System.getProperty("file.separator"));
		// the tool runs in the product's bin folder: ../xml/product.xml is the installed product's file
		System.setProperty("user.dir", Files.createDirectories(dir.resolve("wc/bin")).toString());
		// the tool's messages and files in the user's language (the machine's default, "en", is none of the product's)
		LocaleVariables.setLocale(Locale.US);

		assertTrue(WCIMMigrateWcInstance.getWCIMMigrate().backupInstance(build.toString()));

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(wc.resolve("product.xml.migration").toFile());
		Element from = (Element) doc.getElementsByTagName("migrationFrom").item(0);
		assertEquals("5.4.0.3", text(from, "version") + "." + text(from, "release") + "." + text(from, "modification") + "."
				+ text(from, "fixpak"));
		assertEquals("Pro", text(from, "edition"));
		assertEquals("5.4.0.3", WCIMProductXML.getProductLevel(wc.resolve("product.xml.migration").toString(), true));
		assertEquals("demo", Files.readString(dir.resolve("backup.done")).trim());
	}

	private static void writeJar(Path jar, Class<?>... classes) throws Exception {
		Set<String> names = new HashSet<>();
		try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(jar))) {
			for (Class<?> c : classes) {
				try (ZipFile in = new ZipFile(new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()))) {
					for (ZipEntry entry : Collections.list(in.entries())) {
						if (names.add(entry.getName())) {
							out.putNextEntry(new ZipEntry(entry.getName()));
							in.getInputStream(entry).transferTo(out);
						}
					}
				}
			}
		}
	}

	private static String text(Element parent, String name) {
		return parent.getElementsByTagName(name).item(0).getTextContent();
	}
}
