/*
 * Builds the kit pick-list frame page. When the request carries a search type, or comes back from
 * the search dialog with actionEP GO_BACK, it fills either an advanced catalog-entry search bean
 * or a category search bean from request parameters and activates it. It then writes HTML and
 * JavaScript in which each catalog-entry result becomes a SKUObj that mergeSKUSearchResults adds
 * to the pick list kept in the top frame, unless that part number is already there. The
 * description helpers read bean fields and return an empty string if the lookup throws, writing a
 * trace line for each such failure. The written frameset loads two frames, and the merge waits
 * until initAllFrames has been called twice.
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
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean;
import com.ibm.commerce.search.beans.CatEntrySearchListDataBean;
import com.ibm.commerce.search.beans.CategorySearchListDataBean;
import com.ibm.commerce.search.beans.SearchBaseDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Kit item pick list layout page: runs the catalog entry or category search
 * and merges the catalog entry results into the SKU pick list.
 */
public class _KitItemPickListLayout
	extends HttpJspBase
{
	static final String fHeader= "";

	// ********************************************************************************
	// setCatentryParameters
	// ********************************************************************************
	public void setCatentryParameters(JSPHelper jspHelper,
		AdvancedCatEntrySearchListDataBean searchListBn)
	{
		// constants
		final String LIKE= "LIKE";
		// Operator tokens and case-sensitivity flags handed to the catalog-entry search bean.
		// "EQUAL" is also the value the request operators are compared against, so any other
		// operator value, such as "LIKE", falls into the case-insensitive LIKE branch.
		final String EQUAL= "EQUAL";
		final String MARKED= "no";
		final String CASE_SENSITIVE= "yes";
	     final String CASE_INSENSITIVE="no";

		// Each filter is read separately, and the code below treats a null value as "filter not
		// given". The operator parameters are read only when their matching term is non-empty.
		String catentryID= jspHelper.getParameter("catID");
		String storeEntityID= jspHelper.getParameter("storeId");
		String languageID= jspHelper.getParameter("languageId");
		String searchTerm= jspHelper.getParameter("name");
		String searchTermOperator= jspHelper.getParameter("nameOp");
		String searchTermScope= jspHelper.getParameter("searchScope");
		String displayNum= jspHelper.getParameter("displayNum");
		String orderBySKU= jspHelper.getParameter("orderby");
		String categoryName= jspHelper.getParameter("category");
		String categoryNameOperator= jspHelper.getParameter("categoryOp");
		String sku= jspHelper.getParameter("sku");
		String skuOperator= jspHelper.getParameter("skuOp");
		String manuNumber= jspHelper.getParameter("manuNum");
		String manuNumberOperator= jspHelper.getParameter("manuNumOp");
		String manufacturerName= jspHelper.getParameter("manuName");
		String manufacturerNameOperator= jspHelper.getParameter("manuNameOp");
		String ceStatusPublished= jspHelper.getParameter("CEpublished");
		String ceStatusNotPublished= jspHelper.getParameter("CEnotPublished");
		String searchForProduct= jspHelper.getParameter("searchProduct");
		String searchForItem= jspHelper.getParameter("searchItem");
		String searchForPackage= jspHelper.getParameter("searchPackage");
		String searchForBundle= jspHelper.getParameter("searchBundle");
		String searchForDynamicKit= jspHelper.getParameter("searchDynKit");
		String startNum= jspHelper.getParameter("startIndex");

		// Trimming the text filters makes whitespace-only input empty, so the non-empty checks
		// below skip it. For example, a sku of "  " becomes "" and sets no SKU filter.
		if(searchTerm != null)
		{
			searchTerm= searchTerm.trim();
		}

		if(categoryName != null)
		{
			categoryName= categoryName.trim();
		}

		if(sku != null)
		{
			sku= sku.trim();
		}

		if(manuNumber != null)
		{
			manuNumber= manuNumber.trim();
		}

		if(manufacturerName != null)
		{
			manufacturerName= manufacturerName.trim();
		}

		try
		{
			// The store id is set only when it is non-empty; otherwise the bean keeps whatever
			// store it had.
			if((storeEntityID != null) &&(!storeEntityID.equals("")))
			{
				searchListBn.setStoreId(storeEntityID);
			}

			// Mark-for-delete is set to "0" on every call, whatever the request holds.
			searchListBn.setMarkForDelete("0");
			searchListBn.setLangId(languageID);
			// new Boolean(String) is true only for "true" in any letter case. A missing parameter
			// or any other text, such as "on", gives false, so that entry type is left out of the
			// search.
			searchListBn.setIsProduct(new Boolean(searchForProduct));
			searchListBn.setIsItem(new Boolean(searchForItem));
			searchListBn.setIsPackage(new Boolean(searchForPackage));
			searchListBn.setIsBundle(new Boolean(searchForBundle));
			searchListBn.setIsDynamicKit(new Boolean(searchForDynamicKit));

			// The start index is passed through as text, and only when the parameter is present.
			if(startNum != null)
			{
				searchListBn.setBeginIndex(startNum);
			}

			if((catentryID != null) &&(!catentryID.equals("")))
			{
				searchListBn.setCatalogId(catentryID);
			}

			// A category term picks its match style from categoryOp: "EQUAL" gives an exact,
			// case-sensitive match with category type EXACT, and anything else gives a
			// case-insensitive LIKE. categoryOp must be present whenever category is non-empty; a
			// null there throws inside the try, so the remaining setters are skipped and only a
			// trace line is written.
			if((categoryName != null) &&(!categoryName.equals("")))
			{
				searchListBn.setCategoryTerm(categoryName);

				if(categoryNameOperator.equals(EQUAL))
				{
					// exact, case-sensitive category match
					searchListBn.setCategoryTermOperator(EQUAL);
					searchListBn.setCategoryTermCaseSensitive(CASE_SENSITIVE);
					searchListBn.setCategoryType("EXACT");
				}
				else
				{
					searchListBn.setCategoryTermOperator(LIKE);
					searchListBn.setCategoryTermCaseSensitive(CASE_INSENSITIVE);
				}

				// The category filter sets the search-term scope to 2. The name block below runs
				// later, so when a name is also given its scope value replaces this one.
				searchListBn.setSearchTermScope(new Integer(2));
			
			} // if(categoryName

			// SKU matching follows the same operator rule as the category term but sets no search
			// type.
			if((sku != null) &&(!sku.equals("")))
			{
				searchListBn.setSku(sku);

				if(skuOperator.equals(EQUAL))
				{
					searchListBn.setSkuOperator(EQUAL);
					searchListBn.setSkuCaseSensitive(CASE_SENSITIVE);
				}
				else
				{
					searchListBn.setSkuOperator(LIKE);
					searchListBn.setSkuCaseSensitive(CASE_INSENSITIVE);
				}
			}
			// The name term gets search type EXACT only in the "EQUAL" branch; with LIKE the
			// bean's search type is left unset.
			if((searchTerm != null) &&(!searchTerm.equals("")))
			{
				searchListBn.setSearchTerm(searchTerm);

				if(searchTermOperator.equals(EQUAL))
				{
					searchListBn.setSearchTermOperator(EQUAL);
					searchListBn.setSearchTermCaseSensitive(CASE_SENSITIVE);
					searchListBn.setSearchType("EXACT");
				}
				else
				{
					searchListBn.setSearchTermOperator(LIKE);
					searchListBn.setSearchTermCaseSensitive(CASE_INSENSITIVE);
				}

				// searchScope "true" gives scope 1, and anything else, including absent, gives
				// scope 2. For example, searchScope=false with name=bolt sets scope 2.
				if(new Boolean(searchTermScope).booleanValue())
				{
					searchListBn.setSearchTermScope(new Integer(1));
				}
				else
				{
					searchListBn.setSearchTermScope(new Integer(2));
				}

				

			} // if ((searchTerm

			// Manufacturer name and manufacturer part number use the same EQUAL/LIKE rule, each
			// with its own operator parameter.
			if((manufacturerName != null) &&(!manufacturerName.equals("")))
			{
				searchListBn.setManufacturer(manufacturerName);

				if(manufacturerNameOperator.equals(EQUAL))
				{
					searchListBn.setManufacturerOperator(EQUAL);
					searchListBn.setManufacturerCaseSensitive(CASE_SENSITIVE);
				}
				else
				{
					searchListBn.setManufacturerOperator(LIKE);
					searchListBn.setManufacturerCaseSensitive(CASE_INSENSITIVE);
				}
			}

			if((manuNumber != null) &&(!manuNumber.equals("")))
			{
				searchListBn.setManufacturerPartNum(manuNumber);

				if(manuNumberOperator.equals(EQUAL))
				{
					searchListBn.setManufacturerPartNumOperator(EQUAL);
					searchListBn.setManufacturerPartNumCaseSensitive(CASE_SENSITIVE);
				}
				else
				{
					searchListBn.setManufacturerPartNumOperator(LIKE);
					searchListBn.setManufacturerPartNumCaseSensitive(CASE_INSENSITIVE);
				}
			}

			// The two published checkboxes map to one setting: only CEpublished true gives "1",
			// only CEnotPublished true gives "0", and both or neither leaves published unset, so
			// the status does not limit the search.
			if(new Boolean(ceStatusPublished).booleanValue())
			{
			    if(!new Boolean(ceStatusNotPublished).booleanValue())
					searchListBn.setPublished("1");
				
			}
			else if(new Boolean(ceStatusNotPublished).booleanValue())
				searchListBn.setPublished("0");
			

			searchListBn.setDistinct("yes"); // to prevent duplicate
											 // records
											 
											 

			if((orderBySKU != null) &&(!orderBySKU.equals("")))
			{
				// The sort column comes from orderby: "SKU" gives CatEntrySKU, "Name" gives
				// CatEntDescName, and any other value, or an absent one, falls back to
				// CatEntrySKU.
				if(orderBySKU.equals("SKU"))
				{
					searchListBn.setOrderBy1("CatEntrySKU");
				}
				else if(orderBySKU.equals("Name"))
				{
					searchListBn.setOrderBy1("CatEntDescName");
				}
				else
				{
					searchListBn.setOrderBy1("CatEntrySKU"); // default
				}
			}
			else
			{
				// order by SKU if no order-by is specified
			searchListBn.setOrderBy1("CatEntrySKU");
			     
			}

			// The page size is passed as text only when non-empty; otherwise the bean's own page
			// size applies.
			if((displayNum != null) &&(!displayNum.equals("")))
			{
				searchListBn.setPageSize(displayNum);
			}
		}
		catch(Exception exp)
		{
			// An exception anywhere in the try leaves the bean holding only the settings made
			// before it. It is traced, not rethrown, so the caller still goes on to activate the
			// bean.
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"setCatentryParameters",
			"Exception in data bean creation.");
		}
	}

	// ********************************************************************************
	// setCategoryParameters
	// ********************************************************************************
	public void setCategoryParameters(JSPHelper jspHelper,
		CategorySearchListDataBean searchListBn)
	{
		// constants
		final String LIKE= "LIKE";
		// Unlike setCatentryParameters, the exact-match token here is "=", so identifierOp and
		// nameOp must be "=" to get exact, case-sensitive matching; "EQUAL" would fall into the
		// LIKE branch.
		final String EQUAL= "=";
		final String CASE_SENSITIVE= "yes";
        final String CASE_INSENSITIVE="no";
		// Identifier match types: EXACT for "=" and ALL for any other operator.
		final String EXACT="EXACT";
		final String ALL="ALL";
		 

		String catentryID= jspHelper.getParameter("catID");
		String searchTerm= jspHelper.getParameter("name");
		String searchTermOperator= jspHelper.getParameter("nameOp");
		String searchTermScope= jspHelper.getParameter("searchScope");
		String displayNum= jspHelper.getParameter("displayNum");
		String identifier= jspHelper.getParameter("identifier");
		String identifierOp= jspHelper.getParameter("identifierOp");
		String categoryStatusPublished= jspHelper.getParameter("CGpublished");
		String categoryStatusNotPublished= jspHelper.getParameter("CGnotPublished");

		if(searchTerm != null)
		{
			searchTerm= searchTerm.trim();
		}

		// Trimming makes a whitespace-only identifier or name empty, so it is skipped below.
		if(identifier != null)
		{
			identifier= identifier.trim();
		}

		try
		{
			// An identifier filter is set only when non-empty. identifierOp must then be present,
			// because a null throws and the remaining setters are skipped.
			if((identifier != null) &&(!identifier.equals("")))
			{
				searchListBn.setIdentifier(identifier);

				if(identifierOp.equals(EQUAL))
				{
					searchListBn.setIdentifierType(EXACT);
					searchListBn.setIdentifierCaseSensitive(CASE_SENSITIVE);
				}
				else // "like"
				{
					searchListBn.setIdentifierType(ALL);
					searchListBn.setIdentifierCaseSensitive(CASE_INSENSITIVE);
				}        
			}

			// The name filter uses the "=" token both as the value compared and as the operator
			// handed to the bean.
			if((searchTerm != null) &&(!searchTerm.equals("")))
			{
				searchListBn.setName(searchTerm);

				if(searchTermOperator.equals(EQUAL))
				{
					searchListBn.setNameTermOperator(EQUAL);
					searchListBn.setNameCaseSensitive(CASE_SENSITIVE);
				}
				else
				{
					searchListBn.setNameTermOperator(LIKE);
					searchListBn.setNameCaseSensitive(CASE_INSENSITIVE);
				}
			}

            // The same published mapping as for catalog entries, driven by CGpublished and
            // CGnotPublished: "1" when only published is true, "0" when only not-published is
            // true, and unset otherwise.
            if(new Boolean(categoryStatusPublished).booleanValue())
            {
                if(!new Boolean(categoryStatusNotPublished).booleanValue())
					searchListBn.setPublished("1");
				
            }
            else if(new Boolean(categoryStatusNotPublished).booleanValue())
				searchListBn.setPublished("0");
			

			// The page size is set only when displayNum is non-empty.
			if((displayNum != null) &&(!displayNum.equals("")))
			{
				searchListBn.setPageSize(displayNum);
			}
		}
		catch(Exception exp)
		{
			// Failures are traced and swallowed, so the caller still activates the category bean
			// with the settings made so far.
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"setCategoryParameters",
			"Exception in data bean creation.");
		}
	}

	/**
	 * Returns the bean's short description. The "" default is returned only when the lookup
	 * throws, for example when the description is missing; a null returned by the bean is passed
	 * through unchanged.
	 */
	public String getShortDescription(CatalogEntryDataBean catEntryBn)
	{
		String shortDesc= "";

		try
		{
			shortDesc= catEntryBn.getDescription().getShortDescription();
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getShortDescription",
			"Exception in getShortDescription().");
		}

		return shortDesc;
	}

	/**
	 * The long description follows the same pattern: "" only when the lookup throws.
	 */
	public String getLongDescription(CatalogEntryDataBean catEntryBn)
	{
		String longDesc= "";

		try
		{
			longDesc= catEntryBn.getDescription().getLongDescription();
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getLongDescription",
			"Exception in getLongDescription().");
		}

		return longDesc;
	}

	/**
	 * Used by the result merge loop for the SKU name shown in the pick list; "" when the
	 * description lookup throws.
	 */
	public String getName(CatalogEntryDataBean catEntryBn)
	{
		String name= "";

		try
		{
			name= catEntryBn.getDescription().getName();
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getName",
			"Exception in getName().");
		}

		return name;
	}

	/**
	 * Auxiliary description 1, with "" returned on any exception.
	 */
	public String getAuxDescription1(CatalogEntryDataBean catEntryBn)
	{
		String auxiliaryDescription1= "";

		try
		{
			auxiliaryDescription1= catEntryBn.getDescription().getAuxDescription1();
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getAuxDescription1",
			"Exception in getAuxDescription1().");
		}

		return auxiliaryDescription1;
	}

	/**
	 * Auxiliary description 2, with "" returned on any exception.
	 */
	public String getAuxDescription2(CatalogEntryDataBean catEntryBn)
	{
		String auxiliaryDescription2= "";

		try
		{
			auxiliaryDescription2= catEntryBn.getDescription().getAuxDescription2();
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getAuxDescription2",
			"Exception in getAuxDescription2().");
		}

		return auxiliaryDescription2;
	}

	/**
	 * Thumbnail path from the description, or "" if the lookup throws.
	 */
	public String getThumbNail(CatalogEntryDataBean catEntryBn)
	{
		String thumbNail= "";

		try
		{
			thumbNail= catEntryBn.getDescription().getThumbNail();
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getThumbNail",
			"Exception in getThumbNail().");
		}

		return thumbNail;
	}

	/**
	 * Full image path from the description, or "" if the lookup throws.
	 */
	public String getFullImage(CatalogEntryDataBean catEntryBn)
	{
		String fullImage= "";

		try
		{
			fullImage= catEntryBn.getDescription().getFullImage();
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getFullImage",
			"Exception in getFullImage()");
		}

		return fullImage;
	}

	/**
	 * The catalog-entry type string picks the wrapper: "PackageBean" reads packaged products and
	 * "BundleBean" reads bundled products. Any other type returns null. Each child product is
	 * switched to admin mode. The array is assigned before its loop, so a failure partway through
	 * returns it with trailing null slots.
	 */
	public ProductDataBean[] getChildrenProducts(CatalogEntryDataBean catEntryBn)
	{
		ProductDataBean[] childrenProduct= null;
		CompositeProductDataBean[] childrenCompositeProduct= null;
		PackageDataBean packageDataBn= null;

		try
		{
			if(((CatalogEntryAccessBean)catEntryBn).getType().equals("PackageBean"))
			{
				packageDataBn= new PackageDataBean(catEntryBn);
				childrenCompositeProduct= packageDataBn.getPackagedProducts();
				childrenProduct= new ProductDataBean[childrenCompositeProduct.length];

				for(int i= 0;i < childrenCompositeProduct.length;i++)
				{
					childrenProduct[i]= childrenCompositeProduct[i].getProduct();
					childrenProduct[i].setAdminMode(true);
				}
			}
			else if(((CatalogEntryAccessBean)catEntryBn).getType().equals("BundleBean"))
			{
				BundleDataBean bundleDataBn= new BundleDataBean(catEntryBn);
				childrenCompositeProduct= bundleDataBn.getBundledProducts();
				childrenProduct= new ProductDataBean[childrenCompositeProduct.length];

				for(int i= 0;i < childrenCompositeProduct.length;i++)
				{
					childrenProduct[i]= childrenCompositeProduct[i].getProduct();
					childrenProduct[i].setAdminMode(true);
				}
			}
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getChildrenProducts",
			"Exception in getChildrenProducts().");
		}

		return childrenProduct;
	}

	/**
	 * Only bundles have child packages. Every other type, including packages, returns null; a
	 * failure inside the loop leaves trailing null slots.
	 */
	public PackageDataBean[] getChildrenPackages(CatalogEntryDataBean catEntryBn)
	{
		PackageDataBean[] childrenPackage= null;
		CompositePackageDataBean[] childrenCompositePackage= null;

		try
		{
			if(((CatalogEntryAccessBean)catEntryBn).getType().equals("BundleBean"))
			{
				BundleDataBean bundleDataBn= new BundleDataBean(catEntryBn);
				childrenCompositePackage= bundleDataBn.getBundledPackages();
				childrenPackage= new PackageDataBean[childrenCompositePackage.length];

				for(int i= 0;i < childrenCompositePackage.length;i++)
				{
					childrenPackage[i]= childrenCompositePackage[i].getPackage();
					childrenPackage[i].setAdminMode(true);
				}
			}
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getChildrenPackages",
			"Exception in getChildrenPackages().");
		}

		return childrenPackage;
	}

	/**
	 * Items come from packaged items for "PackageBean" and bundled items for "BundleBean", and
	 * each is set to admin mode. Other types return null.
	 */
	public ItemDataBean[] getChildrenItems(CatalogEntryDataBean catEntryBn)
	{
		ItemDataBean[] childrenItem= null;
		CompositeItemDataBean[] childrenCompositeItem= null;
		PackageDataBean packageDataBn= null;

		try
		{
			if(((CatalogEntryAccessBean)catEntryBn).getType().equals("PackageBean"))
			{
				packageDataBn= new PackageDataBean(catEntryBn);
				childrenCompositeItem= packageDataBn.getPackagedItems();
				childrenItem= new ItemDataBean[childrenCompositeItem.length];

				for(int i= 0;i < childrenCompositeItem.length;i++)
				{
					childrenItem[i]= childrenCompositeItem[i].getItem();
					childrenItem[i].setAdminMode(true);
				}
			}
			else if(((CatalogEntryAccessBean)catEntryBn).getType().equals("BundleBean"))
			{
				BundleDataBean bundleDataBn= new BundleDataBean(catEntryBn);
				childrenCompositeItem= bundleDataBn.getBundledItems();
				childrenItem= new ItemDataBean[childrenCompositeItem.length];

				for(int i= 0;i < childrenCompositeItem.length;i++)
				{
					childrenItem[i]= childrenCompositeItem[i].getItem();
					childrenItem[i].setAdminMode(true);
				}
			}
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getChildrenItems",
			"Exception in getChildrenItems().");
		}

		return childrenItem;
	}

	/**
	 * Flattens the children into one array: items first, then products, then, for bundles,
	 * packages. For example, a package with 2 items and 3 products fills slots 0–1 with items and
	 * 2–4 with products. A bundle with 1 item, 2 products and 1 package fills slot 0, slots 1–2
	 * and slot 3. Other types return null.
	 */
	public CatalogEntryAccessBean[] getChildren(CatalogEntryDataBean catEntryBn)
	{
		CatalogEntryAccessBean[] childrenCatalogEntry= null;
		CompositeCatalogEntryAccessBean[] compositeItem= null;
		CompositeCatalogEntryAccessBean[] compositeProduct= null;
		CompositeCatalogEntryAccessBean[] compositePackage= null;
		PackageDataBean packageDataBn= null;

		try
		{
			if(((CatalogEntryAccessBean)catEntryBn).getType().equals("PackageBean"))
			{
				packageDataBn= new PackageDataBean(catEntryBn);
				compositeItem= (CompositeCatalogEntryAccessBean[])packageDataBn.getPackagedItems();
				compositeProduct= (CompositeCatalogEntryAccessBean[])packageDataBn.getPackagedProducts();
				childrenCatalogEntry= new CatalogEntryAccessBean[compositeItem.length + compositeProduct.length];

				for(int i= 0;i < compositeItem.length;i++)
				{
					childrenCatalogEntry[i]= compositeItem[i].getCompositeCatalogEntry();
				}

				for(int i= 0;i < compositeProduct.length;i++)
				{
					childrenCatalogEntry[i + compositeItem.length]= compositeProduct[i].getCompositeCatalogEntry();
				}
			}
			else if(((CatalogEntryAccessBean)catEntryBn).getType().equals("BundleBean"))
			{
				BundleDataBean bundleDataBn= new BundleDataBean(catEntryBn);
				compositeItem= (CompositeCatalogEntryAccessBean[])bundleDataBn.getBundledItems();
				compositeProduct= (CompositeCatalogEntryAccessBean[])bundleDataBn.getBundledProducts();
				compositePackage= (CompositeCatalogEntryAccessBean[])bundleDataBn.getBundledPackages();
				childrenCatalogEntry= new CatalogEntryAccessBean[compositeItem.length + compositeProduct.length + compositePackage.length];

				for(int i= 0;i < compositeItem.length;i++)
				{
					childrenCatalogEntry[i]= compositeItem[i].getCompositeCatalogEntry();
				}

				for(int i= 0;i < compositeProduct.length;i++)
				{
					childrenCatalogEntry[i + compositeItem.length]= compositeProduct[i].getCompositeCatalogEntry();
				}

				for(int i= 0;i < compositePackage.length;i++)
				{
					childrenCatalogEntry[i + compositeItem.length + compositeProduct.length]= compositePackage[i].getCompositeCatalogEntry();
				}
			}
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getChildren",
			"Exception in getChildren().");
		}

		return childrenCatalogEntry;
	}

	/**
	 * The category overloads mirror the catalog-entry ones: they read the category description and
	 * return "" only if the lookup throws.
	 */
	public String getShortDescription(CategoryDataBean categoryBn)
	{
		String shortDesc= "";

		try
		{
			shortDesc= categoryBn.getDescription().getShortDescription();
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getShortDescription",
			"Exception in getShortDescription().");
		}

		return shortDesc;
	}

	public String getLongDescription(CategoryDataBean categoryBn)
	{
		String longDesc= "";

		try
		{
			longDesc= categoryBn.getDescription().getLongDescription();
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getLongDescription",
			"Exception in getLongDescription().");
		}

		return longDesc;
	}

	public String getName(CategoryDataBean categoryBn)
	{
		String name= "";

		try
		{
			name= categoryBn.getDescription().getName();
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getName",
			"Exception in getName().");
		}

		return name;
	}

	/**
	 * Reads the keyword through getKeyWord; "" on any exception.
	 */
	public String getKeyword(CategoryDataBean categoryBn)
	{
		String keyword= "";

		try
		{
			keyword= categoryBn.getDescription().getKeyWord();
		}
		catch(Exception exp)
		{
			ECTrace.trace(
			30L,
			this.getClass().getName(),
			"getKeyword",
			"Exception in getKeyword().");
		}

		return keyword;
	}

	/**
	 * Looks up an NLS label and escapes it for use inside a JavaScript string. Any exception, such
	 * as a null table, makes it return "" and discards the exception without writing a trace line.
	 */
	public String getNLString(Hashtable content, String key)
	{
		String aValue= "";

		try
		{
			aValue= UIUtil.toJavaScript((String)content.get(key));
		}
		catch(Exception exp)
		{
			exp.toString();
		}

		return aValue;
	}

	/**
	 * HTML-escapes the value, returning "" if the escaping throws; nothing is traced.
	 */
	public String toHTML(String aValue)
	{
		String newValue= "";

		try
		{
			newValue= UIUtil.toHTML(aValue);
		}
		catch(Exception exp)
		{
			exp.toString();
		}

		return newValue;
	}

	/**
	 * JavaScript-escapes the value. Its output is placed between double quotes in the script
	 * written below, so the escaping is needed for values that contain quotes.
	 */
	public String toJavaScript(String aValue)
	{
		String newValue= "";

		try
		{
			newValue= UIUtil.toJavaScript(aValue);
		}
		catch(Exception exp)
		{
			exp.toString();
		}

		return newValue;
	}
	/**
	 * Writes a trace line under the fixed method name "JSP_METHOD".
	 */
	public void jspTrace(String s)
	{
		ECTrace.trace(30L,
			this.getClass().getName(),
			"JSP_METHOD",
			s);
	}

	/**
	 * Traces the exception's toString text, prefixed with "Exception= ".
	 */
	public void jspTrace(Exception e)
	{
		jspTrace("Exception= "+e.toString());
	}  
  
    /**
     * The static flag makes _jspx_init run for the first request only, not on every request.
     */
    private static boolean _jspx_inited = false;
    
    /**
     * Empty, so the one-time init step does nothing.
     */
    public final void _jspx_init() throws JspException
    { 
    }
    
    
  /**
   * Runs per request: picks and runs the search, then streams the page. Static HTML and the script
   * text are written straight to the page writer, and request-dependent values are printed between
   * them.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
 	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
	javax.servlet.ServletConfig config = null;
	JspWriter out =null;
	Object page = this;
	JspWriter _jspx_out = null;
	// Any tag handler pushed on this stack is released in the finally block.
	Stack _jsp_iHelperStack = new Stack();

  try {
	  if (!_jspx_inited) {
		synchronized (this) {
			// Checked again inside the lock, so two requests racing past the first check do not
			// both run the init.
			if (!_jspx_inited) {
				_jspx_init();
				_jspx_inited = true;
			}
		}
	  }
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=ISO-8859-1");
	// No session is requested (false), so session stays null. Output is buffered in 8192 bytes
	// with autoflush on.
	pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
     application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    out = pageContext.getOut();
    _jspx_out = out;

      out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // These no-cache headers and an Expires date of 0, which is already past, make the browser fetch
 // the page again each time, so the merged results reflect the latest search.
 response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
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
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");


	// wrap the request parameters
	JSPHelper jspHelper= new JSPHelper(request);

	// parameter: Search Type
	String searchType= jspHelper.getParameter("searchType");
	// A missing actionEP becomes "", so the GO_BACK comparison below cannot hit a null.
	String actionEP= jspHelper.getParameter("actionEP");

	if(actionEP == null)
	{
		actionEP= "";
	}

	AdvancedCatEntrySearchListDataBean searchListBn= null;
	CategorySearchListDataBean CatGrpSearchListBn= null;

	// A GO_BACK return from the search dialog enters this block even when searchType is absent;
	// a null searchType then goes to the category search.
	if(((searchType != null) &&(!searchType.trim().equals(""))) ||(actionEP.equals("GO_BACK")))
	{
		// All five catalog-entry search types use the same bean. The searchType value itself is
		// not passed to the bean; which entry types are searched comes from the searchProduct,
		// searchItem and related parameters.
		if("catentry".equals(searchType) ||
			"product".equals(searchType) ||
			"item".equals(searchType) ||
			"notItem".equals(searchType) ||
			"package".equals(searchType))
		{
			try
			{
				searchListBn= new AdvancedCatEntrySearchListDataBean();

				// set databean properties from request parameters
				setCatentryParameters(jspHelper, searchListBn);

				// Activation comes after every property is set, so the search it triggers runs
				// with the request's filters.
				DataBeanManager.activate(searchListBn, request);
			}
			catch(Exception exp)
			{
				// The failure is only traced and the page still renders. Because searchListBn is
				// assigned before the setter and activation calls, it can be non-null here even
				// when activation did not complete.
				ECTrace.trace(
					30L,
					this.getClass().getName(),
					"main",
					"Exception in AdvancedCatEntrySearchListDataBean().");
			}
		}
		else // "category"
		{
			// Handles "category" and every value not listed above.
			try
			{
				CatGrpSearchListBn= new CategorySearchListDataBean();

				// set databean properties from request parameters
				setCategoryParameters(jspHelper, CatGrpSearchListBn);
				DataBeanManager.activate(CatGrpSearchListBn, request);
			}
			catch(Exception exp)
			{
				ECTrace.trace(
					30L,
					this.getClass().getName(),
					"main",
					"Exception in CategorySearchListDataBean().");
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
      out.write(" \r\n\r\n\r\n");

	// get the command context
	CommandContext commandContext= (CommandContext)request.getAttribute("CommandContext");

	// get the current locale
	Locale jLocale= commandContext.getLocale();

	// retrieve the NLS resource manager
	Hashtable kitNLS= (Hashtable)ResourceDirectory.lookup("catalog.KitNLS", jLocale);


	// Stays null when no catalog-entry search ran, such as for a category search or no search at
	// all, and then no SKUObj lines are written.
	CatalogEntryDataBean[] searchResults= null;

	if(searchListBn != null)
	{
		searchResults= searchListBn.getResultList();
	}


      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      // The stylesheet is chosen for the request locale taken from the command context.
      out.print(UIUtil.getCSSFile(jLocale));
      // In the written script, retrieveSKUPickList clones the list saved in the top frame, or
      // starts an empty array. findMoreSKUs saves the model and opens the search dialog with
      // actionEP GO_BACK and this view as the redirect command, which is how the search returns
      // here.
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/KitContents.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n//////////////////////////////////////////////////////////////////////////////////////////////\r\nvar arraySKUPickList = null;\r\n\r\nfunction saveSKUPickList(arraySKUList)\r\n{\r\n    //top.saveData(arraySKUList, SKU_PICK_LIST);\r\n    top.sendBackData(arraySKUList, SKU_PICK_LIST);\r\n}\r\n\r\nfunction retrieveSKUPickList()\r\n{\r\n\tvar arraySKUList=top.getData(SKU_PICK_LIST,1);\r\n\r\n\tif(arraySKUList != null)\r\n\t\tarraySKUList = cloneSKUArray(arraySKUList);\r\n\telse\r\n\t\tarraySKUList = new Array();\t\r\n\t\r\n\treturn arraySKUList;\r\n}\r\n\r\n//////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction findMoreSKUs()\r\n{\r\n   \t// save the model before launching the search dialog\r\n   \ttop.saveModel(parent.model);\r\n\r\n\tvar strURL= top.getWebPath() + \"DialogView\";\r\n\tvar\tparam= new Object();\r\n\t\tparam[\"XMLFile\"]=\"catalog.catEntrySearchDialog\";\r\n\t\tparam[\"redirectURL\"]=strURL;\r\n\t\tparam[\"redirectCmd\"]=\"KitItemPickListLayoutView\";\r\n\t\tparam[\"redirectXML\"]=\"catalog.KitItemPickupDialog\";\r\n\t\tparam[\"actionEP\"]=\"GO_BACK\";\r\n\t\t\r\n\t\t//D40138\r\n\t\t//SearchDialog will overwite redirectCmd, \r\n\t\t//we can check the redirectCmd ONLY first time coming to this page\r\n\t\t//Change to save the search type to top\t\t\r\n");

	// When the page is reached with redirectCmd MAssocLayoutView, a script line is written that
	// stores "catentry" as the saved search type. Otherwise the script uses any type saved
	// earlier, or "item" if none is saved.
	JSPHelper jspHelper0= new JSPHelper(request);
	String redirectCmd= jspHelper0.getParameter("redirectCmd");
	
	if(redirectCmd != null &&
		redirectCmd.equals("MAssocLayoutView"))
	{
		

      out.write("\t\t\r\n\t\ttop.saveData(\"catentry\",\"_SEARCH_TYPE\");\t//Search all catentries\t\r\n");

	}

      // The breadcrumb label depends on the search type: "item" uses bctFindSKU, and any other
      // type uses bctFindCatalogEntries.
      out.write("\r\n\t\t\r\n\tvar strSearchType = top.getData(\"_SEARCH_TYPE\");\r\n\tif( strSearchType == null)\r\n\t\tstrSearchType= \"item\";\t\t\t\t\t\t//Only search for items\r\n\t\t\r\n\tvar strSearchBCT;\r\n\tif(strSearchType== \"item\")\r\n\t\tstrSearchBCT=\"");
      out.print(getNLString(kitNLS, "bctFindSKU"));
      out.write("\";\r\n\telse\r\n\t\tstrSearchBCT=\"");
      out.print(getNLString(kitNLS, "bctFindCatalogEntries"));
      // Select saves the pick list and returns to the previous breadcrumb entry with
      // SKU_PICK_ACTION_ADD. Cancel returns with SKU_PICK_ACTION_NONE without saving. Both step
      // the breadcrumb counter back by one before showing that location.
      out.write("\";\t\r\n\t\t\r\n\tparam[\"searchType\"]=strSearchType;\t\t\t\t\r\n\tparent.setContentFrameLoaded(false);\r\n\t\r\n   \ttop.setContent(strSearchBCT, strURL, true, param);\r\n}\r\n\r\nfunction buttonSelect_onClick()\r\n{\r\n\tsaveSKUPickList(arraySKUPickList);\r\n\r\n\tvar urlParam=top.mccbanner.trail[top.mccbanner.counter-1].parameters;\r\n\t\tif(urlParam==null)\r\n\t\t\turlParam= new Object();\r\n\t\turlParam['actionKit']= SKU_PICK_ACTION_ADD;\r\n\t\t//urlParam['searchType']=null;\r\n\t\t//urlParam['actionEP']=null;\r\n\r\n\ttop.mccbanner.counter --;\r\n\ttop.mccbanner.showbct();\r\n\t\t\r\n\ttop.showContent(top.mccbanner.trail[top.mccbanner.counter].location, urlParam);\r\n}\r\n\r\nfunction buttonCancel_onClick()\r\n{\r\n\t//saveSKUPickList(arraySKUPickList);\r\n\tvar urlParam=top.mccbanner.trail[top.mccbanner.counter-1].parameters;\r\n\t\tif(urlParam==null)\r\n\t\t\turlParam= new Object();\r\n\t\turlParam['actionKit']= SKU_PICK_ACTION_NONE;\r\n\r\n\ttop.mccbanner.counter --;\r\n\ttop.mccbanner.showbct();\r\n\t\t\r\n\ttop.showContent(top.mccbanner.trail[top.mccbanner.counter].location,urlParam);\r\n}\r\n\r\n//////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction mergeSKUSearchResults()\r\n{\r\n\tarraySKUPickList = retrieveSKUPickList();\r\n\r\n\t");

	// Add the search results to the pick list if not already in list
	if(searchResults != null)
	{
		// Each result becomes one JavaScript SKUObj construction inside mergeSKUSearchResults, so
		// the duplicate check happens in the browser, not here.
		for(int i= 0;i < searchResults.length; i++)
		{
			CatalogEntryDataBean rec= searchResults[i];

			// Must set commandContext into exist databean when use that
			rec.setCommandContext(commandContext);

			// The reference number is printed unquoted, as a script literal. The part number, name
			// and description are escaped and quoted, and the type is printed as returned. For
			// example, entry 10051 with part number AB-1 produces new SKUObj(10051, "AB-1", ...).
			String partNumber_catentryId= rec.getCatalogEntryReferenceNumber();
			String partNumber= rec.getPartNumber();
			String partName= getName(rec);
			String partDescription= getShortDescription(rec);
			String kitType= ((CatalogEntryAccessBean)rec).getType();
			
			

      out.write("\r\n\t\t\t\r\n\t\t\tvar oSKU= new SKUObj(");
      out.print(partNumber_catentryId);
      out.write(",\r\n\t\t\t\t\t\t\t \t \"");
      out.print(toJavaScript(partNumber));
      out.write("\",\r\n\t\t\t\t\t\t\t \t \"");
      out.print(toJavaScript(partName));
      out.write("\",\r\n\t\t\t\t\t\t\t \t \"");
      out.print(toJavaScript(partDescription));
      out.write("\",\r\n\t\t\t\t\t\t\t \t -1, -1, \"");
      out.print(kitType);
      // The isSKUinArray check matches on part number, so a part already in the saved list, or
      // repeated in the results, is added only once.
      out.write("\");\t\t\t\t\r\n\t\t\tif(!isSKUinArray(oSKU.partNumber, arraySKUPickList))\r\n\t\t\t\tarraySKUPickList[arraySKUPickList.length]=oSKU;\r\n\t\t");

		}

      out.write("\r\n\t");

	}	// if (searchResults

      // initAllFrames counts calls. The merge, List.init and the frame-loaded flag run only on the
      // second call, when nFramesLoaded reaches 2. The frameset itself is written at run time with
      // document.write, using the web path from the top frame.
      out.write("\r\n\t\r\n\tsaveSKUPickList(arraySKUPickList);\r\n}\r\n\r\n//////////////////////////////////////////////////////////////////////////////////////////////\r\nvar nFramesLoaded=0;\r\nfunction initAllFrames()\r\n{\r\n\tnFramesLoaded++;\r\n\t\r\n\tif(nFramesLoaded == 2)\r\n\t{\r\n\t\tmergeSKUSearchResults();\r\n\t\t\r\n\t\tList.init();\r\n\t\t//ListBtn\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<script>\r\n\t\r\n\tvar strWebPath= top.getWebPath();\r\n\t\r\n\tdocument.write(\"<FRAMESET COLS=82%,18% BORDER=0 >\t\");\r\n\tdocument.write(\"\t<FRAME NAME = List SRC= '\" + strWebPath + \"KitItemPickListView' title='");
      out.print(getNLString(kitNLS, "fmSKUList"));
      out.write("' FRAMEBORDER=0  NORESIZE SCROLLING=AUTO MARGINWIDTH=0 MARGINHEIGHT=0 >\t\");\r\n\tdocument.write(\"\t<FRAME NAME = ListBtn SRC= '\" + strWebPath + \"KitItemPickListBtnView' title='");
      out.print(getNLString(kitNLS, "fmSKUListBtn"));
      out.write("' FRAMEBORDER=0  NORESIZE SCROLLING=AUTO MARGINWIDTH=0 MARGINHEIGHT=0 >\t\");\r\n\tdocument.write(\"</FRAMESET >\t\");\r\n\t\r\n</script>\r\n\r\n</HTML>\r\n\r\n");
  } catch( Throwable t )  {
  // On any error, output still in the buffer is discarded before the page exception handler runs.
  // Anything autoflush has already sent cannot be taken back.
  if (out != null && out.getBufferSize() != 0)
     out.clearBuffer();
  if (pageContext != null) pageContext.handlePageException(t);
  } finally {
     while (!_jsp_iHelperStack.empty()) ((Tag) _jsp_iHelperStack.pop()).release();
     // The page context is released whether or not the request failed.
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
 
  }
  
}
