package com.ibm.commerce.component.server;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.server.MultipartInputStreamHandler;
import com.ibm.commerce.server.UploadedFile;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

/**
 * <p>
 * <code>UploadRequest</code> is similar to <code>HttpServletRequest</code>
 * but is specifically designed to process 'multipart/form-data' requests
 * (the HTTP protocol to upload files).
 * The main method of interest here is <code>parseRequestParameters</code>,
 * which returns a TypedProperty of parameter names and values in name/value pairs.
 * For the file uploads, the name is "UpLoadedFile", and the value is a
 * <code>UploadedFile</code> object that can be interrogated to find
 * the parameters for the file.
 */
public class UploadRequest {
	
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * original servletrequest object.
	 */
	private ServletRequest req;
	/**
	 * original request encoding.
	 */
	private String encoding = null;

	/**
	 * parsed parameters of the request.
	 */
	private TypedProperty parameters = new TypedProperty();
	

	/**
	 * ISO encoding name.
	 */
	private static final String ISO8859_1 = "ISO8859-1";
	/**
	 * input stream for reading data.
	 */
	private MultipartInputStreamHandler in;
	
	/**
	 * request separator string.
	 */
	private String boundary;
	

	
	/**
	 * produce long message string by adding messages.
	 */
	protected String addstrings(Object[] arguments, int noargs){
		// Only 2, 3, 5 or 7 arguments are supported; any other count leaves f null and format
		// throws.
		MessageFormat f = null;
		if(noargs == 7)
			f = new MessageFormat("{0}{1}{2}{3}{4}{5}{6}");
		else if(noargs==5)
			f = new MessageFormat("{0}{1}{2}{3}{4}");
		else if(noargs==3)
			f = new MessageFormat("{0}{1}{2}");
		else if(noargs==2)
			f = new MessageFormat("{0}{1}");
		return f.format(arguments);
	}


	/**
	 * Constructs a <code>UploadRequest</code> object from an incoming
	 * request.
	 * 
	 * @param request the <code>ServletRequest</code> object of the
	 * incoming request.
	 */
	public UploadRequest(ServletRequest request) throws IOException {
		req = request;
		
		String type = req.getContentType();
		int length = req.getContentLength();
		// The boundary is taken before the null check below so a missing boundary fails the
		// constructor rather than later parsing.
		boundary = extractBoundary(type);
		
		encoding = req.getCharacterEncoding();
		if ( encoding == null ){
			// With no request encoding, lines are decoded as ISO8859-1.
			encoding = ISO8859_1 ;
		}

		if (boundary == null) {
			throw new IOException("Separation boundary was not specified");
		}
		
		in = new MultipartInputStreamHandler(req.getInputStream(), boundary, length);
	}

	/**
	 * Returns a request parameters from a 'multipart/form-data' request.
	 * The parameters are returned in a TypedProperty object as name/value pairs.
	 * For the file uploads, the value is a <code>UploadedFile</code>'s object.
	 * For normal form elements, the value is a String's object.
	 * 
	 * @return a typedproperty object with the parsed data
	 * @exception IOException if any I/O error occurs
	 */
	public TypedProperty parseRequestParameters() throws IOException {

		String line = in.readLine(encoding);
		if (line == null) {
			throw new IOException("Corrupt form data:premature ending");
		}
		
		// The first line must be the boundary, e.g. "--abc" for a boundary "abc" in the content
		// type.
		if (!line.startsWith(boundary)) {
			throw new IOException("corrupt form data; no leading boundary");
		}

		boolean done = false;
		while (!done) {
			// Ends when readNextPart reports the last part; it returns true after the first file
			// part, so parts following a file are not read.
			done = readNextPart();
		}
		return parameters;
	}

	private final String STR_TOKEN1 = "==";
	/**
	 * get boundary from the content type of the request
	 * 
	 * @param  line the content type
	 * @return String the boundary prefixed with "--", or null if none
	 */
	private String extractBoundary(String line) {
		String boundary1 = null;
		if (line == null) {
			return null;
		}
		// Every '=' is a delimiter, so the last token follows the last '='; "multipart/form-data;
		// boundary=abc" yields "--abc".
		StringTokenizer tokenizer = new StringTokenizer(line, STR_TOKEN1);
		if (tokenizer.countTokens() == 0) {
			return null;
		}
		// the boundary is the last token
		while (tokenizer.hasMoreTokens()) {
			boundary1 = tokenizer.nextToken();
		} 
		StringBuffer prefixedBoundary = new StringBuffer("--");
		prefixedBoundary.append(boundary1);
		boundary1 = prefixedBoundary.toString();

		return boundary1;
}

	private final String STR_TOKEN2 = " ";
	/**
	 * 
	 * @param line
	 * @return String the content type, or null if the line is blank
	 */
	private String extractContentType(String line) throws IOException {
		String contentType = null;
		String orgline = line;
		line = orgline.toLowerCase();

		// Matched in lower case, but the type returned is the last space-separated token, also
		// lower case.
		if (line.startsWith("content-type")) {
			StringTokenizer tokenizer = new StringTokenizer(line, STR_TOKEN2);
			if (tokenizer.countTokens() == 0) {
				return null;
			}
			// get the last token
			while (tokenizer.hasMoreTokens()) {
				contentType = tokenizer.nextToken();
			}
		} else if (line.length() != 0) { // not a blank line
			StringBuffer messageText = new StringBuffer("Malformed line after content type:");
			messageText.append(orgline);
			String exception_str = messageText.toString();
			throw new IOException(exception_str);
		}
		return contentType;
	}

