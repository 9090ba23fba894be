/*
 * Holds one store category record with a name and remarks, both registered with the record in the
 * constructor and keyed by StoreCategoryHome.refno.
 */
package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 *  Store category.
 */

public class StoreCategory extends ReferencedRecord
{
    static final String copyRight = "(C) Copyright IBM Corporation 1998";

    /**
     *  StoreCategory constructor.
     */

    StoreCategory()
    {
        super( StoreCategoryHome.refno );

        addAttributes( new Attribute[] { name, remarks } );
    }

    /**
     *  Get name.
     */

    public final String getName()
    {
        return (String)name.getValue();
    }

    /**
     *  Set name.
     */

    public final void setName( String value )
    {
        name.setValue( value );
    }

    /**
     * Declared below the constructor, but instance initializers run after super and before the
     * constructor body, so addAttributes receives this object rather than null.
     */
    private Attribute name = new Attribute( StoreCategoryHome.name );

    /**
     *  Get remarks.
     */

    public final String getRemarks()
    {
        return (String)remarks.getValue();
    }

    /**
     *  Set remarks.
     */

    public final void setRemarks( String value )
    {
        remarks.setValue( value );
    }

    private Attribute remarks = new Attribute( StoreCategoryHome.remarks );
}
