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

/** The rule app propagation tool reads the instance's rule engine configuration and reports that no execution server answers. */
class ILogJRulesResStagingPropTest {

	@Test
	void propagationReportsThatNoRuleExecutionServerAnswers(@TempDir Path ear, @TempDir Path logs) throws Exception {
		Path version = Files.createDirectories(ear.resolve("properties/version"));
		Files.writeString(version.resolve("BE.product"), "<product><version>7.0.0.9</version></product>\n");
		Files.writeString(version.resolve("foundation.server.70.component"), "");
		Files.writeString(ear.resolve("properties/ExternalRuleEngineConfiguration.properties"),
				"Enabled=true\nRuleEngineConfigurationFile=ILogJRules.properties\n");
		Files.writeString(ear.resolve("properties/ILogJRules.properties"),
				"res.jmx.host=127.0.0.1\nres.jmx.port=8880\nres.jmx.security.enabled=false\n"
						+ "propagation.res.jmx.host=127.0.0.1\npropagation.res.jmx.port=8881\npropagation.res.jmx.protocol=SOAP\n");
		String earBefore = WcsApp.earFilePath;
		PrintStream err = System.err;
		WcsApp.earFilePath = ear.toString();
		System.setProperty("wclogdir", logs.toString());
		try {
			assertThrows(ConnectorException.class,
					() -> ILogJRulesResStagingProp.main(new String[] { "-ILogConfigPath", ear.toString() }));
		} finally {
			System.setErr(err);
			System.clearProperty("wclogdir");
			WcsApp.earFilePath = earBefore;
		}

		List<Path> logFiles;
		try (Stream<Path> s = Files.list(logs)) {
			logFiles = s.collect(Collectors.toList());
		}
		assertEquals(1, logFiles.size());
		String log = Files.readString(logFiles.get(0));
		assertTrue(log.contains("The External ILog rule engine is enabled."), log);
		assertTrue(log.contains("No administration server to connect to over SOAP at 127.0.0.1:8880"), log);
	}
}
