/*
 * Turns an array of marketing spot result data beans into a list of catalog group activity SDOs,
 * and keeps that list in two forms: live SDOs through setData/getData, and serialized byte arrays
 * for caching. performExecute walks the beans in order. A bean typed "CatalogGroup" is looked up
 * in the catalog by unique ID; a single match becomes a populated SDO, and any other result adds a
 * line to the preview report when a report exists. Every other bean becomes an SDO named after its
 * data string. postExecute serializes the list when the command has a cache ID.
 * getCategorySDOObjects rebuilds the list from those bytes when getData returns null.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.catalog.facade.client.CatalogFacadeClient;
import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.websphere.cache.Sizeable;
import com.ibm.websphere.command.TargetableCommand;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This command will return a <code>List</code> of <code>MarketingSpotActivityCatalogGroupData</code> SDOs for the
 * result data beans passed in.  For each data bean that has a type of "CatalogGroup", the command will
 * query the catalog with that category's ID.  If that category no longer exists, a line in the preview report will
 * be added.
 * 
 *
 */
public class RetrieveCategoryTaskCmdImpl extends MarketingSpotCommandBaseTaskCmdImpl implements RetrieveCategoryTaskCmd, Sizeable {

    //========================================================================
    // Constants
    //========================================================================

    //------------------------------------------------------------------------
    // Logging Constants
    //------------------------------------------------------------------------    

    /**
     * Standard IBM CopyRight.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The class name constant, used to aid tracing and message logging.
     */
    public static final String CLASSNAME = RetrieveCategoryTaskCmdImpl.class.getName();

    /**
     * The <code>Logger</code> object associated with this package.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(RetrieveCategoryTaskCmdImpl.class);

    //========================================================================
    // Fields
    //========================================================================

    //------------------------------------------------------------------------
    // Command Inputs
    //------------------------------------------------------------------------   
    /**
     * See <code>getResultDataBeans</code> and <code>setResultDataBeans</code>. 
     */
    private transient EMarketingSpotDataBean[] resultDataBeansArray;

    //------------------------------------------------------------------------
    // Command Outputs
    //------------------------------------------------------------------------   

    /**
     * Optimization.  We store the objects as byte[][] that can be sent over the wire, instead of SOAP data.
     */
    private byte[][] categoryObjectsArray = null;

    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------
    
    /**
     * Catalog service xpath stuff for query on category
     */
    private static final String CATALOG_GROUP_XPATH_BEGIN = "/CatalogGroup[CatalogGroupIdentifier[(UniqueID=";
    /**
     * Joined around a unique ID by getXpathForCatalogGroupService, so ID 10001 gives
     * "/CatalogGroup[CatalogGroupIdentifier[(UniqueID=10001)] and
     * Description[Attributes[published=1]]]", which matches only groups whose description is
     * published.
     */
    private static final String CATALOG_GROUP_XPATH_END = ")] and Description[Attributes[published=1]]]";

    /**
     * Object size.
     */
    private static final long FOOTPRINT_UNKNOWN = 0; // footprint not yet determined

    /**
     * Cached objects' footprint.
     */
    private long iFootprint = FOOTPRINT_UNKNOWN; // object size

    //========================================================================
    // Methods
    //========================================================================

    /* (non-Javadoc)
     * @see com.ibm.websphere.cache.Sizeable#getObjectSize()
     */
    public long getObjectSize()
    {
        // The size is worked out once and then reused, so later changes to the fields do not
        // update it. When footprinting is disabled, -1 is stored; because -1 differs from
        // FOOTPRINT_UNKNOWN, it is not recomputed either.
        if (iFootprint == FOOTPRINT_UNKNOWN)
        {
            // Counts two references for the two array fields and one long for iFootprint, adds the
            // measured sizes of both arrays, then adds the superclass estimate.
            iFootprint = FootprintSizeableHelper.isDisabled() ? -1 : (2 * FootprintSizeableHelper.getReferenceSize())
                + FootprintSizeableHelper.getLongSize() 
                + FootprintSizeableHelper.sizeOf(resultDataBeansArray)
                + FootprintSizeableHelper.sizeOf(categoryObjectsArray)
                + super.getObjectSize();
        }
        
        return iFootprint;
    }
    
    //------------------------------------------------------------------------
    // Getters and Setters
    //------------------------------------------------------------------------   

    /**
     * @see RetrieveCategoryTaskCmd#getResultDataBeans()
     */
    public EMarketingSpotDataBean[] getResultDataBeans() {
        return resultDataBeansArray;
    }

