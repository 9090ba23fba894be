/*
 * Evaluates a parsed path tree against an SDO DataObject graph. evaluatePath looks up the first
 * step's property on the root and flattens a many-valued result into a list. Each predicate of the
 * step then narrows that list in turn, and for each survivor the subpath is evaluated recursively,
 * with the results concatenated. A predicate is either positional or a per-candidate boolean test;
 * OR and AND nodes recurse into their children, and leaf relational expressions compare the first
 * value at their own path with a literal parsed to that value's type. Empty outcomes are returned
 * as null, and callers treat null as no match.
 */
package com.ibm.commerce.foundation.celadon.common.util.xpath;

import commonj.sdo.DataObject;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class PathEvaluator {

    public static List evaluatePath(DataObject root, PathElement path) {

        if (root == null)
            return null;
        if (path == null)
            return null;
        // Only the first step is looked up on the root; predicates and subpaths are applied to
        // its value, or to each element when the property is many-valued.
        Object child = root.get(path.getName());
        if (child == null)
            return null;
        List results = new Vector();
        if (child instanceof List) {
            results.addAll((List) child);
        }
        else {
            results.add(child);
        }
        // Example: for "item[2]/price", the candidates are every value of item, predicate [2]
        // keeps the second one, and price is then read from it.
        return evaluatePathPredicateListAndSubpathComponents(results, path);
    }

    public static List evaluatePathPredicateListAndSubpathComponents(List candidates, PathElement path) {
        List results = new Vector();
        results.addAll(candidates);
        List predicates = path.getPredicates();
        Iterator it = null;
        // Each predicate filters the output of the one before. Once a step yields null, the later
        // calls return null too, because evaluatePathPredicate returns null for null candidates.
        if (predicates != null) {
            it = predicates.iterator();
        }
        while (it != null && it.hasNext()) {
            PathPredicate predicate = (PathPredicate) it.next();
            results = evaluatePathPredicate(results, predicate);
        }
        if (path.getSubpath() == null) {
            return results;
        }

        if (results != null && results.size() > 0) {
            it = results.iterator();
            List l = new Vector();
            while (it.hasNext()) {
                // Following a subpath requires every surviving candidate to be a DataObject. A
                // candidate whose subpath yields null adds nothing to the result.
                List subpath_results = evaluatePath((DataObject) it.next(), path.getSubpath());
                if (subpath_results != null) {
                    l.addAll(subpath_results);
                }
            }
            // Results keep the order of the candidates, and each candidate's subpath values stay
            // grouped together.
            return l;
        }
        else {
            return null;
        }
    }

    public static List evaluatePathPredicate(List candidates, PathPredicate predicate) {
        if (candidates == null)
            return null;
        if (predicate == null)
            return null;
        //simple case where we just want the nth element
        List results = new Vector();
        // Positional shortcut: a predicate that is just a bare name, with no operator, nested
        // predicates or subpath, and that parses as an int selects by 1-based position. Over three
        // candidates, [2] returns the second one, while [0] or [4] returns null. A non-numeric
        // name such as [active] fails the parse and falls through to the per-candidate test below.
        if (predicate.getOperation() == PathPredicate.OPERATION_NONE) {
            PathRelationalExpression r = predicate.getPathRelationalExpression();
            if (r != null && r.getOperator() == null) {
                PathElement p = r.getPath();
                if (p != null && (p.getPredicates() == null || p.getPredicates().size() <= 0) && p.getSubpath() == null) {
                    String s = p.getName();
                    try {
                        int i = Integer.parseInt(s);
                        if (i < 1 || i > candidates.size()) {
                            return null;
                        }
                        //positions are 1-based, the list is 0-based
                        results.add(candidates.get(i - 1));
                        return results;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The index starts at 1 so that bare numeric values are matched against the same 1-based
        // positions used by the shortcut.
        Iterator it = candidates.iterator();
        int i = 1;
        while (it != null && it.hasNext()) {
            DataObject candidate = (DataObject) it.next();
            if (evaluatePathPredicate(candidate, i, predicate)) {
                results.add(candidate);
            }
            i++;
        }
        // An empty result becomes null, so that the next predicate and evaluatePath's callers both
        // see no match.
        if (results.size() <= 0) {
            return null;
        }
        else {
            return results;
        }
    }

    /**
     * Decides whether one candidate passes a predicate, where index is the candidate's 1-based
     * position in the list being filtered. Leaves are evaluated through
     * evaluatePathRelationalExpression; OR and AND nodes recurse into their children with the same
     * candidate and index.
     */
    public static boolean evaluatePathPredicate(DataObject candidate, int index, PathPredicate predicate) {
        if (candidate == null) {
            return false;
        }
        if (predicate == null) {
            return false;
        }
        if (predicate.getOperation() == PathPredicate.OPERATION_NONE) {
            PathRelationalExpression r = predicate.getPathRelationalExpression();
            if (r == null) {
                return false;
            }
            Object evaluation = evaluatePathRelationalExpression(candidate, r);
            // With no operator, the raw first value at the path is interpreted. A Boolean is used
            // directly. An Integer or Long matches when it equals the index, so [priority] with
            // priority 2 keeps only the second candidate. A String is first tried as a position
            // and then read as a boolean, where "true" in any case passes.
            if (r.getOperator() == null) {
                if (evaluation != null && evaluation instanceof java.lang.Boolean) {
                    return ((Boolean) evaluation).booleanValue();
                }
                if (evaluation != null && evaluation instanceof java.lang.Integer) {
                    int k = ((Integer) evaluation).intValue();
                    if (k == index)
                        return true;
                }
                if (evaluation != null && evaluation instanceof java.lang.Long) {
                    long k = ((Long) evaluation).longValue();
                    if (k == index)
                        return true;
                }
                if (evaluation != null && evaluation instanceof java.lang.String) {
                    try {
                        int k = Integer.parseInt((String) evaluation);
                        if (k == index)
                            return true;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        return Boolean.parseBoolean((String) evaluation);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
            else {
                // With an operator, evaluatePathRelationalExpression produces a Boolean; a null
                // evaluation counts as a failure.
                if (evaluation == null)
                    return false;
                return ((Boolean) evaluation).booleanValue();
            }
        }
        else if (predicate.getOperation() == PathPredicate.OPERATION_OR) {
            // OR stops at the first child that passes, and with no children it fails.
            Iterator it = null;
            if (predicate.getPredicates() != null) {
                it = predicate.getPredicates().iterator();
            }
            while (it != null && it.hasNext()) {
                if (evaluatePathPredicate(candidate, index, (PathPredicate) it.next())) {
                    return true;
                }
            }
            return false;
        }
        else if (predicate.getOperation() == PathPredicate.OPERATION_AND) {
            // AND stops at the first child that fails, and with no children it passes.
            Iterator it = null;
            if (predicate.getPredicates() != null) {
                it = predicate.getPredicates().iterator();
            }
            while (it != null && it.hasNext()) {
                if (!evaluatePathPredicate(candidate, index, (PathPredicate) it.next())) {
                    return false;
                }
            }
            return true;
        }
        // Operation codes other than the three constants never match.
        return false;
    }

    /**
     * Evaluates the expression's path relative to root and uses only the first value found. With
     * no operator, that raw value is returned for the caller to interpret. String functions
     * compare the operand's toString form with the literal, case-sensitively, although the
     * function name itself is matched ignoring case. For example, an operand of "Blue Shirt" with
     * contains and the literal "Shirt" gives true.
     */
    public static Object evaluatePathRelationalExpression(DataObject root, PathRelationalExpression r) {
        if (root == null) {
            return null;
        }
        if (r == null) {
            return null;
        }
        List l = evaluatePath(root, r.getPath());
        if (l != null && l.size() > 0) {
            Object operand = l.get(0);
            if (r.getOperator() == null) {
                return operand;
            }
            if (PathUtilities.isFunctionOperator(r.getOperator())) {
                if (operand == null)
                    return new Boolean(false);
                String s = operand.toString();
                String value = (String) parseComparableValue(s, r.getValue());
                if (r.getOperator().equalsIgnoreCase("contains")) {
                    return new Boolean(s.indexOf(value) >= 0);
                }
                else if (r.getOperator().equalsIgnoreCase("starts-with")) {
                    return new Boolean(s.startsWith(value));
                }
                else if (r.getOperator().equalsIgnoreCase("ends-with")) {
                    return new Boolean(s.endsWith(value));
                }
            }
            else {
                int comparison = 0;
                boolean comparison_performed = false;
                // The literal text is parsed to the operand's type. An Integer operand of 5 with
                // the literal "10" gives Integer 10, so compareTo is negative and "<" yields true.
                // When the parse fails, value is null, compareTo throws, and the exception is
                // caught, leaving comparison_performed false.
                Object value = parseComparableValue(operand, r.getValue());

                //special logic for booleans, b/c they are not Comparable (Java bug?)
                if (operand instanceof java.lang.Boolean && value instanceof java.lang.Boolean) {
                    comparison = -1; //default shouldn't matter, b/c if it is false, it doesn't matter
                    if (operand.equals(value)) {
                        comparison = 0;
                    }
                    comparison_performed = true;
                }

                if (operand instanceof java.lang.Comparable) {
                    Comparable c = (Comparable) operand;
                    try {
                        comparison = c.compareTo(value);
                        comparison_performed = true;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Operator names are matched exactly; "=" and "==" behave the same, and an
                // operator not listed here falls through to false.
                if (comparison_performed) {
                    if (r.getOperator().equals("<")) {
                        return new Boolean(comparison < 0);
                    }
                    else if (r.getOperator().equals("<=")) {
                        return new Boolean(comparison <= 0);
                    }
                    else if (r.getOperator().equals("=")) {
                        return new Boolean(comparison == 0);
                    }
                    else if (r.getOperator().equals("==")) {
                        return new Boolean(comparison == 0);
                    }
                    else if (r.getOperator().equals(">=")) {
                        return new Boolean(comparison >= 0);
                    }
                    else if (r.getOperator().equals(">")) {
                        return new Boolean(comparison > 0);
                    }
                    else if (r.getOperator().equals("!=")) {
                        return new Boolean(comparison != 0);
                    }
                }
            }
            return new Boolean(false);
        }
        // When the path yields no value at all, the result is false, autoboxed to a Boolean.
        return false;
    }

    /**
     * Chooses the parse target from the class of reference_object. A Character target takes the
     * first char of s, a String target returns s unchanged, and any other type gives null. Parse
     * exceptions are caught and also give null.
     */
    public static Object parseComparableValue(Object reference_object, String s) {
        try {
            if (reference_object instanceof java.lang.Boolean) {
                return Boolean.valueOf(s);
            }
            if (reference_object instanceof java.lang.Byte) {
                return Byte.valueOf(s);
            }
            if (reference_object instanceof java.lang.Character) {
                return new Character(s.charAt(0));
            }
            if (reference_object instanceof java.lang.Double) {
                return Double.valueOf(s);
            }
            if (reference_object instanceof java.lang.Float) {
                return Float.valueOf(s);
            }
            if (reference_object instanceof java.lang.Integer) {
                return Integer.valueOf(s);
            }
            if (reference_object instanceof java.lang.Long) {
                return Long.valueOf(s);
            }
            if (reference_object instanceof java.lang.Short) {
                return Short.valueOf(s);
            }
            if (reference_object instanceof java.lang.String) {
                return s;
            }
            return null;
        }
        catch (Exception e) {
            return null;
        }
    }
}
