/*
 * Turns each Struts config file listed by the MigrationConfiguration into a Spring beans XML file
 * at the target path that the configuration maps it to. For each file, generate opens a UTF-8
 * writer on the target, and that writer has already received the preamble that opens the beans
 * element. It then parses the Struts file with a content handler that writes into the same writer,
 * and finally appends the closing tag and closes the writer. Preamble, handler output and closing
 * tag must follow that order to give well-formed XML. An IOException on one file is logged, and
 * the loop goes on with the next file.
 */
package com.ibm.commerce.migration.lobtools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StrutsConfigToSpringConfigGenerator
{
	static public final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Name of this class, primarily useful for tracing.
	private static final String CLASSNAME = StrutsConfigToSpringConfigGenerator.class.getName();
	// Class level logger.
	private static final transient Logger LOGGER = Logger.getLogger(StrutsConfigToSpringConfigGenerator.class.getName());

	/**
	 * Supplies the set of Struts files, decides which of them are skipped, and maps each one to
	 * its Spring target file.
	 */
	private MigrationConfiguration iMigrationConfiguration;

	public StrutsConfigToSpringConfigGenerator(MigrationConfiguration migrationConfiguration)
	{
		final String METHODNAME = "StrutsConfigToSpringConfigGenerator(MigrationConfiguration migrationConfiguration)";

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

		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Struts config to Spring config generator start");

		Set<File> strutsFiles = iMigrationConfiguration.getStrutsFiles();

		for (File strutsFile : strutsFiles)
		{
			// A restricted file gets no target file at all, not even an empty one.
			if (iMigrationConfiguration.isRestrictedStrutsFile(strutsFile))
			{
				// If the file is restricted then skip it.
				continue;
			}

			File targetSpringFile = iMigrationConfiguration.getTargetSpringFile(strutsFile);

			Writer writer = null;
			try
			{
				writer = getSpringConfigFileWriter(targetSpringFile);
				// The handler writes its bean definitions between the preamble already written and
				// the closing tag written next, sharing this single writer.
				DefinitionXmlUtil.parseXmlFile(strutsFile, new StrutsConfigToSpringConfigGeneratorContentHandler(
						strutsFile, writer));
				closeSpringConfigFileWriter(writer);
				// Clearing the reference tells the finally block that the writer is already
				// closed.
				writer = null;
			}
			catch (IOException e)
			{
				// Covers failures in opening, parsing, writing or closing; a target left by such a
				// failure keeps whatever was written up to that point.
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
			}
			finally
			{
				// The writer is non-null here only if an exception came after
				// getSpringConfigFileWriter returned and before closeSpringConfigFileWriter
				// finished, so this closes the stream without writing the closing tag.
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

		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Struts config to spring config generater end");

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Writes the XML declaration, a license comment and the opening beans tag with the Spring
	 * beans namespace and schema location, and leaves the beans element open for
	 * writeSpringConfigFileClosing to end.
	 */
	private static void writeSpringConfigFilePreamble(Writer writer) throws IOException
	{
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
		writer.write("<beans xmlns=\"http://www.springframework.org/schema/beans\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.springframework.org/schema/beans http://www.springframework.org/schema/beans/spring-beans.xsd\">");
	}

	/**
	 * Emits three controller bean definitions for Logon, Logout and ResolveIdentity wrapped in one
	 * XML comment, so they have no effect until someone removes the comment markers.
	 */
	private static void writeSpringExtensionFileComment(Writer writer) throws IOException
	{
		writer.write("\n\t<!--");
		writer.write("\n\t\tTo enable Single Sign On, uncomment the following Logon, Logout and ResolveIdentity controller configurations.");
		writer.write("\n\t-->");
		writer.write("\n\t<!--");
		writer.write("\n\t\t<bean id=\"/Logon\" class=\"com.ibm.commerce.foundation.client.lobtools.spring.AuthenticationClientLibraryController\">");
		writer.write("\n\t\t\t<property name=\"urlObject\" value=\"Person\"/>");
		writer.write("\n\t\t\t<property name=\"contextParameters\">");
		writer.write("\n\t\t\t\t<props>");
		writer.write("\n\t\t\t\t\t<prop key=\"channelId\">channelId</prop>");
		writer.write("\n\t\t\t\t</props>");
		writer.write("\n\t\t\t</property>");
		writer.write("\n\t\t\t<property name=\"clientLibrary\" value=\"com.ibm.commerce.member.facade.client.MemberFacadeClient\"/>");
		writer.write("\n\t\t\t<property name=\"clientLibraryMethod\" value=\"authenticatePassword\"/>");
		writer.write("\n\t\t\t<property name=\"aliasParameters\">");
		writer.write("\n\t\t\t\t<props>");
		writer.write("\n\t\t\t\t\t<prop key=\"password\">logonPassword</prop>");
		writer.write("\n\t\t\t\t</props>");
		writer.write("\n\t\t\t</property>");
		writer.write("\n\t\t\t<property name=\"generateLTPAToken\" value=\"true\"/>");
		writer.write("\n\t\t\t<property name=\"successView\" value=\"/jsp/commerce/shell/restricted/AuthenticationSuccess.jsp\"/>");
		writer.write("\n\t\t\t<property name=\"failureView\" value=\"/jsp/commerce/shell/restricted/AuthenticationFailed.jsp\"/>");
		writer.write("\n\t\t</bean>");

		writer.write("\n\t\t<bean id=\"/Logout\" class=\"com.ibm.commerce.foundation.client.lobtools.spring.AuthenticationClientLibraryController\">");
		writer.write("\n\t\t\t<property name=\"urlObject\" value=\"Person\"/>");
		writer.write("\n\t\t\t<property name=\"clientLibrary\" value=\"com.ibm.commerce.member.facade.client.MemberFacadeClient\"/>");
		writer.write("\n\t\t\t<property name=\"clientLibraryMethod\" value=\"logout\"/>");
		writer.write("\n\t\t\t<property name=\"removeLTPAToken\" value=\"true\"/>");
		writer.write("\n\t\t\t<property name=\"successView\" value=\"/jsp/commerce/foundation/restricted/Values.jsp\"/>");
		writer.write("\n\t\t\t<property name=\"failureView\" value=\"/jsp/commerce/shell/restricted/AuthenticationFailed.jsp\"/>");
		writer.write("\n\t\t</bean>");

		writer.write("\n\t\t<bean id=\"/ResolveIdentity\" class=\"com.ibm.commerce.foundation.client.lobtools.spring.AuthenticationClientLibraryController\">");
		writer.write("\n\t\t\t<property name=\"urlObject\" value=\"Person\"/>");
		writer.write("\n\t\t\t<property name=\"contextParameters\">");
		writer.write("\n\t\t\t\t<props>");
		writer.write("\n\t\t\t\t\t<prop key=\"channelId\">channelId</prop>");
		writer.write("\n\t\t\t\t</props>");
		writer.write("\n\t\t\t</property>");
		writer.write("\n\t\t\t<property name=\"clientLibrary\" value=\"com.ibm.commerce.member.facade.client.MemberFacadeClient\"/>");
		writer.write("\n\t\t\t<property name=\"clientLibraryMethod\" value=\"authenticateLTPA\"/>");
		writer.write("\n\t\t\t<property name=\"successView\" value=\"/jsp/commerce/shell/restricted/ResolveIdentitySuccess.jsp\"/>");
		writer.write("\n\t\t\t<property name=\"failureView\" value=\"/jsp/commerce/shell/restricted/ResolveIdentityFailed.jsp\"/>");
		writer.write("\n\t\t</bean>");
		writer.write("\n\t-->\n");
	}

	/**
	 * Must be the last write to the file, since it ends the beans element opened by the preamble.
	 */
	private static void writeSpringConfigFileClosing(Writer writer) throws IOException
	{
		writer.write("\n</beans>\n");
	}

	/**
	 * Generates Spring config Writer object. The generated Writer object is initialized with the standard licence attributes
	 * for Spring config XML file.
	 * 
	 * @param targetFile - The Spring config file to generate.
	 * @return Spring config Writer object that has already initialized with the standard licence attributes.
	 * @throws java.io.IOException - Occurs if there is a problem generating the file.
	 */
	private static Writer getSpringConfigFileWriter(File targetFile) throws IOException
	{
		final String METHODNAME = "getSpringConfigFileWriter(File targetFile)";

		if (LOGGER.isLoggable(Level.FINER))
		{
			Object[] param =
			{ targetFile };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Writer writer = null;

		// Creates any missing parent directories; the result of mkdirs is not checked, so a
		// directory that cannot be created shows up as a FileNotFoundException from the stream
		// below.
		targetFile.getParentFile().mkdirs();
		//The next two lines set the encoding of the .spring xml file to UTF-8
		FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
		// UTF-8 here matches the encoding the preamble declares.
		writer = new OutputStreamWriter(fileOutputStream, "UTF-8");		
		
		// Write the spring config file preamble.
		writeSpringConfigFilePreamble(writer);
		
		// Exact, case-sensitive name match; only a target named spring-extension.xml gets the
		// commented-out single sign-on block, placed straight after the opening beans tag.
		if (targetFile.getName().equals("spring-extension.xml"))
			writeSpringExtensionFileComment(writer);
			

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, writer);
		}

		// The caller owns the writer and has to finish it with closeSpringConfigFileWriter to get
		// a complete file.
		return writer;
	}

	/**
	 * Write the spring config writer file closing. Afterwards, close the Spring config writer object.
	 * 
	 * @param writer - Spring config Writer object
	 * @throws java.io.IOException - Occurs when there is a IO problem in writing the file.
	 */
	public static void closeSpringConfigFileWriter(Writer writer) throws IOException
	{
		final String METHODNAME = "closeSpringConfigFileWriter";

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Write the remain content of the file.
		writeSpringConfigFileClosing(writer);
		// Close the file.
		writer.close();

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
