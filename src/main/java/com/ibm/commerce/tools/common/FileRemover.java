package com.ibm.commerce.tools.common;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Removes specified files or directories. A file that cannot be deleted
 * right away is tried again after specified periods of time.
 *
 * <pre><B>Usage</B></pre>
 * <pre>FileRemover remover = new FileRemover();</pre>
 * <pre>remover.addFile(new File("c:\\blah"));</pre>
 * <pre>remover.start()</pre>
 */

public class FileRemover extends Thread {
    static final String copyRight = "(C) Copyright Example Vendor 1998";

    public static final long DEFAULT_INTERVAL = 50; // ms

    /**
     * Gets the interval between tries to delete the file.
     *
     * @return Interval between tries to delete the file (in milliseconds).
     */
    public long getInterval() {
        return _interval;
    }

    /**
     * Sets the interval between tries to delete the file.
     *
     * @param  interval Interval between tries to delete the file (in 
     *                  milliseconds).
     */
    public void setInterval(long interval) {
        this._interval = interval;
    }

    private long _interval = DEFAULT_INTERVAL;

    public static final int DEFAULT_MAX_TRIES = 50;

    /**
     * Gets the maximum number of tries to delete the file.
     *
     * @return The maximum number of tries to delete the file.
     */
    public long getMaxTries() {
        return _maxTries;
    }

    /**
     * Sets the maximum number of tries to delete the file.
     *
     * @param  maxTries Maximum number of tries to delete the file.
     */
    public void setMaxTries(int maxTries) {
        this._maxTries = maxTries;
    }

    private int _maxTries = DEFAULT_MAX_TRIES;

    /**
     * Add a file to remove.
     *
     * @param file The file to attempt to remove
     */
    public void addFile(File file) {
        _files.put(file, file);
    }
    /**
     * Attempts to remove the files or directories in the list after specified 
     * periods of time.
     */
    public synchronized void run() {
        // for specified number of times ...
        for (int i = 0; i < _maxTries; i++) {
            // Keys are snapshotted each pass; entries removed during the walk are never revisited,
            // and a Hashtable enumeration tolerates the removals.
            Enumeration files = _files.keys();
            // try to remove these files
            while (files.hasMoreElements()) {
                File file = (File) files.nextElement();
                // A file that vanished on its own counts as done, so it is dropped rather than
                // retried.
                if (file.exists() == false) {
                    _files.remove(file);
                } else {
                    if (removeFileOrDir(file)) {
                        _files.remove(file);
                    }                
                }
            }

            // Stop early once every file is gone; otherwise the loop sleeps and retries up to
            // _maxTries times.
            if (_files.isEmpty()) {
                break;
            }
            
            // wait until next try
            try {
                // With the defaults, 50 tries at 50 ms give about 2.5 seconds before giving up. An
                // interrupt only cuts the current wait short.
                sleep(_interval);
            } catch (InterruptedException ex) {
            }
        }

        // check list again after done trying
        Enumeration files = _files.keys();
        // Anything still listed here survived every try and is logged once as an error.
        while (files.hasMoreElements()) {
            Log.error(Errors.get("ERROR_DEL_FILE", files.nextElement()));
        }

    }

    /**
     * Deletes depth first: children go before their directory, because a directory that still
     * holds entries cannot be deleted.
     */
    private boolean removeFileOrDir(File file) {
    	if (file.isDirectory() == false) {
    	return file.delete();
    	}
    	else {
    		// list() returns null for an unreadable directory; then only the directory itself is
    		// tried.
    		String[] children = file.list();
    		if (children != null) {
    			for (int i=0; i<children.length; i++) {
    				// A child that fails is not reported here; the parent delete then fails and
    				// the whole directory is retried on the next pass.
    				removeFileOrDir(new File(file.getAbsolutePath()+File.separator+children[i]));
    			}
    		}
    		return file.delete();
    	}
    }
    
    /**
     * The file is both key and value, so adding the same file twice keeps a single entry.
     */
    private Hashtable _files = new Hashtable();
}
