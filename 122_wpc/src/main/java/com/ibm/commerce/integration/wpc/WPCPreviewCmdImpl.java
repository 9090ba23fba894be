/*
 * Runs a catalog preview as a controller command. setRequestProperties reads and URL-decodes the
 * request parameters into fields. performExecute then copies those fields into a
 * WPCCommerceMapDataStructure and has Parser fill it from the XML payload. It stores the result in
 * the shared CommDataHashBucket and fills the response properties with the view name, catalog,
 * category or product ids and the bucket id. The request setter must run before performExecute,
 * and setResponseParams must supply a Hashtable-backed property set before execution.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.integration.wpc.parser.Parser;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import org.xml.sax.InputSource;

/**
 * The values read from the request live in instance fields, so one instance serves one request
 * from setRequestProperties through performExecute.
 */
public class WPCPreviewCmdImpl extends ControllerCommandImpl implements WPCPreviewCmd {

  private String fileName = "C:/WPCIntegration/catalog.xml";
  
  /**
   * Request values are filled by setRequestProperties and copied into the map structure at the
   * start of performExecute.
   */
  private String viewObject = null;
  private String objectId = null;
  private String wpcPreviewCatlgId = null;
  /**
   * Holds "N" unless a "top" parameter is sent; only the exact value "Y" skips the parent and top
   * category properties for category views.
   */
  private String top = new String ("N");
  private String langId = null;
  private TypedProperty requestParms = null;
  private TypedProperty responseParms = null;
  /**
   * These four flags are parsed from the request and handed to the map structure before parsing.
   */
  private boolean ignoreWCProdInfo = false;
  private boolean ignoreWCAttributeInfo = false;
  private boolean ignoreWCItemInfo = false;
  private boolean ignoreWCAttributeValueInfo = false;
  private String xmlData = null;
  
  public boolean isGeneric(){
    return false;
  }
  
  /**
   * Returns true unconditionally, so the readiness step never stops execute from running.
   */
  public boolean isReadyToCallExecute(){
    return true;
  }  
  
  /**
   * Returns true unconditionally; this command adds no access check of its own.
   */
  public boolean performSecurityCheck(){
    return true;
  }
  
