package com.ibm.hrl.juru;

import com.ibm.hrl.juru.storage.DocStorage;
import com.ibm.hrl.utils.HeapObject;

import java.util.Vector;

/**
 * Document score.
 * A DocScore object holds the juru score and the normalized score,
 * along with the Document and its matches with the query terms.
 */
public class DocScore implements Comparable, HeapObject
{
    /**
     * Information on the document (size, avg frequency etc.)
     */
    private DocInfo docInfo;

    /**
     * The document, set by setDocument.
     * Used for display, matched indication, explanation and such.
     */
    private Document document;

    /** 
     * Juru engine document score for this document. 
     */
    private double score = Double.NaN;

    /** 
     * Juru engine document normalized score for this document. 
     * NEGATIVE_INFINITY while not assigned.
     */
    private double normalizedScore = Double.NEGATIVE_INFINITY;

    /**
     * The relevance of this document; 1 by default.
     */
    private int relevance = 1;

    /**
     * Holds the match between the keywords and the document, found in the search
     */
    private Vector matches = new Vector(1);
    
    public DocScore(DocInfo docInfo, double score) {
        this.docInfo = docInfo;
        this.score = score;
    }
    
    protected void addMatch(Keyword kwd, Occurrence[] occ) {
        matches.addElement(new Match(kwd, occ));
    }
    
    protected void addMatches(Vector matches) {
        this.matches = matches;
    }

    /**
     * Assigns relevance to this document.
     * @param value relevance of document.
     */
    protected final void assignRelevance(int value)
    {
        relevance = value;
    }
    
    /**
     * Orders by descending score, so higher scores sort first; ties and NaN are settled by raw bit
     * order, keeping the order consistent.
     */
    public final int compareTo(Object o) {
        double thisVal = score;
        double anotherVal = ((DocScore)o).score;
        
        if(thisVal < anotherVal)
            return 1; 
        if(thisVal > anotherVal) 
            return -1;
            
        long thisBits = Double.doubleToLongBits(thisVal);
        long anotherBits = Double.doubleToLongBits(anotherVal);
        
        return (thisBits==anotherBits ?  0 : (thisBits<anotherBits ? 1 : -1));
    }

    /**
     * Equality compares only scores, so different documents with equal scores are equal, and NaN
     * scores are never equal.
     */
    public final boolean equals(Object o) {
        return (score == ((DocScore)o).score);
    }

    public final int getDocID() { return docInfo.getID(); }
      
    /**
     * Returns the original document for displaying/browsing.
     */
    public Document getDocument()
    {
        return document;
    }


    /**
     * Returns the specified property of this document, if the document
     * is set, NULL otherwise.
     */
    
    public final Object getDocumentProperty(String propertyName)
    {
        if (document!=null) return document.getPropertyValue(propertyName);
        return null;
    }     

    /**
     * Returns document score as calculated by the juru engine.
     */
    public final double getJuruScore() { return score; }

    /**
     * @return matches between keywords and the document. 
     * see class Match for explanation.
     */
    public Vector getMatches() {
        return matches;
    }

    /**
     * Returns the document name
     * @return String 
     */
    public final String getName() { 
       if (document!=null) {
            return document.getName(); 
       }
       else 
           return null;
    }

    /** 
     * Returns real valued normalized score for one document, 
     * according to the results object this document was retrieved from.
     */ 
    public final double getNormalizedScore() { return normalizedScore; }
     
    /** 
     * Returns the relevance of this document.
     * @return int.
     */
    public final int getRelevance()
    {
        return relevance;
    }

    /**
     * Returns the normalized score of the document assigned by the result object 
     * if it is set, the juru score otherwise.
     */
    public final double getScore() 
    {       
        // NEGATIVE_INFINITY marks "not yet normalized", so the raw score is used until
        // setNormalizedScore is called.
        if (normalizedScore == Double.NEGATIVE_INFINITY) return score; 
        return normalizedScore;
    }

    /**
     * Returns the number of unique keywords in the document.
     */
    protected final int getUniqKwCount() 
    {
         return docInfo.getUniqKwCount();
    }

    /**
     * Returns the juru score.
     */
    public double getWeight() { return score; }


    /**
     * Set the document (if set, this object is able to access the document's properties)
     */
    public void setDocument(DocStorage docStorage) 
    { 
        try {
            // A failed lookup is only printed and leaves the document as it was, so getName may
            // then return null.
            document = docStorage.getDocument(docInfo.getID());
        } catch (Exception e) { 
            e.printStackTrace();
        }
    }

    /** 
     * Assigns normalized score for one document, 
     * according to the results object this document was retrieved from.
     */ 
    protected final void setNormalizedScore(double value) { normalizedScore = value; }

    /**
     * Directly assigns juru score for one document, 
     * according to the results object this document was retrieved from.
     */ 
    public final void setScore(double value) { score = value; }

    /**
     * Adds delta to the juru score of this document.
     */
    protected final void updateScore(double delta) { score += delta; }

    public class Match {
        Keyword kwd;
        Occurrence[] occ;
        
        public Match(Keyword kwd, Occurrence[] occ) {
            this.kwd = kwd;
            this.occ = occ;
        }
        
        public Keyword getKeyword() { return kwd; }
        public Occurrence[] getOccurrences() { return occ; }
    }
}
