/*
 * Carries out the announce action on a gift list. validate looks up the stored gift list, rejects
 * a list whose status is neither active nor the wish-list default, and asks the part mediator to
 * check creating the first announcement. performExecute fills in the access specifier and event
 * type from the stored record. It then reads the template and subject control parameters and the
 * catalog id, runs SendAnnouncementCmd, and finally stores the announcement as a new part of the
 * gift list. eventTypeId is the state shared between the two steps: populateAdditionalGiftListData
 * sets it and performExecute passes it on.
 */
package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.catalog.businesscontext.CatalogContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.giftcenter.commands.SendAnnouncementCmd;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAccessSpecifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAnnouncementType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftListServerConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProcessGiftListAnnounceActionCmdImpl extends AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl {

  private static final String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008";

  private static final String CLASSNAME = ProcessGiftListAnnounceActionCmdImpl.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(ProcessGiftListAnnounceActionCmdImpl.class);

  /**
   * Stays null until populateAdditionalGiftListData copies the stored event type id into it.
   */
  private Integer eventTypeId;

  public void performExecute() throws Exception {
    final String METHODNAME = "performExecute";

    boolean IS_ENTRYEXIT_TRACE_ENABLED = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if (IS_ENTRYEXIT_TRACE_ENABLED) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    GiftListType giftList = (GiftListType) getNoun();

    // Only the first announcement on the noun is used, so the list must hold at least one; an
    // empty list makes get(0) throw.
    GiftListAnnouncementType announcement = (GiftListAnnouncementType)giftList.getAnnouncement().get(0);

    // Must run before the send command is configured, because it sets eventTypeId and attaches the
    // access specifier to giftList, which is handed to that command.
    populateAdditionalGiftListData(giftList);

    String templateName = null;
    // Only the first value of the "_gft.template" control parameter is used. When the parameter is
    // missing or has no values, templateName stays null and null is passed on.
    Object[] templateNamesValues = GiftCenterComponentHelper.getControlParamValues(getActionExpression(),"_gft.template");
    if (templateNamesValues != null && templateNamesValues.length > 0) 
      templateName = (String)templateNamesValues[0];
    
    String subject = null;
    Object[] subjectValues = GiftCenterComponentHelper.getControlParamValues(getActionExpression(),"_gft.subject");
    if (subjectValues != null && subjectValues.length > 0) 
      subject = (String)subjectValues[0];
    
    ContextService cs = ContextServiceFactory.getContextService();
    // With no catalog context in the business context, catalogId stays null and null is sent to
    // the command.
    CatalogContext catalogCtx = (CatalogContext) cs.findContext(CatalogContext.class.getName());
    String catalogId = null;
    if (catalogCtx != null) {
      catalogId = catalogCtx.getCatalogID();
    }          
  
    // The command is created for the current store id and runs with a newly built command context.
    SendAnnouncementCmd sendAnnouncementCmd = (SendAnnouncementCmd)CommandFactory.createCommand(SendAnnouncementCmd.NAME, GiftCenterComponentHelper.getStoreId());
    sendAnnouncementCmd.setGiftList(giftList);
    sendAnnouncementCmd.setTemplate(templateName);
    sendAnnouncementCmd.setSubject(subject);
    sendAnnouncementCmd.setEventTypeId(eventTypeId);
    sendAnnouncementCmd.setCatalogId(catalogId);
    sendAnnouncementCmd.setCommandContext(GiftCenterComponentHelper.createCommandContext());
    sendAnnouncementCmd.execute();

    // The mediator is keyed by a map from the gift list to its new parts, here just the one
    // announcement. The announcement is stored only after the send command has returned, so an
    // exception from the send leaves no announcement record.
    HashMap map = new HashMap();
    ArrayList partList = new ArrayList();
    partList.add(announcement);
    map.put(giftList, partList);
    ChangeBusinessObjectPartMediator partMediator = getChangeBusinessObjectMediator().getChangeNounPartMediator(map);
    partMediator.create(giftList, announcement);    
    partMediator.applyChanges();

    if (IS_ENTRYEXIT_TRACE_ENABLED) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Loads the stored gift list by its unique ID and uses the first physical object returned. It
   * builds a new access specifier from the stored guest access option and guest access key,
   * replacing any specifier already on the noun, and copies the stored event type id into
   * eventTypeId.
   */
  private void populateAdditionalGiftListData(GiftListType giftList) throws Exception {
    final String METHODNAME = "populateGiftListAccessSpecifierData";

    boolean IS_ENTRYEXIT_TRACE_ENABLED = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if (IS_ENTRYEXIT_TRACE_ENABLED) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    Long giftListId = new Long(giftList.getGiftListIdentifier().getUniqueID());

    PhysicalDataContainer pdc = GiftCenterComponentHelper.getGiftList(giftListId);

    Grgftreg phyGiftList = (Grgftreg) pdc.getPhysicalObjects().get(0);

    // Populate GiftListAccessSpecifier entity
    GiftListAccessSpecifierType giftListAccessSpecifier = GiftCenterFactory.eINSTANCE
        .createGiftListAccessSpecifierType();

    // The numeric guest access option is turned into a string and mapped to its external value
    // through the "GiftListAccessSpecifierTypes" mapping of the gift center value mapping service.
    String guestAccessSpcfr = (String) ValueMappingService.getInstance("com.ibm.commerce.giftcenter")
        .getExternalValue("GiftListAccessSpecifierTypes",
            String.valueOf(phyGiftList.getGuestaccessoption()));
    giftListAccessSpecifier.setAccessSpecifier(guestAccessSpcfr);

    giftListAccessSpecifier.setGuestAccessKey(phyGiftList.getGuestaccesskey());

    // Populate the AccessSpecifier in GiftList
    giftList.setAccessSpecifier(giftListAccessSpecifier);
    
    // Populate the EventType ID
    eventTypeId = phyGiftList.getEventtype_id();

    if (IS_ENTRYEXIT_TRACE_ENABLED) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
  
  /**
   * Checks, in order, the stored gift list status and then the mediator's create validation for
   * the first announcement. It throws a GiftCenterApplicationException at the first failure.
   */
  public void validate() throws AbstractApplicationException {
    final String METHODNAME = "validate";

    boolean IS_ENTRYEXIT_TRACE_ENABLED = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if (IS_ENTRYEXIT_TRACE_ENABLED) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    HashMap map = new HashMap();
    GiftListType giftList = (GiftListType) getNoun();
    GiftListAnnouncementType announcement = (GiftListAnnouncementType)giftList.getAnnouncement().get(0);
    // The gift list identifier is read only after resolveNoun has been called on the noun.
    GiftCenterComponentHelper.resolveNoun(giftList);

    // Check if the gift list is active or default
    PhysicalDataContainer pdc = GiftCenterComponentHelper.getGiftList(new Long(giftList.getGiftListIdentifier().getUniqueID()));
    Grgftreg giftRegistry = (Grgftreg) pdc.getPhysicalObjects().get(0);

    // A status equal to either the active constant or the wish-list default constant passes. Any
    // other value raises _ERR_USER_CANNOT_ANNOUNCE_THE_GIFTLIST.
    if ((giftRegistry.getStatus() != GiftListServerConstants.EC_GIFT_LIST_STATUS_ACTIVE.intValue()) && 
        (giftRegistry.getStatus() != GiftListServerConstants.WISH_LIST_DEFAULT_STATUS.intValue())) {
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
            "Gift list status is not active or default. The user cannot announce the gift list");
      }      
      GiftCenterApplicationException exception = 
        new GiftCenterApplicationException(
            "_ERR_USER_CANNOT_ANNOUNCE_THE_GIFTLIST", 
            null, LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME, null);
      
      LOGGER.throwing(CLASSNAME, METHODNAME, exception);      
      throw exception;
    }
    
    // Validate creation of the announcement part
    ArrayList partList = new ArrayList();
    partList.add(announcement);
    map.put(giftList, partList);

    ChangeBusinessObjectPartMediator partMediator = getChangeBusinessObjectMediator().getChangeNounPartMediator(map);

    // A null or empty error list means the announcement may be created.
    List validnErrors = partMediator.validateCreate(giftList, announcement);
    
    if ((validnErrors != null) && (validnErrors.size() > 0)) {
      GiftCenterApplicationException exception = 
        new GiftCenterApplicationException(
            "_ERR_ANNOUNCEMENT_VALIDTAION_EXCEPTION", 
            new Object[] {}, LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME, null);

      // All validation errors are attached to one exception, so the caller receives them together.
      exception.addApplicationError(validnErrors);

      LOGGER.throwing(CLASSNAME, METHODNAME, exception);
      throw exception;    
    }
    
    if (IS_ENTRYEXIT_TRACE_ENABLED) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
}
