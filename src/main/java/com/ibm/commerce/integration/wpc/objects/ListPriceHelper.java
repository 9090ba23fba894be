package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.ListPriceAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.PriceConversionAlgorithm;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This class contains the functionality to retrieve the list price of a product. The algorithm
 * which determines which list price to use is as follows: <br>
 * If a list price is given, then use it
 * else, choose the price which requires the minimum conversion cost to change it to the requested
 * currency. <br>
 * If the list price of a catentry cannot be converted, use the lowest price of the catalogentry's
 * parents. If no price is found, throw exception.
 */

final class ListPriceHelper {
   /**
    * Holds the fully qualified class name, used in trace and error messages and cut down to the
    * simple name for the originating command.
    */
   private final static String iClassName = ListPriceHelper.class.getName();

   //Exception constants
   public final static String ERR_CODE_NO_PRICE = "1002";
   public final static String ERRTASK_NAME = "RetrievePriceErrorView";

   /**
    * Retrieve the best product's list price.
    */
   public final static MonetaryAmount getBestListPrice(ListPriceAccessBean aListPrice, Long aCatEntryId,
         String aRequestedCurrency, StoreAccessBean aStoreAB) throws ECException, FinderException, CreateException,
         NamingException, RemoteException {
      
      final String methodName = "getBestListPrice";

      MonetaryAmount listPriceAmount = null;

      if (aListPrice != null) {
         //if a list price is given then use it
         listPriceAmount = new MonetaryAmount(aListPrice.getListPriceInEJBType(), aListPrice.getCurrency());
      } else { // get a list price for related catalog entries.
         // get best list price of an item for the requested currency
         listPriceAmount = getBestListPriceFromOthers(aCatEntryId, aRequestedCurrency, aStoreAB, false);
         // if no list price found, then take the parent products
         if (listPriceAmount == null) {
            CatalogEntryAccessBean catEntryAB = new CatalogEntryAccessBean();
            // Parents are found through their relation to this child entry; with no parents the
            // loop does not run and the exception below is thrown.
            Enumeration parentProductEnum = catEntryAB.findByChildCatalogEntry(aCatEntryId);
            while (parentProductEnum.hasMoreElements()) {
               Long productId = ((CatalogEntryAccessBean) parentProductEnum.nextElement())
                     .getCatalogEntryReferenceNumberInEJBType();
               // get best list price of the parent product for the requested currency if possible
               MonetaryAmount lPrice = getBestListPriceFromOthers(productId, aRequestedCurrency, aStoreAB, true);
               // The lowest parent price wins. On equal values the first parent found is kept,
               // because only a strictly greater current value is replaced.
               if (lPrice != null
                     && (listPriceAmount == null || listPriceAmount.getValue().compareTo(lPrice.getValue()) > 0)) {
                  // keep the lowest list price of parent products
                  listPriceAmount = lPrice;
               }
            } // endwhile
            // throw an exception if price not found
            if (listPriceAmount == null) {
               TypedProperty nvps = new TypedProperty();
               nvps.put("ErrorCode", ERR_CODE_NO_PRICE);
               nvps.put("catEntryId", aCatEntryId.toString());
               // Quantity and unit of measure are not known for a list price, so "?" fills those
               // message fields.
               nvps.put("quantity", "?");
               nvps.put("UOM", "?");
               nvps.put("currency", aRequestedCurrency);

               Object[] msgParams = { aCatEntryId.toString(), "?", "?", aRequestedCurrency };

               ECException exception =
                  new ECApplicationException(ECMessage._ERR_RETRIEVE_PRICE, iClassName, 
                        "getBestListPrice", msgParams, ERRTASK_NAME, nvps);
                  // 46 is the character code of '.', so the command name is the simple class name,
                  // for example "ListPriceHelper".
                  exception.setOrginatingCommand(iClassName.substring(iClassName.lastIndexOf(46) + 1));
               throw exception;
            }
         }
      }

      //round the price.
      CurrencyManager.getInstance().roundCustomized(listPriceAmount, aStoreAB, "com.ibm.commerce.listPrice");

      return listPriceAmount;
   }

