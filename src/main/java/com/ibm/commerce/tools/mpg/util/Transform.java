/*
 * Evaluates a target part, passes its value as the single argument to a private method of this
 * class chosen by name when the object is built, and returns what that method gives back. The
 * method is found by reflection once, in the constructor, and is then called on every evaluate.
 * Extra inputs are added as parts through addParameter and read by index through the
 * getParameterAs helpers, which evaluate the part again on each read. Failures, both an unknown
 * name and exceptions raised during a call, are handed to setDebugInfo. If setDebugInfo returns,
 * evaluate gives back null. Many string transforms share a 1-based start and count window in which
 * a count of zero means "to the end", and the number, date and currency transforms take a locale
 * from a parameter or fall back to MPGSettings.
 */
package com.ibm.commerce.tools.mpg.util;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.MPGMessages;
import com.ibm.commerce.tools.mpg.MPGSettings;
import com.ibm.commerce.tools.mpg.interfaces.ParameterObject;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.util.NCNumberFormat;
import com.ibm.commerce.tools.util.Util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Applies a named transform function to the value of a target part.
 */
public class Transform extends Part implements ParameterObject {
    static final String copyRight = "(C) Copyright Sample Vendor 1998";

    /**
     * Argument array that every call reuses: slot 0 is overwritten with the target's current value
     * just before each invoke.
     */
    private Object[] params = new Object[1];
    /**
     * Resolved once in the constructor to a method declared on Transform whose only parameter type
     * is exactly Object.
     */
    private Method method;
    private Part target;
    /**
     * Inputs in the order addParameter received them; that order fixes the indices the transforms
     * read, starting at 0.
     */
    private Array parameters = new Array(10, 10);
    /**
     * Class objects the constructor fills in lazily on first use and then reuses for every later
     * instance.
     */
    static Class objectClass;
    static Class transformClass;

    /**
     * Transform constructor.
     * @param target The part whose value is transformed.
     * @param name The name of the transform function.
     * @throws MPGException If the method name is not a valid
     * transform function, then this exception is thrown.
     */
    public Transform(Part target, String name) throws MPGException {
        this.target = target;
        Class[] paramTypes = new Class[1];
        // The lookup matches only a one-argument method declared as taking Object, which is why
        // every transform is written with an Object parameter.
        paramTypes[0] = (objectClass != null ? objectClass : (objectClass =
            classForName("java.lang.Object")));
        try {
            // getDeclaredMethod also finds private methods, but only ones declared on Transform
            // itself, and the name must match exactly, for example "format_date". The name
            // "currency" resolves to currency(Object), not to currency(double, Locale), because
            // the parameter types differ.
            method = (transformClass != null ? transformClass : (transformClass =
                classForName("com.ibm.commerce.tools.mpg.util.Transform"))).getDeclaredMethod(name, paramTypes);
        } catch (Throwable t) {
            // The constructor does not throw here itself; the lookup failure is wrapped with the
            // requested name and passed to setDebugInfo.
            setDebugInfo(new MPGException("INVALID_TRANSFORM", name, t));
        }
    }

    public Object evaluate() throws MPGException {
        try {

            // The target is evaluated again on every call, so each result reflects the target's
            // current value rather than a cached one.
            params[0] = target.evaluate();
            // Because the caller is Transform itself, the private method passes reflection's
            // access check. Primitive results, such as the int from hashCode, come back boxed.
            return method.invoke(this, params);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the reported cause is the exception the transform
            // itself threw.
            setDebugInfo(new MPGException("TRANSFORM_ERROR", method.getName(), e.getTargetException()));
        } catch (MPGException e) {
            // Catches an MPGException raised by target.evaluate. One thrown inside a transform
            // arrives wrapped and is handled by the branch above.
            setDebugInfo(e);
        } catch (Throwable t) {
            setDebugInfo(new MPGException("TRANSFORM_ERROR", method.getName(), t));
        }
        // Reached only when setDebugInfo returns instead of throwing.
        return null;
    }

    /**
     * Add an input parameter to the transform.
     * @param part An input parameter.
     */
    public final void addParameter(Part part) {
        parameters.addElement(part);
    }

    private final Object stringToHex(Object object) throws MPGException {
        return (Util.stringToHex(object.toString()));
    }

    private final Object hexToString(Object object) throws MPGException {
        return (Util.hexToString(object.toString()));
    }

    /**
     * Upper-cases a window of characters. start is 1-based and defaults to 1; count defaults to
     * the whole length. A StringBuffer input is changed in place and returned.
     */
    private final Object upperCase(Object object) throws MPGException {
        StringBuffer target = convertToStringBuffer(object);
        int start = 1;
        int count = target.length();
        if (parameters.size() > 0) {
            start = getParameterAsInt(0);
        }
        if (parameters.size() > 1) {
            count = getParameterAsInt(1);
        }
        int len = target.length();

        int lastChar;
        if (start < 1) {
            start = 1;
        }
        // A count of zero, or a window that runs past the end, extends to the last character.
        // Example: "hello" with start 2 and count 3 gives lastChar 4, so indices 1 to 3 change and
        // the result is "hELLo".
        if ((count == 0) || ((start + count) > len)) {
            lastChar = len;
        } else {
            lastChar = start + count - 1;
        }

        for (int i = start - 1; i < lastChar; i++) {
            char ch = target.charAt(i);
            char upper = Character.toUpperCase(ch);
            target.setCharAt(i, upper);
        }
        return target;
    }

