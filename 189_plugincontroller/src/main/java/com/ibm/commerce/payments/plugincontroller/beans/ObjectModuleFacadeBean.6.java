package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import javax.ejb.Stateless;
import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;

@Stateless(name = "ObjectModuleFacade")
public class ObjectModuleFacadeBean {

  private PPCExtDataData createExtendedData(PPCPayInst paymentInstructionEntity, PPCPayTran paymentTransactionEntity,
     Long batchId, PPCExtDataData aExtendedData) throws InternalException {
    String METHOD_NAME = "createExtendedData(PPCPayInst paymentInstructionEntity," +
      "PPCPayTran paymentTransaction, PPCExtDataData aExtendedData)";

    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[3];
      params[0] = paymentInstructionEntity;
      params[1] = paymentTransactionEntity;
      params[2] = aExtendedData;
      EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
    }

    PPCExtDataData extDataDataReturn = null;
    try {
      String searchableValue = null;
      // A null or empty data value persists nothing and makes this method return null, so callers
      // must allow a null result.
      if (aExtendedData.getDataValue() != null && aExtendedData.getDataValue().length() > 0) {
        // add the searchable part of the extended data.
        // the payment instruction is null when the data belongs to a payment transaction
        if (paymentInstructionEntity != null) {
          // The keyword configuration comes from the instruction's payment system, so data owned
          // only by a transaction always keeps a null search value.
          searchableValue = getSearchablePartOfTheValue(paymentInstructionEntity, aExtendedData);
        }
        PPCExtData extDataEntity = new PPCExtData();
        try {
          // A key manager failure is wrapped in PersistenceException so the generic catch below
          // reports it as PPC_EXTENDEDDATA_CREATE_ERR.
          ECKeyManager km = ECKeyManager.singleton();
          extDataEntity.setAttributeId(km.getNextKey("ppcextdata"));
        } catch (Exception e) {
          throw new PersistenceException(e);
        }
        extDataEntity.setAttributeName(aExtendedData.getAttributeName());
        extDataEntity.setAttributeType(aExtendedData.getAttributeType());
        extDataEntity.setDataValue(aExtendedData.getDataValue());
        extDataEntity.setSearchValue(searchableValue);
        extDataEntity.setEncrypted(aExtendedData.getEncrypted());

        extDataEntity.setPaymentInstruction(paymentInstructionEntity);
        extDataEntity.setPaymentTransaction(paymentTransactionEntity);

        PPCBatch batchEntity = null;
        if (batchId != null) {
          // A batch id that finds no row throws NoResultException, which is reported as
          // PPC_EJB_CREATE_ERR instead of the generic creation error.
          batchEntity = getEntityManager().find(PPCBatch.class, batchId);
          if (batchEntity == null)
            throw new NoResultException();
        }
        extDataEntity.setBatch(batchEntity);
        extDataEntity.setMarkForDelete(Boolean.FALSE);

        // persist the extended data to the db
        getEntityManager().persist(extDataEntity);

        // add the extended data to the set in payment instruction
        if (paymentInstructionEntity != null) {
          // Both sides of the relationship are kept in memory so later reads in the same
          // persistence context see the new row without reloading the owner.
          if (paymentInstructionEntity.getExtendedData() == null) {
            paymentInstructionEntity.setExtendedData(new HashSet<PPCExtData>());
          }
          paymentInstructionEntity.getExtendedData().add(extDataEntity);
        }

        // add the extended data to the set in payment transaction
        if (paymentTransactionEntity != null) {
          if (paymentTransactionEntity.getExtendedData() == null)
            paymentTransactionEntity.setExtendedData(new HashSet<PPCExtData>());
          paymentTransactionEntity.getExtendedData().add(extDataEntity);
        }

        // The returned data value is always the caller's value, whatever the conversion reads back
        // from the entity.
        extDataDataReturn = convertExtendedDataEntityIntoDataObject(extDataEntity);
        // return the caller's data value
        extDataDataReturn.setDataValue(aExtendedData.getDataValue());
      }
    } catch (NoResultException e) {
      String[] params = new String[1];
      params[0] = "PPCExtData";
      InternalException ieException = new InternalException();
      ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_CREATE_ERR", params);
      ieException.setPreviousException(e);
      throw ieException;
    } catch (Exception ex) {
      InternalException e = new InternalException();
      ExceptionHelper.setCommonProperties(e, "ObjectModuleFacadeBean (PPC)", METHOD_NAME,
        "PPC_EXTENDEDDATA_CREATE_ERR", "PPCExtData");
      e.setPreviousException(ex);
      throw e;
    }
    finally {
      // The trace exit sits in finally so it is written on both normal return and exception.
      EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
    }

