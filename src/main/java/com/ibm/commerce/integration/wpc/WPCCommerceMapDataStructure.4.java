/*
 * Turns parsed product and item records, and their description records, into preview beans. For
 * each product or item record it looks up a stored catalog entry by member and part number. If one
 * is found it wraps that entry; otherwise it builds a bean with the next negative temporary id,
 * from a counter that products and items share. The bean is then registered in the three shared
 * maps, and the description methods find it again through the record's catentry_id. So a product
 * or item record must come before its description record, and a referenced base item or item
 * specification must come before the records that name it.
 */
package com.ibm.commerce.integration.wpc;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.integration.wpc.objects.ItemPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ProductPreviewDataBean;
import com.ibm.commerce.integration.wpc.parser.Record;
import com.ibm.commerce.integration.wpc.parser.RecordAttributes;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import java.sql.Timestamp;
import java.util.HashMap;
import javax.ejb.FinderException;

/**
 * Builds in-memory preview beans for products and items from parsed records, so catalog entries
 * can be shown before they are stored. Records are linked by their "catentry_id" attribute rather
 * than by database keys.
 */
public class WPCCommerceMapDataStructure
{
  /**
   * Maps a record's "catentry_id" to the catalog entry id used here: the stored id when the entry
   * exists, otherwise a negative temporary id. Later records resolve "baseitem_id" and
   * "itemspc_id" through this map.
   */
  private HashMap idContainer = new HashMap();
  /**
   * Maps a record's "catentry_id" to its preview bean. The description methods read it, so a
   * description record only works after its product or item record has been processed.
   */
  private HashMap idToBeanMaper = new HashMap(); 
  /**
   * Groups the beans by kind. Products and items both go under MappingConstants.PRODUCT_BEAN,
   * keyed by their resolved id.
   */
  private HashMap catalogObjectsMap = new HashMap();

  // Temporary ids for catalog entries not yet stored count down from -1.
  private Long productId = new Long(-1);


