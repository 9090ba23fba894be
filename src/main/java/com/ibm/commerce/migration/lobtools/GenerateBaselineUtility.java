package com.ibm.commerce.migration.lobtools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides a simple command-line utility that parses a baseline
 * lobtools project, generates its definition files and writes an XML file
 * listing the baseline images, JSPs, resource bundles and configuration files.
 */
public class GenerateBaselineUtility {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = GenerateBaselineUtility.class.getName();

	private static final transient Logger LOGGER = Logger.getLogger(GenerateBaselineUtility.class.getName());

	// The migration configuration.
	private MigrationConfiguration iMigrationConfiguration = null;

	/**
	 * Target directory.
	 */
	private File iTargetDirectory = null;

	/**
	 * The main method.
	 * 
	 * @param args Command line arguments: 1 bootstrap configuration, 2 baseline
	 *            lobtools project directory, 3 target directory
	 */
	public static void main(String[] args) {
		String METHODNAME = "main(String [] args)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object param[] = { args };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Anything other than exactly three arguments skips all work and only logs the expected
		// usage.
		if (args.length == 3) {
			// Create directory names based on input parameters
			boolean error = false;

			File configuration = new File(args[0]);
			if (!configuration.exists()) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, args[0] + " does not exist.");
				error = true;
			}

