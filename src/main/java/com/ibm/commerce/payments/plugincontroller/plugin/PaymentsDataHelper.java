/*
 * Converts between the payment plugin's object model and the plugin controller's stored data
 * beans, in both directions. The build methods read beans through the ObjectModuleFacadeBean
 * session bean and assemble linked trees: a payment instruction holding its payments and credits,
 * each holding financial transactions, each with extended data; a batch is built by building one
 * such tree per transaction. Child builders append themselves to their parent's lists, so the
 * parent must exist with those lists set before its children are built. The update methods copy
 * plugin values back onto the beans only where they differ, mostly skipping null or empty plugin
 * values, and rescale amounts to five decimal places.
 */
package com.ibm.commerce.payments.plugincontroller.plugin;

import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.plugin.Batch;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.impl.BatchImpl;
import com.ibm.commerce.payments.plugin.impl.CreditImpl;
import com.ibm.commerce.payments.plugin.impl.FinancialTransactionImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentInstructionImpl;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelperBean;
import com.ibm.commerce.payments.plugincontroller.exception.BatchNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialTransactionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.naming.NamingException;

/**
 * <p>Title: PaymentsDataHelper</p>
 * <p>Description: Used to provide common util features for Payment Objects.  </p>
 */
public class PaymentsDataHelper {
  private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 1996,2008";

  /**
   * Class name recorded on the InternalException and not-found exceptions raised here through
   * ExceptionHelper.setCommonProperties, alongside each method's own name.
   */
  private static final String CLASS_NAME = "PaymentsDataHelper";

  /**
   * Private so the class cannot be instantiated; every member is used statically.
   */
  private PaymentsDataHelper() {
  }

  /**
   * Turns each transaction bean into a FinancialTransactionImpl linked back to the given payment,
   * keeping the collection's iteration order. A null or empty collection gives a fresh empty list,
   * so callers can filter the result without a null check. Each element must be a PPCPayTranData
   * or the cast fails.
   */
  public static ArrayList buildAllPaymentTransactionsForPayment(Collection payTransDataCollection, PaymentImpl payment)
  throws InternalException, InvalidDataException {

    if (payTransDataCollection == null || payTransDataCollection.isEmpty())
    {
      return new ArrayList();
    }

    ArrayList payTransactions = new ArrayList();

    Iterator iterPayTransactionData = payTransDataCollection.iterator();

    PPCPayTranData payTranData = null;
    FinancialTransactionImpl payTran = null;

    while(iterPayTransactionData.hasNext())
    {
      payTranData = (PPCPayTranData)iterPayTransactionData.next();
      payTran = buildPaymentTransaction(payTranData);
      // buildPaymentTransaction clears both parent links, so the payment link can only be set
      // after the transaction is built.
      payTran.setPayment(payment);
      payTransactions.add(payTran);
    }

    return payTransactions;
  }

