/*
 * Container-managed entity bean for a payment instruction: its persistent fields are abstract
 * accessors that the EJB container implements, and the class adds creation defaults, context
 * handling and bulk transfer through PPCPayInstData. ejbCreate draws a new id from ECKeyManager,
 * normalises the account number and state, sets the nine running amounts to
 * PPCConstants.ZERO_AMOUNT and stamps the creation time. As a PPCPayInstData.Store the bean is the
 * source for getPPCPayInstData and the target of copyTo. setPPCPayInstData compares optCounter
 * values before copying, while syncPPCPayInstData copies without that check. getPrimaryKey reads
 * from the entity context, so it only works between setEntityContext and unsetEntityContext.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.objects.ECAbstractEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.etools.ejb.client.runtime.FieldChangedException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * The entity bean implementation class for PPCPayInst.
 */
public abstract class PPCPayInstBean extends ECAbstractEntityBean implements
	EntityBean, PPCPayInstData.Store {

    private static final String COPYRIGHT                   = "(c) Copyright Sample Vendor Inc. "
	                                                            + "1996,2008";

 
   	/**
	 * context.
	 */
	private EntityContext myEntityCtx;

	/**
	 * setAccountNumber.
	 */
	public abstract void setAccountNumber(String pAccountNumber);

	/**
	 * getAccountNumber.
	 */
	public abstract String getAccountNumber();

	/**
	 * setAmount.
	 */
	public abstract void setAmount(java.math.BigDecimal pAmount);

	/**
	 * getAmount.
	 */
	public abstract java.math.BigDecimal getAmount();

	/**
	 * setApprovedAmount.
	 */
	public abstract void setApprovedAmount(java.math.BigDecimal pApprovedAmount);

	/**
	 * getApprovedAmount.
	 */
	public abstract java.math.BigDecimal getApprovedAmount();

	/**
	 * setApprovingAmount.
	 */
	public abstract void setApprovingAmount(
			java.math.BigDecimal pApprovingAmount);

	/**
	 * getApprovingAmount.
	 */
	public abstract java.math.BigDecimal getApprovingAmount();

	/**
	 * setCreditedAmount.
	 */
	public abstract void setCreditedAmount(java.math.BigDecimal pCreditedAmount);

	/**
	 * getCreditedAmount.
	 */
	public abstract java.math.BigDecimal getCreditedAmount();

	/**
	 * setCreditingAmount.
	 */
	public abstract void setCreditingAmount(
			java.math.BigDecimal pCreditingAmount);

	/**
	 * getCreditingAmount.
	 */
	public abstract java.math.BigDecimal getCreditingAmount();

	/**
	 * setCredits.
	 */
	public abstract void setCredits(Collection pCredits);

	/**
	 * getCredits.
	 */
	public abstract Collection getCredits();

	/**
	 * setCurrency.
	 */
	public abstract void setCurrency(String pCurrency);

	/**
	 * getCurrency.
	 */
	public abstract String getCurrency();

	/**
	 * setDepositedAmount.
	 */
	public abstract void setDepositedAmount(java.math.BigDecimal pDepositedAmount);

	/**
	 * getDepositedAmount.
	 */
	public abstract java.math.BigDecimal getDepositedAmount();

	/**
	 * setDepositingAmount.
	 */
	public abstract void setDepositingAmount(
			java.math.BigDecimal pDepositingAmount);

	/**
	 * getDepositingAmount.
	 */
	public abstract java.math.BigDecimal getDepositingAmount();

	/**
	 * setEntityContext.
	 */
	public void setEntityContext(EntityContext pCtx) {
		// Kept so getPrimaryKey can ask the container for this instance's key; the container
		// supplies it before the other lifecycle methods run.
		myEntityCtx = pCtx;
	}

	/**
	 * getEntityContext.
	 */
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * setExtendedData.
	 */
	public abstract void setExtendedData(Collection pExtendedData);

	/**
	 * getExtendedData.
	 */
	public abstract Collection getExtendedData();

	/**
	 * setMarkForDelete.
	 */
	public abstract void setMarkForDelete(java.lang.Boolean pMarkForDelete);

	/**
	 * getMarkForDelete.
	 */
	public abstract java.lang.Boolean getMarkForDelete();

	/**
	 * setOptCounter.
	 */
	public abstract void setOptCounter(short pOptCounter);

	/**
	 * getOptCounter.
	 */
	public abstract short getOptCounter();

	/**
	 * setOrderId.
	 */
	public abstract void setOrderId(Long pOrderId);

	/**
	 * getOrderId.
	 */
	public abstract Long getOrderId();

	/**
	 * setPaymentInstructionId.
	 */
	public abstract void setPaymentInstructionId(Long pPaymentInstructionId);

	/**
	 * getPaymentInstructionId.
	 */
	public abstract Long getPaymentInstructionId();

	/**
	 * setPaymentSystemName.
	 */
	public abstract void setPaymentSystemName(String pPaymentSystemName);

	/**
	 * getPaymentSystemName.
	 */
	public abstract String getPaymentSystemName();

	/**
	 * setPayments.
	 */
	public abstract void setPayments(Collection pPayments);

	/**
	 * getPayments.
	 */
	public abstract Collection getPayments();

	/**
	 * setReversingApprovedAmount.
	 */
	public abstract void setReversingApprovedAmount(
			java.math.BigDecimal pReversingApprovedAmount);

	/**
	 * getReversingApprovedAmount.
	 */
	public abstract java.math.BigDecimal getReversingApprovedAmount();

	/**
	 * setReversingCreditedAmount.
	 */
	public abstract void setReversingCreditedAmount(
			java.math.BigDecimal pReversingCreditedAmount);

	/**
	 * getReversingCreditedAmount.
	 */
	public abstract java.math.BigDecimal getReversingCreditedAmount();

	/**
	 * setReversingDepositedAmount.
	 */
	public abstract void setReversingDepositedAmount(
			java.math.BigDecimal pReversingDepositedAmount);

	/**
	 * getReversingDepositedAmount.
	 */
	public abstract java.math.BigDecimal getReversingDepositedAmount();

	/**
	 * setStoreId.
	 */
	public abstract void setStoreId(Integer pStoreId);

	/**
	 * getStoreId.
	 */
	public abstract Integer getStoreId();

	/**
	 * setTimeCreated.
	 */
	public abstract void setTimeCreated(java.sql.Timestamp pTimeCreated);

	/**
	 * getTimeCreated.
	 */
	public abstract java.sql.Timestamp getTimeCreated();

	/**
	 * setTimeUpdated.
	 */
	public abstract void setTimeUpdated(java.sql.Timestamp pTimeUpdated);

	/**
	 * getTimeUpdated.
	 */
	public abstract java.sql.Timestamp getTimeUpdated();

	/**
	 * setPPCPayInstData.
	 */
	public void setPPCPayInstData(PPCPayInstData pDataObject)
	throws FieldChangedException {

		// When the caller changed optCounter on the data object, no comparison is made and the new
		// counter is copied with the other dirty fields.
		if (pDataObject.getIsoptCounterDirty()) {

		} else {
			// Otherwise the data object's counter must equal the bean's; a data object read at
			// counter 3 against a bean now at 4 is refused with FieldChangedException, and nothing
			// is copied.
			if (this.getOptCounter() != pDataObject.getOptCounter()) {
				throw new FieldChangedException();
			}
		}

		// The dirty fields are copied onto this bean only after the counter check has passed.
		pDataObject.copyTo(this);

	}

	/**
	 * getPPCPayInstData.
	 */
	public PPCPayInstData getPPCPayInstData() {
		// Each call builds a new data object, passing this bean as the Store it reads from.
		PPCPayInstData dataObject = new PPCPayInstData(this);
		return (dataObject);
	}

	/**
	 * setPaymentConfigurationId.
	 */
	public abstract void setPaymentConfigurationId(
			String pPaymentConfigurationId);

	/**
	 * getPaymentConfigurationId.
	 */
	public abstract String getPaymentConfigurationId();

	/**
	 * setPluginName.
	 */
	public abstract void setPluginName(String pPluginName);

	/**
	 * getPluginName.
	 */
	public abstract String getPluginName();

	/**
	 * getPrimaryKey.
	 */
	public Object getPrimaryKey() {
		// Use EntityContext to retrieve data
		return getEntityContext().getPrimaryKey();
	}

	/**
	 * setRmaId.
	 */
	public abstract void setRmaId(Long pRmaId);

	/**
	 * getRmaId.
	 */
	public abstract Long getRmaId();

	/**
	 * setState.
	 */
	public abstract void setState(Short pState);

	/**
	 * getState.
	 */
	public abstract Short getState();

	/**
	 * Implementation of ejbActivate method.
	 */
	public void ejbActivate() {
	}

	/**
	 * Implementation of ejbCreate method.
	 */
	public PPCPayInstKey ejbCreate(Integer pStoreId, String pPaymentSystemName,
			String pAccountNumber, BigDecimal pAmount, String pCurrency,
			Short pStatus, String pPluginName, String pPaymentConfigurationId)
	throws CreateException {
		try {
			// The new instruction id comes from the key manager's "ppcpayinst" sequence; any
			// failure is rethrown as EJBException before any field is set.
			ECKeyManager km = ECKeyManager.singleton();
			setPaymentInstructionId(km.getNextKey("ppcpayinst"));
		} catch (Exception ex) {
			throw new EJBException(ex);
		}

		setStoreId(pStoreId);
		setPaymentSystemName(pPaymentSystemName);
		// A null account number is stored as an empty string instead of null.
		if (pAccountNumber == null) {
			pAccountNumber = "";
		}

		setAccountNumber(pAccountNumber);
		setAmount(pAmount);
		setCurrency(pCurrency);

		// states outside 0..3 fall back to 0
		if (pStatus == null || pStatus.intValue() < 0 ||
				pStatus.intValue() > 3) 
		{
			// For example, a status of null or 5 becomes 0, while 2 is kept.
			pStatus = new Short((short) 0);
		}

		setState(pStatus);
		setPluginName(pPluginName);
		setPaymentConfigurationId(pPaymentConfigurationId);

		// Every running amount starts from the same constant; only the requested amount comes from
		// the caller.
		setApprovedAmount(PPCConstants.ZERO_AMOUNT);
		setApprovingAmount(PPCConstants.ZERO_AMOUNT);
		setDepositedAmount(PPCConstants.ZERO_AMOUNT);
		setDepositingAmount(PPCConstants.ZERO_AMOUNT);
		setCreditedAmount(PPCConstants.ZERO_AMOUNT);
		setCreditingAmount(PPCConstants.ZERO_AMOUNT);
		setReversingApprovedAmount(PPCConstants.ZERO_AMOUNT);
		setReversingCreditedAmount(PPCConstants.ZERO_AMOUNT);
		setReversingDepositedAmount(PPCConstants.ZERO_AMOUNT);

		setMarkForDelete(Boolean.FALSE);

		// Both timestamps take the same instant at creation, the update time being read back
		// through getTimeCreated.
		setTimeCreated(new Timestamp(System.currentTimeMillis()));
		setTimeUpdated(getTimeCreated());
		// A container-managed bean returns null here, and the container builds the key from the
		// persisted fields.
		return null;
	}

	/**
	 * ejbLoad.
	 */
	@Override
	public void ejbLoad() {
		// Loading is left entirely to the superclass.
		super.ejbLoad();

	}

	/**
	 * Implementation of ejbPassivate method.
	 */
	public void ejbPassivate() {
	}

	/**
	 * ejbPostCreate.
	 */
	public void ejbPostCreate(Integer pStoreId, String pPaymentSystemName,
			String pAccountNumber, BigDecimal pAmount, String pCurrency,
			Short pStatus, String pPluginName, String pPaymentConfigurationId)
	throws CreateException {

	}

	/**
	 * ejbRemove.
	 */
	public void ejbRemove() throws RemoveException {
	}

	/**
	 * ejbStore.
	 */
	@Override
	public void ejbStore() {
		// Storing is left entirely to the superclass.
		super.ejbStore();
	}

	/**
	 * Copies the dirty fields of the data object into this bean and returns
	 * the current data.
	 */
	public PPCPayInstData syncPPCPayInstData(PPCPayInstData pDataObject) {
		// Unlike setPPCPayInstData, no counter comparison happens, so the data object's dirty
		// fields overwrite the bean whatever its counter.
		pDataObject.copyTo(this);
		return getPPCPayInstData();
	}

	/**
	 * unsetEntityContext.
	 */
	public void unsetEntityContext() {
		// Cleared when the container detaches the instance; getPrimaryKey cannot be used after
		// this.
		myEntityCtx = null;
	}

}
