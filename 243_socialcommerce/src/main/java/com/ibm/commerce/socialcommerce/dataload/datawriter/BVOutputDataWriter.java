package com.ibm.commerce.socialcommerce.dataload.datawriter;

import com.ibm.icu.text.UTF16;
import com.ibm.wca.common.util.UnicodeWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Data writer for Ratings and Review data.
 */

//This class writes data into the BV(Ratings and Review) xml file.

public class BVOutputDataWriter 
{
    
    private static final String COPYRIGHT 
    		= "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Default start tag, used when no CREATE writer has rebuilt it. It is static, so every
     * instance shares it.
     */
    static String rootElementStart = "<Feed>";
    static String rootElementEnd = "</Feed>";
    static String theNewLine = System.getProperty("line.separator");
    private UnicodeWriter theOutputWriter;

    private String theTargetFilePath;

    private int theOutputMode;

    private static final String GENERATOR = "IBM WebSphere Commerce V7.0 Feature Pack 6.0";
    private static final String CATEGORY_ID = "RR_CategoryId";
    private static final String CATEGORY_URL = "RR_Category_Url";
    private static final String CATEGORY_THUMBNAIL_URL = "RR_ThumbnailUrl";
    private static final String CATEGORY_NAME = "RR_Name";
    private static final String CATEGORY_PARENTID = "RR_ParentId";
    private static final String PRODUCT_ID = "RR_ProductId";
    private static final String PRODUCT_URL = "RR_ProductUrl";
    /**
     * Same map key as CATEGORY_THUMBNAIL_URL. PRODUCT_NAME matches CATEGORY_NAME, and
     * PRODUCT_PARENTID matches CATEGORY_ID, so the same map keys serve both record types.
     */
    private static final String PRODUCT_THUMBNAIL_URL = "RR_ThumbnailUrl";
    private static final String PRODUCT_NAME = "RR_Name";
    private static final String PRODUCT_PARENTID = "RR_CategoryId";
	private static final String PRODUCT_DESCRIPTION = "RR_Description";
	private static final String PRODUCT_PARTID = "RR_PartNumber";
	private static final String PRODUCT_UPC = "RR_UPC";
	private static final String PRODUCT_EAN = "RR_EAN";
	private static final String PRODUCT_ISBN = "RR_ISBN";
    private boolean firstInvoke = true;
    private String groupName = ""; // for category and product
    private String  theName="";
    private String theIncremental = "";
    private String theGenerator = "";
    /**
     * Locale suffixes probed for each localized field, in output order. A locale not listed here
     * is never written, even if its key is in the map.
     */
    private static final String[] LANGUAGES = {"en_US","fr_FR","de_DE","it_IT","es_ES","pt_BR","zh_CN","zh_TW","ko_KR","ru_RU","ro_RO","pl_PL","ar_EG", "en_CA","fr_CA"};
    

    /** 
     * BVOutputDataWriter constructor. 
     * 
     * @param aTargetFilePath the full path of the target file to be loaded.
     * @param anOutputMode mode could be CREATE or UPDATE.
     * @param name name specified in config.
     * @param incremental incremental specified in config.
     * @param generator generator flag specified in config.
     * @throws Exception if an error occurs.
     */
    public BVOutputDataWriter(String aTargetFilePath, String anOutputMode,String name,String incremental,String generator)
        throws Exception
    {
    	
    	
       this.theName = name;
       this.theIncremental = incremental;
       this.theTargetFilePath = aTargetFilePath;
       this.theGenerator = generator;

       // Any mode other than CREATE, case-insensitive, is treated as an append to an existing
       // file.
       if (anOutputMode.equalsIgnoreCase("CREATE"))
        {
           theOutputMode = 1;
           
           // The root start tag must be built before openDataWriter runs, because openDataWriter
           // writes rootElementStart as soon as the file is opened.
           composeBVRootElementStart();
        }
        else
        {
        	theOutputMode = 0;
        }

        openDataWriter();
        
    }

    
    public boolean isCreate()
    {
    	if (theOutputMode == 1) return true;
    	
    	return false;
    	
    }
    
    
    /***
     * Method to compose the start of BV doc with different attributes, for example, name, incremental and generator
     */
    
