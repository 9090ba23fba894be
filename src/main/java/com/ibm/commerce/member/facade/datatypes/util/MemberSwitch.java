/*
 * Routes any object of the member data model to a type-specific handler method and returns
 * whatever that handler produces. `doSwitch` reads the object's `EClass`. When the class belongs
 * to the shared `MemberPackage`, it branches on the class's numeric classifier ID. Otherwise it
 * climbs to the first supertype until it reaches a class that does belong to the package. Each
 * branch casts the object, calls the matching case method, and moves on to a more general handler
 * whenever the answer is null, ending at `defaultCase`. Every handler here returns null, so a
 * subclass gives the dispatch meaning by overriding the handlers it cares about.
 */
package com.ibm.commerce.member.facade.datatypes.util;

import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonType;
import com.ibm.commerce.member.facade.datatypes.AddressBookType;
import com.ibm.commerce.member.facade.datatypes.AttributeType;
import com.ibm.commerce.member.facade.datatypes.AttributeValueType;
import com.ibm.commerce.member.facade.datatypes.BusinessProfileType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonType;
import com.ibm.commerce.member.facade.datatypes.CheckoutProfileType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.DocumentRoot;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationType;
import com.ibm.commerce.member.facade.datatypes.GetPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetPersonType;
import com.ibm.commerce.member.facade.datatypes.IncomeAmountType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementIdentifierType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionNameValuePairVariableType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.member.facade.datatypes.PersonType;
import com.ibm.commerce.member.facade.datatypes.PersonalProfileType;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonType;
import com.ibm.commerce.member.facade.datatypes.ReceiveEmailPreferenceType;
import com.ibm.commerce.member.facade.datatypes.ReceiveSMSPreferenceType;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonType;
import com.ibm.commerce.member.facade.datatypes.SecurityHintType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonType;
import com.ibm.commerce.member.facade.datatypes.SyncOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.SyncOrganizationType;
import com.ibm.commerce.member.facade.datatypes.SyncPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.SyncPersonType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Meant to be subclassed. A `null` result from any handler means "not handled here", so an
 * override cannot hand back `null` as a real answer: it is replaced by the next fallback in the
 * chain.
 */
public class MemberSwitch {

	/**
	 * Static, so every instance shares one reference. `doSwitch` compares a class's container
	 * against it by identity to decide whether the classifier ID can be trusted for dispatch.
	 */
	protected static MemberPackage modelPackage;

	/**
	 * The package reference is filled in lazily on first construction. Dispatching before any
	 * instance exists would see `null` here, and the identity check would then fail for every
	 * class.
	 */
	public MemberSwitch() {
		// The assignment happens only while the field is still `null`, so later constructions keep
		// whatever reference the first one stored.
		if (modelPackage == null) {
			modelPackage = MemberPackage.eINSTANCE;
		}
	}

