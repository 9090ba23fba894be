/*
 * Turns page physical data objects into page business objects by giving each one an identifier,
 * three yes/no flags, a page group and user data. For each physical object, createNounType makes
 * an empty PageType, and buildNoun then fills it by calling buildPageIdentifier and buildUserData.
 * For the store summary access profile, getNouns can keep only one page per admin name. It does
 * this only when the current store has another related store under the view relationship and two
 * or more physical objects came back. A page owned by the current store wins over the others. In
 * every other case the inherited getNouns builds the list.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PageExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutPage;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * The mediator class for the page noun. This class will build the page business object from the physical page data objects.
 * It will also build the unique identifier for each page.
 * 
 */

public class ReadPageMediator extends AbstractReadBusinessObjectMediatorImpl
{

    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

    private static final String CLASSNAME = ReadPageMediator.class.getName();

    /**
     * Every method uses this for entry and exit tracing, and tracing runs only when that trace
     * level is enabled.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ReadPageMediator.class);
    
    /**
     * This method is used to build the page when retrieving a single page.
     * This method iterates through the mapped objects list to build the basic page structure.
     * 
     * @param aLogicalEntityType the logical page instance
     * @param aPhysicalEntityType the physical page instance.
     */
    public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType) throws AbstractApplicationException
    {
        final String METHODNAME = "buildNoun";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
                { aLogicalEntityType, aPhysicalEntityType });
        }

        // These casts throw ClassCastException if the caller passes objects that are not a
        // PageLayoutPage and a PageType.
        PageLayoutPage pagePhysicalDO = (PageLayoutPage) aPhysicalEntityType;

        PageType pageNoun = (PageType) aLogicalEntityType;

        // With a null physical object, the noun stays as createNounType made it and nothing is set
        // on it.
        if (pagePhysicalDO != null)
        {
            buildPageIdentifier(pageNoun, pagePhysicalDO);
            // Flags are stored as numbers: 0 gives false and any other value, such as 1 or -1,
            // gives true. The same rule applies to the name-editable and URL-configurable flags
            // below.
            if (pagePhysicalDO.getDeletable() == 0)
            {
                pageNoun.setDeletable(false);
            }
            else
            {
                pageNoun.setDeletable(true);
            }

            // The page group is copied directly from the page layout type id.
            pageNoun.setPageGroup(pagePhysicalDO.getPageLayoutTypeId());
            if (pagePhysicalDO.getAdminNameEditable() == 0)
            {
                pageNoun.setNameEditable(false);
            }
            else
            {
                pageNoun.setNameEditable(true);
            }

            if (pagePhysicalDO.getUrlConfigurable() == 0)
            {
                pageNoun.setUrlConfigurable(false);
            }
            else
            {
                pageNoun.setUrlConfigurable(true);
            }

            // User data is built last, and it replaces any UserData already on the noun.
            buildUserData(pageNoun, pagePhysicalDO);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method builds the unique page identifier.
     * 
     * @param pageNoun the page business object where the page identifier is to be placed.
     * @param pagePhysicalDO the page physical data object which is the source of the information required to build the unique page identifier.
     */
    protected void buildPageIdentifier(PageType pageNoun, PageLayoutPage pagePhysicalDO)
    {
        final String METHODNAME = "buildPageIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
                { pageNoun, pagePhysicalDO });
        }

        // The external identifier uses the member id as the owner, the admin name as the name, and
        // the store entity id as the store. For example, member 7000 and store 10 give owner
        // "7000" and store unique ID "10".
        PageExternalIdentifierType pageExternalIdentifier = getCommerceFoundationFactory().createPageExternalIdentifierType();
        pageExternalIdentifier.setOwnerID(String.valueOf(pagePhysicalDO.getMemberId()));
        pageExternalIdentifier.setName(pagePhysicalDO.getAdminName());

        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
        storeIdentifier.setUniqueID(String.valueOf(pagePhysicalDO.getStoreentId()));
        pageExternalIdentifier.setStoreIdentifier(storeIdentifier);

        PageIdentifierType pageIdentifier = getCommerceFoundationFactory().createPageIdentifierType();

        pageIdentifier.setExternalIdentifier(pageExternalIdentifier);
        // The unique ID is the page layout page id as text. The finished identifier then replaces
        // any identifier already on the noun.
        pageIdentifier.setUniqueID(String.valueOf(pagePhysicalDO.getPageLayoutPageId()));
        pageNoun.setPageIdentifier(pageIdentifier);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Subclasses can override this to supply a different factory for page layout types.
     */
    protected PageLayoutFactory getPageLayoutFactory()
    {
        return PageLayoutFactory.eINSTANCE;
    }

    /**
     * This method is responsible for creating the page business object.
     */
    public Object createNounType() throws AbstractApplicationException
    {
        // getNouns calls this once for each physical object, before buildNoun and buildNounParts
        // fill in the result.
        return getPageLayoutFactory().createPageType();
    }
    
    /**
     * The identifier and user data types are created through this factory, so an override changes
     * which factory creates them.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory()
    {
        return CommerceFoundationFactory.eINSTANCE;
    }
    
    
    /**
     * Builds the UserData field in PageType using the populateNameValuePairType() method.
     * 
     * @param aLogicalEntityType the page business object where the user data fields is to be placed.
     * @param aPhysicalEntity the physical page data object which is the source of the information required to build the user data field.
     */        
    public void buildUserData(PageType aLogicalEntityType, Object aPhysicalEntity) throws AbstractApplicationException
    {
        final String METHODNAME = "buildUserData";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntityType, aPhysicalEntity});
        }
        
        // The inherited populateNameValuePairType fills this map with name-value pairs taken from
        // the physical object.
        Map attributes=new HashMap();
        populateNameValuePairType(attributes,aLogicalEntityType,aPhysicalEntity);
        
        // The new UserDataType is attached before the loop, because the loop writes through
        // getUserData().
        UserDataType userData = this.getCommerceFoundationFactory().createUserDataType();
        aLogicalEntityType.setUserData(userData);
                        
        Map.Entry anEntry;
        for(Iterator anIter=attributes.entrySet().iterator(); anIter.hasNext();) 
        {
            anEntry=(Map.Entry)anIter.next();
            // Entries with a null key or a null value are skipped. All others are stored as their
            // toString text, so an Integer value 5 becomes "5".
            if (anEntry.getKey()!=null && anEntry.getValue()!=null)
            {
                aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), 
                        anEntry.getValue().toString());                
            }
        }       
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public List getNouns() throws AbstractApplicationException
    {
        final String METHODNAME = "getNouns";
                
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // isHandled becomes true only when the filtered path below builds the list. Otherwise the
        // inherited getNouns does the work.
        boolean isHandled = false;
        List iBusinessObjects = null;

        // only the store summary access profile is filtered by related stores
        SelectionCriteria iSelectionCriteria = getSelectionCriteria();
        if ("IBM_Store_Summary".equals(iSelectionCriteria.getAccessProfile()))
        {
            // find whether the store with the store id has related stores
            Integer currentStoreId = PageLayoutComponentHelper.getStoreId();
            Integer[] relatedStores = null;

            // retrieve the related stores for the view relationship
            try {
            	// Both lookup failures are wrapped in a PageLayoutSystemException that carries the
            	// generic system key and the cause's message.
            	relatedStores = StoreUtil.getRelatedStores(currentStoreId, "com.ibm.commerce.view");
            } catch (NamingException e) {
            	throw new PageLayoutSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            } catch (SQLException e) {
                throw new PageLayoutSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            }
            boolean relatedStoreExisted = false;
            // A related store counts only if it differs from the current store. With current store
            // 10, the list {10} leaves this false and {10, 5} sets it true.
            if (relatedStores != null && relatedStores.length > 0)
            {
                for (Integer relatedStore : relatedStores)
                {
                    if (! relatedStore.equals(currentStoreId))
                    {
                        relatedStoreExisted = true;
                        break;
                    }
                }
            }
            
            if (relatedStoreExisted)
            {
                PhysicalDataContainer iPhysicalDataContainer = getPhysicalDataContainer();
                if (iPhysicalDataContainer != null)
                {
                    List<PageLayoutPage> listPhysicalObjects = iPhysicalDataContainer.getPhysicalObjects();
                    // Filtering needs at least two rows. With no rows or a single row the request
                    // falls through to the inherited path.
                    if (listPhysicalObjects != null && listPhysicalObjects.size() > 1)
                    {
                        // have more objects with the same page name returned, need to filter out based on alias settings
                        isHandled = true;
                        Map<String, PageLayoutPage> resultMap = new HashMap<String, PageLayoutPage>();
                        for (PageLayoutPage pageObj : listPhysicalObjects)
                        {
                            String pageName = pageObj.getAdminName();
                            // The first row seen for a name is kept unless a later row with that
                            // name belongs to the current store. For example, with current store
                            // 10, rows A(5) then A(10) end with A(10), but A(10) then A(5) keep
                            // A(10). If two current-store rows share a name, the last one wins.
                            if (resultMap.containsKey(pageName))
                            {
                                Integer storeId = pageObj.getStoreentId();
                                if (storeId.equals(currentStoreId))
                                {
                                    resultMap.put(pageName, pageObj);
                                }
                            }
                            else
                            {
                                resultMap.put(pageName, pageObj);
                            }
                        }
                        // The nouns follow the HashMap's value order, which need not match the
                        // order the physical objects came in.
                        iBusinessObjects = new ArrayList(resultMap.size());
                        Object aPhysicalEntity;
                        Object aLogicalEntity;
                        for (Iterator anIter = resultMap.values().iterator(); anIter.hasNext();)
                        {
                            aPhysicalEntity = anIter.next();
                            aLogicalEntity = createNounType();
                            buildNoun(aLogicalEntity, aPhysicalEntity);
                            // Parts are added only after the basic noun has been built.
                            buildNounParts(aLogicalEntity, aPhysicalEntity);
                            iBusinessObjects.add(aLogicalEntity);
                        }                                           
                    }
                }
            }
        }
        if (!isHandled)
        {
            // This covers other access profiles, stores with no other related store, and results
            // with fewer than two rows.
            iBusinessObjects = super.getNouns();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, iBusinessObjects);
        }
        return iBusinessObjects;
    }

}
