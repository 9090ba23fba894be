/*
 * Renders path trees back into text and classifies predicates as searchable, meaning built only
 * from the string functions contains, starts-with and ends-with. Printing recurses from printPath
 * to printPredicate to printRelationalExpression and back to printPath for nested paths. For
 * example, item with predicate price>10 and subpath name prints as item[price>10]/name. With
 * search syntax on, each searchable predicate is wrapped, giving item[search(contains(name,'x'))].
 */
package com.ibm.commerce.foundation.celadon.common.util.xpath;

import java.util.Iterator;
import java.util.List;

public class PathUtilities {

    private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";

    public static String printPath(PathElement p, boolean use_search_syntax) {
        StringBuffer sb = new StringBuffer();

        sb.append(p.getName());
        if (p.getPredicates() != null) {
            Iterator it = p.getPredicates().iterator();
            while (it != null && it.hasNext()) {
                PathPredicate s = (PathPredicate) it.next();
                String t = printPredicate(s, use_search_syntax);
                // The search( ) wrapper is applied once per predicate of this element. Nested
                // paths repeat the same check for their own predicates.
                if (use_search_syntax && isPredicateSearchable(s)) {
                    t = new StringBuffer().append("search(").append(t).append(")").toString();
                }
                sb.append("[").append(t).append("]");
            }
        }
        if (p.getSubpath() != null) {
            sb.append("/").append(printPath(p.getSubpath(), use_search_syntax));
        }
        return sb.toString();
    }

    /**
     * A leaf prints its expression. A composite with one child prints only that child, without
     * parentheses. Several children print as "( a ) or ( b )", and a composite with no children
     * prints an empty string.
     */
    public static String printPredicate(PathPredicate p, boolean use_search_syntax) {

        if (p.getPathRelationalExpression() != null) {
            return printRelationalExpression(p.getPathRelationalExpression(), use_search_syntax);
        }
        else {
            StringBuffer sb = new StringBuffer();
            List l = p.getPredicates();
            String op = "NONE";
            if (p.getOperation() == PathPredicate.OPERATION_OR) {
                op = "or";
            }
            if (p.getOperation() == PathPredicate.OPERATION_AND) {
                op = "and";
            }

            if (l != null && l.size() == 1) {
                return printPredicate((PathPredicate) l.get(0), use_search_syntax);
            }
            else if (l != null && l.size() > 1) {
                StringBuffer t = new StringBuffer();
                Iterator it = l.iterator();
                while (it != null && it.hasNext()) {
                    if (t.length() > 0) {
                        t.append(" ").append(op).append(" ");
                    }
                    PathPredicate s = (PathPredicate) it.next();
                    t.append("( ").append(printPredicate(s, use_search_syntax)).append(" )");
                }
                sb.append(t);
            }
            return sb.toString();
        }
    }

    /**
     * True as soon as any predicate of this single step is searchable; subpaths are not examined.
     */
    public static boolean hasSearchablePredicate(PathElement path_element) {

        if (path_element.getPredicates() != null) {
            Iterator it = path_element.getPredicates().iterator();
            while (it != null && it.hasNext()) {
                PathPredicate p = (PathPredicate) it.next();
                if (isPredicateSearchable(p)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A leaf is searchable only for the three function names, which are compared case-sensitively
     * here, whereas isFunctionOperator ignores case. A composite is searchable when every child is
     * a searchable leaf. A nested composite child makes the whole composite false, and a composite
     * with no children gives true.
     */
    public static boolean isPredicateSearchable(PathPredicate p) {
        PathRelationalExpression r = p.getPathRelationalExpression();
        if (r != null) {
            if ("contains".equals(r.getOperator())) {
                return true;
            }
            else if ("starts-with".equals(r.getOperator())) {
                return true;
            }
            else if ("ends-with".equals(r.getOperator())) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            List l = p.getPredicates();
            boolean b = true;
            Iterator it = l.iterator();
            while (b && it != null && it.hasNext()) {
                p = (PathPredicate) it.next();
                r = p.getPathRelationalExpression();
                if (!(r != null && isPredicateSearchable(p))) {
                    b = false;
                }
            }
            return b;
        }
    }

    public static String printRelationalExpression(PathRelationalExpression e, boolean use_search_syntax) {
        StringBuffer sb = new StringBuffer();

        // Function operators print in call form, such as contains(name,'x'). Other operators print
        // infix with no spaces, such as price>=10, and a null operator prints only the path.
        if (e.getOperator() != null) {
            if (isFunctionOperator(e.getOperator())) {
                sb.append(e.getOperator()).append("(").append(printPath(e.getPath(), use_search_syntax)).append(",").append(formatValue(e.getValue())).append(")");
            }
            else {
                sb.append(printPath(e.getPath(), use_search_syntax)).append(e.getOperator()).append(formatValue(e.getValue()));
            }
        }
        else {
            sb.append(printPath(e.getPath(), use_search_syntax));
        }
        return sb.toString();
    }

    /**
     * Anything that parses as a number is returned unchanged, so 12.5 stays 12.5. Other text is
     * quoted: abc becomes 'abc', and text containing a single quote, such as it's, is wrapped in
     * double quotes instead. A null value stays null.
     */
    public static String formatValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            Double.parseDouble(value);
            return value;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Long.parseLong(value);
            return value;
        }
        catch (Exception e) {
            e.printStackTrace();

            if (value.indexOf("'") >= 0) {
                return new StringBuilder().append("\"").append(value).append("\"").toString();
            }
            else {
                return new StringBuilder().append("\'").append(value).append("\'").toString();
            }
        }
    }

    /**
     * Matching ignores case, so CONTAINS counts as a function operator here.
     */
    public static boolean isFunctionOperator(String s) {
        if (s == null) {
            return false;
        }
        if (s.equalsIgnoreCase("starts-with")) {
            return true;
        }
        if (s.equalsIgnoreCase("ends-with")) {
            return true;
        }
        if (s.equalsIgnoreCase("contains")) {
            return true;
        }
        return false;
    }

    /**
     * Removes one pair of matching outer quotes: 'abc' becomes abc, and a string of two or fewer
     * characters that starts and ends with the same quote, such as '' or a lone ', becomes empty.
     * Mismatched quotes such as 'abc" are left unchanged.
     */
    public static String stripQuotes(String s) {
        if (s == null) {
            return null;
        }
        if (s.startsWith("'") && s.endsWith("'")) {
            if (s.length() <= 2) {
                return "";
            }
            else {
                return s.substring(1, s.length() - 1);
            }
        }
        else if (s.startsWith("\"") && s.endsWith("\"")) {
            if (s.length() <= 2) {
                return "";
            }
            else {
                return s.substring(1, s.length() - 1);
            }
        }
        else {
            return s;
        }
    }
}
