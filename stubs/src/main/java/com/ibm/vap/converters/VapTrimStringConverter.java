// Stand-in for the mapping tool's string converter: strings go to the column as they are and come back without trailing blanks.
package com.ibm.vap.converters;

public class VapTrimStringConverter extends VapAbstractConverter {

    private static VapTrimStringConverter singleton;

    public static synchronized VapTrimStringConverter singleton() {
        if (singleton == null) {
            singleton = new VapTrimStringConverter();
        }
        return singleton;
    }

    public Object dataFrom(Object anObject) {
        return anObject;
    }

    public Object objectFrom(Object aField) {
        if (aField == null) {
            return null;
        }
        String s = aField.toString();
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == ' ') {
            end--;
        }
        return s.substring(0, end);
    }
}
