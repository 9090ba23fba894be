/*
 * Sorts one array of catalog entries, composite catalog entries or related catalog entries into
 * per-type arrays of preview data beans, which the getters then return. Each constructor stores
 * its input and the command context, then calls the matching process method, so only the result
 * arrays for that input kind are filled and the rest stay null. For plain and related entries,
 * descriptions in the context's language are loaded in bulk and keyed by catalog entry id. An
 * entry without such a description falls back to a lookup by language and store, and only entries
 * whose description is published are kept. Composite entries are sorted by type alone, and any
 * failure while sorting surfaces as an ECSystemException.
 */
package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogSqlHelper;
import com.ibm.commerce.catalog.objects.CompositeCatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.ejb.FinderException;

public class CatalogEntryPreviewDivisionHelper 
{
    /**
     * Input for the plain-entry constructors; processCatalogEntries reads it and fills the five
     * arrays below.
     */
    private CatalogEntryAccessBean[] iarabCatEntry = null;
    private ProductPreviewDataBean[] iarbnProduct = null;
    private ItemPreviewDataBean[] iarbnItem = null;
    private PackagePreviewDataBean[] iarbnPackage = null;
    private BundlePreviewDataBean[] iarbnBundle = null;
    private DynamicKitPreviewDataBean[] iarbnDynamicKit = null;

    /**
     * Input for the related-entry constructor; processRelatedCatalogEntries fills the five related
     * arrays below from it.
     */
    private RelatedCatalogEntryAccessBean[] iarabRelCatEntry = null;
    private RelatedProductPreviewDataBean[] iarbnRelProduct = null;
    private RelatedItemPreviewDataBean[] iarbnRelItem = null;
    private RelatedPackagePreviewDataBean[] iarbnRelPackage = null;
    private RelatedBundlePreviewDataBean[] iarbnRelBundle = null;
    private RelatedDynamicKitPreviewDataBean[] iarbnRelDynamicKit = null;


    /**
     * Input for the composite-entry constructor; processCompositeCatalogEntries fills the three
     * composite arrays below from it.
     */
    private CompositeCatalogEntryAccessBean[] iarabCompCatEntry = null;
    private CompositeProductPreviewDataBean[] iarbnCompProduct = null;
    private CompositeItemPreviewDataBean[] iarbnCompItem = null;
    private CompositePackagePreviewDataBean[] iarbnCompPackage = null;

    /**
     * Shared by all process methods for language and store ids, and passed to every preview bean
     * they create.
     */
    private CommandContext iCommandContext = null;


    /**
     * Separates the specified catalog entries by type.
     */
    public CatalogEntryPreviewDivisionHelper(CatalogEntryAccessBean[] aarabCatEntry, CommandContext aCommandContext) 
            throws ECException 
    {

        try
        {
            // The array is stored by reference; a null array makes processCatalogEntries throw,
            // and that is reported as ECSystemException.
            iarabCatEntry = aarabCatEntry;
            iCommandContext = aCommandContext;
            
            // Uses false as the deep-fetch flag.
            processCatalogEntries(false);
        }
        catch (ECException e)
        {
            throw e;
        }
    }




    /**
     * Separates the specified composite catalog entries by type.
     */
    public CatalogEntryPreviewDivisionHelper(CompositeCatalogEntryAccessBean[] aarabCompCatEntry, CommandContext aCommandContext) 
            throws ECException 
    {

        try
        {
            iarabCompCatEntry = aarabCompCatEntry;
            iCommandContext = aCommandContext;
            
            // Only the composite arrays are filled here; the plain and related getters keep
            // returning null.
            processCompositeCatalogEntries();
        }
        catch (ECException e)
        {
            throw e;
        }
    }






    /**
     * Separates the specified related catalog entries by type.
     */
    public CatalogEntryPreviewDivisionHelper(RelatedCatalogEntryAccessBean[] aarabRelCatEntry, CommandContext aCommandContext) 
            throws ECException  
    {

        try
        {
            iarabRelCatEntry = aarabRelCatEntry;
            iCommandContext = aCommandContext;
            
            // Only the related arrays are filled here; the plain and composite getters keep
            // returning null.
            processRelatedCatalogEntries();
        }
        catch (ECException e)
        {
            throw e;
        }
    }





