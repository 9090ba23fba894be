/*
 * Builds the layout page of a catalog-entry association editor. It sends HTML and JavaScript that
 * load the four frames of the editor and seed its client-side model. On each request `_jspService`
 * may first run a catalog-entry or category search, using `setCatentryParameters` or
 * `setCategoryParameters` to copy request parameters onto the search bean. It then collects source
 * catalog entries: search results, the parents of a given child, or one given entry. For each
 * source it looks up the related-entry records in the current store and writes them into
 * `populateFromSearchResults` as `MASourceObj` and `MATargetObj` constructor calls. The helper
 * getters trace any exception at level 30 and return "" or null, so one bad record does not abort
 * the page.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.BundleDataBean;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.catalog.beans.CompositeItemDataBean;
import com.ibm.commerce.catalog.beans.CompositePackageDataBean;
import com.ibm.commerce.catalog.beans.CompositeProductDataBean;
import com.ibm.commerce.catalog.beans.ItemDataBean;
import com.ibm.commerce.catalog.beans.PackageDataBean;
import com.ibm.commerce.catalog.beans.ProductDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CompositeCatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean;
import com.ibm.commerce.search.beans.CatEntrySearchListDataBean;
import com.ibm.commerce.search.beans.CategorySearchListDataBean;
import com.ibm.commerce.search.beans.SearchBaseDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.catalog.beans.AccessControlHelperDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Page servlet whose helpers keep no per-request state in fields. The only shared mutable state is
 * the static `_jspx_inited` flag, which guards one-time initialisation across threads.
 */
public class _MAssocLayout extends HttpJspBase {


//*******************************************************
//	CLASS DECLARATION
//*******************************************************

	final static String fHeader = "";


