/*
 * Writes catalog records, given as maps of attribute names to strings, into an XML product-feed
 * file with a Feed root element. The constructor picks create or append mode. Create truncates the
 * file and writes the XML header and a freshly composed root start tag, while append moves the
 * file position back to the existing end tag. Each call to write() then emits at most one Product
 * or Category element, opening a Products or Categories group on the first record that has an id,
 * and every text value passes through normalize() for escaping. closeDataWriter() must come last:
 * it closes the group and the root, then the underlying writer.
 */
package com.ibm.commerce.socialcommerce.dataload.datawriter;

import com.ibm.icu.text.UTF16;
import com.ibm.wca.common.util.UnicodeWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class used by to write data into Bazaarvoice's product feed xml file.
 */
public class BVOutputDataWriter {


	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008"; //$NON-NLS-1$

	/**
	 * This field is static and reassigned by composeBVRootElementStart(), so the composed tag is
	 * shared by every instance of this class.
	 */
	static String rootElementStart = "<Feed>";

	/**
	 * Used both to find the old end tag in append mode and to close the root in closeDataWriter();
	 * its length sets the width of the backward search window.
	 */
	static String rootElementEnd = "</Feed>";

	static String theNewLine = System.getProperty("line.separator");

	private UnicodeWriter theOutputWriter;

	private String theTargetFilePath;

	/**
	 * Holds 1 for create mode and 0 for append; only isCreate() reads it.
	 */
	private int theOutputMode;
	
	private final static String GENERATOR = "IBM WebSphere Commerce V7.0 Feature Pack 6.0"; //$NON-NLS-1$

	/**
	 * These are the map keys read from each record. Several product and category keys share one
	 * string: RR_Name, RR_ThumbnailUrl, and RR_CategoryId, which is both a category's own id and a
	 * product's parent category.
	 */
	private static final String CATEGORY_ID = "RR_CategoryId";

	private static final String CATEGORY_URL = "RR_Category_Url";

	private static final String CATEGORY_THUMBNAIL_URL = "RR_ThumbnailUrl";

	private static final String CATEGORY_NAME = "RR_Name";

	private static final String CATEGORY_PARENTID = "RR_ParentId";

	private static final String PRODUCT_ID = "RR_ProductId";

	private static final String PRODUCT_URL = "RR_ProductUrl";

	private static final String PRODUCT_THUMBNAIL_URL = "RR_ThumbnailUrl";

	private static final String PRODUCT_NAME = "RR_Name";

	private static final String PRODUCT_PARENTID = "RR_CategoryId";

	private static final String PRODUCT_DESCRIPTION = "RR_Description";

	private static final String PRODUCT_PARTID = "RR_PartNumber";

	private static final String PRODUCT_UPC = "RR_UPC";

	private static final String PRODUCT_EAN = "RR_EAN";

	private static final String PRODUCT_ISBN = "RR_ISBN";

	/**
	 * Stays true until write() sees the first record with a product or category id, so the group
	 * tag is chosen only once.
	 */
	private boolean firstInvoke = true;

	/**
	 * Set at the same moment firstInvoke is cleared; writeGroupEnd() builds the matching end tag
	 * from it.
	 */
	private String groupName = "";
	
	private String theName = "";
	
	private String theIncremental = "";
	
	private String theGenerator = "";
	
	/**
	 * Holds the locales looped over for per-locale variants, whose keys are the base key plus an
	 * underscore and the locale, such as RR_Name_fr_FR. LANGUAGES is static, so it is already set
	 * when this instance field is initialised, even though it is declared below.
	 */
	private String[] theLanguages = LANGUAGES;
	
	 
	private static final String[] LANGUAGES = { "en_US","fr_FR","de_DE","it_IT","es_ES","pt_BR","zh_CN","zh_TW","ko_KR","ru_RU","ro_RO","pl_PL","ar_EG","en_CA","fr_CA","ja_JP"};
	


