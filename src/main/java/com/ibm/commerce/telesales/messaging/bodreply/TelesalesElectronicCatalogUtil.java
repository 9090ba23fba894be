package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.AttributeDataBean;
import com.ibm.commerce.catalog.beans.AttributeValueDataBean;
import com.ibm.commerce.catalog.beans.BundleDataBean;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.beans.CompositeItemDataBean;
import com.ibm.commerce.catalog.beans.CompositePackageDataBean;
import com.ibm.commerce.catalog.beans.CompositeProductDataBean;
import com.ibm.commerce.catalog.beans.ItemDataBean;
import com.ibm.commerce.catalog.beans.PackageDataBean;
import com.ibm.commerce.catalog.beans.ProductDataBean;
import com.ibm.commerce.catalog.beans.RelatedBundleDataBean;
import com.ibm.commerce.catalog.beans.RelatedItemDataBean;
import com.ibm.commerce.catalog.beans.RelatedPackageDataBean;
import com.ibm.commerce.catalog.beans.RelatedProductDataBean;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The TelesalesElectronicCatalogUtil class creates an electronic catalog.
 */
public class TelesalesElectronicCatalogUtil {

	/**
	 * This name is used only as the trace class name.
	 */
	private static final String CLASS_NAME = "com.ibm.commerce.messaging.telesales.messaging.bodreply.Customer";

	// instance variable
	private Set upsellSet = new TreeSet();

	private Set xsellSet = new TreeSet();

	private Set accessorySet = new TreeSet();