		/**
		 * Fills the advanced catalog-entry search bean from request parameters. Each text
		 * criterion (category, sku, name, manufacturer name, manufacturer part number) is applied
		 * only when it is non-empty after trimming. Its operator parameter equal to "EQUAL"
		 * selects an exact, case-sensitive match; any other value selects LIKE, case-insensitive.
		 * Any exception is traced and swallowed, so the bean may be left partly configured, and
		 * the caller still activates it.
		 */
		public void setCatentryParameters( JSPHelper helper, AdvancedCatEntrySearchListDataBean catentryBean ){
	 // ---------------------------Declare Variables-------------------------------------
		
		final String	LIKE = "LIKE";
		// Here the incoming operator value and the operator handed to the bean are both the word
		// "EQUAL", unlike `setCategoryParameters`, whose EQUAL is "=".
		final String	EQUAL = "EQUAL";
        final String	NO = "no";
        final String	YES = "yes";
        final String 	FALSE = "no";

  	 	// The catID value becomes the catalog filter, and storeId becomes the store filter, but
  	 	// only when each is non-empty.
  	 	String 			strCatalog 			= helper.getParameter("catID");
   	 	String			storeId	 			=  helper.getParameter("storeId");
   	 	String 			langId				= helper.getParameter("languageId");
   	 	String 			name				= helper.getParameter("name");
		String 			nameOp				= helper.getParameter("nameOp");
		String 			searchScope			= helper.getParameter("searchScope");
		String 			displayNum			= helper.getParameter("displayNum");
		String 			orderBy				= helper.getParameter("orderby");
		String 			category			= helper.getParameter("category");
   	 	String 			categoryOp			= helper.getParameter("categoryOp");
		String 			sku					= helper.getParameter("sku");
		String 			skuOp				= helper.getParameter("skuOp");
		String 			manuNum			= helper.getParameter("manuNum");
		String 			manuNumOp			= helper.getParameter("manuNumOp");
		String 			manuName			= helper.getParameter("manuName");
		String 			manuNameOp			= helper.getParameter("manuNameOp");
		String 			pub					= helper.getParameter("CEpublished");
		String 			notPub				= helper.getParameter("CEnotPublished");
		String 			product				= helper.getParameter("searchProduct");
		String 			item				= helper.getParameter("searchItem");
		String 			pkg					= helper.getParameter("searchPackage");
		String 			bundle				= helper.getParameter("searchBundle");
		String 			kit					= helper.getParameter("searchDynKit");
		// startIndex and displayNum go to the bean as strings for paging; the bean keeps its own
		// defaults when they are absent.
		String			startIndex			= helper.getParameter("startIndex");
		
	

	 // ---------------------------Trim All Parameters---------------------------------------------------

		if(name != null)  
			name = name.trim();

    	// Only the free-text terms are trimmed; IDs, operators and flags are used exactly as
    	// received.
    	if(category != null)
			category = category.trim();

		if(sku != null) 
			sku = sku.trim();

		if(manuNum != null) 
			manuNum = manuNum.trim();

		if(manuName != null) 
			manuName = manuName.trim();


  	 // ---------------------------Setting Properties for the Search-------------------------------------
 			
 		try {
 		
			// An empty storeId is treated like a missing one, so the bean keeps whatever store it
			// has by default.
			if (storeId != null && !storeId.equals(""))
				catentryBean.setStoreId(storeId);

 			// Restricts every catalog-entry search to entries not marked for delete.
 			catentryBean.setMarkForDelete("0");
	
		
			((CatEntrySearchListDataBean)catentryBean).setLangId(langId);

	   		// `new Boolean(String)` is true only for "true", ignoring case, so a missing flag or
	   		// any other value disables that entry type. For example, searchItem=TRUE gives true,
	   		// while searchItem=yes or no parameter at all gives false.
	   		catentryBean.setIsProduct( new Boolean(product) );
			catentryBean.setIsItem( new Boolean(item) );
			catentryBean.setIsPackage( new Boolean(pkg) );
			catentryBean.setIsBundle( new Boolean(bundle) );
			catentryBean.setIsDynamicKit( new Boolean(kit) );

			if (startIndex != null)
				((SearchBaseDataBean)catentryBean).setBeginIndex(startIndex);

			// The catalog filter applies only to a non-empty catID; otherwise the search is not
			// limited to one catalog.
			if (strCatalog != null && !strCatalog.equals(""))
				((CatEntrySearchListDataBean)catentryBean).setCatalogId(strCatalog);

	  		// A category term sets its own operator and case sensitivity and fixes the search-term
	  		// scope at 2. Only an "EQUAL" match also sets the category type to EXACT.
	  		if ( category != null && !category.equals("") ) {
				((CatEntrySearchListDataBean)catentryBean).setCategoryTerm(category);
				if ( categoryOp.equals(EQUAL) ) {
					((CatEntrySearchListDataBean)catentryBean).setCategoryTermOperator(EQUAL);
	 		  		((CatEntrySearchListDataBean)catentryBean).setCategoryTermCaseSensitive(YES);
					((CatEntrySearchListDataBean)catentryBean).setCategoryType("EXACT");
				}
				else{
		  			((CatEntrySearchListDataBean)catentryBean).setCategoryTermOperator(LIKE);
 	  		  		((CatEntrySearchListDataBean)catentryBean).setCategoryTermCaseSensitive(NO);
				}

				((CatEntrySearchListDataBean)catentryBean).setSearchTermScope(new Integer(2));

            }

			// The sku criterion follows the same EQUAL/LIKE rule but sets no match type.
			if ( sku != null && !sku.equals("") ) {
				((CatEntrySearchListDataBean)catentryBean).setSku(sku);
				if ( skuOp.equals(EQUAL) ) {
					((CatEntrySearchListDataBean)catentryBean).setSkuOperator(EQUAL);
	 		  		((CatEntrySearchListDataBean)catentryBean).setSkuCaseSensitive(YES);
				}
				else{
		  			((CatEntrySearchListDataBean)catentryBean).setSkuOperator(LIKE);
 	  		  		((CatEntrySearchListDataBean)catentryBean).setSkuCaseSensitive(NO);
 	  		  	}

			}

			// The name block runs after the category block, so when both are given, the scope
			// chosen here replaces the scope 2 set for the category.
			if ( name != null && !name.equals("") ) {
				((CatEntrySearchListDataBean)catentryBean).setSearchTerm(name);
				if ( nameOp.equals(EQUAL) ) {
					((CatEntrySearchListDataBean)catentryBean).setSearchTermOperator(EQUAL);
					((CatEntrySearchListDataBean)catentryBean).setSearchTermCaseSensitive(YES);
					((CatEntrySearchListDataBean)catentryBean).setSearchType("EXACT");
	 		  	}
				else{
					((CatEntrySearchListDataBean)catentryBean).setSearchTermOperator(LIKE);
					((CatEntrySearchListDataBean)catentryBean).setSearchTermCaseSensitive(NO);
				}

				// A searchScope of "true" (any case) gives scope 1. Any other value, or none,
				// gives scope 2.
				if ( new Boolean(searchScope).booleanValue() ) {
					((CatEntrySearchListDataBean)catentryBean).setSearchTermScope(new Integer(1));
				}
				else {
					((CatEntrySearchListDataBean)catentryBean).setSearchTermScope(new Integer(2));
				}

			}
					
			// The manufacturer-name criterion uses the same EQUAL/LIKE and case-sensitivity rule
			// as sku.
			if ( manuName != null && !manuName.equals("") ) {
				((CatEntrySearchListDataBean)catentryBean).setManufacturer(manuName);

				if (manuNameOp.equals(EQUAL) ) {
					((CatEntrySearchListDataBean)catentryBean).setManufacturerOperator(EQUAL);
					((CatEntrySearchListDataBean)catentryBean).setManufacturerCaseSensitive(YES);
				}
				else {
					((CatEntrySearchListDataBean)catentryBean).setManufacturerOperator(LIKE);
					((CatEntrySearchListDataBean)catentryBean).setManufacturerCaseSensitive(NO);
				}
			}

			// The manufacturer-part-number criterion follows the same rule.
			if ( manuNum != null && !manuNum.equals("") ) {
				((CatEntrySearchListDataBean)catentryBean).setManufacturerPartNum(manuNum);

				if (manuNumOp.equals(EQUAL) ) {
					((CatEntrySearchListDataBean)catentryBean).setManufacturerPartNumOperator(EQUAL);
					((CatEntrySearchListDataBean)catentryBean).setManufacturerPartNumCaseSensitive(YES);
				}
				else {
					((CatEntrySearchListDataBean)catentryBean).setManufacturerPartNumOperator(LIKE);
					((CatEntrySearchListDataBean)catentryBean).setManufacturerPartNumCaseSensitive(NO);
				}				
			}

			// Two checkboxes decide the published filter. Only "published" checked gives "1", and
			// only "not published" gives "0". Both checked or neither checked sets nothing, so
			// entries of either state are returned. For example, pub=true and notPub=true leaves
			// the inner test false, so no filter is set.
			if(new Boolean(pub).booleanValue() ) {
				if (! new Boolean(notPub).booleanValue() )
					catentryBean.setPublished("1");
			}
			else {
				if (new Boolean(notPub).booleanValue() )
					catentryBean.setPublished("0");
			}

			((CatEntrySearchListDataBean)catentryBean).setDistinct(YES);
			
			// Maps the sort choice to a bean column name: "SKU" gives CatEntrySKU and "Name" gives
			// CatEntDescName. Any other value, an empty value or a missing value falls back to
			// CatEntrySKU.
			if (orderBy != null && !orderBy.equals("")) {
				if (orderBy.equals("SKU"))
					((CatEntrySearchListDataBean)catentryBean).setOrderBy1("CatEntrySKU");
				else if (orderBy.equals("Name"))
					((CatEntrySearchListDataBean)catentryBean).setOrderBy1("CatEntDescName");
				else
					((CatEntrySearchListDataBean)catentryBean).setOrderBy1("CatEntrySKU");
			}
			else
				((CatEntrySearchListDataBean)catentryBean).setOrderBy1("CatEntrySKU");
			
			// The page size is only passed on when displayNum is non-empty, so the bean keeps its
			// default page size otherwise.
			if (displayNum != null && !displayNum.equals("")) 
				((SearchBaseDataBean)catentryBean).setPageSize(displayNum);
			
  		}
 		catch (Exception e) {
 			// A failure is only traced; the method returns normally, and the caller activates the
 			// bean as configured so far.
 			ECTrace.trace(30L,this.getClass().getName(), "setCatentryParameters", 
				"Exception in data bean creation.");      
		}
	}
	
	
	/**
	 * Fills the category search bean from the identifier, name, published and page-size
	 * parameters. Text terms are applied only when non-empty after trimming. Any exception is
	 * traced and swallowed, as in `setCatentryParameters`.
	 */
	public void setCategoryParameters( JSPHelper helper, CategorySearchListDataBean categoryBean ){
	 // ---------------------------Declare Variables-------------------------------------
		
		final String LIKE 		= "LIKE";
		// EQUAL is "=" in this method, so identifierOp or nameOp must be "=" to get an exact
		// match. A value of "EQUAL" takes the LIKE or ALL branch here.
		final String EQUAL 		= "=";
        final String NO 		= "no";
        final String YES 		= "yes";
        final String EXACT 		= "EXACT";
        final String ALL 		= "ALL";
        

  	 	String strCatalog 		= helper.getParameter("catID");
   	 	String name				= helper.getParameter("name");
   	 	String nameOp			= helper.getParameter("nameOp");
		String searchScope		= helper.getParameter("searchScope");
		String displayNum		= helper.getParameter("displayNum");
			
		String identifier		= helper.getParameter("identifier");
		String identifierOp		= helper.getParameter("identifierOp");
	

		// These published checkboxes use the CG-prefixed names, separate from the CE-prefixed ones
		// used for catalog entries.
		String pub				= helper.getParameter("CGpublished");
		String notPub			= helper.getParameter("CGnotPublished");
		
	 // ---------------------------Trim All Parameters---------------------------------------------------
	
		if(name != null)
			name 		= name.trim();
			
		if(identifier != null)
			identifier 		= identifier.trim();
		
	  	 // ---------------------------Setting Properties for the Search-------------------------------------
 			
 		try {
	
			
			// An identifier with operator "=" gives an EXACT, case-sensitive match. Any other
			// operator gives type ALL, case-insensitive.
			if ( identifier != null && !identifier.equals("")) {
				categoryBean.setIdentifier(identifier);   	
				
				if ( identifierOp.equals(EQUAL) ) {
					categoryBean.setIdentifierType(EXACT);
					categoryBean.setIdentifierCaseSensitive(YES);
				}
				else{
					categoryBean.setIdentifierType(ALL);
					categoryBean.setIdentifierCaseSensitive(NO);
				}
		
						
			}
			
    		// For names, the operator string itself ("=" or LIKE) is handed to the bean, and case
    		// sensitivity follows it.
    		if ( name != null && !name.equals("")) {
    			categoryBean.setName(name);
							
					if ( nameOp.equals(EQUAL) ) {
						categoryBean.setNameTermOperator(EQUAL);
			 		  	categoryBean.setNameCaseSensitive(YES);

					        
					}
					else{
			  			categoryBean.setNameTermOperator(LIKE);
	 	  		  		categoryBean.setNameCaseSensitive(NO);                
				}
		
			
			}
			
			// Same two-checkbox rule as for catalog entries: exactly one box checked sets "1" or
			// "0", and otherwise no published filter is set.
			if(new Boolean(pub).booleanValue() ) {
				if (! new Boolean(notPub).booleanValue() )
					categoryBean.setPublished("1");
			}
			else {
				if (new Boolean(notPub).booleanValue() )
					categoryBean.setPublished("0");
			}
			
			// Page size is set only for a non-empty displayNum.
			if (displayNum != null && !displayNum.equals(""))
				 ((SearchBaseDataBean)categoryBean).setPageSize(displayNum);
			
			
  		}
 		catch (Exception e) {
 			ECTrace.trace(30L,this.getClass().getName(), "setCategoryParameters", 
				"Exception in data bean creation.");      
		}
	}
	
