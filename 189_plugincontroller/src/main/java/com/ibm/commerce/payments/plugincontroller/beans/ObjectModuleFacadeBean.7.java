package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.exception.BatchNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PPCExtendedDataNotFoundException;
import com.ibm.commerce.ras.ECTrace;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import javax.ejb.Stateless;
import javax.naming.NamingException;
import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * Stateless session facade that reads and writes payment batches, their extended data and payment
 * transaction links through the entity manager, and hands callers data objects built from the
 * entities.
 */
@Stateless(name="ObjectModuleFacade")
public class ObjectModuleFacadeBean {
	/**
	 * Creates a batch for an existing merchant configuration and attaches any extended data to it.
	 * A missing configuration raises NoResultException, which is not caught here and reaches the
	 * caller. A key manager failure also reaches the caller, wrapped in PersistenceException.
	 */
	public PPCBatchData createBatch(Long merchConfID, PPCBatchData ppcBatchData, Collection extendedData) throws InternalException {
		final String METHOD_NAME = "createBatch(merchConfID, ppcBatchData, extendedData)";

		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		PPCBatchData ppcBatchDataReturn = null;
		try {
			PPCBatch ppcBatchEntity = null;
			Short state = null;
			if (ppcBatchData != null)
				state = ppcBatchData.getState();
			
			// A null batch data object or a null state both give a new batch state 0.
			if (state == null) {
				state = new Short((short) 0);
			}
			ppcBatchEntity = new PPCBatch();  
			try {
				ECKeyManager km = ECKeyManager.singleton();
				// The batch ID comes from the "ppcbatch" key sequence, not from the database, so
				// it is known before persist.
				ppcBatchEntity.setBatchID(km.getNextKey("ppcbatch"));;
			} catch (Exception e) {
				throw new PersistenceException(e);
			}	
			
			MerchantConf merchantConfEntity = (MerchantConf) getEntityManager().find(MerchantConf.class, merchConfID);
			if (merchantConfEntity == null)
				throw new NoResultException();

			ppcBatchEntity.setMerchConf(merchantConfEntity);
			ppcBatchEntity.setState(state);
			ppcBatchEntity.setMarkForDelete(Boolean.FALSE);
			// Create and update times start out equal, so a batch that was never updated has
			// matching timestamps.
			ppcBatchEntity.setCreateTime(new Timestamp(System.currentTimeMillis()));
			ppcBatchEntity.setUpdateTime(ppcBatchEntity.getCreateTime());
			// The batch is persisted before its extended data, because each extended data row is
			// created against the batch ID.
			getEntityManager().persist(ppcBatchEntity);
			
			// A null or empty collection creates a batch with no extended data.
			if(extendedData != null && extendedData.size()!=0) {
				Iterator iter = extendedData.iterator();
				while (iter.hasNext()) {
					PPCExtDataData aExtData = (PPCExtDataData) iter.next();
					createExtendedDataForBatch(ppcBatchEntity.getBatchID(), aExtData);	
				}
			}
			// The returned data object is built from the entity after persist and after the
			// extended data is created.
			ppcBatchDataReturn = (PPCBatchData) convertBatchEntityIntoDataObject(ppcBatchEntity);
		} catch (EntityExistsException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCBatch");
			ejbException.setPreviousException(e);
			ejbException.addProperty("merchant configuration", merchConfID);
			ejbException.addProperty("PPCExtData", extendedData);
			return ppcBatchDataReturn;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return ppcBatchDataReturn;
	}
	

	/**
	 * Removes the extended data with the given id.
	 * 
	 * @param attributeId
	 * @throws PPCExtendedDataNotFoundException
	 * @throws InternalException
	 */
	public void deleteExtendedData(String attributeId) throws PPCExtendedDataNotFoundException, InternalException {
		// The row is removed from the database outright; it is not only flagged. A non-numeric id
		// throws NumberFormatException, which is not converted.
		final String METHOD_NAME = "deleteExtendedData";

		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		PPCExtData ppcExtDataEntity = null;
		try {
			ppcExtDataEntity =  (PPCExtData) getEntityManager().find(PPCExtData.class,Long.valueOf(attributeId));
			if (ppcExtDataEntity == null)
				throw new NoResultException();
			// must remove from DB
			getEntityManager().remove(ppcExtDataEntity);
		} catch (NoResultException e) {
			PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException(e);
			ExceptionHelper.setCommonProperties(extDataNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
			extDataNotFound.addProperty("extendedDataId", attributeId);
			throw extDataNotFound;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
	}
	
	/**
	 * Flags the credit's transactions, and their extended data, before the credit itself. Nothing
	 * is removed; only markForDelete is set. A null or empty transaction collection flags just the
	 * credit.
	 */
	private void markForDeleteForCredit(PPCCredit creditLocal) {

		Collection payTransLocal = creditLocal.getPaymentTransactions();
		if (payTransLocal != null && payTransLocal.size() != 0) {
			Iterator iter = payTransLocal.iterator();
			while(iter.hasNext()) {
				PPCPayTran payTranLocal = (PPCPayTran) iter.next();
				markForDeleteForPaymentTransaction(payTranLocal);
			}
		}
		creditLocal.setMarkForDelete(Boolean.TRUE);
	}

	/**
	 * Same cascade as for credits: transactions and their extended data are flagged first, then
	 * the payment.
	 */
	private void markForDeleteForPayment(PPCPayment paymentLocal) {

		Collection payTransLocal = paymentLocal.getPaymentTransactions();
		if (payTransLocal != null && payTransLocal.size() != 0) {
			Iterator iter = payTransLocal.iterator();
			while(iter.hasNext()) {
				PPCPayTran payTranLocal = (PPCPayTran) iter.next();
				markForDeleteForPaymentTransaction(payTranLocal);
			}
		}
		paymentLocal.setMarkForDelete(Boolean.TRUE);
	}

	/**
	 * Flags each extended data entry and then the transaction. A null or empty collection flags
	 * only the transaction.
	 */
	private void markForDeleteForPaymentTransaction(PPCPayTran payTranLocal) {

		Collection extendedDataLocalCollection = payTranLocal.getExtendedData();
		if (extendedDataLocalCollection != null && extendedDataLocalCollection.size() != 0) {
			Iterator iter = extendedDataLocalCollection.iterator();
			while(iter.hasNext()) {
				PPCExtData aExtendData = (PPCExtData) iter.next();
						aExtendData.setMarkForDelete(Boolean.TRUE);
			}
		}
		payTranLocal.setMarkForDelete(Boolean.TRUE);
	}

	/**
	 * Looks up by primary key and does not check markForDelete, so a flagged batch is still
	 * returned. An unknown id gives BatchNotFoundException.
	 */
	public PPCBatchData getBatch(String batchID) throws BatchNotFoundException {
		final String METHOD_NAME = "getBatch";
		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		PPCBatchData ppcBatchData=null;
		try {
			PPCBatch ppcBatchEntity = (PPCBatch) getEntityManager().find(PPCBatch.class, Long.valueOf(batchID));
			if (ppcBatchEntity == null)
				throw new NoResultException();
			ppcBatchData = (PPCBatchData) convertBatchEntityIntoDataObject(ppcBatchEntity);
		}
		catch (NoResultException e) {
			BatchNotFoundException batchNotFound = new BatchNotFoundException(e);
			ExceptionHelper.setCommonProperties(batchNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
			batchNotFound.addProperty("(PPC) payment id", batchID);
			throw batchNotFound;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return ppcBatchData;
	}	

	/**
	 * The two nulls leave the entry tied only to the batch ID.
	 */
	private PPCExtDataData createExtendedDataForBatch(Long batchId,	PPCExtDataData aExtendedData) throws InternalException {
		return createExtendedData(null, null, batchId, aExtendedData);
	}


	/**
	 * Both arguments are parsed as numbers, state as Short and merchConfId as Long. An empty
	 * result gives an empty list, not an exception. The list holds PPCBatch entities, not data
	 * objects.
	 */
	public Collection getBatchesWithStateAndMerchConf(String state, String merchConfId) throws BatchNotFoundException {
		final String METHOD_NAME = "getBatchesWithStateAndMerchConf";
		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		ArrayList ppcBatches = new ArrayList();
		try {
			Query query = getEntityManager().createNamedQuery("PPCBatch_findByMerchConfAndState");
			query.setParameter(1, new Long(merchConfId));
			query.setParameter(2, new Short(state));
			Collection ppcBatchEntities = query.getResultList();				
			if (ppcBatchEntities == null || ppcBatchEntities.size() == 0) {
				return ppcBatches;
			}
			// do not return those entities marked for delete
			Iterator ppcBatchesIter = ppcBatchEntities.iterator();
			while (ppcBatchesIter.hasNext()) {				
				PPCBatch ppcBatchEntity = (PPCBatch) ppcBatchesIter.next();
				// A null markForDelete counts as not deleted, so such batches are kept.
				if (ppcBatchEntity.getMarkForDelete() == null || ppcBatchEntity.getMarkForDelete().equals(Boolean.FALSE)) {
					ppcBatches.add(ppcBatchEntity);
				}
			}
		} catch (NoResultException e) {
			BatchNotFoundException batchNotFound = new BatchNotFoundException(e);
			ExceptionHelper.setCommonProperties(batchNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
			batchNotFound.addProperty("state", state);
			batchNotFound.addProperty("merchantConfId", merchConfId);
			throw batchNotFound;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return ppcBatches;
	}

	/**
	 * Retrieves the extended data with the given id. Extended data marked for
	 * delete is treated as not found.
	 * 
	 * @param extendedDataId
	 * @return the extended data
	 * @throws PPCExtendedDataNotFoundException
	 */
	public PPCExtDataData getExtendedData(String extendedDataId) throws PPCExtendedDataNotFoundException {
		final String METHOD_NAME = "getExtendedData";

		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		PPCExtDataData extData = null;
		try {
			PPCExtData extDataEntity = (PPCExtData) getEntityManager().find(
					PPCExtData.class, Long.valueOf(extendedDataId));
			if (extDataEntity == null)
				throw new NoResultException();
			if (extDataEntity.getMarkForDelete() != null
					&& extDataEntity.getMarkForDelete().equals(Boolean.TRUE)) {
				PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException();
				ExceptionHelper.setCommonProperties(extDataNotFound,
						"ObjectModuleFacadeBean (PPC)",
						METHOD_NAME);
				extDataNotFound.addProperty(
						"extendedDataId",
						extendedDataId);
				throw extDataNotFound;
			}

			extData = (PPCExtDataData) convertExtendedDataEntityIntoDataObject(extDataEntity);

		} catch (NoResultException e) {
			PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException(
					e);
			ExceptionHelper.setCommonProperties(extDataNotFound,
					"ObjectModuleFacadeBean (PPC)",
					METHOD_NAME);
			extDataNotFound.addProperty(
					"extendedDataId", extendedDataId);
			throw extDataNotFound;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return extData;
	}
	
	/**
	 * Updates the batch fields and then makes the batch's extended data match extDataList.
	 * Existing entries are matched on attribute name plus encrypted flag and updated; unmatched
	 * new entries are created; existing entries left unmatched are deleted. For example, stored
	 * {A, B} and a new list {A, C} update A, create C and delete B. extDataList must not be null.
	 * Both encrypted flags must be non-null.
	 */
	public PPCBatchData updateBatch(String batchId, PPCBatchData batchData,	Collection extDataList)
		throws InternalException, BatchNotFoundException, PPCExtendedDataNotFoundException {
		final String METHOD_NAME = "updateBatch(batchId, batchData, extDataCollection)";

		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		PPCBatchData batchDataReturn = null;
		try {
			PPCBatch batchEntity = (PPCBatch) getEntityManager().find(PPCBatch.class, Long.valueOf(batchId));
			if (batchEntity == null)
				throw new NoResultException();
				// The update time is refreshed even when batchData is null, in which case only the
				// timestamp and the extended data change.
				batchEntity.setUpdateTime(new Timestamp(System.currentTimeMillis()));
				if (batchData != null) {
					// load the merchant configuration, throw NoResultException if it does not exist
					MerchantConf merchConfEntity = (MerchantConf) getEntityManager().find(MerchantConf.class, batchData.getMerchConfID());
					if (merchConfEntity == null)
							throw new NoResultException();

						batchEntity.setMerchConf(merchConfEntity);
						batchEntity.setField3(batchData.getField3());
						batchEntity.setField2(batchData.getField2());
						batchEntity.setMarkForDelete(batchData.getMarkForDelete());
						batchEntity.setField1(batchData.getField1());
						batchEntity.setBatchID(batchData.getBatchID());
						batchEntity.setCloseTime(batchData.getCloseTime());
						batchEntity.setState(batchData.getState());
				}
				// This snapshot is taken before the extended data merge and holds batch fields
				// only.
				batchDataReturn = (PPCBatchData)convertBatchEntityIntoDataObject(batchEntity);
				// EXTDATA merge the changes            
				PluginControllerJDBCHelperBean jdbcBean = (PluginControllerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(PluginControllerJDBCHelperBean.class);
				// load the ids of the existing data from DB for batch.
				Collection extendedDataIds = jdbcBean.findExtendedDataIdsForBatch(batchId);

				// load the existing data from DB for batch.
				Iterator iter = extendedDataIds.iterator();
				Collection extDataListDB = new ArrayList();
				while (iter.hasNext()) {
					Long extendedDataId = (Long) iter.next();
					// Each stored id is read through getExtendedData. If any stored entry is
					// flagged for delete, the whole update stops with
					// PPCExtendedDataNotFoundException.
					PPCExtDataData extDataData = getExtendedData(extendedDataId.toString());
					extDataListDB.add(extDataData);
				};

				// merge
				Iterator iterNew = extDataList.iterator();
				Collection toBeRemovedList = new ArrayList(); // this list will keep the elements need be remove from DB
				// Starts with every stored entry. Each one matched by a new entry is taken out, so
				// only unmatched stored entries are left to delete.
				toBeRemovedList.addAll(extDataListDB);
				while (iterNew.hasNext()) {
					PPCExtDataData newExtDataData = (PPCExtDataData)iterNew .next();
					boolean found = false;
					Iterator iterDB = extDataListDB.iterator();
					// Only the first stored entry with the same name and encrypted flag is
					// updated. Duplicate new entries with the same key update that same row again.
					while (iterDB.hasNext()&& found ==false) {
						PPCExtDataData existingExtDataData = (PPCExtDataData)iterDB.next();
						// update the existing data
						if ((newExtDataData.getAttributeName().equals( existingExtDataData.getAttributeName()))
							&&(newExtDataData.getEncrypted().booleanValue() == existingExtDataData.getEncrypted().booleanValue())) {
							updateExtendedData(existingExtDataData.getAttributeId().toString(), newExtDataData);
							toBeRemovedList.remove(existingExtDataData);
							found = true;
							break; // leave the inner loop and continue with the next new entry
						}
					}
					// create new one
					if (found==false)
						createExtendedDataForBatch(batchEntity.getBatchID(), newExtDataData);
				}

				// remove extra ext Data
				Iterator iterRemove = toBeRemovedList.iterator();
				while (iterRemove.hasNext()) {
					PPCExtDataData neededRemoveExtData = (PPCExtDataData) iterRemove.next();
					// These are physical deletes, not markForDelete flags.
					deleteExtendedData(neededRemoveExtData.getAttributeId().toString());
				}
				return batchDataReturn;
		} catch (NoResultException e) {
			BatchNotFoundException ejbException = new BatchNotFoundException(
					e);
			ejbException .setClassSource("ObjectModuleFacadeBean (PPC)");
			ejbException .setMethodSource("updateBatch(batchId, batchData, extDataCollection)");
			ejbException .addProperty("(PPC) payment instruction id", batchId);
			ejbException .addProperty("PPCPayInst", batchData);

			throw ejbException;
		} catch (InternalException ie) {
			InternalException e = new InternalException();
			ExceptionHelper.setCommonProperties(
					e,
					"ObjectModuleFacadeBean (PPC)",
					"updateBatch(batchId, batchData, extDataCollection)",
					"PPC_EXTENDEDDATA_CREATE_ERR",
					"PPCExtData");
			e.setPreviousException(ie);
			throw e;
		} catch (NamingException ne) {
			InternalException e = new InternalException();
			ExceptionHelper.setCommonProperties(
					e,
					"ObjectModuleFacadeBean (PPC)",
					"updateBatch(batchId, batchData, extDataCollection)",
					"PPC_EXTENDEDDATA_CREATE_ERR",
					"PPCExtData");
			e.setPreviousException(ne);
			throw e;
		} catch (SQLException se) {
			InternalException e = new InternalException();
			ExceptionHelper.setCommonProperties(
					e,
					"ObjectModuleFacadeBean (PPC)",
					"updateBatch(batchId, batchData, extDataCollection)",
					"PPC_EJB_SQL_ERR", "PPCExtData");
			e.setPreviousException(se);
			throw e;
		} finally {
			ECTrace.exit(55L,
					"ObjectModuleFacadeBean (PPC)", "updateBatch(batchId, batchData, extDataCollection)");
		}
	}
	
	/**
	 * Refuses flagged entries. Every field of the entity is overwritten from extData, including
	 * attributeId and markForDelete. The argument itself is returned, not a fresh read of the
	 * entity.
	 */
	public PPCExtDataData updateExtendedData(String attributeId, PPCExtDataData extData) throws PPCExtendedDataNotFoundException, InternalException {
		final String METHOD_NAME = "updateExtendedData";

		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		try {
			PPCExtData extDataEntity = (PPCExtData) getEntityManager().find(PPCExtData.class, Long.valueOf(attributeId));
			if (extDataEntity == null)
				throw new NoResultException();
				if (extDataEntity.getMarkForDelete()!= null && extDataEntity.getMarkForDelete().equals(Boolean.TRUE)) {
					PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException();
					ExceptionHelper.setCommonProperties(extDataNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
					extDataNotFound.addProperty("extendedDataId", attributeId);
					throw extDataNotFound;
				}

			extDataEntity.setAttributeName(extData.getAttributeName());
			extDataEntity.setMarkForDelete(extData.getMarkForDelete());
			extDataEntity.setAttributeId(extData.getAttributeId());
			extDataEntity.setAttributeType(extData.getAttributeType());
			extDataEntity.setEncrypted(extData.getEncrypted());
			extDataEntity.setDataValue(extData.getDataValue());
			extDataEntity.setSearchValue(extData.getSearchValue());
			return extData;
		}catch (NoResultException e) {
			PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException(e);
			ExceptionHelper.setCommonProperties(extDataNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
			extDataNotFound.addProperty("extendedDataId", attributeId);
			throw extDataNotFound;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
	}
	
	/**
	 * Update transaction's corresponding batch
	 * @param batchId
	 * @param financialTransactionId
	 * @throws InternalException
	 */
	public void updateTransactionForBatch(String batchId, String financialTransactionId) throws InternalException {
		// Links a payment transaction to a batch. A bad number or a missing transaction or batch
		// gives InternalException, with a different error key for each case.
		final String METHOD_NAME = "updateTransactionForBatch(long batchId,long financialTransactionId)";
		// Parameters are built only when WC_PPC tracing is on.
		if (EDPTrace.isTracing("WC_PPC")) {
			Object params[] = { new Long(financialTransactionId), new Long(financialTransactionId)};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
		}
		try {
			PPCPayTran tranEntity = (PPCPayTran) getEntityManager().find(PPCPayTran.class, new Long(financialTransactionId));
			if (tranEntity == null) {
				throw new NoResultException();
			}
			// make sure the Payment Transaction is not marked for delete
			checkMarkForDeleteForPaymentTransaction(tranEntity, financialTransactionId, METHOD_NAME);
			// prepare to update  
			PPCBatch batchEntity = (PPCBatch) getEntityManager().find(PPCBatch.class, new Long(batchId));
			if (batchEntity == null) {
				throw new NoResultException();
			}
			tranEntity.setBatch(batchEntity);
			
		} catch (NumberFormatException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_FIELDCHANGEEXCEPTION_ERR", "PPCPayTran");
			ejbException.setPreviousException(e);
			ejbException.addProperty("financial transaction id", financialTransactionId);
			ejbException.addProperty("batchId", batchId);
			throw ejbException;
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", "PPCPayTran");
			ejbException.setPreviousException(e);
			ejbException.addProperty("financial transaction id", financialTransactionId);
			ejbException.addProperty("batchId", batchId);
			throw ejbException;
		}
	}
	
	/**
	 * Unlike getBatchesWithStateAndMerchConf, flagged batches are not filtered out, and an empty
	 * result is returned as it is. A non-numeric merchConfId throws NumberFormatException.
	 */
	public Collection findAllBatchesByStateAndMerchConf(short state, String merchConfId) {
    	Query query = getEntityManager().createNamedQuery("PPCBatch_findByMerchConfAndState");
		query.setParameter (1, new Long(merchConfId));
		query.setParameter (2, new Short(state));
		Collection batchList = query.getResultList();
		return batchList;
	}
	
	private PPCCreditData convertCreditEntityIntoDataObject(PPCCredit creditEntity) {
		PPCCreditData creditData = new PPCCreditData();
		creditData.initialize(creditEntity);
		return creditData;
	}
	
	private PPCPaymentData convertPaymentEntityIntoDataObject(PPCPayment paymentEntity) {
		PPCPaymentData paymentData = new PPCPaymentData();
		paymentData.initialize(paymentEntity);
		return paymentData;
	}
	
	/**
	 * Returns false only when the amount is greater than the approved amount. For example, amount
	 * 100 with 60 approved gives false; 100 with 100 approved gives true.
	 */
	private boolean checkIfSensitiveDataNeedRemove(PPCPayInst piLocal) {
		boolean needRemove= true;
		// check if need remove
		if (piLocal.getAmount().compareTo(piLocal.getApprovedAmount()) > 0) {
			needRemove = false;
		}
		return needRemove;
	}
	
	private PPCPayTranData convertPaymentTransactionEntityIntoDataObject(PPCPayTran paymentTransactionEntity) {
		PPCPayTranData paymentTransactionData = new PPCPayTranData();
		paymentTransactionData.initialize(paymentTransactionEntity);
		return paymentTransactionData;
	}
	
	private PPCExtDataData convertExtendedDataEntityIntoDataObject(PPCExtData extendedDataEntity) {
		PPCExtDataData extendedDataData = new PPCExtDataData();		
		extendedDataData.initialize(extendedDataEntity);
		return extendedDataData;	
	}
	
	private PPCPayInstData convertPaymentInstructionEntityIntoDataObject(PPCPayInst paymentInstructionEntity) {
		PPCPayInstData paymentInstructionData = new PPCPayInstData();
		paymentInstructionData.initialize(paymentInstructionEntity);		
		return paymentInstructionData;	
	}

	/**
	 * Each convert helper returns a new data object filled from the entity by initialize.
	 */
	private PPCBatchData convertBatchEntityIntoDataObject(PPCBatch batchEntity) {
		PPCBatchData batchData = new PPCBatchData();
		batchData.initialize(batchEntity);		
		return batchData;	
	}
}
