package com.ibm.commerce.portal.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.servlet.ServletInputStream;

/**
  * Wraps the ServletInputStream, so that exceptions can
  * be caught and dealt with accordingly.  Also limits the
  * number of bytes read from the stream, so that it cant
  * read past the encapsulated content.
  *
 */
public class MultipartInputStreamHandler {

  private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2002";
  private static final String className = "MultipartInputStreamHandler"; 
  private static final String ISO_STR = "UTF-8";
  private static final int BUFSZ = 8*1024;
  private ServletInputStream in;
  private String boundary;
  private int totalExpected;  // total number of bytes for form upload
  private int totalRead = 0; // total number of bytes read so far
  private byte[] buf = new byte[BUFSZ];

  public MultipartInputStreamHandler(ServletInputStream in, String boundary,
        int totalExpected) {
    this.in = in;
    this.boundary = boundary;
    this.totalExpected = totalExpected;
  }

  public String readLine() throws IOException {
    return readLine(ISO_STR);
  }

  public String readLine(String iso) throws IOException {
    StringBuffer sbuf = new StringBuffer();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    int result;
    String str = null;
    do {
      result = readLine(buf, 0, buf.length); // this line could trigger an exception
      if (result != -1) {
        bytes.write(buf, 0, result);
      }

      // A fresh buffer each pass leaves no bytes of an earlier chunk to be mixed into the next
      // read.
      buf = new byte[BUFSZ]; // Only once it gets past that step do we resize.
    } while (result == buf.length);  // loop only if the buffer was filled
    sbuf.append(bytes.toString(iso));

    if (sbuf.length() == 0) {
      return null;  // nothing read, must be at the end of stream
    }
    // cut off newline chars at the end
    sbuf.setLength(sbuf.length() - 2);

    return sbuf.toString();
  }

  public int getRemainingLength() {
    return totalExpected - totalRead;
  }

  public int readLine(byte b[], int off, int len) throws IOException {
    // Stops at the declared content length, so the stream is never read past the form body.
    if (totalRead >= totalExpected) {
      return -1;
    }
    int result = in.readLine(b, off, len);

    // -1 from the stream is not counted, keeping totalRead within bytes really consumed.
    if (result > 0) {
      totalRead += result;
    }
    return result;
  }

}
