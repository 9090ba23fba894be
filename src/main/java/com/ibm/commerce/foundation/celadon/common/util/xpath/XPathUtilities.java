package com.ibm.commerce.foundation.celadon.common.util.xpath;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

public class XPathUtilities {

    public static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";

    /**
     * Drops bracketed predicates and then splits on "/", so "a[b/c]/d" gives "a" and "d";
     * empty steps are skipped.
     */
    public static List convertXPathExpressionToMemberNamePath(String xpath) {
        List l = new Vector();

        StringTokenizer st = new StringTokenizer(removeBracketedExpressions(xpath, '[', ']'), "/", false);
        while (st.hasMoreTokens()) {
            String s = st.nextToken();
            l.add(s);
        }
        return l;
    }

    public static String convertMemberNamePathToXPathExpression(List member_name_path) {
        // Null or empty input gives null, not an empty string.
        if (member_name_path != null && member_name_path.size() > 0) {
            StringBuffer sb = new StringBuffer();

            Iterator it = member_name_path.iterator();
            while (it.hasNext()) {
                String t = (String) it.next();
                if (sb.length() > 0) {
                    sb.append("/");
                }
                sb.append(t);
            }
            return sb.toString();
        }
        else {
            return null;
        }
    }

    /**
     * Removes every part of the source enclosed by the open and close
     * characters, brackets included; nested brackets are handled.
     *
     * @param source the text to clean
     * @param open the opening bracket character
     * @param close the closing bracket character
     * @return the source without its bracketed parts
     */
    public static String removeBracketedExpressions(String source, char open, char close) {
        StringBuffer sb = new StringBuffer();
        int depth = 0;

        for (int i = 0; source != null && i < source.length(); i++) {
            char c = source.charAt(i);
            if (c == open) {
                depth++;
            }
            // The close character itself is dropped, since depth is lowered only after this check;
            // an unmatched close makes depth negative, so later text is kept.
            if (depth <= 0) {
                sb.append(c);
            }
            if (c == close) {
                depth--;
            }
        }

        return sb.toString();
    }

}
