/*
 * Loads a contract's AwardRedemptionTC term and condition and hands access control to the contract
 * it belongs to. Set the contract id and the command context, then call populate. populate looks
 * the term up by contract and subtype; when one is found it binds the inherited access bean to it,
 * loads its fields and sets the found flag. getDelegate needs the same contract id plus the
 * context's language id to build the ContractDataBean.
 */
package com.mycompany.award;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.tools.contract.beans.ContractDataBean;

/**
 * Data bean for the AwardRedemptionTC term and condition of a contract.
 */
public class AwardRedemptionTCDataBean extends com.ibm.commerce.contract.objects.AwardRedemptionTCAccessBean implements SmartDataBean, Delegator {
	/**
	 * Shared key for populate and getDelegate; left null by the no-argument constructor.
	 */
	private Long contractId;
	/**
	 * Tells callers whether populate found a term; false before populate runs or when none exists.
	 */
	private boolean hasAwardRedemptionTC = false;
	private CommandContext iCommandContext;

public AwardRedemptionTCDataBean() {
	super();
}

public AwardRedemptionTCDataBean(Long newContractId) {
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

	// Fails with NullPointerException when no command context was set.
	return new ContractDataBean(contractId, getCommandContext().getLanguageId());
}

public boolean getHasAwardRedemptionTC() { 
	
	return hasAwardRedemptionTC;
}

public String getPolicyReferenceNumber() {
	return "";
}

public TypedProperty getRequestProperties() {
	return null;
}
/**
 * Loads the contract's AwardRedemptionTC, if it has one.
 */
public void populate() throws Exception { 

	java.util.Enumeration AwardRedemptionTCEnum =
   	new com.ibm.commerce.contract.objects.TermConditionAccessBean().findByTradingAndTCSubType(contractId, "AwardRedemptionTC");
 
	// Any terms after the first are not read.
	if(AwardRedemptionTCEnum!=null && AwardRedemptionTCEnum.hasMoreElements()){
		setEJBRef(((com.ibm.commerce.contract.objects.TermConditionAccessBean)AwardRedemptionTCEnum.nextElement()).getEJBRef());
		// Loads the term's fields so the inherited getters return its values.
		refreshCopyHelper();
		hasAwardRedemptionTC = true;
	}	
}

public void setCommandContext(com.ibm.commerce.command.CommandContext newICommandContext)
{
	iCommandContext = newICommandContext;
}

public void setContractId(String argContractId) {
	// A null or non-numeric string throws NumberFormatException.
	contractId = new Long(argContractId);
}

public void setRequestProperties(TypedProperty param) {
}
}