	/**
	 * The public entry point. It takes the object's own `EClass` and delegates, so the walk up the
	 * hierarchy starts at the most specific type. Passing `null` fails with a
	 * `NullPointerException` at the `eClass()` call.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Finds the nearest class in the object's hierarchy that is declared directly in the member
	 * package and dispatches on it. The object itself is passed along unchanged, so later casts
	 * target that ancestor's interface, which the object still implements.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes contained in this exact package have IDs that match the numbered branches
		// below. An ID from another package could collide with a branch number and trigger a wrong
		// cast.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is ever followed. For a class with several supertypes,
			// handlers for the second and later ones are never reached by this walk.
			List eSuperTypes = theEClass.getESuperTypes();
			// For example, a class from another package that extends only `PersonType` has one
			// supertype. The recursion moves to `PersonType`'s class, whose container is the
			// member package, so its ID selects the `PersonType` branch. A class with no
			// supertypes at all goes straight to `defaultCase`.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Each branch casts the object to the interface its ID stands for. This relies on the caller
	 * having matched the ID with a class from this package. A mismatched pair would throw
	 * `ClassCastException` at the cast rather than fall through.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		// The numbering runs 0 to 58 without gaps, one branch per classifier. Any other ID,
		// including a negative one, lands on the `default` branch.
		switch (classifierID) {
		// A data-area branch has only two steps: its own handler, then `defaultCase`. No shared
		// parent handler sits between them.
		case 0: {
			AcknowledgeMemberGroupDataAreaType acknowledgeMemberGroupDataAreaType = (AcknowledgeMemberGroupDataAreaType) theEObject;
			Object result = caseAcknowledgeMemberGroupDataAreaType(acknowledgeMemberGroupDataAreaType);
			// A `null` from the specific handler is the signal to fall back. A non-null value is
			// returned at once, and no other handler is called.
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// The document-type branches (acknowledge, change, get, process, respond, show and sync)
		// add a middle step: the shared `caseBusinessObjectDocumentType` handler for the parent
		// type from the OAGIS package.
		case 1: {
			AcknowledgeMemberGroupType acknowledgeMemberGroupType = (AcknowledgeMemberGroupType) theEObject;
			Object result = caseAcknowledgeMemberGroupType(acknowledgeMemberGroupType);
			// Worked trace: with only `caseBusinessObjectDocumentType` overridden, an
			// `AcknowledgeMemberGroupType` object gets `null` from its own handler, then the
			// parent handler's value, and `defaultCase` is skipped.
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgeMemberGroupType);
			// This is reached only when both the specific and the parent handler returned `null`.
			// The result of `defaultCase` is returned as is, even if it is `null` too.
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			AcknowledgeOrganizationDataAreaType acknowledgeOrganizationDataAreaType = (AcknowledgeOrganizationDataAreaType) theEObject;
			Object result = caseAcknowledgeOrganizationDataAreaType(acknowledgeOrganizationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			AcknowledgeOrganizationType acknowledgeOrganizationType = (AcknowledgeOrganizationType) theEObject;
			Object result = caseAcknowledgeOrganizationType(acknowledgeOrganizationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgeOrganizationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			AcknowledgePersonDataAreaType acknowledgePersonDataAreaType = (AcknowledgePersonDataAreaType) theEObject;
			Object result = caseAcknowledgePersonDataAreaType(acknowledgePersonDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			AcknowledgePersonType acknowledgePersonType = (AcknowledgePersonType) theEObject;
			Object result = caseAcknowledgePersonType(acknowledgePersonType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgePersonType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Profile, attribute and address-book types have no parent handler. A subclass that wants
		// one fallback for several of them must put that logic in `defaultCase`.
		case 6: {
			AddressBookType addressBookType = (AddressBookType) theEObject;
			Object result = caseAddressBookType(addressBookType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 7: {
			AttributeType attributeType = (AttributeType) theEObject;
			Object result = caseAttributeType(attributeType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 8: {
			AttributeValueType attributeValueType = (AttributeValueType) theEObject;
			Object result = caseAttributeValueType(attributeValueType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 9: {
			BusinessProfileType businessProfileType = (BusinessProfileType) theEObject;
			Object result = caseBusinessProfileType(businessProfileType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 10: {
			ChangeMemberGroupDataAreaType changeMemberGroupDataAreaType = (ChangeMemberGroupDataAreaType) theEObject;
			Object result = caseChangeMemberGroupDataAreaType(changeMemberGroupDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 11: {
			ChangeMemberGroupType changeMemberGroupType = (ChangeMemberGroupType) theEObject;
			Object result = caseChangeMemberGroupType(changeMemberGroupType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changeMemberGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 12: {
			ChangeOrganizationDataAreaType changeOrganizationDataAreaType = (ChangeOrganizationDataAreaType) theEObject;
			Object result = caseChangeOrganizationDataAreaType(changeOrganizationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 13: {
			ChangeOrganizationType changeOrganizationType = (ChangeOrganizationType) theEObject;
			Object result = caseChangeOrganizationType(changeOrganizationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changeOrganizationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 14: {
			ChangePersonDataAreaType changePersonDataAreaType = (ChangePersonDataAreaType) theEObject;
			Object result = caseChangePersonDataAreaType(changePersonDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 15: {
			ChangePersonType changePersonType = (ChangePersonType) theEObject;
			Object result = caseChangePersonType(changePersonType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changePersonType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 16: {
			CheckoutProfileType checkoutProfileType = (CheckoutProfileType) theEObject;
			Object result = caseCheckoutProfileType(checkoutProfileType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 17: {
			CredentialType credentialType = (CredentialType) theEObject;
			Object result = caseCredentialType(credentialType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// The document root has a branch like any other model class. Overriding its handler is how
		// a subclass reacts to the top-level wrapper object.
		case 18: {
			DocumentRoot documentRoot = (DocumentRoot) theEObject;
			Object result = caseDocumentRoot(documentRoot);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 19: {
			GetMemberGroupDataAreaType getMemberGroupDataAreaType = (GetMemberGroupDataAreaType) theEObject;
			Object result = caseGetMemberGroupDataAreaType(getMemberGroupDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 20: {
			GetMemberGroupType getMemberGroupType = (GetMemberGroupType) theEObject;
			Object result = caseGetMemberGroupType(getMemberGroupType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getMemberGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 21: {
			GetOrganizationDataAreaType getOrganizationDataAreaType = (GetOrganizationDataAreaType) theEObject;
			Object result = caseGetOrganizationDataAreaType(getOrganizationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 22: {
			GetOrganizationType getOrganizationType = (GetOrganizationType) theEObject;
			Object result = caseGetOrganizationType(getOrganizationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getOrganizationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 23: {
			GetPersonDataAreaType getPersonDataAreaType = (GetPersonDataAreaType) theEObject;
			Object result = caseGetPersonDataAreaType(getPersonDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 24: {
			GetPersonType getPersonType = (GetPersonType) theEObject;
			Object result = caseGetPersonType(getPersonType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getPersonType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 25: {
			IncomeAmountType incomeAmountType = (IncomeAmountType) theEObject;
			Object result = caseIncomeAmountType(incomeAmountType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 26: {
			MemberGroupConditionElementIdentifierType memberGroupConditionElementIdentifierType = (MemberGroupConditionElementIdentifierType) theEObject;
			Object result = caseMemberGroupConditionElementIdentifierType(memberGroupConditionElementIdentifierType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 27: {
			MemberGroupConditionElementType memberGroupConditionElementType = (MemberGroupConditionElementType) theEObject;
			Object result = caseMemberGroupConditionElementType(memberGroupConditionElementType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 28: {
			MemberGroupConditionNameValuePairVariableType memberGroupConditionNameValuePairVariableType = (MemberGroupConditionNameValuePairVariableType) theEObject;
			Object result = caseMemberGroupConditionNameValuePairVariableType(memberGroupConditionNameValuePairVariableType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 29: {
			MemberGroupDescriptionType memberGroupDescriptionType = (MemberGroupDescriptionType) theEObject;
			Object result = caseMemberGroupDescriptionType(memberGroupDescriptionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 30: {
			MemberGroupType memberGroupType = (MemberGroupType) theEObject;
			Object result = caseMemberGroupType(memberGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 31: {
			OrganizationType organizationType = (OrganizationType) theEObject;
			Object result = caseOrganizationType(organizationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 32: {
			PersonalProfileType personalProfileType = (PersonalProfileType) theEObject;
			Object result = casePersonalProfileType(personalProfileType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 33: {
			// Classes from other packages that extend `PersonType` also end up in this branch, by
			// way of the supertype walk in the `EClass` overload.
			PersonType personType = (PersonType) theEObject;
			Object result = casePersonType(personType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 34: {
			ProcessMemberGroupDataAreaType processMemberGroupDataAreaType = (ProcessMemberGroupDataAreaType) theEObject;
			Object result = caseProcessMemberGroupDataAreaType(processMemberGroupDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 35: {
			ProcessMemberGroupType processMemberGroupType = (ProcessMemberGroupType) theEObject;
			Object result = caseProcessMemberGroupType(processMemberGroupType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processMemberGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 36: {
			ProcessOrganizationDataAreaType processOrganizationDataAreaType = (ProcessOrganizationDataAreaType) theEObject;
			Object result = caseProcessOrganizationDataAreaType(processOrganizationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 37: {
			ProcessOrganizationType processOrganizationType = (ProcessOrganizationType) theEObject;
			Object result = caseProcessOrganizationType(processOrganizationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processOrganizationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 38: {
			ProcessPersonDataAreaType processPersonDataAreaType = (ProcessPersonDataAreaType) theEObject;
			Object result = caseProcessPersonDataAreaType(processPersonDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 39: {
			ProcessPersonType processPersonType = (ProcessPersonType) theEObject;
			Object result = caseProcessPersonType(processPersonType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processPersonType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 40: {
			ReceiveEmailPreferenceType receiveEmailPreferenceType = (ReceiveEmailPreferenceType) theEObject;
			Object result = caseReceiveEmailPreferenceType(receiveEmailPreferenceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 41: {
			ReceiveSMSPreferenceType receiveSMSPreferenceType = (ReceiveSMSPreferenceType) theEObject;
			Object result = caseReceiveSMSPreferenceType(receiveSMSPreferenceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 42: {
			RespondMemberGroupDataAreaType respondMemberGroupDataAreaType = (RespondMemberGroupDataAreaType) theEObject;
			Object result = caseRespondMemberGroupDataAreaType(respondMemberGroupDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 43: {
			RespondMemberGroupType respondMemberGroupType = (RespondMemberGroupType) theEObject;
			Object result = caseRespondMemberGroupType(respondMemberGroupType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondMemberGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 44: {
			RespondOrganizationDataAreaType respondOrganizationDataAreaType = (RespondOrganizationDataAreaType) theEObject;
			Object result = caseRespondOrganizationDataAreaType(respondOrganizationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 45: {
			RespondOrganizationType respondOrganizationType = (RespondOrganizationType) theEObject;
			Object result = caseRespondOrganizationType(respondOrganizationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondOrganizationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 46: {
			RespondPersonDataAreaType respondPersonDataAreaType = (RespondPersonDataAreaType) theEObject;
			Object result = caseRespondPersonDataAreaType(respondPersonDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 47: {
			RespondPersonType respondPersonType = (RespondPersonType) theEObject;
			Object result = caseRespondPersonType(respondPersonType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondPersonType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 48: {
			SecurityHintType securityHintType = (SecurityHintType) theEObject;
			Object result = caseSecurityHintType(securityHintType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 49: {
			ShowMemberGroupDataAreaType showMemberGroupDataAreaType = (ShowMemberGroupDataAreaType) theEObject;
			Object result = caseShowMemberGroupDataAreaType(showMemberGroupDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 50: {
			ShowMemberGroupType showMemberGroupType = (ShowMemberGroupType) theEObject;
			Object result = caseShowMemberGroupType(showMemberGroupType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showMemberGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 51: {
			ShowOrganizationDataAreaType showOrganizationDataAreaType = (ShowOrganizationDataAreaType) theEObject;
			Object result = caseShowOrganizationDataAreaType(showOrganizationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 52: {
			ShowOrganizationType showOrganizationType = (ShowOrganizationType) theEObject;
			Object result = caseShowOrganizationType(showOrganizationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showOrganizationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 53: {
			ShowPersonDataAreaType showPersonDataAreaType = (ShowPersonDataAreaType) theEObject;
			Object result = caseShowPersonDataAreaType(showPersonDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 54: {
			ShowPersonType showPersonType = (ShowPersonType) theEObject;
			Object result = caseShowPersonType(showPersonType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showPersonType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 55: {
			SyncOrganizationDataAreaType syncOrganizationDataAreaType = (SyncOrganizationDataAreaType) theEObject;
			Object result = caseSyncOrganizationDataAreaType(syncOrganizationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 56: {
			SyncOrganizationType syncOrganizationType = (SyncOrganizationType) theEObject;
			Object result = caseSyncOrganizationType(syncOrganizationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(syncOrganizationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 57: {
			SyncPersonDataAreaType syncPersonDataAreaType = (SyncPersonDataAreaType) theEObject;
			Object result = caseSyncPersonDataAreaType(syncPersonDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 58: {
			SyncPersonType syncPersonType = (SyncPersonType) theEObject;
			Object result = caseSyncPersonType(syncPersonType);
			if (result == null)
				result = caseBusinessObjectDocumentType(syncPersonType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// This also covers IDs from a package version with more classifiers than the 59 branched
		// on here. Objects of such classes skip every specific handler.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Every specific handler below follows the same contract: it returns `null` to mean "not
	 * handled", which lets the caller try the next fallback. To handle a type, override the method
	 * and return a non-null value.
	 */
	public Object caseAcknowledgeMemberGroupDataAreaType(AcknowledgeMemberGroupDataAreaType object) {
		return null;
	}

