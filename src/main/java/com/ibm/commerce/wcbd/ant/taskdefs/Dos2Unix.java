package com.ibm.commerce.wcbd.ant.taskdefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;
import com.ibm.icu.text.NumberFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.MatchingTask;

/**
 * Recursively converts DOS-formatted files to UNIX format. It strips out carriage returns, which are present in all DOS-format files.
 * 
 */
public class Dos2Unix extends MatchingTask {

	/** Carriage return. */
	private static final int BYTE_CR = 13;
	
	/** The standard copyright header. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2011";
	
	/** The directory to perform the converting on. */
	private File fDir = null;
	
	/** The file to perform the converting on. */
	private File fFile = null;
	
	/** The number of files which were actually converted (had contents changed). */
	private int fNumConverted = 0;
	
	/**
	 * Whether the names of files which had their contents changed should be
	 * displayed in the logs.
	 */
	private boolean fVerbose = false;
	
	/**
	 * Executes the task.
	 * 
	 * @throws BuildException
	 *             If any error occurs during execution.
	 */
	public void execute() throws BuildException {
		validate();
		try {
			if (fFile != null) {
				strip(fFile);
			} else {
				// Includes and excludes configured on this MatchingTask filter the scan under
				// fDir; returned names are relative, hence the File(fDir, name) below.
				final DirectoryScanner ds = super.getDirectoryScanner(fDir); // handles includes/excludes automatically
				final String[] srcs = ds.getIncludedFiles();
				for (int i = 0; i < srcs.length; i++) {
					strip(new File(fDir, srcs[i]));
				}
			}
			
			// Give a summary so the user knows results of the build.
			// Only show it if any files were converted.
			if (fNumConverted != 0) {
				// The summary is skipped entirely when nothing changed, so an unchanged tree logs
				// nothing at info level.
				log(WCBDAntMessages.getMessage("DOS_2_UNIX_SUMMARY", NumberFormat.getIntegerInstance().format(fNumConverted)), Project.MSG_INFO); //$NON-NLS-1$
			}
			
		} catch (Exception e) {
			// Any failure, including one midway through a directory, aborts the task; files
			// already converted stay converted.
			throw new BuildException(e, getLocation());
		}
	}

	/**
	 * Sets the {@code dir} attribute, specifying the base directory to search
	 * in to find files to be converted.
	 * 
	 * @param dir
	 *            The attribute value.
	 */
	public void setDir(final File dir) {
		fDir = dir;
	}
	
	/**
	 * Sets the {@code file} attribute, specifying a file to be converted.
	 * 
	 * @param file
	 *            The attribute value.
	 */
	public void setFile(final File file) {
		fFile = file;
	}
	
	/**
	 * Sets the {@code verbose} attribute, which determines whether the names of
	 * files which had their contents changed should be displayed in the logs.
	 * 
	 * @param verbose
	 *            The attribute value.
	 */
	public void setVerbose(final boolean verbose) {
		fVerbose = verbose;
	}
	
	/**
	 * Reads in a file's contents, stripping out the carriage returns present in DOS-format file.
	 * 
	 * @param file
	 *            The file to read and strip.
	 * @throws IOException
	 *             If any error occurs reading/writing.
	 */
	private void strip(final File file) throws IOException {
		FileOutputStream fos = null;
		try {
			// The length is cast to int and compared with the stripped byte count to detect
			// whether any carriage return was removed; files beyond the int range would compare
			// incorrectly.
			final int fileSize = (int)file.length();
			// Every byte is boxed into the list, so memory grows with file size.
			final List<Byte> contents = new ArrayList<Byte>();
			
			FileInputStream fis = null;
			try {
				
				// Read in the entire contents, except for any carriage returns
				fis = new FileInputStream(file);
				int b = -1;
				while ((b = fis.read()) != -1) {
					// Only carriage return bytes are dropped, including a lone one not followed by
					// a line feed.
					if (b != BYTE_CR)
						contents.add(Byte.valueOf((byte)b));
				}
				
			} finally {
				if (fis != null)
					fis.close();
			}
			
			// An empty result is never written back, so a file made only of carriage returns is
			// left untouched; an unchanged size means no carriage return was found.
			if (contents.size() > 0 && contents.size() != fileSize) {
				
				// Only do the writing if any transformations are actually done.
				file.delete();
				file.createNewFile();
				fos = new FileOutputStream(file);
				
				// Patch the buffer back in (stripped of all the carriage returns)
				for (final Byte b : contents) {
					fos.write(b.byteValue());
				}
				fos.flush();
				fos.close();
				
				// Always log each file at debug level
				log(WCBDAntMessages.getMessage("DOS_2_UNIX_MOD_FILE", file.getAbsolutePath()), Project.MSG_DEBUG); //$NON-NLS-1$
				
				// If verbose is activated, also show each file at info level,
				// otherwise just show the summary at the end
				if (fVerbose) {
					log(WCBDAntMessages.getMessage("DOS_2_UNIX_MOD_FILE", file.getAbsolutePath()), Project.MSG_INFO); //$NON-NLS-1$
				}
				
				// Counted only after a successful rewrite, feeding the summary message.
				fNumConverted++;
			}
		} finally {
			if (fos != null)
				fos.close();
		}
		
	}
	
	/** Makes sure the task is in a valid state for execution. */
	public void validate() throws BuildException {
		// Exactly one of dir and file must be given.
		if (fFile == null && fDir == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_EITHER_ATTR_NOT_SPECIFIED", "dir", "file")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else if (fFile != null && fDir != null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_BOTH_ATTR_SPECIFIED", "dir", "file")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}
	
}
