package com.ibm.commerce.toolkit.feature.enablement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Management utilities for the .classpath file of a Java project.
 * 
 */
public class ClasspathDescriptor
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2001,2003";

	// The Java project owning the classpath
	private IJavaProject javaProject = null;

	// The list of classpath entries
	private List entries = null;

	/**
	 * Constructor.
	 */
	public ClasspathDescriptor(IProject project) throws CoreException
	{
		// Get the JavaProject for the project
		javaProject = JavaCore.create(project);

		// Get the entries from the project.
		IClasspathEntry[] rawEntries = javaProject.getRawClasspath();

		// Create a list of entries that we can manipulate.
		entries = new ArrayList(Arrays.asList(rawEntries));
	}

	/**
	 * Save the list of classpath entries.
	 */
	public void save() throws CoreException
	{
		// Convert the list to an array
		IClasspathEntry[] newEntries = (IClasspathEntry[]) entries.toArray(new IClasspathEntry[0]);

		// Set the new list on the project.
		javaProject.setRawClasspath(newEntries, new NullProgressMonitor());
	}

	/**
	 * Adds the specified entry to the list of classpath entries if it hasn't already been added.
	 */
	public void addEntry(String entry)
	{
		// Convert the entry to a Path
		IPath path = new Path(entry);

		// Create a classpath entry for the path
		IClasspathEntry cpe = JavaCore.newLibraryEntry(path, path, null, true);

		// Add it if it's not already in our list
		if (!entries.contains(cpe))
		{
			entries.add(cpe);
		}
	}

	/**
	 * Removes the specified entry from the list of classpath entries (if it is there).
	 */
	public void removeEntry(String entry)
	{
		// Convert the entry to a Path
		IPath path = new Path(entry);

		// Create a classpath entry for the path
		IClasspathEntry cpe = JavaCore.newLibraryEntry(path, path, null, true);

		// Remove it from the list
		entries.remove(cpe);
	}
}
