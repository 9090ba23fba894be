/*
 * Regenerates the target definition tree from the source definition tree. generate first deletes
 * the whole target definition directory, then walks the source directory recursively. For each
 * ".def" file it opens a writer on the target file the configuration maps it to, and parses the
 * source through a content handler that writes to that writer. Directories named "restricted" are
 * not entered, and an I/O failure on one file is logged while the walk continues with the next.
 */
package com.ibm.commerce.migration.lobtools;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefinitionToDefinitionGenerator
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

   /**
    * Class Logging and Tracing Declarations
    */
   private static final String CLASSNAME = DefinitionToDefinitionGenerator.class.getName();

   private static final transient Logger LOGGER = Logger.getLogger(DefinitionToDefinitionGenerator.class.getName());

   /**
    * Compared case-sensitively with endsWith, so a file ending ".DEF" is not processed.
    */
   private static final String DEF_EXTENSION = ".def"; //$NON-NLS-1$

   /** Migration Configuration */
   private MigrationConfiguration iMigrationConfiguration;

   public DefinitionToDefinitionGenerator(MigrationConfiguration migrationConfiguration)
   {
      final String METHODNAME = "DefinitionToDefinitionGenerator(MigrationConfiguration migrationConfiguration)"; //$NON-NLS-1$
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
    * The delete has to come before the walk. Otherwise target files whose source file was removed
    * would survive from an earlier run.
    */
   public void generate()
   {
      final String METHODNAME = "generate"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "definition to definition generate start"); //$NON-NLS-1$

      // remove the target definition directory before regenerating
      MigrationUtility.deleteDirectory(iMigrationConfiguration.getTargetDefinitionDirectory());

      generateFromDirectory(iMigrationConfiguration.getSourceDefinitionDirectory());

      LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "definition to definition generate end"); //$NON-NLS-1$

      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * Recursion goes depth-first in the order listFiles returns entries, and that order is not
    * guaranteed.
    */
   private void generateFromDirectory(File sourceDirectory)
   {
      final String METHODNAME = "generateFromDirectory(File sourceDirectory)"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
      {
         Object[] param =
         { sourceDirectory };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // listFiles returns null when the path is not a directory or cannot be read, and the method
      // then does nothing.
      File[] files = sourceDirectory.listFiles();

      if (files != null)
      {
         for (int i = 0; i < files.length; i++)
         {
            File file = files[i];

            if (file.isDirectory())
            {
               // Matches the exact, case-sensitive name, so the whole subtree under any
               // "restricted" folder at any depth is skipped.
               if (!file.getName().equals("restricted")) //$NON-NLS-1$
               {
                  generateFromDirectory(file);
               }
            }
            else
            {
               if (file.getName().endsWith(DEF_EXTENSION))
               {
                  // The configuration alone decides where each output file goes.
                  File targetDefinitionFile = iMigrationConfiguration.getTargetDefinitionFile(file);
                  Writer writer = null;

                  try
                  {
                     // A failure here leaves writer null, so the finally block has nothing to
                     // close.
                     writer = DefinitionXmlUtil.getDefinitionFileWriter(targetDefinitionFile);

                     DefinitionXmlUtil.parseXmlFile(file, new DefinitionToDefinitionGeneratorContentHandler(iMigrationConfiguration, file, writer));

                     // Runs after parsing finishes and before the stream itself is closed.
                     DefinitionXmlUtil.closeDefinitionFileWriter(writer);

                     writer.close();
                     // Clearing the reference tells the finally block the writer is already
                     // closed, so it is not closed twice.
                     writer = null;
                  }
                  catch (IOException e)
                  {
                     // Only IOException is caught here. A runtime exception from parsing ends the
                     // whole walk, though the finally block still closes the writer.
                     LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
                  }
                  finally
                  {
                     // Non-null only when something failed after the writer was opened.
                     if (writer != null)
                     {
                        try
                        {
                           writer.close();
                        }
                        catch (Exception e)
                        {
                           LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
                        }
                     }
                  }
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
