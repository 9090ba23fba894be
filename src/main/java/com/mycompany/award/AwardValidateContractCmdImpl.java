/*
 * Adds a rule on award terms to the standard contract validation: a contract must carry both an
 * AwardCollectionTC and an AwardRedemptionTC or neither, and at most one of each.
 * validateTCOccurrence runs the inherited checks, fetches both term lists, then applies three
 * checks in turn. Each failure puts a status code into the response properties and throws an
 * application exception carrying the return view kept by setReturnViewForTools.
 */
package com.mycompany.award;

import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Contract validation that also checks the award terms and conditions.
 */
public class AwardValidateContractCmdImpl extends com.ibm.commerce.contract.commands.ValidateContractCmdImpl implements com.ibm.commerce.contract.commands.ValidateContractCmd {

	public static final String COPYRIGHT = "(c) Copyright IBM Corporation 2000,2001";
	public static final String CLASSNAME
	= "com.mycompany.award.AwardValidateContractCmdImpl";
	/**
	 * Null until setReturnViewForTools is called, in which case the exceptions below carry a null
	 * view.
	 */
	private String istrReturnView= null;   

public AwardValidateContractCmdImpl() {
	super();
}
/**
 * Validate various business rule specific to terms and conditions associated with a contract
 * @exception com.ibm.commerce.exception.ECApplicationException An error has occurred 
 * @exception javax.ejb.CreateException An error has occurred  
 * @exception java.rmi.RemoteException An error has occurred
 * @exception javax.ejb.FinderException An error has occurred
 * @exception javax.naming.NamingException An error has occurred 
 */
public void validateTCOccurrence() throws ECApplicationException, CreateException,RemoteException,FinderException,NamingException {
 
	ECTrace.entry(31L,
		 this.getClass().getName(),
	    "validateTCOccurrence");

	// Inherited rules run first, so their errors come before any award rule.
	super.validateTCOccurrence();

	ContractAccessBean abContract = new ContractAccessBean();
	// The contract id, as a string, serves as the reference number key.
	abContract.setInitKey_referenceNumber(this.getContractId().toString());
	// Either list may be null or empty when the contract has no term of that subtype.
	TermConditionAccessBean[] collectionList = abContract.getTCsByTCSubTypeWithoutTCParticipant("AwardCollectionTC");
	TermConditionAccessBean[] redemptionList = abContract.getTCsByTCSubTypeWithoutTCParticipant("AwardRedemptionTC");

	ECTrace.trace(31L,
		 this.getClass().getName(),
	    "validateTCOccurrence",
		 "check if either both AwardCollectionTC and AwardRedemptionTC be specified or neither be specified in the contract "+this.getContractId().toString());

	// Matches exactly one collection term with no redemption term, or no collection term with one
	// or more redemption terms. Two collection and zero redemption terms pass this check and fail
	// the next one; one collection and three redemption terms pass here and fail the last one.
	if ((collectionList!=null&&collectionList.length==1&&(redemptionList==null||redemptionList.length==0))||
		(collectionList==null||collectionList.length==0)&&redemptionList!=null&&redemptionList.length!=0)
	{
		String strOnSubmitErrStat = "AwardCollectionAndredemptionDoNotAppearInPair";
		// SubmitErrorStatus names the failed rule; the exception returns these response
		// properties.
		getResponseProperties().put("SubmitErrorStatus", strOnSubmitErrStat);
		ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_AWARD_COLLECTION_AND_REDEMPTION_DO_NOT_APPEAR_IN_PAIR", "award");
		throw new ECApplicationException(ecm, this.getClass().getName(),"validateTCOccurrence",istrReturnView,getResponseProperties());
	} 

	ECTrace.trace(31L,
		 this.getClass().getName(),
	    "validateTCOccurrence",
		 "check if there are more than one AwardCollectionTC in the contract "+this.getContractId());		
	
	// Also catches two or more collection terms with no redemption term, which the pair check lets
	// through.
	if(collectionList!=null&&collectionList.length>1)
	{
		String strOnSubmitErrStat = "CannotHaveMoreThanOneAwardCollectionTC";
		getResponseProperties().put("SubmitErrorStatus", strOnSubmitErrStat);
		ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_CANNOT_HAVE_MORE_THAN_ONE_AWARD_COLLECTION_TC", "award");
		throw new ECApplicationException(ecm, this.getClass().getName(),"validateTCOccurrence",istrReturnView,getResponseProperties());
	}
	
	ECTrace.trace(31L,
		 this.getClass().getName(),
	    "validateTCOccurrence",
		 "check if there are more than one AwardRedemptionTC in the contract "+this.getContractId());		
		
	if(redemptionList!=null&&redemptionList.length>1)
	{
		String strOnSubmitErrStat = "CannotHaveMoreThanOneAwardRedemptionTC";
		getResponseProperties().put("SubmitErrorStatus", strOnSubmitErrStat);
		ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_CANNOT_HAVE_MORE_THAN_ONE_AWARD_REDEMPTION_TC", "award");
		throw new ECApplicationException(ecm, this.getClass().getName(),"validateTCOccurrence",istrReturnView,getResponseProperties());
	}

	ECTrace.exit(31L,
		 this.getClass().getName(),
	    "validateTCOccurrence");
	
}
	// Remembers the return view so that validation errors can use it.
	public void setReturnViewForTools(java.lang.String returnView) {
		super.setReturnViewForTools(returnView);
		istrReturnView=returnView;
	}
}
