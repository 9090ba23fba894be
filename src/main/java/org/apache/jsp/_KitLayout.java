/*
 * Builds the kit layout page for the catalog tools. It can first run a catalog entry or category
 * search from request parameters. It then gathers catalog entries from one of three sources and
 * writes an HTML page whose JavaScript turns each package, bundle or dynamic kit into a KitObj row
 * with one SKUObj per component, then lays out four frames. _jspService does all of this in order.
 * setCatentryParameters or setCategoryParameters fill a search bean before activation,
 * getCatentryType filters entries, and getCatentryRelationAccessBean supplies each kit's component
 * relations. The description and string helpers trace and swallow exceptions and fall back to an
 * empty string. The only mutable static state is the _jspx_inited flag.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryRelationDataBean;
import com.ibm.commerce.catalog.beans.CompositeItemDataBean;
import com.ibm.commerce.catalog.beans.CompositePackageDataBean;
import com.ibm.commerce.catalog.beans.CompositeProductDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryRelationAccessBean;
import com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean;
import com.ibm.commerce.search.beans.CategorySearchListDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.catalog.beans.AccessControlHelperDataBean;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for the page. Its public helper methods take their bean or table as an argument and keep
 * no per-request fields, so one instance can serve concurrent requests. The request-specific work
 * lives in locals of _jspService.
 */
