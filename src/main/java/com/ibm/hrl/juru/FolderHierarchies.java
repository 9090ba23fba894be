package com.ibm.hrl.juru;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Forges the path of a document within a folder
 * according to its directories names.
 */
class FolderHierarchies {

  ///////////////////////////////////////////////////////////////////////
  //  data members                                                     //
  ///////////////////////////////////////////////////////////////////////

  String _content = null;
  /**
   * Shared by all callers; changing it changes how every path is split.
   */
  static String hierarchyDelimeter = "/";

  ///////////////////////////////////////////////////////////////////////
  //  public methods                                                   //
  ///////////////////////////////////////////////////////////////////////

  /**
   * Given a string with hierarchies divided by the delimiter ("/"),
   * returns every prefix of the hierarchy, its levels joined by '_'.
   *
   */
  static String[] getComponents(String input) {
    // StringTokenizer skips empty tokens, so "/a//b/" gives "a" and "a_b".
    StringTokenizer st = new StringTokenizer(input, hierarchyDelimeter);
    Vector v = new Vector();

    StringBuffer acc = new StringBuffer();
    boolean firstElement = true;

    while (st.hasMoreElements()) {
      if (!firstElement) {
        acc.append('_');
      } else {
        firstElement = false;
      }

      acc.append((String)st.nextElement());
      // Each entry extends the last: "x/y/z" gives "x", "x_y", "x_y_z".
      v.addElement(acc.toString());
    }

    String[] out = new String[v.size()];
    v.toArray(out);
    return out;
  }

}
