package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.OracleClobUpdateProcessor;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlcontent;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmcrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmsg;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangeMarketingEmailTemplatePartMediator extends
        AbstractChangeBusinessObjectPartMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc 1996,2008";

    // The class name of this class.
    private static final String CLASSNAME = ChangeMarketingEmailTemplatePartMediator.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(ChangeMarketingEmailTemplatePartMediator.class);

    /**
     * Filled by update through ActivityPersistenceManager.updateEmailContent and drained by
     * postInvoke. The list is shared across calls on this instance and is never cleared.
     */
    private List ilClobUpdateProcessors = new ArrayList(0);

    /**
     * This method is the concrete implementation of
     * IMediator.create(Object, Object) for types that requires the use of
     * rootEntities
     * 
     * @param aNoun
     *            The Business Object Noun that is the context to the
     *            modification.
     * @param aNounPart
     *            The Business Object NounPart to process.
     * @throws AbstractApplicationException
     *             An exceptional condition occurred.
     */
    public void create(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {

        // Creation is a no-op apart from tracing; nothing is persisted by this mediator.
        final String METHODNAME = "create";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * This method is the concrete implementation of
     * IMediator.update(Object, Object) for types that requires the use of
     * rootEntities
     * 
     * @param aNoun
     *            The Business Object Noun that is the context to the
     *            modification.
     * @param aNounPart
     *            The Business Object NounPart to process.
     * @throws AbstractApplicationException
     *             An exceptional condition occurred.
     */
    public void update(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {

        final String METHODNAME = "update";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aNoun, aNounPart });
        }

        MarketingEmailTemplateType emailTemplateToUpdate = (MarketingEmailTemplateType) aNoun;
        // Returns null when there is no parent physical data container, in which case the setters
        // below throw NullPointerException.
        Emlmsg existingEmailTemplate = (Emlmsg) findPhysicalEntity(aNoun,
                aNounPart);

        // The identifier itself is dereferenced without a null check, so update requires a
        // MarketingEmailTemplateIdentifier. A null external identifier or name leaves the stored
        // name unchanged.
        if (emailTemplateToUpdate.getMarketingEmailTemplateIdentifier()
                .getExternalIdentifier() != null
                && emailTemplateToUpdate.getMarketingEmailTemplateIdentifier()
                        .getExternalIdentifier().getName() != null) {
            existingEmailTemplate.setName(emailTemplateToUpdate
                    .getMarketingEmailTemplateIdentifier()
                    .getExternalIdentifier().getName());
        }
        // For each optional field, a null in the noun means "keep the stored value", so a field
        // can never be cleared to null through this method.
        if (emailTemplateToUpdate.getDescription() != null) {
            existingEmailTemplate
                    .setDescription(emailTemplateToUpdate.getDescription());
        }
        if (emailTemplateToUpdate.getJspPath() != null) {
            existingEmailTemplate.setJsppath(emailTemplateToUpdate
                    .getJspPath());
        }
        if (emailTemplateToUpdate.getPropertyFile() != null) {
            existingEmailTemplate.setPropertyfile(emailTemplateToUpdate
                    .getPropertyFile());
        }
        // The body type is mapped to its internal value through the
        // MarketingEmailTemplateBodyFormat mapping. An unmapped or null body type yields null and
        // leaves the stored body type unchanged; a mapped value must parse as a short or
        // Short.valueOf throws NumberFormatException.
        Object bodyFormat = ValueMappingService.getInstance(
                "com.ibm.commerce.marketing").getInternalValue(
                "MarketingEmailTemplateBodyFormat",
                emailTemplateToUpdate.getBodyType());
        if (bodyFormat != null) {
            existingEmailTemplate
                    .setEmlbodytype(Short.valueOf(bodyFormat.toString()));
        }

        // User data fields are applied before the email content is touched; a failure here stops
        // the update before any CLOB processor is queued.
        updateNameValuePairType(emailTemplateToUpdate, existingEmailTemplate);

        // Only the first content relation is used; this throws if the template has no content
        // relation, and any further relations are ignored.
        Emlmcrel emailContentRel = (Emlmcrel) existingEmailTemplate
                .getEmlmcrelForEmlmsg().get(0);
        Emlcontent emailContent = emailContentRel.getEmlcontentForEmlmcrel();

        if (emailTemplateToUpdate.getMarketingEmailContent() != null) {
            // The body is passed even when null, together with this instance's processor list, so
            // that on Oracle the CLOB write can be deferred to postInvoke. The false flag is
            // passed unchanged.
            ActivityPersistenceManager
                    .updateEmailContent(emailTemplateToUpdate
                            .getMarketingEmailContent().getBody(),
                            emailContent, false, ilClobUpdateProcessors);

            if (emailTemplateToUpdate.getMarketingEmailContent().getSubject() != null) {
                emailContent.setEmlsubject(emailTemplateToUpdate
                        .getMarketingEmailContent().getSubject());
            }

            if (emailTemplateToUpdate.getMarketingEmailContent()
                    .getRecordEmailOpenRate() != null) {
                // Only the low 16 bits survive shortValue, so a rate value outside the short range
                // is stored wrapped.
                emailContent.setRecordopen(new Short(emailTemplateToUpdate
                        .getMarketingEmailContent().getRecordEmailOpenRate()
                        .shortValue()));
            }

            // Update the last updated time for this email template.
            emailContent.setLastmodify(MarketingMetadata.getCurrentTime());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method is the concrete implementation of
     * IMediator.delete(Object, Object) for types that requires the use of
     * rootEntities
     * 
     * @param aNoun
     *            The Business Object Noun that is the context to the
     *            modification.
     * @param aNounPart
     *            The Business Object NounPart to process.
     * @throws AbstractApplicationException
     *             An exceptional condition occurred.
     */
    public void delete(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {

        // Deletion is a no-op apart from tracing; no rows are removed here.
        final String METHODNAME = "delete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * The only registered xpath is the root, so this mediator handles the template noun as a
     * whole.
     */
    private static final String[] XPATH = new String[] {
        "/"

    };

    /**
     * Returns an array of all valid NounPart xpaths that this mediator can
     * process. <b>Example:</b>
     * <p>
     * <code>/</code>
     * 
     * Suppose your handler is registered for only <code>Order</code> Objects
     * as follows:
     * <p>
     * <code>/Order</code>
     * 
     * The top-level NounPart that is the current context in which this mediator
     * is invoked <code>(xpath=/)</code> is the top-level NounPart. Because the
     * NounPart's xpath is <code>/</code>, its complete xpath is
     * <code>/Order</code>
     * <p>
     * <b>Example:</b>
     * <p>
     * <code>/Order/*NounPartFromXPath*</code>
     * 
     * Suppose your handler is registered for <code>OrderItem</code> Objects
     * contained in <code>Order</code> Objects as follows:
     * <p>
     * <code>/Order/*NounPartFromXPath*</code>
     * 
     * The top-level NounPart that is the current context in which this mediator
     * is invoked <code>(xpath=/)</code> is still the top-level NounPart.
     * Because the NounPartFromXPath's xpath is <code>*NounPartFromXPath*</code>
     * the complete xpath is <code>/Order/*NounPartFromXPath*</code>.
     * 
     * @return The array of Strings which correspond to the valid xpaths to
     *         which this mediator can be registered against.
     */
    public String[] getNounPartXPaths() {
        return XPATH;
    }

    /**
     * This method is the concrete implementation of
     * IMediator.initializePhysicalDataContainer(Map) for types that requires
     * the use of rootEntities
     * 
     * @param aParentBusTransBO_Nouns
     *            The map of Parent Business Transaction Business Object Nouns
     *            that correspond to the parent PhysicalDataContainer.
     * @return The newly initialized PhysicalDataContainer Object so that
     *         necessary PhysicalDataContainer modification can be handled by
     *         the Mediator.
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(
            Map aParentBusTransBO_Nouns) {

        final String METHODNAME = "initializePhysicalDataContainer";
        // No container is created; returning null leaves the mediator working in the parent
        // container.
        PhysicalDataContainer container = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                aParentBusTransBO_Nouns });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return container;
    }

    /**
     * This method is the concrete implementation of
     * IMediator.resolveByExternalIdentifier(Object, Object) for types that
     * requires the use of rootEntities
     * 
     * @param aNoun
     *            The Business Object Noun that is the context to the
     *            modification.
     * @param aNounPart
     *            The Business Object NounPart to process.
     * @return <code>true</code> if handled, otherwise, <code>false</code>.
     */
    protected boolean resolveByExternalIdentifier(Object aNoun,
            Object aNounPart) {

        final String METHODNAME = "resolveByExternalIdentifier";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // Returning false reports that this mediator does not resolve templates by external
        // identifier.
        return false;
    }

    /**
     * This method is the concrete implementation of
     * IMediator.validateCreate(Object, Object) for types that requires the use
     * of rootEntities
     * 
     * @param aNoun
     *            The Business Object Noun that is the context to the
     *            modification.
     * @param aNounPart
     *            The Business Object NounPart to process.
     * @return The List containing the violation message Objects or
     *         <code>null</code> if there are none.
     * @throws DataMediatorException
     *             An unexpected data mediator exception has occurred.
     */
    public List validateCreate(Object aNoun, Object aNounPart)
            throws DataMediatorException {

        final String METHODNAME = "validateCreate";
        // Returns null, meaning no violations, for every create request.
        List validationErrors = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return validationErrors;
    }

    /**
     * This method is the concrete implementation of
     * IMediator.validateChange(Object, Object) for types that requires the use
     * of rootEntities
     * 
     * @param aNoun
     *            The Business Object Noun that is the context to the
     *            modification.
     * @param aNounPart
     *            The Business Object NounPart to process.
     * @return The List containing the violation message Objects, empty if
     *         there are none.
     * @throws DataMediatorException
     *             An unexpected data mediator exception has occurred.
     */
    public List validateChange(Object aNoun, Object aNounPart)
            throws DataMediatorException {

        final String METHODNAME = "validateChange";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aNoun, aNounPart });
        }

        // Unlike the other validate methods, this one never returns null; an empty list means no
        // violations.
        List validationErrors = new ArrayList(0);
        Emlmsg existingEmailTemplate = (Emlmsg) findPhysicalEntity(aNoun,
                aNounPart);

        // When no stored template is found, every check is skipped and an empty list is returned,
        // so validation passes.
        if (existingEmailTemplate != null) {

            MarketingEmailTemplateType emailTemplate = (MarketingEmailTemplateType) aNoun;

            // Name checks run only when a name is supplied and differs from the stored one, so
            // resubmitting the current name never triggers the duplicate check against itself.
            if (emailTemplate.getMarketingEmailTemplateIdentifier() != null
                    && emailTemplate.getMarketingEmailTemplateIdentifier()
                            .getExternalIdentifier() != null
                    && emailTemplate.getMarketingEmailTemplateIdentifier()
                            .getExternalIdentifier().getName() != null
                    && !emailTemplate.getMarketingEmailTemplateIdentifier()
                            .getExternalIdentifier().getName()
                            .equals(existingEmailTemplate.getName())) {

                String emailTemplateName = emailTemplate
                        .getMarketingEmailTemplateIdentifier()
                        .getExternalIdentifier().getName();

                // The null test cannot succeed here because the enclosing condition already
                // requires a non-null name; only the empty-string case can reach this error.
                if (emailTemplateName == null
                        || emailTemplateName.length() == 0) {

                    ApplicationError validateError = new ApplicationError(
                            (short) 0, "_APP_EMAILTEMPLATE_EMAILTEMPLATE_NAME_EMPTY", null,
                            LOGGER.getResourceBundleName());

                    validationErrors.add(validateError);

                } else {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "validate email template name: "
                                        + emailTemplateName);
                    }

                    // Names longer than 254 fail; the existence lookup runs only for names that
                    // pass the length check, so at most one name error is reported.
                    if (MarketingMetadata
                            .invalidStringLength(
                                    emailTemplateName,
                                    MarketingMetadata.STRING_LENGTH_254)) {

                        ApplicationError validateError = new ApplicationError(
                                (short) 0,
                                "_APP_EMAILTEMPLATE_EMAILTEMPLATE_NAME_TOO_LONG", null,
                                LOGGER.getResourceBundleName());

                        validationErrors.add(validateError);

                    } else if (ActivityPersistenceManager
                            .checkForExistingEmailTemplate(emailTemplateName) != null) {

                        ApplicationError validateError = new ApplicationError(
                                (short) 0,
                                "_APP_EMAILTEMPLATE_EMAILTEMPLATE_ALREADY_EXISTS", new Object[] {
                                    emailTemplateName },
                                LOGGER.getResourceBundleName());

                        validationErrors.add(validateError);
                    }
                }
            }

            if (emailTemplate.getMarketingEmailContent() != null) {

                // An empty subject or body is rejected, while a null one is allowed because update
                // treats null as "keep the stored value".
                if (emailTemplate.getMarketingEmailContent().getSubject() != null
                        && emailTemplate.getMarketingEmailContent()
                                .getSubject().length() == 0) {

                    ApplicationError validateError = new ApplicationError(
                            (short) 0, "_APP_EMAILTEMPLATE_EMAILTEMPLATE_SUBJECT_EMPTY",
                            null, LOGGER.getResourceBundleName());

                    validationErrors.add(validateError);
                }

                if (emailTemplate.getMarketingEmailContent().getBody() != null
                        && emailTemplate.getMarketingEmailContent().getBody()
                                .length() == 0) {

                    ApplicationError validateError = new ApplicationError(
                            (short) 0, "_APP_EMAILTEMPLATE_EMAILTEMPLATE_CONTENT_EMPTY",
                            null, LOGGER.getResourceBundleName());

                    validationErrors.add(validateError);
                }
            }

            // Each of these checks is independent, so one request can collect several too-long
            // errors. Description and JSP path are limited to 254, the property file to 64.
            if (MarketingMetadata.invalidStringLength(emailTemplate.getDescription(),
                    MarketingMetadata.STRING_LENGTH_254)) {

                ApplicationError validateError = new ApplicationError(
                        (short) 0,
                        "_APP_EMAILTEMPLATE_EMAILTEMPLATE_DESCRIPTION_TOO_LONG", null,
                        LOGGER.getResourceBundleName());

                validationErrors.add(validateError);
            }

            if (MarketingMetadata.invalidStringLength(emailTemplate.getJspPath(),
                    MarketingMetadata.STRING_LENGTH_254)) {

                ApplicationError validateError = new ApplicationError(
                        (short) 0, "_APP_EMAILTEMPLATE_EMAILTEMPLATE_JSPPATH_TOO_LONG",
                        null, LOGGER.getResourceBundleName());

                validationErrors.add(validateError);
            }

            if (MarketingMetadata.invalidStringLength(emailTemplate.getPropertyFile(),
                    MarketingMetadata.STRING_LENGTH_64)) {

                ApplicationError validateError = new ApplicationError(
                        (short) 0,
                        "_APP_EMAILTEMPLATE_EMAILTEMPLATE_PROPERTYFILE_TOO_LONG", null,
                        LOGGER.getResourceBundleName());

                validationErrors.add(validateError);
            }

            // The subject length check is guarded separately because the content block can be
            // absent, and it can add a second error alongside the empty-subject one.
            if (emailTemplate.getMarketingEmailContent() != null
                    && MarketingMetadata.invalidStringLength(emailTemplate
                            .getMarketingEmailContent().getSubject(),
                            MarketingMetadata.STRING_LENGTH_254)) {

                ApplicationError validateError = new ApplicationError(
                        (short) 0, "_APP_EMAILTEMPLATE_EMAILTEMPLATE_SUBJECT_TOO_LONG",
                        null, LOGGER.getResourceBundleName());

                validationErrors.add(validateError);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;
    }

    /**
     * This method is the concrete implementation of
     * IMediator.validateDelete(Object, Object) for types that requires the use
     * of rootEntities
     * 
     * @param aNoun
     *            The Business Object Noun that is the context to the
     *            modification.
     * @param aNounPart
     *            The Business Object NounPart to process.
     * @return The List containing the violation message Objects or
     *         <code>null</code> if there are none.
     * @throws DataMediatorException
     *             An unexpected data mediator exception has occurred.
     */
    public List validateDelete(Object aNoun, Object aNounPart)
            throws DataMediatorException {

        final String METHODNAME = "validateDelete";
        // Returns null, meaning no violations, for every delete request.
        List validationErrors = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return validationErrors;
    }

    /**
     * Finds the physical entity associated with the given object.
     * 
     * @param aNoun
     *            The Noun containing the Foundation keys to determine the
     *            entity.
     * @param aNounPart
     *            The Object contained within the Noun.
     * @return The associated physical entity.
     * @throws DataMediatorException
     *             An unexpected data mediator exception has occurred.
     */
    public Object findPhysicalEntity(Object aNoun, Object aNounPart)
            throws DataMediatorException {

        final String METHODNAME = "findPhysicalEntity";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                aNoun });
        }

        Object aRootPhysicalEntity = null;
        Emlmsg existingEmailTemplate = null;
        PhysicalDataContainer pdc = this.getParentPhysicalDataContainer();

        if (pdc != null) {
            // use the email template ID to find the email template
            MarketingEmailTemplateType emailTemplate = (MarketingEmailTemplateType) aNoun;

            // The unique ID must be a decimal integer string; otherwise Integer.valueOf throws
            // NumberFormatException. A null identifier throws NullPointerException.
            Integer emailTemplateId = Integer.valueOf(emailTemplate
                    .getMarketingEmailTemplateIdentifier().getUniqueID());

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "Find email template: " + emailTemplateId);
            }

            // The lookup is scoped to the parent container; whatever it returns, including null,
            // becomes the root entity.
            existingEmailTemplate = ActivityPersistenceManager
                    .getEmailTemplate(pdc, emailTemplateId);

            aRootPhysicalEntity = existingEmailTemplate;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return aRootPhysicalEntity;
    }

    /**
     * This method updates the NameValuePairType for the email template.
     * 
     * @param aNoun
     *            The Business Object Noun that is the context to the
     *            modification.
     * @param aPhysicalEntity
     *            The Physical entity associated to the business object.
     * @throws AbstractApplicationException
     *             An exceptional condition occurred.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
            throws AbstractApplicationException {

        final String METHODNAME = "updateNameValuePairType";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aNoun, aPhysicalEntity });
        }

        // The user data fields are passed on only when user data is present; a null user data
        // leaves the stored name-value pairs unchanged.
        if (((MarketingEmailTemplateType) aNoun).getUserData() != null) {
            updateNameValuePairType(
                    ((MarketingEmailTemplateType) aNoun).getUserData()
                            .getUserDataField(), aNoun, aPhysicalEntity);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method runs after the process was executed. On Oracle it saves the
     * parent physical data container and then executes the pending CLOB
     * update processors.
     * 
     * @throws AbstractApplicationException
     *             An exceptional condition occurred.
     */
    protected void postInvoke() throws AbstractApplicationException {
        final String METHODNAME = "postInvoke()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // CLOB processors are executed only when the marketing component uses Oracle 9; on other
        // databases the queued processors are never run by this method.
        if (DatabaseConnectionManager.instance().useOracle9(
                "com.ibm.commerce.marketing")) {

            Iterator itrClobUpdateProcessors = ilClobUpdateProcessors
                    .iterator();

            // The container is saved only when at least one CLOB update is pending, so the rows
            // the processors write to already exist; with an empty list nothing is saved here and
            // the loop below does nothing.
            if (itrClobUpdateProcessors.hasNext()) {

                getParentPhysicalDataContainer().save();
            }

            // The processors run only after the save above, and in the order update queued them.
            // They are never removed from the list, so processors queued by earlier updates on
            // this mediator instance run again on a later postInvoke.
            while (itrClobUpdateProcessors.hasNext()) {
                
                OracleClobUpdateProcessor clobUpdateProcessor = (OracleClobUpdateProcessor) itrClobUpdateProcessors
                        .next();
                
                clobUpdateProcessor.execute();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
