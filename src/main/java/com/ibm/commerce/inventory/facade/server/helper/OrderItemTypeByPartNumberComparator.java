package com.ibm.commerce.inventory.facade.server.helper;

import com.ibm.commerce.order.facade.datatypes.OrderItemType;

import java.util.Comparator;
import java.util.List;

/**
 * 
 * Compare method is used to help get same part number orderItem together
 *
 */
public class OrderItemTypeByPartNumberComparator implements Comparator{

    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Two order items are ordered by part number. A null argument, a non-OrderItemType, or a
	 * missing part number on either side compares as equal, so such items have no fixed place in
	 * the order.
	 */
	@Override
	public int compare(Object obj1, Object obj2){
		int result = 0;
		
		if ( obj1 ==null || obj2 ==null ){
			return 0;
		}
		
		if ( obj1 instanceof OrderItemType && obj2 instanceof OrderItemType){
			OrderItemType orderItem1 = (OrderItemType) obj1;
			OrderItemType orderItem2 = (OrderItemType) obj2;
			
			if ( orderItem1.getCatalogEntryIdentifier() !=null 
					&& orderItem1.getCatalogEntryIdentifier().getExternalIdentifier() !=null
					&& orderItem1.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber() !=null
					&& orderItem2.getCatalogEntryIdentifier() !=null 
					&& orderItem2.getCatalogEntryIdentifier().getExternalIdentifier() !=null
					&& orderItem2.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber() !=null
				){

				String partNumber1 = orderItem1.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber();
				String partNumber2 = orderItem2.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber();

				result = partNumber1.compareTo(partNumber2);
			}
		}

		return result;
	}
	
	
	/**
	 * sort the order item list,the comparison field is the part number;
	 * and return a index array which record every object's original index 
	 * in their origin List to help to rearrange back to the origin List.
	 * @param orderItemList
	 * @return the original indexes in sorted order, or null if the list is null or empty
	 */
	public int[] quickSortOrderItemByPartNumberAndRecordOriIndex(List<OrderItemType> orderItemList) {

		if (orderItemList == null || orderItemList.size() <= 0) {
			return null;
		}

		Object[] orderItemsArray = orderItemList.toArray();
		int size = orderItemList.size();
		int orderItemIndexArray[] = new int[size];

		for (int i = 0; i < size; i++) {
			// This starts as the identity mapping; the sort swaps indexes alongside objects so
			// each slot keeps its original position.
			orderItemIndexArray[i] = i;
		}

		//The sort algorithm is QuickSort.
		quickSortByCatentryId(orderItemsArray, 0, size - 1, orderItemIndexArray);
		
		return orderItemIndexArray;
		
	}

	/**
	 * Sorts the array with this comparator's compare method and moves the
	 * original indexes along with the objects.
	 * 
	 * 
	 * @param objectsArray -
	 *            An orderItem[] instance
	 * @param low
	 * @param high
	 * @param orderItemIndexArray
	 */
	private void quickSortByCatentryId(Object objectsArray[], int low,int high,int[] orderItemIndexArray) {
		// The recursion depth grows with the length of runs that are already sorted, because the
		// first element is always the pivot.
		int povitePosition;
		if (low < high) {
			// partition the objectsArray[] according to some Object -- pivote
			povitePosition = partition(objectsArray, low, high,orderItemIndexArray);
			//sort the pivote object's left side value
			quickSortByCatentryId(objectsArray, low, povitePosition - 1,orderItemIndexArray);
			//sort the pivote object's right side value
			quickSortByCatentryId(objectsArray, povitePosition + 1, high,orderItemIndexArray);
		}	
	}

	private int partition(Object objectsArray[], int low, int high,int[] orderItemIndexArray) {
		// the pivote object
		Object pivote = objectsArray[low];
		int pivoteIndex = orderItemIndexArray[low];

		while (low < high) {
			// from the end pointor search the first litter value of pivote to 
			// the left of pivote position.
			while (low < high	&& compare(pivote, objectsArray[high]) <= 0){
				high--;
			}
			
			// bring a small value from the right side of pivoteIndex to the
			// free list element
			if (low < high) {
				objectsArray[low] = objectsArray[high];
				orderItemIndexArray[low] = orderItemIndexArray[high];
			}

			// from the start pointor(low) search the first big value of pivote
			// to the right of pivote position. 
			while (low < high && compare(pivote, objectsArray[low]) >= 0 ){
				low++;
			}				

			// bring a big value from the left of pivoteIndex to the right list
			// element
			if (low < high) {
				objectsArray[high] = objectsArray[low];
				orderItemIndexArray[high] = orderItemIndexArray[low];
			}
		}
	
		// low and high meet at the final hole, which is where the pivot belongs.
		objectsArray[low] = pivote;
		orderItemIndexArray[low] = pivoteIndex;		

		return low;
	}	

}
