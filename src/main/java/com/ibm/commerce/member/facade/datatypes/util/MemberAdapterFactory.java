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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * 
 */
public class MemberAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * 
	 */
	protected static MemberPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * 
	 */
	public MemberAdapterFactory() {
		super();
		// The package is fetched once and cached in a static field shared by every instance, so
		// later factories skip the lookup; the unsynchronized check can let two threads both
		// assign, which is harmless because both store the same singleton.
		if (modelPackage == null) {
			modelPackage = MemberPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * 
	 */
	public boolean isFactoryForType(Object object) {
		// Identity comparison against the cached package: a different package instance, even one
		// with the same content, is not accepted.
		if (object == modelPackage) {
			return true;
		}
		// Any model object qualifies when its class belongs directly to this package; objects from
		// other packages, including the one that defines BusinessObjectDocumentType, are rejected
		// even though the switch has a case for that type.
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		// Null and plain Java objects that are not model objects fall through to false.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * 
	 */
	protected MemberSwitch modelSwitch = new MemberSwitch() {
		// Each case ignores its argument and delegates to the matching create method, so
		// subclasses override the create method rather than the switch; a null return lets the
		// switch try the next, more general case for the object's class.
		public Object caseAcknowledgeMemberGroupDataAreaType(AcknowledgeMemberGroupDataAreaType object) {
			return createAcknowledgeMemberGroupDataAreaTypeAdapter();
		}

		public Object caseAcknowledgeMemberGroupType(AcknowledgeMemberGroupType object) {
			return createAcknowledgeMemberGroupTypeAdapter();
		}

		public Object caseAcknowledgeOrganizationDataAreaType(AcknowledgeOrganizationDataAreaType object) {
			return createAcknowledgeOrganizationDataAreaTypeAdapter();
		}

		public Object caseAcknowledgeOrganizationType(AcknowledgeOrganizationType object) {
			return createAcknowledgeOrganizationTypeAdapter();
		}

		public Object caseAcknowledgePersonDataAreaType(AcknowledgePersonDataAreaType object) {
			return createAcknowledgePersonDataAreaTypeAdapter();
		}

		public Object caseAcknowledgePersonType(AcknowledgePersonType object) {
			return createAcknowledgePersonTypeAdapter();
		}

		public Object caseAddressBookType(AddressBookType object) {
			return createAddressBookTypeAdapter();
		}

		public Object caseAttributeType(AttributeType object) {
			return createAttributeTypeAdapter();
		}

		public Object caseAttributeValueType(AttributeValueType object) {
			return createAttributeValueTypeAdapter();
		}

		public Object caseBusinessProfileType(BusinessProfileType object) {
			return createBusinessProfileTypeAdapter();
		}

		public Object caseChangeMemberGroupDataAreaType(ChangeMemberGroupDataAreaType object) {
			return createChangeMemberGroupDataAreaTypeAdapter();
		}

		public Object caseChangeMemberGroupType(ChangeMemberGroupType object) {
			return createChangeMemberGroupTypeAdapter();
		}

		public Object caseChangeOrganizationDataAreaType(ChangeOrganizationDataAreaType object) {
			return createChangeOrganizationDataAreaTypeAdapter();
		}

		public Object caseChangeOrganizationType(ChangeOrganizationType object) {
			return createChangeOrganizationTypeAdapter();
		}

		public Object caseChangePersonDataAreaType(ChangePersonDataAreaType object) {
			return createChangePersonDataAreaTypeAdapter();
		}

		public Object caseChangePersonType(ChangePersonType object) {
			return createChangePersonTypeAdapter();
		}

		public Object caseCheckoutProfileType(CheckoutProfileType object) {
			return createCheckoutProfileTypeAdapter();
		}

		public Object caseCredentialType(CredentialType object) {
			return createCredentialTypeAdapter();
		}

		public Object caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}

		public Object caseGetMemberGroupDataAreaType(GetMemberGroupDataAreaType object) {
			return createGetMemberGroupDataAreaTypeAdapter();
		}

		public Object caseGetMemberGroupType(GetMemberGroupType object) {
			return createGetMemberGroupTypeAdapter();
		}

		public Object caseGetOrganizationDataAreaType(GetOrganizationDataAreaType object) {
			return createGetOrganizationDataAreaTypeAdapter();
		}

		public Object caseGetOrganizationType(GetOrganizationType object) {
			return createGetOrganizationTypeAdapter();
		}

		public Object caseGetPersonDataAreaType(GetPersonDataAreaType object) {
			return createGetPersonDataAreaTypeAdapter();
		}

		public Object caseGetPersonType(GetPersonType object) {
			return createGetPersonTypeAdapter();
		}

		public Object caseIncomeAmountType(IncomeAmountType object) {
			return createIncomeAmountTypeAdapter();
		}

		public Object caseMemberGroupConditionElementIdentifierType(MemberGroupConditionElementIdentifierType object) {
			return createMemberGroupConditionElementIdentifierTypeAdapter();
		}

		public Object caseMemberGroupConditionElementType(MemberGroupConditionElementType object) {
			return createMemberGroupConditionElementTypeAdapter();
		}

		public Object caseMemberGroupConditionNameValuePairVariableType(MemberGroupConditionNameValuePairVariableType object) {
			return createMemberGroupConditionNameValuePairVariableTypeAdapter();
		}

		public Object caseMemberGroupDescriptionType(MemberGroupDescriptionType object) {
			return createMemberGroupDescriptionTypeAdapter();
		}

		public Object caseMemberGroupType(MemberGroupType object) {
			return createMemberGroupTypeAdapter();
		}

		public Object caseOrganizationType(OrganizationType object) {
			return createOrganizationTypeAdapter();
		}

		public Object casePersonalProfileType(PersonalProfileType object) {
			return createPersonalProfileTypeAdapter();
		}

		public Object casePersonType(PersonType object) {
			return createPersonTypeAdapter();
		}

		public Object caseProcessMemberGroupDataAreaType(ProcessMemberGroupDataAreaType object) {
			return createProcessMemberGroupDataAreaTypeAdapter();
		}

		public Object caseProcessMemberGroupType(ProcessMemberGroupType object) {
			return createProcessMemberGroupTypeAdapter();
		}

		public Object caseProcessOrganizationDataAreaType(ProcessOrganizationDataAreaType object) {
			return createProcessOrganizationDataAreaTypeAdapter();
		}

		public Object caseProcessOrganizationType(ProcessOrganizationType object) {
			return createProcessOrganizationTypeAdapter();
		}

		public Object caseProcessPersonDataAreaType(ProcessPersonDataAreaType object) {
			return createProcessPersonDataAreaTypeAdapter();
		}

		public Object caseProcessPersonType(ProcessPersonType object) {
			return createProcessPersonTypeAdapter();
		}

		public Object caseReceiveEmailPreferenceType(ReceiveEmailPreferenceType object) {
			return createReceiveEmailPreferenceTypeAdapter();
		}

		public Object caseReceiveSMSPreferenceType(ReceiveSMSPreferenceType object) {
			return createReceiveSMSPreferenceTypeAdapter();
		}

		public Object caseRespondMemberGroupDataAreaType(RespondMemberGroupDataAreaType object) {
			return createRespondMemberGroupDataAreaTypeAdapter();
		}

		public Object caseRespondMemberGroupType(RespondMemberGroupType object) {
			return createRespondMemberGroupTypeAdapter();
		}

		public Object caseRespondOrganizationDataAreaType(RespondOrganizationDataAreaType object) {
			return createRespondOrganizationDataAreaTypeAdapter();
		}

		public Object caseRespondOrganizationType(RespondOrganizationType object) {
			return createRespondOrganizationTypeAdapter();
		}

		public Object caseRespondPersonDataAreaType(RespondPersonDataAreaType object) {
			return createRespondPersonDataAreaTypeAdapter();
		}

		public Object caseRespondPersonType(RespondPersonType object) {
			return createRespondPersonTypeAdapter();
		}

		public Object caseSecurityHintType(SecurityHintType object) {
			return createSecurityHintTypeAdapter();
		}

		public Object caseShowMemberGroupDataAreaType(ShowMemberGroupDataAreaType object) {
			return createShowMemberGroupDataAreaTypeAdapter();
		}

		public Object caseShowMemberGroupType(ShowMemberGroupType object) {
			return createShowMemberGroupTypeAdapter();
		}

		public Object caseShowOrganizationDataAreaType(ShowOrganizationDataAreaType object) {
			return createShowOrganizationDataAreaTypeAdapter();
		}

		public Object caseShowOrganizationType(ShowOrganizationType object) {
			return createShowOrganizationTypeAdapter();
		}

		public Object caseShowPersonDataAreaType(ShowPersonDataAreaType object) {
			return createShowPersonDataAreaTypeAdapter();
		}

		public Object caseShowPersonType(ShowPersonType object) {
			return createShowPersonTypeAdapter();
		}

		public Object caseSyncOrganizationDataAreaType(SyncOrganizationDataAreaType object) {
			return createSyncOrganizationDataAreaTypeAdapter();
		}

		public Object caseSyncOrganizationType(SyncOrganizationType object) {
			return createSyncOrganizationTypeAdapter();
		}

		public Object caseSyncPersonDataAreaType(SyncPersonDataAreaType object) {
			return createSyncPersonDataAreaTypeAdapter();
		}

		public Object caseSyncPersonType(SyncPersonType object) {
			return createSyncPersonTypeAdapter();
		}

		// This case covers a type imported from the oagis9 package, so model classes that extend
		// it can still get an adapter from this factory when their own, more specific create
		// method returns null.
		public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
			return createBusinessObjectDocumentTypeAdapter();
		}

		// Reached only when every applicable case returned null; with the base implementations
		// that is always true, so every object ends here.
		public Object defaultCase(EObject object) {
			// Returns null by default, which means the base factory yields no adapter for any
			// object unless a subclass overrides at least one create method.
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * 
	 */
	public Adapter createAdapter(Notifier target) {
		// The cast assumes the target is a model object; passing a notifier that is not an EObject
		// throws ClassCastException, so callers are expected to check isFactoryForType first. A
		// null result means no adapter is created for the target.
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link AcknowledgeMemberGroupDataAreaType <em>Acknowledge Member Group Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createAcknowledgeMemberGroupDataAreaTypeAdapter() {
		// Returning null here makes the switch continue with the supertypes of the class, ending
		// at createEObjectAdapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AcknowledgeMemberGroupType <em>Acknowledge Member Group Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createAcknowledgeMemberGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AcknowledgeOrganizationDataAreaType <em>Acknowledge Organization Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createAcknowledgeOrganizationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AcknowledgeOrganizationType <em>Acknowledge Organization Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createAcknowledgeOrganizationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AcknowledgePersonDataAreaType <em>Acknowledge Person Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createAcknowledgePersonDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AcknowledgePersonType <em>Acknowledge Person Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createAcknowledgePersonTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AddressBookType <em>Address Book Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createAddressBookTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AttributeType <em>Attribute Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createAttributeTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AttributeValueType <em>Attribute Value Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createAttributeValueTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link BusinessProfileType <em>Business Profile Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createBusinessProfileTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ChangeMemberGroupDataAreaType <em>Change Member Group Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createChangeMemberGroupDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ChangeMemberGroupType <em>Change Member Group Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createChangeMemberGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ChangeOrganizationDataAreaType <em>Change Organization Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createChangeOrganizationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ChangeOrganizationType <em>Change Organization Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createChangeOrganizationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ChangePersonDataAreaType <em>Change Person Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createChangePersonDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ChangePersonType <em>Change Person Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createChangePersonTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CheckoutProfileType <em>Checkout Profile Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createCheckoutProfileTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CredentialType <em>Credential Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createCredentialTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DocumentRoot <em>Document Root</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link GetMemberGroupDataAreaType <em>Get Member Group Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createGetMemberGroupDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link GetMemberGroupType <em>Get Member Group Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createGetMemberGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link GetOrganizationDataAreaType <em>Get Organization Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createGetOrganizationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link GetOrganizationType <em>Get Organization Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createGetOrganizationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link GetPersonDataAreaType <em>Get Person Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createGetPersonDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link GetPersonType <em>Get Person Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createGetPersonTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IncomeAmountType <em>Income Amount Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createIncomeAmountTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link MemberGroupConditionElementIdentifierType <em>Member Group Condition Element Identifier Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createMemberGroupConditionElementIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link MemberGroupConditionElementType <em>Member Group Condition Element Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createMemberGroupConditionElementTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link MemberGroupConditionNameValuePairVariableType <em>Member Group Condition Name Value Pair Variable Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createMemberGroupConditionNameValuePairVariableTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link MemberGroupDescriptionType <em>Member Group Description Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createMemberGroupDescriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link MemberGroupType <em>Member Group Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createMemberGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link OrganizationType <em>Organization Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createOrganizationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link PersonalProfileType <em>Personal Profile Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createPersonalProfileTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link PersonType <em>Person Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createPersonTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProcessMemberGroupDataAreaType <em>Process Member Group Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createProcessMemberGroupDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProcessMemberGroupType <em>Process Member Group Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createProcessMemberGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProcessOrganizationDataAreaType <em>Process Organization Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createProcessOrganizationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProcessOrganizationType <em>Process Organization Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createProcessOrganizationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProcessPersonDataAreaType <em>Process Person Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createProcessPersonDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProcessPersonType <em>Process Person Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createProcessPersonTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ReceiveEmailPreferenceType <em>Receive Email Preference Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createReceiveEmailPreferenceTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ReceiveSMSPreferenceType <em>Receive SMS Preference Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createReceiveSMSPreferenceTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link RespondMemberGroupDataAreaType <em>Respond Member Group Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createRespondMemberGroupDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link RespondMemberGroupType <em>Respond Member Group Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createRespondMemberGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link RespondOrganizationDataAreaType <em>Respond Organization Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createRespondOrganizationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link RespondOrganizationType <em>Respond Organization Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createRespondOrganizationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link RespondPersonDataAreaType <em>Respond Person Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createRespondPersonDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link RespondPersonType <em>Respond Person Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createRespondPersonTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SecurityHintType <em>Security Hint Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createSecurityHintTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ShowMemberGroupDataAreaType <em>Show Member Group Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createShowMemberGroupDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ShowMemberGroupType <em>Show Member Group Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createShowMemberGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ShowOrganizationDataAreaType <em>Show Organization Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createShowOrganizationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ShowOrganizationType <em>Show Organization Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createShowOrganizationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ShowPersonDataAreaType <em>Show Person Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createShowPersonDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ShowPersonType <em>Show Person Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createShowPersonTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SyncOrganizationDataAreaType <em>Sync Organization Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createSyncOrganizationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SyncOrganizationType <em>Sync Organization Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createSyncOrganizationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SyncPersonDataAreaType <em>Sync Person Data Area Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createSyncPersonDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SyncPersonType <em>Sync Person Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createSyncPersonTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link BusinessObjectDocumentType <em>Business Object Document Type</em>}'.
	 * This default implementation returns null
	 * so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * 
	 */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
		// Overriding this one method supplies an adapter for every model class that extends
		// BusinessObjectDocumentType and has no more specific adapter.
		return null;
	}


	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * 
	 */
	public Adapter createEObjectAdapter() {
		// Last fallback for every model object; returning null here means no adapter at all.
		return null;
	}

}
