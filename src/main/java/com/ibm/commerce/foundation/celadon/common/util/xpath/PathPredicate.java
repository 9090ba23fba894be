/*
 * A path predicate is either a leaf that wraps one relational expression, with operation NONE, or
 * a composite of child predicates joined by OR or AND. The evaluator and the printer both branch
 * on which of the two it is.
 */
package com.ibm.commerce.foundation.celadon.common.util.xpath;

import java.util.List;
import java.util.Vector;

public class PathPredicate {

    private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";
    public static final int OPERATION_NONE = 0;
    public static final int OPERATION_OR = 1;
    public static final int OPERATION_AND = 2;
    //List, of type PathPredicate
    private List predicates = new Vector();
    private int operation = OPERATION_NONE;
    private PathRelationalExpression path_relational_expression;

    /**
     * A leaf keeps the default NONE operation and an empty child list.
     */
    public PathPredicate(PathRelationalExpression aPath_relational_expression) {
        path_relational_expression = aPath_relational_expression;
    }

    /**
     * A composite copies its children into its own list and leaves the expression null; this is
     * why printPredicate prints the children.
     */
    public PathPredicate(List predicates, int operation) {
        if (predicates != null) {
            this.predicates.addAll(predicates);
        }
        this.operation = operation;
    }

    public int getOperation() {
        return this.operation;
    }

    public List getPredicates() {
        return this.predicates;
    }

    public PathRelationalExpression getPathRelationalExpression() {
        return this.path_relational_expression;
    }
}
