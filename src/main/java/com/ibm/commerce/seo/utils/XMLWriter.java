package com.ibm.commerce.seo.utils;

import com.ibm.commerce.seo.logging.LoggingHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Stack;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * This class writes SAX events out as XML text, to a file or to standard output.
 */


public class XMLWriter extends XMLFilterImpl
{
	public final static String CLASS_NAME = XMLWriter.class
			.getName();
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private int depth = 0;

	private int indentStep = 0;

	private Stack stateStack = new Stack();

	private final static Object SEEN_DATA = new Object();

	private final static Object SEEN_ELEMENT = new Object();

	private final static Object SEEN_NOTHING = new Object();

	private Object state = SEEN_NOTHING;
	
	private int elementLevel = 0;

	private Writer output;

	/////////////////////////////////////////////////////////////////////////
	// Local logging convenience functions
	/////////////////////////////////////////////////////////////////////////

	private Logger	logger;
	/**
	 * Trace flags are read once at construction, so later changes to the logger level are not seen
	 * by this writer.
	 */
	private boolean	traceEnabled;
	private boolean	traceEntryExit;
	
	/**
	 * Utility method to trace a message.
	 */
	private void trace(String methodName, String messageKey, Object[] messageParams)
	{
		logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, methodName, messageKey, messageParams);
	}
	/**
	 * Utility method to log a method entry with its parameters.
	 */
	private void entry(String methodName, Object[] params)
	{
		logger.entering(CLASS_NAME, methodName, params);
	}
	/**
	 * Utility method to log a method entry.
	 */
	private void entry(String methodName)
	{
		logger.entering(CLASS_NAME, methodName);
	}
	/**
	 * Utility method to log a method exit with its result.
	 */
	private void exit(String methodName, Object result)
	{
		logger.exiting(CLASS_NAME, methodName, result);
	}
	/**
	 * Utility method to log a method exit.
	 */
	private void exit(String methodName)
	{
		logger.exiting(CLASS_NAME, methodName);
	}
	/**
	 *  Initializes logging info
	 */
	private void initLoggerInfo()
	{
		logger				= LoggingHelper.getLogger(XMLWriter.class);
		traceEnabled		= LoggingHelper.isTraceEnabled(logger);
		traceEntryExit		= LoggingHelper.isEntryExitTraceEnabled(logger);
	}   
	/**
	 * Default constructor
	 */
	public XMLWriter()
	{
		setOutput(null);
		initLoggerInfo();
	}
	/**
	 * Construct a new XML writer to write to a file
	 * @param dest  The destination file
	 * @throws IOException 
	 */
    public XMLWriter(String dest) throws IOException {
    	if(dest == null) {
		  setOutput(null);
		  } else {
    	FileOutputStream fos = new FileOutputStream(dest);
    	// The file is encoded as UTF-8 to match the declaration written by startDocument.
    	output = new OutputStreamWriter(fos, "UTF8");

		}
    	initLoggerInfo();
    	
    }	
    
    /**
     * Closing the stream wrapper also closes the underlying stream, which includes System.out for
     * the default output.
     */
    public void close()
	throws IOException
{
	if (output != null)
		output.close();
}
	
	@Override
	public void processingInstruction(String target, String data)
	throws SAXException
	{
		write("<?");
		write(target);
		write(' ');
		write(data);
		write("?>");
	}
	@Override 
	public void startDocument()
	throws SAXException
	{
		// Clears depth and nesting state so the writer can be reused for a further document.
		reset();
		write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		newLine();

	}
	/**
	 * Write out literal data
	 */
	@Override
	public void characters(char[] ch, int start, int length)
	throws SAXException
	{
		String methodName = "characters";
		if (traceEntryExit) {
			entry("characters", new Object[]{ch, new Integer(start), new Integer(length), String.copyValueOf(ch, start, length)});
		}
		writeEsc(ch, start, length, false);
	}
