package com.ibm.commerce.context.content.resources.metadata;

/**
 * Base class for all resource meta data types
 */
public abstract class ResourceMetaData {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";

    // Resource name
    private String iName = null;
    // Resource class name
    private String iResourceClassName = null;
    // Resource definition, could be XML
    private String iResource = null;
    // Indicates whether the resource is managed
    private boolean iManaged = true;

    // The parent meta data
    private ResourceContainerMetaData iResourceContainerMetaData = null;

    /**
     * @return The name of the resource.
     */
    public String getName() {
        return iName;
    }

    /**
     * @param pName The name of the resource.
     */
    public void setName(String pName) {
        iName = pName;
    }

    /**
     * @return The resource class name.
     */
    public String getResourceClassName() {
        return iResourceClassName;
    }

    /**
     * @param pClassName The resources class name.
     */
    public void setResourceClassName(String pClassName) {
        iResourceClassName = pClassName;
    }

    /**
     * @return TRUE if the resource is managed.
     */
    public boolean isManaged() {
        return iManaged;
    }

    /**
     * @param pManaged The managed flag for the resource.
     */
    public void setManaged(boolean pManaged) {
        iManaged = pManaged;
    }

    /**
     * @return The containing resource definition could be XML.
     */
    public String getResource() {
        return iResource;
    }

    /**
     * @param pResource The containing resource definition.
     */
    public void setResource(String pResource) {
        iResource = pResource;
    }

    /**
     * @return The resource container meta data.
     */
    public ResourceContainerMetaData getContainerMetaData () {
        return iResourceContainerMetaData;
    }

    /**
     * @param pContainerMetaData The resource container meta data.
     */
    public void setContainerMetaData(ResourceContainerMetaData pContainerMetaData) {
        iResourceContainerMetaData = pContainerMetaData;
    }

    /**
     * The resource level commit request.
     */
    private CommitRequest iCommitRequest = null;

    /**
     * @param pCommitRequest The commit request.
     */
    public void setCommitRequest(CommitRequest pCommitRequest) {
        iCommitRequest = pCommitRequest;
    }

    /**
     * @return The commit request.
     */
    public CommitRequest getCommitRequest() {
        return iCommitRequest;
    }

    /**
     * Indicates whether unique index violations are deleted.
     */
    private Boolean iDeleteUniqueIndexViolation = false;

    /**
     * @return If deleting the unique indexes violation.
     */
    public Boolean getDeleteUniqueIndexViolation() {
        return iDeleteUniqueIndexViolation;
    }

    /**
     * Sets the flag for deleting the unique indexes violation.
     */
    public void setDeleteUniqueIndexViolation(Boolean pDeleteUniqueIndexViolation) {
        iDeleteUniqueIndexViolation = pDeleteUniqueIndexViolation;
    }

    /**
     * @return A string representation of the resource meta data.
     *
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Only the name, the managed flag, the resource and the class name are printed. The
        // container, the commit request and the delete flag are left out, which keeps the
        // container's toString from looping back through this entry.
        return new StringBuilder(getClass().getName())
        .append(" : ")
        .append("[name = ").append(iName)
        .append("]")
        .append("[managed = ").append(iManaged)
        .append("]")
        .append("[resource = ").append(iResource)
        .append("]")
        .append("[resource class name = ").append(iResourceClassName)
        .append("]")
        .toString();
    }
}
