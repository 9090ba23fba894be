package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.NoResultException;

/**
 * Stateless facade over the payment entities. It keeps no state between calls, and all work goes
 * through the entity manager.
 */
@Stateless(name="ObjectModuleFacade")
public class ObjectModuleFacadeBean
{
	/**
	 * <br>Updates an existing payment transaction. This method uses the transaction ID to
	 * reference the transaction database entry to modify. When the transaction leaves the
	 * open state, this method also propagates the amounts into the related payment
	 * instruction, payment and credit. The update will fail if it is referencing a
	 * nonexistent database entry.</p>
	 *
	 * @param paymentTransactionID  The ID of the payment transaction data object to update
	 * @param paymentTransactionData  The data object containing the data to update in the database
	 * @param extDataCollection  A collection of extended data objects to update, create or remove for this transaction
	 * @param avsCommonCode  An optional AVS common code to store on the parent payment
	 *
	 * @exception InternalException  If the database entry does not exist or an entity could not be removed
	 */

	public PPCPayTranData updatePaymentTransaction(String paymentTransactionID, PPCPayTranData paymentTransactionData, Collection extDataCollection, Short avsCommonCode) throws  ConfigException, InternalException, EJBException
	{
		final String METHOD_NAME = "updatePaymentTransaction(paymentTransactionID, paymentTransactionData, extDataCollection, avsCommonCode)"; //$NON-NLS-1$

		if (EDPTrace.isTracing("WC_PPC"))
		{
			Object[] params =
			{ paymentTransactionID, paymentTransactionData };
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
		}
		PPCPayTranData payTranDataReturn = null;

		try
		{
			// The ID must parse as a long. A missing entity is turned into the not-found error by
			// the catch below.
			PPCPayTran payTranEntity = getEntityManager().find(PPCPayTran.class, Long.valueOf(paymentTransactionID));
			if (payTranEntity == null)
			{
				throw new NoResultException();
			}

			// This runs before any field is changed, so a rejected transaction leaves the entity
			// untouched.
			checkMarkForDeleteForPaymentTransaction(payTranEntity, paymentTransactionID, METHOD_NAME);

			// transaction states: 1 open, 2 succeeded, 3 failed
			int previousState = payTranEntity.getState().intValue();
			int currentState = paymentTransactionData.getState().intValue();

			// If the transaction has now succeeded, default the processed amount to the
			// requested amount unless one was explicitly supplied.
			if (currentState == 2 && currentState != previousState && paymentTransactionData.getProcessedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
			{
				paymentTransactionData.setProcessedAmount(paymentTransactionData.getRequestedAmount());
			}

			// Every field is overwritten from the data object, including nulls. Callers must pass
			// a fully populated object, not just the changed fields.
			payTranEntity.setTimeUpdated(new Timestamp(System.currentTimeMillis()));
			payTranEntity.setProcessedAmount(paymentTransactionData.getProcessedAmount());
			payTranEntity.setTrackingId(paymentTransactionData.getTrackingId());
			payTranEntity.setRequestedAmount(paymentTransactionData.getRequestedAmount());
			payTranEntity.setReasonCode(paymentTransactionData.getReasonCode());
			payTranEntity.setResponseCode(paymentTransactionData.getResponseCode());
			payTranEntity.setMarkForDelete(paymentTransactionData.getMarkForDelete());
			payTranEntity.setPaymentTransactionId(paymentTransactionData.getPaymentTransactionId());
			payTranEntity.setReferenceNumber(paymentTransactionData.getReferenceNumber());
			payTranEntity.setState(paymentTransactionData.getState());
			payTranEntity.setTransactionType(paymentTransactionData.getTransactionType());

			PPCBatch batchEntity = null;
			// A null batch ID detaches the transaction from any batch. A non-null ID must name an
			// existing batch, or the update fails as not found.
			if (paymentTransactionData.getBatchId() != null)
			{
				batchEntity = getEntityManager().find(PPCBatch.class, paymentTransactionData.getBatchId());
				if (batchEntity == null)
				{
					throw new NoResultException();
				}
			}
			payTranEntity.setBatch(batchEntity);

			// The returned data object is built after all transaction fields, including the batch,
			// are copied. It is built before the extended data and the related payment,
			// instruction and credit amounts are changed.
			payTranDataReturn = convertPaymentTransactionEntityIntoDataObject(payTranEntity);

			// A null or empty collection leaves the existing extended data untouched. It does not
			// clear it.
			if (extDataCollection != null && extDataCollection.size() > 0)
			{
				// Match the supplied extended data against the existing entities.
				Collection extDataEntityCollection = payTranEntity.getExtendedData();

				if (extDataEntityCollection == null)
				{
					extDataEntityCollection = new ArrayList();
				}
				// This is a separate list of deletion candidates. Entries can be removed from it
				// while the entity collection is being iterated, which would not be possible on
				// the entity collection itself.
				ArrayList neededDeletedEntity = new ArrayList();
				neededDeletedEntity.addAll(extDataEntityCollection);

				// 
				// We go through the work list, try to find an entity match, if there is an entity match
				// we remove that item from the delete list.
				//
				
				for (Iterator iter = extDataCollection.iterator(); iter.hasNext();)
				{
					PPCExtDataData aExtData = (PPCExtDataData) iter.next();
					boolean found = false;
					
					for (Iterator iterEntity = extDataEntityCollection.iterator(); iterEntity.hasNext();)
					{
						PPCExtData extDataEntity = (PPCExtData) iterEntity.next();
						// An entity matches on attribute name together with the encrypted flag, so
						// the same name with a different flag counts as a new entry. The first
						// match wins. If the supplied collection names the same attribute twice,
						// both updates land on one entity and the last one stays.
						if (aExtData.getAttributeName().equals(extDataEntity.getAttributeName())
								&& aExtData.getEncrypted().booleanValue() == extDataEntity.getEncrypted().booleanValue())
						{
							// If found, we update the entity and remove it from the deletion list.
							
							extDataEntity.setMarkForDelete(aExtData.getMarkForDelete());
							extDataEntity.setAttributeId(aExtData.getAttributeId());
							extDataEntity.setAttributeType(aExtData.getAttributeType());
							extDataEntity.setDataValue(aExtData.getDataValue());
							extDataEntity.setSearchValue(aExtData.getSearchValue());
							
							// Any existing entity that matches nothing in the supplied collection
							// stays on this list and is removed below. So callers must pass every
							// attribute they want kept, not just the changed ones.
							neededDeletedEntity.remove(extDataEntity);
							found = true;
							break;
						}
					}
					// if not found we add this to this payTranEntity
					if (!found)
						createExtendedDataforPaymentTransaction(payTranEntity, aExtData);
				}
				// now we delete all the remaining extDataEntity in the neededDeletedEntity list
				for (Iterator iter = neededDeletedEntity.iterator(); iter.hasNext();)
					getEntityManager().remove((PPCExtData) iter.next());
			}

			// Amounts are booked only on the single transition out of state 1. Updates that stay
			// open, or that move between end states, change the transaction row but never rebook
			// amounts, so the same result is not counted twice.
			if (previousState == 1 && previousState != currentState)
			{
				// This is the case where the transaction is transitioning from open
				// to one of its end state values (Success/Error)
				int tranType = payTranDataReturn.getTransactionType().intValue();

				// Extract payment, payment instruction and credit to propagate amounts to.
				PPCPayment paymentEntity = payTranEntity.getPayment();
				PPCCredit creditEntity = payTranEntity.getCredit();

				PPCPayInst piEntity = null;
				// These come from the converted data, so the requested amount used as processed in
				// the success default is the one booked here.
				BigDecimal requestedAmount = payTranDataReturn.getRequestedAmount();
				BigDecimal processedAmount = payTranDataReturn.getProcessedAmount();
				// One timestamp is shared, so every touched record carries the same update time.
				Timestamp time = new Timestamp(System.currentTimeMillis());

				if (tranType == 0)
				{
					// Incorporate the approval data into the corresponding
					// payment and payment instruction by booking the applicable amounts
					// against the correct fields
					piEntity = paymentEntity.getPaymentInstruction();

					if (currentState == 2)
					{
						// On the instruction, the pending amount is reduced by what was asked and
						// the approved amount grows by what was actually processed. For example,
						// approving 100 with requested 100 and processed 80 gives approving 0 and
						// approved +80.
						piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
						piEntity.setApprovedAmount(piEntity.getApprovedAmount().add(processedAmount));

						paymentEntity.setState(new Short((short) 2));
						// The payment's pending approval is zeroed outright rather than reduced. A
						// payment carries one approval at a time, unlike the instruction, which
						// can aggregate several payments.
						paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
						paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().add(processedAmount));
						
						// -1 means no AVS code is available
						if (avsCommonCode != null && avsCommonCode.intValue() != -1)
						{
							paymentEntity.setAvsCommonCode(avsCommonCode);
						}
					}
					else if (currentState == 3)
					{
						piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
						paymentEntity.setState(new Short((short) 3));
						paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
					}
					
					paymentEntity.setTimeUpdated(time);
					piEntity.setTimeUpdated(time);

					// Sensitive extended data on the instruction is removed only when the helper
					// decides it is no longer needed after this approval.
					if (checkIfSensitiveDataNeedRemove(piEntity))
						deleteSensitiveExtendedData(piEntity);
				}
				else if (tranType == 2)
				{
					// Incorporate the approval and deposit data into the corresponding payment and
					// payment instruction by booking the applicable amounts against
					// the correct fields
					piEntity = paymentEntity.getPaymentInstruction();
					if (currentState == 2)
					{
						piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
						piEntity.setApprovedAmount(piEntity.getApprovedAmount().add(processedAmount));
	
						// An approve-and-deposit books both the approval side and the deposit side
						// in one step, using the same requested and processed amounts.
						piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
						piEntity.setDepositedAmount(piEntity.getDepositedAmount().add(processedAmount));
	
						paymentEntity.setState(new Short((short) 2));
	
						paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().add(processedAmount));
						paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
						paymentEntity.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
						paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().add(processedAmount));
	
						if (avsCommonCode != null && avsCommonCode.intValue() != -1)
							paymentEntity.setAvsCommonCode(avsCommonCode);
					}
					else if (currentState == 3)
					{
						piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
						piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
	
						paymentEntity.setState(new Short((short) 3));
						paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
						paymentEntity.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
					}
	
					paymentEntity.setTimeUpdated(time);
					piEntity.setTimeUpdated(time);

					if (checkIfSensitiveDataNeedRemove(piEntity))
						deleteSensitiveExtendedData(piEntity);
				}
				else if (tranType == 1)
				{
					// Incorporate the deposit data into the corresponding
					// payment and payment instruction by booking the applicable 
					// amounts against the correct fields
					piEntity = paymentEntity.getPaymentInstruction();
					if (currentState == 2)
					{
						piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
						piEntity.setDepositedAmount(piEntity.getDepositedAmount().add(processedAmount));
	
						// A deposit is reduced on the payment rather than zeroed. Deposits may be
						// partial, so other depositing amounts can remain.
						paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().subtract(requestedAmount));
						paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().add(processedAmount));
					}
					else if (currentState == 3)
					{
						piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
						paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().subtract(requestedAmount));
					}
	
					paymentEntity.setTimeUpdated(time);
					piEntity.setTimeUpdated(time);
				}
				else if (tranType == 3)
				{
					// No payment associated with this transaction
					if (paymentEntity == null)
					{
						// Incorporate the credit data into the credit and payment instruction 
						// that this transaction is associated with by booking the amounts 
						// against the correct fields.
						piEntity = creditEntity.getPaymentInstruction();
						if (currentState == 2)
						{
							piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
							piEntity.setCreditedAmount(piEntity.getCreditedAmount().add(processedAmount));
		
							creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
							creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().add(processedAmount));
							creditEntity.setState(new Short((short) 2));
						}
						else if (currentState == 3)
						{
							piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
							creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
		
							// A failed credit sets the credit to state 3 only if it is still in
							// state 1 and now has nothing credited and nothing crediting.
							// Otherwise an earlier successful or pending part keeps its state.
							if (creditEntity.getState().intValue() == 1
									&& creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
									&& creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								creditEntity.setState(new Short((short) 3));
						}
		
						creditEntity.setTimeUpdated(time);
						piEntity.setTimeUpdated(time);
					}
					// Payment associated with this transaction
					else
					{
						// Incorporate the credit data into the credit, payment and payment 
						// instruction that this transaction is associated with by booking 
						// the amounts against the correct fields.
						piEntity = creditEntity.getPaymentInstruction();
						if (currentState == 2)
						{
							piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
							piEntity.setCreditedAmount(piEntity.getCreditedAmount().add(processedAmount));
		
							paymentEntity.setCreditingAmount(paymentEntity.getCreditingAmount().subtract(requestedAmount));
							paymentEntity.setCreditedAmount(paymentEntity.getCreditedAmount().add(processedAmount));
		
							creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
							creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().add(processedAmount));
							creditEntity.setState(new Short((short) 2));
						}
						else if (currentState == 3)
						{
							piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
		
							paymentEntity.setCreditingAmount(paymentEntity.getCreditingAmount().subtract(requestedAmount));
		
							creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
		
							if (creditEntity.getState().intValue() == 1
									&& creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
									&& creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								creditEntity.setState(new Short((short) 3));
						}
		
						creditEntity.setTimeUpdated(time);
						piEntity.setTimeUpdated(time);
						paymentEntity.setTimeUpdated(time);
					}
				}
				else if (tranType == 4)
				{
					// Incorporate the approval reversal data into the payment and payment instruction 
					// that this transaction is associated with by booking the amounts against 
					// the correct fields.
					piEntity = paymentEntity.getPaymentInstruction();
					if (currentState == 2)
					{
						piEntity.setReversingApprovedAmount(piEntity.getReversingApprovedAmount().subtract(requestedAmount));
	
						paymentEntity.setReversingApprovedAmount(paymentEntity.getReversingApprovedAmount().subtract(requestedAmount));
	
						// When an approval is still pending, the reversal cancels pending amounts,
						// and any pending deposit is cut by the same processed amount. Otherwise
						// it reduces what was already approved and what the payment is expected to
						// collect.
						if (paymentEntity.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
						{
							piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(processedAmount));
							paymentEntity.setApprovingAmount(paymentEntity.getApprovingAmount().subtract(processedAmount));
	
							if (paymentEntity.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
							{
								piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(processedAmount));
								paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().subtract(processedAmount));
							}
							// Once nothing is left approving, close out the original
							// approval transaction.
							if (paymentEntity.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
							{
								// The approval transaction must exist. A missing one surfaces as
								// the same not-found error as a missing transaction.
								PPCPayTran approveTran = getEntityManager().find(PPCPayTran.class, paymentEntity.getApprovalTransactionId());
								if (approveTran == null)
								{
									throw new NoResultException();
								}
								approveTran.setState(new Short((short) 4));
							}
						}
						else
						{
							// Nothing is approving, so the reversal reduces the approved
							// and expected amounts.
							piEntity.setApprovedAmount(piEntity.getApprovedAmount().subtract(processedAmount));
							paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().subtract(processedAmount));
							paymentEntity.setExpectedAmount(paymentEntity.getExpectedAmount().subtract(processedAmount));
						}
	
						// The payment moves to state 4 only when both approved and approving are
						// zero. A partial reversal leaves the state as it was.
						if (paymentEntity.getApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
								&& paymentEntity.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
							// payment record status will be reversed approved
							paymentEntity.setState(new Short((short) 4));
					}
					else if (currentState == 3)
					{
						// A failed reversal only releases the reversing amount it had reserved.
						// Approved and pending amounts stay as they were.
						piEntity.setReversingApprovedAmount(piEntity.getReversingApprovedAmount().subtract(requestedAmount));
						paymentEntity.setReversingApprovedAmount(paymentEntity.getReversingApprovedAmount().subtract(requestedAmount));
					}
	
					paymentEntity.setTimeUpdated(time);
					piEntity.setTimeUpdated(time);
				}
				else if (tranType == 5)
				{
					// Incorporate the deposit reversal data into the payment and payment instruction
					// that this transaction is associated with by booking the amounts against
					// the correct fields.
					piEntity = paymentEntity.getPaymentInstruction();
					if (currentState == 2)
					{
						piEntity.setReversingDepositedAmount(piEntity.getReversingDepositedAmount().subtract(requestedAmount));
						paymentEntity.setReversingDepositedAmount(paymentEntity.getReversingDepositedAmount().subtract(requestedAmount));
	
						// This mirrors the approval reversal. A pending deposit is cut first;
						// otherwise the already deposited amount is reduced.
						if (paymentEntity.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
						{
							piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(processedAmount));
							paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().subtract(processedAmount));
	
							if (paymentEntity.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
							{
								Collection payTranCollection = paymentEntity.getPaymentTransactions();
	
								PPCPayTran depositTranEntity = null;
								if (payTranCollection != null && payTranCollection.size() != 0)
								{
									// Once nothing is left depositing, close out the open
									// deposit transaction of this payment.
									Iterator payTranIter = payTranCollection.iterator();
									// The first transaction of type 1 in state 1 is taken. The
									// variable is reset after each non-match, so null after the
									// loop means none was found and nothing is closed.
									while (payTranIter.hasNext())
									{
										depositTranEntity = (PPCPayTran) payTranIter.next();
										if (depositTranEntity.getTransactionType().shortValue() == 1
												&& depositTranEntity.getState().shortValue() == 1)
											break;
										depositTranEntity = null;
									}
								}
								if (depositTranEntity != null)
									depositTranEntity.setState(new Short((short) 4));
							}
						}
						else
						{
							piEntity.setDepositedAmount(piEntity.getDepositedAmount().subtract(processedAmount));
							paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().subtract(processedAmount));
						}
					}
					else if (currentState == 3)
					{
						piEntity.setReversingDepositedAmount(piEntity.getReversingDepositedAmount().subtract(requestedAmount));
						paymentEntity.setReversingDepositedAmount(paymentEntity.getReversingDepositedAmount().subtract(requestedAmount));
					}
	
					paymentEntity.setTimeUpdated(time);
					piEntity.setTimeUpdated(time);
				}
				else if (tranType == 6)
				{
					// Incorporate the credit reversal data into the credit and payment 
					// instruction that this transaction is associated with by booking 
					// the amounts against the correct fields. Once nothing is left
					// crediting, the open credit transaction is closed out.
	
					// 
					// if we have a PPCPayment, its amounts are updated as well
					// 
					
					if (paymentEntity == null)
					{
						piEntity = creditEntity.getPaymentInstruction();
	
						if (currentState == 2)
						{
							piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
	
							creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
	
							// A pending credit is cut first. Once nothing is left crediting, the
							// first open type 3 transaction on the credit is set to state 4.
							if (creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
							{
								piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(processedAmount));
	
								creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(processedAmount));
	
								if (creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								{
									Collection creditTranCollection = creditEntity.getPaymentTransactions();
	
									PPCPayTran creditTranEntity = null;
									if (creditTranCollection != null && creditTranCollection.size() != 0)
									{
										Iterator creditTranIter = creditTranCollection.iterator();
										while (creditTranIter.hasNext())
										{
											creditTranEntity = (PPCPayTran) creditTranIter.next();
											if (creditTranEntity.getTransactionType().shortValue() == 3
													&& creditTranEntity.getState().shortValue() == 1)
												break;
											creditTranEntity = null;
										}
									}
									if (creditTranEntity != null)
										creditTranEntity.setState(new Short((short) 4));
								}
							}
							else
							{
								piEntity.setCreditedAmount(piEntity.getCreditedAmount().subtract(processedAmount));
								creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().subtract(processedAmount));
							}
	
							// The credit is set to state 4 only when nothing is credited and
							// nothing is crediting after the reversal.
							if (creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
									&& creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								// credit record status will be reversed credited
								creditEntity.setState(new Short((short) 4));
						}
						else if (currentState == 3)
						{
							piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
							creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
						}
	
						creditEntity.setTimeUpdated(time);
						piEntity.setTimeUpdated(time);
					}
					else
					{
						// With a payment present, the same reversal is mirrored on the payment's
						// reversing, crediting and credited amounts.
						piEntity = creditEntity.getPaymentInstruction();
						if (currentState == 2)
						{
							piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
	
							paymentEntity.setReversingCreditedAmount(paymentEntity.getReversingCreditedAmount().subtract(requestedAmount));
	
							creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
	
							if (creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
							{
								piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(processedAmount));
	
								paymentEntity.setCreditingAmount(paymentEntity.getCreditingAmount().subtract(processedAmount));
	
								creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(processedAmount));
	
								if (creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								{
									Collection creditTranCollection = creditEntity.getPaymentTransactions();
	
									PPCPayTran creditTranEntity = null;
									// This finds the first type 3 transaction in state 1 on this
									// credit, and null means none was found.
									Iterator creditTranIter = creditTranCollection.iterator();
									while (creditTranIter.hasNext())
									{
										creditTranEntity = (PPCPayTran) creditTranIter.next();
										if (creditTranEntity.getTransactionType().shortValue() == 3
												&& creditTranEntity.getState().shortValue() == 1)
											break;
										creditTranEntity = null;
									}
									if (creditTranEntity != null)
										creditTranEntity.setState(new Short((short) 4));
								}
							}
							else
							{
								piEntity.setCreditedAmount(piEntity.getCreditedAmount().subtract(processedAmount));
								paymentEntity.setCreditedAmount(paymentEntity.getCreditedAmount().subtract(processedAmount));
								creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().subtract(processedAmount));
							}
	
							if (creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
									&& creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								// credit record status will be reversed credited
								creditEntity.setState(new Short((short) 4));
						}
						else if (currentState == 3)
						{
							piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
							paymentEntity.setReversingCreditedAmount(paymentEntity.getReversingCreditedAmount().subtract(requestedAmount));
							creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
						}
	
						creditEntity.setTimeUpdated(time);
						piEntity.setTimeUpdated(time);
						paymentEntity.setTimeUpdated(time);
					}
				}
			}
		}
		catch (NoResultException e)
		{
			// No database entry for this payment transaction or its batch exists
			InternalException ejbException = new InternalException();

			// Any not-found inside the update, whether for the transaction, the batch or the
			// approval transaction, is reported with the transaction ID.
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", paymentTransactionID);

			ejbException.setPreviousException(e);
			ejbException.addProperty("financial transaction id", paymentTransactionID); //$NON-NLS-1$
			ejbException.addProperty("PPCPayTran", paymentTransactionData); //$NON-NLS-1$
			ejbException.addProperty("PPCExtData", extDataCollection); //$NON-NLS-1$
			ejbException.addProperty("AVS code", avsCommonCode); //$NON-NLS-1$

			throw ejbException;
		}
		catch (IllegalArgumentException e)
		{
			// The entity manager rejected an argument; reported as a removal error
			InternalException ejbException = new InternalException();

			// Every IllegalArgumentException raised in the update is reported as an extended data
			// removal error, whatever call raised it.
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_REMOVE_ERR", "PPCExtData");

			ejbException.setPreviousException(e);
			ejbException.addProperty("financial transaction id", paymentTransactionID); //$NON-NLS-1$
			ejbException.addProperty("PPCPayTran", paymentTransactionData); //$NON-NLS-1$
			ejbException.addProperty("PPCExtData", extDataCollection); //$NON-NLS-1$
			ejbException.addProperty("AVS code", avsCommonCode); //$NON-NLS-1$

			throw ejbException;
		}
		finally
		{
			// This sits in finally so the exit is traced on both the normal and the exception
			// paths.
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return payTranDataReturn;
	}

}
