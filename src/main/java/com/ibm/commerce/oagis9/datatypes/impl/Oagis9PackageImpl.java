/*
 * Builds the Ecore metamodel for the OAGIS 9 data types at run time and registers it under its
 * namespace URI. The factory, the Impl classes and XML loading then find classes and features
 * through it by ID. init runs a fixed sequence: first create empty EClass and feature objects;
 * then link supertypes and set names, types and multiplicities; then attach a resource and add the
 * XML mapping annotations; finally freeze. Each step reads objects made by the step before it. The
 * per-feature getters find features by their position in each class's own feature list, so the
 * order of the create calls fixes what every index means.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model Package: builds the classes and features of the OAGIS 9 data
 * types and registers the package under its namespace URI.
 */
public class Oagis9PackageImpl extends EPackageImpl implements Oagis9Package {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Each EClass field stays null until createPackageContents assigns it; before init has run
	 * that step, the class getters return null and the feature getters throw NullPointerException.
	 */
	private EClass acknowledgeTypeEClass = null;

	private EClass actionCriteriaTypeEClass = null;

	private EClass actionExpressionTypeEClass = null;

	/**
	 * ActionVerbType, ResponseVerbType and VerbType have fields and getters like the others, but
	 * initializePackageContents declares them abstract and the factory has no case for them, so
	 * they only act as supertypes.
	 */
	private EClass actionVerbTypeEClass = null;

	private EClass applicationAreaTypeEClass = null;

	private EClass bODSuccessMessageTypeEClass = null;

	private EClass bODTypeEClass = null;

	private EClass businessObjectDocumentTypeEClass = null;

	private EClass changeStatusTypeEClass = null;

	private EClass changeTypeEClass = null;

	private EClass codeTypeEClass = null;

	private EClass confirmBODDataAreaTypeEClass = null;

	private EClass confirmBODTypeEClass = null;

	private EClass confirmTypeEClass = null;

	private EClass descriptionTypeEClass = null;

	private EClass expressionTypeEClass = null;

	private EClass getTypeEClass = null;

	private EClass identifierTypeEClass = null;

	private EClass processTypeEClass = null;

	private EClass respondTypeEClass = null;

	private EClass responseActionCriteriaTypeEClass = null;

	private EClass responseVerbTypeEClass = null;

	private EClass senderTypeEClass = null;

	private EClass showTypeEClass = null;

	private EClass signatureTypeEClass = null;

	private EClass syncTypeEClass = null;

	private EClass textTypeEClass = null;

	private EClass userAreaTypeEClass = null;

	private EClass verbTypeEClass = null;

	/**
	 * DocumentRoot's only feature is mapped by the annotations to the ConfirmBOD element, which
	 * makes this class the entry point for documents whose top element is ConfirmBOD.
	 */
	private EClass documentRootEClass = null;

	/**
	 * Creates the package; use {@link Oagis9Package#eINSTANCE}.
	 */
	private Oagis9PackageImpl() {
		// Private, so instances come only from init; the superclass receives the namespace URI and
		// the factory, and binding the factory here is what lets getOagis9Factory and the
		// factory's getOagis9Package reach each other.
		super(eNS_URI, Oagis9Factory.eINSTANCE);
	}

	/**
	 * Static guard shared by every caller of init. It is set before the contents are built, so a
	 * nested call to init during construction returns whatever the registry holds for the
	 * namespace at that moment and does not build a second package.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package, and the packages it depends on. Once it is
	 * initialized, the registered instance is returned.
	 * 
	 * @return the package
	 */
	public static Oagis9Package init() {
		// Later calls skip all the work and return the registry entry for the namespace, so every
		// caller sees the same package object.
		if (isInited) return (Oagis9Package) EPackage.Registry.INSTANCE.getEPackage(Oagis9Package.eNS_URI);

		// Reuses an Oagis9PackageImpl already stored in the registry under this URI; any other
		// kind of entry, such as a lazy descriptor, or no entry at all, leads to a new instance.
		Oagis9PackageImpl theOagis9Package = (Oagis9PackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof Oagis9PackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new Oagis9PackageImpl());

		isInited = true;

		// Touching the XML type package's eINSTANCE initializes and registers it.
		// initializePackageContents depends on this when it fetches that package from the registry
		// to get the String, Integer, Boolean and AnySimpleType data types. Without this step the
		// lookup could return null and the first initEAttribute would fail.
		XMLTypePackage.eINSTANCE.eClass();

		// Contents must be created before they are initialized, because initialization reads the
		// EClass fields and feature lists filled in here; freeze runs only after everything is
		// built and annotated.
		theOagis9Package.createPackageContents();
		theOagis9Package.initializePackageContents();
		theOagis9Package.freeze();

		// Storing the built package under the namespace URI replaces any earlier entry, such as a
		// descriptor; this entry is what later init calls return.
		EPackage.Registry.INSTANCE.put(Oagis9Package.eNS_URI, theOagis9Package);
		return theOagis9Package;
	}

	/**
	 * The EClass getters return fields directly. The feature getters below index each class's own
	 * feature list in the order createPackageContents added the features, so index 0 is always the
	 * first create call for that class.
	 */
	public EClass getAcknowledgeType() {
		return acknowledgeTypeEClass;
	}

	public EClass getActionCriteriaType() {
		return actionCriteriaTypeEClass;
	}

