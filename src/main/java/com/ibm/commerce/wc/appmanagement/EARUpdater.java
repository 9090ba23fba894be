/*
 * Collects pending changes to the expanded enterprise application and applies them in one pass.
 * addFile and deleteFile turn a module name and a path into a checked module/path key and move it
 * between the additions map and the deletions list, so each key is pending in at most one of them
 * and the last call wins. apply copies the additions, then deletes the listed files, and empties
 * both collections whatever the outcome.
 */
package com.ibm.commerce.wc.appmanagement;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.util.EARUpdateUtil;
import com.ibm.commerce.wc.appmanagement.exception.FileRestrictedException;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;

/**
 * The files to add to and delete from the expanded enterprise application are collected first:
 * the added ones are laid out in the temporary directory as &lt;module&gt;/&lt;path&gt;. One
 * update then copies them into the EAR directory and deletes the others.
 */
abstract class EARUpdater implements IEARUpdater {

	private static final String CLASSNAME = EARUpdater.class.getName();

	/** Result of {@link #update(String)}: the application was updated. */
	static final int UPDATE_OK = 0;
	/** Result of {@link #update(String)}: the update failed. */
	static final int UPDATE_FAILED = 1;
	/** Result of {@link #update(String)}: there was nothing to update. */
	static final int NOTHING_TO_UPDATE = -1;

	/** Descriptors of the modules, which may not be replaced or deleted. */
	private static final String[] DESCRIPTORS = { "WEB-INF/web.xml", "META-INF/application.xml",
			"META-INF/ejb-jar.xml", "META-INF/MANIFEST.MF" };

	protected final EARUpdateUtil util = new EARUpdateUtil();

	/** &lt;module&gt;/&lt;path&gt; -> the file holding the new content. */
	private final Map additions = new LinkedHashMap();

	/** &lt;module&gt;/&lt;path&gt; of the files to delete. */
	private final List deletions = new ArrayList();

	EARUpdater() throws WCAppManagementException {
		if (!new File(util.getEarDirectoryPath()).isDirectory()) {
			throw new WCAppManagementException("The enterprise application directory " + util.getEarDirectoryPath()
					+ " does not exist.");
		}
	}

	public void addFile(byte[] content, String moduleName, String filePath) throws FileRestrictedException, IOException {
		String entry = entry(moduleName, filePath);
		// The staged file sits at the same module/path under the temporary directory, so adding
		// the same entry twice overwrites the earlier staged content.
		File staged = new File(util.getTempDirectoryPath() + entry);
		staged.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(staged);
		try {
			out.write(content);
		} finally {
			out.close();
		}
		// Dropping a pending deletion of the same entry keeps the two collections disjoint;
		// re-putting an existing key keeps its first insertion position in the LinkedHashMap.
		deletions.remove(entry);
		additions.put(entry, staged);
	}

	public void addFile(String sourceFileName, String moduleName, String filePath) throws FileRestrictedException,
			IOException {
		String entry = entry(moduleName, filePath);
		File source = new File(sourceFileName);
		if (!source.isFile()) {
			throw new IOException("The file " + sourceFileName + " does not exist.");
		}
		deletions.remove(entry);
		// Only the source's location is recorded; its content is read when apply copies it, so
		// later changes to the source are picked up.
		additions.put(entry, source);
	}

	public void deleteFile(String moduleName, String filePath) throws FileRestrictedException {
		String entry = entry(moduleName, filePath);
		// A delete cancels a pending addition of the same entry, and the contains check keeps the
		// list free of duplicates.
		additions.remove(entry);
		if (!deletions.contains(entry)) {
			deletions.add(entry);
		}
	}

	public int update(String appName) throws WCAppManagementException {
		return update(appName, true);
	}

	public int update(String appName, boolean waitForCompletion) throws WCAppManagementException {
		return apply();
	}

	/**
	 * Copies the collected files into the EAR directory and deletes the others.
	 *
	 * @return {@link #UPDATE_OK}, {@link #UPDATE_FAILED}, or {@link #NOTHING_TO_UPDATE}
	 */
	protected int apply() {
		final String METHODNAME = "apply";
		// With nothing pending no file is touched and the caller gets -1.
		if (additions.isEmpty() && deletions.isEmpty()) {
			return NOTHING_TO_UPDATE;
		}
		String ear = util.getEarDirectoryPath();
		try {
			for (Iterator it = additions.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				File target = new File(ear + e.getKey());
				target.getParentFile().mkdirs();
				copy((File) e.getValue(), target);
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "Added " + target);
			}
			// Additions run before deletions and the collections are disjoint, so no file is
			// written and then removed in one update; a missing target counts as deleted.
			for (Iterator it = deletions.iterator(); it.hasNext();) {
				File target = new File(ear + it.next());
				if (target.exists() && !target.delete()) {
					throw new IOException("The file " + target + " cannot be deleted.");
				}
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "Deleted " + target);
			}
		} catch (IOException e) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "The update failed: " + e);
			return UPDATE_FAILED;
		} finally {
			additions.clear();
			deletions.clear();
		}
		return UPDATE_OK;
	}

	/**
	 * @return &lt;module&gt;/&lt;path&gt; of a file, with / as separator
	 * @throws FileRestrictedException when the path leaves the module or names one of its
	 *             descriptors
	 */
	private static String entry(String moduleName, String filePath) throws FileRestrictedException {
		// Backslashes become slashes and leading slashes are dropped, so \WEB-INF\web.xml reduces
		// to WEB-INF/web.xml and is then refused below as a descriptor.
		String path = filePath.replace('\\', '/');
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		// Wrapping the path in slashes lets one search catch .. as the first, middle or last
		// segment: a/../../x and .. are both rejected, while a..b is allowed.
		if (moduleName == null || moduleName.length() == 0 || path.length() == 0 || ("/" + path + "/").indexOf("/../") >= 0
				|| moduleName.indexOf('/') >= 0 || moduleName.indexOf('\\') >= 0 || moduleName.equals("..")) {
			throw new FileRestrictedException("The file " + filePath + " is not in the module " + moduleName + ".");
		}
		// The match ignores case and the module, so web-inf/WEB.XML is refused in any module,
		// while the same name in a subfolder is not.
		for (int i = 0; i < DESCRIPTORS.length; i++) {
			if (DESCRIPTORS[i].equalsIgnoreCase(path)) {
				throw new FileRestrictedException("The file " + filePath + " of the module " + moduleName
						+ " may not be changed.");
			}
		}
		return moduleName + "/" + path;
	}

	private static void copy(File from, File to) throws IOException {
		InputStream in = new FileInputStream(from);
		try {
			OutputStream out = new FileOutputStream(to);
			try {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}
}