    /**
     * Separates the specified catalog entries by type.
     */
    public CatalogEntryPreviewDivisionHelper(CatalogEntryAccessBean[] aarabCatEntry, CommandContext aCommandContext, boolean aboolDeepFetch) 
            throws ECException 
    {

        try
        {
            iarabCatEntry = aarabCatEntry;
            iCommandContext = aCommandContext;
            
            processCatalogEntries(aboolDeepFetch);
        }
        catch (ECException e)
        {
            throw e;
        }
    }





    /**
     * Separates the specified array of compositecatalogentries by type (Composite_Product, Composite_Item, Composite_Package).
     */
    private void processCompositeCatalogEntries() throws ECException
    {
        try
        {
            CompositeCatalogEntryAccessBean abTemp = null;
            Vector vCompProduct = new Vector();
            Vector vCompItem = new Vector();
            Vector vCompPackage = new Vector();
            String strType = null;
            
            // A null input array fails here and is converted by the catch below into
            // ECSystemException.
            int nNumElements = iarabCompCatEntry.length;
            
            for (int i = 0; i < nNumElements; ++i)
            {
                abTemp = iarabCompCatEntry[i];
                // The type comes from the underlying composite catalog entry and not from the
                // access bean itself.
                strType = abTemp.getCompositeCatalogEntry().getType();
                
                // Types other than the three checked are dropped without a trace, and no published
                // check is made for composite entries.
                if (strType.equals("ProductBean"))
                {
                    vCompProduct.addElement(new CompositeProductPreviewDataBean(abTemp, getCommandContext()));
                }
                else if (strType.equals("ItemBean"))
                {
                    vCompItem.addElement(new CompositeItemPreviewDataBean(abTemp, getCommandContext()));
                }
                else if (strType.equals("PackageBean"))
                {
                    vCompPackage.addElement(new CompositePackagePreviewDataBean(abTemp, getCommandContext()));
                }
            }
            
            // Arrays are sized from the vectors, so an empty input or an input with no matching
            // types gives zero-length arrays, not null.
            iarbnCompProduct = new CompositeProductPreviewDataBean[vCompProduct.size()];
            iarbnCompItem = new CompositeItemPreviewDataBean[vCompItem.size()];
            iarbnCompPackage = new CompositePackagePreviewDataBean[vCompPackage.size()];
            
            vCompProduct.copyInto(iarbnCompProduct);
            vCompItem.copyInto(iarbnCompItem);
            vCompPackage.copyInto(iarbnCompPackage);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Every exception, checked or runtime, is wrapped here with this method's name.
            throw new ECSystemException (ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass().getName(), "processCompositeCatalogEntries", e);
        }
    }







