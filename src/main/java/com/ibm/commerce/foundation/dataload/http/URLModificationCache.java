package com.ibm.commerce.foundation.dataload.http;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.XMLConfigHelper;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class manages a cache of URLs, keyed by a digest of the URL.
 * Currently it caches only the Last-modified-date Date and E-TAG.
 */
public class URLModificationCache
{
	static final private String COPYRIGHT = "(c) Copyright Acme Software 1996,2008"; //$NON-NLS-1$

	static final private String CLASSNAME = URLModificationCache.class.getName();

	// Get the logger
	static final private Logger LOGGER = LoggingHelper.getLogger(URLModificationCache.class);
	
	static final private String SEPARATOR = "@"; //$NON-NLS-1$
	
	/**
	 * Created eagerly when the class loads, so every caller shares one instance and one set of
	 * entries.
	 */
	static private URLModificationCache cache = new URLModificationCache();
	
	/**
	 * Keys are URL digests; each value is a modification date and an ETag joined by the separator.
	 */
	private Properties entryDigest;
	
	private String absolutePath;
	
	private boolean isLoaded;
	
	/**
	 * Private Constructor.
	 * This makes sure that there is no other possibility for a client to create 
	 * an instance of this class.
	 */
	private URLModificationCache()
	{
		entryDigest = new Properties();
		absolutePath = null;
		isLoaded = false;
	}
	
	/**
	 * Returns the singleton instance of the cache
	 * @return URLModificationCache - The instance
	 */
	public static URLModificationCache getInstance()
	{
		return cache;
	}

	/**
	 * Returns the list of entries in the cache
	 * @return Properties - The entries of the cache
	 */
	public Properties getEntries()
	{
		// The live table is returned, not a copy, so changes by the caller alter the cache
		// directly.
		return entryDigest;
	}
	/**
	 * Loads the cache from the file <code>URLEntries.properties</code>
	 *
	 * @param absoluteFilePath the absolute path of the file URLEntries.properties. 
	 * does nothing if the file does not exist.
	 */
	public synchronized void loadCache(String absoluteFilePath)
	{
		String METHODNAME = "loadCache(absoluteFilePath)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME, absoluteFilePath);
		}

