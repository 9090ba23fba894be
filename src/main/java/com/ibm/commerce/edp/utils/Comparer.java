package com.ibm.commerce.edp.utils;

import java.math.BigDecimal;

/**
 * Comparer is a default class to hold Comparer functions.
 * 
 */
public class Comparer
{

    /**
     * Returns true if this number is less than zero.
     * 
     */
    public static boolean isNegative(BigDecimal amount)
    {
        // A null amount throws NullPointerException here. compareTo ignores scale, so 0.00 and 0
        // both count as zero.
        if (amount.compareTo(Constants.ZERO_AMOUNT) < 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns true if this number is greater than zero.
     * 
     */
    public static boolean isPositive(BigDecimal amount)
    {
        if (amount.compareTo(Constants.ZERO_AMOUNT) > 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns true if this number is equal to zero.
     * 
     */
    public static boolean isZero(BigDecimal amount)
    {
        if (amount.compareTo(Constants.ZERO_AMOUNT) == 0)
        {
            return true;
        }
        return false;
    }

    private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

    /**
     * compare object to object.
     * Some object may be null
     * 
     */
    public static boolean compare(Object object1, Object object2)
    {
        boolean rc = false;

        // Two nulls count as equal. A null and a non-null value never do.
        if (object1 == null)
        {
            rc = object2 == null;
        } else if (object2 == null)
        {
            rc = false;
        } else
        {
            rc = object1.equals(object2);
            // For a Comparable, both equals and compareTo must agree. BigDecimal 1.0 and 1.00
            // compare as 0 but are not equal, so the result is false.
            if (object1 instanceof Comparable)
            {
                Comparable comparable = (Comparable) object1;
                rc = rc && (comparable.compareTo(object2) == 0);
            }
        }
        return rc;
    }

}
