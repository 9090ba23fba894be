/*
 * Runs the contract submission checks as a controller command. setRequestProperties reads
 * contractId and returnView, validateParameters requires a contract id, and performExecute calls
 * validateTCOccurrence, turning EJB and naming exceptions into Commerce exceptions.
 * validateTCOccurrence loads the contract by reference number and tests its terms in a fixed
 * order. refuse stops at the first broken rule by recording its status and throwing. The checks
 * only read the contract.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Checks the terms and conditions of a contract (contractId) before it is submitted: it needs a price term
 * (MissingPriceTCInContract) and a shipping charge term (MissingShippingChargeTCInContract), and its return charge
 * and refund payment method terms appear both or neither (ReturnChargeAndRefundMethodDoNotMatch). Extensions check
 * their own terms in validateTCOccurrence after these.
 */
public class ValidateContractCmdImpl extends ControllerCommandImpl implements ValidateContractCmd {

	private static final String CLASSNAME = ValidateContractCmdImpl.class.getName();

	private Long contractId;

	private String returnView;

	public Long getContractId() {
		return contractId;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public void setReturnViewForTools(String returnView) {
		this.returnView = returnView;
	}

	public void setRequestProperties(TypedProperty requestProperties) throws ECException {
		super.setRequestProperties(requestProperties);
		if (requestProperties != null) {
			// The request's contractId always replaces an id set earlier, with null when the
			// request lacks one. returnView, in contrast, keeps an earlier setter value.
			setContractId(requestProperties.getLong("contractId", null));
			if (returnView == null) {
				returnView = requestProperties.getString("returnView", null);
			}
		}
	}

	public void validateParameters() throws ECException {
		// A missing id is reported as contract not found, with the text contractId as the message
		// parameter.
		if (contractId == null) {
			throw new ECApplicationException(ECMessage._ERR_CONTRACT_NOT_FOUND, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms("contractId"));
		}
	}

	public void performExecute() throws ECException {
		ECTrace.entry(31L, CLASSNAME, "performExecute");
		try {
			validateTCOccurrence();
		} catch (CreateException e) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, "performExecute", e);
		} catch (FinderException e) {
			// A finder failure becomes an application error naming the id, while the other three
			// failures become system errors.
			throw new ECApplicationException(ECMessage._ERR_CONTRACT_NOT_FOUND, CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms(contractId));
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, "performExecute", e);
		} catch (RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, "performExecute", e);
		}
		ECTrace.exit(31L, CLASSNAME, "performExecute");
	}

	/**
	 * The rules on the terms and conditions that a contract holds; the first broken one is thrown with its status.
	 */
	public void validateTCOccurrence() throws ECApplicationException, CreateException, RemoteException, FinderException,
			NamingException {
		ECTrace.entry(31L, CLASSNAME, "validateTCOccurrence");
		ContractAccessBean abContract = new ContractAccessBean();
		// The contract is looked up by a reference number taken from the id's decimal text. For
		// example, id 10001 is looked up as reference number "10001".
		abContract.setInitKey_referenceNumber(getContractId().toString());
		// Price terms are matched by TC type, while the shipping and return terms below are
		// matched by TC subtype.
		if (isEmpty(abContract.getTCsByTCType("PriceTC"))) {
			refuse("MissingPriceTCInContract");
		}
		if (isEmpty(abContract.getTCsByTCSubType("ShippingTCShippingCharge"))) {
			refuse("MissingShippingChargeTCInContract");
		}
		// The two emptiness tests are compared by inequality, so the rule fails when exactly one
		// return term is present, such as a return charge term without a refund method term. Both
		// absent or both present pass.
		if (isEmpty(abContract.getTCsByTCSubType("ReturnTCReturnCharge")) != isEmpty(abContract
				.getTCsByTCSubType("ReturnTCRefundPaymentMethod"))) {
			refuse("ReturnChargeAndRefundMethodDoNotMatch");
		}
		ECTrace.exit(31L, CLASSNAME, "validateTCOccurrence");
	}

	private static boolean isEmpty(TermConditionAccessBean[] tcs) {
		// Null and an empty array both count as having no terms.
		return tcs == null || tcs.length == 0;
	}

	private void refuse(String status) throws ECApplicationException {
		// The status goes into the response before the throw, so the response properties passed to
		// the exception carry SubmitErrorStatus.
		getResponseProperties().put("SubmitErrorStatus", status);
		// The message key is _ERR_CONTRACT_ followed by the status, for example
		// _ERR_CONTRACT_MissingPriceTCInContract. The error names the contract id and returns to
		// returnView.
		throw new ECApplicationException(new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_CONTRACT_" + status, "contract"), CLASSNAME,
				"validateTCOccurrence", new Object[] { contractId }, returnView, getResponseProperties());
	}
}
