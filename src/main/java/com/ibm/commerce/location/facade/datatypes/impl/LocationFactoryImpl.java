package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.DocumentRoot;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationDataService;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class LocationFactoryImpl extends EFactoryImpl implements LocationFactory
{
  /**
   * Creates the default factory implementation.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static LocationFactory init()
  {
    try
    {
      LocationFactory theLocationFactory = (LocationFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/location"); 
      if (theLocationFactory != null)
      {
        return theLocationFactory;
      }
    }
    catch (Exception exception)
    {
      EcorePlugin.INSTANCE.log(exception);
    }
    return new LocationFactoryImpl();
  }

  /**
   * Creates an instance of the factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public LocationFactoryImpl()
  {
    super();
  }

  public EObject create(EClass eClass)
  {
    // classifier IDs follow the order of the package's classifiers
    switch (eClass.getClassifierID())
    {
      case 0: return (EObject)createAcknowledgeClientLocationDataAreaType();
      case 1: return (EObject)createAcknowledgeClientLocationType();
      case 2: return (EObject)createAcknowledgePointOfInterestDataAreaType();
      case 3: return (EObject)createAcknowledgePointOfInterestType();
      case 4: return (EObject)createChangeClientLocationDataAreaType();
      case 5: return (EObject)createChangeClientLocationType();
      case 6: return (EObject)createChangePointOfInterestDataAreaType();
      case 7: return (EObject)createChangePointOfInterestType();
      case 8: return (EObject)createClientLocationType();
      case 9: return (EObject)createDocumentRoot();
      case 10: return (EObject)createGetClientLocationDataAreaType();
      case 11: return (EObject)createGetClientLocationType();
      case 12: return (EObject)createGetPointOfInterestDataAreaType();
      case 13: return (EObject)createGetPointOfInterestType();
      case 14: return (EObject)createLocationDataService();
      case 15: return (EObject)createPointOfInterestDescriptionType();
      case 16: return (EObject)createPointOfInterestExternalIdentifierType();
      case 17: return (EObject)createPointOfInterestIdentifierType();
      case 18: return (EObject)createPointOfInterestType();
      case 19: return (EObject)createProcessClientLocationDataAreaType();
      case 20: return (EObject)createProcessClientLocationType();
      case 21: return (EObject)createProcessPointOfInterestDataAreaType();
      case 22: return (EObject)createProcessPointOfInterestType();
      case 23: return (EObject)createRespondClientLocationDataAreaType();
      case 24: return (EObject)createRespondClientLocationType();
      case 25: return (EObject)createRespondPointOfInterestDataAreaType();
      case 26: return (EObject)createRespondPointOfInterestType();
      case 27: return (EObject)createShowClientLocationDataAreaType();
      case 28: return (EObject)createShowClientLocationType();
      case 29: return (EObject)createShowPointOfInterestDataAreaType();
      case 30: return (EObject)createShowPointOfInterestType();
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  public AcknowledgeClientLocationDataAreaType createAcknowledgeClientLocationDataAreaType()
  {
    AcknowledgeClientLocationDataAreaTypeImpl acknowledgeClientLocationDataAreaType = new AcknowledgeClientLocationDataAreaTypeImpl();
    return acknowledgeClientLocationDataAreaType;
  }

  public AcknowledgeClientLocationType createAcknowledgeClientLocationType()
  {
    AcknowledgeClientLocationTypeImpl acknowledgeClientLocationType = new AcknowledgeClientLocationTypeImpl();
    return acknowledgeClientLocationType;
  }

  public AcknowledgePointOfInterestDataAreaType createAcknowledgePointOfInterestDataAreaType()
  {
    AcknowledgePointOfInterestDataAreaTypeImpl acknowledgePointOfInterestDataAreaType = new AcknowledgePointOfInterestDataAreaTypeImpl();
    return acknowledgePointOfInterestDataAreaType;
  }

  public AcknowledgePointOfInterestType createAcknowledgePointOfInterestType()
  {
    AcknowledgePointOfInterestTypeImpl acknowledgePointOfInterestType = new AcknowledgePointOfInterestTypeImpl();
    return acknowledgePointOfInterestType;
  }

  public ChangeClientLocationDataAreaType createChangeClientLocationDataAreaType()
  {
    ChangeClientLocationDataAreaTypeImpl changeClientLocationDataAreaType = new ChangeClientLocationDataAreaTypeImpl();
    return changeClientLocationDataAreaType;
  }

  public ChangeClientLocationType createChangeClientLocationType()
  {
    ChangeClientLocationTypeImpl changeClientLocationType = new ChangeClientLocationTypeImpl();
    return changeClientLocationType;
  }

  public ChangePointOfInterestDataAreaType createChangePointOfInterestDataAreaType()
  {
    ChangePointOfInterestDataAreaTypeImpl changePointOfInterestDataAreaType = new ChangePointOfInterestDataAreaTypeImpl();
    return changePointOfInterestDataAreaType;
  }

  public ChangePointOfInterestType createChangePointOfInterestType()
  {
    ChangePointOfInterestTypeImpl changePointOfInterestType = new ChangePointOfInterestTypeImpl();
    return changePointOfInterestType;
  }

  public ClientLocationType createClientLocationType()
  {
    ClientLocationTypeImpl clientLocationType = new ClientLocationTypeImpl();
    return clientLocationType;
  }

  public DocumentRoot createDocumentRoot()
  {
    DocumentRootImpl documentRoot = new DocumentRootImpl();
    return documentRoot;
  }

  public GetClientLocationDataAreaType createGetClientLocationDataAreaType()
  {
    GetClientLocationDataAreaTypeImpl getClientLocationDataAreaType = new GetClientLocationDataAreaTypeImpl();
    return getClientLocationDataAreaType;
  }

  public GetClientLocationType createGetClientLocationType()
  {
    GetClientLocationTypeImpl getClientLocationType = new GetClientLocationTypeImpl();
    return getClientLocationType;
  }

  public GetPointOfInterestDataAreaType createGetPointOfInterestDataAreaType()
  {
    GetPointOfInterestDataAreaTypeImpl getPointOfInterestDataAreaType = new GetPointOfInterestDataAreaTypeImpl();
    return getPointOfInterestDataAreaType;
  }

  public GetPointOfInterestType createGetPointOfInterestType()
  {
    GetPointOfInterestTypeImpl getPointOfInterestType = new GetPointOfInterestTypeImpl();
    return getPointOfInterestType;
  }

  public LocationDataService createLocationDataService()
  {
    LocationDataServiceImpl locationDataService = new LocationDataServiceImpl();
    return locationDataService;
  }

  public PointOfInterestDescriptionType createPointOfInterestDescriptionType()
  {
    PointOfInterestDescriptionTypeImpl pointOfInterestDescriptionType = new PointOfInterestDescriptionTypeImpl();
    return pointOfInterestDescriptionType;
  }

  public PointOfInterestExternalIdentifierType createPointOfInterestExternalIdentifierType()
  {
    PointOfInterestExternalIdentifierTypeImpl pointOfInterestExternalIdentifierType = new PointOfInterestExternalIdentifierTypeImpl();
    return pointOfInterestExternalIdentifierType;
  }

  public PointOfInterestIdentifierType createPointOfInterestIdentifierType()
  {
    PointOfInterestIdentifierTypeImpl pointOfInterestIdentifierType = new PointOfInterestIdentifierTypeImpl();
    return pointOfInterestIdentifierType;
  }

  public PointOfInterestType createPointOfInterestType()
  {
    PointOfInterestTypeImpl pointOfInterestType = new PointOfInterestTypeImpl();
    return pointOfInterestType;
  }

  public ProcessClientLocationDataAreaType createProcessClientLocationDataAreaType()
  {
    ProcessClientLocationDataAreaTypeImpl processClientLocationDataAreaType = new ProcessClientLocationDataAreaTypeImpl();
    return processClientLocationDataAreaType;
  }

  public ProcessClientLocationType createProcessClientLocationType()
  {
    ProcessClientLocationTypeImpl processClientLocationType = new ProcessClientLocationTypeImpl();
    return processClientLocationType;
  }

  public ProcessPointOfInterestDataAreaType createProcessPointOfInterestDataAreaType()
  {
    ProcessPointOfInterestDataAreaTypeImpl processPointOfInterestDataAreaType = new ProcessPointOfInterestDataAreaTypeImpl();
    return processPointOfInterestDataAreaType;
  }

  public ProcessPointOfInterestType createProcessPointOfInterestType()
  {
    ProcessPointOfInterestTypeImpl processPointOfInterestType = new ProcessPointOfInterestTypeImpl();
    return processPointOfInterestType;
  }

  public RespondClientLocationDataAreaType createRespondClientLocationDataAreaType()
  {
    RespondClientLocationDataAreaTypeImpl respondClientLocationDataAreaType = new RespondClientLocationDataAreaTypeImpl();
    return respondClientLocationDataAreaType;
  }

  public RespondClientLocationType createRespondClientLocationType()
  {
    RespondClientLocationTypeImpl respondClientLocationType = new RespondClientLocationTypeImpl();
    return respondClientLocationType;
  }

  public RespondPointOfInterestDataAreaType createRespondPointOfInterestDataAreaType()
  {
    RespondPointOfInterestDataAreaTypeImpl respondPointOfInterestDataAreaType = new RespondPointOfInterestDataAreaTypeImpl();
    return respondPointOfInterestDataAreaType;
  }

  public RespondPointOfInterestType createRespondPointOfInterestType()
  {
    RespondPointOfInterestTypeImpl respondPointOfInterestType = new RespondPointOfInterestTypeImpl();
    return respondPointOfInterestType;
  }

  public ShowClientLocationDataAreaType createShowClientLocationDataAreaType()
  {
    ShowClientLocationDataAreaTypeImpl showClientLocationDataAreaType = new ShowClientLocationDataAreaTypeImpl();
    return showClientLocationDataAreaType;
  }

  public ShowClientLocationType createShowClientLocationType()
  {
    ShowClientLocationTypeImpl showClientLocationType = new ShowClientLocationTypeImpl();
    return showClientLocationType;
  }

  public ShowPointOfInterestDataAreaType createShowPointOfInterestDataAreaType()
  {
    ShowPointOfInterestDataAreaTypeImpl showPointOfInterestDataAreaType = new ShowPointOfInterestDataAreaTypeImpl();
    return showPointOfInterestDataAreaType;
  }

  public ShowPointOfInterestType createShowPointOfInterestType()
  {
    ShowPointOfInterestTypeImpl showPointOfInterestType = new ShowPointOfInterestTypeImpl();
    return showPointOfInterestType;
  }

  public LocationPackage getLocationPackage()
  {
    return (LocationPackage)getEPackage();
  }

  public static LocationPackage getPackage()
  {
    return LocationPackage.eINSTANCE;
  }

} //LocationFactoryImpl