    public void composeBVRootElementStart()
    {
    	
    	StringBuilder sb = new StringBuilder();
    	sb.append("<Feed");
    	sb.append(" xmlns=\"http://www.bazaarvoice.com/xs/PRR/ProductFeed/5.0\"");
    	sb.append(" name=\"");
    	// The name and incremental values are inserted without normalize, so a quote in either one
    	// breaks the attribute.
    	sb.append(theName);
    	sb.append("\"");
    	sb.append(" incremental=");
    	sb.append("\"");
    	sb.append(theIncremental);
    	sb.append("\"");

    	// The generator attribute is added only for a case-insensitive "true". A null flag throws
    	// NullPointerException here.
    	if ( theGenerator.equalsIgnoreCase("true") ){
           sb.append(" generator=\"");
    	   sb.append(GENERATOR);
    	   sb.append("\"");
    	}
    	
    	sb.append(" extractDate=\"");
    	
    	Date date = new Date();
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ssZ");
    	String extraDateWithUnderscore = sdf.format(date);
    	// The underscore in the pattern stands in for the literal 'T' of the ISO 8601 form. An
    	// unquoted T is not a valid SimpleDateFormat pattern letter.
    	String extraDate = extraDateWithUnderscore.replace('_', 'T');
    	// Turns the "Z" offset into colon form by splitting off its last two characters. For
    	// example "2008-05-01T10:20:30-0500" becomes "2008-05-01T10:20:30-05:00".
    	String extraDateWithColon = extraDate.substring(0, extraDate.length() - 2) + ":" + extraDate.substring(extraDate.length() - 2);
    	sb.append(extraDateWithColon);
    	sb.append("\"");
    	
    	sb.append(">");
    	
    	// This replaces the shared static start tag, so every instance uses the attributes of the
    	// most recently built CREATE writer. Instances in UPDATE mode never call this.
    	rootElementStart = sb.toString();
    }

    /***************************************************************************
     * Opens the specified target file or FIFO to be loaded
     **************************************************************************/
    public void openDataWriter()
    {
    	theOutputWriter = new UnicodeWriter();
        theOutputWriter.openWriter(theTargetFilePath,"");
 
		// If CREATE mode, write out the xml header(with encoding) and root element.
		// If UPDATE mode, move to the end of the file but before the root element close tag.
		if( isCreate() ) {
			try {
				// Truncates any existing content so that CREATE always starts a fresh document. An
				// IOException here or in the next two writes is only printed, and construction
				// still goes on.
				theOutputWriter.getOutputWriter().setLength(0);
				theOutputWriter.writeXMLHeader();
				writeRootElementStart();
			}
			catch (IOException e){
				e.printStackTrace();
			}
		} else {
			// In UPDATE mode new records overwrite the old "</Feed>" and what follows it.
			// closeDataWriter then writes the group and root close tags again.
			seekToRootElementEnd();
		}
   }
   
    /** 
     * Move the file pointer to the just before the root element end tag ("</Feed>") 
     */
    private void seekToRootElementEnd() {
		try {
			long fileLen = theOutputWriter.getOutputWriter().length();
			theOutputWriter.getOutputWriter().seek(fileLen);
			
			// If the file is shorter than the close tag, the pointer is left at end of file, set
			// just above, and appending continues from there.
			long rootLen= rootElementEnd.length();
			if (fileLen < rootLen)
				return;
			StringBuffer buffer = new StringBuffer();
			boolean foundRootEnd = false;
			long currentFilePos = fileLen - rootLen;
			
			// Scans backward one byte at a time from the last position where the close tag could
			// start. Each pass reads rootLen bytes and compares them with rootElementEnd, so the
			// match is byte-based and assumes the tag is single-byte encoded. Position 0 is never
			// tested, and if no tag is found the file pointer is moved back to end of file.
			while (! foundRootEnd && currentFilePos > 0 ) {
				theOutputWriter.getOutputWriter().seek(currentFilePos);
				long canBeRead = rootLen;
				while (canBeRead-- > 0 ) {
					int ich = theOutputWriter.getOutputWriter().read();
					if(ich == -1)
						break;
					buffer.append((char)ich) ;
				}
				String str = new String(buffer);
				if ( rootElementEnd.equals(str) ) {
					//found the root element end; move the file pointer to the start of root element end
					theOutputWriter.getOutputWriter().seek(currentFilePos);
					foundRootEnd = true;
				}
				currentFilePos--;
				buffer = new StringBuffer(); 
			}
			if (! foundRootEnd)
				theOutputWriter.getOutputWriter().seek(fileLen);
		}
		catch (IOException e) {
			throw new RuntimeException("Can't find the end </feed> tag due to IOException.", e);
		}

    }
    
