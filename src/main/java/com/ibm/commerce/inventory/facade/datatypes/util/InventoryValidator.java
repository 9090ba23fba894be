package com.ibm.commerce.inventory.facade.datatypes.util;

import org.eclipse.emf.ecore.EObject;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.util.CommerceFoundationValidator;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.DocumentRoot;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType;
import com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ReceiptUsageEnumerationType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The <b>Validator</b> for the model.
 * @see com.ibm.commerce.inventory.facade.datatypes.InventoryPackage
 */
public class InventoryValidator extends EObjectValidator {

	/**
	 * This shared instance holds no per-call state, so a single instance serves every caller.
	 */
	public static final InventoryValidator INSTANCE = new InventoryValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.inventory.facade.datatypes";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * Union members that are defined in the foundation package get their checks from this
	 * validator. Subclasses, or tests, can swap in another instance by assigning this field.
	 */
	protected CommerceFoundationValidator commerceFoundationValidator = CommerceFoundationValidator.INSTANCE;

	/**
	 * The data type interfaces of this package do not extend EObject; their instances are the EMF
	 * implementations, so each is checked with the default constraints of an EObject.
	 */
	protected boolean validate_EveryDefaultConstraint(Object object, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)object, diagnostics, context);
	}
	
	@Override
	protected EPackage getEPackage() {
		// The base validator uses this package to decide which objects this validator is
		// responsible for.
		return InventoryPackage.eINSTANCE;
	}

	/**
	 * Dispatches on the classifier ID of the inventory package.
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		// Each case number has to equal the classifier ID of the matching type in
		// InventoryPackage. If the package numbering changes and these cases are not renumbered,
		// values are cast to the wrong type and a ClassCastException is thrown. IDs that are not
		// listed are accepted without any checks.
		switch (classifierID) {
			case 0:
				return validateAcknowledgeInventoryRequirementDataAreaType((AcknowledgeInventoryRequirementDataAreaType)value, diagnostics, context);
			case 1:
				return validateAcknowledgeInventoryRequirementType((AcknowledgeInventoryRequirementType)value, diagnostics, context);
			case 2:
				return validateChangeInventoryAvailabilityDataAreaType((ChangeInventoryAvailabilityDataAreaType)value, diagnostics, context);
			case 3:
				return validateChangeInventoryAvailabilityType((ChangeInventoryAvailabilityType)value, diagnostics, context);
			case 4:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 5:
				return validateExpectedInventoryDetailExternalIdentifierType((ExpectedInventoryDetailExternalIdentifierType)value, diagnostics, context);
			case 6:
				return validateExpectedInventoryDetailIdentifierType((ExpectedInventoryDetailIdentifierType)value, diagnostics, context);
			case 7:
				return validateExpectedInventoryDetailType((ExpectedInventoryDetailType)value, diagnostics, context);
			case 8:
				return validateExpectedInventoryRecordType((ExpectedInventoryRecordType)value, diagnostics, context);
			case 9:
				return validateExpectedInventoryType((ExpectedInventoryType)value, diagnostics, context);
			case 10:
				return validateFulfillmentCenterInventoryAvailabilityType((FulfillmentCenterInventoryAvailabilityType)value, diagnostics, context);
			case 11:
				return validateGetInventoryAvailabilityDataAreaType((GetInventoryAvailabilityDataAreaType)value, diagnostics, context);
			case 12:
				return validateGetInventoryAvailabilityType((GetInventoryAvailabilityType)value, diagnostics, context);
			case 13:
				return validateInventoryAdjustmentCodeType((InventoryAdjustmentCodeType)value, diagnostics, context);
			case 14:
				return validateInventoryAdjustmentType((InventoryAdjustmentType)value, diagnostics, context);
			case 15:
				return validateInventoryAvailabilityType((InventoryAvailabilityType)value, diagnostics, context);
			case 16:
				return validateInventoryReceiptType((InventoryReceiptType)value, diagnostics, context);
			case 17:
				return validateProcessInventoryRequirementDataAreaType((ProcessInventoryRequirementDataAreaType)value, diagnostics, context);
			case 18:
				return validateProcessInventoryRequirementType((ProcessInventoryRequirementType)value, diagnostics, context);
			case 19:
				return validateRespondInventoryAvailabilityDataAreaType((RespondInventoryAvailabilityDataAreaType)value, diagnostics, context);
			case 20:
				return validateRespondInventoryAvailabilityType((RespondInventoryAvailabilityType)value, diagnostics, context);
			case 21:
				return validateShowInventoryAvailabilityDataAreaType((ShowInventoryAvailabilityDataAreaType)value, diagnostics, context);
			case 22:
				return validateShowInventoryAvailabilityType((ShowInventoryAvailabilityType)value, diagnostics, context);
			case 23:
				return validateSyncInventoryAvailabilityDataAreaType((SyncInventoryAvailabilityDataAreaType)value, diagnostics, context);
			case 24:
				return validateSyncInventoryAvailabilityType((SyncInventoryAvailabilityType)value, diagnostics, context);
			case 25:
				return validateInventoryStatusEnumerationType((InventoryStatusEnumerationType)value, diagnostics, context);
			case 26:
				return validateReceiptUsageEnumerationType((ReceiptUsageEnumerationType)value, diagnostics, context);
			case 27:
				// Cases 25 and 27 both receive InventoryStatusEnumerationType values. One stands
				// for the plain enumeration and the other for its object-wrapper classifier, and
				// both accept every value.
				return validateInventoryStatusEnumerationTypeObject((InventoryStatusEnumerationType)value, diagnostics, context);
			case 28:
				// Cases 28 and 30 pass the value uncast, because a union type may hold either an
				// enumeration literal or a String.
				return validateInventoryStatusType(value, diagnostics, context);
			case 29:
				return validateReceiptUsageEnumerationTypeObject((ReceiptUsageEnumerationType)value, diagnostics, context);
			case 30:
				return validateReceiptUsageType(value, diagnostics, context);
			default:
				return true;
		}
	}
	
	/**
	 * Validates the AcknowledgeInventoryRequirementDataAreaType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (acknowledgeInventoryRequirementDataAreaType, diagnostics, context)</pre>
	 */
	public boolean validateAcknowledgeInventoryRequirementDataAreaType(AcknowledgeInventoryRequirementDataAreaType acknowledgeInventoryRequirementDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeInventoryRequirementDataAreaType, diagnostics, context);
	}
	
	/**
	 * Validates the AcknowledgeInventoryRequirementType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (acknowledgeInventoryRequirementType, diagnostics, context)</pre>
	 */
	public boolean validateAcknowledgeInventoryRequirementType(AcknowledgeInventoryRequirementType acknowledgeInventoryRequirementType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeInventoryRequirementType, diagnostics, context);
	}
	
	/**
	 * Validates the ChangeInventoryAvailabilityDataAreaType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (changeInventoryAvailabilityDataAreaType, diagnostics, context)</pre>
	 */
	public boolean validateChangeInventoryAvailabilityDataAreaType(ChangeInventoryAvailabilityDataAreaType changeInventoryAvailabilityDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeInventoryAvailabilityDataAreaType, diagnostics, context);
	}
	
	/**
	 * Validates the ChangeInventoryAvailabilityType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (changeInventoryAvailabilityType, diagnostics, context)</pre>
	 */
	public boolean validateChangeInventoryAvailabilityType(ChangeInventoryAvailabilityType changeInventoryAvailabilityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeInventoryAvailabilityType, diagnostics, context);
	}
	
	/**
	 * Validates the DocumentRoot object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (documentRoot, diagnostics, context)</pre>
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}
	
	/**
	 * Validates the ExpectedInventoryDetailExternalIdentifierType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (expectedInventoryDetailExternalIdentifierType, diagnostics, context)</pre>
	 */
	public boolean validateExpectedInventoryDetailExternalIdentifierType(ExpectedInventoryDetailExternalIdentifierType expectedInventoryDetailExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(expectedInventoryDetailExternalIdentifierType, diagnostics, context);
	}
	
	/**
	 * Validates the ExpectedInventoryDetailIdentifierType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (expectedInventoryDetailIdentifierType, diagnostics, context)</pre>
	 */
	public boolean validateExpectedInventoryDetailIdentifierType(ExpectedInventoryDetailIdentifierType expectedInventoryDetailIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(expectedInventoryDetailIdentifierType, diagnostics, context);
	}
	
	/**
	 * Validates the ExpectedInventoryDetailType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (expectedInventoryDetailType, diagnostics, context)</pre>
	 */
	public boolean validateExpectedInventoryDetailType(ExpectedInventoryDetailType expectedInventoryDetailType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(expectedInventoryDetailType, diagnostics, context);
	}
	
	/**
	 * Validates the ExpectedInventoryRecordType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (expectedInventoryRecordType, diagnostics, context)</pre>
	 */
	public boolean validateExpectedInventoryRecordType(ExpectedInventoryRecordType expectedInventoryRecordType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(expectedInventoryRecordType, diagnostics, context);
	}
	
	/**
	 * Validates the ExpectedInventoryType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (expectedInventoryType, diagnostics, context)</pre>
	 */
	public boolean validateExpectedInventoryType(ExpectedInventoryType expectedInventoryType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(expectedInventoryType, diagnostics, context);
	}
	
	/**
	 * Validates the FulfillmentCenterInventoryAvailabilityType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (fulfillmentCenterInventoryAvailabilityType, diagnostics, context)</pre>
	 */
	public boolean validateFulfillmentCenterInventoryAvailabilityType(FulfillmentCenterInventoryAvailabilityType fulfillmentCenterInventoryAvailabilityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(fulfillmentCenterInventoryAvailabilityType, diagnostics, context);
	}
	
	/**
	 * Validates the GetInventoryAvailabilityDataAreaType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (getInventoryAvailabilityDataAreaType, diagnostics, context)</pre>
	 */
	public boolean validateGetInventoryAvailabilityDataAreaType(GetInventoryAvailabilityDataAreaType getInventoryAvailabilityDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getInventoryAvailabilityDataAreaType, diagnostics, context);
	}
	
	/**
	 * Validates the GetInventoryAvailabilityType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (getInventoryAvailabilityType, diagnostics, context)</pre>
	 */
	public boolean validateGetInventoryAvailabilityType(GetInventoryAvailabilityType getInventoryAvailabilityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getInventoryAvailabilityType, diagnostics, context);
	}
	
	/**
	 * Validates the InventoryAdjustmentCodeType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (inventoryAdjustmentCodeType, diagnostics, context)</pre>
	 */
	public boolean validateInventoryAdjustmentCodeType(InventoryAdjustmentCodeType inventoryAdjustmentCodeType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inventoryAdjustmentCodeType, diagnostics, context);
	}
	
	/**
	 * Validates the InventoryAdjustmentType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (inventoryAdjustmentType, diagnostics, context)</pre>
	 */
	public boolean validateInventoryAdjustmentType(InventoryAdjustmentType inventoryAdjustmentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inventoryAdjustmentType, diagnostics, context);
	}
	
	/**
	 * Validates the InventoryAvailabilityType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (inventoryAvailabilityType, diagnostics, context)</pre>
	 */
	public boolean validateInventoryAvailabilityType(InventoryAvailabilityType inventoryAvailabilityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inventoryAvailabilityType, diagnostics, context);
	}
	
	/**
	 * Validates the InventoryReceiptType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (inventoryReceiptType, diagnostics, context)</pre>
	 */
	public boolean validateInventoryReceiptType(InventoryReceiptType inventoryReceiptType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inventoryReceiptType, diagnostics, context);
	}
	
	/**
	 * Validates the ProcessInventoryRequirementDataAreaType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (processInventoryRequirementDataAreaType, diagnostics, context)</pre>
	 */
	public boolean validateProcessInventoryRequirementDataAreaType(ProcessInventoryRequirementDataAreaType processInventoryRequirementDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processInventoryRequirementDataAreaType, diagnostics, context);
	}
	
	/**
	 * Validates the ProcessInventoryRequirementType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (processInventoryRequirementType, diagnostics, context)</pre>
	 */
	public boolean validateProcessInventoryRequirementType(ProcessInventoryRequirementType processInventoryRequirementType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processInventoryRequirementType, diagnostics, context);
	}
	
	/**
	 * Validates the RespondInventoryAvailabilityDataAreaType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (respondInventoryAvailabilityDataAreaType, diagnostics, context)</pre>
	 */
	public boolean validateRespondInventoryAvailabilityDataAreaType(RespondInventoryAvailabilityDataAreaType respondInventoryAvailabilityDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondInventoryAvailabilityDataAreaType, diagnostics, context);
	}
	
	/**
	 * Validates the RespondInventoryAvailabilityType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (respondInventoryAvailabilityType, diagnostics, context)</pre>
	 */
	public boolean validateRespondInventoryAvailabilityType(RespondInventoryAvailabilityType respondInventoryAvailabilityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondInventoryAvailabilityType, diagnostics, context);
	}
	
	/**
	 * Validates the ShowInventoryAvailabilityDataAreaType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (showInventoryAvailabilityDataAreaType, diagnostics, context)</pre>
	 */
	public boolean validateShowInventoryAvailabilityDataAreaType(ShowInventoryAvailabilityDataAreaType showInventoryAvailabilityDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showInventoryAvailabilityDataAreaType, diagnostics, context);
	}
	
	/**
	 * Validates the ShowInventoryAvailabilityType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (showInventoryAvailabilityType, diagnostics, context)</pre>
	 */
	public boolean validateShowInventoryAvailabilityType(ShowInventoryAvailabilityType showInventoryAvailabilityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showInventoryAvailabilityType, diagnostics, context);
	}
	
	/**
	 * Validates the SyncInventoryAvailabilityDataAreaType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (syncInventoryAvailabilityDataAreaType, diagnostics, context)</pre>
	 */
	public boolean validateSyncInventoryAvailabilityDataAreaType(SyncInventoryAvailabilityDataAreaType syncInventoryAvailabilityDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(syncInventoryAvailabilityDataAreaType, diagnostics, context);
	}
	
	/**
	 * Validates the SyncInventoryAvailabilityType object.
	 * <p>
	 * The invariant is: <pre>{@link #validate_EveryDefaultConstraint validate_EveryDefaultConstraint} (syncInventoryAvailabilityType, diagnostics, context)</pre>
	 */
	public boolean validateSyncInventoryAvailabilityType(SyncInventoryAvailabilityType syncInventoryAvailabilityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(syncInventoryAvailabilityType, diagnostics, context);
	}
	
	/**
	 * Validates an InventoryStatusEnumerationType value; every value is accepted.
	 */
	public boolean validateInventoryStatusEnumerationType(InventoryStatusEnumerationType inventoryStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		// By the time this is called, the value is already a typed literal, so there is nothing
		// left to check and it always passes.
		return true;
	}
	
	/**
	 * Validates a ReceiptUsageEnumerationType value; every value is accepted.
	 */
	public boolean validateReceiptUsageEnumerationType(ReceiptUsageEnumerationType receiptUsageEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}
	
	/**
	 * Validates an InventoryStatusEnumerationType_Object value; every value is accepted.
	 */
	public boolean validateInventoryStatusEnumerationTypeObject(InventoryStatusEnumerationType inventoryStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}
	
	/**
	 * Validates the inventoryStatusType value.
	 * <p>
	 * The constraints are: <pre>{@link #validateInventoryStatusType_MemberTypes validateInventoryStatusType_MemberTypes} (inventoryStatusType, diagnostics, context)</pre>
	 */
	public boolean validateInventoryStatusType(Object inventoryStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateInventoryStatusType_MemberTypes(inventoryStatusType, diagnostics, context);
		return result;
	}
	
	/**
	 * Validates the inventoryStatusType value against its member types.
	 * <p>
	 * When no member type accepts the value, the diagnostics collected from the member types are added to the given chain.
	 * 
	 * @param inventoryStatusType The value to validate.
	 * @param diagnostics The chain of diagnostics to which problems will be appended.
	 * @param context The cache of context-specific information.
	 * 
	 * @return true if any member type accepts the value.
	 */
	public boolean validateInventoryStatusType_MemberTypes(Object inventoryStatusType, DiagnosticChain diagnostics, Map context) {
		// Member diagnostics are collected in a scratch chain first, so that a value accepted by
		// one member type leaves no messages from a member type that rejected it. Only when every
		// member type rejects the value are those collected children copied into the caller's
		// chain.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// The enumeration member type is tried first. The isInstance test comes before the
			// cast, so a value of another type skips this branch instead of failing with a
			// ClassCastException.
			if (InventoryPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE.isInstance(inventoryStatusType) && validateInventoryStatusEnumerationType((InventoryStatusEnumerationType)inventoryStatusType, tempDiagnostics, context)) {
				return true;
			}
			// The extension member type is tried second, and a match returns at once. The cast to
			// String assumes that any instance of the foundation enumeration extension type is a
			// String; if that classifier ever accepts another Java type, this cast would throw.
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(inventoryStatusType) && commerceFoundationValidator.validateEnumerationExtensionType((String)inventoryStatusType, tempDiagnostics, context)) {
				return true;
			}
			// Control reaches this point only when neither member type accepted the value. The
			// children are copied one at a time, so the scratch chain itself is never added as a
			// wrapper.
			List children = tempDiagnostics.getChildren();
			for (int index = 0; index < children.size(); index++) {
				diagnostics.add((Diagnostic)children.get(index));
			}
			return false;
		} else {
			// With no chain, the same two checks run in the same order, but messages are neither
			// built nor kept. Passing null lets the member validators skip that work.
			if (InventoryPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE.isInstance(inventoryStatusType) && validateInventoryStatusEnumerationType((InventoryStatusEnumerationType)inventoryStatusType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(inventoryStatusType) && commerceFoundationValidator.validateEnumerationExtensionType((String)inventoryStatusType, null, context)) {
				return true;
			}
		}
		// A value that is an instance of neither member type, including null, is rejected here.
		return false;
	}
	
	/**
	 * Validates a ReceiptUsageEnumerationType_Object value; every value is accepted.
	 */
	public boolean validateReceiptUsageEnumerationTypeObject(ReceiptUsageEnumerationType receiptUsageEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}
	
	/**
	 * Validates the receiptUsageType value.
	 * <p>
	 * The constraints are: <pre>{@link #validateReceiptUsageType_MemberTypes validateReceiptUsageType_MemberTypes} (receiptUsageType, diagnostics, context)</pre>
	 */
	public boolean validateReceiptUsageType(Object receiptUsageType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateReceiptUsageType_MemberTypes(receiptUsageType, diagnostics, context);
		return result;
	}
	
	/**
	 * Validates the receiptUsageType value against its member types.
	 * <p>
	 * When no member type accepts the value, the diagnostics collected from the member types are added to the given chain.
	 * 
	 * @param receiptUsageType The value to validate.
	 * @param diagnostics The chain of diagnostics to which problems will be appended.
	 * @param context The cache of context-specific information.
	 * 
	 * @return true if any member type accepts the value.
	 */
	public boolean validateReceiptUsageType_MemberTypes(Object receiptUsageType, DiagnosticChain diagnostics, Map context) {
		// Same approach as the inventory status union: diagnostics are gathered in a scratch chain
		// and are surfaced only if every member type rejects the value.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// The receipt usage enumeration is checked before the extension string. The isInstance
			// guard keeps the cast from throwing on a value of any other type.
			if (InventoryPackage.Literals.RECEIPT_USAGE_ENUMERATION_TYPE.isInstance(receiptUsageType) && validateReceiptUsageEnumerationType((ReceiptUsageEnumerationType)receiptUsageType, tempDiagnostics, context)) {
				return true;
			}
			// The cast relies on instances of the foundation extension type being Strings.
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(receiptUsageType) && commerceFoundationValidator.validateEnumerationExtensionType((String)receiptUsageType, tempDiagnostics, context)) {
				return true;
			}
			// This is reached only when neither member type accepted the value, and the collected
			// problems are moved to the caller's chain.
			List children = tempDiagnostics.getChildren();
			for (int index = 0; index < children.size(); index++) {
				diagnostics.add((Diagnostic)children.get(index));
			}
			return false;
		} else {
			// This path is taken when the caller passes no diagnostic chain: acceptance is
			// computed without gathering any messages.
			if (InventoryPackage.Literals.RECEIPT_USAGE_ENUMERATION_TYPE.isInstance(receiptUsageType) && validateReceiptUsageEnumerationType((ReceiptUsageEnumerationType)receiptUsageType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(receiptUsageType) && commerceFoundationValidator.validateEnumerationExtensionType((String)receiptUsageType, null, context)) {
				return true;
			}
		}
		// Null, or a value of neither member type, ends up rejected here.
		return false;
	}

} //InventoryValidator