  public void performExecute () throws ECException {
		ECTrace.entry (1L, this.getClass ().getName (), "performExecute");

		ECTrace.trace (1L, this.getClass ().getName (), 
                   "performExecute", ECMessageHelper.getSystemMessage (WPCMessages._SETUP_MAP, null));

		// A fresh structure per execution carries the command context, ids, language and ignore
		// flags into the Parser.
		WPCCommerceMapDataStructure wpcComDataMap = new WPCCommerceMapDataStructure ();

		wpcComDataMap.setCContext (getCommandContext ());
		wpcComDataMap.setViewObject(this.getViewObject());
		wpcComDataMap.setObjectId(this.getObjectId());
    wpcComDataMap.setWpcPreviewCatalogId(this.getWpcPreviewCatalogId());
		wpcComDataMap.setIgnoreWCAttributeInfo(this.isIgnoreWCAttributeInfo());
		wpcComDataMap.setIgnoreWCAttributeValueInfo(this.isIgnoreWCAttributeValueInfo());
		wpcComDataMap.setIgnoreWCItemInfo(this.isIgnoreWCItemInfo());
		wpcComDataMap.setIgnoreWCProdInfo(this.isIgnoreWCProdInfo());
		wpcComDataMap.setLanguageId(this.getLangId());

		ByteArrayInputStream byteArrayStream = null;
    try {
       // xmlData was already URL-decoded in setRequestProperties; here it is turned into UTF-8
       // bytes for the SAX source. A null payload fails at getBytes and becomes an _ERR_GENERIC
       // application exception.
       byteArrayStream = new ByteArrayInputStream(this.getXmlData().getBytes("UTF-8"));
    } catch (Exception e) {
      ECTrace.trace (1L, this.getClass ().getName (), 
          "performExecute", e.getMessage ());
      throw new ECApplicationException (ECMessage._ERR_GENERIC, this.getClass ().getName (), 
          "performExecute", ECMessageHelper.generateMsgParms (e.getMessage ()));
    }

    InputSource iSource = new InputSource(byteArrayStream);
    // The InputSource was built from a bare byte stream with no encoding set, so this prints null.
    System.out.println("*************InputSource Encoding: "+iSource.getEncoding()+" ***************");
    
    Parser ps = new Parser(wpcComDataMap);
    String previewComStructuresId= null;
 
    try {
      // The parser returns the populated structure, and the variable is reassigned so every later
      // read of URL ids uses the parsed result.
      wpcComDataMap = ps.execute(iSource);
      CommDataHashBucket comDataBucket = CommDataHashBucket.getCommDataHashBucket();
      // The singleton bucket stores the structure and returns an id; that id is written to the
      // response as PreviewBeanId further down.
      previewComStructuresId = comDataBucket.putComDataStructure (wpcComDataMap);
      ECTrace.trace (1L, this.getClass ().getName (), "performExecute", 
                     ECMessageHelper.getSystemMessage (WPCMessages._USING_PREVIEWBEANID, 
                                                         ECMessageHelper.generateMsgParms (previewComStructuresId)));
    } catch (Exception e) {
      ECTrace.trace (1L, this.getClass ().getName (), 
          "performExecute", e.getMessage ());
      throw new ECApplicationException (ECMessage._ERR_GENERIC, this.getClass ().getName (), 
          "performExecute", ECMessageHelper.generateMsgParms (e.getMessage ()));
    }
    
    //clear the map data; we no longer need it
    wpcComDataMap.clearAllMaps ();
        
    ECTrace.trace (1L, this.getClass ().getName (), 
                   "performExecute", ECMessageHelper.getSystemMessage (WPCMessages._SETUP_REQ_PROPS, null));
    // The response set is whatever setResponseParams supplied; the puts below cast it to
    // Hashtable, so a null or non-Hashtable value fails inside the try and surfaces as a
    // bad-parameter exception.
    super.responseProperties = this.getResponseParams ();
    
    String viewName = null;
    try {
      viewName = "WPCPreviewDisplayView";
      ((Hashtable) super.responseProperties).put ("viewTaskName", viewName);
      ((Hashtable) super.responseProperties).put("PreviewMode", "TRUE");

      //set catalog information
      ECTrace.trace (1L, this.getClass ().getName (), 
                     "performExecute", ECMessageHelper.getSystemMessage (WPCMessages._PREVIEW_CATALOG_ID, 
                     ECMessageHelper.generateMsgParms (wpcComDataMap.getUrl_catalogId ())));
      ((Hashtable) super.responseProperties).put ("catalogId", wpcComDataMap.getUrl_catalogId ());

      //set catalog data for category
      if (this.getViewObject ().startsWith ("category")) {
        // A view object starting with "category" (for example "category" or "categoryXYZ") gets
        // categoryId; anything else except exactly "catalog" is treated as a product.
        ECTrace.trace (1L, this.getClass ().getName (), "performExecute", 
                       ECMessageHelper.getSystemMessage (WPCMessages._PREVIEW_CATEGORY_ID, 
                                                         ECMessageHelper.generateMsgParms (wpcComDataMap.getUrl_categoryId ())));
        ((Hashtable) super.responseProperties).put ("categoryId", wpcComDataMap.getUrl_categoryId ());
      
        //any category view information is required unless its the top category
        if (!this.getTop ().equals ("Y")) {
          // For a non-top category, for example top "N", both parent_category_rn and top_category
          // are added; with top "Y" only catalogId and categoryId are sent.
          ECTrace.trace (1L, this.getClass ().getName (), "performExecute", 
                         ECMessageHelper.getSystemMessage (WPCMessages._PREVIEW_TOP_CATEGORY_ID, 
                                                             ECMessageHelper.generateMsgParms (wpcComDataMap.getUrl_categoryId (), 
                                                                                               wpcComDataMap.getUrl_parentCategoryId (), 
                                                                                               wpcComDataMap.getUrl_topCategoryId ())));
          ((Hashtable) super.responseProperties).put ("parent_category_rn", wpcComDataMap.getUrl_parentCategoryId ());
          ((Hashtable) super.responseProperties).put ("top_category", wpcComDataMap.getUrl_topCategoryId ());
        }

      //set catalog data for product
      } else if (!this.getViewObject ().equals ("catalog")) {
        // Product branch: a view object such as "product" yields productId plus
        // parent_category_rn. Exactly "catalog" reaches neither branch and gets only catalogId.
        ECTrace.trace (1L, this.getClass ().getName (), 
                       "performExecute", ECMessageHelper.getSystemMessage (WPCMessages._PREVIEW_PRODUCT_ID, 
                                                     ECMessageHelper.generateMsgParms (wpcComDataMap.getUrl_prodId (),
                                                                                       wpcComDataMap.getUrl_parentCategoryId ())));
        ((Hashtable) super.responseProperties).put ("parent_category_rn", wpcComDataMap.getUrl_parentCategoryId ());
        ((Hashtable) super.responseProperties).put ("productId", wpcComDataMap.getUrl_prodId ());
      }
      ((Hashtable) super.responseProperties).put("PreviewBeanId", previewComStructuresId);
      
    } catch (Exception e) { 
      // Any failure while filling the response, including a null view object at startsWith, is
      // reported with the fixed text "Unexpected value for Url Params".
      e.printStackTrace ();
      ECTrace.trace (1L, this.getClass ().getName (), 
          "performExecute", e.getMessage ());
      throw new ECApplicationException (ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, 
                                        this.getClass ().getName (),
                                        "performExecute", "Unexpected value for Url Params");                                                  
    }
    
		ECTrace.exit (1L, this.getClass ().getName (), "performExecute");
	}
  
  
	public String getFileName ()
	{
		return fileName;
	}