    return extDataDataReturn;
  }


  private String getSearchablePartOfTheValue(PPCPayInst paymentInstructionLocal, PPCExtDataData aExtendedData) throws ConfigException, InternalException {
    String searchableValue = null;

    // get the unencrypted value
    String value = aExtendedData.getUncryptedValue();
    // get the keyword configurations from the plugin
    PluginAdapter plugin =  PluginFactory.getImplementation(paymentInstructionLocal.getPaymentSystemName(),
      paymentInstructionLocal.getPaymentConfigurationId());
    // Keywords are looked up by attribute name; an attribute with no keyword, or one not marked
    // searchable, gets a null search value.
    HashMap keywordConfs = plugin.getKeywordConf();
    // get the keyword configuration for this particular extended data
    Keyword keyword = (Keyword) keywordConfs.get(aExtendedData.getAttributeName());
    // if the keyword is defined for plain text and it is set for searchable
    // then store the plain text
    if (keyword != null && keyword.getSearchable()) {
      // a negative length keeps that number of last characters,
      // a positive length keeps the leading characters,
      // a length not shorter than the value keeps the whole value
      int plainLength = keyword.getPlain();
      // Worked example for value "1234567890" (length 10): plain -4 keeps "7890" through
      // substring(6), plain 12 or -12 keeps the whole value, and plain 0 keeps an empty string
      // because substring(10) is used.
      if (Math.abs(plainLength) >= value.length()) {
        searchableValue = value;
      } else {
        // Zero falls into this branch, so a searchable keyword with a plain length of 0 stores an
        // empty search value, not null.
        if (plainLength <= 0) {
          searchableValue = value.substring(value.length() + plainLength);
        } else {
          searchableValue = value.substring(0, plainLength - 1);
        }
      }
    }
    return searchableValue;
  }

  // check if the credit has not been marked for soft delete.
  // This is a utility method for soft delete support.
  private void checkMarkForDeleteForCredit(PPCCredit creditLocal, String creditID, String methodName)
    throws CreditNotFoundException {
    // A null mark is treated as not deleted; only Boolean.TRUE counts as soft deleted.
    if (creditLocal.getMarkForDelete() != null && creditLocal.getMarkForDelete().equals(Boolean.TRUE)) {
      CreditNotFoundException creditNotFound = new CreditNotFoundException();
      ExceptionHelper.setCommonProperties(creditNotFound, "ObjectModuleFacadeBean (PPC)",
        methodName, "PPC_CREDIT_NOT_FOUND_ERR", creditID);
      creditNotFound.addProperty("(PPC) credit id", creditID);
      throw creditNotFound;
    }
  }

  // check if the payment has not been marked for soft delete.
  // This is a utility method for soft delete support.
  private void checkMarkForDeleteForPayment(PPCPayment paymentLocal, String paymentID, String methodName)
    throws PaymentNotFoundException {
    if (paymentLocal.getMarkForDelete() != null && paymentLocal.getMarkForDelete().equals(Boolean.TRUE)) {
      PaymentNotFoundException paymentNotFound = new PaymentNotFoundException();
      ExceptionHelper.setCommonProperties(paymentNotFound, "ObjectModuleFacadeBean (PPC)",
        methodName, "PPC_PAYMENT_NOT_FOUND_ERR", paymentID);
      paymentNotFound.addProperty("(PPC) payment id", paymentID);
      throw paymentNotFound;
    }
  }

  // check if the payment instruction has not been marked for soft delete.
  // This is a utility method for soft delete support.
  private void checkMarkForDeleteForPaymentInstruction(PPCPayInst piLocal, String piID, String methodName)
    throws PaymentInstructionNotFoundException {
    if (piLocal.getMarkForDelete() != null && piLocal.getMarkForDelete().equals(Boolean.TRUE)) {
      PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException();
      ExceptionHelper.setCommonProperties(piNotFound, "ObjectModuleFacadeBean (PPC)",
        methodName, "PPC_PI_NOT_FOUND_ERR", piID);
      piNotFound.addProperty("(PPC) payment instruction id", piID);
      throw piNotFound;
    }
  }

  // check if the payment transaction has not been marked for soft delete.
  // This is a utility method for soft delete support.
  private void checkMarkForDeleteForPaymentTransaction(PPCPayTran payTranLocal, String payTranID, String methodName)
    throws InternalException {
    // Unlike the other soft delete checks, a deleted transaction raises InternalException rather
    // than a not-found exception.
    if (payTranLocal.getMarkForDelete() != null && payTranLocal.getMarkForDelete().equals(Boolean.TRUE)) {
      InternalException payTranNotFound = new InternalException();
      ExceptionHelper.setCommonProperties(payTranNotFound, "ObjectModuleFacadeBean (PPC)",
        methodName, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", payTranID);
      payTranNotFound.addProperty("financial transaction id", payTranID);
      throw payTranNotFound;
    }
  }

  // Creates a PPCPayTran entity in the database and updates the pending amounts
  // of the related payment, credit and payment instruction.
  //
  // Return:
  // the data object of the created payment transaction
  //
  // Arguments:
  // Payment Identifier: may be null or empty when there is no related payment
  // Credit Identifier: may be null or empty when there is no related credit
  // Payment Transaction Data: represents the values for the fields of the entity;
  //                           it cannot be null
  // Collection of PPCExtDataData: extended data associated in particular with this
  //                               payment transaction; it can be null
  // Batch Identifier: may be null when the transaction belongs to no batch
  private PPCPayTranData createPaymentTransaction(String paymentID, String creditID,
    PPCPayTranData paymentTransactionData, Collection extendedData, String batchId)
    throws InternalException, PaymentNotFoundException, CreditNotFoundException {

    String METHOD_NAME = "createPaymentTransaction(String paymentID, String creditID, " +
      "PPCPayTranData paymentTransactionData, Collection extendedData)";

    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[4];
      params[0] = paymentID;
      params[1] = creditID;
      params[2] = paymentTransactionData;
      params[3] = extendedData;
      EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
    }

    PPCPayTranData payTranDataReturn = null;
    try {
      // Find the Payment EJB entity if paymentID is not null and not empty
      PPCPayment paymentEntity = null;
      try {
        // An empty id is treated like null, meaning no related payment. A non-numeric id throws
        // NumberFormatException, which none of the catches here handle.
        if (paymentID != null && !paymentID.equals("")) {
          paymentEntity = getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));
          if (paymentEntity == null) {
            throw new NoResultException();
          } else {
            // A soft-deleted payment throws PaymentNotFoundException directly; it does not pass
            // through the NoResultException handler below.
            checkMarkForDeleteForPayment(paymentEntity, paymentID, METHOD_NAME);
          }
        }
      } catch (NoResultException e) {
        PaymentNotFoundException notFound = new PaymentNotFoundException(e);
        ExceptionHelper.setCommonProperties(notFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        notFound.addProperty("PPCPayTran", paymentTransactionData);
        notFound.addProperty("PPCExtData", extendedData);
        notFound.addProperty("(PPC) payment id", paymentID);
        notFound.addProperty("(PPC) credit id", creditID);
        throw notFound;
      }

      // Find the Credit EJB entity if creditID is not null and not empty
      PPCCredit creditEntity = null;
      try {
        if (creditID != null && !creditID.equals("")) {
          creditEntity = getEntityManager().find(PPCCredit.class, Long.valueOf(creditID));
          if (creditEntity == null) {
            throw new NoResultException();
          } else {
            // A soft-deleted credit throws CreditNotFoundException directly, without the extra
            // properties added by the handler below.
            checkMarkForDeleteForCredit(creditEntity, creditID, METHOD_NAME);
          }
        }
      } catch (NoResultException e) {
        CreditNotFoundException notFound = new CreditNotFoundException(e);
        ExceptionHelper.setCommonProperties(notFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        notFound.addProperty("PPCPayTran", paymentTransactionData);
        notFound.addProperty("PPCExtData", extendedData);
        notFound.addProperty("(PPC) payment id", paymentID);
        notFound.addProperty("(PPC) credit id", creditID);
        throw notFound;
      }

      Long batchIdLong = null;
      if (batchId != null) {
        // Unlike the payment and credit ids, an empty batch id is not skipped and fails in
        // Long.valueOf.
        batchIdLong = Long.valueOf(batchId);
      }

      // Create a PPCPayTran entity in the database
      PPCPayTran payTranEntity = new PPCPayTran();

      // get the primary key from key manager
      try {
        ECKeyManager km = ECKeyManager.singleton();
        // This PersistenceException is not an EntityExistsException, so it leaves the method
        // unwrapped.
        payTranEntity.setPaymentTransactionId(km.getNextKey("ppcpaytran"));
      } catch (Exception e) {
        throw new PersistenceException(e);
      }
      // Set the PPCPayTran enity bean fields
      payTranEntity.setTransactionType(paymentTransactionData.getTransactionType());
      payTranEntity.setRequestedAmount(paymentTransactionData.getRequestedAmount());

      // Set the PPCPayment entity bean into the PPCPayTran
      payTranEntity.setPayment(paymentEntity);
      // Put PPCPayTran entity bean inside PPCPayment entity bean
      if (paymentEntity != null) {
        // The transaction is added to the payment's list so the in-memory payment reflects it
        // within the same persistence context.
        if (paymentEntity.getPaymentTransactions() == null) {
          paymentEntity.setPaymentTransactions(new ArrayList());
        }
        paymentEntity.getPaymentTransactions().add(payTranEntity);
      }

      // Set the PPCCredit entity bean into the PPCPayTran
      payTranEntity.setCredit(creditEntity);
      // Put PPCPayTran entity bean inside PPCCredit entity bean
      if (creditEntity != null) {
        if (creditEntity.getPaymentTransactions() == null) {
          creditEntity.setPaymentTransactions(new ArrayList());
        }
        creditEntity.getPaymentTransactions().add(payTranEntity);
      }

      // Set the PPCBatch entity bean into the PPCPayTran
      PPCBatch batchEntity = null;
      if (batchIdLong != null) {
        batchEntity = getEntityManager().find(PPCBatch.class, batchIdLong);
        // A missing batch throws NoResultException here, outside the payment and credit handlers,
        // so it propagates unwrapped.
        if (batchEntity == null)
          throw new NoResultException();
      }
      payTranEntity.setBatch(batchEntity);
      // A new transaction always starts with nothing processed and empty response, reason,
      // reference and tracking values.
      payTranEntity.setProcessedAmount(PPCConstants.ZERO_AMOUNT);
      // a missing or out-of-range state falls back to 0
      Short status = paymentTransactionData.getState();
      // Worked example: a state of 7, -1 or null is stored as 0, while 0 through 4 are stored
      // unchanged.
      if(status == null || status < 0 || status > 4) {
         status = new Short((short)0);
      }
      payTranEntity.setState(status);
      payTranEntity.setResponseCode("");
      payTranEntity.setReasonCode("");
      payTranEntity.setReferenceNumber("");
      payTranEntity.setTrackingId("");
      payTranEntity.setMarkForDelete(Boolean.FALSE);
      payTranEntity.setTimeCreated(new Timestamp(System.currentTimeMillis()));
      // Created and updated times start as the same instant.
      payTranEntity.setTimeUpdated(payTranEntity.getTimeCreated());

      // The transaction is persisted before its extended data is created, so each extended data
      // row links to a managed transaction.
      getEntityManager().persist(payTranEntity);

      // Create the PPCExtData into the database
      // and establish a relationship between PPCPayTran and PPCExtData
      if (extendedData != null && extendedData.size() != 0) {
        Iterator iter = extendedData.iterator();
        while (iter.hasNext()) {
          PPCExtDataData aExtData = (PPCExtDataData) iter.next();
          // Each element must be a PPCExtDataData, or the cast throws ClassCastException.
          createExtendedDataforPaymentTransaction(payTranEntity, aExtData);
        }
      }

      // The type and amount used below are read from the converted object, not from the caller's
      // data.
      payTranDataReturn = convertPaymentTransactionEntityIntoDataObject(payTranEntity);

      // update the pending amounts of the related entities
      int tranType = payTranDataReturn.getTransactionType().intValue();
      BigDecimal requestedAmount = payTranDataReturn.getRequestedAmount();
      PPCPayInst piEntity = null;
      // One timestamp is shared by every entity updated below, so their update times match.
      Timestamp time = new Timestamp(System.currentTimeMillis());

      // Types 0, 1, 2, 4 and 5 read the instruction through the payment, so they need a payment
      // id; types 3 and 6 read it through the credit, so they need a credit id. Any other type
      // creates the transaction but updates no pending amounts.
      if (tranType == 0) {
        // approve
        piEntity = paymentEntity.getPaymentInstruction();
        // update authorizing amount in PI
        piEntity.setApprovingAmount(piEntity.getApprovingAmount().add(requestedAmount));
        // update payment state and approving amount
        paymentEntity.setState(new Short((short) 1));
        // The same requested amount is added to both the instruction and the payment, keeping the
        // instruction total equal to the sum over its payments.
        paymentEntity.setApprovingAmount(paymentEntity.getApprovingAmount().add(requestedAmount));
        // store transaction id when the state of processing payment was changed for defining auth trans id
        paymentEntity.setApprovalTransactionId(payTranDataReturn.getPaymentTransactionIdAsLong());
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 2) {
        // authorize and capture
        piEntity = paymentEntity.getPaymentInstruction();
        // update authorizing and deposting amount in PI
        piEntity.setApprovingAmount(piEntity.getApprovingAmount().add(requestedAmount));
        piEntity.setDepositingAmount(piEntity.getDepositingAmount().add(requestedAmount));
        // update payment state, authorizing and deposting amount
        paymentEntity.setState(new Short((short) 1));
        paymentEntity.setApprovingAmount(paymentEntity.getApprovingAmount().add(requestedAmount));
        // Authorize and capture adds the amount to both the approving and depositing totals on the
        // instruction and the payment.
        paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().add(requestedAmount));
        // store transaction id when the state of processing payment was changed for defining auth trans id
        paymentEntity.setApprovalTransactionId(payTranDataReturn.getPaymentTransactionIdAsLong());
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 1) {
        piEntity = paymentEntity.getPaymentInstruction();
        // update deposted amount in PI
        piEntity.setDepositingAmount(piEntity.getDepositingAmount().add(requestedAmount));
        // update payment deposting amount
        paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().add(requestedAmount));
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 3 &&
        paymentEntity == null) {
        // stand alone credit
        piEntity = creditEntity.getPaymentInstruction();
        // update crediting amount in PI
        piEntity.setCreditingAmount(piEntity.getCreditingAmount().add(requestedAmount));
        // update credit state and crediting amount
        creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().add(requestedAmount));
        // Only a credit in state 0 or 3 moves to state 1; a credit in any other state keeps its
        // state while its crediting amount still grows.
        if (creditEntity.getState().intValue() == 0 ||
          creditEntity.getState().intValue() == 3)
          creditEntity.setState(new Short((short) 1));
        creditEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 3 &&
        paymentEntity != null) {
        // credit against a payment
        piEntity = creditEntity.getPaymentInstruction();
        // update crediting amount in PI
        piEntity.setCreditingAmount(piEntity.getCreditingAmount().add(requestedAmount));
        // update credit state and crediting amount
        creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().add(requestedAmount));
        if (creditEntity.getState().intValue() == 0 ||
          creditEntity.getState().intValue() == 3)
          creditEntity.setState(new Short((short) 1));
        // update crediting amount in payment
        paymentEntity.setCreditingAmount(paymentEntity.getCreditingAmount().add(requestedAmount));
        // A credit against a payment also raises the payment's crediting amount; a stand-alone
        // credit does not.
        creditEntity.setTimeUpdated(time);
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 4) {
        // reversal of authorization
        piEntity = paymentEntity.getPaymentInstruction();
        // update Reversing Approved amount in PI
        piEntity.setReversingApprovedAmount(piEntity.getReversingApprovedAmount().add(requestedAmount));
        // update payment reversing approved amount
        paymentEntity.setReversingApprovedAmount(paymentEntity.getReversingApprovedAmount().add(requestedAmount));
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 5) {
        // reversal of deposit
        piEntity = paymentEntity.getPaymentInstruction();
        // update Reversing Deposited amount in PI
        piEntity.setReversingDepositedAmount(piEntity.getReversingDepositedAmount().add(requestedAmount));
        // update payment reversing deposited amount
        paymentEntity.setReversingDepositedAmount(paymentEntity.getReversingDepositedAmount().add(requestedAmount));
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 6 &&
        paymentEntity == null) {
        // reversal of stand alone credit
        piEntity = creditEntity.getPaymentInstruction();
        // update Reversing Credited amount in PI
        piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().add(requestedAmount));
        // update Reversing Credited amount in credit
        creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().add(requestedAmount));
        creditEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 6 &&
        paymentEntity != null) {
        // reversal of credit against a payment
        piEntity = creditEntity.getPaymentInstruction();
        // update Reversing Credited amount in PI
        piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().add(requestedAmount));
        // update Reversing Credited amount in payment
        paymentEntity.setReversingCreditedAmount(paymentEntity.getReversingCreditedAmount().add(requestedAmount));
        // update Reversing Credited amount in credit
        creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().add(requestedAmount));
        // Reversing a credit against a payment updates all three entities; the stand-alone case
        // updates only the credit and the instruction.
        creditEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
        paymentEntity.setTimeUpdated(time);
      }
    } catch (EntityExistsException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)",
                                          METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCPayTran");
      ejbException.setPreviousException(e);
      ejbException.addProperty("PPCPayTran", paymentTransactionData);
      ejbException.addProperty("PPCExtData", extendedData);
      ejbException.addProperty("(PPC) payment id", paymentID);
      ejbException.addProperty("(PPC) credit id", creditID);
      throw ejbException;
    }
    finally {
      // The trace exit runs even when a lookup or persist throws.
      EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
    }

    return payTranDataReturn;

  }

  private PPCExtDataData createExtendedDataforPaymentInstruction(PPCPayInst paymentInstructionLocal,
    PPCExtDataData aExtendedData) throws InternalException {
    // Extended data created through this method belongs only to the instruction and to no batch,
    // so it can receive a search value.
    return createExtendedData(paymentInstructionLocal, null, null, aExtendedData);
  }

  private PPCExtDataData createExtendedDataforPaymentTransaction(PPCPayTran paymentTransactionLocal,
    PPCExtDataData aExtendedData) throws InternalException {
    // Extended data created through this method belongs only to the transaction, so its search
    // value stays null.
    return createExtendedData(null, paymentTransactionLocal, null, aExtendedData);
  }

}
