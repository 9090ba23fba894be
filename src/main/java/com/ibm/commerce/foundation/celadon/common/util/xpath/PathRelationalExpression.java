/*
 * Compares a path with a literal using an operator name. A null operator means the bare path value
 * is used as a boolean or a position. The literal is kept as text and is parsed only at evaluation
 * time, against the type of the operand.
 */
package com.ibm.commerce.foundation.celadon.common.util.xpath;

public class PathRelationalExpression {

    private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";
    private PathElement path;
    private String operator;
    private String value;

    public PathRelationalExpression(PathElement path, String operator, String value) {
        this.path = path;
        this.operator = operator;
        this.value = value;
    }

    public String getOperator() {
        return this.operator;
    }

    public String getValue() {
        return this.value;
    }

    public PathElement getPath() {
        return path;
    }
}
