package com.ibm.commerce.portal.utils;

import java.io.IOException;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

/**
  * This is a general class for form upload requests.
  * It handles the multipart/form-data encoding type.
  * The character encoding of the request is used; if none
  * is given, ISO-8859-1 is assumed.
 */
public class UploadRequest {
  private ServletRequest req;
  private String encoding = null;
  private Hashtable parameters = new Hashtable();
  private MultipartInputStreamHandler in;
  private String boundary;
  private final static String STR_TOKEN2 = " ";
  private final static String ISO8859_1 = "ISO8859-1";

  private final String STR_TOKEN1 = "==";
  
  /**
   * @param args values to concatenate
   * @param value_list number of values (2, 3, 5 or 7)
   * @return String
   * @desc Returns the values joined into one String
   *
   */
  protected String addstrings(Object args[], int value_list) {
      Format formatter = null;
      if (value_list==7)
	   formatter = new MessageFormat("{0}{1}{2}{3}{4}{5}{6}");
     else if (value_list==5)
       formatter = new MessageFormat("{0}{1}{2}{3}{4}");
     else if (value_list==3)
       formatter = new MessageFormat("{0}{1}{2}");
     else if (value_list==2)
       formatter = new MessageFormat("{0}{1}");
     
     // Any value_list other than 2, 3, 5 or 7 leaves formatter null and throws
     // NullPointerException.
     return(formatter.format(args));
}
  private final static String COPYRIGHT = "(c) Copyright Sample Vendor 2002";

  
  public UploadRequest(ServletRequest req) throws IOException {
    this.req = req;
    String contentType = this.req.getContentType();
    int contentLength = this.req.getContentLength();
    // The boundary is taken before the null check, so a missing content type fails inside
    // extractBoundary, not with the IOException below.
    boundary = extractBoundary(contentType);

    encoding = this.req.getCharacterEncoding();
    if (encoding == null) { // no encoding was specified
      encoding = ISO8859_1;
    }

    if (boundary == null) {
      throw new IOException("Separation boundary was not specified");
    }

	in = new MultipartInputStreamHandler(this.req.getInputStream(),
       boundary, contentLength);

  }
  
  /**
    * returns a Hashtable containing all the
    * param name/value pairs as strings.
    * Files are not parsed, nor are uploaded;
    * parsing stops at the first file part
    * or after the "ru" parameter.
   */
  public Hashtable parseRequestParameters() throws IOException {
    // The first line must be the boundary; parsing begins only after it is matched.
    String line = in.readLine(encoding);

    if (line == null) {
      throw new IOException("Corrupt form data:premature ending");
    }

    // the line should be the boundary
    if (!line.startsWith(boundary)) {
      throw new IOException("corrupt form data; no leading boundary");
    }
    boolean done = false;
    // Parts are read until readNextPart reports an end: end of stream, a file part, or the "ru"
    // parameter.
    while (!done) {
      // true only if last parameter
      done = readNextPart();

    }

    return parameters;
  }
	
  /**
   * read the next input "part" off the stream; if
   * it is type text, add it to the parameters
   * hashtable
   */
  private boolean readNextPart() throws IOException {
    String line = in.readLine(encoding);

    if (line == null) {
		return true;
	}

    // Content-Disposition: form-data; name="field1"
    // Content-Disposition: form-data; name="pics"; filename="file1.txt"
    String[] dispInfo = extractDispositionInfo(line); // three strings to be filled
    String disposition = dispInfo[0];
    String name = dispInfo[1];
    String filename = dispInfo[2];
    // the header line may contain any number of headers
    // not sure how to handle more than content type...
    line = in.readLine(encoding);
    if (line == null) {
		return true;
	}

    // let's start with the case of getting data lines, i.e. form file fields
    // Content-Type: type/subtype
    String contentType = extractContentType(line);
    String type = "application/octet-stream";  // set default
    if (contentType != null) {
      type = contentType;
      // need a blank line
      line = in.readLine(encoding); // should be a blank line ...
      // A content-type line must be followed by an empty line; anything else is rejected.
      if (line == null || line.length() > 0) { // just spaces, no text or
        // deviant
        // disposition set
        StringBuffer buf = new StringBuffer("Malformed line after ");
        buf.append("content type:");
        buf.append(line);
        String message = buf.toString();
        throw new IOException(message);
      }
    }
    // Parts with a filename stop the parse, so parameters placed after the first file are never
    // collected.
    if (filename == null) {
      // this is perhaps a parameter name; let's grab it
      String value = readParameter();
      parameters.put(name, value);
      // "ru" is treated as the last parameter; anything after it is left unread.
      if (name.equals("ru")) {
		return true;
	}
    } else {
      return true;
    }
    return false;
  }

