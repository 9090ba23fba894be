package com.ibm.commerce.payments.plugincontroller;
import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class PluginController
{
  /**
   * Update the PaymentInstruction with the values of the given one.
   *
   * - Check the input for null and the id and locale for empty, otherwise throw InvalidDataException.
   * - A PaymentInstruction in state 3 cannot be edited, an InvalidPaymentInstructionException is thrown.
   * - A lower amount must still be &gt;= (approved + approving amount) and &gt;= (credited + crediting amount),
   *   otherwise an InvalidDataException is thrown.
   * - The currency can only be changed while there is no approved, approving, credited or crediting amount.
   * - The extended data can only be changed while there is no financial data; it is then checked by the plugin.
   *
   * @param paymentContext the payment context, holding the locale, the payment group id and the sensitive payment data
   * @param piWithNewValues the payment instruction holding the new amount, currency and extended data
   *
   * @return Result object
   * @throws InputException invalid input or an unrecoverable programming error.
   * @throws ConfigException Payment plug-in configuration error.
   * @throws BackendException the backend system encountered an exception when processing the call.
   * @throws InternalException an internal, unrecoverable state of the plug-in.
   */
  public Result editPaymentInstruction(PaymentContext paymentContext,
      PaymentInstruction piWithNewValues) throws BackendException, ConfigException,
      InputException, InternalException
  {
    final String METHOD_NAME = "editPaymentInstruction(paymentContext, piWithNewValues)";
    if (EDPTrace.isTracing("WC_PPC"))
    {
      Object[] parms =
      { paymentContext, piWithNewValues };
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
    }
    Result result = null;
    try
    {
      Locale locale = paymentContext.getLocale();
      //parameter check
      if (piWithNewValues == null)
      {
        String[] params =
        { "paymentInstruction" };
        InvalidDataException e = new InvalidDataException();
        ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
            "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
        e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
        e.addProperty("paymentInstruction", piWithNewValues);
        e.addProperty("locale", locale);
        throw e;
      }
      checkIDAndLocaleParameters(piWithNewValues.getId(), locale, "backend payment instruction id",
          METHOD_NAME);
      ObjectModuleFacadeBean omf =
          (ObjectModuleFacadeBean) SessionBeanHelper
              .lookupSessionBean(ObjectModuleFacadeBean.class);
      // PI check
      PPCPayInstData piDataInDb = omf.getPaymentInstruction(piWithNewValues.getId());
      int status = piDataInDb.getState().intValue();
      // State 3 is refused outright; "2,1" is passed to the message as the expected states.
      if (status == 3)
      {
        String[] params =
        { piDataInDb.getPaymentInstructionIdAsString(), String.valueOf(3), "2,1" };
        InvalidPaymentInstructionException invalidPI = new InvalidPaymentInstructionException();
        ExceptionHelper.setCommonProperties(invalidPI, "PluginController", METHOD_NAME,
            "PPC_PI_STATE_NOT_EXPECTED_ERR", params);
        invalidPI
            .setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
        invalidPI.addProperty("pi id", piWithNewValues
            .getId());
        invalidPI.addProperty("InvalidStatus", Short.toString((short) 3));
        invalidPI.addProperty("locale", locale);
        throw invalidPI;
      }
      BigDecimal newPIAmount = piWithNewValues.getAmount();
      // A null amount keeps the stored amount; an equal or higher amount is taken without checks.
      if (newPIAmount != null)
      {
        // a lower amount must still cover the approved and the credited amounts
        if (newPIAmount.compareTo(piDataInDb.getAmount()) < 0)
        {
          BigDecimal approveAmount = piDataInDb.getApprovedAmount().add(
              piDataInDb.getApprovingAmount());
          BigDecimal creditAmount = piDataInDb.getCreditedAmount().add(
              piDataInDb.getCreditingAmount());
          if (newPIAmount.compareTo(approveAmount) < 0 || newPIAmount.compareTo(creditAmount) < 0)
          {
            //throw exception because the payment instruction amount not satisfy the condition
            BigDecimal allowedAmount = null;
            // The message names the larger of the two sums, e.g. approved 40 + approving 10 = 50
            // and credited 20 + crediting 0 = 20 with a new amount of 30 gives ">= 50". On a tie
            // both sums are equal, so either branch names the same value.
            if (approveAmount.compareTo(creditAmount) > 0)
            {
              allowedAmount = approveAmount;
            }
            else
            {
              allowedAmount = creditAmount;
            }
            String[] params =
            { " >= " + allowedAmount, String.valueOf(newPIAmount) };
            InvalidDataException exception = new InvalidDataException();
            ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
                "PPC_PARAMETER_AMOUNT_NOTALLOWED", params);
            exception
                .setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            exception.addProperty("pi id", piWithNewValues
                .getId());
            exception.addProperty("locale", locale);
            throw exception;
          }
          else
          {
            // Accepted only when the lower amount still covers both the approved and approving sum
            // and the credited and crediting sum.
            piDataInDb.setAmount(newPIAmount);
          }
        }
        else
        {
          piDataInDb.setAmount(newPIAmount);
        }
      }
      // A null or empty currency keeps the stored one, and an unchanged currency skips the
      // financial data check.
      if (piWithNewValues.getCurrency() != null
          && !piWithNewValues.getCurrency().equals(""))
      {
        //currency may be changed.
        if (!piDataInDb.getCurrency().equals(piWithNewValues.getCurrency()))
        {
          // Any non-zero value, positive or negative, in one of the four amounts blocks the
          // change.
          if (piDataInDb.getApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0
              || piDataInDb.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0
              || piDataInDb.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0
              || piDataInDb.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0)
          {//throw exception because the payment instruction currency is not allowed to be changed once it has financial data
            InvalidDataException exception = new InvalidDataException();
            ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
                "PPC_PI_CURRENCY_CHANGE_ERR");
            exception
                .setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            exception.addProperty("pi id", piWithNewValues
                .getId());
            exception.addProperty("locale", locale);
            throw exception;
          }
          else
          {
            piDataInDb.setCurrency(piWithNewValues.getCurrency());
          }
        }
      }
      // check Extend data
      HashMap extData = piWithNewValues.getExtendedData();
      String piId = piDataInDb.getPaymentInstructionIdAsString();
      Collection piExtendedDataCollect = omf.getExtendedDataforPaymentInstruction(piId);
      // Stays true when the plugin is not consulted, so a non-1 state without a plugin call is
      // reported as recoverable.
      boolean recoverable = true;
      PluginException pluginException = null;
      InvalidDataException e = null;
      // Null or empty extended data skips both the plugin check and the comparison; the stored
      // collection is still written back below.
      if (extData != null && extData.size() > 0)
      {
        if (piDataInDb.getApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
            && piDataInDb.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
            && piDataInDb.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
            && piDataInDb.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
        {
          //no financial data exist, let the plugin validate the extended data
          PluginAdapter plugin = getPlugin(piWithNewValues.getPaymentSystemName(),
              paymentContext.getPaymentGroupId(), METHOD_NAME,
              getMerchantIdFromPaymentContext(paymentContext));
          setAccountNumberForPI(piWithNewValues, plugin.getKeywordConf());
          //update
          PPCDataConverter.updatePPCExtDataCollection(piExtendedDataCollect, extData,
              paymentContext);
          // fall back to the sensitive data that is never persisted
          Map paymentSensitiveData = paymentContext.getSensitivePaymentData();
          // Sensitive data from the context takes precedence; the never-persisted values from the
          // extended data are only used when the context has none.
          if (paymentSensitiveData == null || paymentSensitiveData.size() == 0)
          {
            paymentSensitiveData = this.getNeverPersistPaymentSensitiveData(plugin
                .getKeywordConf(), piExtendedDataCollect);
          }
          plugin.setPayInstData(piDataInDb);
          plugin.setPiExtendedDataCollect(piExtendedDataCollect);
          plugin.setTargetLocale(locale);
          plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
          if (paymentSensitiveData != null && paymentSensitiveData.size() > 0)
          {
            plugin.setPaymentSentivieData(paymentSensitiveData);
          }
          try
          {
            // An InvalidDataException from the plugin is not rethrown: the instruction is stored
            // in state 2 and the exception travels back on the returned payment instruction
            // instead.
            plugin.checkPaymentInstruction();
          }
          catch (InvalidDataException e1)
          {
            piDataInDb = plugin.getPayInstData();
            // The state is set on the instruction held by the plugin, which is read back again
            // below.
            piDataInDb.setState(new Short((short) 2));
            e1.addProperty("PluginController", this);
            e = e1;
          }
          piDataInDb = plugin.getPayInstData();
          piExtendedDataCollect = plugin.getPiExtendedDataCollect();
          recoverable = plugin.isRecoverable();
          pluginException = plugin.getPluginException();
        }
        else
        {
          //Extended data can not be updated if financial data exist.
          HashMap existExtData = PPCDataConverter.buildHashMapExtendedData(
              piExtendedDataCollect, paymentContext);
          // With financial data present, resending the same extended data is accepted as a no-op;
          // any differing key or value is refused.
          if (!existExtData.equals(extData))
          {
            InvalidDataException exception = new InvalidDataException();
            ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
                "PPC_PI_EXTENDEDDATA_CHANGE_ERR");
            exception
                .setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            exception.addProperty("paymentInstruction parameter", piWithNewValues);
            exception.addProperty("PaymentInstrction In DB", piDataInDb);
            throw exception;
          }
        }
      }
      // This runs even after the plugin rejected the extended data, so the state 2 and the updated
      // extended data collection are stored.
      piDataInDb = omf.updatePaymentInstruction(piId, piDataInDb,
          piExtendedDataCollect);
      PaymentInstruction piVO = PPCDataConverter.buildPaymentInstruction(
          piDataInDb, piExtendedDataCollect, Boolean.FALSE, paymentContext);
      // e stays null unless the plugin rejected the extended data in the check above.
      piVO.setPPCException((EDPException) (Object) e);
      piVO.setPluginException(pluginException);
      // Only state 1 maps to result status 0; every other state, including the state 2 set on
      // rejection, gives status 2 with the recoverable flag.
      if (piDataInDb.getState().intValue() == 1)
      {
        result = new Result(piVO, 0, "");
      }
      else
      {
        result = new Result(piVO, 2, "");
        result.setRecoverable(recoverable);
        piVO.setPaymentInstructionRetriable(recoverable);
      }
      result.setPluginException(pluginException);
    }
    finally
    {
      // The exit trace runs on both normal return and thrown exceptions, while the entry trace is
      // only written when tracing is on.
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    return result;
  }
  
  /**
   * Reverse an existing approval of a payment.
   *
   * - Check the payment id and locale.
   * - Check the payment state, the payment instruction state and pending transactions.
   *   An amount equal to the amount being reversed marks a retry.
   * - The reversal is refused when money has been deposited on the payment.
   * - A null or zero amount reverses the whole allowed amount.
   * - The plugin reverses the approval and the result is built from the returned transaction.
   */
  public Result reverseApproval(PaymentContext paymentContext, String paymentId,
      BigDecimal amount) throws BackendException, ConfigException, InputException,
      InternalException, InvalidDataException
  {
    final String METHOD_NAME = "reverseApproval(paymentContext, paymentId, amount)";
    if (EDPTrace.isTracing("WC_PPC"))
    {
      Object[] parms =
      { paymentContext, paymentId, amount };
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
    }
    Result result = null;
    try
    {
      Locale locale = paymentContext.getLocale();
      // check param
      checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);
      ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper
          .lookupSessionBean(ObjectModuleFacadeBean.class);
      // get payment
      PPCPaymentData paymentData = omf.getPayment(paymentId);
      // get APPROVAL PPCPayTranData
      PPCPayTranData approvalTran = omf.getApprovalTransactionforPayment(paymentId);
      // get pi data
      PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
      Map additionInformation = paymentContext.getAdditionalInformation();
      Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
      boolean retry = false;
      //if input amount is same with the amount being reversed in PPC->it is retry
      if (amount != null && amount.compareTo(Constants.ZERO_AMOUNT) > 0
          && amount.compareTo(paymentData.getReversingApprovedAmount()) == 0)
      {
        retry = true;
      }
      // A payment in state 1 skips both the payment state check and the pending transaction check.
      if (paymentData.getState().intValue() != 1)
      {
        checkPaymentState(paymentData, (short) 2, omf, METHOD_NAME);
      }
      // check the pi state is in allowed another transaction operation set
      checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
      if (!retry && paymentData.getState().intValue() != 1)
      {
        checkPendingTransactions(piData, METHOD_NAME);
      }
      // refuse the reversal once money is deposited, or while a deposit of the approved amount is pending
      if (paymentData.getDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0
          || paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0
          && approvalTran.getTransactionType().intValue() != 2
          && approvalTran.getRequestedAmount().compareTo(paymentData.getDepositingAmount()) == 0)
      {
        // && binds tighter than ||, so any deposited amount alone refuses the reversal, while a
        // depositing amount refuses it only when the approval transaction is not of type 2 and
        // requested exactly that depositing amount.
        String[] params =
        { paymentId };
        InvalidPaymentException piException = new InvalidPaymentException();
        ExceptionHelper.setCommonProperties(piException, "PluginController", METHOD_NAME,
            "PPC_REVERSEAPPROVAL_NOT_ALLOWED_ERR", params);
        piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
        piException.addProperty("payment id ", paymentId);
        piException.addProperty("amount", amount);
        piException.addProperty("locale", locale);
        throw piException;
      }
      BigDecimal allowedAmount = null;
      // In state 1 only the approving amount can be reversed, otherwise the approved amount.
      if (paymentData.getState().intValue() == 1)
      {
        allowedAmount = paymentData.getApprovingAmount();
      }
      else
      {
        allowedAmount = paymentData.getApprovedAmount();
      }
      // check amount
      if (amount == null || amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
      {
        // do a reversal on the approval amt
        amount = allowedAmount;
      }
      // The returned value, not the input, is what the plugin is asked to reverse.
      amount = checkAmountParameter(amount, allowedAmount, METHOD_NAME, locale);
      // get the Plugin
      PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(), paymentContext
          .getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
      plugin.setPayInstData(piData);
      plugin.setPaymentData(paymentData);
      plugin.setRequestedAmount(amount);
      plugin.setTargetLocale(locale);
      plugin.setRetry(retry);
      plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
      if (additionInformation != null && additionInformation.size() > 0)
      {
        plugin.setAdditionalInformation(additionInformation);
      }
      if (sensitivePaymentInformation != null && sensitivePaymentInformation.size() > 0)
      {
        plugin.setPaymentSentivieData(sensitivePaymentInformation);
      }
      plugin.reverseApproval();
      // reload the payment changed by the plugin
      paymentData = omf.getPayment(paymentId);
      PPCPayTranData returnTranData = plugin.getPayTranData();
      Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData,
          paymentContext);
      FinancialTransaction financialTransactionVO = PPCDataConverter
          .buildFinancialTransactionWithPayment(returnTranData, paymentVO, paymentContext);
      int resultStatus = getResultStatusFromTransactionStatus(returnTranData.getState());
      result = new Result(paymentVO, financialTransactionVO, resultStatus, returnTranData
          .getReasonCode());
      // The attention flag is only set on success and the recoverable flag only on status 2; other
      // statuses carry neither.
      if (resultStatus == 0)
      {
        result.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
        paymentVO.setPaymentRequiresAttention(plugin
            .isPaymentRequiresAttention());
      }
      else if (resultStatus == 2)
      {
        result.setRecoverable(plugin.isRecoverable());
        paymentVO.getPaymentInstruction()
            .setPaymentInstructionRetriable(plugin.isRecoverable());
      }
      result.setPluginException(plugin.getPluginException());
    }
    finally
    {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    return result;
  }
  
  /**
   * Reverse a credit.
   * Parameter check
   * Retrieve PPC Credit from PPC Database by credit id
   * Check the credit state, the payment instruction state and, for a credit
   * that depends on a payment, the payment state
   * Check the amount from input; a null or zero amount reverses the whole
   * allowed amount.
   * The plugin is called to reverse the credit.
   *
   * @param creditId the id of the credit to reverse
   */
  public Result reverseCredit(PaymentContext paymentContext, String creditId, BigDecimal amount)
      throws BackendException, PaymentNotFoundException, ConfigException, InputException,
      InternalException
  {
    final String METHOD_NAME = "reverseCredit(paymentContext, creditId, amount)";
    if (EDPTrace.isTracing("WC_PPC"))
    {
      Object[] parms =
      { paymentContext, creditId, amount };
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
    }
    Result result = null;
    try
    {
      Locale locale = paymentContext.getLocale();
      // check param
      checkIDAndLocaleParameters(creditId, locale, "credit id", METHOD_NAME);
      ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper
          .lookupSessionBean(ObjectModuleFacadeBean.class);
      // retrieve PPC Credit from PPC Database by credit id
      PPCCreditData creditData = omf.getCredit(creditId);
      // get pi data
      PPCPayInstData piData = omf.getPaymentInstructionforCredit(creditId);
      // get paymentData
      PPCPaymentData paymentData = omf.getPaymentforCredit(creditId);
      // A credit without a payment is independent; paymentData stays null and is passed to the
      // plugin as such.
      boolean isDependentCredit = (paymentData != null);
      Map additionInformation = paymentContext.getAdditionalInformation();
      Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
      boolean retry = false;
      // an amount equal to the amount being reversed marks a retry
      if (amount != null && amount.compareTo(Constants.ZERO_AMOUNT) > 0
          && amount.compareTo(creditData.getReversingCreditedAmount()) == 0)
      {
        retry = true;
      }
      // A credit in state 1 skips the credit state check and the pending transaction check.
      if (creditData.getState().intValue() != 1)
      {
        checkCreditState(creditData.getState(), creditId, (short) 2,
            METHOD_NAME);
      }
      // check the pi state is in allowed another transaction operation set
      checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
      // The payment state is only checked for a credit that depends on a payment.
      if (isDependentCredit)
      {
        checkPaymentState(paymentData, (short) 2, omf, METHOD_NAME);
      }
      BigDecimal allowedAmount = null;
      if (!retry && creditData.getState().intValue() != 1)
      {
        checkPendingTransactions(piData, METHOD_NAME);
      }
      // In state 1 only the crediting amount can be reversed, otherwise the credited amount.
      if (creditData.getState().intValue() != 1)
      {
        allowedAmount = creditData.getCreditedAmount();
      }
      else
      {
        allowedAmount = creditData.getCreditingAmount();
      }
      // check amount
      if (amount == null || amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
      {
        amount = allowedAmount;
      }
      amount = checkAmountParameter(amount, allowedAmount, METHOD_NAME, locale);
      // get the Plugin
      PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(), paymentContext
          .getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
      plugin.setRequestedAmount(amount);
      plugin.setCreditData(creditData);
      plugin.setPayInstData(piData);
      plugin.setPaymentData(paymentData);
      plugin.setTargetLocale(locale);
      plugin.setRetry(retry);
      plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
      if (additionInformation != null && additionInformation.size() > 0)
      {
        plugin.setAdditionalInformation(additionInformation);
      }
      if (sensitivePaymentInformation != null && sensitivePaymentInformation.size() > 0)
      {
        plugin.setPaymentSentivieData(sensitivePaymentInformation);
      }
      // reverse Credit
      plugin.reverseCredit();
      // reload the credit changed by the plugin
      creditData = omf.getCredit(creditId);
      PPCPayTranData payTran = plugin.getPayTranData();
      Credit creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData,
          paymentContext);
      FinancialTransaction financialTransactionVO = PPCDataConverter
          .buildFinancialTransactionWithCredit(payTran, creditVO, paymentContext);
      int resultStatus = getResultStatusFromTransactionStatus(payTran.getState());
      result = new Result(creditVO, financialTransactionVO, resultStatus, payTran
          .getReasonCode());
      // Only status 2 carries the recoverable flag.
      if (resultStatus == 2)
      {
        result.setRecoverable(plugin.isRecoverable());
        creditVO.getPaymentInstruction()
            .setPaymentInstructionRetriable(plugin.isRecoverable());
      }
      result.setPluginException(plugin.getPluginException());
    }
    finally
    {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    return result;
  }
}
