/*
 * Gives facade clients two things: static builders for the verbs of the business object documents
 * they send, and sendBusinessObjectDocument, which runs a request document inside this server. A
 * send copies the client's business context into the request's application area, suspends any
 * transaction on the thread, and switches the identity to the token that the callback handler
 * yields. It then hands the document to BusinessObjectDocumentProcessor for the named component.
 * The identity and the transaction are restored in reverse order, whatever the processor does.
 * Subclasses build their requests with the verb builders and getApplicationArea, then call the
 * send.
 */
package com.ibm.commerce.foundation.client.facade.bod;

import com.ibm.commerce.component.contextservice.ActivityGUID;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.foundation.common.datatypes.ApplicationAreaType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.security.auth.callback.IdentityTokenCallback;
import com.ibm.commerce.foundation.identity.IdentityManager;
import com.ibm.commerce.foundation.identity.IdentityManagerFactory;
import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ActionVerbType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.oagis9.datatypes.SyncType;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The base of the facade clients: builds the verbs of the business object documents that the
 * clients send, a Get verb from its selection criteria, Process, Change and Sync verbs from their
 * action expressions.
 */
public abstract class AbstractBusinessObjectDocumentFacadeClient {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/** Where the container publishes the user transaction (its transaction manager). */
	private static final String USER_TRANSACTION = "java:comp/UserTransaction";

	/** The business context sent with every request; null sends none. */
	private BusinessContextType iBusinessContext = null;

	/** The callback handler that authenticates the caller. */
	private CallbackHandler iCallbackHandler = null;

	public AbstractBusinessObjectDocumentFacadeClient() {
	}

	/**
	 * @param aBusinessContext
	 *            the business context to send with every request
	 * @param aCallbackHandler
	 *            the callback handler that authenticates the caller
	 */
	public AbstractBusinessObjectDocumentFacadeClient(BusinessContextType aBusinessContext, CallbackHandler aCallbackHandler) {
		iBusinessContext = aBusinessContext;
		iCallbackHandler = aCallbackHandler;
	}

	/**
	 * @return the factory of the foundation data types (application areas, business contexts,
	 *         identifiers and the other common types of the nouns)
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	/**
	 * Answers the business context sent with every request. A client made without one gets an
	 * empty context here, so that callers can add context data to it.
	 *
	 * @return the business context of this client
	 */
	protected BusinessContextType getBusinessContext() {
		if (iBusinessContext == null) {
			// Once this runs, the field is no longer null, so from then on
			// sendBusinessObjectDocument copies the context into requests, even for a client built
			// without one.
			iBusinessContext = getCommerceFoundationFactory().createBusinessContextType();
		}
		return iBusinessContext;
	}

	/**
	 * @return the callback handler that authenticates the caller, or null
	 */
	protected CallbackHandler getCallbackHandler() {
		return iCallbackHandler;
	}

	/**
	 * @return a new application area for a request, holding a copy of the business context of
	 *         this client
	 */
	protected ApplicationAreaType getApplicationArea() {
		ApplicationAreaType applicationArea = getCommerceFoundationFactory().createApplicationAreaType();
		// A copy, so the application area owns its own context, and later changes to this client's
		// context do not reach an area already built.
		applicationArea.setBusinessContext(EcoreUtil.copy(getBusinessContext()));
		return applicationArea;
	}