	public void setFileName (String _fileName)
	{
		fileName = _fileName;
	}
  
  /**
   * Sets the request properties.
   */
  public void setRequestProperties (TypedProperty reqParms) 
    throws ECApplicationException {
    
    ECTrace.entry (1L, this.getClass ().getName (), "setRequestProperties");
    try {
      // Collects one line per accepted parameter so the full set can be written in a single trace
      // entry at the end.
      StringBuffer paramPassed = new StringBuffer ("Preview being preformed with the following URL params: \n");
      
      // The raw request property set is kept as given; the reLogonURL entry added below goes into
      // this same object.
      this.setRequestParms (reqParms);
      
      // load values
      try {
        // Each parameter is read in its own try so that a failure names the specific parameter in
        // its exception.
        this.setViewObject (reqParms.getString ("WCCatalogObject"));
        paramPassed.append ("WCCatalogObject - "+this.getViewObject () +"\n");
      } catch (Exception e) {
        throw new ECApplicationException (ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass ().getName (), 
                                          "setRequestProperties", ECMessageHelper.generateMsgParms ("WCCatalogObject"));
      }

      try {
         // The object id is URL-decoded as UTF-8 through decode below; a null value fails in
         // decode and is reported as a missing WCCatalogObjectId.
         this.setObjectId (decode (reqParms.getString ("WCCatalogObjectId"),"UTF-8"));
         paramPassed.append ("WCCatalogObjectId - "+this.getObjectId ()+"\n");
      } catch (Exception e) {
        throw new ECApplicationException (ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass ().getName (), 
                                          "setRequestProperties", ECMessageHelper.generateMsgParms ("WCCatalogObjectId"));
      }
      
      try {
        this.setLangId (reqParms.getString ("langId"));
        paramPassed.append ("langId - "+this.getLangId ()+"\n");
      } catch (Exception e) {
        throw new ECApplicationException (ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass ().getName (), 
                                          "setRequestProperties", ECMessageHelper.generateMsgParms ("langId"));
      }
      
      try {
        // Boolean.valueOf yields true only for "true" in any letter case; null or any other text
        // gives false, so absent flags default to not ignoring.
        this.setIgnoreWCProdInfo ( Boolean.valueOf (reqParms.getString ("ignoreWCProdInfo")).booleanValue ());
        this.setIgnoreWCAttributeInfo ( Boolean.valueOf (reqParms.getString ("ignoreWCAttributeInfo")).booleanValue ());
        this.setIgnoreWCAttributeValueInfo ( Boolean.valueOf (reqParms.getString ("ignoreWCAttributeValueInfo")).booleanValue ());
        this.setIgnoreWCItemInfo ( Boolean.valueOf (reqParms.getString ("ignoreWCItemInfo")).booleanValue ());
      } catch (Exception e) {
        throw new ECApplicationException (ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass ().getName (), 
                                          "setRequestProperties", ECMessageHelper.generateMsgParms ("One of Ignore Info Attributes"));
      }
      
      try {
        this.setWpcPreviewCatalogId (reqParms.getString ("WCPreviewCatalogId"));
        paramPassed.append ("WCPreviewCatalogId - "+this.getWpcPreviewCatalogId ()+"\n");
      } catch (Exception e) {
        throw new ECApplicationException (ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass ().getName (), 
                                          "setRequestProperties", ECMessageHelper.generateMsgParms ("WCPreviewCatalogId"));
      }
      
      try {
        // The XML payload is URL-decoded here and turned back into UTF-8 bytes in performExecute;
        // a malformed escape throws and is reported as a missing xmlData.
        this.setXmlData (decode (reqParms.getString ("xmlData"),"UTF-8"));
        paramPassed.append ("xmlData - "+this.getXmlData ()+"\n");
      } catch (Exception e) {
        throw new ECApplicationException (ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass ().getName (), 
                                          "setRequestProperties", ECMessageHelper.generateMsgParms ("xmlData"));
      }
      
      // Printed before top is read, so this console output never includes top, while the trace
      // below does.
      System.out.println (paramPassed.toString ());
      System.out.println (this.getXmlData ());
      
      try {
        // setTop trims the value, so a null top fails there and is swallowed, leaving the default
        // "N".
        this.setTop (reqParms.getString ("top"));
        paramPassed.append ("top - "+this.getTop ()+"\n");
      } catch (Exception e) {
        // don't require this value to be sent      
      }
      
      //turn off logon support for this command
      ((Hashtable)reqParms).put ("reLogonURL", "NoUrl");
      
      ECTrace.trace (1L, this.getClass ().getName (), "setRequestProperties", paramPassed.toString ());
      
    } catch (Exception e){
      e.printStackTrace ();
      // Any exception escaping the per-parameter blocks leaves this method as a generic
      // _ERR_CMD_MISSING_PARAM application exception.
      throw new ECApplicationException (ECMessage._ERR_CMD_MISSING_PARAM, this.getClass ().getName (), 
                                        "setRequestProperties");
    }

    ECTrace.exit (1L, this.getClass ().getName (), "setRequestProperties");
  }
  
