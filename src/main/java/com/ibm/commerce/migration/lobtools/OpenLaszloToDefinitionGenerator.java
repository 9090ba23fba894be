package com.ibm.commerce.migration.lobtools;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class OpenLaszloToDefinitionGenerator
{
	static public final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Name of this class, primarily useful for tracing.
	private static final String CLASSNAME = OpenLaszloToDefinitionGenerator.class.getName();
	// Class level logger.
	private static final transient Logger LOGGER = Logger.getLogger(OpenLaszloToDefinitionGenerator.class.getName());

	private MigrationConfiguration iMigrationConfiguration;

	public OpenLaszloToDefinitionGenerator(MigrationConfiguration migrationConfiguration)
	{
		final String METHODNAME = "OpenLaszloToDefinitionGenerator(MigrationConfiguration migrationConfiguration)";

		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param =
			{ migrationConfiguration };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iMigrationConfiguration = migrationConfiguration;

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	public void generate()
	{
		final String METHODNAME = "generate";

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "OpenLaszlo to definition generator start");

		Set<File> lzxFiles = iMigrationConfiguration.getLzxFiles();

		// Each LZX file gets its own target file; a failure on one is logged and the loop goes on
		// with the next.
		for (File lzxFile : lzxFiles)
		{
			if (iMigrationConfiguration.isExemptLzxFile(lzxFile))
			{
				// If the file is exempt then skip it.
				continue;
			}
			else if (lzxFile.getPath().contains(File.separator + "restricted" + File.separator))
			{
				// Skip files in restricted directories.
				continue;
			}

			File targetDefinitionFile = iMigrationConfiguration.getTargetDefinitionFile(lzxFile);

			Writer writer = null;
			try
			{
				writer = DefinitionXmlUtil.getDefinitionFileWriter(targetDefinitionFile);
				DefinitionXmlUtil.parseXmlFile(lzxFile, new OpenLaszloToDefinitionGeneratorContentHandler(
						iMigrationConfiguration, lzxFile, writer));
				// The closing call also writes the end of the definition file, so it is made only
				// after a parse without exception; then writer is cleared so finally does not
				// close it twice.
				DefinitionXmlUtil.closeDefinitionFileWriter(writer);
				writer = null;
			}
			catch (IOException e)
			{
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
			}
			finally
			{
				// Reached only when writing or parsing failed, and closes the stream without the
				// closing content, so the target file is left unfinished.
				if (writer != null)
				{
					try
					{
						writer.close();
					}
					catch (IOException e)
					{
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
					}
				}
			}
		}

		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "OpenLaszlo to definition generater end");

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