	  /**
	   * 
	   * @return false for more parts, true for no more parts.
	   */
	  private boolean readNextPart()throws IOException
	  {
		//Content-Disposition: form-data; name="simple"
		//Content-Disposition: form-data; name="Filename"; filename="filename.jpeg"
		//Content-Disposition: form-data; name="Fileup"; filename=""
		//Content-Type: image/jpeg
		String line = in.readLine(encoding);
		if (line == null) {
			// No parts left
			return true;
		}

		// Parse the disposition line
		String[] dispInfo = extractDispositionInfo(line);
		String name = dispInfo[1];
		String file_name = dispInfo[2];
		
		// Get the Content-Type, this can be null if not specified
		line = in.readLine(encoding);  
		if (line == null) {
			// No parts left
			return true;
		}
		String contentType = extractContentType(line);
		if (contentType != null) {
			line = in.readLine(encoding); // Eat a line
			// A part with a Content-Type header must be followed by an empty line before its body.
			if (line == null || line.length() > 0) {
			StringBuffer messageText = new StringBuffer("Malformed line after content type:");
			messageText.append(line);
			String exception_str = messageText.toString();
			throw new IOException(exception_str);
			}
		} else {
		contentType = "application/octet-stream"; // default
		}
		
		// A null file name marks a plain form field; its value is stored as a String, or null when
		// empty.
		if (file_name == null) {
			// Read the parameter value
			String value = readParameter();
			parameters.put(name, value);
			
			return false;
		}
		
		String  filename = file_name;
		// an empty filename="" in the request is passed on as "unknown"
		if (filename.equals("unknown") )
		{	UploadedFile upfile = new UploadedFile(filename, contentType, in, boundary);
			// The file takes the remaining length of the stream, which is why no further part is
			// read after it.
			upfile.setLength(in.getRemainingLength());
			parameters.put("UpLoadedFile", upfile);
		}
		else
		{
			UploadedFile upfile = new UploadedFile(filename,contentType, in, boundary);
			upfile.setLength(in.getRemainingLength());
			parameters.put("UpLoadedFile",upfile);
		}
		return true;
	}
	
	/**
	 * Read the request body as parameter.
	 * 
	 * @return String string read from the request body.
	 * @exception IOException if exception occurs.
	 */
	private String readParameter() throws IOException {
		StringBuffer sbuf = new StringBuffer();
		String line;
		//Line must end with "\r\n"
		while ((line = in.readLine(encoding)) != null && !line.startsWith(boundary)) {
			//restore the "\r\n" at the end of line
			StringBuffer lineWithBreak = new StringBuffer(line);
			lineWithBreak.append("\r\n");
			String tempstr = lineWithBreak.toString();
			sbuf.append(tempstr);
		}
		    
		// An empty body gives null, not an empty string.
		if (sbuf.length() == 0) {
			return null;
		}
		
		// drop the "\r\n" appended after the last line
		sbuf.setLength(sbuf.length() - 2);    
		return sbuf.toString();
	}
	
	/**
	 * read through disposition info and check, parse out name and file name
	 * @param line
	 * @return String[]
	 * @exception IOException
	 */
	private String[] extractDispositionInfo(String line) 
	  throws IOException 
	{
		String[] retval = new String[3];
	    String orgline = line;
	    line = orgline.toLowerCase();
		
		int start = line.indexOf("content-disposition: ");
		int end = line.indexOf(";");

		if (start == -1 || end == -1) {
			StringBuffer messageText = new StringBuffer();
			messageText.append("Content disposition corrupt: ");
			messageText.append(orgline);
			String exception_str = messageText.toString();
			throw new IOException(exception_str);
		}
		// 21 is the length of "content-disposition: ", so the substring runs from after it to the
		// first ';'.
		int bstart = start+21;
		String disposition = line.substring(bstart, end);	
		if (!disposition.equals("form-data")) {
			StringBuffer messageText = new StringBuffer("invalid content disposition:");
			messageText.append(disposition);
			String exception_str = messageText.toString();
			throw new IOException(exception_str);
		}
	
		// Matching is done on the lower-cased line, but the name is cut from the original so its
		// case is kept; 6 is the length of name=".
		start = line.indexOf("name=\"", end); 
		end = line.indexOf("\"", start+7); 

		if (start == -1 || end == -1) {
			StringBuffer messageText = new StringBuffer("Content disposition corrupt: ");
			messageText.append(orgline);
			String exception_str = messageText.toString();
			throw new IOException(exception_str);
		}
		String name = orgline.substring(start+6, end);
		
		String filename = null;
		// Searching from end+2 skips the closing quote of name; 10 is the length of filename=".
		start = line.indexOf("filename=\"", end+2); 	
		end = line.indexOf("\"", start+10); 
		if (start != -1 && end != -1) { // filename may be blank
			filename = orgline.substring(start+10, end);
			// The filename may contain a full path.
			// Remove it if necessary
			int slash = Math.max(filename.lastIndexOf("/"), filename.lastIndexOf("\\"));
			if (slash > -1) {
				filename = filename.substring(slash + 1);
			}

			// An empty file name is mapped to "unknown" so it still counts as a file part rather
			// than a field.
			if (filename.equals(""))
				filename = "unknown";
		}

		retval[0] = disposition;
		retval[1] = name;
		retval[2] = filename;
	    
		return retval;
	}
}
