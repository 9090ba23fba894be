package com.ibm.commerce.ruleengine.external.jrules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.websphere.management.exception.ConnectorException;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rule app propagation tool reads the instance's rule engine configuration and copies the rule apps of the development
 * rule execution server to the production one; without a production server it reports that none answers.
 */
class ILogJRulesResStagingPropTest {

	@Test
	void propagationCopiesTheRuleAppsToTheProductionServer(@TempDir Path ear, @TempDir Path logs, @TempDir Path res) throws Exception {
		Path version = Files.createDirectories(ear.resolve("properties/version"));
		Files.writeString(version.resolve("BE.product"), "<product><version>7.0.0.9</version></product>\n");
		Files.writeString(version.resolve("foundation.server.70.component"), "");
		Files.writeString(ear.resolve("properties/ExternalRuleEngineConfiguration.properties"),
				"Enabled=true\nRuleEngineConfigurationFile=ILogJRules.properties\n");
		Files.writeString(ear.resolve("properties/ILogJRules.properties"),
				"res.jmx.host=127.0.0.1\nres.jmx.port=8880\nres.jmx.security.enabled=false\n"
						+ "propagation.res.jmx.host=127.0.0.1\npropagation.res.jmx.port=8881\npropagation.res.jmx.protocol=SOAP\n");
		Files.writeString(Files.createDirectories(res.resolve("127.0.0.1_8880/pricing/1.0/discounts/1.0")).resolve("rules.txt"), "if gold then 10%");
		// Static and JVM-wide settings are saved here and restored in the finally block, so later
		// tests in the same JVM see them unchanged.
		String earBefore = WcsApp.earFilePath;
		PrintStream err = System.err;
		WcsApp.earFilePath = ear.toString();
		System.setProperty("wclogdir", logs.toString());
		System.setProperty("res.home", res.toString());
		try {
			assertThrows(ConnectorException.class,
					() -> ILogJRulesResStagingProp.main(new String[] { "-ILogConfigPath", ear.toString() }));
			Files.createDirectories(res.resolve("127.0.0.1_8881"));
			ILogJRulesResStagingProp.main(new String[] { "-ILogConfigPath", ear.toString() });
		} finally {
			System.setErr(err);
			System.clearProperty("wclogdir");
			System.clearProperty("res.home");
			WcsApp.earFilePath = earBefore;
		}
		// The rule app arrives at the same relative path under the production server's folder,
		// with the same content.
		assertEquals("if gold then 10%", Files.readString(res.resolve("127.0.0.1_8881/pricing/1.0/discounts/1.0/rules.txt")));

		List<Path> logFiles;
		try (Stream<Path> s = Files.list(logs)) {
			logFiles = s.collect(Collectors.toList());
		}
		// Sorted by name; the test expects the failed first run's log to sort before the second
		// run's.
		logFiles.sort(null);
		assertEquals(2, logFiles.size());
		String log = Files.readString(logFiles.get(0));
		assertTrue(log.contains("The External ILog rule engine is enabled."), log);
		assertTrue(log.contains("No administration server to connect to over SOAP at 127.0.0.1:8881"), log);
		log = Files.readString(logFiles.get(1));
		assertTrue(log.contains("Propagated the RuleApp /pricing/1.0 to production RES server."), log);
		assertTrue(log.contains("ILog rules res propagation finished successfully."), log);
	}
}
