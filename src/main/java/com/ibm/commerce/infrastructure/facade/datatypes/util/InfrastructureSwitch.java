/*
 * Sends an EMF model object to a handler method chosen by the classifier ID of its EClass within
 * the infrastructure package, and returns that handler's result. The public doSwitch reads the
 * object's EClass. It climbs to the first supertype until it reaches a class whose container is
 * the shared package, then runs the switch for that class's ID. Every handler here returns null,
 * and null means "keep looking". So a subclass overrides the handlers it cares about and returns a
 * non-null value to stop the search. A null result falls through to caseBusinessObjectDocumentType
 * for the message types that have that step, and then to defaultCase.
 */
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Handlers all return plain Object, so callers cast the result to whatever their subclass
 * produces. A direct, unsubclassed instance answers null for any input object, because neither the
 * specific handlers nor defaultCase return anything else.
 */
public class InfrastructureSwitch {
  /**
   * Static, so every instance and subclass shares one reference; it stays null until the first
   * constructor runs. doSwitch(EClass, EObject) compares an EClass's container against it by
   * reference to decide whether the class's classifier ID can be used in the switch.
   */
  protected static InfrastructurePackage modelPackage;
  
  /**
   * Fills the shared package reference only on the first construction; later instances find it
   * non-null and reuse it. An instance therefore has to be constructed before any dispatch for the
   * package comparison to have a value to test against.
   */
  public InfrastructureSwitch() {
    if (modelPackage == null) {
      // Reading eINSTANCE triggers initialization of the InfrastructurePackage interface if that
      // has not yet happened, so the package object exists before any classifier ID is read.
      modelPackage = InfrastructurePackage.eINSTANCE;
    }
  }
  
  /**
   * Entry point for callers: the object's own EClass starts the lookup. A null argument throws
   * NullPointerException on the eClass() call. The return value is the first non-null handler
   * result, or whatever defaultCase returns (null unless overridden).
   */
  public Object doSwitch(EObject theEObject) {
    return doSwitch(theEObject.eClass(), theEObject);
  }
  