	/**
	 * Sends a request business object document to the service of a component and answers the
	 * response document. The document is processed in this server: the business context of this
	 * client goes into the application area of the request, and the component's business object
	 * document processor runs the command that the request's verb and noun name, in the activity of
	 * the identity token that the callback handler of this client gives (else as the caller's own
	 * request runs).
	 *
	 * @param aFacadeInterface
	 *            the facade interface of the component that serves the request
	 * @param astrComponentId
	 *            the component id, for example com.ibm.commerce.content
	 * @param aRequest
	 *            the request business object document
	 * @return the response business object document
	 */
	protected Object sendBusinessObjectDocument(Class aFacadeInterface, String astrComponentId, Object aRequest) {
		BusinessObjectDocumentType request = (BusinessObjectDocumentType) aRequest;
		// With no context set, and none created by getBusinessContext, the request's application
		// area is left exactly as the caller built it.
		if (iBusinessContext != null) {
			ApplicationAreaType applicationArea = null;
			// An application area of any other type is replaced by a new foundation one, so
			// whatever the caller put in it is dropped from the request.
			if (request.getApplicationArea() instanceof ApplicationAreaType) {
				applicationArea = (ApplicationAreaType) request.getApplicationArea();
			} else {
				applicationArea = CommerceFoundationFactory.eINSTANCE.createApplicationAreaType();
				request.setApplicationArea(applicationArea);
			}
			// A copy: the context is contained by the request, and the processor takes data out of it.
			applicationArea.setBusinessContext(EcoreUtil.copy(iBusinessContext));
		}
		// The service runs in a transaction of its own, as a service request does: the transaction
		// of a caller that runs in one (a store request) waits meanwhile and goes on afterwards.
		Transaction callerTransaction = suspendCallerTransaction();
		// The identity is switched only after the transaction is suspended, and the finally block
		// undoes the two in reverse order, so the caller gets back both its identity and its
		// transaction even when the processor throws.
		IdentityManager identityManager = IdentityManagerFactory.getIdentityManager();
		// Saved as it stands, null included, so the finally block can put back exactly what the
		// caller had.
		Object callerIdentity = identityManager.getIdentity();
		ActivityToken identityToken = getIdentityToken();
		// With no token, the processor runs under the caller's identity unchanged.
		if (identityToken != null) {
			identityManager.setIdentity(identityToken);
		}
		try {
			return BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(request, astrComponentId);
		} finally {
			identityManager.setIdentity(callerIdentity);
			resumeCallerTransaction(callerTransaction);
		}
	}

	/**
	 * @return the activity token of the identity that the callback handler gives (its identity id
	 *         and signature), or null when there is no handler or it gives none
	 */
	private ActivityToken getIdentityToken() {
		if (iCallbackHandler == null) {
			return null;
		}
		IdentityTokenCallback callback = new IdentityTokenCallback(null);
		try {
			// The handler receives only the identity token callback, and it must fill in both the
			// id and the signature for a token to be made.
			iCallbackHandler.handle(new Callback[] { callback });
		} catch (UnsupportedCallbackException e) {
			// a handler of in-server calls: the request runs as the caller's own
			return null;
		} catch (IOException e) {
			// An I/O failure is not treated like an unsupported callback: it stops the send with
			// an unchecked exception instead of running as the caller.
			throw new IllegalStateException(e);
		}
		// Both parts are needed; a handler that sets only one gives no token, and the call runs as
		// the caller.
		if (callback.getIdentityId() == null || callback.getSignature() == null) {
			return null;
		}
		// The identity id must be a decimal long: for example, "1002" becomes 1002L, and any other
		// text throws NumberFormatException here.
		return new ActivityToken(new ActivityGUID(Long.valueOf(callback.getIdentityId())), callback.getSignature());
	}

	/**
	 * @return the transaction going on in the thread, now suspended, or null when there is none
	 *         (or the host's transactions cannot be suspended)
	 */
	private static Transaction suspendCallerTransaction() {
		try {
			Object userTransaction = new InitialContext().lookup(USER_TRANSACTION);
			// Only a lookup result that is also a TransactionManager can be suspended; any other
			// object gives null, and nothing is suspended.
			if (userTransaction instanceof TransactionManager) {
				TransactionManager transactionManager = (TransactionManager) userTransaction;
				// Asking for the status first avoids suspending when the thread has no
				// transaction, so null also means there is nothing to resume.
				if (transactionManager.getStatus() != Status.STATUS_NO_TRANSACTION) {
					return transactionManager.suspend();
				}
			}
		} catch (NamingException e) {
			// no transactions in this environment
		} catch (SystemException e) {
			throw new IllegalStateException(e);
		}
		return null;
	}

