package com.ibm.commerce.wcbd.ant.taskdefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;
import com.ibm.commerce.wcbd.ant.typedefs.CollapsedModules;
import com.ibm.commerce.wcbd.ant.typedefs.Directory;
import com.ibm.commerce.wcbd.ant.typedefs.Exclude;
import com.ibm.commerce.wcbd.ant.typedefs.ExpandedModules;
import com.ibm.commerce.wcbd.ant.typedefs.Projects;
import com.ibm.commerce.wcbd.util.CommentedProperties;
import com.ibm.commerce.wcbd.util.DeltaSummary;
import com.ibm.commerce.wcbd.util.DeltaSummary.DeltaType;
import com.ibm.commerce.wcbd.util.DeltaSummary.Source;
import com.ibm.commerce.wcbd.util.DeltaSummary.SourceType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Copy;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.ant.types.PatternSet;

/**
 * The ant task used to analyze a delta between the specified baseline source
 * and target source directories, and update the specified delta deploy
 * properties file with the list of top level modules which are new or updated
 * in the target source.
 */
public class ConfigureDeltaDeployment extends Task {
	/**
	 * Represents the copyright notice.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2011"; //$NON-NLS-1$

	/**
	 * This is the buffer size in bytes for checksum reads and stream copies.
	 */
	public static final int READ_BUFFER_SIZE = 8192;
	/**
	 * Extension matching is case-sensitive and does not include the dot.
	 */
	public static final Set<String> ZIP_FILE_EXT_LIST = new HashSet<String>();
	static {
		ZIP_FILE_EXT_LIST.add("ear"); //$NON-NLS-1$
		ZIP_FILE_EXT_LIST.add("jar"); //$NON-NLS-1$
		ZIP_FILE_EXT_LIST.add("rar"); //$NON-NLS-1$
		ZIP_FILE_EXT_LIST.add("war"); //$NON-NLS-1$
		ZIP_FILE_EXT_LIST.add("zip"); //$NON-NLS-1$
	}

	/**
	 * Required attributes stay null until their setters run. validate() rejects missing ones
	 * before any work starts.
	 */
	private String fBaselineBuildLabel = null;
	private File fBaselineSourceDir = null;
	private List<CollapsedModules> fCollapsedModulesList = new ArrayList<CollapsedModules>();
	private File fDeltaPropertiesFile = null;
	private File fDeltaSourceDir = null;
	private File fDeltaSummaryFile = null;
	private List<Directory> fDirectoryList = new ArrayList<Directory>();
	private List<ExpandedModules> fExpandedModulesList = new ArrayList<ExpandedModules>();
	private boolean fFailOnNoDelta = false;
	private List<Projects> fProjectsList = new ArrayList<Projects>();
	private String fTargetBuildLabel = null;
	private File fTargetSourceDir = null;

	public void addCollapsedModules(CollapsedModules collapsedModules) {
		fCollapsedModulesList.add(collapsedModules);
	}

	public void addDirectory(Directory directory) {
		fDirectoryList.add(directory);
	}

	public void addExpandedModules(ExpandedModules expandedModules) {
		fExpandedModulesList.add(expandedModules);
	}

	public void addProjects(Projects projects) {
		fProjectsList.add(projects);
	}

	/**
	 * Copies the specified include list of files to the specified destination
	 * directory preserving the directory structure. If the include list is not
	 * specified, copies the whole directory.
	 *
	 * @param toDir The destination directory.
	 * @param dir The source directory.
	 * @param includes The list of files to include from the source directory.
	 * @throws BuildException Throwed if the copy operation failed.
	 */
	private void copyDir(File toDir, File dir, Collection<String> includes) throws BuildException {
		// With no include patterns the FileSet matches the whole directory.
		FileSet fs = new FileSet();
		fs.setDir(dir);

		if (includes != null) {
			for (String include : includes) {
				PatternSet.NameEntry ne = fs.createInclude();
				ne.setName(include);
			}
		}

		Copy copyTask = new Copy();
		copyTask.setProject(getProject());
		copyTask.setTaskName(getTaskName());
		copyTask.setTaskType(getTaskType());
		// Timestamps are kept so that copies in the delta match the target files.
		copyTask.setPreserveLastModified(true);
		copyTask.setTodir(toDir);
		// Empty directories are copied as well, so a directory that was added stays in the delta
		// even without files.
		copyTask.setIncludeEmptyDirs(true);
		copyTask.addFileset(fs);
		copyTask.execute();
	}

	private void copyFile(File toDir, File file) throws BuildException {
		Copy copyTask = new Copy();
		copyTask.setProject(getProject());
		copyTask.setTaskName(getTaskName());
		copyTask.setTaskType(getTaskType());
		copyTask.setPreserveLastModified(true);
		copyTask.setTodir(toDir);
		// The file keeps its own name under toDir. Callers pass the parent of the delta path to
		// mirror the source layout.
		copyTask.setFile(file);
		copyTask.execute();
	}

	private void copyStream(InputStream is, OutputStream os) throws IOException {
		byte[] buffer = new byte[READ_BUFFER_SIZE];
		int len = -1;

		// The loop ends only at end of stream (-1). A read of zero bytes just repeats.
		while ((len = is.read(buffer)) >= 0) {
			os.write(buffer, 0, len);
		}

		// Both streams are closed here, so callers must pass streams they no longer need.
		is.close();
		os.close();
	}