	/**
	 * When this handler returns `null`, the dispatcher tries `caseBusinessObjectDocumentType`
	 * before `defaultCase`, because the acknowledge member-group type is a business object
	 * document.
	 */
	public Object caseAcknowledgeMemberGroupType(AcknowledgeMemberGroupType object) {
		return null;
	}

	public Object caseAcknowledgeOrganizationDataAreaType(AcknowledgeOrganizationDataAreaType object) {
		return null;
	}

	public Object caseAcknowledgeOrganizationType(AcknowledgeOrganizationType object) {
		return null;
	}

	/**
	 * Returning `null` sends an acknowledge-person data area straight to `defaultCase`, since
	 * data-area branches have no intermediate handler.
	 */
	public Object caseAcknowledgePersonDataAreaType(AcknowledgePersonDataAreaType object) {
		return null;
	}

	public Object caseAcknowledgePersonType(AcknowledgePersonType object) {
		return null;
	}

	/**
	 * Address book objects fall back only to `defaultCase`.
	 */
	public Object caseAddressBookType(AddressBookType object) {
		return null;
	}

	public Object caseAttributeType(AttributeType object) {
		return null;
	}

	public Object caseAttributeValueType(AttributeValueType object) {
		return null;
	}

	public Object caseBusinessProfileType(BusinessProfileType object) {
		return null;
	}

