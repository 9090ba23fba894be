/*
 * Command-line migration tool that checks five arguments, builds a MigrationConfiguration from
 * them, and runs one migration pass from a version 7 project into a version 8 project. main checks
 * the configuration path, the classpath baseline, both project directories and a temporary
 * directory, then checks a fixed set of subdirectories derived from them. It fills the
 * configuration with those directories, loads the configuration file and the baseline, and calls
 * migrate. migrate parses, generates, merges definitions and then copies JSPs, resource bundles,
 * XML configuration files and images, all through the one shared configuration. migrate clears
 * that configuration when it finishes, so each instance is meant to migrate once.
 */
package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.merge.DefinitionFileMerger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Migrates files.
 */
public class MigrationUtility
{
    /** Copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The name of this class. */
    private static final String CLASSNAME = MigrationUtility.class.getName();

    /** The logger. */
    private static final transient Logger LOGGER =
        Logger.getLogger(MigrationUtility.class.getName());

    /** Migration configuration. */
    private MigrationConfiguration iMigrationConfiguration = null;

    /**
     * Main.
     *
     * @param args The command line arguments.
     */
    public static void main(final String [] args)
    {
        // The name of this method.
        final String METHODNAME = "main(String [] args)";

        // The parameter array is built only when FINER is enabled. args is wrapped as a single
        // element, so the logger records the whole argument array as one parameter.
        if (LOGGER.isLoggable(Level.FINER))
        {
            Object [] param = { args };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // The exit code stays 0 on success. It becomes 1 for a wrong argument count or a failed
        // check, and -1 when loading or migrating throws.
        int exitCode = 0;

        // The count must be exactly five; four or six arguments both take the usage branch at the
        // end.
        if (args.length == 5)
        {
            // Each failed check logs a warning, sets this flag and carries on, so one run reports
            // every bad argument instead of stopping at the first.
            boolean error = false;

            // exists() is true for either a file or a directory, so both kinds pass this check;
            // the same File is later given to loadConfiguration.
            File configuration = new File(args[0]);

            if (!configuration.exists())
            {
                LOGGER.logp(
                    Level.WARNING,
                    CLASSNAME,
                    METHODNAME,
                    args[0] + " does not exist.");
                error = true;
            }

            // The baseline names a classpath prefix rather than a file system path: for an
            // argument "b1", the resource "b1/BaselineInfo.xml" must be visible to this class's
            // loader.
            String baseline = args[1];

            if (
                MigrationUtility.class.getClassLoader().getResource(
                    baseline + "/BaselineInfo.xml") == null)
            {
                LOGGER.logp(
                    Level.WARNING,
                    CLASSNAME,
                    METHODNAME,
                    args[1] + " is not a valid baseline.");
                error = true;
            }

            // The version 7 project must already be a directory; every source path below is
            // resolved against it.
            File v7LobtoolsProjectDirectory = new File(args[2]);

            if (!v7LobtoolsProjectDirectory.isDirectory())
            {
                LOGGER.logp(
                    Level.WARNING,
                    CLASSNAME,
                    METHODNAME,
                    args[2] + " is not a directory.");
                error = true;
            }

            // The version 8 project must already be a directory; the merge and copy targets below
            // are resolved against it.
            File v8LobtoolsProjectDirectory = new File(args[3]);

            if (!v8LobtoolsProjectDirectory.isDirectory())
            {
                LOGGER.logp(
                    Level.WARNING,
                    CLASSNAME,
                    METHODNAME,
                    args[3] + " is not a directory.");
                error = true;
            }

            // The temporary directory itself may be missing. It is rejected only when its parent
            // exists but is not a directory; for example, "out/tmp" fails when "out" is a regular
            // file. A bare name such as "tmp" has a null parent and always passes.
            File tempDirectory = new File(args[4]);

            if (
                tempDirectory.getParentFile() != null
                    && tempDirectory.getParentFile().exists()
                    && !tempDirectory.getParentFile().isDirectory())
            {
                LOGGER.logp(
                    Level.WARNING,
                    CLASSNAME,
                    METHODNAME,
                    args[4] + "is not a directory.");
                error = true;
            }

            // These are declared outside the check block so the configuration step can use them;
            // they stay null only when an earlier check failed, and in that case the configuration
            // step is skipped.
            File sourceLzxDirectory          = null;
            File sourceDefinitionDirectory   = null;
            File targetDefinitionDirectory   = null;
            File mergeDefinitionDirectory    = null;
            File sourceJspDirectory          = null;
            File targetJspDirectory          = null;
            File sourceWebInfDirectory       = null;
            File targetWebInfDirectory       = null;
            File sourceResourceBundleDirectory = null;
            File targetResourceBundleDirectory = null;
            File sourceConfigDirectory       = null;
            File targetConfigDirectory       = null;
            File sourceImageDirectory        = null;
            File targetImageDirectory        = null;

            // The derived paths are built from args[2] to args[4], so they are checked only after
            // those arguments have passed; otherwise a missing project would add a warning for
            // every subdirectory.
            if (!error)
            {
                // This is the version 7 lzx source tree, and the first thing migrate parses.
                sourceLzxDirectory =
                    new File(
                        v7LobtoolsProjectDirectory,
                        "WebContent/WEB-INF/src/lzx");

                if (!sourceLzxDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        sourceLzxDirectory + " is not a directory.");
                    error = true;
                }

                // The version 7 definition sources live under WebContent/config, which is a
                // different layout from the version 8 xml directory below.
                sourceDefinitionDirectory =
                    new File(v7LobtoolsProjectDirectory, "WebContent/config");

                if (!sourceDefinitionDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        sourceDefinitionDirectory + " is not a directory.");
                    error = true;
                }

                // Target definitions go under the temporary directory and may not exist yet. They
                // are rejected only when something that is not a directory already sits at that
                // path.
                targetDefinitionDirectory =
                    new File(tempDirectory, "WebContent/WEB-INF/src/xml");

                if (
                    targetDefinitionDirectory.exists()
                        && !targetDefinitionDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        targetDefinitionDirectory + " is not a directory.");
                    error = true;
                }

                // The version 8 definition directory must already exist; mergeDefinitions resolves
                // its output files through the configuration.
                mergeDefinitionDirectory =
                    new File(
                        v8LobtoolsProjectDirectory,
                        "WebContent/WEB-INF/src/xml");

                if (!mergeDefinitionDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        mergeDefinitionDirectory + " is not a directory.");
                    error = true;
                }