	private DeltaSummary.Source diffDirectories(
		String dirPath, File baselineSourceDir, File targetSourceDir,
		File deltaSourceDir, Set<String> excludePathSet, boolean copyAll,
		String deleteIncludesFilePath, DeltaSummary deltaSummary,
		SourceType sourceType) throws IOException
	{
		File baselineDir = new File(baselineSourceDir, dirPath);
		File targetDir = new File(targetSourceDir, dirPath);
		File deltaDir = new File(deltaSourceDir, dirPath);

		// Handle the cases where the baseline directory or the target
		// directory does not exist.

		if (!baselineDir.exists() && !targetDir.exists()) {
			return null;
		} else if (!baselineDir.exists()) {
			// Copy all files in the target directory.

			copyDir(deltaDir, targetDir, null);

			// A directory that is new in the target is copied in full, whatever copyAll says.
			return deltaSummary.addSource(dirPath, sourceType, DeltaType.ADD);
		} else if (!targetDir.exists()) {
			// The specified directory no longer exists in the target source.
			if (deleteIncludesFilePath != null) {
				Set<String> deleteFileSet = new HashSet<String>();

				DirectoryScanner ds = new DirectoryScanner();
				ds.setBasedir(baselineDir);
				ds.scan();

				// Get directory entries.
				for (String dir : ds.getIncludedDirectories()) {
					// Backslashes are turned into '/' so that the delete list looks the same on
					// every platform.
					deleteFileSet.add(dir.replace('\\', '/'));
				}

				// Get file entries.
				for (String file : ds.getIncludedFiles()) {
					deleteFileSet.add(file.replace('\\', '/'));
				}

				// Create/overwrite the specified deleteIncludesFilePath.

				saveCollectionToFile(deleteFileSet, new File(
					deltaDir, deleteIncludesFilePath));
			}

			// The delete list names paths relative to the removed directory. It is written under
			// the delta directory at the same relative path.
			return deltaSummary.addSource(dirPath, sourceType, DeltaType.DELETE);
		} else {
			// Compute and compare checksum for the files, and perform
			// necessary deploy operations.

			// Generate checksum map for baseline files.

			Map<String, Long> baselineChecksumMap = getCRC32ChecksumsFromDir(
				baselineDir);

			// Generate checksum map for target files.

			Map<String, Long> targetChecksumMap = getCRC32ChecksumsFromDir(
				targetDir);

			// Compute checksum difference between the baseline and the target.

			DeltaSummary.Source source = deltaSummary.addSource(
				dirPath, sourceType, DeltaType.NO_CHANGE);

			Set<String> addUpdateFileSet = new HashSet<String>();
			Set<String> deleteFileSet = new HashSet<String>();
			Set<String> unchangedFileSet = new HashSet<String>();

			for (String targetPath : targetChecksumMap.keySet()) {
				// The specified file or directory in zip entry format
				// was newly added.

				if (!baselineChecksumMap.containsKey(targetPath)) {
					source.addEntry(targetPath, DeltaType.ADD);
					// The source as a whole becomes UPDATE, not ADD. ADD is kept for a source that
					// is missing from the baseline altogether.
					source.setDeltaType(DeltaType.UPDATE);

					// A changed zip entry adds its containing archive, not the entry key. The copy
					// then takes the whole archive, since the include patterns are plain file
					// paths.
					addUpdateFileSet.add(getFilePath(targetPath));
				} else if (excludePathSet.contains(targetPath)) {
					source.addEntry(targetPath, DeltaType.SKIP);

					// Unchanged and skipped paths are recorded so that an archive still present in
					// the target is not listed for deletion when only some of its entries were
					// removed.
					unchangedFileSet.add(getFilePath(targetPath));
				} else if (targetChecksumMap.get(targetPath).equals(
					baselineChecksumMap.get(targetPath))) {
					source.addEntry(targetPath, DeltaType.NO_CHANGE);

					unchangedFileSet.add(getFilePath(targetPath));
				} else {
					// Checksum indicates the specified file or directory in zip
					// entry format is updated.
					source.addEntry(targetPath, DeltaType.UPDATE);
					source.setDeltaType(DeltaType.UPDATE);

					addUpdateFileSet.add(getFilePath(targetPath));
				}
			}

			// This runs after the target loop so that the add/update and unchanged sets are
			// complete before delete candidates are checked against them.
			for (String baselinePath : baselineChecksumMap.keySet()) {
				if (!targetChecksumMap.containsKey(baselinePath)) {
					source.addEntry(baselinePath, DeltaType.DELETE);
					source.setDeltaType(DeltaType.UPDATE);

					// A deleted plain file is listed for deletion directly.
					// For a deleted zip file entry, the containing zip file
					// is listed only if it is neither added, updated nor
					// unchanged in the target.

					if (baselinePath.indexOf('!') == -1) {
						deleteFileSet.add(baselinePath);
					} else if (!addUpdateFileSet.contains(
						getFilePath(baselinePath)) &&
							!unchangedFileSet.contains(
								getFilePath(baselinePath)) &&
							!deleteFileSet.contains(
								addUpdateFileSet.contains(
									getFilePath(baselinePath)))) {
						deleteFileSet.add(getFilePath(baselinePath));
					}
				}
			}

			// Copy new and updated files to the delta source directory.
			if (addUpdateFileSet.size() > 0) {
				// The delta directory is created before copying, so empty results still have a
				// target path.
				deltaDir.mkdirs();

				if (copyAll) {
					// With copyAll set, one changed file causes the whole target directory to be
					// copied, so the delta holds a complete module.
					copyDir(deltaDir, targetDir, null);
				} else {
					copyDir(deltaDir, targetDir, addUpdateFileSet);
				}
			}

			// Save delete entries to the specified deleteIncludesFile.

			if ((deleteIncludesFilePath != null) &&
				(deleteFileSet.size() > 0))
			{
				// A delete list can be written even when nothing was copied, so the directory must
				// exist on this path too.
				deltaDir.mkdirs();

				saveCollectionToFile(deleteFileSet,
					new File(deltaDir, deleteIncludesFilePath));
			}

			return source;
		}
	}

