package com.ibm.hrl.juru;

import com.ibm.hrl.utils.HTMLParse.HTMLParse;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/**
 * A document whose contents are fetched over HTTP from the URL
 * given as its name.
 * The difference between this object and 
 * the <i>TextFileDocument</i> is that this object
 * is aware of HTML tags.
 *
 * @see TextFileDocument
 * @see HTMLParse
 *
 */

public class HTMLDocument extends TextFileDocument {

  /**
   * Once filled, the contents are reused by createReader and getParsedContents and never fetched
   * again.
   */
  private StringBuffer contents = null; // cache of contents

  ////////////////////////////////////////////////////////////////////////
  // Constructors
  ////////////////////////////////////////////////////////////////////////

  // empty constructor
  public HTMLDocument() {
  }

  // Creates a document for a give filename
  public HTMLDocument(String name) {
    super(name);
  }

  /**
   * Creates a document for a give filename and title.
   * Note that the title given in this constructor,
   * is not tha same as the HTML title of the document.
   * It is helpful for keeping document titles within the
   * system.
   *
   * @param name    the filename
   * @param title     the document's title
   */
  public HTMLDocument(String name, String title) {
    super(name, title);
  }

  /**
   * Creates a document for a give filename and title, and has a 
   * {@link Date Date} object associated with the document.
   *
   * @param name    the filename
   * @param title   the document's title
   * @param date    the file's last modification date
   */
  public HTMLDocument(String name, String title, Date date) {
    super(name, title, date);
  }

  ////////////////////////////////////////////////////////////////////////
  // Methods                                                            //
  ////////////////////////////////////////////////////////////////////////

  /**
   * Create a new reader for the document's 
   * contents. This controls the type of reader determained for
   * the document.
   * The reader returns the raw HTML contents.
   */
  public Reader createReader() {
    if (contents == null) {
      try {
        // A failed fetch leaves contents null, so the next call tries again.
        contents = getHTMLContents();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if (contents != null)
      return new StringReader(new String(contents));
    else
      return null;
  }


  // a helper method which returns trim text (without double spaces).
  private static String eatSpaces(char[] buffer) {
    char[] withoutSpaces = new char[buffer.length];

    // Both flags start true so leading whitespace and leading dots are dropped.
    boolean wroteSpace = true;
    boolean wroteDot = true;
    int cleanIdx = 0;
    int idx = 0;

    while (idx < buffer.length) {
      char ch = buffer[idx];

      // NUL characters are treated as spaces.
      ch = (ch == '\0' ? ' ' : ch);

      if ((wroteSpace && Character.isWhitespace(ch))
        || (wroteDot && ch == '.')) {
        idx++;
      } else {
        withoutSpaces[cleanIdx++] = ch;

        // A dot right after a space replaces that space, so "a ." becomes "a."; at the very start
        // the dot is dropped.
        if (ch == '.' && wroteSpace) {
          if (cleanIdx == 1)
            cleanIdx--;
          else {
            cleanIdx--;
            withoutSpaces[cleanIdx - 1] = '.';
          }
        }

        wroteSpace = Character.isWhitespace(ch);
        // The dot flag lasts across whitespace, so "a. . b" keeps only the first dot.
        wroteDot = (ch == '.' || (wroteDot && wroteSpace));
        idx++;
      }
    }

    return new String(withoutSpaces, 0, cleanIdx);
  }

  /**
   * This is the strip html version
   */
  public String getContents() throws IOException {
    HTMLParse parsed = getParsedContents();

    if (parsed != null) {
      return eatSpaces(parsed.getText().toCharArray());
    } else
      return null;
  }


  private StringBuffer getHTMLContents() throws IOException {
    if (contents == null) {
      try {
        URL url = new URL(getName());
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        int length = conn.getContentLength();
        BufferedReader is = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        int rc = conn.getResponseCode();
        int readLength = 0;
        int currentRead = 0;
        String line = null;

        if (rc == HttpURLConnection.HTTP_OK) {
          // The buffer is sized from Content-Length, or 100 when the server gives none.
          contents = new StringBuffer(length == -1 ? 100 : length);

          try {
            while ((line = is.readLine()) != null) {
              // Lines are trimmed and joined with single spaces, so line breaks do not survive.
              line = line.trim() + " ";

              contents.append(line);
            }

            is.close();
          } catch (IOException e) {
            e.printStackTrace();
            contents = null;
          }
        } else {
          System.err.println("cannot open connection (rc != OK) to file: " + getName() + " (HTTP rc = " + rc + ")"
            + "length = " + length + " . Skip it! (do not index/delete)");

          // This is caught just below, so a non-200 reply leaves contents null rather than
          // throwing to the caller.
          throw new FileNotFoundException();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return contents;
  }

  /**
   * This is the html version with HTML tags.
   *
   * @see com.ibm.hrl.utils.HTMLParse
   * @return the HTMLParse structure for this page with tags
   * @exception IOException  on read error
   */
  public HTMLParse getParsedContents() throws IOException {
    if (contents == null)
      contents = getHTMLContents();

    if (contents != null)
      return new HTMLParse(contents, null);
    else
      return null;
  }
}