  public void validateParameters () throws ECException {
    //get all the validation in the set() methods  
    int i = 0;
  }
  
  public String getObjectId () {
    return objectId;
  }
  
  public String getViewObject () {
    return viewObject;
  }
  
  public void setObjectId (String value) {
    objectId = value;
  }  
  
  public void setViewObject (String value) {
    viewObject = value;
  }
  public String getLangId () {
    return langId;
  }
  
  public String getTop () {
    return top;
  }
  
  public void setLangId (String value) {
    langId = value;
  }
  
  /**
   * Trimming lets " Y " match the exact "Y" test in performExecute.
   */
  public void setTop (String value) {
    top = value.trim();
  }
  
  public boolean isIgnoreWCAttributeInfo () {
    return this.ignoreWCAttributeInfo;
  }
  
  public boolean isIgnoreWCAttributeValueInfo () {
    return this.ignoreWCAttributeValueInfo;
  }
  
  public boolean isIgnoreWCItemInfo () {
    return this.ignoreWCItemInfo;
  }
  
  public boolean isIgnoreWCProdInfo () {
    return this.ignoreWCProdInfo;
  }
  
  public void setIgnoreWCAttributeInfo (boolean value) {
    this.ignoreWCAttributeInfo = value;
  }
  
  public void setIgnoreWCAttributeValueInfo (boolean value) {
    this.ignoreWCAttributeValueInfo = value;
  }
  
  public void setIgnoreWCItemInfo (boolean value) {
    this.ignoreWCItemInfo = value;
  }
  
  public void setIgnoreWCProdInfo (boolean value) {
    this.ignoreWCProdInfo = value;
  }
  
