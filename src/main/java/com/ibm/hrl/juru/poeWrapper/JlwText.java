package com.ibm.hrl.juru.poeWrapper;

import java.util.Vector;

public class JlwText implements JlwDefinitions
    {
    JlwLexi fieldLexi = null;
    String fieldText = "";
    byte[] fieldByteText = null;

/*****************************************************************************/
// Constructor methods
/*****************************************************************************/
    public JlwText()
        {
        }

/*****************************************************************************/
// Constructor method with lexi and text
/*****************************************************************************/
    public JlwText(JlwLexi aLexi, String aText)
        {
        if (aLexi.isInitialized() == true)
            {
            if (! aLexi.hasActiveDictionary()) aLexi.open();
            this.setLexi(aLexi);
            this.setText(aText);
            }
        }

/*****************************************************************************/
// Constructor method with lexi and byte text
/*****************************************************************************/
    public JlwText(JlwLexi aLexi, byte[] byteText)
        {
        if (aLexi.isInitialized() == true)
            {
            if (! aLexi.hasActiveDictionary()) aLexi.open();
            this.setLexi(aLexi);
            this.setByteText(byteText);
            }
        }

/*****************************************************************************/
// Class methods
/*****************************************************************************/

/*****************************************************************************/
// Return text as string.
/*****************************************************************************/
    public String asString()
        {
        return getText();
        }

/*****************************************************************************/
// Extracts all names and numbers from a text and returns the list of
// elements.
/*****************************************************************************/
    public Vector doDataElementCreation()
        {
        if (this.getText().length() == 0)
            {
            getLexi().getPICB().setRC((short) 106);
            return null;
            }

        Vector aTempList;
        char[] tokens = new char[20];
        JlwElement[] aElementList = new JlwElement[1];
        JlwElement aElement = new JlwElement(this.getText());

        aElement.setData_len((short) this.getText().length());
        aElement.setType('\u0001');
        aElementList[0] = aElement;

        // copy attributes from lexi (PICB & JLW_DICT_LIST (dictionary list))

        getLexi().getPICB().setFunc_code((short) 256);
        getLexi().getPICB().setDict_tkns_ct(getLexi().getAllTokens(tokens));
        getLexi().getPICB().setDict_tkns(tokens);
        getLexi().getPICB().setElements_p(aElementList);

        // do the work:

        aTempList = (Vector) getLexi().nlpEntry();

        return aTempList;
        }

/*****************************************************************************/
// Extracts keywords from a text and returns the list of keywords and their
// properties.
/*****************************************************************************/
    public Vector doKeywordExtract(short codePage, short codeLang)
        {
        if (this.getByteText().length == 0)
            {
            getLexi().getPICB().setRC((short) 106);
            return null;
            }

        Vector aTempList;
        char[] dictTokens = new char[20];
        JlwElement[] aElementList = new JlwElement[1];
        JlwElement aElement = new JlwElement(
            this.fieldByteText);

        aElement.setData_len((short) this.fieldByteText.length);
        aElement.setType('\u0001');

        aElementList[0] = aElement;

        // copy attributes from lexi

        getLexi().getPICB().setFunc_code((short) 768);
        getLexi().getPICB().setDict_tkns_ct(getLexi().getAllTokens(dictTokens));
        getLexi().getPICB().setDict_tkns(dictTokens);
        getLexi().getPICB().setElements_p(aElementList);
        getLexi().getPICB().setNum_cpg(codePage);
        getLexi().getPICB().setLang_code(codeLang);
        getLexi().getPICB().setPos(255);
        getLexi().getPICB().setBlock_format('\0');
        getLexi().getPICB().setLexi(getLexi());

        // do the work:

        aTempList = (Vector) getLexi().nlpEntry();

        return aTempList;
        }

/*****************************************************************************/
// Verifies the spelling of a text and returns the list of divided words.
/*****************************************************************************/
    public Vector doSpellVerify()
        {
        if (this.getText().length() == 0)
            {
            getLexi().getPICB().setRC((short) 106);
            return null;
            }

        Vector aTempList;
        char[] tokens = new char[20];
        JlwElement[] aElementList = new JlwElement[1];
        JlwElement aElement = new JlwElement(this.getText());

        aElement.setData_len((short) this.getText().length());
        aElement.setType('\u0001');
        aElementList[0] = aElement;

        // copy attributes from lexi (PICB & JLW_DICT_LIST (dictionary list))

        getLexi().getPICB().setFunc_code((short) 1);
        getLexi().getPICB().setDict_tkns_ct(getLexi().getAllTokens(tokens));
        getLexi().getPICB().setDict_tkns(tokens);
        getLexi().getPICB().setElements_p(aElementList);
        getLexi().getPICB().setLexi(getLexi());

        // do the work:

        aTempList = (Vector) getLexi().nlpEntry();
        return aTempList;
        }

/*****************************************************************************/
// JlwText native access methods
/*****************************************************************************/
//the byte representation of the text

    public byte[] getByteText()
        {
        if (fieldByteText == null)
            {
            try
               {
                fieldByteText = new byte[0];
               }
            catch (java.lang.Throwable e)
                {
                /* We could not create the object output a message to the console */
                System.err.println("Exception creating ByteText property.");
                }
            }

        return fieldByteText;
        }

//a wrapper to the JNI functions

    public JlwLexi getLexi()
        {
        if (fieldLexi == null)
            {
            try
                {
                fieldLexi = new JlwLexi();
                }
            catch (java.lang.Throwable e)
                {
                /* We could not create the object output a message to the console
                */
                System.err.println("Exception creating lexi property.");
                }
            }

        return fieldLexi;
        }

//the string representation of the text

    public String getText()
        {
        if (fieldText == null)
            {
            try
                {
                fieldText = new String();
                }
            catch (java.lang.Throwable e)
                {
                /* We could not create the object output a message to the console
                */
                System.err.println("Exception creating text property.");
                }
            }

        return fieldText;
        }

//the byte representation of the text

    public void setByteText(byte[] byteText)
        {
        fieldByteText = byteText;
        }

//a wrapper to the JNI functions

    public void setLexi(JlwLexi lexi)
        {
        fieldLexi = lexi;
        }

//the string representation of the text

    public void setText(String text)
        {
        fieldText = text;
        }

    }