  private String readParameter() throws IOException {
    StringBuffer buf = new StringBuffer();
    String line;

    while ((line = in.readLine(encoding)) != null) {
      // The next boundary ends this value; a value that is an empty string comes back as null.
      if (line.startsWith(boundary)) {
        break;
      }
      StringBuffer lineBuffer = new StringBuffer(line);

      // Line breaks stripped by readLine are put back so multi-line values keep CR-LF; the final
      // one is removed below.
      lineBuffer.append("\r\n"); // restore CR-LF
      buf.append(lineBuffer.toString());
    }
    if (buf.length() == 0) {
      return null;
    }
    buf.setLength(buf.length() - 2); // cut off newline chars
    return buf.toString();
  }

  private String extractBoundary(String line)
  {
	String boundary=null;
	// StringTokenizer splits on each '=' character separately and the last token is kept, so
	// "multipart/form-data; boundary=abc" gives "--abc".
	StringTokenizer tokenizer = new StringTokenizer(line,STR_TOKEN1);
        int tokens = tokenizer.countTokens();
        if(tokens==0)
            return null;
        else {
           while (tokenizer.hasMoreTokens()) {
	      boundary = tokenizer.nextToken();
           }
             StringBuffer buf = new StringBuffer("--");
             buf.append(boundary);
             return buf.toString();
        }
  }

  private String[] extractDispositionInfo(String line) throws IOException {
    // return the disposition, name, and filename
    String[] retval = new String[3];

    // note on all lower case Content-disposition
    String origline = line;

    line = line.toLowerCase();

    // Content-Disposition: form-data; name="field1"
    // Content-Disposition: form-data; name="pics"; filename="file1.txt"

    int start = line.indexOf("content-disposition: ");
    int end = line.indexOf(";");

    if (start == -1 || end == -1) {
      StringBuffer buf = new StringBuffer();

      buf.append("Content disposition corrupt: ");
      buf.append(origline);
      String message = buf.toString();
      throw new IOException(message);
    }
    // 21 is the length of "content-disposition: ", leaving the text up to the first semicolon.
    String disposition = line.substring(start + 21, end);

    if (!disposition.equals("form-data")) {
      StringBuffer buf = new StringBuffer("invalid content disposition:");
      buf.append(disposition);
      String message = buf.toString();
      throw new IOException(message);
    }

    // Searching from the first semicolon means a "filename=" earlier than "name=" cannot be picked
    // up as the name.
    start = line.indexOf("name=\"", end); // start at last semicolon
    end = line.indexOf("\"", start + 7); // skip name=\"
    int startOffset = 6; // default setting

    if (start == -1 || end == -1) {
      // if you cant find either of these tags then this is corrupt
      StringBuffer buf = new StringBuffer("Content disposition corrupt: ");
      buf.append(origline);
      String message = buf.toString();
      throw new IOException(message);
    }
    // we are taking the filename from the original string instead of
    // the lower case in order to preserve the case of the param name
    String name = origline.substring(start + startOffset, end);

    String filename = null;

    start = line.indexOf("filename=\"", end + 2); // start after name section
    end = line.indexOf("\"", start + 10); // skip filename=\"
    if (start != -1 && end != -1) { // note the !=
      filename = origline.substring(start + 10, end);
      // The filename may contain a full path.  Cut to just the filename.
      int slash = Math.max(filename.lastIndexOf("/"),
        filename.lastIndexOf("\\"));

      if (slash > -1) {
        filename = filename.substring(slash + 1); // past last slash
      }
      if (filename.equals("")) {
        filename = "unknown";
      } // sanity check
    }
    retval[0] = disposition;
    retval[1] = name;
    retval[2] = filename;
    return retval;
  }

  private String extractContentType(String line) throws IOException {

    String contentType = null;
    String origline = line;

    line = line.toLowerCase();

    // Content-Type: type/subtype
    if (line.startsWith("content-type")) {
      // The last space-separated token is taken, so "Content-Type: text/plain" gives "text/plain",
      // lower-cased.
      StringTokenizer st = new StringTokenizer(line, STR_TOKEN2);
      int tokens = st.countTokens();
      if(tokens==0)
          return null;
      while (st.hasMoreTokens()) {
      contentType = st.nextToken();
      }
          return contentType;
    } 
    else if (line.length() != 0) { // no content type, so should be empty
          StringBuffer buf = new StringBuffer("Malformed line after ");
      buf.append("content type:");
          buf.append(origline);
          String message = buf.toString();
          throw new IOException(message);
    }
      return contentType;
   }
}
