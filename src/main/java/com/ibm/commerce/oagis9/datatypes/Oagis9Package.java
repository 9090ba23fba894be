/*
 * Publishes the OAGIS 9 meta-model as EMF metadata. It has a singleton package, an int id for each
 * class and each feature, getters that return the EClass, EAttribute and EReference objects, and a
 * nested Literals holder of those same objects. eINSTANCE is set by Oagis9PackageImpl.init(), so
 * the first real use of this interface builds the package, and every Literals field then reads
 * eINSTANCE in turn. Class ids run from 0 to 29. Within each class, feature ids run from 0 upward
 * and the FEATURE_COUNT constant is one past the last. All ids and counts are compile-time int
 * constants, so callers compile them in as numbers and must be recompiled when any of them
 * changes.
 */
package com.ibm.commerce.oagis9.datatypes;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The Package for the OAGIS 9 data types of the business object documents: the document, its
 * application area and the verbs with their criteria and expressions. It contains accessors for
 * the meta objects that represent each class and each feature of each class.
 * 
 * @see com.ibm.commerce.oagis9.datatypes.Oagis9Factory
 */
public interface Oagis9Package extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "datatypes"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.openapplications.org/oagis/9"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "oa"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	Oagis9Package eINSTANCE = com.ibm.commerce.oagis9.datatypes.impl.Oagis9PackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.AcknowledgeTypeImpl <em>AcknowledgeType</em>}' class.
	 */
	int ACKNOWLEDGE_TYPE = 0;

	/**
	 * Feature ids are indexes within one class, not across the package. This 0 is the same number,
	 * under the same name, as VERB_TYPE__ORIGINAL_APPLICATION_AREA and
	 * GET_TYPE__ORIGINAL_APPLICATION_AREA. The interface declares no getter for an AcknowledgeType
	 * original application area; the only getters for that name are
	 * getVerbType_OriginalApplicationArea and getBODType_OriginalApplicationArea.
	 */
	int ACKNOWLEDGE_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	/**
	 * Same index and name as RESPONSE_VERB_TYPE__RESPONSE_CRITERIA. CONFIRM_TYPE, RESPOND_TYPE and
	 * SHOW_TYPE carry the same pair of names at 0 and 1. The only response-criteria getter here is
	 * getResponseVerbType_ResponseCriteria.
	 */
	int ACKNOWLEDGE_TYPE__RESPONSE_CRITERIA = 1;

	/**
	 * One past the highest id, 1 + 1 = 2. Counts are written out rather than computed, so a
	 * feature added to this class would take id 2, and this count would have to be raised to 3 by
	 * hand in the same change.
	 */
	int ACKNOWLEDGE_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ActionCriteriaTypeImpl <em>ActionCriteriaType</em>}' class.
	 */
	int ACTION_CRITERIA_TYPE = 1;

	/**
	 * ActionCriteriaType has getters for both of its features, so both ids start fresh at 0 and
	 * both have their own entries in Literals.
	 */
	int ACTION_CRITERIA_TYPE__ACTION_EXPRESSION = 0;

	/**
	 * Same index 1 and same name as RESPONSE_ACTION_CRITERIA_TYPE__CHANGE_STATUS, but each is a
	 * separate containment reference with its own getter and its own Literals entry. The matching
	 * number does not make them the same meta object.
	 */
	int ACTION_CRITERIA_TYPE__CHANGE_STATUS = 1;

	int ACTION_CRITERIA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ActionExpressionTypeImpl <em>ActionExpressionType</em>}' class.
	 */
	int ACTION_EXPRESSION_TYPE = 2;

	/**
	 * ActionExpressionType has three attributes, while ExpressionType has two. VALUE stays at 0
	 * and ACTION_CODE takes 1, which pushes EXPRESSION_LANGUAGE to 2 here, against 1 in
	 * EXPRESSION_TYPE. An id taken from one of these classes must not be used with the other.
	 */
	int ACTION_EXPRESSION_TYPE__VALUE = 0;

	int ACTION_EXPRESSION_TYPE__ACTION_CODE = 1;

	int ACTION_EXPRESSION_TYPE__EXPRESSION_LANGUAGE = 2;

	/**
	 * Ids 0, 1 and 2 give a count of 3.
	 */
	int ACTION_EXPRESSION_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ActionVerbTypeImpl <em>ActionVerbType</em>}' class.
	 */
	int ACTION_VERB_TYPE = 3;

	/**
	 * Same number as VERB_TYPE__ORIGINAL_APPLICATION_AREA. CHANGE_TYPE, PROCESS_TYPE and SYNC_TYPE
	 * repeat this exact pair of names at ids 0 and 1.
	 */
	int ACTION_VERB_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	/**
	 * The package declares the action-criteria containment reference only for ActionVerbType,
	 * through getActionVerbType_ActionCriteria. The classes that repeat id 1 under this name have
	 * no getter of their own.
	 */
	int ACTION_VERB_TYPE__ACTION_CRITERIA = 1;

	int ACTION_VERB_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ApplicationAreaTypeImpl <em>ApplicationAreaType</em>}' class.
	 */
	int APPLICATION_AREA_TYPE = 4;

	/**
	 * The application area mixes kinds of feature. SENDER, SIGNATURE, B_ODID and USER_AREA are
	 * containment references, while CREATION_DATE_TIME at 1 is an attribute. The ids therefore do
	 * not group by kind, and each one must be matched to the getter with the same feature name.
	 */
	int APPLICATION_AREA_TYPE__SENDER = 0;

	int APPLICATION_AREA_TYPE__CREATION_DATE_TIME = 1;

	int APPLICATION_AREA_TYPE__SIGNATURE = 2;

	/**
	 * The int constant and its Literals entry are spelled B_ODID, while the getter is
	 * getApplicationAreaType_BODID. A search for one spelling misses the other.
	 */
	int APPLICATION_AREA_TYPE__B_ODID = 3;

	int APPLICATION_AREA_TYPE__USER_AREA = 4;

	/**
	 * Five features at ids 0 to 4 give a count of 5.
	 */
	int APPLICATION_AREA_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.BODSuccessMessageTypeImpl <em>BODSuccessMessageType</em>}' class.
	 */
	int BOD_SUCCESS_MESSAGE_TYPE = 5;

	/**
	 * A count of zero means no feature ids exist for this class. SENDER_TYPE, SIGNATURE_TYPE and
	 * USER_AREA_TYPE have zero counts as well, so their getters return classes with nothing listed
	 * in this interface.
	 */
	int BOD_SUCCESS_MESSAGE_TYPE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.BODTypeImpl <em>BODType</em>}' class.
	 */
	int BOD_TYPE = 6;

	/**
	 * Unlike the verb classes that reuse this name, BODType has its own getter,
	 * getBODType_OriginalApplicationArea, and its own Literals entry. Those are separate from
	 * VerbType's, although both use id 0.
	 */
	int BOD_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	/**
	 * A containment reference named after BODSuccessMessageType, a class that has no features of
	 * its own.
	 */
	int BOD_TYPE__B_OD_SUCCESS_MESSAGE = 1;

	int BOD_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl <em>BusinessObjectDocumentType</em>}' class.
	 */
	int BUSINESS_OBJECT_DOCUMENT_TYPE = 7;

	/**
	 * Ids 0 to 4 of this class reappear with the same names at 0 to 4 in CONFIRM_BOD_TYPE, which
	 * then adds DATA_AREA at 5. Both blocks must be edited together, or the two classes will
	 * disagree on a shared index.
	 */
	int BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA = 0;

	/**
	 * LANGUAGE_CODE through VERSION_ID are attributes, each with its own getter. APPLICATION_AREA
	 * at 0 is the only containment reference in this class.
	 */
	int BUSINESS_OBJECT_DOCUMENT_TYPE__LANGUAGE_CODE = 1;

	int BUSINESS_OBJECT_DOCUMENT_TYPE__RELEASE_ID = 2;

	int BUSINESS_OBJECT_DOCUMENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int BUSINESS_OBJECT_DOCUMENT_TYPE__VERSION_ID = 4;

	/**
	 * Five features at ids 0 to 4 give a count of 5. CONFIRM_BOD_TYPE_FEATURE_COUNT is one more,
	 * because of its extra DATA_AREA.
	 */
	int BUSINESS_OBJECT_DOCUMENT_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ChangeStatusTypeImpl <em>ChangeStatusType</em>}' class.
	 */
	int CHANGE_STATUS_TYPE = 8;

	/**
	 * In a change status, CODE, DESCRIPTION, REASON_CODE and REASON are containment references.
	 * EFFECTIVE_DATE_TIME at 2 is the only attribute.
	 */
	int CHANGE_STATUS_TYPE__CODE = 0;

	int CHANGE_STATUS_TYPE__DESCRIPTION = 1;

	int CHANGE_STATUS_TYPE__EFFECTIVE_DATE_TIME = 2;

	int CHANGE_STATUS_TYPE__REASON_CODE = 3;

	int CHANGE_STATUS_TYPE__REASON = 4;

	int CHANGE_STATUS_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ChangeTypeImpl <em>ChangeType</em>}' class.
	 */
	int CHANGE_TYPE = 9;

	int CHANGE_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	int CHANGE_TYPE__ACTION_CRITERIA = 1;

	int CHANGE_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.CodeTypeImpl <em>CodeType</em>}' class.
	 */
	int CODE_TYPE = 10;

	/**
	 * CodeType, DescriptionType, IdentifierType and TextType each hold a single VALUE attribute at
	 * id 0 with a count of 1. Each has its own getter and Literals entry, so the VALUE objects of
	 * different classes are distinct.
	 */
	int CODE_TYPE__VALUE = 0;

	int CODE_TYPE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ConfirmBODDataAreaTypeImpl <em>ConfirmBODDataAreaType</em>}' class.
	 */
	int CONFIRM_BOD_DATA_AREA_TYPE = 11;

	/**
	 * The data area pairs a CONFIRM containment reference at 0 with a B_OD containment reference
	 * at 1.
	 */
	int CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM = 0;

	int CONFIRM_BOD_DATA_AREA_TYPE__B_OD = 1;

	int CONFIRM_BOD_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ConfirmBODTypeImpl <em>ConfirmBODType</em>}' class.
	 */
	int CONFIRM_BOD_TYPE = 12;

	/**
	 * These five names and ids match BUSINESS_OBJECT_DOCUMENT_TYPE exactly. Literals lists none of
	 * them under CONFIRM_BOD_TYPE, only DATA_AREA, so their meta objects are found under the
	 * BusinessObjectDocumentType entries.
	 */
	int CONFIRM_BOD_TYPE__APPLICATION_AREA = 0;

	int CONFIRM_BOD_TYPE__LANGUAGE_CODE = 1;

	int CONFIRM_BOD_TYPE__RELEASE_ID = 2;

	int CONFIRM_BOD_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CONFIRM_BOD_TYPE__VERSION_ID = 4;

	/**
	 * The first id after the five shared ones, so it is 5, and the count is 5 + 1 = 6.
	 */
	int CONFIRM_BOD_TYPE__DATA_AREA = 5;

	int CONFIRM_BOD_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ConfirmTypeImpl <em>ConfirmType</em>}' class.
	 */
	int CONFIRM_TYPE = 13;

	/**
	 * Same names and ids 0 and 1 as RESPONSE_VERB_TYPE. No getter in this interface is specific to
	 * ConfirmType.
	 */
	int CONFIRM_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	int CONFIRM_TYPE__RESPONSE_CRITERIA = 1;

	int CONFIRM_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.DescriptionTypeImpl <em>DescriptionType</em>}' class.
	 */
	int DESCRIPTION_TYPE = 14;

	int DESCRIPTION_TYPE__VALUE = 0;

	int DESCRIPTION_TYPE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ExpressionTypeImpl <em>ExpressionType</em>}' class.
	 */
	int EXPRESSION_TYPE = 15;

	/**
	 * VALUE at 0 and EXPRESSION_LANGUAGE at 1 match ExpressionType's two string attributes.
	 * GetType's EXPRESSION list is documented to hold ExpressionType objects.
	 */
	int EXPRESSION_TYPE__VALUE = 0;

	int EXPRESSION_TYPE__EXPRESSION_LANGUAGE = 1;

	int EXPRESSION_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.GetTypeImpl <em>GetType</em>}' class.
	 */
	int GET_TYPE = 16;

	/**
	 * GetType extends VerbType. VerbType's single feature therefore keeps id 0 here, GetType's own
	 * six features take 1 to 6, and the count is 1 + 6 = 7.
	 */
	int GET_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	/**
	 * A containment reference that is a list: GetType.getExpression returns a List, which may be
	 * empty, rather than a single object.
	 */
	int GET_TYPE__EXPRESSION = 1;

	/**
	 * An attribute of type BigInteger, so the type itself sets no upper bound on the item count.
	 */
	int GET_TYPE__MAX_ITEMS = 2;

	/**
	 * A boolean attribute that GetType can unset and test with isSet, so an absent value is told
	 * apart from false. UNIQUE_INDICATOR at 6 has the same unset and isSet pair.
	 */
	int GET_TYPE__RECORD_SET_SAVE_INDICATOR = 3;

	/**
	 * Same name as SHOW_TYPE__RECORD_SET_START_NUMBER, but at 4 here and at 5 in ShowType.
	 * Features with the same name do not share ids across classes.
	 */
	int GET_TYPE__RECORD_SET_START_NUMBER = 4;

	/**
	 * ShowType puts RECORD_SET_REFERENCE_ID at 4, one below this 5. The two classes order their
	 * record-set attributes differently.
	 */
	int GET_TYPE__RECORD_SET_REFERENCE_ID = 5;

	int GET_TYPE__UNIQUE_INDICATOR = 6;

	/**
	 * Seven ids, 0 to 6.
	 */
	int GET_TYPE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.IdentifierTypeImpl <em>IdentifierType</em>}' class.
	 */
	int IDENTIFIER_TYPE = 17;

	/**
	 * A single string VALUE at 0, matching IdentifierType's getValue and setValue.
	 */
	int IDENTIFIER_TYPE__VALUE = 0;

	int IDENTIFIER_TYPE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ProcessTypeImpl <em>ProcessType</em>}' class.
	 */
	int PROCESS_TYPE = 18;

	/**
	 * Same pair of names at 0 and 1 as ACTION_VERB_TYPE. No getter is specific to ProcessType.
	 */
	int PROCESS_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	int PROCESS_TYPE__ACTION_CRITERIA = 1;

	int PROCESS_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.RespondTypeImpl <em>RespondType</em>}' class.
	 */
	int RESPOND_TYPE = 19;

	/**
	 * Same names and ids as RESPONSE_VERB_TYPE, with no getter of its own.
	 */
	int RESPOND_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	int RESPOND_TYPE__RESPONSE_CRITERIA = 1;

	int RESPOND_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ResponseActionCriteriaTypeImpl <em>ResponseActionCriteriaType</em>}' class.
	 */
	int RESPONSE_ACTION_CRITERIA_TYPE = 20;

	/**
	 * Laid out like ACTION_CRITERIA_TYPE, with the expression at 0 and the change status at 1, but
	 * with its own getters and Literals entries. A reference object from one of these classes
	 * cannot stand in for the other.
	 */
	int RESPONSE_ACTION_CRITERIA_TYPE__RESPONSE_EXPRESSION = 0;

	int RESPONSE_ACTION_CRITERIA_TYPE__CHANGE_STATUS = 1;

	int RESPONSE_ACTION_CRITERIA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ResponseVerbTypeImpl <em>ResponseVerbType</em>}' class.
	 */
	int RESPONSE_VERB_TYPE = 21;

	/**
	 * ACKNOWLEDGE_TYPE, CONFIRM_TYPE, RESPOND_TYPE and SHOW_TYPE use these same names at ids 0 and
	 * 1. Renumbering here would leave those constants out of step unless each one is changed as
	 * well.
	 */
	int RESPONSE_VERB_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	int RESPONSE_VERB_TYPE__RESPONSE_CRITERIA = 1;

	int RESPONSE_VERB_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.SenderTypeImpl <em>SenderType</em>}' class.
	 */
	int SENDER_TYPE = 22;

	/**
	 * No features, so no feature ids.
	 */
	int SENDER_TYPE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.ShowTypeImpl <em>ShowType</em>}' class.
	 */
	int SHOW_TYPE = 23;

	/**
	 * ShowType repeats the response-verb pair at 0 and 1 and adds five record-set attributes at 2
	 * to 6, for a count of 7. Literals lists only those five.
	 */
	int SHOW_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	int SHOW_TYPE__RESPONSE_CRITERIA = 1;

	/**
	 * An attribute read by isRecordSetCompleteIndicator, which returns a boolean.
	 */
	int SHOW_TYPE__RECORD_SET_COMPLETE_INDICATOR = 2;

	/**
	 * RECORD_SET_COUNT here, and RECORD_SET_TOTAL at 6, are separate attributes with separate
	 * getters.
	 */
	int SHOW_TYPE__RECORD_SET_COUNT = 3;

	int SHOW_TYPE__RECORD_SET_REFERENCE_ID = 4;

	int SHOW_TYPE__RECORD_SET_START_NUMBER = 5;

	int SHOW_TYPE__RECORD_SET_TOTAL = 6;

	/**
	 * Two repeated features plus five own features give a count of 7.
	 */
	int SHOW_TYPE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.SignatureTypeImpl <em>SignatureType</em>}' class.
	 */
	int SIGNATURE_TYPE = 24;

	/**
	 * No features, so no feature ids.
	 */
	int SIGNATURE_TYPE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.SyncTypeImpl <em>SyncType</em>}' class.
	 */
	int SYNC_TYPE = 25;

	/**
	 * Same pair of names at 0 and 1 as ACTION_VERB_TYPE, with no getter of its own.
	 */
	int SYNC_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	int SYNC_TYPE__ACTION_CRITERIA = 1;

	int SYNC_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.TextTypeImpl <em>TextType</em>}' class.
	 */
	int TEXT_TYPE = 26;

	/**
	 * A single VALUE attribute at 0, like CODE_TYPE, DESCRIPTION_TYPE and IDENTIFIER_TYPE.
	 */
	int TEXT_TYPE__VALUE = 0;

	int TEXT_TYPE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.UserAreaTypeImpl <em>UserAreaType</em>}' class.
	 */
	int USER_AREA_TYPE = 27;

	/**
	 * No features, so no feature ids.
	 */
	int USER_AREA_TYPE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.VerbTypeImpl <em>VerbType</em>}' class.
	 */
	int VERB_TYPE = 28;

	/**
	 * VerbType's only feature. Every class above that starts with ORIGINAL_APPLICATION_AREA uses
	 * this same 0. Changing it would leave those classes out of step unless each of their
	 * constants is edited too.
	 */
	int VERB_TYPE__ORIGINAL_APPLICATION_AREA = 0;

	/**
	 * One feature, so a count of 1. GetType's own ids start at this number.
	 */
	int VERB_TYPE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.oagis9.datatypes.impl.DocumentRootImpl <em>DocumentRoot</em>}' class.
	 */
	int DOCUMENT_ROOT = 29;

	/**
	 * DocumentRoot has class id 29, placed after VERB_TYPE rather than in the alphabetical order
	 * the other class ids follow. Its one feature is the ConfirmBOD containment reference at 0,
	 * which the factory's createDocumentRoot pairs with.
	 */
	int DOCUMENT_ROOT__CONFIRM_BOD = 0;

	int DOCUMENT_ROOT_FEATURE_COUNT = 1;

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.AcknowledgeType <em>AcknowledgeType</em>}'
	 */
	EClass getAcknowledgeType();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ActionCriteriaType <em>ActionCriteriaType</em>}'
	 */
	EClass getActionCriteriaType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ActionCriteriaType#getActionExpression() <em>ActionExpression</em>}'
	 */
	EReference getActionCriteriaType_ActionExpression();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ActionCriteriaType#getChangeStatus() <em>ChangeStatus</em>}'
	 */
	EReference getActionCriteriaType_ChangeStatus();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ActionExpressionType <em>ActionExpressionType</em>}'
	 */
	EClass getActionExpressionType();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ActionExpressionType#getValue() <em>Value</em>}'
	 */
	EAttribute getActionExpressionType_Value();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ActionExpressionType#getActionCode() <em>ActionCode</em>}'
	 */
	EAttribute getActionExpressionType_ActionCode();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ActionExpressionType#getExpressionLanguage() <em>ExpressionLanguage</em>}'
	 */
	EAttribute getActionExpressionType_ExpressionLanguage();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ActionVerbType <em>ActionVerbType</em>}'
	 */
	EClass getActionVerbType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ActionVerbType#getActionCriteria() <em>ActionCriteria</em>}'
	 */
	EReference getActionVerbType_ActionCriteria();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ApplicationAreaType <em>ApplicationAreaType</em>}'
	 */
	EClass getApplicationAreaType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ApplicationAreaType#getSender() <em>Sender</em>}'
	 */
	EReference getApplicationAreaType_Sender();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ApplicationAreaType#getCreationDateTime() <em>CreationDateTime</em>}'
	 */
	EAttribute getApplicationAreaType_CreationDateTime();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ApplicationAreaType#getSignature() <em>Signature</em>}'
	 */
	EReference getApplicationAreaType_Signature();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ApplicationAreaType#getBODID() <em>BODID</em>}'
	 */
	EReference getApplicationAreaType_BODID();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ApplicationAreaType#getUserArea() <em>UserArea</em>}'
	 */
	EReference getApplicationAreaType_UserArea();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.BODSuccessMessageType <em>BODSuccessMessageType</em>}'
	 */
	EClass getBODSuccessMessageType();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.BODType <em>BODType</em>}'
	 */
	EClass getBODType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.BODType#getOriginalApplicationArea() <em>OriginalApplicationArea</em>}'
	 */
	EReference getBODType_OriginalApplicationArea();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.BODType#getBODSuccessMessage() <em>BODSuccessMessage</em>}'
	 */
	EReference getBODType_BODSuccessMessage();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType <em>BusinessObjectDocumentType</em>}'
	 */
	EClass getBusinessObjectDocumentType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType#getApplicationArea() <em>ApplicationArea</em>}'
	 */
	EReference getBusinessObjectDocumentType_ApplicationArea();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType#getLanguageCode() <em>LanguageCode</em>}'
	 */
	EAttribute getBusinessObjectDocumentType_LanguageCode();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType#getReleaseID() <em>ReleaseID</em>}'
	 */
	EAttribute getBusinessObjectDocumentType_ReleaseID();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType#getSystemEnvironmentCode() <em>SystemEnvironmentCode</em>}'
	 */
	EAttribute getBusinessObjectDocumentType_SystemEnvironmentCode();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType#getVersionID() <em>VersionID</em>}'
	 */
	EAttribute getBusinessObjectDocumentType_VersionID();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ChangeStatusType <em>ChangeStatusType</em>}'
	 */
	EClass getChangeStatusType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ChangeStatusType#getCode() <em>Code</em>}'
	 */
	EReference getChangeStatusType_Code();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ChangeStatusType#getDescription() <em>Description</em>}'
	 */
	EReference getChangeStatusType_Description();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ChangeStatusType#getEffectiveDateTime() <em>EffectiveDateTime</em>}'
	 */
	EAttribute getChangeStatusType_EffectiveDateTime();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ChangeStatusType#getReasonCode() <em>ReasonCode</em>}'
	 */
	EReference getChangeStatusType_ReasonCode();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ChangeStatusType#getReason() <em>Reason</em>}'
	 */
	EReference getChangeStatusType_Reason();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ChangeType <em>ChangeType</em>}'
	 */
	EClass getChangeType();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.CodeType <em>CodeType</em>}'
	 */
	EClass getCodeType();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.CodeType#getValue() <em>Value</em>}'
	 */
	EAttribute getCodeType_Value();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ConfirmBODDataAreaType <em>ConfirmBODDataAreaType</em>}'
	 */
	EClass getConfirmBODDataAreaType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ConfirmBODDataAreaType#getConfirm() <em>Confirm</em>}'
	 */
	EReference getConfirmBODDataAreaType_Confirm();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ConfirmBODDataAreaType#getBOD() <em>BOD</em>}'
	 */
	EReference getConfirmBODDataAreaType_BOD();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ConfirmBODType <em>ConfirmBODType</em>}'
	 */
	EClass getConfirmBODType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ConfirmBODType#getDataArea() <em>DataArea</em>}'
	 */
	EReference getConfirmBODType_DataArea();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ConfirmType <em>ConfirmType</em>}'
	 */
	EClass getConfirmType();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.DescriptionType <em>DescriptionType</em>}'
	 */
	EClass getDescriptionType();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.DescriptionType#getValue() <em>Value</em>}'
	 */
	EAttribute getDescriptionType_Value();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ExpressionType <em>ExpressionType</em>}'
	 */
	EClass getExpressionType();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ExpressionType#getValue() <em>Value</em>}'
	 */
	EAttribute getExpressionType_Value();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ExpressionType#getExpressionLanguage() <em>ExpressionLanguage</em>}'
	 */
	EAttribute getExpressionType_ExpressionLanguage();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.GetType <em>GetType</em>}'
	 */
	EClass getGetType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.GetType#getExpression() <em>Expression</em>}'
	 */
	EReference getGetType_Expression();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.GetType#getMaxItems() <em>MaxItems</em>}'
	 */
	EAttribute getGetType_MaxItems();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.GetType#isRecordSetSaveIndicator() <em>RecordSetSaveIndicator</em>}'
	 */
	EAttribute getGetType_RecordSetSaveIndicator();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.GetType#getRecordSetStartNumber() <em>RecordSetStartNumber</em>}'
	 */
	EAttribute getGetType_RecordSetStartNumber();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.GetType#getRecordSetReferenceId() <em>RecordSetReferenceId</em>}'
	 */
	EAttribute getGetType_RecordSetReferenceId();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.GetType#isUniqueIndicator() <em>UniqueIndicator</em>}'
	 */
	EAttribute getGetType_UniqueIndicator();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.IdentifierType <em>IdentifierType</em>}'
	 */
	EClass getIdentifierType();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.IdentifierType#getValue() <em>Value</em>}'
	 */
	EAttribute getIdentifierType_Value();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ProcessType <em>ProcessType</em>}'
	 */
	EClass getProcessType();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.RespondType <em>RespondType</em>}'
	 */
	EClass getRespondType();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType <em>ResponseActionCriteriaType</em>}'
	 */
	EClass getResponseActionCriteriaType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType#getResponseExpression() <em>ResponseExpression</em>}'
	 */
	EReference getResponseActionCriteriaType_ResponseExpression();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType#getChangeStatus() <em>ChangeStatus</em>}'
	 */
	EReference getResponseActionCriteriaType_ChangeStatus();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ResponseVerbType <em>ResponseVerbType</em>}'
	 */
	EClass getResponseVerbType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.ResponseVerbType#getResponseCriteria() <em>ResponseCriteria</em>}'
	 */
	EReference getResponseVerbType_ResponseCriteria();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.SenderType <em>SenderType</em>}'
	 */
	EClass getSenderType();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.ShowType <em>ShowType</em>}'
	 */
	EClass getShowType();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ShowType#isRecordSetCompleteIndicator() <em>RecordSetCompleteIndicator</em>}'
	 */
	EAttribute getShowType_RecordSetCompleteIndicator();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ShowType#getRecordSetCount() <em>RecordSetCount</em>}'
	 */
	EAttribute getShowType_RecordSetCount();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ShowType#getRecordSetReferenceId() <em>RecordSetReferenceId</em>}'
	 */
	EAttribute getShowType_RecordSetReferenceId();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ShowType#getRecordSetStartNumber() <em>RecordSetStartNumber</em>}'
	 */
	EAttribute getShowType_RecordSetStartNumber();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.ShowType#getRecordSetTotal() <em>RecordSetTotal</em>}'
	 */
	EAttribute getShowType_RecordSetTotal();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.SignatureType <em>SignatureType</em>}'
	 */
	EClass getSignatureType();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.SyncType <em>SyncType</em>}'
	 */
	EClass getSyncType();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.TextType <em>TextType</em>}'
	 */
	EClass getTextType();

	/**
	 * @return the meta object for the attribute '{@link com.ibm.commerce.oagis9.datatypes.TextType#getValue() <em>Value</em>}'
	 */
	EAttribute getTextType_Value();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.UserAreaType <em>UserAreaType</em>}'
	 */
	EClass getUserAreaType();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.VerbType <em>VerbType</em>}'
	 */
	EClass getVerbType();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.VerbType#getOriginalApplicationArea() <em>OriginalApplicationArea</em>}'
	 */
	EReference getVerbType_OriginalApplicationArea();

	/**
	 * @return the meta object for class '{@link com.ibm.commerce.oagis9.datatypes.DocumentRoot <em>DocumentRoot</em>}'
	 */
	EClass getDocumentRoot();

	/**
	 * @return the meta object for the containment reference '{@link com.ibm.commerce.oagis9.datatypes.DocumentRoot#getConfirmBOD() <em>ConfirmBOD</em>}'
	 */
	EReference getDocumentRoot_ConfirmBOD();

	/**
	 * @return the factory that creates the instances of the model
	 */
	Oagis9Factory getOagis9Factory();

	/**
	 * The meta objects of the package: each class and each feature of each class.
	 */
	interface Literals {
		/**
		 * Each field is set by calling the matching getter on eINSTANCE when Literals is first
		 * initialized. The first access to any of them therefore loads the package through
		 * Oagis9PackageImpl.init(). Inside that init, eINSTANCE is still null, so these calls
		 * would throw NullPointerException. The names shadow the outer int ids:
		 * Literals.ACKNOWLEDGE_TYPE is an EClass, while Oagis9Package.ACKNOWLEDGE_TYPE is the int
		 * 0.
		 */
		EClass ACKNOWLEDGE_TYPE = eINSTANCE.getAcknowledgeType();
		EClass ACTION_CRITERIA_TYPE = eINSTANCE.getActionCriteriaType();
		/**
		 * Each feature entry follows its class, and there are entries only for features that have
		 * a getter in this interface. Repeated names such as
		 * ACKNOWLEDGE_TYPE__ORIGINAL_APPLICATION_AREA have an int id but no entry here.
		 */
		EReference ACTION_CRITERIA_TYPE__ACTION_EXPRESSION = eINSTANCE.getActionCriteriaType_ActionExpression();
		EReference ACTION_CRITERIA_TYPE__CHANGE_STATUS = eINSTANCE.getActionCriteriaType_ChangeStatus();
		EClass ACTION_EXPRESSION_TYPE = eINSTANCE.getActionExpressionType();
		EAttribute ACTION_EXPRESSION_TYPE__VALUE = eINSTANCE.getActionExpressionType_Value();
		EAttribute ACTION_EXPRESSION_TYPE__ACTION_CODE = eINSTANCE.getActionExpressionType_ActionCode();
		EAttribute ACTION_EXPRESSION_TYPE__EXPRESSION_LANGUAGE = eINSTANCE.getActionExpressionType_ExpressionLanguage();
		EClass ACTION_VERB_TYPE = eINSTANCE.getActionVerbType();
		/**
		 * The only action-criteria reference object here. CHANGE_TYPE, PROCESS_TYPE and SYNC_TYPE
		 * appear below as classes with no feature entries.
		 */
		EReference ACTION_VERB_TYPE__ACTION_CRITERIA = eINSTANCE.getActionVerbType_ActionCriteria();
		EClass APPLICATION_AREA_TYPE = eINSTANCE.getApplicationAreaType();
		EReference APPLICATION_AREA_TYPE__SENDER = eINSTANCE.getApplicationAreaType_Sender();
		EAttribute APPLICATION_AREA_TYPE__CREATION_DATE_TIME = eINSTANCE.getApplicationAreaType_CreationDateTime();
		EReference APPLICATION_AREA_TYPE__SIGNATURE = eINSTANCE.getApplicationAreaType_Signature();
		/**
		 * Spelled B_ODID to match the int constant, but built from getApplicationAreaType_BODID.
		 */
		EReference APPLICATION_AREA_TYPE__B_ODID = eINSTANCE.getApplicationAreaType_BODID();
		EReference APPLICATION_AREA_TYPE__USER_AREA = eINSTANCE.getApplicationAreaType_UserArea();
		EClass BOD_SUCCESS_MESSAGE_TYPE = eINSTANCE.getBODSuccessMessageType();
		EClass BOD_TYPE = eINSTANCE.getBODType();
		/**
		 * A different EReference from VERB_TYPE__ORIGINAL_APPLICATION_AREA, although both have id
		 * 0 in their own classes.
		 */
		EReference BOD_TYPE__ORIGINAL_APPLICATION_AREA = eINSTANCE.getBODType_OriginalApplicationArea();
		EReference BOD_TYPE__B_OD_SUCCESS_MESSAGE = eINSTANCE.getBODType_BODSuccessMessage();
		EClass BUSINESS_OBJECT_DOCUMENT_TYPE = eINSTANCE.getBusinessObjectDocumentType();
		EReference BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA = eINSTANCE.getBusinessObjectDocumentType_ApplicationArea();
		EAttribute BUSINESS_OBJECT_DOCUMENT_TYPE__LANGUAGE_CODE = eINSTANCE.getBusinessObjectDocumentType_LanguageCode();
		EAttribute BUSINESS_OBJECT_DOCUMENT_TYPE__RELEASE_ID = eINSTANCE.getBusinessObjectDocumentType_ReleaseID();
		EAttribute BUSINESS_OBJECT_DOCUMENT_TYPE__SYSTEM_ENVIRONMENT_CODE = eINSTANCE.getBusinessObjectDocumentType_SystemEnvironmentCode();
		EAttribute BUSINESS_OBJECT_DOCUMENT_TYPE__VERSION_ID = eINSTANCE.getBusinessObjectDocumentType_VersionID();
		EClass CHANGE_STATUS_TYPE = eINSTANCE.getChangeStatusType();
		EReference CHANGE_STATUS_TYPE__CODE = eINSTANCE.getChangeStatusType_Code();
		EReference CHANGE_STATUS_TYPE__DESCRIPTION = eINSTANCE.getChangeStatusType_Description();
		EAttribute CHANGE_STATUS_TYPE__EFFECTIVE_DATE_TIME = eINSTANCE.getChangeStatusType_EffectiveDateTime();
		EReference CHANGE_STATUS_TYPE__REASON_CODE = eINSTANCE.getChangeStatusType_ReasonCode();
		EReference CHANGE_STATUS_TYPE__REASON = eINSTANCE.getChangeStatusType_Reason();
		/**
		 * Listed with no feature entries, although CHANGE_TYPE has int ids 0 and 1.
		 */
		EClass CHANGE_TYPE = eINSTANCE.getChangeType();
		EClass CODE_TYPE = eINSTANCE.getCodeType();
		EAttribute CODE_TYPE__VALUE = eINSTANCE.getCodeType_Value();
		EClass CONFIRM_BOD_DATA_AREA_TYPE = eINSTANCE.getConfirmBODDataAreaType();
		EReference CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM = eINSTANCE.getConfirmBODDataAreaType_Confirm();
		EReference CONFIRM_BOD_DATA_AREA_TYPE__B_OD = eINSTANCE.getConfirmBODDataAreaType_BOD();
		EClass CONFIRM_BOD_TYPE = eINSTANCE.getConfirmBODType();
		/**
		 * Only DATA_AREA is listed for ConfirmBODType. Its five other ids are the
		 * BusinessObjectDocumentType features above.
		 */
		EReference CONFIRM_BOD_TYPE__DATA_AREA = eINSTANCE.getConfirmBODType_DataArea();
		EClass CONFIRM_TYPE = eINSTANCE.getConfirmType();
		EClass DESCRIPTION_TYPE = eINSTANCE.getDescriptionType();
		EAttribute DESCRIPTION_TYPE__VALUE = eINSTANCE.getDescriptionType_Value();
		EClass EXPRESSION_TYPE = eINSTANCE.getExpressionType();
		EAttribute EXPRESSION_TYPE__VALUE = eINSTANCE.getExpressionType_Value();
		EAttribute EXPRESSION_TYPE__EXPRESSION_LANGUAGE = eINSTANCE.getExpressionType_ExpressionLanguage();
		/**
		 * Six entries follow, for ids 1 to 6. GetType's id 0 is covered by
		 * VERB_TYPE__ORIGINAL_APPLICATION_AREA.
		 */
		EClass GET_TYPE = eINSTANCE.getGetType();
		EReference GET_TYPE__EXPRESSION = eINSTANCE.getGetType_Expression();
		EAttribute GET_TYPE__MAX_ITEMS = eINSTANCE.getGetType_MaxItems();
		/**
		 * The attribute that GetType can unset. EMF treats such an attribute as unset until a
		 * value is given, which differs from holding false.
		 */
		EAttribute GET_TYPE__RECORD_SET_SAVE_INDICATOR = eINSTANCE.getGetType_RecordSetSaveIndicator();
		EAttribute GET_TYPE__RECORD_SET_START_NUMBER = eINSTANCE.getGetType_RecordSetStartNumber();
		EAttribute GET_TYPE__RECORD_SET_REFERENCE_ID = eINSTANCE.getGetType_RecordSetReferenceId();
		EAttribute GET_TYPE__UNIQUE_INDICATOR = eINSTANCE.getGetType_UniqueIndicator();
		EClass IDENTIFIER_TYPE = eINSTANCE.getIdentifierType();
		EAttribute IDENTIFIER_TYPE__VALUE = eINSTANCE.getIdentifierType_Value();
		EClass PROCESS_TYPE = eINSTANCE.getProcessType();
		/**
		 * Listed as a class only. The response-criteria reference object for it is
		 * RESPONSE_VERB_TYPE__RESPONSE_CRITERIA.
		 */
		EClass RESPOND_TYPE = eINSTANCE.getRespondType();
		EClass RESPONSE_ACTION_CRITERIA_TYPE = eINSTANCE.getResponseActionCriteriaType();
		EReference RESPONSE_ACTION_CRITERIA_TYPE__RESPONSE_EXPRESSION = eINSTANCE.getResponseActionCriteriaType_ResponseExpression();
		/**
		 * Separate from ACTION_CRITERIA_TYPE__CHANGE_STATUS, although both sit at id 1.
		 */
		EReference RESPONSE_ACTION_CRITERIA_TYPE__CHANGE_STATUS = eINSTANCE.getResponseActionCriteriaType_ChangeStatus();
		EClass RESPONSE_VERB_TYPE = eINSTANCE.getResponseVerbType();
		/**
		 * The single response-criteria reference object, shared by name with the four classes that
		 * repeat ids 0 and 1.
		 */
		EReference RESPONSE_VERB_TYPE__RESPONSE_CRITERIA = eINSTANCE.getResponseVerbType_ResponseCriteria();
		EClass SENDER_TYPE = eINSTANCE.getSenderType();
		/**
		 * Five attribute entries follow, for ids 2 to 6. Ids 0 and 1 have no ShowType entries.
		 */
		EClass SHOW_TYPE = eINSTANCE.getShowType();
		EAttribute SHOW_TYPE__RECORD_SET_COMPLETE_INDICATOR = eINSTANCE.getShowType_RecordSetCompleteIndicator();
		EAttribute SHOW_TYPE__RECORD_SET_COUNT = eINSTANCE.getShowType_RecordSetCount();
		EAttribute SHOW_TYPE__RECORD_SET_REFERENCE_ID = eINSTANCE.getShowType_RecordSetReferenceId();
		EAttribute SHOW_TYPE__RECORD_SET_START_NUMBER = eINSTANCE.getShowType_RecordSetStartNumber();
		EAttribute SHOW_TYPE__RECORD_SET_TOTAL = eINSTANCE.getShowType_RecordSetTotal();
		EClass SIGNATURE_TYPE = eINSTANCE.getSignatureType();
		EClass SYNC_TYPE = eINSTANCE.getSyncType();
		EClass TEXT_TYPE = eINSTANCE.getTextType();
		EAttribute TEXT_TYPE__VALUE = eINSTANCE.getTextType_Value();
		EClass USER_AREA_TYPE = eINSTANCE.getUserAreaType();
		EClass VERB_TYPE = eINSTANCE.getVerbType();
		/**
		 * The reference object behind id 0 in every class that starts with
		 * ORIGINAL_APPLICATION_AREA, except BOD_TYPE, which has its own.
		 */
		EReference VERB_TYPE__ORIGINAL_APPLICATION_AREA = eINSTANCE.getVerbType_OriginalApplicationArea();
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
		/**
		 * The last entry, matching DOCUMENT_ROOT's place as class id 29.
		 */
		EReference DOCUMENT_ROOT__CONFIRM_BOD = eINSTANCE.getDocumentRoot_ConfirmBOD();
	}
}
