/*
 * Holds one property record: an ID fixed when the object is built, plus a word, two offsets, a
 * position, sentence number, type and length, each set and read through plain accessors with no
 * checks. JlwToken.addProperty casts what it is given to this type and keeps the results in the
 * token's properties vector.
 */
package com.ibm.hrl.juru.poeWrapper;

public class JlwProperty implements JlwDefinitions
{
    // property part of speech
    private short propID;
    private String word;
    private int offset;
    private int pos;
    private int sentNo;
    private int type;
    private int charOffset;
    private int length;

    /**
     * Only propID is set here; word starts null and every int field keeps its default of zero
     * until its setter runs, so getWord can return null.
     */
    public JlwProperty(short propID)
        {
        this.propID = propID;
        this.word = null;
        }


    /*
    get/set methods to properties for enabling property sheet editing
    */
    public int getCharOffset()
        {
        return charOffset;
        }

    public int getLength()
        {
        return length;
        }

    public int getOffset()
        {
        return offset;
        }

    public int getPos()
        {
        return pos;
        }

    /**
     * propID has no setter, so it stays as passed to the constructor for the object's whole life.
     */
    public short getPropID()
        {
        return propID;
        }

    public int getSentNo()
        {
        return sentNo;
        }

    public int getType()
        {
        return type;
        }

    public String getWord()
        {
        return word;
        }

    public void setCharOffset(int i)
        {
        charOffset = i;
        }

    public void setLength(int i)
        {
        length = i;
        }

    public void setOffset(int offset)
        {
        this.offset = offset;
        }

    public void setPos(int pos)
        {
        this.pos = pos;
        }

    public void setSentNo(int sn)
        {
        sentNo = sn;
        }

    public void setType(int i)
        {
        type = i;
        }

    public void setWord(String word)
        {
        this.word = word;
        }
}
