package com.ibm.commerce.messaging.adapters.jcafile;

import com.ibm.commerce.messaging.adapters.jcautil.Util;
import com.ibm.commerce.ras.WASTrace;

import javax.resource.spi.ConnectionRequestInfo;

/**
 * ConnectionRequestInfo that contains information used to search the
 * managed connection pool for a managed connection.
 *
 */
public class JCAFileConnectionRequestInfo implements ConnectionRequestInfo
{
    /**
     * name of logger.  Used by trace, logging and messaging utilities.
     */
    private final String LOGGER_NAME = "jcafile";

    /**
     * Name of this class (for traceing).
     */
    private static final String CLASS_NAME = "JCAFileConnectionRequestInfo";

      /**
      * Copytight notice.
	  */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "+
												  "2000,2001,2003";

    // Part of the key used to match connections.
    private String fileName = null;

    // Part of the key used to match connections.
    private String pathName = null;

    // Part of the key used to match connections.
    private String fileMode = null;

    // cached hash code
    private Integer iHashCode = null;

    /**
     * Creates a JCAFileConnectionRequestInfo.
     * <p>
     * The following connection factory resource adapter specific information
     * is used to match the connection requested by the application with
     * the connections present in the connection pool:
     *
     * <ul>
     * <li>fileName
     * <li>pathName
     * <li>fileMode
     * </ul>
     * </p>
     *
     * @param newFileName the filename
     * @param newPathName the pathname for the file
     * @param newFileMode the filemode
     */
    public JCAFileConnectionRequestInfo(String newFileName,
									 String newPathName,
                                     String newFileMode)
    {
		// The hash cache starts empty, so values set here need no reset.
		fileName = newFileName;
		pathName = newPathName;
		fileMode = newFileMode;
    }

    /**
     * Access the fileMode part of unique key in the connection recycling
	 * algorithm.
     * @return fileMode
     */
    public String getFileMode()
    {
    	return fileMode;
    }

    /**
     * Access the fileName part of unique key in the connection recycling
	 * algorithm.
     * @return fileName
     */
    public String getFileName()
    {
    	return fileName;
    }

    /**
     * Access the pathName part of unique key in the connection recycling
	 * algorithm.
     * @return pathName
     */
    public String getPathName()
    {
    	return pathName;
    }

    /**
     * Mutator for fileMode.
     * @param newFileMode the file mode of files connection must satify
     */ 
    public void setFileMode(String newFileMode)
    {
    	fileMode = newFileMode;
        // The cached hash must be cleared whenever a key field changes, or hashCode and equals
        // would use the old value.
        iHashCode = null;
    }

    /**
     * Set name of the file associated with the connection.
     *
     * @param newFileName String name of file associated with connection.
     */
    public void setFileName(String newFileName)
    {
        fileName = newFileName;
        iHashCode = null;
    }

    /**
     * Mutator for pathName.
     * @param newPathName the path to the file
     */ 
    public void setPathName(String newPathName)
    {
    	pathName = newPathName;
        iHashCode = null;
    }

    /**
     * Compares two request infos by path name, file name and file mode.
     * @param obj <I>Object</I> to compare to this object.
     * @return <I>true</I> if objects are equivalent; <I>false</I> otherwise.
     */ 
    public boolean equals(Object obj)
    {
        if (obj == null) return false;

        try {
            JCAFileConnectionRequestInfo other = (JCAFileConnectionRequestInfo) obj;
            // Comparing cached hashes first rejects most mismatches cheaply; equal hashes still
            // need the field comparison below because concatenation can collide, e.g. path "a"
            // file "bc" and path "ab" file "c" both hash "abc".
            if (this.hashCode() == other.hashCode()) {
                if (Util.isEqual(this.getPathName(),other.getPathName()) &&
                    Util.isEqual(this.getFileName(),other.getFileName()) &&
                    Util.isEqual(this.getFileMode(),other.getFileMode())) {
				    return true;
                } else {
				    return false;
                }
            } else {
                return false;
            }
        } catch ( ClassCastException cce ) {
            // A non-matching type is treated as unequal rather than an error.
            WASTrace.debug(LOGGER_NAME, CLASS_NAME, "equals(Object)", cce.getMessage());
            return false;
        }
    }

    /**
	 * Create a hashCode for this object from path name, file name and
	 * file mode; the value is cached until one of them changes.
	 * @return int the hashcode of this object
     */ 
    public int hashCode()
    {
        if (iHashCode != null) {
	    	return iHashCode.intValue();
        } else {
	    	StringBuffer result = new StringBuffer();
        	// Null fields are skipped, so a null and an empty string contribute the same to the
        	// hash; equals still separates them through the field comparison.
        	if (this.getPathName() != null) result.append(this.getPathName());
        	if (this.getFileName() != null) result.append(this.getFileName());
        	if (this.getFileMode() != null) result.append(this.getFileMode());
	    	// The result is cached; the setters clear it so the next call rebuilds it.
	    	iHashCode = new Integer(result.toString().hashCode());
	    	return iHashCode.intValue();
        }
    }
}