    /**
     * @see RetrieveCategoryTaskCmd#getCategorySDOObjects()
     */
    public List getCategorySDOObjects()
    {
        final String METHOD_NAME = "getCategorySDOObjects";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // getData holds the list stored by performExecute or by this method; the cast expects an
        // ArrayList, which both of those setData calls pass.
        ArrayList listSDOObjects = (ArrayList) getData();

        if (listSDOObjects == null)
        {
            // With no serialized bytes, an empty list is built and stored, so later calls return
            // that same empty list instead of trying again.
            int len = categoryObjectsArray == null
                ? 0
                : categoryObjectsArray.length;
            listSDOObjects = new ArrayList(len);

            try
            {
                // Order is preserved: entry i of the byte array becomes element i of the list.
                for (int i = 0; i < len; i++)
                {
                    MarketingSpotActivityCatalogGroupDataType categoryObject = 
                        (MarketingSpotActivityCatalogGroupDataType) SDOHelper.convertByteArrayToDataObject(categoryObjectsArray[i]);
                    listSDOObjects.add(categoryObject);
                }
            }
            catch (Exception e)
            {
                // A failed conversion ends the loop; the entries converted so far are kept and
                // still stored below.
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
            }

            // Stores the rebuilt list so later calls skip deserialization and return the same list
            // instance.
            setData(listSDOObjects);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        return listSDOObjects;
    }
    
    /**
     * @see RetrieveCategoryTaskCmd#getCategoryObjects()
     */
    public byte[][] getCategoryObjects()
    {
        final String METHOD_NAME = "getCategoryObjects";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        // Serialization happens only once per command state; reset clears the array so the next
        // call serializes again.
        if (categoryObjectsArray == null)
        {
            // Needs a list already stored by performExecute or by getCategorySDOObjects, since its
            // size is read straight away.
            ArrayList listSDOObjects = (ArrayList) getData();
            List loadedObjects = new ArrayList(listSDOObjects.size());

            try
            {
                MarketingFactory marketingFactory = getMarketingFactory();
                for (Iterator iter = listSDOObjects.iterator(); iter.hasNext();)
                {
                    MarketingSpotActivityCatalogGroupDataType categoryObject = 
                        (MarketingSpotActivityCatalogGroupDataType) iter.next();

                    // attach the object to a document root before serializing it
                    {
                        DocumentRoot docRoot = marketingFactory.createDocumentRoot();
                        docRoot.setBaseMarketingSpotActivityData(categoryObject);
                        // Only the category object is converted to bytes; the root is just its
                        // container during conversion.
                        byte[] byteArray = SDOHelper.convertDataObjectToByteArray((DataObject) categoryObject);
                        loadedObjects.add(byteArray);
                    }
                }
            }
            catch (Exception e)
            {
                // A failure ends the loop, but the array below is still built from the byte arrays
                // produced so far, so output can be shorter than the list.
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
            }
            
            // The array is sized exactly to the loaded entries, so toArray fills it in place
            // rather than allocating a new one.
            categoryObjectsArray = new byte[loadedObjects.size()][];
            loadedObjects.toArray(categoryObjectsArray);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        return categoryObjectsArray;
    }

    //------------------------------------------------------------------------
    // ICommandImpl Methods
    //------------------------------------------------------------------------   
    /**
     * @see ICommandImpl#isReadyToCallExecute()
     */
    public boolean isReadyToCallExecute()
    {
        // Only the beans array is checked; an empty array counts as ready and yields an empty
        // result.
        if (resultDataBeansArray != null)
        {
            return true;
        }
        return false;
    }

    /**
     * @see com.ibm.commerce.command.Command#reset()
     */
    public void reset()
    {
        // Drops the cached bytes so they cannot outlive the data they were made from.
        categoryObjectsArray = null;
        super.reset();
    }

    /**
     * Builds the category SDOs for the result data beans.
     * 
     * @throws Exception
     */
    public void performExecute() throws Exception {
        final String METHOD_NAME = "performExecute";

        // Read once so the per-bean FINE logging in the loop does not re-check the logger level.
        boolean bTrace = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        super.performExecute();

        // Used only to size the list; the list may end up smaller because unmatched categories add
        // nothing.
        int len = resultDataBeansArray == null
                ? 0
                : resultDataBeansArray.length;
        ArrayList listSDOObjects = new ArrayList(len);
        
        try
        {
            MarketingFactory marketingFactory = getMarketingFactory();
            // Output keeps the order of the input beans, minus catalog groups that were not found.
            for (int i = 0; i < resultDataBeansArray.length; i++)
            {
                // catalog service query to get the catalog group
                if ("CatalogGroup".equals(resultDataBeansArray[i].getType())) {
                    
                    // add foundation required access profile
                    SelectionCriteriaHelper selectionCriteria = 
                        new SelectionCriteriaHelper(getXpathForCatalogGroupService(resultDataBeansArray[i].getData()));
                    // The access profile decides which catalog group data the facade returns for
                    // the marketing SDO.
                    selectionCriteria.addAccessProfile(MarketingEngine.accessProfileForCategories);
                    
                    // The query runs through the catalog facade under a local component identity,
                    // with the XPath expression built above as its selection criteria.
                    List list = new CatalogFacadeClient(null,
                            new LocalComponentInvocationIdentityCallbackHandlerImpl()).getCatalogGroup("_wcf:XPath", selectionCriteria.toString());

                    // Exactly one match is needed; no match and several matches both go to the
                    // report branch.
                    if (list.size() == 1) {
                        MarketingSpotActivityCatalogGroupDataType categoryObject = 
                            marketingFactory.createMarketingSpotActivityCatalogGroupDataType();
            
                        // Fills the common activity fields of the SDO from the data bean, then the
                        // user data fields.
                        populateActivityData(categoryObject, 
                            resultDataBeansArray[i],
                            marketingFactory,
                            getCommerceFoundationFactory());
            
                        populateUserData(categoryObject, 
                            resultDataBeansArray[i],
                            marketingFactory,
                            getCommerceFoundationFactory());
            
                        // add the CatalogGroupType object we got from the catalog facade	
                        CatalogGroupType catalogGroup = (CatalogGroupType) list.get(0);
                        // Passes through the overridable hook so a subclass can enrich the catalog
                        // group before it is attached.
                        categoryObject.setCatalogGroup(getCatalogGroupSDO(catalogGroup));
            
            
                        // add the name to the categoryObject
                        CatalogDescriptionType description = catalogGroup.getDescription().get(0);
                        // The first description supplies the name; the XPath only matches groups
                        // that have a published description.
                        categoryObject.setName(description.getName());
                        
                        // add the unique ID to the categoryObject
                        categoryObject.setUniqueID(catalogGroup.getCatalogGroupIdentifier().getUniqueID());
            
                        // Only found categories are added to the result list.
                        listSDOObjects.add(categoryObject);
            
                        if(bTrace) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "loaded category " + resultDataBeansArray[i].getData());
                        }
                    }
                    else {
                        // Without a preview report the missing category is skipped silently. With
                        // one, ID 10001 adds "RemovedDataNotFound|CatalogGroup|10001".
                        if(null != getPreviewReport()) {
                            StringBuffer report = new StringBuffer("RemovedDataNotFound");
                            report.append('|').append("CatalogGroup");
                            // Note: cannot currently get the catalog group name in this scenario
                            report.append('|').append(resultDataBeansArray[i].getData());
                            getPreviewReport().add(report.toString());
                        }
                    }
                }
                else
                {
                    // Non-catalog-group beans skip the catalog lookup; the data string serves as
                    // both name and unique ID.
                    MarketingSpotActivityCatalogGroupDataType promotion = getMarketingFactory().createMarketingSpotActivityCatalogGroupDataType();
                    populateActivityData(promotion, resultDataBeansArray[i], getMarketingFactory(), getCommerceFoundationFactory());
                    populateUserData(promotion, resultDataBeansArray[i], getMarketingFactory(), getCommerceFoundationFactory());
                    
                    promotion.setName(resultDataBeansArray[i].getData());
                    promotion.setUniqueID(resultDataBeansArray[i].getData());
                    listSDOObjects.add(promotion);
                    if(bTrace) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "set category "+resultDataBeansArray[i].getData());
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception, including one from the facade call, ends the whole loop; the SDOs
            // built so far are still stored below.
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        
        // The capacity was set from the bean count, which can exceed the final size when
        // categories are missing.
        listSDOObjects.trimToSize();
        // Replaces any earlier list. Cached bytes from before are only cleared by reset, not here.
        setData(listSDOObjects);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }
    
    /**
     * Inserts the ID as given between the two XPath constants, with no escaping or validation.
     */
    protected String getXpathForCatalogGroupService(String uniqueId) {
        final String METHOD_NAME = "getXpathForCatalogGroupService";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        StringBuffer xpath = new StringBuffer(CATALOG_GROUP_XPATH_BEGIN);
        xpath.append(uniqueId);
        xpath.append(CATALOG_GROUP_XPATH_END);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, xpath);
        }
        
        return xpath.toString();
    }
    
