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

/**
 * Turns WPC export records into commerce preview beans, handing out temporary ids to objects not
 * yet in the commerce database. idContainer maps a WPC record id to the commerce id it was given,
 * and idToBeanMaper maps the same record id to the bean built for it.
 */
public class WPCCommerceMapDataStructure {
	private Integer storeId = null;
	private String wpcPreviewCatlgId = null;
	private String url_catalogId = null;
	private String url_langId = null;
	private String url_categoryId = null;
	private String url_parentCategoryId = null;
	private String url_topCategoryId = null;
	private String url_prodId = null;	
	private String languageId=null;
	private String memberId=null;
	private CatalogPreviewDatabean catPrvwDB = null;
	private CommandContext cContext = null;
	/**
	 * A one-element parameter-type array, filled with String's class by the constructor.
	 */
	Class[] cls = new Class[1];

	private HashMap idContainer = new HashMap();
	private HashMap idToBeanMaper = new HashMap();

	private String viewObject = null;
	private String objectId = null;
	
	private boolean ignoreWCProdInfo = false;
	private boolean ignoreWCAttributeInfo = false;
	private boolean ignoreWCItemInfo = false;
	private boolean ignoreWCAttributeValueInfo = false;

	private boolean ignoreWCProd = false;
	private boolean ignoreWCAttribute = false;
	private boolean ignoreWCItem = false;
	private boolean ignoreWCAttributeValue = false;

	private HashMap catalogObjectsMap = new HashMap();

	// Objects not yet in the commerce database get temporary negative ids, counting down from -1.
	private Long catlgId = Long.valueOf(-1);
	private Long catGrpId = Long.valueOf(-1);
	private Long productId = Long.valueOf(-1);
	private Long bseItemId = Long.valueOf(-1);
	private Long attributeId = Long.valueOf(-1);
	private Long attributeValueId = Long.valueOf(-1);
	private Long item_spcId = Long.valueOf(-1);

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
	

	public CatalogPreviewDatabean getCatalogPrvwDB() {
		return catPrvwDB;
	}

	public void setCatalogPrvwDB(CatalogPreviewDatabean _catdatabean) {
		catPrvwDB = _catdatabean;
	}

	/**
	 * Expects store_id to be a decimal integer. Otherwise new Integer throws
	 * NumberFormatException.
	 */
	public void setStoreSpecificInfo(Record xmlRecord) {

		RecordAttributes recAttr = xmlRecord.getAttributes();

		setStoreId(new Integer(recAttr.getValue("store_id")));
		setMemeberId(recAttr.getValue("member_id"));
		setUrl_langId(recAttr.getValue("lang_id"));

	}
	
	/**
	 * Only the record whose catalog_id matches the preview catalog id is mapped. Other catalog
	 * records leave this object unchanged. A record without catalog_id fails with a
	 * NullPointerException, which the outer catch rethrows.
	 */
	public void setCatalogSpecificInfo(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, this.getClass().getName(), "setCatalogSpecificInfo");
		