    /**
     * Returns TRUE only if every character in the window is upper case, so a digit or space in the
     * window makes it FALSE. An empty window, such as an empty string, gives TRUE.
     */
    private final Object isUpperCase(Object object) throws MPGException {
        if (object == null) {
            return Boolean.FALSE;
        }
        String target = object.toString();
        int start = 1;
        int count = target.length();
        if (parameters.size() > 0) {
            start = getParameterAsInt(0);
        }
        if (parameters.size() > 1) {
            count = getParameterAsInt(1);
        }
        int len = target.length();

        int lastChar;
        if (start < 1) {
            start = 1;
        }
        if ((count == 0) || ((start + count) > len)) {
            lastChar = len;
        } else {
            lastChar = start + count - 1;
        }

        for (int i = start - 1; i < lastChar; i++) {
            char ch = target.charAt(i);
            if (!Character.isUpperCase(ch)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Uses the same window rules as upperCase. Character.isDigit also accepts Unicode digits
     * outside ASCII.
     */
    private final Object isDigit(Object object) throws MPGException {
        if (object == null) {
            return Boolean.FALSE;
        }
        String target = object.toString();
        int start = 1;
        int count = target.length();
        if (parameters.size() > 0) {
            start = getParameterAsInt(0);
        }
        if (parameters.size() > 1) {
            count = getParameterAsInt(1);
        }
        int len = target.length();

        int lastChar;
        if (start < 1) {
            start = 1;
        }
        if ((count == 0) || ((start + count) > len)) {
            lastChar = len;
        } else {
            lastChar = start + count - 1;
        }

        for (int i = start - 1; i < lastChar; i++) {
            char ch = target.charAt(i);
            if (!Character.isDigit(ch)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Mirrors upperCase with toLowerCase. A StringBuffer input is changed in place.
     */
    private final Object lowerCase(Object object) throws MPGException {
        StringBuffer target = convertToStringBuffer(object);
        int start = 1;
        int count = target.length();
        if (parameters.size() > 0) {
            start = getParameterAsInt(0);
        }
        if (parameters.size() > 1) {
            count = getParameterAsInt(1);
        }
        int len = target.length();

        int lastChar;
        if (start < 1) {
            start = 1;
        }
        if ((count == 0) || ((start + count) > len)) {
            lastChar = len;
        } else {
            lastChar = start + count - 1;
        }

        for (int i = start - 1; i < lastChar; i++) {
            char ch = target.charAt(i);
            char lower = Character.toLowerCase(ch);
            target.setCharAt(i, lower);
        }
        return target;
    }

    /**
     * Returns FALSE for null or for any character in the window that is not lower case. An empty
     * window gives TRUE.
     */
    private final Object isLowerCase(Object object) throws MPGException {
        if (object == null) {
            return Boolean.FALSE;
        }
        String target = object.toString();
        int start = 1;
        int count = target.length();
        if (parameters.size() > 0) {
            start = getParameterAsInt(0);
        }
        if (parameters.size() > 1) {
            count = getParameterAsInt(1);
        }
        int len = target.length();

        int lastChar;
        if (start < 1) {
            start = 1;
        }
        if ((count == 0) || ((start + count) > len)) {
            lastChar = len;
        } else {
            lastChar = start + count - 1;
        }

        for (int i = start - 1; i < lastChar; i++) {
            if (Character.isLowerCase(target.charAt(i)) != true) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Extracts text using a 1-based start and a count. Example: "abcdef" with start 3 and count 2
     * gives startIndex 2 and endIndex 4, so the result is "cd".
     */
    private final Object substring(Object object) throws MPGException {
        if (object == null) {
            return "";
        }
        String text = object.toString();
        int len = text.length();
        int start = 1;
        int count = len;
        if (parameters.size() > 0) {
            start = getParameterAsInt(0);
        }
        if (parameters.size() > 1) {
            count = getParameterAsInt(1);
        }

        int startIndex = start - 1;
        // A start past the end is clamped to the last character, so "abc" with start 10 yields
        // "c".
        if (startIndex > (len - 1)) {
            startIndex = len - 1;
        }
        if (startIndex < 0) {
            startIndex = 0;
        }

        int endIndex = startIndex + count;
        if (endIndex > len) {
            endIndex = len;
        }
        if (endIndex < 0) {
            endIndex = 0;
        }

        // A count of zero takes everything from startIndex to the end.
        if (count == 0) {
            return text.substring(startIndex);
        } else {
            return text.substring(startIndex, endIndex);
        }
    }

    /**
     * Deletes count characters starting at the 1-based position start. Example: "abcdef" with
     * start 2 and count 3 keeps "a" plus text.substring(4), giving "aef". A count of zero drops
     * everything from start on.
     */
    private final Object remove(Object object) throws MPGException {
        if (object == null) {
            return "";
        }
        String text = object.toString();
        int start = 1;
        int count = text.length();
        if (parameters.size() > 0) {
            start = getParameterAsInt(0);
        }
        if (parameters.size() > 1) {
            count = getParameterAsInt(1);
        }
        if (start < 1) {
            start = 1;
        }
        if (start > text.length()) {
            start = text.length();
        }

        String value = text.substring(0, start - 1);
        if ((count != 0) && ((start + count - 1) < text.length())) {
            value = value + text.substring(start + count - 1);
        }
        return value;
    }

    /**
     * Overloads rather than overrides Object.hashCode. It returns the String hash of the value's
     * text, and invoke boxes it as an Integer.
     */
    private final int hashCode(Object object) throws MPGException {
        return (object.toString().hashCode());
    }

    private final String reverse(Object object) throws MPGException {
        return Util.reverse(object.toString());
    }

    /**
     * With one parameter, that string is prepended. With two, parameter 0 is a 0-based offset,
     * clamped to the length, and parameter 1 is the text to insert. Any other parameter count
     * returns the input unchanged. A StringBuffer input is changed in place.
     */
    private final Object insert(Object obj) throws MPGException {
        StringBuffer target = convertToStringBuffer(obj);
        if (parameters.size() == 1) {
            String str = getParameterAsString(0);
            target.insert(0, str);
        } else if (parameters.size() == 2) {
            int off = getParameterAsInt(0);
            if (off > target.length()) {
                off = target.length();
            }
            target.insert(off, getParameterAsString(1));
        }
        return target;
    }

    /**
     * Replaces occurrences of parameter 0 with parameter 1. An optional parameter 2 limits how
     * many are replaced; the default of -1 only moves further from zero, so all occurrences are
     * replaced.
     */
    private final Object change(Object object) throws MPGException {
        if (object == null) {
            return object;
        }
        String searchString = getParameterAsString(0);
        String replaceString = getParameterAsString(1);
        int count = -1;
        if (parameters.size() == 3) {
            count = getParameterAsInt(2);
        }

        String target = object.toString();
        int index = target.indexOf(searchString);
        while ((index != -1) && (count != 0)) {
            target =
                target.substring(0, index) + replaceString + target.substring(index + searchString.length());
            // The search resumes after the inserted text, so a replacement that contains the
            // search string is not matched again. Example: "aaa" with "a" to "b" and a limit of 2
            // gives "baa", then "bba", then stops.
            index = target.indexOf(searchString, index + replaceString.length());
            count--;
        }
        return target;
    }

    /**
     * A null input counts as length 0. Otherwise this is the length of the value's text.
     */
    private final Object length(Object object) throws MPGException {
        if (object == null) {
            return new Integer(0);
        }
        String target = object.toString();
        Integer length = new Integer(target.length());
        return (length);
    }

    /**
     * With no parameters, String.trim removes every leading and trailing character at or below a
     * space. With a parameter, that string is the set of characters both helpers strip.
     */
    private final Object strip(Object object) throws MPGException {
        if (object == null) {
            return "";
        }
        if (parameters.size() == 0) {
            return object.toString().trim();
        } else
            return stripTrailing(stripLeading(object));
    }

    /**
     * Walks backward from the last character while it belongs to the strip set. Example: "xxabcxx"
     * with set "x" stops at index 4 and gives "xxabc". If every character is in the set, the
     * result is "".
     */
    private final Object stripTrailing(Object object) throws MPGException {
        if (object == null) {
            return "";
        }
        String stripSet = " \t\n";
        if (parameters.size() > 0) {
            stripSet = getParameterAsString(0);
        }
        String target = object.toString();
        int length = target.length();
        while (--length != -1 && (stripSet.indexOf(target.charAt(length)) != -1)) {
            ;
        }
        if (length == -1)
            return "";

        return target.substring(0, length + 1);
    }

    /**
     * Walks forward while the character belongs to the strip set, then returns the rest. If every
     * character is in the set, the result is "".
     */
    private final Object stripLeading(Object object) throws MPGException {
        if (object == null) {
            return "";
        }
        String stripSet = " \t\n";
        if (parameters.size() > 0) {
            stripSet = getParameterAsString(0);
        }
        String target = object.toString();
        int start = -1;
        int length = target.length();
        while (++start != length && (stripSet.indexOf(target.charAt(start)) != -1)) {
            ;
        }
        if (start == length)
            return "";

        return target.substring(start);
    }

    /**
     * Counts occurrences of parameter 0 as a whole string. Because each search resumes one
     * character after the last match, overlaps count: "aaa" with "aa" gives 2. A null input
     * returns an empty string.
     */
    private final Object occurencesOf(Object object) throws MPGException {
        if (object == null) {
            return "";
        }
        String searchStr = " \t\n";
        if (parameters.size() > 0) {
            searchStr = getParameterAsString(0);
        }
        String target = object.toString();
        int count = 0;
        for (int index = 0, lastKnown = target.indexOf(searchStr); lastKnown != -1; lastKnown = target.indexOf(searchStr,
            lastKnown + 1)) {
            count += 1;
        }
        return (new Integer(count));
    }

    /**
     * Returns the 1-based position of the first match, so "abc" with "c" gives 3, and no match
     * gives 0.
     */
    private final Object indexOf(Object object) throws MPGException {
        if (object == null) {
            return "";
        }
        String searchStr = " \t\n";
        if (parameters.size() > 0) {
            searchStr = getParameterAsString(0);
        }
        String target = object.toString();
        int index = target.indexOf(searchStr) + 1; // index is 0 based..
        return (new Integer(index));
    }

    /**
     * Parameter 0 is the operand and the target value is the left-hand side, as in the three
     * methods that follow. Every result is a Double.
     */
    private final Object add(Object object) throws MPGException {
        double value1 = getParameterAsDouble(0);
        double value2 = convertToDouble(object);
        return new Double(value2 + value1);
    }

    private final Object subtract(Object object) throws MPGException {
        double value1 = getParameterAsDouble(0);
        double value2 = convertToDouble(object);
        // Computes target minus parameter, so a target of 10 and a parameter of 4 give 6.0.
        return new Double(value2 - value1);
    }

    private final Object multiply(Object object) throws MPGException {
        double value1 = getParameterAsDouble(0);
        double value2 = convertToDouble(object);
        return new Double(value2 * value1);
    }

    private final Object divide(Object object) throws MPGException {
        double value1 = getParameterAsDouble(0);
        double value2 = convertToDouble(object);
        // This is floating-point division, so a zero divisor gives an infinity or NaN rather than
        // an exception.
        return new Double(value2 / value1);
    }

    /**
     * Scales by 10 to the power places, rounds, then scales back. Example: 2.345 with places 1
     * gives round(23.45) = 23, then 2.3. A negative places value rounds to tens or beyond: 123
     * with -1 gives 120.0.
     */
    private final Object round(Object object) throws MPGException {
        int places = 0;
        if (parameters.size() > 0) {
            places = getParameterAsInt(0);
        }
        double value = convertToDouble(object);
        double p = Math.pow(10, places);
        return new Double(Math.round(p * value) / p);
    }

    private final Object abs(Object object) throws MPGException {
        double value = convertToDouble(object);
        if (value < 0) {
            value = -value;
        }
        return new Double(value);
    }

    /**
     * Uses the same scaling as round but always rounds up. Example: 1.21 with places 1 takes
     * ceil(12.1) = 13 and gives 1.3.
     */
    private final Object ceil(Object object) throws MPGException {
        int places = 0;
        if (parameters.size() > 0) {
            places = getParameterAsInt(0);
        }
        double value = convertToDouble(object);
        double p = Math.pow(10, places);
        return new Double(Math.ceil(p * value) / p);
    }

    /**
     * Uses the same scaling as round but always rounds down. Example: 1.29 with places 1 gives
     * 1.2.
     */
    private final Object floor(Object object) throws MPGException {
        int places = 0;
        if (parameters.size() > 0) {
            places = getParameterAsInt(0);
        }
        double value = convertToDouble(object);
        double p = Math.pow(10, places);
        return new Double(Math.floor(p * value) / p);
    }

    /**
     * With a single parameter, a Number is taken as the maximum number of fraction digits and
     * anything else as a locale. With two parameters, the digits come first and the locale second.
     * The defaults are 30 digits and the settings locale.
     */
    private final Object format(Object object) throws MPGException {
        int digits = 30;
        Locale locale = MPGSettings.getLocale();
        if (parameters.size() == 1) {
            if (getParameterAsObject(0) instanceof Number)
                digits = getParameterAsInt(0);
            else
                locale = getParameterAsLocale(0);
        } else if (parameters.size() == 2) {
            digits = getParameterAsInt(0);
            locale = getParameterAsLocale(1);
        }
        NumberFormat formatter = NumberFormat.getInstance(locale);
        // A negative digit count leaves the formatter's default fraction limit in place.
        if (digits >= 0)
            formatter.setMaximumFractionDigits(digits);
        String buffer = formatter.format(convertToDouble(object));

        // Pads with zeros up to exactly digits decimals. decimalsFound counts the separator
        // itself, which is why the loop uses <=. Example: 1.5 with 3 digits in an English locale
        // gives "1.5", decimalsFound 2, so two zeros are added and the result is "1.500". The
        // value 2 with 2 digits becomes "2.", then "2.00".
        if (digits < 30 && digits > 0) {
            char separator = new DecimalFormatSymbols(locale).getDecimalSeparator();
            int separatorIndex = buffer.lastIndexOf(separator);
            int decimalsFound = 0;
            if (separatorIndex == -1) {
                buffer = buffer + separator;
                decimalsFound = 1;
            } else {
                decimalsFound = buffer.length() - separatorIndex;
            }
            for (; decimalsFound <= digits; decimalsFound++)
                buffer = buffer + "0";
            return buffer;
        } else
            return buffer;
    }

    private final Object toNumber(Object object) throws MPGException {
        if (object instanceof Number) {
            return object;
        }
        Double value = (Double) toDouble(object);
        if (value.doubleValue() == value.intValue()) {
            return new Integer(value.intValue());
        }
        return value;
    }

    /**
     * Expects the value to be a String in BigDecimal's own syntax.
     */
    private final Object toBigDecimal(Object object) throws MPGException {
        BigDecimal decimal = new BigDecimal((String) object);
        return decimal;
    }

    /**
     * Text is parsed with parameter 0 as the locale when one is present, otherwise with the
     * settings locale.
     */
    private final Object toDouble(Object object) throws MPGException {
        if (object instanceof Double) {
            return object;
        }
        if (object instanceof Number) {
            double d = ((Number) object).doubleValue();
            return new Double(d);
        }
        Locale locale = null;
        if (parameters.size() > 0) {
            locale = getParameterAsLocale(0);
        } else {
            locale = MPGSettings.getLocale();
        }
        return new Double(NCNumberFormat.doubleValue(object.toString(),
            locale));
    }

    private final Object toLong(Object object) throws MPGException {
        if (object instanceof Long) {
            return object;
        }
        if (object instanceof Number) {
            return new Long(((Number) object).longValue());
        }
        Locale locale = null;
        if (parameters.size() > 0) {
            locale = getParameterAsLocale(0);
        } else {
            locale = MPGSettings.getLocale();
        }
        double d = NCNumberFormat.doubleValue(object.toString(), locale);

        return new Long((long) d);
    }

    private final Object toInteger(Object object) throws MPGException {
        if (object instanceof Integer) {
            return object;
        }
        if (object instanceof Number) {
            return new Integer(((Number) object).intValue());
        }
        Locale locale = null;
        if (parameters.size() > 0) {
            locale = getParameterAsLocale(0);
        } else {
            locale = MPGSettings.getLocale();
        }
        double d = NCNumberFormat.doubleValue(object.toString(), locale);
        return new Integer((int) d);
    }

    /**
     * Only a case-insensitive "true" gives TRUE; anything else, including null, gives FALSE.
     */
    private final Object toBoolean(Object object) throws MPGException {
        if (object == null) {
            return Boolean.FALSE;
        }
        if (object instanceof Boolean) {
            return object;
        }
        if (object.toString().equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    private final Object toString(Object object) throws MPGException {
        if (object == null) {
            return "";
        }
        return object.toString();
    }

    /**
     * Escapes the value for use inside a JavaScript string literal.
     */
    private final Object toJavaScript(Object object) throws MPGException {
        if (object == null) {
            return "";
        }
        String script = object.toString();

        // Backslashes are doubled first, so the backslashes added by the later replacements are
        // not doubled again. Example: it's becomes it\'s.
        script = Util.replace(script, "\\", "\\\\");
        script = Util.replace(script, "'", "\\'");
        script = Util.replace(script, "\"", "\\\"");
        script = Util.replace(script, "\n", "\\n");

        return script;
    }

    /**
     * Formats in the short date style of parameter 0's locale or the settings locale. Parsing of
     * text input inside convertToDate always uses the settings locale.
     */
    private final Object format_date(Object object) throws MPGException {
        Date date = convertToDate(object);
        Locale locale = MPGSettings.getLocale();
        if (parameters.size() > 0) {
            locale = getParameterAsLocale(0);
        }
        DateFormat dateForm = DateFormat.getDateInstance(DateFormat.SHORT, locale);
        return dateForm.format(date);
    }

    /**
     * Uses the medium time style. Wrapping in java.sql.Time keeps the same millisecond instant.
     */
    private final Object format_time(Object object) throws MPGException {
        Date date = convertToDate(object);
        Locale locale = MPGSettings.getLocale();
        if (parameters.size() > 0) {
            locale = getParameterAsLocale(0);
        }
        DateFormat timeForm = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        return timeForm.format(new java.sql.Time(date.getTime()));
    }

    /**
     * Combines the short date style with the medium time style.
     */
    private final Object format_timestamp(Object object) throws MPGException {
        Date date = convertToDate(object);
        Locale locale = MPGSettings.getLocale();
        if (parameters.size() > 0) {
            locale = getParameterAsLocale(0);
        }
        DateFormat dateTimeForm = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale);
        return dateTimeForm.format(date);
    }

    /**
     * Timestamps pass through unchanged; sql dates and numbers are treated as epoch milliseconds.
     * Text is read at fixed character positions.
     */
    private final Object toTimestamp(Object object) throws MPGException {
        if (object instanceof Timestamp) {
            return object;
        } else if (object instanceof java.sql.Date) {
            return new Timestamp(((java.sql.Date) object).getTime());
        } else if (object instanceof Number) {
            return new Timestamp(((Number) object).longValue());
        }

        // parse the date using yyyy-mm-dd hh:mm:ss[.f...] format
        String stringstamp = object.toString();
        int year = Integer.parseInt(stringstamp.substring(0, 4));
        int month = Integer.parseInt(stringstamp.substring(5, 7));
        int day = Integer.parseInt(stringstamp.substring(8, 10));
        int hour = Integer.parseInt(stringstamp.substring(11, 13));
        int minute = Integer.parseInt(stringstamp.substring(14, 16));
        int second = Integer.parseInt(stringstamp.substring(17, 19));
        int nano = 0;
        // The fraction starts after the dot at index 19 and is padded or cut to nine digits.
        // Example: ".5" becomes "500000000" nanoseconds, which is half a second.
        if (stringstamp.length() > 19)
            nano = Integer.parseInt((stringstamp.substring(20) + "000000000").substring(0, 9));
        if (year < 1900)
            year = 1900;
        else
            year -= 1900;

        // This constructor takes years since 1900 and 0-based months, hence the year offset and
        // month - 1.
        return new Timestamp(year, month - 1, day, hour, minute, second, nano);
    }

    /**
     * A null input gives null. Anything else goes through toTimestamp, so a string input must
     * follow its fixed layout.
     */
    private final Object toMillis(Object object) throws MPGException {
        if (object == null) {
            return null;
        }
        Timestamp stamp = (Timestamp) toTimestamp(object);
        // getTime already includes the whole milliseconds from the nanosecond field.
        return new Long(stamp.getTime());
    }

    /**
     * Time objects pass through unchanged. Text must be "hh:mm:ss" at fixed positions, and the
     * Time(int, int, int) constructor places it on the epoch date.
     */
    private final Object toTime(Object object) throws MPGException {
        if (object instanceof Time) {
            return object;
        } else if (object instanceof java.sql.Date) {
            return new Time(((java.sql.Date) object).getTime());
        } else if (object instanceof Number) {
            return new Time(((Number) object).longValue());
        } else {

            // parse the time using hh:mm:ss format
            String stringstamp = object.toString();
            int hour = Integer.parseInt(stringstamp.substring(0, 2));
            int minute = Integer.parseInt(stringstamp.substring(3, 5));
            int second = Integer.parseInt(stringstamp.substring(6, 8));

            return new Time(hour, minute, second);
        }
    }

    /**
     * Text is read as "yyyy-mm-dd" at fixed positions, then converted to years since 1900 and a
     * 0-based month for the java.sql.Date constructor.
     */
    private final Object toDate(Object object) throws MPGException {
        if (object instanceof java.sql.Date) {
            return object;
        } else if (object instanceof Number) {
            return new java.sql.Date(((Number) object).longValue());
        } else {

            // parse the date using yyyy-mm-dd format
            String stringstamp = object.toString();
            int year = Integer.parseInt(stringstamp.substring(0, 4));
            int month = Integer.parseInt(stringstamp.substring(5, 7));
            int day = Integer.parseInt(stringstamp.substring(8, 10));
            if (year < 1900)
                year = 1900;
            else
                year -= 1900;

            return new java.sql.Date(year, month - 1, day);
        }
    }

    private final Object trim(Object object) throws MPGException {
        return (object.toString().trim());
    }

    /**
     * Each character of parameter 0 is a separate delimiter, and empty tokens are skipped, so
     * "a,,b" with "," gives {"a","b"}. The result is an Object array of Strings.
     */
    private final Object tokenize(Object object) throws MPGException {
        String delimeter = getParameterAsString(0);
        StringTokenizer st = new StringTokenizer(object.toString(), delimeter, false);
        int count = st.countTokens();
        Object[] tokens = new Object[count];
        for (int i = 0; i < count; i++) {
            tokens[i] = st.nextToken();
        }
        return tokens;
    }

    /**
     * The one-argument URLEncoder.encode uses the platform default encoding and turns spaces into
     * "+".
     */
    private final Object escape(Object object) throws MPGException {
        String value = URLEncoder.encode(object.toString());
        return value;
    }

    /**
     * Appends the pad string once per missing character, so "ab" to length 5 with "-" gives
     * "ab---". A multi-character pad overshoots: "xy" gives "abxyxyxy". Input already at or beyond
     * the length is returned as is.
     */
    private final Object pad(Object object) throws MPGException {
        int length = getParameterAsInt(0);
        String padString = " ";
        if (parameters.size() > 1) {
            padString = getParameterAsString(1);
        }
        String strng = object.toString();
        int pads = length - strng.length();
        for (int i = 0; i < pads; i++) {
            strng += padString;
        }
        return strng;
    }

    /**
     * Gives exactly the same result as pad, with the padding added after the input.
     */
    private final Object pad_left(Object object) throws MPGException {
        return pad(object);
    }

    /**
     * Prepends the pad string once per missing character, so "ab" to length 5 gives "   ab".
     */
    private final Object pad_right(Object object) throws MPGException {
        int length = getParameterAsInt(0);
        String padString = " ";
        if (parameters.size() > 1) {
            padString = getParameterAsString(1);
        }
        String strng = object.toString();
        int pads = length - strng.length();
        for (int i = 0; i < pads; i++) {
            strng = padString + strng;
        }
        return strng;
    }

    /**
     * Parameter 0 is turned into a locale by Util.constructLocale, then the value is formatted
     * with that locale's currency format.
     */
    private final Object currency(Object object) throws MPGException {
        return currency(convertToDouble(object), Util.constructLocale(getParameterAsObject(0)));
    }

    /**
     * The cast holds because both currency overloads return String.
     */
    private final Object currency_HTML(Object object) throws MPGException {
        return NCNumberFormat.formatToHTML((String) currency(object));
    }

    /**
     * Parameter 0 is a currency code, mapped to a locale through the MPGSettings currency map. An
     * unmapped code returns a message text in place of a number.
     */
    private final Object currencySET(Object object) throws MPGException {
        String ISO4217 = getParameterAsString(0).trim();

        Locale locale = convertCodeToLocale(ISO4217);

        if (locale == null) {
            return MPGMessages.get("UNMAPPED_CURRENCY", ISO4217);
        }
        return currency(convertToDouble(object), locale);

    }

    /**
     * For "EUR", parameter 1 names the national code whose mapped locale name gets the "_EURO"
     * variant. Any other code is mapped directly.
     */
    private final Object currencySET_HTML(Object object) throws MPGException {
        try {
            String ISO4217 = getParameterAsString(0).trim();

            Locale locale;
            if (ISO4217.equals("EUR")) {
                ISO4217 = getParameterAsString(1).trim();
                Object mappedLocalName = MPGSettings.getCurrencyMap().get(ISO4217);
                if (mappedLocalName == null) {
                    return MPGMessages.get("UNMAPPED_CURRENCY", ISO4217);
                } else {
                    locale = Util.constructLocale(mappedLocalName + "_EURO");
                }
            } else {
                locale = convertCodeToLocale(ISO4217);
            }
            if (locale == null) {
                return MPGMessages.get("UNMAPPED_CURRENCY", ISO4217);
            } else {
                String value = NCNumberFormat.formatToHTML(currency(
                        convertToDouble(object), locale));
                // Euro-variant locales have their currency symbol replaced by image markup.
                // Several other listed codes get a fixed replacement symbol, and unlisted codes
                // keep the formatter's own output.
                if (locale.getVariant().equals("EURO")) {
                    value = NCNumberFormat.replaceLocalSymbol(value,
                        "<img SRC=\"/CHS/images/eurob.gif\" height=10 width=9>",
                        locale);
                } else {
                    if (ISO4217.equals("ATS")) {
                        value = NCNumberFormat.replaceLocalSymbol(value, "S",
                            locale);
                    } else if (ISO4217.equals("CHF")) {
                        value = NCNumberFormat.replaceLocalSymbol(value,
                            "Fr", locale);
                    } else if (ISO4217.equals("CNY")) {
                        value = NCNumberFormat.replaceLocalSymbol(value,
                            "\u00A5", locale);
                    } else if (ISO4217.equals("IEP")) {
                        value = NCNumberFormat.replaceLocalSymbol(value,
                            "\u00A3", locale);
                    } else if (ISO4217.equals("ITL")) {
                        value = NCNumberFormat.replaceLocalSymbol(value, "L",
                            locale);
                    } else if (ISO4217.equals("KRW")) {
                        value = NCNumberFormat.replaceLocalSymbol(value, "W",
                            locale);
                    } else if (ISO4217.equals("LUF")) {
                        value = NCNumberFormat.replaceLocalSymbol(value,
                            "LUF", locale);
                    } else if (ISO4217.equals("NLG")) {
                        value = NCNumberFormat.replaceLocalSymbol(value, "f",
                            locale);
                    }

                }
                // For the "PTE" code, every comma in the formatted value is replaced by '$'.
                if (ISO4217.equals("PTE")) {
                    return value.replace(',', '$');
                } else {
                    return value;
                }
            }
        } catch (Throwable t) {
            // Every failure in this method, including parameter evaluation, is rethrown as an
            // MPGException carrying only the message.
            throw new MPGException("TRANSFORM_ERROR", t.getMessage());
        }
    }

    /**
     * Formats the amount without a currency symbol for the locale in parameter 0. The "pt_PT"
     * locale gets the comma-to-'$' replacement.
     */
    private final Object currencyNoSymbols(Object object) throws MPGException {
        Locale locale = Util.constructLocale(getParameterAsObject(0));
        double d = convertToDouble(object);
        String value = NCNumberFormat.formatCurValue(d, locale);
        if (locale.toString().equals("pt_PT"))
            return value.replace(',', '$');
        return value;

    }

    private final Object currencyNoSymbols_HTML(Object object) throws MPGException {
        return NCNumberFormat.formatToHTML((String) currencyNoSymbols(object));
    }

    /**
     * Uses the same code-to-locale logic as currencySET_HTML, including the "EUR" case that reads
     * parameter 1, but formats without symbols.
     */
    private final Object currencyNoSymbolsSET(Object object) throws MPGException {
        String ISO4217 = getParameterAsString(0).trim();
        Locale locale;

        if (ISO4217.equals("EUR")) {
            ISO4217 = getParameterAsString(1);
            Object mappedLocalName = MPGSettings.getCurrencyMap().get(ISO4217);
            if (mappedLocalName == null) {
                return MPGMessages.get("UNMAPPED_CURRENCY", ISO4217);
            } else {
                locale = Util.constructLocale(mappedLocalName + "_EURO");
            }
        } else {
            locale = convertCodeToLocale(ISO4217);
        }

        if (locale == null) {
            return MPGMessages.get("UNMAPPED_CURRENCY", ISO4217);
        }

        double d = convertToDouble(object);
        String value = NCNumberFormat.formatCurValue(d, locale);
        if (ISO4217.equals("PTE"))
            return value.replace(',', '$');
        return value;

    }

    private final Object currencyNoSymbolsSET_HTML(Object object) throws MPGException {
        return NCNumberFormat.formatToHTML((String) currencyNoSymbolsSET(object));
    }

    /**
     * Alias that gives the same result as currencyNoSymbolsSET.
     */
    private final Object valueSET(Object object) throws MPGException {
        return currencyNoSymbolsSET(object);

    }

    private final Object valueSET_HTML(Object object) throws MPGException {
        return currencyNoSymbolsSET_HTML(object);
    }

    /**
     * If no currency format exists for the locale, returns a message that names parameter 0's
     * value instead of a formatted amount.
     */
    private final String currency(double val, Locale locale) throws MPGException {
        NumberFormat currencyFormat = NCNumberFormat.getCurrencyInstance(locale);
        if (currencyFormat == null) {
            return MPGMessages.get("UNMAPPED_CURRENCY", getParameterAsObject(0));
        }
        return NCNumberFormat.format(val, currencyFormat);
    }

    private final Part getParameter(int index) throws MPGException {
        return (Part) parameters.elementAt(index);
    }

    /**
     * Evaluates the part again on every call, so a helper that reads the same index twice
     * evaluates it twice, as format does with index 0.
     */
    protected final Locale getParameterAsLocale(int index) throws MPGException {
        Locale locale = null;

        Part obj = getParameter(index);
        locale = Util.constructLocale(obj.evaluate());
        return locale;
    }

    protected final Object getParameterAsObject(int index) throws MPGException {
        Object value = null;

        Part obj = getParameter(index);
        value = obj.evaluate();
        return value;
    }

    protected final int getParameterAsInt(int index) throws MPGException {
        int value = 0;

        Part obj = getParameter(index);

        value = obj.evaluateAsInt();
        return value;
    }

    protected final double getParameterAsDouble(int index) throws MPGException {
        double value = 0;

        Part obj = getParameter(index);
        value = obj.evaluateAsDouble();
        return value;
    }

    protected final String getParameterAsString(int index) throws MPGException {
        String value = "";

        Part obj = getParameter(index);
        value = obj.evaluateAsString();
        return value;
    }

    /**
     * Convert the input to a java.util.Date instance.
     * @param object The input to be converted.
     * @return java.util.Date representing the date object.
     */
    protected final Date convertToDate(Object object) throws MPGException {
        Date date;

        if (object instanceof Date) {
            date = (Date) object;
        } else {
            DateFormat dateForm = DateFormat.getDateInstance(DateFormat.SHORT, MPGSettings.getLocale());
            try {
                date = new java.sql.Date(dateForm.parse(object.toString()).getTime());
            } catch (Throwable tp) {
                // If parsing fails for any reason, the current date and time are used instead, so
                // bad text never raises an error here.
                date = new java.sql.Date(new Date().getTime());
            }
        }

        return date;
    }

    /**
     * Convert the input to a double precision number.
     * @param object The input to be converted.
     * @return The double precision number.
     */
    protected final double convertToDouble(Object object) throws MPGException {
        double value = 0;

        if (object instanceof Number) {
            value = ((Number) object).doubleValue();
        } else {
            value = NCNumberFormat.doubleValue(object.toString());
        }
        return value;
    }

    /**
     * Ensure the object is contained within a StringBuffer. If the object is
     * not a StringBuffer, one is constructed from the input's string value.
     * @param object The input object.
     * @return The StringBuffer.
     */
    protected final StringBuffer convertToStringBuffer(Object object) throws MPGException {
        StringBuffer buf = null;
        if (object == null) {
            buf = new StringBuffer();
        } else if (object instanceof StringBuffer) {
            // An existing StringBuffer is returned as the same instance, which is why upperCase,
            // lowerCase and insert modify a buffer input in place.
            buf = (StringBuffer) object;
        } else
            buf = new StringBuffer(object.toString());
        return buf;
    }

    /**
     * Looks up the code in the MPGSettings currency map and builds a locale from the mapped value.
     * Callers treat a null result as an unmapped currency.
     */
    private static Locale convertCodeToLocale(String code) {
        Locale locale = Util.constructLocale(MPGSettings.getCurrencyMap()
            .get(code));
        return (locale);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrows the checked exception as an unchecked error, so the lazy lookups in the
            // constructor need no try block of their own.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
