// Stand-in for the mapping tool's field converter base: turns a bean field into a column value and back.
package com.ibm.vap.converters;

public abstract class VapAbstractConverter {

    /** The column value of a bean field value. */
    public abstract Object dataFrom(Object anObject);

    /** The bean field value of a column value. */
    public abstract Object objectFrom(Object aField);
}
