package com.ibm.commerce.search.facade.datatypes.util;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.util.CommerceFoundationValidator;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.AssociationEnumerationType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.DocumentRoot;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.SearchPackage;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.StatisticsType;
import com.ibm.commerce.search.facade.datatypes.StatisticsTypeType;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.search.facade.datatypes.SearchPackage
 * @generated
 */
public class SearchValidator extends EObjectValidator
{
	/**
	 * The cached validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final SearchValidator INSTANCE = new SearchValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.search.facade.datatypes";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected CommerceFoundationValidator commerceFoundationValidator = CommerceFoundationValidator.INSTANCE;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EPackage getEPackage()
	{
	  return SearchPackage.eINSTANCE;
	}

	/**
	 * Dispatches on the classifier ID of the search package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context)
	{
		switch (classifierID)
		{
			case 0:
				return validateAcknowledgeSearchTermAssociationDataAreaType((AcknowledgeSearchTermAssociationDataAreaType)value, diagnostics, context);
			case 1:
				return validateAcknowledgeSearchTermAssociationType((AcknowledgeSearchTermAssociationType)value, diagnostics, context);
			case 2:
				return validateChangeSearchTermAssociationDataAreaType((ChangeSearchTermAssociationDataAreaType)value, diagnostics, context);
			case 3:
				return validateChangeSearchTermAssociationType((ChangeSearchTermAssociationType)value, diagnostics, context);
			case 4:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 5:
				return validateGetSearchTermAssociationDataAreaType((GetSearchTermAssociationDataAreaType)value, diagnostics, context);
			case 6:
				return validateGetSearchTermAssociationType((GetSearchTermAssociationType)value, diagnostics, context);
			case 7:
				return validateProcessSearchTermAssociationDataAreaType((ProcessSearchTermAssociationDataAreaType)value, diagnostics, context);
			case 8:
				return validateProcessSearchTermAssociationType((ProcessSearchTermAssociationType)value, diagnostics, context);
			case 9:
				return validateRespondSearchTermAssociationDataAreaType((RespondSearchTermAssociationDataAreaType)value, diagnostics, context);
			case 10:
				return validateRespondSearchTermAssociationType((RespondSearchTermAssociationType)value, diagnostics, context);
			case 11:
				return validateSearchTermAssociationType((SearchTermAssociationType)value, diagnostics, context);
			case 12:
				return validateShowSearchTermAssociationDataAreaType((ShowSearchTermAssociationDataAreaType)value, diagnostics, context);
			case 13:
				return validateShowSearchTermAssociationType((ShowSearchTermAssociationType)value, diagnostics, context);
			case 14:
				return validateStatisticsType((StatisticsType)value, diagnostics, context);
			case 15:
				return validateAssociationEnumerationType((AssociationEnumerationType)value, diagnostics, context);
			case 16:
				return validateStatisticsTypeType((StatisticsTypeType)value, diagnostics, context);
			case 17:
				return validateAssociationEnumerationTypeObject((AssociationEnumerationType)value, diagnostics, context);
			case 18:
				return validateAssociationType(value, diagnostics, context);
			case 19:
				return validateStatisticsTypeTypeObject((StatisticsTypeType)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the default constraints of an {@link com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationDataAreaType <em>Acknowledge Search Term Association Data Area Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeSearchTermAssociationDataAreaType(AcknowledgeSearchTermAssociationDataAreaType acknowledgeSearchTermAssociationDataAreaType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)acknowledgeSearchTermAssociationDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of an {@link com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType <em>Acknowledge Search Term Association Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeSearchTermAssociationType(AcknowledgeSearchTermAssociationType acknowledgeSearchTermAssociationType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)acknowledgeSearchTermAssociationType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationDataAreaType <em>Change Search Term Association Data Area Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeSearchTermAssociationDataAreaType(ChangeSearchTermAssociationDataAreaType changeSearchTermAssociationDataAreaType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)changeSearchTermAssociationDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType <em>Change Search Term Association Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeSearchTermAssociationType(ChangeSearchTermAssociationType changeSearchTermAssociationType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)changeSearchTermAssociationType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.DocumentRoot <em>Document Root</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)documentRoot, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationDataAreaType <em>Get Search Term Association Data Area Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetSearchTermAssociationDataAreaType(GetSearchTermAssociationDataAreaType getSearchTermAssociationDataAreaType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)getSearchTermAssociationDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType <em>Get Search Term Association Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetSearchTermAssociationType(GetSearchTermAssociationType getSearchTermAssociationType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)getSearchTermAssociationType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationDataAreaType <em>Process Search Term Association Data Area Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessSearchTermAssociationDataAreaType(ProcessSearchTermAssociationDataAreaType processSearchTermAssociationDataAreaType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)processSearchTermAssociationDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType <em>Process Search Term Association Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessSearchTermAssociationType(ProcessSearchTermAssociationType processSearchTermAssociationType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)processSearchTermAssociationType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationDataAreaType <em>Respond Search Term Association Data Area Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondSearchTermAssociationDataAreaType(RespondSearchTermAssociationDataAreaType respondSearchTermAssociationDataAreaType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)respondSearchTermAssociationDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType <em>Respond Search Term Association Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondSearchTermAssociationType(RespondSearchTermAssociationType respondSearchTermAssociationType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)respondSearchTermAssociationType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType <em>Search Term Association Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSearchTermAssociationType(SearchTermAssociationType searchTermAssociationType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)searchTermAssociationType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationDataAreaType <em>Show Search Term Association Data Area Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowSearchTermAssociationDataAreaType(ShowSearchTermAssociationDataAreaType showSearchTermAssociationDataAreaType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)showSearchTermAssociationDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType <em>Show Search Term Association Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowSearchTermAssociationType(ShowSearchTermAssociationType showSearchTermAssociationType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)showSearchTermAssociationType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of a {@link com.ibm.commerce.search.facade.datatypes.StatisticsType <em>Statistics Type</em>}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStatisticsType(StatisticsType statisticsType, DiagnosticChain diagnostics, Map context)
	{
	  return validate_EveryDefaultConstraint((EObject)statisticsType, diagnostics, context);
	}

	/**
	 * Every {@link com.ibm.commerce.search.facade.datatypes.AssociationEnumerationType <em>Association Enumeration Type</em>} value is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAssociationEnumerationType(AssociationEnumerationType associationEnumerationType, DiagnosticChain diagnostics, Map context)
	{
	  return true;
	}

	/**
	 * Every {@link com.ibm.commerce.search.facade.datatypes.StatisticsTypeType <em>Statistics Type Type</em>} value is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStatisticsTypeType(StatisticsTypeType statisticsTypeType, DiagnosticChain diagnostics, Map context)
	{
	  return true;
	}

	/**
	 * Every {@link com.ibm.commerce.search.facade.datatypes.AssociationEnumerationType <em>Association Enumeration Type Object</em>} value is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAssociationEnumerationTypeObject(AssociationEnumerationType associationEnumerationTypeObject, DiagnosticChain diagnostics, Map context)
	{
	  return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAssociationType(Object associationType, DiagnosticChain diagnostics, Map context)
	{
		boolean result = validateAssociationType_MemberTypes(associationType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the memberTypes constraint of '<em>Association Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAssociationType_MemberTypes(Object associationType, DiagnosticChain diagnostics, Map context)
	{
		if (diagnostics != null)
		{
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			if (SearchPackage.Literals.ASSOCIATION_ENUMERATION_TYPE.isInstance(associationType) && validateAssociationEnumerationType((AssociationEnumerationType)associationType, tempDiagnostics, context)) return true;
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(associationType) && commerceFoundationValidator.validateEnumerationExtensionType((String)associationType, tempDiagnostics, context)) return true;
			// No member type matched: pass the collected diagnostics on
			List children = tempDiagnostics.getChildren();
			for (int i = 0; i < children.size(); i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
			}
			return false;
		}
		if (SearchPackage.Literals.ASSOCIATION_ENUMERATION_TYPE.isInstance(associationType) && validateAssociationEnumerationType((AssociationEnumerationType)associationType, null, context)) return true;
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(associationType) && commerceFoundationValidator.validateEnumerationExtensionType((String)associationType, null, context)) return true;
		return false;
	}

	/**
	 * Every {@link com.ibm.commerce.search.facade.datatypes.StatisticsTypeType <em>Statistics Type Type Object</em>} value is valid.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStatisticsTypeTypeObject(StatisticsTypeType statisticsTypeTypeObject, DiagnosticChain diagnostics, Map context)
	{
	  return true;
	}

} //SearchValidator