	/**
	 * Reads one field of the entry's description bean. If the lookup throws, the failure is traced
	 * and "" is returned. The other getters below that take a catalog entry or category follow
	 * this same pattern for their own field.
	 */
	public String getShortDescription(CatalogEntryDataBean entry){
		String text="";
		try{			
			text= entry.getDescription().getShortDescription();
		}
		catch(Exception e) {
			ECTrace.trace(30L,this.getClass().getName(), "getShortDescription", 
				"Exception in getShortDescription().");			
		}
		
		return text;
	}
	
	public String getLongDescription(CatalogEntryDataBean entry){
		String text="";
		try{			
			text= entry.getDescription().getLongDescription();
		}
		catch(Exception e) {
			ECTrace.trace(30L,this.getClass().getName(), "getLongDescription", 
				"Exception in getLongDescription().");			
		}
		
		return text;
	}
	
	public String getName(CatalogEntryDataBean entry){
		String text="";
		try{			
			text= entry.getDescription().getName();
		}
		catch(Exception e) {
			ECTrace.trace(30L,this.getClass().getName(), "getName", 
				"Exception in getName().");			
		}
		
		return text;
	}
	
	public String getAuxDescription1 (CatalogEntryDataBean entry){
		String text="";
		try{			
			text= entry.getDescription().getAuxDescription1();
		}
		catch(Exception e) {
			ECTrace.trace(30L,this.getClass().getName(), "getAuxDescription1", 
				"Exception in getAuxDescription1().");			
		}
		
		return text;
	}
	
	public String getAuxDescription2 (CatalogEntryDataBean entry){
		String text="";
		try{			
			text= entry.getDescription().getAuxDescription2();
		}
		catch(Exception e) {
			ECTrace.trace(30L,this.getClass().getName(), "getAuxDescription2", 
				"Exception in getAuxDescription2().");			
		}
		
		return text;
	}
	
	public String getThumbNail(CatalogEntryDataBean entry){
		String text="";
		try{			
			text= entry.getDescription().getThumbNail();
		}
		catch(Exception e) {
			ECTrace.trace(30L,this.getClass().getName(), "getThumbNail", 
				"Exception in getThumbNail().");			
		}
		
		return text;
	}
	
	public String getFullImage(CatalogEntryDataBean entry){
		String text="";
		try{			
			text= entry.getDescription().getFullImage();
		}
		catch(Exception e) {
			ECTrace.trace(30L,this.getClass().getName(), "getFullImage", 
				"Exception in getFullImage()");			
		}
		
		return text;
	}
	
	
	/**
	 * Lists the products directly inside a package or bundle, switching each one to admin mode.
	 * The entry's type string picks the source: "PackageBean" gives packaged products and
	 * "BundleBean" gives bundled products. Any other type returns null. An exception partway
	 * through the loop is traced, and the array built so far is returned with null slots for the
	 * children not yet filled.
	 */
	public ProductDataBean[] getChildrenProducts( CatalogEntryDataBean entry){				
		PackageDataBean packageDB=null;
		BundleDataBean bundleDB=null;
		
		ProductDataBean[] children=null;
		try {
			// An argument that is not a `CatalogEntryAccessBean` throws ClassCastException here,
			// which the catch below turns into a null result.
			CatalogEntryAccessBean eb = (CatalogEntryAccessBean)entry;
				
				if(eb.getType().equals("PackageBean")) {
					packageDB = new PackageDataBean(entry);	
		 			CompositeProductDataBean[] products = packageDB.getPackagedProducts();		 				 					
		 			
		 			// The result array is sized from the composite list, so it holds exactly one
		 			// slot per packaged or bundled product.
		 			children = new ProductDataBean[products.length];		 			
		 			for(int i=0; i<products.length; i++) {
		 				children[i] =products[i].getProduct();
		 				children[i].setAdminMode(true);
		 			}				 			
				}
				else if(eb.getType().equals("BundleBean")) {
					bundleDB = new BundleDataBean(entry);
					CompositeProductDataBean[] products = bundleDB.getBundledProducts();		 				 			

					children = new ProductDataBean[products.length];
					for(int i=0; i<products.length; i++) {
		 				children[i] = products[i].getProduct();	
						children[i].setAdminMode(true);
		 			}
				}
		
			}
			catch(Exception e) {
				ECTrace.trace(30L,this.getClass().getName(), "getChildrenProducts", 
					"Exception in getChildrenProducts().");
			}
				
				return children;
			}
			
	/**
	 * Only bundles contain packages, so any entry whose type is not "BundleBean" yields null
	 * rather than an empty array.
	 */
	public PackageDataBean[] getChildrenPackages( CatalogEntryDataBean entry){
			
			BundleDataBean bundleDB=null;			
			PackageDataBean[] children=null;
			try {
				CatalogEntryAccessBean eb = (CatalogEntryAccessBean)entry;
								
				if(eb.getType().equals("BundleBean")) {					
					bundleDB = new BundleDataBean(entry);
					CompositePackageDataBean[] packages = bundleDB.getBundledPackages();		 				 			

					children = new PackageDataBean[packages.length];
					for(int i=0; i<packages.length; i++) {
		 				children[i] = packages[i].getPackage();
						children[i].setAdminMode(true);
		 			}
				}
		
			}
			catch(Exception e) {
				ECTrace.trace(30L,this.getClass().getName(), "getChildrenPackages", 
					"Exception in getChildrenPackages().");
			}
				
				return children;
			}
			
	/**
	 * Lists items the same way as `getChildrenProducts`: from the package's packaged items or the
	 * bundle's bundled items, each switched to admin mode. Other types return null.
	 */
	public ItemDataBean[] getChildrenItems( CatalogEntryDataBean entry ){
		
		PackageDataBean packageDB =null;
		BundleDataBean bundleDB=null;
		
		        
		ItemDataBean[] children=null;
		try {
			CatalogEntryAccessBean eb = (CatalogEntryAccessBean)entry;
				
				if(eb.getType().equals("PackageBean")) {
					packageDB = new PackageDataBean(entry);
					CompositeItemDataBean[] items = packageDB.getPackagedItems();
		 			
		 			children = new ItemDataBean[items.length];
		 			for(int i=0; i<items.length; i++) {
		 				children[i] = items[i].getItem();
		 				children[i].setAdminMode(true);
		 			}
		 			
		 		
				}
				else if(eb.getType().equals("BundleBean")) {
					bundleDB = new BundleDataBean(entry);
					CompositeItemDataBean[] items = bundleDB.getBundledItems();
		 			
					children = new ItemDataBean[items.length];
					for(int i=0; i<items.length; i++) {
		 				children[i] = items[i].getItem();
						children[i].setAdminMode(true);
		 			}
				}
		
			}
			catch(Exception e) {
				ECTrace.trace(30L,this.getClass().getName(), "getChildrenItems", 
					"Exception in getChildrenItems().");
			}
				
				return children;
			}
			
