package com.ibm.commerce.pagelayout.facade.datatypes.util;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.DocumentRoot;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutStaticLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage
 * @generated
 */
public class PageLayoutAdapterFactory extends AdapterFactoryImpl
{
  /**
   * The cached model package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static PageLayoutPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public PageLayoutAdapterFactory()
  {
    if (modelPackage == null)
    {
      modelPackage = PageLayoutPackage.eINSTANCE;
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
      return ((EObject)object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected PageLayoutSwitch modelSwitch =
    new PageLayoutSwitch()
    {
      public Object caseAcknowledgeLayoutDataAreaType(AcknowledgeLayoutDataAreaType object)
      {
        return createAcknowledgeLayoutDataAreaTypeAdapter();
      }
      public Object caseAcknowledgeLayoutType(AcknowledgeLayoutType object)
      {
        return createAcknowledgeLayoutTypeAdapter();
      }
      public Object caseAcknowledgePageDataAreaType(AcknowledgePageDataAreaType object)
      {
        return createAcknowledgePageDataAreaTypeAdapter();
      }
      public Object caseAcknowledgePageType(AcknowledgePageType object)
      {
        return createAcknowledgePageTypeAdapter();
      }
      public Object caseAttributesType(AttributesType object)
      {
        return createAttributesTypeAdapter();
      }
      public Object caseAuthoringWidgetType(AuthoringWidgetType object)
      {
        return createAuthoringWidgetTypeAdapter();
      }
      public Object caseChangeLayoutDataAreaType(ChangeLayoutDataAreaType object)
      {
        return createChangeLayoutDataAreaTypeAdapter();
      }
      public Object caseChangeLayoutType(ChangeLayoutType object)
      {
        return createChangeLayoutTypeAdapter();
      }
      public Object caseChangePageDataAreaType(ChangePageDataAreaType object)
      {
        return createChangePageDataAreaTypeAdapter();
      }
      public Object caseChangePageType(ChangePageType object)
      {
        return createChangePageTypeAdapter();
      }
      public Object caseDocumentRoot(DocumentRoot object)
      {
        return createDocumentRootAdapter();
      }
      public Object caseExtendedDataType(ExtendedDataType object)
      {
        return createExtendedDataTypeAdapter();
      }
      public Object caseGenericSlotType(GenericSlotType object)
      {
        return createGenericSlotTypeAdapter();
      }
      public Object caseGetLayoutDataAreaType(GetLayoutDataAreaType object)
      {
        return createGetLayoutDataAreaTypeAdapter();
      }
      public Object caseGetLayoutType(GetLayoutType object)
      {
        return createGetLayoutTypeAdapter();
      }
      public Object caseGetPageDataAreaType(GetPageDataAreaType object)
      {
        return createGetPageDataAreaTypeAdapter();
      }
      public Object caseGetPageDesignDataAreaType(GetPageDesignDataAreaType object)
      {
        return createGetPageDesignDataAreaTypeAdapter();
      }
      public Object caseGetPageDesignType(GetPageDesignType object)
      {
        return createGetPageDesignTypeAdapter();
      }
      public Object caseGetPageType(GetPageType object)
      {
        return createGetPageTypeAdapter();
      }
      public Object caseGetWidgetDefinitionDataAreaType(GetWidgetDefinitionDataAreaType object)
      {
        return createGetWidgetDefinitionDataAreaTypeAdapter();
      }
      public Object caseGetWidgetDefinitionType(GetWidgetDefinitionType object)
      {
        return createGetWidgetDefinitionTypeAdapter();
      }
      public Object caseLayoutScheduleType(LayoutScheduleType object)
      {
        return createLayoutScheduleTypeAdapter();
      }
      public Object caseLayoutSlotType(LayoutSlotType object)
      {
        return createLayoutSlotTypeAdapter();
      }
      public Object caseLayoutType(LayoutType object)
      {
        return createLayoutTypeAdapter();
      }
      public Object casePageDesignType(PageDesignType object)
      {
        return createPageDesignTypeAdapter();
      }
      public Object casePageLocationPageType(PageLocationPageType object)
      {
        return createPageLocationPageTypeAdapter();
      }
      public Object casePageLocationType(PageLocationType object)
      {
        return createPageLocationTypeAdapter();
      }
      public Object casePageType(PageType object)
      {
        return createPageTypeAdapter();
      }
      public Object caseProcessLayoutDataAreaType(ProcessLayoutDataAreaType object)
      {
        return createProcessLayoutDataAreaTypeAdapter();
      }
      public Object caseProcessLayoutType(ProcessLayoutType object)
      {
        return createProcessLayoutTypeAdapter();
      }
      public Object caseProcessPageDataAreaType(ProcessPageDataAreaType object)
      {
        return createProcessPageDataAreaTypeAdapter();
      }
      public Object caseProcessPageType(ProcessPageType object)
      {
        return createProcessPageTypeAdapter();
      }
      public Object caseRespondLayoutDataAreaType(RespondLayoutDataAreaType object)
      {
        return createRespondLayoutDataAreaTypeAdapter();
      }
      public Object caseRespondLayoutType(RespondLayoutType object)
      {
        return createRespondLayoutTypeAdapter();
      }
      public Object caseRespondPageDataAreaType(RespondPageDataAreaType object)
      {
        return createRespondPageDataAreaTypeAdapter();
      }
      public Object caseRespondPageType(RespondPageType object)
      {
        return createRespondPageTypeAdapter();
      }
      public Object caseShowLayoutDataAreaType(ShowLayoutDataAreaType object)
      {
        return createShowLayoutDataAreaTypeAdapter();
      }
      public Object caseShowLayoutType(ShowLayoutType object)
      {
        return createShowLayoutTypeAdapter();
      }
      public Object caseShowPageDataAreaType(ShowPageDataAreaType object)
      {
        return createShowPageDataAreaTypeAdapter();
      }
      public Object caseShowPageDesignDataAreaType(ShowPageDesignDataAreaType object)
      {
        return createShowPageDesignDataAreaTypeAdapter();
      }
      public Object caseShowPageDesignType(ShowPageDesignType object)
      {
        return createShowPageDesignTypeAdapter();
      }
      public Object caseShowPageType(ShowPageType object)
      {
        return createShowPageTypeAdapter();
      }
      public Object caseShowWidgetDefinitionDataAreaType(ShowWidgetDefinitionDataAreaType object)
      {
        return createShowWidgetDefinitionDataAreaTypeAdapter();
      }
      public Object caseShowWidgetDefinitionType(ShowWidgetDefinitionType object)
      {
        return createShowWidgetDefinitionTypeAdapter();
      }
      public Object caseWidgetDefinitionType(WidgetDefinitionType object)
      {
        return createWidgetDefinitionTypeAdapter();
      }
      public Object caseWidgetDescriptionType(WidgetDescriptionType object)
      {
        return createWidgetDescriptionTypeAdapter();
      }
      public Object caseWidgetPropertyType(WidgetPropertyType object)
      {
        return createWidgetPropertyTypeAdapter();
      }
      public Object caseWidgetType(WidgetType object)
      {
        return createWidgetTypeAdapter();
      }
      public Object caseLayoutPropertyType(LayoutPropertyType object)
      {
        return createLayoutPropertyTypeAdapter();
      }
      public Object caseLayoutStaticLocationType(LayoutStaticLocationType object)
      {
        return createLayoutStaticLocationTypeAdapter();
      }
      public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object)
      {
        return createBusinessObjectDocumentTypeAdapter();
      }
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
  public Adapter createAdapter(Notifier target)
  {
    return (Adapter)modelSwitch.doSwitch((EObject)target);
  }


  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutDataAreaType <em>Acknowledge Layout Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutDataAreaType
   * @generated
   */
  public Adapter createAcknowledgeLayoutDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType <em>Acknowledge Layout Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType
   * @generated
   */
  public Adapter createAcknowledgeLayoutTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageDataAreaType <em>Acknowledge Page Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageDataAreaType
   * @generated
   */
  public Adapter createAcknowledgePageDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType <em>Acknowledge Page Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType
   * @generated
   */
  public Adapter createAcknowledgePageTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.AttributesType <em>Attributes Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.AttributesType
   * @generated
   */
  public Adapter createAttributesTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType <em>Authoring Widget Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType
   * @generated
   */
  public Adapter createAuthoringWidgetTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutDataAreaType <em>Change Layout Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutDataAreaType
   * @generated
   */
  public Adapter createChangeLayoutDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType <em>Change Layout Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType
   * @generated
   */
  public Adapter createChangeLayoutTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ChangePageDataAreaType <em>Change Page Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ChangePageDataAreaType
   * @generated
   */
  public Adapter createChangePageDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType <em>Change Page Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType
   * @generated
   */
  public Adapter createChangePageTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.DocumentRoot <em>Document Root</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.DocumentRoot
   * @generated
   */
  public Adapter createDocumentRootAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType <em>Extended Data Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType
   * @generated
   */
  public Adapter createExtendedDataTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType <em>Generic Slot Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType
   * @generated
   */
  public Adapter createGenericSlotTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutDataAreaType <em>Get Layout Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutDataAreaType
   * @generated
   */
  public Adapter createGetLayoutDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType <em>Get Layout Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType
   * @generated
   */
  public Adapter createGetLayoutTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.GetPageDataAreaType <em>Get Page Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.GetPageDataAreaType
   * @generated
   */
  public Adapter createGetPageDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignDataAreaType <em>Get Page Design Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignDataAreaType
   * @generated
   */
  public Adapter createGetPageDesignDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType <em>Get Page Design Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType
   * @generated
   */
  public Adapter createGetPageDesignTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.GetPageType <em>Get Page Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.GetPageType
   * @generated
   */
  public Adapter createGetPageTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionDataAreaType <em>Get Widget Definition Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionDataAreaType
   * @generated
   */
  public Adapter createGetWidgetDefinitionDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType <em>Get Widget Definition Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType
   * @generated
   */
  public Adapter createGetWidgetDefinitionTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType <em>Layout Schedule Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType
   * @generated
   */
  public Adapter createLayoutScheduleTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType <em>Layout Slot Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType
   * @generated
   */
  public Adapter createLayoutSlotTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.LayoutType <em>Layout Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.LayoutType
   * @generated
   */
  public Adapter createLayoutTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType <em>Page Design Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType
   * @generated
   */
  public Adapter createPageDesignTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.PageLocationPageType <em>Page Location Page Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.PageLocationPageType
   * @generated
   */
  public Adapter createPageLocationPageTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType <em>Page Location Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType
   * @generated
   */
  public Adapter createPageLocationTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.PageType <em>Page Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.PageType
   * @generated
   */
  public Adapter createPageTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutDataAreaType <em>Process Layout Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutDataAreaType
   * @generated
   */
  public Adapter createProcessLayoutDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType <em>Process Layout Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType
   * @generated
   */
  public Adapter createProcessLayoutTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageDataAreaType <em>Process Page Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageDataAreaType
   * @generated
   */
  public Adapter createProcessPageDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageType <em>Process Page Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageType
   * @generated
   */
  public Adapter createProcessPageTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutDataAreaType <em>Respond Layout Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutDataAreaType
   * @generated
   */
  public Adapter createRespondLayoutDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType <em>Respond Layout Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType
   * @generated
   */
  public Adapter createRespondLayoutTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.RespondPageDataAreaType <em>Respond Page Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.RespondPageDataAreaType
   * @generated
   */
  public Adapter createRespondPageDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType <em>Respond Page Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType
   * @generated
   */
  public Adapter createRespondPageTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutDataAreaType <em>Show Layout Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutDataAreaType
   * @generated
   */
  public Adapter createShowLayoutDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType <em>Show Layout Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType
   * @generated
   */
  public Adapter createShowLayoutTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDataAreaType <em>Show Page Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDataAreaType
   * @generated
   */
  public Adapter createShowPageDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignDataAreaType <em>Show Page Design Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignDataAreaType
   * @generated
   */
  public Adapter createShowPageDesignDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType <em>Show Page Design Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType
   * @generated
   */
  public Adapter createShowPageDesignTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType <em>Show Page Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType
   * @generated
   */
  public Adapter createShowPageTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionDataAreaType <em>Show Widget Definition Data Area Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionDataAreaType
   * @generated
   */
  public Adapter createShowWidgetDefinitionDataAreaTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType <em>Show Widget Definition Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType
   * @generated
   */
  public Adapter createShowWidgetDefinitionTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType <em>Widget Definition Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType
   * @generated
   */
  public Adapter createWidgetDefinitionTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType <em>Widget Description Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType
   * @generated
   */
  public Adapter createWidgetDescriptionTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType <em>Widget Property Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType
   * @generated
   */
  public Adapter createWidgetPropertyTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetType <em>Widget Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.WidgetType
   * @generated
   */
  public Adapter createWidgetTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType <em>Layout Property Type</em>}'.
   * This default implementation returns null.
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType
   */
  public Adapter createLayoutPropertyTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.commerce.pagelayout.facade.datatypes.LayoutStaticLocationType <em>Layout Static Location Type</em>}'.
   * This default implementation returns null.
   * @return the new adapter.
   * @see com.ibm.commerce.pagelayout.facade.datatypes.LayoutStaticLocationType
   */
  public Adapter createLayoutStaticLocationTypeAdapter()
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
