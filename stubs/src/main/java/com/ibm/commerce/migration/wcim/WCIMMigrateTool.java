// Stand-in for the instance migration tool that drives WCIMMigrateWcInstance: in the product's bin folder it backs the instance up (on the old product level), then migrates it and installs it in the application server (on the new one), in that order.
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.config.components.CMUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * java -Dmigration.properties.dir=DIR ... WCIMMigrateTool BUILDFILE [backup] [migrate] [-mode N]: with
 * the settings of DIR/wcim.properties (else system properties: wc.path, ant.path, WorkingDirectory,
 * instance, wc.user.path, was.path), runs the steps named (both when none is): the backup build
 * (BUILDFILE's default target), then the migration of the backed up instance to the installed product
 * level (mode N, 4 by default: the 5.4 application server level; else 5.1), which ends with the
 * installation of the migrated EAR through was.path/bin/wsadmin.sh; exit 1 at the first step that
 * fails.
 */
public class WCIMMigrateTool {

	public static void main(String[] args) {
		CMUtil.setOSName(System.getProperty("os.name"));
		CMUtil.setPathSeparator(System.getProperty("path.separator"));
		CMUtil.setFileSeparator(System.getProperty("file.separator"));
		CMUtil.setLineSeparator(System.getProperty("line.separator"));
		// the tool runs in the product's bin folder: ../xml/product.xml is the installed product's file
		System.setProperty("user.dir", new File(WCIMProperties.getWCIMProp().getProperty("wc.path", true), "bin").getAbsolutePath());
		// and its launcher names the application server's folders
		System.setProperty("WAS_HOME", WCIMProperties.getWCIMProp().getProperty("was.path", true));
		System.setProperty("WAS_INST", WCIMProperties.getWCIMProp().getProperty("was.path", true));
		String instance = WCIMProperties.getWCIMProp().getProperty("instance", true);
		List<String> steps = new ArrayList<String>(Arrays.asList(args).subList(1, args.length));
		int mode = steps.contains("-mode") ? Integer.parseInt(steps.get(steps.indexOf("-mode") + 1)) : 4;
		boolean all = !steps.contains("backup") && !steps.contains("migrate");
		WCIMMigrate wcim = WCIMMigrateWcInstance.getWCIMMigrate();
		if (all || steps.contains("backup")) {
			if (!wcim.backupInstance(args[0])) {
				System.out.println("The backup of the instance " + instance + " has failed");
				System.exit(1);
			}
			System.out.println("The instance " + instance + " is backed up");
		}
		if (all || steps.contains("migrate")) {
			if (!wcim.migrateInstance(args[0], mode)) {
				System.out.println("The migration of the instance " + instance + " has failed");
				System.exit(1);
			}
			wcim.logRemainingSteps();
			System.out.println("The instance " + instance + " is migrated and installed in the application server");
		}
	}
}