	public Object caseChangeMemberGroupDataAreaType(ChangeMemberGroupDataAreaType object) {
		return null;
	}

	/**
	 * Override this to act on change member-group documents in particular. Leave it alone to let
	 * the shared document handler apply.
	 */
	public Object caseChangeMemberGroupType(ChangeMemberGroupType object) {
		return null;
	}

	public Object caseChangeOrganizationDataAreaType(ChangeOrganizationDataAreaType object) {
		return null;
	}

	public Object caseChangeOrganizationType(ChangeOrganizationType object) {
		return null;
	}

	public Object caseChangePersonDataAreaType(ChangePersonDataAreaType object) {
		return null;
	}

	public Object caseChangePersonType(ChangePersonType object) {
		return null;
	}

	public Object caseCheckoutProfileType(CheckoutProfileType object) {
		return null;
	}

	public Object caseCredentialType(CredentialType object) {
		return null;
	}

	/**
	 * Reached only for objects whose class is the document root itself, or a class from another
	 * package whose first-supertype chain leads to it.
	 */
	public Object caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public Object caseGetMemberGroupDataAreaType(GetMemberGroupDataAreaType object) {
		return null;
	}

	public Object caseGetMemberGroupType(GetMemberGroupType object) {
		return null;
	}

	public Object caseGetOrganizationDataAreaType(GetOrganizationDataAreaType object) {
		return null;
	}

