/*
 * Stores the campaign element parts of a marketing activity request. create, update and delete
 * turn each CampaignElementType noun part into a Dmelement row and its Dmelementnvp name/value
 * rows, all inside the physical data container that initializePhysicalDataContainer loads from the
 * unique IDs in the request. The validate methods return lists of ApplicationError entries for bad
 * names, missing parents, oversized or repeated variables and an active parent activity, and
 * resolveByExternalIdentifier fills a blank unique ID from the element name. Variable values named
 * in the marketing engine's date-time or time property lists are normalized before they are
 * stored. Every create or update, and every delete that finds its element, bumps the owning
 * activity's current version through ActivityPersistenceManager.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.logging.MarketingApplicationException;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.icu.text.SimpleDateFormat;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A mediator part for {@link CampaignElementType}
 * 
 * Mediator used to change Campaign Element nouns.
 */

public class ChangeCampaignElementPartMediator extends
        AbstractChangeBusinessObjectPartMediatorImpl {
    // -------------------------------------------------------------------------
    // Class specific attributes
    // -------------------------------------------------------------------------

    /**
     * Class name for logging purposes.
     */
    private static final String CLASSNAME = ChangeCampaignElementPartMediator.class
            .getName();

    /**
     * Logger for logging.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ChangeCampaignElementPartMediator.class);

    // -------------------------------------------------------------------------
    // Methods implementing DataObjectMediator
    // -------------------------------------------------------------------------

    /**
     * The create services method for data layer mediators.
     * 
     * @param aNoun
     *            The parent noun of the parts in which the part mediator will
     *            operate on.
     * @param aNounPart
     *            A DataPartMediator object param containing the part noun
     *            details being processed.
     */
    public void create(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        // Builds one new Dmelement for the part and writes the generated key back into the noun as
        // its unique ID, and as its name when none was given. It then resolves the template and
        // adds one Dmelementnvp per non-empty variable, bumps the activity version and hands user
        // data extensions on. The request noun is changed in place, so it carries the assigned ID
        // afterward.
        final String METHODNAME = "create"; //$NON-NLS-1$

        // The argument array is only built when entry/exit tracing is on, which keeps the untraced
        // path cheap.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
        }

        // The container is the one set up through initializePhysicalDataContainer; the new element
        // and all its name/value rows are created inside this same container.
        final PhysicalDataContainer pdc = getPhysicalDataContainer();
        // The parent noun must be an ActivityType and the part a CampaignElementType; any other
        // type fails here with ClassCastException.
        final ActivityType activity = (ActivityType) aNoun;
        final CampaignElementType campaignElement = (CampaignElementType) aNounPart;

        // create the element
        final Dmelement newCampaignElement = (Dmelement) pdc
                .createPhysicalObject(null, Dmelement.class);

        // get the primary key for the new element
        final Long elementId = pdc.getNextPrimaryKey(Dmelement.class);
        // The key is stored as an int and, as decimal text, becomes the unique ID below; for
        // example key 10051 gives Dmelement_id 10051 and unique ID "10051".
        newCampaignElement.setDmelement_id(elementId.intValue());
        // set the element unique id
        final String newElementId = String.valueOf(elementId);

        // A request may omit the identifier entirely. One is then built from the factory so that
        // the unique ID and the name have somewhere to be written back.
        if (campaignElement.getCampaignElementIdentifier() == null) {
            final CampaignElementIdentifierType identifierType = getMarketingFactory()
                    .createCampaignElementIdentifierType();
            campaignElement
                    .setCampaignElementIdentifier(identifierType);
        }

        // Any unique ID sent in a create request is overwritten, so the new row and the noun
        // always carry the freshly generated key.
        campaignElement.getCampaignElementIdentifier().setUniqueID(newElementId);

        // set the element name if id has it, otherwise set name to the unique
        // Id value.
        if ((campaignElement.getCampaignElementIdentifier().getName() != null)
                && (campaignElement.getCampaignElementIdentifier().getName()
                        .length() != 0)) {
            // A non-empty requested name is stored as given. Its length limit and its uniqueness
            // within the activity are checked by validateCreate, not here.
            newCampaignElement.setName(campaignElement
                    .getCampaignElementIdentifier().getName());
        } else {
            // With no name, the key text doubles as the name on both the row and the noun, so key
            // 10051 yields the name "10051".
            newCampaignElement.setName(newElementId);
            campaignElement.getCampaignElementIdentifier().setName(newElementId);
        }

        // Trace-level logging of the new ID is guarded the same way as entry tracing, so the
        // StringBuilder is only built when it will be logged.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder(
                    "new elementId= ").append(newElementId).toString()); //$NON-NLS-1$
        }

        // set the element template id
        final String elementTemplateId = campaignElement
                .getCampaignElementTemplateIdentifier().getUniqueID();

        // An explicit template unique ID takes precedence over any external identifier and must be
        // numeric, since Integer.valueOf throws NumberFormatException otherwise.
        if ((elementTemplateId != null) && (elementTemplateId.length() > 0) ) {
            newCampaignElement.setDmeletemplate_id(Integer
                    .valueOf(elementTemplateId));
        } else {
            // Otherwise the template is found by external name plus format. The external
            // identifier is dereferenced without a null check, so a create request needs either a
            // template unique ID or an external identifier.
            final String elementTemplateName = campaignElement
                    .getCampaignElementTemplateIdentifier()
                    .getExternalIdentifier().getName();
            // The request's format value is translated to its internal value through the
            // "CampaignElementFormat" mapping of the value mapping service. The text form of that
            // internal value is the type passed to the template lookup.
            Object templateFormat = ValueMappingService.getInstance("com.ibm.commerce.marketing").getInternalValue(
            		"CampaignElementFormat", 
            		campaignElement
                    .getCampaignElementTemplateIdentifier()
                    .getExternalIdentifier().getCampaignElementFormat());
            Integer templateId = ElementPersistenceManager.findElementTemplateByNameAndType(
            		elementTemplateName, templateFormat.toString());
            // The lookup result is stored without a null check. Update, in contrast, keeps the old
            // template when no template matches.
            newCampaignElement.setDmeletemplate_id(templateId);
        }

        // The owning activity comes from the parent noun, whose unique ID must be numeric text
        // because Integer.parseInt throws on null or non-digit input.
        newCampaignElement.setDmactivity_id(Integer.parseInt(activity
                .getActivityIdentifier().getUniqueID()));

        if (campaignElement.getPriority() != null) {
            // Priority is narrowed to a short. A missing priority leaves that column unset.
            newCampaignElement.setPriority(new Short(campaignElement
                    .getPriority().shortValue()));
        }

        // Only a non-empty parent name is stored. The parent link is an element name within the
        // same activity, not a key, which is also how delete finds children by name.
        if ((campaignElement.getParentElementIdentifier() != null)
                && (campaignElement.getParentElementIdentifier().getName() != null)
                && !campaignElement.getParentElementIdentifier().getName()
                        .equals("")) { //$NON-NLS-1$
            newCampaignElement.setParent(campaignElement
                    .getParentElementIdentifier().getName());
        }

        if ((campaignElement.getElementSequence() != null)
                && !campaignElement.getElementSequence().equals("")) { //$NON-NLS-1$
            // The sequence arrives as text and is stored as a Double, so "2.5" becomes 2.5;
            // non-numeric text throws NumberFormatException, which is not caught here.
            newCampaignElement.setSeq(Double.valueOf(campaignElement
                    .getElementSequence()));
        }

        // create variables - name/value pairs
        Dmelementnvp newVariable = null;
        // These hold the parsed and reformatted value of the current date-time variable and are
        // reused on each pass of the loop below.
        Date date = null;
        String formattedDate = null;

        List variableList = campaignElement.getCampaignElementVariable();
        // The engine singleton supplies the variable names that carry date-time or time values. A
        // variable whose name is in neither list is stored unchanged.
        List dateTimePropertiesList = MarketingEngine.singleton().getDateTimePropertiesList();
        List timePropertiesList = MarketingEngine.singleton().getTimePropertiesList();
        
        // Variables are handled in request order, and each non-empty one becomes its own row.
        // Identical name/value pairs are reported by validateCreate rather than filtered here, and
        // a variable with a null or empty value gets no row at all.
        for (int i = 0; i < variableList.size(); i++) {
            CampaignElementVariableType variable = (CampaignElementVariableType) variableList
                    .get(i);
            // don't create if the value is null or empty
            if ((variable.getValue() != null)
                    && (variable.getValue().length() > 0)) {
                newVariable = (Dmelementnvp) pdc.createPhysicalObject(null,
                        Dmelementnvp.class);
                // Links the name/value row to the new element through the key assigned above.
                newVariable.setDmelement_id(newCampaignElement
                        .getDmelement_id());

                String variableName = variable.getName();
                newVariable.setName(variableName);
                
                String value = variable.getValue();

                // Date-time values are parsed as XML date-time and formatted again by the same
                // helper. The stored text is therefore the helper's form of the value rather than
                // the raw request text.
                if(dateTimePropertiesList.contains(variableName) ){
                	date = SDODataTypeHelper.getXMLDateTime(value);
                	formattedDate = SDODataTypeHelper.formatXMLDateTime(date);
                	newVariable.setValue(formattedDate);
                }
                else if(timePropertiesList.contains(variableName) ){
                	//Handle the time string and convert it to yyyy-MM-ddTHH:mm:ss Time format 
                	SimpleDateFormat lsdf = new SimpleDateFormat("HH:mm:ss");
                	// ssdf reads and writes the short hour:minute form, and lsdf writes the long
                	// form with seconds.
                	SimpleDateFormat ssdf = new SimpleDateFormat("HH:mm");

                   	try {
                		// For example "9:05" parses with the short pattern and is rewritten in the
                		// long form as "09:05:00".
                		String ltime = lsdf.format(ssdf.parse(value));
                		
                		// Today's XML date, a 'T' and the long time are joined into one XML
                		// date-time string, which getXMLTime parses back into a Date.
                		String dateTimeFormatToday = SDODataTypeHelper.formatXMLDate(new Date()) + 'T' + ltime;
                		
                		//Change it back to short from long
                		Date ldate = SDODataTypeHelper.getXMLTime(dateTimeFormatToday);
                		
                		// The Date is formatted with the short pattern again, so the stored value
                		// is the "HH:mm" form, for example "09:05".
                		String shortFormattedTime = ssdf.format(ldate);
                		
                		newVariable.setValue(shortFormattedTime);
                	} catch (ParseException e) {
                		// An unparsable short time ends the whole create with the
                		// "_APP_ELEMENT_TIME_PARSE_ERROR" MarketingApplicationException, and later
                		// variables in the list are not processed.
                		throw new MarketingApplicationException(
                				"_APP_ELEMENT_TIME_PARSE_ERROR",
                				new Object[] { "/Activity[" },
                				CLASSNAME, METHODNAME);
                	}
                }
                else{
                	// Values that are neither date-time nor time are stored exactly as sent.
                	newVariable.setValue(value);
                }
 
                
                if (variable.getProperties() != null) {
                    // Properties are copied only when present; a null leaves that column unset.
                    newVariable.setProperties(variable.getProperties());
                }
                if ((variable.getSequenceOrder() != null)
                        && (!variable.getSequenceOrder().equals(""))) {
                    // The sequence order text becomes a Double, so "3" becomes 3.0; non-numeric
                    // text throws NumberFormatException.
                    newVariable.setSeq(Double.valueOf(variable
                            .getSequenceOrder()));
                }
            }
        }

        // Update the activity currentVersionNumber to indicate it is modified
        final boolean updateExperiment = false;
        // Passing false as the experiment flag bumps the activity version. This runs on every
        // create, even one without variables.
        ActivityPersistenceManager.updateActivityCurrentVersion(new Integer(
                newCampaignElement.getDmactivity_id()), updateExperiment);

        // for extension bos
        updateNameValuePairType(campaignElement, newCampaignElement);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * The update method to change persistent data based on the method
     * sub-noun.
     * 
     * @param aNoun
     *            The parent noun state representing the parts that will be
     *            processed.
     * @param aNounPart
     *            A DataPartMediator object param containing the part noun
     *            details being processed.
     */
    public void update(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        // Applies a change to an existing element found by its numeric unique ID. Priority,
        // parent, sequence and template are overwritten only when the request supplies them, while
        // the name/value rows are replaced as a whole whenever the request carries at least one
        // variable.
        final String METHODNAME = "update"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
        }

        CampaignElementType campaignElement = (CampaignElementType) aNounPart;
        // The unique ID must be numeric text at this point. When a request leaves it blank,
        // resolveByExternalIdentifier is the method in this class that fills it from the element
        // name.
        Integer elementId = Integer.valueOf(campaignElement
                .getCampaignElementIdentifier().getUniqueID());

        // Delete all existing name/value pairs of the element; they are
        // recreated from the request variables below.
        List variableList = campaignElement.getCampaignElementVariable();
        // The delete runs before the rows are rebuilt below, so the request's variables become the
        // complete set. For example, stored {a=1, b=2} plus request [a=5] leaves only a=5. A
        // request with no variables keeps all stored pairs, and one whose variables are all empty
        // removes them without adding any.
        if (variableList.size() > 0) {
            TriggerHandlerPersistenceManager
                    .deleteElementNVPObjectsByElementId(elementId, null);
        }

        // The row comes from the container loaded by initializePhysicalDataContainer.
        // validateChange reports a missing element; here the result is used directly by the
        // setters below.
        Dmelement updateElement = (Dmelement) findPhysicalEntity(aNoun,
                aNounPart);

        // update the priority
        if (campaignElement.getPriority() != null) {
            // As in create, priority is narrowed to a short, and an absent priority keeps the
            // stored value.
            updateElement.setPriority(new Short(campaignElement.getPriority()
                    .shortValue()));
        }

        if ((campaignElement.getParentElementIdentifier() != null)
                && (campaignElement.getParentElementIdentifier().getName() != null)
                && !campaignElement.getParentElementIdentifier().getName()
                        .equals("")) { //$NON-NLS-1$
            // A blank or missing parent name leaves the stored parent as it was, so this path
            // never clears an existing parent.
            updateElement.setParent(campaignElement.getParentElementIdentifier()
                    .getName());
        }

        // update the sequence
        if ((campaignElement.getElementSequence() != null)
                && !campaignElement.getElementSequence().equals("")) { //$NON-NLS-1$
            // An absent or empty sequence keeps the stored value; any other text must be numeric
            // for Double.valueOf.
            updateElement.setSeq(Double.valueOf(campaignElement
                    .getElementSequence()));
        }

        // set the element template id
        final String elementTemplateId = campaignElement
                .getCampaignElementTemplateIdentifier().getUniqueID();
        // Template resolution follows create, with one difference: the name-and-format lookup runs
        // only when both are given, and its result replaces the template only when a template
        // matches. An incomplete or unknown reference keeps the current template.
        if ((elementTemplateId != null) && (elementTemplateId.length() > 0)) {
            updateElement.setDmeletemplate_id(Integer.valueOf(elementTemplateId));
        }
        else {
            final String elementTemplateName = campaignElement
                    .getCampaignElementTemplateIdentifier()
                    .getExternalIdentifier().getName();
            // The raw request format is checked for null before it is mapped, unlike create, which
            // maps it unconditionally.
            final Object elementFormat = campaignElement
                    .getCampaignElementTemplateIdentifier()
                    .getExternalIdentifier().getCampaignElementFormat();

            if (elementTemplateName != null && elementTemplateName.length() > 0 && elementFormat != null) {
                Object templateFormat = ValueMappingService.getInstance("com.ibm.commerce.marketing").getInternalValue(
                        "CampaignElementFormat", 
                        elementFormat);
                Integer templateId = ElementPersistenceManager.findElementTemplateByNameAndType(
                        elementTemplateName, templateFormat.toString());
                if (templateId != null) {
                    updateElement.setDmeletemplate_id(templateId);
                }
            }
        }

        // The rebuilt name/value rows are created in the same container as the element being
        // updated.
        final PhysicalDataContainer pdc = getPhysicalDataContainer();
        // create variables - name/value pairs
        Dmelementnvp newVariable = null;
        Date date = null;
        String formattedDate = null;
        List dateTimePropertiesList = MarketingEngine.singleton().getDateTimePropertiesList();
        List timePropertiesList = MarketingEngine.singleton().getTimePropertiesList();

        // Rebuilds one row per non-empty variable, using the same date-time and time normalization
        // as create.
        for (int i = 0; i < variableList.size(); i++) {
            CampaignElementVariableType variable = (CampaignElementVariableType) variableList
                    .get(i);
            // don't create if the value is null or empty
            if ((variable.getValue() != null)
                    && (variable.getValue().length() > 0)) {
                newVariable = (Dmelementnvp) pdc.createPhysicalObject(null,
                        Dmelementnvp.class);
                // New rows point at the existing element's key, which is unchanged by an update.
                newVariable.setDmelement_id(updateElement.getDmelement_id());

                String variableName = variable.getName();
                newVariable.setName(variableName);
                
                String value = variable.getValue();

                if(dateTimePropertiesList.contains(variableName) ){
                	date = SDODataTypeHelper.getXMLDateTime(value);
                	formattedDate = SDODataTypeHelper.formatXMLDateTime(date);
                	// Same date-time round trip as in create: parse as XML date-time, then store
                	// the helper's formatted text.
                	newVariable.setValue(formattedDate);
                }
                else if(timePropertiesList.contains(variableName) ){
                	//Handle the time string and convert it to yyyy-MM-ddTHH:mm:ss Time format 
                	SimpleDateFormat lsdf = new SimpleDateFormat("HH:mm:ss");
                	SimpleDateFormat ssdf = new SimpleDateFormat("HH:mm");

                   	try {
                		// Same short-to-long time rewrite as in create, so "14:30" becomes
                		// "14:30:00" before today's date is prefixed.
                		String ltime = lsdf.format(ssdf.parse(value));
                		
                		String dateTimeFormatToday = SDODataTypeHelper.formatXMLDate(new Date()) + 'T' + ltime;
                		
                		//Change it back to short from long
                		Date ldate = SDODataTypeHelper.getXMLTime(dateTimeFormatToday);
                		
                		// Stored in the short "HH:mm" form, so "14:30" is stored as "14:30".
                		String shortFormattedTime = ssdf.format(ldate);
                		
                		newVariable.setValue(shortFormattedTime);
                	} catch (ParseException e) {
                		// The error key is shared with create. The stored pairs were already
                		// deleted earlier in this call when this exception is thrown.
                		throw new MarketingApplicationException(
                				"_APP_ELEMENT_TIME_PARSE_ERROR",
                				new Object[] { "/Activity[" },
                				CLASSNAME, METHODNAME);
                	}
                }
                else{
                	// Values outside both property lists are stored verbatim.
                	newVariable.setValue(value);
                }
                
                if (variable.getProperties() != null) {
                    // Properties are copied only when present, the same rule as in create.
                    newVariable.setProperties(variable.getProperties());
                }
                if ((variable.getSequenceOrder() != null)
                        && (!variable.getSequenceOrder().equals(""))) {
                    // The sequence order text must be numeric for Double.valueOf, the same rule as
                    // in create.
                    newVariable.setSeq(Double.valueOf(variable
                            .getSequenceOrder()));
                }
            }
        }
        
        // for extension bos
        updateNameValuePairType(campaignElement, updateElement);

        // Update the activity currentVersionNumber to indicate it is modified
        final boolean updateExperiment = false;
        // Here the version bump comes after the extension fields are handed on, the reverse of the
        // order used in create.
        ActivityPersistenceManager
                .updateActivityCurrentVersion(new Integer(updateElement
                        .getDmactivity_id()), updateExperiment);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * The delete method to delete persistent data based on the method noun.
     * 
     * @param aNoun
     *            The parent noun state representing the parts that will be
     *            processed.
     * @param aNounPart
     *            A DataPartMediator object param containing the part noun
     *            details being processed.
     */
    public void delete(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        // Removes the element, and through ElementPersistenceManager the elements named as its
        // children within the same activity, then bumps the activity version. When the element
        // cannot be found, nothing is changed and no error is raised here; validateDelete is where
        // that case is reported.
        final String METHODNAME = "delete"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
        }

        final Dmelement aPhysicalEntityType = (Dmelement) findPhysicalEntity(
                aNoun, aNounPart);

        if (aPhysicalEntityType != null) {
            // The activity ID is read from the stored row before the row is removed, since both
            // the child deletion and the version bump need it afterward.
            final Integer activityId = new Integer(aPhysicalEntityType
                    .getDmactivity_id());
            // delete all children and update parent to be no longer a parent
            ElementPersistenceManager.deleteElementChildrenByName(activityId,
                    aPhysicalEntityType.getName());

            // delete this current element
            getPhysicalDataContainer().removePhysicalObject(
                    aPhysicalEntityType);

            // Update the activity currentVersionNumber to indicate it is
            // modified
            ActivityPersistenceManager.updateActivityCurrentVersion(activityId,
                    false);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    // -------------------------------------------------------------------------
    // Methods implementing DataPartMediator
    // -------------------------------------------------------------------------

    private static final String[] XPATH = new String[] { "/CampaignElement[]" };

    /**
     * Returns the xpath expressions specific to the input trees on which the
     * mediator will operate.
     * 
     * @return the xpath expressions for this mediator.
     */
    public String[] getNounPartXPaths() {
        // The single path "/CampaignElement[]" names the noun parts this mediator handles; the
        // same static array is returned on every call.
        return XPATH;
    }

    // -------------------------------------------------------------------------
    // Methods implemented to enable this component
    // -------------------------------------------------------------------------

    /**
     * Intercepts the creation of an BOM noun and returns a data object
     * containing the underlying data.
     * 
     * @param aMapNounPart
     *            The part noun collection param containing the core part data
     *            state details being processed.
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(
            Map aMapNounPart) throws DataMediatorException {
        // Builds the container that create, update, delete and findPhysicalEntity all work in. It
        // holds the element rows for every unique ID in the request, or is empty when no part
        // carries one.
        final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });
        }

        // Sized to the number of map entries rather than the number of elements; the list grows as
        // needed.
        final List elementIdList = new ArrayList(aMapNounPart.size());
        PhysicalDataContainer pdc = null;

        final Collection values = aMapNounPart.values();
        final Iterator valueIterator = values.iterator();

        while (valueIterator.hasNext()) {
            // Each map value is cast to an ArrayList of CampaignElementType parts, so any other
            // list type fails the cast.
            ArrayList arrayList = (ArrayList) valueIterator.next();
            for (int i = 0; i < arrayList.size(); i++) {
                CampaignElementType campaignElement = (CampaignElementType) arrayList
                        .get(i);
                if (campaignElement.getCampaignElementIdentifier() != null) {
                    String uniqueID = campaignElement
                            .getCampaignElementIdentifier().getUniqueID();
                    // Blank IDs are skipped using a trimmed check, but the untrimmed text is what
                    // gets added. Parts with IDs "12", null and "  " therefore yield ["12"].
                    if ((uniqueID != null) && (uniqueID.trim().length() > 0)) {
                        elementIdList.add(uniqueID);
                    }
                }
            }
        }

        // The update access profile comes from the base class and governs how the listed elements
        // are loaded.
        if (elementIdList.size() > 0) {
            pdc = ElementPersistenceManager.getElementContainer(elementIdList,
                    getUpdateAccessProfile());
        } else {
            // A request whose parts are all new has nothing to load, but create still needs a
            // container to add rows into, so an empty one is taken from the data service facade.
            pdc = MarketingMetadata
                    .getDataServiceFacade().getEmptyPhysicalDataContainer();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return pdc;
    }

    /**
     * Hook method to override to perform resolving until externalized
     * identifiers are supported by the core DCM components.
     * 
     * @param aNoun
     *            The parent noun state representing the parts that will be
     *            processed.
     * @param aNounPart
     *            A DataPartMediator object param containing the part noun
     *            details being processed.
     * 
     * @return the boolean value : aNoun was resolved against a uniqueId contents
     *         of an externalized identifier.
     */
    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
        // Fills a blank unique ID from the element name within the activity. It returns true only
        // when an element of that name exists and its ID was written into the noun; a missing
        // identifier, an ID already set or an unknown name all give false.
        final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
        }

        boolean resolved = false;
        final ActivityType activity = (ActivityType) aNoun;
        final CampaignElementType campaignElement = (CampaignElementType) aNounPart;

        if (campaignElement.getCampaignElementIdentifier() != null) {
            final String uniqueId = campaignElement
                    .getCampaignElementIdentifier().getUniqueID();
            // Only a null or empty ID triggers the lookup; a non-empty ID is left as it is, even
            // when it is not numeric.
            if ((uniqueId == null) || (uniqueId.length() == 0)) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "need to resolve noun"); //$NON-NLS-1$
                }

                // get the elementId from elementName
                Integer elementId = ElementPersistenceManager
                        .getElementUniqueIdFromElementName(campaignElement
                                .getCampaignElementIdentifier().getName(),
                                new Integer(activity.getActivityIdentifier()
                                        .getUniqueID()));
                // The lookup parses the activity's unique ID as an Integer, so that ID must be
                // numeric here. A null result means the activity has no element of that name, as
                // with a name that is about to be created, and the noun is then left unresolved.
                if (elementId != null) {
                    campaignElement.getCampaignElementIdentifier().setUniqueID(
                            elementId.toString());
                    resolved = true;
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "sucessfully resolved noun"); //$NON-NLS-1$
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // The result only reports success; the noun part itself has already been updated in place
        // when this is true.
        return resolved;
    }

    // -------------------------------------------------------------------------
    // Methods implementing DataPartMediator
    // -------------------------------------------------------------------------

    /**
     * Method to validate the data for creating the noun.
     * 
     * @param aNoun
     *            The parent noun state representing the parts that will be
     *            processed.
     * @param aNounPart
     *            A DataPartMediator object param containing the part noun
     *            details being processed.
     */
    public java.util.List validateCreate(Object aNoun, Object aNounPart)
            throws DataMediatorException {
        // Collects every problem found for a create rather than stopping at the first one. An
        // empty list means the part may be created.
        final String METHODNAME = "validateCreate"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
        }

        final List validationErrors = new ArrayList(0);
        final ActivityType activity = (ActivityType) aNoun;
        final CampaignElementType campaignElement = (CampaignElementType) aNounPart;

        // Check for the element name
        if ((campaignElement.getCampaignElementIdentifier() != null)
                && (campaignElement.getCampaignElementIdentifier().getName() != null)
                && (activity.getActivityIdentifier().getUniqueID() != null)) {
            // The name checks run only when the identifier, the name and the activity ID are all
            // present. The activity identifier itself is dereferenced without a guard.
            final String elementName = campaignElement
                    .getCampaignElementIdentifier().getName();
            final String activityId = activity.getActivityIdentifier()
                    .getUniqueID();
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder(
                        "validate element name: ").append(elementName)//$NON-NLS-1$
                        .toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder(
                        "activity id: ").append(activityId).toString()); //$NON-NLS-1$
            }
            // An empty name is accepted here because create then uses the key as the name. A name
            // over 64 characters gives NAME_TOO_LONG; otherwise an existing element of that name
            // in the activity gives NAME_ALREADY_EXISTS, so at most one of the two is reported.
            if ((elementName != null) && (elementName.length() != 0)) {
                if (MarketingMetadata.invalidStringLength(elementName, MarketingMetadata.STRING_LENGTH_64)) {
                    final ApplicationError validateError = new ApplicationError(
                            (short) 0, "_APP_ELEMENT_ELEMENT_NAME_TOO_LONG", null, //$NON-NLS-1$
                            LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                } else if (ElementPersistenceManager
                        .getElementUniqueIdFromElementName(elementName,
                                new Integer(activityId)) != null) {
                    final ApplicationError validateError = new ApplicationError(
                            (short) 0,
                            "_APP_ELEMENT_ELEMENT_NAME_ALREADY_EXISTS", //$NON-NLS-1$
                            new Object[] { elementName },
                            LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
            }
        }

        // check if parent element identifier name is provided, make sure that
        // parent element identifier exists for the element
        if ((campaignElement.getParentElementIdentifier() != null)
                && (campaignElement.getParentElementIdentifier().getName() != null)
                && !campaignElement.getParentElementIdentifier().getName()
                        .equals("")) { //$NON-NLS-1$
            // The parent check needs a non-empty activity unique ID, because it is parsed as an
            // Integer for the cache lookup.
            if ((activity.getActivityIdentifier() != null)
                    && (activity.getActivityIdentifier().getUniqueID() != null)
                    && !activity.getActivityIdentifier().getUniqueID().equals("")) { //$NON-NLS-1$
                // The engine cache is checked first for an existing element with the parent's name
                // in this activity. Only when none is found is the request itself searched.
                if (MarketingEngineCache
                        .getExistingElementUniqueIdFromElementName(
                                campaignElement.getParentElementIdentifier()
                                        .getName(), Integer.valueOf(activity
                                        .getActivityIdentifier().getUniqueID())) == null) {
                    // didn't find parent element. check the request to see if
                    // the parent element will be created in this request
                    boolean foundParentInRequest = false;
                    // The request's element list is scanned in order, and the parent counts only
                    // if it appears before the element being validated; reaching the current
                    // element's name stops the scan. With request order [A, B], where B's parent
                    // is A, B passes. With order [B, A] the scan stops at B and
                    // PARENT_ELEMENT_NOT_FOUND is reported.
                    final List requestElementList = activity
                            .getCampaignElement();
                    final int size = requestElementList.size();
                    for (int i = 0; i < size; i++) {
                        CampaignElementType requestElement = (CampaignElementType) requestElementList
                                .get(i);
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME,
                                    METHODNAME,
                                    new StringBuilder("element found in request: ")//$NON-NLS-1$
                                            .append(
                                                    requestElement
                                                            .getCampaignElementIdentifier()
                                                            .getName()).toString());
                            LOGGER.logp(Level.FINE, CLASSNAME,
                                    METHODNAME,
                                    new StringBuilder(
                                            "name of parent element to find: ")//$NON-NLS-1$
                                            .append(
                                                    campaignElement
                                                            .getParentElementIdentifier()
                                                            .getName())
                                            .toString());
                            LOGGER.logp(Level.FINE, CLASSNAME,
                                    METHODNAME,
                                    new StringBuilder(
                                            "name of element being created: ")//$NON-NLS-1$
                                            .append(
                                                    campaignElement
                                                            .getCampaignElementIdentifier()
                                                            .getName())
                                            .toString());
                        }
                        // Each request element's identifier and name are dereferenced, so every
                        // element in the request must carry a name for this scan to complete.
                        if (requestElement
                                .getCampaignElementIdentifier()
                                .getName()
                                .toString()
                                .equals(
                                        campaignElement
                                                .getParentElementIdentifier()
                                                .getName().toString())) {
                            foundParentInRequest = true;
                            break;
                        } else
                            if (requestElement
                                .getCampaignElementIdentifier()
                                .getName()
                                .toString()
                                .equals(
                                        campaignElement
                                                .getCampaignElementIdentifier()
                                                .getName().toString())) {
                            // reached the current element being created
                            break;
                        }
                    }
                    if (!foundParentInRequest) {
                        final ApplicationError validateError = new ApplicationError(
                                (short) 0, "_APP_ELEMENT_PARENT_ELEMENT_NOT_FOUND", null, //$NON-NLS-1$
                                LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                }
            }
        }

        // validate the variables - name/value pairs
        final Map uniqueNvpEntries = new HashMap(7);
        // The map tracks, for each variable name, the list of values seen so far, which is what
        // the duplicate check below compares against.
        List variableList = campaignElement.getCampaignElementVariable();

        for (int i = 0; i < variableList.size(); i++) {
            CampaignElementVariableType variable = (CampaignElementVariableType) variableList
                    .get(i);
            // Name and properties share one error, so either one over 254 characters gives a
            // single NVP_TOO_LONG for that variable.
            if (MarketingMetadata.invalidStringLength(variable.getName(), MarketingMetadata.STRING_LENGTH_254)
                    || MarketingMetadata.invalidStringLength(variable
                            .getProperties(), MarketingMetadata.STRING_LENGTH_254)) {
                final ApplicationError validateError = new ApplicationError(
                        (short) 0,
                        "_APP_ELEMENT_ELEMENT_NAME_NVP_TOO_LONG", null, //$NON-NLS-1$
                        LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
            // Value length is checked separately, so one variable can add two errors. Empty values
            // are checked here too, even though create skips them.
            if (MarketingMetadata.invalidStringLength(variable.getValue(), MarketingMetadata.STRING_LENGTH_254)) {
                final ApplicationError validateError = new ApplicationError(
                        (short) 0,
                        "_APP_ELEMENT_ELEMENT_VALUE_NVP_TOO_LONG", null, //$NON-NLS-1$
                        LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
            // Check for duplicates
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "Check for duplicate entries"); //$NON-NLS-1$
            }
            // A name may repeat with different values, but the same name and value twice is a
            // duplicate. For (color,red), (color,blue), (color,red) the first two are recorded and
            // the third adds NVP_DUPLICATE. Because a duplicate value is not added again, every
            // further repeat adds another error.
            List entriesForName = (List) uniqueNvpEntries.get(variable.getName());
            if (entriesForName == null) {
                List entries = new ArrayList(1);
                entries.add(variable.getValue());
                uniqueNvpEntries.put(variable.getName(), entries);
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder(
                            "For ").append(variable.getName()).append(//$NON-NLS-1$
                            " add: ").append(variable.getValue()).toString()); //$NON-NLS-1$
                }
            } else if (entriesForName.contains(variable.getValue())) {
                    final ApplicationError validateError = new ApplicationError(
                            (short) 0,
                            "_APP_ELEMENT_NVP_DUPLICATE", null, LOGGER.getResourceBundleName()); //$NON-NLS-1$
                    validationErrors.add(validateError);
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                new StringBuilder("For ").append(variable.getName())//$NON-NLS-1$
                                        .append(" Duplicate: ").append( //$NON-NLS-1$
                                                variable.getValue()).toString());
                    }
            } else {
                // A new value for an already seen name is appended to that name's list, so it
                // counts for later duplicate checks.
                entriesForName.add(variable.getValue());
                uniqueNvpEntries.put(variable.getName(), entriesForName);
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder(
                            "For ").append(variable.getName()).append(//$NON-NLS-1$
                            " add another: ").append(variable.getValue()) //$NON-NLS-1$
                            .toString());
                }
            }
        }

        // validate activity state
        if (isActivityActive(aNoun)) {
            // An active activity, meaning state 1 in isActivityActive, blocks any element change.
            // This check runs even when earlier errors were already found.
            final ApplicationError validateError = new ApplicationError(
                    (short) 0,
                    "_APP_ACTIVITY_ACTIVITY_MUST_BE_INACTIVE_TO_CHANGE", //$NON-NLS-1$
                    new Object[] { aNoun }, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;
    }

    /**
     * Method to validate the data for changing the noun.
     * 
     * @param aNoun
     *            The parent noun state representing the parts that will be
     *            processed.
     * @param aNounPart
     *            A DataPartMediator object param containing the part noun
     *            details being processed.
     */
    public java.util.List validateChange(Object aNoun, Object aNounPart)
            throws DataMediatorException {
        // Every check here depends on the stored element. If it cannot be found, only
        // ELEMENT_NOT_FOUND is returned, and the activity state is not checked.
        final String METHODNAME = "validateChange"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
        }

        final List validationErrors = new ArrayList(0);
        // The lookup uses the unique ID in the request, which resolveByExternalIdentifier may have
        // filled from the name.
        final Dmelement existingElement = (Dmelement) findPhysicalEntity(aNoun,
                aNounPart);
        // if found
        if (existingElement != null) {
            final CampaignElementType campaignElement = (CampaignElementType) aNounPart;
            // Check for the element name
            if ((campaignElement.getCampaignElementIdentifier() != null)
                    && (campaignElement.getCampaignElementIdentifier().getName() != null)
                    && !campaignElement.getCampaignElementIdentifier().getName()
                            .equals(existingElement.getName())) {
                // The name is checked only when the requested name differs from the stored one, so
                // resending the unchanged name does not collide with the element itself.
                final String elementName = campaignElement
                        .getCampaignElementIdentifier().getName();
                // The activity is taken from the stored row, not from the request noun.
                final int activityId = existingElement.getDmactivity_id();
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            new StringBuilder("validate element name: ")//$NON-NLS-1$
                                    .append(elementName).toString());
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            new StringBuilder("activity id: ").append(//$NON-NLS-1$
                                    activityId).toString());
                }
                if ((elementName != null) && (elementName.length() != 0)) {
                    // Same limits as for create: over 64 characters gives NAME_TOO_LONG, otherwise
                    // an existing element of that name in the activity gives NAME_ALREADY_EXISTS.
                    if (MarketingMetadata.invalidStringLength(elementName, MarketingMetadata.STRING_LENGTH_64)) {
                        final ApplicationError validateError = new ApplicationError(
                                (short) 0,
                                "_APP_ELEMENT_ELEMENT_NAME_TOO_LONG", null, //$NON-NLS-1$
                                LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    } else if (ElementPersistenceManager
                            .getElementUniqueIdFromElementName(elementName,
                                    new Integer(activityId)) != null) {
                        final ApplicationError validateError = new ApplicationError(
                                (short) 0,
                                "_APP_ELEMENT_ELEMENT_NAME_ALREADY_EXISTS", //$NON-NLS-1$
                                new Object[] { elementName },
                                LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                } else { // empty name
                    // Unlike create, which falls back to the key, a changed name that is empty
                    // gives NAME_EMPTY.
                    final ApplicationError validateError = new ApplicationError(
                            (short) 0,
                            "_APP_ELEMENT_ELEMENT_NAME_EMPTY", null, //$NON-NLS-1$
                            LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }

            }

            // check if parent element identifier name is provided, make sure
            // that parent element identifier exists for the element
            if ((campaignElement.getParentElementIdentifier() != null)
                    && (campaignElement.getParentElementIdentifier().getName() != null)
                    && !campaignElement.getParentElementIdentifier().getName()
                            .equals("")) { //$NON-NLS-1$
                // Only the engine cache is consulted for the parent, within the stored element's
                // activity; no search of the request's element list is made here.
                if (MarketingEngineCache
                        .getExistingElementUniqueIdFromElementName(
                                campaignElement.getParentElementIdentifier()
                                        .getName(), new Integer(existingElement
                                                .getDmactivity_id())) == null) {
                    // didn't find parent element.
                    final ApplicationError validateError = new ApplicationError(
                            (short) 0, "_APP_ELEMENT_PARENT_ELEMENT_NOT_FOUND", null, //$NON-NLS-1$
                            LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
            }

            // validate the variables - name/value pairs
            Map uniqueNvpEntries = new HashMap(7);
            List variableList = campaignElement.getCampaignElementVariable();

            // The variables follow the same length and duplicate rules as in validateCreate, and
            // the same example applies.
            for (int i = 0; i < variableList.size(); i++) {
                CampaignElementVariableType variable = (CampaignElementVariableType) variableList
                        .get(i);
                // One NVP_TOO_LONG covers a name or properties over 254 characters.
                if (MarketingMetadata.invalidStringLength(variable.getName(),
                        MarketingMetadata.STRING_LENGTH_254)
                        || MarketingMetadata.invalidStringLength(variable
                                .getProperties(), MarketingMetadata.STRING_LENGTH_254)) {
                    final ApplicationError validateError = new ApplicationError(
                            (short) 0,
                            "_APP_ELEMENT_ELEMENT_NAME_NVP_TOO_LONG", null, //$NON-NLS-1$
                            LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
                if (MarketingMetadata.invalidStringLength(variable.getValue(),
                        MarketingMetadata.STRING_LENGTH_254)) {
                    final ApplicationError validateError = new ApplicationError(
                            (short) 0,
                            "_APP_ELEMENT_ELEMENT_VALUE_NVP_TOO_LONG", null, //$NON-NLS-1$
                            LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
                // Check for duplicates
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Check for duplicate entries"); //$NON-NLS-1$
                }
                // A repeated name is allowed with different values; the same name and value again
                // adds NVP_DUPLICATE.
                List entriesForName = (List) uniqueNvpEntries.get(variable
                        .getName());
                if (entriesForName == null) {
                    List entries = new ArrayList(1);
                    entries.add(variable.getValue());
                    uniqueNvpEntries.put(variable.getName(), entries);
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                new StringBuilder("For ").append(//$NON-NLS-1$
                                        variable.getName()).append(" add: ") //$NON-NLS-1$
                                        .append(variable.getValue()).toString());
                    }
                } else if (entriesForName.contains(variable.getValue())) {
                        final ApplicationError validateError = new ApplicationError(
                                (short) 0,
                                "_APP_ELEMENT_NVP_DUPLICATE", null, //$NON-NLS-1$
                                LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                    new StringBuilder("For ").append(//$NON-NLS-1$
                                            variable.getName()).append(
                                            " Duplicate: ").append(//$NON-NLS-1$
                                            variable.getValue()).toString());
                        }
                } else {
                    entriesForName.add(variable.getValue());
                    uniqueNvpEntries.put(variable.getName(), entriesForName);
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                new StringBuilder("For ").append(//$NON-NLS-1$
                                        variable.getName()).append(
                                        " add another: ").append(//$NON-NLS-1$
                                        variable.getValue()).toString());
                    }
                }
            }

            // validate activity state
            if (isActivityActive(aNoun)) {
                // Checked only for an element that exists, after the other checks, so its error
                // joins any found above.
                final ApplicationError validateError = new ApplicationError(
                        (short) 0,
                        "_APP_ACTIVITY_ACTIVITY_MUST_BE_INACTIVE_TO_CHANGE", //$NON-NLS-1$
                        new Object[] { aNoun }, LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }

        } else // not found
        {
            // The whole parent noun is passed as the message argument, as in the other not-found
            // and active-activity errors.
            final ApplicationError validateError = new ApplicationError(
                    (short) 0,
                    "_APP_ELEMENT_ELEMENT_NOT_FOUND", new Object[] { aNoun }, //$NON-NLS-1$
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;
    }

    /**
     * Method to validate the data for deleting the noun.
     * 
     * @param aNoun
     *            The parent noun state representing the parts that will be
     *            processed.
     * @param aNounPart
     *            A DataPartMediator object param containing the part noun
     *            details being processed.
     */
    public java.util.List validateDelete(Object aNoun, Object aNounPart)
            throws DataMediatorException {
        final String METHODNAME = "validateDelete"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
        }

        // Both checks run independently, so a missing element in an active activity yields two
        // errors.
        final List validationErrors = new ArrayList(0);

        // check that the element exists
        if (findPhysicalEntity(aNoun, aNounPart) == null) {
            final ApplicationError validateError = new ApplicationError(
                    (short) 0,
                    "_APP_ELEMENT_ELEMENT_NOT_FOUND", new Object[] { aNoun }, //$NON-NLS-1$
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        // validate activity state
        if (isActivityActive(aNoun)) {
            final ApplicationError validateError = new ApplicationError(
                    (short) 0,
                    "_APP_ACTIVITY_ACTIVITY_MUST_BE_INACTIVE_TO_CHANGE", //$NON-NLS-1$
                    new Object[] { aNoun }, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;
    }

    // -------------------------------------------------------------------------
    // Methods implementing supporting helper methods
    // -------------------------------------------------------------------------

    /**
     * Returns a physical entity representing the root part noun or null if not
     * found.
     * 
     * @param aNoun
     *            The parent noun state representing the parts that will be
     *            processed.
     * @param aNounPart
     *            A DataPartMediator object param containing the part noun
     *            details being processed.
     * 
     * @return physical entity that was discovered
     */

    public Object findPhysicalEntity(Object aNoun, Object aNounPart)
            throws DataMediatorException {
        final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
        }

        // Returns null when no container has been set up or the part's unique ID is null.
        // Otherwise the element is looked up in the current container by its numeric ID.
        Dmelement aRootPhysicalEntity = null;
        final PhysicalDataContainer pdc = getPhysicalDataContainer();
        if (pdc != null) {
            final CampaignElementType element = (CampaignElementType) aNounPart;
            // The part's identifier is dereferenced unguarded and must be present, and a non-null
            // unique ID must be numeric text for Integer.valueOf.
            if (element.getCampaignElementIdentifier().getUniqueID() != null) {
                
                Integer elementId = Integer.valueOf(element
                    .getCampaignElementIdentifier().getUniqueID());
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        new StringBuilder("Find element: ").append(elementId)//$NON-NLS-1$
                            .toString());
                }
                // The result comes from the container built by initializePhysicalDataContainer, so
                // an ID that was absent when that container was built is not found here.
                aRootPhysicalEntity = ElementPersistenceManager.getElement(pdc, elementId);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return aRootPhysicalEntity;
    }

    /**
     * Checks whether activity is active. Results to true if activity is active.
     * 
     * @param aNoun
     *            The parent noun state representing the parts that will be
     *            processed.
     * 
     * @return true - if activity is active; false otherwise
     */
    public boolean isActivityActive(Object aNoun) throws DataMediatorException {
        // Reports true only when the activity row for the noun's numeric unique ID exists with
        // state 1. A null ID, no container or no activity row all count as inactive.
        final String METHODNAME = "isActivityActive"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        boolean activeActivity = false;
        final ActivityType activity = (ActivityType) aNoun;
        // A null activity ID skips the lookup entirely; a non-null one must be numeric text.
        if (activity.getActivityIdentifier().getUniqueID() != null) {
            Integer activityId = Integer.valueOf(activity
                    .getActivityIdentifier().getUniqueID());

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        new StringBuilder("Find activity: ").append(activityId) //$NON-NLS-1$
                                .toString());
            }
            // try to find the corresponding physical entity
            final PhysicalDataContainer pdc = ActivityPersistenceManager
                    .getActivityContainer(activityId);

            if (pdc != null) {
                // Both the container and the row are checked for null, so a deleted or unknown
                // activity simply counts as inactive.
                final Dmactivity existingActivity = ActivityPersistenceManager
                        .getActivity(pdc, activityId);
                // state 1 means the activity is active
                if (existingActivity != null
                        && existingActivity.getState() == 1) {
                    activeActivity = true;
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean
                    .toString(activeActivity));
        }

        return activeActivity;
    }

    // -------------------------------------------------------------------------
    // Private methods
    // -------------------------------------------------------------------------

    /**
     * Updates namevalue type extensions.
     * 
     * @param aNounPart
     *            Helper object.
     * @param aPhysicalEntity
     *            Output object.
     */
    private void updateNameValuePairType(Object aNounPart, Object aPhysicalEntity) throws AbstractApplicationException {
        // Passes the part's user data fields, together with the part and its row, to the
        // three-argument updateNameValuePairType overload. When there is no user data, nothing is
        // passed on; create and update both call this after building the variable rows.
        final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounPart,
                    aPhysicalEntity });
        }
        // for CampaignElementNVPs
        if (((CampaignElementType) aNounPart).getUserData() != null ) {
            updateNameValuePairType(((CampaignElementType) aNounPart)
                    .getUserData().getUserDataField(), aNounPart, aPhysicalEntity);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the MarketingFactory that can be used create objects defined by
     * the Marketing service model.
     * 
     * @return the MarketingFactory that can be used to create Marketing service
     *         modeled objects.
     */
    protected MarketingFactory getMarketingFactory() {
        // create uses this to build a missing identifier, and because the method is protected, a
        // subclass can override it to supply a different factory.
        return MarketingFactory.eINSTANCE;
    }

    // -------------------------------------------------------------------------
    // Copyright
    // -------------------------------------------------------------------------

    /**
     * The copyright notice
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; //$NON-NLS-1$
}
