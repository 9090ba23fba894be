package com.ibm.commerce.migration.lobtools;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Parses all legacy definition files in the source definition directory.
 */
public class DefinitionParser
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

   /**
    * Class Logging and Tracing Declarations
    */
   private static final String CLASSNAME = DefinitionParser.class.getName();

   private static final transient Logger LOGGER = Logger.getLogger(DefinitionParser.class.getName());

   /** Migration Configuration */
   private MigrationConfiguration iMigrationConfiguration;

   /** Flag as to whether restricted content should be parsed */
   private boolean iIncludeRestricted = true;

   /**
    * The constructor.
    * 
    * @param migrationConfiguration  The migration configuration.
    */
   public DefinitionParser(MigrationConfiguration migrationConfiguration)
   {
      final String METHODNAME = "DefinitionParser(MigrationConfiguration migrationConfiguration)"; //$NON-NLS-1$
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
   
   /**
    * The constructor.
    * 
    * @param migrationConfiguration  The migration configuration.
    * @param includeRestricted       Flag as to whether restricted content should be parsed.
    */
   public DefinitionParser(MigrationConfiguration migrationConfiguration, boolean includeRestricted)
   {
      final String METHODNAME = "DefinitionParser(MigrationConfiguration migrationConfiguration, boolean includeRestricted)"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
      {
         Object[] param =
         { migrationConfiguration, includeRestricted };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iMigrationConfiguration = migrationConfiguration;
      iIncludeRestricted = includeRestricted;

      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * Parses the source definition directory.
    */
   public void parse()
   {
      final String METHODNAME = "parse()"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // Start and end are logged at INFO regardless of the trace level, so a run shows the parse
      // boundaries in normal logs.
      LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Definition parse start"); //$NON-NLS-1$

      // Parsing starts with "cmc/extension" as the default target package; subdirectories and
      // files keep it unless the configuration maps them to another package.
      parseDirectory(iMigrationConfiguration.getSourceDefinitionDirectory(), "cmc/extension"); //$NON-NLS-1$

      LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Definition parse end"); //$NON-NLS-1$

      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * Parses a legacy definition directory and all sub-directories.
    * 
    * @param directory            The definition directory to parse.
    * @param currentTargetPackage The current target package.
    */
   private void parseDirectory(File directory, String currentTargetPackage)
   {
      final String METHODNAME = "parseDirectory(File directory, String currentTargetPackage)"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
      {
         Object[] param =
         { directory, currentTargetPackage };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // listFiles returns null when the path is not a readable directory, so a missing source
      // directory results in no parsing rather than an exception.
      File[] files = directory.listFiles();

      if (files != null)
      {
         for (int i = 0; i < files.length; i++)
         {
            File file = files[i];
            // The configured package for this entry, if any, replaces the inherited one for the
            // entry and, for a directory, everything beneath it.
            String newTargetPackage = iMigrationConfiguration.getTargetPackage(file);

            if (file.isDirectory())
            {
               parseDirectory(file, (newTargetPackage != null) ? newTargetPackage : currentTargetPackage);
            }
            else
            {
               // Only ".def" files are parsed. When restricted content is excluded, any file whose
               // path has a "restricted" directory segment is skipped; the separators on both
               // sides stop names that merely contain the word from matching.
               if (file.getName().endsWith(".def") && (iIncludeRestricted || !file.getPath().contains(File.separator + "restricted" + File.separator))) //$NON-NLS-1$ //$NON-NLS-2$
               {
                  // Each file gets a fresh handler carrying the resolved target package.
                  DefinitionContentHandler definitionContentHandler = new DefinitionContentHandler(iMigrationConfiguration, file, (newTargetPackage != null) ? newTargetPackage : currentTargetPackage);

                  DefinitionXmlUtil.parseXmlFile(file, definitionContentHandler);
               }
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
}