   /**
    * Retrieve the best list price of a catalog entry for the requested currency, converting
    * the defined list prices if needed.
    * 
    * @param aCatEntryId
    *           CatalogEntryId
    * @param aRequestedCurrency
    *           String
    * @param aStoreAB
    *           StoreAccessBean
    * @param checkForRequestedCurrency
    *           boolean
    * @throws ECException
    * @return MonetaryAmount, or null if no price was found
    */
   private static MonetaryAmount getBestListPriceFromOthers(Long aCatEntryId, String aRequestedCurrency,
         StoreAccessBean aStoreAB, boolean checkForRequestedCurrency) throws ECException {
         
      final String methodName = "getBestListPriceFromOthers";
      ECTrace.entry(1L, iClassName, methodName);

      //create a vector to hold the prices in the different currencies.
      Vector pricesVector = new Vector();
      //call method findByCatalogEntry of ListPriceAccessBean which returns all price
      //defined for the catalog entry with identifier='aCatEntryId'
      try {
         ListPriceAccessBean listPricesAB = new ListPriceAccessBean();
         Enumeration listPricesEnum = listPricesAB.findByCatalogEntry(aCatEntryId);
         while (listPricesEnum.hasMoreElements()) {
            //retrieve each list price of the catalog entry
            ListPriceAccessBean listPrice = (ListPriceAccessBean) listPricesEnum.nextElement();
            MonetaryAmount price = new MonetaryAmount(listPrice.getListPriceInEJBType(), listPrice.getCurrency());
            // This returns the first exact match in finder order, not the lowest one, and the
            // prices read before it are dropped.
            if (checkForRequestedCurrency && listPrice.getCurrency().equals(aRequestedCurrency)){
            	ECTrace.exit(1L, iClassName, methodName);
            	return price; // found a list price with this catEntry. No conversion needed.
            }
            pricesVector.addElement(price); //add the price to the vector pricesVector.
         }
      } catch (CreateException ex) {
         throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, iClassName, 
               methodName, ex);
      } catch (FinderException ex) {
         throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, iClassName, 
               methodName, ex);
      } catch (NamingException ex) {
         throw new ECSystemException(ECMessage._ERR_GENERIC, iClassName, 
               methodName, ex);
      } catch (RemoteException ex) {
         throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, iClassName, 
               methodName, ex);
      }
      int numberOfPrices = pricesVector.size();
      ECTrace.trace(1L, iClassName, methodName,"number of prices = " + numberOfPrices + 
     		 ", catEntry = " + aCatEntryId + ", requested Currency = " + aRequestedCurrency);
      // The conversion algorithm takes an array, so the vector is copied into one; with no prices
      // the array is empty.
      MonetaryAmount[] prices = new MonetaryAmount[numberOfPrices];
      for (int i = 0; i < numberOfPrices; i++) {
         prices[i] = (MonetaryAmount) pricesVector.elementAt(i);
         ECTrace.trace(1L, iClassName, methodName,"price = " + prices[i].getValue() + prices[i].getCurrency());
      }

      //Create an instance of the class PriceConversionAlgorithm and pass as argument,
      //the currency and the array of prices
      PriceConversionAlgorithm priceConversion = new PriceConversionAlgorithm(prices, aRequestedCurrency, aStoreAB);
      //call method calculateLowestPrice() which returns true if price was found,
      //false otherwise.
      boolean priceFound = priceConversion.calculateLowestPrice();
      //if the price was found the try to get the best price from the instance priceConversion.
      if (priceFound) {
         ECTrace.exit(1L, iClassName, methodName);
         return priceConversion.getBestPrice();
      }
      //else return null;
      return null;
   }

}
