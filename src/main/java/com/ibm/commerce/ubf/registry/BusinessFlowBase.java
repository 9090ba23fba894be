package com.ibm.commerce.ubf.registry;

/**
 * A business flow type as the registry gives it (a flow type such as OrderProcess, the flows of
 * which the business flow events move): its ID and identifier.
 */
public abstract class BusinessFlowBase {

	/**
	 * @return the ID of the flow type (FLOWTYPE_ID)
	 */
	public abstract Integer getID();

	/**
	 * @return the identifier of the flow type
	 */
	public abstract String getIdentifier();
}
