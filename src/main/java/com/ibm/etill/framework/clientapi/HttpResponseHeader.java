/*
 * Parses an HTTP response header straight from a connection's input stream, one byte at a time so
 * nothing past the blank line is consumed and the caller can read the body next. The constructor
 * does all the work: status line first, then header fields until an empty line. The getters then
 * serve the stored parts, and getBodySize turns the Content-Length field into the number of body
 * bytes to read.
 */
package com.ibm.etill.framework.clientapi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * The header of an HTTP response of the payment server, read from the connection up to the blank
 * line that ends it: the status line and the header fields, whose names are kept in upper case.
 */
public class HttpResponseHeader {

   private static final String COPYRIGHT =
    "(c) Copyright Sample Vendor 2000,2001,2003";

   /** the HTTP version of the status line, e.g. HTTP/1.1 */
   private String httpVersion;
   /** the status code, e.g. 200 */
   private String statusCode;
   /** the reason phrase, e.g. OK */
   private String reasonPhrase;
   /** upper-case field name -> field value */
   private Hashtable headerFields = new Hashtable();

   /**
    * Reads the header from the stream; the stream is left at the first byte of the body.
    *
    * @param in  the input stream of the connection
    * @exception IOException  when the stream ends before the header does, or the status line is not
    *            an HTTP status line
    */
   public HttpResponseHeader(InputStream in) throws IOException {
      String statusLine = readLine(in);
      if (statusLine == null || !statusLine.startsWith("HTTP/")) {
         throw new IOException("Response invalid:  no status line");
      }
      int sp1 = statusLine.indexOf(' ');
      // Example: "HTTP/1.1 200 OK" gives sp1 = 8 and sp2 = 12, so version "HTTP/1.1", code "200",
      // reason "OK"; "HTTP/1.0 204" has no second space, so the code is "204" and the reason
      // empty.
      int sp2 = (sp1 < 0) ? -1 : statusLine.indexOf(' ', sp1 + 1);
      if (sp1 < 0) {
         throw new IOException("Response invalid:  " + statusLine);
      }
      httpVersion = statusLine.substring(0, sp1);
      statusCode = (sp2 < 0) ? statusLine.substring(sp1 + 1).trim() : statusLine.substring(sp1 + 1, sp2);
      reasonPhrase = (sp2 < 0) ? "" : statusLine.substring(sp2 + 1).trim();

      String line;
      // The empty line that ends the header stops the loop; a null means the stream ended first.
      while ((line = readLine(in)) != null && line.length() > 0) {
         int colon = line.indexOf(':');
         // Lines without a colon, or starting with one, are skipped; a repeated field name keeps
         // only its last value.
         if (colon > 0) {
            headerFields.put(line.substring(0, colon).trim().toUpperCase(),
                             line.substring(colon + 1).trim());
         }
      }
      if (line == null) {
         throw new IOException("Response invalid:  header truncated");
      }
   }

   /**
    * Reads one line, ended by CRLF or LF, without its end.
    *
    * @return the line, or null at the end of the stream before any byte
    */
   private static String readLine(InputStream in) throws IOException {
      ByteArrayOutputStream line = new ByteArrayOutputStream(80);
      int c;
      while ((c = in.read()) != -1) {
         if (c == '\n') {
            break;
         }
         // Every CR is dropped, not only the one before LF, so a bare LF also ends a line.
         if (c != '\r') {
            line.write(c);
         }
      }
      if (c == -1 && line.size() == 0) {
         return null;
      }
      // ISO-8859-1 maps each byte to one char, so no byte is lost or merged.
      return line.toString("8859_1");
   }

   public String getHttpVersion() {
      return httpVersion;
   }

   public String getStatusCode() {
      return statusCode;
   }

   public String getReasonPhrase() {
      return reasonPhrase;
   }

   /**
    * @return the header fields, by upper-case name
    */
   public Hashtable getHeaderFields() {
      return headerFields;
   }

   /**
    * @return the Content-Length of the response, 0 when it has none
    */
   public int getBodySize() {
      // The name is looked up in upper case because fields are stored that way.
      String length = (String) headerFields.get("CONTENT-LENGTH");
      if (length == null) {
         return 0;
      }
      try {
         return Integer.parseInt(length.trim());
      } catch (NumberFormatException e) {
         return 0;
      }
   }
}
