/*
 * Collects the categories (catalog groups) that a catalog entry belongs to in one store, along
 * with all their ancestor categories, and exposes them as a list of CategoryKey objects. The
 * caller sets the catalog entry key, runs performExecute, and then reads the result through
 * getCategoryKeys. performExecute loads the entry, resolves the store and calls getCategories.
 * getCategories gathers group ids in a HashSet from the entry's direct group relations and, for
 * items, from the relations of their parent products. findParentCategory recursively adds ancestor
 * groups to that same set, and the ids are finally turned into CategoryKeys.
 */
package com.ibm.commerce.marketing.commands;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupCatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupRelationAccessBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.marketing.promotion.dependency.CatalogEntryKey;
import com.ibm.commerce.marketing.promotion.dependency.CategoryKey;
import com.ibm.commerce.marketing.promotion.dependency.StoreKey;
import com.ibm.commerce.marketing.promotion.integration.dependency.EproUtil;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 *
 * This task command looks up all categories that belong to a catalog entry given a
 * specific CatalogEntryKey
 */
public class LookupCategoriesForCatalogEntryTaskCmdImpl extends TaskCommandImpl
    implements LookupCategoriesForCatalogEntryTaskCmd
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Input set through setCatalogEntryKey; its numeric key selects the entry and its optional
     * store takes precedence over the command's own store id.
     */
    private CatalogEntryKey catalogEntryKey;
    /**
     * Output list of CategoryKey; it stays null until performExecute runs, so getCategoryKeys
     * returns null if called earlier.
     */
    private List categories = null;

        /**
         * Lookup all categories that belong to a catalog entry
         * @throws ECException One or more exceptions occurred while executing this task command.
         */
    public void performExecute () throws ECException {
    // The catalog entry is loaded first so that every later lookup can use its reference number
    // and type.
    final String methodName = "performExecute";
        ECTrace.entry(18L,getClass().getName(),methodName);
        super.performExecute();

        List parentCategories = new ArrayList();
        CatalogEntryAccessBean catBean = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogEntryAccessBean.class);
        // Any failure here ends the command with an empty list instead of an exception, including
        // an unset catalogEntryKey, whose null dereference is caught like a missing entry.
        try
        {
            catBean.setInitKey_catalogEntryReferenceNumber(catalogEntryKey.getNumericKey().toString());
            catBean.instantiateEntity();
        }
        catch (Exception ex)
        {
            setCategoriesBelongsTo(parentCategories);
            categories = new ArrayList(); 
            ECTrace.trace(18L,getClass().getName(),methodName,ex.toString());

            ECTrace.exit(18L,getClass().getName(),methodName);
            return;
        }

        // A store carried by the key is resolved through the StoreKey overload; otherwise the
        // command's own store id goes straight to the Integer overload.
        if(catalogEntryKey.getStore() != null)
            parentCategories = getCategories(catBean, catalogEntryKey.getStore());
        else
            parentCategories = getCategories(catBean, getStoreId());
        // The list is stored in the field that getCategoryKeys reads.
        setCategoriesBelongsTo(parentCategories);
        ECTrace.exit(18L,getClass().getName(),methodName);
    }


    //! Set categories
    // @ param newCategories     the categories that belongs to the catalog entry
    //
    private void setCategoriesBelongsTo(List newCategories)
    {
        categories = newCategories;
    }

    //! Get categories list
    // @return     List containing CategoryKeys for the categories of the catalog entry that this task command looks up
    //
    public List getCategoryKeys()
    {
        // The list holds the direct categories and all of their non-deleted ancestors in HashSet
        // iteration order, so its order carries no meaning.
        return categories;
    }

    //! Set catalog entry key
    // @ param newCatalogEntryKey     CatalogEntryKey for the catalog entry you want to get categories for
    //
    public void setCatalogEntryKey(CatalogEntryKey newcatalogEntryKey)
    {
        catalogEntryKey = newcatalogEntryKey;
    }

        /**
         * Get categories that given catalog entry belongs to given a store. 
         * @param catEntBean Specify the catalog enty you want to get categories for
         * @param sKey Specify store key
         */
        private List getCategories(CatalogEntryAccessBean catEntBean, StoreKey sKey)
        {
                final String methodName = "getCategories(CatalogEntryAccessBean, StoreKey)";
                final boolean traceEnabled = ECTrace.traceEnabled(18L);
                if (traceEnabled)
                    ECTrace.entry(18L,getClass().getName(),methodName);

                // A null or unresolvable StoreKey leaves storeId null, and the Integer overload
                // then skips the direct category lookup for the entry.
                Integer storeId = null;
                try {
                        if(sKey != null)
                                storeId = EproUtil.getStoreId(sKey.getIdentifier(), sKey.getDN());
                } catch (Exception e) {
                        storeId = null;
                }
                if (traceEnabled)
                    ECTrace.trace(18L,getClass().getName(),methodName,"storeId: " + storeId);
                // Tracing uses the flag read once at entry, so turning tracing on mid-call does
                // not produce an unmatched exit record.
                return getCategories(catEntBean, storeId);
        }

        /**
         * Get categories that given catalog entry belongs to given a store. 
         * @param catEntBean Specify the catalog enty you want to get categories for
         * @param storeId Specify store id
         */
        private List getCategories(CatalogEntryAccessBean catEntBean, Integer storeId)
        {
                final String methodName = "getCategories(CatalogEntryAccessBean, Integer)";
                final boolean traceEnabled = ECTrace.traceEnabled(18L);
                if (traceEnabled)
                    ECTrace.entry(18L,getClass().getName(),methodName);

                // These two values size the member-to-DN map with roughly 100/75 of the number of
                // category ids, which keeps it under the default 0.75 load factor.
                int mulValue = 100;
                int divValue = 75;
                List parentCategories = new ArrayList();
                Enumeration result = null;
                // Holds catalog group ids as Long values and serves as the visited set for the
                // whole walk, so each group is expanded at most once even if it is reached by
                // several paths.
                HashSet categoryIdHashSet = new HashSet();
                boolean findCategoriesByItem = true;

                // When storeId is null the result stays null, and the item-relation loop below
                // does nothing.
                if(storeId != null)
                try
                {
                        if(traceEnabled)
                                ECTrace.trace(18L,getClass().getName(),methodName,"catEntBean.getCatalogEntryReferenceNumberInEntityType(): " + catEntBean.getCatalogEntryReferenceNumberInEntityType());
                        // Fetches the entry's direct group relations that are visible in this
                        // store; a failure is only traced, leaving the result null.
                        result = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogGroupCatalogEntryRelationAccessBean.class).findByCatalogEntryIdAndStore(catEntBean.getCatalogEntryReferenceNumberInEntityType(), storeId);
                }
                catch (Exception ex)
                {
                        if(traceEnabled)
                                ECTrace.trace(18L,getClass().getName(),methodName,ex.toString());
                }


                if (findCategoriesByItem)
                {
                        findCategoriesByItem = false;

                        while(result != null && result.hasMoreElements())
                        {
                                boolean isMarkForDelete = false;
                                CatalogGroupCatalogEntryRelationAccessBean rel = (CatalogGroupCatalogEntryRelationAccessBean)result.nextElement();
                                try
                                {
                                        CatalogGroupAccessBean catgroup = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogGroupAccessBean.class);
                                        catgroup.setInitKey_catalogGroupReferenceNumber(rel.getCatalogGroupId());
                                        catgroup.instantiateEntity();
                                        // A group whose mark-for-delete flag is the string "1" is
                                        // ignored together with everything above it that is
                                        // reachable only through it.
                                        isMarkForDelete = catgroup.getMarkForDelete().equals("1") ? true : false;
                               
                                        if(traceEnabled) {
                                                ECTrace.trace(18L,getClass().getName(),methodName,"rel.getCatalogGroupIdInEntityType: " + rel.getCatalogGroupIdInEntityType());
                                                ECTrace.trace(18L,getClass().getName(),methodName,"isMarkForDelete: " + isMarkForDelete);
                                        }
                               
                                // The id is added before the parent walk so that the recursion
                                // already treats this group as visited.
                                if (!categoryIdHashSet.contains(rel.getCatalogGroupIdInEntityType()) && !isMarkForDelete)
                                {
                                    categoryIdHashSet.add(rel.getCatalogGroupIdInEntityType());

                                    // The returned set is the same object that was passed in;
                                    // ancestors added before a failure inside the walk stay in the
                                    // set.
                                    categoryIdHashSet = findParentCategory(categoryIdHashSet, rel.getCatalogGroupIdInEntityType(), storeId); 
                                    if(traceEnabled)
                                        ECTrace.trace(18L,getClass().getName(),methodName,"categoryIdHashSet: " + categoryIdHashSet);
                                }
                                }
                                catch(Exception xe) { continue; }
                                findCategoriesByItem = true;
                        }
                }

        // An exception anywhere in the product scan stops it, but the ids already gathered for the
        // item and for earlier products are kept.
        try{
            // For an item, also collect the categories of its parent products
            if((catEntBean.getType().trim()).compareToIgnoreCase("ItemBean") == 0)
            {
            boolean findCategoriesByProduct = true;

            Enumeration parentProductEnum = null;
    CatalogEntryAccessBean parentProductAB = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogEntryAccessBean.class);
                    // Finds the catalog entries that list this item as a child, which are its
                    // parent products.
                    parentProductEnum = parentProductAB.findByChildCatalogEntry(catEntBean.getCatalogEntryReferenceNumberInEntityType());
                    while (parentProductEnum != null && parentProductEnum.hasMoreElements())
                    {
                            parentProductAB = (CatalogEntryAccessBean)parentProductEnum.nextElement();
                            if(traceEnabled)
                                ECTrace.trace(18L,getClass().getName(),methodName,"parentProductAB.getCatalogEntryReferenceNumberInEntityType(): " + parentProductAB.getCatalogEntryReferenceNumberInEntityType());
                            // Runs with the same storeId as the direct lookup, even when that id
                            // is null.
                            result = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogGroupCatalogEntryRelationAccessBean.class).findByCatalogEntryIdAndStore(parentProductAB.getCatalogEntryReferenceNumberInEntityType(), storeId);

                            if(findCategoriesByProduct)
                            {
                                    while(result != null && result.hasMoreElements())
                                    {
                                            boolean isMarkForDelete = false;
                                            CatalogGroupCatalogEntryRelationAccessBean rel = (CatalogGroupCatalogEntryRelationAccessBean)result.nextElement();
                                 // Unlike the direct loop, a failure while loading a group here is
                                 // not caught per relation and ends the whole product scan.
                                 CatalogGroupAccessBean catgroup = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogGroupAccessBean.class);
                                    catgroup.setInitKey_catalogGroupReferenceNumber(rel.getCatalogGroupId());
                                    catgroup.instantiateEntity();
                                    isMarkForDelete = catgroup.getMarkForDelete().equals("1") ? true : false;
                               
                                    if(traceEnabled) {
                                            ECTrace.trace(18L,getClass().getName(),methodName,"rel.getCatalogGroupIdInEntityType: " + rel.getCatalogGroupIdInEntityType());
                                            ECTrace.trace(18L,getClass().getName(),methodName,"isMarkForDelete: " + isMarkForDelete);
                                    }
                               
                                            // The dedupe and delete checks match the direct loop,
                                            // so a group shared by the item and its product is
                                            // added and walked only once.
                                            if (!categoryIdHashSet.contains(rel.getCatalogGroupIdInEntityType()) && !isMarkForDelete)
                                            {
                                                    categoryIdHashSet.add(rel.getCatalogGroupIdInEntityType());

                                                    categoryIdHashSet = findParentCategory(categoryIdHashSet, rel.getCatalogGroupIdInEntityType(), storeId);
                                                    if(traceEnabled)
                                                            ECTrace.trace(18L,getClass().getName(),methodName,"categoryIdHashSet: " + categoryIdHashSet);
                                            }
                                    }
                            }
                    }
            }
        }
        catch (Exception ex)
        {
            if(traceEnabled)
                ECTrace.trace(18L,getClass().getName(),methodName,ex.toString());
        }

                // The id set is turned into an array so that each id can be fetched as a catalog
                // group entity.
                Object[] categoryIdArray = categoryIdHashSet.toArray();
                int lenCatIds = categoryIdArray == null ? 0 : categoryIdArray.length;
                // Example: 6 ids give a capacity of 1 + 600 / 75 = 9. With no ids the map stays
                // null, but then the loop below never runs, so it is never read.
                Map mapMemberId2DN = lenCatIds == 0 ? null : new HashMap(1 + (lenCatIds * mulValue) / divValue);
                for(int i = 0; i < lenCatIds; i++)
                {
                    CategoryKey catKey;
                    try
                    {
                        CatalogGroupAccessBean category = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogGroupAccessBean.class);
                        // The id is passed as its string form because the init key setter takes a
                        // string reference number.
                        category.setInitKey_catalogGroupReferenceNumber(String.valueOf(categoryIdArray[i]));
                        category.instantiateEntity();

                        String memberId = category.getMemberId();
                        // Caches the owner organization's DN by member id, so categories that
                        // share an owner need only one organization lookup.
                        String dn_ = (String)mapMemberId2DN.get(memberId);
                        if(dn_ == null)
                        {
                           OrganizationAccessBean oab = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
                                  oab.setInitKey_memberId(memberId);
                                  oab.instantiateEntity();
                            dn_ = oab.getDistinguishedName();
                            mapMemberId2DN.put(memberId, dn_);
                        }
                        // The key pairs the owner's DN with the group identifier, and its numeric
                        // key is set to the group reference number, so callers can match
                        // categories either way.
                        catKey = new CategoryKey(dn_, category.getIdentifier());
                        catKey.setNumericKey(category.getCatalogGroupReferenceNumberInEntityType());

                        parentCategories.add(catKey);
                    }
                    catch(Exception e) {}
                }

                if(traceEnabled)
                    ECTrace.trace(18L,getClass().getName(),methodName,"parentCategories: " + parentCategories);
                if (traceEnabled)
                    ECTrace.exit(18L,getClass().getName(),methodName);

                return parentCategories;
        }


       /**
        * Find all parent categories a given category belongs to
        * @param childCategory     Category whose parent categories will be found
        * @throws Exception One or more exceptions occurred while looking up the parent categories.
        */
        private HashSet findParentCategory(HashSet hs, Long childCategory, Integer storeId) throws Exception
        {
                // Depth-first walk up the group hierarchy within one store. For example, if the
                // set is {A}, B is A's parent and C is B's parent, then B is added and walked,
                // then C is added and walked, and the set {A, B, C} is returned. Lookup errors are
                // thrown to the caller.
                final String methodName = "findParentCategory";
                final boolean traceEnabled = ECTrace.traceEnabled(18L);
                if (traceEnabled)
                {
                        ECTrace.entry(18L,getClass().getName(),methodName);       
                        ECTrace.trace(18L,getClass().getName(),methodName,"hs: "+ hs);
                        ECTrace.trace(18L,getClass().getName(),methodName,"childCategory: "+ childCategory);
                        ECTrace.trace(18L,getClass().getName(),methodName,"storeId: "+ storeId);
                }

                Enumeration result = null;
                boolean found = true;

    // Finds the relations in which childCategory is the child, filtered by store, so each result
    // names one direct parent.
    result = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogGroupRelationAccessBean.class).findByCatalogGroupChildIdAndStore(childCategory, storeId);

                if (found)
                {
                        while(result != null && result.hasMoreElements())
                        {
                                CatalogGroupRelationAccessBean categoryRel = (CatalogGroupRelationAccessBean)result.nextElement();
                                Long cParentId = categoryRel.getCatalogGroupIdParentInEntityType();

                                CatalogGroupAccessBean catgroup_parent = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogGroupAccessBean.class);
                                catgroup_parent.setInitKey_catalogGroupReferenceNumber(categoryRel.getCatalogGroupIdParent());
                                catgroup_parent.instantiateEntity();
                                // A deleted parent is neither added nor walked, which also cuts
                                // off its own ancestors unless another path reaches them.
                                boolean isMarkForDelete = catgroup_parent.getMarkForDelete().equals("1") ? true : false;
                       
                                if (traceEnabled) {
                                        ECTrace.trace(18L,getClass().getName(),methodName,"cParentId: "+ cParentId);
                                        ECTrace.trace(18L,getClass().getName(),methodName,"isMarkForDelete: "+ isMarkForDelete);
                                }
                       
                       
                                // The contains check ends the recursion on shared ancestors and on
                                // cycles in the relations, because a parent already in the set is
                                // never walked again.
                                if(!hs.contains(cParentId) && !isMarkForDelete) //check if parentId is already in hashset
                                {
                                        if (traceEnabled)
                                                ECTrace.trace(18L,getClass().getName(),methodName,"hs.add(cParentId): "+ cParentId);
                                        hs.add(cParentId);
                                        // Recursion depth grows with the depth of the category
                                        // tree, one call per level.
                                        hs = findParentCategory(hs, cParentId, storeId);
                                }
                        }
                }

                if (traceEnabled) {
                        ECTrace.trace(18L,getClass().getName(),methodName,"hs: "+ hs);
                        ECTrace.exit(18L,getClass().getName(),methodName);
                }
                return hs;
        } //end findParentCategory
      
        /**
         * Get the product for the given item element.      
         * @param catEntryId the catalog entry id of the item
         */
             
            public CatalogEntryAccessBean getProduct(Long catEntryId) throws Exception
            {
                // Returns the last parent product found for the given entry, or a fresh unbound
                // bean if it has none; a null enumeration from the finder would throw here.
                final String methodName = "getProduct";
                ECTrace.entry(18L,getClass().getName(),methodName);
                CatalogEntryAccessBean tmp = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogEntryAccessBean.class);
                
                // The finder works on the child entry's numeric id, the same query the item branch
                // of getCategories uses to find parent products.
                Enumeration enumer = tmp.findByChildCatalogEntry(catEntryId);
                while(enumer.hasMoreElements())
                {
                    tmp = (CatalogEntryAccessBean)enumer.nextElement();
                }
                ECTrace.exit(18L,getClass().getName(),methodName);
                return tmp;
            }
}