  /**
   * Creates or loads the product bean for one record and registers it in all three maps. A second
   * record with the same "catentry_id" is ignored, so the first one wins.
   */
  public void setProductSpecificInfo(Record xmlRecord) throws Exception
  {
    // Entry is traced here, but exit is traced only after a normal finish. A failing call
    // therefore leaves just the entry trace followed by the error trace.
    ECTrace.entry(1L, this.getClass().getName(), "setProductSpecificInfo");

    try
    {
      // All values below come from these attributes. The code treats a null value as an attribute
      // that the record does not carry.
      RecordAttributes recAttr = xmlRecord.getAttributes();

      // Skips duplicates. Without this check, a repeated record would use up another temporary id
      // and replace the registered bean.
      if (idToBeanMaper.get(recAttr.getValue("catentry_id")) == null)
      {
        // Stays null when no stored entry matches the record, which selects the temporary-id
        // branch further down.
        ProductPreviewDataBean prodDB = null;
        String baseitem_id = null;
        try
        {
          CatalogEntryAccessBean tempCatentAB = new CatalogEntryAccessBean();
          // Looks up an existing entry by owner and part number. A missing or non-numeric
          // "member_id" makes the Long constructor throw, and that error reaches the caller
          // through the outer catch.
          CatalogEntryAccessBean tempCatentAB1 = tempCatentAB.findByMemberIdAndSKUNumber(new Long(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));       
          // The bean wraps the stored entry found for this member and part number, and its id is
          // read from that entry further down.
          prodDB = new ProductPreviewDataBean(tempCatentAB1);
        }
        catch (FinderException e)
        {
        }
        // This resolves only if the base item's record was processed earlier; otherwise it is
        // null. The value is applied only to new entries.
        baseitem_id = (String) idContainer.get(recAttr.getValue("baseitem_id"));
        String prodId = null;
        if (prodDB != null)
        {
          // A stored entry keeps its own id, for example "10001". Its description record later
          // takes the positive-id path and works on the description the bean returns.
          prodId = prodDB.getProductID();
        }
        else
        {
          // No stored entry was found, so the bean gets the next temporary id: the first is "-1",
          // then "-2", and so on. The description methods treat a non-positive id as unstored.
          prodDB = new ProductPreviewDataBean();
          // The counter is read as a string, so the first new entry gets "-1". The same prodId
          // then keys the holder map and idContainer below.
          prodId = productId.toString();
          prodDB.setProductID(prodId);
          // Only new beans receive these defaults. For a stored entry, the delete mark, owner and
          // base item are left as the wrapped bean holds them.
          prodDB.setMarkForDelete("0");
          prodDB.setMemberId(recAttr.getValue("member_id"));
          // Null when the base item record has not been processed yet or the record names none, so
          // the new bean then gets a null base item.
          prodDB.setBaseItemId(baseitem_id);
          // Decremented only after the id string is taken, so each new entry gets a distinct id.
          productId = new Long(productId.intValue() - 1);
        }

        // This is a default; a "catenttype_id" attribute below replaces it.
        prodDB.setType("ProductBean");
        // Both stored and new beans get the command context before any attribute is copied.
        prodDB.setCommandContext(getCContext());


        // Any conversion failure in this block, for example a date that Timestamp.valueOf cannot
        // parse (it expects yyyy-mm-dd hh:mm:ss[.fffffffff]), is reported as an invalid data
        // format rather than as the underlying exception.
        try
        {
          // The part number is applied whenever present, even when it is an empty string.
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
            // Empty strings are skipped before parsing, so only a non-empty value in the wrong
            // format reaches Timestamp.valueOf and fails.
            prodDB.setLastUpdate(Timestamp.valueOf(recAttr.getValue("lastupdate")));
          }
          // The flags and state are copied as strings whenever present, empty values included,
          // with no conversion in this method.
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
          // The underlying message is kept only in this trace. The error thrown next carries just
          // the message key, the class name and the method name.
          ECTrace.trace(1L, this.getClass().getName(), "setProductSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
          // This replaces the original exception. The outer catch passes the new error on to the
          // caller unchanged.
          throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setProductSpecificInfo");
        }

        // The holder map is created on first use and shared with setSKUSpecificInfo.
        HashMap objectHolder = (HashMap) catalogObjectsMap.get(MappingConstants.PRODUCT_BEAN);
        // Null only for the first product or item handled by this instance.
        if (objectHolder == null)
        {
          objectHolder = new HashMap();
          // Storing the new holder in catalogObjectsMap lets later calls find it instead of
          // creating another one.
          catalogObjectsMap.put(MappingConstants.PRODUCT_BEAN, objectHolder);
        }

        // Keyed by the resolved id, so a stored entry reached through two different "catentry_id"
        // values keeps only the later bean.
        objectHolder.put(prodId, prodDB);
        // Later records whose baseitem_id or itemspc_id equals this catentry_id resolve to prodId
        // through this entry.
        idContainer.put(recAttr.getValue("catentry_id"), prodId);
        // This entry is what the duplicate check reads when a record repeats, and what the
        // description methods use to find the bean.
        idToBeanMaper.put(recAttr.getValue("catentry_id"), prodDB);

        // Ignore flags are set only on the bean for the object currently being viewed, and only
        // when the view is "product".
        if ((getViewObject().equals("product")) && (recAttr.getValue("catentry_id").equals(getObjectId())))
        {
          // The two flags are read only after this call, so they reflect whatever state it leaves.
          activateAllProductLevelIgnores();
          prodDB.setIgnoreItemInfo(isIgnoreWCItemInfo());
          prodDB.setIgnoreAttributeInfo(isIgnoreWCAttributeInfo());
        }
      }
    }
    catch (Exception e)
    {
      // The original exception is rethrown unchanged, so an ECApplicationException from the inner
      // block reaches the caller as is.
      e.printStackTrace();
      ECTrace.trace(1L, this.getClass().getName(), "setProductSpecificInfo", e.getMessage());
      throw e;
    }
    ECTrace.exit(1L, this.getClass().getName(), "setProductSpecificInfo");
  }

