/*
 * Holds one parameter's settings, filled by the constructor and read through getters; no setter
 * exists, so they never change after construction.
 */
package com.ibm.etill.cashier;

/**
 * One payment server parameter of a profile's Command: its name, where its value comes from and how
 * it is sent.
 * <ul>
 * <li>source 0, a Value: text with {name} substitutions from the caller's environment values;</li>
 * <li>source 1, a DatabaseValue: the column (value) of a select statement (selectStatementReference);</li>
 * <li>source 2, an ExtensionValue: the CashierExtension class (value) that computes it.</li>
 * </ul>
 * encoding (default the Cashier's UTF8), maxBytes (the longest value sent, in bytes of the
 * encoding), sensitive (never traced) and allowNullValue (an empty value is still sent) say how.
 */
public class Parameter
{
    /**
     * The codes getSource returns; the constructor stores whatever int it is given and does not
     * check it against these.
     */
    public static final int SOURCE_VALUE = 0;
    public static final int SOURCE_DATABASE = 1;
    public static final int SOURCE_EXTENSION = 2;

    private String _name;
    private String _value;
    private int _source;
    private String _selectStatementReference;
    private String _encoding;
    /**
     * The -1 default is always overwritten by the constructor; any negative value passed in counts
     * as no limit, as isMaxBytesSet shows.
     */
    private int _maxBytes = -1;
    private boolean _sensitive;
    private boolean _allowNullValue;

    /**
     * Package-private, so only code in this package builds a Parameter.
     */
    Parameter(String name, String value, int source, String selectStatementReference,
              String encoding, int maxBytes, boolean sensitive, boolean allowNullValue)
    {
        _name = name;
        _value = value;
        _source = source;
        _selectStatementReference = selectStatementReference;
        _encoding = encoding;
        _maxBytes = maxBytes;
        _sensitive = sensitive;
        _allowNullValue = allowNullValue;
    }

    public String getName()
    {
        return _name;
    }

    public String getValue()
    {
        return _value;
    }

    public int getSource()
    {
        return _source;
    }

    public String getSelectStatementReference()
    {
        return _selectStatementReference;
    }

    public String getEncoding()
    {
        return _encoding;
    }

    public int getMaxBytes()
    {
        return _maxBytes;
    }

    public boolean isMaxBytesSet()
    {
        // 0 counts as set, a limit of zero bytes; -1 or any other negative value is unset.
        return _maxBytes >= 0;
    }

    public boolean isSensitive()
    {
        return _sensitive;
    }

    /**
     * Reads the flag given at construction.
     */
    public boolean allowNullValue()
    {
        return _allowNullValue;
    }
}