   /***************************************************************************
    * Writes BV header with XML version and encoding.
    **************************************************************************/
   public void writeXMLHeader()
   {
   		theOutputWriter.writeXMLHeader();
    	theOutputWriter.write(theNewLine);
   }
   
   
   /***************************************************************************
    * Writes the starting tag for BV element "Feed" and some related attributes
    **************************************************************************/
   public void writeRootElementStart()
   {
   		theOutputWriter.write(rootElementStart);
    	theOutputWriter.write(theNewLine);
   }
   
   
   /***************************************************************************
    * Writes the close tag for ending BV element "Products" or "Categories" 
    **************************************************************************/
   public void writeGroupEnd()
   {
		theOutputWriter.write("\t</" + groupName + ">");
		theOutputWriter.write(theNewLine);
   	}
   

   /***************************************************************************
    * Writes the close tag for ending BV element "Feed"
    **************************************************************************/
   public void writeRootElementEnd()
   {

	   theOutputWriter.write(rootElementEnd);
	   theOutputWriter.write(theNewLine);
   }
   
	/***************************************************************************
	 * Escapes double quote, ampersand, less than and greater than symbols as
	 * XML entities, and carriage return and line feed as numeric character
	 * references. A null value gives an empty string.
	 **************************************************************************/
	protected String normalize(String aValue) {
		StringBuffer str = new StringBuffer();
		int ch;
		int len = (aValue == null) ? 0 : aValue.length();
		// Steps by code point, so a surrogate pair advances two chars and is appended whole.
		for (int i = 0; i < len; i += UTF16.getCharCount(UTF16.charAt(aValue, i))) {
			ch = UTF16.charAt(aValue, i);
			switch (ch) {
			case '<':
				str.append("&lt;");
				break;
			case '>':
				str.append("&gt;");
				break;
			case '"':
				str.append("&quot;");
				break;
			case '&':
				str.append("&amp;");
				break;
			// Both cases fall through to a numeric reference, giving "&#13;" or "&#10;", so the
			// line breaks survive inside attribute values.
			case 0x0d:// carriage return
			case 0x0a:// line feed
				str.append("&#");
				str.append(Integer.toString(ch));
				str.append(';');
				break;
			default:
				str.appendCodePoint(ch);
				break;
			}
		}
		return str.toString();
	}

	/***************************************************************************
	 * Closes the specified target file or FIFO to be loaded
	 **************************************************************************/
	public void closeDataWriter() {

		// Writes the group close tag only if write() opened a group.
		if (! firstInvoke)
			writeGroupEnd();
		
		writeRootElementEnd();
		

		// Close the file or FIFO after finishing writing to it
		theOutputWriter.closeWriter();

	}

