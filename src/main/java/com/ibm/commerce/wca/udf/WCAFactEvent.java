/*
 * Extracts single values from URL query strings and file paths for use as DB2 Java user-defined
 * functions. Each query-string entry point goes through parseit, which finds a name=value pair and
 * returns its value as text; the callers convert that text and hand the result back to DB2 through
 * the inherited set method at the output parameter's position. Numeric lookups give 0 when the
 * value is missing or not a number, except parseit_bigint, which gives -9999.
 */
package com.ibm.commerce.wca.udf;

import COM.ibm.db2.app.UDF;

import java.util.StringTokenizer;

public class WCAFactEvent extends UDF 
{
  public int product_id;
  public int store_id;
  public int init_id;
  public int mpe_id;
  public int camp_id;
  public int category_id;

  public void parseit_bigint(String target, String query, long out)
    throws java.lang.Exception
  {
     String str = "";
     long value = 0;
     str =  parseit(target, query);
     try {
       value = Long.parseLong(str);
     } catch (NumberFormatException e) {
       value = -9999;
     }
     // Position 3 is the output argument that follows target and query.
     set (3, value);
  }

  public void parseit_str(String target, String query, String out) 
    throws java.lang.Exception
  {  
     set (3, parseit(target, query)); 
  }

  private String parseit(String target, String query ) {
                                                                                
     String ques = "?";
     String amp = "&";
     String eq = "=";
     String ret = "";
  
     if ( target == null ) {
        return "";
     }
                                                                                
     if ( query == null ) {
        return "";
     }
                                                                                
     if ( target.length() == 0  || query.length() == 0 ) {
        return "";
     }
                                                                                
     // Three patterns are tried in turn, ?name=, then &name=, then name= anywhere, so a name at
     // the very start of the string is still found. For categoryId in
     // storeId=35&categoryId=8000&catalogId=6000 the first fails, the second matches, the text
     // after its = is 8000&catalogId=6000, and the tokenizer returns 8000.
     String searchString = ques + target + eq;
     int index = query.indexOf(searchString);
     if ( index == -1)
     {
        searchString = amp + target + eq;
                                                                                
        index = query.indexOf(searchString);
        if ( index == -1)
        {
           searchString = target + eq;
           index = query.indexOf(searchString);
           if ( index == -1)
              return ret;
        }
     }
     // The first = at or after the match is the one that ends the matched pattern; the value then
     // runs up to the next &, = or ?.
     int eqIndex = query.indexOf("=", index);
     String sub = query.substring(eqIndex + 1);
     StringTokenizer sToken = new StringTokenizer(sub, "&=?");
     if ( sToken != null && sToken.hasMoreTokens() )
     {
       ret = sToken.nextToken();
     }
     return ret;
  }

  private int parseQString (String target, String query ) {
	
     int retVal = 0;
     String retStr;

     retStr =  parseit(target, query);
	
     try {
      retVal = Integer.parseInt(retStr);
     } catch (NumberFormatException e) {
	retVal = 0;
     }

     return retVal;
  }

  public void WCA_GetStoreID(String URL_QueryString, int storeID)
     throws java.lang.Exception
  {
	
     String target = "storeId";
     int value = 0;
	
     value = parseQString(target, URL_QueryString);
     store_id = value;
     // Set the value in the UDF interface
     set (2,value);     
     return;
  }

  public void WCA_GetProductID(String URL_QueryString)
     throws java.lang.Exception
  {
	
     String target = "productId";
     int value = 0;

     value = parseQString(target, URL_QueryString);
     // Set the value in the UDF interface
     set (2,value);
     product_id=value;
     return;
  }

  public void WCA_GetCategoryID(String URL_QueryString)
     throws java.lang.Exception
  {
	
     String target = "categoryId";
     int value = 0;

     value = parseQString(target, URL_QueryString);
     // Set the value in the UDF interface
     set (2,value);
     category_id=value;    
     return;
  }
  
  
  public void WCA_GetMPE_ID(String URL_QueryString)
     throws java.lang.Exception
  {
	
     String target = "mpe_id";
     int value = 0;

     value = parseQString(target, URL_QueryString);
     // Set the value in the UDF interface
     set (2,value);
     mpe_id=value;
     return;
  }

  public void WCA_GetInitID(String URL_QueryString)
     throws java.lang.Exception
  {
     String target = "intv_id";
     int value = 0;	
     value = parseQString(target, URL_QueryString);
     // Set the value in the UDF interface
     set (2,value);
     return;
  }

  public void WCA_GetCampaignID()
     throws java.lang.Exception
  {	
     set (2,0);
     return;
  }

  public void WCA_GetCampRelID()
     throws java.lang.Exception
  {
     set (2,0);
     return;
  }
	
  public static void main( String[] arg)
  {
        WCAFactEvent postag = new WCAFactEvent();
        String URL_querystring = "storeId=35&categoryId=8000&catalogId=6000";
	// productId is found through the &productId= pattern; the storeId inside the encoded URL value
	// is not, because its = is written as %3D.
	String URL_prod = "evtype=CpgnClick&mpe_id=6020&URL=ProductDisplay%3FstoreId%3D35&lang=-1&storeId=35&intv_id=10035&productId=8101";
	try {
		System.out.println("CategoryDisplayTest");
		postag.WCA_GetCategoryID(URL_querystring);
		System.out.println( "CategoryID " + postag.category_id);
		System.out.println("ProductDisplayTest");
		postag.WCA_GetProductID(URL_prod);
		System.out.println( "ProductID " + postag.product_id);
		System.out.println("StoreDisplayTest");
		System.out.println( "StoreID " + postag.store_id);
	} catch ( Exception e ) { } 
   }
   public void WCA_FileFromPath (String fullPath, String fileName) throws java.lang.Exception
   {
	int index = -1;
	
	if ( fullPath == null ) 
	{
		set (2, "");
		return;
	}

        // Only the part after the last forward slash is returned: a/b/page.html gives page.html, a
        // path ending in / gives an empty string, and a path without / is returned whole.
        index = fullPath.lastIndexOf("/");
	
	if(index == -1)
	{
		set (2, fullPath);
		return;
	}

   	set (2, fullPath.substring(index + 1));

   return;
   }
}
