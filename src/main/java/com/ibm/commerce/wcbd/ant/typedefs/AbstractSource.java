package com.ibm.commerce.wcbd.ant.typedefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tools.ant.BuildException;

/**
 * Common state for every source type. Setters left protected here are not Ant attributes until a
 * subclass overrides them as public.
 */
public abstract class AbstractSource {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 1996, 2011"; //$NON-NLS-1$

    /**
     * Whether to copy all or links.
     */
    private boolean fCopyAll = false;

    /**
     * The file to include all excluded projects/modules.
     */
    private String fDeleteIncludesFilePath = null;

    /**
     * The list of excluded projects/modules.
     */
    private List<Exclude> fExcludeList = new ArrayList<Exclude>();

    /**
     * The path to base the action on.
     */
    private String fPath = null;

    /**
     * Adds the exclude to this.
     * 
     * @param theExclude
     *            The exclude to add to this.
     */
    public void addExclude(Exclude theExclude) {
        // Null and duplicate excludes are stored as given. A null entry would fail later in
        // validate().
        fExcludeList.add(theExclude);
    }

    /**
     * Returns the file to include all excluded projects/modules.
     * 
     * @return Returns the file to include all excluded projects/modules.
     */
    public String getDeleteIncludesFilePath() {
        return fDeleteIncludesFilePath;
    }

    /**
     * Returns the list of excluded projects/modules.
     * 
     * @return Returns the list of excluded projects/modules.
     */
    public List<Exclude> getExcludeList() {
        // The live internal list is returned, so callers can change the excludes of this source.
        return fExcludeList;
    }

    /**
     * Returns the path to base the action on.
     * 
     * @return Returns the path to base the action on.
     */
    public String getPath() {
        return fPath;
    }

    /**
     * Whether to copy all or links.
     * 
     * @return Returns whether to copy all or links.
     */
    public boolean isCopyAll() {
        return fCopyAll;
    }

    /**
     * Sets whether to copy all or links.
     * <p>
     * This method is not meant to be called as an Ant element.
     * 
     * @param copyAll
     *            Whether to copy all or links.
     */
    protected void setCopyAll(boolean copyAll) {
        fCopyAll = copyAll;
    }

    /**
     * Sets the file to include all excluded projects/modules.
     * <p>
     * This method is not meant to be called as an Ant element.
     * 
     * @param theDeleteIncludesFilePath
     *            The file to include all excluded projects/modules.
     */
    protected void setDeleteIncludesFilePath(String theDeleteIncludesFilePath) {
        fDeleteIncludesFilePath = theDeleteIncludesFilePath;
    }

    /**
     * Sets the path to base the action on.
     * 
     * @param path
     *            The path to base the action on.
     */
    public void setPath(String path) {
        fPath = path;
    }

    /**
     * Determines whether this has the right attributes set.
     * 
     * @throws BuildException
     */
    public void validate() throws BuildException {
        // Path is the only attribute every source must have. Copy-all and the delete-includes file
        // keep their defaults when unset.
        if (fPath == null) {
            throw new BuildException(
                    WCBDAntMessages.getMessage(
                            "COMMON_ERR_ATTR_NOT_SPECIFIED", new Object[] {"path"}) //$NON-NLS-1$ //$NON-NLS-2$             
            );
        }
        // Each exclude is checked in the order it was added, and the first one without a path
        // stops the validation.
        for (Iterator<Exclude> iExcludeIterator = fExcludeList.iterator(); iExcludeIterator.hasNext();) {
            Exclude exclude = iExcludeIterator.next();
            exclude.validate();
        }
    }
}
