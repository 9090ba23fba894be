/*
 * Runs one InstrumentSDKCommand twice against a stub Context whose console output goes to a
 * StringBuilder and whose values sit in a HashMap, so the second run sees what the first one
 * stored. The first run gives only -app and the second gives only -platform and -appkey; the npm
 * root is an empty temp directory, so the second run stops at the SDK lookup.
 */
package com.ibm.commerce.sdk.tealeaf.console.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.clamshellcli.api.Context;
import org.clamshellcli.api.IOConsole;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The "syscmd tealeaf" console command: without a platform it asks for one; the platform and app
 * given (and the app key) are kept in the console's context, and with no session replay SDK installed under the npm
 * root it says so and stops.
 */
class InstrumentSDKCommandTest {

	@Test
	void tealeafAsksForThePlatformThenReportsTheMissingSdk(@TempDir Path npmroot) throws Exception {
		StringBuilder out = new StringBuilder();
		Map<String, Object> values = new HashMap<String, Object>();
		// Anonymous Context: both runs share out and values, which lets the test read the stored
		// app and app key directly from the map afterwards.
		Context context = new Context() {
			public IOConsole getIoConsole() {
				return text -> out.append(text);
			}

			public Object getValue(String key) {
				return values.get(key);
			}

			public void putValue(String key, Object value) {
				values.put(key, value);
			}
		};
		// Both properties are set before the command runs and cleared in the finally block, so
		// later tests in the same JVM never see this temp directory as the npm root.
		System.setProperty("npmroot", npmroot.toString());
		System.setProperty("tealeafmodule", "sessionreplay");
		try {
			InstrumentSDKCommand command = new InstrumentSDKCommand();
			assertEquals(Arrays.asList("missing_parameters"),
					command.run(context, new String[] { "-app", npmroot.resolve("MyApp").toString() }).getReports());
			assertTrue(out.toString().contains("platform is not specified"), out.toString());

			// No -app here: the app checked below is the one kept in the context by the first run.
			assertEquals(Arrays.asList("tealeaf_sdk_not_found"),
					command.run(context, new String[] { "-platform", "android", "-appkey", "K1" }).getReports());
			assertEquals(npmroot.resolve("MyApp").toString(), values.get("app"));
			assertEquals("K1", values.get("appKey"));
		} finally {
			System.clearProperty("npmroot");
			System.clearProperty("tealeafmodule");
		}
	}
}