	public static final String COPYRIGHT =
		"com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	/** 
	 * build ShowElectronicCatalogDataArea.
	 * @param xmlDoc Document 
	 * @param root Element 
	 * @param cmdCtx CommandContext 
	 */
	public void buildShowElectronicCatalogDataArea(
		Document xmlDoc,
		Element root,
		CommandContext cmdCtx) {

		CommandContext commandContext = cmdCtx;
		Document doc = xmlDoc;

		AdvancedCatEntrySearchListDataBean catEntrySearchDB = new AdvancedCatEntrySearchListDataBean();

		//Code Table key
		final String SEARCH_OPERATOR_LIKE = "LIKE";
		final String SEARCH_OPERATOR_EQUAL = "EQUAL";
		final String SEARCH_CASE_SENSITIVE_NO = "no";
		final String SEARCH_CASE_SENSITIVE_YES = "yes";

		//ShowElectronicCatalog DataArea element - Search criteria
		String storeId = "";
		String name = "";
		String nameOp = "";
		String searchScope = "";
		//Temporarily put the displaySize to 1 hundred thousand
		String displayNum = "100000";
		String sortBy = "";

		//ShowElectronicCatalog DataArea element - Start Category
		String startCategory = "";
		String startCategoryOp = "";

		//Code Table key/value pairs
		String sku = "";
		String skuOp = SEARCH_OPERATOR_EQUAL;
		String manuNum = "";
		String manuNumOp = "";
		String manuName = "";
		String manuNameOp = "";

		// ShowElectronicCatalog DataArea element - Search Scope
		String published = "";
		String notPublished = "";

		// ShowElectronicCatalog DataArea element - Fetch Relationship
		String searchProduct = "false";
		String searchItem = "false";
		String searchPackage = "false";
		String searchBundle = "false";
		String searchDynamicKit = "false";

		ECTrace.entry(
			24L,
			CLASS_NAME,
			"buildShowElectronicCatalogDataArea()");

		//creating  a ShowElectronicCatalogDataArea node 
		Element confirmCatalogDataArea = doc.createElement("DataArea");
		root.appendChild(confirmCatalogDataArea);

		// Creating BOD oa:Show Element
		Element confirmCatalog = doc.createElement("oa:Show");
		// setting the attribute confirm to Always. 
		confirmCatalog.setAttribute("confirm", "Always");
		//Appending items to dataArea element
		confirmCatalogDataArea.appendChild(confirmCatalog);

		// The field is only taken from the request when it is non-empty. Otherwise sku keeps its
		// empty default, and the SKU filter is skipped further down.
		if(!(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression","SkuCode").equalsIgnoreCase(""))){
			sku = TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression","SkuCode");
			
			//Change the sku search type to the general search type for the search term scope of normal search opertaions.
			skuOp = TelesalesNounUtil.determineSearchType(TelesalesNounUtil.getAttributeValuebyNameAttributeValue("SelectExpression","SkuCode","searchType"));
			// The searchType value "5" maps to an exact match, and every other value, including an
			// empty one, maps to LIKE. EQUAL later also turns on case-sensitive matching, while
			// LIKE turns it off.
			if(skuOp.equalsIgnoreCase("5")){
			skuOp = SEARCH_OPERATOR_EQUAL;
			} else {
				skuOp = SEARCH_OPERATOR_LIKE;
			} 
		}
		
		if(!(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression","Manufacturer").equalsIgnoreCase(""))){
			manuName = TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression","Manufacturer");
			
			//Change the Manufacturer search type to the general search type for the search term scope of normal search opertaions.
			manuNameOp = TelesalesNounUtil.determineSearchType(TelesalesNounUtil.getAttributeValuebyNameAttributeValue("SelectExpression","Manufacturer","searchType"));
			if(manuNameOp.equalsIgnoreCase("5")){
				manuNameOp = SEARCH_OPERATOR_EQUAL;
			} else {
				manuNameOp = SEARCH_OPERATOR_LIKE;
			} 
		}
		
		if(!(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression","Category").equalsIgnoreCase(""))){
			startCategory = TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression","Category");
				
			//Change the Category search type to the general search type for the search term scope of normal search opertaions.
			startCategoryOp =TelesalesNounUtil.determineSearchType(TelesalesNounUtil.getAttributeValuebyNameAttributeValue("SelectExpression","Category","searchType"));
			if(startCategoryOp.equalsIgnoreCase("5")){
				startCategoryOp = SEARCH_OPERATOR_EQUAL;
			} else {
				startCategoryOp = SEARCH_OPERATOR_LIKE;
			} 
		}
		
		if(!(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression","ShortDescription").equalsIgnoreCase(""))){
			name = TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression","ShortDescription");
			
			//Change the ShortDescription search type to the general search type for the search term scope of normal search opertaions.
			nameOp = TelesalesNounUtil.determineSearchType(TelesalesNounUtil.getAttributeValuebyNameAttributeValue("SelectExpression","ShortDescription","searchType"));
			if(nameOp.equalsIgnoreCase("5")){
			nameOp = SEARCH_OPERATOR_EQUAL;
		} else {
			nameOp = SEARCH_OPERATOR_LIKE;
		} 
		}
		
		//Decide if the item should be shown in the result
		if(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression","SearchItem").equalsIgnoreCase("true")){
			searchItem = "true";
		} else {
			searchItem = "false";
		}
		
		//Decide if the product should be shown in the result
		if(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression","SearchProduct").equalsIgnoreCase("true")){
			searchProduct = "true";
		} 
		
		//Decide if the package should be shown in the result
		if(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression","SearchPackage").equalsIgnoreCase("true")){
			searchPackage = "true";
		} 
		
		//Decide if the bundles should be shown in the result
		if(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "SearchBundle").equalsIgnoreCase("true")){
			searchBundle = "true";
		} 
		
		//Decide if the dynamic kits should be shown in the result
		if(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "SearchDynamicKit").equalsIgnoreCase("true")){
			searchDynamicKit = "true";
		}
		
		// the unique IDs of the entries asked for by themselves (one catEntryId expression each)
		ArrayList catEntryIds = new ArrayList();
		NodeList expressions = XmlBodBuilder.getReqBod().getDocumentElement().getElementsByTagName("SelectExpression");
		for (int i = 0; i < expressions.getLength(); i++) {
			if (((Element) expressions.item(i)).getAttribute("name").equalsIgnoreCase("catEntryId")) {
				catEntryIds.add(expressions.item(i).getFirstChild().getNodeValue().trim());
			}
		}

		//Trim the text before copyting
		if (name != null) {
			name = name.trim();
		}

		if (startCategory != null) {
			startCategory = startCategory.trim();
		}

		if (sku != null) {
			sku = sku.trim();
		}

		if (manuNum != null) {
			manuNum = manuNum.trim();
		}

		if (manuName != null) {
			manuName = manuName.trim();
		}

		
		//Get the storeId from the CommerceArea
		storeId = TelesalesNounUtil.getElementValueByName("CommerceArea","StoreId");
		
		//Do the search
		try {

			//Start - SearchTerm
			if (storeId != null && !storeId.equalsIgnoreCase("")) {
				catEntrySearchDB.setStoreId(storeId);
				catEntrySearchDB.setStoreIdOperator(SEARCH_OPERATOR_EQUAL);
			}
			
			catEntrySearchDB.setMarkForDelete("0");

			//Start - CatalogFilter & GlobalFilter
			catEntrySearchDB.setIsItem(new Boolean(searchItem));
			catEntrySearchDB.setIsProduct(new Boolean(searchProduct));
			catEntrySearchDB.setIsPackage(new Boolean(searchPackage));
			catEntrySearchDB.setIsBundle(new Boolean(searchBundle));
			catEntrySearchDB.setIsDynamicKit(new Boolean(searchDynamicKit));
			//End - CatalogFilter

			// Set up search by Category Name
			// Category Filter		
			if (startCategory != null && !startCategory.equalsIgnoreCase("")) {
				catEntrySearchDB.setCategoryTerm(startCategory);
				if (startCategoryOp.equalsIgnoreCase(SEARCH_OPERATOR_EQUAL)) {
					catEntrySearchDB.setCategoryTermOperator(SEARCH_OPERATOR_EQUAL);
					catEntrySearchDB.setCategoryTermCaseSensitive(SEARCH_CASE_SENSITIVE_YES);
					catEntrySearchDB.setCategoryType("EXACT");
				}
 else {
					catEntrySearchDB.setCategoryTermOperator(SEARCH_OPERATOR_LIKE);
					catEntrySearchDB.setCategoryTermCaseSensitive(SEARCH_CASE_SENSITIVE_NO);
				}
				// The category filter sets scope 2. If a name term is also given, the name block
				// below replaces this scope.
				catEntrySearchDB.setSearchTermScope(new Integer(2));
			}

			//Set up search by SKU
			//Catntry_ID Filter
			if (sku != null && !sku.equalsIgnoreCase("")) {
				catEntrySearchDB.setSku(sku);
				if (skuOp.equalsIgnoreCase(SEARCH_OPERATOR_EQUAL)) {
					catEntrySearchDB.setSkuOperator(SEARCH_OPERATOR_EQUAL);
					catEntrySearchDB.setSkuCaseSensitive(SEARCH_CASE_SENSITIVE_YES);	
				} else {
					catEntrySearchDB.setSkuOperator(SEARCH_OPERATOR_LIKE);	
					catEntrySearchDB.setSkuCaseSensitive(SEARCH_CASE_SENSITIVE_NO);
				}
			}
			
			//Set up search by name
			
				
			if (name != null && !name.equalsIgnoreCase("")) {
				//Search condition expression
				catEntrySearchDB.setSearchTerm(name);

				if (nameOp.equalsIgnoreCase(SEARCH_OPERATOR_EQUAL)) {
					catEntrySearchDB.setSearchTermOperator(
						SEARCH_OPERATOR_EQUAL);
					catEntrySearchDB.setSearchTermCaseSensitive(
						SEARCH_CASE_SENSITIVE_YES);
					catEntrySearchDB.setSearchType("EXACT");
				} else {
					catEntrySearchDB.setSearchTermOperator(SEARCH_OPERATOR_LIKE);
					catEntrySearchDB.setSearchTermCaseSensitive(SEARCH_CASE_SENSITIVE_NO);
				}

				//Search Types Filter
				if (new Boolean(searchScope).booleanValue()) {
					catEntrySearchDB.setSearchTermScope(new Integer(1));
				} else {
					catEntrySearchDB.setSearchTermScope(new Integer(2));
				}
			}
			//End - SearchTerm

			//Start - ManufacturerName
			//ManufacturerName Filter
			if (manuName != null && !manuName.equalsIgnoreCase("")) {
				//Search condition expression

				catEntrySearchDB.setManufacturer(manuName);
				if (manuNameOp.equalsIgnoreCase(SEARCH_OPERATOR_EQUAL)) {
					catEntrySearchDB.setManufacturerOperator(
						SEARCH_OPERATOR_EQUAL);
					catEntrySearchDB.setManufacturerCaseSensitive(
						SEARCH_CASE_SENSITIVE_YES);
				} else {
					catEntrySearchDB.setManufacturerOperator(SEARCH_OPERATOR_LIKE);
					catEntrySearchDB.setManufacturerCaseSensitive(SEARCH_CASE_SENSITIVE_NO);
				}
			}
			//End - ManufacturerName

			//Start - ManufacturerPartNo
			//ManufacturerPartNo Filter
			if (manuNum != null && !manuNum.equalsIgnoreCase("")) {
				//Search condition expression

				catEntrySearchDB.setManufacturerPartNum(manuNum);
				if (manuNumOp.equalsIgnoreCase(SEARCH_OPERATOR_EQUAL)) {
					catEntrySearchDB.setManufacturerPartNumOperator(
						SEARCH_OPERATOR_EQUAL);
					catEntrySearchDB.setManufacturerPartNumCaseSensitive(
						SEARCH_CASE_SENSITIVE_YES);
				} else {
					catEntrySearchDB.setManufacturerPartNumOperator(
						SEARCH_OPERATOR_LIKE);
					catEntrySearchDB.setManufacturerPartNumCaseSensitive(
						SEARCH_CASE_SENSITIVE_NO);
				}
			}
			//End - ManufacturerPartNo

			//Start - Publish
			//Filter by publishing status
			if (new Boolean(published).booleanValue()){
				if (!new Boolean(notPublished).booleanValue()){
					catEntrySearchDB.setPublished("1");
				}
			} else {
				if (new Boolean(notPublished).booleanValue()) {
					catEntrySearchDB.setPublished("0");
				}
			}
			//End - Publish

			//Return Distinct results (Eliminate duplicates)
			catEntrySearchDB.setDistinct("yes");

			//Sorting criteria
			if (sortBy != null && !sortBy.equalsIgnoreCase("")) {
				if (sortBy.equalsIgnoreCase("SKU")) {
					catEntrySearchDB.setOrderBy1("CatEntrySKU");
				} else if (sortBy.equalsIgnoreCase("Name")) {
					catEntrySearchDB.setOrderBy1("CatEntDescName");
				} else {
					catEntrySearchDB.setOrderBy1("CatEntrySKU");
				}
			} else {
				catEntrySearchDB.setOrderBy1("CatEntrySKU");
			}

			//Set Page Size - Maximum number of items to be displayed per page
			if (displayNum != null && !displayNum.equalsIgnoreCase("")) {
				catEntrySearchDB.setPageSize(displayNum);
			}

			//Set the storeId on the command context
			commandContext.setStoreId(new Integer(storeId));

			//Time the activation
			long start_activate = System.currentTimeMillis();
			// Activation runs the search. Any exception from here on is only printed, and the
			// DataArea keeps whatever entries were already appended.
			if (catEntryIds.isEmpty()) {
				DataBeanManager.activate(catEntrySearchDB, cmdCtx);
			}
			long end_activate = System.currentTimeMillis();

			String testTitle = "Time for Activating Bean";
			printTimes(end_activate, start_activate, testTitle);

			long startDataAreaBuilding = System.currentTimeMillis();
			//get the list of results from activate operation
			CatalogEntryDataBean[] catalogItems =
				catEntrySearchDB.getResultList();
			if (!catEntryIds.isEmpty()) {
				// an id of no catalog entry is left out, as the search finds none
				ArrayList found = new ArrayList();
				for (int i = 0; i < catEntryIds.size(); i++) {
					CatalogEntryDataBean entry = new CatalogEntryDataBean();
					entry.setCatalogEntryID((String) catEntryIds.get(i));
					try {
						DataBeanManager.activate(entry, cmdCtx);
						found.add(entry);
					} catch (javax.ejb.FinderException e) {
					}
				}
				catalogItems = (CatalogEntryDataBean[]) found.toArray(new CatalogEntryDataBean[found.size()]);
			}

			if (catalogItems != null) {

				/****************************************************************
				 * Start - Process each of the returned result
				 ****************************************************************/

				for (int i = 0; i < catalogItems.length; i++) {
					CatalogEntryDataBean anItem = catalogItems[i];
					if (anItem.isItem()) {
						parseItem(
							doc,
							confirmCatalogDataArea,
							anItem.getItemDataBean(),
							commandContext,
							"Item");
					}

					if (anItem.isProduct()) {
						parseProduct(
							doc,
							confirmCatalogDataArea,
							anItem.getProductDataBean(),
							commandContext,
							"Product");
					}
					if (anItem.isBundle()) {
						parseBundle(
							doc,
							confirmCatalogDataArea,
							anItem.getBundleDataBean(),
							commandContext,
							"Bundle");
					}
					if (anItem.isPackage()) {
						parsePackage(
							doc,
							confirmCatalogDataArea,
							anItem.getPackageDataBean(),
							commandContext,
							"Package");
					}
				}
			}
			long endDataAreaBuilding = System.currentTimeMillis();

			testTitle = "Time taken for Res of the Bod";
			printTimes(endDataAreaBuilding, startDataAreaBuilding, testTitle);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/* 
	 * build oa:ElectronicCatalog element.
	 * @return Element Element representing a electronic catalog
	 * @param doc Document  
	 * @param dataBOD Element  
	 * @param aItem Object  
	 * @param catalogText String  
	 */
	private static Element buildElectronicCatalog(
		Document doc,
		Element dataBOD,
		Object aItem,
		String catalogText) {

		// values to be fetched from the actual items
		ItemDataBean idb = null;
		ProductDataBean pdb = null;
		PackageDataBean padb = null;
		BundleDataBean bdb = null;

		String partNumber = null;
		String type = null;
		CatalogEntryDescriptionAccessBean description = null;
		String manufacturerName = null;

		boolean isItem = false;
		boolean isProduct = false;
		boolean isPackage = false;
		boolean isBundle = false;
		boolean isDynamicKit = false;

		boolean isMerchandisingAssociated = false;
		String buyable = null;

		// get values from the corresponding databeans...!
		try {
			// These instanceof checks are not exclusive. If a bean matched more than one check,
			// the later block would overwrite the values and flags of the earlier one.
			if (aItem instanceof ItemDataBean) {
				idb = (ItemDataBean) aItem;
				isItem = true;
				partNumber = idb.getPartNumber();
				type = "ItemBean";
				description = idb.getDescription();
				manufacturerName = idb.getManufacturerName();
				isMerchandisingAssociated = idb.isMerchandisingAssociated();
				buyable = idb.getBuyable();
			}

			if (aItem instanceof ProductDataBean) {
				pdb = (ProductDataBean) aItem;
				isProduct = true;
				partNumber = pdb.getPartNumber();
				type = "ProductBean";
				description = pdb.getDescription();
				manufacturerName = pdb.getManufacturerName();
				isMerchandisingAssociated = pdb.isMerchandisingAssociated();
				buyable = pdb.getBuyable();
			}

			if (aItem instanceof BundleDataBean) {
				bdb = (BundleDataBean) aItem;
				isBundle = true;
				partNumber = bdb.getPartNumber();
				type = "BundleBean";
				description = bdb.getDescription();
				manufacturerName = bdb.getManufacturerName();
				isMerchandisingAssociated = bdb.isMerchandisingAssociated();
				buyable = bdb.getBuyable();
			}

			if (aItem instanceof PackageDataBean) {
				padb = (PackageDataBean) aItem;
				isPackage = true;
				partNumber = padb.getPartNumber();
				type = "PackageBean";
				description = padb.getDescription();
				manufacturerName = padb.getManufacturerName();
				isMerchandisingAssociated = padb.isMerchandisingAssociated();
				buyable = padb.getBuyable();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Creating the main oa:ElectronicCatalog Element
		Element ElectronicCatalog = doc.createElement("oa:ElectronicCatalog");
		ElectronicCatalog.setAttribute("type", catalogText);

		// The catalog element is appended before its children are built. If a later step throws,
		// the partly filled element stays in the document and is still returned.
		try {
			dataBOD.appendChild(ElectronicCatalog);

			// the catalog entry's id, by which the client orders the entry
			if (aItem instanceof CatalogEntryAccessBean) {
				Element header = doc.createElement("ECHeader");
				ElectronicCatalog.appendChild(header);
				Element documentId = doc.createElement("DocumentId");
				header.appendChild(documentId);
				TelesalesNounUtil.createWithChildText(doc, documentId, "Id",
					((CatalogEntryAccessBean) aItem).getCatalogEntryReferenceNumber());
			}

			Element item_CatalogLine = doc.createElement("oa:CatalogItemLine");
			Element ItemID = doc.createElement("oa:ItemId");

			// appending ItemData 
			ElectronicCatalog.appendChild(item_CatalogLine);
			item_CatalogLine.appendChild(ItemID);
			TelesalesNounUtil.createWithChildText(doc, ItemID, "oa:Id", partNumber);
			TelesalesNounUtil.createWithChildText(
				doc,
				item_CatalogLine,
				"ItemType",
				type);
			TelesalesNounUtil.createWithChildText(doc, item_CatalogLine, "oa:Description", description.getLongDescription());
			TelesalesNounUtil.createWithChildText(doc, item_CatalogLine, "ShortDescription", description.getShortDescription());

			Element Parties = doc.createElement("oa:Parties");
			item_CatalogLine.appendChild(Parties);

			TelesalesNounUtil.createWithChildText(
				doc,
				Parties, "oa:PartyId", manufacturerName);

			Element Feature;
			if (isItem) {
				AttributeValueDataBean[] attrvalue =
					(AttributeValueDataBean[]) null;
				attrvalue = idb.getAttributeValueDataBeans();

				Feature = doc.createElement("oa:Feature");
				item_CatalogLine.appendChild(Feature);

				// 	appending the feature node 
				for (int j = 0; j < attrvalue.length; j++) {
					AttributeDataBean attributeDataBean =
						attrvalue[j].getAttributeDataBean();

					Element InputNameValue = TelesalesNounUtil.createWithChildText(doc,
						Feature,
						"oa:NameValue",
						attrvalue[j].getValue());
					InputNameValue.setAttribute("name", attributeDataBean.getName());
					InputNameValue.setAttribute(
						"type",
						(attributeDataBean.isDefiningAttribute())
							? "defining"
							: "nondefining");
				}

			}
			//GetAttributes for Products
			AttributeAccessBean[] abAttributes = (AttributeAccessBean[]) null;
			Object[] strAttributeValues;
			if (isProduct) {
				Feature = doc.createElement("oa:Feature");
				item_CatalogLine.appendChild(Feature);

				abAttributes = pdb.getAttributes();
				// 	appending the feature node 
				for (int j = 0; j < abAttributes.length; j++) {
					strAttributeValues =
						abAttributes[j].getDistinctAttributeValues();
					Element InputNameValue = TelesalesNounUtil.createWithChildText(doc,
						Feature,
						"oa:NameValue",
						abAttributes[j].getName());

					InputNameValue.setAttribute("name", abAttributes[j].getName());
					InputNameValue.setAttribute(
						"type",
						(abAttributes[j].getAttributeType()).equalsIgnoreCase(
							"defining")
							? "defining"
							: "nondefining");

					// Only String values are trimmed. Any other value is written in its string
					// form.
					for (int k = 0; k < strAttributeValues.length; k++) {
						if (strAttributeValues[k] instanceof String) {
							 InputNameValue = TelesalesNounUtil.createWithChildText(doc,
								Feature, "oa:NameValue",((String) strAttributeValues[k]).trim());
						} else {
							 InputNameValue = TelesalesNounUtil.createWithChildText(doc,
								Feature, "oa:NameValue", (strAttributeValues[k] != null) ? strAttributeValues[k].toString() : null);
						}
					}
				}
			}

			if (!(isDynamicKit)) {

				PriceDataBean calculatedPrice = null;
				String price = "";
				String currency = "";

				// Contract price is preferred over the calculated price whenever the bean reports
				// one. If no kind flag is set or a lookup fails, the exception is caught here and
				// price and currency stay empty strings. The ItemPrice element is still written
				// with an empty amount.
				try {
					if (isBundle) {
						if (bdb.isCalculatedContractPriced()) {
							calculatedPrice = bdb.getCalculatedContractPrice();
						} else {
							calculatedPrice = bdb.getCalculatedPrice();
						}
					}
					if (isItem) {
						if (idb.isCalculatedContractPriced()) {
							calculatedPrice = idb.getCalculatedContractPrice();
						} else {
							calculatedPrice = idb.getCalculatedPrice();
						}
					}
					if (isProduct) {
						if (pdb.isCalculatedContractPriced()) {
							calculatedPrice = pdb.getCalculatedContractPrice();
						} else {
							calculatedPrice = pdb.getCalculatedPrice();
						}
					}

					if (isPackage) {
						if (padb.isCalculatedContractPriced()) {
							calculatedPrice =
								padb.getCalculatedContractPrice();
						} else {
							calculatedPrice = padb.getCalculatedPrice();
						}
					}
					// The amount is turned into text with the string form of whatever getAmount
					// returns. No currency formatting or rounding is applied here.
					price =
						new StringBuffer("")
							.append(calculatedPrice.getAmount())
							.toString();
					currency = calculatedPrice.getCurrency();
				} catch (Exception e) {
					e.printStackTrace();
				}

				Element ItemPrice = doc.createElement("oa:ItemPrice");
				Element UnitPrice = doc.createElement("oa:UnitPrice");

				item_CatalogLine.appendChild(ItemPrice);
				ItemPrice.appendChild(UnitPrice);
				Element InnerUnitPrice = TelesalesNounUtil.createWithChildText(doc,
					 UnitPrice, "oa:Amount", price);
				InnerUnitPrice.setAttribute("currency", currency);

			}
			
			TelesalesNounUtil.createWithChildText(doc,item_CatalogLine, "Merchandising",(isMerchandisingAssociated ? "true" : "false"));
			
			TelesalesNounUtil.createWithChildText(doc,item_CatalogLine,"Buyable",buyable);
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return ElectronicCatalog;
	}

	/**
	 * Appends to an order line the ElectronicCatalog of its catalog entry, from which the client takes the line's
	 * product: a package as itself, an item as the sub item (whose ID is the line's) of an Item element.
	 * @param doc Document
	 * @param line Element
	 * @param catEntry CatalogEntryDataBean
	 * @param commandContext CommandContext
	 */
	public void buildLineElectronicCatalog(Document doc, Element line, CatalogEntryDataBean catEntry, CommandContext commandContext) {
		try {
			if (catEntry.isPackage()) {
				parsePackage(doc, line, catEntry.getPackageDataBean(), commandContext, "Package");
			} else if (catEntry.isItem()) {
				Element electronicCatalog = doc.createElement("oa:ElectronicCatalog");
				electronicCatalog.setAttribute("type", "Item");
				line.appendChild(electronicCatalog);
				parseItem(doc, electronicCatalog, catEntry.getItemDataBean(), commandContext, "Item");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * @param doc Document
	 * @param dataBOD Element
	 * @param anItem ItemDataBean
	 * @param commandContext CommandContext
	 * @param attribute String
	 * @return Element
	 */
	private Element parseItem(
		Document doc,
		Element dataBOD,
		ItemDataBean anItem,
		CommandContext commandContext,
		String attribute) {

		// The empty check runs first, so a null attribute throws a NullPointerException before the
		// null test is ever reached. Callers in this class always pass a non-null text.
		if (attribute.equalsIgnoreCase("") || attribute == null) {
			attribute = "Item";
		}

		Element Item =
			buildElectronicCatalog(doc, dataBOD, anItem, attribute);

		doPromotionSales(doc, Item, anItem, commandContext, "Upsells");
		doPromotionSales(doc, Item, anItem, commandContext, "X-Sells");
		doPromotionSales(doc, Item, anItem, commandContext, "Accessories");

		return Item;
	}

	/**
	 * @param doc Document
	 * @param dataBOD Element
	 * @param anItem ProductDataBean
	 * @param commandContext CommandContext
	 * @param attribute String
	 * @return Element
	 */
	private Element parseProduct(
		Document doc,
		Element dataBOD,
		ProductDataBean anItem,
		CommandContext commandContext,
		String attribute) {

		if (attribute.equalsIgnoreCase("") || attribute == null) {
			attribute = "Product";
		}

		Element Product =
			buildElectronicCatalog(doc, dataBOD, anItem, attribute);

		// The product's items are nested inside the Product element, and each item brings its own
		// related entries. This happens before the product's own related entries are appended.
		try {
			ItemDataBean[] ibean = anItem.getItemDataBeans();
			for (int j = 0; j < ibean.length; j++) {
				parseItem(
					doc,
					Product,
					ibean[j],
					commandContext,
					"Item");
			}

			doPromotionSales(doc, Product, anItem, commandContext, "Upsells");
			doPromotionSales(doc, Product, anItem, commandContext, "X-Sells");
			doPromotionSales(
				doc,
				Product,
				anItem,
				commandContext,
				"Accessories");

			return Product;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Product;
	}

	/**
	 * @param doc Document
	 * @param dataBOD Element
	 * @param anItem PackageDataBean
	 * @param commandContext CommandContext
	 * @param attribute String
	 * @return Element
	 */
	private Element parsePackage(
		Document doc,
		Element dataBOD,
		PackageDataBean anItem,
		CommandContext commandContext,
		String attribute) {

		if (attribute.equalsIgnoreCase("") || attribute == null) {
			attribute = "Package";
		}

		Element Package =
			buildElectronicCatalog(doc, dataBOD, anItem, attribute);

		doPromotionSales(doc, Package, anItem, commandContext, "Upsells");
		doPromotionSales(doc, Package, anItem, commandContext, "X-Sells");
		doPromotionSales(doc, Package, anItem, commandContext, "Accessories");

		return Package;
	}

	/**
	 * @param doc Document
	 * @param dataBOD Element
	 * @param anItem BundleDataBean
	 * @param commandContext CommandContext
	 * @param attribute String
	 * @return Element
	 */
	private Element parseBundle(
		Document doc,
		Element dataBOD,
		BundleDataBean anItem,
		CommandContext commandContext,
		String attribute) {

		if (attribute.equalsIgnoreCase("") || attribute == null) {
			attribute = "Bundle";
		}

		Element Bundle = buildElectronicCatalog(doc, dataBOD, anItem, attribute);
		try {
			BundleDataBean bundleDataBean = anItem;

			CompositeItemDataBean[] ibean =
				bundleDataBean.getBundledItems();

			// Children are appended in a fixed order: items, then packages, then products, then
			// the bundle's own upsells, cross-sells and accessories. If any step throws, the rest
			// are skipped and the bundle element is still returned.
			for (int j = 0; j < ibean.length; j++) {
				parseItem(
					doc,
					Bundle,
					ibean[j].getItem(),
					commandContext,
					"Item");
			}

			CompositePackageDataBean[] pabean =
				bundleDataBean.getBundledPackages();

			for (int j = 0; j < pabean.length; j++) {
				parsePackage(
					doc,
					Bundle,
					pabean[j].getPackage(),
					commandContext,
					"Package");
			}

			CompositeProductDataBean[] pbean =
				bundleDataBean.getBundledProducts();

			for (int j = 0; j < pbean.length; j++) {
				parseProduct(
					doc,
					Bundle,
					pbean[j].getProduct(),
					commandContext,
					"Product");
			}

			doPromotionSales(doc, Bundle, anItem, commandContext, "Upsells");
			doPromotionSales(doc, Bundle, anItem, commandContext, "X-Sells");
			doPromotionSales(
				doc,
				Bundle,
				anItem,
				commandContext,
				"Accessories");

			return Bundle;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Bundle;

	}

	/* 
	 * Appends the related upsell, cross-sell or accessory entries of an item.
	 * @param doc Document  
	 * @param iElement Element  
	 * @param promotionableItem Object  
	 * @param commandContext CommandContext  
	 * @param catalogItemText String  
	 */
	private void doPromotionSales(
		Document doc,
		Element iElement,
		Object promotionableItem,
		CommandContext commandContext,
		String catalogItemText) {

		try {

			RelatedProductDataBean[] rpdb = (RelatedProductDataBean[]) null;
			RelatedItemDataBean[] ridb = (RelatedItemDataBean[]) null;
			RelatedBundleDataBean[] rbdb = (RelatedBundleDataBean[]) null;
			RelatedPackageDataBean[] rpadb =
				(RelatedPackageDataBean[]) null;

			boolean isItem = false;
			boolean isProduct = false;
			boolean isBundle = false;
			boolean isPackage = false;

			if (promotionableItem instanceof ItemDataBean) {
				isItem = true;
			}

			if (promotionableItem instanceof ProductDataBean) {
				isProduct = true;
			}

			if (promotionableItem instanceof BundleDataBean) {
				isBundle = true;
			}

			if (promotionableItem instanceof PackageDataBean) {
				isPackage = true;
			}

			// Only the branch for the bean's kind fills the four arrays. If catalogItemText is not
			// one of the three known names, all four stay null and nothing is appended.
			if (isItem) {
				ItemDataBean tidb = (ItemDataBean) promotionableItem;
				if (catalogItemText.equalsIgnoreCase("Upsells")) {
					rpdb =
						tidb.getProductUpSells();
					rpadb =
						tidb.getPackageUpSells();
					ridb = tidb.getItemUpSells();
					rbdb =
						tidb.getBundleUpSells();
				} else if (catalogItemText.equalsIgnoreCase("Accessories")) {
					rpdb =
						tidb
							.getProductAccessories();
					rpadb =
						tidb
							.getPackageAccessories();
					ridb =
						tidb.getItemAccessories();
					rbdb =
						tidb
							.getBundleAccessories();
				} else if (catalogItemText.equalsIgnoreCase("X-Sells")) {
					rpdb =
						tidb
							.getProductCrossSells();
					rpadb =
						tidb
							.getPackageCrossSells();
					ridb =
						tidb.getItemCrossSells();
					rbdb =
						tidb
							.getBundleCrossSells();
				}
			}

			if (isProduct) {
				ProductDataBean tpdb = (ProductDataBean) promotionableItem;
				if (catalogItemText.equalsIgnoreCase("Upsells")) {
					rpdb =
						tpdb.getProductUpSells();
					rpadb =
						tpdb.getPackageUpSells();
					ridb = tpdb.getItemUpSells();
					rbdb =
						tpdb.getBundleUpSells();
				} else if (catalogItemText.equalsIgnoreCase("Accessories")) {
					rpdb =
						tpdb
							.getProductAccessories();
					rpadb =
						tpdb
							.getPackageAccessories();
					ridb =
						tpdb.getItemAccessories();
					rbdb =
						tpdb
							.getBundleAccessories();
				} else if (catalogItemText.equalsIgnoreCase("X-Sells")) {
					rpdb =
						tpdb
							.getProductCrossSells();
					rpadb =
						tpdb
							.getPackageCrossSells();
					ridb =
						tpdb.getItemCrossSells();
					rbdb =
						tpdb
							.getBundleCrossSells();
				}
			}

			if (isBundle) {
				BundleDataBean tbdb = (BundleDataBean) promotionableItem;
				if (catalogItemText.equalsIgnoreCase("Upsells")) {
					rpdb =
						tbdb.getProductUpSells();
					rpadb =
						tbdb.getPackageUpSells();
					ridb = tbdb.getItemUpSells();
					rbdb =
						tbdb.getBundleUpSells();
				} else if (catalogItemText.equalsIgnoreCase("Accessories")) {
					rpdb =
						tbdb
							.getProductAccessories();
					rpadb =
						tbdb
							.getPackageAccessories();
					ridb =
						tbdb.getItemAccessories();
					rbdb =
						tbdb
							.getBundleAccessories();
				} else if (catalogItemText.equalsIgnoreCase("X-Sells")) {
					rpdb =
						tbdb
							.getProductCrossSells();
					rpadb =
						tbdb
							.getPackageCrossSells();
					ridb =
						tbdb.getItemCrossSells();
					rbdb =
						tbdb
							.getBundleCrossSells();
				}
			}

			if (isPackage) {
				PackageDataBean tpadb = (PackageDataBean) promotionableItem;
				if (catalogItemText.equalsIgnoreCase("Upsells")) {
					rpdb =
						tpadb
							.getProductUpSells();
					rpadb =
						tpadb
							.getPackageUpSells();
					ridb = tpadb.getItemUpSells();
					rbdb =
						tpadb.getBundleUpSells();
				} else if (catalogItemText.equalsIgnoreCase("Accessories")) {
					rpdb =
						tpadb
							.getProductAccessories();
					rpadb =
						tpadb
							.getPackageAccessories();
					ridb =
						tpadb.getItemAccessories();
					rbdb =
						tpadb
							.getBundleAccessories();
				} else if (catalogItemText.equalsIgnoreCase("X-Sells")) {
					rpdb =
						tpadb
							.getProductCrossSells();
					rpadb =
						tpadb
							.getPackageCrossSells();
					ridb =
						tpadb.getItemCrossSells();
					rbdb =
						tpadb
							.getBundleCrossSells();
				}
			}

			/****
			* Start  - Processing product
			* Each related entry is tracked per relationship (upsell,
			* x-sell or accessory) while it is being processed, so that
			* cyclic relationships do not recurse infinitely.
			*****/
			String partNumber;

			// The four kinds are processed in a fixed order: products, packages, items, then
			// bundles. An exception in one kind skips every kind after it for this relationship.
			if (rpdb != null) {
				for (int y = 0; y < rpdb.length; y++) {

					ProductDataBean pdb =
						rpdb[y].getProduct();
					partNumber = pdb.getPartNumber();

					// The part number is marked as in progress here and unmarked right after its
					// subtree is built, so the set only holds entries on the current chain of
					// related entries. An entry reached through two different parents is rendered
					// under each parent. Only a cycle back to an entry already on the chain is cut
					// off.
					if (!isInfiniteRecursive(partNumber, catalogItemText)) {
						// catalogItemText is passed as the attribute, so related entries get a
						// type attribute of "Upsells", "X-Sells" or "Accessories" instead of their
						// kind. The same name also selects the set used for cycle detection in the
						// nested calls.
						parseProduct(
							doc,
							iElement,
							pdb,
							commandContext,
							catalogItemText);
						// This must run after parseProduct returns, not before. Unmarking earlier
						// would let a nested relationship loop back to this part number and
						// recurse without end.
						remove(partNumber, catalogItemText);
					}
				}
			}

			/****
			* Start  - Processing package
			*****/

			if (rpadb != null) {
				for (int y = 0; y < rpadb.length; y++) {

					PackageDataBean padb =
						rpadb[y].getPackage();

					partNumber = padb.getPartNumber();

					if (!isInfiniteRecursive(partNumber, catalogItemText)) {
						parsePackage(
							doc,
							iElement,
							padb,
							commandContext,
							catalogItemText);
						remove(partNumber, catalogItemText);
					}
				}
			}

			/****
			* Start  - Processing Items
			*****/

			if (ridb != null) {
				for (int y = 0; y < ridb.length; y++) {

					ItemDataBean idb = ridb[y].getItem();
					partNumber = idb.getPartNumber();

					if (!isInfiniteRecursive(partNumber, catalogItemText)) {
						parseItem(
							doc,
							iElement,
							idb,
							commandContext,
							catalogItemText);
						remove(partNumber, catalogItemText);
					}
				}
			}

			/****
			* Start  - Processing Bundle
			*****/

			if (rbdb != null) {
				for (int y = 0; y < rbdb.length; y++) {

					BundleDataBean bdb =
						rbdb[y].getBundle();
					partNumber = bdb.getPartNumber();

					if (!isInfiniteRecursive(partNumber, catalogItemText)) {
						parseBundle(
							doc,
							iElement,
							bdb,
							commandContext,
							catalogItemText);
						remove(partNumber, catalogItemText);
					}
				}
			}

		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/*
	 * isInfiniteRecursive - Checks if the part number is already being processed
	 * for the given relationship, and marks it as being processed otherwise
	 * @param partNumber    - Part number
	 * @param catalogItemText - catalog name (upsell, x-sell, or acc)
	 * @return boolean - false if it is first seen, true otherwise
	 */
	private boolean isInfiniteRecursive(
		String partNumber,
		String catalogItemText) {

		// This check has a side effect. A false result also records the part number, so every
		// false result must be paired with a remove call for the same relationship. For a
		// relationship name other than the three known ones, it returns false and records nothing,
		// so cycles are not guarded for that name.
		if (catalogItemText.equalsIgnoreCase("Upsells")) {
			if (!isElementOfSet(partNumber, upsellSet)) {
				add(partNumber, upsellSet);
				return false;
			} else {
				return true;
			}
		} else if (catalogItemText.equalsIgnoreCase("X-Sells")) {
			if (!isElementOfSet(partNumber, xsellSet)) {
				add(partNumber, xsellSet);
				return false;
			} else {
				return true;
			}
		} else if (catalogItemText.equalsIgnoreCase("Accessories")) {
			if (!isElementOfSet(partNumber, accessorySet)) {
				add(partNumber, accessorySet);
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}

	}

	/*
	 * 
	 * @param e Object
	 * @param s Set 
	 */
	private static void add(Object e, Set s) {
		s.add(e);
	}

	/*
	 * @param e Object
	 * @param s Set
	 * @return true if the element present in this set 
	 */
	private static boolean isElementOfSet(Object e, Set s) {
		return s.contains(e);
		
	}

	/*
	 *   Remove the part number from the set of the given relationship
	 *   @param partNumber String  
	 *   @param catalogItemText String  
	 *   @return true if the removal was success 
	 */
	private boolean remove(String partNumber, String catalogItemText) {
		// This returns false when the part number was not recorded, for example when the
		// relationship name is not one of the three known ones.
		if (catalogItemText.equalsIgnoreCase("Upsells")) {
			if (isElementOfSet(partNumber, upsellSet)) {
				upsellSet.remove(partNumber);
				return true;
			} else {
				return false;
			}
		} else if (catalogItemText.equalsIgnoreCase("X-Sells")) {
			if (isElementOfSet(partNumber, xsellSet)) {
				xsellSet.remove(partNumber);
				return true;
			} else {
				return false;
			}
		} else if (catalogItemText.equalsIgnoreCase("Accessories")) {
			if (isElementOfSet(partNumber, accessorySet)) {
				accessorySet.remove(partNumber);
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}

	}

	/*
	 * print the timings
	 */
	private void printTimes(
		long endTime,
		long startTime,
		String textToDisplay) {
		// Durations under one second print in milliseconds. Longer ones are divided by 1000 with
		// integer division, so 1999 ms prints as "1 sec's".
		if ((endTime - startTime) < 1000) {
			System.out.println(
				new StringBuffer(String.valueOf(textToDisplay))
					.append(" : ")
					.append(endTime - startTime)
					.append(" millisec's")
					.toString());
		} else {
			System.out.println(
				new StringBuffer(String.valueOf(textToDisplay))
					.append(" : ")
					.append((endTime - startTime) / 1000)
					.append(" sec's")
					.toString());
		}
	}

}
