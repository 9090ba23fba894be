package com.ibm.commerce.storemodels.tasks.madisons;

import com.ibm.commerce.storemodels.tasks.Library;

/**
 * Tasks on the quick information pop-up window of a product.
 */
public class QuickInfoPopUp extends Library {
}
