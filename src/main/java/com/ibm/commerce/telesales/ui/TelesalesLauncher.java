/*
 * Starts an embedded OSGi framework from a plain Java class path. main scans the class path:
 * directories are checked for the client's plugins folder, and jar manifests map each
 * Bundle-SymbolicName to its file. It then builds the osgi.bundles list from BUNDLES in order,
 * followed by every entry of plugins/ sorted. Finally it sets the framework system properties and
 * calls EclipseStarter.main with default arguments followed by the caller's. The properties are
 * all set before EclipseStarter.main, which is where the framework reads them.
 */
package com.ibm.commerce.telesales.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;

/**
 * Starts the Telesales client as an Eclipse application in this Java VM: the Eclipse 3.3 runtime
 * and workbench bundles found on the class path and the client's plug-ins (plugins/ beside the
 * classes) are installed into the framework, and the application
 * com.ibm.commerce.telesales.ui.application is run. Arguments are passed on to the framework.
 */
public class TelesalesLauncher
{
	/** The bundles of the workbench in start order; "@..." is the start level / start flag. */
	private static final String[] BUNDLES = {
		"org.eclipse.equinox.common@2:start", "org.eclipse.core.runtime@start", "org.eclipse.core.jobs", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		"org.eclipse.equinox.registry", "org.eclipse.equinox.preferences", "org.eclipse.core.contenttype", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		"org.eclipse.equinox.app", "org.eclipse.core.expressions", "org.eclipse.help", "org.eclipse.core.commands", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		"org.eclipse.swt", "org.eclipse.swt.gtk.linux.x86_64", "org.eclipse.jface", "org.eclipse.core.databinding", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		"org.eclipse.jface.databinding", "org.eclipse.ui.workbench", "org.eclipse.ui", "org.eclipse.ui.forms" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	public static void main(String[] args) throws Exception
	{
		Map jars = new HashMap();
		File classes = null;
		String[] path = System.getProperty("java.class.path").split(File.pathSeparator); //$NON-NLS-1$
		for (int i = 0; i < path.length; i++) {
			File entry = new File(path[i]).getAbsoluteFile();
			if (entry.isDirectory()) {
				// The first directory holding the main plug-in's manifest becomes the classes
				// directory; later directories with the same manifest are ignored.
				if (classes == null && new File(entry, "plugins/com.ibm.commerce.telesales/META-INF/MANIFEST.MF").isFile()) //$NON-NLS-1$
					classes = entry;
			} else if (entry.getName().endsWith(".jar") && entry.isFile()) { //$NON-NLS-1$
				// Each jar is opened only to read its manifest and is closed at once; a jar
				// without a manifest is skipped, and one without Bundle-SymbolicName is never
				// mapped.
				JarFile jar = new JarFile(entry);
				Manifest manifest = jar.getManifest();
				jar.close();
				if (manifest == null)
					continue;
				// The symbolic name may carry directives after ';', so only the trimmed part
				// before the first ';' becomes the key: "org.eclipse.ui; singleton:=true" maps as
				// "org.eclipse.ui". A later jar with the same key replaces an earlier one.
				String name = manifest.getMainAttributes().getValue("Bundle-SymbolicName"); //$NON-NLS-1$
				String version = manifest.getMainAttributes().getValue("Bundle-Version"); //$NON-NLS-1$
				// The workbench is of release 3.3: a later SWT on the class path serves compiling only.
				if (name != null && (!name.startsWith("org.eclipse.swt") || (version != null && version.startsWith("3.3.")))) //$NON-NLS-1$ //$NON-NLS-2$
					jars.put(name.split(";")[0].trim(), entry); //$NON-NLS-1$
			}
		}
		if (classes == null)
			throw new IllegalStateException("plugins/com.ibm.commerce.telesales is not on the class path"); //$NON-NLS-1$

		StringBuffer bundles = new StringBuffer();
		for (int i = 0; i < BUNDLES.length; i++) {
			// The split happens at the first '@' only. "org.eclipse.equinox.common@2:start" gives
			// the id org.eclipse.equinox.common, and "2:start" is appended back after the jar
			// path; "org.eclipse.core.jobs" has no suffix.
			String[] id = BUNDLES[i].split("@", 2); //$NON-NLS-1$
			File jar = (File) jars.get(id[0]);
			// Every listed bundle must be on the class path; the first missing one stops the
			// launch before any system property is set.
			if (jar == null)
				throw new IllegalStateException("bundle " + id[0] + " is not on the class path"); //$NON-NLS-1$ //$NON-NLS-2$
			// Entries are joined by commas with none in front of the first. Each entry is a
			// reference:file: URL to an absolute path, because class path entries were made
			// absolute.
			bundles.append(bundles.length() == 0 ? "" : ",").append("reference:file:").append(jar.getPath()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			if (id.length > 1)
				bundles.append('@').append(id[1]);
		}
		// The client's plug-ins start with the framework: their classes are all loaded by the
		// platform plug-in, so a class load would not start them lazily. They start in the order of
		// their ids, which puts the platform, configuration and core before the services and the UI.
		File[] plugins = new File(classes, "plugins").listFiles(); //$NON-NLS-1$
		// File ordering compares path names; all entries share one parent directory, so they are
		// ordered by entry name.
		Arrays.sort(plugins);
		for (int i = 0; i < plugins.length; i++)
			bundles.append(",reference:file:").append(plugins[i].getPath()).append("@start"); //$NON-NLS-1$ //$NON-NLS-2$

		// The system property telesales.work chooses the working directory; it defaults to
		// telesales under java.io.tmpdir. Its configuration and workspace subfolders become the
		// OSGi configuration and instance areas.
		String work = System.getProperty("telesales.work", new File(System.getProperty("java.io.tmpdir"), "telesales").getPath()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		System.setProperty("osgi.bundles", bundles.toString()); //$NON-NLS-1$
		System.setProperty("rcp.classes", classes.getPath()); //$NON-NLS-1$
		System.setProperty("osgi.configuration.area", new File(work, "configuration").getPath()); //$NON-NLS-1$ //$NON-NLS-2$
		System.setProperty("osgi.instance.area", new File(work, "workspace").getPath()); //$NON-NLS-1$ //$NON-NLS-2$
		System.setProperty("osgi.parentClassloader", "app"); //$NON-NLS-1$ //$NON-NLS-2$
		// Classes under the boot delegation prefixes are loaded from the parent class loader by
		// every bundle without an import; the system packages list names what the framework itself
		// exports to bundles.
		System.setProperty("org.osgi.framework.bootdelegation", "javax.*,org.w3c.*,org.xml.*,sun.*,com.sun.*,org.apache.*"); //$NON-NLS-1$ //$NON-NLS-2$
		System.setProperty("org.osgi.framework.system.packages", //$NON-NLS-1$
				"javax.xml.parsers,javax.xml.transform,javax.xml.transform.dom,javax.xml.transform.stream,org.w3c.dom,org.xml.sax,org.xml.sax.helpers,org.xml.sax.ext,com.ibm.icu.text"); //$NON-NLS-1$
		System.setProperty("org.osgi.framework.executionenvironment", //$NON-NLS-1$
				"OSGi/Minimum-1.0,OSGi/Minimum-1.1,JRE-1.1,J2SE-1.2,J2SE-1.3,J2SE-1.4,J2SE-1.5,JavaSE-1.6,CDC-1.0/Foundation-1.0,CDC-1.1/Foundation-1.1"); //$NON-NLS-1$

		List arguments = new ArrayList();
		// The caller's arguments are appended after these defaults, so the platform options,
		// -clean and the application id are always passed.
		String[] defaults = { "-os", "linux", "-ws", "gtk", "-arch", "x86_64", "-clean", "-consoleLog", "-nosplash", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
				"-application", "com.ibm.commerce.telesales.ui.application" }; //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < defaults.length; i++)
			arguments.add(defaults[i]);
		for (int i = 0; i < args.length; i++)
			arguments.add(args[i]);
		EclipseStarter.main((String[]) arguments.toArray(new String[arguments.size()]));
	}
}