	protected void writeCategory(HashMap<String,String> hMap) {
	    theOutputWriter.write("\t\t<Category>");
	    theOutputWriter.write(theNewLine);
	    
	    if (hMap.get(CATEGORY_NAME) != null) {
		    theOutputWriter.write("\t\t\t<Name>");
		    // Every element value passes through normalize so that markup characters in catalog
		    // data cannot break the XML.
		    theOutputWriter.write(normalize(hMap.get(CATEGORY_NAME)));
		    theOutputWriter.write("</Name>");
		    theOutputWriter.write(theNewLine);
	    }
	    if (hMap.get(CATEGORY_ID) != null) {
		    theOutputWriter.write("\t\t\t<ExternalId>");
		    theOutputWriter.write(normalize(hMap.get(CATEGORY_ID)));
		    theOutputWriter.write("</ExternalId>");
		    theOutputWriter.write(theNewLine);
	    }
	    if (hMap.get(CATEGORY_PARENTID) != null) {
		    theOutputWriter.write("\t\t\t<ParentExternalId>");
		    theOutputWriter.write(normalize(hMap.get(CATEGORY_PARENTID)));
		    theOutputWriter.write("</ParentExternalId>");
		    theOutputWriter.write(theNewLine);
	    }
	    if (hMap.get(CATEGORY_URL) != null) {
		    theOutputWriter.write("\t\t\t<CategoryPageUrl>");
		    theOutputWriter.write(normalize(hMap.get(CATEGORY_URL)));
		    theOutputWriter.write("</CategoryPageUrl>");
		    theOutputWriter.write(theNewLine);
	    }
	    if (hMap.get(CATEGORY_THUMBNAIL_URL) != null) {
		    theOutputWriter.write("\t\t\t<ImageUrl>");
		    theOutputWriter.write(normalize(hMap.get(CATEGORY_THUMBNAIL_URL)));
		    theOutputWriter.write("</ImageUrl>");
		    theOutputWriter.write(theNewLine);
	    }
	    
	    // The localized CategoryPageUrls block appears only when the base URL key is present. A
	    // locale key like "RR_Category_Url_fr_FR" is ignored without it, and the block may end up
	    // empty.
	    if (hMap.get(CATEGORY_URL) != null) {
			theOutputWriter.write("\t\t\t<CategoryPageUrls>");
		    theOutputWriter.write(theNewLine);
        	
		    for(int i=0; i<LANGUAGES.length; i++)
		    {
		    	if (hMap.get(CATEGORY_URL + "_" + LANGUAGES[i]) != null)
		    	{
		    		// Locale codes come from the fixed LANGUAGES array, so they are written
		    		// without normalize.
		    		theOutputWriter.write("\t\t\t\t<CategoryPageUrl locale=\"" + LANGUAGES[i] + "\">");
		    		theOutputWriter.write(normalize(hMap.get(CATEGORY_URL + "_" + LANGUAGES[i])));
		    		theOutputWriter.write("</CategoryPageUrl>");
		    		theOutputWriter.write(theNewLine);
		    	}
		    }

		    theOutputWriter.write("\t\t\t</CategoryPageUrls>");
		    theOutputWriter.write(theNewLine);
	    }
	    
	    // Same rule for images: the "RR_ThumbnailUrl_<locale>" entries are emitted only when the
	    // base thumbnail key is present.
	    if (hMap.get(CATEGORY_THUMBNAIL_URL) != null) {
			theOutputWriter.write("\t\t\t<ImageUrls>");
		    theOutputWriter.write(theNewLine);

		    for(int i=0; i<LANGUAGES.length; i++)
		    {
		    	if(hMap.get(CATEGORY_THUMBNAIL_URL + "_" + LANGUAGES[i]) != null)
		    	{
		    		theOutputWriter.write("\t\t\t\t<ImageUrl locale=\"" + LANGUAGES[i] + "\">");
		    		theOutputWriter.write(normalize(hMap.get(CATEGORY_THUMBNAIL_URL + "_" +LANGUAGES[i])));
		    		theOutputWriter.write("</ImageUrl>");
		    		theOutputWriter.write(theNewLine);
		    	}
		    }

		    theOutputWriter.write("\t\t\t</ImageUrls>");
		    theOutputWriter.write(theNewLine);
	    }

	    theOutputWriter.write("\t\t</Category>");
	    theOutputWriter.write(theNewLine);
	    theOutputWriter.write(theNewLine);
   }
   
