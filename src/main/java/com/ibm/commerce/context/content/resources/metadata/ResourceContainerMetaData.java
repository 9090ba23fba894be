package com.ibm.commerce.context.content.resources.metadata;

import com.ibm.commerce.context.content.locking.LockingPolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * Resource container meta data.
 */
public class ResourceContainerMetaData {
    /**
     * The managed list is kept sorted by identifier in ascending order by addManagedResource. The
     * operational list keeps the order in which items were added.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";

    private LockingPolicy iLockingPolicy = null;
    private CommitRequest iCommitRequest = null;
    private PublishRequest iPublishRequest = null;
    private Integer iContainerId = null;
    private String iContainerName = null;
    private String iConfigurationFile = null;

    /**
     * Both lists are created eagerly, so the getters return an empty array rather than null when
     * nothing was added.
     */
    private List iManagedResourceMetaData = new ArrayList();
    private List iOperationalResourceMetaData = new ArrayList();

    private String iApproveUniqueIndexViolationAction = null;
    private String iCheckUniqueIndexViolationAction = null;
    private String iApproveForeignKeyViolationAction = null;

    /**
     * @return The locking policy for this resource container.
     */
    public LockingPolicy getLockingPolicy () {
        return iLockingPolicy;
    }

    /**
     * @param pLockingPolicy The locking policy for this resource container.
     */
    public void setLockingPolicy (LockingPolicy pLockingPolicy) {
        iLockingPolicy = pLockingPolicy;
    }

    /**
     * @param pCommitRequest set the commit request.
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
     * @param pPublishRequest set the publish request.
     */
    public void setPublishRequest(PublishRequest pPublishRequest) {
        iPublishRequest = pPublishRequest;
    }

    /**
     * @return The publish request.
     */
    public PublishRequest getPublishRequest() {
        return iPublishRequest;
    }

    /**
     * Adds the managed resource meta data to the resource container meta data.
     * Sort on the identifier in the ascending order.
     *
     * @param pMetaData The managed resource meta data to add.
     */
    public void addManagedResource (ManagedResourceMetaData pMetaData) {
        // This is an insertion sort step. It advances past every entry whose identifier is less
        // than or equal to the new one, so equal identifiers keep their insertion order. For
        // example, adding id 5 to [3, 5, 8] places it at index 2, after the existing 5. A null
        // identifier on the new entry or on a stored entry throws a NullPointerException.
        int i = 0;
        while ((i < iManagedResourceMetaData.size()) && (pMetaData.getIdentifier().intValue()
                                                         >= ((ManagedResourceMetaData)iManagedResourceMetaData.get(i)).getIdentifier().intValue())) {
            i++;
        }
        // Inserting at index i keeps the list sorted without re-sorting. Each add costs a linear
        // scan plus a shift.
        iManagedResourceMetaData.add(i, pMetaData);
    }

    /**
     * @return An array of all of the managed resource meta data for the resource container.
     */
    public ManagedResourceMetaData[] getManagedResources () {
        // A new array is built on every call, so changing the array does not change the
        // container's list. The elements themselves are shared.
        return (ManagedResourceMetaData[])iManagedResourceMetaData.toArray(new ManagedResourceMetaData[iManagedResourceMetaData.size()]);
    }

    /**
     * Adds the operational resource meta data to the resource container meta data.
     *
     * @param pMetaData The operational resource meta data to add.
     */
    public void addOperationalResource (OperationalResourceMetaData pMetaData) {
        // No ordering or duplicate check is done here, unlike addManagedResource.
        iOperationalResourceMetaData.add(pMetaData);
    }

    /**
     * @return An array of all of the operational resource meta data for the resource container.
     */
    public OperationalResourceMetaData[] getOperationalResources () {
        return (OperationalResourceMetaData[])iOperationalResourceMetaData.toArray(new OperationalResourceMetaData[iOperationalResourceMetaData.size()]);
    }

    /**
     * @return The resource containers identifier.
     */
    public Integer getIdentifier () {
        return iContainerId;
    }

    /**
     * @param pIdentifier The resource containers identifier.
     */
    public void setIdentifier (Integer pIdentifier) {
        iContainerId = pIdentifier;
    }

    /**
     * @return The resource containers name.
     */
    public String getName () {
        return iContainerName;
    }

    /**
     * @param pName The resource containers name.
     */
    public void setName (String pName) {
        iContainerName = pName;
    }

    /**
     * @return The resource containers configuration file.
     */
    public String getConfigurationFile() {
        return iConfigurationFile;
    }

    /**
     * @param pConfigurationFile The resource containers configuration file.
     */
    public void setConfigurationFile(String pConfigurationFile) {
        iConfigurationFile = pConfigurationFile;
    }

    /**
     * @return The Unique Index violation approval action
     */
    public String getApproveUniqueIndexViolationAction() {
        return iApproveUniqueIndexViolationAction;
    }

    /**
     * @param pApproveUniqueIndexViolationAction The Unique Index violatin approval action
     */
    public void setApproveUniqueIndexViolationAction(String pApproveUniqueIndexViolationAction) {
        iApproveUniqueIndexViolationAction = pApproveUniqueIndexViolationAction;
    }

    /**
     * @return The Unique Index violation check action
     */
    public String getCheckUniqueIndexViolationAction() {
        return iCheckUniqueIndexViolationAction;
    }

    /**
     * @param pCheckUniqueIndexViolationAction The Unique Index violatin check action
     */
    public void setCheckUniqueIndexViolationAction(String pCheckUniqueIndexViolationAction) {
        iCheckUniqueIndexViolationAction = pCheckUniqueIndexViolationAction;
    }

    /**
     * @return The Foreign Key violation approval action
     */
    public String getApproveForeignKeyViolationAction() {
        return iApproveForeignKeyViolationAction;
    }

    /**
     * @param pApproveForeignKeyViolationAction The Foreign Key violatin approval action
     */
    public void setApproveForeignKeyViolationAction(String pApproveForeignKeyViolationAction) {
        iApproveForeignKeyViolationAction = pApproveForeignKeyViolationAction;
    }

    /**
     * @return A string representation of the resource container meta data.
     *
     * {@inheritDoc}
     */
    @Override
    public String toString () {
        // The lists print through their own toString, which calls toString on each resource entry.
        return new StringBuilder(getClass().getName())
        .append(" : ")
        .append("([id = ").append(iContainerId)
        .append("][name = ").append(iContainerName)
        .append("][locking policy = ").append(iLockingPolicy)
        .append("][managed resources = ").append(iManagedResourceMetaData)
        .append("][operational resources = ").append(iOperationalResourceMetaData)
        .append("][commit request = ").append(iCommitRequest)
        .append("][publish request = ").append(iPublishRequest)
        .append("][configuration file = ").append(iConfigurationFile)
        .append("][approveUniqueIndexViolationAction = ").append(iApproveUniqueIndexViolationAction)
        .append("][checkUniqueIndexViolationAction = ").append(iCheckUniqueIndexViolationAction)
        .append("][approveForeignKeyViolationAction = ").append(iApproveForeignKeyViolationAction)
        .append("])")
        .toString();
    }
}