	public EReference getActionCriteriaType_ActionExpression() {
		// actionExpression is created first for ActionCriteriaType and changeStatus second, hence
		// get(0) and get(1). If the two create calls were swapped, these getters would return each
		// other's feature, and the cast to EReference would still succeed, so nothing would flag
		// the mix-up.
		return (EReference) actionCriteriaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getActionCriteriaType_ChangeStatus() {
		return (EReference) actionCriteriaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getActionExpressionType() {
		return actionExpressionTypeEClass;
	}

	public EAttribute getActionExpressionType_Value() {
		// ActionExpressionType holds three attributes in creation order: value at 0, actionCode at
		// 1 and expressionLanguage at 2.
		return (EAttribute) actionExpressionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getActionExpressionType_ActionCode() {
		return (EAttribute) actionExpressionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getActionExpressionType_ExpressionLanguage() {
		return (EAttribute) actionExpressionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getActionVerbType() {
		return actionVerbTypeEClass;
	}

	public EReference getActionVerbType_ActionCriteria() {
		// ActionVerbType's actionCriteria is its only local feature; subclasses inherit it, but
		// they do not add it to their own local lists.
		return (EReference) actionVerbTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getApplicationAreaType() {
		return applicationAreaTypeEClass;
	}

	public EReference getApplicationAreaType_Sender() {
		// ApplicationAreaType mixes references with one attribute, so the cast type depends on the
		// index: the creationDateTime attribute at 1 sits between the sender reference at 0 and
		// the signature reference at 2. Inserting a feature before it would make these casts throw
		// ClassCastException.
		return (EReference) applicationAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getApplicationAreaType_CreationDateTime() {
		return (EAttribute) applicationAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getApplicationAreaType_Signature() {
		return (EReference) applicationAreaTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getApplicationAreaType_BODID() {
		return (EReference) applicationAreaTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getApplicationAreaType_UserArea() {
		return (EReference) applicationAreaTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getBODSuccessMessageType() {
		return bODSuccessMessageTypeEClass;
	}

	public EClass getBODType() {
		return bODTypeEClass;
	}

	public EReference getBODType_OriginalApplicationArea() {
		// BODType features in creation order: originalApplicationArea at 0 and bODSuccessMessage
		// at 1.
		return (EReference) bODTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBODType_BODSuccessMessage() {
		return (EReference) bODTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getBusinessObjectDocumentType() {
		return businessObjectDocumentTypeEClass;
	}

	public EReference getBusinessObjectDocumentType_ApplicationArea() {
		// BusinessObjectDocumentType has the applicationArea reference at 0, followed by four
		// string attributes at 1 through 4.
		return (EReference) businessObjectDocumentTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBusinessObjectDocumentType_LanguageCode() {
		return (EAttribute) businessObjectDocumentTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBusinessObjectDocumentType_ReleaseID() {
		return (EAttribute) businessObjectDocumentTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBusinessObjectDocumentType_SystemEnvironmentCode() {
		return (EAttribute) businessObjectDocumentTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBusinessObjectDocumentType_VersionID() {
		return (EAttribute) businessObjectDocumentTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getChangeStatusType() {
		return changeStatusTypeEClass;
	}

	public EReference getChangeStatusType_Code() {
		// ChangeStatusType interleaves references with one attribute: code at 0, description at 1,
		// effectiveDateTime at 2 (an attribute), reasonCode at 3 and reason at 4.
		return (EReference) changeStatusTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getChangeStatusType_Description() {
		return (EReference) changeStatusTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getChangeStatusType_EffectiveDateTime() {
		return (EAttribute) changeStatusTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getChangeStatusType_ReasonCode() {
		return (EReference) changeStatusTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getChangeStatusType_Reason() {
		return (EReference) changeStatusTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * ChangeType has no local features; it gets actionCriteria and originalApplicationArea by
	 * inheriting through ActionVerbType and VerbType.
	 */
	public EClass getChangeType() {
		return changeTypeEClass;
	}

	public EClass getCodeType() {
		return codeTypeEClass;
	}

	public EAttribute getCodeType_Value() {
		return (EAttribute) codeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getConfirmBODDataAreaType() {
		return confirmBODDataAreaTypeEClass;
	}

	public EReference getConfirmBODDataAreaType_Confirm() {
		// ConfirmBODDataAreaType has confirm at 0 and bOD at 1.
		return (EReference) confirmBODDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getConfirmBODDataAreaType_BOD() {
		return (EReference) confirmBODDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getConfirmBODType() {
		return confirmBODTypeEClass;
	}

	public EReference getConfirmBODType_DataArea() {
		return (EReference) confirmBODTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getConfirmType() {
		// ConfirmType has no local features; its content comes from ResponseVerbType and VerbType.
		return confirmTypeEClass;
	}

	public EClass getDescriptionType() {
		return descriptionTypeEClass;
	}

	public EAttribute getDescriptionType_Value() {
		// DescriptionType, CodeType, IdentifierType and TextType each have exactly one feature,
		// the value attribute at index 0.
		return (EAttribute) descriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getExpressionType() {
		return expressionTypeEClass;
	}

	public EAttribute getExpressionType_Value() {
		// ExpressionType has value at 0 and expressionLanguage at 1, the same layout as the first
		// and third features of ActionExpressionType.
		return (EAttribute) expressionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExpressionType_ExpressionLanguage() {
		return (EAttribute) expressionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetType() {
		return getTypeEClass;
	}

	public EReference getGetType_Expression() {
		// GetType has the expression reference at 0, then five attributes at 1 through 5:
		// maxItems, recordSetSaveIndicator, recordSetStartNumber, recordSetReferenceId and
		// uniqueIndicator.
		return (EReference) getTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGetType_MaxItems() {
		return (EAttribute) getTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGetType_RecordSetSaveIndicator() {
		return (EAttribute) getTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getGetType_RecordSetStartNumber() {
		return (EAttribute) getTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGetType_RecordSetReferenceId() {
		return (EAttribute) getTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGetType_UniqueIndicator() {
		return (EAttribute) getTypeEClass.getEStructuralFeatures().get(5);
	}

	public EClass getIdentifierType() {
		return identifierTypeEClass;
	}

	public EAttribute getIdentifierType_Value() {
		// Index 0 is IdentifierType's only feature, the value attribute that IdentifierTypeImpl
		// stores and reaches by the IDENTIFIER_TYPE__VALUE ID.
		return (EAttribute) identifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessType() {
		return processTypeEClass;
	}

	public EClass getRespondType() {
		return respondTypeEClass;
	}

	public EClass getResponseActionCriteriaType() {
		return responseActionCriteriaTypeEClass;
	}

	public EReference getResponseActionCriteriaType_ResponseExpression() {
		// ResponseActionCriteriaType mirrors ActionCriteriaType: a list of expressions at 0 and
		// changeStatus at 1.
		return (EReference) responseActionCriteriaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getResponseActionCriteriaType_ChangeStatus() {
		return (EReference) responseActionCriteriaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getResponseVerbType() {
		return responseVerbTypeEClass;
	}

	public EReference getResponseVerbType_ResponseCriteria() {
		// responseCriteria is ResponseVerbType's only local feature and is inherited by
		// AcknowledgeType, ConfirmType, RespondType and ShowType.
		return (EReference) responseVerbTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSenderType() {
		return senderTypeEClass;
	}

	public EClass getShowType() {
		return showTypeEClass;
	}

	public EAttribute getShowType_RecordSetCompleteIndicator() {
		// ShowType holds five attributes in creation order: recordSetCompleteIndicator,
		// recordSetCount, recordSetReferenceId, recordSetStartNumber and recordSetTotal at 0
		// through 4.
		return (EAttribute) showTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getShowType_RecordSetCount() {
		return (EAttribute) showTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getShowType_RecordSetReferenceId() {
		return (EAttribute) showTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getShowType_RecordSetStartNumber() {
		return (EAttribute) showTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getShowType_RecordSetTotal() {
		return (EAttribute) showTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSignatureType() {
		return signatureTypeEClass;
	}

	public EClass getSyncType() {
		return syncTypeEClass;
	}

	public EClass getTextType() {
		return textTypeEClass;
	}

	public EAttribute getTextType_Value() {
		return (EAttribute) textTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getUserAreaType() {
		return userAreaTypeEClass;
	}

	public EClass getVerbType() {
		return verbTypeEClass;
	}

	public EReference getVerbType_OriginalApplicationArea() {
		// VerbType's originalApplicationArea is inherited by every verb class; BODType declares a
		// separate feature with the same name at its own index 0.
		return (EReference) verbTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EReference getDocumentRoot_ConfirmBOD() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(0);
	}

	public Oagis9Factory getOagis9Factory() {
		// Returns the factory given to the constructor, cast to this package's factory interface.
		return (Oagis9Factory) getEFactoryInstance();
	}

	/**
	 * Instance guards, not static ones: they stop a repeated call on the same package object from
	 * adding a second set of classes and features.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		// The flag is set before building starts, so a call that re-enters during construction
		// returns at once.
		isCreated = true;

		// createEClass gives each new EClass the classifier ID passed in, and the factory's create
		// switch reads that ID back. createEReference and createEAttribute append each feature to
		// its class in call order, and the positional getters rely on that order.
		acknowledgeTypeEClass = createEClass(ACKNOWLEDGE_TYPE);

		actionCriteriaTypeEClass = createEClass(ACTION_CRITERIA_TYPE);
		createEReference(actionCriteriaTypeEClass, ACTION_CRITERIA_TYPE__ACTION_EXPRESSION);
		createEReference(actionCriteriaTypeEClass, ACTION_CRITERIA_TYPE__CHANGE_STATUS);

		actionExpressionTypeEClass = createEClass(ACTION_EXPRESSION_TYPE);
		createEAttribute(actionExpressionTypeEClass, ACTION_EXPRESSION_TYPE__VALUE);
		createEAttribute(actionExpressionTypeEClass, ACTION_EXPRESSION_TYPE__ACTION_CODE);
		createEAttribute(actionExpressionTypeEClass, ACTION_EXPRESSION_TYPE__EXPRESSION_LANGUAGE);

		// ActionVerbType is created in the same sequence as the concrete classes even though
		// initializePackageContents later makes it abstract.
		actionVerbTypeEClass = createEClass(ACTION_VERB_TYPE);
		createEReference(actionVerbTypeEClass, ACTION_VERB_TYPE__ACTION_CRITERIA);

		applicationAreaTypeEClass = createEClass(APPLICATION_AREA_TYPE);
		createEReference(applicationAreaTypeEClass, APPLICATION_AREA_TYPE__SENDER);
		createEAttribute(applicationAreaTypeEClass, APPLICATION_AREA_TYPE__CREATION_DATE_TIME);
		createEReference(applicationAreaTypeEClass, APPLICATION_AREA_TYPE__SIGNATURE);
		createEReference(applicationAreaTypeEClass, APPLICATION_AREA_TYPE__B_ODID);
		createEReference(applicationAreaTypeEClass, APPLICATION_AREA_TYPE__USER_AREA);

		// Classes with no feature-create calls, such as BODSuccessMessageType, carry no structure
		// of their own; the annotations mark most of them as empty content.
		bODSuccessMessageTypeEClass = createEClass(BOD_SUCCESS_MESSAGE_TYPE);

		bODTypeEClass = createEClass(BOD_TYPE);
		createEReference(bODTypeEClass, BOD_TYPE__ORIGINAL_APPLICATION_AREA);
		createEReference(bODTypeEClass, BOD_TYPE__B_OD_SUCCESS_MESSAGE);

		businessObjectDocumentTypeEClass = createEClass(BUSINESS_OBJECT_DOCUMENT_TYPE);
		createEReference(businessObjectDocumentTypeEClass, BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA);
		createEAttribute(businessObjectDocumentTypeEClass, BUSINESS_OBJECT_DOCUMENT_TYPE__LANGUAGE_CODE);
		createEAttribute(businessObjectDocumentTypeEClass, BUSINESS_OBJECT_DOCUMENT_TYPE__RELEASE_ID);
		createEAttribute(businessObjectDocumentTypeEClass, BUSINESS_OBJECT_DOCUMENT_TYPE__SYSTEM_ENVIRONMENT_CODE);
		createEAttribute(businessObjectDocumentTypeEClass, BUSINESS_OBJECT_DOCUMENT_TYPE__VERSION_ID);

		changeStatusTypeEClass = createEClass(CHANGE_STATUS_TYPE);
		createEReference(changeStatusTypeEClass, CHANGE_STATUS_TYPE__CODE);
		createEReference(changeStatusTypeEClass, CHANGE_STATUS_TYPE__DESCRIPTION);
		createEAttribute(changeStatusTypeEClass, CHANGE_STATUS_TYPE__EFFECTIVE_DATE_TIME);
		createEReference(changeStatusTypeEClass, CHANGE_STATUS_TYPE__REASON_CODE);
		createEReference(changeStatusTypeEClass, CHANGE_STATUS_TYPE__REASON);

		changeTypeEClass = createEClass(CHANGE_TYPE);

		codeTypeEClass = createEClass(CODE_TYPE);
		createEAttribute(codeTypeEClass, CODE_TYPE__VALUE);

		confirmBODDataAreaTypeEClass = createEClass(CONFIRM_BOD_DATA_AREA_TYPE);
		createEReference(confirmBODDataAreaTypeEClass, CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM);
		createEReference(confirmBODDataAreaTypeEClass, CONFIRM_BOD_DATA_AREA_TYPE__B_OD);

		confirmBODTypeEClass = createEClass(CONFIRM_BOD_TYPE);
		createEReference(confirmBODTypeEClass, CONFIRM_BOD_TYPE__DATA_AREA);

		confirmTypeEClass = createEClass(CONFIRM_TYPE);

		descriptionTypeEClass = createEClass(DESCRIPTION_TYPE);
		createEAttribute(descriptionTypeEClass, DESCRIPTION_TYPE__VALUE);

		expressionTypeEClass = createEClass(EXPRESSION_TYPE);
		createEAttribute(expressionTypeEClass, EXPRESSION_TYPE__VALUE);
		createEAttribute(expressionTypeEClass, EXPRESSION_TYPE__EXPRESSION_LANGUAGE);

		getTypeEClass = createEClass(GET_TYPE);
		createEReference(getTypeEClass, GET_TYPE__EXPRESSION);
		createEAttribute(getTypeEClass, GET_TYPE__MAX_ITEMS);
		createEAttribute(getTypeEClass, GET_TYPE__RECORD_SET_SAVE_INDICATOR);
		createEAttribute(getTypeEClass, GET_TYPE__RECORD_SET_START_NUMBER);
		createEAttribute(getTypeEClass, GET_TYPE__RECORD_SET_REFERENCE_ID);
		createEAttribute(getTypeEClass, GET_TYPE__UNIQUE_INDICATOR);

		// IdentifierType gets one attribute, IDENTIFIER_TYPE__VALUE, the same ID that
		// IdentifierTypeImpl switches on in eGet, eSet, eUnset and eIsSet.
		identifierTypeEClass = createEClass(IDENTIFIER_TYPE);
		createEAttribute(identifierTypeEClass, IDENTIFIER_TYPE__VALUE);

		processTypeEClass = createEClass(PROCESS_TYPE);

		respondTypeEClass = createEClass(RESPOND_TYPE);

		responseActionCriteriaTypeEClass = createEClass(RESPONSE_ACTION_CRITERIA_TYPE);
		createEReference(responseActionCriteriaTypeEClass, RESPONSE_ACTION_CRITERIA_TYPE__RESPONSE_EXPRESSION);
		createEReference(responseActionCriteriaTypeEClass, RESPONSE_ACTION_CRITERIA_TYPE__CHANGE_STATUS);

		responseVerbTypeEClass = createEClass(RESPONSE_VERB_TYPE);
		createEReference(responseVerbTypeEClass, RESPONSE_VERB_TYPE__RESPONSE_CRITERIA);

		senderTypeEClass = createEClass(SENDER_TYPE);

		showTypeEClass = createEClass(SHOW_TYPE);
		createEAttribute(showTypeEClass, SHOW_TYPE__RECORD_SET_COMPLETE_INDICATOR);
		createEAttribute(showTypeEClass, SHOW_TYPE__RECORD_SET_COUNT);
		createEAttribute(showTypeEClass, SHOW_TYPE__RECORD_SET_REFERENCE_ID);
		createEAttribute(showTypeEClass, SHOW_TYPE__RECORD_SET_START_NUMBER);
		createEAttribute(showTypeEClass, SHOW_TYPE__RECORD_SET_TOTAL);

		signatureTypeEClass = createEClass(SIGNATURE_TYPE);

		syncTypeEClass = createEClass(SYNC_TYPE);

		textTypeEClass = createEClass(TEXT_TYPE);
		createEAttribute(textTypeEClass, TEXT_TYPE__VALUE);

		userAreaTypeEClass = createEClass(USER_AREA_TYPE);

		// VerbType is created after its subclasses; the order of creation does not matter for
		// inheritance, because supertypes are only linked during initialization.
		verbTypeEClass = createEClass(VERB_TYPE);
		createEReference(verbTypeEClass, VERB_TYPE__ORIGINAL_APPLICATION_AREA);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CONFIRM_BOD);
	}

	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Like createPackageContents, this runs only once per instance, and the flag is set before
		// any work so a re-entrant call cannot repeat it.
		if (isInitialized) return;
		isInitialized = true;

		// The name, prefix and URI come from the interface constants; the URI is the same one init
		// registers the package under.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Fetched from the registry instead of through XMLTypePackage.eINSTANCE; init has already
		// touched eINSTANCE, so the registry holds the package by now.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Builds the inheritance tree. VerbType is the parent of ActionVerbType, ResponseVerbType
		// and GetType. ActionVerbType is the parent of ChangeType, ProcessType and SyncType.
		// ResponseVerbType is the parent of AcknowledgeType, ConfirmType, RespondType and
		// ShowType. ConfirmBODType extends BusinessObjectDocumentType.
		acknowledgeTypeEClass.getESuperTypes().add(this.getResponseVerbType());
		actionVerbTypeEClass.getESuperTypes().add(this.getVerbType());
		changeTypeEClass.getESuperTypes().add(this.getActionVerbType());
		confirmBODTypeEClass.getESuperTypes().add(this.getBusinessObjectDocumentType());
		confirmTypeEClass.getESuperTypes().add(this.getResponseVerbType());
		getTypeEClass.getESuperTypes().add(this.getVerbType());
		processTypeEClass.getESuperTypes().add(this.getActionVerbType());
		respondTypeEClass.getESuperTypes().add(this.getResponseVerbType());
		responseVerbTypeEClass.getESuperTypes().add(this.getVerbType());
		showTypeEClass.getESuperTypes().add(this.getResponseVerbType());
		syncTypeEClass.getESuperTypes().add(this.getActionVerbType());

		// initEClass binds each EClass to its Java interface and name and sets the abstract and
		// interface flags; every class here is concrete except ActionVerbType, ResponseVerbType
		// and VerbType.
		initEClass(acknowledgeTypeEClass, AcknowledgeType.class, "AcknowledgeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(actionCriteriaTypeEClass, ActionCriteriaType.class, "ActionCriteriaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Each reference gets its target EClass, its name, a lower bound of 0 and an upper bound
		// of 1 or -1, where -1 means unbounded: actionExpression is a list, while changeStatus
		// holds at most one object. Every reference in this package is a containment that does not
		// resolve proxies, so a child belongs to exactly one parent, and adding it to another
		// parent removes it from the first.
		initEReference(getActionCriteriaType_ActionExpression(), this.getActionExpressionType(), null, "actionExpression", null, 0, -1, ActionCriteriaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getActionCriteriaType_ChangeStatus(), this.getChangeStatusType(), null, "changeStatus", null, 0, 1, ActionCriteriaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(actionExpressionTypeEClass, ActionExpressionType.class, "ActionExpressionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Attribute data types come from the XML type package: value and expressionLanguage are
		// strings, while actionCode is typed as AnySimpleType instead of String.
		initEAttribute(getActionExpressionType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, ActionExpressionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getActionExpressionType_ActionCode(), theXMLTypePackage.getAnySimpleType(), "actionCode", null, 0, 1, ActionExpressionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getActionExpressionType_ExpressionLanguage(), theXMLTypePackage.getString(), "expressionLanguage", null, 0, 1, ActionExpressionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Abstract, so the generic factory path cannot create it, only its subclasses; its
		// actionCriteria list is passed on to ChangeType, ProcessType and SyncType.
		initEClass(actionVerbTypeEClass, ActionVerbType.class, "ActionVerbType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getActionVerbType_ActionCriteria(), this.getActionCriteriaType(), null, "actionCriteria", null, 0, -1, ActionVerbType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(applicationAreaTypeEClass, ApplicationAreaType.class, "ApplicationAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getApplicationAreaType_Sender(), this.getSenderType(), null, "sender", null, 0, 1, ApplicationAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// creationDateTime is typed String, not a date type, so this layer neither parses nor
		// checks dates; its annotation maps it to a child element, not an XML attribute.
		initEAttribute(getApplicationAreaType_CreationDateTime(), theXMLTypePackage.getString(), "creationDateTime", null, 0, 1, ApplicationAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getApplicationAreaType_Signature(), this.getSignatureType(), null, "signature", null, 0, 1, ApplicationAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The bODID reference targets IdentifierType, so the identifier lives in a contained
		// IdentifierTypeImpl object, and the string sits in that object's value.
		initEReference(getApplicationAreaType_BODID(), this.getIdentifierType(), null, "bODID", null, 0, 1, ApplicationAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getApplicationAreaType_UserArea(), this.getUserAreaType(), null, "userArea", null, 0, 1, ApplicationAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(bODSuccessMessageTypeEClass, BODSuccessMessageType.class, "BODSuccessMessageType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(bODTypeEClass, BODType.class, "BODType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getBODType_OriginalApplicationArea(), this.getApplicationAreaType(), null, "originalApplicationArea", null, 0, 1, BODType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBODType_BODSuccessMessage(), this.getBODSuccessMessageType(), null, "bODSuccessMessage", null, 0, 1, BODType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(businessObjectDocumentTypeEClass, BusinessObjectDocumentType.class, "BusinessObjectDocumentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getBusinessObjectDocumentType_ApplicationArea(), this.getApplicationAreaType(), null, "applicationArea", null, 0, 1, BusinessObjectDocumentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBusinessObjectDocumentType_LanguageCode(), theXMLTypePackage.getString(), "languageCode", null, 0, 1, BusinessObjectDocumentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBusinessObjectDocumentType_ReleaseID(), theXMLTypePackage.getString(), "releaseID", null, 0, 1, BusinessObjectDocumentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBusinessObjectDocumentType_SystemEnvironmentCode(), theXMLTypePackage.getString(), "systemEnvironmentCode", null, 0, 1, BusinessObjectDocumentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBusinessObjectDocumentType_VersionID(), theXMLTypePackage.getString(), "versionID", null, 0, 1, BusinessObjectDocumentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(changeStatusTypeEClass, ChangeStatusType.class, "ChangeStatusType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getChangeStatusType_Code(), this.getCodeType(), null, "code", null, 0, 1, ChangeStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getChangeStatusType_Description(), this.getDescriptionType(), null, "description", null, 0, 1, ChangeStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getChangeStatusType_EffectiveDateTime(), theXMLTypePackage.getString(), "effectiveDateTime", null, 0, 1, ChangeStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getChangeStatusType_ReasonCode(), this.getCodeType(), null, "reasonCode", null, 0, 1, ChangeStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// reason is the only many-valued feature of ChangeStatusType; code and reasonCode both
		// target CodeType but each holds at most one object.
		initEReference(getChangeStatusType_Reason(), this.getTextType(), null, "reason", null, 0, -1, ChangeStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(changeTypeEClass, ChangeType.class, "ChangeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(codeTypeEClass, CodeType.class, "CodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getCodeType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, CodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(confirmBODDataAreaTypeEClass, ConfirmBODDataAreaType.class, "ConfirmBODDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getConfirmBODDataAreaType_Confirm(), this.getConfirmType(), null, "confirm", null, 0, 1, ConfirmBODDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// A ConfirmBODDataAreaType holds at most one confirm and any number of bOD entries.
		initEReference(getConfirmBODDataAreaType_BOD(), this.getBODType(), null, "bOD", null, 0, -1, ConfirmBODDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(confirmBODTypeEClass, ConfirmBODType.class, "ConfirmBODType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getConfirmBODType_DataArea(), this.getConfirmBODDataAreaType(), null, "dataArea", null, 0, 1, ConfirmBODType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(confirmTypeEClass, ConfirmType.class, "ConfirmType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(descriptionTypeEClass, DescriptionType.class, "DescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getDescriptionType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, DescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(expressionTypeEClass, ExpressionType.class, "ExpressionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExpressionType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, ExpressionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExpressionType_ExpressionLanguage(), theXMLTypePackage.getString(), "expressionLanguage", null, 0, 1, ExpressionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(getTypeEClass, GetType.class, "GetType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getGetType_Expression(), this.getExpressionType(), null, "expression", null, 0, -1, GetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// maxItems and the record-set numbers use the XML Integer type. The two indicators use the
		// XML Boolean type and are unsettable, so an indicator that was never set can be told
		// apart from one set to false.
		initEAttribute(getGetType_MaxItems(), theXMLTypePackage.getInteger(), "maxItems", null, 0, 1, GetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getGetType_RecordSetSaveIndicator(), theXMLTypePackage.getBoolean(), "recordSetSaveIndicator", null, 0, 1, GetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getGetType_RecordSetStartNumber(), theXMLTypePackage.getInteger(), "recordSetStartNumber", null, 0, 1, GetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getGetType_RecordSetReferenceId(), theXMLTypePackage.getString(), "recordSetReferenceId", null, 0, 1, GetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getGetType_UniqueIndicator(), theXMLTypePackage.getBoolean(), "uniqueIndicator", null, 0, 1, GetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(identifierTypeEClass, IdentifierType.class, "IdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getIdentifierType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, IdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(processTypeEClass, ProcessType.class, "ProcessType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(respondTypeEClass, RespondType.class, "RespondType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(responseActionCriteriaTypeEClass, ResponseActionCriteriaType.class, "ResponseActionCriteriaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getResponseActionCriteriaType_ResponseExpression(), this.getActionExpressionType(), null, "responseExpression", null, 0, -1, ResponseActionCriteriaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getResponseActionCriteriaType_ChangeStatus(), this.getChangeStatusType(), null, "changeStatus", null, 0, 1, ResponseActionCriteriaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Abstract, like ActionVerbType; its responseCriteria list is passed on to the four
		// response verbs.
		initEClass(responseVerbTypeEClass, ResponseVerbType.class, "ResponseVerbType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getResponseVerbType_ResponseCriteria(), this.getResponseActionCriteriaType(), null, "responseCriteria", null, 0, -1, ResponseVerbType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(senderTypeEClass, SenderType.class, "SenderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(showTypeEClass, ShowType.class, "ShowType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// As in GetType, only the boolean indicator is unsettable; the counts and the start number
		// are Integer and the reference ID is a string.
		initEAttribute(getShowType_RecordSetCompleteIndicator(), theXMLTypePackage.getBoolean(), "recordSetCompleteIndicator", null, 0, 1, ShowType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getShowType_RecordSetCount(), theXMLTypePackage.getInteger(), "recordSetCount", null, 0, 1, ShowType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getShowType_RecordSetReferenceId(), theXMLTypePackage.getString(), "recordSetReferenceId", null, 0, 1, ShowType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getShowType_RecordSetStartNumber(), theXMLTypePackage.getInteger(), "recordSetStartNumber", null, 0, 1, ShowType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getShowType_RecordSetTotal(), theXMLTypePackage.getInteger(), "recordSetTotal", null, 0, 1, ShowType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(signatureTypeEClass, SignatureType.class, "SignatureType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(syncTypeEClass, SyncType.class, "SyncType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(textTypeEClass, TextType.class, "TextType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getTextType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, TextType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(userAreaTypeEClass, UserAreaType.class, "UserAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(verbTypeEClass, VerbType.class, "VerbType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Abstract root of all verb classes; every verb inherits its single
		// originalApplicationArea containment.
		initEReference(getVerbType_OriginalApplicationArea(), this.getApplicationAreaType(), null, "originalApplicationArea", null, 0, 1, VerbType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// DocumentRoot's confirmBOD holds at most one ConfirmBODType, the whole content tree of
		// the document.
		initEReference(getDocumentRoot_ConfirmBOD(), this.getConfirmBODType(), null, "confirmBOD", null, 0, 1, DocumentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// createResource places the package in a resource under its namespace URI, so references
		// to its classes from serialized models resolve by that URI. The annotations are added
		// last, once every class and feature they describe exists.
		createResource(eNS_URI);

		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for http:///org/eclipse/emf/ecore/util/ExtendedMetaData: the XML
	 * names and kinds of the classes and features.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The source key under which EMF's ExtendedMetaData looks up XML mapping details. Each
		// string array alternates keys and values, so kind, attribute, name, maxItems sets kind to
		// attribute and name to maxItems.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// Class annotations give the XML type name and the content kind: elementOnly for types
		// with child elements, simple for types whose content is one text value, empty for types
		// with no content, and mixed for the document root.
		addAnnotation(acknowledgeTypeEClass, source, new String[] {"name", "AcknowledgeType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(actionCriteriaTypeEClass, source, new String[] {"name", "ActionCriteriaType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// Element features name their XML element and place it in the package's own target
		// namespace; attribute features, such as those on ActionExpressionType, carry no namespace
		// entry.
		addAnnotation(getActionCriteriaType_ActionExpression(), source, new String[] {"kind", "element", "name", "ActionExpression", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getActionCriteriaType_ChangeStatus(), source, new String[] {"kind", "element", "name", "ChangeStatus", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(actionExpressionTypeEClass, source, new String[] {"name", "ActionExpressionType", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// The value attribute of each simple-content class is annotated with the name :0 and kind
		// simple, which EMF's extended metadata treats as the element's text content rather than a
		// named child or attribute. The same pairing recurs for CodeType, DescriptionType,
		// ExpressionType, IdentifierType and TextType.
		addAnnotation(getActionExpressionType_Value(), source, new String[] {"name", ":0", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getActionExpressionType_ActionCode(), source, new String[] {"kind", "attribute", "name", "actionCode"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getActionExpressionType_ExpressionLanguage(), source, new String[] {"kind", "attribute", "name", "expressionLanguage"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(actionVerbTypeEClass, source, new String[] {"name", "ActionVerbType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getActionVerbType_ActionCriteria(), source, new String[] {"kind", "element", "name", "ActionCriteria", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(applicationAreaTypeEClass, source, new String[] {"name", "ApplicationAreaType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getApplicationAreaType_Sender(), source, new String[] {"kind", "element", "name", "Sender", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		// CreationDateTime is an attribute feature but is annotated with kind element, so its
		// string is read from and written to a child element.
		addAnnotation(getApplicationAreaType_CreationDateTime(), source, new String[] {"kind", "element", "name", "CreationDateTime", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getApplicationAreaType_Signature(), source, new String[] {"kind", "element", "name", "Signature", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getApplicationAreaType_BODID(), source, new String[] {"kind", "element", "name", "BODID", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getApplicationAreaType_UserArea(), source, new String[] {"kind", "element", "name", "UserArea", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		// BODSuccessMessageType, SenderType, SignatureType and UserAreaType are annotated empty
		// and have no features, so reading or writing one handles only the element itself.
		addAnnotation(bODSuccessMessageTypeEClass, source, new String[] {"name", "BODSuccessMessageType", "kind", "empty"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(bODTypeEClass, source, new String[] {"name", "BODType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// BODType and VerbType both map a feature to an element named OriginalApplicationArea, but
		// they are distinct features on unrelated classes.
		addAnnotation(getBODType_OriginalApplicationArea(), source, new String[] {"kind", "element", "name", "OriginalApplicationArea", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getBODType_BODSuccessMessage(), source, new String[] {"kind", "element", "name", "BODSuccessMessage", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(businessObjectDocumentTypeEClass, source, new String[] {"name", "BusinessObjectDocumentType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getBusinessObjectDocumentType_ApplicationArea(), source, new String[] {"kind", "element", "name", "ApplicationArea", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getBusinessObjectDocumentType_LanguageCode(), source, new String[] {"kind", "attribute", "name", "languageCode"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getBusinessObjectDocumentType_ReleaseID(), source, new String[] {"kind", "attribute", "name", "releaseID"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getBusinessObjectDocumentType_SystemEnvironmentCode(), source, new String[] {"kind", "attribute", "name", "systemEnvironmentCode"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getBusinessObjectDocumentType_VersionID(), source, new String[] {"kind", "attribute", "name", "versionID"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(changeStatusTypeEClass, source, new String[] {"name", "ChangeStatusType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getChangeStatusType_Code(), source, new String[] {"kind", "element", "name", "Code", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getChangeStatusType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		// EffectiveDateTime follows the same pattern as CreationDateTime: a string attribute
		// feature written as a child element.
		addAnnotation(getChangeStatusType_EffectiveDateTime(), source, new String[] {"kind", "element", "name", "EffectiveDateTime", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getChangeStatusType_ReasonCode(), source, new String[] {"kind", "element", "name", "ReasonCode", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getChangeStatusType_Reason(), source, new String[] {"kind", "element", "name", "Reason", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(changeTypeEClass, source, new String[] {"name", "ChangeType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(codeTypeEClass, source, new String[] {"name", "CodeType", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getCodeType_Value(), source, new String[] {"name", ":0", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(confirmBODDataAreaTypeEClass, source, new String[] {"name", "ConfirmBODDataAreaType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getConfirmBODDataAreaType_Confirm(), source, new String[] {"kind", "element", "name", "Confirm", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getConfirmBODDataAreaType_BOD(), source, new String[] {"kind", "element", "name", "BOD", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(confirmBODTypeEClass, source, new String[] {"name", "ConfirmBODType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getConfirmBODType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(confirmTypeEClass, source, new String[] {"name", "ConfirmType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(descriptionTypeEClass, source, new String[] {"name", "DescriptionType", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDescriptionType_Value(), source, new String[] {"name", ":0", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// ExpressionType combines simple text content with an expressionLanguage attribute, the
		// same shape as ActionExpressionType minus actionCode.
		addAnnotation(expressionTypeEClass, source, new String[] {"name", "ExpressionType", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getExpressionType_Value(), source, new String[] {"name", ":0", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getExpressionType_ExpressionLanguage(), source, new String[] {"kind", "attribute", "name", "expressionLanguage"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getTypeEClass, source, new String[] {"name", "GetType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGetType_Expression(), source, new String[] {"kind", "element", "name", "Expression", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getGetType_MaxItems(), source, new String[] {"kind", "attribute", "name", "maxItems"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGetType_RecordSetSaveIndicator(), source, new String[] {"kind", "attribute", "name", "recordSetSaveIndicator"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGetType_RecordSetStartNumber(), source, new String[] {"kind", "attribute", "name", "recordSetStartNumber"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGetType_RecordSetReferenceId(), source, new String[] {"kind", "attribute", "name", "recordSetReferenceId"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getGetType_UniqueIndicator(), source, new String[] {"kind", "attribute", "name", "uniqueIndicator"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(identifierTypeEClass, source, new String[] {"name", "IdentifierType", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getIdentifierType_Value(), source, new String[] {"name", ":0", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(processTypeEClass, source, new String[] {"name", "ProcessType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(respondTypeEClass, source, new String[] {"name", "RespondType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(responseActionCriteriaTypeEClass, source, new String[] {"name", "ResponseActionCriteriaType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getResponseActionCriteriaType_ResponseExpression(), source, new String[] {"kind", "element", "name", "ResponseExpression", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(getResponseActionCriteriaType_ChangeStatus(), source, new String[] {"kind", "element", "name", "ChangeStatus", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(responseVerbTypeEClass, source, new String[] {"name", "ResponseVerbType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getResponseVerbType_ResponseCriteria(), source, new String[] {"kind", "element", "name", "ResponseCriteria", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addAnnotation(senderTypeEClass, source, new String[] {"name", "SenderType", "kind", "empty"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(showTypeEClass, source, new String[] {"name", "ShowType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getShowType_RecordSetCompleteIndicator(), source, new String[] {"kind", "attribute", "name", "recordSetCompleteIndicator"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getShowType_RecordSetCount(), source, new String[] {"kind", "attribute", "name", "recordSetCount"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getShowType_RecordSetReferenceId(), source, new String[] {"kind", "attribute", "name", "recordSetReferenceId"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getShowType_RecordSetStartNumber(), source, new String[] {"kind", "attribute", "name", "recordSetStartNumber"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getShowType_RecordSetTotal(), source, new String[] {"kind", "attribute", "name", "recordSetTotal"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(signatureTypeEClass, source, new String[] {"name", "SignatureType", "kind", "empty"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(syncTypeEClass, source, new String[] {"name", "SyncType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(textTypeEClass, source, new String[] {"name", "TextType", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getTextType_Value(), source, new String[] {"name", ":0", "kind", "simple"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(userAreaTypeEClass, source, new String[] {"name", "UserAreaType", "kind", "empty"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(verbTypeEClass, source, new String[] {"name", "VerbType", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getVerbType_OriginalApplicationArea(), source, new String[] {"kind", "element", "name", "OriginalApplicationArea", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		// DocumentRoot is annotated mixed, and its ConfirmBOD feature maps the top-level element
		// in the package's namespace.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDocumentRoot_ConfirmBOD(), source, new String[] {"kind", "element", "name", "ConfirmBOD", "namespace", "##targetNamespace"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	}
}
