/*
 * Loads the AwardCollectionTC term and condition of one contract and routes access checks to that
 * contract. The caller sets the contract id, by constructor or setContractId, and the command
 * context, then calls populate. populate finds the term by contract and subtype and, if one
 * exists, points the inherited access bean at it. getDelegate builds a ContractDataBean from the
 * same contract id and the context's language id, so both must be set first.
 */
package com.mycompany.award;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.tools.contract.beans.ContractDataBean;

/**
 * Data bean for the AwardCollectionTC term and condition of a contract.
 */
public class AwardCollectionTCDataBean extends com.ibm.commerce.contract.objects.AwardCollectionTCAccessBean implements SmartDataBean, Delegator {
	/**
	 * Read by populate and getDelegate; set only by the constructor or setContractId.
	 */
	private Long contractId;
	/**
	 * Stays false when the contract has no such term; populate only ever sets it to true.
	 */
	private boolean hasAwardCollectionTC = false;
	private CommandContext iCommandContext;

public AwardCollectionTCDataBean() {
	super();
}

public AwardCollectionTCDataBean(Long newContractId) {
	super();
	contractId = newContractId;
}

public com.ibm.commerce.command.CommandContext getCommandContext()
{
	return iCommandContext;
}

public java.lang.Long getContractId() {
	return contractId;
}
/**
 * Access control is delegated to the contract.
 */
public com.ibm.commerce.security.Protectable getDelegate() throws Exception {
	
	// Throws NullPointerException if setCommandContext has not been called.
	return new ContractDataBean(contractId, getCommandContext().getLanguageId());
}

public boolean getHasAwardCollectionTC() {
	
	return hasAwardCollectionTC;
}

public String getPolicyReferenceNumber() {
	return "";
}

public TypedProperty getRequestProperties() {
	return null;
}
/**
 * Loads the contract's AwardCollectionTC, if it has one.
 */
public void populate() throws Exception {

	java.util.Enumeration AwardCollectionTCEnum =
   	new com.ibm.commerce.contract.objects.TermConditionAccessBean().findByTradingAndTCSubType(contractId, "AwardCollectionTC");
		
	// Only the first term found is used; any further ones are ignored here.
	if(AwardCollectionTCEnum!=null && AwardCollectionTCEnum.hasMoreElements()){
		setEJBRef(((com.ibm.commerce.contract.objects.TermConditionAccessBean)AwardCollectionTCEnum.nextElement()).getEJBRef());
		// Copies the term's stored fields into this bean so the inherited getters return them.
		refreshCopyHelper();
		hasAwardCollectionTC = true;
	}	
}

public void setCommandContext(com.ibm.commerce.command.CommandContext newICommandContext)
{
	iCommandContext = newICommandContext;
}

public void setContractId(String argContractId) {
	// Throws NumberFormatException for a null or non-numeric id such as "12a".
	contractId = new Long(argContractId);
}

public void setRequestProperties(TypedProperty param) {
}
}