		try {
			
			RecordAttributes recAttr = xmlRecord.getAttributes();
			
			if (recAttr.getValue("catalog_id")
					.equalsIgnoreCase(getWpcPreviewCatalogId())) {
				CatalogPreviewDatabean tempcatPrvwDB = new CatalogPreviewDatabean();
				CatalogAccessBean catAb = null;
				// A FinderException is swallowed on purpose. It means the catalog is not in the
				// database yet, so it gets a temporary id below.
				try 
				{				
					catAb=((CatalogAccessBean)tempcatPrvwDB).findByMemberIdAndCatalogIdentifier(new Long(recAttr.getValue("member_id")), recAttr.getValue("identifier"));
					catPrvwDB = new CatalogPreviewDatabean(catAb);
					tempcatPrvwDB =null;
				}catch(FinderException _exp)
				{
				}
				
				String catalogId = null;

				if (catPrvwDB != null) {
					catalogId = catPrvwDB.getCatalogId();
				} else {
					catPrvwDB = new CatalogPreviewDatabean();
					// The id is taken before the counter is lowered, so this catalog gets the
					// current value, for example -1.
					catalogId = catlgId.toString();
					catlgId = Long.valueOf(catlgId.intValue() - 1);
					catPrvwDB.setCatalogId(catalogId);
					((CatalogAccessBean)catPrvwDB).setMemberId(recAttr.getValue("member_id"));
				}
				
				catPrvwDB.setCommandContext(getCContext());

				try
				{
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
					// Any setter failure is reported as an invalid data format error, and the
					// original cause goes only to the trace.
					throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT,this.getClass().getName(),"setCatalogSpecificInfo");
				}					

				HashMap objectHolder = (HashMap) this.catalogObjectsMap
						.get(MappingConstants.CATALOG_BEAN);

				if (objectHolder == null) {
					objectHolder = new HashMap();
					catalogObjectsMap.put(MappingConstants.CATALOG_BEAN,
							objectHolder);
				}

				// The catalog map is keyed by Integer, while the category map is keyed by the
				// String id. Look-ups must use the matching key type. Integer.valueOf accepts
				// negative temporary ids such as "-1".
				objectHolder.put(Integer.valueOf(catalogId),
						catPrvwDB);

				idContainer.put(
						recAttr.getValue("catalog_id"), catalogId);

				idToBeanMaper.put(recAttr
						.getValue("catalog_id"), catPrvwDB);

				setUrl_catalogId(catalogId);

			}
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L, this.getClass().getName(),
					"setCatalogSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, this.getClass().getName(),
				"setCatalogSpecificInfo");
	}
	
	public void setCategorySpecificInfo(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, this.getClass().getName(),
				"setCategorySpecificInfo");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			// A catgroup_id already seen in this run is skipped, so only the first record for a
			// category is mapped.
			if (idToBeanMaper.get(recAttr.getValue("catgroup_id")) == null) {

				CategoryPreviewDataBean tempCatgryDb = new CategoryPreviewDataBean();
				CategoryPreviewDataBean CatgryDb = null;
				CatalogGroupAccessBean catGrpAB=null;
				try 
				{				
					// Looks up an existing category by member and identifier. A FinderException
					// falls through to a new category with a temporary id.
					catGrpAB=((CatalogGroupAccessBean)tempCatgryDb).findByMemberIdAndIdentifier(new Long(recAttr.getValue("member_id")), recAttr.getValue("identifier"));
					CatgryDb = new CategoryPreviewDataBean(catGrpAB);
					tempCatgryDb =null;
				}catch(FinderException _exp)
				{
				}

				String catGryId = null;

				if (CatgryDb != null) {
					catGryId = CatgryDb.getCategoryId();
				} else {
					CatgryDb = new CategoryPreviewDataBean();
					catGryId = catGrpId.toString();
					CatgryDb.setCategoryId(catGryId);
					((CatalogGroupAccessBean)CatgryDb).setMarkForDelete("0");
					((CatalogGroupAccessBean)CatgryDb).setMemberId(recAttr.getValue("member_id"));
					CatgryDb.setIdentifier(recAttr.getValue("identifier"));
					// The counter is lowered only after the id has been assigned, so the first new
					// category is "-1".
					catGrpId = Long.valueOf(catGrpId.intValue() - 1);
				}
				try {
					// Empty strings are treated like absent values and leave the field unset.
					// Timestamp.valueOf needs the JDBC form yyyy-mm-dd hh:mm:ss[.f...]. Any other
					// form throws, which is reported as an invalid data format error.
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

				CatgryDb.setCommandContext(getCContext());

				HashMap objectHolder = (HashMap) this.catalogObjectsMap
						.get(MappingConstants.CATEGORY_BEAN);
				
				if (objectHolder == null) 
				{
					objectHolder = new HashMap();
					catalogObjectsMap.put(MappingConstants.CATEGORY_BEAN, objectHolder);
				}

				objectHolder.put(catGryId, CatgryDb);

				idContainer.put(recAttr.getValue("catgroup_id"), catGryId);

				idToBeanMaper.put(recAttr.getValue("catgroup_id"), CatgryDb);


				// When the previewed object is this category, every ignore flag is switched on,
				// and the category is told whether to skip product data. getViewObject must be
				// non-null here.
				if (getViewObject().equals("category")
						&& recAttr.getValue("catgroup_id").equals(getObjectId())) {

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

	public void setCategoryDescSpecificInfo(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, this.getClass().getName(),
				"setCategoryDescSpecificInfo");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			// Only descriptions in the current language are applied. Records in other languages
			// are dropped.
			if (getLanguageId().equalsIgnoreCase(recAttr.getValue("language_id"))) {

				CatalogGroupDescriptionAccessBean catGrpDescAB = null;
				try
				{
					// The category record must already have been mapped by
					// setCategorySpecificInfo. Otherwise the bean is null.
					CategoryPreviewDataBean catgryprvDb = (CategoryPreviewDataBean)idToBeanMaper.get(recAttr.getValue("catgroup_id"));
					String categoryId = catgryprvDb.getCategoryId();
					// A positive id means the category exists in the database, so its stored
					// description is loaded and updated. A temporary non-positive id gets a fresh
					// description bean attached.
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
					e.printStackTrace();
				}			
				
				try
				{
					// Absent attributes keep the current description values, so a partial record
					// updates only the fields it carries.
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
	
		public void setBaseItemSpecificInfo(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, this.getClass().getName(),
				"setBaseItemSpecificInfo");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			BaseItemDataBean tempBaseItemDB = new BaseItemDataBean();
			BaseItemDataBean baseItemDB = new BaseItemDataBean();
			BaseItemAccessBean baseItemAB = null;

			try 
			{				
				// The base item is matched by member and part number. A FinderException means it
				// is new.
				baseItemAB=((BaseItemAccessBean)tempBaseItemDB).findByMemberIdAndPartNumber(new Long(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));
			}catch(FinderException _exp)
			{
			}

			String baseItemId = null;

			if (baseItemAB != null) 
			{
				// Failures while loading an existing base item are only printed. baseItemId may
				// then stay null and is still recorded below.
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
				// The new base item takes the current counter value, and then the counter is
				// lowered.
				baseItemId = bseItemId.toString();
				((BaseItemAccessBean)baseItemDB).setBaseItemId(baseItemId);
				((BaseItemAccessBean)baseItemDB).setMarkForDelete("0");
				((BaseItemAccessBean)baseItemDB).setMemberId(recAttr.getValue("member_id"));
				bseItemId = Long.valueOf(bseItemId.intValue() - 1);
			}
			
			baseItemDB.setCommandContext(getCContext());

			try
			{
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

			// Base items are recorded on every call, so a repeated baseitem_id replaces the
			// earlier mapping.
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
				Enumeration enumeration=tempItemSpcDB.findByMemberIdAndPartNumber(Long.valueOf(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));
				// When several item specifications share member and part number, each is populated
				// in turn and the last one wins.
				while(enumeration.hasMoreElements())
				{
					itemSpcAB = (ItemSpecificationAccessBean)enumeration.nextElement();
					itemSpcDB=new ItemSpecificationDataBean();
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
				// No matching item specification leads to a temporary id. No bean is stored for
				// it, only the id mapping.
				itemSpcId = item_spcId.toString();
				item_spcId = Long.valueOf(item_spcId.intValue() - 1);
			}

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
	 * Sends a catalog entry record to the builder for its catenttype_id, compared without case.
	 * Unknown types are ignored. A catentry_id that is already mapped is skipped.
	 */
	public void setCatentrySpecificInfo(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, this.getClass().getName(),
				"setCatentrySpecificInfo");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			if (idToBeanMaper.get(recAttr.getValue("catentry_id")) == null) {
				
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
	
	
}