	/**
	 * Compares the specified zip file from the baseline source with the same
	 * zip file from the target source. If a change is detected, copy the
	 * zip file from the target source to the delta source.
	 *
	 * @param zipFilePath The relative path of the zip file (archive).
	 * @param baselineSourceDir The directory that contains the baseline source
	 *     artifacts.
	 * @param targetSourceDir The directory that contains the target (new)
	 *     source artifacts.
	 * @param deltaSourceDir The directory that this method will copy the
	 *     added or modified zip file to.
	 * @param excludePathSet The list of zip file entry paths to exclude from
	 *     the checksum comparison. This list is specified by the calling
	 *     method.
	 * @param deltaSummary The DeltaSummary object used to log per file details.
	 * @param sourceType The source artifact type reported in the delta summary.
	 * @return The delta summary source for the zip file, or <code>null</code>
	 *     if the zip file exists in neither the baseline nor the target source.
	 * @throws IOException Throwed if a zip file cannot be read.
	 */
	private DeltaSummary.Source diffZipFiles(
			String zipFilePath, File baselineSourceDir, File targetSourceDir,
			File deltaSourceDir, Set<String> excludePathSet,
			DeltaSummary deltaSummary, SourceType sourceType)
		throws IOException
	{
		File baselineFile = new File(baselineSourceDir, zipFilePath);
		File targetFile = new File(targetSourceDir, zipFilePath);
		File deltaFile = new File(deltaSourceDir, zipFilePath);

		if (!baselineFile.exists() && !targetFile.exists()) {
			return null;
		} else if (!baselineFile.exists()) {
			// Copy the zip file from the target source directory to the
			// delta source directory.
			copyFile(deltaFile.getParentFile(), targetFile);

			// A new archive is copied whole, without being opened.
			return deltaSummary.addSource(zipFilePath, sourceType, DeltaType.ADD);
		} else if (!targetFile.exists()) {
			// A module removed from the target is only reported. Nothing is copied and no delete
			// list is written for it.
			return deltaSummary.addSource(zipFilePath, sourceType, DeltaType.DELETE);
		} else {
			// Open these files as zip archives.

			Map<String, Long> baselineChecksumMap =
				getCRC32ChecksumsFromZipFile(
					new ZipFile(baselineFile), null);

			Map<String, Long> targetChecksumMap =
				getCRC32ChecksumsFromZipFile(
					new ZipFile(targetFile), null);

			// Compute checksum difference between the baseline and the target.

			DeltaSummary.Source source = deltaSummary.addSource(
				zipFilePath, sourceType, DeltaType.NO_CHANGE);

			for (String targetPath : targetChecksumMap.keySet()) {
				// The specified zip file entry was newly added.
				if (!baselineChecksumMap.containsKey(targetPath)) {
					source.addEntry(targetPath, DeltaType.ADD);
					source.setDeltaType(DeltaType.UPDATE);
				} else if (excludePathSet.contains(targetPath)) {
					source.addEntry(targetPath, DeltaType.SKIP);
				} else if (targetChecksumMap.get(targetPath).equals(
					baselineChecksumMap.get(targetPath))) {
					source.addEntry(targetPath, DeltaType.NO_CHANGE);
				} else {
					// Checksum indicates the specified file or directory in zip
					// entry format is updated.
					source.addEntry(targetPath, DeltaType.UPDATE);
					source.setDeltaType(DeltaType.UPDATE);
				}
			}

			for (String baselinePath : baselineChecksumMap.keySet()) {
				if (!targetChecksumMap.containsKey(baselinePath)) {
					source.addEntry(baselinePath, DeltaType.DELETE);
					source.setDeltaType(DeltaType.UPDATE);
				}
			}

			// The source starts as NO_CHANGE and only the loops above change it, always to UPDATE.
			// In practice only UPDATE causes a copy here.
			if ((source.getDeltaType() == DeltaType.ADD) ||
				(source.getDeltaType() == DeltaType.UPDATE)) {
				// Copy the zip file from the target source directory to the
				// delta source directory.
				copyFile(deltaFile.getParentFile(), targetFile);
			}

			return source;
		}
	}

	/**
	 * Execute method which is called by Ant to process this task. It compares
	 * the specified baseline source with the specified target source by
	 * checksums, and copies any new or modified files to the specified delta
	 * source directory. The lists of added or updated modules, and of deleted
	 * modules where a deleteListProperty is set, are saved to the specified
	 * delta properties file, and a delta summary is written to the specified
	 * delta summary file.
	 *
	 * @throws BuildException Throwed under any one of the following conditions:
	 *     -- A required attribute is not specified.
	 *     -- A required referenced entity (file or directory) is not found.
	 *     -- An error occurred while reading or writing files.
	 *     -- failOnNoDelta is set and no delta was detected.
	 */
	public void execute() throws BuildException {
		validate();

		try {
			DeltaSummary deltaSummary = new DeltaSummary();
			// Paths in the summary use '/' separators on every platform.
			deltaSummary.setBaselineSourceDir(fBaselineSourceDir.getAbsolutePath().replace('\\', '/'));
			deltaSummary.setTargetSourceDir(fTargetSourceDir.getAbsolutePath().replace('\\', '/'));
			if (fBaselineBuildLabel != null) {
				deltaSummary.setBaselineBuildLabel(fBaselineBuildLabel);
			}
			if (fTargetBuildLabel != null) {
				deltaSummary.setTargetBuildLabel(fTargetBuildLabel);
			}

			CommentedProperties properties = new CommentedProperties();
			// The existing properties are loaded first, so keys that this task does not set
			// survive the rewrite.
			properties.load(new FileInputStream(fDeltaPropertiesFile));

			// Process CollapsedModules elements.
			for (CollapsedModules collapsedModules : fCollapsedModulesList) {
				processCollapsedModules(collapsedModules, properties,
					deltaSummary);
			}

			// Process Directory elements.
			for (Directory directory : fDirectoryList) {
				processDirectory(directory, deltaSummary);
			}

			// Process ExpandedModules elements.
			for (ExpandedModules expandedModules : fExpandedModulesList) {
				processExpandedModules(expandedModules, properties,
					deltaSummary);
			}

			// Process Projects elements.
			for (Projects projects : fProjectsList) {
				processProjects(projects, properties, deltaSummary);
			}

			// The properties file is rewritten only after every element has been processed. A
			// failure before this point leaves it untouched.
			properties.store(new FileWriter(fDeltaPropertiesFile), null);

			deltaSummary.saveToFile(fDeltaSummaryFile);

			log(WCBDAntMessages.getMessage("CFG_DELTA_DEPLOY_DELTA_SUMMARY_SAVED", fDeltaSummaryFile.getAbsolutePath())); //$NON-NLS-1$

			// This check runs after both output files are saved, so they exist even when the build
			// then fails.
			if (fFailOnNoDelta) {
				boolean noDelta = true;

				for (DeltaSummary.Source source : deltaSummary.getSourceList()) {
					// Any status other than NO_CHANGE counts as a delta, including ADD, UPDATE,
					// DELETE and SKIP.
					if (source.getDeltaType() !=
							DeltaSummary.DeltaType.NO_CHANGE) {
						noDelta = false;
						break;
					}
				}

				if (noDelta) {
					throw new BuildException(WCBDAntMessages.getMessage(
						"CFG_DELTA_DEPLOY_NO_DELTA")); //$NON-NLS-1$
				}
			}
		}
		catch (IOException e) {
			throw new BuildException(e);
		}
		catch (ParserConfigurationException e) {
			throw new BuildException(e);
		}
		catch (TransformerException e) {
			throw new BuildException(e);
		}
	}