  public String getXmlData () {
    return this.xmlData;
  }
  
  public void setXmlData (String value) {
    this.xmlData = value;
  }
  
  public TypedProperty getRequestParms () {
    return this.requestParms;
  }
  
  public void setRequestParms (TypedProperty parms) {
    this.requestParms = parms;
  }
  
  public TypedProperty getResponseParams () {
    return this.responseParms;
  }
  
  public void setResponseParams (TypedProperty parms) {
    this.responseParms = parms;
  }
  
  public String getWpcPreviewCatalogId () {
    return this.wpcPreviewCatlgId;
  }
  
  public void setWpcPreviewCatalogId (String value) {
    this.wpcPreviewCatlgId = value;
  }
  
/**
 * Decodes URL form encoding: each '+' becomes a space, and each run of consecutive %XY escapes is
 * gathered into bytes and decoded with enc in one step. For example, "a%20b+c" becomes "a b c",
 * and "%C3%A9" with UTF-8 becomes a single é.
 */
public static String decode(String s, String enc)
		throws java.io.UnsupportedEncodingException {

                      // Set once a '+' or '%' is seen; if none occurs, the original string object
                      // is returned rather than a rebuilt copy.
                      boolean needToChange = false;
                      StringBuffer sb = new StringBuffer();
                      int numChars = s.length();
                      int i = 0;

                      System.out.println("Performing decode using: "+enc);

                      // An empty encoding name is rejected up front, before any character is read.
                      if (enc.length() == 0) {
                          throw new UnsupportedEncodingException("URLDecoder: empty string enc parameter");
                      }

                      while (i < numChars) {
                          char c = s.charAt(i);
                          switch (c) {
                          case '+':
                              sb.append(' ');
                              i++;
                              needToChange = true;
                              break;
                          case '%':
                              /*
                               * Starting with this instance of %, process
                               * all consecutive following byte triplets of
                               * the form %XY. Otherwise, throw an
                               * IllegalArgumentException.
                               */
                              try {

                                  // (numChars-i)/3 is an upper bound for the number
                                  // of remaining bytes
                                  byte[] bytes = new byte[(numChars-i)/3];
                                  // Counts bytes actually filled; the array may be larger than
                                  // needed, since its size counts every remaining character.
                                  int pos = 0;

                                  // Needs two characters after the '%'. For "%41%42" (length 6)
                                  // both triplets are read, giving bytes 0x41 and 0x42 with pos 2.
                                  // For a tail of "%4" the loop stops with c still '%', and the
                                  // check below throws.
                                  while (((i+2) < numChars) &&
                                         (c=='%')) {
                                      bytes[pos++] =
                                          (byte)Integer.parseInt(s.substring(i+1,i+3),16);
                                      // Advances past the whole triplet; c is refreshed only while
                                      // in range, so after the last triplet c keeps '%' and the
                                      // trailing check relies on i < numChars.
                                      i+= 3;
                                      if (i < numChars)
                                          c = s.charAt(i);
                                  }

                                  // A trailing, incomplete byte encoding such as
                                  // "%x" will cause an exception to be thrown
                                  if ((i < numChars) && (c=='%'))
                                      throw new IllegalArgumentException(
                                       "URLDecoder: Incomplete trailing escape (%) pattern");

                                  // Decoding the collected run together keeps multi-byte sequences
                                  // intact; decoding each byte alone would split characters such
                                  // as the two UTF-8 bytes of é.
                                  sb.append(new String(bytes, 0, pos, enc));
                              } catch (NumberFormatException e) {
                                  // Non-hex text after '%', such as "%zz", fails parseInt and is
                                  // rethrown as IllegalArgumentException with the parser's
                                  // message.
                                  throw new IllegalArgumentException(
                                  "URLDecoder: Illegal hex characters in escape (%) pattern - "
                                  + e.getMessage());
                              }
                              needToChange = true;
                              break;
                          default:
                              // Every other character is copied unchanged, including non-ASCII
                              // characters that were never escaped.
                              sb.append(c);
                              i++;
                              break;
                          }
                      }

                      return (needToChange? sb.toString() : s);
                  }
}