	protected void writeProduct(HashMap<String, String> hMap) {
		theOutputWriter.write("\t\t<Product>");
		theOutputWriter.write(theNewLine);

		if (hMap.get(PRODUCT_ID) != null) {
			theOutputWriter.write("\t\t\t<ExternalId>");
			theOutputWriter.write(normalize(hMap.get(PRODUCT_ID)));
			theOutputWriter.write("</ExternalId>");
			theOutputWriter.write(theNewLine);
		}

		if (hMap.get(PRODUCT_PARENTID) != null) {
			theOutputWriter.write("\t\t\t<CategoryExternalId>");
			theOutputWriter.write(normalize(hMap.get(PRODUCT_PARENTID)));
			theOutputWriter.write("</CategoryExternalId>");
			theOutputWriter.write(theNewLine);
		}

		// The part number, UPC, EAN and ISBN each hold a single value, but each is wrapped in a
		// plural container element.
		if (hMap.get(PRODUCT_PARTID) != null) {
			theOutputWriter.write("\t\t\t<ManufacturerPartNumbers>");
			theOutputWriter.write(theNewLine);
			theOutputWriter.write("\t\t\t\t<ManufacturerPartNumber>");
			theOutputWriter.write(normalize(hMap.get(PRODUCT_PARTID)));
			theOutputWriter.write("</ManufacturerPartNumber>");
			theOutputWriter.write(theNewLine);
			theOutputWriter.write("\t\t\t</ManufacturerPartNumbers>");
			theOutputWriter.write(theNewLine);
		}
		
		if (hMap.get(PRODUCT_NAME) != null) {
			theOutputWriter.write("\t\t\t<Name>");
			theOutputWriter.write(normalize(hMap.get(PRODUCT_NAME)));
			theOutputWriter.write("</Name>");
			theOutputWriter.write(theNewLine);
		}

		if (hMap.get(PRODUCT_URL) != null) {
			theOutputWriter.write("\t\t\t<ProductPageUrl>");
			theOutputWriter.write(normalize(hMap.get(PRODUCT_URL)));
			theOutputWriter.write("</ProductPageUrl>");
			theOutputWriter.write(theNewLine);
		}

		if (hMap.get(PRODUCT_THUMBNAIL_URL) != null) {
			theOutputWriter.write("\t\t\t<ImageUrl>");
			theOutputWriter.write(normalize(hMap.get(PRODUCT_THUMBNAIL_URL)));
			theOutputWriter.write("</ImageUrl>");
			theOutputWriter.write(theNewLine);
		}
		

		if (hMap.get(PRODUCT_UPC) != null) {
			theOutputWriter.write("\t\t\t<UPCs>");
			theOutputWriter.write(theNewLine);
			theOutputWriter.write("\t\t\t\t<UPC>");
			theOutputWriter.write(normalize(hMap.get(PRODUCT_UPC)));
			theOutputWriter.write("</UPC>");
			theOutputWriter.write(theNewLine);
			theOutputWriter.write("\t\t\t</UPCs>");
			theOutputWriter.write(theNewLine);
		}
		
		if (hMap.get(PRODUCT_EAN) != null) {
			theOutputWriter.write("\t\t\t<EANs>");
			theOutputWriter.write(theNewLine);
			theOutputWriter.write("\t\t\t\t<EAN>");
			theOutputWriter.write(normalize(hMap.get(PRODUCT_EAN)));
			theOutputWriter.write("</EAN>");
			theOutputWriter.write(theNewLine);
			theOutputWriter.write("\t\t\t</EANs>");
			theOutputWriter.write(theNewLine);
		}
		
		if (hMap.get(PRODUCT_ISBN) != null) {
			theOutputWriter.write("\t\t\t<ISBNs>");
			theOutputWriter.write(theNewLine);
			theOutputWriter.write("\t\t\t\t<ISBN>");
			theOutputWriter.write(normalize(hMap.get(PRODUCT_ISBN)));
			theOutputWriter.write("</ISBN>");
			theOutputWriter.write(theNewLine);
			theOutputWriter.write("\t\t\t</ISBNs>");
			theOutputWriter.write(theNewLine);
		}
		
		// Localized names are keyed as "RR_Name_<locale>", for example "RR_Name_de_DE". Output
		// follows the LANGUAGES order, not the map order.
		if (hMap.get(PRODUCT_NAME) != null) {
			theOutputWriter.write("\t\t\t<Names>");
			theOutputWriter.write(theNewLine);
			
			for(int i=0; i<LANGUAGES.length; i++)
		    {
				if (hMap.get(PRODUCT_NAME + "_" + LANGUAGES[i]) != null)
				{
					theOutputWriter.write("\t\t\t\t<Name locale=\"" + LANGUAGES[i] + "\">");
					theOutputWriter.write(normalize(hMap.get(PRODUCT_NAME + "_" + LANGUAGES[i])));
					theOutputWriter.write("</Name>");
					theOutputWriter.write(theNewLine);
				}
		    }
		    
			theOutputWriter.write("\t\t\t</Names>");
			theOutputWriter.write(theNewLine);
		}
		
		// The Descriptions block needs the base RR_Description key. The base description itself is
		// never written, only its locale variants.
		if (hMap.get(PRODUCT_DESCRIPTION) != null) {
			theOutputWriter.write("\t\t\t<Descriptions>");
			theOutputWriter.write(theNewLine);

		    for(int i=0; i<LANGUAGES.length; i++)
		    {
		    	if (hMap.get(PRODUCT_DESCRIPTION + "_" + LANGUAGES[i]) != null)
		    	{
		    		theOutputWriter.write("\t\t\t\t<Description locale=\"" + LANGUAGES[i] + "\">");
					theOutputWriter.write(normalize(hMap.get(PRODUCT_DESCRIPTION + "_" + LANGUAGES[i])));
					theOutputWriter.write("</Description>");
					theOutputWriter.write(theNewLine);
		    	}
		    }
		    
			theOutputWriter.write("\t\t\t</Descriptions>");
			theOutputWriter.write(theNewLine);
		}
		
		if (hMap.get(PRODUCT_URL) != null) {
			theOutputWriter.write("\t\t\t<ProductPageUrls>");
			theOutputWriter.write(theNewLine);

			for(int i=0; i<LANGUAGES.length; i++)
		    {
				if (hMap.get(PRODUCT_URL + "_" + LANGUAGES[i]) != null)
				{
					theOutputWriter.write("\t\t\t\t<ProductPageUrl locale=\"" + LANGUAGES[i] + "\">");
					theOutputWriter.write(normalize(hMap.get(PRODUCT_URL + "_" + LANGUAGES[i])));
					theOutputWriter.write("</ProductPageUrl>");
					theOutputWriter.write(theNewLine);
				}
		    }
		    
			theOutputWriter.write("\t\t\t</ProductPageUrls>");
			theOutputWriter.write(theNewLine);
		}
		
		if (hMap.get(PRODUCT_THUMBNAIL_URL) != null) {
			theOutputWriter.write("\t\t\t<ImageUrls>");
			theOutputWriter.write(theNewLine);

			for(int i=0; i<LANGUAGES.length; i++)
		    {
				if (hMap.get(PRODUCT_THUMBNAIL_URL + "_" + LANGUAGES[i]) != null)
				{
					theOutputWriter.write("\t\t\t\t<ImageUrl locale=\"" + LANGUAGES[i] + "\">");
					theOutputWriter.write(normalize(hMap.get(PRODUCT_THUMBNAIL_URL + "_" + LANGUAGES[i])));
					theOutputWriter.write("</ImageUrl>");
					theOutputWriter.write(theNewLine);
				}
		    }
		    
			theOutputWriter.write("\t\t\t</ImageUrls>");
			theOutputWriter.write(theNewLine);
		}
		theOutputWriter.write("\t\t</Product>");
		theOutputWriter.write(theNewLine);
		theOutputWriter.write(theNewLine);

	}
   
   /***************************************************************************
    * Writes a record into the target file or FIFO 
    **************************************************************************/
    public void write(HashMap<String,String> hMap)
   	{


    	// The first record that has a product or category ID decides the group element, Products
    	// or Categories, for the whole file. A record with neither ID leaves firstInvoke set, and
    	// later records can still open the group.
    	if(firstInvoke) {
    		if(hMap.get(PRODUCT_ID) != null) {
    			theOutputWriter.write("\t<Products>");
    		     theOutputWriter.write(theNewLine);
    		     groupName ="Products";
    		     firstInvoke = false;
    		}
    		else if(hMap.get(CATEGORY_ID) != null) {
    			theOutputWriter.write("\t<Categories>");
    			theOutputWriter.write(theNewLine);
    			groupName ="Categories";
    			firstInvoke = false;
    		}
    	}
    	
    	// A product ID takes precedence, so a map with both IDs is written as a Product. A map
    	// with neither ID writes only the trailing blank line.
    	if ( hMap.get(PRODUCT_ID) != null) {
    		writeProduct(hMap);
    	}
    	else if (hMap.get(CATEGORY_ID) != null) {
    		writeCategory(hMap);
    	}
    	theOutputWriter.write(theNewLine);		
    	
    	
    }

   	
  
}
