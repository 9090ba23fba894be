package com.ibm.commerce.oagis9.datatypes;

import org.eclipse.emf.ecore.EFactory;

/**
 * The Factory for the OAGIS 9 data types: a create method for each non-abstract class of the
 * model.
 * 
 * @see com.ibm.commerce.oagis9.datatypes.Oagis9Package
 */
public interface Oagis9Factory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	Oagis9Factory eINSTANCE = com.ibm.commerce.oagis9.datatypes.impl.Oagis9FactoryImpl.init();

	/**
	 * @return a new object of class '<em>AcknowledgeType</em>'
	 */
	AcknowledgeType createAcknowledgeType();

	/**
	 * @return a new object of class '<em>ActionCriteriaType</em>'
	 */
	ActionCriteriaType createActionCriteriaType();

	/**
	 * @return a new object of class '<em>ActionExpressionType</em>'
	 */
	ActionExpressionType createActionExpressionType();

	/**
	 * @return a new object of class '<em>ApplicationAreaType</em>'
	 */
	ApplicationAreaType createApplicationAreaType();

	/**
	 * @return a new object of class '<em>BODSuccessMessageType</em>'
	 */
	BODSuccessMessageType createBODSuccessMessageType();

	/**
	 * @return a new success message of a BOD, an object of class '<em>BODSuccessMessageType</em>'
	 *         as {@link #createBODSuccessMessageType()} makes it
	 */
	BODSuccessMessageType createSuccessMessageType();

	/**
	 * @return a new object of class '<em>BODType</em>'
	 */
	BODType createBODType();

	/**
	 * @return a new object of class '<em>BusinessObjectDocumentType</em>'
	 */
	BusinessObjectDocumentType createBusinessObjectDocumentType();

	/**
	 * @return a new object of class '<em>ChangeStatusType</em>'
	 */
	ChangeStatusType createChangeStatusType();

	/**
	 * @return a new object of class '<em>ChangeType</em>'
	 */
	ChangeType createChangeType();

	/**
	 * @return a new object of class '<em>CodeType</em>'
	 */
	CodeType createCodeType();

	/**
	 * @return a new object of class '<em>ConfirmBODDataAreaType</em>'
	 */
	ConfirmBODDataAreaType createConfirmBODDataAreaType();

	/**
	 * @return a new object of class '<em>ConfirmBODType</em>'
	 */
	ConfirmBODType createConfirmBODType();

	/**
	 * @return a new object of class '<em>ConfirmType</em>'
	 */
	ConfirmType createConfirmType();

	/**
	 * @return a new object of class '<em>DescriptionType</em>'
	 */
	DescriptionType createDescriptionType();

	/**
	 * @return a new object of class '<em>ExpressionType</em>'
	 */
	ExpressionType createExpressionType();

	/**
	 * @return a new object of class '<em>GetType</em>'
	 */
	GetType createGetType();

	/**
	 * @return a new object of class '<em>IdentifierType</em>'
	 */
	IdentifierType createIdentifierType();

	/**
	 * @return a new object of class '<em>ProcessType</em>'
	 */
	ProcessType createProcessType();

	/**
	 * @return a new object of class '<em>RespondType</em>'
	 */
	RespondType createRespondType();

	/**
	 * @return a new object of class '<em>ResponseActionCriteriaType</em>'
	 */
	ResponseActionCriteriaType createResponseActionCriteriaType();

	/**
	 * @return a new object of class '<em>SenderType</em>'
	 */
	SenderType createSenderType();

	/**
	 * @return a new object of class '<em>ShowType</em>'
	 */
	ShowType createShowType();

	/**
	 * @return a new object of class '<em>SignatureType</em>'
	 */
	SignatureType createSignatureType();

	/**
	 * @return a new object of class '<em>SyncType</em>'
	 */
	SyncType createSyncType();

	/**
	 * @return a new object of class '<em>TextType</em>'
	 */
	TextType createTextType();

	/**
	 * @return a new object of class '<em>UserAreaType</em>'
	 */
	UserAreaType createUserAreaType();

	/**
	 * @return a new object of class '<em>DocumentRoot</em>'
	 */
	DocumentRoot createDocumentRoot();

	/**
	 * @return the package supported by this factory
	 */
	Oagis9Package getOagis9Package();
}
