package com.ibm.commerce.payment.objimpl;

import com.ibm.commerce.contract.objects.ParticipantAccessBean;
import com.ibm.commerce.contract.objects.ParticipantKey;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.payment.objects.AccountKey;
import com.ibm.commerce.payment.objects.PaymentJDBCHelperAccessBean;

public class AccountBeanBase extends com.ibm.commerce.base.objects.ECEntityBean {


	/**
	 * field variables.  
	 */
	public java.lang.Long   accountId;
	public java.lang.String   name;
	public java.lang.Long   memberId;
	public java.lang.Integer   defaultContract;
	public java.lang.Integer   storeId;
	public java.lang.String   currency;
	public java.lang.Integer   state;
	public java.lang.Integer   markForDelete;
	public java.sql.Timestamp   timeCreated;
	public java.sql.Timestamp   timeUpdated;
	public java.sql.Timestamp   timeApproved;
	public java.sql.Timestamp   timeActivated;


	/**
	 * Creates a trading agreement to obtain the account id and initializes the account fields.
	 */
	public AccountKey ejbCreate(java.lang.String aName, java.lang.Long aMemberId)       
		throws javax.ejb.CreateException,
		javax.ejb.FinderException,
		javax.naming.NamingException 
	{
		initializeFields();  
		try{
			// The account id is never generated here; it is taken from a new trading agreement, so
			// every account shares its key with exactly one trading agreement.
			TradingAgreementAccessBean abTrading = new TradingAgreementAccessBean(new Integer(0), null, null);
			// The new trading agreement starts with a reference count of one, and this is
			// committed before its id is read.
			abTrading.setReferenceCount(new Integer(1));
			abTrading.commitCopyHelper();
			setAccountId(abTrading.getTradingIdInEJBType());
		} catch(java.rmi.RemoteException e){
			// RemoteException is wrapped in the unchecked EJBException, so the method does not
			// have to declare it.
			throw new javax.ejb.EJBException(e);	
		}	
		setName(aName);
		setMemberId(aMemberId);
		// New accounts always start with defaultContract 0, state 1 and markForDelete 0, whatever
		// the caller passes.
		setDefaultContract(new Integer(0));
		setState(new Integer(1));
		setMarkForDelete(new Integer(0));
	    // Under container-managed persistence, ejbCreate returns null and the container builds the
	    // key from accountId, so accountId must be set before this point.
	    return null;
	}
	
	
	/**
	 * POST-CREATE method for entity bean: Account 
	 */	
	public void ejbPostCreate(java.lang.String aName, java.lang.Long aMemberId)       
	{
	}
	

	/**
	 * Get accessor for persistent attribute: accountId 
	 */	
	public java.lang.Long getAccountId() {
		return accountId;
	}
	