			File lobtoolsProjectDirectory = new File(args[1]);
			if (!lobtoolsProjectDirectory.isDirectory()) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, args[1] + " is not a directory.");
				error = true;
			}

			// The target directory need not exist; generateBaselineInfo creates it with mkdirs
			// before writing.
			File targetDirectory = new File(args[2]);

			File sourceLzxDirectory = null, sourceDefinitionDirectory = null, sourceImageDirectory = null, sourceJspDirectory = null, sourceResourceBundleDirectory = null, sourceConfigDirectory = null;

			if (!error) {
				// The lzx directory is optional; leaving it null makes createBaseline skip the
				// OpenLaszlo parse.
				if (new File(lobtoolsProjectDirectory, "WebContent/WEB-INF/src/lzx").isDirectory())
					sourceLzxDirectory = new File(lobtoolsProjectDirectory, "WebContent/WEB-INF/src/lzx");
				else
					sourceLzxDirectory = null;

				// The definition directory is the only project subdirectory that is required; its
				// absence stops the run.
				sourceDefinitionDirectory = new File(lobtoolsProjectDirectory, "WebContent/config");
				if (!sourceDefinitionDirectory.isDirectory()) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, sourceDefinitionDirectory + " is not a directory.");
					error = true;
				}

				// Images are searched in the same lzx source tree as the OpenLaszlo files.
				if (new File(lobtoolsProjectDirectory, "WebContent/WEB-INF/src/lzx").isDirectory())
					sourceImageDirectory = new File(lobtoolsProjectDirectory, "WebContent/WEB-INF/src/lzx");
				else
					sourceImageDirectory = null;

				if (new File(lobtoolsProjectDirectory, "WebContent/jsp").isDirectory())
					sourceJspDirectory = new File(lobtoolsProjectDirectory, "WebContent/jsp");
				else
					sourceJspDirectory = null;

				if (new File(lobtoolsProjectDirectory, "src").isDirectory())
					sourceResourceBundleDirectory = new File(lobtoolsProjectDirectory, "src");
				else
					sourceResourceBundleDirectory = null;

				if (new File(lobtoolsProjectDirectory, "WebContent/WEB-INF/config").isDirectory())
					sourceConfigDirectory = new File(lobtoolsProjectDirectory, "WebContent/WEB-INF/config");
				else
					sourceConfigDirectory = null;
			}

			// Checked again because the definition directory check may have set the error flag.
			if (!error) {
				try {
					MigrationConfiguration migrationConfiguration = new MigrationConfiguration();
					migrationConfiguration.setSourceLzxDirectory(sourceLzxDirectory);
					migrationConfiguration.setSourceDefinitionDirectory(sourceDefinitionDirectory);
					migrationConfiguration.setTargetDefinitionDirectory(new File(targetDirectory, "definitions"));
					migrationConfiguration.setSourceImageDirectory(sourceImageDirectory);
					migrationConfiguration.setSourceJspDirectory(sourceJspDirectory);
					migrationConfiguration.setSourceResourceBundleDirectory(sourceResourceBundleDirectory);
					migrationConfiguration.setSourceConfigDirectory(sourceConfigDirectory);

					// Directories are set before the configuration file is loaded, so loading runs
					// with the source and target locations already known.
					migrationConfiguration.loadConfiguration(configuration);

					GenerateBaselineUtility generateBaselineUtility = new GenerateBaselineUtility(migrationConfiguration, targetDirectory);
					generateBaselineUtility.createBaseline();

				} catch (Exception e) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
				}
			}
		} else {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
					"This utility expects three parameters: bootstrapConfigurationDirectory, lobtoolsProjectDirectory, targetDirectory");
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Creates a new utility.
	 * 
	 * @param migrationConfiguration The migration configuration.
	 * @param targetDirectory The target directory.
	 */
	public GenerateBaselineUtility(MigrationConfiguration migrationConfiguration, File targetDirectory) {
		String METHODNAME = "GenerateBaselineUtility(MigrationConfiguration migrationConfiguration, File targetDirectory)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object param[] = { migrationConfiguration, targetDirectory };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iMigrationConfiguration = migrationConfiguration;
		iTargetDirectory = targetDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Creates the baseline.
	 */
	public void createBaseline() {
		String METHODNAME = "createBaseline()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Parse open laszlo files.
		if (iMigrationConfiguration.getSourceLzxDirectory() != null) {
			OpenLaszloParser openLaszloParser = new OpenLaszloParser(iMigrationConfiguration, false);
			openLaszloParser.parse();
		}

		// Parse and resolve the definition files.
		DefinitionParser definitionParser = new DefinitionParser(iMigrationConfiguration);
		definitionParser.parse();
		// Parser and generator references are cleared as soon as each step finishes, so they can
		// be reclaimed before the next step runs.
		definitionParser = null;

		iMigrationConfiguration.resolveTypes();
		iMigrationConfiguration.executeAnalyzers();
		iMigrationConfiguration.executeTransposers();

		DefinitionToDefinitionGenerator definitionToDefinitionGenerator = new DefinitionToDefinitionGenerator(iMigrationConfiguration);
		definitionToDefinitionGenerator.generate();
		definitionToDefinitionGenerator = null;

		// Generate the new definition files.

		OpenLaszloToDefinitionGenerator openLaszloToDefinitionGenerator = new OpenLaszloToDefinitionGenerator(iMigrationConfiguration);
		openLaszloToDefinitionGenerator.generate();
		openLaszloToDefinitionGenerator = null;

		// If there are image, jsp, resource bundle and config directories,
		// generate an info file listing the baseline images, jsps, resource
		// bundles and config files.
		if (iMigrationConfiguration.getSourceImageDirectory() != null && iMigrationConfiguration.getSourceJspDirectory() != null && iMigrationConfiguration.getSourceResourceBundleDirectory() != null && iMigrationConfiguration.getSourceConfigDirectory() != null) {
			generateBaselineInfo();
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Generates baseline info.
	 */
	private void generateBaselineInfo() {
		String METHODNAME = "generateBaselineInfo()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// An existing BaselineInfo.xml in the target directory is overwritten.
		File file = new File(iTargetDirectory, "BaselineInfo.xml");
		file.getParentFile().mkdirs();

		FileOutputStream fileOutputStream = null;
		Writer writer = null;
		try {
			// Open the file.
			fileOutputStream = new FileOutputStream(file);
			// The writer's encoding must match the UTF-8 named in the XML declaration written
			// below.
			writer = new OutputStreamWriter(fileOutputStream, "UTF-8");

			// Write the file header.
			writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n");
			writer.write("<!--\n");
			writer.write(" =================================================================\n");
			writer.write("  Licensed Materials - Property of IBM\n\n");
			writer.write("  WebSphere Commerce\n\n");
			writer.write("  (C) Copyright IBM Corp. 2016 All Rights Reserved.\n\n");
			writer.write("  US Government Users Restricted Rights - Use, duplication or\n");
			writer.write("  disclosure restricted by GSA ADP Schedule Contract with\n");
			writer.write("  IBM Corp.\n");
			writer.write(" =================================================================\n");
			writer.write("-->\n");
			writer.write("<BaselineInfo>");

			// Write the image information.
			generateImages(writer, iMigrationConfiguration.getSourceImageDirectory());

			writer.write("\n");

			// Write the JSP information.
			generateJsps(writer, iMigrationConfiguration.getSourceJspDirectory());

			writer.write("\n");

			// Write the resource bundle information.
			generateResourceBundles(writer, iMigrationConfiguration.getSourceResourceBundleDirectory());

			writer.write("\n");

			// Write the merge configuration file information.
			generateConfigFiles(writer, iMigrationConfiguration.getSourceConfigDirectory());

			writer.write("\n</BaselineInfo>\n");

			// Close the file.
			writer.close();
			// Fields are nulled after a successful close so the finally block does not close them
			// a second time. After an exception they stay set and are closed there.
			writer = null;

			fileOutputStream.close();
			fileOutputStream = null;
		} catch (IOException ex) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ex.getMessage(), ex);
		} finally {
			// The writer is closed before the stream so buffered characters are flushed first.
			// Close failures are only logged.
			if (writer != null) {
				try {
					writer.close();
				} catch (Exception ex) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ex.getMessage(), ex);
				}
			}

			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (Exception ex) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ex.getMessage(), ex);
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Generates the JSP information for all the JSPs in the specified directory
	 * including its subdirectories.
	 * 
	 * @param writer The XML file writer.
	 * @param directory The JSP directory.
	 * @throws IOException if an error occurs while writing the information.
	 */
	private void generateJsps(Writer writer, File directory) throws IOException {
		String METHODNAME = "generateJsps(Writer writer, File directory)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object param[] = { writer, directory };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Process each JSP file in the directory.
		File[] files = directory.listFiles();
		if (files != null) {
			for (int index = 0; index < files.length; index++) {
				File file = files[index];
				if (file.isDirectory()) {
					// Process each sub-directory.
					generateJsps(writer, file);
				} else {
					// Generate the JSP file name.
					writer.write("\n\t<JspFile path=\"");
					writer.write(getRelativeFilePath(file, iMigrationConfiguration.getSourceJspDirectory()));
					writer.write("\"/>");
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Generates the image information for all the images in the specified
	 * directory including its subdirectories.
	 * 
	 * @param writer The XML file writer.
	 * @param directory The image directory.
	 * @throws IOException if an error occurs while writing the information.
	 */
	private void generateImages(Writer writer, File directory) throws IOException {
		String METHODNAME = "generateImages(Writer writer, File directory)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object param[] = { writer, directory };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Process each image file in the directory.
		File[] files = directory.listFiles();
		if (files != null) {
			for (int index = 0; index < files.length; index++) {
				File file = files[index];
				if (file.isDirectory()) {
					// Process each sub-directory.
					generateImages(writer, file);
				} else {
					// Only process image files.
					String name = file.getName();
					// The extension match is case-sensitive, so for example "LOGO.PNG" is skipped.
					if (name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".swf") || name.endsWith(".jpg")) {
						// Generate the image file name.
						writer.write("\n\t<ImageFile path=\"");
						writer.write(getRelativeFilePath(file, iMigrationConfiguration.getSourceImageDirectory()));
						writer.write("\"/>");
					}
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Generates the message information for all the message files in the
	 * specified directory including its subdirectories.
	 * 
	 * @param writer The XML file writer.
	 * @param directory The resource bundle directory.
	 * @throws IOException if an error occurs while writing the information.
	 */
	private void generateResourceBundles(Writer writer, File directory) throws IOException {
		String METHODNAME = "generateResourceBundles(Writer writer, File directory)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object param[] = { writer, directory };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Process each resource bundle file in the directory.
		File[] files = directory.listFiles();
		if (files != null) {
			for (int index = 0; index < files.length; index++) {
				File file = files[index];
				if (file.isDirectory()) {
					// Process each sub-directory.
					generateResourceBundles(writer, file);
				} else {
					// Only process properties files.
					String name = file.getName();
					if (name.endsWith(".properties")) {
						// Generate the resource bundle file name.
						writer.write("\n\t<ResourceBundleFile path=\"");
						writer.write(getRelativeFilePath(file, iMigrationConfiguration.getSourceResourceBundleDirectory()));
						writer.write("\"/>");
					}
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Generates the merge configuration file information for all the merge
	 * configuration files in the specified directory including its
	 * subdirectories.
	 * 
	 * @param writer The XML file writer.
	 * @param directory The configuration directory.
	 * @throws IOException if an error occurs while writing the information.
	 */
	private void generateConfigFiles(Writer writer, File directory) throws IOException {
		String METHODNAME = "generateConfigFiles(Writer writer, File directory)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object param[] = { writer, directory };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Process each configuration file in the directory.
		File[] files = directory.listFiles();
		if (files != null) {
			for (int index = 0; index < files.length; index++) {
				File file = files[index];
				if (file.isDirectory()) {
					// Process each sub-directory.
					generateConfigFiles(writer, file);
				} else {
					// Only process XML files.
					String name = file.getName();
					if (name.endsWith(".xml")) {
						// Generate the configuration file name.
						writer.write("\n\t<ConfigFile path=\"");
						writer.write(getRelativeFilePath(file, iMigrationConfiguration.getSourceConfigDirectory()));
						writer.write("\"/>");
					}
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Gets the file path of the file relative to the specified directory.
	 * 
	 * @param file The file.
	 * @param directory The directory.
	 * @return The file path of the file relative to the specified directory.
	 */
	private static String getRelativeFilePath(File file, File directory) {
		String relativeFilePath = file.getPath();
		if (file.getAbsolutePath().startsWith(directory.getAbsolutePath())) {
			int relativePathIndex = directory.getAbsolutePath().length() + 1;
			relativeFilePath = file.getAbsolutePath().substring(relativePathIndex);
		}
		// Backslashes are turned into forward slashes so entries are the same on every platform.
		relativeFilePath = relativeFilePath.replaceAll("\\\\", "/");

		return relativeFilePath;
	}
}
