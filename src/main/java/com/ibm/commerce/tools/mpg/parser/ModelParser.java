package com.ibm.commerce.tools.mpg.parser;

import java.util.Hashtable;
import java.util.Vector;

/**
 This class implements a parser for files that define a global model.
*/
public class ModelParser extends Parser {

    /**
     *  Parses the given stream and stores data into the given hashtable.
     */
    public boolean parse(Hashtable model) {
        try {
            global_model = model;
            
            // Read definitions until end of file.
            while(!isLookaheadType(1)) {
                // Each definition is an identifier, an equals sign and a value stored into the
                // model.
                definition(model);
            }
        }
        catch(MaxErrorsExceeded m) {
        }

        if(errorOccurred()) {
            return false;
        }
        
        return true;
    }

    private Hashtable global_model;
    
    /**
     * Parses a single definition.
     * <DL>ID ASSIGN object_def</DL>
     */
    private void definition(Hashtable curModel) {
        match(2);
        String id = getCurrentLexeme();

        match(16);

        // A later definition with the same id replaces the earlier one.
        curModel.put(id, getObject());
    }

    /**
     * Parses one of literal data, and returns the corresponding object.
     * <DL>hash         ::= OPENBRACE object_def {COMMA object_def } CLOSEBRACE
     *
     *  array           ::= OPENBRACKET literal {COMMA literal} CLOSEBRACKET
     *
     * literal          ::= hash | array | STRING_LIT | INTEGER_LIT
     *                    | TRUE | FALSE
     *                    | ID</DL>
     */
    private Object getObject() {
        if(isLookaheadType(10)) {
            Hashtable hash = new Hashtable();
            match(10);
            definition(hash);
        
            // Stopping on end of input avoids looping forever when the closing brace is missing.
            while(!isLookaheadType(11) && !isLookaheadType(1)) {
                match(6);
                definition(hash);
            }

            match(11);

            return hash;
        }

        if(isLookaheadType(14)) {
            Vector vector = new Vector();
            match(14);
            vector.addElement(getObject());

            while(!isLookaheadType(15) && !isLookaheadType(1)) {
                match(6);
                vector.addElement(getObject());
            }

            match(15);

            return vector;
        }

        if(isLookaheadType(4)) {
            match(4);
            return getCurrentLexeme();
        }

        if(isLookaheadType(3)) {
            match(3);
            
            // All numbers, including integers, are returned as Double.
            return new Double(getCurrentLexeme());
        }

        if(isLookaheadType(1020)) {
            match(1020);
            return Boolean.TRUE;
        }

        if(isLookaheadType(1021)) {
            match(1021);
            return Boolean.FALSE;
        }

        if(isLookaheadType(2)) {
            match(2);

            // Identifiers are looked up among top-level definitions only, and only those already
            // parsed.
            Object obj = global_model.get(getCurrentLexeme());

            if(obj == null) {
                addErrorLC("Undefined variable: " + getCurrentLexeme());
                // An empty string takes the place of the value so parsing can go on after the
                // error.
                return "";
            }

            return obj;
        }

        // The bad token is consumed before it is reported so the parser does not loop on it.
        next();
        addErrorLC("Unexpected token: " + getCurrentLexeme());
        return "";
    }
}
