/*
 * Static helpers the coupler shares for folders, file sizes and URIs, for copying a range of
 * characters between UTF-8 files, for transaction IDs and for status properties. Two methods
 * synchronize on the class: genUnik, which keeps the last ID in a static field, and
 * updateStatusFile, which reads a file and rewrites it whole.
 */
package com.ibm.wca.coupler.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

/**
 * The coupler's file helpers: the work folders, the files of a transmission (UTF-8 text) and the
 * transmission's status file (a properties file).
 */
public class GenUtils
{
	/**
	 * Last ID handed out; read and written only inside synchronized genUnik.
	 */
	private static long lastUnik = 0;

	/**
	 * @param type 'S' for a string value (the only type the coupler reads)
	 * @param trim whether the value is trimmed
	 * @return the value of the property, or null when it is not set
	 */
	public static String getCleanValue(Properties props, String key, char type, boolean trim)
	{
		String value = props.getProperty(key);
		return (value != null && trim) ? value.trim() : value;
	}

	/** @return the size of the file in bytes */
	public static long calcFileSize(String path)
	{
		// File.length gives 0 for a missing file, so 0 does not prove that the file exists.
		return new File(path).length();
	}

	/** Makes the folder and the folders above it. */
	public static void credir(File dir) throws IOException
	{
		// An existing folder is no error; a path that exists as a plain file fails both tests and
		// throws.
		if (!dir.isDirectory() && !dir.mkdirs())
			throw new IOException("The folder " + dir + " can not be made");
	}

	/**
	 * Copies len characters of the source file, from the character at offset on, into the target
	 * file.
	 */
	public static void copyFrom(int offset, int len, String source, String target) throws IOException
	{
		Reader in = new InputStreamReader(new FileInputStream(source), "UTF-8");
		try
		{
			// Offset and len count characters, not bytes, because skip and read go through a UTF-8
			// reader; example: offset 3 and len 4 on abcdefgh copy defg.
			if (in.skip(offset) != offset)
				throw new IOException(source + " ends before " + offset);
			char[] buf = new char[len];
			int read = 0;
			while (read < len)
			{
				// A read may return fewer characters than asked for, so the loop keeps filling
				// until len characters are in or the stream ends.
				int n = in.read(buf, read, len - read);
				if (n < 0)
					throw new IOException(source + " ends before " + (offset + len));
				read += n;
			}
			// The target is opened only after the whole range is read, so a source that ends early
			// leaves an existing target untouched; otherwise the target is overwritten.
			Writer out = new OutputStreamWriter(new FileOutputStream(target), "UTF-8");
			try
			{
				out.write(buf);
			}
			finally
			{
				out.close();
			}
		}
		finally
		{
			in.close();
		}
	}

	/** @return the file URI of the path */
	public static String conv2URI(String path)
	{
		return new File(path).toURI().toString();
	}

	/** @return a transaction ID not given before by this program (the time in milliseconds, raised past the last one) */
	public static synchronized String genUnik()
	{
		long now = System.currentTimeMillis();
		// Example: last 1000 and clock 1000 give 1001; a later call with clock 1500 gives 1500.
		lastUnik = now > lastUnik ? now : lastUnik + 1;
		return String.valueOf(lastUnik);
	}

	/** Sets the property of the status file to the value. */
	public static synchronized void updateStatusFile(String statusFile, String key, String value) throws IOException
	{
		Properties props = new Properties();
		FileInputStream in = new FileInputStream(statusFile);
		try
		{
			props.load(in);
		}
		finally
		{
			in.close();
		}
		// Properties refuses null values, so null is stored as an empty string.
		props.setProperty(key, value == null ? "" : value);
		// The whole file is rewritten from the loaded set; the synchronized lock covers only
		// callers in this JVM.
		FileOutputStream out = new FileOutputStream(statusFile);
		try
		{
			props.store(out, "transmission status properties file");
		}
		finally
		{
			out.close();
		}
	}
}
