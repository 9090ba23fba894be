package com.ibm.commerce.seo.commands;

import com.ibm.commerce.seo.logging.LoggingHelper;
import com.ibm.commerce.seo.utils.XMLWriter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A SAX event handler to split a sitemap xml file based on size or URL quantity. 
 * The split sitemap xml files are written into the 'temp' directory.
 * 
 * Each output file contains the urlset element with its attributes and
 * a contiguous part of the url elements. Before a url element is started, the handler
 * checks whether the configured limits are reached; if so, a new file is started.
 * 
 * The 'maxSize' and 'maxUrlNumber' represent the targeted size and the maximum number of
 * URLs of a single output file. A value that is not greater than 0 disables the respective rule.
 * The size is only estimated from the SAX events, including an assumed indentation
 * and line break for each element, so it doesn't guarantee the final file size.
 * 
 * Note this class is not thread safe.
 */
public class SitemapSplitter extends DefaultHandler {
	//================================================= Constants ==========================================
    /**
     * Number of characters in an indentation step.
     */
    private static final int DEFAULT_XML_INDENTATION_STEP = 4;
  

    /**
     * Fully name space qualified names of this class.
     */
    public static final String CLASS_NAME = SitemapSplitter.class.getName();
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    //================================================= Variables ==========================================
    
    private AttributesImpl urlsetAttr;
    
    /**
     * The count for URL which has ever been processed.
     */
    private long urlCount = 0;
    
    /**
     * The byte count for byte that has ever been processed.
     */
    private long byteCount = 0;
    
    /**
     * The index for the current generated sitemap.
     */
    private int currentMapIndex = 1;
    
    /**
     * The writer for the current generated sitemap.
     */
    private XMLWriter sitemapWriter = null;
    
    /**
     * Look-ahead buffer: events are queued and written only once it is known which output file
     * they belong to, so a split can still happen before a url element's events are flushed.
     */
    private LinkedList eventQueue = new LinkedList();
    
    /**
     * Paths of every file created, the first one included; a single entry means no split took
     * place.
     */
    private List filePaths = new ArrayList();
    
    private String identifier = null;
    
    /**
     * Element nesting depth, used for the indentation estimate and to decide which end tags are
     * written directly.
     */
    private int depth = 0;
	//=========================================== Configurable Items ========================================
    
    /**
     * The max size for a split index map. 0 means to use the URL numbers instead as the split rule.
     */
    private long maxSize = 0;
    
    /**
     * The max URL number for a split index map. 0 means to use the size as the split rule.
     */
    private long maxUrlNumber = 0;
    
    //==================================== Logging ==========================================================
    /**
     * Common logger.
     */
    private Logger logger;
    
    /**
     * Cached variable that says if trace is enabled for the logger.
     */
    private boolean traceEnabled;
    
    /**
     * Cached variable that says if entry and exit trace is enabled for the logger.
     */
    private boolean traceEntryExit;
    
    
    
    /**
     * @return the maxSize
     */
    public long getMaxSize() {
		return this.maxSize;
	}

	/**
	 * @param aSize the maxSize to set
	 */
    public void setMaxSize(long aSize) {
		this.maxSize = aSize;
	}

	/**
	 * @return the maxUrlNumber
	 */
    public long getMaxUrlNumber() {
		return this.maxUrlNumber;
	}

	/**
	 * @param aNumber the maxUrlNumber to set
	 */
    public void setMaxUrlNumber(long aNumber) {
		this.maxUrlNumber = aNumber;
	}

	//----------------------------------------------------------------
	/**
	 * @return the current index map position.
	 */
    private int getCurrentMapIndex() {
    	return this.currentMapIndex;
    }
    