    /**
     * Separates the specified array of relatedcatalogentries by type (Related_Product, Related_Item, Related_Package, Related_Bundle, Related_DynamicKit).
     */
    private void processRelatedCatalogEntries() throws ECException
    {
        try
        {
            RelatedCatalogEntryAccessBean abTemp = null;
            CatalogEntryAccessBean abEntry = null;
            CatalogEntryDescriptionAccessBean abDesc = null;
            Vector vRelProduct = new Vector();
            Vector vRelItem = new Vector();
            Vector vRelPackage = new Vector();
            Vector vRelBundle = new Vector();
            Vector vRelDynamicKit = new Vector();
            String strType = null;

            CommandContext cmdContext = getCommandContext();
            
            // Fetch the target catalog entries and their descriptions in bulk rather than with a single query per catalog entry.
            short CATENTRY_PUBLISHED =  CatalogSqlHelper.PUBLISHED;
            // ids is index-aligned with iarabRelCatEntry, so ids[i] is the target entry of
            // relation i and is reused for both map lookups below.
            Long[] ids = new Long[iarabRelCatEntry.length];
            for (int i = 0; i < iarabRelCatEntry.length; i++)
            {
                ids[i] = iarabRelCatEntry[i].getToCatalogEntryReferenceNumberInEJBType();
            }

            // With no relations, both finders are skipped and the enumerations stay null; the
            // loops below check for that, and all five related arrays end up zero-length.
            Enumeration enumeration = iarabRelCatEntry.length == 0 ? null : new CatalogEntryAccessBean().findByCatalogEntryIds(ids); 
            // The bulk description query filters only by language, while the per-entry fallback
            // below also passes the store id.
            Enumeration enumDesc = iarabRelCatEntry.length == 0 ? null : new CatalogEntryDescriptionAccessBean().findByCatalogEntryIdsAndLanguageId(ids, cmdContext.getLanguageId());

            // Create a map so we can key the entries by their id.
            HashMap hshCatEntries = new HashMap(iarabRelCatEntry.length);
            if (enumeration != null)
            {
                while (enumeration.hasMoreElements())
                {
                    CatalogEntryAccessBean abCatEntry = (CatalogEntryAccessBean) enumeration.nextElement();
                    abCatEntry.getEJBRef();
                    // Keyed by the Long id, so several relations pointing at the same target share
                    // one cached entry.
                    hshCatEntries.put(abCatEntry.getCatalogEntryReferenceNumberInEJBType(), abCatEntry);
                }
            }

            HashMap hshDescriptions = new HashMap(iarabRelCatEntry.length);
            if (enumDesc != null)
            {
                while (enumDesc.hasMoreElements())
                {
                    CatalogEntryDescriptionAccessBean abCatDescription = (CatalogEntryDescriptionAccessBean)enumDesc.nextElement();
                    abCatDescription.getEJBRef();
                    hshDescriptions.put(abCatDescription.getCatalogEntryReferenceNumberInEJBType(), abCatDescription);
                }
            }


            int nNumElements = iarabRelCatEntry.length;        
            for (int i = 0; i < nNumElements; ++i)
            {
                abTemp = iarabRelCatEntry[i];
                // Each target id is expected to be returned by the bulk finder; if one is not,
                // abEntry is null here and the exception raised when it is used is converted by
                // the outer catch into ECSystemException.
                abEntry = (CatalogEntryAccessBean) hshCatEntries.get(ids[i]);
                abDesc = (CatalogEntryDescriptionAccessBean) hshDescriptions.get(ids[i]);

                // Fallback for targets with no description in the bulk result; a FinderException
                // means the target has no description, and the relation is then skipped by the
                // check below.
                if ( abDesc == null )
                {
                    try
                    {
                        abDesc = abEntry.getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
                    }
                    catch (FinderException e)
                    {
                        ECTrace.trace(1L, "processRelatedCatalogEntries", this.getClass().getName(), "Could not find a description for catalog entry: " + abEntry.getCatalogEntryReferenceNumber());
                        abDesc = null;
                    }
                }

                // The same published rule as isPublished, written inline: a missing description or
                // one not marked PUBLISHED drops the relation.
                if ( abDesc != null && abDesc.getPublishedInEJBType().shortValue() == CATENTRY_PUBLISHED )
                {
                    // The type is read from the target entry, not from the relation, so the
                    // relation goes to the list for its target's type.
                    strType = abEntry.getType();
                        
                    if (strType.equals("ProductBean"))
                    {
                        // Each branch builds a preview bean for the target, gives it the
                        // description that was already fetched so it needs no lookup of its own,
                        // and attaches it to the relation's preview bean.
                        ProductPreviewDataBean bean = new ProductPreviewDataBean( abEntry, cmdContext );
                        bean.setDescription(abDesc);

                        RelatedProductPreviewDataBean rBean = new RelatedProductPreviewDataBean( abTemp, cmdContext );
                        rBean.setProduct(bean);

                        vRelProduct.addElement(rBean);
                    }
                    else if (strType.equals("ItemBean"))
                    {
                        ItemPreviewDataBean bean = new ItemPreviewDataBean( abEntry, cmdContext );
                        bean.setDescription(abDesc);

                        RelatedItemPreviewDataBean rBean = new RelatedItemPreviewDataBean( abTemp, cmdContext );
                        rBean.setItem(bean);

                        vRelItem.addElement(rBean);
                    }
                    else if (strType.equals("PackageBean"))
                    {
                        PackagePreviewDataBean bean = new PackagePreviewDataBean( abEntry, cmdContext );
                        bean.setDescription(abDesc);

                        RelatedPackagePreviewDataBean rBean = new RelatedPackagePreviewDataBean( abTemp, cmdContext );
                        rBean.setPackage(bean);

                        vRelPackage.addElement(rBean);
                    }
                    else if (strType.equals("BundleBean"))
                    {
                        BundlePreviewDataBean bean = new BundlePreviewDataBean( abEntry, cmdContext );
                        bean.setDescription(abDesc);

                        RelatedBundlePreviewDataBean rBean = new RelatedBundlePreviewDataBean( abTemp, cmdContext );
                        rBean.setBundle(bean);

                        vRelBundle.addElement(rBean);
                    }
                    else if (strType.equals("DynamicKitBean"))
                    {
                        DynamicKitPreviewDataBean bean = new DynamicKitPreviewDataBean( abEntry, cmdContext );
                        bean.setDescription(abDesc);

                        RelatedDynamicKitPreviewDataBean rBean = new RelatedDynamicKitPreviewDataBean( abTemp, cmdContext );
                        rBean.setDynamicKit(bean);

                        vRelDynamicKit.addElement(rBean);
                    }
                }
            }
            
            // As with the other process methods, empty vectors give zero-length arrays, so the
            // related getters never return null after this method succeeds.
            iarbnRelProduct = new RelatedProductPreviewDataBean[vRelProduct.size()];
            iarbnRelItem = new RelatedItemPreviewDataBean[vRelItem.size()];
            iarbnRelPackage = new RelatedPackagePreviewDataBean[vRelPackage.size()];
            iarbnRelBundle = new RelatedBundlePreviewDataBean[vRelBundle.size()];
            iarbnRelDynamicKit = new RelatedDynamicKitPreviewDataBean[vRelDynamicKit.size()];
            
            vRelProduct.copyInto(iarbnRelProduct);
            vRelItem.copyInto(iarbnRelItem);
            vRelPackage.copyInto(iarbnRelPackage);
            vRelBundle.copyInto(iarbnRelBundle);
            vRelDynamicKit.copyInto(iarbnRelDynamicKit);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Every exception, including a lookup on a missing target, is wrapped here with this
            // method's name.
            throw new ECSystemException (ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass().getName(), "processRelatedCatalogEntries", e);
        }        
    }

