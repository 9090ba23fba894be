package com.ibm.commerce.context.content.objects;

/**
 * This class should be used to obtain an instance of the utility class needed by this service. The returned class must implement all incumbent methods
 * <code>com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtility</code>.
 * 
 */
public class WorkspaceNounServiceUtilityFactory {

	static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * Created eagerly when the class loads, so the getter never returns null unless a null is set
	 * explicitly.
	 */
	private static WorkspaceNounServiceUtility sWorkspaceNounServiceUtility = new WorkspaceNounServiceUtilityImpl();

	/**
	 * Obtains the static instance of the workspace noun service utility.
	 * 
	 * @return The static instance of the workspace noun service utility
	 */
	public static WorkspaceNounServiceUtility getWorkspaceNounServiceUtility() {
		return sWorkspaceNounServiceUtility;
	}

	/**
	 * Sets the workspace noun service utility
	 * 
	 * @param workspaceNounServiceUtility
	 *            The noun service utility
	 */
	public static void setWorkspaceNounServiceUtility(WorkspaceNounServiceUtility workspaceNounServiceUtility) {
		// Replaces the shared instance for every caller in the class loader; there is no
		// synchronization on this field.
		sWorkspaceNounServiceUtility = workspaceNounServiceUtility;
	}
}
