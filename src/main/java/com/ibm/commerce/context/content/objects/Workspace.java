package com.ibm.commerce.context.content.objects;

/**
 * Serializable holder of workspace data.
 */
public class Workspace implements java.io.Serializable {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	// Workspace data
	private String istrWorkspaceId = null;
	private String istrWorkspaceName = null;
	private String istrWriteSchema = null;
	private String istrReadSchema = null;
	private String istrBaseSchema = null;
	private Short ishrtSynchronizeRequired = null;
	private String istrLockingPolicy = null;

	/**
	 * Gets the baseSchema
	 * 
	 * @return The baseSchema
	 */
	public String getBaseSchema() {
		return istrBaseSchema;
	}

	/**
	 * Gets the readSchema
	 * 
	 * @return The readSchema
	 */
	public String getReadSchema() {
		return istrReadSchema;
	}

	/**
	 * Gets the workspaceId
	 * 
	 * @return The workspaceId
	 */
	public String getWorkspaceId() {
		return istrWorkspaceId;
	}

	/**
	 * Gets the workspaceName
	 * 
	 * @return The workspaceName
	 */
	public String getWorkspaceName() {
		return istrWorkspaceName;
	}

	/**
	 * Gets the writeSchema
	 * 
	 * @return The writeSchema
	 */
	public String getWriteSchema() {
		return istrWriteSchema;
	}

	/**
	 * Sets the baseSchema
	 * 
	 * @param baseSchema
	 *            The new baseSchema
	 */
	public void setBaseSchema(String baseSchema) {
		istrBaseSchema = baseSchema;
	}

	/**
	 * Sets the readSchema
	 * 
	 * @param readSchema
	 *            The new readSchema
	 */
	public void setReadSchema(String readSchema) {
		istrReadSchema = readSchema;
	}

	/**
	 * Sets the workspaceId
	 * 
	 * @param workspaceId
	 *            The new workspaceId
	 */
	public void setWorkspaceId(String workspaceId) {
		istrWorkspaceId = workspaceId;
	}

	/**
	 * Sets the workspaceName
	 * 
	 * @param workspaceName
	 *            The new workspaceName
	 */
	public void setWorkspaceName(String workspaceName) {
		istrWorkspaceName = workspaceName;
	}

	/**
	 * Sets the writeSchema
	 * 
	 * @param writeSchema
	 *            The new writeSchema
	 */
	public void setWriteSchema(String writeSchema) {
		istrWriteSchema = writeSchema;
	}

	/**
	 * getSynchronizeRequired
	 * 
	 * @return Short
	 */
	public Short getSynchronizeRequired() {
		return ishrtSynchronizeRequired;
	}

	/**
	 * setSynchronizeRequired
	 * 
	 * @param synchRequired
	 */
	public void setSynchronizeRequired(Short synchRequired) {
		ishrtSynchronizeRequired = synchRequired;
	}

	/**
	 * Gets the locking policy of this workspace
	 * 
	 * @return The locking policy of this workspace
	 */
	public String getLockingPolicy() {
		return istrLockingPolicy;
	}

	/**
	 * Sets the locking policy for this workspace; an empty string is stored as <code>null</code>.
	 * 
	 * @param lockingPolicy
	 *            The locking policy for this workspace
	 */
	public void setLockingPolicy(String lockingPolicy) {

		// An empty policy is stored as null, so callers only ever see null or a non-empty string.
		if (lockingPolicy != null && "".equals(lockingPolicy)) {
			lockingPolicy = null;
		}

		istrLockingPolicy = lockingPolicy;
	}

	/**
	 * Every field is printed, including nulls, which appear as the text "null".
	 */
	public String toString() {
		StringBuffer strbuffer = new StringBuffer(this.getClass().getName());

		strbuffer.append(" : ");
		strbuffer.append(" [workspaceName = ");
		strbuffer.append(istrWorkspaceName);
		strbuffer.append(" ][workspaceId = ");
		strbuffer.append(istrWorkspaceId);
		strbuffer.append(" ][baseSchema = ");
		strbuffer.append(istrBaseSchema);
		strbuffer.append(" ][readSchema = ");
		strbuffer.append(istrReadSchema);
		strbuffer.append(" ][writeSchema = ");
		strbuffer.append(istrWriteSchema);
		strbuffer.append(" ][synchronizeRequired = ");
		strbuffer.append(ishrtSynchronizeRequired);
		strbuffer.append(" ][lockingPolicy = ");
		strbuffer.append(istrLockingPolicy);
		strbuffer.append(" ]");

		return strbuffer.toString();
	}

}
