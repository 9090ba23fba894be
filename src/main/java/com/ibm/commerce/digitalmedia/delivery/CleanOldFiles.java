/*
 * Walks the folder tree depth first, deleting files older than the cutoff and then old folders
 * left empty. The top folder itself is never deleted.
 */
package com.ibm.commerce.digitalmedia.delivery;

import java.io.File;

/**
 * Removes the order files under a folder (the delivery's zip folder) that were last changed more
 * than the given number of days ago, and the folders that they leave empty.
 */
public class CleanOldFiles
{
	private File directory;
	private long days;

	public CleanOldFiles(String directory, long days)
	{
		this.directory = new File(directory);
		this.days = days;
	}

	public void clean()
	{
		// The cutoff is in milliseconds: 30 days give 30 × 86,400,000 = 2,592,000,000 before now.
		clean(directory, System.currentTimeMillis() - days * 1000L * 60 * 60 * 24);
	}

	private void clean(File dir, long before)
	{
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++)
		{
			if (files[i].isDirectory())
			{
				clean(files[i], before);
				String[] left = files[i].list();
				// Checked after cleaning inside; a folder goes only when it is empty and itself
				// older than the cutoff.
				if (left != null && left.length == 0 && files[i].lastModified() < before)
					files[i].delete();
			}
			else if (files[i].lastModified() < before)
			{
				System.out.println("Deleting old order file " + files[i].getPath());
				files[i].delete();
			}
		}
	}
}
