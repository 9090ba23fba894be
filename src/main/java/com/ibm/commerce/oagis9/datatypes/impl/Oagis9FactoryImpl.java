/*
 * Creates instances of the concrete OAGIS 9 data types in two ways: through typed create methods,
 * or through EMF's generic create(EClass), which EMF loading and copying call with a metaclass.
 * The static init first looks for the factory registered under the package's namespace and builds
 * a fresh one only when none is found or the lookup throws. Each typed method just constructs the
 * matching Impl class. That works because the Impl constructors are protected and the factory sits
 * in the same package. The generic path dispatches on the classifier IDs assigned when the package
 * creates its classes, so this switch and the package's createEClass calls must use the same
 * constants.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.*;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model Factory.
 */
public class Oagis9FactoryImpl extends EFactoryImpl implements Oagis9Factory {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Creates the default factory implementation, or returns the one registered for the
	 * package.
	 * 
	 * @return the factory
	 */
	public static Oagis9Factory init() {
		// Prefers the registered factory so that every caller shares one instance; a failed lookup
		// is logged and then handled like a missing registration, not propagated.
		try {
			Oagis9Factory theOagis9Factory = (Oagis9Factory) EPackage.Registry.INSTANCE.getEFactory("http://www.openapplications.org/oagis/9"); //$NON-NLS-1$
			if (theOagis9Factory != null) {
				return theOagis9Factory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when no factory is registered or the lookup threw; the new instance is not put
		// into the registry here.
		return new Oagis9FactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public Oagis9FactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Dispatches on the classifier ID, not on the class name. For example, the IdentifierType
		// EClass carries IDENTIFIER_TYPE, so it yields a new IdentifierTypeImpl. The abstract
		// classifiers ActionVerbType, ResponseVerbType and VerbType have no case here and fall to
		// the default branch.
		switch (eClass.getClassifierID()) {
			case Oagis9Package.ACKNOWLEDGE_TYPE: return (EObject) createAcknowledgeType();
			case Oagis9Package.ACTION_CRITERIA_TYPE: return (EObject) createActionCriteriaType();
			case Oagis9Package.ACTION_EXPRESSION_TYPE: return (EObject) createActionExpressionType();
			case Oagis9Package.APPLICATION_AREA_TYPE: return (EObject) createApplicationAreaType();
			case Oagis9Package.BOD_SUCCESS_MESSAGE_TYPE: return (EObject) createBODSuccessMessageType();
			case Oagis9Package.BOD_TYPE: return (EObject) createBODType();
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE: return (EObject) createBusinessObjectDocumentType();
			case Oagis9Package.CHANGE_STATUS_TYPE: return (EObject) createChangeStatusType();
			case Oagis9Package.CHANGE_TYPE: return (EObject) createChangeType();
			case Oagis9Package.CODE_TYPE: return (EObject) createCodeType();
			case Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE: return (EObject) createConfirmBODDataAreaType();
			case Oagis9Package.CONFIRM_BOD_TYPE: return (EObject) createConfirmBODType();
			case Oagis9Package.CONFIRM_TYPE: return (EObject) createConfirmType();
			case Oagis9Package.DESCRIPTION_TYPE: return (EObject) createDescriptionType();
			case Oagis9Package.EXPRESSION_TYPE: return (EObject) createExpressionType();
			case Oagis9Package.GET_TYPE: return (EObject) createGetType();
			case Oagis9Package.IDENTIFIER_TYPE: return (EObject) createIdentifierType();
			case Oagis9Package.PROCESS_TYPE: return (EObject) createProcessType();
			case Oagis9Package.RESPOND_TYPE: return (EObject) createRespondType();
			case Oagis9Package.RESPONSE_ACTION_CRITERIA_TYPE: return (EObject) createResponseActionCriteriaType();
			case Oagis9Package.SENDER_TYPE: return (EObject) createSenderType();
			case Oagis9Package.SHOW_TYPE: return (EObject) createShowType();
			case Oagis9Package.SIGNATURE_TYPE: return (EObject) createSignatureType();
			case Oagis9Package.SYNC_TYPE: return (EObject) createSyncType();
			case Oagis9Package.TEXT_TYPE: return (EObject) createTextType();
			case Oagis9Package.USER_AREA_TYPE: return (EObject) createUserAreaType();
			case Oagis9Package.DOCUMENT_ROOT: return (EObject) createDocumentRoot();
			default:
				// Any classifier without a case, including those abstract ones, raises
				// IllegalArgumentException with the class name in the message.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Each typed create method returns a new object that has no container yet; the caller is
	 * responsible for adding it to a parent or a resource.
	 */
	public AcknowledgeType createAcknowledgeType() {
		AcknowledgeTypeImpl acknowledgeType = new AcknowledgeTypeImpl();
		return acknowledgeType;
	}

	public ActionCriteriaType createActionCriteriaType() {
		ActionCriteriaTypeImpl actionCriteriaType = new ActionCriteriaTypeImpl();
		return actionCriteriaType;
	}

	public ActionExpressionType createActionExpressionType() {
		ActionExpressionTypeImpl actionExpressionType = new ActionExpressionTypeImpl();
		return actionExpressionType;
	}

	public ApplicationAreaType createApplicationAreaType() {
		ApplicationAreaTypeImpl applicationAreaType = new ApplicationAreaTypeImpl();
		return applicationAreaType;
	}

	public BODSuccessMessageType createBODSuccessMessageType() {
		BODSuccessMessageTypeImpl bODSuccessMessageType = new BODSuccessMessageTypeImpl();
		return bODSuccessMessageType;
	}

	/**
	 * Alias that delegates to createBODSuccessMessageType, so both names return the same kind of
	 * object, and each call makes a new one.
	 */
	public BODSuccessMessageType createSuccessMessageType() {
		return createBODSuccessMessageType();
	}

	public BODType createBODType() {
		BODTypeImpl bODType = new BODTypeImpl();
		return bODType;
	}

	public BusinessObjectDocumentType createBusinessObjectDocumentType() {
		BusinessObjectDocumentTypeImpl businessObjectDocumentType = new BusinessObjectDocumentTypeImpl();
		return businessObjectDocumentType;
	}

	public ChangeStatusType createChangeStatusType() {
		ChangeStatusTypeImpl changeStatusType = new ChangeStatusTypeImpl();
		return changeStatusType;
	}

	public ChangeType createChangeType() {
		ChangeTypeImpl changeType = new ChangeTypeImpl();
		return changeType;
	}

	public CodeType createCodeType() {
		CodeTypeImpl codeType = new CodeTypeImpl();
		return codeType;
	}

	public ConfirmBODDataAreaType createConfirmBODDataAreaType() {
		ConfirmBODDataAreaTypeImpl confirmBODDataAreaType = new ConfirmBODDataAreaTypeImpl();
		return confirmBODDataAreaType;
	}

	public ConfirmBODType createConfirmBODType() {
		ConfirmBODTypeImpl confirmBODType = new ConfirmBODTypeImpl();
		return confirmBODType;
	}

	public ConfirmType createConfirmType() {
		ConfirmTypeImpl confirmType = new ConfirmTypeImpl();
		return confirmType;
	}

	public DescriptionType createDescriptionType() {
		DescriptionTypeImpl descriptionType = new DescriptionTypeImpl();
		return descriptionType;
	}

	public ExpressionType createExpressionType() {
		ExpressionTypeImpl expressionType = new ExpressionTypeImpl();
		return expressionType;
	}

	public GetType createGetType() {
		GetTypeImpl getType = new GetTypeImpl();
		return getType;
	}

	public IdentifierType createIdentifierType() {
		IdentifierTypeImpl identifierType = new IdentifierTypeImpl();
		return identifierType;
	}

	public ProcessType createProcessType() {
		ProcessTypeImpl processType = new ProcessTypeImpl();
		return processType;
	}

	public RespondType createRespondType() {
		RespondTypeImpl respondType = new RespondTypeImpl();
		return respondType;
	}

	public ResponseActionCriteriaType createResponseActionCriteriaType() {
		ResponseActionCriteriaTypeImpl responseActionCriteriaType = new ResponseActionCriteriaTypeImpl();
		return responseActionCriteriaType;
	}

	public SenderType createSenderType() {
		SenderTypeImpl senderType = new SenderTypeImpl();
		return senderType;
	}

	public ShowType createShowType() {
		ShowTypeImpl showType = new ShowTypeImpl();
		return showType;
	}

	public SignatureType createSignatureType() {
		SignatureTypeImpl signatureType = new SignatureTypeImpl();
		return signatureType;
	}

	public SyncType createSyncType() {
		SyncTypeImpl syncType = new SyncTypeImpl();
		return syncType;
	}

	public TextType createTextType() {
		TextTypeImpl textType = new TextTypeImpl();
		return textType;
	}

	public UserAreaType createUserAreaType() {
		UserAreaTypeImpl userAreaType = new UserAreaTypeImpl();
		return userAreaType;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public Oagis9Package getOagis9Package() {
		// Casts the EPackage recorded on this factory; EMF sets it when the factory is passed to a
		// package constructor, as Oagis9PackageImpl's constructor does.
		return (Oagis9Package) getEPackage();
	}

	/**
	 * @deprecated
	 */
	public static Oagis9Package getPackage() {
		// Static route marked deprecated that reads the package singleton directly instead of
		// going through a factory instance.
		return Oagis9Package.eINSTANCE;
	}
}