	/**
	 * Flattens every direct child into one array, in a fixed order. A package gives items then
	 * products; a bundle gives items, products, then packages. For example, a bundle with 2 items,
	 * 3 products and 1 package gives length 6: items at 0–1, products at 2–4, and the package at
	 * 5. Other types return null.
	 */
	public CatalogEntryAccessBean[] getChildren( CatalogEntryDataBean entry){
			
			PackageDataBean packageDB =null;
			BundleDataBean bundleDB=null;			
			
			CatalogEntryAccessBean[] children=null;
			try {
				CatalogEntryAccessBean eb = (CatalogEntryAccessBean)entry;
				
				if(eb.getType().equals("PackageBean")) {
					packageDB = new PackageDataBean(entry);
					// These array casts depend on Java array covariance. They succeed only when
					// the runtime component type is a subclass of
					// `CompositeCatalogEntryAccessBean`; otherwise the ClassCastException is
					// caught and null is returned.
					CompositeCatalogEntryAccessBean[] items = (CompositeCatalogEntryAccessBean[])packageDB.getPackagedItems();
					CompositeCatalogEntryAccessBean[] products = (CompositeCatalogEntryAccessBean[])packageDB.getPackagedProducts();
		 			
		 			// The offsets place the products immediately after the items (index i +
		 			// items.length), so the blocks never overlap.
		 			children = new CatalogEntryAccessBean[items.length + products.length];
		 			for(int i=0; i<items.length; i++)
		 				children[i] = items[i].getCompositeCatalogEntry();
					for(int i=0; i<products.length; i++)
		 				children[i+items.length] = products[i].getCompositeCatalogEntry();
		 				
				
				}
				else if(eb.getType().equals("BundleBean")) {					
					bundleDB = new BundleDataBean(entry);
					CompositeCatalogEntryAccessBean[] items = (CompositeCatalogEntryAccessBean[])bundleDB.getBundledItems();
					CompositeCatalogEntryAccessBean[] products = (CompositeCatalogEntryAccessBean[])bundleDB.getBundledProducts();
					CompositeCatalogEntryAccessBean[] packages = (CompositeCatalogEntryAccessBean[])bundleDB.getBundledPackages();
		 			
					// For bundles, the packages start after both earlier blocks, at index i +
					// items.length + products.length.
					children = new CatalogEntryAccessBean[items.length + products.length+ packages.length];
		 			for(int i=0; i<items.length; i++)
		 				children[i] = items[i].getCompositeCatalogEntry();
					for(int i=0; i<products.length; i++)
		 				children[i+items.length] = products[i].getCompositeCatalogEntry();
					for(int i=0; i<packages.length; i++)
		 				children[i+items.length + products.length] = packages[i].getCompositeCatalogEntry();
		 				
				}
		
			}
			catch(Exception e) {
				ECTrace.trace(30L,this.getClass().getName(), "getChildren", 
					"Exception in getChildren().");
			}
				
				return children;
			}
	
	
	/**
	 * Category counterpart of the catalog-entry description getters: it returns "" when the
	 * description lookup throws.
	 */
	public String getShortDescription(CategoryDataBean category){
		String text="";
		try{			
			text= category.getDescription().getShortDescription();
		}
		catch(Exception e) {
			ECTrace.trace(30L,this.getClass().getName(), "getShortDescription", 
				"Exception in getShortDescription().");			
		}
		
		return text;
	}
	
	public String getLongDescription(CategoryDataBean category){
		String text="";
		try{			
			text= category.getDescription().getLongDescription();
		}
		catch(Exception e) {
			ECTrace.trace(30L,this.getClass().getName(), "getLongDescription", 
				"Exception in getLongDescription().");			
		}
		
		return text;
	}
	
	public String getName(CategoryDataBean category){
		String text="";
		try{			
			text= category.getDescription().getName();
		}
		catch(Exception e) {
			ECTrace.trace(30L,this.getClass().getName(), "getName", 
				"Exception in getName().");			
		}
		
		return text;
	}
	
	/**
	 * Reads the category description's `getKeyWord` value, with the same "" fallback on failure.
	 */
	public String getKeyword(CategoryDataBean category){
		String text="";
		try{			
			text= category.getDescription().getKeyWord();
		}
		catch(Exception e) {
			ECTrace.trace(30L,this.getClass().getName(), "getKeyword", 
				"Exception in getKeyword().");			
		}
		
		return text;
	}
	
	// Common utilities
	public String getNLString(Hashtable nlsHashtable, String key){  // get the javascript-string value from the hashtable
		String strNLString = "";

		try {
			strNLString = UIUtil.toJavaScript((String) nlsHashtable.get(key));
		}
		catch (Exception e) {
			// The exception text is built and discarded, so a failure here is silent, not even
			// traced.
			e.toString();
		}
		return strNLString;
	}

	/**
	 * Escapes str for HTML output through `UIUtil`; any exception gives "".
	 */
	public String toHTML( String str ){ // get the html-string value
		String strHTML = "";

		try {
			strHTML = UIUtil.toHTML(str);
		}
		catch (Exception e) {
			e.toString();
		}
		return strHTML;
	}

	/**
	 * Escapes str for use inside a quoted JavaScript literal. Every free-text value printed into
	 * the page's script goes through this method, and any exception gives "".
	 */
	public String toJavaScript( String str ){ // get the javascript-string value
		String strJavascript = "";

		try {
			strJavascript = UIUtil.toJavaScript(str);
		}
		catch (Exception e) {
			e.toString();
		}
		return strJavascript;
	}
	
	
	/**
	 * Writes a level-30 trace entry under the fixed method label JSP_METHOD, whichever caller
	 * logged it.
	 */
	public void jspTrace(String s) 
	{
		ECTrace.trace(30L, this.getClass().getName(), "JSP_METHOD", s);
	}
	
	/**
	 * Traces an exception as "Exception= " followed by its `toString()`.
	 */
	public void jspTrace(Exception e) 
	{
		jspTrace("Exception= " + e.toString());
	}	
	
