package com.ibm.hrl.juru;

import java.util.Comparator;

/**
 * DocsComparator compares two <code>DocScore</code> objects.
 * if the two objects are representing the same document,
 * the object which represents the highest score is preferred;
 * otherwise, the comparator sorts documents using increasing
 * document ID-s order.
 */
class DocsComparator implements Comparator 
{
    public int compare(Object o1, Object o2) 
    {
        // Sorts by ascending document ID and, for the same ID, by descending score, so the best
        // copy of a document comes first.
        int i = ((DocScore)o2).getDocID() - ((DocScore)o1).getDocID();
        if (i < 0) return  1;
        if (i > 0) return -1;
        
        double d = ((DocScore)o2).getScore() - ((DocScore)o1).getScore();
        if (d > 0) return  1;
        if (d < 0) return -1;

        return  0; 
    }
}
