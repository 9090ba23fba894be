/*
 * Merges parsed catalog records with the data the commerce database already holds, producing a
 * linked set of preview data beans for one catalog and one language. Each set...Info method reads
 * one Record's attributes by column name. It looks for a stored object through an access bean
 * finder and either wraps what it finds or builds a new bean with a temporary negative id. The
 * result is registered in idContainer (record id to commerce id), in idToBeanMaper (record id to
 * bean) and, for catalogs, categories and catalog entries, in catalogObjectsMap. The description,
 * attribute, attribute value and relation methods later read those beans back by record id, so
 * entity records must be handled before the records that refer to them. The language id and view
 * object must be set before records arrive. The ignore flags set from outside take effect only
 * when the record for the viewed object arrives and an activate method copies them into the active
 * flags.
 */
package com.ibm.commerce.integration.wpc;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.integration.wpc.parser.Record;
import com.ibm.commerce.integration.wpc.parser.RecordAttributes;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.inventory.beans.BaseItemDataBean;
import com.ibm.commerce.inventory.beans.ItemSpecificationDataBean;
import com.ibm.commerce.inventory.objects.BaseItemAccessBean;
import com.ibm.commerce.inventory.objects.ItemSpecificationAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.integration.wpc.objects.AttributePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.BundlePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.DynamicKitPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ItemPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.PackagePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ProductPreviewDataBean;
import java.util.Vector;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.integration.wpc.objects.AttributeValuePreviewDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.DynamicKitAccessBean;
import com.ibm.commerce.catalog.objects.PackageAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.websphere.exception.DistributedException;
import com.ibm.commerce.integration.wpc.objects.CompositeItemPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.CompositeProductPreviewDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryConfigurationAccessBean;
import com.ibm.commerce.integration.wpc.objects.CompositePackagePreviewDataBean;

/**
 * All state lives in instance fields that each record call changes, so the order of calls on one
 * instance decides the ids handed out and the contents of every list. A method that reads a bean
 * another record should have created fails with a NullPointerException when that record was not
 * seen first, and the outer catch of that method prints, traces and rethrows it.
 */
public class WPCCommerceMapDataStructure {
	/**
	 * Filled by setStoreSpecificInfo through new Integer, so a missing or non-numeric store_id
	 * throws NumberFormatException before anything else from the store record is stored.
	 */
	private Integer storeId = null;
	/**
	 * Catalog id whose records are processed: catalog, catalog-to-category, category-to-category
	 * and category-to-entry records are handled only when their catalog_id equals this value
	 * ignoring case. While it is null, equalsIgnoreCase returns false and every such record is
	 * skipped.
	 */
	private String wpcPreviewCatlgId = null;
	/**
	 * The url_ fields collect the ids of the viewed object and its surroundings as records are
	 * processed; each is simply overwritten by the latest record that sets it, so with several
	 * matching records the last one wins.
	 */
	private String url_catalogId = null;
	private String url_langId = null;
	private String url_categoryId = null;
	private String url_parentCategoryId = null;
	private String url_topCategoryId = null;
	private String url_prodId = null;	
	/**
	 * Compared ignoring case with the language_id of category description, catalog entry
	 * description, attribute and attribute value records; records in other languages are skipped.
	 * It is dereferenced on each of those records, so it must be set before they arrive.
	 */
	private String languageId=null;
	/**
	 * Member id taken from the store record; the record methods themselves read member_id from
	 * each record rather than from this field.
	 */
	private String memberId=null;
	/**
	 * Catalog bean built by setCatalogSpecificInfo or preset through setCatalogPrvwDB. The field
	 * keeps its value between calls, so a later catalog record whose finder lookup fails keeps
	 * using this bean and its id instead of receiving a new negative id.
	 */
	private CatalogPreviewDatabean catPrvwDB = null;
	/**
	 * Command context handed to every category, base item, entry and attribute value bean built
	 * here; it has to be set before processing for those beans to receive it.
	 */
	private CommandContext cContext = null;
	/**
	 * One-element parameter type array that the constructor fills with the String class.
	 */
	Class[] cls = new Class[1];

	/**
	 * Maps an id as it appears in the records (catalog_id, catgroup_id, catentry_id, baseitem_id,
	 * itemspc_id, attribute_id, attrvalue_id) to the commerce id string chosen for it: the stored
	 * id when a finder matched, otherwise a negative temporary id. Later records use it to
	 * translate their foreign keys, for example an entry's baseitem_id or an attribute's
	 * catentry_id.
	 */
	private HashMap idContainer = new HashMap();
	/**
	 * Maps the same record ids to the bean built for them, so description, attribute and relation
	 * records can find and change that bean. Category and product records are skipped when their
	 * id is already a key here, and level-zero attribute values are stored under their
	 * attrvalue_id with "0" appended.
	 */
	private HashMap idToBeanMaper = new HashMap();

	/**
	 * Kind of object being viewed, compared with equals against "category", "product", "item",
	 * "dynamickit", "statickit" and "bundle"; it must be non-null once category or entry records
	 * are processed. objectId below holds that object's record id.
	 */
	private String viewObject = null;
	private String objectId = null;
	
	/**
	 * Ignore settings as configured through the setIgnoreWC...Info setters. They have no effect on
	 * processing until activateAllIgnores, activateAllProductLevelIgnores or
	 * activateAllItemLevelIgnores copies them into the active flags below.
	 */
	private boolean ignoreWCProdInfo = false;
	private boolean ignoreWCAttributeInfo = false;
	private boolean ignoreWCItemInfo = false;
	private boolean ignoreWCAttributeValueInfo = false;

	/**
	 * Active ignore flags, the ones returned by the isIgnoreWC...Info getters. While false, stored
	 * beans are read through their normal getters; while true, the methods call the overloads
	 * taking true, and in the category-to-entry, entry-to-entry and attribute value updates that
	 * path appends without a duplicate check.
	 */
	private boolean ignoreWCProd = false;
	private boolean ignoreWCAttribute = false;
	private boolean ignoreWCItem = false;
	private boolean ignoreWCAttributeValue = false;

	/**
	 * Groups beans by kind: CATALOG_BEAN, CATEGORY_BEAN and PRODUCT_BEAN each map to an inner
	 * HashMap from commerce id to bean, created on first use. Catalog ids are stored as Integer
	 * keys while category and entry ids are String keys, so a caller must look them up with the
	 * matching key type.
	 */
	private HashMap catalogObjectsMap = new HashMap();

	// Objects not yet in the commerce database get temporary negative ids, counting down from -1.
	private Long catlgId = Long.valueOf(-1);
	private Long catGrpId = Long.valueOf(-1);
	/**
	 * Shared by products, items, dynamic kits, packages and bundles, so temporary ids are unique
	 * across every entry kind in the PRODUCT_BEAN holder: a new product, then a new item, then a
	 * new bundle receive "-1", "-2" and "-3".
	 */
	private Long productId = Long.valueOf(-1);
	/**
	 * Base items get their temporary id from here; they are registered only in idContainer and
	 * idToBeanMaper, never in catalogObjectsMap.
	 */
	private Long bseItemId = Long.valueOf(-1);
	/**
	 * Attribute and attribute value counters work the same way, each lowered by one after every
	 * new bean built from it.
	 */
	private Long attributeId = Long.valueOf(-1);
	private Long attributeValueId = Long.valueOf(-1);
	/**
	 * Item specification counter; the resulting id is only recorded in idContainer, no bean is
	 * kept for it.
	 */
	private Long item_spcId = Long.valueOf(-1);

