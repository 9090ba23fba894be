/*
 * Command-line entry point that checks its arguments and builds a MigrationConfiguration from a
 * bootstrap file and a lobtools project directory. It then runs the whole pipeline on that one
 * shared configuration: Laszlo source parsing, definition parsing, type resolution, the analyzers,
 * and finally generation into the target directory. main does the validation and setup, and
 * createConfiguration runs the steps in a fixed order. Every failure is logged at WARNING and
 * nothing is thrown to the caller.
 */
package com.ibm.commerce.migration.lobtools;

import static java.util.logging.Level.FINER;
import static java.util.logging.Level.WARNING;

import java.io.File;
import java.util.logging.Logger;

public class CreateMigrationConfigurationUtility {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = CreateMigrationConfigurationUtility.class.getName();
	private static final transient Logger LOGGER = Logger.getLogger(CreateMigrationConfigurationUtility.class.getName());

	
	private MigrationConfiguration iMigrationConfiguration = null;
	
	private File iTargetDirectory = null;

	public static void main(String[] args) {
		final String METHODNAME = "main(String [] args)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(FINER)) {
			Object [] param = {args};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// Exactly three arguments are expected: bootstrap configuration path, lobtools project
		// directory, target directory. Any other count only logs the usage warning.
		if (args.length == 3) {
			boolean error = false;

			File bootstrapConfiguration = new File(args[0]);
			
			// Each failed check sets error instead of returning, so every bad argument is logged
			// in one pass. The target directory is never checked here.
			if (!bootstrapConfiguration.exists()) {
				LOGGER.logp(WARNING, CLASSNAME, METHODNAME, args[0] + " does not exist."); //$NON-NLS-1$
				error = true;
			}
			
			File lobtoolsProjectDirectory = new File(args[1]);
			
			if (!lobtoolsProjectDirectory.isDirectory()) { 
				LOGGER.logp(WARNING, CLASSNAME, METHODNAME, args[1] + " is not a directory." ); //$NON-NLS-1$
				error = true;
			}
			
			File targetDirectory = new File(args[2]);
			File sourceLzxDirectory = null;
			File sourceDefinitionDirectory = null;
			
			// The source directories are derived only when the first checks passed. For example,
			// project /work/lob gives /work/lob/WebContent/WEB-INF/src/lzx and
			// /work/lob/WebContent/config.
			if (!error) {
				sourceLzxDirectory =new File(lobtoolsProjectDirectory, "WebContent/WEB-INF/src/lzx"); //$NON-NLS-1$
				if (!sourceLzxDirectory.isDirectory()) {
					LOGGER.logp(WARNING, CLASSNAME, METHODNAME, sourceLzxDirectory + " is not a directory." ); //$NON-NLS-1$
					error = true;
				}

				sourceDefinitionDirectory = new File(lobtoolsProjectDirectory,"WebContent/config"); //$NON-NLS-1$
				if (!sourceDefinitionDirectory.isDirectory()) {
					LOGGER.logp(WARNING, CLASSNAME, METHODNAME, sourceDefinitionDirectory + " is not a directory." ); //$NON-NLS-1$
					error = true;
				}
				
			}
			
			if (!error) {
				try {
					MigrationConfiguration migrationConfiguration = new MigrationConfiguration();
					// Both source directories are set on the configuration before the bootstrap
					// file is loaded and before any parser reads from it.
					migrationConfiguration.setSourceLzxDirectory(sourceLzxDirectory);
					migrationConfiguration.setSourceDefinitionDirectory(sourceDefinitionDirectory);
					migrationConfiguration.loadConfiguration(bootstrapConfiguration);

					CreateMigrationConfigurationUtility createMigrationConfigurationUtility =
						new CreateMigrationConfigurationUtility(migrationConfiguration, targetDirectory);
					createMigrationConfigurationUtility.createConfiguration();
				} catch (Exception e) {
					LOGGER.logp(WARNING, CLASSNAME, METHODNAME, e.toString(), e);				
				}
			}	
			
		} else {
			LOGGER.logp(WARNING, CLASSNAME, METHODNAME, "This utility expects three parameters: bootstrapConfigurationDirectory, lobtoolsProjectDirectory, targetDirectory"); //$NON-NLS-1$
		}
		
		if (LOGGER.isLoggable(FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public CreateMigrationConfigurationUtility(MigrationConfiguration migrationConfiguration, File targetDirectory) {
		final String METHODNAME = "CreateMigrationConfigurationUtility(MigrationConfiguration migrationConfiguration, File targetDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(FINER)) {
			Object [] param = {migrationConfiguration, targetDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iMigrationConfiguration = migrationConfiguration;
		iTargetDirectory = targetDirectory;
		
		if (LOGGER.isLoggable(FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void createConfiguration() {
		final String METHODNAME = "createConfiguration()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
				
		// The steps run in a fixed order on the shared configuration. DefinitionContentHandler
		// looks up class types in that configuration, so definitions are parsed only after the
		// Laszlo pass has run, and types are resolved only after both passes.
		OpenLaszloParser openLaszloParser = new OpenLaszloParser(iMigrationConfiguration);
		openLaszloParser.parse();
		// Clearing the local reference lets the parser be garbage-collected before the later steps
		// run.
		openLaszloParser = null;
		
		DefinitionParser definitionParser = new DefinitionParser(iMigrationConfiguration);
		definitionParser.parse();
		definitionParser = null;

		iMigrationConfiguration.resolveTypes();
		iMigrationConfiguration.executeAnalyzers();

		MigrationConfigurationGenerator migrationConfigurationGenerator = new MigrationConfigurationGenerator(iMigrationConfiguration, iTargetDirectory);
		migrationConfigurationGenerator.generate();
		
		if (LOGGER.isLoggable(FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
}