		// The path is remembered even when nothing is loaded, so a later store writes to this
		// path.
		absolutePath = absoluteFilePath;
		InputStream iStream = null;
		try
		{
			// Once loaded, further calls only record the new path and never reread the file.
			if (!isLoaded)
			{
				if (absoluteFilePath != null && !"".equals(absoluteFilePath))
				{
					iStream = new FileInputStream(absoluteFilePath);
					if (iStream != null)
					{
						entryDigest.load(iStream);
						// The loaded flag is set only after a successful read; a missing file
						// leaves it false, so storing is refused until a file has been read.
						isLoaded = true;
					}
				}
				else
				{
					LOGGER.logp(Level.FINE, 
                            CLASSNAME,
                            METHODNAME,
                            "Absolute path is of the file URLEntries.properties" +
                            "is null or empty");	 //$NON-NLS-1$ //$NON-NLS-2$
					return;
				}
			}
		}
		catch (FileNotFoundException e)
		{
			LOGGER.logp(Level.FINE, 
                    CLASSNAME,
                    METHODNAME,
                    "File does not exist " + absoluteFilePath, e);	//$NON-NLS-1$
		}
		catch (IOException e)
		{
			LOGGER.logp(Level.FINE, 
                    CLASSNAME,
                    METHODNAME,
                    "IO Exception while loading properties from file " + absoluteFilePath, e);	 //$NON-NLS-1$
		}
		finally {
			try {
				// When the path is missing or the file cannot be opened, the stream is null and
				// the resulting exception is only traced.
				iStream.close();
			} catch (Exception e) {
				LOGGER.logp(Level.FINEST, 
	                    CLASSNAME,
	                    METHODNAME,
	                    "Error while closing the file input stream for file " + absoluteFilePath, e);	 //$NON-NLS-1$
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Loads the cache from the file <code>URLEntries.properties</code>,
	 * whose path is resolved by <code>XMLConfigHelper</code>,
	 * if the cache is not loaded yet.
	 */
	public synchronized void loadCache()
	{
		String METHODNAME = "loadCache"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (!isLoaded)
		{
			loadCache(XMLConfigHelper.getAbsolutePath("URLEntries.properties")); //$NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * ReLoads the cache from the file <code>URLEntries.properties</code>
	 *
	 * @param absoluteFilePath the absolute path of the file URLEntries.properties. 
	 * does nothing if the file does not exist.
	 */
	public synchronized void reLoadCache(String absoluteFilePath)
	{
		String METHODNAME = "reLoadCache"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME, absoluteFilePath);
		}

		// Only null falls back to the configured location; an empty string is passed on and makes
		// the load do nothing.
		if (absoluteFilePath == null)
		{
			absoluteFilePath = XMLConfigHelper.getAbsolutePath("URLEntries.properties"); //$NON-NLS-1$
		}
		// The flag is reset and a new table created before loading, so entries from the old file
		// do not survive a reload.
		isLoaded = false;
		entryDigest = new Properties();
		loadCache(absoluteFilePath);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Stores the cache into the file <code>URLEntries.properties</code>
	 */
	public synchronized void storeCache()
	{
		String METHODNAME = "storeCache"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try
		{
			// Writing is refused until a file has actually been loaded, so a cache that never read
			// its file cannot overwrite it.
			if (!isLoaded)
			{
				LOGGER.logp(Level.WARNING, 
                        CLASSNAME,
                        METHODNAME,
                        DataLoadHelper.getLocalizedMessage("URLModificationCache_WARN_CACHE_NOT_LOADED", //$NON-NLS-1$
                                                           null));	
				return;
			}
			// The output stream opened here is closed once the entries are written.
			FileOutputStream oStream = new FileOutputStream(absolutePath);
			try
			{
				entryDigest.store(oStream, "");
			}
			finally
			{
				oStream.close();
			}
		}
	    catch (FileNotFoundException e)
		{
			LOGGER.logp(Level.FINE, 
                    CLASSNAME,
                    METHODNAME,
                    "File does not exist " + absolutePath, e);	 //$NON-NLS-1$
		}
		catch (IOException e)
		{
			LOGGER.logp(Level.FINE, 
                    CLASSNAME,
                    METHODNAME,
                    "IO Exception while loading properties from file " + absolutePath, e);	 //$NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * clears the cache 
	 * @param inMemoryOnly Whether the contents of the file must also
	 * be cleared out. true - means that only the in-memory entries must be removed.
	 */
	public void clearCache(boolean inMemoryOnly)
	{
		String METHODNAME = "clearCache"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME, Boolean.valueOf(inMemoryOnly));
		}

		entryDigest.clear();
		
		// Passing false writes the now empty table to the file, which only happens if a file was
		// loaded earlier.
		if (inMemoryOnly == false)
		{
			// Clear entries from the file also
			storeCache();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * returns the tag for the given <code>pURLString</code>
	 * @param pURLString the url string for which the tag is required
	 * @return Tag an instance of Tag containing the last modification date and E-TAG value
	 */
	public Tag getTag(String pURLString)
	{
		String METHODNAME = "getTag"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME, pURLString);
		}

		Tag tag = null;
		// An unknown URL yields an empty tag, with both fields empty, rather than null.
		String value = entryDigest.getProperty(getDigest(pURLString));
		if (value == null)
		{
			tag = new Tag();
		}
		else
		{
			String[] tags = new String[2];
			// The value is split on the separator; two parts give a date and an ETag. One part
			// gives a date only, and any other count gives an empty tag, for example when the date
			// or ETag itself contains the separator.
			tags = value.split(SEPARATOR);
			if (tags.length == 1)
			{
				tag = new Tag(tags[0]);
			}
			else if (tags.length == 2)
			{
				tag = new Tag(tags[0], tags[1]);
			}
			else
			{
				// unexpected format
				tag = new Tag();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return tag;
	}
	
	/**
	 * sets the modificationDate and ETAG values for the given URL string
	 * @param pURLString The string form of the URL
	 * @param modificationDate The 'Date' <code>String</code> to be assigned to the Tag
	 * @param ETAG The 'Etag' <code>String</code> to be assigned to the Tag
	 */
	public void setTag(String pURLString, String modificationDate, String ETAG)
	{
		String METHODNAME = "setTag"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {pURLString, modificationDate, ETAG});
		}

		// Null arguments are stored as the text "null", since they are joined by string
		// concatenation.
		String value = modificationDate + SEPARATOR + ETAG;
		entryDigest.setProperty(getDigest(pURLString), value);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * removes the Tag for the corresponding URL string
	 * @param pURLString the URL string
	 */
	public void removeTag(String pURLString)
	{
		String METHODNAME = "removeTag"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME, pURLString);
		}

		entryDigest.remove(getDigest(pURLString));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Stores the cache before the instance is discarded.
	 */
	protected void finalize() throws Throwable
	{
		try
		{
			// Runs only if the instance is garbage collected; because the static field holds the
			// singleton, this cannot be relied on to save entries.
			storeCache();
		}
		finally
		{
			super.finalize();
		}
	}
	
	/**
	 * generates and returns the message digest of the string being passed in 
	 * @param pURLString the url string of the form <code>String</code> 
	 * to be digested into a <code>String</code>
	 * @return  a string which is the result of digesting the input string.
	 * returns null if there is no such algorithm exception in creating an
	 * instance of the message digest. 
	 */
	private String getDigest(String pURLString)
	{
		String METHODNAME = "getDigest"; //$NON-NLS-1$
		// 20 is the length in bytes of an SHA-1 digest, so the whole hash is used.
		final int byteLength = 20; 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME, pURLString);
		}

		String digest = null;
		try
		{
			MessageDigest md  = MessageDigest.getInstance("SHA-1"); //$NON-NLS-1$
			// Both the URL and the hash bytes use the platform default charset, so the keys
			// written to the file depend on that charset.
			byte[] hashBytes = md.digest(pURLString.getBytes());
			// The raw hash bytes become a string key; bytes that are not valid in the charset may
			// map to the same replacement character, so different URLs can share a key.
			digest = new String(hashBytes, 0, byteLength);
		}
		catch (NoSuchAlgorithmException e)
		{
			// On failure the digest is null, which the table methods that use it cannot accept as
			// a key.
			LOGGER.logp(Level.FINE, 
                    CLASSNAME,
                    METHODNAME,
                    "NoSuchAlgorithm Exception while digesting the URL : " + pURLString, //$NON-NLS-1$
                    e);	
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME, digest);
		}

		return digest;
	}
	/**
	 * The Tag class denotes a structure for a tag containing the 
	 * last modified date and the ETAG of a particular URL
	 */
	public class Tag
	{
		private String modificationDate;
		private String eTag;
		
		/**
		 * Constructor
		 */
		public Tag()
		{
			// Empty strings rather than null, so callers can read both fields without null checks.
			modificationDate = "";
			eTag = "";
		}
		
		/**
		 * Constructor
		 * @param modDate The 'Date' <code>String</code> to be assigned to the Tag
		 * @param tag The 'ETAG' <code>String</code> to be assigned to the Tag
		 */
		public Tag(String modDate, String tag)
		{
			modificationDate = modDate;
			eTag = tag;
		}
		
		/**
		 * Constructor
		 * @param modDate The 'Date' String to be assigned to the Tag
		 */
		public Tag(String modDate)
		{
			this(modDate, "");
		}
		
		/**
		 * returns the modifcationDate
		 * @return Date
		 */
		public String getModificationDate()
		{
			return modificationDate;
		}
		
		/**
		 * returns the ETAG
		 * @return ETAG
		 */
		public String getETag()
		{
			return eTag;
		}
	}
}
