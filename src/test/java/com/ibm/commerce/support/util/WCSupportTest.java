/*
 * Builds a small installation in a temporary folder: an instance list and instance XML,
 * product.xml, pdinstall.ini, and a SystemOut.log in a separate WAS folder. It then runs WCSupport
 * in a child JVM from the bin folder. The tests check the exit code, the console output saved to
 * out.txt, and the zip that the run leaves in ../logs.
 */
package com.ibm.commerce.support.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * WCSupport, started in the bin folder of an installation, zips the instance configuration, the
 * instance logs under WAS_HOME, the fix pack logs and the system summary into ../logs.
 */
class WCSupportTest {

	/** Lays out an installation under dir (its logs folder only if asked) and runs WCSupport in its bin folder. */
	private static int runInInstallation(Path dir, boolean logs) throws Exception {
		// The tree is rebuilt under each test's own temporary folder, so runs do not see each
		// other's zips or logs.
		Path wcs = dir.resolve("wcs");
		Path bin = Files.createDirectories(wcs.resolve("bin"));
		if (logs)
			Files.createDirectories(wcs.resolve("logs/update"));
		Path instanceXml = Files.createDirectories(wcs.resolve("instances/demo/xml")).resolve("demo.xml");
		Files.writeString(instanceXml, "<config><Instance name=\"demo\"/></config>");
		// The instance list points instance demo at its XML by absolute path, and that path
		// appears again as a zip entry name.
		Files.writeString(wcs.resolve("instances/wcs_instances"), "[instance]\ndemo;local=" + instanceXml + "\n");
		Files.createDirectories(wcs.resolve("xml"));
		Files.writeString(wcs.resolve("xml/product.xml"), "<product><commercesuite><system><hostname>shop1</hostname>"
				+ "<domain>example.test</domain></system><commerceserver><name>commerceserver</name><install><path>" + wcs
				+ "</path></install></commerceserver></commercesuite></product>");
		Path was = dir.resolve("was");
		Path systemOut = Files.createDirectories(was.resolve("logs/WC_demo")).resolve("SystemOut.log");
		Files.writeString(systemOut, "CMN0420E: The request could not be served\n");
		// pdinstall.ini supplies the version and location that the system summary reports.
		Files.writeString(bin.resolve("pdinstall.ini"), "#function FileExists com.ibm.commerce.depchecker.tools.FSUtils::fileExists(1)\n"
				+ "WC.location = \"" + wcs + "\"\nWC.version_detected = \"5.6.1.3\"\nWC.installed = FileExists(\"" + instanceXml + "\")\n");

		// The child uses this JVM's java and class path, so WCSupport and its libraries load, with
		// bin appended to the path; WAS_HOME points at the fake WAS folder holding the instance
		// log.
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-DWAS_HOME=" + was,
				"-cp", System.getProperty("java.class.path") + File.pathSeparator + bin, WCSupport.class.getName()));
		// Working in bin makes ../logs resolve to wcs/logs; output and errors are merged into
		// out.txt, which the tests use as their failure message.
		Process process = new ProcessBuilder(command).directory(bin.toFile()).redirectErrorStream(true)
				.redirectOutput(dir.resolve("out.txt").toFile()).start();
		// After 120 seconds the child is killed; the second waitFor then returns its exit code,
		// which is not 0 after a forced kill.
		if (!process.waitFor(120, TimeUnit.SECONDS))
			process.destroyForcibly();
		return process.waitFor();
	}

	@Test
	void collectsTheInstanceLogsAndConfigurationIntoAZip(@TempDir Path dir) throws Exception {
		assertEquals(0, runInInstallation(dir, true), Files.readString(dir.resolve("out.txt")));
		Path wcs = dir.resolve("wcs");
		Path systemOut = dir.resolve("was/logs/WC_demo/SystemOut.log");
		Path instanceXml = wcs.resolve("instances/demo/xml/demo.xml");

		Path zip;
		try (Stream<Path> logs = Files.list(wcs.resolve("logs"))) {
			// Only the name pattern is fixed, so the zip is found by matching; orElseThrow fails
			// the test when none was written.
			zip = logs.filter(p -> p.getFileName().toString().matches("WCSupport_.*\\.zip")).findFirst().orElseThrow();
		}
		try (ZipFile zipFile = new ZipFile(zip.toFile())) {
			List<String> names = zipFile.stream().map(e -> e.getName()).collect(Collectors.toList());
			// Entries are named by the source files' absolute paths, in this order, with the
			// generated summary last.
			assertEquals(List.of(systemOut.toString(), instanceXml.toString(), "SystemSummary.txt"), names);
			String summary = new String(zipFile.getInputStream(zipFile.getEntry("SystemSummary.txt")).readAllBytes());
			assertTrue(summary.contains("Commerce version:   5.6.1.3"), summary);
			assertTrue(summary.contains("Commerce location:  " + wcs), summary);
		}
	}

	@Test
	void runsToTheEndWhereTheLogsFolderIsMissing(@TempDir Path dir) throws Exception {
		// fault 139: with no ../logs the trace file stayed unopened and the first status line threw
		int exit = runInInstallation(dir, false);
		String out = Files.readString(dir.resolve("out.txt"));
		assertEquals(0, exit, out);
		assertTrue(out.contains("Collection complete"), out);
	}
}