    /**
     * Separates the published catalog entries by type (Product, Item, Package, Bundle, DynamicKit),
     * loading their descriptions in batches of up to 1000 entries.
     */
    @SuppressWarnings("unchecked")			
	private void processCatalogEntries(boolean aboolDeepFetch) throws ECException 
    {
        
        try
        {
            CatalogEntryAccessBean abTemp = null;
            Vector vProduct = new Vector();
            Vector vItem = new Vector();
            Vector vPackage = new Vector();
            Vector vBundle = new Vector();
            Vector vDynamickKit = new Vector();
            HashMap hshDescriptions = null;
            Enumeration enumDescriptions = null;
            CatalogEntryDescriptionAccessBean abCatEntryDescripiton = null;
            CatalogEntryDescriptionAccessBean abDescription = null;

            String strType = null;
            Long[] narCatentryIds = null;
        
            // For an empty input the map is never created; that is harmless only because the loop
            // at the end then runs zero times and never reads it.
            if(( iarabCatEntry.length > 0 ))
            {
                
                hshDescriptions = new HashMap(iarabCatEntry.length);
            
                int nUpperBound = 0;
                int count       = 0;
                int i           = 0;
                            
                // Ids go to the finder in chunks of at most 1000. For example, 2500 entries give
                // batches of 1000, 1000 and 500, with count going 0, 1000, 2000, 2500.
                while(count < iarabCatEntry.length)
                {
                    if ((iarabCatEntry.length - count) >= 1000)
                    {
                        nUpperBound = 1000;
                    }
                    else
                    {
                        nUpperBound = iarabCatEntry.length - count;
                    }
                
                    narCatentryIds = new Long[nUpperBound];
                    i = 0;
            
                    while (i < nUpperBound)
                    {
                        // i + count offsets into the whole input, so batch two with count 1000
                        // reads entries 1000 to 1999.
                        narCatentryIds[i] = iarabCatEntry[i + count].getCatalogEntryReferenceNumberInEJBType();
                        i++;
                    }
                
                    CatalogEntryDescriptionAccessBean abCatEntDesc = new CatalogEntryDescriptionAccessBean();
                    ECTrace.trace(1L, "CatalogEntryDivisionHelper", "processCatalogEntries", "Retreiving descriptions for " + nUpperBound + " catalog entries");
            
                    enumDescriptions = 
                            abCatEntDesc.findByCatalogEntryIdsAndLanguageId(narCatentryIds, getCommandContext().getLanguageId());
                     
                    while(enumDescriptions.hasMoreElements())
                    {
                        abCatEntryDescripiton = (CatalogEntryDescriptionAccessBean) enumDescriptions.nextElement();
                        abCatEntryDescripiton.getEJBRef();
                        // The map collects descriptions across all batches and is keyed by catalog
                        // entry id, the same key used to read it back below.
                        hshDescriptions.put(abCatEntryDescripiton.getCatalogEntryReferenceNumberInEJBType(), abCatEntryDescripiton);
                    }
            
                    // Advancing by the batch size ends the loop exactly when every entry has been
                    // sent once.
                    count += nUpperBound;
                }
            
            }
        
            int nNumElements = iarabCatEntry.length;

            for (int i = 0; i < nNumElements; ++i)
            {
                abTemp = iarabCatEntry[i];
	            // Looks up the batch-loaded description for this entry, using its id as the key.
	            abDescription = (CatalogEntryDescriptionAccessBean) hshDescriptions.get(iarabCatEntry[i].getCatalogEntryReferenceNumberInEJBType());
	                
                // Same fallback as for related entries: a lookup by language and store, and a
                // FinderException leaves the description null so the entry is skipped.
                if ( abDescription == null )
                {
		            try
		            {
		                abDescription = abTemp.getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
		            }
		            catch (FinderException e)
		            {
		                ECTrace.trace(1L, "processCatalogEntries", this.getClass().getName(), "Could not find a description for catalog entry: " + abTemp.getCatalogEntryReferenceNumber());
		                abDescription = null;
		            }
                }

                // Entries with no description or an unpublished one are left out of every result
                // array.
                if ( isPublished(abDescription) )
                {
                    strType = abTemp.getType();
                
                    // Only these five type strings are recognised; an entry of any other type is
                    // published but still dropped.
                    if (strType.equals("ProductBean"))
                    {
                        ProductPreviewDataBean bnProduct = new ProductPreviewDataBean(abTemp, getCommandContext());
                        bnProduct.setDescription(abDescription);
                        vProduct.addElement(bnProduct);
                    }
                    else if (strType.equals("ItemBean"))
                    {
                        ItemPreviewDataBean bnItem = new ItemPreviewDataBean(abTemp, getCommandContext());
                        bnItem.setDescription(abDescription);
                        vItem.addElement(bnItem);
                    }
                    else if (strType.equals("PackageBean"))
                    {
                        PackagePreviewDataBean bnPackage = new PackagePreviewDataBean(abTemp, getCommandContext());
                        bnPackage.setDescription(abDescription);
                        vPackage.addElement(bnPackage);
                    }
                    else if (strType.equals("BundleBean"))
                    {
                        BundlePreviewDataBean bnBundel = new BundlePreviewDataBean(abTemp, getCommandContext());
                        bnBundel.setDescription(abDescription);
                        vBundle.addElement(bnBundel);
                    }
                    else if (strType.equals("DynamicKitBean"))
                    {
                        DynamicKitPreviewDataBean bnDynamicKit = new DynamicKitPreviewDataBean(abTemp, getCommandContext());
                        bnDynamicKit.setDescription(abDescription);
                        vDynamickKit.addElement(bnDynamicKit);
                    }
               }
            }
        
            // Empty vectors give zero-length arrays, so after success these getters return an
            // empty array rather than null.
            iarbnProduct = new ProductPreviewDataBean[vProduct.size()];
            iarbnItem = new ItemPreviewDataBean[vItem.size()];
            iarbnPackage = new PackagePreviewDataBean[vPackage.size()];
            iarbnBundle = new BundlePreviewDataBean[vBundle.size()];
            iarbnDynamicKit = new DynamicKitPreviewDataBean[vDynamickKit.size()];
        
            vProduct.copyInto(iarbnProduct);
            vItem.copyInto(iarbnItem);
            vPackage.copyInto(iarbnPackage);
            vBundle.copyInto(iarbnBundle);
            vDynamickKit.copyInto(iarbnDynamicKit);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Every exception is wrapped here with this method's name, so callers see only
            // ECException.
            throw new ECSystemException (ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass().getName(), "processCatalogEntries", e);
        }            
    }


