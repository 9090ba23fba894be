package com.ibm.commerce.price.facade.datatypes.util;

import com.ibm.commerce.foundation.common.datatypes.FlowElementType;
import com.ibm.commerce.foundation.common.datatypes.FormulaType;
import com.ibm.commerce.foundation.common.datatypes.OfferPriceType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.CatalogEntryInformationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.DisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.EntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RangePriceType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.price.facade.datatypes.PricePackage
 * @generated
 */
public class PriceAdapterFactory extends AdapterFactoryImpl
{
    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static PricePackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public PriceAdapterFactory()
    {
        if (modelPackage == null)
        {
            modelPackage = PricePackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        if (object instanceof EObject)
        {
            if (((EObject)object).eClass().getEPackage() == modelPackage)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected PriceSwitch modelSwitch =
        new PriceSwitch()
        {
            @Override
            public Object caseAcknowledgePriceConstantDataAreaType(AcknowledgePriceConstantDataAreaType object)
            {
                return createAcknowledgePriceConstantDataAreaTypeAdapter();
            }

            @Override
            public Object caseAcknowledgePriceConstantType(AcknowledgePriceConstantType object)
            {
                return createAcknowledgePriceConstantTypeAdapter();
            }

            @Override
            public Object caseAcknowledgePriceEquationDataAreaType(AcknowledgePriceEquationDataAreaType object)
            {
                return createAcknowledgePriceEquationDataAreaTypeAdapter();
            }

            @Override
            public Object caseAcknowledgePriceEquationType(AcknowledgePriceEquationType object)
            {
                return createAcknowledgePriceEquationTypeAdapter();
            }

            @Override
            public Object caseAcknowledgePriceListDataAreaType(AcknowledgePriceListDataAreaType object)
            {
                return createAcknowledgePriceListDataAreaTypeAdapter();
            }

            @Override
            public Object caseAcknowledgePriceListType(AcknowledgePriceListType object)
            {
                return createAcknowledgePriceListTypeAdapter();
            }

            @Override
            public Object caseAcknowledgePriceRuleDataAreaType(AcknowledgePriceRuleDataAreaType object)
            {
                return createAcknowledgePriceRuleDataAreaTypeAdapter();
            }

            @Override
            public Object caseAcknowledgePriceRuleType(AcknowledgePriceRuleType object)
            {
                return createAcknowledgePriceRuleTypeAdapter();
            }

            @Override
            public Object caseCatalogEntryInformationType(CatalogEntryInformationType object)
            {
                return createCatalogEntryInformationTypeAdapter();
            }

            @Override
            public Object caseChangePriceConstantDataAreaType(ChangePriceConstantDataAreaType object)
            {
                return createChangePriceConstantDataAreaTypeAdapter();
            }

            @Override
            public Object caseChangePriceConstantType(ChangePriceConstantType object)
            {
                return createChangePriceConstantTypeAdapter();
            }

            @Override
            public Object caseChangePriceEquationDataAreaType(ChangePriceEquationDataAreaType object)
            {
                return createChangePriceEquationDataAreaTypeAdapter();
            }

            @Override
            public Object caseChangePriceEquationType(ChangePriceEquationType object)
            {
                return createChangePriceEquationTypeAdapter();
            }

            @Override
            public Object caseChangePriceListDataAreaType(ChangePriceListDataAreaType object)
            {
                return createChangePriceListDataAreaTypeAdapter();
            }

            @Override
            public Object caseChangePriceListType(ChangePriceListType object)
            {
                return createChangePriceListTypeAdapter();
            }

            @Override
            public Object caseChangePriceRuleDataAreaType(ChangePriceRuleDataAreaType object)
            {
                return createChangePriceRuleDataAreaTypeAdapter();
            }

            @Override
            public Object caseChangePriceRuleType(ChangePriceRuleType object)
            {
                return createChangePriceRuleTypeAdapter();
            }

            @Override
            public Object caseDisplayPriceType(DisplayPriceType object)
            {
                return createDisplayPriceTypeAdapter();
            }

            @Override
            public Object caseDocumentRoot(DocumentRoot object)
            {
                return createDocumentRootAdapter();
            }

            @Override
            public Object caseEntitledPriceType(EntitledPriceType object)
            {
                return createEntitledPriceTypeAdapter();
            }

            @Override
            public Object caseGetDisplayPriceDataAreaType(GetDisplayPriceDataAreaType object)
            {
                return createGetDisplayPriceDataAreaTypeAdapter();
            }

            @Override
            public Object caseGetDisplayPriceType(GetDisplayPriceType object)
            {
                return createGetDisplayPriceTypeAdapter();
            }

            @Override
            public Object caseGetEntitledPriceDataAreaType(GetEntitledPriceDataAreaType object)
            {
                return createGetEntitledPriceDataAreaTypeAdapter();
            }

            @Override
            public Object caseGetEntitledPriceType(GetEntitledPriceType object)
            {
                return createGetEntitledPriceTypeAdapter();
            }

            @Override
            public Object caseGetPriceConstantDataAreaType(GetPriceConstantDataAreaType object)
            {
                return createGetPriceConstantDataAreaTypeAdapter();
            }

            @Override
            public Object caseGetPriceConstantType(GetPriceConstantType object)
            {
                return createGetPriceConstantTypeAdapter();
            }

            @Override
            public Object caseGetPriceEquationDataAreaType(GetPriceEquationDataAreaType object)
            {
                return createGetPriceEquationDataAreaTypeAdapter();
            }

            @Override
            public Object caseGetPriceEquationType(GetPriceEquationType object)
            {
                return createGetPriceEquationTypeAdapter();
            }

            @Override
            public Object caseGetPriceListDataAreaType(GetPriceListDataAreaType object)
            {
                return createGetPriceListDataAreaTypeAdapter();
            }

            @Override
            public Object caseGetPriceListType(GetPriceListType object)
            {
                return createGetPriceListTypeAdapter();
            }

            @Override
            public Object caseGetPriceRuleDataAreaType(GetPriceRuleDataAreaType object)
            {
                return createGetPriceRuleDataAreaTypeAdapter();
            }

            @Override
            public Object caseGetPriceRuleType(GetPriceRuleType object)
            {
                return createGetPriceRuleTypeAdapter();
            }

            @Override
            public Object caseMonetaryValueType(MonetaryValueType object)
            {
                return createMonetaryValueTypeAdapter();
            }

            @Override
            public Object casePriceConstantType(PriceConstantType object)
            {
                return createPriceConstantTypeAdapter();
            }

            @Override
            public Object casePriceConstantValueType(PriceConstantValueType object)
            {
                return createPriceConstantValueTypeAdapter();
            }

            @Override
            public Object casePriceEntryType(PriceEntryType object)
            {
                return createPriceEntryTypeAdapter();
            }

            @Override
            public Object casePriceEquationEntryIdentifierType(PriceEquationEntryIdentifierType object)
            {
                return createPriceEquationEntryIdentifierTypeAdapter();
            }

            @Override
            public Object casePriceEquationEntryType(PriceEquationEntryType object)
            {
                return createPriceEquationEntryTypeAdapter();
            }

            @Override
            public Object casePriceEquationType(PriceEquationType object)
            {
                return createPriceEquationTypeAdapter();
            }

            @Override
            public Object casePriceListType(PriceListType object)
            {
                return createPriceListTypeAdapter();
            }

            @Override
            public Object casePriceRuleElementTemplateExternalIdentifierType(PriceRuleElementTemplateExternalIdentifierType object)
            {
                return createPriceRuleElementTemplateExternalIdentifierTypeAdapter();
            }

            @Override
            public Object casePriceRuleElementTemplateIdentifierType(PriceRuleElementTemplateIdentifierType object)
            {
                return createPriceRuleElementTemplateIdentifierTypeAdapter();
            }

            @Override
            public Object casePriceRuleElementType(PriceRuleElementType object)
            {
                return createPriceRuleElementTypeAdapter();
            }

            @Override
            public Object casePriceRuleType(PriceRuleType object)
            {
                return createPriceRuleTypeAdapter();
            }

            @Override
            public Object caseProcessPriceConstantDataAreaType(ProcessPriceConstantDataAreaType object)
            {
                return createProcessPriceConstantDataAreaTypeAdapter();
            }

            @Override
            public Object caseProcessPriceConstantType(ProcessPriceConstantType object)
            {
                return createProcessPriceConstantTypeAdapter();
            }

            @Override
            public Object caseProcessPriceEquationDataAreaType(ProcessPriceEquationDataAreaType object)
            {
                return createProcessPriceEquationDataAreaTypeAdapter();
            }

            @Override
            public Object caseProcessPriceEquationType(ProcessPriceEquationType object)
            {
                return createProcessPriceEquationTypeAdapter();
            }

            @Override
            public Object caseProcessPriceListDataAreaType(ProcessPriceListDataAreaType object)
            {
                return createProcessPriceListDataAreaTypeAdapter();
            }

            @Override
            public Object caseProcessPriceListType(ProcessPriceListType object)
            {
                return createProcessPriceListTypeAdapter();
            }

            @Override
            public Object caseProcessPriceRuleDataAreaType(ProcessPriceRuleDataAreaType object)
            {
                return createProcessPriceRuleDataAreaTypeAdapter();
            }

            @Override
            public Object caseProcessPriceRuleType(ProcessPriceRuleType object)
            {
                return createProcessPriceRuleTypeAdapter();
            }

            @Override
            public Object caseRangePriceType(RangePriceType object)
            {
                return createRangePriceTypeAdapter();
            }

            @Override
            public Object caseRespondPriceConstantDataAreaType(RespondPriceConstantDataAreaType object)
            {
                return createRespondPriceConstantDataAreaTypeAdapter();
            }

            @Override
            public Object caseRespondPriceConstantType(RespondPriceConstantType object)
            {
                return createRespondPriceConstantTypeAdapter();
            }

            @Override
            public Object caseRespondPriceEquationDataAreaType(RespondPriceEquationDataAreaType object)
            {
                return createRespondPriceEquationDataAreaTypeAdapter();
            }

            @Override
            public Object caseRespondPriceEquationType(RespondPriceEquationType object)
            {
                return createRespondPriceEquationTypeAdapter();
            }

            @Override
            public Object caseRespondPriceListDataAreaType(RespondPriceListDataAreaType object)
            {
                return createRespondPriceListDataAreaTypeAdapter();
            }

            @Override
            public Object caseRespondPriceListType(RespondPriceListType object)
            {
                return createRespondPriceListTypeAdapter();
            }

            @Override
            public Object caseRespondPriceRuleDataAreaType(RespondPriceRuleDataAreaType object)
            {
                return createRespondPriceRuleDataAreaTypeAdapter();
            }

            @Override
            public Object caseRespondPriceRuleType(RespondPriceRuleType object)
            {
                return createRespondPriceRuleTypeAdapter();
            }

            @Override
            public Object caseShowDisplayPriceDataAreaType(ShowDisplayPriceDataAreaType object)
            {
                return createShowDisplayPriceDataAreaTypeAdapter();
            }

            @Override
            public Object caseShowDisplayPriceType(ShowDisplayPriceType object)
            {
                return createShowDisplayPriceTypeAdapter();
            }

            @Override
            public Object caseShowEntitledPriceDataAreaType(ShowEntitledPriceDataAreaType object)
            {
                return createShowEntitledPriceDataAreaTypeAdapter();
            }

            @Override
            public Object caseShowEntitledPriceType(ShowEntitledPriceType object)
            {
                return createShowEntitledPriceTypeAdapter();
            }

            @Override
            public Object caseShowPriceConstantDataAreaType(ShowPriceConstantDataAreaType object)
            {
                return createShowPriceConstantDataAreaTypeAdapter();
            }

            @Override
            public Object caseShowPriceConstantType(ShowPriceConstantType object)
            {
                return createShowPriceConstantTypeAdapter();
            }

            @Override
            public Object caseShowPriceEquationDataAreaType(ShowPriceEquationDataAreaType object)
            {
                return createShowPriceEquationDataAreaTypeAdapter();
            }

            @Override
            public Object caseShowPriceEquationType(ShowPriceEquationType object)
            {
                return createShowPriceEquationTypeAdapter();
            }

            @Override
            public Object caseShowPriceListDataAreaType(ShowPriceListDataAreaType object)
            {
                return createShowPriceListDataAreaTypeAdapter();
            }

            @Override
            public Object caseShowPriceListType(ShowPriceListType object)
            {
                return createShowPriceListTypeAdapter();
            }

            @Override
            public Object caseShowPriceRuleDataAreaType(ShowPriceRuleDataAreaType object)
            {
                return createShowPriceRuleDataAreaTypeAdapter();
            }

            @Override
            public Object caseShowPriceRuleType(ShowPriceRuleType object)
            {
                return createShowPriceRuleTypeAdapter();
            }

            @Override
            public Object caseSyncPriceListDataAreaType(SyncPriceListDataAreaType object)
            {
                return createSyncPriceListDataAreaTypeAdapter();
            }

            @Override
            public Object caseSyncPriceListType(SyncPriceListType object)
            {
                return createSyncPriceListTypeAdapter();
            }

            @Override
            public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object)
            {
                return createBusinessObjectDocumentTypeAdapter();
            }

            @Override
            public Object caseOfferPriceType(OfferPriceType object)
            {
                return createOfferPriceTypeAdapter();
            }

            @Override
            public Object caseFormulaType(FormulaType object)
            {
                return createFormulaTypeAdapter();
            }

            @Override
            public Object caseFlowElementType(FlowElementType object)
            {
                return createFlowElementTypeAdapter();
            }

            @Override
            public Object defaultCase(EObject object)
            {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    @Override
    public Adapter createAdapter(Notifier target)
    {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantDataAreaType <em>Acknowledge Price Constant Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantDataAreaType
     * @generated
     */
    public Adapter createAcknowledgePriceConstantDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType <em>Acknowledge Price Constant Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType
     * @generated
     */
    public Adapter createAcknowledgePriceConstantTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationDataAreaType <em>Acknowledge Price Equation Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationDataAreaType
     * @generated
     */
    public Adapter createAcknowledgePriceEquationDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType <em>Acknowledge Price Equation Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType
     * @generated
     */
    public Adapter createAcknowledgePriceEquationTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListDataAreaType <em>Acknowledge Price List Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListDataAreaType
     * @generated
     */
    public Adapter createAcknowledgePriceListDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType <em>Acknowledge Price List Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType
     * @generated
     */
    public Adapter createAcknowledgePriceListTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleDataAreaType <em>Acknowledge Price Rule Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleDataAreaType
     * @generated
     */
    public Adapter createAcknowledgePriceRuleDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType <em>Acknowledge Price Rule Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType
     * @generated
     */
    public Adapter createAcknowledgePriceRuleTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.CatalogEntryInformationType <em>Catalog Entry Information Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.CatalogEntryInformationType
     * @generated
     */
    public Adapter createCatalogEntryInformationTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ChangePriceConstantDataAreaType <em>Change Price Constant Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ChangePriceConstantDataAreaType
     * @generated
     */
    public Adapter createChangePriceConstantDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType <em>Change Price Constant Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType
     * @generated
     */
    public Adapter createChangePriceConstantTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ChangePriceEquationDataAreaType <em>Change Price Equation Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ChangePriceEquationDataAreaType
     * @generated
     */
    public Adapter createChangePriceEquationDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType <em>Change Price Equation Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType
     * @generated
     */
    public Adapter createChangePriceEquationTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ChangePriceListDataAreaType <em>Change Price List Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ChangePriceListDataAreaType
     * @generated
     */
    public Adapter createChangePriceListDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ChangePriceListType <em>Change Price List Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ChangePriceListType
     * @generated
     */
    public Adapter createChangePriceListTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ChangePriceRuleDataAreaType <em>Change Price Rule Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ChangePriceRuleDataAreaType
     * @generated
     */
    public Adapter createChangePriceRuleDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType <em>Change Price Rule Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType
     * @generated
     */
    public Adapter createChangePriceRuleTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.DisplayPriceType <em>Display Price Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.DisplayPriceType
     * @generated
     */
    public Adapter createDisplayPriceTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.DocumentRoot <em>Document Root</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.DocumentRoot
     * @generated
     */
    public Adapter createDocumentRootAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.EntitledPriceType <em>Entitled Price Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.EntitledPriceType
     * @generated
     */
    public Adapter createEntitledPriceTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetDisplayPriceDataAreaType <em>Get Display Price Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetDisplayPriceDataAreaType
     * @generated
     */
    public Adapter createGetDisplayPriceDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType <em>Get Display Price Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType
     * @generated
     */
    public Adapter createGetDisplayPriceTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetEntitledPriceDataAreaType <em>Get Entitled Price Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetEntitledPriceDataAreaType
     * @generated
     */
    public Adapter createGetEntitledPriceDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType <em>Get Entitled Price Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType
     * @generated
     */
    public Adapter createGetEntitledPriceTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetPriceConstantDataAreaType <em>Get Price Constant Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetPriceConstantDataAreaType
     * @generated
     */
    public Adapter createGetPriceConstantDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetPriceConstantType <em>Get Price Constant Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetPriceConstantType
     * @generated
     */
    public Adapter createGetPriceConstantTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetPriceEquationDataAreaType <em>Get Price Equation Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetPriceEquationDataAreaType
     * @generated
     */
    public Adapter createGetPriceEquationDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetPriceEquationType <em>Get Price Equation Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetPriceEquationType
     * @generated
     */
    public Adapter createGetPriceEquationTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetPriceListDataAreaType <em>Get Price List Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetPriceListDataAreaType
     * @generated
     */
    public Adapter createGetPriceListDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetPriceListType <em>Get Price List Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetPriceListType
     * @generated
     */
    public Adapter createGetPriceListTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetPriceRuleDataAreaType <em>Get Price Rule Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetPriceRuleDataAreaType
     * @generated
     */
    public Adapter createGetPriceRuleDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.GetPriceRuleType <em>Get Price Rule Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.GetPriceRuleType
     * @generated
     */
    public Adapter createGetPriceRuleTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.MonetaryValueType <em>Monetary Value Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.MonetaryValueType
     * @generated
     */
    public Adapter createMonetaryValueTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.PriceConstantType <em>Price Constant Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.PriceConstantType
     * @generated
     */
    public Adapter createPriceConstantTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.PriceConstantValueType <em>Price Constant Value Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.PriceConstantValueType
     * @generated
     */
    public Adapter createPriceConstantValueTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.PriceEntryType <em>Price Entry Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.PriceEntryType
     * @generated
     */
    public Adapter createPriceEntryTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.PriceEquationEntryIdentifierType <em>Price Equation Entry Identifier Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.PriceEquationEntryIdentifierType
     * @generated
     */
    public Adapter createPriceEquationEntryIdentifierTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType <em>Price Equation Entry Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType
     * @generated
     */
    public Adapter createPriceEquationEntryTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.PriceEquationType <em>Price Equation Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.PriceEquationType
     * @generated
     */
    public Adapter createPriceEquationTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.PriceListType <em>Price List Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.PriceListType
     * @generated
     */
    public Adapter createPriceListTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType <em>Price Rule Element Template External Identifier Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType
     * @generated
     */
    public Adapter createPriceRuleElementTemplateExternalIdentifierTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType <em>Price Rule Element Template Identifier Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType
     * @generated
     */
    public Adapter createPriceRuleElementTemplateIdentifierTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleElementType <em>Price Rule Element Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.PriceRuleElementType
     * @generated
     */
    public Adapter createPriceRuleElementTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType <em>Price Rule Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.PriceRuleType
     * @generated
     */
    public Adapter createPriceRuleTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantDataAreaType <em>Process Price Constant Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantDataAreaType
     * @generated
     */
    public Adapter createProcessPriceConstantDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType <em>Process Price Constant Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType
     * @generated
     */
    public Adapter createProcessPriceConstantTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationDataAreaType <em>Process Price Equation Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationDataAreaType
     * @generated
     */
    public Adapter createProcessPriceEquationDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType <em>Process Price Equation Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType
     * @generated
     */
    public Adapter createProcessPriceEquationTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ProcessPriceListDataAreaType <em>Process Price List Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ProcessPriceListDataAreaType
     * @generated
     */
    public Adapter createProcessPriceListDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ProcessPriceListType <em>Process Price List Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ProcessPriceListType
     * @generated
     */
    public Adapter createProcessPriceListTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleDataAreaType <em>Process Price Rule Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleDataAreaType
     * @generated
     */
    public Adapter createProcessPriceRuleDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType <em>Process Price Rule Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType
     * @generated
     */
    public Adapter createProcessPriceRuleTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.RangePriceType <em>Range Price Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.RangePriceType
     * @generated
     */
    public Adapter createRangePriceTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.RespondPriceConstantDataAreaType <em>Respond Price Constant Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.RespondPriceConstantDataAreaType
     * @generated
     */
    public Adapter createRespondPriceConstantDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType <em>Respond Price Constant Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType
     * @generated
     */
    public Adapter createRespondPriceConstantTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.RespondPriceEquationDataAreaType <em>Respond Price Equation Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.RespondPriceEquationDataAreaType
     * @generated
     */
    public Adapter createRespondPriceEquationDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType <em>Respond Price Equation Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType
     * @generated
     */
    public Adapter createRespondPriceEquationTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.RespondPriceListDataAreaType <em>Respond Price List Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.RespondPriceListDataAreaType
     * @generated
     */
    public Adapter createRespondPriceListDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.RespondPriceListType <em>Respond Price List Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.RespondPriceListType
     * @generated
     */
    public Adapter createRespondPriceListTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.RespondPriceRuleDataAreaType <em>Respond Price Rule Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.RespondPriceRuleDataAreaType
     * @generated
     */
    public Adapter createRespondPriceRuleDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType <em>Respond Price Rule Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType
     * @generated
     */
    public Adapter createRespondPriceRuleTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceDataAreaType <em>Show Display Price Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceDataAreaType
     * @generated
     */
    public Adapter createShowDisplayPriceDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType <em>Show Display Price Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType
     * @generated
     */
    public Adapter createShowDisplayPriceTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceDataAreaType <em>Show Entitled Price Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceDataAreaType
     * @generated
     */
    public Adapter createShowEntitledPriceDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType <em>Show Entitled Price Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType
     * @generated
     */
    public Adapter createShowEntitledPriceTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowPriceConstantDataAreaType <em>Show Price Constant Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowPriceConstantDataAreaType
     * @generated
     */
    public Adapter createShowPriceConstantDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType <em>Show Price Constant Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType
     * @generated
     */
    public Adapter createShowPriceConstantTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowPriceEquationDataAreaType <em>Show Price Equation Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowPriceEquationDataAreaType
     * @generated
     */
    public Adapter createShowPriceEquationDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType <em>Show Price Equation Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType
     * @generated
     */
    public Adapter createShowPriceEquationTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType <em>Show Price List Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType
     * @generated
     */
    public Adapter createShowPriceListDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowPriceListType <em>Show Price List Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowPriceListType
     * @generated
     */
    public Adapter createShowPriceListTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowPriceRuleDataAreaType <em>Show Price Rule Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowPriceRuleDataAreaType
     * @generated
     */
    public Adapter createShowPriceRuleDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType <em>Show Price Rule Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType
     * @generated
     */
    public Adapter createShowPriceRuleTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.SyncPriceListDataAreaType <em>Sync Price List Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.SyncPriceListDataAreaType
     * @generated
     */
    public Adapter createSyncPriceListDataAreaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.datatypes.SyncPriceListType <em>Sync Price List Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.price.facade.datatypes.SyncPriceListType
     * @generated
     */
    public Adapter createSyncPriceListTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType <em>Business Object Document Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
     * @generated
     */
    public Adapter createBusinessObjectDocumentTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType <em>Offer Price Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.foundation.common.datatypes.OfferPriceType
     * @generated
     */
    public Adapter createOfferPriceTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.common.datatypes.FormulaType <em>Formula Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.foundation.common.datatypes.FormulaType
     * @generated
     */
    public Adapter createFormulaTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.common.datatypes.FlowElementType <em>Flow Element Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.foundation.common.datatypes.FlowElementType
     * @generated
     */
    public Adapter createFlowElementTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

}