	public Object caseGetOrganizationType(GetOrganizationType object) {
		return null;
	}

	public Object caseGetPersonDataAreaType(GetPersonDataAreaType object) {
		return null;
	}

	/**
	 * A get-person document that is not handled here falls back to
	 * `caseBusinessObjectDocumentType` next.
	 */
	public Object caseGetPersonType(GetPersonType object) {
		return null;
	}

	public Object caseIncomeAmountType(IncomeAmountType object) {
		return null;
	}

	public Object caseMemberGroupConditionElementIdentifierType(MemberGroupConditionElementIdentifierType object) {
		return null;
	}

	public Object caseMemberGroupConditionElementType(MemberGroupConditionElementType object) {
		return null;
	}

	public Object caseMemberGroupConditionNameValuePairVariableType(MemberGroupConditionNameValuePairVariableType object) {
		return null;
	}

	public Object caseMemberGroupDescriptionType(MemberGroupDescriptionType object) {
		return null;
	}

	public Object caseMemberGroupType(MemberGroupType object) {
		return null;
	}

	public Object caseOrganizationType(OrganizationType object) {
		return null;
	}

	public Object casePersonalProfileType(PersonalProfileType object) {
		return null;
	}

	/**
	 * Also reached for foreign subclasses of `PersonType`, because the supertype walk stops at the
	 * first class in this package.
	 */
	public Object casePersonType(PersonType object) {
		return null;
	}

