/*
 * Starts a second Java VM that runs a headless Equinox runtime with the Ant runner application,
 * building everything from what the current class path holds. main scans the class path once: the
 * first folder holding the plug-in's manifest becomes the classes folder, jars whose
 * Bundle-SymbolicName starts with org.eclipse. become bundles to install, and every other jar plus
 * the framework jar forms the child's class path. It then turns the BUNDLES order into
 * osgi.bundles, adds its own arguments and then the caller's, and exits with the child's status.
 * Inside the child, the same class serves as the Ant listener whose buildStarted opens the
 * workspace projects.
 */
package com.ibm.commerce.toolkit.feature.enablement;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.BuildListener;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * Runs an Ant build file in an Eclipse workspace the way the toolkit's IDE runs the feature enablement
 * tasks: a headless Eclipse 3.3 runtime (Equinox) with the resources, Java and Ant plug-ins found on the
 * class path and this plug-in (plugins/com.ibm.commerce.toolkit.feature.enablement beside the classes)
 * runs the Ant plug-in's application org.eclipse.ant.core.antRunner. The arguments are the runtime's and
 * the Ant runner's: -data WORKSPACE -buildfile FILE [TARGET...].
 *
 * The Ant runner loads the tasks through a class loader whose parent is the system class loader, so the
 * runtime runs in a Java VM of its own whose class path holds the framework and the plain libraries
 * (Ant among them), and no class of the plug-ins.
 *
 * As the IDE does when it starts on a workspace, the runtime opens the projects that the workspace folder
 * holds (each folder with a .project file) before the build runs: the launcher is also the build's
 * listener (-listener), loaded by the Ant runner through this plug-in's class path.
 */
public class AntRunnerLauncher implements BuildListener
{
	/** The plug-in's folder under the classes. */
	private static final String PLUGIN = "plugins/com.ibm.commerce.toolkit.feature.enablement"; //$NON-NLS-1$

