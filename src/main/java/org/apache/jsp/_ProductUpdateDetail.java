/*
 * Renders the catalog tool's product-update grid page. A request does one of three things: it runs
 * a catalog entry search or a category search again from the submitted form, it lists the entitled
 * entries of one category, or it reuses a comma-separated list of entry IDs carried from an
 * earlier page. _jspService collects the IDs to show, looks up each entry, and writes one
 * JavaScript data[] row per entry through createData. Fields that createData does not write keep
 * the defaults from the DataObject constructor that createDataObject emits. The grid columns come
 * from the colvector resource table, and every loop that writes widths, cell fillers,
 * change-to-XML code or headers walks colvector in the same order and offsets cells by four.
 */
package org.apache.jsp;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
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
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CompositeCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean;
import com.ibm.commerce.search.beans.CategorySearchListDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Page class whose helper methods are ordinary instance methods called from _jspService on the
 * same instance. It keeps no per-request data in fields, so concurrent requests share only the
 * static init flag.
 */
public class _ProductUpdateDetail extends HttpJspBase {


    static final String fHeader = "";

	/**
	 * <P>
	 * setCatentryParameters - Establishes the search parameters to locate a catalog
	 * entry from the execution of a search action. The searched by criteria value
	 * that is provided by the input form is set in the AdvancedCatEntrySearchListDataBean.
	 * <P>
	 * 
	 * @param JSPHelper helper 	    		The request helper.
	 * @param AdvancedCatEntrySearchListDataBean bean 	The AdvancedCatEntrySearchListDataBean instance.  
	 * 
	 */	
	public void setCatentryParameters(JSPHelper helper, AdvancedCatEntrySearchListDataBean bean)
	{
		// Operator tokens for catalog entry searches. The nameOp, categoryOp, skuOp, manuNumOp and
		// manuNameOp values select exact, case-sensitive matching only when they equal "EQUAL"
		// exactly. Any other value, including lower case, falls back to a case-insensitive LIKE.
		final String LIKE_OPERATOR = "LIKE";
		final String EQUAL_OPERATOR = "EQUAL";
		final String CASESENSITIVE_OFF = "no";
		final String CASESENSITIVE_ON = "yes";
		final String CATEGORYTERMCASESENSITIVE_OFF = "no";
		
		// Fields common to category and catalog entry searches
		String catalogId = helper.getParameter("catID");
		// languageId is passed to the bean as it stands, even when absent or empty. storeId and
		// catID are checked for emptiness first.
		String languageId = helper.getParameter("languageId");
		String storeId = helper.getParameter("storeId");
		String searchTerm = helper.getParameter("name");
		String searchTermOper = helper.getParameter("nameOp");
		String searchTermScope = helper.getParameter("searchScope");
		// displayNum becomes the bean's page size only when non-empty. orderBy picks the first
		// sort column further down.
		String displayNum = helper.getParameter("displayNum");
		String orderBy = helper.getParameter("orderby");


		// Properties specific to catalog entry searches
		String categoryTerm = helper.getParameter("category");
		String categoryTermOper = helper.getParameter("categoryOp");
		String partNumberTerm = helper.getParameter("sku");
		String partNumberTermOper = helper.getParameter("skuOp");				//SKU
		String manufacturerPartNumberTerm = helper.getParameter("manuNum");			
		String manufacturerPartNumberTermOper = helper.getParameter("manuNumOp");	
		String manufacturerTerm = helper.getParameter("manuName");	
		String manufacturerTermOper = helper.getParameter("manuNameOp");	
		
		// These checkbox values are read later through new Boolean(String). That yields true only
		// for "true" in any letter case, so an absent box (null) or any other text counts as
		// unchecked.
		String isPublished = helper.getParameter("CEpublished");
		String isNotPublished = helper.getParameter("CEnotPublished");
		String isProductOn = helper.getParameter("searchProduct");
		String isItemOn = helper.getParameter("searchItem");
		String isPackageOn = helper.getParameter("searchPackage");
		String isBundleOn = helper.getParameter("searchBundle");
		String isDynamicKitOn = helper.getParameter("searchDynKit");
		// startIndex is passed to the bean as text, unparsed, and only when present.
		String startIndex = helper.getParameter("startIndex");

		
		// Trim the search terms
		if (searchTerm!=null)
			searchTerm = searchTerm.trim();
		if (categoryTerm!=null)
			categoryTerm = categoryTerm.trim();
		if (partNumberTerm!=null)
			partNumberTerm = partNumberTerm.trim();
		if (manufacturerPartNumberTerm!=null) 
			manufacturerPartNumberTerm = manufacturerPartNumberTerm.trim();
		if (manufacturerTerm!=null) 
			manufacturerTerm = manufacturerTerm.trim();

		// All bean setters run inside this one try block. The first exception skips the remaining
		// settings, is traced at level 30 and is swallowed, so the caller still activates a partly
		// configured bean.
		try
		{
	        // An empty or missing storeId leaves the bean's store setting untouched, so the bean's
	        // own default applies.
	        if (storeId != null && !storeId.equals("")) {
		        bean.setStoreId(storeId);
	        }
	        
	        // The search is always limited to entries not marked for delete, whatever the form
	        // sends.
	        bean.setMarkForDelete("0");
	        bean.setLangId(languageId);   
          
			// Each entry type is searched only when its checkbox came back as "true". With every
			// box unchecked, all five flags are false.
			bean.setIsProduct(new Boolean(isProductOn));
			bean.setIsItem(new Boolean(isItemOn));
			bean.setIsPackage(new Boolean(isPackageOn));
			bean.setIsBundle(new Boolean(isBundleOn));
			bean.setIsDynamicKit(new Boolean(isDynamicKitOn));
					
			
			if (startIndex!=null)	bean.setBeginIndex(startIndex);	  
			// Restrict the search to the given catalog if provided
			if (catalogId!=null && !catalogId.equals("")) {
			   bean.setCatalogId(catalogId);
			}
	  
			//
			// Set catalog entry search parameters if provided
			//
			
			// Category term
			if (categoryTerm!=null && !categoryTerm.equals(""))
			{
				bean.setCategoryTerm(categoryTerm);
				// Whenever category is non-empty, the request must also carry categoryOp, because
				// equals is called on it. If it is missing, the call throws, the catch below
				// traces it, and every later parameter stays unset.
				if (categoryTermOper.equals(EQUAL_OPERATOR))
				{
					bean.setCategoryTermOperator(EQUAL_OPERATOR);
					bean.setCategoryTermCaseSensitive(CASESENSITIVE_ON);
					// Only an exact category match also sets the category type to EXACT. The LIKE
					// branch leaves the type as the bean had it.
					bean.setCategoryType("EXACT");
				}
				else
				{
					bean.setCategoryTermOperator(LIKE_OPERATOR);
					bean.setCategoryTermCaseSensitive(CATEGORYTERMCASESENSITIVE_OFF);
				}
				// A category term forces a search term scope of 2. If a name term is also given,
				// the name block below runs later and replaces this scope with the one chosen by
				// searchScope.
				bean.setSearchTermScope(new Integer(2));
			}
			
			// part number
			if (partNumberTerm!=null && !partNumberTerm.equals(""))
			{
				bean.setSku(partNumberTerm);
			  // As with the category term, skuOp is dereferenced whenever sku is non-empty. Exact
			  // part number matching is case-sensitive, LIKE matching is not.
			  if (partNumberTermOper.equals(EQUAL_OPERATOR))
  			{
  				bean.setSkuOperator(EQUAL_OPERATOR);
  				bean.setSkuCaseSensitive(CASESENSITIVE_ON);
  
  			}
  			else
  			{
  				bean.setSkuOperator(LIKE_OPERATOR);
  				bean.setSkuCaseSensitive(CASESENSITIVE_OFF);
  			}
			}
			
			// catalog entry name or description
			if (searchTerm!=null && !searchTerm.equals(""))
			{
				bean.setSearchTerm(searchTerm);
  			if (searchTermOper.equals(EQUAL_OPERATOR))
  			{
  				bean.setSearchTermOperator(EQUAL_OPERATOR);
  				bean.setSearchTermCaseSensitive(CASESENSITIVE_ON);
  				// Only the name search and the category search set a search type of EXACT. Part
  				// number, manufacturer and manufacturer part number searches set just the operator
  				// and the case flag.
  				bean.setSearchType("EXACT");
  			}
  			else
  			{
  				bean.setSearchTermOperator(LIKE_OPERATOR);
  				bean.setSearchTermCaseSensitive(CASESENSITIVE_OFF);
  			}
  			// searchScope "true" (any case) gives scope 1; anything else, including an absent
  			// parameter, gives scope 2. Example: name=chair, nameOp=LIKE, searchScope=true gives a
  			// case-insensitive LIKE search on "chair" with scope 1.
  			Boolean isName =  new Boolean(searchTermScope);
  			if(isName.booleanValue())
  			  bean.setSearchTermScope(new Integer(1));
			  else
			    bean.setSearchTermScope(new Integer(2));
			}
			 
			// manufacturer Name
			if (manufacturerTerm!=null && !manufacturerTerm.equals(""))
			{
				bean.setManufacturer(manufacturerTerm);
     		if (manufacturerTermOper.equals(EQUAL_OPERATOR))
     		{
     			bean.setManufacturerOperator(EQUAL_OPERATOR);
     			bean.setManufacturerCaseSensitive(CASESENSITIVE_ON);
     		}
     		else
     		{
     			bean.setManufacturerOperator(LIKE_OPERATOR);
     			bean.setManufacturerCaseSensitive(CASESENSITIVE_OFF);
     		}
			}
									 		   
			// manufacturer Number
			if (manufacturerPartNumberTerm!=null && !manufacturerPartNumberTerm.equals(""))
			{
				bean.setManufacturerPartNum(manufacturerPartNumberTerm);
				if (manufacturerPartNumberTermOper.equals(EQUAL_OPERATOR))
				{
					bean.setManufacturerPartNumOperator(EQUAL_OPERATOR);
					bean.setManufacturerPartNumCaseSensitive(CASESENSITIVE_ON);
				}
				else
				{
					bean.setManufacturerPartNumOperator(LIKE_OPERATOR);
					bean.setManufacturerPartNumCaseSensitive(CASESENSITIVE_OFF);
				}
			}
			
			// The published filter combines two checkboxes. Published alone sets "1" and
			// not-published alone sets "0". Both or neither leave the filter unset, so entries in
			// either state match.
			if((new Boolean(isPublished)).booleanValue())
			{
			  if(!(new Boolean(isNotPublished)).booleanValue())
          bean.setPublished("1");
      }
      else
      {
        if((new Boolean(isNotPublished)).booleanValue())
          bean.setPublished("0");
      }	
      
			// Set ordering properties
      bean.setDistinct("yes"); 
			// Only "SKU" and "Name" are recognised. Any other value, or none, sorts by
			// CatEntrySKU, so Name is the only way to sort by description name.
			if (orderBy!=null && !orderBy.equals(""))
			{
				if (orderBy.equals("SKU"))
				  bean.setOrderBy1("CatEntrySKU");
				else if (orderBy.equals("Name"))
				  bean.setOrderBy1("CatEntDescName");
				else
					bean.setOrderBy1("CatEntrySKU");
			}
			else
			{
				bean.setOrderBy1("CatEntrySKU");
			}
			
			// Set other properties													  
			if (displayNum!=null && !displayNum.equals(""))
				bean.setPageSize(displayNum);	
		}
		catch (Exception e) {
			// Only this fixed message is traced; the exception itself is dropped.
			ECTrace.trace(30L, this.getClass().getName(), "setCatentryParameters", "Exception in data bean creation.");
		}
	}


