/*
 * Records one place where a two-word lexical affinity occurs: the inherited Occurrence fields hold
 * the sentence number and the first word's offsets, and this subclass adds the second word's word
 * offset and, optionally, its character offset.
 */
package com.ibm.hrl.juru;

/* *********************************************************** */

/**
 * Defines a particular occurrence of LexicalAffinity (pair of words)
 */

public class LexicalAffinityOccurrence extends Occurrence {

    /**
     * charOffset2 stays 0 when the three-argument constructor is used, since only the
     * five-argument constructor sets it.
     */
    int wordOffset2, charOffset2;

    /* *********************************************************** */

    public LexicalAffinityOccurrence (int sentenceNumber, int wordOffset, int wordOffset2) {
        super( sentenceNumber, wordOffset );
        this.wordOffset2 = wordOffset2;
    }

    /* *********************************************************** */

    public LexicalAffinityOccurrence (int sentenceNumber, int wordOffset, int charOffset, int wordOffset2, int charOffset2) {
        super( sentenceNumber, wordOffset, charOffset );
        this.wordOffset2 = wordOffset2;
        this.charOffset2 = charOffset2;
    }

    /* *********************************************************** */

    public int getSecondWordOffset () {
        return wordOffset2;
    }

}