	/** The bundles of the headless runtime in start order; "@..." is the start level / start flag. */
	private static final String[] BUNDLES = {
		"org.eclipse.equinox.common@2:start", "org.eclipse.core.runtime@start", "org.eclipse.core.jobs", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		"org.eclipse.equinox.registry", "org.eclipse.equinox.preferences", "org.eclipse.core.contenttype", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		"org.eclipse.equinox.app", "org.eclipse.core.expressions", "org.eclipse.core.filesystem", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		"org.eclipse.core.resources", "org.eclipse.core.variables", "org.eclipse.ant.core", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		"org.eclipse.core.commands", "org.eclipse.text", "org.eclipse.jdt.core" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	public static void main(String[] args) throws Exception
	{
		Map bundles = new HashMap();
		StringBuffer libraries = new StringBuffer();
		File classes = null;
		// Only entries of the launching VM's class path are considered; a bundle or library that
		// is elsewhere is never found.
		String[] path = System.getProperty("java.class.path").split(File.pathSeparator); //$NON-NLS-1$
		for (int i = 0; i < path.length; i++) {
			File entry = new File(path[i]).getAbsoluteFile();
			// Directories never reach the child's class path; only the first one holding the
			// plug-in manifest is remembered, and later matches are ignored.
			if (entry.isDirectory()) {
				if (classes == null && new File(entry, PLUGIN + "/META-INF/MANIFEST.MF").isFile()) //$NON-NLS-1$
					classes = entry;
				continue;
			}
			// Entries that are not existing files ending in .jar are dropped altogether.
			if (!entry.getName().endsWith(".jar") || !entry.isFile()) //$NON-NLS-1$
				continue;
			JarFile jar = new JarFile(entry);
			Manifest manifest = jar.getManifest();
			// Closing before reading the attributes is fine because the Manifest is already parsed
			// into its own object.
			jar.close();
			String name = manifest == null ? null : manifest.getMainAttributes().getValue("Bundle-SymbolicName"); //$NON-NLS-1$
			// Directives after the first semicolon are cut off, e.g. "org.eclipse.core.runtime;
			// singleton:=true" gives "org.eclipse.core.runtime".
			name = name == null ? null : name.split(";")[0].trim(); //$NON-NLS-1$
			if (name != null && name.startsWith("org.eclipse.")) { //$NON-NLS-1$
				// The first jar of a name wins, so an earlier class path entry shadows a later one
				// with the same symbolic name.
				if (!bundles.containsKey(name))
					bundles.put(name, entry);
				// The framework starts the runtime; the other plug-ins are loaded by it alone.
				if (!name.equals("org.eclipse.osgi")) //$NON-NLS-1$
					continue;
			}
			// Non-Eclipse jars, jars without a symbolic name and the framework jar are joined with
			// the platform separator, e.g. "a.jar:osgi.jar" on Unix.
			libraries.append(libraries.length() == 0 ? "" : File.pathSeparator).append(entry.getPath()); //$NON-NLS-1$
		}
		// Both checks fail before any command is built, so no child VM starts with an incomplete
		// set.
		if (classes == null)
			throw new IllegalStateException(PLUGIN + " is not on the class path"); //$NON-NLS-1$
		if (!bundles.containsKey("org.eclipse.osgi")) //$NON-NLS-1$
			throw new IllegalStateException("bundle org.eclipse.osgi is not on the class path"); //$NON-NLS-1$

		StringBuffer install = new StringBuffer();
		for (int i = 0; i < BUNDLES.length; i++) {
			// Splitting at the first @ only keeps "2:start" whole:
			// "org.eclipse.equinox.common@2:start" gives the id and a suffix that is appended back
			// below.
			String[] id = BUNDLES[i].split("@", 2); //$NON-NLS-1$
			File jar = (File) bundles.get(id[0]);
			if (jar == null)
				throw new IllegalStateException("bundle " + id[0] + " is not on the class path"); //$NON-NLS-1$ //$NON-NLS-2$
			// Each bundle is installed by reference to its jar in place, e.g.
			// "reference:file:/lib/runtime.jar@start", comma-separated in BUNDLES order.
			install.append(install.length() == 0 ? "" : ",").append("reference:file:").append(jar.getPath()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			if (id.length > 1)
				install.append('@').append(id[1]);
		}
		// The plug-in folder is installed last and with no start level or start flag.
		install.append(",reference:file:").append(new File(classes, PLUGIN).getPath()); //$NON-NLS-1$

		// Unless toolkit.work is set, the configuration and the default workspace live under a
		// toolkit folder in the temporary directory.
		String work = System.getProperty("toolkit.work", new File(System.getProperty("java.io.tmpdir"), "toolkit").getPath()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		List command = new ArrayList();
		// The child uses the same Java installation as this VM.
		command.add(new File(System.getProperty("java.home"), "bin/java").getPath()); //$NON-NLS-1$ //$NON-NLS-2$
		command.add("-cp"); //$NON-NLS-1$
		command.add(libraries.toString());
		command.add("-Dosgi.bundles=" + install); //$NON-NLS-1$
		command.add("-Dtoolkit.classes=" + classes.getPath()); //$NON-NLS-1$
		command.add("-Dosgi.configuration.area=" + new File(work, "configuration").getPath()); //$NON-NLS-1$ //$NON-NLS-2$
		command.add("-Dosgi.instance.area.default=" + new File(work, "workspace").getPath()); //$NON-NLS-1$ //$NON-NLS-2$
		// With app, the bundles' parent class loader is the application class loader, so the child
		// class path, Ant included, is visible to them.
		command.add("-Dosgi.parentClassloader=app"); //$NON-NLS-1$
		// The runtime stops when the build has run.
		command.add("-Dosgi.noShutdown=false"); //$NON-NLS-1$
		// Ant and the XML serializer come from the class path, one copy for the runner and the tasks.
		command.add("-Dorg.osgi.framework.bootdelegation=javax.*,org.w3c.*,org.xml.*,sun.*,com.sun.*,org.apache.*"); //$NON-NLS-1$
		command.add("-Dorg.osgi.framework.system.packages=javax.xml.parsers,javax.xml.transform,javax.xml.transform.dom," //$NON-NLS-1$
				+ "javax.xml.transform.stream,org.w3c.dom,org.xml.sax,org.xml.sax.helpers,org.xml.sax.ext,com.ibm.icu.text,com.ibm.icu.util"); //$NON-NLS-1$
		command.add("-Dorg.osgi.framework.executionenvironment=OSGi/Minimum-1.0,OSGi/Minimum-1.1,JRE-1.1,J2SE-1.2,J2SE-1.3," //$NON-NLS-1$
				+ "J2SE-1.4,J2SE-1.5,JavaSE-1.6,CDC-1.0/Foundation-1.0,CDC-1.1/Foundation-1.1"); //$NON-NLS-1$
		// EclipseStarter is the child's main class; everything after it is a runtime or
		// application argument.
		command.add("org.eclipse.core.runtime.adaptor.EclipseStarter"); //$NON-NLS-1$
		// -clean drops cached framework state in the configuration area, so a changed set of
		// bundle jars is read afresh on each run.
		String[] defaults = { "-clean", "-application", "org.eclipse.ant.core.antRunner" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		for (int i = 0; i < defaults.length; i++)
			command.add(defaults[i]);
		// The Ant runner loads this class by name as a build listener, which is how buildStarted
		// runs inside the child.
		command.add("-listener"); //$NON-NLS-1$
		command.add(AntRunnerLauncher.class.getName());
		// Caller arguments come last, after the fixed ones, so -data, -buildfile and targets pass
		// through unchanged.
		for (int i = 0; i < args.length; i++)
			command.add(args[i]);

		ProcessBuilder builder = new ProcessBuilder(command);
		builder.inheritIO();
		// Standard streams are shared with the child, and this VM blocks until the child ends,
		// then exits with the child's exit code.
		System.exit(builder.start().waitFor());
	}

	/**
	 * In the runtime, before the build: makes each folder of the workspace folder that holds a .project
	 * file a project of the workspace, open and refreshed from the file system.
	 */
	public void buildStarted(BuildEvent event)
	{
		// Folders are read from the root's location on disk, not from the workspace's resource
		// tree, so projects the workspace does not know yet are found.
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// listFiles gives null when the location cannot be listed; the loop condition then runs no
		// iteration.
		File[] folders = root.getLocation().toFile().listFiles();
		for (int i = 0; folders != null && i < folders.length; i++) {
			if (!new File(folders[i], ".project").isFile()) //$NON-NLS-1$
				continue;
			// The project takes the folder's name.
			IProject project = root.getProject(folders[i].getName());
			try {
				// create and open are skipped for a project already present or open, so repeated
				// runs on the same workspace reuse it.
				if (!project.exists())
					project.create(null);
				if (!project.isOpen())
					project.open(null);
				// Refreshing the whole tree lets the build see files changed on disk outside the
				// workspace.
				project.refreshLocal(IResource.DEPTH_INFINITE, null);
			} catch (CoreException e) {
				// Listener methods cannot throw CoreException, so it is rethrown as Ant's
				// unchecked BuildException; folders after the failing one are not visited.
				throw new BuildException(e);
			}
		}
	}

	/**
	 * Only the start of the build does work; the other events are ignored.
	 */
	public void buildFinished(BuildEvent event)
	{
	}

	public void targetStarted(BuildEvent event)
	{
	}

	public void targetFinished(BuildEvent event)
	{
	}

	public void taskStarted(BuildEvent event)
	{
	}

	public void taskFinished(BuildEvent event)
	{
	}

	public void messageLogged(BuildEvent event)
	{
	}
}