	/**
	 * Collects every related-entry record whose "from" side is catentryId in the given store. It
	 * never returns null: on failure it returns the records gathered so far, possibly none. That
	 * guarantee lets `_jspService` print `size()` without a null check.
	 */
	private Vector getRelatedCatentryByFromCatentryId(Long catentryId, Integer storeId) 
	{
		Vector v = new Vector();
		
		try
		{
			RelatedCatalogEntryAccessBean relatedCatentryDBAB = new RelatedCatalogEntryAccessBean();

			// The finder's enumeration is copied into a Vector so the caller can read a size and
			// index by position.
			Enumeration enumeration = relatedCatentryDBAB.findByCatalogEntryAndStore(catentryId, storeId);

			while (enumeration.hasMoreElements()) 
				v.addElement(enumeration.nextElement());	
			
		}
		catch (Exception e) 
		{
			jspTrace("getRelatedCatentryByFromCatentryId() Exception= " + e.toString());
		}
		return v;
	}
	
	
	/**
	 * Maps the access bean's type name to the display word printed into `MASourceObj`: ProductBean
	 * gives Product, ItemBean gives Item, PackageBean gives Package, BundleBean gives Bundle, and
	 * DynamicKitBean gives DynamicKit. Any other type, or a failure, returns null, and the caller
	 * then skips the entry.
	 */
	private String getCatentryType (CatalogEntryDataBean entryDataBean)
	{
		String catentryType = null;
		
		try
		{
			String type = ((CatalogEntryAccessBean)entryDataBean).getType();

			if (type.equals("ProductBean"))
				catentryType = "Product";
			else if (type.equals("ItemBean"))
				catentryType = "Item";
			else if (type.equals("PackageBean"))
				catentryType = "Package";
			else if (type.equals("BundleBean"))
				catentryType = "Bundle";
			else if (type.equals("DynamicKitBean"))
				catentryType = "DynamicKit";

		}
		catch (Exception e) 
		{
			jspTrace("getCatentryType() Exception= " + e.toString());
		}
		return catentryType;
	}



	
  /**
   * Static, so it is shared by every instance and request thread. It is read and set only inside
   * the double-checked block in `_jspService`.
   */
  private static boolean _jspx_inited = false;

