/*
 * Sends the wallet and wallet item requests of the external wallet component as business object
 * documents and returns the typed reply. Each of the eight operations takes the same steps: it
 * creates a fresh document root from getWalletFactory, attaches the caller's request to it, stamps
 * the request with the BOD version read from that root, and sends it through the inherited
 * sendBusinessObjectDocument with a facade interface and the external component name. It then
 * casts the reply. Wallet operations use the wallet version and WalletFacade, while wallet item
 * operations use the wallet item version and WalletItemFacade.
 */
package com.ibm.commerce.wallet.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.wallet.facade.ExternalWalletFacadeConstants;
import com.ibm.commerce.wallet.facade.WalletFacade;
import com.ibm.commerce.wallet.facade.WalletItemFacade;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.DocumentRoot;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;

import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Base class used to implement the client-side access-points for the
 * <code>WalletFacade</code> and <code>WalletItemFacade</code> functionality
 * of the external wallet component.
 * 
 * The wallet data objects are created through {@link #getWalletFactory()}.
 * 
 * 
 */
public abstract class AbstractExternalWalletFacadeClient extends
		AbstractWalletFacadeClient {
	/**
	 * A constant for the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The fully qualified class name of the class.
	 */
	private static final String CLASSNAME = AbstractExternalWalletFacadeClient.class
			.getName();

	/**
	 * The java.util.logging.Logger instance for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractExternalWalletFacadeClient.class);

	/**
	 * Default constructor.
	 */
	public AbstractExternalWalletFacadeClient() {
		// This class sets up no state of its own, so construction is left wholly to the
		// superclass.
		super();
	}

	/**
	 * Use this constructor to supply the business context and the
	 * CallbackHandler used by this facade.
	 * 
	 * @param aBusinessContextForFacade
	 *            BusinessContext data
	 * @param aCallbackHandler
	 *            jaas CallbackHandler
	 */
	public AbstractExternalWalletFacadeClient(final BusinessContextType aBusinessContextForFacade,
			final CallbackHandler aCallbackHandler) {
		// Both arguments pass unchanged to the superclass constructor, and this class keeps no
		// copy of either.
		super(aBusinessContextForFacade, aCallbackHandler);
	}

	/**
	 * get handle to wallet data EMF factory.
	 * 
	 * @return <code>WalletFactory</code>
	 */
	@Override
	protected WalletFactory getWalletFactory() {
		// Every request method below builds its document root from the shared EMF singleton
		// returned here. Because this method is protected and not final, a subclass can override
		// it to supply another factory.
		return WalletFactory.eINSTANCE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ShowWalletType getWallet(final GetWalletType aGetWallet) {
		// The label matches the signature so that trace entries tell the operations apart.
		final String METHODNAME = "getWallet(GetWalletType)"; //$NON-NLS-1$
		// The guard skips building trace records when entry and exit tracing is off, and the
		// request itself is logged as the parameter.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetWallet);
		}

		/*
		 * The request is attached to a document root so that it carries the
		 * BOD version of the wallet noun.
		 */
		final DocumentRoot docRoot = getWalletFactory()
				.createDocumentRoot();
		// The caller's own request object is attached and then modified, not a copy. A null
		// aGetWallet reaches setVersionID and throws NullPointerException before anything is sent.
		docRoot.setGetWallet(aGetWallet);
		aGetWallet.setVersionID(docRoot.getWalletBODVersion());

		// The class literal names the facade contract and the external component name selects the
		// target. The cast throws ClassCastException if the reply is not a ShowWalletType.
		final ShowWalletType response = (ShowWalletType) this
				.sendBusinessObjectDocument(WalletFacade.class,
						ExternalWalletFacadeConstants.COMPONENT_NAME,
						aGetWallet);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		// A null reply passes through the cast and is returned as null.
		return response;
	}

	/**
	 * Takes the same steps as getWallet: attach, stamp, send and cast. Only the root setter and
	 * the expected reply type differ.
	 */
	@Override
	public AcknowledgeWalletType processWallet(final ProcessWalletType aProcessWallet) {

		final String METHODNAME = "processWallet(ProcessWalletType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessWallet);
		}

		final DocumentRoot docRoot = getWalletFactory()
				.createDocumentRoot();
		docRoot.setProcessWallet(aProcessWallet);
		// The request is stamped with the wallet noun's version before the send, so it leaves
		// carrying that version.
		aProcessWallet.setVersionID(docRoot.getWalletBODVersion());

		// Any reply other than an AcknowledgeWalletType makes this cast throw ClassCastException.
		final AcknowledgeWalletType response = (AcknowledgeWalletType) this
				.sendBusinessObjectDocument(WalletFacade.class,
						ExternalWalletFacadeConstants.COMPONENT_NAME,
						aProcessWallet);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Takes the same steps as getWallet, expecting a RespondWalletType back.
	 */
	@Override
	public RespondWalletType changeWallet(
			final ChangeWalletType aChangeWallet) {

		final String METHODNAME = "changeWallet(ChangeWalletType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeWallet);
		}

		final DocumentRoot docRoot = getWalletFactory()
				.createDocumentRoot();
		docRoot.setChangeWallet(aChangeWallet);
		// A null aChangeWallet fails here with NullPointerException, so nothing is sent.
		aChangeWallet.setVersionID(docRoot.getWalletBODVersion());

		final RespondWalletType response = (RespondWalletType) this
				.sendBusinessObjectDocument(WalletFacade.class,
						ExternalWalletFacadeConstants.COMPONENT_NAME,
						aChangeWallet);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Takes the same steps as getWallet, but the reply is the general OAGIS ConfirmBODType rather
	 * than a wallet type.
	 */
	@Override
	public ConfirmBODType syncWallet(final SyncWalletType aSyncWallet) {
		final String METHODNAME = "syncWallet(SyncWalletType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aSyncWallet);
		}

		final DocumentRoot docRoot = getWalletFactory()
				.createDocumentRoot();
		docRoot.setSyncWallet(aSyncWallet);
		// Like the other wallet operations, this uses the wallet BOD version and not the wallet
		// item one.
		aSyncWallet.setVersionID(docRoot.getWalletBODVersion());

		final ConfirmBODType response = (ConfirmBODType) this
				.sendBusinessObjectDocument(WalletFacade.class,
						ExternalWalletFacadeConstants.COMPONENT_NAME,
						aSyncWallet);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ShowWalletItemType getWalletItem(final GetWalletItemType aGetWalletItem) {
		// Mirrors getWallet for wallet items, and all four item operations share this pattern.
		final String METHODNAME = "getWalletItem(GetWalletItemType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetWalletItem);
		}

		/*
		 * The request is attached to a document root so that it carries the
		 * BOD version of the wallet item noun.
		 */
		final DocumentRoot docRoot = getWalletFactory()
				.createDocumentRoot();
		docRoot.setGetWalletItem(aGetWalletItem);
		// Uses the wallet item BOD version. Stamping the wallet version here would label the
		// request with the other noun's version.
		aGetWalletItem.setVersionID(docRoot.getWalletItemBODVersion());

		// WalletItemFacade.class selects the item contract, while the component name stays the
		// same external one the wallet operations use.
		final ShowWalletItemType response = (ShowWalletItemType) this
				.sendBusinessObjectDocument(WalletItemFacade.class,
						ExternalWalletFacadeConstants.COMPONENT_NAME,
						aGetWalletItem);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AcknowledgeWalletItemType processWalletItem(final ProcessWalletItemType aProcessWalletItem) {
		// Takes the same attach, stamp, send and cast steps as getWalletItem, expecting an
		// AcknowledgeWalletItemType back.
		final String METHODNAME = "processWalletItem(ProcessWalletItemType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessWalletItem);
		}

		final DocumentRoot docRoot = getWalletFactory()
				.createDocumentRoot();
		docRoot.setProcessWalletItem(aProcessWalletItem);
		// The caller's request is modified in place, and a null argument throws
		// NullPointerException here.
		aProcessWalletItem.setVersionID(docRoot.getWalletItemBODVersion());

		final AcknowledgeWalletItemType response = (AcknowledgeWalletItemType) this
				.sendBusinessObjectDocument(WalletItemFacade.class,
						ExternalWalletFacadeConstants.COMPONENT_NAME,
						aProcessWalletItem);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RespondWalletItemType changeWalletItem(
			final ChangeWalletItemType aChangeWalletItem) {

		// Takes the same steps as getWalletItem, expecting a RespondWalletItemType back.
		final String METHODNAME = "changeWalletItem(ChangeWalletItemType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeWalletItem);
		}

		final DocumentRoot docRoot = getWalletFactory()
				.createDocumentRoot();
		docRoot.setChangeWalletItem(aChangeWalletItem);
		aChangeWalletItem.setVersionID(docRoot.getWalletItemBODVersion());

		// Any other reply type makes this cast throw ClassCastException.
		final RespondWalletItemType response = (RespondWalletItemType) this
				.sendBusinessObjectDocument(WalletItemFacade.class,
						ExternalWalletFacadeConstants.COMPONENT_NAME,
						aChangeWalletItem);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ConfirmBODType syncWalletItem(final SyncWalletItemType aSyncWalletItem) {
		// Takes the same steps as getWalletItem, with a general ConfirmBODType as the reply.
		final String METHODNAME = "syncWalletItem(SyncWalletItemType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aSyncWalletItem);
		}

		final DocumentRoot docRoot = getWalletFactory()
				.createDocumentRoot();
		docRoot.setSyncWalletItem(aSyncWalletItem);
		// The setter and the version getter must both be the wallet item variants for the request
		// to be stamped with its own noun's version.
		aSyncWalletItem.setVersionID(docRoot.getWalletItemBODVersion());

		final ConfirmBODType response = (ConfirmBODType) this
				.sendBusinessObjectDocument(WalletItemFacade.class,
						ExternalWalletFacadeConstants.COMPONENT_NAME,
						aSyncWalletItem);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		// A null reply is returned as null, after it has been traced when tracing is enabled.
		return response;
	}

}