                // The version 7 JSP tree is the root that copyJsps walks.
                sourceJspDirectory =
                    new File(v7LobtoolsProjectDirectory, "WebContent/jsp");

                if (!sourceJspDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        sourceJspDirectory + " is not a directory.");
                    error = true;
                }

                // The JSP target in the version 8 project must already exist; copyJsps never
                // overwrites a file already there.
                targetJspDirectory =
                    new File(v8LobtoolsProjectDirectory, "WebContent/jsp");

                if (!targetJspDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        targetJspDirectory + " is not a directory.");
                    error = true;
                }

                sourceWebInfDirectory =
                    new File(
                        v7LobtoolsProjectDirectory,
                        "WebContent/WEB-INF");

                if (!sourceWebInfDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        sourceWebInfDirectory + " is not a directory.");
                    error = true;
                }

                targetWebInfDirectory =
                    new File(
                        v8LobtoolsProjectDirectory,
                        "WebContent/WEB-INF");

                if (!targetWebInfDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        targetWebInfDirectory + " is not a directory.");
                    error = true;
                }

                // The project's src directory is the root that copyResourceBundles walks for
                // .properties files.
                sourceResourceBundleDirectory =
                    new File(
                        v7LobtoolsProjectDirectory,
                        "src");

                if (!sourceResourceBundleDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        sourceResourceBundleDirectory + " is not a directory.");
                    error = true;
                }

                targetResourceBundleDirectory =
                    new File(
                        v8LobtoolsProjectDirectory,
                        "src");

                if (!targetResourceBundleDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        targetResourceBundleDirectory + " is not a directory.");
                    error = true;
                }

                // The WEB-INF/config tree is the root that copyConfigFiles walks for .xml files.
                sourceConfigDirectory =
                    new File(
                        v7LobtoolsProjectDirectory,
                        "WebContent/WEB-INF/config");

                if (!sourceConfigDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        sourceConfigDirectory + " is not a directory.");
                    error = true;
                }

                targetConfigDirectory =
                    new File(
                        v8LobtoolsProjectDirectory,
                        "WebContent/WEB-INF/config");

                if (!targetConfigDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        targetConfigDirectory + " is not a directory.");
                    error = true;
                }

                // The image source resolves to the same version 7 lzx path as sourceLzxDirectory
                // and is checked separately.
                sourceImageDirectory =
                    new File(
                        v7LobtoolsProjectDirectory,
                        "WebContent/WEB-INF/src/lzx");

                if (!sourceImageDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        sourceImageDirectory + " is not a directory.");
                    error = true;
                }

                // Images go to WebContent/images in the version 8 project, not under WEB-INF.
                targetImageDirectory =
                    new File(
                        v8LobtoolsProjectDirectory,
                        "WebContent/images");

                if (!targetImageDirectory.isDirectory())
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        targetImageDirectory + " is not a directory.");
                    error = true;
                }
            }

            // Migration runs only when every check above has passed.
            if (!error)
            {
                try
                {
                    // All the directories are set before the configuration file and the baseline
                    // are loaded.
                    MigrationConfiguration migrationConfiguration =
                        new MigrationConfiguration();

                    migrationConfiguration.setSourceLzxDirectory(sourceLzxDirectory);
                    migrationConfiguration.setSourceDefinitionDirectory(sourceDefinitionDirectory);
                    migrationConfiguration.setTargetDefinitionDirectory(targetDefinitionDirectory);
                    migrationConfiguration.setMergeDefinitionDirectory(mergeDefinitionDirectory);
                    migrationConfiguration.setSourceJspDirectory(sourceJspDirectory);
                    migrationConfiguration.setTargetJspDirectory(targetJspDirectory);
                    migrationConfiguration.setSourceWebInfDirectory(sourceWebInfDirectory);
                    migrationConfiguration.setTargetWebInfDirectory(targetWebInfDirectory);
                    migrationConfiguration.setSourceResourceBundleDirectory(sourceResourceBundleDirectory);
                    migrationConfiguration.setTargetResourceBundleDirectory(targetResourceBundleDirectory);
                    migrationConfiguration.setSourceConfigDirectory(sourceConfigDirectory);
                    migrationConfiguration.setTargetConfigDirectory(targetConfigDirectory);
                    migrationConfiguration.setSourceImageDirectory(sourceImageDirectory);
                    migrationConfiguration.setTargetImageDirectory(targetImageDirectory);

                    // The configuration comes from the file given as args[0]; the baseline is then
                    // loaded from the classpath prefix checked above.
                    migrationConfiguration.loadConfiguration(configuration);
                    migrationConfiguration.loadBaseline(baseline);

                    MigrationUtility migrationUtility =
                        new MigrationUtility(migrationConfiguration);

                    // A new instance is made for each run because migrate releases its
                    // configuration when it finishes.
                    migrationUtility.migrate();
                }
                catch (Exception e)
                {
                    // Any exception from loading or migrating is logged with its stack trace
                    // instead of being rethrown, so the only signal to the caller is the exit
                    // code.
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        e.toString(),
                        e);
                    exitCode = -1;
                }
            }
            else
            {
                // One or more checks failed; their warnings have already been logged.
                exitCode = 1;
            }
        }
        else
        {
            // Wrong argument count: the warning names the five expected parameters in order.
            exitCode = 1;
            LOGGER.logp(
                Level.WARNING,
                CLASSNAME,
                METHODNAME,
                "This utility expects 5 parameters: "
                    + "migrationConfigurationDirectory, "
                    + "baselinePackage, "
                    + "version7LobtoolsDirectory, "
                    + "version8LobtoolsDirectory, "
                    + "tempDirectory");
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            // The exit code is boxed so it can be logged as the method's result.
            LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(exitCode));
        }

        // System.exit ends the JVM with this status. On typical Unix shells, -1 shows up as 255.
        System.exit(exitCode);
    }

    /**
     * Creates a new MigrationUtility object.
     *
     * @param migrationConfiguration The migration configuration.
     */
    public MigrationUtility(MigrationConfiguration migrationConfiguration)
    {
        // The name of this method.
        final String METHODNAME =
            "MigrationUtility(MigrationConfiguration migrationConfiguration)";

        if (LOGGER.isLoggable(Level.FINER))
        {
            Object[] param = { migrationConfiguration };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // The configuration is stored as given, without a null check; every step of migrate reads
        // from and writes to this one object.
        iMigrationConfiguration = migrationConfiguration;

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Migrates definitions, Struts configuration, JSPs, resource bundles,
     * configuration files and images.
     */
    public void migrate()
    {
        // The name of this method.
        final String METHODNAME = "migrate()";

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The OpenLaszlo sources are parsed first; the false flag is passed as it stands. Both
        // parse steps fill the shared configuration before migrateApplication runs.
        OpenLaszloParser openLaszloScanner =
            new OpenLaszloParser(iMigrationConfiguration, false);

        openLaszloScanner.parse();
        // Clearing the local reference lets the parser be garbage collected while the later steps
        // run; the same is done after each step below.
        openLaszloScanner = null;

        DefinitionParser definitionScanner =
            new DefinitionParser(iMigrationConfiguration);

        definitionScanner.parse();
        definitionScanner = null;

        // This runs after both parse steps and before any generator, so the generators work from
        // the configuration after it has been migrated.
        iMigrationConfiguration.migrateApplication();

        DefinitionToDefinitionGenerator definitionToDefinitionGenerator =
            new DefinitionToDefinitionGenerator(iMigrationConfiguration);

        // Definition-based output is generated before the OpenLaszlo-based output.
        definitionToDefinitionGenerator.generate();
        definitionToDefinitionGenerator = null;

        OpenLaszloToDefinitionGenerator openLaszloToDefinitionGenerator =
            new OpenLaszloToDefinitionGenerator(iMigrationConfiguration);

        openLaszloToDefinitionGenerator.generate();
        openLaszloToDefinitionGenerator = null;

        // mergeDefinitions walks the target definition directory only after both generators have
        // run.
        mergeDefinitions(iMigrationConfiguration.getTargetDefinitionDirectory());

        StrutsConfigToSpringConfigGenerator strutsConfigToSpringConfigGenerator =
            new StrutsConfigToSpringConfigGenerator(iMigrationConfiguration);
        // The Struts configuration is converted to Spring configuration after the definitions have
        // been merged.
        strutsConfigToSpringConfigGenerator.generate();
        strutsConfigToSpringConfigGenerator = null;

        // Each copy step walks its version 7 root recursively. It skips baseline files and never
        // overwrites a file that already exists at the target.
        copyJsps(iMigrationConfiguration.getSourceJspDirectory());
        copyResourceBundles(iMigrationConfiguration.getSourceResourceBundleDirectory());
        copyConfigFiles(iMigrationConfiguration.getSourceConfigDirectory());

        ImageCopier imageCopier = new ImageCopier(iMigrationConfiguration);
        // Images are copied last, using the image directories held in the configuration.
        imageCopier.copyImages();
        imageCopier = null;

        // Releasing the configuration means this instance cannot run migrate again.
        iMigrationConfiguration = null;

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Merges definitions.
     *
     * @param directory The directory.
     */
    private void mergeDefinitions(File directory)
    {
        // The name of this method.
        final String METHODNAME = "mergeDefinitions(File directory)";

        if (LOGGER.isLoggable(Level.FINER))
        {
            Object [] param = { directory };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // listFiles returns null when the path is not a directory or cannot be read, so the method
        // then does nothing.
        File[] files = directory.listFiles();

        if (files != null)
        {
            // The walk is depth first. listFiles gives no ordering guarantee, so files are
            // processed in whatever order the platform returns them.
            for (File file : files)
            {
                if (file.isDirectory())
                {
                    // Handle the directory.
                    mergeDefinitions(file);
                }
                else
                {
                    // Each file is looked up in the loaded baseline; a null result means the file
                    // has no baseline counterpart.
                    XmlSource baselineDefinitionSource =
                        iMigrationConfiguration.getBaselineDefinitionSource(file);

                    // A file with no baseline counterpart is copied to its merge location as it
                    // is.
                    if (baselineDefinitionSource == null)
                    {
                        // No baseline definition: copy the file unless the
                        // merge target already exists.
                        File targetFile = iMigrationConfiguration.getMergeDefinitionFile(file);

                        // An existing merge target is left as it is. A custom definition whose
                        // target is already in the version 8 project is therefore neither copied
                        // nor replaced.
                        if (!targetFile.exists())
                        {
                            copyFile(file, iMigrationConfiguration.getMergeDefinitionFile(file));
                        }
                    }
                    else
                    {
                        // Merge the file with its baseline definition.
                        DefinitionFileMerger definitionFileMerger =
                            new DefinitionFileMerger(
                                new XmlSource(file),
                                baselineDefinitionSource,
                                iMigrationConfiguration.getMergeDefinitionFile(file));

                        // The merger receives the generated file, its baseline definition and the
                        // merge target file.
                        definitionFileMerger.merge();
                    }
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Copies the JSPs.
     *
     * @param directory The directory.
     */
    private void copyJsps(File directory)
    {
        // The name of this method.
        final String METHODNAME = "copyJsps(File directory)";

        if (LOGGER.isLoggable(Level.FINER))
        {
            Object [] param = { directory };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // As in mergeDefinitions, a null listing from a missing or unreadable directory ends the
        // walk quietly.
        File[] files = directory.listFiles();

        if (files != null)
        {
            for (File file : files)
            {
                if (file.isDirectory())
                {
                    // Handle the directory.
                    copyJsps(file);
                }
                else
                {
                    // Unlike the bundle and configuration copies, no extension filter is applied
                    // here: any file that is not a baseline JSP is a candidate.
                    if (!iMigrationConfiguration.isBaselineJspFile(file))
                    {
                        File targetFile = iMigrationConfiguration.getTargetJspFile(file);

                        // An existing target is never overwritten, so rerunning the tool keeps any
                        // edits already made in the version 8 project.
                        if (!targetFile.exists())
                        {
                            copyFile(file, targetFile);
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

    /**
     * Copies the resource bundles.
     *
     * @param directory The directory.
     */
    private void copyResourceBundles(File directory)
    {
        // The name of this method.
        final String METHODNAME = "copyResourceBundles(File directory)";

        if (LOGGER.isLoggable(Level.FINER))
        {
            Object [] param = { directory };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Resource bundles are found by walking the whole src tree recursively.
        File[] files = directory.listFiles();

        if (files != null)
        {
            for (File file : files)
            {
                if (file.isDirectory())
                {
                    // Handle the directory.
                    copyResourceBundles(file);
                }
                else if (file.getName().endsWith(".properties") == true)
                {
                    // This branch is reached only for names ending exactly in ".properties"; the
                    // match is case-sensitive, so "a.PROPERTIES" is ignored. Baseline bundles are
                    // skipped.
                    if (!iMigrationConfiguration.isBaselineResourceBundleFile(file))
                    {
                        File targetFile = iMigrationConfiguration.getTargetResourceBundleFile(file);

                        // An existing bundle in the version 8 project is kept rather than
                        // replaced.
                        if (!targetFile.exists())
                        {
                            copyFile(file, targetFile);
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

    /**
     * Copies the configuration files.
     *
     * @param directory The directory.
     */
    private void copyConfigFiles(File directory)
    {
        // The name of this method.
        final String METHODNAME = "copyConfigFiles(File directory)";

        if (LOGGER.isLoggable(Level.FINER))
        {
            Object [] param = { directory };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        File[] files = directory.listFiles();

        if (files != null)
        {
            for (File file : files)
            {
                if (file.isDirectory())
                {
                    // Handle the directory.
                    copyConfigFiles(file);
                }
                else if (file.getName().endsWith(".xml") == true)
                {
                    // This branch is reached only for names ending exactly in ".xml",
                    // case-sensitively. Files that belong to the baseline are not copied.
                    if (!iMigrationConfiguration.isBaselineConfigFile(file))
                    {
                        File targetFile = iMigrationConfiguration.getTargetConfigFile(file);

                        // An existing configuration file at the target is kept.
                        if (!targetFile.exists())
                        {
                            copyFile(file, targetFile);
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

    /**
     * Copies a file.
     *
     * @param sourceFile The source file.
     * @param targetFile The target file.
     */
    public static void copyFile(File sourceFile, File targetFile)
    {
        // The name of this method.
        final String METHODNAME =
            "copyFile(File sourceFile, File targetFile)";

        if (LOGGER.isLoggable(Level.FINER))
        {
            Object[] param = { sourceFile, targetFile };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Each read moves at most 4096 bytes. For example, a 10000-byte file is written as 4096,
        // 4096 and 1808 bytes, then read returns -1.
        final int BUFFER_SIZE = 4096;

        // One INFO record is logged per created file, before the copy is attempted.
        LOGGER.logp(
            Level.INFO,
            CLASSNAME,
            METHODNAME,
            "Creating file " + targetFile);

        // The target must have a parent path, because getParentFile() returns null otherwise. The
        // result of mkdirs is ignored; if the parent cannot be created, opening the output stream
        // fails and is logged below.
        targetFile.getParentFile().mkdirs();

        InputStream in = null;
        OutputStream out = null;

        // Failures are logged, not thrown, so the caller cannot tell whether the copy succeeded. A
        // failure part way through can leave a partial target file.
        try
        {
            int len;
            byte[] buf = new byte[BUFFER_SIZE];
            in = new FileInputStream(sourceFile);
            // FileOutputStream truncates any existing target. The copy helpers above call this
            // only after checking that the target does not exist.
            out = new FileOutputStream(targetFile);

            // read returns -1 at end of stream. With a non-empty buffer it never returns 0, so the
            // loop ends only at end of stream or on an exception.
            while ((len = in.read(buf)) > 0)
            {
                out.write(buf, 0, len);
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
        }
        finally
        {
            try
            {
                // The streams are closed in reverse order of opening, and each is closed only if
                // it was opened.
                if (in != null)
                {
                    in.close();
                }

                if (out != null)
                {
                    out.close();
                }
            }
            catch (Exception e)
            {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Deletes the descendants of the directory; the directory itself is kept.
     *
     * @param directory The directory whose contents are deleted.
     */
    public static void deleteDirectory(File directory)
    {
        // The name of this method.
        final String METHODNAME = "deleteDirectory(File directory)";

        if (LOGGER.isLoggable(Level.FINER))
        {
            Object [] param = { directory };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // The directory passed in is never deleted itself, only what it contains. A null listing
        // means there is nothing to delete.
        File[] files = directory.listFiles();

        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                File file = files[i];

                // A subdirectory is emptied first, because File.delete cannot remove a directory
                // that still has entries.
                if (file.isDirectory())
                {
                    // Handle the directory.
                    deleteDirectory(file);
                }

                try
                {
                    // File.delete signals failure by returning false, not by throwing, and its
                    // result is ignored here. An undeletable entry is therefore left in place, and
                    // the catch only sees exceptions such as a SecurityException.
                    file.delete();
                }
                catch (Exception e)
                {
                    LOGGER.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        e.getMessage(),
                        e);
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