	/**
	 * @return the sitemapWriter
	 */
    public XMLWriter getSitemapWriter() {
		return this.sitemapWriter;
	}
	//----------------------------------------------------------------
    private void trace(String methodName, String message){
    	logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, methodName, message);
    }
    
    private void entry(String methodName, Object[] params){
    	logger.entering(CLASS_NAME, methodName, params);
    }
    
    private void exit(String methodName, Object result){
    	logger.exiting(CLASS_NAME, methodName, result);
    }
    
    private void initLoggerInfo() {
        logger = LoggingHelper.getLogger(SitemapSplitter.class);
        traceEnabled = LoggingHelper.isTraceEnabled(logger);
        traceEntryExit = LoggingHelper.isEntryExitTraceEnabled(logger);
    }
    
    //----------------------------------------------------------------
    /**
     * Constructor.
     */
    public SitemapSplitter() {
    	reset();
    	urlsetAttr = null;
    	initLoggerInfo();
    }
    
    private void reset() {
    	this.urlCount = 0;
    	this.byteCount = 0;
    	this.currentMapIndex = 1;
    	this.sitemapWriter = null;
    	this.depth = 0;
    }
    
    //----------------------------------------------------------------
    /**
     * Document event.
     * Resets the counters and starts the first sitemap file.
     * <p> {@inheritDoc}</p>  
     */
    public void startDocument() throws SAXException {
    	final String methodName = "startDocument";
    	if (traceEntryExit)
			entry(methodName, new Object[] { });
    	
    	// Counters restart per document, but filePaths and urlsetAttr are not cleared, so reusing
    	// the instance appends to the previous file list.
    	reset();
		// Count for the processing instruction in the beginning
		byteCount += "<?xml version=\"1.0\" encoding=\"UTF-8\"?>".length();
		
		try {
			// create the dir in case it doesn't exist
			File smDir = new File("temp");
			// Files go under a relative "temp" directory, so their location depends on the working
			// directory; mkdirs result is not checked and a failure shows up as the IOException
			// from the writer.
			smDir.mkdirs();
			
			sitemapWriter = createSitemapWriter();
			sitemapWriter.startDocument();
		} catch (IOException ioE) {
			throw new SAXException(ioE);
		} finally {
			if (traceEntryExit)
				exit(methodName, "byte count so far: " + byteCount);
		}
    }

    private void addSplittedSitemap(String sitemapPath){
    	getFilePaths().add(sitemapPath);
    }
    
  	//----------------------------------------------------------------
    /**
     * Character data event.
     * Character data consisting only of whitespace is ignored; otherwise its length is
     * added to the byte count and the data is queued for writing.
     * <p> {@inheritDoc}</p>  
     */
    public void characters(final char[] ch, final int start, final int length) throws SAXException {
		final String methodName = "characters";
		if (traceEntryExit)
			entry(methodName, new Object[] {String.copyValueOf(ch, start, length)});
		
		// whitespaces are not written, just consider them out
		if (ch != null && String.copyValueOf(ch, start, length).trim().length() == 0) {
			if (traceEnabled)
				trace(methodName, "whitespaces. Total ignored: " + length);
			return;
		}
		
		if (ch != null) {
			if (traceEnabled)
				trace(methodName, "byteCount incremented by " + length);
			byteCount += length;
		}
		
		// SAX may reuse the ch buffer after this call returns, so the characters are copied before
		// the write is deferred.
		final char[] characters = new char[length];
		System.arraycopy(ch, start, characters, 0, length);
		addToEventQueue(new XMLEvent(){
			public void notifyHandler() throws SAXException{
				sitemapWriter.characters(characters, 0, length);
			}
		});
		
		if (traceEntryExit)
			exit(methodName, "byte count so far: " + byteCount);
    }

    //----------------------------------------------------------------
    /**
     * Document event.
     * Ends and closes the current sitemap file.
     * <p> {@inheritDoc}</p>  
     */
    public void endDocument() throws SAXException {
    	final String methodName = "endDocument";
    	if(traceEntryExit)
    		entry(methodName, new Object[] { });
		super.endDocument();
		
		if(traceEnabled){
			trace(methodName, "Sitemap Log: " + byteCount + " bytes are collected.");
			trace(methodName, "Sitemap Log: " + urlCount + " urls are collected.");
		}
		
		try{
			sitemapWriter.endDocument();
			sitemapWriter.close();
		}catch (IOException ioE) {
			throw new SAXException(ioE);
		}		
		
		if (traceEntryExit)
			exit(methodName, "byte count so far: " + byteCount);
    }

    //----------------------------------------------------------------

    /**
     * Element event.
     * Remembers the attributes of the urlset element. On a url element the sitemap is split
     * if the size or URL limit is reached, and the queued events are written.
     * The start element is queued and its estimated size is added to the byte count.
     * 
     * <p> {@inheritDoc}</p>  
     */
    public void startElement(final String uri, final String localName, final String qName, Attributes attributes) throws SAXException {
		final String methodName = "startElement";
		if (traceEntryExit)
			entry(methodName, new Object[] {uri, localName, qName, toString(attributes)});
		
		// Depth is raised before the size estimate, so an element's whitespace allowance uses its
		// own depth, e.g. a url at depth 2 adds 2 + 2*4 = 10 bytes.
		depth++;
		
		if ("urlset".equals(qName)) {
			// Kept so each new file after a split can reopen urlset with the same namespace
			// attributes.
			urlsetAttr = new AttributesImpl(attributes);
		}
		
    	//if event is url: if to split condition is hit, split the map
		if ("url".equals(qName) && isToSplit()) {
			if (traceEnabled) {
				trace(methodName, "Sitemap Log: " + byteCount + " bytes are collected.");
				trace(methodName, "Sitemap Log: " + urlCount + " urls are collected.");
			}
			// reset the count variables for the new sitemap file
			byteCount = 0;
	    	urlCount = 0;
			
			splitSitemap();
		}

		// upon entering a new url element, release the look ahead, as we now know, it has fulfilled split requirements 
		if ("url".equals(qName)) {
			// Queued events, including the previous url's end tag, are flushed into whichever file
			// is current after a possible split.
			processAllLookAheadEvents();
		}
		
		final Attributes attr = new AttributesImpl(attributes);
		addToEventQueue(new XMLEvent(){
			public void notifyHandler() throws SAXException{
				sitemapWriter.startElement(uri, localName, qName, attr);
			}
		});
		// Example: url with no attributes at depth 2 counts 3 + 0 + 2 for the tag plus 10
		// whitespace, 15 bytes.
		byteCount += getStartElementSize(qName, attributes) + getWhiteSpaceSize();
		
		if (traceEntryExit)
			exit(methodName, byteCount + " bytes are collected. ");
	
    }

    private String toString(Attributes attributes){
    	if (null == attributes) return "null";
    	
    	StringBuffer buffer = new StringBuffer();
    	for (int i = 0; i < attributes.getLength(); i++){
    		buffer.append(attributes.getQName(i)).append(" = ").append(
    				attributes.getValue(i));
    	}
    	return buffer.toString();
    }
    
	private void processAllLookAheadEvents() throws SAXException{
		while(!eventQueue.isEmpty()) {
			XMLEvent xmlEvent = (XMLEvent)eventQueue.removeFirst();
			xmlEvent.notifyHandler();
		}
	}
	
	private void addToEventQueue(XMLEvent xmlEvent){
		eventQueue.addLast(xmlEvent);
	}
	
    private void splitSitemap() throws SAXException{
		final String methodName = "splitSitemap";
		if (traceEntryExit)
			entry(methodName, new Object[] {});
		
		//close the current file and create a new file
		sitemapWriter.endElement("", "", "urlset");
		sitemapWriter.endDocument();
		
		// The index is raised before createSitemapWriter, because the path is built from it.
		currentMapIndex++;		
		try {
			sitemapWriter.close();
			sitemapWriter = createSitemapWriter();
			// Count for the processing instruction in the beginning
			byteCount += "<?xml version=\"1.0\" encoding=\"UTF-8\"?>".length();
			sitemapWriter.startDocument();
			// Start a new urlset
			sitemapWriter.startElement("", "", "urlset", urlsetAttr);
		} catch (IOException e) {
			throw new SAXException(e);
		}
		
		
		if (traceEntryExit)
			exit(methodName, new Object[] {});
    }
    
    
  private int getWhiteSpaceSize(){
	  // new line characters and the indentation for the current depth
	  
	  int newLineCharacterSize = 2;
	  // Assumes a two-character line break per element; the estimate adds 4 characters of
	  // indentation per depth level.
	  return newLineCharacterSize + depth * DEFAULT_XML_INDENTATION_STEP;
  }  
    //----------------------------------------------------------------
    /**
     * Creates the writer for the current sitemap file and remembers its path.
     */
	private XMLWriter createSitemapWriter() throws IOException{
		XMLWriter result = new XMLWriter(getSitemapPath());
		// The path is recorded even if the first file later gets no split, so the list always
		// starts with file 1.
		addSplittedSitemap(getSitemapPath());
		
		// helpers for XML events
		result.setIndentStep(DEFAULT_XML_INDENTATION_STEP);
		
		return result;
	}
	
	private String getSitemapPath(){
		final String methodName = "getSitemapPath";
		if (traceEntryExit)
			entry(methodName, new Object[] {});
		StringBuffer buffer = new StringBuffer("temp");
		buffer.append(File.separatorChar).append("sitemap");
		
		if (getIdentifier() != null){
			buffer.append('_').append(getIdentifier());
		}
		
		// Example: identifier "x" and index 3 gives temp/sitemap_x_3.xml with the platform
		// separator.
		buffer.append('_').append(getCurrentMapIndex()).append(".xml");
		
		if (traceEntryExit)
			exit(methodName, "Sitemap Log: generate sitemap file " + buffer);
		return buffer.toString();
	}
	
	private boolean isToSplit(){
		final String methodName = "isToSplit";
		if (traceEntryExit)
			entry(methodName, new Object[] {});
		// Size is checked first; when both limits are set either one reaching its value triggers a
		// split.
		if (getMaxSize() > 0 && getByteCount() >= getMaxSize()){
			if (traceEntryExit) exit(methodName, "first true");
			return true;
		}else if (getMaxUrlNumber() > 0 && getUrlCount() >= getMaxUrlNumber()){
			if (traceEntryExit) exit(methodName, "second true");
			return true;
		}
		if (traceEntryExit) exit(methodName, "false");
		return false;
	}
	
	//----------------------------------------------------------------
    /**
     * Element event.
     * Adds the estimated size of the end tag to the byte count and counts finished url elements.
     * End elements at depth 0 are written directly, all others are queued.
     * <p> {@inheritDoc}</p>
     */
    public void endElement(final String uri, final String localName, final String qName) throws SAXException {
		final String methodName = "endElement";
		if (traceEntryExit)
			entry(methodName, new Object[] {uri, localName, qName});
    	//byteCount := byteCount + length of "</"+element name+">" plus the white space
    	depth--;
    	int angleBracketSize = 3; //<, / and > comprise 3 bytes
		// Example: "</url>" at depth 2 counts 3 + 3 + 10 = 16 bytes.
		byteCount += angleBracketSize + qName.length() + getWhiteSpaceSize();
		
		if ("url".equals(qName)) {
			urlCount++;
		}
		
    	// At depth 0 only the root end tag remains; the queue is flushed first so all remaining
    	// content precedes it.
    	if (depth == 0) {
    		if ("urlset".equals(qName)) {
    			// upon leaving the urlset element, release the look ahead, as we now know, it has to be written
    			processAllLookAheadEvents();
    		}
    		sitemapWriter.endElement(uri, localName, qName);
	    	
    	}
    	else {
    		addToEventQueue(new XMLEvent(){
    			public void notifyHandler() throws SAXException{
    				sitemapWriter.endElement(uri, localName, qName);
    			}
    		});
    	}
		if (traceEntryExit)
			exit(methodName, urlCount + " urls are collected. ");
   	
    }
    
    public void ignorableWhitespace(final char[] chars, final int start, final int length) throws SAXException{
    	final String methodName = "ignorableWhitespace";
		if (traceEntryExit)
			entry(methodName, new Object[] {chars, new Integer(start), new Integer(length)});
		
    	// Ignorable whitespace is neither counted nor written; the queued event only traces.
    	addToEventQueue(new XMLEvent(){
			public void notifyHandler() throws SAXException{
				trace(methodName, "ignoring ignorable white spaces ");
			} 		
    	});
		
		if (traceEntryExit)
			exit(methodName, byteCount + " are collected. ");
    }
    
    public void processingInstruction(final String target, final String data) throws SAXException{
    	final String methodName = "processingInstruction";
		if (traceEntryExit)
			entry(methodName, new Object[] {target, data});
		
    	// Counts "<?" and "?>" but not the separating space between target and data.
    	int piOverhead = 4; // <?, ?>
		byteCount += piOverhead + target.length() + data.length();
		addToEventQueue(new XMLEvent(){
			public void notifyHandler() throws SAXException{
				sitemapWriter.processingInstruction(target, data);
			}
		});

		if (traceEntryExit)
			exit(methodName, byteCount + " bytes are collected. ");
    }
	
    //----------------------------------------------------------------
    /**
     * 1.	Calculate the size of the startElement event
     * 2.	Return the value
     */
	private long getStartElementSize(String qName, Attributes attributes) {
		final String methodName = "getStartElementSize";
		if (traceEntryExit)
			entry(methodName, new Object[] {qName, attributes});
		long angleBracketSize = 2L;
		// Counts "<", ">" and the name; attribute separators and quotes are not counted.
		long result = qName.length() + getAttributesSize(attributes) + angleBracketSize;
		if (traceEntryExit)
			exit(methodName, Long.valueOf(result));
		return result;
	}
	
    //----------------------------------------------------------------
	private int getAttributesSize(Attributes attributes) {
		final String methodName = "getAttributesSize";
		if (traceEntryExit)
			entry(methodName, new Object[] {attributes});
		int sizeOfEqualSign = 1;
		int size = 0;
		
		for (int i=0; i<attributes.getLength(); i++) {
			// Adds name, value and "=" per attribute; quotes and spaces are left out of the
			// estimate.
			size += attributes.getQName(i).length() //key
				  + attributes.getValue(i).length() //value
				  + sizeOfEqualSign;
		}
		
		if (traceEntryExit)
			exit(methodName, Integer.valueOf(size));
		
		return size;
	}
    
	public long getByteCount(){
		return this.byteCount;
	}
	
	public long getUrlCount(){
		return this.urlCount;
	}
	
	private List getFilePaths(){
		if (filePaths == null){
			return new ArrayList();
		}else{
			return filePaths;
		}
	}
	
	public String[] getResultFiles(){
		final String methodName = "getResultFiles";
		if (traceEntryExit)
			entry(methodName, new Object[] {});
		
		// With one file or none the result is empty, meaning the original sitemap needs no
		// splitting, although the single temp file was still written.
		if (isNoSplitHappened()){
			return new String[]{};
		}else{
			String[] result = new String[getFilePaths().size()];
			for (int i=0; i < result.length; i++){
				result[i] = (String)getFilePaths().get(i);
			}
			if (traceEntryExit) exit(methodName, result);
			return result; 
		}
	}

	private boolean isNoSplitHappened() {
		if (getFilePaths() == null || getFilePaths().size() <= 1)
			return true;
		return false;
	}
	
	
	public void setIdentifier(String anIdentifier){
		this.identifier = anIdentifier;
	}
	
	public String getIdentifier(){
		return this.identifier;
	}
	
	private interface XMLEvent{
		public void notifyHandler() throws SAXException;
	}
	
	
   
}
