package com.ibm.commerce.wcbd.ant.taskdefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;
import com.ibm.ws.security.util.WSEncoderDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Reads in a Java Properties file, encodes the values, and saves them back into
 * the file. This is accomplished using WebSphere's {@link WSEncoderDecoder}.
 * <p>
 * The task uses simple textual manipulation to patch in the encoded values so
 * the comments, etc, will be saved.
 * 
 */
public class EncodeProperties extends Task {
	
	/** The property key/value delimiter. */
	public static final String CHAR_EQUAL = "="; //$NON-NLS-1$
	
	/** The character which signals the beginning of a comment. */
	public static final String CHAR_PROPERTIES_COMMENT = "#"; //$NON-NLS-1$
	
	/** Standard copyright meta-data. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2011";
	
	/** The temporary file prefix to be prepended to the name of the temporary file. */
	public static final String TEMP_FILE_PREFIX = "wcbd";
	
	/** The file specified by the {@code file} attribute. */
	private File fFile = null;
	
	/**
	 * Executes the task.
	 * 
	 * @throws BuildException
	 *             If any error occurs during execution.
	 */
	public void execute() throws BuildException {
		validate();
		
		BufferedReader br = null;
		PrintWriter pw = null;
		boolean changed = false;
		final StringWriter sw = new StringWriter();
		
		// Essentially the algorithm is to read in the file and write it out into memory, replacing each
		// non-comment line with the encoded line.
		// Java's Properties object can't be used because it can't preserve comments, etc.
		try {
			br = new BufferedReader(new FileReader(fFile));
			pw = new PrintWriter(sw);
			
			// Read in all lines
			String line = null;
			try {
				while ((line = br.readLine()) != null) {
					// Only the first equals sign splits the line, so values may contain further
					// equals signs; colon or whitespace separators are treated as non-property
					// lines.
					int equalSignIndex = line.indexOf(CHAR_EQUAL);
					
					// Comments and lines without an equals sign are copied unchanged.
					if (line.trim().startsWith(CHAR_PROPERTIES_COMMENT) || equalSignIndex == -1) {
						// Pass through comments and other stuff to the output as is
						pw.println(line);
					} else {
						// Read the key/value from the line
						final String key = line.substring(0, equalSignIndex).trim();
						// Surrounding whitespace is trimmed from key and value, so the rewritten
						// line loses any original spacing around the delimiter.
						final String value = line.substring(equalSignIndex + 1).trim();
						
						// Check if the value needed to be encoded
						final String encodedValue = new WSEncoderDecoder().encode(value);
						
						// Save the encoded line to the output
						pw.println(key + CHAR_EQUAL + new WSEncoderDecoder().encode(value));
						
						// The file is marked changed only if some value differs after encoding, so
						// rerunning on an already encoded file leaves it untouched.
						if (!value.equals(encodedValue)) {
							changed = true;
						}
					}
				}// end while
			} finally {
				// Cleanup
				try {
					if (br != null) {
						br.close();
					}
					if (pw != null) {
						pw.close();
					}
				} catch (IOException e) {
					throw new BuildException(e);
				}
			}
			
			// Output is buffered in memory and written only after the whole file has been read, so
			// the source is never truncated while it is still being read.
			if (changed) {
				FileWriter fw = null;
				try {
					fw = new FileWriter(fFile);
					fw.write(sw.toString());
					log(WCBDAntMessages.getMessage("ENCODE_PROPERTIES_ENCODE_FILE", fFile)); //$NON-NLS-1$
				} finally {
					try {
						if (fw != null)
							fw.close();
					} catch (IOException e) {
						throw new BuildException(e);
					}
				}
			}
			
		} catch (IOException e) {
			throw new BuildException(e);
		}
	}
	
	/**
	 * Sets the {@code file} attribute, specifying the Properties file to encode
	 * the values of.
	 * 
	 * @param file
	 *            The attribute value.
	 */
	public void setFile(final File file) {
		fFile = file;
	}
	
	/** Makes sure the task is in a valid state for execution. */
	public void validate() throws BuildException {
		if (fFile == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "file")); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (!fFile.exists()) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_FILE_NOT_FOUND", fFile.getAbsolutePath())); //$NON-NLS-1$
		}
	}
}