/**
 * Write out a data-only element with no content
 */
	public void dataElement(String uri, String localName, String qName,
			Attributes atts) throws SAXException {
		String methodName = "dataElement";
		if (traceEntryExit) {
			entry("dataElement", new Object[] { uri, localName, qName, atts });
		}

		stateStack.push(SEEN_ELEMENT);
		state = SEEN_NOTHING;
		if (depth > 0) {
			newLine();
		}
		doIndent();
		write('<');
		write(qName);
		writeAttributes(atts);
		write("/>");
		// This pops the value pushed above, so state becomes SEEN_ELEMENT. The enclosing element's
		// end tag then goes on its own line. Unlike startElement, depth and elementLevel are left
		// unchanged.
		state = stateStack.pop();

		if (traceEntryExit) {
			exit(methodName);
		}
	}
	/**
	 * This method indents the output file
	 * 
	 * @throws SAXException
	 */
	private void doIndent()
	throws SAXException
{
	if (indentStep > 0 && depth > 0) {
		// For example, indentStep 2 at depth 3 gives 6 spaces. The default step of 0 gives line
		// breaks without indentation.
		int n = indentStep * depth;
		char[] ch = new char[n];
		for (int i = 0; i < n; i++)
			ch[i] = ' ';
		// Any state other than SEEN_ELEMENT keeps the end tag of the element being opened on the
		// same line as its content.
		state = SEEN_DATA;
		writeEsc(ch, 0, n, false);
	}
}
	
	@Override
	public void endDocument()
	throws SAXException
	{
		newLine();
		try {
			// The output is flushed but never closed here. Callers writing to a file must call
			// close.
			flush();
		} catch (IOException e) {
			throw new SAXException(e);
		}		
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		String methodName = "endElement";
		if (traceEntryExit) {
			entry("endElement", new Object[] { namespaceURI, localName, qName });
		}

		// Decremented before indenting so the end tag lines up with its start tag.
		depth--;
		if (state == SEEN_ELEMENT) {
			newLine();
			doIndent();
		}
		write("</");
		write(qName);
		write('>');
		// A line break is added only after the outermost element closes.
		if (elementLevel == 1) {
			newLine();
		}
		elementLevel--;
		state = stateStack.pop();
		if (traceEntryExit) {
			exit(methodName);
		}
	}
	@Override
	public void error(SAXParseException exception)
	throws org.xml.sax.SAXParseException
{
		// Errors and warnings are all rethrown, so any parser warning stops the output.
		throw exception;
}

	@Override
	public void fatalError(SAXParseException exception)
	throws org.xml.sax.SAXParseException
{
		error(exception);
}


	
	public void flush()
	throws IOException
{
	output.flush();
}


	public int getIndentStep()
	{
		return indentStep;
	}

	/**
	 * Reset the state of the document.
	 */
	public void reset()
	{
		String methodName = "reset";
		if (traceEntryExit) {
			entry("reset");
		}

		 depth = 0;
         state = SEEN_NOTHING;
        stateStack = new Stack();
       elementLevel = 0;
        if (traceEntryExit) {
			exit("reset");
		}

	}
	public void setIndentStep(int step)
	{
		indentStep = step;
	}

	/**
	 * A null writer means standard output in the platform default charset. Escaped text and
	 * attribute values are pure ASCII, but names, processing instructions and DOCTYPE parts are
	 * written as given.
	 */
	public void setOutput(Writer writer)
	{
		if (writer == null)
			output = new OutputStreamWriter(System.out);
		else
			output = writer;
	}
	
	public void startDocument(String xmlName, String dtdName)
	throws SAXException
{
	reset();
	write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
	newLine();
	// xmlName and dtdName are inserted without escaping.
	write("<!DOCTYPE " + xmlName + " SYSTEM \"" + dtdName + "\">");
	newLine();
}
  
	private void newLine()
	throws SAXException
{
	write(System.getProperty("line.separator"));
}
/**
 * Write out elements around data
 */
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		String methodName = "startElement";

		if (traceEntryExit) {
			entry("startElement",
					new Object[] { namespaceURI, localName, qName,atts });
		}

		

		// The value pushed here is popped by the matching end as the parent's new state. The
		// parent then knows it held a child element and puts its own end tag on a new, indented
		// line. With indentStep 2, <a><b>x</b></a> becomes "<a>", "  <b>x</b>", "</a>".
		stateStack.push(SEEN_ELEMENT);

		state = SEEN_NOTHING;
		if (depth > 0) {
			if (traceEnabled) {
				trace(methodName, "depth > 0", new Object[] {  });
			}
			newLine();
		}
		doIndent();

		elementLevel++;
		write('<');
		write(qName);
		writeAttributes(atts);
		write('>');

		depth++;

		if (traceEntryExit) {
			exit(methodName, "now depth is: " + depth);
		}
	}
	@Override
	public void warning(SAXParseException exception)
	throws org.xml.sax.SAXParseException
{
		throw exception;
}
	
	/**
	 * Private utility method to write a single char.
	 * 
	 * @param c
	 *            The character to write.
	 */
private void write(char c)
	throws SAXException
{
	try {
		output.write(c);
	} catch (IOException e) {
		throw new SAXException(e);
	}
}
/**
 * Private utility method to write the contents of a String.
 * 
 * @param s
 *            The string to write.
 */
private void write(String s)
	throws SAXException
{
	try {
		output.write(s);
	} catch (IOException e) {
		throw new SAXException(e);
	}
}

private String toString(Attributes attributes){
	if(attributes == null){
		return "null";
	}
	StringBuffer buffer = new StringBuffer();
	for(int i = 0;i < attributes.getLength();i++){
		buffer.append(attributes.getQName(i)).append(" = ").append(attributes.getValue(i));
	}
	return buffer.toString();
}
/**
	 * Write out attributes.
 */
private void writeAttributes(Attributes atts)
	throws SAXException
{
	if (atts == null)
		return;
	char ch[];
	int len = atts.getLength();
	for (int i = 0; i < len; i++) {
		String str = atts.getValue(i);
		// Attributes whose value is null are left out entirely.
		if (str != null) {

    ch = str.toCharArray();
		write(' ');
		write(atts.getQName(i));
			write("=\"");
			writeEsc(ch, 0, ch.length, true);
		write('"');
		}
	}
}
	private void writeEsc(char ch[], int start, int length,
			boolean isAttVal) throws SAXException {
		for (int i = start; i < start + length; i++) {
			switch (ch[i]) {
			case '&':
				write("&amp;");
				break;
			case '<':
				write("&lt;");
				break;
			case '>':
				write("&gt;");
				break;
			// Double quotes are escaped only in attribute values, which this writer delimits with
			// double quotes.
			case '\"':
				if (isAttVal)
					write("&quot;");
				else
					write('\"');
				break;
			default:
				// characters beyond 7-bit ASCII are written as numeric character references
				final char lastOneByteChar = (char) 0x7F;
				// Anything above 0x7F is written as a decimal reference, so 'é' becomes "&#233;".
				// Each UTF-16 unit is handled separately, so U+1F600 becomes "&#55357;&#56832;".
				if (ch[i] > lastOneByteChar) {
					write("&#");
					write(Integer.toString(ch[i]));
					write(';');
				} else {
					write(ch[i]);
				}
			}
		}
	}
}
