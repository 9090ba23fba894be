// Stand-in for the query engine's column definition: one table column or bean field of a catalog type.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalColumnDef {

    protected final String name;
    protected final String referenceName;
    protected final int referenceKind;
    protected final String relatedClassName;
    protected final int classRelationship;
    protected final boolean mapped;
    protected final int jdbcType;
    protected final int length;
    protected final int decimalLength;
    protected final boolean notNull;
    protected final int scale;
    protected final int sequenceNumber;
    protected final int sequenceIncrement;
    protected final boolean updatable;

    public OSQLExternalColumnDef(String name, String referenceName, int referenceKind, String relatedClassName,
            int classRelationship, boolean mapped, int jdbcType, int length, int decimalLength, boolean notNull,
            int scale, int sequenceNumber, int sequenceIncrement, boolean updatable) {
        this.name = name;
        this.referenceName = referenceName;
        this.referenceKind = referenceKind;
        this.relatedClassName = relatedClassName;
        this.classRelationship = classRelationship;
        this.mapped = mapped;
        this.jdbcType = jdbcType;
        this.length = length;
        this.decimalLength = decimalLength;
        this.notNull = notNull;
        this.scale = scale;
        this.sequenceNumber = sequenceNumber;
        this.sequenceIncrement = sequenceIncrement;
        this.updatable = updatable;
    }
}