public class _KitLayout extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

	static final String fHeader = "";

	/**
	 * Copies the catalog entry search form's request parameters onto the given search bean; the
	 * caller activates the bean afterwards. A text criterion (category, SKU, name, manufacturer
	 * name, manufacturer part number) is applied only when it is non-empty after trimming. Its
	 * companion operator parameter picks case-sensitive matching when it equals "EQUAL" and
	 * case-insensitive LIKE matching for any other value. Any exception is traced and swallowed,
	 * so the bean keeps whatever setters ran before the failure.
	 */
	public void setCatentryParameters(com.ibm.commerce.server.JSPHelper theJSPHelper, com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean theBean) {
		
		final String		LIKE_OPERATOR		=	"LIKE";
		// The equal operator here is the word "EQUAL", but setCategoryParameters compares against
		// "=", so the two search forms must send different operator values for an exact match.
		final String		EQUAL_OPERATOR		=	"EQUAL";
		final String 		CS_NO				=	"no";
		final String 		CS_YES 				=	"yes";
		final String		SEARCH_SCOPE_BOTH	=	"no";
		
		// Any parameter missing from the request reads as null, and each one is checked before use
		// except the operator parameters. Those are dereferenced with equals() as soon as their
		// criterion is non-empty, so a criterion sent without its operator throws into the catch
		// below.
		String catID = theJSPHelper.getParameter("catID");
		String storeId = theJSPHelper.getParameter("storeId");
		String langId = theJSPHelper.getParameter("languageId");
		String name = theJSPHelper.getParameter("name");
		String nameOp = theJSPHelper.getParameter("nameOp");
		String searchScope = theJSPHelper.getParameter("searchScope");
		String displayNum = theJSPHelper.getParameter("displayNum");
		String orderBy = theJSPHelper.getParameter("orderby");
		String category = theJSPHelper.getParameter("category");
		String categoryOp = theJSPHelper.getParameter("categoryOp");
		String sku 			= theJSPHelper.getParameter("sku");
		String skuOp 		= theJSPHelper.getParameter("skuOp");
		String manNumber 	= theJSPHelper.getParameter("manuNum");
		String manNumberOp 	= theJSPHelper.getParameter("manuNumOp");
		String manName 		= theJSPHelper.getParameter("manuName");
		String manNameOp 		= theJSPHelper.getParameter("manuNameOp");
		String publishedStr = theJSPHelper.getParameter("CEpublished");
		String unpublishedStr = theJSPHelper.getParameter("CEnotPublished");
		String searchForProduct = theJSPHelper.getParameter("searchProduct");
		String searchForItem = theJSPHelper.getParameter("searchItem");
		String searchForPackage = theJSPHelper.getParameter("searchPackage");
		String searchForBundle = theJSPHelper.getParameter("searchBundle");
		String searchForDynKit = theJSPHelper.getParameter("searchDynKit");
		String startAt = theJSPHelper.getParameter("startIndex");
		
		// Trimming happens before the emptiness checks below, so a value of only spaces counts as
		// absent. For example, a name of "  " becomes "" and sets no name criterion.
		if( name != null )
			name = name.trim();
		if( category != null )
			category = category.trim();
		if( sku != null )
			sku = sku.trim();
		if( manNumber != null )
			manNumber = manNumber.trim();
		if( manName != null )
			manName = manName.trim();

		try {
			// The store id is set only when non-empty; otherwise the bean keeps its own default.
			if ( storeId != null && !storeId.equals("") ) {
				theBean.setStoreId(storeId);
			}

			// Mark-for-delete, language id and the five type flags are set on every call, whatever
			// criteria were entered. The language id is passed even when it is null.
			theBean.setMarkForDelete("0");
			theBean.setLangId(langId);
			// new Boolean(String) yields true only for "true" in any letter case. An absent or
			// other value gives false, so an entry type is searched only when its flag parameter
			// is exactly that word.
			theBean.setIsProduct(new Boolean(searchForProduct));
			theBean.setIsItem(new Boolean(searchForItem));
			theBean.setIsPackage(new Boolean(searchForPackage));
			theBean.setIsBundle(new Boolean(searchForBundle));
			theBean.setIsDynamicKit(new Boolean(searchForDynKit));
			
			// Only a null start index is skipped; an empty string is passed to the bean unchanged.
			if ( startAt != null ) {
				theBean.setBeginIndex(startAt);
			}

			if ( catID != null && !catID.equals("") ) {
				theBean.setCatalogId(catID);
			}
			
			// With an exact category match, the category type is also forced to "EXACT"; the LIKE
			// branch leaves the bean's category type untouched.
			if( category != null && !category.equals("") ){
				theBean.setCategoryTerm(category);
				if( categoryOp.equals(EQUAL_OPERATOR) ) {
					theBean.setCategoryTermOperator(EQUAL_OPERATOR);
					theBean.setCategoryTermCaseSensitive(CS_YES);
					theBean.setCategoryType("EXACT");
				} else {
					theBean.setCategoryTermOperator(LIKE_OPERATOR);
					theBean.setCategoryTermCaseSensitive(CS_NO);
				}
				// Search term scope is set to 2 here. The name block below runs later and also
				// sets the scope, so when both a category and a name are given, the name's scope
				// setting is the one that remains.
				theBean.setSearchTermScope(new Integer(2));
		    }

			// Unlike the category and name criteria, an exact SKU match sets only operator and
			// case sensitivity, with no match type.
			if (sku != null && !sku.equals("")) {
				theBean.setSku(sku);
				if ( skuOp.equals(EQUAL_OPERATOR) ) {
					theBean.setSkuOperator(EQUAL_OPERATOR);
					theBean.setSkuCaseSensitive(CS_YES);
				} else {
					theBean.setSkuOperator(LIKE_OPERATOR);
					theBean.setSkuCaseSensitive(CS_NO);
				}
			}
	
			if( name != null && !name.equals("") ){
				theBean.setSearchTerm(name);
				if( nameOp.equals(EQUAL_OPERATOR) ) {
					theBean.setSearchTermOperator(EQUAL_OPERATOR);
					theBean.setSearchTermCaseSensitive(CS_YES);
					theBean.setSearchType("EXACT");
				} else {
					theBean.setSearchTermOperator(LIKE_OPERATOR);
					theBean.setSearchTermCaseSensitive(CS_NO);
				}
				// searchScope "true" (any case) gives scope 1; any other value, including absent,
				// gives scope 2.
				if ( new Boolean(searchScope).booleanValue() ) {
					theBean.setSearchTermScope(new Integer(1));
				} else {
					theBean.setSearchTermScope(new Integer(2));
				}
			}
				
			if( manName != null && !manName.equals("") ){
				theBean.setManufacturer(manName);
				if( manNameOp.equals(EQUAL_OPERATOR) ) {
					theBean.setManufacturerOperator(EQUAL_OPERATOR);
					theBean.setManufacturerCaseSensitive(CS_YES);
				} else {
					theBean.setManufacturerOperator(LIKE_OPERATOR);
					theBean.setManufacturerCaseSensitive(CS_NO);
				}
			}
			
			if( manNumber != null  && !manNumber.equals("")   ){
				theBean.setManufacturerPartNum(manNumber);
				if( manNumberOp.equals(EQUAL_OPERATOR) ) {
					theBean.setManufacturerPartNumOperator(EQUAL_OPERATOR);
					theBean.setManufacturerPartNumCaseSensitive(CS_YES);
				} else {
					theBean.setManufacturerPartNumOperator(LIKE_OPERATOR);
					theBean.setManufacturerPartNumCaseSensitive(CS_NO);
				}
			}

			// Published filter from two checkboxes. Published true with not-published false sets
			// "1". Published false with not-published true sets "0". Both true or both false set
			// nothing, so neither state is filtered out.
			if( new Boolean(publishedStr).booleanValue()) {
				if ( !new Boolean(unpublishedStr).booleanValue() ) {
					theBean.setPublished("1");
				}
			}
			else {
				if ( new Boolean(unpublishedStr).booleanValue() ) {
					theBean.setPublished("0");
				}
			}

   			// Distinct results are requested on every call, before the sort key is chosen.
   			theBean.setDistinct("yes");
   			// Sort key mapping is case-sensitive. "SKU" and any unrecognised value sort by
   			// CatEntrySKU, and only the exact word "Name" sorts by CatEntDescName. For example,
   			// "name" in lower case still sorts by SKU, as does an absent or empty value.
   			if ( orderBy != null && !orderBy.equals("") ) {
  			
  				if( orderBy.equals("SKU") ) {
  					theBean.setOrderBy1("CatEntrySKU") ;
  				} else if( orderBy.equals("Name") ) {
  					theBean.setOrderBy1("CatEntDescName") ;
  				} else {
   					theBean.setOrderBy1("CatEntrySKU") ;

  				}
			} else { 
				theBean.setOrderBy1("CatEntrySKU") ;
			}

			// The page size is passed as the raw request string; when it is absent, the bean's own
			// default applies.
			if ( displayNum != null && !displayNum.equals("") ) {
	    		theBean.setPageSize(displayNum);
			}
		} catch (java.lang.Exception e) {
	    	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "setCatentryParameters", "Exception in data bean creation." );
		}
	}
	
	/**
	 * Copies the category search form's parameters onto the given category search bean. The
	 * identifier and name criteria are trimmed and applied only when non-empty, with "=" as the
	 * exact-match operator value. The published and not-published checkboxes follow the same
	 * mapping as the catalog entry search. Any exception is traced and swallowed, leaving earlier
	 * setters applied.
	 */
	public void setCategoryParameters(com.ibm.commerce.server.JSPHelper theJSPHelper, com.ibm.commerce.search.beans.CategorySearchListDataBean theBean) {
		
		final String		LIKE_OPERATOR		=	"LIKE";
		final String		EQUAL_OPERATOR		=	"=";
		final String 		CS_NO				=	"no";
		final String 		CS_YES 				=	"yes";
		// The identifier is matched by type rather than by operator: "EXACT" for an equal match
		// and "ALL" otherwise.
		final String		IDENTIFIER_EXACT	=	"EXACT";
		final String		IDENTIFIER_ALL		=	"ALL";
		
		
		String catID = theJSPHelper.getParameter("catID");
		String name = theJSPHelper.getParameter("name");
		String nameOp = theJSPHelper.getParameter("nameOp");
		String searchScope = theJSPHelper.getParameter("searchScope");
		String displayNum = theJSPHelper.getParameter("displayNum");
		String identifier = theJSPHelper.getParameter("identifier");
		String identifierOp = theJSPHelper.getParameter("identifierOp");
		String publishedStr = theJSPHelper.getParameter("CGpublished");
		String unpublishedStr = theJSPHelper.getParameter("CGnotPublished");
		
		if( name != null )
			name = name.trim();
		if( identifier != null )
			identifier = identifier.trim();
		
		try {
	
			// identifierOp must be present whenever an identifier is given; otherwise equals()
			// throws and the catch below skips the name and published settings.
			if (identifier != null && !identifier.equals("")) {
				theBean.setIdentifier(identifier);
				if ( identifierOp.equals(EQUAL_OPERATOR) ) {
					theBean.setIdentifierType(IDENTIFIER_EXACT);
					theBean.setIdentifierCaseSensitive(CS_YES);
				} else {
					theBean.setIdentifierType(IDENTIFIER_ALL);
					theBean.setIdentifierCaseSensitive(CS_NO);
				}
			}
		
			if (name != null && !name.equals("") ) {
				theBean.setName(name);
				// For an exact name match, the bean receives "=" itself as the name operator, not
				// the word used by the catalog entry search.
				if ( nameOp.equals(EQUAL_OPERATOR) ) {
					theBean.setNameTermOperator(EQUAL_OPERATOR);
					theBean.setNameCaseSensitive(CS_YES);
				} else {
					theBean.setNameTermOperator(LIKE_OPERATOR);
					theBean.setNameCaseSensitive(CS_NO);
				}
			}
			

			// Example: CGpublished "true" and CGnotPublished absent gives published "1". Both
			// "true" leaves the published filter unset.
			if( new Boolean(publishedStr).booleanValue()) {
				if ( !new Boolean(unpublishedStr).booleanValue() ) {
					theBean.setPublished("1");
				}	
			} else {
				if ( new Boolean(unpublishedStr).booleanValue() ) {
					theBean.setPublished("0");
				}
			}
	
			// Page size is the only paging value applied here; no start index is read for category
			// searches.
			if (displayNum != null && !displayNum.equals("")) {
				theBean.setPageSize(displayNum);
			}
		} catch (java.lang.Exception e) {
	    	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "setCategoryParameters", "Exception in data bean creation." );
		}
	}
	
	/**
	 * Reads the short description of a catalog entry. The library's value is returned unchanged
	 * and may be null; only an exception, such as a missing description, yields the empty string.
	 * The exception is traced and then swallowed.
	 */
	public String getShortDescription(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean){
		String	shortDesc	=	"";
		try {
			shortDesc = theBean.getDescription().getShortDescription();
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getShortDescription", "Exception in getShortDescription()." );
		}
		return shortDesc;	
	}
	
	/**
	 * Same pattern as getShortDescription, for the long description: "" only when the lookup
	 * throws.
	 */
	public String getLongDescription(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean){
		String	longDescription	=	"";
		try {
			longDescription = theBean.getDescription().getLongDescription();
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getLongDescription", "Exception in getLongDescription()." );
		}
		return longDescription;	
	}

	/**
	 * Returns the entry's description name. On any exception it returns "" after tracing, so
	 * callers printing the result never see the exception.
	 */
	public String getName(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean){
		String	name	=	"";
		try {
			name = theBean.getDescription().getName();
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getName", "Exception in getName()." );
		}
		return name;
	}
	
	/**
	 * First auxiliary description of a catalog entry, or "" when the description lookup throws.
	 */
	public String getAuxDescription1(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean){
		String	desc1	=	"";
		try {
			desc1 = theBean.getDescription().getAuxDescription1();
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getAuxDescription1", "Exception in getAuxDescription1()." );
		}
		return desc1;
	}

	/**
	 * Second auxiliary description of a catalog entry, or "" when the description lookup throws.
	 */
	public String getAuxDescription2(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean){
		String	desc2	=	"";
		try {
			desc2 = theBean.getDescription().getAuxDescription2();
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getAuxDescription2", "Exception in getAuxDescription2()." );
		}
		return desc2;
	}
	
	/**
	 * Thumbnail value from the entry's description, or "" when the lookup throws.
	 */
	public String getThumbNail(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean){
		String	thumbNail	=	"";
		try {
			thumbNail = theBean.getDescription().getThumbNail();
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getThumbNail", "Exception in getThumbNail()." );
		}
		return thumbNail;
	}

	/**
	 * Full image value from the entry's description, or "" when the lookup throws.
	 */
	public String getFullImage(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean) {
	    String fullImage = "";
	    try {
	    	fullImage = theBean.getDescription().getFullImage();
	    }
	    catch (java.lang.Exception e) {
	    	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getFullImage", "Exception in getFullImage()");
	    }
	    return fullImage;
	}

	/**
	 * Returns the product components of a package or bundle as product beans switched to admin
	 * mode. A "PackageBean" type reads packaged products and a "BundleBean" type reads bundled
	 * products. Any other type returns null. If an exception occurs partway through the loop, the
	 * returned array already has its full length but may hold null slots from the failure point
	 * onward.
	 */
	public com.ibm.commerce.catalog.beans.ProductDataBean[] getChildrenProducts(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean){
		
		CompositeProductDataBean[] tempCompProdAB = null;
		com.ibm.commerce.catalog.beans.PackageDataBean myPackage = null;
		int j = 0;
		
	    com.ibm.commerce.catalog.beans.ProductDataBean[] products = null;
		try {
			// getType() is compared against exact strings, so only these two bean type names count
			// as composites here.
			if(theBean.getType().equals("PackageBean")){
				myPackage = new com.ibm.commerce.catalog.beans.PackageDataBean(theBean);
				tempCompProdAB = myPackage.getPackagedProducts();
					j = tempCompProdAB.length;
				
					// The array length equals the composite count, so a package with no products
					// yields an empty array, not null.
					products = new com.ibm.commerce.catalog.beans.ProductDataBean[j];
					for (int i=0; i<j; i++) {
						products[i] = tempCompProdAB[i].getProduct(); 
						products[i].setAdminMode(true);
					}
				
					return products;
				
			} else if(theBean.getType().equals("BundleBean")){
				com.ibm.commerce.catalog.beans.BundleDataBean myBundle = new com.ibm.commerce.catalog.beans.BundleDataBean(theBean);
				tempCompProdAB = myBundle.getBundledProducts();
					j = tempCompProdAB.length;
					products = new com.ibm.commerce.catalog.beans.ProductDataBean[j];
					for (int i=0; i<j; i++) {
						products[i] = tempCompProdAB[i].getProduct(); 
						products[i].setAdminMode(true);
					}
					return products;
			} 
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getChildrenProducts", "Exception in getChildrenProducts()." );
		}
		
		return products;
	}
		
	/**
	 * Only bundles are searched for package components; a package or any other type returns null.
	 * Each returned package bean is put into admin mode, as in getChildrenProducts.
	 */
	public com.ibm.commerce.catalog.beans.PackageDataBean[] getChildrenPackages(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean){
		CompositePackageDataBean[]  tempCompPkgAB = null;
		com.ibm.commerce.catalog.beans.PackageDataBean[] packages = null;
		int j = 0;
		try {
			if(theBean.getType().equals("BundleBean")){
				com.ibm.commerce.catalog.beans.BundleDataBean myBundle = new com.ibm.commerce.catalog.beans.BundleDataBean(theBean);
				tempCompPkgAB = myBundle.getBundledPackages();
				
					j = tempCompPkgAB.length;
					packages = new com.ibm.commerce.catalog.beans.PackageDataBean[j];
					for (int i=0; i<j; i++) {
						packages[i] = tempCompPkgAB[i].getPackage(); 
						packages[i].setAdminMode(true);
					}
					return packages;
				
			} 
		}
		catch(java.lang.Exception e){
		 	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getChildrenPackages", "Exception in getChildrenPackages()." );
		}
	
		return packages;
	}
	
	/**
	 * Returns the item components of a package or bundle in admin mode. Any other type returns
	 * null, and an exception mid-loop can leave trailing null slots.
	 */
	public com.ibm.commerce.catalog.beans.ItemDataBean[] getChildrenItems(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean){
		CompositeItemDataBean[] tempCompItemAB = null;
		com.ibm.commerce.catalog.beans.PackageDataBean myPackage = null;
		com.ibm.commerce.catalog.beans.ItemDataBean[] items = null;
		int j = 0;
		
	    try{
			if(theBean.getType().equals("PackageBean")){
				myPackage = new com.ibm.commerce.catalog.beans.PackageDataBean(theBean);
				tempCompItemAB = myPackage.getPackagedItems();
					j = tempCompItemAB.length;
					items = new com.ibm.commerce.catalog.beans.ItemDataBean[j];
					for (int i=0; i<j; i++) {
						items[i] = tempCompItemAB[i].getItem(); 
						items[i].setAdminMode(true);
					}
					return items;
					
			} else if(theBean.getType().equals("BundleBean")){
				com.ibm.commerce.catalog.beans.BundleDataBean myBundle = new com.ibm.commerce.catalog.beans.BundleDataBean(theBean);
				tempCompItemAB = myBundle.getBundledItems();
					j = tempCompItemAB.length;
					items = new com.ibm.commerce.catalog.beans.ItemDataBean[j];
					for (int i=0; i<j; i++) {
						items[i] = tempCompItemAB[i].getItem(); 
						items[i].setAdminMode(true);
					}
					return items;
					
			}
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getChildrenItems", "Exception in getChildrenItems()." );
		}
		return items;
	}

	/**
	 * Concatenates all direct components of a package or bundle into one access bean array,
	 * without admin mode. Packages list items then products. Bundles list items, then products,
	 * then packages. Other types, or an exception before allocation, return null.
	 */
	public com.ibm.commerce.catalog.objects.CatalogEntryAccessBean[] getChildren(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean){
		
		com.ibm.commerce.catalog.objects.CompositeCatalogEntryAccessBean[] tempComCEAB1 = null;
		com.ibm.commerce.catalog.objects.CompositeCatalogEntryAccessBean[] tempComCEAB2 = null;
		com.ibm.commerce.catalog.objects.CompositeCatalogEntryAccessBean[] tempComCEAB3 = null;
		com.ibm.commerce.catalog.objects.CatalogEntryAccessBean[]  children = null;
		
		try {
			if(theBean.getType().equals("PackageBean")) {
				com.ibm.commerce.catalog.beans.PackageDataBean myBean = new com.ibm.commerce.catalog.beans.PackageDataBean(theBean);
				tempComCEAB1 = myBean.getPackagedItems();
				tempComCEAB2 = myBean.getPackagedProducts();
				// Example: a package with 2 items and 3 products gives length 5, with items in
				// slots 0 and 1 and products in slots 2 to 4.
				children = new com.ibm.commerce.catalog.objects.CatalogEntryAccessBean[tempComCEAB1.length + tempComCEAB2.length];
				for (int i=0; i<tempComCEAB1.length; i++) {
					children[i] = tempComCEAB1[i].getCompositeCatalogEntry();
				}
				for (int i=0; i<tempComCEAB2.length; i++) {
					children[i+tempComCEAB1.length] = tempComCEAB2[i].getCompositeCatalogEntry();
				}
				return children;
				
			} else if(theBean.getType().equals("BundleBean")) {
				com.ibm.commerce.catalog.beans.BundleDataBean myBean = new com.ibm.commerce.catalog.beans.BundleDataBean(theBean);
				tempComCEAB1 = myBean.getBundledItems();
				tempComCEAB2 = myBean.getBundledProducts();
				tempComCEAB3 = myBean.getBundledPackages();
			
				// Example: a bundle with 2 items, 1 product and 3 packages gives length 6. Items
				// are in slots 0 and 1, the product in slot 2, and packages in slots 3 to 5, using
				// offsets of the preceding counts.
				children = new com.ibm.commerce.catalog.objects.CatalogEntryAccessBean[tempComCEAB1.length + tempComCEAB2.length + tempComCEAB3.length];
				for (int i=0; i<tempComCEAB1.length; i++) {
					children[i] = tempComCEAB1[i].getCompositeCatalogEntry();
				}
				for (int i=0; i<tempComCEAB2.length; i++) {
					children[i+tempComCEAB1.length] = tempComCEAB2[i].getCompositeCatalogEntry();
				}
				for (int i=0; i<tempComCEAB3.length; i++) {
					children[i+tempComCEAB1.length+tempComCEAB2.length] = tempComCEAB3[i].getCompositeCatalogEntry();
				}
				return children;
			}
		}
		catch (java.lang.Exception e){
		 	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getChildren", "Exception in getChildren()." );
		}
		return children;
	}

	/**
	 * Overload for categories. Java picks it by the argument's static type, so a CategoryDataBean
	 * never reaches the catalog entry version. It returns "" only when the description lookup
	 * throws.
	 */
	public String getShortDescription(com.ibm.commerce.catalog.beans.CategoryDataBean theBean){
		String	shortDesc	=	"";
		try {
			shortDesc = theBean.getDescription().getShortDescription();
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getShortDescription", "Exception in getShortDescription()." );
		}
		return shortDesc;
	}

	/**
	 * Category long description, or "" when the lookup throws.
	 */
	public String getLongDescription(com.ibm.commerce.catalog.beans.CategoryDataBean theBean){
		String	longDesc	=	"";
		try {
			longDesc = theBean.getDescription().getLongDescription();
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getLongDescription", "Exception in getLongDescription()." );
		}
		return longDesc;
	}

	/**
	 * Category name, or "" when the lookup throws.
	 */
	public String getName(com.ibm.commerce.catalog.beans.CategoryDataBean theBean){
		String	name	=	"";
		try {
			name = theBean.getDescription().getName();
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getName", "Exception in getName()." );
		}
		return name;
	}

	/**
	 * Category keyword read via getKeyWord, or "" when the lookup throws.
	 */
	public String getKeyword(com.ibm.commerce.catalog.beans.CategoryDataBean theBean){
		String	keyword	=	"";
		try {
			keyword = theBean.getDescription().getKeyWord();
		}
		catch (java.lang.Exception e) {
	     	com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "getKeyword", "Exception in getKeyword()." );
		}
		return keyword;
	}

	/**
	 * Looks up a national-language text by key and converts it with UIUtil.toJavaScript. The
	 * result is printed inside single-quoted JavaScript strings and frame titles below. A null
	 * table, or a non-String value failing the cast, is caught and yields "".
	 */
	public String getNLString(Hashtable myHash, String theAttribute){
		String strJavaScript = "";

		try {
			String nlTag = ((String) myHash.get(theAttribute));
			strJavaScript = com.ibm.commerce.tools.util.UIUtil.toJavaScript(nlTag);
		} catch (Exception e) {
			String message = e.toString();
		}
		return strJavaScript;
	}

	/**
	 * Wraps UIUtil.toHTML and turns any exception into an empty result.
	 */
	public String toHTML(String strJavaScript){
		String strHTML = "";

		try {
			strHTML = com.ibm.commerce.tools.util.UIUtil.toHTML(strJavaScript);
		} catch (Exception e) {
			String message = e.toString();
		}
		return strHTML;
	}		

	/**
	 * Wraps UIUtil.toJavaScript and turns any exception into an empty result. It is used for every
	 * piece of catalog text placed inside double-quoted literals in the generated script.
	 */
	public String toJavaScript(String thisString){
		String strJavaScript = "";

		try {
			strJavaScript = com.ibm.commerce.tools.util.UIUtil.toJavaScript(thisString);
		} catch (Exception e) {
			String message = e.toString();
		}
		return strJavaScript;
	}		

	/**
	 * Traces a message under the fixed method name "JSP_METHOD"; the kit helpers below report
	 * through it.
	 */
	public void jspTrace(String strMsg)
	{
		com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "JSP_METHOD", strMsg);
	}	

	/**
	 * Prefixes the exception text with "Exception= " and routes it through the string overload.
	 */
	public void jspTrace(Exception e)
	{
		String strMsg = "Exception= " + e.toString();
		jspTrace(strMsg);
	}		

	/**
	 * Collects the relations in which the given entry is the parent, keeping only
	 * PACKAGE_COMPONENT, BUNDLE_COMPONENT and DYNAMIC_KIT_COMPONENT types and tracing any other
	 * type. The vector keeps the finder's enumeration order. It is empty when nothing matches or
	 * the finder throws, and partial when an exception hits mid-loop. Its size is printed as the
	 * KitObj component count.
	 */
	private Vector getCatentryRelationAccessBean(Long theCatentryId)
	{
		Enumeration enumParents;

		Vector vAllRelationAB = new Vector();
		try
		{	
			// The finder is invoked on a new data bean held through its access bean type; only its
			// finder is used here.
			CatalogEntryRelationAccessBean relationAB = new CatalogEntryRelationDataBean();
			enumParents =  relationAB.findByCatalogEntryParentId(theCatentryId);

			CatalogEntryRelationAccessBean aBean;
			while (enumParents.hasMoreElements())
			{
				aBean = (CatalogEntryRelationAccessBean) enumParents.nextElement();
				String strRelationTypeId = aBean.getCatalogRelationTypeId();
				// A relation with a null type id makes equals() throw, which ends the loop and
				// returns only the relations gathered so far.
				if(strRelationTypeId.equals("PACKAGE_COMPONENT") || strRelationTypeId.equals("BUNDLE_COMPONENT") || strRelationTypeId.equals("DYNAMIC_KIT_COMPONENT"))
					vAllRelationAB.addElement(aBean);
				else
					jspTrace("getCatentryRelationAccessBean(" + theCatentryId + ") found unknown Catenrel type" + strRelationTypeId);
			}
		}
		catch(Exception e)
		{
			jspTrace("getCatentryRelationAccessBean(" + theCatentryId + ") " + e.toString());
		}
		
		return vAllRelationAB;
	}	

	/**
	 * Maps a data bean type to the label printed into KitObj: "PackageBean" to "Package",
	 * "BundleBean" to "Bundle", and "DynamicKitBean" to "DynamicKit". Any other type, or an
	 * exception from getType, gives null. The search-result loop uses that null to skip the entry.
	 */
	private String getCatentryType(com.ibm.commerce.catalog.beans.CatalogEntryDataBean theBean)
	{
		String strType = null;
		try{
			String strBeanType = theBean.getType();

			if(strBeanType.equals("PackageBean"))
				strType = "Package";
			else if(strBeanType.equals("BundleBean"))
				strType = "Bundle";
			else if(strBeanType.equals("DynamicKitBean"))
				strType = "DynamicKit";
		}
		catch(Exception e)
		{
			jspTrace("getCatentryType() " + e.toString());
		}

		return strType;
	}

    /**
     * Static, so after the first request any instance of this class skips _jspx_init.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Handles one request in a fixed order. It runs the optional search, resolves the locale text
     * table and access rights, and fills vCEntry. It then streams the page, in which the bodies of
     * populateFromSearchResults and reloadKitData are generated server-side from vCEntry and
     * actionKit. Any Throwable clears buffered output and goes to the page context's exception
     * handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        
		Stack operationStack = new Stack();

        String  _value = null;
        try {

            // The flag is checked again inside the lock so two first requests on this instance
            // cannot both run _jspx_init.
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType(
    "text/html;charset=ISO-8859-1");
            // Page context without a session, with an 8192-character buffer and autoflush enabled.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            
  out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n");
// Second content type setting; the first one, before the page context was created, used ISO-8859-1
// as the charset.
response.setContentType("text/html;charset=UTF-8"); 
  out.write("\r\n");
  out.write("\r\n");

    // Ensure no caching.
    response.setHeader("Pragma", "No-cache");          // HTTP 1.0
  out.write("\r\n");
    response.setDateHeader("Expires", 0);              // Prevents caching at the proxy server
  out.write("\r\n");
    response.setHeader("Cache-Control", "no-cache");   // HTTP 1.1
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
  out.write("\r\n\r\n");
  out.write("\r\n\r\n");
  out.write("\r\n\r\n");
  out.write("\r\n\r\n");

		//set up search bean

		JSPHelper jsphSearchType = new JSPHelper(request);
		// searchType and actionEP come from the request and decide whether a search bean is built
		// at all; actionEP defaults to "" so the GO_BACK comparison cannot meet null.
		String searchType = jsphSearchType.getParameter("searchType");
		String actionEP = jsphSearchType.getParameter("actionEP");
		if ( actionEP == null )
			actionEP = "";
			
		AdvancedCatEntrySearchListDataBean ceBean = null;
		CategorySearchListDataBean catBean = null;
		
		// A search runs when searchType is non-blank or actionEP is "GO_BACK". The five listed
		// types use the catalog entry search, and anything else uses the category search. Example:
		// searchType absent with actionEP "GO_BACK" matches none of the five names, so a category
		// search is built.
		if ( (searchType != null && !searchType.trim().equals("")) || actionEP.equals("GO_BACK") ){
			if ( "catentry".equals(searchType) || "product".equals(searchType) || "item".equals(searchType) || "notItem".equals(searchType) || "package".equals(searchType) ) {

				try {
					ceBean = new AdvancedCatEntrySearchListDataBean();
					setCatentryParameters(jsphSearchType, ceBean);
					// Parameters must be set before activation. If either step throws, ceBean
					// still refers to the new bean, so the result list read further down still
					// runs against it.
					DataBeanManager.activate(ceBean, request);
				} catch (java.lang.Exception e) {
					com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "main", "Exception in AdvancedCatEntrySearchListDataBean()." );
				}
			} else {
				try {
					catBean = new CategorySearchListDataBean();
					setCategoryParameters(jsphSearchType, catBean);
					// Category results are not read anywhere later on this page; only ceBean feeds
					// the entry list.
					DataBeanManager.activate(catBean, request);
				} catch (java.lang.Exception e) {
					com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "main", "Exception in CategorySearchListDataBean()." );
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
  out.write("\r\n\r\n");
 
	// get locale, etc. from Command Context
	com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");	
	// The CommandContext request attribute is required. Without it this dereference throws, and
	// the outer Throwable handler takes over before any HTML has been written.
	java.util.Locale theLocale = cmdContext.getLocale(); 

	// Locale-specific text table that every getNLString call below reads from.
	Hashtable myHash = (Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup("catalog.KitNLS", theLocale);
	
	String COMMAND = "com.ibm.commerce.tools.catalog.commands.PackageBundleContentsCmd";
	// Access control is checked against the kit contents command name. isReadOnly() is later
	// printed as the readonlyAccess script variable, which disables the Save button.
	AccessControlHelperDataBean oACHDB = new AccessControlHelperDataBean();
    oACHDB.setInterfaceName(COMMAND);
 	DataBeanManager.activate(oACHDB, cmdContext);
	
	// Dynamic kit. setup arguments (in)
	JSPHelper jsphKit	= new JSPHelper(request);
	// actionKit is printed into processSKUPickups and selects whether reloadKitData gets a body
	// (only for "LOAD_KIT"). It defaults to "" so those comparisons never see null.
	String actionKit	= jsphKit.getParameter("actionKit");
	if ( actionKit == null )
		actionKit = "";
	
	// deactivateSearchBean in the generated script sets this to "true" in the trail parameters. On
	// a return visit vCEntry therefore stays empty and populateFromSearchResults emits no rows.
	String NoMoreNewResults	= jsphKit.getParameter("NoMoreNewResults");
	if ( NoMoreNewResults == null )
		NoMoreNewResults = "";
		
	
	Vector vCEntry = new Vector();
	
	// setup return list
	if (!NoMoreNewResults.equals("true"))
	{
		// this popup is launched for a certain Catentry, OR
		String sCatentryId = jsphKit.getParameter("catentryID");
		// Three sources for vCEntry. With catentryID and strFindByChild "true", it gets the kit
		// parents of that entry. With catentryID alone, it gets that single entry. Without
		// catentryID, it gets the catalog entry search results.
		if(sCatentryId!=null)
		{
			String strFindByChild = jsphKit.getParameter("strFindByChild");
			if(strFindByChild!=null && strFindByChild.equals("true"))
			{
				// find parents and add the into entry list
				Enumeration enumParents;				
				com.ibm.commerce.catalog.objects.CatalogEntryRelationAccessBean relationAB = new com.ibm.commerce.catalog.objects.CatalogEntryRelationAccessBean();

				// catentryID must be numeric here; new Long throws NumberFormatException
				// otherwise, which reaches the page error handler.
				enumParents =  relationAB.findByCatalogEntryChildId( new Long(sCatentryId) );
							
				com.ibm.commerce.catalog.beans.CatalogEntryDataBean entryBean;
				while (enumParents.hasMoreElements())
				{
					CatalogEntryRelationAccessBean aBean = (CatalogEntryRelationAccessBean) enumParents.nextElement();
					String strRelationTypeId = aBean.getCatalogRelationTypeId();
					// The same three component relation types as getCatentryRelationAccessBean
					// decide which parents are kept; other relations of the child are ignored.
					if(	strRelationTypeId.equals("PACKAGE_COMPONENT") || 
						strRelationTypeId.equals("BUNDLE_COMPONENT") || 
						strRelationTypeId.equals("DYNAMIC_KIT_COMPONENT"))
					{
							entryBean = new com.ibm.commerce.catalog.beans.CatalogEntryDataBean();
							entryBean.setCatalogEntryID( aBean.getCatalogEntryIdParent() );
							// Each parent is activated with the command context before it is
							// queued, so its fields can be read in the generation loop.
							DataBeanManager.activate(entryBean, cmdContext);
							vCEntry.addElement(entryBean);
					
					}				
								
				}			
			}
			else
			{
				// it's single catentry, put it in the return list
				com.ibm.commerce.catalog.beans.CatalogEntryDataBean dbCEntry= new com.ibm.commerce.catalog.beans.CatalogEntryDataBean();
 				// A single entry is added whatever its type; a non-kit entry is dropped later when
 				// getCatentryType returns null.
 				dbCEntry.setCatalogEntryID( sCatentryId );	
		 		DataBeanManager.activate(dbCEntry, cmdContext);
				vCEntry.addElement(dbCEntry);
			}				
		}
		else
		{
			//first call, put the search results into entry list
			com.ibm.commerce.catalog.beans.CatalogEntryDataBean sRes[]= (ceBean != null) ? ceBean.getResultList() : null;		
			if(sRes!=null)
			{
				for(int nCnt=0; nCnt<sRes.length; nCnt++)
					vCEntry.addElement(sRes[nCnt]);
			}
		}
						
	}

  out.write("\r\n");
  out.write("\r\n");
  out.write("<HTML>\r\n");
  out.write("<HEAD>\r\n\r\n");
  out.write("<LINK rel=stylesheet href=\"");
  out.print( UIUtil.getCSSFile(theLocale) );
  out.write("\" type=\"text/css\">\r\n\r\n");
  out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
  out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n");
  out.write("<SCRIPT SRC=\"/wcs/javascript/tools/catalog/KitContents.js\"></SCRIPT>\r\n");
  out.write("<SCRIPT SRC=\"/wcs/javascript/tools/catalog/DTable.js\"></SCRIPT>\r\n\r\n\r\n");
  out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n");
  out.write("\tvar readonlyAccess = ");
  out.print(oACHDB.isReadOnly());
  out.write(";\r\n");
  out.write("\t\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// showSKUPickupDialog()\r\n");
  out.write("//\r\n");
  out.write("// - popup the SKU Pick List dialog\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("function showSKUPickupDialog()\r\n");
  out.write("{\r\n");
  out.write("   \t// save the model before launching the dialog\r\n");
  out.write("\tsaveKitModel();\r\n");
  out.write("   \ttop.saveModel(parent.model);\r\n");
  out.write("   \t//top.setReturningPanel(\"KitContents\");\r\n\r\n");
  out.write("\tvar strURL= top.getWebPath() + \"DialogView\";\r\n");
  out.write("\tvar\tparam= new Object();\r\n");
  out.write("\t\tparam[\"XMLFile\"]=\"catalog.KitItemPickupDialog\";\r\n");
  out.write("\t\tparam[\"redirectURL\"]=strURL;\r\n");
  out.write("\t\tparam[\"redirectCmd\"]=\"KitLayoutView\";\r\n");
  out.write("\t\tparam[\"redirectXML\"]=\"catalog.KitContentsDialog\";\r\n");
  out.write("\t\t\r\n");
  out.write("\tparent.setContentFrameLoaded(false);\r\n");
  out.write("\t\r\n");
  out.write("   \ttop.setContent('");
  out.print(getNLString(myHash, "bctSelectSKUs") );
  out.write("', strURL, true, param);\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// showKitCreateWizard()\r\n");
  out.write("//\r\n");
  out.write("// - popup the Kit creation wizard\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("function showKitCreateWizard()\r\n");
  out.write("{\r\n");
  out.write("   \t// save the model before launching the wizard\r\n");
  out.write("\tsaveKitModel();\r\n");
  out.write("   \ttop.saveModel(parent.model);\r\n");
  out.write("   \t//top.setReturningPanel(\"KitContents\");\r\n\r\n");
  out.write("\tvar strURL= top.getWebPath() + \"WizardView\";\r\n");
  out.write("\tvar\tparam= new Object();\r\n");
  out.write("\t\tparam[\"XMLFile\"]=\"catalog.KitWizard\";\r\n");
  out.write("\t\tparam[\"langId\"]=\"");
  out.print( cmdContext.getLanguageId().toString() );
  out.write("\";\r\n");
  out.write("\t\tparam[\"storeId\"]=\"");
  out.print( cmdContext.getStoreId().toString() );
  out.write("\";\r\n");
  out.write("\t\t\r\n");
  out.write("\tparent.setContentFrameLoaded(false);\r\n");
  out.write("\t\r\n");
  out.write("   \ttop.setContent('");
  out.print(getNLString(myHash, "bctNewKit") );
  out.write("', strURL, true, param);\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// showKitUpdateNotebook(nCatentryId)\r\n");
  out.write("//\r\n");
  out.write("// - popup the Kit update notebook\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("function showKitUpdateNotebook(nCatentryId)\r\n");
  out.write("{\r\n");
  out.write("   \t// save the model before launching the notebook\r\n");
  out.write("\tsaveKitModel();\r\n");
  out.write("   \ttop.saveModel(parent.model);\r\n");
  out.write("   \t//top.setReturningPanel(\"KitContents\");\r\n\r\n");
  out.write("\tvar strURL= top.getWebPath() + \"NotebookView\";\r\n");
  out.write("\tvar\tparam= new Object();\r\n");
  out.write("\t\tparam[\"XMLFile\"]=\"catalog.KitNotebook\";\r\n");
  out.write("\t\tparam[\"langId\"]=\"");
  out.print( cmdContext.getLanguageId().toString() );
  out.write("\";\r\n");
  out.write("\t\tparam[\"storeId\"]=\"");
  out.print( cmdContext.getStoreId().toString() );
  out.write("\";\r\n");
  out.write("\t\tparam[\"productrfnbr\"]=nCatentryId;\r\n");
  out.write("\t\t\r\n");
  out.write("\tparent.setContentFrameLoaded(false);\r\n");
  out.write("\t\r\n");
  out.write("   \ttop.setContent('");
  out.print(getNLString(myHash, "bctUpdateKit") );
  out.write("', strURL, true, param);\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// showPricingDialog(nCatentryId)\r\n");
  out.write("//\r\n");
  out.write("// - popup the pricing dialog\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("function showPricingDialog(nCatentryId)\r\n");
  out.write("{\r\n");
  out.write("   \t// save the model before launching the dialog\r\n");
  out.write("\tsaveKitModel();\r\n");
  out.write("   \ttop.saveModel(parent.model);\r\n");
  out.write("   \t//top.setReturningPanel(\"KitContents\");\r\n\r\n");
  out.write("\tvar strURL= top.getWebPath() + \"PricingDialogView\";\r\n");
  out.write("\tvar\tparam= new Object();\r\n");
  out.write("\t\tparam[\"XMLFile\"]=\"catalog.pricingDialog\";\r\n");
  out.write("\t\tparam[\"isSummary\"]=\"false\";\r\n");
  out.write("\t\tparam[\"refNum\"]=nCatentryId;\r\n\r\n");
  out.write("\tparent.setContentFrameLoaded(false);\r\n");
  out.write("\t\r\n");
  out.write("   \ttop.setContent('");
  out.print(getNLString(myHash, "bctPrices") );
  out.write("', strURL, true, param);\r\n");
  out.write("}\r\n\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// saveKitModel()\r\n");
  out.write("//\r\n");
  out.write("// - save the model\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("function saveKitModel()\r\n");
  out.write("{\r\n");
  out.write("    var modelKitContents = new KitContentsModel();\r\n");
  out.write("    \r\n");
  out.write("    \tmodelKitContents.DTableListRows\t\t\t\t= List.getDTContents();\r\n");
  out.write("    \tmodelKitContents.DTableListRemovedRows\t\t= List.getDTRemovedRows();\r\n");
  out.write("    \t\r\n");
  out.write("    \tmodelKitContents.DTableContentsRows\t\t\t= Content.getDTContents();\r\n");
  out.write("\t\tmodelKitContents.DTableContentsRemovedRows\t= Content.getDTRemovedRows();\r\n");
  out.write("\t\tmodelKitContents.bShowCommonContent\t\t\t= Content.m_bShowCommonContent;\r\n");
  out.write("\t\tmodelKitContents.bCommonContentRefreshed\t= Content.m_bCommonContentRefreshed;\r\n");
  out.write("\t\t\r\n");
  out.write("\t\tmodelKitContents.nListScrollTop\t\t\t\t= List.divDTable.scrollTop;\r\n");
  out.write("\t\tmodelKitContents.nContentScrollTop\t\t\t= Content.divDTable.scrollTop;\r\n");
  out.write("    \t\r\n");
  out.write("    top.saveData(modelKitContents, KIT_MODEL);\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// retrieveKitModel()\r\n");
  out.write("//\r\n");
  out.write("// - retrieve the Model\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("function retrieveKitModel()\r\n");
  out.write("{\r\n");
  out.write("\tvar m=top.getData(KIT_MODEL);\r\n\r\n");
  out.write("\tif(m!=null)\r\n");
  out.write("\t{\t\r\n");
  out.write("\t\tm.DTableListRows\t\t\t= cloneDTableCotents(m.DTableListRows);\r\n");
  out.write("\t\tm.DTableListRemovedRows\t\t= cloneDTableCotents(m.DTableListRemovedRows);\r\n");
  out.write("\t\tm.DTableContentsRows\t\t= cloneDTableCotents(m.DTableContentsRows);\r\n");
  out.write("\t\tm.DTableContentsRemovedRows\t= cloneDTableCotents(m.DTableContentsRemovedRows);\r\n");
  out.write("\t}\r\n");
  out.write("\t\t\r\n");
  out.write("\ttop.saveData(null, KIT_MODEL);\t\t\t\t\t//clear it\r\n");
  out.write("\t\r\n");
  out.write("\treturn m;\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// populateFromSearchResults(tableContents)\r\n");
  out.write("//\r\n");
  out.write("// - populate table content from search results\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("function populateFromSearchResults(tc)\r\n");
  out.write("{\r\n");
  out.write("\tvar oRow;\r\n");
  out.write("\tvar oKit, oSKU, oSKUArray;\r\n");
  out.write("\t\r\n");
  out.write("\t");

		// member id of the store's owner
		Long ownerStoreId = cmdContext.getStore().getMemberIdInEJBType();
		
		// Generates one block of script per kit entry. Entries whose type maps to null emit
		// nothing. Example: entries of types PackageBean, an item type and BundleBean produce two
		// rows, the item being skipped.
		for(int iCnt=0; iCnt<vCEntry.size(); iCnt++)
		{
			com.ibm.commerce.catalog.beans.CatalogEntryDataBean oCEntry = (com.ibm.commerce.catalog.beans.CatalogEntryDataBean)vCEntry.elementAt(iCnt);
			
			// The command context is attached before the type, ids and descriptions are read,
			// including for search results that were not activated with it here.
			oCEntry.setCommandContext(cmdContext);
			
			String strCEType = getCatentryType(oCEntry);
			if(strCEType!=null)
			{
				// The reference number is printed unquoted as a numeric literal. Part number, name
				// and short description go through toJavaScript inside double quotes. The type
				// label is printed raw because it is one of the three fixed words.
				String  strCatentId = oCEntry.getCatalogEntryReferenceNumber();
				Long 	lCEStoreId = oCEntry.getMemberIdInEJBType();
				String  strPartNum = oCEntry.getPartNumber();
				String  strName = getName(oCEntry);
				String  strShorDesc = getShortDescription(oCEntry);
				
				// The same vector supplies the printed component count and the SKU loop, so
				// KitObj's count always equals the length of the oSKUArray built after it.
				Vector vCERelationsAB = getCatentryRelationAccessBean( oCEntry.getCatalogEntryReferenceNumberInEJBType() );	

				
  out.write("  \r\n");
  out.write("\t\t\t\t\r\n");
  out.write("\t\t\toKit = new KitObj( ");
  out.print(strCatentId);
  out.write(",\r\n");
  out.write("\t\t\t\t\t\t\t  \"");
  out.print( toJavaScript(strPartNum));
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t\t  \"");
  out.print(strCEType);
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t\t  \"");
  out.print( toJavaScript(strName) );
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t\t  \"");
  out.print( toJavaScript(strShorDesc) );
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t\t  ");
  out.print(vCERelationsAB.size());
  out.write(" );\t\r\n");
  out.write("\t\t\t\t\t\t\t\t \r\n");
  out.write("\t\t\toSKUArray = new Array();\r\n");
  out.write("\t\t\t");
  
				 	  // Each component relation triggers its own child bean activation, so a kit
				 	  // with N components costs N activations per page render.
				 	  for(int iRCount=0; iRCount<vCERelationsAB.size(); iRCount++)
					  {
						  CatalogEntryRelationAccessBean oCERelation = (CatalogEntryRelationAccessBean)vCERelationsAB.elementAt(iRCount);

  						  com.ibm.commerce.catalog.beans.CatalogEntryDataBean oChildBean = new com.ibm.commerce.catalog.beans.CatalogEntryDataBean();
 						  oChildBean.setCatalogEntryID( oCERelation.getCatalogEntryIdChild() );	
		 				  DataBeanManager.activate(oChildBean, cmdContext);
						  

				 		  
						  // This description read is not wrapped like the helper methods. A
						  // failure here propagates to the page's Throwable handler instead of
						  // yielding "".
						  CatalogEntryDescriptionAccessBean oDescBean = oChildBean.getDescription();
						
												
						  String strQuantity = oCERelation.getQuantity();
						  String strSequence = oCERelation.getSequence();
						  
						  // Quantity and sequence are printed unquoted as JavaScript numbers, so
						  // null or empty would leave a syntax gap in the SKUObj call. Example:
						  // quantity "" becomes "0" and prints as the argument 0.
						  if(strQuantity==null || strQuantity.length()==0)
							  strQuantity = "0";
						  if(strSequence==null || strSequence.length()==0)
							  strSequence = "0";
						  

				 		
  out.write("\t\t\r\n");
  out.write("\t\t\t\t\toSKU= new SKUObj(    ");
  out.print( oChildBean.getCatalogEntryReferenceNumber() );
  out.write(",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t\t \"");
  out.print( toJavaScript(oChildBean.getPartNumber()) );
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t\t \"");
  out.print( toJavaScript(oDescBean.getName()) );
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t\t \"");
  out.print( toJavaScript(oDescBean.getShortDescription()) );
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t\t ");
  out.print( strQuantity);
  out.write(",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t\t ");
  out.print(strSequence );
  out.write(",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t\t \"");
  // The child's bean type string is passed through unchanged, in quotes, as the SKU's last
  // argument.
  out.print(oChildBean.getType() );
  out.write("\");\t\t\t\t\r\n");
  out.write("\t\t\t\t\t\t\t\t\t\t \r\n");
  out.write("\t\t\t\t\toSKUArray[oSKUArray.length]=oSKU;\t\t\t\t\t \r\n");
  out.write("\t\t\t\t\t\r\n");
  out.write("\t\t\t");
 
					  }

  out.write("\r\n");
  out.write(" \r\n");
  // Each row is keyed by the kit's part number, and the kit and its component array are attached
  // to it.
  out.write("\t\t\toRow = new DTRow(oKit.partNumber);\r\n");
  out.write("\t\t\toRow.oKit = oKit;\r\n");
  out.write("\t\t\toRow.oSKUArray = oSKUArray;\r\n\r\n");
  out.write("\t\t\t");
 	// Compares member ids numerically. A kit owned by a member other than the store owner gets
 	// FLAG_UNEDITABLE in the generated row.
 	if( lCEStoreId.longValue() != ownerStoreId.longValue() ){
	
  out.write("\r\n");
  out.write("\t\t\t\toRow.flag=FLAG_UNEDITABLE;\r\n");
  out.write("\t\t\t");
 	}
  out.write("\t\t\t\r\n");
  out.write("\t\t\t\r\n");
  out.write("\t\t\t\r\n");
  out.write("\t\t\t//addDTRow(oRow);\r\n");
  // Rows are appended to the array passed in, which constructKitModel supplies as the new model's
  // DTableListRows.
  out.write("\t\t\ttc[tc.length]=oRow;\r\n");
  out.write("\t\r\n");
  out.write("\t");

			}
			
		}
	
  out.write("\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// reloadKitData(modelKitContents)\r\n");
  out.write("//\r\n");
  out.write("// - load or reload data for a Kit\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("function reloadKitData(modelKitContents)\r\n");
  out.write("{\r\n");
  out.write("\t// add a new Kit, or reload an updated Kit\r\n");
  out.write("\t");
  // The reloadKitData body is generated only when actionKit is "LOAD_KIT"; for any other value the
  // emitted function is empty and the model is returned as saved.
  if( actionKit.equals("LOAD_KIT") ){
  					// LOAD_KIT_catentryId is required and must parse as a number, since it is
  					// trimmed and converted with new Long further down.
  					String  strCatentId = jsphKit.getParameter("LOAD_KIT_catentryId");
  					
  
	 	// The entry is built from an access bean initialised by reference number, and the part
	 	// number is read from that access bean rather than from the data bean.
	 	com.ibm.commerce.catalog.objects.CatalogEntryAccessBean  aBean = new com.ibm.commerce.catalog.objects.CatalogEntryAccessBean();
	 	aBean.setInitKey_catalogEntryReferenceNumber(strCatentId);
	 	com.ibm.commerce.catalog.beans.CatalogEntryDataBean oCEntry = new com.ibm.commerce.catalog.beans.CatalogEntryDataBean(aBean, cmdContext );
	 	
		// A non-kit type yields null here and, unlike the search-result loop, is not skipped;
		// print writes it as the text null inside the quotes.
		String strCEType = getCatentryType(oCEntry);

		String  strPartNum = aBean.getPartNumber();
		String  strName = getName(oCEntry);
		String  strShorDesc = getShortDescription(oCEntry);


		Vector vCERelationsAB = getCatentryRelationAccessBean( oCEntry.getCatalogEntryReferenceNumberInEJBType() );	

		// Normalises the id to a plain decimal literal, for example " 0012 " becomes "12". This
		// matches both the KitObj argument and the catentryId comparison in the emitted script.
		String  strCatentIdJS = new Long(strCatentId.trim()).toString();
				
  out.write("\r\n");
  out.write("\t\t\t\r\n");
  out.write("\t\toKit = new KitObj(");
  out.print(strCatentIdJS);
  out.write(",\r\n");
  out.write("\t\t\t\t\t\t  \"");
  out.print(toJavaScript(strPartNum));
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t  \"");
  out.print(strCEType);
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t  \"");
  out.print(toJavaScript(strName));
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t  \"");
  out.print(toJavaScript(strShorDesc));
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t  ");
  out.print(vCERelationsAB.size());
  out.write(" );\t\r\n");
  out.write("\t\t\r\n");
  out.write("\t\toSKUArray = new Array();\r\n");
  out.write("\t\t");

			  // Same component loop as in populateFromSearchResults, with the same zero defaults
			  // for missing quantity and sequence.
			  for(int iRCount=0; iRCount<vCERelationsAB.size(); iRCount++)
			  {
				  CatalogEntryRelationAccessBean oCERelation = (CatalogEntryRelationAccessBean)vCERelationsAB.elementAt(iRCount);

  				  com.ibm.commerce.catalog.beans.CatalogEntryDataBean oChildBean = new com.ibm.commerce.catalog.beans.CatalogEntryDataBean();
 				  oChildBean.setCatalogEntryID( oCERelation.getCatalogEntryIdChild() );	
		 		  DataBeanManager.activate(oChildBean, cmdContext);
						  

				  		  
				  CatalogEntryDescriptionAccessBean oDescBean = oChildBean.getDescription();
						
												
				  String strQuantity = oCERelation.getQuantity();
				  String strSequence = oCERelation.getSequence();
						  
				  if(strQuantity==null || strQuantity.length()==0)
					  strQuantity = "0";
				  if(strSequence==null || strSequence.length()==0)
					  strSequence = "0";
						  

				 		
  out.write("\t\t\r\n");
  out.write("\t\t\t\toSKU= new SKUObj(\t ");
  out.print( oChildBean.getCatalogEntryReferenceNumber() );
  out.write(",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t \"");
  out.print( toJavaScript(oChildBean.getPartNumber()) );
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t \"");
  out.print( toJavaScript(oDescBean.getName()) );
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t \"");
  out.print( toJavaScript(oDescBean.getShortDescription()) );
  out.write("\",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t ");
  out.print( strQuantity);
  out.write(",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t ");
  out.print(strSequence );
  out.write(",\r\n");
  out.write("\t\t\t\t\t\t\t\t\t \"");
  out.print(oChildBean.getType() );
  out.write("\");\t\t\t\t\r\n");
  out.write("\t\t\t\t\t\t\t\t\t \r\n");
  out.write("\t\t\t\toSKUArray[oSKUArray.length]=oSKU;\t\t\t\t\t \r\n");
  out.write("\t\t\t\t\r\n");
  out.write("\t\t");
 
					  }

  out.write("\r\n\r\n");
  out.write("\t\toRow = new DTRow(oKit.partNumber);\r\n");
  out.write("\t\toRow.oKit = oKit;\r\n");
  out.write("\t\toRow.oSKUArray = oSKUArray;\r\n\r\n");
  out.write("\t\t//addDTRow(oRow);\r\n");
  // In the emitted script, an existing row with the same catentryId gets only its kit fields
  // refreshed, and its SKU array is kept. Otherwise the new row is inserted at index 0, every
  // shifted row is deselected, and the list scroll is reset to top.
  out.write("\t\tvar bAddDTRow=true;\r\n");
  out.write("\t\tvar tc=modelKitContents.DTableListRows;\r\n");
  out.write("\t\tfor(var n=0; n<tc.length; n++)\r\n");
  out.write("\t\t{\r\n");
  out.write("\t\t  if(tc[n].oKit.catentryId==");
  out.print(strCatentIdJS);
  out.write(")\r\n");
  out.write("\t\t  {\r\n");
  out.write("\t\t  \t//tc[n].oKit=oRow.oKit;\t\t\t\t\t\t// not a new one, only update the Kit\r\n");
  out.write("\t\t\ttc[n].oKit.partNumber \t= oRow.oKit.partNumber;\r\n");
  out.write("\t\t\ttc[n].oKit.type\t\t\t= oRow.oKit.type;\r\n");
  out.write("\t\t\ttc[n].oKit.name \t\t= oRow.oKit.name;\r\n");
  out.write("\t\t\ttc[n].oKit.shortDesc \t= oRow.oKit.shortDesc;\r\n\r\n");
  out.write("\t\t  \tbAddDTRow=false;\r\n");
  out.write("\t\t  \tbreak;\r\n");
  out.write("\t\t  }\r\n");
  out.write("\t\t}  \r\n");
  out.write("\t\tif(bAddDTRow)\r\n");
  out.write("\t\t{\r\n");
  out.write("\t\t\t//tc[tc.length]=oRow;\r\n");
  // Example: with 3 rows the loop copies tc[2] to tc[3], tc[1] to tc[2] and tc[0] to tc[1], then
  // stores the new row in tc[0].
  out.write("\t\t\tfor(var n=tc.length; n>0; n--)\t\t\t\t//Change to add the new row at top and select it\r\n");
  out.write("\t\t\t{  \t\r\n");
  out.write("\t\t\t\ttc[n]=tc[n-1];\r\n");
  out.write("\t\t\t\ttc[n].bSelected=false;\r\n");
  out.write("\t\t\t}\r\n");
  out.write("\t\t\ttc[0]=oRow;\r\n");
  out.write("\t\t\t//tc[0].bSelected=true;\t\t\t\t\t\t//will be pre-selected in the List frame,\r\n");
  out.write("\t\t\t\r\n");
  out.write("\t\t\tmodelKitContents.nListScrollTop=0;\t\t\t//scroll to top\r\n");
  out.write("\t\t}\t\r\n\r\n");
  out.write("\t");
  }
  out.write("\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// constructKitModel()\r\n");
  out.write("//\r\n");
  out.write("// - construct the model\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("function constructKitModel()\r\n");
  out.write("{\r\n");
  // retrieveKitModel clears the saved model as it returns it. A null result means a first visit,
  // which builds a fresh model from search results. Otherwise the saved model is updated by
  // reloadKitData.
  out.write("\tvar modelKitContents = retrieveKitModel();\r\n");
  out.write("\t\r\n");
  out.write("\tif(modelKitContents==null)\r\n");
  out.write("\t{\r\n");
  out.write("\t\t// First time come in, search for PB\r\n");
  out.write("\t\tmodelKitContents = new KitContentsModel();\r\n");
  out.write("\t\t\r\n");
  out.write("\t\tpopulateFromSearchResults(modelKitContents.DTableListRows);\r\n");
  out.write("\t}\t\r\n");
  out.write("\telse\r\n");
  out.write("\t{\t\t\t\r\n");
  out.write("\t\t// add a new Kit, or reload an updated Kit\r\n");
  out.write("\t\treloadKitData(modelKitContents);\r\n");
  out.write("\t}\r\n");
  out.write("\treturn modelKitContents;\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// processSKUPickups()\r\n");
  out.write("//\r\n");
  out.write("// - if it's comming back from SKU Pick List, add the selectd SKUs into Kits\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("function processSKUPickups()\r\n");
  out.write("{\r\n");
  // actionKit is compared with the script constant SKU_PICK_ACTION_ADD. It is then nulled in the
  // trail parameters so revisiting the page does not add the same picked SKUs again.
  out.write("\tif('");
  out.print(toJavaScript(actionKit));
  out.write("'==SKU_PICK_ACTION_ADD)\r\n");
  out.write("\t{\r\n");
  out.write("\t\tvar urlParam=top.mccbanner.trail[top.mccbanner.counter].parameters;\r\n");
  out.write("\t\tif(urlParam!=null)\r\n");
  out.write("\t\t\turlParam['actionKit']= null;\r\n\t\r\n");
  out.write("\t\tContentBtn.addSelectedSKUsToKit();\r\n");
  out.write("\t}\t\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// cloneDTRow(oRow)\r\n");
  out.write("//\r\n");
  out.write("// - clone a DTRow object\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  // The emitted clone deep-copies the three known object fields. It then copies only non-object,
  // non-function properties, so any other object property on the row is not carried into the
  // clone.
  out.write("function cloneDTRow(o)\r\n");
  out.write("{\r\n");
  out.write("\tvar oRow = new DTRow();\r\n");
  out.write("\t\t\r\n");
  out.write("\t// 3 possible objects \t\t\t\t\r\n");
  out.write("\tif(defined(o.oSKU))\r\n");
  out.write("\t\toRow.oSKU=cloneSKU(o.oSKU);\r\n");
  out.write("\t\r\n");
  out.write("\tif(defined(o.oSKUArray))\r\n");
  out.write("\t\toRow.oSKUArray= cloneSKUArray(o.oSKUArray);\r\n");
  out.write("\t\r\n");
  out.write("\tif(defined(o.oKit))\r\n");
  out.write("\t\toRow.oKit= cloneObj(o.oKit);\r\n\r\n");
  out.write("\t// and other fields\r\n");
  out.write("\tfor(var x in o)\r\n");
  out.write("\t if((typeof o[x] != \"object\") &&(typeof o[x] != \"function\"))\r\n");
  out.write("\t\t\t\toRow[x]=o[x];\r\n\r\n");
  out.write("\treturn oRow;\t\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// cloneDTableCotents(tableContents)\r\n");
  out.write("//\r\n");
  out.write("// - clone the content of a DTable\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("function cloneDTableCotents(tableContents)\r\n");
  out.write("{\r\n");
  out.write("\tvar tc = new Array();\r\n");
  out.write("\t\r\n");
  out.write("\tif(tableContents==null)\r\n");
  out.write("\t\treturn tc;\r\n");
  out.write("\t\t\r\n");
  out.write("\t//for(var i=0; i<tableContents.length; i++)\r\n");
  out.write("\t//\ttc[tc.length]=cloneDTRow(tableContents[i]);\r\n");
  // for-in copies by key, so the cloned table keeps the same indexes as the saved one.
  out.write("\tfor(x in tableContents)\r\n");
  out.write("\t tc[x]=cloneDTRow(tableContents[x]);\r\n");
  out.write("\t\r\n");
  out.write("\treturn tc;\t\t\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// deactivateSearchBean\r\n");
  out.write("//\r\n");
  out.write("// - deactivate the SearchBean if it comes back to this page again\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  // Resets the current trail entry so the next visit runs no search, no GO_BACK path and no new
  // entry collection, leaving the saved model as the only source.
  out.write("function deactivateSearchBean()\r\n");
  out.write("{\r\n");
  out.write("\tvar urlParam=top.mccbanner.trail[top.mccbanner.counter].parameters;\r\n");
  out.write("\t\tif(urlParam!=null)\r\n");
  out.write("\t\t{\r\n");
  out.write("\t\t\turlParam['searchType']=\"\";\r\n");
  out.write("\t\t\turlParam['actionEP']=\"\";\r\n");
  out.write("\t\t\turlParam['NoMoreNewResults']=\"true\";\r\n");
  out.write("\t\t}\r\n");
  out.write("}\r\n\r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  out.write("// initAllFrames()\r\n");
  out.write("//\r\n");
  out.write("// - initialize all frames \r\n");
  out.write("/////////////////////////////////////////////////////////////////////////////////////\r\n");
  // Counts calls to initAllFrames. The model is built only on the fourth call, and each later call
  // just reinitialises the list buttons and refreshes the list.
  out.write("var nFramesLoaded=0;\r\n");
  out.write("function initAllFrames()\r\n");
  out.write("{\r\n");
  // With read-only access the Save button in the navigation frame is disabled on every call,
  // before the frame counting.
  out.write("\tif (readonlyAccess == true)\r\n");
  out.write("\t{\r\n");
  out.write("\t\tvar btnSaveButton = parent.NAVIGATION.document.getElementsByName(\"btnSaveButton\");\r\n");
  out.write("\t\tbtnSaveButton.item(0).disabled = true;\r\n");
  out.write("\t}\r\n\r\n");
  out.write("\tnFramesLoaded++;\r\n");
  out.write("\tif(nFramesLoaded == 4)\r\n");
  out.write("\t{\r\n");
  out.write("\t\tvar modelKitContents = constructKitModel();\r\n\r\n");
  out.write("\t\tListBtn.init();\r\n");
  out.write("\t\t\t\t\t\r\n");
  // Content frames are initialised only when List.init returns a false value.
  out.write("\t\tif(! List.init(modelKitContents.DTableListRows, modelKitContents.DTableListRemovedRows))\r\n");
  out.write("\t\t{\r\n");
  out.write("\t\t\tContentBtn.init();\r\n");
  out.write("\t\t\t\r\n");
  out.write("\t\t\tContent.init(modelKitContents.DTableContentsRows, modelKitContents.DTableContentsRemovedRows, \r\n");
  out.write("\t\t\t\t\t\tmodelKitContents.bShowCommonContent, modelKitContents.bCommonContentRefreshed);\r\n");
  out.write("\t\t}\r\n");
  out.write("\t\t\r\n");
  out.write("\t\tprocessSKUPickups();\r\n\r\n");
  out.write("\t\t//restore the scroll-position\r\n");
  out.write("\t\tList.divDTable.scrollTop = modelKitContents.nListScrollTop;\r\n");
  out.write("\t\tContent.divDTable.scrollTop = modelKitContents.nContentScrollTop;\r\n\r\n");
  out.write("\t\tparent.setContentFrameLoaded(true);\r\n");
  out.write("\t}\r\n");
  out.write("\telse if(nFramesLoaded > 4)\r\n");
  out.write("\t{\r\n");
  out.write("\t\tListBtn.init();\r\n");
  out.write("\t\tList.refreshTable();\r\n");
  out.write("\t}\t\r\n");
  out.write("\t\r\n");
  // Runs on every call, so the trail parameters are reset even before the fourth frame arrives.
  out.write("\tdeactivateSearchBean();\r\n");
  out.write("}\r\n\r\n\r\n");
  out.write("</SCRIPT>\r\n\r\n");
  out.write("<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n");
  out.write("</HEAD>\r\n\r\n");
  out.write("<script>\r\n");
  out.write("\t\r\n");
  out.write("\tvar strWebPath= top.getWebPath();\r\n");
  // The stored catentry id for product update details is cleared each time this layout is written.
  out.write("\ttop.put(\"ProductUpdateDetailCatentryId\", null);\r\n");
  out.write("\t\r\n");
  // Two equal rows, each split 84%/16%. The frames are named List, ListBtn, Content and
  // ContentBtn, the same names the generated functions use to reach them.
  out.write("\tdocument.write(\"<frameset framespacing='0' frameborder='0' rows='50%,50%' id='LayoutFrameSet'> \t\t\");\r\n");
  out.write("\tdocument.write(\"\t<frameset frameborder='0' framespacing='0' cols='84%,16%' id='ListFrameSet'>\t\");\r\n");
  out.write("\tdocument.write(\"\t\t<frame src='\" + strWebPath + \"KitListView'  name='List' scrolling='no' title='");
  out.print(getNLString(myHash,"fmKitList"));
  out.write("' >\t\");\r\n");
  out.write("\tdocument.write(\"\t\t<frame src='\" + strWebPath + \"KitListBtnView' name='ListBtn' scrolling='no' title='");
  out.print(getNLString(myHash,"fmKitListBtn"));
  out.write("'>\");\r\n");
  out.write("\tdocument.write(\"\t</frameset>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\");\r\n");
  out.write("\tdocument.write(\"\t<frameset frameborder='0' framespacing='0' cols='84%,16%' id='ContentsFrameSet'>\");\r\n");
  out.write("\tdocument.write(\"\t\t<frame src='\" + strWebPath + \"KitContentsView' name='Content' scrolling='no' title='");
  out.print(getNLString(myHash,"fmContent"));
  out.write("'>\t\t\t\");\r\n");
  out.write("\tdocument.write(\"\t\t<frame src='\" + strWebPath + \"KitContentsBtnView' name='ContentBtn' scrolling='no' title='");
  out.print(getNLString(myHash,"fmContentBtn"));
  out.write("'>\");\r\n");
  out.write("\tdocument.write(\"\t</frameset>\t\t\");\r\n");
  out.write("\tdocument.write(\"</frameset>\t\t\t\");\r\n\r\n");
  out.write("\tparent.isDialog=null;\r\n");
  out.write("\t\r\n");
  out.write("</script>\r\n\r\n");
  out.write("</HTML>\r\n");
            } catch (Throwable t) {
                // The buffer is cleared only if it has any size, so output already written for the
                // failed page is not sent with the error handling.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } finally {
               // Releases any Tag handlers still on operationStack before the page context is
               // returned to the factory.
               while (!operationStack.empty()) {
                  ((Tag) operationStack.pop()).release();
               }
               // The page context is released only when the factory was obtained, even when an
               // exception occurred.
               if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext); 
            }
    }    
    
}