	/**
	 * <P>
	 * setCategoryParameters - Establishes the search parameters to locate a category from
	 * the execution of a search action. The searched by criteria value that is provided
	 * by the input form is set in the CategorySearchListDataBean.
	 * <P>
	 * 
	 * @param JSPHelper helper 	    		The request helper.
	 * @param CategorySearchListDataBean bean 	The CategorySearchListDataBean instance.  
	 * 
	 */	
	public void setCategoryParameters(JSPHelper helper, CategorySearchListDataBean bean)
	{
		final String LIKE_OPERATOR = "LIKE";
		// In category searches the exact-match token is "=", not the "EQUAL" used for catalog
		// entries. The nameOp and identifierOp values sent for a category search are compared with
		// "=" and nothing else.
		final String EQUAL_OPERATOR = "=";
		final String NO_OPERATOR = "no";
		final String ON_OPERATOR = "yes";
		final String EXACT_TYPE = "EXACT";
		final String ALL_TYPE = "ALL";
		
		// Field common to category and catalog entry searches
		@SuppressWarnings("unused")
		String catalogId = helper.getParameter("catID");

		// Properties specific to category searches
		String searchTerm = helper.getParameter("name");
		String searchTermOper = helper.getParameter("nameOp");
		@SuppressWarnings("unused")
		String searchTermScope = helper.getParameter("searchScope");     // not used in CatGroupSearch
		String displayNum = helper.getParameter("displayNum");
		// identifier and identifierOp are category-only criteria. identifier is trimmed below, so
		// all-blank input counts as no identifier.
		String identifier = helper.getParameter("identifier");
		String identifierOper = helper.getParameter("identifierOp");
				  
		// Is checkbox on?
		String isPublished = helper.getParameter("CGpublished");
		String isNotPublished = helper.getParameter("CGnotPublished");		   
		
		// Trim name and identifier fields
		if (searchTerm!=null)
			searchTerm = searchTerm.trim();
		if (identifier !=null)
			identifier = identifier.trim();

		try
		{
			// An exact identifier sets type EXACT with case-sensitive matching. Anything else sets
			// type ALL with case-insensitive matching. identifierOp must be present whenever
			// identifier is non-empty, since equals is called on it.
			if (identifier!=null && !identifier.equals(""))
			{
			  bean.setIdentifier(identifier);
      	if (identifierOper.equals(EQUAL_OPERATOR))
				{
					bean.setIdentifierType(EXACT_TYPE);
    			    bean.setIdentifierCaseSensitive(ON_OPERATOR);
				}
				else
				{
					bean.setIdentifierType(ALL_TYPE);
         	bean.setIdentifierCaseSensitive(NO_OPERATOR);
				}
			
			}

			// category name
			if (searchTerm!=null && !searchTerm.equals(""))
			{
				bean.setName(searchTerm);
  			// For category names only the operator and the case flag are set. Unlike the catalog
  			// entry search, no search type or scope is involved.
  			if (searchTermOper.equals(EQUAL_OPERATOR))
				{
					bean.setNameTermOperator(EQUAL_OPERATOR);
    			bean.setNameCaseSensitive(ON_OPERATOR);
				}
				else
				{
				bean.setNameTermOperator(LIKE_OPERATOR);
    			bean.setNameCaseSensitive(NO_OPERATOR);
				}	
			}
			
		  // Same two-checkbox published rule as the catalog entry search, read from the
		  // CG-prefixed checkboxes: one box alone sets "1" or "0", both or neither set nothing.
		  if((new Boolean(isPublished)).booleanValue())
      {
        if(!(new Boolean(isNotPublished)).booleanValue())
          bean.setPublished("1");
      }
      else
      {
        if((new Boolean(isNotPublished)).booleanValue())
          bean.setPublished("0");
      }	
			
			// Set other properties													  
			if (displayNum!=null && !displayNum.equals(""))
				bean.setPageSize(displayNum);	
		}
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "setCategoryParameters", "Exception in data bean creation.");
		}
	}


	/**
	 * Returns the short description from the entry's description bean. If getDescription or the
	 * getter throws, the error is traced and "" is returned; a null stored value still comes back
	 * as null. The CatalogEntryDataBean getters that follow, up to getFullImage, use the same
	 * pattern for their own description fields.
	 */
	public String getShortDescription(CatalogEntryDataBean bean)
	{
		String shortDescription = "";

		try
		{
			shortDescription = bean.getDescription().getShortDescription();
		}
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getShortDescription", "Exception in getShortDescription().");
		}

		return shortDescription;
	}


	public String getLongDescription(CatalogEntryDataBean bean)
	{
		String longDescription = "";

		try
		{
			longDescription = bean.getDescription().getLongDescription();
		}
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getLongDescription", "Exception in getLongDescription().");
		}

		return longDescription;
	}


	public String getName(CatalogEntryDataBean bean)
	{
		String name = "";

		try
		{
			name = bean.getDescription().getName();
		}
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getName", "Exception in getName().");
		}

		return name;
	}


	public String getAuxDescription1(CatalogEntryDataBean bean)
	{
		String auxDescription = "";

		try
		{
			auxDescription = bean.getDescription().getAuxDescription1();
		}
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getAuxDescription1", "Exception in getAuxDescription1().");
		}

		return auxDescription;
	}


	public String getAuxDescription2(CatalogEntryDataBean bean)
	{
		String auxDescription = "";

		try
		{
			auxDescription = bean.getDescription().getAuxDescription2();
		}
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getAuxDescription2", "Exception in getAuxDescription2().");
		}

		return auxDescription;
	}


	public String getThumbNail(CatalogEntryDataBean bean)
	{
		String thumbNail = "";

		try
		{
			thumbNail = bean.getDescription().getThumbNail();
		}
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getThumbNail", "Exception in getThumbNail().");
		}

		return thumbNail;
	}


	public String getFullImage(CatalogEntryDataBean bean)
	{
		String fullImage = "";

		try
		{
			fullImage = bean.getDescription().getFullImage();
		}
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getFullImage", "Exception in getFullImage()");
		}

		return fullImage;
	}


	/**
	 * For a package, returns the packaged products; for a bundle, the bundled products. Each
	 * product is switched to admin mode before it is returned. Example: a bundle holding two
	 * products returns an array of length 2 in the order getBundledProducts gives.
	 */
	public ProductDataBean[] getChildrenProducts(CatalogEntryDataBean bean)
	{
		ProductDataBean[] products = null;
		PackageDataBean packageDB = null;
		BundleDataBean bundleDB = null;
		
		try
		{
  		// The type string decides the branch. Any type other than "PackageBean" or "BundleBean"
  		// skips both branches and falls through to return null.
  		if (bean.getType().equals("PackageBean"))
  		{
  			packageDB = new PackageDataBean(bean);
  			CompositeProductDataBean[] packageProducts = packageDB.getPackagedProducts();
  
  			products = new ProductDataBean[packageProducts.length];
  			for (int i=0; i<packageProducts.length; i++)
  			{
  				products[i] = packageProducts[i].getProduct();
  				products[i].setAdminMode(true);
  			}
  			return products;
  		}
  		else if (bean.getType().equals("BundleBean"))
  		{
  			bundleDB = new BundleDataBean(bean);
  			CompositeProductDataBean[] bundleProducts = bundleDB.getBundledProducts();
  
  			products = new ProductDataBean[bundleProducts.length];
  			for (int i=0; i<bundleProducts.length; i++)
  			{
  				products[i] = bundleProducts[i].getProduct();
  				products[i].setAdminMode(true);
  			}
  			return products;
  		}
    }
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getChildrenProducts", "Exception in getChildrenProducts().");
		}

		// Reached for non-kit types, which leave null, or after an exception. If the exception
		// came from inside a loop, the array is returned with the later slots still null.
		return products;
	}

	/**
	 * Only bundles are asked for contained packages here. Every other type, packages included,
	 * returns null.
	 */
	public PackageDataBean[] getChildrenPackages(CatalogEntryDataBean bean)
	{
		PackageDataBean[] packages = null;
		BundleDataBean bundleDB = null;
		
		try
		{
  		if (bean.getType().equals("BundleBean"))
  		{
  			bundleDB = new BundleDataBean(bean);
  			CompositePackageDataBean[] bundlePackages = bundleDB.getBundledPackages();
  
  			packages = new PackageDataBean[bundlePackages.length];
  			for (int i=0; i<bundlePackages.length; i++)
  			{
  				packages[i] = bundlePackages[i].getPackage();
  				packages[i].setAdminMode(true);
  			}
  			return packages;
  		}
    }
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getChildrenPackages", "Exception in getChildrenPackages().");
		}

		return packages;
	}

	
	/**
	 * Mirrors getChildrenProducts for items. The same type branches apply, admin mode is set on
	 * each item, and null is returned for other types or when the lookup fails before the array is
	 * built.
	 */
	public ItemDataBean[] getChildrenItems(CatalogEntryDataBean bean)
	{
		ItemDataBean[] items = null;
		PackageDataBean packageDB = null;
		BundleDataBean bundleDB = null;
		
		try
		{
  		if (bean.getType().equals("PackageBean"))
  		{
  			packageDB = new PackageDataBean(bean);
  			CompositeItemDataBean[] packageItems = packageDB.getPackagedItems();
  
  			items = new ItemDataBean[packageItems.length];
  			for (int i=0; i<packageItems.length; i++)
  			{
  				items[i] = packageItems[i].getItem();
  				items[i].setAdminMode(true);
  			}
  			return items;
  		}
  		else if (bean.getType().equals("BundleBean"))
  		{
  			bundleDB = new BundleDataBean(bean);
  			CompositeItemDataBean[] bundleItems = bundleDB.getBundledItems();
  
  			items = new ItemDataBean[bundleItems.length];
  			for (int i=0; i<bundleItems.length; i++)
  			{
  				items[i] = bundleItems[i].getItem();
  				items[i].setAdminMode(true);
  			}
  			return items;
  		}
    }
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getChildrenItems", "Exception in getChildrenItems().");
		}

		return items;
	}

	/**
	 * Flattens a kit into one array of catalog entry access beans: items first, then products,
	 * then, for bundles only, packages. Example: a bundle with 2 items, 1 product and 1 package
	 * returns length 4, with items at 0 and 1, the product at 2 and the package at 3.
	 */
	public CatalogEntryAccessBean[] getChildren(CatalogEntryDataBean bean)
	{
		CatalogEntryAccessBean[] children = null;
		PackageDataBean packageDB = null;
		BundleDataBean bundleDB = null;
		
		try
		{
  		if (bean.getType().equals("PackageBean"))
  		{
  			packageDB = new PackageDataBean(bean);
  			CompositeCatalogEntryAccessBean[] packageItems = (CompositeCatalogEntryAccessBean[])packageDB.getPackagedItems();
  			CompositeCatalogEntryAccessBean[] packageProducts = (CompositeCatalogEntryAccessBean[])packageDB.getPackagedProducts();
  
  			// Each product is stored after the items, offset by packageItems.length, so the two
  			// loops fill disjoint slots.
  			children = new CatalogEntryAccessBean[packageItems.length + packageProducts.length];
  			for (int i=0; i<packageItems.length; i++)
  				children[i] = packageItems[i].getCompositeCatalogEntry();
  				
  			for (int i=0; i<packageProducts.length; i++)
  				children[i+packageItems.length] = packageProducts[i].getCompositeCatalogEntry();
  	
  			return children;
  		}
  		else if (bean.getType().equals("BundleBean"))
  		{
  			bundleDB = new BundleDataBean(bean);
  			CompositeCatalogEntryAccessBean[] bundleItems = (CompositeCatalogEntryAccessBean[])bundleDB.getBundledItems();
  			CompositeCatalogEntryAccessBean[] bundleProducts = (CompositeCatalogEntryAccessBean[])bundleDB.getBundledProducts();
  			CompositeCatalogEntryAccessBean[] bundlePackages = (CompositeCatalogEntryAccessBean[])bundleDB.getBundledPackages();
  	
  			// Three offsets keep the slots apart: products start at bundleItems.length, packages
  			// at bundleItems.length + bundleProducts.length.
  			children = new CatalogEntryAccessBean[bundleItems.length + bundleProducts.length + bundlePackages.length];
  			for (int i=0; i<bundleItems.length; i++)
  				children[i] = bundleItems[i].getCompositeCatalogEntry();
  				
  			for (int i=0; i<bundleProducts.length; i++)
  				children[i+bundleItems.length] = bundleProducts[i].getCompositeCatalogEntry();
  				
  			for (int i=0; i<bundlePackages.length; i++)
  				children[i+bundleItems.length+bundleProducts.length] = bundlePackages[i].getCompositeCatalogEntry();
  	
  			return children;
  		}
    }
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getChildren", "Exception in getChildren().");
		}

		return children;
	}

	
	/**
	 * Category counterpart of the catalog entry description getters. An exception while fetching
	 * the description is traced and the "" default is returned.
	 */
	public String getShortDescription(CategoryDataBean bean)
	{
		String shortDescription = "";

		try
		{
			shortDescription = bean.getDescription().getShortDescription();
		}
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getShortDescription", "Exception in getShortDescription().");
		}

		return shortDescription;
	}


	public String getLongDescription(CategoryDataBean bean)
	{
		String longDescription = "";

		try
		{
			longDescription = bean.getDescription().getLongDescription();
		}
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getLongDescription", "Exception in getLongDescription().");
		}

		return longDescription;
	}


	public String getName(CategoryDataBean bean)
	{
		String name = "";

		try
		{
			name = bean.getDescription().getName();
		}
		catch (Exception e) {
			ECTrace.trace(30L, this.getClass().getName(), "getName", "Exception in getName().");
		}

		return name;
	}

   /**
    * Reads the description bean's getKeyWord; the same "" fallback applies when that throws.
    */
   public String getKeyword(CategoryDataBean bean) {
        String keyword = "";

        try {
          keyword = bean.getDescription().getKeyWord();
        }
        catch (Exception e) {
          ECTrace.trace(30L, this.getClass().getName(), "getKeyword", "Exception in getKeyword().");
        }

        return keyword;
    }


	/**
	 * Escapes all characters that are special in a javascript string.
	 *
	 * @param unprotected A source String that has not yet been quoted.
	 * @return protected A destination String.	 
	 */
	public String toEscapeSlash (String unprotected)
	{		
		// Every value that createData places inside single-quoted JavaScript literals passes
		// through here, so changing the escaping changes every generated row at once.
		return UIUtil.toJavaScript(unprotected);
	}

	/**
	 * Builds the JavaScript statements that fill data[index]. The page must already have written
	 * data[index] = new DataObject() before inserting this text. When categoryON is set, the
	 * category name list and the first category ID are appended from a query against the master
	 * catalog.
	 */
	public String createData(CommandContext context, CatalogEntryAccessBean catEntryAB, boolean categoryON, Hashtable namedResources, int index)
	{
		String data = "";
		
		// A missing access bean still produces a valid statement, so the page's row numbering
		// stays intact and the row is shown as deleted.
		if (catEntryAB == null)
			return "data[" + index + "].deleted=true;\n";

		try
		{
			String type = catEntryAB.getType();

			// A ProductBean that has an item specification ID is reported as "ProductItemBean",
			// which the page's elementType switch shows with its own icon. Every other type passes
			// through unchanged.
			if (type.equals("ProductBean") && catEntryAB.getItemspc_idInEJBType() != null)
				type = "ProductItemBean";
				
      // If you own the item...
			if (catEntryAB.getMemberId().equals(context.getStore().getMemberId())) {
				// The current store owns an entry when the entry's member equals the store's
				// member. Only then is DOIOWN set; fillinView and savedCatalogEntryBase treat rows
				// without it as read-only.
				data += "data[" + index + "].DOIOWN = true;\n";
			}

			// If it is deleted, just return
			if (catEntryAB.getMarkForDeleteInEJBType().intValue() != 0)
				return "data[" + index + "].deleted=true;\n";
			
		  // Reached only for entries not marked for delete; a marked entry returns just the
		  // deleted line and drops the DOIOWN line built above. Every attribute except type is
		  // escaped for a single-quoted JavaScript string.
		  data = data + "data[" + index + "].ID           = '" + toEscapeSlash(catEntryAB.getCatalogEntryReferenceNumber())+ "';\n" +
			              "data[" + index + "].type         = '" + type + "';\n" +
			              "data[" + index + "].partNumber   = '" + toEscapeSlash(catEntryAB.getPartNumber()) + "';\n" +
										"data[" + index + "].mfPartNumber = '" + toEscapeSlash(catEntryAB.getManufacturerPartNumber()) + "';\n" +
										"data[" + index + "].mfName       = '" + toEscapeSlash(catEntryAB.getManufacturerName()) + "';\n" +
										"data[" + index + "].url          = '" + toEscapeSlash(catEntryAB.getUrl()) + "';\n" + 
										"data[" + index + "].customField1 = '" + toEscapeSlash(catEntryAB.getField1()) + "';\n" +
										"data[" + index + "].customField2 = '" + toEscapeSlash(catEntryAB.getField2()) + "';\n" +
										"data[" + index + "].customField3 = '" + toEscapeSlash(catEntryAB.getField3()) + "';\n" +
										"data[" + index + "].customField4 = '" + toEscapeSlash(catEntryAB.getField4()) + "';\n" +
										"data[" + index + "].customField5 = '" + toEscapeSlash(catEntryAB.getField5()) + "';\n" +
										"data[" + index + "].onSpecial    = '" + toEscapeSlash(catEntryAB.getOnSpecial()) + "';\n" +
										"data[" + index + "].onAuction    = '" + toEscapeSlash(catEntryAB.getOnAuction()) + "';\n" +
										"data[" + index + "].buyable      = '" + toEscapeSlash(catEntryAB.getBuyable()) + "';\n";

		}
		catch (Exception e)
		{
			// Any failure while reading the base attributes, including the member and
			// mark-for-delete checks, returns only the deleted line, so no half-written row
			// reaches the page.
			return "data[" + index + "].deleted=true;\n";
		}
		

		try
		{
			// The description is looked up by entry reference number and the command context
			// language. Failures are swallowed. Lines appended before a throw stay, so a failure
			// part-way leaves the remaining fields at their DataObject defaults.
			CatalogEntryDescriptionAccessBean abDescription = new CatalogEntryDescriptionAccessBean();
			abDescription.setInitKey_catalogEntryReferenceNumber(catEntryAB.getCatalogEntryReferenceNumber());
			abDescription.setInitKey_language_id(context.getLanguageId().toString());
			abDescription.refreshCopyHelper();
			data = data + "data[" + index + "].name             = '" + toEscapeSlash(abDescription.getName()) + "';\n";
			data = data + "data[" + index + "].shortDescription = '" + toEscapeSlash(abDescription.getShortDescription()) + "';\n";
			data = data + "data[" + index + "].longDescription  = '" + toEscapeSlash(abDescription.getLongDescription()) + "';\n";
			data = data + "data[" + index + "].auxDescription1  = '" + toEscapeSlash(abDescription.getAuxDescription1()) + "';\n";
			data = data + "data[" + index + "].auxDescription2  = '" + toEscapeSlash(abDescription.getAuxDescription2()) + "';\n";
			data = data + "data[" + index + "].thumbnailImage   = '" + toEscapeSlash(abDescription.getThumbNail()) + "';\n";
			data = data + "data[" + index + "].fullImage        = '" + toEscapeSlash(abDescription.getFullImage()) + "';\n";
			data = data + "data[" + index + "].keyword          = '" + toEscapeSlash(abDescription.getKeyWord()) + "';\n";
			data = data + "data[" + index + "].published        = '" + toEscapeSlash(abDescription.getPublished()) + "';\n";
		}
		catch (Exception e)
		{
		}
		
		// When the category columns are requested, every category linking this entry in the
		// store's master catalog is collected.
		if (categoryON)
		{
			String categoryString = null;
			String category1stID = null;
			try
			{
			
  			// Find all categories for this product
  
  			ServerJDBCHelperAccessBean abServerJDBCHelper = new ServerJDBCHelperAccessBean();
  			// The query returns each linked category's ID and identifier. Both values in the WHERE
  			// clause come from the store's master catalog and the looked-up access bean.
  			String strSQL = "SELECT catgroup.catgroup_id, catgroup.identifier" +
  												" FROM catgroup, catgpenrel";
  			strSQL += " WHERE catgroup.catgroup_id = catgpenrel.catgroup_id";
  			strSQL += " AND catgpenrel.catalog_id=" + context.getStore().getMasterCatalog().getCatalogReferenceNumber();
				strSQL += " AND catgpenrel.catentry_id=" + catEntryAB.getCatalogEntryReferenceNumber();
  
  			Vector queryResult = abServerJDBCHelper.executeQuery(strSQL);
  			for (int j=0; j<queryResult.size(); j++)
  			{
  				Vector row = (Vector) queryResult.elementAt(j);
  				// The identifier from the query is kept as the display name unless the localized
  				// name lookup below succeeds.
  				String categoryID = ((row.elementAt(0)).toString());
  				String categoryName = (String) row.elementAt(1);
  
  				try
  				{
  					// The localized category name replaces the identifier. If this lookup throws,
  					// the empty catch keeps the identifier.
  					CatalogGroupDescriptionAccessBean abCatalogGroupDescription = new CatalogGroupDescriptionAccessBean();
  					abCatalogGroupDescription.setInitKey_language_id(context.getLanguageId().toString());
  					abCatalogGroupDescription.setInitKey_catalogGroupReferenceNumber(categoryID);
  					abCatalogGroupDescription.refreshCopyHelper();
  
  					categoryName = abCatalogGroupDescription.getName();
  				}
  				catch (Exception e) {}
  				categoryName = toEscapeSlash(categoryName);
  						
  				// One category yields its own ID and name. A second category turns category1stID
  				// into "-1" and appends a comma and its name. Example: categories 10 "Chairs" and
  				// 12 "Desks" give category 'Chairs,Desks' and categoryID '-1'.
  				if (category1stID == null)
  				{
  					category1stID = categoryID;
  					categoryString = categoryName;
  				}
  				else
  				{
  					category1stID = "-1";
  					categoryString = categoryString + "," + categoryName;
  				}
  			}
			}
			catch (Exception e) {}
			
			// No rows, or a query that threw before the first row, fall back to the localized "not
			// available" text and an ID of "-1".
			if (category1stID == null)
			{
				categoryString = (String)namedResources.get("shippingCategoryNameNotAvailable");
        categoryString = UIUtil.toJavaScript(categoryString);
				category1stID = "-1";
			}
			
			// categoryString is written unescaped here because each name, or the fallback text,
			// was already escaped above.
			data = data + "data[" + index + "].category   = '" + categoryString + "';\n" +
                    "data[" + index + "].categoryID = '" + category1stID + "';\n";
		}

		return data;
	}

  /**
   * Emits the JavaScript DataObject constructor that gives every grid row its defaults. Fields
   * that createData does not write, for example after a failed description lookup, keep these
   * values.
   */
  public String createDataObject(Integer languageId) {
    String objString = "";    
    objString = objString + "function DataObject()\n";
    
    objString = objString + "{\n";
    objString = objString + "   this.ID               = '-1';\n";
    objString = objString + "   this.type             = 'ProductBean';\n";
    objString = objString + "   this.isNew            = false;\n";
    objString = objString + "   this.DOIOWN           = false;\n";
    objString = objString + "   this.partNumber       = '';\n";
    objString = objString + "   this.mfPartNumber     = '';\n";
    objString = objString + "   this.mfName           = '';\n";
    objString = objString + "   this.url              = '';\n";
    objString = objString + "   this.customField1     = '';\n";
    objString = objString + "   this.customField2     = '';\n";
    objString = objString + "   this.customField3     = '';\n";
    objString = objString + "   this.customField4     = '';\n";
    objString = objString + "   this.customField5     = '';\n";
    objString = objString + "   this.onSpecial        = '0';\n";
    objString = objString + "   this.onAuction        = '0';\n";
    objString = objString + "   this.buyable          = '1';\n";
    objString = objString + "   this.name             = '';\n";
    objString = objString + "   this.shortDescription = '';\n";
    objString = objString + "   this.longDescription  = '';\n";
    objString = objString + "   this.auxDescription1  = '';\n";
    objString = objString + "   this.auxDescription2  = '';\n";
    objString = objString + "   this.thumbnailImage   = '';\n";
    objString = objString + "   this.fullImage        = '';\n";
    objString = objString + "   this.keyword          = '';\n";
    objString = objString + "   this.published        = '';\n";
    // languageId is the only default taken from the request context. The ID default of '-1' is
    // what createCatalogEntryBaseXML later tests to decide that a row is new.
    objString = objString + "   this.languageId       = '" + languageId+ "';\n";
    objString = objString + "   this.deleted          = false;\n";
    objString = objString + "   this.category         = '';\n";
    objString = objString + "   this.categoryID       = '-1';\n";
    objString = objString + "}\n";
    
    return objString;
  }


	/**
	 * Shared by all instances and requests. It is set once, under the instance lock, after
	 * _jspx_init has run.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Has no body; the init flag logic still calls it exactly once.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Handles every request in one pass. It first runs any pending search, then works out which
	 * entry IDs to show, then writes the HTML page with its embedded script. Any Throwable goes to
	 * the page context's error handling.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;


		Stack stack = new Stack();
		
		try {
	  // Double-checked test: the unlocked read skips the lock on later requests, and the locked
	  // read stops two first requests from both running init.
	  if (!_jspx_inited) {
		synchronized (this) {
		  if (!_jspx_inited) {
			_jspx_init();
			_jspx_inited = true;
		  }
		}
	  }
		
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// No session is requested, and output is buffered at 8192 characters with auto-flush.
			// The buffer lets the error path discard output that has not yet been flushed.
			pageContext = _jspxFactory.getPageContext(this, request, response,
						"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 TRANSITIONAL//EN\">\r\n");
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
			out.write("\r\n\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n");
			// These three headers stop the browser and proxies from reusing a cached copy of the
			// grid.
			response.setHeader("Pragma", "No-cache");
			out.write("\r\n");
			response.setDateHeader("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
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

			// Create a search bean that represents the parent's search request
			JSPHelper myRequest = new JSPHelper(request);
			// searchType picks which search runs. actionEP equal to "GO_BACK" also triggers a
			// search even when searchType is blank.
			String searchType = myRequest.getParameter("searchType");
			String parentActionEP = myRequest.getParameter("actionEP");
			
			// Replacing null with "" lets the GO_BACK test below call equals without a null check.
			if (parentActionEP == null)
			{
				parentActionEP = "";
			}
	
			
			// Stays null unless a catalog entry search runs. The search-result branch further down
			// reads its result set and falls back to an empty list when it is null.
			AdvancedCatEntrySearchListDataBean findParent = null;
			
			// If there is a search request or redirect from the children that needs to be activated, do it here
			if ((searchType != null && !(searchType.trim()).equals("")) || parentActionEP.equals("GO_BACK"))
			{		
							
				// Example: searchType=product or notItem runs the catalog entry search. A blank
				// searchType with actionEP=GO_BACK, or any other non-blank value such as
				// "category", runs the category search instead.
				if ("catentry".equals(searchType) || "product".equals(searchType) || "item".equals(searchType) || "notItem".equals(searchType) || "package".equals(searchType))
				{
					try
					{
						findParent = new AdvancedCatEntrySearchListDataBean();
						this.setCatentryParameters(myRequest, findParent);
	
						// Execute parent's request, need to use ~requestprocessor.DataBeanManager~.activate()
						// rather than simply instantiating the bean in order to execute the search
						DataBeanManager.activate(findParent, request);
	
				  }
					catch (Exception e)
					{
						ECTrace.trace(30L, this.getClass().getName(), "main", "Exception in AdvancedCatEntrySearchListDataBean().");
					}
				}
				else
				{
					try
					{
						// The category search is configured by setCategoryParameters and run
						// through DataBeanManager.activate. Failures are traced and the page
						// continues.
						CategorySearchListDataBean parentCategory = new CategorySearchListDataBean();
							
						this.setCategoryParameters(myRequest, parentCategory);
						
						// Execute parent's request, need to use ~requestprocessor.DataBeanManager~.activate()
						// rather than simply instantiating the bean in order to execute the search
						DataBeanManager.activate(parentCategory, request);
						
				  }
					catch (Exception e)
					{
						ECTrace.trace(30L, this.getClass().getName(), "main", "Exception in CategorySearchListDataBean().");
					}
		
				}
			}
			
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out.write("\r\n\r\n");
			out.write("\r\n\r\n");

	// The command context must be present as a request attribute. Its locale selects the
	// catalog.ProductNLS strings used for every label and message below.
	CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
	Hashtable namedResources = (Hashtable) ResourceDirectory.lookup("catalog.ProductNLS", cmdContext.getLocale() );

	JSPHelper pageHelper = new JSPHelper(request);
	// catgroupID and catentryId may arrive as the literal text "null", which the checks below
	// treat the same as a missing value.
	String catgroupID = pageHelper.getParameter("catgroupID");
	String catentryID = pageHelper.getParameter("catentryId");
	String fulfillmentCenterId = com.ibm.commerce.tools.util.UIUtil.getFulfillmentCenterId(request);
	String myActionEP = pageHelper.getParameter("actionEP");
  String pageSize = pageHelper.getParameter("pageSize");
	String startIndex = pageHelper.getParameter("startIndex");
	String catentryArray = pageHelper.getParameter("catentryArray");
	String catentryNewArray = pageHelper.getParameter("catentryNewArray");
  // Any value other than "false" enables listing plain items in the category branch.
  String extFunctionSKU = pageHelper.getParameter("ExtFunctionSKU");
  
  int myPageSize = 0;
  int myStartIndex = 0;
  int result_size = 0;
  String catentryIDs = "";
  String catentryNewIDs = "";
  
  Vector idsVector = new Vector();
  Vector newVector = new Vector();
  
  try {
  	// A missing or non-numeric startIndex starts at 0.
  	myStartIndex = Integer.parseInt(startIndex);
  } 
  catch (Exception e){
  	myStartIndex = 0;
  }
  
  try {
  	// A missing or non-numeric pageSize gives 25 rows.
  	myPageSize = Integer.parseInt(pageSize);
  }
  catch (Exception e) {
  	myPageSize = 25;
  }
  
  
	// The catalog page list resource supplies the tab and column definitions. Each column entry
	// carries id, type, width, title, tabid, CLASS and other keys, and TEXTAREA columns also carry
	// input and maxsize.
	Hashtable pagelist = (Hashtable)ResourceDirectory.lookup("catalog.CatalogPageList");
	Hashtable pagehash = (Hashtable)pagelist.get("data");
	Vector tabvector = (Vector) pagehash.get("tab");
	Vector colvector = (Vector) pagehash.get("column");
 
	// The menu resource is named by the menuXML request parameter. Its menuList holds the "menu"
	// entries for the hidden access-key buttons and the "context" entry for the right-click menu.
	Hashtable menuDefn = (Hashtable) ResourceDirectory.lookup(request.getParameter("menuXML"));
  Hashtable top_hash = (Hashtable) menuDefn.get("menuList");
  Vector menuVector = (Vector) top_hash.get("menu");
  Vector menuFunctionsParentVector = new Vector();

  // Normalizes each menu's "function" entry, which can be absent, a Vector, or a single Hashtable,
  // into a Vector of function tables.
  for (int i=0; i<menuVector.size(); i++) {
  	Hashtable item = (Hashtable) menuVector.elementAt(i);
  	Vector funcVector = null;
  	Object checkObj = item.get("function");
    
    if (checkObj == null) {
      // NO functions
      funcVector = new Vector();
    }
    else if (checkObj.getClass().getName().equalsIgnoreCase("java.util.Vector")) {
      // functions in the form of a Vector
      funcVector = (Vector) checkObj;
    }
    else {
      // just one function represented as a Hash
      funcVector = new Vector();
      funcVector.addElement((Hashtable)checkObj);
    }    
    
    menuFunctionsParentVector.addElement(funcVector);
  }

	out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
	out.print( UIUtil.getCSSFile(cmdContext.getLocale()) );
	out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
	out.print( UIUtil.toHTML((String) namedResources.get("ProductUpdateDialog_FrameTitle_2")));
	out.write("</TITLE>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/CatalogCommonFunctions.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\t// Command context values used in script functions\r\n\tvar catentryArray = new Array();\r\n\tvar ccStoreID       = \"");
	out.print( cmdContext.getStoreId().toString() );
	out.write("\";\r\n\tvar currentLanguage = ");
	out.print( cmdContext.getLanguageId() );
	out.write(";\r\n\tvar myActionEP      = \"");
	// When actionEP is missing, out.print writes the text "null" inside the quotes.
	out.print( myActionEP == null ? myActionEP : UIUtil.toJavaScript(myActionEP) );
	out.write("\";\r\n\r\n");

      // The master catalog ID is used by the entitlement query, by createData's category query and
      // by the masterCatalogId script variable that the category change XML writes.
      String masterCatalogId = cmdContext.getStore().getMasterCatalog().getCatalogReferenceNumber();
      String autoCompleteURL = "/webapp/wcs/tools/servlet/ShowContextList?context=B2B_ProductsReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.prodRptscontextList";
      
      // B2C, RHS and MHS stores, compared without case, get the B2C reports context. Every other
      // store type, or none, keeps the B2B URL.
      if (cmdContext.getStore().getStoreType() != null && (cmdContext.getStore().getStoreType().equalsIgnoreCase("B2C") || cmdContext.getStore().getStoreType().equalsIgnoreCase("RHS") || cmdContext.getStore().getStoreType().equalsIgnoreCase("MHS")))
      {
      autoCompleteURL = "/webapp/wcs/tools/servlet/ShowContextList?context=B2C_ProductsReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.prodRptscontextList";
      }

  // A catentryArray parameter, even an empty one, means the list came from an earlier rendering.
  // The script reloads the full ID list saved on top under ProductLineUpdateCatentryArray instead
  // of rebuilding it.
  if (catentryArray != null) {
  	
    out.write("\r\n\t\tcatentryArray = top.get(\"ProductLineUpdateCatentryArray\", null);\r\n");
  
    // This is a productLineUpdate
  	int startPos = 0;
  	int commaPos = 0;
  	
  	// In this branch result_size counts up from startIndex. Example: startIndex 25 and
  	// catentryArray "7,8,9" give result_size 28.
  	result_size = myStartIndex;
  	
  	// Splits on commas with no trimming. Example: "7,8,9" gives 7, 8 and 9. A trailing comma adds
  	// no empty element, because startPos then equals the length and the loop stops.
  	while (startPos < catentryArray.length()) {
  		commaPos = catentryArray.indexOf(",", startPos);
  		if (commaPos == -1) commaPos = catentryArray.length();
  		
  		idsVector.addElement(catentryArray.substring(startPos, commaPos));
  		startPos = commaPos + 1;
  		result_size++;
  	}
  	
  	// The IDs of newly created entries are split the same way but are not counted in result_size.
  	// A blank value is skipped entirely.
  	if (catentryNewArray != null && !(catentryNewArray.trim()).equals("") ) {
  		startPos = 0;
  		for (int i = 0; i < catentryNewArray.length(); ) {
  			commaPos = catentryNewArray.indexOf(",", i);
  			
  			if (commaPos == -1) commaPos = catentryNewArray.length();
  			
  			newVector.addElement(catentryNewArray.substring(i, commaPos));
  			
  			i = commaPos + 1;
  		}
  	}
  	
  	boolean found = false;
  	
  	// A catentryId found in neither list is a newly created entry, so it is appended as a new row.
  	if (catentryID != null && !catentryID.equals("null")) {
	  	for (int i = 0; i < idsVector.size(); i++) {
	  		if (catentryID.equals((String)idsVector.elementAt(i))) {
	  			found = true;
	  		}
	  	}
	  	
	  	for (int i = 0; i < newVector.size(); i++) {
	  		if (catentryID.equals((String)newVector.elementAt(i))) {
	  			found = true;
	  		}
	  	}
  	
  		if (!found) newVector.addElement(catentryID);
  	} 	
  	
  }
  else {
  	
  	Vector resultVector = new Vector();
  	
  	// Without a carried list, a real catgroupID lists that category's entries; otherwise the
  	// search results are used.
  	if (catgroupID != null && !catgroupID.equals("null")) {
        // This is a categoryID based list
        
    	try
    	{
    		CatalogGroupAccessBean Category = new CatalogGroupAccessBean();
    		Category.setInitKey_catalogGroupReferenceNumber(catgroupID);
    		Category.refreshCopyHelper();

			// The user's trading agreements give the product sets to include and exclude, so only
			// entitled entries of the category are returned.
			ProductSetEntitlementHelper helper=new ProductSetEntitlementHelper(cmdContext.getCurrentTradingAgreements(),cmdContext.getUserId(),true);
			Long[] includeProductSets = helper.getIncludeProductSets();
			Long[] excludeProductSets = helper.getExcludeProductSets();
			
	        Enumeration children = new CatalogEntryAccessBean().findEntitledCatalogEntryByCatalogAndGroupAndStore(new Long(masterCatalogId), new Long(catgroupID),  includeProductSets,  excludeProductSets,  cmdContext.getStoreId());

			while (children.hasMoreElements()) {
				// Because && binds tighter than ||, the test reads (ExtFunctionSKU set and not
				// "false") or (not an item). Non-item entries are always listed, and items only
				// when the extended SKU function is on.
				CatalogEntryAccessBean tmp = (CatalogEntryAccessBean)children.nextElement();
            // items are only listed when the extended SKU function is on
			  if(extFunctionSKU != null && !extFunctionSKU.equals("false") || !tmp.getType().equals("ItemBean")) {
			  	Vector childVector = new Vector();
			  	childVector.addElement(tmp.getCatalogEntryReferenceNumber());
			  	resultVector.addElement(childVector);
			  }
			}
		}
		catch (Exception e) {		
		}
	    }
	    else {
		  	try {
		  		// When no catalog entry search ran, findParent is null and the call throws, so the
		  		// catch below leaves an empty list.
		  		resultVector = findParent.getResultSet();
		    }
		    catch (Exception e) {
		    	resultVector = new Vector();
		    }	    
	    }
    
      // result_size is the smaller of the page size and the result count. Example: 40 results with
      // pageSize 25 give 25; 10 results give 10.
      result_size = myPageSize;

      if (myPageSize > resultVector.size()) {
      	result_size = resultVector.size();
      }


      // keep the viewable portion of the result list and pass all IDs on in catentryArray

      for (int i = 0; i < resultVector.size(); i++) {
        // Each result row is a Vector whose first element is the catalog entry ID.
        String tmp = ((Vector)resultVector.elementAt(i)).elementAt(0).toString();

      	// Only the first result_size rows in result order are shown on this page.
      	if (i < result_size ) {
          idsVector.addElement(tmp);
        }

        // Every ID, shown or not, goes into the script's catentryArray, so later pages can use the
        // whole list.
        out.write("\r\n\t\t\tcatentryArray[");
        out.print( i );
        out.write("] = \"");
        out.print( tmp );
        out.write("\";\r\n");
      }


      // Saving the full list on top lets the productLineUpdate branch above reload it on the next
      // rendering.
      out.write("\r\n\t\ttop.put(\"ProductLineUpdateCatentryArray\",catentryArray);\r\n");
      
  }
  
  
      	
	// Every localized string written into the script goes through UIUtil.toJavaScript, because it
	// ends up inside double-quoted literals.
	out.write("\r\n\r\n\r\n\r\n\t// Strings used in common javascript functions\r\n\tsearchTableForValue_notfound  = \"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("ProductUpdateDetail_searchTableForValue_notfound")) );
	out.write("\";\r\n\tproductUpdateDetailNoProducts = \"<BR>");
	out.print( UIUtil.toJavaScript((String) namedResources.get("ProductUpdateDetailNoProducts")) );
	out.write("\";\r\n\tmsgNoChangesToSave = \"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("descriptiveAttributeNoChangesToSave")) );
	out.write("\";\r\n\tmsgConfirmDelete = \"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDeleteMsg")) );
	out.write("\";\r\n\tmasterCatalogId = \"");
	out.print( masterCatalogId );
	out.write("\";\r\n\r\n\r\n\t");
	// The DataObject constructor has to be written before any data[n] = new DataObject() line
	// below.
	out.print( createDataObject(cmdContext.getLanguageId()) );
	out.write("\r\n\r\n\t// data[0] is reserved.\r\n\tdata[0] = new Object();\r\n");
 	
 	// Row numbers start at 1 because data[0] is reserved, matching the grid where table row 0 is
 	// the header.
 	int idx = 0;
	int rowCount = 1;
	CatalogEntryAccessBean catEntJSP = null;
	
	// A lookup failure skips the entry. rowCount is not advanced and the ID is left out of
	// catentryIDs, so rows stay contiguous.
	while (idx < idsVector.size()) {
		try
		{
	    	catEntJSP = new CatalogEntryAccessBean();
	    	catEntJSP.setInitKey_catalogEntryReferenceNumber((String)idsVector.elementAt(idx));
	    	catEntJSP.refreshCopyHelper();
	
			// catentryIDs collects only the IDs that loaded. onLoad stores it as catentryArray for
			// the return trip.
			if (catentryIDs.length() > 0)
				catentryIDs += ",";
			catentryIDs += (String)idsVector.elementAt(idx);
		
			out.write("\r\n\t\t\tdata[");
			out.print( rowCount);
			out.write("] = new DataObject();\r\n\t\t\t");
			// Category columns are always requested for grid rows.
			out.print( this.createData(cmdContext, catEntJSP, true, namedResources, rowCount) );
			// Read-only access in the parent frame overrides ownership, so the row is treated as
			// not owned.
			out.write("\r\n\t\t\tif (parent.readonlyAccess == true) data[");
			out.print( rowCount);
			out.write("].DOIOWN = false;\r\n");
	
			rowCount++;
		}
		catch (Exception e) {
		}
		idx++;
	}  
	
	idx = 0;
	// New entries follow the existing rows, continuing the same rowCount.
	while (idx < newVector.size()) {
		try	{
	    	catEntJSP = new CatalogEntryAccessBean();
	    	catEntJSP.setInitKey_catalogEntryReferenceNumber((String)newVector.elementAt(idx));
	    	catEntJSP.refreshCopyHelper();
	
			if (catentryNewIDs.length() > 0)
				catentryNewIDs += ",";
			catentryNewIDs += (String)newVector.elementAt(idx);
	
      out.write("\r\n\t\t\tdata[");
			out.print( rowCount);
			out.write("] = new DataObject();\r\n\t\t\tdata[");
			out.print( rowCount);
			// isNew is set before createData's lines, and nothing in createData's output touches
			// it.
			out.write("].isNew = true;\r\n\t\t\t");
			out.print( this.createData(cmdContext, catEntJSP, true, namedResources, rowCount) );
			out.write("\r\n");
	
      rowCount++;
		}
		
		catch (Exception e) {
		}
		
		idx++;
	}	

	
	
	out.write("\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// ContextMenu()\r\n\t//\r\n\t// - displays the context menu if a right-click event occured\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction ContextMenu()\r\n\t{\r\n\t\tif (checkDisplayExtras()) return;\r\n\r\n\t\tvar popupBody = \"\";\r\n\t\tvar element = event.srcElement;\r\n\r\n\t\tif (element.tagName == \"TABLE\") return;\r\n\t\twhile (element.tagName != \"TD\") element = element.parentElement;\r\n\t\tvar index = element.parentNode.rowIndex;\r\n\t\tif (index == 0) return;\r\n\t\tif (element.firstChild) setAsCurrent(element.firstChild);\r\n\r\n\t\tif (element.className == \"CORNER\")  return;\r\n\t\tif (element.className == \"COLHEAD\") return;\r\n\t\tif (element.className == \"ROWHEAD\") return;\r\n\r\n\t\tpopupBody += \"<DIV ID='divPopup' STYLE='width:196; font-size:8pt; background:#EFEFEF; border-color : WHITE; border-style : solid; border-width : 1px; filter: progid:DXImageTransform.Microsoft.Shadow(color=#777777, Direction=135, Strength=4) alpha(Opacity=90);'>\";\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// Create the context menu\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n");

			// Unlike the menu entries above, the context entry's function list is cast straight to
			// Vector, so the menu XML must give it as a list with an id on each function.
			Vector contextFunctionsVector = (Vector) ((Hashtable)top_hash.get("context")).get("function");
			for (int i = 0; i < contextFunctionsVector.size(); i++) {
				String funcId = (String) ((Hashtable)contextFunctionsVector.elementAt(i)).get("id");
	      
				// An id of "HR" becomes a separator line instead of a menu function.
				if (funcId.equals("HR")) {
					out.write("\r\n\t\t\t\tpopupBody += \"<HR STYLE='height:1px; color=WHITE' WIDTH=94%>\";\r\n");
				} 
	      else {
					// For each function id the script asks the title frame's showMenu_<id>() and
					// adds the enabled or disabled div for that id.
					out.write("\r\n\t\t\t\t(parent.titleFrame.showMenu_");
					out.print( funcId );
					out.write("() == true) ? popupBody += parent.titleFrame.div");
					out.print( funcId );
					out.write("_ON.outerHTML : popupBody += parent.titleFrame.div");
					out.print( funcId );
					out.write("_OFF.outerHTML;\r\n");
				}
			}
      
	     // The popup is first shown at a fixed size to lay it out, then shown again sized to the
	     // measured div plus 4 pixels.
	     out.write("\r\n\t\tpopupBody += \"</DIV>\";\r\n\r\n\t\tparent.titleFrame.oPopup.document.body.innerHTML = popupBody; \r\n\t\tif (currentFrameName == \"firstIFRAMENAME\") parent.titleFrame.oPopup.show(event.clientX+2, event.clientY+2, 200, 224, document.body);\r\n\t\telse                                       parent.titleFrame.oPopup.show(event.clientX+2, event.clientY+2, 200, 182, document.body);\r\n\t\t\r\n\t\tvar nWidth=parent.titleFrame.oPopup.document.getElementById('divPopup').scrollWidth;\r\n\t\tvar nHeight=parent.titleFrame.oPopup.document.getElementById('divPopup').scrollHeight;\r\n\t\tparent.titleFrame.oPopup.show(event.clientX+2, event.clientY+2, \r\n\t\t\t\t\tparent.titleFrame.oPopup.document.getElementById('divPopup').scrollWidth + 4,\r\n\t\t\t\t\tparent.titleFrame.oPopup.document.getElementById('divPopup').scrollHeight + 4,\r\n\t\t\t\t\tdocument.body);\r\n\t}\r\n\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// isValidNumericValue(value, language, minValue, maxValue)\r\n\t//\r\n\t// - determine if the value is valid\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction isValidNumericValue(value, language, minValue, maxValue)\r\n\t{\r\n\t\tif (top.isValidNumber(value, language, false) == false) { alertDialog(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("ProductUpdateValidation_InvalidNumber")) );
	out.write("\"); return false; }\r\n\t\tif ((minValue && value < minValue) || (maxValue && value > maxValue)) { alertDialog(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("ProductUpdateValidation_OutsideRange")) );
	out.write("\"); return false; }\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// isValidIntegerValue(value, language, minValue, maxValue)\r\n\t//\r\n\t// - determine if the value is valid\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction isValidIntegerValue(value, language, minValue, maxValue)\r\n\t{\r\n\t\tif (top.isValidInteger(value, language) == false) { alertDialog(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("ProductUpdateValidation_InvalidInteger")) );
	out.write("\"); return false; }\r\n\t\tif ((minValue && value < minValue) || (maxValue && value > maxValue)) { alertDialog(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("ProductUpdateValidation_OutsideRange")) );
	out.write("\"); return false; }\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// isValidStringValue(value, length, nullableTF, specialTF)\r\n\t//\r\n\t// - determine if the value is valid\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction isValidStringValue(value, length, nullableTF, nameTF)\r\n\t{\r\n\t\tif ((length != -1) && (isValidUTF8length(value, length) == false)) {\r\n\t\t\talertDialog(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("fieldSizeExceeded")) );
	out.write("\"); return false; \r\n\t\t}\r\n\t\tif (nullableTF == false && (value == null || isInputStringEmpty(value) == true)) { alertDialog(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("ProductUpdateValidation_EmptyRequiredField")) );
	out.write("\"); return false; }\r\n\t\tif (nameTF == true && isValidName(value) == false) { alertDialog(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productNameNotValidMessage")) );
	out.write("\"); return false; }\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarShowContents(elementID)\r\n\t//\r\n\t// - open the Kit contents tool\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarShowContents(elementID)\r\n\t{\r\n\t\tvar numOfChecked = 0;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\r\n\t\tvar catentryIDString = \"\";\r\n\t\tfor (var i=1; i<dTable.rows.length; i++)\r\n\t\t{\r\n\t\t\tif (dTable.rows(i).cells(0).firstChild.checked == true) \r\n\t\t\t{\r\n\t\t\t\tnumOfChecked++;\r\n\t\t\t\tif (numOfChecked > 1) catentryIDString += \",\";\r\n\t\t\t\tcatentryIDString += data[i].ID \r\n\t\t\t\t\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tvar url = top.getWebPath() + \"DialogView\";\r\n\t\tvar urlPara  = new Object();\r\n\t\turlPara['XMLFile']    = \"catalog.KitContentsDialog\";\r\n\t\turlPara['catentryID'] = catentryIDString;\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetail_KitContents")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarShowContaining(elementID)\r\n\t//\r\n\t// - open the Kit contents tool\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarShowContaining(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\t\tvar url = top.getWebPath() + \"DialogView\";\r\n\t\tvar urlPara  = new Object();\r\n\t\turlPara['XMLFile']    = \"catalog.KitContentsDialog\";\r\n\t\turlPara['catentryID'] = elementID;\r\n\t\turlPara['strFindByChild'] = \"true\";\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetail_KitContents")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarShowAssociationsFrom(elementID)\r\n\t//\r\n\t// - open the Massoc tool\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarShowAssociationsFrom(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\t\tvar url = top.getWebPath() + \"DialogView\";\r\n\t\tvar urlPara  = new Object();\r\n\t\turlPara['XMLFile']    = \"catalog.MAssociationDialog\";\r\n\t\turlPara['catentryID'] = elementID;\r\n\t\turlPara['strFindByChild'] = \"true\";\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetail_MerchandisingAssociations")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarShowAssociations()\r\n\t//\r\n\t// - open the Merchandising Association tool\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarShowAssociations()\r\n\t{\r\n\t\tvar numOfChecked = 0;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\r\n\t\tvar catentryIDString = \"\";\r\n\t\tfor (var i=1; i<dTable.rows.length; i++)\r\n\t\t{\r\n\t\t\tif (dTable.rows(i).cells(0).firstChild.checked == true) \r\n\t\t\t{\r\n\t\t\t\tnumOfChecked++;\r\n\t\t\t\tif (numOfChecked > 1) catentryIDString += \",\";\r\n\t\t\t\tcatentryIDString += data[i].ID \r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tvar url = top.getWebPath() + \"DialogView\";\r\n\t\tvar urlPara  = new Object();\r\n\t\turlPara['XMLFile']    = \"catalog.MAssociationDialog\";\r\n\t\turlPara['catentryID'] = catentryIDString;\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetail_MerchandisingAssociations")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarAddDescriptiveValue()\r\n\t//\r\n\t// - open the add descriptive attribute tool\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarAddDescriptiveValue()\r\n\t{\r\n\t\tvar numOfChecked = 0;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\r\n\t\tvar catentryIDString = \"\";\r\n\t\tfor (var i=1; i<dTable.rows.length; i++)\r\n\t\t{\r\n\t\t\tif (dTable.rows(i).cells(0).firstChild.checked == true) \r\n\t\t\t{\r\n\t\t\t\tnumOfChecked++;\r\n\t\t\t\tif (numOfChecked > 1) catentryIDString += \",\";\r\n\t\t\t\tcatentryIDString += data[i].ID \r\n\t\t\t\t\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tvar url = top.getWebPath() + \"DialogView\";\r\n\t\tvar urlPara  = new Object();\r\n\t\turlPara.XMLFile        = \"catalog.attributeCreateDescriptiveDialog\";\r\n\t\turlPara.productrfnbr   = catentryIDString;\r\n\t\turlPara.isNewAttribute = \"true\";\r\n\t\tif (top.get(\"CatalogExtendedFunction\", false) == true) { urlPara.onlyOne = \"false\"; }\r\n\t\telse                                                   { urlPara.onlyOne = \"true\";  }\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("attribute_title_newAttribute")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarDescriptive()\r\n\t//\r\n\t// - Open the find menu\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarDescriptive(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\t\ttop.saveData(elementID, \"ProductUpdateElementID\");\r\n\t\ttop.put(\"descriptiveTitleText\", \"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("descriptiveAttributeDialog_Title")) );
	out.write("\");\r\n\t\ttop.put(\"descriptiveContentText\", \"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("descriptiveAttributeDialog_Content")) );
	out.write("\");\r\n\t\ttop.put(\"descriptiveButtonText\", \"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("ProductAttributeEditor_FrameTitle_2")));
	out.write("\");\r\n\t\tvar url              = \"/webapp/wcs/tools/servlet/DialogView\"\r\n\t\tvar urlPara          = new Object();\r\n\t\turlPara.catentryID   = elementID;\r\n\t\turlPara.XMLFile      = \"catalog.descriptiveAttributeDialog\";\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetail_DescriptiveAttributes")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarAttributeEditor()\r\n\t// \r\n\t// - Display the attribute editor for SKU resolving attributes \r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarAttributeEditor()\r\n\t{\r\n\t\tif (toolbarCurrentElement == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\t\tvar index = toolbarCurrentElement.parentNode.parentNode.rowIndex;\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/DialogView\";\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.catentryID = data[index].ID;\r\n\t\turlPara.catentryType = data[index].type;\r\n\t\turlPara.readonlyAccess = parent.readonlyAccess;\r\n\t\turlPara.XMLFile = \"catalog.productAttributeDialog\";\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetail_AttributeEditor")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarReports()\r\n\t// \r\n\t// - Display the reports\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarReports()\r\n\t{\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\r\n\t\tvar url = \"");
	// The reports URL is a constant chosen above from the store type and is written unescaped.
	out.print( autoCompleteURL );
	out.write("\";\r\n\t\tvar urlPara = new Object();\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productList_button_inventory")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fcnIntegerOnChange(element)\r\n\t//\r\n\t// - check if it is a valid integer\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fcnIntegerOnChange(element)\r\n\t{\r\n\t\tif (top.isValidInteger(element.value, currentLanguage) == false)\r\n\t\t{\r\n\t\t\telement.title = \"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("ProductUpdateDetail_InvalidIntegerTooltip")));
	out.write("\";\r\n\t\t\telement.style.color = \"#FF0000\";\r\n\t\t} else {\r\n\t\t\telement.title = \"\";\r\n\t\t\telement.style.color = \"#000000\";\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fcnNumberOnChange(element)\r\n\t//\r\n\t// - check if it is a valid number\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fcnNumberOnChange(element)\r\n\t{\r\n\t\tif (top.isValidNumber(element.value, currentLanguage, false) == false)\r\n\t\t{\r\n\t\t\telement.title = \"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("ProductUpdateDetail_InvalidNumberTooltip")) );
	out.write("\";\r\n\t\t\telement.style.color = \"#FF0000\";\r\n\t\t} else {\r\n\t\t\telement.title = \"\";\r\n\t\t\telement.style.color = \"#000000\";\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarCreate(type)\r\n\t//\r\n\t// - open the create wizard\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarCreate(type)\r\n\t{\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\r\n\t\tswitch (type) \r\n\t\t{\r\n\t\t\tcase \"KitBean\":\r\n\t\t\t\tvar url = \"/webapp/wcs/tools/servlet/WizardView\";\r\n\t\t\t\tvar urlPara        = new Object();\r\n\t\t\t\turlPara.XMLFile    = \"catalog.KitWizard\";\r\n\t\t\t\turlPara.langId     = currentLanguage;\r\n\t\t\t   urlPara.storeId    = ccStoreID;\r\n");
	
	// The Kit wizard receives the current category only when a real catgroupID was given.
	if (catgroupID != null  && !catgroupID.equals("null")) {
		out.write("\r\n\t\t\t\t\turlPara.categoryId = \"");
		out.print( UIUtil.toJavaScript(catgroupID) );
		out.write("\";\r\n");
	}
	
	out.write("\r\n\t\t\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetailBCT_CreateKit")) );
	out.write("\", url, true, urlPara);     \r\n\t\t\t\tbreak;\r\n\t\t\tcase \"ProductBean\":\r\n\t\t\t\tvar url = \"/webapp/wcs/tools/servlet/WizardView\";\r\n\t\t\t\tvar urlPara        = new Object();\r\n\t\t\t\turlPara.XMLFile    = \"catalog.productWizardCreate\";\r\n\t\t\t\turlPara.langId     = currentLanguage;\r\n\t\t\t   urlPara.storeId    = ccStoreID;\r\n");
	
	// The Product wizard gets the same category hint as the Kit wizard.
	if (catgroupID != null  && !catgroupID.equals("null")) {
		out.write("\r\n\t\t\t\t\turlPara.categoryId = \"");
		out.print( UIUtil.toJavaScript(catgroupID) );
		out.write("\";\r\n");
	} 
	
	out.write("\r\n\t\t\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetailBCT_CreateProduct")) );
	out.write("\", url, true, urlPara);     \r\n\t\t\t\tbreak;\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarChange()\r\n\t//\r\n\t// - open the update notebook\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarChange()\r\n\t{\r\n\t\tif (toolbarCurrentElement == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\r\n\t\tvar index = toolbarCurrentElement.parentNode.parentNode.rowIndex;\r\n\t\tswitch (data[index].type) \r\n\t\t{\r\n\t\t\tcase \"PackageBean\":\r\n\t\t\tcase \"BundleBean\":\r\n\t\t\tcase \"DynamicKitBean\":\r\n\t\t\t\tvar url = \"/webapp/wcs/tools/servlet/NotebookView\";\r\n\t\t\t\tvar urlPara          = new Object();\r\n\t\t\t\turlPara.XMLFile      = \"catalog.KitNotebook\";\r\n\t\t\t\turlPara.productrfnbr = data[index].ID;\r\n\t\t\t\turlPara.langId       = currentLanguage;\r\n\t\t\t   urlPara.storeId      = ccStoreID;\r\n\t\t\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetailBCT_UpdateKit")) );
	out.write("\", url, true, urlPara);     \r\n\t\t\t\tbreak;\r\n\t\t\tcase \"ProductBean\":\r\n\t\t\t\tvar url = \"/webapp/wcs/tools/servlet/NotebookView\";\r\n\t\t\t\tvar urlPara          = new Object();\r\n\t\t\t\turlPara.XMLFile      = \"catalog.productNotebook\";\r\n\t\t\t\turlPara.productrfnbr = data[index].ID;\r\n\t\t\t\turlPara.langId       = currentLanguage;\r\n\t\t\t   urlPara.storeId      = ccStoreID;\r\n\t\t\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetailBCT_UpdateProduct")) );
	out.write("\", url, true, urlPara);     \r\n\t\t\t\tbreak;\r\n\t\t\tcase \"ItemBean\":\r\n\t\t\t\tvar url = \"/webapp/wcs/tools/servlet/NotebookView\";\r\n\t\t\t\tvar urlPara          = new Object();\r\n\t\t\t\turlPara.XMLFile      = \"catalog.itemNotebook\";\r\n\t\t\t\turlPara.productrfnbr = data[index].ID;\r\n\t\t\t\turlPara.itemrfnbr    = data[index].ID;\r\n\t\t\t\turlPara.langId       = currentLanguage;\r\n\t\t\t   urlPara.storeId      = ccStoreID;\r\n\t\t\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetailBCT_UpdateItem")) );
	out.write("\", url, true, urlPara);     \r\n\t\t\t\tbreak;\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarSetPrices(elementID)\r\n\t//\r\n\t// - Display the existing 5.4 pricing menu\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarSetPrices(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\t\tvar url            = \"/webapp/wcs/tools/servlet/PricingDialogView\";\r\n\t\tvar urlPara        = new Object();\r\n\t\turlPara.XMLFile    = \"catalog.pricingDialog\";\r\n\t\turlPara.refNum     = elementID;\r\n\t\turlPara.isSummary  = false;\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetailBCT_SetPrices")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarPriceSummary(elementID, iframeIndex)\r\n\t//\r\n\t// - Display the existing 5.4 pricing summary menu\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarPriceSummary(elementID, iframeIndex)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\t\tvar url            = \"/webapp/wcs/tools/servlet/PricingDialogView\";\r\n\t\tvar urlPara        = new Object();\r\n\t\turlPara.XMLFile    = \"catalog.pricingSummaryDialog\";\r\n\t\turlPara.refNum     = elementID;\r\n\t\turlPara.isSummary  = true;\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetailBCT_PricingSummary")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarDiscounts(elementID)\r\n\t//\r\n\t// - Display the existing 5.4 discount screen\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarDiscounts(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\r\n\t\tvar url            = \"/webapp/wcs/tools/servlet/DialogView\";\r\n\t\tvar urlPara        = new Object();\r\n\t\turlPara.XMLFile    = \"discount.choseDiscount\";\r\n\t\ttop.saveData(elementID, \"categoryId\");\r\n\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("ProductFindResults_button_discounts")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarShowItems()\r\n\t//\r\n\t// - Show the items for the selected product\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarShowItems()\r\n\t{\r\n\t\tif (toolbarCurrentElement == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData();\r\n\t\tvar index = toolbarCurrentElement.parentNode.parentNode.rowIndex;\r\n\t\tvar url            = \"/webapp/wcs/tools/servlet/ItemUpdateDialog\";\r\n\t\tvar urlPara        = new Object();\r\n\t\turlPara.catentryId = data[index].ID;\r\n\t\turlPara.readonlyAccess = parent.readonlyAccess;\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetailBCT_ShowItems")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarGenerateSkus(elementID)\r\n\t//\r\n\t// - Generate skus for the existing product\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarGenerateSkus(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (confirmDialog(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("itemGenerateConfirm")) );
	out.write("\")) \r\n\t\t{\r\n\t\t\tif (leavingPageFunction() == false) return;\r\n\t\t\tsaveReturnData();\r\n\t\t\tvar index = toolbarCurrentElement.parentNode.parentNode.rowIndex;\r\n\t\t\tvar url                      = \"/webapp/wcs/tools/servlet/ItemGenerate\";\r\n\t\t\tvar urlPara                  = new Object();\r\n\t\t\turlPara.checkedProductRefNum = elementID;\r\n\t\t\turlPara.fulfillmentCenterId  = ");
	// Written without quotes, so the script sees a number, or JavaScript null when the Java value
	// is null.
	out.print( fulfillmentCenterId );
	out.write(";\r\n\t\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productList_button_generate")) );
	out.write("\", url, true, urlPara);     \r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarFindProducts(elementID)\r\n\t//\r\n\t// - Load Search dialog\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarFindProducts()\r\n\t{\r\n\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\t\r\n\t\t//\r\n\t\t// If we come from the search page then simply return\r\n\t\t//if (myActionEP != \"null\") \r\n\t\t//{\r\n\t\t//\ttop.goBack();\r\n\t\t//\treturn;\r\n\t\t//}\r\n\r\n\t\tvar url             = \"/webapp/wcs/tools/servlet/DialogView\";\r\n\t\tvar urlPara         = new Object();\r\n\t\turlPara.XMLFile     = \"catalog.catEntrySearchDialog\";\r\n\t\turlPara.actionEP    = \"PLU\";\r\n\t\turlPara.redirectXML = \"catalog.KitContentsDialog\";\r\n\t\turlPara.goback\t\t= \"true\";\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productFindCriteria_Title")) );
	out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// leavingPageFunction()\r\n\t//\r\n\t// - determine if a message needs to be displayed\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction leavingPageFunction()\r\n\t{\r\n\t\tif (dataChanged == false) return true;\r\n\t\treturn confirmDialog(\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetailCancelConfirmation")) );
	// Leaving the page asks for confirmation only when the script's dataChanged flag is set.
	out.write("\");\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// onLoad()\r\n\t//\r\n\t// - called when page is first loaded.  \r\n\t// - This creates the (empty) base rows for the items where data will be populated\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction onLoad()\r\n\t{\r\n\r\n\t\t// set the iframe displays to none for all tabs\r\n\t\ttop.put(\"categoryDetailText\", \"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("CatalogGroupTree_FrameTitle_1")) );
	out.write("\");\r\n\t\ttop.put(\"categoryButtonText\", \"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("CatalogGroupTree_FrameTitle_2")) );
	out.write("\");\r\n\t\t\r\n\t\tnumOfTabs = ");
	// The tab and column counts come from the same resource vectors that drive the column loops
	// below.
	out.print( tabvector.size() );
	out.write(";\r\n\t\tnumOfCols = ");
	out.print( colvector.size() );
	out.write(";\r\n\r\n\t\tvar urlParam=top.mccbanner.trail[top.mccbanner.counter].parameters;\r\n\t\tfor (var i=0; i<10; i++) toolbarCurrentElementArray[i] = null;\r\n\t\tdisplayView();\r\n\t\tcalculateDisplayColumn();\r\n\t\tfillinView();\r\n\t\tgeneralDiv.style.display = \"block\";\r\n\t\tparent.detailPageLoaded();\r\n\t\tadjustColumnWidth();\r\n\t\tif (defined(urlParam)) { retreiveSavedState(); }\r\n\t\tcolorRows();\r\n\r\n\t\tif (!urlParam)\r\n\t\t{\r\n\t\t\ttop.mccbanner.trail[top.mccbanner.counter].parameters = new Object();\r\n\t\t\turlParam=top.mccbanner.trail[top.mccbanner.counter].parameters;\r\n\t\t}\r\n\t\turlParam['searchType'] = \"\";\r\n\t\turlParam['catentryArray'] = \"");
	// Saves the loaded and new ID lists in the breadcrumb parameters, so a return to this page
	// goes through the productLineUpdate branch and searchType is cleared.
	out.print( UIUtil.toJavaScript(catentryIDs) );
	out.write("\";\r\n\t\turlParam['catentryNewArray'] = \"");
	out.print( UIUtil.toJavaScript(catentryNewIDs) );
	out.write("\";\r\n\r\n\t\tparent.titleFrame.setText(");
	// The title frame receives the start index, result_size, page size and the full catentryArray
	// length for its paging text.
	out.print( myStartIndex );
	out.write(", ");
	out.print( result_size );
	out.write(", ");
	out.print( myPageSize );
	out.write(", catentryArray.length);\r\n\t\t\r\n\t\ttop.showProgressIndicator(false);\r\n\t\tdocument.body.focus();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// elementType(type)\r\n\t//\r\n\t// - return the displayed value for this type\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction elementType(type)\r\n\t{\r\n\t\tswitch (type)\r\n\t\t{\r\n\t\t\tcase \"ProductBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/product_grey.gif\" ALT=\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("attribute_catentryType_product")) );
	out.write("\"';\r\n\t\t\tcase \"ProductItemBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/productitem_grey.gif\" ALT=\"Orderable Product\"';\r\n\t\t\tcase \"ItemBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/skuitem_grey.gif\" ALT=\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("attribute_catentryType_item")) );
	out.write("\"';\r\n\t\t\tcase \"PackageBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/bundle_grey.gif\" ALT=\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("attribute_catentryType_package")) );
	out.write("\"';\r\n\t\t\tcase \"BundleBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/package_grey.gif\" ALT=\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("attribute_catentryType_bundle")) );
	out.write("\"';\r\n\t\t\tcase \"DynamicKitBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/dynamkit_grey.gif\" ALT=\"");
	out.print( UIUtil.toJavaScript((String) namedResources.get("attribute_catentryType_dynKit")) );
	out.write("\"';\r\n\t\t}\r\n\t\treturn \"X\";\r\n\t}\r\n\r\n\tvar cellWidths = new Array();\r\n\tcellWidths[cellWidths.length] = \"25px\";\r\n\tcellWidths[cellWidths.length] = \"150px\";\r\n\tcellWidths[cellWidths.length] = \"22px\";\r\n\tcellWidths[cellWidths.length] = \"0px\";\r\n");
 
// The first four widths belong to the checkbox, part number, type image and blank columns. Each
// colvector entry then adds one width in the same order, matching the i + 4 cell offsets used
// below.
for (int i = 0; i < colvector.size(); i++) {
	Hashtable coltable = (Hashtable) colvector.elementAt(i);

	out.write("\r\n\tcellWidths[cellWidths.length] = \"");
	out.print( coltable.get("width") );
	out.write("\";\r\n");
}

	
	out.write("\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fillinView()\r\n\t//\r\n\t// - fills in the PMT table contents\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fillinView()\r\n\t{\r\n\t\tfor (var i=1; i<data.length; i++) \r\n\t\t{\r\n\t\t\tif (data[i].DOIOWN == false) {\r\n\t\t\t\tdTable.rows(i).cells(1).innerText = data[i].partNumber;\r\n\t\t\t} else {\r\n\t\t\t\tdTable.rows(i).cells(1).firstChild.innerText = data[i].partNumber;\r\n\t\t\t}\r\n");
 		// Each resource column i maps to grid cell i + 4, after the four fixed cells.
 		for	(int i = 0; i < colvector.size(); i++) {
			Hashtable coltable = (Hashtable) colvector.elementAt(i);

			// A TEXTAREA cell holds an input, so its value property is filled.
			if (coltable.get("type").toString().equalsIgnoreCase("TEXTAREA")) {
				out.write("\r\n\t\t\tdTable.rows(i).cells(");
				out.print( i + 4 );
				out.write(").firstChild.value = data[i].");
				out.print( coltable.get("id") );
				out.write(";\r\n");
			}
			// An ANCHOR cell of a row the store does not own is plain text. Owned rows hold a
			// link, so the text goes into its first child.
			if (coltable.get("type").toString().equalsIgnoreCase("ANCHOR")) {
				out.write("\r\n\t\t\tif (data[i].DOIOWN == false) {\r\n\t\t\t\tdTable.rows(i).cells(");
				out.print( i + 4 );
				out.write(").innerText = data[i].");
				out.print( coltable.get("id") );
				out.write(";\r\n\t\t\t} else {\r\n\t\t\t\tdTable.rows(i).cells(");
				out.print( i + 4 );
				out.write(").firstChild.innerText = data[i].");
				out.print( coltable.get("id") );
				out.write(";\r\n\t\t\t}\r\n");
			}
		}
		
		out.write("\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// generateDiv()\r\n\t//\r\n\t// - generate the general table\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction generateDiv()\r\n\t{\r\n\t\tvar index = ");
	// The script's row counter starts at the page's start index and is incremented for each row
	// written.
	out.print( myStartIndex );
	out.write(";\r\n\t\t\r\n\t\tif (data.length > 1) {\r\n\t\t\tdTable.style.borderBottomWidth=\"1px\";\r\n\t\t\tdTable.style.borderBottomStyle=\"solid\";\r\n\t\t\tdTable.style.borderBottomColor=\"#6D6D7C\";\r\n\t\t} else {\r\n\t\t\tdTable.style.borderBottomWidth=\"0px\";\r\n\t\t}\r\n\r\n\t\tfor (var i=1; i<data.length; i++) \r\n\t\t{\r\n\t\t\tindex++;\r\n\t\t\tdocument.writeln(\"<TR CLASS=dtablehigh valign=top DOIOWN=\"+data[i].DOIOWN+\"><TD CLASS=ROWHEAD align=center width=5><INPUT TYPE=CHECKBOX ID=rowCheck ONCLICK=rowClick(this)></TD>\");\r\n\t\t\tdocument.writeln(createCellString(i, \"ANCHOR\",    \"dtable\",        data[i].partNumber, 'toolbarChangeAnchor(this)'));\r\n\t\t\tdocument.writeln(createCellString(i, \"IMAGE\",     \"dtablecenter\",  \"\", elementType(data[i].type)));\r\n\t\t\tdocument.writeln(createCellString(i, \"STRING\",    \"dtable\",        \"\"));\r\n\r\n");
			// Each column's cell is built by createCellString from the column's type, CLASS, the
			// matching data field, its other attribute and its id.
			for (int i = 0; i < colvector.size(); i++) {
				Hashtable coltable = (Hashtable) colvector.elementAt(i);

				out.write("\r\n\tdocument.writeln(createCellString(i, \"");
				out.print( coltable.get("type") );
				out.write("\", \"");
				out.print( coltable.get("CLASS") );
				out.write("\", data[i].");
				out.print( coltable.get("id") );
				out.write(" , \"");
				out.print( coltable.get("other") );
				out.write("\",\"");
				out.print( coltable.get("id") );
				out.write("\"));\r\n");
			}

		
			out.write("\r\n\t\t\tdocument.writeln(\"</TR>\");\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// createCatalogEntryBaseXML(i)\r\n\t//\r\n\t// - creates and returns a string which represents the detail changes\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction createCatalogEntryBaseXML(i)\r\n\t{\r\n\t\tvar chgString = \"\";\r\n\r\n");
			
			// Compares each editable cell with the row's stored data and appends only changed
			// attributes to chgString. Any validation failure returns through failTableEntry.
			for (int i = 0; i < colvector.size(); i++) {
				Hashtable coltable = (Hashtable) colvector.elementAt(i);
				String coltype = (String) coltable.get("type");
	  
				// Among ANCHOR columns only "category" produces a change. It does so when the
				// picked category differs from the row's categoryID, and the old and new group IDs
				// are both sent under the master catalog.
				if (coltype.equals("ANCHOR")) {
					out.write("\r\n\t\tif (\"");
					out.print( coltable.get("id"));
					out.write("\" == \"category\") {\r\n\t\t\tif (dTable.rows(i).cells(");
					out.print( i + 4);
					out.write(").firstChild.uniqueIDENT && data[i].categoryID != dTable.rows(i).cells(");
					out.print( i + 4);
					out.write(").firstChild.uniqueIDENT) \r\n\t\t\t{\r\n\t\t\t\tchgString += ' oldCatalog_id=\"'+masterCatalogId+'\" catalog_id=\"'+masterCatalogId+'\"' + ' oldCatgroup_id=\"' + data[i].categoryID + '\" catgroup_id=\"' + dTable.rows(i).cells(");
					out.print( i + 4);
					out.write(").firstChild.uniqueIDENT + '\"';\r\n\t\t\t}\r\n\t\t}\r\n");
				}
				else if (coltype.equals("CHECKBOX")) {
				
					// Example: a box checked over a stored 0 adds id="1", and a box cleared over a
					// stored 1 adds id="0". Unchanged boxes add nothing.
					out.write("\r\n\t\tif ( dTable.rows(i).cells(");
					out.print( i + 4);
					out.write(").firstChild.checked && data[i].");
					out.print( coltable.get("id") );
					out.write(" == 0) chgString += ' ");
					out.print( coltable.get("id") );
					out.write("=\"1\"';\r\n\t\tif (!dTable.rows(i).cells(");
					out.print( i + 4);
					out.write(").firstChild.checked && data[i].");
					out.print( coltable.get("id") );
					out.write(" == 1) chgString += ' ");
					out.print( coltable.get("id") );
					out.write("=\"0\"';\r\n");
				
				}
				else if (coltype.equals("TEXTAREA")) {
					// TEXTAREA columns must define input as STRING, INTEGER or DECIMAL. Any other
					// value generates no change code for that column.
					String coltypeinput = (String) coltable.get("input");
				
					// String edits are checked against the column's maxsize. Only the "name"
					// column is required; the others may be emptied.
					if (coltypeinput.equals("STRING")) {
						out.write("\r\n\t\tif (data[i].");
						out.print( coltable.get("id") );
						out.write(" != dTable.rows(i).cells(");
						out.print( i + 4 );
						out.write(").firstChild.value) \r\n\t\t{\r\n\t\t\tvar nullableFlag = true;\r\n\t\t\tif (\"");
						out.print( coltable.get("id") );
						out.write("\" == \"name\") nullableFlag = false;\r\n\t\t\tif (isValidStringValue(dTable.rows(i).cells(");
						out.print( i + 4 );
						out.write(").firstChild.value, ");
						out.print( coltable.get("maxsize") );
						out.write(", nullableFlag, false) == false) return failTableEntry(i, ");
						out.print( i + 4 );
						out.write(");\r\n\t\t\tchgString += ' ");
						out.print( coltable.get("id") );
						out.write("=\"' + replaceSpecialChars(dTable.rows(i).cells(");
						out.print( i + 4 );
						out.write(").firstChild.value) + '\"';\r\n\t\t}\r\n");
					}
					else if (coltypeinput.equals("INTEGER")) {
						out.write("\r\n\t\tif (data[i].");
						out.print( coltable.get("id") );
						out.write(" != dTable.rows(i).cells(");
						out.print( i + 4 );
						out.write(").firstChild.value) \r\n\t\t{\r\n\t\t\tif (isValidIntegerValue(dTable.rows(i).cells(");
						out.print( i + 4 );
						out.write(").firstChild.value, currentLanguage) == false) return failTableEntry(i, ");
						out.print( i + 4 );
						out.write(");\r\n\t\t\tchgString += ' ");
						out.print( coltable.get("id") );
						out.write("=\"' + dTable.rows(i).cells(");
						out.print( i + 4 );
						out.write(").firstChild.value + '\"';\r\n\t\t}\r\n");
					}
					else if (coltypeinput.equals("DECIMAL")) {
						out.write("\r\n\t\tif (data[i].");
						out.print( coltable.get("id") );
						out.write(" != dTable.rows(i).cells(");
						out.print( i + 4 );
						out.write(").firstChild.value) \r\n\t\t{\r\n\t\t\tif (isValidNumericValue(dTable.rows(i).cells(");
						out.print( i + 4 );
						out.write(").firstChild.value, currentLanguage) == false) return failTableEntry(i, ");
						out.print( i + 4 );
						out.write(");\r\n\t\t\tchgString += ' ");
						out.print( coltable.get("id") );
						out.write("=\"' + dTable.rows(i).cells(");
						out.print( i + 4 );
						out.write(").firstChild.value + '\"';\r\n\t\t}\r\n");
					}
				}
			}
			
			
			
			// The script treats a row with ID -1 and a typed part number as a create, with a part
			// number of at most 64 characters. It builds xmlString only when something changed.
			out.write("\r\n\r\n\t\tvar action = \"update\";\r\n\t\tif (data[i].ID == -1 && dTable.rows(i).cells(1).firstChild.value != \"\")\r\n\t\t{\r\n\t\t\taction = \"create\";\r\n\t\t\tif (isValidStringValue(dTable.rows(i).cells(1).firstChild.value, 64, false, false) == false) return failTableEntry(i, 1);\r\n\t\t\tchgString += ' partNumber=\"' + dTable.rows(i).cells(1).firstChild.value + '\"';\r\n\t\t}\r\n\r\n\t\tif (chgString != \"\") xmlString = '<CatalogEntry action=\"'+action+'\" type=\"'+data[i].type+'\" catalogEntryId=\"'+data[i].ID+'\" languageId=\"' + data[i].languageId + '\"' + chgString + ' />';\r\n\t}\r\n\r\n\tfunction escapeQuotes(obj)\r\n\t{\r\n\t   var string = new String(obj);\r\n\t   var result = \"\";\r\n\t\r\n\t   for (var i=0; i < string.length; i++ ) {\r\n\t      if (string.charAt(i) == \"\\\"\") result += \"&quot;\";\r\n\t      else result += string.charAt(i);\r\n\t   }\r\n\t   return result;\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// savedCatalogEntryBase(i)\r\n\t//\r\n\t// - reset the data array\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction savedCatalogEntryBase(i)\r\n\t{\r\n\t\tif (data[i].DOIOWN == false) return;\r\n");
			
			// Copies the grid's values back into data[i] after a save, so the next comparison sees
			// them as stored. Rows the store does not own are skipped.
			for (int i = 0; i < colvector.size(); i++) {
				Hashtable coltable = (Hashtable) colvector.elementAt(i);
				String coltype = (String) coltable.get("type");
				String colid = (String) coltable.get("id");
				
				// The category column is matched by id before type, so it is saved from the link
				// text and its uniqueIDENT whatever its type.
				if (colid.equals("category")) {
					out.write("\r\n\t\t\t\tdata[i].category     = dTable.rows(i).cells(");
					out.print( i + 4 );
					out.write(").firstChild.firstChild.nodeValue;\r\n\t\t\t\tif (dTable.rows(i).cells(");
					out.print( i + 4 );
					out.write(").firstChild.uniqueIDENT) data[i].categoryID = dTable.rows(i).cells(");
					out.print( i + 4 );
					out.write(").firstChild.uniqueIDENT;\r\n");
				} 
				else if (coltype.equals("CHECKBOX")) {
					out.write("\r\n\t\t\t\tif (dTable.rows(i).cells(");
					out.print( i + 4 );
					out.write(").firstChild.checked) data[i].");
					out.print( colid );
					out.write(" = 1;\r\n\t\t\t\telse data[i].");
					out.print( colid );
					out.write(" = 0;\r\n");
				} 
				else if (coltype.equals("TEXTAREA")) {
					out.write("\r\n\t\t\t\tdata[i].");
					out.print( colid );
					out.write(" = dTable.rows(i).cells(");
					out.print( i + 4);
					out.write(").firstChild.value;\r\n");
				}
			}
			
			
			
			// The Backspace handler lets the key through only inside textareas. The grid header
			// that follows uses the same four fixed columns as cellWidths.
			out.write("\r\n\t}\r\n\r\n\tfunction KeyHandler(){\r\n\t\r\n\t    var ENABLETAGS = \"|TEXTAREA|\"\r\n\t    var eventTag = event.srcElement.tagName;\r\n\t    if (event.keyCode == 8){ // Backspace\r\n\t    \r\n\t        if (ENABLETAGS.indexOf(\"|\" + eventTag + \"|\")<0){\r\n\t\r\n\t            // Disable\r\n\t            event.cancelBubble = true;\r\n\t            event.keyCode = 0;\r\n\t            return false;\r\n\t        }\r\n\t    }\r\n\t}\r\n\tdocument.onkeydown = KeyHandler;\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY CLASS=content BGCOLOR=WHITE ONLOAD=\"onLoad();\" ONCONTEXTMENU=\"return false;\" style=\"margin-top=0px; background-color:#EFEFEF;\">\r\n\r\n<DIV ID=generalDiv STYLE=\"display: none; background:#EFEFEF;\">\r\n\t<SCRIPT>\r\n\t\r\n\t\tvar tableString = '';\r\n\t\ttableString += '<TABLE ID=dTable cellpadding=0 cellspacing=0 border=0 width=98% bgcolor=#6D6D7C ONCONTEXTMENU=\"ContextMenu(); return false;\" style=\"table-layout:fixed; border-bottom: 1px solid #6D6D7C; \">';\r\n\t\ttableString += '<THEAD><TR CLASS=dtableHeading ALIGN=middle cellpadding=0 cellspacing=0 height=23>';\r\n\t\ttableString += '<TD CLASS=CORNER TABID=ALL STYLE=\"cursor:default; word-wrap:normal;\">&nbsp;</TD>';\r\n\t\ttableString += '<TD CLASS=COLHEADNORMAL TABID=ALL STYLE=\"cursor:default; word-break: keep-all; word-wrap: normal; \">");
	out.print( UIUtil.toJavaScript((String) namedResources.get("productUpdateDetail_PartNumber")) );
	out.write("</TD>';\r\n\t\ttableString += '<TD CLASS=COLHEADNORMAL TABID=ALL STYLE=\"cursor:default; word-break: keep-all; word-wrap: normal; \">&nbsp;</TD>';\r\n\t\ttableString += '<TD CLASS=COLHEADNORMAL TABID=ALL STYLE=\"cursor:default; word-break: keep-all; word-wrap: normal; \">&nbsp;</TD>';\r\n");

	// Each column header gets its tab ID, a label for its id, and the localized title named by its
	// title key.
	for (int i = 0; i < colvector.size(); i++) {
		Hashtable coltable = (Hashtable) colvector.elementAt(i);
	
		out.write("\r\n\t\ttableString += '<TD CLASS=COLHEADNORMAL TABID=");
		out.print( coltable.get("tabid") );
		out.write(" STYLE=\"cursor:default; word-break: keep-all; word-wrap: normal; \"><LABEL for=\"");
		out.print( coltable.get("id") );
		out.write("\">");
		out.print( UIUtil.toJavaScript((String) namedResources.get((String) coltable.get("title"))) );
		out.write("</LABEL></TD>';\r\n");
	}

	out.write("\r\n\t\ttableString += '</TR></THEAD>';\r\n\t\tdocument.writeln(tableString);\r\n\t\tgenerateDiv();\r\n\t\tdocument.writeln(\"</TABLE>\");\r\n\t\tdocument.writeln(\"<SPAN ID=noProductsSpan>\");\r\n\t\tif (data.length <= 1) document.writeln(productUpdateDetailNoProducts);\r\n\t\tdocument.writeln(\"</SPAN>\");\r\n\t</SCRIPT>\r\n</DIV>\r\n\r\n<DIV ID=labelDiv STYLE=\"display: none; background:#FFFFFF;\">\r\n");

	// Each menu entry becomes a hidden zero-width button whose access key comes from the localized
	// resources. Clicking it calls the title frame's <id>Menu function.
	for (int i = 0; i < menuVector.size(); i++) {
		Hashtable item = (Hashtable) menuVector.elementAt(i);
		String itemId = (String)item.get("id");
		
        out.write("\r\n\t\t<LABEL FOR=\"fp");
        out.print( (String) item.get("id") );
        out.write("\" ACCESSKEY=\"");
        out.print( UIUtil.toJavaScript((String) namedResources.get((String) item.get("accessKey"))) );
        out.write("\"></LABEL>\r\n\t   <INPUT CLASS=menuButton iD=\"fp");
        out.print( itemId );
        out.write("\" TABINDEX=\"1\" TYPE=BUTTON VALUE=\"");
        out.print( itemId );
        out.write("\" STYLE=\"width: 0px;\" ONCLICK=\"parent.titleFrame.");
        out.print( itemId );
        out.write("Menu();\">\r\n");

    }

	// Hidden floating frames for find, replace, text editing, category picking and images. The
	// script shows them on demand.
	out.write("\r\n</DIV>\r\n\r\n<iframe name=\"findIframe\"  \r\n   MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE SCROLLING=NO FRAMEBORDER=NO\r\n   title=\"");
	out.print( UIUtil.toHTML((String) namedResources.get("ProductUpdateFind")) );
	out.write("\"\r\n   src=\"/webapp/wcs/tools/servlet/ProductUpdateFind\" \r\n   style=\"border:1px solid gray;display:none;position:absolute;top:150;left:100;width:400;height:16;z-index=100; filter: progid:DXImageTransform.Microsoft.Shadow(color=#777777, Direction=135, Strength=4);\">\r\n</iframe>\r\n\r\n<iframe name=\"replaceIframe\"\r\n   MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE SCROLLING=NO  FRAMEBORDER=NO\r\n   title=\"");
	out.print( UIUtil.toHTML((String) namedResources.get("ProductUpdateReplace")) );
	out.write("\"\r\n   src=\"/webapp/wcs/tools/servlet/ProductUpdateReplace\" \r\n   style=\"border:1px solid gray;display:none;position:absolute;top:150;left:100;width:400;height:16;z-index=100;filter: progid:DXImageTransform.Microsoft.Shadow(color=#777777, Direction=135, Strength=4);\">\r\n</iframe>\r\n\r\n<iframe name=\"textareaIframe\"\r\n   MARGINHEIGHT=3 MARGINWIDTH=3 NORESIZE SCROLLING=NO FRAMEBORDER=NO\r\n   title=\"");
	out.print( UIUtil.toHTML((String) namedResources.get("ProductUpdateContextMenu_Edit")) );
	out.write("\"\r\n   src=\"/wcs/tools/common/blank.html\" \r\n   style=\"border:1px solid gray;display:none;position:absolute;top:100;left:100;width:700;height:275;z-index=100;filter: progid:DXImageTransform.Microsoft.Shadow(color=#777777, Direction=135, Strength=4);\">\r\n</iframe>\r\n\r\n<iframe name=\"categoryIframe\" \r\n   MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE SCROLLING=YES FRAMEBORDER=NO\r\n   title=\"");
	out.print( UIUtil.toHTML((String) namedResources.get("CatalogGroupTree_FrameTitle_1")) );
	out.write("\"\r\n   src=\"/wcs/tools/common/blank.html\"\r\n   style=\"border:1px solid gray;display:none;position:absolute;top:50;left:65%;width:33%;height:520;filter: progid:DXImageTransform.Microsoft.Shadow(color=#777777, Direction=135, Strength=4);\">\r\n</iframe>\r\n\r\n<iframe name=\"imageIframe\" \r\n   MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE SCROLLING=YES FRAMEBORDER=NO\r\n   title=\"");
	out.print( UIUtil.toHTML((String) namedResources.get("productUpdateDetail_ThumbNail")) );
	out.write("\"\r\n   src=\"/wcs/tools/common/blank.html\"\r\n   style=\"border:1px soild gray;display:none;position:absolute;top:10;left:10;width:97%;height:97%;filter: progid:DXImageTransform.Microsoft.Shadow(color=#777777, Direction=135, Strength=4);\">\r\n</iframe>\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
		} catch( Throwable t ) {
			// Output still in the buffer is discarded, so the error page does not follow a
			// half-written grid.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			while( !stack.empty() )
				((Tag)stack.pop()).release();
			// The page context is always released, on success or failure.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
