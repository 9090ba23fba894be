package com.ibm.hrl.juru;

/**
 * Keywords are the object that index's store.
 *
 * A keyword is usually comprised of a single word.
 * The keyword in itself does not have much impact on Juru.
 * Its importance is as a container of a word that in comparison
 * forms most of the information stored in the object's instance.
 *
 */
public class Keyword implements java.lang.Comparable {

  protected String word;

  ///////////////////////////////////////////////////////////////////////
  //  constructors/initializers                                        //
  ///////////////////////////////////////////////////////////////////////
  public Keyword() {
  }

  /**
    * @param word the keyword
  */
  public Keyword(String word) {

    this.word = word;
  }

  ///////////////////////////////////////////////////////////////////////
  //  methods                                                          //
  ///////////////////////////////////////////////////////////////////////

  public int compareTo(Keyword anotherKW) {
    // Ordering is by word text, which matches equals and hashCode for the same word.
    return this.toString().compareTo(anotherKW.toString());
  }

  public int compareTo(Object o) {
    return compareTo((Keyword)o);
  }

  public boolean equals(Object o) {
    // Any Keyword subclass with the same word compares equal, and a null word throws.
    return o instanceof Keyword
           && word.equals(((Keyword) o).getWord());
  }

  public String getName() {
    return this.word;
  }

  public String getWord() {
    return this.word;
  }

  public int hashCode() {
    // Hashes the word so equal keywords land in the same HashMap bucket.
    return toString().hashCode();
  }

  public String toString() {
    return this.word;
  }

}