	/**
	 * This reads the whole file through a CRC32. A file of length zero gives a checksum of 0.
	 */
	private long getCRC32Checksum(File file) throws IOException {
		FileInputStream fis = null;

		try {
			fis = new FileInputStream(file);

			byte[] buffer = new byte[READ_BUFFER_SIZE];
			int len = -1;
			CRC32 crc = new CRC32();

			while ((len = fis.read(buffer, 0, READ_BUFFER_SIZE)) != -1) {
				crc.update(buffer, 0, len);
			}

			return crc.getValue();
		} finally {
			if (fis != null) {
				fis.close();
			}
		}
	}

	/**
	 * Scan the specified directory and return a CRC32 checksum for each file
	 * in the directory structure rooted at the specified directory. Zip files
	 * in the directory structure are read for their zip file entry checksums.
	 * This method returns a zero checksum for each directory found in the
	 * directory structure.
	 *
	 * @param dir The directory to scan to generate the file checksums for.
	 * @return A map of path keys to CRC32 checksum values.
	 * @throws IOException Throwed if a read error occurs.
	 */
	private Map<String, Long> getCRC32ChecksumsFromDir(File dir)
		throws IOException
	{
		// Integer.MAX_VALUE means every nested archive is opened, however deep.
		return getCRC32ChecksumsFromDir(dir, false, Integer.MAX_VALUE);
	}

	/**
	 * Scan the specified directory and return a CRC32 checksum for each file
	 * in the directory structure rooted at the specified directory. Zip files
	 * in the directory structure are read for their zip file entry checksums.
	 * This method returns a zero checksum for each directory found in the
	 * directory structure if the ignoreDir parameter is set to false.
	 *
	 * @param dir The directory to scan to generate the file checksums for.
	 * @param ignoreDir Set to <code>true</code> if directories and zip
	 *     directory entries should be left out of the returned map.
	 * @param zipTraverseDepth The depth to descend when traversing zip files
	 *     for zip file entries. If set to 0, no zip files will be read as
	 *     zips.
	 * @return A map of path keys to CRC32 checksum values.
	 * @throws IOException Throwed if a read error occurs.
	 */
	private Map<String, Long> getCRC32ChecksumsFromDir(
			File dir, boolean ignoreDir, int zipTraverseDepth)
		throws IOException
	{
		// Compute checksums for all files in the directory (recursively).

		Map<String, Long> checksumMap = new TreeMap<String, Long>();

		DirectoryScanner ds = new DirectoryScanner();
		ds.setBasedir(dir);
		ds.scan();

		if (!ignoreDir) {
			for (String path : ds.getIncludedDirectories()) {
				if (path.length() > 0) {
					// Directories are recorded with a trailing '/' and a checksum of 0. They can
					// show up as added or deleted but never as updated. The empty path, meaning
					// the scanned root itself, is left out.
					checksumMap.put(normalizePath(path, true), 0L);
				}
			}
		}

		for (String path : ds.getIncludedFiles()) {
			int fileExtStartIndex = path.lastIndexOf('.');
			String fileExt = path.substring(fileExtStartIndex + 1);

			// An archive is read entry by entry only when its name has a dot after the first
			// character, the depth allows it, and the extension matches exactly. Otherwise the
			// file gets a single checksum. For example "lib/a.jar" is expanded, while "README" (no
			// dot, index -1) and "lib/a.JAR" (case differs) are checksummed as plain files.
			if (((fileExtStartIndex > 0) && (zipTraverseDepth > 0)) &&
				ZIP_FILE_EXT_LIST.contains(fileExt)) {
				ZipFile zipFile = null;

				try {
					zipFile = new ZipFile(new File(dir, path));

					// An expanded archive gets no key of its own. Only its entries appear, as
					// "lib/a.jar!/x.class", so adding or removing an archive shows up as
					// entry-level differences.
					checksumMap.putAll(getCRC32ChecksumsFromZipFile(
						zipFile, normalizePath(path, false), ignoreDir,
						zipTraverseDepth - 1));
				} finally {
					if (zipFile != null) {
						zipFile.close();
					}
				}
			} else {
				checksumMap.put(normalizePath(path, false),
					getCRC32Checksum(new File(dir, path)));
			}
		}

		return checksumMap;
	}

	/**
	 * Obtain a map of CRC32 checksum values from the specified zip file.
	 *
	 * @param zipFile The zip file to read and obtain the checksum values from.
	 * @param zipFilePath The path of the specified zip file describing the
	 *     location of the file in the baseline/target source structure. If
	 *     null, the resulting zip entry keys are set to the zip entry names.
	 *     If non-null, zip entry keys are set to "zipFilePath!/zipEntryName".
	 * @return A map of path keys to CRC32 checksum values.
	 * @throws IOException Throws if an IO error occurs while trying to access
	 *     the specified zip file.
	 */
	private Map<String, Long> getCRC32ChecksumsFromZipFile(
			ZipFile zipFile, String zipFilePath)
		throws IOException
	{
		return getCRC32ChecksumsFromZipFile(
			zipFile, zipFilePath, false, Integer.MAX_VALUE);
	}

