/*
 * Dispatches an EMF object to a handler method chosen by the type of its class and returns the
 * first non-null answer a handler gives. doSwitch(EObject) reads the object's EClass; when that
 * class belongs to the package held in modelPackage, its classifier ID picks one of 128 case
 * blocks, and otherwise the class's first supertype is tried in turn until one belongs to the
 * package or none is left. Each block calls the handler for the exact type, then, for 47 of the
 * types, one more general handler, then defaultCase. Every handler here returns null, so a
 * subclass overrides only the ones it needs, and a plain instance returns null for every object it
 * can cast.
 */
package com.ibm.commerce.marketing.facade.datatypes.util;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AreaType;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultMarketingSpotTitleType;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentResultType;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.FilteredResultType;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageExternalIdentifier;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Subclasses override chosen case methods and call doSwitch; no instance field exists and each
 * call keeps its state in locals, so one instance can serve any number of doSwitch calls in a row,
 * and the only state shared between instances is the static modelPackage.
 */
public class MarketingSwitch
  {
    /**
     * Static, so every instance and subclass reads the same value; it is null until the first
     * constructor runs, and doSwitch compares each EClass's container against it with ==, so a
     * match needs this exact object, not merely an equal one.
     */
    protected static MarketingPackage modelPackage;

    /**
     * Any subclass constructor runs this through super(), so modelPackage has been assigned before
     * an instance can call doSwitch; later constructions find it already set and skip the
     * assignment, and each assignment stores the same MarketingPackage.eINSTANCE anyway.
     */
    public MarketingSwitch()
      {
        // The null check makes only the first construction write the static field; it holds no
        // lock, but a second writer would store the same eINSTANCE value.
        if (modelPackage == null)
          {
            modelPackage = MarketingPackage.eINSTANCE;
          }
      }

    /**
     * Starts the dispatch from the object's own EClass; a null theEObject throws
     * NullPointerException at eClass() before any handler or defaultCase runs.
     */
    public Object doSwitch(EObject theEObject)
      {
        return doSwitch(theEObject.eClass(), theEObject);
      }

    /**
     * Recursive over the supertype chain: each call either dispatches by ID, falls to defaultCase,
     * or recurses once on the first supertype, so the depth is bounded by how many first-supertype
     * steps lie between the object's class and a class of this package. For a class from another
     * package whose first supertype is AreaType, the first call recurses, the second finds
     * AreaType's container equal to modelPackage and switches on AreaType's ID, which passes the
     * original object to caseAreaType.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject)
      {
        // Identity comparison against the shared package object; a class whose container is any
        // other package, or no package, takes the else branch instead of the switch.
        if (theEClass.eContainer() == modelPackage)
          {
            // The ID comes from theEClass, which after recursion may be a supertype's class, while
            // theEObject stays the object first passed in; the cast in the chosen block must hold
            // for that object or a ClassCastException ends the call.
            return doSwitch(theEClass.getClassifierID(), theEObject);
          }
        else
          {
            // Only element 0 of the supertype list is ever followed; if a foreign class lists
            // another foreign root first and a marketing type second, the walk stops at that root
            // and ends in defaultCase without reaching the marketing handler.
            List eSuperTypes = theEClass.getESuperTypes();
            // An empty supertype list ends the walk, so a foreign class with no supertypes goes to
            // defaultCase and gets null unless a subclass overrides it.
            return
              eSuperTypes.isEmpty() ?
                defaultCase(theEObject) :
                doSwitch((EClass)eSuperTypes.get(0), theEObject);
          }
      }

    /**
     * Each label from 0 to 127 casts the object to one type and tries handlers from most specific
     * to defaultCase, stopping at the first non-null result; any other ID goes to the default
     * label.
     */
    protected Object doSwitch(int classifierID, EObject theEObject)
      {
        switch (classifierID)
          {
            // Blocks 0 to 13 pair a DataArea type with a type of the same prefix: the seven
            // DataArea blocks (0, 2, 3, 6, 8, 10, 12) try only their own handler before
            // defaultCase, while the seven others (1, 4, 5, 7, 9, 11, 13) insert
            // caseBusinessObjectDocumentType between the two.
            case 0:
              {
                // If theEObject is not an AcknowledgeActivityDataAreaType the cast throws
                // ClassCastException and neither the handler nor defaultCase runs; the same holds
                // for the cast at the head of every block.
                AcknowledgeActivityDataAreaType acknowledgeActivityDataAreaType = (AcknowledgeActivityDataAreaType)theEObject;
                Object result = caseAcknowledgeActivityDataAreaType(acknowledgeActivityDataAreaType);
                // With a subclass that overrides caseAcknowledgeActivityDataAreaType to return
                // "done", result is "done" and defaultCase is skipped; without an override, result
                // is whatever defaultCase returns, null in this class.
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // Two-level fallback: the handler for the exact type runs first, and only a null from
            // it passes the same object to the handler for BusinessObjectDocumentType.
            case 1:
              {
                AcknowledgeActivityType acknowledgeActivityType = (AcknowledgeActivityType)theEObject;
                Object result = caseAcknowledgeActivityType(acknowledgeActivityType);
                // For example, a subclass overriding only caseBusinessObjectDocumentType to return
                // "doc" gets "doc" here, because caseAcknowledgeActivityType returns null;
                // overriding both makes the specific handler win, since it runs first and a
                // non-null result skips this line.
                if (result == null) result = caseBusinessObjectDocumentType(acknowledgeActivityType);
                // Reached only when both handlers returned null, so defaultCase is the last answer
                // for ID 1 and its value, null or not, is returned as is.
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 2:
              {
                AcknowledgeCampaignDataAreaType acknowledgeCampaignDataAreaType = (AcknowledgeCampaignDataAreaType)theEObject;
                Object result = caseAcknowledgeCampaignDataAreaType(acknowledgeCampaignDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 3:
              {
                AcknowledgeCampaignElementTemplateDataAreaType acknowledgeCampaignElementTemplateDataAreaType = (AcknowledgeCampaignElementTemplateDataAreaType)theEObject;
                Object result = caseAcknowledgeCampaignElementTemplateDataAreaType(acknowledgeCampaignElementTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 4:
              {
                AcknowledgeCampaignElementTemplateType acknowledgeCampaignElementTemplateType = (AcknowledgeCampaignElementTemplateType)theEObject;
                Object result = caseAcknowledgeCampaignElementTemplateType(acknowledgeCampaignElementTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(acknowledgeCampaignElementTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 5:
              {
                AcknowledgeCampaignType acknowledgeCampaignType = (AcknowledgeCampaignType)theEObject;
                Object result = caseAcknowledgeCampaignType(acknowledgeCampaignType);
                if (result == null) result = caseBusinessObjectDocumentType(acknowledgeCampaignType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 6:
              {
                AcknowledgeMarketingContentDataAreaType acknowledgeMarketingContentDataAreaType = (AcknowledgeMarketingContentDataAreaType)theEObject;
                Object result = caseAcknowledgeMarketingContentDataAreaType(acknowledgeMarketingContentDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 7:
              {
                AcknowledgeMarketingContentType acknowledgeMarketingContentType = (AcknowledgeMarketingContentType)theEObject;
                Object result = caseAcknowledgeMarketingContentType(acknowledgeMarketingContentType);
                if (result == null) result = caseBusinessObjectDocumentType(acknowledgeMarketingContentType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 8:
              {
                AcknowledgeMarketingEmailTemplateDataAreaType acknowledgeMarketingEmailTemplateDataAreaType = (AcknowledgeMarketingEmailTemplateDataAreaType)theEObject;
                Object result = caseAcknowledgeMarketingEmailTemplateDataAreaType(acknowledgeMarketingEmailTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 9:
              {
                AcknowledgeMarketingEmailTemplateType acknowledgeMarketingEmailTemplateType = (AcknowledgeMarketingEmailTemplateType)theEObject;
                Object result = caseAcknowledgeMarketingEmailTemplateType(acknowledgeMarketingEmailTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(acknowledgeMarketingEmailTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 10:
              {
                AcknowledgeMarketingSpotDataAreaType acknowledgeMarketingSpotDataAreaType = (AcknowledgeMarketingSpotDataAreaType)theEObject;
                Object result = caseAcknowledgeMarketingSpotDataAreaType(acknowledgeMarketingSpotDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 11:
              {
                AcknowledgeMarketingSpotType acknowledgeMarketingSpotType = (AcknowledgeMarketingSpotType)theEObject;
                Object result = caseAcknowledgeMarketingSpotType(acknowledgeMarketingSpotType);
                if (result == null) result = caseBusinessObjectDocumentType(acknowledgeMarketingSpotType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 12:
              {
                AcknowledgeMarketingTriggerDataAreaType acknowledgeMarketingTriggerDataAreaType = (AcknowledgeMarketingTriggerDataAreaType)theEObject;
                Object result = caseAcknowledgeMarketingTriggerDataAreaType(acknowledgeMarketingTriggerDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 13:
              {
                AcknowledgeMarketingTriggerType acknowledgeMarketingTriggerType = (AcknowledgeMarketingTriggerType)theEObject;
                Object result = caseAcknowledgeMarketingTriggerType(acknowledgeMarketingTriggerType);
                if (result == null) result = caseBusinessObjectDocumentType(acknowledgeMarketingTriggerType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // IDs 14 to 23 each try one handler and then defaultCase; none of these types is given
            // a more general handler in this switch.
            case 14:
              {
                ActivityType activityType = (ActivityType)theEObject;
                Object result = caseActivityType(activityType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 15:
              {
                AreaType areaType = (AreaType)theEObject;
                Object result = caseAreaType(areaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // ID 16 is the only block that calls caseBaseMarketingSpotActivityDataType first;
            // blocks 69, 70 and 71 call it second.
            case 16:
              {
                BaseMarketingSpotActivityDataType baseMarketingSpotActivityDataType = (BaseMarketingSpotActivityDataType)theEObject;
                Object result = caseBaseMarketingSpotActivityDataType(baseMarketingSpotActivityDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 17:
              {
                CampaignElementIdentifierType campaignElementIdentifierType = (CampaignElementIdentifierType)theEObject;
                Object result = caseCampaignElementIdentifierType(campaignElementIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 18:
              {
                CampaignElementTemplateExternalIdentifierType campaignElementTemplateExternalIdentifierType = (CampaignElementTemplateExternalIdentifierType)theEObject;
                Object result = caseCampaignElementTemplateExternalIdentifierType(campaignElementTemplateExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 19:
              {
                CampaignElementTemplateIdentifierType campaignElementTemplateIdentifierType = (CampaignElementTemplateIdentifierType)theEObject;
                Object result = caseCampaignElementTemplateIdentifierType(campaignElementTemplateIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 20:
              {
                CampaignElementTemplateType campaignElementTemplateType = (CampaignElementTemplateType)theEObject;
                Object result = caseCampaignElementTemplateType(campaignElementTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 21:
              {
                CampaignElementType campaignElementType = (CampaignElementType)theEObject;
                Object result = caseCampaignElementType(campaignElementType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 22:
              {
                CampaignElementVariableType campaignElementVariableType = (CampaignElementVariableType)theEObject;
                Object result = caseCampaignElementVariableType(campaignElementVariableType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 23:
              {
                CampaignType campaignType = (CampaignType)theEObject;
                Object result = caseCampaignType(campaignType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // Of IDs 24 to 35, the six DataArea blocks (24, 26, 27, 30, 32, 34) go straight from
            // their own handler to defaultCase, and the six others (25, 28, 29, 31, 33, 35) try
            // caseBusinessObjectDocumentType in between.
            case 24:
              {
                ChangeActivityDataAreaType changeActivityDataAreaType = (ChangeActivityDataAreaType)theEObject;
                Object result = caseChangeActivityDataAreaType(changeActivityDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 25:
              {
                ChangeActivityType changeActivityType = (ChangeActivityType)theEObject;
                Object result = caseChangeActivityType(changeActivityType);
                if (result == null) result = caseBusinessObjectDocumentType(changeActivityType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 26:
              {
                ChangeCampaignDataAreaType changeCampaignDataAreaType = (ChangeCampaignDataAreaType)theEObject;
                Object result = caseChangeCampaignDataAreaType(changeCampaignDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 27:
              {
                ChangeCampaignElementTemplateDataAreaType changeCampaignElementTemplateDataAreaType = (ChangeCampaignElementTemplateDataAreaType)theEObject;
                Object result = caseChangeCampaignElementTemplateDataAreaType(changeCampaignElementTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 28:
              {
                ChangeCampaignElementTemplateType changeCampaignElementTemplateType = (ChangeCampaignElementTemplateType)theEObject;
                Object result = caseChangeCampaignElementTemplateType(changeCampaignElementTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(changeCampaignElementTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 29:
              {
                ChangeCampaignType changeCampaignType = (ChangeCampaignType)theEObject;
                Object result = caseChangeCampaignType(changeCampaignType);
                if (result == null) result = caseBusinessObjectDocumentType(changeCampaignType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 30:
              {
                ChangeMarketingContentDataAreaType changeMarketingContentDataAreaType = (ChangeMarketingContentDataAreaType)theEObject;
                Object result = caseChangeMarketingContentDataAreaType(changeMarketingContentDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 31:
              {
                ChangeMarketingContentType changeMarketingContentType = (ChangeMarketingContentType)theEObject;
                Object result = caseChangeMarketingContentType(changeMarketingContentType);
                if (result == null) result = caseBusinessObjectDocumentType(changeMarketingContentType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 32:
              {
                ChangeMarketingEmailTemplateDataAreaType changeMarketingEmailTemplateDataAreaType = (ChangeMarketingEmailTemplateDataAreaType)theEObject;
                Object result = caseChangeMarketingEmailTemplateDataAreaType(changeMarketingEmailTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 33:
              {
                ChangeMarketingEmailTemplateType changeMarketingEmailTemplateType = (ChangeMarketingEmailTemplateType)theEObject;
                Object result = caseChangeMarketingEmailTemplateType(changeMarketingEmailTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(changeMarketingEmailTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 34:
              {
                ChangeMarketingSpotDataAreaType changeMarketingSpotDataAreaType = (ChangeMarketingSpotDataAreaType)theEObject;
                Object result = caseChangeMarketingSpotDataAreaType(changeMarketingSpotDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 35:
              {
                ChangeMarketingSpotType changeMarketingSpotType = (ChangeMarketingSpotType)theEObject;
                Object result = caseChangeMarketingSpotType(changeMarketingSpotType);
                if (result == null) result = caseBusinessObjectDocumentType(changeMarketingSpotType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // IDs 36 to 43 each try a single handler before defaultCase, with no more general
            // step.
            case 36:
              {
                ContentSpotDataType contentSpotDataType = (ContentSpotDataType)theEObject;
                Object result = caseContentSpotDataType(contentSpotDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 37:
              {
                DefaultContentDisplaySequenceType defaultContentDisplaySequenceType = (DefaultContentDisplaySequenceType)theEObject;
                Object result = caseDefaultContentDisplaySequenceType(defaultContentDisplaySequenceType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 38:
              {
                DefaultContentType defaultContentType = (DefaultContentType)theEObject;
                Object result = caseDefaultContentType(defaultContentType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 39:
              {
                DefaultMarketingSpotTitleType defaultMarketingSpotTitleType = (DefaultMarketingSpotTitleType)theEObject;
                Object result = caseDefaultMarketingSpotTitleType(defaultMarketingSpotTitleType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // DocumentRoot is handled like any other single-level type: its handler, then
            // defaultCase.
            case 40:
              {
                DocumentRoot documentRoot = (DocumentRoot)theEObject;
                Object result = caseDocumentRoot(documentRoot);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 41:
              {
                ExperimentResultType experimentResultType = (ExperimentResultType)theEObject;
                Object result = caseExperimentResultType(experimentResultType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 42:
              {
                ExperimentStatisticsType experimentStatisticsType = (ExperimentStatisticsType)theEObject;
                Object result = caseExperimentStatisticsType(experimentStatisticsType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 43:
              {
                FilteredResultType filteredResultType = (FilteredResultType)theEObject;
                Object result = caseFilteredResultType(filteredResultType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // Of IDs 44 to 61, nine blocks (45, 48, 49, 51, 53, 55, 58, 59, 61) add the
            // caseBusinessObjectDocumentType step and nine (44, 46, 47, 50, 52, 54, 56, 57, 60) do
            // not.
            case 44:
              {
                GetActivityDataAreaType getActivityDataAreaType = (GetActivityDataAreaType)theEObject;
                Object result = caseGetActivityDataAreaType(getActivityDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 45:
              {
                GetActivityType getActivityType = (GetActivityType)theEObject;
                Object result = caseGetActivityType(getActivityType);
                if (result == null) result = caseBusinessObjectDocumentType(getActivityType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 46:
              {
                GetCampaignDataAreaType getCampaignDataAreaType = (GetCampaignDataAreaType)theEObject;
                Object result = caseGetCampaignDataAreaType(getCampaignDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 47:
              {
                GetCampaignElementTemplateDataAreaType getCampaignElementTemplateDataAreaType = (GetCampaignElementTemplateDataAreaType)theEObject;
                Object result = caseGetCampaignElementTemplateDataAreaType(getCampaignElementTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 48:
              {
                GetCampaignElementTemplateType getCampaignElementTemplateType = (GetCampaignElementTemplateType)theEObject;
                Object result = caseGetCampaignElementTemplateType(getCampaignElementTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(getCampaignElementTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 49:
              {
                GetCampaignType getCampaignType = (GetCampaignType)theEObject;
                Object result = caseGetCampaignType(getCampaignType);
                if (result == null) result = caseBusinessObjectDocumentType(getCampaignType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 50:
              {
                GetContentSpotDataDataAreaType getContentSpotDataDataAreaType = (GetContentSpotDataDataAreaType)theEObject;
                Object result = caseGetContentSpotDataDataAreaType(getContentSpotDataDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 51:
              {
                GetContentSpotDataType getContentSpotDataType = (GetContentSpotDataType)theEObject;
                Object result = caseGetContentSpotDataType(getContentSpotDataType);
                if (result == null) result = caseBusinessObjectDocumentType(getContentSpotDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 52:
              {
                GetMarketingContentDataAreaType getMarketingContentDataAreaType = (GetMarketingContentDataAreaType)theEObject;
                Object result = caseGetMarketingContentDataAreaType(getMarketingContentDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 53:
              {
                GetMarketingContentType getMarketingContentType = (GetMarketingContentType)theEObject;
                Object result = caseGetMarketingContentType(getMarketingContentType);
                if (result == null) result = caseBusinessObjectDocumentType(getMarketingContentType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 54:
              {
                GetMarketingEmailTemplateDataAreaType getMarketingEmailTemplateDataAreaType = (GetMarketingEmailTemplateDataAreaType)theEObject;
                Object result = caseGetMarketingEmailTemplateDataAreaType(getMarketingEmailTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 55:
              {
                GetMarketingEmailTemplateType getMarketingEmailTemplateType = (GetMarketingEmailTemplateType)theEObject;
                Object result = caseGetMarketingEmailTemplateType(getMarketingEmailTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(getMarketingEmailTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 56:
              {
                GetMarketingSpotDataAreaType getMarketingSpotDataAreaType = (GetMarketingSpotDataAreaType)theEObject;
                Object result = caseGetMarketingSpotDataAreaType(getMarketingSpotDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 57:
              {
                GetMarketingSpotDataDataAreaType getMarketingSpotDataDataAreaType = (GetMarketingSpotDataDataAreaType)theEObject;
                Object result = caseGetMarketingSpotDataDataAreaType(getMarketingSpotDataDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 58:
              {
                GetMarketingSpotDataType getMarketingSpotDataType = (GetMarketingSpotDataType)theEObject;
                Object result = caseGetMarketingSpotDataType(getMarketingSpotDataType);
                if (result == null) result = caseBusinessObjectDocumentType(getMarketingSpotDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 59:
              {
                GetMarketingSpotType getMarketingSpotType = (GetMarketingSpotType)theEObject;
                Object result = caseGetMarketingSpotType(getMarketingSpotType);
                if (result == null) result = caseBusinessObjectDocumentType(getMarketingSpotType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 60:
              {
                GetMarketingTriggerFilterDataAreaType getMarketingTriggerFilterDataAreaType = (GetMarketingTriggerFilterDataAreaType)theEObject;
                Object result = caseGetMarketingTriggerFilterDataAreaType(getMarketingTriggerFilterDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 61:
              {
                GetMarketingTriggerFilterType getMarketingTriggerFilterType = (GetMarketingTriggerFilterType)theEObject;
                Object result = caseGetMarketingTriggerFilterType(getMarketingTriggerFilterType);
                if (result == null) result = caseBusinessObjectDocumentType(getMarketingTriggerFilterType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // IDs 62 to 68 each try their own handler and then defaultCase.
            case 62:
              {
                MarketingContentDescriptionType marketingContentDescriptionType = (MarketingContentDescriptionType)theEObject;
                Object result = caseMarketingContentDescriptionType(marketingContentDescriptionType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 63:
              {
                MarketingContentFormatType marketingContentFormatType = (MarketingContentFormatType)theEObject;
                Object result = caseMarketingContentFormatType(marketingContentFormatType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 64:
              {
                MarketingContentImageMapType marketingContentImageMapType = (MarketingContentImageMapType)theEObject;
                Object result = caseMarketingContentImageMapType(marketingContentImageMapType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 65:
              {
                MarketingContentType marketingContentType = (MarketingContentType)theEObject;
                Object result = caseMarketingContentType(marketingContentType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 66:
              {
                MarketingEmailContentType marketingEmailContentType = (MarketingEmailContentType)theEObject;
                Object result = caseMarketingEmailContentType(marketingEmailContentType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 67:
              {
                MarketingEmailStatisticsType marketingEmailStatisticsType = (MarketingEmailStatisticsType)theEObject;
                Object result = caseMarketingEmailStatisticsType(marketingEmailStatisticsType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 68:
              {
                MarketingEmailTemplateType marketingEmailTemplateType = (MarketingEmailTemplateType)theEObject;
                Object result = caseMarketingEmailTemplateType(marketingEmailTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // Blocks 69, 70 and 71 fall back to caseBaseMarketingSpotActivityDataType rather than
            // caseBusinessObjectDocumentType; a subclass overriding only that base handler answers
            // for IDs 16, 69, 70 and 71 alike.
            case 69:
              {
                MarketingSpotActivityCatalogEntryDataType marketingSpotActivityCatalogEntryDataType = (MarketingSpotActivityCatalogEntryDataType)theEObject;
                Object result = caseMarketingSpotActivityCatalogEntryDataType(marketingSpotActivityCatalogEntryDataType);
                // For example, with only caseBaseMarketingSpotActivityDataType overridden to
                // return "base", ID 69 first gets null from
                // caseMarketingSpotActivityCatalogEntryDataType and then "base" from this line, so
                // defaultCase is never called.
                if (result == null) result = caseBaseMarketingSpotActivityDataType(marketingSpotActivityCatalogEntryDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 70:
              {
                MarketingSpotActivityCatalogGroupDataType marketingSpotActivityCatalogGroupDataType = (MarketingSpotActivityCatalogGroupDataType)theEObject;
                Object result = caseMarketingSpotActivityCatalogGroupDataType(marketingSpotActivityCatalogGroupDataType);
                if (result == null) result = caseBaseMarketingSpotActivityDataType(marketingSpotActivityCatalogGroupDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 71:
              {
                MarketingSpotActivityMarketingContentDataType marketingSpotActivityMarketingContentDataType = (MarketingSpotActivityMarketingContentDataType)theEObject;
                Object result = caseMarketingSpotActivityMarketingContentDataType(marketingSpotActivityMarketingContentDataType);
                if (result == null) result = caseBaseMarketingSpotActivityDataType(marketingSpotActivityMarketingContentDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // IDs 72 to 82 each try a single handler before defaultCase.
            case 72:
              {
                MarketingSpotDataType marketingSpotDataType = (MarketingSpotDataType)theEObject;
                Object result = caseMarketingSpotDataType(marketingSpotDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 73:
              {
                MarketingSpotOrderExternalIdentifierType marketingSpotOrderExternalIdentifierType = (MarketingSpotOrderExternalIdentifierType)theEObject;
                Object result = caseMarketingSpotOrderExternalIdentifierType(marketingSpotOrderExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 74:
              {
                MarketingSpotOrderIdentifierType marketingSpotOrderIdentifierType = (MarketingSpotOrderIdentifierType)theEObject;
                Object result = caseMarketingSpotOrderIdentifierType(marketingSpotOrderIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 75:
              {
                MarketingSpotOrderType marketingSpotOrderType = (MarketingSpotOrderType)theEObject;
                Object result = caseMarketingSpotOrderType(marketingSpotOrderType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 76:
              {
                MarketingSpotPageExternalIdentifier marketingSpotPageExternalIdentifier = (MarketingSpotPageExternalIdentifier)theEObject;
                Object result = caseMarketingSpotPageExternalIdentifier(marketingSpotPageExternalIdentifier);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 77:
              {
                MarketingSpotPageIdentifierType marketingSpotPageIdentifierType = (MarketingSpotPageIdentifierType)theEObject;
                Object result = caseMarketingSpotPageIdentifierType(marketingSpotPageIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 78:
              {
                MarketingSpotPageType marketingSpotPageType = (MarketingSpotPageType)theEObject;
                Object result = caseMarketingSpotPageType(marketingSpotPageType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 79:
              {
                MarketingSpotStatisticsType marketingSpotStatisticsType = (MarketingSpotStatisticsType)theEObject;
                Object result = caseMarketingSpotStatisticsType(marketingSpotStatisticsType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 80:
              {
                MarketingSpotType marketingSpotType = (MarketingSpotType)theEObject;
                Object result = caseMarketingSpotType(marketingSpotType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 81:
              {
                MarketingTriggerFilterType marketingTriggerFilterType = (MarketingTriggerFilterType)theEObject;
                Object result = caseMarketingTriggerFilterType(marketingTriggerFilterType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 82:
              {
                MarketingTriggerType marketingTriggerType = (MarketingTriggerType)theEObject;
                Object result = caseMarketingTriggerType(marketingTriggerType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // Of IDs 83 to 96, seven blocks (84, 87, 88, 90, 92, 94, 96) add
            // caseBusinessObjectDocumentType as a second step and seven (83, 85, 86, 89, 91, 93,
            // 95) do not.
            case 83:
              {
                ProcessActivityDataAreaType processActivityDataAreaType = (ProcessActivityDataAreaType)theEObject;
                Object result = caseProcessActivityDataAreaType(processActivityDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 84:
              {
                ProcessActivityType processActivityType = (ProcessActivityType)theEObject;
                Object result = caseProcessActivityType(processActivityType);
                if (result == null) result = caseBusinessObjectDocumentType(processActivityType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 85:
              {
                ProcessCampaignDataAreaType processCampaignDataAreaType = (ProcessCampaignDataAreaType)theEObject;
                Object result = caseProcessCampaignDataAreaType(processCampaignDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 86:
              {
                ProcessCampaignElementTemplateDataAreaType processCampaignElementTemplateDataAreaType = (ProcessCampaignElementTemplateDataAreaType)theEObject;
                Object result = caseProcessCampaignElementTemplateDataAreaType(processCampaignElementTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 87:
              {
                ProcessCampaignElementTemplateType processCampaignElementTemplateType = (ProcessCampaignElementTemplateType)theEObject;
                Object result = caseProcessCampaignElementTemplateType(processCampaignElementTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(processCampaignElementTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 88:
              {
                ProcessCampaignType processCampaignType = (ProcessCampaignType)theEObject;
                Object result = caseProcessCampaignType(processCampaignType);
                if (result == null) result = caseBusinessObjectDocumentType(processCampaignType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 89:
              {
                ProcessMarketingContentDataAreaType processMarketingContentDataAreaType = (ProcessMarketingContentDataAreaType)theEObject;
                Object result = caseProcessMarketingContentDataAreaType(processMarketingContentDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 90:
              {
                ProcessMarketingContentType processMarketingContentType = (ProcessMarketingContentType)theEObject;
                Object result = caseProcessMarketingContentType(processMarketingContentType);
                if (result == null) result = caseBusinessObjectDocumentType(processMarketingContentType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 91:
              {
                ProcessMarketingEmailTemplateDataAreaType processMarketingEmailTemplateDataAreaType = (ProcessMarketingEmailTemplateDataAreaType)theEObject;
                Object result = caseProcessMarketingEmailTemplateDataAreaType(processMarketingEmailTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 92:
              {
                ProcessMarketingEmailTemplateType processMarketingEmailTemplateType = (ProcessMarketingEmailTemplateType)theEObject;
                Object result = caseProcessMarketingEmailTemplateType(processMarketingEmailTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(processMarketingEmailTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 93:
              {
                ProcessMarketingSpotDataAreaType processMarketingSpotDataAreaType = (ProcessMarketingSpotDataAreaType)theEObject;
                Object result = caseProcessMarketingSpotDataAreaType(processMarketingSpotDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 94:
              {
                ProcessMarketingSpotType processMarketingSpotType = (ProcessMarketingSpotType)theEObject;
                Object result = caseProcessMarketingSpotType(processMarketingSpotType);
                if (result == null) result = caseBusinessObjectDocumentType(processMarketingSpotType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 95:
              {
                ProcessMarketingTriggerDataAreaType processMarketingTriggerDataAreaType = (ProcessMarketingTriggerDataAreaType)theEObject;
                Object result = caseProcessMarketingTriggerDataAreaType(processMarketingTriggerDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 96:
              {
                ProcessMarketingTriggerType processMarketingTriggerType = (ProcessMarketingTriggerType)theEObject;
                Object result = caseProcessMarketingTriggerType(processMarketingTriggerType);
                if (result == null) result = caseBusinessObjectDocumentType(processMarketingTriggerType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // Of IDs 97 to 108, six blocks (98, 101, 102, 104, 106, 108) add
            // caseBusinessObjectDocumentType as a second step and six (97, 99, 100, 103, 105, 107)
            // go straight to defaultCase.
            case 97:
              {
                RespondActivityDataAreaType respondActivityDataAreaType = (RespondActivityDataAreaType)theEObject;
                Object result = caseRespondActivityDataAreaType(respondActivityDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 98:
              {
                RespondActivityType respondActivityType = (RespondActivityType)theEObject;
                Object result = caseRespondActivityType(respondActivityType);
                if (result == null) result = caseBusinessObjectDocumentType(respondActivityType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 99:
              {
                RespondCampaignDataAreaType respondCampaignDataAreaType = (RespondCampaignDataAreaType)theEObject;
                Object result = caseRespondCampaignDataAreaType(respondCampaignDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 100:
              {
                RespondCampaignElementTemplateDataAreaType respondCampaignElementTemplateDataAreaType = (RespondCampaignElementTemplateDataAreaType)theEObject;
                Object result = caseRespondCampaignElementTemplateDataAreaType(respondCampaignElementTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 101:
              {
                RespondCampaignElementTemplateType respondCampaignElementTemplateType = (RespondCampaignElementTemplateType)theEObject;
                Object result = caseRespondCampaignElementTemplateType(respondCampaignElementTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(respondCampaignElementTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 102:
              {
                RespondCampaignType respondCampaignType = (RespondCampaignType)theEObject;
                Object result = caseRespondCampaignType(respondCampaignType);
                if (result == null) result = caseBusinessObjectDocumentType(respondCampaignType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 103:
              {
                RespondMarketingContentDataAreaType respondMarketingContentDataAreaType = (RespondMarketingContentDataAreaType)theEObject;
                Object result = caseRespondMarketingContentDataAreaType(respondMarketingContentDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 104:
              {
                RespondMarketingContentType respondMarketingContentType = (RespondMarketingContentType)theEObject;
                Object result = caseRespondMarketingContentType(respondMarketingContentType);
                if (result == null) result = caseBusinessObjectDocumentType(respondMarketingContentType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 105:
              {
                RespondMarketingEmailTemplateDataAreaType respondMarketingEmailTemplateDataAreaType = (RespondMarketingEmailTemplateDataAreaType)theEObject;
                Object result = caseRespondMarketingEmailTemplateDataAreaType(respondMarketingEmailTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 106:
              {
                RespondMarketingEmailTemplateType respondMarketingEmailTemplateType = (RespondMarketingEmailTemplateType)theEObject;
                Object result = caseRespondMarketingEmailTemplateType(respondMarketingEmailTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(respondMarketingEmailTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 107:
              {
                RespondMarketingSpotDataAreaType respondMarketingSpotDataAreaType = (RespondMarketingSpotDataAreaType)theEObject;
                Object result = caseRespondMarketingSpotDataAreaType(respondMarketingSpotDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 108:
              {
                RespondMarketingSpotType respondMarketingSpotType = (RespondMarketingSpotType)theEObject;
                Object result = caseRespondMarketingSpotType(respondMarketingSpotType);
                if (result == null) result = caseBusinessObjectDocumentType(respondMarketingSpotType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // Of IDs 109 to 126, nine blocks (110, 113, 114, 116, 118, 120, 123, 124, 126) add
            // caseBusinessObjectDocumentType as a second step and nine (109, 111, 112, 115, 117,
            // 119, 121, 122, 125) do not.
            case 109:
              {
                ShowActivityDataAreaType showActivityDataAreaType = (ShowActivityDataAreaType)theEObject;
                Object result = caseShowActivityDataAreaType(showActivityDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 110:
              {
                ShowActivityType showActivityType = (ShowActivityType)theEObject;
                Object result = caseShowActivityType(showActivityType);
                if (result == null) result = caseBusinessObjectDocumentType(showActivityType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 111:
              {
                ShowCampaignDataAreaType showCampaignDataAreaType = (ShowCampaignDataAreaType)theEObject;
                Object result = caseShowCampaignDataAreaType(showCampaignDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 112:
              {
                ShowCampaignElementTemplateDataAreaType showCampaignElementTemplateDataAreaType = (ShowCampaignElementTemplateDataAreaType)theEObject;
                Object result = caseShowCampaignElementTemplateDataAreaType(showCampaignElementTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 113:
              {
                ShowCampaignElementTemplateType showCampaignElementTemplateType = (ShowCampaignElementTemplateType)theEObject;
                Object result = caseShowCampaignElementTemplateType(showCampaignElementTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(showCampaignElementTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 114:
              {
                ShowCampaignType showCampaignType = (ShowCampaignType)theEObject;
                Object result = caseShowCampaignType(showCampaignType);
                if (result == null) result = caseBusinessObjectDocumentType(showCampaignType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 115:
              {
                ShowContentSpotDataDataAreaType showContentSpotDataDataAreaType = (ShowContentSpotDataDataAreaType)theEObject;
                Object result = caseShowContentSpotDataDataAreaType(showContentSpotDataDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 116:
              {
                ShowContentSpotDataType showContentSpotDataType = (ShowContentSpotDataType)theEObject;
                Object result = caseShowContentSpotDataType(showContentSpotDataType);
                if (result == null) result = caseBusinessObjectDocumentType(showContentSpotDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 117:
              {
                ShowMarketingContentDataAreaType showMarketingContentDataAreaType = (ShowMarketingContentDataAreaType)theEObject;
                Object result = caseShowMarketingContentDataAreaType(showMarketingContentDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 118:
              {
                ShowMarketingContentType showMarketingContentType = (ShowMarketingContentType)theEObject;
                Object result = caseShowMarketingContentType(showMarketingContentType);
                if (result == null) result = caseBusinessObjectDocumentType(showMarketingContentType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 119:
              {
                ShowMarketingEmailTemplateDataAreaType showMarketingEmailTemplateDataAreaType = (ShowMarketingEmailTemplateDataAreaType)theEObject;
                Object result = caseShowMarketingEmailTemplateDataAreaType(showMarketingEmailTemplateDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 120:
              {
                ShowMarketingEmailTemplateType showMarketingEmailTemplateType = (ShowMarketingEmailTemplateType)theEObject;
                Object result = caseShowMarketingEmailTemplateType(showMarketingEmailTemplateType);
                if (result == null) result = caseBusinessObjectDocumentType(showMarketingEmailTemplateType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 121:
              {
                ShowMarketingSpotDataAreaType showMarketingSpotDataAreaType = (ShowMarketingSpotDataAreaType)theEObject;
                Object result = caseShowMarketingSpotDataAreaType(showMarketingSpotDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 122:
              {
                ShowMarketingSpotDataDataAreaType showMarketingSpotDataDataAreaType = (ShowMarketingSpotDataDataAreaType)theEObject;
                Object result = caseShowMarketingSpotDataDataAreaType(showMarketingSpotDataDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 123:
              {
                ShowMarketingSpotDataType showMarketingSpotDataType = (ShowMarketingSpotDataType)theEObject;
                Object result = caseShowMarketingSpotDataType(showMarketingSpotDataType);
                if (result == null) result = caseBusinessObjectDocumentType(showMarketingSpotDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 124:
              {
                ShowMarketingSpotType showMarketingSpotType = (ShowMarketingSpotType)theEObject;
                Object result = caseShowMarketingSpotType(showMarketingSpotType);
                if (result == null) result = caseBusinessObjectDocumentType(showMarketingSpotType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 125:
              {
                ShowMarketingTriggerFilterDataAreaType showMarketingTriggerFilterDataAreaType = (ShowMarketingTriggerFilterDataAreaType)theEObject;
                Object result = caseShowMarketingTriggerFilterDataAreaType(showMarketingTriggerFilterDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            case 126:
              {
                ShowMarketingTriggerFilterType showMarketingTriggerFilterType = (ShowMarketingTriggerFilterType)theEObject;
                Object result = caseShowMarketingTriggerFilterType(showMarketingTriggerFilterType);
                if (result == null) result = caseBusinessObjectDocumentType(showMarketingTriggerFilterType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // ID 127 is the highest label; it tries only caseTestElementStatisticsType before
            // defaultCase.
            case 127:
              {
                TestElementStatisticsType testElementStatisticsType = (TestElementStatisticsType)theEObject;
                Object result = caseTestElementStatisticsType(testElementStatisticsType);
                if (result == null) result = defaultCase(theEObject);
                return result;
              }
            // Any ID outside 0 to 127, such as 128 or -1, lands here and goes to defaultCase with
            // no cast, so no typed handler runs for it.
            default:
              return defaultCase(theEObject);
        }
      }

    /**
     * Classifier ID 0 calls this with the object already cast; a null return goes straight to
     * defaultCase, as no more general handler follows for this type.
     */
    public Object caseAcknowledgeActivityDataAreaType(AcknowledgeActivityDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 1; a null return hands the same object to caseBusinessObjectDocumentType,
     * and only if that also returns null does defaultCase run.
     */
    public Object caseAcknowledgeActivityType(AcknowledgeActivityType object)
      {
        return null;
      }

    /**
     * Only ID 2 calls this; null sends the object directly to defaultCase.
     */
    public Object caseAcknowledgeCampaignDataAreaType(AcknowledgeCampaignDataAreaType object)
      {
        return null;
      }

    /**
     * ID 3 dispatches here; there is no intermediate handler, so null from this method means
     * defaultCase decides.
     */
    public Object caseAcknowledgeCampaignElementTemplateDataAreaType(AcknowledgeCampaignElementTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 4; on null, caseBusinessObjectDocumentType is tried next, then
     * defaultCase.
     */
    public Object caseAcknowledgeCampaignElementTemplateType(AcknowledgeCampaignElementTemplateType object)
      {
        return null;
      }

    /**
     * ID 5 tries this before caseBusinessObjectDocumentType, so a non-null result here hides any
     * override of that more general handler.
     */
    public Object caseAcknowledgeCampaignType(AcknowledgeCampaignType object)
      {
        return null;
      }

    /**
     * ID 6 calls only this handler before defaultCase.
     */
    public Object caseAcknowledgeMarketingContentDataAreaType(AcknowledgeMarketingContentDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 7; null lets caseBusinessObjectDocumentType answer before defaultCase.
     */
    public Object caseAcknowledgeMarketingContentType(AcknowledgeMarketingContentType object)
      {
        return null;
      }

    /**
     * Sole typed handler for ID 8; returning null falls straight through to defaultCase.
     */
    public Object caseAcknowledgeMarketingEmailTemplateDataAreaType(AcknowledgeMarketingEmailTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * Called first for ID 9, ahead of caseBusinessObjectDocumentType and then defaultCase.
     */
    public Object caseAcknowledgeMarketingEmailTemplateType(AcknowledgeMarketingEmailTemplateType object)
      {
        return null;
      }

    /**
     * Only ID 10 reaches this; null means defaultCase supplies the result.
     */
    public Object caseAcknowledgeMarketingSpotDataAreaType(AcknowledgeMarketingSpotDataAreaType object)
      {
        return null;
      }

    /**
     * First of three steps for ID 11: this method, caseBusinessObjectDocumentType, then
     * defaultCase.
     */
    public Object caseAcknowledgeMarketingSpotType(AcknowledgeMarketingSpotType object)
      {
        return null;
      }

    /**
     * ID 12 calls this and, on null, defaultCase with nothing in between.
     */
    public Object caseAcknowledgeMarketingTriggerDataAreaType(AcknowledgeMarketingTriggerDataAreaType object)
      {
        return null;
      }

    /**
     * Highest Acknowledge ID, 13; a null here still gives caseBusinessObjectDocumentType a chance
     * before defaultCase.
     */
    public Object caseAcknowledgeMarketingTriggerType(AcknowledgeMarketingTriggerType object)
      {
        return null;
      }

    /**
     * ID 14 lands here; the parameter arrives already cast, so an override needs no instanceof
     * check, and null passes control to defaultCase.
     */
    public Object caseActivityType(ActivityType object)
      {
        return null;
      }

    /**
     * Called for ID 15, including when the supertype walk in doSwitch stops at AreaType's class
     * for an object of a foreign class; null leads to defaultCase.
     */
    public Object caseAreaType(AreaType object)
      {
        return null;
      }

    /**
     * Shared handler: ID 16 calls it first, while IDs 69, 70 and 71 call it only after their own
     * handler returned null, so one override here covers four types unless a more specific
     * override answers first.
     */
    public Object caseBaseMarketingSpotActivityDataType(BaseMarketingSpotActivityDataType object)
      {
        return null;
      }

    /**
     * ID 17 tries only this before defaultCase.
     */
    public Object caseCampaignElementIdentifierType(CampaignElementIdentifierType object)
      {
        return null;
      }

    /**
     * Reached for ID 18; null goes to defaultCase with no intermediate handler.
     */
    public Object caseCampaignElementTemplateExternalIdentifierType(CampaignElementTemplateExternalIdentifierType object)
      {
        return null;
      }

    /**
     * ID 19 dispatches here alone; returning null defers to defaultCase.
     */
    public Object caseCampaignElementTemplateIdentifierType(CampaignElementTemplateIdentifierType object)
      {
        return null;
      }

    /**
     * ID 20 calls this, then defaultCase if the result is null.
     */
    public Object caseCampaignElementTemplateType(CampaignElementTemplateType object)
      {
        return null;
      }

    /**
     * Sole typed handler for ID 21; a non-null return ends dispatch without defaultCase.
     */
    public Object caseCampaignElementType(CampaignElementType object)
      {
        return null;
      }

    /**
     * ID 22 tries this and falls to defaultCase on null.
     */
    public Object caseCampaignElementVariableType(CampaignElementVariableType object)
      {
        return null;
      }

    /**
     * Called for ID 23 and for foreign classes whose first-supertype chain reaches CampaignType's
     * class; null means defaultCase.
     */
    public Object caseCampaignType(CampaignType object)
      {
        return null;
      }

    /**
     * ID 24 reaches this and then defaultCase directly.
     */
    public Object caseChangeActivityDataAreaType(ChangeActivityDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 25; null passes to caseBusinessObjectDocumentType, then defaultCase.
     */
    public Object caseChangeActivityType(ChangeActivityType object)
      {
        return null;
      }

    /**
     * ID 26 tries only this before defaultCase.
     */
    public Object caseChangeCampaignDataAreaType(ChangeCampaignDataAreaType object)
      {
        return null;
      }

    /**
     * ID 27 calls this single handler; null defers to defaultCase.
     */
    public Object caseChangeCampaignElementTemplateDataAreaType(ChangeCampaignElementTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * Called first for ID 28, with caseBusinessObjectDocumentType as the fallback before
     * defaultCase.
     */
    public Object caseChangeCampaignElementTemplateType(ChangeCampaignElementTemplateType object)
      {
        return null;
      }

    /**
     * ID 29 runs this ahead of caseBusinessObjectDocumentType; a non-null result stops the chain
     * there.
     */
    public Object caseChangeCampaignType(ChangeCampaignType object)
      {
        return null;
      }

    /**
     * Reached only from ID 30; null goes straight to defaultCase.
     */
    public Object caseChangeMarketingContentDataAreaType(ChangeMarketingContentDataAreaType object)
      {
        return null;
      }

    /**
     * First of three handlers tried for ID 31: this, caseBusinessObjectDocumentType, defaultCase.
     */
    public Object caseChangeMarketingContentType(ChangeMarketingContentType object)
      {
        return null;
      }

    /**
     * ID 32 calls this and then, on null, defaultCase.
     */
    public Object caseChangeMarketingEmailTemplateDataAreaType(ChangeMarketingEmailTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * ID 33 starts here; null lets caseBusinessObjectDocumentType answer before defaultCase.
     */
    public Object caseChangeMarketingEmailTemplateType(ChangeMarketingEmailTemplateType object)
      {
        return null;
      }

    /**
     * Only ID 34 calls this; there is no more general handler for it.
     */
    public Object caseChangeMarketingSpotDataAreaType(ChangeMarketingSpotDataAreaType object)
      {
        return null;
      }

    /**
     * ID 35 tries this first and caseBusinessObjectDocumentType second.
     */
    public Object caseChangeMarketingSpotType(ChangeMarketingSpotType object)
      {
        return null;
      }

    /**
     * ID 36 has this as its only typed handler before defaultCase.
     */
    public Object caseContentSpotDataType(ContentSpotDataType object)
      {
        return null;
      }

    /**
     * Called for ID 37; null means defaultCase decides the result.
     */
    public Object caseDefaultContentDisplaySequenceType(DefaultContentDisplaySequenceType object)
      {
        return null;
      }

    /**
     * ID 38 dispatches here and then to defaultCase on null.
     */
    public Object caseDefaultContentType(DefaultContentType object)
      {
        return null;
      }

    /**
     * Reached from ID 39 only; null falls through to defaultCase.
     */
    public Object caseDefaultMarketingSpotTitleType(DefaultMarketingSpotTitleType object)
      {
        return null;
      }

    /**
     * ID 40 calls this for DocumentRoot objects; null leaves the answer to defaultCase.
     */
    public Object caseDocumentRoot(DocumentRoot object)
      {
        return null;
      }

    /**
     * ID 41 tries this single handler before defaultCase.
     */
    public Object caseExperimentResultType(ExperimentResultType object)
      {
        return null;
      }

    /**
     * Called for ID 42; a non-null return ends dispatch immediately.
     */
    public Object caseExperimentStatisticsType(ExperimentStatisticsType object)
      {
        return null;
      }

    /**
     * ID 43 reaches this and, on null, defaultCase.
     */
    public Object caseFilteredResultType(FilteredResultType object)
      {
        return null;
      }

    /**
     * ID 44 calls only this handler before defaultCase.
     */
    public Object caseGetActivityDataAreaType(GetActivityDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 45; on null, caseBusinessObjectDocumentType is tried before defaultCase.
     */
    public Object caseGetActivityType(GetActivityType object)
      {
        return null;
      }

    /**
     * Sole typed handler for ID 46; null goes to defaultCase.
     */
    public Object caseGetCampaignDataAreaType(GetCampaignDataAreaType object)
      {
        return null;
      }

    /**
     * ID 47 tries this and nothing more general before defaultCase.
     */
    public Object caseGetCampaignElementTemplateDataAreaType(GetCampaignElementTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * ID 48 starts here and falls back to caseBusinessObjectDocumentType, then defaultCase.
     */
    public Object caseGetCampaignElementTemplateType(GetCampaignElementTemplateType object)
      {
        return null;
      }

    /**
     * Called first for ID 49; an override returning non-null here hides
     * caseBusinessObjectDocumentType for this type.
     */
    public Object caseGetCampaignType(GetCampaignType object)
      {
        return null;
      }

    /**
     * ID 50 dispatches here alone; null means defaultCase.
     */
    public Object caseGetContentSpotDataDataAreaType(GetContentSpotDataDataAreaType object)
      {
        return null;
      }

    /**
     * First of three steps for ID 51, followed by caseBusinessObjectDocumentType and defaultCase.
     */
    public Object caseGetContentSpotDataType(GetContentSpotDataType object)
      {
        return null;
      }

    /**
     * Reached only from ID 52; null passes straight to defaultCase.
     */
    public Object caseGetMarketingContentDataAreaType(GetMarketingContentDataAreaType object)
      {
        return null;
      }

    /**
     * ID 53 tries this before caseBusinessObjectDocumentType.
     */
    public Object caseGetMarketingContentType(GetMarketingContentType object)
      {
        return null;
      }

    /**
     * ID 54 calls this single handler and then defaultCase.
     */
    public Object caseGetMarketingEmailTemplateDataAreaType(GetMarketingEmailTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 55; null lets caseBusinessObjectDocumentType answer next.
     */
    public Object caseGetMarketingEmailTemplateType(GetMarketingEmailTemplateType object)
      {
        return null;
      }

    /**
     * ID 56 has no intermediate handler; null here means defaultCase decides.
     */
    public Object caseGetMarketingSpotDataAreaType(GetMarketingSpotDataAreaType object)
      {
        return null;
      }

    /**
     * Reached from ID 57; unlike ID 58, this type is not given a caseBusinessObjectDocumentType
     * step.
     */
    public Object caseGetMarketingSpotDataDataAreaType(GetMarketingSpotDataDataAreaType object)
      {
        return null;
      }

    /**
     * ID 58 runs this first, then caseBusinessObjectDocumentType, then defaultCase.
     */
    public Object caseGetMarketingSpotDataType(GetMarketingSpotDataType object)
      {
        return null;
      }

    /**
     * Called for ID 59 ahead of caseBusinessObjectDocumentType; null moves the object on to that
     * handler.
     */
    public Object caseGetMarketingSpotType(GetMarketingSpotType object)
      {
        return null;
      }

    /**
     * Only ID 60 reaches this; a null result goes to defaultCase.
     */
    public Object caseGetMarketingTriggerFilterDataAreaType(GetMarketingTriggerFilterDataAreaType object)
      {
        return null;
      }

    /**
     * Last Get type, ID 61; null still gives caseBusinessObjectDocumentType a chance before
     * defaultCase.
     */
    public Object caseGetMarketingTriggerFilterType(GetMarketingTriggerFilterType object)
      {
        return null;
      }

    /**
     * ID 62 tries this single handler before defaultCase.
     */
    public Object caseMarketingContentDescriptionType(MarketingContentDescriptionType object)
      {
        return null;
      }

    /**
     * Called for ID 63; null defers to defaultCase.
     */
    public Object caseMarketingContentFormatType(MarketingContentFormatType object)
      {
        return null;
      }

    /**
     * ID 64 dispatches here and then to defaultCase on null.
     */
    public Object caseMarketingContentImageMapType(MarketingContentImageMapType object)
      {
        return null;
      }

    /**
     * Reached for ID 65 only; no more general handler follows.
     */
    public Object caseMarketingContentType(MarketingContentType object)
      {
        return null;
      }

    /**
     * ID 66 calls this and, if it returns null, defaultCase.
     */
    public Object caseMarketingEmailContentType(MarketingEmailContentType object)
      {
        return null;
      }

    /**
     * Sole typed handler for ID 67; null falls through to defaultCase.
     */
    public Object caseMarketingEmailStatisticsType(MarketingEmailStatisticsType object)
      {
        return null;
      }

    /**
     * ID 68 tries this alone before defaultCase.
     */
    public Object caseMarketingEmailTemplateType(MarketingEmailTemplateType object)
      {
        return null;
      }

    /**
     * First step for ID 69; a null return passes the object to
     * caseBaseMarketingSpotActivityDataType, not to caseBusinessObjectDocumentType.
     */
    public Object caseMarketingSpotActivityCatalogEntryDataType(MarketingSpotActivityCatalogEntryDataType object)
      {
        return null;
      }

    /**
     * ID 70 tries this and then caseBaseMarketingSpotActivityDataType before defaultCase.
     */
    public Object caseMarketingSpotActivityCatalogGroupDataType(MarketingSpotActivityCatalogGroupDataType object)
      {
        return null;
      }

    /**
     * First step for ID 71, with caseBaseMarketingSpotActivityDataType as its fallback and
     * defaultCase last.
     */
    public Object caseMarketingSpotActivityMarketingContentDataType(MarketingSpotActivityMarketingContentDataType object)
      {
        return null;
      }

    /**
     * ID 72 reaches this single handler; null goes to defaultCase.
     */
    public Object caseMarketingSpotDataType(MarketingSpotDataType object)
      {
        return null;
      }

    /**
     * Called for ID 73 only; null means defaultCase supplies the result.
     */
    public Object caseMarketingSpotOrderExternalIdentifierType(MarketingSpotOrderExternalIdentifierType object)
      {
        return null;
      }

    /**
     * ID 74 tries this before defaultCase with nothing in between.
     */
    public Object caseMarketingSpotOrderIdentifierType(MarketingSpotOrderIdentifierType object)
      {
        return null;
      }

    /**
     * Reached from ID 75; a non-null return ends dispatch at once.
     */
    public Object caseMarketingSpotOrderType(MarketingSpotOrderType object)
      {
        return null;
      }

    /**
     * ID 76 calls this; the type name lacks the Type suffix the other handlers carry, and the
     * method name follows it exactly.
     */
    public Object caseMarketingSpotPageExternalIdentifier(MarketingSpotPageExternalIdentifier object)
      {
        return null;
      }

    /**
     * ID 77 dispatches here; null falls through to defaultCase.
     */
    public Object caseMarketingSpotPageIdentifierType(MarketingSpotPageIdentifierType object)
      {
        return null;
      }

    /**
     * Sole typed handler for ID 78 before defaultCase.
     */
    public Object caseMarketingSpotPageType(MarketingSpotPageType object)
      {
        return null;
      }

    /**
     * ID 79 tries this and, on null, defaultCase.
     */
    public Object caseMarketingSpotStatisticsType(MarketingSpotStatisticsType object)
      {
        return null;
      }

    /**
     * Called for ID 80 and for foreign classes whose first supertype chain reaches
     * MarketingSpotType's class; null goes to defaultCase.
     */
    public Object caseMarketingSpotType(MarketingSpotType object)
      {
        return null;
      }

    /**
     * ID 81 reaches only this handler before defaultCase.
     */
    public Object caseMarketingTriggerFilterType(MarketingTriggerFilterType object)
      {
        return null;
      }

    /**
     * ID 82 calls this; null leaves the answer to defaultCase.
     */
    public Object caseMarketingTriggerType(MarketingTriggerType object)
      {
        return null;
      }

    /**
     * ID 83 tries this single handler, then defaultCase.
     */
    public Object caseProcessActivityDataAreaType(ProcessActivityDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 84; null hands the object to caseBusinessObjectDocumentType, then
     * defaultCase.
     */
    public Object caseProcessActivityType(ProcessActivityType object)
      {
        return null;
      }

    /**
     * Only ID 85 calls this; null goes directly to defaultCase.
     */
    public Object caseProcessCampaignDataAreaType(ProcessCampaignDataAreaType object)
      {
        return null;
      }

    /**
     * ID 86 has no more general handler; null means defaultCase.
     */
    public Object caseProcessCampaignElementTemplateDataAreaType(ProcessCampaignElementTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * Called first for ID 87, before caseBusinessObjectDocumentType.
     */
    public Object caseProcessCampaignElementTemplateType(ProcessCampaignElementTemplateType object)
      {
        return null;
      }

    /**
     * ID 88 starts here; a non-null result stops the chain before caseBusinessObjectDocumentType.
     */
    public Object caseProcessCampaignType(ProcessCampaignType object)
      {
        return null;
      }

    /**
     * Reached only from ID 89; null falls straight to defaultCase.
     */
    public Object caseProcessMarketingContentDataAreaType(ProcessMarketingContentDataAreaType object)
      {
        return null;
      }

    /**
     * First of three steps for ID 90: this, caseBusinessObjectDocumentType, defaultCase.
     */
    public Object caseProcessMarketingContentType(ProcessMarketingContentType object)
      {
        return null;
      }

    /**
     * ID 91 calls this and then defaultCase on null.
     */
    public Object caseProcessMarketingEmailTemplateDataAreaType(ProcessMarketingEmailTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * ID 92 runs this before caseBusinessObjectDocumentType.
     */
    public Object caseProcessMarketingEmailTemplateType(ProcessMarketingEmailTemplateType object)
      {
        return null;
      }

    /**
     * Sole typed handler for ID 93; null defers to defaultCase.
     */
    public Object caseProcessMarketingSpotDataAreaType(ProcessMarketingSpotDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 94; null lets caseBusinessObjectDocumentType answer next.
     */
    public Object caseProcessMarketingSpotType(ProcessMarketingSpotType object)
      {
        return null;
      }

    /**
     * ID 95 tries only this before defaultCase.
     */
    public Object caseProcessMarketingTriggerDataAreaType(ProcessMarketingTriggerDataAreaType object)
      {
        return null;
      }

    /**
     * ID 96 starts here and falls back to caseBusinessObjectDocumentType.
     */
    public Object caseProcessMarketingTriggerType(ProcessMarketingTriggerType object)
      {
        return null;
      }

    /**
     * ID 97 calls this single handler; null goes to defaultCase.
     */
    public Object caseRespondActivityDataAreaType(RespondActivityDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 98, followed by caseBusinessObjectDocumentType and defaultCase.
     */
    public Object caseRespondActivityType(RespondActivityType object)
      {
        return null;
      }

    /**
     * Reached only from ID 99; null means defaultCase.
     */
    public Object caseRespondCampaignDataAreaType(RespondCampaignDataAreaType object)
      {
        return null;
      }

    /**
     * ID 100 dispatches here alone before defaultCase.
     */
    public Object caseRespondCampaignElementTemplateDataAreaType(RespondCampaignElementTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * Called first for ID 101; null passes to caseBusinessObjectDocumentType.
     */
    public Object caseRespondCampaignElementTemplateType(RespondCampaignElementTemplateType object)
      {
        return null;
      }

    /**
     * ID 102 tries this before caseBusinessObjectDocumentType; a non-null return hides that
     * handler.
     */
    public Object caseRespondCampaignType(RespondCampaignType object)
      {
        return null;
      }

    /**
     * ID 103 has this as its only typed handler.
     */
    public Object caseRespondMarketingContentDataAreaType(RespondMarketingContentDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 104; null leads to caseBusinessObjectDocumentType, then defaultCase.
     */
    public Object caseRespondMarketingContentType(RespondMarketingContentType object)
      {
        return null;
      }

    /**
     * ID 105 calls this and, on null, defaultCase.
     */
    public Object caseRespondMarketingEmailTemplateDataAreaType(RespondMarketingEmailTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * ID 106 runs this ahead of caseBusinessObjectDocumentType.
     */
    public Object caseRespondMarketingEmailTemplateType(RespondMarketingEmailTemplateType object)
      {
        return null;
      }

    /**
     * Reached from ID 107 only; null falls through to defaultCase.
     */
    public Object caseRespondMarketingSpotDataAreaType(RespondMarketingSpotDataAreaType object)
      {
        return null;
      }

    /**
     * Last Respond type, ID 108; null still lets caseBusinessObjectDocumentType answer.
     */
    public Object caseRespondMarketingSpotType(RespondMarketingSpotType object)
      {
        return null;
      }

    /**
     * ID 109 tries this single handler before defaultCase.
     */
    public Object caseShowActivityDataAreaType(ShowActivityDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 110; on null, caseBusinessObjectDocumentType is tried next.
     */
    public Object caseShowActivityType(ShowActivityType object)
      {
        return null;
      }

    /**
     * Only ID 111 calls this; null means defaultCase decides.
     */
    public Object caseShowCampaignDataAreaType(ShowCampaignDataAreaType object)
      {
        return null;
      }

    /**
     * ID 112 reaches this and then defaultCase directly.
     */
    public Object caseShowCampaignElementTemplateDataAreaType(ShowCampaignElementTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * Called first for ID 113, then caseBusinessObjectDocumentType, then defaultCase.
     */
    public Object caseShowCampaignElementTemplateType(ShowCampaignElementTemplateType object)
      {
        return null;
      }

    /**
     * ID 114 starts here; a non-null return ends the chain before the general handler.
     */
    public Object caseShowCampaignType(ShowCampaignType object)
      {
        return null;
      }

    /**
     * ID 115 has no intermediate handler; null goes to defaultCase.
     */
    public Object caseShowContentSpotDataDataAreaType(ShowContentSpotDataDataAreaType object)
      {
        return null;
      }

    /**
     * First step for ID 116; null passes the object to caseBusinessObjectDocumentType.
     */
    public Object caseShowContentSpotDataType(ShowContentSpotDataType object)
      {
        return null;
      }

    /**
     * Reached only from ID 117; null falls straight to defaultCase.
     */
    public Object caseShowMarketingContentDataAreaType(ShowMarketingContentDataAreaType object)
      {
        return null;
      }

    /**
     * ID 118 tries this before caseBusinessObjectDocumentType.
     */
    public Object caseShowMarketingContentType(ShowMarketingContentType object)
      {
        return null;
      }

    /**
     * ID 119 calls this single handler and then defaultCase.
     */
    public Object caseShowMarketingEmailTemplateDataAreaType(ShowMarketingEmailTemplateDataAreaType object)
      {
        return null;
      }

    /**
     * First of three steps for ID 120.
     */
    public Object caseShowMarketingEmailTemplateType(ShowMarketingEmailTemplateType object)
      {
        return null;
      }

    /**
     * Sole typed handler for ID 121; null defers to defaultCase.
     */
    public Object caseShowMarketingSpotDataAreaType(ShowMarketingSpotDataAreaType object)
      {
        return null;
      }

    /**
     * ID 122 dispatches here; unlike ID 123, it has no caseBusinessObjectDocumentType step.
     */
    public Object caseShowMarketingSpotDataDataAreaType(ShowMarketingSpotDataDataAreaType object)
      {
        return null;
      }

    /**
     * ID 123 runs this first, then caseBusinessObjectDocumentType, then defaultCase.
     */
    public Object caseShowMarketingSpotDataType(ShowMarketingSpotDataType object)
      {
        return null;
      }

    /**
     * Called first for ID 124; null lets caseBusinessObjectDocumentType answer.
     */
    public Object caseShowMarketingSpotType(ShowMarketingSpotType object)
      {
        return null;
      }

    /**
     * ID 125 reaches only this handler before defaultCase.
     */
    public Object caseShowMarketingTriggerFilterDataAreaType(ShowMarketingTriggerFilterDataAreaType object)
      {
        return null;
      }

    /**
     * ID 126 starts here and falls back to caseBusinessObjectDocumentType before defaultCase.
     */
    public Object caseShowMarketingTriggerFilterType(ShowMarketingTriggerFilterType object)
      {
        return null;
      }

    /**
     * Highest ID, 127, calls this; null goes to defaultCase.
     */
    public Object caseTestElementStatisticsType(TestElementStatisticsType object)
      {
        return null;
      }

    /**
     * No case label selects this directly; within this class it is called only as the second step
     * of the 44 blocks that list it, the non-DataArea types among IDs 1–13, 25–35, 45–61, 84–96,
     * 98–108 and 110–126. One override here therefore answers for all 44 types whose own handler
     * returns null.
     */
    public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object)
      {
        return null;
      }

    /**
     * Last resort for every block, for IDs outside 0 to 127, and for foreign classes whose
     * supertype walk ends with no match; because it returns null, a plain MarketingSwitch returns
     * null from doSwitch, and a subclass overrides it to give one answer for every unhandled
     * object.
     */
    public Object defaultCase(EObject object)
      {
        return null;
      }
  }
