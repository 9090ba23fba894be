/*
 * Sorts an object array in place with a quicksort under a caller's comparator. The public entry
 * skips null arrays and arrays of fewer than two elements, then hands the whole index range to the
 * private worker, which partitions around the middle element and loops.
 */
package com.ibm.commerce.tools.util;

import java.util.Comparator;

/**
 * Sorts an array in place by quicksort, in the order that a comparator gives.
 */
public class QuickSort
{
  private QuickSort()
  {
  }

  /**
   * Sorts the whole array in place; the order of equal elements is not kept.
   */
  public static void sort(Object[] array, Comparator compare)
  {
    if (array != null && array.length > 1)
    {
      sort(array, 0, array.length - 1, compare);
    }
  }

  private static void sort(Object[] array, int low, int high, Comparator compare)
  {
    while (low < high)
    {
      // The unsigned shift gives the midpoint without overflow, even when low + high passes
      // Integer.MAX_VALUE.
      Object pivot = array[(low + high) >>> 1];
      int i = low;
      int j = high;
      while (i <= j)
      {
        while (compare.compare(array[i], pivot) < 0) i++;
        while (compare.compare(array[j], pivot) > 0) j--;
        if (i <= j)
        {
          Object swap = array[i];
          array[i] = array[j];
          array[j] = swap;
          i++;
          j--;
        }
      }
      // Recurse into the smaller side and loop on the larger one.
      if (j - low < high - i)
      {
        // The recursive part is never more than half of the range, so the stack depth stays within
        // about log2(n) calls, for example about 20 for a million elements.
        sort(array, low, j, compare);
        low = i;
      }
      else
      {
        sort(array, i, high, compare);
        high = j;
      }
    }
  }
}
