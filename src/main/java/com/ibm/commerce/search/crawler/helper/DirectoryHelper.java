/*
 * Builds the crawler's output folders on disk: createDateDirectory makes or reuses a per-day
 * folder under the configured destination, and createCounterDirectory then adds the next numbered
 * folder inside it. getCrawlerHomeDirectory works out the crawler home once from the
 * server.config.dir system property and caches it in the shared static field. That home is also
 * the fallback root when no destination is configured. Each creation step logs its outcome and
 * returns null on failure, so callers must check for null before using the result.
 */
package com.ibm.commerce.search.crawler.helper;

import com.ibm.commerce.search.crawler.MasterDroid;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DirectoryHelper
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";		

	/**
	 * Cached home path, null until the first call to getCrawlerHomeDirectory; being public and
	 * static, any code can overwrite it.
	 */
	public static String iCrawlerHomeDirectory = null;
	
	public static File createDateDirectory()
	{
		Logger log = new Logger();
		String destDir = MasterDroid.getConfig().getDestDir();
		
		// An unset or empty destination falls back to a cache folder under the crawler home.
		if (destDir == null || destDir.length() == 0)
		{
			destDir = getCrawlerHomeDirectory() + File.separator + "cache";
		}
		
		File fp = new File(destDir);
		
		if (!fp.exists())
		{
			log.getLogger().info("Detination directory is not exists, so creating one");
			// mkdirs also creates any missing parent folders.
			if (!fp.mkdirs())
			{
				log.getLogger().error("Can not create destination directory: " + destDir);
				return null;
			}			
		}		
		
		// One folder per calendar day, named year-month-day, so several runs on the same day share
		// it and only differ in their counter folder.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String dirName = dateFormat.format(new Date());
		dirName = fp.getAbsolutePath() + File.separator + dirName;
		
		File dirfp = new File(dirName);
		
		if (dirfp.exists() && dirfp.isDirectory())
		{
			log.getLogger().info("Date directory " + dirfp.getAbsolutePath() + " is already exists");
		}
		else
		{
			if (!dirfp.mkdir())
			{
				log.getLogger().error("Create date directory " + dirfp.getAbsolutePath() + " failed");
				return null;
			}
			else
			{
				log.getLogger().info("Create date directory " + dirfp.getAbsolutePath() + " successfully");
			}
		}
		
		return dirfp;
	}	
	
	public static File createCounterDirectory(File dirfp)
	{
		Logger log = new Logger();
		File[] files = dirfp.listFiles(new CounterDirectoryFileFilters());
		
		int counter = 0;
		
		if (files != null)
		{
			for (int i = 0;i < files.length;i++)
			{
				// Each name the filter returns must parse as an int, or parseInt throws
				// NumberFormatException.
				int temp = Integer.parseInt(files[i].getName());
				
				if (counter < temp)
				{
					counter = temp;
				}
			}
		}
		
		// The new folder is one past the highest existing number, e.g. existing folders 1 and 3
		// give 4; an empty or unlistable folder gives 1.
		File counterDir = new File(dirfp.getAbsolutePath() + File.separator + ++counter);
		if (!counterDir.mkdir())
		{
			log.getLogger().error("Create counter directory " + counterDir.getAbsolutePath() + " failed");
			return null;
		}
		else
		{
			log.getLogger().info("Create counter directory " + counterDir.getAbsolutePath() + " successfully");
		}
		
		return counterDir;
	}
	
	public static String getCrawlerHomeDirectory()
	{
		if (iCrawlerHomeDirectory == null)
		{	
			Logger log = new Logger();
			iCrawlerHomeDirectory = System.getProperty("server.config.dir") + "resources" + File.separator + "search";
			
			if (iCrawlerHomeDirectory != null)
			{
				iCrawlerHomeDirectory += File.separator + "index" + File.separator + "crawler";
			}
			
			log.getLogger().info("Looked up work area directory " + iCrawlerHomeDirectory);
		}
		
		return iCrawlerHomeDirectory;			
	}
}
