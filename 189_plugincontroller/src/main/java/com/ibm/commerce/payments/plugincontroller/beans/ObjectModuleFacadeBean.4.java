package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.EJBException;

/**
 * Stateless facade over the payment entities. Each public method finds its entity by a numeric id,
 * so a non-numeric id fails in Long.valueOf before any lookup.
 */
@javax.ejb.Stateless(name="ObjectModuleFacade")
public class ObjectModuleFacadeBean{

	/**
	 * Deletes one financial transaction and first backs its amounts out of the payment, credit and
	 * payment instruction totals it fed into. The branch is chosen by transaction type: 0 approve,
	 * 1 deposit, 2 approve and deposit, 3 refund, 4 reverse approval, 5 reverse deposit, 6 reverse
	 * refund. Types 3 and 6 also depend on whether the transaction has a payment. State 1
	 * subtracts the requested amount from the pending total, and state 2 subtracts the processed
	 * amount from the completed total.
	 */
	public void deletePaymentTransaction(String paymentTransactionID)throws com.ibm.commerce.edp.api.InternalException
	{
		final String METHOD_NAME = "deletePaymentTransaction(paymentTransactionID)";
		
		if ( EDPTrace.isTracing( "WC_PPC" ) )
		{
			Object[] params = {
				(Object) paymentTransactionID,
				};
			EDPTrace.entry( "WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
		}
		PPCPayTran paymentTransactionEntity = null;	
		try {

			// A missing row is turned into NoResultException so it reaches the same handler as a
			// failed query and is rethrown as InternalException.
			paymentTransactionEntity = (PPCPayTran) getEntityManager().find(PPCPayTran.class, Long.valueOf(paymentTransactionID));
            if (paymentTransactionEntity == null)
                throw new javax.persistence.NoResultException();
			
			int tranType = paymentTransactionEntity.getTransactionType().intValue();
			int previousStatus = paymentTransactionEntity.getState().intValue();
			BigDecimal requestedAmount = paymentTransactionEntity.getRequestedAmount();
			BigDecimal processedAmount = paymentTransactionEntity.getProcessedAmount();

			PPCPayment  paymentEntity
			= paymentTransactionEntity.getPayment();
			PPCCredit creditEntity
			= paymentTransactionEntity.getCredit();
			PPCPayInst piEntity = null;
			// One timestamp is shared by every entity touched here, so their update times match.
			java.sql.Timestamp time = new java.sql.Timestamp(System.currentTimeMillis());
			//Approve
			if( tranType == 0 )
			{

				piEntity= paymentEntity.getPaymentInstruction();

				// The payment no longer points at this approval once it is removed.
				paymentEntity.setApprovalTransactionId(null);
				
				if( previousStatus ==  1 )
				{
					// For example, an instruction with an approving amount of 250 and a pending
					// approval of 100 is left at 150. The payment's own approving amount is set to
					// zero rather than reduced.
					piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
					paymentEntity.setState(new java.lang.Short((short)0));
					paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
				}
				else if( previousStatus == 2 )
				{
					piEntity.setApprovedAmount(piEntity.getApprovedAmount().subtract(processedAmount));
					// The processed amount is backed out of both the instruction and the payment,
					// and the payment returns to state 0.
					paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().subtract(processedAmount));
					paymentEntity.setState(new java.lang.Short((short)0));
				}
				else if( previousStatus == 3)
				{
					paymentEntity.setState(new java.lang.Short((short)0));
				}
				paymentEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
			}// Approve and deposit
			else if ( tranType == 2 )
			{
				piEntity= paymentEntity.getPaymentInstruction();
				paymentEntity.setApprovalTransactionId(null);
				if( previousStatus == 1 )
				{
					piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
					// Approve-and-deposit counted the same amount toward both approval and
					// deposit, so both totals are reduced by it.
					piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
					paymentEntity.setState(new java.lang.Short((short)0));
					paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
					paymentEntity.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
				}
				else if( previousStatus == 2 )
				{
					piEntity.setApprovedAmount(piEntity.getApprovedAmount().subtract(processedAmount));
					piEntity.setDepositedAmount(piEntity.getDepositedAmount().subtract(processedAmount));
					paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().subtract(processedAmount));
					paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().subtract(processedAmount));
					paymentEntity.setState(new java.lang.Short((short)0));
				}
				else if( previousStatus == 3 )
				{
					paymentEntity.setState(new java.lang.Short((short)0));
				}

				paymentEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
			}// Deposit
			else if ( tranType == 1 )
			{
				piEntity= paymentEntity.getPaymentInstruction();
				// Deposits do not change the payment state, and state 3 has nothing to back out.
				if( previousStatus == 1 )
				{
					piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
					paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().subtract(requestedAmount));
				}
				else if( previousStatus == 2 )
				{
					piEntity.setDepositedAmount(piEntity.getDepositedAmount().subtract(processedAmount));
					paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().subtract(processedAmount));
				}
				paymentEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);

			}//Refund standalone
			else if ( tranType == 3 && paymentEntity == null )
			{
				// A refund without a payment is tied to the instruction only through its credit.
				piEntity= creditEntity.getPaymentInstruction();
				if( previousStatus == 1 )
				{
					piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
					creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
					// The credit returns to state 0 only when this was its last pending amount.
					// For example, 60 crediting minus 60 requested gives zero and resets the
					// state, while 100 minus 60 keeps state 1.
					if(creditEntity.getState().intValue() == 1 && creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}
				}
				else if( previousStatus == 2 )
				{
					piEntity.setCreditedAmount(piEntity.getCreditedAmount().subtract(processedAmount));
					creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().subtract(processedAmount));
					if(creditEntity.getState().intValue() == 2 && creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}

				}else if( previousStatus == 3 )
				{
					// State 3 carries no amounts, so only the credit state is reset, and only if
					// the credit is also in state 3.
					if(creditEntity.getState().intValue() == 3 )
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}
				}
				creditEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);

			}//Refund
			else if ( tranType == 3 && paymentEntity != null)
			{
				// This is the same as the standalone refund, except that the payment's crediting
				// and credited totals are reduced as well.
				piEntity= creditEntity.getPaymentInstruction();
				if( previousStatus == 1 )
				{
					piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
					paymentEntity.setCreditingAmount(paymentEntity.getCreditingAmount().subtract(requestedAmount));
					creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
					if(creditEntity.getState().intValue() == 1 && creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}					
				}
				else if( previousStatus == 2 )
				{
					piEntity.setCreditedAmount(piEntity.getCreditedAmount().subtract(processedAmount));
					paymentEntity.setCreditedAmount(paymentEntity.getCreditedAmount().subtract(processedAmount));
					creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().subtract(processedAmount));
					if(creditEntity.getState().intValue() == 2 && creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}

				}else if( previousStatus == 3 )
				{
					if(creditEntity.getState().intValue() == 3)
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}
				}
				creditEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
				// The payment's update time changes only in the branches that touch a payment.
				paymentEntity.setTimeUpdated(time);
			}//Reverse Approval
			else if ( tranType == 4 )
			{
				piEntity= paymentEntity.getPaymentInstruction();
				if( previousStatus == 1 )
				{
					piEntity.setReversingApprovedAmount(piEntity.getReversingApprovedAmount().subtract(requestedAmount));
					paymentEntity.setReversingApprovedAmount(paymentEntity.getReversingApprovedAmount().subtract(requestedAmount));
				}
				else if( previousStatus == 2 )
				{
					// Removing a completed reversal adds the reversed amount back. For example, an
					// approved amount of 40 with a processed reversal of 40 returns to 80, and the
					// payment goes back to state 2 (approved).
					piEntity.setApprovedAmount(piEntity.getApprovedAmount().add(processedAmount));
					paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().add(processedAmount));
					paymentEntity.setState(new java.lang.Short((short)2));
				}
				paymentEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
			}//Reverse Deposit
			else if ( tranType == 5 )
			{
				piEntity= paymentEntity.getPaymentInstruction();
				if( previousStatus == 1 )
				{
					piEntity.setReversingDepositedAmount(piEntity.getReversingDepositedAmount().subtract(requestedAmount));
					paymentEntity.setReversingDepositedAmount(paymentEntity.getReversingDepositedAmount().subtract(requestedAmount));
				}
				else if( previousStatus == 2 )
				{
					// The deposit reversal restores the deposited totals but leaves the payment
					// state unchanged.
					piEntity.setDepositedAmount(piEntity.getDepositedAmount().add(processedAmount));
					paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().add(processedAmount));
				}

				paymentEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
			}// Reverse Stand Alone Refund
			else if ( tranType == 6 && paymentEntity == null)
			{
				piEntity = creditEntity.getPaymentInstruction();
				if( previousStatus ==  1 )
				{

					piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
					creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
				}
				else if( previousStatus == 2 )
				{
					piEntity.setCreditedAmount(piEntity.getCreditedAmount().add(processedAmount));
					creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().add(processedAmount));
					// Restoring a reversed refund puts the credit back into state 2.
					creditEntity.setState(new java.lang.Short((short)2));
				}

				creditEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);

			}// Reverse Refund
			else if ( tranType == 6 && paymentEntity != null )
			{
				piEntity = creditEntity.getPaymentInstruction();
				if( previousStatus ==  1 )
				{
					piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
					creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
					paymentEntity.setReversingCreditedAmount(paymentEntity.getReversingCreditedAmount().subtract(requestedAmount));
				}
				else if( previousStatus == 2 )
				{
					piEntity.setCreditedAmount(piEntity.getCreditedAmount().add(processedAmount));
					paymentEntity.setCreditedAmount(paymentEntity.getCreditedAmount().add(processedAmount));
					creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().add(processedAmount));
					creditEntity.setState(new java.lang.Short((short)2));
				}

				creditEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
				paymentEntity.setTimeUpdated(time);
			}

			// The totals are adjusted before removal because they are read from this entity and
			// its relations.
			getEntityManager().remove(paymentTransactionEntity);
			
        } catch (javax.persistence.NoResultException e) {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties( ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME,
                    "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR",
                    paymentTransactionID );
            ejbException.setPreviousException( e );
            ejbException.addProperty( "financial transaction id", paymentTransactionID );
            throw ejbException;
		} finally {

			EDPTrace.exit( "WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		
	}
	 /**
	  * Sets the mark-for-delete flag on the instruction and on all its payments, credits and
	  * extended data. Nothing is removed here. A missing instruction is only logged as a warning
	  * and is not thrown, so callers cannot tell it apart from success.
	  */
	 public void markForDeleteForPaymentInstruction(String paymentInstructionID) throws InternalException 
	{
	    	final String METHOD_NAME = "markForDeleteForPaymentInstruction(paymentInstructionID)";
			
			if ( EDPTrace.isTracing( "WC_PPC" ) )
			{
				Object[] params = {
					(Object) paymentInstructionID,
					};
				EDPTrace.entry( "WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
			}
			PPCPayInst piEntity = null;	
			try {
				piEntity= (PPCPayInst)getEntityManager().find(PPCPayInst.class,  Long.valueOf(paymentInstructionID));
	            if (piEntity == null)
	                throw new javax.persistence.NoResultException();
				
				Collection paymentEntities = piEntity.getPayments();
				// Null or empty collections are skipped, so an instruction with no children is
				// still flagged.
				if(paymentEntities!= null && paymentEntities.size()!=0)
				{
					Iterator iter = paymentEntities.iterator();
					while(iter.hasNext())
					{
						PPCPayment paymentEntity = (PPCPayment)iter.next();
						markForDeleteForPayment(paymentEntity);
					}
				}
				
				Collection creditEntities = piEntity.getCredits();
				if(creditEntities!= null && creditEntities.size()!=0)
				{
					Iterator iter = creditEntities.iterator();
					while(iter.hasNext())
					{
						PPCCredit creditEntity = (PPCCredit)iter.next();
						markForDeleteForCredit(creditEntity);
					}
				}
				
				Collection extendedDataEntityCollection = piEntity.getExtendedData();
				
				if (extendedDataEntityCollection != null && extendedDataEntityCollection.size() != 0 ) 
	        	{
					Iterator iter = extendedDataEntityCollection.iterator();
	                while (iter.hasNext()) 
	                { 
	                    PPCExtData aExtendEntity = (PPCExtData) iter.next();
	                    aExtendEntity.setMarkForDelete(Boolean.TRUE);
	                }
	        	}
				// The instruction is flagged last, after every child it owns.
				piEntity.setMarkForDelete(Boolean.TRUE);
				
	        } catch (javax.persistence.NoResultException e) 
	        {
	        	EDPLog.warn( "WC_PPC", "PPC_PI_NOT_FOUND_ERR", "ObjectModuleFacadeBean (PPC)",METHOD_NAME,paymentInstructionID );        	       	       		     
			}finally {

				EDPTrace.exit( "WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
			}
	    }
	    
	    /** 
	     * Update  payment instruction. If the input paymentInstructionData is null, the current
	     * values of the entity are used. Extended data takes effect only when the input collection
	     * of extended data is not null and its size is not zero; sensitive data configured to be
	     * removed after approval is not updated once the approved amount reaches the amount.
	     *
	     * @param paymentInstructionID id of the payment instruction to be updated
	     * @param paymentInstructionData entity data of the payment instruction to be updated
	     * @param extDataCollection collection of the extended data to be updated 
	     * @return PPCPayInstData entity data of the payment instruction that has been updated.
	     *
	     * @exception ConfigException
	     * @exception InternalException
	     * @exception PaymentInstructionNotFoundException
	     */
	    public PPCPayInstData updatePaymentInstruction(String paymentInstructionID, PPCPayInstData paymentInstructionData, Collection extDataCollection)
	    throws ConfigException, InternalException,PaymentInstructionNotFoundException
	    {
	     	final String METHOD_NAME = "updatePaymentInstruction(paymentInstructionID, paymentInstructionData, extDataCollection)";
	
	        if ( EDPTrace.isTracing( "WC_PPC" )) 
	        {
	            
	            Object[] params = 
	            {
	            		paymentInstructionID,
	            		paymentInstructionData,
	            		extDataCollection
	            };
	            EDPTrace.entry( "WC_PPC",  "ObjectModuleFacadeBean (PPC)",METHOD_NAME, params);
	        }
	        PPCPayInstData piDataReturn = null;
	        PPCPayInst piEntity = null;
	        try{
	            piEntity = (PPCPayInst )getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));	
	            if (piEntity == null)
	                throw new javax.persistence.NoResultException();
	            // This check runs before any field is written, so a rejected instruction is left
	            // unchanged.
	            this.checkMarkForDeleteForPaymentInstruction(piEntity,paymentInstructionID,METHOD_NAME);
	            
	            if(paymentInstructionData == null)
	            {
	               // With no input data, the entity's own values are written back to it. Only the
	               // update time and the extended data then change.
	               paymentInstructionData = convertPaymentInstructionEntityIntoDataObject(piEntity); 	
	            }
	            
	            piEntity.setTimeUpdated(new java.sql.Timestamp(System.currentTimeMillis()));
	            // Every field is overwritten from the input, including mark-for-delete, state and
	            // the id. A partly filled data object therefore clears the fields it leaves null.
	            piEntity.setApprovedAmount(paymentInstructionData.getApprovedAmount());
	            piEntity.setCreditedAmount(paymentInstructionData.getCreditedAmount());
	            piEntity.setReversingCreditedAmount(paymentInstructionData.getReversingCreditedAmount());
	            piEntity.setCurrency(paymentInstructionData.getCurrency());
	            piEntity.setAmount(paymentInstructionData.getAmount());
	            piEntity.setCreditingAmount(paymentInstructionData.getCreditingAmount());
	            piEntity.setOrderId(paymentInstructionData.getOrderId());
	            piEntity.setDepositedAmount(paymentInstructionData.getDepositedAmount());
	            piEntity.setReversingApprovedAmount(paymentInstructionData.getReversingApprovedAmount());
	            piEntity.setReversingDepositedAmount(paymentInstructionData.getReversingDepositedAmount());
	            piEntity.setDepositingAmount(paymentInstructionData.getDepositingAmount());
	            piEntity.setStoreId(paymentInstructionData.getStoreId());
	            piEntity.setApprovingAmount(paymentInstructionData.getApprovingAmount());
	            piEntity.setPaymentSystemName(paymentInstructionData.getPaymentSystemName());
	            piEntity.setAccountNumber(paymentInstructionData.getAccountNumber());
	            piEntity.setMarkForDelete(paymentInstructionData.getMarkForDelete());
	            piEntity.setPluginName(paymentInstructionData.getPluginName());
	            piEntity.setRmaId(paymentInstructionData.getRmaId());
	            piEntity.setPaymentInstructionId(paymentInstructionData.getPaymentInstructionId());
	            piEntity.setState(paymentInstructionData.getState());
	            piEntity.setPaymentConfigurationId(paymentInstructionData.getPaymentConfigurationId());
	            // The return value is built before the extended data is processed, so it reflects
	            // the instruction fields only.
	            piDataReturn = convertPaymentInstructionEntityIntoDataObject(piEntity);
	            // An empty or null collection leaves the existing extended data untouched. A
	            // non-empty one replaces it completely, and any stored attribute not named in the
	            // input is deleted.
	            if(extDataCollection != null && extDataCollection.size() >0)
	            {
					Collection extDataEntityCollection = piEntity.getExtendedData();
					ArrayList neededDeletedEntity = new ArrayList();
					if( extDataEntityCollection == null )
					{
						extDataEntityCollection = new ArrayList(); 
					}
					// Every stored row starts out as a deletion candidate and is dropped from the
					// list only when it is updated below.
					neededDeletedEntity.addAll(extDataEntityCollection);
					
	            	PluginAdapter plugin = null;	            	
	            	HashMap keywordConfs;
	            	// The plugin's keyword configuration is looked up only when there is extended
	            	// data to process.
	            	plugin = PluginFactory.getImplementation(piEntity.getPaymentSystemName(),	
	            			piEntity.getPaymentConfigurationId());
	            	keywordConfs = plugin.getKeywordConf();
	            	
					Iterator iter = extDataCollection.iterator();
					while( iter.hasNext() )
					{
						PPCExtDataData aExtData = (PPCExtDataData)iter.next();
						PPCExtData extDataEntity  = null;
						Iterator iterEntity = extDataEntityCollection.iterator();
						boolean found = false;
						while(iterEntity.hasNext())
						{
							extDataEntity = (PPCExtData)iterEntity.next();
							// Attributes are matched by name, and only the first stored row with
							// that name is considered.
							if(aExtData.getAttributeName().equals(extDataEntity.getAttributeName()))
							{
								// Once the approved amount reaches the amount, a keyword marked
								// remove-after-approval is not updated. Because it then stays in
								// the deletion list, the stored value is removed instead of
								// refreshed. Attributes without a keyword configuration are always
								// updated.
								if( piEntity.getApprovedAmount().compareTo(piEntity.getAmount())<0 || keywordConfs.get(aExtData.getAttributeName()) == null ||
					            		!((Keyword)keywordConfs.get(aExtData.getAttributeName())).getRemoveAfterApproval())
								{
									// The search value is derived from the incoming value before
									// both are copied onto the entity.
									aExtData.setSearchValue(getSearchablePartOfTheValue(piEntity,aExtData)); 
									extDataEntity.setMarkForDelete(aExtData.getMarkForDelete());
									extDataEntity.setAttributeId(aExtData.getAttributeId());
									extDataEntity.setAttributeType(aExtData.getAttributeType());
									extDataEntity.setEncrypted(aExtData.getEncrypted());
									extDataEntity.setDataValue(aExtData.getDataValue());
									extDataEntity.setSearchValue(aExtData.getSearchValue());		
									neededDeletedEntity.remove(extDataEntity);
								}
								found = true;
								break;
							}		
						}
						if(found == false)
						{
							
							// A new attribute is persisted only if it has no keyword
							// configuration, or if its keyword is neither remove-after-approval
							// nor never-persist.
							if(keywordConfs.get(aExtData.getAttributeName()) == null 
									|| (! ((Keyword)keywordConfs.get(aExtData.getAttributeName())).getRemoveAfterApproval() 
									&& ! ((Keyword)keywordConfs.get(aExtData.getAttributeName())).isNeverPersist() ))
							{
								createExtendedDataforPaymentInstruction(piEntity,aExtData);	
							}
						}
					}
					// Rows are removed only after both loops finish, so the stored collection is
					// not changed while it is being iterated.
					Iterator deleteIter = neededDeletedEntity.iterator();
					while(deleteIter.hasNext()) 
					{ 
						getEntityManager().remove((PPCExtData)deleteIter.next());
					}
	            }
	               
	                                               
	        } catch (javax.persistence.NoResultException e) {
	            // A missing instruction is reported as PaymentInstructionNotFoundException,
	            // carrying the id and the supplied data.
	            PaymentInstructionNotFoundException ejbException = new PaymentInstructionNotFoundException(e);
	            ejbException.setClassSource("ObjectModuleFacadeBean (PPC)");
	            ejbException.setMethodSource(METHOD_NAME);
	            ejbException.addProperty("(PPC) payment instruction id", paymentInstructionID);
	        	ejbException.addProperty("PPCPayInst",paymentInstructionData);
	            throw ejbException;	
	            	        
	        } finally {
	
	            EDPTrace.exit( "WC_PPC",  "ObjectModuleFacadeBean (PPC)",METHOD_NAME);
	        }  
	        return piDataReturn;
	    }
	    
	    /**
	     * If through the configuration finds certain sensitive data needs to be removed from the database after
	     * the payment instruction reached the approved amount, this api can be used to remove the sensitive data 
	     * @param piEntity
	     * @throws ConfigException
	     * @throws InternalException
	     * @throws EJBException
	     */
	    private void deleteSensitiveExtendedData(PPCPayInst piEntity) 
	    	throws ConfigException,InternalException,EJBException  
		{
	    	
	    	   final String METHOD_NAME = "deleteSensitiveExtendedData(piEntity)";
	    	   
	    	   ArrayList neededDeletedEntity = new ArrayList();
	    	   
			   // Only attributes whose keyword is configured as remove-after-approval are removed.
			   // Attributes without a configuration are kept. Nothing here checks the approved
			   // amount, so callers decide when this runs.
			   Collection extDataEntityCollection = piEntity.getExtendedData(); 
			   if( extDataEntityCollection != null &&  extDataEntityCollection.size() > 0)
				{
					PPCExtData extDataEntity  = null;
					Iterator iterEntity = extDataEntityCollection.iterator();
					
		            PluginAdapter plugin = null;		            
                    HashMap keywordConfs;
		            plugin = PluginFactory.getImplementation(piEntity.getPaymentSystemName(),	
		            		piEntity.getPaymentConfigurationId());
		            keywordConfs = plugin.getKeywordConf();
					
					while(iterEntity.hasNext())
					{
						extDataEntity = (PPCExtData)iterEntity.next();
						if( keywordConfs.get(extDataEntity.getAttributeName()) != null
								&&  ((Keyword)keywordConfs.get(extDataEntity.getAttributeName())).getRemoveAfterApproval())
						{						   
							neededDeletedEntity.add(extDataEntity);
						}		
					}
				}
				// Rows are collected first and removed afterwards, which keeps removal out of the
				// iteration over the entity's collection.
				Iterator deleteIter = neededDeletedEntity.iterator();
				while(deleteIter.hasNext()) 
				{
					PPCExtData extDataEntity = (PPCExtData)deleteIter.next();
					EDPTrace.debug("WC_PPC","ObjectModuleFacadeBean (PPC)",METHOD_NAME,"The sensitive data "+extDataEntity.getAttributeName()+"is removed from the payment instruction "+piEntity.getPaymentInstructionId());
					getEntityManager().remove(extDataEntity);
				}
		}
	    
	    /**
	     * Looks up the instruction by id and removes its sensitive extended data. Unlike the other
	     * methods, a missing instruction escapes as a bare NoResultException, without being
	     * wrapped.
	     */
	    public void deleteSensitiveExtendedData(String piId)
	    throws ConfigException,InternalException,EJBException {
	    	PPCPayInst pi =    (PPCPayInst )getEntityManager().find(PPCPayInst .class,Long.valueOf(piId));
            if (pi == null) {
                throw new javax.persistence.NoResultException();
            }    
	    	deleteSensitiveExtendedData(pi);
	     
	    }


}
