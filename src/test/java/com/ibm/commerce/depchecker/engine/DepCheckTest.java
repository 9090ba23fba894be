/*
 * Builds control files in memory, runs DepCheck over each with a fresh Tracer, and inspects the
 * CheckResults returned. The first test uses function declarations, constraints, plain rules and
 * using-blocks, and checks which properties of product WC end up set. The second checks that a
 * block naming a constraint that was never declared makes check() throw DepCheckException within a
 * time limit.
 */
package com.ibm.commerce.depchecker.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.commerce.depchecker.trace.TraceController;
import com.ibm.commerce.depchecker.trace.Tracer;

/**
 * The dependency checker runs the functions of a control file's rules, in the blocks whose
 * constraints hold, and keeps what each found for the product and property of its rule.
 */
class DepCheckTest {

	@Test
	void runsTheRulesWhoseConstraintsHold(@TempDir Path dir) throws Exception {
		Path version = dir.resolve("COMMERCE.product");
		// The version file carries fixpack 3, which drives the constraint and Compare outcomes
		// traced below.
		Files.writeString(version, "<product>\n<version>5.6.1.3</version>\n<fixpack>3</fixpack>\n</product>\n");
		// Trace: WC.installed is set first by FileExists, so WCPresent holds and its block reads
		// the version and fixpack from the file. Old needs fixpack < 2, which 3 fails, so
		// WC.upgrade is never set. Compare(3, ">=", "2") gives supported = true. The trailing ""
		// ends the text with a newline.
		String controlFile = String.join("\n",
				"; prerequisites",
				"#function FileExists com.ibm.commerce.depchecker.tools.FSUtils::fileExists(1)",
				"#function TagValue com.ibm.commerce.depchecker.tools.XMLTool::tagValue(2)",
				"#function Compare com.ibm.commerce.depchecker.common.NumberTool::compare(3)",
				"#constraint WCPresent $(WC.installed) == true",
				"#constraint Old WCPresent && $(WC.fixpack) < 2",
				"WC.installed = FileExists(\"" + version + "\")",
				"using (WCPresent) {",
				"WC.version_detected = TagValue(\"" + version + "\", \"product version\")",
				"WC.fixpack = TagValue(\"" + version + "\", \"product fixpack\")",
				"WC.location = \"" + dir + "\"",
				"}",
				"using (Old) {",
				"WC.upgrade = \"needed\"",
				"}",
				"WC.supported = Compare($(WC.fixpack), \">=\", \"2\")", "");

		CheckResults results = new DepCheck(new ByteArrayInputStream(controlFile.getBytes(StandardCharsets.UTF_8)),
				new Tracer(new TraceController()), "com.ibm.commerce.depchecker.engine.toolkit.ITJToolkitInterface").check();

		// Results come back as strings, so the boolean from FileExists is compared as "true".
		assertEquals("true", results.getProductProperties("WC").get("installed"));
		assertEquals("5.6.1.3", results.getProductProperties("WC").get("version_detected"));
		assertEquals(dir.toString(), results.getProductProperties("WC").get("location"));
		assertEquals("true", results.getProductProperties("WC").getProperty("supported"));
		// Null because the Old block was skipped.
		assertNull(results.getProductProperties("WC").get("upgrade"));
		// No exceptions were kept for WC, since every function call in its rules succeeded.
		assertNull(results.getProductExceptions("WC"));
	}

	@Test
	void refusesARuleWhoseConstraintIsNeverDefined() {
		String controlFile = String.join("\n",
				"#constraint Present $(WC.installed) == true",
				"WC.installed = \"true\"",
				"using (Missing) {",
				"WC.upgrade = \"needed\"",
				"}", "");

		// assertTimeoutPreemptively runs the check in another thread and fails after 30 seconds,
		// so a check that never returns on the unknown name Missing fails the test instead of
		// hanging it.
		assertTimeoutPreemptively(Duration.ofSeconds(30), () -> assertThrows(DepCheckException.class,
				() -> new DepCheck(new ByteArrayInputStream(controlFile.getBytes(StandardCharsets.UTF_8)),
						new Tracer(new TraceController()), "com.ibm.commerce.depchecker.engine.toolkit.ITJToolkitInterface").check()));
	}
}