  /**
   * Fills in the description for a product that setProductSpecificInfo has already registered. If
   * it is not registered, the map returns null and the call fails when the id is read.
   */
  public void setProductDescSpecificInfo(Record xmlRecord) throws Exception
  {
    ECTrace.entry(1L, this.getClass().getName(), "setProductDescSpecificInfo");

    try
    {
      // Only the record's catentry_id is used to find the bean. The member and part number are not
      // looked up again for descriptions.
      RecordAttributes recAttr = xmlRecord.getAttributes();
      ProductPreviewDataBean prodDB = null;
      CatalogEntryDescriptionAccessBean catentdesc = null;
      try
      {
        // The cast requires the registered bean to be a product bean. If an item bean is
        // registered under the same catentry_id, the cast fails and that error is rethrown
        // unchanged.
        prodDB = (ProductPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
        // The id string must parse as an int; the temporary ids ("-1", "-2", and so on) always do.
        String prodId = prodDB.getProductID();         
        // Positive ids belong to stored entries that already have a description.
        if(Integer.valueOf(prodId).intValue()>0)
          catentdesc = prodDB.getDescription();
        else
        {
          // An unstored entry has no description yet, so a new one is attached to the bean before
          // the fields are copied.
          catentdesc = new CatalogEntryDescriptionAccessBean();        
          // The new description exists only on the bean. A second description record for the same
          // unstored entry takes this branch again and attaches a fresh one in its place.
          prodDB.setDescription(catentdesc);      
        }          
      }
      catch (FinderException e)
      {
      }

      // Only attributes that are present overwrite the description. Absent ones leave existing
      // values unchanged.
      try
      {
        if (recAttr.getValue("language_id") != null){        
          catentdesc.setLanguage_id(recAttr.getValue("language_id"));
        }
        // Name and the other text fields are applied even when empty, so an empty value replaces
        // whatever the description held.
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
        // Availability is copied as a string, with no conversion here.
        if (recAttr.getValue("available") != null){
          catentdesc.setAvailable(recAttr.getValue("available"));
        }
        if (recAttr.getValue("availabilitydate") != null){
          // Unlike the empty-string guard on the product date fields, only null is checked here,
          // so an empty value fails parsing and is reported as an invalid data format.
          catentdesc.setAvailabilityDate(Timestamp.valueOf(recAttr.getValue("availabilitydate")));
        }
        if (recAttr.getValue("keyword") != null){
          catentdesc.setKeyWord(recAttr.getValue("keyword"));
        }
      }
      catch (Exception e)
      {
        // The original message goes only into the trace; the caller receives the generic invalid
        // data format error.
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
   * Item counterpart of setProductSpecificInfo. It has no duplicate check, so a repeated
   * "catentry_id" replaces the registered bean and, when the entry is not stored, uses up a new
   * temporary id.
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
        // Same lookup as for products. A FinderException means the entry is not stored yet.
        CatalogEntryAccessBean tempCatentAB1 = tempCatentAB.findByMemberIdAndSKUNumber(new Long(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));       
        // Item beans wrap the stored entry in the same way as products and take their id from it.
        prodDB = new ItemPreviewDataBean(tempCatentAB1);        
      }
      catch (FinderException e)
      {
      }

      baseitem_id = (String)idContainer.get(recAttr.getValue("baseitem_id"));  
      // This resolves only if the item specification record was processed earlier; otherwise it is
      // null.
      item_spc_id = (String)idContainer.get(recAttr.getValue("itemspc_id"));

      String prodId = null;
      if (prodDB != null)
      {
        // A stored item keeps its stored id, which the item description method reads as positive
        // and so uses the description the bean returns.
        prodId = prodDB.getItemID();
      }
      else
      {
        // Temporary item ids share the same counter as products, so products and items never
        // receive the same temporary id.
        prodDB = new ItemPreviewDataBean();
        prodId = productId.toString();
        prodDB.setItemID(prodId);
        // Unlike products, a new item records its item specification id, not a base item id.
        prodDB.setMarkForDelete("0");
        prodDB.setMemberId(recAttr.getValue("member_id"));
        // Null when no record with that itemspc_id as its catentry_id was processed earlier in
        // this instance.
        prodDB.setItemspc_id(item_spc_id);
        // Decremented only after the id string is taken. A product that follows this item in the
        // same instance therefore gets the next lower value, for example "-3" after "-2".
        productId = new Long(productId.intValue() - 1);
      }

      // Unlike products, no default type is set here, so the item type changes only when the
      // record carries catenttype_id.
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

        // Start and end dates exist only for items. They follow the same parse rules as
        // "lastupdate".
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
        // Any parse failure, including a bad start or end date, is reported as the invalid data
        // format error for this method.
        ECTrace.trace(1L, this.getClass().getName(), "setSKUSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
        throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setSKUSpecificInfo");
      }      

      // Items are stored in the same holder as products, keyed by item id.
      HashMap objectHolder = (HashMap) catalogObjectsMap.get(MappingConstants.PRODUCT_BEAN);
      if (objectHolder == null)
      {
        objectHolder = new HashMap();
        catalogObjectsMap.put(MappingConstants.PRODUCT_BEAN, objectHolder);
      }

      // Items and products share this holder and its keys. A stored entry processed first as a
      // product and then as an item keeps only the item bean.
      objectHolder.put(prodId, prodDB);
      idContainer.put(recAttr.getValue("catentry_id"), prodId);
      idToBeanMaper.put(recAttr.getValue("catentry_id"), prodDB);

      // Ignore flags are set only when the view is "item" and this record is the object being
      // viewed.
      if ((getViewObject().equals("item")) && (recAttr.getValue("catentry_id").equals(getObjectId())))
      {
        // Uses activateAllIgnores rather than the product-level variant, and copies the attribute
        // and attribute value flags. Both flags are read only after this call.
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
   * Item counterpart of setProductDescSpecificInfo, with the same requirement that the item record
   * has already been processed.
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
        // The cast requires an item bean. If a product bean is registered under the same
        // catentry_id, the cast fails and that error is rethrown unchanged.
        prodDB = (ItemPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
        // Item ids come from the same counter as products, so "-1" or "-2" parse to negative
        // values and take the new-description branch.
        String prodId = prodDB.getItemID();         
        // Positive ids belong to stored entries that already have a description.
        if(Integer.valueOf(prodId).intValue()>0)
          catentdesc = prodDB.getDescription();
        else
        {
          catentdesc = new CatalogEntryDescriptionAccessBean();        
          // The fresh description is attached before any field is copied, so every value written
          // below ends up on the bean.
          prodDB.setDescription(catentdesc);      
        }          
      }
      catch (FinderException e)
      {
      }      
      // As with products, only attributes that are present are written, and any conversion failure
      // becomes an invalid data format error.
      try
      {
        // As in the product description method, a value is applied whenever present, empty strings
        // included.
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
        // Only null is checked here, so an empty value reaches Timestamp.valueOf and is reported
        // as an invalid data format.
        if (recAttr.getValue("availabilitydate") != null){
          catentdesc.setAvailabilityDate(Timestamp.valueOf(recAttr.getValue("availabilitydate")));
        }
        if (recAttr.getValue("keyword") != null){
          catentdesc.setKeyWord(recAttr.getValue("keyword"));
        }
      }
      catch (Exception e)
      {
        ECTrace.trace(1L, this.getClass().getName(), "setSKUDescSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
        // The error names this method, which keeps item description failures distinct from product
        // description failures.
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
}