    /**
     * Is this catalog entry published ?
     */
    private boolean isPublished ( CatalogEntryDescriptionAccessBean abDescription ) throws Exception
    {
        short CATENTRY_PUBLISHED =  CatalogSqlHelper.PUBLISHED;

        // A missing description counts as unpublished; both process methods rely on this to skip
        // entries with no description.
        if ( abDescription == null ) {
            return false;
        }        

        // Published means the description's published flag equals CatalogSqlHelper.PUBLISHED; any
        // other value counts as unpublished.
        if ( abDescription.getPublishedInEJBType().shortValue() == CATENTRY_PUBLISHED )
        {
            return true;
        }
        else
        {
            return false;
        }

    }



    /**
     * Returns an array of BundlePreviewDataBeans.
     */
    public BundlePreviewDataBean[] getBundleDataBeans()
    {
        // Null unless the helper was built from plain catalog entries; in that case it holds only
        // published entries of type BundleBean, and may be empty.
        return iarbnBundle;
    }

    /**
     * Returns the parameter object used to interact with the Commerce system.
     */
    protected CommandContext getCommandContext()
    {
        return iCommandContext;
    }

    /**
     * Returns an array of CompositeItemPreviewDataBeans.
     */
    public CompositeItemPreviewDataBean[] getCompositeItemDataBeans()
    {
        // Null unless the helper was built from composite catalog entries; in that case it holds
        // only those of type ItemBean, with no published check.
        return iarbnCompItem;
    }