	/**
	 * Fills cls[0] with the String class; if the lookup fails the stack trace is printed and
	 * cls[0] stays null, and construction still completes.
	 */
	public WPCCommerceMapDataStructure() {
		Class strCls = null;
		try {
			strCls = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		cls[0] = strCls;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer _storeId) {
		storeId = _storeId;
	}
	

	/**
	 * Returns the catalog bean built so far, or null before any matching catalog record or
	 * setCatalogPrvwDB call.
	 */
	public CatalogPreviewDatabean getCatalogPrvwDB() {
		return catPrvwDB;
	}

	/**
	 * Presetting the bean makes setCatalogSpecificInfo reuse it whenever its own finder lookup
	 * finds no stored catalog.
	 */
	public void setCatalogPrvwDB(CatalogPreviewDatabean _catdatabean) {
		catPrvwDB = _catdatabean;
	}

	/**
	 * Copies store_id, member_id and lang_id from the store record. lang_id becomes url_langId
	 * only and does not touch languageId, which is the value the description and attribute records
	 * are checked against.
	 */
	public void setStoreSpecificInfo(Record xmlRecord) {

		RecordAttributes recAttr = xmlRecord.getAttributes();

		// Runs first, so a non-numeric or missing store_id throws NumberFormatException and leaves
		// the member id and URL language unset.
		setStoreId(new Integer(recAttr.getValue("store_id")));
		setMemeberId(recAttr.getValue("member_id"));
		setUrl_langId(recAttr.getValue("lang_id"));

	}
	
	/**
	 * Builds the catalog bean for a record of the preview catalog: it wraps the stored catalog
	 * matched by member id and identifier, or falls back to a bean with a negative id. It then
	 * registers the bean under CATALOG_BEAN and in both id maps and sets url_catalogId. Records
	 * for other catalogs change nothing.
	 */
	public void setCatalogSpecificInfo(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, this.getClass().getName(), "setCatalogSpecificInfo");
		
		try {
			
			RecordAttributes recAttr = xmlRecord.getAttributes();
			
			// A record without catalog_id throws NullPointerException here; a null preview catalog
			// id only makes the comparison false.
			if (recAttr.getValue("catalog_id")
					.equalsIgnoreCase(getWpcPreviewCatalogId())) {
				// The temporary bean only serves as the object the finder is called on and is
				// dropped once a stored catalog has been wrapped.
				CatalogPreviewDatabean tempcatPrvwDB = new CatalogPreviewDatabean();
				CatalogAccessBean catAb = null;
				try 
				{				
					// new Long throws NumberFormatException for a non-numeric member_id; that is
					// not a FinderException, so it skips the empty handler and leaves through the
					// outer catch.
					catAb=((CatalogAccessBean)tempcatPrvwDB).findByMemberIdAndCatalogIdentifier(new Long(recAttr.getValue("member_id")), recAttr.getValue("identifier"));
					catPrvwDB = new CatalogPreviewDatabean(catAb);
					tempcatPrvwDB =null;
				}catch(FinderException _exp)
				{
				}
				
				// A failed lookup leaves catPrvwDB as it was, so the new-id branch below runs only
				// while no catalog bean exists yet on this instance.
				String catalogId = null;

				if (catPrvwDB != null) {
					catalogId = catPrvwDB.getCatalogId();
				} else {
					catPrvwDB = new CatalogPreviewDatabean();
					// Takes the current counter value and then lowers it: the first new catalog
					// gets "-1" and catlgId becomes -2. The decrement goes through intValue, so
					// the counter stays within int range.
					catalogId = catlgId.toString();
					catlgId = Long.valueOf(catlgId.intValue() - 1);
					// A new catalog carries its temporary id and the record's member id so later
					// lookups and relation records can identify it.
					catPrvwDB.setCatalogId(catalogId);
					((CatalogAccessBean)catPrvwDB).setMemberId(recAttr.getValue("member_id"));
				}
				
				// Applied to whichever bean was chosen, stored or new, before the record's fields
				// are copied onto it.
				catPrvwDB.setCommandContext(getCContext());

				try
				{
					// identifier and description are copied only when present; any failure while
					// setting them is traced and replaced by the invalid data format application
					// exception.
					if(recAttr.getValue("identifier")!=null)
					{						
						catPrvwDB.setIdentifier(recAttr.getValue("identifier")) ;
					}
										
					if(recAttr.getValue("description")!=null)
					{
						((CatalogAccessBean)catPrvwDB).setDescriptions(recAttr.getValue("description")) ;
					}				
				}catch(Exception e)
				{
					ECTrace.trace(1L,this.getClass().getName(),"setCatalogSpecificInfo",ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT,null));
					throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT,this.getClass().getName(),"setCatalogSpecificInfo");
				}					

				// The CATALOG_BEAN holder is created on first use and the catalog is stored under
				// Integer.valueOf of its id, for example Integer -1 for the first new catalog.
				HashMap objectHolder = (HashMap) this.catalogObjectsMap
						.get(MappingConstants.CATALOG_BEAN);

				if (objectHolder == null) {
					objectHolder = new HashMap();
					catalogObjectsMap.put(MappingConstants.CATALOG_BEAN,
							objectHolder);
				}

				objectHolder.put(Integer.valueOf(catalogId),
						catPrvwDB);

				// Both id maps are keyed by the record's catalog_id, the value relation records
				// carry, so setCatalogCatgrpRelationSpecificInfo can resolve the catalog from it.
				idContainer.put(
						recAttr.getValue("catalog_id"), catalogId);

				idToBeanMaper.put(recAttr
						.getValue("catalog_id"), catPrvwDB);

				// The latest processed preview catalog record decides url_catalogId.
				setUrl_catalogId(catalogId);

			}
		} catch (Exception e) {
			// Every failure, including the application exception thrown above, is printed, traced
			// with its message and rethrown unchanged; every record method below ends with the
			// same wrapper.
			e.printStackTrace();
			ECTrace.trace(1L, this.getClass().getName(),
					"setCatalogSpecificInfo", e.getMessage());
			throw e;
		}
		// Reached only on success, so a failed call leaves an entry trace without a matching exit
		// trace.
		ECTrace.exit(1L, this.getClass().getName(),
				"setCatalogSpecificInfo");
	}
	
	/**
	 * Creates or wraps the category of a category record, once per catgroup_id. Stored categories
	 * are matched by member id and identifier; new ones get the next negative id, markForDelete
	 * "0", the member and the identifier. The bean is then registered under CATEGORY_BEAN and in
	 * both id maps.
	 */
	public void setCategorySpecificInfo(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, this.getClass().getName(),
				"setCategorySpecificInfo");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			// Duplicates are detected through the bean map, so a catgroup_id seen before keeps its
			// first bean and its first field values, and the repeated record is ignored entirely.
			if (idToBeanMaper.get(recAttr.getValue("catgroup_id")) == null) {

				CategoryPreviewDataBean tempCatgryDb = new CategoryPreviewDataBean();
				CategoryPreviewDataBean CatgryDb = null;
				CatalogGroupAccessBean catGrpAB=null;
				try 
				{				
					// Called on a throwaway bean; a FinderException just means no stored category,
					// while a non-numeric member_id raises NumberFormatException and aborts the
					// record through the outer catch.
					catGrpAB=((CatalogGroupAccessBean)tempCatgryDb).findByMemberIdAndIdentifier(new Long(recAttr.getValue("member_id")), recAttr.getValue("identifier"));
					CatgryDb = new CategoryPreviewDataBean(catGrpAB);
					tempCatgryDb =null;
				}catch(FinderException _exp)
				{
				}

				String catGryId = null;

				// A stored category keeps its own id; only new categories consume a value from
				// catGrpId.
				if (CatgryDb != null) {
					catGryId = CatgryDb.getCategoryId();
				} else {
					CatgryDb = new CategoryPreviewDataBean();
					// Example: with catGrpId at -1 this category becomes "-1", and after its
					// member and identifier are set the counter moves to -2.
					catGryId = catGrpId.toString();
					CatgryDb.setCategoryId(catGryId);
					((CatalogGroupAccessBean)CatgryDb).setMarkForDelete("0");
					((CatalogGroupAccessBean)CatgryDb).setMemberId(recAttr.getValue("member_id"));
					CatgryDb.setIdentifier(recAttr.getValue("identifier"));
					catGrpId = Long.valueOf(catGrpId.intValue() - 1);
				}
				try {
					// lastupdate must follow the Timestamp.valueOf layout yyyy-mm-dd hh:mm:ss with
					// an optional fraction; any other text throws IllegalArgumentException,
					// reported as invalid data format. Empty strings are skipped like missing
					// values, and so are empty field1 and field2.
					if (recAttr.getValue("lastupdate") != null && !recAttr.getValue("lastupdate").equals(""))
					{

						Timestamp ts = Timestamp.valueOf(recAttr.getValue("lastupdate"));
						((CatalogGroupAccessBean)CatgryDb).setLastUpdate(ts);
			
					}
					if (recAttr.getValue("field1") != null && !recAttr.getValue("field1").equals("")) {
						((CatalogGroupAccessBean)CatgryDb).setField1(recAttr.getValue("field1"));
					}
					if (recAttr.getValue("field2") != null  && !recAttr.getValue("field2").equals("")) {
						((CatalogGroupAccessBean)CatgryDb).setField2(recAttr.getValue("field2"));
					}
				} catch (Exception e) {
					ECTrace.trace(1L,this.getClass().getName(),"setCategorySpecificInfo",ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT,ECMessageHelper.generateMsgParms(e.getMessage())));
					throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT,this.getClass().getName(),"setCategorySpecificInfo");
				}

				// The context is set after the fields, on stored and new categories alike.
				CatgryDb.setCommandContext(getCContext());

				// Categories are stored under their String id in the CATEGORY_BEAN holder, which
				// is created on first use.
				HashMap objectHolder = (HashMap) this.catalogObjectsMap
						.get(MappingConstants.CATEGORY_BEAN);
				
				if (objectHolder == null) 
				{
					objectHolder = new HashMap();
					catalogObjectsMap.put(MappingConstants.CATEGORY_BEAN, objectHolder);
				}

				objectHolder.put(catGryId, CatgryDb);

				// The record id maps to the commerce id here and to the bean below, so relation
				// and description records can use either.
				idContainer.put(recAttr.getValue("catgroup_id"), catGryId);

				idToBeanMaper.put(recAttr.getValue("catgroup_id"), CatgryDb);


				// When this record is the viewed category, all four configured ignore flags become
				// active from here on and affect every later record on this instance.
				// getViewObject must be non-null, or equals throws.
				if (getViewObject().equals("category")
						&& recAttr.getValue("catgroup_id").equals(getObjectId())) {

					// The bean is told the now active product ignore flag, so it knows whether
					// stored product information is ignored.
					activateAllIgnores();
					CatgryDb.setIgnoreProdInfo(isIgnoreWCProdInfo());
				
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L, this.getClass().getName(),
					"setCategorySpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, this.getClass().getName(),
				"setCategorySpecificInfo");
	}

	/**
	 * Fills the description of an already registered category from a description record in the
	 * current language.
	 */
	public void setCategoryDescSpecificInfo(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, this.getClass().getName(),
				"setCategoryDescSpecificInfo");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			// A null languageId throws here; description records in other languages are skipped
			// silently.
			if (getLanguageId().equalsIgnoreCase(recAttr.getValue("language_id"))) {

				CatalogGroupDescriptionAccessBean catGrpDescAB = null;
				try
				{
					// The category must have come from an earlier category record; otherwise
					// catgryprvDb is null and the next line throws NullPointerException, which
					// leaves through the outer catch.
					CategoryPreviewDataBean catgryprvDb = (CategoryPreviewDataBean)idToBeanMaper.get(recAttr.getValue("catgroup_id"));
					String categoryId = catgryprvDb.getCategoryId();
					// Positive ids are stored categories whose existing description is loaded and
					// edited; zero or negative ids are new, so a fresh description bean is
					// attached. Example: "-3" parses to -3 and gets a new description, while
					// "10001" loads the stored one.
					if(Integer.valueOf(categoryId).intValue()>0)
					{
						catGrpDescAB = catgryprvDb.getDescription();
					}else
					{
						catGrpDescAB= new CatalogGroupDescriptionAccessBean();
						catgryprvDb.setDescription(catGrpDescAB);
					}
				}catch(FinderException e)
				{
					// A failed description lookup is only printed; catGrpDescAB stays null, so if
					// the record carries any of the fields below the first setter throws and the
					// record is reported as invalid data format.
					e.printStackTrace();
				}			
				
				try
				{
					// Each field is copied only when it is non-null; an empty string is copied as
					// it is, unlike the category record, where empty values are skipped.
					if(recAttr.getValue("name")!=null)
					{
						catGrpDescAB.setName(recAttr.getValue("name"));
					}
				
					if(recAttr.getValue("shortdescription")!=null)
					{
						catGrpDescAB.setShortDescription(recAttr
							.getValue("shortdescription"));
					}
				
					if(recAttr.getValue("longdescription")!=null)
					{
						catGrpDescAB.setLongDescription(recAttr
							.getValue("longdescription"));
					}
				
					if(recAttr.getValue("thumbnail")!=null)
					{
						catGrpDescAB.setThumbNail(recAttr.getValue("thumbnail"));
					}
				
					if(recAttr.getValue("fullimage")!=null)
					{
						catGrpDescAB.setFullIImage(recAttr.getValue("fullimage"));
					}
				
					if(recAttr.getValue("published")!=null)
					{
						catGrpDescAB.setPublished(recAttr.getValue("published"));
					}
				
					if(recAttr.getValue("display")!=null)
					{
						catGrpDescAB.setDisplay(recAttr.getValue("display"));
					}
					
				}catch(Exception e)
				{
					// The cause's message goes into the trace parameters, while the thrown
					// application exception carries only the invalid data format key.
					ECTrace.trace(1L,this.getClass().getName(),"setCategoryDescSpecificInfo",ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT,ECMessageHelper.generateMsgParms(e.getMessage())));
					throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT,this.getClass().getName(),"setCategoryDescSpecificInfo");
				}					
			}

		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L, this.getClass().getName(),
					"setCategoryDescSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, this.getClass().getName(),
				"setCategoryDescSpecificInfo");
	}
	
		/**
		 * Resolves a base item by member id and part number and registers it in both id maps under
		 * baseitem_id. There is no duplicate check, so a repeated baseitem_id replaces the earlier
		 * mapping, and nothing is added to catalogObjectsMap.
		 */
		public void setBaseItemSpecificInfo(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, this.getClass().getName(),
				"setBaseItemSpecificInfo");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			// tempBaseItemDB only hosts the finder call; baseItemDB is the bean that gets
			// registered in both branches.
			BaseItemDataBean tempBaseItemDB = new BaseItemDataBean();
			BaseItemDataBean baseItemDB = new BaseItemDataBean();
			BaseItemAccessBean baseItemAB = null;

			try 
			{				
				// A FinderException means the base item is new; a non-numeric member_id instead
				// raises NumberFormatException and aborts the record.
				baseItemAB=((BaseItemAccessBean)tempBaseItemDB).findByMemberIdAndPartNumber(new Long(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));
			}catch(FinderException _exp)
			{
			}

			String baseItemId = null;

			// For a stored match the data bean is keyed by the found id and populated. Any failure
			// here is only printed, which leaves baseItemId null, so idContainer then maps the
			// record id to null and entries translating this base item receive null.
			if (baseItemAB != null) 
			{
				try
				{
					((BaseItemAccessBean)baseItemDB).setInitKey_baseItemId(baseItemAB.getBaseItemId());
					baseItemDB.populate();
					baseItemId =((BaseItemAccessBean)baseItemDB).getBaseItemId();

				}catch(RemoteException _exp)
				{
					_exp.printStackTrace();
				} 
				catch (CreateException e) 
				{
					e.printStackTrace();
				} 
				catch (FinderException e) 
				{
					e.printStackTrace();
				}catch(NamingException _exp)
				{
					_exp.printStackTrace();
				}
				catch(Exception _exp)
				{
					_exp.printStackTrace();
				}
				
			} else {
				// New base item: for example, the third new base item of a run gets "-3" and
				// bseItemId becomes -4.
				baseItemId = bseItemId.toString();
				((BaseItemAccessBean)baseItemDB).setBaseItemId(baseItemId);
				((BaseItemAccessBean)baseItemDB).setMarkForDelete("0");
				((BaseItemAccessBean)baseItemDB).setMemberId(recAttr.getValue("member_id"));
				bseItemId = Long.valueOf(bseItemId.intValue() - 1);
			}
			
			baseItemDB.setCommandContext(getCContext());

			try
			{
				// itemtype_id and partnumber are the only fields copied; a failing setter is
				// reported as invalid data format.
				if(recAttr.getValue("itemtype_id")!=null)
				{					
					((BaseItemAccessBean)baseItemDB).setItemTypeId(recAttr.getValue("itemtype_id"));
				}
				if(recAttr.getValue("partnumber")!=null)
				{
					((BaseItemAccessBean)baseItemDB).setPartnumber(recAttr.getValue("partnumber"));
				}
			}catch(Exception e)
			{
				ECTrace.trace(1L,this.getClass().getName(),"setBaseItemSpecificInfo",ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT,ECMessageHelper.generateMsgParms(e.getMessage())));
				throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT,this.getClass().getName(),"setBaseItemSpecificInfo");
			}

			// Entry records translate their baseitem_id through this mapping, so base items must
			// be processed before the entries that reference them.
			idContainer.put(recAttr.getValue("baseitem_id"), baseItemId);

			idToBeanMaper.put(recAttr.getValue("baseitem_id"), baseItemDB);

		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L, this.getClass().getName(),
					"setBaseItemSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, this.getClass().getName(),
				"setBaseItemSpecificInfo");
	}


	/**
	 * Resolves an item specification id by member id and part number and records it only in
	 * idContainer under itemspc_id, where setSKUSpecificInfo picks it up for new items.
	 */
	public void setItemSpecificInfo(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, this.getClass().getName(),
				"setItemSpecificInfo");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			ItemSpecificationAccessBean itemSpcAB=null;
			ItemSpecificationDataBean itemSpcDB =null;
			
			try 
			{	
				ItemSpecificationAccessBean tempItemSpcDB = new ItemSpecificationAccessBean();
				// Long.valueOf throws NumberFormatException for a missing or non-numeric
				// member_id, which only the outer catch handles.
				Enumeration enumeration=tempItemSpcDB.findByMemberIdAndPartNumber(Long.valueOf(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));
				// Each match overwrites itemSpcDB, so when several specifications share the part
				// number the last one enumerated wins; an empty enumeration leaves it null and
				// sends the record to the new-id branch.
				while(enumeration.hasMoreElements())
				{
					itemSpcAB = (ItemSpecificationAccessBean)enumeration.nextElement();
					itemSpcDB=new ItemSpecificationDataBean();
					// The data bean is keyed by the found id and populated so its id can be read
					// back below.
					itemSpcDB.setDataBeanKeyItemspcId(itemSpcAB.getItemspcIdInEJBType().toString());
					itemSpcDB.populate();

				}
			}catch(FinderException _exp)
			{
			}

			String itemSpcId = null;

			if (itemSpcDB != null) 
			{
				try
				{	
					// Failures while reading the id are only printed, leaving itemSpcId null for
					// this record.
					itemSpcId = ((ItemSpecificationAccessBean)itemSpcDB).getItemspcId();

				}catch(RemoteException _exp)
				{
					_exp.printStackTrace();
				} 
				catch (CreateException e) 
				{
					e.printStackTrace();
				} 
				catch (FinderException e) 
				{
					e.printStackTrace();
				}catch(NamingException _exp)
				{
					_exp.printStackTrace();
				}
				catch(Exception _exp)
				{
					_exp.printStackTrace();
				}
			} else {
				// Example: the first new specification of a run gets "-1" and the next one "-2".
				itemSpcId = item_spcId.toString();
				item_spcId = Long.valueOf(item_spcId.intValue() - 1);
			}

			// Items translate their itemspc_id through this entry, so specifications must be
			// processed before the items that use them.
			idContainer.put(recAttr.getValue("itemspc_id"), itemSpcId);

		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L, this.getClass().getName(),
					"setItemSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, this.getClass().getName(),
				"setItemSpecificInfo");
	}

	/**
	 * Routes a catalog entry record by its catenttype_id, compared ignoring case, to the builder
	 * for products, items, dynamic kits, packages or bundles. An entry id already in the bean map,
	 * or an unknown type, changes nothing.
	 */
	public void setCatentrySpecificInfo(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, this.getClass().getName(),
				"setCatentrySpecificInfo");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			// Of the five builders only setProductSpecificInfo repeats this check itself, so
			// items, kits, packages and bundles called directly rebuild the bean and take a new id
			// on a repeated record.
			if (idToBeanMaper.get(recAttr.getValue("catentry_id")) == null) {
				
				// A record without catenttype_id throws NullPointerException here and is aborted
				// through the outer catch.
				if (recAttr.getValue("catenttype_id").equalsIgnoreCase(
						"ProductBean")) {
					setProductSpecificInfo(xmlRecord);
				} else if (recAttr.getValue("catenttype_id").equalsIgnoreCase(
						"ItemBean")) {
					setSKUSpecificInfo(xmlRecord);
				} else if (recAttr.getValue("catenttype_id").equalsIgnoreCase(
						"DynamicKitBean")) {
					setDynamicKitSpecificInfo(xmlRecord);
				} else if (recAttr.getValue("catenttype_id").equalsIgnoreCase(
						"PackageBean")) {
					setPackageSpecificInfo(xmlRecord);
				} else if (recAttr.getValue("catenttype_id").equalsIgnoreCase(
						"BundleBean")) {
					setBundleSpecificInfo(xmlRecord);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L, this.getClass().getName(),
					"setCatentrySpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, this.getClass().getName(),
				"setCatentrySpecificInfo");
	} 

	/**
	 * This method sets speicifc details for catentry data beans
	 * 
	 * @param xmlRecord Record
	 * @throws Exception
	 */
	public void setCatentryDescSpecificInfo(Record xmlRecord) throws Exception {

		ECTrace.entry(1L,
				getClass().getName(), "setCatentryDescSpecificInfo");

		try {
			RecordAttributes recAttr =xmlRecord.getAttributes();
			
			//proceed only if this is the default language
			if (getLanguageId().equalsIgnoreCase(recAttr.getValue("language_id"))) {

				// The builder is chosen by the type of the bean already registered for the entry,
				// not by the record. With no registered bean nothing happens, and the instanceof
				// checks run in this order, so the first type that matches decides.
				Object product = idToBeanMaper.get(recAttr.getValue("catentry_id"));

				if (product instanceof ProductPreviewDataBean) {
					//update product bean ( full information )
					this.setProductDescSpecificInfo(xmlRecord);
				} else if (product instanceof ItemPreviewDataBean) {

					//update sku bean (full information )
					this.setSKUDescSpecificInfo(xmlRecord);
				} else if (product instanceof DynamicKitPreviewDataBean) {

					//update dynamickit bean (full information )
					this.setDynamicKitDescSpecificInfo(xmlRecord);
				} else if (product instanceof PackagePreviewDataBean) {

					//update package bean (full information )
					this.setPackageDescSpecificInfo(xmlRecord);
				} else if (product instanceof BundlePreviewDataBean) {
					//update bundle bean (full information )
					this.setBundleDescSpecificInfo(xmlRecord);
				}
			//end if 
			}

		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L,
					getClass().getName(), "setCatentryDescSpecificInfo", e.getMessage());
			throw e;

		}

		ECTrace.exit(1L,
				getClass().getName(), "setCatentryDescSpecificInfo");

	}
	
	/**
	 * This Method sets the Attribute Based information
	 * @param xmlRecord Record
	 * @throws Exception
	 */

	public void setAttributeSpecificInfo(Record xmlRecord) throws Exception {

		ECTrace.entry(1L,
				getClass().getName(), "setAttributeSpecificInfo");
		try {
			RecordAttributes recAttr =xmlRecord.getAttributes();


			//proceed only if this is the default language
			if (getLanguageId().equalsIgnoreCase(recAttr.getValue("language_id"))) {
				
				AttributePreviewDataBean prodattDB = null;
				AttributeAccessBean prodattAB = null;
				Object o = null	;
				String catentry_id = null;

				
				//look for attribute based on attribute name ,catentryid and language id in database
				try {
					
					// The entry's record id is translated to its commerce id, so the entry must be
					// registered first. An unregistered entry leaves catentry_id null and
					// Long.valueOf(null) throws NumberFormatException, which escapes the
					// FinderException handler and aborts the record through the outer catch.
					catentry_id = (String) this.idContainer.get(recAttr.getValue("catentry_id"));
					// o is the owning entry's bean; its runtime type decides below which arrays
					// receive the attribute.
					o = this.idToBeanMaper.get(recAttr.getValue("catentry_id"))	;
					
					AttributeAccessBean tempAttAB = new AttributeAccessBean();
					
					// The lookup key is attribute name, commerce entry id and language, so an
					// attribute of a new entry is searched under that entry's negative id.
					prodattAB = tempAttAB.findByNameAndCatalogEntryAndLanguage(recAttr
							.getValue("name"),Long.valueOf(catentry_id), Integer.valueOf(recAttr.getValue("language_id")));
					

					//if attribute found in database then convert into attributedatabean
					prodattDB = new AttributePreviewDataBean(prodattAB);
					
				
				} catch (FinderException e) {
					//do nothing			
				}

				String prodAttId = null;
				//if attribute already exists
				if (prodattDB != null) {
					// A stored attribute keeps its own id; only new attributes consume a value
					// from attributeId.
					prodAttId = prodattDB.getAttributeId();

				} else {
				
					//if no attribute exists create new and set main attributes
					prodattDB =  new AttributePreviewDataBean() ;
					// New attribute: for example, the second new attribute of a run gets "-2". It
					// records the entry's commerce id, its name and its language, the same values
					// the lookup above uses.
					prodAttId = this.attributeId.toString();
					prodattDB.setAttributeId(prodAttId);
					prodattDB.setCatalogEntryReferenceNumber(catentry_id);
					prodattDB.setName(recAttr.getValue("name"));				
					prodattDB.setLanguage_id(recAttr.getValue("language_id"));
					this.attributeId = new Long(attributeId
							.intValue() - 1);

				}

				//set rest of the attributes attributes
				try {
					// Optional fields are copied only when present; any failure is traced with the
					// cause's message and then reported as invalid data format.
					if (recAttr.getValue("attrtype_id") != null) {

						prodattDB.setAttributeType(recAttr
								.getValue("attrtype_id"));
					}
					if (recAttr.getValue("description") != null) {
						prodattDB.setDescription((recAttr
								.getValue("description")));
					}
					if (recAttr.getValue("description2") != null) {
						prodattDB.setDescription2((recAttr
								.getValue("description2")));
					}
					if (recAttr.getValue("field1") != null) {
						prodattDB.setField1((recAttr
								.getValue("field1")));
					}
					if (recAttr.getValue("groupname") != null) {
						prodattDB.setGroupName(recAttr
								.getValue("groupname"));
					}
					if (recAttr.getValue("noteinfo") != null) {
						prodattDB.setNoteInfo(recAttr
								.getValue("noteinfo"));
					}
					if (recAttr.getValue("oid") != null) {
						prodattDB.setOID(recAttr
								.getValue("oid"));
					}
					if (recAttr.getValue("sequence") != null) {
						prodattDB.setSequenceNumber(recAttr
								.getValue("sequence"));
					}
					if (recAttr.getValue("usage") != null) {
						prodattDB.setUsage(recAttr
								.getValue("usage"));
					}
				} catch (Exception e) {
					ECTrace
							.trace(
									1L,
									getClass().getName(),
									"setAttributeSpecificInfo",
									ECMessageHelper
											.getSystemMessage(
													WPCMessages._INVALID_DATAFORMAT,
													ECMessageHelper
															.generateMsgParms(e
																	.getMessage())));
					throw new ECApplicationException(
							ECMessage._ERR_CMD_INVALID_DATAFORMAT,
							getClass().getName(), "setAttributeSpecificInfo");
				}// end catch

				AttributePreviewDataBean[] attrAB = null;

				//based on the type of object to which attribute belongs set the datatbeans accordingly
				if (o instanceof ProductPreviewDataBean	) {

					ProductPreviewDataBean prodprvwDB = null;

					prodprvwDB = (ProductPreviewDataBean) this.idToBeanMaper
							.get(recAttr.getValue("catentry_id"));

					//check if its needed to check the database
					if (!this.isIgnoreWCAttributeInfo()) {
						// The active attribute ignore flag decides the getter: false reads the
						// product's normal list, true calls the overload taking true; both results
						// then go through the same replace-or-append step.
						attrAB = (AttributePreviewDataBean[]) prodprvwDB.getAttributeDataBeans();
					} else {
						attrAB = prodprvwDB
								.getAttributeDataBeans(true);
					}

					if (attrAB != null) {
						boolean newEntry = true;
						// Replace-or-append: an entry with the same attribute id is replaced in
						// place, otherwise the array grows by one. Example: attributes with ids 5,
						// 7 and -1 plus a new attribute "-2" give a four-element array ending in
						// the new bean.
						for (int i = 0; i < attrAB.length; i++) {
							if (prodAttId.equals(attrAB[i]
									.getAttributeId())) {
								attrAB[i] = prodattDB;
								newEntry = false;
								break;
							}
						}

						// After the copy loop j equals the old length, the index of the single new
						// slot.
						if (newEntry) {
							//copy data to a temporary array
							AttributePreviewDataBean[] tempattrAb = new AttributePreviewDataBean[attrAB.length + 1];
							int j = 0;
							for (j = 0; j < attrAB.length; j++)
								tempattrAb[j] = attrAB[j];
							tempattrAb[j] = prodattDB;
							//copy tempory array into attrAB
							attrAB = tempattrAb;
						}// end if 

					} else {

						// A null list starts a one-element array holding only this attribute.
						attrAB = new AttributePreviewDataBean[1];
						attrAB[0] = prodattDB;
					}// end if 

					// The full array is written back even when an entry was only replaced, so the
					// product holds the current beans.
					prodprvwDB.setAttributes(attrAB);

					// Attributes are split by usage: null, empty or "1" counts as defining, any
					// other value as descriptive. Example: usages "1", null and "2" give two
					// defining attributes and one descriptive attribute.
					Vector vDefiningAttributes = new Vector();
					Vector vDescriptiveAttributes = new Vector();

					//distribute the attributes into defining and descriptive attributess
					for (int j = 0; j < attrAB.length; j++) {
						if (attrAB[j].getUsage() != null
								&& !attrAB[j].getUsage()
										.equalsIgnoreCase("")
								&& !attrAB[j].getUsage()
										.equalsIgnoreCase("1")) {
							vDescriptiveAttributes
									.addElement(attrAB[j]);
						} else {
							vDefiningAttributes.addElement(attrAB[j]);
						}
					}//end for
					
					// Vector.copyInto fills arrays sized to each vector, so an empty group yields
					// a zero-length array rather than null.
					AttributePreviewDataBean[] iarDefiningAttributes = new AttributePreviewDataBean[vDefiningAttributes
							.size()];
					AttributePreviewDataBean[] iarDescriptiveAttributes = new AttributePreviewDataBean[vDescriptiveAttributes
							.size()];

					vDefiningAttributes.copyInto(iarDefiningAttributes);
					vDescriptiveAttributes
							.copyInto(iarDescriptiveAttributes);
					

					//set the attributes to ProductPreviewDataBean
					prodprvwDB
							.setDescriptiveAttributes(iarDescriptiveAttributes);
					prodprvwDB
							.setDefiningAttributes(iarDefiningAttributes);
					
					//get ItemPreviewDataBeans
					ItemPreviewDataBean[] itemprvDB = null;
					// The product's items are reread, and each one receives the product's complete
					// attribute, defining and descriptive arrays, so the items mirror the product
					// after every attribute record.
					if (!this.isIgnoreWCItemInfo()) {

						itemprvDB = (ItemPreviewDataBean[]) prodprvwDB.getItemDataBeans();
					} else {
						itemprvDB = prodprvwDB
								.getItemDataBeans(true);
					}//end if 

					
					if (itemprvDB != null) {

						AttributePreviewDataBean[] attrprvDB = null;
						
						// The attribute array is read back through the product's getter rather
						// than reusing attrAB, so the items get whatever the product now reports
						// under the active flag.
						if (!this.isIgnoreWCAttributeInfo()) {
							attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
									.getAttributeDataBeans();
						} else {
							attrprvDB = prodprvwDB
									.getAttributeDataBeans(true);
						}

						//set the attributes 
						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i].setAttributeDataBeans(attrprvDB);
						}//end for
						
						//set defining attributes
						attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
								.getDefiningAttributeDataBeans();
						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i]
									.setDefiningAttributeDataBeans(attrprvDB);
						} //end for
						
						//set descriptive attributes
						attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
								.getDescriptiveAttributeDataBeans();
						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i]
									.setDescriptiveAttributeDataBeans(attrprvDB);
						}//end for
						
						// The same three arrays are then pushed to the entitled items, a second
						// item list obtained from the product and chosen by the same item ignore
						// flag.
						if (!this.isIgnoreWCItemInfo()) {
							itemprvDB = (ItemPreviewDataBean[]) prodprvwDB.getEntitledItems();
						} else {
							itemprvDB = prodprvwDB
									.getEntitledItems(true);
						}

						if (!this.isIgnoreWCAttributeInfo()) {
							attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
									.getAttributeDataBeans();
						} else {
							attrprvDB = prodprvwDB
									.getAttributeDataBeans(true);
						}

						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i].setAttributeDataBeans(attrprvDB);
						}
						
						attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
								.getDefiningAttributeDataBeans();
						
						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i]
									.setDefiningAttributeDataBeans(attrprvDB);
						}
						
						
						attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
								.getDescriptiveAttributeDataBeans();						
						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i]
									.setDescriptiveAttributeDataBeans(attrprvDB);
						}
						
						
					}//end if 

				} else if (o instanceof DynamicKitPreviewDataBean) {

					DynamicKitPreviewDataBean prodprvwDB = null;
					
					prodprvwDB = (DynamicKitPreviewDataBean) this.idToBeanMaper
							.get(recAttr.getValue("catentry_id"));
					
					// For kits the overload taking true is used when either product information or
					// attribute information is ignored.
					if (!this.isIgnoreWCProdInfo()
							&& !this.isIgnoreWCAttributeInfo()) {
						attrAB = (AttributePreviewDataBean[]) prodprvwDB
								.getAttributes();
						
					} else {
						attrAB = (AttributePreviewDataBean[]) prodprvwDB
								.getAttributes(true);
						
					}

					// Same replace-or-append by attribute id as for products.
					if (attrAB != null) {
						boolean newEntry = true;
						for (int i = 0; i < attrAB.length; i++) {
							if (prodAttId.equals(attrAB[i]
									.getAttributeId())) {
								attrAB[i] = prodattDB;
								newEntry = false;
								break;
							}
						}

						if (newEntry) {

							AttributePreviewDataBean[] tempattrAb = new AttributePreviewDataBean[attrAB.length + 1];
							int j = 0;
							for (j = 0; j < attrAB.length; j++)
								tempattrAb[j] = attrAB[j];
							tempattrAb[j] = prodattDB;

							attrAB = tempattrAb;
						}

					} else {

						attrAB = new AttributePreviewDataBean[1];
						attrAB[0] = prodattDB;
					}

					prodprvwDB.setAttributes(attrAB);

					Vector vDefiningAttributes = new Vector();
					Vector vDescriptiveAttributes = new Vector();

					for (int j = 0; j < attrAB.length; j++) {

						// The single | evaluates both comparisons, but the split matches the other
						// branches: only a usage that is neither empty nor "1" is descriptive.
						if (((attrAB[j].getUsage() != null) && (!(attrAB[j]
								.getUsage().equalsIgnoreCase("") |

						attrAB[j].getUsage().equalsIgnoreCase("1")

						)))) {
							vDescriptiveAttributes
									.addElement(attrAB[j]);
						} else {

							vDefiningAttributes.addElement(attrAB[j]);
						}

					}

					AttributePreviewDataBean[] iarDefiningAttributes = new AttributePreviewDataBean[vDefiningAttributes
							.size()];
					AttributePreviewDataBean[] iarDescriptiveAttributes = new AttributePreviewDataBean[vDescriptiveAttributes
							.size()];

					vDefiningAttributes.copyInto(iarDefiningAttributes);
					vDescriptiveAttributes
							.copyInto(iarDescriptiveAttributes);

					// For kits only the descriptive array is stored here.
					prodprvwDB
							.setDescriptiveAttributes(iarDescriptiveAttributes);

				} else if (o instanceof PackagePreviewDataBean) {

					PackagePreviewDataBean prodprvwDB = null;
					
					prodprvwDB = (PackagePreviewDataBean) this.idToBeanMaper
							.get(recAttr.getValue("catentry_id"));
				
					
					// Packages use the same either-flag rule as kits but read and write through
					// the ...DataBeans accessors.
					if (!this.isIgnoreWCProdInfo()
							&& !this.isIgnoreWCAttributeInfo()) {
						attrAB = (AttributePreviewDataBean[]) prodprvwDB.getAttributeDataBeans();
						
					} else {
						attrAB = prodprvwDB
								.getAttributeDataBeans(true);

					}

					if (attrAB != null) {
						boolean newEntry = true;
						for (int i = 0; i < attrAB.length; i++) {
							if (prodAttId.equals(attrAB[i]
									.getAttributeId())) {
								attrAB[i] = prodattDB;
								newEntry = false;
								break;
							}
						}

						if (newEntry) {

							AttributePreviewDataBean[] tempattrAb = new AttributePreviewDataBean[attrAB.length + 1];
							int j = 0;
							for (j = 0; j < attrAB.length; j++)
								tempattrAb[j] = attrAB[j];
							tempattrAb[j] = prodattDB;

							attrAB = tempattrAb;
						}

					} else {

						attrAB = new AttributePreviewDataBean[1];
						attrAB[0] = prodattDB;
					}

					// The package stores its attributes through setAttributeDataBeans, and below
					// its descriptive array through setDescriptiveAttributeDataBeans and its
					// defining array through setDefiningAttributes.
					prodprvwDB.setAttributeDataBeans(attrAB);

					Vector vDefiningAttributes = new Vector();
					Vector vDescriptiveAttributes = new Vector();

					for (int j = 0; j < attrAB.length; j++) {

						if (attrAB[j].getUsage() != null
								&& !attrAB[j].getUsage()
										.equalsIgnoreCase("")
								&& !attrAB[j].getUsage()
										.equalsIgnoreCase("1")) {
							vDescriptiveAttributes
									.addElement(attrAB[j]);
						} else {
							vDefiningAttributes.addElement(attrAB[j]);
						}

					}

					AttributePreviewDataBean[] iarDefiningAttributes = new AttributePreviewDataBean[vDefiningAttributes
							.size()];
					AttributePreviewDataBean[] iarDescriptiveAttributes = new AttributePreviewDataBean[vDescriptiveAttributes
							.size()];

					vDefiningAttributes.copyInto(iarDefiningAttributes);
					vDescriptiveAttributes
							.copyInto(iarDescriptiveAttributes);

					// Usage split as for products: null, empty or "1" is defining.
					prodprvwDB
							.setDescriptiveAttributeDataBeans(iarDescriptiveAttributes);
					prodprvwDB
							.setDefiningAttributes(iarDefiningAttributes);

				} else if (o instanceof BundlePreviewDataBean) 
				{

					BundlePreviewDataBean prodprvwDB =null;
					
					
					prodprvwDB = (BundlePreviewDataBean) this.idToBeanMaper
							.get(recAttr.getValue("catentry_id"));
					
				// Bundles follow the kit rule: either ignore flag switches to the overload taking
				// true.
				if (!this.isIgnoreWCProdInfo()
						&& !this.isIgnoreWCAttributeInfo())
					attrAB = (AttributePreviewDataBean[]) prodprvwDB
							.getAttributeDataBeans();
				else
					attrAB = prodprvwDB
							.getAttributeDataBeans(true);

				if (attrAB != null) {
					boolean newEntry = true;
					for (int i = 0; i < attrAB.length; i++) {
						if (prodAttId.equals(attrAB[i]
								.getAttributeId())) 
						{
							attrAB[i] = prodattDB;
							newEntry = false;
							break;
						}
					}

					if (newEntry) {

						AttributePreviewDataBean[] tempattrAb = new AttributePreviewDataBean[attrAB.length + 1];
						int j = 0;
						for (j = 0; j < attrAB.length; j++)
							tempattrAb[j] = attrAB[j];
						tempattrAb[j] = prodattDB;

						attrAB = tempattrAb;
					}

				} else {

					attrAB = new AttributePreviewDataBean[1];
					attrAB[0] = prodattDB;
				}

				// Bundles store the array through setAttributes and receive both the descriptive
				// and the defining split.
				prodprvwDB.setAttributes(attrAB);

				Vector vDefiningAttributes = new Vector();
				Vector vDescriptiveAttributes = new Vector();

				for (int j = 0; j < attrAB.length; j++) 
				{

					if (attrAB[j].getUsage() != null
							&& !attrAB[j].getUsage()
									.equalsIgnoreCase("")
							&& !attrAB[j].getUsage()
									.equalsIgnoreCase("1")) {
						vDescriptiveAttributes
								.addElement(attrAB[j]);
					} else {
						vDefiningAttributes.addElement(attrAB[j]);
					}

				}//end for

				AttributePreviewDataBean[] iarDefiningAttributes = new AttributePreviewDataBean[vDefiningAttributes
						.size()];
				AttributePreviewDataBean[] iarDescriptiveAttributes = new AttributePreviewDataBean[vDescriptiveAttributes
						.size()];

				vDefiningAttributes.copyInto(iarDefiningAttributes);
				vDescriptiveAttributes
						.copyInto(iarDescriptiveAttributes);

				prodprvwDB
						.setDescriptiveAttributes(iarDescriptiveAttributes);
				// Unlike products, neither packages nor bundles push the attributes on to their
				// items here.
				prodprvwDB.setDefiningAttributes(iarDefiningAttributes);

				
				}//end if

				
				//add attribute
				this.idContainer.put(recAttr.getValue("attribute_id"), prodAttId);
				// Together with the idContainer entry just above, the attribute is registered
				// under its record id whatever the owner type, even when the owner matched none of
				// the branches; attribute value records rely on both mappings.
				this.idToBeanMaper.put(recAttr
						.getValue("attribute_id"), prodattDB); 
			}// end if(languageId)
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace
					.trace(
							1L,
							getClass().getName(), "setAttributeSpecificInfo",
							e.getMessage());
			throw e;
		}//end try catch

		ECTrace
				.exit(
						1L,
						getClass().getName(), "setAttributeSpecificInfo");

	}

	/**
	 * Maps an attribute value record onto an attribute value data bean and attaches it
	 * to its attribute and, where present, to its item data bean.
	 */
	public void setAttributeValueSpecificInfo(Record xmlRecord) throws Exception
	{

		ECTrace.entry(1L, this.getClass().getName(), "setAttributeValueSpecificInfo");

		try
		{
			RecordAttributes recAttr = xmlRecord.getAttributes();

			// Only records in the current language are processed.
			if (getLanguageId().equalsIgnoreCase(recAttr.getValue("language_id")))
			{
				AttributeValuePreviewDataBean attrvalueDB = null;
				ItemPreviewDataBean itemprvwDB = null;
				
			  		//try to find in the attribute value access bean.
			  		String catentry_id = null;
			  	    String attr_id = null;
					try{
					 	 // Both foreign keys are translated to commerce ids. An untranslated
					 	 // attribute_id, or an untranslated catentry_id other than "0", reaches
					 	 // Long.valueOf as null and throws NumberFormatException, which escapes
					 	 // the FinderException handler and aborts the record.
					 	 catentry_id = (String)idContainer.get(recAttr.getValue("catentry_id"));
			  		     attr_id = (String)idContainer.get(recAttr.getValue("attribute_id"));
					
						//an unmapped catalog entry id of "0" is kept as "0"
						if ((catentry_id==null) && (recAttr.getValue("catentry_id").equalsIgnoreCase("0"))) {
							catentry_id="0";
						}
					
						AttributeValueAccessBean tempAttAB = new AttributeValueAccessBean();
		  				// The stored value is looked up by attribute id, language, entry id and
		  				// name; for level-zero values the entry id passed is 0.
		  				AttributeValueAccessBean prodattvalueAB = tempAttAB.findByAttributeIdAndLanguageAndCatEntryIdAndName(Long.valueOf(attr_id), Integer.valueOf(recAttr.getValue("language_id")), Long.valueOf(catentry_id), recAttr.getValue("name"));
		  				attrvalueDB = new AttributeValuePreviewDataBean(prodattvalueAB);
		  				
					} catch (FinderException fE) {
		  			  	//there is no bean in the wc database; a memory object is created below.
		  			}

					String prodAttValueId=null;
		  			// A stored value keeps its id; new ones consume attributeValueId.
		  			if (attrvalueDB != null) {
		  				
		  				prodAttValueId = attrvalueDB.getAttributeValueId();

		  			} else {
		  				//there is no values in wc database, so create a memory object and 
		  				//carry forward through the system.
		  				attrvalueDB = new AttributeValuePreviewDataBean();		  		
		  				//use the next auto generated (negative) attribute value identifier here.
		  				prodAttValueId = attributeValueId.toString();
		  			  							  			
		  			  	// Set the database set data for this object.
		  			    attrvalueDB.setAttributeValueId(prodAttValueId);
		  			    // A new value carries the commerce entry id and commerce attribute id, not
		  			    // the record ids.
		  			    attrvalueDB.setCatalogEntryReferenceNumber(catentry_id);
		  			    attrvalueDB.setName(recAttr.getValue("name"));
		  			    attrvalueDB.setLanguage_id(recAttr.getValue("language_id"));
		  			    attrvalueDB.setAttributeId(attr_id);
		  			    
		  				// Example: with attributeValueId at -4 this value gets "-4" and the
		  				// counter moves to -5.
		  				attributeValueId = new Long(attributeValueId.intValue() - 1);
		  				
		  			} //else new object
		  			
		  			//set the parents command context object to be utilized for further property setting
				    attrvalueDB.setCommandContext(getCContext());

				    //Set the attributes. They are independent of each other.
				    try
					{
					    // Each optional field is set independently; one failing setter aborts the
					    // rest and is reported as invalid data format.
					    if (recAttr.getValue("attrtype_id") != null) {
				    		  attrvalueDB.setType(recAttr.getValue("attrtype_id"));
				    	  }
				    
				    	  // stringvalue, integervalue and floatvalue all feed setAttributeValue in
				    	  // that order, so when several are non-empty the last one wins: a record
				    	  // with stringvalue "red" and floatvalue "1.5" ends up holding "1.5".
				    	  if ((recAttr.getValue("stringvalue")!=null) && (!"".equals(recAttr.getValue("stringvalue")))) {
				    		  attrvalueDB.setAttributeValue(recAttr.getValue("stringvalue"));
				    	  }
				    	  
				    	  if (recAttr.getValue("sequence")!= null) {
			    			  attrvalueDB.setSequenceNumber(recAttr.getValue("sequence"));
				    	  }

				    	  if ((recAttr.getValue("integervalue") !=null) && (!"".equals(recAttr.getValue("integervalue")))) {
				    		  attrvalueDB.setAttributeValue(recAttr.getValue("integervalue")); 
				    	  }

				    	  if ((recAttr.getValue("floatvalue")!=null) && (!"".equals(recAttr.getValue("floatvalue")))) {
				    		  attrvalueDB.setAttributeValue(recAttr.getValue("floatvalue"));  
				    	  }
				    	  
	
			    	  // field1, image1, image2, field2 and field3 are copied whenever non-null,
			    	  // empty strings included.
			    	  if (recAttr.getValue("field1")!=null) {
			    		  attrvalueDB.setField1(recAttr.getValue("field1"));
			    	  }
			    	  
			    	  if (recAttr.getValue("image1")!=null) {
			    		  attrvalueDB.setImage1(recAttr.getValue("image1"));
			    	  }
			    	  
			    	  if (recAttr.getValue("image2")!=null) {
			    		  attrvalueDB.setImage2(recAttr.getValue("image2"));
			    	  }
			    	  
			    
			    	  if (recAttr.getValue("field2")!=null) {
			    		  attrvalueDB.setField2(recAttr.getValue("field2"));
			    	  }
				      			    	  
			    	  if (recAttr.getValue("field3")!=null) {
			    		  attrvalueDB.setField3(recAttr.getValue("field3"));
			    	  }
				      			    	  
					}catch (Exception e) {

		    	   		ECTrace.trace(1L, this.getClass().getName(), "setAttributeValueSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
	   					throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setAttributeValueSpecificInfo");

					}
					
					//construct the attribute value container for appropriate values based on attribute property.
					AttributePreviewDataBean attrDB = (AttributePreviewDataBean)idToBeanMaper.get(recAttr.getValue("attribute_id"));
					// attrDB comes from the bean map by attribute_id, so the attribute record must
					// precede its values; when it is missing attrDB is null and the next line
					// throws NullPointerException.
					attrvalueDB.setAttributeDataBean(attrDB);	
					// The attribute is told the active attribute value ignore flag on every value
					// record, so the latest record decides its setting.
					attrDB.setIgnoreWcAttrValue(isIgnoreWCAttributeValueInfo());

					//attribute value container is attached to catalog entry id as a map entry.
		  			if (recAttr.getValue("catentry_id").equalsIgnoreCase("0")) {
	

		  				// The marker key is the attrvalue_id with "0" appended, so "77" becomes
		  				// "770"; once it is present, later records for the same level-zero value
		  				// are skipped.
		  				if (idToBeanMaper.get(new StringBuffer(String.valueOf(recAttr.getValue("attrvalue_id"))).append("0").toString())!=null) {
	  						//this attribute value is already recorded at level 0.
		  				} else {
  	    	   			
		  					//if this attribute is at level 0, containers are at the attribute level, not at catentry level
		  					Object[] attrValueDBArray=null;

			  				//get an array of all distinct values associated with teh attribute
		  					boolean newEntry=true;
		  					int i=0;
		  					
		  					// Level-zero values are kept on the attribute as a list of distinct
		  					// raw values. A new attribute (id 0 or below) or an active value
		  					// ignore flag appends to the list from the overload taking true
		  					// without checking for duplicates.
		  					if ((Integer.valueOf(attrDB.getAttributeId()).intValue() <= 0) || isIgnoreWCAttributeValueInfo()) { 
			  					
			  					// The list may be null; a null list starts a fresh one-element
			  					// array.
			  					attrValueDBArray = attrDB.getDistinctAttributeValues(true);
			  					Object[] tempattrValueDBArray=null;
			  					int j=0;
			  					if (attrValueDBArray!=null) {
			  						tempattrValueDBArray = new Object[attrValueDBArray.length+1];
			  						for (j=0; j<attrValueDBArray.length; j++) {
			  							tempattrValueDBArray[j] = attrValueDBArray[j];
			  						}
			  						
			  					} else {
			  						tempattrValueDBArray = new Object[1];
			  					}
			  					
			  					// j equals the old length after the copy loop, or 0 for a fresh
			  					// one-element array, so the value always lands in the last slot.
			  					tempattrValueDBArray[j] = attrvalueDB.getValue();
			  					
			  					attrValueDBArray = tempattrValueDBArray;
		
		  					} else {
			  				
			  				
			  					// A stored attribute instead checks its distinct values for an
			  					// equal value first.
			  					attrValueDBArray = attrDB.getDistinctAttributeValues();
			  				
			  					// When the loop ends without a match, i equals the old length,
			  					// which is exactly the slot used by the append below: three
			  					// existing values leave i at 3 in a four-element array.
			  					for (i=0; i<attrValueDBArray.length; i++) {
	
			  						if (attrvalueDB.getValue().equals(attrValueDBArray[i])) {
			  					
			  							attrValueDBArray[i] = attrvalueDB.getValue();
			  							newEntry=false;
			  							break;
			  					
			  						}
	
			  					}
			  									
			  					if (newEntry) {
			  						//if the value is not found, them append that to existing list.
			  						Object[] tempattrValueDBArray = new Object[attrValueDBArray.length+1];
			  						for (int j=0; j<attrValueDBArray.length; j++) {
			  							tempattrValueDBArray[j] = attrValueDBArray[j];
			  						}
	
			  						// An equal value is left in place, so the list gains only
			  						// values it does not already contain.
			  						tempattrValueDBArray[i] = attrvalueDB.getValue();
			  						attrValueDBArray = tempattrValueDBArray;
									
			  					}
	
		  					}	
	
		  					//now assign the array back to the attribute data bean.
		  					attrDB.setDistinctAttributeValueDataBeans(attrValueDBArray);
		  					// The marker entry holds the value bean itself under the key built
		  					// from attrvalue_id and "0".
		  					idToBeanMaper.put(new StringBuffer(String.valueOf(recAttr.getValue("attrvalue_id"))).append("0").toString(), attrvalueDB);
	
  	    	   			
		  				}
		  			} else {

	    	   			
						//If the attribute is at level other than 0, containers are at the product/item level.
						//get an array of all values associated with teh attribute
						AttributeValuePreviewDataBean[] attrValueDBArray = null;
						//get the attribute property first to determine if associated with teh product or item
						boolean isDefiningAttr = false;
						// Defining follows the same usage rule as in setAttributeSpecificInfo: a
						// null, empty or "1" usage means defining.
						if ((attrDB.getUsage()==null) || (attrDB.getUsage().equalsIgnoreCase("")) || (attrDB.getUsage().equalsIgnoreCase("1"))) {
							isDefiningAttr=true;
						}
						
						//now try out all values of attribute value here.
  						boolean newEntry=true;
  						int i=0;
  						
  						//is this attribute without a valid integer id
  						if ((Integer.valueOf(attrDB.getAttributeId()).intValue() <= 0) || isIgnoreWCAttributeValueInfo()) { 
  							  							
		  					// New attribute or active value ignore flag: the value bean is
		  					// appended to the attribute's list with no duplicate check, starting a
		  					// one-element array when the list is null.
		  					attrValueDBArray = (AttributeValuePreviewDataBean[])attrDB.getAttributeValueDataBeans(true);
		  					AttributeValuePreviewDataBean[] tempattrValueDBArray=null;
		  					int j=0;
		  					if (attrValueDBArray!=null) {
		  						tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
		  						for (j=0; j<attrValueDBArray.length; j++) {
		  							tempattrValueDBArray[j] = attrValueDBArray[j];
		  						}
		  						
		  					} else {
		  						tempattrValueDBArray = new AttributeValuePreviewDataBean[1];
		  					}
		  					
		  					// j is the old length here, or 0 for a fresh array, so the bean lands
		  					// in the last slot.
		  					tempattrValueDBArray[j] = attrvalueDB;
		  					
		  					attrValueDBArray = tempattrValueDBArray;
  							
  						} else {
							
							//this is an existing attribute, with a valid integer id
							attrValueDBArray = (AttributeValuePreviewDataBean[])attrDB.getAttributeValueDataBeans();
							
							// Stored attribute: a bean with the same attribute value id is
							// replaced in place, otherwise appended at index i, which equals the
							// old length after a loop without a match.
							for (i=0; i<attrValueDBArray.length; i++) {
	
								if (prodAttValueId.equals(attrValueDBArray[i].getAttributeValueId())) {
	
									attrValueDBArray[i] = attrvalueDB;
									newEntry=false;
									break;
								}
							}
							
							if (newEntry) {
								//if the value is not found, them append that to existing list.
								AttributeValuePreviewDataBean[] tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
								for (int j=0; j<attrValueDBArray.length; j++) {
									tempattrValueDBArray[j] = attrValueDBArray[j];
								}
	
								tempattrValueDBArray[i] = attrvalueDB;
								attrValueDBArray = tempattrValueDBArray;
								
							}
  						}
  								  						
						//finally refresh the objects values.
						attrDB.setAttributeValueDataBeans(attrValueDBArray);
						
						//the containers are at item/product level. So we need to fetch item/product data bean from
						//the cache. 
	  					Object o = idToBeanMaper.get(recAttr.getValue("catentry_id")); 

	  					// Only an owning item gets its own value arrays; for products and the
	  					// other entry kinds the value stays attached to the attribute alone.
	  					if (o instanceof ItemPreviewDataBean) {
	  						
	  					    ItemPreviewDataBean itemDB = (ItemPreviewDataBean)o;
	  					    
	  					    	//regardless of usage property, each attribute value must be atached to the appropriate item/product.
	  					    	attrValueDBArray=null;
	  							newEntry=true;
	  							i=0;
			  					// The item's own id decides the path: a new item (id 0 or below)
			  					// or an active value ignore flag appends; a stored item replaces
			  					// by attribute value id or appends.
			  					if ((Integer.valueOf(itemDB.getItemID()).intValue() <= 0) || isIgnoreWCAttributeValueInfo()) { 	  							
				  					attrValueDBArray = itemDB.getAttributeValueDataBeans(true);
									AttributeValuePreviewDataBean[] tempattrValueDBArray=null;
									int j=0;
						  			if (attrValueDBArray!=null) {
			  							tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
			  							for (j=0; j<attrValueDBArray.length; j++) {
			  								tempattrValueDBArray[j] = attrValueDBArray[j];
			  							}
			  						
						  			} else {
			  							tempattrValueDBArray = new AttributeValuePreviewDataBean[1];
						  			}
			  					
				  					tempattrValueDBArray[j] = attrvalueDB;
			  					
									attrValueDBArray = tempattrValueDBArray;
			  						
			  					} else {
								
			  						// Stored items read the list through the getter without
			  						// arguments, then use the same replace-or-append step as the
			  						// attribute.
			  						attrValueDBArray = (AttributeValuePreviewDataBean[])itemDB.getAttributeValueDataBeans();
			  					
			  						for (i=0; i<attrValueDBArray.length; i++) {
	
			  							if (prodAttValueId.equals(attrValueDBArray[i].getAttributeValueId())) {
			  					
			  								attrValueDBArray[i] = attrvalueDB;
  	    	   									newEntry=false;
			  								break;
			  							}
			  					
		  							}
				  					
	  								if (newEntry) {
	  									//if the value is not found, them append that to existing list.
	  									AttributeValuePreviewDataBean[] tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
	  									for (int j=0; j<attrValueDBArray.length; j++) {
	  										tempattrValueDBArray[j] = attrValueDBArray[j];
	  									}
	
	  									tempattrValueDBArray[i] = attrvalueDB;
									
	  									attrValueDBArray = tempattrValueDBArray;
								
	  								}
	
  								}
	  							// The item's full value list is written back before the defining
	  							// or descriptive list is updated.
	  							itemDB.setAttributeValueDataBeans(attrValueDBArray);
			  
 		  						// The locals are reset so the defining or descriptive update below
 		  						// starts from a clean state.
 		  						attrValueDBArray=null;
		  						newEntry=true;
		  						i=0;

		  						//further populate either defining values or descriptive values for the item or product
		  						
		  						if (isDefiningAttr) {	  							
		  								  							
				  					// isDefiningAttr, taken from the attribute's usage, decides
				  					// whether the value also joins the item's defining list or its
				  					// descriptive list; the path rule matches the full list above.
				  					if ((Integer.valueOf(itemDB.getItemID()).intValue() <= 0) || isIgnoreWCAttributeValueInfo()) { 	  							
					  					attrValueDBArray = itemDB.getDefiningAttributeValueDataBeans(true);
										AttributeValuePreviewDataBean[] tempattrValueDBArray=null;
										int j=0;
							  			if (attrValueDBArray!=null) {
			  								tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
			  								for (j=0; j<attrValueDBArray.length; j++) {
			  									tempattrValueDBArray[j] = attrValueDBArray[j];
			  								}
			  						
							  			} else {
			  								tempattrValueDBArray = new AttributeValuePreviewDataBean[1];
							  			}
			  					
			  							tempattrValueDBArray[j] = attrvalueDB;
			  					
										attrValueDBArray = tempattrValueDBArray;
			  						
			  						} else {
							
					  					// Stored item: replace by attribute value id, or append at
					  					// index i when nothing matched.
					  					attrValueDBArray = (AttributeValuePreviewDataBean[])itemDB.getDefiningAttributeValueDataBeans();
			  					
				  						for (i=0; i<attrValueDBArray.length; i++) {
	
				  							if (prodAttValueId.equals(attrValueDBArray[i].getAttributeValueId())) {
				  					
				  								attrValueDBArray[i] = attrvalueDB;
				  								newEntry=false;
				  								break;
				  							}
				  					
			  							}
					  					
		  								if (newEntry) {
		  									//if the value is not found, them append that to existing list.
		  									AttributeValuePreviewDataBean[] tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
		  									for (int j=0; j<attrValueDBArray.length; j++) {
		  										tempattrValueDBArray[j] = attrValueDBArray[j];
		  									}
	
		  									tempattrValueDBArray[i] = attrvalueDB;
									
		  									attrValueDBArray = tempattrValueDBArray;
								
		  								}
	
		  							}
		  							// The defining list is written back; the descriptive list is
		  							// left unchanged for a defining value.
		  							itemDB.setDefiningAttributeValueDataBeans(attrValueDBArray);	  					    	

		  							} else {

		  							// Descriptive values go through the same three steps against
		  							// the item's descriptive list.
		  							attrValueDBArray=null;
			  						newEntry=true;
			  						i=0;
			  					
			  						// Same rule: new item or active value ignore flag appends,
			  						// otherwise replace-or-append.
			  						if ((Integer.valueOf(itemDB.getItemID()).intValue() <= 0) || isIgnoreWCAttributeValueInfo()) { 	  							
					  					attrValueDBArray = itemDB.getDescriptiveAttributeValueDataBeans(true);
										AttributeValuePreviewDataBean[] tempattrValueDBArray=null;
										int j=0;
							  			if (attrValueDBArray!=null) {
			  								tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
			  								for (j=0; j<attrValueDBArray.length; j++) {
			  									tempattrValueDBArray[j] = attrValueDBArray[j];
			  								}
			  						
							  			} else {
			  								tempattrValueDBArray = new AttributeValuePreviewDataBean[1];
							  			}
			  					
			  							tempattrValueDBArray[j] = attrvalueDB;
			  					
										attrValueDBArray = tempattrValueDBArray;
			  						
			  						} else {
		  							
			  							attrValueDBArray = (AttributeValuePreviewDataBean[])itemDB.getDescriptiveAttributeValueDataBeans();
	  					
				  						for (i=0; i<attrValueDBArray.length; i++) {
	
				  							if (prodAttValueId.equals(attrValueDBArray[i].getAttributeValueId())) {
				  					
				  								attrValueDBArray[i] = attrvalueDB;
				  								newEntry=false;
				  								break;
				  							}
				  					
			  							}
			  					
			  							if (newEntry) {
			  								//if the value is not found, them append that to existing list.
			  								AttributeValuePreviewDataBean[] tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
			  								for (int j=0; j<attrValueDBArray.length; j++) {
			  									tempattrValueDBArray[j] = attrValueDBArray[j];
			  								}
	
			  								tempattrValueDBArray[i] = attrvalueDB;
									
			  								attrValueDBArray = tempattrValueDBArray;
								
			  							}
	
		  							}
		  							// The descriptive list is written back; the defining list is
		  							// left unchanged for a descriptive value.
		  							itemDB.setDescriptiveAttributeValueDataBeans(attrValueDBArray);	  					    	

		  							} //else defining 


		  				} //end if item data bean


						// Values below level zero are mapped under their plain attrvalue_id;
						// level-zero ones were mapped under the marker key instead.
						idToBeanMaper.put(recAttr.getValue("attrvalue_id"), attrvalueDB);
						
				 	} //else root level value to parent level attaching
				 
				 // The commerce id of the value is recorded in both cases, the stored id or the
				 // negative one.
				 idContainer.put(recAttr.getValue("attrvalue_id"), prodAttValueId);
				 			  			  		
			} // end if equal language

		} catch (Exception e) {
// catch any exception and trace out right here.
            e.printStackTrace();
			ECTrace.trace(1L, this.getClass().getName(), "setAttributeValueSpecificInfo", e.getMessage());
			throw e;
		}

		ECTrace.exit(1L, this.getClass().getName(), "setAttributeValueSpecificInfo");
	
	}


  /**
   * Builds a product bean: it wraps the stored catalog entry matched by member id and part number,
   * or creates one with the next shared negative id, markForDelete "0", the member and the base
   * item translated from baseitem_id. It then copies present fields and registers the bean under
   * PRODUCT_BEAN and in both id maps.
   */
  public void setProductSpecificInfo(Record xmlRecord) throws Exception
  {
    ECTrace.entry(1L, this.getClass().getName(), "setProductSpecificInfo");

    try
    {
      RecordAttributes recAttr = xmlRecord.getAttributes();

      // Skipped when the catentry_id already has a bean, so a repeated product record changes
      // nothing.
      if (idToBeanMaper.get(recAttr.getValue("catentry_id")) == null)
      {
        ProductPreviewDataBean prodDB = null;
        String baseitem_id = null;
        try
        {
          CatalogEntryAccessBean tempCatentAB = new CatalogEntryAccessBean();
          // The part number is passed to findByMemberIdAndSKUNumber; a non-numeric member_id
          // raises NumberFormatException and aborts the record through the outer catch.
          CatalogEntryAccessBean catalogEntry = tempCatentAB.findByMemberIdAndSKUNumber(new Long(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));       
          prodDB = new ProductPreviewDataBean(catalogEntry);
        }
        catch (FinderException e)
        {
        }
        // The translation is read for both branches but stored only on a new product; an
        // untranslated baseitem_id gives null.
        baseitem_id = (String) idContainer.get(recAttr.getValue("baseitem_id"));
        String prodId = null;
        if (prodDB != null)
        {
          prodId = prodDB.getProductID();
        }
        else
        {
          prodDB = new ProductPreviewDataBean();
          // Example: if an item and a kit were created earlier in the run, this product gets "-3"
          // and the shared counter moves to -4.
          prodId = productId.toString();
          prodDB.setProductID(prodId);
          prodDB.setMarkForDelete("0");
          prodDB.setMemberId(recAttr.getValue("member_id"));
          prodDB.setBaseItemId(baseitem_id);
          productId = new Long(productId.intValue() - 1);
        }

        // The type starts as "ProductBean" and is replaced further down by the record's
        // catenttype_id when present.
        prodDB.setType("ProductBean");
        prodDB.setCommandContext(getCContext());


        try
        {
          if (recAttr.getValue("partnumber") != null){
              prodDB.setPartNumber(recAttr.getValue("partnumber"));
          }
          if (recAttr.getValue("mfpartnumber") != null){
              prodDB.setManufacturerPartNumber(recAttr.getValue("mfpartnumber"));
          }
          if (recAttr.getValue("mfname") != null){
              prodDB.setManufacturerName(recAttr.getValue("mfname"));
          }
          // Manufacturer name, url and field1 to field5 are guarded here by a comparison with the
          // "" literal.
          if (recAttr.getValue("mfname") != null   &&  recAttr.getValue("mfname") != ""){
            prodDB.setManufacturerName(recAttr.getValue("mfname"));
          }
          if (recAttr.getValue("url") != null   &&  recAttr.getValue("url") != ""){
            prodDB.setUrl(recAttr.getValue("url"));
          }
          if (recAttr.getValue("field1") != null   &&  recAttr.getValue("field1") != ""){
            prodDB.setField1(recAttr.getValue("field1"));
          }
          if (recAttr.getValue("field2") != null   &&  recAttr.getValue("field2") != ""){
            prodDB.setField2(recAttr.getValue("field2"));
          }
          if (recAttr.getValue("field3") != null   &&  recAttr.getValue("field3") != ""){
            prodDB.setField3(recAttr.getValue("field3"));
          }
          if (recAttr.getValue("field4") != null   &&  recAttr.getValue("field4") != ""){
            prodDB.setField4(recAttr.getValue("field4"));
          }
          if (recAttr.getValue("field5") != null   &&  recAttr.getValue("field5") != ""){
            prodDB.setField5(recAttr.getValue("field5"));
          }
          // lastupdate is skipped when empty and otherwise parsed by Timestamp.valueOf; bad text
          // throws IllegalArgumentException, reported as invalid data format.
          if (recAttr.getValue("lastupdate") != null  &&  !recAttr.getValue("lastupdate").equals("")){
            prodDB.setLastUpdate(Timestamp.valueOf(recAttr.getValue("lastupdate")));
          }
          if (recAttr.getValue("onspecial") != null )
          {
            prodDB.setOnSpecial(recAttr.getValue("onspecial"));
          }
          if (recAttr.getValue("onauction") != null )
          {
            prodDB.setOnAuction(recAttr.getValue("onauction"));
          }
          if (recAttr.getValue("buyable") != null )
          {
            prodDB.setBuyable(recAttr.getValue("buyable"));
          }
          if (recAttr.getValue("state") != null)
           {
             prodDB.setState(recAttr.getValue("state"));
           }
          // The record's type overrides the default type set above.
          if (recAttr.getValue("catenttype_id")!=null)
          {
            prodDB.setType(recAttr.getValue("catenttype_id"));
          }            
        }
        catch (Exception e)
        {
          ECTrace.trace(1L, this.getClass().getName(), "setProductSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
          throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setProductSpecificInfo");
        }

        // All entry kinds share the PRODUCT_BEAN holder, keyed by their String id; the shared
        // counter keeps the negative keys from colliding.
        HashMap objectHolder = (HashMap) catalogObjectsMap.get(MappingConstants.PRODUCT_BEAN);
        if (objectHolder == null)
        {
          objectHolder = new HashMap();
          catalogObjectsMap.put(MappingConstants.PRODUCT_BEAN, objectHolder);
        }

        objectHolder.put(prodId, prodDB);
        idContainer.put(recAttr.getValue("catentry_id"), prodId);
        idToBeanMaper.put(recAttr.getValue("catentry_id"), prodDB);

        // When this is the viewed product, the item, attribute and attribute value ignore settings
        // become active while the product flag keeps its value, and the product bean receives the
        // item and attribute flags.
        if ((getViewObject().equals("product")) && (recAttr.getValue("catentry_id").equals(getObjectId())))
        {
          activateAllProductLevelIgnores();
          prodDB.setIgnoreItemInfo(isIgnoreWCItemInfo());
          prodDB.setIgnoreAttributeInfo(isIgnoreWCAttributeInfo());
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      ECTrace.trace(1L, this.getClass().getName(), "setProductSpecificInfo", e.getMessage());
      throw e;
    }
    ECTrace.exit(1L, this.getClass().getName(), "setProductSpecificInfo");
  }

  /**
   * Fills the description of a registered product. setCatentryDescSpecificInfo has already
   * compared the language, so this method does not check it again.
   */
  public void setProductDescSpecificInfo(Record xmlRecord) throws Exception
  {
    ECTrace.entry(1L, this.getClass().getName(), "setProductDescSpecificInfo");

    try
    {
      RecordAttributes recAttr = xmlRecord.getAttributes();
      ProductPreviewDataBean prodDB = null;
      CatalogEntryDescriptionAccessBean catentdesc = null;
      try
      {
        // A product not registered earlier makes prodDB null and the next line throws
        // NullPointerException, aborting the record through the outer catch.
        prodDB = (ProductPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
        String prodId = prodDB.getProductID();         
        // Positive ids belong to stored entries that already have a description.
        if(Integer.valueOf(prodId).intValue()>0)
          catentdesc = prodDB.getDescription();
        else
        {
          catentdesc = new CatalogEntryDescriptionAccessBean();        
          prodDB.setDescription(catentdesc);      
        }          
      }
      catch (FinderException e)
      {
      }

      try
      {
        // language_id is copied onto the description, so a new description carries the record's
        // language.
        if (recAttr.getValue("language_id") != null){        
          catentdesc.setLanguage_id(recAttr.getValue("language_id"));
        }
        if (recAttr.getValue("name") != null){        
          catentdesc.setName(recAttr.getValue("name"));
        }
        if (recAttr.getValue("shortdescription") != null){        
          catentdesc.setShortDescription(recAttr.getValue("shortdescription"));
        }
        if (recAttr.getValue("longdescription") != null){
          catentdesc.setLongDescription(recAttr.getValue("longdescription"));
        }
        if (recAttr.getValue("thumbnail") != null){        
          catentdesc.setThumbNail(recAttr.getValue("thumbnail"));
        }
        if (recAttr.getValue("auxdescription1") != null){        
          catentdesc.setAuxDescription1(recAttr.getValue("auxdescription1"));
        }
        if (recAttr.getValue("auxdescription2") != null){        
          catentdesc.setAuxDescription2(recAttr.getValue("auxdescription2"));
        }
        if (recAttr.getValue("fullimage") != null){
           catentdesc.setFullImage(recAttr.getValue("fullimage"));
        }        
        if (recAttr.getValue("available") != null){
          catentdesc.setAvailable(recAttr.getValue("available"));
        }
        // availabilitydate has no empty check: an empty string reaches Timestamp.valueOf, throws
        // IllegalArgumentException and the record is reported as invalid data format.
        if (recAttr.getValue("availabilitydate") != null){
          catentdesc.setAvailabilityDate(Timestamp.valueOf(recAttr.getValue("availabilitydate")));
        }
        if (recAttr.getValue("keyword") != null){
          catentdesc.setKeyWord(recAttr.getValue("keyword"));
        }
      }
      catch (Exception e)
      {
        ECTrace.trace(1L, this.getClass().getName(), "setProductDescSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
        throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setProductDescSpecificInfo");
      }      
    }
    catch (Exception e)
    {
      e.printStackTrace();
      ECTrace.trace(1L, this.getClass().getName(), "setProductDescSpecificInfo", e.getMessage());
      throw e;
    }
    ECTrace.exit(1L, this.getClass().getName(), "setProductDescSpecificInfo");
  } 

  /**
   * Builds an item bean the same way as a product, but a new item gets the item specification id
   * translated from itemspc_id, start and end dates are also copied, and there is no duplicate
   * check inside the method.
   */
  public void setSKUSpecificInfo(Record xmlRecord) throws Exception
  {
    ECTrace.entry(1L, this.getClass().getName(), "setSKUSpecificInfo");

    try
    {
      RecordAttributes recAttr = xmlRecord.getAttributes();
      ItemPreviewDataBean prodDB = null;
      String baseitem_id = null;
      String item_spc_id = null;
      
      try
      {
        CatalogEntryAccessBean tempCatentAB = new CatalogEntryAccessBean();
        // An existing entry with the same member and part number is wrapped as an item bean; a
        // FinderException means a new item.
        CatalogEntryAccessBean catalogEntry = tempCatentAB.findByMemberIdAndSKUNumber(new Long(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));       
        prodDB = new ItemPreviewDataBean(catalogEntry);        
      }
      catch (FinderException e)
      {
      }

      baseitem_id = (String)idContainer.get(recAttr.getValue("baseitem_id"));  
      // Item specifications must be processed first for this translation to return an id.
      item_spc_id = (String)idContainer.get(recAttr.getValue("itemspc_id"));

      String prodId = null;
      // A stored item keeps its id; only new items consume the shared counter.
      if (prodDB != null)
      {
        prodId = prodDB.getItemID();
      }
      else
      {
        prodDB = new ItemPreviewDataBean();
        // Items draw from the same counter as products, kits, packages and bundles.
        prodId = productId.toString();
        prodDB.setItemID(prodId);
        prodDB.setMarkForDelete("0");
        prodDB.setMemberId(recAttr.getValue("member_id"));
        // Only a new item receives the translated specification id.
        prodDB.setItemspc_id(item_spc_id);
        productId = new Long(productId.intValue() - 1);
      }

      prodDB.setCommandContext(getCContext());

      try
      {
        if (recAttr.getValue("partnumber") != null){
          prodDB.setPartNumber(recAttr.getValue("partnumber"));
        }
        if (recAttr.getValue("mfpartnumber") != null){
          prodDB.setManufacturerPartNumber(recAttr.getValue("mfpartnumber"));
        }
        if (recAttr.getValue("mfname") != null){
          prodDB.setManufacturerName(recAttr.getValue("mfname"));
        }
        if (recAttr.getValue("mfname") != null   &&  recAttr.getValue("mfname") != ""){
          prodDB.setManufacturerName(recAttr.getValue("mfname"));
        }
        if (recAttr.getValue("url") != null   &&  recAttr.getValue("url") != ""){
          prodDB.setUrl(recAttr.getValue("url"));
        }
        if (recAttr.getValue("field1") != null   &&  recAttr.getValue("field1") != ""){
          prodDB.setField1(recAttr.getValue("field1"));
        }
        if (recAttr.getValue("field2") != null   &&  recAttr.getValue("field2") != ""){
          prodDB.setField2(recAttr.getValue("field2"));
        }
        if (recAttr.getValue("field3") != null   &&  recAttr.getValue("field3") != ""){
          prodDB.setField3(recAttr.getValue("field3"));
        }
        if (recAttr.getValue("field4") != null   &&  recAttr.getValue("field4") != ""){
          prodDB.setField4(recAttr.getValue("field4"));
        }
        if (recAttr.getValue("field5") != null   &&  recAttr.getValue("field5") != ""){
          prodDB.setField5(recAttr.getValue("field5"));
        }
        if (recAttr.getValue("lastupdate") != null  &&  !recAttr.getValue("lastupdate").equals("")){
          prodDB.setLastUpdate(Timestamp.valueOf(recAttr.getValue("lastupdate")));
        }

        // Start and end dates are skipped when empty and otherwise parsed by Timestamp.valueOf,
        // with the same invalid data format outcome on bad text.
        if (recAttr.getValue("startdate") != null  &&  !"".equals(recAttr.getValue("startdate"))){
          prodDB.setStartDate(Timestamp.valueOf(recAttr.getValue("startdate")));
        }
        if (recAttr.getValue("enddate") != null  &&  !"".equals(recAttr.getValue("enddate"))){
          prodDB.setEndDate(Timestamp.valueOf(recAttr.getValue("enddate")));
        }
        if (recAttr.getValue("onspecial") != null )
        {
          prodDB.setOnSpecial(recAttr.getValue("onspecial"));
        }
        if (recAttr.getValue("onauction") != null )
        {
          prodDB.setOnAuction(recAttr.getValue("onauction"));
        }
        if (recAttr.getValue("buyable") != null )
        {
          prodDB.setBuyable(recAttr.getValue("buyable"));
        }
        if (recAttr.getValue("state") != null)
         {
           prodDB.setState(recAttr.getValue("state"));
         }
        if (recAttr.getValue("catenttype_id")!=null)
        {
          prodDB.setType(recAttr.getValue("catenttype_id"));
        }            
      }
      catch (Exception e)
      {
        ECTrace.trace(1L, this.getClass().getName(), "setSKUSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
        throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setSKUSpecificInfo");
      }      

      // Items go into the same PRODUCT_BEAN holder as products.
      HashMap objectHolder = (HashMap) catalogObjectsMap.get(MappingConstants.PRODUCT_BEAN);
      if (objectHolder == null)
      {
        objectHolder = new HashMap();
        catalogObjectsMap.put(MappingConstants.PRODUCT_BEAN, objectHolder);
      }

      objectHolder.put(prodId, prodDB);
      idContainer.put(recAttr.getValue("catentry_id"), prodId);
      idToBeanMaper.put(recAttr.getValue("catentry_id"), prodDB);

      // For the viewed item all four ignore settings become active, and the item bean receives the
      // attribute and attribute value flags.
      if ((getViewObject().equals("item")) && (recAttr.getValue("catentry_id").equals(getObjectId())))
      {
        activateAllIgnores();
        prodDB.setIgnoreAttributeInfo(isIgnoreWCAttributeInfo());
        prodDB.setIgnoreAttributeValueInfo(isIgnoreWCAttributeValueInfo());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      ECTrace.trace(1L, this.getClass().getName(), "setSKUSpecificInfo", e.getMessage());
      throw e;
    }

    ECTrace.exit(1L, this.getClass().getName(), "setSKUSpecificInfo");
  }
  
  /**
   * Same description handling as for products, keyed on the item id, and again with no language
   * check of its own.
   */
  public void setSKUDescSpecificInfo(Record xmlRecord) throws Exception
  {
    ECTrace.entry(1L, this.getClass().getName(), "setSKUDescSpecificInfo");

    try
    {
      RecordAttributes recAttr = xmlRecord.getAttributes();
      ItemPreviewDataBean prodDB = null;
      CatalogEntryDescriptionAccessBean catentdesc = null;
      try
      {
        // An unregistered item makes prodDB null, so the next line throws NullPointerException.
        prodDB = (ItemPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
        String prodId = prodDB.getItemID();         
        // Positive ids belong to stored entries that already have a description.
        if(Integer.valueOf(prodId).intValue()>0)
          catentdesc = prodDB.getDescription();
        else
        {
          catentdesc = new CatalogEntryDescriptionAccessBean();        
          prodDB.setDescription(catentdesc);      
        }          
      }
      catch (FinderException e)
      {
      }      
      try
      {
        // Fields are copied only when non-null; a failed description lookup leaves catentdesc
        // null, so the first present field then fails as invalid data format.
        if (recAttr.getValue("language_id") != null){        
          catentdesc.setLanguage_id(recAttr.getValue("language_id"));
        }
        if (recAttr.getValue("name") != null){        
          catentdesc.setName(recAttr.getValue("name"));
        }
        if (recAttr.getValue("shortdescription") != null){        
          catentdesc.setShortDescription(recAttr.getValue("shortdescription"));
        }
        if (recAttr.getValue("longdescription") != null){
          catentdesc.setLongDescription(recAttr.getValue("longdescription"));
        }
        if (recAttr.getValue("thumbnail") != null){        
          catentdesc.setThumbNail(recAttr.getValue("thumbnail"));
        }
        if (recAttr.getValue("auxdescription1") != null){        
          catentdesc.setAuxDescription1(recAttr.getValue("auxdescription1"));
        }
        if (recAttr.getValue("auxdescription2") != null){        
          catentdesc.setAuxDescription2(recAttr.getValue("auxdescription2"));
        }
        if (recAttr.getValue("fullimage") != null){
          catentdesc.setFullImage(recAttr.getValue("fullimage"));
        }        
        if (recAttr.getValue("available") != null){
          catentdesc.setAvailable(recAttr.getValue("available"));
        }
        if (recAttr.getValue("availabilitydate") != null){
          // No empty check for availabilitydate, as in the product description.
          catentdesc.setAvailabilityDate(Timestamp.valueOf(recAttr.getValue("availabilitydate")));
        }
        if (recAttr.getValue("keyword") != null){
          catentdesc.setKeyWord(recAttr.getValue("keyword"));
        }
      }
      catch (Exception e)
      {
        ECTrace.trace(1L, this.getClass().getName(), "setSKUDescSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
        throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setSKUDescSpecificInfo");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      ECTrace.trace(1L, this.getClass().getName(), "setSKUDescSpecificInfo", e.getMessage());
      throw e;
    }
    ECTrace.exit(1L, this.getClass().getName(), "setSKUDescSpecificInfo");
  }
/*********************************************************************
 * Sets the data for the dynamic kit section of the XML file.
 */
public void setDynamicKitSpecificInfo(Record xmlRecord) throws Exception {
	// Same steps as setProductSpecificInfo, applied to a dynamic kit bean with the type
	// "DynamicKitBean".
	ECTrace.entry(1L, getClass().getName(),
			"setDynamicKitSpecificInfo");
	try {
		RecordAttributes recAttr = xmlRecord.getAttributes();
		
		DynamicKitPreviewDataBean prodDB = null;
		String baseitem_id=null;
		
		try {
      // check Catalog Entry using CatalogEntryAccessBean and then create a DynamicKit bean based
      // on the CatalogEntry
			CatalogEntryAccessBean tempCatentAB = new CatalogEntryAccessBean();
			// Kits are matched by member id and part number like products; Long.valueOf throws
			// NumberFormatException for a bad member_id.
			CatalogEntryAccessBean catalogEntry = tempCatentAB.findByMemberIdAndSKUNumber(Long.valueOf(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));
			prodDB = new DynamicKitPreviewDataBean(catalogEntry);
			
		} catch (FinderException e) {
			// product does not exist in the before image
		}
		// look up the id assigned to the base item
		baseitem_id = (String) idContainer.get(recAttr.getValue("baseitem_id"));
		String prodId = null;
		// A stored kit keeps its id; only a new kit consumes the shared counter.
		if(prodDB != null)
		{
			prodId = prodDB.getDynamicKitID();
		}
		else
		{
			// new entries get temporary negative ids
			prodDB = new DynamicKitPreviewDataBean();
			// Example: after two new products, a new kit gets "-3" and the counter moves to -4.
			prodId = productId.toString();
			prodDB.setDynamicKitID(prodId);
			((DynamicKitAccessBean) prodDB).setMarkForDelete("0");
			((DynamicKitAccessBean) prodDB).setMemberId(recAttr.getValue("member_id"));
			((DynamicKitAccessBean) prodDB).setBaseItemId(baseitem_id);
			
			productId = new Long(productId.intValue() - 1);
		}
		// The default type is replaced by the record's catenttype_id further down when present.
		prodDB.setType("DynamicKitBean");
		prodDB.setCommandContext(getCContext());
		
		try
		{
			if(recAttr.getValue("partnumber") != null)
			{
				prodDB.setPartNumber(recAttr.getValue("partnumber"));
			}
			if(recAttr.getValue("mfpartnumber") != null)
			{
				((DynamicKitAccessBean) prodDB).setManufacturerPartNumber(recAttr.getValue("mfpartnumber"));
			}
			if(recAttr.getValue("mfname") != null)
			{
				((DynamicKitAccessBean) prodDB).setManufacturerName(recAttr.getValue("mfname"));
			}
			if(recAttr.getValue("mfname") != null && !recAttr.getValue("mfname").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setManufacturerName(recAttr.getValue("mfname"));
			}
			if(recAttr.getValue("url") != null && !recAttr.getValue("url").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setUrl(recAttr.getValue("url"));
			}
			if(recAttr.getValue("field1") != null && !recAttr.getValue("field1").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setField1(recAttr.getValue("field1"));
			}
			if(recAttr.getValue("field2") != null && !recAttr.getValue("field2").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setField2(recAttr.getValue("field2"));
			}
			if(recAttr.getValue("field3") != null && !recAttr.getValue("field3").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setField3(recAttr.getValue("field3"));
			}
			if(recAttr.getValue("field4") != null && !recAttr.getValue("field4").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setField4(recAttr.getValue("field4"));
			}
			if(recAttr.getValue("field5") != null && !recAttr.getValue("field5").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setField5(recAttr.getValue("field5"));
			}
			if(recAttr.getValue("lastupdate") != null && !recAttr.getValue("lastupdate").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setLastUpdate(Timestamp.valueOf(recAttr.getValue("lastupdate")));
			}
			if(recAttr.getValue("onspecial") != null)
			{
				((DynamicKitAccessBean) prodDB).setOnSpecial(recAttr.getValue("onspecial"));
			}
			if(recAttr.getValue("onauction") != null)
			{
				((DynamicKitAccessBean) prodDB).setOnAuction(recAttr.getValue("onauction"));
			}
			if(recAttr.getValue("buyable") != null)
			{
				((DynamicKitAccessBean) prodDB).setBuyable(recAttr.getValue("buyable"));
			}
			if(recAttr.getValue("state") != null)
			{
				((DynamicKitAccessBean) prodDB).setState(recAttr.getValue("state"));
			}
			if(recAttr.getValue("catenttype_id") != null)
			{
				// Text fields and lastupdate are skipped when empty; flags and state are copied
				// whenever non-null.
				prodDB.setType(recAttr.getValue("catenttype_id"));
			}
		}catch(Exception e)
		{
			ECTrace.trace(1L, getClass().getName(), 
				"setDynamicKitSpecificInfo", ECMessageHelper.getSystemMessage(
					WPCMessages._INVALID_DATAFORMAT, 
					ECMessageHelper.generateMsgParms(e.getMessage())));
			
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, 
					getClass().getName(), 
					"setDynamicKitSpecificInfo");
		}
		
		// Kits share the PRODUCT_BEAN holder with products, keyed by String id.
		HashMap objectHolder = (HashMap) catalogObjectsMap.get(MappingConstants.PRODUCT_BEAN);
	    if (objectHolder == null) {
	    	objectHolder = new HashMap();
	    	catalogObjectsMap.put(MappingConstants.PRODUCT_BEAN,objectHolder);
	    }
	    objectHolder.put(prodId, prodDB);
	    
	    // creat elements for prodId mapping
	    idContainer.put(recAttr.getValue("catentry_id"), prodId);
	    idToBeanMaper.put(recAttr.getValue("catentry_id"), prodDB);
	    
	    // the viewed dynamic kit takes over the product level ignore settings
	    if (getViewObject().equals("dynamickit") && recAttr.getValue("catentry_id").equals(this.getObjectId()) ) {
			  activateAllProductLevelIgnores();
			  prodDB.setIgnoreItemInfo(isIgnoreWCItemInfo());
			  prodDB.setIgnoreAttributeInfo(isIgnoreWCAttributeInfo());
	    }
   
	}catch(Exception e)
	{
		e.printStackTrace();
		ECTrace.trace(1L, getClass().getName(), 
				"setDynamicKitSpecificInfo", e.getMessage());
		throw e;
	}
	ECTrace.exit(1L, getClass().getName(), 
			"setDynamicKitSpecificInfo");
}

/*********************************************************************
 * Sets the data for the dynamic kit description section of the XML file.
 */
public void setDynamicKitDescSpecificInfo(Record xmlRecord) throws Exception {
	// Fills the description of a registered dynamic kit, with the language already checked by
	// setCatentryDescSpecificInfo.
	ECTrace.entry(1L, getClass().getName(),
			"setDynamicKitDescSpecificInfo");
	try {
		RecordAttributes recAttr = xmlRecord.getAttributes();
		DynamicKitPreviewDataBean prodDB = null;
		CatalogEntryDescriptionAccessBean catentdesc = null;
		
  	try {
      // find the bean created for this catalog entry
			prodDB = (DynamicKitPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
			
			// An unregistered kit makes prodDB null and this line throws NullPointerException.
			String prodId = prodDB.getDynamicKitID();
			// A stored kit (positive id) loads its description; a new one gets a fresh description
			// bean attached.
			if(Integer.valueOf(prodId).intValue() > 0)
			{
				catentdesc = prodDB.getDescription();
			}else
			{
				catentdesc = new CatalogEntryDescriptionAccessBean();
				prodDB.setDescription(catentdesc);
			}
		} catch (FinderException e) {
			// does not exist in the before image
		}
		
		try{
			if(recAttr.getValue("language_id") != null)
			{
				catentdesc.setLanguage_id(recAttr.getValue("language_id"));
			}
			if(recAttr.getValue("name") != null)
			{
				catentdesc.setName(recAttr.getValue("name"));
			}
			if(recAttr.getValue("shortdescription") != null)
			{
				catentdesc.setShortDescription(recAttr.getValue("shortdescription"));
			}
			if(recAttr.getValue("longdescription") != null)
			{
				catentdesc.setLongDescription(recAttr.getValue("longdescription"));
			}
			if(recAttr.getValue("thumbnail") != null)
			{
				catentdesc.setThumbNail(recAttr.getValue("thumbnail"));
			}
			if(recAttr.getValue("auxdescription1") != null)
			{
				catentdesc.setAuxDescription1(recAttr.getValue("auxdescription1"));
			}
			if(recAttr.getValue("auxdescription2") != null)
			{
				catentdesc.setAuxDescription2(recAttr.getValue("auxdescription2"));
			}
			if(recAttr.getValue("fullimage") != null)
			{
				catentdesc.setFullImage(recAttr.getValue("fullimage"));
			}
			if(recAttr.getValue("available") != null)
			{
				catentdesc.setAvailable(recAttr.getValue("available"));
			}
			if(recAttr.getValue("availabilitydate") != null)
			{
				// No empty check for availabilitydate here either.
				catentdesc.setAvailabilityDate(Timestamp.valueOf(recAttr.getValue("availabilitydate")));
			}
			if(recAttr.getValue("keyword") != null)
			{
				catentdesc.setKeyWord(recAttr.getValue("keyword"));
			}
		}catch(Exception e)
		{
			ECTrace.trace(1L, getClass().getName(), 
				"setDynamicKitDescSpecificInfo", ECMessageHelper.getSystemMessage(
					WPCMessages._INVALID_DATAFORMAT, 
					ECMessageHelper.generateMsgParms(e.getMessage())));
			
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, 
					getClass().getName(), 
					"setDynamicKitDescSpecificInfo");
		}
	}catch(Exception e)
		{
			e.printStackTrace();
			ECTrace.trace(1L, getClass().getName(), 
					"setDynamicKitDescSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, getClass().getName(), 
				"setDynamicKitDescSpecificInfo");
}
 /*********************************************************************
  * Sets the data for the package section of the XML file.
  */
  public void setPackageSpecificInfo(Record xmlRecord) throws Exception {
  	// Same steps as setProductSpecificInfo, applied to a package bean with the type "PackageBean".
  	ECTrace.entry(1L, getClass().getName(),
  			"setPackageSpecificInfo");
  	try {
   	RecordAttributes recAttr = xmlRecord.getAttributes();
   	
   	PackagePreviewDataBean prodDB = null;
   	String baseitem_id=null;
   
   	try {
         // check Catalog Entry using CatalogEntryAccessBean and then create a Package bean based
         // on the CatalogEntry
   		CatalogEntryAccessBean tempCatentAB = new CatalogEntryAccessBean();
   		// A FinderException means a new package; a bad member_id raises NumberFormatException and
   		// aborts the record.
   		CatalogEntryAccessBean catalogEntry = tempCatentAB.findByMemberIdAndSKUNumber(Long.valueOf(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));
   		prodDB = new PackagePreviewDataBean(catalogEntry);
   		
   	} catch (FinderException e) {
   		// product does not exist in the before image
   	}
   	// look up the id assigned to the base item
   	baseitem_id = (String) idContainer.get(recAttr.getValue("baseitem_id"));
   	String prodId = null;
   	if(prodDB != null)
   	{
   		// A stored package keeps its id; only new packages consume the shared counter.
   		prodId = prodDB.getPackageID();
   	}
   	else
   	{
   		// new entries get temporary negative ids
   		prodDB = new PackagePreviewDataBean();
   		// New packages take the next value of the counter shared with the other entry kinds.
   		prodId = productId.toString();
   		prodDB.setPackageID(prodId);
   		((PackageAccessBean) prodDB).setMarkForDelete("0");
   		((PackageAccessBean) prodDB).setMemberId(recAttr.getValue("member_id"));
   		((PackageAccessBean) prodDB).setBaseItemId(baseitem_id);
   		productId = new Long(productId.intValue() - 1);
   	}
   	// The record's catenttype_id, when present, replaces this default type further down.
   	prodDB.setType("PackageBean");
   	prodDB.setCommandContext(getCContext());
   	try{
   		if(recAttr.getValue("partnumber") != null)
   		{
   			((PackageAccessBean) prodDB).setPartNumber(recAttr.getValue("partnumber"));
   		}
   		if(recAttr.getValue("mfpartnumber") != null)
   		{
   			((PackageAccessBean) prodDB).setManufacturerPartNumber(recAttr.getValue("mfpartnumber"));
   		}
   		if(recAttr.getValue("mfname") != null)
   		{
   			((PackageAccessBean) prodDB).setManufacturerName(recAttr.getValue("mfname"));
   		}
   		if(recAttr.getValue("mfname") != null && !recAttr.getValue("mfname").equals(""))
   		{
   			((PackageAccessBean) prodDB).setManufacturerName(recAttr.getValue("mfname"));
   		}
   		if(recAttr.getValue("url") != null && !recAttr.getValue("url").equals(""))
   		{
   			((PackageAccessBean) prodDB).setUrl(recAttr.getValue("url"));
   		}
   		if(recAttr.getValue("field1") != null && !recAttr.getValue("field1").equals(""))
   		{
   			((PackageAccessBean) prodDB).setField1(recAttr.getValue("field1"));
   		}
   		if(recAttr.getValue("field2") != null && !recAttr.getValue("field2").equals(""))
   		{
   			((PackageAccessBean) prodDB).setField2(recAttr.getValue("field2"));
   		}
   		if(recAttr.getValue("field3") != null && !recAttr.getValue("field3").equals(""))
   		{
   			((PackageAccessBean) prodDB).setField3(recAttr.getValue("field3"));
   		}
   		if(recAttr.getValue("field4") != null && !recAttr.getValue("field4").equals(""))
   		{
   			((PackageAccessBean) prodDB).setField4(recAttr.getValue("field4"));
   		}
   		if(recAttr.getValue("field5") != null && !recAttr.getValue("field5").equals(""))
   		{
   			((PackageAccessBean) prodDB).setField5(recAttr.getValue("field5"));
   		}
   		if(recAttr.getValue("lastupdate") != null && !recAttr.getValue("lastupdate").equals(""))
   		{
   			((PackageAccessBean) prodDB).setLastUpdate(Timestamp.valueOf(recAttr.getValue("lastupdate")));
   		}
   		if(recAttr.getValue("onspecial") != null)
   		{
   			((PackageAccessBean) prodDB).setOnSpecial(recAttr.getValue("onspecial"));
   		}
   		if(recAttr.getValue("onauction") != null)
   		{
   			((PackageAccessBean) prodDB).setOnAuction(recAttr.getValue("onauction"));
   		}
   		if(recAttr.getValue("buyable") != null)
   		{
   			((PackageAccessBean) prodDB).setBuyable(recAttr.getValue("buyable"));
   		}
   		if(recAttr.getValue("state") != null)
   		{
   			((PackageAccessBean) prodDB).setState(recAttr.getValue("state"));
   		}
   		if(recAttr.getValue("catenttype_id") != null)
   		{
   			// Text fields and lastupdate are skipped when empty, while flags and state are copied
   			// whenever non-null.
   			prodDB.setType(recAttr.getValue("catenttype_id"));
   		}
   	}catch(Exception e)
   		{
   			ECTrace.trace(1L, getClass().getName(), 
   				"setPackageSpecificInfo", ECMessageHelper.getSystemMessage(
   					WPCMessages._INVALID_DATAFORMAT, 
   					ECMessageHelper.generateMsgParms(e.getMessage())));
   			
   			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, 
   					getClass().getName(), 
   					"setPackageSpecificInfo");
   		}
   		
   	HashMap objectHolder = (HashMap) catalogObjectsMap.get(MappingConstants.PRODUCT_BEAN);
  	  if (objectHolder == null) {
  	  	objectHolder = new HashMap();
  	  	catalogObjectsMap.put(MappingConstants.PRODUCT_BEAN,objectHolder);
  	  }
  	  // Packages share the PRODUCT_BEAN holder, and the view name that selects them is
  	  // "statickit".
  	  objectHolder.put(prodId, prodDB);
  	    
  	  // createpackage elements for prodId mapping
  	  idContainer.put(recAttr.getValue("catentry_id"), prodId);
  	  idToBeanMaper.put(recAttr.getValue("catentry_id"), prodDB);
  	  
  	  // the viewed static kit takes over the product level ignore settings
  	  if (getViewObject().equals("statickit") && recAttr.getValue("catentry_id").equals(this.getObjectId()) ) {
  			  activateAllProductLevelIgnores();
  			  prodDB.setIgnoreItemInfo(isIgnoreWCItemInfo());
  			  prodDB.setIgnoreAttributeInfo(isIgnoreWCAttributeInfo());
  	  }
   
  	}catch(Exception e)
  	{
  		e.printStackTrace();
  		ECTrace.trace(1L, getClass().getName(), 
  				"setPackageSpecificInfo", e.getMessage());
  		throw e;
  	}
  	ECTrace.exit(1L, getClass().getName(), 
  			"setPackageSpecificInfo");
  }
  /*********************************************************************
 * Sets the data for the package description section of the XML file.
 */
public void setPackageDescSpecificInfo(Record xmlRecord) throws Exception {
	// Fills the description of a registered package, with the language already checked by the
	// caller.
	ECTrace.entry(1L, getClass().getName(),
			"setPackageDescSpecificInfo");
	try {
		RecordAttributes recAttr = xmlRecord.getAttributes();
		PackagePreviewDataBean prodDB = null;
		CatalogEntryDescriptionAccessBean catentdesc = null;
		
		try {
		// find the bean created for this catalog entry
			prodDB = (PackagePreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
		
			// An unregistered package makes prodDB null and this line throws NullPointerException;
			// a positive id loads the stored description, others get a new one.
			String prodId = prodDB.getPackageID();
			if(Integer.valueOf(prodId).intValue() > 0)
			{
				catentdesc = prodDB.getDescription();
			}else
			{
				catentdesc = new CatalogEntryDescriptionAccessBean();
				prodDB.setDescription(catentdesc);
			}
		} catch (FinderException e) {
			// does not exist in the before image
		}
	
		try{
			if(recAttr.getValue("language_id") != null)
			{
				catentdesc.setLanguage_id(recAttr.getValue("language_id"));
			}
			if(recAttr.getValue("name") != null)
			{
				catentdesc.setName(recAttr.getValue("name"));
			}
			if(recAttr.getValue("shortdescription") != null)
			{
				catentdesc.setShortDescription(recAttr.getValue("shortdescription"));
			}
			if(recAttr.getValue("longdescription") != null)
			{
				catentdesc.setLongDescription(recAttr.getValue("longdescription"));
			}
			if(recAttr.getValue("thumbnail") != null)
			{
				catentdesc.setThumbNail(recAttr.getValue("thumbnail"));
			}
			if(recAttr.getValue("auxdescription1") != null)
			{
				catentdesc.setAuxDescription1(recAttr.getValue("auxdescription1"));
			}
			if(recAttr.getValue("auxdescription2") != null)
			{
				catentdesc.setAuxDescription2(recAttr.getValue("auxdescription2"));
			}
			if(recAttr.getValue("fullimage") != null)
			{
				catentdesc.setFullImage(recAttr.getValue("fullimage"));
			}
			if(recAttr.getValue("available") != null)
			{
				catentdesc.setAvailable(recAttr.getValue("available"));
			}
			if(recAttr.getValue("availabilitydate") != null)
			{
				// No empty check for availabilitydate here either.
				catentdesc.setAvailabilityDate(Timestamp.valueOf(recAttr.getValue("availabilitydate")));
			}
			if(recAttr.getValue("keyword") != null)
			{
				catentdesc.setKeyWord(recAttr.getValue("keyword"));
			}
		}catch(Exception e)
		{
			ECTrace.trace(1L, getClass().getName(), 
				"setPackageDescSpecificInfo", ECMessageHelper.getSystemMessage(
					WPCMessages._INVALID_DATAFORMAT, 
					ECMessageHelper.generateMsgParms(e.getMessage())));
			
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, 
					getClass().getName(), 
					"setPackageDescSpecificInfo");
		}
	}catch(Exception e)
		{
			e.printStackTrace();
			ECTrace.trace(1L, getClass().getName(), 
					"setPackageDescSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, getClass().getName(), 
				"setPackageDescSpecificInfo");
}

    /**
     * Builds a bundle bean like the other entry kinds; unlike products, kits and packages, a new
     * bundle is given no base item id.
     */
    public void setBundleSpecificInfo( Record xmlRecord) throws Exception{

        ECTrace.entry(1L, getClass().getName(), "setBundleSpecificInfo");

        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            BundlePreviewDataBean prodDB = null;
            String baseitem_id = null;

            try {
                CatalogEntryAccessBean tempCatentAB = new CatalogEntryAccessBean();
                CatalogEntryAccessBean catalogEntry = tempCatentAB.findByMemberIdAndSKUNumber(Long.valueOf(recAttr.getValue("member_id")),recAttr.getValue("partnumber"));
                prodDB = new BundlePreviewDataBean(catalogEntry);
            } catch( FinderException e) { }


            baseitem_id = (String) idContainer.get(recAttr.getValue("baseitem_id"));        // has base item id if not null indicating this is a sku
            String prodId = null;

            // A stored bundle keeps its id; only a new bundle consumes the shared counter.
            if( prodDB != null ) {
                prodId = prodDB.getBundleID();
            } else {
                // not found: use a temporary negative id
                prodDB = new BundlePreviewDataBean();
                // New bundles take the next value of the shared counter, for example "-4" after
                // three other new entries.
                prodId = productId.toString();
                prodDB.setBundleID( prodId );
                prodDB.setMarkForDelete("0");
                prodDB.setMemberId(recAttr.getValue("member_id"));
                productId = new Long(productId.intValue() - 1);
            }

            // The record's catenttype_id, when present, replaces this default type below.
            prodDB.setType("BundleBean");

            prodDB.setCommandContext(getCContext());

            try
            {

            if( recAttr.getValue("partnumber") != null )
                prodDB.setPartNumber(recAttr.getValue("partnumber"));

            if( recAttr.getValue("mfpartnumber") != null )
                prodDB.setManufacturerPartNumber(recAttr.getValue("mfpartnumber") );

            if( recAttr.getValue("mfname") != null )
                prodDB.setManufacturerName(recAttr.getValue("mfname") );

            if( recAttr.getValue("mfname") != null && !"".equals(recAttr.getValue("mfname")) )
                prodDB.setManufacturerName(recAttr.getValue("mfname") );

            if( recAttr.getValue("url") != null && !"".equals(recAttr.getValue("url")) )
                prodDB.setUrl(recAttr.getValue("url") );

            if( recAttr.getValue("field1") != null && !"".equals(recAttr.getValue("field1")) )
                prodDB.setField1(recAttr.getValue("field1") );

            if( recAttr.getValue("field2") != null && !"".equals(recAttr.getValue("field2")) )
                prodDB.setField2(recAttr.getValue("field2") );

            if( recAttr.getValue("field3") != null && !"".equals(recAttr.getValue("field3")) )
                prodDB.setField3(recAttr.getValue("field3") );

            if( recAttr.getValue("field4") != null && !"".equals(recAttr.getValue("field4")) )
                prodDB.setField4(recAttr.getValue("field4") );

            if( recAttr.getValue("field5") != null && !"".equals(recAttr.getValue("field5")) )
                prodDB.setField5(recAttr.getValue("field5") );

            // lastupdate is skipped when empty and otherwise parsed by Timestamp.valueOf.
            if( recAttr.getValue("lastupdate") != null && !"".equals(recAttr.getValue("lastupdate")) )
                prodDB.setLastUpdate(Timestamp.valueOf(recAttr.getValue("lastupdate")));

            if( recAttr.getValue("onspecial") != null )
                prodDB.setOnSpecial(recAttr.getValue("onspecial") );

            if( recAttr.getValue("onauction") != null )
    			prodDB.setOnAuction(recAttr.getValue("onauction") );

            if( recAttr.getValue("buyable") != null )
                prodDB.setBuyable( recAttr.getValue("buyable") );

            if( recAttr.getValue("state") != null )
                prodDB.setState( recAttr.getValue("state") );

            if( recAttr.getValue("catenttype_id") != null )
                prodDB.setType( recAttr.getValue("catenttype_id") );

            } catch( Exception e ) {

                ECTrace.trace(1L, this.getClass().getName(), "setBundleSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
                throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setBundleSpecificInfo");
            }

            HashMap objectHolder = (HashMap) catalogObjectsMap.get( MappingConstants.PRODUCT_BEAN );

            if( objectHolder == null ) {
                objectHolder = new HashMap();
                catalogObjectsMap.put( MappingConstants.PRODUCT_BEAN, objectHolder );
            }

            objectHolder.put( prodId,prodDB );
            idContainer.put( recAttr.getValue("catentry_id"),prodId );
            idToBeanMaper.put( recAttr.getValue("catentry_id"), prodDB );

            // For the viewed bundle, the product-level ignore settings become active and the bean
            // receives the item and attribute flags.
            if( this.getViewObject().equals("bundle") && recAttr.getValue("catentry_id").equals(this.getObjectId())) {
                activateAllProductLevelIgnores();
                prodDB.setIgnoreItemInfo(this.isIgnoreWCItemInfo());
                prodDB.setIgnoreAttributeInfo(this.isIgnoreWCAttributeInfo());
            }
        } catch( Exception e ) {
            e.printStackTrace();
            ECTrace.trace(1L, getClass().getName(), "setBundleSpecificInfo", e.getMessage());
            throw e;
        }

        ECTrace.exit(1L, getClass().getName(), "setBundleSpecificInfo");
    }

    /**
     * Fills the description of a registered bundle; the language check was made by
     * setCatentryDescSpecificInfo.
     */
    public void setBundleDescSpecificInfo( Record xmlRecord) throws Exception {

        ECTrace.entry(1L, getClass().getName(), "setBundleDescSpecificInfo");

        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            BundlePreviewDataBean prodDB = null;
            CatalogEntryDescriptionAccessBean catentdesc = null;

            try {
                prodDB = (BundlePreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                String prodId = prodDB.getBundleID();

                // A stored bundle (positive id) loads its description; a new one gets a fresh
                // description bean. An unregistered bundle has already thrown NullPointerException
                // on the line above.
                if( Integer.valueOf( prodId ).intValue() > 0 ) {
				    catentdesc = prodDB.getDescription();
                } else {
                    catentdesc = new CatalogEntryDescriptionAccessBean();
                    prodDB.setDescription(catentdesc);
    			}
            }catch( FinderException e ) {}

            try {

            if( recAttr.getValue("language_id") != null )
                catentdesc.setLanguage_id( recAttr.getValue("language_id") );

            if( recAttr.getValue("name") != null )
                catentdesc.setName( recAttr.getValue("name") );

            if( recAttr.getValue("shortdescription") != null )
                catentdesc.setShortDescription( recAttr.getValue("shortdescription") );

            if( recAttr.getValue("longdescription") != null )
                catentdesc.setLongDescription( recAttr.getValue("longdescription") );

            if( recAttr.getValue("thumbnail") != null )
                catentdesc.setThumbNail( recAttr.getValue("thumbnail") );

            if( recAttr.getValue("auxdescription1") != null )
                catentdesc.setAuxDescription1( recAttr.getValue("auxdescription1") );

            if( recAttr.getValue("auxdescription2") != null )
                catentdesc.setAuxDescription2( recAttr.getValue("auxdescription2") );

            if( recAttr.getValue("fullimage") != null )
                catentdesc.setFullImage( recAttr.getValue("fullimage") );

            if( recAttr.getValue("available") != null )
                catentdesc.setAvailable( recAttr.getValue("available") );

            // No empty check for availabilitydate here either.
            if( recAttr.getValue("availabilitydate") != null )
                catentdesc.setAvailabilityDate(Timestamp.valueOf(recAttr.getValue("availabilitydate")));

            if( recAttr.getValue("keyword") != null )
                catentdesc.setKeyWord( recAttr.getValue("keyword") );

            } catch( Exception e ) {

                ECTrace.trace(1L, this.getClass().getName(), "setBundleDescSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
                throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setBundleDescSpecificInfo");
            }
        } catch(Exception e){
            e.printStackTrace();
            ECTrace.trace(1L, getClass().getName(), "setBundleDescSpecificInfo", e.getMessage());
            throw e;
        }

        ECTrace.exit(1L, getClass().getName(), "setBundleDescSpecificInfo");
    }

    /**
     * For a catalog-to-category record of the preview catalog, adds the category to the catalog's
     * top categories, gives the category its catalog id and records it as url_topCategoryId.
     */
    public void setCatalogCatgrpRelationSpecificInfo( Record xmlRecord) throws Exception{

        ECTrace.entry(1L, getClass().getName(), "setCatalogCatgrpRelationSpecificInfo");

        try {

            RecordAttributes recAttr = xmlRecord.getAttributes();

            // Records for other catalogs are skipped; a record without catalog_id throws
            // NullPointerException.
            if( recAttr.getValue("catalog_id").equalsIgnoreCase(this.getWpcPreviewCatalogId())) {
                CategoryPreviewDataBean catgryprvDB = null;
                CatalogPreviewDatabean catlgprvDB = null;
                String catgryId = null;

                try {
                                    // Both beans must be registered already. Only
                                    // NumberFormatException is handled locally; a missing bean
                                    // fails with NullPointerException in the outer catch.
                                    catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                                    catlgprvDB = (CatalogPreviewDatabean) idToBeanMaper.get(recAttr.getValue("catalog_id"));
                                    catgryId = catgryprvDB.getCategoryId();
                                    // The catalog id is set before the list update; the replace
                                    // branch below overwrites it with the catalog id of the stored
                                    // entry it replaces.
                                    catgryprvDB.setCatalogId(catlgprvDB.getCatalogId());

                } catch( NumberFormatException e ) { 
                    e.printStackTrace();
                    ECTrace.trace(1L, getClass().getName(), "setCatalogCatgrpRelationSpecificInfo", e.getMessage());
                    throw e;
                }

                CategoryPreviewDataBean LowerCatgryDb[] = null;

                boolean newEntry = true;
                int i = 0;

                //DEBUG Code Begins
                System.out.println("-------------------------------- Start of Debug (Parsing XML)----------------------------------");
                // These lines write progress to standard output for every relation record of the
                // preview catalog.
                System.out.println("Catalog Id.." + catlgprvDB.getCatalogId());
                System.out.println("------------------------------- Getting Categories  -------------------------------------------");
                try {
                    // A stored catalog (positive id) reads its top categories through the normal
                    // getter and replaces a category with the same id or appends; a new catalog
                    // uses getTopCategories(true) and always appends.
                    if( Integer.valueOf( catlgprvDB.getCatalogId() ).intValue() > 0 ) {
                        System.out.println("---------------- Getting Exisiting Categories  -------------------------------------------");
                        LowerCatgryDb = (CategoryPreviewDataBean[]) catlgprvDB.getTopCategories();
                        for( i = 0; i < LowerCatgryDb.length; i++ ) {
                            System.out.println("Categories  : " + LowerCatgryDb[i].getCategoryId());
                            // On a match the new bean takes the stored entry's catalog id and
                            // replaces it in place.
                            if( catgryId.equals(LowerCatgryDb[i].getCategoryId())) {
                                catgryprvDB.setCatalogId(LowerCatgryDb[i].getCatalogId());                               
                                LowerCatgryDb[i] = catgryprvDB;
                                newEntry = false;
                                break;
                            }
                        }

                        // Without a match i equals the old length, the slot the new category fills
                        // in the grown array.
                        if(newEntry) {
                            catgryprvDB.setCatalogId(catlgprvDB.getCatalogId());
                            CategoryPreviewDataBean tempLowerCatgryDb[] = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( int j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                            tempLowerCatgryDb[i] = catgryprvDB;
                            LowerCatgryDb = tempLowerCatgryDb;
                        }
                    } else {
                        //DEBUG CODE
                        System.out.println("---------------- No Exisiting Categories  -------------------------------------------");
                        // A null list from the overload starts a one-element array.
                        LowerCatgryDb = catlgprvDB.getTopCategories(true);
                        CategoryPreviewDataBean tempLowerCatgryDb[] = null;
                        int j = 0;
                        if(LowerCatgryDb != null) {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                        } else {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[1];
                        }
                        catgryprvDB.setCatalogId(catlgprvDB.getCatalogId());
                        // j is the old length, or 0 for a fresh array, so the category lands in
                        // the last slot.
                        tempLowerCatgryDb[j] = catgryprvDB;
                        LowerCatgryDb = tempLowerCatgryDb;
                    }

                    // The whole array is written back to the catalog.
                    catlgprvDB.setTopCategories(LowerCatgryDb);

                } catch( ECException e ) {
                    e.printStackTrace();
                    throw e; }

                //DEBUG CODE Begins
                System.out.println("-------------------------------- End of Debug (Parsing XML)----------------------------------");
                //DEBUG CODE ends
                this.setUrl_topCategoryId(catgryId);

                // url_topCategoryId was just overwritten by this category, so it ends as the last
                // top category processed; url_categoryId is set only when this category is the
                // viewed one.
                if( this.getViewObject().equals("category") && recAttr.getValue("catgroup_id").equals(this.getObjectId()))
                    this.setUrl_categoryId(catgryId);
            }
        } catch( Exception e ) {
            e.printStackTrace();
            ECTrace.trace(1L, getClass().getName(), "setCatalogCatgrpRelationSpecificInfo", e.getMessage());
            throw e;
        }

        ECTrace.exit(1L, getClass().getName(), "setCatalogCatgrpRelationSpecificInfo");
    }

    /**
     * For a category-to-category record of the preview catalog, links the child under its parent:
     * the parent's sub-category list is updated, then the child's parent list, and for the viewed
     * category the URL category and parent ids are set.
     */
    public void setCatgrptoCatgrpRelationSpecificInfo( Record xmlRecord) throws Exception{

        ECTrace.entry(1L, getClass().getName(), "setCatgrptoCatgrpRelationSpecificInfo");

        try {

            RecordAttributes recAttr = xmlRecord.getAttributes();

            // Records for other catalogs are skipped entirely.
            if( recAttr.getValue("catalog_id").equalsIgnoreCase(this.getWpcPreviewCatalogId())) {
                CategoryPreviewDataBean catgryprvDB = null;
                CategoryPreviewDataBean parentcatgryprvDB = null;
                String catgryId = null, parentcatgryId = null;

                try {
                    // Child and parent are looked up by catgroup_id_child and catgroup_id_parent;
                    // a missing bean ends in NullPointerException through the outer catch.
                    catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id_child"));
                    parentcatgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id_parent"));

                    catgryId = catgryprvDB.getCategoryId();

                } catch( NumberFormatException e ) { 
                    e.printStackTrace();
                    ECTrace.trace(1L, getClass().getName(), "setCatgrptoCatgrpRelationSpecificInfo", e.getMessage());
                    throw e;
                }

                CategoryPreviewDataBean LowerCatgryDb[] = null;

                boolean newEntry = true;
                int i = 0;

                try {
                    // A stored parent (positive id) replaces a sub-category with the same id or
                    // appends; a new parent appends to getSubCategories(true).
                    if( Integer.valueOf( parentcatgryprvDB.getCategoryId() ).intValue() > 0 ) {
                        LowerCatgryDb = (CategoryPreviewDataBean[]) parentcatgryprvDB.getSubCategories();
                        for( i = 0; i < LowerCatgryDb.length; i++ ) {
                            if( catgryId.equals(LowerCatgryDb[i].getCategoryId())) {
                                // Replacing a stored entry gives the child the catalog id of the
                                // entry it replaces; an appended child takes the parent's catalog
                                // id.
                                catgryprvDB.setCatalogId(LowerCatgryDb[i].getCatalogId());
                                LowerCatgryDb[i] = catgryprvDB;
                                newEntry = false;
                                break;
                            }
                        }

                        if(newEntry) {
                            // i equals the old length here, the index of the new last slot.
                            catgryprvDB.setCatalogId(parentcatgryprvDB.getCatalogId());
                            CategoryPreviewDataBean tempLowerCatgryDb[] = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( int j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                            tempLowerCatgryDb[i] = catgryprvDB;
                            LowerCatgryDb = tempLowerCatgryDb;
                        }
                    } else {
                        // A null list from the overload starts a one-element array.
                        LowerCatgryDb = parentcatgryprvDB.getSubCategories(true);
                        CategoryPreviewDataBean tempLowerCatgryDb[] = null;
                        int j = 0;
                        if(LowerCatgryDb != null) {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                        } else {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[1];
                        }
                        catgryprvDB.setCatalogId(parentcatgryprvDB.getCatalogId());
                        tempLowerCatgryDb[j] = catgryprvDB;
                        LowerCatgryDb = tempLowerCatgryDb;
                    }

                    // The updated array is stored on the parent through setCatgryPrvwDB.
                    parentcatgryprvDB.setCatgryPrvwDB(LowerCatgryDb);

                    // The child side mirrors the parent side: a stored child reads
                    // getParentCategories() and replaces or appends the parent, a new child uses
                    // the overload taking true and appends.
                    if( Integer.valueOf( catgryprvDB.getCategoryId() ).intValue() > 0 ) {
                        LowerCatgryDb = (CategoryPreviewDataBean[]) catgryprvDB.getParentCategories();
                        for( i = 0; i < LowerCatgryDb.length; i++ ) {
                            if( parentcatgryprvDB.getCategoryId().equals(LowerCatgryDb[i].getCategoryId())) {
                                LowerCatgryDb[i] = parentcatgryprvDB;
                                newEntry = false;
                                break;
                            }
                        }
                        if(newEntry) {
                            CategoryPreviewDataBean tempLowerCatgryDb[] = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( int j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                            tempLowerCatgryDb[i] = parentcatgryprvDB;
                            LowerCatgryDb = tempLowerCatgryDb;
                        }
                    } else {
                        LowerCatgryDb = catgryprvDB.getParentCategories(true);
                        CategoryPreviewDataBean tempLowerCatgryDb[] = null;
                        int j = 0;
                        if(LowerCatgryDb != null) {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                        } else {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[1];
                        }
                        tempLowerCatgryDb[j] = parentcatgryprvDB;
                        LowerCatgryDb = tempLowerCatgryDb;
                    }
                    // The updated parent list is stored on the child through
                    // setParentCatgryPrvwDB.
                    catgryprvDB.setParentCatgryPrvwDB(LowerCatgryDb);

                } catch( ECException e ) {
                    e.printStackTrace();
                    throw e; }

                // startsWith("category") accepts any view name beginning with category, where the
                // other methods compare the view name with equals.
                if( this.getViewObject().startsWith("category") && recAttr.getValue("catgroup_id_child").equals(this.getObjectId())) {
                    this.setUrl_categoryId(catgryId);
                    this.setUrl_parentCategoryId(parentcatgryprvDB.getCategoryId());
                }
            }
        } catch( Exception e ) {
            e.printStackTrace();
            ECTrace.trace(1L, getClass().getName(), "setCatgrptoCatgrpRelationSpecificInfo", e.getMessage());
            throw e;
        }

        ECTrace.exit(1L, getClass().getName(), "setCatgrptoCatgrpRelationSpecificInfo");
    }

    public void setCatgrpCatentrySpecificInfo(Record xmlRecord) throws Exception{
    	ECTrace.entry(1L,this.getClass().getName(), "setCatgrpCatentrySpecificInfo");
    	try {
    		RecordAttributes recAttr = xmlRecord.getAttributes();
    		// Only records of the preview catalog are routed; a record without catalog_id throws
    		// NullPointerException.
    		if(recAttr.getValue("catalog_id").equalsIgnoreCase(getWpcPreviewCatalogId())){
    			// The relation builder is chosen by the registered bean type of the entry; an
    			// entry with no bean, or of another type, is ignored.
    			Object product =  idToBeanMaper.get(recAttr.getValue("catentry_id"));
    			if ( product instanceof ProductPreviewDataBean )
    				setProductRelationsSpecificInfo(xmlRecord);
    			else if ( product instanceof ItemPreviewDataBean )
    				setSKURelationSpecificInfo(xmlRecord);
    			else if ( product instanceof DynamicKitPreviewDataBean )
    				setDynamicKitRelationsSpecificInfo(xmlRecord);
    			else if ( product instanceof PackagePreviewDataBean )
    				setPackageRelationsSpecificInfo(xmlRecord);
    			else if ( product instanceof BundlePreviewDataBean )
    				setBundleRelationsSpecificInfo(xmlRecord);
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    		ECTrace.trace(1L,getClass().getName(), "setCatgrpCatentrySpecificInfo", e.getMessage() );
    		throw e;
    	}
    	ECTrace.exit(1L,this.getClass().getName(), "setCatgrpCatentrySpecificInfo");
    }

    //<relation type="CatentryToCatentry" active="true">
    public void setCatentrytoCatentryRelationSpecificInfo(Record xmlRecord) throws Exception{
    	ECTrace.entry(1L,this.getClass().getName(), "setCatentrytoCatentryRelationSpecificInfo");
    	try {
    		RecordAttributes recAttr = xmlRecord.getAttributes();
			// catreltype_id is compared case-sensitively against PRODUCT_ITEM,
			// DYNAMIC_KIT_COMPONENT, PACKAGE_COMPONENT and BUNDLE_COMPONENT; a null value throws
			// NullPointerException and any other value is ignored.
			if ( recAttr.getValue("catreltype_id").equals("PRODUCT_ITEM") ) {
				setProducttoSKURelationSpecificInfo(xmlRecord);
			}else if ( recAttr.getValue("catreltype_id").equals("DYNAMIC_KIT_COMPONENT") ) {
				setDynamicKittoSKURelationSpecificInfo(xmlRecord);
			}else if ( recAttr.getValue("catreltype_id").equals("PACKAGE_COMPONENT") ) {
				setPackagetoSKURelationSpecificInfo(xmlRecord);
			}else if ( recAttr.getValue("catreltype_id").equals("BUNDLE_COMPONENT") ) {
				setBundletoSKURelationSpecificInfo(xmlRecord);
			}
		}
    	catch (Exception e) {
    		e.printStackTrace();
    		ECTrace.trace(1L,getClass().getName(), "setCatentrytoCatentryRelationSpecificInfo", e.getMessage() );
    		throw e;
    	}
    	ECTrace.exit(1L,this.getClass().getName(), "setCatentrytoCatentryRelationSpecificInfo");
    }


    //<relation type="CatgroupToProduct" active="true">
    /**
     * sets the specific data in the data bean related to the Product to Catgroup relation record
     * @param xmlRecord
     * @throws Exception
     */
    public  void setProductRelationsSpecificInfo(Record xmlRecord) throws Exception{
        ECTrace.entry(1L,this.getClass().getName(), "setProductRelationsSpecificInfo");
        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            CategoryPreviewDataBean catgryprvDB = null;
            ProductPreviewDataBean prodDB = null;
            String prodId = null;
            try {
                // Category and product must both be registered by earlier records; a missing one
                // ends in NullPointerException through the outer catch.
                catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                prodDB = (ProductPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                prodId = prodDB.getProductID();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ECTrace.trace(1L,getClass().getName(), "setProductRelationsSpecificInfo", e.getMessage() );
                throw e;
            }
            ProductPreviewDataBean[] prodDbArray = null;
            boolean newEntry = true;
            int i= 0;

            try {
            	// A stored category (positive id) with product information not ignored gets
            	// replace-or-append on getProducts(); a null stored list is passed back unchanged.
            	// A new category, or an active product ignore flag, appends to getProducts(true).
            	if ( Integer.valueOf(catgryprvDB.getCategoryId()).intValue() > 0 && !isIgnoreWCProdInfo()){
	                prodDbArray = (ProductPreviewDataBean[])catgryprvDB.getProducts();
	                //checks to see if an entry exists if one is not found then a new one is added.
	                if ( prodDbArray != null ) {
	                    // The product is matched by its commerce id.
	                    for ( i=0; i< prodDbArray.length; i++) {
	                        if ( prodId.equals(prodDbArray[i].getProductID())) {
	                            prodDbArray[i] = prodDB;
	                            newEntry = false;
	                            break;
	                        }
	                    }
	                    if ( newEntry ) {
	                        ProductPreviewDataBean[] tempprodDbArray = new ProductPreviewDataBean[prodDbArray.length+1];
	                        for (int j=0; j<prodDbArray.length;j++) {
	                            tempprodDbArray[j] = prodDbArray[j];
	                        }
	                        // Without a match i equals the old length, so the product fills the
	                        // single new last slot: two products leave i at 2 in a three-element
	                        // array.
	                        tempprodDbArray[i]= prodDB;
	                        prodDbArray = tempprodDbArray;
	                    }
	                }
            	}else{
            		// A null list from the overload starts a one-element array.
            		prodDbArray = catgryprvDB.getProducts(true);
                    ProductPreviewDataBean[] tempProductDb = null;
                    int j=0;
            		if ( prodDbArray != null ) {
                        tempProductDb = new ProductPreviewDataBean[prodDbArray.length+1];
                        for (j=0; j<prodDbArray.length;j++) {
                            tempProductDb[j] = prodDbArray[j];
                        }
            		}else {
            			tempProductDb = new ProductPreviewDataBean[1];
            		}
                    // j is the old length, or 0 for a fresh array.
                    tempProductDb[j] = prodDB;
                    prodDbArray = tempProductDb;

            	}
                // The array is written back to the category in every branch.
                catgryprvDB.setProducts(prodDbArray);
            } catch (ECException e2){
                ((DistributedException)e2).printStackTrace();
                throw e2;
            }
            // For the viewed product its commerce id and this category become the URL product and
            // parent category; with several category records the last one wins.
            if ( (getViewObject().equals("product") &&  recAttr.getValue("catentry_id").equals( getObjectId() ))
            		 ) {
                setUrl_prodId(prodId);
                setUrl_parentCategoryId(catgryprvDB.getCategoryId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ECTrace.trace(1L,getClass().getName(), "setProductRelationsSpecificInfo", e.getMessage() );
            throw e;
        }
        ECTrace.exit(1L,this.getClass().getName(), "setProductRelationsSpecificInfo");
    }

    public  void setSKURelationSpecificInfo(Record xmlRecord) throws Exception{
        ECTrace.entry(1L,this.getClass().getName(), "setSKURelationSpecificInfo");
        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            CategoryPreviewDataBean catgryprvDB = null;
            ItemPreviewDataBean prodDB = null;
            String prodId = null;
            try {
                catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                prodDB = (ItemPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                prodId = prodDB.getItemID();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ECTrace.trace(1L,getClass().getName(), "setSKURelationSpecificInfo", e.getMessage() );
                throw e;
            }
            ItemPreviewDataBean[] prodDbArray = null;
            boolean newEntry = true;
            int i= 0;

            try {
            	// Items also take the append path when item information is ignored, besides the
            	// new-category and product-ignore cases.
            	if ( Integer.valueOf(catgryprvDB.getCategoryId()).intValue() > 0 && !isIgnoreWCProdInfo() && !isIgnoreWCItemInfo()){
	                prodDbArray = (ItemPreviewDataBean[])catgryprvDB.getItems();
	                //checks to see if an entry exists if one is not found then a new one is added.
	                if ( prodDbArray != null ) {
	                    for ( i=0; i< prodDbArray.length; i++) {
	                        if ( prodId.equals(prodDbArray[i].getItemID())) {
	                            prodDbArray[i] = prodDB;
	                            newEntry = false;
	                            break;
	                        }
	                    }
	                    if ( newEntry ) {
	                        ItemPreviewDataBean[] tempprodDbArray = new ItemPreviewDataBean[prodDbArray.length+1];
	                        for (int j=0; j<prodDbArray.length;j++) {
	                            tempprodDbArray[j] = prodDbArray[j];
	                        }
	                        tempprodDbArray[i]= prodDB;
	                        prodDbArray = tempprodDbArray;
	                    }
	                }
            	}else{
            		// The overload taking true supplies the in-progress item list, extended by
            		// one.
            		prodDbArray = (ItemPreviewDataBean[])catgryprvDB.getItems(true);
	                ItemPreviewDataBean[] tempProductDb = null;
	                int j=0;

	        		if ( prodDbArray != null ) {
	                    tempProductDb = new ItemPreviewDataBean[prodDbArray.length+1];
	                    for (j=0; j<prodDbArray.length;j++) {
	                        tempProductDb[j] = prodDbArray[j];
	                    }
	        		}else {
	        			tempProductDb = new ItemPreviewDataBean[1];
	        		}
	                tempProductDb[j] = prodDB;
	                prodDbArray = tempProductDb;
            	}
                catgryprvDB.setItems(prodDbArray);
            } catch (ECException e2){
                ((DistributedException)e2).printStackTrace();
                throw e2;
            }
            // For the viewed item, the URL product id and parent category come from this record.
            if ( (getViewObject().equals("item") &&  recAttr.getValue("catentry_id").equals( getObjectId() ))
            		 ) {
                setUrl_prodId(prodId);
                setUrl_parentCategoryId(catgryprvDB.getCategoryId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ECTrace.trace(1L,getClass().getName(), "setSKURelationSpecificInfo", e.getMessage() );
            throw e;
        }
        ECTrace.exit(1L,this.getClass().getName(), "setSKURelationSpecificInfo");
    }

    /**
     * Same steps as setProductRelationsSpecificInfo, applied to the category's dynamic kit list.
     */
    public  void setDynamicKitRelationsSpecificInfo(Record xmlRecord) throws Exception{
        ECTrace.entry(1L,this.getClass().getName(), "setDynamicKitRelationsSpecificInfo");
        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            CategoryPreviewDataBean catgryprvDB = null;
            DynamicKitPreviewDataBean prodDB = null;
            String prodId = null;
            try {
                catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                prodDB = (DynamicKitPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                prodId = prodDB.getDynamicKitID();
            } catch (NumberFormatException e) {
                ECTrace.trace(1L,getClass().getName(), "setDynamicKitRelationsSpecificInfo", e.getMessage() );
                e.printStackTrace();
                throw e;
            }
            DynamicKitPreviewDataBean[] prodDbArray = null;
            boolean newEntry = true;
            int i= 0;

            try {
            	// A stored category with product information not ignored replaces or appends by
            	// kit id; otherwise the kit is appended.
            	if ( Integer.valueOf(catgryprvDB.getCategoryId()).intValue() > 0 && !isIgnoreWCProdInfo()){
	                prodDbArray = (DynamicKitPreviewDataBean[])catgryprvDB.getDynamicKits();
	                //checks to see if an entry exists if one is not found then a new one is added.
	                if ( prodDbArray != null ) {
	                    for ( i=0; i< prodDbArray.length; i++) {
	                        if ( prodId.equals(prodDbArray[i].getDynamicKitID())) {
	                            prodDbArray[i] = prodDB;
	                            newEntry = false;
	                            break;
	                        }
	                    }
	                    if ( newEntry ) {
	                        DynamicKitPreviewDataBean[] tempprodDbArray = new DynamicKitPreviewDataBean[prodDbArray.length+1];
	                        for (int j=0; j<prodDbArray.length;j++) {
	                            tempprodDbArray[j] = prodDbArray[j];
	                        }
	                        tempprodDbArray[i]= prodDB;
	                        prodDbArray = tempprodDbArray;
	                    }
	                }
            	}else{
            		prodDbArray = catgryprvDB.getDynamicKits(true);
	                DynamicKitPreviewDataBean[] tempProductDb = null;
	                int j=0;

	        		if ( prodDbArray != null ) {
	                    tempProductDb = new DynamicKitPreviewDataBean[prodDbArray.length+1];
	                    for (j=0; j<prodDbArray.length;j++) {
	                        tempProductDb[j] = prodDbArray[j];
	                    }
	        		}else {
	        			tempProductDb = new DynamicKitPreviewDataBean[1];
	        		}
	                tempProductDb[j] = prodDB;
	                prodDbArray = tempProductDb;
            	}
                // The updated kit array is written back to the category.
                catgryprvDB.setDynamicKits(prodDbArray);
            } catch (ECException e2){
                ((DistributedException)e2).printStackTrace();
                throw e2;
            }
            // Only the "dynamickit" view sets the URL ids here.
            if ( (getViewObject().equals("dynamickit") &&  recAttr.getValue("catentry_id").equals( getObjectId() ))
            		 ) {
                setUrl_prodId(prodId);
                setUrl_parentCategoryId(catgryprvDB.getCategoryId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ECTrace.trace(1L,getClass().getName(), "setDynamicKitRelationsSpecificInfo", e.getMessage() );
            throw e;
        }
        ECTrace.exit(1L,this.getClass().getName(), "setDynamicKitRelationsSpecificInfo");
    }

    /**
     * Same steps as setProductRelationsSpecificInfo, applied to the category's package list.
     */
    public  void setPackageRelationsSpecificInfo(Record xmlRecord) throws Exception{
        ECTrace.entry(1L,this.getClass().getName(), "setPackageRelationsSpecificInfo");
        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            CategoryPreviewDataBean catgryprvDB = null;
            PackagePreviewDataBean prodDB = null;
            String prodId = null;
            try {
                catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                prodDB = (PackagePreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                prodId = prodDB.getPackageID();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ECTrace.trace(1L,getClass().getName(), "setPackageRelationsSpecificInfo", e.getMessage() );
                throw e;
            }
            PackagePreviewDataBean[] prodDbArray = null;
            boolean newEntry = true;
            int i= 0;

            try {
            	// Packages follow the product rule: a stored category with product information not
            	// ignored replaces or appends, otherwise the package is appended.
            	if ( Integer.valueOf(catgryprvDB.getCategoryId()).intValue() > 0 && !isIgnoreWCProdInfo()){
	                prodDbArray = (PackagePreviewDataBean[])catgryprvDB.getPackages();
	                //checks to see if an entry exists if one is not found then a new one is added.
	                if ( prodDbArray != null ) {
	                    for ( i=0; i< prodDbArray.length; i++) {
	                        if ( prodId.equals(prodDbArray[i].getPackageID())) {
	                            prodDbArray[i] = prodDB;
	                            newEntry = false;
	                            break;
	                        }
	                    }
	                    if ( newEntry ) {
	                        PackagePreviewDataBean[] tempprodDbArray = new PackagePreviewDataBean[prodDbArray.length+1];
	                        for (int j=0; j<prodDbArray.length;j++) {
	                            tempprodDbArray[j] = prodDbArray[j];
	                        }
	                        tempprodDbArray[i]= prodDB;
	                        prodDbArray = tempprodDbArray;
	                    }
	                }
            	}else{
            		prodDbArray = (PackagePreviewDataBean[])catgryprvDB.getPackages(true);
	                PackagePreviewDataBean[] tempProductDb = null;
	                int j=0;

	        		if ( prodDbArray != null ) {
	                    tempProductDb = new PackagePreviewDataBean[prodDbArray.length+1];
	                    for (j=0; j<prodDbArray.length;j++) {
	                        tempProductDb[j] = prodDbArray[j];
	                    }
	        		}else {
	        			tempProductDb = new PackagePreviewDataBean[1];
	        		}
	                tempProductDb[j] = prodDB;
	                prodDbArray = tempProductDb;
            	}
                catgryprvDB.setPackages(prodDbArray);
            } catch (ECException e2){
                ((DistributedException)e2).printStackTrace();
                throw e2;
            }
            // Packages answer to the view name "statickit".
            if ( (getViewObject().equals("statickit") &&  recAttr.getValue("catentry_id").equals( getObjectId() ))
            		 ) {
                setUrl_prodId(prodId);
                setUrl_parentCategoryId(catgryprvDB.getCategoryId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ECTrace.trace(1L,getClass().getName(), "setPackageRelationsSpecificInfo", e.getMessage() );
            throw e;
        }
        ECTrace.exit(1L,this.getClass().getName(), "setPackageRelationsSpecificInfo");
    }

    /**
     * Same steps as setProductRelationsSpecificInfo, applied to the category's bundle list.
     */
    public  void setBundleRelationsSpecificInfo(Record xmlRecord) throws Exception{
        ECTrace.entry(1L,this.getClass().getName(), "setBundleRelationsSpecificInfo");
        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            CategoryPreviewDataBean catgryprvDB = null;
            BundlePreviewDataBean prodDB = null;
            String prodId = null;
            try {
                catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                prodDB = (BundlePreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                prodId = prodDB.getBundleID();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ECTrace.trace(1L,getClass().getName(), "setBundleRelationsSpecificInfo", e.getMessage() );
                throw e;
            }
            BundlePreviewDataBean[] prodDbArray = null;
            boolean newEntry = true;
            int i= 0;

            try {
            	// A stored category with product information not ignored replaces or appends by
            	// bundle id; otherwise the bundle is appended.
            	if ( Integer.valueOf(catgryprvDB.getCategoryId()).intValue() > 0 && !isIgnoreWCProdInfo()){
	                prodDbArray = (BundlePreviewDataBean[])catgryprvDB.getBundles();
	                //checks to see if an entry exists if one is not found then a new one is added.
	                if ( prodDbArray != null ) {
	                    for ( i=0; i< prodDbArray.length; i++) {
	                        if ( prodId.equals(prodDbArray[i].getBundleID())) {
	                            prodDbArray[i] = prodDB;
	                            newEntry = false;
	                            break;
	                        }
	                    }
	                    if ( newEntry ) {
	                        BundlePreviewDataBean[] tempprodDbArray = new BundlePreviewDataBean[prodDbArray.length+1];
	                        for (int j=0; j<prodDbArray.length;j++) {
	                            tempprodDbArray[j] = prodDbArray[j];
	                        }
	                        tempprodDbArray[i]= prodDB;
	                        prodDbArray = tempprodDbArray;
	                    }
	                }
            	}else{
            		prodDbArray = (BundlePreviewDataBean[])catgryprvDB.getBundles(true);
	                BundlePreviewDataBean[] tempProductDb = null;
	                int j=0;

	        		if ( prodDbArray != null ) {
	                    tempProductDb = new BundlePreviewDataBean[prodDbArray.length+1];
	                    for (j=0; j<prodDbArray.length;j++) {
	                        tempProductDb[j] = prodDbArray[j];
	                    }
	        		}else {
	        			tempProductDb = new BundlePreviewDataBean[1];
	        		}
	                tempProductDb[j] = prodDB;
	                prodDbArray = tempProductDb;
            	}
                catgryprvDB.setBundles(prodDbArray);
            } catch (ECException e2){
                ((DistributedException)e2).printStackTrace();
                throw e2;
            }
            // Only the "bundle" view sets the URL ids here.
            if ( (getViewObject().equals("bundle") &&  recAttr.getValue("catentry_id").equals( getObjectId() ))
            		 ) {
                setUrl_prodId(prodId);
                setUrl_parentCategoryId(catgryprvDB.getCategoryId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ECTrace.trace(1L,getClass().getName(), "setBundleRelationsSpecificInfo", e.getMessage() );
            throw e;
        }
        ECTrace.exit(1L,this.getClass().getName(), "setBundleRelationsSpecificInfo");
    }

	/**
	 * For a PRODUCT_ITEM record, ties an item to its product in three lists: the product's
	 * entitled items, the product's item data beans and the item's parent products; it also sets
	 * the item's product id.
	 */
	public void setProducttoSKURelationSpecificInfo(Record xmlRecord)
    throws Exception  
	{   
		ECTrace.entry(1L, getClass().getName(),"setProducttoSKURelationSpecificInfo");

		try {
			RecordAttributes recAttr = xmlRecord.getAttributes();
			ProductPreviewDataBean prodprvDB = null;
			ItemPreviewDataBean skuprvDB = null;
			String skuId = null;
			String prdId = null;
			try
			{
				// The child is the item and the parent the product; both must already be
				// registered.
				skuprvDB = (ItemPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id_child"));
				prodprvDB = (ProductPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id_parent"));
				
				prdId = prodprvDB.getProductID();
				skuId = skuprvDB.getItemID();
				// The product id is set on the item before the lists change, so it holds even if a
				// list update fails later.
				skuprvDB.setProductId(prdId);
			}
			catch(NumberFormatException e)
			{
				e.printStackTrace();
				ECTrace.trace(1L,getClass().getName(),"setProducttoSKURelationSpecificInfo", e.getMessage());
				throw e;
			}
			ItemPreviewDataBean[] LowerItemDb = null;
			boolean newEntry = true; int i=0;
			try 
			{
				// Stored product with item information not ignored: replace by item id or append.
				// Otherwise the item is appended to the list from the overload taking true.
				if(Integer.valueOf(prodprvDB.getProductID()).intValue()>0 && !isIgnoreWCItemInfo())
				{
					LowerItemDb = (ItemPreviewDataBean[])prodprvDB.getEntitledItems();
					for(i=0; i< LowerItemDb.length; i++)
					{
						if( skuId.equals(LowerItemDb[i].getItemID() ))
						{
							LowerItemDb[i] = skuprvDB;
							newEntry = false;
							break;
						}
					}
					if(newEntry)
					{
						ItemPreviewDataBean[] tempLowerItemDb = new ItemPreviewDataBean[LowerItemDb.length+1];
						for(int j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
						tempLowerItemDb[i] = skuprvDB;
						LowerItemDb = tempLowerItemDb;
					}
				}
				else
				{
					// A null list from the overload starts a one-element array.
					LowerItemDb = prodprvDB.getEntitledItems(true);
					ItemPreviewDataBean[] tempLowerItemDb = null;
					int j=0;
					if(LowerItemDb != null)
					{
						tempLowerItemDb = new ItemPreviewDataBean[ LowerItemDb.length+1];
			            for(j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
					}
		            else
			            tempLowerItemDb = new ItemPreviewDataBean[1];
		            tempLowerItemDb[j] = skuprvDB;
					LowerItemDb = tempLowerItemDb;
				}
	            // The entitled item list is written back before the second list is processed.
	            prodprvDB.setEntitledItems(LowerItemDb);
	            
	            
	            
				// The product's item data beans follow the same rule as the entitled items.
				if(Integer.valueOf(prodprvDB.getProductID()).intValue()>0 && !isIgnoreWCItemInfo())
				{
					LowerItemDb = (ItemPreviewDataBean[])prodprvDB.getItemDataBeans();
					// newEntry is reset so a match in the first list does not suppress the append
					// in this one.
					newEntry = true;
					for(i=0; i< LowerItemDb.length; i++)
					{
						if( skuId.equals(LowerItemDb[i].getItemID() ))
						{
							LowerItemDb[i] = skuprvDB;
							newEntry = false;
							break;
						}
					}
					if(newEntry)
					{
						ItemPreviewDataBean[] tempLowerItemDb = new ItemPreviewDataBean[LowerItemDb.length+1];
						for(int j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
						tempLowerItemDb[i] = skuprvDB;
						LowerItemDb = tempLowerItemDb;
					}
				}
				else
				{
					LowerItemDb = prodprvDB.getItemDataBeans(true);
					ItemPreviewDataBean[] tempLowerItemDb = null;
					int j=0;
					if(LowerItemDb != null)
					{
						tempLowerItemDb = new ItemPreviewDataBean[ LowerItemDb.length+1];
			            for(j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
					}
		            else
			            tempLowerItemDb = new ItemPreviewDataBean[1];
		            tempLowerItemDb[j] = skuprvDB;
					LowerItemDb = tempLowerItemDb;
				}
	            // The item data bean list is written back.
	            prodprvDB.setItemDataBeans(LowerItemDb);
	            
	            

				ProductPreviewDataBean[] prodDbArray = null;
				// The item's side checks only the item id, not the ignore flags.
				if(Integer.valueOf(skuprvDB.getItemID()).intValue()>0 )
				{
					prodDbArray = (ProductPreviewDataBean[])skuprvDB.getParentProductDataBeans();
					newEntry = true;
					for(i=0; i< prodDbArray.length; i++)
					{
						if( prodprvDB.getProductID().equals(prodDbArray[i].getProductID() ))
						{
							prodDbArray[i] = prodprvDB;
							newEntry = false;
							break;
						}
					}
					if(newEntry)
					{
						ProductPreviewDataBean[] tempprodDbArray = new ProductPreviewDataBean[prodDbArray.length+1];
						for(int j=0; j< prodDbArray.length; j++)
							tempprodDbArray[j] = prodDbArray[j];
						tempprodDbArray[i] = prodprvDB;
						prodDbArray = tempprodDbArray;
					}
				}
				else
				{
					// A new item appends the product to its in-progress parent list.
					prodDbArray = skuprvDB.getParentProductDataBeans(true);
					ProductPreviewDataBean[] tempprodDbArray = null;
					int j=0;
					if(prodDbArray != null)
					{
			            tempprodDbArray = new ProductPreviewDataBean[prodDbArray.length+1];
			            for(j=0; j< prodDbArray.length; j++)
			            	tempprodDbArray[j] = prodDbArray[j];
					}
		            else
			            tempprodDbArray = new ProductPreviewDataBean[1];
		            tempprodDbArray[j] = prodprvDB;
					prodDbArray = tempprodDbArray;
				}
				// The parent list is written back to the item.
				skuprvDB.setParentProductDataBeans(prodDbArray);
	        } catch (ECException e)
	        {
	        	e.printStackTrace();
	        	ECTrace.trace(1L,getClass().getName(),"setProducttoSKURelationSpecificInfo", e.getMessage());
	            throw e;
	        }
			// For the viewed item the URL product id is the item's own id.
			if(getViewObject().equals("item") && recAttr.getValue("catentry_id_child").equals(getObjectId())){
				setUrl_prodId(skuId);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L,getClass().getName(),"setProducttoSKURelationSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, getClass().getName(),"setProducttoSKURelationSpecificInfo");
	}

	/**
	 * For a DYNAMIC_KIT_COMPONENT record, adds an item as a component of a dynamic kit.
	 */
	public void setDynamicKittoSKURelationSpecificInfo(Record xmlRecord)
    throws Exception  
	{   
		ECTrace.entry(1L, getClass().getName(),"setDynamicKittoSKURelationSpecificInfo");

		try {
			RecordAttributes recAttr = xmlRecord.getAttributes();
			DynamicKitPreviewDataBean prodprvDB = null;
			ItemPreviewDataBean skuprvDB = null;
			String skuId = null;
			String prdId = null;
			try
			{
				// The child item and the parent kit must both be registered already.
				skuprvDB = (ItemPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id_child"));
				prodprvDB = (DynamicKitPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id_parent"));
				
				prdId = prodprvDB.getDynamicKitID();
				skuId = skuprvDB.getItemID();
			}
			catch(NumberFormatException e)
			{
				e.printStackTrace();
				ECTrace.trace(1L,getClass().getName(),"setDynamicKittoSKURelationSpecificInfo", e.getMessage());
				throw e;
			}
			CompositeItemPreviewDataBean[] LowerItemDb = null;
			boolean newEntry = true; int i=0;
			try
			{
				// Stored kit with item information not ignored: components are matched by item id;
				// otherwise a new component is appended.
				if(Integer.valueOf(prodprvDB.getDynamicKitID()).intValue()>0 && !isIgnoreWCItemInfo())
				{
					LowerItemDb = (CompositeItemPreviewDataBean[])prodprvDB.getComponentItems();
					for(i=0; i< LowerItemDb.length; i++)
					{
						// Components are CompositeItemPreviewDataBean wrappers, so the item id is
						// read through getItem().
						if( skuId.equals(LowerItemDb[i].getItem().getItemID() ))
						{
							// A match swaps the item inside the existing wrapper and keeps the
							// wrapper, whatever else it holds.
							LowerItemDb[i].setItem(skuprvDB);
							newEntry = false;
							break;
						}
					}
					if(newEntry)
					{
						CompositeItemPreviewDataBean[] tempLowerItemDb = new CompositeItemPreviewDataBean[LowerItemDb.length+1];
						for(int j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
						// A new component gets a fresh wrapper around the item at index i, the old
						// length.
						tempLowerItemDb[i] = new CompositeItemPreviewDataBean();
						tempLowerItemDb[i].setItem(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					}
				}
				else
				{
					// A null list from the overload starts a one-element array.
					LowerItemDb = prodprvDB.getComponentItems(true);
					CompositeItemPreviewDataBean[] tempLowerItemDb = null;
					int j=0;
					if(LowerItemDb != null)
					{
						tempLowerItemDb = new CompositeItemPreviewDataBean[ LowerItemDb.length+1];
			            for(j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
					}
		            else
			            tempLowerItemDb = new CompositeItemPreviewDataBean[1];
		            tempLowerItemDb[j] = new CompositeItemPreviewDataBean();
		            tempLowerItemDb[j].setItem(skuprvDB);
					LowerItemDb = tempLowerItemDb;
				}
	            // The component array is written back to the kit.
	            prodprvDB.setComponentItems(LowerItemDb);

	            
				ProductPreviewDataBean[] prodDbArray = null;

	        } catch (ECException e)
	        {
	        	// Each checked exception is printed and rethrown so the outer wrapper traces it.
	        	e.printStackTrace();
	            throw e;
	        } catch (RemoteException e) {
				e.printStackTrace();
				throw e;
			} catch (FinderException e) {
				e.printStackTrace();
				throw e;
			} catch (NamingException e) {
				e.printStackTrace();
				throw e;
			} catch (CreateException e) {
				e.printStackTrace();
				throw e;
			}
			// For the viewed item the URL product id is the item's own id.
			if(getViewObject().equals("item") && recAttr.getValue("catentry_id_child").equals(getObjectId())){
				setUrl_prodId(skuId);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L,getClass().getName(),"setDynamicKittoSKURelationSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, getClass().getName(),"setDynamicKittoSKURelationSpecificInfo");
	}

	/**
	 * For a PACKAGE_COMPONENT record, adds the child to a package: as a packaged item when its
	 * bean is an item, as a packaged product when it is a product. Any other child type changes
	 * nothing.
	 */
	public void setPackagetoSKURelationSpecificInfo(Record xmlRecord)
    throws Exception  
	{   
		ECTrace.entry(1L, getClass().getName(),"setPackagetoSKURelationSpecificInfo");

		try {
			RecordAttributes recAttr = xmlRecord.getAttributes();
			PackagePreviewDataBean prodprvDB = null;
			Object o = null;
			String prdId = null;
			try
			{
				// The child may be any registered bean; the parent must be a registered package.
				o = idToBeanMaper.get(recAttr.getValue("catentry_id_child"));
				prodprvDB = (PackagePreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id_parent"));
				
				prdId = prodprvDB.getPackageID();
			}
			catch(NumberFormatException e)
			{
				e.printStackTrace();
				ECTrace.trace(1L,getClass().getName(),"setPackagetoSKURelationSpecificInfo", e.getMessage());
				throw e;
			}
			// The child of a package is either an item or a product
			if(o instanceof ItemPreviewDataBean)
			{
				// Item children are wrapped in CompositeItemPreviewDataBean and matched by item
				// id.
				ItemPreviewDataBean skuprvDB = null;
				String skuId = null;
				skuprvDB = (ItemPreviewDataBean)o;
				skuId = skuprvDB.getItemID();
				CompositeItemPreviewDataBean[] LowerItemDb = null;
				boolean newEntry = true; int i=0;
				try
				{
					// Stored package with item information not ignored: replace the item inside a
					// matching wrapper or append a new wrapper; otherwise append.
					if(Integer.valueOf(prodprvDB.getPackageID()).intValue()>0  && !isIgnoreWCItemInfo())
					{
						LowerItemDb = (CompositeItemPreviewDataBean[])prodprvDB.getPackagedItems();
						for(i=0; i< LowerItemDb.length; i++)
						{
							if( skuId.equals(LowerItemDb[i].getItem().getItemID() ))
							{
								LowerItemDb[i].setItem(skuprvDB);
								newEntry = false;
								break;
							}
						}
						if(newEntry)
						{
							CompositeItemPreviewDataBean[] tempLowerItemDb = new CompositeItemPreviewDataBean[LowerItemDb.length+1];
							for(int j=0; j< LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
							tempLowerItemDb[i] = new CompositeItemPreviewDataBean();
							tempLowerItemDb[i].setItem(skuprvDB);
							LowerItemDb = tempLowerItemDb;
						}
					}
					else
					{
						LowerItemDb = (CompositeItemPreviewDataBean[])prodprvDB.getPackagedItems(true);
						CompositeItemPreviewDataBean[] tempLowerItemDb = null;
						int j=0;
						if(LowerItemDb != null)
						{
							tempLowerItemDb = new CompositeItemPreviewDataBean[ LowerItemDb.length+1];
				            for(j=0; j< LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
						}
			            else
				            tempLowerItemDb = new CompositeItemPreviewDataBean[1];
			            tempLowerItemDb[j] = new CompositeItemPreviewDataBean();
			            tempLowerItemDb[j].setItem(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					}
		            // The packaged item array is written back.
		            prodprvDB.setPackagedItems(LowerItemDb);

		        } catch (ECException e)
		        {
		        	e.printStackTrace();
		            throw e;
		        } catch (RemoteException e) {
					e.printStackTrace();
					throw e;
				} catch (FinderException e) {
					e.printStackTrace();
					throw e;
				} catch (NamingException e) {
					e.printStackTrace();
					throw e;
				} catch (CreateException e) {
					e.printStackTrace();
					throw e;
				}
			}
			else if(o instanceof ProductPreviewDataBean)
			{
				// Product children are wrapped in CompositeProductPreviewDataBean and matched by
				// product id.
				ProductPreviewDataBean skuprvDB = null;
				String skuId = null;
				skuprvDB = (ProductPreviewDataBean)o;
				skuId = skuprvDB.getProductID();
				CompositeProductPreviewDataBean[] LowerItemDb = null;
				boolean newEntry = true;int i=0;
				try
				{
					// Products inside packages also use the item ignore flag to choose the path.
					if(Integer.valueOf(prodprvDB.getPackageID()).intValue()>0 && !isIgnoreWCItemInfo())
					{
						LowerItemDb = (CompositeProductPreviewDataBean[])prodprvDB.getPackagedProducts();
						for(i=0; i< LowerItemDb.length; i++)
						{
							if( skuId.equals(LowerItemDb[i].getProduct().getProductID() ))
							{
								LowerItemDb[i].setProduct(skuprvDB);
								newEntry = false;
								break;
							}
						}
						if(newEntry)
						{
							CompositeProductPreviewDataBean[] tempLowerItemDb = new CompositeProductPreviewDataBean[LowerItemDb.length+1];
							for(int j=0; j< LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
							tempLowerItemDb[i] = new CompositeProductPreviewDataBean();
							tempLowerItemDb[i].setProduct(skuprvDB);
							LowerItemDb = tempLowerItemDb;
						}
					}
					else
					{
						// A null list from the overload starts a one-element array.
						LowerItemDb = prodprvDB.getPackagedProducts(true);
						CompositeProductPreviewDataBean[] tempLowerItemDb = null;
						int j=0;
						if(LowerItemDb != null)
						{
							tempLowerItemDb = new CompositeProductPreviewDataBean[ LowerItemDb.length+1];
				            for(j=0; j< LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
						}
			            else
				            tempLowerItemDb = new CompositeProductPreviewDataBean[1];
			            tempLowerItemDb[j] = new CompositeProductPreviewDataBean();
			            tempLowerItemDb[j].setProduct(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					}
		            // The packaged product array is written back.
		            prodprvDB.setPackagedProducts(LowerItemDb);
		        } catch (ECException e)
		        {
		        	e.printStackTrace();
		            throw e;
		        } catch (RemoteException e) {
					e.printStackTrace();
					throw e;
				} catch (FinderException e) {
					e.printStackTrace();
					throw e;
				} catch (NamingException e) {
					e.printStackTrace();
					throw e;
				} catch (CreateException e) {
					e.printStackTrace();
					throw e;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L,getClass().getName(),"setPackagetoSKURelationSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, getClass().getName(),"setPackagetoSKURelationSpecificInfo");
	}
	
	/**
	 * Attaches the child of a bundle relation record to its parent bundle.
	 * @param xmlRecord Record
	 */
	public void setBundletoSKURelationSpecificInfo(Record xmlRecord) throws Exception{
		// For a BUNDLE_COMPONENT record, adds an item, product or package child to a bundle, each
		// in its own wrapped list; any other child type changes nothing.
		ECTrace.entry(1L, getClass().getName(), "setBundletoSKURelationSpecificInfo");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			// Now get the parent and child Id from the relationship record
			BundlePreviewDataBean prodprvDB = null;
			Object o = null;
			String prdId = null;
			try{
				// The child may be any registered bean; the parent must be a registered bundle.
				o = idToBeanMaper.get(recAttr.getValue("catentry_id_child"));
				prodprvDB = (BundlePreviewDataBean)idToBeanMaper.get(recAttr.getValue("catentry_id_parent"));
				prdId = prodprvDB.getBundleID();
			}catch(NumberFormatException e){
				e.printStackTrace();
				ECTrace.trace(1L, getClass().getName(), "setBundletoSKURelationSpecificInfo", e.getMessage());
				throw e;
			}
			// The child may be an item, a product or a package
			if ( o instanceof ItemPreviewDataBean){
				ItemPreviewDataBean skuprvDB = null;
				String skuId = null;
				skuprvDB = (ItemPreviewDataBean)o;
				skuId = skuprvDB.getItemID();
				
				CompositeItemPreviewDataBean[] LowerItemDb = null;
				boolean newEntry = true;
				int i = 0;
				try{
					// Bundles test the opposite condition first: a new bundle or an active item
					// ignore flag appends to the list from the overload taking true, otherwise the
					// child is replaced or appended by id.
					if (Integer.valueOf(prodprvDB.getBundleID()).intValue()<=0 || isIgnoreWCItemInfo()) { // the product does not exist yet i.e, needs to get created
						LowerItemDb = prodprvDB.getBundledItems(true);
						CompositeItemPreviewDataBean[] tempLowerItemDb = null;
						int j = 0;
						if (LowerItemDb != null) {
							tempLowerItemDb = new CompositeItemPreviewDataBean[LowerItemDb.length+1];
							// copy all the previous items
							for (j=0; j < LowerItemDb.length; j++) {
								tempLowerItemDb[j] = LowerItemDb[j];
							}
						} else {
							tempLowerItemDb = new CompositeItemPreviewDataBean[1];
						}
						
						tempLowerItemDb[j] = new CompositeItemPreviewDataBean();
						tempLowerItemDb[j].setItem(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					} else {
						// product is already available. We need to loop through the lower skus. If we find the same sku,
						// replace otherwise add a new sku.
						LowerItemDb = (CompositeItemPreviewDataBean[])prodprvDB.getBundledItems();
						// A match swaps the item inside its wrapper; otherwise i ends at the old
						// length and a new wrapper fills that slot.
						for (i = 0 ; i < LowerItemDb.length; i++) {
							if (skuId.equals(LowerItemDb[i].getItem().getItemID())) {
								LowerItemDb[i].setItem(skuprvDB);
								newEntry = false;
								break;
							}// end if skuId is same
						} //end for loop
						if (newEntry)
						{
							CompositeItemPreviewDataBean[] tempLowerItemDb = new CompositeItemPreviewDataBean[LowerItemDb.length+1];
							for (int j=0; j < LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
							tempLowerItemDb[i] = new CompositeItemPreviewDataBean();
							tempLowerItemDb[i].setItem(skuprvDB);
							LowerItemDb = tempLowerItemDb;
						}
					}
					// The bundled item array is written back.
					prodprvDB.setBundledItems(LowerItemDb);
				} catch(ECException e){
					// In the item branch these exceptions are printed and the method goes on to
					// its exit trace without rethrowing; the product and package branches rethrow
					// them.
					e.printStackTrace();
				} catch(RemoteException e){
					e.printStackTrace();
				} catch(FinderException e){
					e.printStackTrace();
				} catch(NamingException e){
					e.printStackTrace();
				} catch(CreateException e){
					e.printStackTrace();
				}
			}else if ( o instanceof ProductPreviewDataBean){
				// Product children follow the same steps with CompositeProductPreviewDataBean
				// wrappers matched by product id.
				ProductPreviewDataBean skuprvDB = null;
				String skuId = null;
				skuprvDB = (ProductPreviewDataBean)o;
				skuId = skuprvDB.getProductID();
				
				CompositeProductPreviewDataBean[] LowerItemDb = null;
				boolean newEntry = true;
				int i = 0;
				try{
					// Same choice of path as for items: new bundle or active item ignore flag
					// appends.
					if (Integer.valueOf(prodprvDB.getBundleID()).intValue()<=0 || isIgnoreWCItemInfo()) {
						LowerItemDb = prodprvDB.getBundledProducts(true);
						CompositeProductPreviewDataBean[] tempLowerItemDb = null;
						int j = 0;
						if (LowerItemDb != null) {
							tempLowerItemDb = new CompositeProductPreviewDataBean[LowerItemDb.length+1];
							// copy all the previous items
							for (j=0; j < LowerItemDb.length; j++) {
								tempLowerItemDb[j] = LowerItemDb[j];
							}
						} else {
							tempLowerItemDb = new CompositeProductPreviewDataBean[1];
						}
						
						tempLowerItemDb[j] = new CompositeProductPreviewDataBean();
						tempLowerItemDb[j].setProduct(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					} else {
						// product is already available. We need to loop through the lower skus. If we find the same sku,
						// replace otherwise add a new sku.
						LowerItemDb = (CompositeProductPreviewDataBean[])prodprvDB.getBundledProducts();
						for (i = 0 ; i < LowerItemDb.length; i++) {
							if (skuId.equals(LowerItemDb[i].getProduct().getProductID())) {
								LowerItemDb[i].setProduct(skuprvDB);
								newEntry = false;
								break;
							}// end if skuId is same
						} //end for loop
						if (newEntry)
						{
							CompositeProductPreviewDataBean[] tempLowerItemDb = new CompositeProductPreviewDataBean[LowerItemDb.length+1];
							for (int j=0; j < LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
							tempLowerItemDb[i] = new CompositeProductPreviewDataBean();
							tempLowerItemDb[i].setProduct(skuprvDB);
							LowerItemDb = tempLowerItemDb;
						}
					}
					prodprvDB.setBundledProducts(LowerItemDb);
				} catch(ECException e){
					e.printStackTrace();
					throw e;
				} catch(RemoteException e){
					e.printStackTrace();
					throw e;
				} catch(FinderException e){
					e.printStackTrace();
					throw e;
				} catch(NamingException e){
					e.printStackTrace();
					throw e;
				} catch(CreateException e){
					e.printStackTrace();
					throw e;
				}
			}else if ( o instanceof PackagePreviewDataBean){
				// Package children use CompositePackagePreviewDataBean wrappers matched by package
				// id.
				PackagePreviewDataBean skuprvDB = null;
				String skuId = null;
				skuprvDB = (PackagePreviewDataBean)o;
				skuId = skuprvDB.getPackageID();
				
				CompositePackagePreviewDataBean[] LowerItemDb = null;
				boolean newEntry = true;
				int i = 0;
				try{
					// Same choice of path as for items and products.
					if (Integer.valueOf(prodprvDB.getBundleID()).intValue()<=0 || isIgnoreWCItemInfo()) { // the product does not exist yet i.e, needs to get created
						LowerItemDb = prodprvDB.getBundledPackages(true);
						CompositePackagePreviewDataBean[] tempLowerItemDb = null;
						int j = 0;
						if (LowerItemDb != null) {
							tempLowerItemDb = new CompositePackagePreviewDataBean[LowerItemDb.length+1];
							// copy all the previous items
							for (j=0; j < LowerItemDb.length; j++) {
								tempLowerItemDb[j] = LowerItemDb[j];
							}
						} else {
							tempLowerItemDb = new CompositePackagePreviewDataBean[1];
						}
						
						tempLowerItemDb[j] = new CompositePackagePreviewDataBean();
						tempLowerItemDb[j].setPackage(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					} else {
						// product is already available. We need to loop through the lower skus. If we find the same sku,
						// replace otherwise add a new sku.
						LowerItemDb = (CompositePackagePreviewDataBean[])prodprvDB.getBundledPackages();
						for (i = 0 ; i < LowerItemDb.length; i++) {
							// The package id is read through the wrapper's getPackage().
							if (skuId.equals(LowerItemDb[i].getPackage().getPackageID())) {
								LowerItemDb[i].setPackage(skuprvDB);
								newEntry = false;
								break;
							}// end if skuId is same
						} //end for loop
						if (newEntry)
						{
							CompositePackagePreviewDataBean[] tempLowerItemDb = new CompositePackagePreviewDataBean[LowerItemDb.length+1];
							for (int j=0; j < LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
							tempLowerItemDb[i] = new CompositePackagePreviewDataBean();
							tempLowerItemDb[i].setPackage(skuprvDB);
							LowerItemDb = tempLowerItemDb;
						}
					}
					// The bundled package array is written back.
					prodprvDB.setBundledPackages(LowerItemDb);
				} catch(ECException e){
					e.printStackTrace();
					throw e;
				} catch(RemoteException e){
					e.printStackTrace();
					throw e;
				} catch(FinderException e){
					e.printStackTrace();
					throw e;
				} catch(NamingException e){
					e.printStackTrace();
					throw e;
				} catch(CreateException e){
					e.printStackTrace();
					throw e;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L, getClass().getName(), "setBundletoSKURelationSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, getClass().getName(), "setBundletoSKURelationSpecificInfo");
	}

	/**
	 * Copies the configurator details of a dynamic kit record onto its configuration bean.
	 * @param xmlRecord
	 */
	public void setDynamicKitConfigurator(Record xmlRecord) throws Exception {
		// Copies configurator details from the record onto the configuration detail bean of a
		// registered dynamic kit.
		ECTrace.entry(1L, getClass().getName(), "setDynamicKitConfigurator");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			// Get the dynamic kit bean and its configuration
			DynamicKitPreviewDataBean prodprvDB = null;
			CatalogEntryConfigurationAccessBean catEntConfAB = null;
			String prdId = null;
			
			try{
				// The kit must be registered; a missing bean makes the next line throw
				// NullPointerException.
				prodprvDB = (DynamicKitPreviewDataBean)idToBeanMaper.get(recAttr.getValue("catentry_id"));
				// The configuration detail bean is fetched from the kit and changed in place.
				catEntConfAB = prodprvDB.getCatalogEntryConfigurationDetail();
			}catch(NumberFormatException e){
				e.printStackTrace();
				ECTrace.trace(1L, getClass().getName(), "setDynamicKitConfigurator", e.getMessage());
				throw e;
			}
			// url and reference are copied whenever present, even when empty; field1 to field4
			// only when non-empty.
			if(recAttr.getValue("url")!=null)
				catEntConfAB.setUrl(recAttr.getValue("url"));
			if(recAttr.getValue("reference")!=null)
				catEntConfAB.setReference(recAttr.getValue("reference"));
			// A failing setter here is traced and rethrown as it is, not converted to invalid data
			// format.
			if(recAttr.getValue("field1")!=null && !recAttr.getValue("field1").equals(""))
				catEntConfAB.setField1(recAttr.getValue("field1"));

			if(recAttr.getValue("field2")!=null && !recAttr.getValue("field2").equals(""))
				catEntConfAB.setField2(recAttr.getValue("field2"));

			if(recAttr.getValue("field3")!=null && !recAttr.getValue("field3").equals(""))
				catEntConfAB.setField3(recAttr.getValue("field3"));

			if(recAttr.getValue("field4")!=null && !recAttr.getValue("field4").equals(""))
				catEntConfAB.setField4(recAttr.getValue("field4"));				
	
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L, getClass().getName(), "setDynamicKitConfigurator", e.getMessage());
			throw e;
			}
		ECTrace.exit(1L, getClass().getName(), "setDynamicKitConfigurator");	
	}
	

	/**
	 * Context handed to every bean built here.
	 */
	public CommandContext getCContext() {
		return cContext;
	}

	/**
	 * @param context
	 */
	public void setCContext(CommandContext context) {
		cContext = context;
	}

	public String getMemberId() {
		return memberId;
	}
	/**
	 * Sets the member Id.
	 */
	private void setMemeberId(String _memberId) {
		// Private and spelled setMemeberId; setStoreSpecificInfo fills it from the store record's
		// member_id.
		memberId = _memberId;
	}
	
	public HashMap getCatalogObjectsMap() {
		// Returns the live map itself, so callers also see additions made by later records.
		return catalogObjectsMap;
	}
	
	/**
	 * @return Returns the objectId.
	 */
	public String getObjectId() {
		// Record id of the viewed object, compared with equals against each record's id.
		return objectId;
	}
	/**
	 * @return Returns the viewObject.
	 */
	public String getViewObject() {
		// Must be non-null before category or entry records arrive, since those methods call
		// equals on it.
		return viewObject;
	}
	/**
	 * @param string The objectId to set.
	 */
	public void setObjectId(String string) {
		// Set before processing together with the view object so the matching record can activate
		// the ignore flags.
		objectId = string;
	}
	/**
	 * @param string The viewObject to set.
	 */
	public void setViewObject(String string) {
		viewObject = string;
	}
	
	public String getUrl_categoryId() {
		// Set only for the viewed category, or for any view name starting with category in
		// category-to-category records.
		return url_categoryId;
	}

	public String getUrl_langId() {
		return url_langId;
	}

	public String getUrl_parentCategoryId() {
		return url_parentCategoryId;
	}

	public String getUrl_prodId() {
		return url_prodId;
	}

	public String getUrl_topCategoryId() {
		return url_topCategoryId;
	}

	public void setUrl_categoryId(String string) {
		url_categoryId = string;
	}

	public void setUrl_langId(String string) {
		url_langId = string;
	}

	public void setUrl_parentCategoryId(String string) {
		url_parentCategoryId = string;
	}

	public void setUrl_prodId(String string) {
		url_prodId = string;
	}

	public void setUrl_topCategoryId(String string) {
		url_topCategoryId = string;
	}

	public String getUrl_catalogId() {
		return url_catalogId;
	}

	public void setUrl_catalogId(String string) {
		// Overwritten by every processed catalog record of the preview catalog.
		url_catalogId = string;
	}
	/**
	 * @return Returns the ignoreWCAttribute.
	 */
	public boolean isIgnoreWCAttributeInfo() {
		// The getter and setter pair crosses fields: the setter writes the configured flag
		// ignoreWCAttributeInfo, while this getter returns the active flag ignoreWCAttribute. A
		// value set is seen only after an activate method runs, so setIgnoreWCAttributeInfo(true)
		// followed directly by this call returns false.
		return ignoreWCAttribute;
	}
	/**
	 * @return Returns the ignoreWCAttributeValue.
	 */
	public boolean isIgnoreWCAttributeValueInfo() {
		// Returns the active attribute value flag, which changes only through an activate method.
		return ignoreWCAttributeValue;
	}
	/**
	 * @return Returns the ignoreWCItem.
	 */
	public boolean isIgnoreWCItemInfo() {
		// Returns the active item flag, which changes only through an activate method.
		return ignoreWCItem;
	}
	/**
	 * @return Returns the ignoreWCProd.
	 */
	public boolean isIgnoreWCProdInfo() {
		// Returns the active product flag, which only activateAllIgnores copies.
		return ignoreWCProd;
	}
	/**
	 * @param b The ignoreWCAttributeInfo to set.
	 */
	public void setIgnoreWCAttributeInfo(boolean b) {
		// Writes the configured flag only; processing keeps using the active flag until
		// activation.
		ignoreWCAttributeInfo = b;
	}
	/**
	 * @param b The ignoreWCAttributeValueInfo to set.
	 */
	public void setIgnoreWCAttributeValueInfo(boolean b) {
		ignoreWCAttributeValueInfo = b;
	}
	/**
	 * @param b The ignoreWCItemInfo to set.
	 */
	public void setIgnoreWCItemInfo(boolean b) {
		ignoreWCItemInfo = b;
	}
	/**
	 * @param b The ignoreWCProdInfo to set.
	 */
	public void setIgnoreWCProdInfo(boolean b) {
		// Configured product flag; activateAllIgnores is the only method that copies it.
		ignoreWCProdInfo = b;
	}

	public String getLanguageId() {
		// Compared against each record's language_id; a null value makes the language checks
		// throw.
		return languageId;
	}

	public void setLanguageId(String string) {
		languageId = string;
	}

	public String getWpcPreviewCatalogId() {
		// Used to pick the records of one catalog, compared ignoring case.
		return wpcPreviewCatlgId;
	}

	public void setWpcPreviewCatalogId(String string) {
		wpcPreviewCatlgId = string;
	}

	/**
	 * this method is used to clear all map contents
	 */
	public void clearAllMaps()
	{
		// Only the two id maps are emptied; catalogObjectsMap, catPrvwDB, the URL fields and the
		// negative counters keep their values, so new ids after a clear continue below the last
		// one used.
		idContainer.clear();
		idToBeanMaper.clear();
	}

	/**
	 * Copies all configured ignore flags into the active ones
	 * at the start of processing
	 */
	public void activateAllIgnores(){
		// Called when the viewed category or item record arrives; all four configured flags take
		// effect from then on.
		ignoreWCProd 		  = ignoreWCProdInfo;
		ignoreWCAttribute	  = ignoreWCAttributeInfo;
		ignoreWCItem		  = ignoreWCItemInfo;
		ignoreWCAttributeValue= ignoreWCAttributeValueInfo;
	}

	/**
	 * Copies the configured product level ignore flags into the
	 * active ones after a new product is found
	 */
	public void activateAllProductLevelIgnores(){
		// Called when the viewed product, dynamic kit, package or bundle record arrives; the
		// active product flag keeps its current value.
		ignoreWCAttribute	  = ignoreWCAttributeInfo;
		ignoreWCItem		  = ignoreWCItemInfo;
		ignoreWCAttributeValue= ignoreWCAttributeValueInfo;
	}
	
	/**
	 * Copies the configured item level ignore flags into the
	 * active ones after a new item is found
	 */
	public void activateAllItemLevelIgnores(){
		// Copies only the attribute and attribute value flags; the item and product flags keep
		// their active values.
		ignoreWCAttribute	  = ignoreWCAttributeInfo;
		ignoreWCAttributeValue= ignoreWCAttributeValueInfo;
	}








	
	
}