  /**
   * Builds a credit under the given instruction and loads its transactions through the facade. The
   * credit is appended to the instruction's credits list, so that list must already exist, as
   * buildPaymentInstruction sets it. Of the loaded transactions, the first of type 3 becomes the
   * credit transaction and all of type 6 become reverse credit transactions; transactions of other
   * types are built but not attached.
   */
  public static CreditImpl buildCredit(PPCCreditData creditData, PaymentInstructionImpl paymentInst)
  throws InternalException, CreditNotFoundException, InvalidDataException {

    String creditId = creditData.getCreditIdAsString();

    CreditImpl credit = new CreditImpl(creditId, paymentInst, creditData.getExpectedAmount());
    paymentInst.getCredits().add(credit);
    credit.setCreditedAmount(creditData.getCreditedAmount());
    credit.setCreditingAmount(creditData.getCreditingAmount());
    credit.setReversingAmount(creditData.getReversingCreditedAmount());
    credit.setState(creditData.getState());

    ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean)SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);

    ArrayList allTrans = buildAllCreditTransactionsForCredit(
        omf.getAllTransactionsforCredit(creditId), credit);

    // If no transaction has type 3 the credit transaction is null; buildTreeFromPaymentTransaction
    // skips such credits when matching a type 3 transaction.
    credit.setCreditTransaction(getCreditTran(allTrans));
    credit.setReverseCreditTransactions(getTransForType(allTrans, 6));

    return credit;
  }//end of buildCredit method.

  /**
   * Builds a payment under the given instruction, appending it to the instruction's payments list,
   * and copies amounts and state from the bean. Transactions are loaded only when the facade
   * returns an approval transaction; without one, this method attaches no approve, deposit or
   * reversal transactions to the payment.
   */
  public static PaymentImpl buildPayment(PPCPaymentData paymentData, PaymentInstructionImpl pi)
  throws InternalException, PaymentNotFoundException, InvalidDataException {

    String paymentId = paymentData.getPaymentIdAsString();

    PaymentImpl payment = new PaymentImpl(paymentId, pi);
    pi.getPayments().add(payment);
    payment.setState(paymentData.getState());
    payment.setTargetAmount(paymentData.getExpectedAmount());
    payment.setApprovingAmount(paymentData.getApprovingAmount());
    payment.setApprovedAmount(paymentData.getApprovedAmount());
    payment.setDepositedAmount(paymentData.getDepositedAmount());
    payment.setDepositingAmount(paymentData.getDepositingAmount());
    payment.setReversingApprovedAmount(paymentData.getReversingApprovedAmount());
    payment.setReversingDepositedAmount(paymentData.getReversingDepositedAmount());

    // The AVS code is copied only when the stored value is set, so a null leaves the payment's own
    // default in place.
    if (paymentData.getAvsCommonCode() != null)
    {
      payment.setAvsCode(paymentData.getAvsCommonCode());
    }

    //payment transactions = deposit, reverse approval, reverse deposit.
    ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean)SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);

    // The approval transaction is fetched on its own query and becomes the payment's approve
    // transaction directly, not through the type filter below.
    PPCPayTranData approvalTranData = omf.getApprovalTransactionforPayment(paymentId);

    if (approvalTranData != null)
    {
      FinancialTransactionImpl payTran = buildPaymentTransaction(approvalTranData);
      payTran.setPayment(payment);
      payment.setApproveTransaction(payTran);

      // All transactions of the payment are then sorted by type: type 1 to deposits, type 5 to
      // reverse deposits and type 4 to reverse approvals, each list keeping the facade's order.
      ArrayList allTrans = buildAllPaymentTransactionsForPayment(
          omf.getAllTransactionsforPayment(paymentId), payment);

      payment.setDepositTransactions(getTransForType(allTrans, 1));
      payment.setReverseDepositTransactions(getTransForType(allTrans, 5));
      payment.setReverseApprovalTransactions(getTransForType(allTrans, 4));
    }

    return payment;
  }//end of buildPayment method.

  /**
   * Creates the instruction node with ids, amounts, state and extended data, but no children. The
   * extended data is built first, even when piData turns out to be null; a null collection leaves
   * the extended data null rather than empty. The store id must be non-null because it is
   * converted with toString.
   */
  public static PaymentInstructionImpl buildPaymentInstruction(PPCPayInstData piData,
      Collection extendedDataCollection)
  throws InternalException {

	String METHOD_NAME = "buildPaymentInstruction (piData, extendedDataCollection)";
	String PI_DATA = "piData";

    PaymentInstructionImpl pi = null;
    ExtendedData extendedData = null;

    if (extendedDataCollection != null)
    {
      extendedData = buildExtendedData(extendedDataCollection);
    }

    // A null piData is reported as an InternalException wrapping a NullPointerException, with the
    // piData property recorded as null.
    if (piData == null)
    {
      InternalException ie = new InternalException(new NullPointerException());
      ExceptionHelper.setCommonProperties(ie, CLASS_NAME, METHOD_NAME);
	  ie.addProperty(PI_DATA, null);	                
	  throw ie;
    }

    pi = new PaymentInstructionImpl(piData.getPaymentInstructionIdAsString(),
        piData.getCurrency(), piData.getAmount(), extendedData, piData.getStoreId().toString());

    // Order and RMA ids are optional; when absent the instruction keeps whatever default it has.
    if (piData.getOrderId() != null)
    {
      pi.setOrderId(piData.getOrderId().toString());
    }

    if (piData.getRmaId() != null)
    {
      pi.setRmaId(piData.getRmaId().toString());
    }

    pi.setAccount(piData.getPlainTextAccountNumber());

    pi.setPaymentSystemName(piData.getPaymentSystemName());
    pi.setApprovedAmount(piData.getApprovedAmount());
    pi.setDepositedAmount(piData.getDepositedAmount());
    pi.setCreditedAmount(piData.getCreditedAmount());
    pi.setState(piData.getState());

    // Creation and update times are passed as epoch milliseconds from getTime, and only when
    // present.
    if (piData.getTimeCreated() != null)
    {
      pi.setTimeCreated(piData.getTimeCreated().getTime());
    }

    if (piData.getTimeUpdated() != null)
    {
      pi.setTimeUpdate(piData.getTimeUpdated().getTime());
    }

    // Fresh empty lists let buildPayment and buildCredit attach children through getPayments and
    // getCredits.
    pi.setPayments(new ArrayList());
    pi.setCredits(new ArrayList());

    return pi;
  }//end of buildPaymentInstruction method.

  /**
   * Get the whole tree for the PI, including all objects in the tree:
   * PI, Payment, Credit, FinancalTransaaction, ExtendedData
   * @param piData
   * @return PaymentInstructionImpl
   */
  public static PaymentInstructionImpl buildTreeFromPaymentInstruction(PPCPayInstData piData)
  throws InternalException, PaymentInstructionNotFoundException, PaymentNotFoundException,
  CreditNotFoundException, InvalidDataException {

    PaymentInstructionImpl paymentInstruction = null;

    //Get ObjectModuleFacadeBean for retriving the data;
    ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean)SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);

    String piId = piData.getPaymentInstructionIdAsString();

    Collection piExtData = omf.getExtendedDataforPaymentInstruction(piId);

    // The instruction must be built before any payment or credit, because each of those appends
    // itself to the instruction's lists.
    paymentInstruction = buildPaymentInstruction(piData, piExtData);

    //Add all payment and it's object tree into PI:
    Collection payCollection = omf.getAllPaymentsforPaymentInstruction(piId);

    Iterator payIter = payCollection.iterator();
    PPCPaymentData paymentData = null;

    while(payIter.hasNext())
    {
      paymentData = (PPCPaymentData)payIter.next();
      // Payments are built before credits; each call attaches itself to the tree as a side effect,
      // so its return value is not needed.
      buildPayment(paymentData, paymentInstruction);
    }

    //Add allPPC Credit Data:
    Collection creditCollection = omf.getAllCreditsforPaymentInstruction(piId);

    Iterator creditIter = creditCollection.iterator();
    PPCCreditData creditData = null;

    while(creditIter.hasNext()){
      creditData = (PPCCreditData)creditIter.next();
      buildCredit(creditData, paymentInstruction);
    }

    return paymentInstruction;
  }//end of buildTreeFromPaymentInstruction method.

  /**
   * Builds a tree of FinancialTransaction for transaction requested by the payment plugin.
   * 1. The tree is built from the payment instruction of the payment or credit the transaction
   *    belongs to, so it contains the payment instruction, all its payments and credits,
   *    all their transactions and the extended data.
   * 2. The transaction of the tree that matches the given transaction is returned, or null
   *    if none matches.
   * @param payTranData
   * @return the matching transaction of the built tree
   */
  public static FinancialTransactionImpl buildTreeFromPaymentTransaction(PPCPayTranData payTranData) throws InternalException, PaymentInstructionNotFoundException,
  PaymentNotFoundException, CreditNotFoundException, InvalidDataException {

	String methodName = "buildTreeFromPaymentTransaction";
    FinancialTransaction result = null;
    String payTranId = payTranData.getPaymentTransactionIdAsString();
    ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean)SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);

    PPCPaymentData paymentData = omf.getPaymentforPaymentTransaction(payTranId);

    PPCCreditData creditData = omf.getCreditforPaymentTransaction(payTranId);

    // The type decides which part of the rebuilt tree is searched: 0 or 2 the payment's approve
    // transaction, 1 deposits, 4 reverse approvals, 5 reverse deposits, 3 each credit's credit
    // transaction, 6 reverse credits. Any other type leaves the result null.
    int tranType = payTranData.getTransactionType().intValue();
    PaymentInstructionImpl paymentInstruction = null;
    PPCPayInstData payInstData = null;
    // A transaction found only on a payment takes this branch. When both a payment and a credit
    // are found, control falls to the credit branch below; when neither is found, no tree is built
    // and null is returned.
    if (paymentData != null && creditData == null)  //the transaction is on a payment
    {
      payInstData = omf.getPaymentInstructionforPayment(paymentData.getPaymentIdAsString());
      // A missing instruction raises PaymentInstructionNotFoundException here rather than failing
      // later inside the tree build.
      if(payInstData == null) {
    	  	PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException();
            ExceptionHelper.setCommonProperties(piNotFound, CLASS_NAME, methodName);
            throw piNotFound;
      }

      // The whole instruction tree is rebuilt, so the returned transaction is a new object linked
      // to freshly built sibling payments and credits, not to objects the caller already holds.
      paymentInstruction = buildTreeFromPaymentInstruction(payInstData);

      //locate the proper retrieved payment in the paymentInstruction. Get the approve or deposit tran:
      ArrayList paymentArray = paymentInstruction.getPayments();

      Iterator payIter = paymentArray.iterator();
      PaymentImpl payment = null;
      FinancialTransaction payTran = null;
      while(payIter.hasNext())
      {
        payment = (PaymentImpl)payIter.next();
        // For types 0 and 2 the match is by payment id, and the outer loop stops at the first
        // matching payment.
        if (tranType == 0 || tranType == 2)
        {
          if (paymentData.getPaymentIdAsString().equals(payment.getId()))
          {
            result = payment.getApproveTransaction();
            break;
          }
        }
        else
          if (tranType == 1)
          {
            Iterator tranIter = payment.getDepositTransactions().iterator();

            while(tranIter.hasNext())
            {
              payTran = (FinancialTransaction)tranIter.next();
              if(payTran.getId().equals(payTranId))
              {
                result = payTran;
                // This break ends only the inner scan; the outer loop keeps visiting the remaining
                // payments, and result holds the last match found. Types 4 and 5 below behave the
                // same way.
                break;
              }
            }
          }
          else
            if (tranType == 4)
            {
              Iterator tranIter = payment.getReverseApprovalTransactions().iterator();

              while(tranIter.hasNext())
              {
                payTran = (FinancialTransaction)tranIter.next();
                if(payTran.getId().equals(payTranId))
                {
                  result = payTran;
                  break;
                }
              }
            }
            else
              if (tranType == 5)
              {
                Iterator tranIter = payment.getReverseDepositTransactions().iterator();

                while(tranIter.hasNext())
                {
                  payTran = (FinancialTransaction)tranIter.next();
                  if(payTran.getId().equals(payTranId))
                  {
                    result = payTran;
                    break;
                  }
                }
              }
      }//end for while payIter loop
    }
    else
      if (creditData != null)
      {
        // A credit's transaction is located through the credit's instruction, whose tree is
        // rebuilt the same way as for payments.
        payInstData = omf.getPaymentInstructionforCredit(creditData.getCreditIdAsString());

        paymentInstruction = buildTreeFromPaymentInstruction(payInstData);

        //locate the proper retrieved payment in the paymentInstruction. Get the credit or reverse credit tran:
        ArrayList creditArray = paymentInstruction.getCredits();

        Iterator creIter = creditArray.iterator();
        CreditImpl credit = null;
        FinancialTransaction payTran = null;
        while(creIter.hasNext())
        {
          credit = (CreditImpl)creIter.next();
          // Type 3 compares against each credit's single credit transaction. There is no break, so
          // scanning continues. A credit without such a transaction is skipped.
          if (tranType == 3)
          {
            payTran = credit.getCreditTransaction();
            if(payTran != null && payTran.getId().equals(payTranId))
            {
              result = payTran;
            }
          }
          else
            if (tranType == 6)
            {
              Iterator tranIter = credit.getReverseCreditTransactions().iterator();

              while(tranIter.hasNext())
              {
                payTran = (FinancialTransaction)tranIter.next();
                if(payTran.getId().equals(payTranId))
                {
                  result = payTran;
                  // As in the payment branch, this break leaves only the inner loop, and the
                  // remaining credits are still scanned.
                  break;
                }
              }
            }
        }//end for while creIter loop
      }//end for else
    // Every transaction in the tree is a FinancialTransactionImpl from buildPaymentTransaction, so
    // the cast holds; a null result stays null.
    return (FinancialTransactionImpl)result;
  }//end of buildTreeFromPaymentTransaction method.

  /**
   * Builds a batch holding one FinancialTransactionImpl per transaction id recorded for the batch,
   * in the order the JDBC helper returns them, plus the batch's extended data and state. Each
   * entry comes from buildTreeFromPaymentTransaction, so each carries its own freshly built
   * instruction tree and two transactions of one instruction do not share tree objects. The
   * session beans are looked up again for each step.
   */
  public static BatchImpl buildTreeFromBatch(PPCBatchData batchData)
  throws BatchNotFoundException, PaymentInstructionNotFoundException,
  PaymentNotFoundException, CreditNotFoundException, InvalidDataException, FinancialTransactionNotFoundException, InternalException, NamingException, SQLException{

    String batchID = batchData.getBatchID().toString();

    String merchConfID = batchData.getMerchConfID().toString();

    short state = batchData.getState();

    //get extended data of batch
    ExtendedData pluginExtData = ((PluginControllerJDBCHelperBean)SessionBeanHelper
        .lookupSessionBean(PluginControllerJDBCHelperBean.class)).findExtendedDataForBatch(batchID);
    //get all ppc trans ids of the batch
    ArrayList financialTranList = new ArrayList();
    ArrayList ppcPayTranIdlist = ((PluginControllerJDBCHelperBean)SessionBeanHelper
        .lookupSessionBean(PluginControllerJDBCHelperBean.class))
        .findTransactionsForBatch(batchData.getBatchID().toString());

    //for each trans id:
    for(int i = 0, size = ppcPayTranIdlist.size(); i < size; i++){
      // The JDBC helper's list must hold Long ids; each is passed to the facade as its decimal
      // string.
      Long ppcPayTranId = (Long)ppcPayTranIdlist.get(i);
      //get payment tran of this id:
      PPCPayTranData ppcPayTranData = ((ObjectModuleFacadeBean)SessionBeanHelper
          .lookupSessionBean(ObjectModuleFacadeBean.class))
          .getFinancialTransaction(ppcPayTranId.toString());
      //get tree from this payment tran:
      FinancialTransactionImpl financialTran = PaymentsDataHelper.buildTreeFromPaymentTransaction(ppcPayTranData);
      //if the tran belongs to both a credit and a payment, attach the payment as well
      if (ppcPayTranData.getCreditId() != null && ppcPayTranData.getPaymentId() != null){
        PPCPaymentData paymentData = ((ObjectModuleFacadeBean)SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class))
            .getPayment(ppcPayTranData.getPaymentId().toString());
        // The payment is built under the credit's instruction, so buildPayment also appends it to
        // that instruction's payments list as a side effect.
        PaymentImpl paymentVO = PaymentsDataHelper.buildPayment(paymentData, (PaymentInstructionImpl)financialTran.getCredit().getPaymentInstruction());
        financialTran.setPayment(paymentVO);
      }
      financialTranList.add(financialTran);
    }
    BatchImpl batchImpl = new BatchImpl(batchID, merchConfID, financialTranList, pluginExtData);
    batchImpl.setState(state);
    return batchImpl;
  }

  /**
   * Copies only state, close time and update time from the plugin batch onto the bean. State is
   * compared as an int and written as a Short, so the stored state must be non-null. Times become
   * java.sql.Timestamp values at the same millisecond, and a null plugin time leaves the stored
   * time alone.
   */
  public static void updateBatchData(PPCBatchData batchData, Batch batch) {

    if (batch.getState() != batchData.getState().intValue())
    {
      batchData.setState(new Short(batch.getState()));
    }


    if (batch.getCloseTime() != null)
    {
      batchData.setCloseTime(new java.sql.Timestamp(batch.getCloseTime().getTime()));
    }

    if (batch.getUpdateTime() != null)
    {
      batchData.setUpdateTime(new java.sql.Timestamp(batch.getUpdateTime().getTime()));
    }

  }

  /**
   * Writes each plugin credit amount that is set and differs from the stored one, rescaled to five
   * decimal places, then the state. compareTo ignores scale, so a plugin 10.5 against a stored
   * 10.50000 counts as equal and nothing is written, while 10.6 would be stored as 10.60000.
   * setScale without a rounding mode throws ArithmeticException for a value such as 1.234567 that
   * would need rounding. A null plugin amount never clears a stored one.
   */
  public static void updatePPCCreditData(PPCCreditData creditData, CreditImpl credit) {

    if (credit.getTargetAmount() != null && credit.getTargetAmount().compareTo(creditData.getExpectedAmount()) != 0)
    {
      creditData.setExpectedAmount(credit.getTargetAmount().setScale(5));
    }

    if (credit.getCreditingAmount() != null && credit.getCreditingAmount().compareTo(creditData.getCreditingAmount()) != 0)
    {
      creditData.setCreditingAmount(credit.getCreditingAmount().setScale(5));
    }

    if (credit.getCreditedAmount() != null && credit.getCreditedAmount().compareTo(creditData.getCreditedAmount()) != 0)
    {
      creditData.setCreditedAmount(credit.getCreditedAmount().setScale(5));
    }

    if (credit.getReversingAmount() != null && credit.getReversingAmount().compareTo(creditData.getReversingCreditedAmount()) != 0)
    {
      creditData.setReversingCreditedAmount(credit.getReversingAmount().setScale(5));
    }

    if (credit.getState() != creditData.getState().intValue())
    {
      creditData.setState(new Short(credit.getState()));
    }

  }

  /**
   * Merges the plugin's extended data into the stored beans and returns the collection. Keys match
   * attribute names ignoring case. A matched key with a value gets its encryption flag and value
   * refreshed, a matched key with a null value is kept unchanged, an unmatched key with a value
   * becomes a new bean, and stored beans matched by no key are removed. For plugin data A=1,
   * B=null and stored beans a and c: a gets 1, c is removed, B is not added.
   */
  public static Collection updatePPCExtendedDataCollection(Collection extendedDataCollection, ExtendedData pluginExtendedData)
  throws InternalException {
    // A null plugin object returns a new empty list and leaves the given collection untouched.
    if (pluginExtendedData == null)
    {
      return new ArrayList();
    }

    HashMap hmExtData = pluginExtendedData.getExtendedDataAsHashMap();

    Iterator iterExtDataKey = hmExtData.keySet().iterator();

    // A null collection is replaced by a new list, so the result then holds only newly added
    // beans.
    if (extendedDataCollection == null)
    {
      extendedDataCollection = new ArrayList();
    }

    //entries still in this list after matching are no longer in the plugin's extended data
    ArrayList needToRemoved = new ArrayList(extendedDataCollection);
   //set for add new extended data
    Collection newAddedCollection = new ArrayList();

    PPCExtDataData extDataData = null;
    String extkey = "";
    String dataValue = null;

    while(iterExtDataKey.hasNext())
    {
      extkey = (String)iterExtDataKey.next();

      dataValue = null;
      if(hmExtData.get(extkey) != null){
    	  // Values of any type are stored as their String.valueOf text, so an Integer 42 becomes
    	  // 42 and a Boolean becomes true or false.
    	  dataValue = String.valueOf(hmExtData.get(extkey));
      }

      short keyType = pluginExtendedData.getType(extkey);

      boolean found = false;
      Iterator iterExtDatData = extendedDataCollection.iterator();
      while(iterExtDatData.hasNext())
      {
        extDataData = (PPCExtDataData)iterExtDatData.next();
        if(extkey.equalsIgnoreCase(extDataData.getAttributeName())){
          if(dataValue != null)
          {
            // When encryption is required the value goes through setUncryptedValue, otherwise into
            // the plain data value; the attribute type of an existing bean is not changed.
            extDataData.setEncrypted(new Boolean(pluginExtendedData.getEncryptionRequiredFlag(extkey)));
            if(extDataData.getEncrypted().booleanValue()){
              extDataData.setUncryptedValue(dataValue);
            }
            else{
              extDataData.setDataValue(dataValue);
            }
          }
          found = true;
          // The match is removed from the copy, not from the collection being iterated, so the
          // iterator stays valid.
          needToRemoved.remove(extDataData);
          //end for this loop:
          break;
        }
      }

      // New beans are only collected here and added after the removals, so they are neither
      // matched against later keys nor deleted in this pass.
      if(!found && dataValue != null)
      {
        //add this ext data, as it not found in db:
        PPCExtDataData newData = new PPCExtDataData();

        newData.setAttributeName(extkey);
        newData.setAttributeType(new Short(keyType));
        newData.setEncrypted(new Boolean(pluginExtendedData.getEncryptionRequiredFlag(extkey)));

        if(newData.getEncrypted().booleanValue()){
          newData.setUncryptedValue(dataValue);
        }
        else{
          newData.setDataValue(dataValue);
        }

        newAddedCollection.add(newData);

      }
    }//end for while

    //remove those extended data objects from doc which not belong to this payment tran anymore:
    Iterator delIter = needToRemoved.iterator();
    // Collection.remove drops one element equal to each leftover bean.
    while(delIter.hasNext())
    {
      extendedDataCollection.remove(delIter.next());
    }

    //add new extended data:
    extendedDataCollection.addAll(newAddedCollection);

    return extendedDataCollection;
  }//end for updatePPCExtendedData method

  /**
   * Copies changed plugin fields onto the instruction bean, then merges its extended data. Null or
   * empty strings are skipped, so the plugin cannot blank a stored field. Ids are compared as text
   * against the stored number's toString and parsed back with Long.valueOf or Integer.valueOf, so
   * a non-numeric id throws NumberFormatException; an order id of 0042 differs from a stored 42 as
   * text, so 42 is written again.
   */
  public static void updatePPCPaymentInstructionData(PPCPayInstData piData,
      Collection extendedDataCollection, PaymentInstruction paymentInst)
  throws InternalException {

    if (paymentInst.getAccount() != null && !paymentInst.getAccount().equals("")
        && !paymentInst.getAccount().equals(piData.getPlainTextAccountNumber()))
    {
      piData.setPlainTextAccountNumber(paymentInst.getAccount());
    }

    if (paymentInst.getAmount() != null && paymentInst.getAmount().compareTo(piData.getAmount()) != 0)
    {
      piData.setAmount(paymentInst.getAmount().setScale(5));
    }

    if (paymentInst.getCurrency() != null && !paymentInst.getCurrency().equals("")
        && !paymentInst.getCurrency().equals(piData.getCurrency()))
    {
      piData.setCurrency(paymentInst.getCurrency());
    }

    // The stored order and RMA ids are dereferenced whenever the plugin supplies one, so they must
    // be non-null at that point.
    if (paymentInst.getOrderId() != null && !paymentInst.getOrderId().equals("")
        && !paymentInst.getOrderId().equals(piData.getOrderId().toString()))
    {
      piData.setOrderId(Long.valueOf(paymentInst.getOrderId()));
    }

    if (paymentInst.getRmaId() != null && !paymentInst.getRmaId().equals("")
        && !paymentInst.getRmaId().equals(piData.getRmaId().toString()))
    {
      piData.setRmaId(Long.valueOf(paymentInst.getRmaId()));
    }

    if (paymentInst.getState() != piData.getState().intValue())
      piData.setState(new Short(paymentInst.getState()));

    if (paymentInst.getStore() != null && !paymentInst.getStore().equals("")
        && !paymentInst.getStore().equals(piData.getStoreId().toString()))
    {
      piData.setStoreId(Integer.valueOf(paymentInst.getStore()));
    }

    // The merge edits the given collection in place when it is non-null.
    updatePPCExtendedDataCollection(extendedDataCollection, paymentInst.getExtendedData());

  }

  /**
   * Copies changed plugin transaction fields onto the bean. A processed amount that is null or
   * equal to PPCConstants.ZERO_AMOUNT by compareTo is never written, so a zero result cannot
   * overwrite a stored amount; a different nonzero amount is rescaled to five decimal places. Null
   * or empty reference, reason, response and tracking codes are skipped. State and transaction
   * type are always compared as ints and written as Shorts when they differ.
   */
  public static void updatePPCTransData(PPCPayTranData payTranData, FinancialTransaction paymentTran) {

    if (paymentTran.getProcessedAmount() != null && paymentTran.getProcessedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 &&
        paymentTran.getProcessedAmount().compareTo(payTranData.getProcessedAmount()) != 0)
    {
      payTranData.setProcessedAmount(paymentTran.getProcessedAmount().setScale(5));
    }

    if (paymentTran.getReferenceNumber() != null && !paymentTran.getReferenceNumber().equals("")
        && !paymentTran.getReferenceNumber().equals(payTranData.getReferenceNumber()))
    {
      payTranData.setReferenceNumber(paymentTran.getReferenceNumber());
    }

    if (paymentTran.getReasonCode() != null && !paymentTran.getReasonCode().equals("")
        && !paymentTran.getReasonCode().equals(payTranData.getReasonCode()))
    {
      payTranData.setReasonCode(paymentTran.getReasonCode());
    }

    if (paymentTran.getResponseCode() != null && !paymentTran.getResponseCode().equals("")
        && !paymentTran.getResponseCode().equals(payTranData.getResponseCode()))
    {
      payTranData.setResponseCode(paymentTran.getResponseCode());
    }

    if (paymentTran.getState() != payTranData.getState().intValue())
    {
      payTranData.setState(new Short(paymentTran.getState()));
    }

    if (paymentTran.getTrackingId() != null && !paymentTran.getTrackingId().equals("")
        && !paymentTran.getTrackingId().equals(payTranData.getTrackingId()))
    {
      payTranData.setTrackingId(paymentTran.getTrackingId());
    }

    if (paymentTran.getTransactionType() != payTranData.getTransactionType().intValue())
    {
      payTranData.setTransactionType(new Short(paymentTran.getTransactionType()));
    }

  }//end of updatePPCTransData method

  /**
   * Copies changed payment amounts, AVS code, state and expiration time onto the bean, rescaling
   * amounts to five decimal places. Only the depositing amount and the expiration time also accept
   * a null stored value; the other amounts pass the stored value straight to compareTo. The stored
   * AVS code and state must be non-null for their int comparisons.
   */
  public static void updatePaymentData(PPCPaymentData paymentData, PaymentImpl payment) {

    if (payment.getApprovingAmount() != null && payment.getApprovingAmount().compareTo(paymentData.getApprovingAmount()) != 0)
    {
      paymentData.setApprovingAmount(payment.getApprovingAmount().setScale(5));
    }

    if (payment.getApprovedAmount() != null &&
        payment.getApprovedAmount().compareTo(paymentData.getApprovedAmount()) != 0)
    {
      paymentData.setApprovedAmount(payment.getApprovedAmount().setScale(5));
    }

    if (payment.getDepositedAmount() != null && payment.getDepositedAmount().compareTo(paymentData.getDepositedAmount()) != 0)
    {
      paymentData.setDepositedAmount(payment.getDepositedAmount().setScale(5));
    }

    if (payment.getDepositingAmount() != null && (paymentData.getDepositingAmount() == null
        || payment.getDepositingAmount().compareTo(paymentData.getDepositingAmount()) != 0))
    {
      paymentData.setDepositingAmount(payment.getDepositingAmount().setScale(5));
    }

    if (payment.getReversingApprovedAmount() != null &&
        payment.getReversingApprovedAmount().compareTo(paymentData.getReversingApprovedAmount()) != 0)
    {
      paymentData.setReversingApprovedAmount(payment.getReversingApprovedAmount().setScale(5));
    }

    if (payment.getReversingDepositedAmount() != null &&
        payment.getReversingDepositedAmount().compareTo(paymentData.getReversingDepositedAmount()) != 0)
    {
      paymentData.setReversingDepositedAmount(payment.getReversingDepositedAmount().setScale(5));
    }

    if (payment.getAvsCode() != paymentData.getAvsCommonCode().intValue())
    {
      paymentData.setAvsCommonCode(new Short(payment.getAvsCode()));
    }

    if (payment.getState() != paymentData.getState().intValue())
    {
      paymentData.setState(new Short(payment.getState()));
    }

    if (payment.getExpirationDate() != null &&
        (paymentData.getTimeExpired() == null
        || payment.getExpirationDate().compareTo(paymentData.getTimeExpired()) != 0))
    {
      // The expiration time is stored as a Timestamp at the same millisecond value.
      paymentData.setTimeExpired(new Timestamp(payment.getExpirationDate().getTime()));
    }
  }//end of updatePaymentData method.

  /**
   * Returns the first transaction of type 3 in list order, or null when none has that type; later
   * type 3 transactions are ignored.
   */
  private static FinancialTransactionImpl getCreditTran( ArrayList allTrans ) {
    FinancialTransactionImpl creditTran = null;

    FinancialTransactionImpl payTran = null;

    Iterator iter = allTrans.iterator();

    while(iter.hasNext()){
      payTran = (FinancialTransactionImpl)iter.next();
      if(payTran.getTransactionType() == 3){
        creditTran = payTran;
        break;
      }
    }

    return creditTran;
  }

  /**
   * Filters by exact type, keeping list order; a null list or no match gives an empty list, never
   * null.
   */
  private static ArrayList getTransForType( ArrayList allTrans, int type ) {

    ArrayList result = new ArrayList();

    if( allTrans == null ){
      return result;
    }

    Iterator iter = allTrans.iterator();

    FinancialTransactionImpl payTran = null;

    while(iter.hasNext()){
      payTran = (FinancialTransactionImpl)iter.next();
      if( payTran.getTransactionType() == type ){
        result.add(payTran);
      }
    }

    return result;
  }

  /**
   * Same as buildAllPaymentTransactionsForPayment, but links each transaction to the credit
   * instead of a payment.
   */
  private static ArrayList buildAllCreditTransactionsForCredit(Collection crediTransDataCollection, CreditImpl credit)
  throws InternalException, InvalidDataException {

    if (crediTransDataCollection == null || crediTransDataCollection.isEmpty())
    {
      return new ArrayList();
    }

    ArrayList creditTransactions = new ArrayList();

    Iterator iCreditTransData = crediTransDataCollection.iterator();

    PPCPayTranData creditTranData = null;
    FinancialTransactionImpl creditTran = null;

    while(iCreditTransData.hasNext())
    {
      creditTranData = (PPCPayTranData)iCreditTransData.next();
      creditTran = buildPaymentTransaction(creditTranData);
      creditTran.setCredit(credit);
      creditTransactions.add(creditTran);
    }

    return creditTransactions;
  }

  /**
   * Rebuilds a plugin ExtendedData from stored beans, parsing each value by its attribute type. An
   * encrypted bean contributes its uncrypted value and keeps its encryption flag. The collection
   * must be non-null. A parse failure, such as Integer.valueOf on abc, propagates as
   * NumberFormatException and stops the whole build.
   */
  private static ExtendedData buildExtendedData(Collection extendedDataCollection)
  	throws InternalException {

	String methodName = "buildExtendedData";
    ExtendedData extendedData = new ExtendedData();
    Iterator iter = extendedDataCollection.iterator();

    PPCExtDataData aExtendData = null;
    String attrName = null;
    String attrValue = null;
    short type = -1;
    boolean encrypted = false;
    ObjectInputStream oi = null;
    InternalException ie = null;
    try
    {


    while(iter.hasNext())
    {
      aExtendData = (PPCExtDataData)iter.next();

      attrName = aExtendData.getAttributeName();
      encrypted = aExtendData.getEncrypted().booleanValue();

      if(encrypted){
        attrValue = aExtendData.getUncryptedValue();
      }
      else{
        attrValue = aExtendData.getDataValue();
      }

      type = aExtendData.getAttributeType().shortValue();

      //0 = boolean, 1 = integer, 2 = long, 3 = big decimal, 4 = string
      switch(type)
      {
        case 0:
          // new Boolean(String) yields true only for the text true in any case; any other text,
          // including null, gives false.
          extendedData.setBoolean(attrName, new Boolean(attrValue), encrypted);
          break;
        case 1:
          extendedData.setInteger(attrName, Integer.valueOf(attrValue), encrypted);
          break;
        case 2:
          extendedData.setLong(attrName, Long.valueOf(attrValue), encrypted);
          break;
        case 3:
          extendedData.setBigDecimal(attrName, new BigDecimal(attrValue), encrypted);
          break;
        case 4:
          extendedData.setString(attrName, attrValue, encrypted);
          break;
        default:
          // An unknown type code throws InternalException carrying the partly filled extended data
          // and the code, so the entries built so far are never returned.
          ie  = new InternalException();
          ExceptionHelper.setCommonProperties(ie, CLASS_NAME, methodName);
		  ie.addProperty("extended data", extendedData);
		  ie.addProperty("attribute type", new Integer(type));
		  throw ie;

      }//end for switch statement
    }//end for while loop

    }//end for try
    finally
    {
    	try
    	{
    		if( oi != null )
    		{
    			oi.close();
    		}
    	}
    	catch( IOException e )
    	{
    		ie = new InternalException(e);
    		ExceptionHelper.setCommonProperties(ie, CLASS_NAME, methodName);
    		throw ie;
    	}
    }

    return extendedData;
  }//end for buildExtendedData method.

  /**
   * Builds one transaction node with its extended data, loaded by a facade query on each call.
   * Both parent links are cleared at the end, so the caller must set the payment or credit link
   * itself, as the two collection builders and buildPayment do.
   */
  private static FinancialTransactionImpl buildPaymentTransaction(PPCPayTranData payTranData)
  throws InternalException, InvalidDataException {

    String payTranId = payTranData.getPaymentTransactionIdAsString();

    ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean)SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);

    Collection extDataData = omf.getExtendedDataforPaymentTransaction(payTranId);

    ExtendedData pluginExtData = buildExtendedData(extDataData);

    FinancialTransactionImpl payTran = new FinancialTransactionImpl(payTranId);
    payTran.setTransactionType(payTranData.getTransactionType());
    payTran.setRequestedAmount(payTranData.getRequestedAmount());
    payTran.setProcessedAmount(payTranData.getProcessedAmount());
    //only a stored state that is set and positive is copied
    if (payTranData.getState() != null && payTranData.getState().intValue() > 0)
      payTran.setState(payTranData.getState());
    payTran.setReferenceNumber(payTranData.getReferenceNumber());
    payTran.setReasonCode(payTranData.getReasonCode());
    payTran.setResponseCode(payTranData.getResponseCode());
    payTran.setTrackingId(payTranData.getTrackingId());
    payTran.setTimeCreated(payTranData.getTimeCreated());
    payTran.setTimeUpdated(payTranData.getTimeUpdated());
    payTran.setExtendedData(pluginExtData);

    payTran.setCredit(null);
    payTran.setPayment(null);

    return payTran;
  }

}