	/**
	 * Obtain a map of CRC32 checksum values from the specified zip file.
	 *
	 * @param zipFile The zip file to read and obtain the checksum values from.
	 * @param zipFilePath The path of the specified zip file describing the
	 *     location of the file in the baseline/target source structure. If
	 *     null, the resulting zip entry keys are set to the zip entry names.
	 *     If non-null, zip entry keys are set to "zipFilePath!/zipEntryName".
	 * @param ignoreDir Set to <code>true</code> if zip directory entries
	 *     should be left out of the returned map.
	 * @param zipTraverseDepth The depth to descend when traversing nested
	 *     zip files for zip file entries. Nested zip files are only read as
	 *     zips if this value is greater than 1.
	 * @return A map of path keys to CRC32 checksum values.
	 * @throws IOException Throws if an IO error occurs while trying to access
	 *     the specified zip file.
	 */
	private Map<String, Long> getCRC32ChecksumsFromZipFile(
			ZipFile zipFile, String zipFilePath, boolean ignoreDir,
			int zipTraverseDepth)
		throws IOException
	{
		// Compute checksums for all files in the zip file (recursively).
		Map<String, Long> checksumMap = new TreeMap<String, Long>();
		Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();

		while (zipEntries.hasMoreElements()) {
			ZipEntry zipEntry = zipEntries.nextElement();

			if (!zipEntry.isDirectory() || !ignoreDir) {
				String zipEntryPath = zipEntry.getName();
				int entryFileExtStartIndex = zipEntryPath.lastIndexOf('.');
				String entryFileExt = zipEntryPath.substring(entryFileExtStartIndex + 1);

				// Depth counts the archive levels still allowed. From a directory at
				// Integer.MAX_VALUE, the top archive is read at MAX_VALUE - 1 and a nested one at
				// MAX_VALUE - 2. A depth of 1 stops here and keeps the nested archive as a single
				// CRC entry.
				if (!zipEntry.isDirectory() && (entryFileExtStartIndex > 0) &&
					(ZIP_FILE_EXT_LIST.contains(entryFileExt)) &&
					(zipTraverseDepth > 1)
				)
				{
					// Extract the nested zip file to a temporary file to
					// read its entries.
					File tempFile = null;
					ZipFile tempZipFile = null;

					try {
						// The temporary file is named after the entry's base name, for example
						// "b.war" from "x/b.war". A null suffix gives the default ".tmp".
						tempFile = File.createTempFile(
							zipEntryPath.substring(
								zipEntryPath.lastIndexOf('/') + 1), null);

						// copyStream closes both streams, so the temporary file is complete and
						// released before it is opened as a zip.
						copyStream(zipFile.getInputStream(zipEntry),
							new FileOutputStream(tempFile));

						tempZipFile = new ZipFile(tempFile);

						checksumMap.putAll(getCRC32ChecksumsFromZipFile(
							tempZipFile, getFullZipEntryPath(
								zipFilePath, zipEntryPath),
							ignoreDir, zipTraverseDepth - 1));
					} finally {
						// The zip is closed before the temporary file is deleted, and this happens
						// even when reading fails.
						if (tempZipFile != null) {
							tempZipFile.close();
						}

						if ((tempFile != null) && tempFile.exists()) {
							tempFile.delete();
						}
					}
				} else {
					checksumMap.put(getFullZipEntryPath(
						zipFilePath, zipEntryPath), zipEntry.getCrc());
				}
			}
		}

		return checksumMap;
	}

	/**
	 * Return the zip file path as the key path for the specified zip entry
	 * path.
	 *
	 * @param entryPath The zip entry path to extract the zip file path from.
	 * @return The zip file path as the key path for the specified zip entry
	 *     path.
	 */
	private String getFilePath(String entryPath) {
		// This uses the first '!', so a nested key collapses to the outermost archive. For example
		// "a.ear!/b.war!/x.class" becomes "a.ear", and the whole outer archive is what gets copied
		// or listed.
		int zipEntryStartIndex = entryPath.indexOf('!');

		if (zipEntryStartIndex > -1) {
			return entryPath.substring(0, zipEntryStartIndex);
		} else {
			return entryPath;
		}
	}

	/**
	 * Combine a zip file path with the specified zip entry path as the full
	 * entry path.
	 *
	 * @param zipFilePath The path of the specified zip file describing the
	 *     location of the file in the baseline/target source structure. If
	 *     null, this method returns the specified zipEntryPath as is. Otherwise,
	 *     zip entry keys are set to "zipFilePath!/zipEntryName".
	 * @param zipEntryPath The zip entry path to append to the zip file path as
	 *    the full zip file entry path.
	 * @return The full zip file entry path.
	 */
	private String getFullZipEntryPath(String zipFilePath, String zipEntryPath) {
		if (zipFilePath == null) {
			return zipEntryPath;
		} else {
			// For example, "lib/a.jar" and "x/B.class" give "lib/a.jar!/x/B.class".
			StringBuilder sb = new StringBuilder(zipFilePath);

			sb.append('!');
			sb.append('/');
			sb.append(zipEntryPath);

			return sb.toString();
		}
	}

	/**
	 * Return a string containing the file path for the specified module.
	 *
	 * @param moduleDirPath The path of the directory containing the module.
	 * @param moduleName The name of the module without the file extension.
	 * @param moduleExt The file extension of the module.
	 * @return The relative file path for the specified module.
	 */
	private String getModulePath(
		String moduleDirPath, String moduleName, String moduleExt)
	{
		// For example, "modules", "Stores" and "war" give "modules/Stores.war".
		StringBuilder sb = new StringBuilder(moduleDirPath);
		sb.append('/');
		sb.append(moduleName);
		sb.append('.');
		sb.append(moduleExt);

		return sb.toString();
	}

	/**
	 * Normalize the given path for use as a key in the checksum map.
	 *
	 * @param path The path to use as a key in the checksum map.
	 * @param isDir Set to <code>true</code> if the path points to a
	 *     directory; otherwise, set to <code>false</code>.
	 * @return The specified path with all back slashes replaced with forward
	 *     slashes. If the path is a directory, a trailing separator is added
	 *     to the returned path.
	 */
	private String normalizePath(String path, boolean isDir) {
		// Only separators change here. Case and "." or ".." segments are left as they are.
		StringBuilder sb = new StringBuilder(path);

		for (int i = 0; i < sb.length(); i++) {
			if (sb.charAt(i) == '\\') {
				sb.setCharAt(i, '/');
			}
		}

		if (isDir) {
			sb.append('/');
		}

		return sb.toString();
	}

