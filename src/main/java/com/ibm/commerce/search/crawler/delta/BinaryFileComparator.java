/*
 * Decides whether two files hold identical bytes. Null or empty paths, missing or unreadable files
 * and differing lengths all yield false before any reading. Otherwise both streams are read in
 * 1024-byte chunks into byte buffers that are then compared. Any I/O error is logged and yields
 * false, and the finally block closes whichever streams were opened.
 */
package com.ibm.commerce.search.crawler.delta;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An instance of this class compares two files in a byte by byte manner.
 * 
 */
public class BinaryFileComparator implements FileComparator {

	/**
	 * logging object.
	 */
	private static final Log LOG = LogFactory
			.getLog(BinaryFileComparator.class);

	/**
	 * the number of bytes to be read each time
	 */
	private final static int BYTE_TO_READ = 1024;

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * @see com.ibm.commerce.search.crawler.delta.FileComparator#compare(java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public boolean compare(final String file1, final String file2) {

		if ((file1 == null) || (file2 == null) || (file1.length() <= 0)
				|| (file2.length() <= 0)) {
			return false;
		}

		File fp1 = new File(file1);
		File fp2 = new File(file2);
		if (!fp1.exists() || !fp2.exists() || !fp1.canRead() || !fp2.canRead()) {
			LOG.warn("File " + file1 + " and file " + file2
					+ " does not exists or can not read");
			return false;
		}
		// Equal lengths let the loop below track progress with the first file's length alone.
		if (fp1.length() != fp2.length()) {
			LOG.debug("File " + file1 + " and file " + file2
					+ " size is different");
			return false;
		} else {
			FileInputStream br1 = null;
			FileInputStream br2 = null;
			try {
				br1 = new FileInputStream(fp1);
				br2 = new FileInputStream(fp2);
				ByteBuffer fileContent1;
				ByteBuffer fileContent2;
				long readed = 0;
				do {
					// With a 3000-byte file, the first pass sets readed to 3000. If the buffers
					// match, the second pass returns true here.
					if (readed >= fp1.length()) {
						LOG.debug("Two file is identical");
						return true;
					}

					long reminder = fp1.length() - readed;
					// Each pass is capped at Integer.MAX_VALUE bytes because a ByteBuffer's
					// capacity is an int.
					if (reminder > 2147483647L) {
						readed += 2147483647L;
					} else {
						readed += reminder;
					}
					fileContent1 = ByteBuffer.allocate((int) Math.min(reminder, Integer.MAX_VALUE));
					fileContent2 = ByteBuffer.allocate((int) Math.min(reminder, Integer.MAX_VALUE));

					byte[] buffer1 = new byte[BYTE_TO_READ];
					byte[] buffer2 = new byte[BYTE_TO_READ];
					int read1 = 0;
					int read2 = 0;
					// Keeps reading until both streams report end of stream, appending each chunk
					// to that file's buffer.
					do {
						read1 = br1.read(buffer1);
						read2 = br2.read(buffer2);
						if (read1 != -1) {
							fileContent1.put(buffer1, 0, read1);
						}
						if (read2 != -1) {
							fileContent2.put(buffer2, 0, read2);
						}
					} while (read1 > 0 || read2 > 0);
					/* compare the bytes read, not the unused remainder */
					fileContent1.flip();
					fileContent2.flip();
				} while (fileContent1.compareTo(fileContent2) == 0);
				LOG.debug("Two file is not identical");
				return false;
			} catch (FileNotFoundException e) {
				LOG.error(e.getLocalizedMessage(), e);
				return false;
			} catch (IOException e) {
				LOG.error(e.getLocalizedMessage(), e);
				return false;
			} finally {
				// A failure while closing is only logged; it does not change the value already
				// returned.
				try {
					if (br1 != null) {
						br1.close();
					}
					if (br2 != null) {
						br2.close();
					}
				} catch (IOException e) {
					LOG.error(e.getLocalizedMessage(), e);
				}
			}
		}
	}
}
