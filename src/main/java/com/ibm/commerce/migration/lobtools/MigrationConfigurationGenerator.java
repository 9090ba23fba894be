/*
 * Writes a tree of XML configuration files from a migration configuration. The output is one
 * summary file, one file per class type, singleton type and definition, and one file per temporary
 * array, object or class instance type that those files reference. generate() empties the target
 * directory, then runs the writers in a fixed order. Each file gets the same preamble and closing
 * root tag, and helpers write the body, recursing through child instances and child definitions.
 * Writing a type reference queues temporary types in a shared pending set, which the last step
 * drains in rounds until no new type appears.
 */
package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MigrationConfigurationGenerator {


   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
   /**
    * Source class name passed to every logp, entering and exiting call in the class.
    */
   private static final String CLASSNAME = MigrationConfigurationGenerator.class.getName();
   /**
    * FINER enables the entry and exit traces. INFO marks the start and end of generate(). WARNING
    * records per-file I/O failures, failed deletions and unresolved declared types.
    */
   private static final transient Logger LOGGER = Logger.getLogger(MigrationConfigurationGenerator.class.getName());

   /**
    * Source of every type, definition, mapping, image and lookup that gets written. This class
    * only reads it, through getters and lookup methods such as resolveType, getTargetModuleName
    * and getClassTypeInfo.
    */
   private MigrationConfiguration iMigrationConfiguration;
   /**
    * Root of the output tree. generate() empties it first, and every written file lies directly in
    * it or in a subdirectory: classes, singletons, definitions, objectTypes, arrayTypes or
    * classInstances.
    */
   private File iTargetConfigurationDirectory;
   /**
    * Pending temporary types, collected while type references are written. Both
    * writeReferencedType methods add to it. The temporary-type step replaces it with a fresh set
    * each round and stops once a round leaves it empty, so it is empty again after generate()
    * returns normally.
    */
   private Set<JavaScriptTypeInfo> iReferencedTemporaryTypes = new HashSet<JavaScriptTypeInfo>();


   /**
    * Create the configuration generator to generate configuration information
    * from the specified migration configuration to the specified directory.
    *
    * @param migrationConfiguration  MigrationConfiguration object
    * @param targetConfigurationDirectory target mirror directory
    */
   public MigrationConfigurationGenerator(MigrationConfiguration migrationConfiguration, File targetConfigurationDirectory) {
      // Only stores the two references. No validation and no file access happen here; all work
      // waits until generate() is called.
      final String METHODNAME = "MigrationConfigurationGenerator(MigrationConfiguration migrationConfiguration, File targetConfigurationDirectory)";
      // The isLoggable guard avoids building the parameter array when FINER tracing is off. Most
      // methods repeat this entering and exiting pattern around their real work.
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {migrationConfiguration, targetConfigurationDirectory};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }
      iMigrationConfiguration = migrationConfiguration;
      iTargetConfigurationDirectory = targetConfigurationDirectory;
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate configuration information to the mirror configuration directory.
    */
   public void generate() {
      final String METHODNAME = "generate()";
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // From here each generation step opens and closes its own files, so an I/O failure in one
      // file is logged and the remaining steps still run.
      LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "migration configuration generator start");

      // Delete existing content in the target directory
      deleteDirectory(iTargetConfigurationDirectory);

      // Order matters. The class, singleton and temporary-type writers call writeReferencedType or
      // writeReferencedTypes, which fill iReferencedTemporaryTypes. The temporary-type step
      // therefore has to run last to see every reference the earlier files queued. The summary and
      // definition files write no type references and add nothing to that set.
      generateMigrationConfigurationFile();
      generateClassConfigurationFiles();
      generateSingletonConfigurationFiles();
      generateDefinitionConfigurationFiles();
      // Generating a temporary type file can itself queue further temporary types. This step keeps
      // looping until none are left, so nothing after it needs to look at the pending set.
      generateTemporaryTypeConfigurationFiles();

      LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "migration configuration generator end");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Delete the contents of the directory.
    *
    * @param directory directory
    */
   private static void deleteDirectory(File directory) {
      final String METHODNAME = "deleteDirectory(File directory)";
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // listFiles returns null when the path does not exist or is not a directory, so a missing
      // target directory is skipped; the later mkdirs calls create it. Only the contents are
      // removed: the top-level call never deletes the directory it was given.
      File[] files = directory.listFiles();
      if (files != null) {
         for (int i = 0; i < files.length; i++) {
            File file = files[i];
            // Recursing first empties a subdirectory before its own delete is attempted, because
            // File.delete removes a directory only when it is empty.
            if (file.isDirectory()) {
                deleteDirectory(file);
            }
            // A thrown exception, such as a SecurityException from delete, is logged as a warning
            // and the loop goes on to the next entry, so one entry that cannot be removed does not
            // stop the clean-up.
            try {
               file.delete();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate class configuration files.
    */
   private void generateClassConfigurationFiles() {
      final String METHODNAME = "generateClassConfigurationFiles()";
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // One file per class type, written in the collection's iteration order. Each file is opened
      // and closed independently, so a failed file is logged and the remaining types are still
      // written.
      Collection<JavaScriptTypeInfo> classTypes = iMigrationConfiguration.getClassTypes();
      for (JavaScriptTypeInfo classType: classTypes) {
         generateClassConfigurationFile(classType);
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate singleton configuration files.
    */
   private void generateSingletonConfigurationFiles() {
      final String METHODNAME = "generateSingletonConfigurationFiles()";
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // Same per-type pattern as the class files. Each file goes under singletons and carries the
      // singleton attributes, including registerId.
      Collection<JavaScriptTypeInfo> singletonTypes = iMigrationConfiguration.getSingletonTypes();
      for (JavaScriptTypeInfo singletonType: singletonTypes) {
         generateSingletonConfigurationFile(singletonType);
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate temporary type configuration files.
    */
   private void generateTemporaryTypeConfigurationFiles() {
      final String METHODNAME = "generateTemporaryTypeConfigurationFiles()";
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // Generate object, array, and class instance types that don't have entries
      // in the global pool.  Note that the generation of those types may cause
      // additional temporary types to be created.  This method will keep track of
      // which temporary types have already been generated in order to prevent generating
      // duplicates.  There is the possibility of infinite recursion because
      // objects could contain themselves redundantly.  For example,
      // var obj1 = {someobj:obj1};  // Infinite recursion
      //
      Set<JavaScriptTypeInfo> generatedTypes = new HashSet<JavaScriptTypeInfo>();
      // Round one starts from the types queued by the class and singleton files. Each later round
      // starts from whatever the previous round's writers queued.
      Set<JavaScriptTypeInfo> temporaryTypes = iReferencedTemporaryTypes;
      while (temporaryTypes.size() > 0) {
         // Reset set of referenced temporary types in preparation for generation
         // (generating the temporary types may cause additional (more levels of depth) temporary
         // types to be created
         iReferencedTemporaryTypes = new HashSet<JavaScriptTypeInfo>();

         // Generate configuration files for currently entered temporary types
         for (JavaScriptTypeInfo typeInfo: temporaryTypes) {
            // generatedTypes spans all rounds, so each temporary type is written at most once per
            // generate() call. For a self-referencing obj1: round one writes obj1 and re-queues
            // it, round two skips it and writes nothing, the new set stays empty and the loop
            // ends.
            if (!generatedTypes.contains(typeInfo)) {
               generatedTypes.add(typeInfo);
               // Array is tested before object, and object before class instance, so a type
               // reporting more than one kind gets only the first matching file. isTemporaryType
               // admits only these three kinds, so every queued type matches one branch.
               if (typeInfo.isArray()) {
                  generateArrayTypeConfigurationFile(typeInfo);
               }
               else if (typeInfo.isObject()) {
                  generateObjectTypeConfigurationFile(typeInfo);
               }
               else if (typeInfo.isClassInstance()) {
                  generateClassInstanceTypeConfigurationFile(typeInfo);
               }
            }
         }

         // Any new referenced temporary types will be processed in the next iteration
         temporaryTypes = iReferencedTemporaryTypes;
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate definition configuration files.
    */
   private void generateDefinitionConfigurationFiles() {
      final String METHODNAME = "generateDefinitionConfigurationFiles()";
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // Definition files are named by definition name, not type identifier. Their writer emits no
      // type references, so this step never adds temporary types.
      Collection<DefinitionInfo> definitions = iMigrationConfiguration.getDefinitions();
      for (DefinitionInfo definitionInfo: definitions) {
         generateDefinitionConfigurationFile(definitionInfo);
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate migration configuration file.
    */
   private void generateMigrationConfigurationFile() {
      final String METHODNAME = "generateMigrationConfigurationFile()";
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // The summary file is always MigrationConfiguration.xml directly under the target directory.
      // Its parent is the target directory itself, which mkdirs recreates if it was missing.
      File file = new File(iTargetConfigurationDirectory, "MigrationConfiguration.xml");
      file.getParentFile().mkdirs();  // ensure parent directory exists

      FileOutputStream fileOutputStream = null;
      Writer writer = null;
      try {
         fileOutputStream = new FileOutputStream(file);
         writer = new OutputStreamWriter(fileOutputStream, "UTF-8"); // use UTF-8 to ensure 8-bit data is written correctly

         // Sections are written in a fixed order. Every entry begins with a newline and a tab, so
         // the extra newline between sections leaves one blank line between groups. An empty
         // section writes no entries, but its separator newline is still written.
         generatePreamble(writer);
         generatePackageMappings(writer);
         writer.write("\n");
         generateCmcConfigVariables(writer);
         writer.write("\n");
         generateExemptLzxFiles(writer);
         writer.write("\n");
         generateImages(writer);
         generateClosing(writer);

         // Closing the writer flushes its encoder buffer into the stream before the stream closes.
         // Each reference is set to null after a successful close so the finally block does not
         // close it a second time.
         writer.close();  writer = null;
         fileOutputStream.close();  fileOutputStream = null;
      }
      catch (IOException exception) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
      }
      finally {
         // Non-null references here mean the try block did not finish. Closing the writer also
         // closes the underlying stream. The stream is still closed separately because the writer
         // may never have been created.
         if (writer != null) {
            try {
               writer.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
         if (fileOutputStream != null) {
            try {
               fileOutputStream.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate class configuration file for the specified type.
    *
    * @param typeInfo  JavaScriptTypeInfo object
    */
   private void generateClassConfigurationFile(JavaScriptTypeInfo typeInfo) {
      final String METHODNAME = "generateClassConfigurationFile(JavaScriptTypeInfo typeInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {typeInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // File names come from getIdentifier, not from the class name written inside the file;
      // identifier a gives classes/a.xml. FileOutputStream truncates an existing file, so two
      // class types with the same identifier leave only the later one's content.
      File file = new File(iTargetConfigurationDirectory, new StringBuilder("classes/").append(typeInfo.getIdentifier()).append(".xml").toString());
      file.getParentFile().mkdirs();  // ensure parent directory exists

      FileOutputStream fileOutputStream = null;
      Writer writer = null;
      try {
         fileOutputStream = new FileOutputStream(file);
         writer = new OutputStreamWriter(fileOutputStream, "UTF-8"); // use UTF-8 to ensure 8-bit data is written correctly

         // Same frame as the summary file: the preamble opens the root element, the body adds one
         // ClassTypeInfo element, and the closing ends the root. Failures are handled as in
         // generateMigrationConfigurationFile.
         generatePreamble(writer);
         generateClassTypeInfo(writer, typeInfo);
         generateClosing(writer);

         writer.close();  writer = null;
         fileOutputStream.close();  fileOutputStream = null;
      }
      catch (IOException exception) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
      }
      finally {
         if (writer != null) {
            try {
               writer.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
         if (fileOutputStream != null) {
            try {
               fileOutputStream.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate singleton configuration file for the specified type.
    *
    * @param typeInfo  JavaScriptTypeInfo object
    */
   private void generateSingletonConfigurationFile(JavaScriptTypeInfo typeInfo) {
      final String METHODNAME = "generateSingletonConfigurationFile(JavaScriptTypeInfo typeInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {typeInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Named by identifier under singletons; identifier s gives singletons/s.xml, and a repeated
      // identifier overwrites the earlier file.
      File file = new File(iTargetConfigurationDirectory, new StringBuilder("singletons/").append(typeInfo.getIdentifier()).append(".xml").toString());
      file.getParentFile().mkdirs();  // ensure parent directory exists

      FileOutputStream fileOutputStream = null;
      Writer writer = null;
      try {
         fileOutputStream = new FileOutputStream(file);
         writer = new OutputStreamWriter(fileOutputStream, "UTF-8"); // use UTF-8 to ensure 8-bit data is written correctly

         generatePreamble(writer);
         // Writing the singleton body can queue temporary types through its base type and through
         // the type references in its children.
         generateSingletonTypeInfo(writer, typeInfo);
         generateClosing(writer);

         writer.close();  writer = null;
         fileOutputStream.close();  fileOutputStream = null;
      }
      catch (IOException exception) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
      }
      finally {
         if (writer != null) {
            try {
               writer.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
         if (fileOutputStream != null) {
            try {
               fileOutputStream.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate object type configuration for the specified object type.
    *
    * @param typeInfo  JavaScriptTypeInfo object
    */
   private void generateObjectTypeConfigurationFile(JavaScriptTypeInfo typeInfo) {
      final String METHODNAME = "generateObjectTypeConfigurationFile(JavaScriptTypeInfo typeInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {typeInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Called only from the temporary-type loop, which writes each object type at most once per
      // generate() call. Identifier o gives objectTypes/o.xml.
      File file = new File(iTargetConfigurationDirectory, new StringBuilder("objectTypes/").append(typeInfo.getIdentifier()).append(".xml").toString());
      file.getParentFile().mkdirs();  // ensure parent directory exists

      FileOutputStream fileOutputStream = null;
      Writer writer = null;
      try {
         fileOutputStream = new FileOutputStream(file);
         writer = new OutputStreamWriter(fileOutputStream, "UTF-8"); // use UTF-8 to ensure 8-bit data is written correctly

         generatePreamble(writer);
         // Writing the property types and children can queue more temporary types, which the loop
         // handles in a later round.
         generateObjectTypeInfo(writer, typeInfo);
         generateClosing(writer);

         writer.close();  writer = null;
         fileOutputStream.close();  fileOutputStream = null;
      }
      catch (IOException exception) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
      }
      finally {
         if (writer != null) {
            try {
               writer.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
         if (fileOutputStream != null) {
            try {
               fileOutputStream.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate array type configuration for the specified array type.
    *
    * @param typeInfo  JavaScriptTypeInfo object
    */
   private void generateArrayTypeConfigurationFile(JavaScriptTypeInfo typeInfo) {
      final String METHODNAME = "generateArrayTypeConfigurationFile(JavaScriptTypeInfo typeInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {typeInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Called only from the temporary-type loop. Identifier x gives arrayTypes/x.xml, and each
      // array type is written at most once per generate() call.
      File file = new File(iTargetConfigurationDirectory, new StringBuilder("arrayTypes/").append(typeInfo.getIdentifier()).append(".xml").toString());
      file.getParentFile().mkdirs();  // ensure parent directory exists

      FileOutputStream fileOutputStream = null;
      Writer writer = null;
      try {
         fileOutputStream = new FileOutputStream(file);
         writer = new OutputStreamWriter(fileOutputStream, "UTF-8"); // use UTF-8 to ensure 8-bit data is written correctly

         generatePreamble(writer);
         // Element types written here may themselves be temporary arrays or objects, which are
         // queued for the next round.
         generateArrayTypeInfo(writer, typeInfo);
         generateClosing(writer);

         writer.close();  writer = null;
         fileOutputStream.close();  fileOutputStream = null;
      }
      catch (IOException exception) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
      }
      finally {
         if (writer != null) {
            try {
               writer.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
         if (fileOutputStream != null) {
            try {
               fileOutputStream.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate class instance type configuration for the specified
    * class instance type.
    *
    * @param typeInfo  JavaScriptTypeInfo object
    */
   private void generateClassInstanceTypeConfigurationFile(JavaScriptTypeInfo typeInfo) {
      final String METHODNAME = "generateClassInstanceTypeConfigurationFile(JavaScriptTypeInfo typeInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {typeInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Reached only for class instances that isTemporaryType accepted: no parent type and no
      // class type registered under the same identifier.
      File file = new File(iTargetConfigurationDirectory, new StringBuilder("classInstances/").append(typeInfo.getIdentifier()).append(".xml").toString());
      file.getParentFile().mkdirs();  // ensure parent directory exists

      FileOutputStream fileOutputStream = null;
      Writer writer = null;
      try {
         fileOutputStream = new FileOutputStream(file);
         writer = new OutputStreamWriter(fileOutputStream, "UTF-8"); // use UTF-8 to ensure 8-bit data is written correctly

         generatePreamble(writer);
         // The base type written here is queued if it is temporary, so it gets its own file in a
         // later round.
         generateClassInstanceTypeInfo(writer, typeInfo);
         generateClosing(writer);

         writer.close();  writer = null;
         fileOutputStream.close();  fileOutputStream = null;
      }
      catch (IOException exception) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
      }
      finally {
         if (writer != null) {
            try {
               writer.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
         if (fileOutputStream != null) {
            try {
               fileOutputStream.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate definition configuration file for the specified definition.
    *
    * @param definitionInfo  DefinitionInfo object
    */
   private void generateDefinitionConfigurationFile(DefinitionInfo definitionInfo) {
      final String METHODNAME = "generateDefinitionConfigurationFile(DefinitionInfo definitionInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {definitionInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Names come from getDefinitionName. A name containing a path separator nests the file in a
      // further directory, which the mkdirs call below creates.
      File file = new File(iTargetConfigurationDirectory, new StringBuilder("definitions/").append(definitionInfo.getDefinitionName()).append(".xml").toString());
      file.getParentFile().mkdirs();  // ensure parent directory exists

      FileOutputStream fileOutputStream = null;
      Writer writer = null;
      try {
         fileOutputStream = new FileOutputStream(file);
         writer = new OutputStreamWriter(fileOutputStream, "UTF-8"); // use UTF-8 to ensure 8-bit data is written correctly

         generatePreamble(writer);
         // The definition body recurses into child definitions but writes no type references.
         generateDefinitionInfo(writer, definitionInfo);
         generateClosing(writer);

         writer.close();  writer = null;
         fileOutputStream.close();  fileOutputStream = null;
      }
      catch (IOException exception) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
      }
      finally {
         if (writer != null) {
            try {
               writer.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
         if (fileOutputStream != null) {
            try {
               fileOutputStream.close();
            }
            catch (Exception exception) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, exception.getMessage(), exception);
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



/**
    * Generate XML preamble information.
    *
    * @param writer  Writer
    */
   private void generatePreamble(Writer writer) throws IOException {
      final String METHODNAME = "generatePreamble(Writer writer)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Every generated file starts with this XML declaration, a fixed comment block and the
      // opening root tag. The root tag has no trailing newline, so each body element begins with
      // its own newline.
      writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n");
      writer.write("<!--\n");
      writer.write(" =================================================================\n");
      writer.write("  Licensed Materials - Property of IBM\n\n");
      writer.write("  WebSphere Commerce\n\n" );
      writer.write("  (C) Copyright IBM Corp. 2016 All Rights Reserved.\n\n");
      writer.write("  US Government Users Restricted Rights - Use, duplication or\n" );
      writer.write("  disclosure restricted by GSA ADP Schedule Contract with\n" );
      writer.write("  IBM Corp.\n" );
      writer.write(" =================================================================\n" );
      writer.write("-->\n");
      writer.write("<MigrationConfiguration>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate XML closing information.
    *
    * @param writer  Writer object
    */
   private void generateClosing(Writer writer) throws IOException {
      final String METHODNAME = "generateClosing(Writer writer)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Pairs with generatePreamble. The leading newline ends the last body line, so the closing
      // root tag sits on its own line, also when the body is empty.
      writer.write("\n</MigrationConfiguration>\n");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate package mappings information.
    *
    * @param writer  Writer object
    */
   private void generatePackageMappings(Writer writer) throws IOException {
      final String METHODNAME = "generatePackageMappings(Writer writer)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Each mapping becomes one self-closing PackageMapping element with three attributes,
      // written in the set's iteration order.
      Set<MigrationConfiguration.PackageMapping> packageMappings = iMigrationConfiguration.getPackageMappings();
      for (MigrationConfiguration.PackageMapping packageMapping: packageMappings) {
         writer.write("\n\t<PackageMapping olLocation=\"");
         writer.write(packageMapping.getOlLocation());
         writer.write("\" olPackage=\"");
         writer.write(packageMapping.getOlPackage());
         writer.write("\" targetPackage=\"");
         writer.write(packageMapping.getTargetPackage());
         writer.write("\"/>");
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate CMC config variable information.
    *
    * @param writer  Writer object
    */
   private void generateCmcConfigVariables(Writer writer) throws IOException {
      final String METHODNAME = "generateCmcConfigVariables(Writer writer)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Each variable name becomes one CMCConfigVariable element whose only attribute is the name.
      Set<String> cmcConfigVariables = iMigrationConfiguration.getCmcConfigVariables();
      for (String cmcConfigVariable: cmcConfigVariables) {
         writer.write("\n\t<CMCConfigVariable olName=\"");
         writer.write(cmcConfigVariable);
         writer.write("\"/>");
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate exempt Lzx File information.
    *
    * @param writer  Writer object
    */
   private void generateExemptLzxFiles(Writer writer) throws IOException {
      final String METHODNAME = "generateExemptLzxFiles(Writer writer)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Each exempt file is written relative to the source LZX directory. With source directory
      // /src, the file /src/a/b.lzx is written as a/b.lzx.
      Set<File> exemptLzxFiles = iMigrationConfiguration.getExemptLzxFiles();
      for (File exemptLzxFile: exemptLzxFiles) {
         writer.write("\n\t<ExemptLzxFile file=\"");
         writer.write(getRelativeFilePath(exemptLzxFile, iMigrationConfiguration.getSourceLzxDirectory()));
         writer.write("\"/>");
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate image information.
    *
    * @param writer  Writer object
    */
   private void generateImages(Writer writer) throws IOException {
      final String METHODNAME = "generateImages(Writer writer)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Only the map's values are written. Each ImageInfo yields one element carrying its image
      // name, and the map keys are not used.
      Collection<ImageInfo> images = iMigrationConfiguration.getImages().values();
      for (ImageInfo imageInfo: images) {
         writer.write("\n\t<ImageInfo name=\"");
         writer.write(imageInfo.getImageName());
         writer.write("\"/>");
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate class type information.
    *
    * @param writer    Writer object
    * @param typeInfo  JavaScriptTypeInfo object
    */
   private void generateClassTypeInfo(Writer writer, JavaScriptTypeInfo typeInfo) throws IOException {
      final String METHODNAME = "generateClassTypeInfo(Writer writer, JavaScriptTypeInfo typeInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, typeInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // olName comes from getClassName, while the file name was built from getIdentifier, so the
      // two can differ.
      writer.write("\n\t<ClassTypeInfo olName=\"");
      writer.write(typeInfo.getClassName());
      writer.write("\"");

      if (typeInfo.getTargetName() != null) {
         writer.write(" targetName=\"");
         writer.write(typeInfo.getTargetName());
         writer.write("\"");
      }
      // Optional attributes are written only when they add information: targetName and
      // targetModuleName when non-null, isPredefinedType only when true.
      String targetModuleName = iMigrationConfiguration.getTargetModuleName(typeInfo);
      if (targetModuleName != null) {
         writer.write(" targetModuleName=\"");
         writer.write(targetModuleName);
         writer.write("\"");
      }
      if (iMigrationConfiguration.isPredefinedType(typeInfo)) {
         writer.write(" isPredefinedType=\"true\"");
      }
      if (typeInfo.getBaseType() != null) {
         writer.write(" baseType=\"");
         // A temporary base type is queued here and later gets its own file under the matching
         // temporary-type directory.
         writeReferencedType(writer, typeInfo.getBaseType());
         writer.write("\"");
      }
      if (!typeInfo.getPort()) {  // default is true
         writer.write(" port=\"false\"");
      }
      // Compared by reference, so only the exact object the configuration returns as root
      // component class gets this flag, not an equal copy.
      if (typeInfo == iMigrationConfiguration.getRootComponentClass()) {
         writer.write(" rootComponentClass=\"true\"");
      }
      File targetFile = iMigrationConfiguration.getTargetFile(typeInfo);
      if (targetFile != null) {
         writer.write(" targetFile=\"");
         // The target file path is made relative to the target definition directory. A file
         // outside it keeps its own path, with backslashes turned into slashes.
         writer.write(getRelativeFilePath(targetFile, iMigrationConfiguration.getTargetDefinitionDirectory()));
         writer.write("\"");
      }
      writer.write(">");
      // Children start at indent level 2, one level inside this element. Nested child instances
      // add one level each.
      generateTypeInfoChildren(writer, typeInfo, 2);
      writer.write("\n\t</ClassTypeInfo>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate singleton type information.
    *
    * @param writer    Writer object
    * @param typeInfo  JavaScriptTypeInfo object
    */
   private void generateSingletonTypeInfo(Writer writer, JavaScriptTypeInfo typeInfo) throws IOException {
      final String METHODNAME = "generateSingletonTypeInfo(Writer writer, JavaScriptTypeInfo typeInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, typeInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      writer.write("\n\t<SingletonTypeInfo olName=\"");
      // Unlike class types, the singleton's olName is its identifier, the same value used for its
      // file name.
      writer.write(typeInfo.getIdentifier());
      writer.write("\"");

      if (typeInfo.getTargetName() != null) {
         writer.write(" targetName=\"");
         writer.write(typeInfo.getTargetName());
         writer.write("\"");
      }
      String targetModuleName = iMigrationConfiguration.getTargetModuleName(typeInfo);
      if (targetModuleName != null) {
         writer.write(" targetModuleName=\"");
         writer.write(targetModuleName);
         writer.write("\"");
      }
      if (iMigrationConfiguration.isPredefinedType(typeInfo)) {
         writer.write(" isPredefinedType=\"true\"");
      }
      if (typeInfo.getBaseType() != null) {
         writer.write(" baseType=\"");
         // The singleton base type goes through writeReferencedType, so a temporary base type is
         // queued for its own file.
         writeReferencedType(writer, typeInfo.getBaseType());
         writer.write("\"");
      }
      if (!typeInfo.getPort()) {  // default is true
         writer.write(" port=\"false\"");
      }
      // registerId is written only when the configuration reports the singleton's id as
      // registered. Otherwise the attribute is omitted.
      if (iMigrationConfiguration.isRegisteredSingletonId(typeInfo)) {
         writer.write(" registerId=\"true\"");
      }
      writer.write(">");
      generateTypeInfoChildren(writer, typeInfo, 2);
      writer.write("\n\t</SingletonTypeInfo>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate object type information.
    *
    * @param writer    Writer object
    * @param typeInfo  JavaScriptTypeInfo object
    */
   private void generateObjectTypeInfo(Writer writer, JavaScriptTypeInfo typeInfo) throws IOException {
      final String METHODNAME = "generateObjectTypeInfo(Writer writer, JavaScriptTypeInfo typeInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, typeInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      writer.write("\n\t<ObjectTypeInfo id=\"");
      writer.write(typeInfo.getIdentifier());
      writer.write("\"");

      // A null or empty property-type set omits the attribute. Otherwise the identifiers are
      // written sorted and comma-separated, and temporary ones are queued.
      Set<JavaScriptTypeInfo> objectPropertyTypes = typeInfo.getObjectPropertyTypes();
      if ((objectPropertyTypes != null) && (objectPropertyTypes.size() > 0)) {
         writer.write(" propertyType=\"");
         writeReferencedTypes(writer, objectPropertyTypes);
         writer.write("\"");
      }
      writer.write(">");
      generateTypeInfoChildren(writer, typeInfo, 2);
      writer.write("\n\t</ObjectTypeInfo>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate array type information.
    *
    * @param writer    Writer object
    * @param typeInfo  JavaScriptTypeInfo object
    */
   private void generateArrayTypeInfo(Writer writer, JavaScriptTypeInfo typeInfo) throws IOException {
      final String METHODNAME = "generateArrayTypeInfo(Writer writer, JavaScriptTypeInfo typeInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, typeInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      writer.write("\n\t<ArrayTypeInfo id=\"");
      writer.write(typeInfo.getIdentifier());
      writer.write("\"");

      // Same rule as object property types: the attribute is written only for a non-empty set, as
      // a sorted, comma-separated identifier list.
      Set<JavaScriptTypeInfo> arrayElementTypes = typeInfo.getArrayElementTypes();
      if ((arrayElementTypes != null) && (arrayElementTypes.size() > 0)) {
         writer.write(" elementType=\"");
         writeReferencedTypes(writer, arrayElementTypes);
         writer.write("\"");
      }
      writer.write(">");
      generateTypeInfoChildren(writer, typeInfo, 2);
      writer.write("\n\t</ArrayTypeInfo>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate class instance type information.
    *
    * @param writer    Writer object
    * @param typeInfo  JavaScriptTypeInfo object
    */
   private void generateClassInstanceTypeInfo(Writer writer, JavaScriptTypeInfo typeInfo) throws IOException {
      final String METHODNAME = "generateClassInstanceTypeInfo(Writer writer, JavaScriptTypeInfo typeInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, typeInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      writer.write("\n\t<ClassInstanceTypeInfo id=\"");
      writer.write(typeInfo.getIdentifier());
      writer.write("\"");

      // Class instances carry only an optional base type besides their id. Members follow as
      // children.
      if (typeInfo.getBaseType() != null) {
         writer.write(" baseType=\"");
         writeReferencedType(writer, typeInfo.getBaseType());
         writer.write("\"");
      }
      writer.write(">");
      generateTypeInfoChildren(writer, typeInfo, 2);
      writer.write("\n\t</ClassInstanceTypeInfo>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate child instance information.
    *
    * @param writer
    * @param typeInfo
    * @param indent
    * @throws IOException
    */
   private void generateChildInstanceInfo(Writer writer, JavaScriptTypeInfo typeInfo, int indent) throws IOException {
      final String METHODNAME = "generateChildInstanceInfo(Writer writer, JavaScriptTypeInfo typeInfo, int indent)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, typeInfo, indent};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Nested elements take their indent from DefinitionXmlUtil.writeIndent, so their depth
      // follows the recursion. Top-level elements instead start with a fixed tab.
      writer.write("\n");
      DefinitionXmlUtil.writeIndent(writer, indent);
      writer.write("<ChildInstanceInfo olName=\"");
      // olName comes from getName, not getIdentifier as for top-level types.
      writer.write(typeInfo.getName());
      writer.write("\"");
      if (typeInfo.getBaseType() != null) {
         writer.write(" baseType=\"");
         writeReferencedType(writer, typeInfo.getBaseType());
         writer.write("\"");
      }
      if (!typeInfo.getPort()) {  // default is true
         writer.write(" port=\"false\"");
      }
      writer.write(">");
      // Mutual recursion with generateTypeInfoChildren walks the child-instance tree, one indent
      // level per depth. It ends at instances with no child instances.
      generateTypeInfoChildren(writer, typeInfo, indent + 1);
      writer.write("\n");
      DefinitionXmlUtil.writeIndent(writer, indent);
      writer.write("</ChildInstanceInfo>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }




   /**
    * Generate information for children of the specified type.
    *
    * @param writer    Writer object
    * @param typeInfo  JavaScriptTypeInfo object
    * @param indent
    */
   private void generateTypeInfoChildren(Writer writer, JavaScriptTypeInfo typeInfo, int indent) throws IOException {
      final String METHODNAME = "generateTypeInfoChildren(Writer writer, JavaScriptTypeInfo typeInfo, int indent)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, typeInfo, indent};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Instance variables
      Set<String> instanceVariables = typeInfo.getInstanceVariables();
      for (String variableName: instanceVariables) {
         // Variables that are also child instances are skipped here because they are written later
         // as ChildInstanceInfo elements, so each appears once.
         if (!typeInfo.hasChildInstance(variableName)) {
            writer.write("\n");
            DefinitionXmlUtil.writeIndent(writer, indent);
            writer.write("<InstanceVariable olName=\"");
            writer.write(variableName);
            writer.write("\"");
            String targetName = typeInfo.getInstanceVariableTargetName(variableName);
            // targetName is written only when it differs from the variable name. Variable foo with
            // target foo writes no attribute; foo with target bar writes targetName="bar".
            if (!variableName.equals(targetName)) {
               writer.write(" targetName=\"");
               writer.write(targetName);
               writer.write("\"");
            }

            String type = typeInfo.getInstanceVariableDeclaredType(variableName);
            if (type != null) {
               // The declared type is a name resolved through the configuration. If it cannot be
               // resolved, a warning is logged and the type attribute is omitted, but the
               // InstanceVariable element is still written.
               JavaScriptTypeInfo resolvedType = iMigrationConfiguration.resolveType(type);
               if (resolvedType == null) {
                  LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("unable to resolve instance variable declared type ").append(type).toString());
               }
               else {
                  writer.write(" type=\"");
                  writeReferencedType(writer, resolvedType);
                  writer.write("\"");
               }
            }

            // Types inferred for the variable, as opposed to the declared one. They are written as
            // a sorted list only when there are any.
            Set<JavaScriptTypeInfo> resolvedTypes = typeInfo.getInstanceVariableTypes(variableName);
            if ((resolvedTypes != null) && (resolvedTypes.size() > 0)) {
               writer.write(" resolvedTypes=\"");
               writeReferencedTypes(writer, resolvedTypes);
               writer.write("\"");
            }

            String targetType = typeInfo.getInstanceVariableTargetDeclaredType(variableName);
            if (targetType != null) {
               // Same resolve-or-warn rule as the declared type, applied to the declared target
               // type. An unresolved name omits only this attribute.
               JavaScriptTypeInfo resolvedType = iMigrationConfiguration.resolveType(targetType);
               if (resolvedType == null) {
                  LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("unable to resolve instance variable declared target type ").append(targetType).toString());
               }
               else {
                  writer.write(" targetType=\"");
                  writeReferencedType(writer, resolvedType);
                  writer.write("\"");
               }
            }

            Set<JavaScriptTypeInfo> resolvedTargetTypes = typeInfo.getInstanceVariableTargetTypes(variableName);
            if ((resolvedTargetTypes != null) && (resolvedTargetTypes.size() > 0)) {
               writer.write(" resolvedTargetTypes=\"");
               writeReferencedTypes(writer, resolvedTargetTypes);
               writer.write("\"");
            }
            // deferLoad and portValue are written only when they differ from their defaults, false
            // and true, so most variables carry neither.
            if (typeInfo.getInstanceVariableDeferLoad(variableName)) { // default is false
               writer.write(" deferLoad=\"true\"");
            }
            if (!typeInfo.getPortInstanceVariableValue(variableName)) { // default is true
               writer.write(" portValue=\"false\"");
            }
            writer.write("/>");
         }
      }

      // Event variables
      Set<String> events = typeInfo.getEvents();
      // Events follow all instance variables, one self-closing element each, in the set's
      // iteration order.
      for (String eventName: events) {
         writer.write("\n");
         DefinitionXmlUtil.writeIndent(writer, indent);
         writer.write("<Event olName=\"");
         writer.write(eventName);
         writer.write("\"/>");
      }

      // Methods
      Map<String, JavaScriptMethodInfo> methods = typeInfo.getMethods();
      // Methods, setters and handlers are written in that order, each group in its map's key-set
      // iteration order. Child instances come last.
      Set<String> methodNames = methods.keySet();
      for (String methodName: methodNames) {
         JavaScriptMethodInfo methodInfo = methods.get(methodName);
         generateMethodInfo(writer, methodInfo, indent);
      }

      // Setters
      Map<String, JavaScriptMethodInfo> setters = typeInfo.getSetters();
      Set<String> setterNames = setters.keySet();
      for (String setterName: setterNames) {
         JavaScriptMethodInfo setterInfo = setters.get(setterName);
         generateSetterInfo(writer, setterInfo, indent);
      }

      // Handlers
      Map<String, JavaScriptMethodInfo> handlers = typeInfo.getHandlers();
      Set<String> handlerNames = handlers.keySet();
      for (String handlerName: handlerNames) {
         JavaScriptMethodInfo handlerInfo = handlers.get(handlerName);
         generateHandlerInfo(writer, handlerInfo, indent);
      }

      // Child instances
      Map<String, JavaScriptTypeInfo> childInstances = typeInfo.getChildInstanceMap();
      Set<String> childInstanceIdentifiers = childInstances.keySet();
      // Child instances come after every other member, so each nested ChildInstanceInfo block
      // follows the variables, events and methods of its parent.
      for (String childInstanceIdentifier: childInstanceIdentifiers) {
         JavaScriptTypeInfo childInstanceInfo = childInstances.get(childInstanceIdentifier);
         generateChildInstanceInfo(writer, childInstanceInfo, indent);
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate method information for the specified method.
    *
    * @param writer      Writer object
    * @param methodInfo  JavaScriptMethodInfo object
    * @param indent
    */
   private void generateMethodInfo(Writer writer, JavaScriptMethodInfo methodInfo, int indent) throws IOException {
      final String METHODNAME = "generateMethodInfo(Writer writer, JavaScriptMethodInfo methodInfo, int indent)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, methodInfo, indent};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      writer.write("\n");
      DefinitionXmlUtil.writeIndent(writer, indent);
      writer.write("<MethodInfo olName=\"");
      writer.write(methodInfo.getMethodName());
      writer.write("\"");
      // targetName is written only when it differs from the method name. A method show mapped to
      // display writes targetName="display"; one mapped to show writes nothing.
      String targetName = methodInfo.getTargetMethodName();
      if (!methodInfo.getMethodName().equals(targetName)) {
         writer.write(" targetName=\"");
         writer.write(targetName);
         writer.write("\"");
      }
      if (!methodInfo.getPort()) {  // default is true
         writer.write(" port=\"false\"");
      }
      // returnType and targetReturnType are each written only for non-empty sets, as sorted
      // identifier lists; temporary types among them are queued.
      Set<JavaScriptTypeInfo> returnTypes = methodInfo.getReturnTypes();
      if ((returnTypes != null) && (returnTypes.size() > 0)) {
         writer.write(" returnType=\"");
         writeReferencedTypes(writer, returnTypes);
         writer.write("\"");
      }
      Set<JavaScriptTypeInfo> targetReturnTypes = methodInfo.getTargetReturnTypes();
      if ((targetReturnTypes != null) && (targetReturnTypes.size() > 0)) {
         writer.write(" targetReturnType=\"");
         writeReferencedTypes(writer, targetReturnTypes);
         writer.write("\"");
      }
      writer.write(">");
      // Arguments go one level deeper. Even with no arguments, the element gets separate open and
      // close tags, the close tag on its own indented line.
      writeArguments(writer, methodInfo, indent + 1);
      writer.write("\n");
      DefinitionXmlUtil.writeIndent(writer, indent);
      writer.write("</MethodInfo>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate method information for the specified handler.
    *
    * @param writer   Writer object
    * @param handlerInfo  JavaScriptMethodInfo object
    * @param indent
    */
   private void generateHandlerInfo(Writer writer, JavaScriptMethodInfo handlerInfo, int indent) throws IOException {
      final String METHODNAME = "generateHandlerInfo(Writer writer, JavaScriptMethodInfo handlerInfo, int indent)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, handlerInfo, indent};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      writer.write("\n");
      DefinitionXmlUtil.writeIndent(writer, indent);
      writer.write("<HandlerInfo olName=\"");
      writer.write(handlerInfo.getMethodName());
      writer.write("\"");
      // The event source is written from the expression fragment's toString and omitted when there
      // is none. Handlers carry no port or target attributes.
      if (handlerInfo.getHandlerEventSourceExpressionFragment() != null) {
         writer.write(" eventSource=\"");
         writer.write(handlerInfo.getHandlerEventSourceExpressionFragment().toString());
         writer.write("\"");
      }
      writer.write(">");
      writeArguments(writer, handlerInfo, indent + 1);
      writer.write("\n");
      DefinitionXmlUtil.writeIndent(writer, indent);
      writer.write("</HandlerInfo>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate method information for the specified setter.
    *
    * @param writer   Writer object
    * @param setterInfo  JavaScriptMethodInfo object
    * @param indent
    */
   private void generateSetterInfo(Writer writer, JavaScriptMethodInfo setterInfo, int indent) throws IOException {
      final String METHODNAME = "generateSetterInfo(Writer writer, JavaScriptMethodInfo setterInfo, int indent)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, setterInfo, indent};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      writer.write("\n");
      DefinitionXmlUtil.writeIndent(writer, indent);
      writer.write("<SetterInfo olName=\"");
      writer.write(setterInfo.getMethodName());
      writer.write("\"");
      // Unlike methods, the setter's target name is not compared with its own name. Any non-null
      // target name is written, even when the two are equal.
      if (setterInfo.getTargetMethodName() != null) {
         writer.write(" targetName=\"");
         writer.write(setterInfo.getTargetMethodName());
         writer.write("\"");
      }
      writer.write(">");
      writeArguments(writer, setterInfo, indent + 1);
      writer.write("\n");
      DefinitionXmlUtil.writeIndent(writer, indent);
      writer.write("</SetterInfo>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Write argument information for the arguments of the specified method to the writer.
    *
    * @param writer   Writer
    * @param methodInfo  JavaScriptMethodInfo
    */
   private void writeArguments(Writer writer, JavaScriptMethodInfo methodInfo, int indent) throws IOException {
      final String METHODNAME = "writeArguments(Writer writer, JavaScriptMethodInfo methodInfo, int indent)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, methodInfo, indent};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // A null argument list writes no Argument elements, but the caller still writes its open and
      // close tags.
      List<JavaScriptMethodInfo.Argument> arguments = methodInfo.getArguments();
      if (arguments != null) {
         for (JavaScriptMethodInfo.Argument argument: arguments) {
            writer.write("\n");
            DefinitionXmlUtil.writeIndent(writer, indent);
            writer.write("<Argument");
            if (argument.getName() != null) {
               writer.write(" olName=\"");
               writer.write(argument.getName());
               writer.write("\"");
            }
            if (!argument.getPort()) {  // default is true
               writer.write(" port=\"false\"");
            }
            Set<JavaScriptTypeInfo> types = argument.getTypes();
            // The type and targetType attributes are written whenever their set is non-null. An
            // empty set produces an empty value, for example type="".
            if (types != null) {
               writer.write(" type=\"");
               writeReferencedTypes(writer, types);
               writer.write("\"");
            }
            Set<JavaScriptTypeInfo> targetTypes = argument.getTargetTypes();
            if (targetTypes != null) {
               writer.write(" targetType=\"");
               writeReferencedTypes(writer, targetTypes);
               writer.write("\"");
            }
            writer.write("/>");
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Write list of referenced types to the writer.  While writing the
    * list, this method will keep track of any temporary object, array,
    * or class instance types that must be added to the global type pool.
    * After all files that reference types have been generated, the
    * calling method will iterate through the temporary objects, arrays,
    * and class instances as keys in order to generate corresponding
    * configuration files that do not exist in the global type pool.
    *
    * @param writer   Writer object
    * @param types  Set of JavaScriptTypeInfo objects
    */
   private void writeReferencedTypes(Writer writer, Set<JavaScriptTypeInfo> types) throws IOException {
      final String METHODNAME = "writeReferencedTypes(Writer writer, Set<JavaScriptTypeInfo> types)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, types};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // A TreeSet both sorts and collapses duplicates. Types with identifiers b, a and b are
      // written as a,b.
      Set<String> typeIdentifiers = new TreeSet<String>(); // use sorted set
      for (JavaScriptTypeInfo type: types) {
         // Every temporary type is queued, even when its identifier duplicates another in the
         // list, so each distinct object is considered by the temporary-type loop.
         if (isTemporaryType(type)) {
            iReferencedTemporaryTypes.add(type);
         }
         String identifier = type.getIdentifier();
         if (!typeIdentifiers.contains(identifier)) {
            typeIdentifiers.add(identifier);
         }
      }
      // The comma goes before every identifier except the first, so the list has no leading or
      // trailing comma and no spaces.
      boolean firstType = true;
      for (String identifier: typeIdentifiers) {
         typeIdentifiers.add(identifier);
         if (firstType) {
            firstType = false;
         }
         else {
            writer.write(",");
         }
         writer.write(identifier);
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Write reference to the specified type.  If the type is a
    * temporary object, array, or class instance, then keep track of it
    * so that we can generate a corresponding configuration file
    * after generating the file that references it.
    *
    * @param writer  Writer object
    * @param type    JavaScriptTypeInfo object
    */
   private void writeReferencedType(Writer writer, JavaScriptTypeInfo type) throws IOException {
      final String METHODNAME = "writeReferencedType(Writer writer, JavaScriptTypeInfo type)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, type};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // A single reference follows the same queueing rule as writeReferencedTypes, without sorting
      // or commas.
      if (isTemporaryType(type)) {
         iReferencedTemporaryTypes.add(type);
      }
      writer.write(type.getIdentifier());

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Returns whether the specified type is a temporary object, array, or class
    * instance -- types that are not stored in the type pool.
    *
    * @param type  JavaScriptTypeInfo object
    * @return true if the specified type is a temporary object, array, or class instance
    */
   private boolean isTemporaryType(JavaScriptTypeInfo type) {
      // Arrays and objects always count as temporary. A class instance counts only when it has no
      // parent type and no class type is registered under its identifier. A class instance whose
      // identifier names a known class is therefore not queued.
      if (type.isArray() || type.isObject() || (type.isClassInstance() && (type.getParentType() == null) && (iMigrationConfiguration.getClassTypeInfo(type.getIdentifier()) == null))) {
         return true;
      }
      return false;
   }



   /**
    * If the specified file lies under the specified directory, then this static utility method will
    * get its relative file path in relation to the specified directory.  Otherwise,
    * it will return the path of the file.
    *
    * @param file       relative or absolute file for which a relative file path is returned
    * @param directory  directory relative to which the file's relative path is determined
    * @return relative file path of the specified file
    */
   private static String getRelativeFilePath(File file, File directory) {
      // A file outside the directory is returned as given. Only its backslashes are converted.
      String relativeFilePath = file.getPath();
      // Both paths are made absolute before the comparison, so a relative file path also matches.
      // Directory /a/b (length 4) and file /a/b/c/d.lzx give index 5 and the result c/d.lzx.
      if (file.getAbsolutePath().startsWith(directory.getAbsolutePath())) {
         int relativePathIndex = directory.getAbsolutePath().length() + 1;  // add one to omit directory separator
         relativeFilePath = file.getAbsolutePath().substring(relativePathIndex);
      }
      return relativeFilePath.replaceAll("\\\\", "/"); // convert backslashes to forward slashes
   }



   /**
    * Generate definition information for the specified definition.
    * @param writer  Writer object
    * @param definitionInfo  DefinitionInfo object
    */
   private void generateDefinitionInfo(Writer writer, DefinitionInfo definitionInfo) throws IOException {
      final String METHODNAME = "generateDefinitionInfo(Writer writer, DefinitionInfo definitionInfo)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, definitionInfo};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // olName is the definition name, the same value used for the file name. The optional
      // attributes that follow are each written only when non-null.
      writer.write("\n\t<DefinitionInfo olName=\"");
      writer.write(definitionInfo.getDefinitionName());
      writer.write("\"");

      if (definitionInfo.getTargetName() != null) {
         writer.write(" targetName=\"");
         writer.write(definitionInfo.getTargetName());
         writer.write("\"");

      }
      if (definitionInfo.getModuleName() != null) {
         writer.write(" moduleName=\"");
         writer.write(definitionInfo.getModuleName());
         writer.write("\"");
      }
      if (definitionInfo.getLocalName() != null) {
         writer.write(" localName=\"");
         writer.write(definitionInfo.getLocalName());
         writer.write("\"");
      }

      if (definitionInfo.getDefinitionNameRegistryKey() != null) {
         writer.write(" definitionNameRegistryKey=\"");
         writer.write(definitionInfo.getDefinitionNameRegistryKey());
         writer.write("\"");
      }
      writer.write(">");
      // A null collection writes no children. Otherwise each child definition is written at indent
      // level 2, inside this element.
      Collection<DefinitionInfo> childDefinitions = definitionInfo.getChildDefinitions();
      if (childDefinitions != null) {
         for (DefinitionInfo childDefinitionInfo: childDefinitions) {
            generateChildDefinitionInfo(writer, childDefinitionInfo, 2);
         }
      }
      writer.write("\n\t</DefinitionInfo>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }



   /**
    * Generate child definition information for the specified child definition.
    *
    * @param writer
    * @param definitionInfo
    * @throws IOException
    */
   private void generateChildDefinitionInfo(Writer writer, DefinitionInfo definitionInfo, int indent) throws IOException {
      final String METHODNAME = "generateChildDefinitionInfo(Writer writer, DefinitionInfo definitionInfo, int indent)";
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {writer, definitionInfo, indent};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      writer.write("\n");
      DefinitionXmlUtil.writeIndent(writer, indent);
      writer.write("<ChildDefinitionInfo olName=\"");
      writer.write(definitionInfo.getDefinitionName());      
      writer.write("\"");
      if (definitionInfo.getTargetName() != null) {
         writer.write(" targetName=\"");
         writer.write(definitionInfo.getTargetName());
         writer.write("\"");

      }
      writer.write(">");
      // Recursion goes one indent level deeper per generation and stops at definitions whose child
      // collection is null or empty.
      Collection<DefinitionInfo> childDefinitions = definitionInfo.getChildDefinitions();
      if (childDefinitions != null) {
         for (DefinitionInfo childDefinitionInfo: childDefinitions) {
            generateChildDefinitionInfo(writer, childDefinitionInfo, indent + 1);
         }
      }
      writer.write("\n");
      DefinitionXmlUtil.writeIndent(writer, indent);
      writer.write("</ChildDefinitionInfo>");

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


}