  /**
   * Chooses which class's ID the switch will use. A class owned by this package is dispatched
   * directly by its classifier ID. Any other class is replaced by its first supertype, and the
   * method recurses, until either a package class is found or a class with no supertypes sends the
   * object straight to defaultCase. Example: an object whose class lives in another package and
   * directly extends ShowFolderType climbs one step, then dispatches on ShowFolderType's ID.
   */
  protected Object doSwitch(EClass theEClass, EObject theEObject) {
    // Identity comparison with the shared package object, so only classes contained in that exact
    // instance take the direct path; classifier IDs from any other package would select the wrong
    // case.
    if (theEClass.eContainer() == modelPackage) {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    } else {
      // Raw list from EMF whose elements are EClass instances, which is why the element is cast to
      // EClass when it is followed.
      List eSuperTypes = theEClass.getESuperTypes();
      // Only index 0 is ever followed, so supertypes after the first are never examined. An object
      // whose only link to this package is through a second or later supertype ends in
      // defaultCase, or wherever its first chain leads. The recursion depth equals the number of
      // first-supertype steps taken.
      return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass)eSuperTypes.get(0), theEObject);
    }
  }
  
  /**
   * Maps a classifier ID to a chain of handlers and returns the first non-null result. Each block
   * casts theEObject to the type for that ID. This only succeeds when the ID belongs to the
   * object's own class or to a class on its first-supertype chain. A subclass calling this
   * overload directly with a mismatched ID gets a ClassCastException. IDs outside 0 to 71 skip
   * every specific handler.
   */
  protected Object doSwitch(int classifierID, EObject theEObject) {
    switch (classifierID) {
      // Data-area types like this one have a two-step chain: their own handler, then defaultCase,
      // with no shared parent handler between them.
      case 0: {
        AcknowledgeFolderDataAreaType acknowledgeFolderDataAreaType = (AcknowledgeFolderDataAreaType)theEObject;
        Object result = caseAcknowledgeFolderDataAreaType(acknowledgeFolderDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Worked example for this block. A subclass overriding only caseBusinessObjectDocumentType
      // to return "doc" gets "doc" for an AcknowledgeFolderType. One overriding
      // caseAcknowledgeFolderType to return "ack" gets "ack", and the shared handler is never
      // called.
      case 1: {
        AcknowledgeFolderType acknowledgeFolderType = (AcknowledgeFolderType)theEObject;
        Object result = caseAcknowledgeFolderType(acknowledgeFolderType);
        // Runs only when the specific handler returned null. Because null always means "keep
        // looking", a specific handler cannot return null as a real answer; it would be passed on
        // to the shared handler and then defaultCase.
        if (result == null) result = caseBusinessObjectDocumentType(acknowledgeFolderType);
        // Last step of the chain: its result is returned as is, even when it is null.
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Same two-step shape as case 0; there is no BusinessObjectDocumentType step for data areas.
      case 2: {
        AcknowledgeOnlineStoreDataAreaType acknowledgeOnlineStoreDataAreaType = (AcknowledgeOnlineStoreDataAreaType)theEObject;
        Object result = caseAcknowledgeOnlineStoreDataAreaType(acknowledgeOnlineStoreDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Store acknowledgements follow the same three-step chain as case 1; overriding
      // caseAcknowledgeOnlineStoreType alone leaves folder acknowledgements unaffected.
      case 3: {
        AcknowledgeOnlineStoreType acknowledgeOnlineStoreType = (AcknowledgeOnlineStoreType)theEObject;
        Object result = caseAcknowledgeOnlineStoreType(acknowledgeOnlineStoreType);
        if (result == null) result = caseBusinessObjectDocumentType(acknowledgeOnlineStoreType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 4: {
        ChangeFolderDataAreaType changeFolderDataAreaType = (ChangeFolderDataAreaType)theEObject;
        Object result = caseChangeFolderDataAreaType(changeFolderDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 5: {
        ChangeFolderType changeFolderType = (ChangeFolderType)theEObject;
        Object result = caseChangeFolderType(changeFolderType);
        if (result == null) result = caseBusinessObjectDocumentType(changeFolderType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 6: {
        ChangeOnlineStoreDataAreaType changeOnlineStoreDataAreaType = (ChangeOnlineStoreDataAreaType)theEObject;
        Object result = caseChangeOnlineStoreDataAreaType(changeOnlineStoreDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 7: {
        ChangeOnlineStoreType changeOnlineStoreType = (ChangeOnlineStoreType)theEObject;
        Object result = caseChangeOnlineStoreType(changeOnlineStoreType);
        if (result == null) result = caseBusinessObjectDocumentType(changeOnlineStoreType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 8: {
        ChangePageLayoutDataAreaType changePageLayoutDataAreaType = (ChangePageLayoutDataAreaType)theEObject;
        Object result = caseChangePageLayoutDataAreaType(changePageLayoutDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 9: {
        ChangePageLayoutType changePageLayoutType = (ChangePageLayoutType)theEObject;
        Object result = caseChangePageLayoutType(changePageLayoutType);
        if (result == null) result = caseBusinessObjectDocumentType(changePageLayoutType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 10: {
        ChangeStorePageDataAreaType changeStorePageDataAreaType = (ChangeStorePageDataAreaType)theEObject;
        Object result = caseChangeStorePageDataAreaType(changeStorePageDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 11: {
        ChangeStorePageType changeStorePageType = (ChangeStorePageType)theEObject;
        Object result = caseChangeStorePageType(changeStorePageType);
        if (result == null) result = caseBusinessObjectDocumentType(changeStorePageType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // The configuration attribute, identifier, configuration and value types at IDs 12 to 15 are
      // dispatched independently. Handling a ConfigurationType does not visit its parts; a caller
      // that wants them must call doSwitch on each contained object itself.
      case 12: {
        ConfigurationAttributeType configurationAttributeType = (ConfigurationAttributeType)theEObject;
        Object result = caseConfigurationAttributeType(configurationAttributeType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 13: {
        ConfigurationIdentifierType configurationIdentifierType = (ConfigurationIdentifierType)theEObject;
        Object result = caseConfigurationIdentifierType(configurationIdentifierType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 14: {
        ConfigurationType configurationType = (ConfigurationType)theEObject;
        Object result = caseConfigurationType(configurationType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 15: {
        ConfigurationValueType configurationValueType = (ConfigurationValueType)theEObject;
        Object result = caseConfigurationValueType(configurationValueType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 16: {
        DefaultCatalogType defaultCatalogType = (DefaultCatalogType)theEObject;
        Object result = caseDefaultCatalogType(defaultCatalogType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // The document root is dispatched like any other package class, with only defaultCase behind
      // its own handler and no BusinessObjectDocumentType step.
      case 17: {
        DocumentRoot documentRoot = (DocumentRoot)theEObject;
        Object result = caseDocumentRoot(documentRoot);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 18: {
        ExternalRuleType externalRuleType = (ExternalRuleType)theEObject;
        Object result = caseExternalRuleType(externalRuleType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 19: {
        FolderItemType folderItemType = (FolderItemType)theEObject;
        Object result = caseFolderItemType(folderItemType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 20: {
        FolderType folderType = (FolderType)theEObject;
        Object result = caseFolderType(folderType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 21: {
        GetConfigurationDataAreaType getConfigurationDataAreaType = (GetConfigurationDataAreaType)theEObject;
        Object result = caseGetConfigurationDataAreaType(getConfigurationDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // The Get, Show, Process, Respond, Change and Acknowledge message types all repeat the
      // three-step chain shown in case 1: own handler, shared document handler, then defaultCase.
      case 22: {
        GetConfigurationType getConfigurationType = (GetConfigurationType)theEObject;
        Object result = caseGetConfigurationType(getConfigurationType);
        if (result == null) result = caseBusinessObjectDocumentType(getConfigurationType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 23: {
        GetExternalRuleDataAreaType getExternalRuleDataAreaType = (GetExternalRuleDataAreaType)theEObject;
        Object result = caseGetExternalRuleDataAreaType(getExternalRuleDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 24: {
        GetExternalRuleType getExternalRuleType = (GetExternalRuleType)theEObject;
        Object result = caseGetExternalRuleType(getExternalRuleType);
        if (result == null) result = caseBusinessObjectDocumentType(getExternalRuleType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 25: {
        GetFolderDataAreaType getFolderDataAreaType = (GetFolderDataAreaType)theEObject;
        Object result = caseGetFolderDataAreaType(getFolderDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 26: {
        GetFolderType getFolderType = (GetFolderType)theEObject;
        Object result = caseGetFolderType(getFolderType);
        if (result == null) result = caseBusinessObjectDocumentType(getFolderType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 27: {
        GetOnlineStoreDataAreaType getOnlineStoreDataAreaType = (GetOnlineStoreDataAreaType)theEObject;
        Object result = caseGetOnlineStoreDataAreaType(getOnlineStoreDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 28: {
        GetOnlineStoreType getOnlineStoreType = (GetOnlineStoreType)theEObject;
        Object result = caseGetOnlineStoreType(getOnlineStoreType);
        if (result == null) result = caseBusinessObjectDocumentType(getOnlineStoreType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 29: {
        GetPageLayoutDataAreaType getPageLayoutDataAreaType = (GetPageLayoutDataAreaType)theEObject;
        Object result = caseGetPageLayoutDataAreaType(getPageLayoutDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 30: {
        GetPageLayoutType getPageLayoutType = (GetPageLayoutType)theEObject;
        Object result = caseGetPageLayoutType(getPageLayoutType);
        if (result == null) result = caseBusinessObjectDocumentType(getPageLayoutType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 31: {
        GetStorePageDataAreaType getStorePageDataAreaType = (GetStorePageDataAreaType)theEObject;
        Object result = caseGetStorePageDataAreaType(getStorePageDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Two names here differ only by a repeated Data infix (GetStorePageDataAreaType at 31,
      // GetStorePageDataDataAreaType here). Each case's ID, cast type and handler must stay
      // aligned, because a wrong pairing fails only at run time with a ClassCastException.
      case 32: {
        GetStorePageDataDataAreaType getStorePageDataDataAreaType = (GetStorePageDataDataAreaType)theEObject;
        Object result = caseGetStorePageDataDataAreaType(getStorePageDataDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 33: {
        GetStorePageDataType getStorePageDataType = (GetStorePageDataType)theEObject;
        Object result = caseGetStorePageDataType(getStorePageDataType);
        if (result == null) result = caseBusinessObjectDocumentType(getStorePageDataType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 34: {
        GetStorePageType getStorePageType = (GetStorePageType)theEObject;
        Object result = caseGetStorePageType(getStorePageType);
        if (result == null) result = caseBusinessObjectDocumentType(getStorePageType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 35: {
        OnlineStoreDescriptionType onlineStoreDescriptionType = (OnlineStoreDescriptionType)theEObject;
        Object result = caseOnlineStoreDescriptionType(onlineStoreDescriptionType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 36: {
        OnlineStoreRelatedStoresType onlineStoreRelatedStoresType = (OnlineStoreRelatedStoresType)theEObject;
        Object result = caseOnlineStoreRelatedStoresType(onlineStoreRelatedStoresType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 37: {
        OnlineStoreSupportedCurrenciesType onlineStoreSupportedCurrenciesType = (OnlineStoreSupportedCurrenciesType)theEObject;
        Object result = caseOnlineStoreSupportedCurrenciesType(onlineStoreSupportedCurrenciesType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 38: {
        OnlineStoreSupportedLanguagesType onlineStoreSupportedLanguagesType = (OnlineStoreSupportedLanguagesType)theEObject;
        Object result = caseOnlineStoreSupportedLanguagesType(onlineStoreSupportedLanguagesType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // OnlineStoreType has only defaultCase behind its own handler. Its description, related
      // stores, currencies and languages are separate types with IDs 35 to 38, each reached only
      // when doSwitch is called on that object.
      case 39: {
        OnlineStoreType onlineStoreType = (OnlineStoreType)theEObject;
        Object result = caseOnlineStoreType(onlineStoreType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 40: {
        PageLayoutDescriptionType pageLayoutDescriptionType = (PageLayoutDescriptionType)theEObject;
        Object result = casePageLayoutDescriptionType(pageLayoutDescriptionType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 41: {
        PageLayoutScheduleType pageLayoutScheduleType = (PageLayoutScheduleType)theEObject;
        Object result = casePageLayoutScheduleType(pageLayoutScheduleType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Page layouts (42), their descriptions (40) and schedules (41) are dispatched separately,
      // so a handler for PageLayoutType sees only the layout object itself.
      case 42: {
        PageLayoutType pageLayoutType = (PageLayoutType)theEObject;
        Object result = casePageLayoutType(pageLayoutType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 43: {
        ProcessFolderDataAreaType processFolderDataAreaType = (ProcessFolderDataAreaType)theEObject;
        Object result = caseProcessFolderDataAreaType(processFolderDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 44: {
        ProcessFolderType processFolderType = (ProcessFolderType)theEObject;
        Object result = caseProcessFolderType(processFolderType);
        if (result == null) result = caseBusinessObjectDocumentType(processFolderType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 45: {
        ProcessOnlineStoreDataAreaType processOnlineStoreDataAreaType = (ProcessOnlineStoreDataAreaType)theEObject;
        Object result = caseProcessOnlineStoreDataAreaType(processOnlineStoreDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 46: {
        ProcessOnlineStoreType processOnlineStoreType = (ProcessOnlineStoreType)theEObject;
        Object result = caseProcessOnlineStoreType(processOnlineStoreType);
        if (result == null) result = caseBusinessObjectDocumentType(processOnlineStoreType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 47: {
        RespondFolderDataAreaType respondFolderDataAreaType = (RespondFolderDataAreaType)theEObject;
        Object result = caseRespondFolderDataAreaType(respondFolderDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 48: {
        RespondFolderType respondFolderType = (RespondFolderType)theEObject;
        Object result = caseRespondFolderType(respondFolderType);
        if (result == null) result = caseBusinessObjectDocumentType(respondFolderType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 49: {
        RespondOnlineStoreDataAreaType respondOnlineStoreDataAreaType = (RespondOnlineStoreDataAreaType)theEObject;
        Object result = caseRespondOnlineStoreDataAreaType(respondOnlineStoreDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 50: {
        RespondOnlineStoreType respondOnlineStoreType = (RespondOnlineStoreType)theEObject;
        Object result = caseRespondOnlineStoreType(respondOnlineStoreType);
        if (result == null) result = caseBusinessObjectDocumentType(respondOnlineStoreType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 51: {
        RespondPageLayoutDataAreaType respondPageLayoutDataAreaType = (RespondPageLayoutDataAreaType)theEObject;
        Object result = caseRespondPageLayoutDataAreaType(respondPageLayoutDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Same three-step chain; a RespondPageLayoutType reaches caseBusinessObjectDocumentType only
      // when caseRespondPageLayoutType returns null.
      case 52: {
        RespondPageLayoutType respondPageLayoutType = (RespondPageLayoutType)theEObject;
        Object result = caseRespondPageLayoutType(respondPageLayoutType);
        if (result == null) result = caseBusinessObjectDocumentType(respondPageLayoutType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 53: {
        RespondStorePageDataAreaType respondStorePageDataAreaType = (RespondStorePageDataAreaType)theEObject;
        Object result = caseRespondStorePageDataAreaType(respondStorePageDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 54: {
        RespondStorePageType respondStorePageType = (RespondStorePageType)theEObject;
        Object result = caseRespondStorePageType(respondStorePageType);
        if (result == null) result = caseBusinessObjectDocumentType(respondStorePageType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 55: {
        ShowConfigurationDataAreaType showConfigurationDataAreaType = (ShowConfigurationDataAreaType)theEObject;
        Object result = caseShowConfigurationDataAreaType(showConfigurationDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 56: {
        ShowConfigurationType showConfigurationType = (ShowConfigurationType)theEObject;
        Object result = caseShowConfigurationType(showConfigurationType);
        if (result == null) result = caseBusinessObjectDocumentType(showConfigurationType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 57: {
        ShowExternalRuleDataAreaType showExternalRuleDataAreaType = (ShowExternalRuleDataAreaType)theEObject;
        Object result = caseShowExternalRuleDataAreaType(showExternalRuleDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 58: {
        ShowExternalRuleType showExternalRuleType = (ShowExternalRuleType)theEObject;
        Object result = caseShowExternalRuleType(showExternalRuleType);
        if (result == null) result = caseBusinessObjectDocumentType(showExternalRuleType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 59: {
        ShowFolderDataAreaType showFolderDataAreaType = (ShowFolderDataAreaType)theEObject;
        Object result = caseShowFolderDataAreaType(showFolderDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 60: {
        ShowFolderType showFolderType = (ShowFolderType)theEObject;
        Object result = caseShowFolderType(showFolderType);
        if (result == null) result = caseBusinessObjectDocumentType(showFolderType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 61: {
        ShowOnlineStoreDataAreaType showOnlineStoreDataAreaType = (ShowOnlineStoreDataAreaType)theEObject;
        Object result = caseShowOnlineStoreDataAreaType(showOnlineStoreDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 62: {
        ShowOnlineStoreType showOnlineStoreType = (ShowOnlineStoreType)theEObject;
        Object result = caseShowOnlineStoreType(showOnlineStoreType);
        if (result == null) result = caseBusinessObjectDocumentType(showOnlineStoreType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 63: {
        ShowPageLayoutDataAreaType showPageLayoutDataAreaType = (ShowPageLayoutDataAreaType)theEObject;
        Object result = caseShowPageLayoutDataAreaType(showPageLayoutDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 64: {
        ShowPageLayoutType showPageLayoutType = (ShowPageLayoutType)theEObject;
        Object result = caseShowPageLayoutType(showPageLayoutType);
        if (result == null) result = caseBusinessObjectDocumentType(showPageLayoutType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 65: {
        ShowStorePageDataAreaType showStorePageDataAreaType = (ShowStorePageDataAreaType)theEObject;
        Object result = caseShowStorePageDataAreaType(showStorePageDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Same Data-infix pairing as cases 31 and 32: ShowStorePageDataAreaType is 65 and
      // ShowStorePageDataDataAreaType is this one.
      case 66: {
        ShowStorePageDataDataAreaType showStorePageDataDataAreaType = (ShowStorePageDataDataAreaType)theEObject;
        Object result = caseShowStorePageDataDataAreaType(showStorePageDataDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 67: {
        ShowStorePageDataType showStorePageDataType = (ShowStorePageDataType)theEObject;
        Object result = caseShowStorePageDataType(showStorePageDataType);
        if (result == null) result = caseBusinessObjectDocumentType(showStorePageDataType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 68: {
        ShowStorePageType showStorePageType = (ShowStorePageType)theEObject;
        Object result = caseShowStorePageType(showStorePageType);
        if (result == null) result = caseBusinessObjectDocumentType(showStorePageType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 69: {
        StorePageDataType storePageDataType = (StorePageDataType)theEObject;
        Object result = caseStorePageDataType(storePageDataType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 70: {
        StorePageLayoutAssociationType storePageLayoutAssociationType = (StorePageLayoutAssociationType)theEObject;
        Object result = caseStorePageLayoutAssociationType(storePageLayoutAssociationType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 71: {
        StorePageType storePageType = (StorePageType)theEObject;
        Object result = caseStorePageType(storePageType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Reached by any ID outside 0 to 71, for example a classifier in the package that has no
      // case above. Such objects go to defaultCase directly, bypassing both the specific handlers
      // and caseBusinessObjectDocumentType.
      default: return defaultCase(theEObject);
    }
  }
  
  /**
   * Reached only from case 0. Overriding it with a non-null return handles folder acknowledgement
   * data areas; returning null passes the object straight to defaultCase.
   */
  public Object caseAcknowledgeFolderDataAreaType(AcknowledgeFolderDataAreaType object) {
    return null;
  }
  
  /**
   * Reached from case 1. A null return hands the same object to caseBusinessObjectDocumentType
   * before defaultCase is tried.
   */
  public Object caseAcknowledgeFolderType(AcknowledgeFolderType object) {
    return null;
  }
  
  public Object caseAcknowledgeOnlineStoreDataAreaType(AcknowledgeOnlineStoreDataAreaType object) {
    return null;
  }
  
  /**
   * Reached from case 3. An override returning non-null keeps the shared document handler from
   * seeing store acknowledgements.
   */
  public Object caseAcknowledgeOnlineStoreType(AcknowledgeOnlineStoreType object) {
    return null;
  }
  
  public Object caseChangeFolderDataAreaType(ChangeFolderDataAreaType object) {
    return null;
  }
  
  /**
   * Reached from case 5 for folder change messages. Null lets caseBusinessObjectDocumentType
   * answer for the message instead.
   */
  public Object caseChangeFolderType(ChangeFolderType object) {
    return null;
  }
  
  public Object caseChangeOnlineStoreDataAreaType(ChangeOnlineStoreDataAreaType object) {
    return null;
  }
  
  /**
   * Reached from case 7. Overriding this one method does not affect ChangeOnlineStoreDataAreaType
   * objects, which have their own handler at case 6.
   */
  public Object caseChangeOnlineStoreType(ChangeOnlineStoreType object) {
    return null;
  }
  
  public Object caseChangePageLayoutDataAreaType(ChangePageLayoutDataAreaType object) {
    return null;
  }
  
  public Object caseChangePageLayoutType(ChangePageLayoutType object) {
    return null;
  }
  
  public Object caseChangeStorePageDataAreaType(ChangeStorePageDataAreaType object) {
    return null;
  }
  
  /**
   * Reached from case 11. The store page change message and its data area (case 10) are separate
   * objects with separate handlers.
   */
  public Object caseChangeStorePageType(ChangeStorePageType object) {
    return null;
  }
  
  public Object caseConfigurationAttributeType(ConfigurationAttributeType object) {
    return null;
  }
  
  public Object caseConfigurationIdentifierType(ConfigurationIdentifierType object) {
    return null;
  }
  
  /**
   * Reached from case 14 with only defaultCase behind it. The attributes, identifiers and values
   * have their own handlers and are not visited from here.
   */
  public Object caseConfigurationType(ConfigurationType object) {
    return null;
  }
  
  public Object caseConfigurationValueType(ConfigurationValueType object) {
    return null;
  }
  
  public Object caseDefaultCatalogType(DefaultCatalogType object) {
    return null;
  }
  
  /**
   * Reached from case 17. No parent handler follows it, so a null return goes straight to
   * defaultCase.
   */
  public Object caseDocumentRoot(DocumentRoot object) {
    return null;
  }
  
  public Object caseExternalRuleType(ExternalRuleType object) {
    return null;
  }
  
  /**
   * Reached from case 19 for folder items. Whether a FolderType handler ever sees its items
   * depends on the subclass calling doSwitch on them itself.
   */
  public Object caseFolderItemType(FolderItemType object) {
    return null;
  }
  
  /**
   * Reached from case 20 with only defaultCase behind it.
   */
  public Object caseFolderType(FolderType object) {
    return null;
  }
  
  public Object caseGetConfigurationDataAreaType(GetConfigurationDataAreaType object) {
    return null;
  }
  
  /**
   * Reached from case 22. It is one of the message handlers with the shared document fallback
   * behind it.
   */
  public Object caseGetConfigurationType(GetConfigurationType object) {
    return null;
  }
  
  public Object caseGetExternalRuleDataAreaType(GetExternalRuleDataAreaType object) {
    return null;
  }
  
  public Object caseGetExternalRuleType(GetExternalRuleType object) {
    return null;
  }
  
  public Object caseGetFolderDataAreaType(GetFolderDataAreaType object) {
    return null;
  }
  
  public Object caseGetFolderType(GetFolderType object) {
    return null;
  }
  
  public Object caseGetOnlineStoreDataAreaType(GetOnlineStoreDataAreaType object) {
    return null;
  }
  
  public Object caseGetOnlineStoreType(GetOnlineStoreType object) {
    return null;
  }
  
  public Object caseGetPageLayoutDataAreaType(GetPageLayoutDataAreaType object) {
    return null;
  }
  
  public Object caseGetPageLayoutType(GetPageLayoutType object) {
    return null;
  }
  
  public Object caseGetStorePageDataAreaType(GetStorePageDataAreaType object) {
    return null;
  }
  
  public Object caseGetStorePageDataDataAreaType(GetStorePageDataDataAreaType object) {
    return null;
  }
  
  /**
   * Reached from case 33. Note the distinct handlers for GetStorePageType (case 34) and for the
   * two data-area types at cases 31 and 32.
   */
  public Object caseGetStorePageDataType(GetStorePageDataType object) {
    return null;
  }
  
  public Object caseGetStorePageType(GetStorePageType object) {
    return null;
  }
  
  public Object caseOnlineStoreDescriptionType(OnlineStoreDescriptionType object) {
    return null;
  }
  
  public Object caseOnlineStoreRelatedStoresType(OnlineStoreRelatedStoresType object) {
    return null;
  }
  
  public Object caseOnlineStoreSupportedCurrenciesType(OnlineStoreSupportedCurrenciesType object) {
    return null;
  }
  
  public Object caseOnlineStoreSupportedLanguagesType(OnlineStoreSupportedLanguagesType object) {
    return null;
  }
  
  /**
   * Reached from case 39 only. It is not called for the description, currency, language or
   * related-store types, which reach their own handlers at 35 to 38.
   */
  public Object caseOnlineStoreType(OnlineStoreType object) {
    return null;
  }
  
  public Object casePageLayoutDescriptionType(PageLayoutDescriptionType object) {
    return null;
  }
  
  public Object casePageLayoutScheduleType(PageLayoutScheduleType object) {
    return null;
  }
  
  /**
   * Reached from case 42, with defaultCase as the only fallback.
   */
  public Object casePageLayoutType(PageLayoutType object) {
    return null;
  }
  
  public Object caseProcessFolderDataAreaType(ProcessFolderDataAreaType object) {
    return null;
  }
  
  /**
   * Reached from case 44. Null falls through to caseBusinessObjectDocumentType, then defaultCase.
   */
  public Object caseProcessFolderType(ProcessFolderType object) {
    return null;
  }
  
  public Object caseProcessOnlineStoreDataAreaType(ProcessOnlineStoreDataAreaType object) {
    return null;
  }
  
  public Object caseProcessOnlineStoreType(ProcessOnlineStoreType object) {
    return null;
  }
  
  public Object caseRespondFolderDataAreaType(RespondFolderDataAreaType object) {
    return null;
  }
  
  public Object caseRespondFolderType(RespondFolderType object) {
    return null;
  }
  
  public Object caseRespondOnlineStoreDataAreaType(RespondOnlineStoreDataAreaType object) {
    return null;
  }
  
  /**
   * Reached from case 50. The store response data area is case 49 and is handled separately.
   */
  public Object caseRespondOnlineStoreType(RespondOnlineStoreType object) {
    return null;
  }
  
  public Object caseRespondPageLayoutDataAreaType(RespondPageLayoutDataAreaType object) {
    return null;
  }
  
  public Object caseRespondPageLayoutType(RespondPageLayoutType object) {
    return null;
  }
  
  public Object caseRespondStorePageDataAreaType(RespondStorePageDataAreaType object) {
    return null;
  }
  
  public Object caseRespondStorePageType(RespondStorePageType object) {
    return null;
  }
  
  public Object caseShowConfigurationDataAreaType(ShowConfigurationDataAreaType object) {
    return null;
  }
  
  /**
   * Reached from case 56. A non-null result here stops the search before the shared document
   * handler runs.
   */
  public Object caseShowConfigurationType(ShowConfigurationType object) {
    return null;
  }
  
  public Object caseShowExternalRuleDataAreaType(ShowExternalRuleDataAreaType object) {
    return null;
  }
  
  public Object caseShowExternalRuleType(ShowExternalRuleType object) {
    return null;
  }
  
  public Object caseShowFolderDataAreaType(ShowFolderDataAreaType object) {
    return null;
  }
  
  public Object caseShowFolderType(ShowFolderType object) {
    return null;
  }
  
  public Object caseShowOnlineStoreDataAreaType(ShowOnlineStoreDataAreaType object) {
    return null;
  }
  
  public Object caseShowOnlineStoreType(ShowOnlineStoreType object) {
    return null;
  }
  
  public Object caseShowPageLayoutDataAreaType(ShowPageLayoutDataAreaType object) {
    return null;
  }
  
  public Object caseShowPageLayoutType(ShowPageLayoutType object) {
    return null;
  }
  
  public Object caseShowStorePageDataAreaType(ShowStorePageDataAreaType object) {
    return null;
  }
  
  public Object caseShowStorePageDataDataAreaType(ShowStorePageDataDataAreaType object) {
    return null;
  }
  
  public Object caseShowStorePageDataType(ShowStorePageDataType object) {
    return null;
  }
  
  /**
   * Reached from case 68, the last message type in the switch with the shared document fallback.
   */
  public Object caseShowStorePageType(ShowStorePageType object) {
    return null;
  }
  
  /**
   * Reached from case 69, with defaultCase as the only fallback.
   */
  public Object caseStorePageDataType(StorePageDataType object) {
    return null;
  }
  
  public Object caseStorePageLayoutAssociationType(StorePageLayoutAssociationType object) {
    return null;
  }
  
  /**
   * Reached from case 71, the highest ID the switch handles; higher IDs go straight to
   * defaultCase.
   */
  public Object caseStorePageType(StorePageType object) {
    return null;
  }
  
  /**
   * Shared step for every message type in this switch that has the BusinessObjectDocumentType
   * fallback. Overriding it handles all of them at once, except where a more specific handler
   * answers first. An object whose own class is BusinessObjectDocumentType never reaches it: that
   * class is not contained in this package, so it climbs supertypes instead of being dispatched
   * here.
   */
  public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
    return null;
  }
  
  /**
   * Last handler in every chain. It is also the direct result for IDs with no case and for classes
   * whose first-supertype chain never reaches this package. Returning null here makes doSwitch
   * return null; a subclass can override it to supply a fallback value for unhandled objects.
   */
  public Object defaultCase(EObject object) {
    return null;
  }
}
