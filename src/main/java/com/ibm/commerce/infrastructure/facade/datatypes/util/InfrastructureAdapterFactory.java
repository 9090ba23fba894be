package com.ibm.commerce.infrastructure.facade.datatypes.util;

import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType;
import com.ibm.commerce.infrastructure.facade.datatypes.DocumentRoot;
import com.ibm.commerce.infrastructure.facade.datatypes.ExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderItemType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreRelatedStoresType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedCurrenciesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedLanguagesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutScheduleType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc
 * -->
 * 
 * @see com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage
 * @generated
 */
public class InfrastructureAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static InfrastructurePackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public InfrastructureAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = InfrastructurePackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc --> This implementation returns <code>true</code> if
     * the object is either the model's package or is an instance object of the
     * model. <!-- end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject) object).eClass().getEPackage() == modelPackage)
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected InfrastructureSwitch modelSwitch = 
    	new InfrastructureSwitch() {
            public Object caseAcknowledgeFolderDataAreaType(AcknowledgeFolderDataAreaType object) {
                return createAcknowledgeFolderDataAreaTypeAdapter();
            }
            public Object caseAcknowledgeFolderType(AcknowledgeFolderType object) {
                return createAcknowledgeFolderTypeAdapter();
            }
            public Object caseAcknowledgeOnlineStoreDataAreaType(AcknowledgeOnlineStoreDataAreaType object) {
                return createAcknowledgeOnlineStoreDataAreaTypeAdapter();
            }
            public Object caseAcknowledgeOnlineStoreType(AcknowledgeOnlineStoreType object) {
                return createAcknowledgeOnlineStoreTypeAdapter();
            }
            public Object caseChangeFolderDataAreaType(ChangeFolderDataAreaType object) {
                return createChangeFolderDataAreaTypeAdapter();
            }
            public Object caseChangeFolderType(ChangeFolderType object) {
                return createChangeFolderTypeAdapter();
            }
            public Object caseChangeOnlineStoreDataAreaType(ChangeOnlineStoreDataAreaType object) {
                return createChangeOnlineStoreDataAreaTypeAdapter();
            }
            public Object caseChangeOnlineStoreType(ChangeOnlineStoreType object) {
                return createChangeOnlineStoreTypeAdapter();
            }
            public Object caseChangePageLayoutDataAreaType(ChangePageLayoutDataAreaType object) {
                return createChangePageLayoutDataAreaTypeAdapter();
            }
            public Object caseChangePageLayoutType(ChangePageLayoutType object) {
                return createChangePageLayoutTypeAdapter();
            }
            public Object caseChangeStorePageDataAreaType(ChangeStorePageDataAreaType object) {
                return createChangeStorePageDataAreaTypeAdapter();
            }
            public Object caseChangeStorePageType(ChangeStorePageType object) {
                return createChangeStorePageTypeAdapter();
            }
            public Object caseConfigurationAttributeType(ConfigurationAttributeType object) {
                return createConfigurationAttributeTypeAdapter();
            }
            public Object caseConfigurationIdentifierType(ConfigurationIdentifierType object) {
                return createConfigurationIdentifierTypeAdapter();
            }
            public Object caseConfigurationType(ConfigurationType object) {
                return createConfigurationTypeAdapter();
            }
            public Object caseConfigurationValueType(ConfigurationValueType object) {
                return createConfigurationValueTypeAdapter();
            }
            public Object caseDefaultCatalogType(DefaultCatalogType object) {
                return createDefaultCatalogTypeAdapter();
            }
            public Object caseDocumentRoot(DocumentRoot object) {
                return createDocumentRootAdapter();
            }
            public Object caseExternalRuleType(ExternalRuleType object) {
                return createExternalRuleTypeAdapter();
            }
            public Object caseFolderItemType(FolderItemType object) {
                return createFolderItemTypeAdapter();
            }
            public Object caseFolderType(FolderType object) {
                return createFolderTypeAdapter();
            }
            public Object caseGetConfigurationDataAreaType(GetConfigurationDataAreaType object) {
                return createGetConfigurationDataAreaTypeAdapter();
            }
            public Object caseGetConfigurationType(GetConfigurationType object) {
                return createGetConfigurationTypeAdapter();
            }
            public Object caseGetExternalRuleDataAreaType(GetExternalRuleDataAreaType object) {
                return createGetExternalRuleDataAreaTypeAdapter();
            }
            public Object caseGetExternalRuleType(GetExternalRuleType object) {
                return createGetExternalRuleTypeAdapter();
            }
            public Object caseGetFolderDataAreaType(GetFolderDataAreaType object) {
                return createGetFolderDataAreaTypeAdapter();
            }
            public Object caseGetFolderType(GetFolderType object) {
                return createGetFolderTypeAdapter();
            }
            public Object caseGetOnlineStoreDataAreaType(GetOnlineStoreDataAreaType object) {
                return createGetOnlineStoreDataAreaTypeAdapter();
            }
            public Object caseGetOnlineStoreType(GetOnlineStoreType object) {
                return createGetOnlineStoreTypeAdapter();
            }
            public Object caseGetPageLayoutDataAreaType(GetPageLayoutDataAreaType object) {
                return createGetPageLayoutDataAreaTypeAdapter();
            }
            public Object caseGetPageLayoutType(GetPageLayoutType object) {
                return createGetPageLayoutTypeAdapter();
            }
            public Object caseGetStorePageDataAreaType(GetStorePageDataAreaType object) {
                return createGetStorePageDataAreaTypeAdapter();
            }
            public Object caseGetStorePageDataDataAreaType(GetStorePageDataDataAreaType object) {
                return createGetStorePageDataDataAreaTypeAdapter();
            }
            public Object caseGetStorePageDataType(GetStorePageDataType object) {
                return createGetStorePageDataTypeAdapter();
            }
            public Object caseGetStorePageType(GetStorePageType object) {
                return createGetStorePageTypeAdapter();
            }
            public Object caseOnlineStoreDescriptionType(OnlineStoreDescriptionType object) {
                return createOnlineStoreDescriptionTypeAdapter();
            }
            public Object caseOnlineStoreRelatedStoresType(OnlineStoreRelatedStoresType object) {
                return createOnlineStoreRelatedStoresTypeAdapter();
            }
            public Object caseOnlineStoreSupportedCurrenciesType(OnlineStoreSupportedCurrenciesType object) {
                return createOnlineStoreSupportedCurrenciesTypeAdapter();
            }
            public Object caseOnlineStoreSupportedLanguagesType(OnlineStoreSupportedLanguagesType object) {
                return createOnlineStoreSupportedLanguagesTypeAdapter();
            }
            public Object caseOnlineStoreType(OnlineStoreType object) {
                return createOnlineStoreTypeAdapter();
            }
            public Object casePageLayoutDescriptionType(PageLayoutDescriptionType object) {
                return createPageLayoutDescriptionTypeAdapter();
            }
            public Object casePageLayoutScheduleType(PageLayoutScheduleType object) {
                return createPageLayoutScheduleTypeAdapter();
            }
            public Object casePageLayoutType(PageLayoutType object) {
                return createPageLayoutTypeAdapter();
            }
            public Object caseProcessFolderDataAreaType(ProcessFolderDataAreaType object) {
                return createProcessFolderDataAreaTypeAdapter();
            }
            public Object caseProcessFolderType(ProcessFolderType object) {
                return createProcessFolderTypeAdapter();
            }
            public Object caseProcessOnlineStoreDataAreaType(ProcessOnlineStoreDataAreaType object) {
                return createProcessOnlineStoreDataAreaTypeAdapter();
            }
            public Object caseProcessOnlineStoreType(ProcessOnlineStoreType object) {
                return createProcessOnlineStoreTypeAdapter();
            }
            public Object caseRespondFolderDataAreaType(RespondFolderDataAreaType object) {
                return createRespondFolderDataAreaTypeAdapter();
            }
            public Object caseRespondFolderType(RespondFolderType object) {
                return createRespondFolderTypeAdapter();
            }
            public Object caseRespondOnlineStoreDataAreaType(RespondOnlineStoreDataAreaType object) {
                return createRespondOnlineStoreDataAreaTypeAdapter();
            }
            public Object caseRespondOnlineStoreType(RespondOnlineStoreType object) {
                return createRespondOnlineStoreTypeAdapter();
            }
            public Object caseRespondPageLayoutDataAreaType(RespondPageLayoutDataAreaType object) {
                return createRespondPageLayoutDataAreaTypeAdapter();
            }
            public Object caseRespondPageLayoutType(RespondPageLayoutType object) {
                return createRespondPageLayoutTypeAdapter();
            }
            public Object caseRespondStorePageDataAreaType(RespondStorePageDataAreaType object) {
                return createRespondStorePageDataAreaTypeAdapter();
            }
            public Object caseRespondStorePageType(RespondStorePageType object) {
                return createRespondStorePageTypeAdapter();
            }
            public Object caseShowConfigurationDataAreaType(ShowConfigurationDataAreaType object) {
                return createShowConfigurationDataAreaTypeAdapter();
            }
            public Object caseShowConfigurationType(ShowConfigurationType object) {
                return createShowConfigurationTypeAdapter();
            }
            public Object caseShowExternalRuleDataAreaType(ShowExternalRuleDataAreaType object) {
                return createShowExternalRuleDataAreaTypeAdapter();
            }
            public Object caseShowExternalRuleType(ShowExternalRuleType object) {
                return createShowExternalRuleTypeAdapter();
            }
            public Object caseShowFolderDataAreaType(ShowFolderDataAreaType object) {
                return createShowFolderDataAreaTypeAdapter();
            }
            public Object caseShowFolderType(ShowFolderType object) {
                return createShowFolderTypeAdapter();
            }
            public Object caseShowOnlineStoreDataAreaType(ShowOnlineStoreDataAreaType object) {
                return createShowOnlineStoreDataAreaTypeAdapter();
            }
            public Object caseShowOnlineStoreType(ShowOnlineStoreType object) {
                return createShowOnlineStoreTypeAdapter();
            }
            public Object caseShowPageLayoutDataAreaType(ShowPageLayoutDataAreaType object) {
                return createShowPageLayoutDataAreaTypeAdapter();
            }
            public Object caseShowPageLayoutType(ShowPageLayoutType object) {
                return createShowPageLayoutTypeAdapter();
            }
            public Object caseShowStorePageDataAreaType(ShowStorePageDataAreaType object) {
                return createShowStorePageDataAreaTypeAdapter();
            }
            public Object caseShowStorePageDataDataAreaType(ShowStorePageDataDataAreaType object) {
                return createShowStorePageDataDataAreaTypeAdapter();
            }
            public Object caseShowStorePageDataType(ShowStorePageDataType object) {
                return createShowStorePageDataTypeAdapter();
            }
            public Object caseShowStorePageType(ShowStorePageType object) {
                return createShowStorePageTypeAdapter();
            }
            public Object caseStorePageDataType(StorePageDataType object) {
                return createStorePageDataTypeAdapter();
            }
            public Object caseStorePageLayoutAssociationType(StorePageLayoutAssociationType object) {
                return createStorePageLayoutAssociationTypeAdapter();
            }
            public Object caseStorePageType(StorePageType object) {
                return createStorePageTypeAdapter();
            }
            public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
                return createBusinessObjectDocumentTypeAdapter();
            }
            public Object defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
     * This implementation delegates to the model switch. <!-- end-user-doc -->
     * 
     * @param target
     *            the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderDataAreaType
     * <em>Acknowledge Folder Data Area Type</em>}'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderDataAreaType
     * @generated
     */
    public Adapter createAcknowledgeFolderDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType
     * <em>Acknowledge Folder Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType
     * @generated
     */
    public Adapter createAcknowledgeFolderTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreDataAreaType
     * <em>Acknowledge Online Store Data Area Type</em>}'. <!-- begin-user-doc
     * --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the
     * cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreDataAreaType
     * @generated
     */
    public Adapter createAcknowledgeOnlineStoreDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType
     * <em>Acknowledge Online Store Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType
     * @generated
     */
    public Adapter createAcknowledgeOnlineStoreTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderDataAreaType
     * <em>Change Folder Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderDataAreaType
     * @generated
     */
    public Adapter createChangeFolderDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType
     * <em>Change Folder Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType
     * @generated
     */
    public Adapter createChangeFolderTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreDataAreaType
     * <em>Change Online Store Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreDataAreaType
     * @generated
     */
    public Adapter createChangeOnlineStoreDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType
     * <em>Change Online Store Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType
     * @generated
     */
    public Adapter createChangeOnlineStoreTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutDataAreaType
     * <em>Change Page Layout Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutDataAreaType
     * @generated
     */
    public Adapter createChangePageLayoutDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType
     * <em>Change Page Layout Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType
     * @generated
     */
    public Adapter createChangePageLayoutTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageDataAreaType
     * <em>Change Store Page Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageDataAreaType
     * @generated
     */
    public Adapter createChangeStorePageDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType
     * <em>Change Store Page Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType
     * @generated
     */
    public Adapter createChangeStorePageTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType
     * <em>Configuration Attribute Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType
     * @generated
     */
    public Adapter createConfigurationAttributeTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType
     * <em>Configuration Identifier Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType
     * @generated
     */
    public Adapter createConfigurationIdentifierTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType
     * <em>Configuration Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType
     * @generated
     */
    public Adapter createConfigurationTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType
     * <em>Configuration Value Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType
     * @generated
     */
    public Adapter createConfigurationValueTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType
     * <em>Default Catalog Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType
     * @generated
     */
    public Adapter createDefaultCatalogTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.DocumentRoot
     * <em>Document Root</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.DocumentRoot
     * @generated
     */
    public Adapter createDocumentRootAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ExternalRuleType
     * <em>External Rule Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ExternalRuleType
     * @generated
     */
    public Adapter createExternalRuleTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.FolderItemType
     * <em>Folder Item Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.FolderItemType
     * @generated
     */
    public Adapter createFolderItemTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.FolderType
     * <em>Folder Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.FolderType
     * @generated
     */
    public Adapter createFolderTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationDataAreaType
     * <em>Get Configuration Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationDataAreaType
     * @generated
     */
    public Adapter createGetConfigurationDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType
     * <em>Get Configuration Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType
     * @generated
     */
    public Adapter createGetConfigurationTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleDataAreaType
     * <em>Get External Rule Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleDataAreaType
     * @generated
     */
    public Adapter createGetExternalRuleDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType
     * <em>Get External Rule Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType
     * @generated
     */
    public Adapter createGetExternalRuleTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetFolderDataAreaType
     * <em>Get Folder Data Area Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetFolderDataAreaType
     * @generated
     */
    public Adapter createGetFolderDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType
     * <em>Get Folder Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType
     * @generated
     */
    public Adapter createGetFolderTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreDataAreaType
     * <em>Get Online Store Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreDataAreaType
     * @generated
     */
    public Adapter createGetOnlineStoreDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType
     * <em>Get Online Store Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType
     * @generated
     */
    public Adapter createGetOnlineStoreTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutDataAreaType
     * <em>Get Page Layout Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutDataAreaType
     * @generated
     */
    public Adapter createGetPageLayoutDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType
     * <em>Get Page Layout Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType
     * @generated
     */
    public Adapter createGetPageLayoutTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataAreaType
     * <em>Get Store Page Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataAreaType
     * @generated
     */
    public Adapter createGetStorePageDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataDataAreaType
     * <em>Get Store Page Data Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataDataAreaType
     * @generated
     */
    public Adapter createGetStorePageDataDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType
     * <em>Get Store Page Data Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType
     * @generated
     */
    public Adapter createGetStorePageDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType
     * <em>Get Store Page Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType
     * @generated
     */
    public Adapter createGetStorePageTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType
     * <em>Online Store Description Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType
     * @generated
     */
    public Adapter createOnlineStoreDescriptionTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreRelatedStoresType
     * <em>Online Store Related Stores Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreRelatedStoresType
     * @generated
     */
    public Adapter createOnlineStoreRelatedStoresTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedCurrenciesType
     * <em>Online Store Supported Currencies Type</em>}'. <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the
     * cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedCurrenciesType
     * @generated
     */
    public Adapter createOnlineStoreSupportedCurrenciesTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedLanguagesType
     * <em>Online Store Supported Languages Type</em>}'. <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the
     * cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedLanguagesType
     * @generated
     */
    public Adapter createOnlineStoreSupportedLanguagesTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType
     * <em>Online Store Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType
     * @generated
     */
    public Adapter createOnlineStoreTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutDescriptionType
     * <em>Page Layout Description Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutDescriptionType
     * @generated
     */
    public Adapter createPageLayoutDescriptionTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutScheduleType
     * <em>Page Layout Schedule Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutScheduleType
     * @generated
     */
    public Adapter createPageLayoutScheduleTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType
     * <em>Page Layout Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType
     * @generated
     */
    public Adapter createPageLayoutTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderDataAreaType
     * <em>Process Folder Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderDataAreaType
     * @generated
     */
    public Adapter createProcessFolderDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderType
     * <em>Process Folder Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderType
     * @generated
     */
    public Adapter createProcessFolderTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreDataAreaType
     * <em>Process Online Store Data Area Type</em>}'. <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the
     * cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreDataAreaType
     * @generated
     */
    public Adapter createProcessOnlineStoreDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType
     * <em>Process Online Store Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType
     * @generated
     */
    public Adapter createProcessOnlineStoreTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderDataAreaType
     * <em>Respond Folder Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderDataAreaType
     * @generated
     */
    public Adapter createRespondFolderDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType
     * <em>Respond Folder Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType
     * @generated
     */
    public Adapter createRespondFolderTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreDataAreaType
     * <em>Respond Online Store Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreDataAreaType
     * @generated
     */
    public Adapter createRespondOnlineStoreDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType
     * <em>Respond Online Store Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType
     * @generated
     */
    public Adapter createRespondOnlineStoreTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutDataAreaType
     * <em>Respond Page Layout Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutDataAreaType
     * @generated
     */
    public Adapter createRespondPageLayoutDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType
     * <em>Respond Page Layout Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType
     * @generated
     */
    public Adapter createRespondPageLayoutTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageDataAreaType
     * <em>Respond Store Page Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageDataAreaType
     * @generated
     */
    public Adapter createRespondStorePageDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType
     * <em>Respond Store Page Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType
     * @generated
     */
    public Adapter createRespondStorePageTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationDataAreaType
     * <em>Show Configuration Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationDataAreaType
     * @generated
     */
    public Adapter createShowConfigurationDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType
     * <em>Show Configuration Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType
     * @generated
     */
    public Adapter createShowConfigurationTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleDataAreaType
     * <em>Show External Rule Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleDataAreaType
     * @generated
     */
    public Adapter createShowExternalRuleDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType
     * <em>Show External Rule Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType
     * @generated
     */
    public Adapter createShowExternalRuleTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderDataAreaType
     * <em>Show Folder Data Area Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderDataAreaType
     * @generated
     */
    public Adapter createShowFolderDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType
     * <em>Show Folder Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType
     * @generated
     */
    public Adapter createShowFolderTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreDataAreaType
     * <em>Show Online Store Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreDataAreaType
     * @generated
     */
    public Adapter createShowOnlineStoreDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType
     * <em>Show Online Store Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType
     * @generated
     */
    public Adapter createShowOnlineStoreTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutDataAreaType
     * <em>Show Page Layout Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutDataAreaType
     * @generated
     */
    public Adapter createShowPageLayoutDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType
     * <em>Show Page Layout Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType
     * @generated
     */
    public Adapter createShowPageLayoutTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataAreaType
     * <em>Show Store Page Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataAreaType
     * @generated
     */
    public Adapter createShowStorePageDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataDataAreaType
     * <em>Show Store Page Data Data Area Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataDataAreaType
     * @generated
     */
    public Adapter createShowStorePageDataDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType
     * <em>Show Store Page Data Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType
     * @generated
     */
    public Adapter createShowStorePageDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType
     * <em>Show Store Page Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType
     * @generated
     */
    public Adapter createShowStorePageTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.StorePageDataType
     * <em>Store Page Data Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.StorePageDataType
     * @generated
     */
    public Adapter createStorePageDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType
     * <em>Store Page Layout Association Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType
     * @generated
     */
    public Adapter createStorePageLayoutAssociationTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.infrastructure.facade.datatypes.StorePageType
     * <em>Store Page Type</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.infrastructure.facade.datatypes.StorePageType
     * @generated
     */
    public Adapter createStorePageTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
     * <em>Business Object Document Type</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases
     * anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
     * @generated
     */
    public Adapter createBusinessObjectDocumentTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc -->
     * This default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

} // InfrastructureAdapterFactory