	/**
	 * Compares all top level modules for the specified collapsed modules
	 * definition, and if necessary, copies new or modified modules to the
	 * specified delta source. The added or updated modules are saved to the
	 * add-update list property, and deleted modules are saved to the delete
	 * list property if specified.
	 *
	 * This method does not report an error if a top level module does not
	 * exist in the baseline source or the target source.
	 *
	 * @param collapsedModules The collapsed modules definition to compare.
	 * @param properties The delta properties to update.
	 * @param deltaSummary The DeltaSummary object used to log per file details.
	 * @throws BuildException Throwed if a copy operation failed.
	 * @throws IOException Throwed if a zip file cannot be read.
	 */
	private void processCollapsedModules(
			CollapsedModules collapsedModules, CommentedProperties properties,
			DeltaSummary deltaSummary)
		throws BuildException, IOException
	{
		// Build a set of all exclusion paths for the modules.

		Set<String> excludePathSet = new HashSet<String>();

		for (Exclude exclude : collapsedModules.getExcludeList()) {
			excludePathSet.add(exclude.getPath());
		}

		// Iterate through the modules.

		List<String> addUpdateModuleList = new ArrayList<String>();
		List<String> deleteModuleList = new ArrayList<String>();

		// StringTokenizer skips empty tokens between commas, and the isEmpty check drops tokens
		// that are only spaces, such as "a, ,b".
		StringTokenizer listTokenizer = new StringTokenizer(
			collapsedModules.getList(), ",");

		while (listTokenizer.hasMoreTokens()) {
			String module = listTokenizer.nextToken().trim();

			if (!module.isEmpty()) {
				String moduleFilePath = getModulePath(
					collapsedModules.getPath(), module,
					collapsedModules.getExtension());

				log(WCBDAntMessages.getMessage(
					"CFG_DELTA_DEPLOY_CMP_COL_MOD", moduleFilePath)); //$NON-NLS-1$

				Source source = diffZipFiles(moduleFilePath, fBaselineSourceDir,
					fTargetSourceDir, fDeltaSourceDir, excludePathSet,
					deltaSummary, SourceType.COLLAPSED_MODULE);

				if (source != null) {
					if (source.getDeltaType() == DeltaType.ADD) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_ADD", moduleFilePath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.UPDATE) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_UPDATE", moduleFilePath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.SKIP) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_SKIP", moduleFilePath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.NO_CHANGE) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_NO_CHANGE", moduleFilePath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.DELETE) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_DELETE", moduleFilePath)); //$NON-NLS-1$
					}

					if ((source.getDeltaType() == DeltaType.ADD) ||
						(source.getDeltaType() == DeltaType.UPDATE))
					{
						// The property lists hold bare module names, not the file paths that were
						// compared.
						addUpdateModuleList.add(module);
					} else if (source.getDeltaType() == DeltaType.DELETE) {
						deleteModuleList.add(module);
					}
				}
			}
		}

		// Update the add-update and delete property values.
		properties.setProperty(collapsedModules.getAddUpdateListProperty(),
			toCommaSeparatedString(addUpdateModuleList));

		// The delete list property is optional. The add-update property is always written, even as
		// an empty string.
		if (collapsedModules.getDeleteListProperty() != null) {
			properties.setProperty(collapsedModules.getDeleteListProperty(),
				toCommaSeparatedString(deleteModuleList));
		}
	}

	/**
	 * Compares the files of the specified directory in the baseline and
	 * target source by checksums, and copies added or modified files to the
	 * delta source directory.
	 *
	 * @param directory The directory definition to compare.
	 * @param deltaSummary The DeltaSummary object used to log per file details.
	 * @throws BuildException Throwed if a copy operation failed.
	 * @throws IOException Throwed if a file cannot be read or written.
	 */
	private void processDirectory(Directory directory,
			DeltaSummary deltaSummary)
		throws BuildException, IOException
	{
		// Build a set of all exclusion paths for the directory.

		Set<String> excludePathSet = new HashSet<String>();

		for (Exclude exclude : directory.getExcludeList()) {
			excludePathSet.add(exclude.getPath());
		}

		// Scan the directory and update delta if necessary.

		log(WCBDAntMessages.getMessage(
			"CFG_DELTA_DEPLOY_CMP_DIR", directory.getPath())); //$NON-NLS-1$

		Source source = diffDirectories(directory.getPath(), fBaselineSourceDir,
			fTargetSourceDir, fDeltaSourceDir, excludePathSet,
			directory.isCopyAll(), directory.getDeleteIncludesFilePath(),
			deltaSummary, SourceType.DIRECTORY);

		if (source != null) {
			if (source.getDeltaType() == DeltaType.ADD) {
				log(WCBDAntMessages.getMessage(
					"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_ADD", directory.getPath())); //$NON-NLS-1$
			} else if (source.getDeltaType() == DeltaType.UPDATE) {
				log(WCBDAntMessages.getMessage(
					"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_UPDATE", directory.getPath())); //$NON-NLS-1$
			} else if (source.getDeltaType() == DeltaType.SKIP) {
				log(WCBDAntMessages.getMessage(
					"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_SKIP", directory.getPath())); //$NON-NLS-1$
			} else if (source.getDeltaType() == DeltaType.NO_CHANGE) {
				log(WCBDAntMessages.getMessage(
					"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_NO_CHANGE", directory.getPath())); //$NON-NLS-1$
			} else if (source.getDeltaType() == DeltaType.DELETE) {
				log(WCBDAntMessages.getMessage(
					"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_DELETE", directory.getPath())); //$NON-NLS-1$
			}
		}
	}

	private void processExpandedModules(ExpandedModules expandedModules,
			CommentedProperties properties, DeltaSummary deltaSummary)
		throws BuildException, IOException
	{
		// Build a set of all exclusion paths for the modules.

		Set<String> excludePathSet = new HashSet<String>();

		for (Exclude exclude : expandedModules.getExcludeList()) {
			excludePathSet.add(exclude.getPath());
		}

		// Iterate through the modules.

		List<String> addUpdateModuleList = new ArrayList<String>();
		List<String> deleteModuleList = new ArrayList<String>();

		StringTokenizer listTokenizer = new StringTokenizer(
			expandedModules.getList(), ",");

		while (listTokenizer.hasMoreTokens()) {
			String module = listTokenizer.nextToken().trim();

			if (!module.isEmpty()) {
				String moduleDirPath = getModulePath(
					expandedModules.getPath(), module,
					expandedModules.getExtension());

				log(WCBDAntMessages.getMessage(
					"CFG_DELTA_DEPLOY_CMP_EXP_MOD", moduleDirPath)); //$NON-NLS-1$

				Source source = diffDirectories(moduleDirPath, fBaselineSourceDir,
					fTargetSourceDir, fDeltaSourceDir, excludePathSet,
					expandedModules.isCopyAll(),
					expandedModules.getDeleteIncludesFilePath(), deltaSummary,
					SourceType.EXPANDED_MODULE);

				if (source != null) {
					if (source.getDeltaType() == DeltaType.ADD) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_ADD", moduleDirPath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.UPDATE) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_UPDATE", moduleDirPath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.SKIP) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_SKIP", moduleDirPath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.NO_CHANGE) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_NO_CHANGE", moduleDirPath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.DELETE) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_DELETE", moduleDirPath)); //$NON-NLS-1$
					}

					if ((source.getDeltaType() == DeltaType.ADD) ||
						(source.getDeltaType() == DeltaType.UPDATE))
					{
						addUpdateModuleList.add(module);
					} else if (source.getDeltaType() == DeltaType.DELETE) {
						deleteModuleList.add(module);
					}
				}
			}
		}

		// Update the add-update and delete property values.

		properties.setProperty(expandedModules.getAddUpdateListProperty(),
			toCommaSeparatedString(addUpdateModuleList));

		if (expandedModules.getDeleteListProperty() != null) {
			properties.setProperty(expandedModules.getDeleteListProperty(),
				toCommaSeparatedString(deleteModuleList));
		}
	}

	/**
	 * For each listed project directory, the method compares each file in
	 * the baseline source to each file in the target source, copies added or
	 * modified files to the delta source, and updates the add-update and
	 * delete list properties.
	 *
	 * @param projects The projects definition to compare.
	 * @param properties The delta properties to update.
	 * @param deltaSummary The DeltaSummary object used to log per file details.
	 * @throws BuildException Throwed if a copy operation failed.
	 * @throws IOException Throwed if a file cannot be read or written.
	 */
	private void processProjects(Projects projects, CommentedProperties properties,
			DeltaSummary deltaSummary)
		throws BuildException, IOException
	{
		// Build a set of all exclusion paths for the projects.

		Set<String> excludePathSet = new HashSet<String>();

		for (Exclude exclude : projects.getExcludeList()) {
			excludePathSet.add(exclude.getPath());
		}

		// Iterate through the projects lists.

		List<String> addUpdateModuleList = new ArrayList<String>();
		List<String> deleteModuleList = new ArrayList<String>();

		StringTokenizer listTokenizer = new StringTokenizer(
			projects.getList(), ",");

		while (listTokenizer.hasMoreTokens()) {
			String module = listTokenizer.nextToken().trim();

			if (!module.isEmpty()) {
				// Project paths take no extension. For example, "workspace" and "Proj" give
				// "workspace/Proj".
				String projectDirPath = new StringBuilder(projects.getPath()).
					append('/').append(module).toString();

				log(WCBDAntMessages.getMessage(
					"CFG_DELTA_DEPLOY_CMP_PROJ", projectDirPath)); //$NON-NLS-1$

				Source source = diffDirectories(projectDirPath, fBaselineSourceDir,
					fTargetSourceDir, fDeltaSourceDir, excludePathSet,
					projects.isCopyAll(), projects.getDeleteIncludesFilePath(),
					deltaSummary, SourceType.PROJECT);

				if (source != null) {
					if (source.getDeltaType() == DeltaType.ADD) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_ADD", projectDirPath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.UPDATE) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_UPDATE", projectDirPath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.SKIP) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_SKIP", projectDirPath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.NO_CHANGE) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_NO_CHANGE", projectDirPath)); //$NON-NLS-1$
					} else if (source.getDeltaType() == DeltaType.DELETE) {
						log(WCBDAntMessages.getMessage(
							"CFG_DELTA_DEPLOY_SRC_DELTA_ACTION_DELETE", projectDirPath)); //$NON-NLS-1$
					}

					if ((source.getDeltaType() == DeltaType.ADD) ||
						(source.getDeltaType() == DeltaType.UPDATE))
					{
						addUpdateModuleList.add(module);
					} else if (source.getDeltaType() == DeltaType.DELETE) {
						deleteModuleList.add(module);
					}
				}
			}
		}

		// Update the add-update and delete property values.

		properties.setProperty(projects.getAddUpdateListProperty(),
			toCommaSeparatedString(addUpdateModuleList));

		if (projects.getDeleteListProperty() != null) {
			properties.setProperty(projects.getDeleteListProperty(),
				toCommaSeparatedString(deleteModuleList));
		}
	}

	/**
	 * Save the contents of the specified collection to the specified file.
	 *
	 * @param list The list to save to the specified file.
	 * @param destFile The destination to save the list into.
	 * @throws IOException Throwed if an IO operation failed. 
	 */
	private void saveCollectionToFile(Collection<String> list, File destFile)
		throws IOException
	{
		// The parent directories are created so that a delete list can be written under a delta
		// directory that does not exist yet.
		if (!destFile.getParentFile().exists()) {
			destFile.getParentFile().mkdirs();
		}

		PrintWriter pw = null;

		try {
			// Any existing file is overwritten, with one path per line.
			pw = new PrintWriter(new FileWriter(destFile));

			for (String item : list) {
				pw.println(item);
			}
		} finally {
			if (pw != null) {
				pw.close();
			}
		}
	}

	/**
	 * Set the baseline build label.
	 *
	 * @param baselineBuildLabel Sets the baseline build label. If specified
	 *     the build label is set on the delta summary.
	 */
	public void setBaselineBuildLabel(String baselineBuildLabel) {
		fBaselineBuildLabel = baselineBuildLabel;
	}

	/**
	 * Set the baseline source directory. This is the directory that contains
	 * the baseline source artifacts.
	 *
	 * @param baselineSourceDir The baseline source directory.
	 */
	public void setBaselineSourceDir(File baselineSourceDir) {
		fBaselineSourceDir = baselineSourceDir;
	}

	/**
	 * Set the delta properties file.
	 *
	 * @param deltaPropertiesFile The delta properties file to update with the
	 *     module lists.
	 */
	public void setDeltaPropertiesFile(File deltaPropertiesFile) {
		fDeltaPropertiesFile = deltaPropertiesFile;
	}

	/**
	 * Set the delta source directory. This is the directory that this task
	 * copies the new and modified artifacts to.
	 *
	 * @param deltaSourceDir The directory that receives the delta artifacts.
	 */
	public void setDeltaSourceDir(File deltaSourceDir) {
		fDeltaSourceDir = deltaSourceDir;
	}

	/**
	 * Set the delta summary file. This file provides information about the
	 * delta between the baseline and target source files.
	 *
	 * @param deltaSummaryFile The delta summary file.
	 */
	public void setDeltaSummaryFile(File deltaSummaryFile) {
		fDeltaSummaryFile = deltaSummaryFile;
	}

	/**
	 * Set the failOnNoDelta parameter. If set to true, this build will
	 * fail if no delta is detected in the two source directories.
	 *
	 * @param failOnNoDelta Set to true if the task should fail if no delta
	 *     is detected in the two source directories.
	 */
	public void setFailOnNoDelta(boolean failOnNoDelta) {
		fFailOnNoDelta = failOnNoDelta;
	}

	/**
	 * Set the target build label.
	 *
	 * @param targetBuildLabel Sets the target build label. If specified
	 *     the build label is set on the delta summary.
	 */
	public void setTargetBuildLabel(String targetBuildLabel) {
		fTargetBuildLabel = targetBuildLabel;
	}

	/**
	 * Set the target source directory. This is the directory that contains
	 * the target source artifacts.
	 *
	 * @param targetSourceDir The target source directory.
	 */
	public void setTargetSourceDir(File targetSourceDir) {
		fTargetSourceDir = targetSourceDir;
	}

	/**
	 * Convert the specified collection objects to a comma separated string.
	 *
	 * @param collection The collection of objects to convert to a comma
	 *     separated string.
	 * @return The String representation of the specified collection objects.
	 */
	private String toCommaSeparatedString(Collection<String> collection) {
		// A null collection returns null rather than an empty string.
		if (collection == null) {
			return null;
		} else {
			StringBuffer sb = new StringBuffer();

			for (String item : collection) {
				sb.append(item);
				sb.append(',');
			}

			// This drops the trailing comma. For example ["a","b"] gives "a,b", and an empty
			// collection gives "".
			return sb.substring(0, Math.max(0, sb.length() - 1));
		}
	}

	/**
	 * Checks run in order and the first failure wins. The delta source directory is required but
	 * does not have to exist yet, while the properties file must already exist.
	 */
	public void validate() throws BuildException {
		if (fBaselineSourceDir == null) {
			throw new BuildException(WCBDAntMessages.getMessage(
				"COMMON_ERR_ATTR_NOT_SPECIFIED", //$NON-NLS-1$
				"baselineSourceDir")); //$NON-NLS-1$
		} else if (!fBaselineSourceDir.exists()) {
			throw new BuildException(WCBDAntMessages.getMessage(
				"COMMON_ERR_FILE_NOT_FOUND", //$NON-NLS-1$
				fBaselineSourceDir.getAbsolutePath()));
		} else if (fTargetSourceDir == null) {
			throw new BuildException(WCBDAntMessages.getMessage(
				"COMMON_ERR_ATTR_NOT_SPECIFIED", //$NON-NLS-1$
				"targetSourceDir")); //$NON-NLS-1$
		} else if (!fTargetSourceDir.exists()) {
			throw new BuildException(WCBDAntMessages.getMessage(
				"COMMON_ERR_FILE_NOT_FOUND", //$NON-NLS-1$
				fTargetSourceDir.getAbsolutePath()));
		} else if (fDeltaSourceDir == null) {
			throw new BuildException(WCBDAntMessages.getMessage(
				"COMMON_ERR_ATTR_NOT_SPECIFIED", //$NON-NLS-1$
				"deltaSourceDir")); //$NON-NLS-1$
		} else if (fDeltaPropertiesFile == null) {
			throw new BuildException(WCBDAntMessages.getMessage(
				"COMMON_ERR_ATTR_NOT_SPECIFIED", //$NON-NLS-1$
				"deltaPropertiesFile")); //$NON-NLS-1$
		} else if (!fDeltaPropertiesFile.exists()) {
			throw new BuildException(WCBDAntMessages.getMessage(
				"COMMON_ERR_FILE_NOT_FOUND", //$NON-NLS-1$
				fDeltaPropertiesFile.getAbsolutePath()));
		} else if (fDeltaSummaryFile == null) {
			throw new BuildException(WCBDAntMessages.getMessage(
				"COMMON_ERR_ATTR_NOT_SPECIFIED", //$NON-NLS-1$
				"deltaSummaryFile")); //$NON-NLS-1$
		}

		// Nested elements are validated only after the task attributes have passed.
		for (Directory directory : fDirectoryList) {
			directory.validate();
		}

		for (CollapsedModules collapsedModules : fCollapsedModulesList) {
			collapsedModules.validate();
		}

		for (ExpandedModules expandedModules : fExpandedModulesList) {
			expandedModules.validate();
		}

		for (Projects projects : fProjectsList) {
			projects.validate();
		}
	}
}
