package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.contract.facade.datatypes.ContractFactory;
import com.ibm.commerce.contract.facade.datatypes.DocumentRoot;
import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.logging.Logger;

/**
 * Implementation for the GetContract Business Object Document (BOD).
 * 
 */
public class GetContractCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetContractCmd {

	private final static String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008"; 

	/**
	 * Class name for logging purposes.
	 */
	private static final String CLASSNAME = GetContractCmdImpl.class.getName();

	/**
	 * Logger for logging purposes.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(GetContractCmdImpl.class);


	/**
	 * GetContract object.
	 */
	private GetContractType iGetContract = null;


	/**
	 * ShowContract object.
	 */
	private ShowContractType iShowContract = null;



	/**
	 * {@inheritDoc}
	 * 
	 * @generated NO
	 * 
	 */
	protected void performExpression()
			throws Exception {
		final String METHODNAME = "performExpression()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// Get the GetContract input
		GetContractType getContractType = getGetContract();

		// Create a SelectionCriteria object for the expression of the
		// getContract
		SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(getContractType.getDataArea().getGet().getExpression());

		// Obtain the selectionCriteria XPathKey
		String xpathkey = selectionCriteria.getXPathKey();

		// Create a command key for this FetchContractCmd and the selectionCriteria XPathKey
		GenericCommandKeyImpl commandKey = new GenericCommandKeyImpl(
				FetchContractCmd.class.getName(), xpathkey);

		// Use a Factory pattern to create and initialize the FetchContractCmd and execute.
		FetchContractCmd fetchCmd = (FetchContractCmd) CommandFactory.getInstance()
				.createCommand(commandKey);
		fetchCmd.setGet(getContractType.getDataArea().getGet());
		fetchCmd.execute();

		// Create the Result ShowContractType element into the DocumentRoot from the FetchContractCmd result
		ShowContractType showContract = getContractFactory().createShowContractType();

		DocumentRoot docRoot = getContractFactory().createDocumentRoot();
		docRoot.setShowContract(showContract);
		showContract.setDataArea(getContractFactory().createShowContractDataAreaType());
		showContract.getDataArea().getContract().addAll( fetchCmd.getContracts() );
		showContract.getDataArea().setShow( fetchCmd.getShow() );

		// Set the ShowContractType object to be returned within the "getResultBusinessObjectDocument" method
		setShowContract(showContract);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, iShowContract);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @generated NO
	 * 
	 */
	protected void validateExpression()
			throws Exception {
		final String METHODNAME = "validateExpression()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object params[] = {iGetContract};
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}


	/**
	 * Set the GetContract input object.
	 * 
	 * @param getContract
	 *            GetContractType input
	 * 
	 * @generated NO
	 */
	@Override
	public void setGetContract(GetContractType getContract) {
		this.iGetContract = getContract;
	}

	/**
	 * Retrieve the GetContract input object.
	 * 
	 * @return GetContractType GetContract input
	 * 
	 * @generated NO
	 */
	protected GetContractType getGetContract() {
		return iGetContract;
	}

	/**
	 * Retrieve the ShowContract object to be returned.
	 * 
	 * @return ShowContractType to return
	 * 
	 * @generated NO
	 */
	@Override
	public ShowContractType getShowContract() {
		return iShowContract;
	}

	/**
	 * Set the ShowContract object to be returned.
	 * 
	 * @param aShowContract ShowContract to be returned
	 * 
	 * @generated NO
	 */
	protected void setShowContract(ShowContractType aShowContract) {
		this.iShowContract = aShowContract;
	}


	/**
	 * Get the Result Business Object Document (BOD).
	 * Return the ShowContractType object returned by the execution of "performExpression"
	 * 
	 * @return ShowContractType
	 * 
	 * @generated NO
	 * 
	 */
	@Override
	public BusinessObjectDocumentType getResultBusinessObjectDocument() {
		return getShowContract();
	}

	/**
	 * Set the Get Business Object Document (BOD).
	 * The object passed to this method is expected to be a GetContractType object.
	 * 
	 * @param businessObjectDocument for processing
	 * 
	 * @generated NO
	 */
	@Override
	public void setRequestBusinessObjectDocument(BusinessObjectDocumentType businessObjectDocument) {
		setGetContract((GetContractType) businessObjectDocument);
	}

	/**
	 * Return the ContractFactory instance.
	 * 
	 * @return ContractFactory instance
	 * 
	 * @generated NO
	 */
	protected ContractFactory getContractFactory() {
		return ContractFactory.eINSTANCE;
	}
}
