// Stand-in for the application server's LTPA token tokenizer: writes a token's user data in the stand-in token's plain form
// (LTPAToken2), not the server's format: "name:value" pairs joined by "$", one pair per value, the unique id "u" first.
package com.ibm.commerce.struts.v2.util;

import java.util.List;
import java.util.Map;

class LTPATokenizer {

    private static final String UNIQUE_ID = "u";

    private LTPATokenizer() {
    }

    /**
     * The user data string of the attributes.
     * @param attributes each attribute name with its values
     * @return the pairs "name:value" joined by "$"
     */
    static String createUserData(Map<String, ? extends List<String>> attributes) {
        StringBuilder sb = new StringBuilder();
        List<String> ids = attributes.get(UNIQUE_ID);
        if (ids != null) {
            append(sb, UNIQUE_ID, ids);
        }
        for (Map.Entry<String, ? extends List<String>> e : attributes.entrySet()) {
            if (!UNIQUE_ID.equals(e.getKey()) && e.getValue() != null) {
                append(sb, e.getKey(), e.getValue());
            }
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, String name, List<String> values) {
        for (String value : values) {
            if (sb.length() > 0) {
                sb.append('$');
            }
            // Values go in as they are in this stub; the server's tokenizer escapes the delimiter
            // characters inside them with a backslash.
            sb.append(name).append(':').append(value);
        }
    }
}