	private static void resumeCallerTransaction(Transaction callerTransaction) {
		// Null covers both cases, no transaction and no suspension, so the resume is skipped in
		// both.
		if (callerTransaction == null) {
			return;
		}
		// The same JNDI name is looked up again, and a failed lookup, cast or resume surfaces as
		// an IllegalStateException.
		try {
			((TransactionManager) new InitialContext().lookup(USER_TRANSACTION)).resume(callerTransaction);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @param astrExpressionLanguage
	 *            the expression language, for example _wcf:XPath
	 * @param astrExpression
	 *            the expression
	 * @return a Get verb with the one expression
	 */
	public static GetType createGetVerb(String astrExpressionLanguage, String astrExpression) {
		// The expression is built here and passed to the one-expression builder, so both overloads
		// give the same shape of verb.
		ExpressionType expression = Oagis9Factory.eINSTANCE.createExpressionType();
		expression.setExpressionLanguage(astrExpressionLanguage);
		expression.setValue(astrExpression);
		return createGetVerb(expression);
	}

	/**
	 * @param aExpression
	 *            the expression
	 * @return a Get verb with the one expression
	 */
	public static GetType createGetVerb(ExpressionType aExpression) {
		GetType getVerb = Oagis9Factory.eINSTANCE.createGetType();
		// Each call makes a new verb, so its list holds exactly this one expression.
		getVerb.getExpression().add(aExpression);
		return getVerb;
	}

	/**
	 * @param aExpression
	 *            the expression
	 * @param astrRecordSetReferenceId
	 *            the result set of an earlier page, or <code>null</code> for the first
	 * @param aRecordSetStartNumber
	 *            the number of the first record of the page
	 * @param aMaxItems
	 *            the size of the page
	 * @return a Get verb for one page of the result
	 */
	public static GetType createGetVerb(ExpressionType aExpression, String astrRecordSetReferenceId,
			int aRecordSetStartNumber, int aMaxItems) {
		GetType getVerb = createGetVerb(aExpression);
		getVerb.setRecordSetReferenceId(astrRecordSetReferenceId);
		// The ints are stored as BigInteger values; for example, start 21 and max 10 ask for the
		// page of ten records whose first record is number 21.
		getVerb.setRecordSetStartNumber(BigInteger.valueOf(aRecordSetStartNumber));
		getVerb.setMaxItems(BigInteger.valueOf(aMaxItems));
		return getVerb;
	}

	/**
	 * @param astrActionCode
	 *            the action, for example Create or Change
	 * @param astrExpressionLanguage
	 *            the expression language, for example _wcf:XPath
	 * @param astrExpression
	 *            the expression of the part of the noun that the action is for
	 * @return the action expression
	 */
	public static ActionExpressionType createActionExpression(String astrActionCode, String astrExpressionLanguage,
			String astrExpression) {
		ActionExpressionType actionExpression = Oagis9Factory.eINSTANCE.createActionExpressionType();
		// Only the three given values are set. The expression is added to no verb here; the caller
		// does that through one of the verb builders.
		actionExpression.setActionCode(astrActionCode);
		actionExpression.setExpressionLanguage(astrExpressionLanguage);
		actionExpression.setValue(astrExpression);
		return actionExpression;
	}

	/**
	 * @param aActionExpressions
	 *            the action expressions
	 * @return a Process verb with one action criteria that holds the action expressions
	 */
	public static ProcessType createProcessVerb(List aActionExpressions) {
		ProcessType processVerb = Oagis9Factory.eINSTANCE.createProcessType();
		addActionCriteria(processVerb, aActionExpressions);
		return processVerb;
	}

	/**
	 * @param aActionExpressions
	 *            the action expressions
	 * @return a Change verb with one action criteria that holds the action expressions
	 */
	public static ChangeType createChangeVerb(List aActionExpressions) {
		ChangeType changeVerb = Oagis9Factory.eINSTANCE.createChangeType();
		addActionCriteria(changeVerb, aActionExpressions);
		return changeVerb;
	}

	/**
	 * @param aActionExpressions
	 *            the action expressions
	 * @return a Sync verb with one action criteria that holds the action expressions
	 */
	public static SyncType createSyncVerb(List aActionExpressions) {
		SyncType syncVerb = Oagis9Factory.eINSTANCE.createSyncType();
		addActionCriteria(syncVerb, aActionExpressions);
		return syncVerb;
	}

	/**
	 * Each call gives the verb exactly one new action criteria. A null list still adds an empty
	 * criteria, so the verb never lacks one, and the expressions keep the order of the list.
	 */
	private static void addActionCriteria(ActionVerbType aVerb, List aActionExpressions) {
		ActionCriteriaType actionCriteria = Oagis9Factory.eINSTANCE.createActionCriteriaType();
		if (aActionExpressions != null) {
			actionCriteria.getActionExpression().addAll(aActionExpressions);
		}
		aVerb.getActionCriteria().add(actionCriteria);
	}
}
