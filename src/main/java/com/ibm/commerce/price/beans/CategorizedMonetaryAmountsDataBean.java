package com.ibm.commerce.price.beans;

/**
 * The amounts of a price by category, such as the taxes of a catalog entry's price by tax
 * category. The callers (the product center's preview beans) pass it on to their views.
 */
public class CategorizedMonetaryAmountsDataBean {
}