	public Object caseProcessMemberGroupDataAreaType(ProcessMemberGroupDataAreaType object) {
		return null;
	}

	public Object caseProcessMemberGroupType(ProcessMemberGroupType object) {
		return null;
	}

	public Object caseProcessOrganizationDataAreaType(ProcessOrganizationDataAreaType object) {
		return null;
	}

	public Object caseProcessOrganizationType(ProcessOrganizationType object) {
		return null;
	}

	public Object caseProcessPersonDataAreaType(ProcessPersonDataAreaType object) {
		return null;
	}

	/**
	 * A process-person document that is not handled here falls back to the shared document
	 * handler.
	 */
	public Object caseProcessPersonType(ProcessPersonType object) {
		return null;
	}

	public Object caseReceiveEmailPreferenceType(ReceiveEmailPreferenceType object) {
		return null;
	}

	public Object caseReceiveSMSPreferenceType(ReceiveSMSPreferenceType object) {
		return null;
	}

	public Object caseRespondMemberGroupDataAreaType(RespondMemberGroupDataAreaType object) {
		return null;
	}

	public Object caseRespondMemberGroupType(RespondMemberGroupType object) {
		return null;
	}

	public Object caseRespondOrganizationDataAreaType(RespondOrganizationDataAreaType object) {
		return null;
	}

	public Object caseRespondOrganizationType(RespondOrganizationType object) {
		return null;
	}

	public Object caseRespondPersonDataAreaType(RespondPersonDataAreaType object) {
		return null;
	}

	public Object caseRespondPersonType(RespondPersonType object) {
		return null;
	}

	/**
	 * Security hint objects fall back only to `defaultCase`.
	 */
	public Object caseSecurityHintType(SecurityHintType object) {
		return null;
	}

	public Object caseShowMemberGroupDataAreaType(ShowMemberGroupDataAreaType object) {
		return null;
	}

	public Object caseShowMemberGroupType(ShowMemberGroupType object) {
		return null;
	}

	public Object caseShowOrganizationDataAreaType(ShowOrganizationDataAreaType object) {
		return null;
	}

	public Object caseShowOrganizationType(ShowOrganizationType object) {
		return null;
	}

	public Object caseShowPersonDataAreaType(ShowPersonDataAreaType object) {
		return null;
	}

	/**
	 * A show-person document that is not handled here falls back to the shared document handler.
	 */
	public Object caseShowPersonType(ShowPersonType object) {
		return null;
	}

	public Object caseSyncOrganizationDataAreaType(SyncOrganizationDataAreaType object) {
		return null;
	}

	public Object caseSyncOrganizationType(SyncOrganizationType object) {
		return null;
	}

	public Object caseSyncPersonDataAreaType(SyncPersonDataAreaType object) {
		return null;
	}

	/**
	 * This is the handler for the last numbered branch. Returning `null` passes a sync-person
	 * document on to `caseBusinessObjectDocumentType`.
	 */
	public Object caseSyncPersonType(SyncPersonType object) {
		return null;
	}

	/**
	 * This class calls it only from the document-type branches of the ID switch, after the
	 * specific handler returned `null`. The `EClass` walk never calls it, because that walk climbs
	 * past classes outside the member package instead of dispatching on them.
	 */
	public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
		return null;
	}

	/**
	 * The last fallback for every path: unhandled branches, unknown IDs, and classes with no
	 * supertype in the member package. Since it returns `null` here, a `null` from `doSwitch`
	 * means no override claimed the object.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}
}