  /**
   * The one-time initialisation hook run under that guard; its body is empty.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles one request. The order is: optional search, then command context and NLS setup, then
   * collection of source entries, then writing the script and frameset. Any Throwable clears the
   * buffer and goes to the page-context error handling, and the finally block always releases the
   * page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
    
    JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		JspWriter out = null;
    Object page = this;
    // Holds tag handlers to release in the finally block.
    Stack _jspx_buffer_stack = new Stack();
 
    try {
      // The first check avoids taking the lock on every request. The second check inside the lock
      // stops two threads that both saw false from both running `_jspx_init`.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
  		_jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
			// Gets a page context with no session (false), an 8192-byte output buffer and
			// autoflush on, so session stays null for the whole page.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();

			out = pageContext.getOut();

      out.write("");
      out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The page's own content-type setting names UTF-8. The no-cache headers after it ask
      // browsers and proxies not to reuse this output.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
   
	//this is to clear the cache
	response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      
	// An Expires date of 0 is the epoch, so the page is already expired when it arrives.
	response.setDateHeader("Expires", 0);
      out.write("\r\n");
      
	response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

	// set parameters 
	JSPHelper helper = new JSPHelper(request); 

  	 	// searchType only chooses which search bean runs. The entry-type flags come from the
  	 	// separate search* parameters.
  	 	String SearchType =  helper.getParameter("searchType");
  	 	
  	 	// A missing actionEP is normalised to "" so that the GO_BACK comparison below cannot
  	 	// throw.
  	 	String actionEP = helper.getParameter("actionEP");
  	 	if (actionEP == null)
  	 		actionEP = "";
	
		AdvancedCatEntrySearchListDataBean catentryBean = null;
		CategorySearchListDataBean categoryBean = null;
	 	// A single counter declared here is reused later as the loop index over the source
	 	// entries.
	 	int i = 0;

		// A search runs when searchType is non-blank or when actionEP is GO_BACK. Otherwise
		// neither bean is created and both stay null.
		if ((SearchType != null && !SearchType.trim().equals("")) || (actionEP.equals("GO_BACK"))) {
		
			// When only actionEP was "GO_BACK", a missing SearchType goes to the category search.
			if("catentry".equals(SearchType) || "product".equals(SearchType) || "item".equals(SearchType) || "notItem".equals(SearchType) || "package".equals(SearchType)) {
		 		
				// The values catentry, product, item, notItem and package pick the catalog-entry
				// search. Any other value, including null, picks the category search.
				try {
					
					catentryBean = new AdvancedCatEntrySearchListDataBean();
				
					setCatentryParameters ( helper, catentryBean);
					// Activation must follow `setCatentryParameters`, so the search executes with
					// the criteria already set on the bean.
					DataBeanManager.activate(catentryBean, request);
					
				}
				catch(Exception e) {
					// A failure here is only traced. catentryBean keeps whatever state it reached,
					// and the page carries on rendering.
					ECTrace.trace(30L,this.getClass().getName(), "main", "Exception in AdvancedCatEntrySearchListDataBean().");
				}
			}
			else {
		 		
				try {
					
					
					categoryBean = new CategorySearchListDataBean();
					
					// The category search is configured and then activated in the same order as
					// the catalog-entry search.
					setCategoryParameters ( helper, categoryBean);
					
					
					DataBeanManager.activate(categoryBean, request);
					
				}
				catch(Exception e) {
					ECTrace.trace(30L,this.getClass().getName(), "main", "Exception in CategorySearchListDataBean().");
				}
			}
			
		}

      out.write("\r\n");
      out.write(" \r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write(" \r\n\r\n");
      out.write("\r\n\r\n\r\n");

//*************************************************************************
//  command context, locale and NLS resources
//*************************************************************************

CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
// The request's command context supplies the locale for the NLS table and stylesheet, and the
// store ID used for related-entry lookups and editability.
Locale jLocale = commandContext.getLocale();
// Labels for frame titles and the SKU picker come from this table, via `getNLString`.
Hashtable nl = (Hashtable)ResourceDirectory.lookup("catalog.MAssociationNLS", jLocale);
// The access-control helper is checked against this command interface. Its read-only result
// becomes readonlyAccess, and the script uses that to disable the save button.
String interfaceName = "com.ibm.commerce.tools.catalog.commands.MAssociationUpdateCmd";

AccessControlHelperDataBean acHelper = new AccessControlHelperDataBean();
acHelper.setInterfaceName(interfaceName);
DataBeanManager.activate(acHelper, commandContext);

		// Missing actionKit and NoMoreNewResults values are normalised to "" before use.
		String actionKit = "";
		String NoMoreNewResults = "";
		String catentryID = "";
		
		JSPHelper jspHelper = new JSPHelper(request);
		actionKit = jspHelper.getParameter("actionKit");
		if (actionKit == null)
			actionKit = "";
		
		// When NoMoreNewResults is "true", no sources are gathered, so `populateFromSearchResults`
		// emits no rows. The page's own `deactivateSearchBean` script writes that value into the
		// breadcrumb parameters, so a return visit relies on the model the client saved.
		NoMoreNewResults = jspHelper.getParameter("NoMoreNewResults");
		if (NoMoreNewResults == null)
			NoMoreNewResults = "";
		
		// The source list is filled from exactly one of three paths, and every path adds
		// `CatalogEntryDataBean` instances, which the rendering loop casts back.
		Vector searchResultCatentries = new Vector();
		
		if(!NoMoreNewResults.equals("true")) {	
		
			// Path choice: with no catentryID the search results are used. With catentryID and
			// strFindByChild=true the child's parents are used. With catentryID alone just that
			// entry is used.
			catentryID = jspHelper.getParameter("catentryID");
			if (catentryID == null) {
	
				// Reads the result list of the catalog-entry search; a null list adds no sources.
				CatalogEntryDataBean [] entryDataBeans = ((CatEntrySearchListDataBean)catentryBean).getResultList();
				
				// for catentry search push the result of search to searchResultCatentries vector and 
				// then use that vector while populating the master js array
				
				if (entryDataBeans != null) {
					for (int j=0; j < entryDataBeans.length; j++) {
						searchResultCatentries.addElement(entryDataBeans[j]);
					}
				}
			}
			else {
				String strFindByChild = jspHelper.getParameter("strFindByChild");
				// The child ID is trimmed and parsed as a long, so " 10001 " gives the query
				// CATENTRY_ID_TO=10001. A non-numeric ID throws NumberFormatException, which
				// reaches the page-level catch.
				if (strFindByChild != null && strFindByChild.equals("true")) {
					
					// if coming to MAssociation to find parent catentries of a child catentry, find all the 
					// related catentries where catentryID = catentryID_To and use the
					// catentryID_From to push the catentry in searchResultCatentries vector for JSP to 
					// parse and load the related catentries to master js array
					
					String pushDownQuery = "CATENTRY_ID_TO=" + Long.parseLong(catentryID.trim());
					
					RelatedCatalogEntryAccessBean relatedCatentryDBAB = new RelatedCatalogEntryAccessBean();
					// Each returned record links some parent entry to the given child.
					Enumeration enumeration = relatedCatentryDBAB.findWithPushDownQuery(pushDownQuery);

					while (enumeration.hasMoreElements()) {
						RelatedCatalogEntryAccessBean relatedCatentry = (RelatedCatalogEntryAccessBean) enumeration.nextElement();
						CatalogEntryDataBean catentry = new CatalogEntryDataBean();
						
						// The record's "from" side is the parent, and each one is activated
						// separately. A parent linked to the child by several records is added
						// once per record.
						catentry.setCatalogEntryID(relatedCatentry.getFromCatalogEntryReferenceNumber());

						DataBeanManager.activate(catentry, commandContext);
						
						searchResultCatentries.addElement(catentry);
					}
				}
				else {
					// else coming to MAssociation to find child catentries of a parent catentry, find all the child catentries of the incoming parent
					// and push the child catentries to the searchResultCatentries vector for JSP to 
					// parse and load the child catentries to master js array
					
					CatalogEntryDataBean selectedCatentryDataBean = new CatalogEntryDataBean();
					// The single selected entry is activated with the request's command context
					// and becomes the only source row.
					selectedCatentryDataBean.setCatalogEntryID(catentryID);
					DataBeanManager.activate(selectedCatentryDataBean, commandContext);
					searchResultCatentries.addElement(selectedCatentryDataBean);
				}
			}
		}					 				
 							
  
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      // The stylesheet is chosen by the request locale.
      out.print( UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/MAssociation.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/DTable.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\tvar readonlyAccess = ");
      // Prints Java's true or false straight into the script as the readonlyAccess boolean.
      out.print(acHelper.isReadOnly());
      out.write(";\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// showSKUPickupDialog()\r\n//\r\n// - popup the SKU Pick List dialog\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction showSKUPickupDialog()\r\n{\r\n   \t// save the model before launching the dialog\r\n\tsaveMAssocModel();\r\n   \ttop.saveModel(parent.model);\r\n\r\n\tvar strURL= top.getWebPath() + \"DialogView\";\r\n\tvar\tparam= new Object();\r\n\t\tparam[\"XMLFile\"]=\"catalog.KitItemPickupDialog\";\r\n\t\tparam[\"redirectURL\"]=strURL;\r\n\t\tparam[\"redirectCmd\"]=\"MAssocLayoutView\";\r\n\t\tparam[\"redirectXML\"]=\"catalog.MAssocContentsDialog\";\r\n\t\t\r\n\tparent.setContentFrameLoaded(false);\r\n\t\r\n   \ttop.setContent(\"");
      // The SKU picker's title is escaped for its place inside a double-quoted JavaScript string.
      out.print(getNLString(nl, "bctSelectTargets"));
      out.write("\", strURL, true, param);\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// generateMAssocId()\r\n//\r\n// - generate Id for a new Association\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nvar m_nTempAssociationId\t=\t-1;\t\t\r\nfunction generateMAssocId()\r\n{\r\n\treturn m_nTempAssociationId--;\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// saveMAssocModel()\r\n//\r\n// - save the model\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction saveMAssocModel()\r\n{\r\n    var modelMAssoc = new MAssocModel();\r\n    \r\n    \tmodelMAssoc.DTableSourceRows\t\t\t= Source.getDTContents();\r\n    \tmodelMAssoc.DTableSourceRemovedRows\t\t= Source.getDTRemovedRows();\r\n    \t\r\n    \tmodelMAssoc.DTableTargetRows\t\t\t= Target.getDTContents();\r\n\t\tmodelMAssoc.DTableTargetRemovedRows\t\t= Target.getDTRemovedRows();\r\n\t\tmodelMAssoc.bShowCommonTargets\t\t\t= Target.m_bShowCommonTargets;\r\n\t\tmodelMAssoc.bCommonTargetsRefreshed\t\t= Target.m_bShowCommonTargetsRefreshed;\r\n\t\t\r\n\t\tmodelMAssoc.nTempAssociationId\t\t\t= m_nTempAssociationId;\r\n\r\n\t\tmodelMAssoc.nSourceScrollTop\t\t\t= Source.divDTable.scrollTop;\r\n\t\tmodelMAssoc.nTargetScrollTop\t\t\t= Target.divDTable.scrollTop;\r\n    \t\r\n    top.saveData(modelMAssoc, MA_MODEL);\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// cloneDTRow(oTDRow)\r\n//\r\n// - clone a DT Row\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction cloneDTRow(o)\r\n{\r\n\tvar oRow = new DTRow();\r\n\t\t\r\n\t// 3 possible objects \t\t\t\t\r\n\tif(defined(o.oTarget))\r\n\t\toRow.oTarget=cloneMATarget(o.oTarget);\r\n\t\r\n\tif(defined(o.oTargetArray))\r\n\t\toRow.oTargetArray= cloneMATargetArray(o.oTargetArray);\r\n\t\r\n\tif(defined(o.oSource))\r\n\t\toRow.oSource= cloneObj(o.oSource);\r\n\r\n\t// and other fields\r\n\tfor(var x in o)\r\n\t if((typeof o[x] != \"object\") &&(typeof o[x] != \"function\"))\r\n\t\t\t\toRow[x]=o[x];\r\n\r\n\treturn oRow;\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// cloneDTableCotents(tableContents)\r\n//\r\n// - clone a DT \r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction cloneDTableCotents(tableContents)\r\n{\r\n\tvar tc = new Array();\r\n\t\r\n\tif(tableContents==null)\r\n\t\treturn tc;\r\n\t\t\r\n\t//for(var i=0; i<tableContents.length; i++)\r\n\t//\ttc[tc.length]=cloneDTRow(tableContents[i]);\r\n\r\n\tfor(x in tableContents)\r\n\t tc[x]=cloneDTRow(tableContents[x]);\r\n\t\r\n\treturn tc;\t\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// retrieveMAssocModel()\r\n//\r\n// - retrieve the model\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction retrieveMAssocModel()\r\n{\r\n\tvar m=top.getData(MA_MODEL);\r\n\r\n\tif(m!=null)\r\n\t{\t\r\n\t\tm.DTableSourceRows\t\t\t\t= cloneDTableCotents(m.DTableSourceRows);\r\n\t\tm.DTableSourceRemovedRows\t\t= cloneDTableCotents(m.DTableSourceRemovedRows);\r\n\t\tm.DTableTargetRows\t\t\t\t= cloneDTableCotents(m.DTableTargetRows);\r\n\t\tm.DTableTargetRemovedRows\t\t= cloneDTableCotents(m.DTableTargetRemovedRows);\r\n\t\t\r\n\t\t//restore the temp MAssocId here\t\t\r\n\t\tm_nTempAssociationId\t\t\t= m.nTempAssociationId;\r\n\t}\r\n\t\t\r\n\ttop.saveData(null, MA_MODEL);\t\t\t\t\t//clear it\r\n\t\r\n\treturn m;\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// populateFromSearchResults(tableContent)\r\n//\r\n// - populate the table from search result\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction populateFromSearchResults(tc)\r\n{\r\n\tvar oRow;\r\n\tvar oSource, oTarget, oTargetArray;\r\n\t\r\n\t");

   		// These holders are reassigned for each source entry in the loop below.
   		String partNumber = "";
   		String catentryRefNum = "";
   		String catentryType = null;
   		Vector relatedCatentries = null;
   		
		// For each source entry, one JavaScript row is emitted into `populateFromSearchResults`.
		// Entries whose type maps to null produce no output at all.
		for (i=0; i < searchResultCatentries.size(); i++) {
			
			CatalogEntryDataBean dataBean = (CatalogEntryDataBean)(searchResultCatentries.elementAt(i));
			// The request's command context is attached to every source bean before its getters
			// run.
			dataBean.setCommandContext(commandContext);
			
			catentryType = getCatentryType (dataBean);
			if (catentryType != null) {
				
				catentryRefNum = ((CatalogEntryAccessBean)dataBean).getCatalogEntryReferenceNumber();
				partNumber = dataBean.getPartNumber();
				String name = getName(dataBean);
				// Related records are looked up by this entry's ID in the current store. The
				// result is never null, as `getRelatedCatentryByFromCatentryId` guarantees.
				relatedCatentries = getRelatedCatentryByFromCatentryId(((CatalogEntryAccessBean)dataBean).getCatalogEntryReferenceNumberInEJBType(), commandContext.getStoreId());
	
      out.write("  \r\n");
      out.write("\t\t\t//MASourceObj(catentryId, partNumber, type, name, numberOfTargets)\t\t\r\n");
      // The ID and count are printed unquoted as JavaScript numbers. Part number and name are
      // escaped into quoted strings. The type needs no escaping because it is one of the five
      // fixed words from `getCatentryType`.
      out.write("\t\t\toSource = new MASourceObj(");
      out.print( catentryRefNum );
      out.write(",\r\n");
      out.write("\t\t\t\t\t\t\t  \"");
      out.print( toJavaScript(partNumber) );
      out.write("\",\r\n");
      out.write("\t\t\t\t\t\t\t  \"");
      out.print( catentryType );
      out.write("\",\r\n");
      out.write("\t\t\t\t\t\t\t  \"");
      out.print( toJavaScript(name) );
      out.write("\",\r\n");
      out.write("\t\t\t\t\t\t\t  ");
      // numberOfTargets counts every related record, including any whose target fails below. It
      // can therefore exceed the number of entries added to oTargetArray.
      out.print( relatedCatentries.size() );
      out.write(" );\t\r\n");
      out.write("\t\t\t\t\t\t\t\t \r\n");
      out.write("\t\t\toTargetArray = new Array();\r\n");
      out.write("\t\t\t");
	
				for (int j=0; j < relatedCatentries.size(); j++) {
					// Each target has its own try, so one failing record is traced and skipped
					// while the other targets and the source row are still written.
					try {
						RelatedCatalogEntryAccessBean relatedCatentry = (RelatedCatalogEntryAccessBean)(relatedCatentries.elementAt(j));
						CatalogEntryDataBean tmpDataBean = new CatalogEntryDataBean();
						// The "to" side of the record is activated to read the target's part
						// number, name and short description.
						tmpDataBean.setCatalogEntryID(relatedCatentry.getToCatalogEntryReferenceNumber());
						DataBeanManager.activate(tmpDataBean, commandContext);						
							
						String partNum = tmpDataBean.getPartNumber();
						String catalogEntryReferenceNumber = ((CatalogEntryAccessBean)tmpDataBean).getCatalogEntryReferenceNumber();
						String nm = getName(tmpDataBean);
						String shrtDesc = getShortDescription(tmpDataBean);
			 							
						String assocType = relatedCatentry.getAssociationType();
						String semantic = relatedCatentry.getSemanticSpecifier();
						// The target's type comes from the related entry bean, not from
						// `getCatentryType`, and it is printed as the final quoted argument.
						String type = relatedCatentry.getRelatedCatalogEntry().getType();
			 							
						String qty = relatedCatentry.getQuantity();
						String rnk = relatedCatentry.getRank();
												
						// Quantity and rank are printed unquoted as numeric arguments, so a blank
						// value would leave an empty slot and break the call. Blank values are
						// replaced with "0".
						if(qty == null || qty.length() == 0)
							qty = "0";
			 							
						if(rnk == null || rnk.length() == 0)
							rnk = "0";
			 							
						Long assocId = relatedCatentry.getAssociationReferenceNumber();
						Date dt = relatedCatentry.getDate1();
			
						// Without a date, the word null is printed unquoted, so the script
						// receives a JavaScript null for year, month and day.
						String year = "null";
						String month = "null";
						String day = "null";
			
						if (dt != null)
						{	
							// `Date.getYear` counts from 1900 and `getMonth` from 0. Adding 1900
							// and 1 gives the calendar year and a month from 1 to 12; `getDate` is
							// already the day of the month.
							year = String.valueOf(dt.getYear() + 1900);
							month = String.valueOf(dt.getMonth() + 1);
							day = "" + String.valueOf(dt.getDate());
						}
			
						// A record is editable only in the current store or store "0". For
						// example, with current store 10101, store 0 or 10101 gives true and store
						// 10051 gives false.
						String store = relatedCatentry.getStoreId().toString();
						String editable = "true";
						
						if (!store.equals(commandContext.getStoreId().toString()) && !store.equals("0")){
							editable = "false";
						}
	
	
	
      out.write("\t\t\r\n");
      out.write("\t\t\t\t\t\t\t\t\t  //catentryId, partNumber, name, shortDesc, associationType, semantic, qty, associationId, sequence, year, month, day, store, editable\t\r\n");
      // The arguments follow the order in the comment above. Part number, name and short
      // description are escaped. Association type and semantic are quoted without escaping.
      // Quantity, ID, rank, date parts, store and editable are printed unquoted.
      out.write("\t\t\t\t\t\t\t\toTarget= new MATargetObj(");
      out.print( catalogEntryReferenceNumber );
      out.write(",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t \"");
      out.print( toJavaScript(partNum) );
      out.write("\",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t \"");
      out.print( toJavaScript(nm) );
      out.write("\",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t \"");
      out.print( toJavaScript(shrtDesc) );
      out.write("\",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t \"");
      out.print( assocType );
      out.write("\",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t \"");
      out.print( semantic );
      out.write("\",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t ");
      out.print( qty  );
      out.write(",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t ");
      out.print( assocId );
      out.write(",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t ");
      out.print( rnk );
      out.write(",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t ");
      out.print( year );
      out.write(",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t ");
      out.print( month );
      out.write(",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t ");
      out.print( day );
      out.write(",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t ");
      out.print( store );
      out.write(",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t \t\t ");
      out.print( editable );
      out.write(",\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t\t\t \"");
      out.print( type );
      out.write("\");\t\t\t\t\r\n");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t\t \r\n");
      out.write("\t\t\t\t\t\t\t\toTargetArray[oTargetArray.length]=oTarget;\t\t\t\t\r\n");
      out.write("\t\t\t\t\t\t\t\t\t \r\n");
      out.write("\t\t\t\t\t\t");

					}
					catch( Exception e ) {
						// Traces the failing target; that target is left out of oTargetArray.
						jspTrace(e);
					}
	
      out.write("\t\t\r\n");
      out.write("\t\t\t\t\t\r\n");
      out.write("\t\t\t");

				}
		
      out.write("\r\n ");
      // Each source row is keyed by its part number and appended to the table contents passed in
      // as tc.
      out.write("\r\n\t\t\toRow = new DTRow(oSource.partNumber);\r\n");
      out.write("\t\t\toRow.oSource = oSource;\r\n");
      out.write("\t\t\toRow.oTargetArray = oTargetArray;\r\n");
      out.write("\t\t\t\r\n");
      out.write("\t\t\t//addDTRow(oRow);\r\n");
      out.write("\t\t\ttc[tc.length]=oRow;\r\n");
      out.write("\t\t\t\r\n");
      out.write("\t");

				}
			}

      // From here on the script is fixed text. It builds the model from
      // `populateFromSearchResults` only when no saved model exists, and it initialises the frames
      // once all four have loaded.
      out.write("\r\n\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// constructMAssocModel()\r\n//\r\n// - build the MAssoc Model\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction constructMAssocModel()\r\n{\r\n\tvar modelMAssoc = retrieveMAssocModel();\r\n\r\n\tif(modelMAssoc==null)\r\n\t{\r\n\t\t// First time come in, search for MAssoc\r\n\t\tmodelMAssoc = new MAssocModel();\r\n\t\t\r\n\t \tpopulateFromSearchResults(modelMAssoc.DTableSourceRows);\r\n\t}\t\r\n\telse\r\n\t{\t\t\t\r\n\t\t// add or reload a new source obj, not supported by the gui\r\n\t}\r\n\t\r\n\treturn modelMAssoc;\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// processSKUPickups()\r\n//\r\n// - if it's comming back from SKU Pick List, add the selectd SKUs into Kits\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction processSKUPickups()\r\n{\r\n\tif('");
      // actionKit is escaped for the single-quoted literal that is compared with
      // SKU_PICK_ACTION_ADD.
      out.print(toJavaScript(actionKit));
      out.write("'==SKU_PICK_ACTION_ADD)\r\n\t{\r\n\t\tvar urlParam=top.mccbanner.trail[top.mccbanner.counter].parameters;\r\n\t\tif(urlParam!=null)\r\n\t\t\turlParam['actionKit']= null;\r\n\t\r\n\t\tTargetBtn.addSelectedSKUsToSource();\r\n\t}\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// deactivateSearchBean\r\n//\r\n// - deactivate the SearchBean if it comes back to this page again\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction deactivateSearchBean()\r\n{\r\n\tvar urlParam=top.mccbanner.trail[top.mccbanner.counter].parameters;\r\n\t\tif(urlParam!=null)\r\n\t\t{\r\n\t\t\turlParam['searchType']=\"\";\r\n\t\t\turlParam['actionEP']=\"\";\r\n\t\t\turlParam['NoMoreNewResults']=\"true\";\r\n\t\t}\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// initAllFrames()\r\n//\r\n// - initialize all frames \r\n/////////////////////////////////////////////////////////////////////////////////////\r\nvar nFramesLoaded=0;\r\nfunction initAllFrames()\r\n{\r\n\tif (readonlyAccess == true)\r\n\t{\r\n\t\tvar btnSaveButton = parent.NAVIGATION.document.getElementsByName(\"btnSaveButton\");\r\n\t\tbtnSaveButton.item(0).disabled = true;\r\n\t}\r\n\r\n\tnFramesLoaded++;\r\n\tif(nFramesLoaded == 4)\r\n\t{\r\n\t\tvar modelMAssoc = constructMAssocModel();\r\n\r\n\t\tSourceBtn.init();\r\n\r\n\t\tif(! Source.init(modelMAssoc.DTableSourceRows, modelMAssoc.DTableSourceRemovedRows))\r\n\t\t{\r\n\t\t\tTargetBtn.init();\r\n\r\n\t\t\tTarget.init(modelMAssoc.DTableTargetRows, modelMAssoc.DTableTargetRemovedRows, \r\n\t\t\t\t\t\tmodelMAssoc.bShowCommonTargets, modelMAssoc.bCommonTargetsRefreshed);\r\n\t\t}\t\t\t\t\r\n\r\n\t\tprocessSKUPickups();\r\n\r\n\t\tSource.divDTable.scrollTop = modelMAssoc.nSourceScrollTop;\r\n\t\tTarget.divDTable.scrollTop = modelMAssoc.nTargetScrollTop;\r\n\t\t\t\t\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n\t\r\n\tdeactivateSearchBean();\r\n\t\r\n}\r\n\r\nfunction visibleList(s)\r\n{\r\n\tTarget.showDropdown(s);\r\n}\r\n\r\n</SCRIPT>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<script>\r\n\t\r\n\tvar strWebPath= top.getWebPath();\r\n\t\r\n\tdocument.write(\"<frameset framespacing='0' frameborder='0' rows='50%,50%' id='LayoutFrameSet'> \t\t\");\r\n\tdocument.write(\"\t<frameset frameborder='0' framespacing='0' cols='84%,16%' id='SourceFrameSet'>\t\");\r\n\tdocument.write(\"\t\t<frame src='\" + strWebPath + \"MAssocSourceView'  name='Source' scrolling='no' title='");
      // Each frame title is an NLS string escaped for use inside the `document.write` literal.
      out.print(getNLString(nl, "fmSourceList"));
      out.write("'>\t\t\t\");\r\n\tdocument.write(\"\t\t<frame src='\" + strWebPath + \"MAssocSourceBtnView' name='SourceBtn' scrolling='no' title='");
      out.print(getNLString(nl, "fmSourceListBtn"));
      out.write("'>\t\");\r\n\tdocument.write(\"\t</frameset>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\");\r\n\tdocument.write(\"\t<frameset frameborder='0' framespacing='0' cols='84%,16%' id='TargetFrameSet'>\");\r\n\tdocument.write(\"\t\t<frame src='\" + strWebPath + \"MAssocTargetView' name='Target' scrolling='no' title='");
      out.print(getNLString(nl, "fmTargetList"));
      out.write("'>\t\t\t\");\r\n\tdocument.write(\"\t\t<frame src='\" + strWebPath + \"MAssocTargetBtnView' name='TargetBtn' scrolling='no' title='");
      out.print(getNLString(nl, "fmTargetListBtn"));
      out.write("'>\t\");\r\n\tdocument.write(\"\t</frameset>\t\t\");\r\n\tdocument.write(\"</frameset>\t\t\t\");\r\n\r\n\tparent.isDialog=null;\r\n\t\r\n</script>\r\n\r\n</HTML>\r\n");

} 
catch( Throwable e ) {


// On any Throwable, buffered output not yet sent is discarded before the error handling runs. A
// buffer size of 0 means nothing is held back, so there is nothing to clear.
if (out != null && out.getBufferSize() != 0)
	out.clearBuffer();
    // When the page context was never obtained, the error is not passed on here.
    if (pageContext != null) pageContext.handlePageException(e);
  } finally {
    // Pops and releases any tag handlers left on the stack, even after an error.
    while (!_jspx_buffer_stack.empty()) {
      ((Tag)_jspx_buffer_stack.pop()).release();
    }
    // The page context goes back to the factory in the finally block, so it is released on both
    // success and failure.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  } 

  }
}
