/*
 * Describes a table by its name, columns and key columns, and builds SQL text from them: a count
 * query, a select over the listed columns with an optional WHERE clause, and a CREATE TABLE
 * statement. Columns and keys are kept in the order they are added, which sets the column order in
 * the generated SQL. Equality and hash code depend only on the name.
 */
package com.ixleren.app.fanpoint.db.base

data class TableDef(var name:String)
{
    private val keyDefList: MutableList<KeyDef> = ArrayList()
    private val columnDefList: MutableList<ColumnDef> = ArrayList()

    fun addColumn(columnDef: ColumnDef){
        columnDefList.add(columnDef)
    }
    fun addKey(keyDef: KeyDef){
        keyDefList.add(keyDef)
    }
    fun toCountSql(where:String?):String {
        val builder = StringBuilder()
        builder.append("SELECT")
        builder.append(" ");   builder.append("count(*)");

        builder.append(" ");   builder.append("FROM");
        builder.append(" ");   builder.append(name);
        // A null or empty where leaves the clause off; for example, toCountSql(null) on table user
        // gives SELECT count(*) FROM user.
        if (where != null && where.isNotEmpty()) {
            builder.append(" WHERE ");
            builder.append(where);
        }
        return builder.toString();
    }

    // SELECT column1, column2 FROM tableDef WHERE yyyy
    fun toSelectSql(where:String?):String {
        // first suppresses the separator before the first column, so columns a and b give SELECT
        // a, b FROM plus the table name.
        var first = true
        val builder = StringBuilder()
        builder.append("SELECT");
        builder.append(" ");
        for (cd in columnDefList) {
            if (first) {
                first = false
            } else {
                builder.append(", ");
            }
            builder.append(cd.name);
        }
        builder.append(" ");   builder.append("FROM");
        builder.append(" ");   builder.append(name);
        if (where != null && where.isNotEmpty()) {
            builder.append(" WHERE ");
            builder.append(where);
        }
        return builder.toString();
    }

    // CREATE TABLE tableDef (
    fun toCreateSql():String {
        var first = true
        val builder = StringBuilder()
        builder.append("CREATE"); builder.append(" ");
        builder.append("TABLE");  builder.append(" ");
        builder.append(name);     builder.append("(");
        for (cd in columnDefList) {
            if (first) {
                first = false
            } else {
                builder.append(","); // need ','
            }
            builder.append(cd.name); builder.append(" ");
            builder.append(cd.type);

            // A key column gets PRIMARY KEY and skips NOT NULL; for example, key id of type Text
            // yields id Text PRIMARY KEY.
            if (isPrimaryKey(cd)) {
                builder.append(" ");
                builder.append("PRIMARY KEY");
                continue;
            }
            if (!cd.nullable) {
                builder.append(" ");
                builder.append("NOT NULL");
            }
        }
        builder.append(")");
        return builder.toString()
    }

    private fun isPrimaryKey(cd: ColumnDef?): Boolean {
        if (cd != null) {
            for (kd in keyDefList) {
                // Matching is by column name, so a KeyDef must use the same name as its ColumnDef.
                if (kd.name == cd.name) {
                    return true
                }
            }
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Two definitions with the same name are equal even when their columns or keys differ.
        if (other is TableDef && name == other.name) {
            return true
        }

        return false
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "TableDef{" +
                "name='" + name + '\'' +
                ", keyDefList=" + keyDefList +
                ", columnDefList=" + columnDefList +
                '}'
    }

}
