package com.ibm.hrl.juru;

/* *********************************************************** */

/**
 * Denotes type of keyword in a query or from an index.
 */

public class LexicalAffinity extends Keyword
{
    protected String word2;

    /* *********************************************************** */

    public LexicalAffinity(String word) {
        // The argument is expected to be "first*second" and is split at the first '*'; "new*york"
        // gives "new" and "york". Without a '*', indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        int i = word.indexOf( '*' );
        this.word = word.substring( 0, i );
        this.word2 = word.substring( i + 1 );
    }


    public LexicalAffinity(String word, String word2) {
        super( word );
        this.word2 = word2;
    }

    /* *********************************************************** */



    /**
     * Equality based on equality of text.
     */

    public boolean equals (Object o) {
        // Besides the Keyword comparison, the second words must match as well.
        return ( o instanceof LexicalAffinity && super.equals( o ) && word2.equals( ( (LexicalAffinity) o ).getSecondWord( ) ) );
    }

    /* *********************************************************** */

    /**
     * Accessor for lexical affinity term.
     * @return
     */
    public String getSecondWord() {
        return word2;
    }

    /**
     * Hash based on hashcode of text.
     */
    public int hashCode ( ) {
        // A sum of hashes gives "a*b" and "b*a" the same hash, which is allowed since equal
        // objects still hash alike.
        return ( word.hashCode( ) + word2.hashCode( ) );
    }

    /* *********************************************************** */

    /**
     * Returns the <code>String</code> representation of this object.
     */

    public String toString() {
        // This output parses back through the one-argument constructor only when the first word
        // contains no '*'.
        return ( word + "*" + word2 );
    }

}