	/**
	 * Any mode other than CREATE, in any letter case, means append. In create mode the root start
	 * tag must be composed before openDataWriter() runs, because openDataWriter() writes it; in
	 * append mode no root start tag is written.
	 */
	public BVOutputDataWriter(String aTargetFilePath, String anOutputMode, String name, String incremental, String generator) throws Exception {
		theName = name;
		theIncremental = incremental;
		theTargetFilePath = aTargetFilePath;
		theGenerator = generator;
		
		if (anOutputMode.equalsIgnoreCase("CREATE")) {
			this.theOutputMode = 1;
			composeBVRootElementStart();
		}
		else {
			this.theOutputMode = 0;
		}

		openDataWriter();
	}

	public boolean isCreate() {
		if (this.theOutputMode == 1) {
			return true;
		}
		return false;
	}
	
	public void composeBVRootElementStart() {
		StringBuilder sb = new StringBuilder();
		sb.append("<Feed xmlns=\"http://www.bazaarvoice.com/xs/PRR/ProductFeed/5.0\" ");
		sb.append("name=").append("\"").append(this.theName).append("\"");
		sb.append(" ");
		sb.append("incremental=").append("\"").append(this.theIncremental).append("\"");
		
		// Only the text true, ignoring case, adds the generator attribute; any other value omits
		// it.
		if (this.theGenerator.equalsIgnoreCase("true")) {
			sb.append(" ");
			sb.append("generator=").append("\"").append(GENERATOR).append("\"");
		}
		
		sb.append(" ");
		sb.append("extractDate=").append("\"");
		
		Date date = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ssZ");
		String dateString = dateFormat.format(date);
		
		// turn "+hhmm" into "+hh:mm" and use 'T' between date and time
		dateString = dateString.replace('_', 'T');
		// With a formatted tail of 12:30:45-0500, the first substring keeps 12:30:45-05 and the
		// second adds :00, giving 12:30:45-05:00.
		dateString = dateString.substring(0, dateString.length() - 2) +
				":" + dateString.substring(dateString.length() - 2);

		sb.append(dateString).append("\"");
		sb.append(">");

		rootElementStart = sb.toString();
		
	}

