package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import java.util.regex.Pattern;

/**
 * Define TDS Template Substitution Constants.
 * All sql sub query construction constants should be defined in this file.
 * Where parsing, column and table names are used more than once, a precompiled
 * Pattern is provided internally to speed up the processing.
 */
public final class SubstitutionConstants {
    /**
     * This constant specifies the copyright message.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
            "1996,2008";
    /**
     * This constant specifies TDS Runtime dynamic table substitution variables.
     */
    public static final String _STR_SUBTYPE_COLUMNS = "\\$SUBTYPE_COLS\\$";
    /**
     * This constant specifies TDS Runtime dynamic table substitution variables.
     */
    public static final String _STR_LOJ_SUBTYPE_TABLES = "\\$LOJ_SUBTYPE_TBLS\\$";
    /**
     * This constant specifies TDS Runtime dynamic table substitution variables.
     */
    public static final String _STR_SUBTYPE_CONDITIONS = "\\$SUBTYPE_CNDS\\$";
    /**
     * This constant specifies TDS Runtime dynamic table substitution variables.
     */
    public static final String _STR_SUBTYPE_TABLES = "\\$SUBTYPE_TBLS\\$";
    /**
     * This constant specifies TDS Runtime dynamic table substitution variables.
     */
    public static final String _STR_ATTRIBUTE_TABLES = "\\$ATTR_TBLS\\$";
    /**
     * This constant specifies TDS Runtime dynamic table substitution variables.
     */
    public static final String _STR_ATTRIBUTE_CONDITIONS = "\\$ATTR_CNDS\\$";

    /**
     * The constructor is marked private because this is a Utility class.
     */
    private SubstitutionConstants() {
    }

    /**
     * Matches a qualified where condition substitution variable, such as x.$ATTR_CNDS$.
     */
    public static final Pattern _WHERE_CNDS_RE = Pattern.compile("\\S+\\.\\$(LOJ_SUBTYPE_TBLS|SUBTYPE_CNDS|ATTR_CNDS)\\$");

    /**
     * Matches a dot.
     */
    public static final Pattern _DOT_RE =
            Pattern.compile("\\.");

    /**
     * Matches a string containing the subtype columns variable.
     */
    public static final Pattern _CONTAINS_SUBTYPE_COLUMNS =
            Pattern.compile(".*" + _STR_SUBTYPE_COLUMNS + ".*");

    /**
     * Matches a string containing the subtype tables variable.
     */
    public static final Pattern _CONTAINS_SUBTYPE_TABLES =
            Pattern.compile(".*" + _STR_SUBTYPE_TABLES + ".*");

    /**
     * Matches a string containing the subtype conditions variable.
     */
    public static final Pattern _CONTAINS_SUBTYPE_CONDITIONS =
            Pattern.compile(".*" + _STR_SUBTYPE_CONDITIONS + ".*");

    /**
     * Matches a string containing the left outer join subtype tables variable.
     */
    public static final Pattern _CONTAINS_LOJ_SUBTYPE_TABLES =
            Pattern.compile(".*" + _STR_LOJ_SUBTYPE_TABLES + ".*");

    /**
     * Matches a string containing the attribute tables variable.
     */
    public static final Pattern _CONTAINS_ATTRIBUTE_TABLES =
            Pattern.compile(".*" + _STR_ATTRIBUTE_TABLES + ".*");

    /**
     * Matches a string containing the attribute conditions variable.
     */
    public static final Pattern _CONTAINS_ATTRIBUTE_CONDITIONS =
            Pattern.compile(".*" + _STR_ATTRIBUTE_CONDITIONS + ".*");
}
