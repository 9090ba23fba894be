package com.ibm.hrl.juru;

import com.ibm.hrl.juru.profiling.AutoWord;
import com.ibm.hrl.juru.profiling.QueryPhrase;

import java.util.Vector;

/**
* This class implements utility for phrases.
*/

public class Phrase extends Keyword {

  Vector words = null;
  QueryPhrase  qp = null;

 // constructor
  public Phrase(QueryPhrase qp) {
    // Keeps the same Vector the QueryPhrase returns, so later changes to it show here.
    this (qp.getWords());
    this.qp = qp;
  }

  public Phrase(Vector words) {
    this.words = words; // a vector of autowords
  }

  /**
  * checks if two phrases are equal:
  * two phrases are equal if their words sequence is exactly the same
  */
  public final boolean equals ( Object o ) {
    if ( !( o instanceof Phrase )) {
	    return false;
    }
    boolean equal = true;
    Vector otherWords = ((Phrase)o).getWords();
    
    if (otherWords == null ||
	words == null ||
        otherWords.size() != words.size()){
       equal = false;
       }
    
    for (int i=0; equal && i<otherWords.size(); ++i) {
      AutoWord otherAw = (AutoWord) otherWords.elementAt(i);
      AutoWord thisAw = (AutoWord) words.elementAt(i);
      if (!otherAw.getWord().equals(thisAw.getWord())) {
	equal = false;
      }
    }
    return equal;
  }

/**
* @return the query phrase, if it was made from one
*/
  public QueryPhrase getQueryPhrase() {
    return qp;
  }
  
  public Vector getWords() {
    return words;
  }

  /** 
  * the hash-code of a phrase is the sum of hash-codes 
  * of it's words
  */
  public final int hashCode() {
    if (words == null ||
        words.size() == 0) {
      return 0;
    }
    int sum = 0;
    for (int i=0; i< words.size(); ++i) {
	    AutoWord aw = (AutoWord) words.elementAt(i);
	    sum += aw.getWord().hashCode();
    }
    return sum;
  }
  
  /**
  * String representation of this phrase
  */
  public String toString() {
    if (words == null || words.size() == 0) {
      return "";
    }
    StringBuffer sb = new StringBuffer();
    for (int i=0; i<words.size(); ++i) {
      AutoWord aw = (AutoWord) words.elementAt(i);
      sb.append(aw.getWord());
      // Words are joined with "..", not spaces.
      if (i < words.size() - 1) {
	sb.append("..");
      }
    }
    return sb.toString();
  }
}