	/**
	 * Create mode truncates the file to zero length before writing the header and root start tag,
	 * so earlier content is discarded; append mode only repositions. An IOException in create mode
	 * is printed and not rethrown, so construction still succeeds.
	 */
	public void openDataWriter() {

		this.theOutputWriter = new UnicodeWriter();
		this.theOutputWriter.openWriter(theTargetFilePath, "");

		if (this.isCreate()) {
			try {
				this.theOutputWriter.getOutputWriter().setLength(0);
				this.theOutputWriter.writeXMLHeader();
				writeRootElementStart();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		else {
			seekToRootElementEnd();
		}
	}

	/**
	 * Scans backwards from the end of the file one position at a time, reading a window as long as
	 * the end tag and comparing it with the end tag. On a match the file position is left at the
	 * start of the tag, so later output begins there. If the file is shorter than the tag, or no
	 * match is found, the position stays at the end of the file.
	 */
	private void seekToRootElementEnd() {
		long fileLen, rootLen;
		try {
			fileLen = this.theOutputWriter.getOutputWriter().length();
			this.theOutputWriter.getOutputWriter().seek(fileLen);
			
			if (fileLen<(rootLen = rootElementEnd.length()))
				return ;
			
			StringBuffer buffer = new StringBuffer() ;
			long seekPos = fileLen-rootLen ;
			boolean foundRootEnd = false;
			
			// For a file of length 100 and the 7-character end tag, the first window starts at
			// position 93, then 92, 91 and so on.
			while(!foundRootEnd && seekPos>0)
			{
				this.theOutputWriter.getOutputWriter().seek(seekPos);
				
				for (long charsToBeRead = rootLen ; charsToBeRead>0 ; charsToBeRead--)
				{
					int ch = this.theOutputWriter.getOutputWriter().read();
					// A short read at the end of the file leaves a window shorter than the tag,
					// which then cannot match.
					if (ch==-1)
						break ;

					buffer.append((char)ch);
				}
				String bufferString = new String(buffer);
				
				if(rootElementEnd.equals(bufferString))
				{
					// we have found it.
					this.theOutputWriter.getOutputWriter().seek(seekPos);
					foundRootEnd=true ;
					break ;
				}
				seekPos-- ;
				// The window is rebuilt for each position so that characters from the previous
				// attempt do not carry over.
				buffer = new StringBuffer()  ;
			}		
			if (!foundRootEnd)
				this.theOutputWriter.getOutputWriter().seek(fileLen);
		}
		catch (IOException ioe)
		{
			// A failure here reaches the caller as an unchecked exception thrown out of the
			// constructor.
			throw new RuntimeException("Can't find the end </feed> tag due to IOException.",ioe) ;
		}
	}

	public void writeXMLHeader() {
		this.theOutputWriter.writeXMLHeader();
		this.theOutputWriter.write(theNewLine);
	}

	public void writeRootElementStart() {
		// Writes whatever rootElementStart holds at call time, which is the composed tag only
		// after composeBVRootElementStart() has run.
		this.theOutputWriter.write(rootElementStart);
		this.theOutputWriter.write(theNewLine);
	}

	/**
	 * groupName is empty until write() has seen a record with a product or category id. With no
	 * such record no group end tag is written.
	 */
	public void writeGroupEnd() {

		if (groupName.length() == 0) {
			return;
		}
		this.theOutputWriter.write("\t</" + groupName + ">");
		this.theOutputWriter.write(theNewLine);
	}

	public void writeRootElementEnd() {
		this.theOutputWriter.write(rootElementEnd);
		this.theOutputWriter.write(theNewLine);
	}

	/**
	 * Normalizing strings before appending to the output buffer.
	 * 
	 * @param aValue String that needs to be normalized
	 * @return normalizedString normalized String
	 */
	protected String normalize(String aValue) {
		StringBuffer result = new StringBuffer();
		// Null input gives an empty string. For example, a<b & "c" becomes a&lt;b &amp;
		// &quot;c&quot;.
		int len = (aValue == null ? 0 : aValue.length());
		// The loop walks by code point: at a surrogate pair UTF16.charAt returns the whole
		// supplementary character and getCharCount advances the index by two, so the pair is
		// copied intact.
		for (int i = 0; i < len; i += UTF16.getCharCount(UTF16.charAt(aValue, i))) {
			int ch = UTF16.charAt(aValue, i);
			switch (ch) {
				case '<':
					result.append("&lt;");
					break;
				case '>':
					result.append("&gt;");
					break;
				case '&':
					result.append("&amp;");
					break;
				case '"':
					result.append("&quot;");
					break;
				// Line feed and carriage return are written as numeric character references,
				// "&#10;" and "&#13;", so they survive attribute-value normalisation.
				case 10:
				case 13:
					result.append("&#");
					result.append(Integer.toString(ch));
					result.append(';');
					break;
				default:
					result.appendCodePoint(ch);
			}
		}
		return (result.toString());
	}

	/**
	 * Closes the group element, if write() opened one, and then the root element, in that order. The
	 * end tags are written even when the file was opened in append mode.
	 */
	public void closeDataWriter() {
		writeGroupEnd();
		writeRootElementEnd();
		this.theOutputWriter.closeWriter();
	}

	/**
	 * This method used to replace Category's attributes RR_Name, RR_CategoryId, RR_ParentId RR_Category_Url, RR_ThumbnailUrl. with Bazaarvoice's Category element
	 * 
	 * @param hMap HashMap with Category's attributes
	 */
	protected void writeCategory(HashMap<String, String> hMap) {

		// Each simple child is written only when its key maps to a non-null value; a missing key
		// and a key mapped to null are treated alike. Values are escaped, while tag names are
		// fixed.
		theOutputWriter.write("\t\t<Category>");
		theOutputWriter.write(theNewLine);

		if (hMap.get(CATEGORY_NAME) != null) {
			theOutputWriter.write("\t\t\t<Name>");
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
		
		// The per-locale list is written only when the base URL key is present, so locale keys
		// such as RR_Category_Url_fr_FR are ignored without it. When the base exists but no locale
		// key does, an empty CategoryPageUrls element is still written.
		if (hMap.get(CATEGORY_URL) != null)
		{
			theOutputWriter.write("\t\t\t<CategoryPageUrls>");
			theOutputWriter.write(theNewLine);
			
			for (int i=0;i<this.theLanguages.length;i++)
			{
				if (hMap.get(CATEGORY_URL + "_" + this.theLanguages[i]) != null) {
					
					theOutputWriter.write("\t\t\t\t<CategoryPageUrl " + "locale=\"" + this.theLanguages[i] + "\">");
					theOutputWriter.write(normalize(hMap.get(CATEGORY_URL  + "_" + this.theLanguages[i])));
					theOutputWriter.write("</CategoryPageUrl>");
					theOutputWriter.write(theNewLine);
				}			
			}
			
			theOutputWriter.write("\t\t\t</CategoryPageUrls>");
			theOutputWriter.write(theNewLine);
		}
		
		// Images follow the same rule: the base RR_ThumbnailUrl gates the locale list, which is
		// written in the order of theLanguages.
		if (hMap.get(CATEGORY_THUMBNAIL_URL) != null) {
			theOutputWriter.write("\t\t\t<ImageUrls>");
			theOutputWriter.write(theNewLine);
			
			for (int i=0;i<this.theLanguages.length;i++)
			{
				if (hMap.get(CATEGORY_THUMBNAIL_URL + "_" + this.theLanguages[i]) != null) {
					theOutputWriter.write("\t\t\t\t<ImageUrl " + "locale=\"" + this.theLanguages[i] + "\">");
					theOutputWriter.write(normalize(hMap.get(CATEGORY_THUMBNAIL_URL  + "_" + this.theLanguages[i])));
					theOutputWriter.write("</ImageUrl>");
					theOutputWriter.write(theNewLine);
				}			
			}
			
			theOutputWriter.write("\t\t\t</ImageUrls>");
			theOutputWriter.write(theNewLine);
		}

		// The extra newline leaves a blank line after each element, and write() adds one more.
		theOutputWriter.write("\t\t</Category>");
		theOutputWriter.write(theNewLine);
		theOutputWriter.write(theNewLine);

	}

	/**
	 * This method used to replace Product's attributes RR_ProductId, RR_CategoryId, RR_PartNumber RR_Name, RR_ProductUrl, RR_ThumbnailUrl, RR_UPC, RR_EAN, RR_ISBN with Bazaarvoice's Product element.
	 * 
	 * @param hMap HashMap with Product's attributes
	 */
	protected void writeProduct(HashMap<String, String> hMap) {

		// Children appear in a fixed order. Part number, UPC, EAN and ISBN each hold a single
		// value but are wrapped in a plural container element.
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
		
		// Localised names are gated on the base RR_Name key, as are the descriptions and page URLs
		// below.
		if (hMap.get(PRODUCT_NAME) != null) {
			
			theOutputWriter.write("\t\t\t<Names>");
			theOutputWriter.write(theNewLine);
			
			for (int i=0;i<this.theLanguages.length;i++)
			{
				if (hMap.get(PRODUCT_NAME + "_" + this.theLanguages[i]) != null) {
					theOutputWriter.write("\t\t\t\t<Name " + "locale=\"" + this.theLanguages[i] + "\">");
					theOutputWriter.write(normalize(hMap.get(PRODUCT_NAME  + "_" + this.theLanguages[i])));
					theOutputWriter.write("</Name>");
					theOutputWriter.write(theNewLine);
				}
			}
			
			theOutputWriter.write("\t\t\t</Names>");
			theOutputWriter.write(theNewLine);
		}

		if (hMap.get(PRODUCT_DESCRIPTION) != null) {
			theOutputWriter.write("\t\t\t<Descriptions>");
			theOutputWriter.write(theNewLine);
			
			for (int i=0;i<this.theLanguages.length;i++)
			{
				if (hMap.get(PRODUCT_DESCRIPTION + "_" + this.theLanguages[i]) != null) {
					theOutputWriter.write("\t\t\t\t<Description " + "locale=\"" + this.theLanguages[i] + "\">");
					theOutputWriter.write(normalize(hMap.get(PRODUCT_DESCRIPTION  + "_" + this.theLanguages[i])));
					theOutputWriter.write("</Description>");
					theOutputWriter.write(theNewLine);
				}
			}
			
			theOutputWriter.write("\t\t\t</Descriptions>");
			theOutputWriter.write(theNewLine);
		}
		
		if (hMap.get(PRODUCT_URL) != null)
		{
			theOutputWriter.write("\t\t\t<ProductPageUrls>");
			theOutputWriter.write(theNewLine);
			
			for (int i=0;i<this.theLanguages.length;i++)
			{
				if (hMap.get(PRODUCT_URL + "_" + this.theLanguages[i]) != null) {
					
					theOutputWriter.write("\t\t\t\t<ProductPageUrl " + "locale=\"" + this.theLanguages[i] + "\">");
					theOutputWriter.write(normalize(hMap.get(PRODUCT_URL  + "_" + this.theLanguages[i])));
					theOutputWriter.write("</ProductPageUrl>");
					theOutputWriter.write(theNewLine);
				}
			}
			
			theOutputWriter.write("\t\t\t</ProductPageUrls>");
			theOutputWriter.write(theNewLine);
		}
		
		// The key is the category constant, but it is the same RR_ThumbnailUrl string as
		// PRODUCT_THUMBNAIL_URL, so product locale images are gated on the key used for the single
		// ImageUrl above.
		if (hMap.get(CATEGORY_THUMBNAIL_URL) != null) {
			theOutputWriter.write("\t\t\t<ImageUrls>");
			theOutputWriter.write(theNewLine);
			
			for (int i=0;i<this.theLanguages.length;i++)
			{
				if (hMap.get(CATEGORY_THUMBNAIL_URL + "_" + this.theLanguages[i]) != null) {
					theOutputWriter.write("\t\t\t\t<ImageUrl " + "locale=\"" + this.theLanguages[i] + "\">");
					theOutputWriter.write(normalize(hMap.get(CATEGORY_THUMBNAIL_URL  + "_" + this.theLanguages[i])));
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

	/**
	 * This method used to write data need to be replaced into each category and product element.
	 * 
	 * @param hMap HashMap with attributes of each category and product
	 */
	public void write(HashMap<String, String> hMap) {
		/*
		 * Replace Products begin tag with proper begin tag depending which element. If element is Product then replace with <Products> or <Categories>
		 */
		if (this.firstInvoke)
		{
			// Records without either id leave firstInvoke set, so the group is opened by the first
			// record that has one. After that the group never changes, and later records of the
			// other kind are written inside the same group.
			if (hMap.get(PRODUCT_ID) != null)
			{
				
				theOutputWriter.write("\t<Products>");
				theOutputWriter.write(theNewLine);
				groupName = "Products";
				firstInvoke = false;
			}
			else if (hMap.get(CATEGORY_ID) != null)
			{
				
				theOutputWriter.write("\t<Categories>");
				theOutputWriter.write(theNewLine);
				groupName = "Categories";
				firstInvoke = false;
			}
		}
		// The product id is tested before the category id because product records may also carry
		// RR_CategoryId as their parent category. A record with neither id writes only the newline
		// below.
		if (hMap.get(PRODUCT_ID) != null) {
			writeProduct(hMap);
		}
		else if (hMap.get(CATEGORY_ID) != null) {
			writeCategory(hMap);
		}
		theOutputWriter.write(theNewLine);
	}

	/**
	 * Splits on commas, trims each token and drops empty ones, so " en_US, ,fr_FR " gives en_US
	 * and fr_FR. Null input, or input with no non-blank token, leaves the current list unchanged.
	 */
	public void setExtractLanguages(String languages) {
		
		if (languages==null)
		{
			return ;
		}
		else
		{
			List<String> localeList = new ArrayList<String>();
			StringTokenizer st = new StringTokenizer(languages, ",");
			while (st.hasMoreTokens()) {
				String locale = st.nextToken().trim();
				if (!(locale.isEmpty())) {
					localeList.add(locale);		
				}
			}
			
			if (localeList.size() > 0)
			{
				theLanguages  = new String[localeList.size()];
				localeList.toArray(theLanguages) ;
			}
		}
	}

}