    /**
     * Allows subclasses to add more information about the catalog group.
     */
    protected CatalogGroupType getCatalogGroupSDO(CatalogGroupType catalogGroupSdo)
    {
        // Returns its argument unchanged; subclasses override it to add more catalog group
        // information.
        return catalogGroupSdo;
    }
    
    public void postExecute()
    {
        // Superclass post-processing runs first, then the serialization step below.
        super.postExecute();
        
        // optimization
        if (getCacheId() != null)
        {
            // Serializes eagerly only for cacheable commands, so the byte array is already filled
            // when the command is cached.
            getCategoryObjects();
        }
    }

    public void setOutputProperties(TargetableCommand fromCommand)
    {
        super.setOutputProperties(fromCommand);
        // This class copies only the serialized array; getCategorySDOObjects can rebuild the SDO
        // list from it when getData returns null. The cast requires fromCommand to be this class
        // or a subclass of it.
        categoryObjectsArray = ((RetrieveCategoryTaskCmdImpl) fromCommand).categoryObjectsArray;
    }

    /**
     * @see RetrieveCategoryTaskCmd#setResultDataBeans(EMarketingSpotDataBean[])
     */
    public void setResultDataBeans(EMarketingSpotDataBean[] resultDataBeans)
    {
        // Stores the caller's array reference. isReadyToCallExecute, performExecute and
        // getCacheKey all read it.
        this.resultDataBeansArray = resultDataBeans;
    }
    
    /**
     * @see com.ibm.websphere.cache.CachedCommand#getCacheKey()
     */
    public String[] getCacheKey()
    {
        // The cache key comes from the beans array, so commands with the same beans share a cache
        // entry.
        return getSpotCacheKey(resultDataBeansArray);
    }

}
