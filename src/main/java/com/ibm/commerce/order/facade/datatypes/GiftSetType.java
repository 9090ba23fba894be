package com.ibm.commerce.order.facade.datatypes;

import java.util.List;

/**
 * 
 * <p> A set of gift items that may be included in a sub-order </p>
 */
public interface GiftSetType {
    /**
     * 
     * The gift items that may be included in a sub-order
     */
	List getGiftItem();

}