	/**
	 * Get accessor for the account comments, read through the JDBC helper.
	 */	
	public java.lang.String getComments() {
		// Comments are not a cached field; each call queries the JDBC helper by accountId.
		try {
			return (new PaymentJDBCHelperAccessBean()).findAccountComments(accountId);
		} catch (javax.ejb.CreateException e) {
			e.printStackTrace();
		} catch (javax.naming.NamingException e) {
			e.printStackTrace();
		} catch (java.rmi.RemoteException e) {
			e.printStackTrace();
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		// Null is returned both when the lookup fails and when there is nothing to return, so
		// callers cannot tell the two apart.
		return null;	
	}
	

	/**
	 * Get accessor for persistent attribute: currency 
	 */	
	public java.lang.String getCurrency() {
		return currency;
	}
	

	/**
	 * Get accessor for persistent attribute: defaultContract 
	 */	
	public java.lang.Integer getDefaultContract() {
		return defaultContract;
	}
	

	/**
	 * Get accessor for persistent attribute: markForDelete 
	 */	
	public java.lang.Integer getMarkForDelete() {
		return markForDelete;
	}
	

	/**
	 * Get accessor for persistent attribute: memberId 
	 */	
	public java.lang.Long getMemberId() {
		return memberId;
	}
	

	/**
	 * Get accessor for persistent attribute: name 
	 */	
	public java.lang.String getName() {
		return name;
	}
	

	/**
	 * Get accessor for persistent attribute: state 
	 */	
	public java.lang.Integer getState() {
		return state;
	}
	

	/**
	 * Get accessor for persistent attribute: storeId 
	 */	
	public java.lang.Integer getStoreId() {
		return storeId;
	}
	

	/**
	 * Get accessor for persistent attribute: timeActivated 
	 */	
	public java.sql.Timestamp getTimeActivated() {
		return timeActivated;
	}
	

	/**
	 * Get accessor for persistent attribute: timeApproved 
	 */	
	public java.sql.Timestamp getTimeApproved() {
		return timeApproved;
	}
	

	/**
	 * Get accessor for persistent attribute: timeCreated 
	 */	
	public java.sql.Timestamp getTimeCreated() {
		return timeCreated;
	}
	

	/**
	 * Get accessor for persistent attribute: timeUpdated 
	 */	
	public java.sql.Timestamp getTimeUpdated() {
		return timeUpdated;
	}
	


	/**
	 * Set accessor for persistent attribute: accountId 
	 */	
	public void setAccountId(java.lang.Long newAccountId) {
		accountId = newAccountId;
	}
	

	/**
	 * Set accessor for the account comments, written through the JDBC helper.
	 */	
	public void setComments(java.lang.String newComments) {
		// This write goes straight through the JDBC helper, outside the container's field storage,
		// and any failure is rethrown to the caller wrapped in an EJBException.
		try {
			(new PaymentJDBCHelperAccessBean()).updateAccountComments(accountId, newComments);
		} catch (javax.ejb.CreateException e) {
			throw new javax.ejb.EJBException(e);
		} catch (javax.naming.NamingException e) {
			throw new javax.ejb.EJBException(e);
		} catch (java.rmi.RemoteException e) {
			throw new javax.ejb.EJBException(e);
		} catch (java.sql.SQLException e) {
			throw new javax.ejb.EJBException(e);
		}
	}

	/**
	 * Set accessor for persistent attribute: currency 
	 */	
	public void setCurrency(java.lang.String newCurrency) {
		currency = newCurrency;
	}
	

	/**
	 * Set accessor for persistent attribute: defaultContract 
	 */	
	public void setDefaultContract(java.lang.Integer newDefaultContract) {
		defaultContract = newDefaultContract;
	}
	

	/**
	 * Set accessor for persistent attribute: markForDelete 
	 */	
	public void setMarkForDelete(java.lang.Integer newMarkForDelete) {
		markForDelete = newMarkForDelete;
	}
	

	/**
	 * Set accessor for persistent attribute: memberId 
	 */	
	public void setMemberId(java.lang.Long newMemberId) {
		memberId = newMemberId;
	}
	

	/**
	 * Set accessor for persistent attribute: name 
	 */	
	public void setName(java.lang.String newName) {
		name = newName;
	}
	

	/**
	 * Set accessor for persistent attribute: state 
	 */	
	public void setState(java.lang.Integer newState) {
		state = newState;
	}
	

	/**
	 * Set accessor for persistent attribute: storeId 
	 */	
	public void setStoreId(java.lang.Integer newStoreId) {
		storeId = newStoreId;
	}
	

	/**
	 * Set accessor for persistent attribute: timeActivated 
	 */	
	public void setTimeActivated(java.sql.Timestamp newTimeActivated) {
		timeActivated = newTimeActivated;
	}
	

	/**
	 * Set accessor for persistent attribute: timeApproved 
	 */	
	public void setTimeApproved(java.sql.Timestamp newTimeApproved) {
		timeApproved = newTimeApproved;
	}
	

	/**
	 * Set accessor for persistent attribute: timeCreated 
	 */	
	public void setTimeCreated(java.sql.Timestamp newTimeCreated) {
		timeCreated = newTimeCreated;
	}
	

	/**
	 * Set accessor for persistent attribute: timeUpdated 
	 */	
	public void setTimeUpdated(java.sql.Timestamp newTimeUpdated) {
		timeUpdated = newTimeUpdated;
	}
	
	/**
	  * Returns the participants defined at the trading level of this account.
	  */
	 public com.ibm.commerce.contract.objects.ParticipantAccessBean [] getAccountLevelParticipants() 
	 throws javax.ejb.CreateException, 
	 javax.ejb.FinderException, 
	 javax.naming.NamingException{
		
		ParticipantAccessBean abs[] = null;
		ParticipantAccessBean aParticipantAB = new ParticipantAccessBean();
		try {
			java.util.Enumeration list = aParticipantAB.findAllInTradingLevel(accountId);
			// A null enumeration gives a null result, while an enumeration with no elements gives
			// an empty array, so callers must handle both.
			if (list == null)
					return abs;
			java.util.Vector vlist = new java.util.Vector();
			while (list.hasMoreElements()){
				ParticipantAccessBean a = (ParticipantAccessBean) list.nextElement();
				// Each bean's init key is set from its own primary key before the bean is
				// returned.
				a.setInitKey_participantId(
					((ParticipantKey)a.__getKey()).participantId.toString());
				vlist.addElement(a);
			}	

			abs = new ParticipantAccessBean[ vlist.size() ];
			// The array keeps the order in which the finder returned the participants.
			vlist.copyInto(abs);
			return abs;

		} catch (java.rmi.RemoteException e) {
			throw new javax.ejb.EJBException(e); 
		}
	 }

	 /**
	  * Returns the trading agreement description of this account in the given language.
	  */
	 public com.ibm.commerce.contract.objects.TradingDescriptionAccessBean getDescription(java.lang.Integer argLanguageId) 
	 throws javax.ejb.CreateException, 
	 javax.ejb.FinderException, 
	 javax.naming.NamingException{
		 TradingAgreementAccessBean t = new TradingAgreementAccessBean();
		 try {
			 // The account id is used as the trading id, so accountId must be non-null or toString
			 // throws NullPointerException.
			 t.setInitKey_tradingId(accountId.toString());
			 return t.getDescription(argLanguageId);
		 } catch (java.rmi.RemoteException e) {
			 throw new javax.ejb.EJBException(e); 
		 }
	}
}