    /**
     * Returns an array of CompositePackagePreviewDataBeans.
     */
    public CompositePackagePreviewDataBean[] getCompositePackageDataBeans()
    {
        // Null unless the helper was built from composite catalog entries; in that case it holds
        // only those of type PackageBean.
        return iarbnCompPackage;
    }

    /**
     * Returns an array of CompositeProductPreviewDataBeans.
     */
    public CompositeProductPreviewDataBean[] getCompositeProductDataBeans()
    {
        // Null unless the helper was built from composite catalog entries; in that case it holds
        // only those of type ProductBean.
        return iarbnCompProduct;
    }

    /**
     * Returns an array of DynamicKitPreviewDataBeans.
     */
    public DynamicKitPreviewDataBean[] getDynamicKitDataBeans()
    {
        // Null unless the helper was built from plain catalog entries; in that case it holds only
        // published DynamicKitBean entries.
        return iarbnDynamicKit;
    }

    /**
     * Returns an array of ItemPreviewDataBeans.
     */
    public ItemPreviewDataBean[] getItemDataBeans()
    {
        // Null unless the helper was built from plain catalog entries; in that case it holds only
        // published ItemBean entries.
        return iarbnItem;
    }

    /**
     * Returns an array of PackagePreviewDataBeans.
     */
    public PackagePreviewDataBean[] getPackageDataBeans()
    {
        // Null unless the helper was built from plain catalog entries; in that case it holds only
        // published PackageBean entries.
        return iarbnPackage;
    }

    /**
     * Returns an array of ProductPreviewDataBeans.
     */
    public ProductPreviewDataBean[] getProductDataBeans()
    {
        // Null unless the helper was built from plain catalog entries; in that case it holds only
        // published ProductBean entries.
        return iarbnProduct;
    }

    /**
     * Returns an array of RelatedBundlePreviewDataBeans.
     */
    public RelatedBundlePreviewDataBean[] getRelatedBundleDataBeans()
    {
        // Null unless the helper was built from related entries; it holds relations whose target
        // is a published BundleBean, each with its target bean attached.
        return iarbnRelBundle;
    }

    /**
     * Returns an array of RelatedItemPreviewDataBeans.
     */
    public RelatedItemPreviewDataBean[] getRelatedItemDataBeans()
    {
        // Null unless the helper was built from related entries; it holds relations whose target
        // is a published ItemBean.
        return iarbnRelItem;
    }

    /**
     * Returns an array of RelatedPackagePreviewDataBeans.
     */
    public RelatedPackagePreviewDataBean[] getRelatedPackageDataBeans()
    {
        // Null unless the helper was built from related entries; it holds relations whose target
        // is a published PackageBean.
        return iarbnRelPackage;
    }

    /**
     * Returns an array of RelatedProductPreviewDataBeans.
     */
    public RelatedProductPreviewDataBean[] getRelatedProductDataBeans()
    {
        // Null unless the helper was built from related entries; it holds relations whose target
        // is a published ProductBean.
        return iarbnRelProduct;
    }

    /**
     * Returns an array of RelatedDynamicKitPreviewDataBeans.
     */
    public RelatedDynamicKitPreviewDataBean[] getRelatedDynamicKitDataBeans()
    {
        // Null unless the helper was built from related entries; it holds relations whose target
        // is a published DynamicKitBean.
        return iarbnRelDynamicKit;
    }
}
